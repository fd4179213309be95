/*
 * Shows one follow-up record as a white Swing panel with fixed label positions, and can also fetch
 * follow-ups from a web service. The constructor builds the labels, applies localized captions,
 * copies the given entity's fields into the instance, and fills the value labels with the
 * formatted date, time, reference values and message. Long texts get HTML tooltips wrapped at
 * 250px. getFollowupsList runs separately: it rebuilds FollowupsList from the JSON reply and
 * replaces followUpsEntity as it parses, so the displayed labels and the fetched list are not
 * linked.
 */
package PrivaLio;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

public class FollowUpsLeadDetail extends javax.swing.JPanel {

    /**
     * Session source for the user's date format, plus the company and user ids sent in the list
     * request; it must be set before getFollowupsList runs.
     */
    public LoginNew loginNew;

    /**
     * Copies of the entity's values, filled only when the constructor receives a non-null entity,
     * otherwise left at null or 0.
     */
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
     * Starts as the constructor argument, but getFollowupsList reassigns it for each parsed
     * element, so afterwards it holds the last fetched entry (or is unchanged if none were
     * parsed).
     */
    FollowUpsEntity followUpsEntity;
    /**
     * Filled only by getFollowupsList, which clears it first; the constructor never reads it.
     */
    ArrayList<FollowUpsEntity> FollowupsList = new ArrayList<FollowUpsEntity>();

    /**
     * Stored from the constructor, but getFollowupsList uses its own LeadId parameter, which
     * shadows this field.
     */
    int LeadId;

    public FollowUpsLeadDetail(LoginNew loginNew, FollowUpsEntity followUpsEntity, int LeadId) {
        this.followUpsEntity = followUpsEntity;
        this.loginNew = loginNew;
        this.LeadId = LeadId;
        // The labels must exist before any setText call below, so initComponents has to run first.
        initComponents();
        /* to get selected language text */
        jLabel6.setText(Utility.getLocalizationFilter("TimeTitle"));
        // The tooltip drops colons from the caption, so "Comments:" becomes "Comments".
        jLabel6.setToolTipText(Utility.getLocalizationFilter("TimeTitle").replace(":", ""));
        jLabel11.setText(Utility.getLocalizationFilter("ModeOfCommunication"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("ModeOfCommunication").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("Comments"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Comments").replace(":", ""));
        // With no entity the panel keeps the designer's placeholder texts; the early return also
        // skips the tooltip logic below, which dereferences the entity.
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
            jLabel13.setText(Utility.userTimeFormat(followUpsEntity.getFollowUpScheduleTime()));
            // The raw schedule date is reformatted using the date format from the logged-in user's
            // settings.
            jLabel12.setText(Utility.getLocalizationDateFieldSetting(followUpsEntity.getFollowUpScheduleDate(), loginNew.getLogin().getDateFormat()));
            jLabel9.setText(followUpsEntity.getRefValue1());
            jLabel18.setText(followUpsEntity.getFollowUpMessage());
        } else {
            return;
        }
        // Short messages (under 40 chars) keep their text and use it as a plain tooltip. For
        // example, a 60-char message gets an HTML tooltip wrapped at 250px, and its label text is
        // passed through truncateText with a limit of 100.
        if (followUpsEntity.getFollowUpMessage().length() < 40) {
            jLabel18.setToolTipText(followUpsEntity.getFollowUpMessage());
        } else {
            jLabel18.setToolTipText("<html><p width=\"250px\">" + followUpsEntity.getFollowUpMessage() + "</p></html>");
            jLabel18.setText(Utility.truncateText(FollowUpMessage, 100));
        }
        // RefValue1 stays as set above in full; only its tooltip switches to the wrapped HTML form
        // at 100 chars or more.
        if (RefValue1.length() < 100) {
            jLabel9.setToolTipText(RefValue1);
        } else {
            jLabel9.setToolTipText("<html><p width=\"250px\">" + RefValue1 + "</p></html>");
        }
        jLabel10.setText(followUpsEntity.getRefValue2());
        // For RefValue2 one threshold of 100 chars controls both the HTML tooltip and truncation
        // of the label text.
        if (followUpsEntity.getRefValue2().length() < 100) {
            jLabel10.setToolTipText(followUpsEntity.getRefValue2());
        } else {
            jLabel10.setToolTipText("<html><p width=\"250px\">" + followUpsEntity.getRefValue2() + "</p></html>");
            jLabel10.setText(Utility.truncateText(RefValue2, 100));
        }
    }

    /**
     * Rebuilds FollowupsList for the given follow-up id and lead, requesting page 1 with 50
     * records. If Utility.network() is false the list stays empty. Any exception, including
     * org.json's JSONException for a missing key, is printed and swallowed, which can leave the
     * list holding only the elements parsed before the failure.
     */
    public void getFollowupsList(int FollowUpId, int LeadId) {
        String urlFollowupsList = "";
        try {
            FollowupsList.clear();
            // Query values are concatenated unescaped; the URL-to-URI round trip below then quotes
            // characters that are illegal in a URI.
            urlFollowupsList = Utility.URL + "FollowUp/List?companyId=" + loginNew.getLogin().getCompanyId() + "&pagenumber=1&records=50&q=&id=" + FollowUpId + "&userId=" + loginNew.getLogin().getUserId() + "&leadId=" + LeadId + "&_=1424932835979";
            java.net.URL url = new java.net.URL(urlFollowupsList);
            java.net.URI uri = new java.net.URI(url.getProtocol(), url.getUserInfo(),
                    url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            // The multi-argument URI constructor quotes illegal characters, and toASCIIString then
            // percent-encodes any non-ASCII ones, so the final string is valid ASCII.
            urlFollowupsList = uri.toASCIIString();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlFollowupsList);
                // The reply must be an object holding a ListFollowUpResult array; each element
                // becomes one entity, in order.
                ja = jSONObject.getJSONArray("ListFollowUpResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    // A new entity is created for each element so the list entries stay separate
                    // objects, even though the same field holds each in turn.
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
            System.out.println("Exception " + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT
     * modify this code. The content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 105));
        // A null layout means each label is placed purely by its setBounds call. The grid has rows
        // at y 10, 40 and 70, captions at x 12 and 350, and values at x 180 and 450, all within
        // the 650x105 preferred size.
        setLayout(null);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("Time:");
        add(jLabel6);
        jLabel6.setBounds(350, 40, 70, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(180, 40, 160, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Comments:");
        add(jLabel8);
        jLabel8.setBounds(12, 70, 160, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(90, 90, 90));
        jLabel18.setText("jLabel9");
        add(jLabel18);
        // The comment value spans 460px across both columns, since the third row has no right-hand
        // pair.
        jLabel18.setBounds(180, 70, 460, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setText("Mode of Communication:");
        add(jLabel11);
        jLabel11.setBounds(12, 40, 170, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(90, 90, 90));
        jLabel13.setText("jLabel9");
        add(jLabel13);
        jLabel13.setBounds(450, 40, 190, 20);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setText("Contact Person:");
        add(jLabel5);
        jLabel5.setBounds(12, 10, 160, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(90, 90, 90));
        jLabel10.setText("jLabel10");
        add(jLabel10);
        jLabel10.setBounds(180, 10, 150, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setText("Date:");
        add(jLabel7);
        jLabel7.setBounds(350, 10, 60, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(90, 90, 90));
        jLabel12.setText("jLabel10");
        add(jLabel12);
        jLabel12.setBounds(450, 10, 190, 20);
    }// </editor-fold>//GEN-END:initComponents

// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
}
