/*
 * Shows an undecorated window for editing one follow-up of a lead. The window is filled in from
 * the server and posted back when the user clicks Update. The constructor first fetches the
 * follow-up record, the communication modes and the lead's contacts into three lists. It then
 * builds the widgets, adds a time spinner, fills both combo boxes from the lists and copies the
 * record's values into the fields. Each list starts with an id-0 placeholder and its items go into
 * the combo in list order, so a combo index can be turned back into an id. Update validates the
 * fields in a fixed order, posts the edit on a SwingWorker and, on success, swaps the host panel
 * back to the lead's follow-up list; Cancel and the back label make that swap without posting.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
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

public class EditFollowUpsLead extends javax.swing.JFrame {

    /**
     * Session object that supplies the company id, the user id and the user's date format, used by
     * every request and by every date parse and format.
     */
    LoginNew loginNew;
    /**
     * Lead whose follow-up is being edited; it goes into the request URLs, is sent as
     * FollowUpSourceId in the update, and is used to rebuild the list view on leaving.
     */
    int  leadID;
    int FollowupID;
    /**
     * Scratch references that the fetch methods reassign for each parsed row; the lists below keep
     * the results.
     */
    CommunicationModeEntity communicationModeEntity;
    FollowUpsContactEntity contactEntity;
    /**
     * Contacts of the lead, shown in jComboBox1; element 0 is the id-0 "SelectContactPerson"
     * placeholder, so list index and combo index match.
     */
    ArrayList<FollowUpsContactEntity>FollowupsList = new ArrayList<FollowUpsContactEntity>();
    /**
     * Communication modes shown in jComboBox2, with the same id-0 placeholder at index 0.
     */
    ArrayList<CommunicationModeEntity>leadOwnerList = new ArrayList<CommunicationModeEntity>();
    /**
     * Date editor of the time spinner; it stays null when no follow-up row was fetched, and the
     * update handler then reports the time as missing.
     */
    JSpinner.DateEditor editor;
    /**
     * Status message written by the background post and read in done(); if the post fails before a
     * message is read, the field keeps its previous value, so a first failed attempt shows an
     * empty warning.
     */
    String result = "";
    /**
     * Rows returned by getFollowupsBYIDList for the requested follow-up id.
     */
    ArrayList<FollowUpsEntity>FollowupsByIDList= new ArrayList<FollowUpsEntity>();
          /**
           * Row most recently parsed by getFollowupsBYIDList; its FollowUpId is the id sent with
           * the update.
           */
          FollowUpsEntity followUpsEntity;
          /**
           * Truncated comment text passed from the document listener to the deferred Runnable that
           * writes it back into the text area.
           */
          String textArea;
    /**
     * Runs three blocking server fetches on the calling thread before any widget exists; they only
     * fill lists. Throws ParseException when a fetched schedule time does not match "hh:mm a",
     * because the first parse in the row loop sits outside the try.
     */
    public EditFollowUpsLead(LoginNew ln, int leadId,int FollowupID) throws ParseException {
        
        leadID = leadId;
        loginNew = ln;
        this.FollowupID = FollowupID;
        getFollowupsBYIDList(FollowupID);
        getCommunicationModeList();
        getContactResultList();
        // Creates every widget referenced below, so it must run before the combos, labels and
        // panels are touched.
        initComponents();
        // The white combo background default is set before the custom arrow UIs are installed on
        // both combos.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
                
        // Replaces the English texts set in initComponents with localized strings looked up by
        // key.
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("TimeTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));
       
         jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
         jLabel10.setText(Utility.getLocalizationFilter("Update"));
         
          // Loader overlay stays hidden until an update is being posted.
          jLabel13.setVisible(false);
          Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
         // For each fetched row, a time spinner is built and appended to jPanel2, and the form
         // fields are set from that row; with several rows, the values of the last row remain.
         for(FollowUpsEntity entity :FollowupsByIDList){     
            String followUpTime = entity.getFollowUpScheduleTime();
            // Server times are read as 12-hour clock with an AM/PM marker; for example "02:30 PM"
            // parses to a Date whose hour of day is 14 and minute 30.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            Date followUptime = sdf.parse(followUpTime);
            Date date =null;
          try {
            date  = sdf.parse(entity.getFollowUpScheduleTime());
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            }
           // No lower or upper bound; with HOUR_OF_DAY as the step field, the arrows move the time
           // by one hour, e.g. 02:30 PM up to 03:30 PM.
           SpinnerDateModel model = new SpinnerDateModel(followUptime, null, null, Calendar.HOUR_OF_DAY);
          JSpinner spinner = new JSpinner(model);
          // The display pattern comes from Utility.userTimeFormatByhmma, given "hh:mm a" as its
          // argument.
          editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
                 DateFormatter formatter = (DateFormatter) editor.getTextField().getFormatter();
                 // Rejecting invalid edits together with overwrite mode makes typed characters
                 // replace existing ones in place, and keeps only text that still parses.
                 formatter.setAllowsInvalid(false);
                 formatter.setOverwriteMode(true);
                 spinner.setEditor(editor);
               editor.setPreferredSize(new Dimension(62,50));
                spinner.setUI(new SpinnerArrowUI());
              jPanel2.add(spinner);
          
             
             
                Calendar currentDate = Calendar.getInstance();
                SimpleDateFormat formatter1 = new SimpleDateFormat("EEE, dd MMM yyyy");
                String dateNow = formatter1.format(currentDate.getTime());
                
                dateNow=Utility.getLocalizationDateSetting(dateNow); 
             
             // Restyles the comments scroll bar with the shared UI from Utility, scrolls 10 pixels
             // per unit step and makes the bar 8 pixels wide.
             JScrollBar sb = jScrollPane2.getVerticalScrollBar();
            sb.setUI(Utility.myScrollbarUI);
            jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
            jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
            // Overriding paint, not getListCellRendererComponent, resets the colors to white
            // background and black text just before every paint, so selected and unselected rows
            // look the same.
            jComboBox1.setRenderer(new DefaultListCellRenderer() {
          
            public void paint(Graphics g) {
            setBackground(Color.WHITE);
            setForeground(Color.BLACK);
            super.paint(g);
             }
            });   
             jComboBox2.setRenderer(new DefaultListCellRenderer() {
          
            public void paint(Graphics g) {
            setBackground(Color.WHITE);
            setForeground(Color.BLACK);
            super.paint(g);
             }
            });   
           // Items are added in list order, which keeps combo index i matched to list element i
           // for the id lookup in the update handler.
           for(FollowUpsContactEntity s: FollowupsList)
                   jComboBox1.addItem(s.ContactName);
           for (CommunicationModeEntity s : leadOwnerList) 
                  jComboBox2.addItem(s.CommunicationModeType);
               
          // Selects by display text: the contact name stored in RefValue2 and the mode text in
          // RefValue1. A non-editable JComboBox ignores a value not among its items, so an
          // unmatched value leaves the current selection, normally the placeholder, in place.
          jComboBox1.setSelectedItem(entity.getRefValue2());
          jComboBox2.setSelectedItem(entity.getRefValue1());
          // Converts the stored date into the user's date format from the session; jTextField1 is
          // read-only, so afterwards only the date picker changes it.
          jTextField1.setText(Utility.getLocalizationDateFieldSetting(entity.getFollowUpScheduleDate(), loginNew.getLogin().getDateFormat()));
          jTextArea1.setText(entity.getFollowUpMessage());
  
    }
    // Added after the text is set, so an initial comment longer than 1000 characters is cut only
    // when the user next edits it.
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
        // Cuts the comment text back to 1000 characters
        public void validate(DocumentEvent e){
              String str  = jTextArea1.getText();
               String EditText ="";
           	   StringBuilder stringBuilder = new StringBuilder();
                if (str != null && !str.isEmpty() ) {
                    if(str.length()>1000){
                         EditText = str.substring(0, 1000);
                         // The truncated text is kept in a field because the Runnable reads it
                         // only when it runs.
                         textArea = EditText;
                         // Writing is deferred, because Swing throws IllegalStateException when a
                         // document is changed from inside its own listener notification. Example:
                         // a paste that makes the text 1200 characters long keeps the first 1000.
                         // The setText then fires its own remove and insert events, which call
                         // validate again, find exactly 1000 characters and stop.
                         Runnable doAssist = new Runnable() {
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
     }

    /**
     * Loads the follow-up with the given id for this lead into FollowupsByIDList. The URL is
     * parsed and rebuilt through the multi-argument URI constructor, which percent-encodes
     * characters not allowed in a URI, and toASCIIString gives the request string. Nothing is
     * fetched when Utility.network() reports false. Any exception, including a missing JSON key,
     * is printed and ends parsing, leaving the rows added so far in the list.
     */
    public void getFollowupsBYIDList(int FollowupID){
        String urlFollowupsList = "";
       try{
        // Cleared first so that repeated calls replace the rows instead of appending to them.
        FollowupsByIDList.clear();
        urlFollowupsList = Utility.URL + "FollowUp/List?companyId=" + loginNew.getLogin().getCompanyId() + "&pagenumber=1&records=50&q=&userId=" + loginNew.getLogin().getUserId()+ "&id=" + FollowupID + "&leadId=" + leadID + "&_=1424932835979";
                URL url = new URL(urlFollowupsList);
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                 urlFollowupsList = uri.toASCIIString();
           JSONObject jSONObject = null;
           JSONArray ja   = new JSONArray();
           if(Utility.network()){
              jSONObject = Utility.getJsonObject(urlFollowupsList);
              JSONObject c;
              ja = jSONObject.getJSONArray("ListFollowUpResult");
              for (int i = 0; i < ja.length(); i++) {
              c = ja.getJSONObject(i);
              // A new entity is created per row and assigned to the field, so after the loop the
              // field refers to the final row.
              followUpsEntity = new FollowUpsEntity();
              followUpsEntity.setCreatedAt(c.getString("CreatedAt"));
              followUpsEntity.setCreatedBy(c.getString("CreatedBy"));
              followUpsEntity.setFollowUpId(c.getInt("FollowUpId"));
              followUpsEntity.setFollowUpMessage(c.getString(("FollowUpMessage")));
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
       }catch (Exception e) {
             System.out.println("Exception "+e);
        }
    }

    /**
     * Fills leadOwnerList with the company's communication modes, preceded by an id-0 placeholder;
     * both are added only when Utility.network() is true. Exceptions are printed and leave the
     * entries parsed so far.
     */
    public void getCommunicationModeList() {
        String urlCommunicationMode = "";
        try {
            leadOwnerList.clear();
            urlCommunicationMode = Utility.URL + "CommunicationMode/List?companyId=" + loginNew.getLogin().getCompanyId();


            JSONObject jSONObject = null;
             JSONArray ja   = new JSONArray();
            if(Utility.network()){
              jSONObject = Utility.getJsonObject(urlCommunicationMode);
              JSONObject c;
              communicationModeEntity = new CommunicationModeEntity();
              communicationModeEntity.setCommincationModeId(0);
              // The update handler compares against this same localized string to detect that no
              // mode was chosen.
              communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
              communicationModeEntity.setCommunicationModeTypeDesc("");
              communicationModeEntity.setStatus(0);
              leadOwnerList.add(communicationModeEntity);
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
        }catch (Exception e) {
           System.out.println("Exception "+e);
        }
    }
    /**
     * Fills FollowupsList with the lead's contacts, preceded by an id-0 placeholder. The lead id
     * is passed both as leadId and as id, and one page of up to 100 entries is requested.
     * Exceptions are printed and leave the entries parsed so far.
     */
    public void getContactResultList() {
        String urlContactResult = "";
        try {
            FollowupsList.clear();
            urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId() + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";

            JSONObject jSONObject = null;
            JSONArray ja   = new JSONArray();
           if(Utility.network()){
              jSONObject = Utility.getJsonObject(urlContactResult);
              JSONObject c;
              contactEntity = new FollowUpsContactEntity();
              contactEntity.setContactId(0);
              // The update handler has no check for this placeholder, so leaving it selected sends
              // RefId2 as 0.
              contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
              FollowupsList.add(contactEntity);
              ja = jSONObject.getJSONArray("ListAdditionalContactResult");
              for (int i = 0; i < ja.length(); i++) {
              c = ja.getJSONObject(i);
              contactEntity = new FollowUpsContactEntity();
              contactEntity.setContactId(c.getInt("ContactId"));
              // Display name is the first and last name joined by a single space.
              contactEntity.setContactName(c.getString("FirstName")+ " "+ c.getString("LastName"));
              FollowupsList.add(contactEntity);
       
             }
        }
        }catch (Exception e) {
             
           System.out.println("Exception "+e);
        }
    }
    
    /**
     * Builds the fixed 686 by 530 undecorated frame with null layouts, placing every widget by
     * setBounds. In a null layout, components added earlier are painted above later ones. So the
     * header, the back label and the loader overlay jLabel13 sit over jPanel1, and the full-size
     * white jLabel8, added last, is the backdrop.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel4 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel46 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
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
        jLabel3 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // The close button does nothing, so the window is left only through the Cancel, back and
        // Update labels.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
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
        getContentPane().add(jLabel4);
        jLabel4.setBounds(565, 10, 110, 20);

        jLabel33.setBackground(new java.awt.Color(76, 76, 76));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setForeground(java.awt.Color.white);
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("  Edit Lead's Follow Up");
        jLabel33.setOpaque(true);
        getContentPane().add(jLabel33);
        jLabel33.setBounds(0, 0, 690, 40);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // The loader overlay spans nearly the whole frame, so when it is visible it covers the
        // form.
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 690, 510);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(308, 500));
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 310, 30);

        // jLabel42 to jLabel46 are opaque labels one pixel high, drawn as underlines beneath the
        // input fields.
        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 250, 640, 1);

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
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 410, 190, 50);

        // Read-only; its text is set only by setText, in the constructor and by the two picker
        // handlers.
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
        jTextField1.setBounds(340, 20, 290, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(340, 95, 310, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Line wrap is on while word wrap stays at its default of off, so long lines break at
        // character boundaries.
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 640, 80);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Horizontal BoxLayout; the constructor adds the time spinner here.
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
        // The HTML markup renders the asterisk in red to mark the field as required.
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

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setAlignmentY(0.0F);
        jLabel8.setOpaque(true);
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
        jLabel8.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Cancel returns to the lead's follow-up list without saving. It hides the host's jPanel2,
     * replaces everything in the host's jPanel1 with a new FollowUpsLeadList content pane at frame
     * size, then repaints and revalidates. Unlike the back label and a successful update, it does
     * not dispose Utility.followUpsLeadList.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new FollowUpsLeadList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));

    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Hover feedback: entering darkens the red from (209,50,40) to (200,48,42), and exiting
     * restores it.
     */
    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
         jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
         jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    /**
     * Checks the fields in this order: date present, date not in the past, time present, date and
     * time not in the past, communication mode, comments. The first failure shows a localized
     * warning and returns without posting. A ParseException in either date check is only logged,
     * and the later checks still run.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length()<1)
         {
               Utility.getLocalizationFilter("DateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateRequired"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                  return;
          }
        else{
              try {
                        // Formatting now and parsing it back with the user's date format drops any
                        // time part the pattern lacks, so the comparison is against the start of
                        // today: a date equal to today passes, an earlier day is rejected.
                        SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                        String entredDate = jTextField1.getText();
                        Date selectedDate = formatter.parse(entredDate);
                        Date now = new Date();
                        String strCurrDate = formatter.format(now);
                        Date currentDate = formatter.parse(strCurrDate);
                   		 if ((selectedDate != null) && (currentDate.after(selectedDate))) {
                        Utility.getLocalizationFilter("FutureDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureDate"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        return;
                   		      }
                 } catch (ParseException ex) {
                        Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
                 }
                if(editor == null || editor.getTextField().getText().trim().equalsIgnoreCase("")){
                    Utility.getLocalizationFilter("TimeRequired");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TimeRequired"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    return;
                }
                try {
                       // The pattern is the date format followed directly by "hh:mm a", and the
                       // two texts are joined the same way with no separator, so pattern and text
                       // line up. Round-tripping now also drops seconds: at 10:15:40 AM the
                       // current value is 10:15 AM, so 10:15 AM passes and 10:14 AM is rejected.
                       String DateFormat = loginNew.getLogin().getDateFormat();
                       DateFormat = DateFormat+"hh:mm a";
                       SimpleDateFormat formatter = new SimpleDateFormat(DateFormat);
                       String SelDate = jTextField1.getText();
                       SelDate = SelDate + editor.getTextField().getText();
                       Date selectedDateTime = formatter.parse(SelDate);
                       Date now = new Date();
                       String strCurrDate = formatter.format(now);
                       Date currentDateTime = formatter.parse(strCurrDate);
                          if ((selectedDateTime != null) && (currentDateTime.after(selectedDateTime))) {
                              Utility.getLocalizationFilter("FutureTime");
                              AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureTime"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                              return;
                               }
                
                      } catch (ParseException ex) {
                              Logger.getLogger(AddFollowUps.class.getName()).log(Level.SEVERE, null, ex);
                          }
                  // The placeholder's localized text is the same one inserted by
                  // getCommunicationModeList; the placeholder is reselected before the warning.
                  if(jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication")))
                  {
                      jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                      Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                      AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                      return ;
                  }
              // The literal text "Comments" counts as empty, in addition to blank input.
              if(jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().equalsIgnoreCase("Comments"))
              {
                     Utility.getLocalizationFilter("CommentsRequired");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                     return;
              }
                 
                   // doInBackground runs the post off the event thread, and done() runs on the
                   // event thread afterwards; the result field carries the server status from one
                   // to the other.
                   new SwingWorker<Void, String>() {
                              @Override
                       protected Void doInBackground() throws Exception {
                              jLabel13.setVisible(true);
                              // Both ids stay 0 when their list is empty.
                              int person=0;
                              int FollowUpsId =0;  
                              String time= editor.getTextField().getText();
                              time = Utility.userTimeFormathhmma(time);
                              // Valid only because combo index and list index match; the
                              // placeholder at index 0 yields id 0.
                              if(leadOwnerList.size()>0)
                              FollowUpsId= leadOwnerList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                              if(FollowupsList.size()>0)
                              person= FollowupsList.get(jComboBox1.getSelectedIndex()).getContactId();
                              // The displayed date is converted by Utility.userDateFormatMMDDYYYY,
                              // and a space plus the converted time is appended to form
                              // FollowUpSchedule.
                              String date =Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                              String content =   jTextArea1.getText();
                              date = date +" "+time;
                              try {
                              JSONObject object = new JSONObject();
                               object.put("CompanyId", loginNew.getLogin().getCompanyId());
                               // The id comes from the last row parsed by getFollowupsBYIDList.
                               object.put("FollowUpId",followUpsEntity.getFollowUpId());
                               object.put("FollowUpSchedule", date);
                               object.put("FollowUpMessage",content);
                               object.put("RefId2",person);
                               object.put("RefId1",FollowUpsId);
                               object.put("FollowUpSourceId", leadID);
                               object.put("CreatedBy", loginNew.getLogin().getUserId());

                              JSONObject jsonObject = new JSONObject();

                              // Posted through Utility.postAddEditChannel with the "FollowUp"
                              // channel; the returned string is parsed back into JSON.
                              jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "FollowUp"));

            try {

                    // If the response lacks StatusMsg, the exception is printed and result keeps
                    // its previous value.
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
                              // Only "success", compared ignoring case, counts. Any other status
                              // is shown as a warning, the overlay is hidden, and the form stays
                              // open so the user can retry.
                              if (!result.equalsIgnoreCase("success")) {
                                     AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                                     result, Utility.getLocalizationFilter("Warning"),
                                     JOptionPane.WARNING_MESSAGE);
                                     jLabel13.setVisible(false);
                                     return;
                                     }
                                    // After the success message, it navigates back like the back
                                    // label does, including disposing Utility.followUpsLeadList.
                                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FollowUpSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"),
                                    JOptionPane.WARNING_MESSAGE);
                                    jLabel13.setVisible(false);
                                    Utility.cRMClass.jPanel2.setVisible(false);
                                    Utility.cRMClass.jPanel1.removeAll();
                                    Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                                    Utility.cRMClass.jPanel1.add(new FollowUpsLeadList(loginNew, leadID).getContentPane());
                                    Utility.cRMClass.jPanel1.repaint();
                                    Utility.cRMClass.jPanel1.revalidate();
                                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                                    Utility.followUpsLeadList.dispose();
                                    
                          }
                       }.execute();
        }

    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
         jLabel10.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel10MouseExited

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        jLabel10.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel10MouseEntered

    /**
     * Opens the date picker with this frame, the true flag, the index selected in the login
     * screen's jComboBox1 and the session. It places the picker at the parent's x plus 450 and the
     * pointer's current y. The picker's getdateString is copied into the field after setVisible
     * returns, then the picker is disposed.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, (x + 450), MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked

    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel8FocusGained
      
    }//GEN-LAST:event_jLabel8FocusGained

    /**
     * The back label navigates like Cancel and also disposes the frame referenced by
     * Utility.followUpsLeadList.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
          Utility.cRMClass.jPanel2.setVisible(false);
          Utility.cRMClass.jPanel1.removeAll();
          Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
          Utility.cRMClass.jPanel1.add(new FollowUpsLeadList(loginNew, leadID).getContentPane());
          Utility.cRMClass.jPanel1.repaint();
          Utility.cRMClass.jPanel1.revalidate();
          Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
          Utility.followUpsLeadList.dispose();
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * Clicking the calendar icon has the same effect as clicking the date field.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
      int x = Utility.parent.getX();
       int y = Utility.parent.getY();

      Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, (x + 450), MouseInfo.getPointerInfo().getLocation().y);
      dp.setVisible(true);
      jTextField1.setText(dp.getdateString());
      dp.dispose();  
    }//GEN-LAST:event_jLabel3MouseClicked
  
    
  
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw combo boxes: jComboBox1 lists contacts and jComboBox2 lists communication modes, each
     * filled from the list of the same index order.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay, made visible while an update is posted.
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
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
