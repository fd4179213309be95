/*
 * Renders one editable task row in a project task list: a checkbox, name, rate, start date and end
 * date fields, and a team-member check combo, all placed at fixed pixel positions. The constructor
 * loads the project's team over HTTP and fills the fields from the given TaskEntity. While the row
 * is checked, most key releases in a field build a fresh TaskEntity snapshot from the current
 * text. That snapshot goes into the static ProjectsTaskList.selectedProjectTaskIdx and
 * tempProjectTaskIDx lists, after this task's earlier entries are dropped from the temp list.
 * Clicking a date field opens a Picker, then fetches a duration text from the server and shows it
 * as the end field's tooltip. The rate and checkbox handlers share the isclicked flag around their
 * validation.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.MouseInfo;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import org.json.JSONArray;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Each row owns its own snapshot in taskEntity, but writes into lists that all rows share through
 * ProjectsTaskList's static fields.
 */
public class PM_TaskDetail extends javax.swing.JPanel {

    /**
     * Supplies the company id, user id, currency and date format used in requests and conversions,
     * and the combo index passed to the Picker.
     */
    public LoginNew login;
    /**
     * Latest snapshot of this row. It starts as the entity passed in and is replaced by a new
     * TaskEntity on every rebuild, so a later remove(taskEntity) targets only the most recent
     * snapshot. getTaskCalculate also reads its task id.
     */
    TaskEntity taskEntity;
    /**
     * Static, so it is shared by every row; each constructed row with a nonzero task id appends
     * its checkbox, and nothing in this class removes entries.
     */
    public static List<JCheckBox> checkBoxList = new ArrayList<JCheckBox>();
    int projectId;
    /**
     * Filled by getProjectTeamMemberList and cleared at the start of each call; it stays empty
     * when the network check fails.
     */
    ArrayList<ProjectTeamEntity> projectTeamList = new ArrayList<>();
    /**
     * Scratch reference reassigned for each JSON record; after a load it points to the last member
     * added.
     */
    ProjectTeamEntity projectTeamEntity;
    /**
     * Last Info text from the duration call. It keeps its earlier value (null at first) when the
     * call is skipped or fails, and the date click handlers show it as the end field's tooltip.
     */
    String info;

    /**
     * These copies of the entity's values are set only when the task id is nonzero; for id 0 they
     * stay false, null or 0. Every rebuilt snapshot copies them back, so the snapshot carries them
     * unchanged while name, rate and dates come from the fields.
     */
    boolean Billable;
    String PMCanSeeProjectFinance;
    String PlanEndDate;
    String PlanStartDate;
    String ProjectHours;
    /**
     * Copied from the entity, but snapshots take their project id from projectId, the constructor
     * argument.
     */
    int ProjectId;
    String StringTaskDesc;
    int TaskId;
    String TaskName;
    String TaskRate;
    String XmlTrackEntries;

