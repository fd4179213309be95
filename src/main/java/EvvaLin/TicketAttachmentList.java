/*
 * Shows the attachments of one ticket in an undecorated, fixed-size window, as a single column of
 * TicketAttachment rows inside a scroll pane. The constructor builds the scroll area and calls
 * initComponents for the loader, title and background labels. It then starts TicketImageListSwing:
 * its background step calls getImageList, which fills the shared imageList from the server. Its
 * done step runs on the event thread and either turns each entry into a row or shows the
 * empty-list label, then hides the loader. Closing the window asks for confirmation and, on Yes,
 * stops a running task and ends the process.
 */
package EvvaLin;

import NorlaVo.ImageEntity;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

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
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicScrollBarUI;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * The content pane has no layout manager, so every child is placed by setBounds. Children added
 * earlier are painted above later ones, which is why the scroll pane added in the constructor sits
 * over the full-window background labels added in initComponents.
 */
class TicketAttachmentList extends JFrame {

    /**
     * One column with as many rows as there are attachments; the 15-pixel vertical gap separates
     * rows, and the 10-pixel horizontal gap has no effect with a single column.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15); // 0 = infinite rows
    /**
     * Holds only the last row built by done(), since each loop pass overwrites it.
     */
    TicketAttachment expenseImage;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ImageEntity ticketAttachmentEntity;
    TicketEntity ticketEntity;
    /**
     * Copied from the ticket in the constructor and read by the worker's background step.
     */
    public long TicketId;

    /**
     * Written by getImageList on the worker thread and read in done() on the event thread;
     * SwingWorker runs done() only after doInBackground has returned, so for one worker the two
     * never overlap.
     */
    ArrayList<ImageEntity> imageList = new ArrayList<ImageEntity>();
    JScrollPane scrollPane = new JScrollPane();
    /**
     * Receives the rows; it sits in the NORTH of a BorderLayout panel, so rows keep their
     * preferred height and gather at the top instead of stretching over the viewport.
     */
    JPanel columnpanel;

    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel25;
    /**
     * Static, so each new frame's initComponents replaces the shared reference, and done() hides
     * whichever loader label was created last.
     */
    public static JLabel jLabel6;

