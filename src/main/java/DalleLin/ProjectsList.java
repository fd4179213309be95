/*
 * Shows a paged list of projects from a web service, ten rows per request, with search, add,
 * delete and next/previous controls. The constructor checks the Project/Index privilege. Without
 * it, only a message is shown. With it, a ProjectsListSwing worker calls getProjectList and places
 * a ProjectListSelectorPanel in jPanel1, and its done() decides which paging arrows appear. The
 * search text and the selected ids are static, so they survive when search, add or delete build a
 * fresh ProjectsList and put its content pane into ProjectMangClass.jPanel1. Closing the window
 * asks for logout, stops any running task on the server, and then exits.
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
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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
import javax.swing.SwingWorker;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * Undecorated fixed-size frame laid out with absolute bounds. Other screens usually take its
 * content pane and embed it rather than showing the frame itself.
 */
public class ProjectsList extends JFrame {

    /**
     * Any number of rows in one column, with 10 px horizontal and 15 px vertical gaps; done()
     * applies it to mainPanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    Projects projects;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ProjectEntity projectEntity;
    /**
     * Rows of the page currently shown. getProjectList clears it before each fetch, and the same
     * list object is handed to every ProjectListSelectorPanel built here.
     */
    ArrayList<ProjectEntity> projectList = new ArrayList<ProjectEntity>();
    /**
     * Static, so every ProjectsList instance shares it. ProjectsMarkDelete joins these ids into
     * the delete request and then clears them; the add action also clears them before opening the
     * add form.
     */
    public static HashSet<Integer> selectedProjectsIds = new HashSet<Integer>();
    /**
     * Static search query; empty means no filter. The search actions set it before building a new
     * ProjectsList, so the new instance's fetch and text field both pick it up.
     */
    public static String searchProjects = "";
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    /**
     * One-based page number sent as the pagenumber parameter. It is per instance, so every rebuilt
     * list starts again at page 1.
     */
    private int pagenumber = 1;
    /**
     * Gate for paging clicks: set true while a page change runs, so further clicks are ignored
     * until done() or an empty-page rollback resets it.
     */
    boolean onClicked;
    /**
     * Taken from the TotalRecords field of the first row on the page; 0 when the page is empty.
     */
    long totalRecord = 0;
    ProjectListSelectorPanel projectListSelectorPanel;
    PlaceholderTextField placeholderTextField;
    private JLabel Nextprev;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel6;
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    public static JPanel jPanel1;
    private JTextField jTextField1;

    /**
     * Creates new form ProjectsList
     */
    public ProjectsList(LoginNew ln) {
        login = ln;
        // Registers this window globally; the add action's worker later disposes whatever instance
        // is registered here, which is the most recently constructed one.
        Utility.projectsList = this;
        CommonClass.addScreenPossition(this);
        initComponents();
        
         // jLabel10 covers the list area with red text; it stays hidden unless there is a message
         // or no rows.
         jLabel10.setVisible(false);
         String ControllerName = "Project";
        String ActionName = "Index";
         // Without the Project/Index privilege, the localized message replaces every control. No
         // fetch starts and no close listener is added, so with DO_NOTHING_ON_CLOSE the window
         // close button has no effect in this state.
         if(!Utility.CheckPriviliage(ControllerName, ActionName)){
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
           jLabel12.setVisible(false);
           jTextField1.setVisible(false);
           jLabel8.setVisible(false);
       }
         else{
        // disable() is the deprecated form of setEnabled(false). jLabel9 sits at the same bounds
        // as the delete icon jLabel7.
        jLabel9.disable();
            jLabel13.setVisible(false);

        // Starts the page fetch off the event thread; the worker's done() later sets tooltips and
        // paging arrows on the event thread.
        new ProjectsListSwing().execute();
        jLabel16.disable();
        jLabel17.disable();
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ProjectNameSearch"), jTextField1);
        placeholderTextField.changeAlpha(1f);
        // When the stored query is empty or equals the placeholder text, the placeholder is shown.
        // Otherwise the previous query is put back into the field so the user sees what filtered
        // the list.
        if (searchProjects.equalsIgnoreCase(Utility.getLocalizationFilter("ProjectNameSearch")) || searchProjects.equalsIgnoreCase("")) {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ProjectNameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1f);
        } else {
            jTextField1.setText(searchProjects);
        }
        
         // Because the frame uses DO_NOTHING_ON_CLOSE, this listener is the only way a close
         // request does anything.
         WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"), -1,
                        -1, null, options, options[0]);
                // On Yes, the steps run in order: stop the notification timer, copy LoginNew.temp
                // into offlinetrackedTime, dispose the capture form, stop a running task on the
                // server, then exit. Any exception is swallowed, so a failing step skips
                // System.exit and the window stays open.
                if (confirm == JOptionPane.YES_OPTION) {
                 try {
                         if(Home.NotificanTimer != null){
                   Home.NotificanTimer.stop();
                   }

                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // Only one running task is stopped: Utility.home is checked first, and
                        // startEnty only when home has none. memoTime is reset after the stop
                        // request.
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
        this.addWindowListener(exitListener); 
         }
    }

