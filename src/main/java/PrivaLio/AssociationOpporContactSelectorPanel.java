/*
 * Builds one AssociateOpportunityContactHeader per contact, titled by first and last name. Only
 * the header type differs from the lead and prospect versions; each AssociateContactDetail gets
 * the constructor's leadId.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of AssociateAdditionContactList_Opporunity: contacts that can be associated with an
 * opportunity.
 */
public class AssociationOpporContactSelectorPanel extends SelectorPanel<ContactEntity> {

    public AssociationOpporContactSelectorPanel(LoginNew login, ArrayList<ContactEntity> list, int leadId) {
        super(list, (e, i) -> new AssociateOpportunityContactHeader(new AssociateContactDetail(login, e, leadId),
                e.getFirstName() + " " + e.getLastName(), "", i, "", login, e));
    }
}
