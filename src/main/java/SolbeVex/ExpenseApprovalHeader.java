/*
 * Builds one collapsible row for an expense-approval list. The row has a fixed-position header
 * with the title, the localized expense date, a selection box and an arrow toggle, and the toggle
 * expands or collapses a child component shown below it. Construction runs in a set order:
 * initComponents places the header widgets, then the layout becomes BorderLayout with a center
 * panel holding the child. The full constructors then place the toggle and set the selection
 * boxes, tint and tooltip from the entity. A toggle change goes through CollapseListener into
 * setExpanded, which animates the center panel's preferred height or width. Ticking the selection
 * box adds or removes the entity in ExpenseApprovalList's shared selection.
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

public class ExpenseApprovalHeader extends JPanel {
    
    Home home;
    /**
     * Orientation for this control
     */
    @SuppressWarnings("PublicInnerClass")
    public static enum Orientation {
        HORIZONTAL, VERTICAL
    }
    private JPanel panel;
    private JComponent child;
    /**
     * Chooses which property setExpanded drives: height for VERTICAL, width for HORIZONTAL; the
     * one-argument constructor passes VERTICAL.
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Child's preferred size, captured on each state change and read by setCollapseHeight and
     * setCollapseWidth, so it stays null until setExpanded has changed state once.
     */
    private Dimension childPrefSize;

    /**
     * Starts true; createCollapseControl switches it to false, so a fully built row starts
     * collapsed.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    ExpenseApprovalEntity expenseApprovalEntity;
    
    /**
     * Copies of the entity's values; the eight-argument constructor fills only the five it
     * branches on, and the seven-argument constructor copies all of them afterwards when the
     * entity is non-null.
     */
    String Amount;
    int ApprovalChainId;
    int ApprovalGroupId;
    int ApprovalRuleId;
    int ApproverOrder;
    String Attachment;
    int BulkUpload;
    String Category;
    int CommentsCount;
    int ExpenseConsideredAsOverDue;
    String ExpenseDate;
    int ExpenseId;
    int FilesCount;
    int FirstPendingApproverOrder;
    String ProjectName;
    int QuicklyExpenseMustBeApproved;
    String Status;
    String Title;
    int TotalRecords;
    String Trip;
    int UseSequence;
    int UserId;
    String UserName;
    int LastApproverOrder;
    public ExpenseApprovalHeader(final JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * Creates the collapsible panel holding the given child.
     *
     * @param child
     * @param orientation
     */
    public ExpenseApprovalHeader(final JComponent child, final Orientation orientation) {

        // initComponents sets a null layout before adding its widgets, so they are never
        // registered with the BorderLayout set next and keep their setBounds positions; only
        // components added later are placed by BorderLayout.
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;

        panel = new JPanel();

        // No constraint means BorderLayout's center, so the child's holder gets whatever room the
        // toggle in North or West leaves.
        add(panel);
        // panel keeps JPanel's default FlowLayout; its preferred size, set by setCollapseHeight or
        // setCollapseWidth, is what the collapse changes.
        panel.add(child);
    }

    public ExpenseApprovalHeader(final JComponent child, final String title, final String tooltip, final int index, String totalTimeTrakedOnday, LoginNew loginNew, ExpenseApprovalEntity expenseApprovalEntity) {
        // The delegate already builds the whole header, so the block below only stores references
        // and copies the remaining entity values.
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, expenseApprovalEntity);
        this.loginNew = loginNew;
        this.expenseApprovalEntity = expenseApprovalEntity;
        
        

        if(expenseApprovalEntity!=null)
        {
            Amount = expenseApprovalEntity.getAmount();
            ApprovalChainId = expenseApprovalEntity.getApprovalChainId();
            ApprovalGroupId = expenseApprovalEntity.getApprovalGroupId();
            ApprovalRuleId = expenseApprovalEntity.getApprovalRuleId();
            ApproverOrder = expenseApprovalEntity.getApproverOrder();
            Attachment = expenseApprovalEntity.getAttachment();
            BulkUpload = expenseApprovalEntity.getBulkUpload();
            Category = expenseApprovalEntity.getCategory();
            CommentsCount = expenseApprovalEntity.getCommentsCount();
            ExpenseConsideredAsOverDue = expenseApprovalEntity.getExpenseConsideredAsOverDue();
            ExpenseDate = expenseApprovalEntity.getExpenseDate();
            ExpenseId = expenseApprovalEntity.getExpenseId();
            FilesCount = expenseApprovalEntity.getFilesCount();
            FirstPendingApproverOrder = expenseApprovalEntity.getFirstPendingApproverOrder();
            ProjectName = expenseApprovalEntity.getProjectName();
            QuicklyExpenseMustBeApproved = expenseApprovalEntity.getQuicklyExpenseMustBeApproved();
            Status = expenseApprovalEntity.getStatus();
            Title = expenseApprovalEntity.getTitle();
            TotalRecords = expenseApprovalEntity.getTotalRecords();
            Trip = expenseApprovalEntity.getTrip();
            UseSequence = expenseApprovalEntity.getUseSequence();
            UserId = expenseApprovalEntity.getUserId();
            UserName = expenseApprovalEntity.getUserName();
            LastApproverOrder = expenseApprovalEntity.getLastApproverOrder();
        }
    }

    /**
     * Creates the collapsible panel with its header row.
     *
     * @param child
     * @param orientation
     */
    public ExpenseApprovalHeader(final JComponent child, final Orientation orientation, final String title, final String tooltip, final int index, String totalTimeTrakedOnday, LoginNew loginNew, ExpenseApprovalEntity expenseApprovalEntity) {
        // Builds the widgets and the child panel first; the entity must be non-null from here on
        // because its getters are called directly.
        this(child, orientation);
        UseSequence = expenseApprovalEntity.getUseSequence();
        ApproverOrder = expenseApprovalEntity.getApproverOrder();
        FirstPendingApproverOrder = expenseApprovalEntity.getFirstPendingApproverOrder();
        ExpenseConsideredAsOverDue = expenseApprovalEntity.getExpenseConsideredAsOverDue();
        QuicklyExpenseMustBeApproved = expenseApprovalEntity.getQuicklyExpenseMustBeApproved();
        // jCheckBox1 is already a child from initComponents, so add() removes it and appends it
        // with a BorderLayout constraint: it leaves its absolute slot, BorderLayout sizes it (full
        // width in North at its preferred height), and it paints beneath the earlier widgets.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, expenseApprovalEntity), orientation == Orientation.HORIZONTAL ? "West" : "North");
        jLabel1.setText(title);  
        
        // With UseSequence 0, jCheckBox2 stays usable and jCheckBox3 is disabled. With UseSequence
        // 1 and this approver first pending, both keep their default enabled state; any other case
        // disables jCheckBox2 and enables jCheckBox3. Example: UseSequence 1, ApproverOrder 3,
        // FirstPendingApproverOrder 2 takes the last branch.
        if(UseSequence == 0)
        {            
            jCheckBox2.setVisible(true);
            jCheckBox3.setEnabled(false);
        }
        else
        {
            if(
                   (ApproverOrder == FirstPendingApproverOrder && UseSequence == 1)
                 )
            {
            }            
            else
            {
                jCheckBox2.setEnabled(false);
                jCheckBox3.setEnabled(true);
            }
        }
        
        // Tints the background label: an overdue expense with QuicklyExpenseMustBeApproved above 0
        // keeps the white from initComponents, other overdue ones get RGB 251,233,188, and a value
        // of 0 or less gets 245,216,221.
        if(ExpenseConsideredAsOverDue > 0)
        {
            if(QuicklyExpenseMustBeApproved > 0)
            {
                //do nothing
            }
            else
            {
                jLabel5.setBackground(new Color(251, 233, 188));
            }
        }
        else
        {
            jLabel5.setBackground(new Color(245, 216, 221));
        }
        
        
        jLabel1.setToolTipText(title);
        // Titles under 80 characters are shown as they are. Longer ones get an HTML tooltip whose
        // 250px paragraph width makes it wrap, and their label text goes through
        // Utility.truncateText with 100; a 90-character title takes this branch. title must be
        // non-null here.
        if(title.length()<80)
        {
        jLabel1.setToolTipText(title);
        }
        else
        {
            jLabel1.setToolTipText("<html><p width=\"250px\">"+title+"</p></html>");   
            jLabel1.setText(Utility.truncateText(title,100));    
                    
        }
    }

    private JLabel jLabel6;

    /**
     * Fills the date label from the entity's expense date in the login's date format, then sets up
     * the arrow toggle and returns it for the caller to place. The toggle is set selected to match
     * expanded before the listener is attached, so that call triggers nothing. Only then does
     * setExpanded(false) collapse the row through the listener.
     */
    public Component createCollapseControl(final String title, final String tooltip, String totalTimeTrakedOnday, final int index, LoginNew loginNew, ExpenseApprovalEntity expenseApprovalEntity) {
        jLabel3.setText(Utility.getLocalizationDateFieldSetting(expenseApprovalEntity.getExpenseDate(), loginNew.getLogin().getDateFormat()));
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));

        // The selection change runs CollapseListener, which re-enters setExpanded before
        // this.expanded is updated. The nested call does the collapse and the restyling, and the
        // outer call then repeats the size update and the property change.
        setExpanded(false);
        // expanded is false at this point, so the down arrow is set.
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }

        return jCheckBox1;
    }

    /**
     * Set the expanded state Icon
     *
     * @param expandedIcon new expanded state icon
     */
    public void setExpandedIcon(final Icon expandedIcon) {
        // Changes only the toggle's icon; jLabel4's arrow is set separately by CollapseListener.
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    /**
     * Set the collapsed state Icon
     *
     * @param collapsedIcon new collapsed state icon
     */
    public void setCollapsedIcon(final Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * Activate the expanded state. You can use this if you want more programmatic control over expanding/collapsing the panel.
     * Fires an "expanded" property change when the state changes.
     * 
     * @param expanded state to set
     */
    public void setExpanded(final boolean expanded) {
        final boolean oldExpanded = this.expanded;
        // A call with the current state does nothing, so the listener's calls on every
        // button-model change do not restart the animation or fire more events.
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // Keeps the toggle in step for programmatic calls; a real change here runs
                // CollapseListener, which calls back into this method.
                jCheckBox1.setSelected(expanded);
            }
            // Taken at toggle time, so the target size matches the child as it is now.
            this.childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // Animates only while on screen; otherwise the size is set at once, as during
            // construction.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter calls setCollapseHeight through the collapseHeight property
                    // for 250 ms, from 0 up to the child's preferred height on expand or back down
                    // on collapse; a child 300 px tall grows through heights 0 to 300.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", expanded ? new Integer(0) : new Integer(childPrefSize.height), expanded ? new Integer(childPrefSize.height) : new Integer(0)));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", expanded ? new Integer(0) : new Integer(childPrefSize.width), expanded ? new Integer(childPrefSize.width) : new Integer(0)));
                }
                // 5 ms start delay; the first 20% of the run accelerates and the last 30%
                // decelerates.
                animator.setStartDelay(5);
                animator.setAcceleration(.2f);
                animator.setDeceleration(.3f);
                animator.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else //noinspection IfMayBeConditional
                if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }

            // Listeners receive the old and new state once the size change has started.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Called by the Animator on each frame and directly when hidden. Setting panel's preferred
     * size and revalidating makes BorderLayout give the center that height, and the negative
     * insets pull the child up 12 px and left 6 px.
     */
    public void setCollapseHeight(final int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Horizontal counterpart: sets only the width and keeps the child's preferred height, with no
     * background or border change.
     */
    public void setCollapseWidth(final int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Links the toggle to setExpanded and restyles the header. A ChangeListener runs on every
     * model change of jCheckBox1, such as press and arm, and not only on selection; setExpanded
     * ignores an unchanged state, so only the restyling repeats.
     */
    private class CollapseListener implements ChangeListener {
        
        String title;
        String tooltip;
        
        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(final ChangeEvent e) {
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                // The bottom empty border sets the toggle's preferred height, 30 px collapsed and
                // 20 px expanded, and with it the height of the North strip.
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel6.setForeground(new Color(56, 56, 56));               
                jLabel1.setForeground(new Color(119, 119, 119));
            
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


    public JLabel jLabel1;
    private JLabel jLabel2;
    /**
     * Static: each header's initComponents reassigns it, so outside a constructor it points at the
     * date label of the most recently built header.
     */
    public static JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    /**
     * Places the widgets at absolute bounds under a null layout. Earlier-added components paint
     * over later ones, so jLabel5, added last, opaque and with a grey line border, is the 650x46
     * background behind the rest. jCheckBox2 and jCheckBox3 share 10,10 with jCheckBox2 in front,
     * and jLabel4 sits where jCheckBox1 starts.
     */
    private void initComponents() {

        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jLabel3 = new JLabel();
        jLabel2 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jCheckBox3 = new JCheckBox();
        jLabel5 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setMaximumSize(new Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new Color(55, 55, 55));
        jLabel6.setText("Title:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 50, 30);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder; the constructor replaces it with the title.
        jLabel1.setText("Yesterday");
        add(jLabel1);
        jLabel1.setBounds(90, 8, 400, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jLabel3.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new Color(252, 157, 26));
        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder; createCollapseControl writes the formatted expense date here.
        jLabel3.setText("Yesterday");
        add(jLabel3);
        jLabel3.setBounds(520, 10, 120, 30);

        jLabel2.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/calendar_yellow.png"))); // NOI18N
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel2);
        jLabel2.setBounds(500, 16, 14, 15);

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
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jCheckBox3.setBorder(null);
        jCheckBox3.setContentAreaFilled(false);
        jCheckBox3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox3.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox3.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox3.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        jCheckBox3.setRolloverEnabled(false);
        jCheckBox3.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox3ItemStateChanged(evt);
            }
        });
        add(jCheckBox3);
        jCheckBox3.setBounds(10, 10, 24, 24);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    /**
     * Keeps ExpenseApprovalList's shared selection in step with this box. Selecting adds this
     * row's entity and clearing removes it. Then ExpenseApprovalList.jLabel8 and jLabel7 are shown
     * while the selection holds at least one entry and hidden once it is empty.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) 
    {                                            
        jCheckBox2 = ((JCheckBox)evt.getSource());
        if(jCheckBox2.isSelected())
        {
            ExpenseApprovalList.selectedExpenseApprovalIds.add(expenseApprovalEntity);
        }
        else
        {
            ExpenseApprovalList.selectedExpenseApprovalIds.remove(expenseApprovalEntity);   
        }
        
        if(ExpenseApprovalList.selectedExpenseApprovalIds.size()>0)
        {
            ExpenseApprovalList.jLabel8.setVisible(true);      
            ExpenseApprovalList.jLabel7.setVisible(true);
        }
        else
        {
            ExpenseApprovalList.jLabel8.setVisible(false);   
            ExpenseApprovalList.jLabel7.setVisible(false);
        }
        
    }                                           

    private void jCheckBox3ItemStateChanged(ItemEvent evt) {                                            

    }                                           


    /**
     * jCheckBox1 is the expand toggle, jCheckBox2 the row-selection box and jCheckBox3 the box
     * placed beneath it at the same spot.
     */
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JCheckBox jCheckBox3;
}
