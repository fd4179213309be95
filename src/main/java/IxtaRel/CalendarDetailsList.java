/*
 * Builds the screen for one calendar day. The constructor fills the date label and starts a
 * SwingWorker. The worker's background step calls the static getDetailList, which turns the
 * Calendar/Detail response into CalendarDetailEntity objects with their nested member and client
 * lists. Its done step hands that list to a SelectorPanel, which asks row for one component per
 * entry, and it swaps the loader for either the rows or the no-record label. The back label
 * returns to the calendar through AddEvent.showCalendar with the same date.
 */
package IxtaRel;

import DalleLin.ClientEntity;

import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingWorker;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.SelectorPanel;
import telnerel.Utility;

/**
 * The events, leaves and holidays of one day of the calendar. Events get an EventHeader row with
 * edit and delete; leave and holiday lines (EVENT_ID "0") a CalendarDetails line. Its content pane
 * is shown in EventManagementClass.jPanel1.
 */
public class CalendarDetailsList extends javax.swing.JFrame {

    LoginNew login;
    String date;
    int locationId;
    int userId;
    /**
     * Starts empty and is replaced whole by the worker; getDetailList never returns null, so
     * done() can always call isEmpty on it.
     */
    ArrayList<CalendarDetailEntity> detailList = new ArrayList<CalendarDetailEntity>();

    /** date is in the user's date format. */
    public CalendarDetailsList(LoginNew login, String date, int locationId, int userId) {
        this.login = login;
        this.date = date;
        this.locationId = locationId;
        this.userId = userId;
        initComponents();
        jLabel3.setText(date);
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        jLabel10.setVisible(false);
        // The network call runs in doInBackground, off the event thread; done() runs on the event
        // thread, so every Swing change is made there.
        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // Any failure inside getDetailList is caught there, so this step does not throw
                // and done() always gets a list, possibly empty or partial.
                detailList = getDetailList(login, date, locationId, userId);
                return null;
            }

            @Override
            protected void done() {
                // SelectorPanel calls row once per entry with the entry and its index; row passes
                // that index on to EventHeader.
                jScrollPane1.setViewportView(new SelectorPanel<>(detailList, (e, i) -> row(e, i)));
                // jLabel10 and the loader jLabel8 share the same bounds, so only one of them is
                // ever shown at a time.
                jLabel10.setVisible(detailList.isEmpty());
                jLabel8.setVisible(false);
            }
        }.execute();
    }

    private JComponent row(CalendarDetailEntity e, int i) {
        // Writing the constant first keeps a null EVENT_ID from throwing; such an entry falls
        // through to the EventHeader branch.
        if ("0".equals(e.getEVENT_ID())) {
            CalendarDetails line = new CalendarDetails(login, e);
            // The fixed 660-pixel width fits inside the 666-pixel scroll pane, which never shows a
            // horizontal scrollbar.
            line.setPreferredSize(new java.awt.Dimension(660, 50));
            return line;
        }
        // The subject is passed twice and the index i comes from SelectorPanel; the empty string
        // and the remaining context are passed through to EventHeader unchanged.
        return new EventHeader(new EventDetail(login, e), e.getSubject(), e.getSubject(), i, "", login, e, date, locationId, userId);
    }

    /** The day's entries from Calendar/Detail; date in the user's format. Empty offline. */
    static ArrayList<CalendarDetailEntity> getDetailList(LoginNew login, String date, int locationId, int userId) {
        // Returned as it stands when offline or on any exception, so a caller never sees null.
        ArrayList<CalendarDetailEntity> list = new ArrayList<CalendarDetailEntity>();
        try {
            if (!Utility.network()) {
                return list;
            }
            // The date is converted by Utility.userDateFormat before it goes into the query; both
            // the company and the login user come from the session, while userId and locationId
            // come from the caller.
            JSONArray ja = Utility.getJsonObject(Utility.URL + "Calendar/Detail?companyId=" + login.getLogin().getCompanyId() + "&loginUserId="
                    + login.getLogin().getUserId() + "&userId=" + userId + "&locationId=" + locationId + "&date="
                    + Utility.userDateFormat(date)).getJSONArray("ListCalendarDetailResult");
            for (int i = 0; i < ja.length(); i++) {
                JSONObject c = ja.getJSONObject(i);
                CalendarDetailEntity e = new CalendarDetailEntity();
                // getString and getJSONArray throw on a missing key, which ends the loop. Entries
                // added before the failing one stay in the returned list.
                e.setEVENT_ID(c.getString("EVENT_ID"));
                e.setSubject(c.getString("Subject"));
                e.setEventInfo(c.getString("EventInfo"));
                e.setEventType(c.getString("EventType"));
                e.setEventDesc(c.getString("EventDesc"));
                e.setStartDate(c.getString("StartDate"));
                e.setEndDate(c.getString("EndDate"));
                e.setEventStartTime(c.getString("EventStartTime"));
                e.setEventEndTime(c.getString("EventEndTime"));
                ArrayList<EventMembersEntity> members = new ArrayList<EventMembersEntity>();
                JSONArray jm = c.getJSONArray("EventMembers");
                for (int m = 0; m < jm.length(); m++) {
                    EventMembersEntity member = new EventMembersEntity();
                    // Only UserId and UserName are filled; the other EventMembersEntity fields
                    // keep their defaults.
                    member.setUserId(jm.getJSONObject(m).getInt("UserId"));
                    member.setUserName(jm.getJSONObject(m).getString("UserName"));
                    members.add(member);
                }
                e.setEventMembersList(members);
                ArrayList<ClientEntity> clients = new ArrayList<ClientEntity>();
                JSONArray jc = c.getJSONArray("EventClients");
                for (int m = 0; m < jc.length(); m++) {
                    ClientEntity client = new ClientEntity();
                    client.setClientId(jc.getJSONObject(m).getInt("ClientId"));
                    client.setClientName(jc.getJSONObject(m).getString("ClientName"));
                    // The client's UserId is read as a string, unlike the member's int UserId
                    // above.
                    client.setUserId(jc.getJSONObject(m).getString("UserId"));
                    clients.add(client);
                }
                e.setClientEntityList(clients);
                list.add(e);
            }
        } catch (Exception e) {
            // The error is only printed, so the caller cannot tell a failed load from a day with
            // no entries.
            System.out.println("Exception " + e);
        }
        return list;
    }

    private void initComponents() {
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        // With a null layout, each child is placed only by its setBounds call.
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 60, 686, 420);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 60, 686, 420);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        getContentPane().add(jLabel3);
        jLabel3.setBounds(10, 10, 300, 40);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel4.setText("Back To List");
        jLabel4.setIconTextGap(10);
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // Rebuilds the calendar for the date this list was opened with.
                AddEvent.showCalendar(login, date);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(550, 10, 130, 40);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 60, 666, 440);

        // Added last, the full-size white label has the highest index and so paints beneath every
        // earlier child, acting as the background.
        jLabel1.setBackground(java.awt.Color.white);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 686, 530);
        // pack sizes the frame to its 686x530 minimum, since the null layout reports no preferred
        // size of its own.
        pack();
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JScrollPane jScrollPane1;
}
