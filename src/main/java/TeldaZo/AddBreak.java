/*
 * Builds a fixed-size, undecorated Swing form for adding a break to a company shift, then posts
 * that break to the server. The constructor loads the company's active shifts into shiftList, with
 * a placeholder at index 0, and copies their names into the combo box in the same order, so a
 * combo index also indexes shiftList. Choosing a shift stores its id in ShiftId. Save checks the
 * inputs, checks the break times against the chosen shift's start and end, and then runs a
 * SwingWorker that posts the break as JSON and keeps the reply status in result. A successful save
 * and Cancel both refill the shared CompanySetupClass.jPanel1 with a new BreakList view.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;

/**
 * The Swing event handlers and the save worker share state in this form: result is written in
 * doInBackground and read in done(), which SwingWorker runs on the event thread after the
 * background work ends.
 */
public class AddBreak extends javax.swing.JFrame {

    ShiftEntity shiftEntity;
    BreakEntity breakEntity;
    LoginNew loginNew;
    public String textArea;
    private Vector<StatusItem> shiftTasksList;
    /**
     * Starts false even though the check box is built selected, and changes only through the check
     * box listener or at save time from the box state.
     */
    public boolean IsBillable;
    /**
     * Id of the shift whose name is selected. Only the combo listener sets it, and it stays 0
     * while the placeholder is selected.
     */
    long ShiftId;
    /**
     * Status text of the last save, either the server's StatusMsg or the localized save error.
     * done() compares it case-insensitively with "success" and "duplicate".
     */
    String result;
    /**
     * Both times are copied from the selected ShiftEntity on Save, as the server returned them,
     * and parsed there with the "hh:mm a" pattern.
     */
    String shiftStartTime;
    String shiftEndTime;
    /**
     * Index 0 always holds the placeholder, with id 0 and no times. The later entries are the
     * active shifts in server order. The combo holds the same names in the same order, so its
     * selected index reads this list directly.
     */
    ArrayList<ShiftEntity> shiftList = new ArrayList<ShiftEntity>();
    /**
     * Blocks Save from running twice. It is set on the first click and cleared on every early
     * return and when the worker finishes, so clicks made while a save is running are ignored.
     */
    boolean isClicked;
    /**
     * editor belongs to the end-time spinner in jPanel2 and editor1 to the start-time spinner in
     * jPanel3. Save reads their text fields, not the spinner models.
     */
    JSpinner.DateEditor editor;
    JSpinner.DateEditor editor1;
    JSpinner spinner;
    JSpinner spinner1;
    SpinnerDateModel model;
    JSpinner.DefaultEditor editor4;
    JSpinner.DefaultEditor editor3;

