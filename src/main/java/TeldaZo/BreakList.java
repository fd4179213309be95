/*
 * Shows one page of a company's breaks, loaded from the server, in an undecorated frame. Other
 * screens place its content pane inside Utility.companySetupClass.jPanel1. The constructor checks
 * the Break/Index privilege: without it, the constructor hides the controls and shows a message;
 * with it, it starts a BreakListSwing worker, which runs getCompanyBreakList off the event thread
 * and in done() builds a BreakSelectorPanel from breakList and sets which paging arrows show. The
 * search text and the selected ids are static, so they survive when search, Enter, add or delete
 * build a fresh BreakList and swap its content pane in. The paging arrows change pagenumber and
 * call createGui to rerun the worker, and onClicked ignores further arrow clicks until done()
 * clears it.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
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

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

public class BreakList extends JFrame
{  	
    GridLayout gridLayout  = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel       = new JPanel();
     public LoginNew login;
    BreakEntity breakEntity;
    /**
     * Rows of the current page. getCompanyBreakList clears and refills it, createGui clears it,
     * and done() hands it to BreakSelectorPanel.
     */
    ArrayList<BreakEntity> breakList = new ArrayList<BreakEntity>();
    /**
     * Static, so every BreakList instance and the delete worker see the same set. It is cleared
     * when Add is opened and right after the ids are joined for deletion.
     */
    public static HashSet<Integer> selectedBreakIds = new HashSet<Integer>();
    /**
     * Static search text shared across instances; empty means no filter. Handlers set it before
     * they build a new BreakList, whose constructor and fetch then read it.
     */
    public static String searchBreak="";
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * One-based page index, per instance; every newly built BreakList starts again at page 1.
     */
    private int pagenumber = 1;
    /**
     * Set by an arrow click and cleared in done(), so a second click during a load is ignored.
     */
    boolean onClicked;
    PlaceholderTextField placeholderTextField;
    BreakSelectorPanel breakSelectorPanel;
    
    public BreakList(LoginNew ln)
    {
        login=ln;
        // Registers this instance as the current break list in the shared Utility field, replacing
        // any earlier one.
        Utility.breakList=BreakList.this;
        initComponents();
        jLabel9.disable();
        jLabel10.setVisible(false);
        
        String ControllerName = "Break";
        String ActionName = "Index";
        boolean isAuthorised = Utility.CheckPriviliage(ControllerName,ActionName);

        // On refusal, only the message label stays visible. The early return also skips the
        // worker, the placeholder, the icon and the close listener.
        if (isAuthorised == false) {

            String msg = Utility.getLocalizationFilter("authorizedMessage");

            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel4.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel8.setVisible(false);
            jLabel9.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel15.setVisible(false);
            jLabel16.setVisible(false);
            jLabel17.setVisible(false);
            Nextprev.setVisible(false);
            jTextField1.setVisible(false);

            return;
        }
        
        // The worker runs asynchronously, so the rest of the constructor finishes before any rows
        // arrive.
        new BreakListSwing().execute();
          
        jLabel16.disable();
        jLabel17.disable();
        
          placeholderTextField=new PlaceholderTextField(Utility.getLocalizationFilter("BreakNameSearch"), jTextField1);
           placeholderTextField.changeAlpha(1f);

        // A real query, meaning neither empty nor the placeholder text itself, is shown again in
        // the field. Otherwise the placeholder is applied.
        if (!searchBreak.equalsIgnoreCase(Utility.getLocalizationFilter("BreakNameSearch")) && !searchBreak.equalsIgnoreCase("")) {
            jTextField1.setText(searchBreak);
        } else {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("BreakNameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1f);
        }
        try 
        {
            // If the icon fails to load, only a message is printed and the frame keeps its default
            // icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } 
        catch (Exception e) 
        {
            System.out.println("exception");
        }
        CommonClass.addScreenPossition(this);
        // The frame uses DO_NOTHING_ON_CLOSE, so this listener alone decides what closing does.
        WindowListener exitListener = new WindowAdapter() 
        {
            @Override
            public void windowClosing(WindowEvent e
            ) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                // Only index 0, the first option ("Yes"), leads to shutdown; any other result
                // leaves the window open.
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // At most one running task is stopped, and Utility.home is checked before
                        // Utility.startEnty. In either case memoTime is reset before exit.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime=0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime=0;

                        }
                        // If any step above throws, the empty catch swallows it and this exit is
                        // not reached.
                        System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }

        };
        this.addWindowListener(exitListener);
     

       
    }
    /**
     * Loads one page in the background, then builds the list panel and sets the paging arrows on
     * the event thread.
     */
    public class BreakListSwing extends SwingWorker<Void, Void>
    {
        int i;
        Thread t;
        /**
         * Captures the static jPanel1 when the worker is created. That is the panel of the most
         * recently built BreakList.
         */
        final JPanel panel = jPanel1;
        @Override
        protected Void doInBackground() throws Exception
        {
          t = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                }
            });
            t.start();
            // Fills breakList for the current page. Failures are only printed, so the list may be
            // empty or partial.
            getCompanyBreakList(pagenumber);
            // A page past the end comes back empty, so the worker steps back one page and loads
            // again. For example, deleting the only row on page 3 leaves page 3 empty, so page 2
            // is loaded. It steps back only once.
            if (breakList.size() < 1 && pagenumber > 1)
            {
                pagenumber--;
                getCompanyBreakList(pagenumber);
            }

            return null;
        }
        @Override
        public void done()
        {
            // A new selector panel is added on every load, which is why createGui empties jPanel1
            // first.
            breakSelectorPanel = new BreakSelectorPanel(login, breakList);
            breakSelectorPanel.setPreferredSize(new Dimension(664, 400));
            panel.add(breakSelectorPanel, BorderLayout.WEST);
            panel.setVisible(true);
            panel.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            // Resets the text of the no-records label; it only becomes visible below when the page
            // is empty.
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Help"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel8.setVisible(false);
            // jLabel13 is the previous arrow and jLabel14 the next arrow. An empty page shows only
            // the previous arrow.
            if (breakList.size() < 1)
            {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;

            }
           

            // A page holds at most 10 rows (records=10 in the request), so fewer than 10 means
            // there is no next page. At exactly 10 the next arrow keeps whatever visibility it
            // had. A click then may fetch an empty page, which the step-back in doInBackground
            // handles.
            if (breakList.size() < 10)
            {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // An empty first page hides both arrows, since there is nowhere to move.
            if (breakList.size() == 0 && pagenumber == 1)
            {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1)
            {
                jLabel13.setVisible(false);
            }
            jLabel6.setVisible(false);
            // Clearing the flag here re-enables the paging arrows only after the load has
            // finished.
            onClicked = false;
        }
    }
    /**
     * Reloads the current pagenumber: it shows the loader, empties the old rows and panel, then
     * reruns the worker.
     */
    public void createGui()
    {
        jLabel6.setVisible(true);
        breakList.clear();
        jPanel1.removeAll();
        new BreakListSwing().execute();
    }
    
    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt)
    {
        this.dispose();
    }
    
    /**
     * Requests up to 10 breaks of the login's company for one page, filtered by searchBreak when
     * it is non-empty, and maps the ListCompanyBreakResult array into BreakEntity objects in
     * breakList.
     */
    public void getCompanyBreakList(int page)
    {
        String urlBreakList = "";

        try 
        {
            if (searchBreak != null && searchBreak.length() > 0 && !searchBreak.equalsIgnoreCase("")) 
            {
                // The query is URL-encoded as UTF-8, so spaces and symbols in the search text
                // reach the server intact.
                urlBreakList = Utility.URL + "CompanyBreak/List?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=" + URLEncoder.encode(searchBreak, "UTF-8") + "&isDropDown=0&pagenumber=" + page;
            } 
            else 
            {
                urlBreakList = Utility.URL + "CompanyBreak/List?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=&isDropDown=0&pagenumber=" + page;
            }
            URI uri = new URI(urlBreakList);
            urlBreakList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // The list is cleared before the network check, so with no network the page shows as
            // empty.
            breakList.clear();
            if(Utility.network())
            {
            jSONObject = Utility.getJsonObject(urlBreakList);
            ja = jSONObject.getJSONArray("ListCompanyBreakResult");
            
            for (int i = 0; i < ja.length(); i++) 
            {
                // Each getter throws if its key is missing or has the wrong type. The loop then
                // stops in the catch below, keeping the rows mapped so far.
                JSONObject c = ja.getJSONObject(i);
                breakEntity = new BreakEntity();
                breakEntity.setBreakId(c.getLong("BreakId"));
                breakEntity.setBreakName(c.getString("BreakName"));
                breakEntity.setEndTime(c.getString("EndTime"));
                breakEntity.setIsBillable(c.getBoolean("IsBillable"));
                breakEntity.setShiftId(c.getLong("ShiftId"));
                breakEntity.setShiftName(c.getString("ShiftName"));
                breakEntity.setStartTime(c.getString("StartTime"));
                breakList.add(breakEntity);
            }
        }} 
        catch (Exception e) 
        {
            System.out.println("BreakList:" + e);
        }

    }
    /**
     * Builds the fixed 686x480 layout. The content pane has no layout manager, so every component
     * is placed with setBounds.
     */
    @SuppressWarnings("unchecked")
    private void initComponents()
    {

        jLabel6 = new JLabel();
        jLabel15 = new JLabel();
        jLabel7 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel17 = new JLabel();
        jLabel16 = new JLabel();
        jLabel8 = new JLabel();
        jLabel10 = new JLabel();
        jPanel1 = new JPanel();
        jLabel4 = new JLabel();
        Nextprev = new JLabel();
        jLabel9 = new JLabel();
        jLabel2 = new JLabel();

        // Closing is handled by the window listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(new java.awt.Color(255, 255, 255));
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setLocationByPlatform(true);
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif")));
        getContentPane().add(jLabel6);
        // The loader, the no-records label and jPanel1 cover the same area. Which one shows is
        // switched by visibility.
        jLabel6.setBounds(0, 65, 686, 370);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 55, 508, 1);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/plus.png")));
        jLabel7.setToolTipText("Add");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(581, 15, 43, 40);

        // The previous-arrow pair jLabel13/jLabel17 and the next-arrow pair jLabel14/jLabel16
        // share the same bounds. jLabel16 and jLabel17 are disabled in the constructor and have
        // empty click handlers.
        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png")));
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg")));
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.setVerifyInputWhenFocusTarget(false);
        jLabel14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png")));
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg")));
        jLabel16.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 450, 24, 24);

        // jLabel8 and jLabel9 share the same bounds. Only jLabel8 has a delete handler with code,
        // and done() hides it after every load.
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png")));
        jLabel8.setToolTipText("Delete");
        jLabel8.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(631, 15, 43, 40);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.setMargin(new java.awt.Insets(1, 0, 0, 0));
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png")));
        jLabel4.setToolTipText("Search");
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(531, 15, 43, 40);

        // Grey bottom strip drawn behind the paging arrows.
        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png")));
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        // In a container without a layout manager, components added earlier paint above later
        // ones. jLabel2, added last and covering the whole frame, therefore sits beneath
        // everything as the white background.
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 686, 480);
        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
    }

    /**
     * Opens the add-break screen in place of this list after a Break/Add privilege check. It
     * clears the search and the selection first so they do not carry over.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

        String ControllerName = "Break";
        String ActionName = "Add";
        boolean isAuthorised = Utility.CheckPriviliage(ControllerName,ActionName);

        if (isAuthorised == false) {

            String msg = Utility.getLocalizationFilter("authorizedMessage");
            
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);

            return;
        }
        
        searchBreak="";
        selectedBreakIds.clear();

        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new AddBreak(login).getContentPane() );
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }

    /**
     * Deletes the selected breaks after a Break/Delete privilege check.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        
        String ControllerName = "Break";
        String ActionName = "Delete";
        boolean isAuthorised = Utility.CheckPriviliage(ControllerName,ActionName);

        if (isAuthorised == false) {

            String msg = Utility.getLocalizationFilter("authorizedMessage");


            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
          
            return;
            
            
        }    
                // Returns when nothing is selected. BreakMarkDelete relies on this, because
                // joining an empty set would call substring(0, -1) and throw.
                if (selectedBreakIds.isEmpty() || selectedBreakIds.equals("")) 
                return;

                // Clears the search so the list rebuilt after deletion is unfiltered.
                searchBreak="";
                // Creating the worker shows the confirm dialog from its field initializers;
                // execute only runs afterwards.
                new BreakMarkDelete().execute();
  
    }

    /**
     * Runs a search by building a new BreakList, which reads the static searchBreak and starts at
     * page 1, and swapping its content pane into the setup panel.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {

        searchBreak = jTextField1.getText().toString();
        
        // The placeholder text counts as an empty search.
        if (searchBreak.equalsIgnoreCase(Utility.getLocalizationFilter("BreakNameSearch"))) 
        {
            searchBreak = "";
        }
        
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new BreakList(login).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();

        
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Previous arrow: on page 1 it only fixes the arrows and releases the flag; otherwise it loads
     * the page before. In the second case done() clears onClicked.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {

        if (!onClicked) 
        {
            onClicked = true;
            if (pagenumber == 1) 
            {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
                
            } 
            else 
            {
                jLabel14.setVisible(true);
                pagenumber--;
                createGui();
            }


        }


    }

    /**
     * Next arrow: no upper bound is checked here. If the next page is empty, doInBackground steps
     * back to the last page with rows.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {

        if (!onClicked) 
        {
            onClicked = true;
            jLabel13.setVisible(true);
            pagenumber++;
            createGui();
        }
    }

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
        // Enter does the same as clicking the search icon.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {

            searchBreak = jTextField1.getText().toString();

            if (searchBreak.equalsIgnoreCase(Utility.getLocalizationFilter("BreakNameSearch"))) 
            {
                searchBreak = "";
            }
            
            Utility.companySetupClass.jPanel1.removeAll();
            Utility.companySetupClass.jPanel1.add(new BreakList(login).getContentPane());
            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
            Utility.companySetupClass.jPanel1.repaint();
            Utility.companySetupClass.jPanel1.revalidate();

        }
    }

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Deletes the ids in selectedBreakIds on the server and rebuilds the list on success.
     */
    class BreakMarkDelete extends SwingWorker<Void, Void>
    {

        int i;
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};

        /**
         * Only 0, the first option ("Yes"), leads to deletion. Any other answer makes
         * doInBackground do nothing, and done() shows nothing.
         */
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

        @Override
        protected Void doInBackground() throws Exception 
        {
            if (confirm == 0)
            {
                StringBuilder builder = new StringBuilder();
                for (Integer s : BreakList.selectedBreakIds) 
                {
                    builder.append(s + ",");
                }
                // Joins the ids with commas and drops the trailing comma. For example, ids 4 and 9
                // give "4,9," and then "4,9". The order follows HashSet iteration.
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // The selection is cleared before the request, so it is gone even if the request
                // then fails.
                BreakList.selectedBreakIds.clear();
                deleteBreak(MarkDelete);
                isTrue = true;
            }
            return null;
        }
        @Override
        public void done() 
        {
            // get() rethrows any exception from doInBackground, including the RuntimeException
            // from deleteBreak. Every failure therefore shows the connection warning and skips the
            // rebuild.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue)
            {
                // The rebuilt BreakList starts at page 1 with no search, because searchBreak was
                // cleared before execute.
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);

                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new BreakList(login).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();


            }
        }
	
        /**
         * Sends the comma-separated ids in a single GET request. The response is read fully but
         * not inspected, so only an exception counts as failure; getInputStream throws one for
         * error HTTP statuses.
         */
        private void deleteBreak(String breakId) 
        {
            try 
            {
                URL url = new URL(Utility.URL+"Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_company_break&primaryColumnName=break_id&deletedIDs=" + breakId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setAllowUserInteraction(false);
                c.setInstanceFollowRedirects(true);
                c.setRequestMethod("GET");
                c.connect();
                InputStream is = c.getInputStream();
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                StringBuffer response = new StringBuffer();
                String line;
                while ((line = rd.readLine()) != null)
                {
                    response.append(line);
                    response.append('\r');
                }
                rd.close();
            } catch (Exception ex) 
            {
                ex.printStackTrace();
                // Wraps the failure so that get() in done() sees it and reports it.
                throw new RuntimeException(ex);
            }
        }
    }

   
 
   
     private JLabel jLabel6;
     private JLabel jLabel15;
     private JLabel jLabel7;
     private JLabel jLabel13;
     private JLabel jLabel14;
     private JLabel jLabel17;
     private JLabel jLabel16;
     /**
      * Static, so each new BreakList overwrites these in initComponents, and code elsewhere
      * reaches the latest instance's labels.
      */
     public static JLabel jLabel8,jLabel9;
     private JLabel jLabel10;
     /**
      * Static panel that holds the selector panel. The latest instance to be built owns it, and
      * BreakListSwing captures it.
      */
     public static JPanel jPanel1;
     private JLabel jLabel4;
     /**
      * Created at declaration rather than in initComponents, so it already exists when
      * initComponents configures it.
      */
     private final JTextField jTextField1 = new JTextField();;
     private JLabel Nextprev;
     private JLabel jLabel2;
}
