/*
 * An add/edit event form. The constructor clears the static selection sets, lays out the fields,
 * adds two time spinners and starts LoadSwing. LoadSwing fetches users and clients and, in edit
 * mode, this event's calendar entries. Its done() fills the fields and builds the member and
 * client lists, whose rows record ticks in the static sets. Save checks the form, posts a JSON
 * object carrying those sets, and returns to the calendar when it succeeds. Because the sets and
 * spinner editors are static, they always belong to the most recently constructed form.
 */
package IxtaRel;

import BrivaLor.AlertPopUpMessageBox;

import DalleLin.ClientEntity;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingWorker;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.SelectorPanel;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;
import valberex.JTextFieldLimitClass;

/**
 * Form to add an event, or to edit one (the six-argument constructor), with the members and
 * clients invited to it. Its content pane is shown in EventManagementClass.jPanel1; leaving it
 * shows the month calendar again, opened on the date the form was opened with.
 */
public class AddEvent extends javax.swing.JFrame {

    /** Ticked members and clients; EventMembers and EventClientAdd keep them up to date. */
    public static HashSet<Integer> selectedUrsId = new HashSet<Integer>();
    /**
     * The client ids sent as "Clients" on save.
     */
    public static HashSet<Integer> selectedClientId = new HashSet<Integer>();
    /** Availability checks, "id-0" free or "id-1" busy, in the order they were made. */
    public static ArrayList<String> selectedAvailId = new ArrayList<String>();
    /**
     * The clients' counterpart of selectedAvailId; it is cleared with the others in the
     * constructor.
     */
    public static ArrayList<String> selectedClientAvailId = new ArrayList<String>();
    /**
     * Start and end time editors, replaced by every new form; save reads their text.
     */
    public static JSpinner.DateEditor editor;
    public static JSpinner.DateEditor editor1;

    LoginNew login;
    /**
     * Date the form was opened with, in the user's format. Both date fields start with it, and
     * Cancel or a failed load returns to its month.
     */
    String prevDate;
    /**
     * "0" means a new event; any other value puts LoadSwing in edit mode. The value is sent
     * unchanged as EventId.
     */
    String EVENT_ID = "0";
    /**
     * selectDate and userID are used only to fetch the edited event's entries. locationID is used
     * there too and is also sent as LocationId.
     */
    String selectDate;
    int locationID;
    int userID;
    /**
     * Guards save against repeat clicks. It is set at the start of a save and cleared by warn or
     * when the post finishes.
     */
    boolean isClicked;
    /**
     * Empty in add mode; it holds the edited event's entries otherwise, and its emptiness chooses
     * which row constructors are used.
     */
    ArrayList<CalendarDetailEntity> detailList = new ArrayList<CalendarDetailEntity>();
    ArrayList<EventMembersEntity> memberList = new ArrayList<EventMembersEntity>();
    ArrayList<ClientEntity> clientList = new ArrayList<ClientEntity>();

    public AddEvent(LoginNew login, String prevDate) {
        // Add mode: EVENT_ID "0", no select date and ids 0, so LoadSwing skips the event lookup.
        this(login, prevDate, "0", "", 0, 0);
    }

