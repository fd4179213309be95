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

/**
 * Collapsible header panel for a single prospect.
 *
 */
public class ProspectsHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;

    public static enum Orientation {

        HORIZONTAL, VERTICAL
    };

    private Orientation orientation = Orientation.VERTICAL;
    private Dimension childPrefSize;
    private boolean expanded = true;

    private LoginNew loginNew;
    ProspectsEntity prospectsEntity;

    /**
     * constructor, no title in header
     *
     * @param child content of collapsable container
     */
    public ProspectsHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * constructor, no tile in header
     *
     * @param child content of collapsable container
     * @param orientation should container work as horizontal or vertical
     */
    public ProspectsHeader(JComponent child, Orientation orientation) {
        // initComponents runs while the layout is still null, so the header parts keep their fixed
        // bounds. BorderLayout only places components added after setLayout, such as panel and the
        // control added by the titled constructors.
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;

        this.panel = new JPanel();

        add(panel);
        panel.add(child);
    }

    public long LeadId;

    public ProspectsHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ProspectsEntity prospectsEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, prospectsEntity);
        // Set only after the delegated constructor returns, so LeadId is still 0 inside
        // createCollapseControl. The two constructors without an entity leave it at 0.
        LeadId = prospectsEntity.getLeadId();
    }

    /**
     * constructor, with title and replaceable check box icon
     *
     * @param child content of collapsable container
     * @param orientation should container work as horizontal or vertical
     * @param title text in header
     * @param tooltip text of tooltip of check box
     */
    public ProspectsHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ProspectsEntity prospectsEntity) {
        this(child, orientation);
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, prospectsEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);

        
    }

    /**
     * create a check box which will react to collapse
     *
     * @param title text of check box
     * @param tooltip text of tooltip of check box
     * @return component to show on header
     */
    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ProspectsEntity prospectsEntity) {
        
        int IsDelete = prospectsEntity.getIsDelete();
        if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(true);
        } else {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }

        // Both branches set both components, so this block alone decides the final state. jLabel2
        // stays visible either way, and jCheckBox2 shows only when IsDelete is 1 and the user type
        // is not "NU".
        if (IsDelete == 1 && !loginNew.getLogin().getUserType().equalsIgnoreCase("NU")) {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(true);
        } else {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }

        jLabel6.setText(Utility.getLocalizationFilter("ClientName"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("ClientName").replace(":", ""));
        jLabel1.setText(title);
        // Titles under 100 characters show in full. Longer ones are cut to 100 on the label, and
        // the whole text goes into a tooltip wrapped at 250 px.
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));

        }

        this.jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png"))); // NOI18N
        jCheckBox1.setSelected(this.isExpanded());
        // The listener is attached before setExpanded(false), so the collapse below also runs its
        // colour, border and arrow updates.
        jCheckBox1.addChangeListener(new CollapseListener(title,tooltip));
        setExpanded(false);
        
        // setExpanded(false) has just run, so this always picks arrow_down.
        if (!this.isExpanded()) {
            this.jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            this.jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }

        return jCheckBox1;
    }

    /**
     * set icon which will be used if collapse header is active
     *
     * @param expandedIcon
     */
    public void setExpandedIcon(Icon expandedIcon) {
        if (this.jCheckBox1 != null) {
            this.jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    /**
     * set icon which will be used if collapse header is inactive
     *
     * @param collapsedIcon
     */
    public void setCollapsedIcon(Icon collapsedIcon) {
        if (this.jCheckBox1 != null) {
            this.jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * class listing on changes of check box and reacions on those
     *
     */
    
     //---------------Animation in header i.e. Arrow Up and Arrow Down----------------//
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;
         public CollapseListener(String title, String tooltip){
             this.title = title;
             this.tooltip = tooltip;
                      
         }
        
        @Override
        public void stateChanged(ChangeEvent e) {
            // Checkbox selection is the expanded state. Collapsed uses grey text and a 30 px
            // bottom border; expanded uses blue text and a 20 px border.
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {
                jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel6.setForeground(new Color(56, 56, 56));
                jLabel1.setForeground(new Color(119, 119, 119));
                
                repaint();
            } else {
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                jLabel6.setForeground(new Color(17, 124, 222));
                jLabel1.setForeground(new Color(17, 124, 222));
                
           
               jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();
            }
        }
    }

    /**
     * change state of container
     *
     * @param expanded true = expanded
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (this.jCheckBox1 != null) {
                // Selecting the box fires the CollapseListener during this call, before
                // this.expanded is updated.
                this.jCheckBox1.setSelected(expanded);
            }
            // childPrefSize stays null until the first real state change, and setCollapseHeight
            // and setCollapseWidth read it, so calling them earlier throws. The full child size is
            // taken here so both directions animate between 0 and that size.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            if (isShowing()) {
                Animator animator = null;
                if (this.orientation == Orientation.VERTICAL) {
                    // PropertySetter calls setCollapseHeight or setCollapseWidth by reflection,
                    // using the names "collapseHeight" and "collapseWidth", so renaming those
                    // setters breaks the animation. For example, a child 120 px high expands from
                    // 0 to 120 over 250 ms.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }
                if (this.orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }
                // The animation starts after 5 ms, accelerates over the first 20% of the run and
                // decelerates over the last 30%.
                animator.setStartDelay(5);
                animator.setAcceleration(.2f);
                animator.setDeceleration(.3f);
                animator.start();
            } else {
                // While the header is not on screen, no animation runs and the final size is
                // applied at once.
                if (this.orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (this.orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // Fired only when the state actually changed.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * set height of content of container if state is collapse
     *
     * @param height height of container
     */
    public void setCollapseHeight(int height) {
        // Only the height varies; the width stays at the child's preferred width. The negative
        // insets pull the content 12 px up and 6 px left.
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();

    }

    /**
     * set width of content of container if state is collapse
     *
     * @param width width of container
     */
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    /**
     * return wether content of container is shown or not
     *
     * @return true = shown
     */
    public boolean isExpanded() {
        return expanded;
    }


    // Variables declaration - do not modify                     
    public JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;

    // End of variables declaration     
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel6 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox2 = new JCheckBox();
        jCheckBox1 = new JCheckBox();
        jLabel2 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setLayout(null);

        //-----------------Design of the name in header part i.e. 'Yesterday']----------------------//
        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); 
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder text; createCollapseControl replaces it with the title.
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(138, 8, 450, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        //-----------------Design of the client name label i.e. 'Client Name:'----------------------//
        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 16));
        jLabel6.setForeground(new Color(56, 56, 56));
        jLabel6.setText("Client Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 90, 30);


        //-----------------Design of the expand/collapse arrow----------------------//
        jLabel4.setFont(new Font("Open Sans", 0, 13));
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        // Shares its spot with jCheckBox1, and its arrow icon is switched to match the expanded
        // state.
        jLabel4.setBounds(610, 12, 24, 24);

        //-----------------Design of the option in header part i.e. 'CheckBox']----------------------//
        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png")));
       
        jCheckBox2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });

        add(jCheckBox2);
        // Overlaps jLabel2. Swing paints earlier-added children on top, so the box covers the
        // disabled icon while it is visible.
        jCheckBox2.setBounds(10, 10, 24, 24);


        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

         //-----------------Design of the option in header part i.e. 'When CheckBox is not selected']----------------------//
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png")));
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);

         //-----------------Design Layer Header Part]----------------------//
        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204,204,204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last so it paints beneath every other component, acting as the bordered background
        // of the header.
        jLabel5.setBounds(0, 0, 650, 46);
        
    }                                    //header part completed

    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            // selectedProspectIds is static in ProspectList, so it collects the choices from every
            // header in the list.
            ProspectList.selectedProspectIds.add((int) LeadId);
        } else {
            ProspectList.selectedProspectIds.remove((int) LeadId);
        }
        // jLabel7 shows while at least one prospect is selected, counting all headers.
        if (ProspectList.selectedProspectIds.size() > 0) {
            ProspectList.jLabel7.setVisible(true);
        } else {
            ProspectList.jLabel7.setVisible(false);
        }
    }
 
    
}
