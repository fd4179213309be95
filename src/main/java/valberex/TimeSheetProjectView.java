/*
 * Builds one row panel of a timesheet day view. The main constructor fills the labels from a
 * shift-details entity. It shows a leave strip instead when leave records exist, and it picks an
 * active or greyed delete icon from the entry's status and approval values. Clicking the project
 * label swaps the shared timer panel's content for an edit screen for the same tracked id.
 * Clicking the active delete icon runs a background worker that asks for confirmation, sends a
 * delete request, and on success rebuilds the timesheet list and reloads its data for the stored
 * date.
 */
package valberex;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Color;
import java.awt.Component;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import telnerel.EditTimeSheetWorkingHours;
import telnerel.LeaveDetailsEntity;
import telnerel.LoginNew;
import telnerel.TimeSheetDataEntity;
import telnerel.TimeSheetList;
import telnerel.TimeSheetShiftDetailsEntity;
import telnerel.TimerClass;
import telnerel.TrackEntry;
import telnerel.Utility;

public class TimeSheetProjectView extends javax.swing.JPanel {

    boolean isTrue = false;
    boolean isClick = false;
    public static TrackEntry treakEntry;
    TrackEntry entry;
    public LoginNew login;
    /**
     * Id of the tracked entry, copied from the entity in the main constructor; it is sent as
     * deletedIDs on delete and passed as a string to the edit screen.
     */
    int trackedId;
    /**
     * Set when a delete confirmation starts and cleared on a No answer or a failed request, so
     * extra clicks are ignored while one is pending; it stays true after a successful delete.
     */
    boolean isDelete;
    /**
     * Holds the same entity as timeSheetShiftDetailsEntity once the main constructor runs, and is
     * the object handed to the edit screen.
     */
    TimeSheetShiftDetailsEntity al;
    /**
     * Only element 0 is read in this class, for its config settings; the whole list is passed on
     * to the edit screen.
     */
    ArrayList<TimeSheetDataEntity> timeSheetDataList;
    TimeSheetShiftDetailsEntity timeSheetShiftDetailsentity;
    TimeSheetShiftDetailsEntity timeSheetShiftDetailsEntity;
    /**
     * Key and value of the setting that the main constructor's loop stops on; settings holds that
     * setting object itself.
     */
    String ConfigKey;
    ConfigSettings settings;
    String ConfigValue;

    /**
     * Placeholder row: panel1 is cleared and gets back only the localized no-record label, and the
     * leave strip is hidden.
     */
    public TimeSheetProjectView() {
        initComponents();
        jPanel1.removeAll();
        jLabel12.setText(Utility.getLocalizationFilter("NoRecordFound"));
        jPanel1.add(jLabel12);
        jPanel2.setVisible(false);
    }

