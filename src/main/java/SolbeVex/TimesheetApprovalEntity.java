/*
 * Plain data holder for one submitted week awaiting approval, with private fields, accessors and
 * no logic. Timesheet_Approval_SelectorPanel titles each row with getUserName() and opens a
 * TimeSheetApprovalDetail for it. MemoTimeSheetApprovalFrom.ids names the week from CreatedBy and
 * WeekDateRange, followed by the rule, chain and group ids.
 */
package SolbeVex;

/*
 * Holds one row of the timesheet approval list (TimesheetApproval/List).
 */
public class TimesheetApprovalEntity {

    /**
     * These three ids follow the week part of the memo id in the order rule, chain, group, not in
     * the order declared here.
     */
    private int ApprovalChainId;
    private int ApprovalGroupId;
    private int ApprovalRuleId;
    private int ApproverOrder;
    private int CommentsCount;
    /**
     * CreatedBy is an int, so an unset value prints as 0 in the week id, giving "0@" plus the
     * range.
     */
    private int CreatedBy;
    private int FirstPendingApproverOrder;
    /**
     * ShowCheckBox is an int flag, not a boolean, and reads 0 when unset; this class gives no
     * meaning to its values.
     */
    private int ShowCheckBox;
    private int TotalRecords;
    /**
     * UnpaidHours is a whole-number int, while TrackHours and BreakDuration are Strings, so
     * summing them needs parsing first.
     */
    private int UnpaidHours;
    private int UseSequence;
    /**
     * BonusAmount and ExpenseAmount are kept as Strings; no number format is checked here.
     */
    private String BonusAmount;
    private String BreakDuration;
    private String ExpenseAmount;
    private String StatusCode;
    private String TrackHours;
    private String UserName;
    /**
     * WeekDateRange goes verbatim into the week id after '@', with no escaping of '$' or '@'.
     */
    private String WeekDateRange;

    public int getApprovalChainId() {
        return ApprovalChainId;
    }

    public void setApprovalChainId(int ApprovalChainId) {
        this.ApprovalChainId = ApprovalChainId;
    }

    public int getApprovalGroupId() {
        return ApprovalGroupId;
    }

    public void setApprovalGroupId(int ApprovalGroupId) {
        this.ApprovalGroupId = ApprovalGroupId;
    }

    public int getApprovalRuleId() {
        return ApprovalRuleId;
    }

    public void setApprovalRuleId(int ApprovalRuleId) {
        this.ApprovalRuleId = ApprovalRuleId;
    }

    public int getApproverOrder() {
        return ApproverOrder;
    }

    public void setApproverOrder(int ApproverOrder) {
        this.ApproverOrder = ApproverOrder;
    }

    public int getCommentsCount() {
        return CommentsCount;
    }

    public void setCommentsCount(int CommentsCount) {
        this.CommentsCount = CommentsCount;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public int getFirstPendingApproverOrder() {
        return FirstPendingApproverOrder;
    }

    public void setFirstPendingApproverOrder(int FirstPendingApproverOrder) {
        this.FirstPendingApproverOrder = FirstPendingApproverOrder;
    }

    public int getShowCheckBox() {
        return ShowCheckBox;
    }

    public void setShowCheckBox(int ShowCheckBox) {
        this.ShowCheckBox = ShowCheckBox;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

    public int getUnpaidHours() {
        return UnpaidHours;
    }

    public void setUnpaidHours(int UnpaidHours) {
        this.UnpaidHours = UnpaidHours;
    }

    public int getUseSequence() {
        return UseSequence;
    }

    public void setUseSequence(int UseSequence) {
        this.UseSequence = UseSequence;
    }

    public String getBonusAmount() {
        return BonusAmount;
    }

    public void setBonusAmount(String BonusAmount) {
        this.BonusAmount = BonusAmount;
    }

    public String getBreakDuration() {
        return BreakDuration;
    }

    public void setBreakDuration(String BreakDuration) {
        this.BreakDuration = BreakDuration;
    }

    public String getExpenseAmount() {
        return ExpenseAmount;
    }

    public void setExpenseAmount(String ExpenseAmount) {
        this.ExpenseAmount = ExpenseAmount;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getTrackHours() {
        return TrackHours;
    }

    public void setTrackHours(String TrackHours) {
        this.TrackHours = TrackHours;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getWeekDateRange() {
        return WeekDateRange;
    }

    public void setWeekDateRange(String WeekDateRange) {
        this.WeekDateRange = WeekDateRange;
    }
}
