/*
 * Builds each row as a ShiftHeader titled with the shift name, wrapping a new ShiftDetail, with
 * the lambda's int as its index.
 */
package TeldaZo;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ShiftList, one ShiftHeader per shift.
 */
public class ShiftSelectorPanel extends SelectorPanel<ShiftEntity> {

    public ShiftSelectorPanel(LoginNew login, ArrayList<ShiftEntity> list) {
        super(list, (e, i) -> new ShiftHeader(new ShiftDetail(login, e), e.getShiftName(), "", i, "", login, e));
    }
}
