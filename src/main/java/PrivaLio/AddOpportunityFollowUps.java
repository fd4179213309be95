/*
 * Builds a form for adding one follow-up to a lead, with fields for contact person, date, time,
 * communication mode and comments, and posts it to the server. The constructor fetches the contact
 * list and the communication-mode list on the calling thread. It then fills two combo boxes from
 * them in list order, so a combo index always picks the matching entity, with a localized
 * placeholder at index 0. Save checks the fields in a fixed order and posts a JSON record from a
 * SwingWorker. On success, and on Cancel or the back link, the content of CRMClass.jPanel1 is
 * replaced with the follow-up list for the same lead. The isClicked flag keeps Cancel and Save
 * from starting twice while one is in progress.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;

/**
 * Undecorated frame whose widgets are placed with absolute bounds; its content is shown as a
 * standalone window or swapped into CRMClass panels by the handlers below.
 */
public class AddOpportunityFollowUps extends javax.swing.JFrame {

    /**
     * Session source for company id, user id and the user's date format, and passed on to the list
     * view and the date picker.
     */
    LoginNew loginNew;
    /**
     * Lead the follow-up belongs to; used in the contact query, sent as FollowUpSourceId and used
     * to rebuild the follow-up list view.
     */
    int leadID;
    /**
     * Scratch entity reused while building leadOwnerList; after loading it refers to the last mode
     * added.
     */
    CommunicationModeEntity communicationModeEntity;
    /**
     * Scratch entity reused while building FollowupsList; after loading it refers to the last
     * contact added.
     */
    FollowUpsContactEntity contactEntity;
    /**
     * Contacts for the lead, in the same order as the items of jComboBox1, so the selected index
     * reads the contact id at save time.
     */
    ArrayList<FollowUpsContactEntity> FollowupsList = new ArrayList<FollowUpsContactEntity>();
    /**
     * Communication modes, in the same order as the items of jComboBox2; index 0 is the
     * placeholder with id 0.
     */
    ArrayList<CommunicationModeEntity> leadOwnerList = new ArrayList<CommunicationModeEntity>();
    /**
     * Editor of the time spinner; Save reads its text field for both validation and the posted
     * schedule.
     */
    JSpinner.DateEditor editor;
    /**
     * Status message from the last save response, written in doInBackground and read in done();
     * the save counts as successful only when it equals "success", ignoring case.
     */
    String result = "";
    /**
     * Truncated comment text handed from the document listener to the deferred setText call.
     */
    String textArea;
    /**
     * Re-entry guard for Cancel and Save, set on entry and cleared on every early return, in
     * done() on both branches, and at the end of Cancel.
     */
    boolean isClicked;

