/*
 * Shows an edit form for one existing lead note and sends the edited note back to the server. The
 * constructor first fetches the lead's contact persons and the company's communication modes. It
 * then builds the fixed-layout form, fills both combo boxes from those lists in order and copies
 * the note's date, text, contact and mode into the fields. The two action labels run the same
 * checks on date, mode and comment text. A SwingWorker then posts the note as JSON, differing only
 * in the isSubmit flag. On success, done() replaces the host CRM panel's content with a fresh
 * NotesLeadList for the same lead.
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

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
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
 * Keeps the note being edited and two lookup lists whose order matches the items of the two combo
 * boxes, so a combo index can be used directly as a list index when saving.
 */
public class EditNotesLead extends javax.swing.JFrame {

    LoginNew loginNew;
    /**
     * Lead whose note is edited; it goes into the contact lookup URL and the posted JSON, and it
     * is used to rebuild the notes list after saving or going back.
     */
    int leadID;
    /**
     * Holds the truncated comment text between the document listener and the Runnable that later
     * writes it back into the text area.
     */
    String textArea;
    /**
     * Supplies the initial field values and the NoteId that the server uses to find the note being
     * updated.
     */
    NoteEntity noteEntity;
    FollowUpsContactEntity contactEntity;
    /**
     * Filled by getCommunicationModeList; when the network check passes, index 0 is a localized
     * placeholder with id 0 and later entries follow the server's order.
     */
    ArrayList<CommunicationModeEntity> communicationModeList = new ArrayList<>();
    /**
     * Filled by getContactResultList with the same layout: a placeholder with contact id 0 first,
     * then one entry per server record.
     */
    ArrayList<FollowUpsContactEntity> contactPersonList = new ArrayList<>();
    CommunicationModeEntity communicationModeEntity;
    /**
     * Written by the background thread of a save and read by done(); it starts empty, so a save
     * that fails before StatusMsg is read reports a blank message instead of success.
     */
    String result = "";

    /**
     * Build order matters: leadID and loginNew are assigned first because both lookup URLs use
     * them, and the combos can only be filled after initComponents has created them.
     */
    public EditNotesLead(LoginNew ln, int leadId, NoteEntity noteEntity) {
        leadID = leadId;
        this.loginNew = ln;
        this.noteEntity = noteEntity;

        // Both lookups run synchronously on the calling thread, so the window is not built until
        // the two HTTP requests return or fail.
        getContactResultList();

        getCommunicationModeList();

        initComponents();

        // Changes the UIManager default for combo boxes created after this point; the two combos
        // here already exist and get their look from the explicit setUI calls below.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));

        // Replaces the English texts set in initComponents with localized ones, so these calls
        // must come after initComponents.
        jLabel9.setText(Utility.getLocalizationFilter("SaveNote"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("SaveNote"));
        jLabel10.setText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));
        // Hides the loader overlay, which initComponents sizes to cover the whole window; a save
        // shows it again while its request runs.
        jLabel13.setVisible(false);

        Calendar c = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(c.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);

        // Gives the comment scroll pane the shared scrollbar look, a 10-pixel wheel step and an
        // 8-pixel-wide vertical bar.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Items are added in list order, so combo index i always refers to
        // contactPersonList.get(i); the save code depends on this when it maps the selected index
        // to a contact id.
        for (FollowUpsContactEntity s : contactPersonList) {
            jComboBox1.addItem(s.ContactName);
        }

        // Same index pairing for the mode combo and communicationModeList, used to look up
        // ChannelId when saving.
        for (CommunicationModeEntity s : communicationModeList) {
            jComboBox2.addItem(s.CommunicationModeType);
        }
        // Limit the comment text to 4000 characters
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

