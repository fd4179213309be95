/*
 * Shows one page of up to ten leave records from a JSON web service in an undecorated, fixed-size
 * frame, with a search field and previous/next arrows. The constructor checks the user's
 * privilege; if it is denied, it hides the controls and shows a message. Otherwise it starts a
 * LeaveListSwing worker, whose background step calls createGui. createGui clears the list panel on
 * the event thread, fetches rows through getLeaveList into leaveEntities, then builds a
 * LeaveListSelectorPanel from them. The worker's done step hides the loader and sets arrow
 * visibility from the row count and page number. The onClicked flag blocks overlapping page loads,
 * and the static searchLeave carries the filter into the new instance that each search creates.
 */
package SyraTor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

public class LeaveList extends JFrame {

    // <editor-fold defaultstate="collapsed" desc="Global variables">
    LeaveListHeader expense;
    /**
     * Supplies the company and user ids for the request URL and is handed to the selector panel
     * and to any new instance built by a search.
     */
    public LoginNew login;
    LeaveEntity expenseEntity;
    /**
     * Filled by getLeaveList, cleared at the start of every createGui, and passed to the selector
     * panel; its size drives the arrow logic in done.
     */
    ArrayList<LeaveEntity> leaveEntities = new ArrayList<>();
    /**
     * Static, so a search made in one instance is seen by the new instance the search handlers
     * construct; an empty string means no filter.
     */
    public static String searchLeave = "";
    public static HashSet<Integer> selectedExpenseIds = new HashSet<>();
    LeaveListSelectorPanel leaveSelectorPanel;
    /**
     * True while a page load is in progress; the arrow handlers ignore clicks while it is set, and
     * done clears it.
     */
    boolean onClicked;
    /**
     * Starts at 1 for every new instance, is changed only by the arrows, and is sent as the
     * pagenumber query parameter.
     */
    private int pagenumber = 1;
    long totalRecord = 0;
    PlaceholderTextField placeholderTextField;
    // This frame's own loader label and list panel, kept apart from the shared static fields.
    private JLabel loaderLabel;
    private JPanel listPanel;
    LeaveEntity leaveEntity;
    ArrayList<LeaveEntity> leaveList = new ArrayList<>();

// </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public LeaveList(LoginNew loginNew) {
        login = loginNew;
        initComponents();
        // The message label starts hidden and is reused both for the unauthorized message and for
        // the no-records text.
        jLabel10.setVisible(false);

