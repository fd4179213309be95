/*
 * Builds one collapsible row for a leave approval request. The row has header widgets at fixed
 * bounds (a title, a localized start date, an arrow and a selection check box) and an inner panel
 * that holds a detail component and is shown or hidden. Construction runs initComponents, switches
 * to BorderLayout, wraps the child in that panel, then createCollapseControl adds jCheckBox1 as
 * the toggle and collapses the row. Each toggle reaches setExpanded through CollapseListener,
 * which sizes the panel through setCollapseHeight or setCollapseWidth (animated when on screen)
 * and restyles the header. Ticking jCheckBox2 adds or removes the entity in LeaveApprovalList's
 * static selection and shows or hides two of that list's labels.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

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

public class LeaveApprovalHeader extends JPanel {
    Home home;
    /**
     * Wrapper whose preferred size is the animated quantity. The child stays inside it, so
     * shrinking the wrapper to 0 hides the child without changing the child's own preferred size.
     */
    private JPanel panel;
    /**
     * Its preferred size is what setExpanded snapshots as the fully expanded size.
     */
    private JComponent child;

    /**
     * The orientation of the collapse.
     */
    public static enum Orientation {
        HORIZONTAL, VERTICAL
    }
    /**
     * Picks the axis setExpanded animates and whether the toggle goes WEST or NORTH; only the
     * two-argument and eight-argument constructors set it.
     */
    private Orientation orientation = Orientation.VERTICAL;

    /**
     * Set only by setExpanded when the state changes. setCollapseHeight and setCollapseWidth read
     * it, so they must not be called before that first change, while it is still null.
     */
    private Dimension childPrefSize;

    /**
     * The expanded state
     */
    private boolean expanded = true;
    /**
     * Stored only by the seven-argument constructor; the other constructors leave it null.
     */
    private LoginNew loginNew;
    LeaveApprovalEntity leaveApprovalEntity;
    /**
     * Flat copies of the entity's values, filled only by the seven-argument constructor; otherwise
     * they stay 0 or null.
     */
    int ApprovalChainId;
    int ApprovalGroupId;
    int ApprovalRuleId;
    int ApproverOrder;
    int BalanceLeaves;
    int CommentsCount;
    String CurrentProject;
    String DiscussedWith;
    String EndDate;
    int FirstPendingApproverOrder;
    int LeavePoolId;
    int LeaveTaken;
    String LeaveType;
    int LeaveTypeId;
    String Mode;
    String Reason;
    String StartDate;
    String Status;
    int StatusId;
    int TotalRecords;
    int UseSequence;
    int UserId;
    String UserName;


    /**
     * Create a new instance. This defaults to a vertical collapse.
     *
     * @param child the contained component
     */
    public LeaveApprovalHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * Create a new instance with the specified orientation.
     *
     * @param child the contained component
     */
    public LeaveApprovalHeader(JComponent child, Orientation orientation) {
        // Order matters: initComponents adds the header widgets while the layout is still null, so
        // they keep their setBounds positions. The BorderLayout set next only arranges what is
        // added after it, namely the wrapper panel and the toggle.
        initComponents();
        setLayout(new BorderLayout());

        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        // Added with no constraint, so BorderLayout puts the wrapper in CENTER.
        add(panel);
        panel.add(child);
    }

    /**
     * Always vertical; index and totalTimeTrakedOnday are only passed along to the eight-argument
     * constructor.
     */
    public LeaveApprovalHeader(JComponent child, String title, String tooltip, int index,String totalTimeTrakedOnday, LoginNew loginNew, LeaveApprovalEntity leaveApprovalEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, leaveApprovalEntity);
        this.loginNew = loginNew;
        // jCheckBox2's handler adds and removes this field in the shared selection; the delegated
        // constructor sets it as well.
        this.leaveApprovalEntity = leaveApprovalEntity;
        // Copies each getter into the matching field above, leaving the fields at their defaults
        // when no entity is given.
        if(leaveApprovalEntity != null){
            ApprovalChainId = leaveApprovalEntity.getApprovalChainId();
            ApprovalGroupId = leaveApprovalEntity.getApprovalGroupId();
            ApprovalRuleId = leaveApprovalEntity.getApprovalRuleId();
            ApproverOrder = leaveApprovalEntity.getApproverOrder();
            BalanceLeaves = leaveApprovalEntity.getBalanceLeaves();
            CommentsCount = leaveApprovalEntity.getCommentsCount();
            CurrentProject = leaveApprovalEntity.getCurrentProject();
            DiscussedWith = leaveApprovalEntity.getDiscussedWith();
            EndDate = leaveApprovalEntity.getEndDate();
            FirstPendingApproverOrder = leaveApprovalEntity.getFirstPendingApproverOrder();
            LeavePoolId = leaveApprovalEntity.getLeavePoolId();
            LeaveTaken = leaveApprovalEntity.getLeaveTaken();
            LeaveType = leaveApprovalEntity.getLeaveType();
            LeaveTypeId = leaveApprovalEntity.getLeaveTypeId();
            Mode = leaveApprovalEntity.getMode();
            Reason = leaveApprovalEntity.getReason();
            StartDate = leaveApprovalEntity.getStartDate();
            Status = leaveApprovalEntity.getStatus();
            StatusId = leaveApprovalEntity.getStatusId();
            TotalRecords = leaveApprovalEntity.getTotalRecords();
            UseSequence = leaveApprovalEntity.getUseSequence();
            UserId = leaveApprovalEntity.getUserId();
            UserName = leaveApprovalEntity.getUserName();
        }

    }


    public LeaveApprovalHeader(JComponent child, Orientation orientation, String title, String tooltip, int index,String totalTimeTrakedOnday, LoginNew loginNew, LeaveApprovalEntity leaveApprovalEntity) {
        this(child, orientation);
        this.leaveApprovalEntity = leaveApprovalEntity;
        // The returned component is jCheckBox1, placed on the left for HORIZONTAL and on top for
        // VERTICAL, beside the wrapper in CENTER.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, leaveApprovalEntity),
                orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
        jLabel1.setText(title);

        // Only the current approver in a sequential chain gets the active checkbox
        int useSequence = leaveApprovalEntity.getUseSequence();
        // Trace: useSequence 0 shows jCheckBox2. useSequence 1 with approverOrder 2 and
        // firstPendingApproverOrder 2 shows jCheckBox2, but with firstPendingApproverOrder 1 it
        // shows jCheckBox3. Any other useSequence, say 2, shows jCheckBox3. Both boxes share the
        // same bounds, so exactly one is visible.
        if(useSequence != 0 && (useSequence != 1 || (leaveApprovalEntity.getApproverOrder() != leaveApprovalEntity.getFirstPendingApproverOrder()))) {
            jCheckBox2.setVisible(false);
            jCheckBox3.setVisible(true);
        }

        else {
            jCheckBox2.setVisible(true);
            jCheckBox3.setVisible(false);
        }
    }

    /**
     * Create the collapsible control.
     *
     * @return the check box that controls the collapsible component
     */
    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index,LoginNew loginNew, LeaveApprovalEntity leaveApprovalEntity) {
        // jLabel3 is static, but initComponents has just replaced it with this instance's label,
        // so the date lands on this row, formatted with the login's date format.
        jLabel3.setText(Utility.getLocalizationDateFieldSetting(leaveApprovalEntity.getStartDate(), loginNew.getLogin().getDateFormat()));
        // Unselected means collapsed, shown with the down arrow; selected means expanded, shown
        // with the up arrow.
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // The flag is still true here and the listener is not yet attached, so this selects the
        // box without running CollapseListener.
        jCheckBox1.setSelected(this.isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // Starts the row collapsed. setSelected(false) inside setExpanded fires CollapseListener
        // at once, which re-enters setExpanded before the flag is updated. The inner call finds
        // the box already unselected, applies the collapse and styles the header grey, then the
        // outer call finishes.
        this.setExpanded(false);

        // The flag is false at this point, so jLabel4 starts with the down arrow.
        if (!this.isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }

        // The caller adds this box to the layout as the toggle.
        return jCheckBox1;

    }

    /**
     * Set the icon to display when the collapsible control is expanded.
     *
     * @param expandedIcon the icon to display when expanded
     */
    public void setExpandedIcon(Icon expandedIcon) {
        // Selected means expanded, since setExpanded keeps jCheckBox1's selection equal to the
        // flag. The separate arrow on jLabel4 is not changed here.
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    /**
     * Set the icon to display when the collapsible control is collapsed.
     *
     * @param collapsedIcon the icon to display when collapsed
     */
    public void setCollapsedIcon(Icon collapsedIcon) {
        // Unselected means collapsed; jLabel4's arrow is not changed here.
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }
    /**
     * Toggle whose selection mirrors the expanded flag.
     */
    private JCheckBox jCheckBox1;
    /**
     * Selection box for rows the current approver may act on; jCheckBox3 takes its place, at the
     * same bounds, for other rows.
     */
    private JCheckBox jCheckBox2;
    private JCheckBox jCheckBox3;
    public JLabel jLabel1;
    private JLabel jLabel2;
    /**
     * Static, so it refers to the label of the most recently built header.
     */
    public static JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;

    /**
     * Set the expanded state of this collapsible container.
     *
     * @param expanded
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        // A call that doesn't change the flag does nothing and fires no event.
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }

            // Re-read on each change, so a child that has grown or shrunk since the last toggle is
            // sized correctly.
            this.childPrefSize = child.getPreferredSize();

            this.expanded = expanded;
            // Animates only when on screen; a row not yet shown jumps straight to its final size.
            if (this.isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter finds setCollapseHeight by the property name
                    // "collapseHeight", so renaming that method breaks the animation. Example: a
                    // child 120 px high that is collapsing gives the values 120 then 0, tweened
                    // over 250 ms.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight",
                            new Integer[]{expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth",
                            new Integer[]{expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }
                // Waits 5 ms, then speeds up over the first 20% of the 250 ms and slows down over
                // the last 30%.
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
            // Fired once the flag is set, which may be before the animation has finished.
            this.firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Used by animation to grow or shrink the height of the panel.
     *
     * @param height
     */
    public void setCollapseHeight(int height) {
        // Keeps the child's width and varies only the height. The negative insets pull the child
        // 12 px up and 6 px left inside the wrapper.
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        // Revalidation makes the layout read the new preferred size; without it the wrapper would
        // keep its old bounds.
        child.revalidate();
        this.repaint();
    }

    /**
     * Used by animation to grow or shrink the width of the panel.
     *
     * @param width
     */
    public void setCollapseWidth(int width) {
        // Unlike setCollapseHeight, leaves the wrapper's background and border unchanged.
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        this.repaint();
    }

    /**
     * Returns if the panel is expanded or collapsed.
     *
     * @return the expanded flag
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Follows the toggle's state and restyles the header for the expanded or
     * collapsed state.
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
            // A ChangeListener also fires on press and arm, not just on selection. setExpanded
            // ignores calls that don't change the flag, but the restyling below runs each time.
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                // Collapsed rows use a 30 px bottom border and grey text; expanded rows use 20 px
                // and blue text on jLabel6 and jLabel1.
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
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
        // Null layout: each widget below is placed by its setBounds call on a 650 px wide row.
        setLayout(null);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("User:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 50, 30);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        add(jLabel1);
        jLabel1.setBounds(90, 8, 400, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        // Sits at the same spot as jCheckBox1, whose content area is not filled. CollapseListener
        // swaps this arrow as the row opens and closes.
        jLabel4.setBounds(610, 12, 24, 24);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(252, 157, 26));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("Yesterday");
        add(jLabel3);
        // Start date label, to the right of the calendar icon at x 500.
        jLabel3.setBounds(520, 10, 120, 30);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar_yellow.png"))); // NOI18N
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel2);
        jLabel2.setBounds(500, 16, 14, 15);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        // An ItemListener runs only on selection changes, unlike the ChangeListener on jCheckBox1.
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jCheckBox3.setBorder(null);
        jCheckBox3.setContentAreaFilled(false);
        jCheckBox3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        jCheckBox3.setRolloverEnabled(false);
        jCheckBox3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox3ItemStateChanged(evt);
            }
        });
        add(jCheckBox3);
        // Same bounds as jCheckBox2; the constructor shows only one of the two.
        jCheckBox3.setBounds(10, 10, 24, 24);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added after the other widgets here, so it paints beneath them, giving the row its white
        // bordered card.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        // The source is jCheckBox2 itself, so the field keeps the same box.
        jCheckBox2 = (JCheckBox)evt.getSource();
        if(jCheckBox2.isSelected() == true) {
            // selectedLeaveApprovalIds is static and shared by every header, so each row adds or
            // removes only its own entity.
            LeaveApprovalList.selectedLeaveApprovalIds.add(leaveApprovalEntity);
        }
        else {
            LeaveApprovalList.selectedLeaveApprovalIds.remove(leaveApprovalEntity);
        }

        // The two labels show whenever any row's entity is in the selection, whichever row changed
        // last.
        if(LeaveApprovalList.selectedLeaveApprovalIds.size() > 0) {
            LeaveApprovalList.jLabel12.setVisible(true);
            LeaveApprovalList.jLabel15.setVisible(true);
        }
        else {
            LeaveApprovalList.jLabel12.setVisible(false);
            LeaveApprovalList.jLabel15.setVisible(false);
        }


    }

    private void jCheckBox3ItemStateChanged(java.awt.event.ItemEvent evt) {

    }


}
