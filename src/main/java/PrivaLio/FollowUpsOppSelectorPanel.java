/*
 * Builds one collapsible row per follow-up: SelectorPanel calls the lambda with each entity and
 * its list index.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of FollowUpsOpportunityList: the follow-ups of one opportunity, titled by the contact
 * person.
 */
public class FollowUpsOppSelectorPanel extends SelectorPanel<FollowUpsEntity> {

    public FollowUpsOppSelectorPanel(LoginNew login, ArrayList<FollowUpsEntity> list, int leadId) {
        // The same leadId goes to both header and detail, tying every row to one opportunity.
        super(list, (e, i) -> new FollowUpsOppHeader(new FollowUpsOppDetail(login, e, leadId),
                e.getRefValue2(), "", i, "", login, e, leadId));
    }
}
