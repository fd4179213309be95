/*
 * Shows one page of timesheet approval rows in a fixed-layout Swing frame, with a search box,
 * previous and next arrows, and approve and reject icons. Rows come page by page from the server's
 * TimesheetApproval/List endpoint into the static timesheetApprovalList. createGui and the
 * background worker both hand that list to a Timesheet_Approval_SelectorPanel placed in jPanel1.
 * An arrow click changes pagenumber, reloads synchronously through createGui, and then starts
 * TimeSheetApprovalListSwing, whose done() hides the loader, sets arrow visibility and releases
 * the onClicked guard. The search term is kept in a static field so it survives the tab reload
 * that a search triggers; closing the window asks for confirmation, stops a running tracked task
 * and exits the process.
 */
package SolbeVex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;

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
 * Uses absolute positioning on the content pane: every child is placed with setBounds in
 * initComponents, so moving a control means editing its bounds there.
 */
public class TimeSheetApprovalList extends javax.swing.JFrame {

   GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
   javax.swing.JPanel mainPanel = new javax.swing.JPanel();
   public LoginNew login;
   TimeSheetApproval timeSheetApproval;
   TimesheetApprovalEntity timesheetApprovalEntity;
   /**
    * Shared by every instance and cleared before each fetch, it holds at most one page, since each
    * request asks for records=10. It is filled on the worker thread in doInBackground and read on
    * the event thread in done().
    */
   public static ArrayList<TimesheetApprovalEntity> timesheetApprovalList = new ArrayList<TimesheetApprovalEntity>();
   /**
    * Static set passed to the memo form on approve or reject. It is cleared on each next click and
    * on each previous click away from page 1, so a selection does not follow the user to another
    * page.
    */
   public static HashSet<TimesheetApprovalEntity> selectedTimeSheetApprovalIds = new HashSet<TimesheetApprovalEntity>();
   /**
    * Static so the term outlives this frame: search stores it, reloads the tab, and the
    * constructor writes it back into the field. An empty string means no filter.
    */
   public static String searchTimeSheetApproval = "";
   int leadID;
   javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane();
   javax.swing.JPanel columnpanel;
   /**
    * One-based page index sent as the pagenumber query parameter; the next and previous handlers
    * change it before reloading.
    */
   private int pagenumber = 1;

   /**
    * Guard against overlapping page loads: set when an arrow is clicked and reset in the worker's
    * done(), so arrow clicks made before that are ignored.
    */
   boolean onClicked;

   PlaceholderTextField placeholderTextField;

   Timesheet_Approval_SelectorPanel timesheet_Approval_SelectorPanel;
   private javax.swing.JLabel Nextprev;
   private javax.swing.JLabel jLabel10;
   public static javax.swing.JLabel jLabel12;
   private javax.swing.JLabel jLabel13;
   private javax.swing.JLabel jLabel14;
   public static javax.swing.JLabel jLabel15;
   private javax.swing.JLabel jLabel16;
   private javax.swing.JLabel jLabel17;
   private javax.swing.JLabel jLabel18;
   private javax.swing.JLabel jLabel19;
   private javax.swing.JLabel jLabel2;
   private javax.swing.JLabel jLabel20;
   private javax.swing.JLabel jLabel21;
   private javax.swing.JLabel jLabel22;
   private javax.swing.JLabel jLabel23;
   private javax.swing.JLabel jLabel24;
   private javax.swing.JLabel jLabel5;
   private javax.swing.JLabel jLabel7;
   public static javax.swing.JLabel jLabel8;
   public static javax.swing.JPanel jPanel1;
   private javax.swing.JTextField jTextField1;

