/*
 * A collapsible header row for one contact, with a title, an arrow toggle and, for "CA" users, a
 * selection checkbox, sitting above a child component that it shows or hides. The child sits in an
 * inner panel whose preferred size the toggle changes between 0 and the child's own preferred
 * size. Turning the arrow checkbox fires CollapseListener, which calls setExpanded and restyles
 * the header. setExpanded animates through setCollapseHeight or setCollapseWidth with the Timing
 * Framework when the component is on screen, and sets the size directly otherwise. The selection
 * checkbox keeps the static ContactList.selectedCRMContact list and its indicator label in step
 * with this row's LeadId.
 */
package PrivaLio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class ContactHeader extends JPanel {

    Home home;

    public static enum Orientation {
        HORIZONTAL, VERTICAL;
    }
    /**
     * Wraps the child; its preferred size is the value that is animated, so the child is clipped
     * rather than resized.
     */
    private JPanel panel;
    private JComponent child;
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Snapshot of the child's preferred size, retaken on each real state change; setCollapseHeight
     * and setCollapseWidth read it, so it must be set before either runs.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl is a real change
     * and collapses the row.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    ContactEntity contactEntity;

    public ContactHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * initComponents adds the header labels under a null layout; setLayout then installs a
     * BorderLayout that never registered them, so they keep their fixed bounds, while panel is
     * added afterwards and lands in CENTER.
     */
    public ContactHeader(JComponent child, ContactHeader.Orientation orientation) {
        initComponents();
        this.setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }
    /**
     * Set only by the seven-argument constructor and left at 0 otherwise; the selection handler
     * narrows it to int.
     */
    public long LeadId;

    public ContactHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, contactEntity);
        LeadId = contactEntity.getContactId();
    }

    public ContactHeader(JComponent child, ContactHeader.Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
        this(child, orientation);
        // createCollapseControl returns jCheckBox1, which is already a child; adding it again with
        // NORTH or WEST makes Container re-parent it, so the BorderLayout now positions it.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, contactEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ContactEntity contactEntity) {

        // User type "CA" (case-insensitive) gets the clickable selection checkbox; everyone else
        // gets the static jLabel2 icon in the same spot.
        if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }
        jLabel1.setText(title);
        // Titles under 100 characters serve as a plain tooltip. Longer ones get an HTML tooltip
        // wrapped at 250px, and the label shows Utility.truncateText(title, 100).
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));

        }

        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));

        jCheckBox1.setBorder(new javax.swing.border.EmptyBorder(0, 0, 22, 0));

        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));

        // expanded is still true here, so the arrow starts selected before the listener is
        // attached.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // setSelected(false) inside setExpanded fires the listener registered just above, before
        // this.expanded changes. The nested setExpanded(false) therefore performs the collapse and
        // the collapsed styling. The outer call then also finishes.
        setExpanded(false);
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

    /**
     * Does nothing if the state is unchanged, which absorbs the extra stateChanged calls a button
     * sends for arm and press changes. Example: a child 80 px tall animates collapseHeight 0→80
     * when expanding and 80→0 when collapsing over 250 ms. When not showing, the height jumps
     * straight to 80 or 0.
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
                    // PropertySetter finds setCollapseHeight by the property name "collapseHeight"
                    // through reflection, so that method must stay public with this name.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }

                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }
                // Waits 5 ms, then eases in over the first 20% and out over the last 30% of the
                // 250 ms.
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
            // Reports the change as an "expanded" bound property so outside listeners can react.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Sets the inner panel's preferred height and keeps the width at the child's. Its negative top
     * and left border insets shift the child up 12 px and left 6 px inside the panel. Revalidation
     * plus repaint applies each animation frame.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Horizontal counterpart: changes only the width and keeps the child's height.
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
     * Restyles the header each time the arrow checkbox changes. Collapsed gets the down arrow,
     * grey text and 30 px bottom padding on the toggle. Expanded gets the up arrow,
     * highlight-coloured text and 20 px bottom padding.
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
            // Drives the collapse from the checkbox state. The styling below is reapplied even
            // when setExpanded had nothing to change.
            setExpanded(jCheckBox1.isSelected());

            if (!isExpanded()) {
                jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                jCheckBox1.setBorder(new javax.swing.border.EmptyBorder(0, 0, 30, 0));
                jLabel6.setForeground(new Color(56, 56, 56));
                jLabel1.setForeground(new Color(119, 119, 119));
                repaint();
            } else {
                jCheckBox1.setBorder(new javax.swing.border.EmptyBorder(0, 0, 20, 0));
                jLabel6.setForeground(new Color(17, 124, 222));
                jLabel1.setForeground(new Color(17, 124, 222));
                jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();
            }

        }

    }

    /**
     * Lays out a fixed 650×46 header row with absolute bounds. Swing paints earlier-added children
     * on top, so the opaque bordered jLabel5 forms the row's background.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder text that createCollapseControl replaces with the real title.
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
        // Occupies the same bounds as jLabel4. jLabel4 is added first and is painted over it,
        // showing the arrow while the checkbox takes the clicks.
        jCheckBox1.setBounds(620, 10, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        // An item listener fires only on real selection changes, unlike the change listener used
        // for the arrow.
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(56, 56, 56));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 60, 30);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);
    }

    /**
     * Adds or removes this row's id in the static selection list shared with ContactList.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            ContactList.selectedCRMContact.add((int) LeadId);
        } else {
            // remove the id value, not the element at that position
            ContactList.selectedCRMContact.remove(Integer.valueOf((int) LeadId));
        }
        // The ContactList indicator label is visible only while at least one contact is selected.
        if (ContactList.selectedCRMContact.size() > 0) {
            ContactList.jLabel7.setVisible(true);
        } else {
            ContactList.jLabel7.setVisible(false);
        }

    }

    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;

    public javax.swing.JLabel jLabel1;

    private javax.swing.JLabel jLabel2;

    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;

}
