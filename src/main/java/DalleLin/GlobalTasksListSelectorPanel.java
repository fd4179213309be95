/*
 * Builds one row per task through SelectorPanel, giving each header its detail panel, the task
 * name for both text arguments, the row index, the login and the task.
 */
package DalleLin;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/** The global task list's rows: one GlobalTasksListHeader around a GlobalTaskDetail per task. */
public class GlobalTasksListSelectorPanel extends SelectorPanel<GlobalTaskEntity> {

    public GlobalTasksListSelectorPanel(LoginNew login, ArrayList<GlobalTaskEntity> list) {
        super(list, (e, i) -> new GlobalTasksListHeader(new GlobalTaskDetail(login, e), e.getTaskName(), e.getTaskName(), i, login, e));
    }
}
