/*
 * Shows one contact of a lead as a fixed-layout row with email, mobile, country and state/city,
 * and lets the user open an edit screen or, through the inner worker, dissociate the contact from
 * the lead. The constructor copies the entity's fields and fills each value label, showing "--"
 * when a field is blank. Clicking the Edit label starts a SwingWorker that builds
 * EditContactOpportunity in the background and swaps it into the shared CRM panel. The
 * dissociation worker asks for confirmation, calls the server through delteEntry and, on success,
 * puts a new ContactList into that same shared panel.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Insets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class ContactOpportunityDetail extends javax.swing.JPanel {

    /**
     * Session whose user id goes into the dissociate request; it is also handed to the edit and
     * contact-list screens.
     */
    public LoginNew loginNew;
    /**
     * Copied from the entity in the constructor and sent as contactIds when dissociating.
     */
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
    /**
     * Lead this contact belongs to, taken from the constructor argument rather than the entity;
     * used in the dissociate URL and passed to the next screens.
     */
    int LeadId;
    int ContactTypeId;
    String LeadName;

    /**
     * Kept as given so the edit screen receives the same entity object.
     */
    ContactEntity contactEntity;

    /**
     * Headings are localized before the entity is read. Email, mobile and country name must be
     * non-null by the time the blank checks run, since each is trimmed.
     */
    public ContactOpportunityDetail(LoginNew loginNew, ContactEntity contactEntity, int LeadId) {
        this.contactEntity = contactEntity;
        this.loginNew = loginNew;
        this.LeadId = LeadId;
        initComponents();

        jLabel11.setText(Utility.getLocalizationFilter("Email"));
        // Tooltips drop the colon from the localized heading, so a heading text of "Email:" gives
        // the tooltip "Email".
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Email").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("Mobile"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Mobile").replace(":", ""));
        jLabel7.setText(Utility.getLocalizationFilter("Country"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Country").replace(":", ""));
        jLabel6.setText(Utility.getLocalizationFilter("State/City"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("State/City").replace(":", ""));

        if (contactEntity != null) {
            this.ContactId = contactEntity.getContactId();
            this.AddressStreet1 = contactEntity.getAddressStreet1();
            this.Attachment = contactEntity.getAttachment();
            this.City = contactEntity.getCity();
            this.CountryId = contactEntity.getCountryId();
            this.CountryName = contactEntity.getCountryName();
            this.EmailId = contactEntity.getEmailId();
            this.Lattitude = contactEntity.getLattitude();
            this.Location = contactEntity.getLocation();
            this.Longitude = contactEntity.getLongitude();
            this.MobilePhone = contactEntity.getMobilePhone();
            this.State = contactEntity.getState();
            this.ZipCode = contactEntity.getZipCode();
            this.ContentType = contactEntity.getContentType();
            this.FileName = contactEntity.getFileName();
            this.FirstName = contactEntity.getFirstName();
            this.LastName = contactEntity.getLastName();
        }
        String name = FirstName + " " + LastName;

        // A value that is empty or only whitespace shows as "--"; for example " " trims to "" and
        // displays "--", while the email tooltip set below still uses the raw value.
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
        // The state/city cell shows "--" based on the country name, not on State or City;
        // otherwise it joins them with a slash, for example "Ohio/Akron".
        if (CountryName.trim().equalsIgnoreCase("")) {
            jLabel13.setText("--");
        } else {
            jLabel13.setText(State + "/" + City);
        }
        // Long addresses get a wrapped tooltip
        if (EmailId.length() < 40) {
            jLabel9.setToolTipText(EmailId);
        } else {
            // From 40 characters on, the address is put in an HTML paragraph 250px wide so Swing
            // wraps it; a 39-character address stays a plain one-line tooltip.
            jLabel9.setToolTipText("<html><p width=\"250px\">" + EmailId + "</p></html>");
        }

    }

    /**
     * Builds the nine labels with absolute positioning, so each setBounds fixes position and size:
     * headings sit at x=10 and x=320, values at x=70 and x=390, and the Edit label is a 50x50
     * square at x=580 inside the 650x80 panel. Placeholder texts such as "jLabel9" are replaced by
     * the constructor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(229, 229, 229)));
        setPreferredSize(new java.awt.Dimension(650, 80));
        // With no layout manager, a label has no size until setBounds is called, which is why
        // every add is followed by setBounds.
        setLayout(null);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("State/City:");
        add(jLabel6);
        jLabel6.setBounds(320, 40, 70, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(70, 10, 220, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Mobile:");
        add(jLabel8);
        jLabel8.setBounds(10, 40, 50, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(90, 90, 90));
        jLabel18.setText("jLabel9");
        add(jLabel18);
        jLabel18.setBounds(70, 40, 220, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setText("Country:");
        add(jLabel7);
        jLabel7.setBounds(320, 10, 70, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setText("Email:");
        add(jLabel11);
        jLabel11.setBounds(10, 10, 50, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(90, 90, 90));
        jLabel12.setText("jLabel10");
        add(jLabel12);
        jLabel12.setBounds(390, 10, 190, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(90, 90, 90));
        jLabel13.setText("jLabel9");
        add(jLabel13);
        jLabel13.setBounds(390, 40, 180, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(90, 90, 90));
        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/edit_im.png"))); // NOI18N
        jLabel19.setText("Edit");
        jLabel19.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel19.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel19.setOpaque(true);
        // The horizontal and vertical text positions put the "Edit" text centered beneath the
        // icon.
        jLabel19.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel19.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel19MouseClicked(evt);
            }
        });
        add(jLabel19);
        jLabel19.setBounds(580, 15, 50, 50);
    }// </editor-fold>

    /**
     * Works in two phases. doInBackground resets the shared search text and selection of
     * ContactOpportunityList and constructs the edit window off the event thread. done then runs
     * on the event thread, empties jPanel1, sizes it to 686x520 and inserts the edit window's
     * content pane.
     */
    private void jLabel19MouseClicked(java.awt.event.MouseEvent evt) {
        new SwingWorker<Void, String>() {
            EditContactOpportunity editContact;

            @Override
            protected Void doInBackground() throws Exception {
                ContactOpportunityList.searchCRMContactOpportunity = "";
                ContactOpportunityList.selectedCRMContactOpportunity.clear();
                editContact = new EditContactOpportunity(loginNew, LeadId, contactEntity);
                return null;
            }

            @Override
            protected void done() {
                // Removing the old content before adding, then calling repaint and revalidate,
                // makes the panel drop the previous screen and lay out the new one.
                Utility.cRMClass.jPanel2.setVisible(false);
                Utility.cRMClass.jPanel1.removeAll();
                Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 520);
                Utility.cRMClass.jPanel1.add(editContact.getContentPane());
                Utility.cRMClass.jPanel1.repaint();
                Utility.cRMClass.jPanel1.revalidate();
                Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                jLabel8.setVisible(false);
            }
        }.execute();

    }

    /**
     * Confirms and performs dissociation of this contact from the lead. The isTrue flag carries
     * the outcome from the background step to done, which picks the follow-up screen.
     */
    class ContactDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Set only after delteEntry returns, so it stays false both when the user declines and
         * when the request throws.
         */
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {

            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DissociateTheseContact"), Utility.getLocalizationFilter("LogoutTitle"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
            // Index 0 is the first option, "Yes"; any other result leaves the contact associated.
            if (confirm == 0) {
                // Shows ContactList's shared indicator label while the request runs; each branch
                // of done hides it again.
                ContactList.jLabel8.setVisible(true);
                delteEntry(ContactId);
                isTrue = true;
            }

            return null;
        }

        @Override
        public void done() {
            // If delteEntry threw, SwingWorker holds the exception and still calls done with
            // isTrue false, so no success message appears and the indicator is simply hidden.
            if (isTrue) {

                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactsDeletedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                // This inner worker does no background work; its done swaps jPanel1 to a new
                // ContactList for the same lead, sized 683x520 and offset 10 pixels to the right.
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(10, 0, 683, 520);
                        Utility.cRMClass.jPanel1.add(new ContactList(loginNew, LeadId).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        ContactList.jLabel8.setVisible(false);
                    }
                }.execute();
            } else {
                ContactList.jLabel8.setVisible(false);
            }

        }
    }

    /**
     * Sends a GET to DeAssociateClient with the contact id, current user id, this panel's lead id
     * and CRMType=p. Exceptions are printed and rethrown unchecked, so callers see a failure.
     */
    private void delteEntry(int ContactId) {
        try {
            // The query string is built by plain concatenation; the contact and lead ids are ints,
            // so they add only digits and possibly a minus sign.
            java.net.URL url = new java.net.URL(Utility.URL + "AdditionalCRMContact/DeAssociateClient?contactIds=" + ContactId + "&userId=" + loginNew.getLogin().getUserId() + "&leadId=" + this.LeadId + "&CRMType=p");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");

            c.connect();

            // getInputStream throws an IOException for HTTP error statuses, so a server-side
            // failure ends up in the catch block.
            InputStream is = c.getInputStream();

            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            // The body is read to the end, one line at a time, with a carriage return appended
            // after each line, before the reader is closed.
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

    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration
}
