/*
 * Builds the expense area as a row of tab labels in jPanel2, above a content area, jPanel1, whose
 * contents are swapped for the chosen sub-screen. The constructor adds a tab for each sub-module
 * the subscription list allows, always in the order List, Add Expense, Trip, Category, and opens
 * the first one. A tab click checks the user's privilege, then schedules subModuleCheck through a
 * SwingWorker whose background step is empty. subModuleCheck highlights the chosen tab, checks
 * network access and user type, then fills jPanel1. The isClick flag and the static panels are
 * shared state that all these handlers read and change.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.TimeSheetList;
import telnerel.Utility;

/**
 * On Class -: used to show all Expense Menu.
 *
 */
public class ExpenseClass extends javax.swing.JPanel {

    /**
     * Set true when a List, Category or Trip click starts, and cleared in that click's worker
     * done() or after a refused privilege check; while true, further clicks on those three tabs
     * are ignored.
     */
    boolean isClick; 
    LoginNew login;  
    /**
     * Starts as an empty placeholder label and is replaced on every click, before any privilege
     * check runs, so it can point at a tab the user was refused.
     */
    public JLabel jLabelClicked; //Which Lable Clicked Object;
    /**
     * Stays null when no tab passes the subscription checks, and the constructor then skips the
     * initial load.
     */
    private String subModule ; //To get which submodule clicked; the first one by default
    /**
     * Every tab label in creation order; each subModuleCheck case walks it to recolor the whole
     * strip.
     */
    private List<JLabel> labelList = new ArrayList<>();

