package SolbeVex;

import SyraTor.LeaveEntity;

/*
 * One leave of an applicant's history (Leave/List), the same row the HR part reads.
 */
public class LeaveApprovalHistoryEntity extends LeaveEntity {
}
