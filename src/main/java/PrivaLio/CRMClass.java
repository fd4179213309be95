/*
 * Builds the CRM screen: a dark 40 px strip of clickable tabs across the top and a 480 px content
 * panel below it that hosts whichever list the selected tab opens. The constructor picks the tabs
 * from subscription checks and the user type, lays them out and wires a click handler to each. It
 * then loads the first tab through subModuleCheck. A click checks that tab's privilege and defers
 * to a SwingWorker whose done method calls subModuleCheck, which recolours the tabs, checks the
 * network and swaps the list into jPanel1. The isClick flag and jLabelClicked carry state between
 * the click handlers and subModuleCheck.
 */
package PrivaLio;

import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

public class CRMClass extends JPanel {

    /**
     * True while a tab click is being handled, from the privilege check until the worker's done
     * method. Lead, Opportunity, Communication and Additional Contact ignore clicks while it is
     * set, and each of those paths clears it again, either before the warning dialog or in a
     * finally block.
     */
    boolean isClick;
    LoginNew login;
    /**
     * Tab to paint as selected. It starts as a fresh label with empty text, which lets the first
     * subModuleCheck call adopt the tab whose text matches the module name.
     */
    public JLabel jLabelClicked;
    /**
     * Name of the first tab the user may see, loaded once at the end of the constructor; stays
     * null when no tab qualifies, so nothing replaces the loader.
     */
    private String subModule;
    /**
     * Every tab label in creation order, used by subModuleCheck to reset all tabs to the
     * unselected colours.
     */
    private List<JLabel> labelList = new ArrayList();
    /**
     * These three fields are static, so each new CRMClass replaces the label, content panel and
     * tab strip seen by all code that reads them, including the Utility.cRMClass.jPanel1 uses
     * below.
     */
    public static JLabel jLabel10;
    public static JPanel jPanel1;
    public static JPanel jPanel2;

