/*
 * Builds one AssociateLeadContactHeader per contact, titled by first and last name. It uses the
 * same AssociateContactDetail as the prospect version, and each detail gets the constructor's
 * leadId.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of AssociateAdditionContactList_Lead: contacts that can be associated with a lead.
 */
public class AssociationLeadContactSelectorPanel extends SelectorPanel<ContactEntity> {

    public AssociationLeadContactSelectorPanel(LoginNew login, ArrayList<ContactEntity> list, int leadId) {
        super(list, (e, i) -> new AssociateLeadContactHeader(new AssociateContactDetail(login, e, leadId),
                e.getFirstName() + " " + e.getLastName(), "", i, "", login, e));
    }
}
