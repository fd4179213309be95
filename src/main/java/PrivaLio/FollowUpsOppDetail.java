/*
 * A Swing panel that shows one follow-up record as fixed-position caption/value label pairs. The
 * constructor first builds the labels through initComponents, then swaps in localized captions,
 * copies the entity's values into fields, and fills the value labels, truncating long text and
 * moving the full text into tooltips. getFollowupsList is separate: it queries the remote
 * FollowUp/List service and rebuilds FollowupsList from the JSON reply, reusing the
 * followUpsEntity field as it goes.
 */
package PrivaLio;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JPanel;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

public class FollowUpsOppDetail extends JPanel {

	/**
	 * Source of the date format used for the schedule date, and of the company and user ids sent
	 * with the list request.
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
	 * Set by the constructor, then overwritten by getFollowupsList with each parsed row. After a
	 * non-empty fetch it refers to the last entity in FollowupsList.
	 */
	FollowUpsEntity followUpsEntity;
	/**
	 * Cleared at the start of every fetch, so it holds only the rows from the most recent reply.
	 */
	ArrayList<FollowUpsEntity> FollowupsList = new ArrayList<FollowUpsEntity>();
	int LeadId;
	
	
	/**
	 * Creates new form FollowUpsOppDetail
	 */
	public FollowUpsOppDetail(LoginNew loginNew,FollowUpsEntity followUpsEntity,int LeadId) {
		this.followUpsEntity=followUpsEntity;
		this.loginNew=loginNew;
		this.LeadId=LeadId;
		// Must run before any setText call below, because it is what creates the label objects.
		initComponents();
		jLabel7.setText(Utility.getLocalizationFilter("FollowupDate"));
		// The tooltip is the caption with every colon removed, so a caption "Date:" gives the
		// tooltip "Date".
		jLabel7.setToolTipText(Utility.getLocalizationFilter("FollowupDate").replace(":", ""));
		jLabel6.setText(Utility.getLocalizationFilter("TimeTitle"));
		jLabel6.setToolTipText(Utility.getLocalizationFilter("TimeTitle").replace(":", ""));
		jLabel11.setText(Utility.getLocalizationFilter("ModeOfCommunication"));
		jLabel11.setToolTipText(Utility.getLocalizationFilter("ModeOfCommunication").replace(":", ""));
		jLabel8.setText(Utility.getLocalizationFilter("Comments"));
		jLabel8.setToolTipText(Utility.getLocalizationFilter("Comments").replace(":", ""));


		// Copies the entity into fields. The truncation calls below read FollowUpMessage and
		// RefValue2 from these copies, which hold the same text as the entity getters.
		if(followUpsEntity!=null){
			CreatedAt=followUpsEntity.getCreatedAt();
			CreatedBy=followUpsEntity.getCreatedBy();
			FollowUpId=followUpsEntity.getFollowUpId();
			FollowUpMessage=followUpsEntity.getFollowUpMessage();
			FollowUpScheduleDate=followUpsEntity.getFollowUpScheduleDate();
			FollowUpScheduleTime=followUpsEntity.getFollowUpScheduleTime();
			FollowUpSourceId=followUpsEntity.getFollowUpSourceId();
			FollowUpSubject=followUpsEntity.getFollowUpSubject();
			FollowUpType=followUpsEntity.getFollowUpType();
			RefValue1=followUpsEntity.getRefValue1();
			RefValue2=followUpsEntity.getRefValue2();
			RefId1=followUpsEntity.getRefId1();
			RefId2=followUpsEntity.getRefId2();
		}

		jLabel10.setText(followUpsEntity.getRefValue2());
		// The stored schedule date is reformatted using the date format from the logged-in user's
		// settings.
		jLabel12.setText(Utility.getLocalizationDateFieldSetting(followUpsEntity.getFollowUpScheduleDate(),loginNew.getLogin().getDateFormat()));
		jLabel13.setText(Utility.userTimeFormat(followUpsEntity.getFollowUpScheduleTime()));
		jLabel9.setText(followUpsEntity.getRefValue1());
		jLabel18.setText(followUpsEntity.getFollowUpMessage());

		// Up to 99 characters the message is shown in full with a plain tooltip. At 100 or more,
		// the tooltip is wrapped in a 250px HTML paragraph so Swing wraps it, and the label is cut
		// to 100 through truncateText. For example, a 150-character message gets a wrapped tooltip
		// and a shortened label.
		if(followUpsEntity.getFollowUpMessage().length()<100){
			jLabel18.setToolTipText(followUpsEntity.getFollowUpMessage());
		}else{
			jLabel18.setToolTipText("<html><p width=\"250px\">" +followUpsEntity.getFollowUpMessage() + "</p></html>");
			jLabel18.setText(Utility.truncateText(FollowUpMessage, 100));

		}


		// Uses the same 100-character tooltip rule, but the label text set above is left
		// untruncated.
		if(RefValue1.length()<100){
			jLabel9.setToolTipText(RefValue1);
		}else{
			jLabel9.setToolTipText("<html><p width=\"250px\">" + RefValue1 + "</p></html>");
		}

		// Sets the text again and applies the same rule as the message: the label is truncated and
		// given the wrapped tooltip only at 100 or more characters.
		jLabel10.setText(followUpsEntity.getRefValue2());
		if(followUpsEntity.getRefValue2().length()<100){
			jLabel10.setToolTipText(followUpsEntity.getRefValue2());
		}else{
			jLabel10.setToolTipText("<html><p width=\"250px\">" + followUpsEntity.getRefValue2() + "</p></html>");
			jLabel10.setText(Utility.truncateText(RefValue2, 100));

		}
	}

