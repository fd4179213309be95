/*
 * Builds a fixed-size, read-only panel that shows one break's name, billable flag, start time and
 * end time. The constructor first lays out eight labels at absolute positions through
 * initComponents. It then replaces the captions with localized text. When a BreakEntity is given,
 * it copies the entity's values into the public fields and fills the value labels. Nothing can be
 * edited here: the panel only shows what the entity held when the panel was built.
 */
package TeldaZo;

import telnerel.LoginNew;
import telnerel.Utility;

public class BreakDetail extends javax.swing.JPanel {
    /**
     * May be null, in which case the copied fields keep their defaults and the value labels keep
     * their placeholder texts from initComponents.
     */
    BreakEntity breakEntity;
    public LoginNew login;
    public long StatusId;
    public String StatusName;
    public long BreakId;
    public long ShiftId;
    public String BreakName;
    public String StartTime;
    public String EndTime;
    public Boolean IsBillable;
    public String ShiftName;
    
    public BreakDetail(final LoginNew login, BreakEntity breakEntity) {
        this.breakEntity = breakEntity;
        this.login = login;
        // Must run before any label is touched, because every label used below is created inside
        // initComponents.
        initComponents();
        jLabel5.setText(Utility.getLocalizationFilter("Name"));
        // Each tooltip reuses the localized caption with every ":" removed, so a caption ending in
        // a colon shows without it on hover.
        jLabel5.setToolTipText(Utility.getLocalizationFilter("Name").replace(":", ""));
        jLabel6.setText(Utility.getLocalizationFilter("IsBillable"));
        jLabel8.setText(Utility.getLocalizationFilter("StartTime"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("IsBillable").replace(":", ""));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("StartTime").replace(":", ""));
        jLabel12.setText(Utility.getLocalizationFilter("EndTime"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("EndTime").replace(":", ""));
        if (breakEntity != null) {
            ShiftId = breakEntity.getShiftId();
            StatusId = breakEntity.getStatusId();
            ShiftName = breakEntity.getShiftName();
            BreakName = breakEntity.getBreakName();
            StartTime = breakEntity.getStartTime();
            EndTime = breakEntity.getEndTime();
            BreakId = breakEntity.getBreakId();
            IsBillable = breakEntity.getIsBillable();
            
        }
        if (breakEntity != null) {
        jLabel10.setText(breakEntity.getBreakName());
        // Names under 40 characters are shown whole with a plain tooltip. From 40 up, for example
        // a 55-character name, the full text moves into an HTML tooltip wrapped at 250px, and the
        // label shows Utility.truncateText(BreakName, 40). BreakName was copied from the same
        // entity above, so both branches start from the same text.
        if(breakEntity.getBreakName().length()<40) {
            jLabel10.setToolTipText(breakEntity.getBreakName());
        }
        else
        {
            jLabel10.setToolTipText("<html><p width=\"250px\">"+breakEntity.getBreakName()+"</p></html>");
            jLabel10.setText(Utility.truncateText(this.BreakName, 40));
        }
        jLabel11.setText(breakEntity.getStartTime());
        jLabel14.setText(breakEntity.getEndTime());
        String bill = "";
        // The flag is compared through its string form, so only a value that prints as "true" in
        // any letter case gives "Yes", and anything else gives "No". These two words do not go
        // through localization.
        if(breakEntity.getIsBillable().toString().equalsIgnoreCase("true")) {
            bill ="Yes"; 
        }
        else
        {
             bill ="No";  
        }
        jLabel9.setText(bill);
        }
        
    }
    /**
     * This method is called from within the constructor to initialize the form. 
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();

        // Null layout: every label is placed by setBounds in two rows (y 17 and 48) and two
        // caption/value column pairs (x 10/90 and 390/475), inside a 650 by 88 preferred size.
        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 88));
        setLayout(null);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // English default that the constructor overwrites with the localized caption.
        jLabel5.setText("Name:");
        add(jLabel5);
        jLabel5.setBounds(10, 17, 70, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel6.setText("Is Billable:");
        add(jLabel6);
        jLabel6.setBounds(10, 48, 80, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel8.setText("Start Time:");
        add(jLabel8);
        jLabel8.setBounds(390, 17, 80, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(119, 119, 119));
        // Placeholder texts like this one stay visible only when the constructor receives a null
        // entity.
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(90, 48, 140, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(119, 119, 119));
        jLabel10.setText("jLabel10");
        add(jLabel10);
        jLabel10.setBounds(90, 17, 260, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(119, 119, 119));
        jLabel11.setText("jLabel11");
        add(jLabel11);
        jLabel11.setBounds(475, 17, 150, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setText("End Time:");
        add(jLabel12);
        jLabel12.setBounds(390, 48, 80, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(119, 119, 119));
        jLabel14.setText("jLabel11");
        add(jLabel14);
        jLabel14.setBounds(475, 48, 150, 20);
    }

    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;

}
