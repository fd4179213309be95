/*
 * Shows one support ticket and its history in a fixed-layout Swing window. The constructor builds
 * the widgets and starts a SwingWorker. The worker's background step calls getTicketDetailList,
 * which fetches the ticket by number and parses it into TicketDetailList_2 and TicketcommentList.
 * Its done() step, on the event thread, fills the header labels from those lists and adds one
 * TicketDetail panel per comment to columnpanel. The Reply label opens a ReplyTicket view inside
 * TicketingClass.jPanel1, taking the same lists, the last comment id and the page number. A second
 * worker asks for confirmation and then marks the loaded tickets deleted through a GET request.
 */
package EvvaLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicScrollBarUI;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

public class TicketDetailList extends javax.swing.JFrame{

    /**
     * Zero rows with one column lets the grid take any number of rows, so each added comment panel
     * becomes a new full-width row.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 0, 0);
        JPanel mainPanel = new JPanel();
        public LoginNew login;
        JPanel columnpanel;
        JScrollPane scrollPane = new JScrollPane();
        
        /**
         * The constructor's page argument is stored in pageNumber, not here.
         */
        private int pagenumber = 1;
        /**
         * Cleared once done() has built the comment list.
         */
        boolean onClicked;
        TicketDetail ticketDetail;
        String ticketNumber;
        TicketDetailEntity ticketDetailEntity;
        Ticketcomment ticketcomment;
        TicketattachmentEntity ticketattachmentEntity;
        /**
         * Ticket headers parsed from the last response; cleared at the start of each fetch.
         * done(), the reply view and the delete worker all read it.
         */
        ArrayList<TicketDetailEntity> TicketDetailList_2 = new ArrayList<TicketDetailEntity>();
        /**
         * Comments of the ticket parsed last. Every TicketDetailEntity receives this same list
         * object.
         */
        ArrayList<Ticketcomment> TicketcommentList = new ArrayList<Ticketcomment>();
        /**
         * Holds the id of the last comment rendered by done(), and that id is handed to
         * ReplyTicket.
         */
        String TicketCommentId;
        /**
         * Page index from the caller, used in the fetch and handed on to ReplyTicket.
         */
        int pageNumber;



