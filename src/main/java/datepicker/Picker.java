/*
 * Shows an undecorated, always-on-top dialog that lets the user pick a day from a month grid drawn
 * in a JTable backed by DomTableModel. Year and month are chosen through two combo boxes; the
 * arrow buttons and the year and month text fields are built but hidden, and the text fields'
 * contents are what setdataModel reads to rebuild the grid. Construction must run setupMonths,
 * then setupMonthandYear, then initComponents, because initComponents reads monthsinYear, monthIx
 * and the year string. A click on a day cell formats dateString and hides the dialog, and the
 * caller then reads it through getdateString. Month names, the language, the displayed year and
 * monField are static, so they are shared by every Picker.
 */
package datepicker;

import java.awt.Color;
import java.awt.Point;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import telnerel.LoginNew;
import telnerel.Utility;

public class Picker extends javax.swing.JDialog
{

    public static final long serialVersionUID = 1L;
    /**
     * Null until a day cell is clicked, so it is still null if the dialog is closed with the X
     * button.
     */
    private String dateString;
    /**
     * No code in this class assigns it, so it stays 0 and domTableMouseClicked always takes the
     * default branch of its switch.
     */
    private static int requestedDateFormat = 0;
    
    /**
     * Set by each constructor and passed on to DomTableModel; setupMonths maps 0 to EN_MONTHS, 1
     * to SV_MONTHS, 3 to GE_MONTHS and any other value to EN_MONTHS.
     */
    private static int dpLanguage;
    /**
     * Refers to one of the Properties arrays, not to a copy; the combo items, monField text and
     * getMonthNumbers all index into it.
     */
    private static String[] monthsinYear = new String[12];
    /**
     * setupMonthandYear sets it to the 1-based current month, initComponents turns it 0-based, and
     * the month arrow handlers step it between 0 and 11.
     */
    private static int monthIx;
    /**
     * Written by setdataModel from yearField each time the grid is rebuilt; the arrow handlers
     * also increment or decrement it directly.
     */
    private static int theYear;
    LoginNew login;
    /**
     * Four-digit current year as text, filled by setupMonthandYear and used as the initial
     * yearField text in initComponents.
     */
    String year;
    /**
     * Empty means no preselected day; only the first constructor overwrites it, and setdataModel
     * checks it to choose which renderer constructor to use.
     */
    String dateSelected = "";
    JComboBox<Integer> yearFieldCombo = new JComboBox<Integer>();
    JComboBox<String> monthFieldCombo = new JComboBox<String>();
    /**
     * Day of month parsed from dateSelected; stays 0 when no date was supplied.
     */
    int selectedDay = 0;

    // --------------------------------------------------------------------------
    // Constructor implementation
    // --------------------------------------------------------------------------

