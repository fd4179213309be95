/*
 * Shows the user's leads as a paged list of ten rows fetched from the server, in an undecorated
 * 686x480 frame whose content pane callers place into Utility.cRMClass.jPanel1. The constructor
 * checks the CRM/Index privilege and then starts LeadListSwing, which runs getProspectsList off
 * the event thread and, in done, wraps proList in a LeadSelectorPanel and sets the pager arrows.
 * The search text (searchLeads) and the checked lead ids (selectedLeadIds) are static, so they
 * outlive the fresh LeadList instances that search, add and delete create. Deleting goes through
 * LeadsMarkDelete, which confirms, sends the ids through delteEntry and rebuilds the list. The
 * pager handlers and the worker share pagenumber and onClicked.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

public class LeadList extends JFrame{
    
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    LeadDetail leads ;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    ProspectsEntity prospectsEntity;
    /**
     * Filled only by getProspectsList, which clears it first. LeadSelectorPanel receives this same
     * list object, not a copy made here.
     */
    ArrayList<ProspectsEntity> proList = new ArrayList<ProspectsEntity>();
    /**
     * Static, so the selection is shared by every LeadList instance and survives a rebuild.
     * LeadsMarkDelete joins it into the delete request and clears it on success; the add handler
     * also clears it.
     */
    public static HashSet<Integer> selectedLeadIds = new HashSet<>();
    /**
     * Static filter text; an empty string means no filter. A new LeadList reads it in the
     * constructor to refill the search box, and getProspectsList reads it to decide whether to
     * send the q parameter.
     */
    public static String searchLeads="";
    JPanel columnpanel;
    JScrollPane scrollPane = new JScrollPane();
    /**
     * 1-based page index for this instance. The arrow handlers change it, and LeadListSwing may
     * step it back one page when a page comes back empty.
     */
    private int pagenumber=1;
    /**
     * Guard set by an arrow click and reset in LeadListSwing.done, so clicks while a page is still
     * loading are ignored.
     */
    boolean onClicked;
    LeadSelectorPanel leadSelectorPanel;
    PlaceholderTextField placeholderTextField;

    public LeadList(LoginNew ln) {
        this.login = ln;
        // Registers the instance most recently built so other code can reach it; LeadsMarkDelete
        // uses Utility.leadList to show the loader.
        Utility.leadList=this;
        // Must run first: every label and the text field used below are created in initComponents.
        initComponents();
        String ControllerLead="CRM";
        String ActionLead="Index";
        // Without the CRM/Index privilege, every control is hidden and jLabel10 shows the
        // localized message. The early return skips the fetch, the window icon, the close listener
        // and the search placeholder.
        if(!Utility.CheckPriviliage(ControllerLead, ActionLead)){
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel5.setVisible(false);
            jLabel15.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel9.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jLabel16.setVisible(false);
            jLabel17.setVisible(false);
            Nextprev.setVisible(false);
            jTextField1.setVisible(false);
            jLabel8.setVisible(false);
            return;
        }
        // jLabel9 sits on the same bounds as jLabel7 and has no mouse listener, so it shows a
        // delete icon that does nothing while jLabel7 is hidden.
        jLabel9.setVisible(true);
        jLabel9.disable();
        // jLabel8 is the loading animation; it stays up until LeadListSwing.done hides it.
        jLabel10.setVisible(false);
        jLabel8.setVisible(true);
        // The first page loads on a worker thread. The list panel is only added in done, once the
        // data is in.
        new LeadListSwing().execute();
        jLabel16.disable();
        jLabel17.disable();
        try {
            // If the icon fails to load, the message is printed and the frame opens with the
            // default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("exception");
        }
        // Closing is handled only here, because the default close operation is
        // DO_NOTHING_ON_CLOSE. Choosing "Yes" (index 0) stops the notification timer, saves the
        // offline time, closes the capture form, stops at most one running task and exits; any
        // other answer leaves the window open.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                        null, options, options[0]);
                if (confirm == 0) {
                    try {
                        if(Home.NotificanTimer!=null){
                            Home.NotificanTimer.stop();
                        }
                        // LoginNew.offlinetrackedTime takes the value of LoginNew.temp before the
                        // running task is stopped and the process exits.
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // The two branches exclude each other: Utility.home is checked first, and
                        // startEnty is stopped only when home has no running task.
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } 
                        else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) 
                        {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        System.exit(0);
                    } catch (Exception ex) {

                    }
                }
            }
        };
        // Puts the localized "ClientSearch" hint into jTextField1 as placeholder text.
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ClientSearch"),jTextField1);
        placeholderTextField.changeAlpha(1);
        // A real search is written back into the box so the user sees which filter is active after
        // a rebuild. An empty search, or one equal to the hint itself, gets the placeholder again.
        if(!searchLeads.equalsIgnoreCase(Utility.getLocalizationFilter("ClientSearch"))
                && !searchLeads.equalsIgnoreCase("")){
            jTextField1.setText(searchLeads);
        }
        else{
            placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ClientSearch"),jTextField1);
            placeholderTextField.changeAlpha(1);
        }
        addWindowListener(exitListener); 
    }
    
        /**
         * Runs one page load. doInBackground fetches on the worker thread, and done updates the
         * Swing components on the event thread. A new instance is made for each load, since a
         * SwingWorker runs only once.
         */
        public class LeadListSwing extends SwingWorker<Void, Void> {
            int i;
            Thread t ;
            @Override
            protected Void doInBackground() throws Exception {
                t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                t.start();
                getProspectsList(pagenumber);
                // When a page past the first comes back empty, one page is refetched. For example,
                // pagenumber 3 with 0 rows becomes 2 and is reloaded. Only one step is taken.
                if(proList.size()<1 && pagenumber>1){
                    pagenumber--;
                    getProspectsList(pagenumber);
                }
                return null;
            }
            
            @Override
            public void done() {
                // A new LeadSelectorPanel is built on each load over the refilled proList. The
                // arrow handlers already cleared jPanel1 with removeAll before starting this
                // worker.
                leadSelectorPanel = new LeadSelectorPanel(login, proList);
                leadSelectorPanel.setPreferredSize(new Dimension(664, 400));
                jPanel1.add(leadSelectorPanel,BorderLayout.WEST);
                jPanel1.setVisible(true);
                jPanel1.revalidate();
                jPanel1.repaint();
                jLabel8.setVisible(false);
                jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
                jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));  
                jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));  
                // The delete button starts hidden on every load; the other code that shares this
                // static field decides when to show it again.
                jLabel7.setVisible(false);
                // An empty page shows the "NoRecordFound" text in jLabel10 and offers only the
                // previous arrow.
                if(proList.size()<1){
                    jLabel10.setVisible(true);
                    jLabel13.setVisible(true);
                    jLabel14.setVisible(false);
                    onClicked=false;
                }
                
                // Fewer than the 10 requested rows means this is the last page, so next is hidden;
                // 7 rows hides it. A full page of exactly 10 keeps next visible. If the following
                // page is empty, doInBackground steps back and the same page is shown again.
                if(proList.size()<10){
                    jLabel13.setVisible(true);
                    jLabel14.setVisible(false);
                    
                }
                
                // Page 1 with no rows has nowhere to go, so both arrows are hidden.
                if((proList.size()==0)&&(pagenumber == 1)){
                    jLabel13.setVisible(false);
                    jLabel14.setVisible(false);
                }

                // Previous never shows on page 1, whatever the row count.
                if(pagenumber == 1){
                    jLabel13.setVisible(false);
                }
                jLabel8.setVisible(false);
                // Clears the guard so the arrows respond again.
                onClicked=false;
            }
        }
            
    /**
     * Rebuilds the list on the calling thread, unlike LeadListSwing. It leaves jLabel8 visible and
     * does not change the pager arrows or the "no record" label.
     */
    public void createGui() {
        jLabel8.setVisible(true);
        proList.clear();
        jPanel1.removeAll();
        getProspectsList(pagenumber);
        leadSelectorPanel = new LeadSelectorPanel(login, proList);
        leadSelectorPanel.setPreferredSize(new Dimension(664, 400));
        jPanel1.add(leadSelectorPanel,BorderLayout.WEST);
        jPanel1.setVisible(true);
        jPanel1.repaint();
        getContentPane().revalidate();
        getContentPane().repaint();
    }
    
    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }
    
    /**
     * Replaces proList with the given page of leads from Lead/List, asking for 10 records. Because
     * the list is cleared first, a failure leaves it empty or partly filled: rows parsed before
     * the failing one stay, and nothing is reported to the caller.
     */
    public void getProspectsList(int page) {
        String urlProspectsList = "";
        try {
            proList.clear();
            // Only a non-empty search adds q, URL-encoded as UTF-8. For example, "a b" is sent as
            // q=a+b. Page and user/company ids go into the query either way.
            if (searchLeads != null && searchLeads.length() > 0 && !searchLeads.equalsIgnoreCase("")) {
                urlProspectsList = Utility.URL + "Lead/List?userId=" + login.getLogin().getUserId() + "&companyId=" + login.getLogin().getCompanyId() + "&records=10&q=" + URLEncoder.encode(searchLeads, "UTF-8") + "&isDropDown=0&id=0&pagenumber=" + page + "&crmtype=l";

            } else {
                urlProspectsList = Utility.URL + "Lead/List?userId=" + login.getLogin().getUserId() + "&companyId=" + login.getLogin().getCompanyId() + "&records=10&isDropDown=0&id=0&pagenumber="+page+"&crmtype=l";
            }
            // Round-trips through URI to get the ASCII form of the string before requesting it.
            URI uri = new URI(urlProspectsList);
            urlProspectsList = uri.toASCIIString();
           
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // With no network, no request is made and proList stays empty. The page then shows "no
            // record".
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlProspectsList);
                ja = jSONObject.getJSONArray("ListLeadResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // A new entity is made for every row, so each entry in proList is a separate
                    // object even though the field is reused.
                    prospectsEntity = new ProspectsEntity();
                    prospectsEntity.setClientEmail(c.getString("ClientEmail"));
                    prospectsEntity.setClientFirstName(c.getString("LeadName"));
                    prospectsEntity.setClientName(c.getString("ClientName"));
                    prospectsEntity.setCompanyName(c.getString("CompanyName"));
                    prospectsEntity.setCompanyUrl(c.getString("CompanyUrl"));
                    prospectsEntity.setExistingClientId(c.getInt("ExistingClientId"));
                    // IsDelete and IsEdit come as JSON strings and are parsed to int. A
                    // non-numeric value throws NumberFormatException, which stops the loop at that
                    // row.
                    prospectsEntity.setIsDelete(Integer.parseInt(c.getString("IsDelete")));
                    prospectsEntity.setIsEdit(Integer.parseInt(c.getString("IsEdit")));
                    prospectsEntity.setIsExistingClient(c.getString("IsExistingClient"));
                    prospectsEntity.setLeadDate(c.getString("LeadDate"));
                    prospectsEntity.setLeadId(c.getInt("LeadId"));
                    prospectsEntity.setLeadOwnerId(c.getInt("LeadOwnerId"));
                    prospectsEntity.setLeadOwnerName(c.getString("LeadOwnerName"));
                    prospectsEntity.setProjectName(c.getString("ProjectName"));
                    prospectsEntity.setContactNumber(c.getString("ContactNumber"));
                    
                    proList.add(prospectsEntity);
                }
            }
        } catch (Exception e) {
            // Errors are only printed. Callers find out only through the size of proList.
            System.out.println("LeadList:"+e);
        }
    }
    
    /**
     * Builds the fixed layout. The content pane has a null layout, so each component is placed by
     * its setBounds call in frame pixels.
     */
    private void initComponents() {
        jLabel13 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel15 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // The window is never closed by default; the listener added in the constructor decides.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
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
        jLabel13.setIconTextGap(0);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        // Previous and next sit at x 620 and 650 on the grey Nextprev bar, which covers y 444 to
        // 480.
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loader covers the whole list area below the search row.
        jLabel8.setBounds(0, 65, 686, 370);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(0);
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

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
        // jLabel17 and jLabel16 use the same bounds as jLabel13 and jLabel14. The constructor
        // disables them, and their click handlers are empty.
        jLabel17.setBounds(620, 450, 24, 24);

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
        jLabel16.setBounds(650, 450, 24, 24);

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

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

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

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setToolTipText("");
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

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

        // jLabel10 covers almost the whole frame. It shows either the not-authorized message or
        // "no record".
        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This text is replaced on the next line by the localized one.
        jLabel10.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 5, 686, 430);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        // Holds the LeadSelectorPanel, which is placed at BorderLayout.WEST.
        jPanel1.setBounds(10, 65, 664, 370);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        // A one-pixel grey line under the search box.
        jLabel15.setBounds(10, 55, 508, 1);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel2.setBackground(java.awt.Color.white);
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
        // A full-frame white background added last. Swing paints earlier-added children on top, so
        // this sits behind everything else.
        jLabel2.setBounds(0, 0, 686, 480);

        // pack applies the 686x480 preferred size; passing null to setLocationRelativeTo centers
        // the frame on screen.
        pack();
        setLocationRelativeTo(null);
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
        
    }

    /**
     * Needs the CRM/Delete privilege. The search is cleared so the list rebuilt after deleting is
     * unfiltered.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "CRM";
        String ActionName = "Delete";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        searchLeads = "";
        new LeadsMarkDelete().execute();
    }

    /**
     * Clears the search and the checked ids, then swaps the CRM panel's contents for an AddLeads
     * form.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        searchLeads="";
        selectedLeadIds.clear();
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0))); 
        Utility.cRMClass.jPanel1.setBounds(0, 50, 680, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new AddLeads(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    /**
     * Saves the box text as the filter; the placeholder hint counts as empty. The CRM panel is
     * then refilled from a new LeadList, whose constructor reads searchLeads and starts at page 1.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        searchLeads = jTextField1.getText().toString();
        if(searchLeads.equalsIgnoreCase(Utility.getLocalizationFilter("ClientSearch"))){
            searchLeads="";
        }
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new LeadList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Moves back one page. On page 1 it only fixes the arrows and releases the guard. Otherwise
     * onClicked stays true until LeadListSwing.done resets it.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        if(!onClicked){
            onClicked=true;
            if(pagenumber==1){
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked=false;
            }
            else{
                jLabel14.setVisible(true);
                pagenumber--;
                jLabel8.setVisible(true);
                jPanel1.removeAll();
                new LeadListSwing().execute();
            }
        }
    }

    /**
     * Moves forward with no upper bound. Running past the end is caught by the empty-page
     * step-back in LeadListSwing.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        if(!onClicked){
            onClicked=true;
            pagenumber++;
            jLabel13.setVisible(true);
            jLabel8.setVisible(true);
            jPanel1.removeAll();
            new LeadListSwing().execute();
        }
    }

    /**
     * Pressing Enter in the search box does the same as clicking the search icon.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        searchLeads = jTextField1.getText().toString();
        if(searchLeads.equalsIgnoreCase(Utility.getLocalizationFilter("ClientSearch"))){
            searchLeads="";
        }
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new LeadList(login).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
        
    }
   
    /**
     * Asks for confirmation and sends the delete, both inside doInBackground. isTrue records a
     * completed delete, so done knows whether to refresh or just hide the loader.
     */
    class LeadsMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                    Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, options, options[0]);
            // Only "Yes" (index 0) deletes. Any other answer leaves isTrue false.
            if (confirm == 0) {
                Utility.leadList.jLabel8.setVisible(true);
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedLeadIds) {
                    builder.append(s + ",");
                }
                // Joins the ids with commas and drops the trailing one: {4, 9} gives "4,9," and
                // then "4,9". With an empty set, substring(0, -1) throws, so isTrue stays false
                // and done only hides the loader.
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                // delteEntry throws on failure, which skips clearing the selection and setting
                // isTrue.
                delteEntry(MarkDelete);
                selectedLeadIds.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // After a delete, an alert is shown and then the CRM panel is refilled with a new
            // LeadList. That new list starts again at page 1 with no filter.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        jLabel8.setVisible(true);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.add(new LeadList(login).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        return null;
                    }

                    @Override
                    protected void done() {
                        jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                // When nothing was deleted, the list is left as it is and only the loader is
                // hidden.
                jLabel8.setVisible(false);
            }
        }

    }

    /**
     * Sends a GET to Common/Delete, marking the comma-joined lead ids in userId as DELETED in the
     * lead table for the user's company. The response is read to the end and thrown away. Any
     * failure is printed and rethrown as a RuntimeException.
     */
    private void delteEntry(String userId) {
        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId()
                    + "&tableName=PRIVALIO_Lead&primaryColumnName=lead_id&deletedIDs=" + userId
                    + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");

            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // HttpURLConnection.getInputStream throws IOException for status codes of 400 and
            // above, so a rejected delete reaches the catch block.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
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
   
    
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * These four are static. Each new LeadList's initComponents assigns them again, so they always
     * point at the components of the instance built last.
     */
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    public static  javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration
}
