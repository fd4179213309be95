/*
 * Shows a fixed-layout form for creating a channel from a name, a status picked in a combo box and
 * a description of at most 500 characters, and hands the data as a JSON object to
 * Utility.postAddEditChannel. The constructor builds the widgets, localizes the labels and fills
 * the status list. It also attaches a document listener that cuts the description and keeps the
 * characters-left counter current. The Save handler checks the inputs, escapes the description and
 * maps the selected combo index to a status id through channelTasksList, then acts on the reply's
 * StatusMsg. A successful save and Cancel both replace the contents of
 * Utility.companySetupClass.jPanel1 with a new ChannelList view.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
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

public class AddChannel extends JFrame {

    ChannelEntity ce;
    LoginNew loginNew;
    /**
     * Holds the description already cut to 500 characters, so the Runnable queued by validate can
     * write it back to the text area later.
     */
    public  String textArea;
    /**
     * Reply text of the last save attempt. Every path through the Save handler's try blocks
     * assigns it before it is compared, so an earlier click's value never leaks into a later one.
     */
    String result;
    /**
     * Re-entry guard for Save. It is set on entry and cleared on every branch that ends the
     * handler, so a second click while one save is running is ignored.
     */
    boolean isClicked;
    /**
     * Status choices whose positions match the combo box rows one to one. The Save handler looks
     * up the status id by the selected index, so the two must be filled in the same order.
     */
    private Vector<StatusItem> channelTasksList;
    /**
     * initComponents must run first, because every later step here reads or changes the components
     * it creates.
     */
    public AddChannel(LoginNew ln) {
        loginNew=ln;
        initComponents();
        // Publishes this instance through a static field of Utility so that other code can reach
        // the open form.
        Utility.addChannel=AddChannel.this;
        // UIManager.put changes the application-wide default, so combo boxes created after this
        // point also get a white background, not just this one.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
          // The renderer sets white background and black foreground on every paint, so even the
          // selected row draws white with black text.
          jComboBox1.setRenderer(new DefaultListCellRenderer() {

            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
          
        
            UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
          jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
         // The vertical bar moves 10 pixels per arrow or wheel step and asks for a width of 8
         // pixels. The scroll pane layout sizes its height, so the 0 there has no effect.
         JScrollBar sb = jScrollPane2.getVerticalScrollBar();
    sb.setUI(Utility.myScrollbarUI);
    jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
  jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8,0));
    
        // These localized texts overwrite the designer texts set in initComponents, including the
        // HTML red asterisk on the name and status labels. The jLabel33 title is not replaced and
        // stays "Add Channel".
        jLabel7.setText(Utility.getLocalizationFilter("ChannelNameTitle"));
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Save"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Save"));
        
        // jLabel11 is the full-frame loader image. It starts hidden. Because it is public static,
        // code outside this class can show it while work is running.
        jLabel11.setVisible(false);
        
        // The name field gets a JTextFieldLimitClass document built with 200, in place of the
        // default document.
        this.jTextField1.setDocument(new JTextFieldLimitClass(200));
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
               //for combox
          channelTasksList = new Vector<StatusItem>();
        if (channelTasksList != null) {
            channelTasksList.clear();
        };
        // The placeholder sits at index 0 with id 0. The Save handler rejects it by comparing the
        // selected text with the same localized string.
        channelTasksList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        channelTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        channelTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        // Only the status names go into the combo box, not the StatusItem objects, which is why
        // the id has to be found later by index.
        for (StatusItem s : channelTasksList) {
            jComboBox1.addItem(s.statusName);
        }
        // Every insert, remove or attribute change to the description runs validate, which keeps
        // the counter in jLabel30 in step with the text.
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

            // Cuts the description to 500 characters and updates the characters-left counter
            public void validate(DocumentEvent e) {
                 String str = jTextArea1.getText();
                    String EditText ="";
                StringBuilder sb = new StringBuilder();
                if (str != null && !str.isEmpty()) {

                    // A DocumentListener may not change the document it is notified about; Swing
                    // throws IllegalStateException. The cut text is therefore written back later
                    // through invokeLater. For example, pasting 520 characters queues a setText
                    // with the first 500. That setText fires this listener again with 500
                    // characters, and then nothing more is cut.
                    if (str.length() > 500) {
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
                }
                // The counter uses the current, possibly uncut length and is clamped at zero. For
                // example, 120 characters show 380, 500 show 0, and 520 show 0 until the queued
                // cut runs. Empty text shows 500.
                jLabel30.setText("" + (500 - str.length()));
                if ((500 - str.length()) < 0) {
                    jLabel30.setText("0");
                }
               
                                
            }
        });
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel33 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The frame is undecorated and ignores the close button, so it has no title bar to close
        // it. Cancel and Save only swap the company setup panel and do not dispose this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With a null layout every component is placed by its own setBounds call. A component
        // added earlier is painted above those added later.
        getContentPane().setLayout(null);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Add Channel");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // Having a mouse listener makes the loader label take clicks itself. While it is visible,
        // clicks on it do not reach the form fields beneath it.
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel11);
        // The loader was added second, so when visible it covers every control added after it.
        jLabel11.setBounds(0, 0, 690, 520);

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

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 60, 310, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setText("<html>Channel Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(10, 60, 310, 20);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        // The combo box does not take focus from a click, so the name field or description keeps
        // the keyboard focus.
        jComboBox1.setRequestFocusEnabled(false);
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));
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
        jLabel24.setBounds(40, 245, 85, 15);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starts at 500 to match the limit checked in validate. The empty text area fires no event
        // until it is edited.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("Description:");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 135, 640, 20);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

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

        // Added last and so painted beneath everything else, this opaque white label fills the
        // whole frame as its background.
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

        // pack sizes the frame from the preferred size of 686 by 530, because the null layout
        // gives no size of its own.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs the save in order: check the name, check the status, escape the description, build the
     * request, post it, then act on StatusMsg. Each step that ends early clears isClicked before
     * returning.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        if(!isClicked)
        {
            isClicked=true;
        // The name is trimmed only for this check, so a name of spaces is rejected. The name later
        // sent is the untrimmed text.
        if(jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length()<1){
             String display = Utility.getLocalizationFilter("ChannelNameRequired");
          AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ChannelNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        isClicked=false;
        return;
        }

      

      
    // Rejects both the placeholder and an empty selection, then reselects the placeholder before
    // showing the warning.
    if((jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus")))){
        jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
    String display = Utility.getLocalizationFilter("StatusIsRequired");
          AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        isClicked=false;
        return;
        }
    
    String Status =jComboBox1.getSelectedItem().toString();
    
    // The selected index picks the matching StatusItem. For example, "Inactive" at index 2 gives
    // 1002.
    int statusId = channelTasksList.get(jComboBox1.getSelectedIndex()).getId();
   
          String desc = jTextArea1.getText().toString();

    // Ampersands are escaped before '<' and '>' so the entities made by the later replacements are
    // not escaped a second time. For example, "a<b & c" becomes "a&lt;b &#38; c".
    desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;");

    desc = desc.replaceAll("<", "&lt;");

    desc = desc.replaceAll(">", "&gt;");
   // Only the right single quotation mark U+2019 becomes &apos;. The plain ASCII apostrophe is
   // sent as typed.
   desc = desc.replaceAll("\u2019", "&apos;");
    // The description has been escaped, but the channel name goes into the request exactly as
    // typed.
    String channelName=jTextField1.getText().toString();
    try
                {
                    // A new channel is sent with ChannelId "0" as a string. The current user's id
                    // fills both CreatedBy and ModifiedBy.
                    JSONObject object = new JSONObject();
                    object.put("CompanyId",loginNew.getLogin().getCompanyId());
                    object.put("ChannelId", "0");
                     object.put("ChannelName",channelName);
                    object.put("ModifiedBy", loginNew.getLogin().getUserId());
                    object.put("ChannelDesc", desc);                 
                    object.put("StatusId",statusId);
                    object.put("CreatedBy", loginNew.getLogin().getUserId());                     
                    JSONObject jsonObject = new JSONObject();
                   // The reply text from postAddEditChannel is parsed back into JSON. If posting
                   // or parsing throws, the outer catch sets the localized error message.
                   jsonObject = Utility.getJsonObjectFromString(
                            Utility.postAddEditChannel(object,"Channels"));
                   // A reply without StatusMsg throws JSONException here and also ends with the
                   // localized save-error text.
                   try{
                   result = jsonObject.getString("StatusMsg");
                  
                   }  catch (JSONException ex) {
                   System.out.println("Exception " + ex);
                   result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
     }
                }catch (Exception e1){
                        System.out.println("Exception " + e1);
                        result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
       }
    // The reply values are compared case-insensitively. For example, "Success" and "DUPLICATE" are
    // both recognized. Any other value, including the localized error, is shown to the user as it
    // is.
    if("success".equalsIgnoreCase(result)){
            AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("ChannelSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    
        // Replaces the company setup panel's contents with a fresh ChannelList. repaint and
        // revalidate make the new view show without a resize.
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new ChannelList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    Utility.companySetupClass.jPanel1.repaint();
                    Utility.companySetupClass.jPanel1.revalidate();
        isClicked=false;
        }else if("duplicate".equalsIgnoreCase(result)){
            String display = Utility.getLocalizationFilter("ChannelNameAlreadyExists");
          AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ChannelNameAlreadyExists"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        isClicked=false;
        return;
        }else{
        AlertPopUpMessageBox.showMessageDialog(Utility.parent,result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                 isClicked=false; 
        }
        }
    }//GEN-LAST:event_jLabel18MouseClicked

   
    /**
     * The two key handlers below are empty but are wired to the text area in initComponents. All
     * counting and cutting happens in the document listener.
     */
    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
    }//GEN-LAST:event_jTextArea1KeyPressed

    /**
     * Entering darkens the Save button. The exit handler must restore the exact color set in
     * initComponents, or the button stays changed after hovering.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        jLabel18.setBackground(new Color(117,168,44));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(126,182,45));
    }//GEN-LAST:event_jLabel18MouseExited

    /**
     * The Cancel button follows the same hover pattern: a darker red on enter and the designer
     * color on exit.
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        jLabel17.setBackground(new Color(200,48,42));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(209,50,40));
    }//GEN-LAST:event_jLabel17MouseExited

    /**
     * Goes back to the channel list without saving and without asking. Text typed in the form is
     * dropped.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new ChannelList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel17MouseClicked

    /**
     * This empty handler still gives the loader label a mouse listener, which is what lets it take
     * clicks while visible.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * The backdrop label's empty handler takes clicks that fall on empty areas of the form.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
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
    // End of variables declaration//GEN-END:variables
class StatusItem {

        private int id;
        private String statusName;

        /**
         * Pairs a numeric status id with its display text. Instances live only in
         * channelTasksList, whose order sets the index used for lookup.
         */
        public StatusItem(int id, String description) {
            this.id = id;
            this.statusName = description;

        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return statusName;
        }

        /**
         * Returns the display name, so printing or listing an item shows the same text as its
         * combo box row.
         */
        @Override
        public String toString() {
            return statusName;
        }
    }

}
