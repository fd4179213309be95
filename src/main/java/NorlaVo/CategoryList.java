/*
 * Shows one page of categories fetched from the server, ten at a time, with search, add, delete
 * and previous/next controls, and is mainly used by embedding its content pane in
 * ExpenseClass.jPanel1. The constructor checks the Category/Index privilege. Without it, only a
 * message label is shown. With it, a CategoryListSwing worker calls getExpenseCategory off the
 * event thread to fill categoryList, and its done() builds a CategoryExpenseSelectorPanel from
 * that list and sets which paging arrows are visible. Search text and selected ids live in static
 * fields so they survive rebuilding: search, add and a successful delete each replace the host
 * panel's content with a fresh CategoryList instead of refreshing this one. Deletion joins
 * selectedCategoryIds into one comma list for deleteCategory, which reports failure through
 * deleteFailed.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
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
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * The frame is undecorated and uses a null layout with fixed pixel bounds. Every child is
 * positioned inside a 686x480 area covered by the jLabel2 background.
 */
public class CategoryList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    CategoryEntity categoryEntity;
    ArrayList<CategoryEntity> categoryList = new ArrayList<CategoryEntity>();
    /**
     * Static, so the selection outlives any single instance. This class only reads it to build the
     * delete list, and clears it on add and after a delete that did not fail.
     */
    public static HashSet<Integer> selectedCategoryIds = new HashSet<Integer>();
    /**
     * The current search term, where empty means no filter. Search handlers set it before
     * constructing a new CategoryList, whose constructor and getExpenseCategory read it. Add and
     * delete reset it to empty so the next list is unfiltered.
     */
    public static String searchExpense = "";
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * Guards the paging arrows while a fetch is in flight. A click sets it, and it is cleared in
     * CategoryListSwing.done() or directly when a click starts no fetch.
     */
    boolean onClicked;
    /**
     * A 1-based page index sent to the server. It is per instance, so every rebuilt CategoryList
     * starts again at page 1.
     */
    private int pagenumber = 1;
    PlaceholderTextField placeholderTextField;
    CategoryExpenseSelectorPanel categoryExpenseSelectorPanel;
    /**
     * The server's total row count for the current query, copied from the first row in done(). It
     * is used only to hide the next arrow when the current page ends exactly at that total.
     */
    int totalRecord = 0;
    /**
     * Set by deleteCategory on any exception and read by CategoryMarkDelete, both after the
     * request and again in done(), to choose between the success and failure messages.
     */
    boolean deleteFailed;
    private JLabel Nextprev;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JLabel jLabel7;
    /**
     * These fields are static, so every new instance reassigns them in initComponents and they
     * always refer to the most recently constructed CategoryList.
     */
    public static JLabel jLabel8;
    public static JLabel jLabel9;
 
    public static JPanel jPanel1;
         

    /**
     * Creates new form CategoryList
     */
    public CategoryList(LoginNew ln) {
        login = ln;
        // Registers this instance in Utility as the current category list and clears the
        // add-category reference there.
        Utility.categoryList = this;
        Utility.addCategory = null;
        // Must run first, because every label and panel used below is created inside
        // initComponents.
        initComponents();
        jLabel10.setVisible(false);
            String Controller = "Category";
            String Action = "Index";
        // Without the list privilege, every control is hidden and jLabel10 carries the localized
        // not-authorized text. No fetch is started and no close handler is installed.
        if (!Utility.CheckPriviliage(Controller, Action)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel2.setVisible(false);
            jLabel4.setVisible(false);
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
        else {

            // disable() is the deprecated form of setEnabled(false).
            jLabel9.disable();
            // Starts the page fetch on a worker thread while the rest of the constructor continues
            // on the calling thread. The panel and arrows are filled in later, in done().
            new CategoryListSwing().execute();
            jLabel16.disable();
            jLabel17.disable();
            try {
                URL imageUrl = telnerel.Parent.class.getResource("favicon.PNG");//here is the icon name 
                Image bugImage = ImageIO.read(imageUrl);
                setIconImage(bugImage);
            } catch (Exception e) {
                System.out.println("Exception " + e);
            }
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("CategoryName"), jTextField1);
            placeholderTextField.changeAlpha(1f);

            // Puts a stored search term back into the field so the user sees which filter is
            // applied. The placeholder text itself and an empty term are not restored.
            if (!searchExpense.equalsIgnoreCase(Utility.getLocalizationFilter("CategoryName")) && !searchExpense.equalsIgnoreCase("")) {
                jTextField1.setText(searchExpense);
            } else {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("CategoryName"), jTextField1);
                placeholderTextField.changeAlpha(1f);
            }

            CommonClass.addScreenPossition(this);
            CommonClass.addScreenPossition(this);
            // The window is set to DO_NOTHING_ON_CLOSE in initComponents, so closing only happens
            // through this handler. Option index 0 is the localized Yes.
            WindowListener exitListener = new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                    int confirm = JOptionPane.showOptionDialog(CategoryList.this,
                            Utility.getLocalizationFilter("LogoutMessage"),
                            Utility.getLocalizationFilter("LogoutTitle"),
                            JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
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

                            // Only one running task is stopped: the home form is checked first,
                            // and the start-entry form is checked only when home has no running
                            // task.
                            if ((Utility.home != null) && Utility.home.getIsRunningTask()) {
                                Utility.home.taskStatus(1);
                                Utility.home.stoptaskToServer("stop", 1);
                                  CostantClass.memoTime =0;
                            } else if ((Utility.startEnty != null) && Utility.startEnty.getIsRunningTask()) {
                                Utility.startEnty.taskStatus(1);
                                Utility.startEnty.stoptaskToServer("stop", 1);
                                CostantClass.memoTime =0;
                            }
                            // Any exception thrown by the steps above jumps past this exit into
                            // the empty catch block, and the application stays open.
                            System.exit(0);
                        } catch (Exception e1) {

                        }

                    }
                }
            };
            addWindowListener(exitListener);

        }

    }

    /**
     * Rebuilds the list synchronously on the caller's thread. It clears the data and panel,
     * fetches the current page over the network and adds a new selector panel. Unlike
     * CategoryListSwing, it does not update the paging arrows, the empty-list message or the
     * loader label after showing it.
     */
    public void createGui() {

        jLabel6.setVisible(true);
        categoryList.clear();
        jPanel1.removeAll();
        getExpenseCategory(pagenumber);
        categoryExpenseSelectorPanel = new CategoryExpenseSelectorPanel(login, categoryList);
        categoryExpenseSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(categoryExpenseSelectorPanel, java.awt.BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    /**
     * A SwingWorker can execute only once, so every fetch creates a new CategoryListSwing.
     */
    public class CategoryListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;                           

        @Override
        protected Void doInBackground() throws Exception {

            t = new Thread(new Runnable() {
                public void run() {

                }
            });
            t.start();
            // Runs on the worker thread and fills categoryList. done() reads that list on the
            // event thread only after this method returns, so it always sees the complete page.
            getExpenseCategory(pagenumber);
            return null;
        }

        public void done() { 

            // The paging handlers call jPanel1.removeAll() before starting a worker, so the panel
            // added here is the only child shown.
            categoryExpenseSelectorPanel = new CategoryExpenseSelectorPanel(login, categoryList);
            categoryExpenseSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(categoryExpenseSelectorPanel, java.awt.BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            // The text is set on every load, but the label is only made visible below when the
            // page is empty.
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));

            // An empty page shows the no-record message, offers only the previous arrow and
            // releases the click guard.
            if (categoryList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }

            // A short page is taken to be the last one. For example, page 3 returning 5 rows hides
            // next and keeps previous.
            if (categoryList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);

            }
            // An empty first page means there is nothing to page through in either direction, so
            // both arrows are hidden.
            if (categoryList.size() == 0 && pagenumber == 1) {

                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }

            // There is no page before the first, whatever the row count.
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            if (categoryList.size() > 0) {
                // Every row carries the same TotalRecords value, so reading the first row is
                // enough. When the page is empty, totalRecord keeps its previous value.
                totalRecord = categoryList.get(0).getTotalRecords();
            }
            // Covers a full final page, which the short-page check above cannot catch. For
            // example, page 2 with 10 rows and 20 total gives 2 * 10 == 20, so next is hidden.
            if (pagenumber * 10 == totalRecord) {
                jLabel14.setVisible(false);
            }
            // Hides the loader GIF and re-enables the paging arrows for the next click.
            jLabel6.setVisible(false);
            onClicked = false;
        }
    }

    /**
     * Requests one page of at most 10 categories for the logged-in company and replaces
     * categoryList with the result. On a missing network connection or any failure, the list stays
     * empty or partly filled, and done() then shows the corresponding state.
     */
    public void getExpenseCategory(int page) {
        String urlExpenseList = "";
        try {

            if (searchExpense != null && searchExpense.length() > 0 && !searchExpense.equalsIgnoreCase("")) {
                // URLEncoder produces form encoding, so the replace turns spaces into %20 for the
                // query string. For example, "office supplies" becomes "office+supplies" and then
                // "office%20supplies".
                urlExpenseList = Utility.URL + "Category/List?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=" + URLEncoder.encode(searchExpense, "UTF-8").replace("+", "%20") + "&isDropDown=0&pagenumber=" + page;
            } else {
                urlExpenseList = Utility.URL + "Category/List?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=&isDropDown=0&pagenumber=" + page;
            }

            URI uri = new URI(urlExpenseList);

            // toASCIIString percent-escapes any non-ASCII characters left in the URL before it is
            // requested.
            urlExpenseList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // The list is cleared before the network check, so when there is no connection the
            // page ends up empty and shows the no-record message.
            categoryList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlExpenseList);
                // Every row must contain all of the keys read below. A missing or mistyped key
                // throws a JSON exception, which the catch at the end logs, and rows already added
                // before that row are kept.
                ja = jSONObject.getJSONArray("ListCategoryResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // The categoryEntity field is reused as the temporary holder for each row
                    // before it is added.
                    categoryEntity = new CategoryEntity();
                    categoryEntity.setCategoryId(c.getLong("CategoryId"));
                    categoryEntity.setCategoryName(c.getString("CategoryName"));
                    categoryEntity.setStatusId(c.getInt("StatusId"));
                    categoryEntity.setDescription(c.getString("Description"));
                    categoryEntity.setCategoryIsEdit(c.getString("IsEdit"));
                    categoryEntity.setCategoryIsDelete(c.getString("IsDelete"));
                    categoryEntity.setCategoryTypeName(c.getString("CategoryTypeName"));
                    categoryEntity.setCategoryTypeId(c.getInt("CategoryTypeId"));
                    categoryEntity.setStatusName(c.getString("StatusName"));
                    categoryEntity.setTotalRecords(c.getInt("TotalRecords"));

                    categoryList.add(categoryEntity);

                }

            }

        } catch (Exception e) {
            System.out.println("getExpenseCategory " + e);
        }

    }

    /**
     * Builds the fixed-position layout. With a null layout, components added earlier are painted
     * above later ones. That is why the full-size jLabel2 background, added last, sits beneath
     * everything, and why the loader jLabel6 and message jLabel10, added before jPanel1, draw over
     * the list area.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel12 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jPanel1 = new JPanel();
      
        jLabel4 = new JLabel();
        Nextprev = new JLabel();
        jLabel2 = new JLabel();

     

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        // The zero bounds are only a starting value. The minimum size below sets the usable size.
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel12.setBackground(Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        // A 1-pixel grey line under the search field, which uses the same x position and width.
        jLabel12.setBounds(10, 55, 508, 1);
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        // The loader covers the list area from construction until CategoryListSwing.done() hides
        // it.
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif")));
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 65, 686, 370);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/plus.png")));
        jLabel7.setToolTipText("Add");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(581, 15, 43, 40);

        jLabel13.setBackground(new Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20));
        jLabel13.setForeground(Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png")));
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.setIconTextGap(0);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // The previous arrow. jLabel17 is placed at exactly the same bounds, and jLabel14 and
        // jLabel16 share the next position.
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setBackground(new Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20));
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg")));
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(0);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel16.setBackground(new Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20));
        jLabel16.setForeground(Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg")));
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 450, 24, 24);

        jLabel17.setBackground(new Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20));
        jLabel17.setForeground(Color.white);
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png")));
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png")));
        jLabel8.setToolTipText("Delete");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setRequestFocusEnabled(false);
        // The active delete control starts hidden. jLabel9 occupies the same bounds, is disabled
        // in the constructor and ignores clicks.
        jLabel8.setVisible(false);
        jLabel8.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(631, 15, 43, 40);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png")));
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setRequestFocusEnabled(false);
        jLabel8.setVisible(false);
        jLabel9.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

        jLabel10.setBackground(new Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18));
                jLabel10.setForeground(Color.red);
                jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
                jLabel10.setText("No Record Found");
                jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
                getContentPane().add(jLabel10);
                jLabel10.setBounds(0, 65, 686, 370);

                jPanel1.setBackground(Color.white);
                jPanel1.setLayout(new java.awt.BorderLayout());
                // The area where CategoryListSwing.done() places the selector panel. Its
                // BorderLayout receives that panel at WEST.
                getContentPane().add(jPanel1);
                jPanel1.setBounds(10, 65, 664, 370);

                // jTextField1 is a final field initialized at declaration, so it already exists
                // when this method styles it.
                jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15));
                jTextField1.setForeground(new Color(195, 126, 2));
                jTextField1.setBorder(null);
                jTextField1.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jTextField1ActionPerformed(evt);
                    }
                });
                jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
                    public void keyPressed(java.awt.event.KeyEvent evt) {
                        jTextField1KeyPressed(evt);
                    }
                });
                getContentPane().add(jTextField1);
                jTextField1.setBounds(10, 24, 508, 30);

                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png")));
                jLabel4.setToolTipText("Search");
                jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        jLabel4MouseClicked(evt);
                    }
                });
                getContentPane().add(jLabel4);
                jLabel4.setBounds(531, 15, 43, 40);

                Nextprev.setBackground(new java.awt.Color(211, 211, 211));
                Nextprev.setOpaque(true);
                getContentPane().add(Nextprev);
                Nextprev.setBounds(0, 444, 686, 36);

                jLabel2.setBackground(new java.awt.Color(255, 255, 255));
                jLabel2.setAlignmentY(0.0F);
                jLabel2.setOpaque(true);
                jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
                    public void focusGained(java.awt.event.FocusEvent evt) {
                        jLabel2FocusGained(evt);
                    }
                });
                getContentPane().add(jLabel2);
                jLabel2.setBounds(0, 0, 686, 480);
            }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {                                    
    }

    /**
     * Requires the Category/add privilege. Otherwise it clears the search and selection and swaps
     * the host panel's content for the AddCategory content pane, showing only that pane and not
     * its frame.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
            String ControllerName = "Category";
            String ActionName = "add";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        } 
        else {

            searchExpense = "";
            selectedCategoryIds.clear();
            ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            ExpenseClass.jPanel1.removeAll();
            ExpenseClass.jPanel1.add(new AddCategory(login).getContentPane());
            ExpenseClass.jPanel1.repaint();
            ExpenseClass.jPanel1.revalidate();
        }
    }

    /**
     * Requires the Category/delete privilege. The search is cleared first so the list rebuilt
     * after a successful delete is unfiltered. Nothing happens when no ids are selected.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {

        String ControllerName = "Category";
        String ActionName = "delete";
        if(!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        }

       else {
            searchExpense = "";
            if (!selectedCategoryIds.isEmpty() && !selectedCategoryIds.equals("")) {
                new CategoryMarkDelete().execute();
            }
        }
    }

    /**
     * Treats the placeholder text as an empty search. The new CategoryList's constructor reads
     * searchExpense and fetches page 1 of the filtered results.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        searchExpense = jTextField1.getText().toString();
        if (searchExpense.equalsIgnoreCase(Utility.getLocalizationFilter("CategoryName"))) {
            searchExpense = "";
        }
        ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        ExpenseClass.jPanel1.removeAll();
        ExpenseClass.jPanel1.add(new CategoryList(login).getContentPane());
        ExpenseClass.jPanel1.repaint();
        ExpenseClass.jPanel1.revalidate();
    }

    /**
     * Same search path as the search icon, triggered by the field's action event.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        searchExpense = jTextField1.getText().toString();
        if (searchExpense.equalsIgnoreCase(Utility.getLocalizationFilter("CategoryName"))) {
            searchExpense = "";
        }
        ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        ExpenseClass.jPanel1.removeAll();
        ExpenseClass.jPanel1.add(new CategoryList(login).getContentPane());
        ExpenseClass.jPanel1.repaint();
        ExpenseClass.jPanel1.revalidate();
    }

    /**
     * Same search path again, triggered when Enter is pressed in the field.
     */
    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            searchExpense = jTextField1.getText().toString();
            if (searchExpense.equalsIgnoreCase(Utility.getLocalizationFilter("CategoryName"))) {
                searchExpense = "";
            }
            ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            ExpenseClass.jPanel1.removeAll();
            ExpenseClass.jPanel1.add(new CategoryList(login).getContentPane());
            ExpenseClass.jPanel1.repaint();
            ExpenseClass.jPanel1.revalidate();
        }
    }

    /**
     * On page 1 there is no earlier page, so it only corrects the arrows and releases the guard
     * without a fetch. Otherwise it moves back one page, re-shows next because a later page now
     * exists, and lets done() release the guard.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;

            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);

                onClicked = false;
            } else {
                jLabel14.setVisible(true);
                pagenumber--;
                jPanel1.removeAll();
                new CategoryListSwing().execute();

            }
        }
    }

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;
            // The page number advances before the worker starts, and the worker's done() decides
            // whether next stays visible for that page.
            pagenumber++;
            jLabel13.setVisible(true);
            jPanel1.removeAll();
            new CategoryListSwing().execute();
            if (categoryList.size() < 1) {
                pagenumber--;
                onClicked = false;
            }
        }
    }

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Runs the delete flow: confirm, send all selected ids in one request, then report in done().
     * isTrue is set only when the user confirms and the request raises no exception.
     */
    class CategoryMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            deleteFailed = false;

            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"),
                    Utility.getLocalizationFilter("LogoutTitle"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, options, options[0]);
            // Option index 0 is the localized Yes. Choosing No leaves both isTrue and deleteFailed
            // false, so done() shows nothing.
            if (confirm == 0) {
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedCategoryIds) {
                    builder.append(s + ",");
                }
                // Drops the trailing comma. For example, ids {4, 9} build "4,9," and become "4,9".
                // The caller only starts this worker when the set is non-empty, so the length is
                // at least 2. Id order follows HashSet iteration.
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                deleteCategory(MarkDelete);
                // The selection is kept after a failure so the same delete can be retried.
                if (!deleteFailed) {
                    selectedCategoryIds.clear();
                    isTrue = true;
                }

            }
            return null;

        }

        public void done() {
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // Rebuilds a fresh list from page 1. searchExpense was already cleared, so the
                // rebuilt list is unfiltered.
                ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                ExpenseClass.jPanel1.removeAll();
                ExpenseClass.jPanel1.add(new CategoryList(login).getContentPane());
                ExpenseClass.jPanel1.repaint();
                ExpenseClass.jPanel1.revalidate();
            } else if (deleteFailed) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Sends the soft-delete request as a GET with the comma-joined ids and company. The response
     * body is read fully and then discarded. Any exception, including an HTTP error status that
     * makes getInputStream throw, sets deleteFailed.
     */
    private void deleteCategory(String categoryId) {
        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId()
                    + "&tableName=VALBEREX_category&primaryColumnName=category_id&deletedIDs=" + categoryId + "&companyID="
                    + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");

            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();
        } catch (Exception ex) {
            deleteFailed = true;
            ex.printStackTrace();
        }
    }

    /**
     * Instance field initializers run before the constructor body, so this field is ready for
     * initComponents and PlaceholderTextField.
     */
    private final JTextField jTextField1 = new JTextField();
}
