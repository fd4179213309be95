/*
 * Builds an approval screen with a top bar of clickable tabs, one for each approval module the
 * subscription allows, and a lower panel that shows the list view for the selected tab. The
 * constructor creates the tabs, registers this instance in Utility.approvalClass, and loads the
 * first tab through subModuleCheck. A tab click runs subModuleCheck on the event thread through a
 * SwingWorker that waits with invokeAndWait. subModuleCheck recolors the tabs, runs network and
 * privilege checks for some modules, then swaps the contents of jPanel1, while jLabelClicked and
 * the light gray background mark the tab currently shown.
 */
package SolbeVex;

import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class ApprovalClass extends javax.swing.JPanel {

    /**
     * Used only by the Leave and Expense tabs. It is set when one of them starts loading and
     * cleared in that worker's done(), so a click on either tab is ignored while either is still
     * loading.
     */
    boolean isClick;
    LoginNew login;
    /**
     * Starts as a label with empty text, which subModuleCheck treats as "nothing selected yet" and
     * replaces with the tab matching the first module loaded. After that, each click stores the
     * clicked tab here before loading.
     */
    public JLabel jLabelClicked;
    /**
     * Holds the caption of the first tab created, which the constructor loads. It stays null when
     * no module is subscribed; then no list is loaded and the loader image stays visible.
     */
    private String subModule;
    /**
     * Every tab label in creation order, walked by subModuleCheck to reset colors.
     */
    private List<JLabel> labelList = new ArrayList<>();

    public ApprovalClass(LoginNew login) {
        this.login = login;
        initComponents();
        jLabelClicked = new JLabel();

        // Tab captions in a fixed order. A module appears only when Utility.CheckSubscriptionList
        // returns true for its key with "Index".
        ArrayList<String> al = new ArrayList<>();

        if (Utility.CheckSubscriptionList("TimesheetApproval", "Index")) {
            al.add("Timesheet Approval");
        }

        if (Utility.CheckSubscriptionList("TimeApproval", "Index")) {
            al.add("Time Approval");
        }

        if (Utility.CheckSubscriptionList("LeaveApproval", "Index")) {
            al.add("Leave Approval");
        }

        if (Utility.CheckSubscriptionList("ExpenseApproval", "Index")) {
            al.add("Expense Approval");
        }

        // Set before the tabs exist, so the Back to List handler can reach this panel through
        // Utility.approvalClass.
        Utility.approvalClass = this;

        for (int i = 0; i < al.size(); i++) {

            String s = al.get(i);

            // setup new label
            JLabel jLabeli = new JLabel(s);
            // Tabs are 137 pixels wide on a 138-pixel pitch, which leaves a 1-pixel gap. For
            // example, the third tab (i = 2) covers x = 276 to 412. jPanel2 has a null layout, so
            // these bounds are the final position.
            int x = 138 * i;
            jLabeli.setBounds(x, 0, 137, 40);
            jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 16));
            jLabeli.setForeground(new java.awt.Color(0, 0, 0));
            jLabeli.setBackground(java.awt.Color.white);
            jLabeli.setBorder(null);
            jLabeli.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            jLabeli.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jLabeli.setOpaque(true);

            if (i == 0) {
                subModule = al.get(i);
            }

            // The caption doubles as the component name, and the click handler switches on the
            // trimmed text, so any caption change must be matched in the switch cases below.
            jLabeli.setName(s);
            labelList.add(jLabeli);
            jPanel2.add(jLabeli);
            // define click listener
            jLabeli.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    // Stored before the worker starts so that subModuleCheck highlights this tab
                    // rather than the previous one.
                    jLabelClicked = jLabeli;

                    String module = jLabeli.getText().trim();
                    switch (module) {
                        case "Timesheet Approval":
                            (new SwingWorker<Void, String>() {
                                @Override
                                protected Void doInBackground() throws Exception {
                                    javax.swing.SwingUtilities.invokeAndWait(() -> {
                                        if (!jLabeli.getBackground().equals(new java.awt.Color(246, 246, 246))) {
                                            subModuleCheck("Timesheet Approval");
                                        }
                                    });
                                    return null;

                                }

                                @Override
                                protected void done() {
                                }
                            }).execute();
                            break;

                        case "Time Approval":
                            (new SwingWorker<Void, String>() {
                                @Override
                                protected Void doInBackground() throws Exception {
                                    javax.swing.SwingUtilities.invokeAndWait(() -> {
                                        if (!jLabeli.getBackground().equals(new java.awt.Color(246, 246, 246))) {
                                            subModuleCheck("Time Approval");
                                        }
                                    });
                                    return null;

                                }

                                @Override
                                protected void done() {
                                }
                            }).execute();
                            break;

                        case "Leave Approval":
                            // A further click on Leave or Expense while isClick is true does
                            // nothing. done() runs on the event thread after doInBackground
                            // returns, even when it throws, so the flag is released either way.
                            if (!isClick) {
                                isClick = true;
                                (new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        javax.swing.SwingUtilities.invokeAndWait(() -> {
                                            if (!jLabeli.getBackground().equals(new java.awt.Color(246, 246, 246))) {
                                                subModuleCheck("Leave Approval");
                                            }
                                        });
                                        return null;

                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;

                                    }
                                }).execute();
                            }
                            break;

                        case "Expense Approval":
                            if (!isClick) {
                                isClick = true;
                                (new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        javax.swing.SwingUtilities.invokeAndWait(() -> {
                                            if (!jLabeli.getBackground().equals(new java.awt.Color(246, 246, 246))) {
                                                subModuleCheck("Expense Approval");
                                            }
                                        });
                                        return null;

                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;

                                    }
                                }).execute();
                            }
                            break;
                        default:
                            // Reached only if a caption added to al has no matching case above.
                            System.out.println("Module Not Found");
                            break;

                    }
                }
            });
        }
        // The first load runs synchronously in the constructor. jLabelClicked still has empty text
        // here, so subModuleCheck selects the tab whose caption matches.
        if (subModule != null) {
            subModuleCheck(subModule);
        }
        repaint();
    }

    public void subModuleCheck(String module) {

        // Every tab is first painted dark gray with light text. The selected one is repainted
        // light gray below only if its checks pass, so an early return leaves no tab highlighted.
        for (JLabel lbl : labelList) {

            // The empty-text test is true only before any tab has been selected, which is during
            // the constructor's first call.
            if (jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())) {
                jLabelClicked = lbl;
            }
            lbl.setBackground(new java.awt.Color(163, 163, 163));
            lbl.setForeground(new java.awt.Color(246, 246, 246));

        }

        switch (module) {

            case "Timesheet Approval":
                // With no connection, a warning is shown and the method returns before jPanel1 is
                // cleared, so the current list stays in place.
                if (!(Utility.network())) {
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    return;
                }
                jLabelClicked.setBackground(new java.awt.Color(246, 246, 246));
                jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));

                jLabel9.setVisible(false);
                // The setText after resetStaticVariable replaces this text, so the header ends as
                // the localized "Approval" text alone.
                Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval") + "- " + "TimeSheet");

                // Removing everything also detaches the loader label jLabel10, which
                // initComponents placed in the center.
                jPanel1.removeAll();
                Utility.resetStaticVariable("Approval", "");

                Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval"));

                // Added without a constraint, the list's content pane takes the BorderLayout
                // center. The repaint and revalidate calls then redraw and lay out the panel after
                // the swap.
                jPanel1.add(new TimeSheetApprovalList(login).getContentPane());
                jPanel1.repaint();
                jPanel1.revalidate();
                jLabel10.setVisible(false);
                break;

            // Unlike the other three modules, no network check runs before this list loads.
            case "Time Approval":

                jLabelClicked.setBackground(new java.awt.Color(246, 246, 246));
                jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));

                jLabel9.setVisible(false);
                Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval") + "- " + "Time");

                jPanel1.removeAll();
                Utility.resetStaticVariable("Approval", "");

                Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval"));

                jPanel1.add(new TimeApprovalList(login).getContentPane());
                jPanel1.repaint();
                jPanel1.revalidate();
                jLabel10.setVisible(false);
                break;

            case "Leave Approval":

                if (!(Utility.network())) {
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    return;
                }
                String ControllerName = "Opportunity";
                String ActionName = "Index";

                // If the privilege check for the "Opportunity"/"Index" pair fails, the
                // not-authorized warning is shown and the method returns, leaving the current
                // content and all tabs gray.
                if (!Utility.CheckPriviliage(ControllerName, ActionName)) {

                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    return;
                }
                jLabelClicked.setBackground(new java.awt.Color(246, 246, 246));
                jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));
                jLabel9.setVisible(false);
                Utility.parent.jLabel2.setText("Leave Approval");

                jPanel1.removeAll();
                // The second argument to resetStaticVariable carries the module: "Leave" here,
                // "Expense" below, and empty for the timesheet and time lists.
                Utility.resetStaticVariable("Approval", "Leave");
                // Clears any border on jPanel1 before the list is added. The timesheet and time
                // cases leave the border as it is.
                jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                jPanel1.add(new LeaveApprovalList(login).getContentPane());
                jPanel1.repaint();
                jPanel1.revalidate();
                break;

            case "Expense Approval":

                if (!(Utility.network())) {
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    return;
                }
                String ControllerName1 = "CRM";
                String ActionName1 = "Index";

                // Follows the same pattern as the leave case, with the "CRM"/"Index" pair gating
                // the expense list.
                if (!Utility.CheckPriviliage(ControllerName1, ActionName1)) {

                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                    return;
                }
                jLabelClicked.setBackground(new java.awt.Color(246, 246, 246));
                jLabelClicked.setForeground(new java.awt.Color(0, 0, 0));
                jLabel9.setVisible(false);
                Utility.parent.jLabel2.setText("Expense Approval");

                jPanel1.removeAll();
                Utility.resetStaticVariable("Approval", "Expense");
                jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                jPanel1.add(new ExpenseApprovalList(login).getContentPane());
                jPanel1.repaint();
                jPanel1.revalidate();
                break;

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

        // Every container uses a null layout. jPanel2 is the 690x40 dark tab bar at the top, and
        // jPanel1 is the 686x480 content area at y = 50, which shows an animated loader in its
        // center until a list replaces it.
        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        setMinimumSize(new java.awt.Dimension(686, 530));
        setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 480));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel10.setText(" ");
        jPanel1.add(jLabel10, java.awt.BorderLayout.CENTER);

        add(jPanel1);
        jPanel1.setBounds(0, 50, 686, 480);

        jPanel2.setBackground(new java.awt.Color(63, 63, 63));
        jPanel2.setLayout(null);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(java.awt.Color.white);
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jPanel2.add(jLabel9);
        // Right-aligned at x = 525 within the tab bar. Each successful module load in
        // subModuleCheck hides it.
        jLabel9.setBounds(525, 10, 150, 20);

        add(jPanel2);
        jPanel2.setBounds(0, 0, 690, 40);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reloads the leave approval list into the content area through Utility.approvalClass,
     * whichever tab is highlighted. It does not change the tab colors or jLabelClicked.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked

        Utility.approvalClass.jLabel9.setVisible(false);
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        Utility.approvalClass.jPanel1.add(new LeaveApprovalList(login).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel9MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JLabel jLabel10;
    /**
     * These fields are static, and each new ApprovalClass reassigns them in initComponents, so all
     * instances and Utility.approvalClass reach the most recently built components.
     */
    public static javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
}
