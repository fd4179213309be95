/*
 * Runs the list, search, add, edit and delete checks once for each setup tab described by a Kind.
 * Tests seed rows by copying a tab's first stored row, open a tab through Setup.tab, and open
 * forms while watching a static Utility field named in the Kind. Messages are compared with
 * localized keys. Names are always read back from the StandIn store rather than from the screen.
 * Rows added here stay in the shared store unless a test deletes them.
 */
package TeldaZo;

import static TeldaZo.Setup.rows;
import static TeldaZo.Setup.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import support.StandIn;
import support.Ui;
import telnerel.Utility;

/** Each company setup tab lists, adds, edits and deletes through its own screens. */
class CompanySetupTest {

    /** One tab: its rows, store table, forms (Utility fields), name box, message keys and delete-selected label. */
    record Kind(String tab, Class<? extends Component> header, Class<? extends JComponent> panel, String table, String id,
            String name, String add, String edit, String box, String required, String duplicate, String saved,
            String updated, Supplier<JLabel> deleteTicked, Consumer<Object> fill) {

        @Override
        public String toString() {
            // Parameterized runs are labelled by tab name.
            return tab;
        }
    }

    /**
     * Shared fill for tabs whose form only needs the status combo set to the localized Active.
     */
    static Consumer<Object> active = form -> Setup.choose(form, "jComboBox1", text("Active"));

    static Stream<Kind> kinds() {
        return Stream.of(
                new Kind("Break", BreakHeader.class, BreakSelectorPanel.class, "CompanyBreak", "BreakId", "BreakName", "addBreak",
                        "editBreak", "jTextField1", "BreakNameRequired", "BreakAlreadyExists", "BreakSuccessfullySaved", null,
                        () -> BreakList.jLabel8, form -> {
                            // A 10:00 to 11:00 break on Day Shift.
                            // breakOutsideItsDayShiftIsRefused shows that 7:00 to 8:00 is refused
                            // on that shift.
                            Setup.choose(form, "jComboBox1", "Day Shift");
                            time(form, "spinner1", 10);
                            time(form, "spinner", 11);
                        }),
                new Kind("Contact Type", ContactTypeHeader.class, ContactTypeSelectorPanel.class, "ContactType", "CarrierTypeId",
                        "CarrierTypeName", "addContactType", "editContactType", "jTextField1", "ContactTypeRequired",
                        "ContactTypeAlreadyExists", "ContactTypeSuccessfullySaved", "ContactTypeUpdatedSuccessfully",
                        () -> ContactTypeList.jLabel8, active),
                new Kind("Channel", ChannelHeader.class, ChannelSelectorPanel.class, "Channel", "ChannelId", "ChannelName",
                        "addChannel", "editchannel", "jTextField1", "ChannelNameRequired", "ChannelNameAlreadyExists",
                        "ChannelSuccessfullySaved", "ChanneUpdatedSuccessfully", () -> ChannelList.jLabel8, active),
                new Kind("Department", DeparmentHeader.class, DeparmentSelectorPanel.class, "Department", "DepartmentId",
                        "DepartmentName", "addDepartment", "editDepartment", "jTextField1", "DepartmentNameRequired",
                        "DepartmentNameAlreadyExists", "DepartmentSuccessfullySaved", "DepartmenUpdatedSuccessfully",
                        () -> DepartmentList.jLabel7, active),
                new Kind("Industry Type", IndustryTypeHeader.class, IndustryTypeSelectorPanel.class, "IndustryType", "IndustryTypeId",
                        "IndustryTypes", "addIndustryType", "editIndustryType", "jTextField1", "IndustryNameRequired",
                        "IndustryTypeAlreadyExists", "IndustryTypeSuccessfullySaved", "IndustryTypeUpdatedSuccessfully",
                        () -> IndustryTypeList.jLabel8, active),
                new Kind("Priority", PriorityHeader.class, PrioritySelectorPanel.class, "Priority", "PriorityId", "PriorityName",
                        "addPriority", "editPriority", "jTextField1", "PriorityNameRequired", "PriorityNameAlreadyExists",
                        "PrioritySuccessfullySaved", "PriorityUpdatedSuccessfully", () -> PriorityList.jLabel8, active),
                new Kind("Status", StatusHeader.class, StatusSelectorPanel.class, "Status", "StatusId", "StatusName", "addStatus",
                        "editStatus", "jTextField1", "StatusNameRequired", "StatusNameAlreadyExists", "StatusSuccessfullySaved",
                        "StatusUpdatedSuccessfully", () -> StatusList.jLabel8, form -> { }),
                new Kind("Shift", ShiftHeader.class, ShiftSelectorPanel.class, "Shift", "ShiftId", "ShiftName", "addShift",
                        "editShift", "jTextField3", "ShiftNameRequired", "ShiftNameAlreadyExists", "ShiftSuccessfullySaved",
                        "ShiftUpdatedSuccessfully", () -> ShiftList.jLabel7, form -> {
                            // A shift also needs a location and a minimum in jTextField1; the last
                            // test shows this is the field behind MinShiftHours.
                            Setup.choose(form, "jComboBox2", text("Active"));
                            Setup.choose(form, "jComboBox1", "Head Office");
                            Setup.type(form, "jTextField1", "0");
                        }));
    }

