/*
 * Shows a fixed-size, undecorated Swing form for creating a priority record with a name, an
 * Active/Inactive status and a description of up to 500 characters, and posts it as JSON through
 * Utility.postAddEditChannel. The constructor builds the widgets, localizes their labels, fills
 * the status combo from a StatusItem list and attaches a document listener that keeps the
 * description within 500 characters and updates the remaining-characters counter. Choosing a
 * status writes its numeric id into statusId, which the Save handler later sends. Save validates
 * name and status on the event thread, then a SwingWorker posts in the background and done()
 * reports the server's StatusMsg; isClicked blocks a second save until validation fails or the
 * worker finishes. On success, as on Cancel, CompanySetupClass.jPanel1 is refilled with a fresh
 * PriorityList view.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.LoginNew;
import telnerel.Utility;

public class AddPriority extends javax.swing.JFrame {

    PriorityEntity pe;
    /**
     * Session source: the save reads the company id and user id from loginNew.getLogin(), and both
     * the Cancel and success paths hand it to the new PriorityList.
     */
    LoginNew loginNew;
    /**
     * Truncated description shared between validate() and the Runnable it queues; it is
     * overwritten on every over-length edit.
     */
    public String textArea;
    /**
     * Id of the chosen status, set by jComboBox1ActionPerformed and sent as StatusId; it remains 0
     * while the placeholder is selected, and the Save check rejects the placeholder before any
     * post.
     */
    public int statusId;
    /**
     * Status options in combo order: index 0 is the placeholder with id 0, then Active with 1001
     * and Inactive with 1002.
     */
    private Vector<StatusItem> priorityTasksList;
    /**
     * Holds the server's StatusMsg or a localized error text; written in doInBackground and read
     * in done().
     */
    String result;
    /**
     * Save re-entry guard: set when Save starts and cleared on each validation failure and in
     * every branch of done(), so a double click does not post twice.
     */
    boolean isClicked = false;

    /**
     * Order matters here: initComponents must create the widgets before the code below restyles,
     * localizes and fills them, and the combo's action listener is already attached when its items
     * are added.
     */
    public AddPriority(LoginNew ln) {

        this.loginNew = ln;

        initComponents();
        // Publishes this instance in the static Utility.addPriority, replacing any instance stored
        // there before.
        Utility.addPriority = this;

        // UIManager.put changes the look-and-feel default for every combo box styled after this
        // point in the application, not only jComboBox1.
        UIManager.put("ComboBox.background",
                new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(telnerel.ColorArrowUI_White.createUI(jComboBox1));

        // Every cell is painted white with black text, because paint() resets the colors after
        // getListCellRendererComponent has applied the selection colors; selected rows therefore
        // look the same as unselected ones.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }

        });

        // Thin 8-pixel vertical scrollbar with the shared style, moving 10 pixels per unit step.
        javax.swing.JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(telnerel.Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // --- setting Localization Filter 
        jLabel9.setText(telnerel.Utility.getLocalizationFilter("PriorityNameTitle"));
        jLabel12.setText(telnerel.Utility.getLocalizationFilter("StatusTitle"));
        jLabel13.setText(telnerel.Utility.getLocalizationFilter("Description"));
        jLabel24.setText(telnerel.Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(telnerel.Utility.getLocalizationFilter("charactersleft"));

        jLabel17.setText(telnerel.Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(telnerel.Utility.getLocalizationFilter("Save"));
        jLabel17.setToolTipText(telnerel.Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(telnerel.Utility.getLocalizationFilter("Save"));

        // The name field's document is replaced by a JTextFieldLimitClass built with 200;
        // setDocument drops any existing text, so this must run before a name is entered.
        jTextField1.setDocument(new JTextFieldLimitClass(200));
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
        // The loader overlay starts hidden and is shown only while a save is running.
        jLabel11.setVisible(false);

        priorityTasksList = new Vector<StatusItem>();
        if (priorityTasksList != null) {
            priorityTasksList.clear();
        }
        // The placeholder is added first so it becomes the initially selected entry; its localized
        // text is also what the Save check compares against.
        priorityTasksList.addElement(new StatusItem(0, telnerel.Utility.getLocalizationFilter("SelectStatus")));
        priorityTasksList.addElement(new StatusItem(1001, telnerel.Utility.getLocalizationFilter("Active")));
        priorityTasksList.addElement(new StatusItem(1002, telnerel.Utility.getLocalizationFilter("Inactive")));

        // The combo holds the plain name strings, not the StatusItem objects, so
        // jComboBox1ActionPerformed maps a selection back to its id by matching names.
        for (StatusItem s : priorityTasksList) {
            jComboBox1.addItem(s.statusName);
        }

        // All three notifications funnel into validate(), so typing, deleting and pasting each
        // refresh the counter.
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            public void insertUpdate(DocumentEvent e) {
                validate(e);
            }

            private String highlight(String str) {

                jTextArea1.setText(str);

                return "";
            }

            @Override
            public void removeUpdate(DocumentEvent e) {

                validate(e);
            }

            // Limits the description to 500 characters and updates the remaining-characters counter
            public void validate(final DocumentEvent e) {

                // Reads the whole text rather than the event's change, so a paste of any size is
                // measured at once.
                String str = jTextArea1.getText();

                String EditText = "";
                StringBuilder builder = new StringBuilder();

                // Example: pasting into an empty area so it holds 520 characters keeps the first
                // 500, and the counter settles at 0.
                if (str != null && !str.isEmpty() && str.length() > 500) {
                    EditText = str.substring(0, 500);

                    textArea = EditText;

                    // The truncating setText is deferred with invokeLater because a Swing document
                    // cannot be modified from inside its own listener notification; calling it
                    // directly would throw IllegalStateException. The deferred setText fires
                    // remove and insert events that run validate() again on the 500-character
                    // text.
                    Runnable doAssist = new Runnable() {

                        @Override
                        public void run() {

                            jTextArea1.setText(textArea);
                            // With exactly 500 characters this shows 0; the clamp below only
                            // applies if textArea were longer than 500.
                            jLabel30.setText(500 - textArea.length() + "");
                            if ((500 - textArea.length()) < 0) {
                                jLabel30.setText(0 + "");
                            }
                        }
                    };

                    SwingUtilities.invokeLater(doAssist);
                }

                // Runs immediately, before any queued truncation: for 520 characters it computes
                // -20, and the clamp below shows 0 instead.
                jLabel30.setText(500 - str.length() + "");

                if ((500 - str.length()) < 0) {
                    jLabel30.setText(0 + "");
                }
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creation and add order also set the z-order in the null layout: jLabel11, added first,
        // paints over everything, while jLabel10, added last, sits beneath all other widgets.
        jLabel11 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The frame has no title bar and ignores close requests; Cancel and a successful save are
        // its ways back, both refilling CompanySetupClass.jPanel1.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Null layout: each widget is placed by its setBounds call, so moving one means adjusting
        // its neighbours' coordinates by hand.
        getContentPane().setLayout(null);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // While the overlay is visible, this registered listener makes it the target of clicks
        // over the form, so Save and Cancel beneath it do not receive them.
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel11);
        // Covers the form at 690 by 520 so the centered loader image sits over all fields.
        jLabel11.setBounds(0, 0, 690, 520);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Add Priority");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        // One-pixel rule under the name field: the field spans y 80 to 110, so the line is drawn
        // at y 110 with the same x and width.
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        // Matching rule under the status combo, which sits at x 340 and spans y 80 to 110.
        jLabel42.setBounds(340, 110, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
        // Rule under the description pane, which spans y 155 to 235.
        jLabel44.setBounds(10, 235, 640, 1);

        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 254, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setToolTipText("Cancel");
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

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        // Each selection change updates statusId through jComboBox1ActionPerformed.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBorder(null);
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextArea1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        // Only 80 pixels tall, so longer descriptions scroll inside the 8-pixel bar set up in the
        // constructor.
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(126, 182, 45));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel18.setText("Save");
        jLabel18.setToolTipText("Save");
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
        jLabel24.setBounds(45, 245, 100, 18);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Initial count matches the 500-character limit in validate(); both need changing
        // together.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 18);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(76, 76, 76));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("Description:");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 135, 640, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // The red asterisk marks a required field; the constructor replaces this text with the
        // localized StatusTitle.
        jLabel12.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(340, 60, 310, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("<html>Priority  Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 60, 310, 20);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        // Full-size white background; it must stay last in the add order to remain beneath the
        // other widgets.
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack() sizes the frame from its 686 by 530 preferred size, since the null layout
        // computes no size of its own.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs on the event thread: validation and warning dialogs happen here, and the network post
     * happens in the SwingWorker below.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked

        if (!isClicked) {
            isClicked = true;

            // Blank or whitespace-only names are rejected; the guard is reset before returning so
            // Save can be clicked again.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                String errorMessag = telnerel.Utility.getLocalizationFilter("PriorityNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PriorityNameRequired"),
                        Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // Rejects the placeholder or an empty entry and reselects the placeholder so the combo
            // shows what is missing.
            if (jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                String errorMessag;
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                errorMessag = telnerel.Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"),
                        Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            // The worker keeps the post off the event thread so the form and its loader stay
            // responsive while the server answers.
            SwingWorker<Void, String> s = new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {

                    jLabel11.setVisible(true);
                    String PriorityName, PriorityDesc;

                    PriorityDesc = jComboBox1.getSelectedItem().toString();
                    // The order of the replacements below matters: ampersands are escaped first so
                    // the & inside the later &lt; and &gt; is not escaped again. Example: a<b & c
                    // becomes a&lt;b &#38; c, and a right single quotation mark becomes &apos;.
                    PriorityDesc = jTextArea1.getText().toString();
                    // escape markup-sensitive characters before sending
                    PriorityDesc = PriorityDesc.replaceAll("&", "&#38;")
                            .replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                            .replaceAll("<", "&lt;")
                            .replaceAll(">", "&gt;")
                            .replaceAll("\u2019", "&apos;");
                    // The name is sent as typed, without the escaping applied to the description.
                    PriorityName = jTextField1.getText().toString();

                    try {
                        // StatusId carries the numeric statusId, PriorityId is sent as the string
                        // 0, and CreatedBy and ModifiedBy both get the current login's user id.
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("PriorityId", "0");
                        object.put("PriorityName", PriorityName);
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("PriorityDesc", PriorityDesc);
                        object.put("StatusId", statusId);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());

                        JSONObject jsonObject = new JSONObject();

                        // Posts the object through Utility.postAddEditChannel under the Priority
                        // channel name and parses the reply string back into JSON.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Priority"));

                        // A reply without StatusMsg falls back to the localized save-error text,
                        // as does any exception from building, posting or parsing, so in each of
                        // these cases done() finds a message in result.
                        try {
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                            result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                        }
                    } catch (Exception e1) {
                        System.out.println("Exception " + e1);
                        result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // done() runs on the event thread after the post, so the dialogs and the panel
                    // swap happen there; success and duplicate are matched ignoring case.
                    if ("success".equalsIgnoreCase(result)) {
                        Utility.getLocalizationFilter("PrioritySuccessfullySaved");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PrioritySuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel11.setVisible(false);
                        // Replaces the setup panel's contents with a new PriorityList view;
                        // revalidate after the swap makes the container lay out the new child.
                        CompanySetupClass.jPanel1.removeAll();
                        CompanySetupClass.jPanel1.add(new PriorityList(loginNew).getContentPane());
                        CompanySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                        CompanySetupClass.jPanel1.repaint();
                        CompanySetupClass.jPanel1.revalidate();
                        isClicked = false;
                    } else if ("duplicate".equalsIgnoreCase(result)) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PriorityNameAlreadyExists"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel11.setVisible(false);
                        isClicked = false;
                    } else {
                        // Any other reply text, including the localized error, is shown as it
                        // stands.
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel11.setVisible(false);
                        isClicked = false;
                    }
                }
            };
            s.execute();
        }
    }//GEN-LAST:event_jLabel18MouseClicked

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
    }//GEN-LAST:event_jTextArea1KeyPressed

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        jLabel18.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel18MouseExited

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        jLabel17.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    /**
     * Leaves the form without posting, rebuilding the list view the same way a successful save
     * does.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked

        CompanySetupClass.jPanel1.removeAll();
        CompanySetupClass.jPanel1.add(new PriorityList(loginNew).getContentPane());
        CompanySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        CompanySetupClass.jPanel1.repaint();
        CompanySetupClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel17MouseClicked

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Maps the selected name back to its id with a case-insensitive match over priorityTasksList;
     * the placeholder maps to 0. The loop does not stop early, so a later entry with the same name
     * wins, and if nothing matches statusId keeps its previous value.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed


        String selectedStatus = jComboBox1.getSelectedItem().toString();
        for (StatusItem s : priorityTasksList) {
            if (selectedStatus.equalsIgnoreCase(s.getDescription())) {
                statusId = s.getId();
            }
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
    }//GEN-LAST:event_jLabel11MouseClicked

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    /**
     * Static, so the field is shared across instances: constructing another AddPriority makes it
     * point to the new form's overlay.
     */
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

    class StatusItem {

        /**
         * Pairs a status id with its localized display name; the id is what the server receives as
         * StatusId.
         */
        private int id;
        private String statusName;

        public StatusItem(int id, String statusName) {
            this.id = id;
            this.statusName = statusName;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return statusName;
        }

        // Shows the status name instead of the default object text
        @Override
        public String toString() {
            return statusName;
        }
    }
}
