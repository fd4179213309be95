/*
 * Builds one Swing row for an event-member picker, with a checkbox, an availability icon and the
 * member's name. The constructors copy the member's values from the entity and show the name. They
 * then restore the checkbox and icon from the shared static collections AddEvent.selectedUrsId and
 * AddEvent.selectedAvailId, so rebuilt rows keep earlier choices. Toggling the box updates
 * selectedUrsId through itemStateChanged. Clicking the icon asks the server's
 * Event/CheckUserAvailability endpoint about the dates and times typed into AddEvent's fields, and
 * records the answer in selectedAvailId.
 */
package IxtaRel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;

import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

public class EventMembers extends javax.swing.JPanel implements ItemListener {

    public LoginNew login;
    /**
     * The entity this row was built from; the fields below are filled from it only when it is
     * non-null, and otherwise keep Java defaults (0, false, null).
     */
    EventMembersEntity eventMembersEntity;
    int StatusId;
    int EventId;
    int EventMemberId;
    boolean IsSelected;
    String Status;
    String StatusCode;
    String UserDept;
    String UserDesig;
    String UserEmail;
    int UserId;
    String UserName;
    /**
     * Set only by the three-argument constructor; stays null when the two-argument constructor is
     * used.
     */
    ArrayList<CalendarDetailEntity> detailList;
    /**
     * After the edit constructor runs, this holds the member list of the last detail entry it
     * iterated.
     */
    ArrayList<EventMembersEntity> EventMembersList;

    public EventMembers(LoginNew log, EventMembersEntity entity) {
        eventMembersEntity = entity;
        this.login = log;
        initComponents();
        if (eventMembersEntity != null) {
            StatusId = eventMembersEntity.getStatusId();
            EventId = eventMembersEntity.getEventId();
            EventMemberId = eventMembersEntity.getEventMemberId();
            IsSelected = eventMembersEntity.isIsSelected();
            Status = eventMembersEntity.getStatus();
            StatusCode = eventMembersEntity.getStatusCode();
            UserDept = eventMembersEntity.getUserDept();
            UserDesig = eventMembersEntity.getUserDesig();
            UserEmail = eventMembersEntity.getUserEmail();
            UserId = eventMembersEntity.getUserId();
            UserName = eventMembersEntity.getUserName();
        }
        jLabel13.setText(UserName);
        // Names under 40 characters become a plain tooltip; longer ones are wrapped in an HTML
        // paragraph 250px wide so the tooltip wraps instead of running as one long line.
        if(UserName.length() < 40) {
            jLabel13.setToolTipText(UserName);
        }
        else {
            jLabel13.setToolTipText("<html><p width=\"250px\">"+UserName+"</p></html>");
        }
        // Registered before the restore loops, so a setSelected(true) below that changes the box's
        // state also runs itemStateChanged and adds UserId to AddEvent.selectedUrsId.
        jCheckBox1.addItemListener(this);
         if (AddEvent.selectedUrsId.size() > 0) {
             
            for (Iterator<Integer> iterator = AddEvent.selectedUrsId.iterator(); iterator.hasNext();) {
                Integer s = iterator.next();
                // s is unboxed for the comparison, so values match by number and not by Integer
                // identity.
                if(UserId == s) {
                    jCheckBox1.setSelected(true);
                }
            }
         }
        
        if(AddEvent.selectedAvailId.size()  > 0)
        {
            for (Iterator<String> iterator = AddEvent.selectedAvailId.iterator(); iterator.hasNext();) {
                String s = iterator.next();
                // entries are "<userId>-<0 available | 1 unavailable>"
                String[] parts = s.split("-");
                // For example, "42-0" splits into "42" and "0" and gives user 42's row the
                // project_user2 icon, while "42-1" gives project_user3; when several entries
                // match, each overwrites the icon, so the last one iterated wins.
                String part1 = parts[0];
                String part2 = parts[1];
                if( UserId == Integer.parseInt(part1) && part2.equalsIgnoreCase("0")) {
                    jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user2.png")));
                }
                else if( UserId == Integer.parseInt(part1) && part2.equalsIgnoreCase("1")) {
                    jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user3.png")));
                }
            }
        }
    }

