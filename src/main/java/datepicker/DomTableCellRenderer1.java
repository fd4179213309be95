/*
 * Paints each day cell of a calendar JTable, choosing background, text colour, border and
 * alignment from the cell's day text, its column and the selection state. getrenderDate rebuilds a
 * yyyy-MM-dd string from Picker's year and month plus the cell's day, and compares it with
 * gettodaysDate to spot today. The selectedDay match and then the blank-cell check each override
 * that colour in turn.
 */
package datepicker;

import java.awt.Color;
import java.awt.Component;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import telnerel.LoginNew;

 public class DomTableCellRenderer1 extends DefaultTableCellRenderer {

        LoginNew login;
        /**
         * Left at 0 by the one-argument constructor, so it matches no day cell unless a cell holds
         * "0".
         */
        int selectedDay;

        public static final long serialVersionUID = 1L;

        DomTableCellRenderer1(LoginNew login) {

            super();
            this.login = login;
        }

        DomTableCellRenderer1(LoginNew login, int selectedDay) {

            super();
            this.login = login;
            this.selectedDay = selectedDay;
        }

        public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {


            Component cell = super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);

          // Every cell value must be a non-null String; blank strings are allowed.
          String renderdate = getrenderDate((String)obj);
           JLabel celllabel = (JLabel) cell;
            Color textcolor = Properties.TEXT_COLOR;
            Color cellcolor = renderdate.equals(gettodaysDate()) ? Properties.TODAY_COLOR : Properties.CELL_UNSELECTED_COLOR;
             if (String.valueOf(selectedDay).equals(obj.toString())) {
            cellcolor = Properties.TODAY_COLOR_SELECTED;
              }

            if (obj.toString().equals("")) {
                cellcolor = Properties.EMPTY_CELL_COLOR;
    }

            cell.setFont(Properties.TABLEFONT);

            switch (column) {

                // week number column
                case 0:

                    // Ignores the colours computed above and always uses the empty-cell
                    // background.
                    celllabel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Properties.EMPTY_CELL_COLOR)));
                     cell.setBackground(Properties.EMPTY_CELL_COLOR);
                    cell.setForeground(Properties.WEEKNO_TEXT_COLOR);
                    celllabel.setHorizontalAlignment(JLabel.CENTER);
                    break;

                // weekend columns
                case 6:

                case 7:

                    celllabel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Properties.EMPTY_CELL_COLOR)));
                     cell.setBackground(cellcolor);
                    cell.setForeground(Properties.WEEKEND_TEXT_COLOR);
                     celllabel.setHorizontalAlignment(JLabel.CENTER);
                    // The selection colour needs isSelected, hasFocus and a non-blank day; in
                    // these columns the weekend text colour is also replaced by the normal one.
                    if (isSelected && hasFocus  && obj.toString().length() > 0) {
                        cell.setBackground(Properties.CELL_SELECTED_COLOR);
                        cell.setForeground(textcolor);
                    }
                    break;

                default:

                     celllabel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Properties.EMPTY_CELL_COLOR)));
                      cell.setBackground(cellcolor);
                    cell.setForeground(textcolor);
                    celllabel.setHorizontalAlignment(JLabel.CENTER);
                    if (isSelected && hasFocus && obj.toString().length() > 0) {
                        cell.setBackground(Properties.CELL_SELECTED_COLOR);

                    }

                    break;
            }
            return cell;
        }

        private String getrenderDate(String day) {
            gettodaysDate();
            String year = String.valueOf(Picker.getYears());
            // The selected month text needs at least three characters; its first three are passed
            // to Picker.getMonthNumbers.
            String s = Picker.getselectedMonths().substring(0, 3);

            int m = Picker.getMonthNumbers(s);

            s = String.valueOf(m);

           // A non-blank day must parse as an integer; a blank day leaves the result ending in
           // "-", which never matches today's date.
           if (!day.equalsIgnoreCase("")) {

            int x = Integer.parseInt(day);

            if (x < 10)

            day = "0" + day;

            }
            // add zero if month is less than 10
            if (s.length() == 1) {
               // Month 3 with day "7" gives year + "-03-07", the zero-padded form that
               // gettodaysDate produces.
               s = year + "-0" + m + "-" + day;

            } else {
              s = year + "-" + m + "-" + day;
          }
           return s;

        }

        private String gettodaysDate() {
            // Uses the default time zone and builds a new formatter on each call.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
           return dateFormat.format(cal.getTime());
        }

    }
