/*
 * Shows one leave history entry in a fixed 650 by 75 px card: leave type, reason and status, each
 * beside a caption from Utility.getLocalizationFilter. The constructor builds the labels first and
 * then fills them from the entity, so initComponents must run before any label is touched.
 */
package SolbeVex;

import telnerel.LoginNew;
import telnerel.Utility;

public class LeaveApprovalHistory extends javax.swing.JPanel {

    public LoginNew login;
    LeaveApprovalHistoryEntity leaveApprovalEntity;
    LeaveApproverStatusView leaveapproverStatusView;
    final String html1 = "<html><body style='width: ";
    final String html2 = "px'>";
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel9;

    public LeaveApprovalHistory(LoginNew loginNew, LeaveApprovalHistoryEntity entity) {
        leaveApprovalEntity = entity;
        login = loginNew;
        initComponents();

        //labels
        jLabel1.setText(Utility.getLocalizationFilter("LeavetypeLabel"));
        // The tooltip is the caption with every colon removed.
        jLabel1.setToolTipText(Utility.getLocalizationFilter("LeavetypeLabel").replace(":", ""));
        jLabel9.setText(Utility.getLocalizationFilter("Reason"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("Reason").replace(":", ""));
        jLabel13.setText(Utility.getLocalizationFilter("Status"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));

        //entity
        jLabel2.setText(leaveApprovalEntity.getLeaveType());
        // Reasons under 40 characters become the tooltip as they are. From 40 on they are wrapped
        // in an HTML paragraph 250 px wide so the tooltip breaks into lines. A null reason throws
        // here, before the reason label is filled.
        if(leaveApprovalEntity.getLeaveReason().length() < 40)
            jLabel4.setToolTipText(leaveApprovalEntity.getLeaveReason());
        else
            jLabel4.setToolTipText("<html>"+"<p width=\"250px\">"+leaveApprovalEntity.getLeaveReason()+"</p>"+"</html>");
        jLabel4.setText(leaveApprovalEntity.getLeaveReason());
        // Matched case-insensitively, so "leavecancelled" is also shown as the fixed text "Leave
        // Cancelled"; every other status is shown as given.
        if(leaveApprovalEntity.getStatus().equalsIgnoreCase("LeaveCancelled"))
            jLabel5.setText("Leave Cancelled");
        else
            jLabel5.setText(leaveApprovalEntity.getStatus());
        
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 75));
        // Null layout: each label is placed by its setBounds call.
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setText("Leave Type:");
        add(jLabel1);
        jLabel1.setBounds(10, 17, 80, 20);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel2.setText("jLabel2");
        add(jLabel2);
        jLabel2.setBounds(90, 17, 220, 20);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel4.setText("jLabel4");
        add(jLabel4);
        // 540 px wide; a longer reason is cut off with an ellipsis, and the tooltip set in the
        // constructor carries the full text.
        jLabel4.setBounds(90, 47, 540, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel9.setText("Reason:");
        add(jLabel9);
        jLabel9.setBounds(10, 47, 50, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setText("Status:");
        add(jLabel13);
        jLabel13.setBounds(360, 17, 60, 20);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel5.setText("jLabel5");
        add(jLabel5);
        jLabel5.setBounds(410, 17, 230, 20);
    }

}
