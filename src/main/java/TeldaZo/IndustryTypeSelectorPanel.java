/*
 * Gives SelectorPanel the industry types and a factory that makes, for each entry and its index,
 * an IndustryTypeHeader named by IndustryTypes, with an empty JPanel as its detail.
 */
package TeldaZo;

import java.util.ArrayList;
import javax.swing.JPanel;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of IndustryTypeList, one IndustryTypeHeader per industry type.
 */
public class IndustryTypeSelectorPanel extends SelectorPanel<IndustryTypeEntity> {

    public IndustryTypeSelectorPanel(LoginNew login, ArrayList<IndustryTypeEntity> list) {
        super(list, (e, i) -> new IndustryTypeHeader(new JPanel(), e.getIndustryTypes(), "", i, "", login, e));
    }
}
