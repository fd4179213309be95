/*
 * Shows one approval group as a card with two caption and value rows: the group name and its
 * users, with captions from Utility.getLocalizationFilter. The constructor builds the labels in
 * initComponents, sets the captions and their colon-free tooltips, then fills the values from the
 * entity when one is given.
 */
package SolbeVex;

import telnerel.LoginNew;
import telnerel.Utility;

public class LeaveApprovalStatus extends javax.swing.JPanel {

    public LoginNew login;
    ApprovalGroupEntity entity;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;


    public LeaveApprovalStatus(LoginNew loginNew, ApprovalGroupEntity entity) {
        login = loginNew;
        this.entity = entity;
        initComponents();
        jLabel5.setText(Utility.getLocalizationFilter("ApprovalGroupNameTitle"));
        jLabel6.setText(Utility.getLocalizationFilter("Users"));
        jLabel5.setToolTipText(Utility.getLocalizationFilter("ApprovalGroupNameTitle").replace(":",""));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Users").replace(":",""));
        // With no entity, the value labels keep their placeholder text "jLabel1" and "jLabel2".
        if(entity != null) {
            jLabel1.setText(entity.getApprovalGroupName());
            // Under 40 characters the name is its own tooltip; from 40 on it is wrapped in a 250
            // px HTML paragraph so the tooltip wraps rather than running wide. The users line
            // below follows the same rule.
            if(entity.getApprovalGroupName().length()< 40)
                jLabel1.setToolTipText(entity.getApprovalGroupName());
            else
                jLabel1.setToolTipText("<html>"+"<p width=\"250px\">"+entity.getApprovalGroupName()+"</p>"+"</html>");
            jLabel2.setText(entity.getUsers());
            if(entity.getUsers().length() < 40)
                jLabel2.setToolTipText(entity.getUsers());
            else
                jLabel2.setToolTipText("<html>"+"<p width=\"250px\">"+entity.getUsers()+"</p>"+"</html>");
        }
    }


    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        // createCompoundBorder with no arguments has no outside or inside border, so it draws
        // nothing.
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        // Null layout: each label is placed by its setBounds call.
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel1.setForeground(java.awt.Color.black);
        jLabel1.setText("jLabel1");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        add(jLabel1);
        // The value starts at x 158, just past the 150 px caption that begins at x 10, and is 120
        // px wide. A longer name is cut off and shown whole only in the tooltip.
        jLabel1.setBounds(158, 5, 120, 20);

        jLabel2.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel2.setForeground(java.awt.Color.black);
        jLabel2.setText("jLabel2");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        add(jLabel2);
        // The users text starts at x 52, just after the 40 px "Users:" caption, and is 210 px
        // wide, so a long list is cut off and shown whole only in the tooltip.
        jLabel2.setBounds(52, 25, 210, 20);

        jLabel5.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel5.setText("Approval Group Name: ");
        add(jLabel5);
        jLabel5.setBounds(10, 5, 150, 20);

        jLabel6.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel6.setText("Users:");
        add(jLabel6);
        jLabel6.setBounds(10, 25, 40, 20);
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

}