    /**
     * Requires initComponents to run first, because every later step styles or fills the panels
     * and label it creates.
     */
    public ExpenseClass(LoginNew login) {
        this.login = login; 
        initComponents();
        
        // Restyles the loader label as a message area with dark background and red centred text;
        // subModuleCheck later replaces its icon with network or authorization text.
        jLabel30.setBackground(new Color(40, 23, 23));
        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel30.setForeground(Color.red);
        jLabel30.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel30.setBounds(0, 65, 686, 370); 
        jLabelClicked = new JLabel(); 
        // Tab names in display order; an entry's index fixes both its x position and whether it
        // becomes the default.
        ArrayList<String> al = new ArrayList<>(); 
        
        if( Utility.CheckSubscriptionList("Expenses" , "Index")) 
        {
            al.add("List");
        }
        if( Utility.CheckSubscriptionList("Expenses" , "Add")) 
        {
            al.add("Add Expense");
        }
        if( Utility.CheckSubscriptionList("trip" , "Index")) 
        {
            al.add("Trip");
        } 
        // Uses the same subscription check as List, so Category appears exactly when List does,
        // but always last.
        if (Utility.CheckSubscriptionList("Expenses", "Index")) al.add("Category");
         
        for (int i = 0; i < al.size(); i++) {
            // Only the first allowed entry becomes the default sub-module; for example, without
            // Expenses Index access the default is Add Expense or Trip.
            if(i == 0){
                subModule =  al.get(i);  
            } 
            final String s = al.get(i);
             final JLabel jLabeli = new JLabel(s);
           
            // Each tab is 112 px wide with a 1 px gap, so tab i starts at 113*i; the third tab
            // (i=2) covers x 226 to 337, and four tabs end at 451 within the 690 px strip.
            int x = (113 * i);
            jLabeli.setBounds(x, 0, 112, 40);
            jLabeli.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
            jLabeli.setForeground(new Color(0, 0, 0));
            jLabeli.setBackground(Color.white);
            jLabeli.setBorder(null);
            jLabeli.setCursor(new Cursor(Cursor.HAND_CURSOR));
            jLabeli.setHorizontalAlignment(SwingConstants.CENTER);
            jLabeli.setOpaque(true);
            // The name equals the display text, so subModuleCheck finds the label by getName.
            jLabeli.setName(s);
            labelList.add(jLabeli); 
            jPanel2.add(jLabeli);
            jLabeli.addMouseListener(new java.awt.event.MouseAdapter() {
                
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    jLabelClicked = jLabeli;
                    
                    // The text is always one of the al entries, so it selects one of the four
                    // cases below.
                    String module = jLabeli.getText().trim(); 
                    switch(module)
                    {
                        case "List":
                            String ControllerName = "Expenses" ;
                            String ActionName = "Index" ; 
                            // This privilege check is separate from the subscription check that
                            // created the tab, so a visible tab can still be refused here.
                            if( !Utility.CheckPriviliage(ControllerName , ActionName)) 
                            {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent,   msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE );  
                                return;
                            }
                            if (!isClick) 
                            {
                                isClick = true;
                                // doInBackground does nothing; done() runs on the event dispatch
                                // thread once the empty background step finishes, so the screen
                                // switch runs after this click handler rather than inside it.
                                new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground()throws Exception { 
                                        return null;
                                    }
                                    @Override
                                     protected void done() { 
                                        isClick = false;
                                        // 246,246,246 is the selected color subModuleCheck gives
                                        // the active tab, so clicking the tab already shown does
                                        // not rebuild its screen.
                                        if (!jLabeli.getBackground().equals(new Color(246, 246, 246))) {
                                           subModuleCheck("List" );
                                        }
                                     }
                                }.execute();
                            }
                        break; 
                          
                       
                       case "Category":
                           if(!isClick )
                            {
                                // Unlike List, the flag is set before the privilege check, so a
                                // refusal must clear it again.
                                isClick = true;
                                String ControllerName2 = "Category" ;
                                String ActionName2 = "Index" ; 
                                if( !Utility.CheckPriviliage(ControllerName2 , ActionName2)) 
                                {
                                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent,   msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE );  
                                    // Without this reset, isClick would stay true and every later
                                    // List, Category and Trip click would be ignored.
                                    isClick = false;
                                    return;
                                }
                               new SwingWorker<Void, String>() {
                                   @Override
                                   protected Void doInBackground()throws Exception {
                                       return null;
                                    }

                                   @Override
                                    protected void done() { 
                                       isClick = false;
                                       if (!jLabeli.getBackground().equals(new Color(246, 246, 246))) {
                                           subModuleCheck("Category");  
                                       }
                                    }
                                }.execute();
                            }
                       break;
                        // This case neither reads nor sets isClick, so each click schedules its
                        // own worker even while another is pending.
                        case "Add Expense":
                            String ControllerName1 = "Expenses" ;
                            String ActionName1 = "Add" ; 
                            if( !Utility.CheckPriviliage(ControllerName1 , ActionName1)) 
                            {
                                String msg = Utility.getLocalizationFilter("authorizedMessage");
                                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE );  
                                return;
                            }
                            new SwingWorker<Void, String>() {
                                @Override
                                protected Void doInBackground()throws Exception { 
                                    return null;
                                }
                               @Override
                               protected void done() {
                                    if (!jLabeli.getBackground().equals(new Color(246, 246, 246))) {
                                          subModuleCheck("Add Expense" );
                                    }
                               }
                            }.execute();
                           break;
                       
                       case "Trip":
                           if (!isClick) 
                           {
                               isClick = true;
                               String ControllerTrip = "Trip" ;
                               String ActionTrip = "Index" ; 
                               if( !Utility.CheckPriviliage(ControllerTrip , ActionTrip)) 
                               {
                                   String msg = Utility.getLocalizationFilter("authorizedMessage");
                                   // Cleared before the dialog opens, for the same reason as in
                                   // the Category case.
                                   isClick = false;
                                   NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent,   msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE );  
                                   return;
                               }
                               new SwingWorker<Void, String>() {
                                   @Override
                                   protected Void doInBackground() throws Exception {
                                       return null;
                                   }

                                   @Override
                                   protected void done() {
                                       isClick = false;
                                       if (!jLabeli.getBackground().equals(new Color(246, 246, 246))) {
                                           subModuleCheck("Trip");
                                       }
                                   }
                               }.execute();
                           }

                       break;


