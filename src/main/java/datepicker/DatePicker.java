/*
 * Shows an undecorated month-calendar dialog in which a click on a table row picks a whole week,
 * then turns that week into a "start - end" range and reloads the time sheet list with it. The
 * constructor picks month names by language and reads today's month and year in the login's date
 * pattern. It then builds the widgets and hides the year and month text fields and arrow buttons
 * behind two combo boxes, and each combo change stores its choice in Utility so the next dialog
 * reopens on it. Every change of month or year ends in setdataModel, which parses the month and
 * year back from the hidden text fields and rebuilds the table model and its column renderers.
 * Month names, the shown year, the month index and the month field are static, so all instances
 * share them and each new constructor overwrites them.
 */
package datepicker;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import valberex.TimerSlideListView;

import telnerel.LoginNew;
import telnerel.TimeSheetList;
import telnerel.Utility;

/**
 * Callers read the outcome through getdateString once the dialog has been hidden by a table click
 * or by the X button.
 */
public class DatePicker extends javax.swing.JDialog {

	public static final long serialVersionUID = 1L;

	/**
	 * Holds one formatted day, or the "start - end" range after a table click, or the current
	 * TimeSheetList text when X closes the dialog.
	 */
	private String dateString;

	/**
	 * Static pattern code for dateString in the click handler: 1, 2 and 3 pick a layout and any
	 * other value picks the default; each new instance overwrites it.
	 */
	private static int requestedDateFormat;

	/**
	 * Static language code: 0, 1 and 3 each choose a month-name table, and every other code falls
	 * back to the same table as 0.
	 */
	private static int dpLanguage;
	/**
	 * Month names indexed 0 to 11; lookups by three-letter prefix need each name to have at least
	 * three characters, or substring throws.
	 */
	private static String[] monthsinYear = new String[12];

	/**
	 * Set 1-based by setupMonthandYear, lowered to 0-based in initComponents, then moved by the
	 * month arrow handlers.
	 */
	private static int monthIx;

	/**
	 * The year the table shows; setdataModel refreshes it from yearField on every rebuild and the
	 * arrow handlers step it.
	 */
	private static int theYear;

