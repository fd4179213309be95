/*
 * Exercises the Task and Global Task tabs against the seeded store: paging and search in TaskList
 * and GlobalList, adding, editing and deleting tasks, refusing bad input, and reporting a delete
 * when the StandIn server is down. Tasks live in one Task table, and project 0 marks a global
 * task, which is how the helper seeds both kinds. The static search terms TaskList.searchTaskList
 * and GlobalList.searchGlobalList are shared across tests and reset after use. The server-down
 * test stops and restarts the shared StandIn server, and the access test signs in a second account
 * and then back, so both leave the shared state as they found it.
 */
package DalleLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.net.URL;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;

/** Tasks and global tasks, as the Task and Global Task tabs run them. */
class TasksTest {

    private final LoginNew login = Pm.admin();

    private static <T extends Component> List<T> rows(Component panel, Class<T> type, int count) {
        // The wait accepts at least count rows, so the returned list may hold more than count.
        Ui.waitFor(() -> panel != null && Ui.all(panel, type).size() >= count);
        return Ui.all(panel, type);
    }

    /**
     * Every seeded task gets rate 15, an empty description and billable flag 1. Passing project
     * "0" makes it a global task.
     */
    private static JSONObject task(String id, String project, String name) {
        JSONObject t = new JSONObject().put("TaskId", id).put("CompanyId", "1").put("ProjectId", project).put("TaskName", name)
                .put("TaskRate", "15").put("Description", "").put("IsBillable", "1").put("StatusId", "1001");
        Pm.add("Task", t);
        return t;
    }

    private static <T extends Component> T header(List<T> headers, String field, int id) {
        // The named field is cast to int. A header without a match makes get throw
        // NoSuchElementException.
        return headers.stream().filter(h -> (int) Pm.get(h, field) == id).findFirst().get();
    }

    @Test
    void listSearchAndPageTasks() {
        // Eleven Sprint tasks on project 11 guarantee that the first page is full at ten headers.
        for (int i = 0; i < 11; i++) {
            task("60" + i, "11", "Sprint " + i);
        }
        TaskList list = Pm.onEdt(() -> new TaskList(login));
        Ui.waitFor(() -> list.tasksListSelectorPanel != null && Ui.all(list.tasksListSelectorPanel, TasksListHeader.class).size() == 10);
        // Tasks outside project 0 set the size of the second page, min(10, tasks − 10). For
        // example, 14 such tasks give 4 rows and 25 give 10.
        long tasks = Pm.store().where("Task", t -> !t.optString("ProjectId").equals("0")).size();
        Pm.click(list, "jLabel14");
        // onClicked must drop back to false before the row count is trusted.
        Ui.waitFor(() -> !list.onClicked && Ui.all(list.tasksListSelectorPanel, TasksListHeader.class).size() == Math.min(10, tasks - 10));
        int before = Pm.frames(TaskList.class);
        // Sprint 1 matches both Sprint 1 and Sprint 10, hence the two rows expected in the result
        // frame.
        Pm.type(list, "jTextField1", "Sprint 1");
        Pm.click(list, "jLabel5");
        TaskList found = Pm.frame(TaskList.class, before);
        Ui.waitFor(() -> found.tasksListSelectorPanel != null && Ui.all(found.tasksListSelectorPanel, TasksListHeader.class).size() == 2);
        TaskList.searchTaskList = "";
    }

    @Test
    void addTaskChecksProjectThenSaves() {
        TaskList list = Pm.onEdt(() -> new TaskList(login));
        int before = Pm.frames(AddTasks.class);
        Pm.click(list, "jLabel6");
        AddTasks add = Pm.frame(AddTasks.class, before);
        JComboBox<?> projects = Pm.get(add, "jComboBox1");
        // The project combo must hold more than one item before a project can be chosen. Saving
        // before one is chosen gives ProjectRequired.
        Ui.waitFor(() -> projects.getItemCount() > 1);
        Pm.clickOk(add, "jLabel12", "ProjectRequired");
        Ui.onEdt(() -> projects.setSelectedItem("Mobile App"));
        Pm.type(add, "jTextField2", "Store listing");
        Pm.type(add, "jTextField5", "06/01/2026");
        Pm.type(add, "jTextField6", "06/05/2026");
        Pm.type(add, "jTextArea1", "Screens & text");
        Pm.clickOk(add, "jLabel12", "TaskSuccessfullyAdded");
        JSONObject saved = Pm.row("Task", "TaskName", "Store listing");
        // The seed data stores Mobile App as project 12.
        assertEquals("12", saved.getString("ProjectId"));
        assertEquals("Screens & text", saved.getString("Description"));
    }

