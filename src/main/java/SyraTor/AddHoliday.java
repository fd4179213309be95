/*
 * Collects one company holiday (name, date, status, location, annual flag, full- or partial-day
 * duration with a time range, description) in an undecorated Swing frame and posts it as JSON to
 * the CompanyHoliday module. The constructor fetches locations over the network, seeds two fixed
 * statuses and builds the two time spinners. Control listeners keep LocationId, statusId,
 * IsRecurring, IsFullDay and Duration in step with the widgets. Save checks the inputs in a fixed
 * order, then a SwingWorker sends the record and, on success, swaps a fresh HolidayList into
 * Utility.HrClass.jPanel1, the same swap Cancel performs at once.
 */
package SyraTor;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.MyScrollbarUI;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;

/**
 * The form's state lives in package-visible fields that the listeners write and the Save worker
 * reads. The widgets are the source of truth only through those fields, so a new control must also
 * update its field or Save will send a stale value.
 */
public class AddHoliday extends javax.swing.JFrame {

    /**
     * Session handle: supplies the company id and user id sent with every request, and the
     * jComboBox1 index passed to each Picker.
     */
    LoginNew loginNew;
    /**
     * Reused by getLocationList as a scratch reference; each loop pass assigns a new Location
     * before adding it, so the list never holds the same object twice.
     */
    Location location;
    /**
     * Filled once by getLocationList during construction, in the same order as the names added to
     * jComboBox5, and searched by name in jComboBox5ItemStateChanged to recover an id.
     */
    ArrayList<Location> locationList = new ArrayList<>();
    /**
     * Holds exactly two entries, ids 1001 and 1002 with localized labels;
     * jComboBox2ActionPerformed maps the selected label back to one of these ids.
     */
    private Vector<StatusItem> statusList;
    /**
     * Editor of the from-time spinner; its text field, in "hh:mm a" form, is read as Fromtime by
     * both the Save check and the worker.
     */
    JSpinner.DateEditor editor;
    /**
     * Editor of the to-time spinner, read the same way as ToTime.
     */
    JSpinner.DateEditor editor1;
    public String Location_2;
    /**
     * Sent as CompanyLocationId. Adding the first name to the empty combo selects it and fires the
     * item listener, so this is set to the first location's id during construction whenever the
     * list is not empty.
     */
    public int LocationId;
    /**
     * Sent as StatusId; 1001 or 1002. The first addItem selects "Active" and fires the action
     * listener, so it starts at 1001.
     */
    public int statusId;
    /**
     * Partial-day range as spinner text, for example "09:00 AM"; the worker sets both to empty
     * strings for a full day.
     */
    String Fromtime;
    String ToTime;
    /**
     * Either "Full Day" or "Partial Day". The constructor sets it before Save can be clicked, so
     * the equalsIgnoreCase calls on it do not see null.
     */
    String Duration;
    /**
     * Sent as IsRecurring; true when the Yes radio is selected, which the constructor makes the
     * default.
     */
    boolean IsRecurring;
    /**
     * Sent as IsFullDay; kept opposite to the partial-day choice by the two duration handlers.
     */
    boolean IsFullDay;
    /**
     * StatusMsg from the server, written on the worker thread and read in done. If the post or the
     * lookup throws, it keeps its earlier value (null on a first save), and done treats anything
     * but "success" as failure.
     */
    String result;
    /**
     * The description cut to 8000 characters, handed from the document listener to the deferred
     * runnable that writes it back.
     */
    public String textArea;
    /**
     * Guard flag checked and set by both Cancel and Save, so a click that arrives while the flag
     * is up does nothing.
     */
    boolean isClicked;

