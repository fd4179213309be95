/*
 * Shows a fixed-layout Swing form that collects a communication type name, a status and a
 * description, then posts them as JSON to the server. The constructor localizes the labels and
 * registers the form in Utility.addCommunication. It fills the status combo from channelTasksList
 * in the same order, so a combo index maps straight to a status id. It also wires a document
 * listener that caps the description at 500 characters and shows the remaining count in jLabel30.
 * On Save, isClicked blocks repeat clicks, a SwingWorker sends the request and stores the reply in
 * the shared result field, and done() reports it. On success, or on Cancel, the content of
 * Utility.cRMClass.jPanel1 is replaced with a new CommunicationList.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.ChannelEntity;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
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
 * Uses a null layout, so every component is placed by the pixel bounds set in initComponents;
 * moving or resizing one means editing those numbers by hand.
 */
public class AddCommunication extends javax.swing.JFrame {

    ChannelEntity ce;
    /**
     * Supplies the company and user ids for the save request and is passed on to each
     * CommunicationList this form opens.
     */
    LoginNew loginNew;
    /**
     * Holds the description cut to 500 characters so a Runnable run later on the event thread can
     * write it back into jTextArea1.
     */
    public String textArea;
    /**
     * Must stay in the same order as the combo items: the save step looks up the id by selected
     * index, so index 0 gives 0, index 1 gives 1001 and index 2 gives 1002.
     */
    private Vector<StatusItem> channelTasksList;
    /**
     * Written by the background request and read in done(); it starts empty and is only
     * overwritten when a StatusMsg is actually read, so a failed request leaves the previous value
     * in place.
     */
    String result = "";
    /**
     * Guards against double submission: set on the first Save click and cleared on each validation
     * failure and on each non-success reply, but left set after success because the form is then
     * replaced.
     */
    boolean isClicked;

