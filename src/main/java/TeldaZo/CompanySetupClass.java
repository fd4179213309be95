/*
 * Builds a tabbed company-setup panel: a strip of clickable labels, one for each module that
 * passes the subscription check, above a content area that shows the list view for the selected
 * module. The constructor runs a fixed module order through Utility.CheckSubscriptionList. It puts
 * the first five labels on one strip and any further labels on a second strip, reached through
 * next and previous arrow labels, then opens the first module directly. A tab click checks the
 * user's privilege, sets the isClick guard and hands subModuleCheck to a SwingWorker, which runs
 * it on the event thread and clears the guard when finished. subModuleCheck checks the network and
 * the "CA" user type, swaps a newly built list view into jPanel1, and marks the chosen label with
 * the (246,246,246) background that later clicks test so the tab already shown is not reopened.
 * The instance registers itself in Utility.companySetupClass, and its strip and content components
 * are static fields shared by all instances.
 */
package TeldaZo;

import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Uses a null layout set in initComponents, so every child, including the tab labels created at
 * runtime, is placed with explicit setBounds calls.
 */
public class CompanySetupClass extends JPanel {

    BreakList breakList;
    /**
     * True from a tab click until that click's worker finishes; while it is set, further tab
     * clicks are ignored. It is written only by the click handler and by done(), both of which run
     * on the event thread.
     */
    boolean isClick;
    /**
     * Session object passed to every list view; its getLogin().getUserType() value decides access
     * in subModuleCheck.
     */
    LoginNew login;
    /**
     * The tab treated as selected. It starts as an empty-text placeholder that is not in
     * labelList, and subModuleCheck uses that empty text to detect the first open.
     */
    public JLabel jLabelClicked;
    /**
     * Display name of the first subscribed module, opened at the end of the constructor; stays
     * null when no module is subscribed.
     */
    private String subModule;
    /**
     * All tab labels from both strips, in subscription order; subModuleCheck walks it to reset
     * colours and to find the initial selection.
     */
    private List<JLabel> labelList = new ArrayList<>();
    /**
     * Controller name of the last privilege check made by the click handler, paired with
     * ActionName; both are written just before Utility.CheckPriviliage.
     */
    String ControllerName = "";
    String ActionName = "";