    /**
     * initComponents must run first, because every later statement uses the widgets it creates.
     * The location fetch inside runs synchronously on the calling thread, so the form is not built
     * until that request returns or fails.
     */
    public AddHoliday(LoginNew ln) {

        loginNew = ln;
        // Publishes the live instance in a static slot of Utility, where other code can reach this
        // form.
        Utility.addHoliday = this;
        initComponents();

        // UIManager defaults are global, so this white combo background applies to combo boxes
        // built anywhere after this point, not only here.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        jComboBox5.setUI(ColorArrowUI_White.createUI(jComboBox5));
        // These calls replace the HTML texts set in initComponents, including the red asterisk
        // markup, with whatever the localization table returns for each key.
        jLabel17.setText(Utility.getLocalizationFilter("HolidayNameTitle"));
        jLabel18.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("Description"));
        jLabel20.setText(Utility.getLocalizationFilter("LocationTitle"));
        jLabel21.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel11.setText(Utility.getLocalizationFilter("IsAnnualTitle"));
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        jLabel12.setText(Utility.getLocalizationFilter("Duration"));
        jRadioButton3.setText(Utility.getLocalizationFilter("FullDay"));
        jRadioButton4.setText(Utility.getLocalizationFilter("PartialDay"));
        jRadioButton3.setToolTipText(Utility.getLocalizationFilter("FullDay"));
        jRadioButton4.setToolTipText(Utility.getLocalizationFilter("PartialDay"));
        jLabel22.setText(Utility.getLocalizationFilter("TimeTitle"));
        jLabel23.setText(Utility.getLocalizationFilter("ToTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));

        // Must run before the loop below, which copies the fetched names into jComboBox5; if the
        // network is down the combo stays empty.
        getLocationList();
        // The combo holds plain name strings, not Location objects, which is why the item handler
        // matches names to find the id.
        for (Location l : locationList) {
            jComboBox5.addItem(l.LocationName);
        }

        statusList = new Vector<StatusItem>();
        if (statusList != null) {
            statusList.clear();
        }
        // The labels are localized, but the ids are fixed. Selecting a label in jComboBox2 finds
        // its entry by case-insensitive name match and copies the id into statusId.
        statusList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        statusList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        for (StatusItem s : statusList) {
            jComboBox2.addItem(s.statusName);
        }

        // The loader animation covers the whole panel; it stays hidden until the Save worker
        // starts and is hidden again in done.
        jLabel13.setVisible(false);

        // Starts at the current time with no lower or upper bound; Calendar.HOUR_OF_DAY is the
        // field the spinner arrows step by default.
        SpinnerDateModel model = new SpinnerDateModel(new java.util.Date(),
                null, null,
                Calendar.HOUR_OF_DAY);
        JSpinner spinner = new JSpinner(model);
        // Shows only hour, minute and AM/PM, so the date part of the model value never reaches the
        // saved record; the text field's content is what Save reads.
        editor = new JSpinner.DateEditor(spinner, "hh:mm a");
        javax.swing.JFormattedTextField.AbstractFormatter formatter1 = editor.getTextField().getFormatter();
        DateFormatter f1 = (DateFormatter) formatter1;
        // With invalid edits disallowed and overwrite on, typed characters replace the ones under
        // the caret, and an edit that would not parse is rejected. The field therefore always
        // holds a parseable "hh:mm a" value.
        f1.setAllowsInvalid(false);
        f1.setOverwriteMode(true);
        spinner.setEditor(editor);
        // The editor asks for 62x50, but it sits in jPanel4, which is 130x30 with a horizontal
        // BoxLayout, so the panel bounds clip the final height.
        editor.setPreferredSize(new Dimension(62, 50));
        spinner.setUI(new SpinnerArrowUI());
        jPanel4.add(spinner);

        // Second spinner, built the same way, for the end of a partial-day range; it goes into
        // jPanel5, to the right of the "To:" label.
        SpinnerDateModel model1 = new SpinnerDateModel(new java.util.Date(),
                null, null,
                Calendar.HOUR_OF_DAY);
        JSpinner spinner1 = new JSpinner(model1);
        editor1 = new JSpinner.DateEditor(spinner1, "hh:mm a");
        javax.swing.JFormattedTextField.AbstractFormatter formatter2 = editor1.getTextField().getFormatter();
        DateFormatter f2 = (DateFormatter) formatter2;
        f2.setAllowsInvalid(false);
        f2.setOverwriteMode(true);
        editor1.setPreferredSize(new Dimension(62, 50));
        spinner1.setEditor(editor1);
        spinner1.setUI(new SpinnerArrowUI());
        jPanel5.add(spinner1);

        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);

        // Two groups make each pair exclusive: buttonGroup1 holds Full Day and Partial Day,
        // buttonGroup2 holds Yes and No for the annual flag.
        buttonGroup1.add(jRadioButton3);
        buttonGroup1.add(jRadioButton4);
        jRadioButton3.setSelected(true);
        buttonGroup2.add(jRadioButton1);
        buttonGroup2.add(jRadioButton2);

        // The time labels and their underlines start hidden, to match the Full Day default
        // selected just above.
        jLabel23.setVisible(false);
        jLabel22.setVisible(false);
        jLabel36.setVisible(false);
        jLabel37.setVisible(false);
        jRadioButton1.setSelected(true);
        // Installing a new document discards any text already in the name field, which is empty at
        // this point.
        jTextField2.setDocument(new JTextFieldLimitClass(100));
        // setSelected does not fire the radio's ActionListener, so the flag the handler would set
        // has to be set here by hand.
        if (jRadioButton1.isSelected()) {
            IsRecurring = true;
        }
        // Mirrors jRadioButton3MouseClicked for the default Full Day choice. The spinners are
        // hidden, Save and Cancel move up from y=500 to y=430, and the panel's preferred height
        // drops from 559 to 480, so the scroll pane has no empty time row to scroll to.
        if (jRadioButton3.isSelected()) {
            jPanel4.setVisible(false);
            jPanel5.setVisible(false);
            jLabel9.setBounds(10, 430, 190, 50);
            jLabel10.setBounds(210, 430, 190, 50);
            jPanel1.setPreferredSize(new Dimension(600, 480));
            Duration = "Full Day";
            IsFullDay = true;
        }

        // Both scroll bars get custom UIs, a 10-pixel step per wheel or arrow unit, and an 8-pixel
        // width; the height of 0 is ignored for a vertical bar placed by the scroll pane.
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        JScrollBar sbDesc = jScrollPane2.getVerticalScrollBar();
        sbDesc.setUI(new MyScrollbarUI());
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Every insert, remove or attribute change in the description runs validate, which trims
        // the text to 8000 characters.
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

            // Cuts the description back to 8000 characters
            public void validate(DocumentEvent e) {
                // A Swing document cannot be changed from inside its own listener callback, so the
                // trimmed text is written back later through invokeLater. For example, pasting
                // 8,050 characters stores the first 8000 in textArea and the runnable replaces the
                // text afterwards.
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();
                if (str != null && !str.isEmpty() && str.length() > 8000) {
                    EditText = str.substring(0, 8000);
                    textArea = EditText;
                    Runnable doAssist = new Runnable() {
                        @Override
                        public void run() {
                            int num = 8000;
                            int num2 = textArea.length();
                            int totselected = num - num2;
                            // setText fires removeUpdate and insertUpdate again, but the text now
                            // has exactly 8000 characters and fails the length test, so the
                            // trimming stops after one round.
                            jTextArea1.setText(textArea);
                            if (totselected < 0) {
                            }
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);
                }
                int num = 8000;
                int num2 = str.length();
                int totselected = num - num2;
                if (totselected < 0) {
                }
            }

        });

