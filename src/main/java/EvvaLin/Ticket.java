/*
 * Displays one support ticket as a fixed-size 650x292 card. The constructor copies a
 * TicketEntity's values into fields and labels, shortens long text and puts the full text in
 * wrapped HTML tooltips. Two buttons at the bottom replace the content of the shared ticketing
 * panel (Utility.ticketingClass.jPanel1) with either the ticket's detail view or its attachment
 * list, or show a warning when Utility.network() is false. getTicketList fetches tickets from the
 * server into the ticketEntity field but does not touch the labels. initComponents must run before
 * any label is filled, because it creates the labels.
 */
package EvvaLin;

import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URI;
import java.net.URL;

import javax.swing.JOptionPane;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

public class Ticket extends javax.swing.JPanel implements ItemListener
{
    /**
     * Public, but only getTicketList reads it (company id, user id and time zone); both click
     * handlers build their views with Utility.loginNew instead.
     */
    public LoginNew login;
    /**
     * Source record for this card: read once by the constructor, handed to TicketAttachmentList on
     * an attachments click, and replaced by getTicketList.
     */
    TicketEntity ticketEntity;
    /**
     * This field and the ones below are snapshots taken in the constructor; the labels are filled
     * from these copies, so a later change to ticketEntity does not change what the card shows.
     */
    String StatusName;
    String AssignedToName = "";
    int Attachments;
    /**
     * After construction this holds the entity's comment count minus one when that count is
     * positive.
     */
    int Comments;
    String DepartmentName = "";
    String Description = "";
    String PriorityName = "";
    String Subject = "";
    String TicketDate = "";
    int TicketId;
    String TicketNumber = "";
    String TicketTime = "";
    String User = "";
    String Category = "";
    String Product = "";
    int AttachmentCount;

    final String html1 = "<html><body style='width: ";
    final String html2 = "px'>";
    
    /**
     * Not used for display; passed unchanged to TicketDetailList when the details button is
     * clicked.
     */
    int pageNumber;

