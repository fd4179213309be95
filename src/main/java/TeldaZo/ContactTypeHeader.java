/*
 * Shows one contact-type record as a collapsible row. The row has a header with an enable
 * checkbox, a title, edit and delete icons, and an arrow checkbox that expands or collapses a
 * wrapped child component. The constructors chain so that initComponents builds the header first,
 * then the child is wrapped in an inner panel, and then createCollapseControl sets the title and
 * wires the arrow. One expanded flag drives setExpanded, which either animates the inner panel's
 * preferred size or sets it at once, then fires an "expanded" property change. The enable checkbox
 * edits ContactTypeList's shared selection, while edit and delete check privileges and then
 * replace the content of CompanySetupClass.jPanel1; delete sends its request on a SwingWorker and
 * reloads the list afterwards.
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

/**
 * A JPanel that holds a fixed-position header plus an inner panel whose preferred size is shrunk
 * or grown to collapse or expand the child.
 */
public class ContactTypeHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;
    
    /**
     * Chooses which dimension collapses ("collapseHeight" or "collapseWidth") and whether the
     * arrow control sits at WEST (horizontal) or NORTH (vertical).
     */
    public static enum Orientation {
        HORIZONTAL, VERTICAL
    }
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Read from the child on every real state change in setExpanded; setCollapseHeight and
     * setCollapseWidth use it, so they rely on setExpanded having assigned it first.
     */
    private Dimension childPrefSize;
    /**
     * Starts true, so the setExpanded(false) in createCollapseControl is a real change that
     * collapses the child to zero size.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    ContactTypeEntity contactTypeEntity;
    /**
     * Public id taken from the entity's carrier type id; the enable checkbox adds it to or removes
     * it from the shared selection.
     */
    public long ContactTypeId;
    String CompanyId;
    String IsDelete;
    String StatusId;
    int CarrierTypeId;
    String CarrierTypeName;
    String Type;


    public ContactTypeHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }
    
    /**
     * initComponents runs first and places the header parts at absolute bounds under a null
     * layout; only after that does the panel switch to BorderLayout and add the inner panel that
     * holds the child.
     */
    public ContactTypeHeader(JComponent child, Orientation orientation) {
       
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);

    }
    /**
     * Delegates to the full constructor, so the header is built before these fields are set.
     * ContactTypeId is read from the entity before the null check, so the entity passed here must
     * be non-null.
     */
    public ContactTypeHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday,LoginNew loginNew,
            ContactTypeEntity contactTypeEntity) {
        
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday,loginNew,contactTypeEntity);
        ContactTypeId = contactTypeEntity.getCarrierTypeId();
        this.loginNew = loginNew;
        this.contactTypeEntity = contactTypeEntity;
        if (contactTypeEntity != null) {
            CompanyId = contactTypeEntity.getCompanyId();
            IsDelete = contactTypeEntity.getIsDelete();
            StatusId = contactTypeEntity.getStatusId();
            CarrierTypeId = contactTypeEntity.getCarrierTypeId();
            CarrierTypeName = contactTypeEntity.getCarrierTypeName();
            Type = contactTypeEntity.getType();
           
        }
    }

    public ContactTypeHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday,
            LoginNew loginNew, ContactTypeEntity contactTypeEntity) {
        this(child, orientation);
        // The returned control is the arrow checkbox; it goes to the west edge for horizontal rows
        // and the top for vertical rows.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index,loginNew,contactTypeEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    /**
     * Titles under 80 characters become the tooltip as they are. Longer ones are wrapped in an
     * HTML paragraph 250px wide for the tooltip, and the label shows Utility.truncateText(title,
     * 100); a 90-character title, for example, takes the HTML branch.
     */
    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ContactTypeEntity contactTypeEntity) {
        
        jLabel1.setText(title);
        if (title.length() < 80) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }
         
         jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
         jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
         jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // Selected is set to true before the listener is attached, so this call does not reach
        // CollapseListener.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // The listener is already attached, so deselecting the checkbox inside setExpanded also
        // runs stateChanged, which applies the collapsed colours and the 30px border.
        setExpanded(false);
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

    /**
     * The selected icon is the one shown while expanded, because the checkbox's selection mirrors
     * the expanded state.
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
     * Does nothing when the state is unchanged, which also absorbs repeated change events. The
     * checkbox is synced first so the arrow matches even when the call comes from code rather than
     * a click.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }

            // Re-read on every toggle so the sizes track the child's current preferred size rather
            // than one fixed at construction.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;

            // Animates only while the row is on screen; otherwise the size is set directly, for
            // example before the row is added to a visible window.
            if (isShowing()) {
                Animator animator = null;
                
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter finds setCollapseHeight by reflection from the name
                    // "collapseHeight", so renaming that setter silently breaks the animation.
                    // Expanding a child 120px tall animates the height from 0 to 120 over 250 ms.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }

                // 5 ms start delay, then 20% of the run spent accelerating and 30% decelerating.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {

                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // Fires as soon as the animation starts, so listeners are notified before the resize
            // has finished.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Keeps the child's preferred width and sets only the height. Every step also resets a white
     * background and negative insets (-12 top, -6 left) that pull the child up and to the left.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        // Revalidating the child lets the new preferred size of the inner panel reach the
        // surrounding layout during each animation frame.
        child.revalidate();
        repaint();
    }

    /**
     * Horizontal counterpart: keeps the child's preferred height and changes only the width.
     */
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Turns the arrow checkbox's selection into setExpanded and restyles the header. Collapsed
     * uses a down arrow, a 30px bottom border and grey text; expanded uses a 20px border, blue
     * text (17,124,222) and an up arrow.
     */
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        /**
         * ChangeListener fires on any button-model change, such as pressed or armed, not only on
         * selection. setExpanded ignores unchanged states, and the restyling gives the same result
         * each time.
         */
        public void stateChanged(ChangeEvent e) {
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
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
    
    
    /**
     * jCheckBox1 is the arrow toggle and shares bounds with jLabel4, which also shows an arrow
     * image; jCheckBox2 is the enable toggle at the left edge.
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

    /**
     * Places every part at absolute bounds in a 650-wide row. jLabel5 is added last and fills the
     * whole row with a light grey line border. Swing paints lower-index children on top, so it
     * forms the background behind the others.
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
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(90, 8, 380, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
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
        jLabel8.setCursor(new Cursor(Cursor.HAND_CURSOR));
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

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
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

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);

    }
    
    /**
     * Keeps the shared ContactTypeList.selectedContactTypeIds in step with this row's checkbox,
     * using the id narrowed to int.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
       
        jCheckBox2 = (JCheckBox)evt.getSource();
        if(jCheckBox2.isSelected())
            ContactTypeList.selectedContactTypeIds.add((int)ContactTypeId);
        else
            ContactTypeList.selectedContactTypeIds.remove((int)ContactTypeId);
        // ContactTypeList.jLabel8 is visible only while at least one row is selected, whichever
        // row last changed.
        if(ContactTypeList.selectedContactTypeIds.size()>0)
            ContactTypeList.jLabel8.setVisible(true);
        else
            ContactTypeList.jLabel8.setVisible(false);
        
    }    
    
    /**
     * Requires the ContactType/Update privilege; when it is missing, a localized warning is shown
     * and nothing else happens.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {
       
        String ControllerName = "ContactType";
        String ActionName = "Update";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Clears the list's search text, then replaces whatever CompanySetupClass.jPanel1 holds
        // with an editor for this entity; revalidate and repaint make the swap visible.
        ContactTypeList.searchContactType = "";
        CompanySetupClass.jPanel1.removeAll();
        CompanySetupClass.jPanel1.add(new EditContactType(contactTypeEntity,loginNew).getContentPane());
        CompanySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        CompanySetupClass.jPanel1.repaint();
        CompanySetupClass.jPanel1.revalidate();
        
        
    }
    
    /**
     * Requires the ContactType/Delete privilege, in the same way as edit.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
        
        String ControllerName = "ContactType";
        String ActionName = "Delete";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        ContactTypeList.searchContactType = "";
        // The confirmation dialog appears while the worker object is being built, before execute
        // queues the background work.
        new ContactTypeDelete().execute();
        
    }
    
    /**
     * Field initializers run in order, so the modal option dialog blocks until answered. Yes is
     * options[0], which returns index 0 and equals JOptionPane.YES_OPTION.
     */
    class ContactTypeDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Set only after delteEntry returns without throwing; done() uses it to decide whether to
         * report success and reload.
         */
        boolean isTrue;
        JOptionPane pane = new JOptionPane(Utility.getLocalizationFilter("DeleteRecordMessage"));
        Object[] options = new String[]{Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                null, options, options[0]);

        @Override
        protected Void doInBackground() throws Exception {
            if (confirm == JOptionPane.YES_OPTION) {
                delteEntry(CarrierTypeId);
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {

            // get() rethrows any failure from doInBackground. Since delteEntry turns every error
            // into a RuntimeException, any failed request shows the connection warning and skips
            // the reload. Answering No leaves isTrue false, so nothing follows.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // After a successful delete, a fresh ContactTypeList replaces the panel content, so
            // the deleted row no longer appears.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            CompanySetupClass.jPanel1.removeAll();
            CompanySetupClass.jPanel1.add(new ContactTypeList(loginNew).getContentPane());
            CompanySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            CompanySetupClass.jPanel1.repaint();
            CompanySetupClass.jPanel1.revalidate();
            }
        }
    }
    
    /**
     * Sends a GET to Utility.URL + "Common/Delete", passing the current user as modifiedBy, the
     * table and key column names, the carrier type id as deletedIDs, the company id, and
     * updateStatus=DELETED. With id 7 the request carries deletedIDs=7.
     */
    private void delteEntry(int carrierTypeId) {
        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_carrier_type&primaryColumnName=carrier_type_id&deletedIDs=" +carrierTypeId+ "&companyID="
                    + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // HttpURLConnection.getInputStream throws an IOException for 4xx and 5xx responses, so
            // error statuses surface as exceptions here.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();
            // The body is read fully, with lines joined by '\r', but the text is not used; reading
            // it only ensures the response is consumed.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }
}
