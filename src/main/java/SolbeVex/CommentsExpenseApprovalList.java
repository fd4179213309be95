/*
 * Reuses CommentsLeaveApprovalList with a different comment type and Back target and changes
 * nothing else.
 */
package SolbeVex;

import javax.swing.border.EmptyBorder;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * The comments of one expense: the leave comments list for type "expense". Expenses have no form
 * to add a comment, so "+" is hidden; Back returns to the expense approval list.
 */
public class CommentsExpenseApprovalList extends CommentsLeaveApprovalList {

    public CommentsExpenseApprovalList(LoginNew ln, int expenseId) {
        super(ln, expenseId);
        // jLabel7 is created by the superclass constructor, so it can only be hidden after super()
        // returns.
        jLabel7.setVisible(false);
    }

    @Override
    String commentType() {
        return "expense";
    }

    @Override
    void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Expense");
        Utility.approvalClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.approvalClass.jPanel1.add(new ExpenseApprovalList(login).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }
}
