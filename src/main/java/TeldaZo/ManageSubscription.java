/*
 * Shows a Swing window where a company changes its subscription: number of users, storage in GB
 * and two optional add-ons. The constructor first loads free-trial conditions, then loads the
 * subscribed package from the server into shared lists of add-ons, modules and units. It uses
 * those lists to prefill the fields and label the two add-on checkboxes, and hides the storage
 * field when the first add-on's type code is not "3". The checkbox listeners keep addOnIds in step
 * with the ticked boxes, and customAddon collects ids while the form is built. Clicking Next
 * validates the input, sends it to the upgrade validation endpoint and, on success, opens
 * ManageSubscriptionConfirm and disposes this frame.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Dimension;
import java.net.URI;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.JCheckBox;

import org.json.JSONArray;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.LoginNew;
import telnerel.Utility;

public class ManageSubscription extends javax.swing.JFrame {

    /**
     * Session object; its getLogin() supplies the company id, user id and trial flag used in every
     * server URL and in the free-trial user cap.
     */
    LoginNew loginNew;
    /**
     * Holders for the entity being built while parsing; each loop iteration replaces them, so
     * afterwards they point at the last one made.
     */
    Units u;
    Modules m;
    ModulesPac mpac;
    UnitsItPac upac;
    /**
     * Lists shared by every parsed entry. getManageSubscriptionList clears them once, then appends
     * the units and modules of all add-ons (ulist, mlist) or all packages (upaclist, mpaclist),
     * and hands the same list objects to each entity.
     */
    ArrayList<UnitsItPac> upaclist = new ArrayList<UnitsItPac>();
    ArrayList<ModulesPac> mpaclist = new ArrayList<ModulesPac>();
    ArrayList<Units> ulist = new ArrayList<Units>();
    ArrayList<Modules> mlist = new ArrayList<Modules>();
    WalletCreditCardEntity cardEntity;
    /**
     * Parsed add-ons in server order; the constructor reads index 0 to decide whether the storage
     * field is shown.
     */
    ArrayList<ltPacEntity> ltPacEntityList = new ArrayList<ltPacEntity>();
    ArrayList<ltAddonsEntity> ltAddonsEntityList = new ArrayList<ltAddonsEntity>();
    ltAddonsEntity addonsEntity;
    ltPacEntity pacEntity;
    /**
     * Integer add-on ids of the ticked checkboxes. Being a set, an id is stored once however often
     * it is added, and the click handler joins it with commas in the set's iteration order.
     */
    public HashSet<Integer> addOnIds = new HashSet<Integer>();
    /**
     * Built in the constructor from ids of add-ons with type code 3 (each followed by ^) and ids
     * of unsubscribed storage units. The click handler extends or resets it before it is sent to
     * the server.
     */
    StringBuilder customAddon = new StringBuilder();
    /**
     * Key/value pairs filled by conditionList; the click handler looks for MaxUsersForFreeTrail
     * here.
     */
    List<ConfigConditionSettings> configconditionList = new ArrayList<ConfigConditionSettings>();
    /**
     * StatusMsg of the last validation response, shown as the warning when the returned error code
     * is neither "0" nor empty.
     */
    String Result;

    public ManageSubscription(LoginNew ln) {
        
        // Order matters. The conditions are loaded first, initComponents must create the widgets
        // before any of them is touched, and the server lists must be filled before the fields are
        // prefilled from them.
        loginNew = ln;
        conditionList();
        // Publishes this frame through a static field of Utility, so other code can reach the open
        // window.
        Utility.manageSubscription = this;
        initComponents();
        jLabel8.setText(Utility.getLocalizationFilter("NumberOfUsers"));
        jLabel11.setText(Utility.getLocalizationFilter("StorageGB"));
        jLabel7.setText(Utility.getLocalizationFilter("AvailableAddOns"));
        jLabel18.setText(Utility.getLocalizationFilter("Next"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Next"));
        // Hides the full-panel loader image that initComponents placed over the form.
        jLabel29.setVisible(false);
        jTextField1.setDocument(new JTextFieldLimitClass(4));
        jTextField2.setDocument(new JTextFieldLimitClass(4));
        // Each wheel notch or arrow click scrolls the panel by 10 pixels.
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        // Fills upaclist, ulist and ltAddonsEntityList, which everything below reads.
        getManageSubscriptionList();
        // Prefills the users field from any package unit named Users, ignoring case; if several
        // match, the last one wins.
        for(UnitsItPac s : upaclist)
            {
                
                if(s.getUnitName().equalsIgnoreCase("Users"))
                {
                    jTextField1.setText(s.UnitQuantity);
                }
            }
        // scripts holds four strings per add-on of type o, in the order short description, name,
        // cost, id. The first such add-on fills indices 0–3 and the second fills 4–7, and the code
        // below reads up to index 7, so it needs at least two of them.
        ArrayList<String> scripts = new ArrayList<String>();
        scripts.clear();
        for(ltAddonsEntity s : ltAddonsEntityList)
        {
            // An add-on with type code 3 appends its id followed by ^; for ids 12 and 15
            // customAddon becomes 12^15^.
            if (s.getAddOnTypeCode().equalsIgnoreCase("3"))
            {
                customAddon.append(s.getAddOnId() + "^");
            }
            if(s.getAddonType().equalsIgnoreCase("o"))
            {
                scripts.add(s.AddOnShortDesc);
                scripts.add(s.AddOnName);
                scripts.add(s.AddOnCost);
                scripts.add(s.AddOnId);
            }
            
        }
        // Storage is declared outside the loop. Once a subscribed storage unit has set it, later
        // unsubscribed units no longer reset the field to 0.
        int Storage = 0;
        for(Units s :ulist)
        {
            // Only units named Storage with type code STORAGEINMB count, and their quantity is in
            // MB.
            if(s.getUnitName().equalsIgnoreCase("Storage") && s.getUnitTypeCode().equalsIgnoreCase("STORAGEINMB"))
            {
                if(s.isSubscribed())
                {
                    Storage =Integer.parseInt(s.getUnitQuantity());
                    // Integer division into GB truncates: 5120 gives 5, 1500 gives 1, and anything
                    // under 1024 gives 0.
                    Storage =  Storage/1024;
                    jTextField2.setText(""+Storage);
                }
                if(!s.isSubscribed())
                {
                    if(Storage ==0)
                    {
                        jTextField2.setText(""+Storage);
                    }
                    // The unit id is appended with no separator, so after 12^ and unit 7
                    // customAddon reads 12^7.
                    customAddon.append(s.getUnitId());
                }
            }
        }
        // Only the first add-on's type code decides the layout, so the list must hold at least one
        // add-on. Any code other than 3 hides the storage input, moves the add-on boxes, texts,
        // images and Next button up, and shrinks the panel from 430 to 370 pixels high.
        if (!ltAddonsEntityList.get(0).getAddOnTypeCode().equalsIgnoreCase("3")) {
            jLabel11.setVisible(false);
            jTextField2.setVisible(false);
            jLabel7.setBounds(10, 75, 285, 20);
            jLabel17.setBounds(10, 100, 285, 95);
            jCheckBox1.setBounds(20, 110, 190, 30);
            jLabel12.setBounds(20, 185, 190, 70);
            jLabel14.setBounds(215, 100, 80, 95);
            jLabel19.setBounds(10, 200, 285, 95);
            jCheckBox2.setBounds(20, 210, 190, 30);
            jLabel9.setBounds(20, 235, 190, 50);
            jLabel13.setBounds(215, 200, 80, 95);
            jLabel18.setBounds(10, 300, 285, 50);
            jPanel1.setPreferredSize(new Dimension(100, 370));
           
        } else {
            jTextField2.setVisible(true);
            jLabel11.setVisible(true);
        }
        // Indices 0 and 4 are the short descriptions of the first and second type-o add-ons;
        // wrapping them in html lets the JLabel break long text over several lines.
        jLabel12.setText("<html> " + scripts.get(0) + "</html>");
        jLabel9.setText("<html> " + scripts.get(4) + "</html>");
        
        // Index 6 is the second add-on's cost and must parse as a double. NumberFormat uses the
        // default locale with at least two decimals, so 1500 shows as 1,500.00 in a US locale.
        double ltPacsCost = Double.parseDouble(scripts.get(6));
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        String   ltPacsCosts = nf.format(ltPacsCost);
        
        
        // Index 2 is the first add-on's cost, formatted the same way.
        double ltAddonsCost = Double.parseDouble(scripts.get(2));
        String   ltAddonsCosts= nf.format(ltAddonsCost);
        
        // jLabel1 sits on the left add-on image and shows the first add-on's price; jLabel2 sits
        // on the right image and shows the second's.
        jLabel1.setText(" " + ltAddonsCosts + "/-");
        jLabel2.setText(" " + ltPacsCosts + "/-");
        // Each checkbox stores its add-on id as its action command. The item listeners parse that
        // id back to an Integer for addOnIds, so it must be a plain integer string.
        jCheckBox2.setText("" + scripts.get(5));
        jCheckBox2.setActionCommand(scripts.get(7));
        jCheckBox1.setText("" + scripts.get(1));
        jCheckBox1.setActionCommand(scripts.get(3));
    }
    
    /**
     * Loads free-trial conditions into configconditionList. It does nothing when Utility.network()
     * is false, and on any exception it prints it and keeps the pairs read so far; the list is
     * appended to, not cleared.
     */
    public void conditionList() {
        URL url1 = null;
        URI uri1 = null;
        String urlStatusList = "";
        try {
            urlStatusList = Utility.URL + "Registration/Conditions?_=1434518164715";
            url1 = new URL(urlStatusList);
            // Rebuilding through the multi-argument URI constructor percent-encodes characters
            // that are illegal in a URI, and toASCIIString also encodes non-ASCII ones, before the
            // string is fetched.
            uri1 = new URI(url1.getProtocol(), url1.getUserInfo(), url1.getHost(), url1.getPort(), url1.getPath(), url1.getQuery(), url1.getRef());
            urlStatusList = uri1.toASCIIString();
            JSONObject jSONObject = null;
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlStatusList);
                // The result array holds objects with string fields Key and Value, one per
                // condition.
                JSONArray o2 = jSONObject.getJSONArray("GetFreeTrialConditionsResult");
                for (int j = 0; j < o2.length(); j++) {
                    JSONObject c1 = o2.getJSONObject(j);
                    ConfigConditionSettings ccs = new ConfigConditionSettings();
                    ccs.setKey(c1.getString("Key"));
                    ccs.setValue(c1.getString("Value"));
                    configconditionList.add(ccs);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Clears and refills the six entity lists from the subscribed-package endpoint. Each add-on
     * and each package gets its own entity, but the module and unit lists are shared by all of
     * them. Any exception is printed and leaves the lists filled as far as parsing got.
     */
    public void getManageSubscriptionList() {
        String urlDepartmentList = "";
        try {
            upaclist.clear();
            mpaclist.clear();
            ulist.clear();
            mlist.clear();
            ltAddonsEntityList.clear();
            ltPacEntityList.clear();
            // Company and user ids are concatenated into the query string as they are.
            urlDepartmentList = Utility.URL + "GetSubscribedPackage/Detail?companyId=" + loginNew.getLogin().getCompanyId() + "&userId=" + loginNew.getLogin().getUserId();

            JSONObject jSONObject = null;

            JSONArray ja1 = null;
            JSONObject cx = null;
            JSONArray ja2 = null;

            JSONArray ja = new JSONArray();
            JSONArray jaltPac = new JSONArray();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlDepartmentList);
                jSONObject = jSONObject.getJSONObject("GetSubscribedPackageResult");
                 ja = jSONObject.getJSONArray("ltAddons");
                 for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    addonsEntity = new ltAddonsEntity();
                    addonsEntity.setAddOnCost(c.getString("AddOnCost"));
                    addonsEntity.setAddOnDesc(c.getString("AddOnDesc"));
                    addonsEntity.setAddOnFeatures(c.getString("AddOnFeatures"));
                    addonsEntity.setAddOnId(c.getString("AddOnId"));
                    addonsEntity.setAddOnName(c.getString("AddOnName"));
                    addonsEntity.setAddOnShortDesc(c.getString("AddOnShortDesc"));
                    addonsEntity.setAddOnTypeCode(c.getString("AddOnTypeCode"));
                    addonsEntity.setAddonType(c.getString("AddonType"));
                    // IsSubscribed is read here as a JSON boolean, while IsExtraAllowed is read as
                    // a string and passed to Boolean.parseBoolean, which gives true only for
                    // "true" in any letter case.
                    addonsEntity.setSubscribed(c.getBoolean("IsSubscribed"));
                    // ja2 is overwritten for each module. After this loop it holds the Units array
                    // of the add-on's last module only.
                    ja1 = c.getJSONArray("Modules");
                    for (int ii = 0; ii < ja1.length(); ii++) {
                        cx = ja1.getJSONObject(ii);
                        m = new Modules();
                        m.setModuleId(cx.getString("ModuleId"));
                        m.setModuleName(cx.getString("ModuleName"));
                        mlist.add(m);
                        ja2 = cx.getJSONArray("Units");
                    }
                    // Every add-on receives the same mlist object, which by the end holds the
                    // modules of all add-ons.
                    addonsEntity.setModulelist(mlist);


                    // Reads the units of that last module into the shared ulist, which the
                    // constructor later scans for storage units.
                    for (int unit = 0; unit < ja2.length(); unit++) {
                        JSONObject unitc = ja2.getJSONObject(unit);
                        u = new Units();
                        u.setExtraAllowed(Boolean.parseBoolean(unitc.getString("IsExtraAllowed")));
                        u.setExtraUnitPrice(unitc.getString("ExtraUnitPrice"));
                        u.setSubscribed(unitc.getBoolean("IsSubscribed"));
                        u.setUnitId(unitc.getString("UnitId"));
                        u.setUnitName(unitc.getString("UnitName"));
                        u.setUnitQuantity(unitc.getString("UnitQuantity"));
                        u.setUnitTypeCode(unitc.getString("UnitTypeCode"));
                        ulist.add(u);
                    }
                    addonsEntity.getModules().setUnitList(ulist);
                    ltAddonsEntityList.add(addonsEntity);
                }
                // Packages use the key Unit rather than Units, and their IsSubscribed arrives as a
                // string parsed with Boolean.parseBoolean.
                jaltPac = jSONObject.getJSONArray("ltPac");
                for (int i = 0; i < jaltPac.length(); i++) {
                    JSONObject c = jaltPac.getJSONObject(i);
                    pacEntity = new ltPacEntity();
                    // The package's ltAddons value is read as a string into its add-on type field.
                    pacEntity.setAddonType(c.getString("ltAddons"));
                    pacEntity.setFeatures(c.getString("Features"));
                    pacEntity.setPackageCost(c.getString("PackageCost"));
                    pacEntity.setPackageDesc(c.getString("PackageDesc"));
                    pacEntity.setPackageId(c.getString("PackageId"));
                    pacEntity.setPackageName(c.getString("PackageName"));
                    pacEntity.setPackageShortDesc(c.getString("PackageShortDesc"));
                    pacEntity.setPerUserPrice(c.getString("PerUserPrice"));
                    ja1 = c.getJSONArray("Modules");
                    //To extract module 
                    for (int ii = 0; ii < ja1.length(); ii++) {
                        cx = ja1.getJSONObject(ii);
                        mpac = new ModulesPac();
                        mpac.setModuleId(cx.getString("ModuleId"));
                        mpac.setModuleName(cx.getString("ModuleName"));
                        mpaclist.add(mpac);
                        // setModulelist and setUnitList run once per module but always receive the
                        // same shared list objects, so the end state is as if each were called
                        // once.
                        pacEntity.setModulelist(mpaclist);
                        ja2 = cx.getJSONArray("Unit");
                        for (int unit = 0; unit < ja2.length(); unit++) {
                            JSONObject unitc = ja2.getJSONObject(unit);
                            upac = new UnitsItPac();
                            upac.setExtraAllowed(Boolean.parseBoolean(unitc.getString("IsExtraAllowed")));
                            upac.setExtraUnitPrice(unitc.getString("ExtraUnitPrice"));
                            upac.setSubscribed(Boolean.parseBoolean(unitc.getString("IsSubscribed")));
                            upac.setUnitId(unitc.getString("UnitId"));
                            upac.setUnitName(unitc.getString("UnitName"));
                            upac.setUnitQuantity(unitc.getString("UnitQuantity"));
                            upac.setUnitTypeCode(unitc.getString("UnitTypeCode"));
                            upaclist.add(upac);
                           
                        }
                        pacEntity.getModulesPac().setUnitList(upaclist);
                       }
                }
            }
            // Runs once, after the loop and outside the network check. Only the entity from the
            // last package iteration is added. If nothing was parsed, the call adds whatever
            // pacEntity already held, which is null on the first call.
            ltPacEntityList.add(pacEntity);
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel43 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();

        // Closing the window disposes only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Null layouts: every component is placed by setBounds, and the constructor moves several
        // of them by absolute coordinates, so position changes here must be matched there.
        getContentPane().setLayout(null);

        jScrollPane2.setBorder(null);

        // The constructor replaces this height with 370 when the storage field is hidden.
        jPanel1.setPreferredSize(new java.awt.Dimension(100, 430));
        jPanel1.setLayout(null);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder price; the constructor replaces it with the second add-on's formatted cost.
        jLabel2.setText("200.00/-");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(550, 190, 110, 24);

        jLabel13.setBackground(new java.awt.Color(245, 245, 245));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 1, 28)); // NOI18N
        jLabel13.setForeground(java.awt.Color.white);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/addon2.png"))); // NOI18N
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel13.setOpaque(true);
        jPanel1.add(jLabel13);
        // 128-pixel image for the second add-on. jLabel2 was added to the panel earlier, so it
        // paints on top of this image.
        jLabel13.setBounds(540, 125, 128, 128);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder price; the constructor replaces it with the first add-on's formatted cost.
        jLabel1.setText("200.00/-");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(210, 190, 120, 24);

        jLabel12.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel12.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLabel12.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        jPanel1.add(jLabel12);
        jLabel12.setBounds(12, 150, 190, 110);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        // Key presses go to jTextField1KeyPressed, which clears the field when a non-digit is
        // typed.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 20, 310, 30);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField2KeyPressed(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(340, 20, 310, 30);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(59, 59, 59));
        jLabel11.setText("Storage (GB)");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(340, 0, 310, 20);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        // One-pixel lines under the two text fields, drawn with field.png.
        jLabel42.setBounds(340, 50, 310, 1);

        jCheckBox1.setBackground(new java.awt.Color(245, 245, 245));
        jCheckBox1.setFont(new java.awt.Font("Myriad Pro", 1, 14)); // NOI18N
        jCheckBox1.setBorder(null);
        jCheckBox1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png"))); // NOI18N
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png"))); // NOI18N
        // Ticking or unticking adds or removes this checkbox's add-on id in addOnIds.
        jCheckBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox1ItemStateChanged(evt);
            }
        });
        jPanel1.add(jCheckBox1);
        jCheckBox1.setBounds(25, 125, 190, 30);

        jCheckBox2.setBackground(new java.awt.Color(245, 245, 245));
        jCheckBox2.setFont(new java.awt.Font("Myriad Pro", 1, 14)); // NOI18N
        jCheckBox2.setBorder(null);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png"))); // NOI18N
        jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png"))); // NOI18N
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jCheckBox2);
        jCheckBox2.setBounds(360, 125, 190, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(59, 59, 59));
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        jLabel14.setBackground(new java.awt.Color(245, 245, 245));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 1, 28)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/addon1.png"))); // NOI18N
        jLabel14.setToolTipText("");
        jLabel14.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        jLabel14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel14.setIconTextGap(10);
        jLabel14.setOpaque(true);
        jPanel1.add(jLabel14);
        jLabel14.setBounds(205, 125, 128, 128);

        jLabel9.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jPanel1.add(jLabel9);
        jLabel9.setBounds(348, 110, 190, 150);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setText("Available Add Ons");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(10, 80, 310, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("Number of Users");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(10, 0, 310, 20);

        jLabel18.setBackground(new java.awt.Color(228, 150, 26));
        jLabel18.setFont(new java.awt.Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 254, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/next_img.png"))); // NOI18N
        jLabel18.setText("Next");
        jLabel18.setToolTipText("Next");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setOpaque(true);
        // The orange Next label acts as a button: a click submits the form, and entering or
        // leaving it changes its shade.
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
        });
        jPanel1.add(jLabel18);
        jLabel18.setBounds(10, 416, 192, 50);

        jLabel17.setBackground(new java.awt.Color(245, 245, 245));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel17.setOpaque(true);
        jPanel1.add(jLabel17);
        // jLabel17 and jLabel19 are the grey boxes behind the two add-on choices. They were added
        // after the checkboxes and images, so they paint beneath them.
        jLabel17.setBounds(10, 110, 331, 155);
        jLabel17.getAccessibleContext().setAccessibleDescription("");

        jLabel19.setBackground(new java.awt.Color(245, 245, 245));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel19.setOpaque(true);
        jPanel1.add(jLabel19);
        jLabel19.setBounds(350, 110, 331, 155);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jPanel1.add(jLabel10);
        // Full-size white background, added after the content so it paints below it.
        jLabel10.setBounds(0, 0, 690, 530);

        jLabel29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel29.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel29MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel29);
        // Full-panel loader image; the constructor hides it right after initComponents returns.
        jLabel29.setBounds(0, 0, 690, 530);

        jScrollPane2.setViewportView(jPanel1);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(0, 3, 690, 530);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setOpaque(true);
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel20);
        // White label behind the scroll pane in the content pane; its click handler is empty.
        jLabel20.setBounds(0, -2, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Asks the server whether the upgrade is allowed, returns its ErrorCode and stores StatusMsg
     * in Result. It returns an empty string when Utility.network() is false or any exception is
     * thrown, and in that case Result keeps its previous value.
     */
    public String getManageSubscription(String user, String addOnIdss, String customAddons) {
        String urlManageSubscriptionList = "";
        String ErrorCode = "";
        try {

            // Users, add-on ids and customAddons are concatenated into the query string here
            // without encoding, so their ^ and , characters are passed along as they are.
            urlManageSubscriptionList = Utility.URL + "Upgrade/Validate?users=" + user + "&addOnIds=" + addOnIdss + "&customAddon=" + customAddons + "&companyId=" + loginNew.getLogin().getCompanyId() + "&userId=" + loginNew.getLogin().getUserId();
            JSONObject jSONObject = null;

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlManageSubscriptionList);
                jSONObject = jSONObject.getJSONObject("ValidateCompanyForUpgradeResult");
                ErrorCode = jSONObject.getString("ErrorCode");
                Result = jSONObject.getString("StatusMsg");
            }
        } catch (Exception e) {
            System.out.println("exceptuion " + e);
        }
        return ErrorCode;

    }
    /**
     * Validates users and storage, applies the free-trial user cap, then submits to
     * getManageSubscription. Each warning uses a localized message through AlertPopUpMessageBox
     * with type 2 and leaves the frame open.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked

        // The non-short-circuit | evaluates both tests; both are true exactly when the trimmed
        // text is empty.
        if (jTextField1.getText().trim().equalsIgnoreCase("") | jTextField1.getText().trim().length() < 1) {

            String msg = Utility.getLocalizationFilter("NumberOfUsersRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
        } else {

            int user = Integer.parseInt(jTextField1.getText().toString());
            // A user count of 0 is rejected before any server call.
            if (user == 0) {
                String msg = Utility.getLocalizationFilter("EnterTheValueGreaterThan0");
                msg = Utility.getLocalizationFilter("EnterTheValueGreaterThan0");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            } else {
                if (!jTextField1.getText().trim().equalsIgnoreCase("") && jTextField1.getText().trim().length() >= 1) {

                    // Storage is required only when its field is both editable and shown; a blank
                    // value warns and stops the handler.
                    if ((jTextField2.isEditable()) && (jTextField2.isVisible())) {
                        if (jTextField2.getText().trim().equalsIgnoreCase("") | jTextField2.getText().trim().length() < 1) {
                            String msg = Utility.getLocalizationFilter("OnlyNumbersAreAllowed");
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                            return;
                        }
                    }

                    int user1 = Integer.parseInt(jTextField1.getText().toString());
                    // The cap applies only when the login's trial flag is the string true. For
                    // example, with MaxUsersForFreeTrail 5, entering 8 shows the max-5 message and
                    // returns before the server is called.
                    for (ConfigConditionSettings s : configconditionList) {
                        if (s.getKey().equalsIgnoreCase("MaxUsersForFreeTrail") && loginNew.getLogin().getIsTrail().equalsIgnoreCase("true")) {
                            int value = Integer.parseInt(s.getValue());
                            if (user1 > value) {
                                String msg = Utility.getLocalizationFilter("YouCanUpgradeWithMax") + value + Utility.getLocalizationFilter("users");
                                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);

                                return;
                            }
                        }
                    }

                    String User = jTextField1.getText();
                    StringBuilder addonsIdsBuilder = new StringBuilder();
                    // Joins the ticked ids with commas: {3, 9} gives 3,9, and then the last comma
                    // is dropped, leaving 3,9. The order follows the HashSet, not the order in
                    // which boxes were ticked.
                    for (Integer s : addOnIds) {
                        addonsIdsBuilder.append(s + ",");
                    }
                    String straddonsIdsBuilder = addonsIdsBuilder.toString();
                    // The trailing comma is cut only when something was appended; with nothing
                    // ticked the string stays empty.
                    if (straddonsIdsBuilder.toString() != "" && straddonsIdsBuilder.length() > 0) {
                        straddonsIdsBuilder = straddonsIdsBuilder.substring(0, straddonsIdsBuilder.length() - 1);
                    }
                    // customAddon is a field that this handler does not rebuild, so each click
                    // that reaches here appends another comma and storage value; with 12^7 and
                    // storage 5, the first click sends 12^7,5. When storage is hidden, the builder
                    // is replaced by an empty one and the ids collected in the constructor are
                    // dropped.
                    if (jTextField2.isVisible()) {
                        customAddon.append("," + jTextField2.getText());
                    } else {
                        customAddon = new StringBuilder();
                    }
                    String userValid = getManageSubscription(User, straddonsIdsBuilder, customAddon.toString());
                    // "0" and "" both count as success: the confirm screen opens and this frame
                    // closes. Any other code shows the server's message.
                    if (userValid.equalsIgnoreCase("0") || userValid.equalsIgnoreCase("")) {
                        // Passes the storage text, or "0" when the storage field is hidden, to the
                        // confirm screen.
                        new ManageSubscriptionConfirm(loginNew, User, straddonsIdsBuilder, customAddon.toString(), jTextField2.isVisible() ? jTextField2.getText() : "0").setVisible(true);
                        dispose();
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Result, Utility.getLocalizationFilter("Warning"), 2);
                    }
                } else {
                    String msg = Utility.getLocalizationFilter("OnlyNumbersAreAllowed");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                }
            }
        }
    }//GEN-LAST:event_jLabel18MouseClicked

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
        // Lighter orange while the pointer is over Next.
        jLabel18.setBackground(new java.awt.Color(244, 167, 44));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        // Restores the base orange set in initComponents.
        jLabel18.setBackground(new java.awt.Color(228, 150, 26));
    }//GEN-LAST:event_jLabel18MouseExited

    private void jCheckBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox1ItemStateChanged
        // Reassigning the field to the event source leaves it pointing at the same checkbox,
        // because this listener is registered only on jCheckBox1.
        jCheckBox1 = (JCheckBox) evt.getSource();
        if (jCheckBox1.isSelected()) {
            jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png")));
            // The action command set in the constructor is the first add-on's id.
            addOnIds.add(Integer.parseInt(jCheckBox1.getActionCommand()));


        } else {
            jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png")));
            // HashSet.remove takes an Object, so the parsed int is boxed and that id value is
            // removed; removing an id that is absent does nothing.
            addOnIds.remove(Integer.parseInt(jCheckBox1.getActionCommand()));

        }

    }//GEN-LAST:event_jCheckBox1ItemStateChanged

    /**
     * Works like jCheckBox1's handler, but for the second add-on's id, which the constructor
     * stored as jCheckBox2's action command.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox2ItemStateChanged

        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png")));
            addOnIds.add(Integer.parseInt(jCheckBox2.getActionCommand()));



        } else {
            jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png")));
            addOnIds.remove(Integer.parseInt(jCheckBox2.getActionCommand()));


        }
    }//GEN-LAST:event_jCheckBox2ItemStateChanged

    /**
     * Any typed character that is not a digit shows the warning and clears the whole field;
     * Backspace, arrows and other non-character keys pass.
     */
    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        char ch = evt.getKeyChar();
        if (!Character.isDigit(ch) && !Character.isISOControl(ch) && ch != java.awt.event.KeyEvent.CHAR_UNDEFINED) {
            String msg = Utility.getLocalizationFilter("OnlyNumbersAreAllowed");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            jTextField1.setText("");
        }
    }//GEN-LAST:event_jTextField1KeyPressed

    /**
     * Same filter as the users field: a typed non-digit warns and clears the whole storage field,
     * while control keys and keys with no character pass.
     */
    private void jTextField2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyPressed

        char ch = evt.getKeyChar();
        if (!Character.isDigit(ch) && !Character.isISOControl(ch) && ch != java.awt.event.KeyEvent.CHAR_UNDEFINED) {
            String msg = Utility.getLocalizationFilter("OnlyNumbersAreAllowed");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            jTextField2.setText("");
        }
    }//GEN-LAST:event_jTextField2KeyPressed

    /**
     * Empty handler, so clicks on the loader image do nothing.
     */
    private void jLabel29MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel29MouseClicked
    }//GEN-LAST:event_jLabel29MouseClicked

    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel20MouseClicked
    }//GEN-LAST:event_jLabel20MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables

    class CreditCardType {

        /**
         * Pairs an integer id with a display name; toString returns the name, which is what Swing
         * renderers display for the object.
         */
        private int id;
        private String statusName;

        public CreditCardType(int id, String statusName) {
            this.id = id;
            this.statusName = statusName;


        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return statusName;
        }

        @Override
        public String toString() {
            return statusName;
        }
    }

    /**
     * One server condition, filled by conditionList from Key and Value. The value stays a string
     * and is parsed with Integer.parseInt only where a number is needed, as for
     * MaxUsersForFreeTrail.
     */
    class ConfigConditionSettings {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
