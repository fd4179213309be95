/*
 * Shows a single follow-up record as a fixed-size panel of caption and value labels in three rows.
 * The constructor first creates the labels at absolute positions. It then replaces the caption
 * texts with localized strings and fills the value labels from the given FollowUpsEntity,
 * formatting the date and time through Utility with the login's date format. getFollowupsList
 * separately queries the FollowUp/List service for a company, user, follow-up and lead, and
 * rebuilds FollowupsList from the ListFollowUpResult array without touching the labels.
 */
package PrivaLio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

public class FollowUpsDetail extends JPanel {

    /**
     * Session object, read here for the user's date format and, in getFollowupsList, for the
     * company and user ids.
     */
    public LoginNew loginNew;
    String CreatedAt;
    String CreatedBy;
    int FollowUpId;
    String FollowUpMessage;
    String FollowUpScheduleDate;
    String FollowUpScheduleTime;
    String FollowUpSourceId;
    String FollowUpSubject;
    String FollowUpType;
    String RefValue1;
    String RefValue2;
    int RefId1;
    int RefId2;
    /**
     * Holds the entity passed to the constructor, but getFollowupsList overwrites it with each
     * parsed entry, so after that call it points at the last one added.
     */
    FollowUpsEntity followUpsEntity;
    /**
     * Filled only by getFollowupsList, which clears it first, so each call replaces the contents
     * rather than appending.
     */
    ArrayList<FollowUpsEntity> FollowupsList = new ArrayList<>();
    int LeadId;

