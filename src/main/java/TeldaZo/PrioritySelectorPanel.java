/*
 * Gives SelectorPanel the priorities and a factory that makes, for each entry and its index, a
 * PriorityHeader named by PriorityName, with an empty JPanel as its detail.
 */
package TeldaZo;

import java.util.ArrayList;
import javax.swing.JPanel;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of PriorityList, one PriorityHeader per priority.
 */
public class PrioritySelectorPanel extends SelectorPanel<PriorityEntity> {

    public PrioritySelectorPanel(LoginNew login, ArrayList<PriorityEntity> list) {
        super(list, (e, i) -> new PriorityHeader(new JPanel(), e.getPriorityName(), "", i, "", login, e));
    }
}
