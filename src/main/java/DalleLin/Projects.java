/*
 * Renders one project as a fixed-size card and acts as the launch point for that project's
 * sub-screens. The constructor copies a ProjectEntity into instance fields and fills the value
 * labels. It then chooses between a row of clickable action buttons and a row of inert
 * look-alikes, based on the entity's IsEdit flag. Each clickable button checks a privilege through
 * Utility, clears the shared ProjectsList search text, and swaps the content of the shared
 * Utility.PMclass.jPanel1 for a screen built from this project's id and name. Delete instead asks
 * for confirmation and runs ProjectsDelete, which calls delteEntry off the event thread and, on
 * success, rebuilds the project list in jPanel1. All navigation goes through static state in
 * Utility, so Utility.PMclass and Utility.projectsList must be set before any button is clicked.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Insets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Sized 650 by about 200 pixels with a null layout, so every child keeps the absolute bounds set
 * in initComponents and nothing resizes with the panel.
 */
public class Projects extends javax.swing.JPanel {

    /**
     * Entity this card was built from; it is passed unchanged to EditProjects, so the edit screen
     * starts from the same object the card displays.
     */
    ProjectEntity projectEntity;
    /**
     * Session object: its getLogin() supplies the date format for the plan dates and the user and
     * company ids sent with the delete request, and it is handed to every child screen this card
     * opens.
     */
    public LoginNew login;
    ArrayList<ProjectEntity> projectList = new ArrayList<ProjectEntity>();
    /**
     * Permission flag from the entity, compared as text: "1" or "2" shows the clickable action
     * row, and any other value shows the inert row. It must be non-null when the constructor
     * reaches the visibility check.
     */
    String IsDelete, IsEdit;
    /**
     * ProjectId is the key every child screen receives and the id sent as deletedIDs in the delete
     * request.
     */
    int StatusId, ProjectId;
    /**
     * Text copies of the entity's fields, assigned only when an entity is given; PM, Client and
     * ChannelName are read by the length checks after that block, so they must be non-null.
     */
    String ChannelId, ChannelName, Client, HourlyRate, HoursSpent, PM, PlanEndDate, PlanStartDate, ProjectAmount, ProjectHours;
    /**
     * projectName is the copy handed to the task, team, client and notes screens alongside
     * ProjectId.
     */
    String ProjectName, ProjectRate, ProjectStatus, Team, TotalHours,projectName;
    int IsBillable, IsHourly, LocationId;

