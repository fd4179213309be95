/*
 * Fetches the company's clients page by page on a background worker, filtered by the stored search
 * text, and lays them out as SelectorPanel rows. A user without the Client Index privilege gets
 * only the not-authorized message, and no request is sent. Search, Add and a successful delete
 * rebuild the screen as a new instance in the host panel, while the page arrows reload the same
 * instance. The static search text and selection carry across instances.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.SelectorPanel;
import telnerel.Utility;

/**
 * The company's client list, searched by name and paged by ten, with Add and delete-selected. Its
 * content pane is shown in the panel named by host: ProjectMangClass.jPanel1 or ClientClass.jPanel1,
 * set by whichever opened it; the client screens go back through the same panel.
 */
public class Project_Clients_List extends JFrame {

    public static JPanel host;
    /**
     * The delete worker sends every id in this set. It survives rebuilds and is cleared after a
     * delete succeeds or when Add opens.
     */
    public static HashSet<Integer> selectedClientsListIds = new HashSet<Integer>();
    /**
     * Static so a rebuilt list keeps the query; search sets it and Add empties it.
     */
    public static String searchClientName = "";
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    LoginNew login;
    ArrayList<ClientListEntity> clientList = new ArrayList<ClientListEntity>();
    /**
     * Each new instance starts at page 1, so a search or delete returns to the first page.
     */
    private int pagenumber = 1;
    boolean onClicked;
    private JLabel jLabel5, jLabel6, jLabel10, jLabel12, jLabel13, jLabel14, Nextprev, jLabel2;
    private JPanel jPanel1;
    private JTextField jTextField1;

    public Project_Clients_List(LoginNew ln) {
        login = ln;
        Utility.project_Clients_List = this;
        initComponents();
        // Without the privilege the placeholder is never set up and no request is sent; the arrows
        // are already hidden by initComponents.
        if (!Utility.CheckPriviliage("Client", "Index")) {
            jLabel10.setText(Utility.getLocalizationFilter("authorizedMessage"));
            jLabel10.setVisible(true);
            jLabel5.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel8.setVisible(false);
            jTextField1.setVisible(false);
            return;
        }
        new PlaceholderTextField(Utility.getLocalizationFilter("ClientNameSearch"), jTextField1).changeAlpha(1f);
        // Refills the box with the stored query, so the last search stays visible after a rebuild.
        jTextField1.setText(searchClientName);
        new ClientsListSwing().execute();
    }

    public class ClientsListSwing extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            getClientList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            jPanel1.removeAll();
            SelectorPanel<ClientListEntity> rows = new SelectorPanel<ClientListEntity>(clientList,
                    (e, i) -> new ClientsListHeader(new ClientsDetail(login, e), e.getClientName(), e.getClientName(), i, login, e));
            rows.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(rows, BorderLayout.WEST);
            jPanel1.revalidate();
            jPanel1.repaint();
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            // Add stays visible but is disabled for user type "NU"; add() checks the enabled state
            // and shows the not-authorized box instead.
            jLabel6.setEnabled(!login.getLogin().getUserType().equalsIgnoreCase("NU"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel10.setVisible(clientList.isEmpty());
            jLabel13.setVisible(pagenumber > 1);
            // Next needs a full page and more records beyond it, using the total from the first
            // row. With 25 clients, page 2 gives 20 < 25, so the arrow shows; with 20 clients,
            // page 2 gives 20 < 20, so it is hidden. The size test runs first, so get(0) is never
            // reached on an empty list.
            jLabel14.setVisible(clientList.size() == 10 && pagenumber * 10L < clientList.get(0).TotalRecords);
            jLabel8.setVisible(false);
            onClicked = false;
        }
    }

    public void getClientList(int page) {
        try {
            // Cleared first, so an offline check or a failed load leaves an empty list and done
            // shows NoRecordFound.
            clientList.clear();
            // URLEncoder turns spaces into '+', which is then replaced with %20, so "acme co" is
            // sent as acme%20co.
            String urlClientList = Utility.URL + "Client/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=" + page + "&records=10&q=" + URLEncoder.encode(searchClientName, "UTF-8").replace("+", "%20") + "&_=1427265308986";
            // The URI is built before the network check, and its ASCII form is what gets
            // requested.
            URI uri = new URI(urlClientList);
            if (Utility.network()) {
                JSONArray ja = Utility.getJsonObject(uri.toASCIIString()).getJSONArray("ListClientResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    ClientListEntity entity = new ClientListEntity();
                    entity.setClientId(c.getInt("ClientId"));
                    entity.setClientName(c.getString("ClientName"));
                    entity.setEmailId(c.getString("EmailId"));
                    entity.setIsDelete(c.getString("IsDelete"));
                    entity.setTotalProjects(c.getString("TotalProjects"));
                    entity.setUserPhone(c.getString("UserPhone"));
                    // Set directly, without a setter; done reads it from the first row only.
                    entity.TotalRecords = c.getLong("TotalRecords");
                    clientList.add(entity);
                }
            }
        } catch (Exception e) {
            // Any failure, a missing field included, ends the loop and keeps the rows read so far.
            System.out.println("Client List:" + e);
        }
    }

