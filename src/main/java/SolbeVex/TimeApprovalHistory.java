/*
 * Shows one time-approval entry's details as a fixed two-column grid, with bold captions at x=8
 * and plain value labels at x=110, one row every 20 pixels from y=10 to y=170. The constructor
 * builds the components first, then replaces each caption with localized text from
 * Utility.getLocalizationFilter. Each caption's tooltip is the same localized text with colons
 * removed.
 */
package SolbeVex;

import telnerel.LoginNew;
import telnerel.Utility;

public class TimeApprovalHistory extends javax.swing.JPanel {

    public LoginNew login;

    public TimeApprovalHistory(LoginNew loginNew) {
        this.login = loginNew;
        // Must come before the lookups below, since it creates the labels they write to.
        initComponents();
        jLabel1.setText(Utility.getLocalizationFilter("UserNameTitle"));
        // replace removes every colon, so a caption text "Status:" yields the tooltip "Status";
        // each key is looked up twice, once for the text and once for the tooltip.
        jLabel1.setToolTipText(Utility.getLocalizationFilter("UserNameTitle").replace(":", ""));
        jLabel11.setText(Utility.getLocalizationFilter("ProjectName"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("ProjectName").replace(":", ""));

        jLabel8.setText(Utility.getLocalizationFilter("TaskName"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("TaskName").replace(":", ""));

        jLabel9.setText(Utility.getLocalizationFilter("TimeTrackedTitle"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("TimeTrackedTitle").replace(":", ""));

        jLabel13.setText(Utility.getLocalizationFilter("PausedHoursTitle"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("PausedHoursTitle").replace(":", ""));

        jLabel14.setText(Utility.getLocalizationFilter("TrackAgentTitle"));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("TrackAgentTitle").replace(":", ""));

        jLabel15.setText(Utility.getLocalizationFilter("StartTime"));
        jLabel15.setToolTipText(Utility.getLocalizationFilter("StartTime").replace(":", ""));

        jLabel16.setText(Utility.getLocalizationFilter("StopTimeTitle"));
        jLabel16.setToolTipText(Utility.getLocalizationFilter("StopTimeTitle").replace(":", ""));

        jLabel17.setText(Utility.getLocalizationFilter("Status"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        setLayout(null);

        // Font style 1 is bold and is used for captions; value labels use style 0, plain.
        jLabel1.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel1.setText("User Name:");
        add(jLabel1);
        jLabel1.setBounds(8, 10, 80, 20);

        // Value for the user-name row at y=10.
        jLabel2.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel2.setText("jLabel2");
        add(jLabel2);
        jLabel2.setBounds(110, 10, 180, 20);

        // Value for the task-name row at y=50.
        jLabel3.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("jLabel3");
        add(jLabel3);
        jLabel3.setBounds(110, 50, 180, 20);

        // Value for the time-tracked row at y=70.
        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setText("jLabel4");
        add(jLabel4);
        jLabel4.setBounds(110, 70, 180, 20);

        jLabel8.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel8.setText("Task Name:");
        add(jLabel8);
        jLabel8.setBounds(8, 50, 90, 20);

        jLabel11.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel11.setText("Project Name:");
        add(jLabel11);
        jLabel11.setBounds(8, 30, 90, 20);

        jLabel9.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel9.setText("Time Tracked:");
        add(jLabel9);
        jLabel9.setBounds(8, 70, 90, 20);

        // Value for the track-agent row at y=110.
        jLabel6.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel6.setText("jLabel6");
        add(jLabel6);
        jLabel6.setBounds(110, 110, 180, 20);

        // Value for the project-name row at y=30, declared out of visual order.
        jLabel12.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel12.setText("jLabel12");
        add(jLabel12);
        jLabel12.setBounds(110, 30, 180, 20);

        jLabel13.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel13.setText("Paused Hours:");
        add(jLabel13);
        jLabel13.setBounds(8, 90, 90, 20);

        // Value for the paused-hours row at y=90.
        jLabel5.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel5.setText("jLabel5");
        add(jLabel5);
        jLabel5.setBounds(110, 90, 180, 20);

        jLabel14.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel14.setText("Track Agent:");
        add(jLabel14);
        jLabel14.setBounds(8, 110, 90, 20);

        jLabel15.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel15.setText("Start Time:");
        add(jLabel15);
        jLabel15.setBounds(8, 130, 90, 20);

        // Value for the start-time row at y=130.
        jLabel10.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel10.setText("jLabel10");
        add(jLabel10);
        jLabel10.setBounds(110, 130, 180, 20);

        jLabel16.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel16.setText("Stop Time:");
        add(jLabel16);
        jLabel16.setBounds(8, 150, 90, 20);

        jLabel17.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel17.setText("Status:");
        add(jLabel17);
        jLabel17.setBounds(8, 170, 90, 20);

        // Value for the stop-time row at y=150.
        jLabel18.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel18.setText("jLabel18");
        add(jLabel18);
        jLabel18.setBounds(110, 150, 180, 20);

        // Value for the status row at y=170; its initial text repeats that of jLabel18.
        jLabel19.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel19.setText("jLabel18");
        add(jLabel19);
        jLabel19.setBounds(110, 170, 180, 20);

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
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration                   

    private void delteEntry(int FollowUpId) {
    }
}
