package PrivaLio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import javax.swing.JFrame;
import javax.swing.JPanel;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import support.StandIn;
import support.Ui;

/** A record's contacts, for a prospect, a lead and an opportunity. */
class ContactsTest {

    @BeforeAll
    static void signIn() {
        Crm.start();
    }

    /** tab, seeded record id, contact list, associate list, add form, edit form, message after dissociating. */
    record Kind(String tab, int leadId, Class<? extends JFrame> list, Class<? extends JFrame> associate,
            Class<? extends JFrame> add, Class<? extends JFrame> edit, String dissociated) {
    }

    static Kind kind(String tab) {
        return switch (tab) {
            case "Prospects" -> new Kind(tab, 3, ContactList.class, AssociateAdditionContactList_Prospect.class, AddContact.class,
                    EditContact.class, "ContactsDeletedSuccessfully");
            case "Lead" -> new Kind(tab, 1, ContactLeadList.class, AssociateAdditionContactList_Lead.class, AddContactLead.class,
                    EditContactLead.class, "recordDeleted");
            default -> new Kind(tab, 5, ContactOpportunityList.class, AssociateAdditionContactList_Opporunity.class,
                    AddContactOpportunity.class, EditContactOpportunity.class, "recordDeleted");
        };
    }

    /** Drops the contacts and links a test made, keeping the seeded ones. */
    @AfterEach
    void forgetAddedContacts() {
        synchronized (Crm.store()) {
            for (String table : new String[] {"CrmContact", "CrmContactLead"}) {
                Crm.store().table(table).removeIf(r -> Integer.parseInt(r.getString("ContactId")) > 3);
            }
        }
    }

    static JFrame contacts(Kind k) {
        JFrame records = Crm.tab(k.tab(), () -> RecordsTest.list(k.tab()));
        return loaded(Crm.open(Crm.label(Crm.part(records, "Detail", "LeadId", k.leadId()), "jLabel20"), k.list()));
    }

    static JFrame loaded(JFrame list) {
        Ui.waitFor(() -> !Ui.<javax.swing.JLabel>field(list, "jLabel8").isVisible());
        return list;
    }

    static List<String> names(JFrame list, String field) {
        return Crm.<ContactEntity>rows(list, field).stream().map(c -> c.getFirstName() + " " + c.getLastName()).toList();
    }

    static List<String> associated(int leadId, boolean with) {
        return Crm.store().where("CrmContact", c -> with == (Crm.store().where("CrmContactLead", a -> a.getString("LeadId").equals(String.valueOf(leadId))
                && a.getString("ContactId").equals(c.getString("ContactId"))).size() > 0)).stream()
                .map(c -> c.getString("FirstName") + " " + c.getString("LastName")).toList();
    }

    static JSONObject contact(String first) {
        JSONObject c = new JSONObject(Crm.row("CrmContact", "ContactId", 1).toMap()).put("ContactId", String.valueOf(Crm.store().nextId()))
                .put("FirstName", first);
        synchronized (Crm.store()) {
            Crm.store().table("CrmContact").add(c);
        }
        return c;
    }

