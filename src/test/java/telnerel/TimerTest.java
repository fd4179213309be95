package telnerel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.io.File;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import screencapture.MemoFrom;
import stub.Store;
import support.StandIn;
import support.Ui;
import valberex.CustomListView2;

/** The timer as the Time Tracking tile opens it. */
class TimerTest {

    static LoginNew login;
    static Store store;

    @BeforeAll
    static void signIn() {
        StandIn.server().store.find("User", "UserId", "1").put("EnableOfflineTracking", "true");
        login = StandIn.signIn("admin@example.com", "admin123");
        store = StandIn.server().store;
    }

    @BeforeEach
    void noEntries() {
        store.table("TimeEntry").clear();
        for (String f : new String[] {"TrackEntry.txt", "InsertTrack.txt", "XmltoPost.txt", "MaximumOfflineInterval.txt"}) {
            new File(Utility.getWindowsPath(), f).delete();
        }
    }

    /** The visible label showing text, or null. */
    static JLabel label(Container root, String text) {
        for (JLabel l : Ui.all(root, JLabel.class)) {
            if (l.isVisible() && text.equals(String.valueOf(l.getText()).trim())) {
                return l;
            }
        }
        return null;
    }

    /** Dashboard tile "Time Tracking" opens Parent on "Timer", which builds the timer. */
    static Parent openTimer(String waitFor) {
        Parent.oneTimeMsg = true;
        Utility.startEnty = null;
        Parent[] parent = new Parent[1];
        Ui.onEdt(() -> parent[0] = new Parent(login, "Time Tracking"));
        Parent.parentUpdateTime.stop();
        Ui.waitFor(() -> Utility.startEnty != null && label(Utility.startEnty.getContentPane(), waitFor) != null);
        return parent[0];
    }

    static void clickAnswering(JLabel button, String answer) {
        Ui.answer(answer);
        Ui.click(button);
    }

    /** Does work with the stand-in stopped, so the program works offline, then starts it again on its port. */
    static void offline(Runnable work) throws Exception {
        int port = Integer.parseInt(StandIn.url().replaceAll(".*:(\\d+)/", "$1"));
        StandIn.server().stop();
        try {
            work.run();
        } finally {
            StandIn.server().start(port);
        }
    }

    static List<JSONObject> entries() {
        return store.where("TimeEntry", "UserId", "1");
    }

    static JSONObject running(String trackId, String project) {
        JSONObject row = new JSONObject().put("TrackId", trackId).put("UserId", "1").put("CompanyId", "1").put("ProjectId", project)
                .put("TaskId", "0").put("IsBillable", "false").put("TrackDescription", "Earlier work")
                .put("StartDate", "2026-01-05 09:00:00 AM").put("ChildStartDate", "2026-01-05 09:00:00 AM").put("EndDate", "1950-01-01")
                .put("StopTime", "12:00:00 AM").put("StatusCode", "ACT").put("TotalHours", "600").put("LinkedTrackId", "0");
        store.table("TimeEntry").add(row);
        return row;
    }

    @Test
    void startPauseResumeAndStopAreSentAndTotalled() {
        Parent parent = openTimer("Start Timer");
        assertTrue(TimerClass.jPanel1.isAncestorOf(Utility.home.getContentPane()));
        clickAnswering(label(Utility.startEnty.getContentPane(), "Start Timer"), "Ok");
        assertTrue(entries().isEmpty());

        Ui.onEdt(() -> StartEnty.jComboBox.setSelectedItem("Website Redesign"));
        JComboBox<?> tasks = Ui.all(Utility.startEnty.getContentPane(), JComboBox.class).get(0);
        Ui.onEdt(() -> tasks.setSelectedItem("Design"));
        StartEnty.jTextArea1.setText("Homepage mockups");
        Ui.click(label(Utility.startEnty.getContentPane(), "Start Timer"));
        Ui.waitFor(() -> label(Utility.startEnty.getContentPane(), "Pause") != null);
        JSONObject entry = entries().get(0);
        assertEquals("ACT 11 21 true Homepage mockups", entry.getString("StatusCode") + " " + entry.getString("ProjectId") + " "
                + entry.getString("TaskId") + " " + entry.getString("IsBillable") + " " + entry.getString("TrackDescription"));

        Ui.click(label(Utility.startEnty.getContentPane(), "Pause"));
        assertEquals("paus", entry.getString("StatusCode"));
        Ui.waitFor(() -> label(Utility.startEnty.getContentPane(), "Resume") != null);
        entry.put("TotalHours", "100");
        Ui.click(label(Utility.startEnty.getContentPane(), "Resume"));
        assertEquals("ACT", entry.getString("StatusCode"));
        Ui.waitFor(() -> label(Utility.startEnty.getContentPane(), "Stop") != null);
        clickAnswering(label(Utility.startEnty.getContentPane(), "Stop"), "Ok");
        assertEquals("stop", entry.getString("StatusCode"));
        assertTrue(Long.parseLong(entry.getString("TotalHours")) >= 100);

        Ui.waitFor(() -> !Ui.all(Utility.home.getContentPane(), CustomListView2.class).isEmpty());
        assertEquals(Long.parseLong(entry.getString("TotalHours")), Home.todayTotalTime);
        parent.dispose();
    }

