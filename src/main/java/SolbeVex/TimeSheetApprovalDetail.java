/*
 * Builds one fixed-size summary card for a single timesheet awaiting approval, with localized
 * captions in two columns beside values taken from a TimesheetApprovalEntity. The constructor
 * first calls initComponents to create and place every label, then replaces the captions with
 * localized text, copies the entity's values into fields, and fills the value labels. Hour values
 * are parsed from strings, formatted to two decimals and passed through the Utility localization
 * helpers, and final hours are tracked hours minus break hours. A label spanning the whole panel
 * sits behind the others and is tinted according to the entity's checkbox and unpaid-hours values.
 */
package SolbeVex;

import java.text.DecimalFormat;

import telnerel.LoginNew;
import telnerel.Utility;

public class TimeSheetApprovalDetail extends javax.swing.JPanel {

    /**
     * Session object whose getLogin().getDateFormat() supplies the pattern used to localize both
     * ends of the week range.
     */
    public LoginNew login;
    TimesheetApprovalEntity timesheetApprovalEntity;
    /**
     * These fields hold copies of the entity's values and are filled only when the entity is
     * non-null; the rendering code below reads WeekDateRange, UserName, TrackHours, BreakDuration,
     * ExpenseAmount, BonusAmount, StatusCode, ShowCheckBox and UnpaidHours from these fields, not
     * from the entity.
     */
    int ApprovalChainId;
    int ApprovalGroupId;
    int ApprovalRuleId;
    int ApproverOrder;
    String BonusAmount;
    String BreakDuration;
    int CommentsCount;
    String ExpenseAmount;
    int FirstPendingApproverOrder;
    int ShowCheckBox;
    String StatusCode;
    int TotalRecords;
    String TrackHours;
    int UnpaidHours;
    int UseSequence;
    String UserName;
    String WeekDateRange;
    int CreatedBy;
    /**
     * Opening and closing fragments of an HTML wrapper; Swing renders a JLabel as HTML when its
     * text starts with <html>, and the body width lets the text wrap within that many pixels.
     */
    final String html1 = "<html><body style='width: ";
    final String html2 = "px'>";

