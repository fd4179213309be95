/*
 * Shows an undecorated, fixed-layout window for editing one category's name, status, type and
 * description, then posts the changes to the server. The constructor loads the category types over
 * the network into CategoryTypeMap, builds the widgets, fills both combo boxes and copies the
 * values of the passed CategoryEntity into them. The status combo's item listener keeps statusid
 * in step with the selection, and a document listener caps the description at 500 characters and
 * updates the counter. The Update label validates the form and sends a JSON payload on a
 * SwingWorker. On success or Cancel, the main panel is swapped back to the category list and this
 * window is disposed.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class EditCategory extends javax.swing.JFrame {

    /**
     * The category being edited; its id goes into the payload, and its fields seed the form once
     * in the constructor.
     */
    CategoryEntity ce;
    LoginNew loginNew;
    /**
     * Holds the description cut to 500 characters between the document listener and the deferred
     * Runnable that writes it back.
     */
    public String textArea;
    /**
     * Status id sent in the payload; it is written only by jComboBox1ItemStateChanged, so it
     * reflects whatever the status combo last selected.
     */
    public int statusid;
    public boolean isUpdateCategoryClick;
    /**
     * Status choices as id and localized name pairs: 1001 for Active and 1002 for Inactive.
     */
    private Vector<StatusItem> CategoryStatusList;
    /**
     * StatusMsg from the last save response, read in done(); it is a field, so a request that
     * yields no StatusMsg leaves the value from an earlier attempt, or null.
     */
    String result;
    /**
     * Guards the Update handler against a second click while a save is running; every exit path of
     * that handler and of done() sets it back to false.
     */
    boolean isClick;
    /**
     * Maps a category type's display name, as shown in jComboBox6, to the value sent as
     * CategoryTypeId.
     */
    HashMap<String, String> CategoryTypeMap = new HashMap<>();

    /**
     * loginNew must be assigned before getListCategoryType runs, because that method reads the
     * company id from it.
     */
    public EditCategory(CategoryEntity categoryEntity, LoginNew ln) {
        this.ce = categoryEntity;
        this.loginNew = ln;

        // Runs before the combo boxes exist and only fills the map; the map's keys are copied into
        // jComboBox6 further down.
        getListCategoryType();
        initComponents();
        Utility.editCategory = this;
        // Swapping a text field's document discards any text it already holds, so this must come
        // before the category name is set below.
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        isUpdateCategoryClick = false;
        jLabel8.setVisible(false);
        CategoryStatusList = new Vector<StatusItem>();
        if (CategoryStatusList != null) {
            CategoryStatusList.clear();
        }
        // The item listener on jComboBox1 compares the selected text with these localized names to
        // recover the id, so both entries must use the same localization keys as the lookup.
        CategoryStatusList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        CategoryStatusList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        // UIManager.put changes a shared default, so it also applies to combo boxes elsewhere
        // whose UI is installed after this point.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox6.setUI(ColorArrowUI_White.createUI(jComboBox6));
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        // Scrolls 10 pixels per arrow step and makes the vertical bar 8 pixels wide.
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Adding the first item to the empty combo selects it and fires the item listener, so
        // statusid is already 1001 before the category's own status is applied.
        for (StatusItem s : CategoryStatusList) {
            jComboBox1.addItem(s.statusName);
        }

        // HashMap iteration order is unspecified, so the type list may appear in any order.
        for (Map.Entry<String, String> entity : CategoryTypeMap.entrySet()) {
            jComboBox6.addItem(entity.getKey());
        }
        // Selecting Inactive fires the item listener again, which sets statusid to 1002; any
        // status id other than 1001 is shown as Inactive.
        for (int i = 0; i < CategoryStatusList.size(); i++) {
            if (ce.getStatusId() == 1001L) {
                this.jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Active"));
            } else {
                this.jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Inactive"));
            }
        }

        // In a non-editable combo box, a name that is not among the loaded types leaves the
        // current selection unchanged.
        jComboBox6.setSelectedItem(ce.CategoryTypeName);

        this.jTextField1.setText(ce.getCategoryName());
        this.jTextArea1.setText(ce.getDescription());
        // Calling length() requires a non-null description. Example: 120 characters give a counter
        // of 380, and 500 or more show 0; an empty description keeps the initial 500.
        String str = ce.getDescription();
        int length = str.length();
        if (length > 0) {
            jLabel30.setText("" + (500 - length));
            if (500 - length - 1 < 0) {
                jLabel30.setText("0");
            }
        }

        // All three document events route to validate, so typing, pasting, deleting and setText
        // all refresh the counter.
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

            // Example: pasting to reach 520 characters sets the counter to 0 now and schedules a
            // trim to 500. That setText fires a remove and an insert, validate runs again on 500
            // characters, no trim is needed, and the counter stays 0.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder newText = new StringBuilder();
                if (str != null && !str.isEmpty()) {
                    if (str.length() > 500) {
                        EditText = str.substring(0, 500);
                        textArea = EditText;
                        // The document cannot be changed from inside its own listener, so the trim is deferred
                        Runnable doAssist = new Runnable() {
                            @Override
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
                }
                jLabel30.setText("" + (500 - str.length()));
                if (500 - str.length() < 0) {
                    jLabel30.setText("0");
                }
            }
        });
        
        // Paints each entry white with black text, whatever the selection or focus state.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // The HTML span adds a red asterisk that marks the field as required; these calls replace
        // the fixed English texts set in initComponents.
        jLabel9.setText("<html>" + Utility.getLocalizationFilter("CategoryName") + ":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel11.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));

    }

    /**
     * Lays out every widget with absolute bounds on a null layout. Components added first are
     * painted on top, so the loader image jLabel8 covers the whole form when shown, and jLabel10,
     * added last, is the white background behind everything. Closing through the window frame does
     * nothing; the window goes away only through Cancel or a successful Update.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel28 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("EXPENSEDESK");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Loader overlay; the constructor hides it, and it is shown only while a save runs.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 10, 690, 520);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("Edit Category");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 15, 660, 30);

        // A label used as the Cancel button; the mouse listener below supplies the click and the
        // hover colors.
        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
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

        jLabel20.setBackground(new java.awt.Color(51, 51, 51));
        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel20.setOpaque(true);
        jLabel20.setRequestFocusEnabled(false);
        getContentPane().add(jLabel20);
        // One-pixel line under the status combo box, whose bottom edge is at 85 + 30 = 115.
        jLabel20.setBounds(340, 115, 310, 1);

        jLabel23.setBackground(new java.awt.Color(204, 204, 204));
        jLabel23.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel23.setOpaque(true);
        jLabel23.setRequestFocusEnabled(false);
        getContentPane().add(jLabel23);
        // One-pixel line under the category name field.
        jLabel23.setBounds(10, 115, 310, 1);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("<html>Category Type:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 145, 630, 20);

        jLabel27.setBackground(new java.awt.Color(51, 51, 51));
        jLabel27.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel27.setOpaque(true);
        jLabel27.setRequestFocusEnabled(false);
        getContentPane().add(jLabel27);
        // One-pixel line under the category type combo, whose bottom edge is at 165 + 30 = 195.
        jLabel27.setBounds(10, 195, 640, 1);

        jComboBox6.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox6.setBorder(null);
        jComboBox6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        getContentPane().add(jComboBox6);
        jComboBox6.setBounds(10, 165, 640, 30);

        jLabel28.setBackground(new java.awt.Color(136, 136, 136));
        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel28.setOpaque(true);
        jLabel28.setRequestFocusEnabled(false);
        getContentPane().add(jLabel28);
        // One-pixel line under the description area, whose bottom edge is at 250 + 80 = 330.
        jLabel28.setBounds(10, 330, 640, 1);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        // This listener is what keeps statusid in step with the visible status.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 85, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBackground(new java.awt.Color(37, 41, 47));
        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));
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
        jScrollPane2.setBounds(10, 250, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        // A label used as the Update button; clicking it runs the validate-and-save flow.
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
        jLabel24.setBounds(40, 340, 140, 19);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 171, 70));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Counter of characters left; the constructor and the document listener overwrite this
        // starting value.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 340, 30, 19);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);

        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 85, 310, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("<html>Category Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 65, 310, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(59, 59, 59));
        jLabel11.setText("Description:");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(10, 230, 660, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 65, 310, 20);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 11)); // NOI18N
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * The order of checks is name, then status; each failure shows a warning and returns without
     * contacting the server. Only when both pass is the request started.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        if (!isClick) {
            isClick = true;
            // Treats a blank name, or one equal to the literal placeholder text compared without
            // regard to case, as missing.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Category  Name")) {
                Utility.getLocalizationFilter("CategoryNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CategoryNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClick = false;
                return;
            } else if (jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClick = false;
                return;
            } else {
                // doInBackground runs on a worker thread and done runs on the event dispatch
                // thread once the request has finished or failed.
                SwingWorker worker = new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        jLabel8.setVisible(true);
                        // The form values are read here, so edits made after the click but before
                        // this point are still sent.
                        String categoryName = jTextField1.getText().toString();
                        String status = jComboBox1.getSelectedItem().toString();
                        String desc = jTextArea1.getText().toString();
                        // The first replacement must stay first; otherwise the ampersands in the
                        // entities added afterwards would be escaped again. Example: a<b & c’d
                        // becomes a&lt;b &#38; c&apos;d.
                        desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019","&apos;");
                        // Turns the shown type name into the value the server expects; with an
                        // empty type list the lookup gives null.
                        String categoryType = CategoryTypeMap.get(jComboBox6.getSelectedItem());
                        try {
                            JSONObject object = new JSONObject();
                            // Both ModifiedBy and CreatedBy carry the current user id, and
                            // StatusId comes from the field kept current by the status combo's
                            // listener.
                            object.put("CompanyId", loginNew.getLogin().getCompanyId());
                            object.put("CategoryId", ce.getCategoryId());
                            object.put("CategoryName", categoryName);
                            object.put("ModifiedBy", loginNew.getLogin().getUserId());
                            object.put("Description", desc);
                            object.put("StatusId", statusid);
                            object.put("CreatedBy", loginNew.getLogin().getUserId());
                            object.put("CategoryTypeId", categoryType);
                            JSONObject jsonObject = new JSONObject();
                            // Posts the payload on the Category channel and parses the reply; any
                            // exception here is only printed, so done() then sees an unchanged
                            // result.
                            jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Category"));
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
                        // Anything other than a case-insensitive success, including null, is shown
                        // as a warning and re-enables Update while keeping the window open.
                        if (!"success".equalsIgnoreCase(result)) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                            jLabel8.setVisible(false);
                            isClick = false;
                            return;
                        } else {
                            Utility.getLocalizationFilter("CategoryUpdatedSuccessfully");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CategoryUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                            jLabel8.setVisible(false);
                            // Replaces the main panel's content with a freshly built category list
                            // so the edit shows up, then revalidates so the new component is laid
                            // out.
                            Utility.expenseClass.jPanel1.removeAll();
                            Utility.expenseClass.jPanel1.add(new CategoryList(loginNew).getContentPane());
                            Utility.expenseClass.jPanel1.repaint();
                            Utility.expenseClass.jPanel1.revalidate();
                            isClick = false;
                            dispose();
                        }
                    }

                };
                worker.execute();
            }

        }

    }//GEN-LAST:event_jLabel18MouseClicked

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
    }//GEN-LAST:event_jTextArea1KeyPressed

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        // Darker blue while hovered; the exit handler restores the original color.
        jLabel18.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel18MouseExited

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        // Darker red while hovered; the exit handler restores the original color.
        jLabel17.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    /**
     * Leaves without saving by rebuilding the category list in the main panel, the same as the
     * success path, then disposes this window.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
        Utility.expenseClass.jPanel1.removeAll();
        Utility.expenseClass.jPanel1.add(new CategoryList(loginNew).getContentPane());
        Utility.expenseClass.jPanel1.repaint();
        Utility.expenseClass.jPanel1.revalidate();
        dispose();
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Finds the selected text among the status items without regard to case and stores its id.
     * Example: Inactive gives 1002. Text that matches no item leaves statusid unchanged. The
     * listener also fires for deselection events, but it reads the current selection, so the
     * result is the same.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged

        String selectedStatus = jComboBox1.getSelectedItem().toString();

        for (StatusItem s : CategoryStatusList) {
            if (selectedStatus.equalsIgnoreCase(s.getDescription())) {
                statusid = s.getId();
            }

        }
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox6ItemStateChanged
    }//GEN-LAST:event_jComboBox6ItemStateChanged

    /**
     * Fetches the company's category types and stores Name to Value pairs. The map is cleared
     * first so stale entries never survive a reload. With no network the map stays empty, and an
     * exception is printed, keeping only the entries read before it. Duplicate names keep the last
     * value.
     */
    public void getListCategoryType() {
        String urlCategoryType = "";
        try {
            urlCategoryType = Utility.URL + "CategoryType/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            CategoryTypeMap.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCategoryType);
                ja = jSONObject.getJSONArray("ListCategoryTypeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    CategoryTypeMap.put(c.getString("Name"), c.getString("Value"));
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Pairs a status id with its localized name; toString and getDescription both return the name.
     */
    class StatusItem {

        private int id;
        private String statusName;

        public StatusItem(int id, String statusName) {
            this.id = id;
            this.statusName = statusName;

        }

        public int getId() {
            return this.id;
        }

        public String getDescription() {
            return this.statusName;
        }

        @Override
        public String toString() {
            return statusName;
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBox1;
    /**
     * Holds the category type names taken from CategoryTypeMap's keys.
     */
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Description input; the counter label and the 500-character trim are driven by its document
     * listener.
     */
    private javax.swing.JTextArea jTextArea1;
    /**
     * Category name input; the constructor replaces its document with a JTextFieldLimitClass(100).
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
