/*
 * Builds one collapsible row of a contact lead list: a fixed 650x46 bar with a "Name:" label, a
 * title, a selection checkbox or a disabled icon, and an arrow checkbox that opens or closes a
 * child component placed below it. The constructors first lay out the fixed widgets in
 * initComponents, then switch to BorderLayout and wrap the child in an inner panel at the center.
 * createCollapseControl then sets the title and arrow and leaves the row collapsed. Clicking the
 * arrow runs CollapseListener, which calls setExpanded; that method either animates the inner
 * panel's preferred height or width through the Timing Framework, or sets it at once when the row
 * is not on screen, and then fires an "expanded" property change. The selection checkbox adds or
 * removes LeadId in a static collection held by ContactLeadList and switches two of that class's
 * labels.
 */
package PrivaLio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class ContactLeadHeader extends JPanel {

    Home home;
    private JPanel panel;
    /**
     * The component being shown or hidden; its preferred size, read at each state change, is the
     * full extent the inner panel opens to.
     */
    private JComponent child;

    public static enum Orientation {

        HORIZONTAL,
        VERTICAL
    }
    /**
     * VERTICAL (the default) animates height and puts the arrow at NORTH; HORIZONTAL animates
     * width and puts it at WEST.
     */
    private ContactLeadHeader.Orientation orientation = ContactLeadHeader.Orientation.VERTICAL;
    /**
     * Snapshot of the child's preferred size taken in setExpanded; setCollapseHeight and
     * setCollapseWidth read it, so they need a state change to have happened first.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl passes the change
     * guard and actually collapses the row.
     */
    private boolean expanded = true;

    private LoginNew loginNew;

    ContactEntity contactEntity;
    /**
     * Contact id of this row, set from the entity; the selection handler casts it to int, which
     * keeps only the low 32 bits of the long.
     */
    public long LeadId;

    /**
     * Vertical header without a title: no collapse listener is attached by this path, so the state
     * changes only through setExpanded.
     */
    public ContactLeadHeader(JComponent child) {
        this(child, ContactLeadHeader.Orientation.VERTICAL);
    }

    /**
     * initComponents runs while the layout is still null, so its widgets keep their fixed bounds;
     * BorderLayout then arranges only what is added after it, such as the inner panel in CENTER.
     */
    public ContactLeadHeader(JComponent child, ContactLeadHeader.Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        this.add(panel);

        // Wrapping the child lets a change to the panel's preferred size alter how much space the
        // header asks for, while the child's own size is left alone.
        panel.add(child);
    }

    /**
     * LeadId is assigned after the delegated constructor has built the controls; the selection
     * handler reads it only later, on a click. contactEntity must not be null here.
     */
    public ContactLeadHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
        this(child, ContactLeadHeader.Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, contactEntity);
        this.LeadId = contactEntity.getContactId();
    }

    public ContactLeadHeader(JComponent child,
            ContactLeadHeader.Orientation orientation,
            String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
        this(child, orientation);
        // The arrow checkbox is already a child from initComponents, so adding it again moves it
        // under BorderLayout at NORTH or WEST.
        this.add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, contactEntity),
                orientation == ContactLeadHeader.Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ContactEntity contactEntity) {

        // Only user type CA, compared ignoring case, gets the clickable selection checkbox; other
        // users see the disabled icon in the same 24x24 spot.
        if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }
        
        
        jLabel1.setText(title);
        // A title under 100 characters is shown in full with a plain tooltip; a 150-character
        // title gets an HTML tooltip wrapped at 250px and label text shortened by
        // Utility.truncateText with a limit of 100.
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
      
            jLabel1.setText( Utility.truncateText(title,100));
        }

        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));

        // expanded is still true here, so the box starts selected; the listener is attached only
        // on the next line, so this does not run it.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));

        // Collapses the new row. The listener is attached by now, so the setSelected(false) inside
        // setExpanded runs CollapseListener, which applies the collapsed styling: a 30 px bottom
        // border and grey text.
        setExpanded(false);

        // After setExpanded(false) this takes the down-arrow branch, matching the collapsed state.
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

    /**
     * This method will set the expanded icon of JCheckBox
     *
     * @param expandedIcon
     */
    public void setExpandedIcon(Icon expandedIcon) {
        if (jCheckBox1 != null) {
            // The selected icon shows while expanded; createCollapseControl sets its own arrow
            // icons during construction, so this has effect only when called afterwards.
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    /**
     * This method will set the collapsed icon of JCheckBox
     *
     * @param collapsedIcon
     */
    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            // The plain icon shows while collapsed; like the expanded icon, it replaces the arrow
            // set during construction.
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * This method will expand and collapse the panel
     *
     * @param expanded
     */
    public void setExpanded(boolean expanded) {
        // Returns without doing anything when the state is unchanged, so repeated change events
        // from the checkbox model cause no resize.
        boolean oldExpanded = isExpanded();
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // Keeps the arrow in step when the call comes from code; this fires the checkbox's
                // change listener, which calls back into setExpanded while expanded still holds
                // the old value.
                jCheckBox1.setSelected(expanded);
            }
            // Read at each change, so a child that grew since the last toggle opens to its current
            // size.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;

            // Animates only when on screen; a row that is not shown, as during construction, is
            // resized at once.
            if (isShowing()) {
                Animator animator = null;

                if (orientation == ContactLeadHeader.Orientation.VERTICAL) {
                    // PropertySetter finds setCollapseHeight by reflection from the name
                    // "collapseHeight", so renaming that method breaks the animation. For example,
                    // collapsing a 120 px child steps the height from 120 to 0 over 250 ms.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", expanded ? new Integer[]{0, childPrefSize.height}
                            : new Integer[]{childPrefSize.height, 0}));

                }

                if (orientation == ContactLeadHeader.Orientation.HORIZONTAL) {
                    // Same as the vertical case, but drives setCollapseWidth between 0 and the
                    // child's preferred width.
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", expanded ? new Integer[]{0, childPrefSize.width}
                            : new Integer[]{childPrefSize.width, 0}));

                }

                // Waits 5 ms before starting. Acceleration 0.2 and deceleration 0.3 are fractions
                // of the 250 ms run, so about 50 ms are spent easing in and 75 ms easing out.
                animator.setStartDelay(5);
                
                 animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
                
            } else {
                if (orientation == ContactLeadHeader.Orientation.VERTICAL) {
                    // Jumps straight to the end size with no animation.
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                }

                if (orientation == ContactLeadHeader.Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }

            }
            // Listeners are told after the resize has been applied or the animation has started,
            // not when it ends.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Animation target, called on each frame with heights from 0 up to the child's preferred
     * height; the width stays at the snapshot width.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        // Negative insets move the child 12 px up and 6 px left of where it would sit with no
        // border.
        panel.setBorder(new EmptyBorder(new Insets(-12, -6,0, 0)));
        // Revalidating the child marks its ancestors for layout, so the parent picks up the
        // header's new preferred size.
        child.revalidate();
        this.repaint();
    }

    /**
     * Width counterpart for HORIZONTAL; unlike setCollapseHeight, it leaves the panel's background
     * and border as they are.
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
     * Runs on every change of the arrow checkbox's model, including press and arm. setExpanded
     * ignores those because the state is unchanged, but the styling below is applied again each
     * time.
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

            // Collapsed rows get a 30 px bottom border and grey text; expanded rows get a 20 px
            // border and blue text on both labels.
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
    * Title label; it holds the full title, or the shortened form for titles of 100 characters or
    * more.
    */
   public JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;

 
    /**
     * Arrow checkbox whose selected state mirrors expanded, kept in step by setExpanded and
     * CollapseListener.
     */
    private JCheckBox jCheckBox1;
    /**
     * Selection checkbox, visible only to CA users.
     */
    private JCheckBox jCheckBox2;

    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel2 = new JLabel();
        jLabel6 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        // Absolute layout, so each widget sits at the bounds given below.
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        // The title fills 440 px starting at x 98, to the right of the "Name:" label.
        jLabel1.setBounds(98, 8, 440, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        // Shares the spot at x 620 with the arrow checkbox, so the two arrow icons overlap.
        jLabel4.setBounds(620, 10, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(620, 10, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        // Same spot as jLabel2; createCollapseControl makes only one of the two visible.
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
       
        jLabel5.setBackground(Color.white);
        jLabel5.setBorder( BorderFactory.createLineBorder( new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, so it has the highest index and Swing paints it beneath the others, forming
        // the white bordered background of the row.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    private void jCheckBox2ItemStateChanged(ItemEvent evt) {                                            
       
        // Reassigns the field from the event source, which is this same checkbox, since the
        // listener is registered only on it.
        jCheckBox2 = (JCheckBox) evt.getSource();
       
        
        
        if (jCheckBox2.isSelected()) {
            // Selecting puts this row's id into the collection shared by all rows; clearing the
            // box takes it out.
            ContactLeadList.selectedCRMContactLead.add((int)this.LeadId);
        } else {
            ContactLeadList.selectedCRMContactLead.remove((int)this.LeadId);
        }

        // While at least one row is selected, jLabel7 is shown and jLabel9 hidden; with none
        // selected, the reverse.
        if (ContactLeadList.selectedCRMContactLead.size() > 0) {
            ContactLeadList.jLabel7.setVisible(true);
            ContactLeadList.jLabel9.setVisible(false);
        } else {
            ContactLeadList.jLabel7.setVisible(false);
            ContactLeadList.jLabel9.setVisible(true);
        }
    } 
    
}
