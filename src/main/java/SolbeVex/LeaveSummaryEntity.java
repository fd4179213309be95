/*
 * Plain data holder for one leave type's figures, with private fields, a getter and setter each,
 * and no checks or sums. The four counts are doubles, so fractional values such as 0.5 are kept
 * exactly as set. The other fields, including the id and the opening balance, are Strings.
 */
package SolbeVex;

/*
 * Holds one leave type's balance of an applicant (HR/LeaveSummary).
 */
public class LeaveSummaryEntity {

    private double BonusLeavesBalance;
    private double LeavesTaken;
    private double PendingLeaves;
    private double TotalLeaves;
    /**
     * IsBonusCarryForward and IsBonusRecur are Strings, not booleans, so tests on them need a
     * string comparison, and an unset one is null.
     */
    private String IsBonusCarryForward;
    private String IsBonusRecur;
    /**
     * LeaveTypeId is a String here but an int in LeaveApprovalEntity and a long in LeaveEntity, so
     * matching them needs a conversion.
     */
    private String LeaveTypeId;
    private String LeaveTypeName;
    private String OpeningBalance;

    public double getBonusLeavesBalance() {
        return BonusLeavesBalance;
    }

    public void setBonusLeavesBalance(double BonusLeavesBalance) {
        this.BonusLeavesBalance = BonusLeavesBalance;
    }

    public double getLeavesTaken() {
        return LeavesTaken;
    }

    public void setLeavesTaken(double LeavesTaken) {
        this.LeavesTaken = LeavesTaken;
    }

    public double getPendingLeaves() {
        return PendingLeaves;
    }

    public void setPendingLeaves(double PendingLeaves) {
        this.PendingLeaves = PendingLeaves;
    }

    public double getTotalLeaves() {
        return TotalLeaves;
    }

    public void setTotalLeaves(double TotalLeaves) {
        this.TotalLeaves = TotalLeaves;
    }

    public String getIsBonusCarryForward() {
        return IsBonusCarryForward;
    }

    public void setIsBonusCarryForward(String IsBonusCarryForward) {
        this.IsBonusCarryForward = IsBonusCarryForward;
    }

    public String getIsBonusRecur() {
        return IsBonusRecur;
    }

    public void setIsBonusRecur(String IsBonusRecur) {
        this.IsBonusRecur = IsBonusRecur;
    }

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public void setLeaveTypeId(String LeaveTypeId) {
        this.LeaveTypeId = LeaveTypeId;
    }

    public String getLeaveTypeName() {
        return LeaveTypeName;
    }

    public void setLeaveTypeName(String LeaveTypeName) {
        this.LeaveTypeName = LeaveTypeName;
    }

    public String getOpeningBalance() {
        return OpeningBalance;
    }

    public void setOpeningBalance(String OpeningBalance) {
        this.OpeningBalance = OpeningBalance;
    }
}