	LoginNew login;
	/**
	 * Four-digit year cut from today's formatted date; used only as the first text of yearField.
	 */
	String year;
	JComboBox<Integer> yearFieldCombo =new JComboBox<Integer>();
	JComboBox<String> monthFieldCombo=new JComboBox<String>();
	String UserName;

	
	/**
	 * The dialog is placed 400 pixels right of x and 190 below y. Order matters: initComponents
	 * indexes monthsinYear with monthIx, so setupMonths and setupMonthandYear must run first, and
	 * setdataModel runs last because it parses the text fields the earlier steps fill.
	 */
	public DatePicker(java.awt.Frame parent, boolean modal, int _requestedDateFormat, int _dpLanguage, LoginNew login,int x,int y) {

		super(parent, modal);
		this.login = login;
		this.UserName=UserName;
		dpLanguage = _dpLanguage;

		requestedDateFormat = _requestedDateFormat;
		setupMonths();
		setupMonthandYear();
		initComponents();

		Calendar c;
		
		// Both values 0 means no earlier combo choice, so today is used. Otherwise the month
		// (0-based) and year last picked in a combo are restored. The day of month is set to 1.
		if(Utility.selectMonth==0 && Utility.selectYear==0){
			c = Calendar.getInstance();
		}else{
			c = Calendar.getInstance();
			c.set(Calendar.DAY_OF_MONTH, 1);
			c.set(Calendar.MONTH, Utility.selectMonth);
			c.set(Calendar.YEAR, Utility.selectYear);
		}
		
		// This local year hides the String field of the same name for the rest of the constructor.
		final int year = c.get(Calendar.YEAR);
		final int month = c.get(Calendar.MONTH);

		yearField.setVisible(false);
		prevyearBtn.setVisible(false);
		nextyearBtn.setVisible(false);
		nextmonBtn.setVisible(false);
		prevmonBtn.setVisible(false);

		// Offers 21 years centred on the shown year, e.g. a shown year Y gives entries Y-10
		// through Y+10.
		for(int i=year-10; i<=year+10; i++){
			yearFieldCombo.addItem(i);
		}
		
		yearFieldCombo.setEditable(false);
		yearFieldCombo.setBackground(Properties.EMPTY_CELL_COLOR);
		yearFieldCombo.setFont(new Font("Arial", Font.BOLD, 12)); // NOI18N
		// The selection is made before the listener is added below, so it does not call
		// jComboBox1ItemStateChanged.
		yearFieldCombo.setSelectedItem(year);
		// yearField stays hidden but is still the text setdataModel parses, so it must agree with
		// the combo.
		yearField.setText(""+year);
		yearFieldCombo.setAlignmentX(0.0F);
		yearFieldCombo.setAlignmentY(0.0F);
		yearFieldCombo.setBorder(null);
		yearFieldCombo.setMaximumSize(Properties.YEAR_FIELD_SIZE);
		yearFieldCombo.setMinimumSize(Properties.YEAR_FIELD_SIZE);
		yearFieldCombo.setPreferredSize(Properties.YEAR_FIELD_SIZE);
		yearFieldCombo.setFocusable(false);
		yearFieldCombo.setBorder(null);
		yearFieldCombo.setForeground(new Color(180, 180, 180));
		yearPanel.add(yearFieldCombo);
		yearFieldCombo.setFocusCycleRoot(false);
		yearFieldCombo.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent evt) {
				jComboBox1ItemStateChanged(evt);
			}
		});

		// monField is hidden too, yet setdataModel and the click handler read the month from its
		// first three letters.
		monField.setVisible(false);
		monField.setSize(200,30);
		for(int i=0; i<monthsinYear.length; i++){
			monthFieldCombo.addItem(monthsinYear[i]);
		} 
		
		monthFieldCombo.setBackground(Properties.EMPTY_CELL_COLOR);
		monthFieldCombo.setFont(new Font("Arial", Font.BOLD, 12));
		monthFieldCombo.setForeground(new Color(180, 180, 180));
		monthFieldCombo.setAlignmentX(0.0F);
		monthFieldCombo.setAlignmentY(0.0F);
		monthFieldCombo.setBorder(null);
		monthFieldCombo.setFocusCycleRoot(false);
		monthFieldCombo.setMinimumSize(Properties.MONTH_FIELD_SIZE);
		monthFieldCombo.setPreferredSize(monField.getMinimumSize());
		// Index 0 to 11 matches both monthsinYear and Calendar.MONTH, so the calendar month maps
		// straight to its name.
		monthFieldCombo.setSelectedIndex(month);
		monField.setText(monthsinYear[month]);
		monthPanel.add(monthFieldCombo);
		monthFieldCombo.setFocusable(false);
		monthFieldCombo.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent evt) {
				jComboBox2ItemStateChanged(evt);
				
			}
		});

		
		// Replaces the placeholder model from initComponents with the first real month table.
		setdataModel();

		this.setLocation(x+400, y+190);

		getContentPane().setBackground(Properties.SP_COLOR);
		DialogDragger dialogdragger=new DialogDragger();
		dialogdragger.registerComponent(this); 

		
	}

	/*************************************************************************************************
	 * Returns data in the table 'table' at the co-ordinates (row,col)
	 *************************************************************************************************/
	public Object getData (JTable table, int row, int col) {
		// Reads straight from the model; callers cast the result to String.
		return table.getModel().getValueAt(row, col);
	}

	/**
	 * Compares the given text with the first three letters of each name and returns the 1-based
	 * month of the first match, e.g. a match at index 2 returns 3; returns -1 when nothing
	 * matches.
	 */
	public static int getMonthNumber(String month) {
		for(int m=0; m<monthsinYear.length; m++){
			if(monthsinYear[m].substring(0, 3).equals(month)){
				return m+1;
			}
		}
		return -1;
	}

	public String getdateString() {
		return dateString;
	}

	public static int getYear() {
		return theYear;
	}

	public static String getselectedMonth() {
		// monField is static, so this reflects whichever dialog was built most recently.
		return monField.getText();
	}

	/**
	 * Language 2 and any unlisted code take the default branch, which gives the same table as 0.
	 */
	private void setupMonths() {
		
		monthsinYear = new String[12];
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
	 * Formats today with the login's pattern and cuts fixed positions: characters 0-2 hold the
	 * month for MM/dd/yyyy, 3-5 for dd/MM/yyyy, and 6-10 hold the year in both. E.g. "07/03/YYYY"
	 * yields monthIx 7 under the first pattern and 3 under the second. Any login pattern other
	 * than MM/dd/yyyy, compared ignoring case, takes the second branch.
	 */
	private void setupMonthandYear() {
		String datefor1="MM/dd/yyyy"; 
		Calendar cal = Calendar.getInstance();
		String datefor2="dd/MM/yyyy";

		if(Utility.loginNew.getLogin().getDateFormat().equalsIgnoreCase(datefor1)){
			SimpleDateFormat sdf = new SimpleDateFormat(datefor1);
			String todaysdate = sdf.format(cal.getTime());
			monthIx = Integer.parseInt(todaysdate.substring(0, 2));
			year=todaysdate.substring(6, 10);
		}else{


			SimpleDateFormat sdf = new SimpleDateFormat(datefor2);
			String todaysdate = sdf.format(cal.getTime());
			monthIx = Integer.parseInt(todaysdate.substring(3, 5));
			year=todaysdate.substring(6, 10);
		}


	}

	/**
	 * Rebuilds the table for the month and year in the hidden text fields and caches the year in
	 * theYear. Widths and renderers are set again after each setModel because JTable by default
	 * recreates its columns from a new model, dropping the earlier settings.
	 */
	private void setdataModel() {

		// Only the first three letters are matched, so the first name sharing that prefix wins.
		int m = (getMonthNumber(monField.getText().substring(0, 3)));

		int thisyear = Integer.parseInt(yearField.getText());

		theYear = thisyear;
		int cellwidth = 30;
		

		// The month goes in 1-based, as returned by getMonthNumber.
		DomTableModel dtm = new DomTableModel(thisyear, m, dpLanguage);

		domTable.setModel(dtm);
		domTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The model must expose eight columns, index 0 and seven more, each 30 pixels wide with
		// the same header and cell renderers.
		TableColumnModel column = domTable.getColumnModel();
		TableColumn weeknocolumn = column.getColumn(0);
		weeknocolumn.setPreferredWidth(cellwidth);
		weeknocolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
		weeknocolumn.setCellRenderer(new DomTableCellRenderer(login));

		TableColumn sucolumn = column.getColumn(1);
		sucolumn.setPreferredWidth(cellwidth);
		sucolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
		sucolumn.setCellRenderer(new DomTableCellRenderer(login));

		TableColumn mocolumn = column.getColumn(2);
		mocolumn.setPreferredWidth(cellwidth);
		mocolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
		mocolumn.setCellRenderer(new DomTableCellRenderer(login));

		TableColumn tucolumn = column.getColumn(3);
		tucolumn.setPreferredWidth(cellwidth);
		tucolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
		tucolumn.setCellRenderer(new DomTableCellRenderer(login));

		TableColumn wecolumn = column.getColumn(4);
		wecolumn.setPreferredWidth(cellwidth);
		wecolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
		wecolumn.setCellRenderer(new DomTableCellRenderer(login));

		TableColumn thcolumn = column.getColumn(5);
		thcolumn.setPreferredWidth(cellwidth);
		thcolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
		thcolumn.setCellRenderer(new DomTableCellRenderer(login));

		TableColumn frcolumn = column.getColumn(6);
		frcolumn.setPreferredWidth(cellwidth);
		frcolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
		frcolumn.setCellRenderer(new DomTableCellRenderer(login));

		TableColumn sacolumn = column.getColumn(7);
		sacolumn.setPreferredWidth(cellwidth);
		sacolumn.setHeaderRenderer(new DomTableHeaderCellRenderer());
		sacolumn.setCellRenderer(new DomTableCellRenderer(login));

	}

	/**
	 * Builds the widget tree: year row, month row and X button in datePanel, above the day table
	 * in mainPanel, which the GroupLayout centres in a 296 by 226 dialog. The table starts with a
	 * 4 by 8 placeholder model.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
		mainPanel = new javax.swing.JPanel();
		datePanel = new javax.swing.JPanel();
		yearPanel = new javax.swing.JPanel();
		prevyearBtn = new javax.swing.JButton();
		yearField = new javax.swing.JTextField();
		nextyearBtn = new javax.swing.JButton();
		monthPanel = new javax.swing.JPanel();
		prevmonBtn = new javax.swing.JButton();
		monField = new javax.swing.JTextField();
		nextmonBtn = new javax.swing.JButton();
		exitbtnPanel = new javax.swing.JPanel();
		exitBtn = new javax.swing.JButton();
		domScrollPane = new javax.swing.JScrollPane();
		domTable = new javax.swing.JTable();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		
		// There is no title bar, so the dialog closes through the X button or a table click.
		setUndecorated(true);
		setPreferredSize(new java.awt.Dimension(296, 226));

		mainPanel.setBackground(Properties.SP_COLOR);
		mainPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(100, 110, 120), new java.awt.Color(50, 55, 60)));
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
		prevyearBtn.setFont(new Font("Arial", Font.BOLD, 11));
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
		yearField.setFont(new Font("Open Sans Semibold", Font.BOLD, 12)); // NOI18N
		yearField.setForeground(Properties.TEXT_COLOR);
		yearField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		yearField.setText(year);
		yearField.setAlignmentX(0.0F);
		yearField.setAlignmentY(0.0F);
		yearField.setBorder(null);
		yearField.setMaximumSize(Properties.YEAR_FIELD_SIZE);
		yearField.setMinimumSize(Properties.YEAR_FIELD_SIZE);
		yearField.setPreferredSize(Properties.YEAR_FIELD_SIZE);
		yearPanel.add(yearField);

		nextyearBtn.setBackground(Properties.SP_COLOR);
		nextyearBtn.setFont(new Font("Arial", Font.BOLD, 11));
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
		prevmonBtn.setFont(new Font("Arial", Font.BOLD, 11));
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
		monField.setFont(new Font("Arial", Font.BOLD, 12)); // NOI18N
		monField.setForeground(Properties.TEXT_COLOR);
		monField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		// Turns the 1-based month from setupMonthandYear into a 0-based index; without that
		// earlier call the index would be stale or -1.
		monthIx--;
		monField.setText(DatePicker.monthsinYear[monthIx]);
		monField.setAlignmentX(0.0F);
		monField.setAlignmentY(0.0F);
		monField.setBorder(null);
		monField.setMinimumSize(Properties.MONTH_FIELD_SIZE);
		monField.setPreferredSize(monField.getMinimumSize());
		monthPanel.add(monField);

		nextmonBtn.setBackground(Properties.SP_COLOR);
		nextmonBtn.setFont(new Font("Arial", Font.BOLD, 11)); // NOI18N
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
		exitBtn.setFont(new Font("Arial", 0, 11)); // NOI18N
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
		domScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		domScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		domScrollPane.setMaximumSize(Properties.SP_SIZE);
		domScrollPane.setMinimumSize(Properties.SP_SIZE);
		domScrollPane.setPreferredSize(Properties.SP_SIZE);

		domTable.setBackground(Properties.SP_COLOR);
		// Placeholder only; setdataModel swaps in a DomTableModel before the dialog is used.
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
				));
		domTable.setRowHeight(24);
		domTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				domTableMouseClicked(evt);
			}
		});
		domScrollPane.setViewportView(domTable);

		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridy = 2;
		mainPanel.add(domScrollPane, gridBagConstraints);

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Gaps of 141 on each side and 102 above and below centre mainPanel; they can shrink to 0
		// or grow without limit.
		layout.setHorizontalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 296, Short.MAX_VALUE)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
								.addGap(0, 141, Short.MAX_VALUE)
								.addComponent(mainPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(0, 141, Short.MAX_VALUE)))
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 226, Short.MAX_VALUE)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
								.addGap(0, 102, Short.MAX_VALUE)
								.addComponent(mainPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(0, 102, Short.MAX_VALUE)))
				);
		pack();
	}//GEN-END:initComponents

	/**
	 * Steps back one month, wrapping from January to December of the previous year. When that year
	 * drops below the current year minus ten, the index is forced to 0 and the back button hidden;
	 * e.g. with current year C, theYear reaching C-11 leaves monthIx 0 while yearField shows C-11.
	 */
	private void prevmonBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_prevmonBtnMouseClicked
		
		monthIx--;
		if(monthIx<0) {

			monthIx = 11;
			yearField.setText(String.valueOf(--theYear));

			Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);

			if(theYear<(year-10)  && monthIx == 11) {
				monthIx = 0;
				prevmonBtn.setVisible(false);
			}
			// A year inside the combo's 21 entries fires jComboBox1ItemStateChanged, which stores
			// the choice in Utility and rebuilds; a year outside them leaves a non-editable combo
			// unchanged.
			yearFieldCombo.setSelectedItem(theYear);
		}
		nextmonBtn.setVisible(true);
		monField.setText(monthsinYear[monthIx]);
		// This can fire jComboBox2ItemStateChanged as well, so setdataModel may run more than once
		// per click.
		monthFieldCombo.setSelectedItem(monthsinYear[monthIx]);

		setdataModel();
	}//GEN-LAST:event_prevmonBtnMouseClicked

	/**
	 * Mirrors prevmonBtnMouseClicked: December wraps to January of the next year, and once theYear
	 * exceeds the current year plus nine, the index is forced to 11 and the forward button hidden.
	 */
	private void nextmonBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_nextmonBtnMouseClicked
		
		monthIx++;
		int chk=monthIx;
		if(monthIx>11) {

			monthIx = 0;
			yearField.setText(String.valueOf(++theYear));

			Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);

			if(theYear > year+9 && monthIx==0) {
				monthIx = 11;
				nextmonBtn.setVisible(false);
			}
			yearFieldCombo.setSelectedItem(theYear);
		}
		prevmonBtn.setVisible(true);
		monField.setText(monthsinYear[monthIx]);
		monthFieldCombo.setSelectedItem(monthsinYear[monthIx]);
		
		setdataModel();
	}//GEN-LAST:event_nextmonBtnMouseClicked

	
	/*************************************************************************************************
	 * Decrements year
	 *************************************************************************************************/
	private void prevyearBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_prevyearBtnMouseClicked
		// Changes only theYear and yearField; the year combo and Utility's stored choice stay as
		// they were.
		yearField.setText(String.valueOf(--theYear));
		setdataModel();
	}//GEN-LAST:event_prevyearBtnMouseClicked

	/*************************************************************************************************
	 * Increments year
	 *************************************************************************************************/
	private void nextyearBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_nextyearBtnMouseClicked
		yearField.setText(String.valueOf(++theYear));
		setdataModel();
	}//GEN-LAST:event_nextyearBtnMouseClicked

	/*************************************************************************************************
	 * Close the dialog
	 *************************************************************************************************/
	private void exitBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_exitBtnMouseClicked
		// Copies TimeSheetList's current text so closing without a pick keeps the existing range;
		// the dialog is only hidden.
		dateString = TimeSheetList.jTextField1.getText();
		setVisible(false);
	}//GEN-LAST:event_exitBtnMouseClicked

	/**
	 * A click picks the whole row as a week: the start comes from column 1 and the end from column
	 * 7, wherever the click landed. A blank cell is replaced by a calculated date, and the range
	 * is then handed to the time sheet list.
	 */
	private void domTableMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_domTableMouseClicked
		String formatt=null;
		Point point = evt.getPoint();
		int row = domTable.rowAtPoint(point);
		int col = domTable.columnAtPoint(point);
		String FirstDayofweek="";
		String LastDayofweek="";

		// The column is fixed right here, so both blocks below always run.
		col=1;
		if(col<8) {

			// An empty string marks a cell with no day, which sends this block to the calculated
			// path.
			String thisday = (String)getData(domTable,row,col);
			if(thisday.length()==0){

				
				int month=monthFieldCombo.getSelectedIndex();
				int y=(int)yearFieldCombo.getSelectedItem();
				try{
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// The first result is replaced at once; the week intervals for the 1st of the
					// combo month and year are used.
					Calendar[] results = DateUtils.getDateIntervals(DateUtils.IntervalType.Month,null);
					results = DateUtils.getDateIntervals(DateUtils.IntervalType.Week, new GregorianCalendar(y, month , 1));

					// Element 1 is formatted yyyy-MM-dd and split, and one is added to its day;
					// e.g. a day part "05" becomes 6, written without a leading zero.
					String[] temp=sdf.format(results[1].getTime()).split("-");

					String yearx=temp[0];
					String monx=temp[1];
					String datex=temp[2];

					int datec=Integer.parseInt(datex)+1;
					String datefor1="MM/dd/yyyy"; 
					String datefor2="dd/MM/yyyy"; 
					if(Utility.loginNew.getLogin().getDateFormat().equalsIgnoreCase(datefor1)){
						FirstDayofweek=	monx+"/"+datec+"/"+yearx;			

					}else{

						FirstDayofweek=	datec+"/"+monx+"/"+yearx;
					}

				}catch(Exception e){
					// On any failure the trace is printed and FirstDayofweek stays empty.
					e.printStackTrace();
				}
			}else{
				
				if(thisday.length()==1) {
					// Pads to two digits, e.g. "7" becomes "07".
					thisday = "0" + thisday;
				}
				// Month number comes from monField's prefix and is padded the same way, e.g. 3
				// becomes "03".
				int m = getMonthNumber(monField.getText().substring(0, 3));
			
				String thismon = String.valueOf(m);
				
				if(thismon.length()==1) {
					thismon = "0" + thismon;
				}
				int thisyear = Integer.parseInt(yearField.getText());
				
				// Format 1 gives yyyy-MM-dd, 2 gives dd/MM/yyyy, 3 gives MM/dd/yyyy, and anything
				// else gives yyyy/MM/dd. FirstDayofweek is filled after the switch for every format.
				switch(requestedDateFormat)  
				{
				case 1:
					dateString = thisyear + "-" + thismon + "-" + thisday;
					break;
				case 2:
					dateString = thisday + "/" + thismon + "/" + thisyear;
					break;
				case 3:
					dateString = thismon + "/" + thisday + "/" + thisyear;
					break;

				default:
					dateString = thisyear + "/" + thismon + "/" + thisday;

				}
				String datefor1="MM/dd/yyyy"; 
				String datefor2="dd/MM/yyyy";
				// FirstDayofweek follows the login's pattern, not requestedDateFormat, so it can
				// differ from dateString.
				if(Utility.loginNew.getLogin().getDateFormat().equalsIgnoreCase(datefor1)){
					FirstDayofweek= thismon + "/" + thisday + "/" + thisyear;
					
				}else{
					FirstDayofweek= thisday + "/" + thismon + "/" + thisyear;
				}
				
			}
		}


		// The second fixed column; the check below is always true.
		col=7;
		if(col>1) {

			String thisday = (String)getData(domTable,row,col);
			if(thisday.length()==0){

				
				int month=monthFieldCombo.getSelectedIndex();
				int y=(int)yearFieldCombo.getSelectedItem();

				// month+1 goes into 0-based Calendar.MONTH, so this asks for the first Sunday
				// (weekday 1) of the following month; e.g. combo index 1 passes 2, the third
				// month.
				Calendar convertDate=getFirstXDayByMonth(1 ,(month+1), y);

				String datefor1="MM/dd/yyyy"; 
				String datefor2="dd/MM/yyyy"; 
				// The dd/MM/yyyy formatter is replaced only for the MM/dd/yyyy login pattern, and
				// formatt records the pattern used.
				SimpleDateFormat sd = new SimpleDateFormat(datefor2);
				if(Utility.loginNew.getLogin().getDateFormat().equalsIgnoreCase(datefor1)){
					sd = new SimpleDateFormat(datefor1);
					LastDayofweek=sd.format(convertDate.getTime());
					formatt=datefor1;
				}else{
					formatt=datefor2;
					LastDayofweek=sd.format(convertDate.getTime());
				}

			}else{
				
				if(thisday.length()==1) {
					thisday = "0" + thisday;
				}
				int m = getMonthNumber(monField.getText().substring(0, 3));
				
				String thismon = String.valueOf(m);
				
				if(thismon.length()==1) {
					thismon = "0" + thismon;
				}
				int thisyear = Integer.parseInt(yearField.getText());
				
				// Overwrites the dateString set in the first block; the range assigned below
				// replaces it anyway.
				switch(requestedDateFormat)  
				{
				case 1:
					dateString = thisyear + "-" + thismon + "-" + thisday;
					break;
				case 2:
					dateString = thisday + "/" + thismon + "/" + thisyear;
					break;
				case 3:
					dateString = thismon + "/" + thisday + "/" + thisyear;
					break;

				default:
					dateString = thisyear + "/" + thismon + "/" + thisday;

				}
				// This sets LastDayofweek and formatt when the last-day (Sunday) cell holds a day.
				String datefor1="MM/dd/yyyy"; 
				String datefor2="dd/MM/yyyy"; 
				if(Utility.loginNew.getLogin().getDateFormat().equalsIgnoreCase(datefor1)){
					LastDayofweek= thismon + "/" + thisday + "/" + thisyear;
					formatt=datefor1;
				}else{
					formatt=datefor2;
					LastDayofweek=thisday + "/" + thismon + "/" + thisyear;
				}
			}
			
			// formatt is set only in this block, but both blocks choose between the same two
			// patterns from the same login setting, so both ends share it.
			String startDate=Utility.getLocalizationDateFieldSetting(FirstDayofweek,formatt);
			String endDate=Utility.getLocalizationDateFieldSetting(LastDayofweek,formatt);
			
			
			// E.g. localized ends "03/07/Y" and "03/13/Y" become "03/07/Y - 03/13/Y".
			dateString=startDate+" - "+endDate;//concatenate  string
			// The range is stored before the list panel is rebuilt and reloaded, and the totals
			// are cleared before the reload so they start from zero.
			TimeSheetList.tempDate=dateString;
			setVisible(false);
			Utility.timerClass.jPanel1.removeAll();
			// Swaps the panel's contents for the content pane of a new TimeSheetList built with
			// this login.
			Utility.timerClass.jPanel1.add(new TimeSheetList(login).getContentPane());
			TimerSlideListView.finalTotalhr=0;
			TimerSlideListView.durationBreak=0;
			Utility.timeSheetList.getTimeSheetDataList(TimeSheetList.tempDate);
			// The model is an inner-class instance bound to the shared Utility.timeSheetList, not
			// to the list just added.
			Utility.timeSheetList.new TimeSheetModel().execute();
		}

	}//GEN-LAST:event_domTableMouseClicked

	private void nextmonBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nextmonBtnActionPerformed
	}//GEN-LAST:event_nextmonBtnActionPerformed

	/**
	 * Returns a Calendar set to the given weekday (Calendar constants, 1 = Sunday) in week 1 of
	 * the given 0-based month and year, keeping the current time of day. Week 1 can resolve into
	 * the prior month, and when the resolved month is below the one asked for, a week is added.
	 */
	public static Calendar getFirstXDayByMonth(int weekday, int month, int year){
		int WEEK_OF_MONTH=0;
		Calendar c = Calendar.getInstance();
		// The clone supplies only the current year, for the second check.
		Calendar restoreCalendar = (Calendar) c.clone();

		c.set(Calendar.DAY_OF_WEEK, weekday);
		c.set(Calendar.WEEK_OF_MONTH, 1);

		c.set(Calendar.MONTH, month);
		c.set(Calendar.YEAR, year);

		if (c.get(Calendar.MONTH)<month)
		{
			c.set(Calendar.WEEK_OF_MONTH, c.get(Calendar.WEEK_OF_MONTH)+1);
		}

		else if(c.get(Calendar.YEAR)<restoreCalendar.get(Calendar.YEAR)){
			c.set(Calendar.MONTH, month);
			c.set(Calendar.YEAR, restoreCalendar.get(Calendar.YEAR));
			c.set(Calendar.WEEK_OF_MONTH, WEEK_OF_MONTH+2);
		}

		return c;

	}


	
	/**
	 * Reacts only to SELECTED, skipping the DESELECTED event the combo sends for the old item.
	 * Storing year and month in Utility makes the next DatePicker open on them; the table is
	 * rebuilt from the updated yearField.
	 */
	private void jComboBox1ItemStateChanged(ItemEvent evt) {
		
		if (evt.getStateChange() == ItemEvent.SELECTED ) {
	        // Item was just selected
	         Object item = evt.getItem();
	         // Items are Integers, so their text parses back to the same year.
	         yearField.setText(String.valueOf(item));
	         Utility.selectYear=Integer.parseInt(item.toString());
	         Utility.selectMonth=monthFieldCombo.getSelectedIndex();
	         setdataModel();
	      }
	}

	private void jComboBox2ItemStateChanged(ItemEvent evt) {
		if (evt.getStateChange() == ItemEvent.SELECTED) {
		         Object item = evt.getItem();
		         // setdataModel matches this name back to a month number by its first three
		         // letters.
		         monField.setText(String.valueOf(item));
		         Utility.selectMonth=monthFieldCombo.getSelectedIndex();
		         Utility.selectYear=(int)yearFieldCombo.getSelectedItem();
		         setdataModel();
		      }
	}
    
	
	private javax.swing.JButton exitBtn;
	private javax.swing.JPanel exitbtnPanel;
	private javax.swing.JPanel mainPanel;
	private javax.swing.JPanel monthPanel;
	private javax.swing.JButton prevmonBtn;
	/**
	 * Static so getselectedMonth can read it without an instance; each new dialog replaces it.
	 */
	private static javax.swing.JTextField monField;
	private javax.swing.JButton nextmonBtn;
	private javax.swing.JPanel datePanel;
	private javax.swing.JPanel yearPanel;
	private javax.swing.JButton prevyearBtn;
	private javax.swing.JButton nextyearBtn;
	/**
	 * Hidden after construction but still the text setdataModel parses the year from.
	 */
	private javax.swing.JTextField yearField;
	private javax.swing.JScrollPane domScrollPane;
	private javax.swing.JTable domTable;




}
