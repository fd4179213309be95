/*
 * Shows an undecorated, fixed-size form for editing one department's name, status and description,
 * prefilled from the DepartmentEntity passed in. The constructor localizes the labels, fills the
 * status combo from a list of id/name pairs, and adds a listener that caps the description at 500
 * characters and keeps a remaining-count label current. Choosing a status updates statusid through
 * the combo's action listener, and that id is the one Update sends. Update validates the inputs
 * and posts a JSON record from a SwingWorker. On success, and on Cancel, the contents of
 * Utility.companySetupClass.jPanel1 are replaced with a fresh DepartmentList view.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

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

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * The frame uses a null layout, so every component sits at the absolute bounds given in
 * initComponents and nothing resizes.
 */
public class EditDepartment extends javax.swing.JFrame {

    
    /**
     * Department being edited; it supplies the initial field values and the DepartmentId sent on
     * update.
     */
    DepartmentEntity de;
    /**
     * Session source for CompanyId and for the user id sent as both ModifiedBy and CreatedBy; it
     * is also passed to the DepartmentList built after a save or cancel.
     */
    LoginNew loginNew;
    /**
     * Carries the cut-down description from the document listener to the Runnable it queues,
     * because the listener's local EditText is reassigned and so cannot be captured by the
     * anonymous class.
     */
    public String textArea;
    /**
     * Status id sent as StatusId. Only jComboBox1ActionPerformed sets it: 1001 after Active is
     * selected, 1002 after Inactive, 0 after the prompt entry.
     */
    public int statusid;
    /**
     * Id/name pairs behind the combo. The combo holds only the names, so this list is how a
     * selected name is mapped back to its id.
     */
    private Vector<StatusItem> departmentTasksList;
    /**
     * StatusMsg from the server, or the localized save error. doInBackground writes it and done()
     * reads it; done() runs after the background work has finished.
     */
    String result;
    /**
     * True while an Update is in progress, so repeated clicks are ignored. Each validation failure
     * and each branch of done() sets it back to false.
     */
    boolean isClicked;
    /**
     * initComponents must run first because everything after it uses the components it creates.
     * The status names must also be in the combo before the current status is selected.
     */
    public EditDepartment(DepartmentEntity departmentEntity,LoginNew ln) 
    {
        this.de=departmentEntity;
        this.loginNew=ln;
        initComponents();
        // Stores this instance in the static Utility.editDepartment field, replacing any earlier
        // value.
        Utility.editDepartment = this;
        // Changes a global look-and-feel default. It affects combos whose UI is installed after
        // this call; the custom arrow UI is then installed on this combo.
        UIManager.put("ComboBox.background",new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // Forces a white background and black text on every painted cell, so list rows are not
        // drawn in the usual selection colours.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });


        //Localisation
        this.jLabel8.setText(Utility.getLocalizationFilter("DepartmentNameTitle"));
        this.jLabel9.setText(Utility.getLocalizationFilter("StatusTitle"));
        this.jLabel13.setText(Utility.getLocalizationFilter("Description"));

        this.jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        this.jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));

