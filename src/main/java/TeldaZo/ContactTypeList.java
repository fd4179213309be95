/*
 * Shows a searchable, paged list of contact types fetched from the server as JSON, ten rows per
 * page, with add, search and bulk-delete actions. The constructor first checks the
 * ContactType/Index privilege; if it is missing, every control is hidden and no data is loaded.
 * Otherwise a ContactTypeListSwing worker calls getContactTypeList off the event thread and then
 * builds a ContactTypeSelectorPanel in done(). The search text and the ids selected for deletion
 * are kept in static fields, so they outlive the instance: search, add and delete each replace the
 * content of Utility.companySetupClass.jPanel1 with a fresh instance that starts again at page 1.
 * Deletion goes through ChannelMarkDelete, which confirms, joins the ids and calls delteEntry.
 */
package TeldaZo;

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

/**
 * An undecorated, fixed-size frame with absolute layout. Callers embed its content pane into the
 * company setup panel rather than showing it as a window of its own.
 */
public class ContactTypeList extends javax.swing.JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    JPanel mainPanel = new JPanel();
    /**
     * Supplies the company id and user id used in every request URL, and is passed on to each
     * replacement instance and to the selector panel.
     */
    public LoginNew login;
    /**
     * Scratch holder for the entity being parsed in getContactTypeList; each loop pass creates a
     * new one before adding it to the list.
     */
    ContactTypeEntity contactTypeEntity;
    /**
     * Filled by getContactTypeList on the worker thread and read in done(). It is cleared before
     * every fetch, so it only ever holds the current page.
     */
    ArrayList<ContactTypeEntity> contactTypeList = new ArrayList<ContactTypeEntity>();
    /**
     * Static, so the term survives when this instance is replaced. An empty value means no filter,
     * and the constructor also treats the hint text as no search when it restores the field.
     */
    public static String searchContactType = "";
    /**
     * Ids marked for deletion, shared by all instances; the HashSet drops duplicates. It is
     * cleared when Add is chosen and after a successful delete.
     */
    public static HashSet<Integer> selectedContactTypeIds = new HashSet<Integer>();
   
    JPanel columnpanel = new JPanel();
    JScrollPane scrollPane = new JScrollPane();
    /**
     * One-based page number sent to the server; the arrow handlers change it before calling
     * createGui.
     */
    private int pagenumber = 1;
    /**
     * Set by an arrow click that starts a load and reset at the end of done(), so clicks made
     * while a page is loading are ignored.
     */
    boolean onClicked;
    
    PlaceholderTextField placeholderTextField;
    /**
     * Rebuilt on every load; done() adds it to jPanel1 after createGui has removed the previous
     * one.
     */
    ContactTypeSelectorPanel contactTypeSelectorPanel;
    
    /**
     * Registers itself in Utility.contactTypeList, then builds the form, checks the privilege,
     * starts the first load, restores the search field and installs the close handler, in that
     * order.
     */
    public ContactTypeList(LoginNew lo) {
        login=lo;
        Utility.contactTypeList = this;
        // Must run first: every jLabel field is null until initComponents creates it.
        initComponents();
        // For Disable Delete Button for initial load
        jLabel9.disable();
        // The message label covers the list area and stays hidden until there is nothing to show
        // or access is denied.
        jLabel10.setVisible(false);
        String ControllerName = "ContactType", ActionName = "Index";
         // Without the Index privilege, every control is hidden and the denial message is shown.
         // The return skips the data load, the search field setup and the close handler.
         if (!Utility.CheckPriviliage(ControllerName,ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel4.setVisible(false);
            jLabel6.setVisible(false);
            jLabel7.setVisible(false);
            jLabel8.setVisible(false);
            jLabel9.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
          jLabel15.setVisible(false);
          jLabel16.setVisible(false);
          jLabel17.setVisible(false);
          Nextprev.setVisible(false);
          
            jTextField1.setVisible(false);
            return;
        }
         // Starts the load for the current pagenumber, which is 1 for a new instance.
         new ContactTypeListSwing().execute();
          // jLabel16 and jLabel17 sit on the same spots as jLabel14 and jLabel13; they are
          // disabled here.
          jLabel16.disable();
          jLabel17.disable();
        placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ContactTypeNameSearch"), jTextField1);
                placeholderTextField.changeAlpha(1f);
       
        // If the stored term is empty or equals the hint text, the hint is shown again; otherwise
        // the stored term is put back, so the field matches the filter the list was loaded with.
        if (searchContactType.equalsIgnoreCase(Utility.getLocalizationFilter("ContactTypeNameSearch")) || searchContactType.equalsIgnoreCase("")) {
             placeholderTextField = new PlaceholderTextField(Utility.getLocalizationFilter("ContactTypeNameSearch"), jTextField1);
               placeholderTextField.changeAlpha(1f);
        } else {
            jTextField1.setText(searchContactType);
        }

        // Icon Image in the tOP left corner of application
        try {
            // The icon is loaded from a resource next to the Parent class. Any failure is printed
            // and ignored, and the frame keeps its default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            this.setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

        // Because the close operation is DO_NOTHING_ON_CLOSE, this listener alone decides what
        // closing does. Option index 0 is Yes; any other answer leaves the application running.
        WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"),
                    Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                        -1, -1, null, options, options[0]);
                if (confirm == 0) {
                    try {
                        
                        // Shutdown order on Yes: stop the notification timer, keep the tracked
                        // time, dispose the capture form, then stop any running task. Home is
                        // checked before startEnty, so only one of them is stopped.
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        if (Utility.home != null
                                && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                            
                        } else if (Utility.startEnty != null
                                && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                            
                        }
                        // Reached only if no step above threw. An exception is swallowed, and the
                        // application then stays open.
                        System.exit(0);
                    } catch (Exception e1) {
                    }
                }
            }
        };
        this.addWindowListener(exitListener);
    }

    /**
     * Reloads the current page: it shows the loader, drops the old rows and the old selector
     * panel, then starts a new worker. pagenumber must already hold the wanted page.
     */
    public void createGui() {

        jLabel6.setVisible(true);
        contactTypeList.clear();
        jPanel1.removeAll();
        new ContactTypeListSwing().execute();
    }

    /**
     * Fetches a page in doInBackground() and builds the list UI in done(), which Swing runs on the
     * event thread.
     */
    public class ContactTypeListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;
        /**
         * Captures the static jPanel1 as it is when the worker is created. The worker therefore
         * adds to that panel even if a later instance replaces the static field.
         */
        final JPanel panel = jPanel1;

        @Override
        protected Void doInBackground() throws Exception {
            
            t = new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            
                        }
                    });
            t.start();
            
            // If a page past the first comes back empty, the code steps back one page and fetches
            // again. Example: on page 2 with exactly 10 rows, Next sets pagenumber to 3, the
            // result is empty, so page 2 is reloaded and shown. It steps back only once.
            getContactTypeList(pagenumber);
            if (contactTypeList.size() < 1 && pagenumber > 1) {
                pagenumber--;
                getContactTypeList(pagenumber);
            }
            
            return null;
        }

        @Override
        public void done() {
            // The panel receives this instance's list, which is filled by now because
            // doInBackground has finished, and is placed WEST in jPanel1's BorderLayout.
            contactTypeSelectorPanel = new ContactTypeSelectorPanel(login, contactTypeList);
            contactTypeSelectorPanel.setPreferredSize(new Dimension(664, 400));
            panel.add(contactTypeSelectorPanel, BorderLayout.WEST);

            panel.setVisible(true);
            panel.repaint();
            getContentPane().revalidate();
            getContentPane().repaint();
            // The message label is reset to the no-record text; it becomes visible only when the
            // page is empty.
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel15.setToolTipText(Utility.getLocalizationFilter("Help"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            
            jLabel7.setToolTipText(Utility.getLocalizationFilter("Add"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel8.setVisible(false);
            // Arrow rules applied in order: fewer than 10 rows means the last page, so Previous
            // shows and Next hides. No rows on page 1 hides both. Page 1 always hides Previous.
            // Example: page 1 with 4 rows shows no arrows; page 3 with 4 rows shows only Previous.
            if (contactTypeList.size() < 1) {
                jLabel10.setVisible(true);
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
                onClicked = false;
            }
            
            if (contactTypeList.size() < 10) {
               
                jLabel13.setVisible(true);
                jLabel14.setVisible(false);
            }
            if ((contactTypeList.size() == 0) && (pagenumber == 1)) {
                
                jLabel13.setVisible(false);
                jLabel14.setVisible(false);
            }
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                
            }
            if (!jLabel13.isVisible() && !jLabel14.isVisible()) {
                
                scrollPane.setBounds(0, 120, 318, 320);
                
            }
            // Hides the loader and releases the click guard, so the arrows respond again.
            jLabel6.setVisible(false);
            onClicked = false;
        }
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Asks for 10 records of the given page for the login's company. q is left empty when there is
     * no search term; otherwise it is the term URL-encoded as UTF-8, so a space becomes '+'.
     */
    public void getContactTypeList(int page) {
        String urlDepartmentList = "";
        try {
            if (searchContactType == null || searchContactType.length() <= 0 || searchContactType.equalsIgnoreCase("")) {
                urlDepartmentList = Utility.URL + "ContactType/List?companyId=" + login.getLogin().getCompanyId() + "&records=10&id=0&q=&isDropDown=0&pagenumber=" + page;
            } else {
                urlDepartmentList = Utility.URL + "ContactType/List?companyId="
                        + login.getLogin().getCompanyId() + "&records=10&id=0&q=" + URLEncoder.encode(searchContactType, "UTF-8") + "&isDropDown=0&pagenumber=" + page;
            }
            // This block of code is used for correct any unicode characters in url
            java.net.URL url = new java.net.URL(urlDepartmentList);
            // Converting through URI and toASCIIString escapes any remaining non-ASCII characters.
            // A string URI cannot parse throws here and ends in the catch below with an empty
            // list.
            URI uri = new URI(urlDepartmentList);
            urlDepartmentList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // Cleared before the network check, so when offline the list stays empty and done()
            // shows the no-record message.
            contactTypeList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlDepartmentList);

                // A missing ListContactTypeResult key, or a missing or mistyped field in a row,
                // throws. The exception is printed, and the list keeps only the rows added before
                // the failure.
                ja = jSONObject.getJSONArray("ListContactTypeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    contactTypeEntity = new ContactTypeEntity();
                    contactTypeEntity.setIsDelete(c.getString("IsDelete"));
                    contactTypeEntity.setStatusId(c.getString("StatusId"));
                    contactTypeEntity.setCarrierTypeId(c.getInt("CarrierTypeId"));
                    contactTypeEntity.setCarrierTypeName(c.getString("CarrierTypeName"));
                    contactTypeEntity.setType(c.getString("Type"));
                    contactTypeList.add(contactTypeEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("ContactTypeList:" + e);
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing is handled only by the window listener added in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);
        // Null layout: each component is placed by the setBounds call that follows it, and the
        // frame does not resize.
        getContentPane().setLayout(null);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif"))); // NOI18N
        // The loader animation covers the same area as jLabel10, the message label; done() hides
        // it.
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 65, 686, 370);

        jLabel13.setBackground(new java.awt.Color(194, 124, 2));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setToolTipText("Previous");
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel15.setBackground(java.awt.Color.gray);
        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel15.setOpaque(true);
        jLabel15.setRequestFocusEnabled(false);
        getContentPane().add(jLabel15);
        jLabel15.setBounds(10, 55, 508, 1);

        jLabel14.setBackground(new java.awt.Color(194, 124, 2));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setToolTipText("Next");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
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
        // Placed exactly over jLabel13.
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
        // Placed exactly over jLabel14.
        jLabel16.setBounds(650, 450, 24, 24);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png"))); // NOI18N
        jLabel7.setToolTipText("Add");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(581, 15, 43, 40);

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel8.setToolTipText("Delete");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        // jLabel8 and jLabel9 share this spot and are public static. done() hides jLabel8, and the
        // constructor disables jLabel9.
        jLabel8.setBounds(631, 15, 43, 40);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the literal set on the line above.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jPanel1.setBackground(java.awt.Color.white);
        // BorderLayout is what lets done() add the selector panel at BorderLayout.WEST.
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.setMargin(new java.awt.Insets(1, 0, 0, 0));
        // Only Enter triggers a search; see jTextField1KeyReleased.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 24, 508, 30);

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel4.setToolTipText("Search");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(531, 15, 43, 40);

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel9.setToolTipText("Delete");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(631, 15, 43, 40);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        // A grey bar behind the arrow buttons at the bottom.
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        // Added last, so it sits lowest in the z-order and serves as the white backdrop behind
        // every other component.
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel2FocusGained

    }//GEN-LAST:event_jLabel2FocusGained

    /**
     * Requires the ContactType/Add privilege; the value 2 passed to the dialog is
     * JOptionPane.WARNING_MESSAGE. It clears the search and the selection so that a later list
     * starts unfiltered, then puts AddContactType's content pane into the host panel.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        String ControllerName = "ContactType", ActionName = "Add";
        if (!Utility.CheckPriviliage(ControllerName,ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        searchContactType = "";
        selectedContactTypeIds.clear();
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new AddContactType(login).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Stores the field text in the static term, then replaces the host panel content with a new
     * instance. That instance's constructor reads the term and loads page 1 with it.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        searchContactType = jTextField1.getText().toString();
        // If the field still holds the hint text in any letter case, the value is set to the exact
        // localized hint.
        if (searchContactType.equalsIgnoreCase(Utility.getLocalizationFilter("ContactTypeNameSearch"))) {
            searchContactType = Utility.getLocalizationFilter("ContactTypeNameSearch");
        }      
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new ContactTypeList(login).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * Requires the ContactType/Delete privilege. It clears the search so that the list reloaded
     * after deletion is unfiltered. Creating ChannelMarkDelete shows the confirmation dialog at
     * once.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        String ControllerName = "ContactType", ActionName = "Delete";
        if (!Utility.CheckPriviliage(ControllerName,ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        searchContactType = "";
        new ChannelMarkDelete().execute();
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked


    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * On page 1 nothing is loaded, so only the arrows are toggled and the guard is released here.
     * Otherwise the page is decremented, and done() of the new load releases the guard.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
        if (!onClicked) {
            onClicked = true;
            if (pagenumber == 1) {
                jLabel13.setVisible(false);
                jLabel14.setVisible(true);
                onClicked = false;
            } else {
                jLabel14.setVisible(true);
                pagenumber--;
                
                createGui();
            }
        }
    }//GEN-LAST:event_jLabel13MouseClicked

    /**
     * The page is incremented without knowing whether it exists; if it comes back empty, the
     * worker steps back one page.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            
            createGui();
        }
        
    }//GEN-LAST:event_jLabel14MouseClicked

    /**
     * Does the same as jLabel4MouseClicked when Enter is released in the search field.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            searchContactType = jTextField1.getText().toString();
            if (searchContactType.equalsIgnoreCase(Utility.getLocalizationFilter("ContactTypeNameSearch"))) {
                searchContactType = Utility.getLocalizationFilter("ContactTypeNameSearch");
            }
            Utility.companySetupClass.jPanel1.removeAll();
            Utility.companySetupClass.jPanel1.add(new ContactTypeList(login).getContentPane());
            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.companySetupClass.jPanel1.repaint();
            Utility.companySetupClass.jPanel1.revalidate();
        }
    }//GEN-LAST:event_jTextField1KeyReleased

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
       
       

    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
       
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseClicked
       
    }//GEN-LAST:event_jLabel16MouseClicked

    /**
     * Deletes every id in selectedContactTypeIds in a single request after the user confirms.
     */
    class ChannelMarkDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {
            Utility.getLocalizationFilter("Yes"),
            Utility.getLocalizationFilter("No")};
        /**
         * Field initializers run when the worker is constructed, which happens in
         * jLabel8MouseClicked on the event thread. The modal dialog is therefore answered before
         * execute() starts the background work. 0 means Yes.
         */
        int confirm = PopUpMessageBox.showOptionDialog(
                Utility.parent,
                Utility.getLocalizationFilter("DeleteRecordMessage"),
                Utility.getLocalizationFilter("LogoutTitle"),
                -1,
                -1,
                null, options, options[0]);

        @Override
        protected Void doInBackground() throws Exception {
            // Joins the ids and drops the trailing comma: ids 3, 7 and 12 give "3,7,12," and then
            // "3,7,12", in HashSet order. With an empty set, substring(0, -1) throws, and done()
            // reports it as the connection warning.
            if (confirm == 0) {
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedContactTypeIds) {
                    builder.append(s + ",");
                }
                String MarkDelete = builder.toString().substring(0, builder.toString().length() - 1);
                delteEntry(MarkDelete);
                // Reached only when delteEntry did not throw, so the selection survives a failed
                // request.
                selectedContactTypeIds.clear();
                // True only when the user chose Yes and the request succeeded; it drives the
                // reload in done().
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // get() rethrows any failure from doInBackground. Every failure, including a refused
            // or failed request, is shown as the no-internet warning.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                return;
            }
            // After a successful delete, a fresh instance replaces the host panel content; it
            // starts at page 1 and has no search term.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new ContactTypeList(login).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
            }
        }
    }

    /**
     * Sends one GET to Common/Delete that sets the given comma-separated ids to DELETED for the
     * login's user and company. The response is read to the end and then dropped.
     */
    private void delteEntry(String contactTypeId) {

        try {

            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy="
                    + login.getLogin().getUserId() + "&tableName=VALBEREX_carrier_type&primaryColumnName=carrier_type_id&deletedIDs="
                    + contactTypeId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // HttpURLConnection throws here for HTTP error statuses (400 and above), so a
            // server-side error counts as a failure.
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
            // Prints the error and rethrows it unchecked, so the calling worker fails and its
            // done() shows the warning.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * Static, so each new instance's initComponents replaces the label that other code sees
     * through this field.
     */
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    /**
     * Static and replaced by each new instance; running workers keep their own reference through
     * their panel field.
     */
    public static javax.swing.JPanel jPanel1;
    /**
     * Created at declaration, so it already exists when initComponents configures it.
     */
    private final javax.swing.JTextField jTextField1 = new javax.swing.JTextField();
    // End of variables declaration//GEN-END:variables
}
