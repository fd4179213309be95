/*
 * Drives the timer panel that starts, pauses, resumes and stops a tracked work entry, and keeps
 * the server and local files in step. The constructor fills the project box from the login session
 * and runs YourTask. YourTask's background step, addTimeEntries, loads recent entries from the
 * server or from TrackEntry.txt, and its done() then shows the running, paused or stopped layout.
 * Click handlers check the description and project, send an InsertTrack XML record through
 * stoptaskToServer or addCurrentTaskToServer, and replace this instance's content pane with a
 * fresh StartEnty that loads the new state. While an entry runs, the static Swing Timer t redraws
 * the clock each second, and state is shared through static fields of Utility, LoginNew, Home and
 * CostantClass.
 */
package telnerel;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import screencapture.CostantClass;
import screencapture.MemoFrom;
import screencapture.ScreenCaptureForm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.StopWatch;

/**
 * A JFrame used mainly for its content pane, which the click handlers place into
 * Utility.timerClass.jPanel2. Each handler finishes by building a new StartEnty, so an instance
 * lives from one load to the next user action.
 */
public class StartEnty extends JFrame {

    /**
     * Login session that supplies the user record, the project list, the screenshot settings map
     * and the current server time. Every request and XML record here takes its company, user and
     * department ids from it.
     */
    public LoginNew login;
    /**
     * Tasks of the selected project, added in the same order as the items of jComboBox1, so a
     * selected index in the task box also picks the task id here. Index 0 is the unassigned task
     * with id "0", which the senders treat as task 0.
     */
    private List<ProjectTask> projectTasksList;
    /**
     * Codes accepted by taskStatus: 0 starts the stopwatch and the clock, 1 stops both, and 2
     * builds the one-second clock Timer. They are final ints with constant initializers, so Java
     * accepts them as switch case labels.
     */
    final int MSG_START_TIMER = 0;
    final int MSG_STOP_TIMER = 1;
    final int MSG_UPDATE_TIMER = 2;
    /**
     * Measures the time since this instance started it. On each tick the clock adds its elapsed
     * milliseconds to totaDiffrence and to the entry's stored seconds, so the stopwatch only
     * covers time spent on this screen.
     */
    public StopWatch timer;
    private long startTime;
    /**
     * Clock Timer shared by all instances. Because it is static, a new instance's constructor can
     * stop the previous instance's clock before YourTask.done starts a new one.
     */
    public static Timer t;
    /**
     * Milliseconds between the running entry's ChildStartDate and the server's current time, from
     * Utility.returnDiffTwoDate. It covers the time that passed before this instance's stopwatch
     * started and is added on every tick.
     */
    public Long totaDiffrence;
    /**
     * Set by addTimeEntries on the worker thread and read by YourTask.done to pick the layout.
     * Both flags are cleared at the start of each load, so a failed load ends in the stopped
     * layout.
     */
    private boolean isPauseTask;
    private boolean isRunningTask;
    public boolean isHelpClick;
    /**
     * JSON keys of a time entry. The same names are used to read the server and local entry lists
     * and to write the local record in addCurrentTaskToServer, so renaming one affects both the
     * reader and the writer.
     */
    private final String TAG_TRACK_ROOT = "GetTimeEntryListJsonResult";
    private final String ChildStartDate = "ChildStartDate";
    private final String EndDate = "EndDate";
    private final String IsBillable = "IsBillable";
    private final String LinkedTrackId = "LinkedTrackId";
    private final String ProjectId = "ProjectId";
    private final String ProjectName = "ProjectName";
    private final String ScreenCount = "ScreenCount";
    private final String StartDate = "StartDate";
    private final String Startime = "Startime";
    private final String StatusCode = "StatusCode";
    private final String StopTime = "StopTime";
    private final String TaskId = "TaskId";
    private final String TaskName = "TaskName";
    private final String TotalHours = "TotalHours";
    private final String TrackDescription = "TrackDescription";
    private final String TrackId = "TrackId";
    private final String TimeZone = "TimeZone";
    private final String SendToValberex = "SendToValberex";
    /**
     * Paused entry found by the last load, or null. When it is set, stoptaskToServer and
     * updateToServer use it instead of the running entry.
     */
    private TrackEntry curruntPauseTask;
    /**
     * Running entry found by the last load, or null. The clock reads its TotalHours on every tick,
     * so it must be set before taskStatus(MSG_START_TIMER) runs, which YourTask.done ensures by
     * starting the clock only when a running entry was found.
     */
    private TrackEntry startRunningTask;
    /**
     * Static alias of jComboBox2, assigned in the constructor, so it refers to the project box of
     * the most recently built instance.
     */
    public static JComboBox jComboBox;
    /**
     * One-shot flag: when true, the next constructor shows the start button at once and resets the
     * flag to false.
     */
    static boolean isVisibleStartButton;
    /**
     * Guard for the stop button. It is true from construction until YourTask.done finishes
     * loading, and set again when a stop begins, so early or repeated clicks on stop are ignored.
     * A failed validation or a reset CostantClass releases it.
     */
    private boolean isClicked;
    /**
     * Second count handed to CostantClass. addTimeEntries seeds it with the running entry's
     * elapsed seconds or the paused entry's stored TotalHours, and each clock tick adds one while
     * the stopwatch runs.
     */
    public long addSecond;
    public long timeDifference;
    /**
     * Truncated description passed from a document or key event to the queued runnable that writes
     * it back into the text area.
     */
    public String textArea;
    public static Timer startUpdateTime;
    /**
     * Set to true by the stop handler, together with Home.stopEntriesHome.
     */
    public static boolean stopEntriesStart;
    /**
     * Negative id of the last entry created offline by addCurrentTaskToServer. The stop handler
     * resets it to 0.
     */
    public static long trackLinkedId;
    /**
     * Copy of the session's offline-tracking permission. setOfflineVisibilityStart reads it to
     * decide which warning applies.
     */
    Boolean EnableOfflineTracking;

