/*
 * Builds a collapsible header strip for one prospect, with a title label, arrow icons and a
 * selection box, above or beside a child component whose visible size can shrink to zero. The
 * constructors create the fixed-position widgets, switch to BorderLayout, put the child in an
 * inner panel and, for titled headers, add the arrow checkbox at north or west. Changing the arrow
 * checkbox calls CollapseListener, which calls setExpanded. setExpanded either animates
 * setCollapseHeight or setCollapseWidth through the timing framework or applies the final size at
 * once. The selection box adds or removes the lead id in OpportunitiesList's shared static
 * collection and shows or hides a label there.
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

public class OpportunityHeader extends JPanel {
    
     Home home;
     
     private JPanel panel;
     private JComponent child;
     public static enum Orientation {HORIZONTAL, VERTICAL}
     /**
      * Decides which dimension setExpanded changes and whether the arrow control sits at the top
      * or the left.
      */
     private Orientation orientation = Orientation.VERTICAL;
     /**
      * Read from the child on each state change in setExpanded, before the collapse setters run,
      * so those setters can keep the other dimension fixed.
      */
     private Dimension childPrefSize;
     /**
      * Starts true, but createCollapseControl calls setExpanded(false), so a titled header starts
      * collapsed.
      */
     private boolean expanded = true;
     private LoginNew loginNew;
     ProspectsEntity prospectsEntity;
     /**
      * Set only by the titled constructor below; headers built with the other constructors keep 0.
      */
     public long LeadId;
    
    public OpportunityHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }
    
    public OpportunityHeader(JComponent child, Orientation orientation) {
        
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        // Added with no constraint, so BorderLayout places the inner panel in the centre.
        add(panel);
        panel.add(child);
        
    }
    
    public OpportunityHeader(JComponent child, String title, String tooltip,
            int index, String totalTimeTrakedOnday, LoginNew loginNew, ProspectsEntity prospectsEntity) {
        
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, prospectsEntity);
        
        // Assigned after the delegated constructor returns, so code run during construction still
        // sees 0.
        LeadId = prospectsEntity.getLeadId();
        
    }
    
        public OpportunityHeader(JComponent child, Orientation orientation, String title, 
                String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ProspectsEntity prospectsEntity) {
            
            this(child, orientation);
            // The returned arrow checkbox is already a child from initComponents; adding it again
            // moves it to the north or west slot.
            add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, prospectsEntity), 
                    orientation == Orientation.HORIZONTAL ? "West" : "North");
            
        }

        public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday,
                int index, LoginNew loginNew, ProspectsEntity prospectsEntity) {
    
            if(loginNew.getLogin().getUserType().equalsIgnoreCase("CA")){
                
                jCheckBox2.setVisible(true);
                jLabel2.setVisible(true);
            }else{
                
                jLabel2.setVisible(true);
                jCheckBox2.setVisible(false);
            }
            
            // Both branches of this test set both widgets, so this test alone decides the final
            // visibility. For example, a "CA" user with isDelete 0 ends with the box hidden and
            // the disabled icon shown.
            if(prospectsEntity.getIsDelete() == 1 && !loginNew.getLogin().getUserType().equalsIgnoreCase("NU")){
                
                jCheckBox2.setVisible(true);
                jLabel2.setVisible(true);
                
            }else{
                
                jLabel2.setVisible(true);
                jCheckBox2.setVisible(false);
                
            }

            jLabel1.setText(title);
            
            // A title of 150 characters gets a 250px-wide HTML tooltip so the text wraps, and the
            // label shows the text returned by Utility.truncateText(title, 100).
            if(title.length() < 100){
                
                jCheckBox1.setToolTipText(title);
            
            }else{
                
                jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
                jLabel1.setText(Utility.truncateText(title, 100));
            }
            
            // The unselected icon points down and the selected icon points up, because selected
            // means expanded.
            jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
            jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
            jCheckBox1.setSelected(isExpanded());
            // The listener is added after setSelected(true), so that first selection does not
            // trigger a collapse.
            jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
            
            // Deselects the box and so re-enters through CollapseListener, which applies the
            // collapsed colours and border.
            setExpanded(false);
            
            if (isExpanded() == false) {

                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N

            } else {

                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));

            }

            // The caller places this checkbox in the layout, so the arrow acts as the toggle.
            return jCheckBox1;
    
        }
    
        /**
         * The selected icon is the one shown while expanded; the null guard skips the call when
         * the checkbox has not been created.
         */
        public void setExpandedIcon(Icon expandedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }
    
    /** collapsed button Icon */
    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }
    
    /** set the collapsed state of this control */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // Changing the selection notifies CollapseListener, which calls this method again
                // before expanded is updated. The inner call therefore applies the size change and
                // fires its event first.
                jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // Animates only while the header is on screen; otherwise it applies the end size at
            // once, so later layout uses the correct size.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter finds setCollapseHeight by reflection from the name
                    // "collapseHeight", so renaming that setter breaks the animation. With a child
                    // preferred height of 180, expanding runs 0 to 180 over 250 ms.
                    animator = new Animator(250, 
                            new PropertySetter(this, "collapseHeight", 
                            new Integer[] {expanded ? 0 : childPrefSize.height, 
                                    expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, 
                            new PropertySetter(this, "collapseWidth", 
                            new Integer[] {expanded ? 0 : childPrefSize.width, 
                                    expanded ? childPrefSize.width : 0}));
                }
                animator.setStartDelay(5);
                // The acceleration and deceleration values are fractions of the 250 ms duration,
                // so the first 20% speeds up and the last 30% slows down.
                animator.setAcceleration(.2f);
                animator.setDeceleration(.3f);
                animator.start();
                
            } else {
               if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                }
                if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // Listeners registered for "expanded" receive the old and new values.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }
    
    //animator setter
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        // The negative top and left insets pull the child 12 pixels up and 6 pixels left inside
        // the panel.
        panel.setBorder(new EmptyBorder( new Insets(-12,-6,0,0)));
        child.revalidate();
        repaint();
    }
    
    //animator setter
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }
    
    public boolean isExpanded() {
        return expanded;
    }
    
     /**
      * Any change to the checkbox model calls this listener, including press and arm changes.
      * setExpanded ignores values that match the current state, but the styling below runs each
      * time.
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
            
            // Collapsed headers use grey text and a 30-pixel bottom border on the arrow. Expanded
            // headers use blue text and a 20-pixel border.
            if (isExpanded() == false) {
                
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel6.setForeground(new Color(56,56,56));
                jLabel1.setForeground(new Color(119,119,119));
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
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT
     * modify this code. The content of this method is always regenerated by the Form Editor
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel2 = new JLabel();
        jLabel6 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new Color(255, 255, 255));
        // With a null layout the bounds below place each widget inside a 650 by 46 strip.
        setLayout(null);

        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(98, 8, 440, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        // This label and jCheckBox1 share the same bounds, so the label shows the arrow and the
        // checkbox takes the clicks.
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
        // This box shares its bounds with jLabel2, and createCollapseControl sets which of the two
        // is visible.
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel6.setForeground(new Color(56, 56, 56));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 60, 30);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Swing paints children added earlier on top, so this bordered label, added last, lies
        // underneath the others as the background box.
        jLabel5.setBounds(0, 0, 650, 46);
    }// </editor-fold>                        

    private void jCheckBox2ItemStateChanged(ItemEvent evt) {                                            
        
        // This listener is attached only to jCheckBox2, so the source is always that same box.
        jCheckBox2 = (JCheckBox) evt.getSource();
        
        if(jCheckBox2.isSelected()){
            
            // The long id is narrowed to int before it is stored, so the shared collection holds
            // int values.
            OpportunitiesList.selectedOpportunitiesIds.add((int) LeadId);
            
        }else{
            
            // remove the id value, not the element at that index
            OpportunitiesList.selectedOpportunitiesIds.remove(Integer.valueOf((int) LeadId));
        }
        
        // OpportunitiesList.jLabel7 is shown while at least one header in the list has its box
        // selected.
        if(OpportunitiesList.selectedOpportunitiesIds.size() > 0){
            
            OpportunitiesList.jLabel7.setVisible(true);
            
        }else{
            
            OpportunitiesList.jLabel7.setVisible(false);
            
        }
        
    }                                           

    // Variables declaration - do not modify                     
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    public  JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    // End of variables declaration 
}