    @Test
    void editTaskFromItsRow() {
        task("611", "11", "Old name").put("PlanStartDate", "07/01/2026").put("PlanEndDate", "07/03/2026");
        TaskList.searchTaskList = "Old name";
        TaskList list = Pm.onEdt(() -> new TaskList(login));
        Ui.waitFor(() -> list.tasksListSelectorPanel != null);
        int before = Pm.frames(EditTasks.class);
        Pm.click(header(rows(list.tasksListSelectorPanel, TasksListHeader.class, 1), "TaskId", 611), "jLabel8");
        TaskList.searchTaskList = "";
        EditTasks edit = Pm.frame(EditTasks.class, before);
        // The form fills in asynchronously, so the test waits until the old name appears before
        // editing.
        Ui.waitFor(() -> "Old name".equals(((javax.swing.JTextField) Pm.get(edit, "jTextField2")).getText()));
        // Project 11 must show as Website Redesign, the same name ProjectsTest passes for project
        // 11.
        assertEquals("Website Redesign", ((JComboBox<?>) Pm.get(edit, "jComboBox1")).getSelectedItem());
        Pm.type(edit, "jTextField2", "New name");
        Pm.clickOk(edit, "jLabel12", "TaskSuccessfullyAdded");
        assertEquals("New name", Pm.row("Task", "TaskId", "611").getString("TaskName"));
        // Only the name is edited, so the stored start date must survive the save.
        assertEquals("07/01/2026", Pm.row("Task", "TaskId", "611").getString("PlanStartDate"));
    }

    @Test
    void deleteTasksFromRowAndSelection() {
        task("621", "11", "Gone A");
        task("622", "11", "Gone B");
        task("623", "11", "Gone C");
        TaskList.searchTaskList = "Gone";
        TaskList list = Pm.onEdt(() -> new TaskList(login));
        Ui.waitFor(() -> list.tasksListSelectorPanel != null);
        List<TasksListHeader> headers = rows(list.tasksListSelectorPanel, TasksListHeader.class, 3);
        // One task is deleted from its own row, and the other two are then ticked and removed
        // together through the static TaskList.jLabel7.
        Pm.clickAnswering(Pm.get(header(headers, "TaskId", 621), "jLabel7"), "DeleteRecordMessage", "Yes", "recordDeleted", "Ok");
        Ui.click((JCheckBox) Pm.get(header(headers, "TaskId", 622), "jCheckBox2"));
        Ui.click((JCheckBox) Pm.get(header(headers, "TaskId", 623), "jCheckBox2"));
        Pm.clickAnswering(TaskList.jLabel7, "DeleteRecordMessage", "Yes", "recordDeleted", "Ok");
        Ui.waitFor(() -> Pm.row("Task", "TaskId", "621") == null && Pm.row("Task", "TaskId", "622") == null && Pm.row("Task", "TaskId", "623") == null);
        TaskList.searchTaskList = "";
    }

    @Test
    void deleteTaskWhileServiceIsDownSaysSo() throws Exception {
        task("631", "11", "Kept row");
        TaskList.searchTaskList = "Kept row";
        TaskList list = Pm.onEdt(() -> new TaskList(login));
        Ui.waitFor(() -> list.tasksListSelectorPanel != null);
        TasksListHeader row = header(rows(list.tasksListSelectorPanel, TasksListHeader.class, 1), "TaskId", 631);
        TaskList.searchTaskList = "";
        // The port is read before stopping so the finally block can restart the shared server on
        // it even if the dialog check fails.
        int port = new URL(StandIn.url()).getPort();
        StandIn.server().stop();
        try {
            // With the server down, the confirmed delete must report
            // Internetconnectionisnotavailable instead of recordDeleted.
            Pm.clickAnswering(Pm.get(row, "jLabel7"), "DeleteRecordMessage", "Yes", "Internetconnectionisnotavailable", "Ok");
        } finally {
            StandIn.server().start(port);
        }
        // The row is still stored once the server is back.
        assertNotNull(Pm.row("Task", "TaskId", "631"));
    }

    @Test
    void globalTaskTabListsOnlyForAdmin() {
        ProjectMangClass pm = Pm.onEdt(() -> new ProjectMangClass(login));
        Ui.click(Ui.withText(pm, "Global Task"));
        // Clicking the Global Task tab must list at least two global task headers in the static
        // ProjectMangClass.jPanel1.
        Ui.waitFor(() -> Ui.all(ProjectMangClass.jPanel1, GlobalTasksListHeader.class).size() >= 2);
        LoginNew user = support.StandIn.signIn("user@example.com", "user123");
        ProjectMangClass other = Pm.onEdt(() -> new ProjectMangClass(user));
        // For the second account, subModuleCheck must leave the static jLabel10 showing the
        // localized authorizedMessage.
        Ui.onEdt(() -> other.subModuleCheck("Global Task"));
        assertEquals(telnerel.Utility.getLocalizationFilter("authorizedMessage"), ProjectMangClass.jLabel10.getText());
        // The first account is signed in again and ProjectMangClass rebuilt, because its labels
        // and panels are static and later tests use them.
        support.StandIn.signIn("admin@example.com", "admin123");
        Pm.onEdt(() -> new ProjectMangClass(login));
    }

