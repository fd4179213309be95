package Dashboard;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import DorriNix.LoginAsDiffUserPopUp;

import TalbeRel.AssetManagement_MainPage;
import Valberex_Settings.Settings_PopUp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridLayout;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.ConfigSettingses;
import telnerel.CustomDialog;
import telnerel.Home;
import telnerel.LoginNew;
import telnerel.MyScrollbarUI;
import telnerel.Parent;
import telnerel.PushNotificationEntity;
import telnerel.PushNotificationPane;
import telnerel.StartEnty;
import telnerel.TrayIconMenu;
import telnerel.Utility;

/**
 * Main window after login: a grid of module tiles built from the subscription list, a header with
 * user, date and company, a tip-of-the-day panel and the reminder poller. The frame is
 * undecorated, so dragging, minimizing and closing are handled by labels in the header.
 */
public class DashBoard extends javax.swing.JFrame {

    GridLayout gridLayout;
    /**
     * Tiles in creation order; its size decides whether the five blank filler cells are added.
     */
    private List<JLabel> labelList = new ArrayList<>();
    public JLabel btnLoginAsDifferentUser = new JLabel(Utility.getLocalizationFilter("LoginAsDifferentuserLabel"), JLabel.CENTER);
    JLabel btnBlank1 = new JLabel();
    JLabel btnBlank2 = new JLabel();
    JLabel btnBlank3 = new JLabel();
    JLabel btnBlank4 = new JLabel();
    JLabel btnBlank5 = new JLabel();
    private static java.awt.Point point;
    /**
     * One flag guards tile clicks, the help download and the switch-user action, so only one of
     * them runs at a time. Each path that sets it clears it again, either in done() or before
     * returning early.
     */
    boolean isClick = false;
    DashBoard db;

    public String vCode = "";
    public String url = "";

    private Point mousePt;

    public LoginNew login;
    MessageDisplayTask mdt;
    int i = 0;

    public static String DifferentUserText = "";
    /**
     * Static so the switch-user caption survives when a new dashboard replaces this one; the new
     * instance reads it when it builds its button.
     */
    public static String txt = Utility.getLocalizationFilter("LoginAsDifferentuserLabel");
    private BufferedImage imageCapture;

    public static String userImg = "";
    private JLabel _lastButtonPressed;

    public String versionCode;

    ArrayList<String> AvaliableSubscriptionList = new ArrayList<String>(Utility.subscriptionDeshboardList());
    ArrayList<String> AvaliableDeshBoardList = new ArrayList<String>(Utility.getDesktopAvailablePackage());

   /**
    * Static copy taken in each constructor, so it reflects the dashboard built last.
    */
   public static ArrayList<String> SubscriptionList;

    public DashBoard(LoginNew login) {

        this.login = login;
        point = null;
      
        SubscriptionList = new ArrayList<>(AvaliableSubscriptionList);
        // four tiles per row, at least two rows
        double i = SubscriptionList.size();
        double res = i / 4;
        // Example: 9 subscriptions give 9 / 4 = 2.25, rounded up to 3 rows. Zero to 4
        // subscriptions give 0 or 1 and are raised to 2 below.
        int row = (int) Math.ceil(res);
        if (row >= 0 && row <= 1) {
            row = 2;
        }
        gridLayout = new GridLayout(row, 4, 3, 3);
        initComponents();
        // Published before the worker starts because tile clicks, pop-ups and the switch-user flow
        // take their owner and position from Utility.dashBoard.
        Utility.dashBoard = this;
        CommonClass.addScreenPossition(this);
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
        jLabel7.setText(dateNow);
        jLabel2.setText(Utility.getLocalizationFilter("Dashboard"));
        this.getContentPane().getSize();
        jLabel4.setText(login.getLogin().getUserName());
        jLabel4.setToolTipText(login.getLogin().getUserName());
        // Tips load only when online. The first tip wins, and with no tips the text area shows RSS
        // feed text instead.
        if (Utility.network()) {
            if (LoginNew.tipOfDayList.size() > 0) {
                jTextArea1.setText(LoginNew.tipOfDayList.get(0).getTipDescription());
                jLabel19.setText(LoginNew.tipOfDayList.get(0).getTitle());
            } else {
                jTextArea1.setText(Utility.getRSSfeeds());
            }
        }
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        MyScrollbarUI myScrollbarUI1 = new MyScrollbarUI();
        sb.setUI(myScrollbarUI1);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Tiles, listeners, tray icon, avatar and reminder timer are set up in this worker; its
        // done() hides the loading overlay jLabel6.
        new DashBoardSwing().execute();

    }

    /**
     * Finishes the dashboard after the static layout exists: tray icon, reminder polling, close
     * confirmation, update check, avatar, module tiles and window dragging.
     */
    class DashBoardSwing extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {

