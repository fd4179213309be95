/*
 * Builds a collapsible header row for one leave record: a fixed-position bar with a leave-type
 * caption, the title, a calendar icon, the leave date or date range and an arrow toggle, above an
 * inner panel that wraps the given child. The full constructors chain to the two-argument one, add
 * the checkbox returned by createCollapseControl, and fill the date label from the LeaveEntity.
 * Toggling the checkbox calls setExpanded. That either animates the inner panel's preferred height
 * or width through setCollapseHeight or setCollapseWidth, or sets it at once when the header is
 * not on screen. Every header built with a title starts collapsed.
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

public class LeaveListHeader extends JPanel {

    Home home;
    
    private JPanel panel;
    private JComponent child;
    public static enum Orientation {HORIZONTAL, VERTICAL};
    /**
     * Picks which dimension collapses and where the toggle sits: NORTH for VERTICAL, WEST for
     * HORIZONTAL.
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Captured on each real state change in setExpanded; setCollapseHeight and setCollapseWidth
     * read it, so they need a prior state change.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that setExpanded(false) in createCollapseControl is a real change and
     * actually collapses the panel.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    LeaveEntity leaveEntity;
    public long ExpenseId;
    String LeaveMode, LeaveStart, LeaveEnd,LeaveType;

    public LeaveListHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    public LeaveListHeader(JComponent child, Orientation orientation) {
        this.initComponents();
        this.setLayout(new BorderLayout());

        this.orientation = orientation;
        this.child = child;

        panel = new JPanel();
        // With no constraint, BorderLayout places the inner panel in CENTER.
        this.add(panel);
        panel.add(child);
    }

    public LeaveListHeader(JComponent child, String title, String tooltip, int flag, String totalTimeTrakedOnday, LoginNew loginNew, LeaveEntity leaveEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, flag, totalTimeTrakedOnday, loginNew, leaveEntity);
        // Dereferences leaveEntity, so this constructor needs a non-null entity.
        this.ExpenseId = leaveEntity.getLeaveTypeId();
    }

    public LeaveListHeader(JComponent child, Orientation orientation, String title, String tooltip, int flag, String totalTimeTrakedOnday, LoginNew loginNew, LeaveEntity leaveEntity) {
        this(child, orientation);

        this.add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, flag, loginNew, leaveEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
        // A title under 100 characters is shown as-is. A longer one gets its full text in a
        // tooltip wrapped to a 250px HTML paragraph, while the label shows it cut to 100 by
        // Utility.truncateText.
        if (title.length() < 100) {
           jLabel1.setToolTipText(title); 
           
        } else {
            jLabel1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title,100));
        }
        if (leaveEntity != null) {
            LeaveType = leaveEntity.getLeaveType();
            LeaveMode = leaveEntity.getMode();
            LeaveStart = leaveEntity.getLeaveStart();
            LeaveEnd = leaveEntity.getLeaveEnd();
        }
        // Only LeaveMode is compared here; it stays null if leaveEntity was null, so a non-null
        // entity is required. In multi-day mode LeaveStart carries the whole range. For "01/02 to
        // 05/02", split keeps "01/02 " before the "to", and both ends are then localized with the
        // login's date format. The label is widened to 170 and moved left to x=437, with the icon
        // at 417, to fit the range.
        if (LeaveMode.equalsIgnoreCase("Multi Days") || LeaveMode.equalsIgnoreCase("MultiDays")) {
            String[] temp = LeaveStart.split("to");
            LeaveStart = temp[0];
            LeaveStart = Utility.getLocalizationDateFieldSetting(LeaveStart, loginNew.getLogin().getDateFormat());
            LeaveEnd=Utility.getLocalizationDateFieldSetting(LeaveEnd, loginNew.getLogin().getDateFormat());
            jLabel3.setText(LeaveStart + " to " + LeaveEnd);
            jLabel3.setToolTipText(LeaveStart + " to " + LeaveEnd);
            jLabel3.setBounds(437, 10, 170, 30);
            jLabel2.setBounds(417, 16, 14, 15);

        } else {
            // A single-day leave keeps the initComponents placement: the label at x=520 with width
            // 100, and the icon at 500.
            LeaveStart = Utility.getLocalizationDateFieldSetting(LeaveStart, loginNew.getLogin().getDateFormat());
            jLabel3.setText(LeaveStart);
            jLabel3.setBounds(520, 10, 100, 30);
            jLabel2.setBounds(500, 16, 14, 15);
        }

    }

    /**
     * The checkbox shows a down arrow when unselected and an up arrow when selected. Its selection
     * is first synced to expanded, which is true here. The listener is registered before the
     * collapse, so the collapse's setSelected(false) already runs the listener's collapsed
     * styling.
     */
    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int flag, LoginNew loginNew, LeaveEntity leaveEntity) {

        jLabel1.setText(title);
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        jCheckBox1.setSelected(this.isExpanded());

        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        this.setExpanded(false);
        // After the collapse above, this sets the down arrow on jLabel4.
        if (!this.isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

    public void setExpandedIcon(Icon expandedIcon) {
        // Guards against being called before the checkbox exists.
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
     * Does nothing when the state is unchanged, which absorbs the extra ChangeEvents a checkbox
     * fires for armed or pressed changes. setSelected fires the listener synchronously before
     * this.expanded is updated. So a call from code runs the transition a second time inside the
     * listener, and firePropertyChange goes out twice.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }
            // Re-read on each change so that expanding targets the child's current size.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;

            if (this.isShowing()) {

                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter calls setCollapseHeight by reflection on each frame for 250
                    // ms. It goes from 0 to the child's height when expanding and back to 0 when
                    // collapsing. The two orientation checks cover both enum values, so animator
                    // is set.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0));
                }
                // Waits 5 ms, then eases in over the first 20% of the run and out over the last
                // 30%.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    this.setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    this.setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    public void setCollapseHeight(int height) {
        // Keeps the child's width and changes only the height. The negative top and left insets
        // pull the child up by 12 and left by 6 so it sits tight under the bar.
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        // Revalidating lets the parent layout pick up the new preferred size.
        child.revalidate();
        repaint();
    }

    public void setCollapseWidth(int width) {
        // Same as setCollapseHeight for the width, without the background and inset styling.
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        this.repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Keeps the header's label colours, arrow icon and checkbox border in step with the checkbox
     * selection.
     */
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(ChangeEvent e) {
            setExpanded(jCheckBox1.isSelected());
            // Collapsed uses grey text, the down arrow and a 30px bottom border on the checkbox;
            // expanded uses blue text, the up arrow and a 20px border.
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

    /**
     * Lays out a 650x46 bar with absolute bounds. With a null layout, earlier-added components
     * paint on top, so jLabel5, added last, is the bordered opaque background under the rest.
     * jLabel4 and jCheckBox1 share the spot at x=620, so the arrow icon shows under the
     * transparent checkbox.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(null);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        add(jLabel1);
        jLabel1.setBounds(100, 8, 300, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar_yellow.png"))); // NOI18N
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel2);
        jLabel2.setBounds(500, 16, 14, 15);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("Leave Type:");        
        add(jLabel6);        
        jLabel6.setBounds(15, 8, 80, 30);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(620, 10, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(620, 10, 30, 24);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(252, 157, 26));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("Yesterday");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel3);
        jLabel3.setBounds(520, 10, 100, 30);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }
    private JCheckBox jCheckBox1;
    public JLabel jLabel1;
    private JLabel jLabel2;
    /**
     * This field is static and reassigned in every initComponents, so it points to the date label
     * of the most recently built header.
     */
    public static JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
}
