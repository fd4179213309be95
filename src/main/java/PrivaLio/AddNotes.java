/*
 * Shows a form for adding one note to a lead. The constructor loads the lead's contact persons and
 * the company's communication modes from the web service into two lists, and then into two combo
 * boxes. Each list starts with a localized placeholder at index 0, so combo index i matches list
 * entry i. Both save labels check the date, the mode and the comments in that order, then post the
 * note from a SwingWorker, with isSubmit "1" for jLabel9 or "0" for jLabel10. The shared isClicked
 * flag blocks a second save while one runs, and the shared result field carries the service's
 * status message from the worker to done(). A successful save, and the back label, put a fresh
 * NotesList view of the same lead into the CRMClass panel.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class AddNotes extends javax.swing.JFrame {

    /**
     * Session object. It supplies the company id and user id for the queries and the payload, the
     * date format used when saving, and the combo index passed to the picker.
     */
    LoginNew loginNew;
    /**
     * Lead the note belongs to. It is used in the contact query, the note payload and the
     * NotesList shown afterwards.
     */
    int leadID;
    NoteEntity noteEntity;
    /**
     * Reused while building contactPersonList. After loading, only the list entries matter.
     */
    FollowUpsContactEntity contactEntity;
    /**
     * Holds the placeholder with id 0, then the service entries in response order. It must stay in
     * step with jComboBox2's items, because saving looks up the mode id by the combo's selected
     * index.
     */
    ArrayList<CommunicationModeEntity> communicationModeList = new ArrayList<>();
    /**
     * Holds the placeholder with id 0, then the lead's contacts in response order. It must stay in
     * step with jComboBox1's items, because saving reads ContactId by the combo's selected index.
     */
    ArrayList<FollowUpsContactEntity> contactPersonList = new ArrayList<>();
    CommunicationModeEntity communicationModeEntity;
    /**
     * Status message from the last post. It is written in doInBackground and compared with
     * "success" in done(). It starts empty and keeps its value between save attempts.
     */
    String result = "";
    /**
     * Truncated comment text, passed from the document listener to the deferred setText runnable.
     */
    String textArea;
    /**
     * Set at the start of a save click. It is cleared when a check fails or when the worker's
     * done() runs. While it is true, clicks on either save label do nothing.
     */
    boolean isClicked;

    /**
     * The lists are fetched before initComponents, but the combos are filled only after it,
     * because the combo boxes don't exist until initComponents has run.
     */
    public AddNotes(LoginNew ln, int leadId) {
        leadID = leadId;
        loginNew = ln;
        getContactResultList();
        getCommunicationModeList();
        initComponents();
        // The background default is put before the setUI calls, so UI delegates installed
        // afterwards can read it. UIManager.put changes the shared defaults for the whole
        // application, not only for this form.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));

        // Localized captions replace the texts set in initComponents, including the HTML asterisk
        // markup on the date, mode and comments labels.
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("SaveNote"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("SaveNote"));
        jLabel10.setText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));

        // The comment area's vertical bar gets the shared scroll bar UI, scrolls 10 pixels per
        // step and is 8 pixels wide. The height of 0 in the preferred size is ignored by the
        // scroll pane layout.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // The loader overlay stays hidden until a save worker starts.
        jLabel13.setVisible(false);
        // Items are added in list order, so the combo index equals the list index.
        // DefaultComboBoxModel selects the first element added, so the placeholder starts
        // selected. If loading failed early, the combo stays empty and has no selection.
        for (FollowUpsContactEntity s : contactPersonList) {
            jComboBox1.addItem(s.ContactName);
        }
        for (CommunicationModeEntity s : communicationModeList) {
            jComboBox2.addItem(s.CommunicationModeType);
        }

        // Every insert, removal or attribute change re-runs validate, so both typed and pasted
        // text are capped.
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

            // Truncates the comment text to 4000 characters.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                java.lang.StringBuilder _builder = new java.lang.StringBuilder();

                // Worked example: pasting 4500 characters gives str.length() of 4500, which is
                // greater than 4000, so only the first 4000 characters are kept. Empty text, and
                // any text of 4000 characters or fewer, is left as it is.
                if (str != null && !str.isEmpty() && str.length() > 4000) {

                    EditText = str.substring(0, 4000);
                    textArea = EditText;
                    // The replacement is deferred to the event thread because a Swing document may
                    // not be changed from inside its own listener callback. The later setText
                    // fires the listener again, but the text is then exactly 4000 characters long,
                    // so nothing more happens.
                    Runnable doAssist = new Runnable() {
                        @Override
                        public void run() {
                            jTextArea1.setText(textArea);
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);

                }

            }
        });
        // paint runs after getListCellRendererComponent has chosen the selection colours. Forcing
        // white and black here therefore draws every row, selected or not, the same way.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }

        });
        // Same forced white background and black text for the communication mode list and its
        // shown item.
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }

        });
    }

    /**
     * Rebuilds communicationModeList from the CommunicationMode/List endpoint for the session's
     * company. The list is cleared first. When Utility.network() returns false, nothing is added,
     * so the list and jComboBox2 stay empty.
     */
    public void getCommunicationModeList() {
        String urlCommunicationMode = "";
        try {
            communicationModeList.clear();
            urlCommunicationMode = Utility.URL + "CommunicationMode/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);
                // The placeholder (id 0, localized "select" text) is added before the array is
                // read. It therefore stays in the list even if getJSONArray throws because
                // ListCommunicationModeResult is missing.
                communicationModeEntity = new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                communicationModeList.add(communicationModeEntity);
                ja = jSONObject.getJSONArray("ListCommunicationModeResult");
                // A missing or mistyped key in any entry throws inside this loop. The catch below
                // prints the exception, and the list keeps the entries added before it.
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);
                    communicationModeEntity = new CommunicationModeEntity();
                    communicationModeEntity.setCommincationModeId(c.getInt("CommincationModeId"));
                    communicationModeEntity.setCommunicationModeType(c.getString("CommunicationModeType"));
                    communicationModeEntity.setCommunicationModeTypeDesc(c.getString("CommunicationModeTypeDesc"));
                    communicationModeEntity.setStatus(c.getInt("status"));
                    communicationModeList.add(communicationModeEntity);
                }

            }

        } catch (Exception e) {
            // Every failure ends here and is only printed. This includes a NullPointerException if
            // getJsonObject returns null. The caller then goes on with whatever the list holds.
            System.out.println("Exception " + e);
        }
    }

    /**
     * Rebuilds contactPersonList for this lead from the AdditionalCRMContact/List endpoint, with a
     * placeholder of id 0 first. The query asks only for page 1 with pageSize 100, and passes
     * leadID both as leadId and as id.
     */
    public void getContactResultList() {
        String urlContactResult = "";
        try {
            contactPersonList.clear();

            urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId() + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlContactResult);
                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                // The placeholder is added before the array is read. Choosing it, or loading no
                // contacts, sends ContactId 0 when saving.
                contactPersonList.add(contactEntity);
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);
                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // The shown name is FirstName, a space, then LastName. getString throws if
                    // either key is missing, which stops the loop at that entry.
                    contactEntity.setContactName(c.getString("FirstName") + " " + c.getString("LastName"));
                    contactPersonList.add(contactEntity);
                }

            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Builds the form with absolute bounds in null layouts: a dark header strip, the back link,
     * the hidden loader overlay, and jPanel1 at y 50 holding the fields and the two save labels.
     * In a null-layout container a component added earlier is painted above later ones. So
     * jLabel13, added first, covers the form when shown, and jLabel8, added last, stays behind
     * everything.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel12 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // The window's close button does nothing. In this class the frame is disposed only after a
        // successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setPreferredSize(new java.awt.Dimension(686,530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 40, 690, 490);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Notes List");
        jLabel3.setToolTipText("Notes List");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setIconTextGap(10);
        // Back link: shows the notes list without saving.
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(575, 10, 110, 20);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("  Add Prospect's Note");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 686, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(686, 480));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 480));
        jPanel1.setLayout(null);

        jLabel9.setBackground(new java.awt.Color(126, 182, 45));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel9.setText("Save Note");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9);
        jLabel9.setBounds(210, 420, 190, 50);

        jLabel10.setBackground(new java.awt.Color(194, 124, 2));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-saveasdraft-icon.png"))); // NOI18N
        jLabel10.setText("Save as Draft");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(10, 420, 190, 50);

        // Not editable. The date can only be entered through the picker, which opens on a click on
        // this field or on the calendar icon.
        jTextField1.setEditable(false);
        jTextField1.setBackground(new java.awt.Color(255, 255, 255));
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(350, 20, 290, 30);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 320, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(10, 110, 660, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);

        // Line wrap makes the text area follow the viewport width, so long comments wrap inside
        // the 660-pixel area and only vertical scrolling is needed.
        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 200, 660, 90);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("Contact Person :");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // jLabel2 and jLabel4 have the same bounds. jLabel2 is added to jPanel1 first, so it lies
        // on top and receives the clicks.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2);
        jLabel2.setBounds(640, 20, 25, 25);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(350, 0, 310, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("<html>Mode Of Communication:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 80, 650, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Comments:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 170, 650, 20);

        // These one-pixel-high bars sit just under the contact, date, mode and comment fields and
        // act as underlines, since those fields have their borders set to null.
        jLabel34.setBackground(new java.awt.Color(204, 204, 204));
        jLabel34.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel34.setOpaque(true);
        jLabel34.setRequestFocusEnabled(false);
        jPanel1.add(jLabel34);
        jLabel34.setBounds(10, 50, 320, 1);

        jLabel22.setBackground(new java.awt.Color(51, 51, 51));
        jLabel22.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel22.setOpaque(true);
        jLabel22.setRequestFocusEnabled(false);
        jPanel1.add(jLabel22);
        jLabel22.setBounds(350, 50, 320, 1);

        jLabel35.setBackground(new java.awt.Color(204, 204, 204));
        jLabel35.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel35.setOpaque(true);
        jLabel35.setRequestFocusEnabled(false);
        jPanel1.add(jLabel35);
        jLabel35.setBounds(10, 140, 660, 1);

        jLabel36.setBackground(new java.awt.Color(204, 204, 204));
        jLabel36.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel36.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel36.setOpaque(true);
        jLabel36.setRequestFocusEnabled(false);
        jPanel1.add(jLabel36);
        jLabel36.setBounds(10, 290, 660, 1);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(59, 59, 59));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4);
        jLabel4.setBounds(640, 20, 25, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 50, 686, 480);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setAlignmentY(0.0F);
        jLabel8.setOpaque(true);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jLabel8.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel8FocusGained(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 0, 700, 450);
        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the frame from the preferred size of 686 by 530 set above. The null-layout
        // content pane gives no useful size of its own.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        // A darker shade while the pointer is over the draft label. jLabel10MouseExited restores
        // the colour set in initComponents.
        jLabel10.setBackground(new Color(180, 116, 4));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(194, 124, 2));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Saves the note with isSubmit "0". Checks run in this order: date, mode, comments. The first
     * failure shows a localized warning, clears isClicked and returns before any worker starts.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        if (isClicked == false) {
            isClicked = true;
            // The date counts as missing when the field is blank, or when it still reads "Note
            // Date" in any letter case.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Note Date")) {
                Utility.getLocalizationFilter("NoteDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                String noteDate = "";

                noteDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                // The value from userDateFormatMMDDYYYY is parsed with the MM/dd/yyyy pattern of
                // formatter, the same pattern used for today's date below.
                Date selectedDate = formatter.parse(noteDate);
                // The current time is formatted and parsed back with the same pattern, which
                // drops the time of day. A note dated today then compares equal to currentDate
                // instead of falling after it.
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                // Only a date after today is rejected. A note dated yesterday or today passes. A
                // note dated tomorrow is after currentDate and gets the CurrentPreviousDate
                // warning.
                if (selectedDate == null || currentDate.before(selectedDate) == false) {

                } else {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            } catch (ParseException ex) {
                // A date that cannot be parsed is only logged. The mode and comment checks still
                // run, and the save can go ahead.
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }
            // This fails when no modes were loaded (null selection) or when the placeholder is
            // selected. The selection is set back to the placeholder before the warning.
            if ((jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication")))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;

            }
            // Because of trim, comments made only of whitespace count as empty.
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // The post runs off the event thread. done() runs on the event thread afterwards,
            // whether doInBackground returned or threw, so isClicked is cleared there in both
            // outcomes.
            SwingWorker sw1 = new SwingWorker<Void, String>() {

                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    int person = 0;
                    int channelId = 0;
                    // Ids are read from the lists at the combos' selected indexes, which works
                    // because items were added in list order. The size checks avoid get(-1) when a
                    // list is empty.
                    if (communicationModeList.size() > 0) {
                        channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                    }
                    if (contactPersonList.size() > 0) {
                        person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();
                    }
                    String date = new String();

                    // The date is converted again here from the field text, independent of the
                    // check made on the event thread.
                    date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String dateformat = loginNew.getLogin().getDateFormat();
                    // When the session's format is dd/mm/yyyy (in any case), the first two
                    // slash-separated parts are swapped. For example, "07/12/yyyy" becomes
                    // "12/07/yyyy". A value without three parts throws here, before the post, and
                    // done() then shows whatever result currently holds.
                    if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                        String[] datestart = date.split("/");
                        date = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();
                    }
                    String leadNote = jTextArea1.getText();
                    try {
                        JSONObject object = new JSONObject();
                        // ChannelId, ContactId, CreatedBy and LeadId are put as numbers. NoteId,
                        // StatusId and isSubmit are put as strings. isSubmit is "0" here and "1"
                        // in jLabel9MouseClicked.
                        object.put("ChannelId", channelId);
                        object.put("ContactId", person);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("LeadId", leadID);
                        object.put("LeadNote", leadNote);
                        object.put("NoteDate", date);
                        object.put("NoteId", "0");
                        object.put("StatusId", "1001");
                        object.put("isSubmit", "0");

                        JSONObject jsonObject = new JSONObject();

                        // Utility.postAddEditChannel is called with the object and "Note", and its
                        // string reply is parsed. If StatusMsg is missing, the exception is
                        // printed and result keeps its previous value.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Note"));

                        try {
                            result = jsonObject.getString("StatusMsg");

                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                        }
                    } catch (Exception e1) {
                        System.out.println("Exception " + e1);
                    }

                    return null;
                }

                @Override
                protected void done() {
                    // Any status other than "success" (ignoring case) is shown as the warning
                    // text. The form stays open and can be saved again.
                    if (result.equalsIgnoreCase("success") == false) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        // Success hides the CRMClass side panel, replaces the main panel's content
                        // with a new NotesList for the same lead, then disposes this frame.
                        // revalidate lays out the added content pane after the removal.
                        CRMClass.jPanel2.setVisible(false);
                        CRMClass.jPanel1.removeAll();
                        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        CRMClass.jPanel1.add(new NotesList(loginNew, leadID).getContentPane());

                        CRMClass.jPanel1.repaint();
                        CRMClass.jPanel1.revalidate();
                        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        isClicked = false;

                        dispose();
                    }

                }
            };
            sw1.execute();
        }
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        // A darker green while the pointer is over the save label. jLabel9MouseExited restores the
        // colour set in initComponents.
        jLabel9.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Runs the same checks, worker and success handling as jLabel10MouseClicked. The only
     * difference in the payload is isSubmit "1".
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        if (isClicked == false) {
            isClicked = true;
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Note Date")) {
                Utility.getLocalizationFilter("NoteDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                String noteDate = "";

                noteDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                Date selectedDate = formatter.parse(noteDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                // Same rule as the draft handler: today and earlier dates pass, and only a date
                // after today is rejected.
                if (selectedDate == null || currentDate.before(selectedDate) == false) {

                } else {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            } catch (ParseException ex) {
                // An unparseable date is only logged, and saving goes on to the mode and comment
                // checks.
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }
            if ((jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication")))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;

            }
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            // Off-thread post. Its done() clears isClicked on both success and failure, so the
            // save labels become usable again.
            SwingWorker sw1 = new SwingWorker<Void, String>() {

                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    int person = 0;
                    int channelId = 0;
                    // Index 0 of either list is the placeholder with id 0. A contact may be left
                    // unchosen, but the mode check above has already rejected index 0 for
                    // jComboBox2.
                    if (communicationModeList.size() > 0) {
                        channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                    }
                    if (contactPersonList.size() > 0) {
                        person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();
                    }
                    String date = new String();

                    date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String dateformat = loginNew.getLogin().getDateFormat();
                    // Swaps day and month for sessions using dd/mm/yyyy, as in the draft handler.
                    // For example, "07/12/yyyy" is sent as "12/07/yyyy".
                    if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                        String[] datestart = date.split("/");
                        date = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();
                    }
                    String leadNote = jTextArea1.getText();
                    try {
                        JSONObject object = new JSONObject();
                        object.put("ChannelId", channelId);
                        object.put("ContactId", person);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("LeadId", leadID);
                        object.put("LeadNote", leadNote);
                        object.put("NoteDate", date);
                        object.put("NoteId", "0");
                        object.put("StatusId", "1001");
                        // "1" here is the only payload value that differs from the draft handler's
                        // "0".
                        object.put("isSubmit", "1");
                        JSONObject jsonObject = new JSONObject();

                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Note"));
                        try {
                            result = jsonObject.getString("StatusMsg");

                        } catch (JSONException ex) {
                            System.out.println("Exception  " + ex);

                        }
                    } catch (Exception e1) {
                        System.out.println("Exception " + e1);
                    }

                    return null;
                }

                @Override
                protected void done() {
                    // A status other than "success" is shown as given by the service, and the form
                    // stays open.
                    if (result.equalsIgnoreCase("success") == false) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);

                        // On success, this view is replaced by a new NotesList for the same lead,
                        // and this frame is disposed.
                        CRMClass.jPanel2.setVisible(false);
                        CRMClass.jPanel1.removeAll();
                        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        CRMClass.jPanel1.add(new NotesList(loginNew, leadID).getContentPane());

                        CRMClass.jPanel1.repaint();
                        CRMClass.jPanel1.revalidate();
                        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        isClicked = false;

                        dispose();
                    }

                }
            };
            sw1.execute();
        }
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Opens the date picker at the parent window's x plus 500 and at the pointer's current screen
     * y. The field is then set from getdateString after setVisible returns, and the picker is
     * disposed.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel8FocusGained
    }//GEN-LAST:event_jLabel8FocusGained

    /**
     * Puts a new NotesList for the same lead into the CRMClass panel, without saving and without
     * disposing this frame.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        CRMClass.jPanel2.setVisible(false);
        CRMClass.jPanel1.removeAll();
        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
        CRMClass.jPanel1.add(new NotesList(loginNew, leadID).getContentPane());

        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * Same picker call as jTextField1MouseClicked, reached through the calendar icon that lies on
     * top at the date field's right end.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
    }//GEN-LAST:event_jLabel4MouseClicked


    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Contact names. The item at index i corresponds to contactPersonList.get(i).
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Communication mode types. The item at index i corresponds to communicationModeList.get(i).
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay. It is shown while a save worker runs and hidden again in done().
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Comment text, capped at 4000 characters by the document listener set up in the constructor.
     */
    private javax.swing.JTextArea jTextArea1;
    /**
     * Picked date text, read by both save handlers. It is blank, or reads "Note Date", until a
     * date is chosen.
     */
    private javax.swing.JTextField jTextField1;
  
}
