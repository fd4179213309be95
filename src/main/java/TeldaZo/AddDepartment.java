/*
 * Builds a fixed-layout Swing form that collects a department name, a status and a description,
 * and saves them as a new department through a JSON request. The constructor fills the status
 * combo from a list of StatusItem entries, and the combo listener turns the selected label back
 * into statusId. A document listener and a key handler cap the description at 500 characters and
 * keep the characters-left counter current. Clicking Save validates the fields, then a SwingWorker
 * posts the JSON and stores the server's StatusMsg in result for done() to report. On success, and
 * on Cancel, the company-setup panel is refilled with a DepartmentList view.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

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

/**
 * Frame whose content pane is laid out with absolute bounds; the constructor registers the
 * instance in Utility.addDepartment so other code can reach the open form.
 */
public class AddDepartment extends javax.swing.JFrame {
    
    DepartmentEntity ce;
    /**
     * Session holder that supplies the company id and user id written into the request, and is
     * passed on to each DepartmentList it creates.
     */
    LoginNew loginNew;
    /**
     * Truncated description (its first 500 characters), shared by the deferred runnables in the
     * document listener and the key handler that write it back into the text area.
     */
    public String textArea;
    /**
     * Status choices in combo order: a placeholder with id 0, then 1001 paired with the Active
     * label and 1002 with the Inactive label.
     */
    private Vector<StatusItem> departmentTasksList;
    /**
     * Status id sent as StatusId; set only by the combo listener, and 0 while the placeholder
     * entry is selected.
     */
    public int statusId;
    /**
     * Outcome text written by the background worker and read in done(): either the server's
     * StatusMsg or the localized ErrorWhileSavingRecords text.
     */
    String result;
    /**
     * Re-entry guard for Save, so a second click while a request runs does nothing; every path
     * that ends a save attempt sets it back to false.
     */
    boolean isClicked;
    
