package PrivaLio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.Utility;

/** The company's communication modes and additional contacts, for an administrator. */
class CompanyListsTest {

    @BeforeAll
    static void signIn() {
        Crm.start();
    }

    static CommunicationList modes() {
        return Crm.tab("Communication", () -> Utility.communicationList);
    }

    static AdditionContactList contacts() {
        return Crm.tab("Additional Contact", () -> Utility.additionContactList);
    }

    static JSONObject mode(String type) {
        JSONObject row = new JSONObject().put("CommincationModeId", String.valueOf(Crm.store().nextId())).put("CompanyId", "1")
                .put("CommunicationModeType", type).put("CommunicationModeTypeDesc", "").put("StatusId", "1001");
        synchronized (Crm.store()) {
            Crm.store().table("CommunicationMode").add(row);
        }
        return row;
    }

    @Test
    void communicationModesAreListedAndSearched() {
        CommunicationList list = modes();
        assertEquals(Crm.store().where("CommunicationMode", "CompanyId", "1").stream().map(m -> m.getString("CommunicationModeType")).toList(),
                Crm.<CommunicationModeEntity>rows(list, "leadOwnerList").stream().map(CommunicationModeEntity::getCommunicationModeType).toList());
        Crm.type(list, "jTextField1", "meet");
        Crm.enter(list, "jTextField1");
        CommunicationList searched = Crm.loaded(() -> Utility.communicationList == list ? null : Utility.communicationList);
        assertEquals(List.of("Meeting"), Crm.<CommunicationModeEntity>rows(searched, "leadOwnerList").stream()
                .map(CommunicationModeEntity::getCommunicationModeType).toList());
    }

    @Test
    void addingAModeNeedsAStatusAndANewName() {
        JFrame form = Crm.open(Crm.label(modes(), "jLabel6"), AddCommunication.class);
        Crm.type(form, "jTextField1", "Video call");
        Crm.expect(Crm.label(form, "jLabel18"), "StatusIsRequired");
        Ui.onEdt(() -> Ui.<JComboBox<?>>field(form, "jComboBox1").setSelectedIndex(1));
        Crm.type(form, "jTextField1", "phone");
        Crm.expect(Crm.label(form, "jLabel18"), "CommunicationTypeAlreadyExists");
        Crm.type(form, "jTextField1", "Video call");
        Ui.onEdt(() -> Ui.<JTextArea>field(form, "jTextArea1").setText("Tom & Jerry's <call>"));
        Crm.expect(Crm.label(form, "jLabel18"), "CommunicationTypeSuccessfullySaved");
        assertEquals("Tom & Jerry's <call>", Crm.row("CommunicationMode", "CommunicationModeType", "Video call").getString("CommunicationModeTypeDesc"));
    }

    @Test
    void editingAModeChecksItsNameAndSavesIt() {
        String id = mode("Letter").getString("CommincationModeId");
        JFrame form = Crm.open(Crm.label(Crm.part(modes(), "Header", "CommunId", id), "jLabel8"), EditCommunication.class);
        Crm.type(form, "jTextField1", "");
        Crm.expect(Crm.label(form, "jLabel18"), "TypeNameRequired");
        Crm.type(form, "jTextField1", "Post");
        Crm.expect(Crm.label(form, "jLabel18"), "CommunicationModeSuccessfullyUpdated");
        assertEquals("Post", Crm.row("CommunicationMode", "CommincationModeId", id).getString("CommunicationModeType"));
    }

    @Test
    void aModeIsDeletedOnlyWhenConfirmed() {
        String id = mode("Fax").getString("CommincationModeId");
        CommunicationList list = modes();
        Ui.click(Ui.field(Crm.part(list, "Header", "CommunId", id), "jCheckBox2"));
        Crm.refuse(Crm.label(list, "jLabel7"));
        assertNotNull(Crm.row("CommunicationMode", "CommincationModeId", id));
        Crm.confirm(Crm.label(list, "jLabel7"), "recordDeleted");
        assertNull(Crm.row("CommunicationMode", "CommincationModeId", id));
    }

    @Test
    void additionalContactsListEveryContactOfTheCompany() {
        AdditionContactList list = contacts();
        assertEquals(Crm.store().where("CrmContact", "CompanyId", "1").stream().map(ContactsTest::name).toList(),
                ContactsTest.names(list, "ContactEntityList"));
        Crm.type(list, "jTextField1", "carter");
        Crm.enter(list, "jTextField1");
        AdditionContactList searched = Crm.loaded(() -> Utility.additionContactList == list ? null : Utility.additionContactList);
        assertEquals(List.of("Ben Carter"), ContactsTest.names(searched, "ContactEntityList"));
    }

    @Test
    void anAdditionalContactSearchWithAnAmpersandFindsThatContact() {
        JSONObject c = ContactsTest.contact("R&D");
        AdditionContactList list = contacts();
        Crm.type(list, "jTextField1", "r&d");
        Crm.enter(list, "jTextField1");
        AdditionContactList searched = Crm.loaded(() -> Utility.additionContactList == list ? null : Utility.additionContactList);
        synchronized (Crm.store()) {
            Crm.store().table("CrmContact").remove(c);
        }
        assertEquals(List.of(ContactsTest.name(c)), ContactsTest.names(searched, "ContactEntityList"));
    }