    @Test
    void aStartWhileAnotherEntryRunsElsewhereIsForcedOnYes() {
        Parent parent = openTimer("Start Timer");
        JSONObject other = running("900", "12");
        StartEnty.jTextArea1.setText("Call with client");
        clickAnswering(label(Utility.startEnty.getContentPane(), "Start Timer"), "Yes");
        Ui.waitFor(() -> entries().size() == 2);
        assertEquals("stop", other.getString("StatusCode"));
        assertEquals("ACT Call with client", entries().get(1).getString("StatusCode") + " " + entries().get(1).getString("TrackDescription"));
        parent.dispose();
    }

    @Test
    void rowsShowDetailsAndContinueEditOrDeleteTheirEntry() {
        JSONObject earlier = running("901", "11");
        earlier.put("StatusCode", "stop").put("EndDate", "2026-01-05").put("StopTime", "09:10:00 AM");
        Parent parent = openTimer("Start Timer");
        Ui.waitFor(() -> !Ui.all(Utility.home.getContentPane(), CustomListView2.class).isEmpty());
        CustomListView2 row = Ui.all(Utility.home.getContentPane(), CustomListView2.class).get(0);

        Ui.click(label(row, "Website Redesign"));
        assertNotNull(Ui.withText(Utility.timeEntryDetails, "Website Redesign"));
        Utility.timeEntryDetails.dispose();

        Ui.click(label(row, "Continue"));
        Ui.waitFor(() -> entries().size() == 2);
        assertEquals("11 Earlier work ACT", entries().get(1).getString("ProjectId") + " "
                + entries().get(1).getString("TrackDescription") + " " + entries().get(1).getString("StatusCode"));

        Ui.click(label(row, "Edit"));
        Ui.all(Utility.editTask.getContentPane(), JTextArea.class).get(0).setText("Reviewed mockups");
        clickAnswering(label(Utility.editTask.getContentPane(), "Update"), "Ok");
        assertEquals("Reviewed mockups", earlier.getString("TrackDescription"));
        Ui.waitFor(() -> !Ui.all(Utility.home.getContentPane(), CustomListView2.class).isEmpty());
        CustomListView2 edited = Ui.all(Utility.home.getContentPane(), CustomListView2.class).get(1);
        Ui.click(label(edited, "Edit"));
        Ui.click(label(Utility.editTask.getContentPane(), "Back"));
        assertTrue(TimerClass.jPanel2.isAncestorOf(Utility.startEnty.getContentPane()));

        Ui.answer("Yes");
        Ui.click(label(edited, "Delete"));
        Ui.click(label(Ui.dialogWith("Ok"), "Ok"));
        assertEquals(null, store.find("TimeEntry", "TrackId", "901"));
        parent.dispose();
    }

    @Test
    void workDoneOfflineIsQueuedAndSentOnSync() throws Exception {
        Parent parent = openTimer("Start Timer");
        offline(() -> {
            StartEnty.jTextArea1.setText("Offline notes");
            Ui.click(label(Utility.startEnty.getContentPane(), "Start Timer"));
        });
        String queued = Utility.readDataForOfflineReading(Utility.getWindowsPath(), "InsertTrack.txt");
        assertTrue(queued.contains("\"trackId\":\"-"));
        assertTrue(entries().isEmpty());

        Ui.answer("Yes");
        Ui.click(parent.jLabel5);
        Ui.waitFor(() -> entries().size() == 1);
        assertEquals("Offline notes", entries().get(0).getString("TrackDescription"));
        Ui.waitFor(() -> !Utility.SyncEnable());
        parent.dispose();
    }

