/*
 * Holds the shared constants of the date picker: component sizes, colours, fonts, table column
 * indexes, month and day names, date format patterns, and numeric codes for formats and languages.
 * All fields are static and final and are read directly by other classes in the package, such as
 * the cell renderer's colours and table font.
 */
package datepicker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

public class Properties {

    //-----------------Size and Color Properties-------------------------------
    protected static final int FRAME_WIDTH = 296;
    protected static final int FRAME_HEIGHT = 226;

    /**
     * The frame and main panel share FRAME_WIDTH by FRAME_HEIGHT, so changing either constant
     * resizes both.
     */
    protected static final Dimension FRAME_SIZE = new Dimension(FRAME_WIDTH,FRAME_HEIGHT);
    protected static final Dimension MAIN_PANEL_SIZE = new Dimension(FRAME_WIDTH,FRAME_HEIGHT);
    protected static final Dimension DATE_PANEL_SIZE = new Dimension(284,34);
    protected static final Dimension MY_PANEL_SIZE = new Dimension(128,34);
    protected static final Dimension EXITBTN_PANEL_SIZE = new Dimension(20,34);
    protected static final Dimension BTN_SIZE = new Dimension(18,28);

    protected static final Dimension SP_SIZE = new Dimension(270,174);

    protected static final Dimension MONTH_FIELD_SIZE = new Dimension(120,30);
    protected static final Dimension YEAR_FIELD_SIZE = new Dimension(120,30);

    protected static final Color FRAME_COLOR = new Color(0,0,0);
    protected static final Color TEXT_COLOR = new Color(255,255,255);

    protected static final Color BTN_COLOR = new Color(60,60,60);
    protected static final Color SP_COLOR = new Color(37,41,47);
    /**
     * Background for blank cells and the week-number column, and also the colour of each cell's
     * matte border.
     */
    protected static final Color EMPTY_CELL_COLOR = new Color(90,95,100);

    protected static final Color CELL_UNSELECTED_COLOR = new Color(70,75,80);
    protected static final Color CELL_SELECTED_COLOR =new Color(150,200,60);
     /**
      * Background for the cell holding today's date; TODAY_COLOR_SELECTED replaces it when a
      * cell's day equals the renderer's selectedDay.
      */
     protected static final Color TODAY_COLOR =new Color(38,133,213);
     protected static final Color TODAY_COLOR_SELECTED =new Color(138,133,213);


    protected static final Color WEEKNO_TEXT_COLOR = new Color(50,55,60);
    protected static final Color WEEKEND_TEXT_COLOR = new Color(150,200,60);


    //------------------Font Properties--------------------

    protected static final Font DATEFONT = new Font("Open Sans Semibold",Font.BOLD,11);
    protected static final Font DEFAULTFONT = new Font("Open Sans Semibold",Font.PLAIN,11);
    protected static final Font TABLEFONT = new Font("Open Sans Semibold",Font.PLAIN,12);

    //-----------------------Column Properties----------------------
    protected static final int SU_COL = 1;
    protected static final int MO_COL = 2;
    protected static final int TU_COL = 3;
    protected static final int WE_COL = 4;
    protected static final int TH_COL = 5;
    protected static final int FR_COL = 6;
    /**
     * Columns run from SU_COL at 1 to SA_COL at 7, leaving index 0 for the week-number column.
     */
    protected static final int SA_COL = 7;

    //--------------Language Arrays --------------------
    public static final String[] SV_MONTHS = {"Enero", "Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto","Septiembre","Octubre","Noviembre","Diciembre"};
    public static final String[] GE_MONTHS = {"Januar","Februar", "M\u00e4rz","April", "Mai","Juni","Juli","August", "September","Oktober","November","Dezember"};
    public static final String[] EN_MONTHS = {"January", "February","March","April","May","June","July","August","September","October","November","December"};
    /**
     * Holds a single entry, so only index 0 can be read.
     */
    public static final String[] TH_MONTHS = {"\u0e21\u0e35\u0e19\u0e32\u0e04\u0e21"};

    /**
     * Each day array has eight headings: a week-number label first, then Monday through Sunday.
     */
    public static final String[] GE_DAYS = {"KW", "Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};
    public static final String[] SV_DAYS = {"Se", "Lu", "Ma" ,"Mx","Ju","Vi","Sa","Do"};
    public static final String[] EN_DAYS ={"Wk","Mo","Tu","We","Th","Fr","Sa","Su"};


    /**
     * EU_FORMAT is the same pattern the renderer uses for today's date; the UK and US patterns use
     * a two-digit year.
     */
    private static final String EU_FORMAT = "yyyy-MM-dd"; //European format
    private static final String UK_FORMAT = "dd/MM/yy";  //UK format
    private static final String US_FORMAT = "MM/dd/yy"; //US format
    public static final int EU_FMT = 1;
    public static final int UK_FMT = 2;
    public static final int US_FMT = 3;
    public  static final int TH_FMT = 4;



    /**
     * Language codes are not consecutive: ENGLISH is 0, SPANISH 1 and GERMAN 3.
     */
    public static final int SPANISH = 1;
    public static final int ENGLISH = 0;
    public static final int GERMAN = 3;
}
