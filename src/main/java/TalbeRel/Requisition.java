/*
 * White card of fixed preferred size holding one title label placed by absolute bounds; the login
 * and entity are only stored.
 */
package TalbeRel;

import telnerel.LoginNew;

/**
 * Card of one requisition in RequisitionList.
 */
public class Requisition extends javax.swing.JPanel {

    LoginNew login;
    RequisitionEntity requisitionEntity;

    public Requisition(LoginNew login, RequisitionEntity requisitionEntity) {
        this.login = login;
        this.requisitionEntity = requisitionEntity;
        setBackground(java.awt.Color.white);
        setPreferredSize(new java.awt.Dimension(130, 170));
        // With no layout manager, the label appears only once setBounds gives it a size.
        setLayout(null);
        javax.swing.JLabel title = new javax.swing.JLabel(" Requisition");
        title.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(title);
        title.setBounds(5, 5, 120, 20);
    }
}
