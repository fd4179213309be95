/*
 * Builds one collapsible follow-up row: a fixed-position header strip above a holder panel that
 * contains the caller's child component. The header has a title, an expand arrow, a selection box
 * or disabled marker, and edit and delete icons. The checkbox returned by createCollapseControl
 * drives expansion: its ChangeListener calls setExpanded, which either animates or directly sets
 * the holder's preferred height or width through setCollapseHeight and setCollapseWidth.
 * Selection, edit and delete change static state in FollowUpsList and panels reached through
 * Utility, so each row acts on the list screen it sits in. Deletion asks for confirmation, sends a
 * GET request on a worker thread, then rebuilds the follow-up list.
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

/**
 * Only the title-taking constructors call createCollapseControl. With the one- and two-argument
 * constructors, the collapse checkbox keeps its fixed spot and FollowUpId and LeadId stay 0.
 */
public class FollowUpsHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;

    public enum Orientation {

        HORIZONTAL, VERTICAL
    }
    /**
     * Picks which dimension collapses, and whether the collapse checkbox goes to the NORTH or the
     * WEST region.
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Captured from the child at each state change in setExpanded. The collapse setters read it,
     * so it is null until the first change.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl is a real change
     * and collapses the row.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    FollowUpsEntity followUpsEntity;
    /**
     * Id of the follow-up shown. It is added to the shared selection set, sent as deletedIDs, and
     * passed to the edit screen.
     */
    public int FollowUpId;
    int LeadId;

    public FollowUpsHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    public FollowUpsHeader(JComponent child, Orientation orientation) {
        // initComponents places the header widgets under a null layout. The BorderLayout set
        // afterwards never registers them, so it leaves them at their fixed bounds and only places
        // components added from here on.
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        // The holder goes in the center region. The collapse setters change its preferred size,
        // not the child's, so shrinking it hides the child.
        add(panel);
        panel.add(child);
    }

    public FollowUpsHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, FollowUpsEntity followUpsEntity, int LeadId) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, followUpsEntity);
        // These assignments run after the chained constructor, so createCollapseControl works from
        // its loginNew parameter, not the field.
        this.FollowUpId = followUpsEntity.getFollowUpId();
        this.LeadId = LeadId;
        this.loginNew = loginNew;

    }

    public FollowUpsHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, FollowUpsEntity followUpsEntity) {
        this(child, orientation);
        // createCollapseControl returns jCheckBox1, which initComponents already added at fixed
        // bounds. Adding it again moves it into the NORTH or WEST region, where BorderLayout sizes
        // it.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, followUpsEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, FollowUpsEntity followUpsEntity) {
        // User type CA gets the working selection checkbox. Every other type sees the disabled
        // icon in the same spot, so only one of the two is visible.
        if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        } else {
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }
        jLabel1.setText(title);
        // A 60-character title gets a plain tooltip and the full label. A title of 100 or more
        // characters gets a 250px-wide HTML tooltip so it wraps, and the label shows the text cut
        // by Utility.truncateText. The tooltip goes on the collapse checkbox, not on the label.
        if(title.length()<100){
         jCheckBox1.setToolTipText(title);
        }else{
          jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
          jLabel1.setText(Utility.truncateText(title, 100));
        }
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        // The bottom inset adds to the checkbox's preferred height, which BorderLayout uses as the
        // header region's height. The listener later switches it to 30 when collapsed and 20 when
        // expanded.
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // This runs while expanded is still true and before the listener is attached, so it fires
        // nothing.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // Collapses the row. setSelected(false) inside setExpanded fires CollapseListener, which
        // calls setExpanded(false) again before the outer call has stored the new state. The inner
        // call does the collapse and styling, then the outer call repeats the size update and the
        // property event.
        setExpanded(false);
        // expanded is false at this point, so this picks the down arrow.
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

    /**
     * The selected icon shows while expanded, because the checkbox selection mirrors the expanded
     * state.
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
     * Returns without effect when the state is unchanged. This also absorbs the repeat calls
     * CollapseListener makes on every button change event, such as press and arm.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;

        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }
            // The target size is read from the child on each change, so a child that grew while
            // collapsed expands to its new size.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // Only a row on screen animates. A row not showing, as during construction, jumps
            // straight to the end size.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter finds setCollapseHeight by reflection from the property name,
                    // so renaming that method breaks the animation. Example: expanding a child 200
                    // pixels high steps the height from 0 to 200 over 250 ms.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }
                // The animation starts after 5 ms, speeds up over the first 20% of the run and
                // slows down over the last 30%.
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
            // Listeners get the old and new values, so they can tell which way the row moved.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Called by the animator with each step's height, and directly for jumps. The width stays the
     * child's stored preferred width, so childPrefSize must already be set. The negative insets
     * pull the child up 12 and left 6 inside the holder.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        this.panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Horizontal counterpart of setCollapseHeight: it keeps the stored preferred height and varies
     * only the width.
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
     * Keeps the row's look in step with the checkbox: collapsed rows get gray text and the down
     * arrow, expanded rows get blue text and the up arrow.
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
            // Updates the state first, so the isExpanded check below sees the new value.
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));

                // The 30 inset when collapsed, against 20 when expanded, changes the header
                // strip's height.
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
     * Creates every header widget at absolute pixel bounds on a null layout. jLabel5 is added last
     * and fills the 650 by 46 strip. Swing paints later children beneath earlier ones, so jLabel5
     * acts as the bordered background.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel6 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel2 = new JLabel();
        jLabel5 = new JLabel();
        setBackground(new Color(255, 255, 255));
        setLayout(null);

        jLabel1.setFont(new Font("Myriad Pro", 0, 15));
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder text that createCollapseControl replaces with the title.
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(98, 8, 400, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new Font("Open Sans", 0, 13));
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        // Shares its bounds with jCheckBox1 until that box is moved into the BorderLayout region.
        jLabel4.setBounds(620, 10, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(620, 10, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png")));
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png")));
        jCheckBox2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 16));
        jLabel6.setForeground(new Color(56, 56, 56));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 60, 30);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png")));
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
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png")));
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        add(jLabel9);
        jLabel9.setBounds(555, 10, 24, 24);

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png")));
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(595, 12, 1, 24);

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png")));
        jLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel11);
        jLabel11.setBounds(542, 12, 1, 24);

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png")));
        add(jLabel2);
        // Same spot as jCheckBox2; createCollapseControl makes exactly one of the two visible.
        jLabel2.setBounds(10, 10, 24, 25);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    /**
     * Keeps the static selection set in FollowUpsList in step with this row's box.
     * FollowUpsList.jLabel7 shows while any row in the list has an entry in that set.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            FollowUpsList.selectedFollowupsIds.add(FollowUpId);
        } else {
            FollowUpsList.selectedFollowupsIds.remove(FollowUpId);
        }
        if (FollowUpsList.selectedFollowupsIds.size() > 0) {
            FollowUpsList.jLabel7.setVisible(true);
        } else {
            FollowUpsList.jLabel7.setVisible(false);
        }
    }

    /**
     * Clears the shared search text and selection, then replaces the CRM content panel with the
     * edit screen for this lead and follow-up.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {
        FollowUpsList.searchFollowups = "";
        FollowUpsList.selectedFollowupsIds.clear();
        Utility.cRMClass.jPanel2.setVisible(false);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.add(new EditFollowUps(loginNew, LeadId, FollowUpId).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    /**
     * Building the worker shows the confirmation dialog on the event thread, so execute starts
     * only after the user answers.
     */
    private void jLabel9MouseClicked(MouseEvent evt) {
        FollowUpsList.searchFollowups = "";
        FollowUpsDelete followUpsDelete = new FollowUpsDelete();
        followUpsDelete.execute();
    }

    public JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;

    /**
     * Field initializers run in declaration order, so options exists before the dialog reads it.
     */
    class FollowUpsDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"),
                Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options,
                options[0]);

        @Override
        protected Void doInBackground() throws Exception {
            // 0 is the index of the first option, Yes. Any other value skips the request and
            // leaves isTrue false.
            if (confirm == 0) {
                Utility.followUpsList.jLabel8.setVisible(true);
                // delteEntry rethrows any failure after printing it. So isTrue is set only when the
                // server answered without error.
                delteEntry(FollowUpId);
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // done runs even if doInBackground threw. The worker keeps that exception and done
            // never calls get, so a failed delete only hides jLabel8.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                        Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);
                // The rebuild happens in this inner worker's done, which runs on the event thread
                // after its empty background step. It replaces the content panel with a fresh
                // FollowUpsList for the same lead.
                new SwingWorker<Void, String>() {
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.followUpsList.jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
                        Utility.cRMClass.jPanel1.add(new FollowUpsList(loginNew, LeadId).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.followUpsList.jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                Utility.followUpsList.jLabel8.setVisible(false);
            }
        }
    }

    private void delteEntry(int FollowUpId) {

        try {

            // The query names the table, its key column and this row's id as the ids to delete,
            // with the user and company taken from the login, plus the lead id.
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy="
                    + loginNew.getLogin().getUserId()
                    + "&tableName=VALBEREX_followup_notification&primaryColumnName=followup_notification_id&deletedIDs=" + FollowUpId
                    + "&companyID=" + loginNew.getLogin().getCompanyId()
                    + "&leadId=" + LeadId
                    + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);

            c.setRequestMethod("GET");

            c.connect();

            // getInputStream throws an IOException for an HTTP error status, so server errors as
            // well as network failures reach the catch below.
            InputStream is = c.getInputStream();

            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();

        } catch (final Exception ex) {
            // Rethrows unchecked so that FollowUpsDelete stops before setting isTrue.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

}
