/*
 * Supplies SelectorPanel with a row factory for categories.
 */
package NorlaVo;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of CategoryList: one CategoryHeader with its CategoryDetail per category.
 */
public class CategoryExpenseSelectorPanel extends SelectorPanel<CategoryEntity> {

    public CategoryExpenseSelectorPanel(LoginNew login, ArrayList<CategoryEntity> list) {
        // For each entry and its index, a CategoryHeader wraps that category's CategoryDetail; the
        // name is passed twice and the index goes on as i.
        super(list, (e, i) -> new CategoryHeader(new CategoryDetail(login, e), e.getCategoryName(), e.getCategoryName(), i, "", login, e));
    }
}