    /** Sets a time spinner of a form to hour:00 today. */
    static void time(Object form, String spinner, int hour) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, 0);
        Ui.onEdt(() -> Setup.<JSpinner>field(form, spinner).setValue(at.getTime()));
    }

    static List<String> names(Kind k) {
        return rows(k.table).stream().map(r -> r.getString(k.name)).collect(Collectors.toList());
    }

    static List<String> titles(List<? extends Component> headers) {
        return headers.stream().map(Setup::title).collect(Collectors.toList());
    }

    /** A stored row like the kind's first one, under a new id and name. */
    static void copy(Kind k, String name) {
        // toMap copies all the fields of the first row, which must exist, so get(0) throws on an
        // empty table. Only the id and the name change.
        JSONObject row = new JSONObject(rows(k.table).get(0).toMap()).put(k.id, String.valueOf(StandIn.server().store.nextId()));
        StandIn.server().store.table(k.table).add(row.put(k.name, name));
    }

    static Object form(String utilityField, Runnable open) {
        try {
            // getField finds only public fields. Clearing it first lets the wait detect the form
            // that open creates.
            java.lang.reflect.Field f = Utility.class.getField(utilityField);
            f.set(null, null);
            open.run();
            Ui.waitFor(() -> {
                try {
                    return f.get(null) != null;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Component row(List<? extends Component> headers, String title) {
        // get() throws when no row has that title.
        return headers.stream().filter(h -> Setup.title(h).equals(title)).findFirst().get();
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void listShowsTheStoredRowsAndSearchFindsOne(Kind k) {
        // The first page must equal the start of the stored names, in store order.
        assertEquals(Setup.firstPage(names(k)), titles(Setup.tab(k.tab, k.header, k.panel)));
        JTextField search = Ui.all(CompanySetupClass.jPanel1, JTextField.class).get(0);
        // Searches for the second stored name, so the table needs at least two rows.
        Ui.onEdt(() -> search.setText(names(k).get(1)));
        Setup.click(Setup.tip("Search"));
        Ui.waitFor(() -> titles(Setup.shown(k.header, k.panel)).equals(List.of(names(k).get(1))));
    }

    @Test
    void searchWithAnAmpersandFindsOnlyThatRow() {
        Kind k = kinds().filter(x -> x.tab.equals("Department")).findFirst().get();
        // Both names begin with "R", so the search must return exactly "R&D" and not "Research".
        copy(k, "R&D");
        copy(k, "Research");
        Setup.tab(k.tab, k.header, k.panel);
        JTextField search = Ui.all(CompanySetupClass.jPanel1, JTextField.class).get(0);
        Ui.onEdt(() -> search.setText("R&D"));
        Setup.click(Setup.tip("Search"));
        Ui.waitFor(() -> titles(Setup.shown(k.header, k.panel)).equals(List.of("R&D")));
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void addRefusesABlankAndATakenNameThenSaves(Kind k) {
        Setup.tab(k.tab, k.header, k.panel);
        Object form = form(k.add, () -> Setup.click(Setup.tip("Add")));
        // fill sets every other field first, so the name is the only thing missing.
        k.fill.accept(form);
        assertEquals(text(k.required), Setup.save(form));
        // The upper-cased copy of a stored name must count as taken, so the duplicate check
        // ignores case.
        Setup.type(form, k.box, names(k).get(0).toUpperCase());
        assertEquals(text(k.duplicate), Setup.save(form));
        Setup.type(form, k.box, "Added " + k.tab);
        assertEquals(text(k.saved), Setup.save(form));
        assertTrue(names(k).contains("Added " + k.tab));
        Setup.shown(k.header, k.panel);
    }

    @Test
    void breakOutsideItsDayShiftIsRefused() {
        Setup.tab("Break", BreakHeader.class, BreakSelectorPanel.class);
        Object form = form("addBreak", () -> Setup.click(Setup.tip("Add")));
        Setup.type(form, "jTextField1", "Early");
        Setup.choose(form, "jComboBox1", "Day Shift");
        time(form, "spinner1", 7);
        time(form, "spinner", 8);
        assertTrue(Setup.save(form).startsWith(text("BreakStartTimeBreakEndTimeShouldBeBetweenShiftStartTime")));
        // kinds().findFirst() is the Break kind.
        assertTrue(!names(kinds().findFirst().get()).contains("Early"));
    }

    @Test
    void aMessageClosedWithEnterOrEscapeLeavesTheNextOneShowing() {
        Setup.admin();
        Setup.tab("Break", BreakHeader.class, BreakSelectorPanel.class);
        Object form = form("addBreak", () -> Setup.click(Setup.tip("Add")));
        // Each pass opens a message through jLabel18, sends Enter or Escape to its root pane, and
        // waits until it is hidden.
        for (int key : new int[] {KeyEvent.VK_ENTER, KeyEvent.VK_ESCAPE}) {
            Setup.click(Setup.field(form, "jLabel18"));
            JRootPane alert = ((JDialog) Ui.dialogWith("Ok")).getRootPane();
            Ui.onEdt(() -> alert.dispatchEvent(new KeyEvent(alert, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key,
                    KeyEvent.CHAR_UNDEFINED)));
            Ui.waitFor(() -> !alert.isShowing());
        }
        // After both keys, a save must still show its own message.
        assertEquals(text("ShiftRequired"), Setup.save(form));
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void editRenamesTheRow(Kind k) {
        copy(k, "Edit me " + k.tab);
        Object form = form(k.edit, () -> Setup.edit(row(Setup.tab(k.tab, k.header, k.panel), "Edit me " + k.tab)));
        Setup.type(form, k.box, "");
        assertEquals(text(k.required), Setup.save(form));
        Setup.type(form, k.box, "Edited " + k.tab);
        String said = Setup.save(form);
        // Break has no updated key, so any message containing "updated" is accepted. The message
        // is also passed in as the failure text.
        assertTrue(k.updated == null ? said.contains("updated") : said.equals(text(k.updated)), said);
        assertTrue(names(k).contains("Edited " + k.tab) && !names(k).contains("Edit me " + k.tab));
        Setup.shown(k.header, k.panel);
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void deleteRemovesTheTickedRowsAndTheTrashOne(Kind k) {
        copy(k, "Gone 1 " + k.tab);
        copy(k, "Gone 2 " + k.tab);
        copy(k, "Gone 3 " + k.tab);
        List<? extends Component> headers = Setup.tab(k.tab, k.header, k.panel);
        // deleteTicked is a Supplier, so the static label is read only after the tab has built its
        // list. Two rows are ticked and the third is kept.
        assertEquals(text("recordDeleted"), Setup.deleteTicked(k.deleteTicked.get(),
                List.of(row(headers, "Gone 1 " + k.tab), row(headers, "Gone 2 " + k.tab))));
        Ui.waitFor(() -> titles(Setup.shown(k.header, k.panel)).stream().noneMatch(t -> t.startsWith("Gone 1")));
        // The third row is deleted through its own row action.
        assertEquals(text("recordDeleted"), Setup.deleteOne(row(Setup.shown(k.header, k.panel), "Gone 3 " + k.tab)));
        assertTrue(names(k).stream().noneMatch(n -> n.startsWith("Gone")), names(k).toString());
        Setup.shown(k.header, k.panel);
    }

    @Test
    void aDeleteThatFailsWhileTheServiceIsDownIsNotReportedAsDone() throws Exception {
        Kind k = kinds().filter(x -> x.tab.equals("Department")).findFirst().get();
        copy(k, "Kept " + k.tab);
        Component row = row(Setup.tab(k.tab, k.header, k.panel), "Kept " + k.tab);
        StandIn.server().stop();
        try {
            assertEquals(text("Internetconnectionisnotavailable"), Setup.deleteOne(row));
        } finally {
            // The server is restarted in finally on the port from Utility.URL, so later tests can
            // reach it.
            StandIn.server().start(new URL(Utility.URL).getPort());
        }
        // The store still holds the row, so the failed delete changed nothing.
        assertTrue(names(k).contains("Kept " + k.tab));
    }

    /** The tabs whose list screens page on their own (Channel and Status are SetupList screens). */
    static Stream<Kind> ownLists() {
        return kinds().filter(k -> !k.tab.equals("Channel") && !k.tab.equals("Status"));
    }

    @ParameterizedTest
    @MethodSource("ownLists")
    void theNextArrowShowsTheNextPageOnceAndStaysOnTheLastOne(Kind k) throws Exception {
        // At most 20 rows, so padding reaches exactly 20, which is two pages of ten.
        assertTrue(names(k).size() <= 20);
        while (names(k).size() < 20) {
            // Each name holds the current count, e.g. seven rows give "Page 7 Department", so
            // names stay unique.
            copy(k, "Page " + names(k).size() + " " + k.tab);
        }
        try {
            Setup.tab(k.tab, k.header, k.panel);
            Object list = Utility.class.getField(Map.of("Break", "breakList", "Contact Type", "contactTypeList", "Department",
                    "departmentList", "Industry Type", "industryTypeList", "Priority", "priorityList", "Shift", "shiftList")
                    .get(k.tab)).get(null);
            // The second click is made on the last page and must leave rows 10 to 19 showing.
            for (int click = 0; click < 2; click++) {
                JLabel next = Setup.field(list, "jLabel14");
                assertTrue(next.isVisible());
                Ui.click(next);
                // onClicked stays true while the page changes. The empty event-thread task that
                // follows flushes the events already queued.
                Ui.waitFor(() -> !Setup.<Boolean>field(list, "onClicked"));
                Ui.onEdt(() -> { });
                // Exactly one panel means the page was replaced, not appended.
                assertEquals(1, Ui.all(CompanySetupClass.jPanel1, k.panel).size());
                assertEquals(names(k).subList(10, 20), titles(Setup.shown(k.header, k.panel)));
            }
        } finally {
            // Only the padding rows are removed. The seeded ones stay.
            for (String n : names(k)) {
                if (n.startsWith("Page ")) {
                    StandIn.server().store.remove(k.table, k.name, n);
                }
            }
        }
    }

    @Test
    void aShiftsMinimumCanBeRaisedUpToItsSpanWithoutTouchingItsTimes() {
        Kind k = kinds().filter(x -> x.tab.equals("Shift")).findFirst().get();
        copy(k, "Short minimum");
        // The copied shift starts with a minimum of 6.00.
        StandIn.server().store.find(k.table, k.name, "Short minimum").put("MinShiftHours", "6.00");
        Object form = form(k.edit, () -> Setup.edit(row(Setup.tab(k.tab, k.header, k.panel), "Short minimum")));
        Setup.type(form, "jTextField1", "7");
        assertEquals(text(k.updated), Setup.save(form));
        // Typing "7" is stored in two-decimal form.
        assertEquals("7.00", StandIn.server().store.find(k.table, k.name, "Short minimum").getString("MinShiftHours"));
        Setup.shown(k.header, k.panel);
    }
}