    public FollowUpsDetail(LoginNew loginNew, FollowUpsEntity followUpsEntity, int LeadId) {

        this.followUpsEntity = followUpsEntity;
        this.loginNew = loginNew;
        this.LeadId = LeadId;
        // initComponents must run first because it creates the labels that the following lines
        // dereference.
        initComponents();

        jLabel7.setText(Utility.getLocalizationFilter("FollowupDate"));
        // The tooltip is the same localized text with every colon removed, so a caption such as
        // "Time:" shows "Time" on hover.
        jLabel7.setToolTipText(Utility.getLocalizationFilter("FollowupDate").replace(":", ""));

        jLabel6.setText(Utility.getLocalizationFilter("TimeTitle"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("TimeTitle").replace(":", ""));

        jLabel11.setText(Utility.getLocalizationFilter("ModeOfCommunication"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("ModeOfCommunication").replace(":", ""));

        jLabel8.setText(Utility.getLocalizationFilter("Comments"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Comments").replace(":", ""));

        // Copies each entity value into the panel's own fields; the labels below read the entity
        // directly rather than these fields.
        if (followUpsEntity != null) {
            CreatedAt = followUpsEntity.getCreatedAt();
            CreatedBy = followUpsEntity.getCreatedBy();
            FollowUpId = followUpsEntity.getFollowUpId();
            FollowUpMessage = followUpsEntity.getFollowUpMessage();
            FollowUpScheduleDate = followUpsEntity.getFollowUpScheduleDate();
            FollowUpScheduleTime = followUpsEntity.getFollowUpScheduleTime();
            FollowUpSourceId = followUpsEntity.getFollowUpSourceId();
            FollowUpSubject = followUpsEntity.getFollowUpSubject();
            FollowUpType = followUpsEntity.getFollowUpType();
            RefValue1 = followUpsEntity.getRefValue1();
            RefValue2 = followUpsEntity.getRefValue2();
            RefId1 = followUpsEntity.getRefId1();
            RefId2 = followUpsEntity.getRefId2();
        }
        jLabel10.setText(followUpsEntity.getRefValue2());
        // Values under 40 characters become a plain tooltip. Longer ones are wrapped in HTML with
        // a 250px paragraph so Swing breaks them across lines instead of showing one wide strip.
        // For example, a 39-character value stays plain and a 40-character one is wrapped.
        if (followUpsEntity.getRefValue2().length() < 40) {
            jLabel10.setToolTipText(followUpsEntity.getRefValue2());
        } else {
            jLabel10.setToolTipText("<html><p width=\"250px\">" + followUpsEntity.getRefValue2() + "</p></html>");
        }
        // The schedule date is rendered through Utility using the date format stored on the
        // current login, and the time goes through Utility.userTimeFormat.
        jLabel12.setText(Utility.getLocalizationDateFieldSetting(followUpsEntity.getFollowUpScheduleDate(),loginNew.getLogin().getDateFormat()));
        jLabel13.setText(Utility.userTimeFormat(followUpsEntity.getFollowUpScheduleTime()));
        jLabel9.setText(followUpsEntity.getRefValue1());
        jLabel18.setText(followUpsEntity.getFollowUpMessage());

        // Applies the same 40-character tooltip rule as RefValue2 above, this time to the comment
        // text.
        if (followUpsEntity.getFollowUpMessage().length() < 40) {
            jLabel18.setToolTipText(followUpsEntity.getFollowUpMessage());
        } else {
            jLabel18.setToolTipText("<html><p width=\"250px\">" + followUpsEntity.getFollowUpMessage() + "</p></html>");
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the request uses the arguments and
     * not the values copied in the constructor.
     */
    public void getFollowupsList(int FollowUpId, int LeadId) {
        String urlFollowupsList = "";
        try {
            FollowupsList.clear();
            // URL Connection & Data Fetching
            urlFollowupsList = Utility.URL + "FollowUp/List?"
                    + "companyId=" + loginNew.getLogin().getCompanyId()
                    + "&pagenumber=1&records=50&q=&"
                    + "id=" + FollowUpId + "&userId=" + loginNew.getLogin().getUserId() + "&leadId=" + LeadId
                    + "&_=1424932835979";

            // Rebuilding the address through the multi-argument URI constructor percent-quotes
            // characters that are illegal in each component, and toASCIIString also encodes
            // non-ASCII ones. A space in the query therefore becomes %20 before the request is
            // sent.
            URL url = new URL(urlFollowupsList);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlFollowupsList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When Utility.network() reports false, no request is made and the list stays empty
            // after the clear above.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlFollowupsList);
                ja = jSONObject.getJSONArray("ListFollowUpResult");

                // Each array element becomes a new entity. getString and getInt throw if a key is
                // absent or has the wrong type, which ends the loop with only the earlier entries
                // kept.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    followUpsEntity = new FollowUpsEntity();
                    followUpsEntity.setCreatedAt(c.getString("CreatedAt"));
                    followUpsEntity.setCreatedBy(c.getString("CreatedBy"));
                    followUpsEntity.setFollowUpId(c.getInt("FollowUpId"));
                    followUpsEntity.setFollowUpMessage(c.getString("FollowUpMessage"));
                    followUpsEntity.setFollowUpScheduleDate(c.getString("FollowUpScheduleDate"));
                    followUpsEntity.setFollowUpScheduleTime(c.getString("FollowUpScheduleTime"));
                    followUpsEntity.setFollowUpSourceId(c.getString("FollowUpSourceId"));
                    followUpsEntity.setFollowUpSubject(c.getString("FollowUpSubject"));
                    followUpsEntity.setFollowUpType(c.getString("FollowUpType"));
                    followUpsEntity.setRefId1(c.getInt("RefId1"));
                    followUpsEntity.setRefId2(c.getInt("RefId2"));
                    followUpsEntity.setRefValue1(c.getString("RefValue1"));
                    followUpsEntity.setRefValue2(c.getString("RefValue2"));
                    FollowupsList.add(followUpsEntity);
                }

            }
        } catch (Exception e) {

            // Any failure, whether from building the URL, the request or JSON parsing, is printed
            // and swallowed. Callers get no signal beyond a possibly empty or partial list.
            System.out.println("Exception " + e);
        }
    }

    /**
     * Builds all ten labels under a null layout, so every position is set by hand with setBounds.
     * The panel prefers 650 by 98 pixels, with rows at y 10, 40 and 70, each 20 pixels high.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel8 = new JLabel();
        jLabel18 = new JLabel();
        jLabel7 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();

        setBackground(Color.white);
        setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        setPreferredSize(new Dimension(650, 98));
        setLayout(null);

        // Captions use the bold semibold face, and values use the regular face at x 180 or 460.
        // The constructor replaces the placeholder texts set here, except for this caption, which
        // keeps its fixed English text.
        jLabel5.setFont(new Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel5.setText("Contact Person:");
        add(jLabel5);
        jLabel5.setBounds(12, 10, 100, 20);

        jLabel6.setFont(new Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel6.setText("Time:");
        add(jLabel6);
        jLabel6.setBounds(350, 40, 90, 20);

        jLabel9.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(180, 40, 120, 20);

        jLabel10.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel10.setText("jLabel10");
        add(jLabel10);
        jLabel10.setBounds(180, 10, 150, 20);

        jLabel8.setFont(new Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel8.setText("Comments:");
        add(jLabel8);
        jLabel8.setBounds(12, 70, 90, 20);

        jLabel18.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel18.setText("jLabel9");
        add(jLabel18);
        jLabel18.setBounds(180, 70, 410, 20);

        jLabel7.setFont(new Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel7.setText("Date:");
        add(jLabel7);
        jLabel7.setBounds(350, 10, 100, 20);

        jLabel11.setFont(new Font("Open Sans Semibold", 1, 13)); // NOI18N
        jLabel11.setText("Mode of Communication:");
        add(jLabel11);
        jLabel11.setBounds(12, 40, 160, 20);

        jLabel12.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel12.setText("jLabel10");
        add(jLabel12);
        jLabel12.setBounds(460, 10, 190, 20);

        jLabel13.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel13.setText("jLabel9");
        add(jLabel13);
        // jLabel13 receives the formatted schedule time, while jLabel12 above receives the date.
        jLabel13.setBounds(460, 40, 180, 20);
    }// </editor-fold>                        


    // Variables declaration - do not modify                     
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel18;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    // End of variables declaration                   
}
