/*
 * Edits one existing note on a lead in a borderless, fixed-size Swing frame, then posts it back to
 * the server as either a draft or a submitted note. The constructor first loads the contact and
 * communication-mode lists over HTTP into two ArrayLists and builds the widgets. Only then does it
 * copy those lists into the two combo boxes, so that each combo index matches the list index used
 * later to look up ids. Both save handlers run the same checks in the same order (date present and
 * not after today, mode chosen, comment not blank) and then hand the request to a SwingWorker. The
 * shared result field carries the server's status message from the worker thread to done(), which
 * either shows it as a warning or swaps the host panel in Utility.cRMClass back to a fresh notes
 * list.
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

public class EditNotesOpportunity extends javax.swing.JFrame {

    /**
     * Session holder. It supplies the company id, the user id and the user's date pattern, which
     * is used both to parse the date field and to shape the payload date. Its own jComboBox1 index
     * is passed to the date picker.
     */
    LoginNew loginNew;
    /**
     * Lead whose note is being edited. It must be set before getContactResultList runs, because
     * that URL embeds it twice (as leadId and as id). It is sent again as LeadId and used to
     * rebuild the notes list after saving.
     */
    int leadID;
    /**
     * Truncated comment text handed from the length listener to the Runnable it queues. A field is
     * needed because the listener's local copy is reassigned, so the anonymous Runnable could not
     * capture it.
     */
    String textArea;
    /**
     * Note being edited. It supplies the initial field values and the NoteId sent with every save.
     */
    NoteEntity noteEntity;
    /**
     * Scratch reference reused while building contactPersonList; after a load it points at the
     * last entry added.
     */
    FollowUpsContactEntity contactEntity;

    /**
     * Communication modes in the same order as jComboBox2's items. Index 0 is a placeholder with
     * id 0, so jComboBox2.getSelectedIndex() can index this list directly. The list stays empty
     * when the network check fails.
     */
    ArrayList<CommunicationModeEntity> communicationModeList = new ArrayList();
    /**
     * Contacts in the same order as jComboBox1's items, with an id-0 placeholder at index 0 and
     * the same empty case as the mode list.
     */
    ArrayList<FollowUpsContactEntity> contactPersonList = new ArrayList();
    /**
     * Scratch reference reused while building communicationModeList, in the same way as
     * contactEntity.
     */
    CommunicationModeEntity communicationModeEntity;
    /**
     * Status message of the last save request. It starts empty and is overwritten only when a
     * response yields StatusMsg. done() reads it on the event thread after doInBackground has
     * finished.
     */
    String result = "";

    public EditNotesOpportunity(final LoginNew ln, int leadId, NoteEntity noteEntity) {
        leadID = leadId;
        loginNew = ln;
        this.noteEntity = noteEntity;
        // Both loads build their URLs from leadID and loginNew, so they must follow those
        // assignments. They only fill ArrayLists, so running them before initComponents is fine.
        // They perform network calls on the calling thread, so the constructor waits until both
        // responses arrive or fail.
        getContactResultList();
        getCommunicationModeList();
        initComponents();

        // UIManager defaults are process-wide, so this white combo background applies to combos
        // created afterwards anywhere, not just here.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));

        // Localized captions and titles replace the English texts that initComponents set,
        // including the HTML asterisk markup on the required-field titles.
        jLabel9.setText(Utility.getLocalizationFilter("SaveNote"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("SaveNote"));

        jLabel10.setText(Utility.getLocalizationFilter("SaveAsDraft"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("SaveAsDraft"));

        jLabel12.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("ModeOfCommunicationTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("CommentsTitle"));

        // The loading overlay stays hidden until a save starts.
        jLabel13.setVisible(false);

        Calendar currentDate = Calendar.getInstance();//Get the current date
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);

        // Gives the comment area's vertical bar the shared custom UI, 10-pixel scroll steps and an
        // 8-pixel width.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Items are added in list order, so combo index i always maps to list entry i, with the
        // placeholder at 0. Reordering here or in the loaders would break the id lookups in both
        // save handlers.
        for (FollowUpsContactEntity s : contactPersonList) {
            jComboBox1.addItem(s.ContactName);
        }
        for (CommunicationModeEntity s : communicationModeList) {
            jComboBox2.addItem(s.CommunicationModeType);
        }

        // Limits the comments to 4000 characters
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

            // Runs on every insert, removal or attribute change. Null or empty text and texts of
            // up to 4000 characters are left untouched.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder msg = new StringBuilder();

                if (str != null && !str.isEmpty()) {
                    if (str.length() > 4000) {
                        // Keeps characters 0 to 3999; for example, text that reaches 4010
                        // characters after a paste loses its last 10.
                        EditText = str.substring(0, 4000);
                        textArea = EditText;
                        Runnable doAssist = new Runnable() {
                            @Override
                            public void run() {
                                jTextArea1.setText(textArea);
                            }
                        };
                        // Swing forbids changing a document from inside its own listener, so the
                        // cut is deferred. The later setText fires this listener again, but the
                        // text then has exactly 4000 characters and nothing more happens.
                        SwingUtilities.invokeLater(doAssist);

                    }

                }
            }
        });

        // Colors are reset right before each paint, so the shown value and every dropdown row,
        // including the highlighted one, draw white with black text.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // Same white and black rendering for the communication-mode combo.
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // The date is converted to the user's date pattern for display. The text area setText
        // passes through the length listener, so a stored note longer than 4000 characters is cut
        // here.
        jTextField1.setText(Utility.getLocalizationDateFieldSetting(noteEntity.getNoteDate(), loginNew.getLogin().getDateFormat()));
        jTextArea1.setText(noteEntity.getLeadNote());
        // Selection is by matching display text. A stored name or mode with no equal item leaves
        // the combo on its first item, the placeholder, which an uneditable JComboBox selects
        // automatically when the first item is added.
        jComboBox1.setSelectedItem(noteEntity.getContactPerson());
        jComboBox2.setSelectedItem(noteEntity.getCommunicationMode());

    }

    /**
     * Clears the list and, only when Utility.network() reports a connection, adds a localized
     * placeholder (id 0, status 0) followed by one entry per element of
     * ListCommunicationModeResult. With no connection the list stays empty. Any exception is
     * printed and swallowed, keeping whatever was added so far; for example, if the third element
     * lacks a key, the placeholder and the first two modes remain.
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
                // The placeholder goes in before the array is read, so it sits at index 0 whenever
                // this branch runs, even if the response cannot be parsed.
                communicationModeEntity = new CommunicationModeEntity();
                communicationModeEntity.setCommincationModeId(0);
                communicationModeEntity.setCommunicationModeType(Utility.getLocalizationFilter("SelectModeofCommunication"));
                communicationModeEntity.setCommunicationModeTypeDesc("");
                communicationModeEntity.setStatus(0);
                communicationModeList.add(communicationModeEntity);
                // Each element must carry CommincationModeId, CommunicationModeType,
                // CommunicationModeTypeDesc and status. A missing key throws JSONException, which
                // ends the loop through the outer catch.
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
     * Follows the same pattern as the mode loader: cleared list, id-0 localized placeholder, then
     * one entry per element of ListAdditionalContactResult, with every exception printed and
     * swallowed. The URL requests page 1 with pageSize 100 (and records=50), so only contacts
     * returned in that single page appear.
     */
    public void getContactResultList() {
        String urlContactResult = "";
        try {
            contactPersonList.clear();
            urlContactResult = Utility.URL + "AdditionalCRMContact/List?leadId=" + leadID + "&companyId=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID="
                    + loginNew.getLogin().getUserId() + "&records=50&q=&isDropDown=0&id=" + leadID + "&pagenumber=1&pageSize=100";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlContactResult);
                contactEntity = new FollowUpsContactEntity();
                contactEntity.setContactId(0);
                contactEntity.setContactName(Utility.getLocalizationFilter("SelectContactPerson"));
                contactPersonList.add(contactEntity);
                ja = jSONObject.getJSONArray("ListAdditionalContactResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    contactEntity = new FollowUpsContactEntity();
                    contactEntity.setContactId(c.getInt("ContactId"));
                    // The display text is FirstName, a space, then LastName. This exact string is
                    // what jComboBox1 shows and what noteEntity.getContactPerson() must equal for
                    // the constructor's preselection to work.
                    contactEntity.setContactName(c.getString("FirstName") + " " + c.getString("LastName"));
                    contactPersonList.add(contactEntity);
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
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Everything uses absolute (null) layout. In Swing the component added first paints on
        // top, so add order sets the stacking: the link jLabel3 sits over the title bar jLabel25,
        // the loader jLabel13 over the form panel, and jLabel8, added last, forms the bottom
        // backdrop.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel3 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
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

        // The window has no title bar or borders, cannot be resized, and ignores close requests
        // from the window system.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16));
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Notes List");
        jLabel3.setIconTextGap(10);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(575, 10, 100, 20);

        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21));
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("  Edit Notes");
        jLabel25.setMinimumSize(new java.awt.Dimension(690, 40));
        jLabel25.setOpaque(true);
        jLabel25.setPreferredSize(new java.awt.Dimension(690, 40));
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        // The loader spans the whole frame, so while visible it covers the form beneath it.
        jLabel13.setBounds(0, 0, 680, 530);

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
        // Save Note darkens on hover and submits the note on click.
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
        // Save Note sits on the right and Save as Draft on the left, both 190 by 50 pixels at y
        // 420 inside the form panel.
        jLabel9.setBounds(210, 420, 190, 50);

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
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(10, 420, 190, 50);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jTextField1.setBorder(null);
        // Clicking the date text opens the date picker; the field itself stays editable by
        // keyboard.
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(350, 20, 290, 30);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 320, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jComboBox2.setBorder(null);
        jPanel1.add(jComboBox2);
        // The mode combo spans the full form width, below the contact and date row.
        jComboBox2.setBounds(10, 95, 660, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14));

        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextArea1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        // The comment area is 80 pixels high; longer text scrolls inside jScrollPane2.
        jScrollPane2.setBounds(10, 170, 660, 80);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16));
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("Contact Person :");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16));
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(350, 0, 310, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16));
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("<html>Mode Of Communication:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 75, 640, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16));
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
        // Labels one pixel high under each input act as underlines, since the inputs have null
        // borders.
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
        // The calendar icon beside the date field opens the same picker as clicking the field.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2);
        jLabel2.setBounds(640, 20, 25, 25);

        getContentPane().add(jPanel1);
        // The form panel starts 50 pixels down, below the 40-pixel title bar.
        jPanel1.setBounds(0, 50, 686, 480);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel8.setAlignmentY(0.0F);
        jLabel8.setOpaque(true);
        // jLabel8's focus and click handlers are empty; the label is only a full-window white
        // backdrop.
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

        // With null layout, pack sizes the frame from its preferred size of 686 by 530, and
        // setLocationRelativeTo(null) centers it on the screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        // A slightly darker shade while the pointer is over Save as Draft; the exit handler
        // restores the base color.
        jLabel10.setBackground(new Color(180, 116, 4));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(194, 124, 2));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Save as Draft runs the same checks as Save Note, in the same order. Each failure shows one
     * localized warning and stops there. The payload differs only in isSubmit.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        // Empty text or the literal "Note Date" counts as no date.
        if (!jTextField1.getText().trim().equalsIgnoreCase("") && !jTextField1.getText().trim().equalsIgnoreCase("Note Date")) {
            try {
                // Formatting today and parsing it back drops the time of day when the user's
                // pattern has no time fields. A note dated today therefore compares equal rather
                // than later and passes, and only dates after today are rejected.
                SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                String entredDate = jTextField1.getText();
                Date selectedDate = formatter.parse(entredDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                if (selectedDate != null) {
                    if (currentDate.before(selectedDate)) {
                        String info = Utility.getLocalizationFilter("CurrentPreviousDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                }

            } catch (ParseException ex) {
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }

            // The selected display text must differ from the placeholder. Otherwise the selection
            // is reset to the placeholder before the warning.
            if (jComboBox2.getSelectedItem() != null && !jComboBox2.getSelectedItem().equals("") && !jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                // Whitespace-only comments are rejected, but the text sent later is not trimmed.
                if (!jTextArea1.getText().trim().equalsIgnoreCase("") && jTextArea1.getText().trim().length() >= 1) {

                    // The request runs on a worker thread, and done() runs back on the event
                    // dispatch thread.
                    SwingWorker worker = new SwingWorker<Void, String>() {
                        @Override
                        protected Void doInBackground() throws Exception {
                            jLabel13.setVisible(true);
                            int person = 0;
                            int channelId = 0;
                            // These index lookups rely on list and combo order matching. The
                            // placeholder at index 0 yields id 0, and because the contact is never
                            // validated, leaving it unchosen sends ContactId 0.
                            if (communicationModeList.size() > 0) {
                                channelId = communicationModeList.get(jComboBox2.getSelectedIndex()).getCommincationModeId();
                            }
                            if (contactPersonList.size() > 0) {
                                person = contactPersonList.get(jComboBox1.getSelectedIndex()).getContactId();
                            }
                            String date = jTextField1.getText();
                            // Here the field text is normalised by userDateFormatMMDDYYYY before
                            // the swap, as in the Save Note handler.
                            date = Utility.userDateFormatMMDDYYYY(date);

                            // For dd/mm/yyyy users, the first two slash-separated parts are
                            // swapped; for example, parts 07, 03 and the year become 03/07/year.
                            // The text must have at least three parts.
                            String dateformat = loginNew.getLogin().getDateFormat();
                            if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                                String[] datestart = date.split("/");
                                date = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();
                            }

                            String leadNote = jTextArea1.getText();
                            try {
                                // NoteId ties the request to the note being edited. StatusId is
                                // always "1001", and isSubmit "0" is the only value that differs
                                // from the Save Note payload.
                                JSONObject object = new JSONObject();
                                object.put("ChannelId", channelId);
                                object.put("ContactId", person);
                                object.put("CreatedBy", loginNew.getLogin().getUserId());
                                object.put("LeadId", leadID);
                                object.put("LeadNote", leadNote);
                                object.put("NoteDate", date);
                                object.put("NoteId", noteEntity.getNoteId());
                                object.put("StatusId", "1001");
                                object.put("isSubmit", "0");

                                JSONObject jsonObject = new JSONObject();
                                // The post response string is parsed into JSON. A missing
                                // StatusMsg is printed and leaves result as it was.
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
                            // Any status other than "success" (in any letter case) is shown
                            // verbatim and the form stays open. On success a localized message is
                            // shown and the host panel is rebuilt.
                            if (!result.equalsIgnoreCase("success")) {
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                jLabel13.setVisible(false);

                            } else {
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                jLabel13.setVisible(false);

                                // Hides jPanel2, empties jPanel1, resizes it to 686 by 530 and
                                // mounts a new NotesOpportunityList content pane. repaint and
                                // revalidate then make Swing lay out and draw the new child.
                                Utility.cRMClass.jPanel2.setVisible(false);
                                Utility.cRMClass.jPanel1.removeAll();
                                Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                                Utility.cRMClass.jPanel1.add(new NotesOpportunityList(loginNew, leadID).getContentPane());
                                Utility.cRMClass.jPanel1.repaint();
                                Utility.cRMClass.jPanel1.revalidate();
                                Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                            }
                        }
                    };
                    worker.execute();

                } else {
                    // The lookup result on this line is discarded; only the dialog below shows the
                    // message.
                    Utility.getLocalizationFilter("CommentsRequired");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                }
            } else {
                // Resets the mode combo to the placeholder so the form shows what is required.
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }
        } else {
            // Reached when the date field is empty or still holds "Note Date".
            Utility.getLocalizationFilter("NoteDateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        }

    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        // A slightly darker green while the pointer is over Save Note; the exit handler restores
        // the base color.
        jLabel9.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Same checks, worker flow and outcome handling as Save as Draft, except that isSubmit is sent
     * as "1".
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        if (!jTextField1.getText().trim().equalsIgnoreCase("") && !jTextField1.getText().trim().equalsIgnoreCase("Note Date")) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                String entredDate = jTextField1.getText();
                Date selectedDate = formatter.parse(entredDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                if (selectedDate != null) {
                    if (currentDate.before(selectedDate)) {
                        String info = Utility.getLocalizationFilter("CurrentPreviousDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                }

            } catch (ParseException ex) {
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }

            if (jComboBox2.getSelectedItem() != null && !jComboBox2.getSelectedItem().equals("") && !jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectModeofCommunication"))) {
                if (!jTextArea1.getText().trim().equalsIgnoreCase("") && jTextArea1.getText().trim().length() >= 1) {

                    SwingWorker worker = new SwingWorker<Void, String>() {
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
                            // Same normalization and dd/mm/yyyy part swap as in the draft handler,
                            // done in one line.
                            String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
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
                                object.put("StatusId", "1001");
                                // "1" here versus "0" in the draft handler is the only difference
                                // between the two payloads.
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
                            // Same outcome handling as the draft handler: the raw message on
                            // failure, the panel swap back to the notes list on success.
                            if (!result.equalsIgnoreCase("success")) {
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                jLabel13.setVisible(false);

                            } else {
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                jLabel13.setVisible(false);

                                Utility.cRMClass.jPanel2.setVisible(false);
                                Utility.cRMClass.jPanel1.removeAll();
                                Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                                Utility.cRMClass.jPanel1.add(new NotesOpportunityList(loginNew, leadID).getContentPane());
                                Utility.cRMClass.jPanel1.repaint();
                                Utility.cRMClass.jPanel1.revalidate();
                                Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                            }
                        }
                    };
                    worker.execute();

                } else {
                    Utility.getLocalizationFilter("CommentsRequired");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                }
            } else {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectModeofCommunication"));
                Utility.getLocalizationFilter("ModeOfCommunicationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ModeOfCommunicationRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }
        } else {
            Utility.getLocalizationFilter("NoteDateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoteDateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        }

    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Opens the picker horizontally 500 pixels right of the parent window's x and vertically at
     * the mouse pointer's y. It passes this frame and the index selected in loginNew.jComboBox1.
     * Once setVisible returns, the picker's date string replaces the field text and the picker is
     * disposed.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this,
                true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel8FocusGained
    }//GEN-LAST:event_jLabel8FocusGained

    /**
     * Clears the text only when it equals "Description", ignoring case; any other text is kept.
     */
    private void jTextArea1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextArea1MouseClicked
        if (jTextArea1.getText().equalsIgnoreCase("Description")) {
            jTextArea1.setText("");
        }
    }//GEN-LAST:event_jTextArea1MouseClicked

    /**
     * Goes back to the notes list without saving, discarding any edits. It performs the same panel
     * swap as a successful save.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.add(new NotesOpportunityList(loginNew, leadID).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * Opens the same date picker as clicking the date field, with identical positioning and
     * handling of the result.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        Picker dp = new Picker(this,
                true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();

    }//GEN-LAST:event_jLabel2MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Items in both combos are Strings, so setSelectedItem and getSelectedItem compare display
     * text.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Loading overlay, shown while a save request is running.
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
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
