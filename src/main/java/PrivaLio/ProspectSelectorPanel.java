/*
 * Gives SelectorPanel a factory that builds, for each prospect and index, a header around its
 * detail. The title is the client name when IsExistingClient is "1", else the first name.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ProspectList: one collapsible ProspectsHeader with its ProspectsDetail per prospect.
 */
public class ProspectSelectorPanel extends SelectorPanel<ProspectsEntity> {

    public ProspectSelectorPanel(LoginNew login, ArrayList<ProspectsEntity> list) {
        super(list, (e, i) -> new ProspectsHeader(new ProspectsDetail(login, e),
                "1".equals(e.getIsExistingClient()) ? e.getClientName() : e.getClientFirstName(), "", i, "", login, e));
    }
}