        // The colors are forced in paint, after the list has set its own selection colors, so
        // every cell, including the selected and hovered one, draws black on white.
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                this.setBackground(Color.WHITE);
                this.setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jComboBox5.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                this.setBackground(Color.WHITE);
                this.setForeground(Color.BLACK);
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

        // Every container here uses a null layout, so each child is placed only by the setBounds
        // call after its add. The duration handlers move the Save and Cancel labels later by
        // rewriting those same bounds.
        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel22 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel11 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jLabel12 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jRadioButton3 = new javax.swing.JRadioButton();
        jRadioButton4 = new javax.swing.JRadioButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // The frame has no title bar and ignores the window close request, so leaving the form
        // goes through the Cancel label or through code that replaces it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(686, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // This 559-pixel height fits the partial-day layout; the constructor and the duration
        // handlers reset it to 480 or 550, and the scroll pane scrolls according to this preferred
        // size.
        jPanel1.setPreferredSize(new java.awt.Dimension(600, 559));
        jPanel1.setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // With a null layout, components added earlier paint on top, so this loader, added first
        // and sized to the full panel, covers every field while it is visible.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, 0, 676, 550);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel17.setText("<html>Holiday Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 60, 280, 20);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setToolTipText("Select Date");
        jLabel3.setAlignmentX(0.5F);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Clicking the calendar icon opens the same date picker as clicking the date field.
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        jLabel3.setBounds(630, 80, 20, 25);

        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel27.setText("Add Holiday");
        jPanel1.add(jLabel27);
        jLabel27.setBounds(10, 15, 640, 30);

