/*
 * A frame for editing an existing trip's name, status and description and sending the changes to a
 * server. The constructor fills the fields from the given TripEntity, builds a fixed status list,
 * and attaches a listener that caps the description at 500 characters and keeps a counter label up
 * to date. Choosing a combo entry maps the visible status text back to a numeric id in statusid.
 * The Update label checks the input and then posts a JSON object from a SwingWorker. On success,
 * or when Cancel is clicked, the shared expense panel is refilled with a new TripList view.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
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

public class EditTrip extends javax.swing.JFrame {

    /**
     * Supplies the initial field values and the TripId sent with the update.
     */
    TripEntity tripEntity;
    /**
     * Source of the CompanyId and UserId put into the request; it is also handed to each new
     * TripList.
     */
    LoginNew loginNew;
    /**
     * Holds the first 500 characters of an over-long description so the deferred Runnable in the
     * document listener can write them back.
     */
    public String textArea;
    /**
     * Status id sent as StatusId. It stays 0 until jComboBox1ActionPerformed runs, and is then
     * 1001 or 1002 for the two real entries.
     */
    public int statusid;
    /**
     * Fixed id/name pairs behind the combo box. The combo holds only the names, so this list is
     * how a selection is turned back into an id.
     */
    private Vector<StatusItem> TripTasksList;

    public EditTrip(TripEntity tripEntity, LoginNew ln) {
        this.tripEntity = tripEntity;
        loginNew = ln;
        // Must run first, because every component used below is created inside initComponents.
        initComponents();
        // Publishes this instance through a static field of Utility, so other code can reach the
        // open editor.
        Utility.editTrip = this;
        // Replaces the English texts set in initComponents with localized ones; the trip name
        // label keeps a red asterisk after the text.
        jLabel9.setText("<html>" + Utility.getLocalizationFilter("TripName") + ":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel11.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));

        // Installs a JTextFieldLimitClass document built with 100 as the trip name field's
        // document.
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        
        /*
         * Set combo box white in color
         */
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));

        // Swaps the arrow UI of this combo box for the white arrow style from ColorArrowUI_White.
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        //JScrollBar Customization
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        // Applies the shared scroll bar UI, scrolls 10 pixels per unit step, and makes the
        // vertical bar 8 pixels wide.
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new java.awt.Dimension(8, 0));

        /*
         * Build the fixed status list
         */
        TripTasksList = new Vector<StatusItem>();
        if (TripTasksList != null) {
            TripTasksList.clear();
        }
        // Index 0 is a placeholder entry with id 0; the update handler rejects it as "no status
        // chosen". The real statuses use ids 1001 and 1002.
        TripTasksList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        TripTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        TripTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        // The list is built before any item is added, because the combo's action listener walks
        // TripTasksList on every selection change.
        for (StatusItem s : TripTasksList) {
            jComboBox1.addItem(s.statusName);
        }
        // Any status id other than 1001 selects "Inactive". setSelectedItem notifies the action
        // listener, so statusid is filled here. For example, a trip with status 1001 gives
        // "Active" and statusid 1001, while status 1003 gives "Inactive" and statusid 1002.
        for (int i = 0; i < TripTasksList.size(); i++) {

            if (tripEntity.getStatusId() == 1001) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Active"));

            } else {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Inactive"));
            }
        }

        // Loads the stored name and description into the editors. Setting the text area's text
        // happens before the document listener is attached, so it does not run the 500-character
        // check.
        jTextField1.setText(tripEntity.getTripName());
        jTextArea1.setText(tripEntity.getDescription());
        /*
         * Calculation for description part
         */
        String str = tripEntity.getDescription();
        // Starts the counter from the stored description. For example, a 120-character description
        // shows 380. An empty description leaves the default "500" from initComponents.
        int length = str.length();
        if (length > 0) {
            jLabel30.setText("" + (500 - length));
            // The condition holds for any length of 500 or more, so the counter shows 0 instead of
            // a negative number. For example, 520 characters would otherwise show -20.
            if (500 - length - 1 < 0) {
                jLabel30.setText("0");
            }
        }
        // Runs on every insert, remove or attribute change in the description and sends each one
        // to validate.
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

            // Refreshes the counter from the current text and, when the text is longer than 500
            // characters, schedules it to be cut back.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder htmlVersion = new StringBuilder();

                /*
                 * Cut the text area down to 500 characters
                 */
                if (str != null && !str.isEmpty()) {

                    // The text is not changed right here: a Swing Document cannot be modified from
                    // inside its own listener callback, so the cut is queued with invokeLater. For
                    // example, pasting 530 characters keeps the first 500.
                    if (str.length() > 500) {
                        EditText = str.substring(0, 500);
                        textArea = EditText;
                        Runnable doAssist = new Runnable() {

                            @Override
                            public void run() {
                                // This setText fires the listener again, now with exactly 500
                                // characters, so no further cut is queued and the counter ends at
                                // 0.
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

                // Updates the counter at once from the current, possibly uncut, length. For
                // example, 530 characters gives -30, which is then shown as 0.
                jLabel30.setText("" + (500 - str.length()));
                if (500 - str.length() < 0) {
                    jLabel30.setText("0");
                }
            }
        });

        /*
         * Set background and component color in combo box
         */
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            // Forces a white background and black text on each list cell just before it is
            // painted, whatever colors the default renderer picked.
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE); //This is the background color!
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // The loader image covers the whole frame, so it stays hidden until an update request
        // starts.
        jLabel8.setVisible(false);
    }
    /**
     * Status message read from the server response. The worker's done method compares it with
     * "success".
     */
    String result;
    /**
     * Set while an update is in progress, so further clicks on Update are ignored. It is cleared
     * on every exit path of the click handler and of done.
     */
    boolean isClick;

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel25 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The frame is undecorated, cannot be resized and ignores the window close button. Its
        // null layout means every component is placed by the setBounds call that follows it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("Edit Trip");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 15, 660, 30);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The animated loader fills the whole frame. It is added early, so it is painted above
        // almost every later component while visible.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 0, 690, 520);

        jLabel33.setBackground(new java.awt.Color(51, 51, 51));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel33.setOpaque(true);
        jLabel33.setRequestFocusEnabled(false);
        getContentPane().add(jLabel33);
        // This and the next two labels are 1-pixel-high strips that serve as underlines below the
        // description and the two top fields.
        jLabel33.setBounds(10, 250, 640, 1);

        jLabel35.setBackground(new java.awt.Color(51, 51, 51));
        jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel35.setOpaque(true);
        jLabel35.setRequestFocusEnabled(false);
        getContentPane().add(jLabel35);
        jLabel35.setBounds(10, 130, 310, 1);

        jLabel34.setBackground(new java.awt.Color(51, 51, 51));
        jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel34.setOpaque(true);
        jLabel34.setRequestFocusEnabled(false);
        getContentPane().add(jLabel34);
        jLabel34.setBounds(340, 130, 310, 1);

        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        // Gives the Cancel label button behavior: a click returns to the trip list, and entering
        // or leaving it changes its shade.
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

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jComboBox1.setForeground(new java.awt.Color(90, 90, 90));
        jComboBox1.setBorder(null);
        // Each selection change goes to jComboBox1ActionPerformed, which keeps statusid in step
        // with the visible entry.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 100, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBackground(new java.awt.Color(37, 41, 47));
        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextArea1.setForeground(new java.awt.Color(90, 90, 90));
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jTextArea1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextArea1MouseClicked(evt);
            }
        });
        // The key handlers these call have empty bodies; length limiting is done by the document
        // listener set up in the constructor.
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
        jScrollPane2.setBounds(10, 180, 650, 70);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(19, 123, 222));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel18.setText("Update");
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
        jLabel24.setBounds(40, 260, 120, 19);

        jLabel30.setFont(new java.awt.Font("Myriad Pro Light", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starting counter value, replaced in the constructor when the trip already has a
        // description.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 260, 30, 19);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(90, 90, 90));
        jTextField1.setBorder(null);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 100, 310, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setText("<html>Trip Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 80, 295, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(345, 80, 300, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setText("Description:");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(10, 160, 650, 20);

        // A white, opaque label the size of the whole frame. It is added last, so it has the
        // lowest z-order and serves as the backdrop behind all other components.
        jLabel10.setBackground(java.awt.Color.white);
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
    /*
     * Handler for update button
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        // Ignores clicks while a previous update is still running.
        if (!isClick) {
            isClick = true;
            // The name is rejected if it is blank after trimming or equals the placeholder text
            // "Trip Name" (any case).
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Trip Name")) {
                Utility.getLocalizationFilter("TripNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TripNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClick = false;
            } else if (jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClick = false;
            } else {

                // The network call runs off the event thread; done then shows the outcome and
                // hands control back.
                SwingWorker<Void, String> worker = new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception { //Do all processing here.

                        // Shows the loader and reads the current name, status text and description
                        // before the request is built.
                        jLabel8.setVisible(true);
                        String tripName = jTextField1.getText().toString();
                        String Status = jComboBox1.getSelectedItem().toString();
                        String desc = jTextArea1.getText().toString();
                        // & is escaped before < and > so that the ampersands of &lt; and &gt; are
                        // not escaped a second time. Example: "a<b & c" becomes "a&lt;b &#38; c".
                        // The right single quote U+2019 becomes &apos;.
                        desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");

                        try {

                            // CompanyId, TripId, TripName, ModifiedBy, Description, StatusId and
                            // CreatedBy make up the request. StatusId comes from statusid, not
                            // from the Status string read above.
                            JSONObject object = new JSONObject();
                            object.put("CompanyId", loginNew.getLogin().getCompanyId());
                            object.put("TripId", tripEntity.getTripId());
                            object.put("TripName", tripName);
                            object.put("ModifiedBy", loginNew.getLogin().getUserId());
                            object.put("Description", desc);
                            object.put("StatusId", statusid);
                            // CreatedBy and ModifiedBy both carry the current user's id.
                            object.put("CreatedBy", loginNew.getLogin().getUserId());
                            JSONObject jsonObject = new JSONObject();
                            // Posts the object on the "Trip" channel and parses the reply string
                            // into a JSONObject.
                            jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Trip"));
                            try {

                                // Only StatusMsg is read from the reply. If the reply lacks it, or
                                // the request throws, result keeps its earlier value.
                                result = jsonObject.getString("StatusMsg");

                            } catch (JSONException ex) {
                                System.out.println("Exception "+ex);
                            }

                        } catch (Exception e) {
                            System.out.println("Exception "+e);
                        }

                        return null;
                    }

                    @Override
                    protected void done() {
                        // Any result other than "success" (ignoring case), including a null one,
                        // is shown as a warning, and the form stays open for another try.
                        if (!"success".equalsIgnoreCase(result)) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel8.setVisible(false);
                            isClick = false;
                        } else {
                            Utility.getLocalizationFilter("TripUpdatedSuccessfully");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TripUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel8.setVisible(false);
                            // On success, the shared panel is emptied and refilled with a fresh
                            // TripList, so the list is rebuilt with the saved changes. Then this
                            // frame closes.
                            Utility.expenseClass.jPanel1.removeAll();
                            Utility.expenseClass.jPanel1.add(new TripList(loginNew).getContentPane());
                            Utility.expenseClass.jPanel1.repaint();
                            Utility.expenseClass.jPanel1.revalidate();

                            isClick = false;
                            dispose();
                        }

                    }

                };
                // Starts the worker; the click handler returns at once, and isClick keeps blocking
                // new clicks until done runs.
                worker.execute();
            }
        }
    }//GEN-LAST:event_jLabel18MouseClicked

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
    }//GEN-LAST:event_jTextArea1KeyPressed

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        // Darkens the Update button while the pointer is over it; the exit handler restores the
        // color set in initComponents.
        jLabel18.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel18MouseExited

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        // Same hover effect for Cancel: a darker red on entry and the original red on exit.
        jLabel17.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
        // Returns to the trip list by rebuilding a TripList view in the shared panel, without
        // sending anything.
        Utility.expenseClass.jPanel1.removeAll();
        Utility.expenseClass.jPanel1.add(new TripList(loginNew).getContentPane());
        Utility.expenseClass.jPanel1.repaint();
        Utility.expenseClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        // Finds the StatusItem whose name matches the selected text, ignoring case, and copies its
        // id. The placeholder maps to 0. A text that matches nothing leaves statusid unchanged.
        String selectedStatus = jComboBox1.getSelectedItem().toString();
        for (StatusItem s : TripTasksList) {
            if (selectedStatus.equalsIgnoreCase(s.getDescription())) {
                statusid = s.getId();
            }

        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jTextArea1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextArea1MouseClicked

        // Clears the area when it holds exactly the placeholder word "Description" (any case), so
        // the user can start typing.
        if (jTextArea1.getText().equalsIgnoreCase("Description")) {
            jTextArea1.setText("");
        }
    }//GEN-LAST:event_jTextArea1MouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

    class StatusItem {

        /**
         * An id and display name pair. The name is what the combo shows and what selections are
         * matched against.
         */
        private int id;
        private String statusName;

        public StatusItem(int id, String statusName) {
            this.id = id;
            this.statusName = statusName;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the display name. jComboBox1ActionPerformed compares this with the selected
         * combo text.
         */
        public String getDescription() {
            return statusName;
        }

        @Override
        public String toString() {
            // Returns the display name, so a StatusItem renders as its name wherever it is turned
            // into a string.
            return statusName;
        }
    }

}