    /**
     * initComponents must run first, because every later statement configures components that it
     * creates.
     */
    public AddDepartment(LoginNew ln) {
        loginNew=ln;
        initComponents();
        Utility.addDepartment=this;
        // UIManager.put changes the look-and-feel default for combo boxes whose UI is installed
        // after this call, not only this one; the custom arrow UI is then set on this combo
        // directly.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
       
        // The description's scrollbar uses the shared UI from Utility, scrolls 10 pixels per unit
        // and is 8 pixels wide.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        
        jLabel8.setText(Utility.getLocalizationFilter("DepartmentNameTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel12.setText(Utility.getLocalizationFilter("Description"));
        
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Save"));
        
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Save"));
        
        
        
        // The loader overlay stays hidden until a save starts.
        jLabel11.setVisible(false);
        
        jTextField1.setDocument(new JTextFieldLimitClass(200));
        
        departmentTasksList = new Vector<StatusItem>();
        if (departmentTasksList != null) {
            departmentTasksList.clear();
        }
        
        // Entries become combo items in this order, and the combo listener maps a label back to
        // its id by case-insensitive name match, so the labels must be distinct.
        departmentTasksList.addElement(new StatusItem(0,Utility.getLocalizationFilter("SelectStatus")));
        departmentTasksList.addElement(new StatusItem(1001,Utility.getLocalizationFilter("Active")));
        departmentTasksList.addElement(new StatusItem(1002,Utility.getLocalizationFilter("Inactive")));
         // The combo holds plain label strings rather than StatusItem objects, which is why the id
         // has to be looked up again in departmentTasksList.
         for(StatusItem s:departmentTasksList)
        {
         jComboBox1.addItem(s.statusName);
        }

        // Every kind of document change goes to validate, so pasted text and deletions update the
        // counter as typing does.
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                validate(e);
            }

            private String highlight(final String str) {
                jTextArea1.setText(str);
                return "";
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                validate(e);
            }

            // Cuts the description to 500 characters and updates the characters-left counter
            public void validate(DocumentEvent e) {
                final String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder totalLines = new StringBuilder();

                // Swing does not allow a document to be changed from inside its own listener, so
                // the cut-down text is written back later through invokeLater. For example,
                // pasting 520 characters first sets the counter to -20, which is clamped to 0; the
                // runnable then sets the 500-character text, which fires this listener again with
                // exactly 500 and leaves the counter at 0.
                if (str != null && !str.isEmpty() && str.length() > 500) {
                    EditText = str.substring(0, 500);
                    textArea = EditText;
                    Runnable doAssist = new Runnable() {
                        @Override
                        public void run() {
                            jTextArea1.setText(textArea);
                            jLabel30.setText("" + (500 - textArea.length()));
                            if ((500 - textArea.length()) < 0) {
                                jLabel30.setText("0");
                            }
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);
                }

                // Counter is 500 minus the current length; 120 characters, for instance, show 380.
                jLabel30.setText("" + (500 - str.length()));

                if ((500 - str.length()) < 0) {
                    jLabel30.setText("0");
                }
            }
        });
    }

    
    /**
     * Uses a null layout with fixed bounds on an undecorated 686x530 frame. With a null layout,
     * components added earlier paint on top, so the loader added first covers everything and the
     * white label added last sits beneath every other control.
     */
    private void initComponents() {

        jLabel11 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The window's close control does nothing; the form is left through the Cancel or Save
        // handlers, which swap the company-setup panel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader spans the whole frame, so once shown it covers the form while a save runs.
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(0, 0, 690, 530);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Add Department");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        // One-pixel-high opaque labels act as underlines beneath the name field, the status combo
        // and the description.
        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        jLabel42.setBounds(340, 110, 310, 1);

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
        jComboBox1.setForeground(new java.awt.Color(60, 60, 60));
        jComboBox1.setBorder(null);
        // Selection changes go to jComboBox1ItemStateChanged, which keeps statusId in step with
        // the visible label.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        // Starts with a single space; the counter label is set to 500 on its own and is
        // recalculated only when the description first changes.
        jTextArea1.setText(" ");
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        // Typing also runs the 500-character cap, in addition to the document listener added by
        // the constructor.
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(126, 182, 45));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 254, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel18.setText("Save");
        jLabel18.setToolTipText("Save");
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
        jLabel24.setBounds(45, 245, 100, 18);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starting counter value, replaced with a computed value on the first edit.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 18);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setAutoscrolls(false);
        jTextField1.setBorder(null);
        jTextField1.setOpaque(false);
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("Description:");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 135, 640, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        // HTML text draws a red asterisk that marks the field as required; the constructor later
        // replaces this text with a localized title.
        jLabel8.setText("<html>Department Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(10, 60, 310, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(340, 60, 310, 20);

        // Opaque white label covering the whole frame as its background; it is added last so it
        // lies under every other control.
        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Save flow: check the name and status on the event thread, then run the request in a
     * SwingWorker and report the result in done().
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;
            // Name is rejected when it is blank after trimming or equals the literal "Department
            // Name", compared case-insensitively; the guard is released so the user can try again.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Department Name")) {
                Utility.getLocalizationFilter("DepartmentNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DepartmentNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            } else if (jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            // doInBackground runs off the event thread and done() runs back on it, so the dialogs
            // and panel changes in done() happen on the Swing thread.
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel11.setVisible(true);

                    jComboBox1.getSelectedItem().toString();
                    String desc = jTextArea1.getText().toString();
                    // '&' is replaced first, so the ampersands added by the later replacements are
                    // not escaped again. For example, "a<b & c" becomes "a&lt;b &#38; c".
                    desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").
                            replaceAll(">", "&gt;").replaceAll("’", "&apos;");
                    // The name is sent as DepartmentName without the escaping applied to the
                    // description.
                    String channelName = jTextField1.getText().toString();
                    try {

                        // Request body: company and user ids come from the login session, the same
                        // user id fills both CreatedBy and ModifiedBy, and DepartmentId is the
                        // string "0".
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("DepartmentId", "0");
                        object.put("DepartmentName", channelName);
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("Description", desc);
                        object.put("StatusId", statusId);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());

                        JSONObject jsonObject = new JSONObject();
                        // If the response has no StatusMsg, the inner catch stores the localized
                        // save-error text; any other failure in building or posting the request
                        // reaches the outer catch and gives the same text.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Department"));

                        try {
                            result = jsonObject.getString("StatusMsg");

                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                            result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                        }
                    } catch (Exception e1) {
                        System.out.println("Exception " + e1);
                        result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // Three outcomes: "success", "duplicate" (both compared case-insensitively),
                    // or anything else, whose text is shown to the user as it is. Each path hides
                    // the loader and releases the guard.
                    if (!"success".equalsIgnoreCase(result)) {
                        if ("duplicate".equalsIgnoreCase(result)) {
                            Utility.getLocalizationFilter("DepartmentNameAlreadyExists");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DepartmentNameAlreadyExists"), Utility.getLocalizationFilter("Warning"), 2);
                            jLabel11.setVisible(false);
                            isClicked = false;
                        } else {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                            jLabel11.setVisible(false);
                            isClicked = false;
                        }
                    } else {
                        // The success notice is shown under the localized Warning title, then the
                        // form is replaced with the department list.
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DepartmentSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                        jLabel11.setVisible(false);
                        
                        // Panel swap: clear the company-setup panel, add a new DepartmentList's
                        // content pane, remove its border, then repaint and revalidate so the new
                        // layout is shown.
                        Utility.companySetupClass.jPanel1.removeAll();
                        Utility.companySetupClass.jPanel1.add(new DepartmentList(loginNew).getContentPane());
                        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.companySetupClass.jPanel1.repaint();
                        Utility.companySetupClass.jPanel1.revalidate();
                        
                        isClicked = false;
                    }
                }
            }.execute();
        }
    }
    /**
     * Applies the same 500-character cut as the document listener, but without clamping the
     * counter at 0; the listener also writes jLabel30 on every edit.
     */
    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {

        String str = jTextArea1.getText();
        String EditText = "";
        StringBuilder totalLines = new StringBuilder();

        if (str != null && !str.isEmpty() && str.length() > 500) {
            EditText = str.substring(0, 500);
            textArea = EditText;
            Runnable doAssist = new Runnable() {
                @Override
                public void run() {
                    jTextArea1.setText(textArea);
                    jLabel30.setText("" + (500 - textArea.length()));
                }
            };
            SwingUtilities.invokeLater(doAssist);
        }

        jLabel30.setText("" + (500 - str.length()));
    }        

    /**
     * Hover on Save darkens its green; the exit handler puts back the exact color set in
     * initComponents, so both values must be changed together.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel18.setBackground(new Color(117, 168, 44));
    }

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {
         jLabel18.setBackground(new Color(126, 182, 45));
    }

    /**
     * Hover on Cancel darkens its red; the exit handler puts back the color set in initComponents.
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel17.setBackground(new Color(200,48,42));
        
    }

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {
       jLabel17.setBackground(new Color(209,50,40));
    }

    /**
     * Cancel sends no request and drops whatever was typed, showing the department list in the
     * company-setup panel instead.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
         jLabel11.setVisible(false);
               Utility.companySetupClass.jPanel1.removeAll();
                        
                        Utility.companySetupClass.jPanel1.add(new DepartmentList(loginNew).getContentPane());
                        
                        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.companySetupClass.jPanel1.repaint();
                        Utility.companySetupClass.jPanel1.revalidate();
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Finds the entry whose label matches the selection (case-insensitive) and copies its id; the
     * placeholder gives 0, and a label with no match leaves statusId unchanged. Both the deselect
     * and select events read the current selection, so they set the same value.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {
     String selectedStatus = jComboBox1.getSelectedItem().toString();
            for (StatusItem s : departmentTasksList) {
                if (selectedStatus.equalsIgnoreCase(s.getDescription())) {
                    statusId = s.getId();
                }
            }
    }

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {

    }

   
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    /**
     * Static field, so it points to the loader of the most recently built form; each call to
     * initComponents assigns it again.
     */
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    /**
     * Pairs a status id with its display label; toString returns the label, which is the text
     * matched against the combo selection.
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
            return this.statusName;
        }

    }
    
}
