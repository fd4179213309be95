/*
 * Builds a collapsible header row for one leave-approval history entry. The row is a fixed-layout
 * strip of labels showing a "Mode:" caption, the title and the localized leave date or date range,
 * plus an arrow checkbox that shows or hides a child component. The full constructors chain to the
 * two-argument one, which wraps the child in an inner panel. They then add the checkbox control
 * and fill the labels from the entity. Toggling goes through setExpanded, which resizes the inner
 * panel at once when off screen or animates it through the collapseHeight or collapseWidth setters
 * when showing.
 */
package SolbeVex;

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
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class LeaveApproval_History_Header extends javax.swing.JPanel {

    Home home;

    /**
     * Chooses whether collapsing shrinks the inner panel's height (VERTICAL, the default) or its
     * width (HORIZONTAL).
     */
    public static enum Orientation {
        HORIZONTAL, VERTICAL
    };
    private JPanel panel;
    private JComponent child;
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Snapshot of the child's preferred size taken in setExpanded; the collapse setters read it,
     * so they rely on a state change having happened first.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl counts as a change
     * and collapses the row on creation.
     */
    private boolean expanded = true;

    private LoginNew loginNew;
    LeaveApprovalHistoryEntity leaveApprovalHistoryEntity;
    String CurrentProject, LeaveReason, LeaveStart, LeaveEnd, LeaveType, Mode, PriorDiscussionWithName, Status;
    int LeavePoolId, LeaveTypeId;

    public LeaveApproval_History_Header(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * Wraps the child in its own panel, so collapsing or expanding changes that panel's preferred
     * size rather than the child's.
     */
    public LeaveApproval_History_Header(JComponent child, Orientation orientation) {
        initComponents();
        
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;

        panel = new JPanel();
        add(panel);

        panel.add(child);

    }

    public LeaveApproval_History_Header(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday,
            LoginNew loginNew, LeaveApprovalHistoryEntity leaveApprovalHistoryEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, leaveApprovalHistoryEntity);
        this.loginNew = loginNew;
        this.leaveApprovalHistoryEntity = leaveApprovalHistoryEntity;
    }

    public LeaveApproval_History_Header(JComponent child, Orientation orientation, String title, String tooltip, int index,
            String totalTimeTrakedOnday, LoginNew loginNew, LeaveApprovalHistoryEntity leaveApprovalHistoryEntity) {
        this(child, orientation);
        // The collapse control goes on the west edge for horizontal headers and the north edge for
        // vertical ones.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, leaveApprovalHistoryEntity),
                orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
        jLabel1.setText(title);

        // Any status other than "Approved" (case ignored) tints the bordered backdrop label peach;
        // approved entries keep a white backdrop.
        if (!leaveApprovalHistoryEntity.getStatus().equalsIgnoreCase("Approved")) {
            jLabel5.setBackground(new Color(255, 233, 216));
        } else {
            jLabel5.setBackground(Color.WHITE);
        }
        if (leaveApprovalHistoryEntity.getMode().equalsIgnoreCase("Multi Days")) {
            // Multi-day entries hold both dates in one string, and splitting on "to" keeps the
            // spaces, so "A to B" gives "A " and " B" before each part is localized with the
            // user's date format. A string without "to" yields one element, and reading temp[1]
            // then throws.
            String[] temp = leaveApprovalHistoryEntity.getLeaveStart().split("to");
            LeaveStart = temp[0];
            LeaveEnd = temp[1];

            LeaveStart = Utility.getLocalizationDateFieldSetting(LeaveStart, loginNew.getLogin().getDateFormat());
            LeaveEnd = Utility.getLocalizationDateFieldSetting(LeaveEnd, loginNew.getLogin().getDateFormat());
            jLabel3.setText(LeaveStart + " to " + LeaveEnd);
            jLabel3.setToolTipText(LeaveStart + " to " + LeaveEnd);
            // The range text needs a wider label, so the date label and its calendar icon start
            // further left (437 and 417 instead of 520 and 500).
            jLabel3.setBounds(437, 10, 170, 30);
            jLabel2.setBounds(417, 16, 14, 15);

        } else {
            // Single-day entries show one localized date and keep the narrower layout near the
            // right edge.
            jLabel3.setText(Utility.getLocalizationDateFieldSetting(leaveApprovalHistoryEntity.getLeaveStart(), loginNew.getLogin().getDateFormat()));
            jLabel3.setBounds(520, 10, 100, 30);
            jLabel2.setBounds(500, 16, 14, 15);

        }

    }

    /**
     * Sets up the checkbox as the toggle, with a down arrow when unselected and an up arrow when
     * selected. Its selection is synced to the current state before the listener is attached. The
     * setExpanded(false) call that follows then fires that listener, so the row leaves this method
     * collapsed and in its collapsed colours. Returns the checkbox for the caller to place.
     */
    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew,
            LeaveApprovalHistoryEntity leaveApprovalHistoryEntity) {
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));

        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new LeaveApproval_History_Header.CollapseListener(title, tooltip));
        setExpanded(false);
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));

        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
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

    /**
     * Does nothing when the state is unchanged. Otherwise it syncs the checkbox, snapshots the
     * child's preferred size, stores the new state, resizes the inner panel and fires an
     * "expanded" property change.
     */
    public void setExpanded(boolean expanded) {

        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {

            // Selecting the checkbox fires CollapseListener, which calls back into this method
            // while this.expanded still holds the old value. The nested call therefore performs
            // the resize first, and the outer call repeats it.
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }

            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter drives setCollapseHeight by reflection over 250 ms, from 0 to
                    // the child's preferred height when expanding and the reverse when collapsing,
                    // so renaming that setter breaks the animation.
                    animator = new Animator(250, new PropertySetter(
                            this, "collapseHeight",
                            new Integer[]{expanded ? 0 : childPrefSize.height,
                                expanded ? childPrefSize.height : 0}));
                }

                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(
                            this, "collapseWidth",
                            new Integer[]{expanded ? 0 : childPrefSize.width,
                                expanded ? childPrefSize.width : 0}));
                }

                // Waits 5 ms, then eases in over the first 20% and out over the last 30% of the
                // run.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);

                animator.start();
            } else {
                // Off screen, the end size is applied at once without animation.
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
     * Animation target: gives the inner panel the snapshot width and the given height, then
     * revalidates so the layout picks up the new preferred size. The negative insets pull the
     * child 12 px up and 6 px left inside the panel.
     */
    public void setCollapseHeight(int height) {
        
        
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);

        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));

        child.revalidate();
        repaint();

    }

    public void setCollapseWidth(int width) {

        panel.setPreferredSize(new Dimension(width, childPrefSize.height));

        child.revalidate();
        repaint();

    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Runs on every checkbox state change. It applies the selection through setExpanded, then
     * restyles the row: blue text, smaller checkbox bottom padding and the up arrow when expanded;
     * grey text, larger padding and the down arrow when collapsed.
     */
    private class CollapseListener implements javax.swing.event.ChangeListener {

        String title, tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(javax.swing.event.ChangeEvent e) {
            setExpanded(jCheckBox1.isSelected());

            if (!isExpanded()) {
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

    private JCheckBox jCheckBox1;
    public JLabel jLabel1;
    private JLabel jLabel2;
    public static JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;

    /**
     * Lays out the 650 x 45 strip with absolute bounds for the caption, title, arrow, date,
     * calendar icon and checkbox. The bordered jLabel5 is added last, so Swing's stacking order
     * paints it behind the others as the row backdrop.
     */
    private void initComponents() {

        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jLabel3 = new JLabel();
        jLabel2 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jLabel5 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setMaximumSize(new Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new Color(55, 55, 55));
        jLabel6.setText("Mode:");
        add(jLabel6);
        jLabel6.setBounds(10, 8, 50, 30);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        add(jLabel1);
        jLabel1.setBounds(60, 8, 430, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jLabel3.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new Color(252, 157, 26));
        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText("Yesterday");
        add(jLabel3);
        jLabel3.setBounds(520, 10, 120, 30);

        jLabel2.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/calendar_yellow.png")));
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel2);
        jLabel2.setBounds(500, 16, 14, 15);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

}