    /**
     * Creates new form CompanySetupClass
     *
     * @param login for Login/Register class object.
     */
    public CompanySetupClass( LoginNew login) {
        // Stored first because subModuleCheck, called at the end of this constructor, reads it for
        // the user type and passes it to each list view.
        this.login = login;
        initComponents();
        // Published before any tab is opened, because subModuleCheck reaches jPanel1 through
        // Utility.companySetupClass; constructing another instance overwrites this reference.
        Utility.companySetupClass = this;
        // Placeholder with empty text. subModuleCheck treats empty text as "nothing clicked yet"
        // and replaces it with the label that matches the module being opened.
        jLabelClicked = new JLabel();
        
        // Display names of subscribed modules, in the fixed order below. That order decides tab
        // positions and which module opens first.
        ArrayList<String> al = new ArrayList<>();
        // Each check pairs a subscription key with "Index". These keys differ in spelling from the
        // privilege names used on click, e.g. "contacttype" here versus "ContactType" in the
        // handler.
        if (Utility.CheckSubscriptionList("break", "Index")) {
            al.add("Break");
        }
        if (Utility.CheckSubscriptionList("contacttype", "Index")) {
            al.add("Contact Type");
        }
        if (Utility.CheckSubscriptionList("Channel", "Index")) {
            al.add("Channel");
        }
        if (Utility.CheckSubscriptionList("department", "Index")) {
            al.add("Department");
        }
        if (Utility.CheckSubscriptionList("industrytypes", "Index")) {
            al.add("Industry Type");
        }
        if (Utility.CheckSubscriptionList("priority", "Index")) {
            al.add("Priority");
        }
        if (Utility.CheckSubscriptionList("status", "Index")) {
            al.add("Status");
        }
        if (Utility.CheckSubscriptionList("shift", "Index")) {
            al.add("Shift");
        }
        if (Utility.CheckSubscriptionList("User", "Index")) {
            al.add("User");
        }
        // Start on page one: the previous arrow and the overflow strip are hidden, and jPanel2
        // shows the first five tabs.
        jLabel24.setVisible(false);
        jPanel3.setVisible(false);
        // jPanel2 holds five tabs, so the next arrow appears only when a sixth module exists; with
        // exactly five it stays hidden.
        if (al.size() > 5) {
            jLabel17.setVisible(true);
        } else {
            jLabel17.setVisible(false);
        }
        System.out.println("al Exception " + al.size());
        // Position counter for tabs on the overflow strip; it starts at 0 so those tabs begin at
        // that strip's left edge.
        int count = 0;
        for (int i = 0; i < al.size(); i++) {
            // The first subscribed module is the one opened once all tabs are built.
            if (i == 0) {
                subModule = al.get(i);
            }
            String s = al.get(i);
            JLabel jLabeli = new JLabel(s);
            // Each tab is 132 px wide on a 133 px pitch, leaving a 1 px gap; index 3 gets x = 399
            // and ends at 531.
            int x = 133 * i;
            jLabeli.setFont(new Font("Myriad Pro", 0, 16));
            jLabeli.setForeground(new Color(0, 0, 0));
            jLabeli.setBackground(Color.white);
            jLabeli.setBorder(null);
            jLabeli.setCursor(new Cursor(Cursor.HAND_CURSOR));
            jLabeli.setHorizontalAlignment(SwingConstants.CENTER);
            // A JLabel paints its background only when opaque, and the selected and unselected
            // colours set in subModuleCheck depend on that.
            jLabeli.setOpaque(true);
            // Every tab from both strips goes into labelList in creation order.
            labelList.add(jLabeli);
            // Indices 0 to 4 go to jPanel2 at 133 * i. From index 5 on, tabs go to jPanel3
            // positioned by count, so with nine modules indices 5 to 8 land at x = 0, 133, 266 and
            // 399.
            if (i > 4) {                
                jPanel3.add(jLabeli);
                jLabeli.setBounds(133 * count, 0, 132, 40);
                count++;
            } else {
                jPanel2.add(jLabeli);
                jLabeli.setBounds(x, 0, 132, 40);
            }
            // Each listener captures its own jLabeli, so the handler knows which tab fired without
            // looking at the event source.
            jLabeli.addMouseListener((new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    // Assigned on every click, before the isClick guard is tested.
                    jLabelClicked = jLabeli;
                    // The switch matches the display text added to al, so renaming a tab means
                    // changing the same string in al, here, and in subModuleCheck.
                    String module = jLabeli.getText().trim();
                    switch (module) {
                        case "Break":                            
                            {
                            // Same guard as the other cases, written as an early return: while a
                            // switch is pending this click does nothing.
                            if (isClick) {
                                return;
                            }
                            isClick = true;
                            // Privilege names are spelled differently from the subscription keys,
                            // "Break" here against "break" above.
                            ControllerName = "Break";
                            ActionName = "Index";
                            // The privilege check runs in the mouse handler before any worker
                            // starts, so a refused click leaves the tabs and the content area
                            // unchanged.
                            if(!Utility.CheckPriviliage(ControllerName, ActionName))
                            {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                // Cleared before the modal dialog is shown, so the strip accepts
                                // clicks again once the dialog is dismissed.
                                isClick = false;
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                            // Like the other tabs, this case sets isClick, so further clicks are
                            // ignored until the worker's done() clears it.
                            SwingWorker<Void, String> worker = new SwingWorker<Void, String> ()
                            {
                                @Override
                                protected Void doInBackground() throws Exception {
                                    // invokeAndWait runs the check and the view swap on the event
                                    // thread and blocks the worker thread until they finish. As a
                                    // result done() and the clearing of isClick come only after
                                    // subModuleCheck has returned.
                                    SwingUtilities.invokeAndWait(() -> {
                                        // (246,246,246) is the background subModuleCheck gives the
                                        // selected tab, so clicking the tab already shown does not
                                        // rebuild its view.
                                        if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                                        {
                                            subModuleCheck("Break");
                                        }
                                    });
                                    return null;
                                }

                                @Override
                                protected void done() {
                                    // SwingWorker calls done() on the event thread once
                                    // doInBackground ends, whether it returned or threw, so the
                                    // guard is released even if subModuleCheck fails.
                                    isClick = false;
                                }
                            };
                            // execute returns at once; the mouse handler finishes while the worker
                            // thread waits for the event thread to run the lambda.
                            worker.execute();
                            }
                            break;
                        case "Contact Type":
                            // Guard in if-form: while isClick is still set by an earlier click,
                            // this case goes straight to break.
                            if (!isClick) 
                            {
                                isClick = true;
                                // The privilege name is "ContactType", while the subscription key
                                // above is "contacttype".
                                ControllerName = "ContactType";
                                ActionName = "Index";
                                if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }
                                
                                SwingWorker<Void, String> worker = new SwingWorker<Void, String>()
                                {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        SwingUtilities.invokeAndWait(() -> {
                                            if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                                            {
                                                // Passes the display text, which is what
                                                // subModuleCheck switches on, not the controller
                                                // name.
                                                subModuleCheck("Contact Type");
                                            }
                                        });
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;
                                    }
                                };
                                worker.execute();
                            }
                            break;

                        case "Channel":
                            if (!isClick) 
                            {
                                isClick = true;
                                // Here the privilege name and the subscription key are both
                                // "Channel".
                                ControllerName = "Channel";
                                ActionName = "Index";
                                if (!Utility.CheckPriviliage(ControllerName, ActionName)) 
                                {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }

                                SwingWorker<Void, String> worker = new SwingWorker<Void, String>()
                                {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        SwingUtilities.invokeAndWait(() -> {
                                            if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                                            {
                                                subModuleCheck("Channel");
                                            }
                                        });
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;
                                    }
                                };
                                // A new worker is built for each click because a SwingWorker
                                // instance runs only once.
                                worker.execute();
                            }
                            break;

                        case "Department":
                            if (!isClick) 
                            {
                                isClick = true;
                                // The privilege name is "Department", while the subscription key
                                // is "department".
                                ControllerName = "Department";
                                ActionName = "Index";
                                if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }

                                SwingWorker<Void, String> worker = new SwingWorker<Void, String>()
                                {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        SwingUtilities.invokeAndWait(() -> {
                                            if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                                            {
                                                subModuleCheck("Department");
                                            }
                                        });
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;
                                    }
                                };
                                worker.execute();
                            }
                            break;

                        case "Industry Type":
                            if (!isClick) 
                            {
                                isClick = true;
                                // Three spellings meet for this tab: "industrytypes" for
                                // subscription, "IndustryTypes" for privilege, and "IndustryType"
                                // in subModuleCheck's reset call.
                                ControllerName = "IndustryTypes";
                                ActionName = "Index";
                                if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }
                                  
                                SwingWorker<Void, String> worker = new SwingWorker<Void, String>()
                                {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        SwingUtilities.invokeAndWait(() -> {
                                            if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                                            {
                                                // The string must equal the "Industry Type" case
                                                // label in subModuleCheck, space included.
                                                subModuleCheck("Industry Type");
                                            }
                                        });
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;
                                    }
                                };
                                worker.execute();
                            }
                            break;

                        case "Priority":
                            if (!isClick) 
                            {
                                isClick = true;
                                // The privilege name is "Priority", while the subscription key is
                                // "priority".
                                ControllerName = "Priority";
                                ActionName = "Index";
                                if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }
                                
                                SwingWorker<Void, String> worker = new SwingWorker<Void, String>()
                                {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        SwingUtilities.invokeAndWait(() -> {
                                            if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                                            {
                                                subModuleCheck("Priority");
                                            }
                                        });
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;
                                    }
                                };
                                worker.execute();
                            }
                            break;

                        case "Status":
                            if (!isClick) 
                            {
                                isClick = true;
                                // The privilege name is "Status", while the subscription key is
                                // "status".
                                ControllerName = "Status";
                                ActionName = "Index";
                                if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }

                                SwingWorker<Void, String> worker = new SwingWorker<Void, String>()
                                {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        SwingUtilities.invokeAndWait(() -> {
                                            if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                                            {
                                                subModuleCheck("Status");
                                            }
                                        });
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;
                                    }
                                };
                                worker.execute();
                            }
                            break;

                        case "Shift":
                            if (!isClick) 
                            {
                                isClick = true;
                                // The privilege name is "Shift", while the subscription key is
                                // "shift".
                                ControllerName = "Shift";
                                ActionName = "Index";
                                if (!Utility.CheckPriviliage(ControllerName, ActionName)) 
                                {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }

                                SwingWorker<Void, String> worker = new SwingWorker<Void, String>()
                                {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        SwingUtilities.invokeAndWait(() -> {
                                            if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                                            {
                                                subModuleCheck("Shift");
                                            }
                                        });
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;
                                    }
                                };
                                worker.execute();
                            }
                            break;

                        case "User":
                            if (!isClick) 
                            {
                                isClick = true;
                                // The privilege name and the subscription key are both "User".
                                ControllerName = "User";
                                ActionName = "Index";
                                if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }

                                SwingWorker<Void, String> worker = new SwingWorker<Void, String>()
                                {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        SwingUtilities.invokeAndWait(() -> {
                                            if(!jLabeli.getBackground().equals(new Color(246,246,246)))
                                            {
                                                subModuleCheck("User");
                                            }
                                        });
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;
                                    }
                                };
                                worker.execute();
                            }
                            break;
                        default:
                            // Reached only if a tab's text matches no case; every name added to al
                            // above has a matching case.
                            System.out.println("Module Not Found Exception");
                            break;
                    }
                }
            }));
        }
        // no sub-module is subscribed when the list is empty
        if (subModule != null) {
            // Called directly, without a worker or the isClick guard, while jLabelClicked is still
            // the empty placeholder, so subModuleCheck selects the matching label from labelList
            // itself. This path also skips the click handler's privilege check.
            subModuleCheck(subModule);
        }
        // Repaints the whole panel after tabs were added to both strips.
        repaint();
    }
    
    /**
     * Opens the named module. When the network is up and the user type is "CA", it resets every
     * tab to the unselected colours, replaces jPanel1's content with a newly built list view for
     * that module and highlights jLabelClicked; otherwise it shows a warning. module must be one
     * of the display names, and any other value reaches default and does nothing. It changes Swing
     * components, and the click worker runs it on the event thread through invokeAndWait.
     */
    public void subModuleCheck(String module)
    {
                switch (module) 
                {
                    case "Break":
                        {
                            // The network check comes first; when it fails the method returns
                            // before any colour or content change, so the previous view and
                            // highlight remain.
                            if (!Utility.network()) {
                                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                            // Only a user type of "CA", compared ignoring case, opens a setup
                            // view.
                            if (login.getLogin().getUserType().equalsIgnoreCase("CA")) 
                            {
                                for (JLabel lbl : labelList) 
                                {
                                    // Empty text means jLabelClicked is still the constructor's
                                    // placeholder, since every real tab has non-empty text. The
                                    // tab whose text equals module, ignoring case, then becomes
                                    // the selection. On clicks the handler has already set
                                    // jLabelClicked, so this test never matches.
                                    if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) 
                                    {
                                        jLabelClicked = lbl;
                                    }
                                    // Every tab is painted unselected: grey (163,163,163)
                                    // background with light (246,246,246) text.
                                    lbl.setBackground(new Color(163, 163, 163));
                                    lbl.setForeground(new Color(246, 246, 246));
                                }

                                // Reached through the static registration rather than this;
                                // jPanel1 is a static field, so both refer to the same panel.
                                Utility.companySetupClass.jPanel1.removeAll();
                                // Resets shared state for the "CompanySetup" section and this
                                // module before the new view is built.
                                Utility.resetStaticVariable("CompanySetup", "Break");
                                // A fresh BreakList is built on every open and its content pane
                                // embedded. BorderLayout places a child added without a constraint
                                // in the centre.
                                Utility.companySetupClass.jPanel1.add(new BreakList(login).getContentPane());
                                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                Utility.companySetupClass.jPanel1.repaint();
                                // revalidate is needed after removeAll and add so the new child is
                                // laid out and sized inside the BorderLayout.
                                Utility.companySetupClass.jPanel1.revalidate();
                                // The selected tab gets the (246,246,246) background that the
                                // click worker compares against, plus black text.
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                jLabelClicked.setForeground(new Color(0, 0, 0));
                            }
                             else 
                            {
                                // Non-CA path: a warning only; the tab colours and the content
                                // area are left as they were.
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                        }
                        break;
                    case "Contact Type":
                        if (!Utility.network()) 
                        {
                            String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                            NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                        if (login.getLogin().getUserType().equalsIgnoreCase("CA")) 
                        {
                            for (JLabel lbl : labelList) 
                            {
                                if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) 
                                {
                                    jLabelClicked = lbl;
                                }
                                lbl.setBackground(new Color(163, 163, 163));
                                lbl.setForeground(new Color(246, 246, 246));
                            }

                            Utility.companySetupClass.jPanel1.removeAll();
                            // Reset key "ContactType" matches this tab's privilege name.
                            Utility.resetStaticVariable("CompanySetup", "ContactType");
                            Utility.companySetupClass.jPanel1.add(new ContactTypeList(login).getContentPane());
                            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                            Utility.companySetupClass.jPanel1.repaint();
                            Utility.companySetupClass.jPanel1.revalidate();
                        } 
                        else 
                        {
                            // Unlike most cases there is no return in this branch, so execution
                            // continues to the highlight below.
                            String msg = Utility.getLocalizationFilter("authorizedMessage");
                            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        }
                        // Runs on both branches, so a non-CA user also gets jLabelClicked marked
                        // selected; a later click on that tab is then skipped by the worker's
                        // colour test.
                        jLabelClicked.setBackground(new Color(246, 246, 246));
                        jLabelClicked.setForeground(new Color(0, 0, 0));
                        break;

                    case "Channel":
                        if (!Utility.network()) 
                        {
                            String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                            NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                        if (login.getLogin().getUserType().equalsIgnoreCase("CA")) 
                        {
                            for (JLabel lbl : labelList) 
                            {
                                if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) 
                                {
                                    jLabelClicked = lbl;
                                }
                                lbl.setBackground(new Color(163, 163, 163));
                                lbl.setForeground(new Color(246, 246, 246));
                            }

                            Utility.companySetupClass.jPanel1.removeAll();
                            // Reset key "Channel" matches the privilege and subscription names.
                            Utility.resetStaticVariable("CompanySetup", "Channel");
                            Utility.companySetupClass.jPanel1.add(new ChannelList(login).getContentPane());
                            Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                            Utility.companySetupClass.jPanel1.repaint();
                            Utility.companySetupClass.jPanel1.revalidate();
                        } 
                        else 
                        {
                            String msg = Utility.getLocalizationFilter("authorizedMessage");
                            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        }
                        // Same shared highlight as Contact Type; in the remaining cases it sits
                        // inside the CA branch only.
                        jLabelClicked.setBackground(new Color(246, 246, 246));
                        jLabelClicked.setForeground(new Color(0, 0, 0));
                        break;

                    case "Department":
                        {
                            if (!Utility.network()) 
                            {
                                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                            if (login.getLogin().getUserType().equalsIgnoreCase("CA")) 
                            {
                                for (JLabel lbl : labelList) 
                                {
                                    if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) 
                                    {
                                        jLabelClicked = lbl;
                                    }
                                    lbl.setBackground(new Color(163, 163, 163));
                                    lbl.setForeground(new Color(246, 246, 246));
                                }

                                Utility.companySetupClass.jPanel1.removeAll();
                                // Reset key "Department" matches the privilege name, not the
                                // lower-case subscription key.
                                Utility.resetStaticVariable("CompanySetup", "Department");
                                Utility.companySetupClass.jPanel1.add(new DepartmentList(login).getContentPane());
                                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                Utility.companySetupClass.jPanel1.repaint();
                                Utility.companySetupClass.jPanel1.revalidate();
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                jLabelClicked.setForeground(new Color(0, 0, 0));
                            }
                             else 
                            {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                // Returns without highlighting, so the tab keeps whatever colours
                                // it had before the call.
                                return;
                            }
                        }
                        break;
                    case "Industry Type":
                        {
                            if (!Utility.network()) 
                            {
                                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                            if (login.getLogin().getUserType().equalsIgnoreCase("CA")) 
                            {
                                for (JLabel lbl : labelList) 
                                {
                                    if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) 
                                    {
                                        jLabelClicked = lbl;
                                    }
                                    lbl.setBackground(new Color(163, 163, 163));
                                    lbl.setForeground(new Color(246, 246, 246));
                                }

                                Utility.companySetupClass.jPanel1.removeAll();
                                // "IndustryType" here is singular, while the click handler's
                                // privilege name is "IndustryTypes".
                                Utility.resetStaticVariable("CompanySetup", "IndustryType");
                                Utility.companySetupClass.jPanel1.add(new IndustryTypeList(login).getContentPane());
                                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                Utility.companySetupClass.jPanel1.repaint();
                                Utility.companySetupClass.jPanel1.revalidate();
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                jLabelClicked.setForeground(new Color(0, 0, 0));
                            } 
                            else 
                            {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                        }
                        break;
                    case "Priority":
                        {
                            if (!Utility.network()) 
                            {
                                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                            if (login.getLogin().getUserType().equalsIgnoreCase("CA")) 
                            {
                                for (JLabel lbl : labelList) 
                                {
                                    if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) 
                                    {
                                        jLabelClicked = lbl;
                                    }
                                    lbl.setBackground(new Color(163, 163, 163));
                                    lbl.setForeground(new Color(246, 246, 246));
                                }

                                Utility.companySetupClass.jPanel1.removeAll();
                                // Reset key "Priority" matches the privilege name.
                                Utility.resetStaticVariable("CompanySetup", "Priority");
                                Utility.companySetupClass.jPanel1.add(new PriorityList(login).getContentPane());
                                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                Utility.companySetupClass.jPanel1.repaint();
                                Utility.companySetupClass.jPanel1.revalidate();
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                jLabelClicked.setForeground(new Color(0, 0, 0));
                            } 
                             else 
                            {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                        }
                        break;

                    case "Status":
                        {
                            if (!Utility.network()) 
                            {
                                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                             
                            if (login.getLogin().getUserType().equalsIgnoreCase("CA")) 
                            {
                                for (JLabel lbl : labelList) 
                                {
                                    if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) 
                                    {
                                        jLabelClicked = lbl;
                                    }
                                    lbl.setBackground(new Color(163, 163, 163));
                                    lbl.setForeground(new Color(246, 246, 246));
                                }

                                Utility.companySetupClass.jPanel1.removeAll();
                                // Reset key "Status" matches the privilege name.
                                Utility.resetStaticVariable("CompanySetup", "Status");
                                Utility.companySetupClass.jPanel1.add(new StatusList(login).getContentPane());
                                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                Utility.companySetupClass.jPanel1.repaint();
                                Utility.companySetupClass.jPanel1.revalidate();
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                jLabelClicked.setForeground(new Color(0, 0, 0));

                            } 
                              else 
                            {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                        }
                        break;
                    case "Shift":
                        {
                            if (!Utility.network()) 
                            {
                                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                             
                            if (login.getLogin().getUserType().equalsIgnoreCase("CA")) 
                            {
                                for (JLabel lbl : labelList) 
                                {
                                    if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) 
                                    {
                                        jLabelClicked = lbl;
                                    }
                                    lbl.setBackground(new Color(163, 163, 163));
                                    lbl.setForeground(new Color(246, 246, 246));
                                }

                                Utility.companySetupClass.jPanel1.removeAll();
                                Utility.resetStaticVariable("CompanySetup", "Shift");
                                // Reset key "Shift" matches the privilege name.
                                Utility.companySetupClass.jPanel1.add(new ShiftList(login).getContentPane());
                                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                Utility.companySetupClass.jPanel1.repaint();
                                Utility.companySetupClass.jPanel1.revalidate();
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                jLabelClicked.setForeground(new Color(0, 0, 0));
                            } 
                             else 
                            {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                        }
                        break;
                    case "User":
                        {
                            if (!Utility.network()) 
                            {
                                String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                                NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                             
                            if (login.getLogin().getUserType().equalsIgnoreCase("CA")) 
                            {
                                for (JLabel lbl : labelList) 
                                {
                                    if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) 
                                    {
                                        jLabelClicked = lbl;
                                    }
                                    lbl.setBackground(new Color(163, 163, 163));
                                    lbl.setForeground(new Color(246, 246, 246));
                                }

                                Utility.companySetupClass.jPanel1.removeAll();
                                // Reset key "User" matches both the privilege and subscription
                                // names.
                                Utility.resetStaticVariable("CompanySetup", "User");
                                Utility.companySetupClass.jPanel1.add(new UserList(login).getContentPane());
                                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                                Utility.companySetupClass.jPanel1.repaint();
                                Utility.companySetupClass.jPanel1.revalidate();
                                jLabelClicked.setBackground(new Color(246, 246, 246));
                                jLabelClicked.setForeground(new Color(0, 0, 0));
                            } 
                             else 
                            {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                        }
                        break;
                    // Unknown names fall through silently: no dialog, no colour change, no content
                    // change.
                    default:
                        break;
                }
        }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel17 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // With a null layout a child has zero size until setBounds is called, so every component
        // here and in the constructor gets explicit bounds.
        setLayout(null);

        jLabel17.setBackground(new java.awt.Color(255, 255, 255));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The icon is loaded from the classpath resource folder Universal_Images.
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tab-next-arrow.jpg"))); // NOI18N
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        // Added first, so it sits above jPanel2 in z-order; jPanel2 spans x 0 to 666 and overlaps
        // this arrow's column at x 665.
        add(jLabel17);
        // Next arrow at the right end, x 665 to 685, shown by the constructor only when more than
        // five tabs exist.
        jLabel17.setBounds(665, 0, 20, 40);

        jLabel24.setBackground(new java.awt.Color(255, 255, 255));
        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tab-prev-arrow.jpg"))); // NOI18N
        jLabel24.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel24.setOpaque(true);
        jLabel24.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel24MouseClicked(evt);
            }
        });
        add(jLabel24);
        // Previous arrow at the left edge, x 0 to 20, hidden until page two is shown.
        jLabel24.setBounds(0, 0, 20, 40);

        // The dark strip colour shows through the 1 px gaps between the white tabs and acts as a
        // separator.
        jPanel2.setBackground(new java.awt.Color(63, 63, 63));
        jPanel2.setPreferredSize(new java.awt.Dimension(666, 40));
        jPanel2.setLayout(null);
        add(jPanel2);
        // Page-one strip, wide enough for five tabs on the 133 px pitch (the fifth ends at 664).
        jPanel2.setBounds(0, 0, 666, 40);

        jPanel3.setBackground(new java.awt.Color(63, 63, 63));
        jPanel3.setPreferredSize(new java.awt.Dimension(666, 40));
        jPanel3.setLayout(null);
        add(jPanel3);
        // The overflow strip starts at x 21, just right of the previous arrow, so the arrow stays
        // clickable while page two shows.
        jPanel3.setBounds(21, 0, 665, 40);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new java.awt.BorderLayout());
        add(jPanel1);
        // Content area 10 px below the 40 px tab strip; subModuleCheck swaps list views into it.
        jPanel1.setBounds(0, 50, 686, 480);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
        // Switch to page two: the overflow strip and previous arrow become visible, and the first
        // strip and next arrow are hidden.
        jPanel3.setVisible(true);
        jPanel2.setVisible(false);
        jLabel17.setVisible(false);
        jLabel24.setVisible(true);
        // Both strips and the panel are repainted and revalidated so the swapped strips are drawn
        // at once.
        jPanel3.repaint();
        jPanel2.repaint();
        jPanel3.revalidate();
        jPanel2.revalidate();
        repaint();
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jLabel24MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel24MouseClicked
        // Back to page one, the exact reverse of jLabel17MouseClicked.
        jPanel3.setVisible(false);
        jPanel2.setVisible(true);
        jLabel17.setVisible(true);
        jLabel24.setVisible(false);
        jPanel3.repaint();
        jPanel2.repaint();
        jPanel3.revalidate();
        jPanel2.revalidate();
        repaint();
    }//GEN-LAST:event_jLabel24MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JLabel jLabel17;
    /**
     * Static: these components belong to the class, so each new instance's initComponents replaces
     * them and every instance sees the latest ones.
     */
    public static javax.swing.JLabel jLabel24;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;
    public static javax.swing.JPanel jPanel3;
    // End of variables declaration//GEN-END:variables
}
