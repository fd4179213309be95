/*
 * Shows one company's trips ten at a time in an undecorated Swing frame, with search, paging, add
 * and bulk delete; listing, adding and deleting each pass a privilege check first. If the
 * Trip/Index check passes, the constructor starts TripListSwing: its background step calls
 * getTripList to fetch one JSON page into tripList, and its done step builds a
 * TripExpenseSelectorPanel from that list and sets the paging arrows. Searching, adding and a
 * successful delete do not refresh in place; each swaps a new TripList or AddTrip content pane
 * into ExpenseClass.jPanel1. Because of that, the static searchTrip and selectedTripIds carry
 * state from one instance to the next. A delete joins selectedTripIds into one request, which
 * deleteTrip sends from the TripMarkDelete worker.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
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

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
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

public class TripList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    /**
     * Scratch reference, reassigned for each row parsed in getTripList; afterwards only the list
     * holds the entities.
     */
    TripEntity tripEntity;
    /**
     * Rows of the current page. getTripList clears and refills it, done() hands it to the selector
     * panel, and each background load first replaces it with a new list.
     */
    ArrayList<TripEntity> tripList = new ArrayList<TripEntity>();
    /**
     * Static, so ids picked in the selector panel survive when the frame is rebuilt. It is cleared
     * on add and after a successful delete, and joined into the delete request.
     */
    public static HashSet<Integer> selectedTripIds = new HashSet<Integer>();
    /**
     * Search text shared by every instance. Each new TripList reads it in its constructor, and
     * getTripList sends it as q; an empty value means no filter.
     */
    public static String searchTrip = "";
    public LoginNew login;
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * Guards the arrow handlers against starting a second page load before the running
     * TripListSwing finishes; done() resets it.
     */
    boolean onClicked;
    /**
     * 1-based page index sent as pagenumber. Each page holds 10 records, matching records=10 in
     * the request.
     */
    private int pagenumber = 1;
    /**
     * Total matching rows, taken from the first row of the last non-empty page; an empty page
     * leaves the previous value.
     */
    int totalRecord = 0;
    /**
     * Set by deleteTrip when its request throws; TripMarkDelete reads it to choose between the
     * success message and the connection warning.
     */
    boolean deleteFailed;

    TripExpenseSelectorPanel tripExpenseSelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Registers this frame in Utility.tripList and builds the widgets. It then either shows only a
     * refusal message, or starts the first page load and wires up the close handler and the search
     * field.
     */
    public TripList(LoginNew ln) {
        login = ln;
        Utility.tripList = this;

        initComponents();
        String Controller = "Trip";
        String Action = "Index";

        // Without the Trip/Index privilege every control is hidden and jLabel10, which otherwise
        // holds the empty-list text, shows the localized refusal. No data is loaded and no close
        // listener is added.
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

        } else {
            jLabel10.setVisible(false);
            jLabel9.disable();
            // Loads page pagenumber off the event thread; the loader animation in jLabel6 stays up
            // until done() hides it.
            new TripListSwing().execute();
            jLabel16.disable();
            jLabel17.disable();
            CommonClass.addScreenPossition(this);
            // The frame uses DO_NOTHING_ON_CLOSE, so the window only closes through this listener,
            // after the user confirms.
            WindowListener exitListener = new WindowAdapter() {

                @Override
                public void windowClosing(WindowEvent e) {
                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                    int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                            JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                            null, options, options[0]);

                    // Index 0 is the first option, the localized Yes.
                    if (confirm == 0) {
                        try {
                            
                            if(Home.NotificanTimer != null)
                                Home.NotificanTimer.stop();

                            LoginNew.offlinetrackedTime = LoginNew.temp;
                            if(Utility.screenCaptureForm != null)
                            {
                                Utility.screenCaptureForm.dispose();
                            }
                            // Stops whichever task is running, checking Utility.home before
                            // Utility.startEnty. It reports the stop to the server and zeroes
                            // CostantClass.memoTime before the process exits.
                            if(Utility.home != null && Utility.home.getIsRunningTask()){
                                Utility.home.taskStatus(1);
                                Utility.home.stoptaskToServer("stop",1);
                                CostantClass.memoTime = 0;
                            }else if(Utility.startEnty != null && Utility.startEnty.getIsRunningTask()){
                                Utility.startEnty.taskStatus(1);
                                Utility.startEnty.stoptaskToServer("stop",1);
                                CostantClass.memoTime = 0;
                            }
                            // If any step above throws, the empty catch swallows it and
                            // System.exit is not reached, so the window stays open.
                            System.exit(0);
                        } catch (Exception e1) {
                            
                        }
                    }
                }
            };

            // Shows the localized TripName text as a placeholder inside jTextField1.
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("TripName"), jTextField1);
            placeholderTextField.changeAlpha(1f);
            // An empty search, or one equal to the placeholder text, keeps the placeholder. Any
            // other value is a search carried over from the previous instance and is written back,
            // so the user sees what filtered this list.
            if (searchTrip.equalsIgnoreCase(Utility.getLocalizationFilter("TripName")) || searchTrip.equalsIgnoreCase("")) {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("TripName"), jTextField1);
                placeholderTextField.changeAlpha(1f);
            } else {
                jTextField1.setText(searchTrip);
            }

            addWindowListener(exitListener);
        }
    }

    /**
     * Reloads the current page synchronously on the calling thread, unlike TripListSwing, then
     * replaces jPanel1's contents with a new selector panel. It shows the loader label and leaves
     * the paging arrows as they are.
     */
    public void createGui() {
        jLabel6.setVisible(true);
         tripList.clear();
        jPanel1.removeAll();
        getTripList(pagenumber);

        tripExpenseSelectorPanel = new TripExpenseSelectorPanel(login, tripList);
        tripExpenseSelectorPanel.setPreferredSize(new Dimension(664, 140));
        jPanel1.add(tripExpenseSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    /**
     * Loads one page in doInBackground and builds the panel and paging controls in done(), which
     * SwingWorker runs on the event thread.
     */
    public class TripListSwing extends SwingWorker<Void, Void> {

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

            // A new list is assigned before fetching, so the list object handed to the previous
            // selector panel is not cleared when getTripList empties tripList.
            tripList = new ArrayList<TripEntity>();
            getTripList(pagenumber);
           
            return null;
        }

        /**
         * Must run on the event thread, since it adds components and toggles labels. The order of
         * the visibility checks below matters, because later checks override earlier ones.
         */
        @Override
        public void done() {
            tripExpenseSelectorPanel = new TripExpenseSelectorPanel(login, tripList);
            tripExpenseSelectorPanel.setPreferredSize(new Dimension(664, 140));
            jPanel1.add(tripExpenseSelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            jPanel1.revalidate();
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
            // Checked in order: an empty page shows prev and hides next, fewer than 10 rows also
            // hides next, and page 1 hides prev. Example: with 25 records the pages hold 10, 10
            // and 5 rows, so page 3 returns 5 and next is hidden.
            if (tripList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (tripList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);

            }
            // The first page of an empty result hides both arrows, so there is nowhere to go.
            if (tripList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            jLabel6.setVisible(false);
            // Only the first row's TotalRecords is read.
            if (tripList.size() > 0) {
                totalRecord = tripList.get(0).getTotalRecords();
            }
            // Catches a full last page. With totalRecord 30, page 3 returns 10 rows, so the size
            // test leaves next visible, but 3*10 == 30 hides it.
            if (pagenumber * 10 == totalRecord) {
                jLabel14.setVisible(false);
            }
            // Released last, so the arrow handlers accept a new click only once this page is on
            // screen.
            onClicked = false;
        }

    }

    /**
     * Builds the Trip/List URL for the given page and the user's company and fetches it only when
     * Utility.network() reports a connection. It refills tripList with one TripEntity per
     * ListTripResult element. Any failure, including a missing JSON key, is printed and leaves
     * tripList holding the rows added before it.
     */
    public void getTripList(int page) {
        String urlTripList = "";
        try {

            // The length check already rules out the empty string. A non-empty search is encoded
            // into q; any other value sends q empty.
            if ((searchTrip != null) && (searchTrip.length() > 0) && !(searchTrip.equalsIgnoreCase(""))) {
                // URLEncoder uses form encoding, which writes spaces as '+'. Replacing '+' with
                // %20 sends "new trip" as q=new%20trip.
                urlTripList = Utility.URL + "Trip/List?companyId="+login.getLogin().getCompanyId()+"&records=10&id=0&q=" + URLEncoder.encode(searchTrip, "UTF-8").replace("+", "%20") + "&isDropDown=0&pagenumber=" + page;
                
            } else {
                urlTripList = Utility.URL + "Trip/List?companyId="+login.getLogin().getCompanyId()+"&records=10&id=0&q=&isDropDown=0&pagenumber=" + page;
                
            }
            // toASCIIString percent-escapes any non-ASCII characters still in the assembled
            // string.
            URI uri = new URI(urlTripList);
            urlTripList = uri.toASCIIString();
            
            JSONArray ja = new JSONArray();
            // Cleared before the network check, so when offline the page is empty and done() shows
            // the no-record label.
            tripList.clear();
            if (Utility.network()) {
                    JSONObject jSONObject = null;
                    ja = null;
                    jSONObject = Utility.getJsonObject(urlTripList);
                    // getJSONArray throws if the key is absent, which ends in the catch below with
                    // an empty list.
                    ja = jSONObject.getJSONArray("ListTripResult");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject c = ja.getJSONObject(i);
                        tripEntity = new TripEntity();
                        tripEntity.setTripId(c.getLong("TripId"));
                        tripEntity.setTripName(c.getString("TripName"));
                        tripEntity.setStatusId(c.getInt("StatusId"));
                        tripEntity.setDescription(c.getString("Description"));
                        // IsEdit and IsDelete are kept as the strings the server sends.
                        tripEntity.setIsEdit(c.getString("IsEdit"));
                        tripEntity.setIsDelete(c.getString("IsDelete"));
                        tripEntity.setTotalRecords(c.getInt("TotalRecords"));
                        tripList.add(tripEntity);
                    }
            }
        } catch (Exception e) {
            // Errors only reach standard output; the caller gets no signal beyond a short or empty
            // tripList.
            System.out.println("TripList:" + e);
        }
    }

    /**
     * Places every widget at fixed pixel bounds in a null layout on a 686x480 undecorated,
     * non-resizable frame. The constructor toggles these labels right after this call, so all of
     * them must exist by then.
     */
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Loader animation covering the list area while a page loads.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 65, 686, 370);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Previous-page arrow; the constructor and done() control its visibility.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Next-page arrow, placed just right of the previous arrow in the bottom bar.
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(0);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        // jLabel16 shares jLabel14's bounds and jLabel17 shares jLabel13's. The constructor
        // disables both, and their click handlers are empty.
        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 450, 24, 24);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel7.setToolTipText("Add");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(581, 15, 43, 40);

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel4.setToolTipText("Search");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(531, 15, 43, 40);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 55, 508, 1);

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel8.setToolTipText("Delete");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The delete button starts hidden. It is public static, so code outside this class can
        // reach it.
        jLabel8.setVisible(false);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(631, 15, 43, 40);

        // Same icon and bounds as jLabel8; the constructor disables it and its click handler is
        // empty.
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setVisible(false);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Default text. done() replaces it with the localized NoRecordFound, and the constructor
        // may replace it with the refusal text.
        jLabel10.setText("No Record Found");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jPanel1.setBackground(java.awt.Color.white);
        // BorderLayout, which holds the selector panel added at WEST.
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        // jTextField1 is created by its field initializer, which runs before the constructor, so
        // it already exists here.
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 19, 508, 35);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Grey bottom bar behind the paging arrows.
        Nextprev.setBounds(0, 444, 686, 36);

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
        // Added last, so it sits beneath every earlier component as the white backdrop of the
        // whole frame.
        jLabel2.setBounds(0, 0, 686, 530);

    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {                                    
    }                                   

    /**
     * Add: after the Trip/add check, clears the search and the selection and replaces
     * ExpenseClass.jPanel1's content with the AddTrip form's content pane.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Trip";
        String ActionName = "add";

        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,
                    Utility.getLocalizationFilter("Warning"),
                    JOptionPane.WARNING_MESSAGE);

        } else {

            searchTrip = "";
            selectedTripIds.clear();
            ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            ExpenseClass.jPanel1.removeAll();
            ExpenseClass.jPanel1.add(new AddTrip(login).getContentPane());
            ExpenseClass.jPanel1.repaint();
            ExpenseClass.jPanel1.revalidate();
        }
    }                                    

    /**
     * Delete: after the Trip/delete check, clears the search, then starts TripMarkDelete, which
     * asks for confirmation itself.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
        String ControllerName = "Trip";
        String ActionName = "delete";

        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,
                    Utility.getLocalizationFilter("Warning"),
                    JOptionPane.WARNING_MESSAGE);
            return;
        }
        {
            searchTrip = "";               
            // Nothing happens when no trips are selected, so TripMarkDelete's join never runs on
            // an empty set.
            if (!selectedTripIds.isEmpty() && !selectedTripIds.equals("")) {
                new TripMarkDelete().execute();
            }
        }
    }                                    

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {                                     

    }                                    

    /**
     * Search: takes the field text, treats the placeholder text as no search, and puts a new
     * TripList in ExpenseClass.jPanel1. The new instance reads the static searchTrip and starts on
     * page 1, because its pagenumber field starts at 1.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {                                     
        searchTrip = jTextField1.getText().toString();
        if (searchTrip.equalsIgnoreCase(Utility.getLocalizationFilter("TripName"))) {
            PromptSupport.setPrompt(Utility.getLocalizationFilter("TripName"), jTextField1);
            searchTrip = "";
        }

        ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        ExpenseClass.jPanel1.removeAll();
        ExpenseClass.jPanel1.add(new TripList(login).getContentPane());
        ExpenseClass.jPanel1.repaint();
        ExpenseClass.jPanel1.revalidate();
    }                                    

    /**
     * Clears the field while it still holds the placeholder text, so typing does not append to it;
     * focusLost puts the placeholder back if the field is left empty.
     */
    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {                                        
        if (jTextField1.getText().equals(Utility.getLocalizationFilter("TripName"))) {
            jTextField1.setText("");
        }
    }                        

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {                                      
        if (jTextField1.getText().equals("")) {
            jTextField1.setText(Utility.getLocalizationFilter("TripName"));
        }
    }                                     

    /**
     * Same search as the icon click, minus the prompt reset.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        searchTrip = jTextField1.getText().toString();
        if (searchTrip.equalsIgnoreCase(Utility.getLocalizationFilter("TripName"))) {
            searchTrip = "";
        }

        ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        ExpenseClass.jPanel1.removeAll();
        ExpenseClass.jPanel1.add(new TripList(login).getContentPane());
        ExpenseClass.jPanel1.repaint();
        ExpenseClass.jPanel1.revalidate();
    }                                           

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    /**
     * Enter runs the same search as the icon click.
     */
    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {                                                                        
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            searchTrip = jTextField1.getText().toString();
            if (searchTrip.equalsIgnoreCase(Utility.getLocalizationFilter("TripName"))) {
                PromptSupport.setPrompt(Utility.getLocalizationFilter("TripName"), jTextField1);
                searchTrip = "";
            }

            ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            ExpenseClass.jPanel1.removeAll();
            ExpenseClass.jPanel1.add(new TripList(login).getContentPane());
            ExpenseClass.jPanel1.repaint();
            ExpenseClass.jPanel1.revalidate();
        }
    }                                                                       
   
    /**
     * On page 1 this only hides prev and releases the guard. Otherwise it steps back a page and
     * reloads, and done() releases onClicked.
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
                new TripListSwing().execute();
            }
        }
    }                                     

    /**
     * Advances the page, shows prev and starts the load; done() hides next when the new page is
     * short or empty.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            
            jPanel1.removeAll();
             new TripListSwing().execute();
            // Reads tripList as it stands when execute returns, which may be before the worker has
            // finished. When it is empty, the page number is stepped back and the guard released.
            if (tripList.size() < 1) {
                
                    pagenumber--;
                onClicked = false;

            }
            
        }
    }                                     

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
    }       

    /**
     * Asks for confirmation, sends the delete, then rebuilds the list or warns. doInBackground
     * runs off the event thread, so the dialog is shown through invokeAndWait.
     */
    class TripMarkDelete extends SwingWorker<Void, Void> {

        int i;

        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {

            final Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            // A one-element array lets the anonymous Runnable pass the chosen index back, since it
            // can only capture final locals.
            final int[] answer = new int[1];
            // Reset on each run, so an earlier failure does not block this run's success message.
            deleteFailed = false;
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    answer[0] = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                }
            });
            int confirm = answer[0];

            if (confirm == 0) {
                StringBuilder builder = new StringBuilder();
                // Ids {3, 7} build "3,7," here; HashSet iteration order decides the order of the
                // ids.
                for (Integer s : selectedTripIds) {
                    builder.append(s + ",");
                }
                // Drops the trailing comma, giving "3,7". This needs at least one id, and the
                // delete handler checks for that before starting the worker.
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                deleteTrip(MarkDelete);
                // On failure the selection is kept and isTrue stays false.
                if (!deleteFailed) {
                    selectedTripIds.clear();
                    isTrue = true;
                }
            }
            return null;
        }

        @Override
        public void done() {
            // Declining the confirmation sets neither flag, so neither message appears.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"),
                Utility.getLocalizationFilter("Warning"),
                JOptionPane.WARNING_MESSAGE);
    
                // Rebuilds from a new TripList, which starts on page 1 with the empty search set
                // by the delete handler.
                ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                ExpenseClass.jPanel1.removeAll();
                ExpenseClass.jPanel1.add(new TripList(login).getContentPane());
                ExpenseClass.jPanel1.repaint();
                ExpenseClass.jPanel1.revalidate();
            } else if (deleteFailed) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Sends one GET to Common/Delete with the comma-separated ids, marking their rows DELETED for
     * the user's company. Errors are printed and flagged in deleteFailed.
     */
    private void deleteTrip(String tripId) {
        try {

            // modifiedBy and companyID come from the logged-in user, and the comma-joined ids are
            // appended as given.
            URL oracle = new URL(Utility.URL+"Common/Delete?"
                    + "modifiedBy="+login.getLogin().getUserId()+"&tableName=valberex_trip&primaryColumnName=trip_id&"
                    + "deletedIDs=" 
                    + tripId + "&companyID="+login.getLogin().getCompanyId()+"&updateStatus=DELETED&_=1422877858866");

            HttpURLConnection c = (HttpURLConnection) oracle.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // getInputStream throws for an HTTP error status, which lands in the catch and sets
            // deleteFailed. A successful reply is read to the end but not otherwise used.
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
     * Widget fields. jLabel8, jLabel9 and jPanel1 are static, so each new TripList's
     * initComponents points them at its own components.
     */
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    private final JTextField jTextField1 = new javax.swing.JTextField();
}
