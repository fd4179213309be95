/*
 * Shows team members as tickable items and keeps the ticked ones in a set. After each change it
 * writes the ticked user ids of the changed item's task into a shared map. The renderer reads the
 * set to draw each row's tick and, in the closed box, the ticked names. The action listener flips
 * the picked item and holds the list open.
 */
package DalleLin;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A combo whose items are ticked and unticked, for assigning a project task to team members. Each
 * item's text is "userName~userId#taskId"; only the name is shown. Every tick or untick stores the
 * ticked user ids of that task in ProjectsTaskList.userListViewIDx, e.g. "[3, 5]" under "7".
 */
public class CheckComboBox extends JComboBox<Object> {

    private final Set<Object> ticked = new HashSet<Object>();
    private boolean keepOpen;

    public CheckComboBox(Set<Object> options) {
        super(options.toArray());
        // Starting with no selection leaves the closed box blank until something is ticked.
        setSelectedIndex(-1);
        setRenderer(new ListCellRenderer<Object>() {
            JCheckBox box = new JCheckBox();

            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean hasFocus) {
                box.setBackground(Color.white);
                box.setFont(list.getFont());
                box.setSelected(value != null && ticked.contains(value));
                // Index -1 is the closed box itself, which lists every ticked name joined by
                // commas, e.g. "Ann, Bo".
                box.setText(index < 0 ? tickedNames() : name(value));
                return box;
            }
        });
        addActionListener(e -> {
            Object item = getSelectedItem();
            if (item != null) {
                // Picking an item flips it: remove succeeds if the item was ticked, and otherwise
                // the item is added.
                if (!ticked.remove(item)) {
                    ticked.add(item);
                }
                // Remembers whether the list was open, so the close that follows the pick is
                // skipped once.
                keepOpen = isPopupVisible();
                store(item);
            }
        });
    }

    /** A tick keeps the list open so that several members can be ticked in turn. */
    @Override
    public void setPopupVisible(boolean visible) {
        if (!visible && keepOpen) {
            keepOpen = false;
            return;
        }
        super.setPopupVisible(visible);
    }

    private void store(Object item) {
        String label = item.toString();
        // Everything after the last '#' is the task id, and only items ending in that same "#id"
        // count, so ticks on other tasks' items are not mixed in.
        String taskId = label.substring(label.lastIndexOf('#') + 1);
        List<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < getItemCount(); i++) {
            String s = getItemAt(i).toString();
            if (ticked.contains(getItemAt(i)) && s.endsWith("#" + taskId)) {
                // The user id lies between the last '~' and the last '#': "Ann~3#7" gives 3.
                ids.add(Integer.valueOf(s.substring(s.lastIndexOf('~') + 1, s.lastIndexOf('#'))));
            }
        }
        ProjectsTaskList.userListViewIDx.put(taskId, ids.toString());
    }

    private String tickedNames() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < getItemCount(); i++) {
            if (ticked.contains(getItemAt(i))) {
                names.append(names.length() > 0 ? ", " : "").append(name(getItemAt(i)));
            }
        }
        return names.toString();
    }

    private static String name(Object item) {
        String s = String.valueOf(item);
        // Text without '~' is shown whole.
        return s.contains("~") ? s.substring(0, s.lastIndexOf('~')) : s;
    }
}
