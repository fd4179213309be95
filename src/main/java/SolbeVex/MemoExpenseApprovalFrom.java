/*
 * Expense variant of ApprovalMemoFrom, which it gives code "2", an id per expense and a reload
 * step.
 */
package SolbeVex;

import java.util.HashSet;
import java.util.List;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Approves or rejects the selected expenses of ExpenseApprovalList, or sends one expense back for
 * correction.
 */
public class MemoExpenseApprovalFrom extends ApprovalMemoFrom<ExpenseApprovalEntity> {

    public MemoExpenseApprovalFrom(LoginNew login, HashSet<ExpenseApprovalEntity> selected, int x, int y, String statusCode) {
        super(login, selected, x, y, statusCode, "2");
        // Set after the base constructor returns; the latest form built replaces the one Utility
        // held.
        Utility.memoExpenseApprovalFrom = this;
    }

    public MemoExpenseApprovalFrom(LoginNew login, ExpenseApprovalEntity expense, int x, int y, String statusCode) {
        // List.of rejects a null element, so a null expense throws NullPointerException here.
        this(login, new HashSet<>(List.of(expense)), x, y, statusCode);
    }

    @Override
    String ids(ExpenseApprovalEntity e) {
        // For example, expense 8, rule 3, chain 5 and group 7 give "8$3$5$7$".
        return e.getExpenseId() + "$" + e.getApprovalRuleId() + "$" + e.getApprovalChainId() + "$" + e.getApprovalGroupId() + "$";
    }

    @Override
    void reload() {
        Utility.approvalClass.subModuleCheck("Expense Approval");
    }
}
