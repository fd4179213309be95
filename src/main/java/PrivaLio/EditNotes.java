/*
 * Provides a Swing form for editing one existing note on a prospect, loaded from and saved to a
 * remote service through the Utility helpers. The constructor first runs three HTTP lookups (the
 * note itself, the lead's contact people, the company's communication modes) into the list fields,
 * then builds the widgets and fills the combo boxes and inputs from those lists. The two save
 * buttons check the date, the mode and the comment, then post the note as JSON from a SwingWorker.
 * The send differs by the isSubmit flag and, for Save Note, by a day/month swap. On success the
 * shared CRM panel is switched to a fresh NotesList.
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
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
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

/**
 * Undecorated fixed-size frame whose content pane is embedded by the caller; its state lives in
 * the package-private fields below, which the fetch methods fill before the UI is built.
 */
public class EditNotes extends javax.swing.JFrame {

    /**
     * Session object supplying the user id, company id and the user's date format pattern for
     * every request and date check in this form.
     */
    LoginNew loginNew;
    /**
     * Prospect whose note is being edited; used in all three lookup URLs, in the saved JSON and
     * when returning to the notes list.
     */
    int leadID;
    /**
     * Last note parsed by getNotesList; both save handlers read its NoteId, so the save relies on
     * at least one note having been loaded.
     */
    NoteEntity noteEntity;
    /**
     * Scratch holder reused while building contactPersonList; each loop pass replaces it, so after
     * loading it refers to the last contact added.
     */
    FollowUpsContactEntity contactEntity;
    /**
     * Mode entries in the same order as jComboBox2's items, with a placeholder at index 0, so a
     * combo index maps straight to a list index.
     */
    ArrayList<CommunicationModeEntity> communicationModeList = new ArrayList();
    /**
     * Contact entries in the same order as jComboBox1's items, placeholder first, letting the save
     * code look up the ContactId by selected index.
     */
    ArrayList<FollowUpsContactEntity> contactPersonList = new ArrayList();
    CommunicationModeEntity communicationModeEntity;
    /**
     * StatusMsg of the last save reply, written by doInBackground and read by done; it starts
     * empty and is not reset between saves.
     */
    String result = "";
    /**
     * Truncated comment text handed from the document listener to the deferred Runnable that
     * writes it back into the text area.
     */
    String textArea;
    int noteId;
    /**
     * Notes returned by the lookup for noteId; the constructor copies their values into the
     * inputs.
     */
    ArrayList<NoteEntity> NotesList = new ArrayList();

