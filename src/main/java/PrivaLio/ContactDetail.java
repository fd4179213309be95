/*
 * Shows one CRM contact as a fixed-size white row with email, mobile, country and state/city
 * values and an Edit button, and can dissociate the contact from a lead. The constructor copies
 * the ContactEntity values into fields, then fills the value labels, showing "--" for blank ones.
 * Clicking Edit builds an EditContact off the event thread and swaps its content pane into
 * Utility.cRMClass.jPanel1. ContactDelete asks for confirmation, calls delteEntry to send the GET
 * request, and on success replaces jPanel1 with a fresh ContactList for the same lead.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class ContactDetail extends javax.swing.JPanel {

    /**
     * Passed on to EditContact and ContactList, and supplies the user ID that delteEntry puts in
     * the request.
     */
    public LoginNew loginNew;
    /**
     * ContactId through LastName are copied from contactEntity in the constructor, so a later
     * setter call on the entity that swaps a value is not seen here; of FileId through LeadName,
     * this class assigns only LeadId.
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
     * Set from the constructor argument, not from the entity; delteEntry sends it as leadId, and
     * it is passed to EditContact and ContactList.
     */
    int LeadId;
    int ContactTypeId;
    String LeadName;
    /**
     * Kept so the Edit click can hand the same entity object to EditContact.
     */
    ContactEntity contactEntity;

    /**
     * initComponents must run first because it creates the labels that the following lines set.
     * EmailId, MobilePhone and CountryName are read with trim(), so they must be non-null once
     * copied.
     */
    public ContactDetail(LoginNew loginNew, ContactEntity contactEntity, int LeadId) {
        this.contactEntity = contactEntity;
        this.loginNew = loginNew;
        this.LeadId = LeadId;
        initComponents();
        // Captions come from Utility.getLocalizationFilter. The tooltip drops every colon, so a
        // caption "Email:" gives the tooltip "Email".
        jLabel11.setText(Utility.getLocalizationFilter("Email"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Email").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("Mobile"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Mobile").replace(":", ""));
        jLabel7.setText(Utility.getLocalizationFilter("Country"));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Country").replace(":", ""));
        jLabel6.setText(Utility.getLocalizationFilter("State/City"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("State/City").replace(":", ""));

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

        // A value that is empty after trim, such as "   ", is shown as "--". Any other value is
        // shown untrimmed.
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
        // The state/city label shows "--" when the country name is blank. Otherwise it joins State
        // and City with a slash, e.g. "Ontario/Toronto".
        if (CountryName.trim().equalsIgnoreCase("")) {
            jLabel13.setText("--");
        } else {
            jLabel13.setText(State + "/" + City);
        }

        // The length test uses the untrimmed address. An address under 40 characters gets a plain
        // tooltip. At 40 or more it is wrapped in an HTML paragraph 250 pixels wide, so Swing
        // breaks the tooltip text at that width.
        if (EmailId.length() < 40) {
            jLabel9.setToolTipText(EmailId);
        } else {
            jLabel9.setToolTipText("<html><p width=\"250px\">" + EmailId + "</p></html>");
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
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

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(229, 229, 229)));
        // With the null layout set next, each child is placed only by its setBounds call: captions
        // at x 10 and 320, values at x 70 and 390, and the 50x50 Edit button at x 580, ending at
        // 630 inside the 650-pixel preferred width.
        setPreferredSize(new java.awt.Dimension(650, 80));
        setLayout(null);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("State/City:");
        add(jLabel6);
        jLabel6.setBounds(320, 40, 70, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        // Placeholder text; the constructor replaces it on each value label.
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
        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/edit_im.png"))); // NOI18N
        jLabel19.setText("Edit");
        jLabel19.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel19.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel19.setOpaque(true);
        jLabel19.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // mouseClicked fires when a press and release happen on the label without the mouse moving
        // in between.
        jLabel19.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel19MouseClicked(evt);
            }
        });
        add(jLabel19);
        jLabel19.setBounds(580, 15, 50, 50);
    }

    /**
     * doInBackground clears ContactList's static search text and selection and builds the
     * EditContact. done() then swaps its content pane into jPanel1; Swing runs done() on the event
     * dispatch thread after doInBackground returns, so editContact is already assigned there.
     */
    private void jLabel19MouseClicked(java.awt.event.MouseEvent evt) {
        new SwingWorker<Void, String>() {
            EditContact editContact;

            @Override
            protected Void doInBackground() throws Exception {
                ContactList.searchCRMContact = "";
                ContactList.selectedCRMContact.clear();
                editContact = new EditContact(loginNew, LeadId, contactEntity);
                return null;
            }

            @Override
            protected void done() {
                // Order matters: removeAll clears the previous view before the editor is added.
                // The repaint and revalidate after the add make the new child appear and be laid
                // out.
                Utility.cRMClass.jPanel2.setVisible(false);
                Utility.cRMClass.jPanel1.removeAll();
                Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 520);
                Utility.cRMClass.jPanel1.add(editContact.getContentPane());
                Utility.cRMClass.jPanel1.repaint();
                Utility.cRMClass.jPanel1.revalidate();
                Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                jLabel8.setVisible(false);
            }
        }.execute();

    }
    /**
     * Asks for confirmation, then dissociates ContactId from LeadId on the server and rebuilds the
     * contact list. If the user picks anything but the first option, or the request fails, isTrue
     * stays false and done() only hides the list indicator.
     */
    class ContactDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Becomes true only after delteEntry returns without throwing, because it is assigned
         * after that call.
         */
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};

            int confirm = PopUpMessageBox.showOptionDialog(
                    Utility.parent,
                    Utility.getLocalizationFilter("DissociateTheseContact"),
                    Utility.getLocalizationFilter("LogoutTitle"),
                    javax.swing.JOptionPane.DEFAULT_OPTION,
                    JOptionPane.PLAIN_MESSAGE,
                    null,
                    options,
                    options[0]);
            // JOptionPane.YES_OPTION is 0, the position of the localized "Yes" in options.
            if (confirm == JOptionPane.YES_OPTION) {
                // Shows the contact list's indicator before the request. It is hidden again either
                // by done() or by the nested worker's done().
                Utility.contactList.jLabel8.setVisible(true);
                delteEntry(ContactId);
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ContactsDeletedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                // Rebuilds the list for the same LeadId inside a second worker. Its done() hides
                // the indicator after the rebuild ends, whether or not the rebuild threw.
                new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        Utility.cRMClass.jPanel2.setVisible(false);
                        Utility.cRMClass.jPanel1.removeAll();
                        Utility.cRMClass.jPanel1.setBounds(10, 0, 683, 520);
                        Utility.cRMClass.jPanel1.add(new ContactList(loginNew, LeadId).getContentPane());
                        Utility.cRMClass.jPanel1.repaint();
                        Utility.cRMClass.jPanel1.revalidate();
                        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.contactList.jLabel8.setVisible(false);
                    }
                }.execute();

            } else {
                Utility.contactList.jLabel8.setVisible(false);
            }
        }
    }

    /**
     * Sends a GET to AdditionalCRMContact/DeAssociateClient with the contact ID, the current user
     * ID, the lead ID and CRMType=p. Exceptions are printed and rethrown, so the caller sees the
     * failure.
     */
    private void delteEntry(int ContactId) {
        try {
            // The IDs are concatenated into the query string. For example, ContactId 12 and LeadId
            // 5 give "DeAssociateClient?contactIds=12", then userId with the logged-in user's ID,
            // then "&leadId=5&CRMType=p".
            URL url = new URL(Utility.URL + "AdditionalCRMContact/DeAssociateClient?contactIds=" + ContactId + "&userId=" + loginNew.getLogin().getUserId() + "&leadId=" + LeadId + "&CRMType=p");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // For an HTTP status of 400 or higher, getInputStream throws an IOException, which the
            // catch turns into a RuntimeException.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            // Reads the whole response body one line at a time and appends a carriage return after
            // each line.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            // Closing the BufferedReader also closes the wrapped reader and the connection's input
            // stream.
            rd.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * All are created in initComponents. jLabel11, jLabel8, jLabel7 and jLabel6 are captions;
     * jLabel9, jLabel18, jLabel12 and jLabel13 hold values; jLabel19 is the Edit button.
     */
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
}
