/*
 * A mutable record for one task, with its billing flag, planned dates, hours, rate, description
 * and tracked entries held as plain fields. Most values are kept as Strings, and nothing here
 * parses or checks them. Equality and hashing look only at TaskId, so hash-based collections keep
 * one entry per task id whatever the other fields hold.
 */
package DalleLin;

/**
 * One task row of a project's Add Task screen (a global task with the project's dates and team).
 */
public class TaskEntity {

    boolean Billable;
    /**
     * Held as a String, not a boolean; nothing in this class interprets its value.
     */
    String PMCanSeeProjectFinance;
    /**
     * Both plan dates and the hours are stored as text exactly as set, with no format check.
     */
    String PlanStartDate;
    String PlanEndDate;
    String ProjectHours;
    /**
     * Defaults to 0 until set, like every int field here.
     */
    int ProjectId;
    String StringTaskDesc;
    /**
     * The identity key used by equals and hashCode. It defaults to 0, so any two entities whose id
     * was never set compare equal.
     */
    int TaskId;
    String TaskName;
    String TaskRate;
    String XmlTrackEntries;

    public boolean isBillable() {
        return Billable;
    }

    public void setBillable(boolean Billable) {
        this.Billable = Billable;
    }

    public String getPMCanSeeProjectFinance() {
        return PMCanSeeProjectFinance;
    }

    public void setPMCanSeeProjectFinance(String PMCanSeeProjectFinance) {
        this.PMCanSeeProjectFinance = PMCanSeeProjectFinance;
    }

    public String getPlanStartDate() {
        return PlanStartDate;
    }

    public void setPlanStartDate(String PlanStartDate) {
        this.PlanStartDate = PlanStartDate;
    }

    public String getPlanEndDate() {
        return PlanEndDate;
    }

    public void setPlanEndDate(String PlanEndDate) {
        this.PlanEndDate = PlanEndDate;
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

    public String getStringTaskDesc() {
        return StringTaskDesc;
    }

    public void setStringTaskDesc(String StringTaskDesc) {
        this.StringTaskDesc = StringTaskDesc;
    }

    public int getTaskId() {
        return TaskId;
    }

    public void setTaskId(int TaskId) {
        this.TaskId = TaskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
    }

    public String getTaskRate() {
        return TaskRate;
    }

    public void setTaskRate(String TaskRate) {
        this.TaskRate = TaskRate;
    }

    public String getXmlTrackEntries() {
        return XmlTrackEntries;
    }

    public void setXmlTrackEntries(String XmlTrackEntries) {
        this.XmlTrackEntries = XmlTrackEntries;
    }

    /**
     * The selection sets of ProjectsTaskList hold one snapshot per task, so two snapshots of the
     * same task are equal.
     */
    @Override
    public boolean equals(Object o) {
        // A null argument fails the instanceof test, so it is never equal. Example: two entities
        // with TaskId 7 but different TaskName or TaskRate are equal, and a HashSet holding one of
        // them reports contains true for the other.
        return o instanceof TaskEntity && ((TaskEntity) o).TaskId == TaskId;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals. Changing TaskId while the entity
        // sits in a HashSet leaves it in the wrong bucket, so it can no longer be found or removed
        // there.
        return TaskId;
    }
}
