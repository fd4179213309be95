/*
 * Shows an undecorated Swing form for editing an existing break. The constructor loads shifts with
 * StatusId 1001 into a combo box and fills the name, start and end spinners and billable box from
 * the given BreakEntity. It then selects the break's shift, which sets ShiftId through the combo's
 * item listener. Update checks that a shift and a name are chosen and that the break lies inside
 * the shift's hours. A SwingWorker then posts a JSON record, and done() reports the outcome and
 * puts BreakList back into the company setup panel; Cancel does that swap without saving. The
 * isClicked flag and the result field are shared between the click handler and the worker.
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

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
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
 * Frame whose content is laid out with absolute bounds and shown inside another container. The
 * constructor must finish building the spinners before Update is clicked, because the save path
 * reads editor and editor1.
 */
public class EditBreak extends javax.swing.JFrame {
    ShiftEntity shiftEntity;
    BreakEntity breakEntity;
    LoginNew loginNew;
    public String textArea;
    /**
     * Holds two StatusItem entries, 1001 Active and 1002 Inactive; the shown code fills it but
     * never puts it into a component.
     */
    private Vector<StatusItem> shiftTasksList;
    /**
     * StatusMsg text from the save reply, or a localized error text; written in doInBackground and
     * read in done(), which SwingWorker runs after doInBackground returns.
     */
    String result;
    /**
     * Billable flag sent with the save; it is set again from the checkbox inside the worker, so it
     * always matches the box at save time.
     */
    public boolean IsBillable;
    /**
     * Id of the shift picked in the combo box; only the item listener sets it, and it is sent as
     * ShiftId.
     */
    public long ShiftId;
    String shiftStartTime;
    String shiftEndTime;
    /**
     * Guards against a second save while one is running; every early return and every branch of
     * done() sets it back to false.
     */
    boolean isClicked;
    JSpinner.DefaultEditor editor4;
    JSpinner.DefaultEditor editor3;
    /**
     * Editors of the start and end spinners; the Update handler reads their text fields, so they
     * must exist before a save.
     */
    JSpinner.DateEditor editor;
    JSpinner.DateEditor editor1;
    JSpinner spinner;
    JSpinner spinner1;
    SpinnerDateModel model;
    /**
     * Shift choices in the same order as the combo items, with the placeholder at index 0, so a
     * combo index can be used directly as an index into this list.
     */
    ArrayList<ShiftEntity> shiftList = new ArrayList<>();
    /**
     * Creates new form EditBreak
     */
    public EditBreak(BreakEntity BreakEntity1,LoginNew ln) 
    {
        try{
        // loginNew is set before anything else because getShiftList reads the company id from it.
        loginNew = ln;
        initComponents();
        breakEntity = BreakEntity1;
        // Stores this instance in the static Utility.editBreak, replacing any instance stored
        // there before.
        Utility.editBreak = this;
        // A UIManager default applies to combo boxes created after this call anywhere in the
        // application, not only to this form.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // Overriding paint forces white background and black text on every cell, including the
        // selected one, after the default renderer has set its own colours.
        jComboBox1.setRenderer(new DefaultListCellRenderer(){
		
		@Override
		public void paint(Graphics g)
		{
			setBackground(Color.WHITE);
			setForeground(Color.BLACK);
		
			super.paint(g);
		}
        });
         // Replaces the text set in initComponents with localized labels, which drops the HTML red
         // asterisk markup from the required-field labels.
         jLabel11.setText(Utility.getLocalizationFilter("ShiftTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("BreakNameTitle"));
        jLabel13.setText(Utility.getLocalizationFilter("StartTimeTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("EndTimeTitle"));


        jLabel8.setText(Utility.getLocalizationFilter("IsBillable"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("IsBillable"));

        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Update"));

        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));

          jTextField1.setDocument(new JTextFieldLimitClass(200));

                // Loader overlay stays hidden until a save starts; doInBackground shows it and
                // every branch of done() hides it again.
                jLabel12.setVisible(false);       
                getShiftList();
                // Adding the first item to the empty combo selects it, which fires the item
                // listener and sets ShiftId to the placeholder's 0 until a real shift is selected.
                for(ShiftEntity l:shiftList){
                    jComboBox1.addItem(l.ShiftName);
                }              
                shiftTasksList = new Vector<StatusItem>();
                if (shiftTasksList != null) {
                shiftTasksList.clear();
                }
                shiftTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
                shiftTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));

            // Convert the stored "hh:mm a" times into dates for the spinners
            SimpleDateFormat toFullDate = new SimpleDateFormat("hh:mm a");            
            SimpleDateFormat sdf = new SimpleDateFormat ("EEE MMM dd HH:mm:s ZZ");
            String BreakStartTime = BreakEntity1.getStartTime();
            String endTimeStr = BreakEntity1.getEndTime();                       
            // A ParseException here jumps to the outer catch, so name, shift selection, spinners
            // and checkbox are all left unset.
            Date fullstartDate = toFullDate.parse(BreakStartTime);
            String startTimeStr = sdf.format(fullstartDate);
            Date startTimedate = sdf.parse(startTimeStr);
            
            Date EndTimeDate = toFullDate.parse(endTimeStr);
            String endTime = sdf.format(EndTimeDate);
            Date endTimedate = sdf.parse(endTime);            
            jTextField1.setText(breakEntity.getBreakName());
            // Selecting the break's shift fires the item listener, which copies its id into
            // ShiftId. If no listed shift has that id, ShiftId keeps the placeholder's 0.
            for(ShiftEntity l:shiftList){
                if(breakEntity.getShiftId() == l.getShiftId()){
                    jComboBox1.setSelectedItem(l.getShiftName());
                }
            }
            
            jTextField1.setText(BreakEntity1.getBreakName());
                try {                    
                    // No minimum or maximum bound; HOUR_OF_DAY is the field the arrows step when
                    // the caret is not on another field.
                    model = new SpinnerDateModel(startTimedate, null, null, Calendar.HOUR_OF_DAY);
                    spinner=new JSpinner(model);
                    editor=new JSpinner.DateEditor(spinner,Utility.userTimeFormatByhmma("hh:mm a"));
                    DateFormatter formatter1 = (DateFormatter)editor.getTextField().getFormatter();
                    // Rejects edits that do not fit the pattern, and overwrite mode makes typed
                    // digits replace characters in place, e.g. typing 1 over the first digit of
                    // 09:30 gives 19:30 only if the pattern accepts it.
                    formatter1.setAllowsInvalid(false);

                    formatter1.setOverwriteMode(true);
                    // The editor is installed on the spinner before being sized and added; jPanel3
                    // uses BoxLayout, so the spinner fills the start-time slot.
                    spinner.setEditor(editor);
                    editor.setPreferredSize(new Dimension(75,50));
                    spinner.setUI(new SpinnerArrowUI());          
                    jPanel3.add(spinner);


                    // End spinner is built the same way as the start spinner and goes into the
                    // right-hand jPanel2 slot.
                    SpinnerDateModel model1 = new SpinnerDateModel(endTimedate, null, null, Calendar.HOUR_OF_DAY);
                    spinner1=new JSpinner(model1);
                    editor1=new JSpinner.DateEditor(spinner1,Utility.userTimeFormatByhmma("hh:mm a"));   
                    DateFormatter formatter2 = (DateFormatter)editor1.getTextField().getFormatter();
                    formatter2.setAllowsInvalid(false);
                    formatter2.setOverwriteMode(true);
                    editor1.setPreferredSize(new Dimension(75,50));
                    spinner1.setEditor(editor1);
                    spinner1.setUI(new SpinnerArrowUI());
                    jPanel2.add(spinner1);
                } catch (Exception e) {

                }
                // setSelected does not fire an ActionEvent, so the icon is set here by hand and
                // IsBillable stays false until a click or a save.
                boolean Isbillable = BreakEntity1.getIsBillable();
                if(Isbillable){
                    jCheckBox1.setSelected(true);
                    jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png")));
                }else{
                    jCheckBox1.setSelected(false);
                    jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox.png")));
                }
               
        } catch (ParseException ex) {
            Logger.getLogger(EditBreak.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel12 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel11 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();

        // Undecorated with DO_NOTHING_ON_CLOSE, so the form can only be left through Cancel or a
        // successful Update.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Null layout: every component below is placed by setBounds. Components added earlier are
        // painted above those added later, which puts jLabel12 over jPanel1.
        getContentPane().setLayout(null);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel12);
        // Full-window loader covering the whole form while a save runs.
        jLabel12.setBounds(0, 0, 690, 530);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Break");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jPanel1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jPanel1.setPreferredSize(new java.awt.Dimension(308, 330));
        jPanel1.setLayout(null);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("Is Billable:");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(10, 200, 70, 30);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(76, 76, 76));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField1);
        // Break name field sits in the right column at x 340; the shift combo takes the left
        // column at x 10.
        jTextField1.setBounds(340, 80, 310, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        // One-pixel labels drawn as underlines below the four inputs: this one under the shift
        // combo, jLabel42 under the name, jLabel44 and jLabel45 under the start and end spinners.
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 110, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 185, 310, 1);

        jLabel45.setBackground(new java.awt.Color(51, 51, 51));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(340, 185, 310, 1);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 80, 310, 30);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // BoxLayout along the line axis so the start spinner added in the constructor stretches
        // across this 310-pixel slot.
        jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel3);
        jPanel3.setBounds(10, 155, 310, 30);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        jPanel2.setBounds(340, 155, 310, 30);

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
        // jLabel17 acts as the Cancel button: a click swaps panels, and entering or leaving the
        // label darkens or restores its red.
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
        jLabel18.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        // jLabel18 acts as the Update button, with the same hover colour swap on a blue
        // background.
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

        jCheckBox1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The unselected icon is set only here; the handlers change only the selected icon.
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_disable.png"))); // NOI18N
        jCheckBox1.setRolloverEnabled(false);
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png"))); // NOI18N
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1);
        jCheckBox1.setBounds(80, 197, 30, 30);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(59, 59, 59));
        jLabel11.setText("<html>Shift:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(10, 60, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>End Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(340, 135, 310, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Start Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(10, 135, 310, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("<html>Break Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(340, 60, 310, 20);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10);
        // Added after the inputs, so this full-size opaque white label is painted beneath them and
        // serves as the panel background.
        jLabel10.setBounds(0, 0, 690, 530);

        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 80, 320, 60);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 690, 530);

        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(0, -2, 320, 90);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
       // Discards the edits without sending anything: the company setup panel gets a fresh
       // BreakList. revalidate and repaint are needed after removeAll and add so the new content
       // is laid out and drawn.
       Utility.companySetupClass.jPanel1.removeAll();
       Utility.companySetupClass.jPanel1.add(new BreakList(loginNew).getContentPane());
       Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
       Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        jLabel17.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        // Validation and worker start run only when no save is in progress.
        if (isClicked == false) {
            isClicked = true;
         if (jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectShift"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectShift"));
            Utility.getLocalizationFilter("ShiftRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                            Utility.getLocalizationFilter("ShiftRequired"),
                            Utility.getLocalizationFilter("Warning"),
                            JOptionPane.WARNING_MESSAGE);
            isClicked = false;
            return;
        }
            // Trimming first rejects a name made only of spaces.
            if (jTextField1.getText().trim().equalsIgnoreCase("") | jTextField1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("BreakNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                        Utility.getLocalizationFilter("BreakNameRequired"),
                        Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            
            // Relies on combo and shiftList sharing order: combo index 2 reads shiftList.get(2).
            shiftStartTime = shiftList.get(jComboBox1.getSelectedIndex()).getStartTime();
            shiftEndTime = shiftList.get(jComboBox1.getSelectedIndex()).getEndTime();
            // The editor text is converted to "hh:mm a" and parsed below. If the times cannot be
            // parsed, the save is stopped with a warning.
            String BreakStartString = editor.getTextField().getText();
            String Breakendstring = editor1.getTextField().getText();

            try {

                SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
                Date selectedShiftStartTime = formatter.parse(shiftStartTime);
                Date breakStartTime = formatter.parse(Utility.userTimeFormathhmma(BreakStartString));
                Date selectedShiftEndTime = formatter.parse(shiftEndTime);
                Date breakEndTime = formatter.parse(Utility.userTimeFormathhmma(Breakendstring));

                // All four times fall on the same day. A break outside the shift is rejected: for a
                // day shift one that starts before the shift start or ends after the shift end; for
                // a 10:00 PM–06:00 AM shift one that starts between the two, e.g. 08:00 AM.
                if (selectedShiftStartTime != null && (breakStartTime.before(selectedShiftStartTime)
                        && breakStartTime.after(selectedShiftEndTime) || selectedShiftStartTime.before(selectedShiftEndTime)
                        && (breakStartTime.before(selectedShiftStartTime) || breakEndTime.after(selectedShiftEndTime)))) {
                    String msg = Utility.getLocalizationFilter("BreakStartTimeBreakEndTimeShouldBeBetweenShiftStartTime")
                            + " " + shiftStartTime + " " + Utility.getLocalizationFilter("AndShiftEndTime") + " " + shiftEndTime + ".";

                   
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent,msg,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                } else if (selectedShiftEndTime != null && breakEndTime.after(selectedShiftEndTime)
                        && breakEndTime.before(selectedShiftStartTime)) {

                    String msg = Utility.getLocalizationFilter("BreakStartTimeBreakEndTimeShouldBeBetweenShiftStartTime") + shiftStartTime
                            + Utility.getLocalizationFilter("AndShiftEndTime") + shiftEndTime + ".";

                    
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent,msg,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);

                    isClicked = false;
                    return;
                }

            } catch (Exception ex) {
                // Any failure here, including a null shift time, is logged and stops the save with
                // the same warning text.
                Logger.getLogger(AddBreak.class.getName()).log(Level.SEVERE, null, ex);
                String msg = Utility.getLocalizationFilter("BreakStartTimeBreakEndTimeShouldBeBetweenShiftStartTime")
                        + " " + shiftStartTime + " " + Utility.getLocalizationFilter("AndShiftEndTime") + " " + shiftEndTime + ".";
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,msg,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

         
            // Posting runs off the event thread; done() then runs on the event thread and acts on
            // result.
            SwingWorker worker3 = new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    jLabel12.setVisible(true);
                    // Reads the checkbox again so the sent flag matches the box even if no click
                    // happened after the constructor set it.
                    if (jCheckBox1.isSelected()) {
                        IsBillable = true;
                        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png")));
                    } else {
                        IsBillable = false;
                        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox.png")));
                    }

                    jComboBox1.getSelectedItem().toString();
                    String breakName = jTextField1.getText().toString();
                    try {                        
                        // Start and end are re-read from the editors and converted with
                        // Utility.userTimeFormathhmma, the same path the validation parsed, so the
                        // sent times are the ones that were checked.
                        String dateStrr = editor.getTextField().getText();
                        dateStrr = Utility.userTimeFormathhmma(dateStrr);
                        String endTimeStr = editor1.getTextField().getText();                        
                        endTimeStr = Utility.userTimeFormathhmma(endTimeStr);
                        JSONObject object = new JSONObject();
                        
                        // Both ModifiedBy and CreatedBy carry the current user id, and StatusId is
                        // always 1001.
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("ShiftId", ShiftId);
                        object.put("BreakName", breakName);
                        object.put("BreakId", breakEntity.getBreakId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("StartTime", dateStrr);
                        object.put("EndTime", endTimeStr);
                        object.put("IsBillable", IsBillable);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("StatusId", 1001);

                        
                        JSONObject jsonObject = new JSONObject();
                        // Posts to the "CompanyBreak" channel; a failure here or while building
                        // the object falls to the outer catch, which sets the error text.
                        jsonObject = (Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "CompanyBreak")));
                        try {
                            // If the reply has no StatusMsg, result is set to the save error
                            // message.
                            result = jsonObject.getString("StatusMsg");
                            
                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                            result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                        }
                    
                    } catch (Exception e1) {
                        System.out.println("Exception " + e1);
                        result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                       
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // Only a StatusMsg of "success", in any case, closes the form; the list is
                    // rebuilt the same way Cancel does.
                    if ("success".equalsIgnoreCase(result)) {
                        String msg = "Break is updated successfully.";
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent,msg,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                        jLabel12.setVisible(false);
                        
                        Utility.companySetupClass.jPanel1.removeAll();
                        Utility.companySetupClass.jPanel1.add(new BreakList(loginNew).getContentPane());
                        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.companySetupClass.jPanel1.repaint();
                        Utility.companySetupClass.jPanel1.revalidate();
                        isClicked = false;
                        
                    } else if ("duplicate".equalsIgnoreCase(result)) {
                       AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                        Utility.getLocalizationFilter("BreakAlreadyExists"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                       jLabel12.setVisible(false);
                        isClicked = false;
                    } else {
                       
                         // Any other status, including the error text set in doInBackground, is
                         // shown as is and the form stays open.
                         AlertPopUpMessageBox.showMessageDialog(Utility.parent,result,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                        jLabel12.setVisible(false);
                        isClicked = false;
                        
                    }
                }
            };
            worker3.execute();
        }
    }//GEN-LAST:event_jLabel18MouseClicked

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        jLabel18.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel18MouseExited

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        // Syncs IsBillable with the box on each click and swaps the selected icon.
        if (jCheckBox1.isSelected()) {
            IsBillable = true;
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png")));
        } else {
            IsBillable = false;
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox.png")));
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
       // Looks up the id by name, ignoring case; if two shifts share a name, the last one in
       // shiftList wins. Picking the placeholder sets ShiftId to 0.
       String selectedShift = jComboBox1.getSelectedItem().toString();                  
       for (ShiftEntity s : shiftList) {
                        if (selectedShift.equalsIgnoreCase(s.getShiftName())) {
                            ShiftId = s.getShiftId();
                        }
                    }
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
    }//GEN-LAST:event_jLabel9MouseClicked
  /**
   * Fills shiftList with the placeholder first, so it is always index 0. Shifts from the server
   * follow only when Utility.network() is true.
   */
  public void getShiftList(){      
       String urlShiftList = "";       
       // Requests page 1 with records=50, id=0 and an empty query for the logged-in company.
       urlShiftList =  Utility.URL + "Shift/List?companyId=" +  loginNew.getLogin().getCompanyId() + "&records=50&id=0&q=&isDropDown=0&pagenumber=1";   
       try{
       JSONObject jSONObject = null;
       JSONArray ja = new JSONArray();
       shiftEntity = new ShiftEntity();            
                shiftEntity.setShiftId(0);            
                shiftEntity.setShiftName(Utility.getLocalizationFilter("SelectShift"));                
                shiftList.add(shiftEntity);
        if(Utility.network()==true){
       jSONObject = Utility.getJsonObject(urlShiftList);
       ja = jSONObject.getJSONArray("ListShiftResult");
       
       // getLong and getString throw when a key is missing, which jumps to the catch and leaves
       // only the shifts added before that entry.
       for(int i=0;i<ja.length();i++){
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
           // Only shifts with StatusId 1001 are kept, so a break whose shift has another status
           // finds no match in the constructor.
           if(shiftEntity.getStatusId()== 1001) {
                shiftList.add(shiftEntity);                        
           }
       } 
        }
       }catch(Exception ee){
            System.out.println("Exception "+ee);
        }
   }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
    class StatusItem {

        private int id;
        private String statusName;

        public StatusItem(int id, String statuseName) {
            this.id = id;
            this.statusName = statuseName;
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
