/*
 * Builds one AssociateContactHeader per contact, titled by first and last name joined with a
 * space. Each AssociateContactDetail is given the same leadId that was passed to the constructor.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of AssociateAdditionContactList_Prospect: contacts that can be associated with a
 * prospect.
 */
public class AssociationContactSelectorPanel extends SelectorPanel<ContactEntity> {

    public AssociationContactSelectorPanel(LoginNew login, ArrayList<ContactEntity> list, int leadId) {
        super(list, (e, i) -> new AssociateContactHeader(new AssociateContactDetail(login, e, leadId),
                e.getFirstName() + " " + e.getLastName(), "", i, "", login, e));
    }
}
