/*
 * Shows a paged list of opportunity records fetched from a server, with search, next and previous
 * paging, an add screen and bulk delete. The constructor checks the privilege and then starts
 * OpportunitiesListSwing: its doInBackground calls getProspectsList off the event thread to fill
 * proList, and its done() builds an OpportunitySelectorPanel into jPanel1 and sets which paging
 * arrows show. Search and delete do not reload in place. They build a fresh OpportunitiesList and
 * place its content pane into Utility.cRMClass.jPanel1, so the query and selection travel between
 * instances through the static searchOpportunities and selectedOpportunitiesIds. The onClicked
 * flag blocks paging clicks until the running worker's done() clears it.
 */
package PrivaLio;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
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
 * Built mainly for its content pane: the search, add and delete handlers take getContentPane()
 * from a new instance and place it into another panel.
 */
public class OpportunitiesList extends JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    OpportunitiesList opportunities;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ProspectsEntity prospectsEntity;
    /**
     * Rows of the current page. getProspectsList clears and refills it, the worker replaces it
     * before loading, and done() passes it to OpportunitySelectorPanel.
     */
    ArrayList<ProspectsEntity> proList = new ArrayList<ProspectsEntity>();
    /**
     * Static, so the selection outlives the window instance that made it. LeadsMarkDelete reads
     * it, and both the add handler and a successful delete empty it.
     */
    public static HashSet<Integer> selectedOpportunitiesIds = new HashSet<Integer>();
    /**
     * Static query text that a newly built instance reads in its constructor and in
     * getProspectsList. An empty string means no filter, and the placeholder text is turned into
     * empty before it gets here.
     */
    public static String searchOpportunities = "";
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    /**
     * One-based page index. The request asks for 10 records per page, so page 3 covers records 21
     * to 30.
     */
    private int pagenumber = 1;
    /**
     * Set by the paging handlers and cleared in the worker's done(), so a second click while a
     * page is loading is ignored.
     */
    boolean onClicked;
    PlaceholderTextField placeholderTextField;
    OpportunitySelectorPanel opportunitySelectorPanel;

    /**
     * Registers itself as Utility.opportunitiesList before anything else, and the delete handler
     * reaches the loader label through that reference.
     */
    public OpportunitiesList(LoginNew ln) {
        login = ln;
        Utility.opportunitiesList = this;
        CommonClass.addScreenPossition( OpportunitiesList.this);
        initComponents();
        String ControllerLead = "Opportunity";
        String ActionLead = "Index";
        // Without the Index privilege, every control is hidden and the access message appears in
        // jLabel12. The early return skips the data load and the icon, and also skips the close
        // handler, so that window gets no logout prompt.
        if(!Utility.CheckPriviliage(ControllerLead, ActionLead)){
            String msg=Utility.getLocalizationFilter("authorizedMessage");
            jLabel12.setVisible(true);
            jLabel12.setText(msg);
            jLabel5.setVisible(false);
            jLabel15.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel9.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel16.setVisible(false);
            jLabel17.setVisible(false);
            Nextprev.setVisible(false);
            jTextField1.setVisible(false);
            jLabel8.setVisible(false);
            return;
        }else{
            jLabel12.setVisible(false);
            
        }
        jLabel9.disable();
        // Starts the first page load in the background. The loader label is shown from inside the
        // worker, not here.
        OpportunitiesListSwing opportunitiesListSwing = new OpportunitiesListSwing();
        opportunitiesListSwing.execute();
        jLabel16.disable();
        jLabel17.disable();
        // If the icon cannot be loaded, only a message is printed and the window keeps its default
        // icon.
        try {
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        placeholderTextField = new PlaceholderTextField((Utility.getLocalizationFilter("ClientSearch")), jTextField1);
        placeholderTextField.changeAlpha(1.0f);
        // A query kept from an earlier search is put back into the field so the user sees what the
        // list is filtered by. Otherwise the placeholder is set up again.
        if (!searchOpportunities.equalsIgnoreCase(Utility.getLocalizationFilter("ClientSearch")) && !searchOpportunities.equalsIgnoreCase("")) {
            jTextField1.setText(searchOpportunities);
        } else {
            placeholderTextField = new PlaceholderTextField((Utility.getLocalizationFilter("ClientSearch")), jTextField1);
            placeholderTextField.changeAlpha(1.0f);
        }

        // Closing the window is routed through a Yes/No prompt because initComponents sets
        // DO_NOTHING_ON_CLOSE. Only option index 0 (Yes) goes on to stop tracking and exit, while
        // No or dismissing the dialog leaves the window open.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(
                        Utility.parent,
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
                        // A running task on Home takes priority over one on startEnty. Whichever
                        // runs is stopped locally, reported to the server and has memoTime reset
                        // before the process exits.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;

                        }
                        // Reached only if nothing above throws. Any exception is swallowed, so a
                        // failure in the stop calls leaves the application running.
                        System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }
        };
        addWindowListener(exitListener);
    }

    /**
     * Loads and rebuilds the list on the calling thread, unlike the worker path. If called on the
     * event thread, the UI blocks for the whole HTTP request.
     */
    public void createGui() {
        jLabel6.setVisible(true);
        proList.clear();
        jPanel1.removeAll();
        getProspectsList(pagenumber);
        opportunitySelectorPanel = new OpportunitySelectorPanel(login, proList);
        opportunitySelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(opportunitySelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();

    }

    /**
     * Loads one page in the background and rebuilds the list panel in done(). Each paging click
     * creates a new instance, since a SwingWorker runs only once.
     */
    public class OpportunitiesListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            // doInBackground runs off the event thread, so the loader and the no-record label are
            // switched through invokeLater.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    jLabel8.setVisible(true);
                    jLabel12.setVisible(false);
                }
            });
             t.start();
            // A fresh list is assigned before loading, so done() sees only this page's rows.
            proList = new ArrayList<ProspectsEntity>();
            getProspectsList(pagenumber);
            // Steps back one page when a page beyond the first comes back empty. For example,
            // after the last record on page 3 is deleted, page 3 returns 0 rows, so pagenumber
            // becomes 2 and page 2 is fetched instead.
            if (proList.size() < 1 && pagenumber > 1) {
                pagenumber--;
                getProspectsList(pagenumber);
            }
            return null;
        }

        /**
         * Runs on the event thread after doInBackground, including when it threw, in which case
         * proList holds whatever was parsed before the failure.
         */
        public void done() {
            opportunitySelectorPanel = new OpportunitySelectorPanel(login, proList);
            opportunitySelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(opportunitySelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.revalidate();
            jPanel1.repaint();
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Help"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel12.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel8.setVisible(false);
            // The delete icon is hidden after every load, whatever the selection is.
            jLabel7.setVisible(false);
            if (proList.size() < 1) {
                jLabel12.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;

            }
            // Fewer than 10 rows means this is the last page, so Next is hidden and Previous
            // shown. On page 1 with 7 rows, Previous is then hidden again by the check below,
            // leaving neither arrow. A full page leaves both arrows as the click handlers set
            // them.
            if (proList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);

            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            jLabel8.setVisible(false);
            // Clearing the flag here, rather than in the click handlers, is what lets the next
            // paging click through once this load has finished.
            onClicked = false;
        }
    }

    private void btnCRMMouseClicked(MouseEvent evt) {
        this.dispose();

    }

    /**
     * Builds the list URL from the logged-in user and company ids, a page size of 10, the page
     * number, crmtype=o and, when a search is set, the UTF-8 URL-encoded query as q. The response
     * is then parsed into proList. proList is cleared first, so offline use or an early failure
     * leaves it empty.
     */
    public void getProspectsList(int page) {
        String urlProspectsList = "";
        try {
            proList.clear();
            // The length check already rules out the empty string. The null check keeps a null
            // search from reaching URLEncoder.
            if (searchOpportunities != null && searchOpportunities.length() > 0 && !searchOpportunities.equalsIgnoreCase("")) {
                urlProspectsList = Utility.URL + "Lead/List?userId=" + login.getLogin().getUserId() + "&companyId=" + login.getLogin().getCompanyId() + "&records=10&q=" + URLEncoder.encode(searchOpportunities, "UTF-8") + "&isDropDown=0&id=0&pagenumber=" + page + "&crmtype=o";

            } else {
                urlProspectsList = Utility.URL + "Lead/List?userId=" + login.getLogin().getUserId() + "&companyId=" + login.getLogin().getCompanyId() + "&records=10&isDropDown=0&id=0&pagenumber=" + page + "&crmtype=o";
            }
            URI uri_new = new URI(urlProspectsList);
            // Turns any non-ASCII characters left in the URL into percent-escapes before the
            // request is made.
            urlProspectsList = uri_new.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When Utility.network() is false, no request is made and the page is shown as empty.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlProspectsList);
                // Each element of ListLeadResult becomes one ProspectsEntity. A missing key or a
                // non-numeric IsDelete or IsEdit throws, and the catch below only prints it, so
                // rows parsed before that element stay in proList.
                ja = jSONObject.getJSONArray("ListLeadResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    prospectsEntity = new ProspectsEntity();
                    prospectsEntity.setClientEmail(c.getString("ClientEmail"));
                    prospectsEntity.setClientFirstName(c.getString("LeadName"));
                    prospectsEntity.setClientName(c.getString("ClientName"));
                    prospectsEntity.setCompanyName(c.getString("CompanyName"));
                    prospectsEntity.setCompanyUrl(c.getString("CompanyUrl"));
                    prospectsEntity.setExistingClientId(c.getInt("ExistingClientId"));
                    prospectsEntity.setIsDelete(Integer.parseInt(c.getString("IsDelete")));
                    prospectsEntity.setIsEdit(Integer.parseInt(c.getString("IsEdit")));
                    prospectsEntity.setIsExistingClient(c.getString("IsExistingClient"));
                    prospectsEntity.setLeadDate(c.getString("LeadDate"));
                    prospectsEntity.setLeadId(c.getInt("LeadId"));
                    prospectsEntity.setLeadOwnerId(c.getInt("LeadOwnerId"));
                    prospectsEntity.setLeadOwnerName(c.getString("LeadOwnerName"));
                    prospectsEntity.setProjectName(c.getString("ProjectName"));
                    prospectsEntity.setContactNumber(c.getString("ContactNumber"));
                    proList.add(prospectsEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("OpportunitiesList:" + e);
        }
    }

    /**
     * Lays out every control with absolute bounds because the content pane has a null layout, on a
     * fixed 686 by 480 undecorated frame. Several labels share the same bounds and are told apart
     * only by visibility. jLabel7 and jLabel9 both sit at 631,15. jLabel13 and jLabel17 both sit
     * at 620,450, and jLabel14 and jLabel16 both sit at 650,450.
     */
    private void initComponents() {

        jLabel7 = new JLabel();
        jLabel15 = new JLabel();
        jLabel9 = new JLabel();
        jLabel8 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel6 = new JLabel();
        jTextField1 = new JTextField();
        jPanel1 = new JPanel();
        jLabel5 = new JLabel();
        Nextprev = new JLabel();
        jLabel2 = new JLabel();

        // Leaves closing to the window listener added in the constructor, so the logout prompt
        // always runs first.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        // The zero bounds are replaced by the preferred size wherever the content pane ends up
        // being hosted.
        setBounds(new Rectangle(0, 0, 0, 0));
        setUndecorated(true);
        setPreferredSize(new Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(631, 15, 43, 40);

        jLabel15.setBackground(Color.gray);
        jLabel15.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 55, 508, 1);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loader covers the same area as jLabel12 and jPanel1, and only visibility decides
        // which one the user sees.
        jLabel8.setBounds(0, 65, 686, 370);

        jLabel12.setBackground(new Color(40, 23, 23));
        jLabel12.setFont(new Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel12.setForeground(Color.red);
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setText("No Record Found");
        // The localized text overwrites the literal set just above.
        jLabel12.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 65, 686, 370);

        jLabel13.setBackground(new Color(194, 124, 2));
        jLabel13.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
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

        jLabel14.setBackground(new Color(194, 124, 2));
        jLabel14.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        // Next uses a .jpg icon while Previous uses a .png, so the resource paths differ by more
        // than the file name.
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(0);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel16.setBackground(new Color(194, 124, 2));
        jLabel16.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new Cursor(Cursor.HAND_CURSOR));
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

        jLabel17.setBackground(new Color(194, 124, 2));
        jLabel17.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(Color.white);
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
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

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(581, 15, 43, 40);

        jTextField1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Pressing Enter in the field runs the same search as clicking the search icon.
        jTextField1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

        jPanel1.setBackground(Color.white);
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        // Host for the OpportunitySelectorPanel. Each load adds a new panel after the old content
        // has been removed.
        jPanel1.setBounds(10, 65, 664, 370);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(531, 15, 43, 40);

        Nextprev.setBackground(new Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        // Full-window white background. Because it is added last and Swing paints earlier children
        // on top, it stays behind every other control.
        jLabel2.setBackground(Color.white);
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 686, 480);
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {

    }

    /**
     * Checks the Delete privilege, asks for confirmation and then deletes every id in
     * selectedOpportunitiesIds in the background. The search is cleared first so the list rebuilt
     * after the delete is unfiltered.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Opportunity";
        String ActionName = "Delete";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                    JOptionPane.WARNING_MESSAGE);
            return;
        }
        searchOpportunities = "";
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(
                Utility.parent,
                Utility.getLocalizationFilter("DeleteRecordMessage"),
                Utility.getLocalizationFilter("LogoutTitle"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                null, options, options[0]);
        // The loader is shown through Utility.opportunitiesList, which points at the most recently
        // built instance, not necessarily this one.
        if (confirm == 0) {
            Utility.opportunitiesList.jLabel8.setVisible(true);
            LeadsMarkDelete leadsMarkDelete = new LeadsMarkDelete();
            leadsMarkDelete.execute();
        }

    }

    /**
     * Swaps the whole CRM panel for the add form. The search and selection are reset first so that
     * returning to the list starts unfiltered and with nothing selected.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        searchOpportunities = "";
        selectedOpportunitiesIds.clear();
        jLabel8.setVisible(true);
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 680, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new AddOpportunities(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    /**
     * Saves the typed query into the static field and builds a new OpportunitiesList, whose
     * constructor and loader read that field. Text equal to the placeholder counts as no query.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        searchOpportunities = jTextField1.getText().toString();
        if (searchOpportunities.equalsIgnoreCase(Utility.getLocalizationFilter("ClientSearch"))) {
            searchOpportunities = "";
        }
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new OpportunitiesList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * On page 1 it only fixes the arrows and clears the flag, since no request is made and no
     * done() will clear it. Otherwise it moves back one page and reloads.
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
                 OpportunitiesListSwing opportunitiesListSwing = new OpportunitiesListSwing();
                 opportunitiesListSwing.execute();
            }
        }
    }

    /**
     * No upper limit is checked here. Moving past the last page fetches an empty page, and the
     * worker then steps back to the previous page.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            jPanel1.removeAll();
            OpportunitiesListSwing opportunitiesListSwing = new OpportunitiesListSwing();
             opportunitiesListSwing.execute();
        }
    }

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Same path as the search icon, triggered by Enter in the text field.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        searchOpportunities = jTextField1.getText().toString();
        if (searchOpportunities.equalsIgnoreCase(Utility.getLocalizationFilter("ClientSearch"))) {
            searchOpportunities = "";
        }
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new OpportunitiesList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {


    }

    /**
     * Sends every selected id in one delete request and then rebuilds the list screen. isTrue
     * records whether a request was actually sent.
     */
    class LeadsMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        protected Void doInBackground() throws Exception {
            StringBuilder builder = new StringBuilder();
            // Joins the ids with trailing commas, so {4, 9} becomes "4,9,". The substring then
            // drops the final comma, giving "4,9". HashSet sets no iteration order, so the order
            // of the ids may vary.
            for (Integer s : selectedOpportunitiesIds) {
                builder.append(s + ",");
            }
            if (builder.length() > 0) {
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // delteEntry throws a RuntimeException on failure. In that case the clear and
                // isTrue are skipped, the selection is kept, and done() only hides the loader.
                delteEntry(MarkDelete);
                selectedOpportunitiesIds.clear();
                isTrue = true;
            }
            return null;
        }

        /**
         * Runs on the event thread. An empty selection or a failed request takes the else branch,
         * so no rebuild happens and no message is shown.
         */
        public void done() {
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);
                // The rebuild is done in this worker's done(), which also runs on the event
                // thread, after the alert dialog has been closed.
                new SwingWorker<Void, String>() {
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    protected void done() {
                        jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel1.removeAll();
                        // Static CRM and opportunity state is reset before the new list is built,
                        // so the new instance's constructor reads the values left after that
                        // reset.
                        Utility.resetStaticVariable("CRM", "Opportunity");
                        Utility.cRMClass.jPanel1.add(new OpportunitiesList(login).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        // jLabel8 is static and is reassigned by the constructor just called, so
                        // this hides the new instance's loader.
                        jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                jLabel8.setVisible(false);
            }
        }
    }

    /**
     * userId here receives the comma-joined id list from LeadsMarkDelete. That list is passed as
     * deletedIDs together with the table name, the primary key column and updateStatus=DELETED in
     * a single GET request.
     */
    private void delteEntry(String userId) {
        try {
            final URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=" + "PRIVALIO_Lead&primaryColumnName=lead_id&deletedIDs=" + userId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            // The body is read to the end but its content is never examined, so success is judged
            // only by getInputStream not throwing.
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

    private JLabel Nextprev;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * These are static, so every construction's initComponents reassigns them. Any instance, and
     * any of its workers, reaches the components of the most recently built window through them.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    public static JLabel jLabel9;
    public static JPanel jPanel1;
    private JTextField jTextField1;
}