    /**
     * Creates the "Add Communication Type" form.
     */
    public AddCommunication(LoginNew ln) {
        this.loginNew = ln;
        // Must run before any other constructor line, because every component used below is
        // created there.
        initComponents();
        // Changes a UIManager default for the whole application, not only this form's combo box.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // These localized texts overwrite the designer texts from initComponents, including the
        // HTML red asterisks on the Status and Type Name labels.
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel7.setText(Utility.getLocalizationFilter("TypeNameTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Save"));
        // Publishes this instance through a static field so other code can reach the open form.
        Utility.addCommunication= this;
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        Calendar currentDate = Calendar.getInstance(); //Get the current date
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
        // Each wheel or arrow step scrolls 10 pixels; the preferred width of 8 gives a narrow bar,
        // while the height of 0 is ignored because the scroll pane's layout sizes the bar's height
        // itself.
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        
        // Starts the loader image hidden; the field is public static, so other code can toggle it.
        jLabel14.setVisible(false);
        channelTasksList = new Vector<StatusItem>();
        if (channelTasksList != null) {
            channelTasksList.clear();
        }
        // Entry 0 is a placeholder with id 0; Save rejects the form while the combo still shows
        // its text.
        channelTasksList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        channelTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        channelTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        // The combo holds plain description strings, not StatusItem objects, so Save compares
        // strings and recovers the id by index.
        for (StatusItem s : channelTasksList) {
            jComboBox1.addItem(s.getDescription());
        }
         // Fires on every insert and remove, including ones caused by setText, so the counter also
         // follows paste, delete and programmatic changes.
         jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
            // Listen for changes in the text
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

            // Trimming is deferred with invokeLater because a Swing document cannot be changed
            // from inside its own listener notification; the later setText fires remove and insert
            // events that run this method again on the shortened text.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder result = new StringBuilder();
                // First check whether its null. If it is then you will get an exception
                if(str != null && !str.isEmpty())
               {
                   if(str.length()>500){
                       EditText= str.substring(0,500);
                                            
                       textArea=EditText;
                     Runnable doAssist = new Runnable() {
                         @Override
                         public void run() {
                             jTextArea1.setText(textArea);
                             jLabel30.setText(""+(500 - (textArea.length() )));
                             if (500 - (textArea.length()) < 0) {
                              jLabel30.setText("0");
                             }
                         }
                     };
                     
                    SwingUtilities.invokeLater(doAssist);
                   }
                   
               }
                // Runs for every length: an empty area shows 500 and 120 characters shows 380.
                jLabel30.setText(""+(500 - (str.length() )));
                if (500 - (str.length()) < 0) {
                    jLabel30.setText("0");
                }
            }
        });
        // Forces white background and black text when painting each cell, whatever its selected
        // state, so list items look the same in every state.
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
     * This method is called from within the constructor to initialize the
     * form. WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();

        // The window has no title bar and ignores the close request, so leaving the form relies on
        // its own Cancel and Save labels.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        // One-pixel-tall labels act as underline rules: the fields span y 80 to 110, so the rules
        // sit at y 110, and jLabel44 at y 235 closes the description box that spans 155 to 235.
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

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("  Add Communication Type");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(0, 0, 690, 40);

        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 254, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setToolTipText("Cancel");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setInheritsPopupMenu(false);
        jLabel17.setOpaque(true);
        // Plain labels serve as buttons: clicks run the handler, and enter and exit swap the
        // background colour for a hover effect.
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
        // Keeps the counter updated alongside the document listener; both compute 500 minus the
        // current text length.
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
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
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
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(40, 245, 120, 18);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 171, 70));
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // The starting counter matches the 500-character description limit applied in the
        // listeners.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 18);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("Description:");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 135, 640, 20);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        // In a null layout, components added earlier paint on top of those added later, so this
        // full-size white label forms the background behind the fields added before it.
        jLabel10.setBounds(0, 0, 700, 540);

        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel14);
        jLabel14.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // With no layout manager, pack sizes the frame from the preferred size of 686 by 530 set
        // above.
        pack();
    }// </editor-fold>                        

    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if (!isClicked) {
            isClicked = true;

            // Rejects a type name that is blank or still equals the placeholder after trimming,
            // ignoring case, so "  type name " counts as missing.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Type Name")) {
                String msg = Utility.getLocalizationFilter("TypeNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            // The non-short-circuit | evaluates both comparisons; a match means the placeholder at
            // index 0 is still selected.
            if (jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                // Re-selects the placeholder before the warning so the combo shows a consistent
                // state.
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                String msg = Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            (new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jComboBox1.getSelectedItem().toString();
                    // Converts the selected position into a server status id, for example
                    // "Inactive" at index 2 becomes 1002.
                    int statusId = channelTasksList.get(jComboBox1.getSelectedIndex()).getId();

                    String desc = jTextArea1.getText().toString();

                    // Ampersands are escaped first; if this ran after the < and > replacements,
                    // "&lt;" would become "&#38;lt;". Example: "A<B & C" becomes "A&lt;B &#38; C".
                    desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");
                    
                    String communicationModeType = jTextField1.getText().toString();
                    // Applies the same escaping order to the type name, except that the ’ to
                    // &apos; step used for the description is not applied here.
                    communicationModeType = communicationModeType.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                    try {

                        JSONObject object = new JSONObject();
                        // Company and creator ids come from the logged-in session held by
                        // loginNew, so that session must be set before Save is clicked.
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("CommincationModeId", "0");
                        object.put("CommunicationModeType",communicationModeType);
                        object.put("CommunicationModeTypeDesc", desc);
                        // Sends the numeric id taken from channelTasksList, not the localized
                        // label the user sees.
                        object.put("StatusId", statusId);

                        JSONObject jsonObject = new JSONObject();
                        // The reply string is parsed into a new object, replacing the empty
                        // JSONObject created on the previous line.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "CommunicationMode"));
                        try {
                            // A reply without StatusMsg throws JSONException here; it is only
                            // printed, and result keeps whatever it held before.
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("ex " + ex);
                        }

                    } catch (Exception e1) {
                        // Any other failure, such as a request error or an unparsable reply, is
                        // printed and swallowed; done() still runs with the current value of
                        // result.
                        System.out.println("" + e1);
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // Three outcomes, all compared ignoring case: "success" saves and leaves;
                    // "duplicate" shows a localized already-exists warning; any other text,
                    // including an empty result, is shown to the user as it is.
                    if (!result.equalsIgnoreCase("success")) {
                        if (result.equalsIgnoreCase("duplicate")) {
                              AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommunicationTypeAlreadyExists"), Utility.getLocalizationFilter("Warning"), 2);
                            isClicked = false;
                        } else {

                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                            isClicked = false;
                        }
                    } else {
                       // After the confirmation dialog the host panel is emptied and filled with a
                       // fresh CommunicationList; repaint and revalidate make the swap visible.
                       // isClicked stays set, so this form cannot submit again.
                       AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommunicationTypeSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.add(new CommunicationList(loginNew).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                    }
                }
            }).execute();
        }
    }                                     

    /**
     * Repeats the listener's 500-character trim on each typed key but sets the counter without
     * clamping, so it can briefly show a negative count until the document listener runs.
     */
    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {                                    
        String str = jTextArea1.getText();

        String EditText = "";
        StringBuilder result = new StringBuilder();
        // First check whether its null. If it is then you will get an exception
        if (str != null && !str.isEmpty()) {
            if (str.length() > 500) {
                EditText = str.substring(0, 500);

                textArea = EditText;
                Runnable doAssist = new Runnable() {
                    @Override
                    public void run() {
                        jTextArea1.setText(textArea);
                        jLabel30.setText("" + (500 - (textArea.length())));
                    }
                };

                // Deferred for the same reason as in the document listener: the text is replaced
                // after the current event finishes.
                SwingUtilities.invokeLater(doAssist);
            }

        }
        jLabel30.setText("" + (500 - (str.length())));
    }                                   

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {                                      
        // The hover colour is a slightly darker green; the exit handler must restore the exact
        // (126, 182, 45) set in initComponents.
        jLabel18.setBackground(new Color(117, 168, 44));
    }                                     

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {                                     
        jLabel18.setBackground(new Color(126, 182, 45));
    }                                    

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {                                      
        // The hover colour is a slightly darker red; the exit handler restores the (209, 50, 40)
        // set in initComponents.
        jLabel17.setBackground(new Color(200, 48, 42));
    }                                     

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {                                     
        jLabel17.setBackground(new Color(209, 50, 40));
    }                                    

    /**
     * Discards the entered data and shows a fresh CommunicationList in the shared host panel, the
     * same swap that follows a successful save.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {                                      
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new CommunicationList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }                                     

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {                                      
    }                                     

    // Variables declaration - do not modify                     
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    /**
     * Static, so each newly built form overwrites it and code outside the class reaches the loader
     * of the most recent instance.
     */
    public static javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel30;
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
}
