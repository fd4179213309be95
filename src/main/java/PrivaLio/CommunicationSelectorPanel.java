/*
 * Builds one CommunicationHeader per communication mode, titled by its mode type. Each header
 * wraps a new CommunicationDetail for that entity and the login.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of CommunicationList: one per communication mode.
 */
public class CommunicationSelectorPanel extends SelectorPanel<CommunicationModeEntity> {

    public CommunicationSelectorPanel(LoginNew login, ArrayList<CommunicationModeEntity> list) {
        super(list, (e, i) -> new CommunicationHeader(new CommunicationDetail(login, e),
                e.getCommunicationModeType(), "", i, "", login, e));
    }
}
