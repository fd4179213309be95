/*
 * Swing form that adds a follow-up to a lead. The constructor fetches communication modes and the
 * lead's contacts from the server as JSON before building the widgets, then fills two combo boxes
 * in list order with a placeholder first, so a combo's selected index is also an index into its
 * backing list. Save runs the date, time, mode and comment checks in order, then posts a JSON
 * object from a SwingWorker and, if the reply's StatusMsg is "success", replaces the shared CRM
 * panel's content with a FollowUpsList view. Cancel and the back labels do the same swap without
 * saving. The isClicked flag, shared by cancel and save, makes a second click do nothing while one
 * is still being handled.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Undecorated, fixed 686x530 frame. Every widget is placed with absolute bounds because the
 * content pane and jPanel1 use a null layout.
 */
public class AddFollowUps extends javax.swing.JFrame {

    /**
     * Source of the company id, user id, user date format and the combo index passed to the date
     * picker; it must be set before either fetch runs.
     */
    LoginNew loginNew;
    /**
     * Used in the contact query, sent as FollowUpSourceId on save, and passed to each
     * FollowUpsList built when leaving the form.
     */
    int leadID;
    /**
     * Scratch entity reused for every row while getCommunicationModeList fills leadOwnerList;
     * after a fetch it holds the last row added.
     */
    CommunicationModeEntity communicationModeEntity;
    /**
     * Scratch entity reused for every row while getContactResultList fills FollowupsList.
     */
    FollowUpsContactEntity contactEntity;
    /**
     * Contacts for jComboBox1. Index 0 is a placeholder with id 0 and the rest follow server
     * order, so jComboBox1.getSelectedIndex() indexes straight into this list.
     */
    ArrayList<FollowUpsContactEntity> FollowupsList = new ArrayList<>();
    /**
     * Communication modes for jComboBox2, laid out the same way: a placeholder with id 0 at index
     * 0, then server rows.
     */
    ArrayList<CommunicationModeEntity> leadOwnerList = new ArrayList<>();
    /**
     * Editor of the time spinner; save reads its text field for the follow-up time.
     */
    JSpinner.DateEditor editor;
    /**
     * StatusMsg from the last save reply. done() compares it to "success" ignoring case, so the
     * initial empty string counts as a failure.
     */
    String result = "";
    /**
     * Truncated comment text handed to the deferred setText in the length-limit listener.
     */
    public String textArea;
    /**
     * Set while a cancel or save click is being handled. Every early return in save clears it, so
     * the next click is accepted again.
     */
    boolean isClicked;