    /**
     * Order matters: initComponents must run before borders and documents are set, and the team
     * list must be loaded before the combo options are built from it.
     */
    public PM_TaskDetail(LoginNew loginNew, TaskEntity entity, int pId) {
        taskEntity = entity;
        login = loginNew;
        projectId = pId;
        initComponents();
        
        // A line border with 5px inner padding on the left suits the left-aligned name and date
        // fields; the right-aligned rate field gets 5px on the right instead.
        Border line = BorderFactory.createLineBorder(new Color(204, 204, 204));
        Border empty = new EmptyBorder(0, 5, 0, 0);
        CompoundBorder border = new CompoundBorder(line, empty);
        jTextField4.setBorder(border);

        Border ratePadding = new EmptyBorder(0, 0, 0, 5);
        CompoundBorder rateBorder = new CompoundBorder(line, ratePadding);
        jTextField1.setBorder(rateBorder);

        jTextField2.setBorder(border);
        jTextField3.setBorder(border);

// Background of combo box popups
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        
        // Replacing the document drops the single space set in initComponents, so a new task's
        // name field starts empty. The limit object is built with 200.
        jTextField4.setDocument(new JTextFieldLimitClass(200));

        // Runs synchronously on the constructing thread before any field is filled, so the panel
        // is not ready until the HTTP call returns or fails.
        getProjectTeamMemberList();
        String rate = Utility.getLocalizationFilter("RateTitle") + " (" + login.getLogin().getCurrency() + ")";

        // A task id of 0 skips this whole block: the rate field keeps its single space, no check
        // combo is added and the checkbox is not registered in checkBoxList.
        if (entity.getTaskId() != 0) {

            Billable = entity.isBillable();
            PMCanSeeProjectFinance = entity.getPMCanSeeProjectFinance();
            PlanEndDate = entity.getPlanEndDate();
            PlanStartDate = entity.getPlanStartDate();
            ProjectHours = entity.getProjectHours();
            ProjectId = entity.getProjectId();
            StringTaskDesc = entity.getStringTaskDesc();
            TaskId = entity.getTaskId();
            TaskName = entity.getTaskName();
            TaskRate = entity.getTaskRate();
            XmlTrackEntries = entity.getXmlTrackEntries();

            jTextField4.setText(entity.getTaskName());
            // Names under 40 characters get a plain tooltip. From 40 on, the text goes into an
            // HTML paragraph 250px wide so Swing wraps it; a 60-character name then shows over
            // several lines instead of one wide tip.
            if (entity.getTaskName().length() < 40) {
                jTextField4.setToolTipText(entity.getTaskName());
            } else {
                jTextField4.setToolTipText("<html><p width=\"250px\">" + entity.getTaskName() + "</p></html>");
            }
            // Only existing tasks get this new rate document; a new task keeps the document
            // created in initComponents.
            jTextField1.setDocument(new JTextFieldLimitClass(8));
            // The stored rate is first formatted by the locale number setting, then passed through
            // removeCommaOrDotForEditCase before being shown for editing.
            jTextField1.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(entity.getTaskRate())));
            // Dates are shown as stored on the entity; the key handlers convert the field text
            // again when they build a snapshot.
            jTextField2.setText(entity.getPlanStartDate());
            jTextField3.setText(entity.getPlanEndDate());

// Combo box for assigning the task to project team members
        Set<Object> options = new HashSet<Object>();
        
        // One option per team member, labelled name~userId#TaskId and valued by user id. For user
        // name A, user id 7 and task 12, the label is A~7#12. Option does not override equals or
        // hashCode, so the HashSet keeps every option, and its iteration order is unspecified.
        for (ProjectTeamEntity entityList : projectTeamList) {
            
            String str = entityList.getUserName() + "~" + entityList.getUserId() +  "#" + TaskId;
            options.add(new Option<Object>(str, entityList.getUserId()));

        }

        // jPanel1 has a null layout, so these bounds place the combo inside the last grid cell,
        // which jLabel9 draws from x 538 to 663.
        CheckComboBox c = new CheckComboBox(options);

