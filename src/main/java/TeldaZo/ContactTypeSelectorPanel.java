/*
 * Gives SelectorPanel the contact types and a factory that makes, for each entry and its index, a
 * ContactTypeHeader named by CarrierTypeName, with an empty JPanel as its detail.
 */
package TeldaZo;

import java.util.ArrayList;
import javax.swing.JPanel;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ContactTypeList, one ContactTypeHeader per contact type.
 */
public class ContactTypeSelectorPanel extends SelectorPanel<ContactTypeEntity> {

    public ContactTypeSelectorPanel(LoginNew login, ArrayList<ContactTypeEntity> list) {
        super(list, (e, i) -> new ContactTypeHeader(new JPanel(), e.getCarrierTypeName(), "", i, "", login, e));
    }
}
