/*
 * Shows a month grid of day numbers for one location and user, marks days that have events with a
 * filled circle holding the event count, and opens a detail list when a day cell is selected. On
 * construction a background worker picks the starting month, fetches per-day event counts for that
 * month as epoch-second bounds, and then builds and fills the table on the event dispatch thread.
 * The previous and next arrow labels step the shown month in their own workers, refetch, and
 * redraw through refreshCalendar. calendarCounterList and dateKey are shared between the cell
 * renderer's component method and its paint method.
 */
package IxtaRel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

////////////////////This program creates a simple calendar application.  
public class Events extends JPanel {

    /**
     * Font for the white event-count digits drawn inside the circle in the renderer's paint.
     */
    private static Font serifFont = new Font("Arial", Font.PLAIN, 11);
    /**
     * Icon painted beside each event badge; its width and height also shift where the count text
     * is drawn.
     */
    private static ImageIcon java2sLogo = new ImageIcon("java2s.gif");
    /**
     * Set to true the first time callCalenderDetail runs, and while it is true later selections do
     * not replace the detail panel; no code in this class sets it back to false.
     */
    public boolean callDetail;
    static JLabel lblMonth;    // labels lblMonth to show the month and year we are in 
    JTable tblCalendar;
    String monthYear;
    DefaultTableModel mtblCalendar; //Table model 
    JScrollPane stblCalendar; //The scrollpane 
    JPanel pnlCalendar;
    /**
     * real* hold the anchor date (today, or prevDate when starting from it) with a 0-based month;
     * current* hold the month on screen, which the arrows change. The renderer compares both pairs
     * to decide which cell fills the side labels.
     */
    int realYear, realMonth, realDay, currentYear, currentMonth;
    /**
     * One entry per day that has events in the shown month; getContactList replaces the whole list
     * and the renderer reads it on every cell.
     */
    ArrayList<CalendarListEntity> calendarCounterList = new ArrayList<CalendarListEntity>();
    CalendarListEntity calendarEntity;
    LoginNew login;
    int locationId = 0;
    int userId = 0;
    /**
     * prevDate is in the user's date format, and an empty value means start at today; dateKey is
     * the yyyy-MM-dd key of the cell last prepared by the renderer, which paint reads right after.
     */
    String prevDate, dateKey;
    /**
     * Indexed by the 0-based month that GregorianCalendar returns, so months[0] is the localized
     * January.
     */
    String months[] = {Utility.getLocalizationFilter("January"), Utility.getLocalizationFilter("February"),
        Utility.getLocalizationFilter("March"), Utility.getLocalizationFilter("April"), Utility.getLocalizationFilter("May"),
        Utility.getLocalizationFilter("June"), Utility.getLocalizationFilter("July"), Utility.getLocalizationFilter("August"),
        Utility.getLocalizationFilter("September"), Utility.getLocalizationFilter("October"), Utility.getLocalizationFilter("November"),
        Utility.getLocalizationFilter("December")};

    /**
     * Components are built before the worker starts because done() and refreshCalendar write to
     * jLabel3, jLabel7 and jLabel9; the loader label stays visible until done() hides it.
     */
    public Events(LoginNew loginNew, int locationId, int userId, String prevDate) {
        this.login = loginNew;
        this.locationId = locationId;
        this.userId = userId;
        this.prevDate = prevDate;
        initComponents();

        jLabel8.setVisible(true);

        login = loginNew;
        new EventSwing().execute();

    }

