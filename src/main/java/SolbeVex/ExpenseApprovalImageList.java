/*
 * Shows, in its own fixed-size window, the attachments of one expense under approval, one row per
 * attachment. The constructor builds a scroll pane over a single-column grid, calls initComponents
 * for the loader, empty-state and header labels, then starts a SwingWorker. The worker's
 * background step calls getImageList, which asks the attachment list service and refills the
 * shared imageList. done() then runs on the event thread: it turns each entry into an
 * ExpenseApprovalImage row, or shows the empty-state label, and hides the loader. Closing the
 * window asks for confirmation, stops any running task and exits, while the back label swaps the
 * approval panel back to the expense list.
 */
package SolbeVex;

import BrivaLor.PopUpMessageBox;

import NorlaVo.ExpenseEntity;
import NorlaVo.ImageEntity;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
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

public class ExpenseApprovalImageList extends javax.swing.JFrame {

    /**
     * Zero rows with one column lets the grid grow by one row per attachment. The 15 px vertical
     * gap separates the rows, and the 10 px horizontal gap has no effect with a single column.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    ExpenseApprovalImage expenseImage;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ImageEntity expenseImageEntity;
    ExpenseEntity expenseEntity;
    public int expenseId;
    /**
     * Filled on the worker thread by getImageList and read by done() on the event thread; done()
     * only runs after doInBackground has returned, so it reads the finished list.
     */
    ArrayList<ImageEntity> imageList = new ArrayList<ImageEntity>();
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Holds the attachment rows; it sits in the NORTH slot of the viewport panel, so rows keep
     * their preferred height instead of being stretched to fill the view.
     */
    JPanel columnpanel;