            jLabel14.setText((login.getLogin().getCompanyName()));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Help"));

            // Removing the previous tray icon before creating a new one keeps a single icon when
            // dashboards are rebuilt, for example after switching user.
            if (LoginNew.trayIconMenu != null && LoginNew.trayIconMenu.tray != null)
                 LoginNew. trayIconMenu.tray.remove(LoginNew.trayIconMenu.trayIcon);

            LoginNew. trayIconMenu = new TrayIconMenu();
            if (Utility.network()) {
                // mdt stays null when offline at this point, and the timer below then shows
                // nothing for the life of this dashboard.
                mdt = new MessageDisplayTask(login);
            }

            try {
                URL imageUrl = Parent.class.getResource("favicon.PNG");
                Image bugImage = javax.imageio.ImageIO.read(imageUrl);
                setIconImage((bugImage));
            } catch (Exception e) {
              System.out.println("exception");
            }

            // The timer is static and shared, so the old one is stopped before it is replaced;
            // otherwise each rebuilt dashboard would add another poller.
            if (Home.NotificanTimer != null) {
                Home.NotificanTimer.stop();
            }
            // poll for reminders once a minute
            Home.NotificanTimer = new javax.swing.Timer(1 * 60 * 1000, new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {

                    // A Swing Timer fires on the event thread. The network check and the reminder
                    // fetch run on a separate thread, and the notification display is posted back
                    // to the event thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (Utility.network()) {
                                if (mdt != null) {
                                    mdt.addNotification();
                                }
                                EventQueue.invokeLater(new Runnable() {
                                    public void run() {
                                        if (mdt != null) {
                                            mdt.runNotification();
                                        }
                                    }
                                });
                            }

                            // Counts ticks, whether or not a notification ran.
                            i++;
                        }
                    }).start();

                }

            });
            Home.NotificanTimer.start();

            WindowListener exitListener = new WindowAdapter() {

                @Override
                public void windowClosing(WindowEvent e) {
                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                    int confirm = PopUpMessageBox.showOptionDialog(DashBoard.this, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                            JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                    // Index 0 is the first entry of options, the localized "Yes".
                    if (confirm == 0) {
                        try {
                            if (Home.NotificanTimer != null) {
                                Home.NotificanTimer.stop();
                            }
                            
                            // Offline tracked time is restored from LoginNew.temp before the
                            // running task is stopped and the process exits.
                            LoginNew.offlinetrackedTime = LoginNew.temp;
                            if (Utility.screenCaptureForm != null) {
                                Utility.screenCaptureForm.dispose();
                            }
                            // Only one task is stopped: a running Home task takes precedence over
                            // a running StartEnty task.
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
                        } catch (Exception ex) {
                          
                        }
                    }
                }
            };

            // latest version and the download link for the current OS
            for (ConfigSettingses settingses : login.getLogin().getConfigSettingsesList()) {
                // vCode is read from the Linux key on every platform, while url comes from the key
                // for the current OS. When a key repeats, the last entry wins.
                if (settingses.getKey().equalsIgnoreCase("LatestVersionLinux")) {
                    vCode = settingses.getValue();

                }
                if (Utility.isWindows()) {
                    if (settingses.getKey().equalsIgnoreCase("LatestVersionDownloadLink")) {
                        url = settingses.getValue();
                    }
                } else if (Utility.isMac()) {
                    if (settingses.getKey().equalsIgnoreCase("LatestVersionDownloadLinkMac")) {
                        url = settingses.getValue();
                    }
                } else if (Utility.isUnix()) {
                    if (settingses.getKey().equalsIgnoreCase("LatestVersionDownloadLinkLinux")) {
                        url = settingses.getValue();
                    }
                }
            }

            addWindowListener(exitListener);

            DashBoard.userImg = DashBoard.this.login.getLogin().getAvatar();
            try {
                URL url = new URL(userImg);
                // The multi-argument URI constructor quotes characters that are illegal in a URL,
                // such as spaces in the avatar path, before the image is fetched.
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                url = uri.toURL();
                // ImageIO.read returns null when no reader matches; the scaling call then throws,
                // and the catch falls back to a built-in avatar. A malformed URL and a failed
                // download take the same path.
                Image imageicon = javax.imageio.ImageIO.read(url);
                imageCapture = (BufferedImage) imageicon;
                // Scaled to the label's current size, 65 by 65 from initComponents.
                java.awt.Image newimg = imageicon.getScaledInstance(jLabel9.getWidth(), jLabel9.getHeight(), java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(newimg);
                jLabel9.setIcon(icon);
            } catch (Exception ex) {
                // "F" gets the female icon; "M", any other value and null all get the default
                // icon.
                if ("M".equalsIgnoreCase(login.getLogin().getGender())) {
                    jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatar-icon-small.jpg")));
                } else if ("F".equalsIgnoreCase(login.getLogin().getGender())) {
                    jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatar-female-icon-small.jpg")));
                } else {
                    jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatar-icon-small.jpg")));
                }
            }

            btnLoginAsDifferentUser.setBackground(new java.awt.Color(232, 232, 232));
            btnBlank1.setBackground(new java.awt.Color(255, 255, 255));
            btnBlank2.setBackground(new java.awt.Color(255, 255, 255));
            btnBlank3.setBackground(new java.awt.Color(255, 255, 255));
            btnBlank4.setBackground(new java.awt.Color(255, 255, 255));
            btnBlank5.setBackground(new java.awt.Color(255, 255, 255));

            btnLoginAsDifferentUser.setFont(new java.awt.Font("Myriad Pro", 0, 16));
            btnLoginAsDifferentUser.setBorder(null);
            btnBlank1.setBorder(null);
            btnBlank2.setBorder(null);
            btnBlank3.setBorder(null);
            btnBlank4.setBorder(null);
            btnBlank5.setBorder(null);

            btnLoginAsDifferentUser.setOpaque(true);
            btnBlank1.setOpaque(true);
            btnBlank2.setOpaque(true);
            btnBlank3.setOpaque(true);
            btnBlank4.setOpaque(true);
            btnBlank5.setOpaque(true);

            btnLoginAsDifferentUser.setForeground(new java.awt.Color(104, 104, 104));
            btnLoginAsDifferentUser.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            btnLoginAsDifferentUser.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/virtual_R.png")));

            btnLoginAsDifferentUser.setText(txt);
            btnLoginAsDifferentUser.setVerticalTextPosition(SwingConstants.BOTTOM);
            btnLoginAsDifferentUser.setHorizontalTextPosition(JLabel.CENTER);

            // Each subscription name serves as the tile's name, caption, tooltip and icon file
            // name. The icon is read from the Icons folder under Utility.getWindowsPath(), joined
            // with backslashes.
            for (int i = 0; i < SubscriptionList.size(); i++) {

                String s= SubscriptionList.get(i);

                  String sepratot=  "\\";
                   String icons= "Icons";
                   String directory=Utility.getWindowsPath()+sepratot+icons;
                   
                 
                final JLabel jLabeli = new JLabel();
                 jLabeli.setName(s);
                 
                 String url =directory+sepratot+s;
                  jLabeli.setIcon(new ImageIcon(url));
                  
// The HTML wrapper lets a long name wrap and stay centred under the icon.
jLabeli.setText("<html><p style='padding:10px; text-align:center;'>" + s + "</p></html>");
                jLabeli.setHorizontalAlignment(SwingConstants.CENTER);
                jLabeli.setBackground(new java.awt.Color(246, 246, 246));
                jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 16));
                jLabeli.setBorder(null);
                jLabeli.setOpaque(true);
                jLabeli.setPreferredSize(new java.awt.Dimension(100, 142));
                jLabeli.setForeground(new java.awt.Color(50, 50, 50));
                jLabeli.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                jLabeli.setVerticalTextPosition(SwingConstants.BOTTOM);
                jLabeli.setHorizontalTextPosition(JLabel.CENTER);

                jPanel2.add(jLabeli, java.awt.BorderLayout.CENTER);

                labelList.add(jLabeli);

                jLabeli.setToolTipText((s));

                // Hover darkens the tile from 246 to 236 grey, and leaving restores it.
                jLabeli.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseExited(MouseEvent evt) {
                        jLabeli.setBackground(new java.awt.Color(246, 246, 246));
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        jLabeli.setBackground(new java.awt.Color(236, 236, 236));
                    }

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        if (isClick != true) {
                            isClick = true;
                            // module is a field, read by the worker below when it creates Parent.
                            module = jLabeli.getName().trim();
                            ArrayList<String> subscribedmodule = new ArrayList<String>(Utility.SubscriptionListByModule(module));
                            ArrayList<String> desktopmodule = new ArrayList<String>(Utility.getDesktopAvailablePackage());
                            ArrayList<String> commonmodule = new ArrayList<String>(subscribedmodule);
                            // Only modules that are both subscribed and packaged for the desktop
                            // count. An empty intersection shows the warning and clears isClick
                            // without opening anything.
                            commonmodule.retainAll(desktopmodule);
                            if (commonmodule.size() < 1) {

                                String msg = "This feature is currently not included in the Desktop Application. Coming soon!";
                                AlertPopUpMessageBox.showMessageDialog(Utility.dashBoard, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                isClick = false;
                                return;
                            }
                            // Asset management has its own window rather than a module menu.
                            if (module.equals("Asset Management")) {
                                btnAssetManagementMouseClicked(evt);
                                isClick = false;
                                return;
                            }
                            new SwingWorker<Void, String>() {
                                @Override
                                protected Void doInBackground() throws Exception {
                                    jLabel6.setVisible(true);
                                    Parent parent = new Parent(login, module);
                                    parent.setVisible(true);

                                    // Parent opens where the dashboard stood; this needs
                                    // Utility.parent to refer to the Parent created just above.
                                    Utility.parent.setLocation(Utility.dashBoard.getX(), Utility.dashBoard.getY());

                                    // The dashboard is disposed only after Parent is shown.
                                    DashBoard.this.dispose();
                                    return null;
                                };

                                @Override
                                protected void done() {
                                    jLabel6.setVisible(false);
                                    isClick = false;
                                }
                            }.execute();

                        }

                    }
                }
                );

            }
            // With 1 to 5 tiles, the five blank cells pad the grid. GridLayout with a nonzero row
            // count derives its columns from the component count: 3 tiles plus 5 blanks give 8
            // cells, which is 2 rows of 4.
            if (labelList.size() >= 1 && labelList.size() <= 5) {
                jPanel2.add(btnBlank1, java.awt.BorderLayout.CENTER);
                jPanel2.add(btnBlank2, java.awt.BorderLayout.CENTER);
                jPanel2.add(btnBlank3, java.awt.BorderLayout.CENTER);
                jPanel2.add(btnBlank4, java.awt.BorderLayout.CENTER);
                jPanel2.add(btnBlank5, java.awt.BorderLayout.CENTER);

            }

            jPanel2.setLayout(gridLayout);
            jPanel2.setBackground(new java.awt.Color(255, 255, 255));
            jPanel2.setBorder(new EmptyBorder(new Insets(2, 2, 2, 2)));

            // Added after the blanks, so the switch-user button is always the last cell.
            if (LoginNew.HasProvisionalUsers > 0) {
                jPanel2.add(btnLoginAsDifferentUser, java.awt.BorderLayout.CENTER);
            }
            // The update prompt needs three conditions: the server version differs from the
            // running one, the user has not asked to be reminded, and no earlier dashboard in this
            // run has shown it. The prompt is also skipped when offline.
            if (!vCode.equalsIgnoreCase(login.versionCode) && !login.isRemind && Home.isShowAlert == false) {
                SwingUtilities
                        .invokeLater(
                                new Runnable() {
                                    public void run() {
                                        if (Utility.network()) {
                                            CustomDialog dialog = new CustomDialog(Utility.dashBoard);
                                            dialog.setVisible(true);
                                        }
                                    }
                                });
            }
            // Set whether or not the prompt appeared, so rebuilt dashboards do not ask again while
            // this flag stays true.
            Home.isShowAlert = true;

            JScrollBar sb1 = jScrollPane1.getVerticalScrollBar();
            sb1.setUI(Utility.myScrollbarUI);
            jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
            jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

            // jPanel2 is set as the viewport again after its layout and contents changed.
            jScrollPane1.setViewportView(jPanel2);
            btnLoginAsDifferentUser.addMouseListener(
                    new java.awt.event.MouseAdapter() {
                        @Override
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                            btnLoginAsDifferentUserMethod(evt);

                        }

                        public void mouseExited(java.awt.event.MouseEvent evt) {

                            btnLoginAsDifferentUserMouseExited(evt);
                        }

                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            btnLoginAsDifferentUserMouseEntered(evt);
                        }

                    });

            // the company name bar drags the undecorated window
            jLabel14.addMouseListener(new MouseListener() {

                @Override
                public void mouseReleased(MouseEvent e) {
                    point = null;
                }

                @Override
                public void mousePressed(MouseEvent e) {
                    // The press point is relative to jLabel14, which sits at 0,0 of the
                    // undecorated frame, so it equals the offset from the frame's corner.
                    point = e.getPoint();
                }

                @Override
                public void mouseExited(MouseEvent e) {

                }

                @Override
                public void mouseEntered(MouseEvent e) {

                }

                @Override
                public void mouseClicked(MouseEvent e) {

                }
            }
            );

            jLabel14.addMouseMotionListener(new MouseMotionListener() {

                @Override
                public void mouseMoved(MouseEvent e) {

                }

                @Override
                public void mouseDragged(MouseEvent e) {
                    Point currCoords = e.getLocationOnScreen();
                    // Screen position minus the press offset keeps the grabbed point under the
                    // cursor. Example: a press at 100,10 dragged to 600,300 puts the frame at
                    // 500,290.
                    setLocation(currCoords.x - point.x, currCoords.y - point.y);
                }

            });
            return null;
        }

        /**
         * Runs on the event thread after setup and hides the loading overlay.
         */
        public void done() {

            jLabel6.setVisible(false);
        }

    }

    private void btnConfigurationMouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void btnLoginAsDifferentUserMouseEntered(java.awt.event.MouseEvent evt) {

    }

    private void btnLoginAsDifferentUserMouseExited(java.awt.event.MouseEvent evt) {
        btnLoginAsDifferentUser.setForeground(new java.awt.Color(104, 104, 104));
        btnLoginAsDifferentUser.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/virtual_R.png")));
        btnLoginAsDifferentUser.setBackground(new java.awt.Color(232, 232, 232));
    }

    private void btnHelpMouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Toggles between the main account and a provisional user. When the caption reads "Back to
     * Main Account", it logs back in as LoginNew.previousUserEmailId and rebuilds the dashboard.
     * Otherwise it opens the switch-user pop-up at the dashboard's position.
     */
    private void btnLoginAsDifferentUserMethod(java.awt.event.MouseEvent evt) {

        if (isClick != true) {
            isClick = true;
            new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    jLabel6.setVisible(true);
                    // The caption string doubles as the state, so this comparison depends on its
                    // exact HTML.
                    if (txt.equalsIgnoreCase("<html>Back to Main<br/>&nbsp;&nbsp;&nbsp;Account</html>")) {
                        txt = "<html>&nbsp; &nbsp;&nbsp;Login As <br/>Different User</html>";
                        login.getloginDifferentUserInfo(LoginNew.previousUserEmailId);
                        btnLoginAsDifferentUser.setText(txt);
                        // Position is read before dispose so the replacement opens in the same
                        // place.
                        int x = Utility.dashBoard.getX();
                        int y = Utility.dashBoard.getY();
                        Utility.dashBoard.dispose();
                        DashBoard.this.dispose();
                        // The new DashBoard constructor sets Utility.dashBoard to itself, so the
                        // next line moves the new window, not the disposed one.
                        db = new DashBoard(login);
                        Utility.dashBoard.setLocation(x, y);
                        try {
                            // Project refresh failures are ignored so the new dashboard is still
                            // shown.
                            login.getProject();

                        } catch (Exception ex) {
                           
                        }
                        db.setVisible(true);

                    } else {
                        btnLoginAsDifferentUser.setText(txt);
                        LoginAsDiffUserPopUp loginAsDiffUserPopUp = new LoginAsDiffUserPopUp(login);
                        loginAsDiffUserPopUp.setLocation(Utility.dashBoard.getX(), Utility.dashBoard.getY());
                        loginAsDiffUserPopUp.setVisible(true);
                        loginAsDiffUserPopUp.setAlwaysOnTop(true);
                    }
                    return null;
                };

                @Override
                protected void done() {

                    jLabel6.setVisible(false);
                    isClick = false;
                }
            }.execute();

        }
    }

    private void btnAssetManagementMouseClicked(java.awt.event.MouseEvent evt) {
        new AssetManagement_MainPage(login).setVisible(true);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jSeparator1 = new javax.swing.JSeparator();
        jLabel2 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(Color.black);
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(835, 643));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 30)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(241, 153, 1));
        jLabel2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel2.setText("DASHBOARD");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(17, 55, 320, 30);

        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/logo.png"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(14, 12, 66, 10);

        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/close-window.png"))); // NOI18N
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(805, 10, 15, 15);

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/help.png"))); // NOI18N
        jLabel8.setToolTipText("Help");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(763, 56, 18, 23);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 11)); // NOI18N
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/minimize-window.png"))); // NOI18N
        jLabel13.setText("jLabel13");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(767, 10, 15, 15);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 17)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(183, 183, 183));
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setText("Company Name");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.MOVE_CURSOR));
        // Added before jLabel1, the dark bar at the same bounds, so the company name draws over
        // the bar; it is also the drag handle.
        getContentPane().add(jLabel14);
        jLabel14.setBounds(0, 0, 835, 35);

        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/profile-pic.png"))); // NOI18N
        // The profile-pic image is added before the avatar jLabel9 at nearly the same bounds, so
        // it paints over the avatar.
        getContentPane().add(jLabel15);
        jLabel15.setBounds(480, 35, 65, 64);

        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/content-divider.png"))); // NOI18N
        getContentPane().add(jLabel16);
        jLabel16.setBounds(700, 47, 1, 41);

        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/settings.png"))); // NOI18N
        jLabel17.setToolTipText("Setting");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(730, 57, 21, 21);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(172, 172, 172));
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setText("Name");
        jLabel4.setPreferredSize(null);
        jLabel4.setRequestFocusEnabled(false);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(565, 49, 120, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(172, 172, 172));
        jLabel7.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel7.setText("Date");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(565, 69, 120, 20);

        jLabel20.setBackground(new java.awt.Color(0, 0, 0));
        jLabel20.setOpaque(true);
        // jLabel20, 23, 24 and 21 are 3-pixel black lines framing the tile area from x 104 to 835
        // and y 98 to 643.
        getContentPane().add(jLabel20);
        jLabel20.setBounds(104, 640, 731, 3);

        jLabel23.setBackground(new java.awt.Color(0, 0, 0));
        jLabel23.setOpaque(true);
        getContentPane().add(jLabel23);
        jLabel23.setBounds(104, 100, 3, 540);

        jLabel24.setBackground(new java.awt.Color(0, 0, 0));
        jLabel24.setOpaque(true);
        getContentPane().add(jLabel24);
        jLabel24.setBounds(104, 98, 731, 3);

        jLabel21.setBackground(new java.awt.Color(0, 0, 0));
        jLabel21.setOpaque(true);
        getContentPane().add(jLabel21);
        jLabel21.setBounds(832, 100, 3, 540);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(null);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);

        jTextArea1.setEditable(false);
        jTextArea1.setColumns(3);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setForeground(new java.awt.Color(59, 59, 59));
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(5);
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        jTextArea1.setRequestFocusEnabled(false);
        jTextArea1.setVerifyInputWhenFocusTarget(false);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(14, 38, 696, 50);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("Tip of the day :");
        jLabel18.setToolTipText("");
        jLabel18.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabel18.setVerticalTextPosition(SwingConstants.BOTTOM);
        jPanel1.add(jLabel18);
        jLabel18.setBounds(10, 5, 155, 24);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setToolTipText("");
        jLabel19.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabel19.setVerticalTextPosition(SwingConstants.BOTTOM);
        jPanel1.add(jLabel19);
        jLabel19.setBounds(172, 15, 520, 24);

        jLabel22.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(219, 219, 219)));
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 32, 706, 62);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(104, 538, 731, 106);

        jLabel1.setBackground(new java.awt.Color(63, 63, 63));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel1.setForeground(java.awt.Color.white);
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(321, 44));
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 835, 35);

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/bg.png"))); // NOI18N
        getContentPane().add(jLabel3);
        jLabel3.setBounds(0, 99, 104, 544);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // The loading overlay is added before the tile scroll pane, so when visible it covers the
        // tiles.
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 0, 835, 640);

        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setViewportView(jPanel2);
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(107, 102, 725, 436);

        jLabel9.setForeground(java.awt.Color.white);
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/avatar-icon-girl.jpg"))); // NOI18N
        getContentPane().add(jLabel9);
        jLabel9.setBounds(480, 35, 65, 65);

        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/logout.png"))); // NOI18N
        jLabel10.setToolTipText("Logout");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(802, 58, 20, 20);

        jLabel5.setBackground(new java.awt.Color(6, 6, 6));
        jLabel5.setOpaque(true);
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        // Added last, this full-size dark label is the backdrop behind every other component.
        jLabel5.setBounds(0, 0, 840, 650);

        getAccessibleContext().setAccessibleParent(this);
    }

    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Help: asks for a folder and copies the user manual for the user's type (CA, PM or NU) into
     * it.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        if (isClick != true) {
            isClick = true;
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel6.setVisible(true);

                    String FileUserWise = "";
                    String userType = login.getLogin().getUserType();

                    if (userType.equalsIgnoreCase("CA")) {
                        FileUserWise = "telnerel/CaUserManual.pdf";
                    }
                    if (userType.equalsIgnoreCase("PM")) {
                        FileUserWise = "telnerel/PmUserManual.pdf";
                    }
                    if (userType.equalsIgnoreCase("NU")) {
                        FileUserWise = "telnerel/NuUserManual.pdf";
                    }

                    URL manual = getClass().getClassLoader().getResource(FileUserWise);
                    File filePath = new File(manual.getFile());
                    String path = manual.toString();

                    String directory = "";

                    JFileChooser chooser = new JFileChooser();
                    chooser.setCurrentDirectory(new File("."));
                    chooser.setDialogTitle("Select Download Path");
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    chooser.setApproveButtonText("Save");
                    chooser.setApproveButtonToolTipText("Save");
                    chooser.setAcceptAllFileFilterUsed(false);
                    String fileName = filePath.getName();
                    if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
                        directory = "" + chooser.getSelectedFile() + "";
                        String sepratot = File.separator;

                        String FileNameTobSaved = directory + sepratot + fileName;
                        String DownloadingStatus = Utility.downloadAttachment(path, FileNameTobSaved);
                        // Any status other than "success" is reported as a failure.
                        if (!DownloadingStatus.equalsIgnoreCase("success")) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.dashBoard, "Downloading Failed", Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                        } else {

                            String msg = "Downloaded SuccessFully";
                            AlertPopUpMessageBox.showMessageDialog(Utility.dashBoard, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                        }
                    } else {
                        System.out.println("No Selection ");
                    }

                    return null;
                }

                @Override
                protected void done() {
                    jLabel6.setVisible(false);
                    isClick = false;
                }

            }.execute();

        }
    }

    /**
     * Logout: keeps the window position in CommonClass, then, on confirmation, returns to the
     * login screen on a separate thread.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        CommonClass.xPosition = getX();
        CommonClass.yPosition = getY();
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(this, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        if (confirm == 0) {

            new Thread(new Runnable() {
                @Override
                public void run() {

                    if (Parent.parentUpdateTime != null) {
                        Parent.parentUpdateTime.stop();
                    }

                    // Tracking state is reset and the login window shown before the dashboard is
                    // disposed.
                    StartEnty.trackLinkedId = 0;
                    Utility.resetActivityLogger();
                    new LoginNew().setVisible(true);
                    DashBoard.this.dispose();
                    LoginNew.pause = false;
                    LoginNew.pauseTime = "";

                    LoginNew.offlinetrackedTime = LoginNew.temp;
                    if (Utility.screenCaptureForm != null) {
                        Utility.screenCaptureForm.dispose();
                    }
                    // Only the first match is stopped: Home before StartEnty, and running before
                    // paused. A paused task is sent "pause" rather than "stop".
                    if (Utility.home != null && Utility.home.getIsRunningTask()) {
                        Utility.home.taskStatus(1);
                        Utility.home.stoptaskToServer("stop", 1);
                        CostantClass.memoTime = 0;
                    } else if (Utility.home != null && Utility.home.getIsPauseTask()) {

                        Utility.home.taskStatus(1);
                        Utility.home.stoptaskToServer("pause", 1);
                        CostantClass.memoTime = 0;
                    } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                        Utility.startEnty.taskStatus(1);
                        Utility.startEnty.stoptaskToServer("stop", 1);
                        CostantClass.memoTime = 0;
                    } else if (Utility.startEnty != null && Utility.startEnty.getIsPauseTask()) {

                        Utility.startEnty.taskStatus(1);
                        Utility.startEnty.stoptaskToServer("pause", 1);
                        CostantClass.memoTime = 0;
                    }

                    // The shared reminder timer is stopped so it does not keep polling for the
                    // logged-out user.
                    if (Home.NotificanTimer != null) {
                        Home.NotificanTimer.stop();
                    }
                    if (Utility.COSTANT_CLASS != null) {
                        Utility.COSTANT_CLASS.upadateTime.stop();
                    }
                    Utility.COSTANT_CLASS = null;
                }
            }).start();

        }
    }

    /**
     * Close button: asks the same question as the window close. On "Yes" it stops both timers,
     * stops a running task and exits the process.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {

        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(DashBoard.this, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        if (confirm == 0) {
            try {
                if (Parent.parentUpdateTime != null) {
                    Parent.parentUpdateTime.stop();
                }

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
                    CostantClass.memoTime = 0;
                } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                    Utility.startEnty.taskStatus(1);
                    Utility.startEnty.stoptaskToServer("stop", 1);
                    CostantClass.memoTime = 0;
                }
                System.exit(0);
            } catch (Exception ex) {

            }
        }
    }

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        // Minimize for the undecorated frame.
        this.setState(JFrame.ICONIFIED);

    }

    /**
     * Reuses the settings pop-up kept in Utility.settingsPopup when there is one.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
        if (Utility.settingsPopup != null) {

            Utility.settingsPopup.setVisible(true);
            Utility.settingsPopup.setLocationRelativeTo(DashBoard.this);
            Utility.settingsPopup.setAlwaysOnTop(true);

        } else {
            Settings_PopUp s = new Settings_PopUp(login);
            s.setVisible(true);
            // Utility.settingsPopup is read right after the pop-up is created, so the field must
            // be non-null by then.
            Utility.settingsPopup.setLocationRelativeTo(DashBoard.this);
            Utility.settingsPopup.setAlwaysOnTop(true);
        }

    }
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextArea jTextArea1;
    /**
     * Name of the last clicked tile, passed to Parent.
     */
    public String module = "";

    /**
     * Fetches reminders from the server and shows each one as a pop-up with a beep.
     */
    class MessageDisplayTask {

        Clip clip;
        PushNotificationPane notificationPane;
        public ArrayList<PushNotificationEntity> pushNotificationEntity;
        private int displayCount = 0;

        private Dimension dim;
        private Toolkit toolkit;
        LoginNew ln;

        /**
         * Screen size is captured once, at creation.
         */
        public MessageDisplayTask(LoginNew ln) {
            this.ln = ln;
            this.toolkit = Toolkit.getDefaultToolkit();
            dim = toolkit.getScreenSize();

        }

        /**
         * Shows the list read by the last addNotification call. Each reminder replaces the previous pane, so after the
         * loop only the last one is on screen. With an empty list, nothing is shown or played.
         */
        public void runNotification() {
            PushNotificationEntity t = new PushNotificationEntity();
            for (PushNotificationEntity pushNotificationEntity1 : pushNotificationEntity) {
                t = pushNotificationEntity1;

                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aaa");
                Date dt = new Date(t.getStartTime());
                String dateStr = sdf.format(dt);

                try {
                    ClassLoader classLoader = getClass().getClassLoader();
                    // A new Clip is opened per reminder. Any audio failure is printed, and the
                    // pane is still shown.
                    File file = new File(classLoader.getResource("./telnerel/Beep").getFile());
                    Line.Info linfo = new Line.Info(Clip.class);
                    Line line = AudioSystem.getLine(linfo);
                    clip = (Clip) line;
                    AudioInputStream ais = AudioSystem.getAudioInputStream(file);
                    clip.open(ais);
                    clip.start();
                } catch (Exception e) {
                    System.out.println(e);
                }
                if (notificationPane != null) {
                    notificationPane.dispose();
                }
                // Refreshes the current screen's origin and size before the pane is placed.
                Utility.UniversalCodinateSetInMyultiscreen();

                notificationPane = new PushNotificationPane(t, ln);

                notificationPane.setVisible(true);
                // Places the pane 320 px from the right and 220 px from the bottom of that screen.
                notificationPane.setLocation(Utility.universalWidth + Utility.universalCordinateX - 320, Utility.universalHight + Utility.universalCordinateY - 220);
            }

        }

        /**
         * Returns a fresh list on each call. A missing result or a parse error is printed and
         * leaves whatever entries were read before it.
         */
        public ArrayList<PushNotificationEntity> addNotification() {
            String timeZone = ln.getLogin().getTimeZone();

            // a literal '+' must be URL-encoded in the query string
            if (ln.getLogin().getTimeZone().contains("+")) {
                timeZone = ln.getLogin().getTimeZone().replace("+", "");
                // Example: "+05:30" becomes "%2B05:30"; zones without '+' are sent unchanged.
                timeZone = "%2B" + timeZone;
            }

            String uu = Utility.URL + "GetRemindersList?cId=" + ln.getLogin().getCompanyId()
                    + "&uId=" + ln.getLogin().getUserId() + "&tzone="
                    + timeZone + "&udfrmt=" + ln.getLogin().getDateFormat() + "&utyp=" + ln.getLogin().getUserType();

            JSONObject json = Utility.getJsonObject(Utility.URL + "GetRemindersList?cId=" + ln.getLogin().getCompanyId()
                    + "&uId=" + ln.getLogin().getUserId() + "&tzone="
                    + timeZone + "&udfrmt=" + ln.getLogin().getDateFormat() + "&utyp=" + ln.getLogin().getUserType());
            JSONArray ja = new JSONArray();
            JSONObject jSONObject = null;

            pushNotificationEntity = new ArrayList<PushNotificationEntity>();
            pushNotificationEntity.clear();
            try {

                jSONObject = json.getJSONObject("GetRemindersListResult");
                String str = jSONObject.optString("NotificationList");
                // The server may send NotificationList as null, which reads back as the string
                // "null"; the list then stays empty.
                if (str != null && !(str.equalsIgnoreCase("null"))) {
                    ja = jSONObject.getJSONArray("NotificationList");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject c = ja.getJSONObject(i);
                        PushNotificationEntity pne = new PushNotificationEntity();
                        pne.setEndTime(c.getString("EndTime"));
                        pne.setId(c.getInt("Id"));
                        pne.setOwnerId(c.getString("OwnerId"));
                        pne.setOwnerName(c.getString("OwnerName"));
                        pne.setReminderId(c.getInt("ReminderId"));
                        pne.setReminderType(c.getString("ReminderType"));
                        pne.setStartTime(c.getString("StartTime"));
                        pne.setStartTimeInUserFormat(c.getString("StartTimeInUserFormat"));
                        pne.setTitle(c.getString("Title"));
                        pushNotificationEntity.add(pne);
                    }

                }
            } catch (Exception e) {
                System.out.println("eee" + e);
            }

            return pushNotificationEntity;
        }

    }
}
