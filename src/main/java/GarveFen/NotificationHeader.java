/*
 * Renders one notification as a clickable row showing its message, posted date and time, above a
 * wrapper panel that holds a child component and can fold to zero height or width. The full
 * constructors chain down to the two-argument one, which builds the row, switches to BorderLayout
 * and puts the wrapper in the center. The full constructors then add the checkbox from
 * createCollapseControl at NORTH or WEST. Toggling the checkbox drives setExpanded through
 * CollapseListener. setExpanded either animates the wrapper's size with a timing-framework
 * Animator, which calls setCollapseHeight or setCollapseWidth by property name, or sets the size
 * at once when the row is not on screen.
 */
package GarveFen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import valberex.NotificationEntity;

import telnerel.Home;
import telnerel.LoginNew;

public class NotificationHeader extends JPanel {

    public enum Orientation {

        HORIZONTAL, VERTICAL;
    };

    /**
     * Chooses which dimension folds (VERTICAL the wrapper's height, HORIZONTAL its width) and
     * which edge the checkbox goes to.
     */
    private Orientation orientation = Orientation.VERTICAL;
    Home home;

    private JPanel panel;

    private JComponent child;

    /**
     * Set in setExpanded and read by both collapse setters, so those must not run before the first
     * real toggle.
     */
    private Dimension childPrefSize;

    /**
     * Starts true so that the false passed from createCollapseControl counts as a change and
     * actually collapses the wrapper.
     */
    private boolean expanded = true;

    private LoginNew loginNew;
    NotificationEntity notificationEntity;
    public long CategoryId;

    public NotificationHeader(final JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    public NotificationHeader(final JComponent child, Orientation orientation) {
        initComponents();
        // Replaces the null layout set in initComponents. The labels placed there keep their
        // absolute bounds, while BorderLayout positions only what is added through it next: the
        // wrapper in CENTER and the checkbox at an edge.
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    public NotificationHeader(final JComponent child, final String title, String tooltip,
            int index, String totalTimeTrakedOnday, LoginNew loginNew, NotificationEntity notificationEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, notificationEntity);
    }

    public NotificationHeader(final JComponent child, Orientation orientation,
            final String title,  String tooltip, int index,
            String totalTimeTrakedOnday, LoginNew loginNew, NotificationEntity notificationEntity) {
        this(child, orientation);
        // jCheckBox1 is already a child from initComponents; adding it again moves it into the
        // chosen BorderLayout edge.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, notificationEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST
                : BorderLayout.NORTH);
    }

    public Component createCollapseControl(final String title, String tooltip,
            String totalTimeTrakedOnday, int index, LoginNew loginNew, NotificationEntity notificationEntity) {
        jLabel1.setText(notificationEntity.getMessage());
        // getMessage() must not be null. Both branches wrap the message in an HTML paragraph 250
        // px wide so long text wraps in the tooltip; only messages of 100 characters or more get
        // the closing </p> tag.
        if(notificationEntity.getMessage().length()<100)
        jCheckBox1.setToolTipText("<html><p width=\"250px\">"+notificationEntity.getMessage()+"</html>");
        else
        jCheckBox1.setToolTipText("<html><p width=\"250px\">"+notificationEntity.getMessage()+"</p></html>");

        jLabel3.setText(notificationEntity.getPostedDate());
        jLabel8.setText(notificationEntity.getPostedTime());
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jCheckBox1.setBorder(new javax.swing.border.EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png"))); // NOI18N
        // isExpanded() is still true here, so the box starts selected, showing the up arrow.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // The listener is already attached, so unselecting the box here also runs stateChanged,
        // which applies the collapsed styling: grey title and a 30 px bottom border.
        this.setExpanded(false);
        // After the call above isExpanded() is false, so this always picks the down arrow.
        if (!isExpanded()) {
            jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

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

    public void setExpanded(final boolean expanded) {
        boolean oldExpanded = this.expanded;
        // Equal values return at once, so repeated change events that leave the selection as it
        // was do nothing here.
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // Changing the selection fires CollapseListener, which calls back into this method
                // while this.expanded still holds the old value.
                jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();

            this.expanded = expanded;

            // Animate only while the row is on screen; otherwise the size is set directly below.
            if (isShowing()) {
                // PropertySetter calls setCollapseHeight / setCollapseWidth by property name
                Animator animator = null;
                // Over 250 ms the property runs between 0 and the child's preferred height. For a
                // child 80 px tall, expanding goes 0 to 80 and collapsing goes 80 to 0.
                if (orientation == Orientation.VERTICAL) {
                    animator
                            = new Animator(
                                    250,
                                    new PropertySetter(this,
                                            "collapseHeight",
                                            new Integer[]{Integer.valueOf(expanded ? 0: childPrefSize.height),
                                                Integer.valueOf(expanded ? childPrefSize.height : 0)}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator
                            = new Animator(
                                    250,
                                    new PropertySetter(this,
                                            "collapseWidth",
                                            new Integer[]{Integer.valueOf(expanded ? 0: childPrefSize.width),
                                                Integer.valueOf(expanded ? childPrefSize.width : 0)}));
                }
                // Starts after 5 ms, speeds up over the first 20% of the run and slows down over
                // the last 30%.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2F);
                animator.setDeceleration(0.3F);
                animator.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // Listeners hear of the change once the size is set or the animation has started, not
            // when it ends.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Keeps the child's width, sets the wrapper's preferred height and revalidates, so the
     * enclosing layout picks up the new size on every animation step.
     */
    public void setCollapseHeight(final int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        // Negative insets pull the child 12 px up and 6 px left inside the wrapper.
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Horizontal counterpart: only the width changes, and no background or border is applied.
     */
    public void setCollapseWidth(final int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Keeps the row's styling in step with the checkbox. Expanded shows the title in blue with a
     * 20 px bottom border and an up arrow; collapsed shows it in grey with 30 px and a down arrow.
     */
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(final String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(final ChangeEvent e) {
            // Change events also come from press and arm changes; setExpanded ignores those
            // because the selection is unchanged, and the styling below is simply reapplied.
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {
                jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel1.setForeground(new Color(119, 119, 119));
                repaint();
            } else {
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                jLabel1.setForeground(new Color(17, 124, 222));
                jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();
            }

        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel3 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(null);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        // The unfilled checkbox is placed over the arrow label at x 610; the constructor later
        // hands it to BorderLayout, which repositions it.
        jCheckBox1.setBounds(610, 12, 30, 24);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(234, 157, 29));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Placeholder text; createCollapseControl replaces it with the posted date.
        jLabel3.setText("Yesterday");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel3);
        jLabel3.setBounds(520, 10, 80, 30);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Placeholder text; createCollapseControl replaces it with the notification message.
        jLabel1.setText("Yesterday");
        add(jLabel1);
        jLabel1.setBounds(8, 7, 370, 32);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar_yellow.png"))); // NOI18N
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel2);
        jLabel2.setBounds(500, 16, 14, 15);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/time.png"))); // NOI18N
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel7);
        jLabel7.setBounds(385, 16, 20, 15);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(252, 157, 26));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel8.setText("Time");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel8);
        jLabel8.setBounds(410, 10, 80, 30);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, so it paints beneath the other labels as the row's white, grey-bordered
        // 650x46 background.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    // Variables declaration - do not modify                     
    private javax.swing.JCheckBox jCheckBox1;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    /**
     * Static, so it names only the most recently built header's date label, though each label
     * stays inside its own header.
     */
    public static javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    /**
     * Static like jLabel3, so it names only the most recently built header's time label.
     */
    public static javax.swing.JLabel jLabel8;
    // End of variables declaration                   
}
