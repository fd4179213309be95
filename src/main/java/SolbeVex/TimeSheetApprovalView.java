/*
 * Shows the same timesheet figures as a small, non-resizable dialog that stays on top of other
 * windows and closes when it loses focus. The constructor stores itself in the static
 * Utility.timeSheetApprovalView, builds the labels with initComponents, and localizes the title
 * and captions. It then formats the entity's week range, hours, amounts and status into the value
 * labels, and finally tries to load the window icon. formFocusLost later disposes the instance
 * held in that static field, while main only selects the Nimbus look and feel.
 */
package SolbeVex;

import java.awt.Image;
import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import telnerel.LoginNew;
import telnerel.StartEnty;
import telnerel.Utility;

public class TimeSheetApprovalView extends javax.swing.JDialog 
{

    /**
     * Every value shown comes from this entity's getters; the constructor uses it without a null
     * check, so callers must pass a non-null entity.
     */
    TimesheetApprovalEntity timesheetApprovalEntity;
    /**
     * Plain flag exposed through setIsCustomDialogOpen and isIsCustomDialogOpen; it starts as
     * false.
     */
    private boolean isCustomDialogOpen;
    LoginNew login;
    /**
     * Holds the entity's range after it is rewritten with both ends localized.
     */
    String WeekDateRange;
    public void setIsCustomDialogOpen(boolean isCustomDialogOpen)
    {
    	this.isCustomDialogOpen = isCustomDialogOpen;
    }
    public boolean isIsCustomDialogOpen()
    {
    	return this.isCustomDialogOpen;
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Selects the first installed look and feel named Nimbus and keeps the default if none
            // is installed; each of the four caught exceptions is logged at SEVERE instead of
            // being rethrown.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(TimeSheetApprovalView.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(TimeSheetApprovalView.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(TimeSheetApprovalView.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(TimeSheetApprovalView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Creates new form TimeSheetApprovalView
     */
    public TimeSheetApprovalView(TimesheetApprovalEntity timesheetApprovalEntity, LoginNew login) 
    {
        this.timesheetApprovalEntity = timesheetApprovalEntity;
        this.login = login;
        // Registering before anything else makes the static field point at the newest dialog from
        // the start, and formFocusLost closes whichever dialog that field holds when focus is
        // lost.
        Utility.timeSheetApprovalView = this;
        // The labels must exist before the localization calls below overwrite their default
        // captions and the title set inside initComponents.
        initComponents();
        setTitle(Utility.getLocalizationFilter("TimesheetDetail"));
        // Captions are localized as in the panel card: the text comes from the key, and the
        // tooltip is that text with every colon removed.
        jLabel2.setText(Utility.getLocalizationFilter("TimesheetPeriod"));
        jLabel2.setToolTipText(Utility.getLocalizationFilter("TimesheetPeriod").replace(":", ""));
        jLabel3.setText(Utility.getLocalizationFilter("UserNameTitle"));
        jLabel3.setToolTipText(Utility.getLocalizationFilter("UserNameTitle").replace(":", ""));
        jLabel4.setText(Utility.getLocalizationFilter("TrackedHours"));
        jLabel4.setToolTipText(Utility.getLocalizationFilter("TrackedHours").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("BreakHours"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("BreakHours").replace(":", ""));
        jLabel10.setText(Utility.getLocalizationFilter("FinalTrackedHours"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("FinalTrackedHours").replace(":", ""));
        jLabel12.setText(Utility.getLocalizationFilter("PerDiem"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("PerDiem").replace(":", ""));
        jLabel13.setText(Utility.getLocalizationFilter("BonusAmount"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("BonusAmount").replace(":", ""));
        jLabel14.setText(Utility.getLocalizationFilter("Status"));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));

    
        WeekDateRange = timesheetApprovalEntity.getWeekDateRange();
        // Splitting on the literal 'to' turns 'A to B' into 'A ' and ' B'; only the first two
        // pieces are used, and each is localized with the session's date format before they are
        // rejoined with ' to '.
        String[] stringWeekDate = WeekDateRange.split("to");
        String startDate = Utility.getLocalizationDateFieldSetting(stringWeekDate[0], login.getLogin().getDateFormat());
        String endDate = Utility.getLocalizationDateFieldSetting(stringWeekDate[1], login.getLogin().getDateFormat());
        WeekDateRange = startDate + " to " + endDate;
        jLabel5.setText(WeekDateRange);
        jLabel6.setText(timesheetApprovalEntity.getUserName());
        // '#0.00' forces two decimals and at least one integer digit; for example, track hours '7'
        // and break '0.5' become '7.00' and '0.50', and their difference 6.5 becomes '6.50'.
        DecimalFormat nf = new DecimalFormat("#0.00");
        double trackedHour = Double.parseDouble(timesheetApprovalEntity.getTrackHours());
        String trackHour = nf.format(trackedHour);
        double breakDuration = Double.parseDouble(timesheetApprovalEntity.getBreakDuration());
        String breakDurations = nf.format(breakDuration);
        double finalHours = trackedHour - breakDuration;
        String finalTotalHours = nf.format(finalHours);
        jLabel9.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(breakDurations)));
        // Here the tracked hours shown are the two-decimal formatted value; all three hour values
        // pass through removeCommaOrDotForEditCase after number localization.
        jLabel7.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(trackHour)));
        jLabel11.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(finalTotalHours)));
        // Expense and bonus strings are localized as received, without the two-decimal formatting
        // applied to the hours.
        jLabel18.setText(Utility.getLocalizationNumberSetting(timesheetApprovalEntity.getExpenseAmount()));
        jLabel19.setText(Utility.getLocalizationNumberSetting(timesheetApprovalEntity.getBonusAmount()) + "");
        jLabel20.setText(timesheetApprovalEntity.getStatusCode());
         try
         {
            // The icon path is resolved relative to StartEnty's package; if the resource is absent
            // the URL is null and ImageIO.read throws, and any exception here is swallowed, so the
            // dialog keeps the default icon.
            java.net.URL imageUrl = StartEnty.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
         }catch(Exception ee){}
    }
    
  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    // Builds a dark dialog in a null layout, with bold white captions at x=7 and values at x=154,
    // in rows 25 pixels apart from y=10 to y=185.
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

    setTitle("Timesheet Detail");
    // The zero rectangle set a few lines below is replaced by the final setBounds call at the end
    // of this method.
    setAlwaysOnTop(true);
    setBackground(new java.awt.Color(37, 41, 47));
    setBounds(new java.awt.Rectangle(0, 0, 0, 0));
    setMinimumSize(new java.awt.Dimension(320, 225));
    setResizable(false);
    // Losing focus is routed to formFocusLost, so clicking elsewhere closes the registered dialog.
    addFocusListener(new java.awt.event.FocusAdapter() {
      public void focusLost(java.awt.event.FocusEvent evt) {
        formFocusLost(evt);
      }
    });
    getContentPane().setLayout(null);

    jLabel2.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
    jLabel2.setForeground(java.awt.Color.white);
    jLabel2.setText("Timesheet Period :");
    getContentPane().add(jLabel2);
    jLabel2.setBounds(7, 10, 130, 20);

    jLabel3.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
    jLabel3.setForeground(java.awt.Color.white);
    jLabel3.setText("User Name:");
    getContentPane().add(jLabel3);
    jLabel3.setBounds(7, 35, 100, 20);

    jLabel4.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
    jLabel4.setForeground(java.awt.Color.white);
    jLabel4.setText("Tracked Hours:");
    getContentPane().add(jLabel4);
    jLabel4.setBounds(7, 60, 110, 20);

    jLabel5.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel5.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel5);
    jLabel5.setBounds(154, 10, 160, 20);

    jLabel6.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel6.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel6);
    jLabel6.setBounds(154, 35, 150, 20);

    jLabel7.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel7.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel7);
    jLabel7.setBounds(154, 60, 140, 20);

    jLabel8.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
    jLabel8.setForeground(java.awt.Color.white);
    jLabel8.setText("Break Hours:");
    getContentPane().add(jLabel8);
    jLabel8.setBounds(7, 85, 110, 20);

    jLabel9.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel9.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel9);
    jLabel9.setBounds(154, 85, 140, 20);

    jLabel10.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
    jLabel10.setForeground(java.awt.Color.white);
    jLabel10.setText("Final Tracked Hours:");
    getContentPane().add(jLabel10);
    jLabel10.setBounds(7, 110, 140, 20);

    jLabel11.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel11.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel11);
    jLabel11.setBounds(154, 110, 140, 20);

    jLabel12.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
    jLabel12.setForeground(java.awt.Color.white);
    jLabel12.setText("Per Diem:");
    getContentPane().add(jLabel12);
    jLabel12.setBounds(7, 135, 120, 20);

    jLabel13.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
    jLabel13.setForeground(java.awt.Color.white);
    jLabel13.setText("Bonus Amount:");
    getContentPane().add(jLabel13);
    jLabel13.setBounds(7, 160, 120, 20);

    jLabel14.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
    jLabel14.setForeground(java.awt.Color.white);
    jLabel14.setText("Status:");
    getContentPane().add(jLabel14);
    jLabel14.setBounds(7, 185, 120, 20);

    jLabel18.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel18.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel18);
    jLabel18.setBounds(154, 135, 140, 20);

    jLabel19.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel19.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel19);
    jLabel19.setBounds(154, 160, 140, 20);

    jLabel20.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel20.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel20);
    jLabel20.setBounds(154, 185, 140, 20);

    jLabel22.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel22.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel22);
    jLabel22.setBounds(140, 280, 150, 20);

    jLabel23.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
    jLabel23.setForeground(java.awt.Color.white);
    getContentPane().add(jLabel23);
    jLabel23.setBounds(140, 310, 150, 20);

    // Added last, so it paints beneath every other label; as an opaque 330x260 label in the
    // dialog's dark colour, it forms the backdrop behind the white text.
    jLabel1.setBackground(new java.awt.Color(37, 41, 47));
    jLabel1.setForeground(java.awt.Color.white);
    jLabel1.setOpaque(true);
    getContentPane().add(jLabel1);
    jLabel1.setBounds(0, 0, 330, 260);

    // Final size is 330x251 at the origin, which is slightly shorter than the backdrop label and
    // above the 320x225 minimum.
    setBounds(0, 0, 330, 251);
  }// </editor-fold>//GEN-END:initComponents

    /**
     * Disposes the dialog referenced by Utility.timeSheetApprovalView, not necessarily this one;
     * the two are the same object as long as no newer dialog has been constructed since this one.
     */
    private void formFocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_formFocusLost
    {//GEN-HEADEREND:event_formFocusLost
    	Utility.timeSheetApprovalView.dispose();
    }//GEN-LAST:event_formFocusLost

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
