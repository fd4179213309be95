package Valberex_Settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.swing.JComboBox;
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
        assertEquals(popUp, Utility.settingsPopup);
        JComboBox<?> language = Ui.all(popUp, JComboBox.class).stream().filter(c -> c.getItemCount() == 4).findFirst().get();
        language.setSelectedIndex(1);
        assertEquals("sv", LoginNew.locale.getLanguage());
        assertEquals("2,5", Utility.getLocalizationNumberSetting("2.5"));
        assertEquals("1234.5", Utility.getUnLocalizedStringNumber("1.234,5"));
        language.setSelectedIndex(0);
        assertEquals("2.5", Utility.getLocalizationNumberSetting("2.5"));
        Ui.click(Ui.withText(popUp, "<html><u>Manage Subscription</u></html>"));
        assertNotNull(Utility.manageSubscription);
        popUp.dispose();
    }
}
