/*
 * Checks the client list reached through ClientClass: listing, searching by name, adding a client
 * with its validation messages, and deleting clients both one row at a time and by checked
 * selection. The list, its host panel, its loader label and its search term are static members of
 * Project_Clients_List, so each test reads them through these helpers. A test that sets the search
 * term clears it again before it ends. Rows are ClientsListHeader components in the host panel,
 * and the saved data is checked with Pm.row lookups against the Client table.
 */
package ElteVo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import DalleLin.AddClient;
import DalleLin.ClientsListHeader;
import DalleLin.Pm;
import DalleLin.Project_Clients_List;
import java.util.List;
import javax.swing.JCheckBox;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

/** The company's clients, as the main menu's Client entry shows them. */
class ClientsTest {

    private final LoginNew login = Pm.admin();

    /**
     * The wait requires at least atLeast rows. The panel is then queried again, so the returned
     * list may hold more rows than that.
     */
    private static List<ClientsListHeader> shown(int atLeast) {
        Ui.waitFor(() -> Ui.all(Project_Clients_List.host, ClientsListHeader.class).size() >= atLeast);
        return Ui.all(Project_Clients_List.host, ClientsListHeader.class);
    }

    private static Project_Clients_List list() {
        Project_Clients_List list = Utility.project_Clients_List;
        // The list is returned only once its jLabel8 is hidden.
        Ui.waitFor(() -> !Project_Clients_List.jLabel8.isVisible());
        return list;
    }

    private static void client(String id, String first) {
        Pm.add("Client", new JSONObject().put("ClientId", id).put("CompanyId", "1").put("FirstName", first).put("LastName", "Test")
                .put("EmailId", first.toLowerCase() + "@example.com").put("Phone", ""));
    }

    @Test
    void clientMenuListsAndSearchesClients() {
        Pm.onEdt(() -> new ClientClass(login));
        assertSame(ClientClass.jPanel1, Project_Clients_List.host);
        shown(2);
        Pm.type(list(), "jTextField1", "Carla");
        Pm.click(list(), "jLabel5");
        Ui.waitFor(() -> shown(1).size() == 1 && shown(1).get(0).jLabel1.getText().equals("Carla Client"));
        // searchClientName is static and would otherwise carry "Carla" into the next list a test
        // builds.
        Project_Clients_List.searchClientName = "";
    }

    @Test
    void addClientChecksNameAndEmail() {
        Pm.onEdt(() -> new ClientClass(login));
        int before = Pm.frames(AddClient.class);
        Pm.click(list(), "jLabel6");
        AddClient add = Pm.frame(AddClient.class, before);
        Pm.clickOk(add, "jLabel12", "ClientFirstNameRequired");
        Pm.type(add, "jTextField1", "Dana");
        Pm.type(add, "jTextField2", "Doe");
        // This address is expected to match an existing client, which produces the duplicate-email
        // message. The next step changes only the address and then saves successfully.
        Pm.type(add, "jTextField3", "carla@example.com");
        Pm.type(add, "jPasswordField1", "secret1");
        Pm.type(add, "jPasswordField2", "secret1");
        Pm.clickOk(add, "jLabel12", "Email address already exists");
        Pm.type(add, "jTextField3", "dana@example.com");
        Pm.clickOk(add, "jLabel12", "ClientSuccessfullySaved");
        JSONObject saved = Pm.row("Client", "EmailId", "dana@example.com");
        assertEquals("Doe", saved.getString("LastName"));
        Ui.waitFor(() -> Ui.all(ClientClass.jPanel1, ClientsListHeader.class).stream().anyMatch(h -> h.jLabel1.getText().equals("Dana Doe")));
    }

    @Test
    void deleteClientsFromRowAndSelection() {
        client("5001", "Erin");
        client("5002", "Finn");
        client("5003", "Gail");
        // The search term is set before the ClientClass is built. It is cleared as soon as the
        // three "Test" rows are showing, so it does not leak into later tests.
        Project_Clients_List.searchClientName = "Test";
        Pm.onEdt(() -> new ClientClass(login));
        List<ClientsListHeader> rows = shown(3);
        Project_Clients_List.searchClientName = "";
        // Client 5001 is deleted through its own row's delete label. Clients 5002 and 5003 are
        // checked and then deleted together through the list-level jLabel7.
        Pm.clickAnswering(Pm.get(byId(rows, 5001), "jLabel7"), "DeleteRecordMessage", "Yes", "recordDeleted", "Ok");
        Ui.click((JCheckBox) Pm.get(byId(rows, 5002), "jCheckBox2"));
        Ui.click((JCheckBox) Pm.get(byId(rows, 5003), "jCheckBox2"));
        Pm.clickAnswering(Project_Clients_List.jLabel7, "DeleteRecordMessage", "Yes", "recordDeleted", "Ok");
        Ui.waitFor(() -> Pm.row("Client", "ClientId", "5001") == null && Pm.row("Client", "ClientId", "5002") == null
                && Pm.row("Client", "ClientId", "5003") == null);
    }

    private static ClientsListHeader byId(List<ClientsListHeader> rows, int id) {
        // Matches on the row's int ClientId. If no row has the id, get() throws and the test
        // fails.
        return rows.stream().filter(h -> h.ClientId == id).findFirst().get();
    }
}
