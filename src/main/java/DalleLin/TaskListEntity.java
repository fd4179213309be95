/*
 * A mutable record for one task-list row, with getters and setters and no other logic. IsBillable
 * and IsGlobal are int codes, while IsDelete is a true boolean. The class does not override equals
 * or hashCode, so collections compare rows by object identity and not by TaskId.
 */
package DalleLin;

/**
 * One row of the task list.
 */
public class TaskListEntity {

    String Description;
    /**
     * Stored as an int code rather than a boolean; this class gives the values no meaning.
     */
    int IsBillable;
    /**
     * The getter for this boolean is named isIsDelete because the bean "is" prefix is added to the
     * property name.
     */
    boolean IsDelete;
    int IsGlobal;
    String PlanStartDate;
    String PlanEndDate;
    int ProjectId;
    String ProjectName;
    /**
     * Stored as a plain int; this class does not define what its values mean.
     */
    int StatusId;
    int TaskId;
    String TaskName;
    /**
     * Kept as text, as set; nothing converts it to a number.
     */
    String TaskRate;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getIsBillable() {
        return IsBillable;
    }

    public void setIsBillable(int IsBillable) {
        this.IsBillable = IsBillable;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public int getIsGlobal() {
        return IsGlobal;
    }

    public void setIsGlobal(int IsGlobal) {
        this.IsGlobal = IsGlobal;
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

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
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
}
