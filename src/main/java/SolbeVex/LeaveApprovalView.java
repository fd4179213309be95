/*
 * Shows the details of one leave request, read only, in a small dialog that stays on top and
 * cannot be resized. The constructor stores itself in the shared Utility.leaveApprovalView field
 * and calls initComponents to build a null-layout grid of labels. It then swaps the caption texts
 * for localized ones and fills the value labels from the entity, adding HTML tooltips for long
 * text. Because every label is created in initComponents, that call must come before any label is
 * touched. When the dialog loses focus, it disposes whatever view the shared field then points to.
 */
package SolbeVex;

import java.awt.Image;
import java.net.URL;

import telnerel.LoginNew;
import telnerel.StartEnty;
import telnerel.Utility;

public class LeaveApprovalView extends javax.swing.JDialog {

    /**
     * Source of every value shown. It is read only in the constructor, so later changes to the
     * entity do not update the labels.
     */
    LeaveApprovalEntity leaveApprovalEntity;
    private boolean isCustomDialogOpen;
    /**
     * Session data used only to get the logged-in user's date format for the date row.
     */
    LoginNew login;

    public void setIsCustomDialogOpen(boolean isCustomDialogOpen) {
        this.isCustomDialogOpen = isCustomDialogOpen;
    }

    public boolean isIsCustomDialogOpen() {
        return isCustomDialogOpen;
    }
    /**
     * Display copies of the discussion and project values, built by the constructor after trimming
     * and cutting off the final character.
     */
    String PriorDiscussion;
    String CurrentProject;

