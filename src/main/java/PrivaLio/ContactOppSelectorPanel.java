/*
 * Builds one ContactOppHeader per contact, titled by first and last name joined with a space. Each
 * ContactOpportunityDetail gets the constructor's leadId, under that parameter name.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ContactOpportunityList: the contacts of one opportunity.
 */
public class ContactOppSelectorPanel extends SelectorPanel<ContactEntity> {

    public ContactOppSelectorPanel(LoginNew login, ArrayList<ContactEntity> list, int leadId) {
        super(list, (e, i) -> new ContactOppHeader(new ContactOpportunityDetail(login, e, leadId),
                e.getFirstName() + " " + e.getLastName(), "", i, "", login, e));
    }
}