    static void link(JSONObject contact, Kind k) {
        synchronized (Crm.store()) {
            Crm.store().table("CrmContactLead").add(new JSONObject().put("ContactId", contact.getString("ContactId")).put("LeadId", String.valueOf(k.leadId())));
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void aRecordListsItsOwnContactsAndSearchesThem(String tab) {
        Kind k = kind(tab);
        JFrame list = contacts(k);
        assertEquals(associated(k.leadId(), true), names(list, "CRMContactList"));
        Crm.type(list, "jTextField1", "nobody at all");
        Crm.enter(list, "jTextField1");
        JFrame searched = loaded(Crm.replacing(list, k.list()));
        assertTrue(Crm.<ContactEntity>rows(searched, "CRMContactList").isEmpty());
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void associatingAddsTheTickedContactsOnlyWhenConfirmed(String tab) {
        Kind k = kind(tab);
        JSONObject free = contact("Free" + tab);
        JFrame associate = loaded(Crm.open(Crm.label(contacts(k), "jLabel6"), k.associate()));
        assertEquals(associated(k.leadId(), false), names(associate, "ContactEntityList"));
        Ui.click(Ui.field(Crm.part(associate, "Header", "LeadId", free.getString("ContactId")), "jCheckBox2"));
        Crm.refuse(Crm.label(associate, "jLabel7"));
        assertTrue(associated(k.leadId(), false).contains(name(free)));
        Crm.confirm(Crm.label(associate, "jLabel7"), "ContactsAddedSuccessfully");
        assertTrue(names(loaded(Crm.shown(k.list())), "CRMContactList").contains(name(free)));
    }

    @Test
    void associatingWhileTheServiceIsDownWarnsInsteadOfReportingSuccess() throws Exception {
        Kind k = kind("Prospects");
        JSONObject free = contact("Offline");
        JFrame associate = loaded(Crm.open(Crm.label(contacts(k), "jLabel6"), k.associate()));
        Ui.click(Ui.field(Crm.part(associate, "Header", "LeadId", free.getString("ContactId")), "jCheckBox2"));
        int port = Integer.parseInt(StandIn.url().replaceAll(".*:(\\d+)/", "$1"));
        StandIn.server().stop();
        try {
            Crm.confirm(Crm.label(associate, "jLabel7"), "Internetconnectionisnotavailable");
        } finally {
            StandIn.server().start(port);
        }
        Ui.waitFor(() -> !Crm.label(associate, "jLabel8").isVisible());
        assertTrue(associated(k.leadId(), false).contains(name(free)));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void nextPastTheLastFullPageShowsThatPageAgain(String tab) {
        Kind k = kind(tab);
        while (associated(k.leadId(), false).size() < 10) {
            contact("Page" + tab);
        }
        JFrame associate = loaded(Crm.open(Crm.label(contacts(k), "jLabel6"), k.associate()));
        assertEquals(10, names(associate, "ContactEntityList").size());
        assertTrue(Crm.label(associate, "jLabel14").isVisible());
        Ui.click(Crm.label(associate, "jLabel14"));
        Ui.waitFor(() -> !Crm.label(associate, "jLabel14").isVisible() && !Crm.label(associate, "jLabel8").isVisible());
        assertEquals(associated(k.leadId(), false), names(associate, "ContactEntityList"));
        assertEquals(1, Ui.<Integer>field(associate, "pagenumber"));
    }

    static String name(JSONObject c) {
        return c.getString("FirstName") + " " + c.getString("LastName");
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void aContactCreatedFromTheAssociateScreenIsNotAssociatedYet(String tab) {
        Kind k = kind(tab);
        JFrame associate = loaded(Crm.open(Crm.label(contacts(k), "jLabel6"), k.associate()));
        JFrame form = Crm.open(Crm.label(associate, "jLabel6"), k.add());
        Crm.expect(Crm.label(form, "jLabel10"), "FirstNameRequired");
        Crm.type(form, "jTextField1", "New" + tab);
        Crm.type(form, "jTextField2", "Person");
        Crm.type(form, "jTextField9", "55x");
        Crm.expect(Crm.label(form, "jLabel10"), "EnterValidMobileNumber");
        Crm.type(form, "jTextField9", "5550199");
        Crm.expect(Crm.label(form, "jLabel10"), "ContactSuccessfullySaved");
        assertTrue(names(loaded(Crm.shown(k.associate())), "ContactEntityList").contains("New" + tab + " Person"));
        assertEquals("5550199", Crm.row("CrmContact", "FirstName", "New" + tab).getString("MobilePhone"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void editingAContactChecksTheEmailThenSavesIt(String tab) {
        Kind k = kind(tab);
        JSONObject c = contact("Edit" + tab);
        link(c, k);
        JFrame list = contacts(k);
        JPanel detail = Ui.all(list.getContentPane(), JPanel.class).stream().filter(p -> p.getClass().getSimpleName().endsWith("Detail")
                && Ui.<ContactEntity>field(p, "contactEntity").getContactId() == c.getInt("ContactId")).findFirst().get();
        assertEquals(List.of(), Crm.repaintedOffTheEventThread(() -> Crm.open(Crm.label(detail, "jLabel19"), k.edit())));
        JFrame form = Crm.shown(k.edit());
        Crm.type(form, "jTextField3", "not an address");
        Crm.expect(Crm.label(form, "jLabel10"), "PleaseEnterValidEmail");
        Crm.type(form, "jTextField3", "edited@example.com");
        Crm.expect(Crm.label(form, "jLabel10"), "ContactSuccessfullyUpdated");
        assertEquals("edited@example.com", Crm.row("CrmContact", "ContactId", c.getString("ContactId")).getString("EmailId"));
        loaded(Crm.shown(k.list()));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void dissociatingRemovesOnlyTheLinkAfterConfirming(String tab) {
        Kind k = kind(tab);
        JSONObject c = contact("Gone" + tab);
        link(c, k);
        JFrame list = contacts(k);
        Ui.click(Ui.field(Crm.part(list, "Header", "LeadId", c.getString("ContactId")), "jCheckBox2"));
        Crm.confirm(Crm.label(list, "jLabel7"), k.dissociated());
        assertTrue(associated(k.leadId(), false).contains(name(c)));
        assertNotNull(Crm.row("CrmContact", "ContactId", c.getString("ContactId")));
    }
}
