/*
 * Builds one row per project through SelectorPanel, passing the project name for both text
 * arguments, the row index, an empty string, the login and the project itself.
 */
package DalleLin;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/** The project list's rows: one collapsible ProjectHeader around a Projects detail per project. */
public class ProjectListSelectorPanel extends SelectorPanel<ProjectEntity> {

    public ProjectListSelectorPanel(LoginNew login, ArrayList<ProjectEntity> list) {
        super(list, (e, i) -> new ProjectHeader(new Projects(login, e), e.getProjectName(), e.getProjectName(), i, "", login, e));
    }
}
