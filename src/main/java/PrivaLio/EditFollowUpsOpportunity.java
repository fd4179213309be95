/*
 * An edit form for one follow-up record of a lead. The constructor loads three lists from the web
 * service through Utility before it builds any widgets: the follow-up with the given id, the
 * communication modes and the lead's contacts. It then fills the time spinner, the two combo
 * boxes, the date field and the comment area from the loaded record. The Update label checks the
 * inputs on the event thread and posts the edited record from a SwingWorker. On success, and on
 * Cancel or the back label, the host CRM panel is rebuilt to show the follow-up list for the same
 * lead.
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
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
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
 * Undecorated, fixed-size frame with absolute layout. The three fetch methods must run before
 * initComponents, and initComponents before any widget is touched. The combo boxes are filled from
 * the lists those fetches build.
 */
public class EditFollowUpsOpportunity extends JFrame  {

    /**
     * Session holder used for the company id, user id and date format in every request and check.
     * Its jComboBox1 index is also passed to the date picker.
     */
    LoginNew loginNew;
    /**
     * leadID goes into all three requests, is sent as FollowUpSourceId on save, and picks the list
     * view to return to. FollowupID only selects the record to load.
     */
    int leadID, FollowupID;

    /**
     * Scratch reference that each parsed communication mode is assigned to before it is added to
     * leadOwnerList.
     */
    CommunicationModeEntity communicationModeEntity;
    /**
     * Scratch reference that each parsed contact is assigned to before it is added to
     * FollowupsList.
     */
    FollowUpsContactEntity contactEntity;
    /**
     * Holds contacts, not follow-ups. When online, index 0 is a localized placeholder with
     * ContactId 0. The remaining entries follow in server order, so positions match jComboBox1
     * items and the selected index maps back to a ContactId.
     */
    ArrayList<FollowUpsContactEntity> FollowupsList = new ArrayList();
    /**
     * Holds communication modes, with a placeholder of id 0 at index 0 when online. Positions
     * match jComboBox2 items, so the selected index maps back to CommincationModeId on save.
     */
    ArrayList<CommunicationModeEntity> leadOwnerList = new ArrayList();
    /**
     * Editor of the time spinner, assigned in the constructor loop. It stays null when no
     * follow-up record was loaded, and the Update handler treats null as a missing time.
     */
    JSpinner.DateEditor editor;

    /**
     * result holds the StatusMsg of the last save and is read in done(). textArea carries the
     * truncated comment text to the deferred setText.
     */
    String result = "", textArea;
    /**
     * Records returned for the requested follow-up id. The constructor builds one spinner and one
     * pass of field filling per entry.
     */
    ArrayList<FollowUpsEntity> FollowupsByIDList = new ArrayList();
    /**
     * After loading, holds the last record parsed. Its FollowUpId identifies the record sent on
     * update.
     */
    FollowUpsEntity followUpsEntity;