    /**
     * Fills a tracked-entry row. Names over 40 characters and descriptions over 100 are cut with
     * Utility.truncateText, and the full text goes to a tooltip; for example, a 55-character task
     * name shows its first 40 characters and keeps all 55 in the tooltip.
     */
    public TimeSheetProjectView(TimeSheetShiftDetailsEntity h, ArrayList<LeaveDetailsEntity> leaveDetail, LoginNew ln, ArrayList<TimeSheetDataEntity> timeSheetDataList) {
        al = h;
        login = ln;
        this.timeSheetDataList = timeSheetDataList;

        ImageIcon icon = null;

        timeSheetShiftDetailsEntity = h;
        initComponents();
        jLabel12.setVisible(false);

        trackedId = timeSheetShiftDetailsEntity.getTrackId();
        jLabel6.setText("<html>" + Utility.getLocalizationFilter("Action") + " : </html>");

        // Open entry, meaning both status and isApproved equal "0" ignoring case: the project name
        // is shown in blue HTML, and the tooltip holds the raw name.
        if (timeSheetShiftDetailsEntity.getStatus().equalsIgnoreCase("0") && timeSheetShiftDetailsEntity.getIsApproved().equalsIgnoreCase("0")) {
            jLabel1.setText("<html>" + Utility.getLocalizationFilter("ProjectNameSearch") + " : " + "<span style='color:rgb(24,152,241)'>" + timeSheetShiftDetailsEntity.getProjectName() + "</span></html>");
            jLabel1.setToolTipText(timeSheetShiftDetailsEntity.getProjectName());
            if (timeSheetShiftDetailsEntity.getProjectName().length() > 40) {
                jLabel1.setText("<html>" + Utility.getLocalizationFilter("ProjectNameSearch") + " : " + "<span style='color:rgb(24,152,241)'>" + Utility.truncateText(timeSheetShiftDetailsEntity.getProjectName(), 40) + "</span></html>");
            }
        } else {
            // Any other status or approval pair gives a plain-text label, with the full name
            // wrapped at 250px in an HTML tooltip.
            jLabel1.setText(Utility.getLocalizationFilter("ProjectNameSearch") + " : " + timeSheetShiftDetailsEntity.getProjectName());
            if (timeSheetShiftDetailsEntity.getProjectName().length() > 40) {
                jLabel1.setText(Utility.getLocalizationFilter("ProjectNameSearch") + " : " + Utility.truncateText(timeSheetShiftDetailsEntity.getProjectName(), 40));
            }
            jLabel1.setToolTipText("<html><p width=\"250px\">" + timeSheetShiftDetailsEntity.getProjectName() + "</p></html>");

        }
        jLabel5.setText("<html>" + Utility.getLocalizationFilter("TaskHeader") + " : " + "<span style='color:rgb(119,119,119)'>" + timeSheetShiftDetailsEntity.getTaskName() + "</span></html>");
        if (timeSheetShiftDetailsEntity.getTaskName().length() > 40) {
            jLabel5.setText("<html>" + Utility.getLocalizationFilter("TaskHeader") + " : " + "<span style='color:rgb(119,119,119)'>" + Utility.truncateText(timeSheetShiftDetailsEntity.getTaskName(), 40) + "</span></html>");
            jLabel5.setToolTipText("<html><p width=\"250px\">" + timeSheetShiftDetailsEntity.getTaskName() + "</span></html>");
        }
        jLabel3.setText("<html>" + Utility.getLocalizationFilter("DescriptionHeader") + " : " + "<span style='color:rgb(119,119,119)'>" + timeSheetShiftDetailsEntity.getTrackDescription() + "</span></html>");
        if (timeSheetShiftDetailsEntity.getTrackDescription().length() > 100) {
            jLabel3.setText("<html>" + Utility.getLocalizationFilter("DescriptionHeader") + " : " + "<span style='color:rgb(119,119,119)'>" + Utility.truncateText(timeSheetShiftDetailsEntity.getTrackDescription(), 100) + "</span></html>");
            jLabel3.setToolTipText("<html><p width=\"250px\">" + timeSheetShiftDetailsEntity.getTrackDescription() + "</p></html>");
        }
        // the loop stops at the PerDiemAllowed setting, which the check below reads
        for (int i = 0; i < timeSheetDataList.get(0).configSettingsesList.size(); i++) {
            settings = new ConfigSettings();
            // Only the first data entity's settings are searched; for example, the settings [A,
            // PerDiemAllowed, B] stop at index 1 and B is never read.
            settings = timeSheetDataList.get(0).configSettingsesList.get(i);
            ConfigKey = settings.getKey();
            ConfigValue = settings.getValue();
            if (ConfigKey.equalsIgnoreCase("PerDiemAllowed")) {
                break;
            }
        }
        // The category label is shown only when the setting kept by the loop is
        // PerDiemAllowed with value "yes"; otherwise it is hidden.
        if (ConfigKey.equalsIgnoreCase("PerDiemAllowed") && ConfigValue.equalsIgnoreCase("yes")) {
            jLabel8.setText("<html>" + Utility.getLocalizationFilter("Category") + " : " + "<span style='color:rgb(119,119,119)'>" + timeSheetShiftDetailsEntity.getExpenseCategory() + "</span></html>");
            if (timeSheetShiftDetailsEntity.getExpenseCategory().length() > 40) {
                jLabel8.setText("<html>" + Utility.getLocalizationFilter("Category") + " : " + "<span style='color:rgb(119,119,119)'>" + Utility.truncateText(timeSheetShiftDetailsEntity.getExpenseCategory(), 40) + "</span></html>");
                jLabel8.setToolTipText("<html><p width=\"250px\">" + timeSheetShiftDetailsEntity.getExpenseCategory() + "</p></html>");
            }
        } else {
            jLabel8.setVisible(false);
        }
        // Per-diem and tracked hours are always shown, whatever the per-diem setting; per-diem is
        // passed through the localized number format, while tracked hours are shown as the entity
        // returns them.
        jLabel9.setText("<html>" + Utility.getLocalizationFilter("PerDiemHeader") + " : " + "<span style='color:rgb(119,119,119)'>" + Utility.getLocalizationNumberSetting(timeSheetShiftDetailsEntity.getPerDiem()) + "</span></html>");
        jLabel7.setText("<html>" + Utility.getLocalizationFilter("TrackedHoursHeader") + " : " + "<span style='color:rgb(119,119,119)'>" + timeSheetShiftDetailsEntity.getTrackHoursInDecimals() + "</span></html>");

        // time duration arrives as "start-end"; each part is reformatted for display
        String timeDuration = timeSheetShiftDetailsEntity.getTimeDuration();
        // Example: "09:00-17:30" splits into "09:00" and "17:30", each part goes through the user
        // time format, and the two are joined with a spaced dash.
        String[] parts = timeDuration.split("-");
        String startTime = Utility.userTimeShowFormatHHmm(parts[0]);
        String endTime = Utility.userTimeShowFormatHHmm(parts[1]);
        timeDuration = startTime + " - " + endTime;
        jLabel2.setText("<html>" + Utility.getLocalizationFilter("TimeDuration") + " : " + "<span style='color:rgb(119,119,119)'>" + timeDuration + "</span></html>");

        // Same open-entry test as for the project label. jLabel10 and jLabel13 share the same
        // bounds, so exactly one of them stays visible: jLabel10 starts the delete worker, and
        // jLabel13 carries the greyed icon.
        if (timeSheetShiftDetailsEntity.getStatus().equalsIgnoreCase("0") && timeSheetShiftDetailsEntity.getIsApproved().equalsIgnoreCase("0")) {
            icon = new ImageIcon(getClass().getResource("/Universal_Images/table_delete.png"));
            jLabel10.setIcon(icon);
            jLabel13.setVisible(false);
        } else {
            icon = new ImageIcon(getClass().getResource("/Universal_Images/table_delete_d.png"));
            jLabel10.setVisible(false);
            jLabel13.setIcon(icon);
        }

        // Any leave record switches the row to the leave strip and hides the entry panel; with
        // several records each pass overwrites the same two labels, so the last record is what
        // shows.
        if (leaveDetail.size() > 0) {
            for (LeaveDetailsEntity s : leaveDetail) {
                jPanel2.setVisible(true);
                jPanel1.setVisible(false);
                jLabel11.setText("<html>" + Utility.getLocalizationFilter("LeaveType") + " : " + "<span style='color:rgb(119,119,119)'>" + s.getLeaveTypeName() + "</span></html>");

                jLabel18.setText("<html>" + Utility.getLocalizationFilter("Hours") + " : " + "<span style='color:rgb(119,119,119)'>" + Utility.getLocalizationNumberSetting(s.getLeave_hours_in_decimal()) + "</span></html>");

            }
        } else {
            jPanel2.setVisible(false);
        }

    }

