/*
 * A fixed-size 650×80 card that shows one contact's email, mobile, country and state/city. The
 * fields are copied from a ContactEntity into labels with localized captions. Blank values show as
 * "--". Clicking the Edit label clears ContactLeadList's static search text and selection and
 * replaces the shared CRM panel's contents with an EditContactLead form for this LeadId.
 */
package PrivaLio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class ContactLeadDetail extends JPanel {
    public LoginNew loginNew;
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

    ContactEntity contactEntity;

    /**
     * initComponents must run first, because every label filled below is created there.
     */
    public ContactLeadDetail(LoginNew loginNew, ContactEntity contactEntity, int LeadId) {

        this.contactEntity = contactEntity;
        this.loginNew = loginNew;
        this.LeadId = LeadId;
        initComponents();

        jLabel11.setText(Utility.getLocalizationFilter("Email"));
        // Each caption's tooltip is its localized text with any colon removed, so a caption
        // "Mobile:" gets the tooltip "Mobile".
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Email").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("Mobile"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Mobile").replace(":", ""));
        jLabel7.setText(Utility.getLocalizationFilter("Country"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Country").replace(":", ""));
        jLabel6.setText(Utility.getLocalizationFilter("State/City"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("State/City").replace(":", ""));
        // Only a non-null entity is copied; otherwise the string fields keep their default null.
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

        // A value that is empty after trimming shows as "--" in place of the text.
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
        // Shows State and City joined by a slash (State "S", City "C" gives "S/C"). Whether it
        // shows is decided by the country name being blank, not by State or City.
        if (CountryName.trim().equalsIgnoreCase("")) {
            jLabel13.setText("--");
        } else {
            jLabel13.setText(State + "/" + City);
        }

        // Emails of 40 or more characters get an HTML tooltip that wraps at 250px; shorter ones
        // are used as they are.
        if (EmailId.length() < 40) {
            jLabel9.setToolTipText(EmailId);
        } else {

            jLabel9.setToolTipText("<html><p width=\"250px\">" + EmailId + "</p></html>");

        }

    }

    /**
     * Absolute layout in two rows at y 10 and 40: captions at x 10 and 320, values at x 70 and
     * 390, and the Edit button at x 580.
     */
    private void initComponents() {

        jLabel6 = new JLabel();
        jLabel9 = new JLabel();
        jLabel8 = new JLabel();
        jLabel18 = new JLabel();
        jLabel7 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel19 = new JLabel();

        setBackground(Color.white);
        setBorder(BorderFactory.createLineBorder(new Color(229, 229, 229)));
        setPreferredSize(new Dimension(650, 80));
        setLayout(null);

        jLabel6.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("State/City:");
        add(jLabel6);
        jLabel6.setBounds(320, 40, 70, 20);

        jLabel9.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new Color(90, 90, 90));
        // Placeholder text that the constructor overwrites with the email or "--".
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(70, 10, 220, 20);

        jLabel8.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Mobile:");
        add(jLabel8);
        jLabel8.setBounds(10, 40, 50, 20);

        jLabel18.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setForeground(new Color(90, 90, 90));
        jLabel18.setText("jLabel9");
        add(jLabel18);
        jLabel18.setBounds(70, 40, 220, 20);

        jLabel7.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setText("Country:");
        add(jLabel7);
        jLabel7.setBounds(320, 10, 70, 20);

        jLabel11.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setText("Email:");
        add(jLabel11);
        jLabel11.setBounds(10, 10, 50, 20);

        jLabel12.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setForeground(new Color(90, 90, 90));
        jLabel12.setText("jLabel10");
        add(jLabel12);
        jLabel12.setBounds(390, 10, 190, 20);

        jLabel13.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel13.setForeground(new Color(90, 90, 90));
        jLabel13.setText("jLabel9");
        add(jLabel13);
        jLabel13.setBounds(390, 40, 180, 20);

        jLabel19.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/edit_im.png"))); // NOI18N
        jLabel19.setText("Edit");
        jLabel19.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel19.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel19.setOpaque(true);
        jLabel19.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel19.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel19MouseClicked(evt);
            }
        });
        add(jLabel19);
        jLabel19.setBounds(580, 15, 50, 50);
    }

    /**
     * doInBackground does nothing, so the work happens in done(), which SwingWorker runs on the
     * event dispatch thread once the empty task finishes.
     */
    private void jLabel19MouseClicked(java.awt.event.MouseEvent evt) {

        final SwingWorker worker = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                return null;
            }

            @Override
            protected void done() {
// Resets ContactLeadList's shared search text and selection before the list view is replaced.
ContactLeadList.searchCRMContactLead ="";
ContactLeadList.selectedCRMContactLead.clear();
                Utility.cRMClass.jPanel2.setVisible(false);
                Utility.cRMClass.jPanel1.removeAll();
                // Sizes the shared container to 686×520 and fills it with the content pane of a
                // new EditContactLead built from this card's LeadId and entity.
                Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 520);
                Utility.cRMClass.jPanel1.add(new EditContactLead(loginNew, LeadId,contactEntity).getContentPane());
                Utility.cRMClass.jPanel1.repaint();
                Utility.cRMClass.jPanel1.revalidate();
                Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                // Hides this card's Mobile caption label.
                jLabel8.setVisible(false);

            }

        };
        worker.execute();
    }

    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;

}
