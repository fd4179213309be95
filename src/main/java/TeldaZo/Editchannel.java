/*
 * Presents an undecorated, absolutely laid-out frame for editing one channel's name, status and
 * description, prefilled from a ChannelEntity. The constructor builds the widgets, swaps in
 * localized labels, fills the status combo box from a list whose positions match the combo
 * indices, and attaches a listener that caps the description at 500 characters. The Update label
 * validates the form, escapes the description, posts a JSON request through Utility and reports
 * the server's status message. After a successful update, and on Cancel, the shared company setup
 * panel is emptied and refilled with a newly built ChannelList.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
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

public class Editchannel extends javax.swing.JFrame {

    /**
     * Channel being edited; it supplies the initial name, description and status, and its
     * ChannelId identifies the record in the update request.
     */
    ChannelEntity ce;
    /**
     * Supplies the company and user ids for the request and is handed to each ChannelList built
     * after Update or Cancel.
     */
    LoginNew loginNew;
    /**
     * Holds the response's StatusMsg, or localized error text when the request or parsing fails;
     * it is compared case-insensitively with "success" and "duplicate".
     */
    public String result;
    /**
     * Trimmed description passed from the document listener to the deferred Runnable; the local
     * EditText is assigned twice, so it is not effectively final and an anonymous class cannot
     * capture it.
     */
    public String textArea;
    /**
     * Order must match the combo box items, because Update turns the selected index into a status
     * id with get(index).
     */
    private Vector <StatusItem> channelTasksList;
    /**
     * Set when an Update click starts handling and cleared on each return path, so a second click
     * during that handling is ignored.
     */
    boolean isClicked;
    /**
     * initComponents must run first, because every later step configures or fills the widgets it
     * creates.
     */
    public Editchannel(ChannelEntity channelEntity, final LoginNew ln) {
        this.ce = channelEntity;
        this.loginNew=ln;
        initComponents();
        Utility.editchannel = this;
        // UIManager.put changes a global default, so it affects any combo box whose UI is
        // installed after this call, not only this one.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jLabel7.setText(Utility.getLocalizationFilter("ChannelNameTitle"));
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));
       
        // The document is replaced before the channel name is filled in below, so the initial name
        // also goes through it.
        jTextField1.setDocument(new JTextFieldLimitClass(200));
       
         // The loader image spans the whole frame, so it is hidden to leave the form usable.
         jLabel14.setVisible(false);
        channelTasksList = new Vector<StatusItem>();
        if (channelTasksList != null) {
            channelTasksList.clear();
        }
        // Index 0 is a placeholder with id 0; Update rejects it. Index 1 maps to 1001 and index 2
        // to 1002.
        channelTasksList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        channelTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        channelTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        // Only the names go into the combo box, so selection and validation compare localized
        // strings rather than StatusItem objects.
        for (StatusItem s : channelTasksList) {
            jComboBox1.addItem(s.statusName);
        }
        // Each pass makes the same choice: status 1001 preselects Active, and any other id, 0
        // included, preselects Inactive. The placeholder is therefore never the initial choice.
        for (int i = 0; i < channelTasksList.size(); i++) {
            if (ce.getStatusId()==1001) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Active"));
            } else {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Inactive"));
            }
        }   
         // Shares the scroll bar UI from Utility, scrolls 10 pixels per unit and narrows the bar
         // to 8 pixels.
         JScrollBar sb = jScrollPane2.getVerticalScrollBar();
         
         sb.setUI(Utility.myScrollbarUI);
          jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
         jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        
        jTextField1.setText(channelEntity.getChannelName());
        jTextArea1.setText(channelEntity.getChannelDesc());
        // The description must not be null here. For a 120-character description the counter shows
        // 380. For an empty one it keeps the "500" set in initComponents. For 520 characters it
        // shows 0.
        String str = channelEntity.getChannelDesc();
            int length = str.length();
            if (length > 0) {
                jLabel30.setText("" + (500 - length));
                if ((500 - length - 1) < 0) {
                    jLabel30.setText("0");
                }
            }
             // Every cell paints white on black, so selected and unselected rows in the popup look
             // the same.
             jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        
       // Keeps the description at most 500 characters and updates the remaining-characters counter
       jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

        // Insert, remove and attribute changes all go through validate, so the counter follows
        // every edit.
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

        // Reads the whole text instead of the event's change. For example, a paste that brings the
        // text to 510 characters stores the first 500, shows 0 right away and schedules the trim.
        // The trim's setText fires this listener again with 500 characters, which no longer
        // triggers a trim.
        public void validate(DocumentEvent e) 
        {
           String str = jTextArea1.getText();
             String EditText = "";
             
             StringBuilder color = new StringBuilder();

        if ((str != null) && !str.isEmpty() && str.length() > 500) {
                EditText = str.substring(0, 500);
           
            
          textArea = EditText;
        
            // The document cannot be changed from inside its own listener, so trimming is deferred
            Runnable doAssist = new Runnable() {

                @Override
                public void run() {
                   
                    // setText replaces the whole document, which raises remove and insert events
                    // and so runs validate again on the trimmed text.
                    jTextArea1.setText(textArea);
               
                    jLabel30.setText("" + (500 - textArea.length()));
                    if ((500 - textArea.length()) < 0) {
                        jLabel30.setText("0");
                    }
                }
            };
            SwingUtilities.invokeLater(doAssist);
        }
        
        // Runs on every change, including one that is over the limit before the deferred trim: 510
        // characters give -10, which is shown as 0.
        jLabel30.setText("" + (500 - str.length()));
                    if ((500 - str.length()) < 0) {
                        jLabel30.setText("0");
                    }
    }
    });

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // The layout is null, so every widget is placed with setBounds. Components added earlier
        // paint on top of those added later, which puts the loader first (on top) and the white
        // background last (underneath).
        jLabel14 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jComboBox1 = new JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The frame has no title bar and ignores the close request, so the Cancel and Update
        // labels are the only ways out of the form.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(664, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        // Covers the full 686x530 frame, so it hides the form whenever it is visible.
        jLabel14.setBounds(0, 0, 686, 530);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Channel");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        // Together with the next two labels, this is a 1-pixel line drawn under an input: the
        // status box here, then the name field, then the description area (155 + 80 = 235).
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

        // A label styled as the red Cancel button; the hover handlers further down swap its
        // background between this red and a darker one.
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
        // Both key handlers are empty; the description length is enforced by the document listener
        // instead.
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
        // The 80-pixel-high viewport shows a few lines; longer text scrolls inside it, since line
        // wrap is on.
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        // A label styled as the blue Update button; the colors used on mouse exit must match this
        // one.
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

        // Shows the remaining-character count at the left edge, with the localized "characters
        // left" text just after it.
        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(76, 76, 76));
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(56, 56, 56));
        // This HTML text with a red asterisk is replaced by the constructor's localized text; the
        // same is true for the status and description captions.
        jLabel7.setText("<html>Channel Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(10, 60, 310, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(56, 56, 56));
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 60, 310, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(56, 56, 56));
        jLabel9.setText("Description:");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 135, 640, 20);

        // A white label spanning the whole frame, added last so it lies under every other widget
        // and acts as the background.
        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 0, 686, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack uses the 686x530 preferred size, since the null layout computes no size of its own.
        pack();
    }// </editor-fold>                        

    /**
     * Checks, in order, the name, then the status, then sends the update. Each failed check shows
     * a warning, clears isClicked and returns without sending anything.
     */
    private void jLabel18MouseClicked(MouseEvent evt) {                                      
        if (!isClicked)
        {
            isClicked = true;
             // The text is trimmed first, so a name made only of spaces counts as empty.
             if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("ChannelNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ChannelNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        } else if (jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
            Utility.getLocalizationFilter("StatusIsRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
           isClicked = false;
            return;
        } 
            else {
            String selectedStatus = jComboBox1.getSelectedItem().toString();
            int selectedStatusIndex = jComboBox1.getSelectedIndex();
            // The combo index picks the id from channelTasksList, for example index 2 gives 1002.
            int statusId = channelTasksList.get(selectedStatusIndex).getId();
            
            String desc = jTextArea1.getText().toString();

        // "&" is escaped first, so the entities produced for "<" and ">" are not escaped again.
        // For example, "a<b & c" becomes "a&lt;b &#38; c". Entity text the user typed is escaped
        // too: "&amp;" becomes "&#38;amp;". U+2019 is sent as &apos;.
        desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");
            
            // The name is sent as typed, without trimming or escaping, so leading and trailing
            // spaces reach the server.
            String channelName = jTextField1.getText().toString();
            
            
            try {
                // ModifiedBy and CreatedBy both get the current user's id, and ChannelId comes
                // from the entity being edited.
                JSONObject object = new JSONObject();
                
                object.put("CompanyId", loginNew.getLogin().getCompanyId());
                object.put("ChannelId",ce.getChannelId());
                object.put("ChannelName", channelName);
                object.put("ModifiedBy", loginNew.getLogin().getUserId());
                object.put("ChannelDesc", desc);
                object.put("StatusId", statusId );
                object.put("CreatedBy", loginNew.getLogin().getUserId());
                 
                JSONObject jsonObject = new JSONObject();

                // Utility.postAddEditChannel sends the request to "Channels" and its string reply
                // is parsed into a JSONObject.
                jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Channels"));

                // A reply without StatusMsg falls back to the localized error text; a null parsed
                // reply throws a NullPointerException instead, which lands in the outer catch.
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
            // "success" refreshes the list; "duplicate" shows the localized name-exists warning;
            // anything else shows result itself, either the server's message or the localized
            // error.
            if (!"success".equalsIgnoreCase(result)) {
                if ("duplicate".equalsIgnoreCase(result)) {
                    Utility.getLocalizationFilter("ChannelNameAlreadyExists");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ChannelNameAlreadyExists"), Utility.getLocalizationFilter("Warning"), 2);
                   isClicked = false;
                    return;
                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                   isClicked = false;
                    return;
                }

            } else {
                Utility.getLocalizationFilter("ChanneUpdatedSuccessfully");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ChanneUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                
                // Replaces the company setup panel's contents with a newly built ChannelList,
                // clears its border, then repaints and revalidates it; Cancel runs the same steps.
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new ChannelList(loginNew).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
                 isClicked = false;
            }
            
            
        }
        }
        
    }                                     

    private void jTextArea1KeyTyped(KeyEvent evt) {                                    
    }                                   

    private void jTextArea1KeyPressed(KeyEvent evt) {                                      
    }                                     

    /**
     * The hover handlers darken a button on enter and restore its initComponents color on exit, so
     * these values must match the ones set there.
     */
    private void jLabel18MouseEntered(MouseEvent evt) {                                      
        jLabel18.setBackground(new Color(20, 116, 208));
    }                                     

    private void jLabel18MouseExited(MouseEvent evt) {                                     
        jLabel18.setBackground(new Color(19, 123, 222));
    }                                    

    private void jLabel17MouseEntered(MouseEvent evt) {                                      
        jLabel17.setBackground(new Color(200, 48, 42));
    }                                     

    private void jLabel17MouseExited(MouseEvent evt) {                                     
        jLabel17.setBackground(new Color(209, 50, 40));
    }                                    

    /**
     * Discards the edits without sending anything and shows the channel list again.
     */
    private void jLabel17MouseClicked(MouseEvent evt) {                                      
        
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new ChannelList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
          
    }                                     

    /**
     * Both click handlers are empty; they exist because initComponents attaches listeners to the
     * full-frame overlay and background labels.
     */
    private void jLabel14MouseClicked(MouseEvent evt) {                                      
    }                                     

    private void jLabel10MouseClicked(MouseEvent evt) {                                      
    }                                     
                 
    /**
     * Raw combo box holding the localized status names as strings, in channelTasksList order.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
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
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
 class StatusItem {

        /**
         * Server status id: 0 for the placeholder, 1001 or 1002 for the real choices.
         */
        private int id;
        /**
         * The constructor reads this private field directly, which Java allows from the enclosing
         * class.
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

        /**
         * Returns the localized name, so a StatusItem would display as that name; the combo box
         * holds the name strings themselves, not these objects.
         */
        public String toString() {
            return statusName;
        }
    }
}
