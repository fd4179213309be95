/*
 * Builds one FollowUpsLeadHeader per follow-up, titled by RefValue2. Both the header and its
 * FollowUpsLeadDetail receive the constructor's leadId.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of FollowUpsLeadList: the follow-ups of one lead, titled by the contact person.
 */
public class FollowUpsLeadSelectorPanel extends SelectorPanel<FollowUpsEntity> {

    public FollowUpsLeadSelectorPanel(LoginNew login, ArrayList<FollowUpsEntity> list, int leadId) {
        super(list, (e, i) -> new FollowUpsLeadHeader(new FollowUpsLeadDetail(login, e, leadId),
                e.getRefValue2(), "", i, "", login, e, leadId));
    }
}
