/*
 * Shows the members of one project in a fixed-size Swing window, ten rows per page, fetched as
 * JSON from the server and drawn as TeamMember row panels. The constructor builds the widgets.
 * createGui then rebuilds the scrolling list area, and a ProjectsTeamMemberListSwing worker
 * fetches the current page off the event thread into projectTeamList; its done method draws the
 * rows and sets the paging arrows. The previous and next arrows change pagenumber and repeat the
 * rebuild-then-fetch sequence, with onClicked ignoring further clicks until done clears it.
 * Closing the window asks for confirmation, then stops a running task, if any, and exits the
 * application.
 */
package DalleLin;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class ProjectsTeamMemberList extends JFrame{
    /**
     * Zero rows and one column, so the grid grows by one row for each member panel added; the same
     * layout object is shared by mainPanel and columnpanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 0, 0);
    TeamMember teamMember;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ProjectTeamEntity projectTeamEntity ;
    ArrayList<ProjectTeamEntity> projectTeamList = new ArrayList<ProjectTeamEntity>();
    /**
     * Static, so the set is shared by every instance of this frame and outlives any single window.
     */
    public static HashSet<Integer> selectedProjectsTeamIds =new HashSet<Integer>();     //it contain id of selected rows of projects team
    /**
     * Static search text read by getProjectTeamMemberList; null or empty sends an empty q
     * parameter, and any other text is sent encoded as the q filter.
     */
    public static String searchProjectsTeam="";
    /**
     * Sent as the projectId query parameter on every page request.
     */
    int ProjectId;
    JPanel columnpanel = new JPanel();
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Paging click guard: an arrow handler sets it before a fetch starts and done resets it at the
     * end, so a second click during a fetch does nothing.
     */
    boolean onClicked;
    /**
     * One-based page number sent as pagenumber; the arrow handlers move it and done reads it to
     * decide which arrows show.
     */
    private int pagenumber = 1;
    ProjectEntity projectEntity;
    
    
    /**
     * The order matters: initComponents creates the labels, then createGui clears the content pane
     * and builds a fresh set before the worker starts, so the worker's done method updates that
     * second set.
     */
    public ProjectsTeamMemberList(LoginNew Login,int ProjectID) {
        this.login =Login;
        ProjectId = ProjectID;
        // Publishes this frame through a static Utility field so other code can reach the current
        // team list.
        Utility.projectsTeamMemberList=this;
        CommonClass.addScreenPossition(this);
        initComponents();
        createGui();
        new ProjectsTeamMemberListSwing().execute();
       // disable is the deprecated form of setEnabled(false); these two labels sit at the same
       // bounds as the previous and next arrows and have empty click handlers.
       jLabel16.disable();
        jLabel17.disable();
      
    // Because initComponents sets DO_NOTHING_ON_CLOSE, this listener alone decides what closing
    // the window does.
    WindowListener exitListener = new WindowAdapter() {
     
        @Override
        public void windowClosing(WindowEvent e) {
            Object[] options = { Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No") };
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
               
            // Index 0 is the first option, the localized Yes; choosing No or dismissing the dialog
            // leaves the window open.
            if (confirm == 0) {
                // Any exception in these steps is swallowed, and System.exit is then skipped.
                try {
                        //user logged out and it will stop the notification timer
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        // Restores the offline tracked time from the value held in LoginNew.temp
                        // before the application quits.
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        } if (Utility.home != null && Utility.home.getIsRunningTask()) {
                                Utility.home.taskStatus(1);
                                Utility.home.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0;
                        }
                        else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask())
                        {
                                    Utility.startEnty.taskStatus(1);
                                    Utility.startEnty.stoptaskToServer("stop", 1);
                                    CostantClass.memoTime = 0;
                        } System.exit(0);
                } catch (Exception exception) {
                }
            }
            }
    };
     
    addWindowListener(exitListener);
    }
    
    /**
     * Builds the scrolling list area: a JScrollPane at (10, 98) holds a white BorderLayout panel
     * whose NORTH slot is columnpanel, so rows stack at the top at their preferred heights instead
     * of stretching to fill the viewport.
     */
    public void createGui() {
        
        // This branch clears the whole content pane first, removing the old rows, header and
        // arrows; initComponents then recreates every label, so anything held in the old label
        // fields is discarded.
        if (scrollPane != null) {
            this.getContentPane().removeAll();
            scrollPane = new JScrollPane();
            scrollPane.setBounds(10, 98, 665, 360);
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
            // Adding scrollPane before initComponents gives it a lower child index than the
            // full-window jLabel2 background added last; Swing paints lower indices on top, so the
            // list shows above that background.
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            JPanel borderlaoutpanel = new JPanel();
            borderlaoutpanel.setBackground(Color.white);
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBackground(Color.blue);
            columnpanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            // Recreates the header, arrows, loader and background removed above; done later sets
            // texts and visibility on these new instances.
            initComponents();
            
            // Shows the loading animation in jScrollPane1 until done hides jLabel8.
            jScrollPane1.setViewportView(jLabel8);
            getContentPane().revalidate();
            getContentPane().repaint();
        } else {
            scrollPane = new JScrollPane();
            scrollPane.setBounds(10, 98, 665, 360);
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            jScrollPane1.setViewportView(jLabel8);
            JPanel borderlaoutpanel = new JPanel();
            borderlaoutpanel.setBackground(Color.white);
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            
        }
        
    }
    
    
    /**
     * Fetches one page on a background thread, then updates Swing components in done, which
     * SwingWorker runs on the event dispatch thread; a SwingWorker runs only once, so each fetch
     * needs a new instance.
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
            // Fills projectTeamList for the current pagenumber off the event thread, so the window
            // stays responsive while the server answers.
            getProjectTeamMemberList(pagenumber);
            return null;
        }
        
        @Override
        public void done() {
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel11.setText(Utility.getLocalizationFilter("TeamMembersHeader"));
            // The rate header carries the user's currency in parentheses; a currency of "USD "
            // gives the localized title followed by " (USD)" after trimming.
            jLabel7.setText(Utility.getLocalizationFilter("RateTitle") + " (" +login.getLogin().getCurrency().trim() +")");
            jLabel7.setToolTipText(Utility.getLocalizationFilter("RateTitle") + " (" + login.getLogin().getCurrency().trim()+ ")");
            jLabel15.setText(Utility.getLocalizationFilter("DepartmentHeader"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("DepartmentHeader"));    
            
            // Hides the loader once the fetch has finished, whether or not it returned rows.
            jLabel8.setVisible(false);
            JScrollBar sb = scrollPane.getVerticalScrollBar();
            sb.setUI(Utility.myScrollbarUI);
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            // Makes the vertical scrollbar 8 pixels wide; the height value 0 is left for the
            // scroll pane to size.
            scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
            
            mainPanel.setLayout(gridLayout);
            
            jLabel10.setVisible(false);
            // Visibility trace: the labels are fresh from createGui and start visible. With 10
            // rows on page 1 only next shows; with 4 rows on page 2 only previous shows; with 0
            // rows on page 1 neither shows and the no-record message appears.
            if (projectTeamList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // Fewer than ten rows means a short page, which is treated as the last page, so next
            // is hidden; ten matches the records=10 page size in the request.
            if (projectTeamList.size() < 10) {
                jLabel13.setVisible(true);
                
               
                jLabel14.setVisible(false);
            }
            if (projectTeamList.size()==0 && pagenumber ==1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            
            jPanel1.setPreferredSize(new Dimension(665, 38));
            // Each row becomes a 665 by 38 TeamMember panel with a light gray border; a Swing
            // component has one parent, so adding it to columnpanel after mainPanel leaves it only
            // in columnpanel, the panel the scroll pane shows.
            for (ProjectTeamEntity entity : projectTeamList) {
                
                    teamMember = new TeamMember(login, entity);
                    mainPanel.add(teamMember);
                    
                    teamMember.setPreferredSize(new Dimension(665, 38));
                    

                    columnpanel.add(teamMember);
                    teamMember.setLayout(null);
                   
                    teamMember.setBorder(BorderFactory.createLineBorder(new Color(233, 233, 233)));
                }
            // Releases the paging guard only after the rows are drawn.
            onClicked=false;
            }
        }
           
           
        /**
         * Closes this frame.
         */
        private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {                                    
    this.dispose();
}  
        
        /**
         * Rebuilds projectTeamList from scratch for the given page; on any failure the exception
         * is printed and the list keeps whatever rows were added before it, possibly none.
         */
        public void getProjectTeamMemberList(int page) {
            
            String urlProjectsList = "";
            try {
                       
                projectTeamList.clear();
                
                // Spaces in the search text are sent as %20: URLEncoder uses form encoding, which
                // writes a space as '+', so "web team" becomes "web+team" and then "web%20team".
                if (searchProjectsTeam != null && searchProjectsTeam.length() > 0 && !searchProjectsTeam.equalsIgnoreCase("")) {
                    urlProjectsList = Utility.URL+"ProjectTeam/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&modulename=project&records=10&q=" + URLEncoder.encode(searchProjectsTeam, "UTF-8").replace("+", "%20") + "&projectId="+ProjectId+"&_=1427354413125";
                } else {
                    urlProjectsList = Utility.URL+"ProjectTeam/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&modulename=project&records=10&q=&projectId="+ProjectId+"&_=1427354413125";
                }
                
                // Parsing through URI checks the assembled string, and toASCIIString
                // percent-encodes any characters outside ASCII; a malformed URL throws
                // URISyntaxException, which the catch below prints.
                URI uri = new URI(urlProjectsList);
                urlProjectsList = uri.toASCIIString();
                
                JSONObject jSONObject = null;
                JSONArray ja = new JSONArray();
                
                // Without a network connection no request is made and the list stays empty, so
                // done shows the no-record message.
                if (Utility.network()) {
                    jSONObject = Utility.getJsonObject(urlProjectsList);
                    // The response must hold a ProjectTeamResult array; each field is read with a
                    // strict get accessor, so a missing field throws JSONException and stops the
                    // loop at that element.
                    ja = jSONObject.getJSONArray("ProjectTeamResult");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject c = ja.getJSONObject(i);
                        
                        projectTeamEntity = new ProjectTeamEntity();
                                            
                     
                        projectTeamEntity.setDelete(c.getBoolean("IsDelete"));
                        projectTeamEntity.setEdit(c.getBoolean("IsEdit"));
                        projectTeamEntity.setDepartment(c.getString("Department"));             
                        projectTeamEntity.setDepartmentId(c.getString("DepartmentId"));
                        projectTeamEntity.setRate(c.getString("Rate"));
                        projectTeamEntity.setRoleId(c.getString("RoleId"));
                        projectTeamEntity.setTrackHours(c.getInt("TrackHours"));
                        projectTeamEntity.setUserId(c.getInt("UserId"));
                        projectTeamEntity.setUserName(c.getString("UserName"));
                        projectTeamEntity.setUserTypeId(c.getInt("UserTypeId"));
                        
                      
                        projectTeamList.add(projectTeamEntity);
                        
                    }
                }
            } catch (Exception e) {
                System.out.println("Exception "+e);
            }    
            
        }
        
        @SuppressWarnings("unchecked")
        
        
        // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
        private void initComponents() {
            jLabel8 = new JLabel();
            jLabel4 = new JLabel();
            jLabel11 = new JLabel();
            jLabel13 = new JLabel();
            jLabel14 = new JLabel();
            jLabel17 = new JLabel();
            jLabel16 = new JLabel();
            jScrollPane1 = new JScrollPane();
            jPanel1 = new JPanel();
            jLabel12 = new JLabel();
            jLabel7 = new JLabel();
            jLabel15 = new JLabel();
            jLabel1 = new JLabel();
            jLabel3 = new JLabel();
            jLabel5 = new JLabel();
            jLabel10 = new JLabel();
            Nextprev = new JLabel();
            jLabel2 = new JLabel();

            // Leaves closing to the confirmation listener added in the constructor.
            setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            setTitle("VALBEREX");
            setBounds(new Rectangle(0, 0, 0, 0));
            setPreferredSize(new Dimension(686, 530));
            setResizable(false);
            getContentPane().setLayout(null);

            jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
            // Loader animation covering the list area; it is the view of jScrollPane1 and is
            // hidden in done.
            jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
            jLabel8.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    jLabel8MouseClicked(evt);
                }
            });
            getContentPane().add(jLabel8);
            jLabel8.setBounds(0, 65, 686, 420);

            jLabel4.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
            jLabel4.setForeground(Color.white);
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
            jLabel4.setText("Projects List");
            jLabel4.setToolTipText("Projects List");
            jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
            jLabel4.setIconTextGap(10);
            jLabel4.setMaximumSize(new Dimension(93, 20));
            jLabel4.setMinimumSize(new Dimension(93, 20));
            jLabel4.setPreferredSize(new Dimension(93, 20));
            jLabel4.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    jLabel4MouseClicked(evt);
                }
            });
            getContentPane().add(jLabel4);
            // Back link to the projects list, handled by jLabel4MouseClicked.
            jLabel4.setBounds(555, 15, 120, 20);

            jLabel11.setBackground(new Color(55, 55, 55));
            jLabel11.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
            jLabel11.setForeground(Color.white);
            jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
            jLabel11.setText("Team Members");
            jLabel11.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
            jLabel11.setOpaque(true);
            getContentPane().add(jLabel11);
            jLabel11.setBounds(0, 0, 690, 50);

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
            // Previous arrow; jLabel17 sits on the same 24 by 24 spot, and jLabel14 and jLabel16
            // likewise share the spot at x 650.
            jLabel13.setBounds(620, 500, 24, 24);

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
            jLabel14.setBounds(650, 500, 24, 24);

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
            jLabel17.setBounds(620, 500, 24, 24);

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
            jLabel16.setBounds(650, 500, 24, 24);
            getContentPane().add(jScrollPane1);
            // jScrollPane1 sits under the header at y 114 and holds only the loader label.
            jScrollPane1.setBounds(10, 114, 665, 340);

            jPanel1.setBackground(new Color(245, 245, 245));
            jPanel1.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    jPanel1MouseClicked(evt);
                }
            });
            jPanel1.setLayout(null);

            jLabel12.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
            jLabel12.setHorizontalAlignment(SwingConstants.LEFT);
            jLabel12.setText("User Name");
            jPanel1.add(jLabel12);
            jLabel12.setBounds(10, 12, 280, 20);

            jLabel7.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
            jLabel7.setText("RateTitle");
            jLabel7.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            jPanel1.add(jLabel7);
            jLabel7.setBounds(340, 12, 160, 20);

            jLabel15.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
            jLabel15.setHorizontalAlignment(SwingConstants.LEFT);
            jLabel15.setText("Department");
            jPanel1.add(jLabel15);
            jLabel15.setBounds(528, 12, 110, 20);

            // The three bordered cells draw the header grid: jLabel1 spans x 0 to 330, jLabel5
            // spans 329 to 519 and jLabel3 starts at 518, so neighbouring borders overlap by one
            // pixel and read as single lines.
            jLabel1.setBorder(BorderFactory.createLineBorder(new Color(233, 233, 233)));
            jPanel1.add(jLabel1);
            jLabel1.setBounds(0, 0, 330, 40);

            jLabel3.setBorder(BorderFactory.createLineBorder(new Color(233, 233, 233)));
            jPanel1.add(jLabel3);
            jLabel3.setBounds(518, 0, 150, 40);

            jLabel5.setBorder(BorderFactory.createLineBorder(new Color(233, 233, 233)));
            jPanel1.add(jLabel5);
            jLabel5.setBounds(329, 0, 190, 40);

            getContentPane().add(jPanel1);
            jPanel1.setBounds(10, 63, 665, 40);

            jLabel10.setBackground(new Color(40, 23, 23));
            jLabel10.setFont(new Font("Myriad Pro", 0, 18)); // NOI18N
            jLabel10.setForeground(Color.red);
            jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel10.setText("No Record Found");
            // The localized text replaces the English default set on the line before.
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            getContentPane().add(jLabel10);
            jLabel10.setBounds(0, 60, 686, 420);

            // Gray strip along the bottom behind the paging arrows; it is added after the arrows,
            // so Swing's paint order keeps the arrows on top.
            Nextprev.setBackground(new Color(211, 211, 211));
            Nextprev.setOpaque(true);
            getContentPane().add(Nextprev);
            Nextprev.setBounds(0, 494, 686, 36);

            jLabel2.setBackground(new Color(255, 255, 255));
            jLabel2.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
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
            // Full-window white background added last, so it has the highest child index and
            // paints beneath every other component.
            jLabel2.setBounds(0, 0, 690, 530);

            // pack sizes the frame from the 686 by 530 preferred size, because the null layout
            // supplies no size of its own.
            pack();
        }                