    /**
     * initComponents must run first because every setText call below needs the labels to exist;
     * the default captions it sets are then overwritten with localized strings.
     */
    public TimeSheetApprovalDetail(LoginNew login, TimesheetApprovalEntity timesheetApprovalEntity) {
        this.login = login;
        this.timesheetApprovalEntity = timesheetApprovalEntity;
        initComponents();
        // Each caption gets the localized string as its text and the same string with every colon
        // removed as its tooltip, so a caption such as 'Status:' gets the tooltip 'Status'.
        jLabel2.setText(Utility.getLocalizationFilter("TimesheetPeriod"));
        jLabel2.setToolTipText(Utility.getLocalizationFilter("TimesheetPeriod").replace(":", ""));
        jLabel3.setText(Utility.getLocalizationFilter("UserNameTitle"));
        jLabel3.setToolTipText(Utility.getLocalizationFilter("UserNameTitle").replace(":", ""));
        jLabel4.setText(Utility.getLocalizationFilter("TrackedHours"));
        jLabel4.setToolTipText(Utility.getLocalizationFilter("TrackedHours").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("BreakHours"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("BreakHours").replace(":", ""));
        jLabel12.setText(Utility.getLocalizationFilter("FinalTrackedHours"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("FinalTrackedHours").replace(":", ""));
        jLabel13.setText(Utility.getLocalizationFilter("PerDiem"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("PerDiem").replace(":", ""));
        jLabel14.setText(Utility.getLocalizationFilter("BonusAmount"));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("BonusAmount").replace(":", ""));
        jLabel15.setText(Utility.getLocalizationFilter("Status"));
        jLabel15.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));

        // The fields are copied only from a non-null entity; otherwise they keep their defaults of
        // zero for ints and null for Strings.
        if (null != timesheetApprovalEntity) {
            ApprovalChainId = timesheetApprovalEntity.getApprovalChainId();
            ApprovalGroupId = timesheetApprovalEntity.getApprovalGroupId();
            ApprovalRuleId = timesheetApprovalEntity.getApprovalRuleId();
            ApproverOrder = timesheetApprovalEntity.getApproverOrder();
            BonusAmount = timesheetApprovalEntity.getBonusAmount();
            BreakDuration = timesheetApprovalEntity.getBreakDuration();
            CommentsCount = timesheetApprovalEntity.getCommentsCount();
            ExpenseAmount = timesheetApprovalEntity.getExpenseAmount();
            FirstPendingApproverOrder = timesheetApprovalEntity.getFirstPendingApproverOrder();
            ShowCheckBox = timesheetApprovalEntity.getShowCheckBox();
            StatusCode = timesheetApprovalEntity.getStatusCode();
            TotalRecords = timesheetApprovalEntity.getTotalRecords();
            TrackHours = timesheetApprovalEntity.getTrackHours();
            UnpaidHours = timesheetApprovalEntity.getUnpaidHours();
            UseSequence = timesheetApprovalEntity.getUseSequence();
            UserName = timesheetApprovalEntity.getUserName();
            WeekDateRange = timesheetApprovalEntity.getWeekDateRange();
            CreatedBy = timesheetApprovalEntity.getCreatedBy();
        }

        // The range is split on the literal text 'to', so a value shaped like 'A to B' gives 'A '
        // and ' B'; only indexes 0 and 1 are read, each is localized with the session's date
        // format, and the two are rejoined with ' to '.
        String[] stringWeekDate = WeekDateRange.split("to");
        String startDate = Utility.getLocalizationDateFieldSetting(stringWeekDate[0], login.getLogin().getDateFormat());
        String endDate = Utility.getLocalizationDateFieldSetting(stringWeekDate[1], login.getLogin().getDateFormat());
        WeekDateRange = startDate + " to " + endDate;
        // Puts the range inside an HTML body 100 pixels wide, i.e. html1, then 100, then html2,
        // then the range, so the label can break the text over several lines inside its 170-pixel
        // slot.
        jLabel5.setText(html1 + 100 + html2 + WeekDateRange);
        jLabel6.setText(UserName);
        // Tracked hours are shown from the raw entity string, while the break and final values
        // below are first normalized to two decimals.
        jLabel7.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(TrackHours)));
        // Background rule: ShowCheckBox equal to 0 gets one tint; otherwise a positive UnpaidHours
        // gets a second tint; in every other case jLabel1 stays non-opaque and the panel's white
        // background shows through.
        if (ShowCheckBox == 0) {
            jLabel1.setBackground(new java.awt.Color(190, 217, 236));
            jLabel1.setOpaque(true);
        } else if (UnpaidHours > 0) {
            jLabel1.setBackground(new java.awt.Color(239, 206, 180));
            jLabel1.setOpaque(true);
        }
        // The pattern '#0.00' keeps at least one integer digit and exactly two decimals, so 0.5
        // becomes '0.50' and 8.456 becomes '8.46'.
        DecimalFormat nf = new DecimalFormat("#0.00");
        double trackedHour = Double.parseDouble(TrackHours);
        String trackHour = nf.format(trackedHour);
        double breakDuration = Double.parseDouble(BreakDuration);
        String breakDurations = nf.format(breakDuration);
        // Final hours are tracked minus break; for example TrackHours '8.5' and BreakDuration
        // '0.75' give 7.75, formatted as '7.75'. Double.parseDouble throws NumberFormatException
        // for a non-numeric string and NullPointerException for null.
        double finalHours = trackedHour - breakDuration;
        String finalTotalHours = nf.format(finalHours);
        jLabel9.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(breakDurations)));
        jLabel18.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(finalTotalHours)));
        // Expense and bonus amounts go through number localization only, without the two-decimal
        // step or the removeCommaOrDotForEditCase call used for the hour values.
        jLabel19.setText(Utility.getLocalizationNumberSetting(ExpenseAmount));
        jLabel20.setText(Utility.getLocalizationNumberSetting(BonusAmount) + "");
        jLabel21.setText(StatusCode);
    }

    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every label is placed in a null layout with explicit bounds, so moving or resizing one
        // means editing its setBounds call.
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 135));
        // With a null layout, the 650x135 preferred size is the only size hint a parent layout
        // receives from this panel.
        setLayout(null);

        // In the left column, captions sit at x=20 (110 wide) and values at x=130; in the right
        // column, captions sit at x=320 and values at x=450. Rows are 30 pixels apart, starting
        // near y=17.
        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel2.setText("Timesheet Period:");
        add(jLabel2);
        jLabel2.setBounds(20, 17, 110, 20);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel5);
        jLabel5.setBounds(130, 15, 170, 20);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel3.setText("User Name:");
        add(jLabel3);
        jLabel3.setBounds(20, 47, 110, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel6);
        jLabel6.setBounds(130, 47, 170, 20);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel4.setText("Tracked Hours:");
        add(jLabel4);
        jLabel4.setBounds(20, 77, 110, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel7);
        jLabel7.setBounds(130, 77, 170, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel8.setText("Break Hours:");
        add(jLabel8);
        jLabel8.setBounds(20, 107, 110, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel9);
        jLabel9.setBounds(130, 107, 160, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setText("Final Tracked Hours:");
        add(jLabel12);
        jLabel12.setBounds(320, 17, 120, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel18);
        jLabel18.setBounds(450, 17, 160, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setText("Per Diem:");
        add(jLabel13);
        jLabel13.setBounds(320, 47, 120, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel19);
        jLabel19.setBounds(450, 47, 160, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel14.setText("Bonus Amount:");
        add(jLabel14);
        jLabel14.setBounds(320, 77, 120, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel20);
        jLabel20.setBounds(450, 77, 160, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel15.setText("Status:");
        add(jLabel15);
        jLabel15.setBounds(320, 107, 120, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel21);
        jLabel21.setBounds(450, 107, 160, 20);

        // jLabel1 is added last, so it has the highest index and Swing paints it beneath every
        // other label; its 650x140 bounds cover the whole panel, which makes it the backdrop the
        // constructor may tint.
        jLabel1.setText(" ");
        jLabel1.setToolTipText("");
        add(jLabel1);
        jLabel1.setBounds(0, 0, 650, 140);
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
}
