/*
 * Each status becomes a StatusHeader titled by its name. Unlike shift and user rows, its child is
 * an empty JPanel, not a detail view.
 */
package TeldaZo;

import java.util.ArrayList;
import javax.swing.JPanel;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of StatusList, one StatusHeader per status.
 */
public class StatusSelectorPanel extends SelectorPanel<StatusEntity> {

    public StatusSelectorPanel(LoginNew login, ArrayList<StatusEntity> list) {
        super(list, (e, i) -> new StatusHeader(new JPanel(), e.getStatusName(), "", i, "", login, e));
    }
}
