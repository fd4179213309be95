/*
 * A Swing panel that shows leave figures in one of two fixed layouts stacked at the same spot, and
 * each constructor picks one. The first constructor fills a bold summary strip of overall totals.
 * The second fills a row for a single leave type from a LeaveSummaryEntity. Both call
 * initComponents first to build every label, then replace the captions with localized text from
 * Utility.getLocalizationFilter, hide the unused layout, and write the numbers using two decimals.
 */
package SolbeVex;

import java.text.DecimalFormat;

import javax.swing.JPanel;

import telnerel.LoginNew;
import telnerel.Utility;

public class LeaveApprovalSummary extends JPanel {

    /**
     * Stored by the entity constructor only; the totals constructor leaves it null.
     */
    public LoginNew login;
    /**
     * Source of the per-type row; it is dereferenced straight away in the second constructor, so
     * it must be non-null there.
     */
    LeaveSummaryEntity leaveApprovalEntity;
    LeaveApproverStatusView leaveapproverStatusView;
    final String html1 = "<html><body style='width: ";
    final String html2 = "px'>";
    /**
     * Always prints at least one integer digit and exactly two decimals, for example 2.5 becomes
     * "2.50", 0 becomes "0.00" and -3 becomes "-3.00".
     */
    DecimalFormat nf = new DecimalFormat("#0.00");

    /**
     * Builds the totals view from four plain numbers. No entity or login is kept, so those fields
     * stay null for this instance.
     */
    public LeaveApprovalSummary(double totalLeaveAllowed, double totalPendingForApproval, double totalLeaveTaken, double totalBonus) {
        initComponents();
        this.jLabel8.setText(Utility.getLocalizationFilter("LeaveAllowed"));
        // The tooltip is the localized caption with every colon removed, so "Leave(s) Allowed:"
        // becomes "Leave(s) Allowed".
        this.jLabel8.setToolTipText(Utility.getLocalizationFilter("LeaveAllowed").replace(":", ""));
        this.jLabel10.setText(Utility.getLocalizationFilter("Bonus"));
        this.jLabel10.setToolTipText(Utility.getLocalizationFilter("Bonus").replace(":", ""));
        this.jLabel16.setText(Utility.getLocalizationFilter("PendingForApproval"));
        this.jLabel16.setToolTipText(Utility.getLocalizationFilter("PendingForApproval").replace(":", ""));
        this.jLabel15.setText(Utility.getLocalizationFilter("LeaveTaken"));
        this.jLabel15.setToolTipText(Utility.getLocalizationFilter("LeaveTaken").replace(":", ""));
        this.jLabel1.setText(Utility.getLocalizationFilter("LeavetypeLabel"));
        this.jLabel1.setToolTipText(Utility.getLocalizationFilter("LeavetypeLabel").replace(":", ""));
        this.jLabel6.setText(Utility.getLocalizationFilter("LeaveAllowed"));
        this.jLabel6.setToolTipText(Utility.getLocalizationFilter("LeaveAllowed").replace(":", ""));
        this.jLabel9.setText(Utility.getLocalizationFilter("Bonus"));
        this.jLabel9.setToolTipText(Utility.getLocalizationFilter("Bonus").replace(":", ""));
        this.jLabel13.setText(Utility.getLocalizationFilter("PendingForApproval"));
        this.jLabel13.setToolTipText(Utility.getLocalizationFilter("PendingForApproval").replace(":", ""));
        this.jLabel14.setText(Utility.getLocalizationFilter("LeaveTaken"));
        this.jLabel14.setToolTipText(Utility.getLocalizationFilter("LeaveTaken").replace(":", ""));
        // Both sub-panels sit at (0,0) in a null layout and overlap, so only one must be visible;
        // this view shows the totals strip.
        jPanel1.setVisible(false);
        jPanel2.setVisible(true);
        // Argument order matters here: the parameters run allowed, pending, taken, bonus, but the
        // labels are filled allowed, bonus, pending, taken.
        jLabel17.setText(nf.format(totalLeaveAllowed));
        jLabel11.setText(nf.format(totalBonus));
        jLabel18.setText(nf.format(totalPendingForApproval));
        jLabel19.setText(nf.format(totalLeaveTaken));
    }

