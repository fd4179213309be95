/*
 * Builds one ContactLeadHeader per contact, titled by first and last name joined with a space.
 * Each ContactLeadDetail is given the leadId passed to the constructor.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ContactLeadList: the contacts of one lead.
 */
public class ContactLeadSelectorPanel extends SelectorPanel<ContactEntity> {

    public ContactLeadSelectorPanel(LoginNew login, ArrayList<ContactEntity> list, int leadId) {
        super(list, (e, i) -> new ContactLeadHeader(new ContactLeadDetail(login, e, leadId),
                e.getFirstName() + " " + e.getLastName(), "", i, "", login, e));
    }
}
