/*
 * A Swing screen that lists the members of one project's team, fetched from a server, with a
 * username search box and a save action that posts selected member ids back. Construction lays out
 * widgets at fixed positions. A SwingWorker then downloads the member list off the event thread
 * and adds one Team row per member into a single-column panel inside a scroll pane. Searching and
 * going back do not update this frame in place: they build a fresh ProjectsTeamList or
 * ProjectsList and swap its content pane into Utility.PMclass.jPanel1, and the static
 * searchProjectsTeam carries the term to the new instance. Saving joins the static selectedTeamIds
 * with dashes, posts them, and on success returns to the project list.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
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
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.prompt.PromptSupport;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

public class ProjectsTeamList extends javax.swing.JFrame {
    /**
     * One column, any number of rows, no gaps; mainPanel and columnpanel share it, and every row
     * gets the height of the tallest preferred row.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 0, 0);
    /**
     * Holds the last Team row built by the list worker; each loop pass overwrites it.
     */
    Team team;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    MemberEntity memberEntity;
    /**
     * Filled by getTeamList on the worker thread and read by the worker's done() on the event
     * thread; cleared at the start of every fetch.
     */
    ArrayList<MemberEntity> projectTeamList = new ArrayList<MemberEntity>();
    /**
     * Static, so a term typed in one instance reaches the constructor and getTeamList of the
     * replacement instance that the search handlers build; empty means no filter.
     */
    public static String searchProjectsTeam = "";
    int ProjectId;
    /**
     * Static; TeamAdd joins these ids with '-' and clears them only after addTeam returns without
     * throwing, so a failed save keeps the selection.
     */
    public static ArrayList<String> selectedTeamIds = new ArrayList<String>();
    /**
     * Column that holds the Team rows; each createGui call recreates it, so rows must be added
     * after createGui has run.
     */
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    ProjectEntity projectEntity;
    PlaceholderTextField placeholderTextField;
    String ProjectName;

    public ProjectsTeamList(LoginNew ln, int ProjectID, String ProjectName) {
        login = ln;
        this.ProjectId = ProjectID;
        this.ProjectName = ProjectName;
        // Registers this instance globally before building; each later instance replaces the
        // reference.
        Utility.projectsTeamList = this;
        CommonClass.addScreenPossition(this);
        // These first components are discarded by the removeAll in createGui and built again
        // there, so settings made on them now, such as jLabel25's text, are lost and repeated
        // inside createGui.
        initComponents();
        jLabel25.setText("Project Name: " + ProjectName);
        // Only names longer than 100 characters get an HTML tooltip that wraps the full name at
        // 250 px.
        if (ProjectName.length() > 100) {
            jLabel25.setToolTipText("<html><p width=\"250px\">" + ProjectName + "</p></html>");
        }
        createGui();

        // Runs after createGui so it reaches the rebuilt jLabel9; the worker starts only once
        // columnpanel exists, because its done() adds the rows there.
        jLabel9.disable();
        ProjectsTeamMemberListSwing projectsTeamMemberListSwing = new ProjectsTeamMemberListSwing();
        projectsTeamMemberListSwing.execute();
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserName"), jTextField1);
        placeholderTextField.changeAlpha(1f);
        // A term that is empty or equals the localized placeholder counts as no search; any other
        // term is put back in the box, so the field shows the filter applied to this list.
        if (searchProjectsTeam.equalsIgnoreCase(Utility.getLocalizationFilter("UserName")) || searchProjectsTeam.equalsIgnoreCase("")) {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserName"), jTextField1);
            placeholderTextField.changeAlpha(1f);
        } else {
            jTextField1.setText(searchProjectsTeam);

        }
        // Styles the outer scrollPane that createGui made: 10 px per scroll step and an 8 px wide
        // vertical bar.
        JScrollBar sb = scrollPane.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        scrollPane.getVerticalScrollBar().setUnitIncrement(10);
        scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        jLabel13.setText(Utility.getLocalizationFilter("NoRecordFound"));
        jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Save"));
        jLabel12.setText(Utility.getLocalizationFilter("UserName"));
        // The currency comes from the logged-in account and is appended in parentheses after the
        // localized rate title.
        jLabel7.setText(Utility.getLocalizationFilter("RateTitle") + "(" + login.getLogin().getCurrency() + ")");
        jLabel14.setText(Utility.getLocalizationFilter("IsPM"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("UserName"));;
        jLabel7.setToolTipText(Utility.getLocalizationFilter("RateTitle") + "(" + login.getLogin().getCurrency() + ")");
        jLabel14.setToolTipText(Utility.getLocalizationFilter("IsPM"));
        // The save icon jLabel6 starts hidden; jLabel9, at the same position, was disabled above.
        jLabel6.setVisible(false);
        // Needed because initComponents sets DO_NOTHING_ON_CLOSE: closing asks for confirmation,
        // and option index 0 is the Yes button.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    try {
                        // Before exit, the offline time is taken from LoginNew.temp, and a running
                        // task is stopped on the server through home if it runs there, otherwise
                        // through startEnty, so at most one is stopped.
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        // Reached only when the steps above finish without throwing; an exception
                        // lands in the empty catch and the application keeps running.
                        System.exit(0);
                    } catch (Exception ex) {
                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * Rebuilds the content pane around a scroll pane over the member area that holds a
     * BorderLayout panel with columnpanel in its NORTH slot, so rows keep their preferred height
     * at the top instead of stretching to fill the viewport.
     */
    public void createGui() {
        if (scrollPane != null) {
            // Clears every component, including those from the constructor's earlier
            // initComponents call.
            this.getContentPane().removeAll();
            scrollPane = new JScrollPane();            
            scrollPane.setBounds(10, 154, 665, 312);
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            // Added before initComponents runs below; in a null layout lower-indexed children
            // paint on top, so this pane sits above the loader and the labels that share its area.
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);

            JPanel borderlaoutpanel = new JPanel();
            // put it in the scrollpane
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            // Recreates all labels, the text field and the header; the static jLabel6, jLabel8 and
            // jLabel9 fields are reassigned, so static references elsewhere now point at this
            // build.
            initComponents();
            // Repeated because jLabel25 is a new label after initComponents.
            jLabel25.setText("Project Name: " + ProjectName);
            if (ProjectName.length() > 100) {
                jLabel25.setToolTipText("<html><p width=\"250px\">" + ProjectName + "</p></html>");
            }
            // jScrollPane1 has the same bounds as scrollPane and shows the loading animation
            // jLabel8.
            jScrollPane1.setViewportView(jLabel8);
            this.getContentPane().revalidate();
            this.getContentPane().repaint();
        } else {
            // Same scroll pane and column layout, built without clearing the content pane or
            // recreating the other components.
            scrollPane = new JScrollPane();
            scrollPane.setBounds(10, 154, 665, 312);
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);

            JPanel borderlaoutpanel = new JPanel();
            // put it in the scrollpane
            scrollPane.setViewportView(borderlaoutpanel);
            jScrollPane1.setViewportView(jLabel8);
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        }
    }

    /**
     * Fetches the member list off the event thread, then builds the rows in done(), which Swing
     * runs on the event thread.
     */
    public class ProjectsTeamMemberListSwing extends SwingWorker<Void, Void> {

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
            // getTeamList catches its own errors, so this returns normally and done() always
            // renders whatever entries were added.
            getTeamList();
            return null;
        }

        @Override
        public void done() {
            jLabel13.setVisible(false);
            // With no members, which also happens when the network check fails or the request
            // fails, the viewport shows the no-record label instead of the row panel.
            if (projectTeamList.size() < 1) {
                jLabel13.setVisible(true);
                scrollPane.setViewportView(jLabel13);
            }
            mainPanel.setLayout(gridLayout);
            jLabel8.setVisible(false);
            jPanel1.setPreferredSize(new Dimension(665, 49));
            // Each Team goes into mainPanel and then into columnpanel; a Swing component has only
            // one parent, so it ends up in columnpanel. Rows are 49 px tall: 6 rows take 294 px
            // and fit the 312 px pane, while 7 take 343 px and scroll.
            for (MemberEntity entity : projectTeamList) {
                team = new Team(login, entity);
                mainPanel.add(team);
                team.setPreferredSize(new Dimension(665, 49));
                columnpanel.add(team);
                team.setLayout(null);
            }
        }
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Blocking; runs on the worker thread. Builds the Member/List query for this project, page 1
     * with 10 records, with an optional startwith value, and maps each ListMembersResult item to a
     * MemberEntity.
     */
    public void getTeamList() {
        String urlTaskList = "";
        try {
            projectTeamList.clear();
            if (searchProjectsTeam != null && searchProjectsTeam.length() > 0 && !(searchProjectsTeam.equalsIgnoreCase(""))) {
                // URLEncoder does form encoding, turning spaces into '+', which the replace turns
                // into %20: 'ann lee' becomes 'ann%20lee'.
                urlTaskList = Utility.URL + "Member/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=1&modulename=project&records=10&q=&startwith=" + URLEncoder.encode(searchProjectsTeam, "UTF-8").replace("+", "%20") + "&projectId=" + ProjectId + "&_=1427428588120";
            } else {
                urlTaskList = Utility.URL + "Member/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=1&modulename=project&records=10&q=&startwith=&projectId=" + ProjectId + "&_=1427428588120";
            }
            URI uri = new URI(urlTaskList);
            // toASCIIString percent-escapes any non-ASCII characters; a malformed URL throws
            // URISyntaxException, which is caught below and leaves the list empty.
            urlTaskList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When the network check fails, no request is made and the list stays empty.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTaskList);
                ja = jSONObject.getJSONArray("ListMembersResult");
                // getString and getInt throw on a missing key, which ends the loop; members parsed
                // before that item stay in the list.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    memberEntity = new MemberEntity();
                    memberEntity.setDepartment(c.getString("Department"));
                    memberEntity.setUserName(c.getString("UserName"));
                    memberEntity.setHourlyRate(c.getString("HourlyRate"));
                    memberEntity.setUserTypeId(c.getInt("UserTypeId"));
                    memberEntity.setUserId(c.getInt("UserId"));
                    projectTeamList.add(memberEntity);
                }
            }
        } catch (Exception e) {
            // Failures are only printed; callers see a shorter or empty list, not an exception.
            System.out.println("Exception " + e);
        }
    }

    /**
     * Creates and lays out the form components.
     */
    private void initComponents() {

        jLabel8 = new JLabel();
        jLabel25 = new JLabel();
        jLabel15 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel12 = new JLabel();
        jLabel7 = new JLabel();
        jLabel14 = new JLabel();
        jLabel6 = new JLabel();
        jTextField1 = new JTextField();
        jLabel5 = new JLabel();
        jLabel13 = new JLabel();
        jLabel18 = new JLabel();
        jLabel9 = new JLabel();
        jLabel2 = new JLabel();

        // Closing is handled by the window listener that the constructor adds.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 530));
        setPreferredSize(new Dimension(686, 530));
        setResizable(false);
        // Null layout: every widget below is placed by absolute bounds in a fixed 686x530 frame.
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loader covers everything from y=110 down, the same area as the no-record label
        // jLabel13.
        jLabel8.setBounds(0, 110, 686, 420);

        jLabel25.setFont(new Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 80, 630, 30);

        jLabel15.setBackground(Color.gray);
        jLabel15.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        // A 1 px gray underline at y=55, just below the text field, which spans y 19 to 54 (19
        // plus height 35), with the same 511 px width.
        jLabel15.setBounds(10, 55, 511, 1);
        getContentPane().add(jScrollPane1);
        // Same bounds as the scroll pane created in createGui.
        jScrollPane1.setBounds(10, 154, 665, 312);

        jPanel1.setBackground(new Color(55, 55, 55));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(55, 55, 55)));
        jPanel1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPanel1MouseClicked(evt);
            }
        });
        jPanel1.setLayout(null);

        jLabel12.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setForeground(Color.white);
        jLabel12.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel12.setText("User Name");
        jLabel12.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        jPanel1.add(jLabel12);
        jLabel12.setBounds(40, 0, 190, 40);

        jLabel7.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setForeground(Color.white);
        jLabel7.setText("RateTitle");
        jLabel7.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        jPanel1.add(jLabel7);
        jLabel7.setBounds(435, 0, 100, 40);

        jLabel14.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        jPanel1.add(jLabel14);
        jLabel14.setBounds(535, 0, 110, 40);

        getContentPane().add(jPanel1);
        // The header bar spans y 110 to 150, just above the member list that starts at 154.
        jPanel1.setBounds(10, 110, 665, 40);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/green_sve.jpg"))); // NOI18N
        jLabel6.setToolTipText("Save");
        jLabel6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // jLabel6 and jLabel9 share the bounds 580,15; only jLabel6 has a click handler that
        // saves.
        jLabel6.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(580, 15, 43, 40);

        jTextField1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new Color(195, 126, 2));
        jTextField1.setBorder(null);
        // keyPressed catches Enter to run the same search as the magnifier icon.
        jTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 19, 511, 35);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(530, 15, 43, 40);

        jLabel13.setBackground(new Color(40, 23, 23));
        jLabel13.setFont(new Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel13.setForeground(Color.red);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setText("No Record Found");
        jLabel13.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 110, 686, 420);

        jLabel18.setBackground(new Color(194, 124, 2));
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel18.setToolTipText("Back to Projects");
        jLabel18.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel18.setOpaque(true);
        // Clicking the back icon returns to the project list through jLabel18MouseClicked.
        jLabel18.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(631, 15, 43, 40);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/green_sve.jpg"))); // NOI18N
        jLabel9.setToolTipText("Save");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        getContentPane().add(jLabel9);
        jLabel9.setBounds(580, 15, 43, 40);

        jLabel2.setBackground(new Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        // White backdrop over the whole frame; added last, so it has the highest index and paints
        // beneath everything else.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }

    private void jLabel2FocusGained(FocusEvent evt) {                                    

    }                                   

    private void jLabel6MouseClicked(MouseEvent evt) {
        // Clears the search so a later team list starts unfiltered, then saves off the event
        // thread.
        searchProjectsTeam = "";
        TeamAdd task = new TeamAdd();
        task.execute();
    }

    /**
     * Posts the selected members, then in done() on the event thread either returns to the project
     * list or shows an error.
     */
    class TeamAdd extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            ProjectsTeamList.jLabel8.setVisible(true);
            StringBuilder builder = new StringBuilder();
            for (String s : ProjectsTeamList.selectedTeamIds) {
                builder.append(s + "-");
            }
            // Joins the ids with '-' and drops the trailing dash: [12, 40] builds '12-40-', then
            // '12-40'. An empty selection calls substring(0, -1), which throws, so done() shows
            // the error message.
            String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
            // addTeam throws on any status other than success, which skips the clear below and
            // isTrue, so the selection survives for another attempt.
            addTeam(MarkDelete);
            ProjectsTeamList.selectedTeamIds.clear();
            // Reached only if the steps above did not throw. Otherwise done() shows the error
            // message and does not navigate.
            isTrue = true;
            return null;
        }

        @Override
        public void done() {
            // isTrue stays false for any exception in doInBackground; get() is never called, so
            // the exception itself is not reported.
            if (isTrue) {
                searchProjectsTeam = "";
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectTeamUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
               // A worker with an empty background step, created only after the message call
               // returns; its done() runs later on the event thread and swaps a fresh ProjectsList
               // into PMclass.jPanel1.
               SwingWorker<Void, String> task = new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    protected void done() {
                        // jLabel8 is static, so this is the loader of the most recently built
                        // ProjectsTeamList.
                        ProjectsTeamList.jLabel8.setVisible(true);
                        Utility.PMclass.jPanel1.removeAll();
                        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.PMclass.jPanel1.add(new ProjectsList(login).getContentPane());
                        Utility.PMclass.jPanel1.repaint();
                        Utility.PMclass.jPanel1.revalidate();
                        ProjectsTeamList.jLabel8.setVisible(false);
                    }
                };
                task.execute();
            } else {
                ProjectsTeamList.jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ErrorWhileSavingRecords"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Sends ProjectId, the logged-in user's id and the dash-joined ids as UserTeam to the
     * ProjectTeam channel; it succeeds only when StatusMsg equals 'success', ignoring case.
     */
    private void addTeam(String userId) {
        try {
            JSONObject object = new JSONObject();
            object.put("ProjectId", ProjectId);
            object.put("UserId", login.getLogin().getUserId());
            object.put("UserTeam", userId);
            // optString returns an empty string when StatusMsg is absent, and that counts as
            // failure.
            String result = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "ProjectTeam")).optString("StatusMsg");
            if (!"success".equalsIgnoreCase(result)) {
                throw new Exception(result);
            }
        } catch (Exception e1) {
            System.out.println("Exception " + e1);
            // Rethrown as unchecked so TeamAdd.doInBackground stops before it clears the
            // selection.
            throw new RuntimeException(e1);
        }

    }

    /**
     * Stores the term in the static field, then replaces the shared panel's content with the
     * content pane of a new instance whose constructor reads that term and fetches again; this
     * frame is left as it is.
     */
    private void jLabel5MouseClicked(MouseEvent evt) {
        searchProjectsTeam = jTextField1.getText().toString();
        // The literal ' User Name', with its leading space, counts as the unfilled prompt and is
        // searched as empty.
        if (searchProjectsTeam.equalsIgnoreCase(" User Name")) {
            PromptSupport.setPrompt(" User Name", jTextField1);
            searchProjectsTeam = "";
        }
        Utility.PMclass.jPanel1.removeAll();
        Utility.PMclass.jPanel1.add(new ProjectsTeamList(login, ProjectId, ProjectName).getContentPane());
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }

    private void jLabel2MouseClicked(MouseEvent evt) {

    }

    private void jPanel1MouseClicked(MouseEvent evt) {
    }

    /**
     * Enter runs the same steps as the search icon; all other keys are ignored.
     */
    private void jTextField1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            searchProjectsTeam = jTextField1.getText().toString();
            if (searchProjectsTeam.equalsIgnoreCase(" User Name")) {
                PromptSupport.setPrompt(" User Name", jTextField1);
                searchProjectsTeam = "";
            }
            Utility.PMclass.jPanel1.removeAll();
            Utility.PMclass.jPanel1.add(new ProjectsTeamList(login, ProjectId, ProjectName).getContentPane());
            Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.PMclass.jPanel1.repaint();
            Utility.PMclass.jPanel1.revalidate();
        }
    }

    /**
     * Shows a fresh ProjectsList in the shared panel; searchProjectsTeam keeps its current value.
     */
    private void jLabel18MouseClicked(MouseEvent evt) {
        Utility.PMclass.jPanel1.removeAll();
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.add(new ProjectsList(login).getContentPane());
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }

    // Variables declaration - do not modify                     
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel25;
    private JLabel jLabel5;
    /**
     * Public static: every instance shares it and each initComponents call reassigns it, so it
     * refers to the newest build, as do jLabel8 and jLabel9.
     */
    public static JLabel jLabel6;
    private JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTextField jTextField1;
    // End of variables declaration                   
}
