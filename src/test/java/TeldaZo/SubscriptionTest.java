package TeldaZo;

import static TeldaZo.Setup.rows;
import static TeldaZo.Setup.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.WindowEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.Utility;

/** Choose an upgrade, confirm it (payment refused) and update the card (refused). */
class SubscriptionTest {

    /**
     * Works on any frame: it clicks the named label and returns the Ok message that follows.
     */
    static String click(JFrame frame, String label) {
        return Setup.says(() -> Setup.click(Setup.<JLabel>field(frame, label)));
    }

    static boolean trial() {
        // The flag is stored as a string, so it is compared with "true"; getString throws if the
        // company row lacks IsTrail.
        return StandIn.server().store.find("Company", "CompanyId", "1").getString("IsTrail").equals("true");
    }

    /** Closes the window as its title bar's close button does. */
    static void close(JFrame frame) {
        Ui.onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        // The frame is only undisplayable afterwards if its close handling disposes it, which is
        // what this asserts.
        assertFalse(frame.isDisplayable());
    }

    @Test
    void upgradeIsCheckedPricedAndItsPaymentRefused() {
        Setup.admin();
        // A one-element array lets the lambda run on the event thread hand the new screen back to
        // the test.
        ManageSubscription[] choose = new ManageSubscription[1];
        Ui.onEdt(() -> choose[0] = new ManageSubscription(Setup.admin()));
        // The count box starts at the company's current number of users.
        assertEquals(String.valueOf(rows("User").size()), Setup.<javax.swing.JTextField>field(choose[0], "jTextField1").getText());
        Setup.type(choose[0], "jTextField1", "0");
        assertEquals(text("EnterTheValueGreaterThan0"), click(choose[0], "jLabel18"));
        Setup.type(choose[0], "jTextField1", "6");
        // 6 is refused, with a message naming 5 as the maximum.
        assertEquals(text("YouCanUpgradeWithMax") + 5 + text("users"), click(choose[0], "jLabel18"));
        Setup.type(choose[0], "jTextField1", "3");
        Setup.type(choose[0], "jTextField2", "2");
        Ui.click(Setup.<JCheckBox>field(choose[0], "jCheckBox1"));
        // Cleared first, so a non-null value afterwards proves this click created the confirm
        // screen.
        Utility.manageSubscriptionConfirm = null;
        // Ui.click is used directly rather than queued, so the confirm screen exists by the time
        // it returns.
        Ui.click(Setup.<JLabel>field(choose[0], "jLabel18"));
        ManageSubscriptionConfirm confirm = Utility.manageSubscriptionConfirm;
        assertNotNull(confirm);
        assertFalse(choose[0].isDisplayable());
        // Some label on the confirm screen shows 46.00 for the inputs chosen above.
        assertTrue(Ui.all(confirm, JLabel.class).stream().anyMatch(l -> String.valueOf(l.getText()).contains("46.00")));
        Component crm = Ui.withText(confirm, "CRM:");
        // The component found at the CRM label's own position is the label itself, so nothing
        // covers it.
        assertSame(crm, Ui.at(crm));
        // The CRM label's bottom edge is at or above jLabel25's top, so the two do not overlap
        // vertically.
        assertTrue(crm.getY() + crm.getHeight() <= Setup.<JLabel>field(confirm, "jLabel25").getY());
        assertEquals(text("RequestForPaymentTransactionFailed"), click(confirm, "jLabel26"));
        assertTrue(trial());
        close(confirm);
    }

    @Test
    void cardUpdateNeedsDetailsAndIsRefused() {
        PaymentInformation[] card = new PaymentInformation[1];
        Ui.onEdt(() -> card[0] = new PaymentInformation(Setup.admin()));
        // With every field empty, the form refuses before doing anything else.
        assertEquals(text("FieldsCantBeEmpty"), click(card[0], "jLabel18"));
        Setup.type(card[0], "jTextField1", "Ada Admin");
        Setup.type(card[0], "jTextField2", "4111111111111111");
        Ui.onEdt(() -> Setup.<JComboBox<?>>field(card[0], "jComboBox1").setSelectedIndex(1));
        Ui.onEdt(() -> Setup.<JComboBox<?>>field(card[0], "jComboBox2").setSelectedIndex(1));
        // With the name, number and two of the three combos set, the form still reports empty
        // fields.
        assertEquals(text("FieldsCantBeEmpty"), click(card[0], "jLabel18"));
        Ui.onEdt(() -> Setup.<JComboBox<?>>field(card[0], "jComboBox3").setSelectedIndex(1));
        // Once every field is filled, the details are refused as invalid, and the trial flag
        // stays.
        assertEquals(text("PleaseEnterValidDetails"), click(card[0], "jLabel18"));
        assertTrue(trial());
        // jLabel17 closes the card window, which the next assertion checks.
        Ui.click(Setup.<JLabel>field(card[0], "jLabel17"));
        assertFalse(card[0].isDisplayable());
    }

    @Test
    void confirmOpensWhenTheCurrentPackagesStorageUnitIsFlaggedSubscribed() {
        // Picks the unit at index 2 of the first module of the package flagged IsTrial.
        JSONObject storage = StandIn.server().store.find("Package", "IsTrial", "true").getJSONArray("Modules").getJSONObject(0)
                .getJSONArray("Unit").getJSONObject(2);
        storage.put("IsSubscribed", "true");
        ManageSubscriptionConfirm[] confirm = new ManageSubscriptionConfirm[1];
        Setup.admin();
        try {
            // The arguments are passed as strings, the first being the user count "3".
            Ui.onEdt(() -> confirm[0] = new ManageSubscriptionConfirm(Setup.admin(), "3", "", "", "0"));
        } finally {
            // Restored in finally, so a constructor failure cannot leave the shared store changed
            // for later tests.
            storage.put("IsSubscribed", "false");
        }
        // The storage label's text must end with the size 512 MB.
        assertTrue(Setup.<JLabel>field(confirm[0], "jLabel9").getText().endsWith(" 512 MB"));
        close(confirm[0]);
    }
}
