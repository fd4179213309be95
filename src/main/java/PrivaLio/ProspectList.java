/*
 * Shows one page of up to ten prospect (lead) records from a server JSON list call. The frame is
 * mostly a holder: handlers lift its content pane into Utility.cRMClass.jPanel1. The constructor
 * checks the Prospects/Index privilege. Without it, only a message stays visible. With it, a
 * ProspectSwing worker calls getProspectsList for pagenumber, fills proList and hands it to a new
 * ProspectSelectorPanel; its done() then sets the paging arrows from the row count and
 * TotalRecords. Search text and checked ids live in static fields, so they survive the fresh
 * ProspectList that every search, delete and reload builds. Delete sends the checked ids to a
 * Common/Delete request and then rebuilds the list.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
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

import javax.swing.InputMap;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * Uses absolute positioning on an undecorated 686x480 frame, and its static widgets are reassigned
 * by every new instance, so handlers always reach the newest instance's components.
 */
public class ProspectList extends JFrame {

    /**
     * One column, any number of rows, with 10 px horizontal and 15 px vertical gaps.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ProspectsEntity prospectsEntity;
    /**
     * Reused buffer: getProspectsList clears and refills it, and the same list reference is passed
     * to ProspectSelectorPanel, so the panel must be rebuilt after each fetch.
     */
    ArrayList<ProspectsEntity> proList = new ArrayList<ProspectsEntity>();
    /**
     * Static so it is shared by every instance; the set also drops duplicate ids.
     * ProspectsMarkDelete reads it and clears it after a delete.
     */
    public static HashSet<Integer> selectedProspectIds = new HashSet<>();
    /**
     * Static so a rebuilt ProspectList keeps the filter. An empty string means no filter, and
     * getProspectsList adds the q parameter only when it is non-empty.
     */
    public static String searchProspect = "";
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    /**
     * One-based page index, sent as pagenumber; only the Previous and Next handlers change it. A
     * new instance always starts again at 1.
     */
    private int pagenumber = 1;
    /**
     * Guards the arrows against overlapping page changes. An arrow handler sets it to true, and it
     * is cleared by ProspectSwing.done() or by the handler itself when no load is started.
     */
    boolean onClicked;
    ProspectSelectorPanel prospectSelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * Taken from the first row's TotalRecords in ProspectSwing.done(); an empty page leaves the
     * previous value in place.
     */
    long totalRecord = 0l;

