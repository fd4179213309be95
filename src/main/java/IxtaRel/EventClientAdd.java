/*
 * Builds one fixed-layout row for a client in an event form: a checkbox, an availability icon and
 * the client's name. Its selection and availability state live in two static collections on
 * AddEvent. Every row reads them when it is constructed and writes them when the user acts, so
 * rows built later show earlier choices. Ticking the box goes through itemStateChanged. Clicking
 * the icon runs jLabel12MouseClicked, which asks the server whether the client is free for the
 * dates and times typed into AddEvent and stores the answer as an "<id>-<0|1>" string.
 */
package IxtaRel;

import DalleLin.ClientEntity;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

public class EventClientAdd extends JPanel implements ItemListener{

    private JLabel jLabel12;
    private JLabel jLabel13;
    private javax.swing.JLabel jLabel47;
    int clientids;

    String ClientEmail;
    String ClientName;
    ClientEntity clientEntity;
    String ClientCountry;
    int ProjectId;
    /**
     * ClientId is the key matched against both AddEvent collections and sent as id in the
     * availability query; it stays 0 when the constructor gets a null entity.
     */
    int ClientId;
    int UserTypeId;
    private JCheckBox jCheckBox1;
    ArrayList<ClientEntity> ClientEntityList;
    ArrayList<CalendarDetailEntity> detailList;
    String companyname;
    String statuscode;

    String ClientStateCity;
    String ClientContact;
    String loggedUserName;
    public LoginNew login;

    String projectname;

    /**
     * Used for an existing event: besides restoring state from the AddEvent collections, it ticks
     * the box for a client already attached to any event in detailList.
     */
    public EventClientAdd(LoginNew loginNew,ClientEntity clientEntity,ArrayList<CalendarDetailEntity> detailList) {

        this.detailList = detailList;
        this.clientEntity = clientEntity;
         this.login=loginNew;
        initComponents();


        if (clientEntity != null) {
            ClientEmail = clientEntity.getClientEmail();
            ClientId = clientEntity.getClientId();
            ClientName = clientEntity.getClientName();
            ProjectId = clientEntity.getProjectId();
        }

        /*
         * Client name
         */
        jLabel13.setText(ClientName);
        // Names under 40 characters get a plain tooltip; longer ones are wrapped in an HTML
        // paragraph 250px wide so the tooltip breaks into lines.
        if (ClientName.length() < 40) {
            jLabel13.setToolTipText(ClientName);
        } else {
            jLabel13.setToolTipText("<html><p width=\"250px\">" + ClientName + "</p></html>");
        }



     // A client counts as attached when one of the event's client entities has a UserId string
     // that parses to ClientId; each match ticks the box and adds ClientId to the shared selection
     // directly, because the listener is not registered yet.
     for(CalendarDetailEntity EditList : detailList) {

ClientEntityList =EditList.getClientEntityList();
for ( ClientEntity eventClient : ClientEntityList) {

if(Integer.parseInt(eventClient.getUserId())  == ClientId){

jCheckBox1.setSelected(true);
AddEvent.selectedClientId.add(ClientId);
}
}

}

        // Registered after the detailList loop so those setSelected calls do not also pass through
        // itemStateChanged; the setSelected calls below do fire it when they change the box's
        // state.
        jCheckBox1.addItemListener(this);

        if(AddEvent.selectedClientId.size()>0)
        {
            for(Integer s:AddEvent.selectedClientId)
            {
               if(ClientId==s){
                jCheckBox1.setSelected(true);
            }
        }
        }

        // entries have the form "<clientId>-<0|1>"
if(AddEvent.selectedClientAvailId.size()>0)
        {
            // For example an entry "12-0" splits into "12" and "0", so the row with ClientId 12
            // gets the project_user2 icon, while "12-1" gives project_user3; entries are applied
            // in order, so when one client has several the last one decides the icon.
            for(String s:AddEvent.selectedClientAvailId)
            {
                String s1=s;
                String[] parts = s1.split("-");
                String part1 = parts[0];
                String part2 = parts[1];

                if(ClientId==Integer.parseInt(part1) && part2.equalsIgnoreCase("0")){

                jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user2.png")));
            }
                 else  if(ClientId==Integer.parseInt(part1) && part2.equalsIgnoreCase("1")){
               jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user3.png")));
            }
        }
        }

    }