    public AddEvent(LoginNew login, String prevDate, String EVENT_ID, String selectDate, int locationID, int userID) {
        this.login = login;
        this.prevDate = prevDate;
        this.EVENT_ID = EVENT_ID;
        this.selectDate = selectDate;
        this.locationID = locationID;
        this.userID = userID;
        // Cleared before the lists are built so ticks left by an earlier form are not posted with
        // this one.
        selectedUrsId.clear();
        selectedClientId.clear();
        selectedAvailId.clear();
        selectedClientAvailId.clear();
        initComponents();
        // The y values 115 and 170 line the spinners up with the start and end date fields.
        editor = timeSpinner(115);
        editor1 = timeSpinner(170);
        jLabel3.setText(Utility.getLocalizationFilter("AddEvent"));
        jLabel4.setText(Utility.getLocalizationFilter("Title"));
        jLabel5.setText(Utility.getLocalizationFilter("StartDateTitle"));
        jLabel6.setText(Utility.getLocalizationFilter("EndDateTitle"));
        jLabel7.setText(Utility.getLocalizationFilter("DescriptionTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextArea1.setDocument(new JTextFieldLimitClass(500));
        // Both dates start at prevDate; in edit mode done() overwrites them with the event's own
        // dates.
        jTextField2.setText(prevDate);
        jTextField4.setText(prevDate);
        new LoadSwing().execute();
    }

    private JSpinner.DateEditor timeSpinner(int y) {
        // The model starts at the current time with no bounds, and the arrows step by one hour.
        JSpinner spinner = new JSpinner(new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY));
        JSpinner.DateEditor dateEditor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
        DateFormatter formatter = (DateFormatter) dateEditor.getTextField().getFormatter();
        // The formatter rejects keystrokes that would make the time invalid, and overwrite mode
        // replaces characters in place so the pattern's length is kept.
        formatter.setAllowsInvalid(false);
        formatter.setOverwriteMode(true);
        spinner.setEditor(dateEditor);
        spinner.setUI(new SpinnerArrowUI());
        // Index 0 is the top of the z-order, so the spinner paints above every other component,
        // the full-size white background included.
        getContentPane().add(spinner, 0);
        spinner.setBounds(240, y, 100, 30);
        return dateEditor;
    }

    /** Loads the members, the clients and, when editing, the event; then builds both lists. */
    class LoadSwing extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            try {
                // locationId=0 is sent for every user fetch. A missing ListUserResult key throws,
                // which fails the whole load.
                JSONArray users = Utility.getJsonObject(Utility.URL + "User/List?companyId=" + login.getLogin().getCompanyId() + "&userType="
                        + login.getLogin().getUserType() + "&userId=" + login.getLogin().getUserId() + "&locationId=0").getJSONArray("ListUserResult");
                for (int i = 0; i < users.length(); i++) {
                    JSONObject c = users.getJSONObject(i);
                    EventMembersEntity member = new EventMembersEntity();
                    member.setUserId(c.getInt("UserId"));
                    member.setUserName(c.getString("UserName"));
                    member.setUserDept(c.getString("UserDept"));
                    member.setUserDesig(c.getString("UserDesig"));
                    member.setUserEmail(c.getString("UserEmail"));
                    memberList.add(member);
                }
                // Only the first 100 clients are requested.
                JSONArray clients = Utility.getJsonObject(Utility.URL + "ProjectClient/List?companyId=" + login.getLogin().getCompanyId()
                        + "&pagenumber=1&records=100&q=&projectId=0").getJSONArray("ListProJectClientResult");
                for (int i = 0; i < clients.length(); i++) {
                    JSONObject c = clients.getJSONObject(i);
                    ClientEntity client = new ClientEntity();
                    client.setClientId(c.getInt("ClientId"));
                    client.setClientName(c.getString("ClientName"));
                    client.setClientEmail(c.getString("ClientEmail"));
                    clientList.add(client);
                }
                if (!"0".equals(EVENT_ID)) {
                    // Fetches the entries for the select date, location and user, then keeps those
                    // whose EVENT_ID matches this event.
                    for (CalendarDetailEntity e : CalendarDetailsList.getDetailList(login, selectDate, locationID, userID)) {
                        if (e.getEVENT_ID().equals(EVENT_ID)) {
                            detailList.add(e);
                        }
                    }
                    if (detailList.isEmpty()) {
                        // Throwing sends a missing event down the same path as a network error, so
                        // done() warns and returns to the calendar.
                        throw new Exception("Event not found");
                    }
                }
            } catch (Exception e) {
                System.out.println("Exception " + e);
                // The exception is rethrown after printing so that get() in done() sees the
                // failure.
                throw e;
            }
            return null;
        }