    public TicketDetailList(LoginNew ln, String ticketNumber,int pageNumber) {
        this.ticketNumber = ticketNumber;
        this.login = ln;
        this.pageNumber = pageNumber;
        // Registers this window in a static Utility field, so other classes can reach the instance
        // that was opened most recently.
        Utility.ticketDetailList=this;
        CommonClass.addScreenPossition(this);
        // createGui runs before initComponents, so the comment scroll pane is the first component
        // in the content pane. initComponents then sets a null layout, so every component keeps
        // its absolute bounds.
        createGui();
        initComponents();
        // Reply stays disabled until done() has loaded the status and decided whether replies are
        // allowed.
        jLabel20.setEnabled(false);
        TicketingClass.jLabel1.setVisible(true);
        jLabel8.setVisible(true);
        // Moves the loader label from the content pane into jScrollPane1, which has the same
        // bounds as the comment list, so the spinner covers that area while loading.
        jScrollPane1.setViewportView(jLabel8);
        // Tooltips use the localized captions without colons, so a caption of "Status:" gives the
        // tooltip "Status".
        jLabel4.setToolTipText(Utility.getLocalizationFilter("TicketNumber").replace(":", ""));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("User").replace(":", ""));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("AssignTo").replace(":", ""));
        // The network fetch runs on a worker thread, so the constructor returns and the window can
        // paint the loader first.
        new TicketListListSwing().execute();
        try{
            // window icon
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            // A missing icon resource makes read fail. The exception is only printed, and the
            // window opens with the default icon.
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        }
        catch(Exception e)
        {
            System.out.println("exception");
        }
    }
    public void createGui() {
        // scrollPane is set where it is declared, so this branch runs on the first call. It clears
        // the content pane and rebuilds the list area from scratch.
        if (scrollPane != null) {
            getContentPane().removeAll();
        scrollPane = new JScrollPane();
        scrollPane.setBounds(25, 145, 634, 260);
        getContentPane().add(scrollPane);
        scrollPane.getViewport().setOpaque(false);
        // The BorderLayout wrapper pins columnpanel to NORTH, so a few short rows sit at the top
        // instead of stretching to fill the viewport height.
        JPanel borderlaoutpanel=new JPanel();
        scrollPane.setViewportView(borderlaoutpanel);
        borderlaoutpanel.setBackground(Color.WHITE);
        borderlaoutpanel.setLayout(new BorderLayout(0, 0));
        columnpanel=new JPanel();
        borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
        columnpanel.setLayout(gridLayout);
        columnpanel.setBorder(null);
        columnpanel.setBackground(Color.WHITE);
        scrollPane.setBorder(null);
        scrollPane.setBackground(new Color(255, 255, 255));
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        getContentPane().add(scrollPane);
        // Each wheel or arrow step scrolls 10 pixels.
        scrollPane.getVerticalScrollBar().setUnitIncrement(10);
       
        add(scrollPane,BorderLayout.CENTER);
         JScrollBar sb = scrollPane.getVerticalScrollBar();
            // This shared UI is replaced two statements later by the anonymous BasicScrollBarUI,
            // and the last UI set is the one used.
            sb.setUI(  Utility.myScrollbarUI);
            // Sets the vertical bar to 8 pixels wide; the height is left to the scroll pane.
            scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
            // Draws a flat scrollbar: a rounded dark-grey thumb on a lighter track, with the arrow
            // buttons collapsed to nothing.
            scrollPane.getVerticalScrollBar().setUI(new BasicScrollBarUI() {

                        @Override
                        protected JButton createDecreaseButton(int orientation) {
                            return createZeroButton();
                        }

                        @Override
                        protected JButton createIncreaseButton(int orientation) {
                            return createZeroButton();
                        }

                        @Override
                        public void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
                            g.setColor(new Color(101, 101, 101));
                            g.fillRoundRect((int) thumbBounds.getX(), (int) thumbBounds.getY(), (int) thumbBounds.getWidth(), (int) thumbBounds.getHeight(), 5, 5);
                        }

                        @Override
                        public void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
                            g.setColor(new Color(163, 163, 163));
                            g.fillRect((int) trackBounds.getX(), (int) trackBounds.getY(), (int) trackBounds.getWidth(), (int) trackBounds.getHeight());
                        }

                        // Returning a zero-sized button instead of null lets BasicScrollBarUI keep
                        // its usual button handling while taking no space.
                        private JButton createZeroButton() {
                            JButton jbutton = new JButton();
                            jbutton.setPreferredSize(new Dimension(0, 0));
                            jbutton.setMinimumSize(new Dimension(0, 0));
                            jbutton.setMaximumSize(new Dimension(0, 0));
                            return jbutton;
                        }
             });
        // Both the content pane and the frame are revalidated and repainted, so the replaced
        // components are laid out again.
        getContentPane().revalidate();
        getContentPane().repaint();
         revalidate();
        repaint();
    }
    }
 /**
  * Loads the ticket off the event thread, then builds the detail view on it.
  */
 public class TicketListListSwing extends SwingWorker<Void, Void> {
        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {    
            // Starts a thread whose run body is empty. The fetch below runs on the SwingWorker's
            // own thread.
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                     
                }
            });
            t.start();
            // Any failure is caught and printed inside getTicketDetailList, so done() always runs
            // with whatever lists were filled before the failure.
            getTicketDetailList(ticketNumber,pageNumber);
            return null;
        }

        @Override
        public void done() {
            // The request filters by ticket number, so this loop normally sees one entity. If
            // there are more, the last one's values stay in the labels.
            Iterator iterator = TicketDetailList_2.iterator();
             while (iterator.hasNext()) {
                 TicketDetailEntity entity=(TicketDetailEntity) iterator.next();
                 // Numbers of up to 39 characters are shown whole. A 40-character number already
                 // takes the truncating branch, with the full text kept in an HTML tooltip that
                 // wraps at 250 pixels.
                 if(entity.getTicketNumber().length()<40){
                   jLabel5.setText(entity.getTicketNumber());
                   jLabel5.setToolTipText(entity.getTicketNumber());
                   }else{
                       jLabel5.setToolTipText("<html><p width=\"250px\">"+escapeHtml(entity.getTicketNumber())+"</p></html>");
                      jLabel5.setText(   Utility.truncateText(entity.getTicketNumber(), 40));
                   } 
                  jLabel12.setText(entity.getUser());
                  jLabel12.setToolTipText(entity.getUser());
                  jLabel6.setText(entity.getStatusName());
                  jLabel6.setToolTipText(entity.getStatusName());
                  jLabel21.setText(entity.getAssignedToName());
                  jLabel21.setToolTipText(entity.getAssignedToName());
                   // The subject is upper-cased, then escaped so its characters show literally
                   // inside the HTML label. For example "a<b" becomes "A&lt;B".
                   jLabel2.setText("<html><p style='padding-left:10px;'>"+escapeHtml(entity.getSubject().toUpperCase())+"</p></html>");
                   jLabel2.setToolTipText("<html><p width=\"250px\">"+escapeHtml(entity.getSubject().toUpperCase())+"</p></html>");
                   // Reply is enabled for every status except "Closed" and "Closed and Locked",
                   // compared without case.
                   if(entity.getStatusName().equalsIgnoreCase("Closed")||entity.getStatusName().equalsIgnoreCase("Closed and Locked")){
                        jLabel20.setEnabled(false);
                   }else{
                      jLabel20.setEnabled(true);
                   }
                }
                // Each comment becomes one row panel. When the list is empty, the area stays blank
                // and TicketCommentId keeps its earlier value.
                for (Ticketcomment entity : TicketcommentList) {
                     TicketCommentId = entity.getTicketCommentId();
                    ticketDetail=new TicketDetail(login,entity);
                          // A Swing component can have only one parent, so the next add to
                          // columnpanel moves the panel there, and that is where it is shown.
                          mainPanel.add(ticketDetail);
                          columnpanel.add(ticketDetail);
                          // A null layout makes TicketDetail place its children by absolute
                          // bounds.
                          ticketDetail.setLayout(null);
                }
                        
               onClicked = false;
               // Hides the loader and its scroll pane, which uncovers the comment list.
               jLabel8.setVisible(false);
               jScrollPane1.setVisible(false);
        }

    }  

    /**
     * Escapes the five HTML-significant characters in one pass; null yields "". An existing entity
     * is escaped again, so "&lt;" becomes "&amp;lt;".
     */
    private static String escapeHtml(String text) {
        // Callers pass getter results straight in, so null is turned into an empty string rather
        // than failing.
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (char ch : text.toCharArray()) {
            switch (ch) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Fills TicketDetailList_2 and TicketcommentList from the ticket list service. The pagenumber
     * parameter is not part of the URL; the request always asks for 10 records at id 0.
     */
    public void getTicketDetailList(String ticketNumber,int pagenumber) {
        String urlTicketDetail = "";
        try {
            // Cleared first, so a failed or offline fetch leaves no header from an earlier call.
            TicketDetailList_2.clear();
                   // The ticket number is appended without URL encoding, so characters such as &
                   // or spaces in it become part of the query string.
                   urlTicketDetail = Utility.URL +"Ticket/List?companyId="+login.getLogin().getCompanyId()+"&userId="+login.getLogin().getUserId()+"" +
                    "&timeZone="+login.getLogin().getTimeZone()+
                     "&id=0&records=10&q=&reqFor=&statusid=&ticketno="+ticketNumber+
                     "&usertype="+Utility.loginNew.getLogin().getUserType();
             JSONObject jSONObject=null;
             JSONArray jSONComment=null;  
             JSONArray ja = new JSONArray();
            // When there is no network, nothing is fetched and both lists keep their cleared or
            // earlier contents.
            if(Utility.network())
            {
              jSONObject = Utility.getJsonObject(urlTicketDetail);
              // Each getString or getInt throws when a key is missing. The catch below stops the
              // whole parse, and entities already added stay in the list.
              ja = jSONObject.getJSONArray("ListTicketResult");
                 for (int i = 0; i < ja.length(); i++) {
                JSONObject c = ja.getJSONObject(i);
                 jSONComment = c.getJSONArray("ticketcomment");
                // Cleared once for each ticket, so after the loop the list holds only the last
                // ticket's comments. That is the list done() renders.
                TicketcommentList.clear();
                for (int list = 0; list < jSONComment.length(); list++) {
                  JSONObject coment =jSONComment.getJSONObject(list);
                   ticketcomment=new Ticketcomment();
                   JSONArray jSONAttachment = coment.getJSONArray("ticketattachment");
                   // A new list is made for each comment, so comments never share attachment
                   // lists.
                   ArrayList<TicketattachmentEntity> TicketattachmentEntityList=new ArrayList<TicketattachmentEntity>();
                   TicketattachmentEntityList.clear();
                   for (int Attachmentlist = 0; Attachmentlist < jSONAttachment.length(); Attachmentlist++) {
                         JSONObject att =jSONAttachment.getJSONObject(Attachmentlist);
                         ticketattachmentEntity=new TicketattachmentEntity();
                         ticketattachmentEntity.setAttachmentId(att.getString("AttachmentId"));
                         ticketattachmentEntity.setAttachment(att.getString("Attachment"));
                         ticketattachmentEntity.setFilePath(att.getString("FilePath"));
                         ticketattachmentEntity.setType(att.getString("Type"));
                         ticketattachmentEntity.setCreatedBy(att.getString("CreatedBy"));
                         ticketattachmentEntity.setFileName(att.getString("FileName"));
                         
                         TicketattachmentEntityList.add(ticketattachmentEntity);
                            }
                   ticketcomment.setComment(coment.getString("Comment"));
                   ticketcomment.setCreatedAt(coment.getString("CreatedAt"));
                   ticketcomment.setCreatedBy(coment.getString("CreatedBy"));
                   ticketcomment.setCreatedByUser(coment.getString("CreatedByUser"));
                   ticketcomment.setDepartmentName(coment.getString("DepartmentName"));
                   ticketcomment.setIs_User_Comment(coment.getString("Is_User_Comment"));
                   ticketcomment.setModified_At(coment.getString("Modified_At"));
                   ticketcomment.setTicketCommentId(coment.getString("TicketCommentId"));
                   ticketcomment.setTicketId(coment.getInt("TicketId"));
                   ticketcomment.setPriorityName(coment.getString("PriorityName"));
                   ticketcomment.setTicketCommentTo(coment.getString("TicketCommentTo"));
                   // The raw event code, such as TICKET_CREATED, goes into the owner field. The
                   // readable text for that code is set as the message below.
                   ticketcomment.setTicketOwer(coment.getString("Message"));
                  
                   // Each known Message code is checked in its own if, and the matching block
                   // builds the history line shown in the comment header. A code not listed here
                   // leaves the message unset.
                   if(coment.getString("Message").equalsIgnoreCase("TICKET_CREATED")){
                       String msg = "Ticket Created by "+coment.getString("CreatedByUser");
                       ticketcomment.setMessage(msg);
                       // A non-blank CurrentStatus on a creation event holds the source ticket
                       // number. The comment is then wrapped as HTML with a note that this ticket
                       // was split from that number.
                       if(!coment.getString("CurrentStatus").trim().equalsIgnoreCase("")){
                           ticketcomment.setComment("<Html>"+coment.getString("Comment")
                                   + "<Br><Br><strong> This ticket has been splitted from ticket number <strong><Html>"
                                   +coment.getString("CurrentStatus"));
                       }
                   }
                   if(coment.getString("Message").equalsIgnoreCase("TICKET_REPLY_SENT")){
                       String TicketCommentTo="-- ";
                       // A recipient field of exactly "To" after trimming becomes "To--  ". Any
                       // other value is appended as it is, giving for example "Ticket Reply Sent
                       // by Ann cc".
                       if(coment.getString("TicketCommentTo").trim().equalsIgnoreCase("To")){
                        TicketCommentTo =coment.getString("TicketCommentTo") +"--  " ;
                       }else{
                       TicketCommentTo =coment.getString("TicketCommentTo") ;
                       }
                       ticketcomment.setMessage("Ticket Reply Sent by "+coment.getString("CreatedByUser")+" "+TicketCommentTo);
                   }
                   
                    if(coment.getString("Message").equalsIgnoreCase("TICKET_STATUS_CHANGE")){
                       ticketcomment.setMessage("Ticket Status Changed by "+coment.getString("CreatedByUser")+" To "+coment.getString("CurrentStatus")+
                               " From "+coment.getString("TicketPreviousStatus"));
                   }
                    if(coment.getString("Message").equalsIgnoreCase("TICKET_REPLY_DRAFT")){
                       ticketcomment.setComment(coment.getString("Comment"));
                       ticketcomment.setMessage("Ticket Reply Drafted By "+coment.getString("CreatedByUser")+" "+coment.getString("TicketCommentTo"));
                   } 
                    if(coment.getString("Message").equalsIgnoreCase("TICKET_SPLIT")){
                       ticketcomment.setComment("This ticket has been splitted and the reference id\u2019s are "+coment.getString("CurrentStatus"));
                       ticketcomment.setMessage("Ticket Split by "+coment.getString("CreatedByUser"));
                   }
                    // A creation whose CurrentStatus is "CLAIM DRAFT" reads as drafted; any other
                    // status reads as created.
                    if(coment.getString("Message").equalsIgnoreCase("CLAIM_CREATED")){
                        String msg="";
                        if(coment.getString("CurrentStatus").equalsIgnoreCase("CLAIM DRAFT")){
                              msg = "Ticket Claim Drafted by "+coment.getString("CreatedByUser");
                        }else{
                               msg = "Ticket Claim Created by "+coment.getString("CreatedByUser");
                        }
                       ticketcomment.setMessage(msg);
                     }
                   if(coment.getString("Message").equalsIgnoreCase("CLAIM DRAFT")){
                       String msg = "Ticket Claim Drafted by "+coment.getString("CreatedByUser");
                       ticketcomment.setMessage(msg);
                    }
                   if(coment.getString("Message").equalsIgnoreCase("CLAIM_REJECT")){
                       String msg = "Ticket Claim Rejected by "+coment.getString("CreatedByUser");
                       ticketcomment.setMessage(msg);
                    }
                   if(coment.getString("Message").equalsIgnoreCase("TICKET_TRANSFER")){
                       String msg ="";
                       // Log type "A" reads as Assigned and "T" as Transferred, each naming
                       // CurrentStatus or, when that is blank, DepartmentNameTo. Any other type
                       // leaves the message empty, because msg starts as "".
                       if(coment.getString("TicketTranslog").equalsIgnoreCase("A")){
                           String status = "";
                           if(coment.getString("CurrentStatus").trim().length()>0){
                             status = coment.getString("CurrentStatus");
                           }else{
                             status = coment.getString("DepartmentNameTo");
                           }
                          msg = "Ticket Assigned by  "+ 
                            coment.getString("CreatedByUser")+" To "+status;
                       }
                      if (coment.getString("TicketTranslog").equalsIgnoreCase("T")) {
                          String status = "";
                          if (coment.getString("CurrentStatus").trim().length() > 0) {
                              status = coment.getString("CurrentStatus");
                          } else {
                              status = coment.getString("DepartmentNameTo");
                          }
                           msg = "Ticket Transferred by  "
                                + coment.getString("CreatedByUser") + " To " + status;
                      }
                      ticketcomment.setMessage(msg);
                     }
                   if(coment.getString("Message").equalsIgnoreCase("TICKET_PRODUCT_CHANGE")){
                      String msg = "Ticket Product Changed by "+coment.getString("CreatedByUser")+" To "+coment.getString("CurrentProduct");
                      ticketcomment.setMessage(msg);
                   }
                   if(coment.getString("Message").equalsIgnoreCase("CLAIM_APPROVE")){
                      String msg = "Ticket Claim Approved by "+coment.getString("CreatedByUser");
                      ticketcomment.setMessage(msg);
                   }
                   if(coment.getString("Message").equalsIgnoreCase("TICKET_ETA_CHANGE")){
                       String msg="";
                       // When there is a previous date, both dates are shown, for example "From 01
                       // To 05". When it is blank, only the new date is named.
                       if(coment.getString("TicketPreviousStatus").trim().length()>0){
                                msg = "Ticket Expected Resolution Date has been changed by "+
                                 coment.getString("CreatedByUser")+" From "+coment.getString("TicketPreviousStatus")+" To "+coment.getString("CurrentStatus");
                       }else{
                                 msg = "Ticket Expected Resolution Date has been updated to "+
                                 coment.getString("CurrentStatus") + " by "+coment.getString("CreatedByUser");
                       }
                      ticketcomment.setMessage(msg);
                      
                   }
                   if(coment.getString("Message").equalsIgnoreCase("TICKET_PRIORITY_CHANGE")){
                      // The new priority comes from PriorityName and the old one from the
                      // PriviousProduct field.
                      String msg = "Ticket Priority Changed by "+coment.getString("CreatedByUser")+" To "+coment.getString("PriorityName")
                              +" From "+coment.getString("PriviousProduct");
                      ticketcomment.setMessage(msg);
                   }
                   if(coment.getString("Message").equalsIgnoreCase("TICKET_CONCLUSION")){
                      String msg="";
                      // Only the CurrentStatus values CONCLUSION and TICKET CONCLUSION DRAFT
                      // produce text; any other value sets an empty message.
                      if (coment.getString("CurrentStatus").equalsIgnoreCase("CONCLUSION")) {
                          msg = "Conclusion Created By " + coment.getString("CreatedByUser");
                      }
                      if(coment.getString("CurrentStatus").equalsIgnoreCase("TICKET CONCLUSION DRAFT")){
                           msg = "Conclusion Drafted by " + coment.getString("CreatedByUser");
                      }
                      ticketcomment.setMessage(msg);
                   }
                   
                   if (coment.getString("Message").equalsIgnoreCase("TICKET_STATUS_CHANGE")) {
                       String msg = "Ticket Status Changed by "+coment.getString("CreatedByUser")+" To "+coment.getString("CurrentStatus")+
                               " From "+coment.getString("TicketPreviousStatus");
                      ticketcomment.setMessage(msg);
                   }
                   
                   if (coment.getString("Message").equalsIgnoreCase("TICKET_MERGE")) {
                      String msg = "Ticket Merged by "+coment.getString("CreatedByUser");
                      ticketcomment.setMessage(msg);
                   }
                   
                    if(coment.getString("Message").equalsIgnoreCase("TICKET_CATEGORY_CHANGE")){
                      String msg = "Ticket Category Changed by "+coment.getString("CreatedByUser")+" To "+coment.getString("CurrentProduct");
                      ticketcomment.setMessage(msg);
                   }
                   ticketcomment.setTicketattachmentList(TicketattachmentEntityList);
                   TicketcommentList.add(ticketcomment);
                }    
                   // The ticket header is built after its comments, so it can hold the finished
                   // comment list.
                   ticketDetailEntity=new TicketDetailEntity();
                   ticketDetailEntity.setStatusName(c.getString("StatusName"));
                   ticketDetailEntity.setAssignedToName(c.getString("AssignedToName"));
                   ticketDetailEntity.setAttachment(c.getString("Attachment"));
                   ticketDetailEntity.setAttachments(c.getInt("Attachments"));
                   ticketDetailEntity.setCategoryId(c.getString("CategoryId"));
                   ticketDetailEntity.setComments(c.getInt("Comments"));
                   ticketDetailEntity.setDepartmentName(c.getString("DepartmentName"));
                   ticketDetailEntity.setDescription(c.getString("Description"));
                   ticketDetailEntity.setFileName(c.getString("FileName"));
                   ticketDetailEntity.setPriorityName(c.getString("PriorityName"));
                   ticketDetailEntity.setProductId(c.getInt("ProductId"));
                   ticketDetailEntity.setProductName(c.getString("ProductName"));
                   ticketDetailEntity.setStatusCode(c.getString("StatusCode"));
                   ticketDetailEntity.setSubject(c.getString("Subject"));
                   ticketDetailEntity.setTicketCategoryName(c.getString("TicketCategoryName"));
                   ticketDetailEntity.setTicketDate(c.getString("TicketDate"));
                   ticketDetailEntity.setTicketId(c.getInt("TicketId"));
                   ticketDetailEntity.setTicketNumber(c.getString("TicketNumber"));
                   ticketDetailEntity.setTicketTime(c.getString("TicketTime"));
                   ticketDetailEntity.setTotalRecords(c.getInt("TotalRecords"));
                   ticketDetailEntity.setUser(c.getString("User"));
                   ticketDetailEntity.setDepartmentId(c.getString("DepartmentId"));
                   ticketDetailEntity.setAssignedToUserId(c.getString("AssignedToUserId"));
                   // The shared TicketcommentList object is attached, not a copy. Every entity
                   // therefore points at the same list, which the next ticket's clear() empties.
                   ticketDetailEntity.setTicketcomment(TicketcommentList);
                   TicketDetailList_2.add(ticketDetailEntity);
                 } 
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel8 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jLabel15 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel13 = new JLabel();
        jLabel4 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel14 = new JLabel();
        jLabel21 = new JLabel();
        jPanel1 = new JPanel();
        jLabel20 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel1 = new JLabel();

        // Closing this frame exits the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new Rectangle(0, 0, 0, 0));
        setMinimumSize(new Dimension(686, 530));
        // A fixed 686 by 530 frame fits the absolute bounds below. Resizing would not move any
        // component.
        setResizable(false);
        // Null layout means each component is placed only by its setBounds call. Swing paints
        // components added earlier on top, so the later full-size labels act as background.
        getContentPane().setLayout(null);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        // The loader animation, shown over the list area until done() hides it.
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel8.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jLabel8FocusGained(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(10, 10, 664, 460);

        jScrollPane1.setBorder(null);
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(25, 145, 634, 260);

        jLabel15.setBackground(new Color(204, 204, 204));
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15);
        // A one-pixel-high opaque grey strip, used as a divider above the comment list.
        jLabel15.setBounds(25, 130, 634, 1);

        jLabel5.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setForeground(new Color(90, 90, 90));
        jLabel5.setHorizontalAlignment(SwingConstants.LEFT);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(130, 60, 180, 30);

        jLabel6.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new Color(90, 90, 90));
        getContentPane().add(jLabel6);
        jLabel6.setBounds(420, 60, 215, 30);

        jLabel13.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel13.setText("Status :");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(320, 60, 90, 30);

        jLabel4.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setText("Ticket Number:");
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        getContentPane().add(jLabel4);
        jLabel4.setBounds(25, 60, 110, 30);

        jLabel11.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setText("User:");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(25, 90, 110, 30);

        jLabel12.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setForeground(new Color(90, 90, 90));
        getContentPane().add(jLabel12);
        jLabel12.setBounds(130, 90, 180, 30);

        jLabel14.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel14.setText("Assign To :");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(320, 90, 90, 30);

        jLabel21.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel21.setForeground(new Color(90, 90, 90));
        getContentPane().add(jLabel21);
        jLabel21.setBounds(420, 90, 215, 30);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jPanel1.setLayout(null);

        jLabel20.setBackground(new Color(253, 253, 253));
        jLabel20.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel20.setForeground(new Color(119, 119, 119));
        jLabel20.setHorizontalAlignment(SwingConstants.CENTER);
        // Reply label: icon above centred text, inside a bordered 133 by 50 cell at the left of
        // the bottom bar.
        jLabel20.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/Treplynov8.png"))); // NOI18N
        jLabel20.setText("Reply");
        jLabel20.setToolTipText("Reply");
        jLabel20.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel20.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel20.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel20.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel20.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel20);
        jLabel20.setBounds(0, 0, 133, 50);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 420, 664, 50);

        jLabel2.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel2.setForeground(new Color(24, 126, 223));
        jLabel2.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        getContentPane().add(jLabel2);
        // Subject bar across the top. done() fills it with the escaped, upper-cased subject as
        // HTML.
        jLabel2.setBounds(10, 10, 664, 40);

        jLabel3.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(new Color(24, 126, 223));
        jLabel3.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        getContentPane().add(jLabel3);
        // Its border frames the whole card. Because it is added after the header widgets, it is
        // painted behind them.
        jLabel3.setBounds(10, 10, 664, 460);

        jLabel1.setBackground(Color.white);
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        // White full-window background. It is added last, so it is painted behind everything else.
        jLabel1.setBounds(0, 0, 686, 480);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel8FocusGained(FocusEvent evt) {//GEN-FIRST:event_jLabel8FocusGained
    }//GEN-LAST:event_jLabel8FocusGained

    private void jLabel20MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel20MouseClicked
        // The enabled check makes clicks do nothing while the ticket is loading or closed.
        if(jLabel20.isEnabled()){
         // Replaces whatever TicketingClass.jPanel1 holds with the reply form. Only that form's
         // content pane is embedded, so its frame is never shown.
         TicketingClass.jPanel1.removeAll();
         TicketingClass.jPanel1.setBounds(0, 0, 686, 530);
        // Passes the loaded headers, the last comment's id and the page number, so the reply form
        // can start from the ticket already fetched.
        TicketingClass.jPanel1.add(new ReplyTicket(Utility.loginNew,ticketNumber,TicketDetailList_2,TicketCommentId,pageNumber).getContentPane());
        TicketingClass.jPanel1.repaint();
        TicketingClass.jPanel1.revalidate();
        // Removes any border from the host panel, so the reply view fills the full 686 by 530
        // area.
        TicketingClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        }
    }//GEN-LAST:event_jLabel20MouseClicked
    
     class TicketMarkDelete extends SwingWorker<Void, Void> { //remove ticket entry

        /**
         * isTrue becomes true only after the user confirmed and the delete request finished
         * without an exception.
         */
        int i;boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            jLabel8.setVisible(true);
             // The first option is Yes, so YES_OPTION (index 0) means the user confirmed.
             Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                                Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                                JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                        if (confirm == JOptionPane.YES_OPTION) {
                            TicketList.jLabel7.setVisible(true);
                          StringBuilder builder = new StringBuilder();
                          // Joins the ids of all loaded tickets with commas. For ids 12 and 15,
                          // the builder holds "12,15," and the substring below drops the last
                          // comma to give "12,15".
                          for (TicketDetailEntity entity : TicketDetailList_2) {
                              builder.append(entity.getTicketId()).append(",");
                          }
                        // If the list is empty, the length minus one is -1 and substring throws.
                        // done() then takes its exception branch.
                        String MarkDelete = builder.toString().substring(0, (builder.toString().length() - 1));
                        delteEntry(MarkDelete);
                        isTrue = true;
                        }
            return null;
        }

        @Override
        public void done() {
            // A failed request is passed on by delteEntry before isTrue is set: warn, hide the
            // loader and keep the thread as it is.
            try {
                get();
            } catch (Exception e) {
                jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"),
                    Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // When the user chose No, isTrue stays false and nothing else happens here.
            if (isTrue) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"),
                    Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                 // After a delete, the host panel is replaced with a new TicketList, because the
                 // ticket shown here is no longer active.
                 TicketingClass.jPanel1.removeAll();
                 TicketingClass.jPanel1.add(new TicketList(Utility.loginNew).getContentPane());
                 TicketingClass.jPanel1.repaint();
                 TicketingClass.jPanel1.revalidate();
                }
        }
    }

    /**
     * Sends a GET marking the listed ticket_id rows of VALBEREX_Ticket as DELETED. Errors are
     * printed and rethrown, so the caller does not report the delete as done.
     */
    private void delteEntry(String ticketID) {
        try {
            // The list of IDs is sent as one comma-separated query value. The trailing _ parameter
            // is a fixed number appended to the query.
            java.net.URL url = new java.net.URL(Utility.URL+"Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "" +
                    "&tableName=VALBEREX_Ticket&primaryColumnName=ticket_id&deletedIDs=" + ticketID + "&companyID="+ login.getLogin().getCompanyId()+"&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // HttpURLConnection throws an IOException from getInputStream for error status codes,
            // so a server-side failure also reaches the catch below.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();
            // The body is read to its end and then thrown away; only whether the request succeeded
            // matters to the caller.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * Static so that other classes can show or hide this loader. It refers to the window built
     * most recently.
     */
    public static JLabel jLabel8;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
