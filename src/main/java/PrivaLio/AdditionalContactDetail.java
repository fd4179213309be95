/*
 * Displays one contact's email, mobile, country and state/city as a fixed-size row in a Swing
 * panel. The constructor first builds the labels with initComponents and replaces their captions
 * with localized text from Utility. It then copies the ContactEntity's values into instance fields
 * and fills the value labels from those fields. Empty values show as "--". Email, country and
 * state values of 40 or more characters are shortened, and the full text goes into a wrapping
 * tooltip.
 */
package PrivaLio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import telnerel.LoginNew;
import telnerel.Utility;

public class AdditionalContactDetail extends javax.swing.JPanel {

    /**
     * The caller's login object is stored here; nothing else in this class reads it.
     */
    public LoginNew loginNew;
    /**
     * Values are copied from the ContactEntity in the constructor; only EmailId, MobilePhone,
     * CountryName, State and City end up on screen.
     */
    int ContactId;
    String AddressStreet1, Attachment, City;
    int CountryId;
    String CountryName, EmailId, Lattitude, Location, Longitude, MobilePhone;
    String State, ZipCode, ContentType, FileName, FirstName, LastName, FileId, FilePath, FileSize, ThumbPath;
    String ContactName, ContactType, ContactValue, Designation;

    int LeadId, ContactTypeId;
    String LeadName;
    ContactEntity contactEntity;

    /**
     * Creates new form AdditionalContactDetail
     */
    public AdditionalContactDetail(LoginNew loginNew, ContactEntity contactEntity) {
        this.contactEntity = contactEntity;
        this.loginNew = loginNew;
        this.LeadId = LeadId;
        // initComponents must run first because it creates the label objects, and the setText
        // calls below need them. Its captions are then overwritten with localized strings, and
        // each tooltip uses the same string with every colon removed.
        initComponents();
        jLabel11.setText(Utility.getLocalizationFilter("Email"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Email").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("Mobile"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Mobile").replace(":", ""));
        jLabel7.setText(Utility.getLocalizationFilter("Country"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Country").replace(":", ""));
        jLabel6.setText(Utility.getLocalizationFilter("State/City"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("State/City").replace(":", ""));
        // Fields are filled only when an entity is given. The checks below call trim() and
        // length() on them, so they need non-null strings.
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
        }
        String name = FirstName + " " + LastName;

        // A value that is empty or only whitespace shows as "--". The state label joins State and
        // City with "/", but only State decides emptiness, so a blank State hides a non-empty
        // City.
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
            jLabel12.setText("--");
        } else {
            jLabel12.setText(CountryName);
        }
        if (State.trim().equalsIgnoreCase("")) {
            jLabel13.setText("--");
        } else {
            jLabel13.setText(State + "/" + City);
        }

        // Long values are truncated; the full text goes into a wrapping tooltip
        if (EmailId.length() < 40) {
            // The 40-character test uses the raw value, so an empty email gets an empty tooltip
            // and keeps its "--" text.
            jLabel9.setToolTipText(EmailId);
        } else {
            // Example: a 45-character email fails the test above. Its tooltip becomes an HTML
            // paragraph 250px wide, which Swing wraps, and the label shows
            // Utility.truncateText(EmailId, 40).
            jLabel9.setToolTipText("<html><p width=\"250px\">" + EmailId + "</p></html>");
            jLabel9.setText(Utility.truncateText(EmailId, 40));
        }
        if (CountryName.length() < 40) {
            jLabel12.setToolTipText(CountryName);
        } else {
            jLabel12.setToolTipText("<html><p width=\"250px\">" + CountryName + "</p></html>");
            jLabel12.setText(Utility.truncateText(CountryName, 40));
        }
        // Only State is measured here and placed in the tooltip, while the shortened label text
        // covers State, "/" and City. Mobile numbers are never shortened.
        if (State.length() < 40) {
            jLabel13.setToolTipText(State);
        } else {
            jLabel13.setToolTipText("<html><p width=\"250px\">" + State + "</p></html>");
            jLabel13.setText(Utility.truncateText(State + "/" + City, 40));
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
 @SuppressWarnings("unchecked")
  private void initComponents(){

        // Creates eight labels: four captions and four value labels that the constructor fills.
        jLabel6=new JLabel();
        jLabel9=new JLabel();
        jLabel8=new JLabel();
        jLabel18=new JLabel();
        jLabel7=new JLabel();
        jLabel11=new JLabel();
        jLabel12=new JLabel();
        jLabel13=new JLabel();

        setBackground(Color.white);
        setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        setPreferredSize(new Dimension(650, 73));
        // Because the layout is null, each label needs an explicit setBounds call. The 650x73
        // panel holds two rows at y=15 and y=45, with captions at x=10 and x=320 and values at
        // x=70 and x=390.
        setLayout(null);

        // Font style 0 is Font.PLAIN; captions use size 15 and values use size 14.
        jLabel6.setFont(new Font("Myriad Pro", 0, 15));
        jLabel6.setText("State/City:");
        add(jLabel6);
        jLabel6.setBounds(320, 45, 70, 20);

        jLabel9.setFont(new Font("Myriad Pro", 0, 14));
        // Placeholder text that the constructor always replaces.
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(70, 15, 220, 20);

        jLabel8.setFont(new Font("Myriad Pro", 0, 15));
        jLabel8.setText("Mobile:");
        add(jLabel8);
        jLabel8.setBounds(10, 45, 50, 20);

        jLabel18.setFont(new Font("Myriad Pro", 0, 14));
        jLabel18.setText("jLabel9");
        add(jLabel18);
        jLabel18.setBounds(70, 45, 220, 20);

        jLabel7.setFont(new Font("Myriad Pro", 0, 15));
        jLabel7.setText("Country:");
        add(jLabel7);
        jLabel7.setBounds(320, 15, 70, 20);

        jLabel11.setFont(new Font("Myriad Pro", 0, 15));
        jLabel11.setText("Email:");
        add(jLabel11);
        jLabel11.setBounds(10, 15, 50, 20);

        jLabel12.setFont(new Font("Myriad Pro", 0, 14));
        jLabel12.setText("jLabel10");
        add(jLabel12);
        jLabel12.setBounds(390, 15, 190, 20);

        jLabel13.setFont(new Font("Myriad Pro", 0, 14));
        jLabel13.setText("jLabel9");
        add(jLabel13);
        jLabel13.setBounds(390, 45, 180, 20);
    }


    /**
     * Assigned in initComponents: jLabel6, 7, 8 and 11 are captions, and jLabel9, 12, 13 and 18
     * hold the values.
     */
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel18;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
}
