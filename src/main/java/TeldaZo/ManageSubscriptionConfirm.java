/*
 * Shows a window that compares the current subscription package with a requested new one, works
 * out the prorated amount due, and sends the confirmation request when the user clicks the confirm
 * label. The constructor stores the requested user count, add-on ids, custom add-on and storage
 * amount, then builds the fixed-position form. It then calls getManageSubscription on the same
 * thread, which fetches package data into the string fields, and formats those fields into labels.
 * Those string fields and the list of one-time add-ons are the state shared between fetching and
 * display, so the fetch must finish before any label is filled. Confirmation runs in a SwingWorker
 * whose done step shows the outcome and closes the window through the static reference kept in
 * Utility.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingWorker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

public class ManageSubscriptionConfirm extends javax.swing.JFrame {

    /**
     * Session holder whose login supplies the company id and user id that are appended to both
     * request URLs.
     */
    LoginNew loginNew;

    /**
     * user must be an integer string because it is parsed with Integer.parseInt for the new
     * storage total, and storage must be numeric because it is multiplied by the storage add-on
     * price; if either parse fails, the exception leaves the constructor before the window is
     * shown.
     */
    public ManageSubscriptionConfirm(LoginNew ln, String user, String addOnIds, String customAddon, String storage) {
        loginNew = ln;
        this.user = user;
        this.addOnIds = addOnIds;
        this.customAddon = customAddon;
        this.storage = storage;
        // Registered first so that the confirm worker's done step can dispose this window through
        // Utility.manageSubscriptionConfirm.
        Utility.manageSubscriptionConfirm = this;
        // The labels must exist before the localized texts below are assigned to them, so the form
        // is built first.
        initComponents();
        // Headings and the confirm text are replaced with localized strings, overriding the
        // default texts set in initComponents.
        jLabel7.setText(Utility.getLocalizationFilter("SubscribedPackage"));
        jLabel14.setText(Utility.getLocalizationFilter("NewPackage"));
        jLabel21.setText(Utility.getLocalizationFilter("ProRataCalculation"));
        jLabel27.setText(Utility.getLocalizationFilter("OneTimeChargeFor"));
        jLabel26.setText(Utility.getLocalizationFilter("Confirm"));
        jLabel26.setToolTipText(Utility.getLocalizationFilter("Confirm"));

        // Runs the request on the calling thread. If the network check fails or the response
        // cannot be read, every field it would set keeps its empty default, and the code below
        // falls back to zero wherever it checks for emptiness.
        getManageSubscription();

        // A null or empty cost is treated as zero so the parse below does not fail on it.
        if (PackageCost == null || PackageCost.isEmpty()) {
            PackageCost = "0.0";
        }
        // Formats every money value with at least two decimals in the default locale, so 15.0
        // becomes "15.00". Grouping also applies, so 1234.5 shows as "1,234.50" in an English
        // locale.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        double ltAddonsCost = Double.parseDouble(PackageCost);
        String ltAddonsCosts = nf.format(ltAddonsCost);
        jLabel8.setText(PackageName);
        jLabel35.setText("$" + ltAddonsCosts);
        // The user line of the current package uses the USERS unit name and quantity taken from
        // the package flagged "1".
        jLabel10.setText(unitNames + ":       " + unitQuantity);
        // A server quantity of "-1" is shown as the word Unlimited instead of a number.
        if (pUnitQuantity.equalsIgnoreCase("-1")) {
            pUnitQuantity = "Unlimited";
        }
        jLabel11.setText(PModuleName + ":    " + pUnitQuantity);
        // The cast drops any fraction, so a quantity of "512.0" displays as 512 MB, and an empty
        // value shows 0 MB.
        double sUnit = sUnitQuantity.isEmpty() ? 0 : Double.parseDouble(sUnitQuantity);
        jLabel9.setText(sModuleName + ":    " + (int) sUnit + " MB");

        // The storage add-on cost is the per-unit price times the requested storage amount. For
        // example, storage "3" at cost "5" gives 15. storage must be a numeric string, and an
        // empty cost counts as zero.
        double storageCal = Double.parseDouble(storage);
        double SpaceCost = addOnSpaceCost.isEmpty() ? 0 : Double.parseDouble(addOnSpaceCost);
        storageCal = SpaceCost * storageCal;
        String OnCost1s = "";
        String OnCost2s = "";
        double OnCost1 = 0;
        double OnCost2 = 0;
        // The storage row can appear only if the new package listed a type "3" add-on, because
        // only that add-on sets addOnNameSpace.
        if (!addOnNameSpace.equalsIgnoreCase("")) {
            OnCost2 = Double.parseDouble(addOnSpaceCost);
            OnCost1s = nf.format(OnCost1);
            // The test uses the truncated integer, so a storage cost of 0.5 hides the row even
            // though it is not zero, while 15.0 shows as "name:  $15.00".
            if ((int) storageCal == 0) {
                jLabel41.setVisible(false);
            } else {
                jLabel41.setVisible(true);
                String storageCal1 = nf.format(storageCal);
                jLabel41.setText(addOnNameSpace + ":  $" + storageCal1);
            }
        } else {
            jLabel41.setVisible(false);
        }

        jLabel12.setText(Utility.getLocalizationFilter("AddOns"));
        String totalSub = "";
        double cc = 0;
        // addOnCost1 holds the cost of the last add-on listed under the current package; when
        // there is none it adds nothing.
        if (!addOnCost1.equalsIgnoreCase("")) {
            cc = Double.parseDouble(addOnCost1);
        }
        // The current monthly total is the package cost plus that add-on. For example, 20 + 5 is
        // formatted as "25.00" between the localized total prefix and the per-month suffix.
        double totals = ltAddonsCost + cc;
        totalSub = nf.format(totals);
        jLabel13.setText(Utility.getLocalizationFilter("TotalCost") + totalSub + Utility.getLocalizationFilter("MO"));

        double SltAddonsCost = SPackageCost.isEmpty() ? 0 : Double.parseDouble(SPackageCost);
        String SltAddonsCosts = nf.format(SltAddonsCost);
        jLabel15.setText(SPackageName);
        jLabel39.setText("$" + SltAddonsCosts);
        // Unlike the current package line, the new package shows the user count passed to the
        // constructor rather than a quantity from the response.
        jLabel16.setText(unitNames + ":          " + user);
        if (SpUnitQuantity.equalsIgnoreCase("-1")) {
            SpUnitQuantity = "Unlimited";
        }

        jLabel17.setText(SPModuleName + ":     " + SpUnitQuantity);
        // Sets a step of 10 pixels per scroll unit, so the wheel and arrows move the long panel at
        // a usable speed.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        // Storage for the new package scales with users. A per-unit quantity of "1024" with user
        // "3" gives 1024 * 3 = 3072 MB.
        double SUnit = SsUnitQuantity.isEmpty() ? 0 : Double.parseDouble(SsUnitQuantity);
        int SUnitquantity = (int) SUnit;
        SUnitquantity = SUnitquantity * Integer.parseInt(user);
        jLabel18.setText(sModuleName + ":     " + SUnitquantity + " MB");
        // The current package's add-on line is shown only when the response named one. Its cost is
        // parsed without an emptiness check, so a name must come with a numeric cost.
        if (addOnName1.equalsIgnoreCase("")) {
            jLabel42.setVisible(false);
        } else {
            jLabel42.setVisible(true);
            double d = Double.parseDouble(addOnCost1);
            String addons = nf.format(d);
            jLabel42.setText(addOnName1 + ":" + "  $" + addons);
        }
        jLabel19.setText(Utility.getLocalizationFilter("AddOns"));
        // The new monthly total is the new package cost plus the storage add-on amount computed
        // earlier; for example, 30 + 15 gives "45.00".
        double Stotals = SltAddonsCost + storageCal;
        String scost = nf.format(Stotals);
        jLabel20.setText(Utility.getLocalizationFilter("TotalCost") + scost + Utility.getLocalizationFilter("MO"));
        jLabel22.setText(Utility.getLocalizationFilter("ProrataDays"));
        // The day count and the previous paid amount are shown exactly as the server sent them,
        // while the new price is reformatted to two decimals.
        jLabel40.setText(proratedDays);
        jLabel23.setText(Utility.getLocalizationFilter("PreviousPaidAmount"));
        jLabel43.setText("$" + proratedOldPrice);
        jLabel24.setText(Utility.getLocalizationFilter("NewPackPrice"));
        // An empty new price counts as zero, so both the label and the difference below can still
        // be computed.
        double proratNewPrice = proratedNewPrice.isEmpty() ? 0 : Double.parseDouble(proratedNewPrice);
        String proratedNewPrices = nf.format(proratNewPrice);
        jLabel44.setText("$" + proratedNewPrices);
        // Both labels start hidden; the loop below shows the one-time heading again only if it
        // draws at least one add-on row.
        jLabel27.setVisible(false);
        jLabel29.setVisible(false);
        // This value is negative when the prorated old price exceeds the new one. An empty value
        // from a skipped or failed request counts as zero.
        double netPrice = proratNewPrice - (proratedOldPrice.isEmpty() ? 0 : Double.parseDouble(proratedOldPrice));
        // net accumulates the one-time add-on costs, and i is the vertical offset of the next row.
        double net = 0;
        int i = 0;
        // Only type "2" add-ons get a row. Each row is 20 px below the previous one, starting at y
        // 440, so three add-ons sit at 440, 460 and 480. The two label fields are reassigned on
        // every pass and keep only the last row.
        for (UnitAddOns s : addOnses) {
            if (s.getAddOnTypeCode().equalsIgnoreCase("2")) {
                jLabel27.setVisible(true);
                // Each add-on cost must be numeric, because it is parsed once for display and
                // again when it is added to net.
                double ltCost = Double.parseDouble(s.addOnCost);
                String addOnCosts = nf.format(ltCost);
                jLabeli = new javax.swing.JLabel();
                jLabely = new javax.swing.JLabel();
                jLabeli.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
                jLabeli.setBackground(new java.awt.Color(255, 246, 233));
                jLabeli.setForeground(new java.awt.Color(97, 97, 97));
                jLabeli.setOpaque(true);
                jLabeli.setText("  " + s.addOnName + ":");
                jLabely.setText("$" + addOnCosts);
                jLabely.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
                jLabely.setForeground(new java.awt.Color(97, 97, 97));
                jLabely.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);

                // jPanel1 has a null layout, so each new label needs the setBounds call below;
                // without it the label stays at zero size and is not seen.
                jPanel1.add(jLabely);
                jPanel1.add(jLabeli);
                jLabeli.setBounds(10, 440 + i, 280, 20);
                jLabely.setBounds(170, 440 + i, 110, 20);
                net = net + Double.parseDouble(s.addOnCost);
                i = i + 20;
            }
        }
        // The amount due is the one-time add-ons plus the prorated difference, never below zero.
        // With add-ons 10, new price 12 and old price 30, the result is 10 + (12 - 30) = -8, shown
        // as "0.00"; with add-ons 10, new 20 and old 5, it shows "25.00".
        net = net + netPrice;
        if (net < 0) {
            net = 0;
        }
        String amut = nf.format(net);
        jLabel25.setText(Utility.getLocalizationFilter("NetAmountToBePaid") + amut);
        // The list only ever receives type "2" add-ons, so it is empty exactly when no one-time
        // rows were drawn. In that case the bordered box jLabel33 is moved to y 425 and resized to
        // 280 by 160 to fill that area.
        if (addOnses.size() == 0) {
            jLabel33.setBounds(10, 425, 280, 160);
            repaint();
        }
        // The loading overlay stays hidden while the window first appears; the confirm worker
        // shows it later.
        jLabel29.setVisible(false);

    }

    /**
     * Reads the prorated rates and the package list from the server and copies them into the
     * string fields and addOnses. Packages flagged "1" fill the current-package fields. Packages
     * flagged "0" fill the new-package fields, the storage add-on fields and the one-time add-on
     * list. Any other flag is skipped. Any exception, such as a missing key or a non-numeric
     * add-on id, is printed and ends parsing, so fields already set keep their values and the rest
     * stay empty.
     */
    public void getManageSubscription() {
        JSONArray ja,
                jM, jU, jAdons;
        JSONObject c,
                cu, cm, cad;
        String urlManageSubscriptionList = "";
        try {
            // The query carries the requested user count, add-on ids and custom add-on, together
            // with the session's company and user ids.
            urlManageSubscriptionList = Utility.URL + "GetProrataRateWithPackage/Detail?users=" + user + "&addOnIds=" + addOnIds + "&customAddon=" + customAddon + "&companyId=" + loginNew.getLogin().getCompanyId() + "&userId=" + loginNew.getLogin().getUserId();
            JSONObject jSONObject = null;
            ja = new JSONArray();
            jM = new JSONArray();
            jU = new JSONArray();
            jAdons = new JSONArray();
            // Without a network connection nothing is fetched, and all fields keep their empty
            // defaults.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlManageSubscriptionList);
                // Everything this screen reads sits under this wrapper object in the response.
                jSONObject = jSONObject.getJSONObject("GetProrataRateWithPackageResult");
                proratedNewPrice = jSONObject.getString("ProratedNewPrice").toString();
                proratedOldPrice = jSONObject.getString("ProratedOldPrice").toString();
                proratedDays = jSONObject.getString("ProratedDays").toString();
                ja = jSONObject.getJSONArray("Packages");
                // Packages are processed in response order, and later matches overwrite earlier
                // ones in the same fields.
                for (int i = 0; i < ja.length(); i++) {
                    c = ja.getJSONObject(i);

                    if (c.getString("IsSubscribed").equalsIgnoreCase("1")) {
                        PackageName = c.getString("PackageName").toString();
                        PackageCost = c.getString("PackageCost").toString();
                        jM = c.getJSONArray("Modules");
                        for (int im = 0; im < jM.length(); im++) {
                            cm = jM.getJSONObject(im);
                            jU = cm.getJSONArray("Unit");
                            for (int iu = 0; iu < jU.length(); iu++) {
                                cu = jU.getJSONObject(iu);
                                // When several modules carry a USERS unit, the last one read sets
                                // the current quantity, module name and unit name.
                                if (cu.getString("UnitTypeCode").equalsIgnoreCase("USERS") && c.getString("IsSubscribed").equalsIgnoreCase("1")) {
                                    unitQuantity = cu.getString("UnitQuantity").toString();
                                    ModuleName = cm.getString("ModuleName");
                                    unitNames = cu.getString("UnitName");
                                }
                                // The PROJECTS quantity and unit name are stored as sent,
                                // including "-1", which the constructor later shows as Unlimited.
                                if (cu.getString("UnitTypeCode").equalsIgnoreCase("PROJECTS")) {
                                    if (cu.getString("UnitQuantity").equalsIgnoreCase("-1") && c.getString("IsSubscribed").equalsIgnoreCase("1")) {
                                        pUnitQuantity = cu.getString("UnitQuantity").toString();
                                        PModuleName = cu.getString("UnitName");
                                    } else {
                                        pUnitQuantity = cu.getString("UnitQuantity").toString();
                                        PModuleName = cu.getString("UnitName");
                                    }
                                }

                                // The unit flag here is "false" or "true", while the package flag
                                // uses "1" and "0".
                                if (cu.getString("UnitTypeCode").equalsIgnoreCase("STORAGEINMB") && (cu.getString("IsSubscribed").equalsIgnoreCase("false") || cu.getString("IsSubscribed").equalsIgnoreCase("true")) && c.getString("IsSubscribed").equalsIgnoreCase("1")) {
                                    sUnitQuantity = cu.getString("UnitQuantity").toString();
                                    sModuleName = cu.getString("UnitName").toString();
                                }

                            }
                        }
                        // Each add-on of the current package overwrites addOnCost1 and addOnName1,
                        // so only the last entry in ltAddons reaches the screen.
                        jAdons = c.getJSONArray("ltAddons");
                        for (int ad = 0; ad < jAdons.length(); ad++) {
                            cad = jAdons.getJSONObject(ad);
                            if (c.getString("IsSubscribed").equalsIgnoreCase("1") || c.getString("IsSubscribed").equalsIgnoreCase("true")) {
                                addOnCost1 = cad.getString("AddOnCost").toString();
                                addOnName1 = cad.getString("AddOnName").toString();
                            }
                        }
                    } else if (c.getString("IsSubscribed").equalsIgnoreCase("0")) {
                        // The package not yet subscribed supplies the name and cost shown in the
                        // new-package section.
                        SPackageName = c.getString("PackageName").toString();
                        SPackageCost = c.getString("PackageCost").toString();
                        jM = c.getJSONArray("Modules");
                        for (int im = 0; im < jM.length(); im++) {
                            cm = jM.getJSONObject(im);
                            jU = cm.getJSONArray("Unit");
                            for (int iu = 0; iu < jU.length(); iu++) {
                                cu = jU.getJSONObject(iu);
                                if (cu.getString("UnitTypeCode").equalsIgnoreCase("USERS") && c.getString("IsSubscribed").equalsIgnoreCase("1")) {
                                    SunitQuantity = cu.getString("UnitQuantity").toString();
                                    SModuleName = cm.getString("ModuleName");
                                }

                                // As with the current package, the PROJECTS quantity and unit name
                                // are stored as sent.
                                if (cu.getString("UnitTypeCode").equalsIgnoreCase("PROJECTS")) {
                                    if (cu.getString("UnitQuantity").equalsIgnoreCase("-1") && c.getString("IsSubscribed").equalsIgnoreCase("0")) {
                                        SpUnitQuantity = cu.getString("UnitQuantity").toString();
                                        SPModuleName = cu.getString("UnitName");
                                    } else {
                                        SpUnitQuantity = cu.getString("UnitQuantity").toString();
                                        SPModuleName = cu.getString("UnitName");
                                    }
                                }

                                // The storage quantity is taken when the unit flag is "false" or
                                // "true"; any other flag leaves the earlier value in place.
                                if (cu.getString("UnitTypeCode").equalsIgnoreCase("STORAGEINMB")) {
                                    if (cu.getString("IsSubscribed").equalsIgnoreCase("false") && c.getString("IsSubscribed").equalsIgnoreCase("0")) {
                                        SsUnitQuantity = cu.getString("UnitQuantity").toString();
                                        SsModuleName = cu.getString("UnitName").toString();
                                    } else if (cu.getString("IsSubscribed").equalsIgnoreCase("true") && c.getString("IsSubscribed").equalsIgnoreCase("0")) {
                                        SsUnitQuantity = cu.getString("UnitQuantity").toString();
                                        SsModuleName = cu.getString("UnitName").toString();
                                    }
                                }
                            }
                        }

                        // Type "3" add-ons set the storage add-on name and per-unit cost used in
                        // the constructor's storage calculation, with the last one winning. Type
                        // "2" add-ons are collected as one-time charges.
                        jAdons = c.getJSONArray("ltAddons");
                        for (int ad = 0; ad < jAdons.length(); ad++) {
                            cad = jAdons.getJSONObject(ad);
                            if (cad.getString("AddOnTypeCode").equalsIgnoreCase("3")) {
                                addOnNameSpace = cad.getString("AddOnName");
                                addOnSpaceCost = cad.getString("AddOnCost").toString();
                            }

                            if (c.getString("IsSubscribed").equalsIgnoreCase("0")) {
                                if (cad.getString("AddOnTypeCode").equalsIgnoreCase("2")) {
                                    // AddOnId must be an integer string; otherwise
                                    // Integer.parseInt throws, and the catch below stops the
                                    // remaining parsing.
                                    addOnses.add(new UnitAddOns(Integer.parseInt(cad.getString("AddOnId")), cad.getString("AddOnCost").toString(), cad.getString("AddOnName").toString(), cad.getString("AddOnTypeCode").toString()));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The failure is only printed, so the window still opens with whatever values were
            // read before it.
            System.out.println("Exception " + e);
        }
    }
    /**
     * These fields hold empty strings before the constructor body runs, and the constructor's
     * isEmpty checks rely on that after a failed or skipped fetch. SPackageName, SPackageCost,
     * SpUnitQuantity, SsUnitQuantity and SPModuleName are filled from the package flagged "0".
     */
    String PackageName = "";
    String PackageCost = "";
    String NoOfUser = "";
    String UnitName = "";
    String unitQuantity = "";
    String pUnitQuantity = "";
    /**
     * The requested user count as a string; it is sent in both requests and multiplied into the
     * new storage total.
     */
    String user = "";
    String addOnIds = "";
    String customAddon = "";
    String ModuleName = "";
    String PModuleName = "";
    /**
     * The requested storage amount, which is multiplied by the storage add-on's per-unit cost.
     */
    String storage = "";
    String sUnitQuantity = "";
    String sModuleName = "";
    /**
     * Name and cost of the last add-on listed under the current package.
     */
    String addOnCost1 = "";
    String addOnName1 = "";
    String SPackageName = "";
    String SpUnitQuantity = "";
    String SsUnitQuantity = "";
    String SsModuleName = "";
    String SPModuleName = "";
    String SunitQuantity = "";
    String SModuleName = "";
    String SaddOnCost1 = "";
    String SPackageCost = "";
    /**
     * Filled from the rate summary; proratedOldPrice and proratedDays are displayed as sent.
     */
    String proratedNewPrice = "";
    String proratedOldPrice = "";
    String proratedDays = "";
    String unitNames = "";
    String extraUnitPrice = "";
    /**
     * Name and per-unit cost of the new package's type "3" add-on. When there is none they stay
     * empty, and the storage row is hidden.
     */
    String addOnNameSpace = "";
    String addOnSpaceCost = "";
    String spaceCost = "";
    /**
     * Reassigned for each one-time add-on row, so after construction they refer to the last row
     * drawn.
     */
    javax.swing.JLabel jLabeli, jLabely;
    /**
     * Status message of the confirm request. The worker's background step writes it and done reads
     * it; while it is null, the comparison with "success" is false and the failure message shows.
     */
    String result;

    /**
     * One add-on of the new package as read from the response. The cost stays a string and is
     * parsed only when the row is drawn and summed.
     */
    class UnitAddOns {

        private int id;
        private String addOnCost;
        private String addOnName, addOnTypeCode;

        public UnitAddOns(int id, String addOnCost, String addOnName, String addOnTypeCode) {
            this.id = id;
            this.addOnName = addOnName;
            this.addOnCost = addOnCost;
            this.addOnTypeCode = addOnTypeCode;
        }

        public String getAddOnTypeCode() {
            return addOnTypeCode;
        }

        public void setAddOnTypeCode(String addOnTypeCode) {
            this.addOnTypeCode = addOnTypeCode;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the add-on name, the same value toString gives.
         */
        public String getDescription() {
            return addOnName;
        }

        @Override
        public String toString() {
            return addOnName;
        }
    }

    /**
     * Initialized with the other fields before the constructor body runs, so getManageSubscription
     * can append to it. Nothing in this class clears it, so it holds the add-ons of the single
     * fetch made per window.
     */
    ArrayList<UnitAddOns> addOnses = new ArrayList<UnitAddOns>();

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is placed with setBounds on null layouts, so moving or resizing one
        // means editing its bounds here.
        jLabel29 = new JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("VALBEREX");
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With a null layout the content pane keeps children in insertion order, and earlier
        // children paint on top of later ones.
        getContentPane().setLayout(null);

        jLabel29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel29.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // Because it is added before the scroll pane, the loader overlay covers the whole window
        // when it is visible.
        getContentPane().add(jLabel29);
        jLabel29.setBounds(0, 0, 690, 530);

        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // A preferred height of 700 is taller than the 530-pixel window, which gives the scroll
        // pane room to reach the confirm label at y 540.
        jPanel1.setPreferredSize(new java.awt.Dimension(100, 700));
        jPanel1.setLayout(null);

        jLabel7.setBackground(new java.awt.Color(165, 160, 100));
        jLabel7.setFont(new java.awt.Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel7.setForeground(java.awt.Color.white);
        jLabel7.setText(" Subscribed Package");
        jLabel7.setOpaque(true);
        jPanel1.add(jLabel7);
        jLabel7.setBounds(10, 10, 655, 30);

        jLabel36.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dotteline.png"))); // NOI18N
        jLabel36.setText("jLabel36");
        jLabel36.setOpaque(true);
        jPanel1.add(jLabel36);
        jLabel36.setBounds(20, 68, 635, 1);

        jLabel38.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dotteline.png"))); // NOI18N
        jLabel38.setText("jLabel36");
        jLabel38.setOpaque(true);
        jPanel1.add(jLabel38);
        jLabel38.setBounds(20, 360, 635, 1);

        jLabel39.setFont(new java.awt.Font("Open Sans Semibold", 0, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(180, 1, 1));
        jLabel39.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel39.setText("jLabel8");
        jPanel1.add(jLabel39);
        jLabel39.setBounds(180, 190, 100, 20);

        jLabel41.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(97, 97, 97));
        jLabel41.setText("jLabel41 ");
        jPanel1.add(jLabel41);
        // Storage add-on row; the constructor sets its text and visibility.
        jLabel41.setBounds(20, 250, 310, 20);

        jLabel37.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dotteline.png"))); // NOI18N
        jLabel37.setText("jLabel36");
        jLabel37.setOpaque(true);
        jPanel1.add(jLabel37);
        jLabel37.setBounds(20, 210, 635, 1);

        jLabel8.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jLabel8.setText("jLabel8");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(20, 45, 160, 20);

        jLabel10.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(97, 97, 97));
        jLabel10.setText("jLabel10");
        jPanel1.add(jLabel10);
        jLabel10.setBounds(20, 70, 310, 20);

        jLabel11.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(97, 97, 97));
        jLabel11.setText("jLabel11");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(345, 70, 310, 20);

        jLabel9.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(97, 97, 97));
        jLabel9.setText("jLabel9");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(20, 90, 310, 20);

        jLabel12.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(97, 97, 97));
        jLabel12.setText("jLabel12");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(345, 90, 310, 20);

        jLabel42.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(97, 97, 97));
        jLabel42.setText("jlabel42");
        jPanel1.add(jLabel42);
        // Current package add-on row, hidden when the response listed none.
        jLabel42.setBounds(20, 110, 310, 20);

        jLabel13.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(97, 97, 97));
        jLabel13.setText("jlabel13");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(345, 110, 310, 20);

        jLabel14.setBackground(new java.awt.Color(212, 167, 103));
        jLabel14.setFont(new java.awt.Font("Open Sans Semibold", 0, 16)); // NOI18N
        jLabel14.setForeground(java.awt.Color.white);
        jLabel14.setText(" New Package ");
        jLabel14.setOpaque(true);
        jPanel1.add(jLabel14);
        jLabel14.setBounds(10, 150, 655, 30);

        jLabel40.setFont(new java.awt.Font("Open Sans Semibold", 0, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(98, 162, 212));
        jLabel40.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel40.setText("jLabel8");
        jPanel1.add(jLabel40);
        jLabel40.setBounds(180, 340, 100, 20);

        jLabel15.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jLabel15.setText("jLabel15");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(20, 190, 130, 20);

        jLabel16.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(97, 97, 97));
        jLabel16.setText("jLabel16");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(20, 210, 310, 20);

        jLabel17.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(97, 97, 97));
        jLabel17.setText("jLabel17");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(345, 210, 310, 20);

        jLabel18.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(97, 97, 97));
        jLabel18.setText("jLabel18");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(20, 230, 310, 20);

        jLabel19.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(97, 97, 97));
        jLabel19.setText("jLabel19");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(345, 230, 310, 20);

        jLabel20.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(97, 97, 97));
        jLabel20.setText("jLabel20");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(345, 250, 310, 20);

        jLabel21.setBackground(new java.awt.Color(136, 188, 230));
        jLabel21.setFont(new java.awt.Font("Open Sans Semibold", 0, 16)); // NOI18N
        jLabel21.setForeground(java.awt.Color.white);
        jLabel21.setText(" Pro-Rata Calculation");
        jLabel21.setOpaque(true);
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 290, 655, 30);

        jLabel35.setFont(new java.awt.Font("Open Sans Semibold", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(180, 1, 1));
        jLabel35.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel35.setText("jLabel8");
        jPanel1.add(jLabel35);
        jLabel35.setBounds(180, 45, 100, 20);

        jLabel22.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jLabel22.setText("jLabel22");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(20, 340, 130, 20);

        jLabel23.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(97, 97, 97));
        jLabel23.setText("jLabel23");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(20, 360, 180, 20);

        jLabel24.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(97, 97, 97));
        jLabel24.setText("jLabel24");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(20, 380, 170, 20);

        jLabel25.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("jLabel25");
        jPanel1.add(jLabel25);
        // White text on the dark bar jLabel34, which is added later and so lies beneath it.
        jLabel25.setBounds(20, 500, 260, 30);

        jLabel26.setBackground(new java.awt.Color(150, 200, 60));
        jLabel26.setFont(new java.awt.Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel26.setForeground(java.awt.Color.white);
        jLabel26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel26.setText("Confirm");
        jLabel26.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel26.setOpaque(true);
        // A click sends the confirmation; entering and leaving the label darken and then restore
        // its fill color.
        jLabel26.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel26MouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel26MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel26MouseExited(evt);
            }
        });
        jPanel1.add(jLabel26);
        // Placed at y 540, below the visible area, so the user reaches it by scrolling.
        jLabel26.setBounds(10, 540, 655, 50);

        jLabel27.setBackground(new java.awt.Color(212, 167, 103));
        jLabel27.setFont(new java.awt.Font("Open Sans Semibold", 1, 14)); // NOI18N
        jLabel27.setForeground(java.awt.Color.white);
        jLabel27.setText(" One Time Charge For");
        jLabel27.setOpaque(true);
        jPanel1.add(jLabel27);
        // One-time charge heading. The constructor hides it unless at least one type "2" add-on
        // row is drawn beneath it, at y 440 and below.
        jLabel27.setBounds(10, 410, 655, 30);

        jLabel43.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(97, 97, 97));
        jLabel43.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel43.setText("jLabel23");
        jPanel1.add(jLabel43);
        jLabel43.setBounds(170, 360, 110, 20);

        jLabel44.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(97, 97, 97));
        jLabel44.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel44.setText("jLabel24");
        jPanel1.add(jLabel44);
        jLabel44.setBounds(190, 380, 90, 20);

        jLabel31.setBackground(new java.awt.Color(255, 255, 255));
        jLabel31.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jLabel31.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jLabel31.setOpaque(true);
        jPanel1.add(jLabel31);
        // These white bordered boxes are added after the text labels, so they lie beneath them and
        // act as section backgrounds.
        jLabel31.setBounds(10, 40, 655, 100);

        jLabel32.setBackground(new java.awt.Color(255, 255, 255));
        jLabel32.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jLabel32.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jLabel32.setOpaque(true);
        jPanel1.add(jLabel32);
        jLabel32.setBounds(10, 180, 655, 100);

        jLabel33.setBackground(new java.awt.Color(255, 255, 255));
        jLabel33.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jLabel33.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jLabel33.setOpaque(true);
        jPanel1.add(jLabel33);
        jLabel33.setBounds(10, 320, 655, 80);

        jLabel34.setBackground(new java.awt.Color(37, 41, 47));
        jLabel34.setFont(new java.awt.Font("Open Sans Semibold", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(110, 110, 110)));
        jLabel34.setOpaque(true);
        jPanel1.add(jLabel34);
        jLabel34.setBounds(10, 500, 655, 30);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, -2, 690, 530);

        jLabel28.setBackground(new java.awt.Color(255, 255, 255));
        jLabel28.setOpaque(true);
        jLabel28.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel28MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel28);
        // Added last, this white label lies beneath all other components and fills the area behind
        // them.
        jLabel28.setBounds(0, 0, 690, 620);

        getAccessibleContext().setAccessibleParent(this);

        // Sizes the frame to the 686 by 530 preferred size set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel26MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel26MouseClicked

        // The request runs off the event thread in doInBackground. done then runs on the event
        // thread after it finishes, so the dialog and the dispose happen there.
        SwingWorker<Void, String> s = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                // Shows the loading overlay over the form while the request is in progress.
                jLabel29.setVisible(true);
                String urlConfirm = "";
                try {
                    // Sends the same user count, custom add-on and add-on ids that were used to
                    // fetch the prorated rates, so the confirmed change matches what was
                    // displayed.
                    urlConfirm = Utility.URL + "Confirmpayment/Request?CompanyId=" + loginNew.getLogin().getCompanyId() + "&UserId=" + loginNew.getLogin().getUserId() + "&users=" + user + "&customAddon=" + customAddon + "&addOnIds=" + addOnIds;
                    JSONObject jsonObject = new JSONObject();

                    jsonObject = Utility.getJsonObject(urlConfirm);
                    jsonObject = jsonObject.getJSONObject("ConfirmpaymentResult");
                    // A missing StatusMsg is printed and leaves result as it was.
                    try {
                        result = jsonObject.getString("StatusMsg").toString();
                    } catch (JSONException ex) {
                        System.out.println("Exception " + ex);
                    }
                } catch (Exception e) {
                    System.out.println("Exception " + e);
                }
                return null;
            }

            @Override
            protected void done() {
                // Any status other than "success", ignoring case, shows the failure message and
                // keeps the window open so the user can click again; a null status is included in
                // this case.
                if (!"success".equalsIgnoreCase(result)) {
                    String msg = Utility.getLocalizationFilter("RequestForPaymentTransactionFailed");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel29.setVisible(false);
                } else {
                    String msg = Utility.getLocalizationFilter("YourPackageSubscriptionUpgradeHasBeenCompletedSuccessfully");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel29.setVisible(false);
                    // Closes the window held in Utility.manageSubscriptionConfirm, which the
                    // constructor set to this instance.
                    Utility.manageSubscriptionConfirm.dispose();
                }
            }
        };
        s.execute();
    }//GEN-LAST:event_jLabel26MouseClicked

    private void jLabel26MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel26MouseEntered
        // Darker green while the pointer is over the confirm label.
        jLabel26.setBackground(new Color(132, 177, 52));
    }//GEN-LAST:event_jLabel26MouseEntered

    private void jLabel26MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel26MouseExited
        // Restores the green set in initComponents.
        jLabel26.setBackground(new Color(150, 200, 60));
    }//GEN-LAST:event_jLabel26MouseExited

    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel28MouseClicked
    }//GEN-LAST:event_jLabel28MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    /**
     * Confirm label, wired to the click and hover handlers above.
     */
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    /**
     * Loading overlay, shown during the confirm request.
     */
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * Scrollable content panel with a null layout; one-time add-on rows are added to it at run
     * time.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