    /**
     * Leave-only row for one record: only the leave strip is shown. The entity fields and
     * trackedId stay unset, and the entry panel with its delete icon is hidden.
     */
    public TimeSheetProjectView(LeaveDetailsEntity leaveDetail, LoginNew ln, ArrayList<TimeSheetDataEntity> timeSheetDataList) {
        login = ln;
        this.timeSheetDataList = timeSheetDataList;

        initComponents();
        jLabel12.setVisible(false);

        jPanel2.setVisible(true);
        jPanel1.setVisible(false);

        jLabel11.setText("<html>" + Utility.getLocalizationFilter("LeaveType") + " : " + "<span style='color:rgb(119,119,119)'>" + leaveDetail.getLeaveTypeName() + "</span></html>");
        jLabel18.setText("<html>" + Utility.getLocalizationFilter("Hours") + " : " + "<span style='color:rgb(119,119,119)'>" + Utility.getLocalizationNumberSetting(leaveDetail.getLeave_hours_in_decimal()) + "</span></html>");
    }

    /**
     * Cell renderer that shows the cell value as a centred icon with a localized Delete tooltip;
     * the value must be an ImageIcon or the cast throws. One JLabel is reused for every cell.
     */
    class ImageRenderer extends DefaultTableCellRenderer implements TableCellRenderer {