    /**
     * Throws ParseException because the first parse of the stored time runs outside any try, so an
     * unparsable time aborts construction.
     */
    public EditFollowUpsOpportunity(final LoginNew ln, final int leadId, final int FollowupID) throws ParseException {
        this.FollowupID = FollowupID;
        this.leadID = leadId;
        loginNew = ln;
        // The three requests run in turn on the calling thread, so the form appears only after all
        // of them return or fail.
        getFollowupsBYIDList(FollowupID);
        getCommunicationModeList();
        getContactResultList();

        // Creates every widget field; the combo, label and panel calls below would fail on null
        // fields if this ran later.
        this.initComponents();
        
        // UIManager defaults are application-wide, so this white combo background also applies to
        // combo boxes created later elsewhere.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));

        //---------------------------Set LocalizationText------------------------------------
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("TimeTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));

        // The Cancel and Update buttons are labels with mouse listeners; only their text is
        // localized here.
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Update"));
        // Hides the full-size loader overlay until a save starts.
        this.jLabel13.setVisible(false);

        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // Each record adds another spinner to jPanel2 and appends the full contact and mode lists
        // to the combos again, then overwrites the date and comment fields. The last record's
        // values are the ones left visible.
        for (final FollowUpsEntity followuplist : FollowupsByIDList) {
            
            String followUpTime = followuplist.getFollowUpScheduleTime();
            // 12-hour pattern with an AM/PM marker. For example, "03:30 PM" parses to 15:30 on the
            // formatter's default date of 1 January 1970, and the spinner shows only the time
            // part.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            final Date followUptime = sdf.parse(followUpTime);

            Date date = null;
            try {
                date = sdf.parse(followuplist.getFollowUpScheduleTime());
                calendar.setTime(date);
            } catch (final ParseException e) {
                e.printStackTrace();
            }
            // No minimum or maximum, so any time is reachable. HOUR_OF_DAY is the model's default
            // calendar field for stepping.
            final SpinnerDateModel model = new SpinnerDateModel(followUptime, null, null, Calendar.HOUR_OF_DAY);
            
            final JSpinner spinner = new JSpinner(model);
            // The display pattern comes from Utility.userTimeFormatByhmma, and the Update handler
            // later parses this same text with the "hh:mm a" pattern.
            editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
            final DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
            // Keystrokes that would make the text unparsable are rejected. Overwrite mode replaces
            // characters in place, so the fixed-width time layout is kept while typing.
            formatter1.setAllowsInvalid(false);
            formatter1.setOverwriteMode(true);
            spinner.setEditor(editor);
            editor.setPreferredSize(new Dimension(62, 50));
            spinner.setUI(new SpinnerArrowUI());

            // jPanel2 uses a horizontal BoxLayout, so the spinner fills the time slot placed
            // beneath the Time label.
            jPanel2.add(spinner);
            final Calendar currentDate = Calendar.getInstance();
            final SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");

            String dateNow = formatter.format(currentDate.getTime());
            dateNow = Utility.getLocalizationDateSetting(dateNow);

            // Items are added in list order, so combo index and list index stay equal. The save
            // step relies on this to look up ids.
            for (final FollowUpsContactEntity s : FollowupsList) {
                jComboBox1.addItem(s.ContactName);
            }
            for (final CommunicationModeEntity s : leadOwnerList) {
                jComboBox2.addItem(s.CommunicationModeType);
            }

            // Preselection matches by display text: RefValue2 against the contact name, RefValue1
            // against the mode name. On these non-editable combos, text that matches no item
            // leaves the current selection as it was.
            jComboBox1.setSelectedItem(followuplist.getRefValue2());
            jComboBox2.setSelectedItem(followuplist.getRefValue1());

            // Converts the stored schedule date into the logged-in user's date format. The Update
            // handler parses this text back with that same format.
            jTextField1.setText(Utility.getLocalizationDateFieldSetting(followuplist.getFollowUpScheduleDate(), loginNew.getLogin().getDateFormat()));
            

            // The text is set before the listener is attached, so loading the stored comment does
            // not trigger the length check.
            jTextArea1.setText(followuplist.getFollowUpMessage());
            // Comments are limited to 1000 characters
            jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
                @Override
                public void changedUpdate(final DocumentEvent e) {
                    // Every document change, including removals and attribute changes, runs the
                    // same length check.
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

                // Keeps the first 1000 characters. The document may not be changed from inside its
                // own listener, so the reset is queued with invokeLater. For example, pasting up
                // to 1200 characters queues a reset to the first 1000, and the change it causes
                // passes the check without another reset.
                public void validate(final DocumentEvent e) {
                    final String str = jTextArea1.getText();
                    String EditText = "";
                    final StringBuilder sb = new StringBuilder();
                    // Empty or null text never exceeds the limit, so nothing is queued.
                    if (str != null && !str.isEmpty()) {
                        if (str.length() > 1000) {

                            EditText = str.substring(0, 1000);
                            textArea = EditText;
                            final Runnable doAssist = new Runnable() {
                                @Override
                                public void run() {
                                    jTextArea1.setText(textArea);
                                }
                            };
                            SwingUtilities.invokeLater(doAssist);
                        }
                    }
                }
            });

            // Colors are forced in paint, after the renderer has set its own. Every row and the
            // closed combo therefore draw as black on white, including the selected row.
            jComboBox1.setRenderer(new DefaultListCellRenderer() {
                @Override
                public void paint(final Graphics g) {
                    setBackground(Color.WHITE);
                    setForeground(Color.BLACK);
                    super.paint(g);
                }
            });

            jComboBox2.setRenderer(new DefaultListCellRenderer() {
                @Override
                public void paint(final Graphics g) {
                    setBackground(Color.WHITE);
                    setForeground(Color.BLACK);
                    super.paint(g);
                }
            });

        }

    }

