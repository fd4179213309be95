/*
 * Builds the ticketing screen: a dark strip of clickable tab labels across the top and a content
 * panel below it, whose single child is swapped for the view of the chosen tab. The constructor
 * registers the instance in Utility.ticketingClass and clears TicketList's static search strings.
 * It then adds tabs that depend on subscription checks and shows the first tab at once. A tab
 * click checks the user's privilege, then runs subModuleCheck through a SwingWorker.
 * subModuleCheck recolours every tab and replaces the content panel's child with a newly built
 * view. The three Swing components are static, so they are shared by every instance, and the last
 * constructed instance owns them.
 */
package EvvaLin;

import java.awt.Color;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class TicketingClass extends javax.swing.JPanel {           
        /**
         * Set while a Ticket List or My Tickets worker is pending, so further clicks on those tabs
         * are ignored until its done() clears it.
         */
        boolean isClick;
        LoginNew login;
        /**
         * Holds the tab label that was clicked last; it starts as an empty label that is not in
         * labelList.
         */
        public JLabel jLabelClicked;
        /**
         * Name of the first tab added, which the constructor opens by default.
         */
        private String subModule;
    
    /**
     * Every tab label in the order it was added; subModuleCheck walks this list to recolour the
     * tabs.
     */
    private List<javax.swing.JLabel> labelList = new ArrayList<>();

    /**
     * Creates new form TicketingClass
     */
    public TicketingClass(LoginNew login) {
          this.login = login; 
          // jLabel1MouseClicked reaches the content panel through this static reference rather
          // than through this.
          Utility.ticketingClass = this;
          // Clears TicketList's static search and filter strings, so a TicketList built afterwards
          // starts from empty values.
          TicketList.searchTicket = "";
          TicketList.selectedStatusOptions = "";
          TicketList.selectedOptions = "";
        initComponents();
         jLabelClicked = new JLabel();
        // The static back label starts hidden. No code in this class makes it visible.
        this.jLabel1.setVisible(false);

        ArrayList<String> al = new ArrayList<>();
         // Tabs are added in this order, and the order sets both their positions and the default
         // tab. For example, with only the "add" subscription, al is ["Add Ticket"], so Add Ticket
         // is the first tab and opens at start.
         if (Utility.CheckSubscriptionList("Ticketing", "Index")) {
            al.add("Ticket List");
            al.add("My Tickets");
        }
         
         
          if (Utility.CheckSubscriptionList("Ticketing", "add")) {
            al.add("Add Ticket");
        }
          
        Utility.ticketingClass=this;


        for (int i = 0; i < al.size(); i++) {

            String s = al.get( i );

            JLabel jLabeli = new javax.swing.JLabel( s );
            // Each tab is 137 wide and placed every 138 pixels, leaving a 1-pixel gap. Three tabs
            // sit at x = 0, 138 and 276 and end at 413 in the 686-wide strip.
            int x = 138*i;
            jLabeli.setBounds( x, 0, 137, 40 );
            jLabeli.setFont( new java.awt.Font( "Myriad Pro", 0, 16 ) ); // NOI18N
            jLabeli.setForeground( new java.awt.Color( 0, 0, 0 ) );
            jLabeli.setBackground( java.awt.Color.white );
            jLabeli.setBorder( null );
            jLabeli.setCursor( new java.awt.Cursor( java.awt.Cursor.HAND_CURSOR ) );
            jLabeli.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
            jLabeli.setOpaque( true );
            // If no tab is subscribed, subModule stays null and the call at the end of the
            // constructor is skipped.
            if (i == 0) {
                this.subModule = al.get(i);
            }
            // subModuleCheck finds tabs by getName, so the name must equal one of the switch
            // strings there.
            jLabeli.setName( s );

            labelList.add( jLabeli );
            jPanel2.add( jLabeli );

            jLabeli.addMouseListener( new java.awt.event.MouseAdapter() {

                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    jLabelClicked = jLabeli;
                    String module = jLabeli.getText().trim();

                    switch (module) {
                       case "Ticket List":
                           // If the privilege check fails, isClick is reset before returning, so
                           // the tab can still be clicked.
                           if(!isClick)
                           {
                               isClick = true;
                               String ControllerTicketList = "Ticketing";
                               String ActionTicketList = "Index";
                               // Subscription decided whether the tab exists at all, while this
                               // privilege check runs on every click.
                               if (!Utility.CheckPriviliage(ControllerTicketList, ActionTicketList)) {
                                   String msg = Utility.getLocalizationFilter( "authorizedMessage" );

                                   BrivaLor.NotAuthorizedPopUpMessageBox.showMessageDialog( Utility.parent,
                                                                                                  msg,
                                                                                                  Utility.getLocalizationFilter( "Warning" ),
                                                                                                  JOptionPane.WARNING_MESSAGE );

                                   isClick = false;
                                   return;
                               }
                               new SwingWorker<Void, String>() {
                                   @Override
                                   protected Void doInBackground() throws Exception {
                                       // Light grey (246,246,246) is the background subModuleCheck
                                       // gives the active tab, so clicking the tab that is already
                                       // open does not rebuild its view.
                                       if (!jLabeli.getBackground().equals( new Color( 246, 246, 246 ) )) {
                                           subModuleCheck( "Ticket List" );
                                       }
                                       return null;
                                   }

                                   @Override
                                   protected void done() {
                                       isClick=false;
                                   }
                               }.execute();
                           }
                            break;
                        case "My Tickets":
                            if(!isClick)
                            {
                                isClick = true;
                                new SwingWorker<Void, String>() {
                                    @Override
                                    protected Void doInBackground() throws Exception {
                                        // Nothing happens in the background. The colour check and
                                        // the view swap for this tab run in done(), after isClick
                                        // is cleared.
                                        return null;
                                    }

                                    @Override
                                    protected void done() {
                                        isClick=false;
                                        if (!jLabeli.getBackground().equals( new Color( 246, 246, 246 ) )) {
                                            subModuleCheck( "My Tickets" );
                                        }
                                    }
                                }.execute();
                            }
                            break;

                        case "Add Ticket":
                            String ControllerName = "Ticketing";
                            String ActionName = "add";
                            // Unlike the two tabs above, this branch does not use isClick, so each
                            // click that passes the checks starts its own worker.
                            if (!Utility.CheckPriviliage( ControllerName, ActionName )) {
                                String msg = Utility.getLocalizationFilter( "authorizedMessage" );

                                BrivaLor.NotAuthorizedPopUpMessageBox.showMessageDialog( Utility.parent,
                                                                                               msg,
                                                                                               Utility.getLocalizationFilter( "Warning" ),
                                                                                               JOptionPane.WARNING_MESSAGE );

                                return;
                            }
                            new SwingWorker<Void, String>() {
                                @Override
                                protected Void doInBackground() throws Exception {
                                    if (!jLabeli.getBackground().equals( new Color( 246, 246, 246 ) )) {
                                        subModuleCheck( "Add Ticket" );
                                    }
                                    return null;
                                }

                                @Override
                                protected void done() {
                                }
                            }.execute();
                            break;
                                                    default:
                            // al only ever holds the three texts handled above, so this branch is
                            // reached only if a label's text differs from those.
                            System.out.println( "Module Not Found" );
                            break;

                    }
                }

            } );


        }
             // Opens the first subscribed tab straight away. When no tab was added, the content
             // panel stays empty.
             if (this.subModule != null) {
                 subModuleCheck(this.subModule);
             }
        repaint();
    }
    
     /**
      * Recolours the tabs and replaces the content panel's child with a new view for module. Only
      * the three tab texts do anything, since the switch has no default case. A null module throws
      * NullPointerException, because a switch on a String throws on null.
      */
     public void subModuleCheck(String module) {
           switch (module) {
               case "Ticket List":
                   for(JLabel lbl : this.labelList){
                       // The matching tab gets a light background and black text. Every other tab
                       // gets grey (163,163,163) with light text, which is the colour the click
                       // handlers test for.
                       if (lbl.getName().equalsIgnoreCase("Ticket List")) {
                          lbl.setBackground( new Color( 246, 246, 246 ) );
                          lbl.setForeground( new Color( 0, 0, 0 ) );
                         
                        } else {
                        lbl.setBackground( new Color( 163, 163, 163 ) );
                        lbl.setForeground( new Color( 246, 246, 246 ) );
                        }
                    }
                    // removeAll drops the previous view before the new one is added. With
                    // BorderLayout, an add without constraints places the child in the center.
                    jPanel1.removeAll();
                    // Only this branch calls resetStaticVariable before building its view.
                    Utility.resetStaticVariable("Ticketing","Tickets");
                    jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
                    // A new TicketList is built on each call, and its content pane is moved into
                    // jPanel1.
                    jPanel1.add( new TicketList(login).getContentPane());
                    jPanel1.repaint();
                    // The panel is revalidated after its child changes, so the new view is laid
                    // out and painted.
                    jPanel1.revalidate();
                    break;  
               case "My Tickets":
                   for (JLabel lbl : this.labelList) {
                       // Applies the same colouring as the other branches, written as a
                       // conditional that matches the tab name against module.
                       lbl.setBackground(lbl.getName().equalsIgnoreCase(module) ? new Color(246, 246, 246) : new Color(163, 163, 163));
                       lbl.setForeground(lbl.getName().equalsIgnoreCase(module) ? new Color(0, 0, 0) : new Color(246, 246, 246));
                   }
                   jPanel1.removeAll();
                   jPanel1.add(new MyTicketList(login).getContentPane());
                   jPanel1.repaint();
                   jPanel1.revalidate();
                   break;
               case "Add Ticket":
                          for(JLabel lbl : this.labelList){
                       if (lbl.getName().equalsIgnoreCase("Add Ticket")) {
                          lbl.setBackground( new Color( 246, 246, 246 ) );
                          lbl.setForeground( new Color( 0, 0, 0 ) );
                         
                        } else {
                        lbl.setBackground( new Color( 163, 163, 163 ) );
                        lbl.setForeground( new Color( 246, 246, 246 ) );
                        }
                    }
                     jPanel1.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
                    jPanel1.removeAll();
                    jPanel1.add(new AddTicket(login).getContentPane());
                    
                    jPanel1.repaint();
                    jPanel1.revalidate();
                    break;
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings( "unchecked" )
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        setMaximumSize(new java.awt.Dimension(686, 530));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setPreferredSize(new java.awt.Dimension(686, 530));
        // The panel uses a null layout, so every child needs setBounds. The tab strip takes y 0–40
        // and the content panel y 40–530, which fills the fixed 686×530 size.
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel1.setText("Back To List");
        jLabel1.setIconTextGap(10);
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        add(jLabel1);
        jLabel1.setBounds(560, 5, 120, 30);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setMinimumSize(new java.awt.Dimension(683, 490));
        jPanel1.setPreferredSize(new java.awt.Dimension(683, 490));
        // BorderLayout lets the single child view fill the whole 686×490 content area.
        jPanel1.setLayout(new java.awt.BorderLayout());
        add(jPanel1);
        jPanel1.setBounds(0, 40, 686, 490);

        jPanel2.setBackground(new java.awt.Color(63, 63, 63));
        // A null layout here means the tab labels rely on the bounds set in the constructor.
        jPanel2.setLayout(null);
        add(jPanel2);
        jPanel2.setBounds(0, 0, 686, 40);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Rebuilds TicketList in the content panel using Utility.ticketingClass and Utility.loginNew
     * rather than this instance's fields. Tab colours are not changed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        Utility.ticketingClass.jPanel1.removeAll();
        Utility.ticketingClass.jPanel1.add(new TicketList(Utility.loginNew).getContentPane());
        Utility.ticketingClass.jPanel1.repaint();
        Utility.ticketingClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel1MouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JLabel jLabel1;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
}
