/*
 * Draws a fixed-size header row for one expense comment, with a localized title label, the
 * comment's title and an arrow, above an inner panel that collapses or expands a wrapped child.
 * The full constructors chain down to the two-argument one, which builds the labels, switches to a
 * BorderLayout and puts the child in the inner panel; the checkbox from createCollapseControl then
 * goes at the top or left. Toggling the checkbox reaches setExpanded through CollapseListener,
 * which animates the inner panel's preferred size while the header is on screen and sets it
 * directly otherwise, then recolours the labels and swaps the arrow.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * JCollapseablePanel to wrap a component and make it expand or collapse in
 * realtime.
 */
public class Expense_Comment_ApprovalHeader extends JPanel {
    Home home;
    private JPanel panel; // viewable pane, holds our child 

    private JComponent child; // the component we display hiding/showing

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }
    ;
    
    private Orientation orientation = Orientation.VERTICAL; // layout we use for animation

    /**
     * setCollapseHeight and setCollapseWidth read this, so they need an earlier state change in
     * setExpanded to have set it.
     */
    private Dimension childPrefSize; // our childs preferred size.

    private boolean expanded = true; // current state

    private LoginNew loginNew;

    CommentEntity commentEntity;

    public Expense_Comment_ApprovalHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    public Expense_Comment_ApprovalHeader(JComponent child, Orientation orientation) {
        initComponents();
        // Labels added by initComponents were placed under the null layout and are not registered
        // with this BorderLayout, so they keep their fixed bounds. Only the inner panel, added
        // without a constraint and so placed in CENTER, and the later collapse control are
        // positioned by it.
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);

    }

    public Expense_Comment_ApprovalHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, CommentEntity commentEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, commentEntity);
        this.loginNew = loginNew;
        this.commentEntity = commentEntity;
    }

    public Expense_Comment_ApprovalHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, CommentEntity commentEntity) {
        this(child, orientation);
        // The collapse control goes WEST for horizontal orientation and NORTH for vertical, beside
        // the child it controls.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, commentEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
        jLabel6.setText(Utility.getLocalizationFilter("TitleExpense"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("TitleExpense"));
        // commentEntity must not be null, since its title fills jLabel1.
        jLabel1.setText(commentEntity.getCommentTitle());
    }

    public java.awt.Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, CommentEntity commentEntity) {
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // The box starts ticked to match expanded=true. The setExpanded(false) call after the
        // listener is attached unticks it, so the listener applies the collapsed colours and down
        // arrow and a new header starts collapsed, with the child area at height 0 when not yet
        // shown.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        setExpanded(false);
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }

        return jCheckBox1;
    }

    /**
     * The selected icon shows while expanded, and setCollapsedIcon below sets the unselected one;
     * both skip the call if the checkbox does not exist yet.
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
     * Does nothing when the state is unchanged. Otherwise it syncs the checkbox, records the
     * child's current preferred size as the size to reveal, animates or jumps to it, and fires an
     * "expanded" property change with the old and new values.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter finds the setter by property name, so the animation calls
                    // setCollapseHeight or setCollapseWidth through reflection, and renaming those
                    // setters breaks it. Example: a child 120 px tall expands from 0 to 120 over
                    // 250 ms, and collapses from 120 to 0.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{(expanded ? 0 : childPrefSize.height), (expanded ? childPrefSize.height : 0)}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{(expanded ? 0 : childPrefSize.width), (expanded ? childPrefSize.width : 0)}));
                }
                // Starts after 5 ms, speeding up over the first 20% of the 250 ms and slowing down
                // over the last 30%.
                animator.setStartDelay(5);
                animator.setAcceleration(.2f);
                animator.setDeceleration(.3f);
                animator.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    // Off screen there is nothing to animate, so the final size is applied at
                    // once.
                    setCollapseHeight((expanded ? childPrefSize.height : 0));
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth((expanded ? childPrefSize.width : 0));
                }
            }
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Only the inner panel's preferred height changes, and its width stays the child's preferred
     * width. The negative top and left insets pull the child 12 px up and 6 px left inside the
     * panel.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Horizontal counterpart: the width changes while the child's preferred height is kept.
     */
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    private class CollapseListener implements javax.swing.event.ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(javax.swing.event.ChangeEvent e) {
            // A checkbox fires change events for more than selection, so this runs several times
            // per click. setExpanded ignores calls that match the current state, while the colour
            // and icon updates below repeat each time.
            setExpanded(jCheckBox1.isSelected());
            // Collapsed uses a dark grey title label, a grey comment title, a down arrow and a 30
            // px bottom border on the box; expanded uses blue for both labels, an up arrow and a
            // 20 px border.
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
     * Places every header part by fixed pixel bounds within the 650 by 45 maximum size.
     */
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("Title:");
        add(jLabel6);
        jLabel6.setBounds(10, 8, 40, 30);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        add(jLabel1);
        jLabel1.setBounds(45, 8, 550, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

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
        jCheckBox1.setBounds(610, 12, 30, 24);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Bordered white backdrop added last, so it is drawn beneath the other header parts.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    private javax.swing.JLabel jLabel6;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JLabel jLabel5;
}
