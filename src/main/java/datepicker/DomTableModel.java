package datepicker;

import javax.swing.table.AbstractTableModel;

/**
 * The read-only 6x8 grid of one month from DomGenerator: column 0 holds the week number and
 * columns 1 to 7 Monday to Sunday. The headers come from the day array of the language.
 */
public class DomTableModel extends AbstractTableModel {

    private final String[][] dom;
    private final String[] days;

    /**
     * month is 1-based (1 = January).
     */
    public DomTableModel(int year, int month, int language) {
        dom = DomGenerator.getDom(year, month);
        days = language == Properties.SPANISH ? Properties.SV_DAYS
                : language == Properties.GERMAN ? Properties.GE_DAYS : Properties.EN_DAYS;
    }

    @Override
    public int getRowCount() {
        return dom.length;
    }

    @Override
    public int getColumnCount() {
        return days.length;
    }

    @Override
    public String getColumnName(int column) {
        return days[column];
    }

    @Override
    public Object getValueAt(int row, int column) {
        return dom[row][column];
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