    /**
     * Builds the widgets, applies localized texts, fills the project box and starts YourTask. The
     * pause, resume and stop labels stay hidden until YourTask.done knows whether an entry is
     * running, paused or absent.
     */
    public StartEnty(LoginNew ln) {
        login = ln;
        // The static reference is cleared here and pointed at this instance further down, once the
        // widgets exist.
        if (Utility.startEnty != null) {
            Utility.startEnty = null;
        }


        // The widgets must exist before the localized texts below replace the English defaults set
        // inside initComponents.
        initComponents();


        jLabel8.setText(Utility.getLocalizationFilter("StartTimer"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("StartTimer"));

        jLabel17.setText(Utility.getLocalizationFilter("Stop"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Stop"));

        jLabel28.setText(Utility.getLocalizationFilter("Resume"));
        jLabel28.setToolTipText(Utility.getLocalizationFilter("Resume"));

        jLabel31.setText(Utility.getLocalizationFilter("Resume"));
        jLabel31.setToolTipText(Utility.getLocalizationFilter("Resume"));

        jLabel27.setText(Utility.getLocalizationFilter("Pause"));
        jLabel27.setToolTipText(Utility.getLocalizationFilter("Pause"));

        jLabel32.setText(Utility.getLocalizationFilter("Pause"));
        jLabel32.setToolTipText(Utility.getLocalizationFilter("Pause"));

        jLabel7.setText(Utility.getLocalizationFilter("SelectYourProject"));

        jLabel11.setText(Utility.getLocalizationFilter("TaskBillable"));

        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));


        EnableOfflineTracking = ln.getLogin().isEnableOfflineTracking();

        // Stops the Home screen's static timer when a Home has been registered in Utility and its
        // timer is running.
        if (Utility.home != null && Home.t != null && Home.t.isRunning()) {
            Home.t.stop();
        }
        // The grey pause label starts hidden whether or not a network is present. runningUiVisible
        // and setOfflineVisibilityStart show it later when it applies.
        if (Utility.network()) {
            jLabel32.setVisible(false);
        } else {
            jLabel32.setVisible(false);
        }
        // The grey resume label also starts hidden. pauseUiVisible shows it in the paused layout
        // when offline.
        jLabel31.setVisible(false);

        // Blocks the stop handler until YourTask.done clears this flag after the load.
        isClicked = true;
        // The click handlers remove the pane of Utility.startEnty before adding a new one, so this
        // must point at the instance whose pane is shown.
        Utility.startEnty = this;
        Utility.editTask = null;
        // Each instance gets its own stopwatch. taskStatus(MSG_START_TIMER) starts it only when
        // the load finds a running entry.
        this.timer = new StopWatch(login);
        this.jComboBox = this.jComboBox2;
        // Cleared here so that only runningUiVisible marks an entry as running again.
        // setOfflineVisibilityStart reads this flag.
        Utility.isRunningTark = false;
        jTextArea1.setLineWrap(true);
        projectTasksList = new ArrayList<ProjectTask>();

        // When no request is pending, the start button stays hidden here. stopUiVisible shows it
        // later if the load finds no running or paused entry.
        if (isVisibleStartButton) {
            jLabel8.setVisible(true);
            isVisibleStartButton = false;
        } else {
            jLabel8.setVisible(false);
        }

        // Stop, active pause and active resume stay hidden until YourTask.done picks a layout.
        this.jLabel17.setVisible(false);
        this.jLabel27.setVisible(false);
        this.jLabel28.setVisible(false);
        try {
            jLabel5.setText(this.login.getLogin().getUserName());
            // Items are added in project-list order, so a combo index is also a project-list
            // index. The item listener, stoptaskToServer and addCurrentTaskToServer rely on this.
            // A project named "No Project" (any case) is shown with the localized NoProject text,
            // which the validation checks compare against.
            for (SelectProjectList s : this.login.getProjectList()) {
                if (s.projectNeme.equalsIgnoreCase("No Project")) {
                    this.jComboBox2.addItem(Utility.getLocalizationFilter("NoProject"));
                } else {
                    this.jComboBox2.addItem(s.projectNeme);
                }
            }
        } catch (Exception e) {
            // A failure is only printed. The box keeps the items added before it, and the indexes
            // stay aligned with the project list up to that point.
            System.out.println("Exception " + e);
        }
        // On each item event, the project id and name at the current selection are passed to
        // getProjectTaskInfo, which rebuilds the task box. JComboBox sends one event for the
        // deselected item and one for the selected item, so a single change reloads the task list
        // twice, each time from scratch.
        this.jComboBox2.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent ie) {

                int selectedIndex = jComboBox2.getSelectedIndex();
                String projectId = StartEnty.this.login.getProjectList().get(selectedIndex).projectId;
                getProjectTaskInfo(projectId, (StartEnty.this.login.getProjectList().get(selectedIndex)).projectNeme);
            }
        });

        // Stops the clock of a previous instance. done() starts a new one only if an entry is
        // running.
        if (t != null) {
            t.stop();
        }

        if (startUpdateTime != null) {
            startUpdateTime.stop();
        }

        // Forces a white background and black text each time a list cell paints, whatever colors
        // the look and feel chose.
        jComboBox2.setRenderer(new DefaultListCellRenderer() {

            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // Gives the description area a thin custom scroll bar with a 10-pixel step.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Sets the default combo background for the whole application, then gives both boxes the
        // white arrow UI.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));

        // The listener is attached from a separate thread. Its callbacks run on whichever thread
        // changes the document, which is the event thread for typing.
        new Thread() {

            public void run() {

                // Keeps the description at most 2000 characters and updates the counter.
                jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

                    @Override
                    public void changedUpdate(DocumentEvent e) {
                        validate(e);
                    }

                    @Override
                    public void insertUpdate(DocumentEvent e) {
                        validate(e);
                    }

                    private String highlight(String str) {
                        jTextArea1.setText(str);
                        return "";
                    }

                    @Override
                    public void removeUpdate(DocumentEvent e) {
                        validate(e);
                    }

                    // Caps the text at 2000 characters and shows how many remain. Swing does not
                    // allow a document to be changed from inside its own listener, so the cut is
                    // queued with invokeLater. Example: pasting up to 2050 characters first sets
                    // the counter to -50; the queued step then keeps the first 2000 characters and
                    // sets the counter to 0. Text equal to the localized NoDescription text is not
                    // cut.
                    public void validate(DocumentEvent e) {
                        String EditText;
                        String str = jTextArea1.getText();
                        EditText = "";
                        StringBuilder sb = new StringBuilder();
                        if (str != null && !str.isEmpty() && str.length() > 2000) {
                            if (!str.equals(Utility.getLocalizationFilter("NoDescription"))) {
                                EditText = str.substring(0, 2000);
                                textArea = EditText;
                                Runnable doAssist = new Runnable() {

                                    public void run() {
                                        jTextArea1.setText(textArea);
                                        jLabel30.setText((2000 - textArea.length()) + "");
                                    }
                                };
                                SwingUtilities.invokeLater(doAssist);
                            }
                        }

                        // The counter is the remaining allowance. Example: 150 characters show
                        // 1850.
                        jLabel30.setText((2000 - str.length()) + "");

                    }
                });
            }
        }.start();

        // Runs addTimeEntries off the event thread; done() then applies the resulting layout on
        // the event thread.
        YourTask taskPerformer = new YourTask();
        taskPerformer.execute();
    }

    /**
     * Warns about offline rules and swaps the active pause or resume label for its grey twin,
     * which has no mouse listener. With visible true, offline tracking disabled and a running
     * entry, it shows the offline-access warning. With visible false, it asks the user to sync
     * first when there is a pending sync status, a network, offline tracking enabled and no
     * running entry. The dialogs are queued on the event thread; the label swap runs on the new
     * thread.
     */
    public void setOfflineVisibilityStart(boolean visible) {
        new Thread(new Runnable() {

            public void run() {
                if (visible) {
                    EventQueue.invokeLater(new Runnable() {

                        public void run() {
                            if (!EnableOfflineTracking) {
                                if (Utility.startEnty != null) {
                                    if (Utility.isRunningTark) {
                                        String msg = Utility.getLocalizationFilter("AccessofflinemodecontactyourCA");
                                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AccessofflinemodecontactyourCA"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    EventQueue.invokeLater(new Runnable() {

                        public void run() {
                            if (Utility.syncMessageStatus()) {
                                if ((Utility.network() == true) && EnableOfflineTracking && Utility.startEnty != null) {
                                    if (!Utility.isRunningTark) {
                                        String msg = Utility.getLocalizationFilter("SynchronizetheentriesfirstbyclickingtheSyncbutton");
                                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("SynchronizetheentriesfirstbyclickingtheSyncbutton"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    }
                                }
                            }
                        }
                    });
                }

                // Home.checkVisible is true in the paused layout, so the resume pair is swapped
                // there and the pause pair otherwise. Example: visible true while paused hides the
                // green resume and shows the grey one.
                if (Home.checkVisible) {

                    StartEnty.this.jLabel28.setVisible(!visible);
                    StartEnty.this.jLabel31.setVisible(visible);
                } else {
                    StartEnty.this.jLabel32.setVisible(visible);
                    StartEnty.this.jLabel27.setVisible(!visible);
                }
            }
        }).start();
    }

    /**
     * Creates every widget with fixed bounds on a null layout. The pause, resume and grey labels
     * share one rectangle at the lower right, and the state methods keep only one of them visible.
     */
    private void initComponents() {

        jLabel5 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel20 = new JLabel();
        jLabel17 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jComboBox2 = new JComboBox<>();
        jCheckBox1 = new JCheckBox();
        jLabel28 = new JLabel();
        jLabel24 = new JLabel();
        jLabel30 = new JLabel();
        jLabel32 = new JLabel();
        jLabel27 = new JLabel();
        jLabel31 = new JLabel();
        jLabel11 = new JLabel();
        jLabel10 = new JLabel();
        jLabel29 = new JLabel();


        // The frame ignores its own close button.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(new Color(255, 255, 255));
        setMinimumSize(new Dimension(305, 520));
        setPreferredSize(new Dimension(305, 520));
        // With no layout manager, each component must get explicit bounds to appear.
        getContentPane().setLayout(null);


        jLabel5.setBackground(new Color(51, 51, 51));
        jLabel5.setFont(new Font("Tahoma", 0, 12));
        // The line image on a 1-pixel-high label draws a separator under a field.
        jLabel5.setIcon(new ImageIcon(getClass().getResource("/LoginScreen/field-line.png")));
        jLabel5.setOpaque(true);

        jLabel5.setRequestFocusEnabled(false);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(13, 124, 274, 1);

        jScrollPane2.setBorder(null);
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Myriad Pro", 0, 14));
        jTextArea1.setForeground(new Color(59, 59, 59));
        jTextArea1.setLineWrap(true);
        // Initial placeholder text. The focus handlers compare the trimmed text with the localized
        // NoDescription text.
        jTextArea1.setText("  No Description");
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new Dimension(0, 271));
        // Focus gain clears the placeholder and focus loss restores it for a blank area, so the
        // area holds either user text or the placeholder.
        jTextArea1.addFocusListener(new FocusAdapter() {

            public void focusGained(FocusEvent evt) {
                jTextArea1FocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                jTextArea1FocusLost(evt);
            }
        });
        // Each typed key refreshes the character counter and applies the 2000-character cap.
        jTextArea1.addKeyListener(new KeyAdapter() {

            public void keyTyped(KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(13, 200, 274, 70);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel6.setBackground(new Color(51, 51, 51));
        jLabel6.setFont(new Font("Tahoma", 0, 12));
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/LoginScreen/field-line.png")));
        jLabel6.setOpaque(true);

        jLabel6.setRequestFocusEnabled(false);
        getContentPane().add(jLabel6);
        jLabel6.setBounds(13, 174, 274, 1);

        jLabel7.setBackground(new Color(51, 51, 51));
        jLabel7.setFont(new Font("Tahoma", 0, 12));
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/LoginScreen/field-line.png")));
        jLabel7.setOpaque(true);

        jLabel7.setRequestFocusEnabled(false);
        getContentPane().add(jLabel7);
        jLabel7.setBounds(13, 270, 274, 1);

        jLabel8.setBackground(new Color(241, 153, 1));
        jLabel8.setFont(new Font("Myriad Pro", 0, 26));
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("START TIMER");
        jLabel8.setToolTipText("START TIMER");
        jLabel8.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel8.setOpaque(true);

        // The start label acts as a button; only its click handler does work, because its hover
        // handlers are empty.
        jLabel8.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel8MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(13, 350, 274, 60);

        jLabel20.setFont(new Font("Digital-7", 0, 60));
        jLabel20.setForeground(new Color(51, 51, 51));
        jLabel20.setHorizontalAlignment(SwingConstants.CENTER);
        // The clock starts at zero. The tick handler and pauseUiVisible rewrite it with the same
        // span markup, which spaces out the colons.
        jLabel20.setText("<Html> 00<span style='padding:0px 4px; display:inline-block;'>:</span>00<<span style='padding:0px 4px; display:inline-block;'>:</span>00</Html>");

        jLabel20.setToolTipText("");
        jLabel20.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jLabel20.setRequestFocusEnabled(false);
        getContentPane().add(jLabel20);
        jLabel20.setBounds(0, 5, 300, 70);

        jLabel17.setBackground(new Color(240, 34, 34));
        jLabel17.setFont(new Font("Myriad Pro", 0, 25));
        jLabel17.setForeground(new Color(255, 254, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setText("STOP");
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(SwingConstants.RIGHT);
        jLabel17.setOpaque(true);

        // Stop button, shown in both the running and the paused layout.
        jLabel17.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel17MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel17MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel17);
        // Stop takes the left half of the button row, and pause or resume takes the right half.
        // The start button spans both halves.
        jLabel17.setBounds(13, 350, 135, 60);

        jComboBox1.setFont(new Font("Myriad Pro", 0, 14));
        jComboBox1.setForeground(new Color(59, 59, 59));
        jComboBox1.setBorder(null);
        // Choosing a task copies its billable flag into the checkbox.
        jComboBox1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(13, 140, 274, 34);

        jComboBox2.setFont(new Font("Myriad Pro", 0, 14));
        jComboBox2.setForeground(new Color(59, 59, 59));
        jComboBox2.setBorder(null);
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(13, 90, 274, 34);

        jCheckBox1.setBackground(new Color(29, 29, 39));
        jCheckBox1.setForeground(new Color(1, 1, 1));
        jCheckBox1.setToolTipText(Utility.getLocalizationFilter("TaskBillable"));
        jCheckBox1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setHorizontalAlignment(SwingConstants.RIGHT);
        // The unselected and selected icons make the checkbox look like a switch. The handlers
        // change the selected icon to match the chosen state.
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
        jCheckBox1.setRolloverEnabled(false);
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
        jCheckBox1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(240, 310, 50, 20);

        jLabel28.setBackground(new Color(150, 200, 60));
        jLabel28.setFont(new Font("Myriad Pro", 0, 25));
        jLabel28.setForeground(new Color(255, 254, 255));
        jLabel28.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel28.setText("RESUME");
        jLabel28.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel28.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel28.setOpaque(true);

        jLabel28.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jLabel28MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel28MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel28MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel28);
        jLabel28.setBounds(152, 350, 135, 60);

        jLabel24.setFont(new Font("Arial", 0, 13));
        jLabel24.setForeground(Color.gray);
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(200, 280, 100, 17);

        jLabel30.setFont(new Font("Arial", 0, 13));
        jLabel30.setForeground(Color.orange);
        jLabel30.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel30.setText("2000");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(150, 280, 40, 17);

        // Grey pause label with no mouse listener, so clicks do nothing. runningUiVisible shows it
        // instead of the active pause when offline.
        jLabel32.setBackground(new Color(130, 130, 100));
        jLabel32.setFont(new Font("Myriad Pro", 0, 25));
        jLabel32.setForeground(new Color(148, 147, 147));
        jLabel32.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel32.setText("PAUSE");
        jLabel32.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel32.setOpaque(true);
        jLabel32.setPreferredSize(new Dimension(137, 40));
        getContentPane().add(jLabel32);
        jLabel32.setBounds(152, 350, 135, 60);

        // Active pause button, shown in the running layout when a network is present.
        jLabel27.setBackground(new Color(150, 200, 60));
        jLabel27.setFont(new Font("Myriad Pro", 0, 25));
        jLabel27.setForeground(new Color(255, 254, 255));
        jLabel27.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel27.setText("PAUSE");
        jLabel27.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel27.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel27.setOpaque(true);

        jLabel27.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel27MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel27MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel27);
        jLabel27.setBounds(152, 350, 135, 60);

        // Grey resume label with no mouse listener. pauseUiVisible shows it instead of the active
        // resume when offline.
        jLabel31.setBackground(new Color(130, 130, 100));
        jLabel31.setFont(new Font("Myriad Pro", 0, 25));
        jLabel31.setForeground(new Color(148, 147, 147));
        jLabel31.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel31.setText("Resume");
        jLabel31.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel31.setOpaque(true);

        getContentPane().add(jLabel31);
        jLabel31.setBounds(152, 350, 135, 60);

        jLabel11.setFont(new Font("Open Sans Semibold", 0, 13));
        jLabel11.setForeground(new Color(59, 59, 59));
        jLabel11.setText("Is this task billable?");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(20, 310, 160, 20);

        jLabel10.setBackground(new Color(255, 255, 255));
        jLabel10.setOpaque(true);

        jLabel10.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        // Full-frame white background. In a null layout, components added earlier paint over those
        // added later, so this label sits behind the controls.
        jLabel10.setBounds(0, 0, 310, 520);

        jLabel29.setFont(new Font("Tahoma", 1, 11));
        jLabel29.setForeground(new Color(255, 255, 255));
        jLabel29.setHorizontalAlignment(SwingConstants.CENTER);
        // Loading spinner, hidden by whichever state method runs after the load.
        jLabel29.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif")));
        getContentPane().add(jLabel29);
        jLabel29.setBounds(0, 0, 304, 476);
        jLabel29.getAccessibleContext().setAccessibleName(" ");

        getAccessibleContext().setAccessibleParent(this);

    }

    /**
     * Stops the running or paused entry, then rebuilds both panels so that a new Home and a new
     * StartEnty show the new state. The isClicked guard ignores clicks before loading ends and
     * while a stop is under way.
     */
    private void jLabel17MouseClicked(MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;
            Utility.resetActivityLogger();
            LoginNew.firstScreenShotId = "";
            Home.stopEntriesHome = true;
            stopEntriesStart = true;
            this.trackLinkedId = 0L;
            // Keeps the clock's last total in milliseconds. The offline branch of stoptaskToServer
            // divides it by 1000 to get the stored seconds.
            LoginNew.offlinetrackedTime = LoginNew.temp;
            String pro = jComboBox2.getSelectedItem().toString();

            // Rejects the click only when both are missing: the description is blank or the
            // placeholder, and the project is No Project. Example: "Fix login" with No Project
            // passes, and so does a blank description with a real project. The single | and &
            // evaluate both sides, which have no side effects here.
            if (((jTextArea1.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription"))) | (jTextArea1.getText().trim().equalsIgnoreCase(""))) & ((pro.equalsIgnoreCase(Utility.getLocalizationFilter("NoProject"))))) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Projectordescription"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
            } else {

                LoginNew.pauseTime = "";
                // Halts the CostantClass update timer and resets its counters. isClicked is
                // released here only when that object exists.
                if (Utility.COSTANT_CLASS != null) {
                    if (Utility.COSTANT_CLASS.upadateTime.isRunning()) {
                        Utility.COSTANT_CLASS.upadateTime.stop();
                    }
                    Utility.COSTANT_CLASS.count = 0;
                    Utility.COSTANT_CLASS.curruntNo = 10000;
                    isClicked = false;
                }

                if (Utility.screenCaptureForm != null) {
                    Utility.screenCaptureForm.dispose();
                }

                LoginNew.resumeTimer = false;
                // The clock and stopwatch stop before the record is sent, so the display keeps the
                // final value.
                taskStatus(1);

                // A paused entry is turned into a stopresume record inside stoptaskToServer. The 0
                // means the request is not forced.
                stoptaskToServer("stop", 0);

                if (MemoFrom.memoFormVisiblity) {
                    Utility.memoFrom.dispose();
                }
                // Home fills the left 385 pixels and a new StartEnty fills the right 305. Both are
                // built anew, so they load the stopped state from the server or the local files.
                Utility.timerClass.jPanel1.removeAll();
                Utility.timerClass.jPanel1.add(new Home(login).getContentPane());
                Utility.timerClass.jPanel1.setBounds(0, 40, 385, 490);
                Utility.timerClass.jPanel1.repaint();
                Utility.timerClass.jPanel1.revalidate();

                // Building the new StartEnty runs its constructor, which points Utility.startEnty
                // at it and starts its load.
                Utility.timerClass.jPanel2.removeAll();
                Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());
                Utility.timerClass.jPanel2.setBounds(385, 40, 305, 520);
                Utility.timerClass.jPanel2.repaint();
                Utility.timerClass.jPanel2.revalidate();

            }
        }
    }

    /**
     * Pauses the running entry. It checks the input like stop does, stops the clock, sends a pause
     * record and swaps in a new instance, whose load then finds the paused entry. Unlike stop, it
     * does not check the isClicked guard.
     */
    private void jLabel27MouseClicked(MouseEvent evt) {
        isClicked = true;
        // Example: tempCountTimer 5000 and tempCount 250 give 6250.
        CostantClass.tempCountTimer = 1000 + ((CostantClass.tempCountTimer + CostantClass.tempCount));
        String pro = jComboBox2.getSelectedItem().toString();
        if (((jTextArea1.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription"))) | (jTextArea1.getText().trim().equalsIgnoreCase(""))) & ((pro.equalsIgnoreCase(Utility.getLocalizationFilter("NoProject"))))) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Projectordescription"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked = false;
        } else {
            LoginNew.pause = true;
            LoginNew.resumeTimer = false;
            taskStatus(1);
            stoptaskToServer("pause", 0);
            Utility.reset = true;
            // Utility.startEnty is the most recently built instance. The instance built two lines
            // below takes its place.
            Utility.timerClass.jPanel2.remove(Utility.startEnty.getContentPane());
            Utility.timerClass.revalidate();
            Utility.timerClass.repaint();

            Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());
            Utility.timerClass.revalidate();
            Utility.timerClass.repaint();
        }
    }

    /**
     * Resumes a paused entry. It sets the LoginNew resume flags and sends a resume record, which
     * reopens the entry with stop time 1950-01-01, the current start time and a zero total. Then
     * it swaps in a new instance.
     */
    private void jLabel28MouseClicked(MouseEvent evt) {
        isClicked = true;
        String pro = jComboBox2.getSelectedItem().toString();
        if (((jTextArea1.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription"))) | (jTextArea1.getText().trim().equalsIgnoreCase(""))) & ((pro.equalsIgnoreCase(Utility.getLocalizationFilter("NoProject"))))) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Projectordescription"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked = false;
        } else {
            LoginNew.resumeTimer = true;
            LoginNew.resume = true;
            LoginNew.pause = false;
            LoginNew.resumeActivityTemp = true;
            // Sent before the swap, so the new instance's load sees the reopened entry as running.
            stoptaskToServer("resume", 0);
            Utility.timerClass.jPanel2.remove(Utility.startEnty.getContentPane());
            Utility.timerClass.revalidate();
            Utility.timerClass.repaint();
            Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());
            Utility.timerClass.revalidate();
            Utility.timerClass.repaint();
            // Runs after the new instance is built: it stops the shared static clock Timer and
            // this instance's stopwatch, and then this frame is disposed.
            taskStatus(1);
            this.dispose();
        }

    }

    /**
     * Asks for confirmation when the box is ticked. Yes keeps it ticked with the on icon; any
     * other answer unticks it and sets the off icon. Unticking needs no confirmation.
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {

        if (jCheckBox1.isSelected()) {
            String msg = Utility.getLocalizationFilter("MarkBillable");
            Object[] options = {
                Utility.getLocalizationFilter("Yes"),
                Utility.getLocalizationFilter("No")
            };
            // Option 0 is the first button, Yes. Any other return value leads to the else branch.
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
            if (confirm == 0) {
                jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
            } else {
                jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
                jCheckBox1.setSelected(false);
            }
        } else {
            // Only the unselected icon is reset here; the selected icon is set again the next time
            // the box is ticked.
            jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
        }

    }

    /**
     * Key-typed version of the document listener's 2000-character cap, without the placeholder
     * exemption. The document listener also refreshes the counter after each change.
     */
    private void jTextArea1KeyTyped(KeyEvent evt) {
        String EditText;
        String str = jTextArea1.getText();
        EditText = "";
        StringBuilder sb = new StringBuilder();
        if (str != null && !str.isEmpty() && str.length() > 2000) {

            EditText = str.substring(0, 2000);
            textArea = EditText;
            Runnable doAssist = new Runnable() {

                public void run() {
                    jTextArea1.setText(textArea);
                    jLabel30.setText((2000 - textArea.length()) + "");
                }
            };
            SwingUtilities.invokeLater(doAssist);
        }

        // Shows the remaining allowance for the text read at this event.
        jLabel30.setText((2000 - str.length()) + "");
    }

    /**
     * Hover shows a lighter red; leaving restores the color set in initComponents.
     */
    private void jLabel17MouseEntered(MouseEvent evt) {
        jLabel17.setBackground(new Color(250, 59, 59));
    }

    private void jLabel17MouseExited(MouseEvent evt) {
        jLabel17.setBackground(new Color(240, 34, 34));
    }

    /**
     * Hover shows a darker green on the resume button; leaving restores the original green. The
     * pause button below uses the same pair.
     */
    private void jLabel28MouseEntered(MouseEvent evt) {
        jLabel28.setBackground(new Color(132, 177, 52));
    }

    private void jLabel28MouseExited(MouseEvent evt) {
        jLabel28.setBackground(new Color(150, 200, 60));
    }

    /**
     * Starts a new entry after several checks: the Timer/Index privilege, the time-tracking and
     * timesheet switches, offline permission, a description or a project, and, when offline, the
     * maximum number of offline days. If all pass, it sends a start record and swaps in a new
     * instance that loads the running entry.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {

        String ControllerName = "Timer";
        String ActionName = "Index";
        // Without the Timer/Index privilege the handler returns before touching isClicked.
        Boolean bIsValid = Utility.CheckPriviliage(ControllerName, ActionName);
        if (!bIsValid) {

            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;

        }


        isClicked = true;
        // With time tracking off but timesheets on, the timesheet list takes over: the left panel
        // widens to 690 pixels and the right one is hidden.
        if ((this.login.disableTimeTrackDesApp.equalsIgnoreCase("yes")) && this.login.disableTimeSheetDesApp.equalsIgnoreCase("no")) {
            TimeSheetList.tempDate = "";
            Utility.getLocalizationFilter("Redirectedtimesheet");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Redirectedtimesheet"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            Utility.parent.jLabel5.setVisible(false);
            Utility.timerClass.jPanel1.removeAll();
            Utility.timerClass.jPanel2.removeAll();
            Utility.timerClass.jPanel2.setVisible(false);
            Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
            Utility.timerClass.jPanel1.add(new TimeSheetList(this.login).getContentPane());
            Utility.timeSheetList.loaderEnable = false;
            Utility.timerClass.jPanel1.repaint();
            Utility.timerClass.jPanel1.revalidate();
        } else if (this.login.disableTimeTrackDesApp.equalsIgnoreCase("yes") && this.login.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {


            // Both switches are off, so the user is treated as not authorized.
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;

        }


        else if (Utility.network() == false && this.login.getLogin() != null && !this.login.getLogin().isEnableOfflineTracking()) {

            // Offline without offline-tracking permission: the handler warns and releases
            // isClicked.
            String msg = Utility.getLocalizationFilter("AccessofflinemodecontactyourCA");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AccessofflinemodecontactyourCA"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked = false;
        } else {
            // Resets the memo time, the screenshot difference and the activity log so the new
            // entry starts from zero.
            MemoFrom.memoFormVisiblity = false;
            CostantClass.memoTime = 0;
            ScreenCaptureForm.totalDifference = 0;
            Utility.resetActivityLogger();

            String pro = jComboBox2.getSelectedItem().toString();

            String dateTemp;

            dateTemp = "";
            Date currentDate = new Date();
            // The server time is parsed with the day, month name and year pattern. If parsing
            // fails, the exception is ignored and currentDate keeps the local current time.
            String curruntTimeStr = login.getCurrentServerTime();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

            try {
                currentDate = sdf.parse(curruntTimeStr);
            } catch (Exception e) {
            }


            // Same check as on stop: the click is refused only when the description is missing and
            // the project is No Project.
            if ((((jTextArea1.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription"))) | (jTextArea1.getText().trim().equalsIgnoreCase("")))) & ((pro.equalsIgnoreCase(Utility.getLocalizationFilter("NoProject"))))) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Projectordescription"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
            } else if (Utility.network() == false) {

                // The offline limit comes from the screenshot settings map, under the key named by
                // getKEY_MaximumDaysForOfflineTracking. A non-numeric value throws
                // NumberFormatException out of this handler.
                int maxOfflineDay = Integer.parseInt(this.login.getScreenShotSettings().settingMap.get(this.login.getScreenShotSettings().getKEY_MaximumDaysForOfflineTracking()));


                // The start is blocked only when the count from Utility.maxmumDay is above the
                // limit: with a limit of 7, a count of 7 passes and 8 is refused.
                int maxOfflineDaySave = Utility.maxmumDay(sdf.format(currentDate));

                if (maxOfflineDaySave > maxOfflineDay) {
                    String msg = Utility.getLocalizationFilter("Offlinedaysover");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Offlinedaysover"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                } else {
                    LoginNew.resumeTimer = false;
                    // addCurrentTaskToServer(0) sends IsForcedUpdate 0; the error-code prompts
                    // retry with 1.
                    addCurrentTaskToServer(0);

                    Utility.timerClass.jPanel2.remove(Utility.startEnty.getContentPane());
                    Utility.timerClass.revalidate();
                    Utility.timerClass.repaint();
                    Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());
                    Utility.timerClass.revalidate();
                    Utility.timerClass.repaint();
                }
            } else {
                // The online path skips the offline-day check and starts the entry directly.
                LoginNew.resumeTimer = false;
                addCurrentTaskToServer(0);

                Utility.timerClass.jPanel2.remove(Utility.startEnty.getContentPane());
                Utility.timerClass.revalidate();
                Utility.timerClass.repaint();
                Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());
                Utility.timerClass.revalidate();
                Utility.timerClass.repaint();
            }
        }
    }

    private void jLabel27MouseEntered(MouseEvent evt) {
        jLabel27.setBackground(new Color(132, 177, 52));
    }

    private void jLabel27MouseExited(MouseEvent evt) {
        jLabel27.setBackground(new Color(150, 200, 60));
    }

    private void jLabel8MouseEntered(MouseEvent evt) {
    }

    private void jLabel8MouseExited(MouseEvent evt) {
    }

    private void jLabel10MouseClicked(MouseEvent evt) {
    }

    /**
     * Clears the placeholder on focus so typing starts from an empty area. Only text matching the
     * localized NoDescription text (trimmed, ignoring case) is cleared.
     */
    private void jTextArea1FocusGained(FocusEvent evt) {
        String s = jTextArea1.getText().toString().trim();
        if (s.equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription"))) {
            jTextArea1.setText("");
        }
    }

    /**
     * Blank or whitespace-only text is replaced by the placeholder when focus leaves.
     */
    private void jTextArea1FocusLost(FocusEvent evt) {
        String s = jTextArea1.getText().toString().trim();
        if (s.equalsIgnoreCase("")) {
            jTextArea1.setText(Utility.getLocalizationFilter("NoDescription"));
        }
    }

    /**
     * Sets the billable checkbox from the chosen task, then lets a loaded paused or running entry
     * override it. The checks run in order, so a later one wins.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {

        if (projectTasksList.size() > 0) {
            for (ProjectTask task : projectTasksList) {
                // The == test compares object identity. It matches because each item in the task
                // box is the same String instance stored in that task's taskName.
                if (jComboBox1.getSelectedItem() == task.taskName) {
                    if (task.IsBillable.equalsIgnoreCase("true")) {
                        jCheckBox1.setSelected(true);
                        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
                    } else {
                        jCheckBox1.setSelected(false);
                        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
                    }
                }
            }
        }

        // A loaded paused entry decides the box, whatever task is chosen.
        if (curruntPauseTask != null) {
            if (curruntPauseTask.getIsBillable().equalsIgnoreCase("true")) {
                jCheckBox1.setSelected(true);
                jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
            } else {
                jCheckBox1.setSelected(false);
                jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
            }
        }

        // A billable running entry turns the box on; a non-billable one leaves the earlier result
        // unchanged.
        if (startRunningTask != null) {
            if (getCurruntRunningTask().getIsBillable().equalsIgnoreCase("true")) {
                jCheckBox1.setSelected(true);
                jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
            }
        }
    }

    /**
     * Applies the Nimbus look and feel when it is installed. The queued runnable has an empty
     * body.
     */
    public static void main(String args[]) {

        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged at SEVERE, and the default look stays.
            Logger.getLogger(StartEnty.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(StartEnty.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(StartEnty.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(StartEnty.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {

            public void run() {
            }
        });
    }

    /**
     * Stopped layout: loads the first project's tasks, shows only the start button, resets the
     * description and the billable box, and releases CostantClass. It runs on a new thread.
     */
    private void stopUiVisible() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Uses index 0 of the project list, which matches the first item of the project
                // box.
                getProjectTaskInfo(login.getProjectList().get(0).projectId, login.getProjectList().get(0).projectNeme);
                Home.checkVisible = false;
                jLabel17.setVisible(false);
                jLabel27.setVisible(false);
                jLabel28.setVisible(false);

                jLabel8.setVisible(true);
                jLabel29.setVisible(false);
                jTextArea1.setText(Utility.getLocalizationFilter("NoDescription"));
                jCheckBox1.setSelected(false);
                jComboBox2.setSelectedItem(0);
                jComboBox1.setSelectedItem(0);
                // CostantClass is set to null only when its update timer was still running;
                // otherwise the object is kept.
                if (Utility.COSTANT_CLASS != null) {
                    if (Utility.COSTANT_CLASS.upadateTime.isRunning()) {
                        Utility.COSTANT_CLASS.upadateTime.stop();
                        Utility.COSTANT_CLASS = null;
                    }
                }
            }
        }).start();
    }

    /**
     * Running layout: shows stop and a pause label, fills the form from the running entry,
     * recomputes the time gap and makes sure the shared CostantClass updater runs. It runs on a
     * new thread.
     */
    void runningUiVisible() {

        new Thread(new Runnable() {

            public void run() {
                Home.checkVisible = false;
                jLabel17.setVisible(true);
                // Offline, the grey pause replaces the active one, so a running entry cannot be
                // paused from here without a network.
                if (!Utility.network()) {
                    jLabel27.setVisible(false);
                    jLabel32.setVisible(true);
                } else {
                    jLabel27.setVisible(true);
                    jLabel32.setVisible(false);
                }
                jLabel24.setVisible(true);
                jLabel28.setVisible(false);
                jLabel8.setVisible(false);
                jLabel29.setVisible(false);
                Utility.isRunningTark = true;

                // StartDate is split at its first space, and its yyyy-MM-dd part is rearranged to
                // MM/dd/yyyy for the Date(String) constructor. The date is then formatted as
                // weekday, day, month name and year and passed through
                // Utility.getLocalizationDateSetting.
                String[] s = getCurruntRunningTask().getStartDate().split(" ");
                String[] temp = s[0].split("-");
                String saveDate = temp[1] + "/" + temp[2] + "/" + temp[0];
                Date d = new Date(saveDate);
                SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
                String dateNow = formatter.format(d);
                dateNow = Utility.getLocalizationDateSetting(dateNow);
                // The form takes the running entry's description and billable flag so a later stop
                // sends the same values unless the user edits them.
                jTextArea1.setText(getCurruntRunningTask().getTrackDescription());
                if (getCurruntRunningTask().getIsBillable().equalsIgnoreCase("true")) {
                    jCheckBox1.setSelected(true);
                    jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
                }

                // Changing the project index fires the item listener, which reloads the tasks, and
                // the explicit call reloads them again. This way projectTasksList matches the
                // project before task ids are compared below.
                for (int i = 0; i < login.getProjectList().size(); i++) {
                    SelectProjectList sp = login.getProjectList().get(i);
                    if (getCurruntRunningTask().getProjectId().equalsIgnoreCase(sp.projectId)) {
                        jComboBox2.setSelectedIndex(i);
                        getProjectTaskInfo(sp.projectId, sp.projectNeme);
                    }
                }
                // Matches tasks by id. If several match, the last match sets the task box index.
                for (int i = 0; i < projectTasksList.size(); i++) {
                    ProjectTask pt = projectTasksList.get(i);
                    if (getCurruntRunningTask().getTaskId().equalsIgnoreCase(pt.taskId)) {
                        jComboBox1.setSelectedIndex(i);
                    }
                }
                // Recomputed because time has passed since addTimeEntries. The clock reads the new
                // value on its next tick.
                totaDiffrence = Utility.returnDiffTwoDate(getCurruntRunningTask().getChildStartDate(), login.getCurrentServerTime());
                // One CostantClass is shared through Utility. It is created with the current
                // addSecond and entry only when absent, and its entry is refreshed in either case.
                if (Utility.COSTANT_CLASS == null) {
                    Utility.COSTANT_CLASS = new CostantClass(login, addSecond, getCurruntRunningTask());
                }

                if (!Utility.COSTANT_CLASS.upadateTime.isRunning()) {
                    Utility.COSTANT_CLASS.upadateTime.start();
                }

                Utility.COSTANT_CLASS.entry = getCurruntRunningTask();
            }
        }).start();
    }

    /**
     * Paused layout: shows stop and a resume label, writes the stored total into the clock, fills
     * the form from the paused entry and halts the CostantClass updater. It runs on a new thread.
     */
    void pauseUiVisible() {
        new Thread(new Runnable() {

            public void run() {
                // Marks the paused layout for setOfflineVisibilityStart.
                Home.checkVisible = true;
                jLabel17.setVisible(true);
                jLabel27.setVisible(false);
                jLabel8.setVisible(false);
                jLabel29.setVisible(false);
                // Offline, the grey resume replaces the active one, so a paused entry cannot be
                // resumed from here without a network.
                if (!Utility.network()) {
                    jLabel28.setVisible(false);
                    jLabel31.setVisible(true);
                } else {
                    jLabel31.setVisible(false);
                    jLabel28.setVisible(true);
                }
                // TotalHours holds seconds here, so it is multiplied by 1000 before
                // Utility.changeHHMMSS. The result is split at its colons into the hour, minute
                // and second parts of the clock.
                String[] timing = Utility.changeHHMMSS((Long.parseLong(getCurruntPauseTask().getTotalHours()) * 1000)).split(":");
                String hh = timing[0];
                String mm = timing[1];
                String ss = timing[2];

                jLabel20.setText("<Html> " + hh + "<span style='padding:0px 4px; display:inline-block;'>:</span>" + mm + "<span style='padding:0px 4px; display:inline-block;'>:</span>" + ss + "</Html>");

                jTextArea1.setText(getCurruntPauseTask().getTrackDescription());

                if (getCurruntPauseTask().getIsBillable().equalsIgnoreCase("true")) {
                    jCheckBox1.setSelected(true);
                    jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
                }

                for (int i = 0; i < login.getProjectList().size(); i++) {
                    SelectProjectList sp = login.getProjectList().get(i);
                    if (getCurruntPauseTask().getProjectId().equalsIgnoreCase(sp.projectId)) {
                        jComboBox2.setSelectedIndex(i);
                        getProjectTaskInfo(sp.projectId, sp.projectNeme);
                    }
                }
                for (int i = 0; i < projectTasksList.size(); i++) {
                    ProjectTask pt = projectTasksList.get(i);
                    if (getCurruntPauseTask().getTaskId().equalsIgnoreCase(pt.taskId)) {
                        jComboBox1.setSelectedIndex(i);
                    }
                }

                // The paused clock must not count, so the CostantClass timer stops and its
                // counters are reset to 0 and 10000.
                if (Utility.COSTANT_CLASS != null) {
                    if (Utility.COSTANT_CLASS.upadateTime.isRunning()) {
                        Utility.COSTANT_CLASS.upadateTime.stop();
                    }
                    Utility.COSTANT_CLASS.count = 0;
                    Utility.COSTANT_CLASS.curruntNo = 10000;
                }
            }
        }).start();
    }

    /**
     * Rebuilds the task box and task list for one project, from the server when online and from
     * the cached ProjectTaskList.txt when offline, and then applies that project's settings to the
     * session. Any failure is reported to the server and leaves whatever tasks were already added.
     */
    private void getProjectTaskInfo(String projectId, String projectName) {

        String directory = Utility.getWindowsPath();
        jComboBox1.removeAllItems();
        if (projectTasksList != null) {
            projectTasksList.clear();
        }
        // The unassigned task with id 0 goes in first, so index 0 in the task box maps to task id
        // 0 in the senders.
        ProjectTask pt = new ProjectTask();
        pt.taskId = "0";
        pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
        pt.IsBillable = "false";
        jComboBox1.addItem(pt.taskName);
        projectTasksList.add(pt);
        // The request carries the project, user, company and user type, and asks for JSON.
        String url = Utility.URL + "ProjectTaskListNew?projectId=" + projectId + "&userId=" + login.getLogin().getUserId() + "&companyId=" + login.getLogin().getCompanyId() + "&op=json" + "&usertype=" + login.getLogin().getUserType();

        JSONObject jSONObject = null;

        try {
            // The project name is stored in the session before loading, so it is set even when
            // loading fails.
            login.setProjectName(projectName);

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(url).getJSONObject("GetProjectTasksWithProjectSettingsResult");
                // The online answer is cached through Utility.saveProjectTaskList for later
                // offline use.
                Utility.saveProjectTaskList(projectId, jSONObject);
                // With No Project selected, the list and the box are cleared and only the
                // unassigned name is added back to the box.
                if (jComboBox2.getSelectedItem() == Utility.getLocalizationFilter("NoProject")) {
                    projectTasksList.clear();
                    jComboBox1.removeAllItems();
                    pt.taskId = "0";
                    pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
                    pt.IsBillable = "false";
                    jComboBox1.addItem(pt.taskName);
                } else {

                    // Each task adds its id, name and billable text to the list and its name to
                    // the box in the same step, which keeps the indexes aligned.
                    JSONArray trackList = jSONObject.getJSONArray("TaskList");
                    for (int listOfChild = 0; listOfChild < trackList.length(); listOfChild++) {
                        JSONObject childr = trackList.getJSONObject(listOfChild);
                        pt = new ProjectTask();
                        pt.taskId = childr.getString("Id");
                        pt.taskName = childr.getString("Name");
                        pt.IsBillable = childr.getString("IsBillable");
                        projectTasksList.add(pt);
                        jComboBox1.addItem(pt.taskName);
                    }

                }
            } else {

                // Offline, the cached file is read. If it is missing or empty, jSONObject stays
                // null, the settings step below throws, and the catch reports it.
                String jsonOfflineBuffer = Utility.readDataForOfflineReading(directory, "ProjectTaskList.txt");
                if (jsonOfflineBuffer != null && !jsonOfflineBuffer.isEmpty()) {
                    jSONObject = Utility.getJsonObjectFromString(jsonOfflineBuffer);
                    jSONObject = jSONObject.getJSONObject("GetProjectTasksWithProjectSettingsResult");
                    JSONArray trackList = jSONObject.getJSONArray("TaskList");
                    if (jComboBox2.getSelectedItem() == Utility.getLocalizationFilter("NoProject")) {
                        projectTasksList.clear();
                        jComboBox1.removeAllItems();
                        pt.taskId = "0";
                        pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
                        jComboBox1.addItem(pt.taskName);
                    } else {

                        // The offline file holds the tasks of all projects.
                        for (int listOfChild = 0; listOfChild < trackList.length(); listOfChild++) {
                            JSONObject childr = trackList.getJSONObject(listOfChild);
                            // The cached file holds many projects' tasks, so only rows whose
                            // ProjectId matches (ignoring case) are added.
                            if (projectId.equalsIgnoreCase(childr.getString("ProjectId"))) {
                                pt = new ProjectTask();
                                pt.taskId = childr.getString("Id");
                                pt.taskName = childr.getString("Name");
                                pt.IsBillable = childr.getString("IsBillable");
                                projectTasksList.add(pt);
                                jComboBox1.addItem(pt.taskName);
                            }
                        }
                    }
                }
            }


            // Project settings override the session's screenshot settings. EnableScreenShot is
            // also copied under ProjectEnableScreenShot, and every key already in the map takes
            // the project's value. Keys not already in the map are ignored.
            JSONArray projectSettings = jSONObject.getJSONArray("ProjectSettings");
            for (int j = 0; j < projectSettings.length(); j++) {
                JSONObject o = projectSettings.getJSONObject(j);

                if ("EnableScreenShot".equalsIgnoreCase(o.getString("Key"))) {

                    login.getScreenShotSettings().settingMap.put("ProjectEnableScreenShot", o.getString("Value"));
                }


                if (login.getScreenShotSettings().settingMap.containsKey(o.getString("Key"))) {

                    login.getScreenShotSettings().settingMap.remove(o.getString("Key"));
                    login.getScreenShotSettings().settingMap.put(o.getString("Key"), o.getString("Value"));
                }
            }
        } catch (Exception e) {

            // The failure is sent as a JSON report with the company, email, user id, message
            // prefixed "Linux " and the request URL. An error while reporting is ignored.
            try {
                JSONObject object = new JSONObject();
                object.put("CompanyId", Utility.companyId);
                object.put("Email", Utility.email);
                object.put("ExceptionMsg", "Linux " + e);
                object.put("UserId", Utility.userId);
                object.put("WebService", url);
                Utility.postExceptionjsonToServer(object);
            } catch (Exception es) {
            }

        }
    }

    /**
     * One row of the task box. IsBillable holds text such as "true" or "false" and is compared
     * ignoring case.
     */
    class ProjectTask {

        String taskId;
        String taskName;
        String IsBillable;
    }

    /**
     * Returns the time part of the server time: the second and third space-separated pieces.
     * Example: a value in the form MM/dd/yyyy hh:mm:ss a yields hh:mm:ss a.
     */
    private String getTime() {
        String s = this.login.getCurrentServerTime();

        String[] temp = s.split(" ");
        String[] temp2 = temp[1].split(":");
        s = temp[1] + " " + temp[2];
        return s;
    }

    /**
     * Controls the stopwatch and the clock Timer. Start creates the Timer through a recursive call
     * with MSG_UPDATE_TIMER, and stop halts both.
     */
    public void taskStatus(int task) {

        switch (task) {
            case MSG_START_TIMER:
                // Start is skipped while the clock Timer runs, so a second start neither restarts
                // the stopwatch nor adds a second Timer.
                if ((t != null) && t.isRunning()) {
                    return;
                } else {
                    timer.start();
                    taskStatus(MSG_UPDATE_TIMER);
                }
                break;
            case MSG_STOP_TIMER:

                // If t is null, the NullPointerException is swallowed and timer.stop() on the next
                // line is skipped as well.
                try {
                    t.stop();
                    timer.stop();
                } catch (Exception e1) {
                }
                break;
            case MSG_UPDATE_TIMER:
                // Each tick recomputes the total from the stopwatch instead of counting ticks, so
                // a late tick does not shift the displayed time; only addSecond counts ticks.
                t = new Timer(1000, new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {

                        // Total ms = stopwatch elapsed + totaDiffrence + TotalHours × 1000.
                        // Example: 5000 + 120000 + 60 × 1000 = 185000 ms, which is shown as
                        // 00:03:05.
                        LoginNew.temp = timer.getElapsedTime() + totaDiffrence + (Long.valueOf(getCurruntRunningTask().getTotalHours()) * 1000);
                        if (timer.running) {
                            addSecond++;
                        }
                        // A server time earlier than the entry's start makes the sum negative, so
                        // it is clamped to 0.
                        if (LoginNew.temp < 0) {
                            LoginNew.temp = 0;
                        }

                        // The formatted value is kept in LoginNew.pauseTime, and the stop handler
                        // clears it.
                        LoginNew.pauseTime = getPauseTime(LoginNew.temp);
                        String[] timing = LoginNew.pauseTime.split(":");
                        String hh = timing[0];
                        String mm = timing[1];
                        String ss = timing[2];

                        jLabel20.setText("<Html> " + hh + "<span style='padding:0px 4px; display:inline-block;'>:</span>" + mm + "<span style='padding:0px 4px; display:inline-block;'>:</span>" + ss + "</Html>");

                        if (LoginNew.resume) {
                            LoginNew.update = false;
                        }

                        // Activity is sampled each second only when the screenshot-module setting
                        // is Yes.
                        if (login.getScreenShotSettings().settingMap.get(login.getScreenShotSettings().getKEY_EnableScreenShotModule()).equalsIgnoreCase("Yes")) {
                            Utility.calculateActivity();
                        }
                    }
                });
                t.start();
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and pads single digits with a zero.
     * Example: 3725000 gives hr 1, min (3725000 % 3600000) / 60000 = 2 and sec 125000 % 60000 /
     * 1000 = 5, so "01:02:05". Hours are not capped: 360000000 gives "100:00:00".
     */
    private String getPauseTime(Long temp) {
        long sec = (temp % 3600000) % 60000 / 1000;
        long min = (temp % 3600000) / 60000;
        long hr = temp / 3600000;
        String stsc;
        if (String.valueOf(sec).length() == 1) {
            stsc = "0" + String.valueOf(sec);
        } else {
            stsc = String.valueOf(sec);
        }
        String stmn;
        if (String.valueOf(min).length() == 1) {
            stmn = "0" + String.valueOf(min);
        } else {
            stmn = String.valueOf(min);
        }

        String sthr;
        if (String.valueOf(hr).length() == 1) {
            sthr = "0" + String.valueOf(hr);
        } else {
            sthr = String.valueOf(hr);
        }
        String pauseTime = sthr + ":" + stmn + ":" + stsc;
        return pauseTime;
    }

    /**
     * Background loader: doInBackground runs addTimeEntries off the event thread, and done() picks
     * the running, paused or stopped layout on the event thread and then releases the stop guard.
     */
    public class YourTask extends SwingWorker<Void, Void> {

        int i;
        /**
         * Inside YourTask this Thread field hides the outer static Timer t, so the t used in
         * done() is this thread, not the clock.
         */
        Thread t;

        public YourTask() {
        }

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {

                @Override
                public void run() {
                }
            });
            t.start();
            // Fills isRunningTask, isPauseTask and the current entries that done() reads.
            addTimeEntries();
            return null;
        }

        @Override
        public void done() {
            // The clock starts before runningUiVisible recomputes totaDiffrence on its own thread.
            // The tick reads the field each second, so the new value shows from the next tick.
            if (getIsRunningTask() == true) {
                taskStatus(MSG_START_TIMER);
                runningUiVisible();
                repaint();
                revalidate();
            } else if (getIsPauseTask() == true) {
                pauseUiVisible();
                repaint();
                revalidate();
            } else {
                stopUiVisible();
                repaint();
                revalidate();
            }

            // Loading is complete, so the stop button may act.
            isClicked = false;
            t.stop();
        }
    }

    /**
     * Loads the ten newest entries and finds the running or paused one. Online, it merges them
     * with the local TrackEntry.txt, resends local stops the server still shows as open, and
     * writes the result back. Offline, it reads the local file alone. It then scans the list
     * twice: once for running and paused entries, and once for an entry that starts after the
     * server time, which it replaces with the server's incomplete entry.
     */
    void addTimeEntries() {

        String ErrorCode = "";
        // Both flags start false, so an empty list or a failed load ends in the stopped layout.
        setIsRunningTask(false);
        setIsPauseTask(false);
        String orgUserId = "";
        // The session's temporary user is sent as OrgUserId 0; any other user sends its own id. A
        // non-numeric user id throws here, before the try.
        if (Integer.parseInt(this.login.getLogin().getUserId()) == login.temporaryUserID) {
            orgUserId = "0";
        } else {
            orgUserId = this.login.getLogin().getUserId();
        }
        String directory = Utility.getWindowsPath();
        try {


            JSONObject json = null;
            JSONObject jsonOffline = null;
            JSONObject offlinejson = null;
            Map<String, String> keysMap = null;

            if (Utility.network()) {
                File file = new File(Utility.getWindowsPath() + "/TrackEntry.txt");
                json = Utility.getJsonObject(Utility.URL + "json/TimeEntryList?userId=" + login.getLogin().getUserId() + "&records=10");
                // On the first online run with no local file, the server list is saved and read
                // back, so json holds the same data parsed from the file.
                if (file.exists() == false) {
                    String jsonResponse = json.toString();
                    Utility.saveDataForOfflineReading(jsonResponse, Utility.getWindowsPath(), "TrackEntry.txt");
                    String offlineBuffer = Utility.readDataForOfflineReading(Utility.getWindowsPath(), "TrackEntry.txt");
                    if (offlineBuffer != null && !offlineBuffer.isEmpty()) {
                        json = new JSONObject(offlineBuffer);
                    }
                } else {
                    // With a local file, each local entry is compared with the server list before
                    // the file is rewritten.
                    keysMap = new HashMap<>();
                    String insertTrackEntryJson = Utility.readDataForOfflineReading(directory, "TrackEntry.txt");
                    JSONObject jsonObject = new JSONObject();
                    JSONArray ja = new JSONArray();
                    if (insertTrackEntryJson != null && !insertTrackEntryJson.isEmpty()) {
                        jsonObject = Utility.getJsonObjectFromString(insertTrackEntryJson);
                        try {
                            ja = jsonObject.getJSONArray("GetTimeEntryListJsonResult");
                            for (int i = 0; i < ja.length(); i++) {
                                offlinejson = ja.getJSONObject(i);

                                Iterator<String> keys = offlinejson.keys();
                                keysMap = new HashMap<String, String>();
                                String trackId = "";
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    if ("trackId".equals(key)) {
                                        keysMap.put("trackId", offlinejson.getString(key));
                                    }
                                }

                                // A locally stopped entry that the server still shows as running is sent again.
                                if (!offlinejson.getString("TrackId").isEmpty()
                                        && !offlinejson.getString("TrackId").contains("-")
                                        && offlinejson.getString("StatusCode").equalsIgnoreCase("stop")) {
                                    // The server still shows the entry as open (EndDate 1950-01-01
                                    // and StopTime 12:00:00 AM). The local stop is sent with the
                                    // server's project, billable and linked ids, and with the
                                    // local times, status, description and total.
                                    JSONArray contacts = json.getJSONArray("GetTimeEntryListJsonResult");
                                    for (int j = 0; j < contacts.length(); j++) {
                                        JSONObject cOnline = contacts.getJSONObject(j);
                                        if (cOnline.getString("TrackId").equalsIgnoreCase(offlinejson.getString("TrackId")) && cOnline.getString("EndDate").equalsIgnoreCase("1950-01-01")
                                                && cOnline.getString("StopTime").equalsIgnoreCase("12:00:00 AM")
                                                && offlinejson.getString("StatusCode").equalsIgnoreCase("stop")) {
                                            String xmlString = "<TrackEntry xmlns=\"http://VALBEREX.com/InsertTrack\">\n"
                                                    + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                                                    + "<CreatedAt>" + offlinejson.getString("StartDate") + "</CreatedAt>\n"
                                                    + "<CreatedBy>" + login.getLogin().getUserId() + "</CreatedBy>\n"
                                                    + "<DepartmentId>" + "0" + "</DepartmentId>\n"
                                                    + "<IsBillable>" + cOnline.getString("IsBillable") + "</IsBillable>\n"
                                                    + "<LinkedTrackId>" + cOnline.getString("LinkedTrackId") + "</LinkedTrackId>\n"
                                                    + "<ModifiedAt>" + offlinejson.getString("StartDate") + "</ModifiedAt>\n"
                                                    + "<ModifiedBy>" + login.getLogin().getUserId() + "</ModifiedBy>\n"
                                                    + "<ProjectId>" + cOnline.getString("ProjectId") + "</ProjectId>\n"
                                                    + "<StartTime>" + offlinejson.getString("StartDate") + "</StartTime>\n"
                                                    + "<Status>" + offlinejson.getString("StatusCode") + "</Status>\n"
                                                    + "<StopTime>" + offlinejson.getString("EndDate") + " " + offlinejson.getString("StopTime") + "</StopTime>\n"
                                                    + "<TaskId>" + offlinejson.getString("TaskId") + "</TaskId>\n"
                                                    + "<TotalTime>" + offlinejson.getString("TotalHours") + "</TotalTime>\n"
                                                    + "<TrackAgent>" + "Linux" + "</TrackAgent>\n"
                                                    + "<TrackDesc>" + offlinejson.getString("TrackDescription") + "</TrackDesc>\n"
                                                    + "<TrackId>" + cOnline.getString("TrackId") + "</TrackId>\n"
                                                    + "<IsForcedUpdate>" + "0" + "</IsForcedUpdate>\n"
                                                    + "<OrgUserId>" + orgUserId + "</OrgUserId>\n"
                                                    + "</TrackEntry>";

                                            JSONObject jsonObjects = new JSONObject();
                                            // Error codes 101 to 105 lead to prompts. Yes on 101
                                            // or 103 starts a forced new entry, Yes on 102 forces
                                            // a stop and Yes on 104 forces a pause. No, or code
                                            // 105, reloads by calling this method again.
                                            jsonObjects = Utility.postXmlToServer(Utility.URL + "InsertTrack?isNewVersion=1", xmlString);

                                            try {
                                                ErrorCode = jsonObjects.getString("ErrorCode");
                                            } catch (JSONException ex) {
                                                System.out.println("Exception  " + ex);
                                            }

                                            if (ErrorCode.equalsIgnoreCase("101")) {
                                                String msg = Utility.getLocalizationFilter("101");
                                                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                                                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                                                if (confirm == 0) {
                                                    addCurrentTaskToServer(1);
                                                    return;
                                                } else {
                                                    addTimeEntries();
                                                }
                                            }
                                            if (ErrorCode.equalsIgnoreCase("102")) {
                                                String msg = Utility.getLocalizationFilter("102");
                                                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                                                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                                                if (confirm == 0) {
                                                    stoptaskToServer("stop", 1);
                                                    return;
                                                } else {
                                                    addTimeEntries();
                                                }
                                            }
                                            if (ErrorCode.equalsIgnoreCase("103")) {
                                                String msg = Utility.getLocalizationFilter("103");
                                                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                                                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                                                if (confirm == 0) {
                                                    addCurrentTaskToServer(1);
                                                    return;
                                                } else {
                                                    addTimeEntries();
                                                }
                                            }
                                            if (ErrorCode.equalsIgnoreCase("104")) {
                                                String msg = Utility.getLocalizationFilter("104");
                                                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                                                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                                                if (confirm == 0) {
                                                    stoptaskToServer("pause", 1);
                                                    return;
                                                } else {
                                                    addTimeEntries();
                                                }
                                            }
                                            if (ErrorCode.equalsIgnoreCase("105")) {
                                                String msg = Utility.getLocalizationFilter("105");
                                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                                addTimeEntries();
                                            }
                                            // The server list is fetched again after the resend so
                                            // it shows the change.
                                            json = Utility.getJsonObject(Utility.URL + "json/TimeEntryList?userId=" + login.getLogin().getUserId() + "&records=10");
                                        }
                                    }
                                }
                                // A local id containing '-' marks an entry created offline that
                                // has not been synchronized. In that case the whole local list
                                // replaces the server list, so the entry stays visible.
                                if (!offlinejson.getString("TrackId").isEmpty() && offlinejson.getString("TrackId").contains("-")) {
                                    json.put("GetTimeEntryListJsonResult", ja);

                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // The merged or refreshed list is written back as the new local copy.
                    String jsonResponse = json.toString();
                    Utility.saveDataForOfflineReading(jsonResponse, Utility.getWindowsPath(), "TrackEntry.txt");
                }
            } else {
                // Offline, only the local file is read. Without it, json stays null and reading
                // the array below throws into the outer catch.
                String offlineBuffer = Utility.readDataForOfflineReading(Utility.getWindowsPath(), "TrackEntry.txt");
                if (offlineBuffer != null && !offlineBuffer.isEmpty()) {
                    json = new JSONObject(offlineBuffer);
                }
            }

            // TAG_TRACK_ROOT names the entry array in both the server answer and the local file.
            JSONArray contacts = json.getJSONArray(TAG_TRACK_ROOT);

            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);

                TrackEntry te = new TrackEntry();
                te.setChildStartDate(c.getString(ChildStartDate));
                te.setEndDate(c.getString(EndDate));
                te.setIsBillable(c.getString(IsBillable));
                te.setLinkedTrackId(c.getString(LinkedTrackId));
                te.setProjectId(c.getString(ProjectId));
                te.setProjectName(c.getString(ProjectName));
                te.setScreenCount(c.getString(ScreenCount));
                te.setStartDate(c.getString(StartDate));
                te.setStarTime(c.getString(Startime));
                te.setStatusCode(c.getString(StatusCode));
                te.setStopTime(c.getString(StopTime));
                te.setTaskId(c.getString(TaskId));
                te.setTaskName(c.getString(TaskName));
                te.setTotalHours(c.getString(TotalHours));
                te.setTrackDescription(c.getString(TrackDescription));
                te.setTrackId(c.getString(TrackId));
                te.setIsEdit(c.getString("IsEdit"));
                te.setIsDelete(c.getString("IsDelete"));
                te.setPausedHours(c.getString("PausedHours"));

                // Running means the open end date 1950-01-01 with status ACT; paused means a real
                // end date with status paus. If several match, the last one sets the chosen entry,
                // while addSecond adds the elapsed seconds of every running entry. Example: a
                // 90000 ms gap adds 90.
                if (te.getEndDate().equalsIgnoreCase("1950-01-01") & te.getStatusCode().equalsIgnoreCase("ACT")) {
                    setIsRunningTask(true);
                    setCurruntRunningTask(te);

                    // The billable box is set here on the worker thread, before the layout methods
                    // refill the form.
                    if (te.getIsBillable().equalsIgnoreCase("true")) {
                        jCheckBox1.setSelected(true);
                        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
                    } else {
                        jCheckBox1.setSelected(false);
                        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));

                    }
                    totaDiffrence = Utility.returnDiffTwoDate(te.getChildStartDate(), this.login.getCurrentServerTime());

                    addSecond += totaDiffrence / 1000;
                } else if (!te.getEndDate().equalsIgnoreCase("1950-01-01") & te.getStatusCode().equalsIgnoreCase("paus")) {
                    setCurruntPauseTask(te);
                    setIsPauseTask(true);
                    addSecond = Long.parseLong(te.getTotalHours());
                }
            }


            // The second pass looks for an entry that starts after the current server time, which
            // shows that the local and server views disagree.
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);

                TrackEntry te = new TrackEntry();
                te.setChildStartDate(c.getString(ChildStartDate));
                te.setEndDate(c.getString(EndDate));
                te.setIsBillable(c.getString(IsBillable));
                te.setLinkedTrackId(c.getString(LinkedTrackId));
                te.setProjectId(c.getString(ProjectId));
                te.setProjectName(c.getString(ProjectName));
                te.setScreenCount(c.getString(ScreenCount));
                te.setStartDate(c.getString(StartDate));
                te.setStarTime(c.getString(Startime));
                te.setStatusCode(c.getString(StatusCode));
                te.setStopTime(c.getString(StopTime));
                te.setTaskId(c.getString(TaskId));
                te.setTaskName(c.getString(TaskName));
                te.setTotalHours(c.getString(TotalHours));
                te.setTrackDescription(c.getString(TrackDescription));
                te.setTrackId(c.getString(TrackId));
                te.setIsEdit(c.getString("IsEdit"));
                te.setIsDelete(c.getString("IsDelete"));
                te.setPausedHours(c.getString("PausedHours"));

                // This pass compares against the server time from the init server, not
                // getCurrentServerTime.
                String currentTime = login.getCurrentServerTimeByInitServer();

                // Both times must match yyyy-MM-dd hh:mm:ss a. A parse failure ends the load in
                // the outer catch, after the first pass has already set the flags.
                SimpleDateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                Date d1 = null;
                Date d2 = null;

                d1 = readFormat.parse(te.getStartDate());
                d2 = readFormat.parse(currentTime);

                // An entry starting after the server time is replaced by the server's incomplete entry.
                if (d2.before(d1)) {
                    if (Utility.network()) {
                        te = null;
                        // Online, the future entry is replaced by the server's incomplete entry.
                        // Offline, the future entry itself is checked. A null result from the
                        // server throws into the outer catch.
                        te = addTimeIncompleteEntry();
                    }
                    // An open entry has EndDate "1950-01-01", as in the first pass.
                    if (te.getEndDate().equalsIgnoreCase("1950-01-01") & te.getStatusCode().equalsIgnoreCase("ACT")) {
                        // Clears nothing from the first pass: this entry becomes the running entry
                        // and the time gap is added to addSecond again.
                        setIsRunningTask(true);
                        setCurruntRunningTask(te);
                        totaDiffrence = Utility.returnDiffTwoDate(te.getChildStartDate(), this.login.getCurrentServerTime());
                        addSecond += totaDiffrence / 1000;
                        repaint();
                        return;
                    } else if (!te.getEndDate().equalsIgnoreCase("1950-01-01") & te.getStatusCode().equalsIgnoreCase("paus")) {
                        setCurruntPauseTask(te);
                        setIsPauseTask(true);
                        addSecond = Long.parseLong(te.getTotalHours());
                        repaint();
                    }
                    // Only the first future-dated entry is handled; the method returns after it in
                    // every case.
                    return;
                }
            }
        } catch (Exception e) {
            // The failure is printed and reported to the server with the method name in place of a
            // URL.
            System.out.println("Exception " + e);

            e.getStackTrace();
            try {
                JSONObject object = new JSONObject();
                object.put("CompanyId", Utility.companyId);
                object.put("Email", Utility.email);
                object.put("ExceptionMsg", "Linux " + e);
                object.put("UserId", Utility.userId);
                object.put("WebService", "addTimeEntries");
                Utility.postExceptionjsonToServer(object);
            } catch (Exception es) {
            }

        }
    }

    /**
     * Fetches the server's incomplete entry and copies the same keys as the list loader, except
     * IsEdit, IsDelete and PausedHours. Both flags are reset first, so the caller decides again
     * from the returned entry.
     */
    public TrackEntry addTimeIncompleteEntry() {
        TrackEntry te = null;
        setIsRunningTask(false);
        setIsPauseTask(false);
        try {
            JSONObject json = Utility.getJsonObject(Utility.URL + "TimeTrack/GetIncompleteEntry?userId=" + login.getLogin().getUserId() + "&op=json");
            // The entry exists before any field is read, so a failure part-way through returns a
            // partly filled entry, and a failed request returns null.
            te = new TrackEntry();
            te.setChildStartDate(json.getString(ChildStartDate));
            te.setEndDate(json.getString(EndDate));
            te.setIsBillable(json.getString(IsBillable));
            te.setLinkedTrackId(json.getString(LinkedTrackId));
            te.setProjectId(json.getString(ProjectId));
            te.setProjectName(json.getString(ProjectName));
            te.setScreenCount(json.getString(ScreenCount));
            te.setStartDate(json.getString(StartDate));
            te.setStarTime(json.getString(Startime));
            te.setStatusCode(json.getString(StatusCode));
            te.setStopTime(json.getString(StopTime));
            te.setTaskId(json.getString(TaskId));
            te.setTaskName(json.getString(TaskName));
            te.setTotalHours(json.getString(TotalHours));
            te.setTrackDescription(json.getString(TrackDescription));
            te.setTrackId(json.getString(TrackId));
        } catch (Exception e) {
        }
        return te;
    }

    public TrackEntry getCurruntRunningTask() {
        return startRunningTask;
    }

    public void setCurruntRunningTask(TrackEntry curruntRunningTask) {
        startRunningTask = curruntRunningTask;
    }

    /**
     * The senders check this first, so a paused entry takes priority over a running one.
     */
    public TrackEntry getCurruntPauseTask() {
        return curruntPauseTask;
    }

    public void setCurruntPauseTask(TrackEntry curruntPauseTask) {
        this.curruntPauseTask = curruntPauseTask;
    }

    public boolean getIsRunningTask() {
        return isRunningTask;
    }

    public void setIsRunningTask(boolean isRunningTask) {
        this.isRunningTask = isRunningTask;
    }

    public boolean getIsPauseTask() {
        return isPauseTask;
    }

    public void setIsPauseTask(boolean isPauseTask) {
        this.isPauseTask = isPauseTask;
    }

    /**
     * Closes, pauses or resumes the current entry. It derives the times from the server clock,
     * maps the status onto start, stop and total values, reads project, task, billable and
     * description from the form, and builds the InsertTrack XML. Online, it posts the record
     * unless the id marks an offline entry and handles the error codes. In both modes it updates
     * the local InsertTrack.txt and TrackEntry.txt through Utility helpers.
     */
    public void stoptaskToServer(String status, int IsForcedUpdate) {
        String ErrorCode = "";
        String Msg = "";
        String fileName = "InsertTrack.txt";
        TrackEntry entry = null;
        boolean billable;
        // The paused entry wins when both entries are set.
        if (getCurruntPauseTask() != null) {
            entry = getCurruntPauseTask();
        } else {
            entry = getCurruntRunningTask();
        }

        String stopTime = "";
        String curruntTime = "";
        String startDate = "";
        String EndDate = "";
        String EndTime = "";
        long totalTime = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        try {
            // Rearranges the server time: a value in the form MM/dd/yyyy hh:mm:ss a gives EndDate
            // yyyy-MM-dd, EndTime hh:mm:ss a and curruntTime yyyy-MM-dd hh:mm:ss a. Any failure
            // leaves these empty and totalTime at 0.
            String ttt = login.getCurrentServerTime().replaceAll("/", "-");
            String[] t = ttt.split(" ");
            String[] t1 = t[0].split("-");
            EndDate = t1[2] + "-" + t1[0] + "-" + t1[1];
            EndTime = t[1] + " " + t[2];
            curruntTime = t1[2] + "-" + t1[0] + "-" + t1[1] + " " + t[1] + " " + t[2];
            Date nowDat = sdf.parse(t1[2] + "-" + t1[0] + "-" + t1[1] + " " + t[1] + " " + t[2]);
            Date startdate = sdf.parse(entry.getChildStartDate());
            // Seconds since ChildStartDate. Example: a start at 09:00:00 AM and a server time of
            // 09:30:15 AM on the same day give 1815.
            totalTime = nowDat.getTime() - startdate.getTime();
            totalTime = totalTime / 1000;
        } catch (Exception e) {
        }

        // Resume reopens the entry: stop time 1950-01-01, start at the current time and a zero
        // total. Stop while paused becomes stopresume and keeps the stored end, start and total.
        // Every other case (stop while running, pause) ends at the current time with the computed
        // seconds.
        if (status.equalsIgnoreCase("resume")) {
            stopTime = "1950-01-01";
            startDate = curruntTime;
            totalTime = 0;
        } else if ((status.equalsIgnoreCase("stop") & getIsPauseTask())) {
            stopTime = entry.getEndDate() + " " + entry.getStopTime();
            startDate = entry.getStartDate();
            status = "stopresume";
            totalTime = Long.valueOf(entry.getTotalHours());
        } else {
            stopTime = curruntTime;
            startDate = entry.getStartDate();
        }


        String xmlString = "";
        String departMentId = "";
        // An empty department id is sent as 0.
        if (login.getLogin().getDepartmentId().length() > 0) {
            departMentId = login.getLogin().getDepartmentId();
        } else {
            departMentId = "0";
        }

        String projectId = "0";
        // A selection outside the project list falls back to project 0.
        try {
            projectId = "" + login.getProjectList().get(jComboBox2.getSelectedIndex()).projectId;
        } catch (Exception e) {
            projectId = "0";
        }
        String projecttaskid = "";
        try {
            // Index 0 of the task box is the unassigned task, sent as 0; a failed lookup also
            // gives 0.
            if (jComboBox1.getSelectedIndex() == 0) {
                projecttaskid = "0";
            } else {
                projecttaskid = projectTasksList.get(jComboBox1.getSelectedIndex()).taskId;
            }
        } catch (Exception e) {
            projecttaskid = "0";
        }

        // The XML carries 1 or 0, and the local entry later stores the boolean as text.
        String bill = "";
        if (jCheckBox1.isSelected()) {
            bill = "1";
            billable = true;
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
        } else {
            bill = "0";
            billable = false;
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
            jCheckBox1.setSelected(false);
        }

        String orgUserId = "";
        if (Integer.parseInt(this.login.getLogin().getUserId()) == login.temporaryUserID) {
            orgUserId = "0";
        } else {
            orgUserId = this.login.getLogin().getUserId();
        }

        String urlString = Utility.URL + "InsertTrack";
        String directory = Utility.getWindowsPath();
        // Online, the record goes to the server first and then to the local files.
        if (Utility.network()) {

            // In the description, "&" becomes "&#38;" before "<" and ">" are replaced. For example
            // "a<b & c" is sent as "a&lt;b &#38; c".
            xmlString = "<TrackEntry xmlns=\"http://VALBEREX.com/InsertTrack\">\n"
                    + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                    + "<CreatedAt>" + (entry.getStartDate()) + "</CreatedAt>\n"
                    + "<CreatedBy>" + login.getLogin().getUserId() + "</CreatedBy>\n"
                    + "<DepartmentId>" + departMentId + "</DepartmentId>\n"
                    + "<IsBillable>" + bill + "</IsBillable>\n"
                    + "<IsForcedUpdate>" + IsForcedUpdate + "</IsForcedUpdate>\n"
                    + "<OrgUserId>" + orgUserId + "</OrgUserId>\n"
                    + "<ModifiedAt>" + (curruntTime) + "</ModifiedAt>\n"
                    + "<ModifiedBy>" + login.getLogin().getUserId() + "</ModifiedBy>\n"
                    + "<ProjectId>" + projectId + "</ProjectId>\n"
                    + "<StartTime>" + startDate + "</StartTime>\n"
                    + "<Status>" + status + "</Status>\n"
                    + "<StopTime>" + stopTime + "</StopTime>\n"
                    + "<TaskId>" + projecttaskid + "</TaskId>\n"
                    + "<TotalTime>" + totalTime + "</TotalTime>\n"
                    + "<TrackAgent>" + "Linux" + "</TrackAgent>\n"
                    + "<TrackDesc>" + jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;") + "</TrackDesc>\n"
                    + "<TrackId>" + entry.getTrackId() + "</TrackId>\n"
                    + "<TrackLinkedId>" + entry.getLinkedTrackId() + "</TrackLinkedId>\n"
                    + "</TrackEntry>";
            // Entries created offline carry a negative id and are not posted directly.
            if (!entry.getTrackId().contains("-")) {
                // The newer InsertTrack endpoint returns JSON with ErrorCode and StatusMsg.
                // Missing keys are printed, leaving the values empty.
                JSONObject jsonObject = new JSONObject();
                jsonObject = Utility.postXmlToServer(Utility.URL + "InsertTrack?isNewVersion=1", xmlString);
                try {
                    ErrorCode = jsonObject.getString("ErrorCode");
                    Msg = jsonObject.getString("StatusMsg");
                } catch (JSONException ex) {
                    System.out.println("Exception " + ex);
                }
                // Same prompts as in addTimeEntries: Yes on 101 or 103 starts a forced new entry,
                // Yes on 102 or 104 forces a stop or a pause, and No or 105 reloads the entries.
                if (ErrorCode.equalsIgnoreCase("101")) {
                    String msg = Utility.getLocalizationFilter("101");
                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                    int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                    if (confirm == 0) {
                        addCurrentTaskToServer(1);
                        return;
                    } else {
                        addTimeEntries();
                    }
                }

                if (ErrorCode.equalsIgnoreCase("102")) {
                    String msg = Utility.getLocalizationFilter("102");
                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                    int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                    if (confirm == 0) {
                        stoptaskToServer("stop", 1);
                        return;
                    } else {
                        addTimeEntries();
                    }
                }
                if (ErrorCode.equalsIgnoreCase("103")) {
                    String msg = Utility.getLocalizationFilter("103");
                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                    int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                    if (confirm == 0) {
                        addCurrentTaskToServer(1);
                        return;
                    } else {
                        addTimeEntries();
                    }
                }
                if (ErrorCode.equalsIgnoreCase("104")) {
                    String msg = Utility.getLocalizationFilter("104");
                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                    int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                    if (confirm == 0) {
                        stoptaskToServer("pause", 1);
                        return;
                    } else {
                        addTimeEntries();
                    }
                }
                if (ErrorCode.equalsIgnoreCase("105")) {
                    String msg = Utility.getLocalizationFilter("105");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    addTimeEntries();
                }
                // A successful stop shows the localized message 106 when the server says success;
                // otherwise the server's own message is shown.
                if (ErrorCode.equalsIgnoreCase("0") && ((status.equalsIgnoreCase("stop")) || status.equalsIgnoreCase("stopresume"))) {
                    if (Msg.equalsIgnoreCase("success")) {
                        String msg = Utility.getLocalizationFilter("106");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    }
                }
            }

            try {

                // Reads the queued records; an empty or missing buffer starts a new list.
                String xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");
                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                if (xmlBuffer != null && !xmlBuffer.isEmpty()) {
                    jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                    ja = jsonObject.getJSONArray("TrackEntries");

                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(Utility.URL + "InsertTrack", xmlString);
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlBuffer = jsonObject.toString();
                String trackDescription = jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                // For all four statuses, the in-memory entry takes the new end date, stop time,
                // total, billable text, escaped description and status, and then both local files
                // are updated.
                if (status.equalsIgnoreCase("stop") || status.equalsIgnoreCase("stopresume") || status.equalsIgnoreCase("pause") || status.equalsIgnoreCase("resume")) {
                    entry.setEndDate(EndDate);
                    entry.setIsBillable(billable + "");
                    entry.setProjectId(entry.getProjectId());
                    entry.setStopTime(EndTime);
                    entry.setTotalHours(Long.toString(totalTime));
                    entry.setTrackDescription(trackDescription);
                    entry.setChildStartDate(entry.getChildStartDate());
                    entry.setLinkedTrackId(entry.getLinkedTrackId());
                    entry.setProjectName(entry.getProjectName());
                    entry.setScreenCount(entry.getScreenCount());
                    entry.setStartDate(entry.getStartDate());
                    // StarTime is filled from StartDate here.
                    entry.setStarTime(entry.getStartDate());
                    entry.setTaskId(entry.getTaskId());
                    entry.setTaskName(entry.getTaskName());
                    entry.setStatusCode(status);
                    entry.setTrackId(entry.getTrackId());
                    entry.setIsDelete(entry.getIsDelete());
                    entry.setIsEdit(entry.getIsEdit());
                    entry.setPausedHours(entry.getPausedHours());
                    Utility.editInsertTrack(xmlString, directory, fileName, entry);
                    entry.setTotalHours(Long.toString(totalTime));
                    Utility.editTrackEntry(directory, "TrackEntry.txt", entry);
                }
            } catch (Exception ex) {
                System.out.println(ex);
            }

        } else {

            try {
                // Offline XML: the agent is "Linux offline", and IsForcedUpdate and OrgUserId are
                // left out.
                xmlString = "<TrackEntry xmlns=\"http://VALBEREX.com/InsertTrack\">\n"
                        + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                        + "<CreatedAt>" + (entry.getStartDate()) + "</CreatedAt>\n"
                        + "<CreatedBy>" + login.getLogin().getUserId() + "</CreatedBy>\n"
                        + "<DepartmentId>" + departMentId + "</DepartmentId>\n"
                        + "<IsBillable>" + bill + "</IsBillable>\n"
                        + "<ModifiedAt>" + (curruntTime) + "</ModifiedAt>\n"
                        + "<ModifiedBy>" + login.getLogin().getUserId() + "</ModifiedBy>\n"
                        + "<ProjectId>" + projectId + "</ProjectId>\n"
                        + "<StartTime>" + startDate + "</StartTime>\n"
                        + "<Status>" + status + "</Status>\n"
                        + "<StopTime>" + stopTime + "</StopTime>\n"
                        + "<TaskId>" + projecttaskid + "</TaskId>\n"
                        + "<TotalTime>" + totalTime + "</TotalTime>\n"
                        + "<TrackAgent>" + "Linux offline" + "</TrackAgent>\n"
                        + "<TrackDesc>" + jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;") + "</TrackDesc>\n"
                        + "<TrackId>" + entry.getTrackId() + "</TrackId>\n"
                        + "<TrackLinkedId>" + entry.getLinkedTrackId() + "</TrackLinkedId>\n"
                        + "</TrackEntry>";

                String xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");
                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                if (xmlBuffer != null && !xmlBuffer.isEmpty()) {
                    jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                    ja = jsonObject.getJSONArray("TrackEntries");
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(Utility.URL + "InsertTrack", xmlString);
                // Offline queue items carry the entry id under trackId.
                jsonObj.put("trackId", entry.getTrackId());
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlBuffer = jsonObject.toString();
                String trackDescription = jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                // Offline, only stop and stopresume update the local files here.
                if (status.equalsIgnoreCase("stop") || status.equalsIgnoreCase("stopresume")) {
                    entry.setEndDate(EndDate);
                    entry.setIsBillable(billable + "");
                    entry.setProjectId(entry.getProjectId());
                    entry.setStopTime(EndTime);
                    entry.setTotalHours(Long.toString(totalTime));
                    entry.setTrackDescription(trackDescription);
                    entry.setChildStartDate(entry.getChildStartDate());
                    entry.setLinkedTrackId(entry.getLinkedTrackId());
                    entry.setProjectName(entry.getProjectName());
                    entry.setScreenCount(entry.getScreenCount());
                    entry.setStartDate(entry.getStartDate());
                    entry.setStarTime(entry.getStartDate());
                    entry.setTaskId(entry.getTaskId());
                    entry.setTaskName(entry.getTaskName());
                    entry.setStatusCode(status);
                    entry.setTrackId(entry.getTrackId());
                    entry.setIsDelete(entry.getIsDelete());
                    entry.setIsEdit(entry.getIsEdit());
                    entry.setPausedHours(entry.getPausedHours());
                    Utility.editInsertTrack(xmlString, directory, fileName, entry);

                    // Offline stops store the clock's last total instead of the computed gap.
                    // Example: LoginNew.offlinetrackedTime of 185000 ms becomes 185.
                    totalTime = LoginNew.offlinetrackedTime / 1000;
                    entry.setTotalHours(Long.toString(totalTime));
                    Utility.editTrackEntry(directory, "TrackEntry.txt", entry);
                }
            } catch (Exception ex) {
                System.out.println(ex);
            }
        }

    }

    /**
     * Creates a new running entry from the form. It builds a start record, queues it in
     * InsertTrack.txt, writes a local running record and, when online, posts it and handles the
     * error codes. Offline, the entry gets a negative id and is not posted.
     */
    public void addCurrentTaskToServer(int IsForcedUpdate) {
        String ErrorCode = "";
        String projectId = "0";
        // Read outside a try, so a selection outside the project list throws out of the method.
        String projectName = login.getProjectList().get(jComboBox2.getSelectedIndex()).projectNeme;
        int screencount = 0;
        int totalHours = 0;
        int linkedTrackId = 0;
        boolean isTrue = false;

        try {
            // A failed lookup falls back to project 0.
            projectId = "" + login.getProjectList().get(jComboBox2.getSelectedIndex()).projectId;
        } catch (Exception e) {
            projectId = "0";
        }
        String projecttaskid = "";
        String taskName = Utility.getLocalizationFilter("UnassignedTask");
        try {
            // Index 0 keeps the localized unassigned name as the task name.
            if (jComboBox1.getSelectedIndex() == 0) {
                projecttaskid = "0";
            } else {
                projecttaskid = projectTasksList.get(jComboBox1.getSelectedIndex()).taskId;
                taskName = projectTasksList.get(jComboBox1.getSelectedIndex()).taskName;
            }
        } catch (Exception e) {
            projecttaskid = "0";
        }
        // The description is trimmed and escaped. The right single quote U+2019 also becomes
        // "&apos;". An empty result is replaced by the localized "NoDescription" text.
        String trackdesc = jTextArea1.getText().toString().trim();
        trackdesc = trackdesc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");
        if (trackdesc.equalsIgnoreCase("")) {
            trackdesc = Utility.getLocalizationFilter("NoDescription");
        }


        String curruntTime = "";
        Date currentDate = new Date();
        String curruntTimeStr = login.getCurrentServerTime();
        try {
            // Parses MM/dd/yyyy hh:mm:ss aa and rearranges it to yyyy-MM-dd hh:mm:ss a for
            // CreatedAt, ModifiedAt and StartTime. A failure leaves curruntTime empty and
            // currentDate at the local current time.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa");
            currentDate = sdf.parse(curruntTimeStr);
            String ttt = curruntTimeStr.replaceAll("/", "-");
            String[] t = ttt.split(" ");
            String[] t1 = t[0].split("-");
            curruntTime = t1[2] + "-" + t1[0] + "-" + t1[1] + " " + t[1] + " " + t[2];
        } catch (Exception e) {
        }

        String bill = "";
        boolean billable;
        // The XML carries 1 or 0, and the local record stores a bare boolean.
        if (jCheckBox1.isSelected()) {
            bill = "1";
            billable = true;
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
        } else {
            bill = "0";
            billable = false;
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
            jCheckBox1.setSelected(false);
        }

        String orgUserId = "";
        // The session's temporary user is sent as OrgUserId 0.
        if (Integer.parseInt(this.login.getLogin().getUserId()) == login.temporaryUserID) {
            orgUserId = "0";
        } else {
            orgUserId = this.login.getLogin().getUserId();
        }
        String xml = "";
        // Start record: status start, StopTime 1950-01-01, TrackId 0 and total 0.
        xml = "<TrackEntry xmlns=\"http://VALBEREX.com/InsertTrack\">\n"
                + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                + "<CreatedAt>" + (curruntTime) + "</CreatedAt>\n"
                + "<CreatedBy>" + login.getLogin().getUserId() + "</CreatedBy>\n"
                + "<DepartmentId>" + login.getLogin().getDepartmentId() + "</DepartmentId>\n"
                + "<IsBillable>" + bill + "</IsBillable>\n"
                + "<IsForcedUpdate>" + IsForcedUpdate + "</IsForcedUpdate>\n"
                + "<OrgUserId>" + orgUserId + "</OrgUserId>\n"
                + "<ModifiedAt>" + (curruntTime) + "</ModifiedAt>\n"
                + "<ModifiedBy>" + login.getLogin().getUserId() + "</ModifiedBy>\n"
                + "<ProjectId>" + projectId + "</ProjectId>\n"
                + "<StartTime>" + curruntTime + "</StartTime>\n"
                + "<Status>" + "start" + "</Status>\n"
                + "<StopTime>" + "1950-01-01" + "</StopTime>\n"
                + "<TaskId>" + projecttaskid + "</TaskId>\n"
                + "<TotalTime>" + "0" + "</TotalTime>\n"
                + "<TrackAgent>" + "Linux" + "</TrackAgent>\n"
                + "<TrackDesc>" + trackdesc + "</TrackDesc>\n"
                + "<TrackId>" + "0" + "</TrackId>\n"
                + "<TrackLinkedId>" + "0" + "</TrackLinkedId>\n"
                + "</TrackEntry>";

        String directory = Utility.getWindowsPath();
        if (!Utility.network()) {
            // Offline entries get a negative id until they are synchronized.
            Date d = new Date();
            // Example: 1700000000000 ms gives id -1700000000000. stoptaskToServer and
            // addTimeEntries look for the '-' to tell offline entries apart.
            long trackId = d.getTime();
            trackId = trackId * -1;
            this.trackLinkedId = trackId;
            try {
                xml = "<TrackEntry xmlns=\"http://VALBEREX.com/InsertTrack\">\n"
                        + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                        + "<CreatedAt>" + (curruntTime) + "</CreatedAt>\n"
                        + "<CreatedBy>" + login.getLogin().getUserId() + "</CreatedBy>\n"
                        + "<DepartmentId>" + login.getLogin().getDepartmentId() + "</DepartmentId>\n"
                        + "<IsBillable>" + bill + "</IsBillable>\n"
                        + "<IsForcedUpdate>" + IsForcedUpdate + "</IsForcedUpdate>\n"
                        + "<OrgUserId>" + orgUserId + "</OrgUserId>\n"
                        + "<ModifiedAt>" + (curruntTime) + "</ModifiedAt>\n"
                        + "<ModifiedBy>" + login.getLogin().getUserId() + "</ModifiedBy>\n"
                        + "<ProjectId>" + projectId + "</ProjectId>\n"
                        + "<StartTime>" + curruntTime + "</StartTime>\n"
                        + "<Status>" + "start" + "</Status>\n"
                        + "<StopTime>" + "1950-01-01" + "</StopTime>\n"
                        + "<TaskId>" + projecttaskid + "</TaskId>\n"
                        + "<TotalTime>" + "0" + "</TotalTime>\n"
                        + "<TrackAgent>" + "Linux offline" + "</TrackAgent>\n"
                        + "<TrackDesc>" + trackdesc + "</TrackDesc>\n"
                        + "<TrackId>" + trackId + "</TrackId>\n"
                        + "<TrackLinkedId>" + "0" + "</TrackLinkedId>\n"
                        + "</TrackEntry>";


                String xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");
                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                // A buffer of two characters or fewer, such as an empty object, is treated as no
                // queue.
                if (xmlBuffer != null && xmlBuffer.length() > 2) {
                    jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                    ja = jsonObject.getJSONArray("TrackEntries");
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(Utility.URL + "InsertTrack", xml);
                jsonObj.put("trackId", String.valueOf(trackId));
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlBuffer = jsonObject.toString();
                Utility.saveDataForOfflineReading(xmlBuffer, directory, "InsertTrack.txt");

                // Startime keeps only the time of day from the parsed server time.
                SimpleDateFormat hhmmss = new SimpleDateFormat("hh:mm:ss a");
                String hhmmssStr = hhmmss.format(currentDate);
                // The local record is written as hand-built JSON with status "ACT", EndDate
                // "1950-01-01" and StopTime "12:00:00 AM", the exact values addTimeEntries reads
                // as running. Description, project and task names are written as quoted JSON
                // strings.
                String jsonTrackEntry = "{" + "\""+Startime+"\"" + ":" + "\"" + hhmmssStr + "\"" + "," + "\""+StartDate+"\"" + ":" + "\"" + curruntTime + "\"" + "," + "\""+TrackDescription+"\"" + ":" + JSONObject.quote(trackdesc) + "," + "\""+EndDate+"\"" + ":"
                        + "\"" + "1950-01-01" + "\"" + "," + "\""+ChildStartDate+"\"" + ":" + "\"" + curruntTime + "\"" + "," + "\""+StatusCode+"\"" + ":" + "\"" + "ACT" + "\"" + "," + "\""+LinkedTrackId+"\"" + ":" + linkedTrackId + "," + "\""+ProjectName+"\"" + ":" + JSONObject.quote(projectName) + "," + "\""+IsBillable+"\"" + ":" + billable + ","
                        + "\""+TimeZone+"\"" + ":" + "\"" + "(GMT+05:30) Chennai, Kolkata, Mumbai, New Delhi Standard Time" + "\"" + "," + "\""+ProjectId+"\"" + ":" + projectId
                        + "," + "\""+TrackId+"\"" + ":" + trackId + "" + "," + "\""+TaskName+"\"" + ":" + JSONObject.quote(taskName) + "," + "\""+StopTime+"\"" + ":" + "\"" + "12:00:00 AM" + "\"" + "," + "\""+TaskId+"\"" + ":"
                        + projecttaskid + "," + "\""+ScreenCount+"\"" + ":" + screencount + "," + "\""+"IsEdit"+"\"" + ":" + "\"" + true + "\"" + "," 
                        + "\""+"IsDelete"+"\"" + ":" + "\"" + true + "\"" + "," + "\""+"PausedHours"+"\"" + ":" + "\"" + "0" + "\"" + "," +
                        "\""+TotalHours+"\"" + ":" + totalHours + "}";

                // The hand-built record goes to Utility.insertTrackOfflineMode. A failure anywhere
                // in this block is printed, and nothing is posted.
                Utility.insertTrackOfflineMode(jsonTrackEntry);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {


            // Online, the start is queued and recorded locally before the post.
            try {
                String xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");
                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                if (xmlBuffer != null && xmlBuffer.length() > 2) {
                    jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                    ja = jsonObject.getJSONArray("TrackEntries");
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(Utility.URL + "InsertTrack", xml);
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlBuffer = jsonObject.toString();
                Utility.saveDataForOfflineReading(xmlBuffer, directory, "InsertTrack.txt");

                SimpleDateFormat hhmmss = new SimpleDateFormat("hh:mm:ss a");
                String hhmmssStr = hhmmss.format(currentDate);
                // Unlike the offline record, this one has no TrackId key.
                String jsonTrackEntry = "{" + "\""+Startime+"\"" + ":" + "\"" + hhmmssStr + "\"" + "," + "\""+StartDate+"\"" + ":" + "\"" + curruntTime + "\"" + "," + "\""+TrackDescription+"\"" + ":" + JSONObject.quote(trackdesc) + "," + "\""+EndDate+"\"" + ":"
                        + "\"" + "1950-01-01" + "\"" + "," + "\""+ChildStartDate+"\"" + ":" + "\"" + curruntTime + "\"" + "," + "\""+StatusCode+"\"" + ":" + "\"" + "ACT" + "\"" + "," + "\""+LinkedTrackId+"\"" + ":" + linkedTrackId + "," + "\""+ProjectName+"\"" + ":" + JSONObject.quote(projectName) + "," + "\""+IsBillable+"\"" + ":" + billable + ","
                        + "\""+TimeZone+"\"" + ":" + "\"" + "(GMT+05:30) Chennai, Kolkata, Mumbai, New Delhi Standard Time" + "\"" + "," + "\""+ProjectId+"\"" + ":" + projectId + "," 
                        + "\""+TaskName+"\"" + ":" + JSONObject.quote(taskName) + "," + "\""+StopTime+"\"" + ":" + "\"" + "12:00:00 AM" + "\"" + "," + "\""+TaskId+"\"" + ":"
                        + projecttaskid + "," + "\""+ScreenCount+"\"" + ":" + screencount + "," + "\""+"IsEdit"+"\"" + ":" + "\"" + true + "\"" + "," + "\""+"IsDelete"+"\"" + ":" + "\"" + true + "\"" + "," +
                        "\""+"PausedHours"+"\"" + ":" + "\"" + "0" + "\"" + "," + "\""+TotalHours+"\"" + ":" + totalHours + "}";
                Utility.insertTrackOfflineMode(jsonTrackEntry);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            JSONObject jsonObject = new JSONObject();
            // The post runs outside the try above, so a failure there leaves the queued and local
            // records in place.
            jsonObject = Utility.postXmlToServer(Utility.URL + "InsertTrack?isNewVersion=1", xml);
            try {
                ErrorCode = jsonObject.getString("ErrorCode");
            } catch (JSONException ex) {
                System.out.println("Exception " + ex);
            }
            // Same prompts as in stoptaskToServer: Yes on 101 or 103 retries this start as forced,
            // Yes on 102 or 104 forces a stop or a pause, and No or 105 reloads.
            if (ErrorCode.equalsIgnoreCase("101")) {
                String msg = Utility.getLocalizationFilter("101");
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    addCurrentTaskToServer(1);
                    return;
                } else {
                    addTimeEntries();
                }
            }

            if (ErrorCode.equalsIgnoreCase("102")) {
                String msg = Utility.getLocalizationFilter("102");
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    stoptaskToServer("stop", 1);
                    return;
                } else {
                    addTimeEntries();
                }
            }
            if (ErrorCode.equalsIgnoreCase("103")) {
                String msg = Utility.getLocalizationFilter("103");
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    addCurrentTaskToServer(1);
                    return;
                } else {
                    addTimeEntries();
                }
            }
            if (ErrorCode.equalsIgnoreCase("104")) {
                String msg = Utility.getLocalizationFilter("104");
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    stoptaskToServer("pause", 1);
                    return;
                } else {
                    addTimeEntries();
                }
            }
            if (ErrorCode.equalsIgnoreCase("105")) {
                String msg = Utility.getLocalizationFilter("105");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                addTimeEntries();
            }
        }
    }

    /**
     * Sends an update record for the current entry with the form's project, task, description and
     * billable flag. It keeps the stored start, stop and total, updates the local files and swaps
     * in a new instance.
     */
    private void updateToServer() {
        String ErrorCode = "";
        String projectId = "0";
        String projectName = login.getProjectList().get(jComboBox2.getSelectedIndex()).projectNeme;
        try {
            projectId = "" + login.getProjectList().get(jComboBox2.getSelectedIndex()).projectId;
        } catch (Exception e) {
            projectId = "0";
        }
        String projecttaskid = "";
        String projecttaskName = "";
        try {
            if (jComboBox1.getSelectedIndex() == 0) {
                projecttaskid = "0";
            } else {
                projecttaskid = projectTasksList.get(jComboBox1.getSelectedIndex()).taskId;
                projecttaskName = projectTasksList.get(jComboBox1.getSelectedIndex()).taskName;
            }
        } catch (Exception e) {
            projecttaskid = "0";
        }
        // Trimmed and escaped as in addCurrentTaskToServer; an empty result becomes the
        // placeholder text.
        String trackdesc = jTextArea1.getText().toString().trim();
        trackdesc = trackdesc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");
        if (trackdesc.equalsIgnoreCase("")) {
            trackdesc = Utility.getLocalizationFilter("NoDescription");
        }
        boolean billable;
        TrackEntry entry = null;
        if (getCurruntPauseTask() != null) {
            entry = getCurruntPauseTask();
        } else {
            entry = getCurruntRunningTask();
        }
        // Stop time, start date and total come unchanged from the stored entry; only project,
        // task, description and billable come from the form.
        String stopTime = entry.getStopTime();


        String curruntTime = "";
        String startDate = entry.getStartDate();
        // TotalHours must be numeric; Long.valueOf throws otherwise.
        long totalTime = Long.valueOf(entry.getTotalHours());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        try {
            String ttt = login.getCurrentServerTime().replaceAll("/", "-");
            String[] t = ttt.split(" ");
            String[] t1 = t[0].split("-");
            curruntTime = t1[2] + "-" + t1[0] + "-" + t1[1] + " " + t[1] + " " + t[2];
        } catch (Exception e) {
        }
        String xmlString = "";

        String departMentId = "";
        // An empty department id is sent as 0.
        if (login.getLogin().getDepartmentId().length() > 0) {
            departMentId = login.getLogin().getDepartmentId();
        } else {
            departMentId = "0";
        }
        String bill = "";
        if (jCheckBox1.isSelected()) {
            bill = "1";
            billable = true;
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
        } else {
            bill = "0";
            billable = false;
            jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
            jCheckBox1.setSelected(false);
        }

        String orgUserId = "";
        if (Integer.parseInt(this.login.getLogin().getUserId()) == login.temporaryUserID) {
            orgUserId = "0";
        } else {
            orgUserId = this.login.getLogin().getUserId();
        }
        xmlString = "<TrackEntry xmlns=\"http://VALBEREX.com/InsertTrack\">\n"
                + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                + "<CreatedAt>" + (entry.getStartDate()) + "</CreatedAt>\n"
                + "<CreatedBy>" + login.getLogin().getUserId() + "</CreatedBy>\n"
                + "<DepartmentId>" + departMentId + "</DepartmentId>\n"
                + "<IsBillable>" + bill + "</IsBillable>\n"
                + "<IsForcedUpdate>" + "0" + "</IsForcedUpdate>\n"
                + "<OrgUserId>" + orgUserId + "</OrgUserId>\n"
                + "<ModifiedAt>" + (curruntTime) + "</ModifiedAt>\n"
                + "<ModifiedBy>" + login.getLogin().getUserId() + "</ModifiedBy>\n"
                + "<ProjectId>" + projectId + "</ProjectId>\n"
                + "<StartTime>" + startDate + "</StartTime>\n"
                + "<Status>" + "update" + "</Status>\n"
                + "<StopTime>" + stopTime + "</StopTime>\n"
                + "<TaskId>" + projecttaskid + "</TaskId>\n"
                + "<TotalTime>" + totalTime + "</TotalTime>\n"
                + "<TrackAgent>" + "Linux" + "</TrackAgent>\n"
                + "<TrackDesc>" + trackdesc + "</TrackDesc>\n"
                + "<TrackId>" + entry.getTrackId() + "</TrackId>\n"
                + "<TrackLinkedId>" + entry.getLinkedTrackId() + "</TrackLinkedId>\n"
                + " </TrackEntry>";

        // Online, the record is posted with IsForcedUpdate 0 and the usual error codes are handled
        // before the local files are touched.
        if (Utility.network()) {

            JSONObject jsonObject1 = new JSONObject();
            jsonObject1 = Utility.postXmlToServer(Utility.URL + "InsertTrack?isNewVersion=1", xmlString);
            try {
                ErrorCode = jsonObject1.getString("ErrorCode");
            } catch (JSONException ex) {
                System.out.println("Exception " + ex);
            }
            if (ErrorCode.equalsIgnoreCase("101")) {
                String msg = Utility.getLocalizationFilter("101");
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    addCurrentTaskToServer(1);
                    return;
                } else {
                    addTimeEntries();
                }
            }
            if (ErrorCode.equalsIgnoreCase("102")) {
                String msg = Utility.getLocalizationFilter("102");
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    stoptaskToServer("stop", 1);
                    return;
                } else {
                    addTimeEntries();
                }
            }
            if (ErrorCode.equalsIgnoreCase("103")) {
                String msg = Utility.getLocalizationFilter("103");
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    addCurrentTaskToServer(1);
                    return;
                } else {
                    addTimeEntries();
                }
            }
            if (ErrorCode.equalsIgnoreCase("104")) {
                String msg = Utility.getLocalizationFilter("104");
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, msg, Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    stoptaskToServer("pause", 1);
                    return;
                } else {
                    addTimeEntries();
                }
            }
            if (ErrorCode.equalsIgnoreCase("105")) {
                String msg = Utility.getLocalizationFilter("105");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                addTimeEntries();
            }
            // After the post, a copy with the offline agent and the entry id is queued and saved,
            // and TrackEntry.txt gets the new description, billable text, task id and task name.
            try {
                xmlString = "<TrackEntry xmlns=\"http://VALBEREX.com/InsertTrack\">\n"
                        + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                        + "<CreatedAt>" + (entry.getStartDate()) + "</CreatedAt>\n"
                        + "<CreatedBy>" + login.getLogin().getUserId() + "</CreatedBy>\n"
                        + "<DepartmentId>" + departMentId + "</DepartmentId>\n"
                        + "<IsBillable>" + bill + "</IsBillable>\n"
                        + "<ModifiedAt>" + (curruntTime) + "</ModifiedAt>\n"
                        + "<ModifiedBy>" + login.getLogin().getUserId() + "</ModifiedBy>\n"
                        + "<ProjectId>" + projectId + "</ProjectId>\n"
                        + "<StartTime>" + startDate + "</StartTime>\n"
                        + "<Status>" + "update" + "</Status>\n"
                        + "<StopTime>" + stopTime + "</StopTime>\n"
                        + "<TaskId>" + projecttaskid + "</TaskId>\n"
                        + "<TotalTime>" + totalTime + "</TotalTime>\n"
                        + "<TrackAgent>" + "Linux offline" + "</TrackAgent>\n"
                        + "<TrackDesc>" + trackdesc + "</TrackDesc>\n"
                        + "<TrackId>" + entry.getTrackId() + "</TrackId>\n"
                        + "<TrackLinkedId>" + entry.getLinkedTrackId() + "</TrackLinkedId>\n"
                        + "</TrackEntry>";
                String directory = Utility.getWindowsPath();
                String xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");
                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                if (xmlBuffer != null && !xmlBuffer.isEmpty()) {
                    jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                    ja = jsonObject.getJSONArray("TrackEntries");
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(Utility.URL + "InsertTrack", xmlString);
                jsonObj.put("trackId", entry.getTrackId());
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlBuffer = jsonObject.toString();
                Utility.saveDataForOfflineReading(xmlBuffer, directory, "InsertTrack.txt");
                String trackDescription = jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                entry.setEndDate(entry.getEndDate());
                entry.setStarTime(entry.getStarTime());
                entry.setStatusCode(entry.getStatusCode());
                entry.setTrackDescription(trackdesc);
                entry.setProjectId(entry.getProjectId());
                entry.setIsBillable(billable + "");
                entry.setTaskId(projecttaskid);
                entry.setTaskName(projecttaskName);
                entry.setLinkedTrackId(entry.getLinkedTrackId());
                Utility.editTrackEntry(directory, "TrackEntry.txt", entry);
            } catch (Exception ex) {
            }

        } else {
            // The offline copy sends IsBillable as true or false instead of 1 or 0.
            try {
                xmlString = "<TrackEntry xmlns=\"http://VALBEREX.com/InsertTrack\">\n"
                        + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                        + "<CreatedAt>" + (entry.getStartDate()) + "</CreatedAt>\n"
                        + "<CreatedBy>" + login.getLogin().getUserId() + "</CreatedBy>\n"
                        + "<DepartmentId>" + departMentId + "</DepartmentId>\n"
                        + "<IsBillable>" + billable + "</IsBillable>\n"
                        + "<ModifiedAt>" + (curruntTime) + "</ModifiedAt>\n"
                        + "<ModifiedBy>" + login.getLogin().getUserId() + "</ModifiedBy>\n"
                        + "<ProjectId>" + projectId + "</ProjectId>\n"
                        + "<StartTime>" + startDate + "</StartTime>\n"
                        + "<Status>" + "update" + "</Status>\n"
                        + "<StopTime>" + stopTime + "</StopTime>\n"
                        + "<TaskId>" + projecttaskid + "</TaskId>\n"
                        + "<TotalTime>" + totalTime + "</TotalTime>\n"
                        + "<TrackAgent>" + "Linux" + "</TrackAgent>\n"
                        + "<TrackDesc>" + trackdesc + "</TrackDesc>\n"
                        + "<TrackId>" + entry.getTrackId() + "</TrackId>\n"
                        + "<TrackLinkedId>" + entry.getLinkedTrackId() + "</TrackLinkedId>\n"
                        + "</TrackEntry>";
                String fileName = "InsertTrack.txt";
                String directory = Utility.getWindowsPath();
                String xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");
                JSONObject jsonObject = new JSONObject();
                JSONArray ja = new JSONArray();
                if (xmlBuffer != null && !xmlBuffer.isEmpty()) {
                    jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                    ja = jsonObject.getJSONArray("TrackEntries");
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(Utility.URL + "InsertTrack", xmlString);
                jsonObj.put("trackId", entry.getTrackId());
                ja.put(jsonObj);
                jsonObject.put("TrackEntries", ja);
                xmlBuffer = jsonObject.toString();
                String trackDescription = jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                entry.setEndDate(entry.getEndDate());
                entry.setStarTime(entry.getStarTime());
                entry.setStatusCode(entry.getStatusCode());
                entry.setTrackDescription(trackdesc);
                // Offline, the entry also takes the form's project id and name.
                entry.setProjectId(projectId);
                entry.setIsBillable(billable + "");
                entry.setTaskId(projecttaskid);
                entry.setTaskName(projecttaskName);
                entry.setProjectName(projectName);
                entry.setLinkedTrackId(entry.getLinkedTrackId());
                Utility.editInsertTrack(xmlString, directory, fileName, entry);
                Utility.editTrackEntry(directory, "TrackEntry.txt", entry);
            } catch (Exception ex) {
            }
        }
        // Runs in both modes, so the new instance loads the updated entry.
        Utility.timerClass.jPanel2.remove(Utility.startEnty.getContentPane());
        Utility.timerClass.revalidate();
        Utility.timerClass.repaint();
        Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());
        Utility.timerClass.revalidate();
        Utility.timerClass.repaint();
    }
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel17;
    private JLabel jLabel20;
    private JLabel jLabel24;
    /**
     * These static widget fields are reassigned by each initComponents call, so they point at the
     * most recent instance's labels and description area.
     */
    public static JLabel jLabel27;
    public static JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel30;
    public static JLabel jLabel31;
    public static JLabel jLabel32;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JScrollPane jScrollPane2;
    public static JTextArea jTextArea1;
    public static final String date = "mm/dd/yyyy hh:mm:ss a";
}
