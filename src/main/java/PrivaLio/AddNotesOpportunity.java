/*
 * Builds an undecorated window where a user records a dated note about a lead, choosing a contact
 * person and a mode of communication, and posts it as a draft or as a submitted note. The
 * constructor loads both option lists from the service before building the widgets, then fills the
 * combo boxes so that combo index and list index match. Both save handlers run the same checks on
 * the event thread and then post the note from a SwingWorker. That worker's done step shows the
 * outcome and, on success, swaps the host panel back to the notes list. A shared isClicked flag
 * lets only one save run at a time.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class AddNotesOpportunity extends javax.swing.JFrame {

    /**
     * Session holder; supplies the company id, user id and date format for every request built
     * here, so it must be set before either list is fetched.
     */
    LoginNew loginNew;
    /**
     * Lead the note belongs to; sent as LeadId and used twice in the contact list query.
     */
    int leadID;
    NoteEntity noteEntity;
    /**
     * Scratch reference reused while building contactPersonList; each entry added to the list is a
     * fresh object.
     */
    FollowUpsContactEntity contactEntity;
    /**
     * Modes of communication, with a placeholder of id 0 at index 0 whenever the service was
     * reachable; indices line up with the items in jComboBox2.
     */
    ArrayList<CommunicationModeEntity> communicationModeList;
    /**
     * Contacts for the lead, with a placeholder of id 0 at index 0 whenever the service was
     * reachable; indices line up with the items in jComboBox1.
     */
    ArrayList<FollowUpsContactEntity> contactPersonList;
    CommunicationModeEntity communicationModeEntity;
    /**
     * StatusMsg of the most recent save, written by the worker and read in done(); if a request
     * fails before it is set, the earlier value (initially empty) stays and is shown as the
     * warning text.
     */
    String result = "";
    /**
     * Holds the cut-down comment text until the deferred setText runs on the event thread.
     */
    String textArea;
    /**
     * Set when either save button starts and cleared on every early return and in done(), so a
     * second click, on either button, is ignored while one save is in flight.
     */
    boolean isClicked;

    public AddNotesOpportunity(LoginNew ln, int leadId) {
        communicationModeList = new ArrayList<CommunicationModeEntity>();
        contactPersonList = new ArrayList<FollowUpsContactEntity>();
        // leadID and loginNew are assigned before the two fetches, because both request URLs are
        // built from them.
        this.leadID = leadId;
        loginNew = ln;
        // The lists are fetched before initComponents and copied into the combo boxes only after
        // it, since the combo boxes do not exist until then.
        getContactResultList();
        getCommunicationModeList();
        initComponents();
        // Sets the default combo background for the look and feel before the white-arrow UI is
        // installed on both combo boxes.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI((ColorArrowUI_White.createUI(jComboBox1)));
        jComboBox2.setUI((ColorArrowUI_White.createUI(jComboBox2)));
        // These localized strings replace the label text set in initComponents, including the red
        // asterisk HTML on the required fields.
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("SaveNote"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("SaveNote"));
        jLabel10.setText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));

        // Items are added in list order, so a combo's selected index can later be used directly as
        // an index into the matching list.
        for (FollowUpsContactEntity s : contactPersonList) {
            jComboBox1.addItem(s.ContactName);
        }
        for (CommunicationModeEntity s : communicationModeList) {
            jComboBox2.addItem(s.CommunicationModeType);
        }
        // The loading overlay starts hidden and is shown only while a save request runs.
        jLabel13.setVisible(false);

        // Caps the comment at 4000 characters. Each insert, remove or attribute change checks the
        // full text, and anything longer is cut to its first 4000 characters.
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                validate(e);
            }

            // Replaces the whole text area content and returns an empty string.
            private String highlight(String str) {
                jTextArea1.setText(str);
                return "";
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                validate(e);
            }

            // Example: pasting 4100 characters gives a text of length 4100, so the first 4000 are
            // kept and the last 100 are dropped. The setText that follows fires this listener
            // again, but the text is then 4000 long and nothing more happens.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();
                if (str != null && !str.isEmpty()) {
                    if (str.length() > 4000) {
                        EditText = str.substring(0, 4000);
                        textArea = EditText;
                        // The replacement is posted with invokeLater because Swing forbids
                        // changing a document from inside its own listener notification; calling
                        // setText directly here would throw.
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

        // Repaints every cell white with black text just before painting, which overrides the
        // colours the renderer chose, so a selected or highlighted row looks the same as the
        // others.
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
    }

    /**
     * Rebuilds communicationModeList from the company's communication modes. Nothing is added when
     * Utility.network() reports no connection, and the list then stays empty. Any failure,
     * including a missing JSON key, is printed and swallowed, leaving the placeholder and whatever
     * entries were added before the failure.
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
                // The placeholder goes in first, at index 0 with id 0, so the combo opens on the
                // "select" prompt and the save checks can reject it by its text.
                communicationModeEntity = new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                communicationModeList.add(communicationModeEntity);
                // Each element must carry CommincationModeId, CommunicationModeType,
                // CommunicationModeTypeDesc and status; a missing key throws and ends the loop
                // early.
                ja = jSONObject.getJSONArray("ListCommunicationModeResult");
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
            System.out.println("Exception " + e);
        }
    }

    /**
     * Rebuilds contactPersonList from the lead's additional contacts. It uses the same pattern as
     * the mode list: a placeholder of id 0 first, one entry per returned contact, nothing at all
     * when offline, and printed, swallowed failures.
     */
    public void getContactResultList() {
        String urlContactResult = "";
        try {
            contactPersonList.clear();
            // Requests the first page with a page size of 100, passing the lead id both as leadId
            // and as id.
            urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId() + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlContactResult);
                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                // Contact is optional: when the placeholder stays selected, its id 0 is what gets
                // posted as ContactId.
                contactPersonList.add(contactEntity);
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // Display name is FirstName, a space, then LastName; the ContactId is kept
                    // alongside it for the post.
                    contactEntity.setContactName(c.getString("FirstName") + " " + c.getString("LastName"));
                    contactPersonList.add(contactEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        // Loading overlay, added first so that under the null layout it paints above every later
        // component while visible.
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
        jLabel17 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 40, 680, 490);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Notes List");
        jLabel3.setIconTextGap(10);
        // The back link returns the host panel to the notes list without saving.
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(575, 10, 100, 20);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("  Add Opportunity  Note");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(314, 460));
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
        // Save Note: submits the note (isSubmit "1").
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
        // Both action buttons sit on the bottom row, Save as Draft at x 10 and Save Note at x 210.
        jLabel9.setBounds(210, 410, 190, 50);

        jLabel10.setBackground(new java.awt.Color(194, 124, 2));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-saveasdraft-icon.png"))); // NOI18N
        jLabel10.setText("Save as Draft");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        // Save as Draft: posts the same note with isSubmit "0".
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

        // The date field is read-only; its text is set only by the date picker that opens when the
        // field or the calendar icon is clicked.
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
        jComboBox2.setBounds(10, 95, 660, 30);

        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        // Line wrapping keeps long comments inside the fixed 660-pixel width, with vertical
        // scrolling in the scroll pane.
        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 660, 80);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Comments:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 148, 640, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("<html>Mode Of Communication:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 75, 640, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(350, 0, 320, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // This label has no red asterisk, matching the save checks, which never require a contact
        // person.
        jLabel12.setText("Contact Person :");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        // The 1-pixel-high labels at 50, 125 and 250 are underline rules drawn beneath the input
        // fields.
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
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2);
        jLabel2.setBounds(640, 20, 25, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 60, 690, 470);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setAlignmentY(0.0F);
        jLabel8.setOpaque(true);
        // Full-window white backdrop; it is added last, so under the null layout it paints beneath
        // all the earlier components. Its focus and click handlers are empty.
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
    }                      

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {                                      
        // Darker shade on hover; the exit handler must restore exactly the colour set in
        // initComponents.
        jLabel10.setBackground(new Color(180, 116, 4));
    }                                     

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {                                     
        jLabel10.setBackground(new Color(194, 124, 2));
    }                                    

    /**
     * Save as Draft handler. It checks, in order: a date is chosen, the date is not after today, a
     * mode other than the placeholder is selected, and the comment is not blank. Each failure
     * shows a warning, clears isClicked and returns. If all checks pass, the post runs in a
     * worker.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("NoteDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"),
                        Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            try {
                // The current time is formatted to MM/dd/yyyy and parsed back to drop the time of
                // day, so only calendar dates are compared. Example: today picked at 3:45 pm gives
                // two equal midnights, so before() is false and the note passes; tomorrow's date
                // makes before() true and is rejected.
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                // The field text is first converted to MM/dd/yyyy, because that is the pattern the
                // formatter parses.
                String noteDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                Date selectedDate = formatter.parse(noteDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                if (selectedDate != null && currentDate.before(selectedDate)) {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"),
                            Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            } catch (ParseException ex) {
                Logger.getLogger(AddNotesOpportunity.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Mode is required: an empty or missing selection, or the placeholder, is rejected and
            // the combo is reset to the placeholder. With no modes loaded, getSelectedItem is
            // null, so saving is blocked.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"),
                        Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"),
                        Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            // The worker runs the post off the event thread; done() runs back on it and is the
            // only place that closes the window or clears isClicked after a started request.
            SwingWorker worker = new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    int person = 0;
                    int channelId = 0;
                    // The size guards fall back to id 0 when a list is empty; otherwise the
                    // combo's selected index picks the entry with the same position.
                    if (communicationModeList.size() > 0) {
                        channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                    }
                    if (contactPersonList.size() > 0) {
                        person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();
                    }
                    // The date is converted first, and then day and month are swapped for
                    // dd/mm/yyyy users, as on the Save Note path.
                    String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String dateformat = loginNew.getLogin().getDateFormat();
                    // Example: a converted date A/B/C becomes B/A/C when the user's format is
                    // dd/mm/yyyy; any other format leaves the converted value as is.
                    if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                        String[] datestart = date.split("/");
                        date = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();
                    }
                    String leadNote = "";
                    // A comment that is exactly "Description", in any letter case, is sent as an
                    // empty note.
                    if (!jTextArea1.getText().equalsIgnoreCase("Description")) {
                        leadNote = jTextArea1.getText();
                    }
                    
                    try {
                        // NoteId "0" and StatusId "1001" are sent for every new note; the draft
                        // path differs from Save Note only in isSubmit "0".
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
                        // The response is parsed as JSON, and its StatusMsg becomes the result
                        // checked in done().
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
                    // Any result other than "success" (case-insensitive) is shown as the warning
                    // text, and the form stays open so the user can retry.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    }
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullySaved"),
                            Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);
                    // On success the host panel's content is replaced by a fresh notes list for
                    // the same lead, and this window is then disposed. repaint and revalidate make
                    // the swap show up at once.
                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                    Utility.cRMClass.jPanel1.add(new NotesOpportunityList(loginNew, leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    isClicked = false;
                    dispose();
                }
            };
            worker.execute();

        }
    }                                     

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {                                     
        jLabel9.setBackground(new Color(117, 168, 44));
    }                                    

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {                                    
        jLabel9.setBackground(new Color(126, 182, 45));
    }                                   

    /**
     * Save Note handler. It runs the same checks, in the same order, as Save as Draft and posts
     * the same payload with isSubmit "1". A change to the checks or the payload usually needs
     * making in both handlers.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("NoteDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"),
                        Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            try {
                // Date-only comparison again: round-tripping the current time through MM/dd/yyyy
                // strips the time, so today is allowed and any later day is refused.
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                String noteDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                Date selectedDate = formatter.parse(noteDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                if (selectedDate != null && currentDate.before(selectedDate)) {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"),
                            Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            } catch (ParseException ex) {
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The placeholder text is compared with the same localized string used to build the
            // list, so both must come from the "SelectModeofCommunication" key.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"),
                        Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"),
                        Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            SwingWorker worker = new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    int person = 0;
                    int channelId = 0;
                    // channelId and person are ids looked up by position, which depends on the
                    // combos having been filled in list order in the constructor.
                    if (communicationModeList.size() > 0) {
                        channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                    }
                    if (contactPersonList.size() > 0) {
                        person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();
                    }
                    String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String dateformat = loginNew.getLogin().getDateFormat();
                    // The converted date has its first two parts swapped for dd/mm/yyyy users
                    // before it is posted.
                    if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                        String[] datestart = date.split("/");
                        date = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();
                    }
                    String leadNote = "";
                    if (!jTextArea1.getText().equalsIgnoreCase("Description")) {
                        leadNote = jTextArea1.getText();
                    }
                    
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
                        // isSubmit "1" marks the note as submitted, not a draft.
                        object.put("isSubmit", "1");

                        JSONObject jsonObject = new JSONObject();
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
                    // A failed or missing response leaves the form open with isClicked cleared, so
                    // the user can try again.
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    }
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullySaved"),
                            Utility.getLocalizationFilter("Warning"), 2);
                    jLabel13.setVisible(false);
                    // Same hand-back as the draft path: the notes list for this lead replaces the
                    // form in the host panel, and this window is disposed.
                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                    Utility.cRMClass.jPanel1.add(new NotesOpportunityList(loginNew, leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    isClicked = false;
                    dispose();
                }
            };
            worker.execute();

        }
    }                                    

    /**
     * Opens the date picker near the parent window's left edge plus 500 pixels, level with the
     * mouse pointer, passing the selected index of the session's combo box. Once setVisible
     * returns, the picker's date string is copied into the read-only field.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {                                         
        int x = Utility.parent.getX() ;
        int y = Utility.parent.getY();
        int m = loginNew.jComboBox1.getSelectedIndex();
        Picker dp = new Picker(this, true, m, loginNew,x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }                                        

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {                                    
    }                                   

    /**
     * Goes back to the notes list for the lead by rebuilding the host panel's content; unlike a
     * successful save, it does not dispose this window.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new NotesOpportunityList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }                                    

    /**
     * The calendar icon opens the same picker as clicking the date field, so both routes fill
     * jTextField1 the same way.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int x = Utility.parent.getX() ;
        int y = Utility.parent.getY();
        int m = loginNew.jComboBox1.getSelectedIndex();
        Picker dp = new Picker(this, true, m, loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }                                    
                  
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Holds contact names in the same order as contactPersonList.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Holds mode names in the same order as communicationModeList.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loading overlay shown while a save request is in flight.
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
    /**
     * Comment text, capped at 4000 characters by the document listener set up in the constructor.
     */
    private javax.swing.JTextArea jTextArea1;
    /**
     * Read-only date field filled only by the picker.
     */
    private javax.swing.JTextField jTextField1;              
}
