/*
 * Inherits all form behaviour from AddContactLead and overrides only contactList. That method
 * builds a new prospect associate list from the base's loginNew and leadID fields.
 */
package PrivaLio;

import javax.swing.JFrame;

import telnerel.LoginNew;

/**
 * The add-contact form of a prospect (its associate screen's add button). It is the lead's form,
 * and returns to the prospect's associate screen instead of the lead's.
 */
public class AddContact extends AddContactLead {

    public AddContact(final LoginNew loginNew, int leadId) {
        super(loginNew, leadId);
    }

    @Override
    JFrame contactList() {
        return new AssociateAdditionContactList_Prospect(loginNew, leadID);
    }
}
