/*
 * Gives SelectorPanel the breaks and a factory that turns each break and its index into a
 * BreakHeader showing the break's name, with a BreakDetail of that break attached.
 */
package TeldaZo;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of BreakList, one BreakHeader per break.
 */
public class BreakSelectorPanel extends SelectorPanel<BreakEntity> {

    public BreakSelectorPanel(LoginNew login, ArrayList<BreakEntity> list) {
        super(list, (e, i) -> new BreakHeader(new BreakDetail(login, e), e.getBreakName(), "", i, "", login, e));
    }
}