        String ControllerName = "HR";
        String ActionName = "LeaveList";
        // With privilege denied, the constructor returns before the worker or the placeholder are
        // set up, so nothing is loaded and the message is the only visible content.
        boolean authorized = Utility.CheckPriviliage(ControllerName, ActionName);
        if (!authorized) {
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
            return;
        }
        // Set before the worker starts so arrow clicks during the first load are ignored until
        // done resets it.
        onClicked = true;
        new LeaveListSwing().execute();
        jLabel16.disable();
        jLabel17.disable();

        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("LeaveType"), jTextField1);
        placeholderTextField.changeAlpha(1.0f);
        // An empty filter, or one equal to the localized placeholder, shows the placeholder; any
        // other stored filter is put back into the field so the user sees which search produced
        // the list.
        if (searchLeave.equalsIgnoreCase(Utility.getLocalizationFilter("LeaveType")) || searchLeave.equalsIgnoreCase("")) {
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("LeaveType"), jTextField1);
            placeholderTextField.changeAlpha(1.0f);
        } else {
            jTextField1.setText(searchLeave);

        }
        CommonClass.addScreenPossition(this);

    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Create Gui">
    public void createGui() {
        // createGui is called from the worker thread, so UI changes are queued with invokeLater;
        // this first task shows the loader and empties the panel before the fetch.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                loaderLabel.setVisible(true);
                listPanel.removeAll();
            }
        });
        // The fetch runs synchronously on the worker thread between the two queued tasks; since
        // invokeLater runs tasks in order, the panel is emptied before the new selector panel is
        // added.
        leaveEntities.clear();
        getLeaveList(pagenumber);
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The preferred width of 664 matches the width given to the list panel's bounds in
                // initComponents.
                leaveSelectorPanel = new LeaveListSelectorPanel(login, leaveEntities);
                leaveSelectorPanel.setPreferredSize(new Dimension(664, 400));
                listPanel.add(leaveSelectorPanel, BorderLayout.WEST);
                listPanel.setVisible(true);
                listPanel.repaint();
                getContentPane().revalidate();
                getContentPane().repaint();
            }
        });

    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="SwingWorker">
    public class LeaveListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        /**
         * Runs createGui off the event thread so the network call does not freeze the window.
         */
        @Override
        protected Void doInBackground() throws Exception {
            t = (new Thread(new Runnable() {
                @Override
                public void run() {

                }
            }));
            t.start();
            createGui();
            return null;
        }

        /**
         * Runs on the event thread after the load. For example, page 2 with 4 rows shows previous
         * and hides next; page 1 with 0 rows hides both arrows and shows the message; page 3 with
         * 10 rows leaves both arrows as the click handlers set them.
         */
        @Override
        public void done() {
            loaderLabel.setVisible(false);
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            if (leaveEntities.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);

                jLabel14.setVisible(false);
                onClicked = false;
            }
            if (leaveEntities.size() < 10) {

                jLabel13.setVisible(true);

                jLabel14.setVisible(false);
            }
            if (leaveEntities.size() == 0 && pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
            }
            // Cleared on every outcome, including an empty page, so the arrows respond again.
            onClicked = false;
        }

    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Get Leave List">
    public void getLeaveList(int page) {
        String urlLeaveList = "";
        try {

            leaveList.clear();


            // A non-empty filter is URL-encoded as UTF-8 into q; otherwise q is sent empty.
            // records=10 fixes the page size that done compares against. The page value comes from
            // the pagenumber field, and createGui passes that same value as the argument.
            if (searchLeave != null && searchLeave.length() > 0 && !searchLeave.equalsIgnoreCase("")) {
                urlLeaveList = Utility.URL + "Leave/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&records=10&id=0&q=" + URLEncoder.encode(searchLeave, "UTF-8") + "&pagenumber=" + pagenumber;
            } else {
                urlLeaveList = Utility.URL + "Leave/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&records=10&id=0&q=" + "&pagenumber=" + pagenumber;
            }

            URL url;
            url = new URL(urlLeaveList);
            URI uri;
            // Building a URI throws for characters it cannot parse; that exception reaches the
            // catch below and leaves the list empty.
            uri = new URI(urlLeaveList);
            urlLeaveList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            // When the network check fails, no rows are added, so done treats the page as empty
            // and shows the no-records message.
            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlLeaveList);
                // The response must hold a ListLeaveResult array. Each field is read with
                // getString or getInt, which throw if a key is missing; the loop then stops, and
                // rows added before the failing element are kept.
                ja = jSONObject.getJSONArray("ListLeaveResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    leaveEntity = new LeaveEntity();

                    leaveEntity.setLeaveType(c.getString("LeaveType"));
                    leaveEntity.setLeaveStart(c.getString("LeaveStart"));
                    leaveEntity.setLeaveReason(c.getString("LeaveReason"));
                    leaveEntity.setLeaveEnd(c.getString("LeaveEnd"));
                    leaveEntity.setLeavePoolId(c.getInt("LeavePoolId"));
                    leaveEntity.setLeaveTypeId(c.getInt("LeaveTypeId"));
                    leaveEntity.setMode(c.getString("Mode"));
                    leaveEntity.setStatus(c.getString("Status"));
                    leaveEntity.setIsDelete(c.getString("IsDelete"));
                    leaveEntity.setIsEdit(c.getString("IsEdit"));
                    leaveEntity.setEndTime(c.getString("EndTime"));
                    leaveEntity.setStartTime(c.getString("StartTime"));
                    leaveEntities.add(leaveEntity);
                }
            }

        } catch (Exception e) {
            // Every failure is only printed to the console; the caller just sees fewer rows or
            // none.
            System.out.println("LeaveList:" + e);
        }

    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel6 = new JLabel();
        jLabel10 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel17 = new JLabel();
        jLabel16 = new JLabel();
        jPanel1 = new JPanel();
        // Aliases taken right after creation, so they keep pointing at this frame's components
        // even after a later instance reassigns the static fields.
        loaderLabel = jLabel6;
        listPanel = jPanel1;
        jLabel4 = new JLabel();
        Nextprev = new JLabel();
        jLabel1 = new JLabel();

        // The content pane uses a null layout, so every component is placed only by its setBounds
        // call inside the 686 by 480 frame.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
        // With a null layout, components added earlier are painted on top, so the loader covers
        // the list panel, and the full-size white label added last lies beneath everything.
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 65, 686, 370);

        jLabel10.setBackground(new Color(40, 23, 23));
        jLabel10.setFont(new Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        getContentPane().add(jLabel10);
        // The message label shares the loader's 686 by 370 area, which overlaps the list panel
        // below the search bar.
        jLabel10.setBounds(0, 65, 686, 370);

        jLabel12.setBackground(Color.gray);
        jLabel12.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 55, 610, 1);

        jLabel13.setBackground(new Color(194, 124, 2));
        jLabel13.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel13.setIconTextGap(0);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // The previous arrow sits at the same bounds as jLabel17, and the next arrow shares its
        // bounds with jLabel16; those two are disabled in the constructor.
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setBackground(new Color(194, 124, 2));
        jLabel14.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setIconTextGap(0);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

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
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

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
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        jLabel16.setBounds(650, 450, 24, 24);

        jPanel1.setBackground(Color.white);
        jPanel1.setLayout(new BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 16, 610, 38);

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel4.setToolTipText("Search");
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(631, 15, 43, 40);

        Nextprev.setBackground(new Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel1.setBackground(Color.white);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 686, 480);

    }// </editor-fold>                        
    // <editor-fold defaultstate="collapsed" desc="search Click">
    private void jLabel4MouseClicked(MouseEvent evt) {                                     
        // Text equal to the localized placeholder is treated as no filter, so the placeholder is
        // never sent as a query. A new LeaveList is then built; it reads searchLeave and loads
        // page 1, and only its content pane replaces what the HR panel held.
        searchLeave = jTextField1.getText().toString();
        if (searchLeave.equalsIgnoreCase(Utility.getLocalizationFilter("LeaveType"))) {
            searchLeave = "";
        }
        Utility.HrClass.jPanel1.removeAll();
        Utility.HrClass.jPanel1.add(new LeaveList(login).getContentPane());
        Utility.HrClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.HrClass.jPanel1.repaint();
        Utility.HrClass.jPanel1.revalidate();

    }
    // </editor-fold>

    private void jTextField1ActionPerformed(ActionEvent evt) {                                            
        // Pressing Enter in the field runs the same steps as clicking the search icon.
        searchLeave = jTextField1.getText().toString();
        if (searchLeave.equalsIgnoreCase(Utility.getLocalizationFilter("LeaveType"))) {
            searchLeave = "";
        }
        Utility.HrClass.jPanel1.removeAll();
        Utility.HrClass.jPanel1.add(new LeaveList(login).getContentPane());
        Utility.HrClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.HrClass.jPanel1.repaint();
        Utility.HrClass.jPanel1.revalidate();

    }    

    // <editor-fold defaultstate="collapsed" desc="Pagination">
    private void jLabel13MouseClicked(MouseEvent evt) {                                      
        // On page 1 no load starts, so this branch releases the guard itself; otherwise the page
        // drops by one, for example from 3 to 2, and the worker reloads it.
        if (!onClicked) {
            onClicked = true;
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {
                jLabel14.setVisible(true);
                pagenumber--;
                new LeaveListSwing().execute();

            }
        }
    }                                     

    private void jLabel14MouseClicked(MouseEvent evt) {                                      
        // Moving forward always shows previous; if the new page returns fewer than 10 rows, for
        // example 7 on page 2, done then hides next.
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            jLabel13.setVisible(true);
            new LeaveListSwing().execute();
        }
    }                                     

    private void jLabel17MouseClicked(MouseEvent evt) {                                      

    }                                     

    private void jLabel16MouseClicked(MouseEvent evt) {                                      
    }                                     

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Generated Variables">                      
    private JLabel Nextprev;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    /**
     * Static, so every new instance's initComponents overwrites it; code in this class reaches
     * this frame's own loader through loaderLabel instead.
     */
    public static JLabel jLabel6;
    private JLabel jLabel4;
    /**
     * Reassigned by each new instance in the same way; this frame's own panel is reached through
     * listPanel.
     */
    public static JPanel jPanel1;
    // End of variables declaration                   
    private final JTextField jTextField1 = new JTextField();

}
// </editor-fold>