    /**
     * Creates new form AddBreak
     */
    public AddBreak(LoginNew ln) {
        // The login must be stored before getShiftList runs, because getShiftList reads the
        // company id from it.
        loginNew = ln;
        initComponents();
        // Puts the combo background default into UIManager. The renderer below also forces white
        // and black on every cell this combo paints.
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
        this.jLabel11.setText(Utility.getLocalizationFilter("ShiftTitle"));   //Shift:
        this.jLabel12.setText(Utility.getLocalizationFilter("BreakNameTitle"));   //Break Name:
        this.jLabel13.setText(Utility.getLocalizationFilter("StartTimeTitle"));   //Start Time:
        this.jLabel14.setText(Utility.getLocalizationFilter("EndTimeTitle"));   //End Time:
        this.jLabel8.setText(Utility.getLocalizationFilter("IsBillable"));   //Is Billable:
        this.jLabel8.setToolTipText(Utility.getLocalizationFilter("IsBillable"));
        this.jLabel17.setText(Utility.getLocalizationFilter("Cancel"));   //Cancel
        this.jLabel18.setText(Utility.getLocalizationFilter("Save"));   //Save
        this.jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));   //Cancel
        this.jLabel18.setToolTipText(Utility.getLocalizationFilter("Save"));   //Save
        // Publishes this instance through the static Utility.addBreak field.
        Utility.addBreak = this;
        // Hides the full-frame loader, which Save shows while the worker runs.
        jLabel9.setVisible(false);

        // Gives the break-name field a JTextFieldLimitClass document built with 200.
        this.jTextField1.setDocument(new JTextFieldLimitClass(200));
        // Must run before the combo is filled below, because the combo items are copied from
        // shiftList. It makes its network call on the constructing thread.
        getShiftList();
        // The spinner starts at the current time and steps by hour of day. Its display pattern
        // comes from Utility.userTimeFormatByhmma applied to "hh:mm a".
        model = new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY);
        spinner = new JSpinner(model);
        editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));

        // With invalid edits refused and overwrite mode on, typing replaces characters in place,
        // and any edit that would not parse is rejected, so the text keeps the editor's pattern.
        DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
        formatter1.setAllowsInvalid(false);
        formatter1.setOverwriteMode(true);
        spinner.setEditor(editor);
        editor.setPreferredSize(new Dimension(75, 50));
        spinner.setUI(new SpinnerArrowUI());

        // The end-time spinner goes into jPanel2, which sits under the End Time label at x=340.
        jPanel2.add(spinner);

        // The start-time spinner is built the same way and goes into jPanel3, under the Start Time
        // label at x=10.
        SpinnerDateModel model1 = new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY);
        spinner1 = new JSpinner(model1);
        editor1 = new JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));

        DateFormatter formatter2 = (DateFormatter) editor1.getTextField().getFormatter();
        formatter2.setAllowsInvalid(false);
        formatter2.setOverwriteMode(true);
        editor1.setPreferredSize(new Dimension(75, 50));
        spinner1.setEditor(editor1);
        spinner1.setUI(new SpinnerArrowUI());

        jPanel3.add(spinner1);

        // Adding items in list order keeps combo index i equal to shiftList index i. Adding the
        // first item selects the placeholder and fires the item listener, which sets ShiftId to 0.
        for (ShiftEntity l : shiftList) {
            jComboBox1.addItem(l.ShiftName);
        }
        // Holds a placeholder with id 0, Active with 1001 and Inactive with 1002. The 1001 code is
        // the status getShiftList keeps and the StatusId that Save posts.
        shiftTasksList = new Vector<StatusItem>();
        if (shiftTasksList != null) {
            shiftTasksList.clear();
        }
        shiftTasksList = new Vector<StatusItem>();
        if (shiftTasksList != null) {
            shiftTasksList.clear();
        }
        shiftTasksList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        shiftTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        shiftTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel33 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel11 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // Clicking the close button does nothing, and the frame has no title bar because it is
        // undecorated.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // The content pane has a null layout, so every component below is placed by its own
        // setBounds call. Moving a field means editing its coordinates.
        getContentPane().setLayout(null);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Add Break");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        // The loader label covers the whole 686x530 frame with an animated image. It is added
        // before jPanel1, so it paints above the form when shown.
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel9);
        jLabel9.setBounds(0, 0, 686, 530);

        // jPanel1 holds the fields in two 310-pixel columns at x=10 and x=340 and sits 60 pixels
        // below the top, under the title.
        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(308, 350));
        jPanel1.setLayout(null);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("Is Billable:");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(10, 140, 70, 30);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // The line-axis BoxLayout sets out the spinner added in the constructor along a single
        // row.
        jPanel3.setLayout(new BoxLayout(jPanel3,BoxLayout.LINE_AXIS)

    );
    jPanel1.add(jPanel3);
    jPanel3.setBounds(10, 95, 310, 30);

    jPanel2.setBackground(new java.awt.Color(255, 255, 255));
    jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
    jPanel2.setLayout(new BoxLayout(jPanel2,BoxLayout.LINE_AXIS)

);
jPanel1.add(jPanel2);
    jPanel2.setBounds(340, 95, 310, 30);

    jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
    jTextField1.setBorder(null);
    jTextField1.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
        jTextField1ActionPerformed(evt);
    }
    }

);
jPanel1.add(jTextField1);
    jTextField1.setBounds(340, 20, 310, 30);

    jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
    jComboBox1.setBorder(null);
    // Keeps ShiftId in step with each selection change.
    jComboBox1.addItemListener(new java.awt.event.ItemListener() {
        public void itemStateChanged(java.awt.event.ItemEvent evt) {
        jComboBox1ItemStateChanged(evt);
    }
    }

);
jPanel1.add(jComboBox1);
    jComboBox1.setBounds(10, 20, 310, 30);

    // Cancel is a label acting as a button. The mouse listener handles the click and swaps the
    // background color on hover.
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
    }

);
jPanel1.add(jLabel17);
    jLabel17.setBounds(10, 360, 190, 50);

    // Save is built the same way as Cancel. Its click handler carries all of the validation and
    // the save.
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
    }

);
jPanel1.add(jLabel18);
    jLabel18.setBounds(210, 360, 190, 50);

    // The box starts selected with the checked icon. The action listener swaps the icons and the
    // IsBillable flag.
    jCheckBox1.setBackground(java.awt.Color.lightGray);
    jCheckBox1.setSelected(true);
    jCheckBox1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    jCheckBox1.setContentAreaFilled(false);
    jCheckBox1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_disable.png"))); // NOI18N
    jCheckBox1.setRolloverEnabled(false);
    jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png"))); // NOI18N
    jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
        jCheckBox1ActionPerformed(evt);
    }
    }

);
jPanel1.add(jCheckBox1);
    jCheckBox1.setBounds(80, 140, 30, 30);

    jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
    jLabel11.setForeground(new java.awt.Color(59, 59, 59));
    jLabel11.setText("<html>Shift:<span style =\" color:#EF6060;\">*<span></html>");
    jPanel1.add(jLabel11);
    jLabel11.setBounds(10, 0, 310, 20);

    jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
    jLabel14.setForeground(new java.awt.Color(59, 59, 59));
    jLabel14.setText("<html>End Time:<span style =\" color:#EF6060;\">*<span></html>");
    jPanel1.add(jLabel14);
    jLabel14.setBounds(340, 75, 310, 20);

    jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
    jLabel13.setForeground(new java.awt.Color(59, 59, 59));
    jLabel13.setText("<html>Start Time:<span style =\" color:#EF6060;\">*<span></html>");
    jPanel1.add(jLabel13);
    jLabel13.setBounds(10, 75, 310, 20);

    jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
    jLabel12.setForeground(new java.awt.Color(59, 59, 59));
    jLabel12.setText("<html>Break Name:<span style =\" color:#EF6060;\">*<span></html>");
    jPanel1.add(jLabel12);
    jLabel12.setBounds(340, 0, 310, 20);

    // These four labels are 1 pixel high and sit at y=50 and y=125, drawing underlines beneath the
    // two rows of fields.
    jLabel43.setBackground(new java.awt.Color(204, 204, 204));
    jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
    jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
    jLabel43.setOpaque(true);
    jLabel43.setRequestFocusEnabled(false);
    jPanel1.add(jLabel43);
    jLabel43.setBounds(10, 50, 310, 1);

    jLabel42.setBackground(new java.awt.Color(51, 51, 51));
    jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
    jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
    jLabel42.setOpaque(true);
    jLabel42.setRequestFocusEnabled(false);
    jPanel1.add(jLabel42);
    jLabel42.setBounds(340, 50, 310, 1);

    jLabel44.setBackground(new java.awt.Color(51, 51, 51));
    jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
    jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
    jLabel44.setOpaque(true);
    jLabel44.setRequestFocusEnabled(false);
    jPanel1.add(jLabel44);
    jLabel44.setBounds(340, 125, 310, 1);

    jLabel45.setBackground(new java.awt.Color(204, 204, 204));
    jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
    jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
    jLabel45.setOpaque(true);
    jLabel45.setRequestFocusEnabled(false);
    jPanel1.add(jLabel45);
    jLabel45.setBounds(10, 125, 310, 1);

    getContentPane().add(jPanel1);
    jPanel1.setBounds(0, 60, 690, 470);

    // Added last, so it is lowest in z-order and paints the white background behind everything.
    // Its click handler does nothing.
    jLabel10.setBackground(new java.awt.Color(255, 255, 255));
    jLabel10.setOpaque(true);
    jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
        public void mouseClicked(java.awt.event.MouseEvent evt) {
        jLabel10MouseClicked(evt);
    }
    }

);
getContentPane().add(jLabel10);
    jLabel10.setBounds(0, 0, 690, 530);

    getAccessibleContext().setAccessibleParent(this);

    // pack() uses the frame's explicit preferred size of 686x530.
    pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * On each click, brings IsBillable into line with the box and resets the matching icon. Save
     * also reads the box state itself.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (jCheckBox1.isSelected()) {
            IsBillable = true;
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png")));
        } else {
            IsBillable = false;
            jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_disable.png")));

        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Hovering darkens the Save label, and leaving restores the color set in initComponents.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        jLabel18.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel18MouseExited

    /**
     * Checks run in this order: a real shift is selected, the break name is not blank, and the
     * break lies inside the shift. Each failed check shows a warning, clears isClicked and
     * returns. Only after all of them pass are the loader shown and the worker started.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        if (!isClicked) {
            isClicked = true;
            // The selected text is compared with "" and with the placeholder's localized name.
            // This refuses index 0, which has no times, before shiftList is indexed.
            if (!jComboBox1.getSelectedItem().equals("") && !jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectShift"))) {
                // After trimming, a name of only spaces such as "   " is empty and is refused.
                if (!jTextField1.getText().trim().equalsIgnoreCase("") && jTextField1.getText().trim().length() >= 1) {
                    // Relies on the combo and shiftList sharing indexes, which the constructor set
                    // up.
                    shiftStartTime = shiftList.get(jComboBox1.getSelectedIndex()).getStartTime();
                    shiftEndTime = shiftList.get(jComboBox1.getSelectedIndex()).getEndTime();
                    // The start comes from editor1 and the end from editor. Both pass through
                    // Utility.userTimeFormathhmma before being parsed with "hh:mm a".
                    String BreakStartString = editor1.getTextField().getText();
                    BreakStartString = Utility.userTimeFormathhmma(BreakStartString);
                    String BreakEndTimeStr = editor.getTextField().getText();
                    BreakEndTimeStr = Utility.userTimeFormathhmma(BreakEndTimeStr);
                    try {
                        // Only the time fields are parsed, so all four dates fall on the same
                        // reference day and compare by time of day. Because before and after are
                        // strict, a break may touch the shift edges: a 04:30 PM–05:00 PM break
                        // passes for a 09:00 AM–05:00 PM shift.
                        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
                        Date selectedShiftStartTime = formatter.parse(shiftStartTime);
                        Date breakStartTime = formatter.parse(BreakStartString);
                        Date selectedShiftEndTime = formatter.parse(shiftEndTime);
                        Date breakEndTime = formatter.parse(BreakEndTimeStr);
                        // The warning fires when the break lies outside the shift: for a day shift
                        // when it starts before the shift start or ends after the shift end; for a
                        // 10:00 PM to 06:00 AM shift when it starts between the two, e.g. 07:00 AM.
                        if (selectedShiftStartTime != null && (breakStartTime.before(selectedShiftStartTime) && breakStartTime.after(selectedShiftEndTime)
                                || selectedShiftStartTime.before(selectedShiftEndTime) && (breakStartTime.before(selectedShiftStartTime) || breakEndTime.after(selectedShiftEndTime)))) {
                            String msg = Utility.getLocalizationFilter("BreakStartTimeBreakEndTimeShouldBeBetweenShiftStartTime")
                                    + " " + shiftStartTime + " " + Utility.getLocalizationFilter("AndShiftEndTime") + " " + shiftEndTime + ".";
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            isClicked = false;
                            return;
                        } else if (selectedShiftEndTime != null && (breakEndTime.after(selectedShiftEndTime) && breakEndTime.before(selectedShiftStartTime))) {
                            String msg = Utility.getLocalizationFilter("BreakStartTimeBreakEndTimeShouldBeBetweenShiftStartTime") + shiftStartTime + Utility.getLocalizationFilter("AndShiftEndTime") + shiftEndTime + ".";
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            isClicked = false;
                            return;
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(AddBreak.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    // The loader is shown before the worker starts, and done() hides it on every
                    // outcome.
                    jLabel9.setVisible(true);
                    // The field values are copied into finals on the event thread so that
                    // doInBackground reads no Swing components.
                    final String breakName = jTextField1.getText().toString();
                    final boolean billableSelected = jCheckBox1.isSelected();
                    final String breakStart = BreakStartString;
                    final String breakEnd = BreakEndTimeStr;
                    SwingWorker<Void, String> _Add_Break = new SwingWorker<Void, String>() {
                        @Override
                        protected Void doInBackground() throws Exception {

                            try {
                                // The flag is set from the check box state taken on Save, so the
                                // posted value always matches the box, whatever the action
                                // listener last set.
                                if (billableSelected) {
                                    IsBillable = true;
                                } else {
                                    IsBillable = false;
                                }

                                // Payload for the "CompanyBreak" channel: the login's company id
                                // and user id (as both creator and modifier), ShiftId from the
                                // combo listener, the converted time strings, and StatusId 1001,
                                // the Active code.
                                JSONObject object = new JSONObject();
                                object.put("CompanyId", loginNew.getLogin().getCompanyId());
                                object.put("ShiftId", ShiftId);
                                object.put("BreakName", breakName);
                                object.put("BreakId", "0");

                                object.put("ModifiedBy", loginNew.getLogin().getUserId());
                                object.put("StartTime", breakStart);
                                object.put("EndTime", breakEnd);
                                object.put("IsBillable", IsBillable);
                                object.put("CreatedBy", loginNew.getLogin().getUserId());
                                object.put("StatusId", 1001);
                                JSONObject jsonObject = new JSONObject();
                                // Only "StatusMsg" is read from the reply. Without it, result is
                                // set to the save error message.
                                jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "CompanyBreak"));

                                try {
                                    result = jsonObject.getString("StatusMsg");

                                } catch (JSONException ex) {
                                    System.out.println("Exception " + ex);
                                    result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");

                                }
                            } catch (Exception e1) {
                                // Any other failure, such as while building or posting the
                                // payload, leaves the same localized error text in result.
                                System.out.println("Exception " + e1);
                                result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                            }
                            return null;
                        }

                        @Override
                        protected void done() {
                            // Dispatches on result. "success" and "duplicate" match in any letter
                            // case.
                            if (!"success".equalsIgnoreCase(result)) {
                                if ("duplicate".equalsIgnoreCase(result)) {
                                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("BreakAlreadyExists"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    jLabel9.setVisible(false);
                                    isClicked = false;
                                } else {
                                    // Any other status, including the error text set in
                                    // doInBackground, is shown itself as the warning message.
                                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    jLabel9.setVisible(false);
                                    isClicked = false;
                                }

                            } else {
                                // The success message is also shown under the Warning title. After
                                // it, the shared panel gets a new BreakList in place of this form.
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("BreakSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                jLabel9.setVisible(false);

                                // Removes the old content, adds the new view, then repaints and
                                // revalidates so the new layout is drawn.
                                CompanySetupClass.jPanel1.removeAll();
                                CompanySetupClass.jPanel1.add(new BreakList(loginNew).getContentPane());
                                CompanySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                CompanySetupClass.jPanel1.repaint();
                                CompanySetupClass.jPanel1.revalidate();

                                // isClicked is cleared only after the panel swap.
                                isClicked = false;

                            }
                        }

                    };
                    _Add_Break.execute();
                } else {
                    String msg = Utility.getLocalizationFilter("BreakNameRequired");
                    UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));   //OK
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("BreakNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            } else {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectShift"));
                String msg = Utility.getLocalizationFilter("ShiftRequired");
                UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));   //OK
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

        }

    }//GEN-LAST:event_jLabel18MouseClicked

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        jLabel17.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    /**
     * Leaves without saving by making the same swap as a successful save: the shared panel's
     * content is replaced with a new BreakList view.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
        CompanySetupClass.jPanel1.removeAll();
        CompanySetupClass.jPanel1.add(new BreakList(loginNew).getContentPane());
        CompanySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        CompanySetupClass.jPanel1.repaint();
        CompanySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel17MouseClicked

    /**
     * Scans shiftList by name, ignoring case. If two shifts share a name apart from case, the last
     * one wins, and the placeholder's name maps back to id 0.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
        String selectedShift = jComboBox1.getSelectedItem().toString();
        for (ShiftEntity s : shiftList) {
            if (selectedShift.equalsIgnoreCase(s.getShiftName())) {
                ShiftId = s.getShiftId();
            }
        }
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Fetches the first page of the company's shifts synchronously on the calling thread. Fields
     * are read with getString and getLong, so a missing field throws. The outer catch then prints
     * the error and stops the loop, keeping the shifts already added.
     */
    public void getShiftList() {
        String urlShiftList = "";
        urlShiftList = Utility.URL + "Shift/List?companyId=" + loginNew.getLogin().getCompanyId()
                + "&records=50&id=0&q=&isDropDown=0&pagenumber=1";

        try {
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // The placeholder is added before the network check, so index 0 holds it even when
            // offline or when the fetch fails.
            shiftEntity = new ShiftEntity();
            shiftEntity.setShiftId(0L);
            shiftEntity.setShiftName(Utility.getLocalizationFilter("SelectShift"));
            shiftList.add(shiftEntity);
            // When Utility.network() returns false, shiftList keeps only the placeholder.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlShiftList);
                ja = jSONObject.getJSONArray("ListShiftResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    shiftEntity = new ShiftEntity();
                    shiftEntity.setShiftId(c.getLong("ShiftId"));
                    shiftEntity.setShiftName(c.getString("ShiftName"));
                    shiftEntity.setStartTime(c.getString("StartTime"));
                    shiftEntity.setStatusId(c.getLong("StatusId"));
                    shiftEntity.setEndTime(c.getString("EndTime"));
                    shiftEntity.setMinShiftHours(c.getString("MinShiftHours"));
                    shiftEntity.setLocation(c.getString("Location"));
                    shiftEntity.setDescription(c.getString("Description"));                    
                    shiftEntity.setShiftType(c.getString("ShiftType"));

                    // Only shifts with status 1001 are kept, so shifts with any other status never
                    // reach the combo.
                    if (shiftEntity.getStatusId() == 1001) {
                        shiftList.add(shiftEntity);
                    }
                }
            }

        } catch (Exception ee) {

            System.out.println("Exception " + ee);
        }
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel8;
    /**
     * The loader label is static, so each new AddBreak replaces it when initComponents runs.
     */
    public static javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

    class StatusItem {

        private int id;

        private String statusName;

        /**
         * Pairs a numeric status code with its localized display name.
         */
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
         * Returning the name means a combo or list showing a StatusItem displays the localized
         * text.
         */
        public String toString() {
            return statusName;
        }
    }

    /**
     * Plain holder for a location id and name, with getters and setters only.
     */
    class Location {

        private int locationId;
        private String LocationName;

        public int getLocationId() {
            return locationId;
        }

        public void setLocationId(int locationId) {
            this.locationId = locationId;
        }

        public String getLocationName() {
            return LocationName;
        }

        public void setLocationName(String LocationName) {
            this.LocationName = LocationName;
        }
    }
}
