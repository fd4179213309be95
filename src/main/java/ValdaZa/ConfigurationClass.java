/*
 * Builds a settings screen with a row of four tabs (General, Emails, Manage Ticketing, Manage Doc.
 * Storage) above a content area, and swaps the matching settings pane into that area when a tab is
 * clicked. The constructor lays out the widgets, stores itself in Utility.configurationClass and
 * starts a SwingWorker that creates the four settings objects off the event thread. The worker's
 * done step then localizes the tab titles, shows the General pane and hides the loading animation.
 * Each tab is a pair of labels at the same position, a grey clickable one and a white one marking
 * the selected tab, and the click handlers switch which label of each pair is visible. Every
 * switch needs a network connection, the Configuration/index privilege and a user type of CA.
 */
package ValdaZa;

import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * A panel holding the login and the four settings objects as instance fields, while its labels and
 * panels are static fields shared by the class.
 */
public class ConfigurationClass extends javax.swing.JPanel {
    
    /**
     * The session passed to each settings object and read by every tab handler for the user type
     * check; a null login, or a null result from getLogin(), makes those handlers throw a
     * NullPointerException.
     */
    LoginNew login;
    /**
     * These four settings objects are assigned by LoadClasses.doInBackground on a worker thread;
     * generalSetting is the pane shown first.
     */
    GeneralSetting generalSetting;
    EmailSetting emailSetting;
    ManageTicketing manageTicketing;
    DocSetting docSetting;
      public ConfigurationClass(LoginNew login) {
          this.login = login;
          initComponents();
          // Stores this instance in a static field of Utility, and the handlers below reach the
          // widgets through that reference.
          Utility.configurationClass = this;
          // Starts with General selected: the white General label and the grey Emails label are
          // shown and their partners hidden, while both labels of the Ticketing and Doc. Storage
          // pairs keep the default visible state.
          jLabel5.setVisible(false);
          jLabel3.setVisible(true);
          jLabel2.setVisible(true);
          jLabel6.setVisible(false);
          // The settings panels are built off the event thread. Until doInBackground assigns them,
          // the four setting fields are null, and the tab handlers ignore clicks on their tabs.
          new LoadClasses().execute();
    }
      /**
       * Worker that builds the four settings objects in doInBackground and then finishes the
       * screen on the event thread in done(). A SwingWorker runs only once, so each execute() call
       * needs a new instance.
       */
      public class LoadClasses extends SwingWorker<Void, Void>{
        int i;
        Thread t;
        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                    
                };
            });
            // Constructed in this order on the worker thread; if one constructor throws, the later
            // fields stay null, doInBackground ends, and done() still runs afterwards.
            generalSetting = new GeneralSetting(login);
            emailSetting = new EmailSetting(login);
            manageTicketing = new ManageTicketing(login);
            docSetting = new DocSetting(login);
            t.start();
            return null;
        }
        @Override 
        public void done() {
            // Both labels of each tab pair get the same localized title, so the text stays the
            // same when the handlers swap which label is visible.
            jLabel2.setText(Utility.getLocalizationFilter("General"));
            jLabel5.setText(Utility.getLocalizationFilter("General"));
            jLabel3.setText(Utility.getLocalizationFilter("Emails"));
            jLabel6.setText(Utility.getLocalizationFilter("Emails"));
            jLabel4.setText(Utility.getLocalizationFilter("ManageTicketingLabel"));
            jLabel7.setText(Utility.getLocalizationFilter("ManageTicketingLabel"));
            jLabel8.setText(Utility.getLocalizationFilter("ManageDocStorage"));
            jLabel9.setText(Utility.getLocalizationFilter("ManageDocStorage"));
            // removeAll clears jPanel1 before the General pane is added; revalidate and repaint
            // then make the BorderLayout lay out and draw the new child.
            jPanel1.removeAll();
            jPanel1.add(generalSetting.getContentPane());
            jPanel1.repaint();
            jPanel1.revalidate();
            // The loading animation is hidden only after the first pane is in place.
            jLabel10.setVisible(false);
        }
    
    }

    /**
     * Creates every widget and places it by absolute bounds, because both this panel and the tab
     * strip jPanel2 use a null layout. Colour shows state: a grey (163,163,163) label with white
     * text and a hand cursor is a clickable tab, and a white label marks the selected tab.
     */
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        setLayout(null);

        jPanel2.setLayout(null);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("General");
        jLabel2.setOpaque(true);
        jPanel2.add(jLabel2);
        // jLabel2 is the selected General label and has no mouse listener, so General can be
        // chosen only through jLabel5 at the same spot once jLabel5 is shown.
        jLabel2.setBounds(0, 0, 133, 40);

        jLabel3.setBackground(new java.awt.Color(163, 163, 163));
        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("Emails");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setOpaque(true);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel3);
        // Tabs sit at x 0 to 133 (General), 133 to 219 (Emails), 220 to 380 (Manage Ticketing) and
        // 381 to 561 (Doc. Storage), each 40 pixels high; each label pair shares one position, so
        // only visibility decides which style appears.
        jLabel3.setBounds(133, 0, 86, 40);

        jLabel4.setBackground(new java.awt.Color(163, 163, 163));
        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel4.setForeground(java.awt.Color.white);
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Manage Ticketing");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setOpaque(true);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel4);
        jLabel4.setBounds(220, 0, 160, 40);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText("Manage Ticketing");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7);
        jLabel7.setBounds(220, 0, 160, 40);

        jLabel8.setBackground(new java.awt.Color(163, 163, 163));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setText("Manage Doc. Storage");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setOpaque(true);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel8);
        jLabel8.setBounds(381, 0, 180, 40);

        jLabel9.setBackground(new java.awt.Color(255, 255, 255));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setText("Manage Doc. Storage");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel9);
        jLabel9.setBounds(381, 0, 180, 40);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText("Emails");
        jLabel6.setOpaque(true);
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel6);
        jLabel6.setBounds(133, 0, 87, 40);

        jLabel1.setBackground(new java.awt.Color(63, 63, 63));
        jLabel1.setFont(new java.awt.Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel1.setForeground(java.awt.Color.white);
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(321, 44));
        jPanel2.add(jLabel1);
        // A dark filler label from x 547 to 687 closes the 690-wide strip, overlapping the Doc.
        // Storage tabs, which end at 561.
        jLabel1.setBounds(547, 0, 140, 40);

        jLabel5.setBackground(new java.awt.Color(163, 163, 163));
        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel5.setForeground(java.awt.Color.white);
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("General");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.setOpaque(true);
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel5);
        jLabel5.setBounds(0, 0, 132, 40);

        add(jPanel2);
        jPanel2.setBounds(0, 0, 690, 40);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setBorder(null);
        // BorderLayout puts a child added without a constraint in the center, so the settings pane
        // fills the 680 by 480 area that starts at y 50, 10 pixels below the 40-pixel tab strip.
        jPanel1.setLayout(new java.awt.BorderLayout());
        add(jPanel1);
        jPanel1.setBounds(0, 50, 680, 480);

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Loading animation over the content area, shown from construction until LoadClasses.done
        // hides it; getResource looks the image up on the classpath and returns null if it is not
        // found there.
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        add(jLabel10);
        jLabel10.setBounds(0, 0, 680, 470);
    }

    /**
     * Emails tab. It ignores clicks until the worker has created emailSetting, then checks in turn
     * for a network connection, the Configuration/index privilege and a CA user type compared
     * without regard to case. A failed network check shows the not-connected dialog, and the other
     * two failures show the same not-authorized message.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        if(this.emailSetting == null) return;
        if(!Utility.network()){
            String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
            NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        }
        else
        {
            String ControllerName = "Configuration";
            String ActionName = "index";
            // The privilege is checked before the user type, and both failures show the same
            // message, so the dialog alone does not tell which check failed.
            if(Utility.CheckPriviliage(ControllerName,ActionName))
            {
                if(login.getLogin().getUserType().equalsIgnoreCase("CA"))
                { 
                    // Moves the highlight to Emails: hides the white General and Ticketing labels
                    // and the grey Emails label, and shows the grey General, Ticketing and Doc.
                    // Storage labels plus the white Emails label.
                    Utility.configurationClass.jLabel7.setVisible(false);
                    Utility.configurationClass.jLabel3.setVisible(false);
                    Utility.configurationClass.jLabel2.setVisible(false);
                    Utility.configurationClass.jLabel5.setVisible(true);
                    Utility.configurationClass.jLabel6.setVisible(true);
                    Utility.configurationClass.jLabel4.setVisible(true);
                    Utility.configurationClass.jLabel8.setVisible(true);
                    // The old pane is removed before the new one is added, because BorderLayout
                    // lays out only the last center child and the earlier one would otherwise stay
                    // in jPanel1's child list.
                    Utility.configurationClass.jPanel1.removeAll();
                    Utility.configurationClass.jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
                    Utility.configurationClass.jPanel1.add(this.emailSetting.getContentPane());
                    Utility.configurationClass.jPanel1.repaint();
                    Utility.configurationClass.jPanel1.revalidate();
                }
                else{
                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);  
                }
            }
            else
            {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            } 
        }
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * General tab, clicked through the grey jLabel5, which is shown whenever another tab is
     * selected; it runs the same checks and shows the same dialogs as the Emails handler.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked
        if(!Utility.network()){
            String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
            NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        }
        else
        {
            String ControllerName = "Configuration";
            String ActionName = "index";
            if(Utility.CheckPriviliage(ControllerName,ActionName))
            {
                if(login.getLogin().getUserType().equalsIgnoreCase("CA"))
                { 
                    // Highlights General: hides the white Ticketing and Emails labels and the grey
                    // General label, and shows the white General label plus the grey Emails,
                    // Ticketing and Doc. Storage labels.
                    Utility.configurationClass.jLabel7.setVisible(false);
                    Utility.configurationClass.jLabel6.setVisible(false);
                    Utility.configurationClass.jLabel5.setVisible(false);
                    Utility.configurationClass.jLabel3.setVisible(true);
                    Utility.configurationClass.jLabel2.setVisible(true);
                    Utility.configurationClass.jLabel4.setVisible(true);
                    Utility.configurationClass.jLabel8.setVisible(true);
                    Utility.configurationClass.jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
                    Utility.configurationClass.jPanel1.removeAll();
                    Utility.configurationClass.jPanel1.add(this.generalSetting.getContentPane());
                    Utility.configurationClass.jPanel1.repaint();
                    Utility.configurationClass.jPanel1.revalidate();
                }
                else{
                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, "Warning", JOptionPane.WARNING_MESSAGE);    
                }
            }
            else
            {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);     
            }
        }
    }//GEN-LAST:event_jLabel5MouseClicked

    /**
     * The white Emails label marks the current tab, so a click on it leaves the view as it is.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Manage Ticketing tab; it waits for manageTicketing the way the Emails handler waits for
     * emailSetting, then runs the same checks.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        if(this.manageTicketing == null) return;
        if(!Utility.network()){
            String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
            NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        }
        else
        {
            String ControllerName = "Configuration";
            String ActionName = "index";
            if(Utility.CheckPriviliage(ControllerName,ActionName))
            {
                if(login.getLogin().getUserType().equalsIgnoreCase("CA"))
                { 
                    // Highlights Ticketing: hides the white General and Emails labels and the grey
                    // Ticketing label, and shows the grey General, Emails and Doc. Storage labels
                    // plus the white Ticketing label.
                    Utility.configurationClass.jLabel6.setVisible(false);
                    Utility.configurationClass.jLabel2.setVisible(false);
                    Utility.configurationClass.jLabel4.setVisible(false);
                    Utility.configurationClass.jLabel2.setVisible(false);
                    Utility.configurationClass.jLabel3.setVisible(true);
                    Utility.configurationClass.jLabel5.setVisible(true);
                    Utility.configurationClass.jLabel7.setVisible(true);
                    Utility.configurationClass.jLabel8.setVisible(true);
                    Utility.configurationClass.jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
                    Utility.configurationClass.jPanel1.removeAll();
                    Utility.configurationClass.jPanel1.add(this.manageTicketing.getContentPane());
                    Utility.configurationClass.jPanel1.repaint();
                    Utility.configurationClass.jPanel1.revalidate();
                }
                else{
                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);  
                }
            }
            else
            {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);     
            }
        }
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * A click on the white Ticketing label changes nothing.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Manage Doc. Storage tab; it returns until docSetting exists, then runs the same checks as
     * the other tabs.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        if(this.docSetting == null) return;
        if(!Utility.network()){
            String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
            NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        }
        else
        {
            String ControllerName = "Configuration";
            String ActionName = "index";
            if(Utility.CheckPriviliage(ControllerName,ActionName))
            {
                if(login.getLogin().getUserType().equalsIgnoreCase("CA"))
                { 
                    // Highlights Doc. Storage: hides the white General, Emails and Ticketing
                    // labels and the grey Doc. Storage label, and shows the grey General, Emails
                    // and Ticketing labels plus the white Doc. Storage label.
                    Utility.configurationClass.jLabel6.setVisible(false);
                    Utility.configurationClass.jLabel2.setVisible(false);
                    Utility.configurationClass.jLabel7.setVisible(false);
                    Utility.configurationClass.jLabel2.setVisible(false);
                    Utility.configurationClass.jLabel8.setVisible(false);
                    Utility.configurationClass.jLabel3.setVisible(true);
                    Utility.configurationClass.jLabel4.setVisible(true);
                    Utility.configurationClass.jLabel5.setVisible(true);
                    Utility.configurationClass.jLabel9.setVisible(true);
                    Utility.configurationClass.jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
                    Utility.configurationClass.jPanel1.removeAll();
                    Utility.configurationClass.jPanel1.add(this.docSetting.getContentPane());
                    Utility.configurationClass.jPanel1.repaint();
                    Utility.configurationClass.jPanel1.revalidate();
                }
                else{
                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);  
                }
            }
            else
            {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);     
            }
        }
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * A click on the white Doc. Storage label changes nothing.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
    }//GEN-LAST:event_jLabel9MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    /**
     * The labels and both panels are static, so they belong to the class: each new instance's
     * initComponents replaces them, and every instance and Utility.configurationClass refer to the
     * same widgets.
     */
    public static javax.swing.JLabel jLabel10;
    public static javax.swing.JLabel jLabel2;
    public static javax.swing.JLabel jLabel3;
    public static javax.swing.JLabel jLabel4;
    public static javax.swing.JLabel jLabel5;
    public static javax.swing.JLabel jLabel6;
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
}
