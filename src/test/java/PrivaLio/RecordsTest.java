/*
 * Exercises the lead, prospect and opportunity lists. All three share the CrmLead table and are
 * told apart by Crm_Type, the tab name's first letter. Each list is reached through Utility's
 * static field for its tab, and the screen puts a new list there on a search or save. The tests
 * therefore wait on lambdas that return null until that field holds a new list. Records are
 * inserted as copies of lead 1 with a fresh id; the tests then page, search, add, edit and delete
 * through the screens and check CrmLead afterwards.
 */
package PrivaLio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import support.Ui;
import telnerel.Utility;

/** Leads, prospects and opportunities: one list, add, edit and delete each. */
class RecordsTest {

    @BeforeAll
    static void signIn() {
        // Runs once for the class, so every test starts signed in with the CRM module open.
        Crm.start();
    }

    static JFrame list(String tab) {
        // Read again on each call, because a search or save puts a new list in these fields.
        return tab.equals("Lead") ? Utility.leadList : tab.equals("Prospects") ? Utility.prospectList : Utility.opportunitiesList;
    }

    static List<ProspectsEntity> rows(String tab) {
        // proList holds the entities of the page on screen.
        return Crm.rows(list(tab), "proList");
    }

    static JSONObject record(String tab, String name) {
        JSONObject row = new JSONObject(Crm.row("CrmLead", "LeadId", 1).toMap()).put("LeadId", String.valueOf(Crm.store().nextId()))
                .put("Crm_Type", tab.substring(0, 1)).put("LeadName", name);
        synchronized (Crm.store()) {
            Crm.store().table("CrmLead").add(row);
        }
        return row;
    }

    @Test
    void crmShowsATabPerSubscribedModuleAndATabClickSwapsTheList() {
        List<String> tabs = new ArrayList<>();
        // Collects the tab labels in the order jPanel2 holds them.
        for (JLabel label : Ui.all(CRMClass.jPanel2, JLabel.class)) {
            tabs.add(label.getText());
        }
        assertEquals(List.of("Lead", "Prospects", "Opportunity", "Communication", "Additional Contact"), tabs);
        JFrame before = Utility.prospectList;
        Ui.click(Ui.withText(CRMClass.jPanel2, "Prospects"));
        // Returns null until the click has put a new prospect list in place, so loaded waits for
        // that one.
        Crm.loaded(() -> Utility.prospectList == before ? null : Utility.prospectList);
        // The prospect list shows every P record in store order, with names taken from LeadName.
        assertEquals(Crm.store().where("CrmLead", "Crm_Type", "P").stream().map(r -> r.getString("LeadName")).toList(),
                rows("Prospects").stream().map(ProspectsEntity::getClientFirstName).toList());
    }

