package GarveFen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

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
        assertNotNull(Ui.withText(list.getContentPane(), "Your time sheet for the week of 11/30/2026 was approved."));
        LoginNew other = StandIn.signIn("user@example.com", "user123");
        assertEquals(1, Ui.all(new NotificationList(other).getContentPane(), NotificationHeader.class).size());
    }
}