    @Test
    void entriesStartedAndStoppedOfflineReachTheServiceOnSync() throws Exception {
        Parent parent = openTimer("Start Timer");
        offline(() -> {
            for (String notes : new String[] {"Offline call", "Offline review"}) {
                StartEnty.jTextArea1.setText(notes);
                Ui.click(label(Utility.startEnty.getContentPane(), "Start Timer"));
                Ui.waitFor(() -> label(Utility.startEnty.getContentPane(), "Stop") != null);
                Ui.click(label(Utility.startEnty.getContentPane(), "Stop"));
                Ui.waitFor(() -> label(Utility.startEnty.getContentPane(), "Start Timer") != null);
            }
        });

        Ui.answer("Yes");
        Ui.click(parent.jLabel5);
        Ui.waitFor(() -> entries().size() == 2 && !Utility.SyncEnable());
        for (JSONObject entry : entries()) {
            assertEquals("stop", entry.getString("StatusCode"), entry.getString("TrackDescription"));
            assertTrue(!entry.getString("EndDate").equals("1950-01-01"));
        }
        parent.dispose();
    }

    /** Clicks the sync icon twice, answering Yes, each time waiting for the sync to finish. */
    static void syncTwice(Parent parent) {
        for (int sync = 0; sync < 2; sync++) {
            Parent.oneTimeMsg = true;
            Ui.answer("Yes");
            Ui.click(parent.jLabel5);
            Ui.waitFor(() -> !Parent.oneTimeMsg);
        }
    }

    @Test
    void aSyncThatFailsPartwayDoesNotSendTheSentEntriesAgain() throws Exception {
        Parent parent = openTimer("Start Timer");
        offline(() -> {
            StartEnty.jTextArea1.setText("Offline call");
            Ui.click(label(Utility.startEnty.getContentPane(), "Start Timer"));
            Ui.waitFor(() -> label(Utility.startEnty.getContentPane(), "Stop") != null);
            Ui.click(label(Utility.startEnty.getContentPane(), "Stop"));
            Ui.waitFor(() -> label(Utility.startEnty.getContentPane(), "Start Timer") != null);
        });
        // One more entry, queued while the program used an address that no longer answers.
        JSONObject queue = new JSONObject(Utility.readDataForOfflineReading(Utility.getWindowsPath(), "InsertTrack.txt"));
        JSONObject start = queue.getJSONArray("TrackEntries").getJSONObject(0);
        String xml = start.getString(Utility.URL + "InsertTrack").replace(start.getString("trackId"), "-1").replace("Offline call", "Offline review");
        queue.getJSONArray("TrackEntries").put(new JSONObject().put("trackId", "-1").put("http://127.0.0.1:1/InsertTrack", xml));
        Utility.saveDataForOfflineReading(queue.toString(), Utility.getWindowsPath(), "InsertTrack.txt");

        syncTwice(parent);
        assertEquals(1, entries().size());
        assertEquals("stop", entries().get(0).getString("StatusCode"));
        String left = Utility.readDataForOfflineReading(Utility.getWindowsPath(), "InsertTrack.txt");
        assertTrue(left.contains("Offline review") && !left.contains("Offline call"));
        parent.dispose();
    }

    @Test
    void aTicketAddedOfflineIsSentOnceWhenTicketingWasNotOpened() {
        Parent parent = openTimer("Start Timer");
        Utility.addTicketEntry("-1", Utility.getWindowsPath(), "AddTicket.txt", new JSONObject().put("TicketId", -1)
                .put("CompanyId", "1").put("Subject", "Offline ticket").put("Description", "Printer jams").put("CreatedBy", "1"));
        syncTwice(parent);
        assertEquals(1, store.where("Ticket", "Subject", "Offline ticket").size());
        parent.dispose();
    }