        this.jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        this.jLabel18.setText(Utility.getLocalizationFilter("Update"));
        this.jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        this.jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));
        
       
        //Setting Character Limit for Department Name Field
        jTextField1.setDocument(new JTextFieldLimitClass(200));
        // Hides the loading animation that covers the form; it is shown again only while a save
        // runs.
        jLabel12.setVisible(false);
        
        departmentTasksList = new Vector<>();

        if (departmentTasksList != null) {
            departmentTasksList.clear();
        }
        // Of these ids only 0, 1001 and 1002 can reach StatusId. The prompt entry has id 0, and
        // Update validation rejects it by its name.
        departmentTasksList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        departmentTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        departmentTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
       
        // The combo receives plain name strings, not StatusItem objects.
        for(StatusItem s:departmentTasksList)
        {
            jComboBox1.addItem(s.statusName);
        }
        
        // Each pass makes the same choice. Status 1001 selects Active, and any other id (1002, 0
        // or unknown) selects Inactive. The selection change fires the combo's action listener,
        // which sets statusid to the matching id.
        for(int i=0;i<departmentTasksList.size();i++)
        {
              
                if(de.getStatusId()==1001)
                {
                    jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Active"));
                    
                }
                else
                {
                    jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Inactive"));
                }
            
        }
        
        jTextField1.setText(de.getDepartmentName());
        jTextArea1.setText(de.getDescription());
            
        
        // The document listener is attached only below, so the counter for the prefilled text is
        // set here by hand. For example, 120 characters shows 380, and 500 or more shows 0. An
        // empty description keeps the initial 500.
        String str = de.getDescription();
        int length = str.length();
        if (length > 0) {
            this.jLabel30.setText("" + (500 - length));
            if((500-length)-1<0)
                        {
                            jLabel30.setText("0");
                        }
        }
        
        // Runs on every insert, removal or attribute change in the description document.
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() 
        {

            public void changedUpdate(DocumentEvent e) 
            {
                validate(e);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                validate(e);
            }

            private String highlight(String str) 
            {
                jTextArea1.setText(str);
                return "";
            }

            public void removeUpdate(DocumentEvent e) 
            {
                validate(e);
            }

            // Counts from the area's whole text, not from the event. Text over 500 characters
            // cannot be cut back inside this callback, because a Swing document may not be changed
            // while it notifies its listeners. The cut is therefore queued with invokeLater.
            // Example: a paste that reaches 520 characters shows 0 at once. The queued run then
            // sets the first 500 characters, which fires this listener again with exactly 500, so
            // no further cut happens.
            public void validate(DocumentEvent e) 
            {
                String str = jTextArea1.getText();

                String EditText = "";
                StringBuilder regex = new StringBuilder();
                if (str == null || str.isEmpty()) {
                } else {
                    if (str.length() > 500) {
                        EditText = str.substring(0, 500);
                        textArea = EditText;                        
                        Runnable doAssist = new Runnable() {

                            @Override
                            public void run() {
                                jTextArea1.setText(textArea);
                                jLabel30.setText("" + (500 - textArea.length()));
                                    if((500-textArea.length())<0)
                                      {
                                    jLabel30.setText("0");
                                      }
                                    
                            }
                        };
                        SwingUtilities.invokeLater(doAssist);
                    }
                    
                }
                // Set immediately, before any queued cut runs: 500 minus the current length,
                // floored at 0.
                jLabel30.setText("" + (500 - str.length()));
                if((500-str.length())<0)
                        {
                            jLabel30.setText("0");
                        }
            }
        });
        
        // Gives the description's vertical scrollbar the shared UI from Utility, scrolls it 10
        // pixels per step and narrows it to 8 pixels.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
       
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8,0));
    }

    /**
     * Creates every component and places it at fixed bounds. In a null layout a component added
     * earlier is painted above one added later. So the loader gif, added first, covers the form
     * when it is visible, and the white jLabel10, added last, lies behind everything.
     */
    @SuppressWarnings("unchecked")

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
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The close button does nothing; the form is left through Cancel or a successful Update.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 0, 650, 520);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel33.setText("Edit Department");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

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
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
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
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jTextArea1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextArea1FocusLost(evt);
            }
        });
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextArea1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        // The description scrolls inside an 80-pixel-high viewport, and the counter labels sit
        // just below it at y 245.
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(19, 123, 222));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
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
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(40, 245, 100, 15);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // Initial count. The constructor overwrites it only when the entity's description is
        // non-empty.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(76, 76, 76));
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("<html>Department Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(10, 60, 310, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("<html> Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(340, 60, 310, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("Description:");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 135, 640, 20);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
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
     * Validates, then saves. The name is checked first: empty after trimming, or the literal text
     * Department Name, is rejected. Then the status: an empty string or the localized prompt is
     * rejected. Each failure shows a warning, clears the click flag and returns without posting.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) 
    {
        
        if(!isClicked)
        {
            isClicked=true;

            if ((jTextField1.getText().trim().equalsIgnoreCase("")) | (jTextField1.getText().trim().equalsIgnoreCase("Department Name"))) 
            {
                Utility.getLocalizationFilter("DepartmentNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("DepartmentNameRequired"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked=false;
                return;
            } 

            else if ((jComboBox1.getSelectedItem().equals("")) | (jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus")))) 
            {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("StatusIsRequired"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked=false;
                return;
            } 

            
            else
            {   
                // The post and the reply parsing run on a worker thread. done() runs afterwards on
                // the event thread, where the dialogs and the panel swap happen.
                new SwingWorker<Void, String>() 
                {

                    @Override
                    protected Void doInBackground() throws Exception 
                    {
                        // Shows the loader for the length of the request; each branch of done()
                        // hides it again.
                        jLabel12.setVisible(true);
                        String deparmentName=jTextField1.getText().toString();
                        String status=jComboBox1.getSelectedItem().toString();
                        String desc = jTextArea1.getText().toString();
                        // & is replaced first, so the entities produced by the later replacements
                        // are not escaped a second time. For example, "a<b & c" becomes "a&lt;b
                        // &#38; c". The typographic apostrophe ’ becomes &apos;.
                        desc = desc.replaceAll("&","&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");
                        
                        try
                        {
                            // CreatedBy carries the same user id as ModifiedBy. StatusId comes
                            // from the statusid field, not from the combo text read above.
                            JSONObject object = new JSONObject();
                            object.put("CompanyId",loginNew.getLogin().getCompanyId());
                            object.put("DepartmentId",de.getDepartmentId());
                            object.put("DepartmentName",deparmentName);
                            object.put("ModifiedBy",loginNew.getLogin().getUserId());
                            object.put("Description",desc);
                            object.put("StatusId",statusid);
                            object.put("CreatedBy",loginNew.getLogin().getUserId());
                            
                            JSONObject jsonObject = new JSONObject();
                            // The reply string is parsed into a JSON object. Any failure while
                            // posting or parsing goes to the outer catch.
                            jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object,"Department")) ;
                            
                            try
                            {
                                
                              // A reply without StatusMsg lands in the inner catch and produces
                              // the save error message.
                              result= jsonObject.getString("StatusMsg");
                                
                            }catch(JSONException ex)
                            {
                                System.out.println("Exception "+ ex);
                                result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                            }

                        }catch(Exception e1)
                        {
                            // A failed post or reply is printed, and result is set to the save
                            // error message.
                            System.out.println("Exception "+e1);
                            result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                        }
                        return null;
                        
                        
                    }

                    @Override
                    protected void done() 
                    {
                        // Matching ignores case, so success or duplicate in any case picks its
                        // branch. Any other text, including the localized save error, is shown to
                        // the user exactly as received.
                        if("success".equalsIgnoreCase(result))
                        {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("DepartmenUpdatedSuccessfully"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel12.setVisible(false);
                            // The editor's view is discarded: the shared panel is emptied and
                            // given a new DepartmentList's content pane, then repainted and
                            // revalidated so the new children are laid out.
                            Utility.companySetupClass.jPanel1.removeAll();
                            Utility.companySetupClass.jPanel1.add(new DepartmentList(loginNew).getContentPane());
                            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                            Utility.companySetupClass.jPanel1.repaint();
                            Utility.companySetupClass.jPanel1.revalidate();
                            isClicked=false;
                        }
                        else if("duplicate".equalsIgnoreCase(result))
                        {
                            Utility.getLocalizationFilter("DepartmentNameAlreadyExists");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("DepartmentNameAlreadyExists"),Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel12.setVisible(false);
                            isClicked=false;
                        }
                        else                        
                        {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent,result,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel12.setVisible(false);
                            isClicked=false;
                        }
                    }
                    
                }.execute();
             }
          }   
    }                                      

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {                                            

    }                                           

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {                                      

    }                                     
    
    /**
     * Hovering darkens the Update button; leaving it restores the blue set in initComponents.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) 
    {
        jLabel18.setBackground(new Color(20, 116, 208));
    }                                     

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) 
    {
        jLabel18.setBackground(new Color(19,123, 222));
    }
    
    /**
     * Same hover effect for Cancel: a darker red on enter, and the initComponents red on exit.
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {                                        
        jLabel17.setBackground(new Color(200, 48, 42));
    }                                       

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {                                     
        jLabel17.setBackground(new Color(209, 50, 40));
    }                                      

    /**
     * Discards the edits without sending any request and shows a new DepartmentList in the shared
     * panel, the same swap as a successful save.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {                                      
       
        jLabel12.setVisible(false);
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new DepartmentList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();                                
    }                                     

    /**
     * Maps the selected name back to its id by comparing it, ignoring case, with each StatusItem.
     * If several names match, the last one wins; a name with no match leaves statusid unchanged.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
            String selectedStatus = jComboBox1.getSelectedItem().toString();
            for (StatusItem s : departmentTasksList) 
            {
                if (selectedStatus.equalsIgnoreCase(s.getDescription()))
                {
                    statusid = s.getId();
                }
            }
    }                                          

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {                                      

    }                                     

    private void jTextArea1FocusLost(java.awt.event.FocusEvent evt) {                                     

    }                                    


    // Variables declaration - do not modify                     
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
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
    // End of variables declaration                   

    class StatusItem 
    {
       private int id;
       private String statusName;

    public StatusItem(int id, String statusName) 
    {
        this.id = id;
        this.statusName = statusName;
    }
    
    public int getId() 
    {
        return id;
    }
    
    /**
     * Returns the display name, which is what the combo holds and what jComboBox1ActionPerformed
     * compares against.
     */
    public String getDescription() 
    {
        return statusName;
    }

    @Override
    public String toString() 
    {
        return statusName;
    }
}
}
