/*
 * Builds an undecorated, fixed-size Swing form for creating a global task from a name, a rate, a
 * billable yes/no choice, a status and an optional description of up to 500 characters. The
 * constructor lays out the components through initComponents, then swaps in texts from
 * Utility.getLocalizationFilter, fills the status combo from a parallel list of id/name pairs and
 * wires a live character counter. Save checks the fields in a fixed order, then a SwingWorker
 * posts a JSON object to the "GlobalTask" channel and, on success, replaces the content of
 * Utility.PMclass.jPanel1 with a fresh GlobalList. Cancel does the same panel swap and disposes
 * the frame. The isClicked flag blocks a second save until the current one finishes or fails a
 * check.
 */
package DalleLin;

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

import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class AddGlobalTask extends javax.swing.JFrame {

    /**
     * Supplies the currency shown in the rate label and the user and company ids sent with a new
     * task.
     */
    LoginNew loginNew;
    /**
     * Holds the description cut to 500 characters, so the deferred Runnable in the description
     * listener can write it back after the listener has returned.
     */
    public String textArea;
    /**
     * Status ids kept in the same order as the names put into jComboBox1, so the combo's selected
     * index also indexes this list when saving.
     */
    private Vector<StatusItem> statusList;
    int ProjectId;

    /**
     * Set when a save starts and cleared on every failed check and in the worker's done(), so
     * clicks on Save while a request runs are ignored.
     */
    boolean isClicked;

    /**
     * initComponents must run first, because every later statement uses the components it creates.
     * The texts assigned afterwards replace the literal texts set inside initComponents.
     */
    public AddGlobalTask(LoginNew ln) {
        this.loginNew = ln;
        initComponents();
        // Sets the default combo background to white before the custom arrow UI is installed on
        // the status combo.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jLabel19.setText(Utility.getLocalizationFilter("TaskNameTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("TaskRateTitle"));
        jLabel8.setText(Utility.getLocalizationFilter("IsTaskBillable"));
        jLabel8.setToolTipText((Utility.getLocalizationFilter("IsTaskBillable")).replace(":",""));
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        jLabel21.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel22.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        String taskRateText = "";
        // The rate label gets the login's currency in parentheses and a red asterisk that marks it
        // as required, so with currency code C it reads "<TaskRate text> (C):*". This replaces the
        // text given to jLabel20 a few statements earlier.
        taskRateText = Utility.getLocalizationFilter("TaskRate") + " (" + loginNew.getLogin().getCurrency() + "):";
        jLabel20.setText("<html>" + taskRateText + "<span style =\" color:#EF6060;\">*<span></html>");
        // The loader animation stays hidden until a save or cancel worker shows it.
        jLabel13.setVisible(false);

        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        // Both radio buttons share buttonGroup1, so only one can be selected; "No" is the default,
        // which sends Isbillable 0.
        jRadioButton2.setSelected(true);
        this.statusList = new Vector<StatusItem>();

        if (statusList != null) {
            statusList.clear();
        }
        // Index 0 is a placeholder with id 0 that Save rejects; 1001 and 1002 are the ids sent as
        // StatusId for the two real choices.
        statusList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        statusList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        statusList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        // Only the names go into the combo, so its items are Strings and the Save check compares
        // the selected item with the placeholder text directly.
        for (StatusItem s : statusList) {
            jComboBox1.addItem(s.statusName);
        }
        // The name and rate fields get JTextFieldLimitClass documents built with 100 and 8.
        // Replacing a field's document discards any text it held, so this has to run before any
        // text is put into these fields.
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextField2.setDocument(new JTextFieldLimitClass(8));

        // Restyles the description's vertical scroll bar: the shared UI from
        // Utility.myScrollbarUI, a 10-pixel step per scroll unit and an 8-pixel width.
        JScrollBar sb1 = jScrollPane2.getVerticalScrollBar();
        sb1.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Keeps the description within 500 characters and shows how many are left
        jTextArea1.getDocument().addDocumentListener(
                new DocumentListener() {

                    // Every kind of document change goes to validate, so typing, pasting and
                    // deleting all refresh the counter.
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

                    // Reads the whole text on each event. Above 500 characters the text is cut to
                    // its first 500 and written back later through invokeLater, because a Swing
                    // document cannot be changed from inside its own listener. Example: pasting
                    // 503 characters stores 500 in textArea and shows "0" at once; the deferred
                    // setText then fires new events, which recount 500 - 500 = 0.
                    public void validate(DocumentEvent e) {
                        String str = jTextArea1.getText();
                        String EditText = "";
                        StringBuilder sb;
                        sb = new StringBuilder();
                        if (str != null
                                && !str.isEmpty()
                                && str.length() > 500) {
                            EditText = str.substring(0, 500);
                            textArea = EditText;
                            // Runs on the event thread once the current notification has ended.
                            // Its counter update repeats the clamp, so the label never shows a
                            // negative count.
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
                        // Example: 120 characters show "380"; at 503, before the deferred cut
                        // runs, 500 - 503 = -3 is clamped to "0".
                        jLabel30.setText("" + (500 - str.length()));
                        if ((500 - str.length()) < 0) {
                            jLabel30.setText("0");
                        }

                    }
                });

        // Forces a white background and black text on every painted cell, including the selected
        // one, to match the white combo.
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
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates all components and places them by absolute bounds in null layouts, so moving a
        // component means editing its setBounds call.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel39 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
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

        // The frame has no title bar and ignores the window close button; in this class only
        // Cancel closes it, through dispose.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel39.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel39.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel39.setText("Add Global Task");
        getContentPane().add(jLabel39);
        jLabel39.setBounds(10, 15, 660, 30);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(318, 410));
        jPanel1.setLayout(null);

        // Cancel is an opaque label rather than a button, so its mouse listener supplies both the
        // click and the hover behaviour. Its red must match the color that jLabel9MouseExited
        // restores.
        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // getResource resolves against the classpath root. A missing image makes getResource
        // return null and the ImageIcon constructor throw, so these images must be packaged with
        // the class.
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
        jLabel9.setBounds(10, 360, 190, 50);
        jLabel9.getAccessibleContext().setAccessibleDescription("");

        // jLabel42 to jLabel45 are one-pixel-high opaque strips under the rate field, the name
        // field, the status combo and the description, drawn as underlines because those
        // components have their borders set to null.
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

        // The loader's bounds start 70 pixels above the panel and run past its bottom, so the
        // panel clips it and the icon's centre falls 200 pixels down the 420-pixel panel.
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, -70, 690, 540);

        // Save is also an opaque label; its green must match the color that jLabel10MouseExited
        // restores.
        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save ");
        jLabel10.setToolTipText("Save ");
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
        // Each key release in the rate field is passed to
        // Utility.AllowNumbersAccordingToLanguageFormat.
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField2KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(350, 20, 320, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("Is Task Billable:");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(350, 80, 310, 20);

        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setBorder(null);
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(350, 100, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setText("No");
        jRadioButton2.setBorder(null);
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(440, 100, 100, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Line wrapping keeps long descriptions inside the 660-pixel-wide pane, so the text only
        // ever scrolls vertically.
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 660, 80);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The initial counter matches the 500-character limit kept by the description listener.
        jLabel30.setText("500");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 255, 30, 15);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(40, 255, 100, 15);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Task Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 0, 310, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Task Rate:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(350, 0, 310, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 75, 320, 20);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("Description:");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 150, 640, 20);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 60, 690, 420);

        // jPanel1 is added before this label, and children added earlier paint on top, so this
        // full-size white label lies behind the form as its backdrop.
        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the frame from the 686 by 530 preferred size set above, since the null layout
        // computes no size of its own.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hover darkens the Save green; the exit handler restores the exact value used in
     * initComponents.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        jLabel10.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * The checks run in a fixed order and stop at the first failure with a warning dialog: name,
     * then rate present, then rate numeric and within 0 to 99999 inclusive, then status. Each
     * early return clears isClicked so Save can be clicked again.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        if (!isClicked) {
            isClicked = true;
            // A name that trims to empty, or equals "Task Name" in any letter case, counts as
            // missing; the rate check below treats "Task Rate" the same way.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Task Name")) {
                Utility.getLocalizationFilter("TaskNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskNameRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            } else if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().equalsIgnoreCase("Task Rate")) {
                Utility.getLocalizationFilter("TaskRateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskRateRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            } else {

                // The rate goes through Utility.getUnLocalizedStringNumber before parsing, and the
                // worker repeats the same conversion for the value it sends.
                String Taskrate = Utility.getUnLocalizedStringNumber(jTextField2.getText());

                // Checking task rate should be within range
                try {
                    float TaskRate = Float.parseFloat(Taskrate);
                    // Examples: "250" passes, "-1" and "100000" fail the range check, and "12abc"
                    // throws NumberFormatException and gets the numeric warning instead.
                    if (TaskRate < 0 || TaskRate > 99999) {
                        Utility.getLocalizationFilter("TaskRateShouldBeBetween");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskRateShouldBeBetween"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }
                } catch (NumberFormatException e) {
                    Utility.getLocalizationFilter("TaskRateMustBeNumeric");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskRateMustBeNumeric"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
                // The combo holds Strings, so the placeholder is found by comparing the selected
                // item with the SelectStatus text.
                if (jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                    jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                    Utility.getLocalizationFilter("StatusIsRequired");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                } else {
                    // The request runs on a SwingWorker thread; done() then runs on the event
                    // thread and reports either the failure or the success.
                    new SwingWorker<Void, String>() {
                        @Override
                        protected Void doInBackground() throws Exception {
                            jLabel13.setVisible(true);
                            String desc = "";
                            // A description equal to "Description" in any letter case is sent as
                            // an empty string.
                            if (!jTextArea1.getText().equalsIgnoreCase("Description")) {
                                desc = jTextArea1.getText();
                                // '&' is replaced first so the entities produced for '<' and '>'
                                // are not escaped a second time. For example, "a<b & c" becomes
                                // "a&lt;b &#38; c". A right single quote (U+2019) becomes
                                // "&apos;".
                                desc = desc.replaceAll("&", "&#38;")
                                        .replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                                        .replaceAll("<", "&lt;")
                                        .replaceAll(">", "&gt;")
                                        .replaceAll("\u2019", "&apos;");
                            }
                            // Reads the form again instead of reusing values from the checks, and
                            // turns the selected index into a status id: index 1 gives 1001, index
                            // 2 gives 1002.
                            String taskname = jTextField1.getText();
                            String taskrate = Utility.getUnLocalizedStringNumber(jTextField2.getText());
                            int IsBillable = 0;
                            int statusId = statusList.get(jComboBox1.getSelectedIndex()).id;
                            if (jRadioButton1.isSelected()) {
                                IsBillable = 1;
                            }
                            try {
                                // TaskId and ProjectId are sent as the string "0", while
                                // Isbillable and StatusId are numbers; CreatedBy and ModifiedBy
                                // both carry the current user id.
                                JSONObject object = new JSONObject();
                                object.put("TaskId", "0");
                                object.put("TaskName", taskname);
                                object.put("TaskRate", taskrate);
                                object.put("TaskDescription", desc);
                                object.put("ProjectId", "0");
                                object.put("Isbillable", IsBillable);
                                object.put("CreatedBy", loginNew.getLogin().getUserId());
                                object.put("ModifiedBy", loginNew.getLogin().getUserId());
                                object.put("CompanyId", loginNew.getLogin().getCompanyId());
                                object.put("StatusId", statusId);
                                // The reply is parsed and its StatusMsg read with optString, which
                                // yields "" when the key is absent. Any value other than
                                // "success", in any letter case, becomes an exception whose
                                // message is that StatusMsg.
                                String result = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object,"GlobalTask")).optString("StatusMsg");
                                if (!"success".equalsIgnoreCase(result)) {
                                    throw new Exception(result);
                                }
                            } catch (Exception e) {
                                System.out.println("Exception " + e);
                                throw e;
                            }
                            return null;
                        }

                        @Override
                        protected void done() {
                            // isClicked is cleared before the outcome is checked, so Save works
                            // again whether the request failed or succeeded.
                            isClicked = false;
                            try {
                                get();
                            } catch (Exception e) {
                                jLabel13.setVisible(false);
                                // getCause returns the exception thrown in doInBackground, so the
                                // dialog shows the StatusMsg or the message of whatever failed
                                // during the request.
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, e.getCause().getMessage(), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                            Utility.getLocalizationFilter("GlobalTaskSuccessfullySaved");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("GlobalTaskSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                            jLabel13.setVisible(false);
                            // After success the main panel is emptied and filled with the content
                            // pane of a new GlobalList, then repainted and revalidated so the new
                            // list is laid out and shown.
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

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * The worker's background step only shows the loader. done() then swaps the main panel to a
     * new GlobalList in the same way as after a save, and disposes this frame.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel13.setVisible(true);

                return null;
            }

            @Override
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

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked

    }//GEN-LAST:event_jLabel7MouseClicked

    private void jTextField2KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyReleased
        Utility.AllowNumbersAccordingToLanguageFormat(evt);
    }//GEN-LAST:event_jTextField2KeyReleased

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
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
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
    class StatusItem {

        /**
         * The id is the value sent as StatusId; statusName is the combo text and is also what
         * toString returns.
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

        @Override
        public String toString() {
            return statusName;
        }
    }
}