    /**
     * Rebuilds the list synchronously on the calling thread. It clears the panel, fetches the
     * current page, and adds a new 664x400 selector panel at BorderLayout.WEST. The paging workers
     * call it from their background threads.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        projectList.clear();
        jPanel1.removeAll();
        getProjectList(pagenumber);
        projectListSelectorPanel = new ProjectListSelectorPanel(login, projectList);
        projectListSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(projectListSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();

    }

    /**
     * Fetches and shows a page in doInBackground, then uses its size and TotalRecords in done() to
     * set the loader, message and arrow visibility.
     */
    public class ProjectsListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
             t = new Thread(
                new Runnable() {
                public void run() {
                }
            });
            t.start();
            // Fills projectList before the panel is built, so the panel receives the fetched rows.
            getProjectList(pagenumber);
            projectListSelectorPanel = new ProjectListSelectorPanel(login, projectList);
            projectListSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(projectListSelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            return null;
        }

        @Override
        public void done() {
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
            // Users of type NU get the add icon disabled; jLabel6MouseClicked checks isEnabled, so
            // their clicks do nothing.
            if(login.getLogin().getUserType().equalsIgnoreCase("NU"))
            {
                jLabel6.setEnabled(false);
            }
            jLabel7.setVisible(false);
            mainPanel.setLayout(gridLayout);
            // A page with fewer than ten rows counts as the last one: Next (jLabel14) is hidden
            // and Previous (jLabel13) is shown. The later checks then override this for page 1.
            // For example, 25 records on page 3 gives 5 rows, so Next hides and Previous shows.
            if (projectList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (projectList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // An empty first page hides both arrows, and page 1 never shows Previous.
            if (projectList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }

            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            if (projectList.size() == 0) {
                totalRecord = 0;
            } else {
                totalRecord = projectList.get(0).getTotalRecords();
            }
            // Hides Next when the pages end exactly at the total. For example, page 3 with 30
            // records gives 3*10 == 30, so Next hides even though the page is full. Page 2 of 35
            // records gives 20 != 35, so Next stays visible.
            if (pagenumber * 10 == totalRecord) {
                jLabel14.setVisible(false);
            }
           jLabel8.setVisible(false);
            // Releases the paging gate so the next Next or Previous click is accepted.
            onClicked = false;
        }
    }
    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Builds the List request for the given page and fills projectList from the ListProjectResult
     * array. When Utility.network() is false, nothing is fetched and the list stays empty. Any
     * failure is only printed; rows parsed before a failure stay in the list.
     */
    public void getProjectList(int page) {
        String urlProjectsList = "";
        try {
            projectList.clear();
            // The query is UTF-8 URL-encoded with '+' turned into %20, so "web app" is sent as
            // q=web%20app. The page size is fixed at 10 records.
            if (searchProjects != null && searchProjects.length()>0 && !searchProjects.equalsIgnoreCase("")) {
                urlProjectsList = Utility.URL + "Project/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=" + URLEncoder.encode(searchProjects, "UTF-8").replace("+", "%20") + "&userId=" + login.getLogin().getUserId() + "&_=1427265308986";
            } else {
                urlProjectsList = Utility.URL + "Project/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=&&userId=" + login.getLogin().getUserId() + "&_=1427265308986";
            }
            // Parsing through URI and toASCIIString percent-encodes any non-ASCII characters. A
            // string that is not a valid URI throws here and leaves the list empty.
            URI uri = new URI(urlProjectsList);
            urlProjectsList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlProjectsList);
                // getJSONArray and the typed getters throw when a key is missing or has the wrong
                // type. One malformed record therefore ends the loop, keeping only the records
                // before it.
                ja = jSONObject.getJSONArray("ListProjectResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    projectEntity = new ProjectEntity();
                    projectEntity.setChannelId(c.getString("ChannelId"));
                    projectEntity.setChannelName(c.getString("ChannelName"));
                    projectEntity.setClient(c.getString("Client"));
                    projectEntity.setHourlyRate(c.getString("HourlyRate"));
                    projectEntity.setHoursSpent(c.getString("HoursSpent"));
                    projectEntity.setIsBillable(c.getInt("IsBillable"));
                    projectEntity.setIsDelete(c.getString("IsDelete"));
                    projectEntity.setIsEdit(c.getString("IsEdit"));
                    projectEntity.setIsHourly(c.getInt("IsHourly"));
                    projectEntity.setPM(c.getString("PM"));
                    projectEntity.setLocationId(c.getInt("LocationId"));
                    projectEntity.setPlanEndDate(c.getString("PlanEndDate"));
                    projectEntity.setPlanStartDate(c.getString("PlanStartDate"));
                    projectEntity.setProjectAmount(c.getString("ProjectAmount"));
                    projectEntity.setProjectHours(c.getString("ProjectHours"));
                    projectEntity.setProjectId(c.getInt("ProjectId"));
                    projectEntity.setProjectName(c.getString("ProjectName"));
                    projectEntity.setProjectRate(c.getString("ProjectRate"));
                    projectEntity.setProjectStatus(c.getString("ProjectStatus"));
                    projectEntity.setStatusId(c.getInt("StatusId"));
                    projectEntity.setTeam(c.getString("Team"));
                    projectEntity.setTotalHours(c.getString("TotalHours"));
                    // Every row carries the overall total; done() reads it only from the first
                    // row.
                    projectEntity.setTotalRecords(c.getLong("TotalRecords"));
                    projectList.add(projectEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Project List:" + e);
        }
    }

    /**
     * Absolute layout on the content pane. In a null layout the component added first paints on
     * top. Here the loader jLabel8 and message jLabel10 overlay the list area, jLabel7 and jLabel9
     * share one icon slot, jLabel14/jLabel16 and jLabel13/jLabel17 share the paging slots, and
     * jLabel2, added last, is the white background under everything.
     */
    private void initComponents() {

        jLabel8 = new JLabel();
        jLabel10 = new JLabel();
        jLabel7 = new JLabel();
        jLabel9 = new JLabel();
        jLabel14 = new JLabel();
        jLabel13 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel6 = new JLabel();
        jTextField1 = new JTextField();
        jPanel1 = new JPanel();
        jLabel5 = new JLabel();
        jLabel12 = new JLabel();
        Nextprev = new JLabel();
        jLabel2 = new JLabel();

        // Closing is handled only by the logout listener the constructor adds when the privilege
        // check passes.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        // Animated loader shown over the list while a fetch or delete runs.
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 65, 686, 370);
        jLabel10.setBackground(new Color(40, 23, 23));
        jLabel10.setFont(new Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);
        jLabel7.setBackground(Color.black);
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
        jLabel9.setBackground(Color.black);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);
        jLabel14.setBackground(new Color(194, 124, 2));
        jLabel14.setFont(new Font("Open Sans Semibold", 0, 15)); // NOI18N
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(8);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);
        jLabel13.setBackground(new Color(194, 124, 2));
        jLabel13.setFont(new Font("Open Sans Semibold", 0, 15)); // NOI18N
        jLabel13.setForeground(new Color(255, 255, 255));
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
        jLabel13.setBounds(620, 450, 24, 24);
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
        jLabel6.setBackground(Color.black);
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
        jTextField1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        // The search field is 508 px wide; jLabel12 below it at y=55 is a 1 px grey underline of
        // the same width.
        jTextField1.setBounds(10, 24, 508, 30);
        jPanel1.setBackground(Color.white);
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        // List area, 664x370 at (10,65), which the selector panel fills from BorderLayout.WEST.
        jPanel1.setBounds(10, 65, 664, 370);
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
        jLabel12.setBackground(Color.gray);
        jLabel12.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 55, 508, 1);
        Nextprev.setBackground(new Color(211, 211, 211));
        Nextprev.setMinimumSize(new Dimension(686, 36));
        Nextprev.setOpaque(true);
        Nextprev.setPreferredSize(new Dimension(686, 36));
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);
        jLabel2.setBackground(Color.white);
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 686, 480);

        pack();
    }

    private void jLabel2FocusGained(FocusEvent evt) {
    }

    /**
     * Delete flow: check the Project/Delete privilege, then clear the search so the rebuilt list
     * is unfiltered. After a Yes confirmation it shows the loader and runs ProjectsMarkDelete on
     * the selected ids.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {

        String ControllerName = "Project";
            String ActionName = "Delete";
        if(!Utility.CheckPriviliage(ControllerName, ActionName))
        {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                 NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                                JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Cleared before the confirmation, so choosing No still leaves the next rebuilt list
        // unfiltered.
        searchProjects = "";
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                Utility.getLocalizationFilter("DeleteRecordMessage"),
                Utility.getLocalizationFilter("LogoutTitle"), -1,
                -1, null, options, options[0]);
        if (confirm == JOptionPane.YES_OPTION) {
            jLabel8.setVisible(true);
            new ProjectsMarkDelete().execute();
        }

    }

    /**
     * Acts only when the icon is enabled. It checks the Project/Add privilege and refuses NU users
     * again, then swaps ProjectMangClass.jPanel1 to the AddProjects content. Finally it disposes
     * the registered list window in done() on the event thread.
     */
    private void jLabel6MouseClicked(MouseEvent evt) {
       
        if (jLabel6.isEnabled()) {
            String ControllerName = "Project";
            String ActionName = "Add";
        if(!Utility.CheckPriviliage(ControllerName, ActionName))
        {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                 NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                                JOptionPane.WARNING_MESSAGE);
            return;
        }
             if(login.getLogin().getUserType().equalsIgnoreCase("NU")){
              String msg = Utility.getLocalizationFilter("authorizedMessage");
             NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, "Warning",JOptionPane.WARNING_MESSAGE);
             jLabel8.setVisible(false);
             return;
            }
            new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                // The search and selection are reset so that returning to the list starts
                // unfiltered, with nothing marked.
                searchProjects="";
                    selectedProjectsIds.clear();
                    jLabel8.setVisible(true);
                    ProjectMangClass.jPanel1.removeAll();
                    ProjectMangClass.jPanel1.add((new AddProjects(login).getContentPane()));
                    ProjectMangClass.jPanel1.repaint();
                    ProjectMangClass.jPanel1.revalidate();
                return null;
            }

            @Override
            protected void done() {
                Utility.projectsList.dispose();
            }
        }.execute();

        }

    }

    /**
     * Treats text equal to the placeholder as an empty query. It then replaces the shared panel's
     * content with a new ProjectsList, which reads the static query and fetches page 1.
     */
    private void jLabel5MouseClicked(MouseEvent evt) {
        searchProjects = jTextField1.getText().toString();
        if (searchProjects.equalsIgnoreCase(Utility.getLocalizationFilter("ProjectNameSearch"))) {
            searchProjects = "";
        }
        ProjectMangClass.jPanel1.removeAll();
        ProjectMangClass.jPanel1.add(new ProjectsList(login).getContentPane());
        ProjectMangClass.jPanel1.repaint();
          ProjectMangClass.jPanel1.revalidate();

    }

    private void jLabel2MouseClicked(MouseEvent evt) {
    }

    /**
     * Next page, run on a worker thread. The onClicked gate drops repeated clicks. The page number
     * rises, Previous shows, and createGui fetches and rebuilds the panel.
     */
    private void jLabel14MouseClicked(MouseEvent evt) {
        new SwingWorker< Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
                if (!onClicked) {
                    onClicked = true;
                    pagenumber = pagenumber + 1;
                    jLabel13.setVisible(true);
                    createGui();
                    // run() executes the worker on this thread: its doInBackground fetches the
                    // page again and adds a new panel at WEST, replacing createGui's. Its done()
                    // then sets the arrows and releases the gate.
                    new ProjectsListSwing().run();
                    // If the new page is empty, the counter steps back one page and the gate is
                    // released. The empty page stays on screen until the next action.
                    if (projectList.size() < 1) {
                        pagenumber = pagenumber - 1;
                        onClicked = false;
                    }
                }

                return null;
            }

            @Override
            protected void done() {
              jLabel8.setVisible(false);
            }
        }.execute();

    }

    /**
     * Previous page. On page 1 it only resets the arrows and releases the gate. Otherwise it
     * decrements the page, rebuilds through createGui, and starts an asynchronous
     * ProjectsListSwing whose done() releases the gate.
     */
    private void jLabel13MouseClicked(MouseEvent evt) {

        new SwingWorker< Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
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
                        new ProjectsListSwing().execute();
                    }

                }
                return null;
            }

            @Override
            protected void done() {
               jLabel8.setVisible(false);
            }
        }.execute();
    }

    private void jLabel9MouseClicked(MouseEvent evt) {
    }

    private void jTextField1ActionPerformed(ActionEvent evt) {
        searchProjects = jTextField1.getText().toString();
        if (searchProjects.equalsIgnoreCase(Utility.getLocalizationFilter("ProjectNameSearch"))) {
            searchProjects = "";
        }
        ProjectMangClass.jPanel1.removeAll();
        ProjectMangClass.jPanel1.add(new ProjectsList(login).getContentPane());
        ProjectMangClass.jPanel1.repaint();
          ProjectMangClass.jPanel1.revalidate();
    }

    private void jLabel16MouseClicked(MouseEvent evt) {
    }

    private void jLabel17MouseClicked(MouseEvent evt) {
    }

    /**
     * Joins the selected ids and sends them to the delete service. isTrue becomes true only when
     * every step finished without an exception, and done() reports on that flag.
     */
    class ProjectsMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedProjectsIds) {
                    builder.append(s + ",");
                }
                // Appending "," after each id and dropping the last character gives, for ids 3, 7
                // and 12, "3,7,12" in HashSet order. With no ids selected the builder is empty,
                // substring(0, -1) throws, and isTrue stays false.
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                delteEntry(MarkDelete);
                selectedProjectsIds.clear();
                isTrue = true;
            return null;
        }

        @Override
        public void done() {
            // On success, an alert is shown and then a new ProjectsList replaces the shared
            // panel's content in a worker's done(), which runs on the event thread. On any
            // failure, including an empty selection, the connection warning is shown instead.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                        Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter( "Warning"),
                        JOptionPane.WARNING_MESSAGE);
 new SwingWorker< Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                return null;
            }

            @Override
            protected void done() {
                jLabel8.setVisible(true);
               
                    ProjectMangClass.jPanel1.removeAll();
                    ProjectMangClass.jPanel1.add(new ProjectsList(login).getContentPane());
                    ProjectMangClass.jPanel1.repaint();
                    ProjectMangClass.jPanel1.revalidate();
            }
        }.execute();
            } else {
                jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Sends a GET to Common/Delete marking the given comma-separated project ids as DELETED for
     * this company, with the current user as modifier. Success means only that no exception
     * occurred. Errors are printed and rethrown, so the calling worker leaves isTrue false.
     */
    private void delteEntry(String userId) {

        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_project&primaryColumnName=project_id&deletedIDs=" + userId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // getInputStream throws for HTTP error statuses, which is how a rejected request
            // reaches the catch block. The body read below is collected but not examined.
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
}
