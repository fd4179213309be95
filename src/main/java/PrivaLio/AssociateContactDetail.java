/*
 * Shows one contact's email, mobile number, country and state/city as a fixed 650×100 card with
 * two rows. The constructor builds the labels with initComponents first and localizes the four
 * caption labels. It then copies the contact's values out of the ContactEntity into fields and
 * writes each value label. An empty value shows "--", and a value of 40 or more characters gets a
 * shortened label with the full text in a wrapping HTML tooltip. No method here changes the labels
 * after construction.
 */
package PrivaLio;

import telnerel.LoginNew;
import telnerel.Utility;

public class AssociateContactDetail extends javax.swing.JPanel {

    public LoginNew loginNew;

    /**
     * Copies of the ContactEntity values, filled only when an entity is passed. Of these, only
     * EmailId, MobilePhone, CountryName, State and City reach the labels.
     */
    ContactEntity contactEntity;
    int ContactId;
    String AddressStreet1;
    String Attachment;
    String City;
    int CountryId;
    String CountryName;
    String EmailId;
    String Lattitude;
    String Location;
    String Longitude;
    String MobilePhone;
    String State;
    String ZipCode;
    String ContentType;
    String FileName;
    String FirstName;
    String LastName;
    String FileId;
    String FilePath;
    String FileSize;
    String ThumbPath;
    String ContactName;
    String ContactType;
    String ContactValue;
    String Designation;
    int LeadId;
    int ContactTypeId;
    String LeadName;

    /**
     * The caption labels must exist before they are localized, so initComponents runs first. Each
     * tooltip is the localized caption with any colon removed, so a label reading "Email:" gets a
     * tooltip without the colon.
     */
    public AssociateContactDetail(LoginNew loginNew, ContactEntity contactEntity, int LeadId) {
        this.contactEntity = contactEntity;
        this.LeadId = LeadId;
        this.loginNew = loginNew;
        initComponents();
        jLabel6.setText(Utility.getLocalizationFilter("Email"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Email").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("Mobile"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Mobile").replace(":", ""));

        jLabel7.setText(Utility.getLocalizationFilter("Country"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Country").replace(":", ""));
        jLabel12.setText(Utility.getLocalizationFilter("State/City"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("State/City").replace(":", ""));

        // With a null entity every String field stays null, and the emptiness checks below then
        // throw NullPointerException. Callers must pass an entity whose email, mobile, country and
        // state are non-null.
        if (contactEntity != null) {
            ContactId = contactEntity.getContactId();
            AddressStreet1 = contactEntity.getAddressStreet1();
            Attachment = contactEntity.getAttachment();
            City = contactEntity.getCity();
            CountryId = contactEntity.getCountryId();
            CountryName = contactEntity.getCountryName();
            EmailId = contactEntity.getEmailId();
            Lattitude = contactEntity.getLattitude();
            Location = contactEntity.getLocation();
            Longitude = contactEntity.getLongitude();
            MobilePhone = contactEntity.getMobilePhone();
            State = contactEntity.getState();
            ZipCode = contactEntity.getZipCode();
            ContentType = contactEntity.getContentType();
            FileName = contactEntity.getFileName();
            FirstName = contactEntity.getFirstName();
            LastName = contactEntity.getLastName();
            FileId = contactEntity.getFileId();
            FilePath = contactEntity.getFilePath();
            FileSize = contactEntity.getFileSize();
            ThumbPath = contactEntity.getThumbPath();
        }

        String name = FirstName + " " + LastName;

        // Emptiness is tested after trimming, so a value made only of spaces also shows "--".
        if (EmailId.trim().equalsIgnoreCase("")) {
            jLabel9.setText("--");
        } else {
            jLabel9.setText(EmailId);
        }
        if (MobilePhone.trim().equalsIgnoreCase("")) {
            jLabel18.setText("--");
        } else {
            jLabel18.setText(MobilePhone);
        }
        if (CountryName.trim().equalsIgnoreCase("")) {
            jLabel11.setText("--");
        } else {
            jLabel11.setText(CountryName);
        }

        // Unlike the checks above, State is not trimmed and City is not tested. State "" shows
        // "--", while State "A" with City "B" shows "A/B".
        if (State.length() < 1) {
            jLabel17.setText("--");
        } else {
            jLabel17.setText(State + "/" + City);
        }

        // Values of 40 characters or more are passed to Utility.truncateText with a limit of 40,
        // which overwrites the label text set above. The tooltip keeps the whole value inside a
        // 250px-wide HTML paragraph so it wraps. A 45-character email is shortened; a 39-character
        // one shows whole.
        if (EmailId.length() < 40) {
            jLabel9.setToolTipText(EmailId);
        } else {
            jLabel9.setToolTipText("<html><p width=\"250px\">" + EmailId + "</p></html>");
            jLabel9.setText(Utility.truncateText(EmailId, 40));
        }
        if (CountryName.length() < 40) {
            jLabel11.setToolTipText(CountryName);
        } else {
            jLabel11.setToolTipText("<html><p width=\"250px\">" + CountryName + "</p></html>");
            jLabel11.setText(Utility.truncateText(CountryName, 40));
        }
        // The length test looks at State alone, but the shortened text is State + "/" + City, and
        // the tooltip shows State only. A 38-character State with a 10-character City therefore
        // keeps the full 49-character label.
        if (State.length() < 40) {
            jLabel17.setToolTipText(State);
        } else {
            jLabel17.setToolTipText("<html><p width=\"250px\">" + State + "</p></html>");
            jLabel17.setText(Utility.truncateText(State + "/" + City, 40));
        }
    }

    /**
     * Builds eight labels on a null layout with absolute bounds: captions at x 20 and 400, values
     * at x 80 and 480, in rows at y 15 and 50. The value texts set here are placeholders that the
     * constructor replaces.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setMinimumSize(new java.awt.Dimension(650, 100));
        setPreferredSize(new java.awt.Dimension(650, 100));
        setLayout(null);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("Email:");
        add(jLabel6);
        jLabel6.setBounds(20, 15, 50, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setText("Country:");
        add(jLabel7);
        jLabel7.setBounds(400, 15, 60, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(80, 15, 230, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(90, 90, 90));
        jLabel11.setText("jLabel10");
        add(jLabel11);
        jLabel11.setBounds(480, 15, 150, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Mobile:");
        add(jLabel8);
        jLabel8.setBounds(20, 50, 50, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setText("State/City:");
        add(jLabel12);
        jLabel12.setBounds(400, 50, 80, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(90, 90, 90));
        jLabel17.setText("jLabel10");
        add(jLabel17);
        jLabel17.setBounds(480, 50, 150, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(90, 90, 90));
        jLabel18.setText("jLabel9");
        add(jLabel18);
        jLabel18.setBounds(80, 50, 240, 20);
    }

    /**
     * jLabel6, 7, 8 and 12 are the captions; jLabel9, 18, 11 and 17 hold email, mobile, country
     * and state/city.
     */
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
}
