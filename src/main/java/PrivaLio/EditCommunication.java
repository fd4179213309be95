/*
 * Shows an undecorated, fixed-size Swing form for editing one communication mode's type name,
 * description and status, then posts the change to the server. The constructor fills the widgets
 * from the CommunicationModeEntity, applies localized texts, and builds a status list whose order
 * matches the combo box. It also attaches a listener that keeps the description at 500 characters
 * and updates the counter. Clicking Update checks the privilege and the required fields, then a
 * SwingWorker escapes the text, sends it as JSON and, on a "success" StatusMsg, replaces the main
 * panel with a CommunicationList. Cancel performs the same panel swap without sending anything.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * A JFrame with a null layout: initComponents places every widget at fixed pixel bounds.
 */
public class EditCommunication extends JFrame {

    /**
     * Supplies the initial field values and the mode id that the update request sends back.
     */
    CommunicationModeEntity communicationModeEntity;
    /**
     * Source of the company and user ids in the request, and passed on to each CommunicationList
     * this form opens.
     */
    LoginNew loginNew;
    /**
     * Holds the first 500 characters of an over-long description, which the listener's deferred
     * Runnable writes back into the text area.
     */
    public String textArea;
    /**
     * Parallel to the combo box items, so an item's index also picks its StatusItem and numeric
     * id.
     */
    private Vector<StatusItem> channelTasksList;

    /**
     * StatusMsg from the last server reply; written in doInBackground and read in done(), which
     * runs after it.
     */
    String result;

