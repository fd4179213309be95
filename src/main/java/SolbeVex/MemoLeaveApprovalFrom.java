/*
 * Leave variant of ApprovalMemoFrom: code "3", ids built from the leave pool, and a reload of the
 * "Leave Approval" sub-module.
 */
package SolbeVex;

import java.util.HashSet;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Approves or rejects the selected leaves of LeaveApprovalList.
 */
public class MemoLeaveApprovalFrom extends ApprovalMemoFrom<LeaveApprovalEntity> {

    public MemoLeaveApprovalFrom(LoginNew login, HashSet<LeaveApprovalEntity> selected, int x, int y, String statusCode) {
        super(login, selected, x, y, statusCode, "3");
        Utility.memoLeaveApprovalFrom = this;
    }

    @Override
    String ids(LeaveApprovalEntity e) {
        // Pool 12, rule 3, chain 5 and group 7 give "12$3$5$7$"; each part ends with '$'.
        return e.getLeavePoolId() + "$" + e.getApprovalRuleId() + "$" + e.getApprovalChainId() + "$" + e.getApprovalGroupId() + "$";
    }

    @Override
    void reload() {
        Utility.approvalClass.subModuleCheck("Leave Approval");
    }
}
