/*
 * Builds a header row for one time-approval entry that collapses or expands a child component
 * beneath it. Every constructor first lays out fixed-position labels and checkboxes through
 * initComponents, then switches to a BorderLayout and wraps the child in an inner panel. The
 * constructors that take a title also install the arrow checkbox as the toggle, and the
 * seven-argument one copies the given TimeApprovalEntity's values into local fields. Toggling the
 * arrow drives setExpanded, which resizes the inner panel through setCollapseHeight or
 * setCollapseWidth, animated when the header is on screen. A second checkbox adds the entity to,
 * or removes it from, TimeApprovalList's shared selection and shows or hides that list's bulk
 * controls.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ItemEvent;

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

public class TimeApprovalHeader extends JPanel {

    Home home;

    /**
     * Chooses which dimension is animated: VERTICAL changes the inner panel's height and docks the
     * toggle NORTH, HORIZONTAL changes its width and docks it WEST.
     */
    public static enum Orientation {

        HORIZONTAL, VERTICAL
    };
    /**
     * Inner container holding the child; setCollapseHeight and setCollapseWidth change its
     * preferred size, and the child keeps its own preferred size.
     */
    private JPanel panel;
    private JComponent child;
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Child's preferred size, captured each time setExpanded changes state; null until that first
     * happens, so the collapse setters must not run before then.
     */
    private Dimension childPrefSize;
    /**
     * Starts true, so the setExpanded(false) issued by createCollapseControl counts as a change
     * and really collapses the panel.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    /**
     * Object added to or removed from the shared selection by the second checkbox; stays null when
     * the one- or two-argument constructor is used.
     */
    TimeApprovalEntity timeApprovalEntity;
    /**
     * This and the following fields are copies of the entity's values, taken once in the
     * constructor and not refreshed by this class.
     */
    int ApprovalChainId;
    int ApprovalGroupId;
    int ApprovalruleId;
    int ApproverOrder;
    String BillableMark;
    int CommentsCount;
    int CreatedBy;
    String Description;
    int FirstPendingApproverOrder;
    String Pausedhours;
    int ProjectId;
    String ProjectName;
    String StartTime;
    String StatusCode;
    String StopTime;
    int TaskId;
    String TaskName;
    int TotalRecords;
    String TrackAgent;
    String TrackHours;
    int TrackId;
    int TrackLinkedId;
    int UseSequence;
    String UserName;

    /**
     * Collapses vertically by default.
     */
    public TimeApprovalHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * Constructs a new Collapsible panel with the given child and orientation.
     */
    public TimeApprovalHeader(JComponent child, Orientation orientation) {
        // initComponents must run first because it creates the controls used later and sets a null
        // layout; the parts it added keep their absolute bounds, since a BorderLayout only
        // positions components added after it is installed.
        initComponents();
        this.setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        this.panel = new JPanel();

        // Added without a constraint, so the border layout puts the inner panel in CENTER.
        add(panel);
        panel.add(child);

    }

    /**
     * Delegates with vertical orientation, so the collapse control is built before the entity is
     * stored and its values are copied.
     */
    public TimeApprovalHeader(JComponent child, String title, String tooltip, int type, String name, LoginNew loginNew, TimeApprovalEntity timeApprovalEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, type, name, loginNew, timeApprovalEntity);
        this.loginNew = loginNew;
        this.timeApprovalEntity = timeApprovalEntity;

        // With a null entity every copied field keeps its default, 0 or null.
        if (timeApprovalEntity != null) {
            ApprovalChainId = timeApprovalEntity.getApprovalChainId();
            ApprovalGroupId = timeApprovalEntity.getApprovalGroupId();
            ApprovalruleId = timeApprovalEntity.getApprovalruleId();
            ApproverOrder = timeApprovalEntity.getApproverOrder();
            BillableMark = timeApprovalEntity.getBillableMark();
            CommentsCount = timeApprovalEntity.getCommentsCount();
            CreatedBy = timeApprovalEntity.getCreatedBy();
            Description = timeApprovalEntity.getDescription();
            FirstPendingApproverOrder = timeApprovalEntity.getFirstPendingApproverOrder();
            Pausedhours = timeApprovalEntity.getPausedhours();
            ProjectId = timeApprovalEntity.getProjectId();
            ProjectName = timeApprovalEntity.getProjectName();
            StartTime = timeApprovalEntity.getStartTime();
            StatusCode = timeApprovalEntity.getStatusCode();
            StopTime = timeApprovalEntity.getStopTime();
            TaskId = timeApprovalEntity.getTaskId();
            TaskName = timeApprovalEntity.getTaskName();
            TotalRecords = timeApprovalEntity.getTotalRecords();
            TrackAgent = timeApprovalEntity.getTrackAgent();
            TrackHours = timeApprovalEntity.getTrackHours();
            TrackId = timeApprovalEntity.getTrackId();
            TrackLinkedId = timeApprovalEntity.getTrackLinkedId();
            UseSequence = timeApprovalEntity.getUseSequence();
            UserName = timeApprovalEntity.getUserName();
        }
    }

    public TimeApprovalHeader(JComponent child, Orientation orientation, String title, String tooltip, int type, String name, LoginNew loginNew, TimeApprovalEntity timeApprovalEntity) {
        this(child, orientation);
        // createCollapseControl returns jCheckBox1, which initComponents already added; adding it
        // again removes it first and re-adds it under the border layout at NORTH or WEST.
        this.add(createCollapseControl(title, tooltip, name, type, loginNew, timeApprovalEntity), (orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH));

    }

    /**
     * Sets the title and tooltip, installs the arrow icons on the toggle, attaches the listener
     * and then collapses the row, so every header built this way starts collapsed.
     */
    public Component createCollapseControl(String title, String tooltip, String name, int type, LoginNew loginNew, TimeApprovalEntity timeApprovalEntity) {
        jLabel1.setText(title);
        jCheckBox1.setToolTipText(title);
        // The title must not be null, since its length is read here. Under 80 characters it goes
        // into the tooltip unchanged; longer titles are wrapped in a 250-pixel HTML paragraph so
        // the tooltip breaks into lines, and the label text goes through Utility.truncateText with
        // a limit of 100.
        if (title.length() < 80) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText((Utility.truncateText(title, 100)));
        }
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource(("/Universal_Images/arrow_up.png"))));
        // expanded is still true here, so the toggle starts selected; the listener is attached
        // only afterwards, so this first selection does not trigger it.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // Deselecting the toggle inside setExpanded now fires stateChanged, which calls
        // setExpanded(false) again before this.expanded is updated; the nested call collapses and
        // restyles, then the outer call repeats the resize. The header is not showing yet, so both
        // apply height 0 directly.
        setExpanded(false);
        if (isExpanded() == false) {
            // Always the down arrow here, because the row was just collapsed.
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

    /**
     * The null check only matters before initComponents has run; each constructor runs it first,
     * so the toggle normally exists.
     */
    public void setExpandedIcon(Icon expandedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    /**
     * Replaces the arrow_down image that createCollapseControl installs for the collapsed state.
     */
    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * Ignores calls that don't change state, which also stops the change listener from looping
     * when it calls back in. Otherwise it syncs the toggle, records the child's preferred size,
     * resizes the inner panel to that size or to zero, and fires an "expanded" property change.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }

            childPrefSize = child.getPreferredSize();

            this.expanded = expanded;
            // On screen the size is animated over 250 ms by a PropertySetter that calls
            // setCollapseHeight or setCollapseWidth by property name on every frame; for a child
            // 200 px tall, expanding runs from 0 to 200 and collapsing from 200 to 0. Off screen
            // the final size is applied at once.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }

                // Waits 5 ms, then speeds up over the first 20% of the run and slows down over the
                // last 30%.
                animator.setStartDelay(5);
                animator.setAcceleration(.2f);
                animator.setDeceleration(.3f);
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
     * Public because PropertySetter reaches it through reflection as the property
     * "collapseHeight"; keeps the recorded child width and changes only the height.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);

        // Negative top and left insets pull the child 12 px up and 6 px left inside the inner
        // panel.
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));

        child.revalidate();
        repaint();

    }

    /**
     * Horizontal counterpart of setCollapseHeight: keeps the recorded height, and leaves
     * background and border untouched.
     */
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Receives every change of the toggle's button model, not only selection changes, but
     * setExpanded ignores calls that leave the selection unchanged. It then restyles the header:
     * collapsed gets a down arrow, 30 px of bottom padding on the toggle and gray captions;
     * expanded gets an up arrow, 20 px of padding and blue captions.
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
            if (isExpanded() == false) {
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
     * Public title label, set from the title in createCollapseControl.
     */
    public JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Expand and collapse toggle; its selected state follows expanded.
     */
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;

    /**
     * Places every part at fixed pixel positions inside a row at most 650 by 45 under a null
     * layout, which the constructor then replaces.
     */
    private void initComponents() {
        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jLabel10 = new JLabel();
        jLabel9 = new JLabel();
        jLabel8 = new JLabel();
        jLabel7 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel5 = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("User Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 80, 30);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder text that createCollapseControl overwrites with the title.
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(125, 8, 370, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png")));
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel10);
        // One-pixel divider images at x=542 and x=595 separate the icon area.
        jLabel10.setBounds(542, 12, 1, 24);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png")));
        jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel9);
        jLabel9.setBounds(595, 12, 1, 24);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png")));
        jLabel8.setToolTipText("Edit");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        add(jLabel8);
        jLabel8.setBounds(503, 12, 24, 24);
        // The edit icon, like the delete icon below, starts hidden.
        jLabel8.setVisible(false);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png")));
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(555, 10, 24, 24);
        jLabel7.setVisible(false);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        // Shares x=610 with the toggle; it is added earlier and so has a lower index, which Swing
        // paints on top.
        jLabel4.setBounds(610, 12, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png")));
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png")));
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, so it has the highest index and Swing paints it beneath every other part,
        // forming the white, gray-bordered background of the row.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    /**
     * Adds the entity to the shared static selection when checked and removes it when unchecked,
     * then shows TimeApprovalList's jLabel12 and jLabel15 while at least one entry is selected and
     * hides them once the selection is empty.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        // The event source is this same checkbox, so the assignment leaves the field pointing at
        // the same object.
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected() == true) {
            TimeApprovalList.selectedTimeApprovalIds.add(timeApprovalEntity);
        } else {
            TimeApprovalList.selectedTimeApprovalIds.remove(timeApprovalEntity);
        }

        if (TimeApprovalList.selectedTimeApprovalIds.size() > 0) {
            TimeApprovalList.jLabel12.setVisible(true);
            TimeApprovalList.jLabel15.setVisible(true);
        } else {
            TimeApprovalList.jLabel12.setVisible(false);
            TimeApprovalList.jLabel15.setVisible(false);
        }

    }

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

    }

}
