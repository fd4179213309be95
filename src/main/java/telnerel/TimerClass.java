/*
 * Builds a panel with a dark tab strip across the top and two content areas below it, and switches
 * their contents between a timer view and a time-sheet view. The constructor adds one clickable
 * tab per subscribed module, creates the Home and StartEnty forms, registers itself and Home in
 * Utility, and then opens the first tab through subModuleCheck. A click runs an empty SwingWorker
 * whose done() calls subModuleCheck, unless the clicked tab is already highlighted. subModuleCheck
 * recolours the tabs, checks privilege, network or account flags, and then fills jPanel1 and
 * jPanel2 with the chosen view.
 */
package telnerel;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

public class TimerClass extends javax.swing.JPanel {

    public static JLabel Sysc = new JLabel("Sysc");
    LoginNew login;
    StartEnty startEnty;
    Home h;
    /**
     * Stops further Time Sheet clicks from starting another worker until the pending worker's
     * done() resets it.
     */
    boolean isClick;
    private List<JLabel> labelList = new ArrayList<>();
    /**
     * Starts as a placeholder label with no text. subModuleCheck swaps in the matching tab on its
     * first call, and afterwards gives whichever tab this holds the selected colours.
     */
    public JLabel jLabelClicked;
    /**
     * Holds the text of the first tab added. It stays null when no module is subscribed, and then
     * no view is opened.
     */
    private String subModule;

