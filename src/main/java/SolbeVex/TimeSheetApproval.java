/*
 * Builds one fixed-layout Swing row that shows a single timesheet awaiting approval. The
 * constructor first lets initComponents create and place every label with English placeholder
 * text. It then swaps in localized captions, copies the entity's values into fields and formats
 * them into the value labels. Period dates are rewritten in the logged-in user's date format, and
 * break and final hours are computed and rounded to two decimals before localization. The row's
 * background tint depends on the entity's check-box and unpaid-hour flags.
 */
package SolbeVex;

import java.awt.Color;
import java.text.DecimalFormat;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * One row panel per approval entity. Its fields hold a snapshot of the entity's values, taken once
 * in the constructor and read only there.
 */
public class TimeSheetApproval extends javax.swing.JPanel {
    /**
     * Supplies the user's date format used to localize the period start and end dates.
     */
    public LoginNew login;
    TimesheetApprovalEntity approvalEntity;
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
     * html1, a pixel width and html2 are prefixed to label text so the JLabel renders it as HTML
     * and wraps it to that width.
     */
    final String html1 = "<html><body style='width: ";
    final String html2 = "px'>";
    TimeSheetApprovalView timeSheetApprovalView;

    /**
     * The entity must carry a week range containing "to" and numeric tracked and break hour
     * strings, because the parsing below runs unconditionally on those fields.
     */
    public TimeSheetApproval(LoginNew loginNew, TimesheetApprovalEntity approvalEntity) {
        login = loginNew;
        this.approvalEntity = approvalEntity;
        // Must run before any label is touched, since the label fields are null until
        // initComponents creates them.
        initComponents();
        jLabel1.setText(Utility.getLocalizationFilter("TimesheetPeriod"));
        // Captions keep the localized text as is, while tooltips drop any colon so they read as
        // plain titles.
        jLabel1.setToolTipText(Utility.getLocalizationFilter("TimesheetPeriod").replace(":", ""));
        jLabel11.setText(Utility.getLocalizationFilter("UserNameTitle"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("UserNameTitle").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("TrackedHours"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("TrackedHours").replace(":", ""));
        jLabel22.setText(Utility.getLocalizationFilter("View"));
        jLabel22.setToolTipText(Utility.getLocalizationFilter("View"));
        jLabel23.setText(Utility.getLocalizationFilter("View"));
        jLabel23.setToolTipText(Utility.getLocalizationFilter("View"));
        jLabel20.setText(Utility.getLocalizationFilter("CommentCount"));
        jLabel20.setToolTipText(Utility.getLocalizationFilter("CommentCount"));
        jLabel9.setText(Utility.getLocalizationFilter("BreakHours"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("BreakHours").replace(":", ""));
        jLabel10.setText(Utility.getLocalizationFilter("FinalTrackedHours"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("FinalTrackedHours").replace(":", ""));
        jLabel13.setText(Utility.getLocalizationFilter("PerDiem"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("PerDiem").replace(":", ""));
        jLabel14.setText(Utility.getLocalizationFilter("BonusAmount"));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("BonusAmount").replace(":", ""));
        jLabel15.setText(Utility.getLocalizationFilter("Status"));
        jLabel15.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
        // With a null entity every field keeps its default (0 or null) and nothing is copied.
        if (approvalEntity != null) {

            ApprovalChainId = approvalEntity.getApprovalChainId();
            ApprovalGroupId = approvalEntity.getApprovalGroupId();
            ApprovalRuleId = approvalEntity.getApprovalRuleId();
            ApproverOrder = approvalEntity.getApproverOrder();
            BonusAmount = approvalEntity.getBonusAmount();
            BreakDuration = approvalEntity.getBreakDuration();
            CommentsCount = approvalEntity.getCommentsCount();
            ExpenseAmount = approvalEntity.getExpenseAmount();
            FirstPendingApproverOrder = approvalEntity.getFirstPendingApproverOrder();
            ShowCheckBox = approvalEntity.getShowCheckBox();
            StatusCode = approvalEntity.getStatusCode();
            TotalRecords = approvalEntity.getTotalRecords();
            TrackHours = approvalEntity.getTrackHours();
            UnpaidHours = approvalEntity.getUnpaidHours();
            UseSequence = approvalEntity.getUseSequence();
            UserName = approvalEntity.getUserName();
            WeekDateRange = approvalEntity.getWeekDateRange();
            CreatedBy = approvalEntity.getCreatedBy();
        }
        // split takes a regular expression, so "startText to endText" yields "startText " and "
        // endText" with their spaces kept. Only the first two pieces are localized, so a "to"
        // inside a date string would shift the pieces.
        String[] stringWeekDate = WeekDateRange.split("to");
        String startDate = Utility.getLocalizationDateFieldSetting(stringWeekDate[0], login.getLogin().getDateFormat());
        String endDate = Utility.getLocalizationDateFieldSetting(stringWeekDate[1], login.getLogin().getDateFormat());
        WeekDateRange = startDate + " to " + endDate;
        // Wraps the rebuilt range at 100 pixels so it can break onto a second line inside the
        // 130x40 label.
        jLabel2.setText(html1 + "100" + html2 + WeekDateRange);
        jLabel12.setText(UserName);
        // Tracked hours are localized from the raw entity string, not from the two-decimal format
        // used for break and final hours below.
        jLabel3.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(TrackHours)));

        // Replaces the tooltip set earlier, appending the count in parentheses, for example "(3)"
        // when CommentsCount is 3.
        jLabel20.setToolTipText(Utility.getLocalizationFilter("CommentsPlaceHolder") + "(" + String.valueOf(CommentsCount) + ")");
        // The badge label keeps its single-space text when there are no comments, so no "0" is
        // drawn over the comment button.
        if (CommentsCount > 0) {
            jLabel26.setText(String.valueOf(CommentsCount));
        }
        // ShowCheckBox 0 takes priority: the unpaid-hours tint applies only when ShowCheckBox is
        // non-zero and UnpaidHours is above 0; otherwise the backdrop stays white.
        if (ShowCheckBox == 0) {
            jLabel17.setBackground(new Color(190, 217, 236));
        } else if (UnpaidHours > 0) {
            jLabel17.setBackground(new Color(239, 206, 180));
        }
        // Without sequencing any approver qualifies; with UseSequence 1 only the approver whose
        // order equals the first pending order does. For example, ApproverOrder 2 with
        // FirstPendingApproverOrder 1 takes the else branch.
        if (UseSequence == 0 || (UseSequence == 1 && ApproverOrder == FirstPendingApproverOrder)) {
            jLabel22.setVisible(true);
            jLabel23.setVisible(false);
        } else {
            jLabel22.setVisible(false);
            jLabel23.setVisible(true);
            jLabel23.disable();

        }
        jLabel22.setVisible(false);
        jLabel23.setVisible(false);
        // "#0.00" always gives at least one integer digit and exactly two decimals, so 0.5 becomes
        // "0.50".
        DecimalFormat nf = new DecimalFormat("#0.00");
        double trackedHour = Double.parseDouble(TrackHours);
        nf.format(trackedHour);
        double breakDuration = Double.parseDouble(BreakDuration);
        String breakDurations = nf.format(breakDuration);
        // Final hours are tracked minus break, for example 8.5 - 0.75 = 7.75, formatted as "7.75"
        // before localization.
        double finalHours = trackedHour - breakDuration;
        String finalTotalHours = nf.format(finalHours);
        jLabel16.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(breakDurations)));
        jLabel18.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(finalTotalHours)));
        // Expense and bonus amounts are localized straight from the entity strings, without the
        // two-decimal format or the removeCommaOrDotForEditCase step applied to the hour labels.
        jLabel19.setText(Utility.getLocalizationNumberSetting(ExpenseAmount));
        jLabel21.setText("" + Utility.getLocalizationNumberSetting(BonusAmount));
        // The status is shown as the raw code from the entity, with no localization lookup.
        jLabel24.setText(StatusCode);
    }

    /**
     * Creates all labels, sets fonts, placeholder captions and icons, and places each one by
     * absolute pixel bounds. The constructor overwrites the English captions afterwards.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        // With no layout manager each component is positioned only by its setBounds call, so
        // moving one label means editing its coordinates by hand.
        setLayout(null);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel9.setText("Break Hours:");
        add(jLabel9);
        jLabel9.setBounds(330, 10, 110, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel10.setText("Final Tracked Hours:");
        add(jLabel10);
        jLabel10.setBounds(330, 30, 118, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel13.setText("Per Diem:");
        add(jLabel13);
        jLabel13.setBounds(330, 60, 120, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel14.setText("Bonus Amount:");
        add(jLabel14);
        jLabel14.setBounds(330, 80, 120, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel15.setText("Status:");
        add(jLabel15);
        jLabel15.setBounds(330, 110, 120, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel16);
        jLabel16.setBounds(480, 10, 140, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel18);
        jLabel18.setBounds(480, 30, 140, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel19);
        jLabel19.setBounds(480, 60, 140, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel21);
        jLabel21.setBounds(480, 80, 140, 20);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel24);
        jLabel24.setBounds(480, 110, 140, 20);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel1.setText("Timesheet Period:");
        add(jLabel1);
        jLabel1.setBounds(35, 10, 115, 20);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel2.setForeground(new java.awt.Color(87, 183, 0));
        // Placeholder text; the constructor replaces it with the formatted period range.
        jLabel2.setText("jLabel2");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel2);
        jLabel2.setBounds(160, 10, 130, 40);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("jLabel3");
        add(jLabel3);
        jLabel3.setBounds(160, 70, 140, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel8.setText("Tracked Hours:");
        add(jLabel8);
        jLabel8.setBounds(30, 70, 110, 20);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The icon is built from a classpath resource URL, so the image must be packaged under
        // Universal_Images for construction to succeed.
        jLabel22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/view.png"))); // NOI18N
        jLabel22.setText("View");
        jLabel22.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel22.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel22.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel22.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // Only jLabel22 gets a click listener; jLabel23 occupies the same bounds with the same
        // look but reacts to no clicks.
        jLabel22.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel22MouseClicked(evt);
            }
        });
        add(jLabel22);
        jLabel22.setBounds(129, 105, 130, 50);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/view.png"))); // NOI18N
        jLabel23.setText("View");
        jLabel23.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel23.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel23.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel23.setIconTextGap(2);
        jLabel23.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // Shares exact bounds with jLabel22, so which one shows is decided by the constructor's
        // visibility calls.
        add(jLabel23);
        jLabel23.setBounds(129, 105, 130, 50);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel11.setText("User Name:");
        add(jLabel11);
        jLabel11.setBounds(30, 50, 90, 20);

        // Positioned to overlap the top of the comment button at x 0 to 130, acting as a count
        // badge.
        jLabel26.setFont(new java.awt.Font("Open Sans Semibold", 1, 11)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(240, 84, 20));
        jLabel26.setText(" ");
        add(jLabel26);
        jLabel26.setBounds(53, 104, 30, 15);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/comment.png"))); // NOI18N
        jLabel20.setText("Comment");
        jLabel20.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel20.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel20.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel20.setIconTextGap(1);
        jLabel20.setPreferredSize(new java.awt.Dimension(50, 16));
        jLabel20.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        add(jLabel20);
        jLabel20.setBounds(0, 105, 130, 50);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jLabel12.setText("jLabel12");
        add(jLabel12);
        jLabel12.setBounds(160, 50, 140, 20);

        // Added last and sized 650x155 to cover the whole panel; with a null layout earlier-added
        // children paint above later ones, so this label is the opaque backdrop whose colour the
        // constructor tints.
        jLabel17.setBackground(new java.awt.Color(255, 255, 255));
        jLabel17.setOpaque(true);
        add(jLabel17);
        jLabel17.setBounds(0, 0, 650, 155);
    }

    private void jLabel22MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Clicking the comment button disposes the approval list window held in Utility's shared
     * field.
     */
    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.timeSheetApprovalList.dispose();
    }
    // Variables declaration - do not modify
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    /**
     * Full-panel backdrop; setOpaque(true) in initComponents is what makes its background colour
     * visible.
     */
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration
}
