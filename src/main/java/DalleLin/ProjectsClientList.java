/*
 * Shows the clients linked to one project in a fixed-layout Swing frame, lets the user search them
 * by name, and links the clients whose ids sit in the shared selectedClientIds set to the project.
 * The constructor checks the Client/Index privilege and builds the widgets. It then starts
 * ProjectsClientListSwing, which calls getClientList off the event thread and turns each fetched
 * ClientEntity into a Client row in done(). Searching stores the term in the static
 * searchProjectsClient and swaps a fresh instance into Utility.PMclass.jPanel1, and that instance
 * fetches again with the same term. ClientAdd sends the joined ids through addClient and then
 * returns the shared panel to ProjectsList.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.prompt.PromptSupport;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * Constructing it registers the frame as Utility.projectsClientList and positions it on screen.
 * The search and back handlers below embed only the content pane of a new instance inside
 * Utility.PMclass.jPanel1.
 */
public class ProjectsClientList extends javax.swing.JFrame {
   
    /**
     * Zero rows and one column: the grid adds a new row for every component, so each client takes
     * one full-width row. The same layout object is set on both mainPanel and columnpanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 0, 0);
    Client client; 
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ClientEntity clientEntity;
    /**
     * Cleared and refilled by each getClientList call; ProjectsClientListSwing.done() reads it to
     * build the rows.
     */
    ArrayList<ClientEntity> projectClientList = new ArrayList<ClientEntity>();
    /**
     * Static so the term survives when the search handlers replace this frame with a new instance;
     * that instance's worker and done() read it back. An empty string means no filter.
     */
    public static String searchProjectsClient = "";
    int ProjectId;
    /**
     * Ids of the clients to link, static so the set outlives any one frame. ClientAdd joins them
     * with dashes and clears the set only after a successful save.
     */
    public static HashSet<String> selectedClientIds = new HashSet<String>();
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Grid panel inside scrollPane that holds the Client rows; created by createGui.
     */
    JPanel columnpanel;
    ProjectEntity projectEntity;
    PlaceholderTextField placeholderTextField;
    String ProjectName;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel5;
    /**
     * These static labels are reassigned by every initComponents call, so they always point at the
     * widgets of the most recently built instance. ClientAdd reaches jLabel8 through
     * Utility.projectsClientList for that reason.
     */
    public static javax.swing.JLabel jLabel6;
    public static javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
    
    public ProjectsClientList(LoginNew login, int ProjectID, String ProjectName) {
        this.login = login;
        this.ProjectId = ProjectID;
        this.ProjectName = ProjectName;
        // Registered first so ClientAdd can find this frame through Utility.projectsClientList.
        Utility.projectsClientList = this;
        CommonClass.addScreenPossition(this);
        
        // Built here so the privilege branch below has widgets to hide. createGui later clears the
        // content pane and calls initComponents again, which replaces these widgets.
        initComponents();
        String ControllerName = "Client";
        String ActionName = "Index";
        // Without the privilege the frame shows only the authorization message. The return skips
        // createGui, the list worker and the close listener, so nothing is fetched and the close
        // button does nothing, because of DO_NOTHING_ON_CLOSE.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
          
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel5.setVisible(false);
            jLabel6.setVisible(false);
            jLabel9.setVisible(false);
            jLabel17.setVisible(false);
            jLabel15.setVisible(false);
            jTextField1.setVisible(false);
            jLabel8.setVisible(false);
            return;
        }
        createGui();
        jLabel25.setText("Project Name: "+ProjectName);
        // Long names get an HTML tooltip holding a 250px-wide paragraph, so the full name wraps
        // over several lines instead of one long line.
        if(ProjectName.length() > 100)
        {
            jLabel25.setToolTipText("<html><p width=\"250px\">"+ProjectName+"</p></html>");
        }
        // The fetch runs on a worker thread; the rows appear later, in its done() on the event
        // thread.
        new ProjectsClientListSwing().execute();
        