    /**
     * initComponents must run before anything else here, because every widget field stays null
     * until it does.
     */
    public EditCommunication(LoginNew ln, CommunicationModeEntity Entity) {
        loginNew = ln;
        communicationModeEntity = Entity;
        initComponents();
        // Sets the look-and-feel combo background default, then gives this combo its own UI for
        // the arrow.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));

        //-------------------------------------- Set Localization ------------------------------------
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        // These localized texts replace the texts initComponents gave these labels, including the
        // HTML asterisk markup on the status and type name labels; only the heading label keeps
        // its generated text.
        jLabel7.setText(Utility.getLocalizationFilter("TypeNameTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        //--------------------------------------------------------------------------------------------
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        // The new document is installed first because setDocument drops any text already in the
        // field; reversed, the type name would be lost.
        jTextField1.setText(communicationModeEntity.getCommunicationModeType());
        jTextArea1.setText(communicationModeEntity.getCommunicationModeTypeDesc());
        // The entity's description must be non-null here, because its length is read directly.
        String str = communicationModeEntity.getCommunicationModeTypeDesc();
        int length = str.length();
        // An empty description leaves the counter at the 500 set in initComponents. For example,
        // 120 characters shows 380; for 520 characters, (500 - 520 - 1) is negative, so the label
        // shows 0 instead of -20.
        if (length > 0) {
            jLabel30.setText("" + (500 - length));
            if ((500 - length - 1) < 0) {
                jLabel30.setText("0");
            }
        }
        // The unit increment of 10 pixels sets how far each wheel notch or arrow click scrolls;
        // the 8-pixel preferred width narrows the bar.
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // Hides the loading animation until an update is in progress.
        jLabel8.setVisible(false);

        // Bind Status values in drop down box
        channelTasksList = new Vector<StatusItem>();
        if (channelTasksList != null) {
            channelTasksList.clear();
        }

        // Insertion order fixes the mapping: index 0 is the placeholder with id 0, index 1 is 1001
        // and index 2 is 1002, matching the combo items added below.
        channelTasksList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        channelTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        channelTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        for (StatusItem s : channelTasksList) {
            jComboBox1.addItem(s.statusName);
        }
        // Any stored status other than 1001 selects Inactive, so the placeholder is never
        // preselected.
        if (communicationModeEntity.getStatus() == 1001) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Active"));
        } else {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Inactive"));
        }

        // Insertions, removals and attribute changes all run the same check, so typing, deleting
        // and pasting each refresh the counter.
        jTextArea1.getDocument().addDocumentListener(
                new DocumentListener() {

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

                    // Recomputes the counter from the whole text on every change. Example: pasting
                    // text that brings the total to 530 shows 0 at once, then the deferred
                    // Runnable cuts the text to 500 characters; that edit fires this listener
                    // again, which finds 500 characters and shows 0.
                    public void validate(DocumentEvent e) {
                        String str = jTextArea1.getText();
                        String EditText = "";
                        StringBuilder editText = new StringBuilder();
                        // Only text longer than 500 characters is cut; shorter text only updates
                        // the counter.
                        if (str != null && !str.isEmpty() && str.length() > 500) {
                            EditText = str.substring(0, 500);
                            textArea = EditText;

                            // Truncate later, the document cannot be changed inside its own listener
                            Runnable doAssist = new Runnable() {

                                @Override
                                public void run() {

                                    // Runs later on the event thread, after the current document
                                    // notification has finished.
                                    jTextArea1.setText(textArea);
                                    jLabel30.setText("" + (500 - textArea.length()));
                                    if ((500 - textArea.length()) < 0) {
                                        jLabel30.setText("0");
                                    }
                                }
                            };
                            SwingUtilities.invokeLater(doAssist);
                        }
                        // Runs even when truncation is pending, so the counter clamps to 0 before
                        // the text is shortened.
                        jLabel30.setText("" + (500 - str.length()));
                        if ((500 - str.length()) < 0) {
                            jLabel30.setText("0");
                        }
                    }
                });
        // Forces white background and black text at paint time, after the renderer has configured
        // itself, so selected and unselected items look the same.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel33 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();

        // Closing through the window system does nothing; the Cancel and Update labels are the
        // only ways to leave this form.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Null layout means each component's setBounds below fixes its position and size; none of
        // them move when the content changes.
        getContentPane().setLayout(null);

        // The heading text is not localized in the constructor, so this literal is what users see.
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Communication Type");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 254, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Icons are loaded from the classpath under /Universal_Images.
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setToolTipText("Cancel");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        // The label acts as a button: a click triggers Cancel, and entering and leaving swap its
        // background shade.
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel17MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel17MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(10, 420, 190, 50);

        jLabel45.setBackground(new java.awt.Color(51, 51, 51));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        getContentPane().add(jLabel45);
        // One-pixel-high opaque labels draw underlines beneath the inputs; this one sits under the
        // status combo box.
        jLabel45.setBounds(340, 110, 310, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
        // Drawn at y 235, which is the bottom edge of the description scroll pane (155 + 80).
        jLabel44.setBounds(10, 235, 640, 1);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 60, 310, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setText("<html>Type Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(10, 60, 310, 20);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        // The key listeners forward to empty handlers; the character limit comes from the document
        // listener added in the constructor.
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextArea1KeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(19, 123, 222));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 254, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel18.setText("Update");
        jLabel18.setToolTipText("Update");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setIconTextGap(10);
        jLabel18.setOpaque(true);
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(210, 420, 190, 50);

        jLabel24.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(40, 245, 120, 17);

        jLabel30.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 171, 70));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starting value of the remaining-characters counter, kept when the description is empty.
        jLabel30.setText("500");
        jLabel30.setMaximumSize(new java.awt.Dimension(23, 15));
        jLabel30.setMinimumSize(new java.awt.Dimension(23, 15));
        jLabel30.setPreferredSize(new java.awt.Dimension(23, 15));
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("Description:");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 135, 640, 20);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loading animation covers the upper part of the form; the constructor hides it and
        // the update worker shows it.
        jLabel8.setBounds(0, 0, 690, 360);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        jLabel42.setBounds(340, 110, 310, 1);

