/*
 * Checks the dashboard built for a signed-in session: which module tiles it shows and where a tile
 * leads, how push reminders keep coming back until their pane is closed, and the update prompt
 * offered when the stored latest-version setting is newer. The session is signed in once for the
 * whole class. Tests that change shared store rows put those values back at their end so other
 * tests see the seed data.
 */
package Dashboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.Home;
import telnerel.LoginNew;
import telnerel.PushNotificationEntity;
import telnerel.PushNotificationPane;
import telnerel.Utility;

class DashBoardTest {

    static LoginNew login;

    @BeforeAll
    static void signIn() {
        login = StandIn.signIn("admin@example.com", "admin123");
    }

    /** A dashboard whose setup worker has finished (its last step hooks up the switch-user cell). */
    private static DashBoard built(DashBoard dashBoard) {
        Ui.waitFor(() -> dashBoard.btnLoginAsDifferentUser.getMouseListeners().length > 0);
        return dashBoard;
    }

    private static List<String> tiles(DashBoard dashBoard) {
        List<String> names = new ArrayList<>();
        for (JLabel label : Ui.all(dashBoard, JLabel.class)) {
            // Only labels named after a subscribed dashboard module count, collected in component
            // order, which the first test compares with the list's own order.
            if (label.getName() != null && Utility.subscriptionDeshboardList().contains(label.getName())) {
                names.add(label.getName());
            }
        }
        return names;
    }

    @Test
    void tilesShowTheSubscribedModulesAndTheTipOfTheDay() {
        DashBoard dashBoard = built(new DashBoard(login));
        assertEquals(new ArrayList<>(Utility.subscriptionDeshboardList()), tiles(dashBoard));
        assertTrue(tiles(dashBoard).contains("Company Setup"));
        assertEquals(LoginNew.tipOfDayList.get(0).getTipDescription(), Ui.all(dashBoard, JTextArea.class).get(0).getText());
        Ui.click(Ui.all(dashBoard, JLabel.class).stream().filter(l -> "Asset Management".equals(l.getName())).findFirst().get());
        Ui.waitFor(() -> Utility.assetManagement_MainPage != null && Utility.assetManagement_MainPage.isShowing());
    }

    @Test
    void remindersComeBackUntilDismissed() {
        DashBoard dashBoard = built(new DashBoard(login));
        DashBoard.MessageDisplayTask task = dashBoard.new MessageDisplayTask(login);
        List<PushNotificationEntity> due = task.addNotification();
        // Two reminders are due at first. Closing the pane for one must leave only the other
        // returned.
        assertEquals(2, due.size());
        PushNotificationPane pane = new PushNotificationPane(due.get(0), login);
        Ui.onEdt(() -> pane.dispatchEvent(new WindowEvent(pane, WindowEvent.WINDOW_CLOSING)));
        Ui.waitFor(() -> task.addNotification().size() == 1);
        // Every Reminder row is marked unviewed again so later runs find both due.
        StandIn.server().store.table("Reminder").forEach(r -> r.put("IsViewed", "0"));
    }

    @Test
    void aNewerVersionIsOfferedOnceAndCanWait() {
        JSONObject version = StandIn.server().store.find("ConfigSetting", "Key", "LatestVersionLinux");
        // The newer value is stored before signing in, so the new session is built with it.
        version.put("Value", "7.1");
        LoginNew session = StandIn.signIn("admin@example.com", "admin123");
        Home.isShowAlert = false;
        DashBoard dashBoard = new DashBoard(session);
        // Choosing Remind me later must set isRemind on the session. The stored value is then put
        // back.
        Ui.click(Ui.withText(Ui.dialogWith("Remind me later"), "Remind me later"));
        assertTrue(session.isRemind);
        version.put("Value", "7.0");
    }
}
