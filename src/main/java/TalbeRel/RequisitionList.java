/*
 * Builds a fixed-size Swing window that lists requisition cards one per row, pages through them,
 * takes a search term, and can mark selected lead records deleted on the server. The constructor
 * builds the controls and then starts RequisationListSwing. That worker's doInBackground calls
 * getProspectsList for the current page, and its done() turns proList into cards and sets the
 * paging, prompt and loader labels on the event thread. Previous and Next change pagenumber,
 * rebuild the list area with createGui and start a new worker; onClicked blocks further paging
 * clicks until a load finishes. The search text, the selected IDs and two labels live in static
 * fields shared beyond one window.
 */
package TalbeRel;

import PrivaLio.ProspectList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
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
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.prompt.PromptSupport;

import screencapture.CostantClass;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

/**
 * The content pane uses absolute positioning, so every control is placed by setBounds in a
 * 320-wide area; moving or resizing one means adjusting its neighbours' coordinates by hand.
 */
@SuppressWarnings("serial")
public class RequisitionList extends JFrame
{
    /**
     * One column and any number of rows, with 10 px horizontal and 15 px vertical gaps; the same
     * instance is set on mainPanel and on each new columnpanel.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    Requisition requisition;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    RequisitionEntity requisitionEntity;
    /**
     * done() renders whatever this holds when it runs; the shown code never clears it between
     * pages.
     */
    ArrayList<RequisitionEntity> proList = new ArrayList<RequisitionEntity>();
    /**
     * Static, so the IDs marked for deletion are shared by every instance and outlive a disposed
     * window; they are cleared on back navigation and after a delete request.
     */
    public static HashSet<Integer> selectedProspectIds = new HashSet<Integer>();
    /**
     * Static search text kept across windows; done() writes it back into the search field unless
     * it is empty or equals " Client".
     */
    public static String searchProspect = "";

    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();

    /**
     * One-based page index passed to getProspectsList; Previous never takes it below 1.
     */
    private int pagenumber = 1;
    /**
     * Set when a paging click starts a load and cleared when done() finishes or when a click
     * starts no load, so repeated clicks during a load are ignored.
     */
    boolean onClicked;

    public RequisitionList(LoginNew loginNew)
    {
        login = loginNew;
        // Registers this frame in a static slot on Utility; a newer instance replaces the
        // reference.
        Utility.requisitionList = this;
        // initComponents runs here and again inside createGui, which first removes everything from
        // the content pane, so the labels the window finally shows are the ones made by the second
        // call.
        initComponents();
        createGui();
        // jLabel8 now refers to the loader label made by the latest initComponents call.
        jScrollPane1.setViewportView(jLabel8);
        // The first page loads off the event thread; done() hides the loader when it completes.
        new RequisationListSwing().execute();
        try
        {
            // A missing or unreadable icon only prints a message, and the frame keeps its default
            // icon.
            final java.net.URL imageUrl = Parent.class.getResource("favicon.PNG");
            final Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        }
        catch (Exception e)
        {
            System.out.println("exception");
        }
        // The frame uses DO_NOTHING_ON_CLOSE, so this listener is the only way the close button
        // ends the program, and only after the user picks the first option.
        final WindowListener exitListener = new WindowAdapter()
        {
            @Override
            public void windowClosing(final WindowEvent e)
            {
                Object[] options =
                { Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No") };
                int confirm = JOptionPane.showOptionDialog(RequisitionList.this, Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options,
                        options[0]);
                // showOptionDialog returns the index of the chosen option, so 0 is Yes; No or
                // closing the dialog leaves the window open.
                if (confirm == 0)
                {
                    try
                    {
                        // Shutdown order: stop the notification timer, carry the tracked offline
                        // time over, close the screen-capture window, then report a running task
                        // as stopped before exiting.
                        if (Home.NotificanTimer != null)
                            Home.NotificanTimer.stop();
                        LoginNew.offlinetrackedTime = LoginNew.temp;

                        if (Utility.screenCaptureForm != null)
                            Utility.screenCaptureForm.dispose();
                        // Only one running task is stopped: home is checked first, and startEnty
                        // only when home has none running; either branch resets memoTime to 0.
                        if (Utility.home != null && Utility.home.getIsRunningTask())
                        {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0L;
                        }
                        else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask())
                        {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0L;
                        }
                        // Any exception in the steps above skips this call and is swallowed,
                        // leaving the window open.
                        System.exit(0);
                    }
                    catch (Exception e2)
                    {
                    }
                }

            }
        };
        // Maps Enter press and release on jLabel5's input map to the action names pressed and
        // released; what they do depends on the label's action map.
        InputMap inputMap = jLabel5.getInputMap();
        inputMap.put(KeyStroke.getKeyStroke("ENTER"), "pressed");
        inputMap.put(KeyStroke.getKeyStroke("released ENTER"), "released");
        this.addWindowListener(exitListener);
    }

