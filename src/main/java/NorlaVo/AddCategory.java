/*
 * Builds an undecorated, fixed-size form for creating a category from a name, a status, a category
 * type and a description, and posts it as a JSON object through Utility.postAddEditChannel. The
 * constructor first loads the category types from the server into CategoryTypeMap and then builds
 * the widgets, so the type combo can be filled from that map. A status combo listener keeps
 * statusId in step with the chosen status, and a document listener caps the description at 500
 * characters and updates the counter beneath it. Save checks the inputs on the event thread and
 * sends the request in a SwingWorker. On success, or on Cancel, the contents of
 * Utility.expenseClass.jPanel1 are replaced with a fresh CategoryList.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.Timer;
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

/**
 * All widgets sit on jPanel1 with absolute bounds under a null layout, so moving a field means
 * editing its setBounds call and those of the underline labels next to it.
 */
public class AddCategory extends javax.swing.JFrame {
    
    LoginNew loginNew;
    /**
     * Holds the description cut to 500 characters so the runnable queued by the description checks
     * can write it back later; each over-long edit overwrites it.
     */
    public String textArea;
    private Vector<StatusItem> CategoryStatusList;
    /**
     * Status code sent as StatusId. Only jComboBox1ItemStateChanged sets it, to the id of the
     * matching StatusItem (1001 or 1002).
     */
    public int statusId;
    /**
     * StatusMsg from a save reply. It is written in doInBackground and read in done(), which Swing
     * runs on the event thread after it.
     */
    String result;
    /**
     * Blocks a second Save click while a save is being checked or sent. Each validation return and
     * both branches of done() set it back to false.
     */
    public boolean isAddCategoryClick;
    Timer titleForLabel;
    