        jTextField1.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        // Its click handler is empty, so clicks on the background have no effect.
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        // It is added last and so has the lowest z-order; with this layout it paints beneath every
        // other component and acts as the white background.
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);
        // pack sizes the frame to the 686 by 530 preferred size set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Checks run in order: the privilege, then the type name, then the status. Only if all three
     * pass does the server request start.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        String ControllerName = "CommunicationModes";
        String ActionName = "Update";
        // Without the CommunicationModes/Update privilege the form shows a warning and sends
        // nothing.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The trimmed name is compared without regard to case, so blank input or the literal "type
        // name" is rejected.
        if ((jTextField1.getText().trim().equalsIgnoreCase("")) || jTextField1.getText().trim().equalsIgnoreCase("Type Name")) {
            Utility.getLocalizationFilter("TypeNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TypeNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        } else if (jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
            Utility.getLocalizationFilter("StatusIsRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }

        SwingWorker<Void, String> sw;
        // doInBackground does the request off the event thread; done() runs on the event thread to
        // show the outcome and change screens.
        sw = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
                String statusName = jComboBox1.getSelectedItem().toString();
                // The selected index also indexes channelTasksList, because both were filled in
                // the same order; index 1 yields 1001.
                int statusId = channelTasksList.get(jComboBox1.getSelectedIndex()).getId();
                String desc = jTextArea1.getText().toString();
                // The bare "&" must be escaped before "<" and ">"; done later, it would also
                // escape the "&" inside the new &lt; and &gt; entities. For example, "a<b & c"
                // becomes "a&lt;b &#38; c". The right single quote is mapped to &apos; in the
                // description only.
                desc = desc.replaceAll("&", "&#38;")
                              .replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                              .replaceAll("<", "&lt;")
                              .replaceAll(">", "&gt;")
                              .replaceAll("\u2019", "&apos;");
                String communicationModeType = jTextField1.getText().toString();
                // The type name gets the same ampersand and angle-bracket escaping, using literal
                // replace for the brackets, but not the quote mapping.
                communicationModeType = communicationModeType.replaceAll("&", "&#38;")
                              .replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                              .replace("<", "&lt;")
                              .replace(">", "&gt;");

                try {
                    JSONObject object = new JSONObject();

                    // The request uses the logged-in company and user plus the entity's own mode
                    // id, so the server updates that record rather than creating one.
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("CreatedBy", loginNew.getLogin().getUserId());
                    object.put("CommincationModeId", communicationModeEntity.getCommincationModeId());
                    object.put("CommunicationModeType", communicationModeType);
                    object.put("CommunicationModeTypeDesc", desc);
                    object.put("StatusId", statusId);

                    JSONObject jsonObject = new JSONObject();

                    // Posts the JSON to the "CommunicationMode" endpoint through Utility and
                    // parses the reply string.
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "CommunicationMode"));

                    try {
                        // A reply without StatusMsg is only logged, and result keeps whatever
                        // value it already had.
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException ex) {
                        System.out.println("Exception  " + ex);
                    }
                } catch (Exception e1) {
                    // Any failure while building or sending the request is only printed; the
                    // worker still finishes and done() runs.
                    System.out.println("Exception " + e1);
                }
                return null;
            }

            @Override
            protected void done() {
                // Any result other than "success", compared without regard to case, is shown as a
                // warning and the form stays open. This includes null when no reply was read.
                if (!"success".equalsIgnoreCase(result)) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel8.setVisible(false);
                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommunicationModeSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel8.setVisible(false);
                    // On success the main panel's contents are replaced by a fresh
                    // CommunicationList's content pane; revalidate then lays out the new child.
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.add(new CommunicationList(loginNew).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                }
            }
        };
        sw.execute();
    }//GEN-LAST:event_jLabel18MouseClicked

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
    }//GEN-LAST:event_jTextArea1KeyPressed

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        // A darker blue while the pointer is over Update; the exit handler must restore the exact
        // color set in initComponents.
        jLabel18.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel18MouseExited

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
        // Discards the edits without contacting the server and shows a fresh CommunicationList in
        // the main panel.
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new CommunicationList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        // A darker red while the pointer is over Cancel, undone on exit with the original 209, 50,
        // 40.
        jLabel17.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel17MouseEntered

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBox1;
    /**
     * Full-size white label that paints beneath all other widgets.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    /**
     * Remaining-characters counter kept in step with the description by the document listener.
     */
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel7;
    /**
     * Loading animation shown while the update worker runs.
     */
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

    class StatusItem {

        /**
         * Status id sent to the server as StatusId: 0 for the placeholder, otherwise 1001 or 1002.
         */
        private int id;
        /**
         * Localized name; the combo holds these strings rather than StatusItem objects, so
         * selection checks compare against this text.
         */
        private String statusName;

        public StatusItem(int id, String statusName) {
            this.id = id;
            this.statusName = statusName;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return statusName;
        }

        @Override
        public String toString() {
            return statusName;
        }
    }
}
