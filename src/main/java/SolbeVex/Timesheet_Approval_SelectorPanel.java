/*
 * Builds the weekly timesheet rows from a copy of the caller's list, each row with its own
 * TimeSheetApprovalDetail and titled by getUserName().
 */
package SolbeVex;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of TimeSheetApprovalList, one TimesheetApprovalHeader per submitted week.
 */
public class Timesheet_Approval_SelectorPanel extends SelectorPanel<TimesheetApprovalEntity> {

    public Timesheet_Approval_SelectorPanel(LoginNew login, ArrayList<TimesheetApprovalEntity> list) {
        super(new ArrayList<>(list), (e, i) -> new TimesheetApprovalHeader(new TimeSheetApprovalDetail(login, e), e.getUserName(), "", i, "", login, e));
    }
}
