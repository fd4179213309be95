/*
 * Adds nothing of its own: the constructor forwards login and list unchanged to
 * TimesheetApproval_Coments_SelectorPanel, which builds every row.
 */
package SolbeVex;

import java.util.ArrayList;
import telnerel.LoginNew;

/**
 * The rows of CommentsLeaveApprovalList: the same comment rows as the time and timesheet lists.
 */
public class LeaveApproval_Coments_SelectorPanel extends TimesheetApproval_Coments_SelectorPanel {

    public LeaveApproval_Coments_SelectorPanel(LoginNew login, ArrayList<CommentEntity> list) {
        super(login, list);
    }
}
