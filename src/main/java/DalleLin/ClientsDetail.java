/*
 * Shows one client as a fixed-layout row with its project count and email, and holds a background
 * task that confirms, deletes the client through a web request and then reloads the client list.
 * The constructor copies the entity's values, builds the labels and then fills them. The entity
 * must be non-null, because the label text is read from it outside the null check. ClientDelete
 * calls delteEntry in the background and then either warns about the connection or starts a second
 * worker that reports the deletion and calls Project_Clients_List.show with the stored login,
 * showing a status label on Utility.project_Clients_List while work runs.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;


import javax.swing.SwingWorker;

import telnerel.LoginNew;
import telnerel.Utility;

public class ClientsDetail extends javax.swing.JPanel {

    LoginNew login;
    String IsDelete;
    String IsEdit;
    /**
     * Client key sent by ClientDelete through delteEntry as the deleted ID.
     */
    int ClientId;
    String ClientName;
    String EmailId;
    String TotalProjects;
     String UserPhone;
    ClientListEntity clientListEntity;

    public ClientsDetail(LoginNew loginNew, ClientListEntity entity) {
         clientListEntity= entity;
        login = loginNew;
        if (clientListEntity != null) {
            IsDelete = clientListEntity.getIsDelete();
            ClientId = clientListEntity.getClientId();
            ClientName = clientListEntity.getClientName();
            EmailId = clientListEntity.getEmailId();
            TotalProjects = clientListEntity.TotalProjects;
            UserPhone=clientListEntity.getUserPhone();
        }
        login = loginNew;
        // Must run before the setText calls below, because the labels are only created inside
        // initComponents.
        initComponents();
        jLabel8.setText(Utility.getLocalizationFilter("Projects"));
        jLabel10.setText(Utility.getLocalizationFilter("Email"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Projects").replace(":", ""));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Email").replace(":", ""));
        jLabel3.setText(clientListEntity.getTotalProjects());
        jLabel9.setText(clientListEntity.getEmailId());
        // Addresses under 40 characters are shown whole with a plain tooltip. A 55-character
        // address is cut by Utility.truncateText to the 40 limit, and the full text moves to an
        // HTML tooltip wrapped at 250px.
        if(clientListEntity.getEmailId().length() < 40)
        {
            jLabel9.setToolTipText(clientListEntity.getEmailId());
        }
        else
        {
            jLabel9.setToolTipText("<html><p width=\"250px\">" +clientListEntity.getEmailId() + "</p></html>");
            jLabel9.setText(Utility.truncateText(clientListEntity.getEmailId(), 40));
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel3 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 56));
        // With no layout manager, each label is placed only by its setBounds call below, inside
        // the 650 by 56 preferred size.
        setLayout(null);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(90, 90, 90));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("jLabel3");
        add(jLabel3);
        jLabel3.setBounds(90, 17, 240, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Projects:");
        add(jLabel8);
        jLabel8.setBounds(10, 17, 80, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(410, 17, 230, 30);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel10.setText("Email:");
        add(jLabel10);
        jLabel10.setBounds(350, 17, 50, 30);
    }
    private  javax.swing.JLabel jLabel10;
    private  javax.swing.JLabel jLabel3;
    private  javax.swing.JLabel jLabel8;
    private  javax.swing.JLabel jLabel9;

    // Asks for confirmation, deletes the client and then reloads the client list.
    class ClientDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Becomes true only when the user picked Yes and delteEntry returned without throwing.
         * done reads it to decide whether to reload.
         */
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {

            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            // A result of 0 is the first option, Yes. Any other result, such as No or closing the
            // dialog, skips deletion and leaves isTrue false, so done does nothing further.
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                    Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1,
                    -1, null, options, options[0]);
            if (confirm == 0) 
            {
               Utility.project_Clients_List.jLabel8.setVisible(true);
               delteEntry(ClientId);
                 isTrue =true;
            }
            return null;

        }

        @Override
        public void done() {
            // get rethrows any exception from doInBackground, including the RuntimeException from
            // delteEntry, so a failed request hides the status label, shows the warning and stops
            // before the reload.
            try {
                get();
            } catch (Exception e) {
                Utility.project_Clients_List.jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), 2);
                return;
            }
            if(isTrue)
            {
                  // The deletion message and the list reload run in a second worker. Its done
                  // hides the status label once Project_Clients_List.show has returned.
                  new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);

                   Utility.project_Clients_List.jLabel8.setVisible(true);
                    Project_Clients_List.show(login);
                    return null;
                }

                @Override
                protected void done() {
                    Utility.project_Clients_List.jLabel8.setVisible(false);
                   
                }
            }.execute();
              
            }
        }
    }


    private void delteEntry(int clientId) {
        try {
            // The deletion is a GET whose query carries the acting user's ID, table, key column,
            // client ID, company ID and DELETED status. The target record is chosen entirely by
            // these parameters.
            java.net.URL url = new java.net.URL(Utility.URL + "Common/Delete?modifiedBy="+login.getLogin().getUserId()+"&tableName=valberex_company_client&primaryColumnName=user_id&deletedIDs="+clientId+"&companyID="+login.getLogin().getCompanyId()+"&updateStatus=DELETED&_=1427869599540");
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // HttpURLConnection throws an IOException here for error status codes, which the catch
            // below turns into a failure. The body is read but not used.
            java.io.InputStream is = c.getInputStream();
            String line;
            java.io.BufferedReader rd = new java.io.BufferedReader(new java.io.InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            // Rethrown unchecked so that ClientDelete's get call sees the failure instead of
            // treating the delete as done.
            throw new RuntimeException(ex);
        }
    }
}