    /**
     * initComponents must run first because every later line uses its widgets, and both lists must
     * be loaded before the combo-box loops near the end.
     */
    public AddOpportunityFollowUps(LoginNew ln, int leadId) {
        leadID = leadId;
        loginNew = ln;
        initComponents();
        getCommunicationModeList();
        getContactResultList();
        // Sets the global combo-box background default to white before the two combo boxes get the
        // white arrow UI.
        javax.swing.UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        // Replaces the designer label texts with localized ones looked up by key.
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("TimeTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        // jLabel13 is the loader image covering the whole window; it stays hidden until a save is
        // running.
        jLabel13.setVisible(false);
        // Spinner starts at the current time with no minimum or maximum, and each arrow click
        // moves it by one hour.
        SpinnerDateModel model = new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY);
        JSpinner spinner = new JSpinner(model);
        // Display pattern comes from Utility.userTimeFormatByhmma, which receives "hh:mm a" as its
        // argument.
        editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
        DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
        // Disallowing invalid edits rejects keystrokes that would not parse, and overwrite mode
        // replaces characters in place so the text keeps the pattern's shape.
        formatter1.setAllowsInvalid(false);
        formatter1.setOverwriteMode(true);
        spinner.setEditor(editor);
        editor.setPreferredSize(new Dimension(62, 50));
        spinner.setUI(new SpinnerArrowUI());
        // jPanel2 uses a horizontal BoxLayout, so the spinner fills the time slot under the Time
        // label.
        jPanel2.add(spinner);
        // Items are added in list order to keep combo index equal to list index; if the network
        // check failed, both lists and both combo boxes stay empty.
        for (FollowUpsContactEntity s : FollowupsList) {
            jComboBox1.addItem(s.ContactName);
        }
        for (CommunicationModeEntity s : leadOwnerList) {
            jComboBox2.addItem(s.CommunicationModeType);
        }
        // Limits the comments to 1000 characters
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

            // Only acts when the text exceeds 1000 characters, keeping the first 1000. The
            // write-back is deferred with invokeLater because a document cannot be modified from
            // inside its own listener notification. The resulting setText fires the listener
            // again, but the text is then exactly 1000 characters and nothing more happens. For
            // example, pasting into a 900-character comment to make it 1200 characters leaves
            // characters 0 to 999.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();
                if (str != null && !str.isEmpty()) {
                    if (str.length() > 1000) {
                        EditText = str.substring(0, 1000);
                        textArea = EditText;
                        Runnable doAssist = new Runnable() {
                            public void run() {
                                jTextArea1.setText(textArea);
                            }
                        };
                        SwingUtilities.invokeLater(doAssist);
                    }
                }
            }
        });
        // Forces white background and black text on every paint, so all rows, including the
        // selected one, look the same in the contact drop-down.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Same fixed colouring for the communication-mode drop-down.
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
     * Rebuilds leadOwnerList from the server for the login's company. When Utility.network()
     * returns false the list stays empty. Otherwise the placeholder goes first, then each entry of
     * ListCommunicationModeResult in response order. Any exception, such as a missing key, is only
     * printed, and the list keeps whatever was added before the failure.
     */
    public void getCommunicationModeList() {
        String urlCommunicationMode = "";
        try {

            leadOwnerList.clear();
            urlCommunicationMode = Utility.URL + "CommunicationMode/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONArray ja = null;
            JSONObject jSONObject = null;
            ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);

                // Placeholder with id 0 whose type text is the localized prompt; Save rejects the
                // selection when the selected item equals this same localized string.
                communicationModeEntity = new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                leadOwnerList.add(communicationModeEntity);
                ja = jSONObject.getJSONArray("ListCommunicationModeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    communicationModeEntity = new CommunicationModeEntity();
                    // Each field is read with getInt or getString, so a missing or mistyped field
                    // throws and ends the loop through the catch below.
                    communicationModeEntity.setCommincationModeId(c.getInt("CommincationModeId"));
                    communicationModeEntity.setCommunicationModeType(c.getString("CommunicationModeType"));
                    communicationModeEntity.setCommunicationModeTypeDesc(c.getString("CommunicationModeTypeDesc"));
                    communicationModeEntity.setStatus(c.getInt("status"));
                    leadOwnerList.add(communicationModeEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Opportunity Followups" + e);
        }
    }

    /**
     * Rebuilds FollowupsList for the current lead in the same way: the placeholder first, then
     * each entry of ListContactResult, nothing when the network check fails, and a printed message
     * on any exception.
     */
    public void getContactResultList() {
        String urlContactResult = "";
        try {

            FollowupsList.clear();
            // Query passes the lead id, records=50 and isDropDown=1 along with an extra fixed
            // parameter.
            urlContactResult = Utility.URL + "Contact/List?leadId=" + leadID + "&" + "records=50&isDropDown=" + 1 + "&_=1425365950904";
            JSONArray ja = null;
            JSONObject jSONObject = null;
            ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlContactResult);

                // Placeholder contact with id 0; Save never rejects it, so keeping it sends RefId2
                // as 0.
                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                FollowupsList.add(contactEntity);
                ja = jSONObject.getJSONArray("ListContactResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    contactEntity.setContactName(c.getString("ContactName"));
                    FollowupsList.add(contactEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Opportunity Followups " + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // With the null layout each component is placed by setBounds. Swing paints earlier-added
        // children on top, so jLabel13, added first, covers everything when shown, and jLabel8,
        // added last, is the white backdrop behind all.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox2 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jPanel2 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // Closing the window does nothing by itself; the frame is disposed only after a successful
        // save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        // Preferred size is what pack() uses at the end, giving the 686 by 530 window.
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Null layout means moving or resizing any widget needs its setBounds call changed by
        // hand.
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 686, 530);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        // Back link in the title bar; clicking it shows the follow-up list again.
        jLabel4.setText("FollowUps ");
        jLabel4.setIconTextGap(10);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        // Placed over the right end of the dark title bar jLabel33, which was added after it and
        // so sits beneath it.
        jLabel4.setBounds(565, 10, 110, 20);

        jLabel33.setBackground(new java.awt.Color(55, 55, 55));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText(" Add Opportunity Follow Up");
        jLabel33.setOpaque(true);
        getContentPane().add(jLabel33);
        jLabel33.setBounds(0, 0, 686, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(314, 450));
        jPanel1.setPreferredSize(new java.awt.Dimension(460, 460));
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 310, 30);

        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setToolTipText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
        });
        jPanel1.add(jLabel9);
        // Cancel and Save sit side by side at the bottom of the white panel.
        jLabel9.setBounds(10, 410, 190, 50);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save");
        jLabel10.setToolTipText("Save");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 410, 190, 50);

        // Date field is read-only, so a date can only come from the picker opened by clicking this
        // field or the calendar icon.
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
        jTextField1.setBounds(340, 20, 280, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(340, 95, 310, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Line wrapping keeps long comments inside the 640-pixel-wide scroll pane instead of
        // scrolling sideways.
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 640, 80);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Horizontal BoxLayout so the spinner added in the constructor stretches across this slot.
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 95, 310, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // Contact person carries no red asterisk, matching Save, which does not require a contact.
        jLabel12.setText("Contact Person :");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        // HTML label that appends a red asterisk marking the field as required.
        jLabel14.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(340, 0, 310, 20);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setAlignmentX(0.5F);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        // Calendar icon at the right end of the date field; clicking it opens the same picker as
        // the field.
        jLabel3.setBounds(631, 22, 20, 25);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("<html>Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 75, 310, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("<html>Mode Of Communication:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(340, 75, 310, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Comments:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 148, 640, 20);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        // One-pixel-high opaque labels draw the underline beneath each input field.
        jLabel46.setBounds(340, 125, 310, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 250, 640, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 125, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 60, 683, 470);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setAlignmentY(0.0F);
        jLabel8.setOpaque(true);
        // Handlers on the white backdrop are empty and only receive events that no control above
        // them takes.
        jLabel8.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel8FocusGained(evt);
            }
        });
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 0, 683, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Cancel swaps the follow-up list for this lead into CRMClass.jPanel1, hides CRMClass.jPanel2,
     * and then repaints and revalidates so the new content is laid out.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {             

        if (isClicked != true) {
            isClicked = true;
            CRMClass.jPanel1.setBounds(0, 0, 686, 530);
            CRMClass.jPanel2.setVisible(false);
            CRMClass.jPanel1.removeAll();
            CRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
            CRMClass.jPanel1.add(new FollowUpsOpportunityList(loginNew, leadID).getContentPane());
            CRMClass.jPanel1.repaint();
            CRMClass.jPanel1.revalidate();
            isClicked = false;
        }
    }                                            

    /**
     * Restores the normal red when the pointer leaves Cancel.
     */
    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {                                    
        jLabel9.setBackground(new Color(209, 50, 40));
    }                                   

    /**
     * Slightly darker red while the pointer is over Cancel.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {                                     
        jLabel9.setBackground(new Color(200, 48, 42));
    }                                    

    /**
     * Save runs four checks in order: date, time, communication mode and comments. The first
     * failure shows a localized warning, clears isClicked and returns, so nothing is posted. Only
     * after all checks pass does the background post start.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {      

        if (isClicked != true) {
            isClicked = true;

            // The field is empty unless the picker has filled it.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                String str = Utility.getLocalizationFilter("DateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            } else {
                try {
                    // Compares at day resolution: today is formatted and parsed back through
                    // MM/dd/yyyy to drop the time of day. currentDate.after(selectedDate) is true
                    // only for an earlier day, so today passes. For example, picking yesterday is
                    // rejected with the FutureDate message.
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                    String entredDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    Date selectedDate = formatter.parse(entredDate);
                    Date now = new Date();
                    String strCurrDate = formatter.format(now);
                    Date currentDate = formatter.parse(strCurrDate);
                    if (selectedDate != null && currentDate.after(selectedDate)) {
                        String str = Utility.getLocalizationFilter("FutureDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureDate"), Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                        return;
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            if (editor.getTextField().getText().trim().equalsIgnoreCase("")) {
                String str = Utility.getLocalizationFilter("TimeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TimeRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            } else {
                try {
                    // Pattern is the user's date format followed directly by hh:mm a with no
                    // separator, and the text to parse is built the same way from the date string
                    // and the spinner text.
                    String DateFormat = loginNew.getLogin().getDateFormat();
                    DateFormat = DateFormat + "hh:mm a";
                    SimpleDateFormat formatter = new SimpleDateFormat(DateFormat);
                    String SelectedDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    SelectedDate = SelectedDate + editor.getTextField().getText();
                    Date selectedDateTime = formatter.parse(SelectedDate);
                    Date now = new Date();
                    // Formatting and reparsing now through the same pattern drops seconds, so a
                    // time equal to the current minute still passes and only an earlier minute is
                    // rejected.
                    String strCurrDate = formatter.format(now);
                    Date currentDateTime = formatter.parse(strCurrDate);
                    if (selectedDateTime != null && currentDateTime.after(selectedDateTime)) {
                        String str = Utility.getLocalizationFilter("FutureTime");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureTime"), Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                        return;
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(AddFollowUps.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // No selection, an empty item or the placeholder all fail; the combo box is reset to
            // the placeholder before the warning is shown.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") | jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                String str = Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            // Comments that are blank, or that are only the word "Comments" in any case, are
            // rejected.
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().equalsIgnoreCase("Comments")) {
                String str = Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            // doInBackground sends the post away from the event thread, and done() then runs on
            // the event thread to report the outcome and switch views.
            SwingWorker worker = new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    // Both ids default to 0 and are read by the selected index from the lists that
                    // match the combo boxes; the size checks avoid indexing an empty list.
                    int person = 0;
                    String time = editor.getTextField().getText();
                    time = Utility.userTimeFormathhmma(time);
                    int FollowUpsId = 0;
                    if (leadOwnerList.size() > 0) {
                        FollowUpsId = leadOwnerList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                    }
                    if (FollowupsList.size() > 0) {
                        person = FollowupsList.get(jComboBox1.getSelectedIndex()).getContactId();
                    }
                    // The schedule sent is the converted date, a single space, and the time
                    // converted by Utility.userTimeFormathhmma.
                    String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());

                    String content = jTextArea1.getText();

                    date = date + " " + time;
                    try {
                        // RefId1 carries the communication-mode id, RefId2 the contact id, and
                        // FollowUpSourceId the lead; FollowUpId is sent as the string "0".
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("FollowUpId", "0");
                        object.put("FollowUpSchedule", date);
                        object.put("FollowUpMessage", content);
                        object.put("RefId2", person);
                        object.put("RefId1", FollowUpsId);
                        object.put("FollowUpSourceId", leadID);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        JSONObject jsonObject = new JSONObject();
                        // Posts the object under the FollowUp channel and parses the returned
                        // string into a JSON object.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "FollowUp"));
                        try {
                            // When StatusMsg is absent the exception is printed and result keeps
                            // its earlier value.
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("Opportunity Followups " + ex);
                        }
                    } catch (Exception e1) {
                        System.out.println("Opportunity Followups " + e1);
                    }
                    // Any exception from building or posting is printed here, so done() always
                    // runs and decides from result.
                    return null;
                }

                @Override
                protected void done() {

                    // Any result other than "success" is shown as the warning text, and the form
                    // stays open with the loader hidden so the user can retry.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        isClicked = false;
                    } else {
                        // On success the confirmation is shown first, then the list view replaces
                        // the panel content as Cancel does, and finally this frame is disposed.
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FollowUpSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        CRMClass.jPanel2.setVisible(false);
                        CRMClass.jPanel1.removeAll();
                        CRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                        CRMClass.jPanel1.add(new FollowUpsOpportunityList(loginNew, leadID).getContentPane());
                        CRMClass.jPanel1.repaint();
                        CRMClass.jPanel1.revalidate();
                        isClicked = false;
                        dispose();
                    }

                }
            };
            // execute returns at once; isClicked stays true until done() clears it, which blocks a
            // second save in the meantime.
            worker.execute();
        }

    }                                   

    /**
     * Restores the normal green when the pointer leaves Save.
     */
    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {                                     
        jLabel10.setBackground(new Color(126, 182, 45));
    }                                    

    /**
     * Slightly darker green while the pointer is over Save.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {                                      
        jLabel10.setBackground(new Color(117, 168, 44));
    }                                     

    /**
     * Opens the date picker near the parent window's x plus 450 and at the pointer's current
     * screen height. Its date string is copied into the field as soon as setVisible returns, and
     * the picker is then disposed.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {                                         
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 450, (int) MouseInfo.getPointerInfo().getLocation().getY());
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }                                        

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {                                    
    }                                   

    /**
     * Same picker flow as clicking the date field, started from the calendar icon.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 450, (int) MouseInfo.getPointerInfo().getLocation().getY());
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }                                    

    /**
     * Back link shows the follow-up list like Cancel, but sets the panel height to 490 instead of
     * 530 and does not check or set isClicked.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {                                     
        CRMClass.jPanel1.setBounds(0, 0, 686, 490);
        CRMClass.jPanel2.setVisible(false);
        CRMClass.jPanel1.removeAll();
        CRMClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        CRMClass.jPanel1.add(new FollowUpsOpportunityList(loginNew, leadID).getContentPane());
        CRMClass.jPanel1.repaint();
    }                                    

    // Variables declaration - do not modify                     
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw-typed combo boxes whose items are the name and type strings added in the constructor.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
