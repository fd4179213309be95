/*
 * Builds one collapsible row for an industry-type list. The row has a fixed header with a select
 * box, a title, edit and delete icons and an arrow toggle, and below it a panel that holds a child
 * component whose height (or width) is animated open and shut. Toggling the arrow box fires
 * CollapseListener, which calls setExpanded; that starts an Animator whose PropertySetter calls
 * setCollapseHeight or setCollapseWidth on every frame. The select box edits the static id set on
 * IndustryTypeList. Edit and delete first check privileges and then replace the content of the
 * shared CompanySetupClass.jPanel1. A delete asks for confirmation, sends a GET request off the
 * event thread in IndustryTypeDelete, and rebuilds the list once it succeeds.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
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
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class IndustryTypeHeader extends JPanel{
    
    Home home;
    
  // Visual component for collapsing via height (vertical) or width
  // (horizontal).
  private JPanel panel;

  // Child component that is being collapsed / expanded.
  private JComponent child;

  // Constants to record whether the collapsing occurs vertically or
  // horizontally.
  public enum Orientation {
    HORIZONTAL, VERTICAL
  };

  // Current orientation.
  private Orientation orientation = Orientation.VERTICAL;

  // Preferred dimension and expanded state of the child, recorded so its
  // size can be animated when expanding / collapsing it.
  private Dimension childPrefSize;
  /**
   * Starts true, so the setExpanded(false) call in createCollapseControl counts as a change and
   * collapses the row as soon as it is built.
   */
  private boolean expanded = true;
  
  private LoginNew loginNew;
  
  IndustryTypeEntity industryTypeEntity;
  
  /**
   * Copied from the entity in the constructor, then used both as the id put into the selection set
   * and as the id sent in the delete request.
   */
  public long IndustryTypeId;
  public long StatusId;
  public String IndustryTypeDesc;
  public String StatusName;
  public String IndustryTypes;
  
  public long TotalRecords;

  /**
   * Construct a panel that collapses vertically.
   *
   * @param jComponent
   */
  public IndustryTypeHeader(JComponent jComponent) {
    this(jComponent, Orientation.VERTICAL);
    
  }

  /**
   * Construct a panel that collapses in the specified orientation.
   *
   * @param jComponent
   * @param orientation
   */
  public IndustryTypeHeader(JComponent jComponent, Orientation orientation) {
    // initComponents runs while the layout is still null, so the header widgets keep the absolute
    // bounds set there; the BorderLayout installed next governs only components added after it.
    initComponents();
    setLayout(new BorderLayout());
    this.orientation = orientation;
    this.child = jComponent;
    panel = new JPanel();
    // Added without a constraint, so the panel takes BorderLayout's center region, with the child
    // inside it.
    add(panel);
    panel.add(jComponent);
  }

  /**
   * Construct a panel that collapses vertically with a control bar.
   *
   * @param jComponent
   * @param title Title of the collapsed bar.
   * @param tooltip Tooltip displayed when hovering over the bar.
   */
 public IndustryTypeHeader(JComponent jComponent, String title, String tooltip, int i,String truncateText, LoginNew loginNew, IndustryTypeEntity IndustryTypeEntity) {
    // Delegating first builds the whole UI, so createCollapseControl runs before loginNew and
    // industryTypeEntity are stored in fields; it gets them as arguments instead.
    this(jComponent, Orientation.VERTICAL, title, tooltip, i,truncateText,loginNew,IndustryTypeEntity);
    IndustryTypeId = IndustryTypeEntity.getIndustryTypeId();
    this.loginNew=loginNew;
    this.industryTypeEntity= IndustryTypeEntity;
    if (IndustryTypeEntity!=null) {
        this.IndustryTypeId = IndustryTypeEntity.getIndustryTypeId();
        this.IndustryTypeDesc = IndustryTypeEntity.getIndustryTypeDesc();
        this.IndustryTypes = IndustryTypeEntity.getIndustryTypes();
        this.StatusId = IndustryTypeEntity.getStatusId();
    }
  }

  /**
   * Construct a panel that collapses in the specified orientation with a
   * control bar.
   *
   * @param jComponent
   * @param orientation
   * @param title Title of the collapsed bar.
   * @param tooltip Tooltip displayed when hovering over the bar.
   */
  public IndustryTypeHeader(JComponent jComponent, Orientation orientation, String title, String tooltip,int i,String truncateText, LoginNew loginNew, IndustryTypeEntity IndustryTypeEntity) {
    this(jComponent, orientation);
    // createCollapseControl returns jCheckBox1, which is already a child from initComponents;
    // adding it again moves it into the NORTH region, or WEST for horizontal collapsing.
    add(createCollapseControl(title, tooltip,truncateText, i,loginNew,IndustryTypeEntity),
        orientation == Orientation.HORIZONTAL ? BorderLayout.WEST
            : BorderLayout.NORTH);
  }

  // ----------------------------------------------------------------
  // Control for collapsing / expanding.

  /**
   * Create the control that will collapse and expand the panel.
   *
   * @param title
   * @param tooltip
   */
  public Component createCollapseControl(String title, String tooltip, String truncateText, int i, LoginNew loginNew, IndustryTypeEntity IndustryTypeEntity) {
        // title must be non-null because its length picks the tooltip form. A title under 100
        // characters is used as it is. A 150-character title, for example, gets a 250-pixel-wide
        // HTML tooltip that wraps the full text, while the label shows Utility.truncateText(title,
        // 100).
        jLabel1.setText(title);
        if(title.length()<100){
            jCheckBox1.setToolTipText(title);
        }else{
            jCheckBox1.setToolTipText("<html><p width=\"250px\">"+title+"</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder( 0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // The box is set to match expanded, which starts true, before the listener is attached, so
        // this line notifies no CollapseListener.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener( title, tooltip));
        // Collapsing here deselects jCheckBox1, which fires CollapseListener. The listener calls
        // setExpanded(false) again while expanded still holds true, and then applies the collapsed
        // colors and border.
        setExpanded(false);
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
  }

  /**
   * Does nothing if jCheckBox1 is null; every constructor creates it through initComponents, so it
   * is set after construction.
   */
  public void setExpandedIcon(Icon expandedIcon) {
    if(jCheckBox1 != null) {
      jCheckBox1.setSelectedIcon(expandedIcon);
    }
  }

  public void setCollapsedIcon(Icon collapsedIcon) {
    if(jCheckBox1 != null) {
      jCheckBox1.setIcon(collapsedIcon);
    }
  }

  /**
   * A JCheckBox change listener fires on every model change, such as arming and pressing, not only
   * on selection. The equality guard in setExpanded turns repeated calls with the same value into
   * no-ops, but the styling below is reapplied each time.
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
      if (!isExpanded()) {
          jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
            jCheckBox1.setBorder(new EmptyBorder( 0, 0, 30, 0)); 
            // Collapsed style: a dark "Title:" label, a grey title and 30 pixels of bottom padding
            // on the toggle.
            jLabel6.setForeground(new Color(56,56,56));
            jLabel1.setForeground(new java.awt.Color(119,119,119));
          repaint();
      } else {
          // Expanded style: both labels turn blue and the toggle's bottom padding drops to 20
          // pixels.
          jCheckBox1.setBorder(new EmptyBorder( 0, 0, 20, 0));
          jLabel6.setForeground(new Color(17,124,222));
          jLabel1.setForeground(new java.awt.Color(17,124,222));
           jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
           repaint();
      }
    }
  }
  
  //This method is used to set the animated component's height while collapsing or expanding.
  public void setCollapseHeight(int h) {
    // The PropertySetter calls this for the "collapseHeight" property on each animation frame. The
    // width stays at the child's preferred width recorded in setExpanded, so childPrefSize must
    // have been set there before any call.
    panel.setPreferredSize(new Dimension(childPrefSize.width, h));
    panel.setBackground(Color.white);
    // The background and the negative-inset border are reapplied on every frame; the negative
    // insets pull the child 12 pixels up and 6 pixels left inside the panel.
    panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
    // revalidate passes the new preferred size on to the layout of the surrounding containers, so
    // each frame actually resizes the row.
    child.revalidate();
    repaint();
  }
  
  //This method is used to set the animated component's width while collapsing or expanding.
  public void setCollapseWidth(int w) {
    // Horizontal counterpart for the "collapseWidth" property; the height is held at the child's
    // preferred height.
    panel.setPreferredSize(new Dimension(w, childPrefSize.height));
    child.revalidate();
    repaint();
  }

  //this method return the expanded or collapsed state.
  public boolean isExpanded() {
    return expanded;
  }

  //This method triggered expand and collapse the component.
  //param :- true is for expand and false is for collapse.
  public void setExpanded(boolean expanded) {
    // The guard below returns at once for a call that repeats the current state, with no animation
    // and no event.
    boolean oldExpanded = this.expanded;
    if(oldExpanded != expanded) {
      if (jCheckBox1 != null) {
        jCheckBox1.setSelected(expanded);
      }  
        // The child's preferred size is captured at every change and used as the full open size. A
        // child 120 pixels tall, for example, animates 0 → 120 when opening and 120 → 0 when
        // closing.
        childPrefSize = child.getPreferredSize();
      this.expanded = expanded;
      // Animates only while the row is on screen; otherwise it jumps straight to the end size.
      if(isShowing()) {
        Animator anim = null;
        if (orientation == Orientation.VERTICAL) {
          anim = new Animator(250, new PropertySetter(
              this,
              "collapseHeight",
              new Integer[] { expanded ? 0 : childPrefSize.height,
                  expanded ? childPrefSize.height : 0 }));
        }
        if (orientation == Orientation.HORIZONTAL) {
          anim = new Animator(250, new PropertySetter(
              this,
              "collapseWidth",
              new Integer[] { expanded ? 0 : childPrefSize.width,
                  expanded ? childPrefSize.width : 0 }));
        }
        // The animation lasts 250 ms and starts after 5 ms. It speeds up over the first 20% of
        // that time and slows down over the last 30%.
        anim.setStartDelay(5);
        anim.setAcceleration(0.2f);
        anim.setDeceleration(0.3f);
        anim.start();
      } else {
        if (orientation == Orientation.VERTICAL) {
          setCollapseHeight(expanded ? childPrefSize.height : 0);
        } else if (orientation == Orientation.HORIZONTAL) {
          setCollapseWidth(expanded ? childPrefSize.width : 0);
        }
      }
      // Listeners for "expanded" hear of each real change after the new size has been applied or
      // the animation has started.
      firePropertyChange("expanded", oldExpanded, expanded);
    }
  }    
  
   
    /**
     * Lays out the header with absolute positions in a 650 by 46 pixel area.
     */
    private void initComponents() {

        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel5 = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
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
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(90, 8, 380, 30);

        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }           
        });
        add(jLabel7);
        jLabel7.setBounds(555, 10, 24, 24);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel8.setToolTipText("Edit");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        add(jLabel8);
        jLabel8.setBounds(503, 12, 24, 24);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel9);
        jLabel9.setBounds(595, 12, 1, 24);

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(542, 12, 1, 24);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        // The arrow label sits at the same spot as jCheckBox1 (610, 12). Both arrows are switched
        // together in createCollapseControl and CollapseListener so that they always show the same
        // state.
        jLabel4.setBounds(610, 12, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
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
        jLabel5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, so Swing paints it beneath all earlier children; it serves as the white,
        // grey-bordered background of the whole header.
        jLabel5.setBounds(0, 0, 650, 46);
    }                        

    // Keeps the list's set of selected ids in sync and shows its bulk action only while something is selected.
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox2ItemStateChanged
        // The source is this same box, so the cast only reloads the field from the event.
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            // The long id is narrowed to int before it enters the shared selection set.
            IndustryTypeList.selectIndustryTypeIds.add((int)IndustryTypeId);
        } else {
            IndustryTypeList.selectIndustryTypeIds.remove((int)IndustryTypeId);
        }
        if (IndustryTypeList.selectIndustryTypeIds.size() > 0) {
            IndustryTypeList.jLabel8.setVisible(true);
        } else {
            IndustryTypeList.jLabel8.setVisible(false);
        }
    }//GEN-LAST:event_jCheckBox2ItemStateChanged

    /**
     * Opens the edit form in place of the list after an "IndustryTypes"/"Update" privilege check.
     * If the check fails, a warning is shown and nothing else changes.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        String ControllerName ="IndustryTypes";
            String ActionName ="Update";
            if(!Utility.CheckPriviliage(ControllerName, ActionName))
            {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                return;
            }
            // Clears the list's static search text before the list is replaced.
            IndustryTypeList.searchIndustry="";
        // removeAll comes before add, and repaint and revalidate follow, so the shared container
        // lays out only the edit form.
        CompanySetupClass.jPanel1.removeAll();
        CompanySetupClass.jPanel1.add(new EditIndustryType(industryTypeEntity,loginNew).getContentPane());
        CompanySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        CompanySetupClass.jPanel1.repaint();
        CompanySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Uses the same privilege pattern with "Delete". Constructing IndustryTypeDelete shows the
     * confirmation dialog, and execute() then runs the request off the event thread.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
       String ControllerName ="IndustryTypes";
        String ActionName ="Delete";
        if(!Utility.CheckPriviliage(ControllerName, ActionName))
        {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        IndustryTypeList.searchIndustry="";
        
        new IndustryTypeDelete().execute();
       
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * isTrue records that the request was sent, so done() reloads the list only after a confirmed
     * delete that did not throw.
     */
    class IndustryTypeDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                -1, -1, null, options, options[0]);

        @Override
        protected Void doInBackground() throws Exception {
            // Only option index 0, the localized "Yes", triggers the delete. Any other result
            // skips it and leaves isTrue false, so done() does nothing visible.
            if (confirm == 0) {
                String industryTypeId = Long.toString(IndustryTypeId);
                delteEntry(industryTypeId);
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {

            // get() rethrows any exception from doInBackground, such as the RuntimeException from
            // delteEntry, wrapped in an ExecutionException. Every such failure is reported as a
            // lost connection, and the list is left as it was.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);
                // A fresh IndustryTypeList replaces the panel contents, so the deleted row
                // disappears and the header is no longer shown.
                CompanySetupClass.jPanel1.removeAll();
                CompanySetupClass.jPanel1.add(new IndustryTypeList(loginNew).getContentPane());
                CompanySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                CompanySetupClass.jPanel1.repaint();
                CompanySetupClass.jPanel1.revalidate();
            }
        }
    }
    
    // Sends the delete request to the server; the response is read but not used.
    private void delteEntry(String industrytypeId) {
        try {
            // The query names the user and company taken from loginNew, the table and its
            // primary-key column, the id to delete and the DELETED status; the request is sent as
            // a GET.
            URL url = new URL(Utility.URL+"Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=" + "PrivaLio_lead_industry_type" + "&primaryColumnName=crm_lead_industry_type_id&deletedIDs=" + industrytypeId + "&companyID=" + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();

            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // For HTTP error statuses getInputStream throws an IOException. The catch below turns
            // it into a RuntimeException, so the worker reports the failure.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            // Each line read is appended with a trailing '\r'.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();

        } catch (Exception ex) {
            // The stack trace is printed and the exception is rethrown unchecked, so
            // IndustryTypeDelete.done() receives it through get().
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }

    }
    
    /**
     * jCheckBox1 is the arrow toggle and jCheckBox2 the row's select box. jLabel1 holds the title,
     * jLabel7 and jLabel8 are the delete and edit icons, jLabel4 is the arrow image and jLabel5
     * the background.
     */
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    public JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;                    
}
