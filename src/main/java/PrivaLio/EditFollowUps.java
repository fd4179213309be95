/*
 * Loads one follow-up of a lead from the web service, fills an edit form with it, and posts the
 * edited values back. The constructor makes three blocking fetches first: the follow-up record,
 * the communication modes and the lead's contacts. Only then does it build the components and copy
 * the record into the date field, time spinner, combo boxes and comment area. The Update label
 * checks the fields in a fixed order and hands the post to a SwingWorker. On a "success" status,
 * the shared CRMClass.jPanel1 is refilled with a FollowUpsList for the same lead. Each combo box
 * stays index-aligned with its list, and the spinner editor exists only when a record was loaded.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.net.URI;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;

/**
 * Undecorated, fixed-size frame laid out with absolute bounds. It reads the session through
 * loginNew and reports problems through AlertPopUpMessageBox over Utility.parent.
 */
public class EditFollowUps extends javax.swing.JFrame {

    /**
     * Session source for the company id, user id and date format used in every request and date
     * parse. Its jComboBox1 index is also passed to the date picker.
     */
    LoginNew loginNew;
    /**
     * leadID goes into all three fetch URLs and is sent as FollowUpSourceId in the update payload.
     */
    int leadID, FollowUpId;
    /**
     * Holds the StatusMsg of the last update response and is read by done(). It stays "" when the
     * post or parse fails, and "" is not "success", so done() then shows the warning branch.
     */
    String result = "";
    /**
     * Scratch holder reassigned for each mode built in getCommunicationModeList; the list keeps
     * the objects.
     */
    CommunicationModeEntity communicationModeEntity;
    FollowUpsContactEntity contactEntity;
    /**
     * Contacts for jComboBox1, in combo order: index 0 is a placeholder with contact id 0, then
     * one entry per contact returned.
     */
    ArrayList<FollowUpsContactEntity> FollowupsList = new ArrayList<FollowUpsContactEntity>();
    /**
     * Communication modes for jComboBox2, in combo order: index 0 is a placeholder with id 0, so
     * the selected index maps straight to an entry.
     */
    ArrayList<CommunicationModeEntity> leadOwnerList = new ArrayList<CommunicationModeEntity>();
    /**
     * Editor of the time spinner built for each loaded record. It stays null when no record was
     * loaded, and the Update check tests for that before reading the time.
     */
    JSpinner.DateEditor editor;
    /**
     * Comment text cut to 1000 characters, kept in a field so the deferred Runnable can apply it.
     */
    public String textArea;
    /**
     * Records parsed from the follow-up fetch; the constructor loop fills the form from each one.
     */
    ArrayList<FollowUpsEntity> FollowupsByIDList = new ArrayList<FollowUpsEntity>();
    /**
     * Last record parsed by getFollowupsBYIDList. Its FollowUpId, not the constructor argument, is
     * what the update payload sends.
     */
    FollowUpsEntity followUpsEntity;

