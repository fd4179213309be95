/*
 * Shows an undecorated Swing form pre-filled from a HolidayEntity so that one holiday's name,
 * date, description, location, status, recurrence and full- or partial-day times can be changed
 * and sent back. The constructor builds the widgets, fetches the location list over HTTP, fills
 * the combos and time spinners, then copies the entity's values in. Listeners attached in
 * initComponents keep the fields LocationId, statusId, IsRecurring, Duration and IsFullDay in step
 * with the widgets. The Update label validates the inputs in a fixed order, builds a JSONObject
 * from those fields and posts it; on success it replaces the contents of HRClass.jPanel1 with a
 * fresh HolidayList, as Cancel does. StatusItem and Location are small holders that pair an id
 * with a display name.
 */
package SyraTor;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.text.DateFormatter;

import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.MyScrollbarUI;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;

/**
 * This class is used to edit a company holiday.
 *
 */
public class EditHoliday extends javax.swing.JFrame {

    /**
     * Session object. Its login supplies the company id, user id and date format used when loading
     * locations and building the update request, and the selected index of its jComboBox1 is
     * passed to the date picker.
     */
    LoginNew loginNew;
    /**
     * Scratch reference reassigned to each new Location while getLocationList parses the reply;
     * later code reads locationList, not this field.
     */
    Location location;
    /**
     * Locations fetched by getLocationList, in reply order. The location combo is filled from this
     * list, and jComboBox5ItemStateChanged looks names up in it to find LocationId.
     */
    ArrayList<Location> locationList = new ArrayList<Location>();
    /**
     * Status choices shown in jComboBox2, in the same order as the combo items.
     * jComboBox2ActionPerformed maps the selected display name back to an id through this list.
     */
    private Vector<StatusItem> statusList;
    /**
     * Editors of the from and to time spinners. The Update handler reads their text fields, not
     * the spinner models, to get the chosen times.
     */
    JSpinner.DateEditor editor;
    JSpinner.DateEditor editor1;
    public String Location_2;
    /**
     * Id of the location whose name matches the combo selection. It is set only by
     * jComboBox5ItemStateChanged, is sent as CompanyLocationId, and stays at its previous value
     * when no name matches.
     */
    public int LocationId;
    /**
     * Id of the selected status, which is 0, 1001 or 1002 from statusList. It is set only by
     * jComboBox2ActionPerformed and sent as StatusId.
     */
    public int statusId;
    /**
     * Time strings sent as FromTime and ToTime. For a partial day they are filled from the spinner
     * editors; for a full day they are set to empty strings.
     */
    String Fromtime;
    String ToTime;
    /**
     * Holds either "Full Day" or "Partial Day". The constructor sets it from the entity and the
     * duration radio handlers change it; it decides whether the Update handler checks and sends
     * times.
     */
    String Duration;
    /**
     * Id of the holiday being edited. It is copied from the entity and sent as a string, so the
     * request targets that record.
     */
    int HolidayId;
    /**
     * IsRecurring mirrors the Yes/No radios and IsFullDay mirrors the duration radios. Both go
     * into the request as booleans.
     */
    boolean IsRecurring;
    boolean IsFullDay;
    /**
     * Status message read from the server reply. It is reset to empty before each request, so a
     * failed call cannot reuse an earlier "success".
     */
    String result;
    /**
     * Initial values for the to and from spinners. For a partial day they are parsed from the
     * entity's times; otherwise they are set to the current moment.
     */
    Date totime;
    Date fromTime;
    /**
     * Holiday being edited. It is read only in the constructor, to pre-fill the form.
     */
    HolidayEntity holidayEntity;
    /**
     * Holds the description cut to 8000 characters until the deferred Runnable writes it back into
     * jTextArea1.
     */
    public String textArea;
    /**
     * Guards the Update handler. It is set at the start of a click and cleared on each early
     * return, so a second click while the first is still being handled does nothing.
     */
    boolean isClicked;

