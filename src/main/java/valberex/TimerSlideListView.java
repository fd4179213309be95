/*
 * Shows one week of timesheet days as collapsible rows, each with a break editor, plus a summary
 * footer that totals the week and sends it as a draft or for approval. A day row comes from the
 * constructors taking a title and index: they run initComponents and then createCollapseControl,
 * which fills the header from a TimesheetModel. The footer comes from the constructor taking a
 * JPanel and is the only place the static bhrs and fhrs labels are created. Rows and footer share
 * static state: break edits in a row rebuild TempShiftDetailEntity records in
 * selectTimeSheetShiftDetailList and copyList and count unbillable minutes in durationBreak, and
 * countBreak rewrites the footer labels from those totals, so the footer must exist before a user
 * changes a break. The footer's draft and approval labels turn copyList into an XML break list,
 * post it with the week's dates through sendTimeSheetForApproval, clear the shared collections and
 * reload the timesheet list.
 */
package valberex;

import org.json.JSONException;
import org.json.JSONObject;
import BrivaLor.AlertPopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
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
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.LoginNew;
import telnerel.TimeSheetAddHours;
import telnerel.TimeSheetDataEntity;
import telnerel.TimeSheetList;
import telnerel.TimerClass;
import telnerel.TimesheetModel;
import telnerel.Utility;

/**
 * The public static label fields are reassigned by every initComponents run, so they point at the
 * labels of the row built last; the base constructor and createCollapseControl set their texts
 * inside the same constructor chain, which is why each row still shows its own day, hours and per
 * diem.
 */
public class TimerSlideListView extends JPanel {

    /**
     * Holds child in the CENTER of the BorderLayout; its preferred size, not the child's, is what
     * setCollapseHeight and setCollapseWidth animate, so the child is clipped as this panel
     * shrinks.
     */
    private JPanel panel;
    private JComponent child;

    /**
     * Chooses the collapsing dimension: VERTICAL animates collapseHeight and puts the toggle
     * NORTH, HORIZONTAL animates collapseWidth and puts it WEST.
     */
    public enum Orientation {
        HORIZONTAL, VERTICAL
    };

    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Set only by setExpanded when the state changes, with the width forced to 660;
     * setCollapseHeight and setCollapseWidth read it, so calling them before the first state
     * change dereferences null.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl sees a change and
     * collapses each row it builds; setExpanded ignores a call that repeats the current state.
     */
    private boolean expanded = true;

    /**
     * In a day row this holds the row's day. In the footer and in the two send handlers it is
     * reassigned while iterating and ends as the last entry other than index 7, which the footer
     * then uses to decide the buttons for the whole week.
     */
    public TimesheetModel timesheetModel;
    /**
     * Indexed by createCollapseControl's index, so only 0 to 6 are valid; 0 gives "Mon" and 7
     * throws ArrayIndexOutOfBoundsException.
     */
    String[] weekDays = {"Mon", "Tue", "Wed", "Thr", "Fri", "Sat", "Sun"};

    /**
     * Session of the logged-in user; read for the date format, user id and company id, and passed
     * on to the screens opened from here.
     */
    LoginNew login;
    public ConfigSettings settings;
    String breakAllowed;
    ArrayList<TimeSheetDataEntity> timeSheetDataEntity;
    JLabel p;
    JLabel thrs;
    /**
     * Created only by the footer constructor and written by countBreak from any row; a row
     * changing a break before a footer exists would call setText on null.
     */
    public static JLabel bhrs;
    public static JLabel fhrs;
    JLabel tpdm;
    JLabel draft;
    JLabel aproval;
    /**
     * The send workers append break records here and then wrap them in a BREAK element; it starts
     * empty.
     */
    String xmlBreak = "";

    /**
     * Left at the shift id of the last shift detail read by the footer constructor; 0 when that
     * list is empty.
     */
    int ShiftId = 0;

    JPanel com;

    JTextField txt;

    int IsApprover;
    int IsAuditableUser;
    int IsAuditor;
    int IsPremier;
    int IsSuperSupervisor;
    String JobType;
    int ProjectId;
    int TaskId;
    int isBreak;
    int TimesheetApproval;
    String payClass;
    int shiftId;
    String ConfigKey;
    String ConfigValue;
    String BreakName;
    String DayofWeek;
    int IsBillableBreak;
    String str_Shift_EndTime;
    String str_Shift_StartTime;
    String result;
    boolean BreakChecked;
    /**
     * The last record this row built. The untick and disabled branches remove exactly this object
     * from both shared collections, so it is null until the row builds one, and removing null then
     * changes nothing.
     */
    TempShiftDetailEntity tempShiftDetailEntity;
    String cumulativeHours;
    String nonWorkingDays;
    /**
     * Shared by all rows: each rebuild adds its new record and leaves the older ones in place. The
     * rows use it only to find the same day's records to drop from copyList, and the send workers
     * clear it.
     */
    public static HashSet<TempShiftDetailEntity> selectTimeSheetShiftDetailList = new HashSet<TempShiftDetailEntity>();
    /**
     * Built from the set while both are still empty, so it starts empty; the send handlers build
     * the XML and the date list from it. Each rebuild first removes the same day's records found
     * in the set and then adds the new one, so the latest record per day is what gets sent.
     */
    public static ArrayList<TempShiftDetailEntity> copyList = new ArrayList<TempShiftDetailEntity>(selectTimeSheetShiftDetailList);
    /**
     * Footer sum of unbillable break minutes on days with status 0 that are not approved, divided
     * by 60 into hours before it is shown.
     */
    double breakDuration;
    // This day's break minutes that durationBreak holds.
    double countedBreak;
    TimeSheetShiftDetail shiftDetail;
    public double duration;
    /**
     * Unbillable break minutes counted by the rows and shared across instances:
     * createCollapseControl adds each qualifying day, and countBreak swaps a day's old minutes for
     * new ones. The draft, approval and Add Hours handlers reset it to 0.
     */
    public static double durationBreak;
    /**
     * Week's tracked hours before breaks, set by the footer; countBreak subtracts durationBreak /
     * 60 from it for the final-total label.
     */
    public static double finalTotalhr;
    int breakDurations;
    /**
     * Passed on to TimeSheetAddHours when Add Hours is clicked.
     */
    int userId;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JComboBox jComboBox1;
    public static JLabel jLabel1;
    public static JLabel jLabel10;
    public static JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel16;
    private JLabel jLabel17;
    public static JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel4;
    public static JLabel jLabel5;
    public static JLabel jLabel6;
    private JLabel jLabel7;
    public static JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JTextField jTextField1;
    private JTextField jTextField2;

    /**
     * Uses the vertical orientation, so the row collapses by height.
     */
    public TimerSlideListView(JComponent child, ArrayList<TimeSheetDataEntity> timeSheetDataEntity, int userId) {
        this(child, Orientation.VERTICAL, timeSheetDataEntity, userId);

    }