    /**
     * Loads the follow-up records matching leadID and the given id into FollowupsByIDList.
     * Failures are printed and leave whatever was added before the failure; offline leaves the
     * list empty.
     */
    public void getFollowupsBYIDList(final int FollowupID) {
        String urlFollowupsList = "";
        try {

            FollowupsByIDList.clear();
            // Requests the first page, up to 50 records, filtered by company, user, lead and
            // follow-up id.
            urlFollowupsList = Utility.URL + "FollowUp/List?companyId=" + loginNew.getLogin().getCompanyId() + "&pagenumber=1&records=50&q=&userId=" + loginNew.getLogin().getUserId() + "&leadId=" + this.leadID + "&id=" + FollowupID + "&_=1424932835979";
            URL url = new URL(urlFollowupsList);
            // The multi-argument URI constructor quotes characters illegal in each component, and
            // toASCIIString percent-encodes non-ASCII ones. For example, a space in a query value
            // becomes %20.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlFollowupsList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When the network check fails, no request is made and the list stays cleared.
            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlFollowupsList);

                // Throws JSONException if the key is absent. It is caught below, so records parsed
                // before a failing row stay in the list.
                ja = jSONObject.getJSONArray("ListFollowUpResult");
//                Get Data from JSON 
                for (int i = 0; i < ja.length(); i++) {

                    final JSONObject c = ja.getJSONObject(i);

                    // The field is reassigned for each row, so after the loop it refers to the
                    // last record. The save step reads its FollowUpId.
                    followUpsEntity = new FollowUpsEntity();
                    // getString and getInt throw when a key is missing or has the wrong type,
                    // which stops parsing at that row.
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
        } catch (final Exception e) {
            System.out.println("Exception " + e);
        }
    }

// To get list of Communication Mode
    public void getCommunicationModeList() {
        // Fills leadOwnerList with a placeholder followed by the company's communication modes.
        // Failures are printed and leave what was added so far.
        String urlCommunicationMode = "";
        try {

            leadOwnerList.clear();
            // Unlike the follow-up request, this URL is used without URI normalization.
            urlCommunicationMode = Utility.URL + "CommunicationMode/List?companyId=" + loginNew.getLogin().getCompanyId();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlCommunicationMode);

                // The placeholder is added only when online, before the server rows, so index 0 is
                // "select" with id 0. The Update handler rejects a selection whose text equals
                // this label.
                communicationModeEntity = new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                leadOwnerList.add(communicationModeEntity);

                ja = jSONObject.getJSONArray("ListCommunicationModeResult");
                //Get Data from JSON 
                for (int i = 0; i < ja.length(); i++) {

                    final JSONObject c = ja.getJSONObject(i);

                    communicationModeEntity = new CommunicationModeEntity();
                    // Server keys are read exactly as spelled, including "status" in lower case. A
                    // mismatch throws and stops the loop.
                    communicationModeEntity.setCommincationModeId(c.getInt("CommincationModeId"));
                    communicationModeEntity.setCommunicationModeType(c.getString("CommunicationModeType"));
                    communicationModeEntity.setCommunicationModeTypeDesc(c.getString("CommunicationModeTypeDesc"));
                    communicationModeEntity.setStatus(c.getInt("status"));
                    leadOwnerList.add(communicationModeEntity);

                }
            }
        } catch (final Exception e) {
            System.out.println("Exception " + e);
        }
    }