        JLabel lbl = new JLabel();

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            lbl.setIcon((ImageIcon) value);
            lbl.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            lbl.setToolTipText(Utility.getLocalizationFilter("Delete"));
            return lbl;
        }
    }

    /**
     * Header renderer: an opaque bold label on light grey with a thin border, reused for every
     * header cell and showing value.toString().
     */
    class DrawnHeaderRenderer extends JLabel implements TableCellRenderer {

        public DrawnHeaderRenderer() {
            setFont(new java.awt.Font("Open Sans Semibold", 1, 12));
            setOpaque(true);
            setForeground(Color.BLACK);
            setBackground(new Color(244, 243, 243));
            setBorder(BorderFactory.createLineBorder(new Color(225, 225, 225)));
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setText(value.toString());
            return this;
        }
    }

    /**
     * Builds a null-layout widget tree. The leave strip (panel2, 650x60) and the entry panel
     * (panel1, 650x125) both sit at 0,0, so which one shows depends on the visibility each
     * constructor sets. The placeholder texts set here are replaced by the constructors.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(null);
        setPreferredSize(new java.awt.Dimension(650, 125));
        setLayout(null);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jPanel2.setLayout(null);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel11.setText("Project Name :");
        jPanel2.add(jLabel11);
        jLabel11.setBounds(10, 20, 300, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel18.setText("Per Diem :");
        jPanel2.add(jLabel18);
        jLabel18.setBounds(320, 20, 220, 20);

        add(jPanel2);
        jPanel2.setBounds(0, 0, 650, 60);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jPanel1.setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setText("Project Name :");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 20, 300, 20);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel2.setText("Time Duration : 10:00 AM - 11:30 AM ");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(10, 70, 300, 20);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel3.setText("Description : Description ");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 95, 640, 20);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel5.setText("Task :");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(10, 45, 300, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel6.setText("Action :");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(550, 20, 60, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setText("Tracked Hours : ");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(320, 45, 280, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel8.setText("Category:");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(320, 70, 340, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel9.setText("Per Diem :");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(320, 20, 220, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete.png"))); // NOI18N
        jLabel10.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10);
        // Occupies the same spot as jLabel13; the constructor hides one of the two, depending on
        // whether the entry is still open.
        jLabel10.setBounds(610, 20, 20, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel12.setForeground(java.awt.Color.red);
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setText("No Record Found");
        jLabel12.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jPanel1.add(jLabel12);
        // Covers the top strip of panel1 and is the only child left there in the placeholder row;
        // the data constructors hide it.
        jLabel12.setBounds(0, 0, 650, 60);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete.png"))); // NOI18N
        jLabel13.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLabel13.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel13);
        jLabel13.setBounds(610, 20, 20, 30);

        add(jPanel1);
        jPanel1.setBounds(0, 0, 650, 125);
    }// </editor-fold>                        

    /**
     * A new worker is created on each click; the isDelete guard inside the worker keeps two
     * confirmations from overlapping.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        new DeleteProjects().execute();
    }

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Replaces the shared timer panel's content with the edit screen's content pane, built from
     * the login, the shift entity, the data list and the tracked id as a string, then repaints.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.timerClass.jPanel1.removeAll();
        Utility.timerClass.jPanel1.setBounds(0, 40, 686, 490);
        Utility.timerClass.jPanel1.add(new EditTimeSheetWorkingHours(login, al, timeSheetDataList, "" + trackedId).getContentPane());
        Utility.timerClass.jPanel1.repaint();
    }

    /**
     * Runs the confirm-and-delete steps in doInBackground, and done() then either reports a
     * failure or refreshes the list. Its isTrue is the worker's own field, separate from the panel
     * field of the same name.
     */
    class DeleteProjects extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            // guards against opening a second confirmation while one is pending
            if (isDelete == false) {
                isDelete = true;
                // Option 0 is the localized Yes; any other returned index is handled like No and
                // clears the guard.
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int n = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        -1, -1, null,
                        options, options[0]);
                if (n == 0) {
                    // While a task is running, sets LoginNew's shared update flag before the
                    // delete request goes out.
                    if (Utility.isRunningTark == true) {
                        LoginNew.update = true;
                    }
                    delteEntry(trackedId);
                    // Set after delteEntry returns; a failed request throws before this line.
                    isTrue = true;

                } else {
                    isDelete = false;
                }
            }

            return null;
        }

        @Override
        public void done() {
            // get() rethrows the RuntimeException from delteEntry wrapped in an
            // ExecutionException. Any such failure clears the guard and shows the connection
            // warning, and the list is left as it was.
            try {
                get();
            } catch (Exception e) {
                isDelete = false;
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // True only when a confirmed delete returned normally; a No answer leaves it false, so
            // done() does nothing.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Timeentryhasbeensuccessfullydeleted"), Utility.getLocalizationFilter("Warning"), 2);

                // Rebuilds the timer panel with a fresh TimeSheetList, then reloads the data for
                // the stored date and runs that list's table model worker.
                Utility.timerClass.jPanel1.removeAll();
                Utility.timerClass.jPanel2.removeAll();
                Utility.timerClass.jPanel2.setVisible(false);
                Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
                Utility.timerClass.jPanel1.add(new TimeSheetList(login).getContentPane());

                TimeSheetProjectView.this.repaint();
                Utility.timeSheetList.getTimeSheetDataList(TimeSheetList.tempDate);
                Utility.timeSheetList.new TimeSheetModel().execute();

            }
        }

        /**
         * Sends a GET to TimeSheet/Delete carrying the user id, the entry id as deletedIDs, the
         * company id and a fixed "_" parameter. Every exception is printed and rethrown, so the
         * caller does not report the delete as done.
         */
        private void delteEntry(int pId) {
            try {
                // The base address comes from Utility.URL, and the user and company ids come from
                // the login.
                URL url = new URL(Utility.URL + "TimeSheet/Delete?modifiedBy=" + login.getLogin().getUserId() + "&deletedIDs=" + pId + "&companyID=" + login.getLogin().getCompanyId() + "&_=1432198605350");
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setAllowUserInteraction(false);

                c.setInstanceFollowRedirects(true);

                c.setRequestMethod("GET");

                c.connect();

                // HttpURLConnection.getInputStream throws an IOException for an HTTP error status,
                // which leads to the catch block, so only a successful status counts as a delete.
                InputStream is = c.getInputStream();
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));

                String line;
                StringBuffer response = new StringBuffer();

                // The body is read to the end before the reader is closed, with '\r' appended
                // after each line.
                while ((line = rd.readLine()) != null) {
                    response.append(line);
                    response.append('\r');
                }

                rd.close();

            } catch (Exception ex) {
                ex.printStackTrace();
                throw new RuntimeException(ex);
            }
        }
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
}