    /**
     * Creates new form TimerClass
     */
    public TimerClass(LoginNew login) {
        this.login = login;
        // Set before initComponents, so Utility.timerClass already refers to this panel while the
        // constructor is still running.
        Utility.timerClass = TimerClass.this;
        jLabelClicked = new JLabel();
        initComponents();

        // Tab order follows these checks: Timer first, then Time Sheet. So subModule becomes Timer
        // whenever Timer is subscribed.
        ArrayList<String> al = new ArrayList<String>();
        if (Utility.CheckSubscriptionList("Timer", "Index")) {
            al.add("Timer");
        }
        if (Utility.CheckSubscriptionList("Timesheet", "Index")) {
            al.add("Time Sheet");
        }

        for (int i = 0; i < al.size(); i++) {
            if (i == 0) {
                subModule = al.get(i);
            }
            String s = al.get(i);

            JLabel jLabeli = new JLabel(s);

            // Tabs are 112 pixels wide and sit side by side in the null-layout strip. With both
            // modules, Timer spans x 0 to 111 and Time Sheet spans 112 to 223. With only Time
            // Sheet, it starts at x 0.
            int x = 112 * i;
            jLabeli.setBounds(x, 0, 112, 40);
            jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 16));
            jLabeli.setForeground(new java.awt.Color(0, 0, 0));
            jLabeli.setBackground(Color.white);
            jLabeli.setBorder(null);
            jLabeli.setCursor(new Cursor(Cursor.HAND_CURSOR));
            jLabeli.setHorizontalAlignment(SwingConstants.CENTER);
            jLabeli.setOpaque(true);
            labelList.add(jLabeli);
            jPanel3.add(jLabeli);
            jLabeli.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    // Recorded before the worker runs, so that subModuleCheck colours this tab as
                    // the selected one.
                    jLabelClicked = jLabeli;
                    String module = jLabeli.getText().trim();
                    switch (module) {
                        case "Timer":
                            SwingWorker worker = new SwingWorker<Void, String>() {
                                @Override
                                protected Void doInBackground() throws Exception {
                                    return null;
                                }

                                @Override
                                protected void done() {
                                    // RGB 246,246,246 is the background subModuleCheck gives the
                                    // selected tab, so clicking the tab already on show does
                                    // nothing.
                                    if (!jLabeli.getBackground().equals(new java.awt.Color(246, 246, 246))) {
                                        TimeSheetList.loaderEnable = true;

                                        subModuleCheck("Timer");

                                    }
                                }

                            };
                            worker.execute();
                            break;
                        case "Time Sheet":
                            // Unlike Timer clicks, Time Sheet clicks are gated by isClick, so
                            // rapid repeated clicks leave at most one pending worker.
                            if (!isClick) {
                                isClick = true;
                                SwingWorker worker1 = new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        if (!jLabeli.getBackground().equals(new java.awt.Color(246, 246, 246))) {
                                            subModuleCheck("Time Sheet");
                                        }
                                        isClick = false;
                                    }

                                };
                                worker1.execute();
                            }
                            break;
                        default:
                            System.out.println("Module Not Found");
                    }

                }
            });
        }
        // Utility.home must be set before the subModuleCheck call below, because the Timer view
        // reads Utility.home.getContentPane().
        h = new Home(login);
        Utility.home = h;
        startEnty = new StartEnty(login);

        if (subModule != null) {
            subModuleCheck(subModule);
        }
        repaint();

    }

    public void subModuleCheck(String module) {

        // Every tab is first reset to the unselected colours. The switch then gives only
        // jLabelClicked the selected colours.
        for (JLabel lbl : labelList) {
            // This only matches while jLabelClicked is still the textless placeholder, which is on
            // the constructor's call before any click.
            if (jLabelClicked.getText().equalsIgnoreCase("")) {
                if (module.equalsIgnoreCase(lbl.getText().trim())) {
                    jLabelClicked = lbl;
                }
            }
            lbl.setBackground(new java.awt.Color(163, 163, 163));
            lbl.setForeground(new java.awt.Color(246, 246, 246));
        }
        switch (module) {
            case "Timer":
                // The tab is highlighted before the privilege check. When the user is refused, it
                // stays highlighted while the panels keep their previous contents.
                jLabelClicked.setBackground(new java.awt.Color(246, 246, 246));
                jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));
                String ControllerName = "Timer";
                String ActionName = "Index";
                if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
                    String msg;
                    msg = Utility.getLocalizationFilter("authorizedMessage");
                    
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    return;
                }
                Parent.jLabel2.setText(Utility.getLocalizationFilter("TimerHeader"));
                // Restores the two-column layout: jPanel1 is 385 wide on the left and jPanel2
                // starts at x 385, together filling the 690-wide area. The Time Sheet view may
                // have widened jPanel1 and hidden jPanel2.
                jPanel1.setBounds(0, 40, 385, 490);
                jPanel2.setBounds(385, 40, 305, 520);
                jPanel2.setVisible(true);
                jPanel1.removeAll();
                jPanel2.removeAll();

                // Content panes come from the forms held in Utility.home and Utility.startEnty
                // rather than being built anew on each visit.
                jPanel1.add(Utility.home.getContentPane());
                jPanel2.add(Utility.startEnty.getContentPane());

                jPanel1.repaint();
                jPanel2.repaint();

                break;
            case "Time Sheet":
                jLabelClicked.setBackground(new java.awt.Color(246, 246, 246));
                jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));

                // The network check runs before the account flags, so an offline user sees only
                // the connection warning.
                if (!Utility.network()) {
                    String msg;
                    msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    return;
                }

                // The flags are compared case-insensitively. Only the no/yes and yes/yes pairs
                // keep the list from showing; every other pair, for example both no, reaches the
                // else branch.
                if (LoginNew.disableTimeTrackDesApp.equalsIgnoreCase("no") && LoginNew.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {

                    // Timesheet is disabled for this user: only warn, the time sheet is not shown
                    String msg = Utility.getLocalizationFilter("YouarebeingredirectedtotheTimerasyouarenotauthorizedtouseTimesheet");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                } else if (LoginNew.disableTimeTrackDesApp.equalsIgnoreCase("yes") && LoginNew.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {

                    // With both flags yes, the user is refused and the panels are left as they
                    // were.
                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    return;

                } else {

                    Parent.jLabel2.setText(Utility.getLocalizationFilter("TimeSheet"));
                    jPanel1.removeAll();
                    jPanel2.removeAll();

                    // jPanel2 is hidden and jPanel1 stretched to the full 690 width, so the time
                    // sheet fills the whole area below the tabs.
                    jPanel2.setVisible(false);

                    jPanel1.setBounds(0, 40, 690, 490);
                    // A new TimeSheetList is built on every visit, unlike the reused Timer forms.
                    jPanel1.add(new TimeSheetList(login).getContentPane());

                    jPanel1.repaint();
                    // revalidate makes jPanel1's BorderLayout lay out the newly added content at
                    // the widened bounds.
                    jPanel1.revalidate();
                }
                repaint();

                break;
            default:
                break;
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // With a null layout, every child is placed by explicit setBounds, so these sizes work
        // together with those that subModuleCheck sets again.
        setLayout(null);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        add(jPanel1);
        jPanel1.setBounds(0, 40, 385, 490);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new java.awt.BorderLayout());
        add(jPanel2);
        jPanel2.setBounds(385, 40, 305, 490);

        jPanel3.setBackground(new java.awt.Color(63, 63, 63));
        jPanel3.setLayout(null);
        add(jPanel3);
        jPanel3.setBounds(0, 0, 690, 40);
    }// </editor-fold>                        


    // Variables declaration - do not modify                     
    public static javax.swing.JPanel jPanel1;
    /**
     * jPanel1 and jPanel2 are static, so all TimerClass instances share them, and each
     * initComponents call replaces them.
     */
    public static javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    // End of variables declaration                   
}
