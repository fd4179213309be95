/*
 * Shows the tasks of one project as a list of rows and saves selected tasks back to the server as
 * one XML batch. The constructor builds the window, and the ProjectsTaskListSwing worker then
 * calls getTaskList off the event thread; its done step turns each TaskEntity into a PM_TaskDetail
 * row. Static fields hold the search term, the selected tasks and the per-task user lists, so
 * state carries over when the search, Enter and back handlers put a freshly built instance's
 * content pane into Utility.PMclass.jPanel1. TaskAdd reads the selection maps, posts them through
 * addTask, clears them on success and then shows the project list.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.prompt.PromptSupport;

import screencapture.CostantClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

public class ProjectsTaskList extends javax.swing.JFrame {

    /**
     * One column with any number of rows, no gaps; columnpanel and mainPanel use this same layout
     * object.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 0, 0);
    /**
     * Holds the row built last in the done loop; each iteration overwrites it.
     */
    PM_TaskDetail task;
    final JPanel mainPanel = new JPanel();
    JPanel mainPanel1;
    public LoginNew login;
    TaskEntity taskEntity;
    ProjectEntity projectEntity;
    /**
     * Filled by getTaskList and read by ProjectsTaskListSwing.done; cleared at the start of each
     * load.
     */
    ArrayList<TaskEntity> projectTaskList = new ArrayList();
    /**
     * Shared by all instances: the search handlers set it, and then the new instance's constructor
     * and getTaskList read it. An empty string means no filter.
     */
    public static String searchProjectsTask = "";
    /**
     * Cleared together with the other two static collections after a save whose StatusMsg is
     * "success".
     */
    public static HashSet<TaskEntity> selectedProjectTaskIdx = new HashSet();
    /**
     * Static initializers run in textual order, so this copies the selection set as it is when the
     * class loads; TaskAdd iterates this set, not selectedProjectTaskIdx.
     */
    public static HashSet<TaskEntity> tempProjectTaskIDx = new HashSet(ProjectsTaskList.selectedProjectTaskIdx);
    /**
     * Maps a task id, as a decimal string, to its user list in square brackets; TaskAdd strips the
     * first and last character before sending it.
     */
    public static Map<String, String> userListViewIDx = new HashMap();
    int ProjectId;
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    PlaceholderTextField placeholderTextField;
    String ProjectName;

    /**
     * Builds the window, starts loading the tasks in the background and installs the
     * close-confirmation handler. The list pane is added before initComponents, and lower-indexed
     * children are painted on top, so it stays above the full-window background label that
     * initComponents adds last.
     */
    public ProjectsTaskList(LoginNew ln, int ProjectID, String ProjectName) {
        this.login = ln;
        this.ProjectId = ProjectID;
        this.ProjectName = ProjectName;
        // Publishes this instance through Utility so other classes can reach the current task
        // list.
        Utility.projectsTaskList = this;


        // Clears the shared checkbox list so rows from an earlier instance do not carry over into
        // this one.
        PM_TaskDetail.checkBoxList.clear();

        // Fixed bounds are needed because initComponents switches the content pane to a null
        // layout; these match jScrollPane1.
        scrollPane.setBounds(10, 154, 665, 312);
        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        getContentPane().add(scrollPane);
        scrollPane.getViewport().setOpaque(false);

        JPanel borderlaoutpanel = new JPanel();
        scrollPane.setViewportView(borderlaoutpanel);
        borderlaoutpanel.setLayout(new BorderLayout(0, 0));

        scrollPane.getVerticalScrollBar().setUnitIncrement(10);

        columnpanel = new JPanel();
        // Placing the column in NORTH gives it its preferred height, so a few rows stay at the top
        // instead of stretching to fill the viewport.
        borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
        columnpanel.setLayout(gridLayout);
        columnpanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

        columnpanel.setBackground(Color.WHITE);

        JScrollBar sb = scrollPane.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        scrollPane.getVerticalScrollBar().setUnitIncrement(10);
        scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        initComponents();

        jLabel25.setText("Project Name: " + ProjectName);
        // Names over 100 characters get a tooltip, wrapped at 250px by HTML, so the full text can
        // still be read.
        if (ProjectName.length() > 100) {
            jLabel25.setToolTipText("<html><p width=\"250px\">" + ProjectName + "</p></html>");
        }
        jScrollPane1.setViewportView(jLabel8);
        jLabel12.setText(Utility.getLocalizationFilter("NameTitle"));
        String rate = Utility.getLocalizationFilter("RateTitle") + " (" + login.getLogin().getCurrency() + ")";
        // The rate heading shows the login's currency and a red asterisk through HTML markup.
        jLabel13.setText("<html>" + rate + "<span style =\" color:#EF6060;\">*<span></html>");
        jLabel14.setText(Utility.getLocalizationFilter("StartDateMandatoryHeading"));
        jLabel16.setText(Utility.getLocalizationFilter("EndDateMandatoryHeading"));
        jLabel17.setText(Utility.getLocalizationFilter("Team"));
        jLabel11.disable();
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("TaskNameSearch"), jTextField1);
        placeholderTextField.changeAlpha(1.0f);
        // Restores only a real search term into the field; an empty term or one equal to the
        // placeholder text leaves the prompt showing.
        if (!(searchProjectsTask.equalsIgnoreCase(Utility.getLocalizationFilter("TaskNameSearch"))) && !(searchProjectsTask.equalsIgnoreCase(""))) {
            jTextField1.setText(searchProjectsTask);
        } else {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("TaskNameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1.0f);
        }
        jLabel6.setVisible(false);
        // Starts the background load; rows and the empty-list message appear in its done step.
        new ProjectsTaskListSwing().execute();
        // The frame uses DO_NOTHING_ON_CLOSE, so closing goes through this handler: only the first
        // option ("Yes", index 0) continues, and a running task is stopped on the server before
        // the process exits.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1,
                        null, options, options[0]);
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // Stops the task on Utility.home when it has one running; only if it does
                        // not is Utility.startEnty checked, so at most one stop request is sent.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        System.exit(0);
                    } catch (Exception e1) {

                    }
                }
            }
        };

        addWindowListener(exitListener);

    }

    /**
     * Loads the task list off the event thread and builds the rows on it. doInBackground leaves
     * projectTaskList filled, and done reads it.
     */
    public class ProjectsTaskListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {

                @Override
                public void run() {
                }
            });
            t.start();

            // Runs the network request on the worker thread; projectTaskList is complete before
            // done starts.
            getTaskList();
            return null;
        }

        @Override
        public void done() {
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Save"));
            // hide the loading indicator
            jLabel8.setVisible(false);
            // Users of type "NU" never see the save icon.
            if (login.getLogin().getUserType().equalsIgnoreCase("NU")) {
                jLabel6.setVisible(false);
            }

            mainPanel.setLayout(gridLayout);
            jLabel10.setVisible(false);
            // With no tasks, the "no record" label replaces the whole viewport, so the column
            // panel is not shown.
            if (projectTaskList.size() < 1) {
                jLabel10.setVisible(true);
                scrollPane.setViewportView(jLabel10);

            }

            for (TaskEntity entity : projectTaskList) {

                task = new PM_TaskDetail(login, entity, ProjectId);
                // A component has a single parent, so the columnpanel.add below moves the row out
                // of mainPanel; rows end up only in columnpanel.
                mainPanel.add(task);
                // Both branches set 655x49, so each row has the same preferred size whatever the
                // list length.
                if (projectTaskList.size() < 5) {
                    task.setPreferredSize(new Dimension(655, 49));
                } else {
                    task.setPreferredSize(new Dimension(655, 49));
                }
                columnpanel.add(task);
                task.setLayout(null);

            }
        }

    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Fetches the first page (at most 50 records) of the project's tasks, filtered by
     * searchProjectsTask when that is non-empty, into projectTaskList. When Utility.network() is
     * false the list stays empty. Any exception is printed, and the list keeps the entries parsed
     * before the failure.
     */
    public void getTaskList() {
        String urlTaskList = "";
        try {
            projectTaskList.clear();

            if (searchProjectsTask != null && searchProjectsTask.length() > 0 && !searchProjectsTask.equalsIgnoreCase("")) {
                // URLEncoder encodes a space as "+", which is then replaced with "%20". For
                // example, "bug fix & test" becomes "bug%20fix%20%26%20test".
                urlTaskList = Utility.URL + "ProjectTaskWithTeam/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=1&records=50&q=" + URLEncoder.encode(searchProjectsTask, "UTF-8").replace("+", "%20") + "&taskId=0&projectId=" + ProjectId + "&userId=" + login.getLogin().getUserId() + "&_=1427428588120";
            } else {
                urlTaskList = Utility.URL + "ProjectTaskWithTeam/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=1&records=50&q=&taskId=0&projectId=" + ProjectId + "&userId=" + login.getLogin().getUserId() + "&_=1427428588120";
            }

            URI uri = new URI(urlTaskList);
            // Converts any remaining non-ASCII characters in the URL to percent-escapes before the
            // request.
            urlTaskList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTaskList);
                ja = jSONObject.getJSONArray("ListProjectGlobalTaskWithTeamResult");
                taskEntity = new TaskEntity();
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // A new entity is made per array element, so each list entry is a separate
                    // object.
                    taskEntity = new TaskEntity();
                    taskEntity.setBillable(c.getBoolean("IsBillable"));
                    taskEntity.setPMCanSeeProjectFinance(c.getString("PMCanSeeProjectFinance"));
                    taskEntity.setPlanEndDate(c.getString("PlanEndDate"));
                    taskEntity.setPlanStartDate(c.getString("PlanStartDate"));
                    taskEntity.setProjectHours(c.getString("ProjectHours"));
                    taskEntity.setProjectId(c.getInt("ProjectId"));
                    taskEntity.setStringTaskDesc(c.getString("TaskDesc"));
                    taskEntity.setTaskId(c.getInt("TaskId"));
                    taskEntity.setTaskName(c.getString("TaskName"));
                    taskEntity.setTaskRate(c.getString("TaskRate"));
                    taskEntity.setXmlTrackEntries(c.getString("XmlTrackEntries"));
                    projectTaskList.add(taskEntity);
                }

            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Lays out every widget at fixed pixel positions on a null layout in an undecorated,
     * non-resizable 686x530 frame.
     */
    private void initComponents() {

        jLabel10 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        // Shares its bounds with the loading label jLabel8, so the message and the spinner cover
        // the same list area.
        jLabel10.setBounds(0, 150, 686, 370);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 55, 511, 1);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 80, 630, 30);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 150, 686, 370);
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 154, 665, 312);

        jPanel1.setBackground(new java.awt.Color(245, 245, 245));
        jPanel1.setLayout(null);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setForeground(java.awt.Color.white);
        jLabel12.setText("Name");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(43, 12, 70, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setText("Rate ( USD)*");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(178, 12, 96, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setText("Start Date*");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(302, 12, 100, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setText("End Date*");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(426, 12, 100, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setText("Team");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(579, 12, 100, 20);

        jLabel1.setBackground(new java.awt.Color(55, 55, 55));
        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(55, 55, 55)));
        jLabel1.setOpaque(true);
        jPanel1.add(jLabel1);
        // Five dark header cells start at x 0, 163, 288, 413 and 538, and each overlaps the
        // previous one by a pixel so their borders merge; the column titles above are placed
        // inside these cells.
        jLabel1.setBounds(0, 0, 164, 40);

        jLabel3.setBackground(new java.awt.Color(55, 55, 55));
        jLabel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(55, 55, 55)));
        jLabel3.setOpaque(true);
        jPanel1.add(jLabel3);
        jLabel3.setBounds(163, 0, 126, 40);

        jLabel4.setBackground(new java.awt.Color(55, 55, 55));
        jLabel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(55, 55, 55)));
        jLabel4.setOpaque(true);
        jPanel1.add(jLabel4);
        jLabel4.setBounds(288, 0, 126, 40);

        jLabel7.setBackground(new java.awt.Color(55, 55, 55));
        jLabel7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(55, 55, 55)));
        jLabel7.setOpaque(true);
        jPanel1.add(jLabel7);
        jLabel7.setBounds(413, 0, 126, 40);

        jLabel9.setBackground(new java.awt.Color(55, 55, 55));
        jLabel9.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(55, 55, 55)));
        jLabel9.setOpaque(true);
        jPanel1.add(jLabel9);
        jLabel9.setBounds(538, 0, 126, 40);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 115, 665, 40);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/green_sve.jpg"))); // NOI18N
        jLabel6.setToolTipText("Save");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        // jLabel6 and jLabel11 share the same bounds and icon; the constructor disables jLabel11,
        // and its click handler does nothing.
        jLabel6.setBounds(580, 15, 43, 40);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/green_sve.jpg"))); // NOI18N
        jLabel11.setToolTipText("Save");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel11);
        jLabel11.setBounds(580, 15, 43, 40);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 19, 511, 35);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(530, 15, 43, 40);

        jLabel18.setBackground(new java.awt.Color(194, 124, 2));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel18.setToolTipText("Back to Projects");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setOpaque(true);
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(631, 15, 43, 40);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        // Covers the whole frame as a white background; being added last, it is painted beneath
        // every other child.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {

    }


    /**
     * Clears the search term so the next list built starts unfiltered, then saves the selected
     * tasks in the background.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        searchProjectsTask = "";
        new TaskAdd().execute();

    }
    /**
     * Posts the selected tasks as one XML batch. doInBackground sets isTrue only after a "success"
     * status, and done uses it to pick the success path, which leads to the project list, or the
     * error message.
     */
    class TaskAdd extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            StringBuilder builder = new StringBuilder();
            StringBuilder subBuilder = new StringBuilder();
            builder.append("<taskentries>\n");

            // Emits one taskentry for each selected task, with the users that the task's
            // userListViewIDx entry names. For example, with tasks 7 and 9 selected and the map
            // {"7":"[3, 5]"}, task 7 is sent with USERLIST "3, 5" and task 9 with an empty one.
            for (TaskEntity entity : tempProjectTaskIDx) {
                boolean assigned = false;
                for (Map.Entry<String, String> entryList : userListViewIDx.entrySet()) {

                    if (entryList.getKey().equalsIgnoreCase(String.valueOf(entity.getTaskId()))) {
                        // drop the enclosing brackets of the stored user list
                        String userlist = entryList.getValue().substring(1, entryList.getValue().length() - 1);
                        builder.append(addTask(entity, userlist));
                        assigned = true;
                    }

                }
                if (!assigned) {
                    builder.append(addTask(entity, ""));
                }
            }
            builder.append("\n</taskentries>\n");

            JSONObject object = new JSONObject();
            // The whole XML batch travels as one string field; ProjectHours is always sent as 0.
            object.put("XmlTrackEntries", builder.toString());
            object.put("CompanyId", login.getLogin().getCompanyId());
            object.put("CreatedBy", login.getLogin().getUserId());
            object.put("ProjectId", ProjectId);
            object.put("ProjectHours", 0);
            JSONObject jsonObject = new JSONObject();

            jsonObject = Utility.getJsonObjectFromString(Utility.postValidate(object, "ProjectTask"));

            try {
                // Only a StatusMsg of "success" counts as done. If the response lacks it, the
                // message is printed. Otherwise isTrue stays false and both selection sets are kept.
                if (!"success".equalsIgnoreCase(jsonObject.getString("StatusMsg"))) {
                    return null;
                }
                selectedProjectTaskIdx.clear();
                tempProjectTaskIDx.clear();
                userListViewIDx.clear();
                isTrue = true;

            } catch (JSONException ex) {
                System.out.println("Exception " + ex);
            }

            return null;
        }

        @Override
        public void done() {
            if (isTrue) {
                searchProjectsTask = "";
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskHasBeenAddedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                jLabel8.setVisible(true);
                // The background step is empty, so this worker's done runs in a later event after
                // the current done returns; there it replaces the panel with the project list and
                // hides the spinner again.
                SwingWorker sw = new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.PMclass.jPanel1.removeAll();
                        Utility.PMclass.jPanel1.add(new ProjectsList(login).getContentPane());
                        Utility.PMclass.jPanel1.repaint();
                        Utility.PMclass.jPanel1.revalidate();
                        jLabel8.setVisible(false);
                    }
                };
                sw.execute();

            } else {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ErrorWhileSavingRecords"), Utility.getLocalizationFilter("Warning"), 2);
            }
        }
    }

    /**
     * Builds one taskentry element for the batch. Only the name and description pass through
     * xml(); ids, rate, dates and the billable flag are inserted as their string values, and
     * PROJECT_ID_CHK, ESTIMATED_HOURS and DURATION are fixed at 0.
     */
    private String addTask(TaskEntity taskEntity, String usrIds) {

        String xmlTask = "";
        try {

            xmlTask += "\n<taskentry>\n"
                    + "\t<PROJECT_ID>" + taskEntity.getProjectId() + "</PROJECT_ID>"
                    + "\n\t<PROJECT_ID_CHK>0</PROJECT_ID_CHK>"
                    + "\n\t<GLOBAL_TASK_ID>" + taskEntity.getTaskId() + "</GLOBAL_TASK_ID>"
                    + "\n\t<TASK_NAME>" + xml(taskEntity.getTaskName()) + "</TASK_NAME>"
                    + "\n\t<TASK_RATE>" + taskEntity.getTaskRate() + "</TASK_RATE>"
                    + "\n\t<PLANNED_START_DATE>" + taskEntity.getPlanStartDate() + "</PLANNED_START_DATE>"
                    + "\n\t<PLANNED_END_DATE>" + taskEntity.getPlanEndDate() + "</PLANNED_END_DATE>"
                    + "\n\t<TASK_DESCRIPTION>" + xml(taskEntity.getStringTaskDesc()) + "</TASK_DESCRIPTION>"
                    + "\n\t<IS_BILLABLE>" + taskEntity.isBillable() + "</IS_BILLABLE>"
                    + "\n\t<ESTIMATED_HOURS>0</ESTIMATED_HOURS>"
                    + "\n\t<USERLIST>" + usrIds + "</USERLIST>"
                    + "\n\t<DURATION>0</DURATION>"
                    + "\n</taskentry>\n";

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

        return xmlTask;
    }

    /**
     * Escapes "&" first so the ampersands it adds for "<" and ">" are not escaped again; "R&D
     * <v2>" becomes "R&amp;D &lt;v2&gt;". A null text yields an empty string.
     */
    private static String xml(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Search by click: a field still showing the placeholder text counts as no search. A new
     * instance is then built, whose constructor reads the static term and loads, and only its
     * content pane is moved into the shared panel.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        searchProjectsTask = jTextField1.getText().toString();
        if (searchProjectsTask.equalsIgnoreCase(Utility.getLocalizationFilter("TaskNameSearch"))) {
            PromptSupport.setPrompt(Utility.getLocalizationFilter("TaskNameSearch"), jTextField1);
            searchProjectsTask = "";
        }
        Utility.PMclass.jPanel1.removeAll();
        Utility.PMclass.jPanel1.add(new ProjectsTaskList(login, this.ProjectId, ProjectName).getContentPane());
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {


    }

    /**
     * Enter does the same as the search icon. The extra getTaskList call runs on the event thread
     * and refills this instance's list before the new instance loads its own in the background.
     */
    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            searchProjectsTask = jTextField1.getText().toString();
            if (searchProjectsTask.equalsIgnoreCase(Utility.getLocalizationFilter("TaskNameSearch"))) {
                PromptSupport.setPrompt(Utility.getLocalizationFilter("TaskNameSearch"), jTextField1);
                searchProjectsTask = "";
            }
            getTaskList();
            Utility.PMclass.jPanel1.removeAll();
            Utility.PMclass.jPanel1.add(new ProjectsTaskList(login, this.ProjectId, ProjectName).getContentPane());
            Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.PMclass.jPanel1.repaint();
            Utility.PMclass.jPanel1.revalidate();

        }
    }

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    /**
     * Replaces the shared panel with a new project list, leaving this task list.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.PMclass.jPanel1.removeAll();
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.add(new ProjectsList(login).getContentPane());
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }

    /**
     * A panel with a button that removes the panel from its parent and then repacks the enclosing
     * frame.
     */
    private class subPanel extends JPanel {

        private subPanel me;

        public subPanel() {
            me = this;
            JPanel myLabel = new JPanel();
            this.add(myLabel);
            JButton myButtonRemoveMe = new JButton("remove me");
            myButtonRemoveMe.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    me.getParent().remove(me);
                    ProjectsTaskList.this.pack();
                }
            });
            this.add(myButtonRemoveMe);
        }

    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    /**
     * Static, like jLabel6 and jLabel8, so each new instance's initComponents replaces it; every
     * instance and worker then uses the labels of the frame built last.
     */
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    public static javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * The loading spinner; the worker's done hides it, and TaskAdd shows it again while switching
     * to the project list.
     */
    public static javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
}
