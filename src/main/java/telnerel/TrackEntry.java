package telnerel;

/**
 * One time entry of the timer, as listed by json/TimeEntryList and kept in TrackEntry.txt. All values are text.
 */
public class TrackEntry {

    String ChildStartDate;
    String EndDate;
    String IsBillable;
    String IsDelete;
    String IsEdit;
    String LinkedTrackId;
    String PausedHours;
    String ProjectId;
    String ProjectName;
    String ScreenCount;
    String StarTime;
    String StartDate;
    String StatusCode;
    String StopTime;
    String TaskId;
    String TaskName;
    String TotalHours;
    String TrackDescription;
    String TrackId;

    public String getChildStartDate() {
        return ChildStartDate;
    }

    public void setChildStartDate(String ChildStartDate) {
        this.ChildStartDate = ChildStartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getIsBillable() {
        return IsBillable;
    }

    public void setIsBillable(String IsBillable) {
        this.IsBillable = IsBillable;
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

    public String getLinkedTrackId() {
        return LinkedTrackId;
    }

    public void setLinkedTrackId(String LinkedTrackId) {
        this.LinkedTrackId = LinkedTrackId;
    }

    public String getPausedHours() {
        return PausedHours;
    }

    public void setPausedHours(String PausedHours) {
        this.PausedHours = PausedHours;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getScreenCount() {
        return ScreenCount;
    }

    public void setScreenCount(String ScreenCount) {
        this.ScreenCount = ScreenCount;
    }

    public String getStarTime() {
        return StarTime;
    }

    public void setStarTime(String StarTime) {
        this.StarTime = StarTime;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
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

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String TaskId) {
        this.TaskId = TaskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
    }

    public String getTotalHours() {
        return TotalHours;
    }

    public void setTotalHours(String TotalHours) {
        this.TotalHours = TotalHours;
    }

    public String getTrackDescription() {
        return TrackDescription;
    }

    public void setTrackDescription(String TrackDescription) {
        this.TrackDescription = TrackDescription;
    }

    public String getTrackId() {
        return TrackId;
    }

    public void setTrackId(String TrackId) {
        this.TrackId = TrackId;
    }
}
