/*
 * Shows one prospect as a 650×150 card with a null layout: email, owner, project name and prospect
 * date along the top, and Follow up, Contact, Notes, Edit and Delete action labels in a bordered
 * strip along the bottom. The constructor copies the entity into public fields, fills and
 * localizes the labels, and then picks which of each overlapping Edit and Delete pair is visible
 * from IsEdit, IsDelete and the logged-in user type. Each action click first empties the static
 * ProspectList.searchProspect. It then replaces the contents of the shared static CRMClass.jPanel1
 * with another screen, passing LeadId. Delete also checks a privilege and then runs
 * ProspectsDelete. That worker asks for confirmation, sends a GET request through delteEntry, and
 * on success rebuilds the prospect list.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Insets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class ProspectsDetail extends javax.swing.JPanel {
        
    /**
     * Session holder. It supplies the date format, user type, user id and company id, and it is
     * passed on to every screen this card opens.
     */
    public LoginNew loginNew;
    /**
     * Source record. The constructor reads the labels straight from it, including after the null
     * check, so a card is only usable with a non-null entity.
     */
    ProspectsEntity entity;
    /**
     * Copies of the entity's text values, set only when entity is non-null. LeadOwnerName and
     * ProjectName feed the 40-character truncation below.
     */
    public String ClientEmail, ClientFirstName, ClientLastName, ClientName, CompanyName, CompanyUrl, IsExistingClient, LeadDate, LeadOwnerName, ProjectName;
    /**
     * IsEdit and IsDelete are compared against 1 to choose the visible label pair. LeadId is the
     * key sent to the delete request and to every screen opened from this card.
     */
    public int ExistingClientId,IsDelete, IsEdit, LeadId, LeadOwnerId;
    

    /**
     * initComponents must run first because it creates the labels. The localized texts that follow
     * then replace the designer's default captions.
     */
    public ProspectsDetail(LoginNew loginNew,ProspectsEntity entity) {
        this.entity = entity;
        this.loginNew = loginNew;
        initComponents();
        // jLabel7 is set again below to the ProspectOwner string, and that later value is the
        // caption that shows.
        this.jLabel7.setText(Utility.getLocalizationFilter("Status"));
        this.jLabel2.setText(Utility.getLocalizationFilter("Edit"));
        this.jLabel3.setText(Utility.getLocalizationFilter("Delete"));
        this.jLabel24.setText(Utility.getLocalizationFilter("Edit"));
        this.jLabel25.setText(Utility.getLocalizationFilter("Delete"));
        this.jLabel6.setText(Utility.getLocalizationFilter("Email"));
        // Each tooltip reuses the localized caption with every colon removed, so "Email:" becomes
        // "Email".
        this.jLabel6.setToolTipText(Utility.getLocalizationFilter("Email").replace(":",""));
        this.jLabel12.setText(Utility.getLocalizationFilter("ProspectDate"));
        this.jLabel12.setToolTipText(Utility.getLocalizationFilter("ProspectDate").replace(":",""));
        this.jLabel7.setText(Utility.getLocalizationFilter("ProspectOwner"));
        this.jLabel7.setToolTipText(Utility.getLocalizationFilter("ProspectOwner").replace(":",""));
        this.jLabel8.setText(Utility.getLocalizationFilter("ProjectName"));
        this.jLabel8.setToolTipText(Utility.getLocalizationFilter("ProjectName").replace(":",""));
        if(entity!=null){
        ClientEmail = entity.getClientEmail();
        ClientFirstName = entity.getClientFirstName();
        ClientLastName = entity.getClientLastName();
        ClientName = entity.getClientName();
        CompanyName = entity.getCompanyName();
        CompanyUrl = entity.getCompanyUrl();
        ExistingClientId = entity.getExistingClientId();
        IsDelete = entity.getIsDelete();
        IsEdit = entity.getIsEdit();
        IsExistingClient = entity.getIsExistingClient();
        LeadDate = entity.getLeadDate();
        LeadId = entity.getLeadId();
        LeadOwnerId = entity.getLeadOwnerId();
        LeadOwnerName = entity.getLeadOwnerName();
        ProjectName = entity.getProjectName();
        }
        // These labels read from entity directly rather than from the copied fields.
        jLabel9.setText(entity.getClientEmail());
        // Utility formats the raw lead date using the date format stored on the logged-in user.
        jLabel17.setText(Utility.getLocalizationDateFieldSetting(entity.getLeadDate(),loginNew.getLogin().getDateFormat()));
         jLabel11.setText(entity.getLeadOwnerName());
         
                // An owner name shorter than 40 characters is shown whole, with a plain tooltip. A
                // name of 40 or more gets a tooltip wrapped in an HTML paragraph 250px wide, so
                // Swing wraps the full text, and the label itself shows Utility.truncateText of
                // the name at 40.
                if(entity.getLeadOwnerName().length()<40)
                    jLabel11.setToolTipText(entity.getLeadOwnerName());
                else{
                    jLabel11.setToolTipText("<html><p width=\"250px\">"+entity.getLeadOwnerName()+"</p></html>");
                    // This uses the copied LeadOwnerName field, which holds the same value as
                    // entity.getLeadOwnerName() after the copy above.
                    jLabel11.setText(Utility.truncateText(LeadOwnerName, 40));
                }
         
          jLabel18.setText(entity.getProjectName());
        
                // Same 40-character rule as the owner name. For example, a 55-character project
                // name gets the wrapped HTML tooltip and a truncated label.
                if(entity.getProjectName().length()<40)
                    jLabel18.setToolTipText(entity.getProjectName());
                else{
                    jLabel18.setToolTipText("<html><p width=\"250px\">"+entity.getProjectName()+"</p></html>");
                    jLabel18.setText(Utility.truncateText(ProjectName, 40));
                }
        // jLabel25 is the inert Delete label with no mouse listener. Disabling it greys it out.
        jLabel25.disable();
        // The visibility chosen here for jLabel3 is always overwritten by the IsDelete block
        // below, so that block decides the final state.
        if(!loginNew.getLogin().getUserType().equalsIgnoreCase("CA"))
            jLabel3.setVisible(false);  
        else
         jLabel3.setVisible(true);

         // jLabel2 (clickable) and jLabel24 (no listener) share the bounds 440,105,40,40, and
         // exactly one of them is shown. An IsEdit of 1 shows the working Edit; any other value
         // shows the greyed one in the same spot.
         if(IsEdit==1){
           jLabel2.setVisible(true);
           jLabel24.setVisible(false);
         }else{
          jLabel24.setVisible(true);
          jLabel24.disable();
          jLabel2.setVisible(false);
          
         }
         
         // The working Delete appears only when IsDelete is 1 and the user type is not "NU",
         // ignoring case. For example, IsDelete 1 with type "nu" shows the inert jLabel25 instead.
         // Both labels sit at 560,105.
         if((IsDelete==1)&&(!loginNew.getLogin().getUserType().equalsIgnoreCase("NU"))){
             jLabel3.setVisible(true);
              jLabel25.setVisible(false);
         }else{
          jLabel25.setVisible(true);
          jLabel3.setVisible(false);
         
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
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();

        // With a null layout, every child below is placed by its setBounds call, inside the
        // 650×150 preferred size.
        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 150));
        setLayout(null);

        // Action labels center the icon above the caption and show a hand cursor. The click is
        // forwarded to the matching handler method.
        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(119, 119, 119));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/edit_im.png"))); // NOI18N
        jLabel2.setText("Edit");
        jLabel2.setToolTipText("Edit");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel2.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        add(jLabel2);
        // These are the same bounds as jLabel24, so the constructor's visibility choice decides
        // which one receives clicks.
        jLabel2.setBounds(440, 105, 40, 40);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(119, 119, 119));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/delete.png"))); // NOI18N
        jLabel3.setText("Delete");
        jLabel3.setToolTipText("Delete");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel3.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        add(jLabel3);
        jLabel3.setBounds(560, 105, 50, 40);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(119, 119, 119));
        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/followup.png"))); // NOI18N
        jLabel19.setText("Follow up");
        jLabel19.setToolTipText("Follow up");
        jLabel19.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel19.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel19.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel19.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel19MouseClicked(evt);
            }
        });
        add(jLabel19);
        jLabel19.setBounds(40, 105, 60, 40);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(119, 119, 119));
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/contact.png"))); // NOI18N
        jLabel20.setText("Contact");
        jLabel20.setToolTipText("Contact");
        jLabel20.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel20.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel20.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        add(jLabel20);
        jLabel20.setBounds(170, 105, 50, 40);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(119, 119, 119));
        jLabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/note.png"))); // NOI18N
        jLabel21.setText("Notes");
        jLabel21.setToolTipText("Notes");
        jLabel21.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel21.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel21.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel21.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel21MouseClicked(evt);
            }
            // The mouse-entered handler this forwards to has an empty body.
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel21MouseEntered(evt);
            }
        });
        add(jLabel21);
        jLabel21.setBounds(305, 105, 40, 40);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("Email:");
        add(jLabel6);
        jLabel6.setBounds(10, 20, 90, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setText("Prospect  Owner:");
        add(jLabel7);
        jLabel7.setBounds(350, 20, 120, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(115, 20, 220, 20);

        // jLabel14 is one of five bordered, text-less labels (jLabel4, 13, 14, 15, 16) at x 0,
        // 129, 259, 390 and 519, each 50 high at y 100. Together they draw the cells of the action
        // strip behind the action labels.
        jLabel14.setBackground(new java.awt.Color(253, 253, 253));
        jLabel14.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel14);
        jLabel14.setBounds(259, 100, 132, 50);

        // No mouse listener is attached, so clicking this Edit does nothing. jLabel25 below is the
        // same for Delete.
        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/edit_im.png"))); // NOI18N
        jLabel24.setText("Edit");
        jLabel24.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel24.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel24.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        add(jLabel24);
        jLabel24.setBounds(440, 105, 40, 40);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(119, 119, 119));
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel25.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/delete.png"))); // NOI18N
        jLabel25.setText("Delete");
        jLabel25.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel25.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel25.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        add(jLabel25);
        jLabel25.setBounds(560, 105, 50, 40);

        jLabel4.setBackground(new java.awt.Color(253, 253, 253));
        jLabel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel4);
        jLabel4.setBounds(0, 100, 130, 50);

        jLabel13.setBackground(new java.awt.Color(253, 253, 253));
        jLabel13.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel13);
        jLabel13.setBounds(129, 100, 131, 50);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(90, 90, 90));
        jLabel11.setText("jLabel10");
        add(jLabel11);
        jLabel11.setBounds(470, 20, 150, 20);

        jLabel15.setBackground(new java.awt.Color(253, 253, 253));
        jLabel15.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel15);
        jLabel15.setBounds(390, 100, 130, 50);

        jLabel16.setBackground(new java.awt.Color(253, 253, 253));
        jLabel16.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel16);
        jLabel16.setBounds(519, 100, 132, 50);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Project Name:");
        add(jLabel8);
        jLabel8.setBounds(12, 50, 100, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setText("Prospect  Date:");
        add(jLabel12);
        jLabel12.setBounds(350, 50, 120, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(90, 90, 90));
        jLabel17.setText("jLabel10");
        add(jLabel17);
        jLabel17.setBounds(470, 50, 150, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(90, 90, 90));
        jLabel18.setText("jLabel9");
        add(jLabel18);
        jLabel18.setBounds(115, 50, 230, 20);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The privilege check for controller "Prospects" and action "Delete" comes first. If it fails,
     * a not-authorized warning is shown and the method returns before the search text or the panel
     * changes. If it passes, the worker runs and asks the user to confirm.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        String ControllerName = "Prospects";
        String ActionName = "Delete";
        boolean Available = Utility.CheckPriviliage(ControllerName, ActionName);
        if (Available) {
        } else {

            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.CANCEL_OPTION);
            return;
        }
        ProspectList.searchProspect = "";
        new ProspectsDelete().execute();
    }//GEN-LAST:event_jLabel3MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        ProspectList.searchProspect = "";
        // Swaps the shared panel's contents for the EditProspects screen of this LeadId. The y
        // offset of 50 leaves the top 50 pixels uncovered, and unlike the other actions jPanel2 is
        // left visible.
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        CRMClass.jPanel1.setBounds(0, 50, 686, 530);
        CRMClass.jPanel1.removeAll();
        CRMClass.jPanel1.add(new EditProspects(loginNew, LeadId).getContentPane());
        // Repaint and revalidate after adding the new child, so the replaced contents are laid out
        // and drawn.
        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Hides jPanel2, clears the shared panel, and resets the static state keyed
     * "CRM","ProspectFollowUps". The follow-up list for LeadId is then built at full bounds from y
     * 0. The reset happens before construction, so the new list starts from cleared state.
     */
    private void jLabel19MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel19MouseClicked
        ProspectList.searchProspect = "";
        CRMClass.jPanel2.setVisible(false);
        CRMClass.jPanel1.removeAll();
        Utility.resetStaticVariable("CRM","ProspectFollowUps");
        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
        CRMClass.jPanel1.add(new FollowUpsList(loginNew, LeadId).getContentPane());
        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }//GEN-LAST:event_jLabel19MouseClicked

    /**
     * Same sequence as Follow up, but with the "ProspectContact" reset key and the ContactList
     * screen.
     */
    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel20MouseClicked
        ProspectList.searchProspect = "";
        CRMClass.jPanel2.setVisible(false);
        CRMClass.jPanel1.removeAll();
        Utility.resetStaticVariable("CRM","ProspectContact");
        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
        CRMClass.jPanel1.add(new ContactList(loginNew,LeadId ).getContentPane());
        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }//GEN-LAST:event_jLabel20MouseClicked

    /**
     * Same sequence as Follow up, but with the "ProspectNotes" reset key and the NotesList screen.
     */
    private void jLabel21MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel21MouseClicked
        ProspectList.searchProspect = "";
        CRMClass.jPanel2.setVisible(false);
        CRMClass.jPanel1.removeAll();
        Utility.resetStaticVariable("CRM","ProspectNotes");
        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
        CRMClass.jPanel1.add(new NotesList(loginNew,  LeadId ).getContentPane());
        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }//GEN-LAST:event_jLabel21MouseClicked

    /**
     * Registered for mouse-entered on jLabel21 and has an empty body, so hovering over Notes has
     * no effect.
     */
    private void jLabel21MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel21MouseEntered
    }//GEN-LAST:event_jLabel21MouseEntered

    
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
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
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
   
    
    class ProspectsDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Set only after the user picks Yes and delteEntry returns without throwing. done() reads
         * it to choose between reloading and hiding the indicator.
         */
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            // Yes is at index 0, so a return of 0 means the user confirmed. No, or any other
            // result, leaves isTrue false.
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int n = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);


            if (n == 0) {
                // ProspectList.jLabel8 is shown before the request starts. done() hides it again
                // whenever the delete did not complete.
                ProspectList.jLabel8.setVisible(true);
                // If this throws, doInBackground ends with the exception and isTrue stays false.
                // done() never calls get(), so the exception is not reported to the user.
                delteEntry(LeadId);
                 isTrue = true;
               
            }
            return null;

        }

        /**
         * SwingWorker runs done() on the event dispatch thread after doInBackground has finished,
         * whether it returned or threw.
         */
        public void done() {
                
              if (isTrue) {
                // After the success alert, the shared panel is cleared and the "CRM","Prospects"
                // static state is reset. A fresh ProspectList is then added, which also removes
                // this card from view.
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.CANCEL_OPTION);
              
                CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                CRMClass.jPanel1.removeAll();
               
                // The reset is called before the new ProspectList is constructed, so the list is
                // built after its static state has been cleared.
                Utility.resetStaticVariable("CRM","Prospects");

                CRMClass.jPanel1.add(new ProspectList(loginNew).getContentPane());
                CRMClass.jPanel1.repaint();
            } else {
                // The delete was cancelled or failed, so only the indicator is hidden and the
                // current screen stays as it is.
                ProspectList.jLabel8.setVisible(false);
            }
        }
    }
     /**
      * The parameter receives LeadId despite its name. It builds a GET request on Utility.URL for
      * "Common/Delete" with modifiedBy set to the user id, the table and its primary column
      * lead_id, the id, the company id and updateStatus DELETED.
      */
     private void delteEntry(int FieldOfficer_Id) {
        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=PRIVALIO_Lead" + "&primaryColumnName=lead_id&deletedIDs=" + FieldOfficer_Id + "&companyID=" + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");

            // Redirects are followed and no user interaction is allowed. connect() opens the
            // connection before the body is read.
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            String Method = "GET";
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod(Method);
            c.connect();

            // HttpURLConnection.getInputStream throws for an HTTP error status, so a rejected
            // delete ends up in the catch block. A successful reply is read line by line to the
            // end of the stream, and the reader is then closed.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;

            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception is rethrown unchecked so it propagates into doInBackground. That stops
            // isTrue from being set and leads done() to hide the indicator.
            throw new RuntimeException(ex);
        }
    }
}