        @Override
        protected void done() {
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NoRecordFound"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                showCalendar(login, prevDate);
                return;
            }
            // Each entry overwrites the same fields, so if several entries share the event id the
            // last one's values are shown.
            for (CalendarDetailEntity e : detailList) {
                jTextField1.setText(e.getSubject());
                jTextArea1.setText(e.getEventDesc());
                jTextField2.setText(Utility.getLocalizationDateFieldSetting(e.getStartDate(), login.getLogin().getDateFormat()));
                jTextField4.setText(Utility.getLocalizationDateFieldSetting(e.getEndDate(), login.getLogin().getDateFormat()));
                // If a time does not parse, setTime keeps the spinner's current value.
                setTime(editor, e.getEventStartTime());
                setTime(editor1, e.getEventEndTime());
            }
            // In edit mode each member and client row also receives detailList; in add mode it
            // gets only the login and its entity.
            jScrollPane1.setViewportView(new SelectorPanel<>(memberList, (m, i) -> row(detailList.isEmpty() ? new EventMembers(login, m) : new EventMembers(login, m, detailList))));
            jScrollPane2.setViewportView(new SelectorPanel<>(clientList, (c, i) -> row(detailList.isEmpty() ? new EventClientAdd(login, c) : new EventClientAdd(login, c, detailList))));
            // The loader is hidden only once both lists are in place.
            jLabel13.setVisible(false);
        }
    }

    /**
     * Every member and client row gets the same 640x34 preferred size.
     */
    private static javax.swing.JComponent row(javax.swing.JComponent row) {
        row.setPreferredSize(new Dimension(640, 34));
        return row;
    }

    private static void setTime(JSpinner.DateEditor dateEditor, String time) {
        try {
            // The parsed Date carries only a time of day, which is all the editor displays.
            dateEditor.getModel().setValue(new SimpleDateFormat("hh:mm a").parse(time));
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /** Shows the month calendar again, on the month of date (user format; "" = this month). */
    static void showCalendar(LoginNew login, String date) {
        // Set before the new EventManagementList is built, so its constructor sees the value.
        EventManagementList.isClickedEM = true;
        EventManagementClass.jPanel1.removeAll();
        // The bounds are set again each time, so the calendar always gets the same area of the
        // panel.
        EventManagementClass.jPanel1.setBounds(0, 40, 686, 490);
        EventManagementClass.jPanel1.add(new EventManagementList(login, date).getContentPane());
        EventManagementClass.jPanel1.repaint();
        EventManagementClass.jPanel1.revalidate();
    }

    private void initComponents() {
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextArea1 = new javax.swing.JTextArea();
        jScrollPane1 = new javax.swing.JScrollPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 520));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 686, 520);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        getContentPane().add(jLabel3);
        jLabel3.setBounds(10, 10, 300, 30);

        java.awt.Font font = new java.awt.Font("Myriad Pro", 0, 15); // NOI18N
        // Caption positions come from the at table: the title, start and end captions go down the
        // left column, and the description caption tops the right column.
        javax.swing.JLabel[] captions = {jLabel4, jLabel5, jLabel6, jLabel7};
        int[][] at = {{10, 40}, {10, 95}, {10, 150}, {360, 40}};
        for (int i = 0; i < captions.length; i++) {
            captions[i].setFont(font);
            getContentPane().add(captions[i]);
            captions[i].setBounds(at[i][0], at[i][1], 320, 20);
        }
        jTextField1.setFont(font);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 60, 330, 30);

        jTextField2.setFont(font);
        // Read-only, so a date can change only through the picker opened on click.
        jTextField2.setEditable(false);
        jTextField2.setBackground(Color.white);
        jTextField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                pickDate(jTextField2);
            }
        });
        getContentPane().add(jTextField2);
        jTextField2.setBounds(10, 115, 220, 30);

        jTextField4.setFont(font);
        jTextField4.setEditable(false);
        jTextField4.setBackground(Color.white);
        jTextField4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                pickDate(jTextField4);
            }
        });
        getContentPane().add(jTextField4);
        jTextField4.setBounds(10, 170, 220, 30);

        jTextArea1.setFont(font);
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(204, 204, 204)));
        getContentPane().add(jTextArea1);
        jTextArea1.setBounds(360, 60, 316, 140);

        jScrollPane1.setBorder(javax.swing.BorderFactory.createTitledBorder("Members"));
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 210, 666, 120);

        jScrollPane2.setBorder(javax.swing.BorderFactory.createTitledBorder("Clients"));
        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(10, 335, 666, 105);

        jLabel9.setBackground(new Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(Color.white);
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // Cancel discards the form and shows the month of prevDate.
                showCalendar(login, prevDate);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(420, 450, 120, 40);

        jLabel10.setBackground(new Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel10.setForeground(Color.white);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(556, 450, 120, 40);

        jLabel1.setBackground(Color.white);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 686, 520);
        pack();
    }

    private void pickDate(javax.swing.JTextField field) {
        // The picker is positioned at an offset of 170 by 263 from the main window and gets the
        // index selected in login.jComboBox1.
        Picker dp = new Picker(this, true, login.jComboBox1.getSelectedIndex(), login, Utility.parent.getX() + 170, Utility.parent.getY() + 263);
        dp.setVisible(true);
        field.setText(dp.getdateString());
        dp.dispose();
    }

    private void warn(String key) {
        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter(key), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        // Clearing isClicked lets the user save again after fixing the field.
        isClicked = false;
    }

    /** Checks the form, posts the event, and on success shows the calendar on its month. */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        // Clicks that arrive while a save is being checked or posted are ignored.
        if (isClicked) {
            return;
        }
        isClicked = true;
        // These conversions must yield text that the "MM/dd/yyyy hh:mm a" parse below can read.
        String startDate = Utility.userDateFormat(jTextField2.getText());
        String endDate = Utility.userDateFormat(jTextField4.getText());
        String startTime = Utility.userTimeFormathhmma(editor.getTextField().getText());
        String endTime = Utility.userTimeFormathhmma(editor1.getTextField().getText());
        if (jTextField1.getText().trim().isEmpty()) {
            warn("TitleIsRequired");
            return;
        }
        if (jTextField2.getText().trim().isEmpty()) {
            warn("StartDateRequired");
            return;
        }
        if (jTextField4.getText().trim().isEmpty()) {
            warn("EndDateRequired");
            return;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
            // The test is strict. On the same day, 10:00 AM to 10:00 AM is refused and 10:00 AM to
            // 10:30 AM is accepted.
            if (!f.parse(startDate + " " + startTime).before(f.parse(endDate + " " + endTime))) {
                warn("StartDateOrTimeShouldBeLessThanEndDateOrTime");
                return;
            }
        } catch (Exception e) {
            // A date or time that cannot be parsed produces the start-date warning.
            warn("StartDateRequired");
            return;
        }
        JSONObject object = new JSONObject();
        object.put("CompanyId", login.getLogin().getCompanyId());
        object.put("EventId", EVENT_ID);
        object.put("Subject", jTextField1.getText().trim());
        object.put("EventDesc", jTextArea1.getText().trim());
        object.put("StartDate", startDate);
        object.put("EndDate", endDate);
        object.put("EventStartTime", startTime);
        object.put("EventEndTime", endTime);
        object.put("LocationId", locationID);
        object.put("CreatedBy", login.getLogin().getUserId());
        // Each JSONArray is built from a HashSet, so the id order is not fixed; an empty set gives
        // [].
        object.put("Members", new JSONArray(selectedUrsId));
        object.put("Clients", new JSONArray(selectedClientId));
        // The loader covers the form while the post is in flight.
        jLabel13.setVisible(true);
        new SwingWorker<String, Void>() {
            @Override
            protected String doInBackground() throws Exception {
                // optString gives "" when StatusMsg is missing, which leads to the failure
                // message.
                return Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Event")).optString("StatusMsg");
            }

            @Override
            protected void done() {
                // Cleared before any message is shown, so the user can retry after a failure.
                isClicked = false;
                jLabel13.setVisible(false);
                // Stays "" if the worker threw, which leads to the else branch.
                String result = "";
                try {
                    result = get();
                } catch (Exception e) {
                    System.out.println("Exception " + e);
                }
                if (result.equalsIgnoreCase("success")) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, "Event has been successfully saved", Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    // On success the calendar opens on the start date's month, not on prevDate.
                    showCalendar(login, jTextField2.getText());
                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.TypeChangeMsg(result), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                }
            }
        }.execute();
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    /**
     * Public static, so they point at the fields of the most recently constructed form.
     */
    public static javax.swing.JTextField jTextField2;
    public static javax.swing.JTextField jTextField4;
}
