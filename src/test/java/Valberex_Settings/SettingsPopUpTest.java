/*
 * Tests the settings pop-up's language combo, found as the only combo with four items. The combo
 * is checked against the shared LoginNew.locale and Utility's number conversions. The second test
 * drives a whole session through a dashboard, the pop-up, sign-out answered with Yes, sign-in as
 * another user and a new dashboard. It checks that the language chosen last is the one in force
 * for the next user.
 */
package Valberex_Settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import Dashboard.DashBoard;
import java.awt.Frame;
import java.util.Arrays;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

class SettingsPopUpTest {

    @Test
    void languageTabSetsTheNumberFormat() {
        LoginNew login = StandIn.signIn("admin@example.com", "admin123");
        Settings_PopUp popUp = new Settings_PopUp(login);
        // Building the pop-up registers it in Utility.settingsPopup.
        assertEquals(popUp, Utility.settingsPopup);
        JComboBox<?> language = Ui.all(popUp, JComboBox.class).stream().filter(c -> c.getItemCount() == 4).findFirst().get();
        language.setSelectedIndex(1);
        // Index 1 switches the shared locale to Swedish.
        assertEquals("sv", LoginNew.locale.getLanguage());
        // Under sv the decimal point becomes a comma: "2.5" becomes "2,5", and "1.234,5" is read
        // back as "1234.5", dropping the grouping dot.
        assertEquals("2,5", Utility.getLocalizationNumberSetting("2.5"));
        assertEquals("1234.5", Utility.getUnLocalizedStringNumber("1.234,5"));
        language.setSelectedIndex(0);
        // Index 0 brings the point back.
        assertEquals("2.5", Utility.getLocalizationNumberSetting("2.5"));
        Ui.click(Ui.withText(popUp, "<html><u>Manage Subscription</u></html>"));
        // The Manage Subscription link opens ManageSubscription, which registers itself in
        // Utility.
        assertNotNull(Utility.manageSubscription);
        popUp.dispose();
    }

    @Test
    void theSignInWindowAfterLogOutAndTheNextUsersPopUpShowTheLanguageInForce() {
        LoginNew login = StandIn.signIn("admin@example.com", "admin123");
        DashBoard dashBoard = new DashBoard(login);
        // The dashboard counts as ready once listeners are attached to its button.
        Ui.waitFor(() -> dashBoard.btnLoginAsDifferentUser.getMouseListeners().length > 0);
        // jLabel17 opens the settings pop-up.
        Ui.click(Ui.<JLabel>field(dashBoard, "jLabel17"));
        JComboBox<?> language = Ui.all(Utility.settingsPopup, JComboBox.class).stream().filter(c -> c.getItemCount() == 4).findFirst().get();
        Ui.onEdt(() -> language.setSelectedItem("Svenska"));
        Ui.onEdt(() -> Utility.settingsPopup.dispose());
        // The Yes answer is arranged before jLabel10 signs out and asks for confirmation.
        Ui.answer("Yes");
        Ui.click(Ui.<JLabel>field(dashBoard, "jLabel10"));
        // Looks for a LoginNew frame other than the original login that is showing.
        Ui.waitFor(() -> Arrays.stream(Frame.getFrames()).anyMatch(f -> f instanceof LoginNew && f != login && f.isShowing()));
        LoginNew signIn = (LoginNew) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof LoginNew && f != login && f.isShowing()).findFirst().get();
        // Both the locale and the new sign-in window keep Svenska after sign-out.
        assertEquals("sv", LoginNew.locale.getLanguage());
        assertEquals("Svenska", signIn.jComboBox1.getSelectedItem());
        // English is picked on the sign-in window before the other user signs in.
        Ui.onEdt(() -> signIn.jComboBox1.setSelectedIndex(0));
        Ui.<JTextField>field(signIn, "jTextField1").setText("user@example.com");
        Ui.<JPasswordField>field(signIn, "jPasswordField1").setText("user123");
        Ui.click(Ui.<JButton>field(signIn, "jButton3"));
        Ui.waitFor(() -> Arrays.stream(Frame.getFrames()).anyMatch(f -> f instanceof DashBoard && f != dashBoard && f.isShowing()));
        DashBoard next = (DashBoard) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof DashBoard && f != dashBoard && f.isShowing()).findFirst().get();
        Ui.waitFor(() -> next.btnLoginAsDifferentUser.getMouseListeners().length > 0);
        Ui.click(Ui.<JLabel>field(next, "jLabel17"));
        // The second user's pop-up has no Manage Subscription link.
        assertNull(Ui.withText(Utility.settingsPopup, "<html><u>Manage Subscription</u></html>"));
        // The second user's pop-up shows English, the language last picked on the sign-in window.
        assertEquals("English", Ui.all(Utility.settingsPopup, JComboBox.class).stream().filter(c -> c.getItemCount() == 4).findFirst().get().getSelectedItem());
        Ui.onEdt(() -> { Utility.settingsPopup.dispose(); next.dispose(); });
    }
}
