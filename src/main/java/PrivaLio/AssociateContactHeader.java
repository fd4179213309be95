/*
 * Wraps a component in a collapsible section: a 650-pixel header bar with a name title, a
 * selection checkbox and an arrow toggle, above or beside an inner panel holding the component.
 * Toggling the arrow checkbox goes through CollapseListener to setExpanded. That method animates
 * the inner panel's preferred height or width between zero and the child's preferred size, with
 * PropertySetter calling setCollapseHeight or setCollapseWidth each frame. The selection checkbox
 * records the contact id in a collection held statically by AssociateAdditionContactList_Prospect
 * and shows that class's jLabel7 while the collection is non-empty. Sections built with a title
 * start collapsed.
 */
package PrivaLio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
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

public class AssociateContactHeader extends javax.swing.JPanel {

    Home home;
    public static enum Orientation {

        HORIZONTAL, VERTICAL
    };
    /**
     * Picks which size is animated, height for VERTICAL and width for HORIZONTAL, and places the
     * header at NORTH or WEST.
     */
    private Orientation orientation = Orientation.VERTICAL;
    private JPanel panel;
    private JComponent child;
    private Dimension childPrefSize;
    /**
     * Starts true, so the setExpanded(false) in createCollapseControl is a real change and
     * collapses the section.
     */
    private boolean expanded = true;
    private LoginNew loginNew;

