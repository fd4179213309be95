/*
 * Swing panel that shows one ticket as a grid of caption and value labels, filled once in the
 * constructor from a TicketEntity. The constructor calls initComponents first, since every label
 * is created there, then sets localized captions, copies the entity's values into fields, and
 * writes each value with a length rule that picks between full text and truncated text plus a
 * wider HTML tooltip. getTicketList asks the server's ticket list endpoint for tickets matching an
 * id and replaces the shared ticketEntity field with one built from the response, using the login
 * for company, time zone and user. Layout is absolute, so all positions and sizes live in
 * initComponents.
 */
package EvvaLin;

import java.net.URI;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Extends JPanel so it can be placed in any Swing container; its preferred size is 650 by 207
 * pixels.
 */
public class MyTicket extends javax.swing.JPanel {

    
    /**
     * getTicketList reads company id, time zone and user id through login.getLogin(), so this must
     * be non-null before that method is called.
     */
    public LoginNew login;
    /**
     * Ticket the panel was built from; getTicketList reassigns it to a new entity for each
     * response element, so after a call it holds the last one returned.
     */
    TicketEntity ticketEntity;
    /**
     * These fields are copied from ticketEntity once in the constructor; they do not follow later
     * changes to ticketEntity.
     */
    String StatusName;
    String AssignedToName;
    int Attachments;
    int Comments;
    String DepartmentName;
    String Description;
    String PriorityName;
    String Subject;
    String TicketDate;
    int TicketId;
    String TicketNumber;
    String TicketTime;
    String User;
    
    final String html1 = "<html><body style='width: ";
    final String html2 = "px'>";
    
    
    
