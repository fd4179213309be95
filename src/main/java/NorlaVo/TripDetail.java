/*
 * Builds one white, bordered 650x54 row that shows a trip's description and its active or inactive
 * status. initComponents places four labels at fixed positions. The constructor then fills the two
 * captions with localized text and the two value labels from the TripEntity.
 */
package NorlaVo;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * One fixed-size row panel under a TripHeader: the trip's description and status.
 */
public class TripDetail extends javax.swing.JPanel {

    public LoginNew loginNew;

    public TripDetail(LoginNew loginNew, TripEntity tripEntity) {
        this.loginNew = loginNew;
        // initComponents must run first because it creates the labels that the next lines write
        // to; calling setText before it would hit null fields.
        initComponents();
        jLabel5.setText(Utility.getLocalizationFilter("Description"));
        jLabel6.setText(Utility.getLocalizationFilter("Status"));
        // A null description becomes an empty string, so the length check below always has a
        // string to test.
        String description = tripEntity.getDescription() == null ? "" : tripEntity.getDescription();
        jLabel7.setText(description);
        // Text under 100 characters is shown in full with a plain tooltip. From 100 characters up,
        // Utility.truncateText shortens the label and the full text moves to an HTML tooltip
        // wrapped at 250px. For example, a 180-character description shows a shortened label and
        // the whole text on hover.
        if (description.length() < 100) {
            jLabel7.setToolTipText(description);
        } else {
            jLabel7.setToolTipText("<html><p width=\"250px\">" + description + "</p></html>");
            jLabel7.setText(Utility.truncateText(description, 100));
        }
        // status id 1001 marks an active trip
        jLabel8.setText(Utility.getLocalizationFilter(tripEntity.getStatusId() == 1001 ? "Active" : "Inactive"));
    }

    private void initComponents() {

        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(229, 229, 229)));
        setPreferredSize(new java.awt.Dimension(650, 54));
        // With a null layout, every label is placed with setBounds. The description value gets
        // 260px, starting at x=105 after its caption and ending before the status caption at
        // x=380.
        setLayout(null);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setText("Description:");
        add(jLabel5);
        jLabel5.setBounds(10, 17, 90, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel7);
        jLabel7.setBounds(105, 17, 260, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("Status:");
        add(jLabel6);
        jLabel6.setBounds(380, 17, 50, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel8);
        jLabel8.setBounds(435, 17, 200, 20);
    }

    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
}