    /**
     * Runs initComponents first and then swaps its null layout for a BorderLayout, with panel in
     * the CENTER and child inside it. The labels given text here are static, so the texts land on
     * the labels this call has just created.
     */
    public TimerSlideListView(JComponent child, Orientation orientation, ArrayList<TimeSheetDataEntity> timeSheetDataEntity, int userId) {
        initComponents();
        this.userId = userId;
        jCheckBox1.setToolTipText(Utility.getLocalizationFilter("ExpandListorCategory"));
        setLayout(new BorderLayout());
        jLabel6.setText(Utility.getLocalizationFilter("BreakStartTime"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("BreakStartTime"));
        jLabel10.setText(Utility.getLocalizationFilter("BreakDuration"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("BreakDuration"));
        jLabel1.setText(Utility.getLocalizationFilter("AddHours"));
        jLabel18.setText(Utility.getLocalizationFilter("AddHours"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("AddHours"));
        jLabel1.setToolTipText(Utility.getLocalizationFilter("AddHours"));
        jCheckBox2.setText(Utility.getLocalizationFilter("Break"));
        jCheckBox2.setToolTipText(Utility.getLocalizationFilter("Break"));
        this.orientation = orientation;
        this.child = child;
        this.timeSheetDataEntity = timeSheetDataEntity;
        panel = new JPanel();
        add(panel);
        panel.add(child);
        // The break editor sits under the day's header while the Break box is ticked.
        jPanel1.setPreferredSize(jPanel1.getSize());
        add(jPanel1, BorderLayout.SOUTH);
        // Hidden until createCollapseControl finds a break on the day or the user ticks the Break
        // box.
        jPanel1.setVisible(false);

    }

    /**
     * Builds the week footer instead of a day row. It never calls initComponents, so this
     * instance's row widgets stay null and it keeps JPanel's default flow layout.
     * timeSheetDataEntity must hold at least one entity, since every loop here reads get(0).
     */
    public TimerSlideListView(LoginNew ln, JComponent child, ArrayList<TimeSheetDataEntity> timeSheetDataEntity, JPanel com) {

        this.com = com;
        double totalHours = 0;
        double TotalPerDiem = 0;
        this.timeSheetDataEntity = timeSheetDataEntity;
        // Leaves ShiftId and IsPremier at the values of the last shift detail; IsPremier later
        // gates which dates the send handlers list.
        for (int i = 0; i < timeSheetDataEntity.get(0).getTimeSheetShiftDetailList().size(); i++) {
            TimeSheetShiftDetail timesheetShiftDetails = timeSheetDataEntity.get(0).getTimeSheetShiftDetailList().get(i);
            ShiftId = timesheetShiftDetails.getShiftId();
            IsPremier = timesheetShiftDetails.getIsPremier();

        }
        for (int i = 0; i < timeSheetDataEntity.get(0).getTimesheetModelList().size(); i++) {
            // Index 7 is left out, so with eight entries only the first seven count; both send
            // handlers skip the same index.
            if (i != 7) {
                timesheetModel = new TimesheetModel();
                timesheetModel = timeSheetDataEntity.get(0).getTimesheetModelList().get(i);

                String Hours = timesheetModel.getTrackhoursInDecimal();

                // Hours and per diem arrive as decimal strings; a null or non-numeric value throws
                // and stops the constructor.
                double TotalHours = Double.parseDouble(Hours);
                totalHours += TotalHours;
                String PerDiem = timesheetModel.getPerDiem();

                TotalPerDiem += Double.parseDouble(PerDiem);

                // Only unbillable breaks on days with status 0 that are not approved are summed.
                // createCollapseControl uses the same test when it adds to durationBreak, so the
                // footer and the rows count the same breaks when the page opens.
                if (timesheetModel.getIsBreak() == 1 && timesheetModel.getStatus() == 0 && timesheetModel.getIsApproved() == 0 && timesheetModel.getIsBillableBreak() == 0) {
                    breakDuration += timesheetModel.getBreakDuration();
                }
            }
        }

        // Uses the default locale with at least two decimals, so 40 prints as "40.00" and 1.25 as
        // "1.25"; the strings then pass through the localization number helper.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        // Break minutes become hours. Example: breaks of 30 and 45 minutes give 75 / 60 = 1.25
        // hours, so 40 tracked hours leave a final total of 38.75. finalTotalhr keeps the total
        // before breaks, since the day rows have already counted their breaks in durationBreak.
        breakDuration = breakDuration / 60;
        finalTotalhr = totalHours;
        String breakduration = nf.format(breakDuration);
        String finaltotalhr = nf.format(totalHours - breakDuration);
        String TotalperDiem = nf.format(TotalPerDiem);

        String TotalHours = nf.format(totalHours);

        p = new JLabel();
        login = ln;
        p.setOpaque(true);
        // Each label shows the localized caption followed by the formatted number, and its tooltip
        // repeats the same text.
        thrs = new JLabel(Utility.getLocalizationFilter("TotalHours") + " " + Utility.getLocalizationNumberSetting(TotalHours));
        thrs.setToolTipText(Utility.getLocalizationFilter("TotalHours") + " " + Utility.getLocalizationNumberSetting(TotalHours));

        tpdm = new JLabel(Utility.getLocalizationFilter("TotalPerDiem") + " " + Utility.getLocalizationNumberSetting(TotalperDiem));
        tpdm.setToolTipText(Utility.getLocalizationFilter("TotalPerDiem") + " " + Utility.getLocalizationNumberSetting(TotalperDiem));
        // Breaks count as allowed when any BreakAllowed entry says yes, in any case; nothing sets
        // the value back to no.
        String BreakAllowedValue = "no";

        for (int i = 0; i < timeSheetDataEntity.get(0).getConfigSettingsesList().size(); i++) {
            settings = new ConfigSettings();
            settings = timeSheetDataEntity.get(0).getConfigSettingsesList().get(i);
            ConfigKey = settings.getKey();
            ConfigValue = settings.getValue();
            if (ConfigKey.equalsIgnoreCase("BreakAllowed") && ConfigValue.equalsIgnoreCase("yes")) {
                BreakAllowedValue = "yes";

            }
        }
        // With breaks allowed, the footer shows break hours and the final total. Otherwise both
        // labels are created empty, so countBreak and the p.add calls below still have objects to
        // work on.
        if (BreakAllowedValue.equalsIgnoreCase("yes")) {
            bhrs = new JLabel(Utility.getLocalizationFilter("BreakHours") + " " + Utility.getLocalizationNumberSetting(breakduration));
            bhrs.setToolTipText(Utility.getLocalizationFilter("BreakHours") + " " + Utility.getLocalizationNumberSetting(breakduration));

            fhrs = new JLabel(Utility.getLocalizationFilter("FinalTotalHours") + " " + Utility.getLocalizationNumberSetting(finaltotalhr));
            fhrs.setToolTipText(Utility.getLocalizationFilter("FinalTotalHours") + " " + Utility.getLocalizationNumberSetting(finaltotalhr));
            tpdm.setBounds(170, 30, 200, 30);
        } else {
            bhrs = new JLabel();
            fhrs = new JLabel();
            tpdm.setBounds(170, 0, 200, 30);
        }
        draft = new JLabel(Utility.getLocalizationFilter("SaveAsDraft"));
        draft.setToolTipText(Utility.getLocalizationFilter("SaveAsDraft"));

        aproval = new JLabel(Utility.getLocalizationFilter("Sendforapproval"));
        aproval.setToolTipText(Utility.getLocalizationFilter("Sendforapproval"));

        thrs.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 14));
        thrs.setHorizontalAlignment(SwingConstants.LEFT);
        thrs.setBounds(13, 0, 200, 30);
        bhrs.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 14));
        bhrs.setHorizontalAlignment(SwingConstants.LEFT);
        bhrs.setBounds(170, 0, 200, 30);
        fhrs.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 14));
        fhrs.setHorizontalAlignment(SwingConstants.LEFT);
        fhrs.setBounds(330, 0, 200, 30);
        tpdm.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 14));
        tpdm.setHorizontalAlignment(SwingConstants.LEFT);
        tpdm.setBounds(520, 0, 200, 30);
        // The draft label works as a button: opaque so its background paints, with white text and
        // a hand cursor.
        draft.setBackground(new java.awt.Color(228, 150, 26));
        draft.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 16));
        draft.setForeground(new java.awt.Color(255, 254, 255));
        draft.setHorizontalAlignment(SwingConstants.CENTER);
        draft.setBounds(13, 40, 150, 40);

        draft.setCursor(new Cursor(Cursor.HAND_CURSOR));
        draft.setOpaque(true);
        // A click starts the draft send; enter and exit swap the background to give a hover
        // effect.
        draft.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                draftMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                draftMouseExited(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                draftMouseEntered(evt);
            }
        });

        aproval.setBounds(180, 40, 150, 40);
        aproval.setBackground(new java.awt.Color(150, 200, 60));
        aproval.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 16));
        aproval.setForeground(new java.awt.Color(255, 255, 255));
        aproval.setHorizontalAlignment(SwingConstants.CENTER);
        aproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
        aproval.setOpaque(true);
        aproval.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                aprovalMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                aprovalMouseExited(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                aprovalMouseEntered(evt);
            }
        });

        // p is a JLabel, which has no layout manager, so its children keep the bounds set above.
        // With no text or icon, its preferred size is just this border, 600 + 70 = 670 by 80
        // pixels, which reserves room for them in the panel's flow layout.
        p.setBorder(new EmptyBorder(0, 600, 80, 70));
        p.setBackground(Color.white);
        this.setBackground(Color.white);
        add(p);
        p.add(thrs);
        p.add(bhrs);
        p.add(fhrs);
        p.add(tpdm);
        p.add(draft);
        p.add(aproval);

        // ApprovalTypeForTime decides TimesheetApproval: "Timesheet" sets 1 and "Time Entry" sets
        // 0. With no matching entry the value stays 0, and with several entries the last one wins.
        for (int i = 0; i < timeSheetDataEntity.get(0).getConfigSettingsesList().size(); i++) {
            settings = new ConfigSettings();
            settings = timeSheetDataEntity.get(0).getConfigSettingsesList().get(i);
            ConfigKey = settings.getKey();
            ConfigValue = settings.getValue();
            if (ConfigKey.equalsIgnoreCase("ApprovalTypeForTime") && ConfigValue.equalsIgnoreCase("Timesheet")) {
                TimesheetApproval = 1;
                aproval.setVisible(true);
                draft.setVisible(true);
            } else if (ConfigKey.equalsIgnoreCase("ApprovalTypeForTime") && ConfigValue.equalsIgnoreCase("Time Entry")) {
                TimesheetApproval = 0;
                aproval.setVisible(false);
                draft.setVisible(false);
            }

        }
        // Overrides the visibility set in the loop. The buttons show only when the last day model
        // has status 0, is not approved, and approval is per timesheet. A week with no day models
        // leaves timesheetModel null and throws here.
        if (timesheetModel.getStatus() == 0 && timesheetModel.getIsApproved() == 0 && TimesheetApproval == 1) {
            aproval.setVisible(true);
            draft.setVisible(true);
        } else {
            aproval.setVisible(false);
            draft.setVisible(false);
        }

        // A week sent by approval keeps the draft label visible even where the test above hid it;
        // the approval label is left as it is.
        if (timesheetModel.getSendby().equalsIgnoreCase("Approval")) {

            draft.setVisible(true);

        }

    }

    /**
     * Collects the week's day models, lists the days with net hours but no break record, and
     * refuses weeks under one hour. It then sends with isDraft 1 on a SwingWorker, so the request
     * runs off the event thread.
     */
    private void draftMouseClicked(MouseEvent evt) {

        // Clears the shared totals before any check, so even the early return below leaves them at
        // 0.
        durationBreak = 0.0;
        finalTotalhr = 0.0;

        // Both lists start empty and are filled in the same order; tempCheck then loses the days
        // that have break records.
        ArrayList<TimesheetModel> tempChechList = new ArrayList<TimesheetModel>();
        ArrayList<TimesheetModel> tempCheck = new ArrayList<TimesheetModel>(tempChechList);
        tempChechList.clear();

        double totalHours = 0.0;
        for (int i = 0; i < timeSheetDataEntity.get(0).getTimesheetModelList().size(); i++) {
            if (i != 7) {
                timesheetModel = timeSheetDataEntity.get(0).getTimesheetModelList().get(i);
                tempChechList.add(timesheetModel);
                tempCheck.add(timesheetModel);
                String Hours = timesheetModel.getTrackhoursInDecimal();
                double TotalHours = Double.parseDouble(Hours);
                totalHours = totalHours + TotalHours;
            }
        }

        // A day matches a record when its DayofWeek equals the record's BREAKDATE, ignoring case;
        // that is the value the rows store there.
        for (TimesheetModel l : tempChechList) {
            for (TempShiftDetailEntity detail : copyList) {
                if (l.getDayofWeek().equalsIgnoreCase(detail.getBREAKDATE())) {
                    tempCheck.remove(l);
                }
            }
        }
        StringBuilder daysWithoutBreak = new StringBuilder();
        // Net hours are tracked minus non-working hours: 8 and 0 give 8, so the day is listed,
        // while 4 and 4 give 0, so it is not. Days are listed only when approval is per timesheet
        // and IsPremier is 0.
        for (TimesheetModel l : tempCheck) {

            double trackedHOurs = Double.parseDouble(l.getTrackhoursInDecimal());
            double nonWorkingHours = Double.parseDouble(l.getNonWorkingHoursInDecimal());
            double d = trackedHOurs - nonWorkingHours;
            if (TimesheetApproval == 1 && IsPremier == 0 && d > 0) {
                daysWithoutBreak.append(daysWithoutBreak.length() == 0 ? "" : ",").append(l.getDayofWeek());
            }
        }
        // A week totalling 0.5 hours stops here with a warning and sends nothing; exactly 1 hour
        // passes.
        if (totalHours < 1) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterHour"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        // doInBackground builds the payload and makes the request. done runs on the event thread
        // after it ends, whether normally or by exception.
        SwingWorker<Void, String> sw1 = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                // tempDate must be "from - to". Otherwise the
                // indexing throws, doInBackground ends, and done() shows whatever result already
                // holds.
                String[] TempDate = TimeSheetList.tempDate.split(" - ");
                // dateFrom and dateTo keep the display format until the swap below.
                String dateFrom = TempDate[0];
                String dateTo = TempDate[1];
                String SelectedDate = daysWithoutBreak.toString();

                // Each record with cumulative hours above 0 becomes one BREAKRECORD. Under
                // timesheet approval with IsPremier 0, its date is also appended to SelectedDate,
                // so a list "A" with a record dated B becomes "A,B".
                if (copyList.size() > 0) {
                    for (TempShiftDetailEntity entity : copyList) {
                        double cummulativehr = Double.parseDouble(entity.getCummulativeHours());

                        if (TimesheetApproval == 1 && IsPremier == 0 && cummulativehr > 0) {
                            if (SelectedDate.equalsIgnoreCase("")) {
                                SelectedDate = entity.getBREAKDATE();
                            } else {
                                SelectedDate = SelectedDate + "," + entity.getBREAKDATE();
                            }
                        }

                        if (cummulativehr > 0) {
                            xmlBreak = xmlBreak + "<BREAKRECORD>"
                                    + "\n\t<BREAK_DATE>" + entity.getBREAKDATE() + "</BREAK_DATE>"
                                    + "\n\t<BREAK_NAME>" + entity.getBREAK_NAME() + "</BREAK_NAME>"
                                    + "\n\t<BREAK_START_TIME>" + entity.getBREAK_START_TIME() + "</BREAK_START_TIME>"
                                    + "\n\t<BREAK_STOP_TIME>" + entity.getBREAK_STOP_TIME() + "</BREAK_STOP_TIME>"
                                    + "\n\t<BREAK_BILLABLE>" + entity.getBREAK_BILLABLE() + "</BREAK_BILLABLE>"
                                    + "\n\t<BREAK_SHIFT>" + entity.getBREAK_SHIFT_ID() + "</BREAK_SHIFT>"
                                    + "\n</BREAKRECORD>";
                        }
                    }
                }
                // Both shared collections are emptied before the request is made, so they are
                // empty afterwards whether the send succeeds or fails.
                copyList.clear();
                selectTimeSheetShiftDetailList.clear();

                try {
                    String dateformat = login.getLogin().getDateFormat();
                    // For "dd/mm/yyyy", in any case, day and month swap so the server gets
                    // month/day/year: parts 05, 03 and YYYY become 03/05/YYYY. Other formats pass
                    // unchanged.
                    if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                        String[] datestart = dateFrom.split("/");
                        dateFrom = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();
                        String[] dateend = dateTo.split("/");
                        dateTo = dateend[1].toString() + "/" + dateend[0].toString() + "/" + dateend[2].toString();
                    }

                    // With no records, this gives a BREAK element that holds only a newline and a
                    // tab.
                    xmlBreak = "<BREAK>\n\t" + xmlBreak + "</BREAK>";

                    // UserId and loggedinUserId both carry the logged-in user; isDraft is 1 here
                    // and 0 in the approval handler.
                    JSONObject object = new JSONObject();
                    object.put("UserId", login.getLogin().getUserId());
                    object.put("companyId", login.getLogin().getCompanyId());
                    object.put("dateFrom", dateFrom);
                    object.put("dateTo", dateTo);
                    object.put("isDraft", 1);
                    object.put("loggedinUserId", login.getLogin().getUserId());
                    object.put("xmlForBreak", xmlBreak);
                    if (TimesheetApproval == 1 && IsPremier == 0) {
                        // SelectedDates lists first the days with net hours and no break record,
                        // then the days with a break record. It is left out entirely unless
                        // approval is per timesheet and IsPremier is 0.
                        object.put("SelectedDates", SelectedDate);
                    }

                    JSONObject jsonObject = new JSONObject();
                    // sendTimeSheetForApproval returns null when there is no network or the
                    // request fails. An exception from parsing the reply lands in the outer catch
                    // and leaves result unchanged.
                    jsonObject = Utility.getJsonObjectFromString(sendTimeSheetForApproval(object));

                    try {
                        // A reply without StatusMsg throws JSONException, caught here, so result
                        // keeps its earlier value.
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException ex) {
                        System.out.println("Exception " + ex);
                    }

                } catch (Exception e) {
                    System.out.println("Exception " + e);
                }
                return null;

            }

            @Override
            protected void done() {
                // Only "success", ignoring case, counts as success; any other reply text, or null
                // when none arrived, is shown as the message itself.
                if ("success".equalsIgnoreCase(result)) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("RecordSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                }
                // Replaces the week view inside TimerClass with a fresh TimeSheetList and reloads
                // its data for the same date range, so the rows and footer built from the old data
                // are dropped.
                TimerClass.jPanel1.removeAll();
                TimerClass.jPanel2.removeAll();
                TimerClass.jPanel2.setVisible(false);
                TimerClass.jPanel1.setBounds(0, 40, 690, 490);
                TimerClass.jPanel1.add(new TimeSheetList(login).getContentPane());
                Utility.timeSheetList.getTimeSheetDataList(TimeSheetList.tempDate);
                Utility.timeSheetList.new TimeSheetModel().execute();
            }
        };
        sw1.execute();
    }

    /**
     * Restores the normal draft color; the lighter hover color is set on enter.
     */
    private void draftMouseExited(MouseEvent evt) {

        draft.setBackground(new java.awt.Color(228, 150, 26));

    }

    private void draftMouseEntered(MouseEvent evt) {

        draft.setBackground(new java.awt.Color(244, 167, 44));

    }

    /**
     * Same flow as draftMouseClicked but with isDraft 0, and finalTotalhr is left as it is.
     * Records are tested on whole hours: cumulative hours of 0.75 truncate to 0, so such a day is
     * neither listed nor sent, while the draft would send it.
     */
    private void aprovalMouseClicked(MouseEvent evt) {
        durationBreak = 0.0;

        ArrayList<TimesheetModel> tempChechList = new ArrayList<TimesheetModel>();
        ArrayList<TimesheetModel> tempCheck = new ArrayList<TimesheetModel>(tempChechList);
        tempChechList.clear();
        tempCheck.clear();

        double totalHours = 0.0;
        for (int i = 0; i < timeSheetDataEntity.get(0).getTimesheetModelList().size(); i++) {
            if (i != 7) {

                timesheetModel = timeSheetDataEntity.get(0).getTimesheetModelList().get(i);
                tempChechList.add(timesheetModel);
                tempCheck.add(timesheetModel);
                String Hours = timesheetModel.getTrackhoursInDecimal();

                double TotalHours = Double.parseDouble(Hours);
                totalHours = totalHours + TotalHours;
            }
        }

        for (TimesheetModel l : tempChechList) {
            for (TempShiftDetailEntity detail : copyList) {
                if (l.getDayofWeek().equalsIgnoreCase(detail.getBREAKDATE())) {
                    tempCheck.remove(l);
                }
            }
        }

        StringBuilder daysWithoutBreak = new StringBuilder();
        for (TimesheetModel l : tempCheck) {

            double trackedHOurs = Double.parseDouble(l.getTrackhoursInDecimal());
            double nonWorkingHours = Double.parseDouble(l.getNonWorkingHoursInDecimal());
            double d = trackedHOurs - nonWorkingHours;
            if (TimesheetApproval == 1 && IsPremier == 0 && d > 0) {
                daysWithoutBreak.append(daysWithoutBreak.length() == 0 ? "" : ",").append(l.getDayofWeek());
            }
        }
        if (totalHours < 1) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterHour"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        SwingWorker<Void, String> sw1 = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                // Needs the same "from - to" form as the draft worker; a value without the
                // separator throws before the try below.
                String[] TempDate = TimeSheetList.tempDate.split(" - ");
                String dateFrom = TempDate[0];
                String dateTo = TempDate[1];
                String SelectedDate = daysWithoutBreak.toString();
                if (copyList.size() > 0) {
                    for (TempShiftDetailEntity entity : copyList) {
                        double ch = Double.parseDouble(entity.getCummulativeHours());
                        // The int cast truncates toward zero, so 6.9 gives 6 and 0.75 gives 0.
                        int hours = (int) ch;
                        if (hours > 6) {
                            if (entity.getBreakChecked() == 0) {

                            }
                        }
                        if (TimesheetApproval == 1 && IsPremier == 0 && hours > 0) {
                            if (SelectedDate.equalsIgnoreCase("")) {
                                SelectedDate = entity.getBREAKDATE();
                            } else {
                                SelectedDate = SelectedDate + "," + entity.getBREAKDATE();
                            }
                        }
                        if (hours > 0) {
                            xmlBreak = xmlBreak + "<BREAKRECORD>"
                                    + "\n\t<BREAK_DATE>" + entity.getBREAKDATE() + "</BREAK_DATE>"
                                    + "\n\t<BREAK_NAME>" + entity.getBREAK_NAME() + "</BREAK_NAME>"
                                    + "\n\t<BREAK_START_TIME>" + entity.getBREAK_START_TIME() + "</BREAK_START_TIME>"
                                    + "\n\t<BREAK_STOP_TIME>" + entity.getBREAK_STOP_TIME() + "</BREAK_STOP_TIME>"
                                    + "\n\t<BREAK_BILLABLE>" + entity.getBREAK_BILLABLE() + "</BREAK_BILLABLE>"
                                    + "\n\t<BREAK_SHIFT>" + entity.getBREAK_SHIFT_ID() + "</BREAK_SHIFT>"
                                    + "\n</BREAKRECORD>";
                        }
                    }
                }
                copyList.clear();
                selectTimeSheetShiftDetailList.clear();

                try {
                    String dateformat = login.getLogin().getDateFormat();

                    if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                        String[] datestart = dateFrom.split("/");
                        dateFrom = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();

                        String[] dateend = dateTo.split("/");
                        dateTo = dateend[1].toString() + "/" + dateend[0].toString() + "/" + dateend[2].toString();
                    }

                    xmlBreak = "<BREAK>\n\t" + xmlBreak + "</BREAK>";
                    JSONObject object = new JSONObject();
                    object.put("UserId", login.getLogin().getUserId());
                    object.put("companyId", login.getLogin().getCompanyId());
                    object.put("dateFrom", dateFrom);
                    object.put("dateTo", dateTo);
                    // isDraft 0 marks a send for approval; otherwise the payload matches the draft
                    // one.
                    object.put("isDraft", 0);
                    object.put("loggedinUserId", login.getLogin().getUserId());
                    object.put("xmlForBreak", xmlBreak);
                    if (TimesheetApproval == 1 && IsPremier == 0) {
                        object.put("SelectedDates", SelectedDate);
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject = Utility.getJsonObjectFromString(sendTimeSheetForApproval(object));

                    try {
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException ex) {
                        System.out.println("Exception " + ex);
                    }

                } catch (Exception e) {
                    System.out.println("Exception " + e);
                }
                return null;

            }

            @Override
            protected void done() {
                if ("success".equalsIgnoreCase(result)) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TimesheetSentForApprovalSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                }
                TimerClass.jPanel1.removeAll();
                TimerClass.jPanel2.removeAll();
                TimerClass.jPanel2.setVisible(false);

                TimerClass.jPanel1.setBounds(0, 40, 690, 490);
                TimerClass.jPanel1.add(new TimeSheetList(login).getContentPane());
                Utility.timeSheetList.getTimeSheetDataList(TimeSheetList.tempDate);
                Utility.timeSheetList.new TimeSheetModel().execute();
            }
        };
        sw1.execute();
    }

    /**
     * The constructor starts the label in the hover color, so the darker color first appears after
     * the pointer has left it once.
     */
    private void aprovalMouseExited(MouseEvent evt) {

        aproval.setBackground(new java.awt.Color(132, 177, 52));

    }

    private void aprovalMouseEntered(MouseEvent evt) {

        aproval.setBackground(new java.awt.Color(150, 200, 60));

    }

    /**
     * Builds a day row and then stores the model in the field, which the delegating constructor
     * never does. Calling that constructor directly leaves timesheetModel null for the Add Hours
     * and duration handlers.
     */
    public TimerSlideListView(LoginNew ln, JComponent child, String title, String tooltip, int index, TimesheetModel timesheetModel, ArrayList<TimeSheetDataEntity> timeSheetDataEntity, int userId) {
        this(ln, child, Orientation.VERTICAL, title, tooltip, index, timesheetModel, timeSheetDataEntity, userId);
        this.timeSheetDataEntity = timeSheetDataEntity;
        this.timesheetModel = timesheetModel;
        this.setBackground(new Color(255, 255, 255));
    }

    /**
     * Runs the base constructor and then fills the header from the model. login must be set before
     * createCollapseControl, because changedateformat reads it.
     */
    public TimerSlideListView(LoginNew ln, JComponent child, Orientation orientation, String title, String tooltip, int index, TimesheetModel timesheetModel, ArrayList<TimeSheetDataEntity> timeSheetDataEntity, int userId) {
        this(child, orientation, timeSheetDataEntity, userId);
        login = ln;
        this.userId = userId;
        // createCollapseControl returns jCheckBox1. Adding it here takes it out of jPanel2, since
        // a Swing component has a single parent, and places it north or west according to the
        // orientation.
        add(createCollapseControl(ln, title, tooltip, index, timesheetModel, timeSheetDataEntity, userId), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);

    }

    /**
     * Posts the JSON to the Timesheet/SendForApproval path under Utility.URL and returns the reply
     * body. It returns null when Utility.network() is false or anything throws; an error status
     * also ends in null, since HttpURLConnection's getInputStream throws for codes of 400 and
     * above.
     */
    public static String sendTimeSheetForApproval(JSONObject object) {
        String result = null;
        try {
            if (Utility.network()) {
                HttpURLConnection connection = null;

                URL url = new URL(Utility.URL + "Timesheet/SendForApproval");
                connection = (HttpURLConnection) url.openConnection();

                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // These settings must come before getOutputStream, which opens the connection;
                // changing them afterwards throws.
                connection.setUseCaches(false);

                //Send request
                DataOutputStream wr = new DataOutputStream(connection.getOutputStream());

                // The JSON text is written as UTF-8 bytes, and the stream is closed before the
                // reply is read.
                wr.write(object.toString().getBytes("UTF-8"));
                wr.flush();
                wr.close();

                // Opening the input stream completes the request and waits for the response
                // status.
                InputStream is = connection.getInputStream();
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));

                // The body is read to its end, with or without a Content-Length, and decoded as UTF-8.
                byte[] responseData = is.readAllBytes();
                result = new String(responseData, "UTF-8");

                // Closing the reader also closes the input stream under it.
                rd.close();
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
        return result;
    }

    /**
     * Swaps day and month only for the exact, case-sensitive format "dd/MM/yyyy"; any other format
     * returns the value unchanged. In that format, a value with fewer than two slashes throws
     * ArrayIndexOutOfBoundsException.
     */
    public String changedateformat(String datevalue) {
        String dateformat = login.getLogin().getDateFormat();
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
     * Fills this row from timesheetModel, stores the day's break inputs in fields, picks the
     * header background by the day's state, and sets the Break box and editor. It then counts the
     * break into durationBreak, collapses the row and, for a day with at least one whole hour and
     * an active break, builds its first break record. It returns jCheckBox1 for the caller to
     * place.
     */
    public Component createCollapseControl(LoginNew ln, String title, String tooltip, int index, TimesheetModel timesheetModel,
            ArrayList<TimeSheetDataEntity> timeSheetDataEntity, int userId) {

        // The day is turned into month/day/year when needed and then localized for display in the
        // user's date format.
        String dateofweek = changedateformat(timesheetModel.getDayofWeek());
        dateofweek = Utility.getLocalizationDateFieldSetting(dateofweek, login.getLogin().getDateFormat());

        // The weekday name comes from index, not from the date, so the caller must pass the day's
        // position in the week.
        jLabel9.setText("<html> " + weekDays[index] + "<span style ='color:#e89d1a' > " + dateofweek + "</span></html>");
        jLabel5.setText(Utility.getLocalizationFilter("CumulativeHours") + " " + Utility.getLocalizationNumberSetting(timesheetModel.getTrackhoursInDecimal()));

        // The editor shows the stored start text and duration; the break handlers parse these
        // fields, not the model.
        jTextField1.setText(timesheetModel.getBreak_hh_mm());
        jTextField2.setText(String.valueOf(timesheetModel.getBreakDuration()));
        Utility.getLocalizationNumberSetting(timesheetModel.getPerDiem());
        jLabel11.setText(Utility.getLocalizationFilter("CumulativePerDiem") + timesheetModel.getPerDiem());
        // Shift values come from the first shift detail, while the footer keeps the last one.
        shiftDetail = timeSheetDataEntity.get(0).getTimeSheetShiftDetailList().get(0);
        shiftId = shiftDetail.getShiftId();
        IsPremier = shiftDetail.getIsPremier();
        IsApprover = shiftDetail.getIsApprover();
        str_Shift_EndTime = shiftDetail.getStr_Shift_EndTime();
        str_Shift_StartTime = shiftDetail.getStr_Shift_StartTime();
        // These fields must hold the day's values before the combo selection below, because its
        // item listener reads them to build a record.
        BreakName = timesheetModel.getBreakName();
        IsBillableBreak = timesheetModel.getIsBillableBreak();
        DayofWeek = timesheetModel.getDayofWeek();
        cumulativeHours = timesheetModel.getTrackhoursInDecimal();
        nonWorkingDays = timesheetModel.getNonWorkingHoursInDecimal();
        // The combo holds only "AM" and "PM"; a value outside them leaves "AM" selected, since a
        // non-editable JComboBox ignores items not in its model. Selecting "PM" fires
        // jComboBox1ItemStateChanged while the Break box is still ticked from initComponents, so a
        // record is built here already.
        jComboBox1.setSelectedItem(timesheetModel.getBreak_tt());
        // Picks the background image for jLabel7 and jLabel12, and the first match wins:
        // non-working hours, then audit, then unpaid hours, else the plain image. An audited day
        // with no approver and a status other than 0 keeps the image from initComponents.
        if (timesheetModel.getNonWorkingHours() > 0) {
            if (timesheetModel.getIsAudit() > 0) {
                jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#c1e8cd.jpg")));
                jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#c1e8cd.jpg")));
            } else {
                jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#F4F0CB.jpg")));
                jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#F4F0CB.jpg")));
            }
        } else if (timesheetModel.getIsAudit() > 0) {
            if (timeSheetDataEntity.get(0).getTimeSheetShiftDetailList().get(0).getIsApprover() > 0) {
                jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#bed9ec.jpg")));
                jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#bed9ec.jpg")));
            } else {
                if (timesheetModel.getStatus() == 0) {
                    jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#bed9ec.jpg")));
                    jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#bed9ec.jpg")));
                }
            }

        } else if (timesheetModel.getUnpaidHours() > 0) {
            jLabel7.setHorizontalAlignment((int) LEFT_ALIGNMENT);
            jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#efceb4.jpg")));
            jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg#efceb4.jpg")));
        } else {
            jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg.jpg")));
            jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg.jpg")));
        }
        // Applies BreakAllowed to the Break box and PerDiemAllowed to the per diem label. When a
        // key repeats, the last entry wins, and a missing key leaves the control as it was.
        for (ConfigSettings cs : timeSheetDataEntity.get(0).getConfigSettingsesList()) {
            if (cs.getKey().equalsIgnoreCase("BreakAllowed")) {
                if (cs.getValue().equalsIgnoreCase("yes")) {
                    jCheckBox2.setEnabled(true);
                    this.jCheckBox2.setVisible(true);
                } else {
                    jCheckBox2.setEnabled(false);
                    this.jCheckBox2.setVisible(false);
                }
            }
            if (cs.getKey().equalsIgnoreCase("PerDiemAllowed")) {
                if (cs.getValue().equalsIgnoreCase("yes")) {
                    jLabel11.setVisible(true);
                } else {
                    jLabel11.setVisible(false);
                }
            }

        }
        // A day with a break opens the editor. If that day has a status other than 0 or is
        // approved, the box stays ticked but disabled and the inputs read-only. A day without a
        // break gets read-only inputs, and its box is disabled only in that same locked state.
        if (timesheetModel.getIsBreak() == 1) {
            jPanel1.setVisible(true);
            if (timesheetModel.getStatus() == 0 && timesheetModel.getIsApproved() == 0) {
                // setSelected fires the item listener only on a real change. The box starts ticked
                // from initComponents, so ticking here fires nothing, while unticking runs the
                // removal branch of jCheckBox2ItemStateChanged.
                jCheckBox2.setSelected(true);
            } else {
                jCheckBox2.setSelected(true);
                jCheckBox2.setEnabled(false);
                jComboBox1.setEnabled(false);
                jTextField1.setEditable(false);
                jTextField2.setEditable(false);
            }

        } else {
            if (timesheetModel.getStatus() == 0 && timesheetModel.getIsApproved() == 0) {
                jCheckBox2.setSelected(false);
                jComboBox1.setEnabled(false);
                jTextField1.setEditable(false);
                jTextField2.setEditable(false);
            } else {
                jCheckBox2.setSelected(false);
                jCheckBox2.setEnabled(false);
                jComboBox1.setEnabled(false);
                jTextField1.setEditable(false);
                jTextField2.setEditable(false);
            }
        }

        // Counts the day's minutes once and remembers them in countedBreak, so countBreak later
        // replaces them instead of adding again. A 30-minute break takes durationBreak from 0 to
        // 30, and unticking then computes 30 - 30 + 0 = 0.
        if (timesheetModel.getIsBreak() == 1 && timesheetModel.getStatus() == 0 && timesheetModel.getIsApproved() == 0 && timesheetModel.getIsBillableBreak() == 0) {
            jCheckBox2.setSelected(true);
            durationBreak = durationBreak + timesheetModel.getBreakDuration();
            countedBreak = timesheetModel.getBreakDuration();
        }
        if (timesheetModel.getIsBreak() != 1 && timesheetModel.getStatus() == 0 && timesheetModel.getIsApproved() == 0) {
            jCheckBox2.setSelected(false);

        }
        // An editable day (status 0, not approved) shows jLabel1, whose click opens Add Hours. Any
        // other day hides it and leaves jLabel18 showing but disabled.
        if (timesheetModel.getStatus() == 0 && timesheetModel.getIsApproved() == 0) {
            jLabel1.setVisible(true);
            jLabel18.setVisible(false);
        } else {
            jLabel18.setEnabled(false);
            jLabel1.setVisible(false);

        }
        // A week sent by approval reopens Add Hours and the Break box, whatever the checks above
        // decided.
        if (timesheetModel.getSendby().equalsIgnoreCase("Approval")) {
            jLabel1.setVisible(true);
            jLabel18.setVisible(false);
            jCheckBox2.setVisible(true);
            jCheckBox2.setEnabled(true);
        }
        jComboBox1.setToolTipText(tooltip);
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/plus-button.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/TimeEntries/minus.png")));
        jCheckBox1.setSelected(isExpanded());
        // The listener is attached after setSelected, so that call does not trigger it.
        // setExpanded ticks the box before it stores the new state, so this listener calls
        // setExpanded again from inside it; both calls end at the collapsed size.
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));