    public TicketAttachmentList(TicketEntity tEntity, LoginNew ln) {

        this.login = ln;
        this.ticketEntity = tEntity;

        TicketId = tEntity.getTicketId();

        // Placed below the title area at y 70 and 400 pixels high; with horizontal scrolling off,
        // wide rows are clipped rather than scrolled.
        scrollPane.setBounds(0, 70, 676, 400);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        getContentPane().add(scrollPane);
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setBackground(Color.WHITE);
        JPanel borderlaoutpanel = new JPanel();
        scrollPane.setViewportView(borderlaoutpanel);
        borderlaoutpanel.setBackground(Color.WHITE);
        borderlaoutpanel.setLayout(new BorderLayout(0, 0));
        // Each wheel notch or unit step moves the view by 10 pixels.
        scrollPane.getVerticalScrollBar().setUnitIncrement(10);
        columnpanel = new JPanel();
        borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
        columnpanel.setLayout(gridLayout);

        columnpanel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 0)));

        columnpanel.setBackground(Color.WHITE);

        JScrollBar sb = this.scrollPane.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);

        // Only the 8-pixel width matters, because the scroll pane stretches the vertical bar to
        // its own height.
        this.scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Replaces the UI set just above. Both arrow buttons are zero-sized, so only the track and
        // thumb show: a dark gray rounded thumb on a lighter gray track.
        this.scrollPane.getVerticalScrollBar().setUI(new BasicScrollBarUI() {
            protected JButton createDecreaseButton(int orientation) {
                return createZeroButton();
            }

            protected JButton createIncreaseButton(int orientation) {
                return createZeroButton();
            }

            public void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
                g.setColor(new Color(101, 101, 101));
                g.fillRoundRect((int) thumbBounds.getX(), (int) thumbBounds.getY(),
                        (int) thumbBounds.getWidth(), (int) thumbBounds.getHeight(), 5, 5);
            }

            public void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
                g.setColor(new Color(163, 163, 163));
                g.fillRect((int) trackBounds.getX(), (int) trackBounds.getY(),
                        (int) trackBounds.getWidth(), (int) trackBounds.getHeight());
            }

            private JButton createZeroButton() {
                JButton jbutton = new JButton();
                jbutton.setPreferredSize(new Dimension(0, 0));
                jbutton.setMinimumSize(new Dimension(0, 0));
                jbutton.setMaximumSize(new Dimension(0, 0));
                return jbutton;
            }
        });

        // Must run before the worker starts, because done() uses jLabel10 and jLabel6, which are
        // created here.
        initComponents();

        Utility.ticketingClass.jLabel1.setVisible(true);

        // Loading runs off the event thread, so the window stays responsive and shows the loader
        // until done() runs.
        new TicketImageListSwing().execute();

        CommonClass.addScreenPossition(this);

        // Takes effect only because initComponents sets DO_NOTHING_ON_CLOSE: the frame never
        // closes by itself, and either the process exits or everything keeps running.
        WindowListener exitListener = new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {

                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = JOptionPane.showOptionDialog(TicketAttachmentList.this,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null,   //----icon
                        options, //----the titles of buttons
                        options[0]); //----default button title

                // 0 is the index of the first option, Yes; choosing No or dismissing the dialog
                // (-1) changes nothing.
                if (confirm == 0) {

                    try {

                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;

                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        // Only one task is stopped: the one in home is checked first, and
                        // startEnty only when home has none running.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {

                            Utility.home.taskStatus(1);

                            Utility.home.stoptaskToServer("stop", 1);

                            CostantClass.memoTime = 0;

                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {

                            Utility.startEnty.taskStatus(1);

                            Utility.startEnty.stoptaskToServer("stop", 1);

                            CostantClass.memoTime = 0;

                        }

                        // An exception in any step above is caught below, so this exit is skipped
                        // and the window stays open.
                        System.exit(0);

                    } catch (Exception cce) {

                    }

                }
            }
        };
        this.addWindowListener(exitListener);

    }

    /**
     * Two phases: doInBackground fetches on a worker thread, and done() builds the rows on the
     * event thread.
     */
    public class TicketImageListSwing extends SwingWorker<Void, Void> {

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

            // getImageList catches its own failures, so this step returns normally and done()
            // always gets a list, possibly empty.
            getImageList(TicketId);
            return null;
        }

        @Override
        public void done() {

            // With no attachments the viewport shows the message label instead of the grid panel.
            // setViewportView also removes jLabel10 from the content pane, because a component has
            // only one parent.
            if (imageList.size() < 1) {
                jLabel10.setVisible(true);
                scrollPane.setViewportView(jLabel10);
            }
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));

            for (ImageEntity entity : imageList) {

                expenseImage = new TicketAttachment(login, entity);
                // The add to columnpanel below moves the row there, so columnpanel becomes its
                // only parent.
                mainPanel.add(expenseImage);
                // The grid's row height comes from this preferred height of 155.
                expenseImage.setPreferredSize(new Dimension(683, 155));

                columnpanel.add(expenseImage);

            }
            // Rows were added after the frame was laid out, so a new layout must be queued for
            // them to appear.
            columnpanel.revalidate();

            // Hides the loader in both the empty and the filled case.
            jLabel6.setVisible(false);

        }

    }

    /**
     * Replaces imageList's contents with the attachments of one ticket. For ticket 42, company 7
     * and user 9, the request is Utility.URL followed by
     * TicketAttachment/List?ticketId=42&companyId=7&userId=9.
     */
    public void getImageList(long TicketId) {

        String urlExpenseAttachmentList = "";
        try {

            urlExpenseAttachmentList = Utility.URL
                    + "TicketAttachment/List?ticketId=" + TicketId + "&companyId="
                    + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId();

            JSONObject jSONObject = null;

            JSONArray ja = new JSONArray();

            // Cleared before the network check, so when Utility.network() is false the list stays
            // empty and done() shows the empty-list label.
            imageList.clear();

            if (Utility.network()) {

                jSONObject = Utility.getJsonObject(urlExpenseAttachmentList);

                // A null response or a missing key throws, and the catch below prints it; the list
                // then keeps the entries added before the failure.
                ja = jSONObject.getJSONArray("ListTicketAttachmentResult");
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);
                    ticketAttachmentEntity = new ImageEntity();

                    // getString throws when a key is missing, which stops the loop at that
                    // element.
                    ticketAttachmentEntity.setAttachmentId(c.getString("AttachmentId"));
                    ticketAttachmentEntity.setCreatedAt(c.getString("CreatedAt"));
                    ticketAttachmentEntity.setFilePath(c.getString("FilePath"));
                    ticketAttachmentEntity.setFileName(c.getString("FileName"));
                    ticketAttachmentEntity.setAttachment(c.getString("Attachment"));
                    ticketAttachmentEntity.setPostedBy(c.getString("PostedBy"));
                    // The element's TicketId is stored through setExpenseId.
                    ticketAttachmentEntity.setExpenseId(c.getString("TicketId"));

                    imageList.add(ticketAttachmentEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }

    /**
     * Closing does nothing by default, so the window listener alone decides what happens; the
     * frame is undecorated, not resizable and at least 686 by 530.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        jLabel6 = new JLabel();
        jLabel25 = new JLabel();
        jLabel10 = new JLabel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();

        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("HELPDESK");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        // Loader gif over the list area, shown until done() hides it.
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 100, 680, 360);

        jLabel25.setFont(new Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("Ticket Attachments ");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(10, 15, 230, 30);

        // Stays under the scroll pane unless done() moves it into the viewport for an empty list.
        jLabel10.setBackground(new Color(40, 23, 23));
        jLabel10.setFont(new Font("Open Sans Semibold", 1, 18)); // NOI18N
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 130, 680, 340);

        // Two opaque labels fill the whole window as background; added last, they are painted
        // beneath everything else.
        jLabel2.setBackground(Color.white);
        jLabel2.setToolTipText("");
        jLabel2.setOpaque(true);
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 690, 530);

        jLabel1.setBackground(Color.lightGray);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 690, 530);

    }//GEN-END:initComponents

}
