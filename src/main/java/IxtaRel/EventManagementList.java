/*
 * Shows a company calendar window in which a location and a user can be picked and an embedded
 * Events panel follows those choices. The constructor builds the fixed layout and starts
 * EvenListSwing, which fetches locations and the signed-in user's HR record off the event thread.
 * Its done() then fills both combos, shows or hides them from the user type and the record's
 * calendar permission, adds the first Events panel and warns when the record lacks a joining date,
 * designation or shift. Later combo choices reload users or rebuild the Events panel, and the
 * static userId carries the chosen user into the next instance.
 */
package IxtaRel;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.ColorArrowUI_White;
import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

public class EventManagementList extends javax.swing.JFrame {

    /**
     * HTML warning built by EvenListSwing.done(); it is reset there first, and a non-empty value
     * at the end triggers the popup.
     */
    public static String Message = "";
    /**
     * One column, with a 10 px horizontal and 15 px vertical gap; the same instance is set on both
     * mainPanel and columnpanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    public LoginNew login;
   
    public static HashSet<Integer> selectedProjectsIds = new HashSet<Integer>();
    public static String searchProjects = "";
    Events eventManagement;
    UserCalEntity usercalEntity;
    LocationCalEntity locationCalEntity;
    /**
     * Item i of jComboBox1 is usercalList entry i, because the user handler reads getUserId() by
     * the combo's selected index; entry 0 is always the "AllUsers" placeholder with id 0.
     */
    ArrayList<UserCalEntity> usercalList = new ArrayList<UserCalEntity>();
    /**
     * Item i of jComboBox2 is locationCalList entry i, which holds only while the combo is filled
     * once in list order; entry 0 is the "SelectLocation" placeholder with id 0.
     */
    ArrayList<LocationCalEntity> locationCalList = new ArrayList<LocationCalEntity>();
    /**
     * Location passed to each new Events panel: first taken from the HR record, then from the
     * location combo.
     */
    int locationIds = 0;
    /**
     * User passed to each new Events panel; 0 matches the "AllUsers" entry.
     */
    int usercalid = 0;
    HRInfoEntity hRInfoEntity;
    /**
     * Holds the single Events panel inside the scroll pane's viewport.
     */
    final JPanel columnpanel = new JPanel();
    ArrayList<HRInfoEntity> HRInfoList = new ArrayList<HRInfoEntity>();
    /**
     * Last user picked in the user combo, kept across windows because it is static; 0 means no
     * choice yet.
     */
    public static int userId = 0;

    public static boolean isClickedEM;
    /**
     * Passed unchanged to every Events panel this window creates.
     */
    String prevDate;

