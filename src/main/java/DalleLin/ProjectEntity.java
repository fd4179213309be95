/*
 * Carries one project's values as a mutable bean, with a plain getter and setter per field and no
 * validation or conversion. Amounts, hours, rates and plan dates are held as strings exactly as
 * supplied. The ids, status and the billable and hourly flags are ints, and the record total is a
 * long. Fields are package-private, so classes in DalleLin can read them without the accessors;
 * ProjectHeader reads IsDelete and ProjectId when it builds a row.
 */
package DalleLin;

public class ProjectEntity {
    /**
     * ProjectHeader compares this case-insensitively with "1" and "2" to show the row's selection
     * checkbox; any other value shows the disabled icon instead. It must be non-null before a
     * header is built from this entity, since equalsIgnoreCase is called on it.
     */
    String IsDelete;
    String IsEdit;
    int StatusId;
    String ChannelId;
    String ChannelName;
    String Client;
    /**
     * HourlyRate, HoursSpent, ProjectAmount, ProjectHours, ProjectRate, TotalHours and the plan
     * dates stay unparsed strings, so any arithmetic or date comparison must parse them first and
     * handle null, which is the default until a setter runs.
     */
    String HourlyRate;
    String HoursSpent;
    int IsBillable;
    int IsHourly;
    int LocationId;
    String PM;
    String PlanEndDate;
    String PlanStartDate;
    String ProjectAmount;
    String ProjectHours;
    /**
     * ProjectHeader copies this int into its own long ProjectId field and casts it back to int
     * when it adds or removes the id in the shared selection collection, so the value comes back
     * unchanged.
     */
    int ProjectId;
    String ProjectName;
    String ProjectRate;
    String ProjectStatus;
    String Team;
    String TotalHours;
    long TotalRecords;

    /**
     * Every accessor reads or writes its field directly; int fields default to 0 and String fields
     * to null until set.
     */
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

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public String getChannelId() {
        return ChannelId;
    }

    public void setChannelId(String ChannelId) {
        this.ChannelId = ChannelId;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String ChannelName) {
        this.ChannelName = ChannelName;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String Client) {
        this.Client = Client;
    }

    public String getHourlyRate() {
        return HourlyRate;
    }

    public void setHourlyRate(String HourlyRate) {
        this.HourlyRate = HourlyRate;
    }

    public String getHoursSpent() {
        return HoursSpent;
    }

    public void setHoursSpent(String HoursSpent) {
        this.HoursSpent = HoursSpent;
    }

    public int getIsBillable() {
        return IsBillable;
    }

    public void setIsBillable(int IsBillable) {
        this.IsBillable = IsBillable;
    }

    public int getIsHourly() {
        return IsHourly;
    }

    public void setIsHourly(int IsHourly) {
        this.IsHourly = IsHourly;
    }

    public int getLocationId() {
        return LocationId;
    }

    public void setLocationId(int LocationId) {
        this.LocationId = LocationId;
    }

    public String getPM() {
        return PM;
    }

    public void setPM(String PM) {
        this.PM = PM;
    }

    public String getPlanEndDate() {
        return PlanEndDate;
    }

    public void setPlanEndDate(String PlanEndDate) {
        this.PlanEndDate = PlanEndDate;
    }

    public String getPlanStartDate() {
        return PlanStartDate;
    }

    public void setPlanStartDate(String PlanStartDate) {
        this.PlanStartDate = PlanStartDate;
    }

    public String getProjectAmount() {
        return ProjectAmount;
    }

    public void setProjectAmount(String ProjectAmount) {
        this.ProjectAmount = ProjectAmount;
    }

    public String getProjectHours() {
        return ProjectHours;
    }

    public void setProjectHours(String ProjectHours) {
        this.ProjectHours = ProjectHours;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getProjectRate() {
        return ProjectRate;
    }

    public void setProjectRate(String ProjectRate) {
        this.ProjectRate = ProjectRate;
    }

    public String getProjectStatus() {
        return ProjectStatus;
    }

    public void setProjectStatus(String ProjectStatus) {
        this.ProjectStatus = ProjectStatus;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String Team) {
        this.Team = Team;
    }

    public String getTotalHours() {
        return TotalHours;
    }

    public void setTotalHours(String TotalHours) {
        this.TotalHours = TotalHours;
    }

    public long getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(long TotalRecords) {
        this.TotalRecords = TotalRecords;
    }
}
