/*
 * Shows an undecorated, absolutely laid-out form filled from a PriorityEntity, where a priority's
 * name, status and description are edited and then posted as JSON to the "Priority" channel
 * through Utility. The constructor fills the form and attaches a document listener that caps the
 * description at 500 characters and keeps the remaining-characters counter current. The combo
 * box's item listener keeps statusId in step with the chosen status label. Clicking Update checks
 * the name and status, then a SwingWorker sends the request off the event thread, and done()
 * reports the server's StatusMsg. On success, and on Cancel, the company setup panel is refilled
 * with a new PriorityList.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class EditPriority extends javax.swing.JFrame {

    /**
     * The priority being edited; the constructor reads its name, description and status id, and
     * the Update request sends its priority id.
     */
    PriorityEntity pe;
    /**
     * Supplies the company id and user id put into the Update request.
     */
    LoginNew loginNew;
    /**
     * Holds the description cut to 500 characters, so the deferred runnable in validate can write
     * it back after the document notification has finished.
     */
    public String textArea;
    /**
     * Status code sent as StatusId. Only jComboBox1ItemStateChanged writes it, so it is 0 for the
     * placeholder, 1001 for Active and 1002 for Inactive.
     */
    public int statusId;
    /**
     * Maps combo box labels back to status codes, because the combo box itself holds only the
     * label strings.
     */
    private Vector<StatusItem> priorityTasksList1;
    /**
     * The worker's doInBackground sets this to the server's StatusMsg or to a localized error
     * text, and done() reads it to choose the outcome.
     */
    String result;
    /**
     * Guards Update against re-entry. It is set on the first click and cleared on each validation
     * failure and in each branch of done(), so clicks while a request is pending are ignored.
     */
    boolean isClicked;
    /**
     * Creates new form EditPriority
     */
    public EditPriority(PriorityEntity priorityEntity,LoginNew login) {
        pe = priorityEntity;
        loginNew = login;
        initComponents();
        // Publishes this form through a static field of Utility, so code that reaches it there
        // sees the most recently constructed instance.
        Utility.editPriority = this ;
        // This changes an application-wide look-and-feel default, so it also applies to other
        // combo boxes whose UI is installed after this point.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // The renderer forces a white background and black text on every paint, including the
        // highlighted row that the default renderer would otherwise color.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        
        // These localized texts replace the texts set in initComponents, including the HTML labels
        // with the red asterisk.
        jLabel9.setText(Utility.getLocalizationFilter("PriorityNameTitle"));
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));
        
        // The document is installed before the name is filled in by setText below, so the stored
        // name also passes through it.
        jTextField1.setDocument(new JTextFieldLimitClass(200));
        // The loader image stays hidden until an Update request starts.
        jLabel12.setVisible(false);
        
        priorityTasksList1 = new Vector<>();
        if (priorityTasksList1 != null) {
            priorityTasksList1.clear();
        }
        // The placeholder with code 0 is added first, so the model selects it and the item
        // listener sets statusId to 0 before the real status is chosen below.
        priorityTasksList1.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        priorityTasksList1.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        priorityTasksList1.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));

        for (StatusItem s : priorityTasksList1) {
            jComboBox1.addItem(s.statusName);
        }
        
        // Any stored status other than 1001 is shown as Inactive. Selecting the item fires
        // jComboBox1ItemStateChanged, and that is what sets statusId to 1001 or 1002.
        for (int i = 0; i < priorityTasksList1.size(); i++) {
            if (pe.getStatusId() == 1001) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Active"));
            } else {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Inactive"));
            }
        }
        // Both texts are set before the document listener is attached, so no listener runs for
        // them and the counter is computed here by hand.
        jTextField1.setText(priorityEntity.getPriorityName());
        jTextArea1.setText(priorityEntity.getPriorityDesc());
        
        String str = priorityEntity.getPriorityDesc();
        if (str == null) {
            str = "";
        }
        // Example: a 120-character description shows 380, and one of 600 characters would show
        // -100, which is replaced by 0. An empty or null description leaves the 500 set in
        // initComponents.
        int length = str.length();
        if (length > 0) {
            jLabel30.setText("" + (500 - length));

            // The counter is clamped to 0 only when the description is longer than 500 characters,
            // that is at 501 or more.
            if (500 - length - 1 < 0) {
                jLabel30.setText("0");
            }
        }
        
        // Gives a narrow 8-pixel scroll bar with the shared custom UI and a 10-pixel scroll step.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Every insert, removal or attribute change runs validate, so the counter tracks the text
        // as it is typed or pasted.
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

            // Cuts the description down to 500 characters and updates the remaining-characters label.
            public void validate(DocumentEvent e) {
                // Reads the whole text again rather than the event's change, so all three event
                // kinds share the same logic.
                String str = jTextArea1.getText();

                String EditText = "";
                StringBuilder strBuilldr = new StringBuilder();
                if (str != null && !str.isEmpty() && str.length() > 500) {

                    EditText = str.substring(0, 500);

                    textArea = EditText;
                    // Swing throws IllegalStateException when a document is changed from inside
                    // its own notification, so the truncation is deferred with invokeLater. Its
                    // setText fires removeUpdate and insertUpdate again, which rerun validate on
                    // the 500-character text and leave the counter at 0.
                    Runnable doAssist = new Runnable() {
                        public void run() {
                            jTextArea1.setText(textArea);
                            jLabel30.setText("" + (500 - textArea.length()));
                            if (500 - textArea.length() < 0) {
                                jLabel30.setText("0");
                            }
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);

                }

                // Runs on every change, including over the limit. Pasting up to 520 characters
                // first gives -20, which is overwritten by 0 until the deferred truncation runs.
                jLabel30.setText("" + (500 - str.length()));
                if (500 - str.length() < 0) {
                    jLabel30.setText("0");
                }

            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel12 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The window controls do nothing. The form is left through Cancel or a successful Update,
        // which both swap the company setup panel's content.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With a null layout each component is placed by the setBounds calls below, and a
        // component added earlier is painted above those added later.
        getContentPane().setLayout(null);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader is added first, so it covers the form while an update runs; the constructor
        // hides it at start.
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 660, 360);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Priority");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        // This label and the next two are one-pixel-high lines drawn under the status combo box,
        // the name field and the description area.
        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        jLabel42.setBounds(340, 110, 310, 1);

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
        jLabel44.setBounds(10, 235, 640, 1);

        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 254, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setToolTipText("Cancel");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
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

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        // The listener is attached before the constructor adds items, so both the first added item
        // and the constructor's selection reach jComboBox1ItemStateChanged.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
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
        // The area is only 80 pixels high, so longer descriptions scroll vertically inside it.
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(19, 123, 222));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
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

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(40, 245, 100, 15);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Initial counter value, kept when the entity has no description.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("<html>Priority  Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 60, 310, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 60, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("Description:");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(10, 135, 640, 20);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        // A full-size white label added last, so it is painted behind every other component as the
        // form's background.
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the frame to its preferred 686 by 530 pixels.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        
        if (!isClicked){
            isClicked = true;
            
        // A name made only of spaces counts as empty. The warning returns without a request and
        // clears isClicked, so Update can be pressed again.
        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
            String message = Utility.getLocalizationFilter("PriorityNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PriorityNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }
        
        // The placeholder label or an empty item blocks the request, and the combo box is set back
        // to the placeholder.
        if (jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
            String message = Utility.getLocalizationFilter("StatusIsRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }
        
        // The request runs in doInBackground away from the event thread. done() runs on the event
        // thread after it returns, so result is already set when it is read there.
        new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                jLabel12.setVisible(true);
                String desc = jTextArea1.getText().toString();
                // Ampersands are encoded first so the ampersands introduced by &lt;, &gt; and
                // &apos; are not encoded again; for example "a<b & c" becomes "a&lt;b &#38; c",
                // whereas encoding < first would turn it into "a&#38;lt;b". The right single
                // quotation mark (’) becomes &apos;.
                desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");

                // The name is sent as typed, without the encoding applied to the description.
                String priorityName = jTextField1.getText().toString();

                try {
                    JSONObject object = new JSONObject();
                    // ModifiedBy and CreatedBy both carry the current user id, and StatusId is the
                    // value kept by the combo box listener.
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("PriorityId", pe.getPriorityId());
                    object.put("PriorityName", priorityName);
                    object.put("ModifiedBy", loginNew.getLogin().getUserId());
                    object.put("PriorityDesc", desc);
                    object.put("StatusId", statusId);
                    object.put("CreatedBy", loginNew.getLogin().getUserId());

                    JSONObject jsonObject = new JSONObject();
                    // Posts to the "Priority" channel and parses the reply. A missing StatusMsg
                    // raises JSONException, caught just below. Any other exception in this block
                    // falls to the outer catch. Both catches store the localized save-error text.
                    String LoginUserDataFromService = Utility.postAddEditChannel(object, "Priority");
                    jsonObject = Utility.getJsonObjectFromString(LoginUserDataFromService);

                    try {
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException e) {
                        System.out.println("Exception " + e);
                        result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                    }
                } catch (Exception e) {
                    System.out.println("Exception " + e);
                    result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                }
                return null;
            }

            @Override
            protected void done() {

                // The reply is compared case-insensitively, so "Success" also counts. On success
                // the company setup panel is emptied, refilled with a new PriorityList, then
                // repainted and revalidated, so the list replaces this form.
                if ("success".equalsIgnoreCase(result)) {

                    String message = Utility.getLocalizationFilter("PriorityUpdatedSuccessfully");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PriorityUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel12.setVisible(false);
                    Utility.companySetupClass.jPanel1.removeAll();
                    Utility.companySetupClass.jPanel1.add(new PriorityList(loginNew).getContentPane());
                    Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.companySetupClass.jPanel1.repaint();
                    Utility.companySetupClass.jPanel1.revalidate();
                    isClicked = false;
                } else if ("duplicate".equalsIgnoreCase(result)) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PriorityNameAlreadyExists"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel12.setVisible(false);
                    isClicked = false;
                } else {

                    // Any other reply is shown word for word, whether it is the server's StatusMsg
                    // or the localized error stored by the catch blocks.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel12.setVisible(false);
                    isClicked = false;
                }
            }
        }.execute();
        
        }
        
    }//GEN-LAST:event_jLabel18MouseClicked

    /**
     * Empty; the description limit is kept by the document listener instead.
     */
    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
    }//GEN-LAST:event_jTextArea1KeyPressed

    /**
     * Hover darkens the Update button. The exit handler restores the exact color set in
     * initComponents, so the two must change together.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        
            jLabel18.setBackground(new Color(20, 116, 208));

    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        
            jLabel18.setBackground(new Color(19, 123, 222));
        
    }//GEN-LAST:event_jLabel18MouseExited

    /**
     * The same hover scheme for Cancel, using its red.
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        
            jLabel17.setBackground(new Color(200, 48, 42));
        
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
                    jLabel17.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    /**
     * Cancel discards the edits: nothing is sent, and the panel is refilled with a new
     * PriorityList in the same way as after a successful update.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new PriorityList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel17MouseClicked

    /**
     * Maps the shown label back to its code by case-insensitive text match, because the combo box
     * holds strings. If several labels match, the last one wins; if none matches, statusId keeps
     * its old value. Both the DESELECTED and SELECTED events call this, but each reads the current
     * selection, so the result is the same.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
        String selectedStatus = jComboBox1.getSelectedItem().toString();
        for (StatusItem s : priorityTasksList1) {
            if (selectedStatus.equalsIgnoreCase(s.getDescription())) {
                statusId = s.getId();
            }
        }
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * Pairs a status code with its localized label; toString and getDescription both return the
     * label used for matching.
     */
    class StatusItem {

        private int id;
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
    

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
