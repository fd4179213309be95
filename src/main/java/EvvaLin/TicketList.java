/*
 * Shows one page of support tickets with search, a status filter, paging, add and delete controls,
 * in a frame whose content pane the rebuild paths place inside TicketingClass.jPanel1. The
 * constructor loads status names from the server or a cached StatusList.txt, restores the last
 * search mode and status from static fields, and checks the Index privilege. It then starts
 * TicketListListSwing, which calls createGui in the background and afterwards sets the paging
 * arrows. createGui calls getTicketList, which builds the Ticket/List query from the selected
 * mode, reads 10 records per page and, on page 1 or when the server sends no body, puts offline
 * tickets from AddTicket.txt at the top. Search, Enter and delete rebuild the view by creating a
 * new TicketList, which replaces Utility.ticketList; workers of the old instance compare against
 * that field and stop.
 */
package EvvaLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import TeldaZo.StatusEntity;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * Undecorated frame laid out with absolute bounds. Several fields are static so that a fresh
 * instance, built after a search or delete, starts from the previous instance's search term,
 * search mode, status choice and selections.
 */
public class TicketList extends javax.swing.JFrame {
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    Ticket ticket;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    TicketEntity ticketEntity;
    /**
     * Rows for the current page, refilled by getTicketList and handed to TicketListSelectorPanel;
     * TicketListListSwing.done reads its size again to decide which arrows to show.
     */
    ArrayList<TicketEntity> ticketList = new ArrayList<TicketEntity>();
    /**
     * Ids of tickets picked for deletion. This class only reads and clears it; it is public static
     * so other classes can fill it. It is cleared after a confirmed delete succeeds and when Add
     * is clicked, but not when the delete is declined or fails.
     */
    public static HashSet<Integer> selectedTicketIds = new HashSet<Integer>();
    /**
     * Current search text for the Subject or Ticket Number modes; empty means no text filter. It
     * can also hold a mode name such as "Subject" when the placeholder was submitted, which the
     * jComboBox1 listener then treats like empty when refilling the field.
     */
    public static String searchTicket = "";
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    /**
     * 1-based page number sent as pagenumber; every request asks for 10 records, so page 3 covers
     * server records 21 to 30.
     */
    public int pagenumber = 1;
    /**
     * Set while a Next or Previous click is loading so repeated clicks are ignored; cleared by
     * TicketListListSwing.done, by the Previous handler on page 1, or when an empty next page is
     * undone.
     */
    boolean onClicked;
    TicketListSelectorPanel ticketListSelectorPanel;
    PlaceholderTextField placeholderTextField;
    /**
     * Search modes in the same order as jComboBox1's items, so a combo index selects the matching
     * entry here.
     */
    private Vector<SearchByItem> SearchByList = new Vector<SearchByItem>();
    StatusEntity statusEntity;
    /**
     * Status entries in the same order as jComboBox2's items: index 0 is the localized placeholder
     * with id 0, then the server's statuses. getTicketList and the jComboBox2 listener index it by
     * jComboBox2's selected index.
     */
    ArrayList<StatusEntity> statusList = new ArrayList<StatusEntity>();
    /**
     * Last chosen search mode name, kept across instances; the constructor copies it before
     * filling jComboBox1.
     */
    public static String selectedOptions = "";
    String selectedPreOptions = "";
    /**
     * Last chosen status name, kept across instances; the constructor copies it before filling
     * jComboBox2.
     */
    public static String selectedStatusOptions = "";
    String selectedPreStatusOptions = "";
    public TicketList(LoginNew ln) {
        // Runs before initComponents so statusList is filled when jComboBox2 is populated below.
        // It reads the company id from Utility.loginNew because the login argument has not been
        // stored yet.
        getStatusList();
        login = ln;
        Utility.ticketList = this;
        CommonClass.addScreenPossition(this);
        initComponents();
        // Copied now because adding the first item to an empty combo box selects it and fires the
        // item listener, which would overwrite selectedOptions and selectedStatusOptions with the
        // first entry before the saved choice can be restored.
        selectedPreOptions = selectedOptions;
        selectedPreStatusOptions = selectedStatusOptions;
        // UIManager defaults are global, so this background applies to combo boxes whose UI is
        // installed after this point anywhere in the application.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
         // Sets white background and black text in paint, after the list has applied its own
         // colors, so every cell, including the selected one, is drawn the same way.
         jComboBox1.setRenderer(new DefaultListCellRenderer() {

          public void paint(Graphics g) {
            setBackground(Color.WHITE);
            setForeground(Color.BLACK);
            super.paint(g);
        }
        });
        
         jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
         jComboBox2.setRenderer(new DefaultListCellRenderer() {

          public void paint(Graphics g) {
            setBackground(Color.WHITE);
            setForeground(Color.BLACK);
            super.paint(g);
        }
        });
         // Filled in statusList order, which keeps each combo index equal to the list index that
         // getTicketList relies on.
         for (StatusEntity s : statusList) {
            jComboBox2.addItem(s.StatusName);
        }
         // With no saved status, the localized placeholder (statusList entry 0) is chosen.
         if(selectedPreStatusOptions.equalsIgnoreCase(""))
         {
              selectedPreStatusOptions = Utility.getLocalizationFilter("SelectStatus");
         }
         // Selection is by name; a name that is not among the items leaves the selection unchanged
         // because the combo box is not editable.
         jComboBox2.setSelectedItem(selectedPreStatusOptions);
         
           if (SearchByList != null) {
                SearchByList.clear();
            }
         // The order here fixes the combo indexes. Adding "Subject" first fires jComboBox1's
         // listener, which shows the text field and hides the status combo.
         SearchByList.addElement(new SearchByItem(0, "Subject"));
         SearchByList.addElement(new SearchByItem(1, "Status"));
         SearchByList.addElement(new SearchByItem(2, "Ticket Number"));
         for (SearchByItem s : SearchByList) {
            jComboBox1.addItem(s.statusName);
         }
          // Defaults to Subject. The setSelectedItem call below fires the listener again only when
          // the choice differs from the current one; restoring Status, for example, swaps the text
          // field for the status combo.
          if (selectedPreOptions.equalsIgnoreCase("")) {
                selectedPreOptions = "Subject";
            }
        jComboBox1.setSelectedItem(selectedPreOptions);
         Utility.ticketingClass.jLabel1.setVisible(false);
         jLabel10.setVisible(false);
         jLabel8.setVisible(true);
        String ControllerName = "Ticketing";
        String ActionName = "Index";
        // Without the Index privilege the view shows only the localized message in jLabel10. The
        // loader and every control are hidden, and the method returns before any ticket request is
        // made.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            // Changes the OK label for option panes created after this point.
            UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel5.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel9.setVisible(false);
            jLabel8.setVisible(false);
            jLabel12.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel16.setVisible(false);
            jLabel17.setVisible(false);
            Nextprev.setVisible(false);
            jTextField1.setVisible(false);
            jComboBox1.setVisible(false);
            jComboBox2.setVisible(false);
              jLabel15.setVisible(false);
            
            return;
        }

        jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
      
        // Previous starts hidden for page 1; the disabled jLabel17, which has the same bounds
        // beneath it, shows in its place.
        jLabel13.setVisible(false);
        // jLabel9 lies under jLabel7 at the same bounds and stays disabled; jLabel7, the clickable
        // delete icon, starts hidden and is shown while a delete runs.
        jLabel9.disable();
        jLabel7.setVisible(false);
        // The fetch and drawing run on a worker thread; the arrow state is set afterwards in its
        // done().
        new TicketListListSwing().execute();
        // jLabel16 and jLabel17 are disabled copies of the arrows, lying beneath jLabel14 and
        // jLabel13, so they appear in an arrow's place whenever that arrow is hidden.
        jLabel16.disable();
        jLabel17.disable();

    }
    /**
     * Refills ticketList for pagenumber and replaces jPanel1's content with a new
     * TicketListSelectorPanel. Worker threads call it. The loader label is shown first, and the
     * panel is emptied before the request starts.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        ticketList.clear();
        jPanel1.removeAll();
        getTicketList(pagenumber);
        // A newer TicketList created during the fetch has replaced Utility.ticketList; this
        // instance then skips drawing its page.
        if (Utility.ticketList != this) {
            return;
        }
        ticketListSelectorPanel = new TicketListSelectorPanel(login, ticketList, pagenumber);
        // Fixed preferred size of 664 by 400, matching jPanel1's 664 pixel width.
        ticketListSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(ticketListSelectorPanel, BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();

    }
    public static javax.swing.JPanel jPanel1;
    /**
     * Loads the current page off the event thread, then sets the arrow and message labels in
     * done(). The Next handler also calls done() directly on a fresh instance to reuse the arrow
     * rules without a second fetch.
     */
    public class TicketListListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                public void run() {
                }
            });
            t.start();
            createGui();
            return null;
        }

        public void done() {
            // Stops when a newer TicketList has replaced this one, so a late worker cannot change
            // the labels of the new view.
            if (Utility.ticketList != TicketList.this) {
                return;
            }
            jLabel7.setVisible(false);
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
            // The rules below run in order, and later ones override earlier ones. For example,
            // page 2 with 4 rows shows Previous and hides Next, and page 1 with 0 rows hides both
            // arrows and shows the no-record message.
            if (ticketList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            // A page with fewer than 10 rows is treated as the last page. Offline rows merged on
            // page 1 can raise the count to 10 or more, so Next stays in its current state there.
            if (ticketList.size() <10)
            {
              jLabel13.setVisible(true);
              jLabel14.setVisible(false);
            }
            if (ticketList.size() ==0 && pagenumber == 1)
            {
                jLabel13.setVisible(false);
              jLabel14.setVisible(false);
            }
            if(pagenumber == 1)
            {
              jLabel13.setVisible(false);
            }
          
            // Releases the click guard set by the arrow handlers and hides the loader.
            onClicked = false;
            jLabel8.setVisible(false);
        }
    }
    /**
     * Fills statusList with a placeholder followed by the server's ticketing statuses. A reply
     * with a body is also written to StatusList.txt, which is read back when no body is available.
     * If neither source gives JSON, the inner catch swallows the failure and statusList stays
     * empty.
     */
    public void getStatusList() {
        try {

            String urlLocationList = "";
            urlLocationList = Utility.URL + "Status/List?companyId=" + Utility.loginNew.getLogin().getCompanyId() + "&module=ticketing&isGlobal=0&_=1434369276628";
            URL url = new URL(urlLocationList);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlLocationList = uri.toASCIIString();
            HttpURLConnection connection1 = null;
            byte[] responseData1 = null;
            JSONObject json = null;
            try {
                connection1 = (HttpURLConnection) url.openConnection();
                // The body is read only when Content-Length is positive. A reply without a length
                // (reported as -1, as with chunked transfer) or an empty one falls through to the
                // cached file.
                int len = connection1.getContentLength();
                if (len > 0) {
                    responseData1 = new byte[len];
                    // readFully blocks until exactly len bytes arrive and throws if the stream
                    // ends first.
                    DataInputStream dis1 = new DataInputStream(connection1.getInputStream());
                    dis1.readFully(responseData1);
                    String result1 = new String(responseData1, "UTF-8");
                    dis1.close();
                    FileOutputStream fop = null;
                    try {
                        // Each reply overwrites the cache. getBytes writes it in the platform
                        // default charset, while the reply itself was decoded as UTF-8.
                        File file = new File(Utility.getWindowsPath() + "/StatusList.txt");
                        fop = new FileOutputStream(file);
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        byte[] contentInBytes = result1.getBytes();
                        fop.write(contentInBytes);
                        fop.flush();
                        fop.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fop != null) {
                                fop.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The raw reply is cached before it is parsed, so a reply that is not valid
                    // JSON is still written to the file.
                    json = new JSONObject(result1);
                }

                // json is still null here when no body was read, even if the connection itself
                // succeeded.
                if (json == null) {
                    BufferedReader br = null;
                    StringBuffer stringBuffer = new StringBuffer();
                    try {
                        String sCurrentLine;
                        br = new BufferedReader(new FileReader(Utility.getWindowsPath() + "/StatusList.txt"));
                        // Lines are joined without separators; JSON does not allow raw newlines
                        // inside strings, so parsing is unaffected.
                        while ((sCurrentLine = br.readLine()) != null) {
                            stringBuffer.append(sCurrentLine);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (br != null) {
                                br.close();
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (stringBuffer != null && !stringBuffer.toString().isEmpty()) {
                        json = new JSONObject(stringBuffer.toString());
                    }
                }
                // A missing "ListStatusResult" array or a null json throws at this point, before
                // the placeholder is added, and the inner catch leaves statusList empty.
                JSONArray member = json.getJSONArray("ListStatusResult");
                int len1 = member.length();
                statusEntity = new StatusEntity();
                // The placeholder gets id 0 and goes in before the server entries, so it is always
                // at index 0 of both the list and the combo.
                statusEntity.setStatusId(0L);
                statusEntity.setStatusName(Utility.getLocalizationFilter("SelectStatus"));
                statusList.add(statusEntity);
                for (int listOfChild = 0; listOfChild < len1; listOfChild++) {

                    JSONObject jObject = member.getJSONObject(listOfChild);
                    statusEntity = new StatusEntity();
                    statusEntity.setStatusId(jObject.getLong("StatusId"));
                    statusEntity.setStatusName(jObject.getString("StatusName"));
                    statusList.add(statusEntity);

                }

            } catch (Exception e) {
            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }
   
        /**
         * Builds the Ticket/List request from the search mode and status and fills ticketList with
         * the server page. On page 1, or when no reply body was read, it then adds matching
         * offline tickets from AddTicket.txt. Any failure, such as an unknown mode or a missing
         * JSON key, is printed and leaves ticketList with the rows added so far.
         */
        @SuppressWarnings("null")
    public void getTicketList(int page) {

        String urlTicketList = "";
        // Both combos are read by index into their backing lists, which requires a selection in
        // each; an index of -1 would throw here, outside the try. The switch then matches the mode
        // name as a case-sensitive literal.
        String SearchName = SearchByList.get(jComboBox1.getSelectedIndex()).statusName;
        String StatusName = statusList.get(jComboBox2.getSelectedIndex()).StatusName;
        try {

            ticketList.clear();
            switch (SearchName) {
                case "Ticket Number":
                    // Text searches drop any status filter. The placeholder (index 0) is selected
                    // so the offline rows below are not filtered by status. Changing the
                    // selection here also fires jComboBox2's listener, which resets
                    // selectedStatusOptions.
                    jComboBox2.setSelectedIndex(0);
                    jComboBox2.setSelectedItem("Select Status");
                    StatusName = "Select Status";
                    // Without a term the request sends no filter; either way a page is 10 records.
                    if (searchTicket != null && searchTicket.length() > 0 && !searchTicket.equalsIgnoreCase("")) {
                        urlTicketList = Utility.URL + "Ticket/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&timeZone=" + login.getLogin().getTimeZone() + "&id=0&records=10&q=&reqFor=&statusid=&ticketno=" + URLEncoder.encode(searchTicket, "UTF-8") + "&pagenumber=" + page + ""; 
                    } else {
                        urlTicketList = Utility.URL + "Ticket/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&timeZone=" + login.getLogin().getTimeZone() + "&id=0&records=10&q=&reqFor=&statusid=&ticketno=&pagenumber=" + page; 
                    }

                    break;
                case "Status":
                    // The id comes from the selected entry, so with the placeholder selected the
                    // request sends statusid=0.
                    long StatusId = statusList.get(jComboBox2.getSelectedIndex()).StatusId;
                    // Entry names come from the server or from localization, so this test normally
                    // passes; the else branch runs only for an entry with an empty name.
                    if (StatusName != null && StatusName.length() > 0 && !StatusName.equalsIgnoreCase("")) {
                        urlTicketList = Utility.URL + "Ticket/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&timeZone=" + login.getLogin().getTimeZone() + "&id=0&records=10&q=&reqFor=&statusid=" + StatusId + "&ticketno=&pagenumber=" + page + ""; 
                    } else {
                        urlTicketList = Utility.URL + "Ticket/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&timeZone=" + login.getLogin().getTimeZone() + "&id=0&records=10&q=&reqFor=&statusid=&ticketno=&pagenumber=" + page; 
                    }
                    break;
                // Works like the Ticket Number case, but the term is sent in q instead of
                // ticketno.
                case "Subject":
                    jComboBox2.setSelectedIndex(0);
                    jComboBox2.setSelectedItem("Select Status");
                    StatusName = "Select Status";
                    if (searchTicket != null && searchTicket.length() > 0 && !searchTicket.equalsIgnoreCase("")) {
                        urlTicketList = Utility.URL + "Ticket/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&timeZone=" + login.getLogin().getTimeZone() + "&id=0&records=10&q=" + URLEncoder.encode(searchTicket, "UTF-8") + "&reqFor=&statusid=&ticketno=&pagenumber=" + page + ""; 
                    } else {
                        urlTicketList = Utility.URL + "Ticket/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&timeZone=" + login.getLogin().getTimeZone() + "&id=0&records=10&q=&reqFor=&statusid=&ticketno=&pagenumber=" + page; 
                    }
                    break;
                // With an unknown mode, urlTicketList stays empty; new URL("") then throws, and
                // the outer catch leaves ticketList empty.
                default:
                    System.out.println("Not Found Ticketing URl");
                    break;

            }
            URL url = new URL(urlTicketList);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());

            urlTicketList = uri.toASCIIString();
         
            HttpURLConnection connection1 = null;
            byte[] responseData1 = null;
            JSONObject json = null;
            FileOutputStream fop = null;
            connection1 = (HttpURLConnection) url.openConnection();
            // Uses the same Content-Length rule as getStatusList. Without a positive length, no
            // server rows are read and json stays null.
            int len = connection1.getContentLength();
            if (len > 0) {
                responseData1 = new byte[len];
                DataInputStream dis1 = new DataInputStream(connection1.getInputStream());
                dis1.readFully(responseData1);
                String result1 = new String(responseData1, "UTF-8");
                dis1.close();
                json = new JSONObject(result1);
                JSONArray ja = new JSONArray();
                // Server rows are added in reply order. Every key below must be present, or
                // getString/getInt throws and stops the loop with the earlier rows kept.
                ja = json.getJSONArray("ListTicketResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    ticketEntity = new TicketEntity();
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
                    ticketEntity.setProduct(c.getString("ProductName"));
                    ticketEntity.setCategory(c.getString("TicketCategoryName"));
                    ticketEntity.setAttachmentCount(c.getInt("AttachmentCount"));
                    ticketEntity.setIsDelete(c.getString("IsDelete"));
                    ticketList.add(ticketEntity);
                }
            }
            // Offline tickets are always merged on page 1, and on later pages only when the server
            // sent no body, so they do not repeat on every page.
            if (json == null || page == 1) {
                BufferedReader br = null;
                StringBuffer stringBuffer = new StringBuffer();
                try {
                    String sCurrentLine;
                    // An empty file is created on first use; an empty file gives no offline rows
                    // and leaves json as it was.
                    File file = new File(Utility.getWindowsPath() + "/AddTicket.txt");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    br = new BufferedReader(new FileReader(Utility.getWindowsPath() + "/AddTicket.txt"));
                    while ((sCurrentLine = br.readLine()) != null) {
                        stringBuffer.append(sCurrentLine);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (br != null) {
                            br.close();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                if (stringBuffer != null && !stringBuffer.toString().isEmpty()) {
                    json = new JSONObject(stringBuffer.toString());
                    // The offline file keeps its tickets under a "TicketId" array.
                    JSONArray member = json.getJSONArray("TicketId");
                    int len1 = member.length();
                    // offline tickets that pass the status filter go to the top of the list, in file order
                    int insertAt = 0;
                    for (int listOfChild = 0; listOfChild < len1; listOfChild++) {

                        JSONObject c = member.getJSONObject(listOfChild);
                        ticketEntity = new TicketEntity();
                        ticketEntity.setDepartmentName(c.getString("DepartmentName"));
                        ticketEntity.setDescription(c.getString("Description"));
                        ticketEntity.setPriorityName(c.getString("PriorityName"));
                        ticketEntity.setStatusName(c.getString("StatusName"));
                        ticketEntity.setSubject(c.getString("Subject"));
                        ticketEntity.setTicketId(c.getInt("TicketId"));
                        ticketEntity.setTicketNumber(c.getString("TicketNumber"));
                        ticketEntity.setUser(c.getString("User"));
                        ticketEntity.setTicketDate(c.getString("TicketDate"));
                        ticketEntity.setTicketTime(c.getString("TicketTime"));
                        ticketEntity.setProduct(c.getString("ProductName"));
                        ticketEntity.setCategory(c.getString("TicketCategoryName"));
                        ticketEntity.setOffline(c.getString("offline"));
                        ticketEntity.setIsDelete(c.getString("IsDelete"));
                        // Offline rows read their attachment count from "AttachmentSize", while
                        // server rows use "AttachmentCount". They also carry an offline flag that
                        // server rows do not set.
                        ticketEntity.setAttachmentCount(c.getInt("AttachmentSize"));
                        // The status match is case-insensitive, and the placeholder (index 0), in
                        // any language, lets every offline row through.
                        if (c.getString("StatusName").equalsIgnoreCase(StatusName) || jComboBox2.getSelectedIndex() == 0) {
                            ticketList.add(insertAt++, ticketEntity);
                        }
                    }
                }
            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }
    private javax.swing.JLabel Nextprev;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    private javax.swing.JTextField jTextField1;
    /**
     * Creates the controls at fixed positions on a null layout. Components added first are painted
     * on top. As a result, the loader and message labels cover jPanel1, each arrow covers its
     * disabled copy, and jLabel1, added last, is the white background behind everything else.
     */
    private void initComponents() {

     
        jLabel13 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel15 = new javax.swing.JLabel();
     
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
      
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
      
        jLabel6 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
       
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // Previous arrow at the bottom right, sharing its bounds with the disabled jLabel17 that
        // is added later.
        jLabel13.setBounds(620, 450, 24, 24);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.setMinimumSize(new java.awt.Dimension(0, 17));
        jTextField1.setPreferredSize(new java.awt.Dimension(0, 17));
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        // The text field and jComboBox2 occupy the same spot at x 270; jComboBox1's listener shows
        // one and hides the other.
        jTextField1.setBounds(270, 24, 254, 30);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // The listener also fires on programmatic changes, including the first item added in the
        // constructor and the setSelectedIndex calls in getTicketList.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(10, 24, 250, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(270, 24, 250, 30);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        // 1-pixel gray underline beneath jComboBox1; jLabel12 draws the matching line under the
        // text field.
        jLabel15.setBounds(10, 55, 250, 1);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel8.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel8FocusGained(evt);
            }
        });
        getContentPane().add(jLabel8);
        // Animated loader over the list area, 686 by 370 from y 65, shown while a page loads.
        jLabel8.setBounds(0, 65, 686, 370);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Replaced at once by the localized text on the next call.
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        // Covers the same area as the loader and shows either the no-record message or the
        // not-authorized message.
        jLabel10.setBounds(0, 65, 686, 370);

        jLabel7.setBackground(java.awt.Color.black);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(631, 15, 43, 40);

        jLabel9.setBackground(java.awt.Color.black);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        // Second delete icon at jLabel7's bounds, opaque and disabled by the constructor; its
        // click handler does nothing.
        jLabel9.setBounds(631, 15, 43, 40);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setOpaque(true);
        jLabel14.setPreferredSize(new java.awt.Dimension(64, 26));
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel16.setBackground(new java.awt.Color(194, 124, 2));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel16.setIconTextGap(10);
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel16);
        // Disabled copy of Next at the same bounds, visible only while jLabel14 is hidden.
        jLabel16.setBounds(650, 450, 24, 24);

        jLabel17.setBackground(new java.awt.Color(194, 124, 2));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(java.awt.Color.white);
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(620, 450, 24, 24);

        jLabel6.setBackground(java.awt.Color.black);
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        jLabel6.setBounds(581, 15, 43, 40);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // jPanel1 is static and reassigned by every instance, so after a rebuild it points to the
        // newest frame's panel.
        jPanel1.setBounds(10, 65, 664, 370);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel5.setToolTipText("Search");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(531, 15, 43, 40);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(270, 55, 255, 1);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        // Gray footer bar behind the arrows, spanning the full frame width.
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel1.setBackground(java.awt.Color.white);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        // Full-frame white background, added last so that it lies under every other component.
        jLabel1.setBounds(0, 0, 686, 480);

        pack();
    }

    /**
     * Delete requires the DeleteTicket privilege. Clearing searchTicket means the instance rebuilt
     * after the delete starts without a text filter.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Ticketing";
        String ActionName = "DeleteTicket";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        searchTicket = "";
        new TicketMarkDelete().execute();
    }

 /**
  * Asks for confirmation, then deletes every id in selectedTicketIds with a single request. isTrue
  * records that the user confirmed and the request returned; declining leaves the selection and
  * the view unchanged.
  */
 class TicketMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            // The result is compared with YES_OPTION, which is 0, the index of the Yes entry in
            // options.
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);
            if (confirm == JOptionPane.YES_OPTION) {
                jLabel8.setVisible(true);
                jLabel7.setVisible(true);
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedTicketIds) {
                    builder.append(s + ",");
                }
                // Ids are comma-joined and the trailing comma removed, e.g. {12, 7} gives "12,7,"
                // then "12,7"; HashSet order is unspecified. With no selection the substring call
                // throws, and done() reports it as a failed delete.
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                delteEntry(MarkDelete);
                // Cleared only after the request returns, so a failed request keeps the ids
                // selected.
                selectedTicketIds.clear();
                isTrue = true;
            }
            return null;
        }

        /**
         * get() rethrows any exception from doInBackground, wrapped, and every such failure shows
         * the connection warning and hides the loader.
         */
        public void done() {
            try {
                get();
            } catch (Exception e) {
                jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), 2);
                return;
            }
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);
                // On success a new TicketList replaces TicketingClass.jPanel1's content and
                // becomes Utility.ticketList, so this instance's workers stop updating.
                TicketingClass.jPanel1.removeAll();
                TicketingClass.jPanel1.add(new TicketList(Utility.loginNew).getContentPane());
                TicketingClass.jPanel1.repaint();
                TicketingClass.jPanel1.revalidate();
            }
        }
    }

    
    /**
     * Sent as a GET. The response is read to the end but not inspected, and any failure is
     * printed and passed on.
     */
    private void delteEntry(String ticketID) {

        try {

            // The ids go in unencoded as deletedIDs, a comma list such as 12,7. The request asks
            // for updateStatus=DELETED on the rows of VALBEREX_Ticket matched by ticket_id.
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_Ticket&primaryColumnName=ticket_id&deletedIDs=" + ticketID + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");

            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            InputStream is = c.getInputStream();
            BufferedReader rd;
            rd = new BufferedReader(new InputStreamReader(is));

            String line;
            StringBuffer response = new StringBuffer();
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Add requires the add privilege. It clears the search term and the selection, then lets
     * TicketingClass show its "Add Ticket" sub-module in its panel.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Ticketing";
        String ActionName = "add";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        searchTicket = "";
        selectedTicketIds.clear();
        TicketingClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        TicketingClass.jPanel1.removeAll();
        Utility.ticketingClass.subModuleCheck("Add Ticket");
        TicketingClass.jPanel1.repaint();
        TicketingClass.jPanel1.revalidate();
    }

    /**
     * Stores the field text and rebuilds the view with a new TicketList, which reads searchTicket
     * and the saved options. If the field holds the localized subject placeholder, the mode name
     * is stored instead; getTicketList then sends it as the term, for example q=Subject for
     * Subject mode.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        searchTicket = jTextField1.getText().toString();
        String SearchName = SearchByList.get(jComboBox1.getSelectedIndex()).statusName;
        if (searchTicket.equalsIgnoreCase(Utility.getLocalizationFilter("SubjectPlaceHolder"))) {
            searchTicket = SearchName;
        }
        TicketingClass.jPanel1.removeAll();
        TicketingClass.jPanel1.add(new TicketList(Utility.loginNew).getContentPane());
        TicketingClass.jPanel1.repaint();
        TicketingClass.jPanel1.revalidate();
    }

    /**
     * Loads the next page on a worker, and onClicked drops clicks while one is loading. createGui
     * runs in this worker, and the fresh TicketListListSwing's done() is then called without
     * execute(), so the page is not fetched a second time.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        new SwingWorker<Void, String>() {
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
                if (onClicked != true) {
                    onClicked = true;
                    pagenumber++;
                    jLabel13.setVisible(true);
                    createGui();
                    new TicketListListSwing().done();
                    // An empty next page is undone by one step. For example, from page 3, an empty
                    // page 4 sets pagenumber back to 3 while the empty view and its message stay
                    // on screen.
                    if (ticketList.size() < 1) {
                        pagenumber--;
                        onClicked = false;
                    }

                }
                return null;
            }

            protected void done() {
                jLabel8.setVisible(false);
            }
        }.execute();
    }

    /**
     * On page 1, only the arrows are reset. Otherwise pagenumber drops by one and createGui loads
     * that page in this worker. TicketListListSwing then runs createGui again for the same page on
     * its own thread before its done() sets the arrows and clears onClicked.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {

        new SwingWorker<Void, String>() {
            protected Void doInBackground() throws Exception {
                jLabel8.setVisible(true);
                if (onClicked != true) {
                    onClicked = true;
                    if (pagenumber == 1) {
                        jLabel13.setVisible(false);
                        jLabel14.setVisible(true);
                        onClicked = false;
                    } else {
                        jLabel14.setVisible(true);
                        pagenumber--;
                        createGui();
                        new TicketListListSwing().execute();
                    }

                }
                return null;
            }

            // Hides the loader when this worker ends; for Previous, the TicketListListSwing
            // started above may still be loading, and its own done() hides the loader again.
            protected void done() {
                jLabel8.setVisible(false);
            }
        }.execute();
    }

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel8FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
    }

     /**
      * A search mode whose id is its position in SearchByList and whose label the combo shows
      * through toString. The labels are matched as literals in getTicketList and in jComboBox1's
      * listener, so renaming one requires the same change in those places.
      */
     class SearchByItem {

        private int id;
        private String statusName;

        public SearchByItem(int id, String statusName) {
            this.id = id;
            this.statusName = statusName;
        }

        public int getId() {
            return this.id;
        }

        public String getDescription() {
            return statusName;
        }

        public String toString() {
            return statusName;

        }

    }
    /**
     * Handles only SELECTED events, since a change also fires DESELECTED for the old item. Status
     * shows the status combo in place of the text field, and the two text modes show the field
     * with a placeholder. Each branch stores the mode in selectedOptions for the next instance.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            int SelectedId = SearchByList.get(jComboBox1.getSelectedIndex()).getId();
            String SearchName = SearchByList.get(jComboBox1.getSelectedIndex()).statusName;
            if (SearchName.equals("Status")) {
                selectedOptions = SearchName;
                jComboBox2.setVisible(true);
                jTextField1.setVisible(false);
            }
            if (SearchName.equals("Ticket Number")) {
                selectedOptions = SearchName;
                jComboBox2.setVisible(false);
                jTextField1.setVisible(true);
                // Removes any child components of the field before a new PlaceholderTextField is
                // built on it.
                jTextField1.removeAll();
                placeholderTextField = new PlaceholderTextField("Ticket Number", jTextField1);
                placeholderTextField.changeAlpha(1f);
                // A real term such as "T-100" is put back in the field; an empty term or one equal
                // to the mode name leaves only the placeholder.
                if (!searchTicket.equalsIgnoreCase("Ticket Number") && !searchTicket.equalsIgnoreCase("")) {
                    jTextField1.setText(searchTicket);
                } else {
                    placeholderTextField = new PlaceholderTextField("Ticket Number", jTextField1);
                    placeholderTextField.changeAlpha(1f);
                }
                jTextField1.repaint();
                jTextField1.revalidate();
            }
            if (SearchName.equals("Subject")) {

                selectedOptions = SearchName;
                jTextField1.setVisible(true);
                jComboBox2.setVisible(false);
                jTextField1.removeAll();
                placeholderTextField = new PlaceholderTextField("Subject", jTextField1);
                placeholderTextField.changeAlpha(1f);
                if (!searchTicket.equalsIgnoreCase("Subject") && !searchTicket.equalsIgnoreCase("")) {
                    jTextField1.setText(searchTicket);
                } else {
                    placeholderTextField = new PlaceholderTextField("Subject", jTextField1);
                    placeholderTextField.changeAlpha(1f);
                }
                jTextField1.repaint();
                jTextField1.revalidate();

            }
        }
    }

    /**
     * Stores the chosen status name for the next instance only; the list reloads only when a
     * search rebuilds the view.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            String SearchName = statusList.get(jComboBox2.getSelectedIndex()).StatusName;
            selectedStatusOptions = SearchName;
        }
    }
    /**
     * Pressing Enter in the field runs the same search as the search icon, including the
     * placeholder substitution.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        searchTicket = jTextField1.getText().toString();
        String SearchName = SearchByList.get(jComboBox1.getSelectedIndex()).statusName;
        if (searchTicket.equalsIgnoreCase(Utility.getLocalizationFilter("SubjectPlaceHolder"))) {
            searchTicket = SearchName;
        }
        TicketingClass.jPanel1.removeAll();
        TicketingClass.jPanel1.add(new TicketList(Utility.loginNew).getContentPane());
        TicketingClass.jPanel1.repaint();
        TicketingClass.jPanel1.revalidate();
    }
}
