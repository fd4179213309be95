/*
 * Shows an undecorated Swing form pre-filled from one shift record and posts the edited shift back
 * to the server. The user can change the name, the flexible flag, the start and end times, the
 * minimum hours, the location, the status and the description. The constructor loads locations
 * over the network and builds two time spinners; their changes recompute the start-to-end span
 * into shiftHours and the minimum-hours field, and the description is held to 500 characters. The
 * Update handler checks the fields against that span, then a SwingWorker posts a JSON payload, and
 * done() reports the server's StatusMsg, returning to the shift list on success. The combo boxes
 * and their backing lists must stay in the same order, because selections map back to ids by index
 * or by text.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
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

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;

public class EditShift extends javax.swing.JFrame {

    /**
     * The shift being edited; its ShiftId is sent back unchanged on update, while its stored
     * location and status only seed the first selections.
     */
    ShiftEntity se;
    /**
     * Supplies the company id used for the location query and the payload, and the user id sent as
     * both ModifiedBy and CreatedBy.
     */
    LoginNew loginNew;
    /**
     * Scratch reference reused while building locationList; after loading it points at the last
     * location added.
     */
    Location location;
    /**
     * Holds the first 500 characters of an over-long description so the deferred Runnable in the
     * document listener can write them back.
     */
    public String textArea;
    /**
     * Status choices in combo order: the prompt with id 0, then Active 1001 and Inactive 1002; the
     * combo's display text is matched back to these ids.
     */
    private Vector<StatusItem> shiftTasksList;
    /**
     * Parallel to jComboBox1: entry i is the location shown at combo index i, so the payload takes
     * its id with locationList.get(selectedIndex).
     */
    ArrayList<Location> locationList = new ArrayList<Location>();
    public String Location_2;
    /**
     * Flexible flag, 1 for Yes and 0 for No; the Update worker overwrites it from the radio
     * buttons before sending, so a value from setShiftType does not reach the server.
     */
    public int ShiftType;
    /**
     * Status id sent on update; it is set only by the status combo's action handler, which fires
     * when the combo is filled and when the stored status is selected.
     */
    public int statusId;
    /**
     * Start-to-end span as localized hours text, e.g. "8.00"; the Update handler rejects a minimum
     * larger than this.
     */
    String shiftHours;
    /**
     * Passes the StatusMsg from the server, or a localized error, from doInBackground to done().
     */
    String result;
    /**
     * Guards against double submission: set on the first Update click and cleared on every
     * validation failure and in every branch of done().
     */
    boolean isClicked;
    /**
     * editor4 and editor3 are the editors installed on the end and start spinners; their text
     * fields carry the key listeners and are read by StopTimeStateChangedKey.
     */
    JSpinner.DefaultEditor editor4;
    JSpinner.DefaultEditor editor3;
    /**
     * editor (end) and editor1 (start) are replaced by fresh DateEditors on every spinner change,
     * and the Update worker reads the times from them.
     */
    JSpinner.DateEditor editor;
    JSpinner.DateEditor editor1;
    /**
     * spinner holds the end time and sits in jPanel3 under the End Time label; spinner1 holds the
     * start time in jPanel2.
     */
    JSpinner spinner;
    JSpinner spinner1;
    SpinnerDateModel model;

    /**
     * initComponents must run first, because every later step configures the components it
     * creates. The status combo is filled after initComponents has attached its action listener,
     * so the selections made here also set statusId.
     */
    public EditShift(ShiftEntity ShiftEntity, LoginNew ln) {
        se = ShiftEntity;
        loginNew = ln;
        this.initComponents();
        // Sets the default combo background, then gives each combo the white arrow UI.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        // Renderer Added In Combo Box 
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                // Forcing white background and black text before each paint draws every row the
                // same way, whether or not it is selected.
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Renderer Added In Combo Box 
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // Replaces the design-time captions and tooltips with localized text looked up by key.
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
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));
        // Both fields get JTextFieldLimitClass documents, 5 for minimum hours and 200 for the
        // shift name. Setting a document drops any text already in the field, so this must run
        // before the fields are filled.
        jTextField1.setDocument(new JTextFieldLimitClass(5));
        jTextField3.setDocument(new JTextFieldLimitClass(200));
        // The loader overlay stays hidden until the Update worker starts.
        jLabel12.setVisible(false);

        // Stores this form in the shared Utility.editShift slot, so code reading that slot sees
        // the most recently built form.
        Utility.editShift = this;
        // Load locations, with the default "select" entry first
        getLocationList();
        // Items are added in locationList order, which keeps combo index i matching
        // locationList.get(i) when the payload is built.
        for (Location l : locationList) {
            jComboBox1.addItem(l.LocationName);
        }

        // Stored times are parsed as "hh:mm aa", such as "09:00 AM". Each yields a Date on the
        // epoch day that carries only the time of day.
        SimpleDateFormat toFullDate = new SimpleDateFormat("hh:mm aa");
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd h:mm:ss ZZ");

        String shiftStartTime = ShiftEntity.getStartTime();
        String endTimeStr = ShiftEntity.getEndTime();

        String ShiftType = ShiftEntity.getShiftType();
        // Only 1 and 0 select a radio button; any other number leaves neither selected and the
        // minimum-hours field enabled.
        int shiftType = Integer.parseInt(ShiftType);
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        if (shiftType == 1) {
            jRadioButton1.setSelected(true);
            jRadioButton2.setSelected(false);
            jTextField1.setEnabled(true);
        } else if (shiftType == 0) {
            jRadioButton2.setSelected(true);
            jRadioButton1.setSelected(false);
            jTextField1.setEnabled(false);
        }

        // scrollbar setup
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        // Narrows the vertical bar to 8 pixels and gives it the shared scrollbar UI; each wheel or
        // arrow step scrolls 10 pixels.
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        sb.setUI(Utility.myScrollbarUI);

        jTextField3.setText(ShiftEntity.getShiftName());
        // A stored minimum of "0" is shown as 24.00 hours, the same value the span calculation
        // uses when start equals end.
        if (ShiftEntity.getMinShiftHours().equalsIgnoreCase("0")) {
            jTextField1.setText(Utility.getLocalizationNumberSetting("24.00"));
        } else {
            jTextField1.setText(Utility.getLocalizationNumberSetting(ShiftEntity.getMinShiftHours()));
        }
        // Selects by name; a non-editable JComboBox ignores an item it does not contain, so an
        // unknown stored location leaves the first entry, the "select" prompt, chosen.
        jComboBox1.setSelectedItem(se.getLocation());
        try {
            Date shiftStarttime = toFullDate.parse(shiftStartTime);
            Date shiftEndTime = toFullDate.parse(endTimeStr);
            // End-time model; the HOUR_OF_DAY step makes the arrows move one hour, and null bounds
            // let the value step past midnight while only the time is displayed.
            model = new SpinnerDateModel(shiftEndTime, null, null, Calendar.HOUR_OF_DAY);
            spinner = new JSpinner(model);
            editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
            // With invalid edits disallowed and overwrite mode on, typed characters replace
            // existing ones, and a keystroke that would leave an unparseable time is rejected.
            DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
            formatter1.setAllowsInvalid(false);
            formatter1.setOverwriteMode(true);
            spinner.setEditor(editor);
            editor.setPreferredSize(new Dimension(75, 50));
            spinner.setUI(new SpinnerArrowUI());
            jPanel3.add(spinner);

            // The start-time spinner is built the same way and placed in jPanel2, under the Start
            // Time label.
            SpinnerDateModel model1 = new SpinnerDateModel(shiftStarttime, null, null, Calendar.HOUR_OF_DAY);
            spinner1 = new JSpinner(model1);
            editor1 = new JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));
            DateFormatter formatter2 = (DateFormatter) editor1.getTextField().getFormatter();
            formatter2.setAllowsInvalid(false);
            formatter2.setOverwriteMode(true);
            editor1.setPreferredSize(new Dimension(75, 50));
            spinner1.setEditor(editor1);
            spinner1.setUI(new SpinnerArrowUI());
            jPanel2.add(spinner1);
        } catch (Exception e) {
        }

        // added change listener to Check shifhour as per change in start time and Stop Time
        spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                StopTimeStateChanged(evt);
            }
        });
        // Model changes on either spinner, from the arrow buttons or a committed edit, go through
        // StopTimeStateChanged.
        spinner1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                StopTimeStateChanged(evt);
            }
        });
        // added keyListener as per spinner text change case
        editor3 = (JSpinner.DefaultEditor) spinner1.getEditor();
        // Listening on the editor's text field updates the span from the visible text while it is
        // typed, without waiting for the spinner model to change.
        JTextField textField = editor3.getTextField();
        textField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                StopTimeStateChangedKey(e);
            }
        });
        // The end spinner's text field gets the same key listener.
        editor4 = (JSpinner.DefaultEditor) spinner.getEditor();
        JTextField textField1 = editor4.getTextField();
        textField1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ee) {
                StopTimeStateChangedKey(ee);
            }
        });
        // shiftHours starts as the stored minimum and, unless that is "0", is then set to the
        // start-to-end span, keeping the stored minimum shown in the field.
        shiftHours = ShiftEntity.getMinShiftHours();
        if (shiftHours.equalsIgnoreCase("0")) {
            shiftHours = Utility.getLocalizationNumberSetting("24.00");
        } else {
            shiftHours = Utility.getLocalizationNumberSetting(ShiftEntity.getMinShiftHours());
            // Saves the displayed minimum, because StopTimeStateChangedKey writes the span into
            // jTextField1 as well as into shiftHours.
            String minHoursText = jTextField1.getText();
            // A null event is fine here; the method ignores its argument and reads only the two
            // editor fields.
            StopTimeStateChangedKey(null);
            jTextField1.setText(minHoursText);
        }

        // Shift status
        shiftTasksList = new Vector<StatusItem>();
        if (shiftTasksList != null) {
            shiftTasksList.clear();
        }
        // Id 0 marks the prompt; 1001 and 1002 are the values that can be sent as StatusId.
        shiftTasksList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        shiftTasksList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        shiftTasksList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));

        // Adding the first item to the empty combo selects it and fires the action handler, so
        // statusId is 0 until the stored status is applied below.
        for (StatusItem s : shiftTasksList) {
            jComboBox2.addItem(s.statusName);
        }
        // Any stored status other than 1001 is shown as Inactive; this selection fires the action
        // handler, which sets statusId to 1001 or 1002.
        if (se.getStatusId() == 1001) {
            jComboBox2.setSelectedItem(Utility.getLocalizationFilter("Active"));
        } else {
            jComboBox2.setSelectedItem(Utility.getLocalizationFilter("Inactive"));
        }
        jTextArea1.setText(ShiftEntity.getDescription());
        // Initial counter: 500 minus the stored length, clamped to 0 from 500 characters up; an
        // empty description keeps the design-time "500".
        String str = ShiftEntity.getDescription();
        int length = str.length();
        if (length > 0) {
            jLabel30.setText("" + (500 - length));
            if ((500 - length) - 1 < 0) {
                jLabel30.setText("0");
            }
        }

        //  Check the Max Length of word for text area  
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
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

            // Runs on every insert, removal or attribute change, recounts the remaining characters
            // and cuts any text beyond 500 back to its first 500.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder builder = new StringBuilder();
                if ((str != null) && (!str.isEmpty()) && (str.length() > 500)) {

                    EditText = str.substring(0, 500);
                    textArea = EditText;

                    // The cut is deferred with invokeLater because Swing throws
                    // IllegalStateException when a document is modified from inside its own
                    // listener notification.
                    Runnable doAssist = new Runnable() {
                        public void run() {
                            jTextArea1.setText(textArea);
                            // Example: pasting text up to 520 characters shows 0 at once; the
                            // deferred setText leaves 500 characters and fires this listener again
                            // with length 500, so the counter stays at 0.
                            jLabel30.setText("" + (500 - textArea.length()));
                            if ((500 - textArea.length()) - 0 < 0) {
                                jLabel30.setText("0");
                            }
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);
                }
                // Runs for every change; in the over-limit case 500 minus the length is negative
                // and the label is clamped to "0".
                jLabel30.setText("" + (500 - str.length()));
                if ((500 - str.length()) - 0 < 0) {
                    jLabel30.setText("0");
                }
            }
        });
    }

    /**
     * Recomputes the span from the text shown in the installed editors, editor4 for the end and
     * editor3 for the start, and writes it to shiftHours and jTextField1. Any exception is
     * swallowed and leaves both unchanged.
     */
    private void StopTimeStateChangedKey(KeyEvent evt) {
        try {
            String StopTime = editor4.getTextField().getText();
            String StartTime = editor3.getTextField().getText();
            int startt = Utility.ConvertTimeToSecondsHHMMTT(StartTime);
            int stoptt = Utility.ConvertTimeToSecondsHHMMTT(StopTime);
            // An end earlier than the start means the shift crosses midnight, so the 24:00 length
            // is added to the end. If times count seconds from midnight, 10:00 PM is 79200 and
            // 6:00 AM is 21600. Adding 86400 gives 108000, a difference of 28800 seconds.
            if (stoptt < startt) {
                stoptt = stoptt + Utility.ConvertTimeToSecondsHHMM("24:00");
            }
            int diff = stoptt - startt;
            String diff1 = diff + "";
            double d1 = Double.parseDouble(diff1);
            // Converts to hours rounded to two decimals: 9:00 AM to 5:20 PM is 30000 seconds, or
            // 8.3333 hours; times 100 this rounds to 833, giving 8.33.
            double d = d1 / 3600;
            d = (int) Math.round(d * 100) / 100.0;
            // Equal start and end times give 0, which is treated as a full 24-hour shift.
            if (d == 0) {
                d = 24;
            }
            // Set Diff between start and stop time to Min shift texfield
            shiftHours = (Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(d + "")));
            jTextField1.setText(shiftHours);
        } catch (Exception e) {
        }
    }

    /**
     * Same computation as StopTimeStateChangedKey, but the times are read through DateEditors
     * newly built on spinner and spinner1, whose fields show each spinner's current model value.
     * These editors are not installed with setEditor, yet they replace the editor and editor1
     * fields that the Update worker reads later.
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
            // The same midnight wrap as in StopTimeStateChangedKey: an end before the start
            // belongs to the next day.
            if (stoptt < startt) {
                stoptt = stoptt + Utility.ConvertTimeToSecondsHHMM("24:00");
            }
            int diff = stoptt - startt;
            String diff1 = diff + "";
            double d1 = Double.parseDouble(diff1);
            double d = d1 / 3600;
            d = (int) Math.round(d * 100) / 100.0;
            if (d == 0) {
                d = 24;
            }
            // Set Diff between start and stop time to Min shift texfield
            shiftHours = (Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(d + "")));
            jTextField1.setText(shiftHours);
        } catch (Exception e) {
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component gets absolute bounds on a null layout. In such a container the component
        // added first paints on top, so the loader jLabel12 goes in first and the white backdrops
        // jLabel10 and jLabel1 go in last.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel12 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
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
        jTextField1 = new javax.swing.JTextField();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel30 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel24 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jLabel18 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // The window has no decorations and ignores its close button; the form is left through
        // Cancel or a successful Update, both of which swap the company setup panel's content.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Loader gif covering the form area; made visible while the Update worker runs.
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif"))); // NOI18N
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 686, 460);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Shift");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(680, 512));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 510));
        jPanel1.setLayout(null);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 20, 310, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        // These one-pixel-high labels draw the underline beneath each field, since the fields
        // themselves have no border.
        jLabel43.setBounds(10, 50, 310, 1);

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

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 200, 310, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(340, 200, 310, 1);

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

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(76, 76, 76));
        jTextField1.setBorder(null);
        // Every key release in the minimum-hours field goes to jTextField1KeyReleased for number
        // filtering.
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
        jComboBox2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox2MouseClicked(evt);
            }
        });
        // Selecting a status runs jComboBox2ActionPerformed, which keeps statusId in step with the
        // visible choice.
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
        // The location combo has no listener; its selection is read only when Update validates and
        // builds the payload.
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(340, 170, 310, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 320, 640, 80);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Design-time counter value, replaced by the constructor when the stored description is
        // not empty.
        jLabel30.setText("500");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 405, 30, 15);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setForeground(new java.awt.Color(60, 60, 60));
        jPanel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // jPanel3 and jPanel2 receive the end and start spinners in the constructor; the line-axis
        // BoxLayout stretches each spinner across its panel.
        jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel3);
        jPanel3.setBounds(340, 95, 310, 30);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setForeground(new java.awt.Color(60, 60, 60));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 95, 310, 30);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(40, 405, 100, 15);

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
        // Cancel is a label driven by mouse handlers: a click leaves without saving, while
        // entering and exiting darken and then restore its red.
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

        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setBorder(null);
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
        jRadioButton2.setText("No");
        jRadioButton2.setBorder(null);
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(420, 20, 70, 30);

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
        // Update is a label as well; a click runs the validation and the background save.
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

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("<html>Shift Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(10, 0, 310, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Start Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(10, 75, 310, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("<html>End Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(340, 75, 310, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("<html>Min. Shift Hours:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(10, 150, 310, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Location:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(340, 150, 310, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 225, 640, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("Description");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 300, 640, 20);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10);
        // White backdrop over the whole inner panel, added last so it paints under the fields.
        jLabel10.setBounds(0, 0, 660, 510);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 60, 678, 410);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        // Full-window white background, added last so it lies under the title, the scroll pane and
        // the loader.
        jLabel1.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the window to the 686 by 530 preferred size set above, since the null layout
        // computes no size of its own.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Replaces everything in the company setup panel with a fresh ShiftList content pane and
     * revalidates it; nothing typed here is saved.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new ShiftList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel17MouseClicked


    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        // Hover shade for Cancel; the exit handler restores 209,50,40, which must match the colour
        // set in initComponents.
        jLabel17.setBackground(new java.awt.Color(200, 48, 42));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
    }//GEN-LAST:event_jLabel17MouseExited

    /**
     * Maps the selected text back to a StatusItem by case-insensitive comparison. If nothing
     * matches, statusId keeps its previous value; if several match, the last one wins.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        String selectedStatus = jComboBox2.getSelectedItem().toString();

        for (StatusItem s : shiftTasksList) {
            if (selectedStatus.equalsIgnoreCase(s.getDescription())) {
                statusId = s.getId();
            }
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Validations run in the order name, minimum hours, status, location; the first failure shows
     * a warning, clears isClicked and returns, and the SwingWorker starts only when all pass.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        if (isClicked == false) {
            isClicked = true;
        }else{
            return;
        }
        // Validations started
        float MinShiftHoursDiffrence;
        float userEntredMinHours;

        //Check shift Name validation 
        if (jTextField3.getText().trim().equalsIgnoreCase("") || jTextField3.getText().trim().equalsIgnoreCase("Shift Name")) {
            Utility.getLocalizationFilter("ShiftNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        } //Check Min. Shift Hours validation and diffrence between shift hours and user entered shift hours
        else if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Min. shift Hours")) {
            Utility.getLocalizationFilter("ShiftMinHoursMustBeNumeric");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftMinHoursMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        } else {
            // The field text and shiftHours are both localized, so each goes through
            // Utility.getUnLocalizedStringNumber before Float.parseFloat.
            String UserEntredMinHours = Utility.getUnLocalizedStringNumber(jTextField1.getText());
            try {
                String workingHours = Utility.getUnLocalizedStringNumber(shiftHours);
                userEntredMinHours = Float.parseFloat(UserEntredMinHours);
                MinShiftHoursDiffrence = Float.parseFloat(workingHours);
                // Example: a span of 8.00 with an entered minimum of 9 is rejected, and the field
                // is reset to the span as Float text, "8.0", not in localized form.
                if (MinShiftHoursDiffrence < userEntredMinHours) {
                    Utility.getLocalizationFilter("MinimumHoursShouldNotBeGreaterThanShiftHours");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("MinimumHoursShouldNotBeGreaterThanShiftHours"), Utility.getLocalizationFilter("Warning"), 2);
                    jTextField1.setText(MinShiftHoursDiffrence + "");
                    isClicked = false;
                    return;
                }
            } catch (NumberFormatException e) {
                Utility.getLocalizationFilter("ShiftMinHoursMustBeNumeric");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftMinHoursMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
        }
        //Check Status Validation
        if (jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
            Utility.getLocalizationFilter("StatusIsRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        } //Check location validation
        else if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectLocation"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectLocation"));
            Utility.getLocalizationFilter("LocationRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LocationRequired"), Utility.getLocalizationFilter("Warning"), 2);
            isClicked = false;
            return;
        }
        // Validations end
        SwingWorker<Void, String> workerRole
                = new SwingWorker<Void, String>() {
                    // Gathers the field values, builds the JSON payload and posts it. Any
                    // exception on the way sets result to the localized save error, so done()
                    // always has a message to show.
                    @Override
                    protected Void doInBackground()
                            throws Exception {
                        // Shows the loader overlay for the duration of the save.
                        jLabel12.setVisible(true);
                        String StatusType;
                        StatusType = jComboBox2.getSelectedItem().toString();
                        String desc = "";
                        if (!jTextArea1.getText().toString().equalsIgnoreCase("Description")) {
                            desc = jTextArea1.getText().toString();
                            // & is escaped first so the &lt; and &gt; added after it are not
                            // escaped again. The right single quotation mark is sent as &apos;.
                            // Text equal to the hint "Description", in any case, is sent as empty.
                            desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");
                        }
                        // The name is sent as typed, without the trimming used during validation.
                        String shiftName = jTextField3.getText().toString();
                        try {
                            // The start time comes from editor1 and the end time from editor, the
                            // editors StopTimeStateChanged last replaced. Each is normalized with
                            // Utility.userTimeFormathhmma, parsed and reformatted as "hh:mm aa",
                            // e.g. "09:30 PM", using the default locale's AM/PM text.
                            String dateStrr = editor1.getTextField().getText();
                            String endTimeStr = editor.getTextField().getText();

                            dateStrr = Utility.userTimeFormathhmma(dateStrr);
                            endTimeStr = Utility.userTimeFormathhmma(endTimeStr);

                            SimpleDateFormat toFullDate = new SimpleDateFormat("hh:mm aa");
                            Date fullstartDate = toFullDate.parse(dateStrr);
                            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                            String startTimeStr = sdf.format(fullstartDate);

                            Date EndTimeDate = toFullDate.parse(endTimeStr);
                            String endTime = sdf.format(EndTimeDate);

                            // Minimum hours are sent with exactly two decimals, so 8.5 becomes
                            // "8.50".
                            String MinShiftHours = Utility.getUnLocalizedStringNumber(jTextField1.getText());
                            Float MinshiftHours = Float.parseFloat(MinShiftHours);
                            DecimalFormat df = new DecimalFormat("0.00");
                            df.setMaximumFractionDigits(2);
                            MinShiftHours = df.format(MinshiftHours);

                            // ShiftType is taken from the radio buttons at send time.
                            if (jRadioButton1.isSelected()) {
                                ShiftType = 1;
                            } else {
                                ShiftType = 0;
                            }

                            JSONObject object = new JSONObject();
                            // ModifiedBy and CreatedBy both carry the current user's id.
                            object.put("CompanyId", loginNew.getLogin().getCompanyId());
                            object.put("ShiftId", se.getShiftId());
                            object.put("ShiftName", shiftName);
                            object.put("ShiftType", ShiftType);
                            object.put("ModifiedBy", loginNew.getLogin().getUserId());
                            object.put("StatusId", statusId);
                            object.put("StartTime", startTimeStr);
                            object.put("EndTime", endTime);
                            object.put("Description", desc);
                            // The location id is looked up by combo index, which relies on the
                            // combo and locationList having been filled in the same order.
                            object.put("CompanyLocationId", locationList.get(jComboBox1.getSelectedIndex()).locationId);
                            object.put("MinShiftHours", MinShiftHours);
                            object.put("CreatedBy", loginNew.getLogin().getUserId());

                            JSONObject jsonObject = new JSONObject();

                            // Posts through Utility.postAddEditChannel on the "Shift" channel and
                            // parses the reply; a reply without StatusMsg yields the localized
                            // save error.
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
                        // A "success" reply, in any case, confirms the update and returns to the
                        // shift list the same way Cancel does.
                        if ("success".equalsIgnoreCase(result)) {
                            Utility.getLocalizationFilter("ShiftUpdatedSuccessfully");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                            jLabel12.setVisible(false);
                            Utility.companySetupClass.jPanel1.removeAll();
                            Utility.companySetupClass.jPanel1.add(new ShiftList(loginNew).getContentPane());
                            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                            Utility.companySetupClass.jPanel1.repaint();
                            Utility.companySetupClass.jPanel1.revalidate();
                            isClicked = false;
                        } else {
                            // A "duplicate" reply means another shift already has this name; the
                            // form stays open for correction.
                            if ("duplicate".equalsIgnoreCase(result)) {
                                Utility.getLocalizationFilter("ShiftNameAlreadyExists");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ShiftNameAlreadyExists"), Utility.getLocalizationFilter("Warning"), 2);
                                jLabel12.setVisible(false);
                                isClicked = false;
                            } else {
                                // Any other text, including the localized save error, is shown as
                                // it is.
                                String msg = result;
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                                jLabel12.setVisible(false);
                                isClicked = false;
                            }
                        }

                    }
                };
        // execute returns at once; isClicked stays true until done() runs.
        workerRole.execute();
    }//GEN-LAST:event_jLabel18MouseClicked

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new java.awt.Color(19, 123, 222));
    }//GEN-LAST:event_jLabel18MouseExited

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        jLabel18.setBackground(new java.awt.Color(20, 116, 208));
    }//GEN-LAST:event_jLabel18MouseEntered

    /**
     * Yes makes the shift flexible: ShiftType becomes 1 and the minimum-hours field becomes
     * editable.
     */
    private void jRadioButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton1ActionPerformed

        if (jRadioButton1.isSelected()) {

        }
        jRadioButton2.setSelected(false);
        jRadioButton1.setSelected(true);
        ShiftType = 1;
        jTextField1.setEnabled(true);

    }//GEN-LAST:event_jRadioButton1ActionPerformed

    /**
     * No sets ShiftType to 0 and disables the field; its text, which spinner changes still update,
     * is still validated and sent.
     */
    private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton2ActionPerformed
        jRadioButton2.setSelected(true);
        jRadioButton1.setSelected(false);
        ShiftType = 0;
        jTextField1.setEnabled(false);
    }//GEN-LAST:event_jRadioButton2ActionPerformed

    private void jComboBox2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox2MouseClicked
    }//GEN-LAST:event_jComboBox2MouseClicked

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * Key filtering for the minimum-hours field is left to
     * Utility.AllowNumbersAccordingToLanguageFormat.
     */
    private void jTextField1KeyReleased(KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
        Utility.AllowNumbersAccordingToLanguageFormat(evt);
    }//GEN-LAST:event_jTextField1KeyReleased

    private ButtonGroup buttonGroup1;
    /**
     * Returns the last value set by the radio handlers, the Update worker or setShiftType.
     */
    public int getShiftType() {
        return ShiftType;
    }

    public void setShiftType(int ShiftType) {
        this.ShiftType = ShiftType;
    }

    // Start Location List
    public void getLocationList() {
        // Fetches page 1 of the company's locations with records=50 and appends them after a
        // "select" prompt with id 0. When Utility.network() is false nothing is added, leaving the
        // location combo empty. On an exception the list keeps the prompt and each entry read
        // before the failure. locationList is never cleared, so a second call would duplicate
        // entries.
        String urlLocationList = "";
        urlLocationList = Utility.URL + "Location/List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&id=0&q=&isDropDown=0&pagenumber=1";
        JSONObject jSONObject = null;
        JSONArray ja = new JSONArray();
        if (Utility.network()) {
            try {
                location = new Location();
                location.setLocationId(0);
                location.setLocationName(Utility.getLocalizationFilter("SelectLocation"));
                locationList.add(location);

                jSONObject = Utility.getJsonObject(urlLocationList);
                ja = jSONObject.getJSONArray("ListLocationResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    location = new Location();
                    // Each entry takes LocationId and CompanyLocation from one object of the
                    // ListLocationResult array.
                    location.setLocationId(c.getInt("LocationId"));
                    location.setLocationName(c.getString("CompanyLocation"));
                    locationList.add(location);
                }
            } catch (Exception ee) {
                System.out.println("Exception " + ee);
            }
        }
    }
    // End Location List

    // Shift status entry
    class StatusItem {

        /**
         * Value sent as StatusId; 0 belongs only to the prompt entry.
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

        public String getDescription() {
            return statusName;
        }

        /**
         * Returns the name, though the combo is filled with the name strings themselves rather
         * than these objects.
         */
        @Override
        public String toString() {
            return statusName;
        }
    }

    // Start Location entity class
    class Location {

        /**
         * Value sent as CompanyLocationId, with 0 for the prompt entry; the constructor reads
         * LocationName directly when filling the combo.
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
    // End Location entity class

    private JComboBox jComboBox1;
    /**
     * Status combo, filled from shiftTasksList in the same order.
     */
    private JComboBox jComboBox2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    /**
     * Loader overlay shown during the save.
     */
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel24;
    /**
     * Remaining-characters counter for the description.
     */
    private JLabel jLabel30;
    private JLabel jLabel33;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel45;
    private JLabel jLabel46;
    private JLabel jLabel47;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    /**
     * Description area, held to 500 characters by the document listener.
     */
    private JTextArea jTextArea1;
    /**
     * Minimum-hours field, also written by both span handlers.
     */
    private JTextField jTextField1;
    /**
     * Shift name field.
     */
    private JTextField jTextField3;
    // End of variables declaration//GEN-END:variables
}
