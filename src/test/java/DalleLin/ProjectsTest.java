/*
 * Exercises the project tab's Swing windows against the seeded store behind the StandIn server.
 * Each test builds a project list, form or assignment window, works its components by name and
 * then reads back rows of the Project, ProjectTeam, ProjectClient, Task or ProjectNote tables to
 * check what was saved or deleted. The static search fields ProjectsList.searchProjects and
 * ProjectsTaskList.searchProjectsTask are shared by every window and test, so a test that sets one
 * clears it again, usually right after the list it filters has been built. Seeded ids such as
 * project 11 and user 1 are relied on throughout.
 */
package DalleLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import PrivaLio.NoteEntity;
import java.util.List;
import javax.swing.JCheckBox;
import java.awt.event.KeyEvent;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

/** Projects, their team, clients, tasks and notes, as the project tab runs them. */
class ProjectsTest {

    /**
     * JUnit creates a new test instance per test method by default, so each test gets this
     * LoginNew once and passes it to every window it builds.
     */
    private final LoginNew login = Pm.admin();

    /** The rows of this type once at least count are shown. */
    private static <T extends java.awt.Component> List<T> rows(java.awt.Component panel, Class<T> type, int count) {
        // The wait accepts at least count rows, and the list is read again afterwards, so callers
        // can get more rows than count when the seed data already holds some.
        Ui.waitFor(() -> Ui.all(panel, type).size() >= count);
        return Ui.all(panel, type);
    }