    ContactEntity contactEntity;
    /**
     * Contact id used by the selection checkbox. Only the seven-argument constructor assigns it,
     * from contactEntity.getContactId().
     */
    public long LeadId;
    /**
     *
     * @param child - The component to wrap
     */
    public AssociateContactHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     *
     * @param child - The component to wrap
     * @param orientation - The orientation: Orientation.HORIZONTAL or
     * Orientation.VERTICAL
     */
    public AssociateContactHeader(JComponent child, Orientation orientation) {
        // initComponents adds the header widgets under a null layout with fixed bounds before the
        // layout becomes BorderLayout. The inner panel, added with no constraint, takes the CENTER
        // slot and holds the child.
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    /**
     *
     * @param child - The component to wrap
     * @param title - The name of the titlebar
     */
    public AssociateContactHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, contactEntity);
        // Assigned after the delegated constructor returns, so LeadId is still 0 while
        // createCollapseControl runs. It is first read when jCheckBox2 changes.
        this.LeadId = contactEntity.getContactId();
    }

    /**
     *
     * @param child - The component to wrap
     * @param orientation - The orientation: Orientation.HORIZONTAL or
     * Orientation.VERTICAL
     * @param title - The name of the titlebar
     */
    public AssociateContactHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
        this(child, orientation);
        // createCollapseControl returns jCheckBox1, which is added at WEST for HORIZONTAL and at
        // NORTH otherwise.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, contactEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    /**
     * Creates a toggle button that (un)collapses the wrapped component
     *
     * @return A collapse control component (titlebar)
     */
    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ContactEntity contactEntity) {

        // User type "CA", compared ignoring case, gets the clickable selection checkbox. Any other
        // type sees the static jLabel2 icon in the same 10,10 spot instead.
        if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jCheckBox2.setVisible(false);
            jLabel2.setVisible(true);
        }
        jLabel1.setText(title);
        // Titles under 100 characters show whole with a plain tooltip. Longer ones are passed to
        // Utility.truncateText with a limit of 100 and get a wrapping HTML tooltip. The tooltip
        // goes on jCheckBox1, not on the title label.
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // The selected state is set before the listener is attached, so it matches the initial
        // expanded state without firing CollapseListener.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new AssociateContactHeader.CollapseListener(title, tooltip));
        // This collapse runs through jCheckBox1.setSelected(false), which does fire
        // CollapseListener now, so the collapsed colours and border are applied here too.
        setExpanded(false);

        // expanded is false after the call above, so this branch always sets the down arrow.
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
     *
     * Sets the expanded property
     *
     */
    public void setExpanded(boolean expanded) {
        // The equality guard matters because a ChangeListener hears every button-model change,
        // such as arm and press, not just selection. Without the guard, each press would restart
        // the animation.
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // When setExpanded is called directly rather than from the listener, setSelected
                // fires CollapseListener, which re-enters this method while this.expanded still
                // holds the old value. The inner call resizes and fires the property change, and
                // this outer call then repeats both.
                jCheckBox1.setSelected(expanded);
            }
            // Sampled at each toggle, this size is both the animation's end value and the fixed
            // other dimension in setCollapseHeight and setCollapseWidth, which need it set first.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // On screen, an Animator runs for 250 ms after a 5 ms delay, easing in over the first
            // 20% and out over the last 30%. For example, a 120-pixel-high child goes 0 → 120 when
            // expanding and 120 → 0 when collapsing. Off screen the final size is set at once.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }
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
            // Listeners are told immediately, before any animation has finished.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     *
     * For the animator
     */
    public void setCollapseHeight(int height) {
        // PropertySetter reaches this setter through the property name "collapseHeight". Each
        // frame sizes the inner panel to the child's width and the animated height. The border's
        // -12 top and left insets shift the child 12 pixels up and left.
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -12, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     *
     * For the animator
     */
    public void setCollapseWidth(int width) {
        // Width counterpart, reached through "collapseWidth"; unlike setCollapseHeight, it leaves
        // the panel's background and border unchanged.
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    /**
     *
     * Gets the expanded property
     *
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     *
     * Listens to changes to the JCheckBox and calls setExpanded(boolean);
     *
     */
    private class CollapseListener implements ChangeListener {

        String title, tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(ChangeEvent e) {
            // The checkbox state drives setExpanded, and the styling below follows isExpanded(). A
            // collapse shows the down arrow, a 30-pixel bottom inset and grey name and title. An
            // expand shows the up arrow, a 20-pixel inset and blue (17,124,222) text.
            setExpanded(jCheckBox1.isSelected());
            if (isExpanded() == false) {
                jLabel4.setIcon(new ImageIcon(getClass()
                        .getResource("/Universal_Images/arrow_down.png")));
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel6.setForeground(new Color(56, 56, 56));
                jLabel1.setForeground(new Color(119, 119, 119));
                repaint();
            } else {
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                jLabel6.setForeground(new Color(17, 124, 222));
                jLabel1.setForeground(new Color(17, 124, 222));

                jLabel4.setIcon(new ImageIcon(getClass()
                        .getResource("/Universal_Images/arrow_up.png")));
                repaint();
            }
        }
    }

    /**
     * Lays out the header on a null layout: the selection checkbox or disabled icon at 10,10,
     * "Name:" at x 45, the title at x 98, and the arrow label and toggle checkbox sharing 620,10.
     * jLabel5, a bordered white 650×46 box, is added last, and Swing paints later-added children
     * underneath, so it serves as the header's backdrop.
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
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(98, 8, 440, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(620, 10, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(620, 10, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(56, 56, 56));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 60, 30);

        jLabel5.setBackground(new java.awt.Color(255, 255, 255));
        jLabel5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        // The event source is jCheckBox2 itself, since this handler is registered only there. The
        // long LeadId is narrowed by an int cast, so ids outside the int range wrap.
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            AssociateAdditionContactList_Prospect.AssociateAdditionContactId_p.add((int) this.LeadId);
        } else if (!(jCheckBox2.isSelected())) {
            AssociateAdditionContactList_Prospect.AssociateAdditionContactId_p.remove((int) this.LeadId);
        }
        // The size test runs after every add or remove, so the list's jLabel7 shows while the
        // shared collection holds any id and hides once it is empty.
        if (AssociateAdditionContactList_Prospect.AssociateAdditionContactId_p.size() > 0) {
            AssociateAdditionContactList_Prospect.jLabel7.setVisible(true);
        } else {
            AssociateAdditionContactList_Prospect.jLabel7.setVisible(false);
        }
    }

    /**
     * jCheckBox1 is the arrow toggle and the component placed in the outer layout; jCheckBox2 is
     * the selection box; jLabel1 is the public title label.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
}