    /**
     * Constructor used to create entity objects and field in UI.
     *
     * @param ln Login entity
     * @param holidayEntity
     */
    public EditHoliday(LoginNew ln, HolidayEntity holidayEntity) {

        // Both references are stored before initComponents, so the listeners it registers can use
        // them once they fire.
        this.loginNew = ln;
        this.holidayEntity = holidayEntity;
        // Must run first. Every widget used below is created here, and the listeners it installs
        // are what set LocationId and statusId when the combos are filled further down.
        initComponents();

        // Replaces the fixed English texts set in initComponents with localized ones looked up by
        // key.
        this.jLabel17.setText(Utility.getLocalizationFilter("HolidayNameTitle"));
        this.jLabel18.setText(Utility.getLocalizationFilter("DateTitle"));
        this.jLabel19.setText(Utility.getLocalizationFilter("Description"));
        this.jLabel20.setText(Utility.getLocalizationFilter("LocationTitle"));
        this.jLabel21.setText(Utility.getLocalizationFilter("StatusTitle"));
        this.jLabel11.setText(Utility.getLocalizationFilter("IsAnnualTitle"));
        this.jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        this.jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        this.jLabel12.setText(Utility.getLocalizationFilter("Duration"));
        this.jRadioButton3.setText(Utility.getLocalizationFilter("FullDay"));
        this.jRadioButton4.setText(Utility.getLocalizationFilter("PartialDay"));
        this.jRadioButton3.setToolTipText(Utility.getLocalizationFilter("FullDay"));
        this.jRadioButton4.setToolTipText(Utility.getLocalizationFilter("PartialDay"));
        this.jLabel22.setText(Utility.getLocalizationFilter("TimeTitle"));
        this.jLabel23.setText(Utility.getLocalizationFilter("ToTitle"));
        this.jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        this.jLabel10.setText(Utility.getLocalizationFilter("Update"));

        // Set before the custom combo UIs are created so that they pick up a white background.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));

        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        jComboBox5.setUI(ColorArrowUI_White.createUI(jComboBox5));
        // Both scroll panes get custom scrollbar UIs, an 8-pixel-wide bar, and a 10-pixel step per
        // arrow click or wheel notch.
        JScrollBar sb = this.jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        this.jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        JScrollBar sbDesc = this.jScrollPane2.getVerticalScrollBar();
        sbDesc.setUI(new MyScrollbarUI());
        this.jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Locations must be loaded before the combo is filled. If the network check fails or the
        // request throws, the list stays empty and the combo gets no items.
        getLocationList();
        String locationName = holidayEntity.getCompanyLocation();
        // The entity's location may hold several names joined by commas, and only the first is
        // preselected. For example, "Main, Annex" gives "Main". A null location would throw here.
        String[] locationNameArray = locationName.split(",");
        String Location1 = locationNameArray[0];

        // Adding the first item to the empty combo selects it, which fires
        // jComboBox5ItemStateChanged and sets LocationId. The setSelectedItem call below fires it
        // again for the matching name.
        for (Location l : locationList) {
            jComboBox5.addItem(l.LocationName);
        }

        jComboBox5.setSelectedItem(Location1);

        // Index 0 is a placeholder with id 0, which the Update handler rejects. The ids 1001 and
        // 1002 are paired with the Active and Inactive labels.
        statusList = new Vector<StatusItem>();
        if (statusList != null) {
            statusList.clear();
        }
        statusList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        statusList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        statusList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
        // Only the names go into the combo, so jComboBox2ActionPerformed has to match the text
        // back to an id. Adding the first item and the later setSelectedItem each fire that
        // handler.
        for (StatusItem s : statusList) {
            jComboBox2.addItem(s.statusName);
        }
        // Hides the loading overlay until the Update handler shows it.
        jLabel13.setVisible(false);
        // Parses the stored times as a 12-hour clock with AM/PM, for example "02:30 PM". Only the
        // time of day in the resulting Date is meaningful.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        String Totime = holidayEntity.getToTime();
        String FromTime = holidayEntity.getFromTime();

                // Full-day holidays carry no times to show, so both spinners start at the current
                // moment; a partial day parses the stored strings instead.
                if (holidayEntity.getDuration().equalsIgnoreCase("Full Day")) {
              totime= new Date();
              fromTime= new Date();
            }
            else{
                try {
                    totime = sdf.parse(Totime);
                    fromTime = sdf.parse(FromTime);
                } catch (Exception e) {
                    if (totime == null) {
                        totime = new Date();
                    }
                    if (fromTime == null) {
                        fromTime = new Date();
                    }
                }
            }

        // The model has no lower or upper bound, and HOUR_OF_DAY is the field it steps by default.
        SpinnerDateModel model = new SpinnerDateModel(fromTime, null, null, Calendar.HOUR_OF_DAY);
        JSpinner spinner = new JSpinner(model);

        // The pattern is passed through Utility.userTimeFormatByhmma before the editor formats
        // with it.
        editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));

        // With invalid edits disallowed and overwrite mode on, typing replaces characters in place
        // and keystrokes that would make the text unparsable are rejected. This keeps the text
        // read on Update in the editor's format.
        DateFormatter formatter11 = (DateFormatter) editor.getTextField().getFormatter();
        formatter11.setAllowsInvalid(false);
        formatter11.setOverwriteMode(true);

        spinner.setEditor(editor);
        editor.setPreferredSize(new Dimension(62, 50));
        spinner.setUI(new SpinnerArrowUI());

        // The spinners are created here rather than in initComponents, and are placed into the
        // BoxLayout panels reserved for them.
        jPanel4.add(spinner);

        // Same setup as the from spinner, but starting at totime.
        SpinnerDateModel model1 = new SpinnerDateModel(totime, null, null, Calendar.HOUR_OF_DAY);
        JSpinner spinner1 = new JSpinner(model1);
        editor1 = new JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));

        DateFormatter formatter22 = (DateFormatter) editor1.getTextField().getFormatter();
        formatter22.setAllowsInvalid(false);
        formatter22.setOverwriteMode(true);
        editor1.setPreferredSize(new Dimension(62, 50));
        spinner1.setEditor(editor1);

        spinner1.setUI(new SpinnerArrowUI());

        jPanel5.add(spinner1);

        Calendar currentDate = Calendar.getInstance(); //Get the current date
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());

        dateNow = Utility.getLocalizationDateSetting(dateNow);

        // The groups make each pair mutually exclusive. The handlers still track the choice in
        // fields, because the request is built from those fields and not from the buttons.
        buttonGroup1.add(jRadioButton3);
        buttonGroup1.add(jRadioButton4);
        buttonGroup2.add(jRadioButton1);
        buttonGroup2.add(jRadioButton2);

        // The document is swapped before setText, so the stored name is inserted into the new
        // limited document.
        jTextField2.setDocument(new JTextFieldLimitClass(100));
        jTextField2.setText(holidayEntity.getHolidayName());
        // The date field cannot be typed in. The stored date is converted for display using the
        // user's date format, and later changes come from the picker handlers.
        jTextField3.setText(Utility.getLocalizationDateFieldSetting(holidayEntity.getHolidayDate(), loginNew.getLogin().getDateFormat()));
        jTextArea1.setText(holidayEntity.getDescription());
        // Tries the full stored location string. A non-editable JComboBox ignores an item that is
        // not in its list, so for a multi-name value the first-name selection made above stays.
        jComboBox5.setSelectedItem(holidayEntity.getCompanyLocation());

        HolidayId = holidayEntity.getHolidayId();

        // Status "1001" selects Active, and any other value selects Inactive. A null status would
        // throw.
        if (holidayEntity.getStatusId().equalsIgnoreCase("1001")) {
            jComboBox2.setSelectedItem(Utility.getLocalizationFilter("Active"));
        } else {
            jComboBox2.setSelectedItem(Utility.getLocalizationFilter("Inactive"));
        }

        // Only "True", in any letter case, counts as recurring. The field and the radio are both
        // set because setSelected does not fire the action listener that would set IsRecurring.
        if (holidayEntity.getIsRecurring().equalsIgnoreCase("True")) {
            jRadioButton1.setSelected(true);
            IsRecurring = true;
        } else {
            IsRecurring = false;
            jRadioButton2.setSelected(true);
        }

        // Repeats the layout work of the duration radio handlers, since setSelected does not fire
        // their action listeners. A full day hides the time spinners, labels and underlines and
        // moves the buttons up to y 430.
        if (holidayEntity.getDuration().equalsIgnoreCase("Full Day")) {
            jPanel4.setVisible(false);
            jPanel5.setVisible(false);
            jLabel9.setBounds(10, 430, 190, 50);
            jLabel10.setBounds(210, 430, 190, 50);
            jPanel1.setPreferredSize(new java.awt.Dimension(600, 500));
            jLabel23.setVisible(false);
            jLabel22.setVisible(false);
            jLabel36.setVisible(false);
            jLabel37.setVisible(false);
            Duration = "Full Day";
            IsFullDay = true;
            jRadioButton3.setSelected(true);
        } else {
            jRadioButton4.setSelected(true);
            jPanel4.setVisible(true);
            jPanel5.setVisible(true);
            jLabel9.setBounds(10, 490, 190, 50);
            jLabel10.setBounds(210, 490, 190, 50);
            // Two preferred sizes are set in this branch and the later call wins, so the panel
            // ends at 320 by 600 with the Cancel and Update labels at y 490.
            jPanel1.setPreferredSize(new java.awt.Dimension(600, 574));
            jLabel23.setVisible(true);
            jLabel22.setVisible(true);
            jLabel36.setVisible(true);
            jLabel37.setVisible(true);
            Duration = "Partial Day";
            IsFullDay = false;
            jPanel1.setPreferredSize(new java.awt.Dimension(320, 600));
        }

        // All three document events run the same length check, so typing, pasting and deleting are
        // all covered.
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

            // Cuts the description at 8000 characters; null or empty text is skipped. The
            // write-back is deferred with invokeLater because Swing does not allow a document to
            // be changed while it is notifying its listeners. For example, a paste that makes 8005
            // characters stores the first 8000 in textArea and resets the area to them on a later
            // event-loop turn. That reset fires this method again with 8000 characters, which ends
            // the trimming.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();

                String EditText = "";
                StringBuilder mText = new StringBuilder();
                // Trim the description to 8000 characters
                if ((str != null) && (!str.isEmpty())) {
                    if (str.length() > 8000) {
                        EditText = str.substring(0, 8000);
                        textArea = EditText;
                        Runnable doAssist = new Runnable() {
                            @Override
                            public void run() {

                                jTextArea1.setText(textArea);
                                if (8000 - textArea.length() < 0) {

                                }

                            }
                        };

                        SwingUtilities.invokeLater(doAssist);

                    }
                }
                int RemaingCount = 8000 - str.length();
                if (RemaingCount < 0) {
                }
            }
        });

        // paint is overridden to force a white background and black text before painting, so every
        // dropdown entry, including the highlighted one, is drawn the same way.
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Same fixed colors for the location dropdown.
        jComboBox5.setRenderer(new DefaultListCellRenderer() {
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
    }

    /**
     * This method is used to create and add UI components.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every widget and places it with absolute bounds on null layouts. The form panel
        // sits inside a scroll pane, and the constructor later adjusts visibility, localized text
        // and positions.
        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel33 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel11 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jLabel12 = new javax.swing.JLabel();
        jRadioButton3 = new javax.swing.JRadioButton();
        jRadioButton4 = new javax.swing.JRadioButton();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // The window has no title bar and ignores close requests, so leaving the form goes through
        // the Cancel and Update labels.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Null layout means each child below is placed by setBounds, so any change of position
        // must also be made with setBounds.
        getContentPane().setLayout(null);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(686, 365));

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setPreferredSize(new java.awt.Dimension(600, 574));
        jPanel1.setLayout(null);

        // Loader overlay that spans the panel. It is added first, so in a null layout it paints
        // above its later siblings while visible.
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, 0, 650, 560);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jTextField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField2MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(10, 80, 300, 30);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Calendar icon; clicking it opens the same date picker as clicking the date field.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setToolTipText("Select Date");
        jLabel3.setAlignmentX(0.5F);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        jLabel3.setBounds(630, 80, 20, 25);

        // The field is not editable, so the user cannot type a date; the picker handlers set its
        // text.
        jTextField3.setEditable(false);
        jTextField3.setBackground(new java.awt.Color(255, 255, 255));
        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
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
        jScrollPane2.setPreferredSize(new java.awt.Dimension(222, 18));

        // The description wraps lines instead of scrolling sideways, and the surrounding scroll
        // pane gives vertical scrolling.
        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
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
        jScrollPane2.setBounds(10, 220, 640, 80);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        // The action listener keeps statusId in step with the status combo.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(10, 150, 315, 30);

        jLabel33.setBackground(new java.awt.Color(51, 51, 51));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        // One-pixel-high opaque strip under a field that acts as an underline. The same pattern
        // repeats for jLabel26, 34, 35, 36 and 37.
        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel33.setOpaque(true);
        jLabel33.setRequestFocusEnabled(false);
        jPanel1.add(jLabel33);
        jLabel33.setBounds(10, 110, 305, 1);

        jComboBox5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox5.setBorder(null);
        // The item listener keeps LocationId in step. It fires for both the deselected and the
        // newly selected item, and each call reads the current selection, so both give the same
        // result.
        jComboBox5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox5ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox5);
        jComboBox5.setBounds(345, 150, 305, 30);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(59, 59, 59));
        jLabel11.setText("Is Annual:");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(10, 320, 300, 20);

        jRadioButton1.setBackground(java.awt.Color.white);
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        // The radio listeners pass null because the handlers ignore the event. They run on user
        // clicks but not on setSelected.
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(3, 350, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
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

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("Duration:");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(345, 320, 300, 20);

        jRadioButton3.setBackground(java.awt.Color.white);
        jRadioButton3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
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
        jRadioButton3.setBounds(338, 350, 100, 30);

        jRadioButton4.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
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
        jRadioButton4.setBounds(470, 350, 160, 30);

        // Empty holders for the time spinners that the constructor adds. BoxLayout along the line
        // lets the spinner fill the 130 by 30 area.
        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setLayout(new javax.swing.BoxLayout(jPanel4, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel4);
        jPanel4.setBounds(10, 430, 130, 30);

        jPanel5.setBackground(new java.awt.Color(255, 255, 255));
        jPanel5.setLayout(new javax.swing.BoxLayout(jPanel5, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel5);
        jPanel5.setBounds(180, 430, 130, 30);

        // Cancel label that acts as a button. Its entered and exited handlers darken and restore
        // its red.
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
        // Initial position only; the constructor and the duration handlers move it with setBounds.
        jLabel9.setBounds(10, 510, 190, 50);

        // Update label that acts as a button, with blue hover colors.
        jLabel10.setBackground(new java.awt.Color(19, 123, 222));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel10.setText("Update");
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
        jLabel10.setBounds(210, 510, 190, 50);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel23.setText("To:");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(150, 440, 30, 20);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("Time: ");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 405, 280, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        // The HTML text puts a red asterisk after required fields. The constructor overwrites
        // these texts with localized ones.
        jLabel21.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 130, 280, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Location:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(345, 130, 280, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("Description:");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 200, 600, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Holiday Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 60, 280, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(345, 60, 210, 20);

        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel27.setText("Edit Holiday");
        jPanel1.add(jLabel27);
        jLabel27.setBounds(10, 0, 640, 40);

        jLabel26.setBackground(new java.awt.Color(51, 51, 51));
        jLabel26.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel26.setOpaque(true);
        jLabel26.setRequestFocusEnabled(false);
        jPanel1.add(jLabel26);
        jLabel26.setBounds(345, 110, 305, 1);

        jLabel34.setBackground(new java.awt.Color(51, 51, 51));
        jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel34.setOpaque(true);
        jLabel34.setRequestFocusEnabled(false);
        jPanel1.add(jLabel34);
        jLabel34.setBounds(10, 180, 315, 1);

        jLabel25.setBackground(new java.awt.Color(51, 51, 51));
        jLabel25.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel25.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel25.setOpaque(true);
        jLabel25.setRequestFocusEnabled(false);
        jPanel1.add(jLabel25);
        jLabel25.setBounds(345, 180, 305, 1);

        jLabel35.setBackground(new java.awt.Color(51, 51, 51));
        jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel35.setOpaque(true);
        jLabel35.setRequestFocusEnabled(false);
        jPanel1.add(jLabel35);
        jLabel35.setBounds(10, 300, 640, 1);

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

        // Only jPanel1 scrolls. Its preferred size, which the duration branches change, sets how
        // far it scrolls.
        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 670, 470);

        // Plain white background added after the scroll pane, so it sits beneath it in the null
        // layout's z-order.
        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setOpaque(true);
        jLabel8.setPreferredSize(new java.awt.Dimension(686, 530));
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the frame to its preferred 686 by 530.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTextField2MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jTextField2MouseClicked
    }//GEN-LAST:event_jTextField2MouseClicked
    /**
     * Event listener for select date
     *
     * @param evt
     */
    private void jTextField3MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jTextField3MouseClicked
        // Opens the date picker at an x offset of 500 from Utility.parent and at the pointer's
        // current y, passing the selected index of loginNew.jComboBox1. The result is read as soon
        // as setVisible returns, and the picker is then disposed.
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true,
                loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, java.awt.MouseInfo.getPointerInfo()
                .getLocation().y);
        dp.setVisible(true);

        // The field takes whatever getdateString returns.
        jTextField3.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField3MouseClicked

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt)
    {//GEN-FIRST:event_jTextArea1KeyTyped
    }//GEN-LAST:event_jTextArea1KeyTyped

    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt)
    {//GEN-FIRST:event_jTextArea1KeyPressed
    }//GEN-LAST:event_jTextArea1KeyPressed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jComboBox2ActionPerformed
        // Matches the shown name against statusList, ignoring case. There is no break, so the last
        // match wins; if nothing matches, statusId keeps its previous value. For example,
        // "Inactive" gives 1002. A null selection would throw.
        String selectedStatus = jComboBox2.getSelectedItem().toString();
        for (StatusItem s : statusList) {
            if (selectedStatus.equalsIgnoreCase(s.getStatusName())) {
                this.statusId = s.getId();
            }
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed
    /**
     * Selecting yes button.
     *
     * @param evt
     */
    private void jRadioButton1MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jRadioButton1MouseClicked
        // Read by the Update handler when it builds the IsRecurring value.
        IsRecurring = true;
    }//GEN-LAST:event_jRadioButton1MouseClicked
    /**
     * Selecting no button.
     *
     * @param evt
     */
    private void jRadioButton2MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jRadioButton2MouseClicked
        IsRecurring = false;
    }//GEN-LAST:event_jRadioButton2MouseClicked
    /**
     * Selecting full day duration button.
     *
     * @param evt
     */
    private void jRadioButton3MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jRadioButton3MouseClicked
        // Checks isSelected so the layout changes only when the button ends up selected. A full
        // day hides the time row and moves the buttons up to y 430 in a 600 by 500 panel.
        if (jRadioButton3.isSelected()) {
            jPanel4.setVisible(false);
            jPanel5.setVisible(false);
            jLabel9.setBounds(10, 430, 190, 50);
            jLabel10.setBounds(210, 430, 190, 50);
            jPanel1.setPreferredSize(new java.awt.Dimension(600, 500));
            jLabel23.setVisible(false);
            jLabel22.setVisible(false);
            jLabel36.setVisible(false);
            jLabel37.setVisible(false);
            Duration = "Full Day";
            IsFullDay = true;
        }
    }//GEN-LAST:event_jRadioButton3MouseClicked
    /**
     * Selecting Partial day button.
     *
     * @param evt
     */
    private void jRadioButton4MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jRadioButton4MouseClicked
        // A partial day shows the time row and puts the buttons at y 540. As in the constructor,
        // the second preferred size, 320 by 600, is the one that stays.
        if (jRadioButton4.isSelected()) {
            jPanel4.setVisible(true);
            jPanel5.setVisible(true);
            jLabel9.setBounds(10, 540, 190, 50);
            jLabel10.setBounds(210, 540, 190, 50);
            jPanel1.setPreferredSize(new java.awt.Dimension(600, 574));
            jLabel23.setVisible(true);
            jLabel22.setVisible(true);
            jLabel36.setVisible(true);
            jLabel37.setVisible(true);
          Duration = "Partial Day";
            IsFullDay = false;
            jPanel1.setPreferredSize(new java.awt.Dimension(320, 600));
        }
    }//GEN-LAST:event_jRadioButton4MouseClicked
    /**
     * Event listener for select location
     *
     * @param evt
     */
    private void jComboBox5ItemStateChanged(java.awt.event.ItemEvent evt)
    {//GEN-FIRST:event_jComboBox5ItemStateChanged
        // If two locations share a name (ignoring case), the later one in locationList wins. If
        // none matches, LocationId is unchanged.
        String selectedLocation = jComboBox5.getSelectedItem().toString();
        for (Location l : locationList) {
            if (selectedLocation.equalsIgnoreCase(l.getLocationName())) {
                this.LocationId = l.getLocationId();

            }
        }
    }//GEN-LAST:event_jComboBox5ItemStateChanged
    /**
     * Event listener for canceling the updated data.
     *
     * @param evt
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel9MouseClicked
        // Clears the panel border and replaces the contents of HRClass.jPanel1 with a new
        // HolidayList's content pane; repaint and revalidate make the swap show. Nothing from the
        // form is sent.
        jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));

        HRClass.jPanel1.removeAll();
        HRClass.jPanel1.add(new HolidayList(this.loginNew).getContentPane());
        HRClass.jPanel1.repaint();
        HRClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel9MouseExited
        // Restores the Cancel red set in initComponents; MouseEntered uses a slightly darker red.
        jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel9MouseEntered
        jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    /**
     * Event listener for updating the data given by users.
     *
     * @param evt
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel10MouseClicked
        // Checks run in this order: privilege, name, date, location, status, then time range. Each
        // failure shows a warning, clears isClicked and hides the loader before returning, so the
        // user can try again.
        if (!isClicked) {
            isClicked = true;
            jLabel13.setVisible(true);
            String ControllerName = "HR";
            String ActionName = "EditCompanyHoliday";

            // The privilege is checked against controller "HR" and action "EditCompanyHoliday"
            // before any field is validated.
            if (!Utility.CheckPriviliage(ControllerName, ActionName)) {

                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,
                        Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                this.isClicked = false;
                jLabel13.setVisible(false);
                return;

            }

            // A name made only of spaces counts as empty.
            if (this.jTextField2.getText().trim().equalsIgnoreCase("") || this.jTextField2.getText().length() < 0) {
                String msg = Utility.getLocalizationFilter("HolidayNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);
                this.isClicked = false;
                jLabel13.setVisible(false);
                return;

            }

            // Fails when the date field is blank after trimming.
            if (jTextField3.getText().trim().equalsIgnoreCase("") || jTextField3.getText().length() < 0) {
                String msg = Utility.getLocalizationFilter("DateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);
                this.isClicked = false;
                jLabel13.setVisible(false);
                return;

            }

            // Rejects an empty location or the localized SelectLocation placeholder.
            if (jComboBox5.getSelectedItem().equals("") || jComboBox5.getSelectedItem().equals(Utility
                        .getLocalizationFilter("SelectLocation"))) {
                jComboBox5.setSelectedItem(Utility.getLocalizationFilter("SelectLocation"));

                String msg = Utility.getLocalizationFilter("LocationRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);

                this.isClicked = false;
                jLabel13.setVisible(false);
                return;

            }

            // Rejects the placeholder that sits at index 0 of statusList.
            if (jComboBox2.getSelectedItem().equals("") | jComboBox2.getSelectedItem().equals(Utility
                        .getLocalizationFilter("SelectStatus"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));

                String msg = Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);

                this.isClicked = false;
                jLabel13.setVisible(false);
                return;
            }

            // Only a partial day sends times, and only then is the order of the two times checked.
            if (Duration.equalsIgnoreCase("Partial Day")) {
                // Both times are passed through Utility.userTimeFormathhmma before they are
                // compared and sent.
                Fromtime = editor.getTextField().getText();
                Fromtime = Utility.userTimeFormathhmma(Fromtime);

                ToTime = editor1.getTextField().getText();
                ToTime = Utility.userTimeFormathhmma(ToTime);

                try {

                    String DateFormat = loginNew.getLogin().getDateFormat();
                    DateFormat = DateFormat + "hh:mm a";
                    // Both times are parsed with the same 12-hour pattern, so only the time of day
                    // is compared. For example, from "09:00 AM" to "05:00 PM" passes, while from
                    // "05:00 PM" to "05:00 PM" or to "04:00 PM" is rejected.
                    SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
                    String ToTimeDate = ToTime;
                    Date selectedDateTime = formatter.parse(ToTimeDate);

                    Date selectedFromTime = formatter.parse(Fromtime);

                    if (selectedDateTime != null && (selectedFromTime.after(selectedDateTime) || selectedFromTime
                            .equals(selectedDateTime))) {

                        String msg = Utility
                                .getLocalizationFilter("StartDateOrTimeShouldBeLessThanEndDateOrTime");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility
                                .getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        this.isClicked = false;
                        jLabel13.setVisible(false);
                        return;
                    }

                } catch (ParseException ex) {
                    // If either time cannot be parsed, the error is logged and the save continues
                    // without the order check.
                    Logger.getLogger(EditHoliday.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                // A full day sends empty time strings.
                Fromtime = "";
                ToTime = "";
            }

            String HolidayName = jTextField2.getText();
            String date = jTextField3.getText();
            // The displayed date is converted by Utility.userDateFormatMMDDYYYY before it is sent.
            date = Utility.userDateFormatMMDDYYYY(date);
            String Description = jTextArea1.getText();

            try {
                // Request body. Location and status ids come from the fields the listeners
                // maintain, not from the widgets at this moment, and the same user id goes in as
                // both creator and modifier.
                JSONObject object = new JSONObject();
                String id = String.valueOf(HolidayId);
                object.put("CompanyId", loginNew.getLogin().getCompanyId());
                object.put("HolidayId", id);
                object.put("HolidayName", jTextField2.getText());
                object.put("HolidayDate", date);
                object.put("IsFullDay", this.IsFullDay);
                object.put("CompanyLocationId", this.LocationId);
                object.put("FromTime", this.Fromtime);
                object.put("ToTime", this.ToTime);
                object.put("IsRecurring", this.IsRecurring);
                object.put("HolidayDes", Description);
                object.put("Createdby", loginNew.getLogin().getUserId());
                object.put("Modifiedby", loginNew.getLogin().getUserId());
                object.put("StatusId", this.statusId);
                object.put("Duration", Duration);

                JSONObject jsonObject = new JSONObject();
                this.result = "";
                // Posts under the module name "CompanyHoliday" and parses the returned string as
                // JSON; the server's StatusMsg becomes result.
                jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditModuleNameRetrunString(object,
                        "CompanyHoliday"));
                // A reply without StatusMsg leaves result empty, which the check below treats as a
                // failure.
                try {
                    result = jsonObject.getString("StatusMsg");
                } catch (org.json.JSONException ex) {
                    System.out.println("Exception " + ex);
                }

            } catch (Exception e) {

            }

            // Anything other than "success", in any letter case, is shown to the user as the
            // message text, and the form stays open for another try.
            if (!this.result.equalsIgnoreCase("success")) {

                AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter(
                        "Warning"), JOptionPane.WARNING_MESSAGE);
                this.isClicked = false;
                jLabel13.setVisible(false);
                return;
            } else {

                String msg = Utility.getLocalizationFilter("CompanyHolidaySuccessfullyUpdated");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);
            }

            // On success the form is replaced the same way Cancel does it. isClicked is not
            // cleared on this path.
            jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
            HRClass.jPanel1.removeAll();
            HRClass.jPanel1.add(new HolidayList(this.loginNew).getContentPane());
            HRClass.jPanel1.repaint();
            HRClass.jPanel1.revalidate();
        }
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel10MouseEntered
        // Darker blue while hovered; MouseExited restores the original color.
        jLabel10.setBackground(new Color(20, 116, 208));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel3MouseClicked
        // Same picker flow as clicking the date field.
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true,
                loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 500, java.awt.MouseInfo.getPointerInfo()
                .getLocation().y);
        dp.setVisible(true);

        jTextField3.setText(dp.getdateString());

        dp.dispose();
    }//GEN-LAST:event_jLabel3MouseClicked

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(19, 123, 222));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * This method is used to get list of location from Valberex HR.
     */
    public void getLocationList() {
        // Requests page 1 with records=50 for the login's company and appends one Location per
        // entry in ListLocationResult, reading LocationId and CompanyLocation. Nothing happens
        // when Utility.network() is false. On an exception the message is printed, and entries
        // parsed before the failure stay in the list. The list is not cleared first, so a second
        // call would append duplicates.
        String urlLocationList = "";

        urlLocationList = Utility.URL + "Location/List?companyId=" + loginNew.getLogin().getCompanyId()
                + "&records=50&id=0&q=&isDropDown=0&pagenumber=1";
        JSONObject jSONObject = null;
        org.json.JSONArray ja = new org.json.JSONArray();
        if (Utility.network()) {
            try {
                jSONObject = Utility.getJsonObject(urlLocationList);

                ja = jSONObject.getJSONArray("ListLocationResult");
                for (int i = 0; i < ja.length(); i++) {

                    org.json.JSONObject c = ja.getJSONObject(i);

                    location = new Location();

                    location.setLocationId(c.getInt("LocationId"));
                    location.setLocationName(c.getString("CompanyLocation"));
                    locationList.add(location);

                }

            } catch (Exception ee) {
                System.out.println("exception " + ee);
            }
        }

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    /**
     * Raw JComboBox types; the items added to them are display strings.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    /**
     * Loading overlay shown while an update is being handled.
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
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
    /**
     * Holders into which the constructor puts the from and to spinners.
     */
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
/**
 * Entity class for selecting status.
 * 
 */
    class StatusItem {

        /**
         * Pairs a status id with its localized name; toString returns the name, so the item shows
         * as its label.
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
/**
 * Entity class for selecting location.
 * 
 */
    class Location {

        /**
         * Id and display name of one company location, as read from the location list reply.
         */
        private int locationId;
        private String LocationName;

        /**
         * @return the locationId
         */
        public int getLocationId() {
            return locationId;
        }

        /**
         * @param locationId the locationId to set
         */
        public void setLocationId(int locationId) {
            this.locationId = locationId;
        }

        /**
         * @return the LocationName
         */
        public String getLocationName() {
            return LocationName;
        }

        /**
         * @param LocationName the LocationName to set
         */
        public void setLocationName(String LocationName) {
            this.LocationName = LocationName;
        }

    }
}
