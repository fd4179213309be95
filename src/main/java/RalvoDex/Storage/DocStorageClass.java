/*
 * Builds a fixed-size document storage panel with a strip of tab labels on top and a content area
 * below, and swaps the content area to match the chosen tab. The constructor picks the tabs from a
 * subscription check and the login's user type, wires each tab's click to a privilege check
 * followed by a SwingWorker whose done() calls subModuleCheck on the event thread, then loads the
 * first tab directly. subModuleCheck checks the network, recolours the tabs and replaces jPanel1's
 * content with a StorageManagement, UserStorageList or FolderList view. The instance registers
 * itself in Utility.docStorageClass and its components are static fields, so the most recently
 * constructed panel is the one other code reaches; the Add Folder and Back to List labels swap the
 * same content area.
 */
package RalvoDex.Storage;

import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.Color;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class DocStorageClass extends javax.swing.JPanel {

    //..........Global Variables and Objects.
    boolean isClick;
    /**
     * Login data passed on to every view this panel builds, and read for the user type that
     * decides which tabs exist and which may load.
     */
    LoginNew login;
    /**
     * Tab label that subModuleCheck highlights at its end; click handlers reassign it, and it
     * starts as a blank label from the constructor.
     */
    public JLabel jLabelClicked;
    private String subModule;
    /**
     * Every tab label in creation order; subModuleCheck walks it to grey all tabs before
     * highlighting one, and to find the default tab on first load.
     */
    private List<JLabel> labelList = new ArrayList<>();
    /**
     * Static, so one value is shared by all instances; it is set to "users" or "client" just
     * before a UserStorageList is built, so code reading it at that point sees which list was
     * chosen.
     */
    public static String listType = "";
    /**.................LAYOUT CONSTRUCTOR.................*/
    /**@param loginInformation login object data
     */
    public DocStorageClass(LoginNew loginInformation) {
        // Stored before initComponents and the tab loop because both the user-type test and the
        // initial subModuleCheck read it.
        login= loginInformation;
        initComponents();

        //Error Label Style and Visiblity
        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        // These settings run after initComponents, so they override its bold 16-point font and its
        // 0,40,686,490 bounds for the message label.
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18));
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setBounds(0, 65, 686, 370);
        jLabel10.setVisible(false);

        //.........Class Object to static object
        Utility.docStorageClass= this;
        // A fresh JLabel has empty text, which lets subModuleCheck's loop recognise the first load
        // and adopt the tab whose text matches the module; the line above also makes this instance
        // the one Utility.docStorageClass points to.
        jLabelClicked = new JLabel();

        //..LABEL Styles Loop
        ArrayList<String> al= new ArrayList<>();//...To Check SubModule
        //Sub-Module of Folder Accessibility
        if(Utility.CheckSubscriptionList("File", "Dashboard")){//..Check subModule
            // Upload Files is added first when the subscription check passes, so it becomes the
            // default tab; otherwise a CA user starts on Storage Mgmt.
            al.add("Upload Files");
        }
        // equalsIgnoreCase means "ca" or "Ca" also count; if neither this nor the subscription
        // check passes, the list stays empty, no tab is built and subModule stays null.
        if (login.getLogin().getUserType().equalsIgnoreCase("CA")) {
            al.add("Storage Mgmt");
            al.add("User Space");
            al.add("Client Space");
        }
        for(int i=0; i<al.size(); i++){
            //...the first sub module is the one loaded by default
            if(i==0){
                // Only index 0 sets subModule, which the constructor loads once the loop ends.
                subModule= al.get(i);
            }
            //Adding labels to List  
            String s= al.get(i);
            JLabel jLabeli= new JLabel(s);
            // Each tab is 137 pixels wide on a 138-pixel step, leaving a 1-pixel gap; with all
            // four tabs the last one (i = 3) starts at x = 414 and ends at 551, inside the
            // 686-pixel strip.
            int x= 138* i;
            jLabeli.setBounds(x, 0, 137, 40);
            jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
            jLabeli.setForeground(new java.awt.Color(0, 0, 0));
            jLabeli.setBackground(java.awt.Color.white);
            jLabeli.setBorder(null);
            jLabeli.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            jLabeli.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            // setOpaque(true) is what makes the background colour paint, and those background
            // colours are how subModuleCheck marks the selected tab.
            jLabeli.setOpaque(true);

            labelList.add(jLabeli);//adding in list
            this.jPanel2.add(jLabeli);//adding to panel
            // Each listener captures its own label through this copy, so a click always refers to
            // the tab that was pressed.
            final JLabel jLabeliLabel= jLabeli;

            //Click/Mouse Click event on label
            jLabeli.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    // Set before any privilege or network check, so the highlight at the end of
                    // subModuleCheck lands on this label.
                    jLabelClicked= jLabeliLabel;
                    String module = jLabeliLabel.getText().trim();

                    // The cases match the tab texts added above; the default branch only runs if a
                    // label's text matches none of them.
                    switch(module){

                       
                        //.............Sub Module Storage Mgmt.................// 
                        case "Storage Mgmt":{
                            
                            String ControllerName= "Storage";
                            String ActionName= "index";
                            
                            // Storage Mgmt needs the Storage/index privilege; unlike the other
                            // three tabs, this case does not use the isClick flag.
                            boolean isAuthorized= Utility.CheckPriviliage(ControllerName, ActionName);
                            if(!isAuthorized){
                                String msg= Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                            
                            // The worker runs subModuleCheck in done(), on the event thread, after
                            // the click handler returns.
                            SwingWorker worker = new SwingWorker<Void, String>() {
                                @Override
                                protected Void doInBackground() throws Exception {
                                    return null;
                                }

                                @Override
                                protected void done() {
                                    // The selected tab's background is set to 246,246,246 at the
                                    // end of subModuleCheck, so clicking the tab that is already
                                    // shown does not rebuild its view.
                                    if(!jLabeliLabel.getBackground().equals(new Color(246,246,246))){
                                        subModuleCheck("Storage Mgmt");
                                    }
                                }
                            };

                            worker.execute();
                            
                        }break;
                        
                        
                        
                        
                        //...........Sub Module USer Space...................//
                        case "User Space":{
                            // isClick drops clicks on these three tabs while an earlier worker is
                            // still pending; it is cleared when done() runs or when the privilege
                            // check fails, so a denied click does not lock the tabs.
                            if (!isClick) {
                                isClick = true;

                                String Controller2= "UserStorage";
                                String Action2= "Manage";
                                // User Space and Client Space share the UserStorage/Manage
                                // privilege; the tab only changes which list subModuleCheck loads.
                                boolean IsAuthorized2= Utility.CheckPriviliage(Controller2, Action2);
                                if(!IsAuthorized2){
                                    String msg= Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                                    return;
                                }

                                SwingWorker worker = new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        if(!jLabeliLabel.getBackground().equals(new Color(246,246,246))){
                                        subModuleCheck("User Space");
                                        }
                                        // Cleared after the colour check whether or not a view was
                                        // loaded, re-enabling the guarded tabs.
                                        isClick = false;
                                    }
                                };

                                worker.execute();
                            }
                        }
                        break;
                        
                        
                        //.............Sub Module Client Space.................//
                        case "Client Space":{
                            // Same guard and flow as User Space; only the module name handed to
                            // subModuleCheck differs.
                            if (!isClick) {
                                isClick = true;

                                String Controller1= "UserStorage";
                                String Action1= "Manage";
                                boolean IsAuthorized1= Utility.CheckPriviliage(Controller1, Action1);
                                if(!IsAuthorized1){
                                    String msg= Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                                    return;
                                }

                                SwingWorker worker = new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        if(!jLabeliLabel.getBackground().equals(new Color(246,246,246))){
                                        subModuleCheck("Client Space");
                                        }
                                        isClick = false;
                                    }
                                };

                                worker.execute();
                            }
                        }
                        break;

                        //................Sub Module Upload Files...........//
                        case "Upload Files":{
                            if (!isClick) {
                                // The flag is shared by the three guarded tabs, so a pending
                                // Upload Files click also blocks User Space and Client Space, and
                                // the reverse.
                                isClick = true;

                                String ControllerUploadFile= "File";
                                String ActionUploadFile= "Dashboard";
                                // Uses the same File/Dashboard pair as the subscription check that
                                // decided whether this tab exists at all.
                                boolean IsAuthorized1= Utility.CheckPriviliage(ControllerUploadFile, ActionUploadFile);
                                if(!IsAuthorized1){
                                    String msg= Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                                    return;
                                }

                                SwingWorker worker = new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        if(!jLabeliLabel.getBackground().equals(new Color(246,246,246))){
                                        subModuleCheck("Upload Files");
                                        }
                                        isClick = false;
                                    }
                                };

                                worker.execute();
                            }
                        }
                        break;

                        default:{
                            // Only a console message; the content area and the tab colours stay as
                            // they were.
                            System.out.println("Module Not Found");
                                }
                    }
                }
            });
        }

        //......Load at Layout Load and Refresh Call
        if(subModule != null){
            // The first load runs synchronously in the constructor, with no worker, colour check
            // or privilege check; jLabelClicked is still blank here, which subModuleCheck uses to
            // highlight the default tab.
            subModuleCheck(subModule);
        }

        repaint();
    }

    /** 
     * Loads the panel of the given sub module
     * @param module of cliked sub module
     */
    public void subModuleCheck(String module){
        // Each case first stops on a failed network check (popup, message label shown, Add Folder
        // and Back hidden, tab colours left unchanged), then greys every tab, swaps jPanel1's
        // content and finally highlights jLabelClicked.
        switch(module){
            /*----------------------------------------------------------------*/
        //...........Sub Module Storage Mgmt.................//
        case "Storage Mgmt":
              {
                // On this path the tabs are not recoloured, so the previous highlight stays even
                // though jLabelClicked may already point at the new tab.
                if (!Utility.network()) {

                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    jLabel10.setIcon(null);
                    jLabel10.setVisible(true);
                    jLabel10.setBackground(new java.awt.Color(40, 23, 23));
                    jLabel10.setText(msg);
                    jLabel9.setVisible(false);
                    jLabel8.setVisible(false);
                    return;
                }
                
                // Only CA users get this view; others see the authorization message, and the
                // highlight below still runs for them.
                if(login.getLogin().getUserType().equalsIgnoreCase("CA")){
                    for (JLabel lbl : labelList) {
                        // Matches only while jLabelClicked is the blank constructor label, that is
                        // on the initial load; after any click the clicked tab is already set.
                        if(jLabelClicked.getText().equalsIgnoreCase("")&&module.equalsIgnoreCase(lbl.getText().trim())){
                            jLabelClicked= lbl;
                        }
                        // Every tab, the selected one included, is greyed here; the two lines
                        // after the if/else then restore the selected one.
                        lbl.setBackground(new Color(163,163,163));
                        lbl.setForeground(new Color(246,246,246));
                    }
                    
                    jLabel8.setVisible(false);
                    jLabel9.setVisible(false);
                    jLabel10.setVisible(false);
                    jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    // removeAll before add keeps just one view in the BorderLayout content area;
                    // revalidate afterwards lays out the new child.
                    jPanel1.removeAll();
                    jPanel1.add(new StorageManagement(login).getContentPane());
                    jPanel1.repaint();
                    jPanel1.revalidate();
                }else{
                    String msg= Utility.getLocalizationFilter("authorizedMessage");
                    jLabel10.setIcon(null);
                    jLabel10.setVisible(true);
                    jLabel10.setBackground(new java.awt.Color(40, 23, 23));
                    jLabel10.setText(msg);
                }
                // 246,246,246 is the colour the click handlers test to skip reloading the tab that
                // is already shown.
                jLabelClicked.setBackground(new java.awt.Color(246,246,246));
                jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));
              };
        break;
        /*----------------------------------------------------------------*/
        
        //...........Sub Module USer Space...................//
        case "User Space":{
            if (!Utility.network()) {

                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                jLabel10.setIcon(null);
                jLabel10.setVisible(true);
                jLabel10.setBackground(new java.awt.Color(40, 23, 23));
                jLabel10.setText(msg);
                jLabel9.setVisible(false);
                jLabel8.setVisible(false);
                return;
            }
            
            // Same CA-only rule as Storage Mgmt, but the else branch returns, so a non-CA user's
            // tab is not highlighted.
            if(login.getLogin().getUserType().equalsIgnoreCase("CA")){
                
                for (JLabel lbl : labelList) {
                    if(jLabelClicked.getText().equalsIgnoreCase("")&&module.equalsIgnoreCase(lbl.getText().trim())){
                        jLabelClicked= lbl;
                    }
                    lbl.setBackground(new Color(163,163,163));
                    lbl.setForeground(new Color(246,246,246));
                }
                
                jLabel8.setVisible(false);
                jLabel9.setVisible(false);
                jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                jLabel10.setVisible(false);
                jPanel1.removeAll();
                // Set before UserStorageList is built so the shared value is ready when the list
                // is constructed.
                listType= "users";
                Utility.resetStaticVariable("DocStorage","UserStorage");
                jPanel1.add(new UserStorageList(login).getContentPane());
                jPanel1.repaint();
                jPanel1.revalidate();
            }else{
                String msg= Utility.getLocalizationFilter("authorizedMessage");
                jLabel10.setIcon(null);
                jLabel10.setVisible(true);
                jLabel10.setBackground(new java.awt.Color(40, 23, 23));
                jLabel10.setText(msg);
                jLabel9.setVisible(false);
                jLabel8.setVisible(false);
                // Returning here skips the highlight, so all tabs keep their earlier colours.
                return;
            }
            jLabelClicked.setBackground(new java.awt.Color(246,246,246));
            jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));
        }
        break;
        /*----------------------------------------------------------------*/
        
        //.............Sub Module Client Space.................//
        case "Client Space":{
            if (!Utility.network()) {

                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                jLabel10.setIcon(null);
                jLabel10.setVisible(true);
                jLabel10.setBackground(new java.awt.Color(40, 23, 23));
                jLabel10.setText(msg);
                jLabel9.setVisible(false);
                jLabel8.setVisible(false);
                return;
            }
            
            if(login.getLogin().getUserType().equalsIgnoreCase("CA")){
                for (JLabel lbl : labelList) {
                    if(jLabelClicked.getText().equalsIgnoreCase("")&&module.equalsIgnoreCase(lbl.getText().trim())){
                        jLabelClicked= lbl;
                    }
                    lbl.setBackground(new Color(163,163,163));
                    lbl.setForeground(new Color(246,246,246));
                }
                
                jLabel8.setVisible(false);
                jLabel9.setVisible(false);
                jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                jLabel10.setVisible(false);
                jPanel1.removeAll();
                // Client Space differs from User Space only in this value; both build the same
                // UserStorageList class.
                listType= "client";
                Utility.resetStaticVariable("DocStorage","UserStorage");
                jPanel1.add(new UserStorageList(login).getContentPane());
                jPanel1.repaint();
                jPanel1.revalidate();
            }else{
                String msg= Utility.getLocalizationFilter("authorizedMessage");
                jLabel10.setIcon(null);
                jLabel10.setBackground(new java.awt.Color(40, 23, 23));
                jLabel10.setText(msg);
                // Only the label text, icon and background change in this branch before returning,
                // with the highlight skipped.
                return;
            }
            jLabelClicked.setBackground(new java.awt.Color(246,246,246));
            jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));
        }
        break;
        
        //................Sub Module Upload Files...................................//
        case "Upload Files":{
                if (!Utility.network()) {

                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    jLabel10.setIcon(null);
                    jLabel10.setVisible(true);
                    jLabel10.setBackground(new java.awt.Color(40, 23, 23));
                    jLabel10.setText(msg);
                    jLabel9.setVisible(false);
                    jLabel8.setVisible(false);
                    return;
                }
                
                // Upload Files has no user-type test; any user who has the tab and passes the
                // network check gets the folder list.
                for (JLabel lbl : labelList) {
                    if(jLabelClicked.getText().equalsIgnoreCase("")&&module.equalsIgnoreCase(lbl.getText().trim())){
                        jLabelClicked= lbl;
                    }
                    lbl.setBackground(new Color(163,163,163));
                    lbl.setForeground(new Color(246,246,246));
                }
                
                // Add Folder is shown only on this tab; every other successful load hides it.
                jLabel8.setVisible(true);
                jLabel10.setVisible(false);
                jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                jPanel1.removeAll();
                jPanel1.add(new FolderList(login).getContentPane());
                jPanel1.repaint();
                jPanel1.revalidate();
            
            // Runs on every successful Upload Files load, since this case has no early return
            // after the network check.
            jLabelClicked.setBackground(new java.awt.Color(246,246,246));
            jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));
        }
        break;
        
        default:{
                // An unknown module name changes nothing in the panel.
                break;
        }
        }
    }//......END OF FUNCTION