    /** Shows a new list of the current search and page in the host panel. */
    static void show(LoginNew login) {
        // host must already be set; its old content is removed first so screens do not stack.
        host.removeAll();
        host.add(new Project_Clients_List(login).getContentPane());
        host.repaint();
        host.revalidate();
    }

    private void initComponents() {
        jLabel8 = label(null, "/Universal_Images/loginLoader.gif", 0, 65, 686, 370);
        jLabel10 = label("", null, 0, 65, 686, 370);
        jLabel10.setFont(new Font("Myriad Pro", 0, 18));
        jLabel10.setForeground(Color.red);
        jLabel10.setVisible(false);
        jLabel7 = label(null, "/Universal_Images/delete-red.png", 631, 15, 43, 40);
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
        jLabel7.setVisible(false);
        jLabel6 = label(null, "/Universal_Images/plus.png", 581, 15, 43, 40);
        jLabel5 = label(null, "/Universal_Images/searchgray.png", 531, 15, 43, 40);
        jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
        jLabel13 = label(null, "/Universal_Images/bottom-prev-arrow.png", 620, 450, 24, 24);
        jLabel14 = label(null, "/Universal_Images/bottom-next-arrow.jpg", 650, 450, 24, 24);
        jLabel13.setVisible(false);
        jLabel14.setVisible(false);
        jTextField1 = new JTextField();
        jTextField1.setFont(new Font("Myriad Pro", 0, 14));
        jTextField1.setForeground(new Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Enter in the search box runs the same search as the search icon.
        jTextField1.addActionListener((ActionEvent evt) -> search());
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);
        jPanel1 = new JPanel(new BorderLayout());
        jPanel1.setBackground(Color.white);
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);
        // A one-pixel gray line under the search box.
        jLabel12 = label(null, null, 10, 55, 508, 1);
        jLabel12.setBackground(Color.gray);
        Nextprev = label(null, null, 0, 444, 686, 36);
        Nextprev.setBackground(new Color(211, 211, 211));
        // Added last, so it lies under every other component as the white background.
        jLabel2 = label(null, null, 0, 0, 686, 480);
        jLabel2.setBackground(Color.white);
        jLabel5.addMouseListener(ProjectNotesList.click(() -> search()));
        jLabel6.addMouseListener(ProjectNotesList.click(() -> add()));
        jLabel7.addMouseListener(ProjectNotesList.click(() -> new ClientsMarkDelete().execute()));
        jLabel13.addMouseListener(ProjectNotesList.click(() -> page(-1)));
        jLabel14.addMouseListener(ProjectNotesList.click(() -> page(1)));
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);
        pack();
    }

    private JLabel label(String text, String icon, int x, int y, int w, int h) {
        return ProjectNotesList.label(this, text, icon, x, y, w, h);
    }


    private void search() {
        // Trimmed, so "  acme " searches for "acme"; the rebuilt list reads it from the static
        // field.
        searchClientName = jTextField1.getText().trim();
        show(login);
    }

    private void page(int step) {
        // Ignores clicks until the running load's done resets onClicked, so one page moves per
        // load.
        if (!onClicked) {
            onClicked = true;
            pagenumber += step;
            jLabel8.setVisible(true);
            new ClientsListSwing().execute();
        }
    }

    private void add() {
        // The disabled state set in done doubles as the permission check here.
        if (!jLabel6.isEnabled()) {
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("authorizedMessage"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Leaving for Add drops the search text and the selection, so returning shows all clients
        // with none selected.
        searchClientName = "";
        selectedClientsListIds.clear();
        host.removeAll();
        host.add(new AddClient(login).getContentPane());
        host.repaint();
        host.revalidate();
    }

    class ClientsMarkDelete extends SwingWorker<Void, Void> {

        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            // A one-element array lets the event-thread lambda hand the answer back to this worker
            // thread.
            int[] confirm = new int[1];
            // The dialog runs on the event thread while this worker waits for the answer; the
            // loader is shown there too.
            SwingUtilities.invokeAndWait(() -> {
                confirm[0] = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);
                if (confirm[0] == JOptionPane.YES_OPTION) {
                    jLabel8.setVisible(true);
                }
            });
            if (confirm[0] == JOptionPane.YES_OPTION) {
                StringBuilder ids = new StringBuilder();
                for (Integer id : selectedClientsListIds) {
                    // Ids are joined by commas in HashSet order, e.g. "12,40".
                    ids.append(ids.length() > 0 ? "," : "").append(id);
                }
                // An empty JSON reply is treated as failure and thrown so done can report it.
                if (Utility.getJsonObject(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=valberex_company_client&primaryColumnName=user_id&deletedIDs=" + ids + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1427869599540").isEmpty()) {
                    throw new RuntimeException("Common/Delete failed");
                }
                // Cleared only on success, so a failed delete keeps the selection.
                selectedClientsListIds.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // get() rethrows any worker exception, so every failure hides the loader and shows the
            // connection warning.
            try {
                get();
            } catch (Exception e) {
                jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // Rebuilds the list with the same search from page 1, so the removed clients
                // disappear.
                show(login);
            }
        }
    }
}