    /**
     * The panel is awaited first because it is read straight from the list. The name must match
     * projectName exactly, and a missing project fails the test with an AssertionError carrying
     * the name.
     */
    private static Projects project(ProjectsList list, String name) {
        Ui.waitFor(() -> list.projectListSelectorPanel != null);
        for (Projects p : Ui.all(list.projectListSelectorPanel, Projects.class)) {
            if (p.projectName.equals(name)) {
                return p;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Only id, company 1 and name are set. The same JSONObject is returned so a caller can chain
     * more puts onto it.
     */
    private static JSONObject newProject(String id, String name) {
        JSONObject p = new JSONObject().put("ProjectId", id).put("CompanyId", "1").put("ProjectName", name);
        Pm.add("Project", p);
        return p;
    }

    @Test
    void listSearchAndPageProjects() {
        // Twelve projects whose names contain Bulk: the waits below expect ten headers on the
        // first page and the remaining two on the next.
        for (int i = 0; i < 12; i++) {
            newProject("70" + i, "Bulk " + i);
        }
        ProjectsList first = Pm.onEdt(() -> new ProjectsList(login));
        // The search result is a separate ProjectsList (found, below), matched against the frame
        // count taken here before the click.
        int before = Pm.frames(ProjectsList.class);
        Pm.type(first, "jTextField1", "Bulk");
        Pm.click(first, "jLabel5");
        ProjectsList found = Pm.frame(ProjectsList.class, before);
        Ui.waitFor(() -> found.projectListSelectorPanel != null && Ui.all(found.projectListSelectorPanel, ProjectHeader.class).size() == 10);
        // jLabel14 must be visible once a page is full. Clicking it must leave exactly the two
        // Bulk projects that did not fit.
        assertTrue(((java.awt.Component) Pm.get(found, "jLabel14")).isVisible());
        Pm.click(found, "jLabel14");
        Ui.waitFor(() -> Ui.all(found.projectListSelectorPanel, ProjectHeader.class).size() == 2);
        // Reset so later tests build unfiltered lists.
        ProjectsList.searchProjects = "";
    }

    @Test
    void addProjectChecksNameAndDuplicate() {
        ProjectsList list = Pm.onEdt(() -> new ProjectsList(login));
        int before = Pm.frames(AddProjects.class);
        Pm.click(list, "jLabel6");
        AddProjects add = Pm.frame(AddProjects.class, before);
        // Saving with nothing filled in must be refused with ProjectNameRequired.
        Pm.clickOk(add, "jLabel12", "ProjectNameRequired");
        Pm.type(add, "jTextField1", "Mobile App");
        Pm.type(add, "jTextField2", "80");
        Pm.type(add, "jTextField5", "03/01/2026");
        Pm.type(add, "jTextField6", "03/31/2026");
        Ui.onEdt(() -> ((JComboBox<?>) Pm.get(add, "jComboBox2")).setSelectedItem("Open"));
        // Mobile App already exists in the seed data (addTaskChecksProjectThenSaves in TasksTest
        // selects it), so this save must be refused as a duplicate.
        Pm.clickOk(add, "jLabel12", "Project name already exists");
        Pm.type(add, "jTextField1", "Intranet");
        // Only the name changes, so the saved Intranet row must still carry the hours and start
        // date typed before the duplicate was refused.
        Pm.clickOk(add, "jLabel12", "ProjectUpdatedSuccessfully");
        JSONObject saved = Pm.row("Project", "ProjectName", "Intranet");
        assertEquals("80", saved.getString("TotalHours"));
        assertEquals("03/01/2026", saved.getString("PlanStartDate"));
    }

    @Test
    void editProjectFromItsRow() {
        // Seeded with hours so that clearing the hours field below is what triggers
        // ProjectHoursRequired.
        newProject("801", "Edit me").put("TotalHours", "5").put("HourlyRate", "20").put("StatusId", "1");
        // The filter narrows the new list to this project so project() can find its row. It is
        // cleared once the row's edit label has been clicked.
        ProjectsList.searchProjects = "Edit me";
        ProjectsList list = Pm.onEdt(() -> new ProjectsList(login));
        int before = Pm.frames(EditProjects.class);
        Pm.click(project(list, "Edit me"), "jLabel6");
        ProjectsList.searchProjects = "";
        EditProjects edit = Pm.frame(EditProjects.class, before);
        Pm.type(edit, "jTextField2", "");
        Pm.clickOk(edit, "jLabel12", "ProjectHoursRequired");
        Pm.type(edit, "jTextField2", "12");
        Pm.type(edit, "jTextField5", "04/01/2026");
        Pm.type(edit, "jTextField6", "04/30/2026");
        Pm.clickOk(edit, "jLabel12", "ProjectUpdatedSuccessfully");
        assertEquals("12", Pm.row("Project", "ProjectId", "801").getString("TotalHours"));
    }

    @Test
    void zeroRateKeepsProjectHours() {
        // Assigning an AddProjects to an EditProjects variable compiles only because AddProjects
        // is an EditProjects subtype, so the rate handling tested here is the one both forms
        // share.
        EditProjects form = Pm.onEdt(() -> new AddProjects(login));
        Pm.type(form, "jTextField2", "5");
        Pm.type(form, "jTextField3", "0");
        JTextField rate = Pm.get(form, "jTextField3");
        // A synthetic key release is delivered straight to the rate field's first key listener on
        // the EDT. With 5 hours and a rate of 0, the hours field must still read 5 afterwards.
        KeyEvent released = new KeyEvent(rate, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_0, '0');
        Ui.onEdt(() -> rate.getKeyListeners()[0].keyReleased(released));
        assertEquals("5", ((JTextField) Pm.get(form, "jTextField2")).getText());
    }

    @Test
    void deleteProjectsFromRowAndSelection() {
        newProject("811", "Drop one");
        newProject("812", "Drop two");
        newProject("813", "Drop three");
        ProjectsList.searchProjects = "Drop";
        ProjectsList list = Pm.onEdt(() -> new ProjectsList(login));
        // Deleting from the row's own jLabel7 first asks DeleteRecordMessage, answered Yes, then
        // reports recordDeleted.
        Pm.clickAnswering(Pm.get(project(list, "Drop one"), "jLabel7"), "DeleteRecordMessage", "Yes", "recordDeleted", "Ok");
        // After the delete, Utility.projectsList must refer to a different ProjectsList from the
        // one built here, with its panel filled, before the store is checked.
        Ui.waitFor(() -> Utility.projectsList != list && Utility.projectsList.projectListSelectorPanel != null);
        assertNull(Pm.row("Project", "ProjectId", "811"));
        ProjectsList.searchProjects = "Drop";
        // A fresh filtered list supplies the two remaining rows for the bulk delete.
        ProjectsList again = Pm.onEdt(() -> new ProjectsList(login));
        for (String name : new String[] {"Drop two", "Drop three"}) {
            // The selection checkbox belongs to the ProjectHeader two parents above the Projects
            // row.
            ProjectHeader header = (ProjectHeader) project(again, name).getParent().getParent();
            Ui.click((JCheckBox) Pm.get(header, "jCheckBox2"));
        }
        ProjectsList.searchProjects = "";
        // The bulk delete goes through the static ProjectsList.jLabel7 and acts on the rows ticked
        // above. The store is polled because both rows may be removed only after the dialogs
        // close.
        Pm.clickAnswering(ProjectsList.jLabel7, "DeleteRecordMessage", "Yes", "recordDeleted", "Ok");
        Ui.waitFor(() -> Pm.row("Project", "ProjectId", "812") == null && Pm.row("Project", "ProjectId", "813") == null);
    }

    @Test
    void viewTeamAndAssignMembersWithPm() {
        // Seeded project 11 must list at least two TeamMember rows.
        ProjectsTeamMemberList team = Pm.onEdt(() -> new ProjectsTeamMemberList(login, 11));
        rows(team.getContentPane(), TeamMember.class, 2);
        newProject("821", "Staffed");
        ProjectsTeamList assign = Pm.onEdt(() -> new ProjectsTeamList(login, 821, "Staffed"));
        // Of the assignable Team rows, the one for user id 1 is used for the whole test.
        Team admin = rows(assign.getContentPane(), Team.class, 2).stream().filter(t -> t.memberEntity.getUserId() == 1).findFirst().get();
        Pm.type(admin, "jTextField1", "");
        // Ticking the member while the rate field is empty must be refused with Rate is required.
        Pm.clickAnswering(Pm.get(admin, "jCheckBox1"), "Rate is required", "Ok");
        Pm.type(admin, "jTextField1", "30");
        Ui.click((JCheckBox) Pm.get(admin, "jCheckBox1"));
        // jCheckBox1 assigns the member and jCheckBox2 makes them PM, which the saved IsPM of 1
        // confirms.
        Ui.click((JCheckBox) Pm.get(admin, "jCheckBox2"));
        Pm.type(admin, "jTextField1", "35");
        JTextField rate = Pm.get(admin, "jTextField1");
        KeyEvent released = new KeyEvent(rate, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_5, '5');
        // The rate is raised from 30 to 35 after ticking and pushed through the field's key
        // listener. A saved Rate of 35 shows that the later edit reached the selection.
        Ui.onEdt(() -> rate.getKeyListeners()[0].keyReleased(released));
        Pm.clickOk(assign, "jLabel6", "ProjectTeamUpdatedSuccessfully");
        // A new project starts with no team, so the first ProjectTeam row for 821 is the admin
        // just saved.
        JSONObject member = Pm.rows("ProjectTeam", "ProjectId", "821").get(0);
        assertEquals("1", member.getString("UserId"));
        assertEquals("35", member.getString("Rate"));
        assertEquals("1", member.getString("IsPM"));
    }

    @Test
    void uncheckingMemberWithEmptyRateDropsTheSelection() {
        newProject("851", "Rate cleared");
        ProjectsTeamList assign = Pm.onEdt(() -> new ProjectsTeamList(login, 851, "Rate cleared"));
        Team admin = rows(assign.getContentPane(), Team.class, 2).stream().filter(t -> t.memberEntity.getUserId() == 1).findFirst().get();
        Pm.type(admin, "jTextField1", "30");
        Ui.click((JCheckBox) Pm.get(admin, "jCheckBox1"));
        // After a successful tick at rate 30, the rate is cleared and the box clicked again.
        // Besides the refusal, the shared static ProjectsTeamList.selectedTeamIds must end up
        // empty.
        Pm.type(admin, "jTextField1", "");
        Pm.clickAnswering(Pm.get(admin, "jCheckBox1"), "Rate is required", "Ok");
        assertTrue(ProjectsTeamList.selectedTeamIds.isEmpty());
    }

    @Test
    void associateClientsWithProject() {
        newProject("831", "For clients");
        ProjectsClientList clients = Pm.onEdt(() -> new ProjectsClientList(login, 831, "For clients"));
        List<Client> shown = rows(clients.getContentPane(), Client.class, 2);
        for (Client c : shown) {
            Ui.click((JCheckBox) Pm.get(c, "jCheckBox1"));
        }
        // Saving goes through the static ProjectsClientList.jLabel6.
        Pm.clickAnswering(ProjectsClientList.jLabel6, "ClientsAddedSuccessfully", "Ok");
        // There must be one ProjectClient row per ticked client, and associating clients must add
        // no ProjectTeam rows.
        assertEquals(shown.size(), Pm.rows("ProjectClient", "ProjectId", "831").size());
        assertTrue(Pm.rows("ProjectTeam", "ProjectId", "831").isEmpty());
    }

    @Test
    void addGlobalTasksToProjectWithTeam() {
        ProjectsTaskList tasks = Pm.onEdt(() -> new ProjectsTaskList(login, 11, "Website Redesign"));
        List<PM_TaskDetail> shown = rows(tasks.getContentPane(), PM_TaskDetail.class, 2);
        // Both Planning and Code review must be among the global tasks offered to project 11.
        PM_TaskDetail row = shown.stream().filter(t -> "Planning".equals(t.TaskName)).findFirst().get();
        PM_TaskDetail other = shown.stream().filter(t -> "Code review".equals(t.TaskName)).findFirst().get();
        Pm.type(other, "jTextField2", "05/11/2026");
        Pm.type(other, "jTextField3", "05/12/2026");
        // Code review is dated first, so its tick passes. Planning is then ticked without dates to
        // draw StartDateRequired, dated, and ticked again.
        Ui.click((JCheckBox) Pm.get(other, "jCheckBox1"));
        Pm.clickAnswering(Pm.get(row, "jCheckBox1"), "StartDateRequired", "Ok");
        Pm.type(row, "jTextField2", "05/04/2026");
        Pm.type(row, "jTextField3", "05/08/2026");
        Ui.click((JCheckBox) Pm.get(row, "jCheckBox1"));
        CheckComboBox team = Ui.all(row, CheckComboBox.class).get(0);
        // Only the first team entry is chosen, so the saved Users value must split on commas into
        // exactly one id.
        Ui.onEdt(() -> team.setSelectedIndex(0));
        Pm.clickAnswering(ProjectsTaskList.jLabel6, "TaskHasBeenAddedSuccessfully", "Ok");
        // The Task rows are polled because the copies for project 11 may appear after the success
        // dialog.
        Ui.waitFor(() -> Pm.rows("Task", "ProjectId", "11").stream().anyMatch(t -> t.getString("TaskName").equals("Planning")));
        JSONObject task = Pm.rows("Task", "ProjectId", "11").stream().filter(t -> t.getString("TaskName").equals("Planning")).findFirst().get();
        assertEquals("05/04/2026", task.getString("PlanStartDate"));
        assertEquals(1, task.getString("Users").split(",").length);
        // The other ticked row is saved in the same action.
        assertTrue(Pm.rows("Task", "ProjectId", "11").stream().anyMatch(t -> t.getString("TaskName").equals("Code review")));
    }

    @Test
    void searchGlobalTasksWithAmpersand() {
        // Two global tasks (ProjectId 0) share the Test prefix. Searching for the full text with
        // its ampersand must match only Test & fix, not Test plan.
        for (String[] t : new String[][] {{"841", "Test & fix"}, {"842", "Test plan"}}) {
            Pm.add("Task", new JSONObject().put("TaskId", t[0]).put("CompanyId", "1").put("ProjectId", "0").put("TaskName", t[1])
                    .put("IsBillable", "1").put("StatusId", "1001"));
        }
        ProjectsTaskList.searchProjectsTask = "Test & fix";
        ProjectsTaskList tasks = Pm.onEdt(() -> new ProjectsTaskList(login, 11, "Website Redesign"));
        List<PM_TaskDetail> shown = rows(tasks.getContentPane(), PM_TaskDetail.class, 1);
        ProjectsTaskList.searchProjectsTask = "";
        assertEquals(1, shown.size());
        assertEquals("Test & fix", shown.get(0).TaskName);
    }

    @Test
    void listAddEditAndDeleteProjectNotes() {
        ProjectNotesList notes = Pm.onEdt(() -> new ProjectNotesList(login, 11, "Website Redesign"));
        // Project 11 must already have at least one note.
        rows(notes.getContentPane(), ProjectNotesHeader.class, 1);
        int before = Pm.frames(EditProjectNotes.class);
        Pm.click(notes, "jLabel6");
        EditProjectNotes add = Pm.frame(EditProjectNotes.class, before);
        Pm.clickOk(add, "jLabel10", "DescriptionRequired");
        // The angle brackets and ampersand must be stored unchanged, since the row is then looked
        // up by that exact text.
        Pm.type(add, "jTextArea1", "Budget <approved> & signed");
        Pm.clickOk(add, "jLabel10", "ProjectNotesUpdatedSuccessfully");
        JSONObject note = Pm.row("ProjectNote", "NoteContent", "Budget <approved> & signed");
        ProjectNotesList shown = Pm.onEdt(() -> new ProjectNotesList(login, 11, "Website Redesign"));
        List<ProjectNotesHeader> headers = rows(shown.getContentPane(), ProjectNotesHeader.class, 2);
        // Only the first two headers are compared, so the new note must be one of them. Its NoteId
        // decides which.
        ProjectNotesHeader mine = headers.get(0).NoteId == note.getInt("NoteId") ? headers.get(0) : headers.get(1);
        before = Pm.frames(EditProjectNotes.class);
        Pm.click(mine, "jLabel9");
        EditProjectNotes edit = Pm.frame(EditProjectNotes.class, before);
        Pm.type(edit, "jTextArea1", "Budget approved");
        Pm.clickOk(edit, "jLabel10", "ProjectNotesUpdatedSuccessfully");
        assertEquals("Budget approved", Pm.row("ProjectNote", "NoteId", note.getString("NoteId")).getString("NoteContent"));
        Ui.click((JCheckBox) Pm.get(mine, "jCheckBox2"));
        // The ticked note is removed through the static ProjectNotesList.jLabel7, and the store is
        // polled until the row is gone.
        Pm.clickAnswering(ProjectNotesList.jLabel7, "DeleteRecordMessage", "Yes", "recordDeleted", "Ok");
        Ui.waitFor(() -> Pm.row("ProjectNote", "NoteId", note.getString("NoteId")) == null);
        assertNull(Pm.row("ProjectNote", "NoteId", note.getString("NoteId")));
    }
}
