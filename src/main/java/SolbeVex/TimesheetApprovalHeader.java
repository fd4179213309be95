/*
 * Builds one collapsible row header for a timesheet approval list: a fixed-position bar with a
 * selection box, the user name title, a comment-count badge and action icons, sitting above (or
 * beside) a panel that holds the row's child component. The arrow check box drives setExpanded,
 * which animates the holding panel's preferred height or width through setCollapseHeight or
 * setCollapseWidth and fires an "expanded" property change. The selection box keeps a static
 * selection collection on TimeSheetApprovalList up to date. The comment and view icons replace the
 * content of shared screens reached through Utility's static fields. The constructors that take an
 * entity build the collapse control and start the row collapsed.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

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
import telnerel.Parent;
import telnerel.TimeSheetList;
import telnerel.TimerClass;
import telnerel.Utility;

public class TimesheetApprovalHeader extends javax.swing.JPanel
{
    Home home;
    /**
     * Duration in milliseconds of each expand or collapse animation.
     */
    private static final int ANIMATION_TIME = 250;
    private JPanel panel;
    private JComponent child;
    public static enum Orientation{HORIZONTAL,VERTICAL};
    /**
     * Chooses whether setExpanded animates height (VERTICAL, the default) or width (HORIZONTAL),
     * and whether the collapse control goes north or west.
     */
    private Orientation orientation=Orientation.VERTICAL;
    /**
     * Child's preferred size, captured at each state change; setCollapseHeight and
     * setCollapseWidth read it, so they rely on setExpanded having run first.
     */
    private Dimension childPrefSize;
    /**
     * Starts true, so the setExpanded(false) call in createCollapseControl is a real change that
     * collapses the row.
     */
    private boolean expanded=true;
    
    private LoginNew loginNew;
    TimesheetApprovalEntity timesheetApprovalEntity;
    
    /**
     * Copied from the entity so the comment and view click handlers can open screens for this user
     * and week.
     */
    int CreatedBy;
    String WeekDateRange;
    String UserName;
   
    /**
     * Builds only the holding panel and attaches no collapse listener.
     */
    public TimesheetApprovalHeader(JComponent child)
    {
        this(child, Orientation.VERTICAL);
    }
    public TimesheetApprovalHeader(JComponent child,Orientation orientation)        
    {
        initComponents();
        setLayout(new BorderLayout());
        this.orientation=orientation;
        this.child=child;
        panel=new JPanel();
        add(panel);
        panel.add(child);
    }
    /**
     * Requires a non-null entity, which is dereferenced right away. The delegate builds the
     * collapse control from the parameters before these fields are assigned.
     */
    public TimesheetApprovalHeader(JComponent child,String title,String tooltip,int index, String totalTimeTrakedOnday,LoginNew loginNew,TimesheetApprovalEntity timesheetApprovalEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, timesheetApprovalEntity);
        
        this.loginNew = loginNew;
        this.timesheetApprovalEntity = timesheetApprovalEntity;
        this.CreatedBy = timesheetApprovalEntity.getCreatedBy();
        this.WeekDateRange = timesheetApprovalEntity.getWeekDateRange();
        this.UserName = timesheetApprovalEntity.getUserName();
        
        // The tooltip is the localized placeholder followed by the count in parentheses, so a
        // count of 3 ends in "(3)". The badge is set only for counts above zero; with no comments
        // it keeps the empty text from initComponents.
        jLabel8.setToolTipText(Utility.getLocalizationFilter("CommentsPlaceHolder")+"("+String.valueOf(timesheetApprovalEntity.getCommentsCount())+")");
        if(timesheetApprovalEntity.getCommentsCount()>0) {
            jLabel2.setText(String.valueOf(timesheetApprovalEntity.getCommentsCount()));
        }
        
    }
    public TimesheetApprovalHeader(JComponent child,Orientation orientation,String title,String tooltip,int index,String totalTimeTrakedOnday,LoginNew loginNew,TimesheetApprovalEntity timesheetApprovalEntity)   
    {        
        this(child, orientation);        
        // The check box returned by createCollapseControl goes north for vertical rows and west
        // for horizontal ones. It was already added in initComponents, so this add moves it under
        // the BorderLayout constraint.
        add(createCollapseControl(title,tooltip,totalTimeTrakedOnday,index,loginNew,timesheetApprovalEntity),orientation==Orientation.HORIZONTAL?BorderLayout.WEST:BorderLayout.NORTH);        
    }
    
    /**
     * Titles under 80 characters become a plain tooltip. Longer ones are wrapped in an HTML
     * paragraph 250px wide so the tooltip wraps, and the label shows Utility.truncateText(title,
     * 100) instead. For example, a 90-character title gets the HTML tooltip and the shortened
     * label.
     */
    public Component createCollapseControl(String title,String tooltip,String totalTimeTrakedOnday,int index,LoginNew loginNew,TimesheetApprovalEntity timesheetApprovalEntity)
    {
       
        jLabel1.setText(title);        
        jCheckBox1.setToolTipText(title);        
        
        if (title.length()<80) {
            jCheckBox1.setToolTipText(title);
        } else {
            StringBuilder sbToolTip = new StringBuilder();
            sbToolTip.append("<html>");
            sbToolTip.append("<p width=");
            sbToolTip.append("\"").append("250px").append("\"");
            sbToolTip.append(">");
            sbToolTip.append(title);
            sbToolTip.append("</p>");
            sbToolTip.append("</html>");

            jCheckBox1.setToolTipText(sbToolTip.toString());
            jLabel1.setText(Utility.truncateText(title, 100));
        }
        
        // The down arrow shows while the box is unselected (collapsed) and the up arrow while it
        // is selected (expanded).
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
         jCheckBox1.setBorder(new javax.swing.border.EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // The selection is synced before the listener is attached, so this call does not trigger
        // it.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title,tooltip));
        // Collapses the row as soon as it is built; the listener is attached by now, so the
        // resulting selection change also runs its collapsed restyling.
        setExpanded(false);
        // Matches the separate arrow label to the state; after the collapse above it takes the
        // down arrow.
        if(!isExpanded()) {
             jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }
    
    public void setExpandedIcon(javax.swing.Icon expandedIcon)
    {
        if(jCheckBox1!=null)
        jCheckBox1.setSelectedIcon(expandedIcon);
    }
    
    public void setCollapsedIcon(javax.swing.Icon collapsedIcon)
    {
        if(jCheckBox1!=null)
        jCheckBox1.setIcon(collapsedIcon);
        
    }
    
    /**
     * Does nothing when the state is unchanged. Otherwise the check box is updated first, which
     * notifies CollapseListener and calls back into this method while this.expanded still holds
     * the old value. The target size is then taken from the child's current preferred size.
     */
    public void setExpanded(boolean expanded)
    {
        boolean oldExpanded=this.expanded;
        
        if(oldExpanded!=expanded)
        {
            if(jCheckBox1!=null)
            jCheckBox1.setSelected(expanded);
            childPrefSize=child.getPreferredSize();            
            this.expanded=expanded;
            Animator animator=null;
            // On screen, PropertySetter calls setCollapseHeight or setCollapseWidth by property
            // name over 250 ms, easing in over the first 20% and out over the last 30%. Collapsing
            // a child 120 pixels tall steps the height from 120 to 0. Off screen, the final size
            // is applied at once.
            if(isShowing())
            {
                if(orientation==Orientation.VERTICAL)
                animator=new Animator(ANIMATION_TIME,new PropertySetter(this, "collapseHeight",new Integer[]
                {
                    expanded?0:childPrefSize.height,
                    expanded?childPrefSize.height:0
                }));
                if(orientation==Orientation.HORIZONTAL)
                animator=new Animator(ANIMATION_TIME,new PropertySetter(this, "collapseWidth",new Integer[]
                {
                    expanded?0:childPrefSize.width,
                    expanded?childPrefSize.width:0
                }));
                animator.setStartDelay(5);
                animator.setAcceleration(.2f);
                animator.setDeceleration(.3f);
                animator.start();
            }
            else
            {
                if(orientation==Orientation.VERTICAL)
                setCollapseHeight(expanded?childPrefSize.height:0);
                else if(orientation==Orientation.HORIZONTAL)
                setCollapseWidth(expanded?childPrefSize.width:0);
            }
            firePropertyChange("expanded", oldExpanded, expanded);            
        }
    }
    /**
     * Runs on each animation frame. Sizes the holding panel at the child's captured width and the
     * given height, so the panel's share of the layout follows the animated value. The negative
     * insets pull the child up 12 and left 6 pixels within the panel.
     */
    public void setCollapseHeight(int height)
    {
        panel.setPreferredSize(new Dimension(childPrefSize.width,height));   
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }
    
    /**
     * Horizontal counterpart: the width animates while the captured height stays fixed.
     */
    public void setCollapseWidth(int width)
    {
        panel.setPreferredSize(new Dimension(width,childPrefSize.height));
        child.revalidate();
        repaint();
    }
    
    public boolean isExpanded() {
        return expanded;
    }
    // Toggles the expanded state with the arrow check box and restyles the header
    private class CollapseListener implements ChangeListener
    {      
         String title;
         String tooltip;
        public CollapseListener(String title,String tooltip) {
               this.title=title;
            this.tooltip=tooltip;
        }
        

        /**
         * ChangeListener fires on armed and pressed changes as well as selection, so this can run
         * several times per click. setExpanded ignores repeats, while the restyling below is
         * reapplied each time.
         */
        public void stateChanged(ChangeEvent e)
        {            
            setExpanded(jCheckBox1.isSelected());
            // Collapsed rows use grey text and a 30-pixel bottom border on the check box; expanded
            // rows use blue text and 20 pixels.
            if(!isExpanded()) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                jCheckBox1.setBorder(new javax.swing.border.EmptyBorder(0, 0, 30, 0));
                jLabel6.setForeground(new Color(56,56,56));
                jLabel1.setForeground(new Color(119,119,119));
                repaint();
            } else {
                jCheckBox1.setBorder(new javax.swing.border.EmptyBorder(0, 0, 20, 0));
                jLabel6.setForeground(new Color(17,124,222));
                jLabel1.setForeground(new Color(17,124,222));
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();
               
            } 
        }
        
    }
    /**
     * Lays out the header with absolute bounds inside a 650 by 46 row. Components added earlier
     * paint above later ones, so jLabel5, the bordered white background added last, sits beneath
     * everything.
     */
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("User Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 80, 30);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder text; createCollapseControl replaces it with the title.
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(125, 8, 350, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(542, 12, 1, 24);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel9);
        jLabel9.setBounds(595, 12, 1, 24);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(240, 84, 20));
        add(jLabel2);
        jLabel2.setBounds(528, 8, 20, 14);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/comment.png")));
        // Initial tooltip; the entity constructor replaces it with the comment count.
        jLabel8.setToolTipText("Edit");
        jLabel8.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        add(jLabel8);
        jLabel8.setBounds(503, 12, 25, 25);

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/view.png")));
        jLabel11.setToolTipText("Delete");
        jLabel11.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel11.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        add(jLabel11);
        jLabel11.setBounds(555, 10, 24, 24);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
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
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png")));
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png")));
        jCheckBox2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    /**
     * Keeps the shared static selection on TimeSheetApprovalList in step with this row's box. It
     * then shows jLabel12 and jLabel15 there only while at least one row is selected, so
     * deselecting the last selected row hides both.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jCheckBox2ItemStateChanged
        if (jCheckBox2.isSelected()) {
            TimeSheetApprovalList.selectedTimeSheetApprovalIds.add(timesheetApprovalEntity);
        } else {
            TimeSheetApprovalList.selectedTimeSheetApprovalIds.remove(timesheetApprovalEntity);
        }
        TimeSheetApprovalList.jLabel12.setVisible(TimeSheetApprovalList.selectedTimeSheetApprovalIds.size() > 0);
        TimeSheetApprovalList.jLabel15.setVisible(TimeSheetApprovalList.selectedTimeSheetApprovalIds.size() > 0);
    }//GEN-LAST:event_jCheckBox2ItemStateChanged

    /**
     * Closes any open memo window, clears the approval screen's content panel and static state,
     * and shows the comments list for this row's creator and week range. The header text is set
     * twice; the second value, the bare localized Approval, is what remains.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        if(Utility.memoTimeSheetApprovalFrom!= null) {
            Utility.memoTimeSheetApprovalFrom.dispose();
        }
        Utility.approvalClass.jLabel9.setVisible(false);        
        Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval")+"- "+ "TimeSheet");
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "");
        Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval"));        
        Utility.approvalClass.jPanel1.add(new CommentsTimeSheetApprovalList(loginNew,CreatedBy,WeekDateRange).getContentPane());
        // Revalidating after the add lays out the newly inserted list.
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
        Utility.approvalClass.jLabel10.setVisible(false);
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Switches the parent to the Timer module, empties both timer panels and hides the second. It
     * fixes the first at (0, 40) with size 690 by 490 and fills it with the timesheet list for
     * this row's week, creator and user name; the click event is passed along too.
     */
    private void jLabel11MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        Utility.parent.moduleCheck("Timer");
        Utility.parent.jLabel30.setVisible(false);        
        Utility.timerClass.jPanel1.removeAll();
        Utility.timerClass.jPanel2.removeAll();
        Utility.timerClass.jPanel2.setVisible(false);
        Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);      
        Utility.timerClass.jPanel1.add(new TimeSheetList(evt,loginNew, WeekDateRange, CreatedBy, UserName).getContentPane());
        Utility.timerClass.jPanel1.repaint();
    }//GEN-LAST:event_jLabel11MouseClicked
    
    // Variables declaration - do not modify                     
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables

}