    /**
     * Builds the row for one leave type. The entity and login are assigned before initComponents,
     * and only the entity is read here.
     */
    public LeaveApprovalSummary(LoginNew loginNew, LeaveSummaryEntity entity) {
        this.leaveApprovalEntity = entity;
        this.login = loginNew;
        initComponents();
        this.jLabel8.setText(Utility.getLocalizationFilter("LeaveAllowed"));
        // Unlike the totals constructor, these tooltips keep the caption exactly as localized,
        // colon included.
        this.jLabel8.setToolTipText(Utility.getLocalizationFilter("LeaveAllowed"));
        this.jLabel10.setText(Utility.getLocalizationFilter("Bonus"));
        this.jLabel10.setToolTipText(Utility.getLocalizationFilter("Bonus"));
        this.jLabel16.setText(Utility.getLocalizationFilter("PendingForApproval"));
        this.jLabel16.setToolTipText(Utility.getLocalizationFilter("PendingForApproval"));
        this.jLabel15.setText(Utility.getLocalizationFilter("LeaveTaken"));
        this.jLabel15.setToolTipText(Utility.getLocalizationFilter("LeaveTaken"));
        this.jLabel1.setText(Utility.getLocalizationFilter("LeavetypeLabel"));
        this.jLabel1.setToolTipText(Utility.getLocalizationFilter("LeavetypeLabel"));
        this.jLabel6.setText(Utility.getLocalizationFilter("LeaveAllowed"));
        this.jLabel6.setToolTipText(Utility.getLocalizationFilter("LeaveAllowed"));
        this.jLabel9.setText(Utility.getLocalizationFilter("Bonus"));
        this.jLabel9.setToolTipText(Utility.getLocalizationFilter("Bonus"));
        this.jLabel13.setText(Utility.getLocalizationFilter("PendingForApproval"));
        this.jLabel13.setToolTipText(Utility.getLocalizationFilter("PendingForApproval"));
        this.jLabel14.setText(Utility.getLocalizationFilter("LeaveTaken"));
        this.jLabel14.setToolTipText(Utility.getLocalizationFilter("LeaveTaken"));
        // The opposite of the totals view: the strip is hidden and the per-type row is shown.
        jPanel2.setVisible(false);
        jPanel1.setVisible(true);
        // Each entity amount goes through the same two-decimal format, so a balance of 10 is shown
        // as "10.00".
        String totalleave = nf.format(leaveApprovalEntity.getTotalLeaves());
        String Bonus = nf.format(leaveApprovalEntity.getBonusLeavesBalance());
        String PendingLeave = nf.format(leaveApprovalEntity.getPendingLeaves());
        String LeaveTaken = nf.format(leaveApprovalEntity.getLeavesTaken());
        // The leave type name is shown as returned, without formatting. It takes the hand cursor
        // set in initComponents, but no click handler is attached in this class.
        jLabel2.setText(leaveApprovalEntity.getLeaveTypeName());
        jLabel12.setText(totalleave);
        jLabel4.setText(Bonus);
        jLabel5.setText(PendingLeave);
        jLabel7.setText(LeaveTaken);
    }

    /**
     * Creates every label on both sub-panels with fixed fonts, placeholder text and absolute
     * bounds. Both constructors overwrite the captions and values afterwards, so the placeholder
     * strings here never stay on screen.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        setMaximumSize(new java.awt.Dimension(650, 84));
        // With a null layout, nothing is resized automatically; each child relies on the setBounds
        // call that follows it.
        setLayout(null);

        jPanel2.setBackground(new java.awt.Color(240, 240, 240));
        jPanel2.setBorder(null);
        // The strip is 683 wide by preference but is placed at 670 wide below. The outer panel's
        // maximum width is 650, so the right edge of the strip can be cut off by the container.
        jPanel2.setPreferredSize(new java.awt.Dimension(683, 84));
        jPanel2.setLayout(null);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel8.setText("Leave(s) Allowed:");
        jPanel2.add(jLabel8);
        jLabel8.setBounds(10, 20, 140, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel15.setText("Leave(s) Taken:");
        jPanel2.add(jLabel15);
        jLabel15.setBounds(340, 45, 170, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel16.setText("Pending for approval:");
        jPanel2.add(jLabel16);
        jLabel16.setBounds(340, 20, 170, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setText("Bonus:");
        jPanel2.add(jLabel10);
        jLabel10.setBounds(10, 45, 140, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setText("jLabel17");
        jPanel2.add(jLabel17);
        jLabel17.setBounds(150, 20, 140, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel11.setText("jLabel11");
        jPanel2.add(jLabel11);
        jLabel11.setBounds(150, 45, 140, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setText("jLabel18");
        jPanel2.add(jLabel18);
        jLabel18.setBounds(520, 20, 120, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setText("jLabel5");
        jPanel2.add(jLabel19);
        // The value labels of the strip start at x=520 and are 120 wide, ending at x=640 inside
        // the 670-wide strip.
        jLabel19.setBounds(520, 45, 120, 20);

        add(jPanel2);
        jPanel2.setBounds(0, 0, 670, 84);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(null);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel2.setText("jLabel2");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jPanel1.add(jLabel2);
        jLabel2.setBounds(160, 10, 140, 20);

        // The divider image is loaded from the classpath. If the resource is absent, getResource
        // returns null and building the icon fails while the panel is being built.
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dslisting_divider.jpg"))); // NOI18N
        jPanel1.add(jLabel20);
        // A 1-pixel-high divider at y=78, near the bottom of the 84-high row, separates stacked
        // rows visually.
        jLabel20.setBounds(0, 78, 650, 1);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setText("Pending for approval:");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(350, 10, 140, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setText("jLabel12");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(160, 30, 140, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel9.setText("Bonus:");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 50, 50, 20);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel4.setText("jLabel4");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(160, 50, 140, 20);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setText("Leave Type:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 10, 120, 20);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel5.setText("jLabel5");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(500, 10, 140, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel6.setText("Leave(s) Allowed:");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(10, 30, 130, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel14.setText("Leave(s) Taken:");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(350, 30, 120, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setText("jLabel5");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(500, 30, 140, 20);

        add(jPanel1);
        // Added after the strip and given the same origin, so the two layouts fully overlap; the
        // constructors' setVisible calls decide which one appears.
        jPanel1.setBounds(0, 0, 650, 84);
    }// </editor-fold>
    // Variables declaration - do not modify
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    /**
     * Being static, this field is shared by every instance. Each call to initComponents points it
     * at a new strip, so it always refers to the strip of the most recently built panel.
     */
    public static javax.swing.JPanel jPanel2;
    // End of variables declaration
}