   /**
    * Builds the controls and loads the current page synchronously through createGui. It then
    * starts the worker, which reloads the page in the background and finishes the arrow and label
    * setup in done(). The constructor also registers this frame in Utility.timeSheetApprovalList
    * and wires the close confirmation.
    */
   public TimeSheetApprovalList(LoginNew ln) {
      login = ln;
      Utility.timeSheetApprovalList = this;
      CommonClass.addScreenPossition(this);
      initComponents();
      createGui();
      // Approve and reject start hidden. Their disabled twins sit at the same bounds: jLabel21 and
      // jLabel22 for approve and reject, jLabel23 and jLabel24 for previous and next. A disabled
      // label paints its icon greyed, so inactive copies show wherever the live ones are hidden.
      jLabel12.setVisible(false);
      jLabel15.setVisible(false);
      jLabel21.setEnabled(false);
      jLabel22.setEnabled(false);
      jLabel23.setEnabled(false);
      jLabel24.setEnabled(false);

      // Started after createGui so that done() finds jPanel1 and the labels already built.
      new TimeSheetApprovalListSwing().execute();
      try {
         // If the icon cannot be read, only a message is printed and the frame keeps its default
         // icon.
         URL imageUrl = Parent.class.getResource("favicon.PNG");
         java.awt.Image bugImage = ImageIO.read(imageUrl);
         setIconImage(bugImage);
      } catch (Exception e) {
         System.out.println("exception");
      }

      // ask for confirmation when the window is closed, then stop any running task and exit
      WindowListener exitListener = new WindowAdapter() {
         @Override
         public void windowClosing(WindowEvent e) {
            // showOptionDialog returns the index of the chosen option, so 0 means Yes; dismissing
            // the dialog returns -1 and leaves the frame open.
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = JOptionPane.showOptionDialog(TimeSheetApprovalList.this,
                    Utility.getLocalizationFilter("LogoutMessage"),
                    Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null,
                    options, options[0]);
            if (confirm == 0) {
               try {
                  if (Home.NotificanTimer != null) {
                     Home.NotificanTimer.stop();
                  }
                  LoginNew.offlinetrackedTime = LoginNew.temp;
                  if (Utility.screenCaptureForm != null) {
                     Utility.screenCaptureForm.dispose();
                  }
                  // At most one running task is stopped. The home screen's task is checked first,
                  // and startEnty's only when home has none running; either one gets status 1 and
                  // a stop request, and the memo time is reset.
                  if (Utility.home != null && Utility.home.getIsRunningTask()) {
                     Utility.home.taskStatus(1);
                     Utility.home.stoptaskToServer("stop", 1);
                     CostantClass.memoTime = 0;
                  } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                     Utility.startEnty.taskStatus(1);
                     Utility.startEnty.stoptaskToServer("stop", 1);
                     CostantClass.memoTime = 0;
                  }
                  // If any step above throws, the exception is swallowed and System.exit is
                  // skipped, so the application keeps running.
                  System.exit(0);
               } catch (Exception e1) {
               }
            }
         }
      };

