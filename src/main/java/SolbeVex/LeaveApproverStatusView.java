/*
 * Shows a small, dark, always-on-top dialog with localized captions for an approver's group name,
 * status and users beside value labels. The constructor stores the entity and login and registers
 * the instance in Utility.leaveApproverStatusView. It then builds the form, swaps the caption
 * texts for localized ones and loads the window icon. Losing focus disposes whichever dialog that
 * Utility field points to, so the dialog closes as soon as it loses focus.
 */
package SolbeVex;

import SyraTor.LeaveEntity;

import java.awt.Image;

import javax.imageio.ImageIO;

import telnerel.LoginNew;
import telnerel.StartEnty;
import telnerel.Utility;

public class LeaveApproverStatusView extends javax.swing.JDialog {

    LeaveEntity leaveEntity;
    /**
     * Flag that is only set and read through the accessor pair around it.
     */
    private boolean isCustomDialogOpen;

    public void setIsCustomDialogOpen(boolean isCustomDialogOpen) {
        this.isCustomDialogOpen = isCustomDialogOpen;
    }
    LoginNew login;

    public boolean isIsCustomDialogOpen() {
        return isCustomDialogOpen;
    }

    /**
     * Creates new form LeaveApproverStatusView
     */
    public LeaveApproverStatusView(LeaveEntity leaveEntity, LoginNew ln) {
        this.leaveEntity = leaveEntity;
        login = ln;
        // Registered before the form is built. formFocusLost closes the dialog through this field,
        // so when several exist, the most recently constructed one is disposed.
        Utility.leaveApproverStatusView = this;
        initComponents();
        
        // Localized captions replace the design-time text, and each tooltip is that text with
        // every colon removed, so a caption such as "Status:" gives the tooltip "Status".
        jLabel2.setText(Utility.getLocalizationFilter("ApprovalGroupNameTitle"));
        jLabel2.setToolTipText(Utility.getLocalizationFilter("ApprovalGroupNameTitle").replace(":", ""));
        
        
        jLabel3.setText(Utility.getLocalizationFilter("Status"));
        jLabel3.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
        
        
        jLabel4.setText(Utility.getLocalizationFilter("Users"));
        jLabel4.setToolTipText(Utility.getLocalizationFilter("Users").replace(":", ""));

        // Loads favicon.PNG relative to StartEnty's package; any failure, including a missing
        // resource, is swallowed and the default window icon stays.
        try {
            java.net.URL imageUrl = StartEnty.class.getResource("favicon.PNG");

            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);

        } catch (Exception e) {
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // The dialog has a fixed 320 x 130 minimum size, cannot be resized and stays above other
        // windows.
        setTitle("Approver Status");
        setAlwaysOnTop(true);
        setMinimumSize(new java.awt.Dimension(320, 130));
        setResizable(false);
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        // Null layout: every label is placed with absolute bounds.
        getContentPane().setLayout(null);

        jLabel2.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Approval Group Name :");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 10, 150, 20);

        jLabel3.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Status:");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 40, 140, 20);

        jLabel4.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Users :");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 70, 140, 20);

        // Value labels sit at x = 170, to the right of each caption; this class never sets their
        // text.
        jLabel5.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(jLabel5);
        jLabel5.setBounds(170, 10, 140, 20);

        jLabel6.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(jLabel6);
        jLabel6.setBounds(170, 40, 140, 20);

        jLabel7.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(jLabel7);
        jLabel7.setBounds(170, 70, 140, 20);

        // Three opaque labels form the background: jLabel18 is the left caption column, jLabel19
        // the 300 x 110 inner card and jLabel1 the full 330 x 130 frame. Swing paints later-added
        // children beneath earlier ones, so these sit behind the text labels, and jLabel18 covers
        // the left part of jLabel19.
        jLabel18.setBackground(new java.awt.Color(46, 51, 57));
        jLabel18.setOpaque(true);
        getContentPane().add(jLabel18);
        jLabel18.setBounds(10, 10, 160, 110);

        jLabel19.setBackground(new java.awt.Color(51, 55, 61));
        jLabel19.setOpaque(true);
        getContentPane().add(jLabel19);
        jLabel19.setBounds(10, 10, 300, 110);

        jLabel1.setBackground(new java.awt.Color(37, 41, 47));
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 330, 130);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_formFocusLost
        // Disposes through the static reference rather than this, so it depends on the constructor
        // having registered an instance.
        Utility.leaveApproverStatusView.dispose();
    }//GEN-LAST:event_formFocusLost

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Only selects the Nimbus look and feel if it is installed, and logs each failure type
            // at SEVERE; the dialog itself is not created here.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(LeaveApproverStatusView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(LeaveApproverStatusView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(LeaveApproverStatusView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(LeaveApproverStatusView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    // End of variables declaration//GEN-END:variables
}
