/*
 * Builds a fixed-size white Swing panel that shows one task's project name and its planned start
 * and end dates. The constructor creates the labels through initComponents and sets the three
 * captions from Utility.getLocalizationFilter. It copies the entity's values into package fields
 * and, only when an entity is given, fills the value labels using the login's date format. With a
 * null entity, the project label keeps its design-time text and the date labels stay blank.
 */
package DalleLin;

import telnerel.LoginNew;
import telnerel.Utility;

public class TasksDetails extends javax.swing.JPanel {

    public TasksDetails(LoginNew login, TaskListEntity taskListEntity) {
        this.taskListEntity = taskListEntity;
        this.login = login;
        // initComponents must run before any setText call, because it is what creates the labels;
        // calling setText earlier would throw a NullPointerException on the still-null label
        // fields.
        initComponents();
        jLabel8.setText(Utility.getLocalizationFilter("Project"));
        jLabel9.setText(Utility.getLocalizationFilter("PlanStartDate"));
        jLabel10.setText(Utility.getLocalizationFilter("PlanEndDate"));
        // Snapshot of the entity. Without one, these fields keep Java defaults: null strings,
        // false and 0.
        if (taskListEntity != null) {
            this.IsDelete = taskListEntity.isIsDelete();
            this.StatusId = taskListEntity.getStatusId();
            this.Description = taskListEntity.getDescription();
            this.IsBillable = taskListEntity.getIsBillable();
            this.IsGlobal = taskListEntity.getIsGlobal();
            this.PlanEndDate = taskListEntity.getPlanEndDate();
            this.PlanStartDate = taskListEntity.getPlanStartDate();
            this.ProjectId = taskListEntity.getProjectId();
            this.ProjectName = taskListEntity.getProjectName();
            this.TaskId = taskListEntity.getTaskId();
            this.TaskName = taskListEntity.getTaskName();
            this.TaskRate = taskListEntity.getTaskRate();
        }
        if (taskListEntity == null) {
            return;
        }
        jLabel3.setText(taskListEntity.getProjectName());
        // jLabel12 is the start date on the left and jLabel11 the end date on the right. Both are
        // formatted with the same date format taken from the logged-in user.
        jLabel12.setText(Utility.getLocalizationDateFieldSetting(taskListEntity.getPlanStartDate(), login.getLogin().getDateFormat()));
        jLabel11.setText(Utility.getLocalizationDateFieldSetting(taskListEntity.getPlanEndDate(), login.getLogin().getDateFormat()));
        // Names under 100 characters get a plain tooltip and stay untruncated. A 120-character
        // name instead gets an HTML tooltip, where the 250px paragraph wraps the text, and the
        // label itself is passed through Utility.truncateText with a limit of 100.
        if (taskListEntity.getProjectName().length() < 100) {
            jLabel3.setToolTipText(taskListEntity.getProjectName());
        } else {
            jLabel3.setToolTipText("<html><p width=\"250px\">" + taskListEntity.getProjectName() + "</p></html>");
            jLabel3.setText(Utility.truncateText(ProjectName, 100));
        }
    }

    /**
     * Values copied from taskListEntity in the constructor; ProjectName is read again when the
     * label is truncated.
     */
    TaskListEntity taskListEntity;
    String Description;
    String PlanEndDate;
    String PlanStartDate;
    String ProjectName;
    String TaskName;
    String TaskRate;
    boolean IsDelete;
    int StatusId;
    int IsBillable;
    public LoginNew login;
    int IsGlobal;
    int ProjectId;
    int TaskId;

    /**
     * This method is called from within the constructor to initialize the
     * form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel3 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();

        // The null layout means each setBounds call fixes a label's position. The 650x88 preferred
        // size fits two rows: dates at y=17 and the project at y=50.
        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 88));
        setLayout(null);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(90, 90, 90));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("jLabel3");
        add(jLabel3);
        // The project value starts at x=115 and is 530 wide, so it ends at 645, inside the
        // 650-pixel panel width.
        jLabel3.setBounds(115, 50, 530, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Project:");
        add(jLabel8);
        jLabel8.setBounds(10, 50, 120, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setText("Plan Start Date:");
        add(jLabel9);
        jLabel9.setBounds(10, 17, 110, 30);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel10.setText("Plan End Date:");
        add(jLabel10);
        jLabel10.setBounds(380, 17, 105, 30);

        // No text is set here; the constructor supplies the end date.
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel11);
        jLabel11.setBounds(480, 17, 160, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel12);
        jLabel12.setBounds(115, 17, 250, 30);
    }// </editor-fold>                        


    // Variables declaration
    private javax.swing.JLabel jLabel10;
    /**
     * jLabel11, jLabel12 and jLabel3 hold the end date, start date and project values; jLabel8 to
     * jLabel10 are the captions.
     */
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration                   

}
