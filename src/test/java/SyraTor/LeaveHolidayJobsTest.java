package SyraTor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.Store;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

/** Leave history, applying for and editing leave, and company holidays. */
class LeaveHolidayJobsTest {

    static LoginNew login;
    static HRClass hr;
    static Store store;

    @BeforeAll
    static void openTheHrModule() {
        store = StandIn.server().store;
        if (store.where("Subscription", r -> r.optString("ActionName").equals("CompanyHolidayList")).isEmpty()) {
            store.table("Subscription").add(new JSONObject().put("CompanyId", "1").put("ModuleHeaderName", "HR")
                    .put("ControlerName", "HR").put("ActionName", "CompanyHolidayList"));
        }
        login = StandIn.signIn("admin@example.com", "admin123");
        if (store.find("Location", "LocationId", "1") == null) {
            store.table("Location").add(new JSONObject().put("LocationId", "1").put("CompanyId", "1").put("CompanyLocation", "Head Office"));
        }
        hr = new HRClass(login);
    }

    // ---- helpers

    @SuppressWarnings("unchecked")
    static <T> T f(Object owner, String field) {
        try {
            java.lang.reflect.Field fd = owner.getClass().getDeclaredField(field);
            fd.setAccessible(true);
            return (T) fd.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(String key) {
        return Utility.getLocalizationFilter(key);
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

    static void open(String tab) {
        Ui.onEdt(() -> hr.subModuleCheck(tab));
    }

    static <T extends Component> List<T> waitRows(Class<T> type, int n) {
        Ui.waitFor(() -> Ui.all(HRClass.jPanel1, type).size() == n);
        return Ui.all(HRClass.jPanel1, type);
    }

    static Component tip(Container root, String tip) {
        Component[] found = new Component[1];
        Ui.waitFor(() -> (found[0] = Ui.all(root, JComponent.class).stream()
                .filter(c -> tip.equals(c.getToolTipText()) && c.isVisible()).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** Waits until the screen's loader is gone, so a list's own load does not land after a search. */
    static void settled() {
        Ui.waitFor(() -> Ui.all(HRClass.jPanel1, JLabel.class).stream().noneMatch(l -> l.isVisible()
                && String.valueOf(l.getIcon()).contains("Loader")));
    }

    /** Types into the list's search field and presses Enter. */
    static void search(String text) {
        settled();
        JTextField field = Ui.all(HRClass.jPanel1, JTextField.class).get(0);
        Ui.onEdt(() -> {
            field.setText(text);
            field.postActionEvent();
        });
    }

    static void set(JTextComponent field, String value) {
        Ui.onEdt(() -> field.setText(value));
    }

    static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("MM/dd/yyyy").format(c.getTime());
    }

    static JSONObject leave(String type, String start, String end) {
        JSONObject row = new JSONObject().put("LeavePoolId", String.valueOf(store.nextId())).put("CompanyId", "1").put("UserId", "1")
                .put("LeaveTypeId", type).put("LeaveStart", start).put("LeaveEnd", end).put("LeaveReason", "Away").put("Status", "LEAVE_PENDING");
        store.table("Leave").add(row);
        return row;
    }

    /** Selects the item shown as name (the leave combos pad their items). */
    static void choose(Object form, String name) {
        JComboBox<?> combo = f(form, "jComboBox1");
        Ui.onEdt(() -> {
            for (int i = 0; i < combo.getItemCount(); i++) {
                if (combo.getItemAt(i).toString().trim().equals(name)) {
                    combo.setSelectedIndex(i);
                }
            }
        });
    }

    static ApplyLeave applyForm() {
        Utility.applyLeave = null;
        open("Apply Leave");
        Ui.waitFor(() -> Utility.applyLeave != null && ((JComboBox<?>) f(Utility.applyLeave, "jComboBox1")).getItemCount() > 1);
        return Utility.applyLeave;
    }

    // ---- leave

    @Test
    void historyListsOwnLeavesByTypeTenToAPage() {
        for (int i = 0; i < 11; i++) {
            leave("2", "04/0" + (i % 9 + 1) + "/2026 09:00 AM", "04/0" + (i % 9 + 1) + "/2026 06:00 PM");
        }
        open("History");
        search("sick");
        waitRows(LeaveListHeader.class, 10);
        Ui.click(tip(HRClass.jPanel1, text("Next")));
        LeaveDetail detail = waitRows(LeaveDetail.class, 1).get(0);
        assertEquals("Full Day", ((JLabel) f(detail, "jLabel12")).getText());
    }

    @Test
    void aHistorySearchWithAnAmpersandFindsOnlyThatType() {
        List<JSONObject> types = List.of(new JSONObject().put("LeaveTypeId", String.valueOf(store.nextId())).put("CompanyId", "1").put("LeaveTypeName", "Study Leave"),
                new JSONObject().put("LeaveTypeId", String.valueOf(store.nextId())).put("CompanyId", "1").put("LeaveTypeName", "Study & Exam Leave"));
        store.table("LeaveType").addAll(types);
        List<JSONObject> leaves = List.of(leave(types.get(0).getString("LeaveTypeId"), "06/01/2026 09:00 AM", "06/01/2026 06:00 PM"),
                leave(types.get(1).getString("LeaveTypeId"), "06/02/2026 09:00 AM", "06/02/2026 06:00 PM"));
        try {
            open("History");
            search("study & exam");
            Ui.waitFor(() -> Ui.all(HRClass.jPanel1, LeaveListHeader.class).stream().map(h -> h.LeaveType).toList().equals(List.of("Study & Exam Leave")));
        } finally {
            store.table("LeaveType").removeAll(types);
            store.table("Leave").removeAll(leaves);
        }
    }

    @Test
    void applyForLeaveChecksTheFormAndTheHrProfile() {
        JSONObject user = store.find("User", "UserId", "1");
        user.put("ShiftId", "0");
        ApplyLeave form = applyForm();
        choose(form, "Annual Leave");
        set(f(form, "jTextField2"), day(3));
        set(f(form, "jTextField4"), day(5));
        set(f(form, "jTextArea1"), "Trip home");
        try {
            assertEquals(text("YouCanNotApplyLeaveConsultYourCA"), alert(() -> Ui.click(f(form, "jLabel10"))));
        } finally {
            user.put("ShiftId", "1");
        }
        ApplyLeave again = applyForm();
        assertEquals(text("LeaveTypeRequired"), alert(() -> Ui.click(f(again, "jLabel10"))));
        choose(again, "Annual Leave");
        set(f(again, "jTextField2"), day(5));
        set(f(again, "jTextField4"), day(3));
        assertEquals(text("EndDateShouldNotBeforeStartDate"), alert(() -> Ui.click(f(again, "jLabel10"))));
        set(f(again, "jTextField4"), day(7));
        assertEquals(text("ReasonRequired"), alert(() -> Ui.click(f(again, "jLabel10"))));
        set(f(again, "jTextArea1"), "Trip home");
        assertEquals(text("LeaveSuccessfullySaved"), alert(() -> Ui.click(f(again, "jLabel10"))));
        JSONObject saved = store.find("Leave", "LeaveReason", "Trip home");
        assertEquals("3|1|LEAVE_PENDING|" + day(5), saved.getString("LeaveTypeId") + "|" + saved.getString("UserId") + "|"
                + saved.getString("Status") + "|" + saved.getString("LeaveStart").split(" ")[0]);
    }

    @Test
    void editALeaveFromHistory() {
        JSONObject casual = leave("1", "05/20/2026 09:00 AM", "05/20/2026 01:00 PM");
        open("History");
        search("Casual");
        LeaveDetail detail = waitRows(LeaveDetail.class, 1).stream()
                .filter(d -> ((JLabel) f(d, "jLabel12")).getText().equals("Partial Day")).findFirst().orElseThrow();
        Utility.editLeave = null;
        Ui.click(f(detail, "jLabel21"));
        Ui.waitFor(() -> Utility.editLeave != null && "Casual Leave".equals(String.valueOf(((JComboBox<?>) f(Utility.editLeave, "jComboBox1")).getSelectedItem()).trim()));
        EditLeave form = Utility.editLeave;
        set(f(form, "jTextArea1"), " ");
        assertEquals(text("ReasonRequired"), alert(() -> Ui.click(f(form, "jLabel11"))));
        set(f(form, "jTextArea1"), "Doctor visit");
        assertEquals(text("LeaveUpdatedSuccessfully"), alert(() -> Ui.click(f(form, "jLabel11"))));
        assertEquals("Doctor visit|05/20/2026 09:00 AM|05/20/2026 01:00 PM",
                casual.getString("LeaveReason") + "|" + casual.getString("LeaveStart") + "|" + casual.getString("LeaveEnd"));
    }

    // ---- holidays

    @Test
    void theHolidayTabListsTheCompanysHolidays() {
        open("History");
        Utility.holidayList = null;
        Ui.click(Ui.withText(hr, "Holiday"));
        Ui.waitFor(() -> Utility.holidayList != null && !Ui.all(HRClass.jPanel1, HolidayHeader.class).isEmpty());
        search("new year");
        assertEquals("New Year", waitRows(HolidayHeader.class, 1).get(0).jLabel1.getText());
    }

    @Test
    void theTabLeftForHolidayOpensAgainAndHolidayReloads() {
        open("History");
        Component history = Ui.withText(hr, "History"), holiday = Ui.withText(hr, "Holiday");
        Utility.holidayList = null;
        Ui.click(holiday);
        Ui.waitFor(() -> Utility.holidayList != null && !hr.isClick);
        Ui.click(history);
        Ui.waitFor(() -> Utility.holidayList.getContentPane().getParent() != HRClass.jPanel1 && !hr.isClick);
        Utility.holidayList = null;
        Ui.click(holiday);
        Ui.waitFor(() -> Utility.holidayList != null && !hr.isClick);
        settled();
    }

    @Test
    void eachTabPutsItsScreenInOnTheEventThread() {
        open("History");
        settled();
        List<Boolean> onEdt = new CopyOnWriteArrayList<>();
        ContainerListener record = new ContainerAdapter() {
            @Override
            public void componentAdded(ContainerEvent e) {
                onEdt.add(SwingUtilities.isEventDispatchThread());
            }
        };
        HRClass.jPanel1.addContainerListener(record);
        try {
            for (String tab : List.of("Holiday", "Apply Leave", "History")) {
                int before = onEdt.size();
                Ui.click(Ui.withText(hr, tab));
                Ui.waitFor(() -> onEdt.size() > before && !hr.isClick);
                settled();
            }
        } finally {
            HRClass.jPanel1.removeContainerListener(record);
        }
        assertEquals(List.of(), onEdt.stream().filter(b -> !b).toList());
    }

    @Test
    void addHolidayAsksForANameThenSaves() {
        open("Holiday");
        Utility.addHoliday = null;
        Ui.click(tip(HRClass.jPanel1, text("Add")));
        AddHoliday form = Utility.addHoliday;
        assertEquals(text("HolidayNameRequired"), alert(() -> Ui.click(f(form, "jLabel10"))));
        set(f(form, "jTextField2"), "Founders Day");
        set(f(form, "jTextField3"), day(30));
        set(f(form, "jTextArea1"), "Picnic & games");
        // "No" chosen from the keyboard (space on the focused button) makes it a one-off holiday.
        Ui.click(f(form, "jRadioButton2"));
        assertEquals(text("CompanyHolidaySavedSuccessfully"), alert(() -> Ui.click(f(form, "jLabel10"))));
        JSONObject saved = store.find("CompanyHoliday", "HolidayName", "Founders Day");
        assertEquals(day(30) + "|Picnic & games|1001|Full Day|false", saved.getString("HolidayDate") + "|" + saved.getString("HolidayDes")
                + "|" + saved.getString("StatusId") + "|" + saved.getString("Duration") + "|" + saved.getString("IsRecurring"));
    }

    @Test
    void editHolidayFromItsRow() {
        JSONObject may = new JSONObject().put("HolidayId", String.valueOf(store.nextId())).put("CompanyId", "1").put("HolidayName", "May Day")
                .put("HolidayDate", "05/01/2027").put("IsFullDay", "true").put("CompanyLocationId", "1").put("FromTime", "").put("ToTime", "")
                .put("IsRecurring", "false").put("HolidayDes", "").put("StatusId", "1001").put("Duration", "Full Day");
        store.table("CompanyHoliday").add(may);
        open("Holiday");
        search("May Day");
        Ui.click(Ui.withText(waitRows(HolidayHeader.class, 1).get(0), text("Edit")));
        JTextField name = Ui.all(HRClass.jPanel1, JTextField.class).get(0);
        Component update = Ui.withText(HRClass.jPanel1, text("Update"));
        set(name, "");
        assertEquals(text("HolidayNameRequired"), alert(() -> Ui.click(update)));
        set(name, "Workers Day");
        set(Ui.all(HRClass.jPanel1, JTextArea.class).get(0), "Closed");
        assertEquals(text("CompanyHolidaySuccessfullyUpdated"), alert(() -> Ui.click(update)));
        assertEquals("Workers Day|Closed|05/01/2027", may.getString("HolidayName") + "|" + may.getString("HolidayDes") + "|" + may.getString("HolidayDate"));
    }
}
