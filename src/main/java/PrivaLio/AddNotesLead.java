/*
 * Builds an undecorated window where the user adds a dated note to one lead. The constructor first
 * fetches the lead's contact people and the company's communication modes from the web service,
 * then builds the form and fills two combo boxes from those lists. Each list begins with a
 * localized placeholder whose id is 0, so a combo index maps straight to a list index. Both save
 * buttons run the same checks, then a SwingWorker posts a JSON note that differs only in its
 * isSubmit flag. On a "success" reply the host panel in Utility.cRMClass shows a fresh
 * NotesLeadList and this frame is disposed, while the isClicked flag blocks a second save until
 * the first one ends.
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
import javax.swing.JFrame;
import javax.swing.SwingConstants;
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

/**
 * Frame that is never shown through its own window on success; its work ends by swapping the host
 * CRM panel and disposing itself.
 */
public class AddNotesLead extends JFrame {
    /**
     * Session source: gives the company id and user id for the service URLs and payload, the
     * user's date format string, and the combo index handed to the date Picker.
     */
    LoginNew loginNew;
    /**
     * Lead the note belongs to; it goes into both fetch URLs, the posted LeadId, and the
     * NotesLeadList opened afterwards.
     */
    int leadID;
    NoteEntity noteEntity ;
    /**
     * Scratch reference reused while building contactPersonList; after a fetch it points at the
     * last entity added.
     */
    FollowUpsContactEntity contactEntity;
    /**
     * Filled in order, so entry i matches item i of jComboBox2; entry 0 is the placeholder with id
     * 0. It stays empty when Utility.network() reports no connection, and then the combo has no
     * items.
     */
    ArrayList<CommunicationModeEntity> communicationModeList = new ArrayList<>();
    /**
     * Filled in order, so entry i matches item i of jComboBox1; entry 0 is the placeholder with id
     * 0, which is what gets posted if no contact is picked.
     */
    ArrayList<FollowUpsContactEntity> contactPersonList = new ArrayList<>();
    CommunicationModeEntity communicationModeEntity;
    /**
     * Status message of the last save, written on the worker thread and read in done(); it starts
     * empty, and anything other than "success" (ignoring case) is shown as a warning.
     */
    String result = "";
    /**
     * Holds the cut-down comment text so the deferred Runnable in the document listener can write
     * it back.
     */
    String textArea;
    /**
     * Shared by both save buttons: set on the first click, cleared on every failed check and in
     * done(); while it is true, clicks on either button do nothing.
     */
    boolean isClicked;
    
    /**
     * Creates new form AddNotesLead
     */
    public AddNotesLead(LoginNew ln,int leadId){
        // Both fields must be set before the two fetches below, because the URLs are built from
        // them.
        leadID = leadId;
        loginNew = ln;
      
        // The fetches run on the calling thread and finish before any component exists, so the
        // combos can be filled from complete lists after initComponents.
        getContactResultList();
        getCommunicationModeList();
        // Creates every component; nothing above may touch the combos, labels or text area.
        initComponents();
        
        // This only changes the default for combo boxes made later; the two combos already exist,
        // so their arrow UI is set directly on the next lines.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        
        // Localized text replaces the designer text set in initComponents, including the HTML
        // required-field stars on the titles.
        jLabel9.setText(Utility.getLocalizationFilter("SaveNote"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("SaveNote"));
        jLabel10.setText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));
        // jLabel13 is the full-window loader overlay; it stays hidden until a save begins.
        jLabel13.setVisible(false); 
        Calendar currentDate=Calendar.getInstance();
        SimpleDateFormat formatter= new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
         
