/*
 * Builds one collapsible ticket row. It is a fixed strip showing the ticket number and subject, a
 * selection box or a static marker, a delete icon and an arrow toggle, placed above a wrapper
 * panel whose preferred height or width is animated between zero and the child's preferred size.
 * The chained constructors depend on their order: initComponents builds the strip under a null
 * layout, the two-argument constructor then installs BorderLayout and adds the wrapper, and the
 * longest constructor places the check box returned by createCollapseControl. Toggling the arrow
 * goes through CollapseListener to setExpanded, whose PropertySetter calls setCollapseHeight or
 * setCollapseWidth on each frame. The selection box writes to TicketList's static id set, and the
 * delete icon checks the privilege, asks for confirmation, sends the delete request and rebuilds
 * the ticket list.
 */
package EvvaLin;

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

public class TicketHeader extends JPanel {

    Home home;

    public static enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * This wrapper's preferred size is what the collapse changes, while the child inside it keeps
     * its own preferred size.
     */
    private JPanel panel;
    // For getting preferred size
    private JComponent child;
    // Default the animation to vertical
    private Orientation orientation = Orientation.VERTICAL;
    // Will store for restoring later
    private Dimension childPrefSize;
    // Expand state
    private boolean expanded = true;
    /**
     * These fields are assigned only after the chained constructors return. For that reason
     * createCollapseControl takes loginNew and ticketEntity as parameters instead of reading them
     * here.
     */
    public LoginNew loginNew;
    public int TicketId;
    TicketEntity ticketEntity;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    /**
     * jLabel1 shows the ticket number and jLabel3 the subject, both filled in by
     * createCollapseControl.
     */
    public JLabel jLabel1;
    private JLabel jLabel12;
    private JLabel jLabel2;
    public JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JLabel jLabel9;

    public TicketHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * add(panel) with no constraint places the wrapper in CENTER. The strip's labels were
     * positioned with setBounds before BorderLayout was installed, so this layout does not track
     * or move them. No CollapseListener is attached on this path.
     */
    public TicketHeader(JComponent child, Orientation orientation) {
        // Create the header components
        initComponents();
        // Use border layout so components gets sized to fill
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        // Now create panel that auto animates the size of the components
        panel = new JPanel();
        // Add to us
        add(panel);
        // Add the component passed in
        panel.add(child);
    }

    /**
     * Java requires this(...) to come first, so during the delegated construction only the
     * parameters are available.
     */
    public TicketHeader(JComponent child, String ticketSubject, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, TicketEntity ticketEntity) {
        this(child, Orientation.VERTICAL, ticketSubject, tooltip, index, totalTimeTrakedOnday, loginNew, ticketEntity);
        TicketId = ticketEntity.getTicketId();
        this.loginNew = loginNew;
        this.ticketEntity = ticketEntity;

    }