    /**
     * Same setup as the other constructor without the detailList pass, so the tick comes only from
     * AddEvent.selectedClientId.
     */
    public EventClientAdd(LoginNew loginNew,ClientEntity clientEntity) {

         this.clientEntity = clientEntity;
         this.login=loginNew;
        initComponents();

        if (clientEntity != null) {
            ClientEmail = clientEntity.getClientEmail();
            ClientId = clientEntity.getClientId();
            ClientName = clientEntity.getClientName();
            ProjectId = clientEntity.getProjectId();
        }

        /*
         * Client name
         */
        jLabel13.setText(ClientName);
        if (ClientName.length() < 40) {
            jLabel13.setToolTipText(ClientName);
        } else {
            jLabel13.setToolTipText("<html><p width=\"250px\">" + ClientName + "</p></html>");
        }

        jCheckBox1.addItemListener(this);

        if(AddEvent.selectedClientId.size()>0)
        {
            for(Integer s:AddEvent.selectedClientId)
            {
               if(ClientId==s){
                jCheckBox1.setSelected(true);
            }
        }
        }

        // entries have the form "<clientId>-<0|1>"
        if(AddEvent.selectedClientAvailId.size()>0)
        {
            for(String s:AddEvent.selectedClientAvailId)
            {
                String s1=s;
                String[] parts = s1.split("-");
                String part1 = parts[0];
                String part2 = parts[1];

                if(ClientId==Integer.parseInt(part1) && part2.equalsIgnoreCase("0")){

                jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user2.png")));
            }
            else  if(ClientId==Integer.parseInt(part1) && part2.equalsIgnoreCase("1")){
               jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user3.png")));
            }
        }
        }

    }


    /**
     * Keeps AddEvent.selectedClientId in step with the checkbox: a tick adds this row's ClientId
     * and an untick passes it to remove.
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {


         jCheckBox1=(JCheckBox)ie.getSource();
        if (jCheckBox1.isSelected()) {


           AddEvent.selectedClientId.add(ClientId);


        } else {

            AddEvent.selectedClientId.remove(ClientId);

        }

    }

    /**
     * The layout is null, so each child is placed by absolute bounds: checkbox at x 0, icon at x
     * 80, name at x 185, and a 1-pixel separator at y 33 that is 600 pixels wide. The icon shows
     * project_user1 until an availability answer is known.
     */
    private void initComponents() {

        jCheckBox1 = new JCheckBox();

        jLabel47 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(245, 245, 245));
        setLayout(null);

        jCheckBox1.setText(" ");
        jCheckBox1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox.png"))); // NOI18N
        jCheckBox1.setRolloverEnabled(false);
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png"))); // NOI18N
        add(jCheckBox1);
        jCheckBox1.setBounds(0, 0, 30, 30);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        add(jLabel47);
        jLabel47.setBounds(0, 33, 600, 1);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/project_user1.png"))); // NOI18N
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        add(jLabel12);
        jLabel12.setBounds(80, 0, 30, 30);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel13.setText("jLabel13");
        add(jLabel13);
        jLabel13.setBounds(185, 0, 330, 30);
    }

    /**
     * Checks availability for this client over the dates and times currently in AddEvent's fields,
     * each reformatted by Utility, and records the result where all rows can read it.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {

String  errorCode = "";
            JSONObject jSONObject=null;
String urlmemberList="";
                        String startDate =  Utility.userDateFormat(AddEvent.jTextField2.getText());
                                String endDate =  Utility.userDateFormat(AddEvent.jTextField4.getText());

                                    String startTime =String.valueOf(AddEvent.editor.getTextField().getText());
                                startTime = Utility.userTimeFormathhmma(startTime);
 String endTime =String.valueOf(AddEvent.editor1.getTextField().getText());
                                endTime = Utility.userTimeFormathhmma(endTime);
  try {
// eventId=0 is sent for every check; the logged-in user's id goes as both userId and
// loggedinUserId, and ClientId goes as id.
urlmemberList=Utility.URL+"Event/CheckUserAvailability?companyId="+login.getLogin().getCompanyId()+"&userId="+login.getLogin().getUserId()+"&loggedinUserId="+login.getLogin().getUserId()+"&eventId=0&id="+ClientId+"&eventSDate="+startDate+"&eventSTime="+startTime+"&eventEDate="+endDate+"&eventETime="+endTime+"&_=1428994048965";
URL url = new URL(urlmemberList);

// rebuild through URI so spaces and other characters in the query get encoded
URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());

urlmemberList = uri.toASCIIString();

    // Without a network, or when the request or JSON parsing throws, errorCode stays empty.
    if(Utility.network()){
       jSONObject = Utility.getJsonObject(urlmemberList);
                    JSONObject c = jSONObject.getJSONObject("CheckUserAvailabilityResult");
errorCode = c.getString("ErrorCode");

    }
 } catch (Exception ex) {
System.out.println("Exception "+ex);
    }

// Only ErrorCode "0" marks the client as free; any other value, including the empty string left by
// a failed request, takes the else branch. Each click appends a new entry rather than replacing an
// earlier one.
if(errorCode.equalsIgnoreCase("0"))
{

    AddEvent.selectedClientAvailId.add(ClientId+"-"+0);

    jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user2.png")));
}
else{



jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user3.png")));

         AddEvent.selectedClientAvailId.add(ClientId+"-"+1);
}
    }


}
