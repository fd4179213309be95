/*
 * Builds a collapsible row for one project: a fixed header strip with the title, an arrow toggle
 * (jCheckBox1) and a selection checkbox, above a wrapper panel holding the supplied child.
 * Toggling the arrow runs CollapseListener, which calls setExpanded; that animates the wrapper's
 * preferred height or width through setCollapseHeight or setCollapseWidth, or sets it at once when
 * the row is not on screen. The selection checkbox adds or removes ProjectId in the static
 * ProjectsList.selectedProjectsIds, shared by every row. initComponents must run before
 * createCollapseControl, and child must be set before setExpanded.
 */
package DalleLin;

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

public class ProjectHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;

    public static enum Orientation {
        HORIZONTAL, VERTICAL
    };
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Snapshot of child's preferred size, taken on each real change in setExpanded; the collapse
     * setters size the wrapper from it, so a child resized while collapsed is measured again only
     * at the next toggle.
     */
    private Dimension childPrefSize;
    /**
     * Starts true, so the setExpanded(false) call in createCollapseControl is a real change and
     * collapses each new row.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    ProjectEntity projectEntity;
    public long ProjectId;
    String IsDelete;

    public ProjectHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * initComponents runs first so every widget exists; BorderLayout then replaces its null layout
     * but positions only components added afterwards, so the header widgets keep their fixed
     * bounds. The child sits inside panel so the wrapper's preferred size can shrink without
     * touching the child's own.
     */
    public ProjectHeader(JComponent child, Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());

        this.orientation = orientation;
        this.child = child;
        this.panel = new JPanel();

        this.add(panel);

        panel.add(child);

    }

    /**
     * ProjectId is assigned again after the delegated constructor has built the header. It is read
     * only on checkbox events, so the late assignment is enough. projectEntity must not be null.
     */
    public ProjectHeader(JComponent child,
            String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ProjectEntity projectEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, projectEntity);
        ProjectId = projectEntity.getProjectId();
    }

    public ProjectHeader(JComponent child, Orientation orientation,
            String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ProjectEntity projectEntity) {
        this(child, orientation);
        // createCollapseControl returns jCheckBox1, already a child from initComponents; adding it
        // again moves it into the NORTH or WEST region. Its preferred height, bottom border inset
        // included, then sets how tall a NORTH strip is. This must follow this(child, orientation)
        // because setExpanded reads child.
        this.add(
                createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, projectEntity),
                orientation == Orientation.HORIZONTAL
                ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title,
            String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ProjectEntity projectEntity) {
        // A null entity keeps the IsDelete and ProjectId values already stored; on a first call
        // that leaves IsDelete null, so the check below needs a non-null entity then.
        if (projectEntity != null) {
            IsDelete = projectEntity.getIsDelete();
            ProjectId = projectEntity.getProjectId();
        }
        if (IsDelete.equalsIgnoreCase("2") || IsDelete.equalsIgnoreCase("1")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jCheckBox2.setVisible(false);
            jLabel2.setVisible(true);
        }
        jLabel1.setText(title);
        // A 130-character title, for example, is shortened on the label by
        // Utility.truncateText(title, 100) but shown in full in an HTML tooltip wrapped at 250 px;
        // titles under 100 characters use the plain text as tooltip.
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }
        jCheckBox1.setIcon(
                new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));

        jCheckBox1.setSelectedIcon(
                new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));

        // The listener is attached by now, so the setSelected inside setExpanded also runs
        // CollapseListener, which applies the collapsed border and grey text.
        this.setExpanded(false);

        if (!isExpanded()) {
            jLabel4.setIcon(
                    new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(
                    new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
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
     * A ChangeListener also hears pressed and armed changes, not only selection; for those
     * setExpanded sees no change and leaves the size alone, and only the icon, border and colours
     * are reapplied.
     */
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        public void stateChanged(ChangeEvent e) {
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {
                jLabel4.setIcon(
                        new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                // In VERTICAL orientation the collapsed toggle's 30 px bottom inset against 20 px
                // when expanded makes the strip above the child 10 px taller while collapsed.
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel6.setForeground(new Color(56, 56, 56));
                jLabel1.setForeground(new Color(119, 119, 119));
                repaint();
            } else {
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                jLabel6.setForeground(new Color(17, 124, 222));
                jLabel1.setForeground(new Color(17, 124, 222));
                jLabel4.setIcon(
                        new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();

            }
        }
    }

    /**
     * Does nothing when the state is unchanged. The checkbox is updated before expanded is
     * assigned, so when code rather than a click makes the change, CollapseListener re-enters this
     * method while the old value is still stored, and the resize and property change also run in
     * that nested call.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }

            childPrefSize = child.getPreferredSize();

            this.expanded = expanded;

            // if not showing, just set dimension otherwise animate
            if (isShowing()) {
                // Example: for a VERTICAL row whose child prefers 120 px, expanding animates
                // collapseHeight from 0 to 120 over 250 ms after a 5 ms delay. PropertySetter
                // finds setCollapseHeight or setCollapseWidth by the property name, so those
                // setter names must stay as they are.
                Animator animator = null;

                if (orientation == Orientation.VERTICAL) {
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseHeight",
                                    new Integer[]{
                                        expanded ? 0 : childPrefSize.height,
                                        expanded ? childPrefSize.height : 0}));
                }

                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseWidth",
                                    new Integer[]{
                                        expanded ? 0 : childPrefSize.width,
                                        expanded ? childPrefSize.width : 0}));
                }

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

            firePropertyChange("expanded", oldExpanded, expanded);
        }

    }

    /**
     * Keeps the child's preferred width and varies only the wrapper's preferred height. The
     * negative insets pull the child 12 px up and 6 px left inside the wrapper.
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
     * Places the widgets at fixed pixel bounds in a 650 px strip; jCheckBox2 and jLabel2 share the
     * spot at (10, 10), and jCheckBox1 shares the arrow label's spot at x 610.
     */
    private void initComponents() {
        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel2 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setMaximumSize(new Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new Color(55, 55, 55));
        jLabel6.setText("Project Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 100, 30);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(150, 8, 330, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);

        // Added after the other widgets, so Swing paints it beneath them as the bordered white
        // backdrop.
        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    public JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;

    /**
     * Runs on each select and deselect; ProjectsList.jLabel7 stays visible while the shared
     * collection holds at least one id from any row.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            ProjectsList.selectedProjectsIds.add((int) ProjectId);
        } else {
            ProjectsList.selectedProjectsIds.remove((int) ProjectId);
        }
        if (ProjectsList.selectedProjectsIds.size() > 0) {
            ProjectsList.jLabel7.setVisible(true);
        } else {
            ProjectsList.jLabel7.setVisible(false);
        }
    }
}
