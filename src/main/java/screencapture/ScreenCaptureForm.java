package screencapture;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingWorker;
import javax.swing.Timer;

import org.json.JSONArray;
import org.json.JSONObject;
import telnerel.LoginNew;
import telnerel.TrackEntry;
import telnerel.Utility;

/**
 * Takes one screenshot of the running entry: the display chosen in MultiscreenSetting, else the
 * main one. It keeps the image as LoginNew.lastScreenShortBitmap, shows a small preview for three
 * seconds and uploads it with ScreenShot/AddUpdate; offline the upload is queued in
 * InsertTrack.txt (type "AddUpdate") for the sync. Kept in Utility.screenCaptureForm.
 */
public class ScreenCaptureForm extends JDialog {

    /** Seconds tracked between the start of the entry and the latest screenshot. */
    public static long totalDifference;

    public ScreenCaptureForm(LoginNew login, TrackEntry entry) {
        Utility.screenCaptureForm = this;
        setUndecorated(true);
        setFocusableWindowState(false);
        setAlwaysOnTop(true);
        try {
            Rectangle bounds = MultiscreenSetting.radioButtonSelected
                    ? MultiscreenSetting.getScreenDeviceBounds(MultiscreenSetting.getId)
                    : new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
            BufferedImage shot = new Robot().createScreenCapture(bounds);
            LoginNew.lastScreenShortBitmap = shot;
            totalDifference = Utility.returnDiffTwoDate(entry.getChildStartDate(), login.getCurrentServerTime()) / 1000
                    + Long.parseLong(entry.getTotalHours());
            JLabel preview = new JLabel(new ImageIcon(shot.getScaledInstance(200, 200 * shot.getHeight() / shot.getWidth(), Image.SCALE_SMOOTH)));
            preview.setBorder(BorderFactory.createLineBorder(new Color(63, 63, 63), 2));
            getContentPane().add(preview);
            pack();
            setLocation(bounds.x + bounds.width - getWidth() - 20, bounds.y + bounds.height - getHeight() - 60);
            setVisible(true);
            Timer close = new Timer(3000, e -> dispose());
            close.setRepeats(false);
            close.start();
            upload(login, entry, shot);
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    private void upload(LoginNew login, TrackEntry entry, BufferedImage shot) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(shot, "png", png);
        String url = Utility.URL + "ScreenShot/AddUpdate";
        String xml = "<ScreenShot xmlns=\"http://VALBEREX.com/ScreenShot\">\n"
                + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                + "<UserId>" + login.getLogin().getUserId() + "</UserId>\n"
                + "<TrackId>" + entry.getTrackId() + "</TrackId>\n"
                + "<CapturedAt>" + new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(new Date()) + "</CapturedAt>\n"
                + "<TrackedSeconds>" + totalDifference + "</TrackedSeconds>\n"
                + "<Activity>" + Utility.activityPercent + "</Activity>\n"
                + "<Image>" + Base64.encode(png.toByteArray()) + "</Image>\n"
                + "</ScreenShot>";
        if (!Utility.network() || entry.getTrackId().contains("-")) {
            String directory = Utility.getWindowsPath();
            JSONObject queue = Utility.getJsonObjectFromString(Utility.readDataForOfflineReading(directory, "InsertTrack.txt"));
            JSONArray ja = queue.optJSONArray("TrackEntries") == null ? new JSONArray() : queue.getJSONArray("TrackEntries");
            ja.put(new JSONObject().put(url, xml).put("trackId", entry.getTrackId()).put("type", "AddUpdate"));
            queue.put("TrackEntries", ja);
            Utility.saveDataForOfflineReading(queue.toString(), directory, "InsertTrack.txt");
            return;
        }
        new SwingWorker<JSONObject, Void>() {

            @Override
            protected JSONObject doInBackground() {
                return Utility.addUpdateScreenShotToServer(url, xml);
            }

            @Override
            protected void done() {
                try {
                    if (LoginNew.firstScreenShotId.isEmpty()) {
                        LoginNew.firstScreenShotId = get().optString("ScreenShotId");
                    }
                } catch (Exception e) {
                    System.out.println("Exception " + e);
                }
            }
        }.execute();
    }
}