    /**
     * Creates new form EventManagementList
     */
    public EventManagementList(LoginNew ln, String prevDate) {
        login = ln;
        this.prevDate = prevDate;
        // keep the previously selected user
        if (userId != 0) {
            usercalid = userId;
        }
        // Every cell paints white with black text whatever its state, so the open list shows no
        // selection highlight.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Same fixed white and black cell painting for the location combo.
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Published through Utility so other windows can reach this instance.
        Utility.eventManagementList = this;
        CommonClass.addScreenPossition(this);
        // createGui runs first, so its scroll pane sits at index 0 of the null-layout content pane
        // and Swing paints it above everything initComponents adds later.
        createGui();
        initComponents();
        // This UIManager key is global and affects combos created afterwards; the two existing
        // combos get the white-arrow UI explicitly on the next lines.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        // The worker's done() later fills the combos and decides their visibility, which is why
        // they are hidden just below.
        new EvenListSwing().execute();
        // This replaces the literal " Add Event " text set in initComponents; the tooltip keeps
        // the literal.
        jLabel18.setText(Utility.getLocalizationFilter("AddEvent"));

        mainPanel.setLayout(gridLayout);
        // Both combos and their underline labels start hidden; done() shows them only when the
        // permission check matches.
        jComboBox1.setVisible(false);
        jComboBox2.setVisible(false);
        jLabel24.setVisible(false);
        jLabel23.setVisible(false);

        // A missing or unreadable icon is only printed, and the window still opens with the
        // default icon.
        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
        // Frame closing is handled only here because initComponents sets DO_NOTHING_ON_CLOSE.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(EventManagementList.this,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                // Index 0 is the "Yes" option; "No" or dismissing the dialog, which returns -1,
                // keeps the window open.
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // At most one running task is stopped: Utility.home is checked before
                        // Utility.startEnty, and memoTime is zeroed only when a stop happened.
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
                    } catch (Exception e1) {
                    }
                }
            }
        };
        addWindowListener(exitListener);
        // Loader GIF, shown by the combo handlers while data changes.
        jLabel8.setVisible(false);

    }

    /**
     * The pane is fixed at y 70, below the combo row, at 686 by 419 with both scrollbars off, so
     * anything beyond that area is clipped.
     */
    public void createGui() {
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setBounds(0, 70, 686, 419);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        getContentPane().add(scrollPane);

        JPanel borderlaoutpanel = new JPanel();
        scrollPane.setViewportView(borderlaoutpanel);
        borderlaoutpanel.setLayout(new BorderLayout(0, 0));

        scrollPane.getVerticalScrollBar().setUnitIncrement(10);

        // NORTH keeps columnpanel at its preferred height instead of stretching it to the
        // viewport.
        borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
        columnpanel.setLayout(gridLayout);
        columnpanel.setBackground(Color.GREEN);
    }

    /**
     * Locations are loaded before the HR record; done() needs both lists and runs on the event
     * thread after doInBackground returns.
     */
    public class EvenListSwing extends SwingWorker<Void, Void> {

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
            getLocationList();
            getHRInfoList();
            return null;
        }

        @Override
        public void done() {
            Message = "";
            // getHRInfoList adds at most one entry, so this body runs once or not at all; when the
            // fetch failed or the network was down, no combo is filled, no Events panel is added
            // and Message stays empty.
            for (HRInfoEntity entity : HRInfoList) {
                int locID = entity.getLocationId();
                locationIds = locID;
                // Every location is added, and the one matching the HR record is selected; adding
                // the first item and setSelectedItem both fire jComboBox2ActionPerformed, which
                // reloads users itself before getUsercalList runs again here, with both network
                // calls made on the event thread.
                for (LocationCalEntity lce : locationCalList) {
                    jComboBox2.addItem(lce.getCompanyLocation());
                    if (locID == lce.getLocationId()) {
                        jComboBox2.setSelectedItem(lce.getCompanyLocation());
                        getUsercalList(locID);
                    }
                }
                // Only pre-selects the remembered user's name; usercalid keeps the value from the
                // constructor, and each addItem or selection can queue jComboBox1ActionPerformed's
                // worker to rebuild the panel later.
                for (UserCalEntity uce : usercalList) {
                    jComboBox1.addItem(uce.getUserName());
                    if ((userId != 0) && (userId == uce.getUserId())) {
                        jComboBox1.setSelectedItem(uce.getUserName());
                    }
                }

                StringBuilder msg = new StringBuilder();
                // The general notice is prefixed when the joining date is empty or "0" or the
                // shift is "0". Example: date "", designation "5", shift "0" gives notice +
                // DateOfJoiningMsg + "," + Shift.
                if ((entity.getDateOfJoining().equalsIgnoreCase("") || entity.getDateOfJoining().equalsIgnoreCase("0") || entity.getShiftId().equalsIgnoreCase("0"))) {
                    msg.append(Utility.getLocalizationFilter("YouCanNotViewCalendarProperly"));
                }
                if (entity.getDateOfJoining().equalsIgnoreCase("")) {
                    msg.append(Utility.getLocalizationFilter("DateOfJoiningMsg"));
                    // Each step rewraps the whole text in a centred HTML paragraph so the dialog
                    // renders it as HTML.
                    Message = "<html><p style= 'text-align: Center; padding:5px'>" + msg.toString() + "</p></html>";
                    if ((entity.getShiftId().equalsIgnoreCase("0") || entity.getDateOfJoining().equalsIgnoreCase("")
                            || entity.getShiftId().equalsIgnoreCase("0"))) {
                        msg.append(",");
                    }
                }
                if (entity.getDesignationId().equalsIgnoreCase("0")) {
                    msg.append(Utility.getLocalizationFilter("DesignationMsg"));
                    if ((entity.getShiftId().equalsIgnoreCase("0") || entity.getDateOfJoining().equalsIgnoreCase("")
                            || entity.getShiftId().equalsIgnoreCase("0"))) {
                        msg.append(",");
                    }
                    Message = "<html><p style= 'text-align: Center; padding:5px'>" + msg.toString() + "</p></html>";
                }
                if (entity.getShiftId().equalsIgnoreCase("0")) {
                    msg.append(Utility.getLocalizationFilter("Shift"));
                    Message = "<html><p style= 'text-align: Center; padding:5px'>" + msg.toString() + "</p></html>";
                }

                // Permitted user types arrive joined by '^'. "CA^HR" becomes "CA HR" and then
                // ["CA","HR"]. Any case-insensitive match with the login's user type shows both
                // combos and both underlines.
                String permission = entity.getCalendarPermission();
                permission = permission.replaceAll("\\^", " ");
                String permissionArray[] = permission.split(" ");
                for (int i = 0; i < permissionArray.length; i++) {
                    if (login.getLogin().getUserType().equalsIgnoreCase(permissionArray[i])) {
                        jComboBox1.setVisible(true);
                        jComboBox2.setVisible(true);
                        jLabel24.setVisible(true);
                        jLabel23.setVisible(true);
                    }
                }
                // NU and PM users never get the location combo, even when the permission list
                // names them.
                if (login.getLogin().getUserType().equalsIgnoreCase("NU")
                        || login.getLogin().getUserType().equalsIgnoreCase("PM")
                        ) {
                    jComboBox2.setVisible(false);
                    jLabel23.setVisible(false);
                }
                // Authorisation notices are added only when no profile warning was collected, so a
                // profile warning takes priority.
                if (!jComboBox2.isVisible() && !jComboBox1.isVisible() && msg.length() == 0) {
                    msg.append(Utility.getLocalizationFilter("YouAreNotAuthorisedToViewUserList"));
                    Message = "<html><p style= 'text-align: Center; padding:5px'>" + msg.toString() + "</p></html>";
                } else if (!jComboBox1.isVisible() && msg.length() == 0) {
                    msg.append(Utility.getLocalizationFilter("OnlyCAhasAuthorityToViewLocationList"));
                    Message = "<html><p style= 'text-align: Center; padding:5px'>" + msg.toString() + "</p></html>";
                }

                // The first panel uses the HR record's location and the remembered user, or 0.
                eventManagement = new Events(login, locationIds, usercalid, prevDate);
                getContentPane().add(eventManagement);
                // 419 px matches the scroll pane's height, so the panel fills the visible area.
                eventManagement.setPreferredSize(new Dimension(670, 419));
                // A component has one parent, so adding it to columnpanel takes it out of the
                // content pane again.
                columnpanel.add(eventManagement);
                eventManagement.setLayout(null);
                if (jComboBox2.isVisible() && !jComboBox1.isVisible()) {
                    jComboBox1.setBounds(10, 20, 510, 30);
                    jLabel23.setBounds(10, 50, 500, 1);
                    jLabel23.setVisible(true);
                } else if (jComboBox1.isVisible() && !jComboBox2.isVisible()) {
                    jComboBox1.setBounds(10, 20, 510, 30);
                    jLabel23.setBounds(10, 50, 500, 1);
                    jLabel23.setVisible(true);
                }
            }

            // jLabel2 of Utility.eventManagementClass is hidden while the warning call runs and
            // shown again when it returns; with no warning it stays hidden.
            if (Message.length() > 0) {
                Utility.eventManagementClass.jLabel2.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Message, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                Utility.eventManagementClass.jLabel2.setVisible(true);
            } else {
                Utility.eventManagementClass.jLabel2.setVisible(false);
            }

        }
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnCRMMouseClicked
        this.dispose();
    }//GEN-LAST:event_btnCRMMouseClicked

    /**
     * The content pane uses absolute bounds; jLabel2, added last and sized to the whole 686 by 530
     * frame, is painted beneath every other child as a white background.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        jScrollPane1.setBackground(new java.awt.Color(200, 23, 23));
        jScrollPane1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        // Closing is left to exitListener, which either exits the process or keeps the window
        // open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel23.setBackground(new java.awt.Color(204, 204, 204));
        jLabel23.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Opaque gray labels only 1 px tall at y 50 draw an underline beneath each combo.
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
        jLabel23.setOpaque(true);
        jLabel23.setRequestFocusEnabled(false);
        getContentPane().add(jLabel23);
        jLabel23.setBounds(10, 50, 243, 1);

        jLabel24.setBackground(new java.awt.Color(204, 204, 204));
        jLabel24.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
        jLabel24.setOpaque(true);
        jLabel24.setRequestFocusEnabled(false);
        getContentPane().add(jLabel24);
        jLabel24.setBounds(274, 50, 243, 1);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(10, 140, 680, 330);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jComboBox2.setBorder(null);
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox2);
        // Location combo on the left at x 15; the user combo sits on the right at x 279 until
        // done() moves it.
        jComboBox2.setBounds(15, 20, 238, 30);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(279, 20, 238, 30);

        jLabel18.setBackground(new java.awt.Color(150, 200, 60));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 254, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setText(" Add Event ");
        jLabel18.setToolTipText(" Add Event ");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setOpaque(true);
        // Hover swaps the button between the green set here and a darker green; exit restores the
        // original.
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(532, 12, 141, 40);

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
        jLabel2.setBounds(0, 0, 686, 530);

        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(150, 200, 60));
    }//GEN-LAST:event_jLabel18MouseExited

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        jLabel18.setBackground(new Color(132, 177, 52));
    }//GEN-LAST:event_jLabel18MouseEntered

    /**
     * Replaces the whole content of Utility.eventManagementClass.jPanel1 with a new AddEvent form
     * built from Utility.previousCalender. revalidate and repaint make the swap show without
     * resizing.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        Utility.eventManagementClass.jLabel2.setVisible(false);
        Utility.eventManagementClass.jPanel1.removeAll();
        Utility.eventManagementClass.jPanel1.setBounds(0, 0, 686, 520);
        Utility.eventManagementClass.jPanel1.setBorder(
                new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.eventManagementClass.jPanel1.add(new AddEvent(login, Utility.previousCalender).getContentPane());
        Utility.eventManagementClass.jPanel1.repaint();
        Utility.eventManagementClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel18MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked

    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Shows the loader and maps the selected index back to locationCalList, so the placeholder
     * yields location 0. getUsercalList clears jComboBox1, and re-adding the first user selects
     * it, which fires the user handler whose worker hides the loader again.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed

        jLabel8.setVisible(true);

        locationIds = locationCalList.get(jComboBox2.getSelectedIndex()).getLocationId();
        getUsercalList(locationIds);
        for (UserCalEntity uce : usercalList) {
            jComboBox1.addItem(uce.getUserName());
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * The background step is empty, so done() runs the rebuild on the event thread in a later
     * event rather than inside the selection event.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

        new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                return null;
            }

            @Override
            protected void done() {
                try {
                    jLabel8.setVisible(true);
                    int selectedIndex = jComboBox1.getSelectedIndex();
                    // A cleared combo (index -1) or an index past the list leaves usercalid
                    // unchanged; index 0 selects user 0, "AllUsers".
                    if (usercalList.size() > 0 && selectedIndex >= 0 && selectedIndex < usercalList.size()) {
                        usercalid = usercalList.get(selectedIndex).getUserId();
                        // remember the selected user for the next time the list opens
                        userId = usercalid;
                    }
                    // Nothing is rebuilt until EvenListSwing.done() has created the first panel;
                    // after that the old panel is dropped and a new one is built from the current
                    // location and user.
                    if (eventManagement != null) {
                        columnpanel.remove(eventManagement);
                        eventManagement = new Events(login, locationIds, usercalid, prevDate);
                        getContentPane().add(eventManagement);
                        eventManagement.setPreferredSize(new Dimension(670, 419));
                        columnpanel.add(eventManagement);
                        eventManagement.setLayout(null);
                        repaint();
                        revalidate();
                    }
                } finally {
                    jLabel8.setVisible(false);
                }
            }
        }.execute();

    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Callers must add usercalList's names to jComboBox1 themselves afterwards, since this only
     * clears the combo. The "AllUsers" placeholder always comes first, so with no network, or
     * after a failed call, the list holds it plus whatever rows were parsed before the exception.
     */
    public void getUsercalList(int locationID) {
        if (usercalList != null) {
            usercalList.clear();
            jComboBox1.removeAllItems();
        }
        usercalEntity = new UserCalEntity();
        usercalEntity.setUserId(0);
        usercalEntity.setUserName(Utility.getLocalizationFilter("AllUsers"));
        usercalList.add(usercalEntity);

        String url = Utility.URL + "User/List?companyId=" + login.getLogin().getCompanyId() + "&userType=" + login.getLogin().getUserType()
                + "&userId=" + login.getLogin().getUserId()
                + "&locationId=" + locationID + "";
        JSONObject jSONObject = null;
        try {
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(url);
                ja = jSONObject.getJSONArray("ListUserResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    usercalEntity = new UserCalEntity();
                    usercalEntity.setUserId(c.getInt("UserId"));
                    usercalEntity.setUserName(c.getString("UserName"));
                    usercalList.add(usercalEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * The server returns one object under "ListHRInfoResult", not an array, so the list ends with
     * at most one entry. The entity is added after all five fields are read, so a missing key
     * leaves the list empty.
     */
    public void getHRInfoList() {
        String urlHRInfoList = "";
        try {
            HRInfoList.clear();
            urlHRInfoList = Utility.URL + "HRInfo/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId();
            JSONObject jSONObject = null;
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlHRInfoList);
                JSONObject c = jSONObject.getJSONObject("ListHRInfoResult");
                hRInfoEntity = new HRInfoEntity();
                hRInfoEntity.setCalendarPermission(c.getString("CalendarPermission"));
                hRInfoEntity.setDateOfJoining(c.getString("DateOfJoining"));
                hRInfoEntity.setDesignationId(c.getString("DesignationId"));
                hRInfoEntity.setLocationId(c.getInt("LocationId"));
                hRInfoEntity.setShiftId(c.getString("ShiftId"));
                HRInfoList.add(hRInfoEntity);

            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * The "SelectLocation" placeholder is added only when the network is up, before parsing, so
     * offline the list and combo stay empty. The request asks for records=50 with an empty q.
     */
    public void getLocationList() {
        String urlUsercalList = "";
        try {
            locationCalList.clear();
            urlUsercalList = Utility.URL + "Location/List?companyId=" + login.getLogin().getCompanyId() + "&records=50&isDropDown=1&q=";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlUsercalList);
                locationCalEntity = new LocationCalEntity();
                locationCalEntity.setLocationId(0);
                locationCalEntity.setCompanyLocation(Utility.getLocalizationFilter("SelectLocation"));
                locationCalList.add(locationCalEntity);
                ja = jSONObject.getJSONArray("ListLocationResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    locationCalEntity = new LocationCalEntity();
                    locationCalEntity.setLocationId(c.getInt("LocationId"));
                    locationCalEntity.setCompanyLocation(c.getString("CompanyLocation"));
                    locationCalList.add(locationCalEntity);

                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Created at field initialisation, so the constructor can set renderers before initComponents,
     * which only configures them.
     */
    private final javax.swing.JComboBox jComboBox1 = new javax.swing.JComboBox();
    private final javax.swing.JComboBox jComboBox2 = new javax.swing.JComboBox();
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    /**
     * Static, so it refers to the loader label of the most recently built window.
     */
    public static javax.swing.JLabel jLabel8;
    private javax.swing.JScrollPane jScrollPane1;

    /**
     * User id and name for the user combo; id 0 is the "AllUsers" placeholder.
     */
    class UserCalEntity {

        int UserId;
        String UserName;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

    }

    /**
     * Location id and name for the location combo; id 0 is the "SelectLocation" placeholder.
     */
    class LocationCalEntity {

        String CompanyLocation;
        int LocationId;

        public String getCompanyLocation() {
            return CompanyLocation;
        }

        public void setCompanyLocation(String CompanyLocation) {
            this.CompanyLocation = CompanyLocation;
        }

        public int getLocationId() {
            return LocationId;
        }

        public void setLocationId(int LocationId) {
            this.LocationId = LocationId;
        }

    }

}
