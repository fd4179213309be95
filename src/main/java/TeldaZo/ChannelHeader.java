/*
 * Builds one white header row for a channel: a selection box, the title, edit and delete icons and
 * an arrow toggle, placed above an inner panel that holds a child component the toggle shows or
 * hides. The constructors chain so the widgets exist first, the child is wrapped, and
 * createCollapseControl then fills in the title and wires the toggle; the entity's values are
 * copied into public fields. Toggling calls setExpanded, which animates or directly sets the inner
 * panel's preferred size and fires an "expanded" property change. The selection box edits the
 * shared ChannelList.selectedIds. Edit and delete check a "Channel" privilege, then either swap
 * CompanySetupClass.jPanel1 to an edit form or confirm, send a delete request off the event thread
 * and reload the list there.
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
import java.awt.Insets;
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
import javax.swing.JOptionPane;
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

public class ChannelHeader extends JPanel 
{
        Home home;
    /**
     * Picks the dimension the collapse changes: VERTICAL animates the inner panel's height and
     * puts the header NORTH, HORIZONTAL animates its width and puts the header WEST.
     */
    public enum Orientation {
        HORIZONTAL,
        VERTICAL;
    }
 
    /**
     * Wrapper around child; its preferred size is the value the collapse animation drives, from 0
     * up to the child's preferred size.
     */
    private JPanel panel;
    private JComponent child;
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Re-read from child on every state change, so an expand always grows to the child's preferred
     * size at that moment.
     */
    private Dimension childPrefSize;
    /**
     * Starts true, but createCollapseControl sets it to false, so a header built with a title
     * starts collapsed.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    ChannelEntity channelEntity;
    /**
     * ChannelId is the key used both for the shared selection and for the delete request.
     */
    public long ChannelId;
    public String ChannelDesc;
    public String ChannelName;
    public long StatusId;
    
    public ChannelHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }
 
    /**
     * initComponents must run before anything else, because createCollapseControl and the
     * listeners use the labels and check boxes it creates.
     */
    public ChannelHeader(JComponent child, Orientation orientation) {
        
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
         panel = new JPanel();
       
        // Added without a constraint, so BorderLayout places the wrapper in CENTER, below or
        // beside the header control.
        add(panel);
        panel.add(child);
     
    }
    
    public ChannelHeader(JComponent child,String title,String tooltip,int index,String totalTimeTrakedOnday,LoginNew loginNew, ChannelEntity channelEntity) {
        // The delegated constructor runs createCollapseControl before any of the fields below are
        // assigned.
        this(child, Orientation.VERTICAL,title,tooltip,index,totalTimeTrakedOnday,loginNew,channelEntity);
            ChannelId = channelEntity.getChannelId();
            
            this.loginNew= loginNew;
            this.channelEntity = channelEntity;
            if(channelEntity != null){
            // Description, name and status stay null or 0 when no entity is given.
            ChannelDesc = channelEntity.getChannelDesc();
            ChannelName = channelEntity.getChannelName();
            StatusId = channelEntity.getStatusId();
            }  
    }
    
    
    public ChannelHeader(JComponent child, Orientation orientation,String title,String tooltip,int index,String totalTimeTrakedOnday,LoginNew loginNew,ChannelEntity channelEntity) {
       this(child, orientation);
       
       // The control returned is jCheckBox1, the arrow toggle, placed on the side that matches the
       // orientation.
       add(createCollapseControl(title,tooltip,totalTimeTrakedOnday,index,loginNew,channelEntity),
                orientation == Orientation.HORIZONTAL ?
                    BorderLayout.WEST : BorderLayout.NORTH);
         
    }
 
   
    /**
     * Sets the title and tooltip, attaches the collapse listener, then collapses the content and
     * returns the toggle check box for the caller to place.
     */
    public  Component createCollapseControl(String title,String tooltip,String totalTimeTrakedOnday,int index,LoginNew loginNew,ChannelEntity channelEntity) 
    {
        jLabel1.setText(title);
        // Titles under 100 characters show in full with a plain tooltip; a 150-character title is
        // cut by Utility.truncateText to 100, and its full text goes into an HTML tooltip 250px
        // wide so it wraps.
        if(title.length()<100){
            jCheckBox1.setToolTipText(title);
        }else
        {
        jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
        jLabel1.setText(Utility.truncateText(title,100));
        }
        
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0,0,30,0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // Syncing the box with the current state happens before the listener is attached, so this
        // line triggers no collapse logic.
        jCheckBox1.setSelected(isExpanded());
        // A ChangeListener fires on every model change, including press, arm and rollover, not
        // only selection; setExpanded ignores calls that don't change the state, so those extra
        // events only reapply the icons and colours.
        jCheckBox1.addChangeListener(new CollapseListener( title,tooltip));
        // The row is not showing yet, so the panel's size is set straight to 0 without animation.
        // Because the listener is already attached, unselecting the box here also runs
        // CollapseListener.
        this.setExpanded(false);
        // After the call above, expanded is false, so the down arrow is the icon set here.
        if(isExpanded() == false){
         jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        }else{
           jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        
        return jCheckBox1;
    }
 
    /**
     * Icon to use when the content is expanded
     *
     * @param expandedIcon icon
     */
    public void setExpandedIcon(Icon expandedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }
 
    /**
     * Icon to use when the content is collapsed
     *
     * @param collapsedIcon icon
     */
    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }
 
    /**
     * Expands or collapses this accordion component.
     *
     * @param val true expands the content; false collapses the content.
     */
    public void setExpanded(boolean val) {
        // Does nothing when val equals the current state; otherwise it syncs the toggle box first,
        // then resizes and notifies.
        boolean old = expanded;
        if (old != val) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(val);
            }
            // Captured before resizing. With a child 120 high, expanding runs the height from 0 to
            // 120 and collapsing from 120 to 0.
            childPrefSize = child.getPreferredSize();
            expanded = val;
            // Only an on-screen panel is animated; off screen the end size is applied at once.
            if (isShowing()) {
               
                Animator animator = null;
 
                if (orientation == Orientation.VERTICAL) {
                    // Over 250 ms the PropertySetter calls setCollapseHeight by name with Integer
                    // values interpolated between the two ends.
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseHeight",
                                            new Integer[] {(val ? 0 : childPrefSize.height),
                                    (val ? childPrefSize.height : 0)}));
                }
                
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseWidth",
                                    new Integer[] {(val ? 0 : childPrefSize.width),
                                    (val ? childPrefSize.width : 0)}));
                }
                // The run starts 5 ms late, speeds up over the first 20% of its time and slows
                // over the last 30%.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {
                
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(val ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(val ? childPrefSize.width : 0);
                }
            }
            // Listeners get the old and new boolean once the resize has been applied or started;
            // the animation may still be running.
            firePropertyChange("expanded", old, val);
        }
    }
 
    // Called by name from the "collapseHeight" PropertySetter animation.
    public void setCollapseHeight(int val) {
        // Width stays at the child's preferred width, so only the height changes during a vertical
        // collapse.
        panel.setPreferredSize(new Dimension(childPrefSize.width, val));
        panel.setBackground(Color.white);
        // The negative insets shift the child 12 px up and 6 px left inside the wrapper;
        // background and border are reapplied on every frame.
        panel.setBorder(new EmptyBorder(new Insets(-12,-6,0,0)));
        
        child.revalidate();
        repaint();
    }
 
    // Called by name from the "collapseWidth" PropertySetter animation.
    public void setCollapseWidth(int val) {
     
        // Height stays at the child's preferred height; unlike the vertical case, background and
        // border are left unchanged.
        panel.setPreferredSize(new Dimension(val, childPrefSize.height));
        
        child.revalidate();
        repaint();
    }
 
    /**
     * Indicates whether the component is expanded.
     *
     * @return true if the component is expanded; otherwise false.
     */
    public boolean isExpanded() {
        return expanded;
    }
 
    /**
     * Reacts to the arrow toggle by applying its selection through setExpanded, then restyling the
     * row for the resulting state.
     */
    private class CollapseListener implements ChangeListener {
        String title;
        String tooltip;
           public CollapseListener(String title,String tooltip){
           this.title = title;
           this.tooltip = tooltip;
         }
        @Override
        public void stateChanged(ChangeEvent e) {
            
            setExpanded(jCheckBox1.isSelected());
            // Collapsed: down arrow, 30 px bottom padding on the toggle, dark grey "Title:" and
            // grey title. Expanded: up arrow, 20 px padding, and both labels in blue (17,124,222).
            if(isExpanded() == false){
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                jCheckBox1.setBorder(new EmptyBorder(0,0,30,0));
                
                jLabel6.setForeground(new Color(56,56,56)); 
                jLabel1.setForeground(new Color(119,119,119));
                repaint();
            }else{
               
                jCheckBox1.setBorder(new EmptyBorder(0,0,20,0));
                
                jLabel6.setForeground(new Color(17,124,222));
                jLabel1.setForeground(new Color(17,124,222));
                
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();    
            }
        } 
      
    }
    
 /**
     * Creates and lays out the header's labels and check boxes.
     */
    
    private void initComponents() {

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
        // A null layout means every widget below is placed by absolute setBounds within a row 650
        // wide.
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
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(90, 8, 380, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);
        
         jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png")));
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        
       
        add(jLabel7);
        jLabel7.setBounds(555, 10, 24, 24);
        
        
           jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel8.setToolTipText("Edit");
        jLabel8.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
      
        add(jLabel8);
        jLabel8.setBounds(503, 12, 24, 24);
        
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel9);
        jLabel9.setBounds(595, 12, 1, 24);
        
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(542, 12, 1, 24);
        
         jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        // The toggle sits at the same spot as jLabel4, which shows the matching arrow icon.
        jCheckBox1.setBounds(610, 12, 30, 24);
        
         jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);
        
        jLabel5.setBackground(Color.white);
                jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
                jLabel5.setOpaque(true);
                add(jLabel5);
                // Added last, so it is painted beneath the earlier widgets and serves as the row's
                // white background with a grey outline.
                jLabel5.setBounds(0, 0, 650, 46);
                
               
    }

    /**
     * ChannelList.selectedIds is shared by all rows, so this box adds or removes this channel's id
     * in one list-wide selection.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt)
    {
        jCheckBox2 = (JCheckBox) evt.getSource();
                if(jCheckBox2.isSelected()){
                    // The long id is narrowed to int, keeping only its low 32 bits.
                    ChannelList.selectedIds.add((int) ChannelId);
                }
                 else{
                    ChannelList.selectedIds.remove((int) ChannelId);
                }
                // The list's jLabel8 is shown while any row in the list is selected and hidden
                // once the selection is empty.
                if(ChannelList.selectedIds.size() > 0)
                 {
                     ChannelList.jLabel8.setVisible(true);
                 }
                 else{
                     ChannelList.jLabel8.setVisible(false);
                 }
    }

     /**
      * Without the "Channel"/"Update" privilege a localized warning is shown and nothing else
      * happens.
      */
     private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                            
        
        String ControllerName = "Channel";
            String ActionName = "Update";
           if(Utility.CheckPriviliage(ControllerName, ActionName) == false){
           String msg = Utility.getLocalizationFilter("authorizedMessage");
           NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);   

            return;
        }
        // The list's search text is cleared before the list is replaced.
        ChannelList.search = "";
        // The whole content area is emptied and filled with an Editchannel form for this row's
        // entity and login, then repainted and revalidated.
        CompanySetupClass.jPanel1.removeAll();
        
        
        CompanySetupClass.jPanel1.add(new Editchannel(channelEntity,loginNew).getContentPane());
        CompanySetupClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        CompanySetupClass.jPanel1.repaint();
        CompanySetupClass.jPanel1.revalidate();
        
    }  

    /**
     * Without the "Channel"/"Delete" privilege a warning is shown and no worker is created.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                            
        String ControllerName = "Channel";
            String ActionName = "Delete";
           if(Utility.CheckPriviliage(ControllerName, ActionName) == false){
           String msg = Utility.getLocalizationFilter("authorizedMessage");
           NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);   

            return;
        }
        ChannelList.search = "";
        // Building the worker opens the confirmation dialog on this event-thread call; execute
        // then runs the request in the background.
        new ChannelDelete().execute();
        
    }
      
        class ChannelDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        /**
         * Holds the index of the chosen option, so 0 means the first one, the localized "Yes".
         */
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        @Override
        protected Void doInBackground() throws Exception {
            // Any answer other than 0 skips the request and leaves isTrue false, so done() neither
            // warns nor reloads.
            if (confirm == 0) {

                String channelId = Long.toString(ChannelId);
                
                delteEntry(channelId);
                isTrue = true;

            }
            return null;
        }

        @Override
        public void done() {
               // get() rethrows whatever doInBackground threw, including the RuntimeException from
               // delteEntry, so any failure shows the connection warning and the list is not
               // reloaded.
               try {
                   get();
               } catch (Exception e) {
                   AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                   return;
               }
               // After a confirmed, successful delete, the content area is rebuilt with a fresh
               // ChannelList so the removed row disappears.
               if(isTrue == true){
                   AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);   
                   CompanySetupClass.jPanel1.removeAll();
                   CompanySetupClass.jPanel1.add(new ChannelList(loginNew).getContentPane());
                   CompanySetupClass.jPanel1.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                   CompanySetupClass.jPanel1.repaint();
                   CompanySetupClass.jPanel1.revalidate();
                   
        }
        
    }
    }
        
         /**
          * Sends a GET request that marks this channel DELETED for the logged-in user's company.
          * It counts as success only when no exception occurs; the body is read into response.
          */
         private void delteEntry(String channelId)
        {
                	StringBuffer response = null;
                	BufferedReader rd = null;
                	HttpURLConnection c = null;
                        
            try
            {
                 // The user id, channel id and company id are joined into the query string as
                 // plain text after the base Utility.URL.
                 URL url = new URL(Utility.URL+"Common/Delete?modifiedBy="
                         + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_channel&primaryColumnName=channel_id&deletedIDs=" + channelId
                         + "&companyID=" + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
            c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();

            // HttpURLConnection throws an IOException here for a 4xx or 5xx status, so a rejected
            // delete takes the catch path.
            InputStream is;
            is = c.getInputStream();
                    rd = new BufferedReader(new InputStreamReader(is)); 
                    String line;
                    response = new StringBuffer(); 
                    // Each line is followed by a carriage return, so the response keeps the body's
                    // line breaks as '\r'.
                    while ((line = rd.readLine()) != null) {
                        response.append(line);
                        response.append('\r');
                    }
                    rd.close();
                    
            }catch (Exception ex) {
                ex.printStackTrace();
                // Wrapping as unchecked lets the failure reach done() through get().
                throw new RuntimeException(ex);
                }
        }
        
        
        
    // Variables declaration
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * jCheckBox1 is the expand and collapse toggle that createCollapseControl returns; its
     * selected state mirrors expanded.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * jLabel1 shows the channel title, cut to 100 characters when longer, and changes colour with
     * the expanded state.
     */
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel4;
    private JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * jLabel7 and jLabel8 are the delete and edit icons; jLabel9 and jLabel10 are the thin
     * dividers between them.
     */
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel jLabel10;
    
}
