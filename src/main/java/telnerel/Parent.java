/*
 * Serves as the main window after login. It has a left menu of modules built from the user's
 * subscriptions, a content area that shows the chosen module's panel, and a header with the
 * company name, user name, date, avatar, and icons for home, settings, help, minimize, close,
 * logout, offline and sync. The constructor builds the menu, opens its first entry through
 * moduleCheck, and starts a two-second timer that polls Utility.network() to switch the offline
 * and sync icons. Menu clicks run moduleCheck from a SwingWorker; moduleCheck moves itself onto
 * the event thread, highlights the matching label and replaces the content of jPanel2. The sync
 * icon replays the queue files written while offline to the service. State is shared through
 * Utility.parent (which points at this window), the static jPanel2, jLabel2, jLabel4 and timer,
 * and the isClick flag that keeps most clicks from starting a second worker while one runs.
 */
package telnerel;

import Dashboard.DashBoard;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import SolbeVex.ApprovalClass;

import PrivaLio.CRMClass;

import ElteVo.ClientClass;

import TeldaZo.CompanySetupClass;

import ValdaZa.ConfigurationClass;

import RalvoDex.Storage.DocStorageClass;

import IxtaRel.EventManagementClass;

import NorlaVo.ExpenseClass;

import SyraTor.HRClass;

import GarveFen.NotificationClass;

import DalleLin.ProjectMangClass;

import Valberex_Settings.Settings_PopUp;

import EvvaLin.TicketingClass;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Arrays;
import javax.swing.JOptionPane;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;
import valberex.XMLParser;

/**
 * An undecorated JFrame whose content pane uses absolute positioning. The static members (jPanel2,
 * jLabel2, jLabel4, parentUpdateTime, wasOnline, oneTimeMsg, preModule, point) belong to the
 * class, so each new window takes them over from the one before.
 */
public class Parent extends javax.swing.JFrame{
    /**
     * Mouse position inside jLabel20 where a drag started, in that label's coordinates. It is set
     * on press and cleared on release, and the drag listener reads it to keep the grabbed spot
     * under the cursor.
     */
    private static Point point;
    /**
     * Login window whose getLogin() result supplies the user type, user name, gender, company name
     * and offline-tracking flag. The sync compares offline stop times against its
     * getCurrentServerTime(), and it is passed to every module panel the window builds.
     */
    LoginNew login;
    /**
     * Module panels are built anew by moduleCheck each time their module opens, replacing the
     * previous instance in these fields. For most modules, the panel placed in jPanel2 is read
     * from Utility rather than from these fields.
     */
    TimerClass timerClass;
    ExpenseClass expenseClass;
    HRClass HrClass;
    CRMClass cRMClass;
    /**
     * Network state seen on the previous poll. It starts true, so a first poll that finds the
     * machine offline counts as a change, and StartEnty is told to show its offline controls.
     */
    static boolean wasOnline = true;
    TicketingClass ticketingClass;
    NotificationClass notificationClass;
    ConfigurationClass configurationClass;
    EventManagementClass eventManagementClass;
    ProjectMangClass projectMangClass;
    ApprovalClass approvalClass;
    ClientClass clientClass;
    CompanySetupClass companySetupClass;
    DocStorageClass docStorageClass;
    /**
     * Set when a menu, help or home click starts a SwingWorker, and cleared in that worker's
     * done(). While it is set, further clicks on those items are ignored. The Timer entry neither
     * checks nor sets it.
     */
    boolean isClick;

    /**
     * Trimmed name of the last module passed to moduleCheck, readable from other classes without a
     * Parent reference.
     */
    public static String preModule;
    DashBoard dashBoard;
    /**
     * Menu labels in display order. moduleCheck walks this list to clear every highlight and to
     * find the label to mark.
     */
    private List<JLabel> labelList = new ArrayList<JLabel>();
    /**
     * Currently highlighted menu label. Before searching, moduleCheck replaces it with a new label
     * that belongs to no container. When no menu text matches, the highlight colours land on that
     * detached label and nothing on screen changes.
     */
    public JLabel jLabelClicked;
    String module = "";
    /**
     * Text of the first menu entry after construction, then the trimmed name of each module that
     * moduleCheck opens.
     */
    private String subModule;
    /**
     * Static so that a new window can stop the poller left by the previous window before starting
     * its own.
     */
    public static javax.swing.Timer parentUpdateTime;
    boolean EnableOfflineTracking;
    /**
     * True once the sync reminder has been shown; the poll checks it so the dialog appears a
     * single time. The sync's done() sets it back to false, so the reminder can appear again
     * later.
     */
    public static boolean oneTimeMsg;
    /**
     * Progress bar from 0 to 100 with its percentage painted as text; the constructor sets it up
     * and adds it to the frame.
     */
    final JProgressBar pbFile = new JProgressBar();
    private static final int BUFFER_SIZE = 4096;

    private JLabel jLabel1;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    /**
     * Header title that moduleCheck sets to the name of the open module. It is static, so other
     * classes can change it too.
     */
    public static JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel3;
    /**
     * Loading animation laid over the content area. Module opening and the background actions show
     * it and hide it again when done.
     */
    public JLabel jLabel30;
    /**
     * Offline icon, made visible by the poll while no network is found.
     */
    public static JLabel jLabel4;
    /**
     * Sync icon; clicking it replays the offline queues. The poll shows it only when online and
     * Utility.SyncEnable() is true.
     */
    public JLabel jLabel5;
    /**
     * Content area where the open module's panel is placed. It is static so module classes and
     * Utility can reach it.
     */
    public static JPanel jPanel2;
    /**
     * Left menu panel with a null layout, holding the labels built in the constructor.
     */
    private JPanel jPanel3;