    /**
     * Creates new form MyTicket
     */
    public MyTicket(LoginNew login, TicketEntity ticketEntity) {
        this.ticketEntity = ticketEntity;
       this.login = login;
        // Creates and places all labels; every setText and setToolTipText below would throw
        // NullPointerException if this ran later.
        initComponents();
        
        // Caption text comes from Utility.getLocalizationFilter; the tooltip is the same string
        // with every colon removed, so a value such as "User:" gives the tooltip "User". Only
        // these four captions are localized; the others keep the English text set in
        // initComponents.
        jLabel1.setText(Utility.getLocalizationFilter("TicketNumber"));
        jLabel1.setToolTipText(Utility.getLocalizationFilter("TicketNumber").replace(":", ""));
        
        jLabel9.setText(Utility.getLocalizationFilter("User"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("User").replace(":", ""));
        
        jLabel14.setText(Utility.getLocalizationFilter("AssignTo"));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("AssignTo").replace(":", ""));
        
        jLabel13.setText(Utility.getLocalizationFilter("Status"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
        
        // TicketNumber, User, Description, DepartmentName, AssignedToName and PriorityName are
        // later used with length(), so the entity must supply non-null values for them or the
        // constructor throws NullPointerException.
        StatusName = ticketEntity.getStatusName();
    AssignedToName = ticketEntity.getAssignedToName();
    Attachments = ticketEntity.getAttachments();
    Comments = ticketEntity.getComments();
    
    // A positive comment count is shown one lower, so 3 displays as 2; zero or a negative count is
    // shown unchanged.
    if(Comments > 0)
    {
    Comments = Comments-1;
    }
    DepartmentName = ticketEntity.getDepartmentName();
    Description = ticketEntity.getDescription();
    Subject = ticketEntity.getSubject();
    TicketDate = ticketEntity.getTicketDate();
    TicketId = ticketEntity.getTicketId();
    TicketNumber = ticketEntity.getTicketNumber();
    TicketTime = ticketEntity.getTicketTime();
    User = ticketEntity.getUser();
    PriorityName = ticketEntity.getPriorityName();
    
           
         jLabel2.setText(TicketNumber); 
         jLabel4.setText(StatusName);
         
         jLabel5.setText(ticketEntity.getUser());
         
        
         jLabel7.setText(Subject); 
         // Subject is never truncated here; its tooltip always uses the 250-pixel HTML paragraph
         // so long subjects wrap in the popup.
         jLabel7.setToolTipText("<html><p width=\"250px\">"+Subject+"</p></html>");
         
         
         
        jLabel17.setText(AssignedToName);
          
        
        jLabel3.setText(DepartmentName); 
        
        
        
        jLabel24.setText(PriorityName);  
        
        jLabel6.setText(TicketDate); 
        
        
         
         
        jLabel25.setText(TicketTime);  
        
        
        
        
        // Shows the adjusted comment count from above, not the raw value in the entity.
        jLabel23.setText(""+Comments);    
         // Values under 40 characters keep their full text and get it as a plain tooltip; at 40 or
         // more the label shows Utility.truncateText(value, 40) and the tooltip carries the full
         // text in a 250-pixel HTML paragraph so it wraps. For example a 39-character number is
         // shown whole and a 45-character one is shortened. The same rule repeats below for user,
         // department, assigned-to, priority and comments.
         if(TicketNumber.length()<40)
         {
         jLabel2.setToolTipText(TicketNumber);
         }
         else
         {
         jLabel2.setToolTipText("<html><p width=\"250px\">"+TicketNumber+"</p></html>");
         jLabel2.setText(Utility.truncateText(TicketNumber,40));
         }
         
        // Length is checked on the User field but the text comes from ticketEntity.getUser(); both
        // hold the same value at this point.
        if(User.length()<40)
         {
         jLabel5.setToolTipText(ticketEntity.getUser());
         }
         else
         {
        jLabel5.setToolTipText("<html><p width=\"250px\">"+ticketEntity.getUser()+"</p></html>");
        jLabel5.setText(Utility.truncateText(User,40));
         }
         
         
          // Description, whose value label is 505 pixels wide against 160 or 235 for the others,
          // uses a 100-character limit; below it the text is passed with an html prefix so Swing
          // renders it as markup.
          if(Description.length()<100)
         {
        jLabel22.setToolTipText("<html>"+Description+"</html");
        jLabel22.setText("<html>"+Description+"</html");
         }
         else
         {
        jLabel22.setToolTipText("<html><p width=\"250px\">"+Description+"</p></html>");
        jLabel22.setText(Utility.truncateText(Description,100));
         }
         
          if(DepartmentName.length()<40)
         {
        jLabel3.setToolTipText(DepartmentName);
         }
         else
         {
         jLabel3.setToolTipText("<html><p width=\"250px\">"+DepartmentName+"</p></html>");
         jLabel3.setText(Utility.truncateText(DepartmentName,40));
         }
         
         if(AssignedToName.length()<40)
         {
        jLabel17.setToolTipText(AssignedToName);
         }
         else
         {
        jLabel17.setToolTipText("<html><p width=\"250px\">"+AssignedToName+"</p></html>");
        jLabel17.setText(Utility.truncateText(AssignedToName,40));
         }
         
          if(PriorityName.length()<40)
         {
         jLabel24.setToolTipText(PriorityName);
         }
         else
         {
         jLabel24.setToolTipText("<html><p width=\"250px\">"+PriorityName+"</p></html>");
         jLabel24.setText(Utility.truncateText(PriorityName,40));
         }
         
          // The comment count goes through the same 40-character rule after conversion to decimal
          // text.
          String Comment = ""+Comments;
         if(Comment.length()<40)
         {
        jLabel23.setToolTipText(Comment);
         }
         else
         {
         jLabel23.setToolTipText("<html><p width=\"250px\">"+Comment+"</p></html>");
         jLabel23.setText(Utility.truncateText(Comment,40));
         }
    }
     /**
      * Looks up tickets whose query matches ticketid, asking for page 1 with up to 50 records and
      * reqFor=mine, and stores the result in ticketEntity. Any exception, from building the URL,
      * the network call or a missing JSON key, is printed to standard output and the method
      * returns normally.
      */
     public void getTicketList(int ticketid)
    {
                    String urlTicketList = "";
        try{
              // Values are concatenated raw, so characters such as spaces in the time zone are not
              // escaped yet; the two steps below handle that.
              urlTicketList = Utility.URL + "Ticket/List?companyId=" + login.getLogin().getCompanyId()+ "&pagenumber="+1+"&records="+50+"&q="+ticketid+ "&timeZone="+ login.getLogin().getTimeZone()+"&userId="+login.getLogin().getUserId()+"&reqFor=mine&_=1427194779317";
              URL url = new URL(urlTicketList);
              // Rebuilding through the multi-argument URI constructor quotes characters that are
              // illegal in each component, and toASCIIString then percent-encodes any non-ASCII
              // ones, giving a string the HTTP call can use.
              URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
              urlTicketList = uri.toASCIIString();
              JSONObject jSONObject = null;
              JSONArray ja = new JSONArray();
            // Nothing is fetched, and ticketEntity is left as it was, when Utility.network()
            // returns false.
            if (Utility.network()) {
                    jSONObject = Utility.getJsonObject(urlTicketList);
                    // getJSONArray throws if ListTicketResult is absent or not an array, which
                    // lands in the catch below; an empty array leaves ticketEntity unchanged.
                    ja = jSONObject.getJSONArray("ListTicketResult");

                    for (int i = 0 ; i < ja.length() ; i++)
                    {
                          JSONObject c = ja.getJSONObject(i);
                          
                         // A fresh entity replaces the field before its setters run, so if a
                         // getString or getInt fails partway the field keeps a partly filled
                         // entity; with several results only the last survives.
                         ticketEntity = new TicketEntity();
                          
                         ticketEntity.setAssignedToName(c.getString("AssignedToName"));
                         ticketEntity.setAttachments(c.getInt("Attachments"));
                         ticketEntity.setComments(c.getInt("Comments"));
                         ticketEntity.setDepartmentName(c.getString("DepartmentName"));
                         ticketEntity.setDescription(c.getString("Description"));
                         ticketEntity.setPriorityName(c.getString("PriorityName"));
                         ticketEntity.setStatusName(c.getString("StatusName"));
                         ticketEntity.setSubject(c.getString("Subject"));
                         ticketEntity.setTicketDate(c.getString("TicketDate"));
                         ticketEntity.setTicketId(c.getInt("TicketId"));
                         ticketEntity.setTicketNumber(c.getString("TicketNumber"));
                         ticketEntity.setTicketTime(c.getString("TicketTime"));
                         ticketEntity.setUser(c.getString("User"));
                    }
             }
           }
           catch(Exception e)
           {
           System.out.println("Exception "+e);
           }
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // Null layout: each label is placed with setBounds, so moving or resizing one means
        // editing its bounds by hand. The 207-pixel preferred height fits six 30-pixel rows
        // starting at y=15, ending at 15+6*30=195.
        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 207));
        setLayout(null);

        // Left captions sit near x=12 (110 wide) and right captions at x=300 (90 wide); values sit
        // at x=130 (160 wide) and x=400 (235 wide), so 400+235=635 leaves a 15-pixel margin inside
        // the 650-pixel width.
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setText("Ticket Number:");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(12, 15, 110, 30);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(90, 90, 90));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Placeholder text; the constructor overwrites it for every value label.
        jLabel2.setText("jLabel2");
        add(jLabel2);
        jLabel2.setBounds(130, 15, 160, 30);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(90, 90, 90));
        jLabel4.setText("jLabel4");
        add(jLabel4);
        jLabel4.setBounds(400, 15, 235, 30);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setText("Department:");
        add(jLabel11);
        jLabel11.setBounds(12, 75, 110, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setText("Priority:");
        add(jLabel12);
        jLabel12.setBounds(300, 75, 90, 30);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(90, 90, 90));
        jLabel6.setText("jLabel6");
        add(jLabel6);
        jLabel6.setBounds(130, 105, 160, 30);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(90, 90, 90));
        jLabel3.setText("jLabel3");
        add(jLabel3);
        jLabel3.setBounds(130, 75, 160, 30);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(90, 90, 90));
        jLabel22.setText("jLabel22");
        add(jLabel22);
        // Description spans both columns, 505 pixels from x=130 to x=635.
        jLabel22.setBounds(130, 165, 505, 30);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setText("Description:");
        add(jLabel18);
        jLabel18.setBounds(12, 165, 110, 30);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel19.setText("Comments:");
        add(jLabel19);
        jLabel19.setBounds(10, 135, 110, 30);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel20.setText("Ticket Date:");
        add(jLabel20);
        jLabel20.setBounds(12, 105, 110, 30);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel21.setText("Ticket Time:");
        add(jLabel21);
        jLabel21.setBounds(300, 105, 90, 30);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(90, 90, 90));
        jLabel5.setText("jLabel5");
        add(jLabel5);
        jLabel5.setBounds(130, 45, 160, 30);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel13.setText("Status :");
        add(jLabel13);
        jLabel13.setBounds(300, 15, 90, 30);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel14.setText("Assign To :");
        add(jLabel14);
        jLabel14.setBounds(300, 45, 90, 30);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(90, 90, 90));
        jLabel23.setText("jLabel23");
        add(jLabel23);
        jLabel23.setBounds(130, 135, 160, 30);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(90, 90, 90));
        jLabel24.setText("jLabel24");
        add(jLabel24);
        jLabel24.setBounds(400, 75, 235, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(90, 90, 90));
        jLabel17.setText("jLabel17");
        add(jLabel17);
        jLabel17.setBounds(400, 45, 235, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setText("User:");
        add(jLabel9);
        jLabel9.setBounds(12, 45, 110, 30);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(90, 90, 90));
        jLabel25.setText("jLabel25");
        add(jLabel25);
        jLabel25.setBounds(400, 105, 235, 30);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel15.setText("Subject :");
        add(jLabel15);
        jLabel15.setBounds(300, 135, 90, 30);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(90, 90, 90));
        jLabel7.setText("jLabel7");
        add(jLabel7);
        jLabel7.setBounds(400, 135, 235, 30);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    /**
     * jLabel2, 4, 5, 3, 17, 24, 6, 25, 23, 7 and 22 hold values filled by the constructor; the
     * remaining eleven are captions.
     */
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
}
