/*
 * Shows a paged, searchable list of company holidays in a frame whose content pane is placed
 * inside the shared HR panel. The constructor checks a privilege. If it is denied, the constructor
 * hides the controls and shows a message. Otherwise it starts a HolidayListSwing worker:
 * getHolidayList fills holidaysList from the server's JSON off the event thread, and done() builds
 * a HolidaySelectorPanel and sets the arrow visibility. The previous and next arrows change
 * pagenumber and start a new worker, with onClicked blocking overlapping loads. A search stores
 * the term in the static searchHoliday and swaps in a fresh HolidayList, whose constructor reads
 * that term back.
 */
package SyraTor;

import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.jdesktop.swingx.prompt.PromptSupport;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

public class HolidayList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    Holiday holiday;
    JPanel mainPanel = new JPanel();
    /**
     * Supplies the company id, user id and user type that the request URL and the add check use,
     * and is passed on to HolidaySelectorPanel and AddHoliday.
     */
    public LoginNew login;
    HolidayEntity holidayEntity;
    /**
     * Rows of the current page. getHolidayList clears and refills this list on the worker thread,
     * and done() and the next-arrow handler decide from its size what to show.
     */
    ArrayList<HolidayEntity> holidaysList = new ArrayList<HolidayEntity>();
    /**
     * Static, so it is shared by every HolidayList; the add icon clears it before opening the add
     * form.
     */
    public static HashSet<Integer> selectedLeadIds = new HashSet<Integer>();
    /**
     * Static, so the term outlives this frame: a search builds a new HolidayList, whose
     * constructor and fetch read this value. An empty string means no filter.
     */
    public static String searchHoliday = "";
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * One-based page sent to the server. Each new instance starts at 1, so every new search begins
     * on the first page.
     */
    private int pagenumber = 1;
    /**
     * Set by the first load and by a previous/next click and cleared in done(), so further
     * clicks are ignored while a page load is pending.
     */
    boolean onClicked;
    HolidaySelectorPanel holidaySelectorPanel;
    PlaceholderTextField placeholderTextField;

    /**
     * initComponents must run before any label is touched, since the components are null until it
     * creates them. The instance is also stored in Utility.holidayList, which the add handler
     * later disposes through.
     */
    public HolidayList(LoginNew ln) {
        this.login = ln;
        Utility.holidayList = this;
        CommonClass.addScreenPossition(this);
        initComponents();
        jLabel10.setVisible(false);
        String ControllerHoliday = "HR";
        String ActionHoliday = "CompanyHolidayList";
        // Without the HR/CompanyHoliday privilege, no worker is started, so the list stays empty
        // and only the localized message label is left visible among these controls.
        if (Utility.CheckPriviliage(ControllerHoliday, ActionHoliday) == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel6.setVisible(false);
            jLabel4.setVisible(false);
            jLabel12.setVisible(false);
            jTextField1.setVisible(false);
            Nextprev.setVisible(false);
            jLabel16.setVisible(false);
            jLabel17.setVisible(false);
        } else {
            // Set before execute so that arrow clicks during the first load are ignored until
            // done() clears the flag.
            onClicked = true;
            new HolidayList.HolidayListSwing().execute();
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("HolidayName"), jTextField1);
            placeholderTextField.changeAlpha(1f);
            // When the stored term is empty or equals the placeholder text, the field keeps the
            // placeholder. Otherwise the previous term is shown, so the user sees what the list is
            // filtered by.
            if (searchHoliday.equalsIgnoreCase(Utility.getLocalizationFilter("HolidayName")) || searchHoliday.equalsIgnoreCase("")) {
                placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("HolidayName"), jTextField1);
                placeholderTextField.changeAlpha(1f);
            } else {
                jTextField1.setText(searchHoliday);
            }

            // Component.disable() is the deprecated form of setEnabled(false). These two arrows
            // sit under jLabel13 and jLabel14 at the same bounds.
            jLabel16.disable();
            jLabel17.disable();
            // The frame uses DO_NOTHING_ON_CLOSE, so closing happens only through this listener.
            // After confirmation it stops the notification timer and disposes the capture form. It
            // then stops a running task, checking home before startEnty so that at most one is
            // stopped, and ends the JVM. An exception in any step skips System.exit, and the
            // application keeps running.
            WindowListener exitListener = new WindowAdapter() {

                @Override
                public void windowClosing(WindowEvent e) {
                    int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, new Object[]{Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")}, Utility.getLocalizationFilter("Yes"));
                    // An answer of 0 is taken as Yes, the first entry in the options array.
                    if (confirm == 0) {
                        try {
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
            };
            this.addWindowListener(exitListener);
        }

    }

    /**
     * Rebuilds the list area from scratch: it clears the old rows, fetches page pagenumber over
     * the network and adds a new HolidaySelectorPanel. HolidayListSwing runs the same steps,
     * fetching in doInBackground and adding the panel in done().
     */
    public void createGui() {

        jLabel6.setVisible(true);
        holidaysList.clear();
        jPanel1.removeAll();
        // This fetch blocks whichever thread calls createGui; the worker path runs the same fetch
        // off the event thread.
        getHolidayList(pagenumber);
        showHolidayPanel();

    }

    /**
     * Adds a new HolidaySelectorPanel for holidaysList to the list area. It runs on the event
     * thread.
     */
    private void showHolidayPanel() {
        // A new panel is built on each load over the holidaysList object that getHolidayList just
        // refilled.
        holidaySelectorPanel = new HolidaySelectorPanel(login, holidaysList);
        holidaySelectorPanel.setPreferredSize(new Dimension(664, 400));
        // jPanel1 has the BorderLayout set in initComponents, so the panel goes into its WEST
        // region.
        jPanel1.add(holidaySelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        // The content pane uses a null layout, so it is revalidated and repainted explicitly to
        // make the new rows appear.
        this.getContentPane().revalidate();
        this.getContentPane().repaint();

    }

    /**
     * A SwingWorker can run only once, so each load creates a new instance. doInBackground
     * prepares the UI and fetches the data, and done() then runs on the event thread to show the
     * rows and adjust the arrows.
     */
    public class HolidayListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {

                @Override
                public void run() {

                }
            });
            // invokeAndWait puts the loader up and removes the old rows on the event thread. It
            // also makes the fetch wait until that is finished, so stale rows are never shown
            // under the loader.
            SwingUtilities.invokeAndWait(new Runnable() {

                @Override
                public void run() {
                    jLabel8.setVisible(true);
                    jLabel6.setVisible(true);
                    jPanel1.removeAll();
                }
            });
            t.start();
            // Reads the outer pagenumber at call time, so an arrow handler must change it before
            // calling execute.
            getHolidayList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            // The text is set on every load, but the label stays visible only when the list came
            // back empty.
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Delete"));

            showHolidayPanel();
            jLabel8.setVisible(false);
            jLabel10.setVisible(false);

            if (holidaysList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // Fewer than 10 rows is treated as the last page, matching the records=10 the request
            // asks for.
            if (holidaysList.size() < 10) {

                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            if (holidaysList.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            // Cleared on every path, so the arrows accept clicks again once the page is on screen.
            onClicked = false;
        }
    }

    /**
     * Builds the list URL from company id, page, a page size of 10, the search term q and the user
     * id, then maps each element of ListCompanyHolidayResult to a HolidayEntity. The list is
     * cleared first. When there is no network, no request is made and the list stays empty, so
     * done() shows the no-record message.
     */
    public void getHolidayList(int pagenumber) {
        URL url;
        URI uri;
        String urlCompanyHolidayList = "";
        String searchingFor = "";
        try {
            holidaysList.clear();
            if (searchHoliday != null && searchHoliday.length() > 0 && !searchHoliday.equalsIgnoreCase("")) {
                // The single-argument URLEncoder.encode uses the platform default charset to
                // escape the term before it goes into the query string.
                searchingFor = URLEncoder.encode(searchHoliday);
                urlCompanyHolidayList = Utility.URL + "CompanyHoliday/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + pagenumber + "&records=10&q=" + searchingFor + "&userId=" + login.getLogin().getUserId() + "&_=14199120659090";
                searchingFor = URLDecoder.decode(searchingFor);
            } else {
                urlCompanyHolidayList = Utility.URL + "CompanyHoliday/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + pagenumber + "&records=10&q=" + "" + "&userId=" + login.getLogin().getUserId() + "&_=14199120659090";
                url = new URL(urlCompanyHolidayList);
                // Re-parsing with the multi-argument URI constructor quotes characters that are
                // illegal in a URI, and toASCIIString escapes any non-ASCII ones.
                uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                urlCompanyHolidayList = uri.toASCIIString();
            }
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlCompanyHolidayList);
                // getJSONArray throws a JSONException if the key is missing, which the catch below
                // turns into an empty list.
                ja = jSONObject.getJSONArray("ListCompanyHolidayResult");
                for (int i = 0; i < ja.length(); ++i) {
                    JSONObject c = ja.getJSONObject(i);
                    // A fresh entity per row, so every list element is a distinct object even
                    // though they share the field.
                    holidayEntity = new HolidayEntity();
                    // HolidayId is read as an int and every other field as a string; each listed
                    // key is required on every element.
                    holidayEntity.setHolidayId(c.getInt("HolidayId"));
                    holidayEntity.setHolidayName(c.getString("HolidayName"));
                    holidayEntity.setHolidayDate(c.getString("HolidayDate"));
                    holidayEntity.setDescription(c.getString("Description"));
                    holidayEntity.setCompanyLocation(c.getString("CompanyLocation"));
                    holidayEntity.setCompanyLocationId(c.getString("CompanyLocationId"));
                    holidayEntity.setDuration(c.getString("Duration"));
                    holidayEntity.setFromTime(c.getString("FromTime"));
                    holidayEntity.setIsRecurring(c.getString("IsRecurring"));
                    holidayEntity.setStatusId(c.getString("StatusId"));
                    holidayEntity.setToTime(c.getString("ToTime"));
                    holidayEntity.setIsFullDay(c.getString("IsFullDay"));
                    holidaysList.add(holidayEntity);

                }

            }
        } catch (Exception e) {
            // Errors are only printed. Rows parsed before the failure stay in the list: if element
            // 4 lacks Duration, getString throws, and elements 0 to 3 are shown.
            System.out.println("HolidayList" + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel13 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        Nextprev = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // Closing is left to the window listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);
        // With a null layout, every component is placed in pixels by setBounds on a 686 by 480
        // frame.
        getContentPane().setLayout(null);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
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
        // jLabel13 and jLabel17 share these bounds. Swing paints the component with the lowest
        // index on top, and jLabel13 is added first, so it covers jLabel17 while visible.
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loader and the message label span the list area and are added before jPanel1, so
        // they paint over it when shown.
        jLabel8.setBounds(0, 65, 686, 370);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 0, 0));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        // A one-pixel gray rule drawn under the search field.
        jLabel12.setBounds(10, 55, 560, 1);

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel4.setToolTipText("Search");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(581, 15, 43, 40);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        jLabel14.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jLabel14KeyReleased(evt);
            }
        });
        getContentPane().add(jLabel14);
        // Added before jLabel16 at the same bounds, so the next arrow lies above it.
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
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
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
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
        jLabel6.setBounds(631, 15, 43, 40);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Fires when Enter is pressed in the field.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 16, 560, 38);

        jPanel1.setBackground(java.awt.Color.white);
        // This BorderLayout is needed for the WEST constraint that showHolidayPanel uses.
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel1.setBackground(java.awt.Color.white);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        // The full-frame white background is added last, so it has the highest index and is
        // painted beneath every other component.
        jLabel1.setBounds(0, 0, 686, 480);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Adding needs both the HR/CompanyHoliday privilege and the user type CA; failing either check
     * shows the same not-authorized warning.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        String ControllerName = "HR";
        String ActionName = "CompanyHoliday";
        if (Utility.CheckPriviliage(ControllerName, ActionName) == false) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
        } else {
            searchHoliday = "";
            this.selectedLeadIds.clear();
            if (login.getLogin().getUserType().equalsIgnoreCase("CA")) {
                // Utility.holidayList points at the most recently constructed HolidayList, which
                // after a search is the newest instance.
                Utility.holidayList.dispose();
                Utility.HrClass.jPanel1.removeAll();
                // Only the content pane of the AddHoliday frame is placed into the shared HR
                // panel.
                Utility.HrClass.jPanel1.add(new AddHoliday(login).getContentPane());
                Utility.HrClass.jPanel1.repaint();
                Utility.HrClass.jPanel1.revalidate();
            } else {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            }
        }
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * On page 1 no load is started: the arrows are just corrected and the flag cleared. Example:
     * page 3 becomes 2, and the worker loads page 2 and shows next again.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
        if (!onClicked) {
            onClicked = true;
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {
                jLabel14.setVisible(true);
                pagenumber--;
                new HolidayList.HolidayListSwing().execute();
            }
        }
    }//GEN-LAST:event_jLabel13MouseClicked

    /**
     * A search starts a new HolidayList rather than reloading this one. Its constructor reads
     * searchHoliday and loads page 1, and its content pane replaces what the HR panel showed.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        searchHoliday = jTextField1.getText().toString();
        // Text equal to the localized placeholder counts as no search term.
        if (searchHoliday.equalsIgnoreCase(Utility.getLocalizationFilter("HolidayName"))) {
            searchHoliday = "";
        }
        Utility.HrClass.jPanel1.removeAll();
        Utility.HrClass.jPanel1.add(new HolidayList(login).getContentPane());
        Utility.HrClass.jPanel1.repaint();
        Utility.HrClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * Enter in the search field. Like the search icon, placeholder text counts as an empty term.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
        searchHoliday = jTextField1.getText().toString();
        if (searchHoliday.equalsIgnoreCase(Utility.getLocalizationFilter("HolidayName"))) {
            // Sets the SwingX prompt on this field before the list is rebuilt by a new instance.
            PromptSupport.setPrompt(Utility.getLocalizationFilter("HolidayName"), jTextField1);
            searchHoliday = "";
        }
        Utility.HrClass.jPanel1.removeAll();
        Utility.HrClass.jPanel1.add(new HolidayList(login).getContentPane());
        Utility.HrClass.jPanel1.repaint();
        Utility.HrClass.jPanel1.revalidate();
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jLabel14KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jLabel14KeyReleased
       
    }//GEN-LAST:event_jLabel14KeyReleased

    /**
     * Whether to move on is decided from the size of the current page, before anything is fetched.
     * A full last page of 10 still allows a step to an empty page: its done() then shows the
     * message and hides next.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            // An empty current page undoes the increment and releases the flag, so the page number
            // stays where it was.
            if (holidaysList.size() < 1) {
                pagenumber--;
                onClicked = false;
            } else {
                new HolidayList.HolidayListSwing().execute();
            }
        }
    }//GEN-LAST:event_jLabel14MouseClicked

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseClicked
    }//GEN-LAST:event_jLabel16MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    /**
     * Loader image over the list area, shown by doInBackground and hidden in done().
     */
    public javax.swing.JLabel jLabel8;
    /**
     * Holds the HolidaySelectorPanel; the workers empty it before each fetch.
     */
    protected javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