    /**
     * Creates a TicketHeader passing in the orientation (horizontal or
     * vertical).
     *
     * @param child
     * @param orientation
     */
    public TicketHeader(JComponent child, Orientation orientation, String ticketSubject, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, TicketEntity ticketEntity) {
        this(child, orientation);
        // Put the control to change automatically in to match orientation
        add(createCollapseControl(ticketSubject, tooltip, totalTimeTrakedOnday, index, loginNew, ticketEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    /**
     * The control that changes state of expansion.
     *
     * @param ticketSubject
     * @param tooltip
     * @return the expand/collapse check box
     */
    public Component createCollapseControl(String ticketSubject, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, TicketEntity ticketEntity) {
        // jLabel12 shares jLabel7's icon and bounds but has no listener. jLabel7 was added first,
        // so it paints on top, and the disabled jLabel12 shows through only when jLabel7 is
        // hidden.
        jLabel12.disable();
        // A deletable ticket gets the selection box and the active delete icon. Otherwise the
        // static disabled marker replaces the box and jLabel7 is hidden.
        if (ticketEntity.getIsDelete().equalsIgnoreCase("True")) {
            jLabel7.setVisible(true);
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jLabel2.setVisible(true);
            jLabel7.setVisible(false);
            jCheckBox2.setVisible(false);
        }
        // An offline ticket overrides the branch above: it never shows the selection box or the
        // delete icon, whatever IsDelete holds.
        if (ticketEntity.getOffline() != null) {
            jLabel7.setVisible(false);
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }
        if (ticketEntity.getOffline() != null) {
            // The label uses HTML so that only the suffix is red; for ticket number 42 it reads
            // "42/ offline".
            jLabel1.setText("<Html><p>" + ticketEntity.getTicketNumber() + "/<span style=color:red;> offline</span><p></Html>");
        } else {
            jLabel1.setText(ticketEntity.getTicketNumber());
        }
        jLabel3.setText(ticketEntity.getSubject());
        // The length tested is that of the ticket number, not the subject. A number of 100
        // characters or more gets a wrapped tooltip 250 px wide, and the label is shortened by
        // Utility.truncateText, which overwrites the offline HTML set above.
        if (ticketEntity.getTicketNumber().length() < 100) {
            jCheckBox1.setToolTipText(ticketEntity.getTicketNumber());
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + ticketEntity.getTicketNumber() + "</p></html>");
            jLabel1.setText(Utility.truncateText(ticketEntity.getTicketNumber(), 100));
        }
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // The box is selected before its listener is attached. This first sync with expanded,
        // which is still true from its initializer, therefore triggers no CollapseListener.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(ticketSubject,tooltip));
        // The header is not showing during construction, so the collapse skips the animation and
        // sets the height or width straight to 0. The listener is attached by now, so it also runs
        // on this change and applies the collapsed styling.
        setExpanded(false);
        if (!isExpanded()) {
            // expanded is always false after the call above, so this branch always sets the down
            // arrow.
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

    /**
     * Sets the icon for the expanded state.
     *
     * @param expandedIcon
     */
    public void setExpandedIcon(Icon expandedIcon) {
        // This only swaps the icon; the expand state and the listener are left as they are.
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    /**
     * Sets the icon for the collapsed state.
     *
     * @param collapsedIcon
     */
    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * Sets the state of the expansion.
     *
     * @param expanded
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        // If the requested state equals the current one, nothing is cached, resized or fired.
        if (oldExpanded != expanded) {
            // If you derived from this class this control might not always be present
            if (jCheckBox1 != null) {
                // If a CollapseListener is attached, this call fires it while this.expanded still
                // holds the old value. The listener's own setExpanded call then does the resize
                // and the property change, and this call repeats them afterwards.
                jCheckBox1.setSelected(expanded);

            }
            // Cache size
            childPrefSize = child.getPreferredSize();
            // Make state current
            this.expanded = expanded;
            // Animate only while showing, otherwise resize directly
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter finds setCollapseHeight by reflection from the name
                    // "collapseHeight". Expanding a child 120 px tall steps the height from 0 to
                    // 120 over 250 ms, and collapsing runs the same range in reverse.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0));

                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0));
                }
                // Optional setup
                animator.setStartDelay(5);
                // Acceleration and deceleration are fractions of the 250 ms duration: the speed
                // ramps up over the first 50 ms and down over the last 75 ms, after a 5 ms start
                // delay.
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                // Go
                animator.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // The event fires once the size has been set directly or once the animator has
            // started, not when the animation ends.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Only the height changes; the width stays at the cached child width. The white background and
     * the negative insets, which pull the child up and to the left, are reapplied on every
     * animation frame.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        this.panel.setBackground(Color.white);
        this.panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * This is the horizontal counterpart, and it leaves the background and border untouched.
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
     * Keeps the arrow check box and the expand state in step, and restyles the header for each
     * state.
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
            // The box state drives the model. If the two already match, setExpanded returns at
            // once and only the styling below is applied again.
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                // Collapsed: grey number and 30 px of bottom padding on the arrow box. Expanded:
                // the subject's blue and 20 px of padding.
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel1.setForeground(new Color(119, 119, 119));
                repaint();
            } else {
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                jLabel1.setForeground(new Color(17, 124, 222));
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();
            }

        }

    }

