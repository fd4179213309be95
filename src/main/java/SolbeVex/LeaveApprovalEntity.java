/*
 * Plain data holder for one pending leave request shown to an approver: private fields with a
 * getter and setter each, and no logic or checks. LeaveApproval_SelectorPanel turns each instance
 * into a LeaveApprovalHeader titled with getUserName(). MemoLeaveApprovalFrom.ids reads its pool,
 * rule, chain and group ids to name the request. Unset int fields read as 0 and unset String
 * fields as null, so code that shows or compares them must allow for both.
 */
package SolbeVex;

/*
 * Holds one row of the leave approval list (LeaveApproval/List).
 */
public class LeaveApprovalEntity {

    /**
     * ApprovalChainId, ApprovalGroupId and ApprovalRuleId are three of the four ids that
     * MemoLeaveApprovalFrom.ids joins with '$' after LeavePoolId. With pool 12, rule 3, chain 5
     * and group 7 the id is "12$3$5$7$", so changing any of these values changes which request the
     * memo form names.
     */
    private int ApprovalChainId;
    private int ApprovalGroupId;
    private int ApprovalRuleId;
    private int ApproverOrder;
    private int BalanceLeaves;
    private int CommentsCount;
    private int FirstPendingApproverOrder;
    /**
     * Declared int here, while SyraTor.LeaveEntity, which LeaveApprovalHistoryEntity extends,
     * keeps LeavePoolId as a long. Comparing a row of this list with a history row widens this
     * value to long, and a pool id beyond the int range cannot be stored here.
     */
    private int LeavePoolId;
    private int LeaveTaken;
    private int LeaveTypeId;
    private int StatusId;
    private int TotalRecords;
    private int UseSequence;
    private int UserId;
    private String CurrentProject;
    private String DiscussedWith;
    /**
     * EndDate and StartDate stay as the Strings they were set with; nothing in this class parses
     * or orders them, so any date arithmetic must parse them first.
     */
    private String EndDate;
    private String LeaveType;
    private String Mode;
    private String Reason;
    private String StartDate;
    private String Status;
    /**
     * Used as the row title by LeaveApproval_SelectorPanel; a null name reaches the header as
     * null.
     */
    private String UserName;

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

    public int getBalanceLeaves() {
        return BalanceLeaves;
    }

    public void setBalanceLeaves(int BalanceLeaves) {
        this.BalanceLeaves = BalanceLeaves;
    }

    public int getCommentsCount() {
        return CommentsCount;
    }

    public void setCommentsCount(int CommentsCount) {
        this.CommentsCount = CommentsCount;
    }

    public int getFirstPendingApproverOrder() {
        return FirstPendingApproverOrder;
    }

    public void setFirstPendingApproverOrder(int FirstPendingApproverOrder) {
        this.FirstPendingApproverOrder = FirstPendingApproverOrder;
    }

    public int getLeavePoolId() {
        return LeavePoolId;
    }

    public void setLeavePoolId(int LeavePoolId) {
        this.LeavePoolId = LeavePoolId;
    }

    public int getLeaveTaken() {
        return LeaveTaken;
    }

    public void setLeaveTaken(int LeaveTaken) {
        this.LeaveTaken = LeaveTaken;
    }

    public int getLeaveTypeId() {
        return LeaveTypeId;
    }

    public void setLeaveTypeId(int LeaveTypeId) {
        this.LeaveTypeId = LeaveTypeId;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

    public int getUseSequence() {
        return UseSequence;
    }

    public void setUseSequence(int UseSequence) {
        this.UseSequence = UseSequence;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getCurrentProject() {
        return CurrentProject;
    }

    public void setCurrentProject(String CurrentProject) {
        this.CurrentProject = CurrentProject;
    }

    public String getDiscussedWith() {
        return DiscussedWith;
    }

    public void setDiscussedWith(String DiscussedWith) {
        this.DiscussedWith = DiscussedWith;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    public void setLeaveType(String LeaveType) {
        this.LeaveType = LeaveType;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