    /**
     * Fills the card in order: builds the widgets, localizes captions and tooltips, copies the
     * entity fields, adjusts the comment count, then sets each value label. Long values are
     * shortened here, with the full text kept in the tooltip.
     */
    public Ticket(LoginNew login, TicketEntity ticketEntity,int pageNumber) {
        this.login = login;
        this.ticketEntity=ticketEntity;
        this.pageNumber=pageNumber;
        // Must come first: every jLabel field is null until initComponents creates it, so any
        // setText call before it would throw.
        initComponents();  
        
        // Captions and tooltips come from Utility.getLocalizationFilter; for tooltips every colon
        // is stripped (and, for the department, priority and subject keys, every asterisk), so the
        // tooltip shows the bare caption.
        jLabel1.setText(Utility.getLocalizationFilter("TicketNumber"));
        jLabel1.setToolTipText(Utility.getLocalizationFilter("TicketNumber").replace(":", ""));
        jLabel9.setText(Utility.getLocalizationFilter("User"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("User").replace(":", ""));
        jLabel14.setText(Utility.getLocalizationFilter("AssignTo"));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("AssignTo").replace(":", ""));
        jLabel13.setText(Utility.getLocalizationFilter("Status"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
        
        // For these captions only the tooltip is localized; the visible text stays the English set
        // in initComponents.
        jLabel11.setToolTipText(Utility.getLocalizationFilter("DepartmentTitle").replace(":", "").replace("*", ""));
        jLabel20.setToolTipText(Utility.getLocalizationFilter("TicketDate").replace(":", ""));
        jLabel19.setToolTipText(Utility.getLocalizationFilter("Comments").replace(":", ""));
        jLabel26.setToolTipText(Utility.getLocalizationFilter("CategoryTitle").replace(":", ""));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Description").replace(":", ""));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("PriorityTitle").replace(":", "").replace("*", ""));
        jLabel21.setToolTipText(Utility.getLocalizationFilter("TicketTime").replace(":", ""));
        jLabel15.setToolTipText(Utility.getLocalizationFilter("SubjectTitle").replace(":", "").replace("*", ""));
        jLabel28.setToolTipText(Utility.getLocalizationFilter("ProductTitle").replace(":", ""));

        this.StatusName = ticketEntity.getStatusName();
        this.AssignedToName = ticketEntity.getAssignedToName();
        this.Attachments = ticketEntity.getAttachments();
        this.Comments = ticketEntity.getComments();
        this.DepartmentName = ticketEntity.getDepartmentName();
        this.Description = ticketEntity.getDescription();
        this.Subject = ticketEntity.getSubject();
        this.TicketDate = ticketEntity.getTicketDate();
        this.TicketId = ticketEntity.getTicketId();
        this.TicketNumber = ticketEntity.getTicketNumber();
        this.TicketTime = ticketEntity.getTicketTime();
        this.User = ticketEntity.getUser();
        this.Category = ticketEntity.getCategory();
        this.Product = ticketEntity.getProduct();
        this.PriorityName = ticketEntity.getPriorityName();
        this.AttachmentCount = ticketEntity.getAttachmentCount();
        

        // Example: an entity count of 3 is shown as 2, while 0 stays 0 rather than becoming -1.
        if (this.Comments > 0) {
            this.Comments--;
        }
        
        jLabel4.setText(this.StatusName);

        // Taken straight from the entity; the user check below may replace it with a shortened
        // form.
        jLabel5.setText(ticketEntity.getUser());
        jLabel7.setText(this.Subject);
        // Subject is never shortened here; Swing elides it to fit the 235-pixel label, while the
        // HTML tooltip wraps it at 250 pixels.
        jLabel7.setToolTipText("<html><p width=\"250px\">" + this.Subject + "</p></html>");
        
        // Department and priority set here may be overwritten by their length checks further down;
        // date and time are shown as received.
        jLabel3.setText(DepartmentName);
        jLabel24.setText(PriorityName);
        jLabel6.setText(TicketDate);
        jLabel25.setText(TicketTime);
        // Overwritten by the category length check below.
        jLabel27.setText(Category);
        // offline tickets cannot open details or attachments
        if (ticketEntity.getOffline() != null) {
            jLabel16.setEnabled(false);
            jLabel30.setEnabled(false);
        }

        // Shows the adjusted count, not the raw entity value.
        jLabel23.setText("" + this.Comments);

        // Same pattern for each text field: under 40 characters the value is shown whole;
        // otherwise the label gets Utility.truncateText(value, 40) and the tooltip the full value
        // in a 250-pixel-wide HTML paragraph. Example: a 45-character category is shortened on the
        // card but readable in full on hover, while a 39-character one is shown as is.
        if (this.Category.length() < 40) {
            jLabel27.setText(this.Category);
            jLabel27.setToolTipText(this.Category);
        } else {
            jLabel27.setToolTipText("<html><p width=\"250px\">" + this.Category + "</p></html>");
            jLabel27.setText(Utility.truncateText(this.Category,40));
        }

        if (this.Product.length() < 40) {
            jLabel8.setText(this.Product);
            jLabel8.setToolTipText(this.Product);
        } else {
            jLabel8.setToolTipText("<html><p width=\"250px\">" + this.Product + "</p></html>");
            jLabel8.setText(Utility.truncateText(this.Product,40));
        }
        
        if (this.TicketNumber.length() < 40) {
            jLabel2.setText(this.TicketNumber);
            jLabel2.setToolTipText(this.TicketNumber);
        } else {
            jLabel2.setToolTipText("<html><p width=\"250px\">" + this.TicketNumber + "</p></html>");
            jLabel2.setText(Utility.truncateText(this.TicketNumber,40));
        }
        
        // The label was already set above, so only the tooltip is set for short users; long ones
        // also get their label shortened.
        if (this.User.length() < 40) {
            jLabel5.setToolTipText(ticketEntity.getUser());
        } else {
            jLabel5.setToolTipText("<html><p width=\"250px\">" + ticketEntity.getUser() + "</p></html>");
            jLabel5.setText(Utility.truncateText(this.User,40));
        }
        
        // Description uses a 100-character limit and always wraps the label text in <html> so
        // Swing renders it as HTML inside the 505x40 area.
        if (this.Description.length() < 100) {
            jLabel22.setToolTipText("<html>" + this.Description + "</html");
            jLabel22.setText("<html>" + this.Description + "</html");
        } else {
            jLabel22.setToolTipText("<html><p width=\"250px\">" + this.Description + "</p></html>");
            jLabel22.setText("<html>" + Utility.truncateText(this.Description,100) + "</html");
        }
        
        if (this.DepartmentName.length() < 40) {
            jLabel3.setToolTipText(DepartmentName);
        } else {
            jLabel3.setToolTipText("<html><p width=\"250px\">" + DepartmentName + "</p></html>");
            jLabel3.setText(Utility.truncateText(this.DepartmentName,40));
        }

        // Replaces the placeholder caption from initComponents, using AttachmentCount rather than
        // Attachments; this caption is not localized.
        jLabel30.setText("Attachments (" + AttachmentCount + ")");
        jLabel30.setToolTipText("Attachments (" + AttachmentCount + ")");

        // The only field checked for null; when it is null jLabel17 keeps no text and no tooltip.
        if (this.AssignedToName != null) {
            if (this.AssignedToName.length() < 40) {
                jLabel17.setToolTipText(this.AssignedToName);
                jLabel17.setText(AssignedToName);
            } else {
                jLabel17.setToolTipText("<html><p width=\"250px\">" + this.AssignedToName + "</p></html>");
                jLabel17.setText(Utility.truncateText(AssignedToName,40));
            }

        }
        
        if (this.PriorityName.length() < 40) {
            jLabel24.setToolTipText(PriorityName);
        } else {
            jLabel24.setToolTipText("<html><p width=\"250px\">" + this.PriorityName + "</p></html>");
            jLabel24.setText(Utility.truncateText(PriorityName,40));
        }
        
        // The adjusted comment count as text, used for the tooltip; the label text was already set
        // above.
        String Comment = "" + this.Comments;
        if (Comment.length() < 40) {
            jLabel23.setToolTipText(Comment);
        } else {
            jLabel23.setToolTipText("<html><p width=\"250px\">" + Comment+ "</p></html>");
            jLabel23.setText(Utility.truncateText(Comment,40));
        }
    }

    /**
     * Requests the first page (up to 50 records) of the ticket list for the given id and the
     * logged-in user, and loads each result into a new TicketEntity assigned to the ticketEntity
     * field. Each pass replaces the previous one, so after the loop the field holds the last array
     * entry, or stays unchanged when the array is empty or the network is down. Only thirteen
     * values are set.
     */
    public void getTicketList(int id) {
        try {
            String urlTicketList = "";
            // Example: id 7 yields ...&id=7&records=50&q=&reqFor=&pagenumber=1 appended to
            // Utility.URL; the query values are inserted raw and encoded in the next steps.
            urlTicketList = Utility.URL + "Ticket/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&timeZone=" + login.getLogin().getTimeZone() + "&id=" + id + "&records=50&q=&reqFor=&pagenumber=1";
            URL url = new URL(urlTicketList);
            // Splitting the URL and rebuilding it with the multi-argument URI constructor
            // percent-encodes characters illegal in a URI (such as a space in the time zone);
            // toASCIIString then also escapes non-ASCII characters.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlTicketList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            // Without a network nothing is requested and ticketEntity keeps its previous value.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTicketList);
                ja = jSONObject.getJSONArray("ListTicketResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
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
        } catch (Exception e) {
            // Any failure (bad URL, I/O error, missing JSON key) is printed and swallowed; a
            // missing key mid-entry leaves ticketEntity pointing at the partly filled new object.
            System.out.println("Exception " + e);
        }

    }

    /**
     * Required by ItemListener; the empty body means item events have no effect on this card.
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {

    }

    /**
     * Builds the widget tree with a null layout, so each component's position and size come only
     * from its setBounds call. Text columns sit at x 12/130 (left) and 300/400 (right), with rows
     * 30 pixels apart starting at y 15.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel16 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setMinimumSize(new java.awt.Dimension(650, 292));
        setPreferredSize(new java.awt.Dimension(650, 292));
        // With no layout manager, resizing the card means editing every setBounds below; nothing
        // reflows on its own.
        setLayout(null);

        // If the Myriad Pro font is not installed, Java falls back to a default logical font,
        // which changes text widths but not the fixed bounds.
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setText("Ticket Number:");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(12, 15, 110, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setText("User:");
        add(jLabel9);
        jLabel9.setBounds(12, 45, 110, 30);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setText("Department:");
        add(jLabel11);
        jLabel11.setBounds(12, 75, 110, 30);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel20.setText("Ticket Date:");
        add(jLabel20);
        jLabel20.setBounds(12, 105, 110, 30);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setText("Description:");
        add(jLabel18);
        // The description row is taller (its value label spans y 190 to 230) so it ends just above
        // the button bar at y 242.
        jLabel18.setBounds(12, 195, 110, 30);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel19.setText("Comments:");
        add(jLabel19);
        jLabel19.setBounds(10, 135, 110, 30);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel13.setText("Status:");
        add(jLabel13);
        jLabel13.setBounds(300, 15, 90, 30);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel14.setText("Assign To:");
        add(jLabel14);
        jLabel14.setBounds(300, 45, 90, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setText("Priority:");
        add(jLabel12);
        jLabel12.setBounds(300, 75, 90, 30);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel21.setText("Ticket Time:");
        add(jLabel21);
        jLabel21.setBounds(300, 105, 90, 30);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(90, 90, 90));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        add(jLabel2);
        jLabel2.setBounds(130, 15, 160, 30);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel5);
        jLabel5.setBounds(130, 45, 160, 30);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel3);
        jLabel3.setBounds(130, 75, 160, 30);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel6);
        jLabel6.setBounds(130, 105, 160, 30);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel22);
        jLabel22.setBounds(130, 190, 505, 40);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel23);
        jLabel23.setBounds(130, 135, 160, 30);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel4);
        jLabel4.setBounds(400, 15, 235, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel17);
        jLabel17.setBounds(400, 45, 235, 30);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel24);
        jLabel24.setBounds(400, 75, 235, 30);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel25);
        jLabel25.setBounds(400, 105, 235, 30);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel7);
        jLabel7.setBounds(400, 135, 235, 30);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel15.setText("Subject:");
        add(jLabel15);
        jLabel15.setBounds(300, 135, 90, 30);

        // Bar holding the two action buttons, also laid out by absolute bounds.
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jPanel1.setLayout(null);

        jLabel16.setBackground(new java.awt.Color(253, 253, 253));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(119, 119, 119));
        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The icon is loaded from the classpath, so the PNG must be packaged under
        // /Universal_Images for the constructor to succeed.
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tickting-iconnov8.png"))); // NOI18N
        jLabel16.setText("Ticket Details");
        jLabel16.setToolTipText("Ticket");
        jLabel16.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel16.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // Clicks are routed to jLabel16MouseClicked, which checks isEnabled itself, so a disabled
        // (offline) button does nothing.
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel16);
        // Each button is 162 pixels wide; the attachments button starts at x 161, so the two
        // borders overlap by one pixel.
        jLabel16.setBounds(0, 0, 162, 50);

        jLabel30.setBackground(new java.awt.Color(253, 253, 253));
        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(119, 119, 119));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/attachment-icon8nov.png"))); // NOI18N
        // Placeholder text; the constructor replaces it with the real attachment count.
        jLabel30.setText("Attachments (2)");
        jLabel30.setToolTipText(" ");
        jLabel30.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel30.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel30.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel30.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel30.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel30MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel30);
        jLabel30.setBounds(161, 0, 162, 50);

        add(jPanel1);
        // Fills the bottom 50 pixels of the 292-pixel card.
        jPanel1.setBounds(0, 242, 650, 50);

        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel26.setText("Category:");
        add(jLabel26);
        jLabel26.setBounds(10, 165, 110, 30);

        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel27);
        jLabel27.setBounds(130, 165, 160, 30);

        jLabel28.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel28.setText("Product:");
        add(jLabel28);
        jLabel28.setBounds(300, 165, 90, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel8);
        jLabel8.setBounds(400, 165, 235, 30);
    }

    /**
     * The network check comes first: without a connection the warning shows even for an offline
     * ticket; with one, only an enabled button opens the detail view.
     */
    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
        if(Utility.network())
        {
        if (jLabel16.isEnabled()) {
            // Resets TicketList's shared search text and selection before leaving the list, so
            // they do not carry over into the next view.
            TicketList.searchTicket="";
            TicketList.selectedTicketIds.clear();
            // The shared panel is emptied and given the detail view for this ticket number and
            // page number.
            Utility.ticketingClass.jPanel1.removeAll();
            Utility.ticketingClass.jPanel1.add(new TicketDetailList(Utility.loginNew, this.TicketNumber,this.pageNumber).getContentPane());
            Utility.ticketingClass.jPanel1.repaint();
            // revalidate after removeAll/add makes Swing lay out the new child; repaint clears the
            // old content from the screen.
            Utility.ticketingClass.jPanel1.revalidate();
        }
        }
         else
        {
            // The message and title are localized; the dialog is parented to Utility.parent.
            String msg =Utility.getLocalizationFilter("Internetconnectionisnotavailable");
            NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

        }
    }

    /**
     * Mirrors jLabel16MouseClicked but opens the attachment list.
     */
    private void jLabel30MouseClicked(java.awt.event.MouseEvent evt) {
        if(Utility.network())
        {
        if (jLabel30.isEnabled()) {
            TicketList.searchTicket="";
            TicketList.selectedTicketIds.clear();
            Utility.ticketingClass.jPanel1.removeAll();
            // Passes the current ticketEntity field, which may differ from the one the card was
            // built from if getTicketList ran since construction.
            Utility.ticketingClass.jPanel1.add(new TicketAttachmentList(this.ticketEntity, Utility.loginNew).getContentPane());
            Utility.ticketingClass.jPanel1.repaint();
            Utility.ticketingClass.jPanel1.revalidate();
        }
    }
    else
        {
            String msg =Utility.getLocalizationFilter("Internetconnectionisnotavailable");
            NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

        }
    }
    
    /**
     * Widgets created in initComponents; all are null until it runs.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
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
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;

}
