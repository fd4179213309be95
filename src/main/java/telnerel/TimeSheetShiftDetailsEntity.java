package telnerel;

/**
 * One time-sheet entry of a day, as listed by ShiftDetails/Get. TempDate is the day it was asked for.
 */
public class TimeSheetShiftDetailsEntity {

    int AuditResult;
    int EntryCreatedBy;
    int ExpenseId;
    int ProjectId;
    int TaskId;
    int TrackId;
    String Action;
    String BreakHours;
    String CanReset;
    String ChangeInTimesheet;
    String ChangesDoneBy;
    String CreatedBy;
    String CutOffValue;
    String ExpenseCategory;
    String ExpenseCategoryId;
    String ExpenseCategoryOther;
    String ExpenseDescription;
    String ExpenseMileage;
    String IpAddress;
    String IsApproved;
    String IsBillable;
    String IsCutOff;
    String IsOwnVehicleNo;
    String LeaveHours;
    String OldEntries;
    String PausedHours;
    String PerDiem;
    String ProjectName;
    String StartTime;
    String StartTimeTT;
    String Status;
    String Status_Name;
    String StopTime;
    String StopTimeTT;
    String TaskName;
    String TempDate;
    String TicketNumber;
    String TimeDuration;
    String TrackDate;
    String TrackDescription;
    String TrackHours;
    String TrackHoursInDecimals;
    String VehicleNo;

    public int getAuditResult() {
        return AuditResult;
    }

    public void setAuditResult(int AuditResult) {
        this.AuditResult = AuditResult;
    }

    public int getEntryCreatedBy() {
        return EntryCreatedBy;
    }

    public void setEntryCreatedBy(int EntryCreatedBy) {
        this.EntryCreatedBy = EntryCreatedBy;
    }

    public int getExpenseId() {
        return ExpenseId;
    }

    public void setExpenseId(int ExpenseId) {
        this.ExpenseId = ExpenseId;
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

    public int getTrackId() {
        return TrackId;
    }

    public void setTrackId(int TrackId) {
        this.TrackId = TrackId;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String Action) {
        this.Action = Action;
    }

    public String getBreakHours() {
        return BreakHours;
    }

    public void setBreakHours(String BreakHours) {
        this.BreakHours = BreakHours;
    }

    public String getCanReset() {
        return CanReset;
    }

    public void setCanReset(String CanReset) {
        this.CanReset = CanReset;
    }

    public String getChangeInTimesheet() {
        return ChangeInTimesheet;
    }

    public void setChangeInTimesheet(String ChangeInTimesheet) {
        this.ChangeInTimesheet = ChangeInTimesheet;
    }

    public String getChangesDoneBy() {
        return ChangesDoneBy;
    }

    public void setChangesDoneBy(String ChangesDoneBy) {
        this.ChangesDoneBy = ChangesDoneBy;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public String getCutOffValue() {
        return CutOffValue;
    }

    public void setCutOffValue(String CutOffValue) {
        this.CutOffValue = CutOffValue;
    }

    public String getExpenseCategory() {
        return ExpenseCategory;
    }

    public void setExpenseCategory(String ExpenseCategory) {
        this.ExpenseCategory = ExpenseCategory;
    }

    public String getExpenseCategoryId() {
        return ExpenseCategoryId;
    }

    public void setExpenseCategoryId(String ExpenseCategoryId) {
        this.ExpenseCategoryId = ExpenseCategoryId;
    }

    public String getExpenseCategoryOther() {
        return ExpenseCategoryOther;
    }

    public void setExpenseCategoryOther(String ExpenseCategoryOther) {
        this.ExpenseCategoryOther = ExpenseCategoryOther;
    }

    public String getExpenseDescription() {
        return ExpenseDescription;
    }

    public void setExpenseDescription(String ExpenseDescription) {
        this.ExpenseDescription = ExpenseDescription;
    }

    public String getExpenseMileage() {
        return ExpenseMileage;
    }

    public void setExpenseMileage(String ExpenseMileage) {
        this.ExpenseMileage = ExpenseMileage;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(String IpAddress) {
        this.IpAddress = IpAddress;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(String IsApproved) {
        this.IsApproved = IsApproved;
    }

    public String getIsBillable() {
        return IsBillable;
    }

    public void setIsBillable(String IsBillable) {
        this.IsBillable = IsBillable;
    }

    public String getIsCutOff() {
        return IsCutOff;
    }

    public void setIsCutOff(String IsCutOff) {
        this.IsCutOff = IsCutOff;
    }

    public String getIsOwnVehicleNo() {
        return IsOwnVehicleNo;
    }

    public void setIsOwnVehicleNo(String IsOwnVehicleNo) {
        this.IsOwnVehicleNo = IsOwnVehicleNo;
    }

    public String getLeaveHours() {
        return LeaveHours;
    }

    public void setLeaveHours(String LeaveHours) {
        this.LeaveHours = LeaveHours;
    }

    public String getOldEntries() {
        return OldEntries;
    }

    public void setOldEntries(String OldEntries) {
        this.OldEntries = OldEntries;
    }

    public String getPausedHours() {
        return PausedHours;
    }

    public void setPausedHours(String PausedHours) {
        this.PausedHours = PausedHours;
    }

    public String getPerDiem() {
        return PerDiem;
    }

    public void setPerDiem(String PerDiem) {
        this.PerDiem = PerDiem;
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

    public String getStartTimeTT() {
        return StartTimeTT;
    }

    public void setStartTimeTT(String StartTimeTT) {
        this.StartTimeTT = StartTimeTT;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getStatus_Name() {
        return Status_Name;
    }

    public void setStatus_Name(String Status_Name) {
        this.Status_Name = Status_Name;
    }

    public String getStopTime() {
        return StopTime;
    }

    public void setStopTime(String StopTime) {
        this.StopTime = StopTime;
    }

    public String getStopTimeTT() {
        return StopTimeTT;
    }

    public void setStopTimeTT(String StopTimeTT) {
        this.StopTimeTT = StopTimeTT;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
    }

    public String getTempDate() {
        return TempDate;
    }

    public void setTempDate(String TempDate) {
        this.TempDate = TempDate;
    }

    public String getTicketNumber() {
        return TicketNumber;
    }

    public void setTicketNumber(String TicketNumber) {
        this.TicketNumber = TicketNumber;
    }

    public String getTimeDuration() {
        return TimeDuration;
    }

    public void setTimeDuration(String TimeDuration) {
        this.TimeDuration = TimeDuration;
    }

    public String getTrackDate() {
        return TrackDate;
    }

    public void setTrackDate(String TrackDate) {
        this.TrackDate = TrackDate;
    }

    public String getTrackDescription() {
        return TrackDescription;
    }

    public void setTrackDescription(String TrackDescription) {
        this.TrackDescription = TrackDescription;
    }

    public String getTrackHours() {
        return TrackHours;
    }

    public void setTrackHours(String TrackHours) {
        this.TrackHours = TrackHours;
    }

    public String getTrackHoursInDecimals() {
        return TrackHoursInDecimals;
    }

    public void setTrackHoursInDecimals(String TrackHoursInDecimals) {
        this.TrackHoursInDecimals = TrackHoursInDecimals;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }
}
