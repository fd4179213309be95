/*
 * Builds a collapsible row with a fixed-layout header and a holding panel that sits below it, or
 * beside it for horizontal views, and contains a child component. The header has a date label, a
 * total-time label and a plus/minus checkbox. createCollapseControl fills the header, turning the
 * title into a localized date unless the title starts with Today or Yesterday. Toggling the
 * checkbox runs CollapseListener, which calls setExpanded. setExpanded sizes the holding panel
 * through setCollapseHeight or setCollapseWidth, animated with the Timing Framework while the view
 * is on screen. Views built with a title start collapsed.
 */
package valberex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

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

public class CustomListView extends JPanel {

    Home home;

    //the outer panel
    private JPanel panel;
    //the child component
    private JComponent child;

    /**
     * An enum representing the different scroll axis a component can have
     */
    public enum Orientation {

        HORIZONTAL, VERTICAL
    };
    /**
     * The orientation of this component
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Target size for the holding panel, recomputed on each change of the expanded state;
     * setCollapseHeight and setCollapseWidth read it, so they must not run before setExpanded has
     * changed state once.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl counts as a change
     * and really collapses the panel.
     */
    private boolean expanded = true;
    private LoginNew loginNew;

    public CustomListView(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    public CustomListView(JComponent child, Orientation orientation) {
        // initComponents places the header parts under a null layout; switching to BorderLayout
        // afterwards leaves them unregistered with it, so they keep their fixed bounds.
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;

        panel = new JPanel();
        // With no constraint, BorderLayout puts the holding panel in CENTER.
        add(panel);
        panel.add(child);
    }

    public CustomListView(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew);
    }

    public CustomListView(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew) {
        // Adding the returned checkbox again moves it out of its null-layout position into the
        // NORTH slot of the BorderLayout, or WEST for horizontal views.
        this(child, orientation);
        //add the collapse control
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew),
                orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    /**
     * Create the CheckBoxControl with the given title
     *
     * @param title
     * @return
     */
    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew) {
        // Titles starting with Today or Yesterday are shown with their commas removed; any other
        // title must match the pattern of day name, comma, two-digit day, short month name and
        // four-digit year.
        String[] temp = title.split(",");
        if (temp[0].equalsIgnoreCase("Today") | temp[0].equalsIgnoreCase("Yesterday")) {
            title = title.replaceAll(",", "");
            jLabel1.setText(title);
        } else {

            SimpleDateFormat formatter = new SimpleDateFormat("EEEE, dd MMM yyyy");
            try {
                // The parsed date is rewritten as MM/dd/yyyy and passed to Utility with the
                // logged-in user's date format; if parsing fails the trace is printed and jLabel1
                // keeps the text Yesterday set in initComponents.
                Date date = formatter.parse(title);
                DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                String titleDate = sdf.format(date);
                titleDate = Utility.getLocalizationDateFieldSetting(titleDate, loginNew.getLogin().getDateFormat());
                jLabel1.setText(titleDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jLabel2.setText(totalTimeTrakedOnday);
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/plus-button.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 70));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/TimeEntries/minus.png")));
        // expanded is still true here, so the box starts selected; the listener is attached
        // afterwards so this first selection does not fire it.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // setSelected(false) inside setExpanded fires CollapseListener, which enters setExpanded
        // again before the flag is updated; the inner call does the sizing and sets the flag, then
        // the outer call repeats the sizing and fires the property change a second time.
        setExpanded(false);
        // jLabel4 mirrors the state with the plus image for collapsed and the minus image for
        // expanded.
        if (this.isExpanded() == false) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/plus-button.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/minus.png")));
        }
        return jCheckBox1;
    }

    /**
     * Set the expanded icon for the component
     *
     * @param expandedIcon
     */
    public void setExpandedIcon(Icon expandedIcon) {
        // The selected icon is what the checkbox shows while expanded; icons set before
        // createCollapseControl runs are replaced by it.
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    /**
     * Set the collapsed icon for the component
     *
     * @param collapsedIcon
     */
    public void setCollapsedIcon(Icon collapsedIcon) {
        // The unselected icon is what the checkbox shows while collapsed.
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * Set the expanded flag on (expands)/off (collapses) the component.
     *
     * @param expanded
     */
    public void setExpanded(boolean expanded) {
        //Collapses are done via a timline animation, if the component
        //is not on the screen we instead make a simple call to collapse it.
        boolean oldExpanded = this.expanded;
        // Only a real change has any effect, so repeated calls with the same value neither resize
        // nor fire events.
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }

            // Width is forced to 300, and height is the child's current laid-out height rather
            // than its preferred height, so a child that has not been laid out yet gives 0.
            childPrefSize = child.getPreferredSize();
            childPrefSize.setSize(300, child.getHeight());
            this.expanded = expanded;

            // On screen the size is animated, and PropertySetter calls setCollapseHeight or
            // setCollapseWidth by name through reflection, so those public setters must keep their
            // names. Example: expanding a 120-pixel-high child steps the height from 0 to 120 over
            // 250 ms after a 5 ms delay, speeding up over the first 20% and slowing over the last
            // 30%.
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
                // Off screen, as during construction, the final size is applied at once.
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);

                }
            }
            // Fired after the new size has been applied or its animation started, carrying the old
            // and new flag.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Set the collapse height of the scrollable area
     *
     * @param height
     */
    public void setCollapseHeight(int height) {
        // The holding panel's preferred size shrinks, not the child's; child.revalidate() makes
        // the surrounding layout pick up the new size.
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        child.revalidate();
        repaint();
    }

    /**
     * Set the collapse width of the scrollable area
     *
     * @param width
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
     * Keeps the view in step with the checkbox. ChangeListener also fires on press and arm
     * changes; then setExpanded does nothing, but the border and the jLabel4 icon are set again.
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
                // The checkbox's bottom border is 22 pixels while collapsed and 20 while expanded.
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 70));
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/plus-button.png")));

            } else {
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 70));
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/TimeEntries/minus.png")));
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();

        // Under the null layout each header part is placed with setBounds inside a 365 by 45 area.
        setBackground(new java.awt.Color(0, 0, 0));
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(59, 59, 59));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(0, 6, 160, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setText("jLabel2");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel2);
        jLabel2.setBounds(195, 6, 110, 30);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/TimeEntries/plus-button.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(327, 10, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(325, 10, 20, 24);

        jLabel5.setBackground(new java.awt.Color(255, 255, 255));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // jLabel5 is added after the three labels, so it is painted beneath them and acts as their
        // white background strip.
        jLabel5.setBounds(0, 0, 365, 45);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Static, so each construction replaces it; after several views are built it refers to the
     * label of the most recently constructed one.
     */
    public static javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    // End of variables declaration//GEN-END:variables
}
