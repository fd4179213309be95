/*
 * Builds a fixed-size task row header that can be expanded or collapsed to show a wrapped
 * component, and wires its edit, delete and selection controls. The constructors chain down to the
 * two-argument one, which lays out the absolutely positioned labels in initComponents and puts the
 * wrapped component inside an inner panel. The longer constructors then add the arrow checkbox
 * returned by createCollapseControl. Toggling that checkbox drives setExpanded, which resizes the
 * inner panel either at once or through an Animator that calls setCollapseHeight or
 * setCollapseWidth by property name. The edit and delete handlers check privileges and swap the
 * shared main panel's content; delete first calls a remote endpoint on a SwingWorker, then reloads
 * the task list.
 */
package DalleLin;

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
 * Header for a collapsable container to wrap a swing component
 */
public class TasksListHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;

    public enum Orientation {

        HORIZONTAL, VERTICAL
    }
    /**
     * Picks whether setExpanded animates the inner panel's height or its width, and whether the
     * toggle checkbox sits at NORTH or WEST.
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Child size captured by setExpanded on each real toggle; setCollapseHeight and
     * setCollapseWidth read it, so they need at least one state change before they are called.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl counts as a change
     * and collapses the row.
     */
    private boolean expanded = true;
    /**
     * Only the six-argument constructor sets login, taskListEntity and TaskId; the other
     * constructors leave them null and zero, yet the edit, delete and selection handlers read
     * them.
     */
    private LoginNew login;
    TaskListEntity taskListEntity;
    public int TaskId;

    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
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

    public TasksListHeader(JComponent container) {
        this(container, Orientation.VERTICAL);
    }

    /**
     * Create a new collapsable container in the given orientation
     *
     * @param container The component to be wrapped by the collapse
     * constructor
     * @param orientation The desired orientation
     */
    public TasksListHeader(JComponent container, Orientation orientation) {
        initComponents();
        // The inert edit and delete placeholders start hidden; createCollapseControl shows them
        // for restricted rows.
        this.jLabel11.setVisible(false);
        this.jLabel11.disable();

        this.jLabel12.setVisible(false);
        this.jLabel12.disable();
        // Replaces the null layout that initComponents set; the inner panel added next has no
        // constraint, so it takes the centre region.
        setLayout(new BorderLayout());
        this.orientation = orientation;
        // The wrapped component lives in this inner panel, whose preferred size the collapse
        // setters change, so collapsing shrinks the container rather than the child itself.
        child = container;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    /**
     * Delegates with vertical orientation, then stores the entity, its id and the login that the
     * click handlers and the delete request use.
     */
    public TasksListHeader(JComponent container, String title, String tooltip, int index, LoginNew loginNew, TaskListEntity TaskListEntity) {
        this(container, Orientation.VERTICAL, title, tooltip, index, loginNew, TaskListEntity);
        TaskId = TaskListEntity.getTaskId();
        this.taskListEntity = TaskListEntity;
        login = loginNew;
    }

    /**
     * Create a new collapsable container in the given orientation
     *
     * @param container The component to be wrapped by the collapse
     * constructor
     * @param orientation The desired orientation
     * @param title The header title
     */
    public TasksListHeader(JComponent container, Orientation orientation, String title, String tooltip, int index, LoginNew loginNew, TaskListEntity TaskListEntity) {
        this(container, orientation);
        // The toggle checkbox goes on the left for horizontal rows and on top for vertical ones,
        // matching the dimension that setExpanded animates.
        add(createCollapseControl(title, tooltip, index, loginNew, TaskListEntity), (orientation == Orientation.HORIZONTAL) ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    /*Builds the header controls and returns the expand/collapse toggle*/
    public Component createCollapseControl(String text, String tooltip, int index, LoginNew loginNew, TaskListEntity TaskListEntity) {
        // User type NU, compared ignoring case, hides edit, delete and the selection box, and
        // shows the disable icon plus the inert placeholders that sit at the same bounds.
        if (loginNew.getLogin().getUserType().equalsIgnoreCase("NU")) {
            jLabel7.setVisible(false);
            jLabel8.setVisible(false);
            jCheckBox2.setVisible(false);
            jLabel2.setVisible(true);

            jLabel11.setVisible(true);
            jLabel11.setEnabled(false);
            jLabel12.setVisible(true);
            jLabel12.setEnabled(false);
        } else {
            jLabel7.setVisible(true);
            jLabel8.setVisible(true);
            jCheckBox2.setVisible(true);
            jLabel2.setVisible(false);
        }
        // Applied after the user-type branch, so a row whose entity reports isIsDelete false loses
        // delete and selection for every user type; the edit icon keeps whatever the first branch
        // set.
        if (TaskListEntity.isIsDelete() == false) {
            jLabel7.setVisible(false);
            jLabel12.setVisible(true);
            jLabel12.setEnabled(false);
            jCheckBox2.setVisible(false);
            jLabel2.setVisible(true);
        }
        jLabel6.setText(Utility.getLocalizationFilter("TaskName"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("TaskName").replace(":", ""));
        jLabel1.setText(text);
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));

        // Titles under 100 characters are shown whole. A 150-character title is cut to 100 by
        // Utility.truncateText, and the full text moves to a tooltip wrapped at 250 pixels by
        // HTML.
        if (text.length() < 100) {
            jCheckBox1.setToolTipText(text);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + text + "</p></html>");
            jLabel1.setText(Utility.truncateText(text, 100));
        }
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // expanded is still true and the listener is not yet attached, so this marks the box
        // selected without triggering any resize.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(text, tooltip));
        // Because the listener is already attached, setSelected(false) inside setExpanded fires
        // CollapseListener, which applies the collapsed colours and border, so every row starts
        // collapsed and styled to match.
        setExpanded(false);
        if (isExpanded() == false) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;

    }

    /**
     * Overrides the up-arrow selected icon set in createCollapseControl; calling it before that
     * method lets the method replace it again.
     */
    public void setExpandedIcon(Icon icon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(icon);
        }
    }

    /**
     * Counterpart for the collapsed icon; createCollapseControl also sets this icon, so call it
     * afterwards.
     */
    public void setCollapsedIcon(Icon icon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(icon);
        }
    }

    /**
     * Set whether or not the collapsed component is expanded
     *
     * @param expanded The new value
     */
    public void setExpanded(boolean expanded) {
        // Returns early when the state is unchanged, which matters because CollapseListener calls
        // back here on every model change of the checkbox.
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {

            if (jCheckBox1 != null) {
                // Runs before this.expanded changes, so a selection change fired here reaches
                // CollapseListener, which calls this method again while the old value is still
                // stored; the nested call then completes its resize first.
                jCheckBox1.setSelected(expanded);
            }
            // Captured on every toggle so the target follows the child's current preferred size. A
            // child 120 pixels tall animates from 0 to 120 when expanding and from 120 to 0 when
            // collapsing.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // Animation runs only for a displayed component; otherwise the final size is applied
            // at once.
            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter calls setCollapseHeight through the property name
                    // collapseHeight over 250 ms.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight",
                            (expanded ? 0 : childPrefSize.height), (expanded ? childPrefSize.height : 0)));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth",
                            (expanded ? 0 : childPrefSize.width), (expanded ? childPrefSize.width : 0)));
                }
                // Waits 5 ms, spends the first 20 percent of the run speeding up and the last 30
                // percent slowing down.
                animator.setStartDelay(5);
                animator.setAcceleration(.2f);
                animator.setDeceleration(.3f);
                animator.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // Listeners receive the expanded change after the resize has started or been applied.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Change the collapsed component's height. This method is used for
     * animation, but it can be called if VERTICAL orientation is set to
     * immediately set hide/show the collapsed component.
     *
     * @param height The desired height
     */
    public void setCollapseHeight(int height) {
        // Only the inner panel's preferred height varies; its width stays at the captured child
        // width. The negative top and left insets pull the child up 12 and left 6 pixels inside
        // the white panel.
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        // revalidate propagates up to the nearest validate root, so on each animation frame the
        // new preferred size reaches the surrounding layout.
        child.revalidate();
        repaint();
    }

    /**
     * Change the collapsed component's width. This method is used for
     * animation, but it can be called if HORIZONTAL orientation is set to
     * immediately set hide/show the collapsed component.
     *
     * @param width The desired width
     */
    public void setCollapseWidth(int width) {
        // Keeps the captured child height and varies only the width; unlike the height path it
        // sets no background or border.
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    /**
     * Returns whether or not the collapsed component is expanded or not
     *
     * @return The expanded state
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Bridges the toggle checkbox to setExpanded and restyles the header for the resulting state.
     */
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(ChangeEvent ev) {
            // A ChangeListener fires on any model change, such as press and arm, not only on
            // selection, so this runs several times per click; setExpanded ignores unchanged
            // values, but the styling below is applied each time.
            setExpanded(jCheckBox1.isSelected());
            if (isExpanded() == false) {
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                // Collapsed rows get a 30-pixel bottom border and grey text; expanded rows get a
                // 20-pixel border, blue text and the up arrow on jLabel4.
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
     * Places every header control with absolute bounds in a 650 by 45 panel. Controls sharing
     * bounds, such as the edit icon and jLabel11 at 503,12 or the selection box and jLabel2 at
     * 10,10, are alternatives whose visibility createCollapseControl chooses.
     */
    private void initComponents() {

        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jLabel8 = new JLabel();
        jLabel11 = new JLabel();
        jLabel7 = new JLabel();
        jLabel12 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel2 = new JLabel();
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
        jLabel6.setText("Task Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 80, 30);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder text; createCollapseControl replaces it with the task title.
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(130, 8, 350, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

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

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel11.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel11.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        add(jLabel11);
        jLabel11.setBounds(503, 12, 24, 24);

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

        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel12.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        add(jLabel12);
        jLabel12.setBounds(555, 10, 24, 24);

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

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        // The toggle checkbox shares the 610,12 spot with the jLabel4 arrow; jLabel4 was added
        // earlier, so Swing paints it above the box.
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

        // Added last, so it has the highest index and Swing paints this bordered white rectangle
        // behind every other control, giving the row its frame.
        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        // The event source here is always jCheckBox2, since that is the only box this listener is
        // attached to.
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            // selectedTaskListIds is shared by every header, so it gathers the ids of all ticked
            // rows; TaskList.jLabel7 is shown while it holds any id.
            TaskList.selectedTaskListIds.add(this.TaskId);
        } else {
            TaskList.selectedTaskListIds.remove(this.TaskId);
        }
        if (TaskList.selectedTaskListIds.size() > 0) {
            TaskList.jLabel7.setVisible(true);
        } else {
            TaskList.jLabel7.setVisible(false);
        }

    }

    /**
     * Editing needs the Task/Update privilege; without it only a warning appears. Otherwise the
     * shared main panel is emptied and given the content pane of an EditTasks built from this
     * row's entity, and revalidate after the add lets the layout pick up the new child.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {
        String ControllerName = "Task";
        String ActionName = "Update";
        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        } else {
            Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.PMclass.jPanel1.removeAll();
            Utility.PMclass.jPanel1.add(new EditTasks(login, this.taskListEntity).getContentPane());
            Utility.PMclass.jPanel1.repaint();
            Utility.PMclass.jPanel1.revalidate();
        }
    }

    /**
     * Deleting needs the Task/Delete privilege; a refused user also loses the delete icon on this
     * row. The dialog returns the index of the chosen option, so 0 means Yes and any other value
     * cancels.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
        String ControllerName = "Task";
        String ActionName = "Delete";
        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            jLabel7.setVisible(false);
        } else {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

            if (confirm == 0) {
                // Utility.taskList.jLabel8 is made visible while the request runs; both outcomes
                // in TasksDelete hide it again.
                Utility.taskList.jLabel8.setVisible(true);
                new TasksDelete().execute();
            }
        }

    }

    /**
     * Sends the delete request off the event thread. isTrue is set only after delteEntry returns,
     * and SwingWorker keeps an exception from doInBackground instead of rethrowing it, so any
     * failure leaves isTrue false and done reports a connection problem.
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
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // A worker with an empty background step defers the rebuild to a later
                // event-thread turn after the alert returns; it then replaces the main panel with
                // a freshly built TaskList and hides the indicator.
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.taskList.jLabel8.setVisible(true);
                        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.PMclass.jPanel1.removeAll();
                        Utility.PMclass.jPanel1.add(new TaskList(login).getContentPane());
                        Utility.PMclass.jPanel1.repaint();
                        Utility.PMclass.jPanel1.revalidate();

                        Utility.taskList.jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                Utility.taskList.jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }
        }

    }

    /**
     * Deletes through an HTTP GET to the Common/Delete endpoint under Utility.URL. The query
     * carries the modifying user, the target table and key column, the task id, the company and
     * status DELETED. The body is read and discarded, so success means only that no exception
     * occurred; getInputStream throws for error statuses such as 404 or 500.
     */
    private void delteEntry(int taskIds) {

        try {
            URL u = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_task&primaryColumnName=task_id&deletedIDs=" + taskIds + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1427775566630");
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            InputStream in = c.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            StringBuffer s = new StringBuffer();
            String m;
            while ((m = br.readLine()) != null) {
                s.append(m);
                s.append('\r');
            }
            br.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Rethrown unchecked so that TasksDelete's doInBackground stops before isTrue is set.
            throw new RuntimeException(ex);
        }
    }

    private void jLabel11MouseClicked(MouseEvent evt) {

    }

    private void jLabel12MouseClicked(MouseEvent evt) {

    }

}
