package PrivaLio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import support.Ui;

/** A record's follow-ups, for a prospect, a lead and an opportunity. */
class FollowUpsTest {

    @BeforeAll
    static void signIn() {
        Crm.start();
    }

    /** tab, seeded record id, list, add form, edit form, the header's id field and delete icon. */
    record Kind(String tab, int leadId, Class<? extends JFrame> list, Class<? extends JFrame> add, Class<? extends JFrame> edit,
            String idField, String delete) {
    }

    static Kind kind(String tab) {
        return switch (tab) {
            case "Prospects" -> new Kind(tab, 3, FollowUpsList.class, AddFollowUps.class, EditFollowUps.class, "FollowUpId", "jLabel9");
            case "Lead" -> new Kind(tab, 1, FollowUpsLeadList.class, AddLeadFollowUps.class, EditFollowUpsLead.class, "FollowUpId", "jLabel7");
            default -> new Kind(tab, 5, FollowUpsOpportunityList.class, AddOpportunityFollowUps.class, EditFollowUpsOpportunity.class,
                    "FolowUpId", "jLabel7");
        };
    }

    static String day(int fromToday) {
        return new SimpleDateFormat("MM/dd/yyyy").format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    static JFrame followUps(Kind k) {
        JFrame records = Crm.tab(k.tab(), () -> RecordsTest.list(k.tab()));
        return ContactsTest.loaded(Crm.open(Crm.label(Crm.part(records, "Detail", "LeadId", k.leadId()), "jLabel19"), k.list()));
    }

    static List<String> messages(JFrame list) {
        return Crm.<FollowUpsEntity>rows(list, "FollowupsList").stream().map(FollowUpsEntity::getFollowUpMessage).toList();
    }

    /** Whether the list shows these messages; false while its loader is still refilling the rows. */
    static boolean shows(JFrame list, List<String> expected) {
        try {
            return messages(list).equals(expected);
        } catch (RuntimeException stillLoading) {
            return false;
        }
    }

    static JSONObject followUp(Kind k, String message) {
        JSONObject row = new JSONObject(Crm.row("CrmFollowUp", "FollowUpId", 1).toMap()).put("FollowUpId", String.valueOf(Crm.store().nextId()))
                .put("FollowUpSourceId", String.valueOf(k.leadId())).put("FollowUpMessage", message).put("FollowUpScheduleDate", day(2));
        synchronized (Crm.store()) {
            Crm.store().table("CrmFollowUp").add(row);
        }
        return row;
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void aRecordListsItsFollowUpsPagesAndSearchesThem(String tab) {
        Kind k = kind(tab);
        List<JSONObject> added = new java.util.ArrayList<>();
        // More than a page, so the second page is never empty.
        for (int i = 0; i < 12; i++) {
            added.add(followUp(k, "Listed " + tab + " " + i));
        }
        List<String> all = Crm.store().where("CrmFollowUp", "FollowUpSourceId", String.valueOf(k.leadId())).stream()
                .map(f -> f.getString("FollowUpMessage")).toList();
        try {
            JFrame list = followUps(k);
            Ui.waitFor(() -> shows(list, all.subList(0, 10)));
            Ui.waitFor(() -> !Ui.<Boolean>field(list, "onClicked"));
            Ui.click(Ui.at(Crm.label(list, "jLabel14")));
            Ui.waitFor(() -> shows(list, all.subList(10, all.size())));
            Ui.waitFor(() -> !Ui.<Boolean>field(list, "onClicked"));
            Ui.click(Ui.at(Crm.label(list, "jLabel13")));
            Ui.waitFor(() -> shows(list, all.subList(0, 10)));
            Crm.type(list, "jTextField1", "listed " + tab + " 7");
            Crm.enter(list, "jTextField1");
            JFrame found = ContactsTest.loaded(Crm.replacing(list, k.list()));
            Ui.waitFor(() -> shows(found, List.of("Listed " + tab + " 7")));
        } finally {
            synchronized (Crm.store()) {
                Crm.store().table("CrmFollowUp").removeAll(added);
            }
        }
    }

    /** The topmost panel in a list's jPanel1, or null while it is empty. */
    static Container top(JFrame list) {
        Component[] shown = Crm.<JPanel>field(list, "jPanel1").getComponents();
        return shown.length == 0 ? null : (Container) shown[0];
    }

    /** How many follow-up rows the topmost panel of a list's jPanel1 shows. */
    static long shownRows(JFrame list) {
        Container top = top(list);
        return top == null ? -1 : Ui.all(top, JPanel.class).stream().filter(p -> p.getClass().getSimpleName().endsWith("Header")).count();
    }

    @Test
    void nextAfterAFullLastPageStillShowsItsRows() {
        String tab = "Prospects";
        Kind k = kind(tab);
        List<JSONObject> added = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i++) {
            added.add(followUp(k, "Tenth " + tab + " " + i));
        }
        try {
            JFrame all = followUps(k);
            Crm.type(all, "jTextField1", "tenth " + tab);
            Crm.enter(all, "jTextField1");
            JFrame list = ContactsTest.loaded(Crm.replacing(all, k.list()));
            Ui.waitFor(() -> !Ui.<Boolean>field(list, "onClicked") && shownRows(list) == 10);
            Container before = top(list);
            Ui.click(Ui.at(Crm.label(list, "jLabel14")));
            Ui.waitFor(() -> top(list) != before && shownRows(list) == 10);
        } finally {
            synchronized (Crm.store()) {
                Crm.store().table("CrmFollowUp").removeAll(added);
            }
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void addingAFollowUpNeedsAFutureDateAndAMode(String tab) {
        Kind k = kind(tab);
        JFrame form = Crm.open(Crm.label(followUps(k), "jLabel6"), k.add());
        Crm.type(form, "jTextField1", day(-1));
        Ui.onEdt(() -> Ui.<JTextArea>field(form, "jTextArea1").setText("Added " + tab));
        Crm.expect(Crm.label(form, "jLabel10"), "FutureDate");
        Crm.type(form, "jTextField1", day(1));
        Crm.expect(Crm.label(form, "jLabel10"), "ModeOfCommunicationRequired");
        Ui.onEdt(() -> Ui.<JComboBox<?>>field(form, "jComboBox2").setSelectedIndex(1));
        Crm.expect(Crm.label(form, "jLabel10"), "FollowUpSuccessfullySaved");
        assertTrue(messages(ContactsTest.loaded(Crm.shown(k.list()))).contains("Added " + tab));
        JSONObject row = Crm.row("CrmFollowUp", "FollowUpMessage", "Added " + tab);
        assertEquals(List.of(String.valueOf(k.leadId()), "1", day(1)),
                List.of(row.getString("FollowUpSourceId"), row.getString("RefId1"), row.getString("FollowUpScheduleDate")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void editingAFollowUpKeepsItsModeAndNeedsAComment(String tab) {
        Kind k = kind(tab);
        String id = followUp(k, "To edit " + tab).put("RefId1", "2").getString("FollowUpId");
        JFrame list = followUps(k);
        JFrame form = Crm.open(Crm.label(Crm.part(list, "Header", k.idField(), id), "jLabel8"), k.edit());
        Ui.onEdt(() -> Ui.<JTextArea>field(form, "jTextArea1").setText(" "));
        Crm.expect(Crm.label(form, "jLabel10"), "CommentsRequired");
        Ui.onEdt(() -> Ui.<JTextArea>field(form, "jTextArea1").setText("Edited " + tab));
        Crm.expect(Crm.label(form, "jLabel10"), "FollowUpSuccessfullyUpdated");
        JSONObject row = Crm.row("CrmFollowUp", "FollowUpId", id);
        assertEquals(List.of("Edited " + tab, "2", day(2)),
                List.of(row.getString("FollowUpMessage"), row.getString("RefId1"), row.getString("FollowUpScheduleDate")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void aFollowUpIsDeletedFromItsRowOnlyWhenConfirmed(String tab) {
        Kind k = kind(tab);
        String id = followUp(k, "To delete " + tab).getString("FollowUpId");
        JLabel delete = Ui.field(Crm.part(followUps(k), "Header", k.idField(), id), k.delete());
        Crm.refuse(delete);
        assertNotNull(Crm.row("CrmFollowUp", "FollowUpId", id));
        Crm.confirm(delete, "recordDeleted");
        assertNull(Crm.row("CrmFollowUp", "FollowUpId", id));
    }

    @Test
    void aLeadFollowUpDeletedFromItsRowRebuildsTheListOnTheEventThread() {
        Kind k = kind("Lead");
        String id = followUp(k, "Rebuilt " + k.tab()).getString("FollowUpId");
        JFrame list = followUps(k);
        JLabel delete = Ui.field(Crm.part(list, "Header", k.idField(), id), k.delete());
        assertEquals(List.of(), Crm.repaintedOffTheEventThread(() -> {
            Crm.confirm(delete, "recordDeleted");
            ContactsTest.loaded(Crm.replacing(list, k.list()));
        }));
        assertNull(Crm.row("CrmFollowUp", "FollowUpId", id));
    }
}