    /**
     * Used when an event is being edited: the calendar detail entries carry the members already on
     * the event, and those members start out checked.
     */
    public EventMembers(LoginNew log, EventMembersEntity entity, ArrayList<CalendarDetailEntity> calEntity) {
        eventMembersEntity = entity;
        this.login = log;
        detailList = calEntity;
        initComponents();
        if (eventMembersEntity != null) {
            StatusId = eventMembersEntity.getStatusId();
            EventId = eventMembersEntity.getEventId();
            EventMemberId = eventMembersEntity.getEventMemberId();
            IsSelected = eventMembersEntity.isIsSelected();
            Status = eventMembersEntity.getStatus();
            StatusCode = eventMembersEntity.getStatusCode();
            UserDept = eventMembersEntity.getUserDept();
            UserDesig = eventMembersEntity.getUserDesig();
            UserEmail = eventMembersEntity.getUserEmail();
            UserId = eventMembersEntity.getUserId();
            UserName = eventMembersEntity.getUserName();
        }
        jLabel13.setText(UserName);
        if(UserName.length() < 40) {
            jLabel13.setToolTipText(UserName);
        }
        else {
            jLabel13.setToolTipText("<html><p width=\"250px\">"+UserName+"</p></html>");
        }
        jCheckBox1.addItemListener(this);
        // calEntity must be non-null here; every member of every detail entry is compared by user
        // id with this row's UserId.
        for (Iterator<CalendarDetailEntity> iterator = detailList.iterator(); iterator.hasNext();) {
            CalendarDetailEntity EditList = iterator.next();
            EventMembersList = EditList.getEventMembersList();
            for (Iterator<EventMembersEntity> it2 = EventMembersList.iterator(); it2.hasNext();) {
                EventMembersEntity eventMembers = it2.next();
                if(eventMembers.getUserId() == UserId) {
                    jCheckBox1.setSelected(true);
                    // Recording the id makes the membership visible to later rows and to the
                    // restore loop just below.
                    AddEvent.selectedUrsId.add(UserId);
                }
            }
        }
        if (AddEvent.selectedUrsId.size() > 0) {
             
            for (Iterator<Integer> iterator = AddEvent.selectedUrsId.iterator(); iterator.hasNext();) {
                Integer s = iterator.next();
                if(UserId == s) {
                    jCheckBox1.setSelected(true);
                }
            }
         }
        
        if(AddEvent.selectedAvailId.size()  > 0)
        {
            for (Iterator<String> iterator = AddEvent.selectedAvailId.iterator(); iterator.hasNext();) {
                String s = iterator.next();
                // entries are "<userId>-<0 available | 1 unavailable>"
                String[] parts = s.split("-");
                String part1 = parts[0];
                String part2 = parts[1];
                if( UserId == Integer.parseInt(part1) && part2.equalsIgnoreCase("0")) {
                    jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user2.png")));
                }
                else if( UserId == Integer.parseInt(part1) && part2.equalsIgnoreCase("1")) {
                    jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user3.png")));
                }
            }
        }
    }

