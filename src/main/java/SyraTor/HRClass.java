/*
 * Builds the HR screen: a dark strip of clickable tabs, one for each HR sub module the
 * subscription allows (History, Apply Leave, Holiday), above a content area that shows one sub
 * module panel at a time. The constructor collects the subscribed names, creates a tab label for
 * each and opens the first one. A click checks the user's privilege, then a SwingWorker runs
 * subModuleCheck on the event dispatch thread. subModuleCheck recolors the tabs and, when
 * Utility.network() returns true, swaps a fresh LeaveList, ApplyLeave or HolidayList content pane
 * into jPanel1. The instance registers itself in Utility.HrClass, and jPanel1 and jPanel2 are
 * static, so Holiday rows can replace the content area through it.
 */
package SyraTor;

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

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class HRClass extends javax.swing.JPanel {

    /**
     * Guards the History and Holiday tabs while a click is being handled. It is set before the
     * privilege check and cleared again when access is denied or in the worker's done().
     */
    boolean isClick;
    LoginNew login;
    /**
     * The tab that was clicked last. The Holiday case of subModuleCheck highlights this label
     * instead of finding its tab by name. It starts as a JLabel that is not part of the tab strip.
     */
    public JLabel jLabelClicked; 
    /**
     * Name of the first subscribed sub module, opened at the end of the constructor. It stays null
     * when no sub module is subscribed.
     */
    private String subModule;
    /**
     * Tab labels in creation order; subModuleCheck walks this list to recolor every tab on each
     * switch.
     */
    private List<JLabel> labelList = new ArrayList<>();
    private javax.swing.JLabel jLabel1;
    public javax.swing.JLabel jLabel30;
    /**
     * Content area. Because it is static, all instances share it, and each constructor call
     * replaces it through initComponents.
     */
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;

    /**
     * Purpose: To create the HR module panel.
     * Actions:
     * 1- Check the user subscription for each sub module.
     * 2- Create a tab label for every subscribed sub module and open the first one.
    */
    public HRClass(LoginNew login) {
        this.login = login;
        // Must run first, because it creates jLabel30, jPanel1 and jPanel2, which the rest of the
        // constructor uses.
        initComponents();
        jLabel30.setBackground(new Color(40, 23, 23));
        jLabel30.setFont(new Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel30.setForeground(Color.red);
        jLabel30.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel30.setBounds(0, 65, 686, 370);
        // Publishing this instance lets Holiday's Edit action put its panel into jPanel1.
        Utility.HrClass = this;
        Utility.resetStaticVariable("HR", "Leave");
        jLabelClicked = new JLabel();
       
        // Tab names are added in the fixed order History, Apply Leave, Holiday, skipping any that
        // are not subscribed. This order sets each tab's position and decides which one opens
        // first.
        ArrayList<String> al = new ArrayList<String>();
        
        if(Utility.CheckSubscriptionList("HR", "LeaveList"))
        {
            al.add("History");
        }
      
         if(Utility.CheckSubscriptionList("HR", "Leave"))
        {
            al.add("Apply Leave");
        }
        if (Utility.CheckSubscriptionList("HR", "CompanyHolidayList")) al.add("Holiday");
           
       
        for(int i=0;i<al.size();i++) {
            if (i == 0) {
                subModule = al.get(i);
            }
            final String text = al.get(i);
            final JLabel label = new JLabel(text);
            // Each tab is 112 px wide on a 113 px step, which leaves a 1 px gap: three tabs sit at
            // x = 0, 113 and 226.
            int x = 113*i;
            label.setBounds(x, 0, 112, 40);
            label.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
            label.setForeground(new Color(0, 0, 0));
            label.setBackground(Color.white);
            label.setBorder(null);
            label.setCursor(new Cursor(Cursor.HAND_CURSOR));
            label.setHorizontalAlignment(SwingConstants.CENTER);
            label.setOpaque(true);
            // subModuleCheck matches tabs by this name, ignoring case, so the name must equal the
            // sub module text.
            label.setName(text);
            labelList.add(label);
            jPanel2.add(label);
            
            label.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent evt) {
                    jLabelClicked = label;
                    // Tab texts come only from the names in al, so the default branch is reached
                    // only if a label's text no longer matches one of the cases.
                    String module = label.getText().trim();
                    switch (module) {
                        case "History":
                            // A second click that arrives before the worker's done() has run is
                            // ignored.
                            if (!isClick) {
                                isClick = true;
                                String ControllerHR = "HR";
                                String ActionHR = "LeaveList";

                                if (!Utility.CheckPriviliage(ControllerHR, ActionHR)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    // Cleared before the dialog opens, so the tab can be clicked
                                    // again after access is denied.
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);

                                } else {
                                    // doInBackground runs on a worker thread but passes all Swing
                                    // work back to the event dispatch thread through
                                    // invokeAndWait, and waits for it. done() runs after that on
                                    // the event dispatch thread and releases the guard.
                                    new SwingWorker<Void, String>() {
                                        @Override
                                        protected Void doInBackground() throws Exception {

                                            SwingUtilities.invokeAndWait(() -> {
                                                // Light gray (246,246,246) is the color
                                                // subModuleCheck gives the selected tab, so clicking
                                                // the tab that is already open does not reload its
                                                // panel.
                                                if (!label.getBackground().equals(new Color(246, 246, 246))) {
                                                    subModuleCheck("History");
                                                }
                                            });
                                            return null;
                                        }

                                        @Override
                                        protected void done() {
                                            isClick = false;
                                        }
                                    }.execute();

                                }

                            }
                            break;

                        case "Holiday":
                            if (!isClick) {
                                isClick = true;
                                String ControllerHoliday = "HR";
                                String ActionHoliday = "CompanyHolidayList";

                                if (!Utility.CheckPriviliage(ControllerHoliday, ActionHoliday)) {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    isClick = false;
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);

                                } else {
                                    // Same pattern as History, but it opens the holiday list.
                                    new SwingWorker<Void, String>() {
                                        @Override
                                        protected Void doInBackground() throws Exception {

                                            SwingUtilities.invokeAndWait(() -> {
                                                if (!label.getBackground().equals(new Color(246, 246, 246))) {
                                                    subModuleCheck("Holiday");
                                                }
                                            });

                                            return null;
                                        }

                                        @Override
                                        protected void done() {
                                            isClick = false;
                                        }
                                    }.execute();

                                }

                            }
                            break;
                            
                         // This case does not use isClick, so every click that passes the
                         // privilege check starts its own worker. The background test still stops
                         // a reload when the tab is already selected.
                         case "Apply Leave":
                            String ControllerName = "HR";
                            String ActionName = "Leave";
                            if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);

                            } else {

                                new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {

                                        SwingUtilities.invokeAndWait(() -> {
                                            if (!label.getBackground().equals(new Color(246, 246, 246))) {
                                                subModuleCheck("Apply Leave");
                                            }
                                        });

                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                               
                                    }
                                }.execute();
                            }

                            break;
                        default:
                            System.out.println("Module Not Found");
                            break;
                    }

                }
            });
        }
        
        // No sub module is subscribed, so there is nothing to open
        if (subModule != null) {
            // Opens the first tab straight away on the calling thread, without the privilege check
            // that a tab click goes through.
            subModuleCheck(subModule);
        }
        repaint();
    }
    /**
     * Purpose: To open the selected sub module
     * @param module This attribute will be pass the module name
     * Actions:
     * 1- Highlight the selected module label
     * 2- Load the module panel, or show a message when the network is not available
     */
    public void subModuleCheck(String module) {
        // Module names that match no case leave the screen unchanged.
        switch (module) {
            case "History":
                // The selected tab gets a light background with black text; all other tabs get
                // darker gray with light text.
                for (JLabel lbl : labelList) {
                    if (lbl.getName().equalsIgnoreCase("History")) {
                        lbl.setBackground(new Color(246, 246, 246));
                        lbl.setForeground(new Color(0, 0, 0));
                    } else {
                        lbl.setBackground(new Color(163, 163, 163));
                        lbl.setForeground(new Color(246, 246, 246));
                    }

                }
                // The content is replaced only when the network check passes. Otherwise the
                // warning is shown and its text is written into jLabel30, the label that first
                // holds the loader image.
                if (Utility.network()) {
                    jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    jPanel1.removeAll();
                    // Static state is reset for HR/Leave before each leave list load; the Holiday
                    // case resets for HR/Holiday instead.
                    Utility.resetStaticVariable("HR", "Leave");
                    jPanel1.add(new LeaveList(login).getContentPane());
                    // After removeAll and add, repaint and revalidate make Swing lay out and draw
                    // the new content pane.
                    jPanel1.repaint();
                    jPanel1.revalidate();
                } else {
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel30.setIcon(null);
                    jLabel30.setBackground(new Color(40, 23, 23));
                    jLabel30.setText(msg);
                }
                break;

            case "Holiday":
                // Every tab is reset, then the clicked label is highlighted.
                for (JLabel lbl : labelList) {
                    lbl.setBackground(new Color(163, 163, 163));
                    lbl.setForeground(new Color(246, 246, 246));
                }
                // The clicked label is highlighted after the reset loop. This only works if
                // jLabelClicked was set by a tab click before this call.
                jLabelClicked.setBackground(new Color(246, 246, 246));
                jLabelClicked.setForeground(new Color(0, 0, 0));

                if (Utility.network()) {
                    jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    jPanel1.removeAll();
                    Utility.resetStaticVariable("HR", "Holiday");
                    jPanel1.add(new HolidayList(login).getContentPane());
                    jPanel1.repaint();
                    jPanel1.revalidate();
                } else {
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel30.setIcon(null);
                    jLabel30.setBackground(new Color(40, 23, 23));
                    jLabel30.setText(msg);
                }
                break;
                 case "Apply Leave":
                for (JLabel lbl : labelList) {
                    if (lbl.getName().equalsIgnoreCase("Apply Leave")) {
                        lbl.setBackground(new Color(246, 246, 246));
                        lbl.setForeground(new Color(0, 0, 0));
                    } else {
                        lbl.setBackground(new Color(163, 163, 163));
                        lbl.setForeground(new Color(246, 246, 246));
                    }

                }

                if (Utility.network()) {
                    jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    jPanel1.removeAll();
                    Utility.resetStaticVariable("HR", "Leave");
                    jPanel1.add(new ApplyLeave(login).getContentPane());
                    jPanel1.repaint();
                    jPanel1.revalidate();
                    // The tab strip is repainted as well, so the new tab colors show at once.
                    jPanel2.repaint();
                } else {
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel30.setIcon(null);
                    jLabel30.setBackground(new Color(40, 23, 23));
                    jLabel30.setText(msg);
                }
                break; 
               
        }
    }

    /**
     * Uses an absolute layout on a fixed 686x530 panel: the tab strip jPanel2 fills y 0–40 and the
     * content area jPanel1 starts at y 50 and is 490 high.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel30 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();

        setBackground(new Color(255, 255, 255));
        setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        setMaximumSize(new Dimension(686, 530));
        setMinimumSize(new Dimension(686, 530));
        setPreferredSize(new Dimension(686, 530));
        setLayout(null);

        jPanel1.setBackground(Color.white);
        jPanel1.setLayout(new BorderLayout());

        jLabel30.setHorizontalAlignment(SwingConstants.CENTER);
        // The loader animation fills the content area until a sub module panel or a network
        // warning replaces it.
        jLabel30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N

        jPanel1.add(jLabel30, BorderLayout.CENTER);

        add(jPanel1);
        jPanel1.setBounds(0, 50, 686, 490);

        jPanel2.setBackground(new Color(63, 63, 63));
        jPanel2.setLayout(null);
        add(jPanel2);
        jPanel2.setBounds(0, 0, 690, 40);

        jLabel1.setBackground(new Color(63, 63, 63));
        jLabel1.setFont(new Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel1.setForeground(Color.white);
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new Dimension(321, 44));

        add(jLabel1);
        jLabel1.setBounds(290, 0, 397, 40);
    }

}
