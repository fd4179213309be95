/*
 * Shows a fixed-layout Swing window where the user enters a title, a description of up to 250
 * characters and a public or private visibility, then posts them as a timesheet comment. The
 * constructor localizes the labels, registers the window in Utility.addTimeSheetComment and
 * attaches a document listener that trims the description and keeps the remaining-characters
 * counter current. Clicking Post checks both fields on the event thread, builds a JSON request
 * inside a SwingWorker and sends it through Utility.postAddEditChannel. done() then reads the
 * returned StatusMsg and, on success, rebuilds the approval panel with a fresh
 * CommentsTimeSheetApprovalList before closing. Cancel rebuilds the same panel without posting,
 * and the isClicked flag keeps a second Post click from starting another request while one is
 * pending.
 */
package SolbeVex;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.DepartmentEntity;

import java.awt.Color;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.LoginNew;
import telnerel.Utility;

@SuppressWarnings("serial")
public class AddTimeSheetComment extends javax.swing.JFrame {

    DepartmentEntity ce;
    LoginNew loginNew;
    /**
     * Holds the description cut to 250 characters so the deferred Runnable can write it back into
     * the text area after the listener returns.
     */
    public String textArea;
    /**
     * Status message from the server reply, written by the background task and read by done(); it
     * is set to empty just before the request, so a request that fails after that point reaches
     * done() as a non-success with no text.
     */
    String result;
    /**
     * Sent in the request as UserId and handed on to CommentsTimeSheetApprovalList; the request's
     * own CreatedBy field comes from the logged-in user instead.
     */
    int CreatedBy;
    /**
     * Converted with Utility.DateConverter before being sent, but passed unconverted to
     * CommentsTimeSheetApprovalList when the panel is rebuilt.
     */
    String WeekDateRange;
    /**
     * Set when Post starts and cleared on each validation failure and in both branches of done(),
     * so clicks that arrive while a request is pending are ignored.
     */
    boolean isClicked;