    public Picker(java.awt.Frame parent, boolean modal, int language, LoginNew login, int x, int y,String dateSelected)
    {
        // Builds the picker opened on the month of dateSelected, marking that day through the cell
        // renderers when the string is not empty.
        super(parent, modal);

        this.login = login;
        this.dateSelected = dateSelected;
        dpLanguage = language;

        // Must precede initComponents, which reads monthsinYear[monthIx] and the year string these
        // two calls fill in.
        setupMonths();
        setupMonthandYear();

        initComponents();

        // These locals shadow the String field year, which keeps the value from setupMonthandYear
        // that initComponents has already used.
        int year = 0;
        int month = 0;
        // A null dateSelected would throw here; text with fewer than three slash-separated parts
        // or non-numeric parts throws while parsing. For a month part of 3 and a day part of 15,
        // month becomes index 2 and selectedDay becomes 15.
        if (dateSelected.equalsIgnoreCase("")) {


            Calendar c = Calendar.getInstance();

            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
        } else {

            // Selected date is expected as month/day/year
            String[] parts = dateSelected.split("/");
            month = Integer.parseInt(parts[0]) - 1;
            year = Integer.parseInt(parts[2]);
            selectedDay = Integer.parseInt(parts[1]);

        }

        //Hide year navigation
        yearField.setVisible(false);
        prevyearBtn.setVisible(false);
        nextyearBtn.setVisible(false);

        //Hide month navigation
        nextmonBtn.setVisible(false);
        prevmonBtn.setVisible(false);

        // Offers 81 years, from 60 before to 20 after the starting year; for a start year Y the
        // list runs from Y-60 to Y+20.
        for (int i = year - 60; i <= year + 20; i++) {
            yearFieldCombo.addItem(i);
        }

        yearFieldCombo.setEditable(false);
        yearFieldCombo.setFont(new java.awt.Font("Arial", 1, 12));
        // Selection is set before the listener is attached below, so neither adding items nor this
        // call rebuilds the grid early.
        yearFieldCombo.setSelectedItem(year);
        // setdataModel reads the year from yearField, not from the combo, so both must agree
        // before the first rebuild.
        yearField.setText(""+year);

        yearFieldCombo.setAlignmentX(0.0F);
        yearFieldCombo.setAlignmentY(0.0F);
        yearFieldCombo.setBorder(null);
        yearFieldCombo.setMaximumSize(Properties.YEAR_FIELD_SIZE);
        yearFieldCombo.setMinimumSize(Properties.YEAR_FIELD_SIZE);
        yearFieldCombo.setPreferredSize(Properties.YEAR_FIELD_SIZE);
        yearFieldCombo.setFocusable(false);
        yearPanel.add(yearFieldCombo);

        yearFieldCombo.setFocusCycleRoot(false);
        yearFieldCombo.setBackground(Properties.EMPTY_CELL_COLOR);
        yearFieldCombo.setForeground(new Color(180, 180, 180));
        yearFieldCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        // The month text field stays hidden, but its text is what setdataModel and
        // domTableMouseClicked use to find the month.
        monField.setVisible(false);
        monField.setSize(200, 30);
        for (int i = 0; i < monthsinYear.length; i++) {
            monthFieldCombo.addItem(monthsinYear[i]);
        }

        monthFieldCombo.setFont(new java.awt.Font("Arial", 1, 12));
        monthFieldCombo.setAlignmentX(0.0F);
        monthFieldCombo.setAlignmentY(0.0F);
        monthFieldCombo.setBorder(null);
        monthFieldCombo.setFocusCycleRoot(false);
        monthFieldCombo.setMinimumSize(Properties.MONTH_FIELD_SIZE);
        // monField's minimum size was set to MONTH_FIELD_SIZE in initComponents, so the combo's
        // preferred size matches it.
        monthFieldCombo.setPreferredSize(monField.getMinimumSize());
        // Index, not name, is used here because month is 0-based; the listener is attached only
        // afterwards, so this selection triggers no rebuild.
        monthFieldCombo.setSelectedIndex(month);
        monField.setText(monthsinYear[month]);
        monthPanel.add(monthFieldCombo);
        monthFieldCombo.setFocusable(false);
        monthFieldCombo.setBackground(Properties.EMPTY_CELL_COLOR);
        monthFieldCombo.setForeground(new Color(180, 180, 180));
        monthFieldCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        
        
        
        // Runs only after both monField and yearField hold the starting month and year, since it
        // parses those texts.
        setdataModel();

        setLocation(x, y);
        
        getContentPane().setBackground(Properties.SP_COLOR);


        //Instantiate Dialog Dragger
        DialogDragger dialogdragger = new DialogDragger();
        dialogdragger.registerComponent(this);
        

    }

    public Picker(java.awt.Frame parent, boolean modal, int language, LoginNew login, int x, int y)
    {
        // Same construction as the other constructor, but always opens on the current month, and
        // dateSelected keeps its empty initial value, so no day is marked.
        super(parent, modal);

        this.login = login;
        dpLanguage = language;

        setupMonths();
        setupMonthandYear();

        initComponents();

        Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);

        //Hide year navigation
        yearField.setVisible(false);
        prevyearBtn.setVisible(false);
        nextyearBtn.setVisible(false);

        //Hide month navigation
        nextmonBtn.setVisible(false);
        prevmonBtn.setVisible(false);

        for (int i = year - 60; i <= year + 20; i++) {
            yearFieldCombo.addItem(i);
        }

        yearFieldCombo.setEditable(false);
        yearFieldCombo.setFont(new java.awt.Font("Arial", 1, 12));
        yearFieldCombo.setSelectedItem(year);
        yearField.setText(""+year);

        yearFieldCombo.setAlignmentX(0.0F);
        yearFieldCombo.setAlignmentY(0.0F);
        yearFieldCombo.setBorder(null);
        yearFieldCombo.setMaximumSize(Properties.YEAR_FIELD_SIZE);
        yearFieldCombo.setMinimumSize(Properties.YEAR_FIELD_SIZE);
        yearFieldCombo.setPreferredSize(Properties.YEAR_FIELD_SIZE);
        yearFieldCombo.setFocusable(false);
        yearPanel.add(yearFieldCombo);