    /**
     * The month data is fetched in doInBackground(); the table is built in done(), which runs on
     * the event dispatch thread.
     */
    public class EventSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        /**
         * Runs off the event dispatch thread, so only the month bounds and the network fetch
         * happen here and all table work waits for done().
         */
        protected Void doInBackground() throws Exception {
            
            t = new Thread(new Runnable() {

            public void run() {

            }
        });
            
            t.start();
          
            Date firstDayOfMonth = null;
            GregorianCalendar cal = new GregorianCalendar(); //Create calendar             
            
            //////////////// Select First Day and Last Day of Month
            if (EventManagementList.isClickedEM == true && !prevDate.equalsIgnoreCase("")) {

                // The flag is cleared at once, so a later construction without a fresh click from
                // the event management list starts at today.
                EventManagementList.isClickedEM = false;

                // The date is normalized to MM/DD/YYYY so the split gives month, day and year at
                // indices 0, 1 and 2; for example parts 03 and 15 give realMonth 2 and realDay 15.
                String date = Utility.userDateFormatMMDDYYYY(prevDate);

                String[] dateSet = date.split("/");

                String yearx = dateSet[2];
                String monthx = dateSet[0];
                String dayx = dateSet[1];

                realDay = Integer.parseInt(dayx);
                realMonth = Integer.parseInt(monthx) - 1;
                realYear = Integer.parseInt(yearx);

                currentMonth = realMonth;   //Match month and year
                currentYear = realYear;

                // The calendar was made from now, so setting year, month and day keeps the current
                // time of day in both range bounds.
                cal.set(realYear, realMonth, 1); // Move to the month of the previous date
                cal.set(GregorianCalendar.DATE, 1); //Get first day of month                
                firstDayOfMonth = cal.getTime(); // convert into date object
                // Adding one month rolls over the year, so December gives the 1st of January of
                // the next year as the end bound.
                cal.add(GregorianCalendar.MONTH, 1);
                cal.set(GregorianCalendar.DATE, 1);

            } else {

                realDay = cal.get(GregorianCalendar.DAY_OF_MONTH); //Current day
                realMonth = cal.get(GregorianCalendar.MONTH); //Current month
                realYear = cal.get(GregorianCalendar.YEAR); //Current year

                currentMonth = realMonth;   //Match month and year
                currentYear = realYear;

                cal.set(GregorianCalendar.DATE, 1); //Get first day of month                
                firstDayOfMonth = cal.getTime(); // convert into date object
                cal.add(GregorianCalendar.MONTH, 1);
                cal.set(GregorianCalendar.DATE, 1);
            } //////////////////////////////////////////////

            Date lastDayOfMonth = cal.getTime();
            // Milliseconds divided by 1000 give the epoch seconds that the start and end query
            // parameters carry.
            getContactList(firstDayOfMonth.getTime() / 1000, lastDayOfMonth.getTime() / 1000, locationId, userId);

            return null;

        }

