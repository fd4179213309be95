/*
 * Shows one user as a fixed 400x118 row: an avatar slot, localized captions for name, employee
 * code, department and action, the user's values, and a Login link. The constructor copies the
 * entity's fields, fills the labels, then loads the avatar on a SwingWorker while the spinner
 * jLabel11 covers the same 100x100 slot, hiding the spinner when the load ends. Clicking the link
 * runs DifferentUserListSwing, which calls the shared LoginNew with this row's email, builds a new
 * DashBoard, then disposes the current window and shows the new dashboard in its place. Window
 * handles are shared through static fields of Utility and LoginAsDiffUserPopUp.
 */
package DorriNix;

import Dashboard.DashBoard;

import java.awt.image.BufferedImage;
import java.net.URI;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.SwingWorker;

import telnerel.LoginNew;
import telnerel.Utility;

    /**
     * DifferentLoginUserList builds one of these per entry and stacks them in its one-column grid;
     * login is the same LoginNew that the list frame holds.
     */
    public class DifferentLogin extends javax.swing.JPanel {
   public LoginNew login;
   DifferentLoginEntity differentLoginEntity;
   /**
    * Copied from the entity in the constructor and read later by the avatar worker and the Login
    * action; with a null entity the strings stay null and UserId stays 0.
    */
   String Department,EmailId,UserEmployeeId,UserName,UserPic;
   int UserId;
   private final String TAG_ROOT="ValidateUserJsonResult";

        private final String TAG_Avatar="Avatar";
        private final String TAG_CompanyId="CompanyId";
        private final String TAG_ConfigSettingses="ConfigSettingses";
        private final String SUB_TAG_Key="Key";
        private final String SUB_TAG_Value="Value";
        private final String TAG_ContainerName="ContainerName";
        private final String TAG_DateFormat="DateFormat";
        private final String TAG_DepartmentId="DepartmentId";
        private final String TAG_DepartmentName="DepartmentName";
        private final String TAG_DesignationId="DesignationId";
        private final String TAG_Email="Email";
        private final String TAG_LoginStatus="LoginStatus";
        private final String TAG_NotificationSettings="NotificationSettings";
        private final String TAG_ServerUtcDateTime="ServerUtcDateTime";
        private final String TAG_StartWeekDay="StartWeekDay";
        private final String TAG_StatusMsg="StatusMsg";
        private final String TAG_TimeZone="TimeZone";
        private final String TAG_UserId="UserId";
        private final String TAG_UserName="UserName";
        private final String TAG_UserType="UserType";




    /**
     * initComponents must run first because it creates the labels that the following lines fill;
     * the captions and tooltips it set are then replaced by localized ones.
     */
    public DifferentLogin(LoginNew loginNew,DifferentLoginEntity entity,int size) {
        differentLoginEntity=entity;
        login=loginNew;
        initComponents();
        if(differentLoginEntity != null){
        Department=differentLoginEntity.getDepartment();
        EmailId=differentLoginEntity.getEmailId();
        UserEmployeeId=differentLoginEntity.getUserEmployeeId();
        UserId=differentLoginEntity.getUserId();
        UserName=differentLoginEntity.getUserName();
        UserPic=differentLoginEntity.getUserPic();
        }
        jLabel1.setText(Utility.getLocalizationFilter("UserNameTitle"));
        jLabel3.setText(Utility.getLocalizationFilter("EmployeeCode"));
        jLabel4.setText(Utility.getLocalizationFilter("Department"));
        jLabel5.setText(Utility.getLocalizationFilter("Action"));
        
        // Tooltips reuse the captions with every colon removed, so a caption of "Department :"
        // gives the tooltip "Department " with its trailing space kept.
        jLabel1.setToolTipText(Utility.getLocalizationFilter("UserNameTitle").replace(":", ""));
        jLabel3.setToolTipText(Utility.getLocalizationFilter("EmployeeCode").replace(":", ""));
        jLabel4.setToolTipText(Utility.getLocalizationFilter("Department").replace(":", ""));
        jLabel5.setToolTipText(Utility.getLocalizationFilter("Action").replace(":", ""));
        
        // A null value, as after a null entity, leaves the label empty.
        jLabel6.setText(UserName);
        jLabel7.setText(UserEmployeeId);
        jLabel8.setText(Department);
        // The HTML underline makes the action label read as a link; the green color and hand
        // cursor come from initComponents.
        jLabel9.setText("<html><u>Login</u></html>");
       // The image download runs off the event thread, so the list stays responsive while images
       // load; jLabel11 was added before jLabel17, so it sits above it in the null-layout z-order
       // and hides the avatar until done runs.
       new SwingWorker<Void,String>() {
            @Override
            protected Void doInBackground() throws Exception {
               try{
                // An empty UserPic selects the bundled avatar; a null one makes length() throw,
                // which the catch below answers with the same image.
                if(UserPic.length()<1)
                    jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatar-icon.jpg")));
                else{
                 URL url=new URL(UserPic);

                 // The multi-argument URI constructor quotes characters that are illegal in a URL,
                 // so a path such as "/pics/a b.jpg" becomes "/pics/a%20b.jpg" before ImageIO
                 // opens it.
                 URI uri=new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                 url=uri.toURL();
                
                 // ImageIO.read returns null for a format it cannot decode; the getType call below
                 // then throws and the catch shows the default avatar.
                 BufferedImage originalImage = ImageIO.read(url);
           // A type of 0 is BufferedImage.TYPE_CUSTOM, replaced by TYPE_INT_BGR so
           // Utility.resizeImage gets a concrete type for its 100x100 result, the size of the
           // avatar slot.
           int type = originalImage.getType() == 0? BufferedImage.TYPE_INT_BGR : originalImage.getType();
           jLabel17.setIcon(new ImageIcon(Utility.resizeImage(originalImage,type,100,100)));
                }
               }catch(Exception e){
                  jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatar-icon.jpg")));  
               }
                return null;
            }

            // done runs on the event thread once doInBackground has returned, whichever image was
            // set, so the spinner is removed on every outcome.
            @Override
            protected void done() {
              jLabel11.setVisible(false);
            }
        }.execute();
        
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setMinimumSize(new java.awt.Dimension(400, 118));
        setPreferredSize(new java.awt.Dimension(400, 118));
        // Null layout: captions sit at x 120 and values at x 250, in rows 25 pixels apart at y 2,
        // 27, 52 and 77, beside the 100x100 avatar at x 10.
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setText("User Name :");
        add(jLabel1);
        jLabel1.setBounds(120, 2, 110, 20);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        add(jLabel11);
        jLabel11.setBounds(10, 0, 100, 100);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setText("Employee Code :");
        add(jLabel3);
        jLabel3.setBounds(120, 27, 120, 20);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setText("Department :");
        add(jLabel4);
        jLabel4.setBounds(120, 52, 110, 20);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setText("Action :");
        add(jLabel5);
        jLabel5.setBounds(120, 77, 110, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(90, 90, 90));
        jLabel6.setText("jLabel6");
        add(jLabel6);
        jLabel6.setBounds(250, 2, 140, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(90, 90, 90));
        jLabel7.setText("jLabel6");
        add(jLabel7);
        jLabel7.setBounds(250, 27, 140, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(90, 90, 90));
        jLabel8.setText("jLabel6");
        add(jLabel8);
        jLabel8.setBounds(250, 52, 140, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(87, 183, 0));
        jLabel9.setText("Login");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        add(jLabel9);
        jLabel9.setBounds(250, 77, 140, 20);

        jLabel17.setBackground(new java.awt.Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel17.setOpaque(true);
        add(jLabel17);
        jLabel17.setBounds(10, 0, 100, 100);

        // A one-pixel divider at y 115 spans the full 400-pixel width and separates this row from
        // the next within the 118-pixel height.
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dslisting_divider.jpg"))); // NOI18N
        add(jLabel10);
        jLabel10.setBounds(0, 115, 400, 1);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Shows the popup's jLabel8 before the worker starts; the worker's done hides it again on both
     * outcomes, and each click starts its own worker.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
       
        LoginAsDiffUserPopUp.jLabel8.setVisible(true);
        new DifferentUserListSwing().execute();
        
    }//GEN-LAST:event_jLabel9MouseClicked
       /**
        * Written by the worker's doInBackground and read by its done on the event thread.
        */
       DashBoard dashBoard, oldDashBoard;
      /**
       * Switches the application to the chosen user: the login calls and the DashBoard
       * construction run in the background, and the window changes happen in done.
       */
      class DifferentUserListSwing extends SwingWorker<Void,Void>{
        String result="";
        boolean isTrue;
         @Override
        protected Void doInBackground() throws Exception {
             // These calls run before isTrue is set, so if either throws, isTrue stays false and
             // done takes the warning path; DashBoard.txt is set before the new DashBoard is
             // built.
             login.getloginDifferentUserInfo(EmailId);
             DashBoard.txt="<html>Back to Main<br/>&nbsp;&nbsp;&nbsp;Account</html>";
             login.getProject();
             isTrue=true;
             // Read before the new DashBoard is constructed, so it holds the dashboard that was
             // showing when the click happened.
             oldDashBoard=Utility.dashBoard;
             dashBoard=new DashBoard(login);
             return null;

        }

        @Override
        public void done() {
            // On failure get() rethrows the background exception wrapped in an ExecutionException,
            // which the catch answers with the connection warning.
            if(!isTrue){
                LoginAsDiffUserPopUp.jLabel8.setVisible(false);
                try{
                    get();
                }catch(Exception e){
                    BrivaLor.AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                }
            }
            if(isTrue){
                LoginAsDiffUserPopUp.jLabel8.setVisible(false); 
                Utility.loginAsDiffUserPopUp.dispose();
                // When Utility.parent is on screen it is the window replaced and its position is
                // reused; otherwise the previous dashboard is replaced. dispose keeps the stored
                // bounds, so getX and getY still return the former location afterwards.
                if(Utility.parent!= null && Utility.parent.isShowing())
                {
                    Utility.parent.dispose();
                    dashBoard.setVisible(true);
                    Utility.dashBoard.setLocation(Utility.parent.getX(),Utility.parent.getY());
                }else
                {
                    oldDashBoard.dispose(); 
                    dashBoard.setVisible(true);
                    Utility.dashBoard.setLocation(oldDashBoard.getX(),oldDashBoard.getY());
                }
              
            
            }
            
        }
          
            
         }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
}