    @ParameterizedTest
    @ValueSource(strings = {"Lead", "Prospects", "Opportunity"})
    void aListPagesByTenAndSearches(String tab) {
        List<JSONObject> added = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            added.add(record(tab, "Paged " + tab + " " + i));
        }
        // rest is the count page two must show. With 3 other leads plus the 10 added, 13 - 10
        // leaves 3.
        int rest = Crm.store().where("CrmLead", r -> r.getString("Crm_Type").equals(tab.substring(0, 1))).size() - 10;
        JFrame list = Crm.tab(tab, () -> list(tab));
        assertEquals(10, rows(tab).size());
        Ui.click(Crm.label(list, "jLabel14"));
        // Reads both the rows and the loader through list(tab), so the check holds whether or not
        // the page turn replaced the list.
        Ui.waitFor(() -> rows(tab).size() == rest && !Ui.<JLabel>field(list(tab), "jLabel8").isVisible());
        Crm.type(list, "jTextField1", "paged " + tab + " 7");
        Crm.enter(list, "jTextField1");
        // Enter puts a new list in place; the test waits for the swap and then for that list's
        // loader.
        Ui.waitFor(() -> list(tab) != list);
        Crm.loaded(() -> list(tab));
        // The lowercase text must find Paged ... 7 and nothing else.
        assertEquals(List.of("Paged " + tab + " 7"), rows(tab).stream().map(ProspectsEntity::getClientFirstName).toList());
        Crm.type(list(tab), "jTextField1", "nobody at all");
        // Remembers the current list so the wait below can tell the next search's list apart from
        // it.
        JFrame before = list(tab);
        Crm.enter(before, "jTextField1");
        Crm.loaded(() -> list(tab) == before ? null : list(tab));
        assertTrue(rows(tab).isEmpty());
        synchronized (Crm.store()) {
            Crm.store().table("CrmLead").removeAll(added);
        }
    }

    static JFrame search(String tab, String text) {
        JFrame before = Crm.tab(tab, () -> list(tab));
        Crm.type(before, "jTextField1", text);
        Crm.enter(before, "jTextField1");
        // Returns the list that replaced the tab's list after the search, once it has loaded.
        return Crm.loaded(() -> list(tab) == before ? null : list(tab));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Lead", "Prospects", "Opportunity"})
    void aSearchWithAnAmpersandFindsThatRecord(String tab) {
        JSONObject added = record(tab, "R&D " + tab);
        // Searches in lowercase for a name containing &, for example r&d Lead for R&D Lead.
        search(tab, "r&d " + tab);
        // Removes the record before asserting, so a failed assertion does not leave it behind; the
        // screen already holds the result.
        synchronized (Crm.store()) {
            Crm.store().table("CrmLead").remove(added);
        }
        assertEquals(List.of("R&D " + tab), rows(tab).stream().map(ProspectsEntity::getClientFirstName).toList());
    }

    @Test
    void nextAfterAFullLastPageKeepsItsRows() {
        String tab = "Opportunity";
        List<JSONObject> added = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            added.add(record(tab, "Tenth " + tab + " " + i));
        }
        // Narrows the list to the ten added records: one full page and no more.
        JFrame list = search(tab, "tenth " + tab);
        Ui.click(Crm.label(list, "jLabel14"));
        // Waits until the click's handling is over and the loader has hidden.
        Ui.waitFor(() -> !Ui.<Boolean>field(list, "onClicked") && !Ui.<JLabel>field(list, "jLabel8").isVisible());
        synchronized (Crm.store()) {
            Crm.store().table("CrmLead").removeAll(added);
        }
        // Next must keep the ten rows in insertion order rather than empty the page.
        assertEquals(added.stream().map(r -> r.getString("LeadName")).toList(), rows(tab).stream().map(ProspectsEntity::getClientFirstName).toList());
    }

    static String today() {
        return new SimpleDateFormat("MM/dd/yyyy").format(new Date());
    }

    static String key(String tab, String lead, String prospect, String opportunity) {
        // Picks the message key for the tab; any tab other than Lead or Prospects counts as
        // Opportunity.
        return tab.equals("Lead") ? lead : tab.equals("Prospects") ? prospect : opportunity;
    }

    @ParameterizedTest
    @ValueSource(strings = {"Lead", "Prospects", "Opportunity"})
    void addNeedsAnOwnerThenSavesARecordOfItsType(String tab) {
        Class<? extends JFrame> add = tab.equals("Lead") ? AddLeads.class : tab.equals("Prospects") ? AddProspects.class : AddOpportunities.class;
        JFrame form = Crm.open(Crm.label(Crm.tab(tab, () -> list(tab)), "jLabel6"), add);
        // Selects jRadioButton2 and fills the name in jTextField5 and today's date in jTextField8,
        // leaving the owner unset.
        Ui.click(Ui.field(form, "jRadioButton2"));
        Crm.type(form, "jTextField5", "Added " + tab);
        Crm.type(form, "jTextField8", today());
        // With no owner chosen, the save reports the tab's owner-required key.
        Crm.expect(Crm.label(form, "jLabel11"), key(tab, "LeadOwnerRequired", "ProspectsOwnerRequired", "OpportunityOwnerRequired"));
        Ui.onEdt(() -> Ui.<JComboBox<?>>field(form, "jComboBox1").setSelectedIndex(1));
        // Remembered so the wait can tell when the save has rebuilt the list.
        JFrame before = list(tab);
        Crm.expect(Crm.label(form, "jLabel11"), key(tab, "LeadSuccessfullySaved", "ProspectSuccessfullySaved", "OpportunitySuccessfullySaved"));
        Crm.loaded(() -> list(tab) == before ? null : list(tab));
        // The saved row carries the tab's type letter and appears in the new list.
        assertEquals(tab.substring(0, 1), Crm.row("CrmLead", "LeadName", "Added " + tab).getString("Crm_Type"));
        assertTrue(rows(tab).stream().anyMatch(e -> e.getClientFirstName().equals("Added " + tab)));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Lead", "Prospects", "Opportunity"})
    void editChecksTheEmailThenUpdatesTheRecord(String tab) {
        String id = record(tab, "To edit " + tab).getString("LeadId");
        // The new record's Detail row; its jLabel2 opens the edit form.
        JPanel detail = Crm.part(Crm.tab(tab, () -> list(tab)), "Detail", "LeadId", id);
        Class<? extends JFrame> edit = tab.equals("Lead") ? EditLeads.class : tab.equals("Prospects") ? EditProspects.class : EditOpportunities.class;
        JFrame form = Crm.open(Crm.label(detail, "jLabel2"), edit);
        Crm.type(form, "jTextField5", "Edited " + tab);
        Crm.type(form, "jTextField7", "not an address");
        // An invalid email blocks the update; a valid one then passes.
        Crm.expect(Crm.label(form, "jLabel11"), "PleaseEnterValidEmail");
        Crm.type(form, "jTextField7", "edited@example.com");
        Crm.expect(Crm.label(form, "jLabel11"), key(tab, "LeadSuccessfullyUpdated", "ProspectsSuccessfullyUpdated", "OpportunitySuccessfullyUpdated"));
        JSONObject row = Crm.row("CrmLead", "LeadId", id);
        // Name and email are saved and the type letter stays the tab's.
        assertEquals(List.of("Edited " + tab, "edited@example.com", tab.substring(0, 1)), List.of(row.getString("LeadName"), row.getString("ClientEmail"), row.getString("Crm_Type")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Lead", "Prospects", "Opportunity"})
    void editKeepsAnHttpsWebsite(String tab) {
        String id = record(tab, "Secure " + tab).getString("LeadId");
        JPanel detail = Crm.part(Crm.tab(tab, () -> list(tab)), "Detail", "LeadId", id);
        Class<? extends JFrame> edit = tab.equals("Lead") ? EditLeads.class : tab.equals("Prospects") ? EditProspects.class : EditOpportunities.class;
        JFrame form = Crm.open(Crm.label(detail, "jLabel2"), edit);
        // An https address typed in jTextField10 must be stored as typed in CompanyUrl.
        Crm.type(form, "jTextField10", "https://www.example.com");
        Crm.expect(Crm.label(form, "jLabel11"), key(tab, "LeadSuccessfullyUpdated", "ProspectsSuccessfullyUpdated", "OpportunitySuccessfullyUpdated"));
        assertEquals("https://www.example.com", Crm.row("CrmLead", "LeadId", id).getString("CompanyUrl"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Lead", "Prospects", "Opportunity"})
    void editOpensEvenWhenTheRecordIsGoneFromTheServer(String tab) {
        JSONObject gone = record(tab, "Gone " + tab);
        JPanel detail = Crm.part(Crm.tab(tab, () -> list(tab)), "Detail", "LeadId", gone.getString("LeadId"));
        // Removes the record after its row is on screen, so the edit form opens for a record the
        // server no longer has.
        synchronized (Crm.store()) {
            Crm.store().table("CrmLead").remove(gone);
        }
        Class<? extends JFrame> edit = tab.equals("Lead") ? EditLeads.class : tab.equals("Prospects") ? EditProspects.class : EditOpportunities.class;
        // open waits for the edit form to appear, which is the whole check.
        Crm.open(Crm.label(detail, "jLabel2"), edit);
    }

    @Test
    void saveOnAnEditFormOpenedWhileTheServiceWasDownAsksForTheOwner() throws Exception {
        JSONObject added = record("Opportunity", "Offline Opportunity");
        JPanel detail = Crm.part(Crm.tab("Opportunity", () -> list("Opportunity")), "Detail", "LeadId", added.getString("LeadId"));
        // The edit form is opened through CompanyListsTest.openWhileDown.
        JFrame form = CompanyListsTest.openWhileDown(() -> Crm.open(Crm.label(detail, "jLabel2"), EditOpportunities.class));
        // Saving that form must ask for the owner.
        Crm.expect(Crm.label(form, "jLabel11"), "OpportunityOwnerRequired");
        synchronized (Crm.store()) {
            Crm.store().table("CrmLead").remove(added);
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"Lead", "Prospects", "Opportunity"})
    void deleteAsksFirstThenRemovesTheTickedRecords(String tab) {
        String id = record(tab, "Delete me").getString("LeadId");
        JFrame list = Crm.tab(tab, () -> list(tab));
        // Ticks the record's header checkbox.
        Ui.click(Ui.field(Crm.part(list, "Header", "LeadId", id), "jCheckBox2"));
        // Answering No must keep the record; answering Yes must delete it and report
        // recordDeleted.
        Crm.refuse(Crm.label(list, "jLabel7"));
        assertTrue(Crm.row("CrmLead", "LeadId", id) != null);
        Crm.confirm(Crm.label(list, "jLabel7"), "recordDeleted");
        assertEquals(null, Crm.row("CrmLead", "LeadId", id));
    }
}
