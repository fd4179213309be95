/*
 * Builds the task list by giving SelectorPanel a factory. For each entity and its row index, the
 * factory wraps a TasksDetails card in a TasksListHeader, and the task name is passed as both
 * header strings.
 */
package DalleLin;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/** The task list's rows: one collapsible TasksListHeader around a TasksDetails per task. */
public class TasksListSelectorPanel extends SelectorPanel<TaskListEntity> {

    public TasksListSelectorPanel(LoginNew login, ArrayList<TaskListEntity> list) {
        super(list, (e, i) -> new TasksListHeader(new TasksDetails(login, e), e.getTaskName(), e.getTaskName(), i, login, e));
    }
}