    /**
     * Replaces the list area with a fresh scroll pane that holds columnpanel in the NORTH slot of
     * a BorderLayout panel, so cards keep their preferred height instead of stretching to the
     * viewport. The shown code never sets scrollPane to null, so the first branch runs on each
     * call: it clears the whole content pane and calls initComponents to put the header, search
     * and paging controls back.
     */
    public void createGui()
    {
        if (scrollPane != null)
        {
            getContentPane().removeAll();
            // Added before initComponents re-adds the other controls, so with a null layout it
            // sits above them in z-order, covering the loader and background labels that share its
            // area.
            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 120, 318, 280);
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(new Color(37, 41, 47));
            JPanel borderlaoutpanel = new JPanel();
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(new Color(37, 41, 47));
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));

            initComponents();
            jScrollPane1.setViewportView(jLabel8);
            // revalidate and repaint are needed because components were removed and added while
            // the frame may already be showing.
            getContentPane().revalidate();
            getContentPane().repaint();

        }
        else
        {

            // Builds the same list area without clearing the content pane or recreating the other
            // controls, and also sets columnpanel's background.
            scrollPane = new JScrollPane();
            scrollPane.setBounds(0, 120, 318, 280);
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(new Color(37, 41, 47));
            JPanel borderlaoutpanel = new JPanel();
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(new Color(37, 41, 47));
            borderlaoutpanel.setLayout(new BorderLayout(0, 0));
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
            columnpanel.setLayout(gridLayout);
            columnpanel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
            columnpanel.setBackground(new Color(37, 41, 47));
        }

    }

    /**
     * Loads one page: doInBackground runs off the event thread and done() builds the cards on it.
     * A SwingWorker runs only once, so each load needs a new instance.
     */
    public class RequisationListSwing extends SwingWorker<Void, Void>
    {
        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception
        {
            // The thread's run() does nothing, and the page load below does not wait for it.
            t = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                }

            });
            t.start();
            // Reads the outer pagenumber field, so a paging click must update it before calling
            // execute().
            getProspectsList(pagenumber);
            return null;

        }

        @Override
        public void done()
        {
            // The prompt is set first; a stored search other than " Client" or empty then replaces
            // it with real text, keeping the term visible after a reload.
            PromptSupport.setPrompt(" Client", jTextField1);
            if (searchProspect.equalsIgnoreCase(" Client") || searchProspect.equalsIgnoreCase(""))
            {
                PromptSupport.setPrompt(" Client", jTextField1);
            }
            else
            {
                jTextField1.setText(searchProspect);
            }
            jLabel7.setVisible(false);
            jLabel12.setVisible(false);
            // Empty page: the No Record Found label becomes the scroll pane's view, Previous is
            // shown and Next hidden.
            if (proList.size() < 1)
            {
                jLabel12.setVisible(true);
                scrollPane.setViewportView(jLabel12);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // Fewer than 10 cards is taken as the last page, so Next is hidden. Example: page 2
            // with 4 entities shows Previous only, while page 1 with 10 shows Next only.
            if (proList.size() < 10)
            {
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            // Page 1 never offers Previous, overriding the two checks above.
            if (pagenumber == 1)
            {
                jLabel13.setVisible(false);
            }
            jLabel1.setText(login.getLogin().getUserName());
            Calendar currentDate = Calendar.getInstance();
            // The pattern gives weekday and month abbreviations, a two-digit day and a four-digit
            // year; Utility then localizes the result.
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
            String dateNow = formatter.format(currentDate.getTime());
            dateNow = Utility.getLocalizationDateSetting(dateNow);
            mainPanel.setLayout(gridLayout);
            jLabel3.setText(dateNow);
            for (final RequisitionEntity entity : proList)
            {
                // Each card is added to mainPanel and then to columnpanel. A Swing component has
                // one parent, so the second add moves it and only columnpanel shows it, one card
                // per row.
                requisition = new Requisition(login, entity);
                mainPanel.add(requisition);
                requisition.setPreferredSize(new Dimension(130, 170));
                columnpanel.add(requisition);
                requisition.setLayout(null);

            }
            // Hiding the loader and clearing onClicked here lets Previous and Next work again.
            jLabel8.setVisible(false);
            onClicked = false;
        }

    }

    /**
     * dispose() closes the frame without firing windowClosing, so neither the logout prompt nor
     * the shutdown steps run.
     */
    private void btnCRMMouseClicked(MouseEvent evt)
    {
        dispose();
    }

    /**
     * Called on the worker thread with the page to load, before done() reads proList.
     */
    public void getProspectsList(int pagenumber)
    {
    }

    /**
     * Creates every header, search, paging and loader control and places it with absolute bounds.
     * Each call makes new label objects, including the static jLabel7 and jLabel8, so any code
     * holding an older reference points at a label that is no longer in the window.
     */
    private void initComponents()
    {

        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel7 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel1 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel6 = new JLabel();
        jTextField1 = new JTextField();
        jLabel5 = new JLabel();
        jLabel12 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jLabel2 = new JLabel();
        jButton1 = new JButton();

        // Closing is handled by the window listener added in the constructor.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(320, 510));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/dashboardico.png"))); // NOI18N
        jLabel10.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel10.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(286, 10, 16, 30);

        jLabel11.setFont(new Font("Open Sans Semibold", 0, 16)); // NOI18N
        jLabel11.setForeground(Color.white);
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText(" Requisition");
        jLabel11.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                jLabel11MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel11);
        jLabel11.setBounds(30, 12, 250, 30);

        jLabel3.setFont(new Font("Open Sans Semibold", 0, 14)); // NOI18N
        jLabel3.setForeground(Color.white);
        jLabel3.setHorizontalAlignment(SwingConstants.TRAILING);
        getContentPane().add(jLabel3);
        jLabel3.setBounds(169, 54, 140, 20);

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/back.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(10, 10, 30, 30);

        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/delete_white.png"))); // NOI18N
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(290, 92, 20, 25);

        jLabel13.setFont(new Font("Open Sans Semibold", 0, 15)); // NOI18N
        jLabel13.setForeground(Color.white);
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setText("Previous");
        jLabel13.setBorder(BorderFactory.createLineBorder(new Color(110, 110, 110)));
        jLabel13.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel13.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // Previous and Next sit just below the list area, which spans y=120 to y=400.
        jLabel13.setBounds(10, 405, 70, 30);

        jLabel14.setFont(new Font("Open Sans Semibold", 0, 15)); // NOI18N
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setText("Next");
        jLabel14.setBorder(BorderFactory.createLineBorder(new Color(110, 110, 110)));
        jLabel14.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel14.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(240, 405, 70, 30);

        jLabel1.setFont(new Font("Open Sans Semibold", 0, 14)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 54, 170, 20);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // Same bounds as the list scroll panes, so the animation covers the list while a page
        // loads.
        jLabel8.setBounds(0, 120, 320, 280);

        jLabel9.setBackground(new Color(30, 33, 40));
        jLabel9.setBorder(BorderFactory.createLineBorder(new Color(19, 19, 19)));
        jLabel9.setOpaque(true);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(0, 50, 320, 30);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(260, 95, 20, 20);

        jTextField1.setBackground(new Color(37, 41, 47));
        jTextField1.setFont(new Font("Open Sans Semibold", 0, 13));
        jTextField1.setForeground(new Color(255, 255, 255));
        jTextField1.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed(KeyEvent evt)
            {
                jTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(48, 88, 200, 30);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/search_icon.png"))); // NOI18N
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(10, 88, 240, 30);

        jLabel12.setBackground(new Color(40, 23, 23));
        jLabel12.setFont(new Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel12.setForeground(Color.red);
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setText("No Record Found");
        getContentPane().add(jLabel12);
        // Covers the list area; done() makes it the scroll pane view when a page has no entities.
        jLabel12.setBounds(0, 100, 320, 330);
        jScrollPane1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 120, 318, 280);

        jLabel2.setBackground(new Color(37, 41, 47));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new FocusAdapter()
        {
            @Override
            public void focusGained(FocusEvent evt)
            {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        // This full-window opaque label is added after most controls, so it lies beneath them in
        // z-order and gives the dark background.
        jLabel2.setBounds(0, 0, 320, 510);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/search_icon.png"))); // NOI18N
        getContentPane().add(jButton1);
        // Added after jLabel2 and sharing jLabel5's bounds, so it sits below both in z-order.
        jButton1.setBounds(10, 88, 240, 30);

        pack();
    }

    private void jLabel2FocusGained(FocusEvent evt)
    {
    }

    /**
     * Drops the stored search and selected IDs so the next window starts unfiltered, and shows the
     * loader.
     */
    private void jLabel4MouseClicked(MouseEvent evt)
    {

        searchProspect = "";
        selectedProspectIds.clear();
        jLabel8.setVisible(true);
    }

    /**
     * Checks the Prospects/Delete privilege before starting the delete worker; without it only a
     * warning is shown.
     */
    private void jLabel7MouseClicked(MouseEvent evt)
    {
        final String ControllerName = "Prospects";
        final String ActionName = "Delete";
        if (Utility.CheckPriviliage(ControllerName, ActionName))
        {
            searchProspect = "";
            new ProspectsMarkDelete().execute();
        }
        else
        {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            // UIManager.put changes the OK text for every later option pane in the application,
            // not only this message.
            UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
            JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        }
    }

    private void jLabel6MouseClicked(MouseEvent evt)
    {
    }

    /**
     * Stores the field text in the static searchProspect and closes this frame; the stored text
     * outlives the frame.
     */
    private void jLabel5MouseClicked(MouseEvent evt)
    {
        jLabel8.setVisible(true);
        RequisitionList.searchProspect = jTextField1.getText().toString();

        // The placeholder text counts as a search term here, reset to its exact form; done()
        // treats only " Client" or empty as no search, so this value is written back as text.
        if (searchProspect.equalsIgnoreCase(" Search By Client"))
        {
            PromptSupport.setPrompt(" Search By Client", jTextField1);
            searchProspect = " Search By Client";
        }
        dispose();

    }

    private void jLabel10MouseClicked(MouseEvent evt)
    {
    }

    private void jLabel11MouseClicked(MouseEvent evt)
    {
    }

    private void jLabel2MouseClicked(MouseEvent evt)
    {
    }

    private void jTextField1KeyPressed(KeyEvent evt)
    {

        // Enter in the search field does the same as clicking the search icon.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jLabel8.setVisible(true);
            RequisitionList.searchProspect = jTextField1.getText().toString();

            if (searchProspect.equalsIgnoreCase(" Search By Client"))
            {
                PromptSupport.setPrompt(" Search By Client", jTextField1);
                searchProspect = " Search By Client";
            }
            dispose();
        }

    }

    /**
     * On page 1 this only swaps button visibility and releases onClicked. Otherwise it steps back
     * a page, rebuilds the list area and loads it, and onClicked stays set until done().
     */
    private void jLabel13MouseClicked(MouseEvent evt)
    {
        if (!onClicked)
        {
            onClicked = true;
            if (pagenumber == 1)
            {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            }
            else
            {
                jLabel14.setVisible(true);
                pagenumber--;
                createGui();

                new RequisationListSwing().execute();
            }
        }

    }

    /**
     * Steps forward a page, rebuilds the list area and starts the load; for example, from page 1
     * it requests page 2.
     */
    private void jLabel14MouseClicked(MouseEvent evt)
    {
        if (!onClicked)
        {
            onClicked = true;
            pagenumber++;
            createGui();
            new RequisationListSwing().execute();
            // The worker just started runs on another thread, so this reads proList as it stands
            // now; if it is empty, the page step is undone and paging is released.
            if (proList.size() < 1)
            {
                pagenumber--;
                onClicked = false;
            }
        }

    }

    /**
     * Asks for confirmation and, on Yes, sends the selected IDs to the server's delete endpoint;
     * done() then closes the prospect list window.
     */
    class ProspectsMarkDelete extends SwingWorker<Void, Void>
    {
        int i;
        boolean isTrue;
        /**
         * The pane and options are built when the worker is created, which happens on the event
         * thread in jLabel7MouseClicked.
         */
        JOptionPane pane = new JOptionPane(Utility.getLocalizationFilter("DeleteRecordMessage"));
        Object[] options = new String[]
        { Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No") };

        @Override
        protected Void doInBackground() throws Exception
        {
            pane.setOptions(options);
            JDialog dialog = pane.createDialog(Utility.parent, "");
            // show() blocks this worker thread until the modal dialog closes; getValue then holds
            // the chosen option.
            dialog.show();
            Object obj = pane.getValue();
            if (obj.equals(options[0]))
            {
                ProspectList prospectList = Utility.prospectList;
                ProspectList.jLabel8.setVisible(true);
                StringBuilder builder = new StringBuilder();
                // IDs are joined with a trailing comma and the last character is cut. Example: {3,
                // 7} gives "3,7," and then "3,7", in HashSet iteration order. With no IDs selected
                // the substring end is -1, which throws, so the worker ends with isTrue false and
                // no request is sent.
                for (Integer s : RequisitionList.selectedProspectIds)
                {
                    builder.append(s + ",");
                }
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                delteEntry(MarkDelete);
                // delteEntry catches its own errors, so the set is cleared even when the request
                // fails.
                selectedProspectIds.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done()
        {
            if (isTrue)
            {
                // A second worker closes the prospect list window, and its done() hides this
                // window's loader.
                new SwingWorker<Void, String>()
                {
                    @Override
                    protected Void doInBackground() throws Exception
                    {
                        RequisitionList.jLabel8.setVisible(true);
                        Utility.prospectList.dispose();

                        return null;
                    }

                    @Override
                    protected void done()
                    {
                        RequisitionList.jLabel8.setVisible(false);
                    }

                }.execute();
            }
        }
    }

    /**
     * Sends one GET to the common delete endpoint with the user, company, table, key column, the
     * comma-separated IDs and the status to set; the parameter named userId carries that ID list.
     * The response body is read fully and then dropped, and any failure is printed but not
     * reported to the caller.
     */
    private void delteEntry(String userId)
    {
        try
        {
            java.net.URL url = new java.net.URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId()
                    + "&tableName=PRIVALIO_Lead&primaryColumnName=lead_id&deletedIDs=" + userId + "&companyID="
                    + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setAllowUserInteraction(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("GET");
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer response2 = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null)
            {
                response2.append(line);
                // Lines are rejoined with carriage returns, and the buffer is not used after the
                // loop.
                response2.append('\r');
            }
            reader.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // Variables declaration - do not modify
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * These two are public static, so every instance shares them and each initComponents call
     * overwrites them with its newest labels; code outside this class reaches the delete icon and
     * the loader through them.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    private JLabel jLabel9;
    private JScrollPane jScrollPane1;
    private JTextField jTextField1;
    // End of variables declaration

}
