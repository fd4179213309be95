package screencapture;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.Timer;

import telnerel.LoginNew;
import telnerel.TrackEntry;
import telnerel.Utility;

/**
 * The ticker of the running entry, kept in Utility.COSTANT_CLASS and started by StartEnty while
 * an entry runs. Every second it counts towards the next screenshot, taken at a random second
 * within ten minutes of the last one while the screenshot module and the project allow it, and
 * towards the memo prompt, which asks for the description after an hour without activity in the
 * program (every screen resets memoTime).
 */
public class CostantClass {

    static final int SCREENSHOT_INTERVAL = 600;
    static final int MEMO_INTERVAL = 3600;
    public Timer upadateTime;
    public TrackEntry entry;
    /** Seconds since the last screenshot. */
    public int count;
    /** The second of the interval at which the next screenshot is taken; 10000 = not chosen. */
    public static long curruntNo = 10000;
    /** Seconds since the last activity in the program. */
    public static long memoTime;
    public static long tempCountTimer, tempCount;
    LoginNew login;
    long addSecond;

    public CostantClass(LoginNew login, long addSecond, TrackEntry running) {
        this.login = login;
        this.addSecond = addSecond;
        this.entry = running;
        upadateTime = new Timer(1000, new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                tick();
            }
        });
    }

    void tick() {
        count++;
        memoTime++;
        java.util.Map<String, String> settings = login.getScreenShotSettings().settingMap;
        if ("Yes".equalsIgnoreCase(settings.get(login.getScreenShotSettings().getKEY_EnableScreenShotModule()))
                && !"No".equalsIgnoreCase(settings.get("ProjectEnableScreenShot"))) {
            if (curruntNo == 10000) {
                curruntNo = 1 + new Random().nextInt(SCREENSHOT_INTERVAL);
            }
            if (count >= curruntNo) {
                count = 0;
                curruntNo = 10000;
                if (Utility.screenCaptureForm != null) {
                    Utility.screenCaptureForm.dispose();
                }
                new ScreenCaptureForm(login, entry);
            }
        }
        if (memoTime >= MEMO_INTERVAL && !MemoFrom.memoFormVisiblity && entry != null) {
            new MemoFrom(entry.getTrackDescription()).setVisible(true);
        }
    }
}
