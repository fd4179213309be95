/*
 * Shows one user as a fixed-size summary card with a delete action. The constructor copies the
 * values of a UsersEntity into public fields, localizes the captions, fills the value labels and
 * shortens long text. It then starts a background worker that loads the avatar from the image URL
 * and hides the loading animation when it finishes. UserDelete asks for confirmation and calls
 * delteEntry, which sends a GET request that deletes this card's UserId. On success it rebuilds
 * the company setup panel with a fresh UserList; on failure it shows a connectivity warning.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Image;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class UserDetail extends javax.swing.JPanel {

    /**
     * Source record for the card. Apart from UserName, UserTypeId, GenderID and imageDet, the
     * constructor reads display values straight from this object and not from the copied fields
     * below.
     */
    UsersEntity entity;
    public LoginNew login;
    /**
     * These public fields are filled only when the constructor receives a non-null entity;
     * otherwise they keep their Java defaults.
     */
    public String IsDelete;
    public String IsEdit;
    public long StatusId;
    public String StatusName, AliasName;
    public String Avatar;
    public String ContainerName;
    public String ContentType;
    public String DateFormat;
    public String DateOfDeath;
    public String DateOfLeave;
    public String Department;
    public String Designation;
    public String EmpId;
    public String FileName;
    public String GenderID;
    public String HourlyRate;
    public String Image;
    public boolean IsApprover;
    public boolean IsLeadOwner;
    public double LeaveTaken;
    public String Rate;
    public String RoleName;
    public double TotalLeaves;
    public String UserEmpId;
    public String FirstName;
    public String LastName;
    public String UserName;
    public String UserTitleId;
    public String UserId;
    public String UserTypeDesc;
    public String Password;
    public String UserTypeId;
    public String EmailId;
    public String DesignationId;
    public String DepartmentId;
    public String RoleId;
    public String TimeZoneId;
    public String ShiftId;
    public String DateOfBirth;
    public String DateOfJoin;
    /**
     * Supplies the avatar URL read by the background image worker.
     */
    public ImageDet imageDet;
    /**
     * Starts as an empty list and is replaced by the entity's list when an entity is given.
     */
    List<ImageDet> imageDetList = new ArrayList<ImageDet>();
    /**
     * Creates new form UserDetail
     */
    public UserDetail(LoginNew loginNew, UsersEntity usersEntity) {

		entity = usersEntity;
		login = loginNew;
		// Creates every jLabel, so it must run before any label is touched below.
		initComponents();

		jLabel7.setText(Utility.getLocalizationFilter("UserNameTitle"));
		jLabel26.setText(Utility.getLocalizationFilter("EmailId"));
		jLabel5.setText(Utility.getLocalizationFilter("Department"));
		jLabel6.setText(Utility.getLocalizationFilter("Designation"));
		jLabel8.setText(Utility.getLocalizationFilter("Status"));
		jLabel14.setText(Utility.getLocalizationFilter("LeavesTaken"));
		jLabel18.setText(Utility.getLocalizationFilter("TotalLeaves"));
		
		// Tooltips reuse the localized caption with every colon removed, so a caption such as
		// "Status:" gives the tooltip "Status".
		jLabel7.setToolTipText(Utility.getLocalizationFilter("UserNameTitle").replace(":", ""));
		jLabel26.setToolTipText(Utility.getLocalizationFilter("EmailId").replace(":", ""));
		jLabel5.setToolTipText(Utility.getLocalizationFilter("Department").replace(":", ""));
		jLabel6.setToolTipText(Utility.getLocalizationFilter("Designation").replace(":", ""));
		jLabel8.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
		jLabel14.setToolTipText(Utility.getLocalizationFilter("LeavesTaken").replace(":", ""));
		jLabel18.setToolTipText(Utility.getLocalizationFilter("TotalLeaves").replace(":", ""));

		// Only the field copies depend on this check; the label code after the block calls entity
		// methods directly.
		if (usersEntity != null) {
			IsDelete = entity.getIsDelete();
			IsEdit = entity.getIsEdit();
			StatusId = entity.getStatusId();
			StatusName = entity.getStatusName();
			AliasName = entity.getAliasName();
			Avatar = entity.getAvatar();
			ContainerName = entity.getContainerName();
			ContentType = entity.getContentType();
			DateFormat = entity.getDateFormat();
			DateOfDeath = entity.getDateOfDeath();
			DateOfLeave = entity.getDateOfLeave();
			EmpId = entity.getEmpId();
			FileName = entity.getFileName();
			GenderID = entity.getGenderID();
			HourlyRate = entity.getHourlyRate();
			Image = entity.getImage();
			imageDet = entity.getImageDet();
			IsApprover = entity.isIsApprover();
			IsLeadOwner = entity.isIsLeadOwner();
			LeaveTaken = entity.getLeaveTaken();
			Rate = entity.getRate();
			RoleName = entity.getRoleName();
			TotalLeaves = entity.getTotalLeaves();
			UserEmpId = entity.getUserEmpId();
			FirstName = entity.getFirstName();
			UserName = entity.getUserName();
			LastName = entity.getLastName();
			UserTitleId = entity.getUserTitleId();
			EmailId = entity.getEmailId();
			Department = entity.getDepartment();
			Designation = entity.getDesignation();
			UserId = entity.getUserId();
			UserTypeDesc = entity.getUserTypeDesc();
			UserTypeId = entity.getUserTypeId();
			Password = entity.getPassword();
			DepartmentId = entity.getDepartmentId();
			RoleId = entity.getRoleId();
			TimeZoneId = entity.getTimeZoneId();
			ShiftId = entity.getShiftId();
			DateOfJoin = entity.getDateOfJoin();
			DateOfBirth = entity.getDateOfBirth();
			imageDetList = entity.getImageDetList();

		}

		// Gives at least one integer digit and exactly two decimals, so 7 becomes "7.00" and 0.5
		// becomes "0.50".
		NumberFormat formatter = new DecimalFormat("#0.00");
		String val = formatter.format(entity.getLeaveTaken());
		String tl = formatter.format(entity.getTotalLeaves());

		// Localization
		val = Utility.getLocalizationNumberSetting(val);
		tl = Utility.getLocalizationNumberSetting(tl);

		jLabel12.setText(entity.getUserName());
		// Text under 40 characters is shown in full with a plain tooltip. Longer text is cut to 40
		// characters by Utility.truncateText, and its full form goes into an HTML tooltip with a
		// 250px paragraph so it wraps. Email and department below follow the same rule;
		// designation and status are never shortened.
		if (entity.getUserName().length() < 40) {
			jLabel12.setToolTipText(entity.getUserName());
		} else {
			jLabel12.setToolTipText("<html><p width=\"250px\">" + entity.getUserName() + "</p></html>");
			// Truncates the copied UserName field, which holds the same value as
			// entity.getUserName() once the copy block has run.
			jLabel12.setText(Utility.truncateText(UserName, 40));
		}
		jLabel15.setText(entity.getEmailId());
		jLabel10.setText(entity.getDepartment());
		jLabel9.setText(entity.getDesignation());
		jLabel11.setText(entity.getStatusName());
		jLabel16.setText(val);
		jLabel19.setText(tl);
		if (entity.getEmailId().length() < 40) {
			jLabel15.setToolTipText(entity.getEmailId());
		} else {
			jLabel15.setToolTipText("<html><p width=\"250px\">" + entity.getEmailId() + "</p></html>");
			jLabel15.setText(Utility.truncateText(entity.getEmailId(), 40));
		}
		if (entity.getDepartment().length() < 40) {
			jLabel10.setToolTipText(entity.getDepartment());
		} else {
			jLabel10.setToolTipText("<html><p width=\"250px\">" + entity.getDepartment() + "</p></html>");
			jLabel10.setText(Utility.truncateText(entity.getDepartment(), 40));

		}
		// Maps 1, 2 and 3 to fixed English names. Any other number leaves the design-time text in
		// jLabel20. A non-numeric UserTypeId makes parseInt throw, so the constructor does not
		// complete.
		switch (Integer.parseInt(UserTypeId)) {
		case 1:
			jLabel20.setText("Company Admin");
			break;
		case 2:
			jLabel20.setText("Project Manager");
			break;
		case 3:
			jLabel20.setText("Normal User");
			break;
		default:
			break;
		}

		// download image
		new SwingWorker<Void, String>() {

			@Override
			protected Void doInBackground() throws Exception {
				try {
					String urlStr = imageDet.getFilePath();

					URL url = new URL(urlStr);
					// The multi-argument URI constructor quotes characters that are illegal in
					// each component, so a space in the path becomes %20 before the string is
					// turned back into a URL.
					URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
							url.getQuery(), url.getRef());
					url = uri.toURL();
					// ImageIO.read returns null when no reader accepts the data. The
					// getScaledInstance call then throws, and that lands in the catch below like
					// any other failure.
					Image imageicon = ImageIO.read(url);
					// Scales to the label's current size, 100 by 110 from its setBounds call.
					Image newimg = imageicon.getScaledInstance(jLabel17.getWidth(), jLabel17.getHeight(),
							java.awt.Image.SCALE_SMOOTH);
					jLabel17.setIcon(new ImageIcon(newimg));
				} catch (Exception e) {
					if (GenderID.equalsIgnoreCase("M")) {
                                            jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatar-icon-small.jpg"))); //Male
					} else if (GenderID.equalsIgnoreCase("F")) {
                                            jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatar-female-icon-small.jpg")));    //Female
					} else {
                                            jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatar-icon-small.jpg")));    // No Image
					}

					System.out.println("Exception " + e);
				}
				return null;
			}

			@Override
			protected void done() {
                                    // done runs after doInBackground returns, whether or not the
                                    // image loaded, so the loader always disappears.
                                    jLabel21.setVisible(false);
			}
		}.execute();

	}

    /**
     * Deletes this card's user after confirmation. As a SwingWorker, each instance can be executed
     * once.
     */
    class UserDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Becomes true only when the user picks Yes and delteEntry returns without throwing; done
         * uses it to decide whether to rebuild the list.
         */
        boolean isTrue;

        public UserDelete() {
        }

        @Override
        protected Void doInBackground() throws Exception {

                Object ObjButtons[] = {
                        Utility.getLocalizationFilter("Yes"),
                        Utility.getLocalizationFilter("No")
                };
                // With DEFAULT_OPTION and custom options, the result is the index of the chosen
                // button. The first option, "Yes", is also the default.
                int PromptResult = PopUpMessageBox.showOptionDialog(
                        Utility.parent,
                        Utility.getLocalizationFilter("DeleteRecordMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.PLAIN_MESSAGE, null, ObjButtons, ObjButtons[0]);
                // YES_OPTION is 0 and matches the first button. Choosing "No" returns 1, and
                // closing the dialog returns CLOSED_OPTION (-1), so neither triggers a delete.
                if (PromptResult == JOptionPane.YES_OPTION) {
                            // Shows the list's busy indicator before the blocking request.
                            Utility.userList.jLabel6.setVisible(true);
                            delteEntry(UserId);
                            // Set after the request, so an exception from delteEntry leaves it
                            // false.
                            isTrue = true;
                }
            
            return null;
        }

        @Override
        public void done() {
            // get() rethrows any exception from doInBackground, including the RuntimeException
            // from delteEntry, wrapped in ExecutionException. That path hides the busy indicator,
            // warns about the connection and skips the refresh.
            try {
                get();
            } catch (Exception e) {
                Utility.userList.jLabel6.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // Stays false when the user declined, and then nothing on screen changes.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(
                        Utility.parent,
                        Utility.getLocalizationFilter("recordDeleted"),
                        Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);

                // Replaces the setup panel's content with a new UserList built from the same
                // login, so the list is reloaded without the deleted user. revalidate lays out the
                // new child after removeAll and add.
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new UserList(login).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
            }
        }
    }

    /**
     * Marks the given user as DELETED through the Common/Delete endpoint. Modifier ID, table, key
     * column, ID and company ID are all passed as query parameters of a GET request.
     */
    private void delteEntry(String UserId) {
        try {
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + ""
                    + "&tableName=VALBEREX_user&primaryColumnName=user_id&deletedIDs=" + UserId + ""
                    + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1422877858866");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // HttpURLConnection throws IOException here for HTTP error statuses, so a server-side
            // failure reaches the catch block. Success is judged only by reading the response to
            // its end without an exception.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();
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
    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        // Uses a null layout, so every child is placed by absolute setBounds within this 650 by
        // 145 area. Resizing one label means checking its neighbours' coordinates.
        setPreferredSize(new java.awt.Dimension(650, 145));
        setLayout(null);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel5.setText("Department:");
        add(jLabel5);
        jLabel5.setBounds(120, 80, 90, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel6.setText("Designation:");
        add(jLabel6);
        jLabel6.setBounds(120, 110, 90, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setText("User Name:");
        add(jLabel7);
        jLabel7.setBounds(120, 17, 90, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel8.setText("Status:");
        add(jLabel8);
        jLabel8.setBounds(380, 17, 90, 20);

        // Takes the same bounds as the avatar label jLabel17. It is added first, so Swing paints
        // it above the avatar until the image worker hides it.
        jLabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        add(jLabel21);
        jLabel21.setBounds(10, 20, 100, 110);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(119, 119, 119));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(210, 110, 150, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(119, 119, 119));
        jLabel10.setText("jLabel10");
        add(jLabel10);
        jLabel10.setBounds(210, 80, 150, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(119, 119, 119));
        jLabel11.setText("jLabel11");
        add(jLabel11);
        jLabel11.setBounds(485, 17, 120, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(119, 119, 119));
        jLabel12.setText("jLabel12");
        add(jLabel12);
        jLabel12.setBounds(210, 17, 150, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(119, 119, 119));
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel15.setText("jLabel15");
        add(jLabel15);
        jLabel15.setBounds(210, 48, 150, 20);

        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel26.setText("Email Id:");
        add(jLabel26);
        jLabel26.setBounds(120, 48, 90, 20);

        // Opaque white with a grey border, so an empty frame shows until the worker sets an icon.
        // Its 100 by 110 size is the image scaling target.
        jLabel17.setBackground(new java.awt.Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel17.setOpaque(true);
        add(jLabel17);
        jLabel17.setBounds(10, 20, 100, 110);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel14.setText("Leaves Taken:");
        add(jLabel14);
        jLabel14.setBounds(380, 48, 100, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(119, 119, 119));
        // Placeholder text; the constructor replaces it with the formatted leaves-taken value.
        jLabel16.setText("jLabel11");
        add(jLabel16);
        jLabel16.setBounds(485, 48, 120, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel18.setText("TotalLeaves:");
        add(jLabel18);
        jLabel18.setBounds(380, 80, 90, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(119, 119, 119));
        jLabel19.setText("jLabel11");
        add(jLabel19);
        jLabel19.setBounds(485, 80, 120, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setText("User Type:");
        add(jLabel13);
        jLabel13.setBounds(380, 110, 90, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(119, 119, 119));
        // Stays on screen when UserTypeId is not 1, 2 or 3.
        jLabel20.setText("jLabel9");
        add(jLabel20);
        jLabel20.setBounds(485, 110, 150, 20);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    /**
     * Avatar label; its icon is set only by the image worker.
     */
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    /**
     * Loading animation shown over the avatar until the image worker's done method hides it.
     */
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
}
