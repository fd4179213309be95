/*
 * Builds an undecorated Swing form for creating a shift: a name, a flexible yes/no choice, start
 * and end time spinners, minimum hours, a location, a status and a description of up to 500
 * characters. The constructor loads locations from the server and fills both combos, then computes
 * the first span between the two times. Change and key listeners on the spinners rerun the same
 * span arithmetic and write the result to the min-hours field and to shiftHours. Save checks the
 * inputs on the event thread, then a SwingWorker posts a JSON object through
 * Utility.postAddEditChannel. On success it swaps the shared company setup panel back to a
 * ShiftList, which Cancel also does without sending anything.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JFrame;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;
import valberex.TimeSheetShiftDetail;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.SpinnerArrowUI;
import telnerel.TimesheetModel;
import telnerel.Utility;

/**
 * Registers itself in Utility.addShift during construction. The static jLabel11 is reassigned by
 * every new instance, so it always refers to the loader label of the most recently built form.
 */
public class Addshift extends JFrame {

    ShiftEntity se;
    LoginNew loginNew;
    /**
     * Scratch reference that getLocationList reuses for each row it builds; after loading it
     * points at the last location added.
     */
    Location location;
    /**
     * Carries the description, cut to 500 characters, from the document listener to the
     * invokeLater runnable that writes it back.
     */
    public String textArea;
    /**
     * Status choices in combo order: placeholder id 0, then 1001 and 1002.
     * jComboBox2ActionPerformed looks up the ids here by display name.
     */
    private Vector<StatusItem> shiftTasksList;
    public String Location_2;
    /**
     * 1 after the Yes (flexible) radio is chosen, 0 otherwise, and sent as ShiftType. It starts at
     * 0, which matches the preselected No button.
     */
    public int ShiftType;
    /**
     * Set by jComboBox1ItemStateChanged to the id whose name matches the selection; the save
     * payload takes the id by index from locationList.
     */
    public int LocationId;
    /**
     * Id of the selected status as kept by jComboBox2ActionPerformed; it is 0 while the
     * placeholder is selected.
     */
    public int statusId;
    /**
     * Localized text of the last computed span between start and end time. Save parses it back to
     * compare against the entered minimum hours.
     */
    String shiftHours;
    /**
     * Index-aligned with jComboBox1: entry 0 is the Select Location placeholder, and the
     * constructor adds every entry to the combo in list order. That lets the combo's selected
     * index pick the row at save time.
     */
    ArrayList<Location> locationList = new ArrayList<>();
    /**
     * Either the server's StatusMsg or a localized error text. It is written in doInBackground and
     * read in done.
     */
    String result;
    /**
     * Save guard. It is true from the first accepted click until a validation failure or a
     * non-success response resets it. After success it stays true, because the form is replaced.
     */
    boolean isClicked;
    /**
     * DateEditor for the end-time spinner. StopTimeStateChanged replaces it with a new one on
     * every spinner change, and the save handler reads its text.
     */
    JSpinner.DateEditor editor;
    /**
     * DateEditor for the start-time spinner, replaced the same way as editor.
     */
    JSpinner.DateEditor editor1;
    /**
     * End-time spinner, placed in jPanel2 under the End Time label.
     */
    JSpinner spinner;
    /**
     * Start-time spinner, placed in jPanel3 under the Start Time label.
     */
    JSpinner spinner1;
    SpinnerDateModel model;
    TimesheetModel timesheetModel;
    TimeSheetShiftDetail timeSheetShiftDetail;
    /**
     * The editor installed on the end spinner, captured once so its key listener and
     * StopTimeStateChangedKey keep reading the visible editor even after editor is reassigned.
     */
    JSpinner.DefaultEditor editor4;
    /**
     * The editor installed on the start spinner, captured for the same reason as editor4.
     */
    JSpinner.DefaultEditor editor3;

