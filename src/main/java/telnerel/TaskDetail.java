/*
 * Shows a read-only detail card for one tracked time entry, and handles the exit prompt when that
 * card's window is closed. The constructor copies the entry's values into string fields and
 * registers the entry and itself in Utility's static fields. It then builds the absolutely
 * positioned widgets through initComponents and fills the labels, so initComponents must run
 * before any label is set. Closing the window asks for confirmation, stops a running or paused
 * task through the shared home or start-entry screen, and ends the process. delteEntry sends a
 * DELETE for a track, or only queues it when offline, and prunes the local track files.
 */
package telnerel;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JOptionPane;

import valberex.CustomListView2;
import org.json.JSONObject;

/**
 * A JFrame whose content pane can also be borrowed whole by another container, as TimeEntryDetails
 * does when it places this card inside its dialog.
 */
public class TaskDetail extends javax.swing.JFrame {

    public LoginNew loginNew = null;
    public boolean isHelpClick = false;
    private boolean isCustomDialogOpen = false;
    /**
     * Snapshot of the entry's values taken once in the constructor; these are Strings, so a later
     * change to the TrackEntry's fields does not reach them.
     */
    String discription, projectName, assignedTask, time, isBillabel, startTime,
            stopTime, date, trackId, childStartDate, endDate, projectId,
            statusCode, taskId, screenShotCount, linkedTrackId;
    /**
     * The TrackEntry itself is kept as well; the label code reads several values from it again
     * rather than from the copied strings.
     */
    TrackEntry entry;
    /**
     * totalHours must parse as a long, because the constructor passes it to Long.parseLong; a
     * non-numeric value throws NumberFormatException out of the constructor.
     */
    String totalHours, IsDelete, IsEdit, PausedHours;


