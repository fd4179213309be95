/*
 * Shows one communication mode as a fixed-size white card with two rows: its status as the
 * localised word Active or Inactive, and its description, whose full text is also given in a
 * tooltip. The constructor builds the labels, replaces their placeholder texts with localised
 * captions and the entity's values, and copies the entity's id, type and description into fields.
 */
package PrivaLio;

import telnerel.LoginNew;
import telnerel.Utility;

public class CommunicationDetail extends javax.swing.JPanel {

    public LoginNew loginNew;
    CommunicationModeEntity communicationModeEntity;
    int CommincationModeId;
    String CommunicationModeType;
    String CommunicationModeTypeDesc;
    int status;

    public CommunicationDetail(LoginNew loginNew, CommunicationModeEntity communicationModeEntity) {
        this.communicationModeEntity = communicationModeEntity;
        this.loginNew = loginNew;

        initComponents();

        jLabel8.setText(Utility.getLocalizationFilter("Description"));
        jLabel6.setText(Utility.getLocalizationFilter("Status"));

        String status = "";
        // Status code 1001 maps to Active; every other code, zero included, maps to Inactive.
        if (communicationModeEntity.getStatus() == 1001) {
            status = Utility.getLocalizationFilter("Active");
        } else {
            status = Utility.getLocalizationFilter("Inactive");
        }
        if (communicationModeEntity != null) {
            CommincationModeId = communicationModeEntity.getCommincationModeId();
            CommunicationModeType = communicationModeEntity.getCommunicationModeType();
            CommunicationModeTypeDesc = communicationModeEntity.getCommunicationModeTypeDesc();
        }

        jLabel18.setText(communicationModeEntity.getCommunicationModeTypeDesc());
        jLabel9.setText(status);
        // Descriptions under 40 characters become a plain tooltip. Longer ones are wrapped in an
        // HTML paragraph 250 px wide so Swing breaks them into lines; a 60-character description,
        // for example, shows as several short lines.
        if (communicationModeEntity.getCommunicationModeTypeDesc().length() < 40) {
            jLabel18.setToolTipText(communicationModeEntity.getCommunicationModeTypeDesc());
        } else {
            jLabel18.setToolTipText("<html><p width=\"250px\">" + communicationModeEntity.getCommunicationModeTypeDesc() + "</p></html>");
        }
    }

    /**
     * Fixed positions with no layout manager: captions at x = 20 and values at x = 120, on rows at
     * y = 15 and y = 45, inside a 650 by 73 card.
     */
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 73));
        setLayout(null);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        // These caption and value texts are placeholders that the constructor overwrites with
        // localised captions and the entity's data.
        jLabel6.setText("Email:");
        add(jLabel6);
        jLabel6.setBounds(20, 15, 90, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(120, 15, 180, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Project Name:");
        add(jLabel8);
        jLabel8.setBounds(20, 45, 100, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(90, 90, 90));
        jLabel18.setText("jLabel9");
        add(jLabel18);
        jLabel18.setBounds(120, 45, 460, 20);
    }

    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;

}
