/*
 * Provides an undecorated Swing frame that edits one existing contact type. The constructor fills
 * a name field and two combo boxes from the given ContactTypeEntity. Update validates the input
 * and then posts a JSON payload from a SwingWorker. The worker's background step stores the
 * server's status message in the shared field result, and done() reads it and shows the outcome.
 * After a successful save, or on Cancel, the shared companySetupClass panel is rebuilt with a
 * fresh ContactTypeList. The isClicked flag stays set from the first Update click until validation
 * fails or done() finishes, and extra clicks are ignored while it is set.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class EditContactType extends javax.swing.JFrame {
    
    /**
     * Record being edited; its CarrierTypeId is sent back so the server updates this record, and
     * its status and type strings pick the initial combo selections.
     */
    ContactTypeEntity contactTypeEntity;
    /**
     * Supplies the company id and user id for the save payload, and is handed to each new
     * ContactTypeList built on success or cancel.
     */
    LoginNew loginNew;
    public String textArea;
    /**
     * Kept parallel to jComboBox1: the combo holds only the description strings, so the item at
     * combo index i has its id at index i here, and both must be filled in the same order.
     */
    private Vector<StatusItem> contactTypeList;
    /**
     * Parallel to jComboBox2 by index, but the ids are not in index order (0, 1, 3, 2), so the
     * selected index cannot be sent as the type; for example, "None" at index 3 sends Type 2.
     */
    private Vector<StatusItem> selectType;
    /**
     * Written by the worker's background step and read in done(); it holds the server's StatusMsg,
     * such as "success" or "duplicate", or a localized error text when the call or the parse
     * fails.
     */
    String result;
    /**
     * Re-entry guard for Update; every return path in the click handler and in done() sets it back
     * to false so the button works again.
     */
    boolean isClicked;

    public EditContactType(ContactTypeEntity entity, LoginNew ln) {
        contactTypeEntity = entity;
        loginNew = ln;
        initComponents();  
        // Publishes this instance through the static Utility.editContactType field, where other
        // code can reach it.
        Utility.editContactType =this;
        // UIManager.put changes the shared look-and-feel default, so it can affect combo boxes
        // whose UI is installed later anywhere in the application, not just the two below.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        // Forces a white background and black text on each rendered cell right before it paints,
        // overriding the selection colors the default renderer would use.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
        @Override
        public void paint(Graphics g) {
        setBackground(Color.WHITE);
        setForeground(Color.BLACK);
       super.paint(g);
        }
        } );
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
        @Override
        public void paint(Graphics g) {
        setBackground(Color.WHITE);
        setForeground(Color.BLACK);
        super.paint(g);
        }
        } );
        
        // Localized texts overwrite the hard-coded labels set in initComponents, so these calls
        // must come after it.
        jLabel7.setText(Utility.getLocalizationFilter("ContactTypeTitle"));
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("SelectType"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));
        // The document is replaced before setText below; setDocument swaps in an empty document,
        // so reversing the order would drop the pre-filled name.
        jTextField1.setDocument(new JTextFieldLimitClass(200));
        // Hides the full-window loader overlay until a save starts.
        jLabel12.setVisible(false);
        
        jTextField1.setText(entity.getCarrierTypeName());

        // status Type
        contactTypeList = new Vector<>();
        if (contactTypeList != null) {
            contactTypeList.clear();
        }
        // The index-0 placeholder has id 0, and Update rejects it as "no status chosen".
        contactTypeList.addElement(new StatusItem(0,Utility.getLocalizationFilter("SelectStatus")));
        contactTypeList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        contactTypeList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        
        for (StatusItem s : contactTypeList) {
            jComboBox1.addItem(s.getDescription());
        }
        // Compares the entity's status string with each id as text; for example, "1002" matches
        // index 2 and selects Inactive. If nothing matches, the combo keeps its first added item,
        // the placeholder.
        for (int i = 0; i < contactTypeList.size(); i++) {
            String pt = "" + contactTypeList.get(i).getId();
            if (entity.getStatusId().equalsIgnoreCase(pt)) {
                jComboBox1.setSelectedIndex(i);
            }
        }
    
        // Select Type
        selectType = new Vector<>();
        if (selectType != null) {
            selectType.clear();
        }
        // Type ids are added out of numeric order, so later lookups must always go through this
        // vector by index.
        selectType.addElement(new StatusItem(0,Utility.getLocalizationFilter("EmailOption")));
        selectType.addElement(new StatusItem(1,Utility.getLocalizationFilter("URL")));
        selectType.addElement(new StatusItem(3,Utility.getLocalizationFilter("ContactNumberOption")));
        selectType.addElement(new StatusItem(2, Utility.getLocalizationFilter("None")));
      
        for (StatusItem s : selectType) {
            jComboBox2.addItem(s.getDescription());
        }
        // For example, an entity type of "3" matches index 2 and selects the contact-number
        // option.
        for (int i = 0; i < selectType.size(); i++) {
            String pt = "" + selectType.get(i).getId();
            if (entity.getType().equalsIgnoreCase(pt)) {
                jComboBox2.setSelectedIndex(i);
            }
        }
    
    }
      
    /**
     * Pairs a numeric id with its localized label; toString returns the label. The combos store
     * only the label strings, so ids are recovered by index, not from the selected item.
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
     * Uses a null layout with absolute bounds. Components added earlier paint on top, so the
     * loader added first covers the whole form when shown, and the plain white label added last
     * lies under everything.
     */
    private void initComponents() {

        jLabel12 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel18 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // Closing from the window system is disabled and the frame has no decorations, so leaving
        // this screen happens through Cancel or a successful update.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Animated loader that serves as a busy overlay during a save; its empty click handler
        // lets it absorb clicks while visible.
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 690, 530);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Contact Type");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        // One-pixel-high opaque labels draw the underline beneath each input field.
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
        jLabel44.setBounds(10, 185, 640, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        jLabel42.setBounds(340, 110, 310, 1);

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
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(10, 155, 640, 30);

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

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(76, 76, 76));
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        // The HTML red asterisk marks a required field; the constructor replaces this text with
        // the localized title.
        jLabel7.setText("<html>Contact Type:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(10, 60, 310, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 60, 310, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("Select Type:");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 135, 640, 20);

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
     * Runs three checks (name, status, type); each failure shows a warning, clears isClicked and
     * returns before any network work starts.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {
        
        if(!isClicked)
        {
        isClicked = true;
        // Trims the name and rejects it when it is empty or equals the literal "Contact Type",
        // ignoring case; "  contact type " is rejected.
        if (jTextField1.getText().trim().equalsIgnoreCase("")
                || jTextField1.getText().trim().equalsIgnoreCase("Contact Type")) {
            String msg = Utility.getLocalizationFilter("ContactTypeRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
             isClicked = false;
            return;
        }
        // Compares against the localized placeholder text, because the combo items are the
        // localized descriptions added in the constructor.
        if (jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
            Utility.getLocalizationFilter("StatusIsRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
             isClicked = false;
            return;
        }

        if (jComboBox2.getSelectedItem().equals("") | jComboBox2.getSelectedItem().equals("Status Type")) {
            jComboBox2.setSelectedItem("Status Type");
            Utility.getLocalizationFilter("StatusTypeRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusTypeRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
             isClicked = false;
            return;
        }
       
        // doInBackground builds and posts the payload off the event thread, and done() handles the
        // result on the event thread; result carries the outcome between them.
        SwingWorker<Void, String> sw1 = new SwingWorker<Void, String>() {
            
            @Override
            protected Void doInBackground() throws Exception {
                
                jLabel12.setVisible(true);
                jComboBox1.getSelectedItem().toString();
                // Converts each combo index back to its id through the parallel vectors; with
                // index 0 of jComboBox2 selected, Type is 0.
                int statusId = contactTypeList.get(jComboBox1.getSelectedIndex()).getId();
                int type = selectType.get(jComboBox2.getSelectedIndex()).getId();
                String carrierTypeName = jTextField1.getText().toString();
                try {

                    JSONObject object = new JSONObject();
                    // CarrierTypeId identifies the record to change; both ModifiedBy and CreatedBy
                    // receive the current user id.
                    object.put("CarrierTypeId", contactTypeEntity.getCarrierTypeId());
                    object.put("CarrierTypeName", carrierTypeName);
                    object.put("Type", type);
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("ModifiedBy", loginNew.getLogin().getUserId());
                    object.put("StatusId", statusId);
                    object.put("CreatedBy", loginNew.getLogin().getUserId());

                    JSONObject jsonObject = new JSONObject();

                    // Sends the payload with the "ContactType" key and parses the returned text as
                    // JSON; the StatusMsg field then decides the outcome.
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "ContactType"));
                    try {
                        // A response without StatusMsg throws JSONException and falls back to the
                        // generic error text; the outer catch does the same for failures while
                        // posting or parsing.
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException ex) {
                        System.out.println("Exception " + ex);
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
                if (!"success".equalsIgnoreCase(result)) {
                     if ("duplicate".equalsIgnoreCase(result)) {
                         Utility.getLocalizationFilter("ContactTypeAlreadyExists");
                         AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("ContactTypeAlreadyExists") , Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        jLabel12.setVisible(false);
                         isClicked = false;
                        return;
                    }
                    // The server's message, or the localized error text set in the catch blocks,
                    // is shown to the user as-is.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    jLabel12.setVisible(false);
                     isClicked = false;
                    return;
                }

                Utility.getLocalizationFilter("ContactTypeUpdatedSuccessfully");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactTypeUpdatedSuccessfully"),Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                jLabel12.setVisible(false);
                // Replaces whatever the shared company-setup panel shows with a newly built
                // ContactTypeList, so the updated record is loaded again; repaint and revalidate
                // make the swap visible.
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new ContactTypeList(loginNew).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();    
                 // On success, the guard is cleared only after the panel swap has finished.
                 isClicked = false;
            }
        };

        sw1.execute();
    }
    
    }
   

    /**
     * Hover darkens the Update button a little; the exit handler must restore exactly the color
     * set in initComponents.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {                                      
          jLabel18.setBackground(new Color(20, 116, 208));
    }                                     

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {                                     
         // Matches the initial background (19, 123, 222) so the button looks unchanged after the
         // pointer leaves.
         jLabel18.setBackground(new Color(19, 123, 222));
    }                                    

    /**
     * Hover shade for Cancel; the paired exit handler restores the original red (209, 50, 40).
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {                                      
        jLabel17.setBackground(new Color(200, 48, 42));
    }                                     

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {                                     
        jLabel17.setBackground(new Color(209, 50, 40));
    }                                    
    
    /**
     * Drops any edits without calling the server and shows the list again, using the same panel
     * swap as a successful update.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {                                      
        
         Utility.companySetupClass.jPanel1.removeAll();
         Utility.companySetupClass.jPanel1.add(new ContactTypeList(loginNew).getContentPane());
         Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
         Utility.companySetupClass.jPanel1.repaint();
         Utility.companySetupClass.jPanel1.revalidate();    
    }                                     

    /**
     * Does nothing on purpose. Because this label has a mouse listener and sits on top of the
     * form, it takes the clicks while the loader is visible, so the buttons beneath don't receive
     * them.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {                                      
        
    }                                     

    /**
     * Empty as well; as the bottom-most component, this label only receives clicks that land on
     * empty parts of the form.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {                                      
        
    }                                     

    // Variables declaration - do not modify                     
    private javax.swing.JComboBox jComboBox1;
    /**
     * Holds the localized type labels in the same order as selectType.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    /**
     * Full-window loader overlay; the update flow shows it when a save starts and hides it on
     * every outcome in done().
     */
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
