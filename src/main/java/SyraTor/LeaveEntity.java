/*
 * Plain holder for one leave, with getters and setters and no logic; LeaveApprovalHistoryEntity in
 * SolbeVex extends it without adding anything. The fields are package-private, so SyraTor classes
 * reach them directly. That subclass, being in another package, reaches them only through the
 * accessors.
 */
package SyraTor;

/**
 * One leave of the user, as Leave/List sends it (LeaveStart and LeaveEnd are dates, StartTime and EndTime times).
 */
public class LeaveEntity {

    /**
     * The ids are longs here, while LeaveApprovalEntity keeps LeavePoolId and LeaveTypeId as ints;
     * matching the two widens the int side.
     */
    long LeavePoolId;
    long LeaveTypeId;
    /**
     * LeaveType is the row title of LeaveListSelectorPanel, passed as both of the header's text
     * arguments.
     */
    String LeaveType;
    String LeaveStart;
    String LeaveEnd;
    String LeaveReason;
    String Mode;
    String Status;
    /**
     * IsDelete and IsEdit are Strings, not booleans, and read null when unset, so tests on them
     * need a null-aware string comparison.
     */
    String IsDelete;
    String IsEdit;
    String StartTime;
    String EndTime;

    public long getLeavePoolId() {
        return LeavePoolId;
    }

    public void setLeavePoolId(long LeavePoolId) {
        this.LeavePoolId = LeavePoolId;
    }

    public long getLeaveTypeId() {
        return LeaveTypeId;
    }

    public void setLeaveTypeId(long LeaveTypeId) {
        this.LeaveTypeId = LeaveTypeId;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    public void setLeaveType(String LeaveType) {
        this.LeaveType = LeaveType;
    }

    public String getLeaveStart() {
        return LeaveStart;
    }

    public void setLeaveStart(String LeaveStart) {
        this.LeaveStart = LeaveStart;
    }

    public String getLeaveEnd() {
        return LeaveEnd;
    }

    public void setLeaveEnd(String LeaveEnd) {
        this.LeaveEnd = LeaveEnd;
    }

    public String getLeaveReason() {
        return LeaveReason;
    }

    public void setLeaveReason(String LeaveReason) {
        this.LeaveReason = LeaveReason;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(String IsEdit) {
        this.IsEdit = IsEdit;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }
}
