/*
 * Renders one row header of the global task list: a fixed 650-pixel strip with a selection
 * checkbox, the task name, edit and delete icons, and an arrow checkbox that expands or collapses
 * a child component beneath it. The constructor chain builds the widgets, wraps the child in an
 * inner panel and installs the collapse control. Expanding animates the inner panel's preferred
 * size through the public collapseHeight/collapseWidth setters. Selection updates the shared
 * GlobalList.selectedGlobalListIds and toggles GlobalList.jLabel7. Edit and delete check
 * privileges and then replace the content of Utility.PMclass.jPanel1; delete first sends a GET
 * request to the server on a background thread.
 */
package DalleLin;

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

/**
 * An expandable and collapsible panel for taskslist that can expand/collapse
 * vertically (default) or horizontally
 *
 */
public class GlobalTasksListHeader extends JPanel {

    Home home;
    /**
     * Wrapper around child; collapsing shrinks this panel's preferred size rather than the
     * child's, so the child keeps its own preferred size throughout.
     */
    private JPanel panel;
    private JComponent child;

    public static enum Orientation {

        HORIZONTAL, VERTICAL
    };
    /**
     * Chooses whether the collapse animates height or width and whether the control sits at NORTH
     * or WEST.
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Recaptured on every real state change in setExpanded; setCollapseHeight and setCollapseWidth
     * read it directly, so they depend on setExpanded having run first.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) in createCollapseControl is a real change and
     * actually collapses the row.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    GlobalTaskEntity globalTaskEntity;
    /**
     * Id used by the selection checkbox and by the delete request; only the six-argument
     * constructor assigns it.
     */
    public int TaskId;