        // Gives the comment area a slim 8-pixel vertical bar that scrolls 10 pixels per unit step.
        jScrollPane2.getVerticalScrollBar().setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));   
        // Items are added in list order, keeping combo index and list index aligned; the save
        // workers rely on this to look up ids by selected index.
        for (FollowUpsContactEntity s : contactPersonList) 
        {
            jComboBox1.addItem(s.ContactName);
        }
        for (CommunicationModeEntity s : communicationModeList) 
        {
            jComboBox2.addItem(s.CommunicationModeType);
        }
        
        // Every insert, removal or attribute change in the comment text runs validate below.
        jTextArea1.getDocument().addDocumentListener( new DocumentListener()
        {

            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                validate(e);
            }
             private String highlight(String str)
            { 
                jTextArea1.setText(str);
                return "";
            }
            @Override
            public void removeUpdate(DocumentEvent e) {
                 validate(e);
            }

            // Cuts the comment text back to 4000 characters
            public void validate(DocumentEvent e) {
                // Reads the full text after each edit; for example, pasting until the text is
                // 4,005 characters long keeps characters 0 to 3,999.
                String str=jTextArea1.getText();
                String EditText="";
                StringBuilder Style= new StringBuilder();
                // Empty text needs no work, and anything of 4,000 characters or fewer is left as
                // it is.
                if (str != null && !str.isEmpty()) 
                {
                    if(str.length()>4000)
                    {
                          EditText=str.substring(0,4000);
                         textArea=EditText;
        // Swing throws if a document is changed while it is notifying its listeners, so the
        // rewrite is queued on the event thread instead of being done here.
        Runnable doAssist= new Runnable() {  
            public void run() {  
                 jTextArea1.setText(textArea);
            }
        };
        // The queued setText fires the listener again, but the text is then exactly 4,000
        // characters long, so it is not cut again.
        SwingUtilities.invokeLater(doAssist);
                    }
                }
           }
        });
        
        // Resets the colours on each paint, so every row, selected or not, is drawn black on
        // white.
        jComboBox1.setRenderer(new DefaultListCellRenderer(){
         public void paint(Graphics g) {
            setBackground(Color.WHITE);
            setForeground(Color.BLACK);
            super.paint(g);
             }
        });
        
        jComboBox2.setRenderer(new DefaultListCellRenderer(){
         public void paint(Graphics g) {
            setBackground(Color.WHITE);
            setForeground(Color.BLACK);
            super.paint(g);
             }
        });
    }
    
  /**
   * Rebuilds communicationModeList from the service: on a connection it adds the placeholder and
   * then one entity per array element. Any exception is printed, and the list keeps whatever
   * entries were added before it.
   */
  public void getCommunicationModeList() 
    {
        JSONObject jSONObject = null;
        String urlCommunicationMode = "";
        try
            {        
             communicationModeList.clear();
            // The modes are chosen by company only, so they do not depend on leadID.
            urlCommunicationMode = Utility.URL + "CommunicationMode/List?companyId="
                    + loginNew.getLogin().getCompanyId();

            JSONArray ja = new JSONArray();
           
            if (Utility.network())
            {

                jSONObject = Utility.getJsonObject(urlCommunicationMode);
                // The placeholder's text is the same string the save handlers compare against to
                // detect "no mode chosen".
                communicationModeEntity = new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                communicationModeList.add(communicationModeEntity);
                
                // Each element needs all four keys; a missing key throws and stops the loop at
                // that element.
                ja = jSONObject.getJSONArray("ListCommunicationModeResult");
                for (int i = 0; i < ja.length(); i++)
                {
                    JSONObject c = ja.getJSONObject(i);
                    communicationModeEntity = new CommunicationModeEntity();
                    communicationModeEntity.setCommincationModeId(c.getInt("CommincationModeId"));
                    communicationModeEntity.setCommunicationModeType(c.getString("CommunicationModeType"));
                    communicationModeEntity.setCommunicationModeTypeDesc(c.getString("CommunicationModeTypeDesc"));
                    communicationModeEntity.setStatus(c.getInt("status"));
                    communicationModeList.add(communicationModeEntity);
                }
            }
        } 
        catch (Exception e)
        {
            System.out.println("Exception "+e);
        }

    }

  /**
   * Rebuilds contactPersonList from the service in the same way: a placeholder first, then one
   * entity per returned contact. Exceptions are printed and keep the partial list.
   */
  public void getContactResultList() 
    {
        JSONObject jSONObject = null;
        String urlContactResult = "";
        try
            {        
             contactPersonList.clear();
                 // The lead id appears twice, as leadId and as id; records, page number and page
                 // size are fixed, so at most one page is requested.
                 urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId="
                         + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId()
                         + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";

            JSONArray ja = new JSONArray();
          
            if (Utility.network())
            {

                jSONObject = Utility.getJsonObject(urlContactResult);
                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                // The contact is never checked as required, so leaving this placeholder selected
                // posts ContactId 0.
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                contactPersonList.add(contactEntity);
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++)
                {
                    JSONObject c = ja.getJSONObject(i);
                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // The display name is the first and last names joined by one space, and this
                    // string becomes the combo item.
                    contactEntity.setContactName(c.getString("FirstName")+ " " +c.getString("LastName")); 
                    contactPersonList.add(contactEntity);
                }
            }
        } 
        catch (Exception e) 
        {
            System.out.println("Exception "+e);
        }

    }
        

    /**
     * Lays out a fixed 686x530 window with absolute positions. With a null layout, children added
     * earlier are painted on top, so the loader added first covers everything and jLabel8, added
     * last, is the backdrop.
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
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // With no decorations and close ignored, the window goes away only through dispose() after
        // a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // Covers the whole window at the same size as the frame, so while it is shown the gif sits
        // over the entire form.
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 686, 530);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Notes List");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setIconTextGap(10);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        // Clickable "Notes List" link in the header that returns the host panel to the note list.
        getContentPane().add(jLabel3);
        jLabel3.setBounds(575, 10, 100, 20);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("  Add Lead Note");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(690, 470));
        jPanel1.setPreferredSize(new java.awt.Dimension(314, 480));
        jPanel1.setLayout(null);

        jLabel9.setBackground(new java.awt.Color(126, 182, 45));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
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
        jLabel9.setBounds(210, 410, 190, 50);

        jLabel10.setBackground(new java.awt.Color(194, 124, 2));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-saveasdraft-icon.png"))); // NOI18N
        jLabel10.setText("Save as Draft");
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
        jLabel10.setBounds(10, 410, 190, 50);

        // Not editable, so the date can only come from the Picker, which opens when the field or
        // the calendar icon is clicked.
        jTextField1.setEditable(false);
        jTextField1.setBackground(new java.awt.Color(255, 255, 255));
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(350, 20, 290, 30);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        // Contact combo in the left half of the first row; the date field and calendar icon fill
        // the right half.
        jComboBox1.setBounds(10, 20, 320, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(10, 95, 660, 30);

        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 660, 80);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("Contact Person :");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        // The red star in the HTML marks a required field; the constructor replaces this text with
        // the localized title.
        jLabel14.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(350, 0, 320, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("<html>Mode Of Communication:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 75, 640, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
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
        // Labels 1 pixel high, filled with their background colour, draw underlines beneath the
        // borderless fields.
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
        jLabel44.setBounds(10, 125, 660, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 250, 660, 1);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2);
        // Calendar icon at the right end of the date field; a click opens the same picker as
        // clicking the field.
        jLabel2.setBounds(640, 20, 25, 25);

        getContentPane().add(jPanel1);
        // All form fields sit in jPanel1, placed below the 40-pixel title bar made by jLabel25.
        jPanel1.setBounds(0, 60, 686, 480);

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
        // Full-size white backdrop, lowest in paint order because it is added last.
        jLabel8.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }//GEN-END:initComponents

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        // A darker shade while the pointer is over the button; the exit handler must restore
        // exactly the colour set in initComponents.
        jLabel10.setBackground(new Color(180, 116, 4));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground((new Color(194, 124, 2)));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Save-as-draft handler. The checks run in order: the date is present, the date is not after
     * today, a real mode is chosen, and the comments are neither blank nor the literal word
     * "Comments". Each failure shows a warning, clears isClicked and returns; after that a worker
     * posts the note with isSubmit "0".
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        if (!isClicked)
        {
            isClicked = true;
            // Catches a blank or whitespace-only date, which is possible before the picker has
            // ever filled the field.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1)
            {

                String popUpMessage = Utility.getLocalizationFilter("NoteDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            try
            {

                // The converted date is in MM/dd/yyyy, so it is parsed with that pattern.
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                String noteDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                Date selectedDate = formatter.parse(noteDate);
                // Today is formatted and parsed again to drop the time of day, so whole days are
                // compared: today's date passes, and tomorrow's is rejected.
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);

                if ((selectedDate != null) && (currentDate.before(selectedDate)))
                {

                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            } catch (ParseException ex)
            {
                Logger.getLogger(AddOpportunities.class
                .getName()).log(Level.SEVERE, null, ex);
            }

            // Rejects no selection, an empty item or the placeholder text, and puts the selection
            // back on the placeholder before warning.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") | jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication")))
            {

                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            // Trimmed and compared without case, so "  comments " is rejected like an empty field.
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().equalsIgnoreCase("Comments"))
            {

                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            // Builds and posts the note off the event thread; done() then updates the UI from the
            // shared result field.
            SwingWorker<Void, String> workerQualify = new SwingWorker<Void, String>()
            {

                @Override
                protected Void doInBackground() throws Exception 
                {
                    jLabel13.setVisible(true);
                    int person = 0;
                    int channelId = 0;
                    if (communicationModeList.size() > 0)
                    {

                        // Works because combo items and list entries share order; the placeholder
                        // was rejected above, so this id comes from the service.
                        channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();

                    }

                    if (contactPersonList.size() > 0)
                    {
                        // No check on the contact, so index 0 here gives the placeholder's id 0.
                        person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();

                    }

                    // Converts the field text to MM/dd/yyyy; if the user's format is dd/mm/yyyy,
                    // the first two slash-separated parts are then swapped and the year is kept.
                    String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String dateformat = loginNew.getLogin().getDateFormat();
                    if (dateformat.equalsIgnoreCase("dd/mm/yyyy"))
                    {

                        String[] datestart = date.split("/");
                        date = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();
                    }
                    String leadNote = "";

                    // Text that equals "Description" in any case is sent as an empty note.
                    if (!jTextArea1.getText().equalsIgnoreCase("Description"))
                    {
                        leadNote = jTextArea1.getText();
                    }
                    
                    try
                    {
                        // NoteId "0" asks for a new note; StatusId and isSubmit are sent as
                        // strings. This payload matches the Save Note one except for isSubmit.
                        JSONObject object = new JSONObject();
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
                        // Posts the object under the "Note" channel and parses the reply string
                        // back into JSON.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Note"));
                        
                        try
                        {
                            // If the reply has no StatusMsg, result keeps its earlier value, and
                            // done() treats that as a failure unless it is "success".
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) 
                        {
                            System.out.println("Exception "+ex);
                        }
                        
                    } catch (Exception e1)
                    {
                        System.out.println("Exception "+e1);
                    }
                    return null;
                }

                @Override
                protected void done()
                {
                    // Runs on the event thread after the post; on failure it shows the server's
                    // message, hides the loader and allows another click.
                    if (!result.equalsIgnoreCase("success"))
                    {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                            jLabel13.setVisible(false);
                            isClicked = false;
                            return;
                    }
                    // The success message uses the localized "Warning" title, like the failure
                    // alerts.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("NoteSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);
                    // Swaps the host panel's content for a fresh NotesLeadList of the same lead:
                    // remove, add, repaint, revalidate, then dispose this frame.
                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                    Utility.cRMClass.jPanel1.add(new NotesLeadList(loginNew,leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    isClicked = false;
                    dispose();
                }
            };
            workerQualify.execute();
    }
    
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        // Hover shade for Save Note; the exit handler restores the green set in initComponents.
        jLabel9.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
      jLabel9.setBackground((new Color(126, 182, 45)));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Save Note handler: the same checks and worker as the draft handler, except that comments are
     * only checked for being blank and the payload carries isSubmit "1".
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
  if (!isClicked)
        {
            isClicked = true;
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1)
            {

                String popUpMessage = Utility.getLocalizationFilter("NoteDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            try
            {

                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

                String noteDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());

                Date selectedDate = formatter.parse(noteDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                // Compares at day level, as in the draft handler: a picked date after today is
                // refused, today or earlier passes.
                if ((selectedDate != null) && (currentDate.before(selectedDate)))
                {

                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }

            } catch (ParseException ex)
            {
                Logger.getLogger(AddOpportunities.class
                .getName()).log(Level.SEVERE, null, ex);
            }

            // Same mode check as the draft handler: no selection, an empty item or the placeholder
            // text is refused, and the selection is reset.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication")))
            {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            // A whitespace-only comment is refused; unlike the draft path, the literal text
            // "Comments" is accepted here.
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1)
            {
                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            SwingWorker<Void, String> workerQualify = new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    int person = 0;
                    int channelId = 0;

                    if (communicationModeList.size() > 0)
                    {

                        // Depends on jComboBox2 and communicationModeList sharing their order, as
                        // set up in the constructor.
                        channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();

                    }

                    if (contactPersonList.size() > 0)
                    {
                        person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();

                    }

                    String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String dateformat = loginNew.getLogin().getDateFormat();
                    // Swaps day and month when the user's format is dd/mm/yyyy, so the service
                    // receives month first.
                    if (dateformat.equalsIgnoreCase("dd/mm/yyyy"))
                    {

                        String[] datestart = date.split("/");
                        date = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();
                    }

                    String leadNote = "";

                    if (!jTextArea1.getText().equalsIgnoreCase("Description"))
                    {
                        leadNote = jTextArea1.getText();
                    }

                    try
                    {
                        JSONObject object = new JSONObject();
                       object.put("ChannelId", channelId);
                        object.put("ContactId", person);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("LeadId", leadID);
                        object.put("LeadNote", leadNote);
                        object.put("NoteDate", date);
                        object.put("NoteId", "0");
                        object.put("StatusId", "1001");
                        // The only payload field that differs from the draft save.
                        object.put("isSubmit", "1");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Note"));
                        
                        try
                            {
                                result = jsonObject.getString("StatusMsg");
                            }
                            catch (JSONException ex)
                            {
                                System.out.println("Exception "+ex);
                            }
                    } catch (Exception e1)
                    {
                        System.out.println("Exception "+e1);
                    }
                    return null;
                }

                @Override
                protected void done()
                {
                    // Any status other than "success" keeps the frame open and lets the user try
                    // again.
                    if (!result.equalsIgnoreCase("success"))
                    {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    }

                    AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("NoteSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);
                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBounds(0,
                            0,
                            686,
                            530);
                    // Shows the refreshed note list for this lead in the host panel before this
                    // frame is disposed.
                    Utility.cRMClass.jPanel1.add(new NotesLeadList(loginNew,leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    isClicked = false;
                    dispose();
                }
            };
            workerQualify.execute();
    }
        
        
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        
         // The picker gets this frame as owner, the login screen's date-format combo index, and a
         // spot 500 pixels right of Utility.parent's left edge at the pointer's current height.
         int x = Utility.parent.getX();
            int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x+500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        // The picker's date string replaces the field text once setVisible returns, and then the
        // picker is disposed.
        jTextField1.setText((dp.getdateString()));
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel8FocusGained
    }//GEN-LAST:event_jLabel8FocusGained

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
    // Back link: shows a fresh NotesLeadList for the same lead in the host panel without saving
    // anything and without disposing this frame.
    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBounds(0,
                            0,
                            686,
                            530);
                    Utility.cRMClass.jPanel1.add(new NotesLeadList(loginNew,leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
    }//GEN-LAST:event_jLabel3MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        // Same picker flow as clicking the date field, started from the calendar icon.
        int x = Utility.parent.getX();
            int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x+500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText((dp.getdateString()));
        dp.dispose();
    }//GEN-LAST:event_jLabel2MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw combo whose items are contact-name strings, so items can be compared directly with
     * localized placeholder strings.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Raw combo of mode-type strings; the save handlers compare its selected item with the
     * placeholder text.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay, shown while a save is in progress and hidden again in done().
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    /**
     * Read-only date field; its text is in the user's display format until
     * Utility.userDateFormatMMDDYYYY converts it.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
