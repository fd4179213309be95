package IxtaRel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.Store;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

/** The month calendar, a day's events, adding, editing and deleting events, availability. */
class EventJobsTest {

    static LoginNew login;
    static Store store;
    static String day = new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());

    @BeforeAll
    static void openEvents() {
        login = StandIn.signIn("admin@example.com", "admin123");
        store = StandIn.server().store;
        Ui.onEdt(() -> new EventManagementClass(login));
    }

    static String text(String key) {
        return Utility.getLocalizationFilter(key);
    }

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

    /** The month view, once drawn. */
    static Events calendar() {
        Events[] shown = new Events[1];
        Ui.waitFor(() -> {
            List<Events> all = Ui.all(EventManagementClass.jPanel1, Events.class);
            shown[0] = all.size() == 1 ? all.get(0) : null;
            return shown[0] != null && shown[0].tblCalendar != null && !month(shown[0]).isEmpty()
                    && !Ui.<JLabel>field(shown[0], "jLabel8").isVisible();
        });
        return shown[0];
    }

    static String month(Events events) {
        return Ui.<JLabel>field(events, "jLabel3").getText();
    }

    /** Opens the Add Event form from the calendar, once its member rows are there. */
    static void openAddEvent() {
        calendar();
        Ui.click(Ui.field(Utility.eventManagementList, "jLabel18"));
        Ui.waitFor(() -> Ui.all(EventManagementClass.jPanel1, EventMembers.class).size() == 2);
    }

    static void times(String start, String end) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("hh:mm a");
        Ui.onEdt(() -> {
            try {
                AddEvent.editor.getModel().setValue(f.parse(start));
                AddEvent.editor1.getModel().setValue(f.parse(end));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    void addEventShowsOnTheMonthAndStepsMonths() throws Exception {
        Events events = calendar();
        String thisMonth = month(events);
        openAddEvent();
        JLabel save = (JLabel) Ui.withText(EventManagementClass.jPanel1, text("Save"));
        assertEquals(text("TitleIsRequired"), alert(() -> Ui.click(save)));
        Ui.onEdt(() -> {
            Ui.all(EventManagementClass.jPanel1, javax.swing.JTextField.class).stream()
                    .filter(f -> !(f instanceof javax.swing.JFormattedTextField) && f.isEditable()).findFirst().orElseThrow().setText("Planning");
            AddEvent.jTextField2.setText(day);
            AddEvent.jTextField4.setText(day);
        });
        times("11:00 AM", "10:00 AM");
        assertEquals(text("StartDateOrTimeShouldBeLessThanEndDateOrTime"), alert(() -> Ui.click(save)));
        times("10:00 AM", "11:00 AM");
        Ui.click(Ui.field(Ui.all(EventManagementClass.jPanel1, EventMembers.class).get(1), "jLabel12"));
        assertEquals(List.of("2-0"), AddEvent.selectedAvailId);
        Ui.click(Ui.all(Ui.all(EventManagementClass.jPanel1, EventMembers.class).get(1), javax.swing.JCheckBox.class).get(0));
        assertEquals("Event has been successfully saved", alert(() -> Ui.click(save)));
        JSONObject saved = store.find("Event", "Subject", "Planning");
        assertEquals("2", saved.getString("Members"));
        assertEquals("1", saved.getString("LocationId"));

        events = calendar();
        assertEquals(thisMonth, month(events));
        String key = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        assertTrue(Ui.<List<Events.CalendarListEntity>>field(events, "calendarCounterList").stream().anyMatch(c -> c.getLeaveStartDate().equals(key)));
        Events shown = events;
        Ui.click(Ui.field(shown, "jLabel9"));
        Ui.waitFor(() -> !month(shown).equals(thisMonth));
        Ui.click(Ui.field(shown, "jLabel7"));
        Ui.waitFor(() -> month(shown).equals(thisMonth) && !Ui.<JLabel>field(shown, "jLabel8").isVisible());
        assertTrue(Ui.<List<Events.CalendarListEntity>>field(shown, "calendarCounterList").stream().anyMatch(c -> c.getLeaveStartDate().equals(key)));

        // The user filter: user 2 has the event, so it stays; the location list is offered to the CA.
        JComboBox<?> users = Ui.field(Utility.eventManagementList, "jComboBox1");
        assertTrue(users.isVisible() && Ui.<JComboBox<?>>field(Utility.eventManagementList, "jComboBox2").isVisible());
        Ui.onEdt(() -> users.setSelectedItem("Uno User"));
        Ui.waitFor(() -> EventManagementList.userId == 2);
        Ui.onEdt(() -> users.setSelectedIndex(0));
    }

    @Test
    void editOfAnEventDeletedMeanwhileReturnsToTheCalendar() throws Exception {
        store.table("Event").add(new JSONObject().put("EventId", "942").put("CompanyId", "1").put("Subject", "Review").put("EventDesc", "Weekly")
                .put("StartDate", day).put("EndDate", day).put("EventStartTime", "02:00 PM").put("EventEndTime", "03:00 PM")
                .put("LocationId", "1").put("CreatedBy", "1").put("Members", "1").put("Clients", ""));
        Events events = calendar();
        Calendar now = Calendar.getInstance();
        int cell = now.get(Calendar.DAY_OF_MONTH) + new java.util.GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1).get(Calendar.DAY_OF_WEEK) - 2;
        Ui.onEdt(() -> {
            events.tblCalendar.changeSelection(cell / 7, cell % 7, false, false);
            events.tblCalendar.prepareRenderer(events.tblCalendar.getCellRenderer(cell / 7, cell % 7), cell / 7, cell % 7);
        });
        Ui.waitFor(() -> Ui.all(EventManagementClass.jPanel1, EventHeader.class).stream().anyMatch(h -> h.jLabel1.getText().equals("Review")));
        EventHeader review = Ui.all(EventManagementClass.jPanel1, EventHeader.class).stream()
                .filter(h -> h.jLabel1.getText().equals("Review")).findFirst().orElseThrow();
        store.remove("Event", "EventId", "942");
        assertEquals(text("NoRecordFound"), alert(() -> Ui.click(Ui.field(review, "jLabel8"))));
        calendar();
    }

    @Test
    void dayListEditAvailabilityAndDelete() throws Exception {
        store.table("Event").add(new JSONObject().put("EventId", "941").put("CompanyId", "1").put("Subject", "Standup").put("EventDesc", "Daily")
                .put("StartDate", day).put("EndDate", day).put("EventStartTime", "09:00 AM").put("EventEndTime", "09:30 AM")
                .put("LocationId", "1").put("CreatedBy", "1").put("Members", "1,2").put("Clients", "11"));
        Events events = calendar();
        Calendar now = Calendar.getInstance();
        int first = new java.util.GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1).get(Calendar.DAY_OF_WEEK);
        int cell = now.get(Calendar.DAY_OF_MONTH) + first - 2;
        JTable table = events.tblCalendar;
        Ui.onEdt(() -> {
            table.changeSelection(cell / 7, cell % 7, false, false);
            table.prepareRenderer(table.getCellRenderer(cell / 7, cell % 7), cell / 7, cell % 7);
        });
        Ui.waitFor(() -> Ui.all(EventManagementClass.jPanel1, EventHeader.class).stream().anyMatch(h -> h.jLabel1.getText().equals("Standup")));
        EventHeader standup = Ui.all(EventManagementClass.jPanel1, EventHeader.class).stream()
                .filter(h -> h.jLabel1.getText().equals("Standup")).findFirst().orElseThrow();

        // Edit: the form opens filled, with the event's members and client ticked.
        Ui.click(Ui.field(standup, "jLabel8"));
        Ui.waitFor(() -> AddEvent.selectedUrsId.size() == 2 && AddEvent.selectedClientId.size() == 1);
        assertEquals(day, AddEvent.jTextField2.getText());
        // At the event's own time its member and client have an event: both show busy.
        Ui.click(Ui.field(Ui.all(EventManagementClass.jPanel1, EventMembers.class).get(1), "jLabel12"));
        assertEquals(List.of("2-1"), AddEvent.selectedAvailId);
        Ui.click(Ui.field(Ui.all(EventManagementClass.jPanel1, EventClientAdd.class).get(0), "jLabel12"));
        assertEquals(List.of("11-1"), AddEvent.selectedClientAvailId);
        JLabel save = (JLabel) Ui.withText(EventManagementClass.jPanel1, text("Save"));
        Ui.onEdt(() -> Ui.all(EventManagementClass.jPanel1, javax.swing.JTextField.class).stream()
                .filter(f -> "Standup".equals(f.getText())).findFirst().orElseThrow().setText("Standup moved"));
        assertEquals("Event has been successfully saved", alert(() -> Ui.click(save)));
        assertEquals("Standup moved", store.find("Event", "EventId", "941").getString("Subject"));

        // Delete it from the day's list.
        Events again = calendar();
        Ui.onEdt(() -> {
            again.tblCalendar.changeSelection(cell / 7, cell % 7, false, false);
            again.tblCalendar.prepareRenderer(again.tblCalendar.getCellRenderer(cell / 7, cell % 7), cell / 7, cell % 7);
        });
        Ui.waitFor(() -> Ui.all(EventManagementClass.jPanel1, EventHeader.class).stream().anyMatch(h -> h.jLabel1.getText().equals("Standup moved")));
        EventHeader moved = Ui.all(EventManagementClass.jPanel1, EventHeader.class).stream()
                .filter(h -> h.jLabel1.getText().equals("Standup moved")).findFirst().orElseThrow();
        Ui.answer(text("Yes"));
        assertEquals("Event has been successfully deleted", alert(() -> Ui.click(Ui.field(moved, "jLabel7"))));
        assertNull(store.find("Event", "EventId", "941"));
        Ui.waitFor(() -> Ui.all(EventManagementClass.jPanel1, EventHeader.class).stream().noneMatch(h -> h.jLabel1.getText().equals("Standup moved"))
                && Ui.all(EventManagementClass.jPanel1, EventHeader.class).size() > 0);
        Ui.click(Ui.withText(EventManagementClass.jPanel1, "Back To List"));
        calendar();
    }
}