    @Test
    void pageGlobalTasksShowsEachRowOnce() {
        // Eleven matching global tasks: ten fill the first page, so the second must hold exactly
        // one header, which shows that no row is repeated.
        for (int i = 0; i < 11; i++) {
            task("65" + i, "0", "Paged G" + i);
        }
        GlobalList.searchGlobalList = "Paged G";
        GlobalList list = Pm.onEdt(() -> new GlobalList(login));
        Ui.waitFor(() -> Ui.all(GlobalList.jPanel1, GlobalTasksListHeader.class).size() == 10);
        Pm.click(list, "jLabel14");
        Ui.waitFor(() -> !list.onClicked);
        GlobalList.searchGlobalList = "";
        assertEquals(1, Ui.all(GlobalList.jPanel1, GlobalTasksListHeader.class).size());
    }

    @Test
    void addGlobalTaskChecksName() {
        GlobalList list = Pm.onEdt(() -> new GlobalList(login));
        int before = Pm.frames(AddGlobalTask.class);
        Pm.click(list, "jLabel6");
        AddGlobalTask add = Pm.frame(AddGlobalTask.class, before);
        // Saving with an empty name must give TaskNameRequired.
        Pm.clickOk(add, "jLabel10", "TaskNameRequired");
        Pm.type(add, "jTextField1", "Deployment");
        Pm.type(add, "jTextField2", "45");
        Ui.onEdt(() -> ((JComboBox<?>) Pm.get(add, "jComboBox1")).setSelectedIndex(1));
        Ui.onEdt(() -> ((JRadioButton) Pm.get(add, "jRadioButton1")).setSelected(true));
        Pm.clickOk(add, "jLabel10", "GlobalTaskSuccessfullySaved");
        JSONObject saved = Pm.row("Task", "TaskName", "Deployment");
        // A global task is saved under project 0. With jRadioButton1 selected, it is stored as
        // billable 1.
        assertEquals("0", saved.getString("ProjectId"));
        assertEquals("1", saved.getString("IsBillable"));
    }

    @Test
    void addGlobalTaskWithATakenNameIsNotReportedAsSaved() {
        task("651", "0", "Standup");
        GlobalList list = Pm.onEdt(() -> new GlobalList(login));
        int before = Pm.frames(AddGlobalTask.class);
        Pm.click(list, "jLabel6");
        AddGlobalTask add = Pm.frame(AddGlobalTask.class, before);
        Pm.type(add, "jTextField1", "Standup");
        Pm.type(add, "jTextField2", "45");
        Ui.onEdt(() -> ((JComboBox<?>) Pm.get(add, "jComboBox1")).setSelectedIndex(1));
        // The name Standup is already a global task, so the save must report Task name already
        // exists rather than a success.
        Pm.clickOk(add, "jLabel10", "Task name already exists");
    }

    @Test
    void editGlobalTaskFromItsRow() {
        task("631", "0", "Research");
        GlobalList.searchGlobalList = "Research";
        GlobalList list = Pm.onEdt(() -> new GlobalList(login));
        Ui.waitFor(() -> list.globalTasksListSelectorPanel != null);
        int before = Pm.frames(EditGlobalTask.class);
        Pm.click(header(rows(list.globalTasksListSelectorPanel, GlobalTasksListHeader.class, 1), "TaskId", 631), "jLabel9");
        EditGlobalTask edit = Pm.frame(EditGlobalTask.class, before);
        GlobalList.searchGlobalList = "";
        Pm.type(edit, "jTextField2", "abc");
        // A non-numeric rate must be refused with TaskRateMustBeNumeric before 50 is accepted and
        // stored.
        Pm.clickOk(edit, "jLabel10", "TaskRateMustBeNumeric");
        Pm.type(edit, "jTextField2", "50");
        Pm.clickOk(edit, "jLabel10", "GlobalTaskUpdatedSuccessfully");
        assertEquals("50", Pm.row("Task", "TaskId", "631").getString("TaskRate"));
    }

    @Test
    void deleteGlobalTasksFromRowAndSelection() {
        task("641", "0", "Drop G1");
        task("642", "0", "Drop G2");
        GlobalList.searchGlobalList = "Drop G";
        GlobalList list = Pm.onEdt(() -> new GlobalList(login));
        Ui.waitFor(() -> list.globalTasksListSelectorPanel != null);
        List<GlobalTasksListHeader> headers = rows(list.globalTasksListSelectorPanel, GlobalTasksListHeader.class, 2);
        GlobalList.searchGlobalList = "";
        Pm.clickAnswering(Pm.get(header(headers, "TaskId", 641), "jLabel7"), "DeleteRecordMessage", "Yes", "recordDeleted", "Ok");
        Ui.click((JCheckBox) Pm.get(header(headers, "TaskId", 642), "jCheckBox2"));
        // One row is deleted on its own, and the ticked second row through the static
        // GlobalList.jLabel7.
        Pm.clickAnswering(GlobalList.jLabel7, "DeleteRecordMessage", "Yes", "recordDeleted", "Ok");
        Ui.waitFor(() -> Pm.row("Task", "TaskId", "641") == null && Pm.row("Task", "TaskId", "642") == null);
        // Global tasks other than the two deleted ones must still be stored.
        assertTrue(Pm.rows("Task", "ProjectId", "0").size() >= 2);
    }
}
