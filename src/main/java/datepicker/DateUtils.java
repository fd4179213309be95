package datepicker;

import java.util.Calendar;

class DateUtils {

  public enum IntervalType {

    Month, Week
  }
  /**
   * Not instantiable; only static helpers.
   */
  private DateUtils() {
  }

  /**
   * This method returns the <code>Calendar</code> date interval
   * of specified <code>IntervalType</code> based on the input
   * reference date<br>
   * The interval is a full range interval so the dates are inclusive
   * @param type
   * @param refdate
   * @return start and end date of the interval
   */
  public static Calendar[] getDateIntervals(
          IntervalType type, Calendar refdate) {

    // A null reference date means the current date and time.
    if (refdate == null) {
      refdate = Calendar.getInstance();
    }

    // Works on clones, so the caller's Calendar is never changed. The time of day is carried over
    // from the reference date.
    Calendar startdate = (Calendar) refdate.clone();
    Calendar enddate = (Calendar) refdate.clone();

    // Month gives the whole previous month. For example, a reference on the 15th of March yields
    // the 1st to the last day of February.
    if (type == IntervalType.Month) {
      startdate.set(Calendar.DAY_OF_MONTH, 1);
      startdate.add(Calendar.MONTH, -1);
      enddate.set(Calendar.DAY_OF_MONTH, 1);
      enddate.add(Calendar.DAY_OF_MONTH, -1);
    } else {

      int startday = startdate.get(Calendar.DAY_OF_WEEK);
      int endday = enddate.get(Calendar.DAY_OF_WEEK);

      // Week walks back to the latest Sunday on or before the reference date, then six more days
      // to the Monday. The result is the Monday-to-Sunday week ending on that Sunday.
      while (startday != Calendar.SUNDAY) {
        startdate.add(Calendar.DAY_OF_MONTH, -1);
        startday = startdate.get(Calendar.DAY_OF_WEEK);
      }
      while (startday != Calendar.MONDAY) {
        startdate.add(Calendar.DAY_OF_MONTH, -1);
        startday = startdate.get(Calendar.DAY_OF_WEEK);
      }

      while (endday != Calendar.SUNDAY) {
        enddate.add(Calendar.DAY_OF_MONTH, -1);
        endday = enddate.get(Calendar.DAY_OF_WEEK);
      }
    }

    return new Calendar[]{startdate, enddate};
  }
}
