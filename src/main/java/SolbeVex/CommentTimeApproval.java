/*
 * Adds nothing to Expense_comment_Detail and only passes the login and comment through, which
 * gives time comments their own type.
 */
package SolbeVex;

import telnerel.LoginNew;

/**
 * One comment of a time entry, shown as the comment rows of the other approvals are.
 */
public class CommentTimeApproval extends Expense_comment_Detail {

    public CommentTimeApproval(LoginNew loginNew, CommentEntity commentEntity) {
        super(loginNew, commentEntity);
    }
}