      // The placeholder is set up first. A stored term is then written into the field, replacing
      // the placeholder text, while an empty or placeholder-equal term gets the placeholder set up
      // again.
      placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserDashboard"), jTextField1);
      placeholderTextField.changeAlpha(1f);
      if (searchTimeSheetApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard")) || searchTimeSheetApproval.equalsIgnoreCase("")) {
         placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("UserDashboard"), jTextField1);
         placeholderTextField.changeAlpha(1f);
      } else {
         jTextField1.setText(searchTimeSheetApproval);
      }
      // With DO_NOTHING_ON_CLOSE set in initComponents, this listener decides alone what the close
      // button does.
      addWindowListener(exitListener);
   }

   // create gui
   public void createGui() {

      // Runs on the caller's thread, normally the event thread. The list and jPanel1 are emptied,
      // the current page is fetched synchronously, and a new selector panel built from the result
      // is placed west in jPanel1. The loader label is shown here and hidden only by the worker's
      // done().
      jLabel8.setVisible(true);
      timesheetApprovalList.clear();
      jPanel1.removeAll();
      getTimeSheetApprovalList(pagenumber);
      timesheet_Approval_SelectorPanel = new Timesheet_Approval_SelectorPanel(login, timesheetApprovalList);
      timesheet_Approval_SelectorPanel.setPreferredSize(new Dimension(664, 400));
      jPanel1.add(timesheet_Approval_SelectorPanel, BorderLayout.WEST);
      jPanel1.setVisible(true);
      jPanel1.repaint();
      getContentPane().revalidate();
      getContentPane().repaint();

   }

   /**
    * Reloads the current page off the event thread. done() then runs on the event thread: it adds
    * a fresh selector panel, applies the localized texts and decides which arrows and messages
    * show.
    */
   public class TimeSheetApprovalListSwing extends SwingWorker<Void, Void> {

      int i;
      Thread t;

      @Override
      protected Void doInBackground() throws Exception {
         t = new Thread(new Runnable() {
            public void run() {
            }
         });
         t.start();
         // Reads pagenumber when it runs, so it fetches whatever page the click handler left
         // there.
         getTimeSheetApprovalList(pagenumber);
         return null;
      }

      @Override
      public void done() {
         // Built from the static list filled by doInBackground; after an offline or failed fetch
         // the panel is built from an empty list.
         timesheet_Approval_SelectorPanel = new Timesheet_Approval_SelectorPanel(login, timesheetApprovalList);
         timesheet_Approval_SelectorPanel.setPreferredSize(new Dimension(664, 400));
         jPanel1.add(timesheet_Approval_SelectorPanel, BorderLayout.WEST);

         jPanel1.setVisible(true);
         jPanel1.repaint();
         getContentPane().revalidate();
         getContentPane().repaint();
         //start added for localization changes
         jLabel12.setToolTipText(Utility.getLocalizationFilter("Approve"));
         jLabel15.setToolTipText(Utility.getLocalizationFilter("Reject"));
         jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
         jLabel18.setText(Utility.getLocalizationFilter("AuditableRecords"));
         jLabel18.setToolTipText(Utility.getLocalizationFilter("AuditableRecords"));
         jLabel19.setText(Utility.getLocalizationFilter("UnpaidLeaveRecords"));
         jLabel19.setToolTipText(Utility.getLocalizationFilter("UnpaidLeaveRecords"));
         jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
         jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
         //end added for localization changes
         //loader
         jLabel8.setVisible(false);
         jLabel10.setVisible(false);
         // Arrow rules, applied in this order: an empty page shows the message and hides next;
         // fewer than 10 rows, the requested page size, also hides next; an empty first page hides
         // both arrows; page 1 always hides previous. For example, page 2 with 7 rows shows
         // previous only, and page 1 with 10 rows shows next only.
         if (timesheetApprovalList.size() < 1) {
            jLabel10.setVisible(true);
            jLabel13.setVisible(true);
            jLabel14.setVisible(false);
            onClicked = false;
         }
         if(timesheetApprovalList.size()<10){
             jLabel13.setVisible(true);
             jLabel14.setVisible(false);
         }
         if (timesheetApprovalList.size() == 0 && pagenumber == 1) {
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
         }
         if (pagenumber == 1) {
            jLabel13.setVisible(false);
         }
         // Reset on every load so the next arrow click is accepted.
         onClicked = false;

      }
   }

   // get timeApprovalList data
   public void getTimeSheetApprovalList(int page) {
      // Fills the static list with one page for the logged-in company, user and user type. A
      // non-empty search term is URL-encoded as q, otherwise q is sent empty; records is fixed at
      // 10 and id at 0. The list is cleared first, so offline or after an error it holds nothing
      // or only the rows parsed before the error.
      String urltimeApprovalList = "";
      try {
         timesheetApprovalList.clear();
         if (searchTimeSheetApproval != null && searchTimeSheetApproval.length() > 0 && !searchTimeSheetApproval.equalsIgnoreCase("")) {
            urltimeApprovalList = Utility.URL + "TimesheetApproval/List?companyId="
                    + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&userType="
                    + login.getLogin().getUserType() + "&q=" + URLEncoder.encode(searchTimeSheetApproval, "UTF-8") + "&records=10&id="
                    + "0&pagenumber=" + page;
         } else {
            urltimeApprovalList = Utility.URL + "TimesheetApproval/List?companyId="
                    + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&userType="
                    + login.getLogin().getUserType() + "&q=&records=10&id=" + "0&pagenumber=" + page;

         }

         URI uri = new URI(urltimeApprovalList);
         // toASCIIString percent-escapes any non-ASCII characters left in the URL. A string the
         // URI constructor rejects throws, and the exception is caught below, leaving the list
         // empty.
         urltimeApprovalList = uri.toASCIIString();
         JSONObject jSONObject = null;
         JSONArray ja = new JSONArray();
         // Without a network the request is skipped and the page stays empty, so done() shows the
         // no-record message.
         if (Utility.network()) {
            jSONObject = Utility.getJsonObject(urltimeApprovalList);
            // Each array element becomes one entity. org.json's getInt and getString throw when a
            // key is missing or has an unconvertible type, which ends the loop at that row.
            ja = jSONObject.getJSONArray("ListTimesheetApprovalResult");
            for (int i = 0; i < ja.length(); i++) {
               JSONObject c = ja.getJSONObject(i);
               // The field is reassigned for each row, so after the loop it refers to the last row
               // added.
               timesheetApprovalEntity = new TimesheetApprovalEntity();
               timesheetApprovalEntity.setApprovalChainId(c.getInt("ApprovalChainId"));
               timesheetApprovalEntity.setApprovalGroupId(c.getInt("ApprovalGroupId"));
               timesheetApprovalEntity.setApprovalRuleId(c.getInt("ApprovalRuleId"));
               timesheetApprovalEntity.setApproverOrder(c.getInt("ApproverOrder"));
               timesheetApprovalEntity.setBonusAmount(c.getString("BonusAmount"));
               timesheetApprovalEntity.setBreakDuration(c.getString("BreakDuration"));
               timesheetApprovalEntity.setCommentsCount(c.getInt("CommentsCount"));
               timesheetApprovalEntity.setCreatedBy(c.getInt("CreatedBy"));
               timesheetApprovalEntity.setExpenseAmount(c.getString("ExpenseAmount"));
               timesheetApprovalEntity.setFirstPendingApproverOrder(c.getInt("FirstPendingApproverOrder"));
               timesheetApprovalEntity.setShowCheckBox(c.getInt("ShowCheckBox"));
               timesheetApprovalEntity.setStatusCode(c.getString("StatusCode"));
               timesheetApprovalEntity.setTotalRecords(c.getInt("TotalRecords"));
               timesheetApprovalEntity.setTrackHours(c.getString("TrackHours"));
               timesheetApprovalEntity.setUnpaidHours(c.getInt("UnpaidHours"));
               timesheetApprovalEntity.setUseSequence(c.getInt("UseSequence"));
               timesheetApprovalEntity.setUserName(c.getString("UserName"));
               timesheetApprovalEntity.setWeekDateRange(c.getString("WeekDateRange"));

               timesheetApprovalList.add(timesheetApprovalEntity);
            }
         }
      } catch (Exception e) {
         // Errors are only printed; callers get no signal and see an empty or partial list.
         System.out.println("eee" + e);
      }
   }

   /**
    * Creates every label and the text field, then adds each to the null-layout content pane with
    * fixed bounds. Order of adding matters because components added earlier paint above later ones
    * where they overlap.
    */
   private void initComponents() {

      jLabel8 = new JLabel();
      jLabel18 = new JLabel();
      jLabel16 = new JLabel();
      jLabel19 = new JLabel();
      jLabel17 = new JLabel();
      jLabel20 = new JLabel();
      jLabel12 = new JLabel();
      jPanel1 = new JPanel();
      jLabel15 = new JLabel();
      jLabel21 = new JLabel();
      jLabel22 = new JLabel();
      jLabel14 = new JLabel();
      jLabel13 = new JLabel();
      jLabel23 = new JLabel();
      jLabel24 = new JLabel();
      jTextField1 = new javax.swing.JTextField();
      jLabel5 = new javax.swing.JLabel();
      jLabel10 = new JLabel();
      Nextprev = new JLabel();
      jLabel2 = new javax.swing.JLabel();
      jLabel7 = new javax.swing.JLabel();

      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      setTitle("VALBEREX");
      setBounds(new Rectangle(0, 0, 0, 0));
      // The 686x480 minimum, with resizing off, fixes the area that all the bounds below are laid
      // out against.
      setMinimumSize(new Dimension(686, 480));
      setResizable(false);
      getContentPane().setLayout(null);

      jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
      getContentPane().add(jLabel8);
      // The loader gif covers the list area and stays visible until done() hides it.
      jLabel8.setBounds(0, 60, 686, 350);

      jLabel18.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
      jLabel18.setHorizontalAlignment(SwingConstants.LEFT);
      jLabel18.setText("Auditable Records"); // NOI18N
      getContentPane().add(jLabel18);
      jLabel18.setBounds(50, 452, 130, 20);

      jLabel16.setBackground(Color.gray);
      jLabel16.setFont(new Font("Tahoma", 0, 12)); // NOI18N
      jLabel16.setOpaque(true);
      jLabel16.setRequestFocusEnabled(false);
      getContentPane().add(jLabel16);
      jLabel16.setBounds(10, 54, 508, 1);

      jLabel19.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
      jLabel19.setHorizontalAlignment(SwingConstants.LEFT);
      jLabel19.setText("Unpaid Leave Records"); // NOI18N
      getContentPane().add(jLabel19);
      jLabel19.setBounds(220, 452, 170, 20);

      // Colour swatches beside the legend texts: this one sits left of jLabel18, and jLabel20 sits
      // left of jLabel19.
      jLabel17.setBackground(new Color(190, 217, 236));
      jLabel17.setText(" "); // NOI18N
      jLabel17.setOpaque(true);
      getContentPane().add(jLabel17);
      jLabel17.setBounds(10, 452, 30, 20);

      jLabel20.setBackground(new Color(239, 206, 180));
      jLabel20.setText(" "); // NOI18N
      jLabel20.setOpaque(true);
      getContentPane().add(jLabel20);
      jLabel20.setBounds(180, 452, 30, 20);

      jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/approval.jpg"))); // NOI18N
      jLabel12.setToolTipText("Approve");
      jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jLabel12.setVisible(false);
      jLabel12.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent evt) {
            jLabel12MouseClicked(evt);
         }
      });
      getContentPane().add(jLabel12);
      jLabel12.setBounds(581, 15, 43, 40);

      jPanel1.setBackground(Color.white);
      jPanel1.setLayout(new BorderLayout());
      getContentPane().add(jPanel1);
      jPanel1.setBounds(10, 65, 664, 370);

      jLabel15.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/approval_reject.jpg"))); // NOI18N
      jLabel15.setToolTipText("Reject");
      jLabel15.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jLabel15.setVisible(false);
      jLabel15.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent evt) {
            jLabel15MouseClicked(evt);
         }
      });
      getContentPane().add(jLabel15);
      jLabel15.setBounds(631, 15, 43, 40);

      jLabel21.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel21.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/approval.jpg"))); // NOI18N
      jLabel21.setToolTipText("Approve");
      jLabel21.setCursor(new Cursor(Cursor.HAND_CURSOR));
      // Added after jLabel12, so jLabel12 paints above this twin whenever it is visible.
      jLabel12.setVisible(false);
      getContentPane().add(jLabel21);
      jLabel21.setBounds(581, 15, 43, 40);

      jLabel22.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/approval_reject.jpg"))); // NOI18N
      jLabel22.setToolTipText("Reject");
      jLabel22.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jLabel15.setVisible(false);
      getContentPane().add(jLabel22);
      jLabel22.setBounds(631, 15, 43, 40);

      jLabel14.setBackground(new Color(194, 124, 2));
      jLabel14.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
      jLabel14.setForeground(Color.white);
      jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel14.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
      jLabel14.setToolTipText("");
      jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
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

      jLabel13.setBackground(new Color(194, 124, 2));
      jLabel13.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
      jLabel13.setForeground(Color.white);
      jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel13.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
      jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jLabel13.setIconTextGap(10);
      jLabel13.setOpaque(true);
      jLabel13.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent evt) {
            jLabel13MouseClicked(evt);
         }
      });
      getContentPane().add(jLabel13);
      jLabel13.setBounds(620, 450, 24, 24);

      // jLabel23 and jLabel24 copy the previous and next arrows at the same bounds but get no
      // listeners. They are added after jLabel13 and jLabel14, so the live arrows cover them when
      // shown.
      jLabel23.setBackground(new Color(194, 124, 2));
      jLabel23.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
      jLabel23.setForeground(Color.white);
      jLabel23.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel23.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
      jLabel23.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jLabel23.setIconTextGap(10);
      jLabel23.setOpaque(true);
      getContentPane().add(jLabel23);
      jLabel23.setBounds(620, 450, 24, 24);

      jLabel24.setBackground(new Color(194, 124, 2));
      jLabel24.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
      jLabel24.setForeground(Color.white);
      jLabel24.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel24.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
      jLabel24.setToolTipText("");
      jLabel24.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jLabel24.setHorizontalTextPosition(SwingConstants.CENTER);
      jLabel24.setIconTextGap(10);
      jLabel24.setOpaque(true);
      getContentPane().add(jLabel24);
      jLabel24.setBounds(650, 450, 24, 24);

      jTextField1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
      jTextField1.setBorder(null);
      // Only Enter starts a search; other keys just edit the text.
      jTextField1.addKeyListener(new KeyAdapter() {
         public void keyReleased(KeyEvent evt) {
            jTextField1KeyReleased(evt);
         }
      });
      getContentPane().add(jTextField1);
      jTextField1.setBounds(10, 24, 508, 30);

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

      jLabel10.setBackground(new Color(40, 23, 23));
      jLabel10.setFont(new Font("Myriad Pro", 1, 16)); // NOI18N
      jLabel10.setForeground(Color.red);
      jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel10.setText("No Record Found");
      // Added at index 0 so the message paints above the loader and the list panel it overlaps;
      // done() controls its visibility.
      getContentPane().add(jLabel10, 0);
      jLabel10.setBounds(0, 60, 686, 350);

      Nextprev.setBackground(new Color(211, 211, 211));
      Nextprev.setOpaque(true);
      getContentPane().add(Nextprev);
      Nextprev.setBounds(0, 444, 686, 36);

      jLabel2.setBackground(new Color(255, 255, 255));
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
      // Added last, so it lies beneath every other control as the frame's white backdrop.
      jLabel2.setBounds(0, 0, 690, 480);

      jLabel7.setText("jLabel7");
      getContentPane().add(jLabel7);
      jLabel7.setBounds(250, 90, 49, 18);

      pack();
   }

   private void jLabel2FocusGained(FocusEvent evt) {

   }

   /**
    * Stores the field text as the search term and closes any open approval view and memo form
    * before the tab reloads. The rebuilt list starts at page 1 because pagenumber is an instance
    * field initialised to 1.
    */
   private void jLabel5MouseClicked(MouseEvent evt) {
      // start added for search
      searchTimeSheetApproval = jTextField1.getText().toString();
      // The field can hold the localized placeholder label, so text matching it case-insensitively
      // is treated as no filter.
      if (searchTimeSheetApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard"))) {
         searchTimeSheetApproval = "";
      }
      //end added for search
      if (Utility.timeSheetApprovalView != null) {
         Utility.timeSheetApprovalView.dispose();
         Utility.timeSheetApprovalView.setVisible(false);
      }
      if (Utility.memoTimeSheetApprovalFrom != null) {
         Utility.memoTimeSheetApprovalFrom.dispose();
      }
      // The open approval windows are closed and the tab reloads, and the new list's constructor
      // picks the stored term up again.
      Utility.approvalClass.subModuleCheck("Timesheet Approval");

   }        

   private void jLabel2MouseClicked(MouseEvent evt) {
   }                                     

   /**
    * Next is ignored while a load is pending. The page is advanced and loaded synchronously; if it
    * comes back empty the index steps back, and the worker then reloads whichever page pagenumber
    * now names. Example: on page 3 with exactly 10 rows next stays visible, a click finds page 4
    * empty, pagenumber returns to 3, and the worker shows page 3 again.
    */
   private void jLabel14MouseClicked(MouseEvent evt) {
      
      if (!onClicked) {
         onClicked = true;
         pagenumber = pagenumber + 1;
         // Previous is shown before loading, since any page after the first has one before it.
         jLabel13.setVisible(true);
         createGui();
         if (timesheetApprovalList.size() < 1) {
            pagenumber = pagenumber - 1;
            onClicked = false;

         }
         new TimeSheetApprovalListSwing().execute();
         // Selections belong to the page just left, so they are dropped together with any open
         // memo form.
         selectedTimeSheetApprovalIds.clear();
         if (Utility.memoTimeSheetApprovalFrom != null) {
            Utility.memoTimeSheetApprovalFrom.dispose();
         }
      }
   }                                  

   /**
    * Previous on page 1 loads nothing: the arrows are reset and the guard is released at once,
    * because no worker will run to release it. On other pages the index steps back by one and
    * reloads as next does, so the page never drops below 1.
    */
   private void jLabel13MouseClicked(MouseEvent evt) {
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
            selectedTimeSheetApprovalIds.clear();
            new TimeSheetApprovalListSwing().execute();

         }
         if (Utility.memoTimeSheetApprovalFrom != null) {
            Utility.memoTimeSheetApprovalFrom.dispose();
         }
      }
   }  

   /**
    * Same steps as the search icon, run only when Enter is released.
    */
   private void jTextField1KeyReleased(KeyEvent evt) {
      if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
         // start added for search
         searchTimeSheetApproval = jTextField1.getText().toString();
         if (searchTimeSheetApproval.equalsIgnoreCase(Utility.getLocalizationFilter("UserDashboard"))) {
            searchTimeSheetApproval = "";
         }
         //end added for search
         if (Utility.timeSheetApprovalView != null) {
            Utility.timeSheetApprovalView.dispose();
            Utility.timeSheetApprovalView.setVisible(false);
         }
         if (Utility.memoTimeSheetApprovalFrom != null) {
            Utility.memoTimeSheetApprovalFrom.dispose();
         }
         Utility.approvalClass.subModuleCheck("Timesheet Approval");

      }

   }                                     

   /**
    * Opens a fresh approval memo form at the parent window's position for the selected rows,
    * disposing any earlier form first so only one is open. The form is shown through
    * Utility.memoTimeSheetApprovalFrom, so that field must point at the new form once its
    * constructor returns.
    */
   private void jLabel12MouseClicked(MouseEvent evt) {
      int x = Utility.parent.getX();
      int y = Utility.parent.getY();
      if (Utility.memoTimeSheetApprovalFrom != null) {
         Utility.memoTimeSheetApprovalFrom.dispose();
      }
      new MemoTimeSheetApprovalFrom(login, selectedTimeSheetApprovalIds, x, y, "TRACK_ENTRY_APPROVED");
      Utility.memoTimeSheetApprovalFrom.setVisible(true);
   }  

   /**
    * Same as approve, but the form receives the status TRACK_ENTRY_REJECTED.
    */
   private void jLabel15MouseClicked(MouseEvent evt) {
      int x = Utility.parent.getX();
      int y = Utility.parent.getY();
      if (Utility.memoTimeSheetApprovalFrom != null) {
         Utility.memoTimeSheetApprovalFrom.dispose();
      }
      new MemoTimeSheetApprovalFrom(login, selectedTimeSheetApprovalIds, x, y, "TRACK_ENTRY_REJECTED");
      Utility.memoTimeSheetApprovalFrom.setVisible(true);
   }                                    
}