    /**
     * Builds the form in a fixed order. Components come first, then localized texts, then the
     * location fetch before jComboBox1 is filled, then the spinners before their listeners are
     * attached.
     */
    public Addshift(LoginNew ln) {
        loginNew = ln;
        initComponents();
        // UIManager.put changes the look-and-feel default for every combo box whose UI is
        // installed afterwards, not only the two here.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        // Resetting both colors right before painting overrides the selection colors that
        // getListCellRendererComponent chose, so every row, including the selected one, paints
        // white with black text.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // The description scrollbar gets the shared UI, a 10-pixel wheel step and a width of 8
        // pixels.
        JScrollBar sbDesc = jScrollPane2.getVerticalScrollBar();
        sbDesc.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(0 + 8, 0));
        // The localized texts replace the English defaults set in initComponents. The heading and
        // the shift-type caption keep their English text.
        jLabel11.setText(Utility.getLocalizationFilter("ShiftTitle"));
        jLabel13.setText(Utility.getLocalizationFilter("ShiftNameTitle"));
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        jLabel14.setText(Utility.getLocalizationFilter("StartTimeTitle"));
        jLabel15.setText(Utility.getLocalizationFilter("EndTimeTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("MinShiftHoursTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("LocationTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel21.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));

        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Save"));

        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Save"));

        jLabel11.setVisible(false);
        // Publishes this form through a static field on Utility, so code that holds Utility can
        // reach the open form.
        Utility.addShift = this;
        // Swaps in JTextFieldLimitClass documents, built with 5 for the min-hours field and 100
        // for the shift name.
        jTextField1.setDocument(new JTextFieldLimitClass(5));
        jTextField3.setDocument(new JTextFieldLimitClass(100));

        // The full-frame loader stays hidden until a save is running.
        jLabel12.setVisible(false);
        // No is preselected, which matches ShiftType's default of 0. The min-hours field is then
        // disabled below, so a non-flexible shift keeps the computed span there.
        jRadioButton2.setSelected(true);
        if (jRadioButton2.isSelected()) {
        }
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);

        if (jRadioButton2.isSelected()) {
            jTextField1.setEnabled(false);
        }
        // Must fill locationList before the loop below reads it. If Utility.network() reports no
        // connection, the list stays empty and the location combo has no items.
        getLocationList();
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(0 + 8, 0));
        for (Location l : locationList) {
            jComboBox1.addItem(l.LocationName);
        }

        shiftTasksList = new Vector<StatusItem>();
        if (shiftTasksList != null) {
            shiftTasksList.clear();
        }
        // Entry 0 is the placeholder that save rejects by its localized text. The combo holds only
        // names, so ids come back through the name lookup in jComboBox2ActionPerformed.
        shiftTasksList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        shiftTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        shiftTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));

        for (StatusItem s : shiftTasksList) {
            jComboBox2.addItem(s.statusName);
        }
        // Limits the description to 500 characters and updates the counter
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

            // Runs on every insert, remove or attribute change. Text longer than 500 characters is
            // cut to its first 500. The write-back is deferred with invokeLater because Swing
            // documents refuse mutation from inside their own listener notification. Example: a
            // paste that reaches 520 characters shows 0 at once. The deferred setText then fires
            // remove and insert events, and those recompute the counter from the 500-character
            // text.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                new StringBuilder();
                // Empty text skips truncation and falls through to the counter, which then shows
                // 500.
                if (str != null && !str.isEmpty()) {
                    if (str.length() > 500) {
                        EditText = str.substring(0, 500);
                        textArea = EditText;
                        Runnable doAssist = new Runnable() {
                            @Override
                            public void run() {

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
                // The counter is 500 minus the current length, floored at 0. For example, 120
                // characters shows 380.
                jLabel30.setText("" + (500 - str.length()));
                if (500 - str.length() < 0) {
                    jLabel30.setText("0");

                }
            }

        });

        try {

            // The spinner starts at the current time with no minimum or maximum, and each arrow
            // step moves it by one hour.
            model = new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY);
            spinner = new JSpinner(model);
            // The display pattern comes from Utility.userTimeFormatByhmma. The span math below
            // reads the text in this pattern, not the Date value.
            editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));

            // With invalid edits disallowed, keystrokes that would not parse are rejected.
            // Overwrite mode makes typed characters replace characters in place, so the text keeps
            // its shape.
            DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
            formatter1.setAllowsInvalid(false);
            formatter1.setOverwriteMode(true);

            spinner.setEditor(editor);
            editor.setPreferredSize(new Dimension(75, 50));
            spinner.setUI(new SpinnerArrowUI());
            // jPanel2 uses a BoxLayout, so the spinner fills the 310 by 30 slot under the End Time
            // label.
            jPanel2.add(spinner);

            // Start time spinner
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
            // The times are read as editor text rather than model values, the same way the change
            // and key handlers read them, so all three paths compute the span identically.
            String StopTime = editor.getTextField().getText();
            String StartTime = editor1.getTextField().getText();

            int startt = Utility.ConvertTimeToSecondsHHMMTT(StartTime);
            int stoptt = Utility.ConvertTimeToSecondsHHMMTT(StopTime);

            // An end time earlier than the start means an overnight shift, so the value for 24:00
            // (a full day) is added. If the helper counts seconds from midnight, start 10:00 PM
            // and end 06:00 AM give a span of 8 hours.
            if (stoptt < startt) {
                stoptt = stoptt + Utility.ConvertTimeToSecondsHHMM("24:00");//24hrs in seconds
            }
            // The difference is treated as seconds: dividing by 3600 gives hours, which are then
            // rounded to two decimals. Example: 26400 seconds is 7.3333 hours, times 100 rounds to
            // 733, and the result is 7.33.
            int diff = stoptt - startt;
            String diff1 = "" + diff;
            double d1 = Double.parseDouble(diff1);
            double d = d1 / 3600;
            d = (int) Math.round(d * 100);
            d = d / 100;

            // Equal times count as a full 24-hour shift. When the form opens, both spinners show
            // the same current time, so the min-hours field starts at 24.
            if (d == 0) {
                d = 24;
            }
            // Converted to the user's number format before display; save turns it back with
            // getUnLocalizedStringNumber before parsing.
            shiftHours = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting("" + d));

            jTextField1.setText(shiftHours);
        } catch (Exception e) {
        }

        // Both spinners must already exist from the block above, since these listeners dereference
        // them. Any change to either spinner, from an arrow click or a committed edit, recomputes
        // the span.
        spinner.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                StopTimeStateChanged(evt);

            }
        });
        spinner1.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {

                StopTimeStateChanged(evt);

            }
        });
        // Key listeners on the installed editors' text fields fire on each released key, so the
        // span updates while the user types, before the value is committed.
        editor3 = (JSpinner.DefaultEditor) spinner1.getEditor();
        JTextField textField = editor3.getTextField();
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                StopTimeStateChangedKey(e);
            }
        });
        editor4 = (JSpinner.DefaultEditor) spinner.getEditor();
        JTextField textField1 = editor4.getTextField();
        textField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent ee) {
                StopTimeStateChangedKey(ee);
            }
        });

    }

    /**
     * Creates every component with absolute bounds in null layouts. In a null layout the order of
     * add calls sets the stacking: components added earlier paint on top of those added later.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel33 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jTextField3 = new javax.swing.JTextField();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel30 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();

        // The frame has no title bar, and window-close requests are ignored.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel33.setText("Add Shift");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        // jLabel12 covers the whole frame. It is added to the content pane before the scroll pane,
        // so when visible during a save it paints over the form.
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 690, 510);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(686, 512));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 510));
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jPanel1MouseClicked(evt);
            }
        });

        jPanel1.setLayout(null);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 20, 310, 30);

        // The 1-pixel-high opaque labels act as underlines beneath the borderless fields and
        // combos.
        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 125, 310, 1);

        jLabel45.setBackground(new java.awt.Color(51, 51, 51));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(340, 125, 310, 1);

        jLabel46.setBackground(new java.awt.Color(51, 51, 51));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(340, 200, 310, 1);

        jLabel47.setBackground(new java.awt.Color(204, 204, 204));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(10, 200, 310, 1);

        jLabel48.setBackground(new java.awt.Color(204, 204, 204));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(10, 275, 640, 1);

        jLabel49.setBackground(new java.awt.Color(204, 204, 204));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(10, 400, 640, 1);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setText("Shift Type (Is Flexible):");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(340, 0, 310, 20);

        jLabel14.setBackground(new java.awt.Color(255, 255, 255));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Start Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(10, 75, 310, 20);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        // A click on the min-hours field runs the flexible-shift check, and each released key is
        // filtered to numbers in the user's language format.
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 170, 310, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setForeground(new java.awt.Color(60, 60, 60));
        jComboBox2.setBorder(null);
        // The status combo reports through an ActionListener, which runs once per selection.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(10, 245, 640, 30);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setForeground(new java.awt.Color(60, 60, 60));
        jComboBox1.setBorder(null);
        // An ItemListener fires for both deselection and selection, so the handler runs twice per
        // change. Each run recomputes LocationId from the current selection, so the result is the
        // same.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(340, 170, 310, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);
        jScrollPane2.setVerifyInputWhenFocusTarget(false);

        // Line wrap keeps long descriptions inside the 640-pixel-wide viewport, so only vertical
        // scrolling is needed.
        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 320, 640, 80);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(Color.orange);
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // 500 matches an empty description. The document listener keeps the counter updated from
        // then on.
        jLabel30.setText("500");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 410, 30, 18);
        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(Color.gray);
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(40, 410, 100, 18);

        jLabel16.setBackground(new java.awt.Color(255, 255, 255));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("<html>Min. Shift Hours:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(10, 150, 310, 20);

        jLabel15.setBackground(new java.awt.Color(255, 255, 255));
        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("<html>End Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(340, 75, 310, 20);

        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 254, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setToolTipText("Cancel");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        // Cancel reacts to clicks and hover. The handlers change only its background and the
        // displayed panel.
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
        jLabel17.setBounds(10, 460, 190, 50);

        jLabel19.setBackground(new java.awt.Color(255, 255, 255));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Location:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(340, 150, 310, 20);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 225, 640, 20);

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
        // Save reacts to clicks and hover the same way as Cancel. A click runs the full validation
        // and the network save.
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
        jLabel18.setBounds(210, 460, 190, 50);

        jLabel21.setBackground(new java.awt.Color(255, 255, 255));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("Description");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 300, 640, 20);

        jLabel13.setBackground(new java.awt.Color(255, 255, 255));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Shift Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(10, 0, 310, 20);

        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setBorder(null);
        jRadioButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(340, 20, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Starts selected so that the constructor's checks see No chosen before the buttons are
        // grouped.
        jRadioButton2.setSelected(true);
        jRadioButton2.setText("No");
        jRadioButton2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(430, 20, 80, 30);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setForeground(new java.awt.Color(60, 60, 60));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // A BoxLayout lets the spinner added later stretch across this slot.
        jPanel2.setLayout(new BoxLayout(jPanel2, BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        jPanel2.setBounds(340, 95, 310, 30);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setForeground(new java.awt.Color(60, 60, 60));
        jPanel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel3.setLayout(new BoxLayout(jPanel3, BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel3);
        jPanel3.setBounds(10, 95, 310, 30);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        // A blank opaque white label covering the panel. It is added after the fields, so it
        // paints beneath them.
        jLabel10.setText("                                                                    ");
        jLabel10.setOpaque(true);
        jPanel1.add(jLabel10);
        jLabel10.setBounds(0, 0, 660, 520);

        // Loader inside the scrolled panel; the constructor hides it.
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel11);
        jLabel11.setBounds(0, 0, 670, 420);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        // The viewport is 410 pixels high while the panel asks for 510, so the Cancel and Save
        // labels at y 460 are reached by scrolling. The vertical scrollbar is always shown.
        jScrollPane1.setBounds(0, 60, 678, 410);

        jLabel9.setBackground(new java.awt.Color(255, 255, 255));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        // A full-frame white background. It is added last, so it sits beneath everything else on
        // the content pane.
        jLabel9.setBounds(0, -2, 690, 540);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Discards the form and shows the shift list. It empties the shared company setup panel, adds
     * a fresh ShiftList content pane, and repaints and revalidates so the new child is laid out.
     * Nothing is sent.
     */
    private void jLabel17MouseClicked(MouseEvent evt) {
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new ShiftList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }

    /**
     * Hovering darkens the Cancel background; mouse exit restores the color set in initComponents.
     */
    private void jLabel17MouseEntered(MouseEvent evt) {
        jLabel17.setBackground(new Color(200, 48, 42));
    }

    private void jLabel17MouseExited(MouseEvent evt) {
        jLabel17.setBackground(new Color(209, 50, 40));
    }

    /**
     * Validates in order: name, min hours present, min hours numeric and not above the span,
     * status, location. Each failure shows a warning and clears isClicked so the user can retry.
     * Only when all checks pass does the SwingWorker post the shift.
     */
    private void jLabel18MouseClicked(MouseEvent evt) {
        // A second click while a save is pending returns here at once, so the shift is not posted
        // twice.
        if (isClicked == false) {
            isClicked = true;
        } else {
            return;
        }
        // The name is checked after trimming, so a name of spaces only counts as empty.
        if (jTextField3.getText().trim().equalsIgnoreCase("") || (jTextField3.getText().trim().length() < 1)) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }

        // For a non-flexible shift the disabled field still holds the computed span, so this check
        // and the next pass.
        if (jTextField1.getText().trim().equalsIgnoreCase("") || (jTextField1.getText().trim().length() < 1)) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftMinHoursMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }

        // The entry is converted back from the user's number format so that Float.parseFloat can
        // read it.
        String UserEntredMinHours = Utility.getUnLocalizedStringNumber(jTextField1.getText());
        try {

            String workingShiftHours = Utility.getUnLocalizedStringNumber(shiftHours);
            float userEntredMinHours = Float.parseFloat(UserEntredMinHours);
            float MinShiftHoursDiffrence = Float.parseFloat(workingShiftHours);

            // The minimum may not exceed the span. Example: with a span of 8 and an entry of 9,
            // the warning shows and the field is reset to the span, formatted from the float, for
            // example 8.0, and then localized.
            if (MinShiftHoursDiffrence < userEntredMinHours) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("MinimumHoursShouldNotBeGreaterThanShiftHours"), Utility.getLocalizationFilter("Warning"), 2);
                String minHours = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting("" + MinShiftHoursDiffrence));
                jTextField1.setText(minHours);
                isClicked = false;
                return;
            }
        } catch (NumberFormatException e) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftMinHoursMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }
        // The placeholder is recognised by its localized text. The combo always holds the three
        // status entries, so getSelectedItem is not null here.
        if (jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
            jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }
        // Null happens when no locations were loaded. The literal matches the placeholder that
        // getLocationList adds.
        if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals("Select Location")) {
            jComboBox1.setSelectedItem("Select Location");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LocationRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }

        // doInBackground reads the components and posts the shift off the event thread. done runs
        // on the event thread afterwards and acts on result.
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                // Shows the full-frame loader while the request runs; each branch in done hides it
                // again.
                jLabel12.setVisible(true);
                try {
                    jComboBox2.getSelectedItem().toString();
                    String desc = "";
                    // A description equal to the word Description, in any case, is sent as an
                    // empty string.
                    if (!jTextArea1.getText().toString().equalsIgnoreCase("Description")) {
                        desc = jTextArea1.getText().toString();
                    }
                    // '&' is escaped first so the entities added afterwards are not escaped again;
                    // after that pass no bare '&' is left for the second pattern. Example: a<b & c
                    // becomes a&lt;b &#38; c.
                    jTextArea1.getText().toString();
                    // Escape markup characters before sending
                    desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");
                    // The name is sent as typed, surrounding spaces included; only the blank check
                    // above trims it.
                    String shiftName = jTextField3.getText().toString();
                    // Both times are first converted by Utility.userTimeFormathhmma and then
                    // parsed with hh:mm aa.
                    String dateStrr = editor1.getTextField().getText();
                    dateStrr = Utility.userTimeFormathhmma(dateStrr);
                    String endTimeStr = editor.getTextField().getText();
                    endTimeStr = Utility.userTimeFormathhmma(endTimeStr);
                    // Parsing and reformatting with the same pattern normalizes the text. For
                    // example, a parsed 9:05 PM goes out as 09:05 PM.
                    SimpleDateFormat toFullDate = new SimpleDateFormat("hh:mm aa");
                    Date fullstartDate = toFullDate.parse(dateStrr);
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                    String startTimeStr = sdf.format(fullstartDate);

                    Date EndTimeDate = toFullDate.parse(endTimeStr);
                    String endTime = sdf.format(EndTimeDate);

                    // Sent with two decimals: 7.5 becomes 7.50, and 7.333 becomes 7.33.
                    String MinShiftHours = Utility.getUnLocalizedStringNumber(jTextField1.getText());
                    Float MinshiftHours = Float.parseFloat(MinShiftHours);
                    DecimalFormat df = new DecimalFormat("0.00");
                    df.setMaximumFractionDigits(2);
                    MinShiftHours = df.format(MinshiftHours);

                    JSONObject object = new JSONObject();
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("ShiftId", "0");
                    object.put("ShiftName", shiftName);
                    object.put("ShiftType", ShiftType);
                    object.put("ModifiedBy", loginNew.getLogin().getUserId());
                    object.put("StatusId", statusId);
                    object.put("StartTime", startTimeStr);
                    object.put("EndTime", endTime);
                    object.put("Description", desc);
                    // Takes the id by the combo's index into locationList, relying on the order
                    // kept when the combo was filled. Two locations with the same name still
                    // resolve correctly this way.
                    object.put("CompanyLocationId", locationList.get(jComboBox1.getSelectedIndex()).locationId);
                    object.put("MinShiftHours", MinShiftHours);
                    object.put("CreatedBy", loginNew.getLogin().getUserId());
                    object.put("Location", jComboBox1.getSelectedItem());
                    JSONObject jsonObject = new JSONObject();
                    // The response text is parsed as JSON. A missing StatusMsg falls back to the
                    // localized save-error message.
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Shift"));
                    try {

                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException ex) {
                        System.out.println("Exception " + ex);
                        result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                    }
                } catch (Exception e) {
                    System.out.println("Exception " + e);
                    result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                }
                return null;
            }

            @Override
            protected void done() {
                // Success reports the save and rebuilds the shift list in the shared panel the
                // same way Cancel does. isClicked stays true because this form is no longer shown.
                if ("success".equalsIgnoreCase(result)) {
                    Utility.getLocalizationFilter("ShiftSuccessfullySaved");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel12.setVisible(false);
                    Utility.companySetupClass.jPanel1.removeAll();
                    Utility.companySetupClass.jPanel1.add(new ShiftList(loginNew).getContentPane());
                    Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    Utility.companySetupClass.jPanel1.repaint();
                    Utility.companySetupClass.jPanel1.revalidate();
                } else if ("duplicate".equalsIgnoreCase(result) || "Shift name already exists".equalsIgnoreCase(result)) {
                    Utility.getLocalizationFilter("ShiftNameAlreadyExists");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftNameAlreadyExists"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel12.setVisible(false);
                    isClicked = false;
                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel12.setVisible(false);
                    isClicked = false;
                }
            }
        }.execute();
    }

    private void jLabel18MouseEntered(MouseEvent evt) {
        jLabel18.setBackground(new Color(117, 168, 44));
    }

    private void jLabel18MouseExited(MouseEvent evt) {
        jLabel18.setBackground(new Color(126, 182, 45));
    }

    /**
     * Maps the selected name back to its id. Matching ignores case and does not stop at the first
     * hit, so with duplicate names the last one wins.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        String selectedStatus = jComboBox2.getSelectedItem().toString();
        for (StatusItem s : shiftTasksList) {
            if (selectedStatus.equalsIgnoreCase(s.getStatusName())) {
                statusId = s.getId();
            }
        }
    }

    /**
     * A flexible shift lets the user type the minimum hours, but any later spinner change
     * overwrites the field with the computed span.
     */
    private void jRadioButton1ActionPerformed(ActionEvent evt) {
        jRadioButton2.setSelected(false);
        jRadioButton1.setSelected(true);
        ShiftType = 1;
        jTextField1.setEnabled(true);
    }

    /**
     * Disables the min-hours field but keeps its text; the next spinner change rewrites it with
     * the span.
     */
    private void jRadioButton2ActionPerformed(ActionEvent evt) {
        jRadioButton2.setSelected(true);
        jRadioButton1.setSelected(false);
        ShiftType = 0;
        jTextField1.setEnabled(false);
    }

    /**
     * Same lookup as the status handler: case-insensitive, and the last matching name wins.
     */
    private void jComboBox1ItemStateChanged(ItemEvent evt) {
        String selectedLocation = jComboBox1.getSelectedItem().toString();
        for (Location l : locationList) {
            if (selectedLocation.equalsIgnoreCase(l.getLocationName())) {
                LocationId = l.getLocationId();
            }
        }
    }

    private void jPanel1MouseClicked(MouseEvent evt) {
    }

    /**
     * Applies only while Yes is selected. If the start editor's text is blank, the user is warned
     * and the min-hours field is cleared.
     */
    private void jTextField1MouseClicked(MouseEvent evt) {

        if (ShiftType == 1 && jRadioButton1.isSelected()) {
            if (editor1.getTextField().getText().trim().equalsIgnoreCase("") || (editor1.getTextField().getText().trim().length() < 1)) {
                Utility.getLocalizationFilter("EndTimeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndTimeRequired"), Utility.getLocalizationFilter("Warning"), 2);
                jTextField1.setText("");
                return;
            }

        }
    }

    private void jLabel9MouseClicked(MouseEvent evt) {
    }

    /**
     * Each released key is passed to Utility.AllowNumbersAccordingToLanguageFormat, which filters
     * input by the user's number format.
     */
    private void jTextField1KeyReleased(KeyEvent evt) {
        Utility.AllowNumbersAccordingToLanguageFormat(evt);
    }

    /**
     * Returns a span as hours, a dot and two-digit minutes, not a decimal fraction. For example,
     * 09:00 AM to 05:30 PM gives 8.30, where the spinner handlers would show 8.5. Equal times give
     * 24, and a parse failure prints the trace and returns an empty string.
     */
    public static String getShiftHours(String shiftStartTime, String shiftEndTime) {

        String shiftTime = "";
        String ShiftMinutes = "";
        DateFormat df = new SimpleDateFormat("hh:mm a");
        DateFormat outputformat = new SimpleDateFormat("hh:mm a");
        Date shiftStartTimedate = null;
        Date shiftEndTimedate = null;
        String shiftStartTime24formatt = null;
        String shiftEndTime24formatt = null;

        try {
            shiftStartTimedate = df.parse(shiftStartTime);
            shiftEndTimedate = df.parse(shiftEndTime);

            shiftStartTime24formatt = outputformat.format(shiftStartTimedate);
            shiftEndTime24formatt = outputformat.format(shiftEndTimedate);

            outputformat.parse(shiftStartTime24formatt);
            outputformat.parse(shiftEndTime24formatt);
            // Both times are parsed onto the same day, so an overnight shift gives a negative
            // difference, which is handled below.
            long diff = shiftEndTimedate.getTime() - shiftStartTimedate.getTime();
            // Java's remainder keeps the sign of the dividend, so for a negative difference the
            // hour and minute parts are both negative or zero.
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);
            ShiftMinutes = String.valueOf(diffMinutes);
            String ShiftHours = String.valueOf(diffHours);
            ShiftMinutes = String.valueOf(diffMinutes);
            // Pads single-digit minutes, so 5 minutes becomes 05. A negative value such as -30 is
            // left as it is here and fixed below.
            if (ShiftMinutes.length() == 1) {
                ShiftMinutes = "0" + ShiftMinutes;

            }
            shiftTime = ShiftHours + "." + ShiftMinutes;
            if (diff == 0) {
                shiftTime = "24";
            }
            // Wraps overnight spans. For 10:00 PM to 06:30 AM the difference is -15.5 hours: hours
            // are -15 and minutes -30. Hours become 24 - 15 = 9; negative minutes become 30 and
            // borrow an hour, so the result is 8.30. From 10:00 PM to 06:00 AM the minutes are 0
            // (padded to 00), so the result is 8.00.
            if (diff < 0) {
                if (diffHours <= 0) {
                    ShiftHours = String.valueOf(24 + diffHours);

                }
                if (diffMinutes < 0) {
                    ShiftMinutes = String.valueOf(60 + diffMinutes);
                    int Shifthour = Integer.parseInt(ShiftHours);
                    Shifthour--;
                    ShiftHours = String.valueOf(Shifthour);

                    if (ShiftMinutes.length() == 1) {
                        ShiftMinutes = "0" + ShiftMinutes;

                    }

                }
                shiftTime = ShiftHours + "." + ShiftMinutes;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shiftTime;

    }

    /**
     * Recomputes the span on each released key from the installed editors: editor4 on the end
     * spinner and editor3 on the start spinner. Any failure leaves the field and shiftHours
     * unchanged.
     */
    private void StopTimeStateChangedKey(KeyEvent evt) {
        try {

            // Reads the text rather than the model value, so digits typed but not yet committed
            // already count.
            String StopTime = editor4.getTextField().getText();
            String StartTime = editor3.getTextField().getText();

            int startt = Utility.ConvertTimeToSecondsHHMMTT(StartTime);
            int stoptt = Utility.ConvertTimeToSecondsHHMMTT(StopTime);

            // Same overnight wrap, hour rounding and 0-to-24 rule as the constructor. For example,
            // start 11:30 PM and end 07:15 AM give 7.75.
            if (stoptt < startt) {
                stoptt = stoptt + Utility.ConvertTimeToSecondsHHMM("24:00");//24hrs in seconds
            }
            int diff = stoptt - startt;
            String diff1 = "" + diff;
            double d1 = Double.parseDouble(diff1);
            double d = d1 / 3600;
            d = (int) Math.round(d * 100);
            d = d / 100;

            if (d == 0) {
                d = 24;
            }
            shiftHours = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting("" + d));

            jTextField1.setText(shiftHours);

        } catch (Exception e) {
        }

    }

    /**
     * Runs after a spinner value changes. It builds fresh DateEditors, which format the spinner's
     * current value when created, so the text read below reflects the new time. These editors are
     * not passed to setEditor: the visible editors remain the ones editor3 and editor4 hold, while
     * editor and editor1 now point at the new ones that save reads.
     */
    private void StopTimeStateChanged(ChangeEvent evt) {
        try {
            editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
            DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
            formatter1.setAllowsInvalid(false);
            formatter1.setOverwriteMode(true);

            editor1 = new JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));
            DateFormatter formatter2 = (DateFormatter) editor1.getTextField().getFormatter();
            formatter2.setAllowsInvalid(false);
            formatter2.setOverwriteMode(true);

            String StopTime = editor.getTextField().getText();
            String StartTime = editor1.getTextField().getText();

            int startt = Utility.ConvertTimeToSecondsHHMMTT(StartTime);
            int stoptt = Utility.ConvertTimeToSecondsHHMMTT(StopTime);

            // Same wrap, rounding and zero rule as the constructor and the key handler. For
            // example, start 09:00 AM and end 09:00 AM give 24.
            if (stoptt < startt) {
                stoptt = stoptt + Utility.ConvertTimeToSecondsHHMM("24:00");//24hrs in seconds
            }
            int diff = stoptt - startt;
            String diff1 = "" + diff;
            double d1 = Double.parseDouble(diff1);
            double d = d1 / 3600;
            d = (int) Math.round(d * 100);
            d = d / 100;

            if (d == 0) {
                d = 24;
            }
            // Keeps shiftHours in step with the field, so the save check compares against the span
            // shown to the user.
            shiftHours = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting("" + d));

            jTextField1.setText(shiftHours);

        } catch (Exception e) {
        }

    }

    /**
     * Fills locationList once, from the constructor, before jComboBox1 is populated. The
     * placeholder is added only when Utility.network() reports a connection. With no connection
     * the list stays empty, and save then rejects the empty location.
     */
    public void getLocationList() {
        String urlLocationList = "";
        // Requests the first page of the company's locations, with records set to 50.
        urlLocationList = Utility.URL + "Location/List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&id=0&q=&isDropDown=0&pagenumber=1";
        JSONObject jSONObject = null;
        JSONArray ja = new JSONArray();

        if (Utility.network()) {
            try {
                // The placeholder, with id 0, goes first, so server rows start at index 1 in both
                // the list and the combo.
                location = new Location();
                location.setLocationId(0);
                location.setLocationName("Select Location");
                locationList.add(location);
                jSONObject = Utility.getJsonObject(urlLocationList);
                ja = jSONObject.getJSONArray("ListLocationResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    location = new Location();
                    // Each row supplies LocationId and the CompanyLocation display name.
                    location.setLocationId(c.getInt("LocationId"));
                    location.setLocationName((c.getString("CompanyLocation")));
                    locationList.add(location);

                }
            } catch (Exception ee) {
                System.out.println("Exception " + ee);
            }

        }
    }

    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    /**
     * Public and static, so code outside this form can reach the loader label; each new form
     * reassigns it.
     */
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField3;

    /**
     * Id and display name of a status choice; the combo shows only the name.
     */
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

        public String getStatusName() {
            return statusName;
        }

        /**
         * Returns the display name, so an item placed in a combo or a string shows its status
         * name.
         */
        @Override
        public String toString() {
            return statusName;
        }
    }

    /**
     * Id and display name of a location row, filled by getLocationList from the server response or
     * set for the placeholder.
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