    /**
     * Maps each category type's display name, which is what the type combo shows, to the value
     * sent as CategoryTypeId. Being a HashMap, it gives the names in hash order rather than server
     * order, and a repeated name keeps the last value read.
     */
    HashMap<String,String> CategoryTypeMap = new HashMap<String,String>();
    public AddCategory(LoginNew login) {
                
        this.loginNew=login;        
        // Must run before the loop that fills jComboBox6 from CategoryTypeMap. It touches only the
        // map, so it can run before the widgets exist. With no network or on an error, the map
        // stays empty or partly filled, and the type combo shows only what was read.
        getListCategoryType();

        // Every widget field is null until this call, so all the localization and combo setup
        // below must come after it.
        initComponents();
        // Shared static references in Utility: this form registers itself and the category list
        // reference is cleared.
        Utility.categoryList = null;   
        Utility.addCategory = this;
        
        jLabel9.setVisible(true);
        // Localized texts replace the English ones set in initComponents; the red asterisk marks
        // the field as required.
        jLabel9.setText("<html>"+ Utility.getLocalizationFilter("CategoryName") +":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel11.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Save"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Save"));
       
        // Hides the loading overlay until a save starts.
        jLabel8.setVisible(false);
        jTextField1.setDocument(new JTextFieldLimitClass(100));        

        // This is a global UIManager default, so it applies to every combo box whose UI reads it
        // from now on, not only these two.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox6.setUI(ColorArrowUI_White.createUI(jComboBox6));
        
        CategoryStatusList = new Vector<StatusItem>();
        if(CategoryStatusList!=null)
            CategoryStatusList.clear();
        // 1001 and 1002 are the codes sent as StatusId for the localized Active and Inactive
        // names.
        CategoryStatusList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        CategoryStatusList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        // Adding "Active" to the empty combo selects it and fires an item event, so statusId is
        // already 1001 before the user touches the combo.
        for(StatusItem s:CategoryStatusList)
            jComboBox1.addItem(s.statusName);
        // When the map is empty the type combo stays empty. Save then sends no CategoryTypeId,
        // because HashMap.get(null) gives null and JSONObject.put with a null value leaves the key
        // out.
        for (Map.Entry<String, String> entity : CategoryTypeMap.entrySet()) 
            jComboBox6.addItem(entity.getKey());
        // Applies the shared scrollbar look to the description pane, 8 pixels wide, with each unit
        // step scrolling 10 pixels.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        
        // Sets the colours just before painting, so every cell is drawn white on black whatever
        // its selection state.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                // background of drop down
                setBackground(Color.WHITE);
                // foreground of drop down
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox6.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                // background of drop down
                setBackground(Color.WHITE);
                // foreground of drop down
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // Runs the 500-character cap after every change to the description, including pastes and
        // programmatic setText.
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

            // cuts the description to 500 characters and updates the remaining counter
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder tar1 = new StringBuilder();
                // A document can't be changed inside its own listener (Swing throws
                // IllegalStateException), so the cut is queued with invokeLater. Example: pasting
                // 520 characters shows 0 at once. The queued setText then leaves the first 500,
                // and its events run validate again, which shows 0 without cutting.
                if ((str != null) && (!str.isEmpty()) && (str.length() > 500)) {
                    EditText = str.substring(0, 500);
                    textArea = EditText;
                    Runnable doAssist = new Runnable() { 
                        @Override
                        public void run() { 
                            
                            // Reads the field rather than a local, so when several over-long edits
                            // queue runnables, each one writes the latest cut.
                            jTextArea1.setText(textArea);
                            jLabel30.setText("" + (500 - textArea.length()));
                            if ((500 - textArea.length()) < 0) {
                                jLabel30.setText("0");
                            }
                        } 
                    };
                    SwingUtilities.invokeLater(doAssist);
                }

                // The counter is written on every change from the uncut length and clamped at 0,
                // so over-long text shows 0 until the queued cut lands.
                jLabel30.setText("" + (500 - str.length()));
                if ((500 - str.length()) < 0) {
                    jLabel30.setText("0");
                }
            }

        });
        // Replaces the renderer set on jComboBox1 above with one that paints the same
        // white-on-black cells.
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
     * Creates each widget in a 686x480 undecorated frame that ignores the close button. In a
     * null-layout panel, components added earlier paint on top, so jLabel8's loader image, added
     * first, covers the form when visible, and jLabel10, added last, is the opaque white backdrop
     * behind everything.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
         jLabel27 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox();
        jLabel20 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel9 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
         jLabel10 = new javax.swing.JLabel();
        
        

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jPanel1.setLayout(null);

        jLabel8.setBackground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif")));
        jPanel1.add(jLabel8);
        jLabel8.setBounds(0, -10, 688, 490);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); 
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("Add Category");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(10, 15, 630, 30);
       
        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20));
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png")));
        jLabel17.setText("Cancel");
        jLabel17.setAlignmentY(0.0F);
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setDisplayedMnemonicIndex(0);
        jLabel17.setFocusable(false);
        jLabel17.setIconTextGap(10);
        jLabel17.setName(""); 
        jLabel17.setOpaque(true);
        jLabel17.setVerifyInputWhenFocusTarget(false);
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
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 420, 190, 50);

        jLabel23.setBackground(new java.awt.Color(204, 204, 204));
        jLabel23.setFont(new java.awt.Font("Tahoma", 0, 12)); 
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); 
        jLabel23.setOpaque(true);
        jLabel23.setRequestFocusEnabled(false);
        jPanel1.add(jLabel23);
        // The one-pixel-high field.png labels act as underlines under the inputs; each must line
        // up with the field above it.
        jLabel23.setBounds(10, 115, 310, 1);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); 
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("<html>Category Type:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 145, 630, 20);

        jLabel27.setBackground(new java.awt.Color(51, 51, 51));
        jLabel27.setFont(new java.awt.Font("Tahoma", 0, 12)); 
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); 
        jLabel27.setOpaque(true);
        jLabel27.setRequestFocusEnabled(false);
        jPanel1.add(jLabel27);
        jLabel27.setBounds(10, 195, 640, 1);

        jComboBox6.setFont(new java.awt.Font("Myriad Pro", 0, 13)); 
        jComboBox6.setBorder(null);
        jComboBox6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox6);
        jComboBox6.setBounds(10,165, 640, 30);

        jLabel20.setBackground(new java.awt.Color(51, 51, 51));
        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 12)); 
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); 
        jLabel20.setOpaque(true);
        jLabel20.setRequestFocusEnabled(false);
        jPanel1.add(jLabel20);
        jLabel20.setBounds(340, 115, 310, 1);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); 
        jComboBox1.setBorder(null);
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
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(340, 85, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        // This listener runs alongside the description's document listener. keyPressed fires
        // before the typed character is inserted.
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextArea1KeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 250, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); 
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("<html>Category Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 65, 310, 20);


         jLabel18.setBackground(new java.awt.Color(126, 182, 45));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); 
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png")));
        jLabel18.setText("Save");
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
        jPanel1.add(jLabel18);
        jLabel18.setBounds(210, 420, 190, 50);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); 
        jLabel24.setForeground(Color.gray);
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(40, 340, 120, 19);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); 
        jLabel30.setForeground(new java.awt.Color(255, 171, 70));
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // Starting count for an empty description; the description checks keep it in step
        // afterwards.
        jLabel30.setText("500");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 340, 30, 19);

        jLabel28.setBackground(new java.awt.Color(136, 136, 136));
        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 12)); 
        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); 
        jLabel28.setOpaque(true);
        jLabel28.setRequestFocusEnabled(false);
        jPanel1.add(jLabel28);
        jLabel28.setBounds(10, 330, 640, 1);


        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); 
        jTextField1.setBorder(null);
         jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 85, 310, 30);

         jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); 
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(340, 65, 310, 20);
        
         jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 16)); 
        jLabel11.setForeground(new java.awt.Color(59, 59, 59));
        jLabel11.setText("Description:");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(10, 230, 650, 20);
        
        jLabel10.setBackground(java.awt.Color.white);
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 11)); 
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 530);
        

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

    }

    
    /**
     * Builds the request URL from Utility.URL and the company id, then reads
     * ListCategoryTypeResult as objects with Name and Value strings. It runs on the calling
     * thread, so the constructor waits for the reply. Any exception, such as a missing key, is
     * printed and ends the loop, keeping the entries read so far.
     */
    public void getListCategoryType() {                
        String urlCategoryType = "";
        try {
            urlCategoryType = Utility.URL + "CategoryType/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // Cleared first so a repeat call doesn't keep old types.
            CategoryTypeMap.clear();
            // When Utility.network() is false, nothing is fetched and the map stays empty.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCategoryType);
                ja = jSONObject.getJSONArray("ListCategoryTypeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    CategoryTypeMap.put(c.getString("Name"), c.getString("Value"));
                }
            }
        }  catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }
    
    
    /**
     * Save handler. It checks the name, then the status, on the event thread; each failed check
     * shows a warning and releases the guard before returning. Only after both pass is the request
     * built and sent in the worker.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {
        if (!isAddCategoryClick) {
            isAddCategoryClick = true;
            // Rejects a blank name or the literal text "Category  Name" (with two spaces),
            // compared ignoring case after trimming.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Category  Name")) {
                String msg = Utility.getLocalizationFilter("CategoryNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CategoryNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isAddCategoryClick = false;
                return;
            }

            // Status must be neither empty nor the localized SelectStatus text.
            if (jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                String msg = Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isAddCategoryClick = false;
                return;
            }
            // doInBackground reads the fields and posts the request; done() reports the outcome
            // and releases the guard.
            SwingWorker w = new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel8.setVisible(true);
                    String desc = "";
                    String status = jComboBox1.getSelectedItem().toString().trim();
                    
                    desc = jTextArea1.getText().toString();
                    // Ampersands are escaped before the angle brackets, so the "&" inside "&lt;"
                    // is not escaped again. Example: "A&B<C" becomes "A&#38;B&lt;C". Curly
                    // apostrophes become &apos; in the description only.
                    desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");
                    // The name is trimmed and escaped like the description for ampersands and
                    // angle brackets, using literal replace for the brackets. Example: " R&D <x> "
                    // becomes "R&#38;D &lt;x&gt;".
                    String categoryName = jTextField1.getText().toString().trim();
                    categoryName = categoryName.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");

                    // Looks up the value for the chosen type name; it is null when the combo is
                    // empty.
                    String categoryType = CategoryTypeMap.get(jComboBox6.getSelectedItem());
                    try {                                        

                        // CategoryId is always the string "0" here, and the current user id is
                        // sent as both CreatedBy and ModifiedBy.
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("CategoryId", "0");
                        object.put("CategoryName", categoryName);
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("Description", desc);
                        object.put("StatusId", statusId);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("CategoryTypeId", categoryType);
                        JSONObject jsonObject = new JSONObject();
                        // Posts to the "Category" channel and parses the reply text back into
                        // JSON. Any failure while building, posting or parsing is printed and
                        // leaves result as it was.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Category"));                        
                        try {
                            // Only StatusMsg is read; a reply without it is printed and leaves
                            // result as it was.
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception " + e);
                    }
                    return null;
                }

                // A StatusMsg equal to "success", ignoring case, shows the saved message, hides
                // the loader and swaps in a new CategoryList. Any other result, including null, is
                // shown as the message text, and the form stays open for another try.
                protected void done() {
                    if (result != null && result.equalsIgnoreCase("success")) {
                        String msg = Utility.getLocalizationFilter("CategorySuccessfullySaved");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CategorySuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel8.setVisible(false);
                        // removeAll and add, then repaint and revalidate, so the new list is laid
                        // out and drawn where this form was.
                        Utility.expenseClass.jPanel1.removeAll();
                        Utility.expenseClass.jPanel1.add(new CategoryList(loginNew).getContentPane());
                        Utility.expenseClass.jPanel1.repaint();
                        Utility.expenseClass.jPanel1.revalidate();
                        isAddCategoryClick = false;
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel8.setVisible(false);
                        isAddCategoryClick = false;
                    }

                }
            };

            w.execute();
        }
    }

    
    private void jTextArea1KeyTyped(KeyEvent evt) 
    {
    }

    /**
     * Applies the same 500-character cut as the document listener, but str is the text before this
     * keystroke. Example: at 500 characters, pressing a letter shows 0 here; the insert makes 501,
     * and the listener then shows 0 and queues the cut back to 500.
     */
    private void jTextArea1KeyPressed(KeyEvent evt)
    {
        String str = jTextArea1.getText();
        String EditText = "";

        StringBuilder tar1 = new StringBuilder();
        if ((str != null) && (!str.isEmpty()) && (str.length() > 500)) {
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
     * Hover shades: entering sets a darker green, and exit restores the exact colour set in
     * initComponents, so change both places together.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) 
    {
        jLabel18.setBackground(new java.awt.Color(117, 168, 44));
    }

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt)
    {
        jLabel18.setBackground(new java.awt.Color(126, 182, 45));
    }

    /**
     * Same pairing for Cancel: a darker red on enter, and on exit the red from initComponents.
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt)
    {
        jLabel17.setBackground(new java.awt.Color(200, 48, 42));
    }

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) 
    {
        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) 
    {
        // Cancel sends no request and swaps in the category list just as a successful save does.
        Utility.expenseClass.jPanel1.removeAll();
        Utility.expenseClass.jPanel1.add(new CategoryList(loginNew).getContentPane());
        Utility.expenseClass.jPanel1.repaint();
        Utility.expenseClass.jPanel1.revalidate();
    }

    /**
     * The status combo holds plain strings, so the id is found by matching the selected text to
     * each StatusItem's name, ignoring case; text with no match leaves statusId unchanged. The
     * listener fires for both the deselected and the selected item, but both calls read the
     * current selection.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {
        String selectedStatus = jComboBox1.getSelectedItem().toString();
        for (StatusItem s : CategoryStatusList) {
            if (selectedStatus.equalsIgnoreCase(s.getDescription()))
                statusId = s.getId();
        }
       
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) 
    {
    }

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) 
    {
    }
    
    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {
    }
    

    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel11;
    
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel27;
    
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;

    /**
     * Pairs a status code with its localized name. toString returns the name, so the item prints
     * as the text the combo shows.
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

        public String toString() {
            return statusName;
        }
    }
}
