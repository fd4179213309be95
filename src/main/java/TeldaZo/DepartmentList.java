/*
 * Shows a paged, searchable list of departments loaded from the server, with add and bulk-delete
 * actions that each need a privilege check first. The constructor checks the Department/Index
 * privilege. If it is granted, it starts DepartmentListSwing, which calls getDepartmentList off
 * the event thread to fill deptList with at most 10 rows for the current pagenumber and
 * searchDept, then builds a DeparmentSelectorPanel on the event thread. Search, add, delete and
 * reload never update this frame in place; they put a new frame's content pane into
 * Utility.companySetupClass.jPanel1. Because of that, searchDept and selectDepartmentIds are
 * static, so they keep their values across instances. Delete sends every selected ID in one
 * request through DepartmentMarkDelete and then reloads.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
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

public class DepartmentList extends javax.swing.JFrame {

    JPanel mainPanel = new JPanel();
    
    /**
     * Supplies the company id used in list URLs and the user id used as modifiedBy when deleting;
     * it is passed on to every new DepartmentList, AddDepartment and DeparmentSelectorPanel.
     */
    public LoginNew login;
    DepartmentEntity departmentEntity;
    /**
     * Holds only the current page. getDepartmentList clears it before each fetch, fills it on the
     * worker thread, and DepartmentListSwing.done reads it on the event thread once the fetch has
     * finished.
     */
    ArrayList<DepartmentEntity> deptList = new ArrayList<DepartmentEntity>();
    /**
     * Static, so a new DepartmentList built after a search still sends the term and shows it in
     * the box. An empty string means no filter; add and delete reset it to empty.
     */
    public static String searchDept = "";
    /**
     * Static set of department IDs marked for deletion, shared by every instance. Being a set, a
     * repeated ID appears only once in the delete request; it is cleared after a successful delete
     * and when Add is opened.
     */
    public static HashSet<Integer> selectDepartmentIds = new HashSet<Integer>();
    /**
     * One-based page index, sent as the pagenumber query parameter; the paging handlers change it
     * and the worker may step it back by one.
     */
    private int pagenumber = 1;
    /**
     * Set when a paging arrow is clicked and cleared in DepartmentListSwing.done, so extra clicks
     * are ignored while a page is still loading.
     */
    boolean onClicked;
    DeparmentSelectorPanel deparmentSelectorPanel;
    PlaceholderTextField placeholderTextField;

    public DepartmentList(LoginNew ln) {
        login = ln;
        // Registers this frame in Utility.departmentList so code holding Utility can reach the
        // live instance; each new frame replaces the previous entry.
        Utility.departmentList = this;
        initComponents();
        // The message label starts hidden here; done shows it only when the page has no rows.
        jLabel8.disable();
        jLabel10.setVisible(false);

        String ControllerName = "Department";
        String ActionName = "Index";
        // Without the Index privilege every control is hidden and the constructor returns early,
        // so no fetch is started, no icon is loaded and no close listener is added.
        boolean isCheck = Utility.CheckPriviliage(ControllerName, ActionName);
        if (isCheck == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel4.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel8.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel15.setVisible(false);
            jLabel16.setVisible(false);
            jLabel17.setVisible(false);
            Nextprev.setVisible(false);
            jTextField1.setVisible(false);
            return;
        }

        // Starts the first fetch before the search box is set up; the network call runs on the
        // worker thread, so building the frame does not wait for it.
        new DepartmentListSwing().execute();
        jLabel16.disable();
        jLabel17.disable();

        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("DepartmentNameSearch"), jTextField1);
        placeholderTextField.changeAlpha(1f);
        // A stored term is put back in the box only if it is a real search, neither empty nor the
        // placeholder text; otherwise a fresh placeholder is installed so the hint shows.
        if (!searchDept.equalsIgnoreCase(Utility.getLocalizationFilter("DepartmentNameSearch")) && !searchDept.equalsIgnoreCase("")) {
            jTextField1.setText(searchDept);
        } else {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("DepartmentNameSearch"), jTextField1);
            placeholderTextField.changeAlpha(1f);
        }

        // A missing or unreadable icon is only printed; the frame still opens without it.
        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

        valberex.CommonClass.addScreenPossition(this);

        // The frame uses DO_NOTHING_ON_CLOSE, so closing is handled only here. Choosing Yes
        // (option index 0) stops the notification timer, copies LoginNew.temp into
        // offlinetrackedTime, disposes the capture form, stops a running task, and exits.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {

                Object[] options = {Utility.getLocalizationFilter("Yes"),
                    Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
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

                        // Only one running task is stopped: the home task is checked first, and
                        // startEnty is tried only if home has no running task. Both paths reset
                        // memoTime to 0.
                        if (Utility.home != null && Utility.home.getIsRunningTask() == true) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);

                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask() == true) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);

                            CostantClass.memoTime = 0;
                        }

                        // Any exception in the steps above is swallowed and skips this exit, so
                        // the application stays open.
                        System.exit(0);
                    } catch (Exception ee) {
                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * Reloads the current page after a paging handler has changed pagenumber. Emptying deptList
     * and jPanel1 first keeps the old selector panel and rows from showing together with the new
     * ones.
     */
    public void createGui() {
        jLabel6.setVisible(true);
        deptList.clear();
        jPanel1.removeAll();
        new DepartmentListSwing().execute();
    }

    /**
     * Fetches one page off the event thread and then rebuilds the list area and paging arrows in
     * done on the event thread.
     */
    public class DepartmentListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;
        /**
         * Captures the static jPanel1 when the worker is created, so done adds the selector to the
         * panel that existed at that moment.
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
            // An empty page after the first means the requested page is past the end. The worker
            // steps back one page and fetches again: on page 3, if no rows come back, pagenumber
            // becomes 2 and page 2 is loaded. It steps back only once.
            getDepartmentList(pagenumber);
            if (deptList.size() < 1 && pagenumber > 1) {
                pagenumber--;
                getDepartmentList(pagenumber);
            }
            return null;
        }

        @Override
        public void done() {
            // Runs on the event thread after doInBackground returns, so reading deptList and
            // changing components here is ordered after the fetch.
            deparmentSelectorPanel = new DeparmentSelectorPanel(login, deptList);
            deparmentSelectorPanel.setPreferredSize(new Dimension(664, 400));
            panel.add(deparmentSelectorPanel, BorderLayout.WEST);
            panel.setVisible(true);
            panel.repaint();
            DepartmentList.this.getContentPane().revalidate();
            DepartmentList.this.getContentPane().repaint();
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            // Hides the loader and the delete label once the data has arrived.
            jLabel12.setVisible(false);
            jLabel7.setVisible(false);
            // jLabel13 is Previous and jLabel14 is Next. An empty result hides Next, shows the
            // no-record message and allows further paging clicks.
            if (deptList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // Fewer than 10 rows means this is the last page, so Next is hidden. For example, page
            // 2 with 4 rows shows Previous and hides Next.
            if (deptList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // With no departments at all on the first page, neither arrow is shown.
            if (deptList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            // Page 1 never shows Previous. A full first page of 10 rows therefore leaves only Next
            // visible.
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            onClicked = false;
        }
    }

    /**
     * Requests one page of 10 departments for the login's company, filtered by searchDept when it
     * is not empty. The term is URL-encoded as UTF-8, so "R&D" is sent as "R%26D". The URI round
     * trip then escapes any remaining non-ASCII characters. Nothing is fetched when
     * Utility.network() reports no connection, which leaves the list empty.
     */
    public void getDepartmentList(int page) {
        String urlDepartmentList = "";
        try {
            // Reduces to "not null and not empty"; the later checks add nothing to the length
            // test.
            if (searchDept != null && searchDept.length() > 0 && !searchDept.equalsIgnoreCase("")) {
                urlDepartmentList = Utility.URL + "Department/List?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=" + URLEncoder.encode(searchDept, "UTF-8") + "&isDropDown=0&pagenumber=" + page;
            } else {
                urlDepartmentList = Utility.URL + "Department/List?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=&isDropDown=0&pagenumber=" + page;
            }

            URI uri = new URI(urlDepartmentList);
            urlDepartmentList = uri.toASCIIString();

            // Clearing before the request means an offline check or a failed request leaves an
            // empty page rather than the previous page's rows.
            deptList.clear();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlDepartmentList);
                // Expects an object whose ListDepartmentResult array holds entries with
                // DepartmentId, DepartmentName, Description, StatusId and StatusName. A missing
                // key throws, and the catch keeps the rows already parsed.
                ja = jSONObject.getJSONArray("ListDepartmentResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    departmentEntity = new DepartmentEntity();
                    departmentEntity.setDepartmentId(c.getLong("DepartmentId"));
                    departmentEntity.setDepartmentName(c.getString("DepartmentName"));
                    departmentEntity.setDescription(c.getString("Description"));
                    departmentEntity.setStatusId(c.getLong("StatusId"));
                    departmentEntity.setStatusName(c.getString("StatusName"));
                    deptList.add(departmentEntity);
                }
            }
        } catch (Exception e) {
            // Errors are only printed; the caller sees a short or empty deptList and done treats
            // it as "no records".
            System.out.println("Department List " + e);
        }
    }

    /**
     * Builds a fixed 686x530 undecorated frame with a null layout and absolute bounds. The loader
     * and no-record label cover the same area as the list panel, and visibility decides which one
     * shows. jLabel2 is added last, which puts it behind everything else in Swing's z-order as a
     * white background.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel12 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing is left to the window listener added in the constructor, which asks for
        // confirmation first.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel12);
        // The loader stays visible until DepartmentListSwing.done hides it.
        jLabel12.setBounds(0, 65, 686, 370);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the English default set on the line above.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 55, 508, 1);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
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

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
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
        jLabel14.setBounds(650, 450, 24, 24);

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
        // jLabel16 and jLabel17 occupy the same bounds as Next and Previous; the constructor
        // disables both.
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

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // List area; done places the DeparmentSelectorPanel at the WEST of its BorderLayout.
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.setMargin(new java.awt.Insets(1, 0, 0, 0));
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

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(581, 15, 43, 40);

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel7.setText("jLabel7");
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(631, 15, 43, 40);

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel8.setText("jLabel7");
        jLabel8.setToolTipText("Delete");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        // Same bounds and icon as jLabel7; the constructor disables this one.
        jLabel8.setBounds(631, 15, 43, 40);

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
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }// </editor-fold>                        

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
    }

    /**
     * Stores the box text as the search term, treating the placeholder as no search. It then puts
     * a new DepartmentList's content pane into the setup panel. That new frame starts on page 1,
     * repeats the privilege check and fetches with the new term.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        searchDept = jTextField1.getText().toString();
        if (searchDept.equalsIgnoreCase(Utility.getLocalizationFilter("DepartmentNameSearch"))) {
            searchDept = "";
        }
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new DepartmentList(login).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }

    /**
     * Requires the Department/Add privilege. It clears the search term and selection so the list
     * opens unfiltered and with nothing selected when it is shown again, then shows the
     * AddDepartment form in the setup panel.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {

        //Check Priviliage

        String ControllerName = "Department";
        String ActionName = "Add";
        boolean isCheck = Utility.CheckPriviliage(ControllerName, ActionName);
        if (isCheck == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        searchDept = "";
        selectDepartmentIds.clear();
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new AddDepartment(login).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }

    /**
     * Nothing happens with an empty selection. Otherwise it requires the Delete privilege, clears
     * the search term and asks for confirmation; only Yes (option index 0) starts the delete
     * worker.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

        if (selectDepartmentIds.isEmpty() || selectDepartmentIds.equals("")) {
            return;
        }

        //Check Priviliage
        String ControllerName = "Department";
        String ActionName = "Delete";
        boolean isCheck = Utility.CheckPriviliage(ControllerName, ActionName);
        if (isCheck == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }

        searchDept = "";
        Object[] options = {Utility.getLocalizationFilter("Yes"),
            Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                Utility.getLocalizationFilter("DeleteRecordMessage"),
                Utility.getLocalizationFilter("LogoutTitle"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                null, options, options[0]);
        if (confirm == 0) {
            new DepartmentMarkDelete().execute();
        }
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * On page 1 there is nothing to go back to, so it only resets the arrows and releases
     * onClicked at once. On later pages onClicked stays set until the reload's done clears it.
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
                createGui();
            }
        }
    }

    /**
     * Moves forward without knowing whether a next page exists; an empty page is handled by the
     * worker stepping back. For example, with exactly 20 departments, Next on page 2 requests page
     * 3, gets nothing, and page 2 is shown again.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            createGui();
        }
    }

    /**
     * Pressing Enter in the search box runs the same search as the search icon; other keys only
     * edit the text.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            searchDept = jTextField1.getText().toString();
            if (searchDept.equalsIgnoreCase(Utility.getLocalizationFilter("DepartmentNameSearch"))) {
                searchDept = "";
            }
            Utility.companySetupClass.jPanel1.removeAll();
            Utility.companySetupClass.jPanel1.add(new DepartmentList(login).getContentPane());
            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.companySetupClass.jPanel1.repaint();
            Utility.companySetupClass.jPanel1.revalidate();
        }
    }

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Sends one delete request for every selected ID, then reloads on success or shows a
     * connection warning on failure.
     */
    class DepartmentMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            StringBuilder builder = new StringBuilder();
            for (Integer s : selectDepartmentIds) {
                builder.append(s + ",");
            }
            // Joins the IDs and drops the trailing comma: {4, 9} becomes "4,9," and then "4,9", in
            // HashSet iteration order. It relies on a non-empty set, which jLabel7MouseClicked
            // ensures; an empty set would make the substring end -1.
            String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
            // delteEntry throws on any failure, so the selection is kept and isTrue stays false.
            // The exception reaches done through get().
            delteEntry(MarkDelete);
            selectDepartmentIds.clear();
            isTrue = true;
            return null;
        }

        @Override
        public void done() {
            // get() rethrows a failure from doInBackground, which turns a network or server error
            // into the warning dialog.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // After a success, shows the deleted message and replaces the view with a fresh list
            // that refetches the current data.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new DepartmentList(login).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
            }
        }
    }

    /**
     * Sends a GET to Common/Delete with the user id as modifiedBy, the department table and its
     * key column, the comma-joined IDs, the company id and the DELETED status. The whole response
     * is read and then discarded. Any exception is printed and rethrown as a RuntimeException,
     * which DepartmentMarkDelete relies on to detect failure.
     */
    private void delteEntry(String departmentId) {
        try {

            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_department&primaryColumnName=department_id&deletedIDs=" + departmentId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // getInputStream throws for an HTTP error status, so a rejected delete also ends in
            // the catch below.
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
    // Variables declaration - do not modify                     
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    /**
     * Public static loader label, reachable from other classes; each new DepartmentList replaces
     * it.
     */
    public static javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    /**
     * Public and static, so the most recently built frame's delete label is reachable from other
     * classes; done hides it after each load.
     */
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    /**
     * Static, so every new DepartmentList replaces it in initComponents. A worker keeps its own
     * copy in its panel field.
     */
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