    public AddTimeSheetComment(LoginNew loginNew, int CreatedBy, String WeekDateRange) {
        this.loginNew = loginNew;
        this.CreatedBy = CreatedBy;
        this.WeekDateRange = WeekDateRange;
        // initComponents must run first because the calls below write localized text into the
        // labels it creates; that text replaces the HTML defaults set there, including the red
        // asterisks on Title and Description.
        initComponents();
        this.jLabel8.setText(Utility.getLocalizationFilter("TitleLabel"));
        this.jLabel12.setText(Utility.getLocalizationFilter("DescriptionTitle"));
        this.jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        this.jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        this.jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        this.jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        this.jLabel18.setText(Utility.getLocalizationFilter("PostCommentBtn"));
        this.jLabel18.setToolTipText(Utility.getLocalizationFilter("PostCommentBtn"));
        this.jLabel13.setText(Utility.getLocalizationFilter("Visibility"));
        // The tooltip strips any colon that the localized label text carries.
        this.jLabel13.setToolTipText(Utility.getLocalizationFilter("Visibility").replace(":", ""));
        this.jRadioButton1.setText(Utility.getLocalizationFilter("Public"));
        this.jRadioButton1.setToolTipText(Utility.getLocalizationFilter("Public"));
        this.jRadioButton2.setText(Utility.getLocalizationFilter("Private"));
        this.jRadioButton2.setToolTipText(Utility.getLocalizationFilter("Private"));
        // Publishes this instance through a static field of Utility, so other classes can reach
        // the open form.
        Utility.addTimeSheetComment = this;
        // The loader overlay starts hidden and is shown only while a post is being sent.
        jLabel11.setVisible(false);
        // Grouping makes the two radio buttons mutually exclusive; Public is selected by default
        // and is sent as Access 1.
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        jRadioButton1.setSelected(true);
        // Replaces the title field's default document with a JTextFieldLimitClass built with 100.
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        // Each insert, removal or attribute change in the description runs validate, so pasted
        // text is handled as well as typed text.
        this.jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(final DocumentEvent e) {
                validate(e);
            }

            @Override
            public void insertUpdate(final DocumentEvent e) {
                validate(e);
            }

            private String highlight(final String str) {
                jTextArea1.setText(str);
               
                return "";
            }

            @Override
            public void removeUpdate(final DocumentEvent e) {
                validate(e);
            }


            // Truncates the description to 250 characters and updates the remaining-characters counter
            public void validate(DocumentEvent e) {
                final String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder builder = new StringBuilder();
                if (str != null && !str.isEmpty() && str.length() > 250) {
                    EditText = str.substring(0, 250);
                    textArea = EditText;
                    // The rewrite is deferred with invokeLater because a Swing document cannot be
                    // changed from inside its own listener notification; calling setText directly
                    // here would throw an IllegalStateException.
                    Runnable doAssist = new Runnable() {
                        public void run() {
                            jTextArea1.setText(textArea);
                            jLabel30.setText("" + (250 - textArea.length()));
                            if((250 - textArea.length()) < 0)
                            {
                                jLabel30.setText("0");
                            }
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);
                }
                // The counter is updated at once from the untrimmed length. Example: 40 characters
                // show 210; pasting 260 gives 250 - 260 = -10, shown as 0, and when the Runnable
                // later writes back the first 250 characters the listener fires again and shows 0
                // once more.
                jLabel30.setText("" + (250 - str.length()));
                if((250 - str.length()) < 0)
                {
                    jLabel30.setText("0");
                }
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the
     * form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // Builds every component with a null layout and absolute bounds; the order of the add
        // calls sets the stacking, because the component added first is painted on top.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel11 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jLabel17 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The window's close button does nothing; within this class the frame is closed only by
        // Cancel or by a successful post, both of which first rebuild the approval panel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel11);
        // Added first, so when made visible this loader GIF covers the whole 686 by 480 area above
        // every other control.
        jLabel11.setBounds(0, 0, 686, 480);

        jLabel13.setBackground(new java.awt.Color(255, 255, 255));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("Visibility:");
        jLabel13.setIconTextGap(10);
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 60, 310, 20);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Post New Comment");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        // A one-pixel grey line under the borderless title field that serves as its underline.
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
        // A matching one-pixel line along the bottom edge of the description scroll pane, which
        // ends at y = 155 + 80 = 235.
        jLabel44.setBounds(10, 235, 640, 1);

        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Public");
        jRadioButton1.setBorder(null);
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        getContentPane().add(jRadioButton1);
        jRadioButton1.setBounds(340, 80, 100, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setText("Private");
        jRadioButton2.setBorder(null);
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        getContentPane().add(jRadioButton2);
        jRadioButton2.setBounds(450, 80, 100, 30);

        // This starting red differs from the colors set in the hover handlers, so after the first
        // hover the Cancel button keeps the exit color.
        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel17MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel17MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(10, 420, 190, 50);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        // The description starts as a single space: the counter still reads 250, and the trim
        // check in the Post handler treats this text as blank.
        jTextArea1.setText(" ");
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        // Typed keys also run jTextArea1KeyTyped, in addition to the document listener attached in
        // the constructor.
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(126, 182, 45));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/postcomment.png"))); // NOI18N
        jLabel18.setText("Post  Comment");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setIconTextGap(10);
        jLabel18.setOpaque(true);
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(210, 420, 190, 50);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(40, 245, 100, 15);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel30.setText("250");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setAutoscrolls(false);
        jTextField1.setBorder(null);
        jTextField1.setOpaque(false);
        // Enter in the title field runs jTextField1ActionPerformed, whose body is empty, so it has
        // no effect.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel12.setBackground(new java.awt.Color(255, 255, 255));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("<html>Description:  <span style =\" color:#EF6060;\">*<span></html>");
        jLabel12.setIconTextGap(10);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 135, 640, 20);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("<html>Title: <span style =\" color:#EF6060;\">*<span></html>");
        jLabel8.setIconTextGap(10);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(10, 60, 310, 20);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        // Added last, so this opaque white label sits beneath every other control as the window
        // background; its bounds reach past the 686 by 480 minimum size.
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel18MouseClicked
    {//GEN-HEADEREND:event_jLabel18MouseClicked
        // Only one post at a time: the flag is raised here and lowered again on each path that
        // ends the attempt.
        if (!this.isClicked) {
            this.isClicked = true;
            // A title that is empty or only whitespace stops the post with a warning and
            // re-enables the button.
            if (this.jTextField1.getText().trim().equalsIgnoreCase("") || this.jTextField1.getText().length() < 0) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TitleIsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                this.isClicked = false;
                return;
            }
            // The same check for the description, so a text area holding only its initial space is
            // rejected here.
            if (this.jTextArea1.getText().trim().equalsIgnoreCase("") || this.jTextArea1.getText().length() < 0) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DescriptionRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                this.isClicked = false;
                return;
            }

            // The request runs on a worker thread so the window stays responsive; done() later
            // runs on the event thread.
            SwingWorker<Void, String> asd = new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    // Shows the loader overlay over the form while the request is sent.
                    jLabel11.setVisible(true);
                    String desc = jTextArea1.getText().toString();
                    // The ampersand is escaped before the angle brackets, so the "&lt;" and "&gt;"
                    // made later are not escaped a second time. For example, "a<b & c" becomes
                    // "a&lt;b &#38; c". Only the description also maps U+2019 to "&apos;".
                    desc = desc.replaceAll("&", "&#38;")
                            .replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                            .replaceAll("<", "&lt;")
                            .replaceAll(">", "&gt;")
                            .replaceAll("\u2019", "&apos;");
                    // Title escaping follows the same order as the description's but leaves U+2019
                    // unchanged; the literal replace calls give the same result as replaceAll for
                    // these plain characters.
                    String title = jTextField1.getText().toString();
                    title = title.replaceAll("&", "&#38;")
                            .replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                            .replace("<", "&lt;")
                            .replace(">", "&gt;");
                    // Public is sent as 1 and Private as 0.
                    int access;
                    if (jRadioButton1.isSelected()) {
                        access = 1;
                    } else {
                        access = 0;
                    }
                    String range =  Utility.DateConverter(WeekDateRange);
                    try {
                        JSONObject object = new JSONObject();
                        // CreatedBy and ModifiedBy both carry the logged-in user's id, UserId
                        // carries the value given to the constructor, and CommentId is sent as the
                        // string 0.
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("CommentId", "0");
                        object.put("CommentTitle", title);
                        object.put("CommentDescription", desc);
                        object.put("Access", access);
                        object.put("UserId", CreatedBy);
                        object.put("type", "timesheet");
                        object.put("WeekDateRange", range);
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());

                        JSONObject jsonObject = new JSONObject();
                        result = "";
                        // If the reply cannot be parsed or has no StatusMsg, the exception is
                        // printed and result stays empty.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Comment"));
                        try {
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException e) {
                            System.out.println("Time Sheet Approval " + e);
                        }
                    } catch (Exception e) {
                        System.out.println("Time Sheet Approval " + e);
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // Any status other than success, ignoring case, is shown as the warning text,
                    // including an empty one from a failed request; the loader is hidden and the
                    // form stays open for another try.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel11.setVisible(false);
                        isClicked = false;
                        return;
                    }
                    // The success message is shown with the Warning title and icon too.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentPostedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    Utility.approvalClass.jLabel9.setVisible(false);
                    // The header set here is replaced by the plain Approval text a few steps
                    // below.
                    Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval")+"- "+ "TimeSheet");
                    // Clears the approval panel and resets the static Approval state before adding
                    // the content pane of a new CommentsTimeSheetApprovalList for the same user
                    // and week, so the list is rebuilt after the post.
                    Utility.approvalClass.jPanel1.removeAll();
                    Utility.resetStaticVariable("Approval", "");
                    Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval"));
                    Utility.approvalClass.jPanel1.add(new CommentsTimeSheetApprovalList(loginNew, CreatedBy, WeekDateRange).getContentPane());
                    // After the panel's children change, repaint and revalidate make the new list
                    // appear and be laid out.
                    Utility.approvalClass.jPanel1.repaint();
                    Utility.approvalClass.jPanel1.revalidate();
                    Utility.approvalClass.jLabel10.setVisible(false);
                    isClicked = false;
                    // When posting, the frame is disposed only after a successful post.
                    dispose();
                }
            };
            // Starts the worker; this handler returns at once, leaving isClicked set until done()
            // runs.
            asd.execute();

        }
    }//GEN-LAST:event_jLabel18MouseClicked

    /**
     * Discards the input, rebuilds the approval panel with the same steps as a successful post and
     * closes the window without sending anything.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel17MouseClicked
    {//GEN-HEADEREND:event_jLabel17MouseClicked		
        Utility.approvalClass.jLabel9.setVisible(false);
        Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval")+"- "+ "TimeSheet");
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "");
        Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval"));
        Utility.approvalClass.jPanel1.add(new CommentsTimeSheetApprovalList(loginNew, CreatedBy, WeekDateRange).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
        Utility.approvalClass.jLabel10.setVisible(false);
        dispose();
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jTextArea1KeyTyped
    {//GEN-HEADEREND:event_jTextArea1KeyTyped
        // Repeats the listener's truncation to 250 characters, but the counter here is not clamped
        // at 0 and shows 250 minus the length read at this moment.
        final String str = jTextArea1.getText();
        String EditText = "";
        StringBuilder builder = new StringBuilder();
        if (str != null && !str.isEmpty() && str.length() > 250) {
            EditText = str.substring(0, 250);
            textArea = EditText;
            Runnable doAssist = new Runnable() {
                public void run() {
                    jTextArea1.setText(textArea);
                    jLabel30.setText("" + (250 - textArea.length()));
                }
            };
            SwingUtilities.invokeLater(doAssist);
        }
        jLabel30.setText("" + (250 - str.length()));
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField1ActionPerformed
    {//GEN-HEADEREND:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Hovering darkens the Post button; on exit it becomes a lighter green than its starting
     * background of (126, 182, 45).
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel18MouseEntered
    {//GEN-HEADEREND:event_jLabel18MouseEntered
        jLabel18.setBackground(new Color(132, 177, 52));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel18MouseExited
    {//GEN-HEADEREND:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(150, 200, 60));
    }//GEN-LAST:event_jLabel18MouseExited

    /**
     * Hovering turns the Cancel button a brighter red, and leaving it sets a slightly darker red.
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel17MouseEntered
    {//GEN-HEADEREND:event_jLabel17MouseEntered
        jLabel17.setBackground(new Color(250, 59, 59));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel17MouseExited
    {//GEN-HEADEREND:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(240, 34, 34));
    }//GEN-LAST:event_jLabel17MouseExited

    /**
     * Clicks on the background label run this handler, whose body is empty.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel10MouseClicked
    {//GEN-HEADEREND:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel10;
    /**
     * Static, so the loader overlay is shared by all instances of this class, and each new
     * instance's initComponents replaces it.
     */
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
