package telnerel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.Timer;

import org.json.JSONArray;
import org.json.JSONObject;
import valberex.CustomListView;
import valberex.CustomListView2;

/**
 * The timer's left pane: the running or paused task on top and the time entries below, one
 * collapsible group per day, newest first. Only the content pane is shown, inside
 * TimerClass.jPanel1. Every instance registers itself in Utility.home, so closing, the tray and
 * the sync act on the latest one. Its YourTask loads the entries as StartEnty does.
 */
public class Home extends JFrame {

    /** The dashboard's one-minute reminder tick. */
    public static javax.swing.Timer NotificanTimer;
    /** Home's one-second tick; it adds to addSecond while a task runs. */
    public static Timer t;
    /** True while the current task is paused. */
    public static boolean checkVisible;
    public static boolean stopEntriesHome;
    public static boolean isShowAlert;
    /** Seconds of the entries listed for today and for this week (Monday to Sunday). */
    public static long todayTotalTime;
    public static long thisWeekTotalTime;
    /**
     * The running task's description: in isBillableJtext (with the billable sign) when it is
     * billable, else in isNotBillableJLabel. jLabel is the one showing it.
     */
    public static JLabel isNotBillableJLabel = new JLabel();
    public static JLabel isBillableJtext = new JLabel();
    public static JLabel jLabel = new JLabel();
    public LoginNew login;
    /** Seconds of the running segment so far. */
    public long addSecond;
    private TrackEntry curruntRunningTask;
    private TrackEntry curruntPauseTask;
    private boolean isRunningTask;
    private boolean isPauseTask;
    private final List<TrackEntry> entries = new ArrayList<TrackEntry>();
    private JPanel selectorPanel;
    private JLabel jLabel1;

    public Home(LoginNew ln) {
        login = ln;
        Utility.home = this;
        initComponents();
        if (t != null) {
            t.stop();
        }
        new YourTask().execute();
    }

    private void initComponents() {
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        getContentPane().setLayout(null);
        getContentPane().setBackground(Color.WHITE);
        setPreferredSize(new Dimension(385, 490));

        isNotBillableJLabel = new JLabel();
        isNotBillableJLabel.setFont(new Font("Myriad Pro", 0, 14));
        isBillableJtext = new JLabel();
        isBillableJtext.setFont(new Font("Myriad Pro", 0, 14));
        isBillableJtext.setIcon(new ImageIcon(getClass().getResource("/image/dollar_sign.png")));
        jLabel = isNotBillableJLabel;
        getContentPane().add(isNotBillableJLabel);
        isNotBillableJLabel.setBounds(10, 5, 365, 30);
        getContentPane().add(isBillableJtext);
        isBillableJtext.setBounds(10, 5, 365, 30);

        selectorPanel = new JPanel(new GridBagLayout());
        selectorPanel.setBackground(Color.WHITE);
        JScrollPane scrollPane = new JScrollPane(selectorPanel);
        scrollPane.setBorder(null);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.getVerticalScrollBar().setUI(new MyScrollbarUI());
        scrollPane.getVerticalScrollBar().setUnitIncrement(10);
        scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        getContentPane().add(scrollPane);
        scrollPane.setBounds(0, 40, 385, 450);

        // The loader shows until YourTask has read the entries.
        jLabel1 = new JLabel(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif")));
        selectorPanel.add(jLabel1);
        pack();
    }

    /**
     * Loads the entries off the event thread; done() fills the list and starts the tick while a
     * task runs.
     */
    class YourTask extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            addTimeEntries();
            return null;
        }

