/*
 * Checks that NotificationList shows the signed-in user's notifications. The admin sees two rows,
 * with the leave notice first, and the other user sees one.
 */
package GarveFen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextArea;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;

class NotificationListTest {

    @Test
    void listsTheUsersNotificationsNewestFirst() {
        LoginNew login = StandIn.signIn("admin@example.com", "admin123");
        NotificationList list = new NotificationList(login);
        assertEquals(2, Ui.all(list.getContentPane(), NotificationHeader.class).size());
        assertEquals("Uno User applied for leave from 12/21/2026 to 12/23/2026.",
                Ui.all(list.getContentPane(), JTextArea.class).get(0).getText());
        LoginNew other = StandIn.signIn("user@example.com", "user123");
        assertEquals(1, Ui.all(new NotificationList(other).getContentPane(), NotificationHeader.class).size());
    }
}
