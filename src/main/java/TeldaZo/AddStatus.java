/*
 * Swing form that creates a status record: it loads status types from the server into a combo box,
 * caps the description at 500 characters with a live counter, and posts the new status as JSON.
 * The constructor builds the layout, registers the frame in Utility.addStatus, fetches the type
 * list synchronously and then fills the combo. Picking a type sets TypeStatusId, which the save
 * handler sends. Save validates on the event thread, posts from a SwingWorker, and done() reports
 * success, duplicate or the server's message. Both a successful save and Cancel replace the shared
 * company setup panel's content with a new StatusList.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class AddStatus extends javax.swing.JFrame {

    /**
     * Supplies CompanyId and UserId for the save payload and is passed on to each StatusList this
     * form opens.
     */
    LoginNew loginNew;
    /**
     * Holds the cut-down description so the deferred Runnable in validate can write it back after
     * the listener returns.
     */
    public String textArea;
    /**
     * Scratch object during parsing; after a load it refers to the last entry added to
     * statusTypeList.
     */
    StatusEntity statusEntity;
    /**
     * Written only by the combo item listener and sent as StatusTypeId on save; it keeps its
     * default of 0 until that listener runs.
     */
    long TypeStatusId;
    /**
     * One entry per record returned by the server; the combo shows each entry's type name, so a
     * type name shared by several records appears more than once.
     */
    ArrayList<StatusEntity> statusTypeList = new ArrayList<>();
    /**
     * Set by doInBackground and read by done(), which runs after doInBackground has finished, so
     * done() sees this save's value.
     */
    String result;
    /**
     * Blocks a second save while one is in progress; every validation failure and every branch of
     * done() sets it back to false.
     */
    boolean isClicked;

    public AddStatus(LoginNew ln) {
        this.loginNew = ln;
        initComponents();
        // Publishes this frame through a static field so other classes can reach the open form.
        Utility.addStatus = this;
        // UIManager defaults are global, so this white combo background also applies to combo
        // boxes created later anywhere in the application.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        // Forcing the colours in paint overrides what DefaultListCellRenderer set for the row, so
        // selected rows are drawn white on black like the rest.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));

        // Applies the shared scroll bar UI, scrolls 10 pixels per unit step and narrows the bar to
        // 8 pixels.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        jLabel9.setText(Utility.getLocalizationFilter("StatusNameTitle"));
        jLabel12.setText(Utility.getLocalizationFilter("StatusTypeTitle"));
        jLabel13.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Save"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Save"));
        // The name field gets a document built with a limit value of 200, separate from the
        // 500-character rule on the description.
        jTextField1.setDocument(new JTextFieldLimitClass(200));
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
        // The loader label covers the whole form, so it stays hidden until a save starts.
        jLabel11.setVisible(false);
        // Runs the network call on the calling thread before the form is shown; if it fails or the
        // network is down, the combo stays empty and Save then reports that a status type is
        // required.
        getStatusTypeList();
        // The item listener is already registered, so adding the first item to the empty combo
        // selects it and fires the listener, setting TypeStatusId for that type.
        for (StatusEntity s : statusTypeList) {
            jComboBox1.addItem(s.getStatusTypeName());
        }

        // Every insert, remove or attribute change in the description runs the same validate
        // routine.
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            @Override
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

            // Cuts the description to 500 characters and updates the characters-left counter.
            public void validate(DocumentEvent e) {
                // Truncation keeps the first 500 characters wherever the caret is; for example,
                // pasting 3 characters into 498 gives 501, the last character is dropped and the
                // counter reads 0. The text is written back with invokeLater because a Swing
                // document may not be changed from inside its own listener notification. That
                // setText fires validate again with exactly 500 characters, so it does not cut
                // twice.
                String str = jTextArea1.getText();
                final String EditText = "";
                if (str != null && !str.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    int len = str.length();
                    if (len > 500) {
                        String EditText1 = str.substring(0, 500);
                        textArea = EditText1;
                        Runnable doAssist = new Runnable() {
                            @Override
                            public void run() {
                                jTextArea1.setText(textArea);
                                jLabel30.setText(500 - textArea.length() + "");
                                if (500 - textArea.length() < 0) {
                                    jLabel30.setText("0");
                                }
                            }
                        };
                        SwingUtilities.invokeLater(doAssist);
                    }
                }
                // The counter is 500 minus the current length, clamped at 0; with 520 characters
                // it would be -20 and shows 0 until the deferred cut runs.
                jLabel30.setText(500 - str.length() + "");
                if (500 - str.length() < 0) {
                    jLabel30.setText("0");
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

        jLabel11 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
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

        // The window is undecorated and ignores the close button, so the form is left only through
        // the Save or Cancel handlers.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With a null layout each component is placed by setBounds, and a component added earlier
        // is painted above those added after it.
        getContentPane().setLayout(null);

        // Added first, so when visible this loader image is drawn on top of every other control
        // and hides the form.
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(0, 0, 690, 520);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Add Status");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        // One-pixel-high bars drawn under the name field, the combo and the description area act
        // as field underlines.
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        jLabel42.setBounds(340, 110, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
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
        // Cancel discards the input; the hover handlers swap between two reds.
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
        // Registered before getStatusTypeList fills the combo, which is what lets the first added
        // item set TypeStatusId.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        // Both key handlers are empty; the 500-character rule is enforced by the document listener
        // instead.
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
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(126, 182, 45));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 254, 255));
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
        jLabel24.setBounds(45, 245, 100, 15);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starts at 500 to match the empty description before any document event has fired.
        jLabel30.setText("500");
        jLabel30.setAutoscrolls(true);
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(76, 76, 76));
        jTextField1.setAutoscrolls(false);
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("Description:");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 135, 640, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // The red asterisk marks status type as required, matching the check in the Save handler;
        // the constructor later replaces this text with a localized title.
        jLabel12.setText("<html>Status Type:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(340, 60, 310, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("<html>Status  Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 60, 310, 20);

        // Added last, so this full-size white label lies behind all other controls and serves as
        // the form's background.
        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the frame from the 686 by 530 preferred size, since a null layout reports no
        // size of its own.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    public void getStatusTypeList() {
        String urlStatusTypeList = "";
        try {
            // The list is cleared before fetching so a repeated call does not append duplicates.
            if (statusTypeList != null) {
                statusTypeList.clear();
            }
            urlStatusTypeList = Utility.URL + "CompanyStatus/List?StatusType=yes&_=1424417178719";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            statusTypeList.clear();
            // When Utility.network() is false nothing is fetched and the list stays empty.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlStatusTypeList);
                // Each element of StatusListResult must carry all seven keys; a missing key
                // throws, the catch prints it, and only the entries parsed before it remain in the
                // list.
                ja = jSONObject.getJSONArray("StatusListResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    statusEntity = new StatusEntity();
                    statusEntity.setStatusName(c.getString("StatusName"));
                    statusEntity.setStatusDesc(c.getString("StatusDesc"));
                    statusEntity.setStatusId(c.getLong("StatusId"));
                    statusEntity.setStatusTypeDesc(c.getString("StatusTypeDesc"));
                    // The type id is read as an int and later copied into the long TypeStatusId by
                    // the combo listener.
                    statusEntity.setStatusTypeId(c.getInt("StatusTypeId"));
                    statusEntity.setStatusTypeName(c.getString("StatusTypeName"));
                    statusEntity.setIsActive(c.getString("IsActive"));
                    statusTypeList.add(statusEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        if (!isClicked) {
            isClicked = true;

            // A name that is blank after trimming, or equal to the text Status Name ignoring case,
            // is rejected before any request is made.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Status Name") == true) {
                String msgNameBlank = Utility.getLocalizationFilter("StatusNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // Rejects an empty combo (null selection), an empty string, or the literal Status Type
            // entry.
            if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals("Status Type")) {
                String msgStatusTypeRequired = Utility.getLocalizationFilter("StatusTypeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusTypeRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // The HTTP post runs off the event thread so the form can show the loader while the
            // request is pending.
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    // Shows the loader over the form for the duration of the request; each branch
                    // of done() hides it again.
                    jLabel11.setVisible(true);
                    // Name and description are sent as typed, without trimming; only the
                    // description is escaped below.
                    String statusName = jTextField1.getText().toString();
                    String statusType = jComboBox1.getSelectedItem().toString();
                    String statusdesc = jTextArea1.getText().toString();

                    // This must run before the < and > steps. If it ran after them, the & inside
                    // &lt; would become &#38;lt;. Example: "a<b & c" is sent as "a&lt;b &#38; c".
                    statusdesc = statusdesc.replaceAll("&", "&#38;");
                    statusdesc = statusdesc.replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;");
                    statusdesc = statusdesc.replaceAll("<", "&lt;");
                    statusdesc = statusdesc.replaceAll(">", "&gt;");
                    statusdesc = statusdesc.replaceAll("\u2019", "&apos;");
                    try {
                        // StatusId, IsActive and StatusCode are fixed values here; only the name,
                        // escaped description, type id and the two ids from the login vary.
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("StatusId", "0");
                        object.put("IsActive", "Active");
                        object.put("StatusCode", "1001");
                        object.put("StatusName", statusName);
                        object.put("StatusDesc", statusdesc);
                        // The type id comes from the listener-maintained field, not from the combo
                        // text, so it reflects the last matched entry for the selected name.
                        object.put("StatusTypeId", TypeStatusId);

                        object.put("UserId", loginNew.getLogin().getUserId());

                        JSONObject jsonObject = new JSONObject();
                        // Utility.postAddEditChannel posts the object with the key Status and its
                        // reply string is parsed into a JSONObject.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Status"));
                        try {
                            // The reply's StatusMsg decides the outcome; if the key is missing,
                            // the localized save-error text is used instead.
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
                    // Outcomes are matched ignoring case: success and duplicate get localized
                    // messages, anything else is shown verbatim.
                    if ("success".equalsIgnoreCase(result)) {
                        String status = Utility.getLocalizationFilter("StatusSuccessfullySaved");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                        jLabel11.setVisible(false);
                        // On success the company setup panel is emptied and refilled with a new
                        // StatusList, the same swap Cancel performs, so the list reflects the new
                        // record.
                        Utility.companySetupClass.jPanel1.removeAll();
                        Utility.companySetupClass.jPanel1.add(new StatusList(loginNew).getContentPane());
                        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.companySetupClass.jPanel1.repaint();
                        Utility.companySetupClass.jPanel1.revalidate();
                        isClicked = false;
                    } else if ("duplicate".equalsIgnoreCase(result)) {
                        String stateAlreadyExists = Utility.getLocalizationFilter("StatusNameAlreadyExists");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                                Utility.getLocalizationFilter("StatusNameAlreadyExists"), Utility.getLocalizationFilter("Warning"),
                                JOptionPane.WARNING_MESSAGE);
                        jLabel11.setVisible(false);
                        isClicked = false;
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel11.setVisible(false);
                        isClicked = false;
                    }

                }

            }.execute();

        }
    }//GEN-LAST:event_jLabel18MouseClicked

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped

    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed

    }//GEN-LAST:event_jTextArea1KeyPressed

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        // Hover darkens the Save green; the exit handler restores the exact colour set in
        // initComponents, so the two must be changed together.
        jLabel18.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        // Must equal the background given to the Save label in initComponents, or the button
        // changes colour after the first hover.
        jLabel18.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel18MouseExited

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        // Same hover pattern for Cancel, using a darker red on enter and the initComponents red on
        // exit.
        jLabel17.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked

        // Returns to the status list without saving by replacing the shared panel's content;
        // revalidate after removeAll and add lets the panel lay out the new content.
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new StatusList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged

        // Both the deselect and the select event read the current selection, so the id always
        // follows the item now shown.
        String selectedType = jComboBox1.getSelectedItem().toString();
        for (StatusEntity s : statusTypeList) {
            // Names match ignoring case and the loop does not stop early, so when several entries
            // share a type name the last one's id is used.
            if (selectedType.equalsIgnoreCase(s.getStatusTypeName())) {
                TypeStatusId = s.getStatusTypeId();
            }
        }
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    /**
     * The background label's click handler is empty, so clicks outside the controls do nothing.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked

    }//GEN-LAST:event_jLabel10MouseClicked

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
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
}