//    To get list of Contact Results
    public void getContactResultList() {
        // Fills FollowupsList with a placeholder followed by the lead's contacts. Here leadID is
        // sent both as leadId and as id.
        String urlContactResult = "";
        try {

            FollowupsList.clear();

            urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId() + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlContactResult);

                // The contact placeholder has ContactId 0. No check rejects it, so saving with it
                // selected sends RefId2 as 0.
                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                FollowupsList.add(contactEntity);

                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                // Get Data from JSON 
                for (int i = 0; i < ja.length(); i++) {

                    final JSONObject c = ja.getJSONObject(i);

                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // The display name is FirstName, one space, then LastName, so "A" and "B"
                    // become "A B". A record's RefValue2 must equal this exact text to be
                    // preselected.
                    contactEntity.setContactName(c.getString("FirstName") + " " + c.getString("LastName"));
                    FollowupsList.add(contactEntity);

                }
            }
        } catch (final Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel4 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<String>();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox2 = new javax.swing.JComboBox<String>();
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
        jLabel8 = new javax.swing.JLabel();

        // With no title bar and no close action, the window is left only through the Cancel,
        // Update or back labels.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        this.setMinimumSize(new Dimension(686, 530));
         this.setUndecorated(true);
         this.setPreferredSize(new Dimension(686, 530));
         this.setResizable(false);
        // Null layout: every child is placed by its setBounds call.
        getContentPane().setLayout(null);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel4.setForeground(java.awt.Color.white);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel4.setText("FollowUps ");
        jLabel4.setIconTextGap(10);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        // Added first, so the back label paints above every later sibling, including the loader
        // overlay.
        getContentPane().add(jLabel4);
        jLabel4.setBounds(565, 10, 110, 20);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        // The loader covers the whole form. It is added second, so it paints above everything
        // except the back label.
        jLabel13.setBounds(0, 0, 690, 520);

        jLabel33.setBackground(new java.awt.Color(76, 76, 76));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setForeground(java.awt.Color.white);
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit  Opportunity's  Follow Up");
        jLabel33.setOpaque(true);
        getContentPane().add(jLabel33);
        // Dark header strip across the top 40 pixels.
        jLabel33.setBounds(0, 0, 686, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(314, 470));
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        // The contact combo sits in the left column of the first row.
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
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9);
        // Cancel sits on the left and Update on the right in the bottom row of the panel.
        jLabel9.setBounds(10, 410, 190, 50);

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
        // The calendar icon sits just right of the date field. Clicking either one opens the same
        // kind of picker.
        jLabel3.setBounds(631, 22, 20, 25);

        // Not editable, so the date can change only through the picker.
        jTextField1.setEditable(false);
        jTextField1.setBackground(new java.awt.Color(255, 255, 255));
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.setOpaque(false);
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
        // The mode combo sits in the right column of the second row, beside the time slot.
        jComboBox2.setBounds(340, 95, 310, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        // The comment area spans both columns; line wrap avoids horizontal scrolling.
        jScrollPane2.setBounds(10, 170, 640, 80);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        // Empty holder for the spinner that the constructor adds.
        jPanel2.setBounds(10, 95, 310, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("Contact Person :");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        // The red asterisk marks a required field. The Update handler enforces date, time, mode
        // and comments, but not contact.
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

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        // One-pixel labels serve as underlines beneath the input fields.
        jLabel43.setBounds(10, 50, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(340, 125, 310, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 125, 310, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 250, 640, 1);

        getContentPane().add(jPanel1);
        // The form panel starts 60 pixels down, below the header strip.
        jPanel1.setBounds(0, 60, 690, 470);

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
        // Added last, so it paints beneath all siblings as the white background.
        jLabel8.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // Sizes the frame to its preferred size, set above to 686 by 530.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Leaves without saving. It resets the host panel's bounds and border, hides its second panel,
     * then replaces its content with a fresh follow-up list for the same lead and repaints.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        PrivaLio.CRMClass.jPanel2.setVisible(false);
        PrivaLio.CRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        PrivaLio.CRMClass.jPanel1.add((new FollowUpsOpportunityList(loginNew, leadID).getContentPane()));
        PrivaLio.CRMClass.jPanel1.repaint();
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        // Restores the normal red when the pointer leaves.
        jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        // Slightly darker red while hovered.
        jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    /**
     * Checks run in order on the event thread: date present, date not before today, time present,
     * date and time not before now, mode chosen, comments present. The first failure shows a
     * warning and returns; only then is the save started.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        // "Date" is treated as placeholder text, the same as an empty field.
        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Date")) {
            Utility.getLocalizationFilter("DateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        } else {
            
            try {
                // Formatting now and parsing it back drops everything finer than the user's
                // format. The comparison is therefore day against day: today passes and only
                // earlier days are rejected.
                final SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                String entredDate = jTextField1.getText();
                Date  selectedDate = formatter.parse(entredDate);
                final Date now = new Date();
                final String strCurrDate = formatter.format(now);
                 Date currentDate = formatter.parse(strCurrDate);
                if ((selectedDate != null) && (currentDate.after(selectedDate))) {
                    Utility.getLocalizationFilter("FutureDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    return;
                }
            } catch (ParseException ex) {
               Logger.getLogger(EditFollowUpsOpportunity.class.getName()).log(Level.SEVERE, null, ex);
            }
            // A null editor means no record was loaded, so there is no spinner to read.
            if (editor == null || editor.getTextField().getText().trim().equalsIgnoreCase("")) {
                Utility.getLocalizationFilter("TimeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TimeRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
             try {
                        String DateFormat = loginNew.getLogin().getDateFormat();
                                    // The pattern is the user's date format joined to "hh:mm a"
                                    // with no separator, matching the date text and time text
                                    // joined below. For example, with "dd/MM/yyyy", the text is
                                    // the date immediately followed by "03:30 PM". Minutes are the
                                    // finest unit, so the current minute passes.
                                    DateFormat = DateFormat + "hh:mm a";
                        final SimpleDateFormat formatter = new SimpleDateFormat(DateFormat);
                        String SelectedDate = jTextField1.getText();
                        SelectedDate = SelectedDate+editor.getTextField().getText();
                        final Date selectedDateTime = formatter.parse(SelectedDate);
                        final Date now = new Date();
                        final String strCurrDate = formatter.format(now);
                        final Date currentDateTime = formatter.parse(strCurrDate);

                    if ((selectedDateTime != null) && (currentDateTime.after(selectedDateTime))) {
                            Utility.getLocalizationFilter("FutureTime");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureTime"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            return;
                    }
                    
                } catch (final ParseException ex) {
                    Logger.getLogger(AddFollowUps.class.getName()).log(Level.SEVERE, null, ex);
            }
            
            // Rejects an empty item or the placeholder text, and puts the combo back on the
            // placeholder before warning.
            if (jComboBox2.getSelectedItem().equals("") | jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // "Comments" is treated as placeholder text, the same as an empty area.
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().equalsIgnoreCase("Comments")) {
                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }

            // doInBackground performs the post off the event thread. done then runs on the event
            // thread to report the result and navigate.
            final SwingWorker<Void, String> myWorker = new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    
                    int FollowUpsId = 0;
                    int person = 0;

                    // The time and date texts are converted by Utility into the form sent to the
                    // server, then joined with one space.
                    String time = editor.getTextField().getText();
                    time = Utility.userTimeFormathhmma(time);
                    // The selected indexes pick entries from the lists by position. With the
                    // placeholders at index 0, an unchosen field yields id 0, and an empty list
                    // leaves the id at 0.
                    if (leadOwnerList.size() > 0) {
                        FollowUpsId = leadOwnerList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                    }
                    if (FollowupsList.size() > 0) {
                        person = FollowupsList.get(jComboBox1.getSelectedIndex()).getContactId();
                    }
                    String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String content = jTextArea1.getText();
                    date = date + " " + time;
                    try {

                        final JSONObject object = new JSONObject();

                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        // The record id comes from the last record loaded by getFollowupsBYIDList.
                        object.put("FollowUpId", followUpsEntity.getFollowUpId());
                        object.put("FollowUpSchedule", date);
                        object.put("FollowUpMessage", content);
                        object.put("RefId2", person);
                        object.put("RefId1", FollowUpsId);
                        // The lead is sent as the follow-up's source.
                        object.put("FollowUpSourceId", leadID);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());

                        JSONObject jsonObject = new JSONObject();

                        // Posts the object on the "FollowUp" channel and parses the returned
                        // string into JSON.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "FollowUp"));

                        try {
                             // If the reply lacks StatusMsg, or anything above throws, result
                             // keeps its previous value, which starts as an empty string.
                             result = jsonObject.getString("StatusMsg");

                        } catch (final JSONException ex) {
                            System.out.println("Exception  " + ex);
                        }
                    } catch (final Exception e) {
                        System.out.println("Exception " + e);
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // Any status other than "success" (case ignored) is shown as the warning text.
                    // The loader is hidden and the form stays open so the user can retry.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        return;

                    } else {
                        // On success, a confirmation is shown, then the same navigation as Cancel
                        // returns to the follow-up list.
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FollowUpSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        PrivaLio.CRMClass.jPanel2.setVisible(false);
                        PrivaLio.CRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        PrivaLio.CRMClass.jPanel1.add((new FollowUpsOpportunityList(loginNew, leadID).getContentPane()));
                        PrivaLio.CRMClass.jPanel1.repaint();
                    }
                }
            };
            // Returns at once; the loader is shown from the worker and hidden again in done.
            myWorker.execute();

        }
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        // Restores the normal blue when the pointer leaves.
        jLabel10.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel10MouseExited

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        // Slightly darker blue while hovered.
        jLabel10.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        final int x = Utility.parent.getX();
        final int y = Utility.parent.getY();
        // The picker is placed 470 pixels right of the main window's left edge, at the pointer's
        // current screen height.
        final Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 470, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        // After setVisible returns, the picker's chosen date string replaces the field text, and
        // then the picker is disposed.
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel8FocusGained
    }//GEN-LAST:event_jLabel8FocusGained

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        final int x = Utility.parent.getX();
        final int y = Utility.parent.getY();
        // Same flow as clicking the date field, with the picker 440 pixels right of the main
        // window's left edge.
        final Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 440, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel3MouseClicked

    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        // Same navigation as Cancel: nothing is saved and the list for the same lead is shown.
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        PrivaLio.CRMClass.jPanel2.setVisible(false);
        PrivaLio.CRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        PrivaLio.CRMClass.jPanel1.add((new FollowUpsOpportunityList(loginNew, leadID).getContentPane()));
        PrivaLio.CRMClass.jPanel1.repaint();
    }//GEN-LAST:event_jLabel4MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Contact names, index-aligned with FollowupsList.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Communication mode names, index-aligned with leadOwnerList.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay, shown while a save is in progress.
     */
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
    /**
     * Holds the time spinner added in the constructor.
     */
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    /**
     * Date text in the user's format, read by both date checks and by the save step.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
