/*
 * Signs in and builds the asset main page on the event thread, then checks for a Requisition
 * control and a "New Asset" label. It then builds RequisitionList, waits until its visible "
 * Requisition" title shows, and asserts that the list holds no Requisition rows.
 */
package TalbeRel;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;

/** The asset pages open on the dashboard with its two tiles; the requisition list opens empty. */
class AssetJobsTest {

    @Test
    void assetDashboardAndRequisitions() {
        LoginNew login = StandIn.signIn("admin@example.com", "admin123");
        Component[] page = new Component[1];
        // Only the content pane is kept. The array lets the event-thread lambda hand it back.
        Ui.onEdt(() -> page[0] = new AssetManagement_MainPage(login).getContentPane());
        assertNotNull(Ui.withText(page[0], "Requisition"));
        assertTrue(Ui.all(page[0], JLabel.class).stream().anyMatch(l -> String.valueOf(l.getText()).contains("New Asset")));
        Component[] list = new Component[1];
        Ui.onEdt(() -> list[0] = new RequisitionList(login).getContentPane());
        // The expected text includes the leading space and must match exactly.
        Ui.waitFor(() -> Ui.all(list[0], JLabel.class).stream().anyMatch(l -> l.isVisible() && " Requisition".equals(l.getText())));
        assertTrue(Ui.all(list[0], Requisition.class).isEmpty());
    }
}
