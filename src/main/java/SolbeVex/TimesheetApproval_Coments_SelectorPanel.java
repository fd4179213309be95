/*
 * Builds comment rows from a copy of the list; each row gets its own Expense_comment_Detail and
 * shows getCommentTitle(). LeaveApproval_Coments_SelectorPanel reuses this unchanged.
 */
package SolbeVex;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of the comments lists, one Expense_Comment_ApprovalHeader per comment.
 */
public class TimesheetApproval_Coments_SelectorPanel extends SelectorPanel<CommentEntity> {

    public TimesheetApproval_Coments_SelectorPanel(LoginNew login, ArrayList<CommentEntity> list) {
        super(new ArrayList<>(list), (e, i) -> new Expense_Comment_ApprovalHeader(new Expense_comment_Detail(login, e), e.getCommentTitle(), "", i, "", login, e));
    }
}
