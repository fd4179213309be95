/*
 * Gives SelectorPanel the departments and a factory that makes, for each department and its index,
 * a DeparmentHeader showing the department's name, with a DeparmentDetail attached.
 */
package TeldaZo;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of DepartmentList, one DeparmentHeader per department.
 */
public class DeparmentSelectorPanel extends SelectorPanel<DepartmentEntity> {

    public DeparmentSelectorPanel(LoginNew login, ArrayList<DepartmentEntity> list) {
        super(list, (e, i) -> new DeparmentHeader(new DeparmentDetail(login, e), e.getDepartmentName(), "", i, "", login, e));
    }
}
