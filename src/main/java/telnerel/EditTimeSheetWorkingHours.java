package telnerel;

import NorlaVo.CategoryEntity;
import NorlaVo.TripEntity;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.text.DateFormatter;

import valberex.ConfigSettings;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;
import valberex.TimeSheetShiftDetail;

public class EditTimeSheetWorkingHours extends javax.swing.JFrame {

    /**
     * Tasks behind jComboBox9. After getExpenseTaskList loads, entry i matches combo item i, with
     * entry 0 the unassigned task of id "0", so Update can read a task id by the combo's selected
     * index.
     */
    List< ProjectTask> projectTasksList;
    CategoryEntity categoryEntity;
    TaskEntity projectTaskEntity;
    ProjectList projectEntity;
    LoginNew loginNew;
    /**
     * Filled by getExpenseCategory with a placeholder named "Category" (id 0, empty type) at index
     * 0, then the server's categories; jComboBox6 is filled in the same order, so its selected
     * index indexes this list.
     */
    ArrayList<CategoryEntity> ExpenseCategoryList = new ArrayList<CategoryEntity>();
    ArrayList<TripEntity> ExpensetripList = new ArrayList<TripEntity>();
    /**
     * Filled by getExpenseProjectList with the NoProject entry (id "0") at index 0, then the
     * server's projects; jComboBox8ItemStateChanged reads it by the combo's selected index, so
     * both must keep the same order.
     */
    ArrayList<ProjectList> ExpenseProjectList = new ArrayList<ProjectList>();
    /**
     * Cleared by getPerDiemDetails and then given the single Diem parsed from the reply.
     */
    ArrayList<Diem> DiemDetailsList = new ArrayList<Diem>();
    /**
     * Id of the selected project as a string. jComboBox8ItemStateChanged sets it from
     * ExpenseProjectList, and the fill loop in done() also resets it from ProjectId; Update sends
     * it as ProjectId and the per-diem lookup passes it on.
     */
    String projectId;
    /**
     * Numeric project id of the entry being edited, copied from the shift entity in done() and
     * used to preselect the project.
     */
    int ProjectId;
    String textArea;
    /**
     * Id of the selected expense category, set in jComboBox6ActionPerformed and sent as
     * ExpenseCategory; it stays 0 until a category is picked.
     */
    long CategoryId;
    String CategoryType;
    /**
     * Set by the Update worker: "0" for the unassigned task, otherwise the id at the selected
     * index of projectTasksList.
     */
    String taskID;
    /**
     * Key and value of the last setting the scan loop read. When no PerDiemAllowed key exists they
     * hold the last setting in the list, so the per-diem check fails and the short layout is used.
     */
    String ConfigKey;
    String ConfigValue;
    /**
     * Limits from the most recent getPerDiemDetails reply; DiemLimit is written into the per-diem
     * field when a category is chosen.
     */
    String DiemLimit;
    String MaxLimit;
    /**
     * The saved times joined with their AM/PM suffix, such as "09:15PM"; done() rewrites them as
     * "09:15 PM" before parsing them with "hh:mm a".
     */
    String ShiftStartTime;
    String ShiftEndTime;
    String ExpenseDate;
    String TrackedHours;
    /**
     * Entry length in seconds: Total Time × 3600, so 7.5 hours gives 27000. It is sent as
     * TrackedHours.
     */
    double TrackedHour;
    float mileage;
    /**
     * Per-diem amount sent as ExpenseAmount. Update sets it only when a category other than the
     * placeholder is selected; otherwise it keeps its earlier value, 0 at first.
     */
    float PerDiem;
    /**
     * Status text of the last save. The Update worker sets it to "error" first and replaces it
     * only when the reply holds a StatusMsg.
     */
    String result;
    /**
     * Sent as From_Approver; done() sets it true when the shift detail's IsApprover is nonzero,
     * and the last detail in the list decides.
     */
    boolean From_Approver;
    String JobType;
    String PayClass;
    /**
     * editor and spinner belong to the end time (panel jPanel4), editor1 and spinner1 to the start
     * time (panel jPanel5). All four are created in done(), and every time handler assumes they
     * exist.
     */
    javax.swing.JSpinner.DateEditor editor;
    javax.swing.JSpinner.DateEditor editor1;
    javax.swing.JSpinner spinner;
    javax.swing.JSpinner spinner1;
    /**
     * Model of the end-time spinner; jTextField10KeyReleased replaces it when Total Time is typed.
     */
    javax.swing.SpinnerDateModel model;
    TimesheetModel timesheetModel;
    TimeSheetShiftDetail timeSheetShiftDetail;
    ArrayList<TimeSheetDataEntity> timeSheetDataEntity;
    TimeSheetShiftDetailsEntity timeSheetShiftDetailsEntity;
    /**
     * Installed editors of the end (editor4) and start (editor3) spinners; StopTimeStateChangedKey
     * reads their text fields, so editor4 is reassigned whenever the end spinner gets a new
     * editor.
     */
    javax.swing.JSpinner.DefaultEditor editor4;
    javax.swing.JSpinner.DefaultEditor editor3;
    /**
     * Set while an Update is in progress so a second click does nothing. Each validation failure
     * and the save worker's done() clear it.
     */
    boolean onClicked;

    ConfigSettings settings;
    Diem diem;
    /**
     * Each timer animates one floating label: Total Time, per diem, other category and paused
     * hours. It is kept in a field so a new animation can stop the running one first.
     */
    javax.swing.Timer timerForLabel;
    javax.swing.Timer PerDiemlabel;
    javax.swing.Timer timerForOtherCatogoryLabel;
    javax.swing.Timer timerForPausedHoursLabel;

    /**
     * Id of the entry being edited. done() fills the form, and Update sends the entity's billing
     * and audit values, only when it equals the shift entity's track id.
     */
    String trackedId;
    /**
     * Entry date in month/day/year order, as produced by changedateformat; sent as TrackDate and
     * used as the per-diem lookup date.
     */
    String TrackDate;
    String TrackDescription;

