/*
 * Shows one lead as a header row with a child component below it that the user can collapse and
 * expand. initComponents places the header labels and two checkboxes at fixed positions. The
 * constructors then switch to BorderLayout, wrap the child in an inner panel and call
 * createCollapseControl, which fills the header from the title, login and prospect and starts the
 * row collapsed. Toggling the arrow checkbox drives setExpanded, which resizes the inner panel and
 * restyles the header. The other checkbox adds or removes this lead's id in the static
 * LeadList.selectedLeadIds and shows LeadList.jLabel7 while that collection is non-empty.
 */
package PrivaLio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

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

public class LeadHeader extends JPanel {

    Home home;

    private JPanel panel;
    private JComponent child;

    public static enum Orientation {

        HORIZONTAL, VERTICAL
    };
    /**
     * Picks which preferred-size dimension setExpanded changes: height for VERTICAL, width for
     * HORIZONTAL.
     */
    private Orientation orientation = Orientation.VERTICAL;

    /**
     * Child size captured at each toggle, so the animation and the setters use the same end value,
     * and the setters keep the other dimension fixed to it.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl counts as a change
     * and really collapses the child.
     */
    private boolean expanded = true;

    private LoginNew loginNew;

    ProspectsEntity prospectsEntity;

    /**
     * Read by the selection checkbox handler and narrowed to int before it is added to or removed
     * from LeadList.selectedLeadIds.
     */
    public long LeadId;

    public LeadHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * initComponents runs first with a null layout. The labels added there are never registered
     * with the BorderLayout set afterwards, so they keep their fixed bounds. The inner panel is
     * added without a constraint, so it takes the center.
     */
    public LeadHeader(JComponent child, Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    public LeadHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ProspectsEntity prospectsEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, prospectsEntity);
        // Assigned only after the chained constructor has built the whole header.
        LeadId = prospectsEntity.getLeadId();
    }

    public LeadHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ProspectsEntity prospectsEntity) {
        this(child, orientation);
        // createCollapseControl returns jCheckBox1, which initComponents already added. Adding it
        // again here moves it into the BorderLayout at the edge that matches the orientation.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, prospectsEntity),
                orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ProspectsEntity prospectsEntity) {

        if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }

        // This test sets both controls in each branch. For example, a prospect with getIsDelete()
        // == 1 seen by a user whose type is not "NU" gets the clickable jCheckBox2; any other case
        // shows the jLabel2 icon at the same bounds.
        if (prospectsEntity.getIsDelete() == 1 && !loginNew.getLogin().getUserType().equalsIgnoreCase("NU")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {

            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }

        jLabel1.setText(title);
        // A title of 100 or more characters, say 150, gets a tooltip wrapped in a 250px HTML
        // paragraph so it breaks into lines, and the label shows Utility.truncateText(title, 100)
        // instead.
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));

        }

        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(new Insets(0, 0, 22, 0)));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // Selected means expanded, so the up arrow (the selected icon) shows while the child is
        // open.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));

        // The panel is not showing yet while the constructor runs, so this collapses the child at
        // once through setCollapseHeight(0) or setCollapseWidth(0), with no animation.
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

    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        // Pressing the checkbox fires several change events. Because repeated calls with an
        // unchanged value are ignored, only the real toggle resizes anything.
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            if (isShowing()) {
                Animator animator = null;

                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter calls setCollapseHeight by reflection during the 250 ms run.
                    // With a child 300 px tall, expanding steps the panel height from 0 to 300 and
                    // collapsing steps it from 300 to 0.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }
                // animator cannot be null here, because the two tests above cover both enum
                // values.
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
            // Fired after the size change has started or been applied, so listeners see the new
            // state through isExpanded().
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    public void setCollapseHeight(int height) {
        // The negative insets pull the child 12 px up and 6 px left inside the white panel.
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        // Revalidating lets the layout use the new preferred size, so each animation step visibly
        // grows or shrinks the row.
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
     * Keeps the title and tooltip it was given, although stateChanged uses only the checkbox
     * state.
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
            // The expand state follows the checkbox first, then the header is restyled. A
            // collapsed row gets grey text and a 30 px bottom inset, and an expanded row gets blue
            // text and a 20 px inset.
            setExpanded(jCheckBox1.isSelected());

            if (!isExpanded()) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                jCheckBox1.setBorder(new EmptyBorder(new Insets(0, 0, 30, 0)));
                jLabel6.setForeground(new Color(56, 56, 56));
                jLabel1.setForeground(new Color(119, 119, 119));
                repaint();
            } else {
                jCheckBox1.setBorder(new EmptyBorder(new Insets(0, 0, 20, 0)));
                jLabel6.setForeground(new Color(17, 124, 222));
                jLabel1.setForeground(new Color(17, 124, 222));
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();
            }
        }
    }
    /**
     * jCheckBox1 is the expand arrow, and jCheckBox2 selects the lead. jLabel2 and jCheckBox2
     * share the same bounds, and createCollapseControl shows only one of them.
     */
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    public JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;

    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel6 = new JLabel();
        jLabel2 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new Color(255, 255, 255));
        // The absolute bounds below hold only while the layout is null. The constructors install
        // BorderLayout afterwards.
        setLayout(null);

        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(158, 8, 440, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(620, 10, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(620, 10, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel6.setForeground(new Color(56, 56, 56));
        jLabel6.setText("Client Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 110, 30);

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // jLabel5 is added last, so it sits lowest in the z-order and acts as the bordered 650 x
        // 46 strip behind the header controls.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        // The event source is jCheckBox2 itself, the only component this listener is registered
        // on.
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected() == true) {
            LeadList.selectedLeadIds.add((int) LeadId);
        } else {
            LeadList.selectedLeadIds.remove((int) LeadId);
        }
        // LeadList.jLabel7 stays visible while any lead on the shared list is selected, and hides
        // when the last one is cleared.
        if (LeadList.selectedLeadIds.size() > 0) {
            LeadList.jLabel7.setVisible(true);
        } else {
            LeadList.jLabel7.setVisible(false);
        }

    }

}