    /**
     * Publishes the entry and this frame through Utility.te and Utility.taskDetail so other
     * screens can reach the current detail view; each new instance overwrites both.
     */
    public TaskDetail(LoginNew login, TrackEntry trackEntry) {
        LoginNew ln = login;
        loginNew = ln;
        entry = trackEntry;
        Utility.te = trackEntry;
        discription = trackEntry.getTrackDescription();
        projectName = trackEntry.getProjectName();
        assignedTask = trackEntry.getTaskName();
        // The stored total is scaled by 1000 before formatting, e.g. "90" is passed to
        // Utility.changeHHMMSS as 90000; the same value is computed again from totalHours before
        // it is shown.
        time = Utility.changeHHMMSS(Long.parseLong(trackEntry.getTotalHours()) * 1000);
        totalHours = trackEntry.getTotalHours();
        isBillabel = trackEntry.getIsBillable();
        startTime = trackEntry.getStarTime();
        stopTime = trackEntry.getStopTime();
        childStartDate = trackEntry.getChildStartDate();
        date = trackEntry.getStartDate();
        endDate = trackEntry.getEndDate();
        taskId = trackEntry.getTaskId();
        projectId = trackEntry.getProjectId();
        statusCode = trackEntry.getStatusCode();
        screenShotCount = trackEntry.getScreenCount();
        trackId = trackEntry.getTrackId();
        linkedTrackId = trackEntry.getLinkedTrackId();
        IsDelete = trackEntry.getIsDelete();
        IsEdit = trackEntry.getIsEdit();
        PausedHours = trackEntry.getPausedHours();
        Utility.taskDetail = this;

        // Creates every widget; the label calls below would throw NullPointerException if they ran
        // before it.
        initComponents();
        jLabel13.setText(Utility.getLocalizationFilter("NoProject"));

        // The start date is parsed with the pattern yyyy-MM-dd hh:mm:ss and rewritten as weekday,
        // day, abbreviated month and year; on ParseException the trace is printed and the date
        // label is set to an empty string.
        SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        SimpleDateFormat myFormat = new SimpleDateFormat("EEEE, dd MMM yyyy");
        String reformattedStr = "";
        try {
            reformattedStr = myFormat.format(fromUser.parse(trackEntry.getStartDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Both project labels receive the name and share the same bounds, so the billable check
        // below decides which one shows; the billable label carries a dollar icon.
        jLabel13.setText(entry.getProjectName());
        jLabel14.setText(entry.getProjectName());
        jLabel18.setText(Utility.getLocalizationFilter("PausedHours") + ":" + entry.getPausedHours());
        // Only "true", in any letter case, counts as billable; every other value shows the plain
        // label.
        if (isBillabel.equalsIgnoreCase("true")) {
            jLabel14.setVisible(true);
            jLabel13.setVisible(false);
        } else {
            jLabel13.setVisible(true);
            jLabel14.setVisible(false);
        }

        jLabel10.setText(reformattedStr);
        // With three space-separated tokens the first is dropped, e.g. "<date> 10:15 AM" gives
        // "10:15 AM"; with two both are kept; any other count leaves the builder empty, so the
        // label shows only its caption.
        String str = entry.getStarTime();
        String[] tokensVal = str.split(" ");
        StringBuilder builder = new StringBuilder();
        if (tokensVal.length == 3)
            builder.append((tokensVal[1] + " " + tokensVal[2]));
        if (tokensVal.length == 2)
            builder.append((tokensVal[0] + " " + tokensVal[1]));
        jLabel11.setText(Utility.getLocalizationFilter("StartTime") + " : " + builder);
        time = Utility.changeHHMMSS(Long.parseLong(totalHours) * 1000);
        jLabel7.setText(time);
        // The stop time is shown exactly as received, without the token trimming applied to the
        // start time.
        jLabel12.setText(Utility.getLocalizationFilter("StopTime") + " : " + entry.getStopTime());
        jLabel15.setText(entry.getTaskName());
        jEditorPane1.setText(entry.getTrackDescription());
        // initComponents sets DO_NOTHING_ON_CLOSE, so this listener alone decides what closing the
        // window does.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                int confirm = JOptionPane.showOptionDialog(TaskDetail.this, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);
                // 0 is the first button of YES_NO_OPTION, the yes answer; any other answer leaves
                // the window open.
                if (confirm == 0) {
                    try {
                        TrackEntry te = null;
                        boolean isHomeNull=(Utility.home == null);
                        // Continues when either the home screen or the start-entry screen exists;
                        // when both do, the home screen is used.
                        if (!isHomeNull | Utility.startEnty != null) {

                            if (null != Utility.home) {
                                // A paused task is checked in preference to the running one.
                                if (Utility.home.getCurruntPauseTask() != null)
                                    te = Utility.home.getCurruntPauseTask();
                                else
                                    te = Utility.home.getCurruntRunningTask();

                                boolean isHomeTask=Utility.home.getIsRunningTask();
                                boolean isHomePauseTask=Utility.home.getIsPauseTask();
                                if (isHomeTask | isHomePauseTask) {
                                    // If the task still has the default description and the
                                    // default project, a warning is shown instead of stopping it;
                                    // otherwise the home screen stops it on the server with
                                    // argument 0.
                                    if (te.getTrackDescription().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription")) &
                                            te.getProjectName().equalsIgnoreCase(Utility.getLocalizationFilter("NoProject"))) {

                                        AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                                                Utility.getLocalizationFilter("Projectordescription"),
                                                Utility.getLocalizationFilter("Warning"),
                                                2);

                                    } else {
                                        Utility.home.stoptaskToServer("stop", 0);
                                    }
                                }
                            } else {
                                if (Utility.startEnty.getCurruntPauseTask() != null)
                                    te = Utility.startEnty.getCurruntPauseTask();
                                else
                                    te = Utility.startEnty.getCurruntRunningTask();
                                boolean isStratTask=Utility.startEnty.getIsRunningTask();
                                boolean isStartPauseTask=Utility.startEnty.getIsPauseTask();
                                if (isStratTask | isStartPauseTask) {
                                    // On the start-entry screen the check reads that screen's
                                    // shared text area and combo box directly, index 0 being the
                                    // first combo entry; the stop call passes argument 1.
                                    if (StartEnty.jTextArea1.getText().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription")) &
                                            StartEnty.jComboBox.getSelectedIndex() == 0) {
                                        AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                                                Utility.getLocalizationFilter("Projectordescription"),
                                                Utility.getLocalizationFilter("Warning"),
                                                2);

                                    } else {
                                        Utility.startEnty.stoptaskToServer("stop", 1);
                                    }
                                }
                            }
                        }
                    } catch (Exception e1) {
                    }
                    // Reached after the warning, after a stop, and after any exception caught
                    // above, so a confirmed close always ends the process.
                    System.exit(0);
                }
            }

        };
        addWindowListener(exitListener);
    }


    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jEditorPane1 = new javax.swing.JEditorPane();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();

        // Closing is left entirely to the window listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(428, 330));
        setResizable(false);
        // With a null layout every child is placed only by its setBounds call, inside a fixed
        // 428x330 undecorated frame.
        getContentPane().setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jPanel1.setPreferredSize(new java.awt.Dimension(428, 330));
        jPanel1.setLayout(null);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(59, 59, 59));
        // Design-time sample text; the constructor replaces the text of the date, timer, start,
        // stop, paused, project and task labels.
        jLabel10.setText("Wednesday, 23 July 2014");
        jPanel1.add(jLabel10);
        jLabel10.setBounds(10, 17, 150, 18);

        jLabel7.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        // The timer label sits right-aligned in the top-right corner, with its icon loaded from
        // the classpath.
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/time.png"))); // NOI18N
        jLabel7.setText("00:01:01");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(330, 7, 90, 30);


        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel11.setText("Start Time:");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(6, 60, 190, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel12.setText("Stop Time:");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(250, 60, 170, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel13.setText("No Project");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(6, 120, 400, 20);

        // The paused-hours row sits between the start/stop row and the project row.
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel18.setText("Paused Hours:");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(6, 90, 200, 20);

        // The description pane is wrapped in a scroll pane, so long text scrolls within the
        // 410x120 area.
        jScrollPane2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));

        jEditorPane1.setEditable(false);
        jEditorPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jEditorPane1.setFont(new java.awt.Font("Myriad Pro", 0, 13));
        jEditorPane1.setAlignmentX(0.0F);
        // Together with the pane being non-focusable and non-editable, the near-white caret colour
        // keeps the text display-only.
        jEditorPane1.setCaretColor(new java.awt.Color(241, 241, 241));
        jEditorPane1.setFocusable(false);
        jEditorPane1.setRequestFocusEnabled(false);
        jScrollPane2.setViewportView(jEditorPane1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(9, 180, 410, 120);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/TaskDetail/dollar_sign.png")));
        jLabel14.setText(" ");
        jPanel1.add(jLabel14);
        // Same bounds as the plain project label; only one of the two is made visible.
        jLabel14.setBounds(6, 120, 400, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel15.setText("Task");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(6, 150, 410, 18);

        // Grey 44-pixel header strip behind the date and timer; under a null layout earlier-added
        // children paint on top, so it lies beneath those labels.
        jLabel16.setBackground(new java.awt.Color(245, 245, 245));
        jLabel16.setAlignmentY(0.0F);
        jLabel16.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel16.setOpaque(true);
        jPanel1.add(jLabel16);
        jLabel16.setBounds(0, 0, 428, 44);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 428, 330);

        // White full-window backdrop, added after jPanel1 and therefore painted beneath it; its
        // click handler does nothing.
        jLabel17.setBackground(new java.awt.Color(255, 255, 255));

        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        jLabel17.setOpaque(true);
        getContentPane().add(jLabel17);
        jLabel17.setBounds(0, 0, 430, 330);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>                        

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked

    }


    /**
     * Returns the parsed server response after an online DELETE; returns null when offline
     * tracking is refused, when working offline, or when the request fails before the response is
     * parsed.
     */
    private JSONObject delteEntry(String trackid) {

        URL url;
        InputStream is;

        JSONObject json = null;
        // Refuses only when the network is down, a login exists and that login has offline
        // tracking disabled; the warning is then shown and nothing is queued or removed.
        if (!Utility.network() && CustomListView2.homePage.login.getLogin() != null && !CustomListView2.homePage.login.getLogin().isEnableOfflineTracking()) {
           Utility.getLocalizationFilter("AccessofflinemodecontactyourCA");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                    Utility.getLocalizationFilter("AccessofflinemodecontactyourCA"),
                    Utility.getLocalizationFilter("Warning"),
                    2);
            return null;
        }

        // The queue file and both local track files are resolved in this directory.
        String directory = Utility.getWindowsPath();

        try {
            // For example, trackid "42" and user id "7" give Utility.URL + "Entries/42?userId=7";
            // the same string is what gets queued.
            url = new URL(Utility.URL + "Entries/" + trackid + "?userId=" +
                    CustomListView2.homePage.login.getLogin().getUserId());
            if (Utility.network() == true) {
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                // The static flag on LoginNew is set before the request is sent.
                LoginNew.deleteEvent = true;
                c.setAllowUserInteraction(false);
                c.setInstanceFollowRedirects(true);
                c.setRequestProperty("Connection", "Keep-Alive");
                c.setRequestMethod("DELETE");
                c.setRequestProperty("Accept", "text/xml");
                c.setRequestProperty("Content-Type", "application/xml");
                c.setUseCaches(false);
                c.setDoInput(true);
                c.setDoOutput(true);

                is = c.getInputStream();
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));

                // The body is read to its end, with or without a Content-Length, and decoded as
                // UTF-8. A failure here ends in the outer catch with a null result.
                byte[] responseData = is.readAllBytes();
                String result = new String(responseData, "UTF-8");
                // The decoded body becomes the method's result.
                json = Utility.getJsonObjectFromString(result);
                rd.close();


                // The online path also appends the same URL line to XmltoPost.txt, the file the
                // offline path writes to.
                FileWriter fw = null;
                File file = new File(directory + "/XmltoPost.txt");
                String offlineBuffer = Utility.URL + "Entries/" + trackid + "?userId=" +
                        CustomListView2.homePage.login.getLogin().getUserId();

                try {
                    // The FileWriter opens in append mode, so each call adds exactly one line
                    // ending in the platform line separator.
                    if (!file.exists()) {
                        fw = new FileWriter(file, true);
                        file.createNewFile();
                        fw.write(offlineBuffer + System.getProperty("line.separator"));

                    } else {
                        fw = new FileWriter(file, true);
                        fw.append(new StringBuilder().append(offlineBuffer).
                                append(System.getProperty("line.separator")).toString());
                    }
                    fw.flush();
                    fw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fw != null)
                            fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The track is then removed from InsertTrack.txt and TrackEntry.txt, so the local
                // lists drop it.
                Utility.removeDeletedInsertTrackEntry(trackid,directory,"InsertTrack.txt");
                Utility.removeDeletedTrackEntry(trackid,directory,"TrackEntry.txt");

            }
            if (!Utility.network()) {
                // Offline: queue the delete request for later posting
                FileWriter fw = null;
                File file = new File(directory + "/XmltoPost.txt");
                String offlineBuffer = Utility.URL + "Entries/" + trackid + "?userId=" +
                        CustomListView2.homePage.login.getLogin().getUserId();

                try {
                    if (!file.exists()) {
                        fw = new FileWriter(file, true);
                        file.createNewFile();
                        fw.write(offlineBuffer + System.getProperty("line.separator"));

                    } else {
                        fw = new FileWriter(file, true);
                        fw.append(offlineBuffer + System.getProperty("line.separator"));
                    }
                    fw.flush();
                    fw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fw != null)
                            fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // As in the online path, the track leaves the local files at once; json stays null
                // in this case.
                Utility.removeDeletedInsertTrackEntry(trackid,directory,"InsertTrack.txt");
                Utility.removeDeletedTrackEntry(trackid,directory,"TrackEntry.txt");
            }
        } catch (Exception ex) {
            // Failures in building the URL, connecting or reading are printed and do not
            // propagate; json keeps whatever value it had reached.
            ex.printStackTrace();
        }

        return json;
    }


    // Variables declaration
    private javax.swing.JEditorPane jEditorPane1;
    /**
     * Date line in the header strip.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    /**
     * Project label shown for non-billable entries; jLabel14 is its billable twin with the dollar
     * icon.
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    /**
     * Full-window backdrop beneath jPanel1.
     */
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    /**
     * Total time display.
     */
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    // End of variables declaration                   

}
