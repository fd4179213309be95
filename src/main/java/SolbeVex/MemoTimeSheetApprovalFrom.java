/*
 * Timesheet variant of ApprovalMemoFrom, giving the base code "4", an id per week and a reload of
 * the "Timesheet Approval" sub-module.
 */
package SolbeVex;

import java.util.HashSet;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Approves or rejects the selected weeks of TimeSheetApprovalList. A week is named by its
 * submitter and range, "CreatedBy@WeekDateRange".
 */
public class MemoTimeSheetApprovalFrom extends ApprovalMemoFrom<TimesheetApprovalEntity> {

    public MemoTimeSheetApprovalFrom(LoginNew login, HashSet<TimesheetApprovalEntity> selected, int x, int y, String statusCode) {
        super(login, selected, x, y, statusCode, "4");
        Utility.memoTimeSheetApprovalFrom = this;
    }

    @Override
    String ids(TimesheetApprovalEntity e) {
        // Only the first part uses '@' instead of '$'. User 42 gives "42@", then the range, then
        // "$3$5$7$" for rule 3, chain 5 and group 7.
        return e.getCreatedBy() + "@" + e.getWeekDateRange() + "$" + e.getApprovalRuleId() + "$" + e.getApprovalChainId() + "$" + e.getApprovalGroupId() + "$";
    }

    @Override
    void reload() {
        Utility.approvalClass.subModuleCheck("Timesheet Approval");
    }
}