                       //End Trip
                        default:
                            // Tabs built in the constructor only carry the four names above, so
                            // these labels never reach this branch.
                            System.out.println("Module Not Found");
                        break;
                    }
                }
            });
        }

        // Publishes this instance so the Add Expense redirect in subModuleCheck can reach its
        // loader label through Utility.expenseClass.
        Utility.expenseClass = this;
        // The initial load of the default tab; when no tab was allowed, jPanel1 keeps showing the
        // loader label.
        if (subModule != null) subModuleCheck(subModule);
        repaint();
    }

    /**
     * Each case first recolors the tabs, then runs its checks in order and returns early on the
     * first failure, leaving jPanel1's current contents in place; a name matching no case does
     * nothing.
     */
    public void subModuleCheck(String module) {
        switch (module) {

             case "Add Expense":
                 // The match ignores case: the named tab gets the light background with black
                 // text, and every other tab gets grey with light text.
                 for (JLabel lbl : labelList) {
                    if (lbl.getName().equalsIgnoreCase("Add Expense")) {
                        lbl.setBackground(new Color(246,246,246));
                        lbl.setForeground(new Color(0,0,0));
                    } else {
                        lbl.setBackground(new Color(163, 163, 163));
                        lbl.setForeground(new Color(246, 246, 246));
                    }
                 }
                // When the approval type is Timesheet and per diem is allowed, the user is sent to
                // the timesheet list under the Timer module instead of the expense form.
                if(LoginNew.approvalTypeForTimes.equalsIgnoreCase("Timesheet") && LoginNew.perDiemAlloweds.equalsIgnoreCase("yes")  )
                { 
                    String msg = Utility.getLocalizationFilter("redirectedToTimesheetAsNotAuthorizedToEnterExpense");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    // Cleared to an empty string before the worker constructs the new
                    // TimeSheetList.
                    TimeSheetList.tempDate = ""; 
                    new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Shows the loader label while the timer module's panels are cleared and
                        // rebuilt.
                        Utility.expenseClass.jLabel30.setVisible(true);
                        jPanel2.setVisible(true);
                        Utility.parent.moduleCheck("Timer");   
                        Utility.timerClass.jPanel1.removeAll();
                        Utility.timerClass.jPanel2.removeAll(); 
                        // The timer tab strip is hidden, so its content panel is moved up to y 40
                        // and given the full 490 px height.
                        Utility.timerClass.jPanel2.setVisible(false);
                        Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490); 
                        Utility.timerClass.jPanel1.add(new TimeSheetList(login).getContentPane());
                        Utility.timerClass.jPanel1.repaint();
                        return null;
                    }
                    @Override
                    protected void done() {
                        // Runs after the timesheet content is added and hides the loader labels on
                        // the expense panel and on the parent.
                        Utility.expenseClass.jLabel30.setVisible(false);
                        Utility.parent.jLabel30.setVisible(false); 
                        jLabel30.setVisible(false); //Expense class label
                    }
                }.execute();
                    
                }  
                else{
                    // Unlike List, Category and Trip, this failure path does not reset jLabel30's
                    // background before showing the message.
                    if (!Utility.network()) { 
                        String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                        NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent,  msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel30.setIcon(null);
                        jLabel30.setText(msg);
                        return;
                    }
                     // Here the form is built inside doInBackground, while List, Category and Trip
                     // build their screens directly in subModuleCheck.
                     new SwingWorker<Void, String>() {
                     @Override
                     protected Void doInBackground()throws Exception {  
                         // Zero insets, so the embedded screen fills jPanel1 edge to edge.
                         jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0))); //Set Padding 
                         // Removes the previous screen, including jLabel30 if it is still inside
                         // the panel.
                         jPanel1.removeAll();
                         jPanel1.add(new AddExpense(login).getContentPane());
                         jPanel1.repaint();
                         jPanel1.revalidate();
                        return null;
                       }
                      @Override
                      protected void done() { }
                    }.execute();
                }
            break; 
            
            case "List":
                for (JLabel lbl : labelList) {
                   if (lbl.getName().equalsIgnoreCase("List")) {
                       lbl.setBackground(new Color(246,246,246));
                       lbl.setForeground(new Color(0,0,0));
                   } else {
                       lbl.setBackground(new Color(163, 163, 163));
                       lbl.setForeground(new Color(246, 246, 246));
                   }
               } 
               if (!Utility.network()) { 
                   String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                   NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent,  msg , Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                   jLabel30.setIcon(null);
                   jLabel30.setBackground(new Color(40, 23, 23));
                   jLabel30.setText(msg);
                   return;
               }  
               jPanel1.removeAll();
               // Called before the new ExpenseList is constructed, so the list starts from the
               // state this reset leaves behind.
               Utility.resetStaticVariable("Expense", "expenseList");
               jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0))); //Set Padding 
               // Only the content pane of the sub-screen is embedded in jPanel1; the container
               // itself is never shown.
               jPanel1.add(new ExpenseList(login).getContentPane());
               jPanel1.repaint();
               
               break;
               
            case "Category":
                for (JLabel lbl : labelList) {
                    if (lbl.getName().equalsIgnoreCase("Category")) {
                        lbl.setBackground(new Color(246,246,246));
                        lbl.setForeground(new Color(0,0,0));
                    } else {
                        lbl.setBackground(new Color(163, 163, 163));
                        lbl.setForeground(new Color(246, 246, 246));
                    }
                }
               if (!Utility.network()) { 
                   String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                   NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent,  msg , Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                   jLabel30.setIcon(null);
                   jLabel30.setBackground(new Color(40, 23, 23));
                   jLabel30.setText(msg);
                   return;
               }
               //Category is not available for the NU user type
               if(login.getLogin().getUserType().equalsIgnoreCase("NU")) 
               {
                   String msg = Utility.getLocalizationFilter("authorizedMessage");
                   NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent,   msg , Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE );  
                   jLabel30.setIcon(null);
                   jLabel30.setBackground(new Color(40, 23, 23));
                   jLabel30.setText(msg);
                   return;
               }
               jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
               jPanel1.removeAll();
               // As with the list, the reset runs after jPanel1 is cleared and before the new
               // CategoryList is built.
               Utility.resetStaticVariable("Expense", "Category");
               jPanel1.add(new CategoryList(login).getContentPane());
               jPanel1.repaint();
                
            break;
            
            case "Trip":
                for (JLabel lbl : labelList) {
                    if (lbl.getName().equalsIgnoreCase("Trip")) {
                       lbl.setBackground(new Color(246,246,246));
                       lbl.setForeground(new Color(0,0,0));
                    } else {
                       lbl.setBackground(new Color(163, 163, 163));
                       lbl.setForeground(new Color(246, 246, 246));
                    }
                }
                //If no network, show message
                if (!Utility.network()) { 
                    String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
                    NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent,  msg , Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel30.setIcon(null);
                    jLabel30.setBackground(new Color(40, 23, 23));
                    jLabel30.setText(msg);
                    return;
                }
                //Trip is not available for the NU user type
                if(login.getLogin().getUserType().equalsIgnoreCase("NU")) 
                {
                    String msg = Utility.getLocalizationFilter("authorizedMessage");
                    NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent,   msg , Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE );  
                    jLabel30.setIcon(null);
                    jLabel30.setBackground(new Color(40, 23, 23));
                    jLabel30.setText(msg);
                    return;
                 }
                
                 jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                 jPanel1.removeAll();
                 // Reset runs before the TripList is constructed, the same order as the other
                 // cases.
                 Utility.resetStaticVariable("Expense", "Trip");
                 jPanel1.add(new TripList(login).getContentPane());    
                 jPanel1.repaint();
                
            break; 
                
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Null layouts throughout: the tab strip sits at 0,0 with size 690x40, and the content
        // area at 0,50 with size 686x480, leaving a 10 px gap.
        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel30 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        setLayout(null);

        jPanel2.setBackground(new java.awt.Color(63, 63, 63));
        jPanel2.setLayout(null);
        add(jPanel2);
        jPanel2.setBounds(0, 0, 690, 40);

        jPanel1.setBackground(java.awt.Color.white);
        // BorderLayout lets whatever single screen is added fill the content area.
        jPanel1.setLayout(new java.awt.BorderLayout());

        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader gif is loaded from the classpath and shows until the first screen replaces
        // it.
        jLabel30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel30, java.awt.BorderLayout.CENTER);

        add(jPanel1);
        jPanel1.setBounds(0, 50, 686, 480);
    }// </editor-fold>//GEN-END:initComponents



    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JLabel jLabel30;
    /**
     * Static, so every ExpenseClass instance shares these panels; each constructor call replaces
     * them through initComponents, and the handlers then act on the most recently created ones.
     */
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
}
