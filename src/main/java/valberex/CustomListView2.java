/*
 * Shows one recorded time entry as a card with its project, task and description, plus Continue,
 * Edit and Delete buttons. The constructor copies the given TrackEntry into string fields, and
 * each click builds a fresh TrackEntry from those copies before passing it to a details window,
 * the EditTask screen, or the start and stop logic. The Continue, Edit and Delete handlers each
 * check the "Timer"/"Index" privilege and the two login flags that disable time tracking and
 * timesheets before doing any work. Continue may stop the current task through stoptaskToServer
 * and then posts a new "start" entry through addCurrentTaskToServer, while Delete runs delteEntry
 * on a SwingWorker. Online, requests go to the server and local files are updated as well;
 * offline, only InsertTrack.txt, TrackEntry.txt and XmltoPost.txt are written, and new entries get
 * a negative temporary track id.
 */
package valberex;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import screencapture.CostantClass;
import screencapture.MemoFrom;
import screencapture.ScreenCaptureForm;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.StartEnty;
import telnerel.TimeEntryDetails;
import telnerel.TimeSheetList;
import telnerel.TimerClass;
import telnerel.TrackEntry;
import telnerel.Utility;

public class CustomListView2 extends JPanel {

    /**
     * Static, so every constructor overwrites it and all cards share the Home passed to the most
     * recent one; the handlers reach the login through homePage.login.
     */
    public static Home homePage;
    boolean isTrue = false;
    /**
     * Re-entry guard for the two project-label click handlers. It is set while the details window
     * is built and opened and cleared once that finishes.
     */
    boolean isClick = false;
    /**
     * Also static and overwritten by each new card. The constructor reads it straight away, and
     * the handlers then use the copied string fields rather than this shared reference.
     */
    public static TrackEntry treakEntry;
    /**
     * Rebuilt from the string fields on every Continue, Edit or project click.
     * addCurrentTaskToServer reads this field, so it must be set before that method runs.
     */
    TrackEntry entry;
    public LoginNew login;
    boolean isHelpClick;
    /**
     * Per-card string copies of the TrackEntry, read by every handler when it rebuilds an entry.
     * time holds the formatted duration, and totalHours keeps the raw value.
     */
    String discription, projectName, assignedTask, time, isBillabel, startTime, stopTime, date, trackId, childStartDate, endDate;
    String projectId, statusCode, taskId, screenShotCount, linkedTrackId, totalHours, IsDelete, IsEdit, PausedHours;

