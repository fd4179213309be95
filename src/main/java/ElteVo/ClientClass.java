/*
 * Builds a Swing panel with a dark tab strip (jPanel2) across the top and a content area (jPanel1)
 * below it, which starts out showing a loading animation. The constructor adds a "Client" tab only
 * when the subscription check passes, and then loads the first tab's content straight away.
 * Clicking a tab checks the user's privilege, then calls subModuleCheck from a SwingWorker's
 * done() step. subModuleCheck restyles the tabs and swaps jPanel1's content for a
 * Project_Clients_List view. The panel registers itself in Utility.clientClass, and its three
 * component fields are static, so every instance shares them.
 */
package ElteVo;

import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import DalleLin.Project_Clients_List;
import DalleLin.ProjectsList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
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
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class ClientClass extends JPanel{
    ProjectsList projectList;    
    private List<JLabel> labelList;
    /**
     * Blocks repeat clicks while one is being handled; it is cleared when the privilege check
     * fails or in done()'s finally block.
     */
    boolean isClick;
    LoginNew login;
    /**
     * Starts as a label with empty text, which lets the first subModuleCheck call pick the
     * matching tab by its name.
     */
    public JLabel jLabelClicked;
    /**
     * Holds the name of the first tab so it can be loaded at the end of the constructor; it stays
     * null when no tab was added.
     */
    private String subModule;
    
    public ClientClass(LoginNew login){
        this.labelList = new ArrayList<JLabel>();
        this.login = login;
        // Must run before the loop, because the tabs are added into the jPanel2 that it creates.
        initComponents();
        jLabelClicked = new JLabel();
        Utility.clientClass = this;
                
        ArrayList<String> al = new ArrayList<String>();
        if(Utility.CheckSubscriptionList("client", "Index")){
            al.add("Client");
        }
        
        for(int i = 0; i<al.size();i++){
            if(i==0){
                this.subModule = al.get(i);
            }

            String string = al.get(i);
            JLabel label = new JLabel(string);
            // Each tab is 112 px wide and placed at x = 113*i, leaving a 1 px gap; a second tab
            // would start at x = 113.
            label.setBounds(113*i, 0, 112, 40);
            label.setFont(new java.awt.Font("Myriad Pro", 0, 16));
            label.setForeground(new java.awt.Color(0, 0, 0));
            label.setBackground(Color.white);
            label.setBorder(null);
            label.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
            label.setHorizontalAlignment(SwingConstants.CENTER);
            label.setOpaque(true);

            labelList.add(label);
            jPanel2.add(label);
            label.addMouseListener(new MouseAdapter() {
                @Override public void mouseClicked(MouseEvent evt) {
                    jLabelClicked = label;
                    String module = jLabelClicked.getText().trim();
                    switch(module){
                        case "Client":
                            // A click that arrives while the flag is set is ignored, so a tab's
                            // content is never loaded twice at once.
                            if(!isClick){
                                isClick = true;
                                String ControllerClient = "Client";
                                String ActionClient = "Index";
                                if(!Utility.CheckPriviliage(ControllerClient, ActionClient)){        
                                   String msg = Utility.getLocalizationFilter("authorizedMessage");
                                   NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg , Utility.getLocalizationFilter("Warning") , JOptionPane.WARNING_MESSAGE);
                                   isClick = false;
                                   return;
                                }

                                // doInBackground does no work, so done() runs soon after on the
                                // event dispatch thread, where the Swing updates belong.
                                new SwingWorker<Void, String>(){

                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        return null;                                        
                                    }

                                    @Override
                                    protected void done(){
                                        try {
                                            // a tab with the selected background is already shown
                                            if(!label.getBackground().equals(new Color(246,246,246))){
                                                subModuleCheck("Client");               
                                            }
                                        } finally {
                                            // Clears the flag even if subModuleCheck throws, so
                                            // later clicks still work.
                                            isClick = false;
                                        }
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
        // Skips the first load when the subscription check left no tabs.
        if (subModule != null) {
            subModuleCheck(subModule);
        }
        repaint();
    }
    
    public void subModuleCheck(String module){
        switch(module){
            case "Client":
                // When offline, the loader icon is replaced by the red warning text in jLabel10,
                // and the tab styling is left unchanged.
                if(!Utility.network()){
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel10.setIcon(null);
                    jLabel10.setBackground(new Color(40, 23, 23));
                    jLabel10.setForeground(Color.RED);
                    jLabel10.setText(msg);
                    return;
                }
                for(JLabel lbl : labelList){
                    // Only on the first call, while jLabelClicked still has empty text, is it
                    // pointed at the tab named by module; after that it keeps the tab that was
                    // clicked.
                    if(jLabelClicked.getText().equalsIgnoreCase("") && module.equalsIgnoreCase(lbl.getText().trim())){
                        jLabelClicked=lbl;
                    }                       
                    
                    lbl.setBackground(new Color(163, 163, 163));                
                    lbl.setForeground(new Color(246, 246, 246));
                }                
                
                jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
                jPanel1.removeAll();
                // The static host is set before the view is constructed.
                Project_Clients_List.host = jPanel1;
                // removeAll above drops the loader or the previous view, and revalidate and
                // repaint make the new content pane show.
                jPanel1.add(new Project_Clients_List(login).getContentPane());
                jPanel1.revalidate();
                jPanel1.repaint();
                jLabelClicked.setBackground(new Color(246, 246, 246));
                jLabelClicked.setForeground(new Color(0, 0, 0));                
                
                break;
        }
    }
    
    
    
    
    
        
    /**
     * Uses a null layout with fixed bounds: the tab strip is 40 px high and the content area
     * starts at y = 50.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jLabel10 = new JLabel();
        jPanel2 = new JPanel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14));
        setLayout(null);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());

        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel10, BorderLayout.CENTER);

        add(jPanel1);
        jPanel1.setBounds(0, 50, 686, 480);

        jPanel2.setBackground(new java.awt.Color(63, 63, 63));
        jPanel2.setLayout(null);
        add(jPanel2);
        jPanel2.setBounds(0, 0, 690, 40);
    }// </editor-fold>//GEN-END:initComponents
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static JLabel jLabel10;
    /**
     * These static fields are reassigned by each new instance, so an earlier ClientClass's methods
     * then act on the newest components.
     */
    public static JPanel jPanel1;
    public static JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
    
}
