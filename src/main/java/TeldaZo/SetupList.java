/*
 * Runs one setup list screen. The constructor checks the Index right and either shows the refusal
 * message or starts ListSwing. Its background getList fills list through the subclass's listPath,
 * resultKey and parse, and its done() rebuilds jPanel1 with newSelectorPanel and sets the paging
 * arrows from pagenumber. Search, add and delete never refresh in place: they set the static
 * search and selection through the subclass, then swap a new screen's content pane, or the add
 * form, into Utility.companySetupClass.jPanel1. MarkDelete asks for confirmation when it is made
 * and rebuilds the screen after Common/Delete succeeds.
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
import java.awt.Container;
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

/**
 * The paged, searchable list screen of one company-setup table (channels, statuses): the
 * layout and jobs of BreakList, with what differs per table left to the subclass. The search
 * text and the selected ids stay static in each subclass, so each screen keeps its own.
 */
public abstract class SetupList<E> extends JFrame
{  	
    GridLayout gridLayout  = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel       = new JPanel();
     public LoginNew login;
    /**
     * Holds the rows of the page on screen. getList clears and refills it, then ListSwing.done or
     * createGui passes it to newSelectorPanel.
     */
    ArrayList<E> list = new ArrayList<E>();
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * The 1-based page sent as pagenumber. The arrow handlers change it before fetching, and
     * ListSwing.done undoes a forward step that returns no rows.
     */
    private int pagenumber = 1;
    /**
     * True while an arrow-started fetch runs, so extra arrow clicks are ignored. ListSwing.done
     * clears it, and so does the page-1 branch of the previous arrow.
     */
    boolean onClicked;
    PlaceholderTextField placeholderTextField;
    JPanel selectorPanel;

    /** Controller name checked for the Index, Add and Delete rights. */
    protected abstract String controller();
    /**
     * The subclass's static search text. An empty string means an unfiltered list; setting it to
     * "" before add or delete keeps the next screen unfiltered.
     */
    protected abstract String getSearch();
    protected abstract void setSearch(String search);
    /**
     * The subclass's static set of ticked row ids. MarkDelete joins it into the deletedIDs
     * parameter and clears it only after a delete succeeds.
     */
    protected abstract HashSet<Integer> selectedIds();
    /** Path of the List call, e.g. "Channels/List", and the key of its result array. */
    protected abstract String listPath();
    protected abstract String resultKey();
    /**
     * Maps one object of the result array to a row. If it throws, getList's catch ends the loop
     * and keeps only the rows parsed before.
     */
    protected abstract E parse(JSONObject row);
    /**
     * Builds the row panel. done() and createGui give it a preferred size of 664 by 400 and place
     * it at the west of jPanel1.
     */
    protected abstract JPanel newSelectorPanel(ArrayList<E> rows);
    /** The add form's content pane. */
    protected abstract Container newAddForm();
    /** A fresh screen of the same table. */
    protected abstract SetupList<E> newList();
    /** tableName and primaryColumnName of the Common/Delete call. */
    protected abstract String deleteTable();
    protected abstract String deleteColumn();

