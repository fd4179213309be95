/*
 * Shows an undecorated, translucent dialog that holds the user list from DifferentLoginUserList
 * inside a white card with a dark header strip and a close button. The constructor registers the
 * dialog in Utility.loginAsDiffUserPopUp before building its components. It then puts the list's
 * content pane into the card's inner panel, over the spot a loading animation held until then.
 * Closing goes back through that same Utility reference to hide and dispose the dialog.
 */
package DorriNix;

import java.awt.Color;

import telnerel.LoginNew;
import telnerel.Utility;

public class LoginAsDiffUserPopUp extends javax.swing.JDialog {

    LoginNew login;
    DifferentLoginUserList differentLoginUserList;

    public LoginAsDiffUserPopUp(LoginNew login) {
        // Set before anything else because the close handler reaches the dialog only through this
        // static; each new instance overwrites it.
        Utility.loginAsDiffUserPopUp = this;
        this.login = login;
        initComponents();

        // The dialog's window cannot become the focused window, and the dialog itself is not
        // focusable.
        this.setFocusableWindowState(false);
        this.setFocusable(false);
        // Black at 0.4 alpha replaces the white set in initComponents, giving the area around the
        // card a translucent dark backdrop.
        this.setBackground(new Color(0f, 0f, 0f, .4f));
        differentLoginUserList = new DifferentLoginUserList(login);
        // With no constraint BorderLayout uses CENTER, the slot the loader label jLabel8 was
        // given, so the list takes over the area the loading animation filled.
        jPanel1.add(differentLoginUserList.getContentPane());
        
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMinimumSize(new java.awt.Dimension(320, 130));
        setUndecorated(true);
        // pack() sizes the dialog from this preferred size, so it opens at 835x643 even though the
        // minimum is 320x130.
        setPreferredSize(new java.awt.Dimension(835, 643));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Users");
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel1.setOpaque(true);
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel1);
        jLabel1.setBounds(195, 135, 112, 40);

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/close-btn.png"))); // NOI18N
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        // The close icon sits at the right end of the dark bar (x 610 to 632 within 309 to 639).
        jLabel3.setBounds(610, 144, 22, 22);

        jLabel5.setBackground(new java.awt.Color(55, 55, 55));
        jLabel5.setOpaque(true);
        getContentPane().add(jLabel5);
        // The "Users" tab spans x 195 to 307 and this dark bar continues from 309 to 639, forming
        // one 40 px header strip at y 135.
        jLabel5.setBounds(309, 135, 330, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jLabel8.setBackground(new java.awt.Color(1, 1, 1));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel8, java.awt.BorderLayout.CENTER);

        getContentPane().add(jPanel1);
        // The list area sits 10 px inside the backdrop on both sides (193 to 203, 631 to 641) and
        // starts below the header strip at y 185.
        jPanel1.setBounds(203, 185, 428, 330);

        jLabel4.setBackground(new java.awt.Color(255, 255, 255));
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        // Added last, so Swing paints this white backdrop beneath every component added before it,
        // framing the header and list as one card.
        jLabel4.setBounds(193, 133, 448, 390);

        pack();
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    /**
     * Closes the dialog held in Utility.loginAsDiffUserPopUp, which the constructor set to the
     * most recently built instance.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        Utility.loginAsDiffUserPopUp.setVisible(false);
        Utility.loginAsDiffUserPopUp.dispose();
    }                                    

    // Variables declaration - do not modify                     
    public static javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    /**
     * Static, so it refers to the loader label of the most recently built dialog.
     */
    public static javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration                   
}