    /**
     * Builds the form for one shift entity. timeSheetDataEntity must hold at least one element,
     * since its first element supplies both the settings and the shift details.
     */
    public EditTimeSheetWorkingHours(LoginNew ln, TimeSheetShiftDetailsEntity h, ArrayList<TimeSheetDataEntity> timeSheetDataEntity, String trackedId) {
        loginNew = ln;
        Utility.loginNew = ln;
        timeSheetShiftDetailsEntity = h;
        timesheetModel = timesheetModel;
        this.timeSheetDataEntity = timeSheetDataEntity;
        this.trackedId = trackedId;
        projectTasksList = new ArrayList<>();
        // The save worker's done() disposes the window through this static reference.
        Utility.editWorkingHours = this;
        // Creates every component, so it must run before the localized texts and layout changes
        // below.
        initComponents();
        
        // The localized texts replace the designer texts set in initComponents.
        jLabel22.setText(Utility.getLocalizationFilter("SingleTimeEntryHeader"));
        jLabel23.setText(Utility.getLocalizationFilter("TotalTimeTitle"));
        jLabel18.setText(Utility.getLocalizationFilter("StartTime"));
        jLabel15.setText(Utility.getLocalizationFilter("EndTime"));
        jLabel19.setText(Utility.getLocalizationFilter("AssociatedPerDiem"));
        jLabel26.setText(Utility.getLocalizationFilter("PerDiem"));
        jLabel31.setText(Utility.getLocalizationFilter("EnterCategoryTitle"));
        jLabel11.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setText(Utility.getLocalizationFilter("Update"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("Update"));
        
        // jComboBox8's editor component gets no border, a transparent background, grey text and no
        // focus; its arrow UI is replaced again further down.
        jComboBox8.setUI(ColorArrowUI.createUI(jComboBox8));
        JTextField boxField = (JTextField) jComboBox8.getEditor().getEditorComponent();

        boxField.setBorder(javax.swing.BorderFactory.createEmptyBorder());
        boxField.setBackground(new Color(0, 0, 0, 0));
        boxField.setForeground(new Color(158, 158, 158));
        boxField.setFocusable(false);
        boxField.setOpaque(false);
        // The loop stops at the PerDiemAllowed setting, which the per-diem check below reads; the
        // first data entity's list must not be empty.
        for (int i = 0; i < timeSheetDataEntity.get(0).configSettingsesList.size(); i++) {
            settings = new ConfigSettings();
            settings = timeSheetDataEntity.get(0).configSettingsesList.get(i);
            ConfigKey = settings.getKey();
            ConfigValue = settings.getValue();
            if (ConfigKey.equalsIgnoreCase("PerDiemAllowed")) {
                break;
            }
        }
        // Each scroll bar gets a custom UI, a width of 8 px and an increment of 10 px per unit
        // scroll.
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        JScrollBar sb1 = jScrollPane2.getVerticalScrollBar();
        sb1.setUI(new MyScrollbarUI());
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        JScrollBar sb2 = jScrollPane3.getVerticalScrollBar();
        sb2.setUI(new MyScrollbarUI());
        jScrollPane3.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane3.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Per diem is shown only when PerDiemAllowed has value yes. Otherwise
        // the right-hand per-diem column is hidden, the task and time fields move into the space
        // it leaves, and the panel becomes 530 px tall.
        if ((ConfigKey.equalsIgnoreCase("PerDiemAllowed") && ConfigValue.equalsIgnoreCase("yes"))) {
            jLabel26.setVisible(true);
            jLabel19.setVisible(true);
            jComboBox6.setVisible(true);
            jTextField11.setVisible(true);
            jScrollPane2.setVisible(true);
            jLabel11.setVisible(true);
            jLabel12.setVisible(true);
            jLabel27.setVisible(true);
        } else {
            jLabel26.setVisible(false);
            jLabel19.setVisible(false);
            jComboBox6.setVisible(false);
            jLabel17.setVisible(false);
            jLabel26.setVisible(false);
            jLabel31.setVisible(false);
            jTextField11.setVisible(false);
            jLabel21.setVisible(false);
            jTextField14.setVisible(false);
            jLabel27.setVisible(false);
            jLabel10.setVisible(false);
            jScrollPane2.setVisible(false);
            jLabel5.setVisible(false);
            jLabel2.setVisible(false);
            // Fills the space left by the per-diem column: the task field moves to the right
            // column at x=350, Total Time takes the task's old place at y=205, and both spinners
            // move to the right column under the task.
            jLabel3.setBounds(350, 105, 310, 20);
            jComboBox9.setBounds(350, 125, 300, 30);
            jLabel20.setBounds(350, 155, 300, 1);
            jLabel4.setBounds(10, 280, 310, 20);
            jScrollPane3.setBounds(14, 300, 315, 60);
            jLabel9.setBounds(13, 360, 310, 1);
            jTextField10.setBounds(10, 205, 310, 30);
            jLabel16.setBounds(10, 235, 310, 1);
            jLabel23.setBounds(10, 208, 310, 20);
            jLabel18.setBounds(350, 185, 110, 20);
            jPanel5.setBounds(350, 205, 140, 30);
            jLabel25.setBounds(350, 235, 140, 1);
            jLabel15.setBounds(510, 185, 120, 20);
            jPanel4.setBounds(510, 205, 140, 30);
            jLabel28.setBounds(510, 235, 140, 1);
            // The buttons move up to y=425 so they fit inside the 530 px panel.
            jLabel12.setBounds(10, 425, 192, 50);
            jLabel11.setBounds(217, 425, 192, 50);
            jPanel1.setPreferredSize(new Dimension(686, 530));
        }
        // Hidden in both layouts; jComboBox6ActionPerformed shows the other-category field for
        // Global categories, and done() shows the paused-hours field when the entry has paused
        // time.
        jTextField14.setVisible(false);
        jLabel29.setVisible(false);
        jLabel30.setVisible(false);
        jTextField12.setVisible(false);

        // Setting the colors inside paint overrides the selection colors the renderer would use,
        // so every row in the list draws white on black.
        jComboBox8.setRenderer(new javax.swing.DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Replaces the UI installed on jComboBox8 at the start of the constructor.
        jComboBox8.setUI(ColorArrowUI_White.createUI(jComboBox8));

        jComboBox9.setRenderer(new javax.swing.DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox9.setUI(ColorArrowUI_White.createUI(jComboBox9));

        jComboBox6.setRenderer(new javax.swing.DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox6.setUI(ColorArrowUI_White.createUI(jComboBox6));

        // The constructor returns before any data is loaded; the form fields and both spinners
        // exist only once this worker's done() has run.
        new EditTimeSheetSwing().execute();

        jLabel31.setVisible(false);

        // Each field gets a new JTextFieldLimitClass document built with 5, 8 and 50.
        jTextField10.setDocument(new JTextFieldLimitClass(5));
        jTextField11.setDocument(new JTextFieldLimitClass(8));
        jTextField14.setDocument(new JTextFieldLimitClass(50));
    }

    /**
     * Runs the two blocking fetches in doInBackground and fills the Swing components in done(),
     * which runs on the event thread.
     */
    public class EditTimeSheetSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();
       
          // Categories load first and then projects; done() reads both lists.
          getExpenseCategory();

            getExpenseProjectList();

            return null;
        }

        @Override
        public void done() {

            // The form is filled, and the spinners are created, only when trackedId matches the
            // entity's track id; the last statements below run either way.
            if (trackedId.equalsIgnoreCase(timeSheetShiftDetailsEntity.getTrackId() + "")) {
                ProjectId = timeSheetShiftDetailsEntity.getProjectId();
                // Joins time and suffix with no space, such as "09:15" + "AM" giving "09:15AM";
                // the try block further down reinserts the space.
                ShiftStartTime = timeSheetShiftDetailsEntity.getStartTime() + timeSheetShiftDetailsEntity.getStartTimeTT();
                ShiftEndTime = timeSheetShiftDetailsEntity.getStopTime() + timeSheetShiftDetailsEntity.getStopTimeTT();
                trackedId = timeSheetShiftDetailsEntity.getTrackId() + "";
                TrackDate = changedateformat(timeSheetShiftDetailsEntity.getTempDate());
                TrackDescription = timeSheetShiftDetailsEntity.getTrackDescription();

                String pausedHours = timeSheetShiftDetailsEntity.getPausedHours();
                // Double.parseDouble throws for a null or non-numeric value, and that exception
                // leaves done() before the rest of the form is filled.
                double pausedHoursCal = Double.parseDouble(pausedHours);

                jTextField10.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(timeSheetShiftDetailsEntity.getTrackHoursInDecimals())));

                timeSheetShiftDetailsEntity.getIsOwnVehicleNo();
                // Items are added in list order so that combo index i matches ExpenseCategoryList
                // index i. Selecting the saved category fires jComboBox6's action listener, so its
                // layout change and per-diem lookup run here too.
                for (CategoryEntity entity : ExpenseCategoryList) {
                    jComboBox6.addItem(entity.getCategoryName());
                }
                jComboBox6.setSelectedItem(timeSheetShiftDetailsEntity.getExpenseCategory());

                // Every pass overwrites JobType, PayClass and From_Approver and reapplies the
                // paused-hours layout, so the last shift detail wins.
                for (int i = 0; i < timeSheetDataEntity.get(0).TimeSheetShiftDetailList.size(); i++) {
                    timeSheetShiftDetail = new TimeSheetShiftDetail();
                    timeSheetShiftDetail = timeSheetDataEntity.get(0).TimeSheetShiftDetailList.get(i);
                    JobType = timeSheetShiftDetail.getJobType();
                    PayClass = timeSheetShiftDetail.getPayClass();
                    timeSheetShiftDetail.getIsPremier();

                    // For an entry with paused time, Total Time and Paused Hours sit side by side,
                    // 150 px each at x 10 and x 176, and are read-only; the spinners are disabled
                    // at the end of done() for the same case.
                    if (pausedHoursCal > 0.00) {
                        jLabel29.setVisible(true);
                        jLabel30.setVisible(true);
                        jTextField12.setVisible(true);
                        jTextField12.setText(pausedHours);
                        jTextField10.setEditable(false);
                        jTextField12.setEditable(false);

                        if ((ConfigKey.equalsIgnoreCase("PerDiemAllowed") && ConfigValue.equalsIgnoreCase("yes"))) {
                            jTextField10.setBounds(10, 395, 150, 30);
                            jLabel16.setBounds(10, 425, 150, 1);
                            jLabel23.setBounds(10, 395, 150, 20);
                            jTextField12.setBounds(176, 395, 150, 30);
                            jLabel29.setBounds(176, 425, 150, 1);
                            jLabel27.setBounds(360, 395, 315, 20);
                        } else {
                            jTextField10.setBounds(14, 205, 150, 30);
                            jLabel16.setBounds(11, 235, 150, 1);
                            jLabel23.setBounds(14, 208, 150, 20);
                            jTextField12.setBounds(176, 205, 150, 30);
                            jLabel29.setBounds(176, 235, 150, 1);
                            jLabel30.setBounds(176, 208, 150, 20);
                        }
                    }
                    // Floats the Paused Hours label: every 40 ms it moves 5 px up and loses 1 pt
                    // until it is no more than 20 px above jTextField10's top. With the label at y
                    // 399 and the field at 395 it stops at 374 after five ticks, going from 14 pt
                    // to 9 pt.
                    if (jTextField12.getText().length() > 0) {
                        if (timerForPausedHoursLabel != null) {
                            timerForPausedHoursLabel.stop();
                        }
                        timerForPausedHoursLabel = new javax.swing.Timer(40, new ActionListener() {

                            public void actionPerformed(ActionEvent ae) {
                                jLabel30.setVisible(true);
                                if (jLabel30.getY() > (jTextField10.getY() - 20)) {
                                    jLabel30.setFont(new Font(jLabel30.getName(), Font.PLAIN, jLabel30.getFont().getSize() - 1));
                                    jLabel30.setLocation(jLabel30.getX(), jLabel30.getY() - 5);
                                    repaint();
                                } else {
                                    timerForPausedHoursLabel.stop();
                                    jLabel30.setLocation(jLabel30.getX(), jLabel30.getY());
                                }
                            }
                        });
                        timerForPausedHoursLabel.start();
                    }

                    // Any nonzero IsApprover value counts as true.
                    int IsApprover = timeSheetShiftDetail.getIsApprover();
                    if (IsApprover == 0) {
                        From_Approver = false;
                    } else {
                        From_Approver = true;

                    }

                }

                for (int i = 0; i < timeSheetDataEntity.get(0).configSettingsesList.size(); i++) {
                    settings = new ConfigSettings();
                    settings = timeSheetDataEntity.get(0).configSettingsesList.get(i);
                    ConfigKey = settings.getKey();
                    ConfigValue = settings.getValue();
                    if (ConfigKey.equalsIgnoreCase("PerDiemAllowed")) {
                        break;
                    }
                }

                // Adding the first project selects it, and setSelectedItem selects the saved
                // project; each selection change fires jComboBox8ItemStateChanged, which reloads
                // the task list on the event thread. projectId is reset to ProjectId on every
                // pass, so after the loop it holds the saved project's id.
                for (ProjectList s : ExpenseProjectList) {
                    jComboBox8.addItem(s.getProjectName());
                    projectId = ProjectId + "";
                    if (projectId.equalsIgnoreCase(s.getProjectId())) {
                        jComboBox8.setSelectedItem(s.getProjectName());
                    }
                }
                // The project's task list is reloaded by now; the saved task is selected in it.
                for (int t = 0; t < projectTasksList.size(); t++) {
                    if (projectTasksList.get(t).taskId.equals(timeSheetShiftDetailsEntity.getTaskId() + "")) {
                        jComboBox9.setSelectedIndex(t);
                    }
                }
                // Same float-up animation for the Total Time label, which runs when the saved
                // total is not empty.
                if (jTextField10.getText().length() > 0) {
                    if (timerForLabel != null) {
                        timerForLabel.stop();
                    }
                    timerForLabel = new javax.swing.Timer(40, new ActionListener() {

                        public void actionPerformed(ActionEvent ae) {
                            jLabel23.setVisible(true);
                            if (jLabel23.getY() > (jTextField10.getY() - 20)) {
                                jLabel23.setFont(new Font(jLabel23.getName(), Font.PLAIN, jLabel23.getFont().getSize() - 1));
                                jLabel23.setLocation(jLabel23.getX(), jLabel23.getY() - 5);
                                repaint();
                            } else {
                                timerForLabel.stop();
                                jLabel23.setLocation(jLabel23.getX(), jLabel23.getY());
                            }
                        }
                    });
                    timerForLabel.start();
                }

                // At this point jTextField11 holds whatever jComboBox6's handler wrote into it;
                // the saved amount is written further down.
                if (jTextField11.getText().length() > 0) {
                    if (PerDiemlabel != null) {
                        PerDiemlabel.stop();
                    }
                    PerDiemlabel = new javax.swing.Timer(40, new ActionListener() {

                        public void actionPerformed(ActionEvent ae) {
                            jLabel26.setVisible(true);
                            if (jLabel26.getY() > (jTextField11.getY() - 20)) {
                                jLabel26.setFont(new Font(jLabel26.getName(), Font.PLAIN, jLabel26.getFont().getSize() - 1));
                                jLabel26.setLocation(jLabel26.getX(), jLabel26.getY() - 5);
                                repaint();
                            } else {
                                PerDiemlabel.stop();
                                jLabel26.setLocation(jLabel26.getX(), jLabel26.getY());
                            }
                        }
                    });
                    PerDiemlabel.start();
                }

                // Floats the Enter Category label when the other-category field has text.
                if (jTextField14.getText().length() > 0) {
                    if (timerForOtherCatogoryLabel != null) {
                        timerForOtherCatogoryLabel.stop();
                    }
                    timerForOtherCatogoryLabel = new javax.swing.Timer(40, new ActionListener() {

                        public void actionPerformed(ActionEvent ae) {
                            jLabel31.setVisible(true);
                            if (jLabel31.getY() > (jTextField14.getY() - 20)) {
                                jLabel31.setFont(new Font(jLabel31.getName(), Font.PLAIN, jLabel31.getFont().getSize() - 1));
                                jLabel31.setLocation(jLabel31.getX(), jLabel31.getY() - 5);
                                repaint();
                            } else {
                                timerForOtherCatogoryLabel.stop();
                                jLabel31.setLocation(jLabel31.getX(), jLabel31.getY());
                            }
                        }
                    });
                    timerForOtherCatogoryLabel.start();
                }
                // Normalizes "09:15PM" to "09:15 PM" so it parses with "hh:mm a"; the resulting
                // dates carry only a time of day. If either time fails to parse, the catch
                // swallows the exception and the spinners are not created.
                try {
                    SimpleDateFormat toFullDate = new SimpleDateFormat("hh:mm a");
                    if (ShiftStartTime.contains("AM")) {
                        ShiftStartTime = ShiftStartTime.replace("AM", "");
                        ShiftStartTime = ShiftStartTime + " " + "AM";
                    }
                    if (ShiftStartTime.contains("PM")) {
                        ShiftStartTime = ShiftStartTime.replace("PM", "");
                        ShiftStartTime = ShiftStartTime + " " + "PM";
                    }
                    if (ShiftEndTime.contains("AM")) {
                        ShiftEndTime = ShiftEndTime.replace("AM", "");
                        ShiftEndTime = ShiftEndTime + " " + "AM";
                    }
                    if (ShiftEndTime.contains("PM")) {
                        ShiftEndTime = ShiftEndTime.replace("PM", "");
                        ShiftEndTime = ShiftEndTime + " " + "PM";
                    }
                    Date shiftStarttime = toFullDate.parse(ShiftStartTime);
                    Date shiftEndTime = toFullDate.parse(ShiftEndTime);
                    // No minimum or maximum, and the model steps by Calendar.HOUR_OF_DAY.
                    model = new javax.swing.SpinnerDateModel(shiftEndTime, null, null, Calendar.HOUR_OF_DAY);

                    spinner = new javax.swing.JSpinner(model);
                    // The editor's pattern comes from Utility.userTimeFormatByhmma.
                    // setAllowsInvalid(false) rejects edits that would not parse, and overwrite
                    // mode makes typed characters replace the digits in place.
                    editor = new javax.swing.JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
                    DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
                    formatter1.setAllowsInvalid(false);
                    formatter1.setOverwriteMode(true);
                    spinner.setEditor(editor);
                    editor.setPreferredSize(new java.awt.Dimension(62, 50));
                    // The end spinner goes into jPanel4 and the start spinner into jPanel5; both
                    // panels use a BoxLayout, so the spinner fills the panel.
                    jPanel4.add(spinner);

                    javax.swing.SpinnerDateModel model1 = new javax.swing.SpinnerDateModel(shiftStarttime, null, null, Calendar.HOUR_OF_DAY);

                    spinner1 = new javax.swing.JSpinner(model1);
                    editor1 = new javax.swing.JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));
                    DateFormatter formatter2 = (DateFormatter) editor1.getTextField().getFormatter();
                    formatter2.setAllowsInvalid(false);
                    formatter2.setOverwriteMode(true);

                    editor1.setPreferredSize(new java.awt.Dimension(62, 50));
                    spinner1.setEditor(editor1);
                    jPanel5.add(spinner1);

                } catch (Exception e1) {
                }
                jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
                Calendar currentDate = Calendar.getInstance();
                SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
                String dateNow = formatter.format(currentDate.getTime());
                dateNow = Utility.getLocalizationDateSetting(dateNow);

                // A change on either spinner recomputes Total Time from both through
                // StopTimeStateChanged.
                spinner.addChangeListener(new javax.swing.event.ChangeListener() {
                    public void stateChanged(javax.swing.event.ChangeEvent evt) {
                        StopTimeStateChanged(evt);
                    }
                });
                spinner1.addChangeListener(new javax.swing.event.ChangeListener() {
                    public void stateChanged(javax.swing.event.ChangeEvent evt) {
                        StopTimeStateChanged(evt);
                    }
                });
                // Key listeners on the editors' text fields update Total Time while a time is
                // being typed, before the value is committed to the model.
                editor3 = (javax.swing.JSpinner.DefaultEditor) spinner1.getEditor();
                JTextField textField = editor3.getTextField();
                textField.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyReleased(java.awt.event.KeyEvent e) {
                        StopTimeStateChangedKey(e);
                    }
                });
                editor4 = (javax.swing.JSpinner.DefaultEditor) spinner.getEditor();
                JTextField textField1 = editor4.getTextField();
                textField1.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyReleased(java.awt.event.KeyEvent ee) {
                        StopTimeStateChangedKey(ee);
                    }
                });
                // Written after the category selection so the saved amount replaces any limit that
                // jComboBox6's handler put in the field.
                jTextField11.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(timeSheetShiftDetailsEntity.getPerDiem())));
                jTextArea1.setText(timeSheetShiftDetailsEntity.getExpenseDescription());
                jTextField14.setText(timeSheetShiftDetailsEntity.getExpenseCategoryOther());
                jTextArea2.setText(timeSheetShiftDetailsEntity.getTrackDescription());
                timeSheetShiftDetailsEntity.getIsCutOff();
            }
            // Runs whether or not the ids matched; jLabel13, the loader overlay, is hidden once
            // the form is ready.
            spinner.setUI(new SpinnerArrowUI());
            spinner1.setUI(new SpinnerArrowUI());
            jLabel13.setVisible(false);
            // The paused-hours field is visible only for entries with paused time, and for those
            // the times cannot be changed.
            if (jTextField12.isVisible()) {
                spinner.setEnabled(false);
                spinner1.setEnabled(false);
            }
        }
    }

    /**
     * When the user's format is dd/MM/yyyy the first two slash-separated parts trade places, so
     * day/month/year becomes month/day/year; any other format returns the value unchanged. A
     * dd/MM/yyyy value without three slash-separated parts throws ArrayIndexOutOfBoundsException.
     */
    public String changedateformat(String datevalue) {
        String dateformat = loginNew.getLogin().getDateFormat();
        if (dateformat.equals("dd/MM/yyyy")) {
            String str[] = datevalue.split("/");
            String day = str[0].toString();
            String month = str[1].toString();
            String year = str[2].toString();
            datevalue = month + "/" + day + "/" + year;
            return datevalue;
        } else {
            return datevalue;
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel8 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jComboBox6 = new JComboBox<>();
        jLabel18 = new JLabel();
        jLabel13 = new JLabel();
        jComboBox8 = new JComboBox<>();
        jLabel14 = new JLabel();
        jComboBox9 = new JComboBox<>();
        jLabel23 = new JLabel();
        jLabel16 = new JLabel();
        jTextField10 = new JTextField();
        jLabel11 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel12 = new JLabel();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        jLabel1 = new JLabel();
        jLabel15 = new JLabel();
        jLabel26 = new JLabel();
        jTextField11 = new JTextField();
        jTextField14 = new JTextField();
        jScrollPane3 = new JScrollPane();
        jTextArea2 = new JTextArea();
        jLabel19 = new JLabel();
        jLabel31 = new JLabel();
        jLabel5 = new JLabel();
        jLabel24 = new JLabel();
        jLabel17 = new JLabel();
        jLabel20 = new JLabel();
        jLabel4 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel22 = new JLabel();
        jLabel21 = new JLabel();
        jLabel3 = new JLabel();
        jLabel25 = new JLabel();
        jLabel28 = new JLabel();
        jLabel27 = new JLabel();
        jTextField12 = new JTextField();
        jLabel29 = new JLabel();
        jLabel30 = new JLabel();
        jLabel2 = new JLabel();
        jLabel7 = new JLabel();

        jLabel8.setText("jLabel8");

        // The window has no decoration and ignores close requests, so it closes through the button
        // handlers.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new Dimension(686, 491));
        setResizable(false);
        // With a null layout every component is placed by setBounds, so any layout change
        // elsewhere has to set explicit bounds, as the constructor and jComboBox6ActionPerformed
        // do.
        getContentPane().setLayout(null);

        jScrollPane1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jScrollPane1.setPreferredSize(new Dimension(686, 510));

        jPanel1.setBackground(Color.white);
        jPanel1.setFont(new Font("Myriad Pro", 0, 11));
        jPanel1.setMinimumSize(new Dimension(0, 0));
        // 700 px tall inside a 530 px scroll pane, so the two-column form scrolls; the constructor
        // shrinks it to 530 px for the layout without per diem.
        jPanel1.setPreferredSize(new Dimension(686, 700));
        jPanel1.setLayout(null);

        jComboBox6.setFont(new Font("Open Sans Semibold", 0, 13)); // NOI18N
        jComboBox6.setBorder(null);
        jComboBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox6);
        jComboBox6.setBounds(350, 125, 315, 30);

        jLabel18.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel18.setText("Start Time:");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(10, 455, 120, 20);

        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel13);
        // Loader overlay over the top 380 px of the form, shown while the save request runs.
        jLabel13.setBounds(0, 0, 686, 380);

        jComboBox8.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox8.setBorder(null);
        // The item listener, not the action listener, reloads the task list when the project
        // changes.
        jComboBox8.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox8ItemStateChanged(evt);
            }
        });
        jComboBox8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox8);
        jComboBox8.setBounds(10, 125, 315, 30);

        jLabel14.setBackground(new Color(51, 51, 51));
        jLabel14.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel14.setOpaque(true);
        jLabel14.setRequestFocusEnabled(false);
        jPanel1.add(jLabel14);
        jLabel14.setBounds(10, 155, 315, 1);

        jComboBox9.setFont(new Font("Open Sans Semibold", 0, 13)); // NOI18N
        jComboBox9.setBorder(null);
        jComboBox9.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox9ItemStateChanged(evt);
            }
        });
        jComboBox9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9);
        jComboBox9.setBounds(10, 205, 315, 30);

        jLabel23.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        // The HTML span draws a red asterisk after the text to mark the field as required.
        jLabel23.setText("<html>Total Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(10, 399, 290, 20);

        jLabel16.setBackground(new Color(51, 51, 51));
        jLabel16.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel16.setOpaque(true);
        jLabel16.setRequestFocusEnabled(false);
        jPanel1.add(jLabel16);
        jLabel16.setBounds(10, 425, 315, 1);

        jTextField10.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jTextField10.setBorder(null);
        jTextField10.setOpaque(false);
        jTextField10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField10ActionPerformed(evt);
            }
        });
        // Focus changes float the Total Time label up or drop it back down.
        jTextField10.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jTextField10FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jTextField10FocusLost(evt);
            }
        });
        jTextField10.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextField10KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField10);
        jTextField10.setBounds(10, 395, 315, 30);

        jLabel11.setBackground(new Color(210, 51, 45));
        jLabel11.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(Color.white);
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cancel3.png"))); // NOI18N
        jLabel11.setText("Cancel");
        jLabel11.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel11.setOpaque(true);
        jLabel11.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel11MouseExited(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel11);
        // Button positions for the two-column layout; the constructor moves both buttons up when
        // per diem is off.
        jLabel11.setBounds(217, 620, 192, 50);

        jScrollPane2.setBackground(new Color(37, 41, 47));
        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new Color(255, 255, 255));

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(350, 285, 315, 60);

        jLabel12.setBackground(new Color(19, 123, 222));
        jLabel12.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel12.setForeground(Color.white);
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel12.setText("Update");
        jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel12MouseExited(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel12MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 620, 192, 50);

        jPanel4.setBackground(Color.white);
        jPanel4.setFont(new Font("Myriad Pro", 0, 14));
        // The spinner created in done() is added to this panel, and BoxLayout stretches it across
        // the 140×30 box.
        jPanel4.setLayout(new javax.swing.BoxLayout(jPanel4, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel4);
        jPanel4.setBounds(180, 475, 140, 30);

        jPanel5.setBackground(Color.white);
        jPanel5.setFont(new Font("Myriad Pro", 0, 14));
        jPanel5.setLayout(new BoxLayout(jPanel5, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel5);
        jPanel5.setBounds(10, 475, 150, 30);

        jLabel1.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel1.setText("<html>Select Project: <span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 105, 310, 20);

        jLabel15.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel15.setText("End Time:");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(170, 455, 140, 20);

        jLabel26.setBackground(new Color(255, 255, 255));
        jLabel26.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel26.setText("Per Diem");
        jPanel1.add(jLabel26);
        jLabel26.setBounds(350, 208, 290, 20);

        jTextField11.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jTextField11.setBorder(null);
        jTextField11.setOpaque(false);
        jTextField11.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jTextField11FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jTextField11FocusLost(evt);
            }
        });
        jTextField11.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextField11KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField11);
        jTextField11.setBounds(350, 205, 315, 30);

        jTextField14.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jTextField14.setBorder(null);
        jTextField14.setOpaque(false);
        jTextField14.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jTextField14FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jTextField14FocusLost(evt);
            }
        });
        jPanel1.add(jTextField14);
        jTextField14.setBounds(350, 205, 315, 30);

        jScrollPane3.setBorder(null);
        jScrollPane3.setOpaque(false);

        jTextArea2.setColumns(20);
        jTextArea2.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jTextArea2.setLineWrap(true);
        jTextArea2.setBorder(null);
        jTextArea2.setMinimumSize(new Dimension(0, 271));
        jScrollPane3.setViewportView(jTextArea2);

        jPanel1.add(jScrollPane3);
        jScrollPane3.setBounds(10, 285, 315, 60);

        jLabel19.setFont(new Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel19.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel19.setText("Associated Per Diem");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(350, 70, 280, 30);

        jLabel31.setBackground(Color.white);
        jLabel31.setFont(new Font("Myriad Pro", 0, 14));
        jLabel31.setText("<html>Enter Category<span style =\\\" color:#EF6060;\\\">*<span></html>");
        jLabel31.setVisible(false);
        jPanel1.add(jLabel31);
        jLabel31.setBounds(350, 208, 300, 20);

        jLabel5.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel5.setText("Description:");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(350, 265, 300, 20);

        jLabel24.setFont(new Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("Edit Working Hours");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(10, 30, 620, 30);

        jLabel17.setBackground(new Color(51, 51, 51));
        jLabel17.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel17.setOpaque(true);
        jLabel17.setRequestFocusEnabled(false);
        jPanel1.add(jLabel17);
        jLabel17.setBounds(350, 155, 315, 1);

        jLabel20.setBackground(new Color(51, 51, 51));
        jLabel20.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel20.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel20.setOpaque(true);
        jLabel20.setRequestFocusEnabled(false);
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 235, 315, 1);

        jLabel4.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel4.setText("Description:");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(10, 265, 310, 20);

        jLabel9.setBackground(new Color(51, 51, 51));
        jLabel9.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel9.setOpaque(true);
        jLabel9.setRequestFocusEnabled(false);
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 345, 315, 1);

        jLabel10.setBackground(new Color(51, 51, 51));
        jLabel10.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel10.setMaximumSize(new Dimension(223, 1));
        jLabel10.setMinimumSize(new Dimension(223, 1));
        jLabel10.setOpaque(true);
        jLabel10.setPreferredSize(new Dimension(223, 1));
        jLabel10.setRequestFocusEnabled(false);
        jPanel1.add(jLabel10);
        jLabel10.setBounds(350, 235, 315, 1);

        jLabel22.setFont(new Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel22.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel22.setText("Single Time Entry");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 70, 280, 30);

        jLabel21.setBackground(new Color(51, 51, 51));
        jLabel21.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel21.setOpaque(true);
        jLabel21.setRequestFocusEnabled(false);
        jPanel1.add(jLabel21);
        jLabel21.setBounds(350, 235, 315, 1);

        jLabel3.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel3.setText("Task:");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 185, 310, 20);

        jLabel25.setBackground(new Color(51, 51, 51));
        jLabel25.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel25.setIcon(new ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel25.setOpaque(true);
        jLabel25.setRequestFocusEnabled(false);
        jPanel1.add(jLabel25);
        jLabel25.setBounds(11, 505, 150, 1);

        jLabel28.setBackground(new Color(51, 51, 51));
        jLabel28.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel28.setIcon(new ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel28.setOpaque(true);
        jLabel28.setRequestFocusEnabled(false);
        jPanel1.add(jLabel28);
        jLabel28.setBounds(176, 505, 150, 1);

        jLabel27.setBackground(new Color(51, 51, 51));
        jLabel27.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel27.setIcon(new ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel27.setMaximumSize(new Dimension(223, 1));
        jLabel27.setMinimumSize(new Dimension(223, 1));
        jLabel27.setOpaque(true);
        jLabel27.setPreferredSize(new Dimension(223, 1));
        jLabel27.setRequestFocusEnabled(false);
        jPanel1.add(jLabel27);
        jLabel27.setBounds(350, 345, 315, 1);

        jTextField12.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jTextField12.setBorder(null);
        jTextField12.setOpaque(false);
        jTextField12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField12ActionPerformed(evt);
            }
        });
        jTextField12.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jTextField12FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jTextField12FocusLost(evt);
            }
        });
        jTextField12.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextField12KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField12);
        jTextField12.setBounds(170, 395, 150, 30);

        jLabel29.setBackground(new Color(51, 51, 51));
        jLabel29.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel29.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel29.setOpaque(true);
        jLabel29.setRequestFocusEnabled(false);
        jPanel1.add(jLabel29);
        jLabel29.setBounds(170, 425, 150, 1);

        jLabel30.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setText("Paused Hours:");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(170, 399, 150, 20);

        jLabel2.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel2.setText("Category:");
        jLabel2.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jLabel2);
        jLabel2.setBounds(350, 105, 310, 20);

        // jPanel1 carries the whole form and scrolls inside jScrollPane1.
        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 678, 530);

        jLabel7.setBackground(Color.white);
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // White backdrop behind the scroll pane, starting 2 px above the content pane.
        jLabel7.setBounds(0, -2, 660, 490);

        getAccessibleContext().setAccessibleParent(this);

        // pack uses the preferred frame size set above, 686×491.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel12MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked

        // Ignores clicks while a save is in progress; every return path below clears the flag
        // again.
        if (onClicked == false) {
            SwingWorker<Void, String> s1 = null;
            onClicked = true;

            // The project must be set: an empty selection or NoProject is reset to NoProject and
            // refused.
            if (jComboBox8.getSelectedItem().equals("") || (jComboBox8.getSelectedItem().equals(Utility.getLocalizationFilter("NoProject")))) {
                jComboBox8.setSelectedItem(Utility.getLocalizationFilter("NoProject"));
                String msg = Utility.getLocalizationFilter("ProjectRequired");
                BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                onClicked = false;
                return;
            }

            // Only the literal texts "0.00" and "0" count as zero here; any other text goes on to
            // be parsed.
            if ((jTextField10.getText().trim().equalsIgnoreCase("")) || (jTextField10.getText().trim().length() < 1) || jTextField10.getText().equalsIgnoreCase("0.00") || jTextField10.getText().equalsIgnoreCase("0")) {
                String msg = Utility.getLocalizationFilter("TotalTimeRequired");
                BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                onClicked = false;
                return;
            } else {
                // The text is first converted by Utility.getUnLocalizedStringNumber and then
                // parsed with Float.parseFloat; 24 itself passes, and 24.5 is refused.
                String TotalTime = Utility.getUnLocalizedStringNumber(jTextField10.getText());
                try {
                    float totalTime = Float.parseFloat(TotalTime);
                    if (totalTime > 24) {
                        String msg = Utility.getLocalizationFilter("DurationShouldNotBgreaterThan24");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        onClicked = false;
                        return;
                    }
                    // Seconds, so 7.5 hours gives 27000.
                    TrackedHour = totalTime * 3600;

                } catch (NumberFormatException e) {
                    String msg = Utility.getLocalizationFilter("TotalTimeMustBeNumeric");
                    BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    onClicked = false;
                    return;
                }
            }
            // Per diem is required only when a category other than the "Category" placeholder is
            // selected.
            if (!jComboBox6.getSelectedItem().equals("") && !(jComboBox6.getSelectedItem().equals("Category"))) {
                if ((jTextField11.getText().trim().equalsIgnoreCase("")) || (jTextField11.getText().trim().length() < 1)) {
                    String msg = Utility.getLocalizationFilter("PerDiemRequired");
                    BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    onClicked = false;
                    return;
                } else {
                    String TotalTime = Utility.getUnLocalizedStringNumber(jTextField11.getText());
                    try {
                        float totalTime = Float.parseFloat(TotalTime);
                        // The parsed amount is written back in localized form, and PerDiem keeps
                        // the float value.
                        jTextField11.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalTime + "")));
                        PerDiem = totalTime;

                        // Only exactly zero is refused at this point.
                        if (PerDiem == 0) {
                            String msg = Utility.getLocalizationFilter("PerDiemValueShouldBeGreaterThan0");
                            BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                            onClicked = false;
                            return;
                        }
                    } catch (NumberFormatException e) {
                        String msg = Utility.getLocalizationFilter("PerDiemValueMustBeNumeric");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        onClicked = false;
                        return;
                    }
                }
            }

            // A category named Other needs the text in the other-category field.
            if (jComboBox6.getSelectedItem().toString().equalsIgnoreCase("Other")) {
                if (jTextField14.getText().trim().equalsIgnoreCase("") || (jTextField14.getText().trim().length() < 1)) {
                    String msg = Utility.getLocalizationFilter("PleaseFillCategory");
                    BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    onClicked = false;
                    return;
                }
            }

            s1 = new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {

                    // Set before anything else, so that if a step before the inner try throws, the
                    // worker ends early and done() still shows the save-error message.
                    result = "error";
                    jLabel13.setVisible(true);
                    // The start seconds come from editor1's text "hh:mm AM|PM": "09:15 PM" gives
                    // 21 × 3600 + 15 × 60. The text must contain a colon and a space, or the split
                    // indexing throws.
                    String StartTime = editor1.getTextField().getText();
                    String StratTimeHours[] = StartTime.split(":");
                    String StartTimeHours = StratTimeHours[0];
                    String StartTimeMinutes = StratTimeHours[1];
                    String startTimeMinutes[] = StartTimeMinutes.split(" ");
                    StartTimeMinutes = startTimeMinutes[0];
                    // 12 % 12 is 0, so 12:xx AM maps to hour 0 and 12:xx PM to hour 12.
                    int startHours = Integer.parseInt(StartTimeHours) % 12 + (startTimeMinutes[1].equalsIgnoreCase("PM") ? 12 : 0);
                    int startMinutes = Integer.parseInt(StartTimeMinutes);
                    int StartTimeSeconds = ((startHours * 3600) + (startMinutes * 60));
                    int IsCutOff = 0;
                    String CutOffValue = "";
                    int IsOwnvehicleNo = 0;

                    String desc = jTextArea2.getText().toString();
                    // Markup characters are encoded as entities, with "&" handled first so the
                    // entities added for "<", ">" and "’" are not encoded again. "R&D <x>" becomes
                    // "R&#38;D &lt;x&gt;".
                    desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");

                    // The literal text "Description" is sent as an empty description.
                    if (desc.equalsIgnoreCase("Description")) {
                        desc = "";
                    }
                    // Combo index 0 is the unassigned task; any other index is read from
                    // projectTasksList, which must line up with the combo.
                    if (jComboBox9.getSelectedIndex() == 0) {

                        taskID = "0";
                    } else {
                        taskID = projectTasksList.get(jComboBox9.getSelectedIndex()).taskId;
                    }
                    String TicketNumber = "";
                    int expenseMileage = 0;

                    String isBillable = "";
                    int ExpenseId = 0;
                    int IsAudit = 0;
                    // Billing, expense id and audit values come from the entity only when the ids
                    // match; otherwise "", 0 and 0 are sent.
                    if (trackedId.equalsIgnoreCase(timeSheetShiftDetailsEntity.getTrackId() + "")) {
                        isBillable = timeSheetShiftDetailsEntity.getIsBillable();
                        ExpenseId = timeSheetShiftDetailsEntity.getExpenseId();
                        IsAudit = timeSheetShiftDetailsEntity.getAuditResult();
                    }
                    try {

                        JSONObject object = new JSONObject();

                        // This is the request body the save endpoint reads. StopTime is always 0
                        // and StartTime is seconds from midnight. TrackedHours sends TrackedHour
                        // in seconds, taken from Total Time when Update is clicked.
                        object.put("TrackId", trackedId);
                        object.put("ProjectId", projectId);
                        object.put("TaskId", taskID);
                        object.put("isBillable", isBillable);
                        object.put("ExpenseId", ExpenseId);
                        object.put("ExpenseCategory", CategoryId);
                        object.put("ExpenseAmount", Float.valueOf(PerDiem));
                        object.put("StopTime", 0);
                        object.put("TrackedHours", Double.valueOf(TrackedHour));
                        object.put("SelectedUser", loginNew.getLogin().getUserId());
                        object.put("TrackDate", TrackDate);
                        object.put("StartTime", StartTimeSeconds);
                        object.put("companyId", loginNew.getLogin().getCompanyId());
                        object.put("ipAddress", loginNew.getLogin().getIpAddress());
                        object.put("loggedUserId", loginNew.getLogin().getUserId());
                        object.put("Description", desc);
                        object.put("From_Approver", From_Approver);
                        object.put("ExpenseDescription", jTextArea1.getText());
                        object.put("IsCutOff", IsCutOff);
                        object.put("TicketNumber", "");
                        object.put("DdlCutOffValue", CutOffValue);
                        object.put("categoryOther", jTextField14.getText());
                        object.put("expenseMileage", Float.valueOf(mileage));
                        // The week range comes from the static TimeSheetList.tempDate, which is
                        // also the week the list reloads after the save.
                        object.put("WeekDateRange", TimeSheetList.tempDate);
                        object.put("IsAudit", IsAudit);
                        object.put("VehicleNo", "");
                        object.put("IsOwnvehicleNo", IsOwnvehicleNo);

                        JSONObject jsonObject = new JSONObject();

                        // Both catches leave result untouched, so if the reply lacks StatusMsg or
                        // the request throws, result keeps the "error" value set at the start.
                        jsonObject = Utility.getJsonObjectFromString(TimesheetAddHours(object));
                        try {
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException je) {
                        }

                    } catch (Exception e) {
                        System.out.println("Exception " + e);
                    }

                    return null;
                }

                @Override
                protected void done() {
                    // Cleared first so a new Update is possible after any of the messages below.
                    onClicked = false;
                    // Success and a pending request show their message and then refresh the list;
                    // each other listed status shows its message and returns with the window left
                    // open. A status not listed here reaches the refresh with no message.
                    if (result.equalsIgnoreCase("success")) {

                        jLabel13.setVisible(false);
                        String msg = Utility.getLocalizationFilter("HoursHaveBeenUpdatedSuccessfully");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    } else if (result.equalsIgnoreCase("ADD_MANUAL_PENDING")) {
                        jLabel13.setVisible(false);
                        String msg = Utility.getLocalizationFilter("TimeEntryRequestSentSuccessfully");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    } else if (result.equalsIgnoreCase("exp_amt_exceeded")) {
                        jLabel13.setVisible(false);
                        String msg = Utility.getLocalizationFilter("TheTotalExpenselimitoftheProjectHasExceeded");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    } else if (result.equalsIgnoreCase("per_day_amt_exceeded")) {
                        jLabel13.setVisible(false);
                        String msg = Utility.getLocalizationFilter("ThePerDayExpenselimitofprojecthasExceeded");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    } else if (result.equalsIgnoreCase("track_limit_exceeded")) {
                        jLabel13.setVisible(false);
                        String msg = Utility.getLocalizationFilter("TheTimeEntrylimitExceededPleaseDoNotEnterTimeMoreThan24Hours");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    } else if (result.equalsIgnoreCase("overlap")) {
                        jLabel13.setVisible(false);
                        String msg = Utility.getLocalizationFilter("TheTimeEntrySlotOverlapping");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    } else if (result.equalsIgnoreCase("error")) {
                        jLabel13.setVisible(false);
                        String msg = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    } else if (result.equalsIgnoreCase("START AND STOP TIME SHOULD BE IN BETWEEN YOUR SHIFT TIMINGS.")) {
                        jLabel13.setVisible(false);
                        String msg = Utility.getLocalizationFilter("STARTANDSTOPTIMESHOULDBEINBETWEENYOURSHIFTTIMINGS");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    } else if (result.equalsIgnoreCase("TIMESHEETALREADYSUBMITTED")) {
                        jLabel13.setVisible(false);
                        String msg = Utility.getLocalizationFilter("TIMESHEETALREADYSUBMITTED");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    }
                    // Swaps the host panel's content for a new TimeSheetList, reloads its data for
                    // the same week, starts its worker and disposes this window through the static
                    // reference.
                    Utility.timerClass.jPanel1.removeAll();
                    Utility.timerClass.jPanel2.removeAll();
                    Utility.timerClass.jPanel2.setVisible(false);
                    Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
                    Utility.timerClass.jPanel1.add(new TimeSheetList(loginNew).getContentPane());
                    Utility.timeSheetList.getTimeSheetDataList(TimeSheetList.tempDate);
                    Utility.timeSheetList.new TimeSheetModel().execute();
                    Utility.editWorkingHours.dispose();
                }
            };
            s1.execute();
        }
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * POSTs the JSON body to Utility.URL + "Timesheet/SaveTrackTime" and returns the reply body as
     * a string. It returns null when Utility.network() is false or when any step throws; an HTTP
     * error status makes getInputStream throw, so that case also returns null.
     */
    public static String TimesheetAddHours(JSONObject object) {
        String result = null;
        try {
            if (Utility.network()) {
                HttpURLConnection connection = null;

                URL url = new URL(Utility.URL + "Timesheet/SaveTrackTime");
                connection = (HttpURLConnection) url.openConnection();

                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                //Send request
                DataOutputStream wr = new DataOutputStream(connection.getOutputStream());

                // The body is sent as UTF-8 bytes, with Content-Type application/json.
                wr.write(object.toString().getBytes("UTF-8"));
                wr.flush();

                wr.close();
                //Get Response   
                InputStream is = connection.getInputStream();
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                // The body is read to its end, with or without a Content-Length.
                byte[] responseData = is.readAllBytes();
                result = new String(responseData, "UTF-8");
                rd.close();
            }
        } catch (Exception e1) {
            System.out.println(e1);
        }
        return result;
    }

    /**
     * Rebuilds the host panel with a fresh TimeSheetList and reloads its data for
     * TimeSheetList.tempDate, as a successful save does before it disposes the window.
     */
    private void jLabel11MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        Utility.timerClass.jPanel1.removeAll();
        Utility.timerClass.jPanel2.removeAll();
        Utility.timerClass.jPanel2.setVisible(false);
        Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
        Utility.timerClass.jPanel1.add(new TimeSheetList(loginNew).getContentPane());
        Utility.timeSheetList.getTimeSheetDataList(TimeSheetList.tempDate);
        Utility.timeSheetList.new TimeSheetModel().execute();
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Fetches the company's expense categories. The list is cleared first, so calling this again
     * does not duplicate entries. When Utility.network() is false the list stays empty; a failure
     * partway through keeps the entries added so far.
     */
    public void getExpenseCategory() {
        String urlExpenseList = "";
        try {
            urlExpenseList = Utility.URL + "ExpenseCategories/Get?companyId=" + loginNew.getLogin().getCompanyId() + "&loggedUserId=" + loginNew.getLogin().getUserId();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            ExpenseCategoryList.clear();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlExpenseList);
                ja = jSONObject.getJSONArray("GetExpenseCategoriesResult");
                // The placeholder comes first so the category combo's index 0 is "Category", the
                // name Update and jComboBox6ActionPerformed check for.
                categoryEntity = new CategoryEntity();
                categoryEntity.setCategoryId(0L);
                categoryEntity.setCategoryName("Category");
                categoryEntity.setCategoryType("");

                ExpenseCategoryList.add(categoryEntity);

                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);
                    categoryEntity = new CategoryEntity();
                    // Each category needs _EXPENSE_CATEGORY_ID, _CATEGORY_NAME and _CATEGORY_TYPE;
                    // a missing key throws JSONException and stops the loop.
                    categoryEntity.setCategoryId(c.getLong("_EXPENSE_CATEGORY_ID"));
                    categoryEntity.setCategoryName((c.getString("_CATEGORY_NAME")));
                    categoryEntity.setCategoryType((c.getString("_CATEGORY_TYPE")));

                    ExpenseCategoryList.add(categoryEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }

    /**
     * Reloads the task combo and projectTasksList for one project on the calling thread, which is
     * the event thread when a project selection triggers it. Both start with the unassigned task
     * at index 0 so combo and list indices match.
     */
    public void getExpenseTaskList(String projectId) {
        jComboBox9.removeAllItems();
        if (projectTasksList != null) {
            projectTasksList.clear();
        }

        ProjectTask pt = new ProjectTask();
        pt.taskId = "0";
        pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
        // Until the fetch succeeds, the combo holds the unassigned task while the list is empty;
        // Update maps index 0 to "0" without reading the list.
        jComboBox9.addItem(pt.taskName);

        String url = Utility.URL + "ProjectTaskListNew?projectId=" + projectId + "&userId=" + loginNew.getLogin().getUserId() + "&companyId=" + loginNew.getLogin().getCompanyId() + "&op=json";

        JSONObject jSONObject = null;

        try {
            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(url);
                jSONObject = jSONObject.getJSONObject("GetProjectTasksWithProjectSettingsResult");
                // With NoProject selected, the tasks in the reply are ignored and only the
                // unassigned task is kept.
                if (jComboBox8.getSelectedItem() == Utility.getLocalizationFilter("NoProject")) {
                    projectTasksList.clear();
                    jComboBox9.removeAllItems();
                    pt.taskId = "0";
                    pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
                    projectTasksList.add(pt);
                    jComboBox9.addItem(pt.taskName);
                } else {
                    projectTasksList.clear();
                    jComboBox9.removeAllItems();
                    pt = new ProjectTask();
                    pt.taskId = "0";
                    pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
                    jComboBox9.addItem(pt.taskName);
                    projectTasksList.add(pt);

                    JSONArray trackList = jSONObject.getJSONArray("TaskList");
                    if (trackList.length() == 0) {
                        projectTasksList.clear();
                        jComboBox9.removeAllItems();
                        pt = new ProjectTask();
                        pt.taskId = "0";
                        pt.taskName = Utility.getLocalizationFilter("UnassignedTask");

                        projectTasksList.add(pt);
                        jComboBox9.addItem(pt.taskName);
                    } else {
                        // Each task is added to the list and to the combo in the same order, which
                        // keeps index i of one pointing at entry i of the other.
                        for (int listOfChild = 0; listOfChild < trackList.length(); listOfChild++) {
                            JSONObject childr = trackList.getJSONObject(listOfChild);
                            pt = new ProjectTask();
                            pt.taskId = childr.getString("Id");
                            pt.taskName = childr.getString("Name");
                            projectTasksList.add(pt);
                            jComboBox9.addItem(pt.taskName);
                        }
                    }
                }

            }
        } catch (Exception e) {
            try {
                JSONObject object = new JSONObject();

                object.put("CompanyId", Utility.companyId);
                object.put("Email", Utility.email);
                object.put("ExceptionMsg", "Linux " + e);
                object.put("UserId", Utility.userId);
                object.put("WebService", url);
            } catch (Exception ee) {

            }
        }
    }

    /**
     * Rebuilds the project list on the calling thread. The NoProject entry is added before the
     * network check, so the list holds at least that entry even offline or after a failed fetch.
     */
    public void getExpenseProjectList() {
        String urlTripList = "";
        if (ExpenseProjectList != null) {
            ExpenseProjectList.clear();
        }
        try {
            urlTripList = Utility.URL + "json/ProjectList?userId=" + loginNew.getLogin().getUserId() + "&companyId=" + loginNew.getLogin().getCompanyId() + "&userType=" + loginNew.getLogin().getUserType() + "&calledfor=timer";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            ExpenseProjectList.clear();
            ProjectList pr = new ProjectList();
            pr.setProjectId("0");
            pr.setProjectName(Utility.getLocalizationFilter("NoProject"));
            ExpenseProjectList.add(pr);

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTripList);
                ja = jSONObject.getJSONArray("GetProjectsJsonResult");
                if (ja.length() != 0) {
                    for (int i = 0; i < ja.length(); i++) {

                        JSONObject c = ja.getJSONObject(i);
                        projectEntity = new ProjectList();
                        // Each project needs the keys PROJECTID and PROJECTNAME; a missing key
                        // throws and stops the loop with the projects added so far.
                        projectEntity.setProjectId((c.getString("PROJECTID")));
                        projectEntity.setProjectName((c.getString("PROJECTNAME")));

                        ExpenseProjectList.add(projectEntity);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Fetches the per-diem limits for one project, category and date, and stores maxLimit and
     * perDayLimitPerUser as strings in MaxLimit and DiemLimit. On failure both keep their previous
     * values, and jComboBox6ActionPerformed then reuses the old DiemLimit.
     */
    public void getPerDiemDetails(String projectId, long CategoryId, String ExpenseDate) {
        String urlExpenseList = "";
        try {
            urlExpenseList = Utility.URL + "PerDiem/Get?projectId=" + projectId + "&expenseCategoryId=" + CategoryId + "&Expensedate=" + ExpenseDate + "&UserId="
                    + loginNew.getLogin().getUserId() + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedUserId=" + loginNew.getLogin().getUserId() + "&_=1432202702740";

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            DiemDetailsList.clear();

            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlExpenseList);
                jSONObject = jSONObject.getJSONObject("GetPerDiemResult");

                diem = new Diem();
                diem.setMaxLimit(jSONObject.getString("maxLimit"));
                diem.setPerDayLimitPerUser(jSONObject.getString("perDayLimitPerUser"));
                DiemDetailsList.add(diem);
                MaxLimit = diem.getMaxLimit();
                DiemLimit = diem.getPerDayLimitPerUser();

            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }

    /**
     * Holder for the two limit strings from a per-diem reply.
     */
    public class Diem {

        String maxLimit;
        String perDayLimitPerUser;

        public String getMaxLimit() {
            return maxLimit;
        }

        public void setMaxLimit(String maxLimit) {
            this.maxLimit = maxLimit;
        }

        public String getPerDayLimitPerUser() {
            return perDayLimitPerUser;
        }

        public void setPerDayLimitPerUser(String perDayLimitPerUser) {
            this.perDayLimitPerUser = perDayLimitPerUser;
        }
    }

    /**
     * Looks up the project at the combo's selected index in ExpenseProjectList and reloads its
     * tasks. It runs for both the DESELECTED and the SELECTED event of a change and reads the
     * current selection each time.
     */
    private void jComboBox8ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox8ItemStateChanged
        int selectedIndex = jComboBox8.getSelectedIndex();

        projectId = ExpenseProjectList.get(selectedIndex).getProjectId();

        getExpenseTaskList(projectId);

    }//GEN-LAST:event_jComboBox8ItemStateChanged

    private void jComboBox9ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox9ItemStateChanged

    }//GEN-LAST:event_jComboBox9ItemStateChanged

    /**
     * Recomputes Total Time from the text in both editors while a time is typed. An end before the
     * start gets the seconds of "24:00" added, so the span crosses midnight. Hours are rounded to
     * two places: 5400 s gives 1.5 and 3000 s gives 0.83. A time that fails to convert leaves the
     * field unchanged.
     */
    private void StopTimeStateChangedKey(java.awt.event.KeyEvent evt) {
        try {
            int startt;
            int stoptt;
            String StopTime = editor4.getTextField().getText();
            String StartTime = editor3.getTextField().getText();
            startt = Utility.ConvertTimeToSecondsHHMMTT(StartTime);
            stoptt = Utility.ConvertTimeToSecondsHHMMTT(StopTime);
            if (stoptt < startt) {
                stoptt += Utility.ConvertTimeToSecondsHHMM("24:00");
            }

            int diff = (stoptt - startt);
            String diff1 = diff + "";
            double d1 = Double.parseDouble(diff1);
            double d = d1 / 3600;

            d = (int) Math.round(d * 100) / 100.0d;
            String hours = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(d + ""));
            jTextField10.setText(hours);
        } catch (Exception e) {
        }

    }

    /**
     * Floats the Total Time label up, then recomputes the total from both spinners with the same
     * midnight and rounding rules as StopTimeStateChangedKey.
     */
    private void StopTimeStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_StopTimeStateChanged

        if (timerForLabel != null) {
            timerForLabel.stop();
        }
        timerForLabel = new javax.swing.Timer(40, new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                jLabel23.setVisible(true);
                if (jLabel23.getY() > (jTextField10.getY() - 20)) {
                    jLabel23.setFont(new Font(jLabel23.getName(), Font.PLAIN, jLabel23.getFont().getSize() - 1));
                    jLabel23.setLocation(jLabel23.getX(), jLabel23.getY() - 5);
                    repaint();
                } else {
                    timerForLabel.stop();
                    jLabel23.setLocation(jLabel23.getX(), jLabel23.getY());
                }
            }
        });
        timerForLabel.start();

        try {
            int startt;
            int stoptt;
            // editor and editor1 are replaced with new DateEditor objects built over the spinners'
            // current values and read at once; they are not installed on the spinners, and
            // Update's start-time read later uses the new editor1.
            editor = new javax.swing.JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
            DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
            formatter1.setAllowsInvalid(false);
            formatter1.setOverwriteMode(true);
            editor1 = new javax.swing.JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));
            DateFormatter formatter2 = (DateFormatter) editor1.getTextField().getFormatter();
            formatter2.setAllowsInvalid(false);
            formatter2.setOverwriteMode(true);

            String StopTime = editor.getTextField().getText();
            String StartTime = editor1.getTextField().getText();
            startt = Utility.ConvertTimeToSecondsHHMMTT(StartTime);
            stoptt = Utility.ConvertTimeToSecondsHHMMTT(StopTime);
            if (stoptt < startt) {
                stoptt += Utility.ConvertTimeToSecondsHHMM("24:00");
            }
            int diff = (stoptt - startt);

            String diff1 = diff + "";
            double d1 = Double.parseDouble(diff1);
            double d = d1 / 3600;
            d = (int) Math.round(d * 100) / 100.0d;
            String hours = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(d + ""));
            jTextField10.setText(hours);
        } catch (Exception e2) {
        }
    }

    private void jLabel7MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Hover feedback: the Update button darkens while the pointer is over it and returns to its
     * initial blue on exit.
     */
    private void jLabel12MouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseEntered
        jLabel12.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel12MouseEntered

    private void jLabel12MouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseExited
        jLabel12.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel12MouseExited

    /**
     * Entering the Cancel button sets its initial red; leaving it sets a brighter red.
     */
    private void jLabel11MouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseEntered
        jLabel11.setBackground(new Color(210, 51, 45));
    }//GEN-LAST:event_jLabel11MouseEntered

    private void jLabel11MouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseExited
        jLabel11.setBackground(new Color(240, 34, 34));
    }//GEN-LAST:event_jLabel11MouseExited

    /**
     * A Global category shows the other-category field at the top of the right column and pushes
     * per diem, description and its underline 80 px down; any other type restores the default
     * positions. The handler then records CategoryId and looks up the per-diem limit for the
     * selected project.
     */
    private void jComboBox6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        if (ExpenseCategoryList.get(jComboBox6.getSelectedIndex()).getCategoryType().equalsIgnoreCase("Global")) {
            jTextField14.setVisible(true);
            jTextField11.setVisible(true);
            jLabel31.setVisible(true);
            jLabel10.setVisible(true);
            jTextField14.setBounds(350, 205, 315, 30);
            jLabel21.setBounds(350, 235, 315, 1);
            jLabel26.setBounds(350, 292, 315, 20);
            jTextField11.setBounds(350, 285, 315, 30);
            jLabel10.setBounds(350, 315, 315, 1);
            jLabel5.setBounds(350, 335, 300, 20);
            jScrollPane2.setBounds(350, 355, 315, 60);
            jLabel27.setBounds(350, 425, 315, 1);
        } else {
            jTextField14.setVisible(false);
            jLabel31.setVisible(false);
            jLabel10.setVisible(false);
            jLabel26.setBounds(350, 208, 290, 20);
            jTextField11.setBounds(350, 205, 315, 30);
            jLabel21.setBounds(350, 235, 315, 1);
            jLabel5.setBounds(350, 265, 300, 20);
            jScrollPane2.setBounds(350, 285, 315, 60);
            jLabel27.setBounds(350, 345, 315, 1);

        }
        String category = jComboBox6.getSelectedItem().toString();
        // Reads the category id by the combo index, which relies on jComboBox6 holding
        // ExpenseCategoryList in the same order.
        CategoryId = ExpenseCategoryList.get(jComboBox6.getSelectedIndex()).getCategoryId();

        // With NoProject at index 0 there is no project to look up limits for, so the handler
        // warns and stops before the lookup.
        if (jComboBox8.getSelectedIndex() == 0) {
            String msg = Utility.getLocalizationFilter("PleaseSelectAnyProject");
            BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }

        getPerDiemDetails(projectId, CategoryId, TrackDate);
        // A null DiemLimit passed to setText clears the field; either way the field takes focus
        // and its label grows to 16 pt.
        if (DiemLimit != null) {
            jTextField11.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(DiemLimit)));
            jTextField11.requestFocus(true);
            jLabel26.setFont(new Font("Myriad Pro", 0, 16));
        } else {
            jTextField11.setText(DiemLimit);
            jLabel26.setFont(new Font("Myriad Pro", 0, 16));
            jTextField11.requestFocus(true);
        }

        // Picking the placeholder clears the amount and restores the plain labels.
        if (jComboBox6.getSelectedItem().equals("") || (jComboBox6.getSelectedItem().equals("Category"))) {
            jLabel2.setText(Utility.getLocalizationFilter("SelectCategory"));
            jLabel26.setText(Utility.getLocalizationFilter("PerDiem"));
            jTextField11.setText("");

        } else {
            jLabel2.setText(Utility.getLocalizationFilter("SelectCategoryTitle"));
            jLabel26.setText(Utility.getLocalizationFilter("PerDiemTitle"));
        }
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Runs Utility.AllowNumbersAccordingToLanguageFormat on each key release; nothing else depends
     * on its result.
     */
    private void jTextField11KeyReleased(KeyEvent evt) {//GEN-FIRST:event_jTextField11KeyReleased
        boolean IsValid = Utility.AllowNumbersAccordingToLanguageFormat(evt);
        if (IsValid == false) {
            return;
        }
    }//GEN-LAST:event_jTextField11KeyReleased

    /**
     * Recomputes the end time as start time plus Total Time whenever a valid key is released. For
     * example, 09:15 PM (76500 s) plus 2.5 hours (9000 s) gives 85500 s, which
     * Utility.ConvertSecondToHHMMString formats and the pattern "HH:mm " parses.
     */
    private void jTextField10KeyReleased(KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyReleased

        boolean IsValid = Utility.AllowNumbersAccordingToLanguageFormat(evt);
        if (IsValid) {
            // Deleting the last character warns at once, on that key release.
            if (((jTextField10.getText().trim().equalsIgnoreCase("")) || jTextField10.getText().trim().length() < 1)) {
                String msg = Utility.getLocalizationFilter("TotalTimeRequired");
                BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                return;
            } else {
                String TotalTime = Utility.getUnLocalizedStringNumber(jTextField10.getText());
                try {
                    float totalTime = Float.parseFloat(TotalTime);
                    // The same 24-hour cap as Update applies, so the end time is not recomputed
                    // for larger values.
                    if (totalTime > 24) {
                        String msg = Utility.getLocalizationFilter("DurationShouldNotBgreaterThan24");
                        BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        return;
                    }

                    // TrackedHour is sent by the save request, which also sets it from Total Time.
                    TrackedHour = totalTime * 3600;
                    String StartTime = editor1.getTextField().getText();
                    String StratTimeHours[] = StartTime.split(":");
                    String StartTimeHours = StratTimeHours[0];
                    String StartTimeMinutes = StratTimeHours[1];
                    String startTimeMinutes[] = StartTimeMinutes.split(" ");
                    StartTimeMinutes = startTimeMinutes[0];
                    String AmorPm = startTimeMinutes[1];
                    // 12 % 12 is 0, so 12 AM becomes hour 0 before PM adds 12.
                    int startHours = Integer.parseInt(StartTimeHours) % 12;
                    if (AmorPm.equalsIgnoreCase("PM")) {
                        startHours = startHours + 12;
                    }
                    int startMinutes = Integer.parseInt(StartTimeMinutes);
                    int StartTimeSeconds = ((startHours * 3600) + (startMinutes * 60));

                    double TotalEndTime = StartTimeSeconds + TrackedHour;

                    String TimeStop = Utility.ConvertSecondToHHMMString(TotalEndTime);

                    SimpleDateFormat toFullDate = new SimpleDateFormat("HH:mm ");
                    Date TimeStopShift = toFullDate.parse(TimeStop);

                    // Replaces the end spinner's model and editor. Change listeners stay on the
                    // spinner; editor4 and its key listener move to the new editor.
                    model = new javax.swing.SpinnerDateModel(TimeStopShift, null, null, Calendar.HOUR_OF_DAY);
                    spinner.setModel(model);

                    editor = new javax.swing.JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
                    DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
                    formatter1.setAllowsInvalid(false);
                    formatter1.setOverwriteMode(true);
                    spinner.setEditor(editor);
                    editor4 = editor;
                    editor4.getTextField().addKeyListener(new KeyAdapter() {
                        @Override
                        public void keyReleased(java.awt.event.KeyEvent ee) {
                            StopTimeStateChangedKey(ee);
                        }
                    });

                    // Same preferred editor size as in done().
                    editor.setPreferredSize(new java.awt.Dimension(62, 50));

                    spinner.setUI(new SpinnerArrowUI());

                } catch (NumberFormatException e) {
                    String msg = Utility.getLocalizationFilter("TotalTimeMustBeNumeric");
                    BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    return;
                } catch (ParseException ex) {
                    Logger.getLogger(TimeSheetAddHours.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        } else {
            return;
        }
    }//GEN-LAST:event_jTextField10KeyReleased

    /**
     * Floats the Total Time label up when the field gains focus, with the same five 5 px steps and
     * the same 1 pt shrink per tick as in done().
     */
    private void jTextField10FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTextField10FocusGained
        if (timerForLabel != null) {
            timerForLabel.stop();
        }
        timerForLabel = new javax.swing.Timer(40, new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                jLabel23.setVisible(true);
                if (jLabel23.getY() > (jTextField10.getY() - 20)) {
                    jLabel23.setFont(new Font(jLabel23.getName(), Font.PLAIN, jLabel23.getFont().getSize() - 1));
                    jLabel23.setLocation(jLabel23.getX(), jLabel23.getY() - 5);
                    repaint();
                } else {
                    timerForLabel.stop();
                    jLabel23.setLocation(jLabel23.getX(), jLabel23.getY());
                }
            }
        });
        timerForLabel.start();
    }//GEN-LAST:event_jTextField10FocusGained

    /**
     * On focus loss the label drops back only when the field is empty or holds the localized
     * EnterEmail text: 5 px down and 1 pt larger per tick until it reaches the field's top. From y
     * 374 with the field at 395 it stops at 399 after five ticks, back at 14 pt.
     */
    private void jTextField10FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField10FocusLost
        if (timerForLabel != null) {
            timerForLabel.stop();
        }
        timerForLabel = new javax.swing.Timer(40, new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                if (jTextField10.getText().trim().equalsIgnoreCase("") | jTextField10.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("EnterEmail"))) {
                    jLabel23.setVisible(true);
                    if (jLabel23.getY() < (jTextField10.getY())) {
                        jLabel23.setLocation(jLabel23.getX(), jLabel23.getY() + 5);
                        jLabel23.setFont(new Font(jLabel23.getName(), Font.PLAIN, jLabel23.getFont().getSize() + 1));
                    } else {
                        timerForLabel.stop();
                        jLabel23.setLocation(jLabel23.getX(), jLabel23.getY());
                        jLabel23.setVisible(true);
                    }
                }
            }
        });
        timerForLabel.start();
    }//GEN-LAST:event_jTextField10FocusLost

    /**
     * Floats the per-diem label up above jTextField11, as the Total Time label does.
     */
    private void jTextField11FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTextField11FocusGained
        if (PerDiemlabel != null) {
            PerDiemlabel.stop();
        }
        PerDiemlabel = new javax.swing.Timer(40, new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                jLabel26.setVisible(true);
                if (jLabel26.getY() > (jTextField11.getY() - 20)) {
                    jLabel26.setFont(new Font(jLabel26.getName(), Font.PLAIN, jLabel26.getFont().getSize() - 1));
                    jLabel26.setLocation(jLabel26.getX(), jLabel26.getY() - 5);
                    repaint();
                } else {
                    PerDiemlabel.stop();
                    jLabel26.setLocation(jLabel26.getX(), jLabel26.getY());
                }
            }
        });
        PerDiemlabel.start();
    }//GEN-LAST:event_jTextField11FocusGained

    /**
     * Drops the per-diem label back only when the per-diem field is empty.
     */
    private void jTextField11FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField11FocusLost
        if (PerDiemlabel != null) {
            PerDiemlabel.stop();
        }
        PerDiemlabel = new javax.swing.Timer(40, new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                if (jTextField11.getText().trim().equalsIgnoreCase("") | jTextField11.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("EnterEmail"))) {
                    jLabel26.setVisible(true);
                    if (jLabel26.getY() < (jTextField11.getY())) {
                        jLabel26.setLocation(jLabel26.getX(), jLabel26.getY() + 5);
                        jLabel26.setFont(new Font(jLabel26.getName(), Font.PLAIN, jLabel26.getFont().getSize() + 1));
                    } else {
                        PerDiemlabel.stop();
                        jLabel26.setLocation(jLabel26.getX(), jLabel26.getY());
                        jLabel26.setVisible(true);
                    }
                }
            }
        });
        PerDiemlabel.start();
    }//GEN-LAST:event_jTextField11FocusLost

    /**
     * Floats the Enter Category label up above jTextField14.
     */
    private void jTextField14FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTextField14FocusGained
        if (timerForOtherCatogoryLabel != null) {
            timerForOtherCatogoryLabel.stop();
        }
        timerForOtherCatogoryLabel = new javax.swing.Timer(40, new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                jLabel31.setVisible(true);
                if (jLabel31.getY() > (jTextField14.getY() - 20)) {
                    jLabel31.setFont(new Font(jLabel31.getName(), Font.PLAIN, jLabel31.getFont().getSize() - 1));
                    jLabel31.setLocation(jLabel31.getX(), jLabel31.getY() - 5);
                    repaint();
                } else {
                    timerForOtherCatogoryLabel.stop();
                    jLabel31.setLocation(jLabel31.getX(), jLabel31.getY());
                }
            }
        });
        timerForOtherCatogoryLabel.start();
    }//GEN-LAST:event_jTextField14FocusGained

    /**
     * Drops the Enter Category label back only when the other-category field is empty.
     */
    private void jTextField14FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField14FocusLost

        if (timerForOtherCatogoryLabel != null) {
            timerForOtherCatogoryLabel.stop();
        }
        timerForOtherCatogoryLabel = new javax.swing.Timer(40, new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                if (jTextField14.getText().trim().equalsIgnoreCase("") | jTextField14.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("EnterEmail"))) {
                    jLabel31.setVisible(true);
                    if (jLabel31.getY() < (jTextField14.getY())) {
                        jLabel31.setLocation(jLabel31.getX(), jLabel31.getY() + 5);
                        jLabel31.setFont(new Font(jLabel31.getName(), Font.PLAIN, jLabel31.getFont().getSize() + 1));
                    } else {
                        timerForOtherCatogoryLabel.stop();
                        jLabel31.setLocation(jLabel31.getX(), jLabel31.getY());
                        jLabel31.setVisible(true);
                    }
                }
            }
        });
        timerForOtherCatogoryLabel.start();

    }//GEN-LAST:event_jTextField14FocusLost

    private void jComboBox8ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
    }//GEN-LAST:event_jComboBox8ActionPerformed

    private void jComboBox9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
    }//GEN-LAST:event_jComboBox9ActionPerformed

    private void jTextField10ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextField10ActionPerformed
    }//GEN-LAST:event_jTextField10ActionPerformed

    private void jLabel13MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
    }//GEN-LAST:event_jLabel13MouseClicked

    private void jTextField12ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextField12ActionPerformed
    }//GEN-LAST:event_jTextField12ActionPerformed

    private void jTextField12FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTextField12FocusGained
    }//GEN-LAST:event_jTextField12FocusGained

    private void jTextField12FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField12FocusLost
    }//GEN-LAST:event_jTextField12FocusLost

    private void jTextField12KeyReleased(KeyEvent evt) {//GEN-FIRST:event_jTextField12KeyReleased
    }//GEN-LAST:event_jTextField12KeyReleased

    /**
     * @return the projectTasksList
     */
    public List< ProjectTask> getProjectTasksList() {
        return projectTasksList;
    }

    /**
     * Loads categories and projects and adds them to the combos within doInBackground, then hides
     * the loader in done(); EditTimeSheetSwing is the worker the constructor starts.
     */
    public class AddHoursSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();

            getExpenseCategory();

            getExpenseProjectList();

            for (CategoryEntity entity : ExpenseCategoryList) {
                jComboBox6.addItem(entity.getCategoryName());
            }
            for (ProjectList s : ExpenseProjectList) {
                jComboBox8.addItem(s.getProjectName());
                projectId = ProjectId + "";
                if (projectId.equalsIgnoreCase(s.getProjectId())) {
                    jComboBox8.setSelectedItem(s.getProjectName());
                }
            }
            return null;
        }

        @Override
        public void done() {
            jLabel13.setVisible(false);
        }
    }

    /**
     * Replaces the list that Update indexes by jComboBox9's selection, so the new list has to line
     * up with the combo's items.
     */
    public void setProjectTasksList(List< ProjectTask> projectTasksList) {
        this.projectTasksList = projectTasksList;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JComboBox<String> jComboBox6;
    /**
     * Project picker; its item order matches ExpenseProjectList, with NoProject first.
     */
    private JComboBox<String> jComboBox8;
    /**
     * Task picker; its item order matches projectTasksList, with the unassigned task first.
     */
    private JComboBox<String> jComboBox9;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    /**
     * Loader overlay shown during the save request and hidden once the form or the reply is
     * handled.
     */
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTextArea jTextArea1;
    private JTextArea jTextArea2;
    /**
     * Total Time in hours, limited by its document and kept in step with the two spinners.
     */
    private JTextField jTextField10;
    /**
     * Per-diem amount in the user's number format.
     */
    private JTextField jTextField11;
    /**
     * Paused hours, shown read-only only for entries that have paused time.
     */
    private JTextField jTextField12;
    /**
     * Free-text category shown for Global categories and required when the category is Other.
     */
    private JTextField jTextField14;
    // End of variables declaration//GEN-END:variables

    public class ProjectTask {

        /**
         * Task id and display name; the unassigned entry has id "0".
         */
        String taskId, taskName;

        /**
         * @return the taskId
         */
        public String getTaskId() {
            return taskId;
        }

        /**
         * @return the taskName
         */
        public String getTaskName() {
            return taskName;
        }
    }

}