    /**
     * Builds the window for the given login and opens the first menu module. The module argument
     * selects which list Utility.SubscriptionListByModule returns for building the menu. The steps
     * run in this order: set Utility.parent, create components, match the icons to the network
     * state, start the poll timer, build the menu, open the first module, then fill the header.
     */
    @SuppressWarnings("empty-statement")
    public Parent(LoginNew login,String module) {
       this.login=login;
       // The icon code below and the poll timer reach jLabel5 through Utility.parent, so it must
       // point at this window before they run.
       Utility.parent=this;
       jLabelClicked = new javax.swing.JLabel();
        // Creates and positions every component; all later steps assume the labels and panels
        // already exist.
        initComponents();
         pbFile.setValue(0);
         pbFile.setMaximum(100);
         pbFile.setStringPainted(true);
         pbFile.setBorder(BorderFactory.createTitledBorder("Download file"));
         add(pbFile);
        EnableOfflineTracking = login.getLogin().isEnableOfflineTracking();
 // Sets the icons by the same rule the poll applies. Online hides the offline icon and shows the
 // sync icon only when Utility.SyncEnable() is true. Offline hides the sync icon and leaves the
 // offline icon in its default visible state, which the first tick confirms.
 if(Utility.network())
            {        
             Utility.parent.jLabel4.setVisible(false);
                    if(!Utility.SyncEnable())
                    {
                        Utility.parent.jLabel5.setVisible(false);
                    }                
             else
                    {
                       Utility.parent.jLabel5.setVisible(true);                      
                    }                
            }
           else 
            {
            Utility.parent.jLabel5.setVisible(false);          
            } 

  // parentUpdateTime is static, so a timer started by an earlier Parent would otherwise keep
  // firing alongside the new one.
  if(parentUpdateTime!=null)
                parentUpdateTime.stop();
   
                // polls the connection state every 2 seconds and toggles the offline / sync icons
                parentUpdateTime = new javax.swing.Timer(2000, new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
          // Each tick starts a new thread, so Utility.network() and the sync checks run off the
          // event thread.
          new Thread(new Runnable() {
                @Override
                public void run() {

            boolean online = Utility.network();
            // The timer pane switches its controls whenever the connection comes or goes.
            if (online != wasOnline && Utility.startEnty != null) {
                Utility.startEnty.setOfflineVisibilityStart(!online);
            }
            // Recorded after the compare, so the next tick detects the following change. Example:
            // ticks reading true, false, false tell StartEnty once, on the second tick.
            wasOnline = online;
            if(online)
            {           

                    Utility.parent.jLabel4.setVisible(false);
                    if(!Utility.SyncEnable())
                    {
                        Utility.parent.jLabel5.setVisible(false);
                    }
                    else
                    {
                       Utility.parent.jLabel5.setVisible(true);
                       // The reminder is queued on the event thread, and its conditions are tested
                       // again when it runs. It is skipped if the network has dropped by then, or
                       // if both Utility.syncMessageStatus() and Utility.SyncEnable() are false.
                       EventQueue.invokeLater(new Runnable() {
                public void run() {

                    if ((Utility.syncMessageStatus()||Utility.SyncEnable()) && Utility.network())
                   {
                        String msg = Utility.getLocalizationFilter("PleasesynchronizetheentriesfirstbyclickingtheSyncbutton");
                        if(oneTimeMsg==false) // show the sync reminder only once
                        {
                           oneTimeMsg =true;
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2); 
                        }
                         
                   }                                    
                }
            });
                    }
                
            }
            else 
            {
            Utility.parent.jLabel5.setVisible(false);
            Utility.parent.jLabel4.setVisible(true);
            }               
                   }
            }).start();
            }
        });
        parentUpdateTime.start();
       Utility.parent.jLabel5.setToolTipText(Utility.getLocalizationFilter("Sync"));
        Utility.parent.jLabel4.setToolTipText(Utility.getLocalizationFilter("Offline"));

      
        // al collects menu keys from the subscription names. Being a set, it lists once a module
        // reached from several names, such as Timer from both "Timer" and "Timesheet".
        HashSet<String> al = new HashSet<>();
        ArrayList<String> viewList = new ArrayList<>();
        // map pairs each menu key with its label text, and its insertion order is the menu order.
        // The five leading spaces indent the text inside the label. The click handler and
        // moduleCheck trim them off, so "     Expense" is dispatched as "Expense".
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("Timer","     Timer");
        map.put("Expenses","     Expense");
        map.put("HR","     Human Resources");
        map.put("CRM","     CRM");
        map.put("Ticketing","     Ticketing");
        map.put("Storage","     Doc. Storage");
        map.put("Event","     Event Mgmt.");
        map.put("Project","     Project Mgmt.");
        map.put("Client","     Client");
        map.put("Approval","     Approval");
        map.put("Company Setup","     Company Setup");
        map.put("Configuration","     Configuration");
        map.put("Notification","     Notification");
        // Translates each subscription name into menu keys, comparing without case. Example:
        // "trip" adds Expenses, while "Task" adds Project only when Project or Task has an Index
        // subscription. A name that matches no branch adds nothing.
        for(String list : Utility.SubscriptionListByModule(module))
        {
          if(list.equalsIgnoreCase("Timer") || list.equalsIgnoreCase("Timesheet"))
             {
                    al.add("Timer");
             }
             else if(list.equalsIgnoreCase("Expenses") || list.equalsIgnoreCase("trip"))
             {
                    al.add("Expenses");
             }
            else if(list.equalsIgnoreCase("HR"))
            {
                // An HR subscription can yield two entries, one or neither: Event when a calendar
                // subscription exists, and HR when a leave subscription exists.
                if(Utility.CheckSubscriptionList("HR","Calendar") ||
                        Utility.CheckSubscriptionList("LoadHRCalendar","Calendar"))
                {
                    al.add("Event");
                }
                if(Utility.CheckSubscriptionList("HR","LeaveList") || 
                        Utility.CheckSubscriptionList("HR","Leave"))
                {
                  al.add("HR");
                }
           }
            else if(list.equalsIgnoreCase("CRM") || list.equalsIgnoreCase("Prospects") ||
                    list.equalsIgnoreCase("Opportunity"))
           {
                   al.add("CRM");
           }
            else if(list.equalsIgnoreCase("Ticketing"))
           {
               if(Utility.CheckSubscriptionList("Ticketing","Index")||
                            Utility.CheckSubscriptionList("Ticketing","add"))
                      {
                  al.add("Ticketing");
           }
            }
            else if(list.equalsIgnoreCase("File"))
           {
                   al.add("Storage");
           }
             else if(list.equalsIgnoreCase("Event") || list.equalsIgnoreCase("HR") ||
                     list.equalsIgnoreCase("Calendar"))
             {
                   al.add("Event");
             }
             else if(list.equalsIgnoreCase("Project") || list.equalsIgnoreCase("Task"))
             {
                if(Utility.CheckSubscriptionList("Project","Index")||
                            Utility.CheckSubscriptionList("Task","Index"))
                      {
                      al.add("Project");
                      }
             }
             else if(list.equalsIgnoreCase("Notification"))
             {
                 al.add("Notification");
             }
             else if(list.toLowerCase().endsWith("approval"))
             {
                 al.add("Approval");
             }
             else if(list.equalsIgnoreCase("client") || list.equalsIgnoreCase("Configuration"))
             {
                 al.add(list.equalsIgnoreCase("client") ? "Client" : "Configuration");
             }
             else if(Arrays.asList("user", "break", "contacttype", "channel", "department", "industrytypes", "priority", "shift", "status").contains(list.toLowerCase()))
             {
                 al.add("Company Setup");
             }
        }
          // Notification is added whatever the subscriptions are, so the menu always has at least
          // one entry and subModule below is always set.
          al.add("Notification");
       // The menu follows the order in which map was filled. The first entry is the module opened
       // at start.
       for(Map.Entry<String, String> entry : map.entrySet())
       {
           for(String list : al)
           {
               if(entry.getKey().equalsIgnoreCase(list.toString()))
                 viewList.add(entry.getValue());
           }
       }
       // Each label is 40 px high but placed 39 px apart, so neighbouring borders overlap into one
       // line; the third entry (i = 2) starts at y = 78. An x of -1 and a width of 150 inside the
       // 148 px menu panel put the side borders just outside the panel's visible area.
       for(int i=0;i<viewList.size();i++)
        {
            if(i==0)subModule = viewList.get(i);
                String s=viewList.get(i);
                final JLabel jLabeli = new JLabel(s);
                int y = 39*i;
                jLabeli.setBounds(-1, y, 150, 40);
                // Every label starts in the selected grey. The moduleCheck call at the end of the
                // constructor resets all but the matching label to a null background. The click
                // workers use this grey to recognise the label of the module already open.
                jLabeli.setBackground(new Color(246,246,246));
                jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 16));
                jLabeli.setForeground(new Color(163,163,163));
                jLabeli.setBorder(BorderFactory.createLineBorder(new Color(50,50,50)));
                jLabeli.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                jLabeli.setOpaque(true);
                labelList.add(jLabeli);
                jPanel3.add(jLabeli);
                 // Click handler that dispatches on the trimmed label text. Each case runs
                 // moduleCheck on a SwingWorker's background thread, where moduleCheck waits for
                 // the event thread to swap the panel; done() then hides the loader.
                 jLabeli.addMouseListener( new MouseAdapter() {
             public void mouseClicked(MouseEvent evt) {
                 jLabelClicked=jLabeli;
                String module=jLabeli.getText().trim();
                switch (module) {
                    case "Timer":
                        new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         // A label with a null background reports its parent's black from
                         // getBackground(). So only the open module's label matches this grey, and
                         // clicking that label again opens nothing.
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Timer");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                    }
                }.execute();
                         break;
                    case "Human Resources":
                        // isClick is set before the worker starts and cleared in done(), so clicks
                        // that arrive while this module loads are dropped. The same pattern
                        // repeats for each entry below except Timer.
                        if(!isClick)
                        {
                            isClick=true;
                            new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Human Resources");
                        }
                        return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                    }
                    break;
                    case "Expense":
                        if(!isClick)
                        {
                            isClick=true;
                            new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Expense");
                        }
                        return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                    }
                    break;
                    case "Ticketing":
                        if(!isClick)
                        {
                            isClick=true;
               new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Ticketing");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
                        break;
                    case "Doc. Storage":
                        if(!isClick)
                        {
                            isClick=true;
                    new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Doc. Storage");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
                        break;
                    case "Approval":
                        if(!isClick)
                        {
                            isClick=true;
                    new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Approval");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
                        break;
                    case "Notification":
                        if(!isClick)
                        {
                            isClick=true;
                    new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Notification");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
                        break;
                    case "Company Setup":
                        if(!isClick)
                        {
                            isClick=true;
                    new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Company Setup");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
                        break;
                    case "Project Mgmt.":
                        if(!isClick)
                        {
                            isClick=true;
                   new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Project Mgmt.");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
                        break;
                    case "CRM":
                        if(!isClick)
                        {
                            isClick=true;
                   new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("CRM");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
                        break;
                    case "Client":
                        if(!isClick)
                        {
                            isClick=true;
                   new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Client");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
                        break;
                    case "Event Mgmt.":
               if(!isClick)
                        {
                            isClick=true;
                   new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Event Mgmt.");
                        }
                         return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
                        break;                      
                   case "Configuration":
                    if(!isClick)
                        {
                            isClick=true;  
                    // Only user type "CA", compared without case, may open Configuration. Any
                    // other type gets the not-authorized message, and isClick is cleared right
                    // away because no worker will clear it.
                    if(login.getLogin().getUserType().equalsIgnoreCase("CA"))
                    { 
                        new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                         if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                        {
                        Parent.this.moduleCheck("Configuration");
                        }
                        return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
             }                      
             else
             {
               String msg = Utility.getLocalizationFilter("authorizedMessage");
               NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
               isClick=false;
             }
                          
                        }
                    break;                    
                    default:
                        System.out.println("Module Not Found");
                }
                
        }
        });
        }
        // The company name goes into the full-width strip that also serves as the drag handle.
        jLabel20.setText(login.getLogin().getCompanyName());
        // Opens the first menu entry. When the constructor runs off the event thread, moduleCheck
        // hands the work to the event thread and blocks until it is done.
        moduleCheck(subModule);
        
        // The frame icon comes from a resource beside LoginNew. Any failure is ignored, and the
        // window keeps the default icon.
        try{
        URL imageUrl = LoginNew.class.getResource( "favicon.PNG" );
        BufferedImage image = ImageIO.read(imageUrl );
        setIconImage(Toolkit.getDefaultToolkit().getImage(imageUrl));
        CommonClass.addScreenPossition(this);}
        catch(Exception e)
                {
                            
                }
              CommonClass.addScreenPossition(this);
        jLabel24.setText(login.getLogin().getUserName());
        jLabel24.setToolTipText(login.getLogin().getUserName());
                        // Today's date is formatted as weekday, day, month and year, then passed
                        // through Utility.getLocalizationDateSetting before display.
                        Calendar currentDate = Calendar.getInstance();
                        SimpleDateFormat formatter= new SimpleDateFormat("EEE, dd MMM yyyy");
                        String dateNow = formatter.format(currentDate.getTime());
                        dateNow = Utility.getLocalizationDateSetting(dateNow);
                        jLabel21.setText(dateNow);
                        try{
                            
                             // The avatar URL from DashBoard.userImg goes through the
                             // multi-argument URI constructor. That constructor quotes characters
                             // illegal in a URI, such as spaces in the path, before the URL is
                             // rebuilt and read. The image is then scaled to the bounds jLabel27
                             // received in initComponents.
                             URL url = new URL(DashBoard.userImg);   
                             URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());   
                             url = uri.toURL();  
                            Image imageicon = ImageIO.read(url);
                            BufferedImage imageCapture = (BufferedImage) imageicon;
                            Image newimg = imageicon.getScaledInstance(jLabel27.getWidth(), jLabel27.getHeight(),java.awt.Image.SCALE_SMOOTH);
                            jLabel27.setIcon(new ImageIcon(newimg));
                        }catch(Exception e)
                        {
                                // Any failure here, such as a null or malformed userImg or an
                                // unreadable image, falls back to a bundled avatar. Gender "F"
                                // gets the female image; "M" and any other value get the male one.
                                if("M".equalsIgnoreCase(login.getLogin().getGender())){
                                jLabel27.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/avatar-icon-small.jpg")));
                            }
                            else if("F".equalsIgnoreCase(login.getLogin().getGender())) {   
                                jLabel27.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/avatar-female-icon-small.jpg")));
                            }
                            else{
                            jLabel27.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/avatar-icon-small.jpg")));
                            }
                        }
                // Dragging the company-name strip moves the undecorated window. The press point is
                // stored here and cleared on release.
                jLabel20.addMouseListener(new MouseListener() {
                    
                    @Override
                    public void mouseClicked(MouseEvent e) {
                    }

                    @Override
                    public void mousePressed(MouseEvent e) {
                        point = e.getPoint();
                    }

                    @Override
                    public void mouseReleased(MouseEvent e) {
                        point = null;
                    }

                    @Override
                    public void mouseEntered(MouseEvent e) {
                    }

                    @Override
                    public void mouseExited(MouseEvent e) {
                    }
               });

        jLabel20.addMouseMotionListener(new MouseMotionListener() {
                    
                    @Override
                    public void mouseDragged(MouseEvent e) {

                        Point currCoords = e.getLocationOnScreen();
                        // Subtracting the press point keeps the grabbed spot under the cursor.
                        // Example: pressed at (100, 10) in the label with the cursor now at screen
                        // (600, 300), the window moves to (500, 290). This works because jLabel20
                        // sits at the frame's origin.
                        Parent.this.setLocation(currCoords.x - Parent.point.x, currCoords.y - Parent.point.y);
                    }

                    @Override
                    public void mouseMoved(MouseEvent e) {
                    }
                });
        // Hidden last, because the moduleCheck call above shows the loader and several modules
        // leave it visible.
        jLabel30.setVisible(false);
    }

   /**
    * Opens the named module in jPanel2 and highlights its menu label. Called from a background
    * thread, it re-runs itself on the event thread with invokeAndWait and returns when that run
    * ends; an exception there is printed and the caller continues. The switch compares the trimmed
    * name exactly. A name with different case matches no case: every label is reset and the panel
    * is left unchanged.
    */
   public void moduleCheck(String module) {
                  if (!EventQueue.isDispatchThread()) {
                      final String target = module;
                      try {
                          EventQueue.invokeAndWait(new Runnable() {
                              public void run() {
                                  moduleCheck(target);
                              }
                          });
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                      return;
                  }
                  // Trimming lets callers pass the indented label text directly; both
                  // static-visible fields then record the bare name.
                  module=module.trim();
                  subModule= module;
                  preModule = module;
                 
                  // The label whose trimmed text equals module is the one highlighted; a module
                  // opened from another screen with no menu entry highlights none.
                  jLabelClicked = new javax.swing.JLabel();
                  // Every label is reset first. A null background makes the opaque label paint its
                  // parent's black, and the grey foreground marks it unselected. The match here
                  // ignores case, unlike the switch below.
                  for (JLabel lbl : labelList) {
                      if (module.equalsIgnoreCase(lbl.getText().trim())) {
                          jLabelClicked = lbl;
                      }
                    lbl.setBackground(null);
                    lbl.setForeground(new Color(163,163,163));
                   }  
                 // Each case follows one sequence: highlight jLabelClicked in grey with green
                 // text, show the loader, empty jPanel2, set the title, build the module, add its
                 // panel, then revalidate and repaint. Some cases hide the loader themselves; the
                 // rest leave that to the caller.
                 switch (module) {
                          case "Timer": {
                            String ControllerName ="Timer";
                            String ActionName ="Index";
                                        // Timer gets a localized title and, unlike the other
                                        // modules, no Utility.resetStaticVariable call. The panel
                                        // added is whatever Utility.timerClass refers to once the
                                        // TimerClass constructor returns, not the field just
                                        // assigned.
                                        jLabelClicked.setBackground(new Color(246,246,246));
                                        jLabelClicked.setForeground(new Color(51,126,25));
                                        jLabel30.setVisible(true);
                                        jPanel2.removeAll();
                                        jLabel2.setText(Utility.getLocalizationFilter("TimerHeader"));
                                        timerClass = new TimerClass(login);
                                        jPanel2.add(Utility.timerClass);                                       
                                        jPanel2.repaint();
                                        jPanel2.revalidate();
                                        repaint();
              break;
                      }
                      case "Expense": {
                                  jLabelClicked.setBackground(new Color(246, 246, 246));
                                   jLabelClicked.setForeground(new Color(51,126,25));
                                  jLabel30.setVisible(true);
                                   jPanel2.removeAll();
                                   // Clears module state kept in Utility under the key "Expense"
                                   // before the new panel is built. Each module passes its own
                                   // key, such as "HR" or "DocStorage".
                                   Utility.resetStaticVariable("Expense", "");
                              
                                   jLabel2.setText("EXPENSE");
                                   expenseClass = new ExpenseClass(login);
                                   jPanel2.add(Utility.expenseClass);
                                   jPanel2.repaint();
                                   jPanel2.revalidate();
                                   repaint();
                                   break;
                      }
                      case "Human Resources": {
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                 jLabelClicked.setForeground(new Color(51,126,25));
                                jLabel30.setVisible(true);
                                 jPanel2.removeAll();
                                 Utility.resetStaticVariable("HR", "");
                                 jLabel2.setText("HUMAN RESOURCES");
                                 HrClass = new HRClass(login);
                                 jPanel2.add(Utility.HrClass);
                                 jPanel2.repaint();
                                 jPanel2.revalidate();
                                 jLabel30.setVisible(false);
                                 repaint();
                                  break;
                      }
                      case "CRM": {
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                 jLabelClicked.setForeground(new Color(51,126,25));
                                jLabel30.setVisible(true);
                                 jLabel2.setText("CRM");
                                 jPanel2.removeAll();
                                 Utility.resetStaticVariable("CRM", "");
                                 cRMClass = new CRMClass(login);
                                 jPanel2.add(Utility.cRMClass);
                                 jPanel2.repaint();
                                 jPanel2.revalidate();
                                 repaint();
                             break;
                      }
                      case "Ticketing": {

                                    jLabelClicked.setBackground(new Color(246, 246, 246));
                                 jLabelClicked.setForeground(new Color(51,126,25));
                                jLabel30.setVisible(true);
                                 jPanel2.removeAll();
                                 jLabel2.setText("TICKETING");
                                 Utility.resetStaticVariable("Ticketing", "");
                                 ticketingClass = new TicketingClass(login);
                                 jPanel2.add(Utility.ticketingClass);
                                 jPanel2.repaint();
                                 jPanel2.revalidate();
                                 jLabel30.setVisible(false);
                                 repaint();
                        break;
                      }
                      case "Doc. Storage": {
                                 jLabelClicked.setBackground(new Color(246, 246, 246));
                                 jLabelClicked.setForeground(new Color(51,126,25));
                                jLabel30.setVisible(true);
                                 jPanel2.removeAll();
                                 jLabel2.setText("DOC. STORAGE");
                                 Utility.resetStaticVariable("DocStorage", "");
                                 docStorageClass = new DocStorageClass(login);
                                 jPanel2.add(Utility.docStorageClass);
                                 jPanel2.repaint();
                                 jPanel2.revalidate();
                                 break;
                      }
                      case "Notification": {
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                 jLabelClicked.setForeground(new Color(51,126,25));
                                jLabel30.setVisible(true);
                               
                                 jPanel2.removeAll();
                                 jLabel2.setText("NOTIFICATIONS");
                                 Utility.resetStaticVariable("Notification", "");
                                 notificationClass = new NotificationClass(login);
                                 jPanel2.add(Utility.notificationClass);
                                 jPanel2.repaint();
                                 jPanel2.revalidate();
                                 jLabel30.setVisible(false);
                                 repaint();
                                 break;
                      }
                      // Event management opens without a resetStaticVariable call, and its panel
                      // is read from Utility.eventManagementClass.
                      case "Event Mgmt.": {
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                 jLabelClicked.setForeground(new Color(51,126,25));
                                jLabel30.setVisible(true);
                                 jPanel2.removeAll();
                                 jLabel2.setText("EVENT MANAGEMENT");
                                 eventManagementClass = new EventManagementClass(login);
                                 jPanel2.add(Utility.eventManagementClass);                                 
                                 jPanel2.repaint();
                                 jPanel2.revalidate();
                                 jLabel30.setVisible(false);
                                 repaint();
                                  break;
                      }
                      // These four modules share one body. The title is the name in capitals, so
                      // "Company Setup" becomes "COMPANY SETUP", and the reset key is the name
                      // without spaces, "CompanySetup". The new instance itself is added rather
                      // than a panel read from Utility, and Configuration is the inner switch's
                      // default.
                      case "Approval":
                      case "Company Setup":
                      case "Client":
                      case "Configuration": {
                                 jLabelClicked.setBackground(new Color(246, 246, 246));
                                 jLabelClicked.setForeground(new Color(51,126,25));
                                 jLabel30.setVisible(true);
                                 jPanel2.removeAll();
                                 jLabel2.setText(module.toUpperCase());
                                 Utility.resetStaticVariable(module.replace(" ", ""), "");
                                 switch (module) {
                                     case "Approval" -> jPanel2.add(approvalClass = new ApprovalClass(login));
                                     case "Company Setup" -> jPanel2.add(companySetupClass = new CompanySetupClass(login));
                                     case "Client" -> jPanel2.add(clientClass = new ClientClass(login));
                                     default -> jPanel2.add(configurationClass = new ConfigurationClass(login));
                                 }
                                 jPanel2.repaint();
                                 jPanel2.revalidate();
                                 jLabel30.setVisible(false);
                                 repaint();
                                 break;
                      }
                      case "Project Mgmt.": {
                                 jLabelClicked.setBackground(new Color(246, 246, 246));
                                 jLabelClicked.setForeground(new Color(51,126,25));
                                jLabel30.setVisible(true);
                                 jPanel2.removeAll();
                                 jLabel2.setText("PROJECT MANAGEMENT");
                                 Utility.resetStaticVariable("ProjectManagment","");
                                 projectMangClass = new ProjectMangClass(login);
                                 // After constructing ProjectMangClass, the panel added is the one
                                 // held in Utility.PMclass.
                                 jPanel2.add(Utility.PMclass);
                                 jPanel2.repaint();
                                 jPanel2.revalidate();
                                 repaint();
                                 break;
                      }
             } 
   }
    
    /**
     * Creates every component with fixed bounds on a null-layout content pane. Swing paints
     * earlier-added children on top. So jLabel26, added last and covering the whole frame, is the
     * backdrop, and jLabel1 lies behind jLabel20, which shares its bounds.
     */
    @SuppressWarnings("unchecked")
    // Generated<editor-fold>                         
    private void initComponents() {

        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel23 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();

        // The window system's close request is ignored. The window closes only through the close
        // and logout icons, which ask for confirmation first.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(835, 643));
        // With no title bar, the drag listeners on jLabel20 are how the window moves.
        setUndecorated(true);
        getContentPane().setLayout(null);

        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/offline.png"))); // NOI18N
        jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(692, 56, 23, 23);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/sync-icon.png"))); // NOI18N
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        // jLabel4 and jLabel5 share these bounds, and the constructor and poll keep at most one of
        // them visible.
        jLabel5.setBounds(692, 56, 23, 23);

        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel30);
        // The loader overlay covers the content area and was added before jPanel2, so it paints
        // above the module panel.
        jLabel30.setBounds(150, 100, 680, 530);

        jPanel3.setBackground(java.awt.Color.black);
        jPanel3.setLayout(null);
        getContentPane().add(jPanel3);
        jPanel3.setBounds(0, 120, 148, 490);

        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/settings.png"))); // NOI18N
        jLabel17.setToolTipText("Settings");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(730, 57, 21, 21);

        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/logout.png"))); // NOI18N
        jLabel15.setToolTipText("Logout");
        jLabel15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel15MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel15);
        jLabel15.setBounds(802, 58, 20, 20);

        // The profile frame jLabel16 is added before the avatar jLabel27 at the same place, so it
        // paints above the avatar.
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/profile-pic.png"))); // NOI18N
        getContentPane().add(jLabel16);
        jLabel16.setBounds(440, 35, 65, 65);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 30)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(241, 153, 1));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel2.setText("TIMER");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(69, 55, 370, 30);

        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatar-female-icon.jpg"))); // NOI18N
        getContentPane().add(jLabel27);
        jLabel27.setBounds(440, 35, 64, 64);

        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/content-divider.png"))); // NOI18N
        getContentPane().add(jLabel18);
        jLabel18.setBounds(640, 47, 1, 41);

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/home-icon.png"))); // NOI18N
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(11, 48, 47, 41);

        jLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/logo.png"))); // NOI18N
        getContentPane().add(jLabel19);
        jLabel19.setBounds(14, 12, 66, 10);

        jPanel2.setBackground(java.awt.Color.white);
        // With BorderLayout, a panel added without a constraint goes to the centre and fills the
        // 686 × 530 area. moduleCheck empties the panel before each add.
        jPanel2.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel2);
        jPanel2.setBounds(148, 100, 686, 530);

        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/close-window.png"))); // NOI18N
        jLabel23.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel23.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel23MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel23);
        jLabel23.setBounds(805, 10, 15, 15);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 11)); // NOI18N
        jLabel22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/minimize-window.png"))); // NOI18N
        jLabel22.setText("jLabel13");
        jLabel22.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel22.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel22MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel22);
        jLabel22.setBounds(767, 10, 15, 15);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 17)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(183, 183, 183));
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setText("Company Name");
        jLabel20.setCursor(new java.awt.Cursor(java.awt.Cursor.MOVE_CURSOR));
        getContentPane().add(jLabel20);
        // Full-width strip over the dark title bar. It carries the company name and is the drag
        // handle, hence the move cursor.
        jLabel20.setBounds(0, 0, 835, 35);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(172, 172, 172));
        jLabel21.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel21.setText("Date");
        getContentPane().add(jLabel21);
        jLabel21.setBounds(510, 69, 120, 20);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(172, 172, 172));
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("Name");
        jLabel24.setPreferredSize(null);
        jLabel24.setRequestFocusEnabled(false);
        getContentPane().add(jLabel24);
        jLabel24.setBounds(510, 49, 120, 20);

        jLabel25.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/help.png"))); // NOI18N
        jLabel25.setToolTipText("Help");
        jLabel25.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel25.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel25MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel25);
        jLabel25.setBounds(769, 56, 18, 23);

        jLabel1.setBackground(new java.awt.Color(63, 63, 63));
        jLabel1.setFont(new java.awt.Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(321, 44));
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 835, 35);

        jLabel26.setBackground(new java.awt.Color(6, 6, 6));
        jLabel26.setAlignmentY(0.0F);
        jLabel26.setOpaque(true);
        getContentPane().add(jLabel26);
        // Backdrop covering the whole frame, painted beneath every other component because it was
        // added last.
        jLabel26.setBounds(0, 0, 840, 650);
    }// </editor-fold>                        

    /**
     * Asks for confirmation; on Yes (option 0) it logs out on a new thread. The thread stops the
     * poll timer, resets the tracking link id, the activity logger and the LoginNew pause and
     * offline fields, opens a fresh login window and disposes this one. It then reports an active
     * task to the service and stops the notification timer and the constant class's updater.
     */
    private void jLabel15MouseClicked(java.awt.event.MouseEvent evt) {                                      
        // The window position is stored in CommonClass before the dialog opens.
        CommonClass.xPosition = this.getX();
        CommonClass.yPosition = this.getY();
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);
        if (confirm == 0) {
                        new Thread(new Runnable() {
                            public void run() {                         
                                  parentUpdateTime.stop();
                                  StartEnty.trackLinkedId=0;
                                  Utility.resetActivityLogger();
                                    new LoginNew().setVisible(true);
                                    dispose();
                                    LoginNew.pause=false;
                                    LoginNew.pauseTime="";
                                    LoginNew.offlinetrackedTime=LoginNew.temp;
                                if(Utility.screenCaptureForm!=null)
                                  Utility.screenCaptureForm.dispose();                      
                                // Only one task is reported. The else-if chain stops at the first
                                // match, checking Home before StartEnty and a running task before
                                // a paused one; running sends "stop", paused sends "pause", and
                                // memoTime is zeroed.
                                if(Utility.home!=null && Utility.home.getIsRunningTask())
                            {
                                Utility.home.taskStatus(1);                           
                                Utility.home.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0;
                                }
                                else if(Utility.home!=null && Utility.home.getIsPauseTask())
                            {
                                Utility.home.taskStatus(1);                          
                                Utility.home.stoptaskToServer("pause", 1);
                                CostantClass.memoTime = 0;
                            }
                                else if(Utility.startEnty!=null && Utility.startEnty.getIsRunningTask())        
                            {
                                Utility.startEnty.taskStatus(1); 
                                Utility.startEnty.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0;
                            }
                      else if(Utility.startEnty!=null && Utility.startEnty.getIsPauseTask())        
                            {
                            Utility.startEnty.taskStatus(1); 
                                Utility.startEnty.stoptaskToServer("pause", 1);
                                CostantClass.memoTime = 0;
                            }
                              if(Home.NotificanTimer!=null)
                              {
                               Home.NotificanTimer.stop();
                              }
                            // The updater is stopped only if the object exists, but the reference
                            // is set to null either way.
                            if(Utility.COSTANT_CLASS!=null)
                              Utility.COSTANT_CLASS.upadateTime.stop();
                            Utility.COSTANT_CLASS=null;
                            }
                        }).start();
        }
    }                                     

    /**
     * Saves the user manual for the login's user type to a folder the user picks. The worker is
     * guarded by isClick and shows the loader while it runs.
     */
    private void jLabel25MouseClicked(java.awt.event.MouseEvent evt) {                                      

        if(!isClick)
                        {
                            isClick=true;
                    new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        jLabel30.setVisible(true);
                  // user manual bundled as a resource, chosen by user type
                  String FileUserWise="";
                  // CA, PM and NU each map to their own PDF among the telnerel resources. For any
                  // other type the resource name stays empty.
                  String userType = login.getLogin().getUserType();
                  if (userType.equalsIgnoreCase("CA")) {
                        FileUserWise="telnerel/CaUserManual.pdf";
                  }
                  if (userType.equalsIgnoreCase("PM")) {
                        FileUserWise="telnerel/PmUserManual.pdf";
                  }
                  if (userType.equalsIgnoreCase("NU")) {
                            FileUserWise="telnerel/NuUserManual.pdf";
                        }
                   URL manual = this.getClass().getClassLoader().getResource(FileUserWise);
                   // The saved file keeps the resource's own name. For the CA manual, the target
                   // is the chosen folder, the platform separator and "CaUserManual.pdf".
                   File filePath = new File(manual.getFile());
                  String path = manual.toString();
                        String directory = "";
                    JFileChooser chooser = new JFileChooser();
                    chooser.setCurrentDirectory(new java.io.File("."));
                    chooser.setDialogTitle("Select Download Path");
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    chooser.setApproveButtonText("Save");
                    chooser.setApproveButtonToolTipText("Save");
                    chooser.setAcceptAllFileFilterUsed(false);
                    String fileName = filePath.getName();
                    // The chooser accepts folders only and labels its approve button Save; a
                    // cancel only prints a message.
                    if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
                            directory = ""+chooser.getSelectedFile()+"";
                            String sepratot = File.separator;
                            String FileNameTobSaved = directory + sepratot + fileName;
                            // The download source is the resource URL's string form. The returned
                            // status is compared with "success", ignoring case, to choose the
                            // messages shown.
                            String DownloadingStatus = Utility.downloadAttachment(path,FileNameTobSaved);  
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, DownloadingStatus.equalsIgnoreCase("success") ? "Downloaded SuccessFully" : "Downloading Failed", Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        if (!DownloadingStatus.equalsIgnoreCase("success")) {
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, DownloadingStatus, Utility.getLocalizationFilter("Warning"), 2);
                        } else {
                            String msg = "Downloaded SuccessFully";
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                        }
                    }
                    else
                    {
                        System.out.println("No Selection ");
                    }  
                    
                    
                            return null;
                    }

                    @Override
                    protected void done() {
                       jLabel30.setVisible(false);
                       isClick=false;
                    }
                }.execute();
                        }
    }                                     

    private void jLabel22MouseClicked(java.awt.event.MouseEvent evt) {                                      
        // Minimizes the window, standing in for the button the missing title bar would provide.
        this.setState(this.ICONIFIED);
    }                                     

    /**
     * Asks the logout question and, on Yes, exits the application. Before exiting it stops the
     * poll and notification timers, copies LoginNew.temp into offlinetrackedTime, closes the
     * screen capture form, and reports a running task with "stop", checking Home before StartEnty.
     * Unlike logout, paused tasks are not checked here.
     */
    private void jLabel23MouseClicked(java.awt.event.MouseEvent evt) {                                      
    new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                      jLabel30.setVisible(true);  
                        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Parent.this, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);
                        if (confirm == 0) 
                        {
                         try {
                                parentUpdateTime.stop();
                                if(Home.NotificanTimer!=null)
                                {
                                Home.NotificanTimer.stop();
                                }
                            LoginNew.offlinetrackedTime=LoginNew.temp;
                                  if(Utility.screenCaptureForm!=null)
                                  Utility.screenCaptureForm.dispose();
                                 if(Utility.home!=null && Utility.home.getIsRunningTask())
                            {
                                Utility.home.taskStatus(1); 
                                Utility.home.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0;
                            }
                            else if(Utility.startEnty!=null && Utility.startEnty.getIsRunningTask())
                            {
                            Utility.startEnty.taskStatus(1); 
                                Utility.startEnty.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0;
                            }
                                System.exit(0);
                            }
                            catch(Exception ex)
                            {
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                    }
                }.execute();
               
    }                                     

    /**
     * Both branches construct and show a new Settings_PopUp. They then centre whatever
     * Utility.settingsPopup refers to after that construction on this frame and keep it on top;
     * the first branch also shows it again.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if(Utility.settingsPopup!=null)
        {
            new Settings_PopUp(login).setVisible(true);
            Utility.settingsPopup.setVisible(true);
            Utility.settingsPopup.setLocationRelativeTo(this);
            Utility.settingsPopup.setAlwaysOnTop(true);
        }
        else{
           new Settings_PopUp(login).setVisible(true);
           Utility.settingsPopup.setLocationRelativeTo(this);
            Utility.settingsPopup.setAlwaysOnTop(true);
        }
    }                                     

    /**
     * Inside an isClick-guarded worker, opens a dashboard at this window's position and then
     * disposes this frame.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {                                     
       
        
                 if(!isClick)
                        {
                            isClick=true;
                    new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                     jLabel30.setVisible(true);
                         DashBoard dashboard = new DashBoard(login);
                         dashboard.setLocation(Utility.parent.getX(), Utility.parent.getY());
                         dashboard.setVisible(true);
                         Parent.this.dispose();
                        return null;
                    }

                    @Override
                    protected void done() {
                        jLabel30.setVisible(false);
                        isClick=false;
                    }
                }.execute();
                        }
             
    }                                    

    /**
     * Runs only when the network check passes and the user confirms. The worker replays, in order,
     * the queued track entries in InsertTrack.txt, the DELETE requests in XmltoPost.txt and the
     * tickets in AddTicket.txt. done() then rebuilds the timer panes.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        if (Utility.network()) {
                                  Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                                   int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("SyncMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);
                                    if (confirm == 0) 
                                    {
                                    new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        jLabel30.setVisible(true);
                        // A running task sets LoginNew.update, and the Home task status is set
                        // before anything is sent. Utility.sync is set to true before any entry is
                        // sent.
                        if(Utility.isRunningTark)
                        {
                                    LoginNew.update=true;
                        }
                     if(Utility.home!=null)
                            Utility.home.taskStatus(1);
                    String OnlineXML="";
                    Utility.sync=true;
                    String offlineTime="";
                    Date d1=null,d2=null;
                    String newTrackId = "";
                    String lId = "";
                      SimpleDateFormat sdf5 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
                    try{                     
                    SimpleDateFormat readFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
                    // Server time from the login, parsed as month/day/year in 12-hour form. If
                    // parsing fails, d1 stays null.
                    d1 = readFormat.parse(login.getCurrentServerTime());
                    }
                    catch(Exception e){
                     System.out.println("Exception "+e);
                    }
                    
                    // MaximumOfflineInterval.txt is deleted at the start of every confirmed sync,
                    // whether or not anything is then sent.
                    File file = new File(Utility.getWindowsPath()+"/MaximumOfflineInterval.txt");
                    boolean arr = file.delete();
                                Map<String, String> trackIdMap = new HashMap<>();
                                String directory = Utility.getWindowsPath();
                                // The queue directory is created if missing, so the reads and
                                // writes below have a place.
                                File theDir = new File(directory);
                                if (!theDir.exists()) {
                                    boolean done = theDir.mkdir();
                                    if (done) {
                                        System.out.println("DIR created");
                                    }
                                }
                                String fileName = "InsertTrack.txt";
                                // Each element of "TrackEntries" holds a "trackId", an optional
                                // "type", and one other key: the service URL, whose value is the
                                // XML body to send. The key loops below sort these into keysMap
                                // under trackId, type and url.
                                String insertTrackEntryJson = Utility.readDataForOfflineReading(directory, fileName);
                    JSONObject jsonObject = new JSONObject();
                    JSONArray ja = new JSONArray();
                    // An empty or missing InsertTrack.txt skips the track replay and leaves
                    // TrackEntry.txt untouched.
                    if (insertTrackEntryJson != null && !insertTrackEntryJson.isEmpty()) {
                    jsonObject = Utility.getJsonObjectFromString(insertTrackEntryJson);
                    try {
                         ja = jsonObject.getJSONArray("TrackEntries");
                         // drop stopped offline entries whose stop time lies after the server time
                         for (int i = 0; i < ja.length(); i++) {
                                JSONObject c = ja.getJSONObject(i);
                                
                                Iterator<String> keys = c.keys();
                                Map<String, String> keysMap = new HashMap<>();
                                String trackId = "";
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    if ("trackId".equals(key)) {
                                        keysMap.put("trackId", c.getString(key));
                                    } else if ("type".equals(key)) {
                                        keysMap.put("type", c.getString(key));
                                    } else {
                                        keysMap.put("url", key);
                                    }
                                }
                                
                                String stp="";
                                String stats="";
                                String track_id="",Track_Id="";
                                String xml = c.getString(keysMap.get("url"));
                                XMLParser parser = new XMLParser();
                                Document document = parser.getDomElement(xml.toString());
                                // The first pass reads every TrackEntry element of each XML body,
                                // using its StopTime, Status and TrackId.
                                NodeList nl = document.getElementsByTagName("TrackEntry");
                                for (int ls = 0; ls < nl.getLength(); ls++) {
                                    Element e = (Element) nl.item(ls);
                                    stp=e.getElementsByTagName("StopTime").item(0).getTextContent();
                                    stats=e.getElementsByTagName("Status").item(0).getTextContent();
                                    Track_Id = e.getElementsByTagName("TrackId").item(0).getTextContent();
                                   
                                    if (stats.equalsIgnoreCase("stop") && Track_Id.contains("-")) {
                                         // Offline stop times use a year-first 12-hour format,
                                         // unlike the server time. An entry stopped after the
                                         // server's current time is removed from TrackEntry.txt,
                                         // but it is still posted in the second pass, which reads
                                         // the same array.
                                         SimpleDateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                                          try{
                                         d2 = readFormat.parse(stp);
                                          }
                                          catch(Exception ex){
                                              System.out.println(ex);
                                          }
                                        if(d1.before(d2))
                                        {
                                          Utility.removeDeletedTrackEntry(Track_Id, directory, "TrackEntry.txt");
                                        }
                                    }                                    
                                }                                                             
                            }
                         // post the offline entries, replacing temporary track ids with the ids returned by the server
                         for (int i = 0; i < ja.length(); i++) {
                                JSONObject c = ja.getJSONObject(i);

                                Iterator<String> keys = c.keys();
                                Map<String, String> keysMap = new HashMap<>();
                                String trackId = "";
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    if ("trackId".equals(key)) {
                                        keysMap.put("trackId", c.getString(key));
                                    } else if ("type".equals(key)) {
                                        keysMap.put("type", c.getString(key));
                                    } else {
                                        keysMap.put("url", key);
                                    }
                                }
                                      String xml = c.getString(keysMap.get("url"));
                                      XMLParser parser = new XMLParser();
                                    String LinkedtrackId = "0";
                                    Document document = parser.getDomElement(xml.toString());
                                    NodeList nl = document.getElementsByTagName("TrackEntry");
                                    // Inside the XML, a temporary TrackLinkedId that differs from
                                    // the entry's own temporary id is replaced with lId. lId is
                                    // the server id of the last entry posted without a temporary
                                    // link.
                                    for (int ls = 0; ls < nl.getLength(); ls++) {
                                        Element e = (Element) nl.item(ls);
                                        String Track_id = e.getElementsByTagName("TrackId").item(0).getTextContent();
                                        if (Track_id != null && (Track_id.contains("-"))) {
                                            LinkedtrackId = e.getElementsByTagName("TrackLinkedId").item(0).getTextContent();
                                            if(LinkedtrackId!=null && (LinkedtrackId.contains("-")))
                                            {
                                           if(LinkedtrackId!=null && !Track_id.equalsIgnoreCase(LinkedtrackId))
                                           {
                                              xml = xml.replace(LinkedtrackId, lId);
                                            }
                                            }
                                        }                                                                              
                                    }                                    
                                // Entries with a temporary trackId get server ids. Example: entry
                                // A "t-1" with no temporary link is posted and the service answers
                                // TrackId 57. trackIdMap then maps t-1 to 57, and newTrackId and
                                // lId become 57. A later AddUpdate entry for "t-1" is rewritten to
                                // 57 and sent as a screenshot update. Entry C "t-2", linked to
                                // "t-1", has its link rewritten to 57 and gets 58, while lId stays
                                // 57.
                                if ((keysMap.get("trackId") != null) && (keysMap.get("trackId").contains("-"))) {
                                    
                                                   
                                    if (trackIdMap.get(keysMap.get("trackId")) != null) {                                     
                                        xml = xml.replace(keysMap.get("trackId"), trackIdMap.get(keysMap.get("trackId")));                                        
                                    }
                                    JSONObject jsonObjTemp = new JSONObject();
                                    // For an AddUpdate entry, the temporary id is replaced by
                                    // newTrackId, the id returned for the most recently posted
                                    // entry. So the entry must follow, in the queue, the entry it
                                    // updates.
                                    if (keysMap.get("type")!=null && "AddUpdate".equals(keysMap.get("type"))) {
                                        xml = xml.replace(keysMap.get("trackId"), newTrackId);
                                        jsonObjTemp = Utility.addUpdateScreenShotToServer(keysMap.get("url"), xml);
                                    } else {
                                        jsonObjTemp = Utility.postXmlToServer(keysMap.get("url"), xml);
                                        if ((keysMap.get("trackId") != null) && (keysMap.get("trackId").contains("-"))) {
                                        // The service's JSON reply must carry "TrackId", or
                                        // getString throws. That ends the loop, with the entries
                                        // not yet sent still saved from the previous step.
                                        newTrackId =  jsonObjTemp.getString("TrackId");
                                        trackIdMap.put(keysMap.get("trackId"), newTrackId);
                                        if (LinkedtrackId.equalsIgnoreCase("0")) {
                                            lId = newTrackId;                                           
                                        }
                                    }


                                    }
                                } else if ((keysMap.get("trackId") != null) && !(keysMap.get("trackId").contains("-"))) {
                                    // Entries that already carry a server id are sent unchanged,
                                    // and their replies are ignored.
                                    if (keysMap.get("type")!=null && "AddUpdate".equals(keysMap.get("type"))) {
                                        Utility.addUpdateScreenShotToServer(keysMap.get("url"), xml);
                                    } else {
                                        if ((keysMap.get("trackId") != null) && !(keysMap.get("trackId").contains("-"))) {
                                      Utility.postXmlToServer(keysMap.get("url"), xml);
                                        }                                                                          
                                    }
                                }
                                // The queue keeps only the entries not sent yet, with the temporary ids
                                // the service has answered replaced, so a sync that fails later sends
                                // none of the sent ones again.
                                String rest = new JSONObject().put("TrackEntries", new JSONArray(ja.toList().subList(i + 1, ja.length()))).toString();
                                for (Map.Entry<String, String> id : trackIdMap.entrySet()) {
                                    rest = rest.replace(id.getKey(), id.getValue());
                                }
                                Utility.saveDataForOfflineReading(rest, directory, fileName);
                            }
                        // Both files are emptied only after every entry was handled without an
                        // exception. When an exception is thrown, InsertTrack.txt keeps the entries
                        // not sent yet and TrackEntry.txt stays as it is.
                        Utility.saveDataForOfflineReading("", directory, fileName);
             Utility.saveDataForOfflineReading("", directory, "TrackEntry.txt");
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                    }
                    // DELETE requests queued while offline, one URL per line
                    File postToxml = new File(Utility.getWindowsPath()+"/XmltoPost.txt");
                    if (postToxml.exists()) {
                        BufferedReader br = null;
                        try
                                                {

                                                    String sCurrentLine;

                                                    br = new BufferedReader(new FileReader(postToxml));

                                                    while ((sCurrentLine = br.readLine()) != null) {
                                                        
                                                            // Each line is opened as a DELETE request, and its
                                                            // response is read to the end and discarded;
                                                            // LoginNew.deleteEvent is set for each. An
                                                            // IOException ends the remaining lines. The file is
                                                            // emptied after the loop either way.
                                                            URL url = new URL(sCurrentLine);
                                                          
                                                            HttpURLConnection c = (HttpURLConnection) url.openConnection();                                                    
                                                            LoginNew.deleteEvent=true;                                                              
                                                            c.setAllowUserInteraction(false);
                                                    c.setInstanceFollowRedirects(true);                                                
                                                    c.setRequestMethod("DELETE");
                                                     
                                                    c.connect();
                                                        
                                                    InputStream is = c.getInputStream();
                                                    BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                                                    String line;
                                                    StringBuffer response = new StringBuffer();
                                                    while ((line = rd.readLine()) != null) {
                                                        response.append(line);
                                                        response.append('\r');
                                                    }
                                                    rd.close();                                                   
                              postToxml.delete();
                    }                                                   
           }
        
            catch (IOException e) {
                e.printStackTrace();
            }           
        Utility.saveDataForOfflineReading("", directory, "XmltoPost.txt");
     }
             // tickets added while offline
             postToxml = new File(Utility.getWindowsPath()+"/AddTicket.txt");
                    // The ticket queue is read only if AddTicket.txt exists.
                    if (postToxml.exists()) {
      String trackEntryOfflineBuffer = Utility.readDataForOfflineReading(directory, "AddTicket.txt");
        JSONObject jsonObj = Utility.getJsonObjectFromString(trackEntryOfflineBuffer);
        JSONArray contacts = new JSONArray();
        // AddTicket.txt holds a "TicketId" array. Each element is posted and the file emptied, then
        // the ticket list is rebuilt so it shows the posted tickets. The file is emptied only when
        // it parsed to an object.
        if (jsonObj != null) {
            contacts = jsonObj.getJSONArray("TicketId");
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                Utility.postAddEditChannel(c, "Ticket");
            }
            Utility.saveDataForOfflineReading("", directory, "AddTicket.txt");
            // The ticket list is rebuilt through the static TicketingClass.jPanel1 and
            // Utility.ticketingClass, so both must be set when tickets were queued.
            TicketingClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            TicketingClass.jPanel1.removeAll();
            Utility.ticketingClass.subModuleCheck("Ticket List");
            TicketingClass.jPanel1.repaint();
            TicketingClass.jPanel1.revalidate();
        }
           }
            return null;
                    }
                    
                    @Override
                    protected void done() {
                        // Resetting oneTimeMsg lets the poll show the sync reminder again if
                        // entries are pending later.
                        oneTimeMsg=false;
                        jLabel30.setVisible(false);
                        // The timer panes are rebuilt so they show the ids the service gave.
                        if (Utility.timerClass != null) {
                            Utility.timerClass.jPanel1.removeAll();
                            Utility.timerClass.jPanel2.removeAll();
                            Utility.timerClass.jPanel1.add(new Home(login).getContentPane());
                            Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());
                            Utility.timerClass.revalidate();
                            Utility.timerClass.repaint();
                        }
                        // The sync icon is hidden when Utility.SyncEnable() is false; the poll
                        // applies the same rule on its next tick.
                        if(!Utility.SyncEnable())
                    {
                        Utility.parent.jLabel5.setVisible(false);
                    }
                    }
                }.execute();
            }
        }
    }                                     

    
}
