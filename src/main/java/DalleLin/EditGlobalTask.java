/*
 * Shows an undecorated form that edits an existing global task. The constructor fills the name,
 * rate, billable, status and description widgets from the given GlobalTaskEntity. The Update label
 * checks those values and then posts a JSON record carrying the task's id to the "GlobalTask"
 * channel on a SwingWorker. The description is held to 500 characters by a document listener that
 * trims the excess later on the event thread and keeps a remaining-count label up to date. The
 * status combo and the statusList vector are filled in the same order, so a combo index picks the
 * matching status id. After a successful update, or on Cancel, the main panel held by
 * Utility.PMclass is refilled with a new GlobalList view, and Cancel also disposes this frame.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class EditGlobalTask extends javax.swing.JFrame {

    /**
     * Session source for the currency shown in the rate label and for the user and company ids
     * sent with the update.
     */
    LoginNew loginNew;
    /**
     * Truncated description shared between the length checks and the Runnable they queue. The
     * Runnable reads this field when it runs, so it writes back the most recent truncation.
     */
    public String textArea;
    /**
     * Status choices in the same order as the combo items: index 0 is the "SelectStatus" prompt
     * with id 0, then 1001 and 1002. The update reads the id at the combo's selected index, so the
     * two lists must stay aligned.
     */
    private Vector<StatusItem> statusList;
    int ProjectId;

    /**
     * Task being edited. It supplies the initial field values and the TaskId that ties the update
     * to the existing record.
     */
    GlobalTaskEntity globalTaskEntity;

    /**
     * The widgets are built first by initComponents, because every later step configures or fills
     * them. The description text is loaded last, after its listener is attached, so the character
     * counter starts out matching the loaded description.
     */
    public EditGlobalTask(LoginNew ln, GlobalTaskEntity taskEntity) {
        this.loginNew = ln;
        this.globalTaskEntity = taskEntity;
        initComponents();
        javax.swing.plaf.ColorUIResource comboBoxHighlightColor = new javax.swing.plaf.ColorUIResource(Color.white);
        // UIManager.put changes the look-and-feel default for combo boxes created after this call
        // anywhere in the application, not only for this one. This combo gets its own UI on the
        // next line.
        UIManager.put("ComboBox.background", comboBoxHighlightColor);
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jLabel19.setText(Utility.getLocalizationFilter("TaskNameTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("TaskRateTitle"));
        jLabel8.setText(Utility.getLocalizationFilter("IsTaskBillable"));
        // The tooltip repeats the billable prompt with its colons removed.
        jLabel8.setToolTipText(Utility.getLocalizationFilter("IsTaskBillable").replace(":", ""));
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        jLabel21.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel22.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Update"));
        // Rebuilds the rate label from the "TaskRate" text plus the session currency and a red
        // asterisk. This replaces the text set from "TaskRateTitle" a few lines above. For
        // example, a currency of EUR gives "<the TaskRate text> (EUR):" followed by a red *.
        String taskRate = Utility.getLocalizationFilter("TaskRate") + " (" +loginNew.getLogin().getCurrency()+"):";
        jLabel20.setText("<html>" + taskRate + "<span style =\" color:#EF6060;\">*<span></html>");
        // The loader overlay stays hidden until Cancel or a submitted Update shows it.
        jLabel13.setVisible(false);
        JScrollBar sb1 = jScrollPane2.getVerticalScrollBar();
        sb1.setUI(Utility.myScrollbarUI);
        // Scrolling moves 10 pixels per unit, and the vertical bar is drawn 8 pixels wide with the
        // shared scroll bar UI.
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Grouping the two radio buttons makes Yes and No mutually exclusive.
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);

        statusList = new Vector<>();
        // Billable defaults to "No"
        jRadioButton2.setSelected(true);
        if (statusList != null) {
            statusList.clear();
        }
        // The order of these three entries fixes the combo indexes used later: 0 is the prompt, 1
        // is Active (1001) and 2 is Inactive (1002).
        statusList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        statusList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        statusList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        for (StatusItem s : statusList) {
            jComboBox1.addItem(s.statusName);
        }

        // The name field gets a JTextFieldLimitClass document built with 100, and the rate field
        // one built with 8.
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextField2.setDocument(new JTextFieldLimitClass(8));

        jTextField1.setText(globalTaskEntity.getTaskName());
        // The stored rate goes through the localized number format and then
        // removeCommaOrDotForEditCase before it is shown. On save, getUnLocalizedStringNumber
        // turns the edited text back into a plain number string.
        jTextField2.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(globalTaskEntity.getTaskRate())));
        // Only a status id of exactly 1001 selects Active. Any other stored id, including 0 or
        // 1002, shows Inactive.
        if (globalTaskEntity.getStatusId() == 1001) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Active"));
        } else {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("Inactive"));
        }
        // Because No was selected earlier, unselecting Yes for any value other than "true"
        // (case-insensitive) leaves No as the visible choice.
        if (globalTaskEntity.getIsbillable().equalsIgnoreCase("true")) {
            jRadioButton1.setSelected(true);
        }else {
            jRadioButton1.setSelected(false);
        }
        // Keeps the description at 500 characters and updates the remaining-characters counter
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

            // All three document events go to the same validate method, so typing, deleting and
            // pasting all keep the counter current.
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            public void insertUpdate(DocumentEvent e) {
                validate(e);
            }

            private String highlight(final String str) {
                jTextArea1.setText(str);
                return "";
            }

            public void removeUpdate(DocumentEvent e) {
                validate(e);
            }

            // Computes the remaining count as 500 minus the current length and shows 0 when that
            // is negative. If the text is over 500 characters, the first 500 are saved in textArea
            // and written back later by a queued Runnable. For example, pasting 520 characters
            // first shows -20, clamped to 0. The deferred setText then cuts the text to 500, and
            // the events it fires call validate again with a length of 500, which leaves the count
            // at 0 and queues no further trim.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();
                if (str != null && !str.isEmpty()) {
                    if (str.length() > 500) {
                        EditText = str.substring(0, 500);
                        textArea = EditText;
                        // The document cannot be changed from inside its own listener
                        Runnable doAssist = new Runnable() {
                            public void run() {

                                jTextArea1.setText(textArea);

                                jLabel30.setText("" + (500 - textArea.length()));
                                if ((500 - textArea.length()) < 0) {

                                    jLabel30.setText("0");
                                }
                            }
                        };
                        // invokeLater runs the trim after the current document change has
                        // finished.
                        SwingUtilities.invokeLater(doAssist);
                    }
                }
                jLabel30.setText("" + (500 - str.length()));
                if ((500 - str.length()) < 0) {

                    jLabel30.setText("0");
                }
            }
        });
        // The renderer paints every row white with black text, so a highlighted row looks the same
        // as the others.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            public void paint(Graphics g) {
                this.setBackground(Color.WHITE);
                this.setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jTextArea1.setText(globalTaskEntity.getTaskDescription());
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All widgets are placed with absolute bounds because the content pane and jPanel1 use
        // null layouts. Changing one position means checking the bounds of its neighbours.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel30 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // The window has no title bar and ignores the close request, so the Cancel label is the
        // only control here that disposes it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Full-frame loader overlay. It is added to the content pane first, so it sits in front of
        // the form. While it is visible, its mouse listener makes clicks over it go to the overlay
        // instead of the widgets beneath.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 690, 510);

        jLabel39.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel39.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel39.setText("Edit Global Task");
        getContentPane().add(jLabel39);
        jLabel39.setBounds(10, 15, 660, 30);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(320, 410));
        jPanel1.setLayout(null);

        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setToolTipText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9);
        // Cancel and Update sit side by side at the bottom of jPanel1, at x 10 and x 210, each 190
        // by 50.
        jLabel9.setBounds(10, 360, 190, 50);

        // jLabel42 to jLabel45 are 1-pixel-high strips that draw underlines below the rate field,
        // the name field, the status combo and the description area.
        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(350, 50, 320, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 320, 1);

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 125, 320, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 250, 660, 1);

        jLabel10.setBackground(new java.awt.Color(19, 123, 222));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel10.setText("Update");
        jLabel10.setToolTipText("Update");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 360, 190, 50);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 95, 320, 30);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 20, 320, 30);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        // Every key release in the rate field is handed to
        // Utility.AllowNumbersAccordingToLanguageFormat.
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField2KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(350, 20, 320, 30);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("Is Task Billable:");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(350, 80, 320, 20);

        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setBorder(null);
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(350, 95, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setText("No");
        jRadioButton2.setBorder(null);
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(440, 95, 80, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        // These key handlers run in addition to the document listener attached in the constructor.
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextArea1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        // The description area scrolls inside an 80-pixel-high viewport, and line wrap keeps it
        // from scrolling sideways.
        jScrollPane2.setBounds(10, 170, 660, 80);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starts at the full 500 allowance. The constructor's final setText changes it to match
        // the loaded description.
        jLabel30.setText("500");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 255, 30, 15);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(40, 255, 120, 15);

        jLabel19.setBackground(new java.awt.Color(255, 255, 255));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Task Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 0, 310, 20);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Task Rate:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(350, 0, 320, 20);

        jLabel21.setBackground(new java.awt.Color(255, 255, 255));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 75, 320, 20);

        jLabel22.setBackground(new java.awt.Color(255, 255, 255));
        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("Description");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 150, 640, 20);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 60, 690, 420);

        // White full-frame background. It is added last, so every other component is drawn in
        // front of it.
        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hover darkens the Update label, and exit restores the blue it was built with.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        jLabel10.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Checks run in a fixed order, and each failure shows one warning and stops: the name must not
     * be blank after trimming, the rate must not be blank, the rate must parse as a number from 0
     * to 99999 inclusive, and a real status must be chosen. For example, a rate of 100000 fails
     * the range check, and a rate of "12a" fails parsing. Only when every check passes does the
     * SwingWorker send the update.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
            Utility.getLocalizationFilter("TaskNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        } else {
            if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("TaskRateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskRateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            } else {
                try {
                    // Turns the localized text into a plain number string before parsing. A
                    // NumberFormatException is caught below and reported as a non-numeric rate.
                    String Rate = Utility.getUnLocalizedStringNumber(jTextField2.getText());
                    double rate = Double.parseDouble(Rate);
                    if (rate < 0 || rate > 99999) {
                        Utility.getLocalizationFilter("TaskRateShouldBeBetween");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskRateShouldBeBetween"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                } catch (NumberFormatException e) {
                    Utility.getLocalizationFilter("TaskRateMustBeNumeric");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskRateMustBeNumeric"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    return;
                }
                // A selection equal to the "SelectStatus" text means no real status was picked.
                // The prompt is reselected before the warning is shown.
                if (jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                    jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                    Utility.getLocalizationFilter("StatusIsRequired");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                } else {
                    new SwingWorker<Void, String>() {
                        // Runs on the worker thread: it reads the widgets, builds the JSON record
                        // and posts it. Returning normally signals success to done, and any
                        // exception carries the failure to done.
                        protected Void doInBackground() throws Exception {
                            jLabel13.setVisible(true);

                            String desc = "";

                            // The description is sent empty when the area holds exactly
                            // "Description" in any letter case.
                            if (!jTextArea1.getText().equalsIgnoreCase("Description")) {
                                desc = jTextArea1.getText();
                                // The & is escaped first, so the & that &lt; and &gt; introduce is
                                // not escaped again. For example, a<b & c becomes a&lt;b &#38; c.
                                // The ’ character is sent as &apos;.
                                desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");
                            }
                            String taskname = jTextField1.getText();
                            String taskrate = Utility.getUnLocalizedStringNumber(jTextField2.getText());
                            int IsBillable = 0;
                            // The selected combo index is looked up in statusList to get the
                            // numeric status id, for example index 2 gives 1002.
                            int statusId = statusList.get(jComboBox1.getSelectedIndex()).id;
                            if (jRadioButton1.isSelected()) {
                                IsBillable = 1;
                            }
                            try {
                                JSONObject object = new JSONObject();
                                object.put("TaskId", globalTaskEntity.getTaskId());
                                object.put("TaskName", taskname);
                                object.put("TaskRate", taskrate);
                                object.put("TaskDescription", desc);
                                // The record is always sent with ProjectId "0". The current user's
                                // id fills both CreatedBy and ModifiedBy.
                                object.put("ProjectId", "0");
                                object.put("Isbillable", IsBillable);
                                object.put("CreatedBy", loginNew.getLogin().getUserId());
                                object.put("ModifiedBy", loginNew.getLogin().getUserId());
                                object.put("CompanyId", loginNew.getLogin().getCompanyId());
                                object.put("StatusId", statusId);
                                // Any exception while building or posting is printed and
                                // passed on, so done does not report success.
                                String result = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "GlobalTask")).optString("StatusMsg");
                                if (!"success".equalsIgnoreCase(result)) {
                                    throw new Exception(result);
                                }
                            } catch (Exception e) {
                                System.out.println("Exception " + e);
                                throw e;
                            }
                            return null;

                        }

                        // Runs on the event thread after the worker finishes. get() rethrows a
                        // failure wrapped in an ExecutionException, so getCause().getMessage()
                        // gives the text that doInBackground threw, such as the server's
                        // StatusMsg.
                        protected void done() {
                            try {
                                get();
                            } catch (Exception e) {
                                jLabel13.setVisible(false);
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, e.getCause().getMessage(), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                            // On success the overlay is hidden and the shared main panel is
                            // emptied and refilled with a fresh GlobalList view. The panel is then
                            // repainted and revalidated so the new content is laid out.
                            Utility.getLocalizationFilter("GlobalTaskUpdatedSuccessfully");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("GlobalTaskUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel13.setVisible(false);
                            Utility.PMclass.jPanel1.removeAll();
                            Utility.PMclass.jPanel1.add(new GlobalList(loginNew).getContentPane());
                            Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                            Utility.PMclass.jPanel1.repaint();
                            Utility.PMclass.jPanel1.revalidate();
                        }

                    }.execute();
                }
            }

        }
    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * Hover darkens the Cancel label, and exit restores its original red.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        // Cancel rebuilds the global list and then disposes this frame, both in done on the
        // event thread.
        jLabel13.setVisible(true);
        // Because doInBackground does nothing, done runs on the event thread right after the
        // overlay appears. It replaces the main panel's content with a new GlobalList view and
        // then disposes this frame.
        new SwingWorker<Void, String>() {
            protected Void doInBackground() throws Exception {
                return null;
            }

            protected void done() {
                Utility.PMclass.jPanel1.removeAll();
                Utility.PMclass.jPanel1.add(new GlobalList(loginNew).getContentPane());
                Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                Utility.PMclass.jPanel1.repaint();
                Utility.PMclass.jPanel1.revalidate();
               dispose();
            }

        }.execute();
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Empty handler wired from initComponents. Typed characters are handled by the document
     * listener instead.
     */
    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped

    }//GEN-LAST:event_jTextArea1KeyTyped

    /**
     * A key press is delivered before the typed character reaches the document, so this count
     * reflects the text before the keystroke. The document listener updates the label again once
     * the change lands. Text over 500 characters is trimmed here in the same deferred way as in
     * validate.
     */
    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
        String str = jTextArea1.getText();
        String EditText = "";
        StringBuilder sb = new StringBuilder();
        if (str != null && !str.isEmpty()) {
            if (str.length() > 500) {
                EditText = str.substring(0, 500);
                textArea = EditText;
                Runnable doAssist = new Runnable() {
                    public void run() {

                        jTextArea1.setText(textArea);

                        jLabel30.setText("" + (500 - textArea.length()));

                    }
                };
                SwingUtilities.invokeLater(doAssist);
            }
        }
        jLabel30.setText("" + (500 - str.length()));
    }//GEN-LAST:event_jTextArea1KeyPressed

    /**
     * Empty handler. Registering it gives the overlay a mouse listener, which is what lets it take
     * clicks while visible.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
    }//GEN-LAST:event_jLabel13MouseClicked

    /**
     * Empty handler on the background label, wired from initComponents.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
    }//GEN-LAST:event_jLabel7MouseClicked

    private void jTextField2KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyReleased
        Utility.AllowNumbersAccordingToLanguageFormat(evt);
    }//GEN-LAST:event_jTextField2KeyReleased

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw combo whose items are the localized status names. The matching ids live in statusList at
     * the same indexes.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Description input, limited to 500 characters by the constructor's document listener.
     */
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables

    class StatusItem {

        /**
         * Numeric status id sent as StatusId: 0 for the prompt, 1001 or 1002 for a real status.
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

        public String getStatusName() {
            return statusName;
        }

        /**
         * Returns the localized name, so a StatusItem would show that name in a list. The combo
         * itself holds the plain name strings.
         */
        public String toString() {
            return statusName;
        }
    }
}