/**.....................................NETBEANS CODE...................................................*/
private void initComponents() {

        // Each call reassigns the static component fields, so earlier instances lose their entries
        // to this one.
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        setMaximumSize(new java.awt.Dimension(686, 530));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setPreferredSize(new java.awt.Dimension(686, 530));
        // With a null layout every child needs explicit bounds; the panel is fixed at 686 by 530
        // through equal minimum, preferred and maximum sizes.
        setLayout(null);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 1, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        // The localized text replaces the literal set on the line before.
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        // Swing paints components added earlier on top, so this message label covers the content
        // area when visible.
        add(jLabel10);
        jLabel10.setBounds(0, 40, 686, 490);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new java.awt.BorderLayout());
        add(jPanel1);
        // Starts at y = 50, below the 40-pixel tab strip, and takes the remaining 480 pixels of
        // the 530-pixel height.
        jPanel1.setBounds(0, 50, 686, 480);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(java.awt.Color.white);
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calender-view.png"))); // NOI18N
        jLabel9.setText("Back to List");
        jLabel9.setToolTipText("Add");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        // Added before jPanel2, so this label paints over the dark tab strip it overlaps (525 to
        // 675 across, 10 to 30 down).
        add(jLabel9);
        jLabel9.setBounds(525, 10, 150, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/ds_addfolder.png"))); // NOI18N
        jLabel8.setText("Add Folder");
        jLabel8.setToolTipText("Add");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setIconTextGap(10);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        // Also added before jPanel2 so it paints over the strip; its bounds overlap the Back to
        // List label, and the visibility calls in this class decide which one shows.
        add(jLabel8);
        jLabel8.setBounds(555, 10, 120, 20);

        jPanel2.setBackground(new java.awt.Color(63, 63, 63));
        jPanel2.setLayout(null);
        add(jPanel2);
        // Tab strip with a null layout, so the tab labels keep the absolute bounds set in the
        // constructor loop.
        jPanel2.setBounds(0, 0, 686, 40);
    }// </editor-fold>//GEN-END:initComponents

    //Open AddFolder Panel from jLabel8
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        String ControllerName= "Folder";
        String ActionName= "Manage";
        
        // Adding a folder needs the Folder/Manage privilege; a denied click only shows the popup
        // and leaves the current view.
        boolean isAuthorized= Utility.CheckPriviliage(ControllerName, ActionName);
        if(!isAuthorized){
            String msg= Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        
        // doInBackground does nothing, so done() runs soon afterwards on the event thread and
        // carries out the view swap.
        SwingWorker worker = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
            return null;
            }

            @Override
            protected void done() {
            // Works through Utility.docStorageClass, so it acts on the most recently registered
            // panel and not necessarily this one.
            Utility.docStorageClass.jLabel8.setVisible(false);
            Utility.docStorageClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            Utility.docStorageClass.jPanel1.removeAll();
            
            // AddFolder is built with 0 and "My Space" and replaces whatever view jPanel1 held.
            Utility.docStorageClass.jPanel1.add(new AddFolder(login,0,"My Space").getContentPane());
            
            Utility.docStorageClass.jPanel1.repaint();
            Utility.docStorageClass.jPanel1.revalidate();
                Utility.folderList.dispose();
            }
        };

        worker.execute();
        // Runs right after execute(), before done(), so Utility.folderList.dispose() is called
        // both on this click and again inside done().
        Utility.folderList.dispose();
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        // Back to List restores the folder view and the Add Folder label, matching what the Upload
        // Files tab loads.
        jLabel8.setVisible(true);
        jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        jPanel1.removeAll();
        jPanel1.add(new FolderList(login).getContentPane());
        jPanel1.repaint();
        jPanel1.revalidate();
    }//GEN-LAST:event_jLabel9MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    /**
     * These components are static, so every instance and outside code share the fields that the
     * latest initComponents call assigned.
     */
    public static javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
}