    /**
     * Builds the widgets first because every later line writes into labels that initComponents
     * creates; calling a label setter before it would dereference an unassigned field.
     */
    public Projects(LoginNew log,ProjectEntity et) {
        this.projectEntity = et;
        this.login = log;
        initComponents();
        // The look-alike buttons are disabled up front; which of the two button sets is visible is
        // decided only at the end of the constructor.
        jLabel33.disable();
        jLabel11.disable();
        jLabel30.disable();
        jLabel34.disable();
        jLabel35.disable();
        jLabel36.disable();
        // Localized captions overwrite the English texts given in initComponents. The caption
        // labels for Client, Channel, dates, rate and hours are not relocalized here and keep
        // those English texts.
        jLabel18.setText(Utility.getLocalizationFilter("PMTitle"));
        jLabel6.setText(Utility.getLocalizationFilter("Edit"));
        jLabel7.setText(Utility.getLocalizationFilter("Delete"));
        jLabel2.setText(Utility.getLocalizationFilter("AddTaskHeader"));
        jLabel2.setToolTipText(Utility.getLocalizationFilter("AddTaskHeader"));
        jLabel5.setText(Utility.getLocalizationFilter("AddTeam"));
        jLabel5.setToolTipText(Utility.getLocalizationFilter("AddTeam"));
        jLabel10.setText(Utility.getLocalizationFilter("Notesbtn"));
        jLabel8.setText(Utility.getLocalizationFilter("TeamMemberBtn"));
        jLabel9.setText(Utility.getLocalizationFilter("AssociateClientBtn"));
        // Without an entity none of the fields below are assigned, yet the PM, Client, ChannelName
        // and IsEdit reads after this block need them. Callers therefore pass a non-null entity
        // with those values present.
        if (projectEntity != null) {
            IsDelete = projectEntity.getIsDelete();
            IsEdit = projectEntity.getIsEdit();
            StatusId = projectEntity.getStatusId();
            ChannelId = projectEntity.getChannelId();
            ChannelName = projectEntity.getChannelName();
            Client = projectEntity.getClient();
            HourlyRate = projectEntity.getHourlyRate();
            HoursSpent = projectEntity.getHoursSpent();
            IsBillable = projectEntity.getIsBillable();
            IsHourly = projectEntity.getIsHourly();
            LocationId = projectEntity.getLocationId();
            PM = projectEntity.getPM();
            PlanEndDate = projectEntity.getPlanEndDate();
            PlanStartDate = projectEntity.getPlanStartDate();
            ProjectAmount = projectEntity.getProjectHours();
            ProjectHours = projectEntity.getProjectHours();
            ProjectId = projectEntity.getProjectId();
            ProjectName = projectEntity.getProjectName();
            // Second copy of the name, used as the argument to the screens opened by Add Task, Add
            // Team, Associate Client and Notes.
            projectName = ProjectName;
            ProjectRate = projectEntity.getProjectRate();
            ProjectStatus = projectEntity.getProjectStatus();
            Team = projectEntity.getTeam();
            TotalHours = projectEntity.getTotalHours();
            jLabel13.setText(Client);
            jLabel12.setText(ChannelName);
            jLabel14.setText(HoursSpent);
            // Plan dates arrive as entity text and are reformatted with the logged-in user's date
            // format before display, so two users with different formats see the same date written
            // differently.
            jLabel15.setText(Utility.getLocalizationDateFieldSetting(projectEntity.getPlanStartDate(), log.getLogin().getDateFormat()));
            jLabel16.setText(Utility.getLocalizationDateFieldSetting(projectEntity.getPlanEndDate(), log.getLogin().getDateFormat()));

            // Rate and total hours go through the locale number formatting first and then through
            // removeCommaOrDotForEditCase. The output of the first call is the input of the
            // second, so their order matters.
            jLabel17.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(projectEntity.getHourlyRate())));
            jLabel32.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(projectEntity.getTotalHours())));

        }
        // The full PM text is set first. When it is 40 characters or longer, it is replaced below
        // by a truncated form and the full text moves into the tooltip.
        jLabel4.setText(PM);
        // Threshold 40: a 39-character name stays whole with a plain tooltip. A 45-character name
        // is cut by Utility.truncateText(PM, 40), and its tooltip is wrapped in an HTML paragraph
        // 250px wide so the long text wraps instead of forming one wide line.
        if (PM.length() < 40) {
            jLabel4.setToolTipText(PM);
        } else {
            jLabel4.setToolTipText("<html><p width=\"250px\">" + PM + "</p></html>");
            jLabel4.setText(Utility.truncateText(PM, 40));
        }
        // Same 40-character rule for the client label, whose full text was already set inside the
        // entity block.
        if (Client.length() < 40) {
            jLabel13.setToolTipText(Client);
        } else {
            jLabel13.setToolTipText("<html><p width=\"250px\">" + Client + "</p></html>");
            jLabel13.setText(Utility.truncateText(Client, 40));
        }
        // Same 40-character rule for the channel label.
        if (ChannelName.length() < 40) {
            jLabel12.setToolTipText(ChannelName);
        } else {
            jLabel12.setToolTipText("<html><p width=\"250px\">" + ChannelName + "</p></html>");
            jLabel12.setText(Utility.truncateText(ChannelName, 40));
        }
        // Edit rights "2" or "1" show the clickable buttons and hide the inert copies that sit at
        // the same bounds; any other value does the reverse. Both sets occupy identical
        // rectangles, so exactly one set must be visible to avoid overlapping icons.
        if (IsEdit.equalsIgnoreCase(("2")) || IsEdit.equalsIgnoreCase(("1"))) {
            jLabel6.setVisible(true);
            jLabel8.setVisible(true);
            jLabel9.setVisible(true);
            jLabel2.setVisible(true);
            jLabel5.setVisible(true);
            jLabel10.setVisible(true);
            jLabel7.setVisible(true);
            jLabel33.setVisible(false);
            jLabel11.setVisible(false);
            jLabel30.setVisible(false);
            jLabel34.setVisible(false);
            jLabel35.setVisible(false);
            jLabel36.setVisible(false);
        } else {
            jLabel6.setVisible(false);
            jLabel8.setVisible(false);
            jLabel9.setVisible(false);
            jLabel2.setVisible(false);
            jLabel5.setVisible(false);
            jLabel7.setVisible(false);
            jLabel33.setVisible(true);
            jLabel33.setEnabled(false);
            jLabel11.setVisible(true);
            jLabel30.setVisible(true);
            jLabel34.setVisible(true);
            jLabel35.setVisible(true);
            jLabel36.setVisible(true);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Creates every label before any is configured, so no configuration block below can touch
        // an unassigned field.
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();

        // Null layout: every child is placed by setBounds, so changing a size here means updating
        // the hard-coded coordinates below as well.
        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        // The minimum height of 205 is larger than the preferred 200; the action row ends at
        // y=200, so the extra 5 pixels only appear under layouts that honour the minimum.
        setMinimumSize(new java.awt.Dimension(650, 205));
        setPreferredSize(new java.awt.Dimension(650, 200));
        setLayout(null);

        // Value labels start at x=120 with width 220 in the left column and at x=490 with width
        // 150 in the right. Rows are 30 pixels apart, at y=15, 45, 75 and 105.
        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel4.setForeground(new java.awt.Color(90, 90, 90));
        jLabel4.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        add(jLabel4);
        jLabel4.setBounds(120, 15, 220, 30);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(90, 90, 90));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Images load from the classpath. A missing resource makes getResource return null and the
        // ImageIcon constructor fail, which aborts construction of the whole card.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/p_edit.png"))); // NOI18N
        jLabel6.setText("Edit");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Centered horizontal text position with bottom vertical position puts the caption under
        // the icon, which is how every button in the action row is drawn.
        jLabel6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel6.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // Mouse listeners are attached only to the clickable set; the look-alike copies created
        // further down never react to clicks.
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        add(jLabel6);
        // Action row: y=150, height 50, with each button 90 wide inside a 93-wide bordered cell.
        // Edit sits at x=93, right of Delete at x=0.
        jLabel6.setBounds(93, 150, 90, 50);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(90, 90, 90));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete.png"))); // NOI18N
        jLabel7.setText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel7.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(0, 150, 90, 50);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel3.setText("Client:");
        add(jLabel3);
        jLabel3.setBounds(20, 45, 110, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(90, 90, 90));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/Team_member.png"))); // NOI18N
        // The English caption set here is replaced by the localized TeamMemberBtn text in the
        // constructor.
        jLabel8.setText("Team Member");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel8.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
        });
        add(jLabel8);
        jLabel8.setBounds(460, 150, 90, 50);
        jLabel8.getAccessibleContext().setAccessibleName("<html>  &nbsp;Team Member</html>");

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel19.setText("Channel:");
        add(jLabel19);
        jLabel19.setBounds(20, 75, 110, 30);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel20.setText("Plan Start Date:");
        add(jLabel20);
        jLabel20.setBounds(360, 15, 120, 30);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel21.setText("Plan End Date:");
        add(jLabel21);
        jLabel21.setBounds(360, 45, 120, 30);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel22.setText("Per Hour Rate:");
        add(jLabel22);
        jLabel22.setBounds(360, 75, 120, 30);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel23.setText("Hours Spent:");
        add(jLabel23);
        jLabel23.setBounds(20, 105, 110, 30);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel24.setText("Total Hours:");
        add(jLabel24);
        jLabel24.setBounds(360, 105, 120, 30);

        jLabel9.setBackground(new java.awt.Color(253, 253, 253));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/Associate_client.png"))); // NOI18N
        jLabel9.setText("Associate Client");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel9.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        add(jLabel9);
        // Associate Client is 100 wide at x=551, matching the wider last cell at x=552, while the
        // other buttons are 90 wide.
        jLabel9.setBounds(551, 150, 100, 50);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(90, 90, 90));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/addtask.png"))); // NOI18N
        jLabel2.setText("Add Task");
        jLabel2.setAutoscrolls(true);
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel2.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        add(jLabel2);
        jLabel2.setBounds(186, 150, 90, 50);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 13));
        jLabel5.setForeground(new java.awt.Color(90, 90, 90));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/addteam.png"))); // NOI18N
        jLabel5.setText("Add Team");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel5.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        add(jLabel5);
        jLabel5.setBounds(278, 150, 90, 50);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel18.setText("PM:");
        add(jLabel18);
        jLabel18.setBounds(20, 15, 110, 30);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(90, 90, 90));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/note.png"))); // NOI18N
        jLabel10.setText("Notes");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel10.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        add(jLabel10);
        jLabel10.setBounds(370, 150, 90, 50);

        // Bordered background cells for the action row, each 93 wide at x=0, 92, 184, 276, 368 and
        // 460, plus a 100-wide cell at 552. Each starts one pixel before the previous one ends, so
        // adjacent borders merge into a single line.
        jLabel25.setBackground(new java.awt.Color(253, 253, 253));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(90, 90, 90));
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel25.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        // Added after the buttons: Swing paints earlier-added children on top and hands clicks to
        // them first. The buttons therefore stay visible and clickable over these cells; adding
        // the cells first would cover them.
        add(jLabel25);
        jLabel25.setBounds(0, 150, 93, 50);

        jLabel26.setBackground(new java.awt.Color(253, 253, 253));
        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(90, 90, 90));
        jLabel26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel26.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel26);
        jLabel26.setBounds(92, 150, 93, 50);

        jLabel27.setBackground(new java.awt.Color(253, 253, 253));
        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(90, 90, 90));
        jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel27.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel27);
        jLabel27.setBounds(184, 150, 93, 50);

        jLabel28.setBackground(new java.awt.Color(253, 253, 253));
        jLabel28.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(90, 90, 90));
        jLabel28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel28.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel28);
        jLabel28.setBounds(276, 150, 93, 50);

        jLabel29.setBackground(new java.awt.Color(253, 253, 253));
        jLabel29.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(90, 90, 90));
        jLabel29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel29.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel29);
        jLabel29.setBounds(368, 150, 93, 50);

        jLabel31.setBackground(new java.awt.Color(253, 253, 253));
        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(90, 90, 90));
        jLabel31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel31.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel31);
        jLabel31.setBounds(552, 150, 100, 50);

        // Channel value label; its text and tooltip are filled by the constructor, which also
        // applies the 40-character truncation.
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel12.setForeground(new java.awt.Color(90, 90, 90));
        jLabel12.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        add(jLabel12);
        jLabel12.setBounds(120, 75, 220, 30);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel13.setForeground(new java.awt.Color(90, 90, 90));
        jLabel13.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        add(jLabel13);
        jLabel13.setBounds(120, 45, 220, 30);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel14.setForeground(new java.awt.Color(90, 90, 90));
        jLabel14.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        add(jLabel14);
        jLabel14.setBounds(120, 105, 220, 30);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel15.setForeground(new java.awt.Color(90, 90, 90));
        jLabel15.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        add(jLabel15);
        jLabel15.setBounds(490, 15, 150, 30);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel16.setForeground(new java.awt.Color(90, 90, 90));
        jLabel16.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        add(jLabel16);
        jLabel16.setBounds(490, 45, 150, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel17.setForeground(new java.awt.Color(90, 90, 90));
        jLabel17.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        add(jLabel17);
        jLabel17.setBounds(490, 75, 150, 30);

        jLabel32.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jLabel32.setForeground(new java.awt.Color(90, 90, 90));
        jLabel32.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        add(jLabel32);
        jLabel32.setBounds(490, 105, 150, 30);

        // Inert copies start here. Each has the same icon, text and bounds as a clickable button
        // but no listener. The constructor disables them and shows them only when IsEdit is
        // neither "1" nor "2".
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(90, 90, 90));
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/Team_member.png"))); // NOI18N
        jLabel33.setText("Team Member");
        jLabel33.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel33.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel33.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        add(jLabel33);
        jLabel33.setBounds(460, 150, 90, 50);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(90, 90, 90));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/addtask.png"))); // NOI18N
        jLabel11.setText("Add Task");
        jLabel11.setToolTipText("");
        jLabel11.setAutoscrolls(true);
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel11.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        add(jLabel11);
        jLabel11.setBounds(186, 150, 90, 50);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 13));
        jLabel30.setForeground(new java.awt.Color(90, 90, 90));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/addteam.png"))); // NOI18N
        jLabel30.setText("Add Team");
        jLabel30.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel30.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel30.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        add(jLabel30);
        jLabel30.setBounds(278, 150, 90, 50);

        jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(90, 90, 90));
        jLabel34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/p_edit.png"))); // NOI18N
        jLabel34.setText("Edit");
        jLabel34.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel34.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel34.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        add(jLabel34);
        jLabel34.setBounds(93, 150, 90, 50);

        jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(90, 90, 90));
        jLabel35.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete.png"))); // NOI18N
        jLabel35.setText("Delete");
        jLabel35.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel35.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel35.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        add(jLabel35);
        jLabel35.setBounds(0, 150, 90, 50);

        jLabel36.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(90, 90, 90));
        jLabel36.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel36.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/Associate_client.png"))); // NOI18N
        jLabel36.setText("Associate Client");
        jLabel36.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel36.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel36.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        add(jLabel36);
        // The inert Associate Client copy sits at x=555 with width 90, four pixels right of its
        // clickable counterpart.
        jLabel36.setBounds(555, 150, 90, 50);

        jLabel37.setBackground(new java.awt.Color(253, 253, 253));
        jLabel37.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(90, 90, 90));
        jLabel37.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel37.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        add(jLabel37);
        // Cell behind the Team Member position, added last so it lies under both Team Member
        // labels.
        jLabel37.setBounds(460, 150, 93, 50);
    }

    /**
     * Requires the Update privilege on the Project controller. Without it, the handler shows the
     * localized not-authorized warning and leaves the screen unchanged.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Project";
        String ActionName = "Update";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        // Every handler clears this shared search text before switching screens, so the list
        // screen reads an empty search value afterwards.
        ProjectsList.searchProjects = "";
        // removeAll first so jPanel1 holds only the new screen; repaint and revalidate afterwards
        // make Swing lay out and redraw the change.
        Utility.PMclass.jPanel1.removeAll();
        Utility.PMclass.jPanel1.add(new EditProjects(login, projectEntity).getContentPane());
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
        // Disposes the shared project list object after the edit screen is in place;
        // Utility.projectsList must be non-null at this point.
        Utility.projectsList.dispose();
    }

    /**
     * Requires the Delete privilege on the Project controller; the confirmation dialog appears
     * only after that check passes.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Project";
        String ActionName = "Delete";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        ProjectsList.searchProjects = "";
        // Yes is index 0 in the options array, so a return value of 0 means the user confirmed; No
        // yields 1 and leaves everything as it was.
        Object[] options = {Utility.getLocalizationFilter("Yes"),
            Utility.getLocalizationFilter("No")};
        int confirm = PopUpMessageBox.showOptionDialog(
                Utility.parent,
                Utility.getLocalizationFilter("DeleteRecordMessage"),
                Utility.getLocalizationFilter("LogoutTitle"),
                -1,
                -1,
                null,
                options,
                options[0]);
        if (confirm == 0) {
            // Shows the list's jLabel8 before the background delete starts. ProjectsDelete.done
            // later sets it visible again on success or hides it on failure.
            Utility.projectsList.jLabel8.setVisible(true);
            // A new worker is created for each click because a SwingWorker runs only once and
            // cannot be executed again.
            new ProjectsDelete().execute();
        }

    }

    /**
     * Requires AddMemberInTask. This handler and the Notes handler also hide jPanel2 and stretch
     * jPanel1 to 686 by 530 before adding the new screen; the other handlers leave both panels'
     * bounds untouched.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Project";
        String ActionName = "AddMemberInTask";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        ProjectsList.searchProjects = "";
        Utility.PMclass.jPanel2.setVisible(false); 
        Utility.PMclass.jPanel1.removeAll();
        Utility.PMclass.jPanel1.setBounds(0, 0, 686, 530);
        // Only the project id is passed to the team member list, not the name.
        Utility.PMclass.jPanel1.add(new ProjectsTeamMemberList(login, ProjectId).getContentPane());
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {
    }

    /**
     * Requires AddClientInProject; after the check it follows the same clear, remove, build and
     * repaint sequence as the other handlers.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Project";
        String ActionName = "AddClientInProject";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        ProjectsList.searchProjects = "";
        Utility.PMclass.jPanel1.removeAll();
        // Called before the client list is constructed, with the module and screen keys. The same
        // call with a different second key precedes the notes, task and team screens.
        Utility.resetStaticVariable("ProjectManagment", "ProjectsClient");
        Utility.PMclass.jPanel1.add(new ProjectsClientList(login, ProjectId,projectName).getContentPane());
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }

    /**
     * Requires ProjectNotes; same sequence as the Team Member handler with the resetStaticVariable
     * step added before the screen is built.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Project";
        String ActionName = "ProjectNotes";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        ProjectsList.searchProjects = "";
        Utility.PMclass.jPanel2.setVisible(false);
        Utility.PMclass.jPanel1.removeAll();
        Utility.resetStaticVariable("ProjectManagment", "ProjectNotes");
        Utility.PMclass.jPanel1.setBounds(0, 0, 686, 530);
        Utility.PMclass.jPanel1.add(new ProjectNotesList(login, ProjectId,projectName).getContentPane());
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    /**
     * No privilege check runs here. The only gate in this class is the constructor hiding this
     * button when IsEdit is neither "1" nor "2".
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        ProjectsList.searchProjects = "";
        Utility.PMclass.jPanel1.removeAll();
        Utility.resetStaticVariable("ProjectManagment", "ProjectTask");
        Utility.PMclass.jPanel1.add(new ProjectsTaskList(login, ProjectId,projectName).getContentPane());
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }

    /**
     * Requires AddMemberInProject before the team list for this project replaces jPanel1's
     * content.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Project";
        String ActionName = "AddMemberInProject";
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        ProjectsList.searchProjects = "";
        ProjectsList.searchProjects = "";
        Utility.PMclass.jPanel1.removeAll();
        Utility.resetStaticVariable("ProjectManagment", "ProjectsTeam");
        Utility.PMclass.jPanel1.add(new ProjectsTeamList(login, ProjectId,projectName).getContentPane());
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }

    // Variables declaration
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration

    class ProjectsDelete extends SwingWorker<Void, Void> {

        int i;
        /**
         * Set only after delteEntry returns normally. If the call throws, doInBackground ends
         * early, this stays false, and done() takes the failure branch.
         */
        boolean isTrue;

        /**
         * Runs on a worker thread so the blocking HTTP call does not freeze the event dispatch
         * thread.
         */
        @Override
        protected Void doInBackground() throws Exception {
            delteEntry(ProjectId);
            isTrue = true;
            return null;
        }

        /**
         * Runs on the event dispatch thread after doInBackground finishes, whether or not it
         * threw. get() is never called, so the exception itself is not inspected and only isTrue
         * decides the branch.
         */
        public void done() {
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);
                // A worker with empty background work: its done() queues the list rebuild as a
                // separate event-thread step that runs after the current done() has returned.
                new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    protected void done() {
                        Utility.projectsList.jLabel8.setVisible(true);
                        Utility.PMclass.jPanel1.removeAll();
                        // Replaces whatever jPanel1 shows with a freshly built ProjectsList, so
                        // the deleted project disappears from view through this reload.
                        Utility.PMclass.jPanel1.add(new ProjectsList(login).getContentPane());
                        Utility.PMclass.jPanel1.repaint();
                        Utility.PMclass.jPanel1.revalidate();
                    }
                }.execute();
            } else {
                // Any failure, whether network, HTTP error status or malformed URL, leads here and
                // shows the same internet-connection message.
                Utility.projectsList.jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), 2);
            }
        }

    }

    /**
     * The parameter named userId receives ProjectId from ProjectsDelete and is sent as deletedIDs.
     */
    private void delteEntry(int userId) {
        try {
            URL url;
            // Builds a GET request to Utility.URL plus "Common/Delete" that marks the row with
            // this id in the project table as DELETED, with the current user as modifier and the
            // user's company id. Values are concatenated without URL encoding, so they must
            // already be URL-safe.
            url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_project&primaryColumnName=project_id&deletedIDs=" + userId + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");

            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            // Redirects are followed, so the response read below is the one from the final
            // location.
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // getInputStream throws an IOException for HTTP status 400 and above, which the catch
            // turns into a failure. For example, a 500 reply leaves isTrue false and shows the
            // connection warning.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            // Reads the whole body line by line, appending a carriage return after each line. The
            // content is not examined, so any reply with a status below 400 counts as a successful
            // delete.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();

        } catch (Exception ex) {
            // Prints the trace and rethrows wrapped in a RuntimeException, so the failure reaches
            // the SwingWorker instead of ending here and being counted as success.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }

    }
}
