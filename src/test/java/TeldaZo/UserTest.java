/*
 * Tests the user tab of Company Setup: the first page of the list, the add and edit forms, the
 * free trial's user cap, ticked deletion and paging. Extra users are made by copying a stored user
 * into the store under new ids, so every screen expectation is read back from that same store.
 * opened clears Utility.editUser and waits for it to be set again, which tells the form opened by
 * a given click apart from any older one.
 */
package TeldaZo;

import static TeldaZo.Setup.rows;
import static TeldaZo.Setup.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.List;
import java.util.stream.Collectors;
import javax.swing.JLabel;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.Utility;

/** The user list, the add and edit forms (EditUser, AddUser) and deleting users. */
class UserTest {

    /**
     * Names come in store order, which the list is expected to follow.
     */
    static List<String> names() {
        return rows("User").stream().map(u -> u.getString("UserName")).collect(Collectors.toList());
    }

    /** A stored user like Uno User, under a new id, name and email. */
    static void copy(String first, String email) {
        // Copies the user at index 1 through toMap into a new object, so the stored row is left
        // alone; this needs at least two users. nextId supplies the new UserId.
        JSONObject u = new JSONObject(rows("User").get(1).toMap()).put("UserId", String.valueOf(StandIn.server().store.nextId()));
        StandIn.server().store.table("User").add(u.put("UserName", first + " Copy").put("Email", email));
    }

    static List<UserHeader> list() {
        return Setup.tab("User", UserHeader.class, UserSelectorPanel.class);
    }

    static Component row(String name) {
        // get() throws if no header shown has that title, for example a user beyond the first
        // page.
        return Setup.shown(UserHeader.class, UserSelectorPanel.class).stream().filter(h -> Setup.title(h).equals(name)).findFirst().get();
    }

    static String update(Object form) {
        // This form's save control is jLabel12, not the jLabel18 that Setup.save clicks.
        return Setup.says(() -> Setup.click(Setup.<JLabel>field(form, "jLabel12")));
    }

    static Object opened(Runnable click) {
        // Cleared first, so the wait below ends on the form this click opens.
        Utility.editUser = null;
        click.run();
        Ui.waitFor(() -> Utility.editUser != null);
        return Utility.editUser;
    }

    @Test
    void listShowsTheCompanyUsers() {
        // The titles shown, in order, must equal the first 10 names in the store.
        assertEquals(Setup.firstPage(names()), list().stream().map(Setup::title).collect(Collectors.toList()));
    }

    @Test
    void addedUserNeedsANameAndTypeAndCanSignIn() {
        list();
        Object form = opened(() -> Setup.click(Setup.tip("Add")));
        // The first check on an empty form is the first name.
        assertEquals(text("FirstNameRequired"), update(form));
        Setup.type(form, "jTextField1", "Nora");
        Setup.type(form, "jTextField2", "New");
        Setup.type(form, "jTextField3", "nora@example.com");
        // Names and email are filled, but the user type is still unset.
        assertEquals(text("UserTypeRequired"), update(form));
        Setup.choose(form, "jComboBox2", text("NormalUser"));
        assertEquals(text("UserSuccessfullyUpdated"), update(form));
        assertTrue(names().contains("Nora New"));
        // The new account can sign in and its login reports the full name built from both fields.
        assertEquals("Nora New", StandIn.signIn("nora@example.com", "welcome123").getLogin().getUserName());
        // Waits for the list to come back before the test ends.
        Setup.shown(UserHeader.class, UserSelectorPanel.class);
    }

    @Test
    void freeTrialRefusesUsersBeyondItsCap() {
        // Tops the company up to 5 users; when it already has 5 or more, nothing is added.
        for (int i = rows("User").size(); i < 5; i++) {
            copy("Cap" + i, "cap" + i + "@example.com");
        }
        list();
        Object form = opened(() -> Setup.click(Setup.tip("Add")));
        Setup.type(form, "jTextField1", "One");
        Setup.type(form, "jTextField2", "Toomany");
        Setup.type(form, "jTextField3", "toomany@example.com");
        Setup.choose(form, "jComboBox2", text("NormalUser"));
        // The sixth user is refused with the cap message, and the name check below confirms
        // nothing was stored.
        assertTrue(update(form).contains("at most 5 users"));
        assertTrue(!names().contains("One Toomany"));
        // Removes the copies, so other tests see the original user count.
        for (JSONObject u : StandIn.server().store.where("User", u -> u.getString("UserName").startsWith("Cap"))) {
            StandIn.server().store.remove("User", "UserId", u.getString("UserId"));
        }
    }