    @Test
    void addingAnAdditionalContactNeedsBothNames() {
        JFrame form = Crm.open(Crm.label(contacts(), "jLabel6"), AddAddionalContact.class);
        Crm.type(form, "jTextField1", "Dora");
        Crm.expect(Crm.label(form, "jLabel10"), "LastNameRequired");
        Crm.type(form, "jTextField2", "Lane");
        Crm.expect(Crm.label(form, "jLabel10"), "ContactSuccessfullySaved");
        assertTrue(ContactsTest.names(ContactsTest.loaded(Crm.shown(AdditionContactList.class)), "ContactEntityList").contains("Dora Lane"));
        synchronized (Crm.store()) {
            Crm.store().table("CrmContact").removeIf(c -> c.getString("LastName").equals("Lane"));
        }
    }

    @Test
    void editingAnAdditionalContactNeedsAFirstName() {
        JSONObject c = ContactsTest.contact("Eve");
        JFrame form = Crm.open(Crm.label(Crm.part(contacts(), "Header", "ContactId", c.getString("ContactId")), "jLabel10"), EditAdditonalContact.class);
        Crm.type(form, "jTextField1", " ");
        Crm.expect(Crm.label(form, "jLabel10"), "FirstNameRequired");
        Crm.type(form, "jTextField1", "Evelyn");
        Crm.expect(Crm.label(form, "jLabel10"), "ContactSuccessfullyUpdated");
        assertEquals("Evelyn", Crm.row("CrmContact", "ContactId", c.getString("ContactId")).getString("FirstName"));
        synchronized (Crm.store()) {
            Crm.store().table("CrmContact").remove(c);
        }
    }

    /** Runs open while the stand-in is stopped, then starts it again. */
    static JFrame openWhileDown(java.util.function.Supplier<JFrame> open) throws Exception {
        int port = Integer.parseInt(StandIn.url().replaceAll(".*:(\\d+)/", "$1"));
        StandIn.server().stop();
        try {
            return open.get();
        } finally {
            StandIn.server().start(port);
        }
    }

    @Test
    void anAdditionalContactEditedOnAFormOpenedWhileTheServiceWasDownKeepsItsCountry() throws Exception {
        JSONObject c = ContactsTest.contact("Ida");
        JPanel header = Crm.part(contacts(), "Header", "ContactId", c.getString("ContactId"));
        JFrame form = openWhileDown(() -> Crm.open(Crm.label(header, "jLabel10"), EditAdditonalContact.class));
        Crm.expect(Crm.label(form, "jLabel10"), "ContactSuccessfullyUpdated");
        assertEquals("Canada", Crm.row("CrmContact", "ContactId", c.getString("ContactId")).getString("CountryName"));
        synchronized (Crm.store()) {
            Crm.store().table("CrmContact").remove(c);
        }
    }

    @Test
    void anAdditionalContactIsDeletedOnlyWhenConfirmed() {
        String id = ContactsTest.contact("Gil").getString("ContactId");
        AdditionContactList list = contacts();
        Ui.click(Ui.field(Crm.part(list, "Header", "ContactId", id), "jCheckBox2"));
        Crm.refuse(Crm.label(list, "jLabel7"));
        assertNotNull(Crm.row("CrmContact", "ContactId", id));
        Crm.confirm(Crm.label(list, "jLabel7"), "recordDeleted");
        assertNull(Crm.row("CrmContact", "ContactId", id));
    }

    @Test
    void deletingAnAdditionalContactWhileTheServiceIsDownWarnsAndKeepsIt() throws Exception {
        String id = ContactsTest.contact("Hal").getString("ContactId");
        JPanel header = Crm.part(contacts(), "Header", "ContactId", id);
        openWhileDown(() -> {
            Crm.confirm(Crm.label(header, "jLabel11"), "Internetconnectionisnotavailable");
            return null;
        });
        assertNotNull(Crm.row("CrmContact", "ContactId", id));
        synchronized (Crm.store()) {
            Crm.store().table("CrmContact").remove(Crm.row("CrmContact", "ContactId", id));
        }
    }

    @Test
    void anAdditionalContactRowOpensItsEditFormAndDeletesOnTheEventThread() {
        String id = ContactsTest.contact("Ray").getString("ContactId");
        assertEquals(List.of(), Crm.repaintedOffTheEventThread(() -> {
            Crm.open(Crm.label(Crm.part(contacts(), "Header", "ContactId", id), "jLabel10"), EditAdditonalContact.class);
            AdditionContactList list = contacts();
            Crm.confirm(Crm.label(Crm.part(list, "Header", "ContactId", id), "jLabel11"), "recordDeleted");
            ContactsTest.loaded(Crm.replacing(list, AdditionContactList.class));
        }));
        assertNull(Crm.row("CrmContact", "ContactId", id));
    }
}
