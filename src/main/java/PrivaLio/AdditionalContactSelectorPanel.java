/*
 * Builds one AdditionalContactHeader per contact, titled by first and last name joined with a
 * space. A null part prints as "null", for example "Ann null".
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of AdditionContactList: every additional contact of the company.
 */
public class AdditionalContactSelectorPanel extends SelectorPanel<ContactEntity> {

    public AdditionalContactSelectorPanel(LoginNew login, ArrayList<ContactEntity> list) {
        super(list, (e, i) -> new AdditionalContactHeader(new AdditionalContactDetail(login, e),
                e.getFirstName() + " " + e.getLastName(), "", i, "", login, e));
    }
}