    /**
     * Builds the form and then branches on the list privilege; only the authorized branch loads
     * data and installs the close handler.
     */
    public ProspectList(LoginNew ln) {
        this.login = ln;
        // Registered before anything loads, so ProspectsMarkDelete can reach this frame through
        // Utility.prospectList.
        Utility.prospectList = ProspectList.this;
        initComponents();
        // The message label covers the list area, so it starts hidden and is shown only for a
        // denial or an empty result.
        jLabel12.setVisible(false);
        String ControllerName = "Prospects";
        String ActionName = "Index";
        // Unauthorized path: hides the search, add, delete, paging and loader widgets and shows
        // the localized denial text in the list area instead.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel12.setVisible(true);
            jLabel12.setText(msg);
            jLabel8.setVisible(false);
            jLabel5.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel9.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel15.setVisible(false);
            jTextField1.setVisible(false);
            Nextprev.setVisible(false);
        } else {
            // jLabel9 has the same bounds as the delete icon jLabel7. ProspectSwing.done() hides
            // jLabel7, which leaves this disabled copy in that spot.
            jLabel9.setVisible(true);
            jLabel9.disable();
            // Starts the first load in the background, so the constructor returns before proList
            // is filled.
            new ProspectSwing().execute();
            // jLabel16 and jLabel17 sit under the Next and Previous arrows at the same bounds and
            // stay disabled.
            jLabel16.disable();
            jLabel17.disable();
            // CRM LIST EXIT CLICK
            WindowListener exitListener = new WindowAdapter() {

                @Override
                public void windowClosing(WindowEvent e) {
                    // Yes is option index 0, which is the only value the check below acts on.
                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};

                    int confirm = PopUpMessageBox.showOptionDialog(
                            Utility.parent,
                            Utility.getLocalizationFilter("LogoutMessage"),
                            Utility.getLocalizationFilter("LogoutTitle"),
                            JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                            null, options, options[0]);

                    // Shutdown runs in this order: stop the notification timer, store the tracked
                    // time, close the capture form, stop any running task on the server, then
                    // exit. If any step throws, the exception is dropped and System.exit is not
                    // reached.
                    if (confirm == 0) {
                        try {
                            if (Home.NotificanTimer != null) {
                                Home.NotificanTimer.stop();
                            }
                            // Copies LoginNew.temp into offlinetrackedTime before the process
                            // ends.
                            LoginNew.offlinetrackedTime = LoginNew.temp;
                            if (Utility.screenCaptureForm != null) {
                                Utility.screenCaptureForm.dispose();
                            }
                            // Home is checked first; the else-if means at most one running task is
                            // stopped, and memoTime is reset only when one was.
                            if (Utility.home != null && Utility.home.getIsRunningTask()) {
                                Utility.home.taskStatus(1);
                                Utility.home.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0;
                            } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                                Utility.startEnty.taskStatus(1);
                                Utility.startEnty.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0;
                            }
                            // Ends the JVM. Because the frame uses DO_NOTHING_ON_CLOSE, choosing
                            // No simply leaves the window open.
                            System.exit(0);
                        } catch (Exception e1) {

                        }
                    }
                }
            };
            // Attaches the localized ClientSearch hint to the search field at full opacity.
            this.placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ClientSearch"), jTextField1);
            placeholderTextField.changeAlpha(1.0f);
            // An empty filter, or one equal to the hint text, keeps the hint. Otherwise the stored
            // query is put back into the field so it matches the filter used for this page.
            if (searchProspect.equalsIgnoreCase(Utility.getLocalizationFilter("ClientSearch")) || searchProspect.equalsIgnoreCase("")) {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ClientSearch"), jTextField1);
                placeholderTextField.changeAlpha(1.0f);
            } else {
               jTextField1.setText(searchProspect);
            }
            // Maps the Enter press and release keystrokes on the search icon to the action names
            // "pressed" and "released".
            InputMap im = jLabel5.getInputMap();
            im.put(KeyStroke.getKeyStroke("ENTER"), "pressed");
            im.put(KeyStroke.getKeyStroke("released ENTER"), "released");
            // Installed only on the authorized path, so only an authorized list asks for
            // confirmation before exiting.
            addWindowListener(exitListener);
        }
    }

    /**
     * Synchronous refresh on the calling thread: it shows the loader, fetches the current page and
     * replaces the selector panel.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        // Clearing first keeps rows and the old panel from an earlier page out of the new view.
        proList.clear();
        jPanel1.removeAll();
        getProspectsList(pagenumber);
        // A new panel is built each time rather than updated, because it is constructed from the
        // refilled proList.
        prospectSelectorPanel = new ProspectSelectorPanel(login, proList);
        // The preferred height of 400 is larger than jPanel1's 370 px bounds, and the panel goes
        // in the WEST region of jPanel1's BorderLayout.
        prospectSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(prospectSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();

    }

    /**
     * Loads the page in pagenumber off the event thread. Its done() then sets the Previous/Next
     * arrows, the empty message and the loader from the rows returned.
     */
    public class ProspectSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        /**
         * Blocks on the network through getProspectsList, then installs a new selector panel built
         * from the refilled proList.
         */
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {

                @Override
                public void run() {
                }
            });
            jLabel8.setVisible(true);
            t.start();
            getProspectsList(pagenumber);
            prospectSelectorPanel = new ProspectSelectorPanel(login, proList);
            prospectSelectorPanel.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(prospectSelectorPanel, BorderLayout.WEST);
            jPanel1.setVisible(true);
            jPanel1.repaint();
            return null;
        }

        /**
         * Worked case with 25 total records: page 1 returns 10 rows, so Previous is hidden and
         * Next shown. Page 3 returns 5 rows, so Previous is shown and Next hidden.
         */
        @Override
        public void done() {
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel12.setText(Utility.getLocalizationFilter("NoRecordFound"));
            // Hidden on every load, so the disabled jLabel9 is what shows in the delete spot.
            jLabel7.setVisible(false);
            // An empty page shows the NoRecordFound text over the list area and clears the click
            // guard.
            if (proList.size() < 1) {
                jLabel12.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;

            }
            // Fewer than ten rows means there is no further page, so Next is hidden and Previous
            // shown.
            if (proList.size() < 10) {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // Runs after the row-count checks, so on page 1 Previous is always hidden, even for a
            // short page.
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            // Each row carries TotalRecords, and only the first row is read.
            if (!proList.isEmpty()) {
                totalRecord = proList.get(0).getTotalRecords();
            }
            // Covers an exact multiple: with 20 total records, page 2 returns a full 10 rows, so
            // the size check above does not fire, but 2*10 == 20 hides Next. With 25 total, 20 !=
            // 25 and Next stays.
            if (pagenumber * 10 == totalRecord) {
                jLabel14.setVisible(false);
            }
            jLabel8.setVisible(false);
            // Re-enables the arrow handlers once the page is on screen.
            onClicked = false;
        }
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Builds the Lead/List request for ten records of the given page with crmtype=p and the user
     * and company ids from login, adding an encoded q parameter when a filter is set. It then maps
     * each ListLeadResult object to a ProspectsEntity in proList.
     */
    public void getProspectsList(int page) {
        String urlProspectsList = "";
        try {
            // Cleared first, so a failed or offline fetch leaves the list empty and done() shows
            // NoRecordFound.
            proList.clear();
            // The q parameter is added only for a non-null, non-empty filter; the search text is
            // URL-encoded as UTF-8.
            if (searchProspect != null && searchProspect.length() > 0 && !searchProspect.equalsIgnoreCase("")) {
                urlProspectsList = Utility.URL + "Lead/List?userId=" + login.getLogin().getUserId() + "&companyId="
                        + login.getLogin().getCompanyId() + "&records=10&q="
                        + URLEncoder.encode(searchProspect, "UTF-8") + "&isDropDown=0&id=0&pagenumber=" + page + "&crmtype=p";
            } else {
                urlProspectsList = Utility.URL + "Lead/List?userId=" + login.getLogin().getUserId() + "&companyId="
                        + login.getLogin().getCompanyId() + "&records=10&isDropDown=0&id=0&pagenumber=" + page + "&crmtype=p";
            }
            // Round-trips through URI so toASCIIString escapes any non-ASCII characters. An
            // invalid string throws here and is caught below, leaving the list empty.
            URI uri = new URI(urlProspectsList);
            urlProspectsList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // With no network, no request is made and proList stays empty.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlProspectsList);
                ja = jSONObject.getJSONArray("ListLeadResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    prospectsEntity = new ProspectsEntity();
                    prospectsEntity.setClientEmail(c.getString("ClientEmail"));
                    prospectsEntity.setClientFirstName(c.getString("LeadName"));
                    prospectsEntity.setClientLastName(c.getString("ClientLastName"));
                    prospectsEntity.setClientName(c.getString("ClientName"));
                    prospectsEntity.setCompanyName(c.getString("CompanyName"));
                    prospectsEntity.setCompanyUrl(c.getString("CompanyUrl"));
                    prospectsEntity.setExistingClientId(c.getInt("ExistingClientId"));
                    // IsDelete and IsEdit arrive as strings and are parsed. A bad value throws,
                    // which stops the loop, but rows already added stay in proList.
                    prospectsEntity.setIsDelete(Integer.parseInt(c.getString("IsDelete")));
                    prospectsEntity.setIsEdit(Integer.parseInt(c.getString("IsEdit")));
                    prospectsEntity.setIsExistingClient(c.getString("IsExistingClient"));
                    prospectsEntity.setLeadDate(c.getString("LeadDate"));
                    prospectsEntity.setLeadId(c.getInt("LeadId"));
                    prospectsEntity.setLeadOwnerId(c.getInt("LeadOwnerId"));
                    prospectsEntity.setLeadOwnerName(c.getString("LeadOwnerName"));
                    prospectsEntity.setProjectName(c.getString("ProjectName"));
                    // Read by ProspectSwing.done() from the first row to drive the Next arrow.
                    prospectsEntity.setTotalRecords(c.getLong("TotalRecords"));
                    proList.add(prospectsEntity);
                }
            }
        } catch (Exception e) {
            // Errors are only printed, so callers see whatever rows were added before the failure.
            System.out.println("ProspectsList" + e);
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing the window does nothing by itself; only the exit listener installed by the
        // constructor reacts to it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);
        // With a null layout, every component needs setBounds. Components added earlier are drawn
        // above later ones, so jLabel2, added last, is the white background.
        getContentPane().setLayout(null);

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // The delete icon shares its bounds with jLabel9 below; being added first, it is drawn on
        // top while visible.
        jLabel7.setBounds(631, 15, 43, 40);

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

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
        // Previous arrow, added before jLabel17 at the same bounds, so it is drawn above it.
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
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
        // Next arrow, added before jLabel16 at the same bounds, so it is drawn above it.
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        // A 1 px high gray line under the search field.
        jLabel15.setBounds(10, 55, 508, 1);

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

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loader spans the list area and is added before jPanel1, so it is drawn over the list
        // while visible.
        jLabel8.setBounds(0, 65, 686, 370);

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

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

        jLabel12.setBackground(new java.awt.Color(40, 23, 23));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel12.setForeground(java.awt.Color.red);
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setText("No Record Found");
        // Replaces the literal text from the line above with the localized text.
        jLabel12.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel12);
        // Covers the same area as the loader so the empty or denial message sits over the list.
        jLabel12.setBounds(0, 65, 686, 370);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(531, 15, 43, 40);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // Holds the selector panel. Because it is static, all instances share the newest panel.
        jPanel1.setBounds(10, 65, 664, 370);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Gray strip behind the paging arrows, added after them so it is drawn underneath.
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
        // Full-frame white background, added last so it is drawn beneath everything else.
        jLabel2.setBounds(0, 0, 686, 480);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Checks the Prospects/Delete privilege before asking for confirmation. A denial shows a
     * warning and leaves the selection as it was.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked

        String ControllerName = "Prospects";
        String ActionName = "Delete";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Cleared so the rebuilt list after a delete is unfiltered.
        searchProspect = "";
        new ProspectsMarkDelete().execute();
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Replaces the CRM host panel's contents with the add-prospect form's content pane and drops
     * the current filter.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        searchProspect = "";
        Utility.cRMClass.jPanel1.removeAll();
        // Sets the host panel's border to zero insets so the form fills it edge to edge.
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.add(new AddProspects(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Treats the hint text as an empty filter, then builds a fresh ProspectList, whose constructor
     * reads the static searchProspect, and shows it from page 1.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked
        searchProspect = jTextField1.getText().toString();
        if (searchProspect.equalsIgnoreCase(Utility.getLocalizationFilter("ClientSearch"))) {
            searchProspect = "";
        }
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new ProspectList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel5MouseClicked

    /**
     * Previous arrow: on page 1 it only resets the arrows; otherwise it steps pagenumber back and
     * starts a load without waiting for it.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
        new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
                if (onClicked == false) {
                    onClicked = true;
                    // No load happens here, so the guard is cleared at once instead of by
                    // ProspectSwing.done().
                    if (pagenumber == 1) {
                        jLabel13.setVisible(false);
                        jLabel14.setVisible(true);
                        onClicked = false;
                    } else {
                        jLabel14.setVisible(true);
                        pagenumber--;
                        jPanel1.removeAll();
                        // onClicked stays true until this load's done() clears it.
                        new ProspectSwing().execute();
                    }
                }
                return null;
            }

            @Override
            protected void done() {
                jLabel8.setVisible(false);
            }
        }.execute();


    }//GEN-LAST:event_jLabel13MouseClicked

    /**
     * Next arrow: it steps pagenumber forward and waits for the load so it can check whether the
     * new page had any rows.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
        new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
                if (onClicked == false) {
                    onClicked = true;
                    pagenumber++;
                    jLabel13.setVisible(true);
                    jPanel1.removeAll();
                    ProspectSwing prospectSwing = new ProspectSwing();
                    prospectSwing.execute();
                    // get() blocks this worker until the load's doInBackground has finished, so
                    // proList holds the new page when checked below.
                    prospectSwing.get();
                    // If the new page came back empty, pagenumber steps back (for example 4 to 3)
                    // and the guard is released.
                    if (proList.size() < 1) {
                        pagenumber--;
                        onClicked = false;
                    }
                }
                return null;
            }

            @Override
            protected void done() {
                jLabel8.setVisible(false);
            }
        }.execute();

    }//GEN-LAST:event_jLabel14MouseClicked

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel2FocusGained
    }//GEN-LAST:event_jLabel2FocusGained

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Enter in the search field runs the same path as the search icon: the hint text counts as no
     * filter, and a fresh list is shown.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
        searchProspect = jTextField1.getText().toString();
        if (searchProspect.equalsIgnoreCase(Utility.getLocalizationFilter("ClientSearch"))) {
            searchProspect = "";
        }
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new ProspectList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseClicked
    }//GEN-LAST:event_jLabel16MouseClicked

    /**
     * Asks for confirmation, sends every id in selectedProspectIds for deletion, and on success
     * shows an alert and rebuilds the list.
     */
    class ProspectsMarkDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Set only after the delete request returns, so done() can tell success from a cancel or
         * failure.
         */
        boolean isTrue;

        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};

            int confirm = PopUpMessageBox.showOptionDialog(
                    Utility.parent,
                    Utility.getLocalizationFilter("DeleteRecordMessage"),
                    Utility.getLocalizationFilter("LogoutTitle"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, options, options[0]);

            // Only Yes proceeds; any other answer leaves isTrue false, and done() just hides the
            // loader.
            if (confirm == 0) {
                Utility.prospectList.jLabel8.setVisible(true);
                // Joins the ids with commas and drops the trailing comma, so {4, 9} becomes
                // "4,9,", then "4,9"; the order follows HashSet iteration.
                StringBuilder builder = new StringBuilder();
                for (Integer s : ProspectList.selectedProspectIds) {
                    builder.append(s + ",");
                }
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // A failed request throws here, which skips clearing the set and setting isTrue.
                delteEntry(MarkDelete);
                selectedProspectIds.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // On success, a fresh ProspectList is built; its constructor reloads from page 1 with
            // no filter, since the delete handler cleared it.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(
                        Utility.parent, Utility.getLocalizationFilter("recordDeleted"),
                        Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.add(new ProspectList(login).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        return null;
                    }

                    @Override
                    protected void done() {
                        jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                jLabel8.setVisible(false);
            }
        }
    }

    /**
     * The parameter carries the comma-joined lead ids. It sends a GET request that marks them
     * DELETED for the current user and company, reads the reply in full and discards it, and turns
     * any failure into a RuntimeException.
     */
    private void delteEntry(String userId) {
        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=PRIVALIO_Lead&primaryColumnName=lead_id&deletedIDs=" + userId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            // getInputStream throws an IOException for an HTTP error status, which lands in the
            // catch below.
            c.connect();
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));

            StringBuffer response = new StringBuffer();

            String line;

            // The body is read to the end and joined with '\r', but it is not used afterwards.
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

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    public static javax.swing.JLabel jLabel7;
    /**
     * Static loader label: ProspectsMarkDelete and every instance reach whichever loader was
     * created most recently.
     */
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
