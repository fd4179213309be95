/*
 * Passes the given task straight to AddTasks, which fills the form from it.
 */
package DalleLin;

import telnerel.LoginNew;

/** The task form opened on an existing task: AddTasks filled from the task, saving its TaskId. */
public class EditTasks extends AddTasks {

    public EditTasks(LoginNew ln, TaskListEntity task) {
        super(ln, task);
    }
}