        /**
         * Runs on the event dispatch thread after the fetch, so calendarCounterList is already
         * filled when the first cells render.
         */
        public void done() {

            lblMonth = new JLabel("January");

            // With every cell read-only, a click selects the cell instead of starting an edit, and
            // that selection is what opens the day's detail list.
            mtblCalendar = new DefaultTableModel() { //Disable the editing of the table

                public boolean isCellEditable(int rowIndex, int mColIndex) {
                    return false;
                }
            };

            tblCalendar = new JTable(mtblCalendar);
            stblCalendar = new JScrollPane(tblCalendar);
            // A null layout means the setBounds calls below alone place the label and scroll pane.
            pnlCalendar = new JPanel(null);

            pnlCalendar.add(lblMonth);
            pnlCalendar.add(stblCalendar);

            stblCalendar.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            stblCalendar.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

            Events.this.add(pnlCalendar);

            // x 115 puts the grid just right of the dark side column, which starts at x 10 and is
            // 105 wide.
            pnlCalendar.setBounds(115, 0, 560, 419);
            // The table starts 50 pixels down, below the 40-pixel top bar that holds the month
            // heading and the arrows.
            stblCalendar.setBounds(0, 50, 560, 419);

            stblCalendar.getViewport().setBackground(Color.WHITE);
            pnlCalendar.setBackground(Color.WHITE);
            stblCalendar.getViewport().setBorder(null);
            stblCalendar.setViewportBorder(null);
            stblCalendar.setBorder(null);


            String[] headers = {
                Utility.getLocalizationFilter("Sun"),
                Utility.getLocalizationFilter("Mon"),
                Utility.getLocalizationFilter("Tue"),
                Utility.getLocalizationFilter("Wed"),
                Utility.getLocalizationFilter("Thu"),
                Utility.getLocalizationFilter("Fri"),
                Utility.getLocalizationFilter("Sat")};  //All headers;

            // Columns run Sunday first, matching DAY_OF_WEEK (1 is Sunday) as used in
            // refreshCalendar; the header renderer and size are set on each pass, and the last
            // setting stands.
            for (int i = 0; i < 7; i++) {
                mtblCalendar.addColumn(headers[i]);
                tblCalendar.getTableHeader().setDefaultRenderer(new DrawnHeaderRenderer());
                tblCalendar.getTableHeader().setPreferredSize(new Dimension(100, 55));
            }

            // Row and column selection together with single selection pick exactly one cell, which
            // the renderer then draws as selected.
            tblCalendar.setColumnSelectionAllowed(true);
            tblCalendar.setRowSelectionAllowed(true);            
            tblCalendar.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mtblCalendar.setColumnCount(7);

            // At this point realMonth and realYear equal currentMonth and currentYear, so the
            // anchor month is the one drawn.
            refreshCalendar(realMonth, realYear); //Refresh calendar            

            jLabel8.setVisible(false);

        }
    }

    /**
     * Called from background workers: it builds the query from the login's company, user and time
     * zone, reads EventCount and LeaveStartDate as strings from each element of
     * ListCalendarResult, and publishes the list by a single field assignment that the renderer
     * later reads.
     */
    public void getContactList(long start, long end, int locationId, int userId) {

        String urlProspectsList = "";
        ArrayList<CalendarListEntity> list = new ArrayList<CalendarListEntity>();

        try {

            // A new list is filled and then replaces the shown one, so with no network or a failed
            // request the month shows no event badges.

            urlProspectsList = Utility.URL + "Calendar/List?"
                    + "companyId=" + login.getLogin().getCompanyId()
                    + "&loginUserId=" + login.getLogin().getUserId()
                    + "&timeZone=" + login.getLogin().getTimeZone()
                    + "&userId=" + userId
                    + "&locationId=" + locationId
                    + "&start=" + start
                    + "&end=" + end;

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            // When the network check fails, nothing is fetched and the empty list is still
            // assigned below.
            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlProspectsList);
                // A missing key or a non-string value throws and is caught below; entries added
                // before that point are still published, because the assignment follows the catch.
                ja = jSONObject.getJSONArray("ListCalendarResult");


                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    calendarEntity = new CalendarListEntity();

                    calendarEntity.setEventCount(c.getString("EventCount"));
                    calendarEntity.setLeaveStartDate(c.getString("LeaveStartDate"));

                    list.add(calendarEntity);
                }



            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
        calendarCounterList = list;
    }

    /**
     * Rebuilds the grid for a 0-based month: it sets the arrow enabled states, updates the
     * heading, clears the rows, places each day number, and installs a fresh cell renderer.
     */
    public void refreshCalendar(int month, int year) {

        jLabel7.setEnabled(true);
        jLabel9.setEnabled(true);

        // With anchor year R, the previous arrow is disabled on January of R minus 10 or earlier,
        // and the next arrow on December of R plus 100 or later.
        if (month == 0 && year <= realYear - 10) {
            jLabel7.setEnabled(false);
        } // too early
        if (month == 11 && year >= realYear + 100) {
            jLabel9.setEnabled(false);
        } // too late
        monthYear = months[month] + "  " + String.valueOf(year); //Refresh the monthYear label

        // jLabel3 holds the visible month heading in the top bar, for example the localized March
        // name, two spaces, then the year.
        jLabel3.setText(monthYear);

        GregorianCalendar cal = new GregorianCalendar(year, month, 1);
        // nod is the number of days in the month, 28 to 31 with leap years counted; som is the
        // weekday of the 1st, 1 for Sunday through 7 for Saturday.
        int nod = cal.getActualMaximum(GregorianCalendar.DAY_OF_MONTH), som = cal.get(GregorianCalendar.DAY_OF_WEEK);



        // Only a month starting on Friday or Saturday can reach a sixth row: with som 6 and 31
        // days, day 31 has index 35, which is row 5. Six rows of 51 and five rows of 61 give
        // nearly the same height, 306 against 305. Clearing every cell removes numbers left from
        // the previous month.
        if (som == 7 || som == 6) {
            tblCalendar.setRowHeight(51);
            mtblCalendar.setRowCount(6);
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 7; j++) {
                    mtblCalendar.setValueAt(null, i, j);
                }
            }
        } else {
            tblCalendar.setRowHeight(61);
            mtblCalendar.setRowCount(5);
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 7; j++) {
                    mtblCalendar.setValueAt(null, i, j);
                }
            }
        }

        //Place each day in its week row and weekday column
        for (int i = 1; i <= nod; i++) {
            // Index i + som - 2 counts cells from Sunday of the first week; if the 1st is a
            // Wednesday (som 4), day 1 lands at row 0, column 3, and day 5 at index 7, which is
            // row 1, column 0.
            int row = new Integer((i + som - 2) / 7);
            int column = (i + som - 2) % 7;
            mtblCalendar.setValueAt(i, row, column);
        }

        //Apply renderers
        tblCalendar.setDefaultRenderer(tblCalendar.getColumnClass(0), new tblCalendarRenderer());    


    }

    /**
     * One instance draws every cell: getTableCellRendererComponent stores value and dateKey, and
     * paint, called next for the same cell, reads them back, so both must stay paired in that
     * order.
     */
    class tblCalendarRenderer extends DefaultTableCellRenderer {

        String dateNow = null;
        Object value;

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean selected, boolean focused, int row, int column) {

            // The superclass sets the text and the selection colors, and the colors are then
            // overwritten below.
            JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, selected, focused, row, column);

            this.value = value;

            setFont(new Font("Myriad Pro", Font.PLAIN, 18));

            setHorizontalAlignment(SwingConstants.CENTER);
            // Column 0 is Sunday and column 6 is Saturday, given the header order.
            if (column == 0 || column == 6) { //Week-end
                setBackground(Color.WHITE);
                setForeground(new Color(255, 101, 99));
            } else { //Week
                setBackground(Color.WHITE);
                setForeground(new Color(55, 55, 55));
            }
            if (value != null) {
                // The anchor day's cell fills the side labels with its number and month name, but
                // only while the anchor month is on screen.
                if (Integer.parseInt(value.toString()) == realDay && currentMonth == realMonth && currentYear == realYear) { //Today
                    jLabel5.setText("" + realDay);
                    jLabel6.setText("" + months[currentMonth]);
                }

                String month = "";
                String day = "";

                // currentMonth is 0-based, so 8 becomes 09 and 9 becomes 10; days below 10 get a
                // leading zero, so the key takes the same yyyy-MM-dd shape as LeaveStartDate.
                if (currentMonth < 9) {
                    month = "0" + (currentMonth + 1);
                } else {
                    month = "" + (currentMonth + 1);
                }

                if (Integer.parseInt(value.toString()) < 10) {
                    day = "0" + value.toString();
                } else {
                    day = "" + value.toString();
                }

                dateKey = currentYear + "-" + month + "-" + day;

                // The text stays the bare day number; the count for a matching day is drawn later
                // by paint.
                for (CalendarListEntity cle : calendarCounterList) {

                    if (cle.getLeaveStartDate().equalsIgnoreCase(dateKey)) {
                        String s = value + "(" + cle.getEventCount() + ")";                                               
                        setText(""+value);
                    }
                }
            
            String pathValue = value.toString();
                    c.setToolTipText(pathValue); 
                    // The second call wins, so the tooltip is the label's text, the day number.
                    c.setToolTipText(c.getText());
                    c.setCursor(new Cursor(Cursor.HAND_CURSOR));



                    // The yyyy-MM-dd key is reparsed and formatted in the login's date pattern,
                    // which is the form stored in Utility.previousCalender and passed to the
                    // detail list.
                    SimpleDateFormat myFormat = new SimpleDateFormat(login.getLogin().getDateFormat());
                    SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd");



                    // The renderer runs on every repaint, so a selected cell recomputes dateNow
                    // each time, and callDetail keeps the detail panel from being rebuilt more
                    // than once.
                    if (selected) {

                        try {
                            dateNow = myFormat.format(fromUser.parse(dateKey));
                            Utility.previousCalender = dateNow;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }  
                      

                        callCalenderDetail();

                        setBackground(new Color(225, 225, 225));
                        setBorder(noFocusBorder);

                    } 

            } else {
                // Null cells are the padding before the 1st and after the last day of the month.
                setBorder(noFocusBorder);
                setVisible(false);
            }
            return this;
        }

        @Override
        public void paint(Graphics g) {


            // A null value skips all drawing, even the background, so padding cells show the white
            // viewport beneath.
            if (value != null) {

                super.paint(g);

                for (CalendarListEntity cle : calendarCounterList) {

                    if (cle.getLeaveStartDate().equalsIgnoreCase(dateKey)) {
                        g.setColor(new Color(19, 123, 220));
                        // The badge circle spans x 3 to 25 and y 27 to 49 in the cell's own
                        // coordinates.
                        g.fillOval(3, 27, 22, 22);

                        int w = java2sLogo.getIconWidth();
                        int h = java2sLogo.getIconHeight();

                        java2sLogo.paintIcon(this, g, 120 - w / 2, 120 - h / 2);
                        g.setColor(Color.white);
                        g.setFont(serifFont);

                        String eventCount = cle.getEventCount();

                        // len/2 uses integer division, giving 0 for one digit and 1 for two or
                        // three; with a zero-sized icon, one digit starts at x 12 and two digits
                        // at x 8, both inside the circle.
                        if (eventCount.length() == 1) {
                            g.drawString(eventCount, 12 - (w / 2 - (eventCount.length() / 2)), 42 + (h / 2));
                        } else {
                            g.drawString(eventCount, 7 - (w / 2 - (eventCount.length() / 2)), 42 + (h / 2));
                        }
                    }
                }
            }
        }

        /**
         * Replaces the contents of the event management screen's panel with the detail list for
         * dateNow, then repaints and revalidates so the swapped child is laid out; it relies on
         * Utility.eventManagementClass having been set.
         */
        public void callCalenderDetail() {
            if (!callDetail) {
                callDetail = true;

                Utility.eventManagementClass.jLabel2.setVisible(false);
                Utility.eventManagementClass.jPanel1.removeAll();
                Utility.eventManagementClass.jPanel1.setBounds(0, 0, 686, 530);
                Utility.eventManagementClass.jPanel1.add(new CalendarDetailsList(login, dateNow, locationId, userId).getContentPane());

                Utility.eventManagementClass.jPanel1.repaint();
                Utility.eventManagementClass.jPanel1.revalidate();
            }

        }
    }

    /**
     * With a null layout, a child added earlier is painted over later ones, so the loader added
     * first covers everything while it is visible, and the top bar added last sits beneath the
     * arrows and the heading.
     */
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        setLayout(null);

        jLabel8.setBackground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel8.setOpaque(true);
        add(jLabel8);
        // The loader covers 690 by 420, which spans the grid panel that done() adds later at x
        // 115.
        jLabel8.setBounds(0, 0, 690, 420);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 26)); // NOI18N
        jLabel4.setForeground(java.awt.Color.white);
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("TODAY");
        add(jLabel4);
        // The TODAY caption, the day number and the month name sit over the dark column at x 10,
        // width 105.
        jLabel4.setBounds(10, 169, 105, 30);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 63)); // NOI18N
        jLabel5.setForeground(java.awt.Color.white);
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Replaced by the renderer with realDay when the anchor month is drawn.
        jLabel5.setText("28");
        jLabel5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel5);
        jLabel5.setBounds(10, 208, 105, 70);

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/previousarrow.png"))); // NOI18N
        // The arrow labels act as buttons: the left one steps back a month and the right one steps
        // forward.
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(625, 0, 20, 40);

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/nextarrow.png"))); // NOI18N
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        add(jLabel9);
        jLabel9.setBounds(655, 0, 20, 40);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel6.setForeground(java.awt.Color.white);
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText("SEPTEMBER");
        jLabel6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel6);
        jLabel6.setBounds(10, 273, 105, 30);

        jLabel2.setBackground(new java.awt.Color(51, 51, 51));
        jLabel2.setOpaque(true);
        add(jLabel2);
        // Added after the caption labels, so it is drawn beneath them as their dark backdrop.
        jLabel2.setBounds(10, 50, 105, 361);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(6, 6, 6));
        add(jLabel3);
        jLabel3.setBounds(20, 8, 160, 30);

        jLabel1.setBackground(new java.awt.Color(243, 243, 243));
        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(221, 221, 221)));
        jLabel1.setOpaque(true);
        add(jLabel1);
        // The 40-pixel bar across the top, behind the month heading and the arrows.
        jLabel1.setBounds(0, 0, 686, 40);
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                     

        new SwingWorker<Void, String>() {

            // The month is stepped on copies taken on the event dispatch thread and stored back in done().
            int currentMonth = Events.this.currentMonth, currentYear = Events.this.currentYear;

            @Override
            protected Void doInBackground() throws Exception {

                jLabel8.setVisible(true);

                // January (0) wraps to December (11) of the previous year.
                if (currentMonth == 0) { //Back one year
                    currentMonth = 11;
                    currentYear -= 1;
                } else {						//Back one month
                    currentMonth -= 1;
                }

                // A calendar made from year, month and day starts at midnight, so these bounds
                // fall on day boundaries.
                GregorianCalendar cal = new GregorianCalendar(currentYear, currentMonth, 1);

                cal.set(GregorianCalendar.DATE, 1); //Get first day of month                
                Date firstDayOfMonth = cal.getTime();
                // The range ends at the 1st of the next month, as on the first load.
                cal.add(GregorianCalendar.MONTH, 1);
                cal.set(GregorianCalendar.DATE, 1); 
                Date lastDayOfMonth = cal.getTime();

                // The list is replaced before done() redraws, so the new month's badges are ready
                // for the first paint.
                getContactList(firstDayOfMonth.getTime() / 1000, lastDayOfMonth.getTime() / 1000, locationId, userId);


                return null;
            }

            @Override
            protected void done() {
                // Stored back before refreshCalendar because the renderer builds date keys and the
                // anchor-day check from these fields.
                Events.this.currentMonth = currentMonth;
                Events.this.currentYear = currentYear;
                refreshCalendar(currentMonth, currentYear);
                jLabel8.setVisible(false);

            }
        }.execute();        
    } 
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {                                     
       
        new SwingWorker<Void, String>() {

            // The month is stepped on copies taken on the event dispatch thread and stored back in done().
            int currentMonth = Events.this.currentMonth, currentYear = Events.this.currentYear;

            @Override
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
                // December (11) wraps to January (0) of the next year.
                if (currentMonth == 11) { 
                    currentMonth = 0;
                    currentYear += 1;
                } else {             
                    currentMonth += 1;
                }

                GregorianCalendar cal = new GregorianCalendar(currentYear, currentMonth, 1);

                cal.set(GregorianCalendar.DATE, 1); //Get first day of month                
                Date firstDayOfMonth = cal.getTime();
                cal.add(GregorianCalendar.MONTH, 1);
                cal.set(GregorianCalendar.DATE, 1); 
                Date lastDayOfMonth = cal.getTime();

                getContactList(firstDayOfMonth.getTime() / 1000, lastDayOfMonth.getTime() / 1000, locationId, userId);

                return null;
            }

            @Override
            protected void done() {
                // Rows are dropped first; refreshCalendar then sets the count to 5 or 6 and
                // refills them.
                mtblCalendar.setRowCount(0);
                Events.this.currentMonth = currentMonth;
                Events.this.currentYear = currentYear;
                refreshCalendar(currentMonth, currentYear);
                jLabel8.setVisible(false);

            }
        }.execute();
    }  

    /**
     * A single opaque dark label is reused for every header cell, with weekend columns in yellow
     * and the others in white.
     */
    class DrawnHeaderRenderer extends JLabel
            implements TableCellRenderer {

        public DrawnHeaderRenderer() {
           setFont(new Font("Myriad Pro", Font.PLAIN, 18));
           setHorizontalAlignment(SwingConstants.CENTER);
           setOpaque(true);
           setBackground(new Color(51, 51, 51));
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            // value is the localized weekday name passed to addColumn.
            setText(value.toString());


            if (column == 0 || column == 6) { //Week-end              
                setForeground(new Color(255, 246, 1));
            } else { //Week
                
                setForeground(Color.WHITE);             
            }

            return this;
        }
    }
    
   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * Static, so it is shared by every Events instance, and each construction assigns it a new
     * label.
     */
    public static javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
    
     class CalendarListEntity {

        /**
         * EventCount is kept as the JSON string and drawn as is; LeaveStartDate is matched
         * case-insensitively against the renderer's yyyy-MM-dd key.
         */
        private String EventCount;
        private String LeaveStartDate;

        public String getEventCount() {
            return EventCount;
        }

        public void setEventCount(String EventCount) {
            this.EventCount = EventCount;
        }

        public String getLeaveStartDate() {
            return LeaveStartDate;
        }

        public void setLeaveStartDate(String LeaveStartDate) {
            this.LeaveStartDate = LeaveStartDate;
        }        
    }

}