    public AddFollowUps(LoginNew ln, int leadId) {
        this.leadID = leadId;
        this.loginNew = ln;
        // Both fetches run on the calling thread before initComponents. They need loginNew and
        // leadID to be set first, because both go into the request URLs.
        getCommunicationModeList();
        getContactResultList();
        // Every widget is created here, so no widget access may move above this call.
        initComponents();

        // UIManager defaults are global, so this white combo background applies to every combo box
        // whose UI is installed after this point, not just these two.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(telnerel.ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(telnerel.ColorArrowUI_White.createUI(jComboBox2));

      
        // Replaces the text set in initComponents with localized strings, including the HTML
        // labels with the red required-field asterisks.
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("TimeTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));
          
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));

      
        // The loader stays hidden until the save worker starts.
        jLabel13.setVisible(false);
        // The model starts at the current time with no lower or upper bound; the arrow buttons
        // step it by one hour.
        SpinnerDateModel model = new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY);
        JSpinner spinner = new JSpinner(model);
        // The display pattern comes from Utility for "hh:mm a". Save later reads this text back
        // and passes it through userTimeFormathhmma.
        editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
        DateFormatter formatter = (DateFormatter) editor.getTextField().getFormatter();
        // setAllowsInvalid(false) rejects any keystroke that would make the text unparseable.
        // Overwrite mode types over existing characters, so the field always keeps the pattern's
        // shape.
        formatter.setAllowsInvalid(false);
        formatter.setOverwriteMode(true);
        spinner.setEditor(editor);
        editor.setPreferredSize(new java.awt.Dimension(75, 50));
        spinner.setUI(new telnerel.SpinnerArrowUI());
        // jPanel2 has a horizontal BoxLayout, so the spinner fills the time slot under the Time
        // label.
        jPanel2.add(spinner);

        Calendar currentDate = Calendar.getInstance(); //Get the current date
        SimpleDateFormat formatter1 = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter1.format(currentDate.getTime());

        dateNow = Utility.getLocalizationDateSetting(dateNow);

        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        // A wheel notch or arrow click scrolls the comment area by 10 pixels, and the bar is drawn
        // 8 pixels wide.
        this.jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        this.jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // Background and foreground are reset on every paint, so selected rows look the same as
        // the rest instead of taking the selection colors.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // Items are added in list order, which keeps combo index i equal to list index i; the
        // placeholder becomes the default selection. If a fetch found no network or threw before
        // adding the placeholder, the list and the combo are both empty.
        for (FollowUpsContactEntity s : FollowupsList) {
            jComboBox1.addItem(s.ContactName);
        }
        for (CommunicationModeEntity s : leadOwnerList) {
            jComboBox2.addItem(s.CommunicationModeType);
        }

        // All three document events go through validate, so typing, pasting and deleting are all
        // checked.
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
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

            public void removeUpdate(DocumentEvent e) {
                validate(e);
            }

            // Limits the comments to 1000 characters
            public void validate(DocumentEvent e) {
                // A document cannot be changed inside its own listener; Swing throws
                // IllegalStateException. So the truncated text is applied later with invokeLater.
                // For example, pasting 1200 characters keeps the first 1000. The deferred setText
                // fires events again, but 1000 characters passes the length check, so the update
                // ends there.
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();

                if (str == null || str.isEmpty() || str.length() <= 1000) {
                    return;
                } else {
                    EditText = str.substring(0, 1000);
                    textArea = EditText;
                    Runnable doAssist = new Runnable() {

                        @Override
                        public void run() {

                            jTextArea1.setText(textArea);
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);
                    return;

                }
            }
        });

    }

    /**
     * Builds the mode list for the company. clear() comes first so a repeated call does not
     * duplicate rows. If Utility.network() is false, nothing is fetched and the list stays empty.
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

                // The placeholder's type is the localized "SelectModeofCommunication" text; save
                // compares the selected item to this same string to detect that no mode was
                // chosen.
                communicationModeEntity = new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                leadOwnerList.add(communicationModeEntity);

                // getJSONArray, getInt and getString throw JSONException if a key is missing. The
                // catch below then ends the fill, and rows added before the failing one remain.
                ja = jSONObject.getJSONArray("ListCommunicationModeResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    communicationModeEntity = new CommunicationModeEntity();
                    communicationModeEntity.setCommincationModeId(c.getInt("CommincationModeId"));
                    communicationModeEntity.setCommunicationModeType(c.getString("CommunicationModeType"));
                    communicationModeEntity.setCommunicationModeTypeDesc(c.getString("CommunicationModeTypeDesc"));
                    communicationModeEntity.setStatus(c.getInt("status"));
                    leadOwnerList.add(communicationModeEntity);

                }
            }
        } catch (Exception e) {
            // Any failure, including a null response object, is printed and not rethrown, so the
            // constructor goes on with whatever the list holds.
            System.out.println("eee" + e);

        }
    }

    /**
     * Builds the contact list for this lead. clear() comes first, and the contact list is fetched
     * only when Utility.network() is true.
     */
    public void getContactResultList() {
        String urlContactResult = "";
        try {
            FollowupsList.clear();
            // leadID appears twice in the query, as leadId and id. Only page 1 with pageSize=100
            // is requested, so contacts beyond that page are never listed.
            urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId() + "&records=50&q=&isDropDown=1&id=" + leadID + "&pagenumber=1&pageSize=100";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlContactResult);

                contactEntity = new FollowUpsContactEntity();

                contactEntity.setContactId(0);
                // Placeholder contact with id 0. Save does not check the contact, so choosing it
                // sends RefId2 = 0.
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));

                FollowupsList.add(contactEntity);
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // Only the FirstName field becomes the displayed name.
                    contactEntity.setContactName(c.getString("FirstName"));

                    FollowupsList.add(contactEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("eee" + e);

        }
    }

    /**
     * With a null layout, components added earlier are painted above those added later. So
     * jLabel13, added first, overlays the form when shown, and the opaque full-size jLabel7, added
     * near the end, lies beneath jPanel1 as a white backdrop.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox2 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jPanel2 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        // The window-close action does nothing; the form is left only through the cancel, save or
        // back handlers.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        // The loader covers the area below the 40-pixel title strip.
        jLabel13.setBounds(0, 40, 690, 480);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel4.setText("FollowUps ");
        jLabel4.setToolTipText("FollowUps ");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setIconTextGap(10);
        // Header link that returns to the follow-up list without saving.
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(575, 10, 110, 20);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("  Add Prospect's Follow Up");
        jLabel25.setOpaque(true);
        jLabel25.setPreferredSize(new java.awt.Dimension(686, 47));
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 686, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMaximumSize(new java.awt.Dimension(686, 480));
        jPanel1.setMinimumSize(new java.awt.Dimension(686, 480));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 480));
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 320, 30);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setToolTipText("Select Date");
        jLabel3.setAlignmentX(0.5F);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The calendar icon and a click on the date field open the same picker.
        jLabel3.addMouseListener(new MouseAdapter() {
			
           public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }

        });
        
        jPanel1.add(jLabel3);
        jLabel3.setBounds(640, 20, 25, 25);

        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20));
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setToolTipText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new MouseAdapter() {
			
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
        jLabel9.setBounds(10, 420, 190, 50);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20));
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save");
        jLabel10.setToolTipText("Save");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.setPreferredSize(new java.awt.Dimension(140, 50));
        jLabel10.addMouseListener(new MouseAdapter() {
			
           public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
            
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 420, 190, 50);

        // The date field cannot be typed into, so its text is always whatever the picker last
        // returned.
        jTextField1.setEditable(false);
        jTextField1.setBackground(Color.white);
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(350, 20, 290, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jComboBox2.setBorder(null);
        jComboBox2.setOpaque(false);
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(350, 95, 320, 30);

        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));

        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 660, 80);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel2.setLayout(new BoxLayout(jPanel2, BoxLayout.LINE_AXIS));

        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 95, 320, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("Contact Person :");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        // HTML lets the label show a red asterisk that marks the field as required.
        jLabel14.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(350, 0, 310, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("<html>Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 75, 310, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("<html>Mode Of Communication:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(350, 75, 310, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Comments:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 148, 640, 20);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        // These one-pixel-high labels are drawn as underline rules beneath the input fields.
        jLabel43.setBounds(10, 50, 320, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(350, 50, 320, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 125, 320, 1);

        jLabel45.setBackground(new java.awt.Color(51, 51, 51));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(350, 125, 320, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 250, 660, 1);

        getContentPane().add(jPanel1);
        // jPanel1 starts at y=50, just under the 40-pixel title strip, and holds all the input
        // fields.
        jPanel1.setBounds(0, 50, 686, 480);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 686, 530);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel5.setText("FollowUps ");
        jLabel5.setIconTextGap(10);
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(565, 10, 110, 20);

        getAccessibleContext().setAccessibleParent(this);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Throws the form away: it empties the shared CRM panel and installs a new FollowUpsList
     * content pane for the same lead. repaint and revalidate run after the swap so the panel lays
     * out and redraws its new child.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {

        if (!isClicked) {
            isClicked = true;

            Utility.cRMClass.jPanel1.removeAll();
            Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
            Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.cRMClass.jPanel1.add(new FollowUpsList(loginNew, leadID).getContentPane());
            Utility.cRMClass.jPanel1.repaint();
            Utility.cRMClass.jPanel1.revalidate();
            isClicked = false;
        }
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        // Restores the normal red set in initComponents after hover.
        jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        // Slightly darker red while the pointer is over the cancel label.
        jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    /**
     * Save runs the checks in order: date present, date not before today, time present, date and
     * time not in the past, mode chosen, comments not blank. The first failure shows a warning,
     * clears isClicked and returns.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                String msg = Utility.getLocalizationFilter("DateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            try {
                // The selected date and today's date both go through "MM/dd/yyyy", which drops the
                // time of day, so the comparison is by day only. A date equal to today passes; a
                // date one day earlier gets the FutureDate warning.
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                String entredDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                Date selectedDate = formatter.parse(entredDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);

                if (selectedDate != null) {
                    if (currentDate.after(selectedDate)) {
                        String msg = Utility.getLocalizationFilter("FutureDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                        return;
                    }
                }
            } catch (ParseException ex) {
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
                isClicked = false;
            }
            if (this.editor.getTextField().getText().trim().equalsIgnoreCase("")) {
                String msg = Utility.getLocalizationFilter("TimeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            try {
                // The pattern is the user's date format followed directly by "hh:mm a" with no
                // separator. The parsed string is built the same way, by joining the converted
                // date and time.
                String DateFormat = loginNew.getLogin().getDateFormat();
                DateFormat = DateFormat + "hh:mm a";

                SimpleDateFormat formatter = new SimpleDateFormat(DateFormat);

                String SelectedDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                String time = editor.getTextField().getText();
                time = Utility.userTimeFormathhmma(time);
                SelectedDate = SelectedDate + time;
                Date selectedDateTime = formatter.parse(SelectedDate);
                Date now = new Date();
                // The current time is formatted and parsed with the same pattern, which drops
                // seconds and milliseconds. A time within the current minute therefore passes, and
                // one minute earlier gets the FutureTime warning.
                String strCurrDate = formatter.format(now);
                Date currentDateTime = formatter.parse(strCurrDate);

                if (selectedDateTime != null) {
                    if (currentDateTime.after(selectedDateTime)) {
                        String msg = Utility.getLocalizationFilter("FutureTime");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                        return;
                    }

                }
            } catch (ParseException ex) {
                Logger.getLogger(AddFollowUps.class.getName()).log(Level.SEVERE, null, ex);

            }

            // A null, empty or placeholder selection all count as no mode chosen; the combo is set
            // back to the placeholder before the warning.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || (jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication")))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                String msg = Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            // trim() makes comments made only of whitespace count as empty.
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
                String msg = Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            // doInBackground runs on a worker thread, so the network post does not block event
            // handling; done() then runs on the event dispatch thread.
            SwingWorker sw1 = new SwingWorker() {
                @Override
                protected Object doInBackground() {
                    jLabel13.setVisible(true);
                    String time_str;
                    int ContactId = 0;
                    time_str = editor.getTextField().getText();
                    time_str = Utility.userTimeFormathhmma(time_str);
                    int FollowUpsId = 0;
                    // The selected combo index picks the entity from its backing list, which works
                    // only because both were filled in the same order. A size check of 0 leaves
                    // the id at 0.
                    if (leadOwnerList.size() > 0) {
                        FollowUpsId = leadOwnerList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                    }
                    if (FollowupsList.size() > 0) {
                        ContactId = FollowupsList.get(jComboBox1.getSelectedIndex()).getContactId();
                    }
                    String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String content = jTextArea1.getText();
                    // The schedule is sent as the MM/dd/yyyy form from userDateFormatMMDDYYYY,
                    // then one space, then the converted time.
                    date = date + " " + time_str;
                    try {

                        // RefId1 carries the communication mode id, RefId2 the contact id and
                        // FollowUpSourceId the lead; FollowUpId is sent as the string "0".
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("FollowUpId", "0");
                        object.put("FollowUpSchedule", date);
                        object.put("FollowUpMessage", content);
                        object.put("RefId2", ContactId);
                        object.put("RefId1", FollowUpsId);
                        object.put("FollowUpSourceId", leadID);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());

                        JSONObject jObj = new JSONObject();
                        jObj = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "FollowUp"));
                        try {
                            // If the reply has no StatusMsg, result keeps its earlier value and
                            // the exception is only printed.
                            result = jObj.getString("StatusMsg");
                        } catch (org.json.JSONException ex) {
                            System.out.println("ex " + ex);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception" + e);
                    }
                    return null;
                }

                @Override
                protected void done() {
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    }
                    // On success isClicked stays set, so this form takes no further cancel or save
                    // clicks; it is then replaced by the list view below.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FollowUpSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);

                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.add(new FollowUpsList(loginNew, leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                }
            };
            sw1.execute();
        }
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        // Restores the normal green set in initComponents after hover.
        jLabel10.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel10MouseExited

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        // Slightly darker green while the pointer is over the save label.
        jLabel10.setBackground(new Color(117, 168, 44));

    }//GEN-LAST:event_jLabel10MouseEntered

    /**
     * The white backdrop label has a click listener, but this handler is empty.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * The picker is placed 500 pixels right of the parent's x and at the pointer's screen y. Its
     * date string is read right after setVisible returns, so this order relies on setVisible
     * blocking until the picker closes.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {

        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, (x + 500), MouseInfo.getPointerInfo().getLocation().y);

        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * Does the same panel swap as cancel but does not check or set isClicked.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {

        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.add(new FollowUpsList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel4MouseClicked

    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        // Delegates to the jLabel4 handler, so both labels return to the list in the same way.
        jLabel4MouseClicked(evt);
    }//GEN-LAST:event_jLabel5MouseClicked

    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {
        // Same picker flow as the calendar icon, so clicking the field or the icon gives the same
        // result.
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, (x + 500), MouseInfo.getPointerInfo().getLocation().y);

        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Shows contact names; its index maps into FollowupsList.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Shows communication mode types; its index maps into leadOwnerList.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Animated loader shown while the save request runs.
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    /**
     * Shows the picked date in the user's format; save converts it with userDateFormatMMDDYYYY.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
