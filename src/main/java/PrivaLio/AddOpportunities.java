/*
 * Runs a borderless Swing form that creates a CRM opportunity, either for a client picked from a
 * list or for a new contact typed in by hand. The constructor fetches owner, client and status
 * lists from the server and fills three combo boxes from them in the same order, so each save path
 * can map a combo's selected index straight back to the matching list entry. A Yes/No radio pair
 * swaps which of two field panels sits inside the scrolling panel. Each Save label checks its
 * fields one by one, builds a single JSON object, posts it to the Lead channel and, on success,
 * replaces the CRM host panel's content with a new opportunities list. The Cancel labels do that
 * same swap without sending anything.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.StatusEntity;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;

import org.apache.commons.validator.UrlValidator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.EmailValidator;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Every widget is placed with absolute bounds on null layouts. Moving a field therefore means
 * adjusting its caption label, the field itself and its 1-pixel underline label together, and
 * resizing a field panel also means changing the preferred heights used when the radios swap
 * panels.
 */
public class AddOpportunities extends javax.swing.JFrame {

    /**
     * Session object that supplies the company id for every request URL and the company and user
     * ids for the save payload. Its own jComboBox1 selection is also passed to the date picker.
     */
    LoginNew loginNew;
    /**
     * Scratch reference that getClientList reuses while it builds each entry. The save paths read
     * clientList, not this field.
     */
    ClientEntity clientEntity;
    /**
     * Scratch reference that getLeadOwnerList reuses while it builds each entry. The save paths
     * read leadOwnerList.
     */
    LeadOwnerEntity leadOwnerEntity;
    /**
     * Kept parallel to jComboBox1. Index 0 is the placeholder with id 0, and entry i matches combo
     * item i, which is what lets the save paths call get(getSelectedIndex()).
     */
    ArrayList<LeadOwnerEntity> leadOwnerList = new ArrayList<LeadOwnerEntity>();
    /**
     * Kept parallel to jComboBox2 in the same way, with its own id-0 placeholder at index 0.
     */
    ArrayList<ClientEntity> clientList = new ArrayList<ClientEntity>();
    /**
     * Shared by both website fields. It is consulted only when the trimmed field text is
     * non-empty.
     */
    UrlValidator urlValidator = new UrlValidator();
    /**
     * Used only for the new-contact email field, and only when that field is non-blank after
     * trimming.
     */
    EmailValidator emailValidator = new EmailValidator();
    /**
     * Holds the last StatusMsg read from the server. It starts empty and is not reset before a
     * save. A request that fails before StatusMsg is read therefore leaves the earlier text in
     * place, or the empty string on the first attempt, and the not-success branch shows that text
     * as the warning.
     */
    String result = "";
    /**
     * Re-entry guard shared by both Save handlers. It is set on entry and cleared on every
     * validation return and after the reply is handled, so a second click while a save is in
     * progress does nothing.
     */
    boolean isClicked;
    /**
     * Scratch reference reused by getStatusList for each status it builds.
     */
    StatusEntity statusEntity;
    /**
     * Kept parallel to jComboBox3 but with no placeholder. Combo index 0 is already a real status,
     * and it is what gets sent if the user never changes the selection.
     */
    ArrayList<StatusEntity> statusList = new ArrayList<StatusEntity>();

