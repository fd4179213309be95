/*
 * Edit form for one existing industry type record, pre-filled from the entity passed to the
 * constructor. The status combo shows localized names, and its item listener maps the selected
 * name back to a numeric id in statusId, which the save step reads. The constructor sets this id
 * by selecting Active or Inactive. The description area keeps a live count of characters left and
 * is cut back to 500 characters. Update validates the inputs, posts a JSON record from a
 * SwingWorker and reports the returned StatusMsg. Both a successful save and Cancel replace the
 * shared panel in Utility.companySetupClass with a fresh IndustryTypeList.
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

/**
 * Frame built with absolute positioning. The constructor reads the length of the entity's
 * description, so that description must not be null.
 */
public class EditIndustryType extends javax.swing.JFrame {

    /**
     * Record being edited; its IndustryTypeId identifies the row in the posted JSON.
     */
    IndustryTypeEntity ie; 
    LoginNew loginNew;
    /**
     * Description cut to 500 characters, kept in a field so the deferred Runnable in the document
     * listener can apply it after the current notification ends.
     */
    public String textArea; 
    /**
     * Numeric id of the selected status: 0 for the placeholder, 1001 for Active, 1002 for
     * Inactive. Only jComboBox1ItemStateChanged writes it, and it is sent as StatusId.
     */
    public int statusId; 
    /**
     * Id and name pairs in the same order as the combo's items, used to turn a selected name back
     * into its id.
     */
    private Vector<StatusItem> industryStatusList; 
    /**
     * StatusMsg from the server or a localized error text; doInBackground writes it and done()
     * reads it.
     */
    String result;
    /**
     * Set while an Update is being validated or saved, so extra clicks are ignored. It is cleared
     * on every validation failure and in each branch of done().
     */
    boolean isClicked;
    public EditIndustryType(IndustryTypeEntity industryTypeEntity, LoginNew ln) {
        ie = industryTypeEntity;
        loginNew = ln;
        initComponents();
        // Publishes this form in a static field of Utility, so other code can reach the open
        // instance.
        Utility.editIndustryType = this;
        // The default is set before the new UI is installed on the next line, so a UI that reads
        // ComboBox.background at install time picks up white. The setting is global and also
        // applies to combo boxes created later.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // Colors are reset on every paint, after DefaultListCellRenderer has applied its selection
        // colors, so every row, including the highlighted one, paints black on white.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jLabel9.setText(Utility.getLocalizationFilter("IndustryNameTitle")); 
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle")); 
        jLabel14.setText(Utility.getLocalizationFilter("Description")); 
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft")); 
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel")); 
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));
        // Loader animation that covers the form; it stays hidden until a save starts.
        jLabel12.setVisible(false); 
        industryStatusList = new Vector<StatusItem>(); 
        if(industryStatusList != null)
        {
            industryStatusList.clear();
        }
        // The placeholder at index 0 has id 0; Update rejects it.
        industryStatusList.addElement(new StatusItem(0,Utility.getLocalizationFilter("SelectStatus")));
        industryStatusList.addElement(new StatusItem(1001,Utility.getLocalizationFilter("Active"))); 
        industryStatusList.addElement(new StatusItem(1002,Utility.getLocalizationFilter("Inactive"))); 
        // Adding the first item to the empty combo selects it and fires an item event, setting
        // statusId to 0. The list is already filled at this point, so the listener can resolve the
        // name.
        for(StatusItem s:industryStatusList)
       {
          jComboBox1.addItem(s.statusName);  
       }
        // Selects Active when the entity's status is 1001 and Inactive for any other id, including
        // 0. Each change of selection fires the item listener, which sets statusId to 1001 or
        // 1002.
        for(int i = 0 ; i < industryStatusList.size() ; i++)
        {
            if(ie.getStatusId()==1001L)
            {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Active")); 
            }
            else{
  
              jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Inactive"));      
            }
        }
      // The new document must be installed before setText. Setting it afterwards would replace the
      // document that already holds the name.
      jTextField1.setDocument(new JTextFieldLimitClass(200));
     jTextField1.setText(industryTypeEntity.getIndustryTypes());
     jTextArea1.setText(industryTypeEntity.getIndustryTypeDesc());
        // Initial counter: a description of 120 characters shows "380". An empty description
        // leaves the "500" set in initComponents.
        String str = industryTypeEntity.getIndustryTypeDesc(); 
        int length = str.length(); 
       if (length > 0) {
                    jLabel30.setText("" + (500 - length));
                    // True from 500 characters upward. For example, 650 characters gives 500 - 650
                    // = -150, so the label shows "0" instead of a negative count.
                    if ((500 - length) - 1 < 0) {
                        jLabel30.setText("0");
                    }
                }
      // Styles the description's vertical scroll bar: shared UI, 10-pixel scroll steps and an
      // 8-pixel width.
      JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI); //Set the UI
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // Every insert, removal or attribute change in the description re-runs validate, so the
        // counter follows typing and pasting.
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

            // Updates the counter from the current text and, when the text is over 500 characters,
            // schedules it to be cut back to its first 500.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();
                if ((str != null && !str.isEmpty()) && str.length() > 500) {
                    EditText = str.substring(0, 500);
                    textArea = EditText;
                    // Deferred because Swing throws IllegalStateException if a document is changed
                    // from inside its own listener notification. The later setText fires removal
                    // and insertion events, so validate runs again on the 500-character text and
                    // cuts nothing more. The label ends at "0".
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
                // Runs at once on the untruncated text. Pasting to 520 characters gives -20, which
                // is clamped to "0" until the deferred cut applies.
                jLabel30.setText("" + (500 - str.length()));
                if ((500 - str.length()) < 0) {
                    jLabel30.setText("0");
                }
            }
        });
    }
   
    
    /**
     * Pairs a status id with its localized display name. The combo holds only the name strings, so
     * lookups go through industryStatusList.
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
        jComboBox1 = new javax.swing.JComboBox<String>();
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

        // The window's close button does nothing; the form is left through Cancel or a successful
        // Update.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Absolute positioning: every component gets explicit bounds. Components added earlier are
        // painted on top of those added later.
        getContentPane().setLayout(null);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Added first so it paints above every other component when made visible during a save.
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, -10, 660, 510);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Industry Type");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        // One-pixel bars used as underlines for the input fields.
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

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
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
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jTextArea1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextArea1MouseClicked(evt);
            }
        });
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

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(40, 245, 100, 15);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starting count, kept when the description is empty.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("<html>Industry Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 60, 310, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 60, 310, 20);

        jLabel14.setBackground(new java.awt.Color(37, 41, 47));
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
        // Full-size white label added last, so it is painted beneath everything else as the form's
        // background.
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // Sizes the frame to its preferred size of 686 by 530.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Update handler: checks the name and the status on the event thread, then saves in a
     * SwingWorker. isClicked stays true until the worker's done() runs.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        if(isClicked == false)
        {    
            isClicked = true;
            // Whitespace only counts as empty here, but the name is sent later without trimming,
            // so surrounding spaces reach the server.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length()<1) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("IndustryNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false; 
                return;
            }
            // Rejects the placeholder. Matching is by localized text, so it depends on
            // getLocalizationFilter returning the same string as when the combo was filled.
            if (jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false; 
                return;
            }
            SwingWorker worker;
            // doInBackground gathers the inputs and posts them; done() shows the outcome and
            // resets the form state.
            worker = new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                jLabel12.setVisible(true);
                String Status = jComboBox1.getSelectedItem().toString();
                // The description is escaped before sending. The curly apostrophe step runs last,
                // so the ampersand in its "&apos;" output is not escaped again.
                String desc = jTextArea1.getText().toString();
                // Ampersands are escaped before the angle brackets. In the other order, the "&lt;"
                // made from "<" would become "&#38;lt;". For example, "A & <B>" is sent as "A
                // &#38; &lt;B&gt;".
                desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");
                 
                // Sent exactly as typed; only the check above trims it.
                String IndustryName = jTextField1.getText().toString();   
                try { 
                  // CreatedBy and ModifiedBy both get the current user id. StatusId comes from the
                  // field the combo listener keeps up to date.
                  JSONObject object = new JSONObject();
                  object.put("CompanyId", loginNew.getLogin().getCompanyId());
                  object.put("IndustryTypeId", ie.IndustryTypeId);
                  object.put("IndustryTypes", IndustryName);
                  object.put("ModifiedBy", loginNew.getLogin().getUserId());
                  object.put("IndustryTypeDesc", desc);
                  object.put("StatusId", statusId);
                  object.put("CreatedBy",loginNew.getLogin().getUserId());
                  JSONObject jsonObject = new JSONObject();
                  // Posts the record to the IndustryType channel and parses the reply text into a
                  // JSONObject.
                  jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "IndustryType")); 
                  // A reply with no StatusMsg key throws JSONException and is reported with the
                  // generic save error.
                  try {
                        result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                        System.out.println("Exception "+ex);
                        result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                   }
                }catch (Exception e1) {
                // Any other exception while building, posting or parsing also leaves the generic
                // save error in result, so done() always has a message to show.
                System.out.println("Exception "+e1);
                result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                }
                return null;
                }
                // Runs on the event thread after doInBackground returns. "success" and "duplicate"
                // are compared case-insensitively.
                @Override
                protected void done() {
                if (!"success".equalsIgnoreCase(result)) {
                    if ("duplicate".equalsIgnoreCase(result)) {
                             AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("IndustryTypeAlreadyExists"), Utility.getLocalizationFilter("Warning"), 2);
                             jLabel12.setVisible(false);
                             isClicked = false; 
                             return;
                         } else {
                             // Any other result is shown verbatim, whether it is the server's
                             // StatusMsg or the localized error text.
                             AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                             jLabel12.setVisible(false);
                               isClicked = false; 
                             return;
                         }
                   } else {
                                // After a save, the shared panel is rebuilt with a new
                                // IndustryTypeList, which returns to the list view. Revalidation
                                // lays out the new content.
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("IndustryTypeUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                                jLabel12.setVisible(false);
                                Utility.companySetupClass.jPanel1.removeAll();
                                Utility.companySetupClass.jPanel1.add(new IndustryTypeList(loginNew).getContentPane());
                                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                Utility.companySetupClass.jPanel1.repaint();
                                Utility.companySetupClass.jPanel1.revalidate();
                                 isClicked = false; 
                           }
                }
            };
        // Starts the worker; the handler returns at once, and isClicked blocks further clicks
        // until done() clears it.
        worker.execute();
       }
 } //GEN-LAST:event_jLabel18MouseClicked

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
        
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
        
    }//GEN-LAST:event_jTextArea1KeyPressed

    /**
     * Darker blue while hovering; the exit handler restores the color from initComponents, so both
     * places must change together.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        jLabel18.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel18MouseExited

    /**
     * Darker red while hovering; the exit handler restores the original red from initComponents.
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        jLabel17.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    /**
     * Returns to the list view the same way a successful save does, with nothing posted.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new IndustryTypeList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jTextArea1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextArea1MouseClicked
        
    }//GEN-LAST:event_jTextArea1MouseClicked

    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        
    }//GEN-LAST:event_jTextField1MouseClicked

    /**
     * Fires for both the deselected and the selected event, but it reads the current selection
     * each time, so both give the same id. If no name matches, statusId is unchanged. If two names
     * match, the last one wins because the loop does not stop.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
        String selectedStatus = jComboBox1.getSelectedItem().toString(); 
       for (StatusItem s : industryStatusList) {  
               if (selectedStatus.equalsIgnoreCase(s.getDescription())) {
                   statusId = s.getId();
             }
       }
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox<String> jComboBox1;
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
