/*
 * Shows the details of one time entry, held by a TimeApprovalEntity, in a read-only, always-on-top
 * dialog of fixed-position labels. The constructor builds the labels through initComponents, then
 * swaps the default caption texts for localized ones. It fills the value labels from the entity
 * and formats the start and stop times with the logged-in user's date format. It also stores
 * itself in the static Utility.timeApprovalView, and the focus-lost handler disposes whatever
 * dialog that field holds. The isCustomDialogOpen flag is only stored and returned here.
 */
package SolbeVex;

import java.awt.Image;
import java.net.URL;

import javax.imageio.ImageIO;

import telnerel.LoginNew;
import telnerel.StartEnty;
import telnerel.Utility;

public class TimeApprovalView extends javax.swing.JDialog {

    /**
     * Source of every value shown; it is read only in the constructor, so later changes to the
     * entity do not reach the labels.
     */
    TimeApprovalEntity timeApprovalEntity;
    /**
     * Starts false and is never read inside this class; only the setter and getter touch it.
     */
    private boolean isCustomDialogOpen;

    public void setIsCustomDialogOpen(boolean isCustomDialogOpen) {
        this.isCustomDialogOpen = isCustomDialogOpen;
    }

    public boolean isIsCustomDialogOpen() {
        return isCustomDialogOpen;
    }
    /**
     * Supplies the user's date format through getLogin().getDateFormat() when the start and stop
     * dates are formatted.
     */
    LoginNew login;
    /**
     * Both arguments must be non-null. The start and stop strings need at least three
     * space-separated parts. The user, project and task names must be non-null, because their
     * lengths are read for the tooltips.
     */
    public TimeApprovalView(TimeApprovalEntity entity,LoginNew ln) {
        this.timeApprovalEntity = entity;
        this.login = ln;
        // formFocusLost disposes the dialog through this static field rather than through this, so
        // the field must point at this instance.
        Utility.timeApprovalView = this;
        // Must run before any label is touched, because it creates every JLabel; setting text
        // first would throw NullPointerException.
        initComponents();
        //Localization changes
         jLabel2.setText(Utility.getLocalizationFilter("UserName"));
            // The tooltip drops every colon from the localized caption, so a caption like
            // "Status:" shows the tooltip "Status".
            jLabel2.setToolTipText(Utility.getLocalizationFilter("UserName").replace(":", ""));
            
            jLabel3.setText(Utility.getLocalizationFilter("ProjectName"));
            jLabel3.setToolTipText(Utility.getLocalizationFilter("ProjectName").replace(":", ""));

            jLabel4.setText(Utility.getLocalizationFilter("TaskName"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("TaskName").replace(":", ""));

            jLabel8.setText(Utility.getLocalizationFilter("TimeTrackedTitle"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("TimeTrackedTitle").replace(":", ""));

            jLabel10.setText(Utility.getLocalizationFilter("PausedHoursTitle"));
            jLabel10.setToolTipText(Utility.getLocalizationFilter("PausedHoursTitle").replace(":", ""));

            jLabel12.setText(Utility.getLocalizationFilter("TrackAgentTitle"));
            jLabel12.setToolTipText(Utility.getLocalizationFilter("TrackAgentTitle").replace(":", ""));

            jLabel13.setText(Utility.getLocalizationFilter("StartTime"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("StartTime").replace(":", ""));

            jLabel14.setText(Utility.getLocalizationFilter("StopTimeTitle"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("StopTimeTitle").replace(":", ""));

            jLabel15.setText(Utility.getLocalizationFilter("Status"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
        jLabel5.setText(timeApprovalEntity.getUserName());
        jLabel6.setText(timeApprovalEntity.getProjectName());
        jLabel9.setText(timeApprovalEntity.getTrackHours());
        jLabel11.setText(timeApprovalEntity.getPausedhours());
        jLabel18.setText(timeApprovalEntity.getTrackAgent());
        // Start/stop times are "date time meridiem"
        String[] startStrDate = timeApprovalEntity.getStartTime().split(" ");
        // Part 0 is the date and parts 1 and 2 are rejoined with a space as the time, so "<date>
        // 09:30 AM" passes "09:30 AM" to Utility.userTimeFormat. The two results are joined as
        // "date - time". Extra parts are ignored, and fewer than three throw
        // ArrayIndexOutOfBoundsException.
        String startDate = Utility.getLocalizationDateFieldSetting(startStrDate[0],login.getLogin().getDateFormat()) + " - " + Utility.userTimeFormat(startStrDate[1] + " " + startStrDate[2]);
        String[] endStrDate = timeApprovalEntity.getStopTime().split(" ");
        String endDate = Utility.getLocalizationDateFieldSetting(endStrDate[0],login.getLogin().getDateFormat()) + " - " + Utility.userTimeFormat(endStrDate[1] + " " + endStrDate[2]);
        jLabel19.setText(startDate);
        jLabel20.setText(endDate);
        jLabel21.setText(timeApprovalEntity.getStatusCode());
        // A non-null, non-empty billable mark puts the task name in jLabel24, which carries the
        // dollar-sign icon. Otherwise the name goes in jLabel7. Both labels share the same bounds,
        // so exactly one is made visible.
        if (timeApprovalEntity.getBillableMark() != null && !timeApprovalEntity.getBillableMark().equalsIgnoreCase("")) {
            
           jLabel24.setText(timeApprovalEntity.getTaskName());
            jLabel24.setVisible(true);
            jLabel7.setVisible(false);
        } else {
            jLabel7.setVisible(true);
            jLabel24.setVisible(false);
            jLabel7.setText(timeApprovalEntity.getTaskName());
        }
// Names shorter than 40 characters get a plain tooltip. At 40 or more, for example a 45-character
// name, the text is wrapped in an HTML paragraph 250px wide so Swing breaks it over several lines.
if (timeApprovalEntity.getUserName().length() < 40) {
            jLabel5.setToolTipText(timeApprovalEntity.getUserName());
        } else {
            jLabel5.setToolTipText("<html><p width=\"250px\">" + timeApprovalEntity.getUserName()+ "</p></html>");
        }
        
        if (timeApprovalEntity.getProjectName().length() < 40) {
            jLabel6.setToolTipText(timeApprovalEntity.getProjectName());
        } else {
            jLabel6.setToolTipText("<html><p width=\"250px\">" + timeApprovalEntity.getProjectName()+ "</p></html>");
        }
 // This tooltip is always set on jLabel7, including when jLabel24 is the visible task label.
 if (timeApprovalEntity.getTaskName().length() < 40) {
            jLabel7.setToolTipText(timeApprovalEntity.getTaskName());
        } else {
            jLabel7.setToolTipText("<html><p width=\"250px\">" + timeApprovalEntity.getTaskName()+ "</p></html>");
        }
        try{
         // The icon is resolved relative to StartEnty's package. If the lookup returns null,
         // ImageIO.read throws. Any exception while loading is caught and leaves the default
         // window icon in place.
         URL imageUrl = StartEnty.class.getResource("favicon.PNG");
              
           
            Image bugImage = ImageIO.read(imageUrl);
            
            this.setIconImage(bugImage);
        }catch(Exception e){
            
        }
        
        
        
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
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
        jLabel15 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // Closing the window disposes the dialog and releases its resources instead of only hiding
        // it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(Utility.getLocalizationFilter("TimeDetail"));
        setAlwaysOnTop(true);
        setBackground(new java.awt.Color(37, 41, 47));
        // This zero rectangle is temporary; the final setBounds at the end of this method gives
        // the real size.
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(320, 290));
        setResizable(false);
        // Losing focus closes the dialog, so clicking anywhere else dismisses it.
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        // With a null layout nothing is positioned automatically, so every label needs its own
        // setBounds after being added or it stays zero-sized.
        getContentPane().setLayout(null);

        // Style 1 is Font.BOLD for captions and style 0 is Font.PLAIN for values. Caption texts
        // set here are English defaults that the constructor overwrites with localized strings.
        jLabel2.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel2.setForeground(java.awt.Color.white);
        jLabel2.setText("User Name:");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 10, 110, 20);

        jLabel3.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setText("Project Name:");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 35, 110, 20);

        jLabel4.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel4.setForeground(java.awt.Color.white);
        jLabel4.setText("Task Name:");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 65, 110, 20);

        // Value labels sit in a second column starting at x=140, level with their captions at the
        // same y.
        jLabel5.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel5.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(140, 10, 170, 20);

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
        jLabel8.setText("Time Tracked:");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(20, 95, 110, 20);

        jLabel9.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel9.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(140, 95, 160, 20);

        jLabel10.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel10.setForeground(java.awt.Color.white);
        jLabel10.setText("Paused Hours:");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(20, 125, 120, 20);

        jLabel11.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(140, 125, 160, 20);

        jLabel12.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel12.setForeground(java.awt.Color.white);
        jLabel12.setText("Track Agent:");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(20, 155, 120, 20);

        jLabel13.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setText("Start Time:");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(20, 185, 120, 20);

        jLabel14.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setText("Stop Time:");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(20, 215, 120, 20);

        jLabel15.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel15.setForeground(java.awt.Color.white);
        jLabel15.setText("Status:");
        getContentPane().add(jLabel15);
        jLabel15.setBounds(20, 245, 120, 20);

        jLabel18.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel18.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel18);
        jLabel18.setBounds(140, 155, 160, 20);

        jLabel19.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel19.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel19);
        jLabel19.setBounds(140, 185, 160, 20);

        jLabel20.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel20.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel20);
        jLabel20.setBounds(140, 215, 160, 20);