    /**
     * Create a VERTICAL expandable-collapsible panel
     *
     * @param child component to display under the collapse control
     */
    public GlobalTasksListHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * @param child component to display under the collapse control
     * @param orientation VERTICAL or HORIZONTAL
     */
    public GlobalTasksListHeader(JComponent child, Orientation orientation) {
        initComponents();
        // initComponents has just set a null layout with absolute bounds; BorderLayout replaces it
        // and the wrapper panel goes into the centre.
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    /**
     * Create a VERTICAL expandable-collapsible panel
     *
     * @param child component to display under the collapse control
     * @param title caption on the collapse control
     * @param tooltip Tooltip for the collapse control
     */
    public GlobalTasksListHeader(JComponent child, String title, String tooltip, int jComboboxIndex, LoginNew Loginnew, GlobalTaskEntity globalTaskEntity) {
        // The delegated constructor runs createCollapseControl before TaskId, globalTaskEntity and
        // loginNew are set, which works because that method never reads them.
        this(child, Orientation.VERTICAL, title, tooltip, jComboboxIndex, Loginnew, globalTaskEntity);
        // globalTaskEntity must be non-null here, since getTaskId is called without a check.
        this.TaskId = globalTaskEntity.getTaskId();
        this.globalTaskEntity = globalTaskEntity;
        this.loginNew = Loginnew;
    }

    /**
     * Create a expandable-collapsible panel
     *
     * @param child component to display under the collapse control
     * @param orientation VERTICAL or HORIZONTAL
     * @param title caption on the collapse control
     * @param tooltip Tooltip for the collapse control
     */
    public GlobalTasksListHeader(JComponent child, final Orientation orientation, String title, String tooltip, int jComboBox1index, LoginNew Loginnew, GlobalTaskEntity globalTaskEntity) {
        this(child, orientation);
        Component collapseControl = createCollapseControl(title, tooltip, jComboBox1index, Loginnew, globalTaskEntity);
        // The control goes above the child for VERTICAL and to its left for HORIZONTAL, so
        // expansion grows away from the header.
        add(collapseControl, orientation == Orientation.HORIZONTAL ? BorderLayout.WEST
                : BorderLayout.NORTH);
    }

    /**
     *
     * @param title caption on the control
     * @param tooltip Tooltip for the collapse control
     * @return the component which controls collapsed state
     */
    public Component createCollapseControl(String title, String tooltip, int jComboBox1index, LoginNew Loginnew, GlobalTaskEntity globalTaskEntity1) {

        jLabel6.setText(Utility.getLocalizationFilter("TaskName"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("TaskName").replace(":", ""));

        jLabel1.setText(title);

        jCheckBox1.setToolTipText(title);
        // Titles under 100 characters keep a plain tooltip. A 140-character title instead gets its
        // full text in a 250px-wide HTML tooltip that wraps, and the label shows
        // Utility.truncateText(title, 100).
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            String truncatedText = Utility.truncateText(title, 100);
            jLabel1.setText(truncatedText);
        }

        // arrow_down is the unselected (collapsed) icon and arrow_up the selected (expanded) one;
        // the 30px bottom border matches the collapsed styling in CollapseListener.
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png"))); // NOI18N
        // expanded is still true at this point, so the checkbox starts selected.
        jCheckBox1.setSelected(isExpanded());
        // The listener is attached before setExpanded(false), so the deselection that setExpanded
        // performs fires stateChanged and applies the collapsed colours, border and arrow.
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        setExpanded(false);
        // expanded is false by now, so this always picks arrow_down; it mirrors the listener's
        // collapsed branch.
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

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
     * Does nothing when the state is unchanged, so repeated calls neither restart the animation
     * nor fire events. The checkbox is synced first, then the child's current preferred size is
     * captured as the full extent.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;

        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // On screen the size animates over 250 ms, after a 5 ms delay, with 20% acceleration
            // and 30% deceleration. PropertySetter calls setCollapseHeight or setCollapseWidth by
            // property name, so renaming those setters or making them non-public breaks the
            // animation. For a child 75 px tall, expanding runs 0 to 75 and collapsing runs 75 to
            // 0.
            if (isShowing()) {
                Animator resize = null;
                if (orientation == Orientation.VERTICAL) {
                    resize = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{
                        Integer.valueOf((expanded ? 0
                        : childPrefSize.height)),
                        Integer.valueOf((expanded ? childPrefSize.height
                        : 0))}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    resize = new Animator(250,
                            new PropertySetter(this, "collapseWidth", new Integer[]{
                        Integer.valueOf((expanded ? 0 : childPrefSize.width)),
                        Integer.valueOf((expanded ? childPrefSize.width
                        : 0))}));
                }
                resize.setStartDelay(5);
                resize.setAcceleration(.2f);
                resize.setDeceleration(.3f);
                resize.start();
            } else {
                // When not showing, the final size is set directly without an Animator.
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // Fired only after a real change, with the old and new values.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Keeps the child's captured width and sets only the height. The negative insets shift the
     * content 12 px up and 6 px left, and background and border are reapplied on every animation
     * frame.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 00, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Horizontal counterpart: it keeps the captured height and leaves the background and border
     * untouched.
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
     * Drives expansion from jCheckBox1. A ChangeEvent can also arrive without a selection change,
     * but setExpanded ignores unchanged states and the styling below only reapplies the same
     * values.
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

            // Collapsed uses grey labels, arrow_down and a 30px bottom border; expanded uses blue
            // (17,124,222) labels, arrow_up and a 20px border.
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
     * Absolute bounds inside a strip at most 650x45; jCheckBox1 and the arrow label jLabel4 share
     * the position (610, 12).
     */
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("Task Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 80, 30);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(130, 8, 350, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel9.setToolTipText("Edit");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        add(jLabel9);
        jLabel9.setBounds(503, 12, 24, 24);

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

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(595, 12, 1, 24);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel11);
        jLabel11.setBounds(542, 12, 1, 24);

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

        // Added last, so Swing paints this full-size opaque bordered label beneath every other
        // child, and it serves as the row's background and frame.
        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    /**
     * Checking calls add and unchecking calls remove with TaskId on the shared
     * GlobalList.selectedGlobalListIds. GlobalList.jLabel7 is then visible only while that
     * collection is non-empty, so it reflects the selections across all rows.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            GlobalList.selectedGlobalListIds.add(TaskId);
        } else {
            GlobalList.selectedGlobalListIds.remove(TaskId);
        }
        if (GlobalList.selectedGlobalListIds.size() > 0) {
            GlobalList.jLabel7.setVisible(true);
        } else {
            GlobalList.jLabel7.setVisible(false);
        }
    }

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {

        String ControllerName = "GlobalTask";
        String ActionName = "Update";
        // Requires the GlobalTask/Update privilege; otherwise a warning is shown and nothing else
        // happens.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }

        GlobalList.searchGlobalList = "";
        // The empty doInBackground only defers the work to done(), which runs on the event
        // dispatch thread. There all content of Utility.PMclass.jPanel1 is replaced by an
        // EditGlobalTask built from loginNew and globalTaskEntity, then repainted and revalidated
        // so the new content is laid out.
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                return null;
            }

            @Override
            protected void done() {
                Utility.globalList.jLabel8.setVisible(true);
                Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.PMclass.jPanel1.removeAll();
                Utility.PMclass.jPanel1.add(new EditGlobalTask(loginNew, globalTaskEntity).getContentPane());
                Utility.PMclass.jPanel1.repaint();
                Utility.PMclass.jPanel1.revalidate();
                Utility.globalList.jLabel8.setVisible(false);

            }
        }.execute();

    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

        String ControllerName = "GlobalTask";
        String ActionName = "Delete";
        // Requires the GlobalTask/Delete privilege; otherwise a warning is shown and nothing is
        // deleted.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        GlobalList.searchGlobalList = "";
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        // 0 is the first option, the localized "Yes"; any other result leaves the task untouched.
        if (confirm == 0) {
            // The indicator is shown before the worker starts; both branches of TasksDelete.done
            // hide it again.
            Utility.globalList.jLabel8.setVisible(true);
            new TasksDelete().execute();
        }

    }

    /**
     * isTrue becomes true only when delteEntry returns normally. An exception leaves it false, and
     * done never calls get, so the failure only leads to the else branch hiding the indicator.
     */
    class TasksDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {

            delteEntry(TaskId);
            isTrue = true;
            return null;
        }

        @Override
        public void done() {
            if (isTrue == true) {
                // After the alert, the whole list is rebuilt by replacing the content with a new
                // GlobalList, so the deleted row no longer appears.
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.globalList.jLabel8.setVisible(true);
                        Utility.PMclass.jPanel1.removeAll();
                        Utility.PMclass.jPanel1.add(new GlobalList(loginNew).getContentPane());
                        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.PMclass.jPanel1.repaint();
                        Utility.PMclass.jPanel1.revalidate();
                        Utility.globalList.jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                Utility.globalList.jLabel8.setVisible(false);
            }
        }
    }

    private void delteEntry(int Ids) {
        try {
            // GET to Utility.URL + "Common/Delete" with the user id as modifiedBy, table
            // VALBEREX_task, key column task_id, the given id, the company id and
            // updateStatus=DELETED; for example, Ids 42 sends deletedIDs=42.
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_task&primaryColumnName=task_id&deletedIDs=" + Ids + "" + "&companyID=" + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // getInputStream makes HttpURLConnection throw IOException on an error status, so a
            // rejected request ends up in the catch below.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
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
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
}