    public CRMClass(LoginNew login) {
        this.login = login;
       
        initComponents();

        // jLabel10 sits in the centre of jPanel1's BorderLayout, so once the panel is laid out,
        // the layout manager rather than these bounds sets its size. It first shows the loader
        // image and later receives offline or not-authorised messages.
        jLabel10.setBackground(new Color(40, 23, 23));
        jLabel10.setFont(new Font("Myriad Pro", 0, 18));
        jLabel10.setForeground(Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setBounds(0, 65, 686, 370);
        jLabelClicked = new JLabel();
        // Tab names in display order; each entry becomes one tab, and its index sets the tab's x
        // offset. For example, a CA user subscribed to CRM and Opportunity but not Prospects gets
        // Lead, Opportunity, Communication and Additional Contact at x = 0, 137, 274 and 411.
        ArrayList<String> modules = new ArrayList();
        if (Utility.CheckSubscriptionList("CRM", "Index")) {
            modules.add("Lead");
        }
        if (Utility.CheckSubscriptionList("Prospects", "Index")) {
           modules.add("Prospects");
        }
        if (Utility.CheckSubscriptionList("Opportunity", "Index")) {
            modules.add("Opportunity");
        }
        // Communication and Additional Contact depend only on the user type, compared ignoring
        // case, not on a subscription.
        if (login.getLogin().getUserType().equalsIgnoreCase("CA")) {
            modules.add("Communication");
            modules.add("Additional Contact");
        }

        //Bind CRM class object in Utility resusable class.
        Utility.cRMClass = this;

        for (int i = 0; i < modules.size(); i++) {
            // Only the first entry is remembered, so the leftmost tab is the one opened by
            // default.
            if(i==0)
            {
            subModule = modules.get(i);
            }
            // Held in final locals so the anonymous listener and workers below capture this tab's
            // own name and label.
            final String moduleName = modules.get(i);
            final JLabel moduleLabel = new JLabel(moduleName);
            // Tabs are 137 px wide on a 137 px pitch, so five tabs end at 685, inside the 686 px
            // strip. For example, the third tab (i = 2) starts at x = 274.
            int x = (i * 137);
            moduleLabel.setBounds(x, 0, 137, 40);
            moduleLabel.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
            moduleLabel.setForeground(new java.awt.Color(0, 0, 0));
            moduleLabel.setBackground(Color.white);
            moduleLabel.setBorder(null);
            moduleLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
            moduleLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // The label must be opaque for its background colour to be painted, and subModuleCheck
            // uses that background to mark the selected tab.
            moduleLabel.setOpaque(true);
            labelList.add(moduleLabel);
            jPanel2.add(moduleLabel);
            moduleLabel.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    // Set before any privilege check, so even a refused click changes
                    // jLabelClicked, though no tab is repainted.
                    jLabelClicked = moduleLabel;
                    // The switch runs on the label text, so these case strings must match the
                    // names added to modules exactly.
                    String module = moduleLabel.getText().trim();
                    switch (module) {
                        case "Lead":
                            // Drops the click while another guarded tab's load is still pending.
                            if (!isClick) {
                                isClick = true;
                                String ControllerLead = "CRM";
                                String ActionLead = "Index";
                                // The Lead tab needs the Index privilege on the CRM controller. On
                                // refusal the flag is cleared before the modal dialog, so later
                                // clicks are not blocked.
                                if (!Utility.CheckPriviliage(ControllerLead, ActionLead)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }

                                // doInBackground does no work, so the worker only defers done,
                                // which Swing runs on the event dispatch thread after the current
                                // event has been handled.
                                SwingWorker worker = new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        try {
                                            jLabelClicked = moduleLabel;
                                            // 246,246,246 is the selected-tab background set by
                                            // subModuleCheck, so clicking the tab that is already
                                            // open does not reload its list.
                                            if (!moduleLabel.getBackground().equals(new Color(246, 246, 246))) {
                                                subModuleCheck("Lead");
                                            }
                                        } finally {
                                            // Cleared in finally so an exception from
                                            // subModuleCheck cannot leave the guarded tabs
                                            // unclickable.
                                            isClick = false;
                                        }
                                    }
                                };
                                worker.execute();
                            }
                            break;
                        // Prospects neither checks nor sets isClick, so its clicks go through even
                        // while another tab's worker is pending.
                        case "Prospects":
                            String ControllerName = "Prospects";
                            String ActionName = "Index";
                            if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                return;
                            }
                            SwingWorker worker = new SwingWorker<Void, String>() {
                                @Override
                                protected Void doInBackground() throws Exception {
                                    return null;
                                }

                                @Override
                                protected void done() {
                                    jLabelClicked = moduleLabel;
                                    if (!moduleLabel.getBackground().equals(new Color(246, 246, 246))) {
                                        subModuleCheck("Prospects");
                                    }
                                }
                            };
                            worker.execute();
                            break;
                        case "Opportunity":
                           if (!isClick) {
                                isClick = true;
                                // Opportunity follows the same guarded sequence as Lead, checking
                                // the Index privilege of the Opportunity controller.
                                String ControllerOppr = "Opportunity";
                                String ActionOppr = "Index";
                                if (!Utility.CheckPriviliage(ControllerOppr, ActionOppr)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }
                                
                            SwingWorker worker1 = new SwingWorker<Void, String>() {
                            @Override
                            protected Void doInBackground() throws Exception {
                                return null;
                            }

                            @Override
                            protected void done() {
                                try {
                                    jLabelClicked = moduleLabel;
                                    if (!moduleLabel.getBackground().equals(new Color(246, 246, 246))) {
                                        subModuleCheck("Opportunity");
                                    }
                                } finally {
                                    isClick = false;
                                }
                            }
                        };
                        worker1.execute();
                    }
                    break;
                case "Communication":
                    if (!isClick) {
                                isClick = true;
                                // Communication is gated by the Index privilege of the
                                // CommunicationModes controller.
                                String ControllerCommun = "CommunicationModes";
                                String ActionCommun = "Index";
                                if (!Utility.CheckPriviliage(ControllerCommun, ActionCommun)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }
                        
                        SwingWorker worker2 = new SwingWorker<Void, String>() {
                            @Override
                            protected Void doInBackground() throws Exception {
                                return null;
                            }

                            @Override
                            protected void done() {
                                try {
                                    jLabelClicked = moduleLabel;
                                    if (!moduleLabel.getBackground().equals(new Color(246, 246, 246))) {
                                        subModuleCheck("Communication");
                                    }
                                } finally {
                                    isClick = false;
                                }
                            }
                        };
                        worker2.execute();
                    }
                    break;
                case "Additional Contact":
                       if (!isClick) {
                                isClick = true;
                                // Additional Contact checks the same CommunicationModes Index
                                // privilege as Communication, so one grant opens both tabs.
                                String ControllerAddionlCont = "CommunicationModes";
                                String ActionAddionlCont = "Index";
                                if (!Utility.CheckPriviliage(ControllerAddionlCont, ActionAddionlCont)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                    return;
                                }
                        
                        SwingWorker worker2 = new SwingWorker<Void, String>() {
                            @Override
                            protected Void doInBackground() throws Exception {
                                return null;
                            }

                            @Override
                            protected void done() {
                                try {
                                    jLabelClicked = moduleLabel;
                                    if (!moduleLabel.getBackground().equals(new Color(246, 246, 246))) {
                                        subModuleCheck("Additional Contact");
                                    }
                                } finally {
                                    isClick = false;
                                }
                            }
                        };
                        worker2.execute();
                    }
                    break;
                default:
                    // Reached only when a label's text matches none of the cases; the click then
                    // only prints this line.
                    System.out.println("Module Not Found Exception");
                }
            }
        });
        }
       
        // Loads the default tab directly, without the privilege check or worker that clicks use.
        // jLabelClicked still has empty text at this point, so subModuleCheck adopts the matching
        // label.
        if (subModule != null) {
            subModuleCheck(subModule);
        }
        repaint();
    }

    /**
     * Shows the named module: greys out every tab, highlights jLabelClicked, and when the network
     * is available sets the header in Parent.jLabel2 and replaces jPanel1's contents with the
     * module's list. When offline it shows a warning dialog and writes the message into jLabel10
     * instead. An unknown module name only greys out all tabs.
     */
    public void subModuleCheck(String module) {
        for (JLabel lbl : labelList) {
            // Example: at startup jLabelClicked is the empty placeholder, so with module Lead this
            // adopts the Lead label. Later iterations leave it alone because its text is no longer
            // empty.
            if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) {
                jLabelClicked = lbl;
            }
            lbl.setBackground(new Color(163, 163, 163));
            lbl.setForeground(new Color(246, 246, 246));
        }
        switch (module) {
            case "Lead":
            {
                // Highlights before the network check, so the tab looks selected even when
                // offline.
                jLabelClicked.setBackground(new Color(246, 246, 246));
                jLabelClicked.setForeground(new Color(0, 0, 0));
                if(!Utility.network()){
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel10.setIcon(null);
                    jLabel10.setText(msg);
                } else {
                    // Greys out every tab again, which is why the highlight is reapplied after
                    // this block.
                    for (JLabel lbl : labelList) {
                        if (jLabelClicked.getText().equalsIgnoreCase("") &&  module.equalsIgnoreCase(lbl.getText().trim())) {
                            jLabelClicked = lbl;
                        }
                        lbl.setBackground(new Color(163, 163, 163));
                        lbl.setForeground(new Color(246, 246, 246));
                    }

                    Parent.jLabel2.setText(Utility.getLocalizationFilter("CRM") + "- " +Utility.getLocalizationFilter("Leads"));
                    // Clears jPanel1, including jLabel10, before the new list's content pane goes
                    // into its centre region.
                    jPanel1.removeAll();
                    // Runs after the old list is removed and before LeadList is constructed.
                    Utility.resetStaticVariable("CRM", "Leads");
                    jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    jPanel1.add(new LeadList(login).getContentPane());
                    // repaint and revalidate make Swing lay out and draw the newly added content
                    // pane.
                    jPanel1.repaint();
                    jPanel1.revalidate();
                }
                // Reapplies the selected colours after the loop above reset them.
                jLabelClicked.setBackground(new Color(246, 246, 246));
                jLabelClicked.setForeground(new Color(0, 0, 0));
                break;
            }
            case "Prospects":
            {

                // Unlike Lead and Opportunity, Prospects highlights its tab only after the network
                // branch.
                if (!Utility.network()) {
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel10.setIcon(null);
                    jLabel10.setBackground(new Color(40, 23, 23));
                    jLabel10.setText(msg);
                } else {
                    Parent.jLabel2.setText(Utility.getLocalizationFilter("CRM") + "- " +Utility.getLocalizationFilter("Prospects"));

                    for (JLabel lbl : labelList) {
                        if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) {
                            jLabelClicked = lbl;
                        }
                        lbl.setBackground(new Color(163, 163, 163));
                        lbl.setForeground(new Color(246, 246, 246));
                    }
                    jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    jPanel1.removeAll();
                    Utility.resetStaticVariable("CRM", "Prospects");
                    jPanel1.add(new ProspectList(login).getContentPane());
                    jPanel1.repaint();
                }
                jLabelClicked.setBackground(new Color(246, 246, 246));
                jLabelClicked.setForeground(new Color(0, 0, 0));
                break;
            }
            case "Opportunity":
            {
                jLabelClicked.setBackground(new Color(246, 246, 246));
                jLabelClicked.setForeground(new Color(0, 0, 0));
                if(!Utility.network()){
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel10.setIcon(null);
                    jLabel10.setText(msg);
                } else {
                    for (JLabel lbl : labelList) {
                        if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) {
                            jLabelClicked = lbl;
                        }
                        lbl.setBackground(new Color(163, 163, 163));
                        lbl.setForeground(new Color(246, 246, 246));
                    }

                    Parent.jLabel2.setText(Utility.getLocalizationFilter("CRM") + "- " +Utility.getLocalizationFilter("Opportunities"));
                    jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    jPanel1.removeAll();
                    Utility.resetStaticVariable("CRM", "Opportunity");
                    jPanel1.add(new OpportunitiesList(login).getContentPane());
                    jPanel1.repaint();
                    jPanel1.revalidate();
                }
                jLabelClicked.setBackground(new Color(246, 246, 246));
                jLabelClicked.setForeground(new Color(0, 0, 0));
                break;
            }
            case "Communication":
                 // When offline, isClick is also cleared here; the click handler's finally block
                 // clears it as well.
                 if (!Utility.network()) {
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel10.setIcon(null);
                    jLabel10.setText(msg);
                    isClick = false;
                } else {
                     String userType = login.getLogin().getUserType();
                       // Communication checks the CA user type again. Other users get the
                       // not-authorised text in jLabel10, and the method returns before any tab is
                       // highlighted.
                       if(userType.equalsIgnoreCase("CA")){
                    for (JLabel lbl : labelList) {
                        if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) {
                            jLabelClicked = lbl;
                        }
                        lbl.setBackground(new Color(163, 163, 163));
                        lbl.setForeground(new Color(246, 246, 246));
                    }
                    Parent.jLabel2.setText(Utility.getLocalizationFilter("CRM") + "- " +Utility.getLocalizationFilter("Communication"));
                    jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    jPanel1.removeAll();
                    Utility.resetStaticVariable("CRM", "Communication");
                    jPanel1.add(new CommunicationList(login).getContentPane());
                    jPanel1.repaint();                    
                } else {
                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    jLabel10.setIcon(null);
                    jLabel10.setText(msg);
                    return; 
                   }
                }
                // Reached on the offline path or after the CA list loads, since the non-CA path
                // has already returned.
                jLabelClicked.setBackground(new Color(246, 246, 246));
                jLabelClicked.setForeground(new Color(0, 0, 0));
                break;
                
                 case "Additional Contact":
                 if (!Utility.network()) {
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel10.setIcon(null);
                    jLabel10.setText(msg);
                    isClick = false;
                } else {
                     String userType = login.getLogin().getUserType();
                       if(userType.equalsIgnoreCase("CA")){
                    for (JLabel lbl : labelList) {
                        if (jLabelClicked.getText().equalsIgnoreCase("") &&  module.equalsIgnoreCase(lbl.getText().trim())) {
                            jLabelClicked = lbl;
                        }
                        lbl.setBackground(new Color(163, 163, 163));
                        lbl.setForeground(new Color(246, 246, 246));
                    }
                    Parent.jLabel2.setText(Utility.getLocalizationFilter("CRM") + "- " + Utility.getLocalizationFilter("AddtionalContact"));
                    // Utility.cRMClass is set to this in the constructor, and jPanel1 is static,
                    // so these calls reach the same panel as the other branches.
                    Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    Utility.cRMClass.jPanel1.removeAll();
                     Utility.resetStaticVariable("CRM", "AdditionalContact");
                    Utility.cRMClass.jPanel1.add(new AdditionContactList(login).getContentPane());
                    Utility.cRMClass.jPanel1.repaint();
                       }
                     else {
                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    // Unlike Communication, the not-authorised case here also shows a warning
                    // dialog.
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel10.setIcon(null);
                    jLabel10.setText(msg);
                    return; 
                   }
                }
                jLabelClicked.setBackground(new Color(246, 246, 246));
                jLabelClicked.setForeground(new Color(0, 0, 0));
                break;
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Assigning the static fields here means each construction replaces the panels and label
        // shared by all instances.
        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // The 530 px minimum height fits the 40 px tab strip, a 10 px gap and the 480 px content
        // panel at y = 50.
        setMinimumSize(new java.awt.Dimension(686, 530));
        // With no layout manager, both child panels are placed by the setBounds calls below.
        setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 480));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader image shows until the first list replaces jLabel10 or a message clears the
        // icon.
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel10,java.awt.BorderLayout.CENTER);

        add(jPanel1);
        jPanel1.setBounds(0, 50, 686, 480);

        jPanel2.setBackground(new java.awt.Color(63, 63, 63));
        // No layout manager, so each tab label keeps the bounds set in the constructor's loop.
        jPanel2.setLayout(null);
        add(jPanel2);
        jPanel2.setBounds(0, 0, 686, 40);
    }
}
