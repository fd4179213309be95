/*
 * Holds a task's id and name. There are no setters, so the fields can only be filled by writing
 * them directly.
 */
package NorlaVo;

/**
 * One row of the Task combo. Fields are read directly by the save worker, so taskId must hold
 * the id string the server expects.
 */
public class ProjectTask
{
    String taskId;
    String taskName;

    public String getTaskId()
    {
        return taskId;
    }

    public String getTaskName()
    {
        return taskName;
    }
}
