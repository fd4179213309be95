/*
 * Time entry variant of ApprovalMemoFrom, giving the base code "1", an id per entry and a reload
 * step.
 */
package SolbeVex;

import java.util.HashSet;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Approves or rejects the selected time entries of TimeApprovalList.
 */
public class MemoTimeApprovalFrom extends ApprovalMemoFrom<TimeApprovalEntity> {

    public MemoTimeApprovalFrom(LoginNew login, HashSet<TimeApprovalEntity> selected, int x, int y, String statusCode) {
        super(login, selected, x, y, statusCode, "1");
        Utility.memoTimeApprovalFrom = this;
    }

    @Override
    String ids(TimeApprovalEntity e) {
        // Reads getApprovalruleId, spelled with a lower-case r on TimeApprovalEntity; track 9,
        // rule 3, chain 5 and group 7 give "9$3$5$7$".
        return e.getTrackId() + "$" + e.getApprovalruleId() + "$" + e.getApprovalChainId() + "$" + e.getApprovalGroupId() + "$";
    }

    @Override
    void reload() {
        Utility.approvalClass.subModuleCheck("Time Approval");
    }
}
