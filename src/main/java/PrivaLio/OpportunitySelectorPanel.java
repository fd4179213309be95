/*
 * Gives SelectorPanel a factory that builds, for each opportunity and index, a header around its
 * detail. The header is titled with the client name when IsExistingClient is "1" and with the
 * first name otherwise.
 */
package PrivaLio;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of OpportunitiesList: one collapsible OpportunityHeader with its OpportunityDetail per
 * opportunity.
 */
public class OpportunitySelectorPanel extends SelectorPanel<ProspectsEntity> {

    public OpportunitySelectorPanel(LoginNew login, ArrayList<ProspectsEntity> list) {
        super(list, (e, i) -> new OpportunityHeader(new OpportunityDetail(login, e),
                "1".equals(e.getIsExistingClient()) ? e.getClientName() : e.getClientFirstName(), "", i, "", login, e));
    }
}
