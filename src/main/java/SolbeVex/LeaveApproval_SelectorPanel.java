/*
 * Builds the leave approval rows from a copy of the caller's list, each row with its own
 * LeaveApproval detail, titled by getUserName().
 */
package SolbeVex;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of LeaveApprovalList, one LeaveApprovalHeader per leave request.
 */
public class LeaveApproval_SelectorPanel extends SelectorPanel<LeaveApprovalEntity> {

    public LeaveApproval_SelectorPanel(LoginNew login, ArrayList<LeaveApprovalEntity> list) {
        super(new ArrayList<>(list), (e, i) -> new LeaveApprovalHeader(new LeaveApproval(login, e), e.getUserName(), "", i, "", login, e));
    }
}