	public void getFollowupsList(int FollowUpId, int LeadId) {
		String urlFollowupsList = "";
		try {

			// If the network check fails or an exception is thrown, the list stays empty, or keeps
			// only the rows added before the failure.
			FollowupsList.clear();
			// Always asks for page 1, at most 50 records, with an empty q filter. The trailing _
			// parameter is sent unchanged.
			urlFollowupsList = Utility.URL + "FollowUp/List?companyId=" + loginNew.getLogin().getCompanyId() + "&pagenumber=1&records=50&q=&id="
					+ FollowUpId + "&userId="+loginNew.getLogin().getUserId()
					+"&leadId="+LeadId+"&_=1424932835979";

			URL url = new URL(urlFollowupsList);
			// The seven-argument URI constructor quotes characters that are illegal in each
			// component, and toASCIIString also percent-encodes non-ASCII characters, so a space
			// in a value becomes %20.
			URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
					url.getQuery(), url.getRef());

			urlFollowupsList = uri.toASCIIString();

			JSONObject jSONObject = null;
			JSONArray ja = new JSONArray();
			if (Utility.network()) {

				jSONObject = Utility.getJsonObject(urlFollowupsList);
				// getJSONArray throws if the key is missing. Like any other error in this block,
				// that lands in the catch below.
				ja = jSONObject.getJSONArray("ListFollowUpResult");

				for (int i = 0; i < ja.length(); i++) {
					JSONObject c = ja.getJSONObject(i);
					// A fresh entity is created for each row, so list elements are never shared.
					// Only the field reference is reused.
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

		}

		catch (Exception e) {

			// The exception is only printed. The caller gets no signal and sees whatever
			// FollowupsList holds at that point.
			System.out.println("Exception " + e);

		}

	}


	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {

		jLabel9 = new javax.swing.JLabel();
		jLabel10 = new javax.swing.JLabel();
		jLabel18 = new javax.swing.JLabel();
		jLabel12 = new javax.swing.JLabel();
		jLabel13 = new javax.swing.JLabel();
		jLabel5 = new javax.swing.JLabel();
		jLabel11 = new javax.swing.JLabel();
		jLabel8 = new javax.swing.JLabel();
		jLabel7 = new javax.swing.JLabel();
		jLabel6 = new javax.swing.JLabel();

		setBackground(java.awt.Color.white);
		setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(229, 229, 229)));
		setPreferredSize(new java.awt.Dimension(650, 115));
		// With a null layout each label is placed by setBounds. Captions sit at x 12 and 350,
		// values at x 180 and 460, on rows near y 15, 46 and 80, inside the fixed 650x115
		// preferred size.
		setLayout(null);

		jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jLabel9.setText("jLabel9");
		add(jLabel9);
		jLabel9.setBounds(180, 46, 140, 20);

		jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jLabel10.setText("jLabel10");
		add(jLabel10);
		jLabel10.setBounds(180, 15, 150, 20);

		jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jLabel18.setText("jLabel18");
		add(jLabel18);
		jLabel18.setBounds(180, 80, 410, 20);

		jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jLabel12.setText("jLabel10");
		add(jLabel12);
		jLabel12.setBounds(460, 15, 190, 20);

		jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jLabel13.setText("jLabel9");
		add(jLabel13);
		jLabel13.setBounds(460, 47, 180, 20);

		jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
		// The constructor does not replace this caption, so it keeps this English text.
		jLabel5.setText("Contact Person:");
		add(jLabel5);
		jLabel5.setBounds(12, 15, 160, 20);

		jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
		jLabel11.setText("Mode of Communication:");
		add(jLabel11);
		jLabel11.setBounds(12, 46, 170, 20);

		jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
		jLabel8.setText("Comments:");
		add(jLabel8);
		jLabel8.setBounds(12, 80, 160, 20);

		jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
		jLabel7.setText("Date:");
		add(jLabel7);
		jLabel7.setBounds(350, 15, 60, 20);

		jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
		jLabel6.setText("Time:");
		add(jLabel6);
		jLabel6.setBounds(350, 46, 70, 20);
	}// </editor-fold>
	// Variables declaration - do not modify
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
	// End of variables declaration

}
