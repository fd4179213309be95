/*
 * Shows one page of up to ten priority records from the server in an undecorated, fixed-layout
 * Swing frame whose content pane is placed into Utility.companySetupClass.jPanel1. The constructor
 * checks the Priority/Index privilege and then starts PriorityListSwing. That worker calls
 * getPriorityList off the event thread to fill priorityList, and its done() hands the list to a
 * PrioritySelectorPanel and sets which paging arrows show. Search text is kept in the static
 * searchPriority and selected ids in the static selectedPriorityIds, so both outlive any one
 * frame. Search, add and delete replace the shared panel's content with a new PriorityList or
 * AddPriority, while paging reuses this frame through createGui.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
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

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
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

public class PriorityList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    PriorityEntity priorityEntity;
    /**
     * Cleared before every fetch and refilled by getPriorityList on the worker thread; the same
     * list object is then passed to the PrioritySelectorPanel built in done().
     */
    ArrayList<PriorityEntity> priorityList = new ArrayList<PriorityEntity>();
    /**
     * Static, so one set is shared by every PriorityList instance; the delete worker reads it, and
     * it is cleared after a delete or when Add is opened.
     */
    public static HashSet<Integer> selectedPriorityIds = new HashSet<Integer>();
    /**
     * Static, so the filter survives rebuilding the view: the search handlers set it and then
     * construct a new PriorityList, whose fetch reads it. An empty string means no filter.
     */
    public static String searchPriority = "";
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * 1-based page sent as the pagenumber query value. The arrow handlers change it, and the
     * worker steps it back when a page comes back empty; a newly constructed frame always starts
     * at 1.
     */
    private int pagenumber = 1;
    /**
     * True while a paging fetch started from an arrow is running; done() clears it, so clicks made
     * during loading are ignored.
     */
    boolean onClicked;
    PrioritySelectorPanel prioritySelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Creates new form PriorityList
     */
    public PriorityList(LoginNew l) {
        this.login = l;
        // Each construction overwrites this reference, so Utility.priorityList always points to
        // the most recently built frame.
        Utility.priorityList = this;
        initComponents();
        jLabel9.disable();
        jLabel10.setVisible(false);

        String ControllerName = "Priority", ActionName = "Index";
        // Without the Index privilege the message label replaces every control and the constructor
        // returns early. In that case no fetch runs, and the icon, search placeholder and close
        // listener are never set up.
        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {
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
        // The worker reads searchPriority rather than the text field, so setting up the
        // placeholder after starting it does not change which records are fetched.
        new PriorityListSwing().execute();

        jLabel16.disable();
        jLabel17.disable();
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("PriorityNameSearch"), jTextField1);

        placeholderTextField.changeAlpha(1);
        // A kept search is copied back into the field so the user sees the active filter; the
        // placeholder text itself or an empty string counts as no search.
        if (searchPriority.equalsIgnoreCase(Utility.getLocalizationFilter("PriorityNameSearch")) == false && searchPriority.equalsIgnoreCase("") == false) {
            jTextField1.setText(searchPriority);
        } else {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("PriorityNameSearch"), jTextField1);

            placeholderTextField.changeAlpha(1);
        }

        try {
            URL imageURL = telnerel.Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageURL);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
        CommonClass.addScreenPossition(this);
        // Because initComponents sets DO_NOTHING_ON_CLOSE, this listener alone decides what
        // closing does: confirming ends the whole application, not just this frame.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"),
                    Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                // Index 0 is the first option, "Yes"; "No" or dismissing the dialog returns
                // another value and the window stays open.
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // Only one running task is stopped: Utility.home is checked first, and
                        // startEnty is used only when home has none running; memoTime is reset in
                        // either case.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        // Reached only if every step above succeeded; an exception is caught
                        // silently and the application keeps running.
                        System.exit(0);
                    } catch (Exception ex) {

                    }
                }

            }
        };

        this.addWindowListener(exitListener);
    }

    /**
     * Used by the paging arrows to reload this same frame: it shows the loader, empties the data
     * and the list panel, then starts a fresh worker. It touches Swing components, so it must run
     * on the event thread.
     */
    public void createGui() {
        jLabel6.setVisible(true);
        priorityList.clear();
        jPanel1.removeAll();
        new PriorityListSwing().execute();
    }

    /**
     * Loads one page on a background thread, then rebuilds the list panel and paging arrows in
     * done() on the event thread.
     */
    public class PriorityListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;
        /**
         * Captured when the worker is created; jPanel1 is static, so this is whichever panel the
         * latest initComponents built.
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
            getPriorityList(pagenumber);
            // If the requested page is empty but is not the first, the worker steps back one page
            // and fetches again. For example, pressing Next from a full page 3 requests page 4; if
            // that page is empty, page 3 is loaded again. It only steps back once.
            if (priorityList.size() < 1 && pagenumber > 1) {
                pagenumber = pagenumber - 1;
                getPriorityList(pagenumber);
            }
            return null;
        }

        @Override
        public void done() {
            // Built on the event thread from the list filled in the background, then placed WEST
            // in the BorderLayout panel.
            prioritySelectorPanel = new PrioritySelectorPanel(login, priorityList);
            prioritySelectorPanel.setPreferredSize(new Dimension(664, 400));
            panel.add(prioritySelectorPanel, BorderLayout.WEST);
            panel.setVisible(true);
            panel.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            // The message text is reset here but only becomes visible below when no records came
            // back.
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Help"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel8.setVisible(false);

            // jLabel13 carries the previous-arrow icon and jLabel14 the next-arrow icon. Fewer
            // than 10 records means this is the last page, so Next is hidden.
            if (priorityList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (priorityList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // For example: page 1 with 0 records hides both arrows and shows the message; page 2
            // with 4 records shows Previous only; page 1 with 10 records hides Previous and leaves
            // Next as it was. A full page keeps Next even when no further page exists.
            if (priorityList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);

            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);

            }
            jLabel6.setVisible(false);
            // Releases the paging guard only after the new page is on screen.
            onClicked = false;

        }
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {

        dispose();
    }

    /**
     * Builds the list URL from the company id, a fixed page size of 10, the optional search text
     * and the page. When the network is available, it maps each element of GetListPriorityResult
     * to a PriorityEntity. Any failure is printed and swallowed, so the caller just sees whatever
     * entries were added.
     */
    public void getPriorityList(int page) {
        String urlPriorityList = "";
        try {
            if (searchPriority != null && searchPriority.length() > 0 && searchPriority.equalsIgnoreCase("") == false) {
                // The search text is URL-encoded as UTF-8 so characters such as spaces and '&'
                // cannot break the query; "High & Low" becomes "High+%26+Low".
                urlPriorityList = Utility.URL + "GetPriority/List?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=" + URLEncoder.encode(searchPriority, "UTF-8") + "&isDropDown=0&pagenumber=";
            } else {
                urlPriorityList = Utility.URL + "GetPriority/List?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=&isDropDown=0&pagenumber=";
            }
            urlPriorityList = urlPriorityList + page;

            // The round trip through URI percent-encodes any non-ASCII characters left in the URL.
            // A malformed URL throws here, before the list is cleared, so the previous entries are
            // kept.
            URI uri = new URI(urlPriorityList);
            urlPriorityList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            priorityList.clear();

            // When Utility.network() is false the list stays empty, so done() shows the no-record
            // message.
            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlPriorityList);
                ja = jSONObject.getJSONArray("GetListPriorityResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    priorityEntity = new PriorityEntity();
                    // getLong, getString and getInt throw on a missing or mistyped key. That stops
                    // the loop, but entries added before the bad element stay in the list.
                    priorityEntity.setPriorityId(c.getLong("PriorityId"));
                    priorityEntity.setPriorityName(c.getString("PriorityName"));
                    priorityEntity.setStatusId(c.getInt("StatusId"));
                    priorityEntity.setPriorityDesc(c.getString("PriorityDesc"));
                    priorityEntity.setPriorityType(c.getString("PriorityType"));
                    priorityList.add(priorityEntity);

                }

            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Hands all closing to the window listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        // With no decorations and a null layout, every child below is placed by absolute setBounds
        // in pixels.
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        // jLabel16 is later given these same bounds. With a null layout, children added earlier
        // are drawn on top, so this next arrow covers it.
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel15.setBackground(Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 55, 508, 1);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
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

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(Color.white);
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR))
        ;
        jLabel17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        // Same bounds as jLabel13, but added after it, so it lies beneath the previous arrow; its
        // click handler does nothing.
        jLabel17.setBounds(620, 450, 24, 24);

        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(Color.white);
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

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel8.setToolTipText("Delete");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(631, 15, 43, 40);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        // The loader, the message label and jPanel1 share the list area, so only the visibility
        // changes in the worker decide which one the user sees.
        jLabel6.setBounds(0, 65, 686, 370);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jPanel1.setBackground(Color.white);
        // BorderLayout so the worker can add the selector panel at WEST.
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new Color(195,126,2));
        jTextField1.setBorder(null);
        jTextField1.setMargin(new Insets(1,0,0,0));
        // Only keyReleased is handled; jTextField1KeyReleased reacts only to Enter.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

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

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel9);
        // Overlaps jLabel8 exactly and, being added later, is drawn beneath it; it is also
        // disabled in the constructor.
        jLabel9.setBounds(631, 15, 43, 40);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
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
        // Added last, so it lies beneath every other child and serves as the white background; its
        // bounds reach past the 686x480 minimum size.
        jLabel2.setBounds(0, 0, 690, 540);

        pack();
    }// </editor-fold>                        

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {

    }

    /**
     * Add handler. After the privilege check, it clears the search and selection so the list
     * reopens unfiltered, then swaps AddPriority's content pane into the shared panel; this frame
     * itself is not disposed.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Priority", ActionName = "Add";
        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        searchPriority = "";
        selectedPriorityIds.clear();

        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new AddPriority(login).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Priority", ActionName = "Delete";
        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Cleared even when nothing is selected or the user later declines, so the next rebuilt
        // list is unfiltered.
        searchPriority = "";
        if (selectedPriorityIds.isEmpty() == false && selectedPriorityIds.equals("") == false) {
            // With no selected ids nothing happens; otherwise the worker's field initialiser shows
            // the confirmation dialog as it is constructed.
            new PriorityTypeMarkDelete().execute();
        }

    }

    /**
     * Deletes every id in selectedPriorityIds with one server call after confirmation, then
     * reports the outcome and rebuilds the list view in done().
     */
    class PriorityTypeMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"),
            Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

        @Override
        protected Void doInBackground() throws Exception {
            // Any answer other than the first option leaves isTrue false, so done() neither
            // reports nor rebuilds.
            if (confirm == 0) {
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedPriorityIds) {
                    builder.append(s + ",");
                }
                // Joins the ids with commas and drops the trailing one: {3, 7} becomes "3,7," and
                // then "3,7". HashSet order is unspecified, and the call relies on the set being
                // non-empty, which the click handler ensures.
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                deletePriority(MarkDelete);
                // Reached only if deletePriority returned normally; a thrown exception skips it,
                // so the selection is kept.
                selectedPriorityIds.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // get() rethrows any exception from doInBackground, and every such failure is reported
            // with the same no-internet message.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                Utility.companySetupClass.jPanel1.removeAll();
                // The rebuilt list is a new frame, so it starts on page 1 with the search already
                // cleared by the click handler.
                Utility.companySetupClass.jPanel1.add(new PriorityList(login).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();

            }
        }

        /**
         * Sends the comma-separated ids in one GET request to Common/Delete for the current user
         * and company. Any failure is wrapped in a RuntimeException so done() sees it through
         * get().
         */
        private void deletePriority(String priorityId) {
            try {

                // The ids go into deletedIDs without encoding; they contain only digits and
                // commas.
                URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_priority&primaryColumnName=priority_id&deletedIDs=" + priorityId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");

                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setAllowUserInteraction(false);
                c.setInstanceFollowRedirects(true);
                c.setRequestMethod("GET");
                c.connect();
                // HttpURLConnection throws an IOException here for an error status (400 and
                // above), which turns a server-side rejection into a failure too.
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
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Search click. The placeholder text is treated as no search, and a new PriorityList reads the
     * static searchPriority, so results always start again at page 1.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        searchPriority = jTextField1.getText().toString();
        if (searchPriority.equalsIgnoreCase(Utility.getLocalizationFilter("PriorityNameSearch"))) {
            searchPriority = "";
        }

        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new PriorityList(login).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();

    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {

    }

    /**
     * Next: it moves the page forward before fetching and relies on the worker to step back if
     * that page turns out to be empty.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (onClicked == false) {
            onClicked = true;
            pagenumber = pagenumber + 1;
            jLabel13.setVisible(true);
            createGui();
        }
    }

    /**
     * Previous: on page 1 it only fixes the arrows and releases the guard without fetching;
     * otherwise it moves back one page and reloads.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        if (onClicked == false) {
            onClicked = true;
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {
                jLabel14.setVisible(true);
                pagenumber = pagenumber - 1;
                createGui();
            }
        }
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Same flow as the search icon, triggered by releasing Enter; all other keys are ignored.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            searchPriority = jTextField1.getText().toString();
            if (searchPriority.equalsIgnoreCase(Utility.getLocalizationFilter("PriorityNameSearch"))) {
                searchPriority = "";
            }

            Utility.companySetupClass.jPanel1.removeAll();
            Utility.companySetupClass.jPanel1.add(new PriorityList(login).getContentPane());
            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.companySetupClass.jPanel1.repaint();
            Utility.companySetupClass.jPanel1.revalidate();
        }
    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {

    }

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {

    }

    // Variables declaration
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * These three are static, so every new PriorityList's initComponents replaces them for all
     * instances; a worker keeps the jPanel1 it captured when created.
     */
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    /**
     * Created by the field initialiser, which runs before the constructor body, so initComponents
     * finds it ready to configure instead of creating it.
     */
    private final javax.swing.JTextField jTextField1 = new javax.swing.JTextField();
    // End of variables declaration
}
