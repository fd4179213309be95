/*
 * Lists the signed-in user's tickets. The constructor registers the instance in
 * Utility.myTicketList, clears the ticked ids and starts MyTicketListSwing. That worker fetches
 * one page of up to 50 tickets off the event thread, then fills the static jPanel1 in done().
 * Search, delete and add do not change this instance; each swaps fresh content into
 * TicketingClass.jPanel1. The static searchMyTicket and selectedMyTicketIds pass the search term
 * and the ticks between the instance that builds a screen and the one that follows.
 */
package EvvaLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.SelectorPanel;
import telnerel.Utility;

/**
 * The "My Tickets" tab: the tickets of the signed-in user, searched by subject. Like TicketList,
 * only its content pane is shown, in TicketingClass.jPanel1, and each search or delete builds a
 * new instance.
 */
public class MyTicketList extends javax.swing.JFrame {

    /**
     * Supplies the company, user and time-zone values used in every request URL.
     */
    public LoginNew login;
    /**
     * Filled by getMyTicketList on the worker thread and read only in done(), which runs after
     * doInBackground has returned.
     */
    ArrayList<TicketEntity> ticketList = new ArrayList<TicketEntity>();
    /** Ticked rows, filled by MyTicketHeader. */
    public static HashSet<Integer> selectedMyTicketIds = new HashSet<Integer>();
    /** Carries the search term into the next instance. */
    public static String searchMyTicket = "";

    public MyTicketList(LoginNew ln) {
        login = ln;
        // Registering before the worker starts lets done() tell whether a newer instance has been
        // built since.
        Utility.myTicketList = this;
        initComponents();
        Utility.ticketingClass.jLabel1.setVisible(false);
        new PlaceholderTextField(Utility.getLocalizationFilter("Subject"), jTextField1).changeAlpha(1f);
        // Restores the term carried in searchMyTicket, so the rebuilt screen shows what was
        // searched.
        jTextField1.setText(searchMyTicket);
        jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
        // The delete icon starts hidden. The field is public static, so it can be reached without
        // a reference to this instance.
        jLabel7.setVisible(false);
        // Hidden until done() knows whether the list is empty.
        jLabel10.setVisible(false);
        // Clearing here stops ticks from the previous screen from being deleted along with this
        // screen's rows.
        selectedMyTicketIds.clear();
        // The loader icon jLabel8 stays visible until done() hides it.
        new MyTicketListSwing().execute();
    }

