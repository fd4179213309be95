/*
 * Shows a paged, searchable list of the logged-in user's company tasks in an undecorated window,
 * whose content pane other screens embed into Utility.PMclass.jPanel1. getProjectList fetches ten
 * records per page into TaskArrayList. A TaskListSwing worker runs that fetch, then places a
 * TasksListSelectorPanel built from the list into jPanel1 and sets the loader, empty-state message
 * and paging arrows. Search text and selected task ids are static, so they outlive each instance:
 * search, add and delete all build a fresh TaskList, or an AddTasks screen, and swap its content
 * pane in. Closing the window asks for confirmation, stops any running task on the server and
 * exits the process.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * Frame whose fixed-position components are built in initComponents; the constructor then checks
 * privileges and starts the first fetch.
 */
public class TaskList extends JFrame {

    /**
     * Any number of rows in one column, with 10px horizontal and 15px vertical gaps;
     * TaskListSwing.done applies it to mainPanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    TaskListEntity taskListEntity;
    /**
     * Holds one page of at most ten tasks, because the request asks for records=10; getProjectList
     * clears it before each fetch, so it only ever reflects the latest request.
     */
    ArrayList<TaskListEntity> TaskArrayList = new ArrayList<TaskListEntity>();
    /**
     * Static, so every TaskList instance shares it; ProjectsMarkDelete joins these ids for the
     * delete request, and both a successful delete and opening Add clear it.
     */
    public static HashSet<Integer> selectedTaskListIds = new HashSet<Integer>();
    /**
     * Static, so the new TaskList that a search builds reads the same text in getProjectList and
     * shows it in the field; an empty string sends an empty q parameter, meaning no filter.
     */
    public static String searchTaskList = "";
    JPanel columnpanel =
            new JPanel();
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Guard against overlapping page clicks: set when a previous/next click starts, released in
     * TaskListSwing.done or when no page change happens.
     */
    boolean onClicked;
    /**
     * One-based page number sent as pagenumber; each new instance starts at 1, so a fresh search
     * always shows its first page.
     */
    private int pagenumber = 1;
    TasksListSelectorPanel tasksListSelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Registers itself in Utility.taskList before building components. The privilege check below
     * decides whether anything is fetched at all.
     */
    public TaskList(final LoginNew loginNew) {
        this.login = loginNew;
        Utility.taskList = this;
        initComponents();
        jLabel10.setVisible(false);
        String ControllerName = "Task";
        String ActionName = "Index";
        // Without the Task/Index privilege every control is hidden and jLabel10 shows the
        // localized refusal text; the return skips the fetch and never installs the close
        // listener.
        boolean authorize = Utility.CheckPriviliage(ControllerName, ActionName);
        if (!authorize) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel5.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel9.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel16.setVisible(false);
            jLabel17.setVisible(false);
            Nextprev.setVisible(false);
            jLabel15.setVisible(false);
            jTextField1.setVisible(false);
            jLabel8.setVisible(false);
            return;
        }
        // The previous arrow starts hidden because the list opens on page 1; jLabel9 is a disabled
        // delete icon placed at the same bounds as jLabel7, which done() hides.
        jLabel13.setVisible(false);
        jLabel9.setVisible(true);
        jLabel9.setEnabled(false);
        /**
         * Load Task List
         */
        new TaskListSwing().execute();
        /**
         * PlaceHolder On Task Search TextBox
         */
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("TaskNameSearch"), jTextField1);
        placeholderTextField.changeAlpha(1f);
        // The placeholder is installed again when the stored search is empty or equals the
        // placeholder text; otherwise the stored search is put back into the field, so the user
        // sees the active filter.
        if (searchTaskList.equalsIgnoreCase(Utility.getLocalizationFilter("TaskNameSearch")) || searchTaskList.equalsIgnoreCase("")) {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("TaskNameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1f);
        } else {
            jTextField1.setText(searchTaskList);
        }
        // Component.disable is the older form of setEnabled(false); these two arrows have empty
        // click handlers.
        jLabel16.disable();
        jLabel17.disable();
        /**
         * Exit Component
         */
        WindowListener exitListener = new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                /**
                 * Set Exit Message On Getting Details in Resource File
                 */
                Object[] options = {Utility.getLocalizationFilter("Yes"),
                    Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(
                        Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                // Index 0 is the first option, Yes; choosing No (1) or dismissing the dialog (-1)
                // leaves the application running.
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        // Copies LoginNew.temp into the offline tracked time before the process
                        // ends.
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // At most one running task is stopped: Utility.home is checked first, and
                        // Utility.startEnty only when home has none running; memoTime is reset
                        // after the stop call.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                         Utility.startEnty.taskStatus(1);
                         Utility.startEnty.stoptaskToServer("stop", 1);
                         CostantClass.memoTime = 0;
                         }

                        // Ends the JVM. If any step above throws, the empty catch swallows it and
                        // this line is never reached, so the window stays open.
                        System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * CreateGui Method
     */
    public void createGui() {
        // Synchronous rebuild on the calling thread: fetches the current page, then swaps a new
        // selector panel sized to jPanel1's 664px width into jPanel1.
        TaskArrayList.clear();
        jPanel1.removeAll();
        getProjectList(pagenumber);
        tasksListSelectorPanel = new TasksListSelectorPanel(login, TaskArrayList);
        tasksListSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(tasksListSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        this.getContentPane().revalidate();
        this.getContentPane().repaint();
    }

    /**
     * Worker whose background step fetches the current page and whose done() runs on the event
     * thread to lay out the result and the paging arrows.
     */
    public class TaskListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                public void run() {
                }
            });
            // doInBackground runs off the event thread, so the loader is shown through
            // invokeLater.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    jLabel8.setVisible(true);
                }
            });
            t.start();
            // Fills TaskArrayList for the current pagenumber; getProjectList catches its own
            // errors, so done() always runs with whatever was loaded, possibly nothing.
            getProjectList(pagenumber);
            return null;
        }

        public void done() {
            tasksListSelectorPanel = new TasksListSelectorPanel(login, TaskArrayList);
            tasksListSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(tasksListSelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            // Text is set on every run, but the label only becomes visible below when the page is
            // empty.
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Help"));
            jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel8.setVisible(false);
            jLabel7.setVisible(false);
            // Users of type "NU" get a disabled Add icon; jLabel6MouseClicked checks isEnabled, so
            // their clicks do nothing.
            if (login.getLogin().getUserType().equalsIgnoreCase("NU")) {

                jLabel6.setEnabled(false);
            }
            mainPanel.setLayout(gridLayout);
            // Arrow rules traced: page 1 with 10 rows hides the previous arrow and leaves next as
            // it was; page 3 with 4 rows shows previous and hides next; page 1 with 0 rows shows
            // the empty message and hides both.
            if (TaskArrayList.size() < 1) {


                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }

            if (TaskArrayList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);

            }
            if (TaskArrayList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {

                jLabel13.setVisible(false);
            }

            // Releases the paging guard whatever the outcome, so the next arrow click is accepted.
            onClicked = false;
        }
    }

    private void btnCRMMouseClicked(MouseEvent evt) {
        dispose();
    }

    /**
     * Builds the Task/List request from company id, page, a fixed page size of 10, the search text
     * and the user id, plus a fixed _ parameter.
     */
    public void getProjectList(int page) {
        String urlTaskList = "";
        try {
            TaskArrayList.clear();
            // A non-empty search is UTF-8 URL-encoded and '+' is swapped for %20, so "Design
            // review" is sent as q=Design%20review.
            if (searchTaskList != null && searchTaskList.length() > 0 && !searchTaskList.equalsIgnoreCase("")) {
                urlTaskList = Utility.URL + "Task/List?companyId=" + login.getLogin().getCompanyId()
                        + "&pagenumber=" + page + "&records=10&q=" + URLEncoder.encode(searchTaskList, "UTF-8").replace("+", "%20") + "&userId=" + login.getLogin().getUserId() + "&_=1427265308986";
            } else {
                urlTaskList = Utility.URL + "Task/List?companyId=" + login.getLogin().getCompanyId()
                        + "&pagenumber=" + page + "&records=10&q=&userId=" + login.getLogin().getUserId() + "&_=1427265308986";
            }
            // new URI rejects malformed text with an exception, which the catch below turns into
            // an empty list; toASCIIString escapes any non-ASCII characters left in the string.
            URI uri = new URI(urlTaskList);
            urlTaskList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When Utility.network() reports no connection, no request is made and the list stays
            // empty, so done() shows the no-record message.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTaskList);
                // The response must carry a ListTaskResult array. A missing key or field throws,
                // is caught below, and leaves only the entries added before the failing one.
                ja = jSONObject.getJSONArray("ListTaskResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // A new entity for every row; the taskListEntity field is overwritten each
                    // pass and ends up holding the last row.
                    taskListEntity = new TaskListEntity();
                    taskListEntity.setDescription(c.getString("Description"));
                    taskListEntity.setIsBillable(c.getInt("IsBillable"));
                    taskListEntity.setIsDelete(c.getBoolean("IsDelete"));
                    taskListEntity.setIsGlobal(c.getInt("IsGlobal"));
                    taskListEntity.setPlanEndDate(c.getString("PlanEndDate"));
                    taskListEntity.setPlanStartDate(c.getString("PlanStartDate"));
                    taskListEntity.setProjectId(c.getInt("ProjectId"));
                    taskListEntity.setProjectName(c.getString("ProjectName"));
                    taskListEntity.setStatusId(c.getInt("StatusId"));
                    taskListEntity.setTaskId(c.getInt("TaskId"));
                    taskListEntity.setTaskName(c.getString("TaskName"));
                    taskListEntity.setTaskRate(c.getString("TaskRate"));
                    TaskArrayList.add(taskListEntity);
                }
            }


        } catch (Exception e) {
            // Failures are only printed; callers get no signal beyond a short or empty
            // TaskArrayList.
            System.out.println("Exception " + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {


        // Builds every component with absolute bounds inside a 686x480 frame; handlers are wired
        // here, and privilege checks happen in the handlers.
        jLabel8 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel17 = new JLabel();
        jLabel16 = new JLabel();
        jLabel15 = new JLabel();
        jLabel10 = new JLabel();
        jLabel7 = new JLabel();
        jLabel9 = new JLabel();
        jLabel6 = new JLabel();
        jPanel1 = new JPanel();
        jTextField1 = new JTextField();
        jLabel5 = new JLabel();
        Nextprev = new JLabel();
        jLabel2 = new JLabel();

        // Lets the window listener from the constructor decide on closing.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);


        // With a null layout every component is placed by setBounds, and components added earlier
        // are painted above those added later.
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loader covers the list area, at the same bounds as the empty-state label jLabel10.
        jLabel8.setBounds(0, 65, 686, 370);

        jLabel13.setBackground(new Color(194, 124, 2));
        jLabel13.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // jLabel13 and jLabel17 share these bounds, and jLabel14 and jLabel16 share the next slot;
        // only 13 and 14 have working handlers.
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setBackground(new Color(194, 124, 2));
        jLabel14.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel17.setBackground(new Color(194, 124, 2));
        jLabel17.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(Color.white);
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        jLabel16.setBackground(new Color(194, 124, 2));
        jLabel16.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 450, 24, 24);

        jLabel15.setBackground(Color.gray);
        jLabel15.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        // A one-pixel gray rule just under the search field, which spans y 24 to 54.
        jLabel15.setBounds(10, 55, 508, 1);

        jLabel10.setFont(new Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the literal set on the line above.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(631, 15, 43, 40);

        // Second delete icon at jLabel7's bounds with no mouse listener, so clicking it does
        // nothing.
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(581, 15, 43, 40);

        jPanel1.setBackground(Color.white);
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        // Container for the selector panel, matching the 664px width createGui and done() give it.
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Enter in the search field runs the same search as the search icon.
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });

        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(531, 15, 43, 40);

        Nextprev.setBackground(new Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Gray bottom bar; the arrows were added earlier, so they paint on top of it.
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel2.setBackground(new Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        // Added last, so it sits lowest in paint order and acts as the white full-frame
        // background.
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 686, 480);
        pack();
    }

    private void jLabel2FocusGained(FocusEvent evt) {        
    }

    /**
     * Delete click: without the Task/Delete privilege it warns and hides the delete icon;
     * otherwise, after a Yes, it shows the loader and starts ProjectsMarkDelete.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
        /**
         * Delete the selected tasks
         */
        String ControllerName = "Task";
        String ActionName = "Delete";
        boolean authorize = Utility.CheckPriviliage(ControllerName, ActionName);
        if (!authorize) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            jLabel7.setVisible(false);
            return;
        }
        Object[] options = {Utility.getLocalizationFilter("Yes"),
            Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(
                Utility.parent,
                Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                null, options, options[0]);
        // Only index 0, Yes, deletes; No or closing the dialog does nothing.
        if (confirm == 0) {
            jLabel8.setVisible(true);
            new ProjectsMarkDelete().execute();
        }
        
    }

    /**
     * Add click: ignored while the icon is disabled, then checks the Task/Add privilege before
     * replacing the host panel with an AddTasks screen.
     */
    private void jLabel6MouseClicked(MouseEvent evt) {
        /**
         * Call This Function While user Click on Add Labels
         */
        if (jLabel6.isEnabled()) {
            String ControllerName = "Task";
            String ActionName = "Add";
            boolean authorize = Utility.CheckPriviliage(ControllerName, ActionName);
            if (!authorize) {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            new SwingWorker<Void, String>() {
                protected Void doInBackground() throws Exception {
                    // Clears the shared search and selection so the next task list opens
                    // unfiltered with nothing selected.
                    searchTaskList = "";
                    selectedTaskListIds.clear();
                    jLabel8.setVisible(true);
                    Utility.PMclass.jPanel1.removeAll();
                    Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.PMclass.jPanel1.add(new AddTasks(login).getContentPane());
                    Utility.PMclass.jPanel1.repaint();
                    Utility.PMclass.jPanel1.revalidate();
                    return null;
                }

                protected void done() {
                    jLabel8.setVisible(false);
                }
            }.execute();
        }
    }

    /**
     * Search click: placeholder text counts as no search. The new TaskList built below refetches
     * with the static searchTaskList, starting at page 1, and its content pane replaces the host
     * panel.
     */
    private void jLabel5MouseClicked(MouseEvent evt) {
        /**
         * Clicking On Search Button
         */
        searchTaskList = jTextField1.getText().toString();
        if (searchTaskList.equalsIgnoreCase(Utility.getLocalizationFilter("TaskNameSearch"))) {
            searchTaskList = "";
        }
        getProjectList(pagenumber);
        Utility.PMclass.jPanel1.removeAll();
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.add(new TaskList(login).getContentPane());
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }

    private void jLabel2MouseClicked(MouseEvent evt) {
        
    }

    private void jTextField1KeyPressed(KeyEvent evt) {
        /**
         * Press Enter Event Of Key Board
         */
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Same steps as the search icon; for example, typing "api" and pressing Enter stores
            // "api" and shows page 1 of the matching tasks.
            searchTaskList = jTextField1.getText().toString();
            if (searchTaskList.equalsIgnoreCase(Utility.getLocalizationFilter("TaskNameSearch"))) {
                searchTaskList = "";
            }
            getProjectList(pagenumber);
            Utility.PMclass.jPanel1.removeAll();
            Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.PMclass.jPanel1.add(new TaskList(login).getContentPane());
            Utility.PMclass.jPanel1.repaint();
            Utility.PMclass.jPanel1.revalidate();
        }
    }
    /**
     * Previous page: ignored while a load is pending. On page 1 it only restores the arrows and
     * releases the guard; otherwise it steps back, rebuilds, and lets TaskListSwing release the
     * guard.
     */
    private void jLabel13MouseClicked(MouseEvent evt) {
        /**
         * Previous Page Click Event
         */
        if (!onClicked) {
            onClicked = true;
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {
                jLabel14.setVisible(true);
                pagenumber = pagenumber - 1;
                createGui();
                new TaskListSwing().execute();
            }
        }
    }

    /**
     * Next page: advances and fetches synchronously through createGui. If that page is empty it
     * steps back and hides next; for example, page 2 to 3 with no rows returns to 2. TaskListSwing
     * then reloads the current page.
     */
    private void jLabel14MouseClicked(MouseEvent evt) {
        /**
         * Next Page Click Event
         */
        if (!onClicked) {
            onClicked = true;
            pagenumber = pagenumber + 1;
            jLabel13.setVisible(true);
            createGui();
            if (TaskArrayList.size() < 1) {
                pagenumber = pagenumber - 1;
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            new TaskListSwing().execute();
        }
    }

    private void jLabel17MouseClicked(MouseEvent evt) {
       
    }

    private void jLabel16MouseClicked(MouseEvent evt) {
        
    }

    /**
     * Deletes the selected tasks in the background and then either rebuilds the list or reports
     * failure; isTrue records whether the request completed.
     */
    class ProjectsMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        protected Void doInBackground() throws Exception {
                // Joins the ids and drops the trailing comma, so {12, 15} becomes "12,15" in
                // HashSet iteration order. An empty set makes substring(0, -1) throw, and the
                // worker ends with isTrue false.
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedTaskListIds) {
                    builder.append(s + ",");
                }
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // delteEntry throws on any failure, which skips the clear and the flag, so the
                // selection survives a failed delete.
                delteEntry(MarkDelete);
                selectedTaskListIds.clear();
                isTrue = true;
            return null;
        }

        /**
         * Runs on the event thread after the background step, whether it succeeded or threw.
         */
        public void done() {
            jLabel8.setVisible(false);
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // The empty background step only serves to run the list rebuild in done() on the
                // event thread after the success dialog.
                new SwingWorker<Void, String>() {
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    protected void done() {
                        jLabel8.setVisible(true);
                        Utility.PMclass.jPanel1.removeAll();
                        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.PMclass.jPanel1.add(new TaskList(login).getContentPane());
                        Utility.PMclass.jPanel1.repaint();
                        Utility.PMclass.jPanel1.revalidate();
                        jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                // Any failure, whether network, HTTP error or empty selection, is reported with
                // the no-connection message.
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Sends the comma-separated ids to the common delete endpoint as a GET, with the table, key
     * column, company, modifying user and DELETED status in the query.
     */
    private void delteEntry(String taskIds) {
        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_task&primaryColumnName=task_id&deletedIDs=" + taskIds + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1427775566630");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // getInputStream throws IOException for HTTP error responses, so those become failures
            // too; the body is read fully but not used.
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
            // Rethrown unchecked so ProjectsMarkDelete.doInBackground stops before marking
            // success.
            throw new RuntimeException(ex);
        }
    }
    private JLabel Nextprev;
    private JLabel jLabel10;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * These four fields are static, so each new TaskList reassigns them in initComponents and they
     * always refer to the most recently built instance's components.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    public static JPanel jPanel1;
    private JTextField jTextField1;
}