    /**
     * Stores the track, login and home page, builds the labels, fills them from the track, and
     * then adds click listeners to both project labels.
     */
    public CustomListView2(TrackEntry track, LoginNew loginNew, Home homePage) {

        this.treakEntry = track;
        this.login = loginNew;
        this.homePage = homePage;

        // Must run first, because the label fields stay null until initComponents creates them.
        initComponents();
        try {
            // With a null track the labels keep their placeholder text, but the listeners below
            // are still attached.
            if (treakEntry != null) {

                discription = treakEntry.getTrackDescription();
                projectName = treakEntry.getProjectName();
                assignedTask = treakEntry.getTaskName();

                // The stored total is a count of seconds, multiplied by 1000 into milliseconds for
                // Utility.changeHHMMSS; "90" becomes 90000. A non-numeric value throws here, and
                // the catch at the end of the block skips every label update that follows.
                time = Utility.changeHHMMSS(Long.parseLong(treakEntry.getTotalHours()) * 1000);
                totalHours = treakEntry.getTotalHours();
                isBillabel = treakEntry.getIsBillable();
                startTime = treakEntry.getStarTime();
                stopTime = treakEntry.getStopTime();
                childStartDate = treakEntry.getChildStartDate();

                date = treakEntry.getStartDate();
                endDate = treakEntry.getEndDate();
                taskId = treakEntry.getTaskId();
                projectId = treakEntry.getProjectId();
                statusCode = treakEntry.getStatusCode();
                screenShotCount = treakEntry.getScreenCount();
                trackId = treakEntry.getTrackId();
                IsDelete = treakEntry.getIsDelete();
                IsEdit = treakEntry.getIsEdit();
                linkedTrackId = treakEntry.getLinkedTrackId();
                PausedHours = treakEntry.getPausedHours();

                // An empty task name, or "UNASSIGNED TASK" in any letter case, is shown as the
                // localized unassigned-task text. The localized text is also what later entries
                // built from this card carry as their task name.
                if (assignedTask.equalsIgnoreCase("") || assignedTask.equalsIgnoreCase("UNASSIGNED TASK")) {
                    assignedTask = Utility.getLocalizationFilter("UnassignedTask");
                }

                
                jLabel3.setText(assignedTask);

                
                // Both project labels get the same text. jLabel9 is the copy with the dollar icon,
                // and the billable test below makes exactly one of the two visible.
                if (projectName.equalsIgnoreCase("No Project")) {
                    
                    jLabel1.setText(Utility.getLocalizationFilter("NoProject"));
                    jLabel9.setText(Utility.getLocalizationFilter("NoProject"));
                } else {
                    
                    jLabel1.setText(projectName);
                    jLabel9.setText(projectName);
                }
                jLabel5.setText(Utility.getLocalizationFilter("Continue"));
                jLabel6.setText(Utility.getLocalizationFilter("Edit"));
                jLabel7.setText(Utility.getLocalizationFilter("Delete"));

                // Only "true", ignoring case, counts as billable; any other value, including an
                // empty string, shows the plain label.
                if (isBillabel.equalsIgnoreCase("true")) {
                    jLabel9.setVisible(true);
                    jLabel1.setVisible(false);
                } else {
                    jLabel1.setVisible(true);
                    jLabel9.setVisible(false);
                }

                // When IsDelete is "false", the working Edit and Delete buttons are hidden and
                // jLabel13 and jLabel14 are shown in their place at the same bounds. Their click
                // handlers are empty.
                if (IsDelete.equalsIgnoreCase("false")) {
                    jLabel7.setVisible(false);
                    jLabel6.setVisible(false);

                    jLabel13.setVisible(true);
                    jLabel14.setVisible(true);
                    jLabel13.disable();
                    jLabel14.disable();

                } else {
                    jLabel7.setVisible(true);
                    jLabel6.setVisible(true);
                    jLabel13.setVisible(false);
                    jLabel14.setVisible(false);

                }

                // A description that matches the localized no-description text in any letter case
                // is replaced by that text exactly, so it is shown in one fixed form.
                if (discription.equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription"))) {
                    discription = Utility.getLocalizationFilter("NoDescription");
                    jLabel4.setText(discription);
                } else {
                    
                    jLabel4.setText(discription);
                }

                // Under 50 characters the tooltip is the plain description. Longer text is wrapped
                // in an HTML paragraph 300px wide, so Swing breaks the tooltip into several lines
                // instead of one long strip.
                if (discription.length() < 50) {
                    jLabel4.setToolTipText(discription);
                } else {
                    
                    jLabel4.setToolTipText("<html><p width=\"300px\">" + discription + "</p></html>");
                }
            }
        } catch (Exception e) {
        }
        
        // This listener is added on top of the one from initComponents, which calls the empty
        // jLabel1MouseClicked, so a click fires both and the real work happens here.
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                if (!isClick) {
                    isClick = true;
                    // The entry is built from this card's copied strings, not from the static
                    // treakEntry, which a later card may already have replaced.
                    entry = new TrackEntry();
                    entry.setEndDate(endDate);
                    entry.setIsBillable(isBillabel);
                    entry.setProjectId(projectId);
                    entry.setStopTime(stopTime);
                    entry.setTotalHours(totalHours);
                    entry.setTrackDescription(discription);
                    entry.setChildStartDate(childStartDate);
                    entry.setLinkedTrackId(linkedTrackId);
                    entry.setProjectName(projectName);
                    entry.setScreenCount(screenShotCount);
                    entry.setStartDate(date);
                    entry.setStarTime(startTime);
                    entry.setTaskId(taskId);
                    entry.setTaskName(assignedTask);
                    entry.setStatusCode(statusCode);
                    entry.setTrackId(trackId);
                    entry.setIsDelete(IsDelete);
                    entry.setIsEdit(IsEdit);
                    entry.setPausedHours(PausedHours);
                    
                    // Only one details window is kept: any previous one held in
                    // Utility.timeEntryDetails is hidden and disposed before the new one opens.
                    if (Utility.timeEntryDetails != null) {
                        Utility.timeEntryDetails.setVisible(false);
                        Utility.timeEntryDetails.dispose();
                    }
                    new TimeEntryDetails(login, entry).setVisible(true);
                    // Centres the window now held in the shared Utility.timeEntryDetails reference
                    // over the main Utility.parent window.
                    Utility.timeEntryDetails.setLocationRelativeTo(Utility.parent);
                    isClick = false;
                }
                
            }
        });

        // The billable twin of the jLabel1 handler. It opens the same details window with an
        // identically built entry.
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                if (!isClick) {
                    isClick = true;
                    entry = new TrackEntry();
                    entry.setEndDate(endDate);
                    entry.setIsBillable(isBillabel);
                    entry.setProjectId(projectId);
                    entry.setStopTime(stopTime);
                    entry.setTotalHours(totalHours);
                    entry.setTrackDescription(discription);
                    entry.setChildStartDate(childStartDate);
                    entry.setLinkedTrackId(linkedTrackId);
                    entry.setProjectName(projectName);
                    entry.setScreenCount(screenShotCount);
                    entry.setStartDate(date);
                    entry.setStarTime(startTime);
                    entry.setTaskId(taskId);
                    entry.setTaskName(assignedTask);
                    entry.setStatusCode(statusCode);
                    entry.setTrackId(trackId);
                    entry.setIsDelete(IsDelete);
                    entry.setIsEdit(IsEdit);
                    entry.setPausedHours(PausedHours);
                    if (Utility.timeEntryDetails != null) {
                        Utility.timeEntryDetails.setVisible(false);
                        Utility.timeEntryDetails.dispose();
                       
                    }
                    new TimeEntryDetails(login, entry).setVisible(true);
                    Utility.timeEntryDetails.setLocationRelativeTo(Utility.parent);
                    isClick = false;
                }
            }
        });

    }

    /**
     * Creates and styles every label and wires the mouse listeners to the private handlers. The
     * image resources it loads by classpath path must be present for construction to finish.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel9 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel10 = new JLabel();
        jLabel8 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setLayout(new BorderLayout());

        jLabel1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setForeground(new Color(6, 6, 6));
        // Placeholder text; the constructor replaces it whenever a track is supplied.
        jLabel1.setText("Tracker Login ");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel1MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }
        });
        add(jLabel1);
        jLabel1.setBounds(10, 5, 345, 30);

        jLabel9.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel9.setForeground(new Color(6, 6, 6));
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/image/dollar_sign.png")));
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent evt) {
                jLabel9MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        add(jLabel9);
        // Same bounds as jLabel1, so the two project labels sit in one slot and the billable check
        // decides which one shows.
        jLabel9.setBounds(10, 5, 345, 30);

        jLabel3.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel3.setForeground(new Color(27, 27, 27));
        jLabel3.setText("No Project");
        jLabel3.setVerticalAlignment(SwingConstants.TOP);
        add(jLabel3);
        jLabel3.setBounds(10, 35, 345, 20);

        jLabel4.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel4.setForeground(new Color(27, 27, 27));
        jLabel4.setText("Unassigned Task");
        jLabel4.setVerticalAlignment(SwingConstants.TOP);
        add(jLabel4);
        jLabel4.setBounds(10, 55, 345, 50);

        // Green background for Continue. It only paints because the label is made opaque below,
        // since a JLabel does not fill its background otherwise.
        jLabel5.setBackground(new Color(106, 160, 85));
        jLabel5.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/continue-new.png")));
        jLabel5.setText("Continue");
        jLabel5.setToolTipText("Continue");
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel5.setHorizontalTextPosition(SwingConstants.RIGHT);
        jLabel5.setIconTextGap(10);
        // Without setOpaque(true) the Continue button's background colour would not be drawn.
        jLabel5.setOpaque(true);
        jLabel5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        add(jLabel5);
        jLabel5.setBounds(5, 115, 125, 40);

        jLabel6.setBackground(new Color(136, 136, 136));
        jLabel6.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/edit-new.png")));
        jLabel6.setText("Edit");
        jLabel6.setToolTipText("Edit");
        jLabel6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel6.setHorizontalTextPosition(SwingConstants.RIGHT);
        jLabel6.setIconTextGap(10);
        jLabel6.setOpaque(true);
        jLabel6.setVerifyInputWhenFocusTarget(false);
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        add(jLabel6);
        // Edit sits between Continue and Delete; jLabel14 later takes these same bounds.
        jLabel6.setBounds(140, 115, 100, 40);

        jLabel7.setBackground(new Color(209, 51, 45));
        jLabel7.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-new.png")));
        jLabel7.setText("Delete");
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(SwingConstants.RIGHT);
        jLabel7.setIconTextGap(10);
        // Delete carries explicit 60x40 size hints, while its setBounds call below gives it
        // 110x40.
        jLabel7.setMaximumSize(new Dimension(60, 40));
        jLabel7.setMinimumSize(new Dimension(60, 40));
        jLabel7.setOpaque(true);
        jLabel7.setPreferredSize(new Dimension(60, 40));
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(250, 115, 110, 40);

        // A copy of the Delete button, same colour, icon and bounds, shown only when the entry may
        // not be deleted.
        jLabel13.setBackground(new Color(209, 51, 45));
        jLabel13.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-new.png")));
        jLabel13.setText("Delete");
        jLabel13.setToolTipText("Delete");
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.RIGHT);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        add(jLabel13);
        jLabel13.setBounds(250, 115, 110, 40);

        // A copy of the Edit button at jLabel6's bounds, shown together with jLabel13.
        jLabel14.setBackground(new Color(136, 136, 136));
        jLabel14.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/edit-new.png")));
        jLabel14.setText("Edit");
        jLabel14.setToolTipText("Edit");
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.RIGHT);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.setVerifyInputWhenFocusTarget(false);
        jLabel14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        add(jLabel14);
        jLabel14.setBounds(140, 115, 100, 40);

        // A light grey opaque block over the top 105 pixels behind the text labels.
        jLabel10.setBackground(new Color(241, 241, 241));
        jLabel10.setOpaque(true);
        add(jLabel10);
        jLabel10.setBounds(0, 0, 365, 105);

        // The full 160-pixel background image, added last.
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/contain-dark-bg.png")));
        add(jLabel8);
        jLabel8.setBounds(0, 0, 365, 160);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * Edit handler. It returns early on a failed privilege check or when the login disables time
     * tracking, and then either opens EditTask in the lower panel or shows the offline-access
     * warning.
     */
    private void jLabel6MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked

        String ControllerName = "Timer";
        String ActionName = "Index";

        // Privileges are checked for controller "Timer", action "Index". The literal 2 passed as
        // the message type is the value of JOptionPane.WARNING_MESSAGE.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, (Utility.getLocalizationFilter("Warning")), 2);
            return;
        }

        // Tracking disabled with timesheets enabled sends the user to the timesheet list. Both
        // flags are compared ignoring case, and a tracking value other than "yes" falls through to
        // the normal path.
        if (login.disableTimeTrackDesApp.equalsIgnoreCase("yes") && login.disableTimeSheetDesApp.equalsIgnoreCase("no")) {
            String message2 = Utility.getLocalizationFilter("Redirectedtimesheet");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, (Utility.getLocalizationFilter("Redirectedtimesheet")), (Utility.getLocalizationFilter("Warning")), JOptionPane.WARNING_MESSAGE);
            // Clears the static date on TimeSheetList before a new list is built.
            TimeSheetList.tempDate = "";
            Parent.jLabel2.setText(Utility.getLocalizationFilter("TimeSheet"));
            Utility.timerClass.jPanel1.removeAll();
            Utility.timerClass.jPanel2.removeAll();
            // The lower panel is hidden, and the upper panel is resized to 690x490 starting 40
            // pixels down, so the timesheet list fills the space.
            Utility.timerClass.jPanel2.setVisible(false);
            Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
            Utility.timerClass.jPanel1.add(new TimeSheetList(this.login).getContentPane());
            // Sets loaderEnable to false on the shared Utility.timeSheetList once the new list has
            // been added.
            Utility.timeSheetList.loaderEnable = false;
            Utility.timerClass.jPanel1.repaint();
            Utility.timerClass.jPanel1.revalidate();
            return;
        }
        // When both tracking and timesheets are disabled there is nowhere to go, so only the
        // not-authorized dialog appears.
        if (login.disableTimeTrackDesApp.equalsIgnoreCase("yes") && login.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        // Editing proceeds when the network is up, when no login record exists, or when that
        // record allows offline tracking. Only offline without that permission reaches the warning
        // in the else branch.
        if (Utility.network() || homePage.login.getLogin() == null || homePage.login.getLogin().isEnableOfflineTracking()) {
        entry = new TrackEntry();

        entry.setEndDate(endDate);
        entry.setIsBillable(isBillabel);
        entry.setProjectId(projectId);
        entry.setStopTime(stopTime);
        entry.setTotalHours(totalHours);
        entry.setTrackDescription(discription);
        entry.setChildStartDate(childStartDate);
        entry.setLinkedTrackId(linkedTrackId);
        entry.setProjectName(projectName);
        entry.setScreenCount(screenShotCount);
        entry.setStartDate(date);
        entry.setStarTime(startTime);
        entry.setTaskId(taskId);
        entry.setTaskName(assignedTask);
        entry.setStatusCode(statusCode);
        entry.setTrackId(trackId);

        entry.setPausedHours(PausedHours);
        entry.setIsEdit(IsEdit);
        entry.setIsDelete(IsDelete);
        // The lower panel is emptied before the EditTask pane goes in, so it holds only that pane.
        Utility.timerClass.jPanel2.removeAll();
        Utility.timerClass.jPanel2.add(new EditTask(entry, homePage.login, homePage).getContentPane());
        Utility.timerClass.revalidate();
        Utility.timerClass.repaint();

    }
    else{
        String message2 = Utility.getLocalizationFilter("AccessofflinemodecontactyourCA");
           AlertPopUpMessageBox.showMessageDialog(Utility.parent, (Utility.getLocalizationFilter("AccessofflinemodecontactyourCA")), (Utility.getLocalizationFilter("Warning")), JOptionPane.WARNING_MESSAGE);
    }
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Delete handler. It makes the same privilege and flag checks as Edit and then hands off to
     * YourTaskSwing, which asks for confirmation and performs the delete off the event thread.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked

        String ControllerName = "Timer";
        String ActionName = "Index";

        
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, (Utility.getLocalizationFilter("Warning")), 2);
            return;
        }

        if (login.disableTimeTrackDesApp.equalsIgnoreCase("yes") && login.disableTimeSheetDesApp.equalsIgnoreCase("no")) {
            
            
            Utility.getLocalizationFilter("Redirectedtimesheet");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, (Utility.getLocalizationFilter("Redirectedtimesheet")), (Utility.getLocalizationFilter("Warning")), JOptionPane.WARNING_MESSAGE);
            TimeSheetList.tempDate = "";
            Parent.jLabel2.setText(Utility.getLocalizationFilter("TimeSheet"));
            Utility.timerClass.jPanel1.removeAll();
            Utility.timerClass.jPanel2.removeAll();
            Utility.timerClass.jPanel2.setVisible(false);
            Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
            Utility.timerClass.jPanel1.add(new TimeSheetList(this.login).getContentPane());
            Utility.timeSheetList.loaderEnable = false;
            Utility.timerClass.jPanel1.repaint();
            Utility.timerClass.jPanel1.revalidate();
            return;
        }
        if (login.disableTimeTrackDesApp.equalsIgnoreCase("yes") && login.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, (Utility.getLocalizationFilter("Warning")), 2);
            return;
        }

        // A new worker is made on each click, because a SwingWorker can be executed only once.
        new YourTaskSwing().execute();
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Hover colour for the plain project label.
     */
    private void jLabel1MouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseEntered

        Object source = evt.getSource();
        JLabel label = (JLabel) source;

        jLabel1.setForeground(new Color(7, 119, 156));
    }//GEN-LAST:event_jLabel1MouseEntered

    private void jLabel9MouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered

        Object source = evt.getSource();
        JLabel label = (JLabel) source;

        jLabel9.setForeground(new Color(7, 119, 156));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel1MouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseExited
        // On exit the colour goes back to pure black, slightly darker than the (6, 6, 6) set in
        // initComponents.
        jLabel1.setForeground(new Color(0, 0, 0));
    }//GEN-LAST:event_jLabel1MouseExited

    private void jLabel9MouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setForeground(new Color(0, 0, 0));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Continue handler. After the usual checks it resets the capture and activity counters,
     * rebuilds entry, and either asks to switch from the current task or starts this one straight
     * away.
     */
    private void jLabel5MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked

        
        String ControllerName = "Timer";
        String ActionName = "Index";

        
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }

        if (login.disableTimeTrackDesApp.equalsIgnoreCase("yes") && login.disableTimeSheetDesApp.equalsIgnoreCase("no")) {
            
            String message2 = Utility.getLocalizationFilter("Redirectedtimesheet");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, (Utility.getLocalizationFilter("Redirectedtimesheet")), (Utility.getLocalizationFilter("Warning")), JOptionPane.WARNING_MESSAGE);
            
            TimeSheetList.tempDate = "";
            Parent.jLabel2.setText(Utility.getLocalizationFilter("TimeSheet"));
            
            Utility.timerClass.jPanel1.removeAll();
            Utility.timerClass.jPanel2.removeAll();
            Utility.timerClass.jPanel2.setVisible(false);
            Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
            Utility.timerClass.jPanel1.add(new TimeSheetList(this.login).getContentPane());
            Utility.timeSheetList.loaderEnable = false;
            Utility.timerClass.jPanel1.repaint();
            Utility.timerClass.jPanel1.revalidate();
            return;
        }
        if (login.disableTimeTrackDesApp.equalsIgnoreCase("yes") && login.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }

        // The empty then-branch means "carry on". Only offline without offline-tracking permission
        // shows the warning and returns.
        if (Utility.network() || homePage.login.getLogin() == null || homePage.login.getLogin().isEnableOfflineTracking()) {
        } else {
            String message2 = Utility.getLocalizationFilter("AccessofflinemodecontactyourCA");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, (Utility.getLocalizationFilter("AccessofflinemodecontactyourCA")), (Utility.getLocalizationFilter("Warning")), JOptionPane.WARNING_MESSAGE);

            return;
        }

        // Resets the memo flag, memo time, screen-capture time difference and activity logger
        // before a new task starts, so none of them carries over from the previous task.
        MemoFrom.memoFormVisiblity = false;
        CostantClass.memoTime = 0;
        ScreenCaptureForm.totalDifference = 0l;
        Utility.resetActivityLogger();

        // entry is filled here because addCurrentTaskToServer, called below or from continiewTask,
        // reads this field.
        entry = new TrackEntry();

        entry.setEndDate(endDate);
        entry.setIsBillable(isBillabel);
        entry.setProjectId(projectId);
        entry.setStopTime(stopTime);
        entry.setTotalHours(totalHours);
        entry.setTrackDescription(discription);
        entry.setChildStartDate(childStartDate);
        entry.setLinkedTrackId(linkedTrackId);
        entry.setProjectName(projectName);
        entry.setScreenCount(screenShotCount);
        entry.setStartDate(date);
        entry.setStarTime(startTime);
        entry.setTaskId(taskId);
        entry.setTaskName(assignedTask);
        entry.setStatusCode(statusCode);
        entry.setTrackId(trackId);
        entry.setPausedHours(PausedHours);
        entry.setIsEdit(IsEdit);
        entry.setIsDelete(IsDelete);

        // The non-short-circuit | calls both getters. If a task is either paused or running, the
        // switch goes through the confirmation in continiewTask.
        if (Utility.home.getIsPauseTask() | Utility.home.getIsRunningTask()) {
            new continiewTask().execute();
        } else {

            // Passes 0 as IsForcedUpdate; some server error codes lead to a retry with 1.
            addCurrentTaskToServer(0);
            Utility.timerClass.jPanel2.removeAll();
            // Swaps the lower panel to a new StartEnty pane for the entry just started.
            Utility.timerClass.jPanel2.add(new StartEnty(homePage.login).getContentPane());
            Utility.timerClass.revalidate();
            Utility.timerClass.repaint();
            
        }

    }//GEN-LAST:event_jLabel5MouseClicked

    private void jLabel13MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
    }//GEN-LAST:event_jLabel13MouseClicked

    private void jLabel14MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
    }//GEN-LAST:event_jLabel14MouseClicked

    /**
     * The real jLabel1 click handling is in the listener added by the constructor.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Deletes one entry by id and returns a JSON object whose DeleteTrackEntryResult holds
     * StatusMsg and ErrorCode. It returns null when offline without offline-tracking permission,
     * or when an exception is thrown before json is assigned. Online, it sends an HTTP DELETE and
     * then updates the local files; offline, it updates the files and builds a success reply
     * itself.
     */
    private JSONObject delteEntry(String trackid) {

        JSONObject json = null;

        // The permission check applies only while offline and only when a login record exists;
        // otherwise execution goes on.
        if (!Utility.network() && homePage.login.getLogin() != null) {
            Boolean EnableOfflineTracking = homePage.login.getLogin().isEnableOfflineTracking();
            if (!EnableOfflineTracking) {
                String message2 = Utility.getLocalizationFilter("AccessofflinemodecontactyourCA");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, (Utility.getLocalizationFilter("AccessofflinemodecontactyourCA")), (Utility.getLocalizationFilter("Warning")), JOptionPane.WARNING_MESSAGE);
                return null;
            }
        }

        // Base folder for XmltoPost.txt, TrackEntry.txt and InsertTrack.txt.
        String directory = Utility.getWindowsPath();

        try {
            // The request URL is Utility.URL followed by "Entries/", the id and a userId query; id
            // "42" with user "7" gives Utility.URL + "Entries/42?userId=7".
            URL url = new URL(Utility.URL + "Entries/" + trackid + "?userId=" + homePage.login.getLogin().getUserId());

            if (Utility.network()) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The static delete flag is raised before the request is made and is not cleared
                // anywhere in this method.
                LoginNew.deleteEvent = true;

                connection.setAllowUserInteraction(false);
                connection.setInstanceFollowRedirects(true);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestMethod("DELETE");
                connection.setRequestProperty("Accept", "text/xml");
                connection.setRequestProperty("Content-Type", "application/xml");
                connection.setUseCaches(false);
                connection.setDoInput(true);
                connection.setDoOutput(true);

                // getInputStream sends the DELETE and waits for the reply. An HTTP error status
                // throws IOException, which the outer catch logs, so json stays null and the local
                // files are left untouched.
                InputStream inputStream = connection.getInputStream();

                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                int len = connection.getContentLength();

                byte[] responseData = null;

                // getContentLength returns -1 when the reply has no Content-Length; the body is
                // then read until the stream ends. Otherwise readFully blocks until exactly len
                // bytes arrive and throws EOFException if the stream ends sooner.
                if (len < 0) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = inputStream.read(chunk)) != -1) {
                        buffer.write(chunk, 0, n);
                    }
                    responseData = buffer.toByteArray();
                } else {
                    responseData = new byte[len];

                    DataInputStream dataStream = new DataInputStream(inputStream);

                    dataStream.readFully(responseData);
                }

                // The body is decoded as UTF-8 and parsed by Utility into the returned object.
                String result = new String(responseData, "UTF-8");

                json = Utility.getJsonObjectFromString(result);

                // Closing the reader also closes the connection's input stream beneath it.
                reader.close();

                FileWriter fileWriter = null;

                // record the delete request in the pending-post file
                File file = new File(directory + "/XmltoPost.txt");
                String offlineBuffer = Utility.URL + "Entries/" + trackid + "?userId=" + homePage.login.getLogin().getUserId();

                // Opening the FileWriter in append mode already creates a missing file, so both
                // branches end up appending the URL plus the platform line separator.
                try {
                    if (!file.exists()) {
                        fileWriter = new FileWriter(file, true);
                        file.createNewFile();
                        fileWriter.write(offlineBuffer + System.getProperty("line.separator"));
                    } else {
                        fileWriter = new FileWriter(file, true);
                        fileWriter.append(offlineBuffer + System.getProperty("line.separator"));

                    }
                    fileWriter.flush();
                    fileWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fileWriter != null) {
                            fileWriter.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The deleted id is removed from the cached entry list and the pending-insert
                // file, so the entry does not come back from local data.
                Utility.removeDeletedTrackEntry(trackid, directory, "TrackEntry.txt");
                Utility.removeDeletedInsertTrackEntry(trackid, directory, "InsertTrack.txt");
            }

            // The offline path records the same URL, removes the same local records, and returns a
            // locally built reply instead of a server one.
            if (!Utility.network()) {
                FileWriter fileWriter = null;
                JSONObject jsonTemp;
                File file = new File(directory + "/XmltoPost.txt");
                String offlineBuffer = Utility.URL + "Entries/" + trackid + "?userId=" + homePage.login.getLogin().getUserId();
                try {
                    if (!file.exists()) {
                        fileWriter = new FileWriter(file, true);
                        file.createNewFile();
                        fileWriter.write(offlineBuffer + System.getProperty("line.separator"));
                    } else {
                        fileWriter = new FileWriter(file, true);
                        fileWriter.append(offlineBuffer + System.getProperty("line.separator"));

                    }
                    fileWriter.flush();
                    fileWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fileWriter != null) {
                            fileWriter.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Utility.removeDeletedTrackEntry(trackid, directory, "TrackEntry.txt");
                Utility.removeDeletedInsertTrackEntry(trackid, directory, "InsertTrack.txt");
                // The built reply has the same shape a server reply is read with,
                // DeleteTrackEntryResult holding StatusMsg and ErrorCode "0", so YourTaskSwing
                // treats both alike.
                jsonTemp = new JSONObject();
                jsonTemp.put("StatusMsg", Utility.getLocalizationFilter("Entrydeletedsuccessfully"));
                jsonTemp.put("ErrorCode", "0");
                json = new JSONObject();
                json.put("DeleteTrackEntryResult", jsonTemp);

            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return json;

    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    // End of variables declaration//GEN-END:variables

    class continiewTask extends SwingWorker<Void, Void> {

        public continiewTask() {

        }

        /**
         * There is no background work; everything happens in done(), which SwingWorker runs on the
         * event dispatch thread where dialogs and panel changes belong.
         */
        @Override
        protected Void doInBackground() throws Exception {

            return null;
        }

        @Override
        public void done() {

            // Clears the three static resume and pause flags on LoginNew before the user is asked.
            LoginNew.resumeTimer = false;
            LoginNew.resume = false;
            LoginNew.pause = false;

            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("Continuenexttask"), Utility.getLocalizationFilter("LogoutTitle"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

            // Only Yes switches tasks. No, or closing the dialog, leaves the current task and the
            // panels as they are.
            if (confirm == JOptionPane.YES_OPTION) {

                // The current task is stopped ("stopresume" when paused) before the new entry from
                // this row is added.
                stoptaskToServer("stop", 0);

                // The new "start" entry is built from the entry field that jLabel5MouseClicked
                // filled before starting this worker.
                addCurrentTaskToServer(0);
                // Resets the screen-capture counters when a CostantClass instance exists.
                if (Utility.COSTANT_CLASS != null) {
                    Utility.COSTANT_CLASS.count = 0;
                    CostantClass.curruntNo = 10000l;

                }
                // Removes the existing start pane through the shared Utility.startEnty reference
                // before a new StartEnty pane is added.
                Utility.timerClass.jPanel2.remove(Utility.startEnty.getContentPane());
                Utility.timerClass.revalidate();
                Utility.timerClass.repaint();

                Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());

                Utility.timerClass.revalidate();
                Utility.timerClass.repaint();
                // The Home window given to this card is disposed after the switch.
                homePage.dispose();
            }

        }
    }

    /**
     * Delete worker: asks for confirmation and calls delteEntry in doInBackground, then reports
     * the result and rebuilds the home list in done().
     */
    class YourTaskSwing extends SwingWorker<Void, Void> {

        /**
         * The status message shown by done(); it stays "" when the reply has no StatusMsg.
         */
        String result = "";
        int i;
        /**
         * Becomes true only after the user confirms and delteEntry's reply has been read, so
         * done() does nothing after a No.
         */
        boolean isTrue;

        public YourTaskSwing() {
        }

        @Override
        protected Void doInBackground() throws Exception {

            // Same offline-permission check as delteEntry, made before the confirmation dialog so
            // no question is asked when the delete cannot go ahead.
            if (!Utility.network() && homePage.login.getLogin() != null) {
                Boolean EnableOfflineTracking = homePage.login.getLogin().isEnableOfflineTracking();
                if (!EnableOfflineTracking) {
                    String message2 = Utility.getLocalizationFilter("AccessofflinemodecontactyourCA");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, (Utility.getLocalizationFilter("AccessofflinemodecontactyourCA")), (Utility.getLocalizationFilter("Warning")), JOptionPane.WARNING_MESSAGE);
                    return null;
                }
            }

            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeletetimeentryMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

            if (confirm == JOptionPane.YES_OPTION) {

                JSONObject jsonObject;
                // While a task is running, LoginNew.update is set before the delete request.
                if (Utility.isRunningTark) {

                    LoginNew.update = true;

                }
                jsonObject = new JSONObject();
                jsonObject = delteEntry(trackId);

                // The status fields sit inside the DeleteTrackEntryResult object, both in server
                // replies and in the offline reply from delteEntry.
                jsonObject = jsonObject.getJSONObject("DeleteTrackEntryResult");

                // A missing StatusMsg is only logged; isTrue is still set, so done() then shows an
                // empty message.
                try {
                    result = jsonObject.getString("StatusMsg");
                } catch (JSONException ex) {
                    System.out.println("Exception " + ex);
                }
                isTrue = true;

            }

            return null;
        }

        @Override
        public void done() {
            if (isTrue) {
                // The server's English success text is replaced with its localized form; any other
                // message is shown as received.
                if (result.equalsIgnoreCase("Entry deleted successfully")) {
                    result = Utility.getLocalizationFilter("Entrydeletedsuccessfully");
                }
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                // The upper panel is rebuilt with a new Home pane, so the list is shown again
                // after the delete.
                Utility.timerClass.jPanel1.removeAll();
                Utility.timerClass.jPanel1.add(new Home(login).getContentPane());
                Utility.timerClass.revalidate();
                Utility.timerClass.repaint();
            }

        }

    }

    /**
     * Sends a stop, pause or resume record for the current task, preferring the paused task over
     * the running one. It builds an InsertTrack XML from the server clock, posts it when online
     * unless the id is an offline one, and handles error codes 101 to 105 with prompts that may
     * call it again with IsForcedUpdate 1. It then updates InsertTrack.txt and TrackEntry.txt with
     * the new stop data.
     */
    public void stoptaskToServer(String status, int IsForcedUpdate) {

        String ErrorCode = "";
        String fileName = "InsertTrack.txt";

        TrackEntry entry = null;
        // A paused task, when present, is the one acted on; otherwise the running task is.
        if (homePage.getCurruntPauseTask() != null) {
            entry = homePage.getCurruntPauseTask();
        } else {
            entry = homePage.getCurruntRunningTask();
        }

        String stopTime = "";
        String curruntTime = "";
        String startDate = "";
        String EndDate = "";
        String EndTime = "";
        long totalTime = 0;

        // A 12-hour pattern with an AM/PM marker. The server time reordered below and the entry's
        // child start date must both match it to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        Date nowDat;
        try {
            // The server time has slashes turned into dashes and is split on spaces; its first
            // part "MM-dd-yyyy" becomes t1 = [MM, dd, yyyy], rejoined as yyyy-MM-dd. If any step
            // fails, the remaining values keep their "" or 0 defaults.
            String ttt = this.login.getCurrentServerTime().replaceAll("/", "-");
            String t[] = ttt.split(" ");
            String t1[] = t[0].split("-");
            EndDate = t1[2] + "-" + t1[0] + "-" + t1[1];
            EndTime = t[1] + " " + t[2];
            curruntTime = t1[2] + "-" + t1[0] + "-" + t1[1] + " " + t[1] + " " + t[2];
            nowDat = sdf.parse(t1[2] + "-" + t1[0] + "-" + t1[1] + " " + t[1] + " " + t[2]);
            Date startdate = sdf.parse(entry.getChildStartDate());
            // Elapsed time since the child start, in whole seconds: a child start of 09:15:30 AM
            // and now at 10:00:00 AM on the same day give 2670000 ms, that is 2670.
            long diff4 = nowDat.getTime() - startdate.getTime();
            diff4 = diff4 / 1000;
            totalTime = diff4;
        } catch (Exception e) {

        }

        // Resume starts a fresh interval now with total 0. The stop value "1950-01-01" is the same
        // placeholder addCurrentTaskToServer writes for an entry that has just started.
        if (status.equalsIgnoreCase("resume")) {
            stopTime = "1950-01-01";

            startDate = curruntTime;
            totalTime = 0;

        } else if (status.equalsIgnoreCase("stop") && homePage.getIsPauseTask()) {
            // Stopping a paused task uses the stored end date and stop time as the stop moment and
            // the stored total as the time, not the elapsed time computed above.
            stopTime = entry.getEndDate() + " " + entry.getStopTime();

            startDate = entry.getStartDate();
            status = "stopresume";
            totalTime = Long.valueOf(entry.getTotalHours());

        } else {
            // A running task being stopped, or any pause, stops now with the elapsed seconds
            // computed above.
            stopTime = curruntTime;
            startDate = entry.getStartDate();

        }

        String xmlString = "";

        String departMentId = "";
        // An empty department id is sent as "0".
        if (this.login.getLogin().getDepartmentId().length() > 0) {
            departMentId = this.login.getLogin().getDepartmentId();
        } else {
            departMentId = "0";
        }

        String orgUserId = "";
        // The user id must parse as an int; a NumberFormatException is not caught here. A match
        // with temporaryUserID sends OrgUserId "0", otherwise the user's own id.
        if(Integer.parseInt(this.login.getLogin().getUserId())==this.login.temporaryUserID){
            orgUserId="0";
        }
        else{
            orgUserId=this.login.getLogin().getUserId();
        }
        String bill = "";
        boolean billable;
        // Any IsBillable text other than "true", ignoring case, builds the non-billable payload;
        // bill and billable are kept for the offline payload and the local update.
        if (!entry.getIsBillable().equalsIgnoreCase("true")) {
            bill = "0";
            billable = false;
            // The & is escaped before < and >, so the entities added for them are not escaped a
            // second time: "a<b & c" becomes "a&lt;b &#38; c". The billable and non-billable
            // payloads differ only in IsBillable.
            xmlString = "<TrackEntry xmlns=\"http://timetracker.example/InsertTrack\">\n"
                    + "<CompanyId>" + this.login.getLogin().getCompanyId() + "</CompanyId>\n"
                    + "<CreatedAt>" + entry.getStartDate() + "</CreatedAt>\n"
                    + "<CreatedBy>" + this.login.getLogin().getUserId() + "</CreatedBy>\n"
                    + "<DepartmentId>" + departMentId + "</DepartmentId>\n"
                    + "<IsBillable>" + "0" + "</IsBillable>\n"
                    + "<IsForcedUpdate>" + IsForcedUpdate + "</IsForcedUpdate>\n"
                    + "<OrgUserId>" + orgUserId + "</OrgUserId>\n"
                    + "<ModifiedAt>" + curruntTime + "</ModifiedAt>\n"
                    + "<ModifiedBy>" + this.login.getLogin().getUserId() + "</ModifiedBy>\n"
                    + "<ProjectId>" + entry.getProjectId() + "</ProjectId>\n"
                    + "<StartTime>" + startDate + "</StartTime>\n"
                    + "<Status>" + status + "</Status>\n"
                    + "<StopTime>" + stopTime + "</StopTime>\n"
                    + "<TaskId>" + entry.getTaskId() + "</TaskId>\n"
                    + "<TotalTime>" + totalTime + "</TotalTime>\n"
                    + "<TrackAgent>" + "Linux" + "</TrackAgent>\n"
                    + "<TrackDesc>" + entry.getTrackDescription().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;") + "</TrackDesc>\n"
                    + "<TrackId>" + entry.getTrackId() + "</TrackId>\n"
                    + "<TrackLinkedId>" + entry.getLinkedTrackId() + "</TrackLinkedId>\n"
                    + "</TrackEntry>";

        } else {
            // The billable payload, identical apart from IsBillable "1".
            bill = "1";
            billable = true;
            xmlString = "<TrackEntry xmlns=\"http://timetracker.example/InsertTrack\">\n"
                    + "<CompanyId>" + this.login.getLogin().getCompanyId() + "</CompanyId>\n"
                    + "<CreatedAt>" + entry.getStartDate() + "</CreatedAt>\n"
                    + "<CreatedBy>" + this.login.getLogin().getUserId() + "</CreatedBy>\n"
                    + "<DepartmentId>" + departMentId + "</DepartmentId>\n"
                    + "<IsBillable>" + "1" + "</IsBillable>\n"
                    + "<IsForcedUpdate>" + IsForcedUpdate + "</IsForcedUpdate>\n"
                    + "<OrgUserId>" + orgUserId + "</OrgUserId>\n"
                    + "<ModifiedAt>" + curruntTime + "</ModifiedAt>\n"
                    + "<ModifiedBy>" + this.login.getLogin().getUserId() + "</ModifiedBy>\n"
                    + "<ProjectId>" + entry.getProjectId() + "</ProjectId>\n"
                    + "<StartTime>" + startDate + "</StartTime>\n"
                    + "<Status>" + status + "</Status>\n"
                    + "<StopTime>" + stopTime + "</StopTime>\n"
                    + "<TaskId>" + entry.getTaskId() + "</TaskId>\n"
                    + "<TotalTime>" + totalTime + "</TotalTime>\n"
                    + "<TrackAgent>" + "Linux" + "</TrackAgent>\n"
                    + "<TrackDesc>" + entry.getTrackDescription().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;") + "</TrackDesc>\n"
                    + "<TrackId>" + entry.getTrackId() + "</TrackId>\n"
                    + "<TrackLinkedId>" + entry.getLinkedTrackId() + "</TrackLinkedId>\n"
                    + "</TrackEntry>";

        }

        // Folder for the local InsertTrack.txt and TrackEntry.txt files.
        String directory = Utility.getWindowsPath();

        if (Utility.network()) {
            // entries with a negative (offline) id are not posted yet
            if(!entry.getTrackId().contains("-")){

            JSONObject jsonObject = new JSONObject();

            // The reply is read for ErrorCode only.
            jsonObject = Utility.postXmlToServer(Utility.URL + "InsertTrack?isNewVersion=1", xmlString);

            try {
                // A reply without ErrorCode leaves it as "", and none of the code branches below
                // runs.
                ErrorCode = jsonObject.getString("ErrorCode");

            } catch (JSONException ex) {
                System.out.println("Exception " + ex);
            }

            // Each code shows the localized text stored under the code itself. For 101, Yes
            // retries as a forced start through addCurrentTaskToServer(1) and returns early,
            // skipping the local update below; No reloads the entries through
            // Utility.home.addTimeEntries().
            if (ErrorCode.equalsIgnoreCase("101")) {

                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("101"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    this.addCurrentTaskToServer(1);
                    return;
                }
                Utility.home.addTimeEntries();
            } if (ErrorCode.equalsIgnoreCase("102")) {

                // For 102, Yes repeats this stop with IsForcedUpdate 1; each further 102 reply can
                // prompt again.
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("102"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    this.stoptaskToServer("stop", 1);
                    return;
                }
                Utility.home.addTimeEntries();
            }
            if (ErrorCode.equalsIgnoreCase("103")) {

                // For 103, the handling matches 101: Yes forces a new start, No reloads the
                // entries.
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("103"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    this.addCurrentTaskToServer(1);
                    return;
                }
                Utility.home.addTimeEntries();
            }
            if (ErrorCode.equalsIgnoreCase("104")) {

                // For 104, Yes sends a forced pause of the current task.
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("104"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    this.stoptaskToServer("pause", 1);
                    return;
                }
                Utility.home.addTimeEntries();
            }
            // For 105 there is no choice, only a warning followed by an entry reload.
            if (ErrorCode.equalsIgnoreCase("105")) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("105"), Utility.getLocalizationFilter("Warning"), 2);
                Utility.home.addTimeEntries();
            }}

            try {
                String xmlBuffer = "";

                xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");

                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                // A missing or empty file starts a fresh object with an empty array. Existing
                // content must hold a "TrackEntries" array, or getJSONArray throws and the catch
                // below skips the local update.
                if (xmlBuffer != null && !xmlBuffer.isEmpty()) {
                    jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                    ja = jsonObject.getJSONArray("TrackEntries");
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(Utility.URL + "InsertTrack", xmlString);
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlBuffer = jsonObject.toString();
                // The description written locally is the current text of the StartEnty text area,
                // escaped like the XML payload, not the entry's stored description.
                String trackDescription = StartEnty.jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");

                // Online, all four statuses update the local records; the offline branch below
                // does so only for stop and stopresume.
                if (status.equalsIgnoreCase("stop") || status.equalsIgnoreCase("stopresume") || status.equalsIgnoreCase("pause") || status.equalsIgnoreCase("resume")) {
                    // End date, stop time, total seconds, billable flag, description and status
                    // take the new values; the other fields are written back as they are.
                    entry.setEndDate(EndDate);
                    entry.setIsBillable(billable + "");
                    entry.setProjectId(entry.getProjectId());
                    entry.setStopTime(EndTime);
                    entry.setTotalHours(Long.toString(totalTime));
                    entry.setTrackDescription(trackDescription);
                    entry.setChildStartDate(entry.getChildStartDate());
                    entry.setLinkedTrackId(entry.getLinkedTrackId());
                    entry.setProjectName(entry.getProjectName());
                    entry.setScreenCount(entry.getScreenCount());
                    entry.setStartDate(entry.getStartDate());
                    entry.setStarTime(entry.getStartDate());
                    entry.setTaskId(entry.getTaskId());
                    entry.setTaskName(entry.getTaskName());
                    entry.setStatusCode(status);
                    entry.setTrackId(entry.getTrackId());

                    // Utility receives both the XML and the updated entry for the pending-insert
                    // file, and the same entry again for the cached list.
                    Utility.editInsertTrack(xmlString, directory, fileName, entry);
                    Utility.editTrackEntry(directory, "TrackEntry.txt", entry);
                }

            } catch (Exception ex) {
                System.out.println("Exception " + ex);
            }

        } else {
            // Offline: nothing is posted, and the record goes only to the local files.
            try {
                // The offline payload has no IsForcedUpdate or OrgUserId and sets TrackAgent to
                // "Linux offline".
                xmlString = "<TrackEntry xmlns=\"http://timetracker.example/InsertTrack\">\n"
                        + "<CompanyId>" + this.login.getLogin().getCompanyId() + "</CompanyId>\n"
                        + "<CreatedAt>" + entry.getStartDate() + "</CreatedAt>\n"
                        + "<CreatedBy>" + this.login.getLogin().getUserId() + "</CreatedBy>\n"
                        + "<DepartmentId>" + departMentId + "</DepartmentId>\n"
                        + "<IsBillable>" + bill + "</IsBillable>\n"
                        + "<ModifiedAt>" + curruntTime + "</ModifiedAt>\n"
                        + "<ModifiedBy>" + this.login.getLogin().getUserId() + "</ModifiedBy>\n"
                        + "<ProjectId>" + entry.getProjectId() + "</ProjectId>\n"
                        + "<StartTime>" + startDate + "</StartTime>\n"
                        + "<Status>" + status + "</Status>\n"
                        + "<StopTime>" + stopTime + "</StopTime>\n"
                        + "<TaskId>" + entry.getTaskId() + "</TaskId>\n"
                        + "<TotalTime>" + totalTime + "</TotalTime>\n"
                        + "<TrackAgent>" + "Linux offline" + "</TrackAgent>\n"
                        + "<TrackDesc>" + entry.getTrackDescription().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;") + "</TrackDesc>\n"
                        + "<TrackId>" + entry.getTrackId() + "</TrackId>\n"
                        + "<TrackLinkedId>" + entry.getLinkedTrackId() + "</TrackLinkedId>\n"
                        + "</TrackEntry>";

                String xmlBuffer = "";

                xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");

                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                if (xmlBuffer != null && !xmlBuffer.isEmpty()) {
                    jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                    ja = jsonObject.getJSONArray("TrackEntries");
                }
                JSONObject jsonObj = new JSONObject();
                // The payload is stored under the InsertTrack URL, with the entry's id beside it
                // under "trackId".
                jsonObj.put(Utility.URL + "InsertTrack", xmlString);
                jsonObj.put("trackId", entry.getTrackId());
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlBuffer = jsonObject.toString();
                String trackDescription = StartEnty.jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");

                // Only stop and stopresume update the local records offline.
                if (status.equalsIgnoreCase("stop") || status.equalsIgnoreCase("stopresume")) {
                    entry.setEndDate(EndDate);
                    entry.setIsBillable(billable + "");
                    entry.setProjectId(entry.getProjectId());
                    entry.setStopTime(EndTime);
                    entry.setTotalHours(Long.toString(totalTime));
                    entry.setTrackDescription(trackDescription);
                    entry.setChildStartDate(entry.getChildStartDate());
                    entry.setLinkedTrackId(entry.getLinkedTrackId());
                    entry.setProjectName(entry.getProjectName());
                    entry.setScreenCount(entry.getScreenCount());
                    entry.setStartDate(entry.getStartDate());
                    entry.setStarTime(entry.getStartDate());
                    entry.setTaskId(entry.getTaskId());
                    entry.setTaskName(entry.getTaskName());
                    entry.setStatusCode(status);
                    entry.setTrackId(entry.getTrackId());

                    Utility.editInsertTrack(xmlString, directory, fileName, entry);
                    Utility.editTrackEntry(directory, "TrackEntry.txt", entry);
                }

            } catch (Exception ex) {
                System.out.println("Exception " + ex);
            }

        }

    }

    /**
     * Starts a new entry copied from the entry field, with status "start", a placeholder stop,
     * total 0, and the current server time for its start, creation and modification times. Online,
     * it appends the XML to InsertTrack.txt, adds a local JSON record and then posts, handling the
     * same 101 to 105 codes as stoptaskToServer. Offline, it stores both locally under a negative
     * temporary track id.
     */
    private void addCurrentTaskToServer(int IsForcedUpdate) {
        
        String ErrorCode = "";

        String directory = Utility.getWindowsPath();
        String projectId = "0";
        int screencount = 0;
        int totalHours = 0;
        int linkedTrackId = 0;
        boolean isTrue = false;

        // Any exception while reading the project id falls back to "0".
        try {
            projectId = entry.getProjectId() + "";
        } catch (Exception e) {
            projectId = "0";
        }

        String projecttaskid = "";
        try {
            projecttaskid = entry.getTaskId();
        } catch (Exception e) {
            projecttaskid = "0";
        }

        // Escaped in place; an empty result is replaced afterwards by the localized no-description
        // text.
        String trackdesc = entry.getTrackDescription();

        // Same escape order as in stoptaskToServer, plus the typographic right single quote, which
        // becomes &apos;.
        trackdesc = trackdesc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");
        if (trackdesc.equalsIgnoreCase("")) {
            trackdesc = Utility.getLocalizationFilter("NoDescription");
        }

        String curruntTime = "";

        // Falls back to the local clock when the server time does not parse with the pattern
        // below.
        Date currentDate = new Date();

        String curruntTimeStr = homePage.login.getCurrentServerTime();
        try {
            // Server time is read as "MM/dd/yyyy hh:mm:ss aa", and then reordered to yyyy-MM-dd
            // for the payload, as stoptaskToServer does.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa");
            currentDate = sdf.parse(curruntTimeStr);
            String ttt = curruntTimeStr.replaceAll("/", "-");
            String t[] = ttt.split(" ");
            String t1[] = t[0].split("-");
            curruntTime = t1[2] + "-" + t1[0] + "-" + t1[1] + " " + t[1] + " " + t[2];
        } catch (Exception e) {

        }

        String taskName = Utility.getLocalizationFilter("UnassignedTask");

        String bill = "";

        projecttaskid = entry.getTaskId();
        taskName = entry.getTaskName();
        boolean billable;

        // Only "true", ignoring case, is billable: it gives bill "1" in the XML and true in the
        // local JSON.
        if (entry.getIsBillable().equalsIgnoreCase("true")) {
            bill = "1";
            billable = true;
        } else {
            bill = "0";
            billable = false;
        }
        String trackIdTemp = "0";
        if (!Utility.network()) {
            // offline entries get a negative temporary id
            trackIdTemp = (((-1) * (new Date().getTime())) + "");
            // StartEnty.trackLinkedId receives the same temporary id as a long; at 5000 ms on the
            // clock it would be -5000.
            StartEnty.trackLinkedId=Long.parseLong(trackIdTemp);

        }
        
        String xml = "";
        String orgUserId = "";
        // As in stoptaskToServer, the temporary user id is sent as OrgUserId "0".
        if(Integer.parseInt(login.getLogin().getUserId())==login.temporaryUserID){
            orgUserId="0";
        }
        else{
            orgUserId=login.getLogin().getUserId();
        }

            // CreatedAt, ModifiedAt and StartTime all carry the converted server time.
            // DepartmentId is sent as stored, without the "0" fallback used in stoptaskToServer.
            xml = "<TrackEntry xmlns=\"http://timetracker.example/InsertTrack\">\n"
                    + "<CompanyId>" + homePage.login.getLogin().getCompanyId() + "</CompanyId>\n"
                    + "<CreatedAt>" + curruntTime + "</CreatedAt>\n"
                    + "<CreatedBy>" + homePage.login.getLogin().getUserId() + "</CreatedBy>\n"
                    + "<DepartmentId>" + homePage.login.getLogin().getDepartmentId() + "</DepartmentId>\n"
                    + "<IsBillable>" + bill + "</IsBillable>\n"
                    + "<IsForcedUpdate>" + IsForcedUpdate + "</IsForcedUpdate>\n"
                    + "<OrgUserId>" + orgUserId + "</OrgUserId>\n"
                    + "<ModifiedAt>" + curruntTime + "</ModifiedAt>\n"
                    + "<ModifiedBy>" + homePage.login.getLogin().getUserId() + "</ModifiedBy>\n"
                    + "<ProjectId>" + projectId + "</ProjectId>\n"
                    + "<StartTime>" + curruntTime + "</StartTime>\n"
                    + "<Status>" + "start" + "</Status>\n"
                    + "<StopTime>" + "1950-01-01" + "</StopTime>\n"
                    + "<TaskId>" + projecttaskid + "</TaskId>\n"
                    + "<TotalTime>" + "0" + "</TotalTime>\n"
                    + "<TrackAgent>" + "Linux" + "</TrackAgent>\n"
                    + "<TrackDesc>" + trackdesc + "</TrackDesc>\n"
                    + "<TrackId>" + trackIdTemp + "</TrackId>\n "
                    + "<TrackLinkedId>" + "0" + "</TrackLinkedId>\n"
                    + "</TrackEntry>";

        if (Utility.network()) {

            try {
                String xmlBuffer = "";

                xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");

                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                // Content of two characters or fewer, such as "{}", is treated as empty, and a
                // fresh TrackEntries array is started.
                if (xmlBuffer != null && xmlBuffer.length() > 2) {

                    jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                    ja = jsonObject.getJSONArray("TrackEntries");
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(Utility.URL + "InsertTrack", xml);
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlBuffer = jsonObject.toString();

                // The pending record is saved before the post below, so it is already in the file
                // whatever the server replies.
                Utility.saveDataForOfflineReading(xmlBuffer, directory, "InsertTrack.txt");

                SimpleDateFormat hhmmss = new SimpleDateFormat("hh:mm:ss a");
                // Start time of day as shown in the local record, from the parsed server time or
                // the local-clock fallback.
                String hhmmssStr = hhmmss.format(currentDate);

                // The local record is built by hand. Text fields go through JSONObject.quote, but
                // ProjectId, TaskId, LinkedTrackId and TotalHours are inserted raw, so they must
                // be numeric text for the result to parse. ProjectName comes from this card's
                // field, not from entry, and the online record has no TrackId key.
                String jsonTrackEntry = "{" + "\"" + "Startime" + "\"" + ":" + "\"" + hhmmssStr + "\"" + "," + "\"" + "StartDate" + "\""
                        + ":" + "\"" + curruntTime + "\"" + "," + "\"" + "TrackDescription" + "\"" + ":"
                        + JSONObject.quote(trackdesc) + "," + "\"" + "EndDate" + "\"" + ":" + "\"" + "1950-01-01" + "\"" + "," + "\"" + "ChildStartDate" + "\"" + ":" + "\"" + curruntTime + "\"" + "," + "\"" + "StatusCode" + "\""
                        + ":" + "\"" + "ACT" + "\"" + "," + "\"" + "LinkedTrackId" + "\"" + ":" + linkedTrackId + "," + "\"" + "ProjectName" + "\""
                        + ":" + JSONObject.quote(projectName) + "," + "\"" + "IsBillable" + "\"" + ":" + billable + "," + "\"" + "TimeZone" + "\""
                        + ":" + "\"" + "(GMT+05:30) Chennai, Kolkata, Mumbai, New Delhi Standard Time" + "\"" + "," + "\"" + "ProjectId" + "\""
                        + ":" + projectId + "," + "\"" + "TaskName" + "\""
                        + ":" + JSONObject.quote(taskName) + "," + "\"" + "StopTime" + "\""
                        + ":" + "\"" + ("12:00:00 AM") + "\"" + "," + "\"" + "TaskId" + "\""
                        + ":" + projecttaskid + "," + "\"" + "ScreenCount" + "\""
                        + ":" + screencount + "," + "\"" + "IsEdit" + "\""
                        + ":" + "\"" + true + "\"" + "," + "\"" + "IsDelete" + "\""
                        + ":" + "\"" + true + "\"" + "," + "\"" + "PausedHours" + "\""
                        + ":" + "\"" + "0" + "\"" + "," + "\"" + "TotalHours" + "\""
                        + ":" + totalHours + "}";

                // Adds the hand-built record to the local entry list for display.
                Utility.insertTrackOfflineMode(jsonTrackEntry);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject();

            // Posted only after both local writes above have run.
            jsonObject = Utility.postXmlToServer(Utility.URL + "InsertTrack?isNewVersion=1", xml);

            try {
                ErrorCode = jsonObject.getString("ErrorCode");

            } catch (JSONException ex) {
                System.out.println("Exception " + ex);
            }

            // The same code handling as in stoptaskToServer: 101 and 103 offer a forced restart,
            // 102 a forced stop and 104 a forced pause, each followed by a return on Yes. 105 only
            // warns, and a No reloads the entries.
            if (ErrorCode.equalsIgnoreCase("101")) {

                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("101"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    this.addCurrentTaskToServer(1);
                    return;
                }
                Utility.home.addTimeEntries();
            } if (ErrorCode.equalsIgnoreCase("102")) {

                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("102"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    this.stoptaskToServer("stop", 1);
                    return;
                }
                Utility.home.addTimeEntries();
            }
            if (ErrorCode.equalsIgnoreCase("103")) {

                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("103"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    this.addCurrentTaskToServer(1);
                    return;
                }
                Utility.home.addTimeEntries();
            }
            if (ErrorCode.equalsIgnoreCase("104")) {

                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("104"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    this.stoptaskToServer("pause", 1);
                    return;
                }
                Utility.home.addTimeEntries();
            }
            if (ErrorCode.equalsIgnoreCase("105")) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("105"), Utility.getLocalizationFilter("Warning"), 2);
                Utility.home.addTimeEntries();
            }
        } else {
            // Offline: the XML, with its negative id, is queued locally with the id stored beside
            // it under "trackId".
            try {
                String xmlString = "";

                xmlString = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");

                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                // Here any non-empty content is parsed, unlike the online check above, which
                // requires more than two characters.
                if (xmlString != null && !xmlString.isEmpty()) {

                    jsonObject = Utility.getJsonObjectFromString(xmlString);
                    ja = jsonObject.getJSONArray("TrackEntries");
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(Utility.URL + "InsertTrack", xml);
                jsonObj.put("trackId", trackIdTemp);
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlString = jsonObject.toString();

                Utility.saveDataForOfflineReading(xmlString, directory, "InsertTrack.txt");

                SimpleDateFormat hhmmss = new SimpleDateFormat("hh:mm:ss a");
                String hhmmssStr = hhmmss.format(currentDate);

                // Same record as online, plus a "TrackId" field holding the negative temporary id.
                String jsonTrackEntry = "{" + "\"" + "Startime" + "\"" + ":" + "\"" + hhmmssStr + "\"" + "," + "\"" + "StartDate" + "\""
                        + ":" + "\"" + curruntTime + "\"" + "," + "\"" + "TrackDescription" + "\"" + ":"
                        + JSONObject.quote(trackdesc) + "," + "\"" + "EndDate" + "\"" + ":" + "\"" + "1950-01-01" + "\"" + "," + "\"" + "ChildStartDate" + "\"" + ":" + "\"" + curruntTime + "\"" + "," + "\"" + "StatusCode" + "\""
                        + ":" + "\"" + "ACT" + "\"" + "," + "\"" + "LinkedTrackId" + "\"" + ":" + linkedTrackId + "," + "\"" + "ProjectName" + "\""
                        + ":" + JSONObject.quote(projectName) + "," + "\"" + "IsBillable" + "\"" + ":" + billable + "," + "\"" + "TimeZone" + "\""
                        + ":" + "\"" + "(GMT+05:30) Chennai, Kolkata, Mumbai, New Delhi Standard Time" + "\"" + "," + "\"" + "ProjectId" + "\""
                        + ":" + projectId + "," + "\"" + "TrackId" + "\""
                        + ":" + trackIdTemp + "" + "," + "\"" + "TaskName" + "\""
                        + ":" + JSONObject.quote(taskName) + "," + "\"" + "StopTime" + "\""
                        + ":" + "\"" + ("12:00:00 AM") + "\"" + "," + "\"" + "TaskId" + "\""
                        + ":" + projecttaskid + "," + "\"" + "ScreenCount" + "\""
                        + ":" + screencount + "," + "\"" + "IsEdit" + "\""
                        + ":" + "\"" + true + "\"" + "," + "\"" + "IsDelete" + "\""
                        + ":" + "\"" + true + "\"" + "," + "\"" + "PausedHours" + "\""
                        + ":" + "\"" + "0" + "\"" + "," + "\"" + "TotalHours" + "\""
                        + ":" + totalHours + "}";

                // Any failure in this offline path is caught and ignored, so the entry may be
                // missing from the local files with no message shown.
                Utility.insertTrackOfflineMode(jsonTrackEntry);

            } catch (Exception ex) {

            }
        }
    }
}
