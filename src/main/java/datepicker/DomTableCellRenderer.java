/*
 * Paints one cell of a calendar month grid. Column 0 shows week numbers and the other columns show
 * day numbers as strings. The background comes from the Properties colours, and today is
 * highlighted. To find today, the renderer builds a yyyy-MM-dd string from DatePicker's current
 * year and month plus the cell's day, then compares it with today's date formatted the same way.
 * In a grid filled by DomGenerator.getDom, where Monday is column 1, columns 6 and 7 are Saturday
 * and Sunday and use the weekend text colour.
 */
package datepicker;

import java.awt.Color;
import java.awt.Component;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import telnerel.LoginNew;

public class DomTableCellRenderer extends DefaultTableCellRenderer {
    LoginNew login;
  public static final long serialVersionUID = 1L;

    DomTableCellRenderer(LoginNew login) {
        this.login = login;
    }
  /**
   *
   * @param table
   * @param obj
   * @param isSelected
   * @param hasFocus
   * @param row
   * @param column
   * @return the rendered cell
   */
  @Override
  public Component getTableCellRendererComponent(final JTable table,
          final Object obj, final boolean isSelected, final boolean hasFocus,
          int row, int column) {

    // The superclass sets the cell text and its default selection colours. The switch below then
    // overwrites the colours.
    Component cell = super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
    // obj must be a non-null String: any other type throws ClassCastException, and null fails on
    // day.length(). An empty cell yields a string ending in "-", which never equals today's date.
    String renderdate = getrenderDate((String) obj);

    JLabel celllabel = (JLabel) cell;

    Color textcolor = Properties.TEXT_COLOR;
    Color cellcolor =
            renderdate.equals(gettodaysDate()) ? Properties.TODAY_COLOR : Properties.CELL_UNSELECTED_COLOR;

    if (obj.toString().equals("")) {
      cellcolor = Properties.EMPTY_CELL_COLOR;
    }

    cell.setFont(Properties.TABLEFONT);

    switch (column) {
      case 0:
        // Every column draws the same border: a 1-pixel matte line on the top, left and bottom,
        // with none on the right.
        celllabel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                javax.swing.BorderFactory.createMatteBorder(
                1, 1, 1, 0, Properties.EMPTY_CELL_COLOR)));
        cell.setBackground(Properties.EMPTY_CELL_COLOR);
        cell.setForeground(Properties.WEEKNO_TEXT_COLOR);
        celllabel.setHorizontalAlignment(JLabel.CENTER);
        break;

      case 6:
      case 7:
        celllabel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                javax.swing.BorderFactory.createMatteBorder(
                1, 1, 1, 0, Properties.EMPTY_CELL_COLOR)));
        cell.setBackground(cellcolor);
        cell.setForeground(Properties.WEEKEND_TEXT_COLOR);
        celllabel.setHorizontalAlignment(JLabel.CENTER);
        // The selection colour applies only when the cell is both selected and focused and is not
        // empty. In that case the weekend text also switches to the normal text colour.
        if (isSelected && hasFocus) {
          //check if selected cell has valid date value embedded in it
          if (obj.toString().length() > 0) {
            cell.setBackground(Properties.CELL_SELECTED_COLOR);
            cell.setForeground(textcolor);
          }
        }

        break;
      default:
        celllabel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                javax.swing.BorderFactory.createMatteBorder(
                1, 1, 1, 0, Properties.EMPTY_CELL_COLOR)));
        cell.setBackground(cellcolor);
        cell.setForeground(textcolor);
        celllabel.setHorizontalAlignment(JLabel.CENTER);

        if (isSelected && hasFocus) {
          //check if selected cell has valid date value embedded in it
          if (obj.toString().length() > 0) {
            cell.setBackground(Properties.CELL_SELECTED_COLOR);
          }
        }
        break;
    }

    return cell;
  }

  private String getrenderDate(String day) {

    String year = String.valueOf(DatePicker.getYear());
    // The selected month's name is cut to its first three letters and turned into a month number
    // by DatePicker.getMonthNumber.
    String s = DatePicker.getselectedMonth().substring(0, 3);
    int m = DatePicker.getMonthNumber(s);
    s = String.valueOf(m);
    // The month and a one-digit day are padded to two digits, for example 3 becomes "03".
    day = day.length() == 1 ? "0" + day : day;
    // The month is padded in the same way as the day. For year Y, month 3 and day "7" the result
    // is "Y-03-07", and for month 11 and day "25" it is "Y-11-25".
    s = s.length() == 1 ? year + "-" + "0" + m + "-" + day : year + "-" + m + "-" + day;
    return s;
  }

  private String gettodaysDate() {
    // The pattern must match the one getrenderDate builds, since today is found by string
    // equality. Today is taken in the default time zone.
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    //get current date time with Calendar()
    Calendar cal = Calendar.getInstance();

    return dateFormat.format(cal.getTime());
  }
}
