/*
 * Builds one ContactHeader per contact, titled by first and last name joined with a space. Each
 * ContactDetail is given the constructor's leadId.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ContactList: the contacts of one prospect.
 */
public class ContactSelectorPanel extends SelectorPanel<ContactEntity> {

    public ContactSelectorPanel(LoginNew login, ArrayList<ContactEntity> list, int leadId) {
        super(list, (e, i) -> new ContactHeader(new ContactDetail(login, e, leadId),
                e.getFirstName() + " " + e.getLastName(), "", i, "", login, e));
    }
}