    public SetupList(LoginNew ln)
    {
        login=ln;
        initComponents();
        // disable() is the older Component method and has the same effect as setEnabled(false), so
        // the second delete icon starts disabled.
        jLabel9.disable();
        // The message label stays hidden unless access is refused or a page comes back empty.
        jLabel10.setVisible(false);
        
        String ControllerName = controller();
        String ActionName = "Index";
        boolean isAuthorised = Utility.CheckPriviliage(ControllerName,ActionName);

        // When access is refused, the message replaces every control. Returning here also skips
        // the fetch, the window icon and the exit-confirmation listener.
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
        
        // The fetch of page 1 runs on a worker thread while the constructor goes on; its done()
        // later fills jPanel1 and hides the loader.
        new ListSwing().execute();
          
        jLabel16.disable();
        jLabel17.disable();
        
          placeholderTextField=new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
           placeholderTextField.changeAlpha(1f);

        // A saved search that is neither empty nor the hint text goes back into the field, so a
        // screen built after a search shows the query that filtered it; a search for north, for
        // example, shows north.
        if (!getSearch().equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")) && !getSearch().equalsIgnoreCase("")) {
            jTextField1.setText(getSearch());
        } else {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1f);
        }
        try 
        {
            // The icon is loaded from beside Parent. If it is missing or unreadable, only
            // "exception" is printed and the window keeps its default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } 
        catch (Exception e) 
        {
            System.out.println("exception");
        }
        CommonClass.addScreenPossition(this);
        // This listener is needed because initComponents sets DO_NOTHING_ON_CLOSE, so closing the
        // window does nothing unless the listener acts.
        WindowListener exitListener = new WindowAdapter() 
        {
            @Override
            public void windowClosing(WindowEvent e
            ) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                // Index 0 is the Yes option. The steps then stop the notification timer, restore
                // the offline tracked time, dispose the capture form, send stop for the first
                // running task found (home, then startEnty), and exit. An exception in any step is
                // swallowed, and System.exit is then not reached.
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime=0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime=0;

                        }
                        System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }

        };
        this.addWindowListener(exitListener);
     

       
    }
    public class ListSwing extends SwingWorker<Void, Void>
    {
        int i;
        Thread t;
        /**
         * Only the next arrow sets this, so only a forward step to an empty page is undone; the
         * previous arrow and the first load leave pagenumber as it is.
         */
        boolean stepBack;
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
            // This runs off the event thread. list is read afterwards by done(), which SwingWorker
            // runs on the event thread once this returns.
            getList(pagenumber);

            return null;
        }
        @Override
        public void done()
        {
            // The old row panel is removed and a new one is built from list, then the content pane
            // is laid out again so the rows show.
            jPanel1.removeAll();
            selectorPanel = newSelectorPanel(list);
            selectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(selectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            // The message text is set to the no-record text on every load; the steps below show it
            // only when the page is empty.
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Help"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Delete"));
            // The first delete icon is hidden after each load; because it is a public static
            // field, other classes can reach it too.
            jLabel8.setVisible(false);
            // On an empty page after a forward step, pagenumber goes back: on page 3, next makes
            // it 4, no rows come back, and it returns to 3. The message and the previous arrow
            // show, and next hides.
            if (list.size() < 1)
            {
                if (stepBack)
                {
                    pagenumber--;
                }
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;

            }
           

            // Fewer than ten rows means there is no further page, since getList asks for
            // records=10; 7 rows, for example, hide next and show previous.
            if (list.size() < 10)
            {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // On an empty first page, neither arrow shows.
            if (list.size() == 0 && pagenumber == 1)
            {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            // Page 1 never shows previous. With 10 rows on page 1, previous is hidden and next
            // keeps its state, so a full page always offers next even if the following page turns
            // out empty.
            if (pagenumber == 1)
            {
                jLabel13.setVisible(false);
            }
            // Hides the loader and frees the arrows for the next click.
            jLabel6.setVisible(false);
            onClicked = false;
        }
    }
    /**
     * Loads and shows the current page on the calling thread, so on the event thread the UI waits
     * for the response. It sets no arrows and leaves the loader it shows visible.
     */
    public void createGui()
    {
        jLabel6.setVisible(true);
        list.clear();
        jPanel1.removeAll();
        getList(pagenumber);

        selectorPanel = newSelectorPanel(list);
        selectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(selectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }
    
    public void getList(int page)
    {
        String urlList = "";

        try 
        {
            // The three tests amount to non-null and non-empty. The search is URL-encoded, so
            // Sales A becomes q=Sales+A.
            if (getSearch() != null && getSearch().length() > 0 && !getSearch().equalsIgnoreCase("")) 
            {
                urlList = Utility.URL + listPath() + "?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=" + URLEncoder.encode(getSearch(), "UTF-8") + "&isDropDown=0&pagenumber=" + page;
            } 
            else 
            {
                // Without a search, q is empty; page 2, for example, ends in
                // &q=&isDropDown=0&pagenumber=2. records=10 fixes the page size the arrows rely
                // on.
                urlList = Utility.URL + listPath() + "?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=&isDropDown=0&pagenumber=" + page;
            }
            URI uri = new URI(urlList);
            // A URISyntaxException here reaches the catch before list.clear(), so list keeps the
            // previous page.
            urlList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // list is cleared before the network check, so when offline the page comes back empty
            // and done() shows the no-record message.
            list.clear();
            if(Utility.network())
            {
            jSONObject = Utility.getJsonObject(urlList);
            // A null response or a missing resultKey throws into the catch and leaves list empty;
            // a failing parse leaves the rows added so far.
            ja = jSONObject.getJSONArray(resultKey());
            
            for (int i = 0; i < ja.length(); i++) 
            {
                JSONObject c = ja.getJSONObject(i);
                list.add(parse(c));
            }
        }} 
        catch (Exception e) 
        {
            // getClass() gives the runtime subclass, so the log names it, for example ChannelList.
            System.out.println(getClass().getSimpleName() + ":" + e);
        }

    }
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

        // Closing is left to the window listener that the constructor adds.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(new java.awt.Color(255, 255, 255));
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setLocationByPlatform(true);
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        // With a null layout, each component is placed only by its setBounds; the window's usable
        // area is 686 by 480.
        getContentPane().setLayout(null);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif")));
        getContentPane().add(jLabel6);
        // The loader covers the list area while a fetch runs. It stays on top because, in Swing,
        // components added earlier paint above those added later.
        jLabel6.setBounds(0, 65, 686, 370);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        // A one-pixel grey line under the search field.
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
        // Previous and next sit at x 620 and 650 on the bottom bar, and jLabel17 and jLabel16 take
        // the same two spots.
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

        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png")));
        jLabel8.setToolTipText("Delete");
        jLabel8.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        // jLabel8 and jLabel9 share one spot; jLabel9 is the one the constructor disables.
        jLabel8.setBounds(631, 15, 43, 40);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the English default.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // Holds the row panel that done() and createGui put at its west, 664 by 370, below the
        // search bar.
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

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // The grey bar behind the paging arrows.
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
        getContentPane().add(jLabel2);
        // Added last, so it paints beneath everything as the white window backdrop.
        jLabel2.setBounds(0, 0, 686, 480);
        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

        String ControllerName = controller();
        String ActionName = "Add";
        // Adding needs the Add right on the subclass's controller.
        boolean isAuthorised = Utility.CheckPriviliage(ControllerName,ActionName);

        if (isAuthorised == false) {

            String msg = Utility.getLocalizationFilter("authorizedMessage");
            
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);

            return;
        }
        
        // Clearing the search and the selection means the list screen rebuilt after adding starts
        // unfiltered, with nothing marked.
        setSearch("");
        selectedIds().clear();

        // The add form's content pane replaces whatever the shared host panel showed; repaint and
        // revalidate make the swap visible.
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(newAddForm());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        
        String ControllerName = controller();
        String ActionName = "Delete";
        boolean isAuthorised = Utility.CheckPriviliage(ControllerName,ActionName);

        if (isAuthorised == false) {

            String msg = Utility.getLocalizationFilter("authorizedMessage");


            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
          
            return;
            
            
        }    
                // With nothing selected, this returns before MarkDelete is made, because making it
                // shows the confirmation dialog.
                if (selectedIds().isEmpty() || selectedIds().equals("")) 
                return;

                // The screen rebuilt after deleting then lists without a filter.
                setSearch("");
                new MarkDelete().execute();
  
    }

    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {

        // The hint text counts as no search. A new screen of the same table then reads the static
        // search in its constructor and fetches page 1, so the current page number is dropped.
        setSearch(jTextField1.getText().toString());
        
        if (getSearch().equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) 
        {
            setSearch("");
        }
        
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(newList().getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();

        
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {

        if (!onClicked) 
        {
            onClicked = true;
            // On page 1 there is no earlier page, so the arrows are set and the guard is released
            // without a fetch.
            if (pagenumber == 1) 
            {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
                
            } 
            else 
            {
                jLabel14.setVisible(true);
                // Goes back one page without stepBack, so an empty earlier page keeps the lowered
                // number.
                pagenumber--;
                jLabel6.setVisible(true);
                new ListSwing().execute();
            }


        }


    }

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {

        if (!onClicked) 
        {
            onClicked = true;
            jLabel13.setVisible(true);
            // stepBack lets done() undo this step if the new page is empty.
            pagenumber++;
            jLabel6.setVisible(true);
            ListSwing worker = new ListSwing();
            worker.stepBack = true;
            worker.execute();
        }
    }

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
        // Enter runs the same search as the search icon.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {

            setSearch(jTextField1.getText().toString());

            if (getSearch().equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) 
            {
                setSearch("");
            }
            
            Utility.companySetupClass.jPanel1.removeAll();
            Utility.companySetupClass.jPanel1.add(newList().getContentPane());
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

    class MarkDelete extends SwingWorker<Void, Void>
    {

        int i;
        /**
         * Set only once deleteRows has read the whole response; only then does done() show the
         * success message and rebuild.
         */
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};

        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

        @Override
        protected Void doInBackground() throws Exception 
        {
            // Index 0 is Yes. On No, nothing is sent, isTrue stays false and done() does nothing.
            if (confirm == 0)
            {
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedIds()) 
                {
                    builder.append(s + ",");
                }
                // Joins the ids with commas and drops the last comma, in HashSet order: {4, 9}
                // gives 4,9. The set is non-empty here because the click handler returns on an
                // empty set; an empty set would make substring(0, -1) throw.
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                deleteRows(MarkDelete);
                if (isTrue)
                {
                    // After a failure the selection is kept, so the next delete sends the same ids
                    // again.
                    selectedIds().clear();
                }
            }
            return null;
        }
        @Override
        public void done() 
        {
            // get() rethrows a failure from doInBackground, so any failed delete, network-related
            // or not, ends in the no-connection warning without a rebuild.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue)
            {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);

                // A new screen replaces this one in the host panel, so the deleted rows disappear.
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(newList().getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();


            }
        }
	
        private void deleteRows(String ids) 
        {
            try 
            {
                // The ids go into deletedIDs without URL encoding and hold only digits and commas.
                // tableName and primaryColumnName come from the subclass, and updateStatus=DELETED
                // is fixed.
                URL url = new URL(Utility.URL+"Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=" + deleteTable() + "&primaryColumnName=" + deleteColumn() + "&deletedIDs=" + ids + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setAllowUserInteraction(false);
                c.setInstanceFollowRedirects(true);
                c.setRequestMethod("GET");
                c.connect();
                // getInputStream throws for an HTTP error status, so a 4xx or 5xx reply counts as
                // a failure; the body is read and then discarded.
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
                isTrue = true;
            } catch (Exception ex) 
            {
                ex.printStackTrace();
                // Rethrowing is what lets done() see the failure through get().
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
      * These are static, so all SetupList screens share the two labels. Each new screen's
      * initComponents replaces them, leaving them pointing at the newest screen's icons.
      */
     public static JLabel jLabel8,jLabel9;
     private JLabel jLabel10;
     private JPanel jPanel1;
     private JLabel jLabel4;
     /**
      * Created at field initialization, before the constructor body runs, because initComponents
      * only configures it.
      */
     private final JTextField jTextField1 = new JTextField();;
     private JLabel Nextprev;
     private JLabel jLabel2;
}
