/*
 * Builds the time approval rows from a copy of the caller's list, each with its own TimeApproval
 * detail and titled by getUserName().
 */
package SolbeVex;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of TimeApprovalList, one TimeApprovalHeader per time entry.
 */
public class TimeApproval_SelectorPanel extends SelectorPanel<TimeApprovalEntity> {

    public TimeApproval_SelectorPanel(LoginNew login, ArrayList<TimeApprovalEntity> list) {
        super(new ArrayList<>(list), (e, i) -> new TimeApprovalHeader(new TimeApproval(login, e), e.getUserName(), "", i, "", login, e));
    }
}