private void jLabel2FocusGained(FocusEvent evt) {                                    
    
}                                   
private void jLabel8MouseClicked(MouseEvent evt) {                                     
}                                    
private void jLabel2MouseClicked(MouseEvent evt) {                                    
    
}                                   
/**
 * On page 1 there is no earlier page, so the handler only corrects the arrows and releases the
 * guard; otherwise it steps back, rebuilds the list area and starts a new fetch, leaving onClicked
 * true until done clears it.
 */
private void jLabel13MouseClicked(MouseEvent evt) {                                      
    if (!onClicked) {
        onClicked = true;
        if (pagenumber == 1) {
            jLabel13.setVisible(false);
            jLabel14.setVisible(true);
            onClicked = false;
        }
        else
        {
            jLabel14.setVisible(true);
            pagenumber--;
            createGui();
            new ProjectsTeamMemberListSwing().execute();
        }
    }
    
}                                     
/**
 * Advances pagenumber, rebuilds the list area and starts a fetch for the new page; done later
 * shows the rows and decides whether next stays visible.
 */
private void jLabel14MouseClicked(MouseEvent evt) {                                      
    if (!onClicked) {
        onClicked = true;
        pagenumber++;
        createGui();
        new ProjectsTeamMemberListSwing().execute();
        if (projectTeamList.size() < 1) {
            pagenumber--;
            onClicked = false;
        }
    }
}                                     
/**
 * Replaces the content of ProjectMangClass.jPanel1 with the content pane of a newly built
 * ProjectsList, places it at y 50 with size 686 by 490 and shows jPanel2; this frame itself is
 * left as it is.
 */