        // The close button is handled only here because initComponents sets DO_NOTHING_ON_CLOSE.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                // Index 0 is the first option, the localized Yes; any other result leaves the
                // application running.
                if (confirm == 0) {
                    try

                    {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }

                        // Before exiting, the temporary tracked time is copied into
                        // offlinetrackedTime.
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // At most one running task is stopped: the home view's if it has one,
                        // otherwise startEnty's. memoTime is reset after either stop.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;

                        }
                        // An exception in any step above is caught below and skips this exit, so
                        // the application keeps running.
                        System.exit(0);
                    } catch (Exception ex) {
                    }
                 
                }
            }
        };

        addWindowListener(exitListener);        

    }
     /**
      * Puts a scroll pane at 10,154 (665x312) that holds a white BorderLayout panel with
      * columnpanel in its NORTH slot. In that slot the rows keep their preferred height instead of
      * stretching to fill the viewport.
      */
     public void createGui() {
        // scrollPane starts non-null from its field initializer, so this branch clears the content
        // pane, adds the new scroll pane first and then rebuilds every widget with initComponents.
        // In a null-layout Swing container the first-added component is drawn on top, so the list
        // sits above the full-window background label.
        if (scrollPane != null) {
            getContentPane().removeAll();
            scrollPane = new JScrollPane();
            scrollPane.setBounds(10, 154, 665, 312);
            scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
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
            // The blue background shows only where rows leave gaps, since each row fills its grid
            // cell.
            columnpanel.setBackground(Color.blue);
            columnpanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            initComponents();
            // Setting the loader label as a viewport view moves it out of the content pane,
            // because a component has only one parent. It then shows inside jScrollPane1's area.
            jScrollPane1.setViewportView(jLabel8);
            getContentPane().revalidate();
            getContentPane().repaint();
        } else {
            scrollPane = new JScrollPane();
            scrollPane.setBounds(10, 154, 665, 312);
            scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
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
      * Loads the list off the event thread and builds the rows in done(). The constructor starts
      * one per frame.
      */
     public class ProjectsClientListSwing extends SwingWorker<Void, Void> {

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
            // This is a blocking network call, and it runs on the worker thread so the frame stays
            // responsive.
            getClientList();
            return null;
        }

        @Override
        public void done() {
            jLabel10.setVisible(false);
            jLabel11.disable();
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ClientNameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1);
             // A real term, one that is neither empty nor the placeholder text, goes back into the
             // field, so the rebuilt frame shows what was searched.
             if(!searchProjectsClient.equalsIgnoreCase(Utility.getLocalizationFilter("ClientNameSearch")) && !searchProjectsClient.equalsIgnoreCase("")) {
                jTextField1.setText(searchProjectsClient);
            } else {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ClientNameSearch"), jTextField1);
                placeholderTextField.changeAlpha(1);
            }
            
            jLabel6.setVisible(false);
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            // The loader is hidden once the fetch has finished, whether or not any rows came back.
            jLabel8.setVisible(false);
            //----Localization
            jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Save"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Help"));  
            
            if (login.getLogin().getUserType().equalsIgnoreCase("NU"))
            {
                jLabel6.setVisible(false);
            } 
            JScrollBar sb = scrollPane.getVerticalScrollBar();

            sb.setUI(Utility.myScrollbarUI);
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

            mainPanel.setLayout(gridLayout);
            // An empty list shows the no-record label as the scroll pane's view. The list is empty
            // when the network check fails or when the request throws before the first entry is
            // parsed.
            if (projectClientList.size() < 1) {
                jLabel10.setVisible(true);
                scrollPane.setViewportView(jLabel10);
            }
            // Each Client is added to mainPanel and then to columnpanel. Adding a component moves
            // it to its new parent, so every row ends up only in columnpanel, as one 650x38 grid
            // cell.
            for (ClientEntity entity : projectClientList) {
                client = new Client(login, entity);
                mainPanel.add(client);
                client.setPreferredSize(new Dimension(650, 38));
                columnpanel.add(client);

                // Children of each row are then placed by their own bounds, since the row has no
                // layout manager.
                client.setLayout(null);
            }
        }

    }
    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {                                    
         this.dispose();
    }        
    
    /* ClientList webservice*/
       public void getClientList() {
        // Fills projectClientList for ProjectId from the ProjectClient/List service. It asks for
        // page 1 with at most 10 records, filtered by searchProjectsClient when that is non-empty.
        String urlClientList = "";
        try {
            projectClientList.clear();

            if ((searchProjectsClient != null) && (searchProjectsClient.length() > 0) && (!searchProjectsClient.equalsIgnoreCase(""))) {
                // URLEncoder turns spaces into '+', and the replace changes them to %20; for
                // example, the term "Acme Co" gives q=Acme%20Co. The '_' parameter is the same
                // constant on every request.
                urlClientList = Utility.URL + "ProjectClient/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=1&records=10&q=" + URLEncoder.encode(searchProjectsClient, "UTF-8").replace("+", "%20") + "&projectId="+ProjectId+"&_=1427354413125";
            } else {
                urlClientList = Utility.URL + "ProjectClient/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=1&records=10&q=&projectId="+ProjectId+"&_=1427354413125";
            }
            // toASCIIString percent-encodes any non-ASCII characters left in the assembled URL.
            URI uri = new URI(urlClientList);
            urlClientList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When offline, the list stays empty, and done() shows the no-record label.
            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlClientList);
                // A missing array or field throws, and the catch below logs it; entries parsed
                // before the failure stay in the list.
                ja = jSONObject.getJSONArray("ListProJectClientResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    clientEntity = new ClientEntity();
                    clientEntity.setClientContact(c.getString("ClientContact"));
                    clientEntity.setClientCountry(c.getString("ClientCountry"));
                    clientEntity.setClientEmail(c.getString("ClientEmail"));
                    clientEntity.setClientId(c.getInt("ClientId"));
                    clientEntity.setClientName(c.getString("ClientName"));
                    clientEntity.setClientStateCity(c.getString("ClientStateCity"));
                    clientEntity.setUserTypeId(c.getInt("UserTypeId"));
                    projectClientList.add(clientEntity);
                }
            }
        } catch (Exception e) {
            // Failures are only printed, so the caller gets no signal and simply uses the list as
            // it stands.
            System.out.println("Exception "+e);
        }
    }
                       
    /**
     * Creates every widget with absolute bounds in the null-layout content pane. It runs twice per
     * frame, once from the constructor and once from createGui, and each run replaces the fields,
     * including the static labels, with new objects.
     */
    @SuppressWarnings("unchecked")
                             
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing is left to the listener the constructor adds; the frame never closes itself.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        // Loader gif covering the list area; createGui moves it into jScrollPane1.
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif")));
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 160, 686, 330);

        // Associate button: a click clears the search term and starts ClientAdd.
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/green_sve.jpg")));
        jLabel6.setToolTipText("Associate");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(580, 15, 43, 40);

        // Same icon and position as jLabel6; its click handler is empty, and done() disables it.
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/green_sve.jpg")));
        jLabel11.setToolTipText("Save");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel11);
        jLabel11.setBounds(580, 15, 43, 40);

        // A grey line one pixel high, drawn under the search field.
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

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png")));
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(530, 15, 43, 40);

        // Message label over the same area as the loader. It shows the no-record text, or the
        // authorization message when the privilege check fails.
        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 160, 686, 340);
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 154, 665, 312);

        // Header bar with the Name and Email Address column titles laid over two dark blocks.
        jPanel1.setBackground(new java.awt.Color(245, 245, 245));
        jPanel1.setLayout(null);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setForeground(java.awt.Color.white);
        jLabel12.setText("Name");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(43, 12, 70, 20);

        jLabel17.setBackground(new java.awt.Color(55, 55, 55));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setText("Email Address");
        jLabel17.setOpaque(true);
        jPanel1.add(jLabel17);
        jLabel17.setBounds(320, 12, 100, 20);

        jLabel1.setBackground(new java.awt.Color(55, 55, 55));
        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(55, 55, 55)));
        jLabel1.setOpaque(true);
        jPanel1.add(jLabel1);
        jLabel1.setBounds(0, 0, 290, 40);

        jLabel9.setBackground(new java.awt.Color(55, 55, 55));
        jLabel9.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(55, 55, 55)));
        jLabel9.setOpaque(true);
        jPanel1.add(jLabel9);
        jLabel9.setBounds(290, 0, 374, 40);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 115, 665, 40);

        // Back button: returns the shared panel to ProjectsList.
        jLabel18.setBackground(new java.awt.Color(194, 124, 2));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/back-icon.png")));
        jLabel18.setToolTipText("Back");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setOpaque(true);
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(631, 15, 43, 40);

        // White background covering the whole window. It is added last, so every other widget is
        // drawn above it.
        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {                                    
    }                                   

    /**
     * Search click: a field that still holds the placeholder text counts as no filter. The list is
     * fetched here on the event thread, and then a new frame replaces the shared panel's content
     * and fetches again in its own worker with the same static term.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {                                     
            searchProjectsClient = jTextField1.getText().toString();
            if (searchProjectsClient.equalsIgnoreCase(Utility.getLocalizationFilter("ClientNameSearch"))) {
                 PromptSupport.setPrompt(Utility.getLocalizationFilter("ClientNameSearch"),jTextField1);
            searchProjectsClient = "";
        }
       getClientList();
       Utility.PMclass.jPanel1.removeAll();
            // Only the new frame's content pane is placed inside Utility.PMclass.jPanel1; that
            // frame's constructor also makes it the new Utility.projectsClientList.
            Utility.PMclass.jPanel1.add(new ProjectsClientList(login, ProjectId, ProjectName).getContentPane());
            Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.PMclass.jPanel1.repaint();
            Utility.PMclass.jPanel1.revalidate();
    }                                    

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // Clearing the term means the views rebuilt after the save start unfiltered.
        searchProjectsClient = "";
        new ClientAdd().execute();     
    }   
      private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
                                              }                             

    /**
     * Pressing Enter in the search field does the same as clicking the search icon, including
     * treating the placeholder text as an empty term.
     */
    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {                                   
          if (evt.getKeyCode() == evt.VK_ENTER) {
                searchProjectsClient = jTextField1.getText().toString();
             
               if(searchProjectsClient.equalsIgnoreCase(Utility.getLocalizationFilter("ClientNameSearch"))){
                   searchProjectsClient = "";
               }
                getClientList();
                Utility.PMclass.jPanel1.removeAll();
                Utility.PMclass.jPanel1.add(new ProjectsClientList(login, ProjectId, ProjectName).getContentPane());
                Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.PMclass.jPanel1.repaint();
                Utility.PMclass.jPanel1.revalidate();
            }
    }      

    /**
     * Replaces the shared panel's content with a new ProjectsList view. Only the static fields of
     * this frame carry over.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {                                      
         Utility.PMclass.jPanel1.removeAll();
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.add(new ProjectsList(this.login).getContentPane());
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }                                     

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {                                      

    }                                     

     /**
      * Saves the selected ids in the background and reports the outcome in done(). The loader is
      * shown at the start and hidden on failure or around the panel swap.
      */
     class ClientAdd extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            // Shows the loader on the frame most recently registered as
            // Utility.projectsClientList.
            Utility.projectsClientList.jLabel8.setVisible(true);
            String markDelete = "";
            StringBuilder builder = new StringBuilder();
            for (String str : selectedClientIds) 
            {
                builder.append(str+"-");
            }
            // Drops the trailing dash, e.g. {"3","7"} gives "3-7-" then "3-7"; HashSet order is
            // undefined, so the ids may come out in any order. With an empty set this is
            // substring(0, -1), which throws, so isTrue stays false, the error message appears and
            // the set is not cleared.
            markDelete = builder.toString().substring(0, builder.toString().length()-1);
            addClient(markDelete);
            selectedClientIds.clear();
            // Set only when the id string was built and addClient returned without an exception.
            isTrue = true;
            return null;
        }

        @Override
        public void done() {
            // isTrue is false whenever doInBackground threw, for example on an empty selection or
            // a status other than success.
            if (isTrue) {
                
                    searchProjectsClient = "";
                    Utility.getLocalizationFilter("ClientsAddedSuccessfully");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientsAddedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
             new SwingWorker<Void, String>() 
                 {
            @Override
            protected Void doInBackground() {       
                // The view is swapped in done(), on the event dispatch thread.
         
            return null;
        }
        @Override
        protected void done() {
                Utility.projectsClientList.jLabel8.setVisible(true);
                Utility.PMclass.jPanel1.removeAll();
                // After a successful save the user goes back to the project list, not to this
                // client list.
                Utility.PMclass.jPanel1.add(new ProjectsList(login).getContentPane());
                Utility.PMclass.jPanel1.repaint();
                Utility.PMclass.jPanel1.revalidate();
                Utility.projectsClientList.jLabel8.setVisible(false);
            }
        }.execute();
                    
            } else {
                // On failure the selection is kept, so the user can try the save again.
                Utility.projectsClientList.jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ErrorWhileSavingRecords"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }
        }
    }
    
     /**
      * Posts ProjectId, the logged-in user's id and the dash-joined client ids (for example "3-7")
      * as UserTeam to the ProjectTeam channel. Any StatusMsg other than "success", ignoring case,
      * becomes an exception. A missing StatusMsg counts as a failure too, because optString reads
      * it as an empty string.
      */
     private void addClient(String userId) {
        try {
            JSONObject object = new JSONObject();
            object.put("ProjectId",ProjectId);
            object.put("UserId", login.getLogin().getUserId());
            object.put("UserTeam",userId);
            String result = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "ProjectTeam")).optString("StatusMsg");
            if (!"success".equalsIgnoreCase(result)) {
                throw new Exception(result);
            }
        } catch (Exception e) {
            System.out.println("Exception "+e);
            // Rethrown unchecked, so ClientAdd.doInBackground stops before it clears the selection
            // and sets isTrue.
            throw new RuntimeException(e);
        }
    }

    
}
