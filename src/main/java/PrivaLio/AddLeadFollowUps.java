/*
 * Builds a Swing form that records one follow-up for a lead: a contact, a date, a time, a mode of
 * communication and comments. It checks the entries and posts them as JSON to a remote service.
 * The constructor first fills two backing lists from JSON web requests, then builds the components
 * and copies each list into its combo box in the same order, so a selected index can be used as an
 * index into the matching list. The save handler checks the fields on the event thread and then
 * posts the record from a SwingWorker. On a "success" status it replaces the contents of the
 * shared CRM panel with the lead's follow-up list and disposes the frame. The isClicked flag keeps
 * the save and back actions from running again while one of them is in progress.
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
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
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

public class AddLeadFollowUps extends javax.swing.JFrame {

   
    /**
     * Session object. It supplies the company id, user id and date format used in the request URLs
     * and in the posted record, and its jComboBox1 index is passed to the date picker.
     */
    LoginNew loginNew;
    /**
     * Lead this follow-up belongs to. It is sent as both leadId and id in the contact query, as
     * FollowUpSourceId in the posted record, and is used again when the follow-up list view is
     * rebuilt.
     */
    int leadID;
    /**
     * Scratch reference that getCommunicationModeList reassigns for each entity it builds, so
     * after a load it points at the last one added.
     */
    CommunicationModeEntity communicationModeEntity;
    /**
     * Scratch reference that getContactResultList reassigns for each contact it builds.
     */
    FollowUpsContactEntity contactEntity;
    /**
     * Contacts backing jComboBox1, in the same order as its items. After a load that reached the
     * server, index 0 is a placeholder with id 0 and each later entry is one JSON row.
     */
    ArrayList<FollowUpsContactEntity> FollowupsList = new ArrayList<FollowUpsContactEntity>();
    /**
     * Communication modes backing jComboBox2, in the same order as its items. After a successful
     * load, index 0 is a placeholder with id 0.
     */
    ArrayList<CommunicationModeEntity> leadOwnerList = new ArrayList<CommunicationModeEntity>();
    /**
     * Editor of the time spinner; the save handler reads the typed time text from its text field.
     */
    JSpinner.DateEditor editor;
    /**
     * StatusMsg from the last post. The worker thread writes it and done() reads it; if the
     * request or the parse fails before assignment, it keeps its earlier value.
     */
    String result;
    /**
     * Holds the first 1000 characters of the comment so the deferred setText can apply them after
     * the document notification ends.
     */
    String textArea;
    /**
     * Re-entry guard for save and back. It is set when either action starts and cleared on every
     * early return, when the back action ends, and in the worker's done().
     */
    boolean isClicked;

    /**
     * Creates new form AddLeadFollowUps
     */
    public AddLeadFollowUps(LoginNew ln, int leadId) {
        // Both loads build URLs from leadID and loginNew, so these must be assigned first. The
        // loads also run before initComponents, so the lists are complete before the combo boxes
        // are created and filled.
        leadID = leadId;
        loginNew = ln;
        // Both loads run synchronously before any component exists. A failure in either one only
        // prints the exception and leaves that list empty or partly filled.
        getCommunicationModeList();
        getContactResultList();
        initComponents();
         // Sets the global default combo box background before the custom arrow UIs are installed
         // on the two combo boxes.
         UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
         jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
      jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));

        // Localized texts replace the designer texts set in initComponents, including the HTML
        // asterisk markers on the required fields.
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("TimeTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        // Loader overlay, hidden until a save starts.
        jLabel13.setVisible(false);

        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // The model starts at the current date and time with no lower or upper bound; HOUR_OF_DAY
        // is the default field the spinner arrows step.
        SpinnerDateModel model = new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY);

        final JSpinner spinner = new JSpinner(model);
        // The save handler appends this displayed text to a date and parses it with a pattern
        // ending in "hh:mm a", so the display pattern must produce text that parse accepts.
        editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
        DateFormatter formatter = (DateFormatter) editor.getTextField().getFormatter();
        // With invalid edits refused and overwrite mode on, each keystroke replaces a character in
        // place, and any edit that would not parse as a time is rejected, so the field keeps the
        // pattern's shape.
        formatter.setAllowsInvalid(false); // Prevent illegal dates.
        formatter.setOverwriteMode(true);
        spinner.setEditor(editor);
        // Fixed size so the spinner fits the 310 by 30 box-layout panel it is added to.
        editor.setPreferredSize(new Dimension(62, 50));
        spinner.setUI(new SpinnerArrowUI());
        jPanel2.add(spinner);
        
        Calendar currentDate = Calendar.getInstance(); //Get the current date
        SimpleDateFormat formatter1 = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter1.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
   
        // Scrollbar for the comments area: shared UI, 8 pixels wide, 10 pixels per scroll unit.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);

        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Setting the colours inside paint overrides whatever getListCellRendererComponent chose,
        // so every row, the selected one included, draws black on white.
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
       
        // Items are added in list order, placeholder first, so combo box index i matches list
        // entry i. If a load failed, the combo box gets fewer items or none.
        for (FollowUpsContactEntity s : FollowupsList) {
            jComboBox1.addItem(s.ContactName);
        }
        for (CommunicationModeEntity s : leadOwnerList) {
            jComboBox2.addItem(s.CommunicationModeType);
        }
       // Limits the comment to 1000 characters on every insert, remove or attribute change.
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

            // A Swing document may not be changed from inside its own listener notification, so
            // the truncated text is applied later with invokeLater. Pasting 1200 characters keeps
            // the first 1000. The deferred setText fires the listener again, but the length is
            // then exactly 1000, so nothing more happens.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder s = new StringBuilder();
                if (str != null && !str.isEmpty() && str.length() > 1000) {
                    EditText = str.substring(0, 1000);
                    textArea = EditText;
                    Runnable doHighlight = new Runnable() {
                        @Override
                        public void run() {
                            jTextArea1.setText(textArea);
                        }
                    };
                    SwingUtilities.invokeLater(doHighlight);
                }
            }
        });
    }

    
    /**
     * Rebuilds leadOwnerList from the CommunicationMode/List endpoint for the session's company.
     * Clearing first means a repeated call does not duplicate entries. When Utility.network() is
     * false, nothing is added and the list stays empty. Any exception, including a JSON key
     * missing from one row, is printed, and the list keeps what was added up to that point. For
     * example, a failure on the third row leaves the placeholder plus the first two rows.
     */
    public void getCommunicationModeList() {
        String urlCommunicationMode = "";
        try {
              leadOwnerList.clear();
            urlCommunicationMode = Utility.URL
                    + "CommunicationMode/List?companyId=" + loginNew.getLogin().getCompanyId();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            JSONObject c;
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);
               
                // The placeholder goes in only after the request has returned. The save handler
                // detects "no mode chosen" by comparing the selected text with this same localized
                // string.
                communicationModeEntity= new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                leadOwnerList.add( communicationModeEntity);

                // getJSONArray, getInt and getString throw JSONException on a missing key; the
                // outer catch handles it.
                ja = jSONObject.getJSONArray("ListCommunicationModeResult");
                for (int i = 0; i < ja.length(); i++) {
                    c = ja.getJSONObject(i);

                    communicationModeEntity = new CommunicationModeEntity();
                    communicationModeEntity.setCommincationModeId(c.getInt("CommincationModeId"));
                    communicationModeEntity.setCommunicationModeType(c.getString("CommunicationModeType"));
                    communicationModeEntity.setCommunicationModeTypeDesc(c.getString("CommunicationModeTypeDesc"));
                    communicationModeEntity.setStatus(c.getInt("status"));
                    leadOwnerList.add(communicationModeEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception" + e);
        }
    }
    
    
    
    /**
     * Rebuilds FollowupsList from the AdditionalCRMContact/List endpoint for this lead, company
     * and user. It follows the same clear, placeholder, then rows order as
     * getCommunicationModeList, with the same behaviour when offline or on an exception.
     */
    public void getContactResultList() {
        String urlContactResult = "";
        try {
               FollowupsList.clear();
            // The query is fixed to page 1 with records=50 and pageSize=100, so only contacts the
            // server returns in that first page reach the combo box.
            urlContactResult = Utility.URL
                    + "AdditionalCRMContact/List?leadId=" + leadID+ "&companyId="
                    + loginNew.getLogin().getCompanyId()
                    + "&loggedInUserID=" + loginNew.getLogin().getUserId()
                    + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            JSONObject c;
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlContactResult);
                // Placeholder with id 0. The save handler does not check the contact, so this id
                // is posted when no contact is chosen.
                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                FollowupsList.add(contactEntity);
                
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++) {
                    c = ja.getJSONObject(i);

                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // The display name is the first name and last name joined by one space; each
                    // part is taken as the server sends it.
                    contactEntity.setContactName(c.getString("FirstName") + " " + c.getString("LastName"));
                    FollowupsList.add(contactEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defAultstate="collApsed" desc="Generated Code//GEN-BEGIN:initComponents">
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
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
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();

        // The frame is undecorated and ignores the window close button, so within this form it
        // closes only through dispose() after a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Absolute layout: each component is placed with setBounds, so moving one means editing
        // its bounds.
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader overlay is added first, which puts it at index 0 of the content pane; Swing
        // paints index 0 last, so it covers the form when shown.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 50, 690, 470);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel4.setText("FollowUps ");
        jLabel4.setIconTextGap(10);
        // "FollowUps" back link in the header; its handler returns to the lead's follow-up list.
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(565, 10, 120, 20);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("  Add Lead FollowUp");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(670, 470));
        jPanel1.setRequestFocusEnabled(false);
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

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 405, 190, 50);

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
        jLabel10.setBounds(210, 405, 190, 50);

        // The date field is read-only. Its text is set only by the date picker, opened by clicking
        // this field or the calendar icon.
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
        jTextField1.setBounds(340, 20, 290, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        // The action listener forwards to a handler with an empty body.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(340, 95, 310, 30);

        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 640, 80);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Horizontal box panel that receives the time spinner in the constructor.
        jPanel2.setLayout(new BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 95, 310, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("Contact Person :");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        // The HTML markup adds a coloured asterisk for a required field; the constructor then
        // replaces this text with a localized title.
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

        // One-pixel-high opaque labels drawn under the inputs as field underlines.
        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 125, 310, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 250, 640, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(340, 125, 310, 1);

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
        jLabel3.setBounds(635, 22, 20, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 65, 670, 470);

        // Full-window white background label. It is added last, so it sits at the highest index
        // and is painted beneath every other component; both of its listeners call empty handlers.
        jLabel11.setBackground(new java.awt.Color(255, 255, 255));
        jLabel11.setAlignmentY(0.0F);
        jLabel11.setOpaque(true);
        jLabel11.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel11FocusGained(evt);
            }
        });
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel11);
        jLabel11.setBounds(-10, -10, 700, 550);
        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Cancel button: hides CRMClass.jPanel2 and replaces the contents of CRMClass.jPanel1 with the
     * content pane of a new FollowUpsLeadList for the same lead. It neither reads nor sets
     * isClicked.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked

        CRMClass.jPanel2.setVisible(false);
        CRMClass.jPanel1.removeAll();
        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
        CRMClass.jPanel1.add(new FollowUpsLeadList(loginNew, leadID).getContentPane());
        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Restores the Cancel background. This colour must match the one set in initComponents, or the
     * button changes colour after the first hover.
     */
    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Slightly darker red while the pointer is over Cancel.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    /**
     * Save button. The checks run in this order: date present, date not before today, time
     * present, date and time not before now, mode chosen, comments not empty. Each failed check
     * shows a warning, clears isClicked and returns before any request is made.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        if (!isClicked) {
            isClicked = true;
            // A date counts as missing when the field is empty after trimming, which happens only
            // before the picker has been used.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || (jTextField1.getText().trim().length() < 1)) {
                String msg = Utility.getLocalizationFilter("DateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }else{
                 try{
                    // The displayed date goes through Utility.userDateFormatMMDDYYYY, and the
                    // result is parsed as MM/dd/yyyy.
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                    String entredDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    Date selectedDate = formatter.parse(entredDate);
                    Date now = new Date();
                    // Formatting now with the date-only pattern and parsing it back drops
                    // the time of day. For example, now at 14:30 and a chosen date of today both
                    // become midnight, after() is false, and today is accepted.
                    String strCurrDate = formatter.format(now); //to make both date having same hour,  
                    Date currentDate = formatter.parse(strCurrDate);
                    // Only a selected date strictly before today's midnight fails this check.
                    if (selectedDate != null) {
                        if (currentDate.after(selectedDate)) {
                             String msg = Utility.getLocalizationFilter("FutureDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                        return;
                    }
                }
            } catch (ParseException ex) {
                 // A parse failure is only logged. The date-not-in-the-past check is then skipped,
                 // and checking continues with the time.
                 Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        
            if (editor.getTextField().getText().trim().equalsIgnoreCase("")) {
                String msg = Utility.getLocalizationFilter("TimeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }else{ 
                try {

                // The pattern is the session date format followed directly by "hh:mm a", and the
                // text is the converted date followed directly by the spinner text. Neither has a
                // separator, so the two must line up character for character; for example, date D
                // and time 02:30 PM become D immediately followed by 02:30 PM.
                String DateFormat = loginNew.getLogin().getDateFormat();
                DateFormat = DateFormat +  "hh:mm a";
                SimpleDateFormat formatter = new SimpleDateFormat(DateFormat);

                String SelectedDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                SelectedDate = SelectedDate + editor.getTextField().getText();
                Date selectedDateTime = formatter.parse(SelectedDate);

                Date now = new Date();
                // Formatting now with the same minute-precision pattern and parsing it back drops
                // the seconds. At 14:30:45, both values become 14:30, after() is false, and the
                // current minute is accepted.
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
            }
            // The mode check compares the selected text with the placeholder's localized text
            // rather than checking index 0. On failure, the selection is reset to the placeholder
            // before the warning.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("")||jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                    jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                String msg = Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
             else if (jTextArea1.getText().trim().equalsIgnoreCase("") || (jTextArea1.getText().trim().length() < 1)) {
                String msg = Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            // doInBackground runs off the event thread and sets result from the server reply.
            // done() runs on the event thread after it finishes, normally or with an exception,
            // and acts on result.
            SwingWorker<Void, String> worker = new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    // Shows the loader overlay while the request is in progress.
                    jLabel13.setVisible(true);
                    int FollowUpsId = 0;
                     int person = 0;
                    
                    // The spinner text is converted with Utility.userTimeFormathhmma before it
                    // goes into the schedule.
                    String time = editor.getTextField().getText();
                    time = Utility.userTimeFormathhmma(time);

                    // Selected indices map straight to list entries because the combo boxes were
                    // filled in list order. Index 0 gives the placeholder id 0. The size checks
                    // only guard against an empty list.
                    if (leadOwnerList.size() > 0) {
                        FollowUpsId = leadOwnerList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                    }

                    if (FollowupsList.size() > 0) {
                        person = FollowupsList.get(jComboBox1.getSelectedIndex()).getContactId();
                    }
                     String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String content = jTextArea1.getText();
                    // The schedule is the MM/dd/yyyy-converted date, one space, then the converted
                    // time.
                    date = date + " " + time;
                    try {
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        // FollowUpId is sent as the string "0", while the other ids are ints.
                        // RefId1 carries the mode id, RefId2 the contact id and FollowUpSourceId
                        // the lead id.
                        object.put("FollowUpId", "0");
                        object.put("FollowUpSchedule", date);
                        object.put("FollowUpMessage", content);
                        object.put("RefId2", person);
                        object.put("RefId1", FollowUpsId);
                        object.put("FollowUpSourceId", leadID);

                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        JSONObject jsonObject = new JSONObject();
                        // The response string is parsed and its StatusMsg copied into result. A
                        // missing StatusMsg, or any failure while posting, is printed and leaves
                        // result unchanged.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "FollowUp"));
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
               // The literal "success" is the receiver of the comparison, so a null result is
               // treated as a failure instead of throwing. On any other status the message is
               // shown, the overlay is hidden and save is enabled again, and the form stays open
               // with its entries.
               if(!"success".equalsIgnoreCase(result)){
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
               jLabel13.setVisible(false);
                    isClicked = false;
                    return;
                 }
            
                 // On success: confirm, hide the overlay, replace the shared panel with the lead's
                 // follow-up list, release the guard, and dispose this frame.
                 String msg = Utility.getLocalizationFilter("FollowUpSuccessfullySaved");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);
                    CRMClass.jPanel2.setVisible(false);
                    CRMClass.jPanel1.removeAll();
                    CRMClass.jPanel1.setBounds(0, 0, 686, 530);
                    CRMClass.jPanel1.add(new FollowUpsLeadList(loginNew,leadID).getContentPane());
                    CRMClass.jPanel1.repaint();
                    CRMClass.jPanel1.revalidate();
                    CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    isClicked = false;
                    dispose();
               
            }
             };
        worker.execute();
 }
    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * Restores the Save background to the colour set in initComponents.
     */
    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Slightly darker green while the pointer is over Save.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        jLabel10.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel10MouseEntered

    /**
     * Opens the date picker. Its x is the parent window's x plus 450 and its y is the pointer's
     * current screen y. After setVisible returns, the picker's date string is copied into the
     * read-only field and the picker is disposed.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        final Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 450, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    /**
     * Wired to jComboBox2 in initComponents. The save handler reads the selection directly, so
     * changes need no handling here.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jLabel11FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel11FocusGained
    }//GEN-LAST:event_jLabel11FocusGained

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Back link. The guard is set and cleared within this one call on the event thread, so it only
     * has an effect while a save has it set; it then blocks going back until done() clears it.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        if (!isClicked) {
            isClicked = true;
        CRMClass.jPanel2.setVisible(false);
        CRMClass.jPanel1.removeAll();
        CRMClass.jPanel1.setBounds(0, 0, 686, 530);
        CRMClass.jPanel1.add(new FollowUpsLeadList(loginNew, leadID).getContentPane());
        CRMClass.jPanel1.repaint();
        CRMClass.jPanel1.revalidate();
        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            isClicked = false;
        }
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * Same steps as clicking the date field, so the calendar icon and the field open the picker
     * identically. A change to one should be made to the other.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        final Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 450, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel3MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Holds the contact names, as Strings, in FollowupsList order.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Holds the mode names, as Strings, in leadOwnerList order.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay shown only while a save request is in progress.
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
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
