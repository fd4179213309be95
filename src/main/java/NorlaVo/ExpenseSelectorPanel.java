/*
 * Turns a list of expenses into selectable rows. The SelectorPanel base calls the lambda once for
 * each entity and its index, and each call returns an ExpenseHeader that wraps a new ExpenseDetail
 * for that expense.
 */
package NorlaVo;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ExpenseList: one ExpenseHeader with its ExpenseDetail per expense.
 */
public class ExpenseSelectorPanel extends SelectorPanel<ExpenseEntity> {

    public ExpenseSelectorPanel(LoginNew login, ArrayList<ExpenseEntity> list) {
        super(list, (e, i) -> {
            ExpenseHeader row = new ExpenseHeader(new ExpenseDetail(login, e), e.getExpenseTitle(), e.getExpenseTitle(), i, "", login, e);
            // The header caps its own size at 650x45, which in this stack narrows the row and cuts off its detail.
            row.setMaximumSize(null);
            return row;
        });
    }
}