        yearFieldCombo.setFocusCycleRoot(false);
        yearFieldCombo.setBackground(Properties.EMPTY_CELL_COLOR);
        yearFieldCombo.setForeground(new Color(180, 180, 180));
        yearFieldCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        monField.setVisible(false);
        monField.setSize(200, 30);
        for (int i = 0; i < monthsinYear.length; i++) {
            monthFieldCombo.addItem(monthsinYear[i]);
        }

        monthFieldCombo.setFont(new java.awt.Font("Arial", 1, 12));
        monthFieldCombo.setAlignmentX(0.0F);
        monthFieldCombo.setAlignmentY(0.0F);
        monthFieldCombo.setBorder(null);
        monthFieldCombo.setFocusCycleRoot(false);
        monthFieldCombo.setMinimumSize(Properties.MONTH_FIELD_SIZE);
        monthFieldCombo.setPreferredSize(monField.getMinimumSize());
        monthFieldCombo.setSelectedIndex(month);
        monField.setText(monthsinYear[month]);
        monthPanel.add(monthFieldCombo);
        monthFieldCombo.setFocusable(false);
        monthFieldCombo.setBackground(Properties.EMPTY_CELL_COLOR);
        monthFieldCombo.setForeground(new Color(180, 180, 180));
        monthFieldCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });

        setdataModel();

        setLocation(x, y);

        getContentPane().setBackground(Properties.SP_COLOR);

        //Instantiate Dialog Dragger
        DialogDragger dialogdragger = new DialogDragger();
        dialogdragger.registerComponent(this);
    }

    // --------------------------------------------------------------------------
    // Public method implementations
    // --------------------------------------------------------------------------
    public Object getData(JTable table, int row, int col) {
        // Reads straight from the table model using the row and column indexes it is given.
        return table.getModel().getValueAt(row, col);
    }

    /**
     * Returns the 1-based month whose name starts with the given text, comparing the first three
     * characters of each name in order, or -1 when none match. Passing the first three characters
     * of monthsinYear[2] yields 3; a month name shorter than three characters would throw.
     */
    public static int getMonthNumbers(String month) {
        for (int m = 0; m < monthsinYear.length; m++) {
            if (monthsinYear[m].substring(0, 3).equals(month)) {
                return m + 1;
            }
        }
        return -1;
    }
    
    public String getdateString()
    {
        // Holds the string produced by the last day-cell click, after the localization conversion
        // in domTableMouseClicked.
        return dateString;
    }
    public static int getYears()
    {
        // Static, so it returns the year last drawn by whichever Picker ran setdataModel most
        // recently.
        return theYear;
    }
    
    public static String getselectedMonths()
    {
        // monField is static and reassigned by every initComponents call, so this reads the month
        // text of the most recently constructed Picker.
        return monField.getText();
    }

    private void setupMonths() {
        monthsinYear = new String[12];
        // Only values 0, 1 and 3 have their own case; 2 and every other value fall through to the
        // English names.
        switch(dpLanguage){
            case 0:
                monthsinYear = Properties.EN_MONTHS;
                break;  
            case 1:
                monthsinYear = Properties.SV_MONTHS;
                break;  
            case 3:
                monthsinYear = Properties.GE_MONTHS;
                break;            
            default:
                monthsinYear = Properties.EN_MONTHS;
                break;
        }
    }

    /**
     * Formats today's date with the pattern matching the login's date format, compared
     * case-insensitively, and cuts the month and year out by position. With MM/dd/yyyy the month
     * is characters 0 to 1; otherwise dd/MM/yyyy puts it at characters 3 to 4; in both the year is
     * characters 6 to 9. For month 7 the slice is "07", so monthIx becomes 7.
     */
    private void setupMonthandYear() {
        String datefor1 = "MM/dd/yyyy";
        Calendar cal = Calendar.getInstance();
        String datefor2 = "dd/MM/yyyy";
        if (Utility.loginNew.getLogin().getDateFormat().equalsIgnoreCase(datefor1)) {
            SimpleDateFormat sdf = new SimpleDateFormat(datefor1);
            String todaysdate = sdf.format(cal.getTime());
            monthIx = Integer.parseInt(todaysdate.substring(0, 2));
            year = todaysdate.substring(6, 10);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(datefor2);
            String todaysdate = sdf.format(cal.getTime());
            monthIx = Integer.parseInt(todaysdate.substring(3, 5));
            year = todaysdate.substring(6, 10);
        }
    }

    /**
     * Rebuilds the grid from the displayed month and year, e.g. a monField text whose first three
     * characters match monthsinYear[3] gives m = 4, and the yearField text is parsed as the year.
     */
    private void setdataModel() {
        int m = getMonthNumbers(monField.getText().substring(0, 3));
        int thisyear = Integer.parseInt(yearField.getText());
        
        theYear = thisyear;
        
        int cellwidth = 30;
        // The model receives the 1-based month; a month text that matches no name passes -1.
        DomTableModel dtm = new DomTableModel(thisyear, m, dpLanguage);
        // Setting a new model makes JTable recreate its columns from the model, which drops
        // earlier widths and renderers, so everything below must be reapplied on every rebuild.
        domTable.setModel(dtm);
        domTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // The model must expose at least eight columns: index 0 for the week number and 1 to 7 for
        // the days starting with Sunday, otherwise getColumn throws.
        TableColumnModel column = domTable.getColumnModel();
        //Week number
        TableColumn weeknocolumn = column.getColumn(0);
        weeknocolumn.setPreferredWidth(cellwidth);
        weeknocolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
        // With a preselected date each column gets a renderer that also receives selectedDay; the
        // week-number column uses the same renderer class as the day columns.
        if (!dateSelected.equalsIgnoreCase("")) {
            weeknocolumn.setCellRenderer(new DomTableCellRenderer1(login,selectedDay));
        }else{
        weeknocolumn.setCellRenderer(new DomTableCellRenderer1(login));
        }
        
        
        
        //Su
        TableColumn sucolumn = column.getColumn(1);
        sucolumn.setPreferredWidth(cellwidth);
        sucolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
        if (!dateSelected.equalsIgnoreCase("")) {
            sucolumn.setCellRenderer(new DomTableCellRenderer1(login,selectedDay));
        }else{
        sucolumn.setCellRenderer(new DomTableCellRenderer1(login));
        }

        //Mo
        TableColumn mocolumn = column.getColumn(2);
        mocolumn.setPreferredWidth(cellwidth);
        mocolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
        if (!dateSelected.equalsIgnoreCase("")) {
            mocolumn.setCellRenderer(new DomTableCellRenderer1(login,selectedDay));
        }else{
        mocolumn.setCellRenderer(new DomTableCellRenderer1(login));
        }
        
        
        
        
        //Tu
        TableColumn tucolumn = column.getColumn(3);
        tucolumn.setPreferredWidth(cellwidth);
        tucolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
        if (!dateSelected.equalsIgnoreCase("")) {
            tucolumn.setCellRenderer(new DomTableCellRenderer1(login,selectedDay));
 
        }else{
        tucolumn.setCellRenderer(new DomTableCellRenderer1(login));
        }

        
        //We
        TableColumn wecolumn = column.getColumn(4);
        wecolumn.setPreferredWidth(cellwidth);
        wecolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
         if (!dateSelected.equalsIgnoreCase("")) {
            wecolumn.setCellRenderer(new DomTableCellRenderer1(login,selectedDay));
        }else{
        wecolumn.setCellRenderer(new DomTableCellRenderer1(login));
        }

        //Th
        TableColumn thcolumn = column.getColumn(5);
        thcolumn.setPreferredWidth(cellwidth);
        thcolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
        if (!dateSelected.equalsIgnoreCase("")) {
            thcolumn.setCellRenderer(new DomTableCellRenderer1(login,selectedDay));
        }else{
        thcolumn.setCellRenderer(new DomTableCellRenderer1(login));
        }
        
        
        //Fr
        TableColumn frcolumn = column.getColumn(6);
        frcolumn.setPreferredWidth(cellwidth);
        frcolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
        if (!dateSelected.equalsIgnoreCase("")) {
            frcolumn.setCellRenderer(new DomTableCellRenderer1(login,selectedDay));
        }else{
        frcolumn.setCellRenderer(new DomTableCellRenderer1(login));
        }

        //Sa
        TableColumn sacolumn = column.getColumn(7);
        sacolumn.setPreferredWidth(cellwidth);
        sacolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
        if (!dateSelected.equalsIgnoreCase("")) {
            sacolumn.setCellRenderer(new DomTableCellRenderer1(login,selectedDay));
        }else{
        sacolumn.setCellRenderer(new DomTableCellRenderer1(login));
        }

    }
    
    // --------------------------------------------------------------------------
    // Private method implementations
    // --------------------------------------------------------------------------
    private void initComponents()
    {

        // Creates and lays out every widget; the constructors then hide the navigation buttons and
        // text fields and add the combo boxes to the year and month panels.
        mainPanel = new javax.swing.JPanel();
        datePanel = new javax.swing.JPanel();
        yearPanel = new javax.swing.JPanel();
        prevyearBtn = new javax.swing.JButton();
        yearField = new JTextField();
        
        nextyearBtn = new javax.swing.JButton();
        monthPanel = new javax.swing.JPanel();
        prevmonBtn = new javax.swing.JButton();
        monField = new JTextField();
        nextmonBtn = new javax.swing.JButton();
        exitbtnPanel = new javax.swing.JPanel();
        exitBtn = new javax.swing.JButton();
        domScrollPane = new javax.swing.JScrollPane();
        domTable = new javax.swing.JTable();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Undecorated means no title bar, so the X button is the visible way to close it;
        // setUndecorated must run before pack makes the dialog displayable, or Swing throws.
        setAlwaysOnTop(true);
        setUndecorated(true);

        mainPanel.setBackground(Properties.SP_COLOR);
        mainPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(EtchedBorder.RAISED,
                                         new java.awt.Color(100, 110, 120),
                                         new java.awt.Color(50, 55, 60)));
        mainPanel.setMinimumSize(Properties.MAIN_PANEL_SIZE);
        mainPanel.setLayout(new java.awt.GridBagLayout());

        datePanel.setBackground(Properties.SP_COLOR);
        datePanel.setMaximumSize(Properties.DATE_PANEL_SIZE);
        datePanel.setMinimumSize(Properties.DATE_PANEL_SIZE);
        datePanel.setPreferredSize(datePanel.getMinimumSize());
        datePanel.setLayout(new java.awt.GridBagLayout());

        yearPanel.setBackground(Properties.SP_COLOR);
        yearPanel.setMaximumSize(Properties.MY_PANEL_SIZE);
        yearPanel.setMinimumSize(Properties.MY_PANEL_SIZE);
        yearPanel.setPreferredSize(yearPanel.getMinimumSize());

        prevyearBtn.setBackground(Properties.SP_COLOR);
        prevyearBtn.setFont(new java.awt.Font("Arial", 1, 11));
        prevyearBtn.setForeground(Properties.TEXT_COLOR);
        prevyearBtn.setText("<");
        prevyearBtn.setAlignmentY(0.0F);
        prevyearBtn.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        prevyearBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        prevyearBtn.setIconTextGap(0);
        prevyearBtn.setMinimumSize(Properties.BTN_SIZE);
        prevyearBtn.setPreferredSize(Properties.BTN_SIZE);
        prevyearBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                prevyearBtnMouseClicked(evt);
            }
        });
        yearPanel.add(prevyearBtn);

        yearField.setEditable(false);
        yearField.setBackground(Properties.SP_COLOR);
        yearField.setFont(new java.awt.Font("Open Sans Semibold", 1, 12));
        yearField.setForeground(Properties.TEXT_COLOR);
        yearField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Uses the String field from setupMonthandYear; the constructor later overwrites it with
        // the chosen year.
        yearField.setText(year);
        yearField.setAlignmentX(0.0F);
        yearField.setAlignmentY(0.0F);
        yearField.setBorder(null);
        yearField.setMaximumSize(Properties.YEAR_FIELD_SIZE);
        yearField.setMinimumSize(Properties.YEAR_FIELD_SIZE);
        yearField.setPreferredSize(Properties.YEAR_FIELD_SIZE);        
        yearPanel.add(yearField);

        nextyearBtn.setBackground(Properties.SP_COLOR);
        nextyearBtn.setFont(new java.awt.Font("Arial", 1, 11));
        nextyearBtn.setForeground(Properties.TEXT_COLOR);
        nextyearBtn.setText(">");
        nextyearBtn.setAlignmentY(0.0F);
        nextyearBtn.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        nextyearBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        nextyearBtn.setIconTextGap(0);
        nextyearBtn.setMinimumSize(Properties.BTN_SIZE);
        nextyearBtn.setPreferredSize(Properties.BTN_SIZE);
        nextyearBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                nextyearBtnMouseClicked(evt);
            }
        });
        yearPanel.add(nextyearBtn);
        datePanel.add(yearPanel, new java.awt.GridBagConstraints());

        monthPanel.setBackground(Properties.SP_COLOR);
        monthPanel.setMaximumSize(Properties.MY_PANEL_SIZE);
        monthPanel.setMinimumSize(Properties.MY_PANEL_SIZE);
        monthPanel.setPreferredSize(monthPanel.getMinimumSize());

        prevmonBtn.setBackground(Properties.SP_COLOR);
        prevmonBtn.setFont(new java.awt.Font("Arial", 1, 11));
        prevmonBtn.setForeground(Properties.TEXT_COLOR);
        prevmonBtn.setText("<");
        prevmonBtn.setAlignmentY(0.0F);
        prevmonBtn.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        prevmonBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        prevmonBtn.setIconTextGap(0);
        prevmonBtn.setMinimumSize(Properties.BTN_SIZE);
        prevmonBtn.setPreferredSize(Properties.BTN_SIZE);
        prevmonBtn.setVerticalTextPosition(SwingConstants.BOTTOM);
        prevmonBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                prevmonBtnMouseClicked(evt);
            }
        });
        monthPanel.add(prevmonBtn);

        monField.setEditable(false);
        monField.setBackground(Properties.SP_COLOR);
        monField.setFont(new java.awt.Font("Arial", 1, 12));
        monField.setForeground(Properties.TEXT_COLOR);
        monField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        
        // monthIx holds the 1-based current month at this point
        monthIx--;
        monField.setText(monthsinYear[monthIx]);
        monField.setAlignmentX(0.0F);
        monField.setAlignmentY(0.0F);
        monField.setBorder(null);
        monField.setMinimumSize(Properties.MONTH_FIELD_SIZE);
        monField.setPreferredSize(monField.getMinimumSize());
        monthPanel.add(monField);

        nextmonBtn.setBackground(Properties.SP_COLOR);
        nextmonBtn.setFont(new java.awt.Font("Arial", 1, 11));
        nextmonBtn.setForeground(Properties.TEXT_COLOR);
        nextmonBtn.setText(">");
        nextmonBtn.setAlignmentY(0.0F);
        nextmonBtn.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        nextmonBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        nextmonBtn.setIconTextGap(0);
        nextmonBtn.setMinimumSize(Properties.BTN_SIZE);
        nextmonBtn.setPreferredSize(Properties.BTN_SIZE);
        nextmonBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                nextmonBtnMouseClicked(evt);
            }
        });
        nextmonBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextmonBtnActionPerformed(evt);
            }
        });
        monthPanel.add(nextmonBtn);
        datePanel.add(monthPanel, new java.awt.GridBagConstraints());

        exitbtnPanel.setBackground(Properties.SP_COLOR);
        exitbtnPanel.setMaximumSize(Properties.EXITBTN_PANEL_SIZE);
        exitbtnPanel.setMinimumSize(Properties.EXITBTN_PANEL_SIZE);

        exitBtn.setBackground(Properties.SP_COLOR);
        exitBtn.setFont(new java.awt.Font("Arial", 0, 11));
        exitBtn.setForeground(Properties.TEXT_COLOR);
        exitBtn.setText("X");
        exitBtn.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        exitBtn.setHorizontalTextPosition(SwingConstants.CENTER);
        exitBtn.setIconTextGap(0);
        exitBtn.setMargin(new java.awt.Insets(10, 5, 0, 5));
        exitBtn.setMaximumSize(Properties.BTN_SIZE);
        exitBtn.setMinimumSize(Properties.BTN_SIZE);
        exitBtn.setPreferredSize(Properties.BTN_SIZE);
        exitBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                exitBtnMouseClicked(evt);
            }
        });
        exitbtnPanel.add(exitBtn);
        datePanel.add(exitbtnPanel, new java.awt.GridBagConstraints());

        mainPanel.add(datePanel, new java.awt.GridBagConstraints());

        domScrollPane.setBackground(Properties.SP_COLOR);
        domScrollPane.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED), javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0))));
        domScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        domScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        domScrollPane.setMaximumSize(Properties.SP_SIZE);
        domScrollPane.setMinimumSize(Properties.SP_SIZE);
        domScrollPane.setPreferredSize(Properties.SP_SIZE);

        domTable.setBackground(Properties.SP_COLOR);
        // This four-row model only holds the table until setdataModel installs a DomTableModel;
        // setdataModel reconfigures all eight columns.
        domTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    {null, null, null, null, "0", "0", "0", "0"},
                    {null, null, null, null, "0", "0", "0", "0"},
                    {null, null, null, null, "0", "0", "0", "0"},
                    {null, null, null, null, "0", "0", "0", "0"}
                },
                new String [] {
                    "T1", "T2", "T3", "T4", "T5", "T6", "T7", "T8"
                }
            )
        );
        domTable.setRowHeight(24);
        // Every click on the table goes to domTableMouseClicked, which decides whether the cell
        // holds a day.
        domTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                domTableMouseClicked(evt);
            }
        });
        domScrollPane.setViewportView(domTable);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        // A larger gridy than the default-constrained datePanel places the table below the
        // navigation row.
        gridBagConstraints.gridy = 2;
        mainPanel.add(domScrollPane, gridBagConstraints);

        // Flexible gaps on both sides centre mainPanel at its preferred size, with the first gap
        // giving the content pane a minimum of 310 by 220.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 310, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(mainPanel, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 220, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(mainPanel, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );

        // Sizes the dialog to the preferred sizes set above and makes it displayable.
        pack();
    }

    private void prevmonBtnMouseClicked(java.awt.event.MouseEvent evt)
    {
        // Steps back one month; stepping back from January wraps to December of the previous year.
        monthIx--;
        if (monthIx < 0)
        {
            monthIx = 11;
            yearField.setText(String.valueOf(--theYear));
            //Disable prevmonBtn at the lower year limit
            Calendar c = Calendar.getInstance();

            int year = c.get(Calendar.YEAR);
            // The lower limit is ten years before the current year Y: from January of Y-10 a click
            // reaches theYear Y-11, so monthIx is clamped to January and this button is hidden,
            // leaving January of Y-11 shown.
            if (theYear < year - 10 && monthIx == 11) {
                monthIx = 0;

                prevmonBtn.setVisible(false);
            }
            
            // Selecting the year in the combo fires its listener, which copies the year into
            // yearField and rebuilds the grid with the old month text.
            yearFieldCombo.setSelectedItem(theYear);
        }
        
        //Enable nextmonBtn
        nextmonBtn.setVisible(true);
        monField.setText(monthsinYear[monthIx]);
        // Selecting the month name fires the month combo listener, which also rebuilds; the
        // explicit setdataModel after it still redraws when the selection did not change.
        monthFieldCombo.setSelectedItem(monthsinYear[monthIx]);
        setdataModel();
    }

    private void nextmonBtnMouseClicked(java.awt.event.MouseEvent evt)
    {
        // Steps forward one month, wrapping from December to January of the next year.
        monthIx++;
        int chk = monthIx;
        if (monthIx > 11)
        {
            monthIx = 0;
            yearField.setText(String.valueOf(++theYear));
            //Disable nextmonBtn at the upper year limit
            Calendar c = Calendar.getInstance();

            int year = c.get(Calendar.YEAR);
            // The upper limit is ten years after the current year Y: from December of Y+9 a click
            // reaches Y+10, so monthIx is clamped to December and this button is hidden, leaving
            // December of Y+10 shown.
            if (theYear > year + 9 && monthIx == 0) {
                monthIx = 11;
                nextmonBtn.setVisible(false);
            }
            // As in the previous-month handler, this selection rebuilds the grid through the year
            // combo listener before the month is updated below.
            yearFieldCombo.setSelectedItem(theYear);
        }

        //Enable prevmonBtn
        prevmonBtn.setVisible(true);

        monField.setText(monthsinYear[monthIx]);
        monthFieldCombo.setSelectedItem(monthsinYear[monthIx]);
        setdataModel();
    }
            
    private void prevyearBtnMouseClicked(java.awt.event.MouseEvent evt) 
    {
        // Unlike the month arrows, the year arrows apply no limit and leave yearFieldCombo
        // unchanged.
        yearField.setText(String.valueOf(--theYear));
        setdataModel();
    }

    private void nextyearBtnMouseClicked(java.awt.event.MouseEvent evt)
    {
        yearField.setText(String.valueOf(++theYear));
        setdataModel();
    }

    private void exitBtnMouseClicked(java.awt.event.MouseEvent evt)
    {
        // Only hides the dialog; dateString keeps its last value, which is null if no day was
        // clicked.
        setVisible(false);
    }

    private void domTableMouseClicked(java.awt.event.MouseEvent evt)
    {
        // When a user selects a cell in the table
         Point point = evt.getPoint();

        int row = domTable.rowAtPoint(point);

        int column = domTable.columnAtPoint(point);

        // Column 0 holds week numbers, so clicks there are ignored.
        if (column > 0) {

            // The cell value is cast to String; a null value would throw on length, and an empty
            // string marks a blank cell that is ignored.
            String thisday = (String) getData(domTable, row, column);

            if (thisday.length() != 0) {

                // Pads to two digits, so "5" becomes "05"; the month is padded the same way, so
                // month 3 becomes "03".
                if (thisday.length() == 1) {
                    thisday = "0" + thisday;
                }

                int m = getMonthNumbers(monField.getText().substring(0, 3));

                String thismon = String.valueOf(m);

                if (thismon.length() == 1) {
                    thismon = "0" + thismon;
                }

                int thisyear = Integer.parseInt(yearField.getText());

                // Case values 1 to 3 pick a fixed layout, but requestedDateFormat stays 0, so the
                // default branch applies.
                switch (requestedDateFormat) {
                    case 1: // YYYY-MM-DD
                        dateString = thisyear + "-" + thismon + "-" + thisday;                        
                        break;
                    
                    case 2: // DD/MM/YYYY
                        dateString = 
                            thisday + "/" + 
                            thismon + "/" + thisyear;    
                        
                        break;
                     case 3: // MM/DD/YYYY
                        dateString = 
                            thismon + "/" + 
                            thisday + "/" + thisyear;  
                                                    
                        break;
                        
                    default:
                        // This year/month/day value is immediately replaced below by the layout
                        // matching the login's format: MM/dd/yyyy gives "03/05/YYYY" for day 5 of
                        // month 3, while any other format gives "05/03/YYYY".
                        dateString = 
                            thisyear + "/" + 
                            thismon + "/" + 
                            thisday;             
                        String datefor1 = "MM/dd/yyyy";
                        String datefor2 = "dd/MM/yyyy";
                        if (Utility.loginNew.getLogin().getDateFormat().equalsIgnoreCase(datefor1)) {
                            dateString =
                                    thismon + "/"
                                    + thisday + "/" + thisyear;
                        } else {
                            dateString =
                                    thisday + "/"
                                    + thismon + "/" + thisyear;
                        }
                }                
                // The final string is whatever Utility.getLocalizationDateFieldSetting returns for
                // the built date and the login's date format; getdateString returns exactly this
                // value.
                dateString = Utility.getLocalizationDateFieldSetting(dateString, login.getLogin().getDateFormat());
                setVisible(false);
            }
        }
    }

    private void nextmonBtnActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {
        // A combo fires one event to deselect the old item and one to select the new one; handling
        // only SELECTED rebuilds the grid once per change.
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            Object item = evt.getItem();
            // setdataModel reads yearField, so the selected year is copied there first; theYear is
            // then updated inside setdataModel.
            yearField.setText(String.valueOf(item));
            setdataModel();
        }
    }

    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            Object item = evt.getItem();
            // The month name goes into monField because setdataModel and domTableMouseClicked
            // derive the month number from its first three characters.
            monField.setText(String.valueOf(item));
            setdataModel();
        }
    }


    // Variables declaration
    private javax.swing.JPanel datePanel;
    private javax.swing.JScrollPane domScrollPane;
    private javax.swing.JTable domTable;
    private javax.swing.JButton exitBtn;
    private javax.swing.JPanel exitbtnPanel;
    private javax.swing.JPanel mainPanel;
    /**
     * Static, so all Picker instances share the field assigned by the latest initComponents call,
     * which is what getselectedMonths and setdataModel read.
     */
    private static javax.swing.JTextField monField;
    private javax.swing.JPanel monthPanel;
    private javax.swing.JButton nextmonBtn;
    private javax.swing.JButton nextyearBtn;
    private javax.swing.JButton prevmonBtn;
    private javax.swing.JButton prevyearBtn;
    private javax.swing.JTextField yearField;
    private javax.swing.JPanel yearPanel;
}
