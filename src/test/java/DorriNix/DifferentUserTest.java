/*
 * Signs in as the admin, switches to another user from the pop-up that lists other logins, and
 * checks that the switch can be undone. The first test switches from a pop-up it builds itself and
 * comes back through the new dashboard's button. The second test opens a module, returns to a new
 * dashboard, switches from there, and checks that this dashboard has been disposed. The current
 * dashboard, parent window and pop-up are read from Utility's static fields, so each one is read
 * again after the wait that shows it has changed.
 */
package DorriNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import Dashboard.DashBoard;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

class DifferentUserTest {

    @Test
    void switchesToAProvisionalUserAndBack() {
        LoginNew login = StandIn.signIn("admin@example.com", "admin123");
        new DashBoard(login);
        LoginAsDiffUserPopUp popUp = new LoginAsDiffUserPopUp(login);
        Ui.waitFor(() -> !Ui.all(popUp, DifferentLogin.class).isEmpty());
        // The admin account is expected to offer exactly one other login row.
        assertEquals(1, Ui.all(popUp, DifferentLogin.class).size());
        DifferentLogin row = Ui.all(popUp, DifferentLogin.class).get(0);
        // String.valueOf turns a label with null text into "null", so the filter never throws.
        // findFirst().get() fails the test if no label contains "Login".
        Ui.click(Ui.all(row, JLabel.class).stream().filter(l -> String.valueOf(l.getText()).contains("Login")).findFirst().get());
        // The switch counts as done only when the login reports user "2" and the static
        // DashBoard.txt holds the back-to-main text.
        Ui.waitFor(() -> "2".equals(login.getLogin().getUserId()) && DashBoard.txt.contains("Back to Main"));
        assertEquals(1, LoginNew.HasProvisionalUsers);
        DashBoard switched = Utility.dashBoard;
        // The wait on registered mouse listeners comes first, because a click on the button before
        // a listener is attached would have no effect.
        Ui.waitFor(() -> switched.btnLoginAsDifferentUser.getMouseListeners().length > 0);
        Ui.click(switched.btnLoginAsDifferentUser);
        Ui.waitFor(() -> "1".equals(login.getLogin().getUserId()));
    }

    @Test
    void switchingAfterAModuleWasOpenedClosesTheDashboardItWasChosenFrom() {
        LoginNew login = StandIn.signIn("admin@example.com", "admin123");
        DashBoard first = new DashBoard(login);
        Ui.waitFor(() -> first.btnLoginAsDifferentUser.getMouseListeners().length > 0);
        Ui.click(Ui.all(first, JLabel.class).stream().filter(l -> "Company Setup".equals(l.getName())).findFirst().get());
        Ui.waitFor(() -> Utility.parent != null && Utility.parent.isShowing() && !first.isDisplayable());
        Parent parent = Utility.parent;
        Ui.click(Ui.<JLabel>field(parent, "jLabel3"));
        // The returned dashboard must be a new instance, and the module window must be disposed.
        Ui.waitFor(() -> Utility.dashBoard != first && Utility.dashBoard.isShowing() && !parent.isDisplayable());
        DashBoard back = Utility.dashBoard;
        Ui.waitFor(() -> back.btnLoginAsDifferentUser.getMouseListeners().length > 0);
        // The pop-up is saved before the click, so the wait below can tell a freshly opened pop-up
        // apart from this one by identity.
        LoginAsDiffUserPopUp before = Utility.loginAsDiffUserPopUp;
        Ui.click(back.btnLoginAsDifferentUser);
        Ui.waitFor(() -> Utility.loginAsDiffUserPopUp != before && !Ui.all(Utility.loginAsDiffUserPopUp, DifferentLogin.class).isEmpty());
        DifferentLogin row = Ui.all(Utility.loginAsDiffUserPopUp, DifferentLogin.class).get(0);
        Ui.click(Ui.all(row, JLabel.class).stream().filter(l -> String.valueOf(l.getText()).contains("Login")).findFirst().get());
        Ui.waitFor(() -> Utility.dashBoard != back && Utility.dashBoard.isShowing());
        // The dashboard that the switch was chosen from must no longer be displayable.
        assertFalse(back.isDisplayable());
    }
}