    public ExpenseApprovalImageList(int ExpenseId, LoginNew ln) {
        this.login = ln;
        // Publishes this instance through a static Utility field, so other code can reach the open
        // attachment window.
        Utility.expenseApprovalImagList = this;
        this.expenseId = ExpenseId;
        // Absolute bounds are needed because initComponents switches the content pane to a null
        // layout; the pane starts 70 px down, below the title and the back icon.
        scrollPane.setBounds(0, 70, 676, 450);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        getContentPane().add(scrollPane);
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setBackground(Color.WHITE);
        JPanel borderlaoutpanel = new JPanel();
        this.scrollPane.setViewportView(borderlaoutpanel);
        borderlaoutpanel.setBackground(Color.WHITE);
        borderlaoutpanel.setLayout(new BorderLayout(0, 0));
        this.scrollPane.getVerticalScrollBar().setUnitIncrement(10);
        this.columnpanel = new javax.swing.JPanel();
        borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
        this.columnpanel.setLayout(gridLayout);
        this.columnpanel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 0)));
        this.columnpanel.setBackground(Color.WHITE);
        // This UI is replaced a few lines below by the anonymous BasicScrollBarUI, which is the
        // one that takes effect.
        javax.swing.JScrollBar sb = this.scrollPane.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        // Width 8 with height 0 keeps the bar a thin strip and leaves its length to the scroll
        // pane.
        this.scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // Both arrow buttons are zero-sized, so only the flat grey track and a rounded darker
        // thumb are drawn.
        this.scrollPane.getVerticalScrollBar().setUI(new BasicScrollBarUI() {
            @Override
            protected JButton createDecreaseButton(int orientation) {
                return createZeroButton();
            }

            @Override
            protected JButton createIncreaseButton(int orientation) {
                return createZeroButton();
            }

            private JButton createZeroButton() {
                JButton jbutton = new JButton();
                jbutton.setPreferredSize(new Dimension(0, 0));
                jbutton.setMinimumSize(new Dimension(0, 0));
                jbutton.setMaximumSize(new Dimension(0, 0));
                return jbutton;
            }

            @Override
            public void paintThumb(Graphics g, JComponent c, Rectangle r) {
                g.setColor(new Color(101, 101, 101));
                g.fillRoundRect((int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight(), 5, 5);
            }

            @Override
            public void paintTrack(Graphics g, JComponent c, Rectangle r) {
                g.setColor(new Color(163, 163, 163));
                g.fillRect((int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight());
            }
        });

        // Must run before the labels are touched and before the worker starts: done() uses jLabel10
        // and jLabel6, which are both created here.
        initComponents();
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        // Started only after initComponents, because done() touches jLabel10, jLabel6 and
        // columnpanel, which all exist by now.
        ExpenseApprovalImageListSwing swg = new ExpenseApprovalImageListSwing();
        swg.execute();
        try {
            // If the icon resource is missing or unreadable, the exception is caught and the frame
            // keeps its default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        CommonClass.addScreenPossition(this);
        // initComponents sets DO_NOTHING_ON_CLOSE, so this listener alone decides what closing
        // does; choosing No leaves the window open.
        WindowListener exitListener = new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == JOptionPane.YES_OPTION) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // At most one running task is stopped: the home screen's task is checked
                        // first, and startEnty's only when home has none running; either branch
                        // resets memoTime to 0.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        // System.exit is inside the try, so an exception from any earlier shutdown
                        // step skips the exit and is ignored.
                        System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * Loads the attachment list off the event thread. done() then builds one row per entry and
     * hides the loader.
     */
    public class ExpenseApprovalImageListSwing extends SwingWorker<Void, Void> {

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
            // Keeps the network call off the event thread; getImageList catches its own
            // exceptions, so this step returns normally after a failed request.
            getImageList(expenseId);
            return null;
        }

        @Override
        public void done() {
            // An empty list replaces the grid in the viewport with the no-record label. The list
            // is empty when the server returned nothing, the network was down, or parsing failed
            // on the first entry.
            if (imageList.size() < 1) {
                jLabel10.setVisible(true);
                scrollPane.setViewportView(jLabel10);
            }
            // Each entry becomes an ExpenseApprovalImage sized 683 by 155, and the grid stacks the
            // rows top to bottom in list order.
            for (ImageEntity entity : imageList) {
                expenseImage = new ExpenseApprovalImage(login, entity);
                mainPanel.add(expenseImage);
                expenseImage.setPreferredSize(new Dimension(683, 155));
                columnpanel.add(expenseImage);
            }
            // revalidate lays out the newly added rows; the loader covering the list area is then
            // hidden.
            columnpanel.revalidate();
            jLabel6.setVisible(false);
        }
    }

    /**
     * Builds the request from the expense id and the logged-in user's company and user ids, then
     * rebuilds imageList from the ListExpenseAttachmentResult array. The list is cleared first, so
     * a call with no network leaves it empty rather than holding an earlier result. A missing
     * field makes getString throw: the exception is printed, and entries parsed before it stay in
     * the list.
     */
    public void getImageList(long ExpenseId) {
        String urlExpenseAttachmentList = "";
        try {
            urlExpenseAttachmentList = Utility.URL + "ExpenseAttachment/List?expenseId=" + ExpenseId + "&companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            imageList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlExpenseAttachmentList);
                ja = jSONObject.getJSONArray("ListExpenseAttachmentResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    expenseImageEntity = new ImageEntity();
                    expenseImageEntity.setAttachmentId(c.getString("AttachmentId"));
                    expenseImageEntity.setCreatedAt(c.getString("CreatedAt"));
                    expenseImageEntity.setFilePath(c.getString("FilePath"));
                    expenseImageEntity.setFileName(c.getString("FileName"));
                    expenseImageEntity.setAttachment(c.getString("Attachment"));
                    expenseImageEntity.setPostedBy(c.getString("PostedBy"));
                    expenseImageEntity.setCreatedAt(c.getString("CreatedAt"));
                    expenseImageEntity.setExpenseId(c.getString("ExpenseId"));
                    imageList.add(expenseImageEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("eee" + e);
        }
    }

    /**
     * Uses a null layout on the content pane, so every label gets explicit bounds; the 686 by 530
     * minimum size, with resizing off, keeps those bounds matching the frame.
     */
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Animated loader over the list area, shown until done() hides it; the empty-state label
        // below uses the same rectangle.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N

        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 60, 686, 470);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 60, 686, 470);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("Attachment List");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 15, 230, 30);

        jLabel4.setBackground(new java.awt.Color(194, 124, 2));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/back-icon.png"))); // NOI18N
        jLabel4.setToolTipText("Back");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(635, 10, 43, 40);

        // Full-frame white label added last; Swing paints later-added siblings beneath earlier
        // ones, so it serves as the window background.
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
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Swaps the shared approval container's contents for a new ExpenseApprovalList's content pane,
     * after resetting the approval and expense static state through Utility; repaint and
     * revalidate make the swap visible.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Expense");
        Utility.approvalClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.approvalClass.jPanel1.add(new ExpenseApprovalList(login).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }

    // Variables declaration - do not modify                     
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    // End of variables declaration                   
}