    public LeaveApprovalView(LeaveApprovalEntity entity, LoginNew ln) {
        leaveApprovalEntity = entity;

        login = ln;
        // Set before the form is built. formFocusLost disposes the dialog through this shared
        // field, so creating another view moves the field to that newer instance.
        Utility.leaveApprovalView = this;
        // Creates every label; the setText calls below would throw a NullPointerException if they
        // ran before it.
        initComponents();
        jLabel2.setText(Utility.getLocalizationFilter("UserNameTitle"));
        // The tooltip is the localized caption with every colon removed, so a caption ending in
        // ':' shows a tooltip without it. The same pattern repeats for each caption below and
        // overrides the English text set in initComponents.
        jLabel2.setToolTipText(Utility.getLocalizationFilter("UserNameTitle").replace(":", ""));
        jLabel3.setText(Utility.getLocalizationFilter("LeavetypeLabel"));
        jLabel3.setToolTipText(Utility.getLocalizationFilter("LeavetypeLabel").replace(":", ""));
        jLabel4.setText(Utility.getLocalizationFilter("Mode"));
        jLabel4.setToolTipText(Utility.getLocalizationFilter("Mode").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("FollowupDate"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("FollowupDate").replace(":", ""));
        jLabel10.setText(Utility.getLocalizationFilter("Reason"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Reason").replace(":", ""));
        jLabel12.setText(Utility.getLocalizationFilter("PriorDiscussion"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("PriorDiscussion").replace(":", ""));
        jLabel13.setText(Utility.getLocalizationFilter("CurrentProject"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("CurrentProject").replace(":", ""));

        jLabel14.setText(Utility.getLocalizationFilter("Status"));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));

        // Both values carry a trailing separator character that is cut off here
        PriorDiscussion = leaveApprovalEntity.getDiscussedWith().trim();
        CurrentProject = leaveApprovalEntity.getCurrentProject().trim();
        // The guard keeps substring from getting a negative end on an empty string. For example, a
        // trimmed "Team A," of length 7 becomes substring(0, 6) = "Team A". A one-character value
        // ends up empty and later shows the dash placeholder.
        if (PriorDiscussion.length() > 0) {
            PriorDiscussion = PriorDiscussion.substring(0, PriorDiscussion.length() - 1);
        }
        if (CurrentProject.length() > 0) {
            CurrentProject = CurrentProject.substring(0, CurrentProject.length() - 1);
        }

        jLabel5.setText(leaveApprovalEntity.getUserName());
        jLabel6.setText(leaveApprovalEntity.getLeaveType());
        jLabel7.setText(leaveApprovalEntity.getMode());
        // The start date is formatted with the logged-in user's date format rather than a fixed
        // pattern.
        jLabel9.setText(Utility.getLocalizationDateFieldSetting(leaveApprovalEntity.getStartDate(), login.getLogin().getDateFormat()));
        jLabel11.setText(leaveApprovalEntity.getReason());

        // An empty value after the cut shows dashes instead of a blank cell.
        if (PriorDiscussion.length() == 0 || PriorDiscussion.equalsIgnoreCase("")) {
            jLabel18.setText("  ----");
        } else {

            jLabel18.setText(PriorDiscussion);
            // Text under 40 characters is used as the tooltip as is. At 40 or more it is wrapped
            // in an HTML paragraph 250 pixels wide so Swing breaks the tooltip into lines instead
            // of one very wide strip.
            if (PriorDiscussion.length() < 40) {
                jLabel18.setToolTipText(PriorDiscussion);
            } else {
                jLabel18.setToolTipText("<html><p width=\"250px\">" + PriorDiscussion + "</p></html>");
            }
        }
        if (CurrentProject.length() == 0 || CurrentProject.equalsIgnoreCase("")) {
            // This placeholder has one leading space, while the discussion placeholder has two.
            jLabel19.setText(" ----");
        } else {

            jLabel19.setText(CurrentProject);
            if (CurrentProject.length() < 40) {
                jLabel19.setToolTipText(CurrentProject);
            } else {
                jLabel19.setToolTipText("<html><p width=\"250px\">" + CurrentProject + "</p></html>");
            }
        }

        jLabel20.setText(leaveApprovalEntity.getStatus());
        // Reason uses the same 40-character rule for its tooltip, but its label text is the raw
        // value with no trimming or cut.
        if (leaveApprovalEntity.getReason().length() < 40) {
            jLabel11.setToolTipText(leaveApprovalEntity.getReason());
        } else {
            jLabel11.setToolTipText("<html><p width=\"250px\">" + leaveApprovalEntity.getReason() + "</p></html>");
        }

        // Any failure to load the window icon, including a missing resource, is caught and
        // ignored, so the dialog still opens with the default icon.
        try {
            URL imageUrl = StartEnty.class.getResource("favicon.PNG");
            Image bugImage = javax.imageio.ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception ex) {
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
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // The title is localized at build time, unlike the captions, which get English text here
        // and are replaced later by the constructor.
        setTitle(Utility.getLocalizationFilter("LeaveDetail"));
        setAlwaysOnTop(true);
        setBackground(new java.awt.Color(37, 41, 47));
        // This zero-size bounds value is replaced by the final setBounds at the end of the method.
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        // The minimum size is a little smaller than the final 330 by 293 bounds, so the window
        // opens at the larger size.
        setMinimumSize(new java.awt.Dimension(320, 265));
        setResizable(false);
        // Losing focus closes the dialog, so it acts like a popup that disappears once the user
        // clicks into another window.
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        // With a null layout, each component's setBounds below gives its absolute pixel position.
        // Rows sit 30 pixels apart starting at y = 5, with captions at x = 20 and values at x =
        // 140.
        getContentPane().setLayout(null);

        // Captions use a 14-point semibold style, and the value labels use a plain 13-point style.
        jLabel2.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel2.setForeground(java.awt.Color.white);
        jLabel2.setText("User :");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 5, 110, 20);

        jLabel3.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setText("Leave Type:");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 35, 100, 20);

        jLabel4.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel4.setForeground(java.awt.Color.white);
        jLabel4.setText("Mode:");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 65, 90, 20);

        jLabel5.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel5.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(140, 5, 170, 20);

        jLabel6.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel6.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel6);
        jLabel6.setBounds(140, 35, 170, 20);

        jLabel7.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel7.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(140, 65, 170, 20);

        jLabel8.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setText("Date:");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(20, 95, 110, 20);

        jLabel9.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel9.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(140, 95, 170, 20);

        jLabel10.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel10.setForeground(java.awt.Color.white);
        jLabel10.setText("Reason:");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(20, 125, 120, 20);

        jLabel11.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(140, 125, 170, 20);

        jLabel12.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel12.setForeground(java.awt.Color.white);
        jLabel12.setText("Prior Discussion:");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(20, 155, 120, 20);

        jLabel13.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setText("Current Project:");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(20, 185, 120, 20);

        jLabel14.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setText("Status:");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(20, 215, 120, 20);

        // The lower three value labels are 150 pixels wide, against 170 for the rows above, so
        // long discussion and project text is clipped sooner and relies on its tooltip.
        jLabel18.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel18.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel18);
        jLabel18.setBounds(140, 155, 150, 20);

        jLabel19.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel19.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel19);
        jLabel19.setBounds(140, 185, 150, 20);

        jLabel20.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel20.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel20);
        jLabel20.setBounds(140, 215, 150, 20);

        // These two value labels get no text anywhere in this class.
        jLabel22.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel22.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel22);
        jLabel22.setBounds(140, 280, 150, 20);

        jLabel23.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel23.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel23);
        jLabel23.setBounds(140, 310, 150, 20);

        // jLabel1 is an opaque full-window label in the dialog's dark background colour. It is
        // added last, so it sits lowest in the container's z-order and is painted behind all the
        // other labels.
        jLabel1.setBackground(new java.awt.Color(37, 41, 47));
        jLabel1.setForeground(java.awt.Color.white);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 330, 300);

        // Final size and position: the top-left screen corner, 330 by 293 pixels.
        setBounds(0, 0, 330, 293);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disposes the view held in the shared Utility field rather than this, which is the same
     * object unless a newer view has been constructed since.
     */
    private void formFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_formFocusLost
        Utility.leaveApprovalView.dispose();

    }//GEN-LAST:event_formFocusLost


    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Only switches the look and feel to Nimbus when it is installed; otherwise the
            // default stays. This method creates no dialog.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of the four look-and-feel exceptions is logged at SEVERE with no message, and
            // the method then returns normally.
            java.util.logging.Logger.getLogger(LeaveApprovalView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(LeaveApprovalView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(LeaveApprovalView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(LeaveApprovalView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
}
