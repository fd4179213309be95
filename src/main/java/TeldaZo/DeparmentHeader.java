/*
 * Builds one collapsible row header for a department list. The header is a bordered bar with the
 * department title, a selection box, edit and delete icons, and an arrow check box that shows or
 * hides a supplied child component below or beside it. Toggling the arrow goes through
 * CollapseListener into setExpanded, which captures the child's preferred size and then either
 * animates the wrapping panel's height or width or sets it directly. The selection, edit and
 * delete actions share static state in DepartmentList and replace the content of the
 * Utility.companySetupClass panel; deletion asks for confirmation, sends a GET request off the
 * event thread, then reloads the list.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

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
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class DeparmentHeader extends javax.swing.JPanel
{
    Home home;
    /**
     * Wraps the child; only this panel's preferred size changes when collapsing, so the child is
     * hidden without its own preferred size being altered.
     */
    private javax.swing.JPanel panel;
    private javax.swing.JComponent child;
    
    /**
     * VERTICAL puts the header at NORTH and animates height; HORIZONTAL puts it at WEST and
     * animates width.
     */
    public static enum Orientation
    {
        HORIZONTAL, VERTICAL
    };
    
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Recaptured on every real toggle. setCollapseHeight and setCollapseWidth read it, so they
     * need an earlier state change through setExpanded, or they fail on null.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl is a real change
     * and collapses the row at build time.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    DepartmentEntity departmentEntity;
    /**
     * Both DeparmentId and DepartmentId get the entity's id; DeparmentId feeds the selection set
     * and DepartmentId the delete request.
     */
    public long DeparmentId;

    public long StatusId;
    public String StatusName;

    public long DepartmentId;
    public String DepartmentName;
    public String Description;
    
    public DeparmentHeader( JComponent child )
    {
        this( child, Orientation.VERTICAL );
    }
    
    /**
     * initComponents runs first and places the header parts absolutely; this panel then switches
     * to BorderLayout and puts the wrapping panel, with the child inside it, in the center.
     */
    public DeparmentHeader( JComponent child, Orientation orientation )
    {
        initComponents();
        setLayout( new BorderLayout() );
        
        this.orientation = orientation;
        this.child = child;
        
        panel = new javax.swing.JPanel();
        add( panel );
        panel.add( child );
    }
    
    /**
     * Expects a non-null departmentEntity, since its id is read right after delegation; the other
     * fields are copied only inside the null test.
     */
    public DeparmentHeader( JComponent child, String title, String tooltip,int index, String totalTimeTrakedOnday,
            LoginNew loginNew, DepartmentEntity departmentEntity )
     {
        this( child, Orientation.VERTICAL, title, tooltip,index, totalTimeTrakedOnday, loginNew, departmentEntity );
        DeparmentId = departmentEntity.getDepartmentId();
        this.departmentEntity = departmentEntity;
        this.loginNew = loginNew;
        
        if(departmentEntity != null)
        {
            this.StatusId = departmentEntity.getStatusId();
            this.StatusName = departmentEntity.getStatusName();
            
            this.DepartmentId = departmentEntity.getDepartmentId();
            this.StatusId = departmentEntity.getStatusId();
            this.DepartmentName = departmentEntity.getDepartmentName();
            this.Description = departmentEntity.getDescription();
        }
    }
    
    public DeparmentHeader( JComponent child, Orientation orientation, String title, String tooltip,int index,
            String totalTimeTrakedOnday, LoginNew loginNew, DepartmentEntity departmentEntity)
    {
        this( child, orientation );
        // createCollapseControl returns jCheckBox1, which initComponents already added; adding it
        // again with a constraint moves it into the NORTH or WEST slot.
        add(createCollapseControl( title, tooltip,totalTimeTrakedOnday,index, loginNew, departmentEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH );
    }
    
    
    
     /**
      * Fills the title and arrow, wires the collapse listener, then collapses. The listener is
      * attached before setExpanded(false), so the collapse also applies the listener's colour and
      * border updates.
      */
     public Component createCollapseControl( String title, String tooltip, String totalTimeTrakedOnday,int index, LoginNew loginNew, DepartmentEntity departmentEntity )
    {
        jLabel1.setText( title );
        
        // Example: a 40-character title is shown as is and used as the tooltip. A 150-character
        // title goes into a 250px-wide HTML tooltip so it wraps, and the label shows it shortened
        // by Utility.truncateText with limit 100. A null title throws here.
        if( title.length() < 100 )
            jCheckBox1.setToolTipText(title);
        else
        {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">"+title+"</p></html>");
            jLabel1.setText( Utility.truncateText(title, 100));
        }
        
        jCheckBox1.setIcon( new ImageIcon( getClass().getResource("/Universal_Images/arrow_down.png") ) );
        
         jCheckBox1.setBorder(new EmptyBorder(0, 0,  30, 0));
        
            
        jCheckBox1.setSelectedIcon( new ImageIcon( getClass().getResource("/Universal_Images/arrow_up.png") ));
        // expanded is still true at this point, so the box starts selected; the setExpanded(false)
        // that follows deselects it.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener( new CollapseListener(title,tooltip) );
        setExpanded(false);
      
         // isExpanded() is false right after the collapse above, so the down arrow is the one set.
         if(!isExpanded())
        {
            jLabel4.setIcon( new ImageIcon( getClass().getResource("/Universal_Images/arrow_down.png")) );

        }
        else {

            jLabel4.setIcon( new ImageIcon( getClass().getResource("/Universal_Images/arrow_up.png") ) );
        }
        return jCheckBox1;
        
    }
    
    public void setExpandedIcon( Icon expandedIcon )
    {
        if( jCheckBox1 != null )
            jCheckBox1.setSelectedIcon( expandedIcon );
    }
    
    public void setCollapsedIcon( Icon collapsedIcon )
    {
        if( jCheckBox1 != null )
            jCheckBox1.setIcon( collapsedIcon );
    }

    /**
     * Does nothing when the value is unchanged, which also absorbs the repeated stateChanged calls
     * a check box fires for press and arm changes.
     */
    public void setExpanded( boolean expanded )
    {
        boolean oldExpanded = this.expanded;
        if( oldExpanded != expanded )
        {
            if( jCheckBox1 != null )
                jCheckBox1.setSelected( expanded );
            
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // While the row is on screen, PropertySetter calls setCollapseHeight or
            // setCollapseWidth through their setter names over 250 ms. Example: expanding a child
            // of preferred height 120 steps the panel height from 0 to 120, and collapsing steps
            // it from 120 to 0.
            if( isShowing() )
            {
                Animator animator = null;
                if( orientation == Orientation.VERTICAL )
                    animator = new Animator( 250, new PropertySetter( this, "collapseHeight", new Integer[] { expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0 } ) );
                if( orientation == Orientation.HORIZONTAL )
                    animator = new Animator( 250, new PropertySetter( this, "collapseWidth", new Integer[] { expanded ? 0 : childPrefSize.width,  expanded ? childPrefSize.width : 0 } ) );
                // Starts after 5 ms; the first 20% of the run accelerates and the last 30%
                // decelerates.
                animator.setStartDelay( 5 );
                animator.setAcceleration( 0.2f );
                animator.setDeceleration( 0.3f );
                animator.start();
            }
            else
            {
                // When not showing, as during construction, there is nothing to animate, so the
                // final size is applied directly.
                if( orientation == Orientation.VERTICAL )
                    setCollapseHeight( expanded ? childPrefSize.height : 0 );
                else if( orientation == Orientation.HORIZONTAL )
                    setCollapseWidth( expanded ? childPrefSize.width : 0 );
            }
            // Fired with the old and new values as soon as the change starts, before any animation
            // has finished.
            firePropertyChange( "expanded", oldExpanded, expanded );
        }
        
    }
    
    public void setCollapseHeight( int height )
    {
        // Keeps the captured child width and changes only the height, so the layout gives the
        // child that much vertical room.
        panel.setPreferredSize( new Dimension( childPrefSize.width, height ) );

        panel.setBackground(Color.white);
        // Negative top and left insets pull the child 12 px up and 6 px left inside the panel.
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0,0)));
       
        // revalidate queues a fresh layout up the ancestor chain so the new preferred size takes
        // effect; repaint then redraws this header.
        child.revalidate();
        repaint();
        
    }
    
    public void setCollapseWidth( int width )
    {
        // Mirrors setCollapseHeight for HORIZONTAL: the captured height is kept and only the width
        // changes.
        panel.setPreferredSize( new Dimension( width, childPrefSize.height ) );
        child.revalidate();
        repaint();
        
    }
    
    public boolean isExpanded()
    {
        return expanded;
    }
    
    /**
     * Keeps the header look in step with the arrow box: grey text and a down arrow when collapsed,
     * blue text and an up arrow when expanded.
     */
    private class CollapseListener implements ChangeListener
    {
        String title;
        String tooltip;
        public CollapseListener(String title, String tooltip)
        {
            this.title = title;
            this.tooltip = tooltip;
        }
        @Override
        public void stateChanged( ChangeEvent e )
        {
            // Reads the box instead of flipping expanded, so repeated events that carry the same
            // selection change nothing.
            setExpanded( jCheckBox1.isSelected() );

            if( !isExpanded() )
            {
                jLabel4.setIcon( new ImageIcon( getClass().getResource("/Universal_Images/arrow_down.png") ) );

                // The arrow box's bottom padding is 30 when collapsed and 20 when expanded.
                jCheckBox1.setBorder(new EmptyBorder(0, 0,  30, 0));
               jLabel6.setForeground(new Color(56,56,56));
               jLabel1.setForeground(new Color(119,119,119));
               
               
                repaint();
            }
            else
            {
               jCheckBox1.setBorder(new EmptyBorder(0, 0,  20, 0));
                jLabel6.setForeground(new Color(17, 124, 222));
                jLabel1.setForeground(new Color(17, 124, 222));
                 jLabel4.setIcon( new ImageIcon( getClass().getResource("/Universal_Images/arrow_up.png") ) );
                repaint();
            }

        }
        
    }
    
    
    
    /**
     * Lays out a 650 by 46 bar absolutely. From left to right it holds the selection box, the
     * Title caption and title text, edit, a divider, delete, a divider and the arrow. jLabel4 and
     * jCheckBox1 share the same spot, so the arrow label and the box overlap.
     */
    private void initComponents()
    {

        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
        // The constructor replaces this null layout with BorderLayout right after this method
        // returns.
        setLayout(null);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("Title:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 50, 30);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(90, 8, 380, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(555, 10, 24, 24);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel8.setToolTipText("Edit");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        add(jLabel8);
        jLabel8.setBounds(503, 12, 24, 24);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel9);
        jLabel9.setBounds(595, 12, 1, 24);

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(542, 12, 1, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, so it has the highest index and is painted beneath the other parts, serving
        // as the white bordered background of the whole bar.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox2ItemStateChanged
        // The listener is only on jCheckBox2, so the source is that same box and the field keeps
        // its value.
        jCheckBox2 = (JCheckBox)evt.getSource();
        if(jCheckBox2.isSelected())
        {
            // The selection set is static and shared by every row header, so it collects checked
            // ids across the whole list; the id is narrowed to int first.
            DepartmentList.selectDepartmentIds.add((int) DeparmentId);
        }
        else
        {
            DepartmentList.selectDepartmentIds.remove((int) DeparmentId);
        }
        
        // DepartmentList.jLabel7 is visible only while at least one row is checked.
        if(DepartmentList.selectDepartmentIds.size() > 0)
            DepartmentList.jLabel7.setVisible(true);
        else
            DepartmentList.jLabel7.setVisible(false);
        
    }//GEN-LAST:event_jCheckBox2ItemStateChanged

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        String ControllerName = "Department";
        String ActionName = "Update";
        // Each action first checks the Department privilege for its action name; without it, a
        // not-authorized dialog is shown and nothing else happens.
        boolean isTrue = Utility.CheckPriviliage(ControllerName, ActionName);
        if(! isTrue)
        {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }

        // Resets the shared search text and checked ids, since the list view they belong to is
        // removed next.
        DepartmentList.searchDept = "";
        DepartmentList.selectDepartmentIds.clear();

        // Swaps the shared setup panel's content: remove all, add the EditDepartment content pane,
        // drop the border, then repaint and revalidate so Swing lays out the new child.
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new EditDepartment(departmentEntity,loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        
        String ControllerName = "Department";
        String ActionName = "Delete";
        boolean isTrue = Utility.CheckPriviliage(ControllerName, ActionName);
        if(! isTrue)
        {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        
        
        DepartmentList.searchDept = "";
        
        // Each click needs a fresh worker because a SwingWorker runs only once.
        new DepartmentDelete().execute();
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Runs the delete request off the event thread. confirm holds the chosen option index, where 0
     * is the first option, the localized Yes.
     */
    class  DepartmentDelete extends SwingWorker<Void,Void>
    {
        int i;
        /**
         * Set only when the user confirmed and delteEntry returned without throwing; done()
         * reloads the list only in that case.
         */
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"),
                                Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,Utility.getLocalizationFilter("DeleteRecordMessage"),
                Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);

        @Override
        protected Void doInBackground() throws Exception
        {
            // Any other answer leaves isTrue false, so done() shows nothing.
            if(confirm == 0)
            {
                // DepartmentId, not DeparmentId, is the id sent.
                String expenseId = Long.toString(DepartmentId);
                delteEntry(expenseId);
                isTrue =true;
            }
        
            return null;
        }
        
        @Override
        public void done()
        {
            // done() runs on the event thread. get() rethrows any failure from doInBackground,
            // such as the RuntimeException from delteEntry, and every failure is reported as a
            // missing connection.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                return;
            }
            if(isTrue)
            {
                // After a confirmed delete, the list view is rebuilt in the shared panel with the
                // same swap steps as the edit action.
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("recordDeleted"),Utility.getLocalizationFilter("Warning"),2);
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new DepartmentList(loginNew).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
            }
        }
    }
    
    /**
     * Sends the delete as a GET whose query carries the user id as modifier, the table and primary
     * key column, the id, the company id and a DELETED status. Success is judged only by whether
     * the call throws; HttpURLConnection.getInputStream throws for error statuses.
     */
    private void delteEntry(String departmentID)
    {
        try
            {
                URL url = new URL(Utility.URL+"Common/Delete?modifiedBy="+loginNew.getLogin().getUserId()+"&tableName=VALBEREX_department&primaryColumnName=department_id&deletedIDs="+departmentID+"&companyID="+loginNew.getLogin().getCompanyId()+"&updateStatus=DELETED");
                HttpURLConnection c = (HttpURLConnection) url.openConnection();

                c.setAllowUserInteraction(false);
                c.setInstanceFollowRedirects(true);
                c.setRequestMethod("GET");

                c.connect();

                InputStream is = c.getInputStream();

                BufferedReader rd = new BufferedReader(new java.io.InputStreamReader(is));
                String line;
                StringBuffer response = new StringBuffer();

                // Reads the whole body line by line and joins the lines with carriage returns.
                while ((line = rd.readLine()) != null) 
                {
                    response.append(line);
                    response.append('\r');
                }
                rd.close(); 
            }
            catch(Exception ex)
            {
               ex.printStackTrace();
               // Wrapping the error in an unchecked exception lets it leave doInBackground, so
               // done() sees the failure through get().
               throw new RuntimeException(ex);
            }
    }
    
    /**
     * jCheckBox1 is the collapse arrow and jCheckBox2 the row selection box.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    
}
