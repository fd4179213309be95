/*
 * Shows an undecorated, always-on-top dialog in which a user whose email and current password are
 * already known picks a new password. The Reset button checks that both password fields are filled
 * and equal. It then runs resetPassword on a SwingWorker, so the HTTP POST to the PasswordReset
 * endpoint stays off the event thread. resetPassword leaves the service's message in the shared
 * field result, and done() reads it back on the event thread. Any reply other than "success"
 * appears in the red error label; success sets the static flags, re-runs the login action on
 * Utility.loginNew and disposes the dialog.
 */
package telnerel;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.SwingWorker;

import screencapture.CostantClass;

import org.json.JSONObject;
import org.json.JSONTokener;

public class ResetPasswordLogin extends javax.swing.JDialog {

    /**
     * emailId and oldPaswd are captured once in the constructor and passed unchanged to every
     * reset request.
     */
    public String textArea, emailId, oldPaswd;
    /**
     * Set to true only after the service confirms a reset, just before the login action is re-run;
     * being static, it is one value shared by all instances.
     */
    public static boolean loginConditionCheck = false;
    /**
     * Written by resetPassword on a worker thread and read in done() on the event thread; holds ""
     * when no message arrived or the request failed, otherwise the service's message text.
     */
    String result;
    /**
     * Cleared to false when the window is closed through the window-closing event.
     */
    public static boolean resetPaswFormVisiblity = false;
    LoginNew login;
    String StatusCode;

