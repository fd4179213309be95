/*
 * Shows one approval group as a fixed 686x70 row, with the localized captions
 * "ApprovalGroupNameTitle" and "Users" on the left and the group name and users text from the
 * entity on the right. The constructor sets the values once, after initComponents. With a null
 * entity the two value labels keep their design-time placeholder text. Long values get an HTML
 * tooltip that wraps at 250 pixels.
 */
package SolbeVex;

import telnerel.LoginNew;
import telnerel.Utility;

public class ApprovalStatus extends javax.swing.JPanel { //GEN-BEGIN:variables
    // Variables declaration - do not modify
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
// End of variables declaration//GEN-END:variables

    ApprovalGroupEntity entity;
    public LoginNew login;

    /**
     * Captions are localized after initComponents so they replace the design-time text. Their
     * tooltips are the same strings with every colon removed.
     */
    public ApprovalStatus(LoginNew loginNew, ApprovalGroupEntity entity) {
        this.login = loginNew;
        this.entity = entity;
        initComponents();
        jLabel5.setText(Utility.getLocalizationFilter("ApprovalGroupNameTitle"));
        jLabel6.setText(Utility.getLocalizationFilter("Users"));
        jLabel5.setToolTipText(Utility.getLocalizationFilter("ApprovalGroupNameTitle").replace(":", ""));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Users").replace(":", ""));

        if (entity != null) {
            jLabel1.setText(entity.getApprovalGroupName());
            // Names under 40 characters get a plain tooltip. Longer names are wrapped in an HTML
            // paragraph so the tooltip breaks into lines instead of one wide strip.
            if (entity.getApprovalGroupName().length() < 40) {
                jLabel1.setToolTipText(entity.getApprovalGroupName());
            } else {
                jLabel1.setToolTipText("<html><p width=\"250px\">" + entity.getApprovalGroupName() + "</p></html>");
            }
            String user = entity.getUsers().trim();
            // Removes the last character after trimming, e.g. "Ann, Bob," becomes "Ann, Bob". The
            // trimmed string stays empty when it is already empty.
            user = user.substring(0, Math.max(0, user.length() - 1));
            jLabel2.setText(user);
            // The length is measured on the untrimmed users string, and the long-form tooltip
            // shows that original string, including the last character that the label text drops.
            if (entity.getUsers().length() < 40) {
                jLabel2.setToolTipText(user);
            } else {
                jLabel2.setToolTipText("<html><p width=\"250px\">" + entity.getUsers() + "</p></html>");
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Captions sit at x = 10 and values at x = 170, with the name row at y = 5 and the users
        // row at y = 35, each 30 pixels tall.
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        setMinimumSize(new java.awt.Dimension(686, 70));
        setPreferredSize(new java.awt.Dimension(686, 70));
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(90, 90, 90));
        jLabel1.setText("jLabel1");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        add(jLabel1);
        jLabel1.setBounds(170, 5, 300, 30);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(90, 90, 90));
        jLabel2.setText("jLabel2");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        add(jLabel2);
        jLabel2.setBounds(170, 35, 300, 30);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setText("Approval Group Name: ");
        add(jLabel5);
        jLabel5.setBounds(10, 5, 150, 30);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("Users:");
        add(jLabel6);
        jLabel6.setBounds(10, 35, 150, 30);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
    }//GEN-LAST:event_jLabel1MouseClicked

}
