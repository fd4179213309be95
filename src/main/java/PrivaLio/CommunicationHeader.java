/*
 * Shows one communication-mode row as a 650-pixel header strip with a title, edit and delete
 * icons, a bulk-selection checkbox and an arrow toggle, above a panel that animates open and shut
 * around a child component. The toggle checkbox jCheckBox1 drives setExpanded through
 * CollapseListener. setExpanded takes the child's preferred size and either animates the panel's
 * height or width or sets it directly through setCollapseHeight or setCollapseWidth. The bulk
 * checkbox and the edit and delete actions work on static state in CommunicationList and
 * CRMClass.jPanel1, replacing that panel's content after an edit click or a successful delete. A
 * delete sends an HTTP GET from a SwingWorker and reports the result on the event thread.
 */
package PrivaLio;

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

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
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
 * The row starts expanded, because expanded is true. Only the constructors that take a title add
 * the toggle, and they collapse the row at once.
 */
public class CommunicationHeader extends JPanel {

    Home home;
    private JPanel panel;
    /**
     * The wrapped component. Its preferred size sets the target size for every expand.
     */
    private JComponent child;

    /**
     * Selects which size the collapse animates: height with the toggle on top, or width with the
     * toggle on the left.
     */
    public enum Orientation {

        HORIZONTAL,
        VERTICAL
    }
    private Orientation orientation = Orientation.VERTICAL;
    private Dimension childPrefSize;
    /**
     * Starts true, so the setExpanded(false) in createCollapseControl is a real change and
     * collapses the row.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    CommunicationModeEntity communicationModeEntity;
    /**
     * Taken from the entity only in the seven-argument constructor. The other constructors leave
     * it 0.
     */
    public int CommunId;

    /**
     * Wraps child in vertical orientation but adds no toggle, so CommunId, loginNew and
     * communicationModeEntity stay unset.
     */
    public CommunicationHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    public CommunicationHeader(JComponent child, Orientation orientation) {
        // Must run first: it creates the labels and checkboxes that createCollapseControl
        // configures. It also sets a null layout, which the next line replaces. The labels keep
        // their fixed bounds, since BorderLayout only positions components added with its
        // constraints.
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;

        panel = new JPanel();
        // Goes in CENTER. Collapse changes the panel's preferred size, not the child's, so the
        // child is clipped rather than resized.
        add(panel);
        panel.add(child);
    }