    /**
     * x and y place the dialog on screen; the email is shown in a read-only field, while the old
     * password is only kept for the request body.
     */
    public ResetPasswordLogin(String emailId, String oldPassword, int x, int y) {
       
        initComponents();
        // Makes the most recently constructed dialog the one reachable through Utility's static
        // reference.
        Utility.resetPasswordLogin = this;
        setLocation(x, y);
        // A colour with 0.4 alpha gives the undecorated 835x643 window a translucent dark backdrop
        // around the white 400x280 panel.
        setBackground(new java.awt.Color(0, 0, 0, 0.4F));
       
        this.emailId = emailId;
        oldPaswd = oldPassword;
        jTextField1.setText(emailId);
        jTextField1.setEditable(false);
        // The red error label starts hidden and is shown only when validation or the reset request
        // fails.
        jLabel1.setVisible(false);
        // A missing or unreadable icon resource is ignored, leaving the default window icon.
        try {
            URL imageUrl = LoginNew.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {

        }
        setAlwaysOnTop(true);
        // Closing through the window system sets the visibility flag to false and
        // CostantClass.memoTime to 0 before disposing; the close-icon handler touches neither.
        addWindowListener(new WindowAdapter() {
            
            @Override
            public void windowClosing(WindowEvent we) {
                resetPaswFormVisiblity = false;
                CostantClass.memoTime = 0;
                dispose();
                
            }
        });
    

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jPasswordField2 = new javax.swing.JPasswordField();
        jLabel1 = new javax.swing.JLabel();

        setTitle(Utility.getLocalizationFilter("PostNewCommentHeader"));
        setMinimumSize(new java.awt.Dimension(835, 643));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(835, 643));
        setResizable(false);
        // With a null layout every component is placed by absolute setBounds, so moving one means
        // editing its coordinates by hand; the panel at (215, 181) sits roughly centred, since
        // (643 - 280) / 2 is about 181.
        getContentPane().setLayout(null);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setMinimumSize(new java.awt.Dimension(400, 280));
        jPanel1.setLayout(null);

        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/close-btn.png"))); // NOI18N
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Clicking the close icon goes to jLabel13MouseClicked.
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel13);
        jLabel13.setBounds(370, 10, 22, 22);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel6.setText("<html>Email :<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(10, 50, 290, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setText("<html>New Password:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(10, 110, 280, 20);

        jLabel8.setBackground(new java.awt.Color(163, 163, 163));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel8.setText(" Reset Password");
        jLabel8.setOpaque(true);
        jPanel1.add(jLabel8);
        jLabel8.setBounds(0, 0, 400, 40);

        jButton1.setBackground(new java.awt.Color(150, 200, 60));
        jButton1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jButton1.setForeground(java.awt.Color.white);
        jButton1.setText("Reset");
        jButton1.setBorder(null);
        // Hover handlers darken the button on entry and restore its normal green on exit.
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButton1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButton1MouseExited(evt);
            }
        });
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1);
        jButton1.setBounds(260, 240, 130, 30);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 70, 380, 30);

        jLabel34.setBackground(new java.awt.Color(51, 51, 51));
        jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel34.setOpaque(true);
        jLabel34.setRequestFocusEnabled(false);
        jPanel1.add(jLabel34);
        // The 1-pixel-high labels at y = 100, 160 and 220 draw the underline beneath each
        // borderless input field.
        jLabel34.setBounds(10, 100, 380, 1);

        jLabel35.setBackground(new java.awt.Color(51, 51, 51));
        jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel35.setOpaque(true);
        jLabel35.setRequestFocusEnabled(false);
        jPanel1.add(jLabel35);
        jLabel35.setBounds(10, 160, 380, 1);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel9.setText("<html>Confirm Password:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 170, 280, 20);

        jLabel36.setBackground(new java.awt.Color(51, 51, 51));
        jLabel36.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel36.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel36.setOpaque(true);
        jLabel36.setRequestFocusEnabled(false);
        jPanel1.add(jLabel36);
        jLabel36.setBounds(10, 220, 380, 1);

        jPasswordField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPasswordField1.setBorder(null);
        jPanel1.add(jPasswordField1);
        jPasswordField1.setBounds(10, 130, 380, 30);

        jPasswordField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPasswordField2.setBorder(null);
        jPanel1.add(jPasswordField2);
        jPasswordField2.setBounds(10, 190, 380, 30);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setForeground(java.awt.Color.red);
        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1);
        // The error label shares y = 220 with the last underline and sits just above the Reset
        // button at y = 240.
        jLabel1.setBounds(10, 220, 380, 15);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(215, 181, 400, 280);

        pack();
    }// </editor-fold>                        

    /**
     * Background task that resets with the current new-password field value and then disposes
     * Utility.loginNew; it neither validates the fields nor checks result.
     */
    class YourTaskSwingWorkerSwingWorker extends SwingWorker<Void, Void> {

        boolean isTrue = false;

        public YourTaskSwingWorkerSwingWorker() {

        }

        @Override
        protected Void doInBackground() throws Exception {


            resetPassword(emailId, oldPaswd, jPasswordField1.getText());
            LoginNew.isCancelledTask = false;
            Utility.loginNew.dispose();
            return null;

        }

        @Override
        public void done() {
        }
    }

    /**
     * Closing through the icon clears LoginNew.isCancelledTask and disposes, without resetting the
     * visibility flag or memoTime as the window listener does.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        LoginNew.isCancelledTask = false;
        dispose();
    }

    /**
     * Validation stops at the first failing check, shows its message and returns: empty new
     * password, then empty confirmation, then mismatch. Text of only spaces counts as empty
     * because of trim(), but the equality test compares untrimmed text, so "abc " and "abc" do not
     * match.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (jPasswordField1.getText().trim().equalsIgnoreCase("") || jPasswordField1.getText().trim().length()<1) {

            String msg = "New Password is required";
            jLabel1.setText(msg);
            jLabel1.setVisible(true);
            return;
        } else if (jPasswordField2.getText().trim().equalsIgnoreCase("")||jPasswordField2.getText().trim().length()<1) {
            String msg = "Confirm Password is required";
            jLabel1.setText(msg);
            jLabel1.setVisible(true);
            return;
        } else {
            if (!jPasswordField1.getText().equals(jPasswordField2.getText())) {
                String msg = "New password and confirm password do not match.";
                jLabel1.setText(msg);
                jLabel1.setVisible(true);
                return;
            }


            // Copied into final locals so the anonymous worker can still use them after this
            // handler returns.
            final String newPaswd = jPasswordField1.getText();
            final java.awt.event.ActionEvent event = evt;
            // doInBackground performs the blocking POST, keeping the dialog responsive; done()
            // runs on the event thread, so it may update labels and other windows.
            new SwingWorker<Void, Void>() {
                @Override
                protected Void doInBackground() throws Exception {
                    resetPassword(emailId, oldPaswd, newPaswd);
                    return null;
                }

                @Override
                protected void done() {
                    // A reset the service did not confirm keeps the form open with its message.
                    if (!"success".equalsIgnoreCase(result)) {
                        // An empty result means the request failed or returned no body, so a
                        // localized no-connection message is shown; any other non-success text is
                        // the service's own message, shown as received.
                        jLabel1.setText(result.isEmpty() ? Utility.getLocalizationFilter("Internetconnectionisnotavailable") : result);
                        jLabel1.setVisible(true);
                        return;
                    }
                    // On success the flags are set, the login window's action is re-run with the
                    // original Reset click event, and only then is this dialog closed.
                    LoginNew.isCancelledTask = false;
                    loginConditionCheck = true;
                    Utility.loginNew.jButton3ActionPerformed(event);
                    dispose();
                }
            }.execute();
        }
    }

    private void jButton1MouseEntered(java.awt.event.MouseEvent evt) {
        jButton1.setBackground(new java.awt.Color(132, 177, 52));
    }

    private void jButton1MouseExited(java.awt.event.MouseEvent evt) {
        jButton1.setBackground(new java.awt.Color(150, 200, 60));
    }

    /** Sends the reset in a JSON body and keeps the service's message in result ("" when none came). */
    public void resetPassword(String email, String oldPassword, String newPaswd) {

        JSONObject json = null;
        // The endpoint is the Utility.URL base with "PasswordReset" appended.
        String urlStr = Utility.URL + "PasswordReset";
        // Fixed ipaddress and trackagent values are sent with every request, alongside the email,
        // old password and new password.
        JSONObject body = new JSONObject().put("email", email).put("oldpassword", oldPassword).put("ipaddress", "127.0.1.1").put("trackagent", "Linux").put("newpassword", newPaswd);

        // Cleared first, so a message from an earlier attempt never outlives this call.
        result = "";
        //Read data from api
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Try-with-resources closes the request stream, finishing the body before the response
            // is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // HttpURLConnection throws here for HTTP error statuses of 400 and above, which lands
            // in the catch and leaves result as "".
            byte[] responseData = connection.getInputStream().readAllBytes();
            // An empty response body leaves result as "".
            if (responseData.length > 0) {

                result = new String(responseData, "UTF-8");
                json = new JSONObject(new JSONTokener(result));
                // Expects {"PasswordResetResult": {"message": ...}}; a non-JSON body or a missing
                // key throws, and result becomes "".
                JSONObject c = json.getJSONObject("PasswordResetResult");
                // The caller treats the reset as successful only when this message equals
                // "success", ignoring case.
                result = c.getString("message");

            }
        } catch (Exception ex) {
            // Network, HTTP and parsing failures all end here, and the empty result makes done()
            // show the no-connection message.
            ex.printStackTrace();
            result = "";
        } finally {
            // Runs after every attempt, successful or not.
            connection.disconnect();
        }
    }
    // Variables declaration                     
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    /**
     * Static, so each construction assigns a new field here and the value seen is the field of the
     * most recently built dialog.
     */
    public static javax.swing.JPasswordField jPasswordField1;
    private javax.swing.JPasswordField jPasswordField2;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
