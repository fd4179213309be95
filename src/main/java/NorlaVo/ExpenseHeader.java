/*
 * Builds one collapsible row for an expense: a fixed-position header with title, date, arrow and a
 * selection checkbox, above a panel that holds a caller-supplied child component. The full
 * constructors lay out the header, then createCollapseControl fills it from the expense and
 * collapses the row. Clicking jCheckBox1 changes its selection, CollapseListener passes that to
 * setExpanded, and setExpanded resizes the holding panel either directly or through a 250 ms
 * Animator that calls setCollapseHeight or setCollapseWidth. Ticking jCheckBox2 records the
 * expense id in the static selectedExpenseIds collection of ExpenseList, which every row shares.
 */
package NorlaVo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class ExpenseHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;

    public enum Orientation {HORIZONTAL, VERTICAL};
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * The child's preferred size, captured by setExpanded before each real change.
     * setCollapseHeight and setCollapseWidth read it, so they must not run before setExpanded has
     * made one real change.
     */
    private Dimension childPrefSize;

    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl is a real change
     * and collapses the row. With false here, the early return would skip the resize.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    ExpenseEntity expenseEntity;
    /**
     * Set only by the seven-argument constructor, after the rest of the chain has run. Rows built
     * with the other constructors keep 0, and jCheckBox2ItemStateChanged would add that 0 to the
     * shared selection.
     */
    public long ExpenseId;
    
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    /**
     * Static, so the initComponents of every new instance overwrites it. createCollapseControl
     * runs right after, so the date text lands on the label this instance has just added.
     */
    public static javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
 

    public ExpenseHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }
    
    /**
     * initComponents places the header parts under a null layout. BorderLayout is then installed,
     * and the holding panel is added with no constraint, which BorderLayout puts in the center.
     */
    public ExpenseHeader(JComponent child, Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    public ExpenseHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ExpenseEntity expenseEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, expenseEntity);
        // Assigned after the chained constructor returns, so createCollapseControl cannot use this
        // field and reads the entity passed to it instead.
        this.ExpenseId = expenseEntity.getExpenseId();

    }

    public ExpenseHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ExpenseEntity expenseEntity) {
        this(child, orientation);
        // The header control goes on the side the child collapses toward: WEST for HORIZONTAL,
        // NORTH otherwise.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, expenseEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ExpenseEntity expenseEntity) {
        // Rows whose isDelete value is "1", ignoring case, get the selectable jCheckBox2 and a
        // white background. Any other value hides that checkbox, shows the jLabel8 icon and uses
        // the 255,233,216 background.
        if (expenseEntity.getIsDelete().equalsIgnoreCase("1")) {
            jCheckBox2.setVisible(true);
            jLabel8.setVisible(false);
            jLabel5.setBackground(Color.WHITE);
        } else {
            jCheckBox1.setBackground(Color.magenta);
            jCheckBox2.setVisible(false);
            jLabel8.setVisible(true);
            jLabel5.setBackground(new Color(255, 233, 216));
        }
        jLabel1.setText(title);
        // Titles under 100 characters go into the tooltip unchanged. A 120-character title instead
        // gets an HTML tooltip wrapped at 250 px, and the label shows Utility.truncateText(title,
        // 100).
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }
        jLabel3.setText(expenseEntity.getExpenseDate());
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // Selection mirrors expanded, so the arrow_up selected icon shows while the row is open.
        // expanded is still true at this point.
        jCheckBox1.setSelected(isExpanded());
        // The listener is attached before setExpanded(false), so the collapse on the next line
        // also applies the collapsed colors and border. setExpanded selects the box before it
        // stores the new state, so the listener re-enters setExpanded while true is still stored,
        // and that nested call also does the resize.
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        setExpanded(false);
        // After setExpanded(false) this branch always takes arrow_down.
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        // The returned checkbox is what the full constructor places at NORTH or WEST.
        return jCheckBox1;
    }

    /**
     * The selected icon is the one shown while expanded, because selection tracks expanded.
     */
    public void setExpandedIcon(Icon expandedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * Equal values return at once, so redundant calls do no resizing and fire no event.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded == expanded) {
            return;
        }
        if (jCheckBox1 != null) {
            // Selecting the box fires CollapseListener, which calls back into this method before
            // this.expanded is updated.
            jCheckBox1.setSelected(expanded);
        }

        // Measured on each change so the resize targets the child's current preferred size.
        childPrefSize = child.getPreferredSize();

        this.expanded = expanded;
        // Animates only when on screen; during construction or while hidden, the size is set at
        // once. Example: for a VERTICAL row with a child 180 px tall that is expanding,
        // collapseHeight runs from 0 to 180 over 250 ms after a 5 ms delay, accelerating for the
        // first 20% and decelerating over the last 30%. Collapsing runs from 180 to 0.
        if (isShowing()) {
            // The PropertySetter drives setCollapseHeight / setCollapseWidth by property name
            Animator animator = null;
            if (orientation == Orientation.VERTICAL) {
                animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{
                    expanded ? 0 : childPrefSize.height,
                    expanded ? childPrefSize.height : 0}));
            }
            if (orientation == Orientation.HORIZONTAL) {
                animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{
                    expanded ? 0 : childPrefSize.width,
                    expanded ? childPrefSize.width : 0}));
            }
            animator.setStartDelay(5);
            animator.setAcceleration(0.2f);
            animator.setDeceleration(0.3f);
            animator.start();
        } else {
            if (orientation == Orientation.VERTICAL) {
                setCollapseHeight(expanded ? childPrefSize.height : 0);
           
            }
            if (orientation == Orientation.HORIZONTAL) {
                setCollapseWidth(expanded ? childPrefSize.width : 0);
            }
        }
        // Listeners get the old and new values. On the animated path this fires as soon as the
        // animation has started, not when it ends.
        firePropertyChange("expanded", oldExpanded, expanded);
    }

    /**
     * Keeps the child's preferred width and sets only the height, so a height of 0 hides the
     * child. The negative top and left insets pull the child up 12 px and left 6 px, toward the
     * header.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);

        panel.setBorder(new EmptyBorder(new java.awt.Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Width-only counterpart of setCollapseHeight. The height stays at the child's preferred
     * height, and no border or background is set.
     */
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

     private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }
        /**
         * Runs for any model change of jCheckBox1, not only selection. setExpanded ignores calls
         * with an unchanged value, but the styling below is reapplied each time. Collapsed uses
         * gray text and a 30 px bottom border; expanded uses blue 17,124,222 text and a 20 px
         * bottom border.
         */
        public void stateChanged(ChangeEvent e) {
              setExpanded(jCheckBox1.isSelected());
                 if(!isExpanded()) {
                     jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                     jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                     jLabel6.setForeground(new Color(56, 56, 56));
                     jLabel1.setForeground(new Color(119, 119, 119));
                     repaint();
                } else {
                     jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                     jLabel6.setForeground(new Color(17, 124, 222));
                     jLabel1.setForeground(new Color(17, 124, 222));
                     jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                     repaint();
                }
            }
           }

     /**
      * Places every header part at fixed pixel bounds in a 650 by 46 area under a null layout.
      * Components added earlier paint over later ones, so jLabel5, which is opaque and added near
      * the end, serves as the full-width bordered background behind the texts and icons.
      */
     @SuppressWarnings("unchecked")
     private void initComponents() {

        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel3 = new JLabel();
        jLabel8 = new JLabel();
        jLabel5 = new JLabel();
        jLabel7 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new Color(55, 55, 55));
        jLabel6.setText("Title:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 40, 30);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(90, 8, 390, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/calendar_yellow.png"))); // NOI18N
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel2);
        jLabel2.setBounds(500, 16, 14, 15);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        // jLabel4 shares the 610,12 spot with jCheckBox1 and shows the arrow that
        // createCollapseControl and CollapseListener switch.
        jLabel4.setBounds(610, 12, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new Color(252, 157, 26));
        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText("Yesterday");
        jLabel3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel3);
        jLabel3.setBounds(520, 10, 120, 30);

        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel8);
        jLabel8.setBounds(10, 10, 24, 25);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);

        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel7);
        jLabel7.setBounds(10, 10, 24, 25);
    }

    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        // The listener is registered only on jCheckBox2, so this assignment stores the same
        // checkbox.
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            // ExpenseId is narrowed to int for the collection that all rows share through the
            // static field of ExpenseList.
            ExpenseList.selectedExpenseIds.add((int) ExpenseId);
        } else {
            ExpenseList.selectedExpenseIds.remove((int) ExpenseId);
        }
        // The ExpenseList label is shown while at least one row is ticked and hidden once the
        // collection is empty.
        if (ExpenseList.selectedExpenseIds.size() > 0) {            
            ExpenseList.jLabel8.setVisible(true);            
        } else {
            ExpenseList.jLabel8.setVisible(false);
        }
    }
}
