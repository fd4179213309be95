/*
 * Shows a fixed-size window that loads one user's leave balances from the HR LeaveSummary service
 * and lists them by leave type below a totals header. The constructor lays out the components by
 * absolute position, styles the scroll bar, then starts a SwingWorker. The worker's background
 * step fills leaveSummaryList and the running totals through getLeaveApprovalSummaryList. Its done
 * step runs on the event thread and turns that shared state into LeaveApprovalSummary panels, so
 * no panels are built until the fetch returns. Closing the window asks for confirmation and, on
 * yes, stops any running task and exits the process.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicScrollBarUI;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

public class LeaveApprovalSummaryList extends javax.swing.JFrame {

    /**
     * One column and any number of rows, so each row panel added goes below the last one. The same
     * instance is set on both mainPanel and columnpanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 0, 0);
    LeaveApprovalSummary leave;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    LeaveSummaryEntity leaveSummaryEntity;
    /**
     * Filled by the background fetch and read by done(). Each fetch clears it first.
     */
    ArrayList<LeaveSummaryEntity> leaveSummaryList = new ArrayList<LeaveSummaryEntity>();
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Holds the rows inside the scroll pane. createGui creates it, so createGui must run before
     * done() adds rows.
     */
    JPanel columnpanel;
    private int pagenumber = 1;
    boolean onClicked;
    /**
     * These four sums cover every fetched row and feed the header panel. They are only added to
     * and never reset, so each call of getLeaveApprovalSummaryList adds onto the sums already
     * held.
     */
    double totalLeaveAllowed;
    double totalPendingForApproval;
    double totalLeaveTaken;
    double totalBonus;
    int loggedInUserID;


    /**
     * Order matters here. createGui empties the content pane, so the components from the first
     * initComponents call are discarded and built again. The worker starts only after createGui,
     * so columnpanel exists by the time done() fills it.
     */
    public LeaveApprovalSummaryList( LoginNew ln,int loggedInUserID) {
        login = ln;
        this.loggedInUserID = loggedInUserID;
        CommonClass.addScreenPossition(this);
        Utility.leaveApprovalSummaryList = this;

        initComponents();

        this.createGui();
        
        // The anonymous BasicScrollBarUI set a few lines below replaces this UI, and that one is
        // what draws the bar.
        JScrollBar sb = scrollPane.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        // An 8 px width plus zero-size arrow buttons leaves a thin bar with only a track and a
        // thumb.
        scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        scrollPane.getVerticalScrollBar().setUI(new BasicScrollBarUI() {
            protected JButton createDecreaseButton(int orientation) {
                return createZeroButton();
            }

            protected JButton createIncreaseButton(int orientation) {
                return createZeroButton();
            }

            @Override
            public void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
                // The thumb is dark grey with corners rounded by 5 px arcs.
                g.setColor(new Color(101, 101, 101));
                g.fillRoundRect((int) thumbBounds.getX(), (int) thumbBounds.getY(),
                        (int) thumbBounds.getWidth(), (int) thumbBounds.getHeight(), 5, 5);
            }

            @Override
            public void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
                g.setColor(new Color(163, 163, 163));
                g.fillRect((int) trackBounds.getX(), (int) trackBounds.getY(),
                        (int) trackBounds.getWidth(), (int) trackBounds.getHeight());
            }

            // All three sizes are zero, so the layout gives the arrow buttons no space.
            private JButton createZeroButton() {
                JButton jbutton = new JButton();
                jbutton.setPreferredSize(new Dimension(0, 0));
                jbutton.setMinimumSize(new Dimension(0, 0));
                jbutton.setMaximumSize(new Dimension(0, 0));
                return jbutton;
            }
        });
        
        // The fetch runs off the event thread, and the panels are built in done().
        LeaveApprovalSummaryListSwing leaveApprovalSummary = new LeaveApprovalSummaryListSwing();
        leaveApprovalSummary.execute();
        
        try {

            // If the icon is missing or unreadable, the exception is printed and the default frame
            // icon stays.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        // initComponents sets DO_NOTHING_ON_CLOSE, so only this listener decides whether the
        // window closes.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {

                Object[] options = {Utility.getLocalizationFilter("Yes"),Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(LeaveApprovalSummaryList.this,
                        Utility.getLocalizationFilter("LogoutMessage"),Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                // Index 0 is the Yes option. Choosing No returns 1 and dismissing the dialog
                // returns -1, and both leave the window open.
                if (confirm == 0) {
                    try {

                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // Only one task holder is stopped. The Home screen is checked first, and
                        // the start entry only when Home has no running task. Each stop sets
                        // status 1 and sends "stop" to the server, then the memo time is reset to
                        // 0.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        // Ends the whole JVM, not just this frame.
                        System.exit(0);
                    } catch (Exception e1) { }
                }
            }
        };
        this.addWindowListener(exitListener);

    }

    /**
     * Both branches build the same scroll pane and row panel. The first branch also empties the
     * content pane and calls initComponents again. In the constructor it is always this first
     * branch, because the field initializer makes scrollPane non-null.
     */
    public void createGui() {
        if (scrollPane != null) {
            this.getContentPane().removeAll();
            scrollPane = new JScrollPane();
            // Sits below the header strip jPanel1, which is at y 50 with height 84, leaving y 140
            // to 470 for rows.
            scrollPane.setBounds(0, 140, 676, 330);
            scrollPane.setHorizontalScrollBarPolicy(
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.getContentPane().add(scrollPane);
            // A non-opaque viewport over a white panel gives the list a white background.
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(Color.white);
            JPanel borderlaoutpanel = new JPanel();
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(Color.white);
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            // Each unit scroll step moves 10 px.
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            // Placing the rows in NORTH keeps them at their preferred height, gathered at the top,
            // instead of stretched to fill the viewport.
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(10, 0, 10, 10)));
            columnpanel.setBackground(Color.white);
            // The labels and backdrop are added after the scroll pane and get higher indices.
            // Under a null layout that means the scroll pane is painted above them.
            initComponents();
            this.getContentPane().revalidate();
            this.getContentPane().repaint();
        } else {
            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 140, 676, 330);
            scrollPane.setHorizontalScrollBarPolicy(
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(Color.white);
            JPanel borderlaoutpanel = new JPanel();
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(Color.white);
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(10, 0, 10, 10)));
            columnpanel.setBackground(Color.white);
        }
    }

    /**
     * Does the fetch in doInBackground and the Swing work in done(). Only the second part touches
     * components.
     */
    public class LeaveApprovalSummaryListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

       @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                public void run() {
                }
            });
            t.start();
            // Runs on the worker thread and fills leaveSummaryList and the totals before done()
            // reads them.
            getLeaveApprovalSummaryList(pagenumber, loggedInUserID);
            return null;
        }

        @Override
        public void done() {
            jLabel25.setText(Utility.getLocalizationFilter("LeaveApprovalSummary"));
            jLabel8.setVisible(false);
            jLabel10.setVisible(false);
            // An empty list can come from no rows, no network or a failed request. In each case
            // the red No Record Found label replaces the viewport content, and the header below is
            // still built from whatever totals are held.
            if (leaveSummaryList.size() < 1) {
                jLabel10.setVisible(true);
                scrollPane.setViewportView(jLabel10);
                onClicked = false;
            }
           mainPanel.setLayout(gridLayout);
                // The header uses the four-totals constructor and goes into jPanel1, outside the
                // scroll pane, so it stays fixed while the rows scroll.
                leave = new LeaveApprovalSummary(totalLeaveAllowed, totalPendingForApproval, totalLeaveTaken, totalBonus);
                jPanel1.add(leave);
                leave.setPreferredSize(new Dimension(683, 84));
                leave.setLayout(null);
            for (LeaveSummaryEntity entity : leaveSummaryList) {
                leave = new LeaveApprovalSummary(login,entity);             
                mainPanel.add(leave);
                leave.setPreferredSize(new Dimension(650, 84));
                // A component has only one parent, so adding the panel to columnpanel takes it out
                // of mainPanel. columnpanel is the one on screen.
                columnpanel.add(leave);
                leave.setLayout(null);
            }
            onClicked = false;
        }
  }

    /**
     * Builds the request URL and re-encodes it. Only when Utility.network() reports a connection
     * does it parse ListLeaveSummaryResult, making one entity per element. Any exception, from the
     * URL, the request or a field, is printed and ends the loop, so rows parsed before it stay in
     * both the list and the totals.
     */
    public void getLeaveApprovalSummaryList(int page, int loggedInUserID) {
        String urlLeaveApprovalList = "";
        try{
            leaveSummaryList.clear();
            urlLeaveApprovalList = Utility.URL + "HR/LeaveSummary?userId=" +loggedInUserID+ "&companyID=" + login.getLogin().getCompanyId() + "&loggedInUserID=" + login.getLogin().getUserId();
            URL url = new URL(urlLeaveApprovalList);
            // The multi-argument URI constructor quotes characters that are illegal in each
            // component, and toASCIIString then percent-encodes non-ASCII ones. For example, a
            // space in the query becomes %20.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlLeaveApprovalList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // Without a network, ja stays an empty array, the loop does nothing and the list stays
            // empty.
            if (Utility.network()) {
                 jSONObject = Utility.getJsonObject(urlLeaveApprovalList);
                 // Throws if the response has no ListLeaveSummaryResult array, and the outer catch
                 // handles it.
                 ja = jSONObject.getJSONArray("ListLeaveSummaryResult");

        for (int i = 0; i < ja.length(); i++) {
                JSONObject c = ja.getJSONObject(i);
                leaveSummaryEntity = new LeaveSummaryEntity();
                // Numeric fields arrive as strings and are parsed here. A non-numeric value throws
                // NumberFormatException.
                leaveSummaryEntity.setBonusLeavesBalance(Double.parseDouble(c.getString("BonusLeavesBalance")));
                leaveSummaryEntity.setIsBonusCarryForward(c.getString("IsBonusCarryForward"));
                leaveSummaryEntity.setIsBonusRecur(c.getString("IsBonusRecur"));
                leaveSummaryEntity.setLeaveTypeId(c.getString("LeaveTypeId"));            
                leaveSummaryEntity.setLeaveTypeName(c.getString("LeaveTypeName"));
                leaveSummaryEntity.setLeavesTaken(Double.parseDouble(c.getString("LeavesTaken")));
                leaveSummaryEntity.setOpeningBalance(c.getString("OpeningBalance"));
                leaveSummaryEntity.setPendingLeaves(Double.parseDouble(c.getString("PendingLeaves")));
                leaveSummaryEntity.setTotalLeaves(Double.parseDouble(c.getString("TotalLeaves")));
                // Example: rows with TotalLeaves "12" and "6.5" give totalLeaveAllowed 18.5, and
                // the other three totals sum the same way. Every parse comes before these lines,
                // so a row that fails to parse adds nothing to the totals or the list.
                totalLeaveAllowed += leaveSummaryEntity.getTotalLeaves();
                totalPendingForApproval += leaveSummaryEntity.getPendingLeaves();
                totalLeaveTaken += leaveSummaryEntity.getLeavesTaken();
                totalBonus += leaveSummaryEntity.getBonusLeavesBalance();
                leaveSummaryList.add(leaveSummaryEntity);
            }
        }
            }catch(Exception e) { 
                System.out.println("eee"+e);
        }
    }

    /**
     * The loader label, which done() hides when the fetch ends.
     */
    public static javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JPanel jPanel1;

    /**
     * Places every component by absolute bounds on a null-layout content pane. It runs twice, once
     * from the constructor and once from createGui, and each run creates new label and panel
     * objects.
     */
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();

        // Closing is left to the window listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(320, 510));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // An animated loader covering the list area while the fetch runs.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 60, 686, 470);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16));
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // done() shows this label only when no rows were loaded.
        jLabel10.setText("No Record Found");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 60, 686, 470);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21));
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // done() replaces this text with the localized heading.
        jLabel25.setText("Leave Approval Summary");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 15, 230, 30);

        jPanel1.setBackground(java.awt.Color.white);
        getContentPane().add(jPanel1);
        // Header strip for the totals panel, fixed above the scroll pane.
        jPanel1.setBounds(10, 50, 676, 84);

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
        // An opaque white label covering the whole window. It is added last, so it is painted
        // beneath everything else and acts as the backdrop.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }
}
