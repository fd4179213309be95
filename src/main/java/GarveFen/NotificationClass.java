/*
 * Builds a fixed 686x530 white panel that registers itself in Utility.notificationClass. It then
 * fills its one child panel with the content pane of a new NotificationList for the given login.
 */
package GarveFen;

import telnerel.LoginNew;
import telnerel.Utility;

public class NotificationClass extends javax.swing.JPanel {

    LoginNew login;

    public NotificationClass(LoginNew login) {
        this.login = login;
        initComponents();
        Utility.notificationClass = this;
        // Cleared first so the child holds only the new list's content pane, which BorderLayout's
        // center stretches over the full 686x530.
        jPanel1.removeAll();
        jPanel1.add(new NotificationList(login).getContentPane());
        repaint();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        setMaximumSize(new java.awt.Dimension(686, 530));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setPreferredSize(new java.awt.Dimension(686, 530));
        setLayout(null);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        add(jPanel1);
        jPanel1.setBounds(0, 0, 686, 530);

    }                                                            

    // Variables declaration - do not modify                     
    public static javax.swing.JPanel jPanel1;
    // End of variables declaration                   
}
