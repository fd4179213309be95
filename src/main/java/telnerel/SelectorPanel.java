package telnerel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.List;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The shape every list's *SelectorPanel shares: a scroll pane around a vertical stack of rows, one
 * per item, in order. Each named panel is a subclass that says how an item becomes a row.
 */
public class SelectorPanel<T> extends JPanel {

    public interface RowFactory<T> {
        JComponent row(T item, int index);
    }

    public SelectorPanel(List<T> items, RowFactory<T> rows) {
        super(new BorderLayout());
        JPanel stack = new JPanel();
        stack.setLayout(new BoxLayout(stack, BoxLayout.Y_AXIS));
        stack.setBackground(Color.white);
        for (int i = 0; i < items.size(); i++) {
            JComponent row = rows.row(items.get(i), i);
            // A row's own maximum size would keep an opened row at its collapsed height.
            row.setMaximumSize(null);
            stack.add(row);
        }
        JPanel top = new JPanel(new BorderLayout());
        top.setBackground(Color.white);
        top.add(stack, BorderLayout.NORTH);
        JScrollPane scroll = new JScrollPane(top);
        scroll.setBorder(null);
        scroll.getVerticalScrollBar().setUI(new MyScrollbarUI());
        scroll.getVerticalScrollBar().setUnitIncrement(16);
        add(scroll, BorderLayout.CENTER);
        setBackground(Color.white);
    }
}
