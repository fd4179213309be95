/*
 * Shows one shift as a fixed-layout white panel: its name, whether it is flexible, start and end
 * time, location and minimum hours, all read from a ShiftEntity, with captions and number and time
 * formats taken from Utility. The constructor calls initComponents first to create the labels,
 * then overwrites their design-time text. The inner SwingWorker asks for confirmation as soon as
 * it is constructed. It then calls delteEntry off the event thread and, in done(), either warns of
 * a failure or rebuilds the shared company setup panel with a fresh ShiftList.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Insets;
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

public class ShiftDetail extends javax.swing.JPanel {

    /**
     * The shift this panel displays, as passed to the constructor.
     */
    ShiftEntity shiftEntity;
    /**
     * Supplies the user and company ids for the delete request, and is handed on to the ShiftList
     * built after a delete.
     */
    public LoginNew login;
    /**
     * The constructor copies StatusId, StatusName, ShiftId, Description, Location and ShiftType
     * from the entity; it does not set the other public fields.
     */
    public long StatusId;
    public String StatusName;
    public String CompanyLocationId;
    public String Description;
    public String EndTime;
    public String Location;
    public String MinShiftHours;
    /**
     * Sent as deletedIDs by the delete worker.
     */
    public long ShiftId;
    public String ShiftName;
    public String ShiftType;
    public String StartTime;

    public ShiftDetail(LoginNew loginNew, ShiftEntity entity) {

        this.shiftEntity = entity;
        this.login = loginNew;
        // Must come first: the labels are created here, so setting their text earlier would hit
        // null fields.
        initComponents();

        // Replaces the English captions written in initComponents with localized ones.
        jLabel5.setText(Utility.getLocalizationFilter("Name"));
        jLabel8.setText(Utility.getLocalizationFilter("Flexible"));
        jLabel7.setText(Utility.getLocalizationFilter("StartTime"));
        jLabel26.setText(Utility.getLocalizationFilter("EndTime"));
        jLabel6.setText(Utility.getLocalizationFilter("Location"));
        jLabel14.setText(Utility.getLocalizationFilter("MinShiftHours"));

        // Tooltips reuse the localized caption with colons removed, so "Name:" becomes "Name".
        jLabel5.setToolTipText(Utility.getLocalizationFilter("Name").replace(":", ""));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Flexible").replace(":", ""));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("StartTime").replace(":", ""));
        jLabel26.setToolTipText(Utility.getLocalizationFilter("EndTime").replace(":", ""));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Location").replace(":", ""));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("MinShiftHours").replace(":", ""));

        jLabel10.setText(entity.getShiftName());

        if (entity != null) {
            this.StatusId = entity.getStatusId();
            this.StatusName = entity.getStatusName();
            this.ShiftId = entity.getShiftId();
            this.StatusId = entity.getStatusId();
            this.Description = entity.getDescription();
            this.Location = entity.getLocation();
            this.ShiftType = entity.getShiftType();
        }

        // Names under 40 characters get a plain tooltip. Longer ones are wrapped in an HTML
        // paragraph 250px wide, so the tooltip breaks into lines instead of running off screen.
        if (entity.getShiftName().length() < 40) {
            jLabel10.setToolTipText(entity.getShiftName());
        } else {
            jLabel10.setToolTipText("<html><p width=\"250px\">" + entity.getShiftName() + "</p></html>");
        }

        // ShiftType "0" shows "No", and any other value shows "Yes". These two texts are not
        // localized.
        if (entity.getShiftType().equalsIgnoreCase("0")) {
            jLabel11.setText("No");
        } else {
            jLabel11.setText("Yes");
        }

        // Formats the minimum hours according to the user's number localization setting.
        String minHours = Utility.getLocalizationNumberSetting(entity.getMinShiftHours());

        // Start and end times are converted to the user's time format before display.
        jLabel12.setText(Utility.userTimeFormat(entity.getStartTime()));
        jLabel15.setText(Utility.userTimeFormat(entity.getEndTime()));
        jLabel16.setText(minHours);
        jLabel9.setText(entity.getLocation());
        String Status = "";
        // A StatusId of 1001 maps to the localized "Active" and every other value to "Inactive".
        if (entity.getStatusId() == 1001) {
            Status = Utility.getLocalizationFilter("Active");
        } else {
            Status = Utility.getLocalizationFilter("Inactive");
        }

    }

    class ShifttDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Set only after delteEntry returns without throwing; done() uses it to decide whether to
         * refresh the list.
         */
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        /**
         * n is the index of the chosen option, and only 0, the first option "Yes", leads to a
         * delete.
         */
        int n = PopUpMessageBox.showOptionDialog(Utility.parent,
                Utility.getLocalizationFilter("DeleteRecordMessage"),
                Utility.getLocalizationFilter("LogoutTitle"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.PLAIN_MESSAGE, null,
                options,
                options[0]);

        @Override
        protected Void doInBackground() throws Exception {
            // Any other answer skips the request. isTrue stays false, so done() shows nothing and
            // refreshes nothing.
            if (n == 0) {

                String d = Long.toString(ShiftId);
                String id = d;
                // A blocking network call, which is why it runs here on the worker thread.
                delteEntry(id);
                isTrue = true;

            }

            return null;
        }

        @Override
        public void done() {
            // get() rethrows whatever delteEntry threw, wrapped in an ExecutionException. Any
            // failure is reported as a missing connection, and the return skips the refresh.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // done() runs on the event thread, so it may change Swing components directly.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // Replaces the shared panel's contents with a new ShiftList built from the same
                // login. It clears the border, then repaints and revalidates so the new child is
                // laid out.
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.add(new ShiftList(login).getContentPane());
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
            }
        }
    }

    /**
     * Marks the shift DELETED on the server through a GET to Common/Delete, keyed by table
     * VALBEREX_shift and column shift_id. The id comes from Long.toString, so it needs no URL
     * encoding. Failures are printed and passed on.
     */
    private void delteEntry(String id) {
        try {
            // Parameters are joined by string concatenation in the order the server reads them,
            // with the user and company ids taken from the login.
            URL url = new URL(Utility.URL
                    + "Common/Delete?"
                    + "modifiedBy=" + login.getLogin().getUserId()
                    + "&tableName=VALBEREX_shift"
                    + "&primaryColumnName=shift_id"
                    + "&deletedIDs=" + id
                    + "&companyID=" + login.getLogin().getCompanyId()
                    + "&updateStatus=DELETED");
            // Follows redirects and allows no user interaction, so nothing can prompt during the
            // background call.
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();

            // HttpURLConnection throws an IOException here for an HTTP error status, so a rejected
            // delete ends in the catch block below.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();
            // Drains the body line by line, joining the lines with '\r'.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            // Closing the reader also closes the underlying connection stream.
            rd.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Wrapped as unchecked so it escapes the method and reaches done() through get().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Lays the labels out with absolute bounds inside a 650x88 panel. There are two rows at y=17
     * and y=48, captions at x=10, 260 and 440, and values at x=80, 335 and 545.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 88));
        setLayout(null);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel5.setText("Name:");
        add(jLabel5);
        jLabel5.setBounds(10, 17, 70, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel6.setText("Location:");
        add(jLabel6);
        jLabel6.setBounds(10, 48, 60, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel7.setText("StartTime:");
        add(jLabel7);
        jLabel7.setBounds(260, 17, 70, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel8.setText("Flexible:");
        add(jLabel8);
        jLabel8.setBounds(440, 17, 100, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel9.setForeground(new java.awt.Color(119, 119, 119));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(80, 48, 170, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel10.setForeground(new java.awt.Color(119, 119, 119));
        jLabel10.setText("jLabel10");
        add(jLabel10);
        jLabel10.setBounds(80, 17, 170, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel11.setForeground(new java.awt.Color(119, 119, 119));
        jLabel11.setText("jLabel11");
        add(jLabel11);
        jLabel11.setBounds(545, 17, 100, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel12.setForeground(new java.awt.Color(119, 119, 119));
        jLabel12.setText("jLabel12");
        add(jLabel12);
        jLabel12.setBounds(335, 17, 100, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel15.setForeground(new java.awt.Color(119, 119, 119));
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel15.setText("jLabel15");
        add(jLabel15);
        jLabel15.setBounds(335, 48, 100, 20);

        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel26.setText("End Time:");
        add(jLabel26);
        jLabel26.setBounds(260, 48, 70, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel14.setText("Min Shift Hours:");
        add(jLabel14);
        jLabel14.setBounds(440, 48, 100, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel16.setForeground(new java.awt.Color(119, 119, 119));
        // Placeholder text; the constructor replaces it with the formatted minimum hours.
        jLabel16.setText("jLabel11");
        add(jLabel16);
        jLabel16.setBounds(545, 48, 100, 20);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
}
