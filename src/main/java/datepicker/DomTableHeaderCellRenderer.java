package datepicker;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints the day headers of the date picker in its own colours, as DomTableCellRenderer paints
 * the cells. The week-number and weekend headers take the same text colours as their cells.
 */
public class DomTableHeaderCellRenderer extends DefaultTableCellRenderer {

    public static final long serialVersionUID = 1L;

    public DomTableHeaderCellRenderer() {
        setHorizontalAlignment(JLabel.CENTER);
        setOpaque(true);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        setText(value == null ? "" : value.toString());
        setFont(Properties.DATEFONT);
        setBackground(Properties.SP_COLOR);
        setForeground(column == 0 ? Properties.WEEKNO_TEXT_COLOR
                : column >= 6 ? Properties.WEEKEND_TEXT_COLOR : Properties.TEXT_COLOR);
        setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, Properties.EMPTY_CELL_COLOR));
        return this;
    }
}
