/*
 * Shows a storage-allocation list in a Swing window: one totals strip and one row per user,
 * fetched as JSON from a web service. The constructor builds the layout and checks the
 * UserStorage/Manage privilege. If it is granted, a SwingWorker calls getUserStorageList in the
 * background to fill two lists, and its done() turns them into TotalStorageUser and UserStorage
 * panels on the event thread. The search term lives in the static searchUserStorage. A search
 * stores the text there and embeds a newly built instance's content pane in
 * Utility.docStorageClass.jPanel1, and that instance reads the term back. Closing the window asks
 * for confirmation, then stops any running task before exiting the process.
 */
package RalvoDex.Storage;

import BrivaLor.PopUpMessageBox;

import ValdaZa.ManageTextField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicScrollBarUI;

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
 * Each constructor call registers the new instance in Utility.userStorageList, so the most
 * recently built list replaces any earlier reference there.
 */
public class UserStorageList extends JFrame {

    /**
     * Zero rows and one column: the grid grows by one row for each added UserStorage panel,
     * stacking them vertically with no gaps.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 0, 0);
    UserStorage userStorage;
    TotalStorageUser totalStorage;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    UserStorageEntity userStorageEntity;
    /**
     * User rows parsed by getUserStorageList. They are cleared at the start of each fetch and read
     * by done() to build the rows and to decide whether to show the empty-result message.
     */
    ArrayList<UserStorageEntity> UserStorageList_2 = new ArrayList<UserStorageEntity>();
    /**
     * Holds at most one entry, the totals object built after all user rows are parsed, so it stays
     * empty if the response could not be fully read.
     */
    ArrayList<UserStorageEntity> TotalStorageList = new ArrayList<UserStorageEntity>();
    public static HashSet<Integer> selectedCommunicationIds = new HashSet<Integer>();
    public static String searchCommunicationups = "";
    JScrollPane scrollPane;
    public static List<ManageTextField> listUSerStorage = new ArrayList<>();
    private int pagenumber = 1;
    JPanel columnpanel;
    /**
     * aval, userAvl and clientAvl come from the response's TotalStorage, AssignedtoUser and
     * AssignedtoClient and are passed to every UserStorage row; they stay 0.0 if the fetch fails
     * before reaching them. totalMaxStorage sums each row's MaxStorage, e.g. rows of "5" and "2.5"
     * give 7.5.
     */
    double aval, clientAvl, userAvl, totalMaxStorage;
    /**
     * Static so the term survives the rebuild done on search: the handler stores it here, and the
     * new instance both queries with it and shows it again in the text field.
     */
    public static String searchUserStorage = "";
    PlaceholderTextField placeholderTextField;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel7;
    /**
     * Static and reassigned by every initComponents call, so it refers to the loader of the most
     * recently built instance.
     */
    public static javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;

