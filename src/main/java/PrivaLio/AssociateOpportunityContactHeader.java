/*
 * Builds a collapsible header row for one contact in an opportunity association list. The row is a
 * 650-by-46 strip with a selection box, a "Name:" caption, the contact title and an arrow toggle,
 * and the caller's child component sits in an inner panel below or beside it. Construction runs
 * initComponents, installs BorderLayout, wraps the child, and then createCollapseControl prepares
 * the toggle and collapses the header. Each toggle goes through setExpanded, which animates the
 * inner panel by name through setCollapseHeight or setCollapseWidth. Ticking the selection box
 * updates a static id list on AssociateAdditionContactList_Opporunity and switches which of its
 * two labels is visible.
 */
package PrivaLio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class AssociateOpportunityContactHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;

    public static enum Orientation {

        HORIZONTAL, VERTICAL
    };
    /**
     * Selects the resized axis: VERTICAL animates setCollapseHeight, HORIZONTAL animates
     * setCollapseWidth. It also picks the NORTH or WEST slot for the toggle.
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Recorded from the child in setExpanded on every real state change. Both setCollapse methods
     * depend on it, so it is null until the first such change.
     */
    private Dimension childPrefSize;
    /**
     * Initially true, so the setExpanded(false) call during setup counts as a change and collapses
     * the panel.
     */
    private boolean expanded = true;
    private LoginNew loginNew;

    ContactEntity contactEntity;
    /**
     * Set only by the constructors that take a ContactEntity; the other constructors leave it 0.
     */
    public long LeadId;

    public AssociateOpportunityContactHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    public AssociateOpportunityContactHeader(JComponent child, Orientation orientation) {
        initComponents();
        // Replaces the null layout used by initComponents, so the inner panel can fill the centre
        // and the toggle can take an edge.
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        // No constraint is given, so the inner panel lands in BorderLayout's CENTER. The animation
        // changes its preferred size.
        add(panel);
        panel.add(child);
    }

    public AssociateOpportunityContactHeader(JComponent child, String title, String tooltip, int ind, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntitty) {
        this(child, Orientation.VERTICAL, title, tooltip, ind, totalTimeTrakedOnday, loginNew, contactEntitty);
        // Assigns the same contact id that the delegated constructor has already stored.
        this.LeadId = contactEntitty.getContactId();
    }

    public AssociateOpportunityContactHeader(JComponent child, Orientation orientation, String title, String tooltip, int ind, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntitty) {
        this(child, orientation);
        // Stored before createCollapseControl runs, so the id is in place whenever the selection
        // box can first fire.
        this.LeadId = contactEntitty.getContactId();
        // The returned jCheckBox1 was already added by initComponents. Adding it again moves it
        // into the edge slot chosen by the orientation.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, ind, loginNew, contactEntitty),
                orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    /**
     * Adapts the header to the user type and title, collapses it, and returns jCheckBox1 for the
     * caller's layout.
     */
    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int ind, LoginNew loginNew, ContactEntity contactEntitty) {
        // A user type of "CA", in any case, shows the selection box; every other type shows the
        // jLabel2 icon at the same spot instead.
        if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }

        jLabel1.setText(title);
        // A title under 100 characters is shown whole with a plain tooltip. A 250-character title,
        // say, is shortened to 100 by Utility.truncateText and keeps its full text in an HTML
        // tooltip limited to 250 pixels wide.
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }

        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));

        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // Selects the box while expanded is still true. The listener is added only on the next
        // line, so this does not run it.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // The selection change triggered inside setExpanded now reaches CollapseListener, which
        // applies the collapsed styling.
        setExpanded(false);
        // expanded is false at this point, so the down arrow is set.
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
     * Returns at once if nothing changes. This guard matters because CollapseListener receives arm
     * and press events as well as selection changes. On a real change it updates the toggle,
     * captures the child's preferred size, resizes the inner panel and fires an "expanded"
     * property change.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // If the box differs from the new state, this fires CollapseListener, which
                // re-enters setExpanded while this.expanded still holds the old value.
                jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();

            this.expanded = expanded;
            // Animation runs only when the component is on screen; otherwise the end size is set
            // directly.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // The "collapseHeight" name makes PropertySetter call setCollapseHeight, so
                    // renaming it stops the animation. For a child 80 pixels tall, expanding
                    // animates 0 to 80 over 250 ms and collapsing animates 80 to 0.
                    animator = new Animator(250, new PropertySetter(this,
                            "collapseHeight", new Integer[]{expanded ? 0
                        : childPrefSize.height, expanded ? childPrefSize.height : 0}));

                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this,
                            "collapseWidth", new Integer[]{expanded ? 0
                        : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }
                // A 5 ms start delay, then acceleration over the first 20% of the run and
                // deceleration over the last 30%.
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
            // Fired whether or not an animation started, so listeners learn the new state before
            // the resize completes.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Receives each intermediate height from the animator. It keeps the child's width and changes
     * only the inner panel's height.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));

        this.panel.setBackground(Color.white);
        // Negative insets move the child 12 pixels up and to the left inside the inner panel.
        this.panel.setBorder(new EmptyBorder(new Insets(-12, -12, 0, 0)));

        // Revalidation makes each animation step's new preferred size take effect in the layout.
        child.revalidate();
        this.repaint();

    }

    /**
     * Width counterpart reached through the "collapseWidth" property; it preserves the child's
     * height.
     */
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        this.repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Copies jCheckBox1's selection into setExpanded and then restyles the caption, title, arrow
     * and toggle padding for the resulting state.
     */
    private class CollapseListener implements ChangeListener {

        String title, tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(ChangeEvent e) {
            // Called for every model change; setExpanded skips unchanged states, but the styling
            // below is applied each time.
            setExpanded(jCheckBox1.isSelected());
            // Collapsed gives grey text, a down arrow and 30 pixels of padding under the toggle.
            // Expanded gives blue (17, 124, 222) text, an up arrow and 20 pixels of padding.
            if (!isExpanded()) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));

                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));

                jLabel6.setForeground(new java.awt.Color(56, 56, 56));
                jLabel1.setForeground(new java.awt.Color(119, 119, 119));

                repaint();
            } else {

                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));

                jLabel6.setForeground(new java.awt.Color(17, 124, 222));
                jLabel1.setForeground(new java.awt.Color(17, 124, 222));
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        // Absolute bounds set here last only until the constructor switches to BorderLayout.
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(98, 8, 440, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(620, 10, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        // Placed over the jLabel4 arrow, so clicks on the visible arrow land on this toggle.
        jCheckBox1.setBounds(620, 10, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        // Occupies the same bounds as jLabel2; createCollapseControl makes only one of them
        // visible.
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(56, 56, 56));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 60, 30);

        jLabel5.setBackground(new java.awt.Color(255, 255, 255));
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        // Being added last gives it the highest z-order index, so Swing paints it under the other
        // components as the bordered background.
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    /**
     * Keeps the static list in AssociateAdditionContactList_Opporunity in step with this box,
     * using LeadId cast to int.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            AssociateAdditionContactList_Opporunity.AssociateAdditionContactId_O.add((int) this.LeadId);
        } else {
            AssociateAdditionContactList_Opporunity.AssociateAdditionContactId_O.remove((int) this.LeadId);
        }
        // While any contact is selected, jLabel7 is shown and jLabel9 hidden. When the list is
        // empty the two swap.
        if (AssociateAdditionContactList_Opporunity.AssociateAdditionContactId_O.size() > 0) {
            AssociateAdditionContactList_Opporunity.jLabel7.setVisible(true);
            AssociateAdditionContactList_Opporunity.jLabel9.setVisible(false);
        } else {
            AssociateAdditionContactList_Opporunity.jLabel7.setVisible(false);
            AssociateAdditionContactList_Opporunity.jLabel9.setVisible(true);
        }
    }

    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Public so other code can reach the title label directly.
     */
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
}