// this property will fire the animate event.
        setExpanded(false);

        // jLabel19 mirrors the state: plus while collapsed, minus while expanded.
        if (!isExpanded()) {
            jLabel19.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/plus-button.png")));
        } else {
            jLabel19.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/minus.png")));
        }

        String hour = timesheetModel.getTrackhoursInDecimal();
        double d = Double.parseDouble(hour);
        int hours = (int) d;
        // The int cast keeps whole hours, so 0.9 tracked hours build no record here, while 1.5
        // does.
        if (hours > 0) {

            // Only an editable day with a ticked box gets a record; an unticked or disabled box
            // removes this row's last record instead.
            if (jCheckBox2.isSelected() && jCheckBox2.isEnabled()) {
                for (TempShiftDetailEntity s : selectTimeSheetShiftDetailList) {
                    if (s.getBREAKDATE().equalsIgnoreCase(DayofWeek)) {
                        copyList.remove(s);
                    }
                }

                String StartTime = jTextField1.getText();
                String StartTimeAMorPm = jComboBox1.getSelectedItem().toString();
                
                // A missing part counts as "00": "9:30" gives 9 and 30, "9" gives hour 9 and
                // minute 00, and an empty field splits into one empty string, which also becomes
                // hour 00.
                String[] StratTimeHours = StartTime.split(":");
                String StartTimeHours = "00";
                
                if(StartTime.split(":").length>0){
                StartTimeHours = StratTimeHours[0];
                }
                String StartTimeMinutes = "00";
                
                if(StartTime.split(":").length>1)
                {
                StartTimeMinutes = StratTimeHours[1];
                }
                if(StartTimeHours.equalsIgnoreCase(""))
                {
                StartTimeHours = "00";
                }
                int startHours = Integer.parseInt(StartTimeHours);

                // Converts to a 24-hour value: 1:30 PM gives 13 * 3600 + 30 * 60 = 48600 seconds,
                // 12:30 PM gives 12 * 3600 + 1800 = 45000, and 12:15 AM gives 0 + 900 = 900 seconds.
                if (StartTimeAMorPm.equalsIgnoreCase("PM") && startHours < 12) {
                    startHours = startHours + 12;
                }
                if (StartTimeAMorPm.equalsIgnoreCase("AM") && startHours == 12) {
                    startHours = 0;
                }
    
                int startMinutes = Integer.parseInt(StartTimeMinutes);
                int StartTimeSeconds = (startHours * 3600) + (startMinutes * 60);

                String StopTime = jTextField2.getText();
                // The duration is in whole minutes and is added to the start: 48600 seconds plus
                // 30 minutes gives a stop of 48600 + 1800 = 50400. Text that is not an integer
                // throws NumberFormatException.
                int stopTime = Integer.parseInt(StopTime);

                stopTime = StartTimeSeconds + (stopTime * 60);
                double TrackedHourss = Double.parseDouble(cumulativeHours);
                double NonWorkinghourss = Double.parseDouble(nonWorkingDays);
                // Net hours of the day are tracked minus non-working hours: 8.5 and 0.5 give 8.0,
                // stored as the string "8.0", which the send handlers test for a value above zero.
                double hourss = TrackedHourss - NonWorkinghourss;
                tempShiftDetailEntity = new TempShiftDetailEntity();

                tempShiftDetailEntity.setBREAK_SHIFT_ID(shiftId);
                tempShiftDetailEntity.setBREAK_BILLABLE(IsBillableBreak);

                tempShiftDetailEntity.setBREAK_NAME(BreakName);
                tempShiftDetailEntity.setBREAKDATE(DayofWeek);
                tempShiftDetailEntity.setBREAK_START_TIME(StartTimeSeconds + "");
                tempShiftDetailEntity.setBREAK_STOP_TIME(stopTime + "");
                tempShiftDetailEntity.setCummulativeHours(hourss + "");
                // This is 1 here, since the branch runs only with the box ticked.
                if (jCheckBox2.isSelected()) {
                    tempShiftDetailEntity.setBreakChecked(1);
                } else {
                    tempShiftDetailEntity.setBreakChecked(0);
                }
                // The set keeps the record, and after the removal above copyList holds it as this
                // day's only record.
                selectTimeSheetShiftDetailList.add(tempShiftDetailEntity);
                copyList.add(tempShiftDetailEntity);

            } else {
                // Removes the row's previous record, if any; the first time it is null and nothing
                // changes.
                selectTimeSheetShiftDetailList.remove(tempShiftDetailEntity);
                copyList.remove(tempShiftDetailEntity);
            }
        }
        return jCheckBox1;
    }

    /**
     * Has effect only on a day row, since the footer never creates jCheckBox1.
     */
    public void setExpandedIcon(Icon expandedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it syncs the toggle and takes the size
     * to reach. It then animates over 250 ms if the row is on screen, or jumps straight there if
     * not, and finally fires an "expanded" property change.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }

            childPrefSize = child.getPreferredSize();
            childPrefSize = child.getPreferredSize();
            // The height is the child's current height, not its preferred one, so a child that has
            // not been laid out yet gives 0 and the row opens to nothing.
            childPrefSize.setSize(660, child.getHeight());

            this.expanded = expanded;
            // A row that is not showing cannot animate, so it is sized at once.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter calls setCollapseHeight by reflection from the property name.
                    // It steps from the full height down to 0 when collapsing, and the reverse
                    // when expanding.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", 
                    new Integer[]{expanded ?0: childPrefSize.height,
                      expanded ? childPrefSize.height: 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth",
                            new Integer[]{expanded ? 0: childPrefSize.width,
                      expanded ? childPrefSize.width:0}));
                }

                // Waits 10 ms, then spends the first 20% of the run speeding up and the last 30%
                // slowing down.
                animator.setStartDelay(10);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // Listeners get the old and new state only after the size has been set or the
            // animation has started.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Called for each animation frame; the width stays at the 660 stored in childPrefSize. The
     * negative top and left insets shift the child 15 pixels up and 10 pixels left inside panel.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-15, -10, 0, 0)));
        // Revalidating queues a new layout up the hierarchy, so panel's changed preferred size
        // takes effect before the repaint.
        child.revalidate();

        repaint();
    }

    /**
     * Horizontal counterpart: keeps the stored height and sets the animated width.
     */
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Follows the expand toggle: each change event from its model calls setExpanded, then resizes
     * the toggle's bottom border and swaps jLabel19's icon.
     */
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(ChangeEvent e) {

            // Reads the box's current state rather than the event, so repeated events for one
            // click change nothing after the first.
            setExpanded(jCheckBox1.isSelected());

            if (isExpanded() == false) {
                // The bottom border is 30 while collapsed and 20 while expanded, matching the
                // value first set in createCollapseControl.
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel19.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/plus-button.png")));

            } else {
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                jLabel19.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/minus.png")));
            }
        }
    }

    /**
     * Everything uses absolute bounds; the constructor then moves jPanel1, the break editor, under
     * jPanel2, the header. jLabel1 and jLabel18 share bounds, and createCollapseControl shows only
     * one of them.
     */
    private void initComponents() {

        jPanel2 = new JPanel();
        jLabel19 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jLabel9 = new JLabel();
        jCheckBox2 = new JCheckBox();
        jLabel5 = new JLabel();
        jLabel1 = new JLabel();
        jLabel18 = new JLabel();
        jLabel7 = new JLabel();
        jPanel1 = new JPanel();
        jLabel4 = new JLabel();
        jLabel11 = new JLabel();
        jLabel10 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel6 = new JLabel();
        jLabel17 = new JLabel();
        jTextField1 = new JTextField();
        jTextField2 = new JTextField();
        jLabel16 = new JLabel();
        jLabel12 = new JLabel();

        setBackground(new Color(255, 255, 255));
        // Caps the row at the header's 44-pixel height for layouts that honor a maximum size.
        setMaximumSize(new Dimension(651, 44));
        setLayout(null);

        jPanel2.setBackground(new Color(252, 252, 252));
        jPanel2.setOpaque(false);
        jPanel2.setLayout(null);

        jLabel19.setFont(new java.awt.Font("Open Sans", 0, 13));
        jLabel19.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel19.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/plus-button.png")));
        jLabel19.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jPanel2.add(jLabel19);
        jLabel19.setBounds(10, 10, 24, 24);

        // Replaced with the localized tooltip by the base constructor.
        jCheckBox1.setToolTipText("hello");
        jCheckBox1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/collaped.png")));
        jCheckBox1.setRolloverEnabled(false);
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/expand.png")));
        jPanel2.add(jCheckBox1);
        jCheckBox1.setBounds(150, 10, 30, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 14));
        jLabel9.setForeground(new Color(59, 59, 59));
        jLabel9.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel9.setText("MON");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel9.setIconTextGap(1);
        jLabel9.setVerticalTextPosition(SwingConstants.TOP);
        jPanel2.add(jLabel9);
        jLabel9.setBounds(40, 13, 140, 20);

        jCheckBox2.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 14));
        // Ticked before any listener is attached, so this starting state fires nothing;
        // createCollapseControl later sets the real state.
        jCheckBox2.setSelected(true);
        jCheckBox2.setText("Break");
        jCheckBox2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox2.setFocusPainted(false);
        jCheckBox2.setHorizontalAlignment(SwingConstants.LEFT);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.RIGHT);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png")));
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png")));
        // A user click fires the item listener at release, before the mouseClicked handler.
        // Toggling with the space bar fires only the item listener, so such a toggle never reaches
        // countBreak.
        jCheckBox2.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jCheckBox2MouseClicked(evt);
            }
        });
        jCheckBox2.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        jPanel2.add(jCheckBox2);
        jCheckBox2.setBounds(580, 13, 80, 20);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 14));
        jLabel5.setText("CUMMULATIVE HOURS");
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jPanel2.add(jLabel5);
        jLabel5.setBounds(380, 13, 180, 20);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 14));
        jLabel1.setForeground(new Color(18, 123, 221));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/pls.png")));
        jLabel1.setText("Add Hours");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jLabel1.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1);
        jLabel1.setBounds(220, 13, 100, 20);

        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setFont(new java.awt.Font("Myriad Pro", Font.PLAIN, 14));
        jLabel18.setForeground(new Color(18, 123, 221));
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/pls.png")));
        jLabel18.setText("Add Hours");
        jLabel18.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel18.setHorizontalTextPosition(SwingConstants.RIGHT);
        jPanel2.add(jLabel18);
        jLabel18.setBounds(220, 13, 100, 20);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg.jpg")));
        jLabel7.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel7.setOpaque(true);
        // Added last, so it paints beneath the header's other components and serves as their
        // background.
        jPanel2.add(jLabel7);
        jLabel7.setBounds(0, 0, 650, 44);

        this.add(jPanel2);
        jPanel2.setBounds(0, 0, 650, 45);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setLayout(null);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13));
        jLabel4.setForeground(Color.white);
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrowRight.jpg")));
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4);
        jLabel4.setBounds(0, 0, 15, 60);

        jLabel11.setFont(new java.awt.Font("Open Sans Semibold", 0, 12));
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jPanel1.add(jLabel11);
        jLabel11.setBounds(229, 0, 74, 60);

        jLabel10.setFont(new java.awt.Font("Open Sans Semibold", 0, 12));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("Break Duration");
        jLabel10.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jPanel1.add(jLabel10);
        jLabel10.setBounds(127, 5, 100, 25);

        jComboBox1.setFont(new java.awt.Font("Open Sans Semibold", 0, 11));
        // Starts on "AM", the first item.
        jComboBox1.setModel(new DefaultComboBoxModel(new String[]{"AM", "PM"}));
        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(110, 110, 110)));
        // A selection change fires twice, once for the old item and once for the new, so the
        // record is rebuilt twice; the second build replaces the first in copyList.
        jComboBox1.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(67, 33, 55, 20);

        jLabel6.setFont(new java.awt.Font("Open Sans Semibold", 0, 12));
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText("Break Start Time");
        jLabel6.setVerticalTextPosition(SwingConstants.TOP);
        jPanel1.add(jLabel6);
        jLabel6.setBounds(15, 5, 110, 25);

        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/paneeldiv.png")));
        jPanel1.add(jLabel17);
        jLabel17.setBounds(227, 0, 2, 60);

        jTextField1.setFont(new java.awt.Font("Open Sans Semibold", 0, 11));
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(110, 110, 110)));
        // Each key release validates the start time and, when it is valid, rebuilds the break
        // record.
        jTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(23, 33, 42, 20);

        jTextField2.setFont(new java.awt.Font("Open Sans Semibold", 0, 11));
        jTextField2.setBorder(BorderFactory.createLineBorder(new Color(110, 110, 110)));
        jTextField2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                jTextField2KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(135, 33, 85, 20);

        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/paneeldiv.png")));
        jPanel1.add(jLabel16);
        jLabel16.setBounds(125, 0, 2, 60);

        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/panelbg.jpg")));
        jPanel1.add(jLabel12);
        // Added last to jPanel1, so it is the background behind the break inputs.
        jLabel12.setBounds(0, 0, 304, 60);

        this.add(jPanel1);
        jPanel1.setBounds(0, 0, 650, 60);
    }

    /**
     * Closes the break editor under the header.
     */
    private void jLabel4MouseClicked(MouseEvent evt) {
        // Only swaps visibility; the Break box stays ticked and the record stays in copyList.
        jPanel2.setVisible(true);
        jPanel1.setVisible(false);

    }

    /**
     * Ticking counts the typed duration and opens the editor; unticking counts 0 and closes it.
     * Billable breaks never touch the totals, and a disabled box runs neither branch. On tick, an
     * empty or non-numeric duration throws NumberFormatException.
     */
    private void jCheckBox2MouseClicked(MouseEvent evt) {
        if (jCheckBox2.isSelected() && jCheckBox2.isEnabled()) {
            if (IsBillableBreak == 0) {
                countBreak(Double.parseDouble(jTextField2.getText().toString()));
            }
            BreakChecked = true;
            jPanel1.setVisible(true);
            jComboBox1.setEnabled(true);
            jTextField1.setEditable(true);
            jTextField2.setEditable(true);
        } else if (jCheckBox2.isEnabled()) {
            if (IsBillableBreak == 0) {
                countBreak(0);
            }
            BreakChecked = false;
            jPanel1.setVisible(false);
            jComboBox1.setEnabled(false);
            jTextField1.setEditable(false);
            jTextField2.setEditable(false);
        }
    }

    /**
     * Counts minutes as this day's break in the static durationBreak, in place of the minutes it
     * counted before, and redraws the static footer labels.
     */
    private void countBreak(double minutes) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        // Example: rows with 30 and 60 minutes give 90; this day changes from 30 to 45, so 90 - 30
        // + 45 = 105 minutes, t = 1.75 hours, and 40 tracked hours show a final total of 38.25.
        durationBreak = durationBreak - countedBreak + minutes;
        countedBreak = minutes;
        double t = durationBreak / 60;
        fhrs.setText(Utility.getLocalizationFilter("FinalTotalHours") + " " + Utility.getLocalizationNumberSetting(nf.format(finalTotalhr - t)));
        bhrs.setText(Utility.getLocalizationFilter("BreakHours") + " " + Utility.getLocalizationNumberSetting(nf.format(t)));
    }

    /**
     * Resets the shared break totals and replaces TimerClass's main panel with the Add Hours
     * screen for this day; the totals are counted again when the week view is built.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        finalTotalhr = 0;
        durationBreak = 0;
        TimerClass.jPanel1.removeAll();
        TimerClass.jPanel1.setBounds(0, 40, 686, 490);
        TimerClass.jPanel1.add(new TimeSheetAddHours(login, timeSheetDataEntity, timesheetModel, userId, timesheetModel.getSendby()).getContentPane());
        TimerClass.jPanel1.repaint();
    }

    private void jTextField2KeyReleased(KeyEvent evt) {
        // An empty field shows a warning and puts back the model's stored duration.
        if (jTextField2.getText().trim().equalsIgnoreCase("")) {

            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("BreakDurationRequired"), Utility.getLocalizationFilter("Warning"), 2);
            jTextField2.setText(timesheetModel.getBreakDuration() + "");
            return;

        }

        String BreakDuration = jTextField2.getText();
        String BreakDuration1 = BreakDuration;
        int len = BreakDuration1.length();
        try {
            // Only an integer passes: "45" goes on, while "4.5" or "4a" clears the field and
            // stops, and the next key release on the empty field warns as above.
            int breakdurationhours = Integer.parseInt(BreakDuration);
            if (BreakDuration1.length() > 2) {

            }

        } catch (NumberFormatException e) {
            jTextField2.setText("");
            return;
        }

        // A valid duration rebuilds this day's break record, so each keystroke replaces the
        // previous one in copyList, and counts in the footer totals.
        if (jCheckBox2.isSelected()) {
            if (IsBillableBreak == 0 && jCheckBox2.isEnabled()) {
                countBreak(Double.parseDouble(BreakDuration));
            }

            for (TempShiftDetailEntity s : selectTimeSheetShiftDetailList) {
                if (s.getBREAKDATE().equalsIgnoreCase(DayofWeek)) {
                    copyList.remove(s);
                }
            }

            // The record is rebuilt the same way as in createCollapseControl, from the start text,
            // AM or PM, and this duration.
            String StartTime = jTextField1.getText();
            String StartTimeAMorPm = jComboBox1.getSelectedItem().toString();
            String[] StratTimeHours = StartTime.split(":");
            String StartTimeHours = "00";
            if(StartTime.split(":").length>0)
            {
            StartTimeHours = StratTimeHours[0];
            }
            String StartTimeMinutes = "00";
            if(StartTime.split(":").length>1)
           {
            StartTimeMinutes = StratTimeHours[1];
           }
            if(StartTimeHours.equalsIgnoreCase("")){
             StartTimeHours="00";
            }
            int startHours = Integer.parseInt(StartTimeHours);

            if (StartTimeAMorPm.equalsIgnoreCase("PM") && startHours < 12) {
                startHours = startHours + 12;
            }
            if (StartTimeAMorPm.equalsIgnoreCase("AM") && startHours == 12) {
                startHours = 0;
            }

            int startMinutes = Integer.parseInt(StartTimeMinutes);
            int StartTimeSeconds = (startHours * 3600) + (startMinutes * 60);

            String StopTime = jTextField2.getText();
            int stopTime = Integer.parseInt(StopTime);

            stopTime = StartTimeSeconds + (stopTime * 60);
            double TrackedHourss = Double.parseDouble(cumulativeHours);
            double NonWorkinghourss = Double.parseDouble(nonWorkingDays);
            double hourss = TrackedHourss - NonWorkinghourss;
            tempShiftDetailEntity = new TempShiftDetailEntity();

            tempShiftDetailEntity.setBREAK_SHIFT_ID(shiftId);
            tempShiftDetailEntity.setBREAK_BILLABLE(IsBillableBreak);

            tempShiftDetailEntity.setBREAK_NAME(BreakName);
            tempShiftDetailEntity.setBREAKDATE(DayofWeek);
            tempShiftDetailEntity.setBREAK_START_TIME(StartTimeSeconds + "");
            tempShiftDetailEntity.setBREAK_STOP_TIME(stopTime + "");
            tempShiftDetailEntity.setCummulativeHours(hourss + "");
            if (jCheckBox2.isSelected()) {
                tempShiftDetailEntity.setBreakChecked(1);
            } else {
                tempShiftDetailEntity.setBreakChecked(0);
            }
            selectTimeSheetShiftDetailList.add(tempShiftDetailEntity);
            copyList.add(tempShiftDetailEntity);

        } else {
            // With the box unticked, the row's last record leaves both collections; durationBreak
            // is not changed here.
            selectTimeSheetShiftDetailList.remove(tempShiftDetailEntity);
            copyList.remove(tempShiftDetailEntity);
        }
    }

    /**
     * Keeps the shared collections in line with the box: ticking rebuilds this day's record from
     * the current inputs, and unticking removes the last one. It runs for user toggles and for
     * calls to setSelected in code that change the state.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        // The source is this row's own box, so the field keeps the same object.
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            // Item is selected
            for (TempShiftDetailEntity s : selectTimeSheetShiftDetailList) {
                if (s.getBREAKDATE().equalsIgnoreCase(DayofWeek)) {
                    copyList.remove(s);
                }
            }

            String StartTime = jTextField1.getText();
            String StartTimeAMorPm = jComboBox1.getSelectedItem().toString();
            String[] StratTimeHours = StartTime.split(":");
            String StartTimeHours = "00";
            
            if(StartTime.split(":").length>0){
            StartTimeHours = StratTimeHours[0];
            }
            String StartTimeMinutes = "00";
            if(StartTime.split(":").length>1){
            
            StartTimeMinutes = StratTimeHours[1];
            }
            if(StartTimeHours.equalsIgnoreCase("")){
             StartTimeHours="00";
            }
            int startHours = Integer.parseInt(StartTimeHours);

            if (StartTimeAMorPm.equalsIgnoreCase("PM") && startHours < 12) {
                startHours = startHours + 12;
            }
            if (StartTimeAMorPm.equalsIgnoreCase("AM") && startHours == 12) {
                startHours = 0;
            }

            int startMinutes = Integer.parseInt(StartTimeMinutes);
            int StartTimeSeconds = (startHours * 3600) + (startMinutes * 60);

            // The duration text must be an integer here too; an empty or non-integer value throws
            // NumberFormatException.
            String StopTime = jTextField2.getText();
            int stopTime = Integer.parseInt(StopTime);

            stopTime = StartTimeSeconds + (stopTime * 60);
            double TrackedHourss = Double.parseDouble(cumulativeHours);
            double NonWorkinghourss = Double.parseDouble(nonWorkingDays);
            double hourss = TrackedHourss - NonWorkinghourss;
            tempShiftDetailEntity = new TempShiftDetailEntity();

            tempShiftDetailEntity.setBREAK_SHIFT_ID(shiftId);
            tempShiftDetailEntity.setBREAK_BILLABLE(IsBillableBreak);

            tempShiftDetailEntity.setBREAK_NAME(BreakName);
            tempShiftDetailEntity.setBREAKDATE(DayofWeek);
            tempShiftDetailEntity.setBREAK_START_TIME(StartTimeSeconds + "");
            tempShiftDetailEntity.setBREAK_STOP_TIME(stopTime + "");
            tempShiftDetailEntity.setCummulativeHours(hourss + "");
            if (jCheckBox2.isSelected()) {
                tempShiftDetailEntity.setBreakChecked(1);
            } else {
                tempShiftDetailEntity.setBreakChecked(0);
            }
            selectTimeSheetShiftDetailList.add(tempShiftDetailEntity);
            copyList.add(tempShiftDetailEntity);

        } else {
            selectTimeSheetShiftDetailList.remove(tempShiftDetailEntity);
            copyList.remove(tempShiftDetailEntity);
        }
    }

    /**
     * Validates the start time on every key release, leaving the text as typed, so "12", "12:"
     * and "12:3" lead on to "12:30". Hours above 12 are reset to 12. The minute part must be at
     * most two characters and not above 60. Only valid text rebuilds the break record.
     */
    private void jTextField1KeyReleased(KeyEvent evt) {

        String text = jTextField1.getText();
        boolean isNumeric = isNumeric(text);
        if (isNumeric) {
            // Without minutes, as in "9" or "9:", they count as "00". "930" parses as hour 930 and
            // is reset to "12:00".
            String hour =  text.split(":")[0];
            String min = "00";
            if(text.split(":").length>1){
            min =  text.split(":")[1];
            }
            int h = Integer.parseInt(hour);
            int m = Integer.parseInt(min);
            // Hours above 12 reset with the minutes kept: "13:45" becomes "12:45" and "13" becomes
            // "12:00".
            if (h > 12) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EnterValidHours"), Utility.getLocalizationFilter("Warning"), 2);
                jTextField1.setText("12:"+min);
                return;
            }
            // Minutes pass up to 60 with at most two characters: "9:60" passes, while "9:75" and
            // "9:005" reset to "9:00".
            if (m <= 60 && min.length()<=2) {

            } else {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EnterValidMinutes"), Utility.getLocalizationFilter("Warning"), 2);
                jTextField1.setText(hour+":00");
                return;
            }
            
            // While the box is ticked, a valid time rebuilds this day's record, as the duration
            // handler does.
            if (jCheckBox2.isSelected()) {

                for (TempShiftDetailEntity s : selectTimeSheetShiftDetailList) {
                    if (s.getBREAKDATE().equalsIgnoreCase(DayofWeek)) {
                        copyList.remove(s);
                    }
                }

                String StartTime = jTextField1.getText();
                String StartTimeAMorPm = jComboBox1.getSelectedItem().toString();
                String[] StratTimeHours = StartTime.split(":");
                String StartTimeHours =  "00";
                
                if(StartTime.split(":").length>0){
                StartTimeHours = StratTimeHours[0];
                }
                String StartTimeMinutes =  "00";
                if(StartTime.split(":").length>1){
                StartTimeMinutes = StratTimeHours[1];
                }
                if(StartTimeHours.equalsIgnoreCase("")){
             StartTimeHours="00";
            }
                int startHours = Integer.parseInt(StartTimeHours);

                if (StartTimeAMorPm.equalsIgnoreCase("PM") && startHours < 12) {
                    startHours = startHours + 12;
                }
                if (StartTimeAMorPm.equalsIgnoreCase("AM") && startHours == 12) {
                    startHours = 0;
                }
                int startMinutes = Integer.parseInt(StartTimeMinutes);
                int StartTimeSeconds = (startHours * 3600) + (startMinutes * 60);

                String StopTime = jTextField2.getText();
                int stopTime = Integer.parseInt(StopTime);

                stopTime = StartTimeSeconds + (stopTime * 60);
                double TrackedHourss = Double.parseDouble(cumulativeHours);
                double NonWorkinghourss = Double.parseDouble(nonWorkingDays);
                double hourss = TrackedHourss - NonWorkinghourss;
                tempShiftDetailEntity = new TempShiftDetailEntity();

                tempShiftDetailEntity.setBREAK_SHIFT_ID(shiftId);
                tempShiftDetailEntity.setBREAK_BILLABLE(IsBillableBreak);

                tempShiftDetailEntity.setBREAK_NAME(BreakName);
                tempShiftDetailEntity.setBREAKDATE(DayofWeek);
                tempShiftDetailEntity.setBREAK_START_TIME(StartTimeSeconds + "");
                tempShiftDetailEntity.setBREAK_STOP_TIME(stopTime + "");
                tempShiftDetailEntity.setCummulativeHours(hourss + "");

                selectTimeSheetShiftDetailList.add(tempShiftDetailEntity);
                copyList.add(tempShiftDetailEntity);
            } else {
                selectTimeSheetShiftDetailList.remove(tempShiftDetailEntity);
                copyList.remove(tempShiftDetailEntity);
            }
        } else {
            // Text the pattern rejects, such as ":3" or "9:3a", only shows a warning. An empty
            // field is refilled with "12:00".
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EnterValidTime"), Utility.getLocalizationFilter("Warning"), 2);
            if(jTextField1.getText().length()<1){
            jTextField1.setText("12:00");}
            return;
        }

    }

    /**
     * Accepts an optional sign, digits, and optionally ':' with or without digits after it:
     * "930", "9:30", "9:" and "-1" pass, while ":3" and "" fail. A null argument throws.
     */
    public static boolean isNumeric(String string) {

        boolean numeric = false;

        if (string.matches("^[-+]?\\d+(\\:\\d*)?$")) {
            numeric = true;
        }

        return numeric;
    }

    /**
     * Switching between AM and PM rebuilds the record with the new start: 9:00 AM gives 32400
     * seconds and 9:00 PM gives 21 * 3600 = 75600.
     */
    private void jComboBox1ItemStateChanged(ItemEvent evt) {
        if (jCheckBox2.isSelected()) {

            for (TempShiftDetailEntity s : selectTimeSheetShiftDetailList) {
                if (s.getBREAKDATE().equalsIgnoreCase(DayofWeek)) {
                    copyList.remove(s);
                }
            }

            String StartTime = jTextField1.getText();
            String StartTimeAMorPm = jComboBox1.getSelectedItem().toString();
            String[] StratTimeHours = StartTime.split(":");
            String StartTimeHours =  "00";
            
            if(StartTime.split(":").length>0){
            StartTimeHours = StratTimeHours[0];
            }
            String StartTimeMinutes =  "00";
            if(StartTime.split(":").length>1){
            StartTimeMinutes = StratTimeHours[1];
            }
            if(StartTimeHours.equalsIgnoreCase("")){
             StartTimeHours="00";
            }
            int startHours = Integer.parseInt(StartTimeHours);

            if (StartTimeAMorPm.equalsIgnoreCase("PM") && startHours < 12) {
                startHours = startHours + 12;
            }
            if (StartTimeAMorPm.equalsIgnoreCase("AM") && startHours == 12) {
                startHours = 0;
            }

            int startMinutes = Integer.parseInt(StartTimeMinutes);
            int StartTimeSeconds = (startHours * 3600) + (startMinutes * 60);

            String StopTime = jTextField2.getText();
            int stopTime = Integer.parseInt(StopTime);

            stopTime = StartTimeSeconds + (stopTime * 60);
            double TrackedHourss = Double.parseDouble(cumulativeHours);
            double NonWorkinghourss = Double.parseDouble(nonWorkingDays);
            double hourss = TrackedHourss - NonWorkinghourss;
            tempShiftDetailEntity = new TempShiftDetailEntity();

            tempShiftDetailEntity.setBREAK_SHIFT_ID(shiftId);
            tempShiftDetailEntity.setBREAK_BILLABLE(IsBillableBreak);

            tempShiftDetailEntity.setBREAK_NAME(BreakName);
            tempShiftDetailEntity.setBREAKDATE(DayofWeek);
            tempShiftDetailEntity.setBREAK_START_TIME(StartTimeSeconds + "");
            tempShiftDetailEntity.setBREAK_STOP_TIME(stopTime + "");
            tempShiftDetailEntity.setCummulativeHours(hourss + "");

            selectTimeSheetShiftDetailList.add(tempShiftDetailEntity);
            copyList.add(tempShiftDetailEntity);
        } else {
            selectTimeSheetShiftDetailList.remove(tempShiftDetailEntity);
            copyList.remove(tempShiftDetailEntity);
        }
    }
}
