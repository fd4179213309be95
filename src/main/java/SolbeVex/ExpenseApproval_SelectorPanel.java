/*
 * Copies the given list and gives the SelectorPanel base a factory that builds, for each entity
 * and its index, a header wrapped around a new ExpenseApproval.
 */
package SolbeVex;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ExpenseApprovalList, one ExpenseApprovalHeader per expense.
 */
public class ExpenseApproval_SelectorPanel extends SelectorPanel<ExpenseApprovalEntity> {

    public ExpenseApproval_SelectorPanel(LoginNew login, ArrayList<ExpenseApprovalEntity> list) {
        // The copy is shallow: later additions to or removals from the caller's list do not reach
        // the panel, but the entities themselves are shared.
        super(new ArrayList<>(list), (e, i) -> new ExpenseApprovalHeader(new ExpenseApproval(login, e), e.getTitle(), "", i, "", login, e));
    }
}