        @Override
        protected void done() {
            showEntries();
            if (isRunningTask) {
                taskStatus(0);
            }
        }
    }

    /**
     * Reads the entries (the server's list online, TrackEntry.txt offline, as StartEnty keeps it)
     * and finds the running and the paused task: EndDate "1950-01-01" with status "ACT" runs,
     * status "paus" is paused. Also sums today's and this week's totals.
     */
    public void addTimeEntries() {
        setIsRunningTask(false);
        setIsPauseTask(false);
        curruntRunningTask = null;
        curruntPauseTask = null;
        addSecond = 0;
        try {
            JSONObject local = Utility.getJsonObjectFromString(Utility.readDataForOfflineReading(Utility.getWindowsPath(), "TrackEntry.txt"));
            JSONObject json = local;
            // Online the server's list is shown, unless entries made offline are still waiting
            // for the sync (a "-" id): then the local list holds them all.
            if (Utility.network() && !local.toString().contains("\"TrackId\":\"-") && !local.toString().contains("\"TrackId\":-")) {
                json = Utility.getJsonObject(Utility.URL + "json/TimeEntryList?userId=" + login.getLogin().getUserId() + "&records=10");
            }
            JSONArray contacts = json.getJSONArray("GetTimeEntryListJsonResult");
            List<TrackEntry> read = new ArrayList<TrackEntry>();
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                TrackEntry te = new TrackEntry();
                te.setChildStartDate(c.optString("ChildStartDate"));
                te.setEndDate(c.optString("EndDate"));
                te.setIsBillable(c.optString("IsBillable"));
                te.setLinkedTrackId(c.optString("LinkedTrackId"));
                te.setProjectId(c.optString("ProjectId"));
                te.setProjectName(c.optString("ProjectName"));
                te.setScreenCount(c.optString("ScreenCount"));
                te.setStartDate(c.optString("StartDate"));
                te.setStarTime(c.optString("Startime"));
                te.setStatusCode(c.optString("StatusCode"));
                te.setStopTime(c.optString("StopTime"));
                te.setTaskId(c.optString("TaskId"));
                te.setTaskName(c.optString("TaskName"));
                te.setTotalHours(c.optString("TotalHours", "0"));
                te.setTrackDescription(c.optString("TrackDescription"));
                te.setTrackId(c.optString("TrackId"));
                te.setIsEdit(c.optString("IsEdit"));
                te.setIsDelete(c.optString("IsDelete"));
                te.setPausedHours(c.optString("PausedHours"));
                read.add(te);
                if (te.getEndDate().equalsIgnoreCase("1950-01-01") && te.getStatusCode().equalsIgnoreCase("ACT")) {
                    setIsRunningTask(true);
                    curruntRunningTask = te;
                    addSecond = Utility.returnDiffTwoDate(te.getChildStartDate(), login.getCurrentServerTime()) / 1000;
                } else if (te.getStatusCode().equalsIgnoreCase("paus")) {
                    setIsPauseTask(true);
                    curruntPauseTask = te;
                }
            }
            synchronized (entries) {
                entries.clear();
                entries.addAll(read);
            }
            sumTotals();
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
        checkVisible = isPauseTask && !isRunningTask;
    }

    private void sumTotals() {
        Calendar today = Calendar.getInstance();
        Date now = new Date();
        try {
            now = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a").parse(login.getCurrentServerTime());
        } catch (Exception e) {
        }
        today.setTime(now);
        Calendar monday = (Calendar) today.clone();
        monday.add(Calendar.DATE, -((today.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        String todayText = new SimpleDateFormat("yyyy-MM-dd").format(now);
        String mondayText = new SimpleDateFormat("yyyy-MM-dd").format(monday.getTime());
        long day = 0;
        long week = 0;
        for (TrackEntry te : entries) {
            String date = te.getStartDate().split(" ")[0];
            long seconds = Long.parseLong(te.getTotalHours());
            if (date.equals(todayText)) {
                day += seconds;
            }
            if (date.compareTo(mondayText) >= 0 && date.compareTo(todayText) <= 0) {
                week += seconds;
            }
        }
        todayTotalTime = day;
        thisWeekTotalTime = week;
    }

    /**
     * One CustomListView per day ("Today,", "Yesterday," or the weekday and date) holding a
     * CustomListView2 row per entry, and the current task's description on top.
     */
    private void showEntries() {
        TrackEntry current = curruntRunningTask != null ? curruntRunningTask : curruntPauseTask;
        boolean billable = current != null && current.getIsBillable().equalsIgnoreCase("true");
        isBillableJtext.setText(billable ? current.getTrackDescription() : "");
        isNotBillableJLabel.setText(current != null && !billable ? current.getTrackDescription() : "");
        isBillableJtext.setVisible(billable);
        isNotBillableJLabel.setVisible(!billable);
        jLabel = billable ? isBillableJtext : isNotBillableJLabel;

        Map<String, List<TrackEntry>> days = new LinkedHashMap<String, List<TrackEntry>>();
        for (TrackEntry te : entries) {
            String date = te.getStartDate().split(" ")[0];
            if (!days.containsKey(date)) {
                days.put(date, new ArrayList<TrackEntry>());
            }
            days.get(date).add(te);
        }
        selectorPanel.removeAll();
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        SimpleDateFormat read = new SimpleDateFormat("yyyy-MM-dd");
        String today = read.format(new Date());
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String yesterday = read.format(cal.getTime());
        int index = 0;
        for (Map.Entry<String, List<TrackEntry>> day : days.entrySet()) {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBackground(Color.WHITE);
            GridBagConstraints cc = new GridBagConstraints();
            cc.gridx = 0;
            cc.gridy = 0;
            long dayTotal = 0;
            for (TrackEntry te : day.getValue()) {
                CustomListView2 row = new CustomListView2(te, login, this);
                row.setPreferredSize(new Dimension(365, 160));
                panel.add(row, cc);
                cc.gridy++;
                dayTotal += Long.parseLong(te.getTotalHours());
            }
            String title;
            try {
                title = day.getKey().equals(today) ? "Today," : day.getKey().equals(yesterday) ? "Yesterday,"
                        : new SimpleDateFormat("EEEE, dd MMM yyyy").format(read.parse(day.getKey()));
            } catch (Exception e) {
                title = day.getKey();
            }
            CustomListView group = new CustomListView(panel, title, Utility.getLocalizationFilter("ExpandListorCategory"),
                    index++, Utility.changeHHMMSS(dayTotal * 1000), login);
            // The header is as tall as its background, whatever the size of the +/- icons.
            for (java.awt.Component header : group.getComponents()) {
                if (header instanceof javax.swing.JCheckBox) {
                    header.setPreferredSize(new Dimension(345, 45));
                }
            }
            selectorPanel.add(group, c);
            c.gridy++;
        }
        JPanel trailer = new JPanel();
        trailer.setBackground(Color.WHITE);
        c.weighty = 1.0;
        selectorPanel.add(trailer, c);
        selectorPanel.revalidate();
        selectorPanel.repaint();
    }

    /**
     * 0 starts the one-second tick (once), 1 stops it.
     */
    public void taskStatus(int task) {
        if (task == 1) {
            if (t != null) {
                t.stop();
            }
        } else if (t == null || !t.isRunning()) {
            t = new Timer(1000, new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    addSecond++;
                }
            });
            t.start();
        }
    }

    /**
     * Stops or pauses the entry StartEnty runs as a row of the list does, from the entry's own
     * project, task, billable flag and description (used on quit, log out and close).
     */
    public void stoptaskToServer(String status, int IsForcedUpdate) {
        new CustomListView2(null, login, this).stoptaskToServer(status, IsForcedUpdate);
    }

    /** The entry StartEnty runs (the getters below follow it too); Home's own copy only while there is no StartEnty. */
    public TrackEntry getCurruntRunningTask() {
        return Utility.startEnty != null ? Utility.startEnty.getCurruntRunningTask() : curruntRunningTask;
    }

    public TrackEntry getCurruntPauseTask() {
        return Utility.startEnty != null ? Utility.startEnty.getCurruntPauseTask() : curruntPauseTask;
    }

    public boolean getIsRunningTask() {
        return Utility.startEnty != null ? Utility.startEnty.getIsRunningTask() : isRunningTask;
    }

    public void setIsRunningTask(boolean isRunningTask) {
        this.isRunningTask = isRunningTask;
    }

    public boolean getIsPauseTask() {
        return Utility.startEnty != null ? Utility.startEnty.getIsPauseTask() : isPauseTask;
    }

    public void setIsPauseTask(boolean isPauseTask) {
        this.isPauseTask = isPauseTask;
    }
}
