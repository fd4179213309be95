package datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds the 6x8 String grid the date picker shows for one month.
 */
public class DomGenerator {

  /**
   * This method returns the number of days in a given month and year
   * @param _thisYear
   * @param _thisMonth
   * @return number of days
   */
  private static int getNumberofDaysinMonth(int _thisYear, int _thisMonth) {

    Calendar mycal = new GregorianCalendar(_thisYear, _thisMonth, 1);

    return mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
  }

  /**
   * This method initialized the 2d string array based on the calendar model
   * @return empty 2d array
   */
  private static String[][] initializeDom() {

    // Column 0 holds the week number and columns 1–7 hold Monday to Sunday. Six rows always fit a
    // month. Cells start as "" rather than null so the renderer can call toString on them.
    String[][] daysinmonth = new String[6][8];
    for (int week = 0; week < 6; week++) {
      for (int day = 0; day < 8; day++) {
        daysinmonth[week][day] = "";
      }
    }

    return daysinmonth;
  }

  /**
   * This method generates the 2d String array, for a given month and year.
   * The day number is set at its appropriate col, row position
   * @param _thisYear
   * @param _thisMonth
   * @return DOM array
   */
  public static String[][] getDom(int _thisYear, int _thisMonth) {
    int thisyear = _thisYear;
    // _thisMonth is 1-based (1 = January), while Calendar months start at 0. getweekNumbers
    // receives the 1-based value because it parses text.
    int thismonth = _thisMonth - 1;
    int dayno = 1;
    int row = 0;
    int col;
    int w;


    //initialize the 2d string array
    String[][] daysinmonth = initializeDom();
    int[] weeknos = getweekNumbers(_thisMonth, _thisYear);

    //initialize the week no col
    for (w = 0; w < weeknos.length; w++) {
      // Unused slots of weeknos stay 0 and are shown as empty.
      String str = weeknos[w] > 0 ? String.valueOf(weeknos[w]) : "";
      daysinmonth[w][0] = str;
    }

    //fetch the first day in the month
    col = getFirstDay(thisyear, thismonth); //this code gets the col no of the first day of the month

    //now populate the 2d array with day numbers
    while (dayno <= getNumberofDaysinMonth(_thisYear, _thisMonth - 1)) {
      daysinmonth[row][col] = String.valueOf(dayno++);
      // Column 7 is Sunday, so the next day starts a new row at column 1.
      if (col == 7) {
        row++;
        col = 1;
      } else {
        col++;
      }
    }

    return daysinmonth;
  }

  /**
   * Returns one WEEK_OF_YEAR per distinct week in the month, in order, using Monday-start weeks to
   * match the grid rows and the default Locale's other week rules. A day that fails to parse is
   * logged and skipped.
   */
  private static int[] getweekNumbers(int month, int year) {

    int[] weeknos = new int[6];

    int weeknoix = 0;
    int thisweekno = Integer.MAX_VALUE;

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    int numberofdaysinmonth = getNumberofDaysinMonth(year, month - 1);
    for (int localday = 1; localday <= numberofdaysinmonth; localday++) {
      try {
        
        Date date = sdf.parse(localday + "/" + month + "/" + year);
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        int weekno = cal.get(Calendar.WEEK_OF_YEAR);
        if (weekno != thisweekno) {
          thisweekno = weekno;
          weeknos[weeknoix] = thisweekno;
          weeknoix++;
        }
      } catch (ParseException ex) {
        Logger.getLogger(DomGenerator.class.getName()).log(Level.SEVERE, null, ex);
      }
    }


    return weeknos;
  }

  /**
   * This method returns the column of the first day of the specified month, year
   * @param _thisYear
   * @param _thisMonth
   * @return day no
   */
  private static int getFirstDay(int _thisYear, int _thisMonth) {

    Calendar mycal = new GregorianCalendar(_thisYear, _thisMonth, 1);
    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. This maps it to the grid's Monday = 1 to
    // Sunday = 7: Sunday becomes 1 + 6 = 7 and Monday becomes 2 − 1 = 1.
    int inc = mycal.get(Calendar.DAY_OF_WEEK) == 1 ? 6 : -1;

    return mycal.get(Calendar.DAY_OF_WEEK) + inc;
  }
}
