/*
 * An undecorated 428x330 frame that lists the users the signed-in user can log in as. The
 * constructor registers the frame in Utility, places it through CommonClass, builds a scrollable
 * one-column grid, adds the generated loader and empty-state labels, then starts
 * DifferentUserLoginListSwing. Its background step calls differentUserLoginList, which requests
 * ProvisionalRights/GetUsersList for the current company, user and time zone and fills
 * differentLoginList from the JSON array. Its done step turns each entry into a DifferentLogin row
 * or shows "No Record Found". Closing the frame asks whether to log out and, on Yes, stops any
 * running task and exits the program.
 */
package DorriNix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class DifferentLoginUserList extends javax.swing.JFrame {
     /**
      * Allows any number of rows in one column with a 10-pixel vertical gap; the same instance is
      * set on both mainPanel and columnpanel.
      */
     GridLayout gridLayout=new GridLayout(0,1,0,10);
    JPanel mainPanel=new JPanel();
    public LoginNew login;
    DifferentLoginEntity differentLoginEntity;
    /**
     * Cleared and refilled on the worker thread by differentUserLoginList, then read on the event
     * thread by done, which SwingWorker runs only after doInBackground returns.
     */
    private List<DifferentLoginEntity> differentLoginList=new ArrayList<DifferentLoginEntity>(); 
    JScrollPane scrollPane =new JScrollPane();
    /**
     * Starts at 1 and is the value the worker hands to differentUserLoginList.
     */
    private int pagenumber=1;
    JPanel columnpanel;
    DifferentLogin differentLogin;
    int i=0;
    
    boolean onClicked;
    public DifferentLoginUserList(LoginNew ln) {
        login=ln;
        Utility.differentLoginUserList= this;
        
        /** using for place location new Popup screen according to last open Popup **/
        CommonClass.addScreenPossition(this);
        // createGui runs before initComponents, so its removeAll clears the content pane before
        // the generated labels are added rather than after.
        createGui();
        initComponents();
        // Adding jLabel8 to the viewport moves it out of the content pane, since a Swing component
        // has only one parent; it stays visible until done hides it.
        jScrollPane1.setViewportView(jLabel8);
        new DifferentUserLoginListSwing().execute();
        
        
         // This listener is needed because initComponents sets DO_NOTHING_ON_CLOSE, so the window
         // closes only through this handler. Index 0 is Yes; No returns 1 and dismissing the
         // dialog returns -1, and both leave the program running.
         WindowListener exitListener = new WindowAdapter() {
	 
			@Override
			public void windowClosing(WindowEvent e) {
                                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                                int confirm = JOptionPane.showOptionDialog(DifferentLoginUserList.this,
                                                Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                                                JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
				if(confirm  == 0) {
                                     try{
                                       if(Home.NotificanTimer != null)
                                          Home.NotificanTimer.stop();
                                       LoginNew.offlinetrackedTime=LoginNew.temp;
                                        if(Utility.screenCaptureForm !=null)
                                           Utility.screenCaptureForm.dispose();
                                        // Only one task is stopped: the Home task when it is
                                        // running, otherwise the startEnty task; memoTime is reset
                                        // in either case.
                                        if(Utility.home != null && Utility.home.getIsRunningTask() == true)
                                        {
                                            Utility.home.taskStatus(1);
                                            Utility.home.stoptaskToServer("stop",1);
                                            CostantClass.memoTime=0;
                                        }else if(Utility.startEnty!=null && Utility.startEnty.getIsRunningTask() == true)
                                        {
                                            Utility.startEnty.taskStatus(1);
                                            Utility.startEnty.stoptaskToServer("stop", 1);
                                            CostantClass.memoTime=0;
                                        }  
                                        // Any exception thrown before this call lands in the empty
                                        // catch, and the program then keeps running.
                                        System.exit(0);
                                     }catch(Exception ex){
                                        
                                     }
                                  }     
			}
		};
		addWindowListener(exitListener);
    }


//-----------------------------Grid Layout for panel for scrollable-------------------------------------------///
    public void createGui(){
        
        // On the first call the field still holds the instance made at its declaration, so the
        // branch runs and replaces it with a freshly configured scroll pane.
        if(scrollPane != null)
        {
            getContentPane().removeAll();
                  scrollPane=new JScrollPane();
            scrollPane.setBounds(0, 0, 428, 330);
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder( 0,0, 0, 0));
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(Color.white);
              // Rows go into columnpanel, which sits inside borderlaoutpanel, a JPanel with the
              // default FlowLayout, so the grid keeps its preferred height rather than being
              // stretched to fill the viewport.
              JPanel borderlaoutpanel=new JPanel();
              scrollPane.setViewportView(borderlaoutpanel);
              borderlaoutpanel.setBackground(Color.white);
              scrollPane.getVerticalScrollBar().setUnitIncrement(10);
              columnpanel=new JPanel();
              borderlaoutpanel.add(columnpanel,BorderLayout.NORTH);
              columnpanel.setLayout(gridLayout);
              columnpanel.setBorder( new EmptyBorder(new Insets(0, 0, 0, 0)));
              columnpanel.setBackground(Color.white);
              
              getContentPane().revalidate();
              getContentPane().repaint();
        }
              // Applied outside the branch so they act on whichever scroll pane is current: an
              // 8-pixel-wide bar with the shared Utility UI, scrolling 10 pixels per unit.
              JScrollBar sb = scrollPane.getVerticalScrollBar();
              sb.setUI(Utility.myScrollbarUI);
              scrollPane.getVerticalScrollBar().setUnitIncrement(10);  
              scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
    }
//--------------------------SWING WORKER FOR LOADING THE USER LIST ON UI----------------------------------------------//

  public class DifferentUserLoginListSwing extends SwingWorker<Void, Void>
{
    int i;
    Thread t;
    /**
     * Fetches the list off the event thread; an exception from differentUserLoginList is stored by
     * SwingWorker, and done does not call get(), so it shows whatever the list then holds.
     */
    @Override
    protected Void doInBackground() throws Exception
    {
     t = new Thread(new Runnable() {
            @Override
            public void run() {
                 
            }
        });
     differentUserLoginList(pagenumber);
     t.start();
     return null;
    }
    
    @Override
    public void done() 
    {
        // An empty list, as after a failed request or a parse error, puts jLabel10 in the viewport
        // instead of the grid.
        mainPanel.setLayout(gridLayout);
        if(differentLoginList.size()<1){
             scrollPane.setViewportView(jLabel10);
             onClicked=false;
        }
        for(DifferentLoginEntity entity : differentLoginList)
        {            
          // Each row is added to mainPanel and then to columnpanel; the second add moves it, so it
          // appears in columnpanel, the panel shown in the scroll pane.
          differentLogin=new DifferentLogin(login,entity,differentLoginList.size());
          
           mainPanel.add(differentLogin);
           
           differentLogin.setPreferredSize(new Dimension(400,118));
           columnpanel.add(differentLogin);
           differentLogin.setLayout(null);
           
        }
           onClicked=false;
           // Both loaders are hidden on every outcome, including an empty list.
           jLabel8.setVisible(false);
           LoginAsDiffUserPopUp.jLabel8.setVisible(false);
        
    }   
    
}
  
  
  //------------------to show an user list-----------------------------------------//
    public void differentUserLoginList(int pagenumber) throws MalformedURLException, URISyntaxException{
        // With no network the method returns without clearing the list, so the list keeps its
        // previous content.
        if(Utility.network()){
        String UrlDifferentUserList="";
        differentLoginList.clear();
       // Company id, user id and time zone come from login.getLogin(); the trailing _ parameter is
       // a fixed value.
       UrlDifferentUserList=Utility.URL+"ProvisionalRights/GetUsersList?companyId="+login.getLogin().getCompanyId()+"&loggedinUserId="+login.getLogin().getUserId()+"&userTimeZne="+login.getLogin().getTimeZone()+"&_=1444369652347";
       URL url=new URL(UrlDifferentUserList);
       // Rebuilding through the multi-argument URI constructor quotes illegal characters, so a
       // time zone written with a space, such as "a b", is sent as "a%20b"; toASCIIString also
       // escapes any non-ASCII text.
       URI uri=new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
       UrlDifferentUserList=uri.toASCIIString();
       //getting from server
        String response="";
        JSONArray ja=null;
        response= Utility.getStringByObject(UrlDifferentUserList);
        
       try {
           // If the response is not a JSON array, the error is logged and ja stays null;
           // ja.length() then throws, the catch below prints it, and the list stays empty.
           ja=new JSONArray(response);
       } catch (JSONException ex) {
           Logger.getLogger(DifferentLoginUserList.class.getName()).log(Level.SEVERE, null, ex);
       }
       JSONObject c;
       try {
           // Each element must have UserId and the four string keys. The org.json getters throw
           // when a key is missing, which ends the loop but keeps the entries already added, so if
           // the third of five lacks Avatar the list holds two.
           for(int i=0;i<ja.length();i++){
             c=ja.getJSONObject(i);
             DifferentLoginEntity differentLoginEntity=new DifferentLoginEntity();
             differentLoginEntity.setUserId(c.getInt("UserId"));
             differentLoginEntity.setDepartment(c.getString("Department"));
             differentLoginEntity.setEmailId(c.getString("EmailId"));
             differentLoginEntity.setUserEmployeeId(c.getString("UserEmployeeId"));
             differentLoginEntity.setUserName(c.getString("UserName"));
             // The Avatar value becomes UserPic, which DifferentLogin loads as an image URL or,
             // when it is empty, replaces with the bundled avatar.
             differentLoginEntity.setUserPic(c.getString("Avatar"));
             
             differentLoginList.add(differentLoginEntity);
           }
       } catch(Exception e){
           System.out.println("Exception "+e);
       }
            
    }
        
    }
    
    
    

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(new java.awt.Color(255, 255, 255));
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(428, 330));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(428, 330));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setBackground(new java.awt.Color(1, 1, 1));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel8);
        // The loader covers the whole frame until done hides it.
        jLabel8.setBounds(0, 0, 430, 330);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 50, 430, 210);

        jScrollPane1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 428, 330);

        // An opaque white label, added last so it sits behind the other components and fills the
        // frame.
        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 430, 330);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseEntered
        
    }//GEN-LAST:event_jLabel2MouseEntered


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
