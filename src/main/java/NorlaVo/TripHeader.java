/*
 * Builds one collapsible row in the trip list, with a title label, edit and delete icons, a
 * selection checkbox and an arrow checkbox that shows or hides a child component below the header.
 * The long constructor builds the absolute-positioned widgets in initComponents, then
 * createCollapseControl sets visibility from the trip's permission flags and starts the row
 * collapsed. Toggling the arrow runs setExpanded, which animates the child's height through the
 * collapseHeight property. Selection, edit and delete write to shared state held by TripList and
 * Utility: the selected-id list, the content panel they refill, and a background delete that calls
 * the server and then reloads the list.
 */
package NorlaVo;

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
import javax.swing.JOptionPane;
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

public class TripHeader extends JPanel {
    	Home home;
    private JPanel panel;
    private JComponent child;
    public enum Orientation {HORIZONTAL,VERTICAL}
    /**
     * Picks whether collapsing shrinks the child's height (VERTICAL) or its width (HORIZONTAL),
     * and whether the arrow control sits on the NORTH or the WEST edge.
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Child size captured at each toggle; setCollapseHeight and setCollapseWidth keep its other
     * dimension fixed while the animated one changes.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl counts as a change
     * and collapses the row.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    //header details..
    TripEntity tripEntity;
    public long TripId;
    public String Desc;
    public String TripName;
    public String IsEdit;
    public String IsDelete;
    public long StatusId;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    public JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    
    public TripHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }
    
    /**
     * The BorderLayout set here replaces the null layout that initComponents sets. The child sits
     * inside an inner panel, so collapsing changes only that panel's preferred size and leaves the
     * child's own size alone.
     */
    public TripHeader(JComponent child, Orientation orientation) {

        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }
    