    /**
     * Builds the editor for one note: loads data first, then the widgets, then fills the widgets,
     * so the combo boxes are only populated after initComponents has created them.
     */
    public EditNotes(LoginNew ln, int leadId, int noteId) {
        this.leadID = leadId;
        this.loginNew = ln;
        this.noteId = noteId;
        // Each lookup swallows its own exceptions, so a failed or offline request leaves the
        // related list empty or partly filled and construction still continues.
        getNotesList(noteId);
        getContactResultList();
        getCommunicationModeList();

        initComponents();
        // Set before the setUI calls so the white arrow UI installed next picks up a white combo
        // background; as a UIManager default it also applies to combo boxes created later in the
        // application.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));

        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("SaveNote"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("SaveNote"));
        jLabel10.setText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));

        // Gives the comment area's vertical bar the shared custom look, a 10-pixel scroll step and
        // an 8-pixel width.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Hides the loading overlay; the save workers show it again while a request is in flight.
        jLabel13.setVisible(false);
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);

        // Items are added in list order, keeping combo index equal to list index; the first item
        // added (the placeholder) becomes the initial selection.
        for (FollowUpsContactEntity s : contactPersonList) {
            jComboBox1.addItem(s.ContactName);
        }
        for (CommunicationModeEntity s : communicationModeList) {
            jComboBox2.addItem(s.CommunicationModeType);
        }

        // Each returned note overwrites the inputs, so with several entries the last one is shown
        // and with none the inputs stay at their defaults. The date is reformatted to the user's
        // date format pattern.
        for (NoteEntity entity : NotesList) {
            jTextField1.setText(Utility.getLocalizationDateFieldSetting(entity.getNoteDate(), loginNew.getLogin().getDateFormat()));
            jTextArea1.setText(entity.getLeadNote());
            // Selection matches by string equality, so the stored contact name must equal a combo
            // item exactly (built as first name, space, last name); otherwise the placeholder
            // stays selected.
            jComboBox1.setSelectedItem(entity.getContactPerson());
            jComboBox2.setSelectedItem(entity.getCommunicationMode());
        }

        // Caps the comment length: every insert, removal or attribute change re-runs validate
        // below.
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

            // Cuts the comment back to 4000 characters
            public void validate(DocumentEvent e) {
                // Empty or null text and text of 4000 characters or fewer pass untouched; only
                // longer text is cut.
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();
                if (str != null && !str.isEmpty()) {
                    // Example: pasting text that brings the length to 4100 keeps characters 0 to
                    // 3999; the rewrite fires the listener again, but the text is now at the limit
                    // so no further cut occurs.
                    if (str.length() > 4000) {
                        EditText = str.substring(0, 4000);
                        textArea = EditText;
                        // The rewrite is deferred because a Swing document may not be changed from
                        // inside its own listener notification; setText here would throw instead
                        // of truncating.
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
        }
        );

        // Both renderers force white background and black text on every paint, so list rows and
        // the selected value look the same whatever the look and feel sets.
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
     * Rebuilds communicationModeList from the service: clears it, then adds the placeholder and
     * the returned entries only when Utility.network() reports a connection; otherwise the list
     * stays empty.
     */
    public void getCommunicationModeList() {
        String urlCommunicationMode = "";
        try {
            communicationModeList.clear();
            // Modes are scoped by the logged-in user's company id.
            urlCommunicationMode = Utility.URL + "CommunicationMode/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCommunicationMode);
                // Placeholder with id 0 and the localized "select" text; the save handlers compare
                // the combo text to this same localized string to detect that no mode was chosen.
                communicationModeEntity = new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                communicationModeList.add(communicationModeEntity);
                // Each element of ListCommunicationModeResult must hold CommincationModeId,
                // CommunicationModeType, CommunicationModeTypeDesc and status; a missing key
                // throws JSONException and stops the loop, leaving the entries already added.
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
     * Loads the note with id noteID for this lead and appends each returned entry to NotesList,
     * leaving noteEntity set to the last one; the list is not cleared first.
     */
    public void getNotesList(int noteID) {
        String urlNotesList = "";
        try {
            // The query asks for page 1 of up to 50 records filtered by user, lead and note id.
            urlNotesList = Utility.URL + "Note/List?userId=" + loginNew.getLogin().getUserId() + "&&pagenumber=1&records=50&q=&leadId=" + leadID + "&id=" + noteID + "&_=1425471604983";

            // Parsing into a URL and rebuilding with the multi-argument URI constructor
            // percent-encodes characters that are illegal in a URI (spaces, for example), and
            // toASCIIString also encodes any non-ASCII characters before the request is sent.
            java.net.URL url = new java.net.URL(urlNotesList);
            java.net.URI uri = new java.net.URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlNotesList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlNotesList);

                // Each element of ListNoteResult must carry every key read below with the matching
                // type; getInt and getString throw on a missing key, which ends parsing at that
                // entry.
                ja = jSONObject.getJSONArray("ListNoteResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // A new entity per element so each list slot holds its own object; noteEntity
                    // keeps pointing at the most recent one for the save handlers.
                    noteEntity = new NoteEntity();
                    noteEntity.setChannelId(c.getInt("ChannelId"));
                    noteEntity.setCommunicationMode(c.getString("CommunicationMode"));
                    noteEntity.setContactId(c.getInt("ContactId"));
                    noteEntity.setContactPerson(c.getString("ContactPerson"));
                    noteEntity.setCreatedAt(c.getString("CreatedAt"));
                    noteEntity.setCreatedBy(c.getString("CreatedBy"));
                    noteEntity.setIsDelete(c.getString("IsDelete"));
                    noteEntity.setIsEdit(c.getString("IsEdit"));
                    noteEntity.setLeadId(c.getInt("LeadId"));
                    noteEntity.setLeadName(c.getString("LeadName"));
                    noteEntity.setLeadNote(c.getString("LeadNote"));
                    noteEntity.setNoteDate(c.getString("NoteDate"));
                    noteEntity.setNoteId(c.getInt("NoteId"));
                    noteEntity.setStatusId(c.getInt("StatusId"));
                    noteEntity.setUserName(c.getString("UserName"));
                    NotesList.add(noteEntity);
                }
            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Rebuilds contactPersonList for this lead from the service, with a placeholder first, only
     * when a connection is reported.
     */
    public void getContactResultList() {
        String urlContactResult = "";
        try {
            contactPersonList.clear();
            // Requests up to 100 contacts for the lead, filtered by company and the logged-in
            // user; leadID is passed both as leadId and id.
            urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId() + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlContactResult);
                // Placeholder with ContactId 0, so saving with no contact chosen sends 0 as
                // ContactId.
                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                contactPersonList.add(contactEntity);
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // Display name is FirstName, one space, LastName; the constructor's
                    // setSelectedItem relies on the note's ContactPerson using that same form.
                    contactEntity.setContactName(c.getString("FirstName") + " " + c.getString("LastName"));
                    contactPersonList.add(contactEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the
     * form. WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the whole form with absolute positioning; the order of the add calls sets
        // stacking, since a component added earlier is painted above those added later.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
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
        jLabel8 = new javax.swing.JLabel();

        // Closing from the window system does nothing; the form is left only through the Notes
        // List link or a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(688, 530));
        setResizable(false);
        // Null layout: every component below is placed by its setBounds call, so moving or
        // resizing anything means editing those coordinates.
        getContentPane().setLayout(null);

        // The loading overlay is added first so it is painted over everything else, covering the
        // full 690 by 530 area while a save runs.
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 690, 530);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Notes List");
        jLabel3.setToolTipText("Notes List");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setIconTextGap(10);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        // The back link is added before the dark header bar, so it sits on top of that bar at its
        // right end.
        getContentPane().add(jLabel3);
        jLabel3.setBounds(575, 10, 100, 20);

        // Opaque dark title bar spanning the top 40 pixels.
        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("  Edit Prospect's Note");
        jLabel25.setOpaque(true);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        // White white-background panel holding all inputs, placed 60 pixels down at 690 by 470;
        // its own null layout positions the children by the bounds set below.
        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(314, 450));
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

        // Date field; clicking it opens the date picker, and the save handlers parse its text with
        // the user's date format.
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(350, 20, 290, 30);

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
        // Mouse-wheel scrolling of the comment area is turned off; the scroll bar and keyboard
        // still move it.
        jScrollPane2.setWheelScrollingEnabled(false);

        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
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
        jLabel12.setBounds(10, 0, 320, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(350, 0, 320, 20);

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

        // This and the next three labels are 1-pixel-high opaque strips drawn as underlines
        // beneath the contact, date, mode and comment inputs.
        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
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

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 60, 690, 470);

        // Full-size opaque white label added last, so it lies behind every other component and
        // acts as the form background.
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
        jLabel8.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Darker amber while hovered; the exit handler restores the original amber.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        jLabel10.setBackground(new Color(180, 116, 4));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(194, 124, 2));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Save as Draft: validates the inputs, then posts the note with isSubmit "0" in a background
     * worker. Each failed check shows a warning and returns before any request is made.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked

        // A blank date (after trimming) is rejected; the length test adds nothing beyond the empty
        // check.
        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("NoteDateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        } else {
            try {
                // Parses both the entered date and today's date through the same pattern;
                // formatting now and parsing it back drops the time fields the pattern lacks, so a
                // date equal to today passes and only a later date is refused.
                SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                String entredDate = jTextField1.getText();
                java.util.Date selectedDate = formatter.parse(entredDate);
                java.util.Date now = new java.util.Date();
                String strCurrDate = formatter.format(now);
                java.util.Date currentDate = formatter.parse(strCurrDate);
                if (selectedDate != null && currentDate.before(selectedDate)) {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    return;
                }
            } catch (ParseException ex) {
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // Rejects a missing, empty or placeholder mode, and re-selects the placeholder before
        // showing the warning.
        if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
            jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
            Utility.getLocalizationFilter("ModeOfCommunicationRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        // A comment that is blank after trimming is rejected; the text sent is the untrimmed
        // original.
        if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("CommentsRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Network work runs in doInBackground; done then runs on the event dispatch thread to show
        // the outcome and switch panels.
        SwingWorker<Void, String> sw = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel13.setVisible(true);
                int person = 0;
                int channelId = 0;
                String date, leadNote;
                // Maps combo indexes to ids through the parallel lists; placeholder index 0 gives
                // id 0.
                if (communicationModeList.size() > 0) {
                    channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                }
                if (contactPersonList.size() > 0) {
                    person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();
                }
                // Date is converted by the shared helper without the day/month swap Save Note
                // applies.
                date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                leadNote = jTextArea1.getText();
                try {
                    JSONObject object = new JSONObject();
                    object.put("ChannelId", channelId);
                    object.put("ContactId", person);
                    object.put("CreatedBy", loginNew.getLogin().getUserId());
                    object.put("LeadId", leadID);
                    object.put("LeadNote", leadNote);
                    object.put("NoteDate", date);
                    // NoteId comes from the note loaded at construction, so the post updates that
                    // note rather than creating a new one.
                    object.put("NoteId", noteEntity.getNoteId());
                    object.put("StatusId", "1001");
                    object.put("isSubmit", "0");
                    JSONObject jsonObject = new JSONObject();
                    // Posts the JSON to the Note endpoint and parses the reply text; if this
                    // throws, result keeps its previous value.
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Note"));
                    try {
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException ex) {
                        System.out.println("Exception " + ex);
                    }
                } catch (Exception e) {
                    System.out.println("Exception " + e);
                }
                return null;
            }

            // Runs after doInBackground returns and decides the outcome from result alone.
            @Override
            protected void done() {
                // Any status other than "success", compared case-insensitively, is shown as the
                // warning text and the form stays open for another try.
                if (!result.equalsIgnoreCase("success")) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    return;
                } else {
                    // On success the message is shown, then the shared CRM host panel is emptied
                    // and refilled with a newly built NotesList for this lead, so the list reloads
                    // with the edit.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                    Utility.cRMClass.jPanel1.add(new NotesList(loginNew, leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                }
            }
        };
        sw.execute();

    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * Darker green while hovered; the exit handler restores the original green.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        jLabel9.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Save Note: the same checks and request as Save as Draft, with a day/month swap for day-first
     * users and isSubmit "1".
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked

        // Unlike the draft check, the literal text "Note Date" in any case is also treated as no
        // date.
        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Note Date")) {
            Utility.getLocalizationFilter("NoteDateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        } else {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                String entredDate = jTextField1.getText();
                java.util.Date selectedDate = formatter.parse(entredDate);
                java.util.Date now = new java.util.Date();
                String strCurrDate = formatter.format(now);
                java.util.Date currentDate = formatter.parse(strCurrDate);
                if (selectedDate != null && currentDate.before(selectedDate)) {
                    Utility.getLocalizationFilter("CurrentPreviousDate");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    return;
                }
            } catch (ParseException ex) {
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
            jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
            Utility.getLocalizationFilter("ModeOfCommunicationRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("CommentsRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Identical worker shape to the draft save; only the date handling and isSubmit value
        // differ.
        SwingWorker<Void, String> sw = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel13.setVisible(true);
                int person = 0;
                int channelId = 0;
                String date, leadNote;
                if (communicationModeList.size() > 0) {
                    channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                }
                if (contactPersonList.size() > 0) {
                    person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();
                }
                // The field text is first converted by the user date helper, then reordered below
                // if needed.
                date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                // The user's date format from the session decides whether the converted date needs
                // its day and month swapped.
                String dateformat = loginNew.getLogin().getDateFormat();
                // Swap day and month so the note date is sent month first
                if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                    // Splits on "/" and swaps the first two parts: a date with parts A/B/C is sent
                    // as B/A/C. The date must contain at least two slashes, or indexing the parts
                    // throws and the post is skipped.
                    String[] datestart = date.split("/");
                    date = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();
                }
                leadNote = jTextArea1.getText();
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
                    // isSubmit "1" is the only field value that differs from the draft post apart
                    // from the date handling.
                    object.put("isSubmit", "1");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Note"));
                    try {
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException ex) {
                        System.out.println("Exception " + ex);
                    }
                } catch (Exception e) {
                    System.out.println("Exception " + e);
                }
                return null;
            }

            @Override
            protected void done() {
                // Same result handling as the draft save: a non-success status is shown and the
                // form stays open.
                if (!result.equalsIgnoreCase("success")) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    return;
                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    Utility.cRMClass.jPanel2.setVisible(false);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                    Utility.cRMClass.jPanel1.add(new NotesList(loginNew, leadID).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                }
            }
        };
        sw.execute();

    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Opens the modal date picker beside the main window at the pointer's height; setVisible
     * blocks until it closes, and then the picked string replaces the date field.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked

        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        // The picker receives the selected index of the login screen's first combo box and the
        // session, and is placed 500 pixels right of the parent's left edge at the pointer's
        // screen y.
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        // Whatever the picker returns replaces the field text, including when the user closes it
        // without choosing.
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    /**
     * Bound to the background label's click and focus events; both handlers are empty.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel8FocusGained
    }//GEN-LAST:event_jLabel8FocusGained

    /**
     * Clears the comment area on click only when it holds exactly the text "Description", in any
     * case; other text is left for editing.
     */
    private void jTextArea1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextArea1MouseClicked
        if (jTextArea1.getText().equalsIgnoreCase("Description")) {
            jTextArea1.setText("");
        }
    }//GEN-LAST:event_jTextArea1MouseClicked

    /**
     * Returns to the notes list without saving, replacing the shared CRM host panel's content with
     * a new NotesList for this lead.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new NotesList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * The calendar icon beside the date field opens the same modal picker as clicking the field
     * itself.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked

        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel2MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Contact-person combo; its item order matches contactPersonList.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Communication-mode combo; its item order matches communicationModeList.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Full-size loader overlay shown while a save request is running.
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
    /**
     * Full-size white background label, stacked behind all other components.
     */
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