    @Test
    void editChangesTheUserAndChecksTheEmail() {
        copy("Eddie", "eddie@example.com");
        list();
        Object form = opened(() -> Setup.edit(row("Eddie Copy")));
        // An invalid email is refused before any change is saved.
        Setup.type(form, "jTextField3", "not-an-email");
        assertEquals(text("PleaseEnterValidEmail"), update(form));
        Setup.type(form, "jTextField3", "eddie@example.com");
        Setup.type(form, "jTextField2", "Edited");
        assertEquals(text("UserSuccessfullyUpdated"), update(form));
        assertTrue(names().contains("Eddie Edited"));
        Setup.shown(UserHeader.class, UserSelectorPanel.class);
    }

    @Test
    void editKeepsTheEmployeeCodeAndShift() {
        copy("Coded", "coded@example.com");
        // The employee code is set in the store before the form loads, so the form must read it
        // from there.
        StandIn.server().store.find("User", "Email", "coded@example.com").put("UserEmpId", "EMP-042");
        list();
        Object form = opened(() -> Setup.edit(row("Coded Copy")));
        assertEquals("EMP-042", Setup.<javax.swing.JTextField>field(form, "jTextField9").getText());
        // The copied user's shift shows as Day Shift; after saving, the store still holds ShiftId
        // "1".
        assertEquals("Day Shift", Setup.<javax.swing.JComboBox<?>>field(form, "jComboBox7").getSelectedItem());
        assertEquals(text("UserSuccessfullyUpdated"), update(form));
        assertEquals("EMP-042", StandIn.server().store.find("User", "Email", "coded@example.com").getString("UserEmpId"));
        assertEquals("1", StandIn.server().store.find("User", "Email", "coded@example.com").getString("ShiftId"));
        Setup.shown(UserHeader.class, UserSelectorPanel.class);
    }

    @Test
    void deleteRemovesTheTickedUsers() {
        copy("Gone1", "gone1@example.com");
        copy("Gone2", "gone2@example.com");
        list();
        // UserList.jLabel8 is the list's delete label; both copies are ticked together.
        assertEquals(text("recordDeleted"), Setup.deleteTicked(UserList.jLabel8, List.of(row("Gone1 Copy"), row("Gone2 Copy"))));
        assertTrue(names().stream().noneMatch(n -> n.startsWith("Gone")));
    }

    @Test
    void theNextArrowShowsTheNextUsersOnceAndStaysOnTheLastPage() {
        // Starting from at most 20 users, the loop below stops at exactly 20, which makes two
        // pages of 10.
        assertTrue(names().size() <= 20);
        while (names().size() < 20) {
            // The current count keeps each copy's name distinct; with 3 users the first copy is
            // Page3.
            copy("Page" + names().size(), "page" + names().size() + "@example.com");
        }
        try {
            list();
            // A second click while already on the last page must leave users 11 to 20 in place.
            for (int click = 0; click < 2; click++) {
                JLabel next = Setup.field(Utility.userList, "jLabel14");
                assertTrue(next.isVisible());
                Ui.click(next);
                // onClicked stays true while a page loads, so its return to false marks the load
                // as done.
                Ui.waitFor(() -> !Setup.<Boolean>field(Utility.userList, "onClicked"));
                // An empty task on the event thread finishes only after the events queued before
                // it, so the panel swap is complete.
                Ui.onEdt(() -> { });
                // Paging replaces the rows panel instead of adding another one.
                assertEquals(1, Ui.all(CompanySetupClass.jPanel1, UserSelectorPanel.class).size());
                assertEquals(names().subList(10, 20), Setup.shown(UserHeader.class, UserSelectorPanel.class).stream()
                        .map(Setup::title).collect(Collectors.toList()));
            }
        } finally {
            // Runs in finally, so the Page copies are removed even when an assertion fails.
            for (JSONObject u : StandIn.server().store.where("User", u -> u.getString("UserName").startsWith("Page"))) {
                StandIn.server().store.remove("User", "UserId", u.getString("UserId"));
            }
        }
    }
}
