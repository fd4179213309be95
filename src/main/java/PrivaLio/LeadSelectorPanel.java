package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of LeadList: one collapsible LeadHeader with its LeadDetail per lead, titled by the
 * client.
 */
public class LeadSelectorPanel extends SelectorPanel<ProspectsEntity> {

    public LeadSelectorPanel(LoginNew login, ArrayList<ProspectsEntity> list) {
        // A flag of "1" shows the client name and anything else the first name; putting the
        // literal first in equals tolerates a null flag.
        super(list, (e, i) -> new LeadHeader(new LeadDetail(login, e),
                "1".equals(e.getIsExistingClient()) ? e.getClientName() : e.getClientFirstName(), "", i, "", login, e));
    }
}