    /**
     * The chained constructor runs createCollapseControl before the assignments below. That method
     * therefore has to work from its parameters, because loginNew, tripEntity and TripId are still
     * unset when it runs.
     */
    public TripHeader(JComponent child, String title, String tooltip,int index,String totalTimeTrakedOnday,LoginNew loginNew, TripEntity tripEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index,totalTimeTrakedOnday, loginNew,tripEntity);
        TripId = tripEntity.getTripId();
        this.loginNew = loginNew;
        this.tripEntity=tripEntity;
        if (tripEntity != null) {
            this.TripId=tripEntity.getTripId();
			this.Desc=tripEntity.getDescription();
			this.TripName=tripEntity.getTripName();
			this.StatusId=tripEntity.getStatusId();
			this.IsEdit=tripEntity.getIsEdit();
			this.IsDelete=tripEntity.getIsDelete();
        }
    }

    public TripHeader(JComponent child, Orientation orientation, String title, String tooltip,int index,String totalTimeTrakedOnday,LoginNew loginNew, TripEntity tripEntity) {
        this(child, orientation);
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, tripEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }
    
    /**
     * The disabled icons jLabel12 and jLabel13 have no mouse listeners and occupy the same bounds
     * as the active edit and delete icons. Each branch shows exactly one icon from each pair.
     */
    public Component createCollapseControl( String title, String tooltip,String totalTimeTrakedOnday, int index,LoginNew loginNew, TripEntity tripEntity) {
    	jLabel12.disable();
    	jLabel13.disable();
    	// When delete is allowed, the active delete icon and the selection checkbox appear;
    	// otherwise the greyed delete icon and the jLabel11 marker take their places at the same
    	// bounds.
    	if (tripEntity.getIsDelete().equalsIgnoreCase("1")){
    		jLabel7.setVisible(true);
    		jLabel13.setVisible(false);
    		jCheckBox2.setVisible(true);
    		jLabel11.setVisible(false);
    	}else{
    		jCheckBox2.setVisible(false);
    		jLabel7.setVisible(false);
    		jLabel13.setVisible(true);
    		jLabel11.setVisible(true);
    	}
    	if (tripEntity.getIsEdit().equalsIgnoreCase("1")){
    		jLabel8.setVisible(true);
    		jLabel12.setVisible(false);
    	}else{
    		jLabel8.setVisible(false);
    		jLabel12.setVisible(true);
    	}
    	jLabel1.setText(title);
    	// For example, a 150-character title gets a tooltip wrapped in a 250px-wide HTML paragraph
    	// so that it wraps, and the label shows only the result of Utility.truncateText(title,
    	// 100). A 60-character title is used as it is in both places.
    	if(title.length()<100)
    		jCheckBox1.setToolTipText(title);
    	else
    	{
    		jCheckBox1.setToolTipText("<html><p width=\"250px\">"+title+"</p></html>");    	
    		jLabel1.setText(Utility.truncateText(title, 100));
    	}jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
    	jCheckBox1.setBorder(new EmptyBorder(0,0,22,0));
    	jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        jCheckBox1.setSelected(isExpanded());
        // The listener is registered before setExpanded(false). The selection change made inside
        // setExpanded therefore also runs CollapseListener, which applies the collapsed colours
        // and border.
        jCheckBox1.addChangeListener(new CollapseListener(title,tooltip));
        // The row is not showing yet during construction, so this takes the non-animated branch
        // and sets the collapse height straight to 0.
        setExpanded(false);
		if (!isExpanded()) {
			jLabel4.setIcon(new ImageIcon(getClass().getResource(
					"/Universal_Images/arrow_down.png")));
		} else {
			jLabel4.setIcon(new ImageIcon(getClass().getResource(
					"/Universal_Images/arrow_up.png")));
		}	
        return jCheckBox1;
        
    }
    
    /**
     * createCollapseControl sets both arrow icons, so call this and setCollapsedIcon afterwards,
     * or their icons are overwritten.
     */
    public void setExpandedIcon(Icon expandedIcon) {
        if(jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }
    
    public void setCollapsedIcon(Icon collapsedIcon) {
        if(jCheckBox1!= null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }
    
    /**
     * The call does nothing when the state is unchanged. Otherwise it keeps the arrow checkbox in
     * step, re-reads the child's preferred size and resizes the inner panel. Listeners receive an
     * "expanded" property change whose old and new values always differ.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if(oldExpanded != expanded) {
            if(jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
        
            if(isShowing()) {
                Animator a = null;
                if(orientation == Orientation.VERTICAL) {
                    // PropertySetter finds setCollapseHeight by reflection from the name
                    // "collapseHeight". Renaming that method breaks the animation. For example,
                    // expanding a child with a preferred height of 200 steps the height from 0 to
                    // 200 over 250 ms.
                    a = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[] {expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }
                if(orientation == Orientation.HORIZONTAL) {
                    a = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[] {expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }
                a.setStartDelay(5);
                a.setAcceleration(.2f);
                a.setDeceleration(.3f);
                a.start();
            } else {
                if(orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }
    
    /**
     * The panel gets a white background and a negative top and left inset on every step, which
     * pulls the child up and left into the header area. Revalidating the child makes the container
     * lay out again at the new height.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }
    
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }
     
    public boolean isExpanded() {
        return expanded;
    }
    
    /**
     * Runs on every selection change of the arrow checkbox. It copies the new state into
     * setExpanded, then restyles the row: blue title and label with an up arrow when expanded,
     * grey with a down arrow when collapsed. The bottom border also changes between 20 and 30
     * pixels.
     */
    private class CollapseListener implements ChangeListener {
    	String title;
    	String tooltip;
    	public CollapseListener(String title, String tooltip)
    	{
    		this.title=title;
    		this.tooltip=tooltip;
    	}
        @Override
        public void stateChanged(ChangeEvent e) {
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {
				jLabel4.setIcon(new ImageIcon(getClass().getResource(
						"/Universal_Images/arrow_down.png")));
				jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
				jLabel6.setForeground(new Color(56,56,56));
				jLabel1.setForeground(new Color(119, 119, 119));
				TripHeader.this.repaint();
			} else {
				jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
				jLabel6.setForeground(new Color(17, 124, 222));
				jLabel1.setForeground(new Color(17,124,222));
				jLabel4.setIcon(new ImageIcon(getClass().getResource(
						"/Universal_Images/arrow_up.png")));
				TripHeader.this.repaint();
			}	
        }
    }    
    
    /**
     * The layout is absolute: every widget gets fixed bounds within a 650×46 row. Icon pairs share
     * bounds (503 for edit, 555 for delete, 10 for the checkbox and marker), and
     * createCollapseControl shows one icon from each pair. The arrow checkbox covers the jLabel4
     * arrow at 610.
     */
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel6 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setLayout(null);

        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(98, 8, 380, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel7.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(555, 10, 24, 24);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel8.setToolTipText("Edit");
        jLabel8.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel8.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        add(jLabel8);
        jLabel8.setBounds(503, 12, 24, 24);

        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel12.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel12);
        jLabel12.setBounds(503, 12, 24, 24);

        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel13);
        jLabel13.setBounds(555, 10, 24, 24);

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

        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel11);
        jLabel11.setBounds(10, 10, 24, 25);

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
            @Override
			public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new Color(55, 55, 55));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 50, 30);

        // jLabel5 is the bordered white backdrop. It is added last, and Swing paints later-added
        // children underneath earlier ones, so it stays behind every other widget.
        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    /**
     * The shared TripList.selectedTripIds holds the checked rows, with each TripId narrowed to
     * int. The bulk-action label TripList.jLabel8 is shown only while at least one id is held. For
     * example, checking two rows and then unchecking one leaves a size of 1, so the label stays
     * visible.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()){
            TripList.selectedTripIds.add((int)TripId);
        }else{
        	// remove the id itself, not the element at that index
        	TripList.selectedTripIds.remove(Integer.valueOf((int)TripId));
        }if (TripList.selectedTripIds.size() > 0)
        	TripList.jLabel8.setVisible(true);
        else
        	TripList.jLabel8.setVisible(false);
    } 
    
    /**
     * The caller must hold the Trip/update privilege, or a warning appears and nothing else
     * happens. The new entity copies only id, description, name and status. The shared content
     * panel in Utility.expenseClass is then emptied and refilled with the EditTrip view, and the
     * revalidate lays out the new content.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {
        String ControllerName = "Trip";
        String ActionName = "update";
        boolean flag = Utility.CheckPriviliage(ControllerName, ActionName);
        if(flag!=true){
                String msg = "Sorry, You are not authorized \nto access this section.";
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),2);
                return ; 
        }
        tripEntity = new TripEntity();
        tripEntity.setTripId(TripId);
        tripEntity.setDescription(Desc);
        tripEntity.setTripName(TripName);
        tripEntity.setStatusId(StatusId);
        Utility.expenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.expenseClass.jPanel1.removeAll();
        Utility.expenseClass.jPanel1.add(new EditTrip(tripEntity,loginNew).getContentPane());
        Utility.expenseClass.jPanel1.repaint();
        Utility.expenseClass.jPanel1.revalidate();
    } 
    
    /**
     * The Trip/delete privilege is checked the same way as edit. The search text in
     * Utility.tripList is cleared before the delete starts, so the list rebuilt after a successful
     * delete is not filtered.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
    	String ControllerName = "Trip";
        String ActionName = "delete";
        boolean flag = Utility.CheckPriviliage(ControllerName, ActionName);
        if(flag!=true){
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),2);
                return ; 
        }
        Utility.tripList.searchTrip="";
        new TripDelete().execute();	
    }
    /**
     * The confirmation dialog and the server call run in doInBackground. done then runs on the
     * event thread: it reports success and reloads the list only when the user confirmed and
     * deleteTrip returned without an exception.
     */
    class TripDelete extends SwingWorker<Void, Void> {
        /**
         * Not read by the code in this class.
         */
        int i;
        boolean isTrue;
        @Override
        protected Void doInBackground() throws Exception {
        Object[] options = { Utility.getLocalizationFilter("Yes"),Utility.getLocalizationFilter("No")};
    	int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"),
    			Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION,
    			JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
    	// Choosing No or closing the dialog leaves isTrue false, so done shows no success message
    	// and does not reload the list.
    	if(confirm==JOptionPane.YES_OPTION){
    			String tripid = Long.toString(TripId);
    			deleteTrip(tripid);
                isTrue= true;
    	}return null;
    	
    }
        @Override
        public void done(){
            if(isTrue){
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), 
                            Utility.getLocalizationFilter("Warning"),2);
                    Utility.expenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.expenseClass.jPanel1.removeAll();
                    Utility.expenseClass.jPanel1.add(new TripList(loginNew).getContentPane());
                    Utility.expenseClass.jPanel1.repaint();
                    Utility.expenseClass.jPanel1.revalidate();
            }
            // get() rethrows any exception from doInBackground. A failed deleteTrip call therefore
            // shows the connection warning, and because isTrue was never set, the success path
            // above is skipped.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"),
                        Utility.getLocalizationFilter("Warning"),2);
            }
        }
    }
    /**
     * Sends a GET to Common/Delete with the user id, the company id and the trip id in deletedIDs,
     * for the valberex_trip table keyed by trip_id, with updateStatus=DELETED. The response is
     * read to the end but its content is not used.
     */
    private void deleteTrip(String tripId){
    	try {
        URL url = new URL(Utility.URL+"Common/Delete?modifiedBy="+loginNew.getLogin().getUserId()+"&tableName=valberex_trip&primaryColumnName=trip_id&deletedIDs="+tripId+"&companyID="+loginNew.getLogin().getCompanyId()+"&updateStatus=DELETED&_=1422877858866");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setAllowUserInteraction(false);
        c.setInstanceFollowRedirects(true);
        c.setRequestMethod("GET");
        c.connect();
        InputStream is = c.getInputStream();
        BufferedReader rd = new BufferedReader(new InputStreamReader(is));
        String line;
        StringBuffer response = new StringBuffer();
        while ((line = rd.readLine()) != null) {
            response.append(line);
            response.append('\r');
        }
        rd.close();
    } catch (Exception ex) {
       ex.printStackTrace();
       // The exception is wrapped so that it reaches TripDelete.done through get(), where it
       // becomes the connection warning.
       throw new RuntimeException(ex);
    }
    	
    }
}