        c.setBackground(new Color(245, 245, 245));
        c.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));

        c.setBounds(546, 9, 102, 30);
        c.setUI(ColorArrowUI_White.createUI(c));
        
        jPanel1.add(c);
            // Only rows for existing tasks register their checkbox in the shared static list.
            checkBoxList.add(jCheckBox1);

        }
    }
    
    /**
     * Pairs a display label with a value; toString returns the label, so anything that prints an
     * option shows the name~userId#TaskId text.
     */
    private class Option<T> implements Comparable<T> {

        private String label;
        private T value;

        public Option(String label, T value) {
            this.label = label;
            this.value = value;
        }

        @Override
        public String toString() {
            return label;
        }

        @Override
        public int compareTo(T o) {
            return 0;
        }
    }
    // guards the rate validation against re-entry while a warning is shown
    boolean isclicked;

    /**
     * Fetches the project's team from the ProjectTeam/List endpoint and turns each record of
     * ProjectTeamResult into a ProjectTeamEntity in projectTeamList.
     */
    public void getProjectTeamMemberList() {

        String urlProjectsList = "";
        try {
            // Cleared first, so a second call replaces the list rather than appending to it.
            projectTeamList.clear();

            // Requests page 1 with 50 records, an empty q and this row's projectId; the trailing _
            // parameter is a fixed value.
            urlProjectsList = Utility.URL + "ProjectTeam/List?companyId=" + login.getLogin().getCompanyId() + "&pagenumber=1&records=50&q=&projectId=" + projectId + "&_=1427354413125";


            URL url = new URL(urlProjectsList);
            // Rebuilding through the seven-argument URI constructor quotes characters that are
            // illegal in each component, and toASCIIString escapes non-ASCII ones, giving a string
            // the request can use.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlProjectsList = uri.toASCIIString();


            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // Offline, nothing is fetched and the list stays empty, so the constructor builds a
            // combo with no options.
            if (Utility.network() == true) {
                jSONObject = Utility.getJsonObject(urlProjectsList);
                ja = jSONObject.getJSONArray("ProjectTeamResult");

                // Each record must carry every key read below, since org.json getters throw on a
                // missing or mistyped key. The catch then ends the loop, and members parsed before
                // the bad record stay in the list.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    projectTeamEntity = new ProjectTeamEntity();
                    projectTeamEntity.setDelete(c.getBoolean("IsDelete"));
                    projectTeamEntity.setEdit(c.getBoolean("IsEdit"));
                    projectTeamEntity.setDepartment(c.getString("Department"));
                    projectTeamEntity.setDepartmentId(c.getString("DepartmentId"));
                    projectTeamEntity.setRate(c.getString("Rate"));
                    projectTeamEntity.setRoleId(c.getString("RoleId"));
                    projectTeamEntity.setTrackHours(c.getInt("TrackHours"));
                    projectTeamEntity.setUserId(c.getInt("UserId"));
                    projectTeamEntity.setUserName(c.getString("UserName"));
                    projectTeamEntity.setUserTypeId(c.getInt("UserTypeId"));

                    projectTeamList.add(projectTeamEntity);

                }
            }
        } catch (Exception e) {
            // Failures are only printed; the caller gets no signal and sees whatever the list held
            // when the exception was thrown.
            System.out.println("Exception " + e);
        }

    }

    /**
     * Asks Task/CalculateDuration for the current start and end dates and stores the returned Info
     * text in info for the click handlers to show.
     */
    public void getTaskCalculate() {
        // Both dates are converted from the shown text with userDateFormatMMDDYYYY before being
        // put into the query.
        String sDate = Utility.userDateFormatMMDDYYYY(jTextField2.getText());
        String eDate = Utility.userDateFormatMMDDYYYY(jTextField3.getText());
        String urlTaskList = "";
        try {
            // The task id comes from the current snapshot, which is built with the same TaskId as
            // the entity the row was created from.
            urlTaskList = Utility.URL + "Task/CalculateDuration?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&taskId=" + taskEntity.getTaskId() + "&projectId=" + projectId + "&startDate=" + sDate + "&endDate=" + eDate;


            URL url = new URL(urlTaskList);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlTaskList = uri.toASCIIString();


            JSONObject jSONObject = null;

            // Only the Info string inside CalculateDurationResult is kept; a missing key throws
            // and info keeps its old value.
            if (Utility.network() == true) {
                jSONObject = Utility.getJsonObject(urlTaskList);
                jSONObject = jSONObject.getJSONObject("CalculateDurationResult");
                info = jSONObject.getString("Info");
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every container here uses a null layout, so each child is placed by the setBounds call
        // that follows its add.
        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jTextField3 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jTextField1 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setMaximumSize(new java.awt.Dimension(280, 60));
        setMinimumSize(new java.awt.Dimension(260, 60));
        setPreferredSize(new java.awt.Dimension(290, 60));
        setLayout(null);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setMinimumSize(new java.awt.Dimension(320, 160));
        jPanel2.setPreferredSize(new java.awt.Dimension(320, 100));
        jPanel2.setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(null);

        // Custom icons replace the look-and-feel box. getResource returns null for a missing image
        // and ImageIcon then throws, so both PNGs must be on the classpath.
        jCheckBox1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png"))); // NOI18N
        jCheckBox1.setRolloverEnabled(false);
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png"))); // NOI18N
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1);
        jCheckBox1.setBounds(10, 17, 16, 16);

        // The end date field is read-only; its value arrives through the Picker opened on mouse
        // click.
        jTextField3.setEditable(false);
        jTextField3.setBackground(new java.awt.Color(245, 245, 245));
        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTextField3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jTextField3.setVerifyInputWhenFocusTarget(false);
        jTextField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField3MouseClicked(evt);
            }
        });
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField3KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField3);
        jTextField3.setBounds(424, 10, 104, 30);

        // Read-only like the end field; the start date is set only through its Picker.
        jTextField2.setEditable(false);
        jTextField2.setBackground(new java.awt.Color(245, 245, 245));
        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTextField2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jTextField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField2MouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTextField2MouseEntered(evt);
            }
        });
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField2KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(300, 9, 104, 30);

        // The rate column is right-aligned; its text is replaced in the constructor for existing
        // tasks.
        jTextField1.setBackground(new java.awt.Color(245, 245, 245));
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextField1.setText(" ");
        jTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jTextField1.setPreferredSize(new java.awt.Dimension(47, 16));
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(175, 9, 104, 30);

        jTextField4.setBackground(new java.awt.Color(245, 245, 245));
        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTextField4.setText(" ");
        jTextField4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jTextField4.setPreferredSize(new java.awt.Dimension(47, 16));
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField4KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField4);
        jTextField4.setBounds(42, 9, 104, 30);

        // The five bordered labels draw the cell grid: name 0–163, rate 163–288, start 288–413,
        // end 413–538 and team 538–663. Each starts on the previous one's last pixel, so
        // neighbouring borders overlap into a single line.
        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        jPanel1.add(jLabel1);
        jLabel1.setBounds(0, 0, 164, 50);

        jLabel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        jPanel1.add(jLabel3);
        jLabel3.setBounds(163, 0, 126, 50);

        jLabel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        jPanel1.add(jLabel4);
        jLabel4.setBounds(288, 0, 126, 50);

        jLabel7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        jPanel1.add(jLabel7);
        jLabel7.setBounds(413, 0, 126, 50);

        jLabel9.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        jPanel1.add(jLabel9);
        jLabel9.setBounds(538, 0, 126, 50);

        // jPanel2 is 49 pixels high while jPanel1 is 50, so jPanel2 shows only the top 49 rows of
        // the grid.
        jPanel2.add(jPanel1);
        jPanel1.setBounds(0, 0, 665, 50);

        add(jPanel2);
        jPanel2.setBounds(0, 0, 665, 49);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The picker's x is the parent window's x plus 460 and its y the pointer's screen y, so it
     * opens near the start column. The date is read right after setVisible, so the picker must
     * have finished by the time that call returns. A click does not rebuild the snapshot; it only
     * refreshes info, which is shown on the end field.
     */
    private void jTextField2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField2MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
       Picker dp = new Picker(Utility.projectsTaskList, true, login.jComboBox1.getSelectedIndex(), login,x+460,MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField2.setText(dp.getdateString());
        dp.dispose();
        getTaskCalculate();
        jTextField3.setToolTipText(info);
    }//GEN-LAST:event_jTextField2MouseClicked

    /**
     * Works like the start date click, but 120 pixels further right, close to the 124-pixel gap
     * between the two fields.
     */
    private void jTextField3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField3MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(Utility.projectsTaskList, true, login.jComboBox1.getSelectedIndex(), login,x+580,MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField3.setText(dp.getdateString());
        dp.dispose();
        getTaskCalculate();
        jTextField3.setToolTipText(info);
    }//GEN-LAST:event_jTextField3MouseClicked

    /**
     * Rebuilds this row's snapshot from the current field texts on each key release in the name
     * field.
     */
    private void jTextField4KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField4KeyReleased

        // Drops from tempProjectTaskIDx every snapshot listed in selectedProjectTaskIdx with this
        // TaskId. This runs even when the box is unchecked; selectedProjectTaskIdx is only read
        // here.
        for (TaskEntity taskEntityObj : ProjectsTaskList.selectedProjectTaskIdx) {
            if (taskEntityObj.getTaskId() == TaskId) {
                ProjectsTaskList.tempProjectTaskIDx.remove(taskEntityObj);

            }
        }
        // An unchecked row is not part of the selection, so no snapshot is built.
        if (!jCheckBox1.isSelected()) {
            return;
        }

        // This handler and the checkbox handler convert through userDateFormatMMDDYYYY; the rate
        // and date key handlers use userDateFormat.
        String planstartdate = Utility.userDateFormatMMDDYYYY(jTextField2.getText());
        String planEndDate = Utility.userDateFormatMMDDYYYY(jTextField3.getText());


        // For a dd/mm/yyyy user format, the first two slash-separated parts are swapped, so D/M/Y
        // text becomes M/D/Y. Text with fewer than two slashes makes the index access throw
        // ArrayIndexOutOfBoundsException, which nothing here catches.
        String dateformat = login.getLogin().getDateFormat();
        if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
            String[] datestart = planstartdate.split("/");
            planstartdate = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();

            String[] dateend = planEndDate.split("/");
            planEndDate = dateend[1].toString() + "/" + dateend[0].toString() + "/" + dateend[2].toString();
        } 
        // rate without locale specific formatting
        String taskRate = Utility.getUnLocalizedStringNumber(jTextField1.getText());

        // A new object each time, so snapshots already in the lists keep their old values. Name,
        // rate and dates come from the fields; the rest comes from the copies taken in the
        // constructor.
        taskEntity = new TaskEntity();
        taskEntity.setTaskRate(taskRate);
        taskEntity.setTaskName(jTextField4.getText());
        taskEntity.setPlanStartDate(planstartdate);
        taskEntity.setPlanEndDate(planEndDate);
        taskEntity.setProjectId(projectId);
        taskEntity.setTaskId(TaskId);
        taskEntity.setBillable(Billable);
        taskEntity.setPMCanSeeProjectFinance(PMCanSeeProjectFinance);
        taskEntity.setProjectHours(ProjectHours);
        taskEntity.setStringTaskDesc(StringTaskDesc);
        taskEntity.setXmlTrackEntries(XmlTrackEntries);

        // The same object goes into both shared lists, and taskEntity now refers to it.
        ProjectsTaskList.selectedProjectTaskIdx.add(taskEntity);
        ProjectsTaskList.tempProjectTaskIDx.add(taskEntity);


    }//GEN-LAST:event_jTextField4KeyReleased

    /**
     * Filters the key, validates the rate when the guard is free, then rebuilds the snapshot for a
     * checked row.
     */
    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
            // Runs on every release, before the guard, so the key filter applies even while
            // validation is skipped.
            Utility.AllowNumbersAccordingToLanguageFormat(evt);

        // When isclicked is already set, the whole validation block is skipped and the handler
        // goes straight to the rebuild further down.
        if (!isclicked) {
            isclicked = true;

            // With a blank rate, a checked row gets a snapshot with the empty rate and is then
            // unchecked. The check below removes that same snapshot again, so the net change is
            // that this task's entries leave tempProjectTaskIDx and the box ends unchecked.
            if (jTextField1.getText().trim().equalsIgnoreCase("")) {
                Utility.getLocalizationFilter("RateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("RateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isclicked = false;

                if (jCheckBox1.isSelected()) {

                    for (TaskEntity taskEntityObj : ProjectsTaskList.selectedProjectTaskIdx) {
                        if (taskEntityObj.getTaskId() == TaskId) {
                            ProjectsTaskList.tempProjectTaskIDx.remove(taskEntityObj);

                        }
                    }

                    String planstartdate = Utility.userDateFormat(jTextField2.getText());
                    String planEndDate = Utility.userDateFormat(jTextField3.getText());


                    String dateformat = login.getLogin().getDateFormat();
                    if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                        String[] datestart = planstartdate.split("/");
                        planstartdate = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();

                        String[] dateend = planEndDate.split("/");
                        planEndDate = dateend[1].toString() + "/" + dateend[0].toString() + "/" + dateend[2].toString();
                    } 
                    String rate = Utility.getUnLocalizedStringNumber(jTextField1.getText()); 

                    taskEntity = new TaskEntity();
                    taskEntity.setTaskRate(rate); 
                    taskEntity.setTaskName(jTextField4.getText());
                    taskEntity.setPlanStartDate(planstartdate);
                    taskEntity.setPlanEndDate(planEndDate);
                    taskEntity.setProjectId(projectId);
                    taskEntity.setTaskId(TaskId);

                    taskEntity.setBillable(Billable);
                    taskEntity.setPMCanSeeProjectFinance(PMCanSeeProjectFinance);
                    taskEntity.setProjectHours(ProjectHours);
                    taskEntity.setStringTaskDesc(StringTaskDesc);
                    taskEntity.setXmlTrackEntries(XmlTrackEntries);

                    ProjectsTaskList.selectedProjectTaskIdx.add(taskEntity);
                    ProjectsTaskList.tempProjectTaskIDx.add(taskEntity);
                    jCheckBox1.setSelected(false);

                }

                // The box is unchecked here in every case, so the current snapshot is removed from
                // both lists.
                if (!jCheckBox1.isSelected()) {
                    ProjectsTaskList.selectedProjectTaskIdx.remove(taskEntity);
                    ProjectsTaskList.tempProjectTaskIDx.remove(taskEntity);

                }
                // jLabel6 on the list panel is visible exactly when at least one snapshot is
                // selected.
                if (ProjectsTaskList.selectedProjectTaskIdx.size() > 0) {
                    ProjectsTaskList.jLabel6.setVisible(true);
                } else {
                    ProjectsTaskList.jLabel6.setVisible(false);

                }
                return;
            }

            // The raw field text is parsed with Float.parseFloat, not the unlocalized form used
            // for the snapshot, so a decimal comma such as 12,5 lands in the numeric-error branch.
            // For example, 0.5 and 100000 warn about the range, while 250 passes on to the
            // rebuild.
            String Amount = jTextField1.getText();
            try {
                float amount = Float.parseFloat(Amount);

                // A rate below 1 or above 99999 warns and returns before the snapshot is rebuilt.
                if (amount < 1 || amount > 99999) {
                    isclicked = true;
                    Utility.getLocalizationFilter("RateShouldBetween1and99999");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("RateShouldBetween1and99999"), Utility.getLocalizationFilter("Warning"), 2);
                    isclicked = false;

                    return;
                }
                // Cleared on success so the next key release validates again.
                isclicked = false;
            } catch (NumberFormatException e) {
                // Non-numeric text is wiped after the warning and the handler returns, so the
                // row's entries stay as they were.
                Utility.getLocalizationFilter("RateMustBeNumeric");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("RateMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
                jTextField1.setText("");
                isclicked = false;
                return;
            }

        }

        // Only a valid rate, or a release while the guard is set, reaches this rebuild. It mirrors
        // the name handler except that dates go through userDateFormat.
        for (TaskEntity taskEntityObj : ProjectsTaskList.selectedProjectTaskIdx) {
            if (taskEntityObj.getTaskId() == TaskId) {
                ProjectsTaskList.tempProjectTaskIDx.remove(taskEntityObj);

            }
        }
        if (!jCheckBox1.isSelected()) {
            return;
        }


        String planstartdate = Utility.userDateFormat(jTextField2.getText());
        String planEndDate = Utility.userDateFormat(jTextField3.getText());


        String dateformat = login.getLogin().getDateFormat();
        if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
            String[] datestart = planstartdate.split("/");
            planstartdate = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();

            String[] dateend = planEndDate.split("/");
            planEndDate = dateend[1].toString() + "/" + dateend[0].toString() + "/" + dateend[2].toString();
        }




        taskEntity = new TaskEntity();
        // The rate is stored in the unlocalized form given by getUnLocalizedStringNumber.
        taskEntity.setTaskRate(Utility.getUnLocalizedStringNumber(jTextField1.getText()));
        taskEntity.setTaskName(jTextField4.getText());
        taskEntity.setPlanStartDate(planstartdate);
        taskEntity.setPlanEndDate(planEndDate);
        taskEntity.setProjectId(projectId);
        taskEntity.setTaskId(TaskId);
        taskEntity.setBillable(Billable);
        taskEntity.setPMCanSeeProjectFinance(PMCanSeeProjectFinance);
        taskEntity.setProjectHours(ProjectHours);
        taskEntity.setStringTaskDesc(StringTaskDesc);
        taskEntity.setXmlTrackEntries(XmlTrackEntries);




        ProjectsTaskList.selectedProjectTaskIdx.add(taskEntity);
        ProjectsTaskList.tempProjectTaskIDx.add(taskEntity);


        


    }//GEN-LAST:event_jTextField1KeyReleased

    /**
     * Performs the same rebuild as the rate handler's tail, without any validation, for keys
     * released while the start field has focus.
     */
    private void jTextField2KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyReleased

        for (TaskEntity taskEntityObj : ProjectsTaskList.selectedProjectTaskIdx) {
            if (taskEntityObj.getTaskId() == TaskId) {
                ProjectsTaskList.tempProjectTaskIDx.remove(taskEntityObj);

            }
        }
        if (!jCheckBox1.isSelected()) {
            return;
        }


        // Both date fields are read, so either field's handler produces a snapshot with both
        // current dates.
        String planstartdate = Utility.userDateFormat(jTextField2.getText());
        String planEndDate = Utility.userDateFormat(jTextField3.getText());


        String dateformat = login.getLogin().getDateFormat();
        if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
            String[] datestart = planstartdate.split("/");
            planstartdate = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();

            String[] dateend = planEndDate.split("/");
            planEndDate = dateend[1].toString() + "/" + dateend[0].toString() + "/" + dateend[2].toString();
        }




        taskEntity = new TaskEntity();
        taskEntity.setTaskRate(Utility.getUnLocalizedStringNumber(jTextField1.getText()));
        taskEntity.setTaskName(jTextField4.getText());
        taskEntity.setPlanStartDate(planstartdate);
        taskEntity.setPlanEndDate(planEndDate);
        taskEntity.setProjectId(projectId);
        taskEntity.setTaskId(TaskId);
        taskEntity.setBillable(Billable);
        taskEntity.setPMCanSeeProjectFinance(PMCanSeeProjectFinance);
        taskEntity.setProjectHours(ProjectHours);
        taskEntity.setStringTaskDesc(StringTaskDesc);
        taskEntity.setXmlTrackEntries(XmlTrackEntries);




        ProjectsTaskList.selectedProjectTaskIdx.add(taskEntity);
        ProjectsTaskList.tempProjectTaskIDx.add(taskEntity);


    }//GEN-LAST:event_jTextField2KeyReleased

    /**
     * Identical to the start date handler; a key release in the end field rebuilds the snapshot
     * without validation.
     */
    private void jTextField3KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField3KeyReleased

        for (TaskEntity taskEntityObj : ProjectsTaskList.selectedProjectTaskIdx) {
            if (taskEntityObj.getTaskId() == TaskId) {
                ProjectsTaskList.tempProjectTaskIDx.remove(taskEntityObj);

            }
        }
        if (!jCheckBox1.isSelected()) {
            return;
        }


        String planstartdate = Utility.userDateFormat(jTextField2.getText());
        String planEndDate = Utility.userDateFormat(jTextField3.getText());


        String dateformat = login.getLogin().getDateFormat();
        if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
            String[] datestart = planstartdate.split("/");
            planstartdate = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();

            String[] dateend = planEndDate.split("/");
            planEndDate = dateend[1].toString() + "/" + dateend[0].toString() + "/" + dateend[2].toString();
        }




        taskEntity = new TaskEntity();
        taskEntity.setTaskRate(Utility.getUnLocalizedStringNumber(jTextField1.getText()));
        taskEntity.setTaskName(jTextField4.getText());
        taskEntity.setPlanStartDate(planstartdate);
        taskEntity.setPlanEndDate(planEndDate);
        taskEntity.setProjectId(projectId);
        taskEntity.setTaskId(TaskId);
        taskEntity.setBillable(Billable);
        taskEntity.setPMCanSeeProjectFinance(PMCanSeeProjectFinance);
        taskEntity.setProjectHours(ProjectHours);
        taskEntity.setStringTaskDesc(StringTaskDesc);
        taskEntity.setXmlTrackEntries(XmlTrackEntries);




        ProjectsTaskList.selectedProjectTaskIdx.add(taskEntity);
        ProjectsTaskList.tempProjectTaskIDx.add(taskEntity);


    }//GEN-LAST:event_jTextField3KeyReleased

    private void jTextField2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField2MouseEntered
    }//GEN-LAST:event_jTextField2MouseEntered

    /**
     * Validates the row when the box is toggled; when all checks pass, a checked row gets a fresh
     * snapshot in both lists.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed

        // The guard is held for the run. Every early return clears it first, and a successful rate
        // check clears it before the date and name checks.
        if (!isclicked) {
            isclicked = true;
            // An unchecked row leaves the selection before the checks below, which may return.
            if (!jCheckBox1.isSelected()) {
                // Removes only the current snapshot object; other entries for this task in the
                // lists stay.
                ProjectsTaskList.selectedProjectTaskIdx.remove(taskEntity);
                ProjectsTaskList.tempProjectTaskIDx.remove(taskEntity);
                ProjectsTaskList.jLabel6.setVisible(ProjectsTaskList.selectedProjectTaskIdx.size() > 0);
            }

            // Validation runs even when the box was just unchecked, so a blank or invalid field
            // still shows a warning. The checks go in order: rate, rate range, start date, end
            // date, task name; each failure forces the box unchecked.
            if (jTextField1.getText().trim().equalsIgnoreCase("")) {   //Rate cannot be blank
                Utility.getLocalizationFilter("RateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("RateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                jCheckBox1.setSelected(false);
                isclicked = false;
                return;
            }

            String Amount = jTextField1.getText();
            try {
                float amount = Float.parseFloat(Amount);
                // The bounds are inclusive: 1 and 99999 pass, while 0 or 150000 fail.
                if (amount < 1 || amount > 99999) {      //Rate should be between 1 and 99999.
                    Utility.getLocalizationFilter("RateShouldBetween1and99999");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("RateShouldBetween1and99999"), Utility.getLocalizationFilter("Warning"), 2);
                    isclicked = false;
                    jCheckBox1.setSelected(false);

                    return;
                }
                isclicked = false;
            } catch (NumberFormatException e) {
                Utility.getLocalizationFilter("RateMustBeNumeric");        //Rate must be a numeric value.
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("RateMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
                isclicked = false;
                jTextField1.setText("");
                jCheckBox1.setSelected(false);
                return;
            }

            // Dates are checked only for blank text; the start and end are not compared.
            if (jTextField2.getText().trim().equalsIgnoreCase("")) { //StartDate Required
                Utility.getLocalizationFilter("StartDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StartDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isclicked = false;
                jCheckBox1.setSelected(false);
                return;
            }

            if (jTextField3.getText().trim().equalsIgnoreCase("")) {    //EndDate Required
                Utility.getLocalizationFilter("EndDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isclicked = false;
                jCheckBox1.setSelected(false);
                return;
            }

            if (jTextField4.getText().trim().equalsIgnoreCase("")) {    //Task Name Required
                Utility.getLocalizationFilter("TaskNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isclicked = false;
                jCheckBox1.setSelected(false);
                return;
            }


            // The listener from initComponents is attached to jCheckBox1, so the source is that
            // same box and the field keeps its reference.
            jCheckBox1 = (JCheckBox) evt.getSource();

            // For a checked box, this task's earlier temp entries go first, then a fresh snapshot
            // built with userDateFormatMMDDYYYY dates is added to both lists.
            if (jCheckBox1.isSelected()) {

                for (TaskEntity taskEntityObj : ProjectsTaskList.selectedProjectTaskIdx) {
                    if (taskEntityObj.getTaskId() == TaskId) {
                        ProjectsTaskList.tempProjectTaskIDx.remove(taskEntityObj);

                    }
                }

                String planstartdate = Utility.userDateFormatMMDDYYYY(jTextField2.getText());
                String planEndDate = Utility.userDateFormatMMDDYYYY(jTextField3.getText());


                String dateformat = login.getLogin().getDateFormat();
                if (dateformat.equalsIgnoreCase("dd/mm/yyyy")) {
                    String[] datestart = planstartdate.split("/");
                    planstartdate = datestart[1].toString() + "/" + datestart[0].toString() + "/" + datestart[2].toString();

                    String[] dateend = planEndDate.split("/");
                    planEndDate = dateend[1].toString() + "/" + dateend[0].toString() + "/" + dateend[2].toString();
                }

                String taskRate = Utility.getUnLocalizedStringNumber(jTextField1.getText());

                taskEntity = new TaskEntity();
                taskEntity.setTaskRate(taskRate);
                taskEntity.setTaskName(jTextField4.getText());
                taskEntity.setPlanStartDate(planstartdate);
                taskEntity.setPlanEndDate(planEndDate);
                taskEntity.setProjectId(projectId);
                taskEntity.setTaskId(TaskId);
                taskEntity.setBillable(Billable);
                taskEntity.setPMCanSeeProjectFinance(PMCanSeeProjectFinance);
                taskEntity.setProjectHours(ProjectHours);
                taskEntity.setStringTaskDesc(StringTaskDesc);
                taskEntity.setXmlTrackEntries(XmlTrackEntries);

                ProjectsTaskList.selectedProjectTaskIdx.add(taskEntity);
                ProjectsTaskList.tempProjectTaskIDx.add(taskEntity);

            }


            // When unchecked, the current snapshot is removed again; the top of this handler
            // already removed it.
            if (!jCheckBox1.isSelected()) {
                ProjectsTaskList.selectedProjectTaskIdx.remove(taskEntity);
                ProjectsTaskList.tempProjectTaskIDx.remove(taskEntity);

            }
            if (ProjectsTaskList.selectedProjectTaskIdx.size() > 0) {
                ProjectsTaskList.jLabel6.setVisible(true);
            } else {
                ProjectsTaskList.jLabel6.setVisible(false);

            }
            // Reached only after every check passed.
            isclicked = false;
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    public javax.swing.JPanel jPanel2;
    /**
     * jTextField1 holds the rate, jTextField2 the plan start date, jTextField3 the plan end date
     * and jTextField4 the task name; the handlers read them in these roles.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration//GEN-END:variables
}
