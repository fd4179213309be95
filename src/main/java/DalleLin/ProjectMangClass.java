/*
 * Builds a module switcher: a dark strip of clickable tab labels (jPanel2), one per module the
 * subscription list allows, above a content area (jPanel1) that shows the chosen module's list
 * view. The constructor creates the tabs and opens the first permitted one through subModuleCheck.
 * A click checks the user's privilege, then runs subModuleCheck on the event dispatch thread from
 * a SwingWorker. subModuleCheck greys every tab, replaces jPanel1's contents with a new list view
 * (or writes a message into jLabel10 when there is no network), and highlights the selected tab.
 * The instance registers itself as Utility.PMclass, and the panels and message label are static
 * fields, so they are shared by all instances.
 */
package DalleLin;

import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class ProjectMangClass extends javax.swing.JPanel {
    ProjectsList projectList;

     /**
      * Blocks repeat clicks on the Task, Client and Global Task tabs while a worker for an earlier
      * click is pending; it is cleared in the worker's done() or when the privilege check fails.
      */
     boolean isClick;

    LoginNew login;
    /**
     * Tab to highlight after a switch. It starts as a label with empty text, which subModuleCheck
     * reads as "nothing chosen yet"; click handlers overwrite it with the clicked tab.
     */
    public JLabel jLabelClicked;
    /**
     * Name of the first permitted tab, opened at the end of the constructor; it stays null when no
     * module is permitted, so no view is loaded and jLabel10 keeps its loader icon.
     */
    private  String subModule;
    /**
     * Tabs in creation order; subModuleCheck walks this list to reset every tab's colours.
     */
    private List<JLabel> labelList = new ArrayList<>();
    
    public ProjectMangClass(LoginNew login) {
        this.login = login;
        
        // Must run first, because the lines below and the tab loop use jLabel10 and jPanel2, which
        // it creates.
        initComponents();
        
               jLabel10.setBackground(new Color(40,23,23));
                jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
                jLabel10.setForeground(Color.red);
                jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                jLabel10.setBounds(0,65,686,370);

        // Empty text is the "no tab chosen" marker, so the first subModuleCheck call adopts the
        // label whose text matches the module it is asked to open.
        jLabelClicked = new JLabel();
        // Publishes this instance, so code using Utility.PMclass, including the Task and Global
        // Task branches of subModuleCheck, works on this panel.
        Utility.PMclass = this;
         ArrayList<String> al = new ArrayList<>();
             // DIsplay Subscription for Project Managment
            if (Utility.CheckSubscriptionList("Project", "Index")) {
                al.add("Project");
            }
            if (Utility.CheckSubscriptionList("Task", "Index")) {
                al.add("Task");
                al.add("Global Task");
            }
            if (Utility.CheckSubscriptionList("client", "Index")) {
                al.add("Client");
            }
             for (int i = 0; i < al.size(); i++) {
                 // The first entry becomes the default tab opened below.
                 if (i == 0) {
                   subModule = al.get(i);  
                
                 }
                String s = al.get(i);
                JLabel jLabeli = new JLabel(s);
                // Each tab is 112 px wide and placed every 113 px, which leaves a 1 px gap showing
                // jPanel2's dark background. For example, index 2 starts at x = 226, and the
                // fourth tab ends at 3*113+112 = 451, inside jPanel2's 690 px.
                int x = 113 * i;

                jLabeli.setBounds(x, 0, 112, 40);
                jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
                jLabeli.setForeground(new java.awt.Color(0, 0, 0));
                jLabeli.setBackground(Color.white);

                jLabeli.setBorder(null);
                jLabeli.setCursor(new Cursor(Cursor.HAND_CURSOR));
                jLabeli.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

                // JLabels are transparent by default; without this the white and grey backgrounds
                // set here and in subModuleCheck would not be painted.
                jLabeli.setOpaque(true);
                labelList.add(jLabeli);
                jPanel2.add(jLabeli);
               

                // The listener captures this loop's jLabeli, so each handler knows its own tab.
                jLabeli.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        // Recorded before any check, so a later subModuleCheck highlights this tab
                        // instead of matching by name.
                        jLabelClicked = jLabeli;
                        String module = jLabeli.getText().trim();
                        // The cases match the exact texts added to al.
                        switch (module) {
                            case "Project":
                                String ControllerName="Project";
                                String ActionName="Index";
                                // Without the Project Index privilege a warning dialog is shown
                                // and the current view is left as it is.
                                if(!Utility.CheckPriviliage(ControllerName, ActionName)){
                                    String msg=Utility.getLocalizationFilter("authorizedMessage");
                                   NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                   return;
                                }
                                // subModuleCheck builds and changes Swing components, so
                                // doInBackground hands it to the event dispatch thread with
                                // invokeAndWait and waits until it has finished.
                                SwingWorker<Void, String> swingWorker = new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        // Light grey (246, 246, 246) is the background
                                        // subModuleCheck gives the selected tab, so clicking the
                                        // tab already shown does nothing.
                                        if (!jLabeli.getBackground().equals(new Color(246, 246, 246))) {
                                            SwingUtilities.invokeAndWait(() -> subModuleCheck("Project"));
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                    }
                                };
                                swingWorker.execute();
                                break;
                            case "Task":
                                 // A second click while this flag is set is ignored until done()
                                 // clears it.
                                 if (!isClick) {
                                        isClick = true;
                                        String ControllerTask="Task";
                                        String ActionTask="Index";
                                        if(!Utility.CheckPriviliage(ControllerTask, ActionTask)){
                                            String msg=Utility.getLocalizationFilter("authorizedMessage");
                                           NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                            // Cleared here because no worker is started, so no
                                            // done() would clear it.
                                            isClick=false;
                                           return;
                                        }
                            SwingWorker<Void, String> swingWorker1 = new SwingWorker<Void, String>() {
                                @Override
                                protected Void doInBackground() throws Exception {
                                    if (!jLabeli.getBackground().equals(new Color(246, 246, 246))) {
                                        SwingUtilities.invokeAndWait(() -> subModuleCheck("Task"));
                                    }
                                    return null;
                                }

                                @Override
                                protected void done() {
                                    // done() runs on the event dispatch thread after
                                    // doInBackground returns or throws, so the flag is cleared in
                                    // both cases.
                                    isClick = false;
                                }
                            };
                            swingWorker1.execute();
                        }
                        break;
                            case "Client":
                                 if (!isClick) {
                                        isClick = true;
                                        String ControllerClient="Client";
                                        String ActionClient="Index";
                                        if(!Utility.CheckPriviliage(ControllerClient, ActionClient)){
                                            String msg=Utility.getLocalizationFilter("authorizedMessage");
                                           NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                            isClick=false;
                                           return;
                                        }
                                SwingWorker<Void, String> swingWorker2 = new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        if (!jLabeli.getBackground().equals(new Color(246, 246, 246))) {
                                            SwingUtilities.invokeAndWait(() -> subModuleCheck("Client"));
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;

                                    }
                                };
                                swingWorker2.execute();
                            }
                            break;
                            case "Global Task":
                                if (!isClick) {
                                        isClick = true;
                                         // The privilege is checked under "GlobalTask", with no
                                         // space, although the tab text has one.
                                         String ControllerGlobalTask="GlobalTask";
                                        String ActionGlobalTask="Index";
                                        if(!Utility.CheckPriviliage(ControllerGlobalTask, ActionGlobalTask)){
                                            String msg=Utility.getLocalizationFilter("authorizedMessage");
                                           NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                                            isClick=false;
                                           return;
                                        }
                                SwingWorker<Void, String> swingWorker3 = new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        if (!jLabeli.getBackground().equals(new Color(246, 246, 246))) {
                                            SwingUtilities.invokeAndWait(() -> subModuleCheck("Global Task"));
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick = false;

                                    }
                                };
                                swingWorker3.execute();
                            }
                            break;
                            default:
                                // Reached only for a label text outside the four cases; the
                                // message is printed and nothing changes.
                                System.out.println("Module Not Found Exception");
                                break;
                        }
                    }

                });
              }
                 // Opens the default tab directly on the thread running the constructor, without
                 // the privilege check a click makes.
                 if (subModule != null) {
                     subModuleCheck(subModule);
                 }
                 
                 // Repaints the whole panel so the new tabs and the loaded view are drawn.
                 repaint();
    }

    /**
     * Switches the content area to module ("Project", "Task", "Client" or "Global Task"; any other
     * name only recolours the tabs). Every tab is first set to unselected colours. When
     * Utility.network() reports a connection, jPanel1 is emptied, the module's static state is
     * reset and the new list view is embedded. Then jLabelClicked is painted as selected. When
     * there is no connection, the message text goes into jLabel10 instead, with a dialog for every
     * module except Project. This must run on the event dispatch thread, as the click workers
     * ensure.
     */
    public void subModuleCheck(String module) {
        for (JLabel lbl : labelList) {
            // Only while jLabelClicked still has empty text, before any click, is the tab matching
            // module adopted; the match ignores case and surrounding spaces.
            if (jLabelClicked.getText().equalsIgnoreCase("")) {
                if (module.equalsIgnoreCase(lbl.getText().trim())) {
                    jLabelClicked = lbl;
                }
            }
         
            
            // Every tab gets the unselected grey and light text; the chosen one is painted again
            // as selected further down.
            lbl.setBackground(new Color(163,163,163));
            lbl.setForeground(new Color(246,246,246));
           
        }
        switch (module){
            case "Project":
            // With no network the loader icon is removed and the localized message is shown in
            // jLabel10; jPanel1's current children are not removed.
            if(!Utility.network()){
                        String msg=Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                
                        jLabel10.setIcon(null);
                        jLabel10.setBackground(Color.green);
                        jLabel10.setForeground(Color.RED);
                        jLabel10.setText(msg);

      }else{
                        for (JLabel lbl : labelList) {
                            if (jLabelClicked.getText().equalsIgnoreCase("")) {
                                if (module.equalsIgnoreCase(lbl.getText().trim())) {
                                    jLabelClicked = lbl;
                                }
                            }

                            lbl.setBackground(new Color(163, 163, 163));
                            lbl.setForeground(new Color(246, 246, 246));

                        }
                 jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                 // The previous view (at first, jLabel10 with the loader) is removed before the
                 // new one is added. revalidate and repaint are needed after changing a
                 // container's children so that layout and painting are updated.
                 jPanel1.removeAll();
                 // Runs before the list view is constructed, so the new view is created after the
                 // reset.
                 Utility.resetStaticVariable("ProjectManagment", "Project");
                 // Only the new window's content pane is embedded; added to a BorderLayout with no
                 // constraint, it goes to CENTER and fills jPanel1.
                 jPanel1.add(new ProjectsList(login).getContentPane());
                 jPanel1.revalidate();
                 jPanel1.repaint();
            }
                   // Runs on both the online and the offline path, so the tab shows as selected
                   // even when only the message is shown.
                   jLabelClicked.setBackground(new Color(246, 246, 246));
                   jLabelClicked.setForeground(new Color(0, 0, 0));
        break;
            case "Task":
             if(!Utility.network()){
                    String msg=Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                      // UIManager.put changes a global Swing default, so every later option pane
                      // that reads this key uses this OK button text, not only this dialog.
                      UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
                        NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                
                jLabel10.setIcon(null);
                jLabel10.setBackground(new Color(40, 23, 23));
                jLabel10.setText(msg);
      }else{
                        for (JLabel lbl : labelList) {
                            if (jLabelClicked.getText().equalsIgnoreCase("")) {
                                if (module.equalsIgnoreCase(lbl.getText().trim())) {
                                    jLabelClicked = lbl;
                                }
                            }

                            lbl.setBackground(new Color(163, 163, 163));
                            lbl.setForeground(new Color(246, 246, 246));

                        }
                // jPanel1 is static, so Utility.PMclass.jPanel1 is the same panel that the other
                // cases reach as plain jPanel1.
                Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.PMclass.jPanel1.removeAll();
                Utility.resetStaticVariable("ProjectManagment", "Task");
               Utility.PMclass.jPanel1.add(new TaskList(login).getContentPane());
               Utility.PMclass.jPanel1.revalidate();
               Utility.PMclass.jPanel1.repaint();
            }
               jLabelClicked.setBackground(new Color(246, 246, 246));
               jLabelClicked.setForeground(new Color(0, 0, 0));
           // Repaints the whole switcher, tab strip included, after the colour changes.
           this.repaint();
        
        break;
            case "Client":
             if(!Utility.network()){
                        String msg=Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                        NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                
                        jLabel10.setIcon(null);
                        jLabel10.setBackground(new Color(40,23,23));
                        jLabel10.setForeground(Color.RED);
                        jLabel10.setText(msg);

      }else{
                        for (JLabel lbl : labelList) {
                            if (jLabelClicked.getText().equalsIgnoreCase("")) {
                                if (module.equalsIgnoreCase(lbl.getText().trim())) {
                                    jLabelClicked = lbl;
                                }
                            }

                            lbl.setBackground(new Color(163, 163, 163));
                            lbl.setForeground(new Color(246, 246, 246));

                        }
                 jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                 jPanel1.removeAll();
                  Utility.resetStaticVariable("ProjectManagment", "Client");
               // Hands jPanel1 to Project_Clients_List through its static host field before the
               // client list is constructed.
               Project_Clients_List.host = jPanel1;
               jPanel1.add(new Project_Clients_List(login).getContentPane());
               jPanel1.revalidate();
               jPanel1.repaint();
            }
                  jLabelClicked.setBackground(new Color(246, 246, 246));
                  jLabelClicked.setForeground(new Color(0, 0, 0));
        
        break;
            case "Global Task":
             if(!Utility.network()){
                        String msg=Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                        NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                
                        jLabel10.setIcon(null);
                        jLabel10.setBackground(new Color(40,23,23));
                        jLabel10.setText(msg);
      }else{
                   // The Global Task view opens only for user type "CA", ignoring case. Other
                   // users get the authorization message in jLabel10, and no tab is highlighted,
                   // because the highlight is inside this branch.
                   if(login.getLogin().getUserType().equalsIgnoreCase("CA"))
                   {
                        for (JLabel lbl : labelList) {
                            if (jLabelClicked.getText().equalsIgnoreCase("")) {
                                if (module.equalsIgnoreCase(lbl.getText().trim())) {
                                    jLabelClicked = lbl;
                                }
                            }

                            lbl.setBackground(new Color(163, 163, 163));
                            lbl.setForeground(new Color(246, 246, 246));

                        }
                Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.PMclass.jPanel1.removeAll();
                 Utility.resetStaticVariable("ProjectManagment", "GlobalTask");
               Utility.PMclass.jPanel1.add(new GlobalList(login).getContentPane());
               Utility.PMclass.jPanel1.revalidate();
               Utility.PMclass.jPanel1.repaint();
                 jLabelClicked.setBackground(new Color(246, 246, 246));
                 jLabelClicked.setForeground(new Color(0, 0, 0));
                   }else{
                       String msg=Utility.getLocalizationFilter("authorizedMessage");
                
                         jLabel10.setIcon(null);
                         jLabel10.setBackground(new Color(40,23,23));
                         jLabel10.setText(msg); 
                   }
               
            }
      
        break; 
        }
}
                   
    /**
     * Uses a null layout, so children are placed by setBounds: the 690 × 40 tab strip at the top
     * and the 686 × 480 content area from y = 50. jPanel1 starts out holding jLabel10 with a
     * loader gif in its centre until a view replaces it.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jLabel10.setForeground(new java.awt.Color(255, 0, 0));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel10, java.awt.BorderLayout.CENTER);

        add(jPanel1);
        jPanel1.setBounds(0, 50, 686, 480);

        jPanel2.setBackground(new java.awt.Color(63, 63, 63));
        jPanel2.setLayout(null);
        add(jPanel2);
        jPanel2.setBounds(0, 0, 690, 40);
    }

    /**
     * These are static, so every instance shares them; constructing another ProjectMangClass
     * replaces them with new components.
     */
    public static javax.swing.JLabel jLabel10;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;
    
}
