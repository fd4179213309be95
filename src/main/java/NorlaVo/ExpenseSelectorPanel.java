package NorlaVo;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ExpenseList: one ExpenseHeader with its ExpenseDetail per expense.
 */
public class ExpenseSelectorPanel extends SelectorPanel<ExpenseEntity> {

    public ExpenseSelectorPanel(LoginNew login, ArrayList<ExpenseEntity> list) {
        super(list, (e, i) -> new ExpenseHeader(new ExpenseDetail(login, e), e.getExpenseTitle(), e.getExpenseTitle(), i, "", login, e));
    }
}