            // Runs on every insert, remove and attribute change. Empty text is ignored. For
            // example, pasting text that makes the area 4005 characters long keeps the first 4000
            // characters. The text area cannot be changed inside a document notification, because
            // Swing throws IllegalStateException for that, so the write-back is queued with
            // invokeLater.
            public void validate(DocumentEvent e) {

                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder html = new StringBuilder();
                if (str == null || str.isEmpty()) {

                } else {
                    if (str != null) {
                        if (str.length() > 4000) {
                            EditText = str.substring(0, 4000);

                            // The shortened text is stored in a field so the queued Runnable can
                            // read it after this listener call has returned.
                            textArea = EditText;
                            Runnable doAssist = new Runnable() {
                                @Override
                                public void run() {
                                    jTextArea1.setText(textArea);
                                }
                            };
                            // Calling setText later fires this listener again, but the text is now
                            // 4000 characters long, so no further truncation is queued.
                            SwingUtilities.invokeLater(doAssist);
                        }
                    }
                }
            }
        });

        // Paints every entry white on black, whatever selection or focus colors the default
        // renderer would use.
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

        // Shows the stored note date converted to the user's date format, which is also the format
        // the save code later parses with SimpleDateFormat.
        jTextField1.setText(Utility.getLocalizationDateFieldSetting(noteEntity.getNoteDate(), loginNew.getLogin().getDateFormat()));

        // Loads the existing note text, so the 4000-character listener also runs once here on the
        // initial text.
        jTextArea1.setText(noteEntity.getLeadNote());

        // Selection is made by display text. If a value does not match any item, a non-editable
        // JComboBox keeps its current selection, usually the index 0 placeholder.
        jComboBox1.setSelectedItem(noteEntity.getContactPerson());
        jComboBox2.setSelectedItem(noteEntity.getCommunicationMode());
    }

    /**
     * Rebuilds communicationModeList from the server. If the network check fails the list stays
     * empty, so the mode combo has no items. Any exception is printed, and entries added before it
     * stay in the list.
     */
    public void getCommunicationModeList() {
        JSONObject jSONObject;
        JSONArray ja;
        JSONObject c;
        String urlCommunicationMode = "";
        try {
            communicationModeList.clear();
            // The list is requested per company, using the company id of the logged-in user.
            urlCommunicationMode = Utility.URL + "CommunicationMode/List?companyId=" + loginNew.getLogin().getCompanyId();

            jSONObject = null;
            ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);
                // Placeholder entry with id 0 and localized prompt text; the save handlers compare
                // the selected combo text with the same localized string to reject it.
                communicationModeEntity = new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                communicationModeList.add(communicationModeEntity);

                // Each element must provide CommincationModeId, CommunicationModeType,
                // CommunicationModeTypeDesc and status; a missing key throws JSONException, which
                // ends the loop and is printed by the catch below.
                ja = jSONObject.getJSONArray("ListCommunicationModeResult");
                for (int i = 0; i < ja.length(); i++) {
                    c = ja.getJSONObject(i);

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
     * Rebuilds contactPersonList for this lead the same way: it is cleared first, it gets a
     * placeholder with id 0 when online, then one entry per returned contact. Any failure is only
     * printed, and entries added before it stay.
     */
    public void getContactResultList() {
        JSONObject jSONObject;
        JSONArray ja;
        JSONObject c;
        String urlContactResult = "";
        try {
            contactPersonList.clear();
            // Asks only for page 1 with page size 100, so at most the contacts on that one page
            // appear in the combo.
            urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId() + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";

            jSONObject = null;
            ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlContactResult);

                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                contactPersonList.add(contactEntity);

                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++) {
                    c = ja.getJSONObject(i);

                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // The display name is first and last name joined by one space, and that string
                    // is what the constructor matches against the note's contact person.
                    contactEntity.setContactName(c.getString("FirstName") + " " + c.getString("LastName"));
                    contactPersonList.add(contactEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Creates every component with absolute bounds on null layouts; the window is undecorated, not
     * resizable and sized for a 686 by 530 area.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel3 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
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

        // Closing the window does nothing; the code leaves this form through the Notes List link
        // or after a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With a null layout, components added earlier are painted above later ones, so the add
        // order below decides stacking: the header and loader sit above the form panel, and
        // jLabel8 sits at the back.
        getContentPane().setLayout(null);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Notes List");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setIconTextGap(10);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(575, 10, 110, 20);

        jLabel33.setBackground(new java.awt.Color(55, 55, 55));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel33.setText("  Edit Lead Note");
        jLabel33.setOpaque(true);
        getContentPane().add(jLabel33);
        jLabel33.setBounds(0, 0, 690, 40);

        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        // The loader covers the whole window, and it is added before jPanel1, so it paints on top
        // of the form when visible.
        jLabel13.setBounds(0, 0, 690, 530);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(314, 450));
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
        // Save Note sits on the right and Save as Draft on the left of the bottom row; both
        // handlers validate the same fields.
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

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        // Clicking the date field opens the same date picker as the calendar icon, so the date is
        // normally set through the picker.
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

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextArea1FocusLost(evt);
            }
        });
        jTextArea1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextArea1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 660, 80);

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
        jLabel15.setText("<html>Mode Of Communication:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 75, 640, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Comments:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 150, 640, 20);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        // Labels that are one pixel high act as underlines beneath the contact, date, mode and
        // comment fields.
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
        jLabel2.setBounds(640, 20, 25, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 60, 680, 470);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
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
        // Full-window white label added last, so it lies behind everything else as the background.
        jLabel8.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Hover darkens the draft button; mouseExited restores the exact color set in initComponents.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {

        jLabel10.setBackground(new Color(180, 116, 4));
    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {

        jLabel10.setBackground(new Color(194, 124, 2));
    }

    /**
     * Checks in this order: the date is not blank and not the text Note Date, then the date is not
     * after today, then a mode is chosen, then the comment is not blank. The first failure shows a
     * warning and stops the save.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        //isSubmit 1 = save and 0 is save as draft
        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Note Date")) {
            Utility.getLocalizationFilter("NoteDateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        } else {
            try {
                // Both dates are parsed with the user's format. Formatting now and parsing it
                // again cuts now down to that format's precision. Because before is strict, a date
                // equal to today is accepted and a later day is rejected.
                SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                String entredDate = jTextField1.getText();
                Date selectedDate = formatter.parse(entredDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                if (selectedDate != null) {
                    if (currentDate.before(selectedDate)) {
                        Utility.getLocalizationFilter("CurrentPreviousDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                }
            } catch (ParseException ex) {
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Rejects a missing selection, an empty item and the localized placeholder, and moves
            // the selection back to the placeholder before warning.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            } else if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            } else {
                // The request runs off the event thread; done() runs back on it and reads the
                // result field that doInBackground set.
                new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        jLabel13.setVisible(true);
                        int person = 0;
                        int channelId = 0;
                        // Combo index maps straight to list index because both were filled in the
                        // same order. For example, with list [placeholder id 0, mode id 5],
                        // selecting index 1 sends ChannelId 5, and the placeholder would send 0.
                        if (communicationModeList.size() > 0) {
                            channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                        }

                        if (contactPersonList.size() > 0) {
                            person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();
                        }
                        String date = jTextField1.getText();
                        // The user's date is first converted by the utility. For a dd/mm/yyyy
                        // user, the split below then swaps the first two slash-separated parts,
                        // turning a/b/c into b/a/c.
                        date = Utility.userDateFormatMMDDYYYY(date);
                        String dateformat = loginNew.getLogin().getDateFormat();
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
                            object.put("NoteId", noteEntity.getNoteId());
                            // Fixed StatusId 1001 is sent on both save paths; only isSubmit
                            // differs between them.
                            object.put("StatusId", "1001");
                            object.put("isSubmit", "0");

                            JSONObject jsonObject = new JSONObject();
                            // The server reply is parsed and its StatusMsg is taken as the
                            // outcome; if the key is missing, result keeps its earlier value.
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
                        // Success is the case-insensitive text success. Anything else, including
                        // the server's message, is shown as a warning and the form stays open for
                        // another try.
                        if (!result.equalsIgnoreCase("success")) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel13.setVisible(false);
                            return;
                        }
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        // Replaces the host panel's content with a newly built notes list for the
                        // same lead; revalidate after the add makes the new content lay out.
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        Utility.cRMClass.jPanel1.add(new NotesLeadList(loginNew, leadID).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                    }

                }.execute();
            }
        }
    }

    /**
     * Hover darkens the Save Note button; mouseExited restores its original green.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {

        jLabel9.setBackground(new Color(117, 168, 44));
    }

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {

        jLabel9.setBackground(new Color(126, 182, 45));
    }

    /**
     * Same validation sequence and date rules as the draft handler, but it posts isSubmit 1.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        //isSubmit 1 = save and 0 is save as draft
        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Note Date")) {
            Utility.getLocalizationFilter("NoteDateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

        } else {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                String entredDate = jTextField1.getText();
                Date selectedDate = formatter.parse(entredDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                if (selectedDate != null) {
                    if (currentDate.before(selectedDate)) {
                        Utility.getLocalizationFilter("CurrentPreviousDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                }
            } catch (ParseException ex) {
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");

                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            } else if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("CommentsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            } else {
                // Mirrors the draft worker: it maps the combo indexes to ids, converts the date,
                // posts the note, then either shows the server message or returns to the notes
                // list.
                new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {

                        jLabel13.setVisible(true);

                        int person = 0;
                        int channelId = 0;
                        if (communicationModeList.size() > 0) {
                            channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                        }
                        if (contactPersonList.size() > 0) {
                            person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();
                        }
                        // Converted in one step here; the split below expects the converted string
                        // to contain at least two slashes, and fewer would throw inside the
                        // background task.
                        String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                        String dateformat = loginNew.getLogin().getDateFormat();
                        // Same swap, applied here to the converted date, split on "/".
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
                            object.put("NoteId", noteEntity.getNoteId());
                            object.put("StatusId", "1001");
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
                        // A blank result, for example after a failed request, also takes this
                        // branch and shows an empty warning.
                        if (!result.equalsIgnoreCase("success")) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel13.setVisible(false);
                            return;
                        }
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        Utility.cRMClass.jPanel1.add(new NotesLeadList(loginNew, leadID).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                    }

                }.execute();
            }

        }
    }

    /**
     * The picker is created with the login's current combo index and placed 500 pixels right of
     * the parent's left edge, at the pointer's height; the field takes whatever getdateString
     * returns after setVisible returns.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        // The field text is replaced even when the picker returns an empty string, which the save
        // checks then reject as a missing date.
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {

    }

    /**
     * Clears the Description placeholder when the area is clicked, so the user starts typing into
     * an empty field.
     */
    private void jTextArea1MouseClicked(java.awt.event.MouseEvent evt) {

        if (jTextArea1.getText().equalsIgnoreCase("Description")) {
            jTextArea1.setText("");
        }
    }

    /**
     * Puts back the Description placeholder when focus leaves an empty comment area.
     */
    private void jTextArea1FocusLost(java.awt.event.FocusEvent evt) {

        if (jTextArea1.getText().equalsIgnoreCase("")) {
            jTextArea1.setText("Description");
        }
    }

    /**
     * Returns to the notes list without saving, using the same panel swap as a successful save.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new NotesLeadList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    /**
     * Calendar icon handler; it behaves exactly like clicking the date field.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }

    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader overlay that is shown during a save and hidden again in both branches of done().
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;

}
