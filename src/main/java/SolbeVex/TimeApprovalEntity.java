/*
 * Plain data holder for one time entry awaiting approval: private fields with accessors and no
 * logic. TimeApproval_SelectorPanel titles each row with getUserName() and opens a TimeApproval
 * detail for it. MemoTimeApprovalFrom.ids joins TrackId with the rule, chain and group ids. Times
 * and hours are kept as the Strings they arrive in, with no parsing or checks, and unset ints read
 * as 0.
 */
package SolbeVex;

/*
 * Holds one row of the time entry approval list (TimeApproval/List).
 */
public class TimeApprovalEntity {

    private int ApprovalChainId;
    private int ApprovalGroupId;
    /**
     * Spelled ApprovalruleId, unlike ApprovalRuleId in the leave and timesheet entities.
     * MemoTimeApprovalFrom calls getApprovalruleId by this exact name, so renaming the accessor
     * means changing that call too.
     */
    private int ApprovalruleId;
    private int ApproverOrder;
    private int CommentsCount;
    private int CreatedBy;
    /**
     * FirstPendingApproverOrder and ApproverOrder are plain ints; nothing here enforces any
     * relation between them.
     */
    private int FirstPendingApproverOrder;
    private int ProjectId;
    private int TaskId;
    private int TotalRecords;
    /**
     * TrackId opens the id that MemoTimeApprovalFrom builds, for example "9$3$5$7$" for track 9;
     * TrackLinkedId is not part of that id.
     */
    private int TrackId;
    private int TrackLinkedId;
    private int UseSequence;
    private String BillableMark;
    private String Description;
    /**
     * Pausedhours, like TrackHours, is a String, so totals or comparisons need parsing first; its
     * lower-case h is part of the accessor names.
     */
    private String Pausedhours;
    private String ProjectName;
    /**
     * StartTime and StopTime are stored as given; no check keeps StopTime after StartTime.
     */
    private String StartTime;
    /**
     * StatusCode is a String, unlike the int StatusId of LeaveApprovalEntity, so status tests on
     * the two kinds of row differ.
     */
    private String StatusCode;
    private String StopTime;
    private String TaskName;
    private String TrackAgent;
    private String TrackHours;
    /**
     * Becomes the row title in TimeApproval_SelectorPanel.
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

    public int getApprovalruleId() {
        return ApprovalruleId;
    }

    public void setApprovalruleId(int ApprovalruleId) {
        this.ApprovalruleId = ApprovalruleId;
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

    public int getFirstPendingApproverOrder() {
        return FirstPendingApproverOrder;
    }

    public void setFirstPendingApproverOrder(int FirstPendingApproverOrder) {
        this.FirstPendingApproverOrder = FirstPendingApproverOrder;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int ProjectId) {
        this.ProjectId = ProjectId;
    }

    public int getTaskId() {
        return TaskId;
    }

    public void setTaskId(int TaskId) {
        this.TaskId = TaskId;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

    public int getTrackId() {
        return TrackId;
    }

    public void setTrackId(int TrackId) {
        this.TrackId = TrackId;
    }

    public int getTrackLinkedId() {
        return TrackLinkedId;
    }

    public void setTrackLinkedId(int TrackLinkedId) {
        this.TrackLinkedId = TrackLinkedId;
    }

    public int getUseSequence() {
        return UseSequence;
    }

    public void setUseSequence(int UseSequence) {
        this.UseSequence = UseSequence;
    }

    public String getBillableMark() {
        return BillableMark;
    }

    public void setBillableMark(String BillableMark) {
        this.BillableMark = BillableMark;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getPausedhours() {
        return Pausedhours;
    }

    public void setPausedhours(String Pausedhours) {
        this.Pausedhours = Pausedhours;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getStopTime() {
        return StopTime;
    }

    public void setStopTime(String StopTime) {
        this.StopTime = StopTime;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
    }

    public String getTrackAgent() {
        return TrackAgent;
    }

    public void setTrackAgent(String TrackAgent) {
        this.TrackAgent = TrackAgent;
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
}
