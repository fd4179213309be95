/*
 * Shows a paged, searchable list of users inside the company setup panel, loading ten users per
 * page from the server. The constructor checks the User/Index privilege and then starts
 * UserListSwing. Its background step calls getuserList to fill the shared static usersList, and
 * its done() step hands that list to a UserSelectorPanel and sets the paging arrows. The search,
 * add and delete handlers replace the content of Utility.companySetupClass.jPanel1, usually with a
 * fresh UserList, so the search text and selected ids live in static fields that carry over to the
 * next instance. Paging changes pagenumber and calls createGui, and onClicked blocks repeat clicks
 * while a page loads.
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

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * Built mostly so its content pane can be placed into another panel; the frame itself is
 * undecorated and uses absolute positioning.
 */
public class UserList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    UsersEntity usersEntity;

    /**
     * Static, so every UserList instance reads and refills the same list; getuserList clears it
     * before each fetch, and createGui clears it again before a reload.
     */
    public static ArrayList<UsersEntity> usersList = new ArrayList<UsersEntity>(); // Create an ArrayList object
    /**
     * Static so the query outlives the instance: the search handlers store it here, and the
     * replacement UserList reads it both to refill the text field and to build the request. Empty
     * means no filter.
     */
    public static String searchUser = "";
    /**
     * Ids to delete. UserMarkDelete joins them into a comma list and clears the set after the
     * delete request returns; this class only reads and clears it.
     */
    public static HashSet<Integer> selectedUsersIds=new HashSet<>(); 
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * One-based page held per instance, so each newly built UserList starts on page 1. The paging
     * handlers change it before createGui, and UserListSwing may step it back by one when a page
     * comes back empty.
     */
    private int pagenumber = 1;
    /**
     * Guard against repeat paging clicks: the arrow handlers set it and UserListSwing.done()
     * clears it, so clicks made during a load are ignored.
     */
    boolean onClicked;

    UserSelectorPanel userSelectorPanel;
    PlaceholderTextField placeholderTextField;
    ImageDet imageDet;

    /**
     * Registers itself in Utility.userList before building components, so the search workers can
     * reach this instance's loader label. Without the User/Index privilege it hides every control
     * and shows the localised message in jLabel10 instead of loading.
     */
    public UserList(LoginNew ln) {
        login = ln;
        Utility.userList=this;
        initComponents();
        jLabel9.disable();
        jLabel10.setVisible(false);
        jLabel13.setVisible(false);
        String ControllerName= "User";
        String ActionName= "Index";

        Boolean authvalue = Utility.CheckPriviliage(ControllerName, ActionName);
        if (authvalue == false) {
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
        } else {
            // Loading runs in the background while the constructor goes on to set up the search
            // field, the icon and close handling.
            new UserList.UserListSwing().execute();
            jLabel16.disable();
            jLabel17.disable();
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserName"), jTextField1);
            placeholderTextField.changeAlpha(1.0F);
            // Puts a previous search back into the field unless it is empty or equals the
            // localised placeholder text; in those cases the placeholder is set up again.
            if (!searchUser.equalsIgnoreCase(Utility.getLocalizationFilter("UserName")) && (!searchUser.equalsIgnoreCase(""))) {
                jTextField1.setText(searchUser);

            } else {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserName"), jTextField1);
                placeholderTextField.changeAlpha(1.0F);
            }

            try {
                // If the icon fails to load, the error is only printed and the frame keeps its
                // default icon.
                URL imageUrl = Parent.class.getResource("favicon" + ".PNG");

                Image bugImage = ImageIO.read(imageUrl);
                setIconImage(bugImage);
            } catch (Exception e) {
                System.out.println("Exception " + e);
            }
            // Because the default close operation is DO_NOTHING_ON_CLOSE, this listener is the
            // only path to closing. On Yes (option index 0) it stops the notification timer,
            // disposes the capture form, stops whichever task holder has a running task, resets
            // memoTime and exits the process. Any exception in that sequence is swallowed and
            // System.exit is skipped.
            WindowListener exitListener = new WindowAdapter() {

                @Override
                public void windowClosing(WindowEvent e) {

                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                    int confirm = JOptionPane.showOptionDialog(UserList.this, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                    if (confirm == 0) {
                        try {
                            if (Home.NotificanTimer != null) {
                                Home.NotificanTimer.stop();
                            }
                            LoginNew.offlinetrackedTime = LoginNew.temp;

                            if (Utility.screenCaptureForm != null) {
                                Utility.screenCaptureForm.dispose();
                            }
                            // Only one task holder is stopped: home is checked first, and
                            // startEnty only when home has no running task.
                            if (Utility.home != null && Utility.home.getIsRunningTask() == true) {
                                Utility.home.taskStatus(1);
                                Utility.home.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0;

                            } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask() == true) {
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
     * Reload step used by the paging handlers: shows the loader, empties the shared list and the
     * static jPanel1, then fetches pagenumber again. UserListSwing.done() hides the loader and
     * releases the guard.
     */
    public void createGui() {
        jLabel6.setVisible(true);
        usersList.clear();
        jPanel1.removeAll();
        new UserList.UserListSwing().execute();
    }

    /**
     * doInBackground fetches the page off the event thread, and done() builds the visible list
     * from usersList on the event thread.
     */
    public class UserListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;
        /**
         * Captured when the worker is created. jPanel1 is static and replaced by each new
         * UserList, so this keeps the worker adding to the panel that existed when it started.
         */
        final JPanel panel = jPanel1;

        @Override
        protected Void doInBackground() throws Exception {

            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();
            // An empty result past page 1 means the user paged beyond the end, so the previous
            // page is fetched instead. Example: page 3 holds the last users, Next moves to page 4,
            // that returns nothing, pagenumber drops back to 3 and page 3 is loaded again.
            getuserList(pagenumber);
            if (usersList.size() < 1 && pagenumber > 1) {
                pagenumber--;
                getuserList(pagenumber);
            }
            return null;
        }

        @Override
        public void done() {
            // A new selector panel is built on each load from the current usersList and placed at
            // 664 by 400 on the west side of the BorderLayout panel.
            userSelectorPanel = new UserSelectorPanel(login, usersList);
            userSelectorPanel.setPreferredSize(new Dimension(664, 400));
            panel.add(userSelectorPanel, BorderLayout.WEST);
            panel.setVisible(true);
            panel.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel8.setVisible(false);
            // Arrow rules, with jLabel13 as Previous and jLabel14 as Next, applied in order so
            // later checks win. An empty page shows the no-record label. Fewer than 10 users means
            // this is the last page, so Next is hidden. Page 1 never shows Previous. Example: page
            // 2 with 4 users shows Previous only; page 1 with 10 users hides Previous and leaves
            // Next as it was.
            if (usersList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (usersList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            if (usersList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            mainPanel.setLayout(gridLayout);
            // The paging guard is released and the loader hidden only after the new page is in
            // place.
            onClicked = false;
            jLabel6.setVisible(false);

        }
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {                                    

	            this.dispose();
    }                                   

    /**
     * Fills usersList with one page of up to 10 users for this login's company and container,
     * filtered by searchUser when it is not empty. It runs on the worker thread and waits on the
     * network call.
     */
    public void getuserList(int page) {
        String urlUserList = "";
        try {
            // The query is URL-encoded in UTF-8, so a search of "a b" is sent as q=a+b; with no
            // search the q parameter is sent empty.
            if (searchUser != null && searchUser.length() > 0 && !searchUser.equalsIgnoreCase("")) {
                urlUserList = Utility.URL + "Users/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&records=10&isDropDown=0&id=0&ContainerName=" + login.getLogin().getContainerName() +"&q=" + URLEncoder.encode(searchUser, "UTF-8") + "&pagenumber=" + page;
            } else {
                urlUserList = Utility.URL + "Users/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&records=10&isDropDown=0&id=0&ContainerName=" + login.getLogin().getContainerName() +"&q=&pagenumber=" + page;
            }

            // Passing the string through URI and toASCIIString escapes any non-ASCII characters
            // still in the URL, such as those taken from the login fields.
            URI uri = new URI(urlUserList);
            urlUserList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONObject jImage = null;
            JSONArray ja = new JSONArray();
            // Cleared before the network check, so when Utility.network() reports no connection
            // the page comes back empty.
            usersList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlUserList);
                ja = jSONObject.getJSONArray("UserListResult");
                // Each field is read with the strict org.json getters, which throw on a missing or
                // mistyped key. The catch below then ends the loop, and the users already added
                // stay in the list.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    jImage = c.getJSONObject("ImageDet");
                    // The ImageDet object's fields are copied into a new ImageDet, which is
                    // attached to the user below.
                    for (int list = 0; list < jImage.length(); list++) {
                        imageDet = new ImageDet();
                        imageDet.setAttachment(jImage.getString("Attachment"));
                        imageDet.setAttachmentId(jImage.getString("AttachmentId"));
                        imageDet.setContainer(jImage.getString("Container"));
                        imageDet.setCreatedAt(jImage.getString("CreatedAt"));
                        imageDet.setCreatedBy(jImage.getString("CreatedBy"));
                        imageDet.setExpenseId(jImage.getString("ExpenseId"));
                        imageDet.setFileName(jImage.getString("FileName"));
                        imageDet.setFileSize(jImage.getString("FileSize"));
                        imageDet.setPostedBy(jImage.getString("PostedBy"));
                        imageDet.setThumbPath(jImage.getString("ThumbPath"));
                        imageDet.setType(jImage.getString("Type"));
                        imageDet.setFilePath(jImage.getString("FilePath"));

                    }
                    usersEntity = new UsersEntity();
                    usersEntity.setStatusId(c.getLong("StatusId"));
                    usersEntity.setStatusName(c.getString("StatusName"));
                    usersEntity.setAliasName(c.getString("AliasName"));
                    usersEntity.setAvatar(c.getString("Avatar"));
                    usersEntity.setContainerName(c.getString("ContainerName"));
                    usersEntity.setContentType(c.getString("ContentType"));
                    usersEntity.setDateFormat(c.getString("DateFormat"));
                    usersEntity.setDateOfDeath(c.getString("DateOfDeath"));
                    usersEntity.setDateOfLeave(c.getString("DateOfLeave"));
                    usersEntity.setDepartment(c.getString("Department"));
                    usersEntity.setDesignation(c.getString("Designation"));
                    usersEntity.setEmpId(c.getString("EmpId"));
                    usersEntity.setFileName(c.getString("FileName"));
                    usersEntity.setGenderID(c.getString("GenderID"));
                    usersEntity.setHourlyRate(c.getString("HourlyRate"));
                    usersEntity.setImage(c.getString("Image"));
                    usersEntity.setImageDet(imageDet);
                    usersEntity.setIsApprover(c.getBoolean("IsApprover"));
                    usersEntity.setIsLeadOwner(c.getBoolean("IsLeadOwner"));

                    // LeaveTaken and TotalLeaves arrive as strings and are parsed to double; a
                    // non-numeric value throws and ends the page the same way a missing key does.
                    usersEntity.setLeaveTaken(Double.parseDouble(c.getString("LeaveTaken")));
                    usersEntity.setRate(c.getString("Rate"));
                    usersEntity.setRoleName(c.getString("RoleName"));
                    usersEntity.setTotalLeaves(Double.parseDouble(c.getString("TotalLeaves")));
                    usersEntity.setUserEmpId(c.getString("UserEmpId"));
                    usersEntity.setUserName(c.getString("UserName"));
                    usersEntity.setUserTitleId(c.getString("UserTitleId"));
                    usersEntity.setUserTypeDesc(c.getString("UserTypeDesc"));
                    usersEntity.setUserId(c.getString("UserId"));
                    usersEntity.setFirstName(c.getString("FirstName"));
                    usersEntity.setLastName(c.getString("LastName"));
                    usersEntity.setEmailId(c.getString("EmailId"));
                    usersEntity.setUserTypeId(c.getString("UserTypeId"));
                    usersList.add(usersEntity);

                }
            }
            
            
        } catch (Exception e) {
            // Errors are only printed; callers see whatever usersList holds at that point.
            System.out.println("UserList" + e);
        }
    }

       /**
        * Builds every control with absolute bounds on a null layout in a fixed 686 by 480
        * undecorated frame. The order of add() calls matters: with a null layout the earliest
        * added component is painted on top. jLabel2 is added last and covers the whole frame, so
        * it sits beneath everything as the white backdrop.
        */
       private void initComponents() {

	        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jPanel1 = new JPanel();
        jLabel4 = new JLabel();
        jLabel6 = new JLabel();
        jLabel10 = new JLabel();
        jLabel13 = new JLabel();
        jLabel15 = new JLabel();
        jLabel14 = new JLabel();
        jLabel17 = new JLabel();
        jLabel16 = new JLabel();
        Nextprev = new JLabel();
        jLabel2 = new JLabel();

        // Closing is left entirely to the WindowAdapter that the constructor installs.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 480));
        setUndecorated(true);
        setPreferredSize(new Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        // Previous arrow at the bottom right beside Next; UserListSwing.done() and the paging
        // handlers control whether it is visible.
        jLabel13.setBackground(new Color(194, 124, 2));
        jLabel13.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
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

        jLabel15.setBackground(Color.gray);
        jLabel15.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 55, 508, 1);

        // Next arrow; it stays visible unless a load finds fewer than 10 users.
        jLabel14.setBackground(new Color(194, 124, 2));
        jLabel14.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        // Second previous arrow with the same bounds as jLabel13. It is added later, so jLabel13
        // covers it while visible; the constructor disables it and its click handler is empty.
        jLabel17.setBackground(new Color(194, 124, 2));
        jLabel17.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(Color.white);
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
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

        // Second next arrow with the same bounds as jLabel14 and added after it, so jLabel14
        // covers it. It is disabled in the constructor and its click handler is empty.
        jLabel16.setBackground(new Color(194, 124, 2));
        jLabel16.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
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

        // The loader animation and the no-record label share one area over the list panel. The
        // loader shows during loads and is hidden by UserListSwing.done().
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 65, 686, 370);

        jLabel10.setBackground(new Color(40, 23, 23));
        jLabel10.setFont(new Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localised text replaces the fixed English text set just above.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel7.setToolTipText("Add");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(581, 15, 43, 40);

        // Delete button, hidden after each load by UserListSwing.done(). Its click runs
        // jLabel8MouseClicked, which checks the privilege and starts UserMarkDelete.
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel8.setToolTipText("Delete");
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(631, 15, 43, 40);

        // Same icon and bounds as jLabel8 but added after it, so it lies underneath; the
        // constructor disables it and its click handler is empty.
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

        // List area. It uses BorderLayout so UserListSwing.done() can place the selector panel on
        // its west side.
        jPanel1.setBackground(Color.white);
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.setMargin(new Insets(1, 0,0, 0));
        jTextField1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel4.setToolTipText("Search");
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(531, 15, 43, 40);

        // Grey bar across the bottom. It is added after the arrows, so it is drawn behind them.
        Nextprev.setBackground(new Color(211, 211, 211));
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
     * Needs the User/Add privilege and otherwise shows the not-authorized warning. When allowed,
     * it swaps the company setup panel's content for an AddUser form that uses the same login.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {                                   
        
         String ControllerName = "User";
        String ActionName = "Add";
        Boolean authvalue = Utility.CheckPriviliage(ControllerName, ActionName);

        if (authvalue == false) {

            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        } else {
	        Utility.companySetupClass.jPanel1.removeAll();
	        Utility.companySetupClass.jPanel1.add(new AddUser(this.login).getContentPane());
            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.companySetupClass. jPanel1.repaint();
            Utility.companySetupClass.jPanel1.revalidate();

        }
    }                                  

    /**
     * Search by icon. The background step stores the field text as searchUser, treating the
     * placeholder text as an empty search, and disposes this frame. done() then puts a new
     * UserList into the company setup panel, and its constructor loads page 1 with that search.
     */
    private void jLabel4MouseClicked(MouseEvent evt) {                                     
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
             
	            Utility.userList.jLabel6.setVisible(true);
                searchUser = jTextField1.getText().toString();
                // Matching the localised placeholder ignores case, so an untouched field sends no
                // filter.
                if (searchUser.equalsIgnoreCase(Utility.getLocalizationFilter("UserName"))) {
                    searchUser = "";
                }
	            
	            dispose();
                return null;
            }

            @Override
            protected void done() {
	            Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new UserList(login).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();

            }
        }.execute();
        
       
    }                                    

    /**
     * Needs the User/Delete privilege. The search is cleared first, so the list rebuilt after a
     * delete shows all users again.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {                                     
        
        String ControllerName = "User";
        String ActionName = "Delete";
        Boolean authvalue = Utility.CheckPriviliage(ControllerName, ActionName);

        if (authvalue == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        } else {
	        searchUser="";
            new UserList.UserMarkDelete().execute();
        }
    }                                    

    /**
     * Removes the placeholder text on click, so typing starts in an empty field.
     */
    private void jTextField1MouseClicked(MouseEvent evt) {                                         
        if (jTextField1.getText().equals(Utility.getLocalizationFilter("UserName"))) {
            jTextField1.setText("");
        }
    }                                        

    private void jLabel2MouseClicked(MouseEvent evt) {                                     
    }                                    

    /**
     * Previous arrow. On page 1 there is nothing to go back to, so it only hides itself, shows
     * Next and releases the guard at once. Otherwise it moves back a page and reloads, and the
     * guard stays set until done().
     */
    private void jLabel13MouseClicked(MouseEvent evt) {                                      
                if (!onClicked) {
                    onClicked = true;
                    if (pagenumber == 1) {
                        jLabel13.setVisible(false);
                        jLabel14.setVisible(true);
                        onClicked = false;
                    } else {
                        jLabel14.setVisible(true);
                        pagenumber--;
                        createGui();
                    }
                }
    }                                     

    /**
     * Next arrow: moves forward a page, shows Previous and reloads. The guard stays set until
     * UserListSwing.done(), which may also step back if the new page is empty.
     */
    private void jLabel14MouseClicked(MouseEvent evt) {
                if (!onClicked) {
                    onClicked = true;
                    pagenumber++;
                        jLabel13.setVisible(true);
                        createGui();
                }
    }                                      

    /**
     * Pressing Enter in the search field runs the same steps as the search icon; other keys do
     * nothing.
     */
    private void jTextField1KeyReleased(KeyEvent evt) {                                        
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
	                Utility.userList.jLabel6.setVisible(true);
	                searchUser = jTextField1.getText().toString();
	                if (searchUser.equalsIgnoreCase(Utility.getLocalizationFilter("UserName"))) {
	                   searchUser = "";
	                }
	                
	                dispose();
	                return null;
                }

                @Override
                protected void done() {
                    Utility.companySetupClass.jPanel1.removeAll();
                    Utility.companySetupClass.jPanel1.add(new UserList(login).getContentPane());
                    Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.companySetupClass.jPanel1.repaint();
                    Utility.companySetupClass.jPanel1.revalidate();

                }
            }.execute();
        }

    }                                       

    private void jLabel9MouseClicked(MouseEvent evt) {                       
    }                      

    private void jLabel17MouseClicked(MouseEvent evt) {                                      
    }                                     

    private void jLabel16MouseClicked(MouseEvent evt) {                                      
    }                                     

    /**
     * Deletes the selected users after a Yes/No prompt. doInBackground sends the request only when
     * the prompt returned 0 (Yes), and done() reports the outcome and rebuilds the list.
     */
    class UserMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};

        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

        @Override
        protected Void doInBackground() throws Exception {
            if (confirm == 0) {
                // Joins the ids with commas and drops the last comma: ids 3 and 7 give "3,7," and
                // then "3,7". HashSet iteration order decides the order of the ids.
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedUsersIds) {      
                    builder.append(s+",");            }
                
                
                  String MarkDelete= builder.toString().substring(0, builder.toString().length() - 1);
                
                delteEntry(MarkDelete);
	            // Cleared only after delteEntry returns, so a failed request keeps the selection.
	            selectedUsersIds.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // get() rethrows any exception from doInBackground, including the RuntimeException
            // from delteEntry. Every such failure shows the connection warning and skips the
            // rebuild.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // isTrue stays false when the user chose No, so nothing is shown or rebuilt.
            if (isTrue) {
	            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
	            Utility.companySetupClass.jPanel1.removeAll();
	            Utility.companySetupClass.jPanel1.add(new UserList(login).getContentPane());
	            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
	            Utility.companySetupClass.jPanel1.repaint();
	            Utility.companySetupClass.jPanel1.revalidate();

            }
        }

    }

    /**
     * Sends one GET to the Common/Delete endpoint, which marks the given comma-separated ids as
     * DELETED in the user table for this company and records the current user as the one who
     * changed them. The response is read to the end but not used.
     */
    private void delteEntry(String userId) {
        try {

            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_user&primaryColumnName=user_id&deletedIDs=" + userId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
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
            ex.printStackTrace();
            // Rethrown so UserMarkDelete.done() sees the failure through get().
            throw new RuntimeException(ex);
        }
    }

    // Variables declaration - do not modify                     

    private JLabel Nextprev;
    private JLabel jLabel10;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel4;
    /**
     * Static, so each new UserList replaces it; Utility.userList.jLabel6 and UserList.jLabel6
     * therefore point to the label of the most recently built instance.
     */
    public static JLabel jLabel6;
    private JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    /**
     * Static and reassigned by every initComponents call. Code that keeps a reference, such as the
     * worker's panel field, may hold an older instance's panel.
     */
    public static JPanel jPanel1;
        /**
         * Created as a field initialiser, which runs before the constructor body, so
         * initComponents only configures this field and does not create it.
         */
        private final JTextField jTextField1 = new JTextField();

    // End of variables declaration                   
}