        jLabel21.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel21.setForeground(java.awt.Color.white);
        getContentPane().add(jLabel21);
        jLabel21.setBounds(140, 245, 150, 20);

        jLabel24.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel24.setForeground(java.awt.Color.white);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The image must be on the classpath at this absolute path; a null URL would make the
        // ImageIcon constructor throw and stop the dialog being built.
        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/TimeEntries/dollor-sign.png"))); // NOI18N
        // This placeholder is replaced with the task name only when a billable mark exists;
        // otherwise the label is hidden.
        jLabel24.setText("jLabel3");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(140, 65, 170, 20);

        // An opaque label filling 330x320 acts as the dark background. It is added last, so it
        // sits lowest in the z-order and is painted beneath the text labels.
        jLabel1.setBackground(new java.awt.Color(37, 41, 47));
        jLabel1.setForeground(java.awt.Color.white);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 330, 320);

        // This overrides the earlier zero bounds. The dialog opens at the screen origin, 330 wide
        // and 367 high.
        setBounds(0, 0, 330, 367);
    }// </editor-fold>                        

    /**
     * Disposes through the shared static reference, which is this dialog unless another assignment
     * has replaced it.
     */
    private void formFocusLost(java.awt.event.FocusEvent evt) {                               
        Utility.timeApprovalView.dispose();
    }                              

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus only if it is installed and stops at the first match. This method
            // never creates or shows a dialog.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged at SEVERE and then ignored, leaving the default
            // look and feel active.
            java.util.logging.Logger.getLogger(TimeApprovalView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(TimeApprovalView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(TimeApprovalView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(TimeApprovalView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
    }

    // Variables declaration - do not modify                     
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration                   
}
