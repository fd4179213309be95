/*
 * Renders one collapsible follow-up row: a header strip with the title, an expand arrow, edit and
 * delete icons and a selection box, placed above a panel that wraps a child component and animates
 * it between zero and the child's preferred size. The expand checkbox drives setExpanded through
 * CollapseListener, which also restyles the header labels. The Timing Framework PropertySetter
 * then calls setCollapseHeight or setCollapseWidth on each frame. The selection box adds this
 * row's follow-up id to a static collection in FollowUpsOpportunityList or removes it. Edit
 * replaces the shared CRM panel with an edit form, and delete confirms, sends a GET request on a
 * SwingWorker and then rebuilds the list for the same lead.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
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
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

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
 * The header components keep the absolute bounds set in initComponents. Those bounds persist
 * because they were added while the layout was null, so the BorderLayout installed afterwards
 * never registered them and only places the wrapper panel and the collapse control.
 */
public class FollowUpsOppHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;

    /**
     * Chooses the animated dimension: VERTICAL animates the wrapper's height and puts the collapse
     * control north, HORIZONTAL animates width and puts it west.
     */
    public enum Orientation {

        HORIZONTAL, VERTICAL
    }

    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Child size captured at the start of each expand or collapse; the collapse setters read it,
     * so it must be set before either runs.
     */
    private Dimension childPrefSize;
    /**
     * Starts true, so the first setExpanded(false) in createCollapseControl counts as a real
     * change and collapses the row.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    FollowUpsEntity followUpsEntity;
    /**
     * Id of the follow-up shown by this row; selection, delete and edit all send or store this
     * value.
     */
    public int FolowUpId;
    int LeadId;

    public FollowUpsOppHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * initComponents must run first so that every header field exists before the collapse control
     * and listeners touch them.
     */
    public FollowUpsOppHeader(JComponent child, Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());

        this.orientation = orientation;
        this.child = child;
        // jLabel11 and jLabel12 share bounds with the edit and delete icons but have no mouse
        // listener, so disabling them leaves jLabel8 and jLabel7 as the clickable ones.
        jLabel11.disable();
        jLabel12.disable();
        
        // The child is wrapped rather than added directly, so that animation resizes only this
        // panel's preferred size and the child itself is never resized here.
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    /**
     * Stores the follow-up id, lead id and login after the chained constructors finish; the
     * delete, edit and selection handlers read these fields later, not during construction.
     */
    public FollowUpsOppHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, FollowUpsEntity followUpsEntity, int LeadId) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, followUpsEntity);
        this.FolowUpId = followUpsEntity.getFollowUpId();
        this.LeadId = LeadId;
        this.loginNew = loginNew;
    }

    public FollowUpsOppHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, FollowUpsEntity followUpsEntity) {
        this(child, orientation);
        this.add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, followUpsEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    /**
     * Configures the header from the login and title, wires the collapse listener, collapses the
     * row and returns jCheckBox1 for the caller to place.
     */
    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, FollowUpsEntity followUpsEntity) {
        // Only "CA" users get the working selection checkbox; others see jLabel2's static image in
        // the same 24 by 24 spot.
        if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }
        jLabel1.setText(title);

        // A title of 99 characters gets a plain tooltip; one of 150 characters gets an HTML
        // tooltip wrapped at 250 pixels, and the label shows Utility.truncateText(title, 100)
        // instead.
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }

        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder( new EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));

        // Syncs the checkbox with the current state before the listener is added, so this call
        // does not trigger the collapse styling.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // The listener is already attached, so collapsing here also makes it apply the collapsed
        // colours and border; if the row is not yet showing, the size is set directly with no
        // animation.
        setExpanded(false);

        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

    /**
     * Both icon setters are no-ops when jCheckBox1 is null, which is only possible before
     * initComponents has run.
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
     * Runs only on a real change, so repeated calls with the same value do nothing and fire no
     * event.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            // setSelected fires the checkbox's change listener, which calls this method again
            // before this.expanded is updated.
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }

            // The preferred size is read at each change, so a child that grew while collapsed
            // expands to its new size.
            this.childPrefSize = this.child.getPreferredSize();
            this.expanded = expanded;

            // Animation needs a displayed component; off screen the final size is applied at once.
            if (isShowing()) {
                Animator animator = null;

                if (this.orientation == Orientation.VERTICAL) {
                    // Example: with a child preferred height of 120, expanding animates
                    // collapseHeight from 0 to 120 over 250 ms and collapsing animates it from 120
                    // to 0.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight",
                            new Integer[]{Integer.valueOf(expanded ? 0 : this.childPrefSize.height),
                                Integer.valueOf(expanded ? this.childPrefSize.height : 0)}));
                }

                if (this.orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth",
                            new Integer[]{Integer.valueOf(expanded ? 0 : this.childPrefSize.width),
                                Integer.valueOf(expanded ? this.childPrefSize.width : 0)}));
                }

                // The acceleration and deceleration values are fractions of the 250 ms duration
                // spent speeding up and slowing down.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {
                if (this.orientation == Orientation.VERTICAL) {
                    this.setCollapseHeight(expanded ? this.childPrefSize.height : 0);
                } else if (this.orientation == Orientation.HORIZONTAL) {
                    this.setCollapseWidth(expanded ? this.childPrefSize.width : 0);
                }
            }

            // Lets outside listeners react to the toggle under the property name "expanded"; the
            // old value is captured before the field is overwritten.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * PropertySetter finds this method by reflection from the name "collapseHeight", so renaming
     * it or making it non-public breaks the vertical animation. The width stays at the captured
     * child width.
     */
    public void setCollapseHeight(int height) {
        this.panel.setPreferredSize(new Dimension(this.childPrefSize.width, height));
        this.panel.setBackground(Color.white);
        // The negative insets pull the child 12 pixels up and 6 pixels left inside the wrapper,
        // and this is reapplied on every animation frame.
        this.panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        this.child.revalidate();
        this.repaint();
    }

    /**
     * Reflective target of the "collapseWidth" animation; the height stays at the captured child
     * height.
     */
    public void setCollapseWidth(int width) {
        this.panel.setPreferredSize(new Dimension(width, this.childPrefSize.height));
        this.child.revalidate();
        this.repaint();
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Restyles the header after each change of jCheckBox1: collapsed uses dark grey and light grey
     * text with a 30 pixel bottom border, and expanded uses blue text with a 20 pixel border. The
     * title and tooltip are stored but never read.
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
            // The state is updated first, so the isExpanded check below sees the new value rather
            // than the old one.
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
     * Builds the header with absolute positions inside a 650 by 46 strip. Components added earlier
     * paint above later ones, so jLabel5, added last, forms the bordered white background behind
     * all the others.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel2 = new JLabel();
        jLabel6 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setLayout(null);

        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));

        add(jLabel1);
        jLabel1.setBounds(98, 8, 400, 30);

        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(620, 10, 24, 24);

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

        // jCheckBox1 is the expand toggle; its arrow icons and border are set in
        // createCollapseControl, not here.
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
        // Selection changes go through jCheckBox2ItemStateChanged to update the shared id
        // collection.
        jCheckBox2.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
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

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel11.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel11);
        jLabel11.setBounds(503, 12, 24, 24);

        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel12.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel12);
        jLabel12.setBounds(555, 10, 24, 24);

        // The border and opacity make this label the visible frame of the row, not a text holder.
        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);

    }// </editor-fold>                        

    /**
     * Adds or removes this row's FolowUpId in the collection shared by all rows, then shows
     * FollowUpsOpportunityList.jLabel7 while at least one id is held and hides it when none is.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {                                            
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            FollowUpsOpportunityList.selectedOpportunityFollowupsIds.add(FolowUpId);
        } else {
            FollowUpsOpportunityList.selectedOpportunityFollowupsIds.remove(FolowUpId);
        }
        if (FollowUpsOpportunityList.selectedOpportunityFollowupsIds.size() > 0) {
            FollowUpsOpportunityList.jLabel7.setVisible(true);
        } else {
            FollowUpsOpportunityList.jLabel7.setVisible(false);
        }
    }                                           

    /**
     * Clears the shared search text, then asks for confirmation with localized Yes and No. The
     * check below relies on Yes being option 0, which equals JOptionPane.YES_OPTION, so closing
     * the dialog or picking No does nothing.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {                                     
        FollowUpsOpportunityList.searchOpportunityFollowups="";
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

        if (confirm == JOptionPane.YES_OPTION) {
            // Shows the list's jLabel8 for the length of the delete; both branches of
            // FollowUpsDelete.done hide it again.
            Utility.followUpsOpportunityList.jLabel8.setVisible(true);
            new FollowUpsDelete().execute();
        }
    }

    /**
     * Sends the delete off the event thread. isTrue becomes true only if delteEntry returns
     * without throwing; an exception stays inside the worker, and done just hides jLabel8.
     */
    class FollowUpsDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            delteEntry(FolowUpId);
            isTrue = true;
            return null;
        }

        @Override
        public void done() {
            // On success the alert is shown first, and a second worker with an empty background
            // step runs the rebuild in its done, on the event thread.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    protected void done() {
                       Utility.followUpsOpportunityList.jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel2.setVisible(false);
                        // Replaces everything in the shared CRM panel with a new list for the same
                        // lead and login, so the deleted row disappears from the rebuilt list.
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        Utility.cRMClass.jPanel1.add(new FollowUpsOpportunityList(loginNew,LeadId).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.followUpsOpportunityList.jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                Utility.followUpsOpportunityList.jLabel8.setVisible(false);
            }
        }
    }

    /**
     * Issues one GET to the common Delete endpoint with the user id, follow-up id, company id and
     * lead id as query parameters, then reads the whole response body.
     */
    private void delteEntry(int FollowUpId) {
        try {
            URL url = new URL(Utility.URL+"Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_followup_notification&primaryColumnName=followup_notification_id&deletedIDs=" + FollowUpId + "&companyID=" + loginNew.getLogin().getCompanyId() + "&leadId=" + LeadId + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // getInputStream throws for HTTP error statuses, so a 4xx or 5xx reply takes the catch
            // path; the body text of a successful reply is not examined.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            // Lines are joined with a carriage return after each one, so a two-line reply becomes
            // "a\rb\r".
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

    /**
     * Clears the shared search text and replaces the CRM panel's content with an edit form for
     * this follow-up and lead at 686 by 530.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {                                     
        FollowUpsOpportunityList.searchOpportunityFollowups="";
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        try {
            Utility.cRMClass.jPanel1.add(new EditFollowUpsOpportunity(loginNew, LeadId, FolowUpId).getContentPane());
        } catch (ParseException ex) {
            Logger.getLogger(FollowUpsOppHeader.class.getName()).log(Level.SEVERE, null, ex);
        }
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }
                                    


// Variables declaration - do not modify                     
    public JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    // End of variables declaration                   
}
