/*
 * Builds one collapsible category row. A fixed-position bar holds the title, an expand arrow, a
 * selection checkbox and edit/delete icons, and it sits above an inner panel whose preferred
 * height (or width) moves between zero and the child's preferred size. Construction runs
 * initComponents, wraps the child, then createCollapseControl sets up the widgets and the
 * CollapseListener, which drives setExpanded. The selection checkbox updates CategoryList's shared
 * static selection and its jLabel8. Edit and delete both check privileges first; delete confirms,
 * sends a GET request on a SwingWorker thread, then reloads a CategoryList view into the shared
 * expense panel.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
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

public class CategoryHeader extends JPanel {
    Home home;
    private JPanel panel;
    private JComponent child;

    public enum Orientation {
        HORIZONTAL, VERTICAL
    } private Orientation orientation = Orientation.VERTICAL;
    /**
     * Snapshot of the child's preferred size, taken in setExpanded; setCollapseHeight and
     * setCollapseWidth read it, so it must be set before either of them runs.
     */
    private Dimension childPrefSize;
    /**
     * Starts true, so createCollapseControl first selects the arrow checkbox and then collapses
     * the row with setExpanded(false).
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    CategoryEntity categoryEntity;
    /**
     * Set only by the seven-argument constructor, after the delegated constructors finish; the
     * selection checkbox and the delete request both read it.
     */
    public long CategoryId;

    public CategoryHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * initComponents must run first so every bar widget exists. The layout then becomes
     * BorderLayout: the inner panel is added without a constraint (the center), and the collapse
     * control is added later by the caller.
     */
    public CategoryHeader(JComponent child, Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }
        /**
         * The fields are assigned only after the chained constructor returns, so
         * createCollapseControl works from its parameters, which shadow the loginNew and
         * categoryEntity fields.
         */
        public CategoryHeader (JComponent child,String title, String tooltip,int index,String totalTimeTrakedOnday,LoginNew loginNew,CategoryEntity categoryEntity) {
           this(child, Orientation.VERTICAL,title,tooltip,index,totalTimeTrakedOnday,loginNew,categoryEntity);
           CategoryId=categoryEntity.getCategoryId();
           this.categoryEntity=categoryEntity;
           this.loginNew=loginNew;
        }        
           
        /**
         * The returned control goes WEST for HORIZONTAL and NORTH for VERTICAL, next to the
         * centered content panel.
         */
        public CategoryHeader (JComponent child, Orientation orientation, String title, String tooltip, int index,String totalTimeTrakedOnday ,LoginNew loginNew,CategoryEntity categoryEntity) {
        this(child, orientation);
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index,loginNew,categoryEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
        }     
       
    /**
     * Configures the bar from the entity's flags and the title, wires the arrow checkbox to
     * CollapseListener, collapses the row, and returns jCheckBox1 so the constructor can place it.
     * totalTimeTrakedOnday and index are accepted but not read here.
     */
    public Component createCollapseControl(String title, String tooltip,String totalTimeTrakedOnday,int index,LoginNew loginNew,CategoryEntity categoryEntity) 
    {
        // jLabel13 and jLabel14 share bounds (555,10), as do jCheckBox2 and jLabel11 (10,10). With
        // the flag "1", the clickable delete icon and the selection checkbox show. Otherwise
        // jLabel14 (no listener) stays visible but disabled, and the static jLabel11 icon shows in
        // place of the checkbox.
        if(categoryEntity.getCategoryIsDelete().equalsIgnoreCase("1"))
        {
            jCheckBox2.setVisible(true);
            jLabel13.setVisible(true);
            jLabel14.setVisible(false);
            jLabel11.setVisible(false);
        }else
        {
            jLabel13.setVisible(false);
            jLabel14.disable(); 
            jCheckBox2.setVisible(false);
            jLabel11.setVisible(true);
        }
                  
        // Same pattern for edit: jLabel12 (with click listener) and jLabel8 (without) overlap at
        // (503,12), and only jLabel12 opens the editor.
        if(categoryEntity.getCategoryIsEdit().equalsIgnoreCase("1"))
        {
            jLabel12.setVisible(true);
            jLabel8.setVisible(false);            
        }else{
            jLabel12.setVisible(false);
            jLabel8.disable(); 
            
        }

        // Example: a 120-character title is cut to 100 by Utility.truncateText, and the tooltip
        // wraps the full text in an HTML paragraph 250px wide. A 99-character title stays as is
        // with a plain tooltip; exactly 100 takes the truncating branch.
        jLabel1.setText(title);
        if(title.length()<100)
        {
                jCheckBox1.setToolTipText(title);
        }
        else
        {
                jCheckBox1.setToolTipText("<html><p width=\"250px\">"+title+"</p></html>");
                jLabel1.setText(Utility.truncateText(title,100));
        }
            
        // The unselected icon points down and the selected icon points up, so the checkbox's
        // selection state drives the arrow shown.
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // Runs before the listener is added, so selecting it here (expanded is still true) fires
        // nothing.
        jCheckBox1.setSelected(isExpanded());
        // The listener is registered before setExpanded(false), so the first collapse also applies
        // the listener's collapsed colours and border.
        jCheckBox1.addChangeListener(new CollapseListener(title,tooltip));
        // setExpanded deselects jCheckBox1, which fires the listener. If the header is not yet
        // showing, the content panel jumps straight to zero size without animation.
        setExpanded(false);
        if(!isExpanded())
        {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        }
        else
        {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }
    
    /**
     * Only jCheckBox1's icons change through these setters; jLabel4's arrow is set separately by
     * createCollapseControl and the listener.
     */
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
     * Returns early when the state is unchanged, so repeated calls with the same value do nothing.
     * On a change it syncs the checkbox, snapshots the child's size, then animates or jumps the
     * content panel's size and fires an "expanded" property change.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }
            // Example: a child preferred height of 180 gives expanding values 0 to 180 and
            // collapsing values 180 to 0, and each step resizes the content panel.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // Only a showing component is animated; otherwise the final size is applied at once.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter calls setCollapseHeight or setCollapseWidth by reflection
                    // from the property name, so renaming those public setters would silently stop
                    // the animation.
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseHeight", new Integer[]{
                                expanded ? 0 : childPrefSize.height,
                                expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseWidth", new Integer[]{
                                expanded ? 0 : childPrefSize.width,
                                expanded ? childPrefSize.width : 0}));
                }
                // Animation lasts 250 ms after a 5 ms delay. The Timing Framework treats
                // acceleration and deceleration as fractions of the duration: 20% easing in and
                // 30% easing out.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {
                // Same end values as the animation would reach: full preferred size when
                // expanding, zero when collapsing.
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }

            }
            // Fired after the field changes, so listeners calling isExpanded() see the new value.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Keeps the snapshot width and uses h as the height. The child is revalidated so the layout
     * picks up the new preferred size.
     */
    public void setCollapseHeight(int h) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, h));
        panel.setBackground(Color.white);
        // The negative insets pull the child 12 pixels up and 6 to the left inside the white
        // panel; they are reapplied on every animation step.
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Width counterpart of setCollapseHeight; it sets no background or border.
     */
    public void setCollapseWidth(int w) {
        panel.setPreferredSize(new Dimension(w, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Keeps the expanded state and the bar's styling in step with the arrow checkbox. The title
     * and tooltip passed in are stored but not read by stateChanged.
     */
    private class CollapseListener implements ChangeListener {
        String title;
        String tooltip;
        
        public CollapseListener(String title,String tooltip) {
            this.title=title;
            this.tooltip=tooltip;
        }
        
        @Override
        public void stateChanged(ChangeEvent e) {
            // ChangeEvents also fire on press and arm, not only on selection. setExpanded ignores
            // unchanged values, but the styling below runs on every event.
            setExpanded(jCheckBox1.isSelected());
            // Collapsed: grey labels and a 30-pixel bottom border on the checkbox. Expanded: blue
            // (17,124,222) labels and a 20-pixel border.
            if(!isExpanded())
            {
                    jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                    jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                    jLabel6.setForeground(new java.awt.Color(56, 56, 56));
                    jLabel1.setForeground(new java.awt.Color(119, 119, 119));
                    repaint();
            }
            else
            {
                    jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                    jLabel6.setForeground(new java.awt.Color(17, 124, 222));
                    jLabel1.setForeground(new java.awt.Color(17, 124, 222));
                    jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                    repaint();
            }
        }

    }
    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT
     * modify this code. The content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel11 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        // With a null layout every widget below is placed by its setBounds. On a 650x46 bar,
        // "Name:" sits at x=45, the title starts at 98 (390 wide), and the dividers sit at 542 and
        // 595.
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(98, 8, 390, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        // jLabel4 and jCheckBox1 overlap at (610,12). Because the checkbox fills no content area,
        // both arrows occupy the same spot.
        jLabel4.setBounds(610, 12, 24, 24);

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

        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel11);
        jLabel11.setBounds(10, 10, 24, 25);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 50, 30);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel9);
        // The one-pixel-wide divider icons separate the edit, delete and arrow controls.
        jLabel9.setBounds(595, 12, 1, 24);

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(542, 12, 1, 24);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel13.setToolTipText("Delete");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        add(jLabel13);
        jLabel13.setBounds(555, 10, 24, 24);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel12.setToolTipText("Edit");
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        add(jLabel12);
        jLabel12.setBounds(503, 12, 24, 24);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel8);
        jLabel8.setBounds(503, 12, 24, 24);

        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel14);
        jLabel14.setBounds(555, 10, 24, 24);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Swing paints children added earlier on top of later ones, so this full-bar opaque label,
        // added last, serves as the white bordered background behind everything else.
        jLabel5.setBounds(0, 0, 650, 46);
    }// </editor-fold>                        

    /**
     * Adds or removes this row's id in CategoryList's shared static selection, then shows
     * CategoryList.jLabel8 while at least one id is selected.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
         jCheckBox2 = (JCheckBox) evt.getSource();
        
                  if(jCheckBox2.isSelected()){ 
                
                   // The (int) cast narrows the long CategoryId, so the shared collection holds
                   // int ids.
                   CategoryList.selectedCategoryIds.add((int) CategoryId);
                  
               }else{
                   CategoryList.selectedCategoryIds.remove((int) CategoryId);
                   
               }
               
               // Example: checking two rows and unchecking one leaves size 1, so jLabel8 stays
               // visible; unchecking the second hides it.
               if(CategoryList.selectedCategoryIds.size()>0){
                CategoryList.jLabel8.setVisible(true);
                }else{
                CategoryList.jLabel8.setVisible(false); 
                }
    }                                           

    /**
     * Requires the "Category"/"update" privilege. If it is denied, a localized not-authorized
     * dialog appears and nothing else changes.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {                                      
        String ControllerName = "Category";
        String ActionName = "update";
        if(!Utility.CheckPriviliage(ControllerName,ActionName))
        {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("MessageDialogTitle"),JOptionPane.INFORMATION_MESSAGE);                   
                return;
        }
        // Clears CategoryList.searchExpense, then replaces the shared expense panel's content with
        // the editor's content pane; repaint and revalidate make the swap visible.
        CategoryList.searchExpense="";
        Utility.expenseClass.jPanel1.removeAll();
        Utility.expenseClass.jPanel1.add(new EditCategory(categoryEntity,loginNew).getContentPane());
        Utility.expenseClass.jPanel1.repaint();
        Utility.expenseClass.jPanel1.revalidate();
        
    }                                     

    /**
     * Requires the "Category"/"delete" privilege before starting the worker.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {                                      
        String ControllerName = "Category";
        String ActionName = "delete";
        if(!Utility.CheckPriviliage(ControllerName,ActionName))
        {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("MessageDialogTitle"),JOptionPane.INFORMATION_MESSAGE);                   
                return;
        }
        // The worker runs asynchronously, so this handler returns before the user confirms or the
        // request finishes.
        new CategoryDelete().execute();
        
    }

     /**
      * Confirms and deletes in doInBackground, then updates the UI in done(). The flag set in the
      * background tells done() whether a confirmed delete succeeded.
      */
     class CategoryDelete extends SwingWorker<Void, Void> 
     {
        int i;
        boolean isTrue;
        /**
         * Order matters: Yes is index 0, which is the value compared with YES_OPTION below.
         */
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        @Override
        protected Void doInBackground() throws Exception {
            // Uses the localized "LogoutTitle" as the dialog title, with the two localized
            // options.
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,Utility.getLocalizationFilter("DeleteRecordMessage")
                    ,Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

            // YES_OPTION is 0, the index of the Yes entry; choosing No returns a different index
            // and skips the request.
            if(confirm == JOptionPane.YES_OPTION)
            {
                String categoryId = Long.toString(CategoryId);
                deleteCategory(categoryId);
                // deleteCategory throws on failure, so this flag is set only after a confirmed
                // request completes.
                isTrue = true;
                 
            }
            return null;
        }

        /*
         * Executed in event dispatching thread
         */
        @Override
        public void done() 
        {
            // On success, the deleted notice is shown and the shared expense panel is rebuilt with
            // a fresh CategoryList.
            if (isTrue) 
            {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                Utility.expenseClass.jPanel1.removeAll();
                Utility.expenseClass.jPanel1.add(new CategoryList(loginNew).getContentPane());
                Utility.expenseClass.jPanel1.repaint();
                Utility.expenseClass.jPanel1.revalidate();
            }
            // get() rethrows any exception from doInBackground wrapped in ExecutionException. A
            // failed request therefore shows the connection warning and leaves the list unchanged.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }

        }
    }

    /**
     * Sends a synchronous GET whose query names the user, table, primary key column, the id to
     * mark DELETED and the company. It must run off the event thread, which CategoryDelete
     * ensures.
     */
    private void deleteCategory(String categoryId) {
        try
        {
                URL url;
              
                // Parameters are concatenated as is; Utility.URL supplies the base address and the
                // login supplies the user and company ids.
                url = new URL(Utility.URL+"Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_category&primaryColumnName=category_id&deletedIDs=" + categoryId + "&companyID=" + loginNew.getLogin().getCompanyId()+ "&updateStatus=DELETED&_=1422877858866");
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setAllowUserInteraction(false);
                c.setInstanceFollowRedirects(true);
                c.setRequestMethod("GET");
                c.connect();
                // getInputStream throws IOException for HTTP error statuses, so server errors
                // reach the catch block just like network failures.
                InputStream is = c.getInputStream();
                
                    BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                    StringBuffer response = new StringBuffer();
                    String line;    
                    // Each line is appended followed by a carriage return until readLine returns
                    // null at end of stream.
                    while ((line = rd.readLine()) != null) {
                        response.append(line);    
                        response.append('\r');    
                    }    
                    rd.close();    
        }
        catch (Exception ex)
        {
              // Errors are printed and rethrown, so callers do not continue as if the request
              // succeeded.
              ex.printStackTrace();
              throw new RuntimeException(ex);
        }
    }
    // Variables declaration
   private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration                   
}
