/*
 * Builds a Swing header row for one holiday that can fold a child component open and shut. The
 * constructors call initComponents to place the labels at fixed bounds, then switch to a
 * BorderLayout, put the child in an inner panel at the center and place the checkbox arrow on the
 * north or west edge. createCollapseControl fills the labels from the HolidayEntity and leaves the
 * header collapsed. Toggling the checkbox runs CollapseListener, which calls setExpanded; that
 * animates the inner panel's preferred height or width between zero and the child's preferred size
 * and restyles the labels.
 */
package SyraTor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Collapsible header panel showing a holiday's name, date and, for partial
 * days, its time range.
 */
public class HolidayHeader extends JPanel {

    Home home;
    // used to contain the added component to the collapse panel
    private JPanel panel;
    // the component shown inside the collapse panel; its preferred size drives the animation
    private JComponent child;

    /**
     * Picks which dimension setExpanded animates: VERTICAL resizes height with the control at
     * NORTH, HORIZONTAL resizes width with it at WEST.
     */
    public static enum Orientation {

        HORIZONTAL, VERTICAL
    };

    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Child's preferred size, captured on each toggle in setExpanded; setCollapseHeight and
     * setCollapseWidth read it, so they need a toggle to have run first.
     */
    private Dimension childPrefSize;
    /**
     * Starts true, so the first setExpanded(false) is a real change and collapses the panel.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    HolidayEntity holidayEntity;
    public long holidayId;
    String Duration, FromTime, ToTime;

    public HolidayHeader(JComponent child) {
        this(child, Orientation.VERTICAL);

    }

    public HolidayHeader(JComponent child, Orientation orientation) {
        // initComponents adds its labels while the layout is null; they are not registered with
        // the BorderLayout set next, so they keep their fixed bounds, while panel, added
        // afterwards without a constraint, goes to CENTER.
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    public HolidayHeader(JComponent child, String title, String tooltip,
            int index, String totalTimeTrakedOnday, LoginNew loginNew, HolidayEntity holidayEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, holidayEntity);
        // Only this constructor records the id; the orientation-taking one leaves holidayId at 0.
        holidayId = holidayEntity.getHolidayId();

    }

    public HolidayHeader(JComponent child, Orientation orientation, String title, String tooltip,
            int index, String totalTimeTrakedOnday, LoginNew loginNew, HolidayEntity holidayEntity) {
        this(child, orientation);

        // The checkbox returned here was already added in initComponents; adding it again moves it
        // under the BorderLayout, at WEST for HORIZONTAL and NORTH otherwise.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, holidayEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
        // createCollapseControl has already shown the full title; for 100 or more characters the
        // visible text is replaced by Utility.truncateText(title, 100), and the full title goes in
        // an HTML tooltip wrapped at 250px.
        if (title.length() < 100) {
            jLabel1.setToolTipText(title);
        } else {
            jLabel1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, HolidayEntity holidayEntity) {
        jLabel1.setText(title);
        jLabel3.setText(holidayEntity.getHolidayDate());
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // expanded is still true here, so the checkbox starts selected.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // The listener is already attached, so unselecting the checkbox here runs
        // CollapseListener, which calls setExpanded(false) again before this.expanded is updated;
        // that nested call does the collapse and applies the collapsed colours.
        setExpanded(false);
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }

        FromTime = holidayEntity.getFromTime();
        ToTime = holidayEntity.getToTime();
        Duration = holidayEntity.getDuration();
        // Only a "Partial Day" duration, in any letter case, shows the clock icon and the "from To
        // to" range; a null duration throws here.
        if (Duration.equalsIgnoreCase("Partial Day")) {
            jLabel7.setVisible(true);
            jLabel8.setVisible(true);
            jLabel8.setText(FromTime + " To " + ToTime);
        } else {
            jLabel7.setVisible(false);
            jLabel8.setVisible(false);
        }
        return jCheckBox1;
    }

    /**
     * @param expandedIcon
     */
    public void setExpandedIcon(Icon expandedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    /**
     * @param collapsedIcon
     */
    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * @param expanded the expanded to set
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        // Equal values return at once, so the listener can call this on every checkbox change
        // event without retriggering the animation.
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // Runs before this.expanded changes; if the selection really flips, the listener
                // re-enters this method and still sees the old value.
                jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();


            this.expanded = expanded;
            // Animation only runs while on screen; otherwise the final size is set at once. For
            // example, a child preferred height of 120 expanding vertically animates
            // collapseHeight from 0 to 120 over 250 ms.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter drives setCollapseHeight by property name, so renaming that
                    // method breaks the animation.
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseHeight", new Integer[]{expanded ? 0 : childPrefSize.height,
                        expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseWidth", new Integer[]{expanded ? 0 : childPrefSize.width,
                        expanded ? childPrefSize.width : 0}));
                }
                // Acceleration and deceleration are fractions of the 250 ms run: the first 20%
                // speeds up and the last 30% slows down.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * @param height
     */
    public void setCollapseHeight(int height) {
        // Called on every animation frame; the height shrinks the inner panel while its width
        // stays at the child's preferred width.
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        // Negative insets pull the child 12 px up and 6 px left inside the inner panel.
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * @param width
     */
    public void setCollapseWidth(int width) {
        // Unlike setCollapseHeight, this leaves the panel's background and border as they are.
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    /**
     * @return the expanded
     */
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

        @Override
        public void stateChanged(ChangeEvent e) {
            // Fires on any change of the checkbox model, not only on selection; the rest of this
            // method runs each time.
            setExpanded(jCheckBox1.isSelected());
           
            if (!isExpanded()) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                // Collapsed state uses a 30 px bottom border and grey labels; the expanded state
                // below uses 20 px and blue labels. That border changes the checkbox's preferred
                // height and so the height of the header slot.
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

    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
        // Absolute positioning; every child below is placed with setBounds inside the 650 by 45
        // maximum size.
        setLayout(null);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(10, 8, 50, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(252, 157, 26));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel8.setText("Time");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel8);
        jLabel8.setBounds(330, 10, 150, 30);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/time.png"))); // NOI18N
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel7);
        jLabel7.setBounds(305, 16, 20, 15);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(64, 8, 220, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar_yellow.png"))); // NOI18N
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel2);
        jLabel2.setBounds(480, 16, 15, 15);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        // Same bounds as jCheckBox1, so the arrow icon sits where the checkbox starts.
        jLabel4.setBounds(610, 12, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(252, 157, 26));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("Yesterday");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel3);
        jLabel3.setBounds(500, 10, 110, 30);

        // Added last, so Swing paints it beneath the other labels; the opaque white box with a
        // grey line border serves as the row's background and frame.
        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    private javax.swing.JCheckBox jCheckBox1;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    /**
     * Static, so it points to the label made by the most recently constructed header;
     * createCollapseControl sets its text right after that instance's initComponents.
     */
    public static javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * Static like jLabel3; it shows the time range only for partial-day holidays.
     */
    public static javax.swing.JLabel jLabel8;
}
