/*
 * A Swing window for creating a child folder under a given parent folder. The constructor
 * localizes the labels, gives the name field a JTextFieldLimitClass document and attaches a
 * listener that cuts the description to 225 characters and shows how many remain. Clicking Save
 * checks both fields, then a SwingWorker builds a JSON request from the session's login data and
 * posts it through Utility. Its done() reads the returned StatusMsg, shows a message and, on
 * success, swaps a fresh FolderList into the shared storage panel. Cancel does the same panel swap
 * and disposes the window, and the isClicked flag makes extra Save clicks do nothing while one
 * save is in progress.
 */
package RalvoDex.Storage;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Undecorated frame laid out with absolute bounds; on construction it publishes itself in the
 * static Utility.addFolder.
 */
public class AddFolder extends javax.swing.JFrame {

    /**
     * Session object that supplies the company id, user id and container name for the request, and
     * is handed to each new FolderList.
     */
    LoginNew loginNew;
    /**
     * Carries the description cut to 225 characters from the document listener to the deferred
     * Runnable that writes it back into the text area.
     */
    public String textArea;
    /**
     * Id of the parent folder, sent as ParentId in the create request.
     */
    public int folderId;
    /**
     * Parent folder name as passed in; jLabel13 shows it as given unless it equals "My Space".
     */
    public String FolderName;
    /**
     * Outcome of the last save: the server's StatusMsg or the text of a caught exception;
     * doInBackground writes it and done() reads it; starts empty.
     */
    String result = "";
    /**
     * Set when a save starts; cleared when validation fails or done() finishes, and while it is
     * set, further Save clicks are ignored.
     */
    boolean isClicked;
    /**
     * Creates new form AddFolder
     */
    public AddFolder(LoginNew log, int folderId, String foldername) {
        this.loginNew=log;
        // Must run before any setText below, since every component field is null until
        // initComponents creates it.
        this.initComponents();
        jLabel7.setText(Utility.getLocalizationFilter("ParentFolder"));
        jLabel15.setText(Utility.getLocalizationFilter("FolderNameTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("DescriptionTitle"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Save"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Save"));
        // Overwrites whatever instance Utility.addFolder held before, so it refers to the most
        // recently opened window.
        Utility.addFolder=this;
        this.folderId=folderId;
        this.FolderName=foldername;
        // The loader stays hidden until a save begins.
        jLabel8.setVisible(false);
        // Swaps in a JTextFieldLimitClass document built with 40; it is installed before any
        // typing because replacing a document drops its text.
        jTextField1.setDocument(new JTextFieldLimitClass(40));
        // Case-insensitive match, so "my space" also gets the localized label; a null foldername
        // throws NullPointerException here.
        if(foldername.equalsIgnoreCase("My Space")){
            jLabel13.setText(Utility.getLocalizationFilter("MySpace"));
        }else{
            jLabel13.setText(foldername);
        }
        
         // Limits the description to 225 characters and updates the remaining-characters label
         jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent e) {
                // Attribute changes, inserts and removals all go through the same validate, so
                // typing, pasting and deleting all refresh the counter.
                validate(e);
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                // Typing or pasting lands here and refreshes the counter.
                validate(e);
            }

            private String highlight(String text) {
                jTextArea1.setText(text);
                return "";
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                // Deleting text lands here, so the counter rises again.
                validate(e);
            }

            // Reads the whole text on each event. If it is longer than 225 characters, it stores
            // the first 225 in textArea and defers the write-back with invokeLater, because Swing
            // throws IllegalStateException when a document is changed inside its own notification.
            // Example: pasting 300 characters stores 225, and the deferred run sets the counter to
            // 0.
            public void validate(final DocumentEvent e) {
                String text = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();
                if (text != null && !text.isEmpty()) {

                    if (text.length() > 225) {
                        EditText = text.substring(0, 225);
                        textArea = EditText;
                        Runnable doAssist = new Runnable() {
                            @Override
                            public void run() {
                                // This setText fires the listener again, but at exactly 225
                                // characters the cut branch is skipped, so the updates stop.
                                jTextArea1.setText(textArea);
                                // Remaining count is 225 minus the length; for the cut text that
                                // is 225 - 225 = 0.
                                jLabel30.setText("" +(225-textArea.length()));
                                if((2000-textArea.length())<0){
                                  jLabel30.setText("0");    
                                }
                            }
                        };
                      SwingUtilities.invokeLater(doAssist);
                    }
                }
                    // Runs on every event, including empty text where it shows 225; after a
                    // 300-character paste it briefly shows -75 until the deferred run sets it to
                    // 0.
                    jLabel30.setText("" +(225-text.length()));
                                if((2000-text.length())<0){
                                  jLabel30.setText("0");    
                                }
            }
        });
    }

    /**
     * Builds every control with absolute positions in a null layout inside a fixed 686x480
     * undecorated frame. With DO_NOTHING_ON_CLOSE, closing is left to the Cancel handler, which
     * calls dispose.
     */
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // In a null layout, components added earlier paint on top, so this loader, added first,
        // covers the top 340 pixels above every other control when shown.
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 0, 686, 340);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Create Folder");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        // One-pixel gray rule drawn under the folder name field.
        jLabel43.setBounds(10, 170, 640, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
        // One-pixel gray rule drawn under the description area.
        jLabel44.setBounds(10, 295, 640, 1);

        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 254, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        // Cancel button: the click rebuilds the storage panel and closes the window, and enter and
        // exit swap between two red shades.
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

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(51, 51, 51));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 80, 640, 30);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel7.setText("Parent Folder ");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(10, 60, 640, 20);

        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(10, 215, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(126, 182, 45));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 254, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel18.setText("Save");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setIconTextGap(10);
        jLabel18.setOpaque(true);
        // Save button: the click starts validation and the background save, and enter and exit
        // swap between two green shades.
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
        jLabel24.setBounds(40, 305, 100, 19);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starting value matches the 225-character description limit used by the listener.
        jLabel30.setText("225");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 305, 30, 15);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 140, 640, 30);

        jLabel15.setBackground(new java.awt.Color(255, 255, 255));
        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        // The red asterisk marks the field as required; the constructor replaces this text with
        // the localized title.
        jLabel15.setText("<html>Folder Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 120, 640, 20);

        jLabel16.setBackground(new java.awt.Color(255, 255, 255));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("<html>Description:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel16);
        jLabel16.setBounds(10, 195, 640, 20);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        // Added last, so it sits behind everything as a full-frame white backdrop; its click
        // handler does nothing.
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 480);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Save handler: validates on the event thread, then hands the network call to a SwingWorker so
     * the window stays responsive.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if (isClicked == false) {
            isClicked = true;
            // A name that is blank after trimming, or equal to the placeholder "Folder Name"
            // ignoring case, is rejected; isClicked is reset so the user can try again.
            if (jTextField1.getText().trim().equalsIgnoreCase("") ||jTextField1.getText().trim().equalsIgnoreCase("Folder Name")) {                                                      
                Utility.getLocalizationFilter("FolderNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FolderNameRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                isClicked = false;
                return;
            }

            // Same rule for the description, with "Description" as the placeholder text.
            if (jTextArea1.getText().trim().equalsIgnoreCase("") ||jTextArea1.getText().trim().equalsIgnoreCase("Description")) {
                Utility.getLocalizationFilter("DescriptionRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DescriptionRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                isClicked = false;
                return;
            }

            {                        
                // The worker returns Void; its outcome reaches done() only through the result
                // field.
                SwingWorker<Void, String> sw1 = new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                      jLabel8.setVisible(true);
                      String desc = "";
                      // A description equal to "Description" (any case) is sent as an empty
                      // string.
                      if (!(jTextArea1.getText().toString().equalsIgnoreCase("Description"))) {
                          desc = jTextArea1.getText().toString();
                          // The ampersand is replaced first so the entities added for angle
                          // brackets and the right single quote are not escaped a second time.
                          // Example: a<b & c becomes a&lt;b &#38; c.
                          desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’","&apos;");
                      }
                      
                      String FoldName = jTextField1.getText().toString();
                       try {
                          {
                      // FolderId is sent as the string "0", while ParentId carries the int
                      // folderId of the parent.
                      JSONObject object = new JSONObject();
                        object.put("CompanyId",loginNew.getLogin().getCompanyId());
                        object.put("CreatedBy",loginNew.getLogin().getUserId());
                        object.put("FolderId","0");
                        // The name is sent as typed, untrimmed and without the escaping applied to
                        // the description.
                        object.put("FolderName",jTextField1.getText());
                        object.put("FolderDesc",desc);
                        object.put("ParentId",folderId);
                        object.put("ContainerName",loginNew.getLogin().getContainerName());
                        JSONObject jsonObject = new JSONObject();
                        // If the post or the parsing throws, or yields null so that getString
                        // throws NullPointerException, the outer catch stores the exception text
                        // in result.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Folder"));
                      try{
                          // A response without StatusMsg makes the JSONException text the result,
                          // which done() then shows as a warning.
                          result=jsonObject.getString("StatusMsg");
                          } catch (JSONException ex) {
                              System.out.println("Exception " + ex);
                              result = ex.toString();
                          }
                          }
                        } catch (Exception e) {
                            System.out.println("Exception " + e);
                            result = e.toString();
                        }
                      return null;
                    }

                    @Override
                    protected void done() {
                        // Runs on the event thread. "success" and "duplicate" are matched ignoring
                        // case; any other result, including exception text, is shown as it stands.
                        if (!(result.equalsIgnoreCase("success"))) {
                            if (result.equalsIgnoreCase("duplicate")) {
                                Utility.getLocalizationFilter("FolderNameAlreadyExists");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FolderNameAlreadyExists"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                                jLabel8.setVisible(false);
                                isClicked = false;
                            }else{
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                                jLabel8.setVisible(false);
                                isClicked = false;
                            }
                        } else {
                            Utility.getLocalizationFilter("FolderSuccessfullySaved");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FolderSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                            jLabel8.setVisible(false);
                            // Rebuilds the shared storage panel: clear it, add a new FolderList's
                            // content pane, then repaint and revalidate so the new child is laid
                            // out.
                            Utility.docStorageClass.jLabel8.setVisible(true);
                            Utility.docStorageClass.jPanel1.removeAll();
                            Utility.docStorageClass.jPanel1.add(new FolderList(loginNew).getContentPane());
                            Utility.docStorageClass.jPanel1.repaint();
                            Utility.docStorageClass.jPanel1.revalidate();
                            isClicked = false;
                        }
                    }
                };
                sw1.execute();

            }
        }
    }                                     

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {                                      
        // Hover shade, slightly darker than the resting green (126, 182, 45) restored on exit.
        jLabel18.setBackground(new Color(117, 168, 44));
    }                                     

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {                                     
        // Restores the resting green that initComponents set.
        jLabel18.setBackground(new Color(126, 182, 45));
    }                                    

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {                                      
        // Hover shade, slightly darker than the resting red (209, 50, 40) restored on exit.
        jLabel17.setBackground(new Color(200, 48, 42));
    }                                     

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {                                     
        // Restores the resting red that initComponents set.
        jLabel17.setBackground(new Color(209, 50, 40));
    }                                    

    /**
     * Cancel rebuilds the storage panel the same way a successful save does, then releases this
     * window.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {                                      
        jLabel8.setVisible(true);
                Utility.docStorageClass.jLabel8.setVisible(true);
                Utility.docStorageClass.jPanel1.removeAll();
                Utility.docStorageClass.jPanel1.add(new FolderList(loginNew).getContentPane());
                Utility.docStorageClass.jPanel1.repaint();
                Utility.docStorageClass.jPanel1.revalidate();
                jLabel8.setVisible(false);
                
                // Dispose runs last, after the panel has been refreshed from this window's
                // loginNew.
                this.dispose();
    }                                     

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {                                      
    }                                     

    // Variables declaration - do not modify                     
    private javax.swing.JLabel jLabel10;
    /**
     * Shows the parent folder name, or the localized label for "My Space".
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    /**
     * Remaining-characters counter for the description, kept up to date by the document listener.
     */
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel7;
    /**
     * Loader image shown while a save runs and hidden again in done().
     */
    private javax.swing.JLabel jLabel8;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Description input; its document listener enforces the 225-character limit.
     */
    private javax.swing.JTextArea jTextArea1;
    /**
     * Folder name input, checked for blank or placeholder text before saving.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