private void jLabel4MouseClicked(MouseEvent evt) { 
    ProjectMangClass.jPanel1.setBounds(0,50,686,490);
    ProjectMangClass.jPanel2.setVisible(true);
    ProjectMangClass.jPanel1.removeAll();
    ProjectMangClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    ProjectMangClass.jPanel1.add(new ProjectsList(login).getContentPane());
    
    ProjectMangClass.jPanel1.repaint();
}                                    
private void jPanel1MouseClicked(MouseEvent evt) {                                     
}                                    
private void jLabel17MouseClicked(MouseEvent evt) {                                      
}                                     
private void jLabel16MouseClicked(MouseEvent evt) {                                      
}                                     
// Variables declaration - do not modify                     
private JLabel Nextprev;
private JLabel jLabel1;
private JLabel jLabel10;
private JLabel jLabel11;
private JLabel jLabel12;
private JLabel jLabel13;
private JLabel jLabel14;
private JLabel jLabel15;
private JLabel jLabel16;
private JLabel jLabel17;
private JLabel jLabel2;
private JLabel jLabel3;
private JLabel jLabel4;
private JLabel jLabel5;
private JLabel jLabel7;
/**
 * Static, so one loader label is shared by every instance; each initComponents call replaces it
 * with a new one.
 */
public static JLabel jLabel8;
private JPanel jPanel1;
private JScrollPane jScrollPane1;
// End of variables declaration                   
// </editor-fold>         
                    
    
}