    @Override
    public void itemStateChanged(ItemEvent ie) {
        // The listener is attached only to jCheckBox1, so this reassignment yields the same box.
        jCheckBox1 = (JCheckBox) ie.getSource();
        // Keeps AddEvent.selectedUrsId in step with the box, because the constructors read that
        // collection to restore the checked state whenever rows are rebuilt.
        if (jCheckBox1.isSelected()) {
            AddEvent.selectedUrsId.add(UserId);
        } else {
            AddEvent.selectedUrsId.remove(UserId);
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel47 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel48 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);

        setBackground(new java.awt.Color(245, 245, 245));
        setBorder(null);
        // With a null layout, every child is placed by the absolute setBounds calls below: the
        // checkbox at x 0, the icon at x 80 and the name at x 185, each 30 pixels tall.
        setLayout(null);

        jCheckBox1.setText(" ");
        jCheckBox1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox.png"))); // NOI18N
        jCheckBox1.setRolloverEnabled(false);
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked.png"))); // NOI18N
        add(jCheckBox1);
        jCheckBox1.setBounds(0, 0, 30, 30);

        jLabel48.setBackground(new java.awt.Color(51, 51, 51));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        add(jLabel48);
        // A one-pixel line at y 33 and 600 wide separates this row from the next.
        jLabel48.setBounds(0, 33, 600, 1);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The starting icon stays in place until a click on it, or a matching selectedAvailId
        // entry in the constructor, swaps in project_user2 or project_user3.
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/project_user1.png"))); // NOI18N
        jLabel12.setToolTipText(Utility.getLocalizationFilter("CheckAvailability"));
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        add(jLabel12);
        jLabel12.setBounds(80, 0, 30, 30);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setText("jLabel13");
        add(jLabel13);
        jLabel13.setBounds(185, 0, 330, 30);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
        // CheckUserAvailability
        String errorCode = "";
        JSONObject jSONObject = null;
        String urlmemberList = "";
        // The start and end dates and times are read from AddEvent's shared fields when the click
        // happens, so the check uses whatever is entered there at that moment.
        String startDate = Utility.userDateFormat(AddEvent.jTextField2.getText());
        String endDate = Utility.userDateFormat(AddEvent.jTextField4.getText());
        
        String startTime = String.valueOf(AddEvent.editor.getTextField().getText());
        startTime = Utility.userTimeFormathhmma(startTime);
        String endTime = String.valueOf(AddEvent.editor1.getTextField().getText());
        endTime = Utility.userTimeFormathhmma(endTime);
        
        try {
            // The company and user ids come from the logged-in session, eventId is 0, and id is
            // the member being checked.
            urlmemberList = Utility.URL+"Event/CheckUserAvailability?companyId=" + login.getLogin().getCompanyId()
                    + "&userId=" + login.getLogin().getUserId() + "&eventId=0&id="+UserId+"&eventSDate="+startDate+"&eventSTime="+startTime+"&eventEDate="+endDate+"&eventETime="+endTime+"&_=1428994048965";

            URL url = new URL(urlmemberList);
            // The multi-argument URI constructor quotes characters that are illegal in a URI, such
            // as spaces in the formatted dates or times; toASCIIString then returns the fully
            // escaped form that is sent.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlmemberList = uri.toASCIIString();
            // With no network, no request is made and errorCode stays the empty string.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlmemberList);
                JSONObject c = jSONObject.getJSONObject("CheckUserAvailabilityResult");
                errorCode = c.getString("ErrorCode");
            }
        } catch (Exception e) {
            // A failure in building the URL, fetching, or reading
            // CheckUserAvailabilityResult.ErrorCode is only printed, leaving errorCode empty or at
            // whatever value was already read.
            System.out.println("Exception " + e);
        }
        // Only an ErrorCode of "0" counts as available; any other code, including the empty string
        // left by offline or failed requests, marks the member unavailable.
        if(errorCode.equalsIgnoreCase("0")) {
            // Each click adds another "<userId>-<0|1>" entry rather than replacing the earlier
            // one, and the constructors later apply the matching entries in iteration order.
            AddEvent.selectedAvailId.add(UserId+"-"+0);
            jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user2.png")));
            jLabel12.setToolTipText(Utility.getLocalizationFilter("Available"));
        }
        else {
            jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/project_user3.png")));
            AddEvent.selectedAvailId.add(UserId+"-"+1);
            jLabel12.setToolTipText(Utility.getLocalizationFilter("Unavailable"));
        }
    }//GEN-LAST:event_jLabel12MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * The availability icon; clicking it runs jLabel12MouseClicked.
     */
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    // End of variables declaration//GEN-END:variables
}