    public CommunicationHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, CommunicationModeEntity communicationModeEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, communicationModeEntity);
        // These run after the delegated constructor has already built the toggle.
        // createCollapseControl uses its own parameters, not these fields.
        CommunId = communicationModeEntity.getCommincationModeId();
        this.communicationModeEntity = communicationModeEntity;
        this.loginNew = loginNew;
    }

    public CommunicationHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, CommunicationModeEntity communicationModeEntity) {
        this(child, orientation);
        // createCollapseControl returns jCheckBox1, which initComponents already added. Adding it
        // again moves it into the NORTH slot (vertical) or the WEST slot (horizontal).
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, communicationModeEntity),
                orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, CommunicationModeEntity communicationModeEntity) {
        jLabel1.setText(title);
        // A 99-character title is shown whole with a plain tooltip. A 120-character title gets a
        // tooltip wrapped in HTML at 250 px, and the label is cut by Utility.truncateText(title,
        // 100).
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }
        // The unselected (collapsed) state shows the down arrow and the selected (expanded) state
        // the up arrow.
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));

        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));

        // The checkbox starts selected to match expanded = true. The listener is attached before
        // setExpanded(false), so the collapse passes through CollapseListener and applies the
        // collapsed styling.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        setExpanded(false);
        // jLabel4, which sits in the toggle's spot, gets the arrow for the current state.
        if (isExpanded() == false) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));

        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));

        }
        return jCheckBox1;

    }

    /**
     * Replaces the icon shown while the toggle is selected, that is, expanded. A later
     * createCollapseControl call overwrites it.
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
     * Does nothing when the value is unchanged. Otherwise it syncs the checkbox, records the new
     * state, resizes the panel and fires an "expanded" property change with the old and new
     * values.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;

        if (oldExpanded != expanded) {


            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }
            // Taken again on every change, so a child that has grown since the last toggle opens
            // to its new size. setCollapseHeight and setCollapseWidth depend on this being
            // non-null.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // While off screen, for example during construction, the size is set at once with no
            // animation.
            if (isShowing()) {
                Animator animator = null;

                if (orientation == Orientation.VERTICAL) {
                    // Over 250 ms, PropertySetter calls setCollapseHeight by reflection on each
                    // frame. It must stay public under that name. With a child preferred height of
                    // 120, expanding runs 0 to 120 and collapsing runs 120 to 0.
                    animator = new Animator(250, new PropertySetter(this,
                            "collapseHeight", new Integer(expanded ? 0 : childPrefSize.height),
                            new Integer(expanded ? childPrefSize.height : 0)));
                }

                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this,
                            "collapseWidth", new Integer(expanded ? 0 : childPrefSize.width),
                            new Integer(expanded ? childPrefSize.width : 0)));
                }

                // Starts after 5 ms, speeds up over the first 20% of the time and slows over the
                // last 30%.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {
                // Jumps straight to the final size.
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // Listeners registered for "expanded" hear about every real change, animated or not.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Needs childPrefSize from setExpanded. Width stays at the child's preferred width. The
     * negative top and left insets shift the child 12 px up and 6 px left inside the panel.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Same as setCollapseHeight along the other axis, without the background and border changes.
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
     * Keeps the expanded state and the header styling in step with jCheckBox1.
     */
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        public void stateChanged(ChangeEvent e) {

            // A ChangeListener fires on any button-model change, such as press or arm, not only on
            // selection. setExpanded ignores repeated values, so those events only reapply the
            // styling.
            setExpanded(jCheckBox1.isSelected());
            if (isExpanded() == false) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                // Collapsed styling: bottom padding 30, and the grey colours that initComponents
                // sets at start.
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel6.setForeground(new Color(56, 56, 56));
                jLabel1.setForeground(new Color(119, 119, 119));

                repaint();
            } else {
                // Expanded styling: bottom padding 20, and both labels in the same blue.
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                jLabel6.setForeground(new Color(17, 124, 222));

                jLabel1.setForeground(new Color(17, 124, 222));
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();
            }

        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        // Absolute positioning through setBounds; the constructor swaps in BorderLayout right
        // after this method returns.
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(98, 8, 390, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel8.setToolTipText("Edit");
        jLabel8.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        add(jLabel8);
        jLabel8.setBounds(503, 12, 24, 24);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        add(jLabel9);
        jLabel9.setBounds(555, 10, 24, 24);

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(595, 12, 1, 24);

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel11);
        jLabel11.setBounds(542, 12, 1, 24);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        // Same bounds as jCheckBox1, so createCollapseControl and CollapseListener keep both
        // arrows in step.
        jLabel4.setBounds(620, 10, 24, 24);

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
        jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        // Bulk-selection checkbox at the left edge, separate from the expand toggle.
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(56, 56, 56));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 50, 30);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, so Swing paints it beneath the other children, which makes it the white
        // bordered 650×46 background of the strip.
        jLabel5.setBounds(0, 0, 650, 46);
    }// </editor-fold>

    /**
     * Updates the selection shared through CommunicationList. jLabel7 is visible only while at
     * least one id is selected: ticking two rows gives size 2 and shows it.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            CommunicationList.selectedCommunicationIds.add(CommunId);
        } else {
            CommunicationList.selectedCommunicationIds.remove(CommunId);
        }

        if (CommunicationList.selectedCommunicationIds.size() > 0) {
            CommunicationList.jLabel7.setVisible(true);
        } else {
            CommunicationList.jLabel7.setVisible(false);
        }

    }

    /**
     * Checks the CommunicationModes/Update privilege first; an unauthorized user gets only a
     * warning.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "CommunicationModes";
        String ActionName = "Update";
        boolean isauthorize = Utility.CheckPriviliage(ControllerName, ActionName);
        if (!isauthorize) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        } else {
            // Clears the shared search text and selected ids before swapping the edit form for
            // this entity into the main panel.
            CommunicationList.searchCommunicationups = "";
            CommunicationList.selectedCommunicationIds.clear();
            CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            CRMClass.jPanel1.setBounds(0, 50, 680, 480);
            // After removeAll and add, revalidate and repaint are needed for the new content to be
            // laid out and drawn.
            CRMClass.jPanel1.removeAll();
            CRMClass.jPanel1.add(new EditCommunication(loginNew, communicationModeEntity).getContentPane());
            CRMClass.jPanel1.repaint();
            CRMClass.jPanel1.revalidate();

        }
    }

    /**
     * Checks the CommunicationModes/Delete privilege, then asks for confirmation before deleting
     * in the background.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "CommunicationModes";
        String ActionName = "Delete";
        boolean isauthorize = Utility.CheckPriviliage(ControllerName, ActionName);
        if (!isauthorize) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

        } else {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]); // NOI18N
            // Only the first option, Yes, at index 0 goes on. Any other result leaves the record
            // alone.
            if (confirm == 0) {
                // Shown here and hidden in FollowUpsDelete on both outcomes; on success it is
                // hidden after the list is rebuilt.
                Utility.communicationList.jLabel8.setVisible(true);
                new FollowUpsDelete().execute();
            }
        }
    }

    /**
     * Runs delteEntry off the event thread and reacts on the event thread in done.
     */
    class FollowUpsDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            delteEntry(CommunId);
            // Reached only if delteEntry returned normally. A thrown exception leaves isTrue
            // false.
            isTrue = true;
            return null;
        }

        public void done() {
            if (isTrue == true) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // This worker has an empty background step. Its done runs later on the event
                // thread and rebuilds the main panel with a fresh CommunicationList.
                new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    protected void done() {
                        CRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        CRMClass.jPanel1.removeAll();
                        CRMClass.jPanel1.add(new CommunicationList(loginNew).getContentPane());
                        CRMClass.jPanel1.revalidate();
                        CRMClass.jPanel1.repaint();
                        Utility.communicationList.jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                Utility.communicationList.jLabel8.setVisible(false);
                // get rethrows the background failure wrapped in an ExecutionException, so any
                // failure shows the connectivity message.
                try {
                    get();
                } catch (Exception ex) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                }
            }
        }
    }

    /**
     * A blocking network call that must run off the event thread, as FollowUpsDelete does. It
     * receives CommunId.
     */
    private void delteEntry(int FollowUpId) {
        try {
            // The query names the table, the primary column, the id and the status DELETED, with
            // the user id and company id from loginNew.
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_communication_mode_type&primaryColumnName=comm_mode_type_id&deletedIDs="
                    + FollowUpId + "&companyID=" + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // HttpURLConnection.getInputStream throws an IOException for error statuses of 400 and
            // above, so a server error counts as a failed delete.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();
            // Reads the body to the end, adding '\r' after each line.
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
     * The expand toggle. Its selected state mirrors expanded.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
}
