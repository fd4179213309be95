/*
 * Builds one collapsible row of a contact opportunity list: a fixed 650x46 bar holding a "Name:"
 * label, a title, a selection checkbox or a disabled icon, and an arrow checkbox that opens or
 * closes a child component below. initComponents places the fixed widgets with absolute bounds,
 * and the constructor then switches to BorderLayout with the child wrapped in an inner panel at
 * the center. createCollapseControl fills in the title and arrow and leaves the row collapsed.
 * Arrow clicks go through CollapseListener to setExpanded, which animates the inner panel's
 * preferred height or width, or sets it directly when the row is not on screen, and then fires an
 * "expanded" property change. The selection checkbox keeps LeadId in a static collection of
 * ContactOpportunityList and shows or hides one of its labels.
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

public class ContactOppHeader extends JPanel {

    Home home;
    private JPanel panel;
    /**
     * The component being shown or hidden; its preferred size at the moment of each toggle is how
     * far the inner panel opens.
     */
    private JComponent child;

    public static enum Orientation {

        HORIZONTAL,
        VERTICAL
    }
    /**
     * VERTICAL (the default) animates height with the arrow at NORTH; HORIZONTAL animates width
     * with the arrow at WEST.
     */
    private ContactOppHeader.Orientation orientation = ContactOppHeader.Orientation.VERTICAL;
    /**
     * Set only in setExpanded; setCollapseHeight and setCollapseWidth read it, so they need at
     * least one state change to have run first.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) in createCollapseControl is a real change and
     * collapses the row.
     */
    private boolean expanded = true;

    private LoginNew loginNew;
    
    
     ContactEntity contactEntity;
    /**
     * Contact id of this row; it is stored in the shared selection cast to int, which keeps only
     * the low 32 bits.
     */
    public long LeadId;
    /**
     * Vertical header built without a title; no collapse listener is attached, so the state
     * changes only through setExpanded.
     */
    public ContactOppHeader(JComponent child) {
        this(child, ContactOppHeader.Orientation.VERTICAL);
    }

    /**
     * The widgets are added while the layout is null and keep their bounds; the BorderLayout set
     * afterwards arranges only later additions, such as the inner panel in CENTER.
     */
    public ContactOppHeader(JComponent child, ContactOppHeader.Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        this.add(panel);

        // Wrapping the child means resizing the panel's preferred size changes the space the
        // header requests without touching the child's own size.
        panel.add(child);
    }

    /**
     * LeadId is set once the delegated constructor has finished building; the selection handler
     * reads it only on later clicks. contactEntity must not be null.
     */
    public ContactOppHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
        this(child, ContactOppHeader.Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, contactEntity);
        this.LeadId = contactEntity.getContactId();
    }

    public ContactOppHeader(JComponent child,
            ContactOppHeader.Orientation orientation,
            String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
        this(child, orientation);
        // Adding the arrow checkbox again moves it from absolute placement into BorderLayout at
        // NORTH or WEST.
        this.add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, contactEntity),
                orientation == ContactOppHeader.Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ContactEntity contactEntity) {

        // User type CA, in any letter case, gets the selection checkbox; every other type gets the
        // disabled icon in the same place.
        if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }
        
        
                    
                jLabel1.setText(title);
         // Titles under 100 characters appear whole with a plain tooltip. A 120-character title
         // instead gets an HTML tooltip wrapped at 250px, and the label shows
         // Utility.truncateText(title, 100).
         if(title.length() < 100){
            jCheckBox1.setToolTipText(title);
         }else{
             jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
               jLabel1.setText( Utility.truncateText(title,100));
         }
         
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));

        // Still true at this point, so the box starts selected; no listener is attached yet, so
        // this fires nothing here.
        jCheckBox1.setSelected(isExpanded());

        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));

        // Collapses the row; because the listener is already attached, the checkbox change made
        // inside setExpanded also applies the collapsed styling from CollapseListener.
        setExpanded(false);

        // After setExpanded(false) the down arrow is chosen, matching the collapsed state.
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
            // Shown while expanded; it replaces the arrow icon set during construction.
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
            // Shown while collapsed; it replaces the arrow icon set during construction.
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * This method will expand and collapse the panel
     *
     * @param expanded
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = isExpanded();
        // Unchanged state is a no-op, which absorbs the extra change events the checkbox model
        // sends.
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // Syncs the arrow when the call comes from code; the resulting change event calls
                // back into setExpanded before expanded is updated.
                jCheckBox1.setSelected(expanded);
            }
            // Taken fresh on each change, so the panel opens to whatever size the child prefers
            // now.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;

            // Only rows on screen animate; rows not yet shown, as during construction, are resized
            // immediately.
            if (isShowing()) {
                Animator animator = null;

                if (orientation == ContactOppHeader.Orientation.VERTICAL) {
                    // PropertySetter calls setCollapseHeight by reflection through the name
                    // "collapseHeight", so that method name must stay. Opening an 80 px child
                    // steps the height from 0 to 80 over 250 ms.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", expanded ? new Integer[]{0, childPrefSize.height}
                            : new Integer[]{childPrefSize.height, 0}));

                }

                if (orientation == ContactOppHeader.Orientation.HORIZONTAL) {
                    // The horizontal variant drives setCollapseWidth between 0 and the child's
                    // preferred width.
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", expanded ? new Integer[]{0, childPrefSize.width}
                            : new Integer[]{childPrefSize.width, 0}));

                }

                // 5 ms start delay; acceleration 0.2 and deceleration 0.3 of 250 ms give about 50
                // ms of easing in and 75 ms of easing out.
                animator.setStartDelay(5);
                
                 animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
                
            } else {
                if (orientation == ContactOppHeader.Orientation.VERTICAL) {
                    // Goes straight to the final size with no animation.
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                }

                if (orientation == ContactOppHeader.Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }

            }
            // Fired once the resize has been applied or the animation has started, before any
            // animation ends.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Called on every animation frame with the current height; the width stays at the snapshot
     * width.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        // Negative insets place the child 12 px higher and 6 px further left than it would sit
        // with no border.
        panel.setBorder(new EmptyBorder(new Insets(-12, -6,0, 0)));
        // revalidate marks the ancestors for layout, so the list holding this row sees its new
        // preferred size.
        child.revalidate();
        this.repaint();
    }

    /**
     * Used for HORIZONTAL; it does not touch the panel's background or border.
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
     * Receives every model change of the arrow checkbox, including press and arm events.
     * setExpanded skips those, but the styling below runs again each time.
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

            // Collapsed: a 30 px bottom border and grey text. Expanded: a 20 px border, blue text
            // on both labels, and an up arrow.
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
     * Title label holding the full title, or the shortened form when the title has 100 or more
     * characters.
     */
    public JLabel jLabel1;
  
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;

    /**
     * Arrow checkbox; its selected state mirrors expanded.
     */
    private JCheckBox jCheckBox1;
    /**
     * Selection checkbox, shown only to CA users.
     */
    private JCheckBox jCheckBox2;
    private JLabel jLabel2;

    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel6 = new JLabel();
        jLabel2 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        // Null layout, so the bounds set below fix each widget's position.
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        // The title is 380 px wide from x 98.
        jLabel1.setBounds(98, 8, 380, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        // Shares the spot at x 620 with the arrow checkbox, so their icons overlap.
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
        // Same place as jLabel2; only one of the two is made visible.
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(56, 56, 56));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 60, 30);

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);
       
        jLabel5.setBackground(Color.white);
        jLabel5.setBorder( BorderFactory.createLineBorder( new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, so it has the highest index and Swing paints it beneath every other widget,
        // forming the white bordered row background.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    private void jCheckBox2ItemStateChanged(ItemEvent evt) {                                            
       
        // The event source is this same checkbox, the only one this listener is registered on.
        jCheckBox2 = (JCheckBox) evt.getSource();
        
        
        if (jCheckBox2.isSelected()) {
            // Selecting adds this row's id to the collection shared by all rows; clearing the box
            // removes it.
            ContactOpportunityList.selectedCRMContactOpportunity.add((int)this.LeadId);
        } else {
            ContactOpportunityList.selectedCRMContactOpportunity.remove((int)this.LeadId);
        }

        // jLabel7 of ContactOpportunityList is visible only while at least one row is selected.
        if (ContactOpportunityList.selectedCRMContactOpportunity.size() > 0) {
          ContactOpportunityList.jLabel7.setVisible(true);
        } else {
            ContactOpportunityList.jLabel7.setVisible(false);
        }
    }                                           
    
    
}