    /**
     * Fetches data, builds the UI, then populates it. Everything runs on the calling thread, so
     * construction waits for all three network calls.
     */
    public EditFollowUps(LoginNew ln, int leadId, int FollowUpId) {
        this.leadID = leadId;
        this.loginNew = ln;
        this.FollowUpId = FollowUpId;
        // leadID and loginNew are assigned above because the fetch URLs read them. The fetches run
        // before population so the lists are filled by the time the combos are built.
        getFollowupsBYIDList(FollowUpId);
        getCommunicationModeList();
        getContactResultList();
        // The component fields are null until initComponents runs, so every widget access below
        // must come after it.
        initComponents();
        //<editor-fold defaultstate="collapsed" desc="UI Designing">
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Language">
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("TimeTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Update"));
        //</editor-fold>
        jLabel13.setVisible(false);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Styles the comment area's scrollbar: 8 pixels wide, scrolling 10 pixels per unit step.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // Colours are reset on every paint, so even a selected or highlighted item renders white
        // with black text.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            public void paint(Graphics g) {
                this.setBackground(Color.WHITE);
                this.setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox2.setRenderer(new DefaultListCellRenderer() {

            public void paint(Graphics g) {
                this.setBackground(Color.WHITE);
                this.setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // Any exception here, such as an unparseable time, abandons population silently; fields
        // set before the failure keep their values.
        try {
            // Each record adds one spinner to jPanel2 and appends another copy of both option
            // lists. With no record, no spinner exists and the combos stay empty.
            for (FollowUpsEntity entity : FollowupsByIDList) {

                // The stored time is expected in a form like "03:30 PM". Parsing it with only time
                // fields yields that clock time on the epoch day, which is all the spinner needs.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                String followUpTime = entity.getFollowUpScheduleTime();
                Date followUptime = sdf.parse(followUpTime);
                Date date = null;
                try {
                    date = sdf.parse(entity.getFollowUpScheduleTime());
                    calendar.setTime(date);   // assigns calendar to given date 
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Null start and end leave the spinner unbounded; HOUR_OF_DAY is the model's
                // calendar field for stepping.
                SpinnerDateModel model = new SpinnerDateModel(followUptime, null, null, Calendar.HOUR_OF_DAY);
                JSpinner spinner = new JSpinner(model);
                // The display pattern comes from Utility.userTimeFormatByhmma given "hh:mm a", and
                // the editor keeps a reference so Update can read the typed text.
                editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
                DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
                // Rejecting invalid edits blocks keystrokes that would not form a valid time.
                // Overwrite mode types over existing characters, keeping the fixed pattern layout.
                formatter1.setAllowsInvalid(false);
                formatter1.setOverwriteMode(true);
                spinner.setEditor(editor);
                editor.setPreferredSize(new Dimension(62, 50));
                spinner.setUI(new SpinnerArrowUI());
                // jPanel2 uses a horizontal BoxLayout and sits in the Time slot of the form.
                jPanel2.add(spinner);
                // Items are added in list order so that combo index i matches list index i. The
                // update worker relies on this to look up ids.
                for (FollowUpsContactEntity s : FollowupsList) {
                    jComboBox1.addItem(s.ContactName);

                }

                for (CommunicationModeEntity s : leadOwnerList) {
                    jComboBox2.addItem(s.CommunicationModeType);

                }
                // Selection is by display text: RefValue2 against contact names and RefValue1
                // against mode types. An uneditable JComboBox ignores text not in its list, so the
                // first item (the placeholder) stays selected.
                jComboBox1.setSelectedItem(entity.getRefValue2());
                jComboBox2.setSelectedItem(entity.getRefValue1());
                // The stored schedule date is reformatted for display using the session's date
                // format.
                jTextField1.setText((Utility.getLocalizationDateFieldSetting(entity.getFollowUpScheduleDate(), loginNew.getLogin().getDateFormat())));
                jTextArea1.setText(entity.getFollowUpMessage());

            }

        } catch (Exception e) {

        }
        // Caps the comment text at 1000 characters on every insert, removal or attribute change.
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
                return  "";
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                validate(e);
            }

            // Over 1000 characters, only the first 1000 are kept: pasting 1003 leaves 1000. A
            // Document may not be changed inside its own listener callback, so setText is deferred
            // with invokeLater. The resulting events see exactly 1000 characters and do nothing.
            public void validate(final DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();
                if (str != null && !str.isEmpty() && str.length() > 1000) {
                    EditText = str.substring(0, 1000);
                    textArea = EditText;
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

    }

    /**
     * Rebuilds leadOwnerList from CommunicationMode/List for the company. The localized
     * placeholder goes in first, and only when Utility.network() is true; otherwise the list is
     * left empty. A missing key makes getInt or getString throw, and the catch keeps the entries
     * added so far.
     */
    public void getCommunicationModeList() {

        String urlCommunicationMode = "";
        try {
            leadOwnerList.clear();
            urlCommunicationMode = Utility.URL + "CommunicationMode/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);
                communicationModeEntity = new CommunicationModeEntity();
                // Placeholder with id 0 whose localized text the Update check compares against to
                // detect "nothing chosen".
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                leadOwnerList.add(communicationModeEntity);
                ja = jSONObject.getJSONArray("ListCommunicationModeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    communicationModeEntity = new CommunicationModeEntity();
                    communicationModeEntity.setCommincationModeId(c.getInt("CommincationModeId"));
                    communicationModeEntity.setCommunicationModeType(c.getString("CommunicationModeType"));
                    communicationModeEntity.setCommunicationModeTypeDesc(c.getString("CommunicationModeTypeDesc"));
                    // The response key is the lower-case "status", unlike the other keys.
                    communicationModeEntity.setStatus(c.getInt("status"));
                    leadOwnerList.add(communicationModeEntity);
                }
            }

        } catch (Exception e) {
            System.out.println("Exception " + e);

        }
    }

    /**
     * Fills FollowupsByIDList from FollowUp/List, filtered by company, user, lead and follow-up
     * id. Each parsed record also overwrites followUpsEntity. Any exception is printed and keeps
     * the records parsed so far.
     */
    public void getFollowupsBYIDList(int FollowupID) {
        String urlFollowupsList = "";
        try {
            FollowupsByIDList.clear();
            urlFollowupsList = Utility.URL + "FollowUp/List?companyId=" + loginNew.getLogin().getCompanyId() + "&pagenumber=1&records=50&q=&userId=" + loginNew.getLogin().getUserId() + "&leadId=" + leadID + "&id=" + FollowupID + "&_=1424932835979";
            // Splitting into URL parts and rebuilding with the multi-argument URI constructor
            // percent-encodes characters not allowed in a URI, such as a space becoming %20.
            // toASCIIString also escapes non-ASCII characters.
            URL url = new URL(urlFollowupsList);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlFollowupsList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlFollowupsList);
                ja = jSONObject.getJSONArray("ListFollowUpResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    followUpsEntity = new FollowUpsEntity();
                    followUpsEntity.setCreatedAt(c.getString("CreatedAt"));
                    followUpsEntity.setCreatedBy(c.getString("CreatedBy"));
                    followUpsEntity.setFollowUpId(c.getInt("FollowUpId"));
                    followUpsEntity.setFollowUpMessage(c.getString("FollowUpMessage"));
                    followUpsEntity.setFollowUpScheduleDate(c.getString("FollowUpScheduleDate"));
                    followUpsEntity.setFollowUpScheduleTime(c.getString("FollowUpScheduleTime"));
                    followUpsEntity.setFollowUpSourceId(c.getString("FollowUpSourceId"));
                    followUpsEntity.setFollowUpSubject(c.getString("FollowUpSubject"));
                    followUpsEntity.setFollowUpType(c.getString("FollowUpType"));
                    followUpsEntity.setRefId1(c.getInt("RefId1"));
                    followUpsEntity.setRefId2(c.getInt("RefId2"));
                    followUpsEntity.setRefValue1(c.getString("RefValue1"));
                    followUpsEntity.setRefValue2(c.getString("RefValue2"));
                    FollowupsByIDList.add(followUpsEntity);
                }
            }

        } catch (Exception e) {
            System.out.println("Exception " + e);

        }
    }

    /**
     * Fills FollowupsList from AdditionalCRMContact/List for the lead, with a localized
     * placeholder of id 0 first when the network is available. It keeps partial results on a parse
     * exception, like the other fetches.
     */
    public void getContactResultList() {

        String urlContactResult = "";
        try {
            FollowupsList.clear();
            urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId() + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlContactResult);
                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                FollowupsList.add(contactEntity);
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // The display name joins first and last name with one space, so "Ann" and
                    // "Lee" become "Ann Lee". jComboBox1 and the RefValue2 preselection match
                    // against this text.
                    contactEntity.setContactName(c.getString("FirstName") + " " + c.getString("LastName"));
                    FollowupsList.add(contactEntity);
                }
            }

        } catch (Exception e) {
            System.out.println("Exception " + e);

        }

    }

    /**
     * Builds the fixed 686x530 absolute layout. Every child is placed with setBounds because both
     * the content pane and jPanel1 use a null layout.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel4 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jLabel42 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox2 = new javax.swing.JComboBox();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jPanel2 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // The frame is undecorated and ignores close requests, so the Cancel and back labels are
        // the ways out of the form.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(new java.awt.Color(255, 255, 255));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png")));
        // Back label in the header; clicking it returns to the follow-up list like Cancel does.
        jLabel4.setText("FollowUps ");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setIconTextGap(10);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(565, 10, 110, 20);

        jLabel33.setBackground(new java.awt.Color(55, 55, 55));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("  Edit  Prospect's Follow Up");
        jLabel33.setOpaque(true);
        getContentPane().add(jLabel33);
        jLabel33.setBounds(0, 0, 686, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(314, 510));
        jPanel1.setPreferredSize(new java.awt.Dimension(314, 510));
        jPanel1.setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Loader GIF added to jPanel1 before any other child. In a null-layout panel the first
        // child paints on top, so when visible it covers the form.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, -60, 680, 520);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.setMinimumSize(new java.awt.Dimension(27, 19));
        jComboBox1.setPreferredSize(new java.awt.Dimension(27, 19));
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 310, 30);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        // The one-pixel-high labels here and below are underline rules drawn beneath the input
        // fields.
        jLabel42.setBounds(340, 50, 310, 1);

        jLabel47.setBackground(new java.awt.Color(204, 204, 204));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(10, 250, 640, 1);

        jLabel46.setBackground(new java.awt.Color(51, 51, 51));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(340, 125, 310, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 125, 310, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        // Cancel is a label styled as a button; hover handlers darken it and restore its red.
        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setToolTipText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setMaximumSize(new java.awt.Dimension(81, 21));
        jLabel9.setMinimumSize(new java.awt.Dimension(81, 21));
        jLabel9.setOpaque(true);
        jLabel9.setPreferredSize(new java.awt.Dimension(81, 21));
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
        jLabel9.setBounds(10, 410, 190, 50);

        // Update is a label styled as a button; its click handler runs validation and the post.
        jLabel10.setBackground(new java.awt.Color(19, 123, 222));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel10.setText("Update");
        jLabel10.setToolTipText("Update");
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

        // The date field is read-only, so a date can only be entered through the picker that opens
        // on click.
        jTextField1.setEditable(false);
        jTextField1.setBackground(new java.awt.Color(255, 255, 255));
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.setMinimumSize(new java.awt.Dimension(0, 15));
        jTextField1.setPreferredSize(new java.awt.Dimension(0, 15));
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(340, 20, 290, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(340, 95, 310, 30);

        jScrollPane2.setBorder(null);

        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(100, 15));
        jTextArea1.setPreferredSize(new java.awt.Dimension(100, 15));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 640, 80);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 95, 310, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("Contact Person :");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(340, 0, 310, 20);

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

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Calendar icon beside the date field; it opens the same picker as clicking the field.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setAlignmentX(0.5F);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        jLabel3.setBounds(635, 22, 20, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 60, 690, 470);

        // Full-size white background added last to the content pane, so it paints beneath
        // everything added before it.
        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setOpaque(true);
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>                        

    /**
     * Cancel: discards the edits and shows a new FollowUpsList for the same lead inside
     * CRMClass.jPanel1. revalidate after repaint lays out the new content.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        CRMClass.jPanel1.removeAll();
        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        CRMClass.jPanel1.add(new FollowUpsList(loginNew, leadID).getContentPane());
        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
    }

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(209, 50, 40));
    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        // Hover shade for Cancel; the exit handler above restores the base red.
        jLabel9.setBackground(new Color(200, 48, 42));
    }

    /**
     * Checks run in this order, and the first failure shows a warning and stops. The date must be
     * non-empty and not the literal "Date", and not before today. A time must exist, and date plus
     * time must not be before the current minute. A mode must be chosen, and the comments must be
     * non-empty and not the literal "Comments". Only then is the post started.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jTextField1.getText().trim().equalsIgnoreCase("") && !jTextField1.getText().trim().equalsIgnoreCase("Date")) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                String entredDate = jTextField1.getText();
                Date selectedDate = formatter.parse(entredDate);
                Date now = new Date();
                // Formatting now and parsing it back with the same date-only pattern drops the
                // time of day. A selected date of today therefore equals currentDate and passes;
                // yesterday is before it and is rejected.
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);

                if (selectedDate != null && currentDate.after(selectedDate)) {
                    Utility.getLocalizationFilter("FutureDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    return;
                }
            } catch (ParseException ex) {
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }

            // editor is null when no follow-up record was loaded, so this also stops the update in
            // that case.
            if (editor == null || editor.getTextField().getText().trim().equalsIgnoreCase("")) {
                Utility.getLocalizationFilter("TimeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TimeRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            try {
                String DateFormat = loginNew.getLogin().getDateFormat();
                // Pattern and text are both joined without a separator so they line up. With
                // "dd/MM/yyyy", the pattern becomes "dd/MM/yyyyhh:mm a" and the text is the date
                // followed directly by a time such as "03:30 PM".
                DateFormat = DateFormat.concat("hh:mm a");
                SimpleDateFormat formatter = new SimpleDateFormat(DateFormat);
                String SelectedDate = jTextField1.getText();
                String time = editor.getTextField().getText();
                // The spinner text goes through Utility.userTimeFormathhmma, whose output has to
                // fit the "hh:mm a" part of the combined pattern.
                time = Utility.userTimeFormathhmma(time);
                SelectedDate = SelectedDate.concat(time);
                Date selectedDateTime = formatter.parse(SelectedDate);
                Date now = new Date();
                // The same round trip truncates now to the minute, so a time equal to the current
                // minute passes and one a minute earlier fails.
                String strCurrDate = formatter.format(now);
                Date currentDateTime = formatter.parse(strCurrDate);
                if (selectedDateTime != null && currentDateTime.after(selectedDateTime)) {
                    Utility.getLocalizationFilter("FutureTime");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureTime"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    return;
                }
            } catch (ParseException ex) {
                Logger.getLogger(AddFollowUps.class.getName()).log(Level.SEVERE, null, ex);
            }

            // The mode combo is compared by text against the placeholder, and the placeholder is
            // reselected before warning.
            if (jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            } else if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().equalsIgnoreCase("Comments")) {
                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            } else {
                // The request runs off the event thread in doInBackground, and done() reacts to
                // result afterwards. The contact is never validated, so leaving its placeholder
                // selected sends RefId2 as 0.
                SwingWorker worker = new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        jLabel13.setVisible(true);
                        int person = 0;
                        int FollowUpsId = 0;
                        String time = editor.getTextField().getText();
                        time = Utility.userTimeFormathhmma(time);
                        if (leadOwnerList.size() >0) {
                            // Selected combo indexes map straight into the lists because both were
                            // filled in the same order.
                            FollowUpsId = leadOwnerList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                        }
                        if (FollowupsList.size() > 0) {
                            person = FollowupsList.get(jComboBox1.getSelectedIndex()).getContactId();
                        }
                        // The date is converted by Utility.userDateFormatMMDDYYYY and joined to
                        // the time with a space, giving the FollowUpSchedule value as date, space,
                        // "03:30 PM".
                        String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                        String content = jTextArea1.getText();
                        date = date + " " + time;
                        try {
                            JSONObject object = new JSONObject();
                            object.put("CompanyId", loginNew.getLogin().getCompanyId());
                            object.put("FollowUpId", followUpsEntity.getFollowUpId());
                            object.put("FollowUpSchedule", date);
                            object.put("FollowUpMessage", content);
                            object.put("RefId2", person);
                            object.put("RefId1", FollowUpsId);
                            object.put("FollowUpSourceId", leadID);
                            object.put("CreatedBy", loginNew.getLogin().getUserId());
                            JSONObject jsonObject = new JSONObject();
                            // Utility.postAddEditChannel posts the payload to the "FollowUp"
                            // channel, and its reply string is parsed back into JSON.
                            jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "FollowUp"));
                            try {
                                // A reply without StatusMsg leaves result unchanged and only
                                // prints the exception.
                                result = jsonObject.getString("StatusMsg");
                            } catch (JSONException ex) {
                                System.out.println("Exception  " + ex);
                            }
                        } catch (Exception e) {
                            System.out.println("Exception " + e);
                        }
                        return null;
                    }

                    @Override
                    protected void done() {
                        // Any status other than "success" (case ignored) is shown as the warning
                        // text, and the form stays open for another try. On success, the loader is
                        // hidden and the view switches to the follow-up list.
                        if (!result.equalsIgnoreCase("success")) {

                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel13.setVisible(false);
                        } else {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FollowUpSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel13.setVisible(false);
                            CRMClass.jPanel1.removeAll();
                            CRMClass.jPanel1.setBounds(0, 0, 686, 530);
                            CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                            CRMClass.jPanel1.add(new FollowUpsList(loginNew, leadID).getContentPane());

                            CRMClass.jPanel1.repaint();
                            CRMClass.jPanel1.revalidate();

                        }
                    }
                };
                // execute returns at once; the click handler ends while the post continues in the
                // background.
                worker.execute();
            }
        } else {
            // Reached when the date field is empty or still reads "Date".
            Utility.getLocalizationFilter("DateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        }
    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(19, 123, 222));
    }

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        // Hover shade for Update; the exit handler above restores the base blue.
        jLabel10.setBackground(new Color(20, 116, 208));
    }

    /**
     * Opens the date picker horizontally offset 450 pixels from the parent window and at the mouse
     * pointer's height. Whatever getdateString returns replaces the field text. That is the chosen
     * date only if setVisible blocks until the picker closes, as it does for a modal dialog.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 450, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Back label in the header: shows a new FollowUpsList for the same lead without saving, like
     * Cancel.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        CRMClass.jPanel1.removeAll();
        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        CRMClass.jPanel1.add(new FollowUpsList(loginNew, leadID).getContentPane());
        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
    }

    /**
     * Same picker flow as clicking the date field, triggered by the calendar icon.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 450, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }

    // Variables declaration - do not modify                     
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * jComboBox1 holds contacts and jComboBox2 holds communication modes. jTextField1 is the date,
     * jTextArea1 the comments, jPanel2 hosts the time spinner and jLabel13 is the loader overlay.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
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
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
