package SolbeVex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import stub.Store;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.SelectorPanel;
import telnerel.TimeSheetList;
import telnerel.Utility;

/** The approval tabs, opened from Parent's "Approval" entry, against the stand-in. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApprovalJobsTest {

    static LoginNew login;
    static Store store;
    static Parent parent;
    /** The submitter's time sheet days, as the timer part stores them. */
    static Map<String, JSONObject> days = new HashMap<>();

    @BeforeAll
    static void submitWorkAndOpenApprovals() {
        login = StandIn.signIn("admin@example.com", "admin123");
        store = StandIn.server().store;
        entry("97001", "2026-12-07 09:00:00 AM", "2026-12-07", "10:00:00 AM", "3600", "Wireframes to approve");
        entry("97002", "2026-12-08 08:00:00 AM", "2026-12-08", "05:00:00 PM", "32400", "Release build in two steps");
        entry("97003", "2026-12-09 09:00:00 AM", "2026-12-09", "10:00:00 AM", "3600", "Overtime to reject");
        for (String day : new String[] {"12/07/2026", "12/08/2026", "11/30/2026", "11/23/2026", "11/16/2026"}) {
            days.put(day, row("TimesheetDay", "UserId", "2", "Date", day, "Status", "1", "IsApproved", "0", "IsBreak", "1", "BreakDuration", "30",
                    "BreakName", "Lunch", "Break_hh_mm", "12:00", "Break_tt", "PM", "IsBillableBreak", "0"));
        }
        leave("97101", "12/14/2026 09:00 AM", "12/14/2026 06:00 PM", "Dentist visit");
        leave("97102", "12/21/2026 09:00 AM", "12/23/2026 06:00 PM", "Family trip");
        leave("97103", "12/28/2026 09:00 AM", "12/28/2026 06:00 PM", "Leave to reject");
        expense("97201", "Taxi to airport", "30.00");
        expense("97202", "Hotel Berlin", "250.00");
        expense("97203", "Printer ink", "20.00");
        expense("97204", "Expense to reject", "15.00");
        row("ExpenseAttachment", "AttachmentId", "97301", "ExpenseId", "97202", "FileName", "hotel.png", "Attachment", "hotel.png",
                "FilePath", StandIn.url() + "no-such-image.png", "PostedBy", "Uno User", "CreatedAt", "12/01/2026 10:00 AM");
        parent = new Parent(login, "Approvals");
        Ui.click(Ui.withText(Ui.<javax.swing.JPanel>field(parent, "jPanel3"), "Approval"));
        Ui.waitFor(() -> Utility.approvalClass != null && ApprovalClass.jPanel2.getComponentCount() == 5);
    }

    // ---- data, as the other parts store it

    static JSONObject row(String table, String... fields) {
        JSONObject row = new JSONObject().put("CompanyId", "1");
        for (int i = 0; i < fields.length; i += 2) {
            row.put(fields[i], fields[i + 1]);
        }
        synchronized (store) {
            store.table(table).add(row);
        }
        return row;
    }

    static void entry(String id, String start, String endDate, String stop, String seconds, String description) {
        row("TimeEntry", "TrackId", id, "UserId", "2", "StartDate", start, "ChildStartDate", start, "EndDate", endDate, "StopTime", stop,
                "StatusCode", "stop", "TotalHours", seconds, "ProjectId", "11", "TaskId", "21", "IsBillable", "true",
                "TrackDescription", description, "LinkedTrackId", "0", "ScreenCount", "0");
    }

    static void leave(String id, String start, String end, String reason) {
        row("Leave", "LeavePoolId", id, "UserId", "2", "LeaveTypeId", "1", "LeaveStart", start, "LeaveEnd", end, "LeaveReason", reason,
                "Status", "LEAVE_PENDING");
    }

    static void expense(String id, String title, String amount) {
        row("Expense", "ExpenseId", id, "UserId", "2", "ExpenseTitle", title, "Amount", amount, "Description", "", "ExpenseDate", "12/01/2026",
                "TripId", "1", "CategoryId", "31", "ProjectId", "11", "TaskId", "0", "Status", "EXP_PENDING");
    }

    static String stored(String table, String idField, String id, String field) {
        synchronized (store) {
            return store.find(table, idField, id).getString(field);
        }
    }

    // ---- the screens

    static String text(String key) {
        return Utility.getLocalizationFilter(key);
    }

    /** Opens a tab afresh, without a search left from another test. */
    static void tab(String name) {
        TimeSheetApprovalList.searchTimeSheetApproval = TimeApprovalList.searchTimeApproval = "";
        LeaveApprovalList.searchLeaveApproval = ExpenseApprovalList.searchExpenseApproval = "";
        Ui.onEdt(() -> Utility.approvalClass.subModuleCheck(name));
    }

    /** The rows of the list on screen (its last row panel), once one matches. */
    static <H extends Component> H row(Class<H> type, Predicate<H> which) {
        Object[] found = new Object[1];
        Ui.waitFor(() -> (found[0] = rows(type).stream().filter(which).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    static <H extends Component> List<H> rows(Class<H> type) {
        List<SelectorPanel> panels = Ui.all(ApprovalClass.jPanel1, SelectorPanel.class);
        return panels.isEmpty() ? List.of() : Ui.all(panels.get(panels.size() - 1), type);
    }

    static <H extends Component> void gone(Class<H> type, Predicate<H> which) {
        Ui.waitFor(() -> rows(type).stream().noneMatch(which));
    }

    /** Clicks a screen's own label, declared in its class or a class it extends. */
    static void click(Object screen, String label) {
        try {
            Class<?> type = screen.getClass();
            while (Arrays.stream(type.getDeclaredFields()).noneMatch(f -> f.getName().equals(label))) {
                type = type.getSuperclass();
            }
            java.lang.reflect.Field f = type.getDeclaredField(label);
            f.setAccessible(true);
            Ui.click((Component) f.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(label, e);
        }
    }

    static void tick(Component header) {
        Ui.click(Ui.all(header, JCheckBox.class).stream().filter(b -> b.getX() == 10 && b.isEnabled()).findFirst().orElseThrow());
    }

    /** Runs action and returns the text of the message pop-up it opens, closing it with Ok. */
    static String alert(Runnable action) {
        CompletableFuture<String> message = CompletableFuture.supplyAsync(() -> {
            Dialog d = Ui.dialogWith("Ok");
            String shown = Ui.all(d, JLabel.class).stream().map(JLabel::getText)
                    .filter(t -> t != null && t.startsWith("<html>")).findFirst().orElse("");
            Ui.click(Ui.withText(d, "Ok"));
            return shown.replaceAll("<[^>]*>", "");
        });
        action.run();
        try {
            return message.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The open memo dialog, after approve or reject was pressed. */
    static ApprovalMemoFrom<?> memo() {
        Object[] found = new Object[1];
        Ui.waitFor(() -> (found[0] = Arrays.stream(Window.getWindows()).filter(w -> w instanceof ApprovalMemoFrom && w.isShowing())
                .findFirst().orElse(null)) != null);
        return (ApprovalMemoFrom<?>) found[0];
    }

    /** Writes the comment in the open memo and presses its button. */
    static void confirm(String comment) {
        ApprovalMemoFrom<?> memo = memo();
        Ui.onEdt(() -> memo.jTextArea1.setText(comment));
        Ui.click(memo.jLabel2);
    }

    static void set(Object screen, String field, String value) {
        Ui.onEdt(() -> Ui.<JTextComponent>field(screen, field).setText(value));
    }

    static void search(Object list, String text) {
        JTextField field = Ui.field(list, "jTextField1");
        Ui.onEdt(() -> {
            field.setText(text);
            KeyEvent enter = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
            for (KeyListener l : field.getKeyListeners()) {
                l.keyReleased(enter);
            }
        });
    }

    static boolean sheet(TimesheetApprovalHeader h, String range) {
        return h.timesheetApprovalEntity.getWeekDateRange().equals(range);
    }

    static boolean time(TimeApprovalHeader h, String description) {
        return h.timeApprovalEntity.getDescription().equals(description);
    }

    static LeaveApprovalHeader leaveRow(String reason) {
        return row(LeaveApprovalHeader.class, h -> h.leaveApprovalEntity.getReason().equals(reason));
    }

    static ExpenseApprovalHeader expenseRow(String title) {
        return row(ExpenseApprovalHeader.class, h -> h.expenseApprovalEntity.getTitle().equals(title));
    }

    static <C extends Component> C child(Component header, Class<C> type) {
        return Ui.all(header, type).get(0);
    }

    // ---- timesheets

    @Test
    @Order(1)
    void approvalOpensOneTabPerSubscribedModuleAndLoadsTheFirst() {
        List<String> tabs = Ui.all(ApprovalClass.jPanel2, JLabel.class).stream().map(JLabel::getText).filter(t -> !t.equals("Back to List")).toList();
        assertEquals(List.of("Timesheet Approval", "Time Approval", "Leave Approval", "Expense Approval"), tabs);
        row(TimesheetApprovalHeader.class, h -> sheet(h, "12/07/2026 to 12/13/2026"));
    }

    @Test
    @Order(2)
    void timesheetsAreListedPerWeekAndSearchedByName() {
        tab("Timesheet Approval");
        TimesheetApprovalHeader week = row(TimesheetApprovalHeader.class, h -> sheet(h, "12/07/2026 to 12/13/2026"));
        assertEquals("11.00", week.timesheetApprovalEntity.getTrackHours());
        search(Utility.timeSheetApprovalList, "nobody by this name");
        Ui.waitFor(() -> rows(TimesheetApprovalHeader.class).isEmpty() && TimeSheetApprovalList.searchTimeSheetApproval.length() > 0);
        search(Utility.timeSheetApprovalList, "Uno");
        row(TimesheetApprovalHeader.class, h -> sheet(h, "11/30/2026 to 12/06/2026"));
    }

    @Test
    @Order(3)
    void aSearchWithNoRowsShowsNoRecordFoundOverTheList() {
        Map<String, Supplier<JFrame>> lists = Map.of("Timesheet Approval", () -> Utility.timeSheetApprovalList,
                "Time Approval", () -> Utility.timeApprovalList, "Leave Approval", () -> Utility.leaveApprovalList);
        lists.forEach((name, list) -> {
            tab(name);
            search(list.get(), "zzz");
            Ui.waitFor(() -> Ui.<JLabel>field(list.get(), "jLabel10").isVisible());
            JLabel none = Ui.field(list.get(), "jLabel10");
            assertSame(none, Ui.at(none), name);
        });
    }

    @Test
    @Order(4)
    void selectedTimesheetsAreApprovedOrRejectedWithAComment() {
        tab("Timesheet Approval");
        TimesheetApprovalHeader week = row(TimesheetApprovalHeader.class, h -> sheet(h, "12/07/2026 to 12/13/2026"));
        assertFalse(TimeSheetApprovalList.jLabel12.isVisible());
        tick(week);
        assertTrue(TimeSheetApprovalList.jLabel12.isVisible());
        Ui.click(TimeSheetApprovalList.jLabel12);
        assertEquals(text("CommentsRequired"), alert(() -> Ui.click(memo().jLabel2)));
        confirm("Looks right");
        gone(TimesheetApprovalHeader.class, h -> sheet(h, "12/07/2026 to 12/13/2026"));
        assertEquals("1", days.get("12/08/2026").getString("IsApproved"));
        tick(row(TimesheetApprovalHeader.class, h -> sheet(h, "11/30/2026 to 12/06/2026")));
        Ui.click(TimeSheetApprovalList.jLabel15);
        confirm("No hours");
        gone(TimesheetApprovalHeader.class, h -> sheet(h, "11/30/2026 to 12/06/2026"));
        assertEquals("0", days.get("11/30/2026").getString("Status"));
    }

    @Test
    @Order(5)
    void timesheetCommentsAreReadAndAdded() {
        tab("Timesheet Approval");
        click(row(TimesheetApprovalHeader.class, h -> sheet(h, "11/23/2026 to 11/29/2026")), "jLabel8");
        Ui.waitFor(() -> Utility.commentsTimeSheetApprovalList != null);
        click(Utility.commentsTimeSheetApprovalList, "jLabel8");
        Ui.waitFor(() -> Utility.addTimeSheetComment != null);
        AddTimeSheetComment form = Utility.addTimeSheetComment;
        assertEquals(text("TitleIsRequired"), alert(() -> click(form, "jLabel18")));
        set(form, "jTextField1", "Week note");
        set(form, "jTextArea1", "Please split Monday");
        assertEquals(text("CommentPostedSuccessfully"), alert(() -> click(form, "jLabel18")));
        row(Expense_Comment_ApprovalHeader.class, h -> Ui.withText(h, "Week note") != null);
        tab("Timesheet Approval");
        assertEquals(1, row(TimesheetApprovalHeader.class, h -> sheet(h, "11/23/2026 to 11/29/2026")).timesheetApprovalEntity.getCommentsCount());
    }

    @Test
    @Order(6)
    void theSubmittersWeekOpensInTheTimer() {
        tab("Timesheet Approval");
        click(row(TimesheetApprovalHeader.class, h -> sheet(h, "11/16/2026 to 11/22/2026")), "jLabel11");
        Ui.waitFor(() -> Utility.timerClass != null && TimeSheetList.CreatedBy == 2);
        assertEquals("Uno User", TimeSheetList.ApprovalName);
        Ui.onEdt(() -> parent.moduleCheck("Approval"));
    }

    // ---- time entries

    @Test
    @Order(7)
    void timeEntriesAreListedWithLocalTimesAndSearched() {
        tab("Time Approval");
        TimeApprovalHeader row = row(TimeApprovalHeader.class, h -> time(h, "Wireframes to approve"));
        assertTrue(Ui.withText(row, "12/07/2026 - 09:00 AM") != null);
        search(Utility.timeApprovalList, "Release build");
        Ui.waitFor(() -> rows(TimeApprovalHeader.class).size() == 1 && time(rows(TimeApprovalHeader.class).get(0), "Release build in two steps"));
    }

    @Test
    @Order(8)
    void timeEntriesAreApprovedInTurnAndTheApproverStatusShows() {
        tab("Time Approval");
        tick(row(TimeApprovalHeader.class, h -> time(h, "Wireframes to approve")));
        tick(row(TimeApprovalHeader.class, h -> time(h, "Release build in two steps")));
        Ui.click(TimeApprovalList.jLabel12);
        confirm("Fine");
        gone(TimeApprovalHeader.class, h -> time(h, "Wireframes to approve"));
        TimeApprovalHeader waiting = row(TimeApprovalHeader.class, h -> time(h, "Release build in two steps"));
        assertTrue(Ui.<JLabel>field(child(waiting, TimeApproval.class), "jLabel23").isVisible());
        click(child(waiting, TimeApproval.class), "jLabel23");
        Ui.waitFor(() -> Ui.withText(ApprovalClass.jPanel1, "Managers") != null);
        assertTrue(Ui.withText(ApprovalClass.jPanel1, "Uno User") != null);
        click(Utility.approvalStatusList, "jLabel4");
        tick(row(TimeApprovalHeader.class, h -> time(h, "Overtime to reject")));
        Ui.click(TimeApprovalList.jLabel15);
        confirm("Not agreed");
        gone(TimeApprovalHeader.class, h -> time(h, "Overtime to reject"));
    }

    @Test
    @Order(9)
    void aPrivateTimeEntryCommentIsShownToItsAuthor() {
        tab("Time Approval");
        click(child(row(TimeApprovalHeader.class, h -> time(h, "Release build in two steps")), TimeApproval.class), "jLabel22");
        Ui.waitFor(() -> Utility.commentsTimeApprovalList != null);
        click(Utility.commentsTimeApprovalList, "jLabel7");
        Ui.waitFor(() -> Utility.addTimeComment != null);
        AddTimeComment form = Utility.addTimeComment;
        set(form, "jTextField1", "Private note");
        assertEquals(text("DescriptionRequired"), alert(() -> click(form, "jLabel18")));
        set(form, "jTextArea1", "Only for me");
        Ui.onEdt(() -> Ui.<javax.swing.JRadioButton>field(form, "jRadioButton2").setSelected(true));
        assertEquals(text("CommentPostedSuccessfully"), alert(() -> click(form, "jLabel18")));
        row(Expense_Comment_ApprovalHeader.class, h -> Ui.withText(h, "Private note") != null);
    }

    @Test
    @Order(23)
    void nextPastAFullLastPageOfCommentsKeepsThatPage() {
        entry("97005", "2026-12-11 09:00:00 AM", "2026-12-11", "10:00:00 AM", "3600", "Ten comments");
        for (int i = 1; i <= 10; i++) {
            row("Comment", "CommentId", String.valueOf(97600 + i), "Type", "timeentry", "Key", "97005", "CommentTitle", "Paged comment " + i,
                    "CommentDescription", "Note", "Access", "1", "CreatedBy", "2", "PostedOn", "12/11/2026 10:00 AM");
        }
        tab("Time Approval");
        Utility.commentsTimeApprovalList = null;
        click(child(row(TimeApprovalHeader.class, h -> time(h, "Ten comments")), TimeApproval.class), "jLabel22");
        Ui.waitFor(() -> Utility.commentsTimeApprovalList != null && rows(Expense_Comment_ApprovalHeader.class).size() == 10);
        CommentsTimeApprovalList list = Utility.commentsTimeApprovalList;
        click(list, "jLabel14");
        Ui.waitFor(() -> !Ui.<JLabel>field(list, "jLabel6").isVisible());
        assertFalse(Ui.<JLabel>field(list, "jLabel10").isVisible());
        assertEquals(10, rows(Expense_Comment_ApprovalHeader.class).size());
    }

    // ---- leaves

    @Test
    @Order(10)
    void leavesAreListedAndSearched() {
        tab("Leave Approval");
        assertEquals("Casual Leave", leaveRow("Dentist visit").leaveApprovalEntity.getLeaveType());
        search(Utility.leaveApprovalList, "Family trip");
        Ui.waitFor(() -> rows(LeaveApprovalHeader.class).size() == 1);
        leaveRow("Family trip");
    }

    @Test
    @Order(11)
    void selectedLeavesAreApprovedOrRejected() {
        tab("Leave Approval");
        tick(leaveRow("Dentist visit"));
        Ui.click(LeaveApprovalList.jLabel12);
        confirm("Enjoy");
        gone(LeaveApprovalHeader.class, h -> h.leaveApprovalEntity.getReason().equals("Dentist visit"));
        assertEquals("LEAVE_APPROVED", stored("Leave", "LeavePoolId", "97101", "Status"));
        tick(leaveRow("Leave to reject"));
        Ui.click(LeaveApprovalList.jLabel15);
        confirm("Team is short");
        gone(LeaveApprovalHeader.class, h -> h.leaveApprovalEntity.getReason().equals("Leave to reject"));
        assertEquals("LEAVE_REJECTED", stored("Leave", "LeavePoolId", "97103", "Status"));
    }

    @Test
    @Order(12)
    void aLeaveIsEditedAndApprovedThenWaitsForTheNextApprover() {
        tab("Leave Approval");
        click(child(leaveRow("Family trip"), LeaveApproval.class), "jLabel18");
        Ui.waitFor(() -> Utility.editApproveLeave != null && Ui.<JComboBox<?>>field(Utility.editApproveLeave, "jComboBox1").getItemCount() > 1);
        EditApproveLeave form = Utility.editApproveLeave;
        Ui.onEdt(() -> Ui.<JComboBox<?>>field(form, "jComboBox1").setSelectedIndex(3));
        set(form, "jTextField4", "12/22/2026");
        assertEquals(text("TitleIsRequired"), alert(() -> click(form, "jLabel10")));
        set(form, "jTextField5", "Shortened");
        set(form, "jTextArea1", "Back on the 23rd");
        Ui.answer(text("Yes"));
        assertEquals(text("LeaveApprovedSuccessfully"), alert(() -> click(form, "jLabel10")));
        assertTrue(stored("Leave", "LeavePoolId", "97102", "LeaveEnd").startsWith("12/22/2026"));
        assertEquals("3", stored("Leave", "LeavePoolId", "97102", "LeaveTypeId"));
        click(child(leaveRow("Family trip"), LeaveApproval.class), "jLabel22");
        Ui.waitFor(() -> Ui.withText(ApprovalClass.jPanel1, "HR") != null);
        assertTrue(ApprovalClass.jLabel9.isVisible());
        Ui.click(ApprovalClass.jLabel9);
        leaveRow("Family trip");
    }

    @Test
    @Order(13)
    void leaveCommentsAreReadAndAdded() {
        tab("Leave Approval");
        click(child(leaveRow("Family trip"), LeaveApproval.class), "jLabel20");
        Ui.waitFor(() -> Utility.commentsLeaveApprovalList != null);
        click(Utility.commentsLeaveApprovalList, "jLabel7");
        Ui.waitFor(() -> Utility.addLeaveComment != null);
        AddLeaveComment form = Utility.addLeaveComment;
        set(form, "jTextField1", "Cover");
        set(form, "jTextArea1", "Ann covers the desk");
        assertEquals(text("CommentPostedSuccessfully"), alert(() -> click(form, "jLabel18")));
        row(Expense_Comment_ApprovalHeader.class, h -> Ui.withText(h, "Cover") != null);
    }

    @Test
    @Order(14)
    void theApplicantsHistoryAndBalancesOpenWithAWayBack() {
        tab("Leave Approval");
        click(child(leaveRow("Family trip"), LeaveApproval.class), "jLabel19");
        Ui.waitFor(() -> Ui.all(ApprovalClass.jPanel1, LeaveApproval_History_Header.class).size() >= 3);
        assertTrue(ApprovalClass.jLabel9.isVisible());
        Ui.click(ApprovalClass.jLabel9);
        click(child(leaveRow("Family trip"), LeaveApproval.class), "jLabel21");
        Ui.waitFor(() -> Ui.all(ApprovalClass.jPanel1, LeaveApprovalSummary.class).size() > 1);
        Ui.click(ApprovalClass.jLabel9);
        leaveRow("Family trip");
    }

    // ---- expenses

    @Test
    @Order(15)
    void expensesAreListedAndSearched() {
        tab("Expense Approval");
        assertEquals("Uno User", expenseRow("Taxi to airport").expenseApprovalEntity.getUserName());
        search(Utility.expenseApprovalList, "Hotel Berlin");
        Ui.waitFor(() -> rows(ExpenseApprovalHeader.class).size() == 1);
        expenseRow("Hotel Berlin");
    }

    @Test
    @Order(16)
    void expensesAreApprovedRejectedAndWaitInTurn() {
        tab("Expense Approval");
        tick(expenseRow("Taxi to airport"));
        tick(expenseRow("Hotel Berlin"));
        click(Utility.expenseApprovalList, "jLabel7");
        confirm("Approved");
        gone(ExpenseApprovalHeader.class, h -> h.expenseApprovalEntity.getTitle().equals("Taxi to airport"));
        assertEquals("EXP_APPROVED", stored("Expense", "ExpenseId", "97201", "Status"));
        ExpenseApprovalHeader hotel = expenseRow("Hotel Berlin");
        assertFalse(Ui.<JCheckBox>field(hotel, "jCheckBox2").isEnabled());
        click(child(hotel, ExpenseApproval.class), "jLabel2");
        Ui.waitFor(() -> Ui.withText(ApprovalClass.jPanel1, "Finance") != null);
        click(Utility.approvalStatusList, "jLabel4");
        tick(expenseRow("Expense to reject"));
        click(Utility.expenseApprovalList, "jLabel8");
        confirm("No receipt");
        gone(ExpenseApprovalHeader.class, h -> h.expenseApprovalEntity.getTitle().equals("Expense to reject"));
        assertEquals("EXP_REJECTED", stored("Expense", "ExpenseId", "97204", "Status"));
    }

    @Test
    @Order(17)
    void anExpenseIsSentBackAndItsCommentsShowTheReason() {
        tab("Expense Approval");
        click(child(expenseRow("Printer ink"), ExpenseApproval.class), "jLabel16");
        confirm("Wrong category");
        gone(ExpenseApprovalHeader.class, h -> h.expenseApprovalEntity.getTitle().equals("Printer ink"));
        assertEquals("EXP_SEND_FOR_CORRECTION", stored("Expense", "ExpenseId", "97203", "Status"));
        click(child(expenseRow("Hotel Berlin"), ExpenseApproval.class), "jLabel19");
        row(Expense_Comment_ApprovalHeader.class, h -> true);
        assertFalse(Utility.commentsLeaveApprovalList.jLabel7.isVisible());
    }

    @Test
    @Order(18)
    void theReceiptsOfAnExpenseAreListed() {
        tab("Expense Approval");
        assertEquals(List.of(), Ui.addedOffTheEventThread(ExpenseApprovalImage.class, () -> {
            click(child(expenseRow("Hotel Berlin"), ExpenseApproval.class), "jLabel18");
            Ui.waitFor(() -> Ui.all(ApprovalClass.jPanel1, ExpenseApprovalImage.class).size() == 1);
        }));
        assertTrue(Ui.withText(ApprovalClass.jPanel1, "Uno User") != null);
    }

    @Test
    @Order(20)
    void aFullSecondPageOfTimeEntriesLeadsBack() {
        for (int i = 1; i <= 20; i++) {
            entry(String.valueOf(97400 + i), "2026-12-10 09:00:00 AM", "2026-12-10", "10:00:00 AM", "3600", "Paged entry " + i);
        }
        try {
            tab("Time Approval");
            row(TimeApprovalHeader.class, h -> time(h, "Paged entry 20"));
            click(Utility.timeApprovalList, "jLabel14");
            row(TimeApprovalHeader.class, h -> time(h, "Paged entry 10"));
            Ui.waitFor(() -> !TimeApprovalList.jLabel8.isVisible());
            assertEquals(10, rows(TimeApprovalHeader.class).size());
            JLabel previous = Ui.field(Utility.timeApprovalList, "jLabel13");
            assertTrue(previous.isVisible());
            Ui.click(previous);
            row(TimeApprovalHeader.class, h -> time(h, "Paged entry 20"));
        } finally {
            synchronized (store) {
                store.table("TimeEntry").removeIf(e -> e.optString("TrackDescription").startsWith("Paged entry "));
            }
        }
    }

    @Test
    @Order(19)
    void nextShowsTheFollowingPageOfExpenses() {
        for (int i = 1; i <= 11; i++) {
            expense(String.valueOf(97420 + i), "Paged expense " + i, "10.00");
        }
        tab("Expense Approval");
        Ui.waitFor(() -> rows(ExpenseApprovalHeader.class).size() == 10);
        List<String> first = rows(ExpenseApprovalHeader.class).stream().map(h -> h.expenseApprovalEntity.getTitle()).toList();
        click(Utility.expenseApprovalList, "jLabel14");
        Ui.waitFor(() -> !rows(ExpenseApprovalHeader.class).isEmpty()
                && rows(ExpenseApprovalHeader.class).stream().noneMatch(h -> first.contains(h.expenseApprovalEntity.getTitle())));
    }

    @Test
    @Order(21)
    void aLeaveApprovedWithANewEndTimeSendsThatTime() throws Exception {
        leave("97104", "12/29/2026 09:00 AM", "12/29/2026 06:00 PM", "Half day");
        tab("Leave Approval");
        EditApproveLeave before = Utility.editApproveLeave;
        click(child(leaveRow("Half day"), LeaveApproval.class), "jLabel18");
        Ui.waitFor(() -> Utility.editApproveLeave != before && Utility.editApproveLeave.editor1 != null);
        EditApproveLeave form = Utility.editApproveLeave;
        java.util.Date one = new java.text.SimpleDateFormat("hh:mm a").parse("01:00 PM");
        Ui.onEdt(() -> form.editor1.getSpinner().setValue(one));
        set(form, "jTextField5", "Half day");
        set(form, "jTextArea1", "Leaves at one");
        Ui.answer(text("Yes"));
        assertEquals(text("LeaveApprovedSuccessfully"), alert(() -> click(form, "jLabel10")));
        JSONObject sent;
        synchronized (store) {
            sent = new JSONObject(store.find("ApprovalHistory", "LeavePoolId", "97104").getString("Leave"));
        }
        assertEquals("09:00 AM", sent.getString("StartTime"));
        assertEquals("01:00 PM", sent.getString("EndTime"));
    }

    @Test
    @Order(22)
    void nextShowsTheFollowingApproverGroups() {
        for (int i = 1; i <= 11; i++) {
            row("ApprovalGroup", "ApprovalTypeId", "2", "ApprovalChainId", "2", "ApprovalRuleId", "2", "ApprovalGroupId", String.valueOf(97500 + i),
                    "ApprovalGroupName", "Paged expense group " + i, "ApproverOrder", String.valueOf(2 + i), "UserIds", "2", "MinValue", "0");
            row("ApprovalGroup", "ApprovalTypeId", "3", "ApprovalChainId", "3", "ApprovalRuleId", "3", "ApprovalGroupId", String.valueOf(97520 + i),
                    "ApprovalGroupName", "Paged leave group " + i, "ApproverOrder", String.valueOf(2 + i), "UserIds", "2", "MinValue", "0");
        }
        try {
            tab("Expense Approval");
            search(Utility.expenseApprovalList, "Hotel Berlin");
            click(child(expenseRow("Hotel Berlin"), ExpenseApproval.class), "jLabel2");
            Ui.waitFor(() -> Ui.withText(ApprovalClass.jPanel1, "Finance") != null);
            JLabel next = Ui.field(Utility.approvalStatusList, "jLabel14");
            Ui.waitFor(next::isVisible);
            assertTrue(next.getY() + next.getHeight() <= ApprovalClass.jPanel1.getHeight());
            Ui.click(next);
            Ui.waitFor(() -> Ui.withText(ApprovalClass.jPanel1, "Paged expense group 11") != null);
            assertTrue(Ui.withText(ApprovalClass.jPanel1, "Finance") == null);
            tab("Leave Approval");
            click(child(leaveRow("Family trip"), LeaveApproval.class), "jLabel22");
            Ui.waitFor(() -> Ui.withText(ApprovalClass.jPanel1, "HR") != null);
            click(Utility.leaveApprovalStatusList, "jLabel14");
            Ui.waitFor(() -> Ui.withText(ApprovalClass.jPanel1, "Paged leave group 11") != null);
            assertTrue(Ui.withText(ApprovalClass.jPanel1, "HR") == null);
        } finally {
            synchronized (store) {
                store.table("ApprovalGroup").removeIf(g -> g.getString("ApprovalGroupName").startsWith("Paged "));
            }
        }
    }
}