    /**
     * Order matters here. initComponents must run before any widget is touched. The three lists
     * must be loaded before the loops copy their names into the combos, so that item positions
     * line up with list positions.
     */
    public AddOpportunities(LoginNew ln) {
        loginNew = ln;
        initComponents();
        // Replaces the designer caption text with whatever the localization lookup returns for
        // each key. On the required-field captions this includes the HTML red-asterisk markup, so
        // whether the asterisk survives depends on the localized string.
        jLabel15.setText(Utility.getLocalizationFilter("OpportunityOwnerTitle"));
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        jLabel7.setText(Utility.getLocalizationFilter("ExistingClientTitle"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("ExistingClientTitle"));
        jLabel21.setText(Utility.getLocalizationFilter("NameTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("ClientTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        jLabel18.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("ProjectName"));
        jLabel30.setText(Utility.getLocalizationFilter("ContactNumberTitle"));
        jLabel23.setText(Utility.getLocalizationFilter("Email"));
        jLabel24.setText(Utility.getLocalizationFilter("DateOfContactTitle"));
        jLabel25.setText(Utility.getLocalizationFilter("CompanyNameTitle"));
        jLabel26.setText(Utility.getLocalizationFilter("WebsiteTitle"));
        jLabel27.setText(Utility.getLocalizationFilter("ProjectName"));
        jLabel29.setText(Utility.getLocalizationFilter("ContactNumberTitle"));
        jLabel31.setText(Utility.getLocalizationFilter("Status"));
        jLabel8.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel11.setText(Utility.getLocalizationFilter("Save"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Save"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Save"));
        // Each wheel or arrow step scrolls 10 pixels. The same value is set again a few lines
        // below.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        // Installs a shared scrollbar UI held by Utility. The preferred size below then narrows
        // the bar to 8 pixels; its height of 0 is irrelevant because the scroll pane stretches the
        // bar to the viewport height.
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        //--------------rendering comboboxes
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Same black-on-white override as the owner combo, here for the client names.
        jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Same override for the status names.
        jComboBox3.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Each loader calls the server synchronously on the constructing thread. If
        // Utility.network() returns false, the owner and client lists stay empty rather than
        // holding just their placeholders, so their combos open with no items.
        getLeadOwnerList();
        getClientList();
        getStatusList();
        // Names are appended in list order with no sorting, filtering or deduplication. That keeps
        // combo index equal to list index, which both Save paths depend on.
        for (LeadOwnerEntity s : leadOwnerList) {
            jComboBox1.addItem(s.LeadOwnerName);
        }
        for (ClientEntity s : clientList) {
            jComboBox2.addItem(s.ClientName);
        }
        for (StatusEntity s : statusList) {
            jComboBox3.addItem(s.getStatusName());
        }
        // The loader image stays hidden until a save starts.
        jLabel13.setVisible(false);
        // Grouping makes the two radios mutually exclusive. Selecting Yes here matches the panel
        // choice made just below.
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        jRadioButton1.setSelected(true);
        // Each editable text field gets a JTextFieldLimitClass document built with its own number:
        // 200 for both company names, 100 for project names and websites, 60 for name and email,
        // and 20 for both phone numbers. The date fields jTextField1 and jTextField8 get none,
        // because they are read-only and filled from the picker.
        jTextField2.setDocument(new JTextFieldLimitClass(200));
        jTextField4.setDocument(new JTextFieldLimitClass(100));
        jTextField5.setDocument(new JTextFieldLimitClass(60));
        jTextField12.setDocument(new JTextFieldLimitClass(20));
        jTextField13.setDocument(new JTextFieldLimitClass(20));
        jTextField7.setDocument(new JTextFieldLimitClass(60));
        jTextField9.setDocument(new JTextFieldLimitClass(200));
        jTextField10.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(100));
        jTextField11.setDocument(new JTextFieldLimitClass(100));
        
        
        // This default is put before the three setUI calls so that the delegates installed
        // afterwards can read a white combo background.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        // Each combo gets its own delegate from ColorArrowUI_White.createUI, built for that
        // specific combo.
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        // With Yes selected, jPanel3 is removed. initComponents had attached it alongside jPanel2
        // at the same bounds, so this leaves only the existing-client fields showing.
        if (jRadioButton1.isSelected()) {
            // A height of 450 against the 410-pixel-high scroll pane gives 40 pixels of vertical
            // scrolling for the existing-client panel.
            jPanel1.setPreferredSize(new Dimension(686, 450));
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
            // revalidate makes the scroll pane re-read the new preferred size and scroll range.
            // repaint clears the pixels of the panel that was removed.
            jPanel1.revalidate();
            jPanel1.repaint();

        } else {
            jPanel1.setPreferredSize(new Dimension(686, 640));
            jPanel1.add(jPanel3);
            jPanel1.remove(jPanel2);
            jPanel1.revalidate();
            jPanel1.repaint();
        }


    }

    /**
     * Rebuilds clientList from the server's CRMClient list for the logged-in company. The id-0
     * placeholder carrying the localized SelectClientHeader text goes in first, ahead of the
     * server entries, so jComboBox2 index 0 is the prompt that the existing-client Save rejects.
     * Any exception is printed and swallowed, leaving whatever entries were added before it.
     */
    public void getClientList() {
        String urlClientList = "";
        JSONArray ja;
        JSONObject c;
        try {
            // Cleared first so that a repeat call does not duplicate entries.
            clientList.clear();
            // The company id is concatenated directly into the query string.
            urlClientList = Utility.URL + "CRMClient/List?companyId=" + loginNew.getLogin().getCompanyId();
            JSONObject jSONObject = null;
            JSONArray ja1 = new JSONArray();
            if (Utility.network()) {
                // The fetch happens only after the network check passes, and the placeholder below
                // is added only in that case.
                jSONObject = Utility.getJsonObject(urlClientList);
                clientEntity = new ClientEntity();
                clientEntity.setClientId(0);
                clientEntity.setClientName(Utility.getLocalizationFilter("SelectClientHeader"));
                clientList.add(clientEntity);
                // This is read after the placeholder is added. A response without this array
                // therefore leaves the list holding only the placeholder.
                ja = jSONObject.getJSONArray("ListCRMClientResult");
                for (int i = 0; i < ja.length(); i++) {
                    c = ja.getJSONObject(i); // Get the JSONObject
                    clientEntity = new ClientEntity();
                    // getInt and getString throw on a missing key. That ends the loop early
                    // through the catch below, keeping the clients already added.
                    clientEntity.setClientId(c.getInt("ClientId"));
                    clientEntity.setClientName(c.getString("ClientName"));
                    clientList.add(clientEntity);
                }


            }
        } catch (Exception e) {
            System.out.println("Opportunity Exception " + e);
        }

    }

    /**
     * Same pattern as getClientList, against the LeadOwner endpoint. The id-0 placeholder uses the
     * SelectOpportunityOwner text, which both Save handlers compare the selected owner against.
     */
    public void getLeadOwnerList() {
        String urlLeadOwnerList = "";
        JSONArray ja;
        JSONObject c;
        try {
            // Cleared first, like the client list, so the owner combo never shows duplicates from
            // a repeat call.
            leadOwnerList.clear();
            urlLeadOwnerList = Utility.URL + "LeadOwner/List?companyId=" + loginNew.getLogin().getCompanyId();

            JSONObject jSONObject = null;
            JSONArray ja1 = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlLeadOwnerList);
                leadOwnerEntity = new LeadOwnerEntity();
                leadOwnerEntity.setLeadOwnerId(0);
                leadOwnerEntity.setLeadOwnerName(Utility.getLocalizationFilter("SelectOpportunityOwner"));
                leadOwnerList.add(leadOwnerEntity);
                // As with clients, a missing array or a bad entry stops filling at that point and
                // keeps what was added so far.
                ja = jSONObject.getJSONArray("ListLeadOwnerResult");
                for (int i = 0; i < ja.length(); i++) {
                    c = ja.getJSONObject(i); // Get the JSONObject

                    leadOwnerEntity = new LeadOwnerEntity();
                    leadOwnerEntity.setLeadOwnerId(c.getInt("LeadOwnerId"));
                    leadOwnerEntity.setLeadOwnerName(c.getString("LeadOwnerName"));
                    leadOwnerList.add(leadOwnerEntity);
                }


            }
        } catch (Exception e) {
            System.out.println("Opportunity Exception" + e);
        }

    }

    /**
     * Unlike the other two loaders, this one neither clears statusList nor adds a placeholder. It
     * is called once, from the constructor; a second call would append another copy of every
     * status.
     */
    public void getStatusList() {
        String urlLocationList = "";
        JSONArray ja;
        JSONObject c;
        // The query fixes module=CRM and isGlobal=1 alongside the company id, and appends one more
        // constant parameter.
        urlLocationList = Utility.URL + "Status/List?companyId=" + loginNew.getLogin().getCompanyId() + "&module=CRM&isGlobal=1&_=" + "1434369276628";
        JSONObject jSONObject = null;
        JSONArray ja1 = new JSONArray();
        // The network check sits outside the try here. Anything it throws would reach the
        // constructor instead of being printed.
        if (Utility.network()) {
            try {
                statusEntity = new StatusEntity();
                jSONObject = Utility.getJsonObject(urlLocationList);

                // A failure from here on is printed and leaves statusList holding the statuses
                // read so far.
                ja = jSONObject.getJSONArray("ListStatusResult");
                for (int i = 0; i < ja.length(); i++) {
                    c = ja.getJSONObject(i); // Get the JSONObject

                    statusEntity = new StatusEntity();
                    // Status ids are read as long, whereas owner and client ids are read as int.
                    statusEntity.setStatusId(c.getLong("StatusId"));
                    statusEntity.setStatusName(c.getString("StatusName"));
                    statusList.add(statusEntity);
                }

            } catch (Exception ee) {
                System.out.println("Opportunity Exception " + ee);
            }
        }

    }

    /**
     * Builds every widget with absolute bounds. Add order sets stacking: in a Swing container the
     * earliest-added child is painted on top. So the loader image, added before the scroll pane,
     * draws over the form when shown, and jLabel12, added last, is an opaque white backdrop under
     * everything.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel33 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jPanel2 = new javax.swing.JPanel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField13 = new javax.swing.JTextField();
        jLabel51 = new javax.swing.JLabel();
        jLabel52 = new javax.swing.JLabel();
        jLabel53 = new javax.swing.JLabel();
        jLabel54 = new javax.swing.JLabel();
        jLabel55 = new javax.swing.JLabel();
        jLabel56 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jTextField5 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jTextField11 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel31 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();

        // Window-close requests are ignored, and being undecorated the frame shows no title bar.
        // Closing is left to code, such as the dispose call after a successful existing-client
        // save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Add Opportunity");
        getContentPane().add(jLabel33);
        // The title occupies y 15 to 45, just above the scroll pane, which starts at y 60.
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        // Covers the whole 690 by 530 area so that, when made visible during a save, the centred
        // loader gif sits above the form fields.
        jLabel13.setBounds(0, 0, 690, 530);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(318, 500));
        jPanel1.setPreferredSize(new java.awt.Dimension(318, 600));
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        // Owner combo at the top left. The 1-pixel label jLabel43 at y 50 (20 plus 30) draws its
        // underline.
        jComboBox1.setBounds(10, 20, 310, 30);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setText("Existing Client");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(10, 75, 640, 20);

        jRadioButton1.setBackground(java.awt.Color.white);
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        // An ActionListener fires for both mouse and keyboard selection. It passes null because
        // the handler never reads its event.
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton1);
        // The two radios sit side by side under the Existing Client caption, at x 5 and x 80.
        jRadioButton1.setBounds(5, 105, 70, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setText("No");
        jRadioButton2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2MouseClicked(null);
            }
        });
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(80, 105, 70, 30);

        // jPanel2 holds the existing-client fields and jPanel3 the new-contact fields. Both are
        // placed at y 150 inside jPanel1, below the radios, and only one stays attached at a time.
        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setMinimumSize(new java.awt.Dimension(320, 473));
        jPanel2.setPreferredSize(new java.awt.Dimension(320, 473));
        jPanel2.setLayout(null);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel2.add(jComboBox2);
        // Client combo at the top of the left column of jPanel2, filled from clientList by the
        // constructor.
        jComboBox2.setBounds(10, 20, 310, 30);

        // Read-only date field with its background set white explicitly. Clicking it opens the
        // date picker, whose result is the only text it ever receives.
        jTextField1.setEditable(false);
        jTextField1.setBackground(new java.awt.Color(255, 255, 255));
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel2.add(jTextField1);
        // This field is 290 wide rather than 310, leaving 20 pixels at x 630 for the calendar icon
        // jLabel1.
        jTextField1.setBounds(340, 20, 290, 30);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jPanel2.add(jTextField2);
        jTextField2.setBounds(10, 95, 310, 30);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jTextField3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField3FocusLost(evt);
            }
        });
        jPanel2.add(jTextField3);
        jTextField3.setBounds(340, 95, 310, 30);

        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jPanel2.add(jTextField4);
        jTextField4.setBounds(10, 170, 310, 30);

        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel2.add(jLabel9);
        // Buttons sit at y 250, each 190 wide, with a 10-pixel gap between Cancel at x 10 and Save
        // at x 210.
        jLabel9.setBounds(10, 250, 190, 50);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel2.add(jLabel10);
        jLabel10.setBounds(210, 250, 190, 50);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        // The red asterisk marks a required field, but the constructor overwrites this text with
        // the localized caption.
        jLabel16.setText("<html>Client:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel2.add(jLabel16);
        jLabel16.setBounds(10, 0, 310, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Date of Contact:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel2.add(jLabel17);
        jLabel17.setBounds(340, 0, 310, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("Company Name");
        jPanel2.add(jLabel18);
        jLabel18.setBounds(10, 75, 310, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("Website:");
        jPanel2.add(jLabel19);
        jLabel19.setBounds(340, 75, 310, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("Project Name:");
        jPanel2.add(jLabel20);
        jLabel20.setBounds(10, 150, 310, 20);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(59, 59, 59));
        jLabel30.setText("Contact Number:");
        jPanel2.add(jLabel30);
        jLabel30.setBounds(340, 150, 310, 20);

        jTextField13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField13.setBorder(null);
        jPanel2.add(jTextField13);
        jTextField13.setBounds(340, 170, 310, 30);

        // The underline is an opaque label 1 pixel high directly beneath its field: a field at y
        // 20 with height 30 puts the line at y 50. Left-column lines use a light grey (204) and
        // right-column lines a dark grey (51); the same pattern repeats in jPanel3 and jPanel1.
        jLabel51.setBackground(new java.awt.Color(204, 204, 204));
        jLabel51.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel51.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel51.setOpaque(true);
        jLabel51.setRequestFocusEnabled(false);
        jPanel2.add(jLabel51);
        jLabel51.setBounds(10, 50, 310, 1);

        jLabel52.setBackground(new java.awt.Color(51, 51, 51));
        jLabel52.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel52.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel52.setOpaque(true);
        jLabel52.setRequestFocusEnabled(false);
        jPanel2.add(jLabel52);
        jLabel52.setBounds(340, 50, 310, 1);

        jLabel53.setBackground(new java.awt.Color(51, 51, 51));
        jLabel53.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel53.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel53.setOpaque(true);
        jLabel53.setRequestFocusEnabled(false);
        jPanel2.add(jLabel53);
        jLabel53.setBounds(340, 125, 310, 1);

        jLabel54.setBackground(new java.awt.Color(204, 204, 204));
        jLabel54.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel54.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel54.setOpaque(true);
        jLabel54.setRequestFocusEnabled(false);
        jPanel2.add(jLabel54);
        jLabel54.setBounds(10, 125, 310, 1);

        jLabel55.setBackground(new java.awt.Color(204, 204, 204));
        jLabel55.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel55.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel55.setOpaque(true);
        jLabel55.setRequestFocusEnabled(false);
        jPanel2.add(jLabel55);
        jLabel55.setBounds(10, 200, 310, 1);

        jLabel56.setBackground(new java.awt.Color(51, 51, 51));
        jLabel56.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel56.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel56.setOpaque(true);
        jLabel56.setRequestFocusEnabled(false);
        jPanel2.add(jLabel56);
        jLabel56.setBounds(340, 200, 310, 1);

        // Calendar icon placed at the right end of the date field, which spans x 340 to 630. It
        // gives a second click target that opens the same picker for jTextField1.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1);
        jLabel1.setBounds(630, 25, 20, 20);

        jPanel1.add(jPanel2);
        // jPanel2 is 670 wide and holds two 310-pixel columns at x 10 and x 340.
        jPanel2.setBounds(0, 150, 670, 440);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setMinimumSize(new java.awt.Dimension(320, 570));
        jPanel3.setPreferredSize(new java.awt.Dimension(320, 570));
        jPanel3.setLayout(null);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jPanel3.add(jTextField5);
        jTextField5.setBounds(10, 20, 310, 30);

        jTextField7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField7.setBorder(null);
        jPanel3.add(jTextField7);
        jTextField7.setBounds(340, 20, 310, 30);

        // Read-only new-contact date field with a white background, filled only from the picker.
        jTextField8.setEditable(false);
        jTextField8.setBackground(new java.awt.Color(255, 255, 255));
        jTextField8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField8.setBorder(null);
        jTextField8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField8MouseClicked(evt);
            }
        });
        jPanel3.add(jTextField8);
        // This field is 290 wide so that the calendar icon jLabel2 at x 300 fits inside the
        // 310-pixel column.
        jTextField8.setBounds(10, 95, 290, 30);

        jTextField9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField9.setBorder(null);
        jPanel3.add(jTextField9);
        jTextField9.setBounds(340, 95, 310, 30);

        jTextField10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField10.setBorder(null);
        jPanel3.add(jTextField10);
        jTextField10.setBounds(10, 170, 310, 30);

        jTextField11.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField11.setBorder(null);
        jPanel3.add(jTextField11);
        jTextField11.setBounds(340, 170, 310, 30);

        jLabel8.setBackground(new java.awt.Color(209, 50, 40));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel8.setText("Cancel");
        jLabel8.setIconTextGap(10);
        jLabel8.setOpaque(true);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel8MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
        });
        jPanel3.add(jLabel8);
        // Buttons sit at y 310, below the full-width contact-number row, so jPanel3 needs more
        // height than jPanel2.
        jLabel8.setBounds(10, 310, 190, 50);

        jLabel11.setBackground(new java.awt.Color(126, 182, 45));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel11.setText("Save");
        jLabel11.setIconTextGap(10);
        jLabel11.setOpaque(true);
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel11MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel3.add(jLabel11);
        jLabel11.setBounds(210, 310, 190, 50);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html> Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel3.add(jLabel21);
        jLabel21.setBounds(10, 0, 310, 20);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setText("Email:");
        jPanel3.add(jLabel23);
        jLabel23.setBounds(340, 0, 310, 20);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(59, 59, 59));
        jLabel24.setText("<html>Date of Contact:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel3.add(jLabel24);
        jLabel24.setBounds(10, 75, 310, 20);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(59, 59, 59));
        jLabel25.setText("Company Name:");
        jPanel3.add(jLabel25);
        jLabel25.setBounds(340, 75, 310, 20);

        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(59, 59, 59));
        jLabel26.setText("Website:");
        jPanel3.add(jLabel26);
        jLabel26.setBounds(10, 150, 310, 20);

        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(59, 59, 59));
        jLabel27.setText("Project Name:");
        jPanel3.add(jLabel27);
        jLabel27.setBounds(340, 150, 310, 20);

        jLabel29.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(59, 59, 59));
        jLabel29.setText("Contact Number:");
        jPanel3.add(jLabel29);
        jLabel29.setBounds(10, 225, 640, 20);

        jTextField12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField12.setBorder(null);
        jPanel3.add(jTextField12);
        // The contact-number field spans both columns at 640 wide, as does its underline at y 275.
        jTextField12.setBounds(10, 245, 640, 30);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel3.add(jLabel44);
        jLabel44.setBounds(10, 50, 310, 1);

        jLabel45.setBackground(new java.awt.Color(51, 51, 51));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel3.add(jLabel45);
        jLabel45.setBounds(340, 50, 310, 1);

        jLabel46.setBackground(new java.awt.Color(51, 51, 51));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel3.add(jLabel46);
        jLabel46.setBounds(340, 125, 310, 1);

        jLabel47.setBackground(new java.awt.Color(204, 204, 204));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel3.add(jLabel47);
        jLabel47.setBounds(10, 125, 310, 1);

        jLabel48.setBackground(new java.awt.Color(204, 204, 204));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel3.add(jLabel48);
        jLabel48.setBounds(10, 200, 310, 1);

        jLabel49.setBackground(new java.awt.Color(51, 51, 51));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel3.add(jLabel49);
        jLabel49.setBounds(340, 200, 310, 1);

        jLabel50.setBackground(new java.awt.Color(204, 204, 204));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel3.add(jLabel50);
        jLabel50.setBounds(10, 275, 640, 1);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel2);
        // Calendar icon at x 300, at the right end of jTextField8 within the left column.
        jLabel2.setBounds(300, 100, 20, 20);

        jPanel1.add(jPanel3);
        // jPanel3 is added after jPanel2 at overlapping bounds. The constructor removes one of the
        // two, so they never both show.
        jPanel3.setBounds(0, 150, 670, 430);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        // Required marker for the owner combo. Like the other captions, it is overwritten by the
        // localized text.
        jLabel15.setText("<html>Opportunity Owner:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 0, 310, 20);

        jComboBox3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jComboBox3.setForeground(new java.awt.Color(59, 59, 59));
        jComboBox3.setBorder(null);
        jPanel1.add(jComboBox3);
        // Status combo in the right column beside the owner combo. Both live in jPanel1 above the
        // swapped panels, so they stay visible whichever radio is selected.
        jComboBox3.setBounds(340, 20, 310, 30);

        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(59, 59, 59));
        jLabel31.setText("Status:");
        jPanel1.add(jLabel31);
        jLabel31.setBounds(340, 0, 310, 20);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        // The scroll pane starts at y 60 and is 410 high. Any preferred height of jPanel1 beyond
        // 410 sets how far it scrolls.
        jScrollPane1.setBounds(0, 60, 678, 410);

        jLabel12.setBackground(new java.awt.Color(255, 255, 255));
        // The placeholder text sits behind the scroll pane. Only the opaque white background
        // shows, around the edges and under the title.
        jLabel12.setText("jLabel12");
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Swaps in the existing-client panel: it adds jPanel2, detaches jPanel3 and resets jPanel1 to
     * 450 high so the scroll range fits. Adding a component already inside jPanel1 does not
     * duplicate it, because Swing first removes a component from its current parent.
     */
    private void jRadioButton1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton1MouseClicked
        if (jRadioButton1.isSelected()) {
            jPanel1.setPreferredSize(new Dimension(686, 450));
            jPanel1.add(jPanel2);
            jPanel1.remove(jPanel3);
            jPanel1.revalidate();
            jPanel1.repaint();
        }
    }//GEN-LAST:event_jRadioButton1MouseClicked

    /**
     * Mirror of the Yes handler for the new-contact panel, with a height of 510. That value equals
     * 150 (the panel offset) plus 360 (the bottom of the buttons), giving 100 pixels of scrolling
     * in the 410-pixel viewport.
     */
    private void jRadioButton2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRadioButton2MouseClicked
        if (jRadioButton2.isSelected()) {
            jPanel1.setPreferredSize(new Dimension(686, 510));
            jPanel1.add(jPanel3);
            jPanel1.remove(jPanel2);
            jPanel1.revalidate();
            jPanel1.repaint();
        }
    }//GEN-LAST:event_jRadioButton2MouseClicked

    /**
     * Save for the existing-client panel. Checks run on the event thread in this order: owner,
     * client, date present, date not after today, website, phone. The first failure warns, clears
     * isClicked and returns. Only then is the request posted inside a SwingWorker, whose done step
     * shows the server's StatusMsg or, on success, swaps the CRM host panel to the opportunities
     * list and disposes this frame.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked

        if (!isClicked) {

            isClicked = true;
            // Rejects no selection, an empty item, or the placeholder. With the network off, the
            // owner combo is empty, getSelectedItem returns null, and this check stops the save.
            // The placeholder is matched by its localized text, so the lookup must return the same
            // string here as when getLeadOwnerList added it.
            if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectOpportunityOwner"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectOpportunityOwner"));


                Utility.getLocalizationFilter("OpportunityOwnerRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OpportunityOwnerRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // The client check applies only on this panel; the new-contact Save skips it.
            if (jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("") || jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectClientHeader"))) {
                jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectClientHeader"));
                Utility.getLocalizationFilter("ClientRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            // trim makes an all-space value count as empty. In practice the field only ever holds
            // picker output or nothing.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("DateContactRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }

            // Dates are compared at day level. Today is formatted as MM/dd/yyyy and parsed back,
            // which drops the time of day, and the entered text is first converted by
            // Utility.userDateFormatMMDDYYYY for the same pattern. A date equal to today or
            // earlier passes; one day later fails with CurrentPreviousDate.
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                String entredDate = "";
                Date debitDate = null;
                entredDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                debitDate = formatter.parse(entredDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                if (debitDate != null)
                    if (!(currentDate.equals(debitDate) || currentDate.after(debitDate))) {
                        Utility.getLocalizationFilter("CurrentPreviousDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }

            } catch (ParseException ex) {
                // A value that cannot be parsed is only logged, and checking goes on to the
                // website instead of stopping the save.
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }

            // The website is optional, so these checks run only when the trimmed text is
            // non-empty.
            if (!jTextField3.getText().trim().equalsIgnoreCase("") && jTextField3.getText().trim().length() >= 1) {
                String webURL = jTextField3.getText();
                if (webURL.contains("www") && (!webURL.contains("http://")) && (!webURL.contains("https://"))) {
                    webURL = "http://" + webURL;
                }

                if (webURL.contains("http://") && (!webURL.contains("www"))) {
                    Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
                if (!urlValidator.isValid(webURL)) {
                    Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
            }

            // The phone is optional. Each character is passed to Utility.IsValidChars, and the
            // first one it rejects stops the save. Unlike the website, this text is not trimmed,
            // so leading and trailing spaces are checked too.
            if (!jTextField13.getText().equalsIgnoreCase("") && jTextField13.getText().length() >= 1) {
                String TextData = jTextField13.getText();
                for (int i = 0; i < TextData.length(); i++) {
                    char charcter = TextData.charAt(i);
                    boolean validString = Utility.IsValidChars(charcter);
                    if (!validString) {
                        Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }
                }
            }

            // The network call runs in the background step. Its outcome travels back only through
            // the result field and is acted on in done, on the event thread.
            new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    String companyUrl = "";
                    String firstname = "";
                    String projectname = "";
                    String companyname = "";
                    int existingClientId = 0;
                    String clientemail = "";
                    int isExistingClient = 0;
                    String contactNumber = "";
                    // Combo index maps straight into the loaded list. Owner index 0 was already
                    // rejected above, but status index 0 is a real status and is sent as is.
                    int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).LeadOwnerId;
                    long StatusId = statusList.get(jComboBox3.getSelectedIndex()).StatusId;
                    String leadDate;
                    // Values are read from whichever panel the radio selection points to at this
                    // moment.
                    if (jRadioButton1.isSelected()) {
                        companyUrl = jTextField3.getText();
                        projectname = jTextField4.getText();
                        companyname = jTextField2.getText();
                        // For an existing client, only the client id is sent from the list.
                        // LeadName and ClientEmail stay empty strings.
                        existingClientId = clientList.get(jComboBox2.getSelectedIndex()).getClientId();
                        isExistingClient = 1;
                        leadDate = jTextField1.getText();
                        // The date is sent in the form returned by Utility.userDateFormatMMDDYYYY,
                        // the same conversion used in the date check.
                        leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                        contactNumber = jTextField13.getText();
                    } else {
                        // New-contact values: existingClientId and isExistingClient both stay 0.
                        companyUrl = jTextField10.getText();
                        firstname = jTextField5.getText();
                        projectname = jTextField11.getText();
                        companyname = jTextField9.getText();
                        clientemail = jTextField7.getText();
                        leadDate = jTextField8.getText();
                        leadDate = Utility.userDateFormatMMDDYYYY(leadDate);
                        contactNumber = jTextField12.getText();

                    }
                    try {
                        JSONObject object = new JSONObject();
                        // The company and user ids come from the session, owner and status ids
                        // from the combos, and LeadId is sent as the string 0.
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("LeadId", "0");
                        object.put("CompanyName", companyname);
                        object.put("CompanyUrl", companyUrl);
                        object.put("LeadOwnerId", leadOwnerId);
                        object.put("IsExistingClient", isExistingClient);
                        object.put("ExistingClientId", existingClientId);
                        object.put("LeadDate", leadDate);
                        object.put("LeadName", firstname);
                        object.put("ClientEmail", clientemail);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("ClientEmail", clientemail);
                        object.put("Crm_Type", "O");
                        object.put("StatusId", StatusId);
                        object.put("ProjectName", projectname);
                        object.put("ContactNumber", contactNumber);

                        JSONObject jsonObject;
                        jsonObject = new JSONObject();
                        // The object goes to the Lead channel through Utility.postAddEditChannel,
                        // and its string reply is parsed back into a JSONObject.
                        jsonObject = (Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead")));
                        try {
                            // A reply without StatusMsg is printed and leaves result at its
                            // previous value.
                            result = jsonObject.getString("StatusMsg");

                        } catch (JSONException ex) {
                            System.out.println("Opportunity Exception " + ex);
                        }

                    } catch (Exception e1) {
                        System.out.println("Opportunity Exception " + e1);
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // Cleared at the top of done and again on each exit path, so the guard is
                    // released whether the save succeeded or not.
                    isClicked = false;
                    if (!result.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result,
                                Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    }
                    // The success confirmation also uses the Warning title. The host panel is then
                    // reset to 686 by 480 at y 50, cleared and given a new OpportunitiesList
                    // content pane.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OpportunitySuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel13.setVisible(false);
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
                    Utility.cRMClass.jPanel1.removeAll();
                    Utility.cRMClass.jPanel1.add(new OpportunitiesList(loginNew).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                    Utility.cRMClass.jPanel1.revalidate();
                    isClicked = false;
                    // dispose runs only after the host panel already shows the new list.
                    dispose();
                }
            }.execute();
        }

    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * Hover darkens the green. The exit handler restores the exact colour set in initComponents,
     * so the two values must be changed together.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        jLabel10.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        jLabel10.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel10MouseExited

    /**
     * Cancel sends nothing. It rebuilds the opportunities list in the CRM host panel exactly as a
     * successful save does.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new OpportunitiesList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        // A slightly darker red on hover, reverted to the initComponents colour on exit.
        jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    /**
     * Save for the new-contact panel. It checks owner, name, date present, date not after today,
     * website, email and phone in that order; each failure warns and returns with isClicked
     * cleared. It then posts the request directly on the calling thread, which for this mouse
     * handler is the event thread. The loader and the rest of the window therefore wait for the
     * reply before repainting.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        if (!isClicked) {
            isClicked = true;
            if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectOpportunityOwner"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectOpportunityOwner"));


                Utility.getLocalizationFilter("OpportunityOwnerRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OpportunityOwnerRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // A name is required only for a new contact. It is trimmed, so spaces alone are
            // rejected.
            if (jTextField5.getText().trim().equalsIgnoreCase("") || jTextField5.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("NameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("NameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // jTextField8 is the read-only date field filled from the picker.
            if (jTextField8.getText().trim().equalsIgnoreCase("") || jTextField8.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("DateContactRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateContactRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // Same day-level comparison as the existing-client Save: a date equal to today or
            // earlier passes, and anything later warns with CurrentPreviousDate.
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                String entredDate = "";
                Date selectedDate = null;
                entredDate = Utility.userDateFormatMMDDYYYY(jTextField8.getText());
                selectedDate = formatter.parse(entredDate);
                Date now = new Date();
                String strCurrDate = formatter.format(now);
                Date currentDate = formatter.parse(strCurrDate);
                if (selectedDate != null)
                    if (!(currentDate.equals(selectedDate) || currentDate.after(selectedDate))) {
                        Utility.getLocalizationFilter("CurrentPreviousDate");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CurrentPreviousDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }
            } catch (ParseException ex) {
                // Unparseable text is only logged here too, and checking continues.
                Logger.getLogger(AddOpportunities.class.getName()).log(Level.SEVERE, null, ex);
            }

            if (!jTextField10.getText().trim().equalsIgnoreCase("") && jTextField10.getText().trim().length() >= 1) {
                String webURL = jTextField10.getText();
                if (webURL.contains("www") && (!webURL.contains("http://")) && (!webURL.contains("https://"))) {
                    webURL = "http://" + webURL;
                }

                if (webURL.contains("http://") && (!webURL.contains("www"))) {
                    Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }
                if (!urlValidator.isValid(webURL)) {
                    Utility.getLocalizationFilter("PleaseEnterValidWebsite");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidWebsite"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    return;
                }

            }
            // Email is optional. EmailValidator.validate runs on the trimmed text only when that
            // text is non-empty, and a false result stops the save.
            if (!jTextField7.getText().trim().equalsIgnoreCase("") && jTextField7.getText().trim().length() >= 1 && !emailValidator.validate(jTextField7.getText().trim())) {
                Utility.getLocalizationFilter("PleaseEnterValidEmail");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            }
            // Same per-character phone check as the other Save, on jTextField12, untrimmed.
            if (!jTextField12.getText().equalsIgnoreCase("") && jTextField12.getText().length() >= 1) {
                String TextData = jTextField12.getText();
                for (int i = 0; i < TextData.length(); i++) {
                    char charcter = TextData.charAt(i);
                    boolean validString = Utility.IsValidChars(charcter);
                    if (!validString) {
                        Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidPhoneNumber"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }
                }
            }
            jLabel13.setVisible(true);
            String companyUrl = "";
            String leadName = "";
            String lastName = "";
            String projectname = "";
            String companyname = "";
            String contactNumber = "";
            int existingClientId = 0;
            String clientemail = "";
            int isExistingClient = 0;

            // Same index-to-list mapping as in the worker of the other Save, relying on the
            // constructor's ordered fill.
            int leadOwnerId = leadOwnerList.get(jComboBox1.getSelectedIndex()).LeadOwnerId;
            long StatusId = statusList.get(jComboBox3.getSelectedIndex()).StatusId;
            String leadDate;
            if (jRadioButton1.isSelected()) {
                companyUrl = jTextField3.getText();
                projectname = jTextField4.getText();
                companyname = jTextField2.getText();
                existingClientId = clientList.get(jComboBox2.getSelectedIndex()).ClientId;
                isExistingClient = 1;
                leadDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                contactNumber = jTextField11.getText();
            } else {
                // New-contact values come from the jPanel3 fields. The existing-client id and flag
                // stay 0.
                companyUrl = jTextField10.getText();
                leadName = jTextField5.getText();
                projectname = jTextField11.getText();
                companyname = jTextField9.getText();
                clientemail = jTextField7.getText();
                leadDate = Utility.userDateFormatMMDDYYYY(jTextField8.getText());
                contactNumber = jTextField12.getText();
            }
            JSONObject jsonObject;
            try {
                JSONObject object = new JSONObject();
                // Same payload shape as the worker version, with leadName sent as LeadName.
                object.put("CompanyId", loginNew.getLogin().getCompanyId());
                object.put("LeadId", "0");
                object.put("CompanyName", companyname);
                object.put("CompanyUrl", companyUrl);
                object.put("LeadOwnerId", leadOwnerId);
                object.put("IsExistingClient", isExistingClient);
                object.put("ExistingClientId", existingClientId);
                object.put("LeadDate", leadDate);
                object.put("LeadName", leadName);
                object.put("ClientEmail", clientemail);
                object.put("CreatedBy", loginNew.getLogin().getUserId());
                object.put("ModifiedBy", loginNew.getLogin().getUserId());
                object.put("ClientEmail", clientemail);
                object.put("Crm_Type", "O");
                object.put("StatusId", StatusId);
                object.put("ProjectName", projectname);
                object.put("ContactNumber", contactNumber);

                jsonObject = new JSONObject();
                // Blocking post to the Lead channel. StatusMsg from the reply goes into the shared
                // result field.
                jsonObject = (Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Lead")));
                try {
                    result = jsonObject.getString("StatusMsg");

                } catch (JSONException ex) {
                    System.out.println("Opportunity Exception " + ex);
                }

            } catch (Exception e1) {
                System.out.println("Opportunity Exception " + e1);
            }
            // A non-success reply is shown as the warning text. The loader is hidden and the guard
            // cleared so the user can correct the fields and retry.
            if (!result.equalsIgnoreCase("success")) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, result,
                        Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                jLabel13.setVisible(false);
                isClicked = false;
                return;
            }
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("OpportunitySuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            jLabel13.setVisible(false);
            // On success, the host panel's content is replaced with a new opportunities list, the
            // same steps as the existing-client done step.
            Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
            Utility.cRMClass.jPanel1.removeAll();
            Utility.cRMClass.jPanel1.add(new OpportunitiesList(loginNew).getContentPane());
            Utility.cRMClass.jPanel1.repaint();
            Utility.cRMClass.jPanel1.revalidate();
            isClicked = false;
        }
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Same return-to-list swap as the other Cancel label, with nothing sent.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.setBounds(0, 50, 686, 480);
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.add(new OpportunitiesList(loginNew).getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseEntered
        // Hover red for the new-contact Cancel, paired with the exit colour below.
        jLabel8.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel8MouseEntered

    private void jLabel8MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseExited
        jLabel8.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel8MouseExited

    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseEntered
        // Hover green for the new-contact Save, paired with the exit colour below.
        jLabel11.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel11MouseEntered

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseExited
        jLabel11.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel11MouseExited

    /**
     * Opens the date picker for the existing-client date field. The horizontal position is the
     * main window's x plus 480, matching this field's right-hand column, against 150 for the
     * left-column date field. The vertical position is the mouse pointer's screen y. The picker's
     * date string is read right after setVisible returns, written into the field, and the picker
     * is then disposed.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 480, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        // Whatever getdateString returns replaces the field text. Since the field is read-only,
        // only picker output ever lands here.
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }//GEN-LAST:event_jTextField1MouseClicked

    /**
     * Same picker flow for the new-contact date field, offset 150 to sit over the left column.
     */
    private void jTextField8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField8MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
}//GEN-LAST:event_jTextField8MouseClicked

    private void jTextField3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField3FocusLost
        
}//GEN-LAST:event_jTextField3FocusLost

    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
        
}//GEN-LAST:event_jLabel12MouseClicked

    /**
     * Calendar icon beside jTextField8. It opens the same picker at the same offset and fills
     * jTextField8, just as clicking the field does.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField8.setText(dp.getdateString());
        dp.dispose();
}//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Calendar icon inside jTextField1, with the same picker call and offset as that field's own
     * click handler.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 480, MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
}//GEN-LAST:event_jLabel1MouseClicked

   

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw JComboBox types hold the plain name strings added by the constructor. The selected items
     * are compared with the localized placeholder strings.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    /**
     * Loader label: hidden at start, shown while a save runs, and hidden again once the reply has
     * been handled.
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel50;
    private javax.swing.JLabel jLabel51;
    private javax.swing.JLabel jLabel52;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel54;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * Scrolling container that holds the owner and status row and the radios, plus whichever of
     * jPanel2 or jPanel3 the radios select.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Existing-client date field, read-only and filled by the picker.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField7;
    /**
     * New-contact date field, read-only and filled by the picker.
     */
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
    class UserType {

    /**
     * The id is fixed at construction, with no setter.
     */
    private int id;
    private String userTypeName;
    
    /**
     * The second argument is stored as the display name that both getDescription and toString
     * return.
     */
    public UserType(int id, String statusName) {
        this.id = id;
        this.userTypeName = statusName;
    }
    
    public int getId() {
        return id;
    }
    
    public String getDescription() {
        return userTypeName;
    }
    
    /**
     * toString is what a default Swing list renderer shows, so the name appears in any combo or
     * list that holds these objects.
     */
    public String toString() {
        return userTypeName;
    }
}
}