    /**
     * Lays out a 650 by 46 strip with absolute bounds. Children added earlier paint on top of
     * later ones, so jLabel5, added last at full size with an opaque white fill and a grey line
     * border, serves as the background.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
        setLayout(null);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // This placeholder text, like jLabel3's, is replaced by createCollapseControl.
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(42, 10, 450, 15);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel9);
        jLabel9.setBounds(595, 12, 1, 24);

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

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel12);
        jLabel12.setBounds(555, 10, 24, 24);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        // In headers built by the longest constructors, these bounds hold only until the box is
        // added again under a BorderLayout constraint, after which BorderLayout sizes it.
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
        // The selection box and jLabel2 share this spot, and createCollapseControl leaves exactly
        // one of them visible.
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);

        jLabel3.setBackground(new java.awt.Color(255, 255, 255));
        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(17, 124, 222));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("Yesterday");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel3);
        jLabel3.setBounds(42, 25, 490, 15);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }// </editor-fold>//GEN-END:initComponents

    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox2ItemStateChanged
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            // selectedTicketIds is static and shared by every header, and TicketList's jLabel7 is
            // visible only while it holds at least one id.
            TicketList.selectedTicketIds.add(TicketId);
        } else {
            TicketList.selectedTicketIds.remove(TicketId);
        }
        if (TicketList.selectedTicketIds.size() > 0) {
            TicketList.jLabel7.setVisible(true);
        } else {
            TicketList.jLabel7.setVisible(false);
        }
    }//GEN-LAST:event_jCheckBox2ItemStateChanged

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        String ControllerName = "Ticketing";
        String ActionName = "DeleteTicket";
        // The empty branch lets an authorised user carry on. Without the privilege, the user sees
        // a localized warning and nothing else runs.
        if (Utility.CheckPriviliage(ControllerName, ActionName)) {
        } else {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        // The static search text is cleared as soon as the privilege check passes, even if the
        // user then declines the confirmation.
        TicketList.searchTicket = "";
        new TicketDelete().execute();

    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Confirms, deletes and refreshes the list away from the click handler. isTrue records that
     * the delete request returned without throwing, and done reports either the failure or the
     * success.
     */
    class TicketDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"),
                Utility.getLocalizationFilter("No")
            };
            // Only index 0, the Yes option, proceeds. Any other result leaves isTrue false and
            // sends nothing.
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);
            if (confirm == 0) {
                Utility.ticketList.jLabel8.setVisible(true);
                delteEntry(TicketId);
                // This line runs only after delteEntry returns. Its RuntimeException skips it and
                // resurfaces in done through get().
                isTrue = true;
            }

            return null;
        }

        @Override
        public void done() {
            try {
                get();
            } catch (Exception e) {
                // Any exception from doInBackground is reported as a missing connection, after
                // hiding the jLabel8 that was shown before the request.
                Utility.ticketList.jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), 2);
                return;
            }
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);

                // The inner worker swaps a freshly built TicketList content pane into
                // ticketingClass.jPanel1. The outer worker only starts the inner one and returns,
                // so its done can hide jLabel8 before the rebuild has finished.
                new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        new SwingWorker<Void, String>() {
                            @Override
                            protected Void doInBackground() throws Exception {
                                Utility.ticketList.jLabel8.setVisible(true);
                                Utility.ticketingClass.jPanel1.removeAll();
                                Utility.ticketingClass.jPanel1.add(new TicketList(loginNew).getContentPane());
                                Utility.ticketingClass.jPanel1.repaint();
                                Utility.ticketingClass.jPanel1.revalidate();
                                return null;
                            }

                            @Override
                            protected void done() {

                            }
                        }.execute();
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.ticketList.jLabel8.setVisible(false);
                    }
                }.execute();
            }
        }
    }
 
    private void delteEntry(int ticketID) {
        try {

            // Sends the delete as a GET to Common/Delete, marking the ticket's row DELETED with
            // the login's user id as the modifier and its company id.
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_Ticket&primaryColumnName=ticket_id&deletedIDs=" + ticketID + "&companyID=" + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            // The body is read to the end but not inspected. Failures, including HTTP error
            // statuses thrown by getInputStream, are printed and passed on.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            // The wrapped exception reaches TicketDelete.done through get(), which shows the
            // connection warning.
            throw new RuntimeException(ex);
        }

    }
}