    @Test
    void anOnlineStartLeavesNothingToSync() {
        Parent parent = openTimer("Start Timer");
        StartEnty.jTextArea1.setText("Online notes");
        Ui.click(label(Utility.startEnty.getContentPane(), "Start Timer"));
        Ui.waitFor(() -> label(Utility.startEnty.getContentPane(), "Stop") != null);
        parent.dispose();
        Parent again = openTimer("Stop");
        assertFalse(again.jLabel5.isVisible());
        again.dispose();
    }

    @Test
    void theTraysDescriptionStaysThroughTheStopAtLogOut() {
        JSONObject entry = running("903", "11");
        Parent parent = openTimer("Stop");
        MemoFrom memo = new MemoFrom(Utility.home.getCurruntRunningTask().getTrackDescription());
        Ui.<JTextArea>field(memo, "jTextArea1").setText("Client call notes");
        Ui.click(Ui.<JLabel>field(memo, "jLabel2"));
        assertEquals("Client call notes", entry.getString("TrackDescription"));

        Ui.answer("Yes");
        Ui.click(Ui.<JLabel>field(parent, "jLabel15"));
        Ui.waitFor(() -> entry.getString("StatusCode").equals("stop"));
        assertEquals("Client call notes", entry.getString("TrackDescription"));
    }

    @Test
    void theLogOutIconStopsTheScreenshotTicker() {
        JSONObject entry = running("904", "11");
        Parent parent = openTimer("Stop");
        Ui.waitFor(() -> Utility.COSTANT_CLASS != null && Utility.COSTANT_CLASS.upadateTime.isRunning());
        javax.swing.Timer ticker = Utility.COSTANT_CLASS.upadateTime;
        Ui.answer("Yes");
        Ui.click(Ui.<JLabel>field(parent, "jLabel15"));
        Ui.waitFor(() -> entry.getString("StatusCode").equals("stop") && Utility.COSTANT_CLASS == null);
        Ui.waitFor(() -> !ticker.isRunning());
    }

    @Test
    void theTraysLogOutStopsTheScreenshotTickerWithTheTimerOpened() {
        JSONObject entry = running("905", "11");
        openTimer("Stop");
        Ui.waitFor(() -> Utility.COSTANT_CLASS != null && Utility.COSTANT_CLASS.upadateTime.isRunning() && "905".equals(Utility.COSTANT_CLASS.entry.getTrackId()));
        javax.swing.Timer ticker = Utility.COSTANT_CLASS.upadateTime;
        Ui.answer("Yes");
        Ui.onEdt(() -> {
            try {
                new TrayIconMenu().new MenuActionListener(3).actionPerformed(null);
            } catch (NullPointerException noSystemTray) {
                // Under a bare Xvfb there is no tray to take the icon from, which the Log Out does last.
            }
        });
        Ui.waitFor(() -> entry.getString("StatusCode").equals("stop") && Utility.COSTANT_CLASS == null);
        Ui.waitFor(() -> !ticker.isRunning());
    }

    @Test
    void aTrayLogOutRefusedForLackOfDescriptionAndProjectKeepsTheSession() {
        JSONObject entry = running("906", "0").put("TrackDescription", "No Description");
        Parent parent = openTimer("Stop");
        Ui.waitFor(() -> Utility.home.getIsRunningTask());
        Parent.parentUpdateTime.start();
        Ui.answer("Yes");
        Ui.answer("Ok");
        Ui.onEdt(() -> {
            try {
                new TrayIconMenu().new MenuActionListener(3).actionPerformed(null);
            } catch (NullPointerException noSystemTray) {
                // Under a bare Xvfb there is no tray to take the icon from.
            }
        });
        assertTrue(Parent.parentUpdateTime.isRunning());
        assertEquals("ACT", entry.getString("StatusCode"));
        Parent.parentUpdateTime.stop();
        parent.dispose();
    }

    @Test
    void quittingStopsTheRunningEntry() {
        JSONObject entry = running("902", "11");
        Parent parent = openTimer("Stop");
        Ui.waitFor(() -> Utility.home.getIsRunningTask());
        Utility.home.taskStatus(1);
        Utility.home.stoptaskToServer("stop", 1);
        assertEquals("stop", entry.getString("StatusCode"));
        assertTrue(Long.parseLong(entry.getString("TotalHours")) > 600 && !entry.getString("EndDate").equals("1950-01-01"));
        parent.dispose();
    }
}