    /**
     * createGui must run before initComponents so that scrollPane and columnpanel exist; the rest
     * of the setup uses fields created by both.
     */
    public UserStorageList(LoginNew lv) {
        this.login = lv;
        Utility.userStorageList = this;
        CommonClass.addScreenPossition(this);
        createGui();
        initComponents();
        String ControllerUserStorage = "UserStorage";
        String ActionUserStorage = "Manage";
        // Without the privilege, only the localized message is shown in jScrollPane1 and the
        // constructor returns early. No data is fetched, and the icon, close listener, search
        // placeholder and scrollbar styling are never set up.
        if (!Utility.CheckPriviliage(ControllerUserStorage, ActionUserStorage)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel8.setVisible(false);
            jLabel7.setVisible(false);
            jLabel15.setVisible(false);
            jTextField1.setVisible(false);
            jLabel12.setText(msg);
            jPanel1.setVisible(false);
            jScrollPane1.setViewportView(jLabel12);
            return;

        }

        // The animated loader stays visible until the worker's done() hides it.
        jScrollPane1.setViewportView(jLabel8);

        if (DocStorageClass.listType.equalsIgnoreCase("client") || DocStorageClass.listType.equalsIgnoreCase("users")) {

        }
        // The network fetch runs off the event thread; the UI is touched only later, in done().
        new userStorageListSwing().execute();

        try {

            // A missing or unreadable icon throws inside this try, is printed and ignored, and the
            // window keeps its default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception k) {
            System.out.println("Exception " + k);
        }
        // Needed because initComponents sets DO_NOTHING_ON_CLOSE: closing the window does nothing
        // unless the user confirms in this dialog.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int n = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null,
                        options,
                        options[0]);
                // On Yes, the notification timer is stopped, the offline time recorded, the
                // capture form disposed and any running task switched with taskStatus(1) before
                // the JVM exits. An exception in any of these steps is swallowed and also skips
                // System.exit.
                if (n == JOptionPane.YES_OPTION) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // Only one task holder is handled: Home is checked first, and startEnty
                        // only when Home has no running task.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            CostantClass.memoTime = 0;
                        }

                        System.exit(0);
                    } catch (Exception ex) {
                    }
                }

            }
        };

        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
        placeholderTextField.changeAlpha(1f);
        // Restores the previous search text unless it is empty or equal to the placeholder, so a
        // rebuilt list shows the term it was filtered by.
        if (!searchUserStorage.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch")) && !searchUserStorage.equalsIgnoreCase("")) {

            jTextField1.setText(searchUserStorage);
        } else {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("NameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1f);
        }

        // The custom UI set just below replaces this one. The result is an 8-pixel-wide bar with
        // no arrow buttons, a rounded dark-gray thumb and a lighter track.
        JScrollBar sb = scrollPane.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        scrollPane.getVerticalScrollBar().setUI(new BasicScrollBarUI() {

            @Override
            protected JButton createDecreaseButton(int orientation) {
                return createZeroButton();
            }

            @Override
            protected JButton createIncreaseButton(int orientation) {
                return createZeroButton();
            }

            @Override
            public void paintThumb(Graphics g, JComponent c, java.awt.Rectangle thumbBounds) {
                g.setColor(new Color(101, 101, 101));
                g.fillRoundRect((int) thumbBounds.getX(), (int) thumbBounds.getY(), (int) thumbBounds.getWidth(), (int) thumbBounds.getHeight(), 5, 5);
            }

            @Override
            public void paintTrack(Graphics g, JComponent c, java.awt.Rectangle trackBounds) {
                g.setColor(new Color(163, 163, 163));
                g.fillRect((int) trackBounds.getX(), (int) trackBounds.getY(), (int) trackBounds.getWidth(), (int) trackBounds.getHeight());
            }

            // Zero-size buttons hide the arrows while still giving BasicScrollBarUI the button
            // objects it lays out.
            private JButton createZeroButton() {
                JButton jbutton = new JButton();
                jbutton.setPreferredSize(new Dimension(0, 0));
                jbutton.setMinimumSize(new Dimension(0, 0));
                jbutton.setMaximumSize(new Dimension(0, 0));
                return jbutton;
            }
        });

        this.addWindowListener(exitListener);

    }

    /**
     * Builds the scrolling list area: a borderless scroll pane at (0,104) holding a BorderLayout
     * panel with columnpanel in its NORTH slot. Rows therefore keep their preferred height at the
     * top instead of stretching to fill the viewport.
     */
    public void createGui() {
        // When called again after construction, this branch clears everything, rebuilds it
        // together with initComponents' widgets and shows the loader again. The constructor's
        // first call takes the else branch because scrollPane is still null.
        if (scrollPane != null) {
            getContentPane().removeAll();
            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 104, 674, 365);

            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(Color.WHITE);
            JPanel borderlaoutpanel = new JPanel();
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(Color.WHITE);
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 0)));
            columnpanel.setBackground(Color.WHITE);
            initComponents();
            jScrollPane1.setViewportView(jLabel8);
            getContentPane().revalidate();
            getContentPane().repaint();

        } else {

            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 104, 674, 365);

            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(Color.WHITE);
            JPanel borderlaoutpanel = new JPanel();
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(Color.WHITE);
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 0)));
            columnpanel.setBackground(Color.WHITE);

        }
    }

    /**
     * Runs the fetch in doInBackground and builds the panels in done(), which SwingWorker calls on
     * the event thread after the background step returns.
     */
    public class userStorageListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {

            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });

            // Blocks this worker thread on the network call; done() reads the lists and totals
            // only after it has returned.
            getUserStorageList();
            t.start();
            return null;
        }

        @Override
        public void done() {
            jLabel8.setVisible(false);
            jLabel12.setVisible(false);

            // With no user rows, the "No Record Found" label becomes scrollPane's view, and the
            // loop below still adds the totals strip if a totals entry exists.
            if (UserStorageList_2.size() < 1) {
                jLabel12.setVisible(true);
                scrollPane.setViewportView(jLabel12);
            }
            // jPanel1 uses BorderLayout and the panel is added without a constraint, so it goes to
            // CENTER. getUserStorageList adds at most one totals entry, so one strip is shown.
            for (UserStorageEntity entity1 : TotalStorageList) {

                totalStorage = new TotalStorageUser(login, entity1);
                jPanel1.add(totalStorage);
                totalStorage.setPreferredSize(new Dimension(686, 40));

            }
            for (final UserStorageEntity entity : UserStorageList_2) {

                // Every row receives the same three account totals from the response. GridLayout
                // sizes all cells to the largest preferred size, so 646x58 sets the row height,
                // and the null layout means each row places its children by their own bounds.
                userStorage = new UserStorage(login, entity, aval, userAvl, clientAvl);
                mainPanel.add(userStorage);
                columnpanel.add(userStorage);
                userStorage.setPreferredSize(new Dimension(646, 58));
                userStorage.setLayout(null);
            }

            jLabel8.setVisible(false);

        }
    }

    /**
     * Picks the endpoint by whether a search term is set, then parses the same response shape: an
     * ltUserStorage array of per-user string fields plus account-wide totals. It runs on the
     * worker thread and only writes fields, so they must be read after it returns.
     */
    public void getUserStorageList() {
        listUSerStorage.clear();
        JSONObject jSONObject = null;
        String url = "";
        JSONArray ja;
        try {
            UserStorageList_2.clear();
            TotalStorageList.clear();
            // Any non-empty term, including one made only of spaces, uses the search endpoint.
            if (searchUserStorage != null && searchUserStorage.length() > 0 && !searchUserStorage.equalsIgnoreCase("")) {
                // URLEncoder uses form encoding, so its '+' for a space is turned into '%20': a
                // term "ann lee" is sent as q=ann%20lee. The other parameters are inserted without
                // encoding.
                url = Utility.URL + "SearchUserStorage/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&containerName=" + login.getLogin().getContainerName() + "&listType=" + DocStorageClass.listType + "&viewerType=" + login.getLogin().getUserType() + "&q=" + URLEncoder.encode(searchUserStorage, "UTF-8").replace("+", "%20");
                URL url1 = new URL(url);
                // The single-argument URI constructor throws on characters such as raw spaces;
                // that exception lands in the catch and leaves the lists empty.
                URI uri = new URI(url);
                url = uri.toASCIIString();

                jSONObject = null;
                ja = new JSONArray();
                UserStorageList_2.clear();
                // Without a network connection the lists stay empty, so done() shows the no-record
                // message.
                if (Utility.network()) {
                    jSONObject = Utility.getJsonObject(url).getJSONObject("SearchUserInDocStorageListResult");
                    ja = jSONObject.getJSONArray("ltUserStorage");
                    // Every field is read with getString. A missing key or a non-numeric
                    // MaxStorage throws, which keeps the rows added so far but adds no totals
                    // entry and leaves aval, userAvl and clientAvl at 0.0.
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject c = ja.getJSONObject(i);
                        userStorageEntity = new UserStorageEntity();
                        userStorageEntity.setMaxStorage(c.getString("MaxStorage"));
                        userStorageEntity.setUsedStorage(c.getString("UsedStorage"));
                        userStorageEntity.setUserName(c.getString("UserName"));
                        userStorageEntity.setDepartment(c.getString("Department"));
                        userStorageEntity.setDesignation(c.getString("Designation"));
                        userStorageEntity.setEmailId(c.getString("EmailId"));
                        userStorageEntity.setStatus(c.getString("Status"));
                        userStorageEntity.setUserEmpId(c.getString("UserEmpId"));
                        userStorageEntity.setUserId(c.getString("UserId"));
                        totalMaxStorage = totalMaxStorage + Double.parseDouble(c.getString("MaxStorage"));
                        UserStorageList_2.add(userStorageEntity);
                    }
                    // A second entity carries only the account-wide consumed and total values,
                    // which feed the totals strip.
                    userStorageEntity = new UserStorageEntity();
                    userStorageEntity.setConsumedStorage(jSONObject.getString("ConsumedStorage"));
                    userStorageEntity.setTotalStorage(jSONObject.getString("TotalStorage"));
                    clientAvl = Double.parseDouble(jSONObject.getString("AssignedtoClient"));
                    userAvl = Double.parseDouble(jSONObject.getString("AssignedtoUser"));
                    aval = Double.parseDouble(jSONObject.getString("TotalStorage"));

                    TotalStorageList.add(userStorageEntity);
                }
            } else {
                // The unfiltered listing asks for up to 10000 records on page one, so all rows
                // arrive in a single request; the '_' parameter is a fixed value.
                url = Utility.URL + "UserStorage/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&containerName=" + login.getLogin().getContainerName() + "&_=1418811639188&records=10000&pagenumber=1&listType=" + DocStorageClass.listType + "&viewerType=" + login.getLogin().getUserType();

                URL url1 = new URL(url);
                // The multi-argument URI constructor quotes characters that are illegal in each
                // component, such as spaces in the container name, and toASCIIString then
                // percent-encodes any non-ASCII ones.
                URI uri = new URI(url1.getProtocol(), url1.getUserInfo(), url1.getHost(), url1.getPort(), url1.getPath(), url1.getQuery(), url1.getRef());
                url = uri.toASCIIString();

                jSONObject = null;
                ja = new JSONArray();
                if (Utility.network()) {
                    jSONObject = Utility.getJsonObject(url).getJSONObject("UserStorageListResult");
                    ja = jSONObject.getJSONArray("ltUserStorage");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject c = ja.getJSONObject(i);
                        userStorageEntity = new UserStorageEntity();
                        userStorageEntity.setMaxStorage(c.getString("MaxStorage"));
                        userStorageEntity.setUsedStorage(c.getString("UsedStorage"));
                        userStorageEntity.setUserName(c.getString("UserName"));
                        userStorageEntity.setDepartment(c.getString("Department"));
                        userStorageEntity.setDesignation(c.getString("Designation"));
                        userStorageEntity.setEmailId(c.getString("EmailId"));
                        userStorageEntity.setStatus(c.getString("Status"));
                        userStorageEntity.setUserEmpId(c.getString("UserEmpId"));
                        userStorageEntity.setUserId(c.getString("UserId"));
                        totalMaxStorage = totalMaxStorage + Double.parseDouble(c.getString("MaxStorage"));
                        UserStorageList_2.add(userStorageEntity);
                    }
                    userStorageEntity = new UserStorageEntity();
                    userStorageEntity.setConsumedStorage(jSONObject.getString("ConsumedStorage"));
                    userStorageEntity.setTotalStorage(jSONObject.getString("TotalStorage"));
                    clientAvl = Double.parseDouble(jSONObject.getString("AssignedtoClient"));
                    userAvl = Double.parseDouble(jSONObject.getString("AssignedtoUser"));
                    aval = Double.parseDouble(jSONObject.getString("TotalStorage"));

                    TotalStorageList.add(userStorageEntity);

                }
            }
        } catch (Exception ex) {
            // Any failure is printed and swallowed, and whatever was already added stays in the
            // lists for done() to display.
            System.out.println("Exception " + ex);

        }

    }

    /**
     * Builds an undecorated, fixed 686x480 frame with absolute positioning. Components added
     * earlier are painted above later ones, so jLabel2, the full-size white label added last, acts
     * as the background.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        jLabel2 = new javax.swing.JLabel();

        // Closing is handled only by the window listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 104, 686, 365);

        jLabel12.setBackground(new java.awt.Color(40, 23, 23));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 0, 0));
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Default empty-result text; the constructor replaces it with the localized message when
        // the privilege check fails.
        jLabel12.setText("No Record Found");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 104, 686, 365);

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel7.setToolTipText("Search");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(631, 5, 43, 40);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        // A one-pixel gray line directly below the borderless search field, which ends at y=44, so
        // it reads as the field's underline.
        jLabel15.setBounds(10, 44, 615, 1);

        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // The strip between the search field and the list, which done() fills with the totals
        // panel.
        jPanel1.setBounds(10, 55, 666, 40);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 5, 615, 39);

        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jScrollPane1.setOpaque(false);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));
        getContentPane().add(jScrollPane1);
        // Covers nearly the same area as scrollPane, offset by 10 pixels. It holds either the
        // loader or the no-permission message.
        jScrollPane1.setBounds(10, 104, 664, 365);

        jLabel2.setBackground(java.awt.Color.white);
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
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel2FocusGained

    }//GEN-LAST:event_jLabel2FocusGained

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked

    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Enter runs a search. The typed text is stored in the static term, or an empty string if it
     * still equals the placeholder. A new instance is then built, and only its content pane is
     * placed into the document-storage panel, so that frame itself is never shown.
     */
    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            searchUserStorage = jTextField1.getText().toString();
            if (searchUserStorage.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
                searchUserStorage = "";
            }

            // The old content is removed before the new pane is added, and repaint and revalidate
            // make the container lay out and draw it.
            Utility.docStorageClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.docStorageClass.jPanel1.removeAll();
            Utility.docStorageClass.jPanel1.add(new UserStorageList(login).getContentPane());
            Utility.docStorageClass.jPanel1.repaint();
            Utility.docStorageClass.jPanel1.revalidate();

        }
    }//GEN-LAST:event_jTextField1KeyPressed

    /**
     * Clicking the search icon does the same as pressing Enter in the field: it stores the term
     * and swaps in a rebuilt list.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        searchUserStorage = jTextField1.getText().toString();
        if (searchUserStorage.equalsIgnoreCase(Utility.getLocalizationFilter("NameSearch"))) {
            searchUserStorage = "";
        }

        Utility.docStorageClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.docStorageClass.jPanel1.removeAll();
        Utility.docStorageClass.jPanel1.add(new UserStorageList(login).getContentPane());

        Utility.docStorageClass.jPanel1.repaint();
        Utility.docStorageClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel7MouseClicked

}