    /** Fetches the tickets, then puts one MyTicketHeader row per ticket into jPanel1. */
    public class MyTicketListSwing extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            getMyTicketList();
            return null;
        }

        @Override
        public void done() {
            // jPanel1 is static and shared by every instance. A worker whose instance has been
            // replaced, for example by a second search before the first fetch returned, drops its
            // result so it does not overwrite the newer list.
            if (Utility.myTicketList != MyTicketList.this) {
                return;
            }
            jPanel1.removeAll();
            // SelectorPanel calls the factory once per ticket with its index. Each row wraps a
            // MyTicket card, uses the subject as both header strings and passes "" for the other
            // text argument.
            jPanel1.add(new SelectorPanel<>(ticketList, (e, i) -> new MyTicketHeader(new MyTicket(login, e), e.getSubject(), e.getSubject(), i, "", login, e)), BorderLayout.CENTER);
            // Example: with zero tickets the red no-record label is shown and the panel is hidden;
            // with any tickets it is the other way round.
            jLabel10.setVisible(ticketList.isEmpty());
            jPanel1.setVisible(!ticketList.isEmpty());
            jLabel8.setVisible(false);
            // Components were added after layout, so revalidate is needed for them to be laid out
            // and shown.
            getContentPane().revalidate();
            getContentPane().repaint();
        }
    }

    public void getMyTicketList() {
        try {
            // Without this clear, a second run would append to the rows already loaded.
            ticketList.clear();
            // Asks for page 1 with 50 records and reqFor=mine. The term is URL-encoded so spaces
            // and ampersands cannot break the query; for example "vpn issue" becomes "vpn+issue".
            String url = Utility.URL + "Ticket/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=1&records=50&q="
                    + URLEncoder.encode(searchMyTicket, "UTF-8") + "&timeZone=" + login.getLogin().getTimeZone()
                    + "&userId=" + login.getLogin().getUserId() + "&reqFor=mine";
            // When offline, no request is made and the list stays empty, so done() shows the
            // no-record label.
            if (Utility.network()) {
                // org.json's getJSONArray, getString and getInt throw when a key is missing or has
                // the wrong type. The catch below then keeps only the rows parsed before the
                // failure.
                JSONArray ja = Utility.getJsonObject(url).getJSONArray("ListTicketResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    TicketEntity ticketEntity = new TicketEntity();
                    ticketEntity.setAssignedToName(c.getString("AssignedToName"));
                    ticketEntity.setAttachments(c.getInt("Attachments"));
                    ticketEntity.setComments(c.getInt("Comments"));
                    ticketEntity.setDepartmentName(c.getString("DepartmentName"));
                    ticketEntity.setDescription(c.getString("Description"));
                    ticketEntity.setPriorityName(c.getString("PriorityName"));
                    ticketEntity.setStatusName(c.getString("StatusName"));
                    ticketEntity.setSubject(c.getString("Subject"));
                    ticketEntity.setTicketDate(c.getString("TicketDate"));
                    ticketEntity.setTicketId(c.getInt("TicketId"));
                    ticketEntity.setTicketNumber(c.getString("TicketNumber"));
                    ticketEntity.setTicketTime(c.getString("TicketTime"));
                    ticketEntity.setUser(c.getString("User"));
                    ticketList.add(ticketEntity);
                }
            }
        } catch (Exception e) {
            // Every failure is only printed, so the screen shows whatever rows were added before
            // it.
            System.out.println("Exception " + e);
        }
    }

    private void initComponents() {
        jTextField1 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        // A null layout, so every component below is placed by absolute bounds.
        getContentPane().setLayout(null);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Pressing Enter in the field runs the same search as clicking the icon. The handler never
        // reads its event, so null is passed.
        jTextField1.addActionListener(evt -> jLabel5MouseClicked(null));
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 510, 30);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setOpaque(true);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 55, 510, 1);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(531, 15, 43, 40);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(581, 15, 43, 40);

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(631, 15, 43, 40);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loader and the no-record label share one rectangle; done() hides the loader, leaving
        // at most one of them visible.
        jLabel8.setBounds(0, 65, 686, 370);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 415);

        jLabel1.setBackground(java.awt.Color.white);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        // Added last, this full-size white label sits lowest in the z-order, so it paints behind
        // everything added before it.
        jLabel1.setBounds(0, 0, 686, 490);
        pack();
    }

    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        // Trimming keeps leading or trailing spaces out of the query, and the term lives in the
        // static field for the new instance to read.
        searchMyTicket = jTextField1.getText().trim();
        showNewList();
    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        // Without the "add" privilege for Ticketing, only a warning is shown and the screen stays
        // as it is.
        if (!Utility.CheckPriviliage("Ticketing", "add")) {
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("authorizedMessage"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Clearing the term means the next list built after adding shows all tickets again.
        searchMyTicket = "";
        TicketingClass.jPanel1.removeAll();
        TicketingClass.jPanel1.add(new AddMyTicket(login).getContentPane());
        TicketingClass.jPanel1.repaint();
        TicketingClass.jPanel1.revalidate();
    }

    /** Deletes the ticked tickets in one request, as TicketList does. */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        if (!Utility.CheckPriviliage("Ticketing", "DeleteTicket")) {
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("authorizedMessage"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        // The returned value is the index of the chosen option, so 0 means the first option
        // ("Yes").
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        // Confirming with nothing ticked returns quietly and sends no request.
        if (confirm != 0 || selectedMyTicketIds.isEmpty()) {
            return;
        }
        // Joins the ticked ids with commas. For example, ids 3 and 8 give "3,8" or "8,3", since
        // HashSet iteration order is not fixed.
        StringBuilder ids = new StringBuilder();
        for (Integer id : selectedMyTicketIds) {
            ids.append(ids.length() > 0 ? "," : "").append(id);
        }
        // An empty response is treated as no connection. Any non-empty body is taken as success,
        // and its content is not read.
        if (Utility.getStringByObject(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_Ticket&primaryColumnName=ticket_id&deletedIDs="
                + ids + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED").isEmpty()) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        // The list rebuilt after the delete shows every ticket, not the last search.
        searchMyTicket = "";
        showNewList();
    }

    /**
     * The new instance re-registers itself in Utility.myTicketList, so a fetch still pending for
     * this instance discards its result.
     */
    private void showNewList() {
        TicketingClass.jPanel1.removeAll();
        TicketingClass.jPanel1.add(new MyTicketList(login).getContentPane());
        TicketingClass.jPanel1.repaint();
        TicketingClass.jPanel1.revalidate();
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * These public static components are reassigned by each new instance's initComponents, so they
     * always point at the widgets of the newest list.
     */
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
}
