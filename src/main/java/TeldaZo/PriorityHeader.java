/*
 * Builds one collapsible row for a priority record in a list: a fixed 650-pixel header with a
 * selection checkbox, title, edit and delete icons and an arrow toggle, above a panel that holds
 * the child component. Toggling the arrow checkbox drives setExpanded, which animates the holder
 * panel's preferred height (or width) through setCollapseHeight or setCollapseWidth and restyles
 * the header. The selection checkbox adds or removes the priority id in a collection shared with
 * PriorityList. The edit icon swaps the company setup panel to an edit form, and the delete icon
 * asks for confirmation, then a SwingWorker sends the delete request and reloads the list. Edit
 * and delete both check the user's privilege first.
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

public class PriorityHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;

    public static enum Orientation {

        HORIZONTAL, VERTICAL
    }
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Snapshot of the child's preferred size, taken on each expand or collapse. The collapse
     * setters read it, so setExpanded must have run before them.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl is a real change
     * and collapses each new row.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    PriorityEntity priorityEntity;
    public long priorityId;
    public String PriorityDesc;
    public String PriorityName;
    public long StatusId;
    public String PriorityType;

    public PriorityHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * Runs initComponents, which lays the header out with a null layout, then switches this panel
     * to BorderLayout. The child's holder panel is added without a constraint, so it goes in the
     * center.
     */
    public PriorityHeader(JComponent child, Orientation orientation) {
        initComponents();

        setLayout(new BorderLayout());
        this.orientation = orientation;

        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    /**
     * Needs a non-null priorityEntity, since its id is read before the null check below. These
     * fields are filled only after the chained constructor has built the header, so the listeners
     * created there read them later, at click time.
     */
    public PriorityHeader(JComponent child, final String title, String tooltip, int index, final String totalTimeTrakedOnday, LoginNew loginNew1, PriorityEntity priorityEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew1, priorityEntity);
        priorityId = priorityEntity.getPriorityId();
        loginNew = loginNew1;
        this.priorityEntity = priorityEntity;
        if (priorityEntity != null) {
            PriorityDesc = priorityEntity.getPriorityDesc();
            PriorityName = priorityEntity.getPriorityName();
            StatusId = priorityEntity.getStatusId();
        }
    }

    public PriorityHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew1, PriorityEntity priorityEntity) {
        this(child, orientation);
        // The control returned by createCollapseControl is the arrow checkbox, which
        // initComponents has already added. Adding it here moves it to the north edge, or to the
        // west edge when the row is horizontal.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew1, priorityEntity),
                orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew1, PriorityEntity priorityEntity) {
        this.jLabel1.setText(title);
        // Titles under 100 characters go straight into the tooltip. Longer ones are wrapped in
        // 250-pixel-wide HTML for the tooltip, and the label shows a truncation to 100 characters.
        if (title.length() < 100) {
            this.jCheckBox1.setToolTipText(title);
        } else {
            this.jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            this.jLabel1.setText(Utility.truncateText(title, 100));
        }
        this.jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        this.jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));

        this.jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // The field is still true at this point, so the box starts selected before the listener is
        // attached, and no change event fires yet.
        this.jCheckBox1.setSelected(isExpanded());

        this.jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));

        // Collapses the new row. This deselects the box, which fires the CollapseListener added
        // just above, and that listener applies the collapsed colours and border.
        setExpanded(false);
        if (!isExpanded()) {

            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

    public void setExpandedIcon(Icon expandedIcon) {
        if (jCheckBox1 != null) {
            this.jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            this.jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * Does nothing when the state is unchanged. The checkbox is updated before the field, so a
     * change listener reacting to that update re-enters this method while the old value still
     * stands, and the size update and property event then run in both calls.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                this.jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();

            this.expanded = expanded;

            // Animation runs only while the row is on screen; off screen the final size is applied
            // at once. For example, a child 120 pixels tall animates the holder from 0 to 120 over
            // 250 ms when expanding, and from 120 to 0 when collapsing.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter drives the public setCollapseHeight through its property
                    // name, so renaming that method would break the animation.
                    animator = new Animator(
                            250,
                            new PropertySetter(
                                    this,
                                    "collapseHeight",
                                    expanded ? 0 : childPrefSize.height,
                                    expanded ? childPrefSize.height : 0));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(
                            250,
                            new PropertySetter(
                                    this,
                                    "collapseWidth",
                                    expanded ? 0 : childPrefSize.width,
                                    expanded ? childPrefSize.width : 0));
                }
                // After a 5 ms delay, the animation eases in over its first 20% and eases out over
                // its last 30%.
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
            // Listeners registered for "expanded" receive the old and new boolean.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Keeps the width captured in childPrefSize and changes only the height. The negative top and
     * left insets pull the child up and to the left inside the white holder panel.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Counterpart for horizontal rows: it keeps the captured height and changes only the width.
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
     * Reacts to the arrow checkbox: every change in its selection is passed to setExpanded, and
     * then the header is restyled to match.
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


            // Collapsed rows use grey text, a 30-pixel bottom border on the arrow box and the down
            // arrow. Expanded rows use blue text, a 20-pixel border and the up arrow.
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
     * Builds the header with absolute bounds inside a white panel at most 650 by 45. The
     * constructor later replaces this null layout with BorderLayout.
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
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, this bordered full-size label has the highest index, so Swing paints it
        // behind the other components as the row's background.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    /**
     * Keeps PriorityList's shared selection in step with this row's checkbox, using the id
     * narrowed to int. PriorityList's jLabel8 is shown while at least one id is selected and
     * hidden when none are.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            PriorityList.selectedPriorityIds.add((int) priorityId);

        } else {
            PriorityList.selectedPriorityIds.remove((int) priorityId);
        }
        if (PriorityList.selectedPriorityIds.size() > 0) {
            PriorityList.jLabel8.setVisible(true);
        } else {

            PriorityList.jLabel8.setVisible(false);
        }

    }

    /**
     * Opens the edit form for this priority inside the company setup panel, in place of the list.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {

        String ControllerName = "Priority";
        String ActionName = "Update";
        // Without the Priority/Update privilege, a warning dialog is shown and nothing else
        // changes.
        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            String title = Utility.getLocalizationFilter("Warning");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,
                    title, 2);
            return;
        }
        // Resets PriorityList's shared search text before the list view is replaced.
        PriorityList.searchPriority = "";

        // Removes the current content and adds the form's content pane, then repaints and
        // revalidates so the swap shows.
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new EditPriority(priorityEntity, loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();



    }

    /**
     * Uses the same privilege gate as editing, for the Delete action, followed by a Yes/No
     * confirmation built from localized strings.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
        String ControllerName = "Priority";
        String ActionName = "Delete";
        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {

            String msg = Utility.getLocalizationFilter("authorizedMessage");
            String title = Utility.getLocalizationFilter("Warning");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,
                    title, 2);
            return;
        }
        PriorityList.searchPriority = "";
        Object[] options = {Utility.getLocalizationFilter("Yes"),
            Utility.getLocalizationFilter("No")};
        String msg = Utility.getLocalizationFilter("DeleteRecordMessage");


        String title = Utility.getLocalizationFilter("LogoutTitle");

        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                msg, title, -1,
                -1, null, options, options[0]);
        // Option 0 is the first entry in options, "Yes". Any other answer, including closing
        // the dialog, starts no delete.
        if (confirm == 0) {
            new PriorityDelete().execute();
        }
    }

    /**
     * Runs the delete request off the event dispatch thread. done runs back on that thread, where
     * the dialogs and the panel swap may touch Swing components.
     */
    class PriorityDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            // isTrue is set only when delteEntry returns without throwing.
            delteEntry(priorityId);
            isTrue = true;
            return null;
        }

        @Override
        public void done() {
            // get rethrows any exception from doInBackground, wrapped in an ExecutionException.
            // Any failure is reported as a connection warning, and the list is left as it was.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue == true) {
                String msg = Utility.getLocalizationFilter("recordDeleted");
                String title = Utility.getLocalizationFilter("Warning");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg,
                        title, 2);
                // On success, the company setup panel is cleared and filled with a new
                // PriorityList view built for the same login.
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new PriorityList(loginNew).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
            }
        }
    }

    /**
     * This is a GET on Common/Delete that marks this priority_id row as DELETED for the user's
     * company, recording the user as modifier. Exceptions are printed and passed on.
     */
    private void delteEntry(long PriorityId) {
        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_priority"
                    + "&primaryColumnName=priority_id&deletedIDs=" + PriorityId + "&companyID=" + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
            HttpURLConnection c;
            c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // Opening the input stream completes the request. HttpURLConnection throws an
            // IOException here for an error status, and the catch below wraps it so the worker's
            // done method reports the failure.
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
            throw new RuntimeException(ex);
        }
    }
    
    
    public JLabel jLabel1;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JLabel jLabel10;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;

}
