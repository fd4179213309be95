/*
 * Shows one department's name, description and status as a fixed-position row of labels, and can
 * delete that department in the background over HTTP. The constructor copies values from the given
 * DepartmentEntity into public fields and fills the labels with localized captions and values.
 * DepartmentDelete asks for confirmation on its worker thread and then calls delteEntry with the
 * stored DepartmentId. When the delete succeeds, it replaces the contents of
 * Utility.companySetupClass.jPanel1 with a fresh DepartmentList. sendExpenseForApproval is a
 * separate static POST helper that shares no state with the panel.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

public class DeparmentDetail extends javax.swing.JPanel {

    DepartmentEntity departmentEntity;
    public LoginNew login;
    /**
     * These are filled from the entity in the constructor; DepartmentId is the one read later, by
     * DepartmentDelete, to build the delete request.
     */
    public long StatusId, DepartmentId;
    public String StatusName, DepartmentName, Description;

    public DeparmentDetail(LoginNew loginNew, DepartmentEntity entity) {

        departmentEntity = entity;
        login = loginNew;

        initComponents();

        // Captions are replaced with localized text, and their tooltips use that same text with
        // every colon removed.
        jLabel5.setText(Utility.getLocalizationFilter("Name"));
        jLabel6.setText(Utility.getLocalizationFilter("Description"));
        jLabel7.setText(Utility.getLocalizationFilter("Status"));
        jLabel5.setToolTipText(Utility.getLocalizationFilter("Name").replace(":", ""));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Description").replace(":", ""));
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
        jLabel10.setText(entity.getDepartmentName());
        if (entity != null) {
            StatusId = entity.getStatusId();
            StatusName = entity.getStatusName();
            DepartmentId = entity.getDepartmentId();
            StatusId = entity.getStatusId();
            DepartmentName = entity.getDepartmentName();
            Description = entity.getDescription();
        }
        // Values shorter than 40 characters become plain tooltips, while longer ones are wrapped
        // in a 250-pixel HTML paragraph so the tooltip breaks into lines; a 39-character name
        // takes the plain branch and a 40-character one the HTML branch.
        if (entity.getDepartmentName().length() < 40) {
            jLabel10.setToolTipText(entity.getDepartmentName());
        } else {
            jLabel10.setToolTipText("<html><p width=\"250px\">" + entity.getDepartmentName() + "</p></html>");
        }
        
        jLabel9.setText(entity.getDescription());
        if (entity.getDescription().length() < 40) {
            jLabel9.setToolTipText(entity.getDescription());
        } else {
            jLabel9.setToolTipText("<html><p width=\"250px\">" + entity.getDescription() + "</p></html>");
        }
        
        String Status = "";
        // Only status id 1001 shows the localized Active text; every other id, including 0, shows
        // Inactive.
        if (entity.getStatusId() == 1001) {
            Status = Utility.getLocalizationFilter("Active");
        } else {
            Status = Utility.getLocalizationFilter("Inactive");
        }
        jLabel12.setText(Status);

    }

    /**
     * Places the six labels in a null layout, so every position and size comes from absolute
     * setBounds calls inside the 650 by 88 preferred size. Captions sit at x 10 and values at x
     * 90, with the status caption at x 390 and its value at x 460, so moving one label means
     * adjusting its bounds by hand.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        
        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 88));
        setLayout(null);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel5.setText("Name:");
        add(jLabel5);
        jLabel5.setBounds(10, 17, 70, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel6.setText("Description:");
        add(jLabel6);
        jLabel6.setBounds(10, 48, 75, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel7.setText("Status:");
        add(jLabel7);
        jLabel7.setBounds(390, 17, 70, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel9.setForeground(new java.awt.Color(119, 119, 119));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(90, 48, 530, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel10.setForeground(new java.awt.Color(119, 119, 119));
        jLabel10.setText("jLabel10");
        add(jLabel10);
        jLabel10.setBounds(90, 17, 260, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel12.setForeground(new java.awt.Color(119, 119, 119));
        jLabel12.setText("jLabel12");
        add(jLabel12);
        jLabel12.setBounds(460, 17, 170, 20);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * This method POST data to server
     */
    public static String sendExpenseForApproval(JSONObject object) {

        // This stays null when the network check fails or any exception occurs, so callers must
        // treat null as no response.
        String result = null;

        try {

            // When Utility.network() returns false, no request is sent and null is returned.
            if (Utility.network()) {

                HttpURLConnection connection = null;
                URL url = null;

                url = new URL(Utility.URL + "Expense/SentForApproval");
                connection = (HttpURLConnection) url.openConnection();

                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);

                // Sending the data parameter
                DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
                // The JSON text is written as UTF-8 bytes to match the declared application/json
                // content type.
                String requestData = object.toString();
                wr.write(requestData.getBytes("UTF-8"));
                wr.flush();
                wr.close();

                InputStream is = connection.getInputStream();
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                // The whole body is read straight from the input stream and decoded as UTF-8; a
                // status of 400 or above makes getInputStream throw, which lands in the catch and
                // leaves the result null.
                byte[] responseData = is.readAllBytes();
                result = new String(responseData, "UTF-8");
                rd.close();
            }

        } catch (Exception e1) {
            // Failures are only printed to standard output and are not rethrown.
            System.out.println(e1);
        }

        return result;

    }

    /**
     * Runs the confirmation and the delete off the event thread; isTrue is set only when the user
     * confirmed and delteEntry returned without throwing, so done() knows whether to refresh the
     * list.
     */
    class DepartmentDelete extends SwingWorker<Void, Void> {

        boolean isTrue;
        int i;

        @Override
        protected Void doInBackground() throws Exception {

            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
            // Index 0 is the Yes option; choosing No, closing the dialog or any other result
            // leaves isTrue false and sends no request.
            if (confirm == 0) {
                // DepartmentId is passed as decimal text and ends up in the deletedIDs query
                // parameter.
                String expenseId = Long.toString(DepartmentId);
                delteEntry(expenseId);
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // get() rethrows any exception from doInBackground, including the RuntimeException
            // from delteEntry; every such failure shows the connection-unavailable warning and
            // skips the refresh.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // The container is emptied and refilled with a new DepartmentList built for the
                // same login, then repainted and revalidated so the removed department no longer
                // appears.
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new DepartmentList(login).getContentPane());
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
            }
        }
    }

    /**
     * Marks a department as deleted with a GET request whose query carries the user id as
     * modifiedBy, the table and primary-key column names, the id, the company id and updateStatus
     * DELETED. The response is read line by line until the stream ends. Any failure is printed and
     * rethrown wrapped in RuntimeException, so the worker's done() shows the warning instead of
     * refreshing.
     */
    private void delteEntry(String departmentID) {

        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId()
                    + "&tableName=VALBEREX_department&primaryColumnName=department_id&deletedIDs=" + departmentID+"&companyID="+login.getLogin().getCompanyId()+"&updateStatus=DELETED");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();

            c.setAllowUserInteraction(false);
            // Redirects are followed automatically, so the body read below comes from the final
            // location.
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            InputStream is = c.getInputStream();

            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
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

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    /**
     * jLabel12 holds the localized status, jLabel10 the name and jLabel9 the description; jLabel5
     * to jLabel7 hold the captions.
     */
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
}
