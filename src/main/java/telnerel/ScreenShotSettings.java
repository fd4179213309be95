package telnerel;

import java.util.HashMap;
import java.util.Map;

/** The screenshot settings the service sends at sign-in, by key. */
public class ScreenShotSettings {

    public Map<String, String> settingMap = new HashMap<>();

    public String getKEY_EnableMultiScreen() {
        return "EnableMultiScreen";
    }

    public String getKEY_EnableScreenShotModule() {
        return "EnableScreenShotModule";
    }

    public String getKEY_MaximumDaysForOfflineTracking() {
        return "MaximumDaysForOfflineTracking";
    }
}
