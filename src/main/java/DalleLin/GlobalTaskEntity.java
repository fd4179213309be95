/*
 * Carries one global task as read from the service: its id, name, description, status, rate and
 * billable flag, each behind a plain getter and setter with no checks.
 */
package DalleLin;

/**
 * One row of the global task list. Isbillable is the text "true" or "false".
 */
public class GlobalTaskEntity {

    String Isbillable;
    /**
     * Status is a plain int, and this class gives no meaning to its values.
     */
    int StatusId;
    String TaskDescription;
    int TaskId;
    String TaskName;
    /**
     * The rate is kept as text and is not parsed here.
     */
    String TaskRate;

    public String getIsbillable() {
        return Isbillable;
    }

    public void setIsbillable(String Isbillable) {
        this.Isbillable = Isbillable;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public String getTaskDescription() {
        return TaskDescription;
    }

    public void setTaskDescription(String TaskDescription) {
        this.TaskDescription = TaskDescription;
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