        // One-pixel-high opaque labels serve as underlines beneath the borderless fields;
        // jLabel33, 25, 26, 35, 36 and 37 do the same elsewhere on the form.
        jLabel34.setBackground(new java.awt.Color(51, 51, 51));
        jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel34.setOpaque(true);
        jLabel34.setRequestFocusEnabled(false);
        jPanel1.add(jLabel34);
        jLabel34.setBounds(10, 180, 315, 1);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(345, 60, 210, 20);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setForeground(new java.awt.Color(90, 90, 90));
        jTextField2.setBorder(null);
        jPanel1.add(jTextField2);
        jTextField2.setBounds(10, 80, 305, 30);

        // Not editable, so the date can only come from the picker dialog; Save rejects the form
        // while it is empty.
        jTextField3.setEditable(false);
        jTextField3.setBackground(new java.awt.Color(255, 255, 255));
        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setForeground(new java.awt.Color(90, 90, 90));
        jTextField3.setBorder(null);
        jTextField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField3MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField3);
        jTextField3.setBounds(345, 80, 280, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setForeground(new java.awt.Color(90, 90, 90));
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

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 220, 640, 80);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel22.setText("Time: ");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 405, 280, 20);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setForeground(new java.awt.Color(90, 90, 90));
        jComboBox2.setBorder(null);
        // Fires on user selection and also when the first item is added during construction, which
        // is what gives statusId its starting value.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(10, 150, 315, 30);

        jComboBox5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox5.setForeground(new java.awt.Color(90, 90, 90));
        jComboBox5.setBorder(null);
        // An item change fires twice, once for the deselected item and once for the selected one;
        // the handler reads getSelectedItem each time, so both calls leave the same id.
        jComboBox5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox5ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox5);
        jComboBox5.setBounds(345, 150, 305, 30);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setText("Is Annual:");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(10, 320, 300, 20);

        jRadioButton1.setBackground(java.awt.Color.white);
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jRadioButton1.setForeground(new java.awt.Color(90, 90, 90));
        jRadioButton1.setText("Yes");
        jRadioButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        // Action events fire for mouse clicks and keyboard activation alike; the handler ignores
        // its event argument, so passing null is enough.
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(3, 350, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jRadioButton2.setForeground(new java.awt.Color(90, 90, 90));
        jRadioButton2.setText("No");
        jRadioButton2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(100, 350, 70, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setText("Duration:");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(345, 320, 300, 20);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel24.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(10, 130, 280, 20);

        jRadioButton3.setBackground(java.awt.Color.white);
        jRadioButton3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jRadioButton3.setForeground(new java.awt.Color(90, 90, 90));
        jRadioButton3.setText("Full Day");
        jRadioButton3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton3MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton3);
        jRadioButton3.setBounds(338, 350, 100, 39);

        jRadioButton4.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jRadioButton4.setForeground(new java.awt.Color(90, 90, 90));
        jRadioButton4.setText("Partial Day");
        jRadioButton4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton4.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton4MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton4);
        jRadioButton4.setBounds(470, 350, 160, 40);

        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setForeground(new java.awt.Color(90, 90, 90));
        jPanel4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel4.setLayout(new javax.swing.BoxLayout(jPanel4, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel4);
        // The from-time spinner occupies x=10 to 140, the "To:" label x=150 to 180 and the to-time
        // spinner x=190 to 320, all on the row at y=430.
        jPanel4.setBounds(10, 430, 130, 30);

        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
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
        // y=500 is the partial-day position; the full-day setup moves this label and Save up to
        // y=430.
        jLabel9.setBounds(10, 500, 190, 50);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save");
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
        jLabel10.setBounds(210, 500, 190, 50);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel19.setText("Description:");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 200, 600, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel20.setText("<html>Location:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(345, 130, 280, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 80, 280, 20);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel23.setText("To:");
        jLabel23.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel23);
        jLabel23.setBounds(150, 440, 30, 20);

        jLabel33.setBackground(new java.awt.Color(51, 51, 51));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel33.setOpaque(true);
        jLabel33.setRequestFocusEnabled(false);
        jPanel1.add(jLabel33);
        jLabel33.setBounds(10, 110, 305, 1);

        jLabel25.setBackground(new java.awt.Color(51, 51, 51));
        jLabel25.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel25.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel25.setOpaque(true);
        jLabel25.setRequestFocusEnabled(false);
        jPanel1.add(jLabel25);
        jLabel25.setBounds(345, 180, 305, 1);

        jLabel26.setBackground(new java.awt.Color(51, 51, 51));
        jLabel26.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel26.setOpaque(true);
        jLabel26.setRequestFocusEnabled(false);
        jPanel1.add(jLabel26);
        jLabel26.setBounds(345, 110, 305, 1);

        jLabel35.setBackground(new java.awt.Color(51, 51, 51));
        jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel35.setOpaque(true);
        jLabel35.setRequestFocusEnabled(false);
        jPanel1.add(jLabel35);
        jLabel35.setBounds(10, 300, 640, 1);

        jPanel5.setBackground(new java.awt.Color(255, 255, 255));
        jPanel5.setForeground(new java.awt.Color(90, 90, 90));
        jPanel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel5.setLayout(new javax.swing.BoxLayout(jPanel5, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel5);
        jPanel5.setBounds(190, 430, 130, 30);

        jLabel36.setBackground(new java.awt.Color(51, 51, 51));
        jLabel36.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel36.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel36.setOpaque(true);
        jLabel36.setRequestFocusEnabled(false);
        jPanel1.add(jLabel36);
        jLabel36.setBounds(10, 460, 130, 1);

        jLabel37.setBackground(new java.awt.Color(51, 51, 51));
        jLabel37.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel37.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel37.setOpaque(true);
        jLabel37.setRequestFocusEnabled(false);
        jPanel1.add(jLabel37);
        jLabel37.setBounds(190, 460, 130, 1);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        // The scroll pane fills 676x470 of the 686x480 frame; jLabel8, added after it, lies behind
        // it and shows as the white surround.
        jScrollPane1.setBounds(0, 0, 676, 470);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setOpaque(true);
        jLabel8.setPreferredSize(new java.awt.Dimension(686, 530));
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 0, 690, 490);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTextField3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField3MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        // Positions the picker 500 pixels right of the host window's left edge, at the mouse's
        // current screen height. It reads getdateString only after setVisible returns and then
        // disposes the dialog.
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField3.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField3MouseClicked

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyPressed
    }//GEN-LAST:event_jTextArea1KeyPressed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        String selectedStatus = "";
        // Maps the chosen label back to its id by a case-insensitive match. The loop does not stop
        // on a hit, so with duplicate labels the last one wins; with no match, statusId keeps its
        // previous value.
        selectedStatus = jComboBox2.getSelectedItem().toString();
        for (StatusItem s : statusList) {
            if (selectedStatus.equalsIgnoreCase(s.getStatusName())) {
                statusId = s.getId();
            }
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jRadioButton1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton1MouseClicked
        // Only the flag changes; no layout depends on the annual choice.
        IsRecurring = true;
    }//GEN-LAST:event_jRadioButton1MouseClicked

    private void jRadioButton2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton2MouseClicked
        IsRecurring = false;
    }//GEN-LAST:event_jRadioButton2MouseClicked

    private void jRadioButton3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton3MouseClicked
        // Hides the time row and its underlines, moves Cancel and Save 70 pixels up and shrinks
        // the panel's preferred height to 480. Duration and IsFullDay are set together so the
        // worker sends a consistent pair.
        if (jRadioButton3.isSelected()) {
            jPanel4.setVisible(false);
            jPanel5.setVisible(false);
            jLabel9.setBounds(10, 430, 190, 50);
            jLabel10.setBounds(210, 430, 190, 50);
            jPanel1.setPreferredSize(new Dimension(600, 480));
            jLabel23.setVisible(false);
            jLabel22.setVisible(false);
            jLabel36.setVisible(false);
            jLabel37.setVisible(false);
            Duration = "Full Day";
            IsFullDay = true;

        }
    }//GEN-LAST:event_jRadioButton3MouseClicked

    private void jRadioButton4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton4MouseClicked

        // The reverse of the full-day handler: it shows both spinners, labels and underlines,
        // moves the buttons down to y=500 below the time row and grows the panel to 550 so the
        // scroll pane can reach them.
        if (jRadioButton4.isSelected()) {
            jPanel4.setVisible(true);
            jPanel5.setVisible(true);
            jLabel9.setBounds(10, 500, 190, 50);
            jLabel10.setBounds(210, 500, 190, 50);
            jPanel1.setPreferredSize(new Dimension(600, 550));
            jLabel23.setVisible(true);
            jLabel22.setVisible(true);
            jLabel36.setVisible(true);
            jLabel37.setVisible(true);
            Duration = "Partial Day";
            IsFullDay = false;


            jPanel1.setPreferredSize(new Dimension(600, 550));

        }


    }//GEN-LAST:event_jRadioButton4MouseClicked

    private void jComboBox5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox5ItemStateChanged
        String selectedLocation = "";
        // Same lookup as for status but over the fetched locations. If two locations share a name
        // ignoring case, the later one's id is kept; an unmatched name leaves LocationId
        // unchanged.
        selectedLocation = jComboBox5.getSelectedItem().toString();
        for (Location l : locationList) {
            if (selectedLocation.equalsIgnoreCase(l.getLocationName())) {
                LocationId = l.getLocationId();

            }
        }
    }//GEN-LAST:event_jComboBox5ItemStateChanged

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        // The flag is set and cleared within this one call, so it blocks only a re-entrant click
        // during the panel swap.
        if (!isClicked) {
            isClicked = true;
            jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            // Replaces whatever the shared HR panel shows with a newly built HolidayList's content
            // pane; revalidate after removeAll and add makes the container lay out its new child.
            Utility.HrClass.jPanel1.removeAll();
            Utility.HrClass.jPanel1.add((new HolidayList(loginNew).getContentPane()));
            Utility.HrClass.jPanel1.repaint();
            Utility.HrClass.jPanel1.revalidate();
            isClicked = false;
        }
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        // Restores the base red when the pointer leaves; mouseEntered darkens it slightly, giving
        // the hover effect.
        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        jLabel9.setBackground(new java.awt.Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        // Checks run in a fixed order: name, date, location, status, then the time range for a
        // partial day. The first failure shows a warning, clears isClicked and returns, so the
        // user fixes one field at a time.
        if (!isClicked) {
            isClicked = true;

            // trim makes a whitespace-only name count as empty.
            if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().length() < 1) {
                String msg = Utility.getLocalizationFilter("HolidayNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("HolidayNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                jLabel13.setVisible(false);
                return;
            }

            if (jTextField3.getText().trim().equalsIgnoreCase("") || jTextField3.getText().trim().length() < 1) {
                String msg = Utility.getLocalizationFilter("DateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                jLabel13.setVisible(false);
                return;
            }

            // The null test comes first, so the equals calls after it are never made on a null
            // selection, which happens when no locations were fetched.
            if (jComboBox5.getSelectedItem() == null || jComboBox5.getSelectedItem().equals("") | jComboBox5.getSelectedItem().equals("Select Location")) {
                jComboBox5.setSelectedItem("Select Location");
                String msg = Utility.getLocalizationFilter("LocationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LocationRequired"), Utility.getLocalizationFilter("Warning"), 2);
                jLabel13.setVisible(false);
                isClicked = false;
                return;
            }

            if (jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                String msg = Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
                jLabel13.setVisible(false);
                isClicked = false;
                return;
            }

            // Both times are parsed with only "hh:mm a", so each becomes a time on the same base
            // date and the comparison is by time of day. For example, 09:00 AM to 05:00 PM passes,
            // 02:00 PM to 01:00 PM and 10:00 AM to 10:00 AM fail, and 10:00 PM to 02:00 AM fails.
            if (Duration.equalsIgnoreCase("Partial Day")) {

                Fromtime = editor.getTextField().getText();
                ToTime = editor1.getTextField().getText();


                try {
                    String DateFormat = loginNew.getLogin().getDateFormat();
                    DateFormat = DateFormat + "hh:mm a";
                    SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
                    String ToTimeDate = editor1.getTextField().getText();
                    Date selectedDateTime = formatter.parse(ToTimeDate);

                    Date selectedFromTime = formatter.parse(Fromtime);
                    if (selectedDateTime != null) {
                        if (selectedFromTime.after(selectedDateTime) || selectedFromTime.equals(selectedDateTime)) {
                            String msg = Utility.getLocalizationFilter("StartDateOrTimeShouldBeLessThanEndDateOrTime");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                            isClicked = false;
                            jLabel13.setVisible(false);
                            return;
                        }
                    }
                } catch (ParseException ex) {
                    // A parse failure is logged and the handler goes on to start the save without
                    // the range check.
                    Logger.getLogger(AddHoliday.class.getName()).log(Level.SEVERE, null, ex);
                }
            }


            // A SwingWorker runs once only, so a new instance is built and executed on each
            // accepted Save click. doInBackground runs on a worker thread and done runs on the
            // event dispatch thread afterwards.
            class SaveHoliday extends SwingWorker<Void, String> {

                @Override
                protected Void doInBackground() throws Exception {

                    // Shows the loader overlay for the length of the request; both branches of
                    // done hide it again.
                    jLabel13.setVisible(true);
                    // The times are read again here, and a full day sends empty strings so no
                    // stale range goes out with it.
                    if (Duration.equalsIgnoreCase("Partial Day")) {

                        Fromtime = editor.getTextField().getText();
                        ToTime = editor1.getTextField().getText();

                    } else {
                        Fromtime = "";
                        ToTime = "";
                    }

                    String HolidayName = jTextField2.getText();
                    String date = jTextField3.getText();
                    // The picker's display text goes through Utility.userDateFormatMMDDYYYY before
                    // it becomes HolidayDate.
                    date = Utility.userDateFormatMMDDYYYY(date);
                    String desc = "";
                    // A blank or whitespace-only description is sent as an empty string; any other
                    // text is sent whole, untrimmed, once escaped.
                    if (!jTextArea1.getText().toString().trim().equalsIgnoreCase("")) {
                        desc = jTextArea1.getText().toString();
                        // & has to be escaped first; escaping it after < would turn &lt; into
                        // &#38;lt;. Example: Q&A <x> becomes Q&#38;A &lt;x&gt;, and a right single
                        // quote becomes &apos;.
                        desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");

                    }

                    try {
                        // HolidayId goes as the string "0", the user id fills both Createdby and
                        // ModifiedBy, and the two flags go as JSON booleans beside the numeric
                        // location and status ids.
                        JSONObject object = new JSONObject();

                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("HolidayId", "0");
                        object.put("HolidayName", HolidayName);
                        object.put("HolidayDate", date);
                        object.put("IsFullDay", IsFullDay);
                        object.put("CompanyLocationId", LocationId);
                        object.put("FromTime", Fromtime);
                        object.put("ToTime", ToTime);
                        object.put("IsRecurring", IsRecurring);
                        object.put("HolidayDes", desc);
                        object.put("Createdby", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("StatusId", statusId);
                        object.put("Duration", Duration);

                        JSONObject jsonObject = new JSONObject();

                        // The module helper posts the object and returns the response as a string,
                        // which is parsed back into a JSONObject so its StatusMsg can be read.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditModuleNameRetrunString(object, "CompanyHoliday"));
                        try {
                            // A response without StatusMsg throws here; the exception is printed
                            // and result keeps its previous value.
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                        }

                    } catch (Exception e) {
                        // Any other failure while building or sending the request is printed and
                        // swallowed; doInBackground still returns normally, so done always runs.
                        System.out.println("Exception " + e);
                    }
                    return null;
                }


                @Override
                protected void done() {
                    // The literal is on the left, so a null result does not throw and takes the
                    // warning branch. The server's message is shown as is and the form stays open
                    // for another try.
                    if (!"success".equalsIgnoreCase(result)) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    } else {
                        String msg = Utility.getLocalizationFilter("CompanyHolidaySavedSuccessfully");
                        // On success the form is replaced by a fresh HolidayList in the shared HR
                        // panel, the same sequence the Cancel handler uses.
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CompanyHolidaySavedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                        jLabel13.setVisible(false);
                        jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.HrClass.jPanel1.removeAll();
                        Utility.HrClass.jPanel1.add((new HolidayList(loginNew).getContentPane()));
                        Utility.HrClass.jPanel1.repaint();
                        Utility.HrClass.jPanel1.revalidate();
                    }


                }//end done
            }//end innerclass


            SaveHoliday sh = new SaveHoliday();
            sh.execute();


        }

    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        // Restores the base green on exit; mouseEntered swaps in a slightly darker green.
        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
    }//GEN-LAST:event_jLabel10MouseExited

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        jLabel10.setBackground(new java.awt.Color(117, 168, 44));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        // Same picker flow as clicking the date field: open the dialog, copy its date string into
        // jTextField3, then dispose it.
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField3.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jLabel3MouseClicked

    public void getLocationList() {
        String urlLocationList = "";

        // Asks for page 1 with records=50, id=0, an empty query and isDropDown=0, scoped to the
        // logged-in company.
        urlLocationList = (Utility.URL + "Location/" + "List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=" + 50 + "&id=" + 0 + "&q=" + "" + "&isDropDown=" + 0 + "&pagenumber=1");

        JSONObject jSONObject = null;
        JSONArray ja = new JSONArray();


        // When Utility.network() reports no connection, nothing is fetched and locationList stays
        // empty, which leaves the location combo empty too.
        if (Utility.network() == true) {

            try {

                // Any failure in the fetch or while parsing an entry stops the loop at that point.
                // Entries parsed before it stay in the list, and the exception is printed.
                jSONObject = Utility.getJsonObject(urlLocationList);

                ja = jSONObject.getJSONArray("ListLocationResult");

                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);

                    location = new Location();
                    // Each result entry must carry an integer LocationId and a string
                    // CompanyLocation; a missing key throws and ends the loop.
                    location.setLocationId(c.getInt("LocationId"));
                    location.setLocationName(c.getString("CompanyLocation"));
                    // Entries are appended without clearing the list first, so the list holds
                    // exactly one page only because the constructor calls this once.
                    locationList.add(location);
                }
            } catch (Exception ee) {
                System.out.println("Exception " + ee);
            }
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    /**
     * Raw combo types holding plain String items; the handlers call toString on the selection and
     * match it against statusList and locationList.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JRadioButton jRadioButton3;
    private javax.swing.JRadioButton jRadioButton4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration//GEN-END:variables

    class StatusItem {

        /**
         * An id is paired with its localized label. toString returns the label, although the
         * status combo is filled with the label strings rather than with these objects.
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

    class Location {

        /**
         * Built from one ListLocationResult entry. The enclosing class reads LocationName directly
         * as well as through its getter, which Java allows for a private field of an inner class.
         */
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
