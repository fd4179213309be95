/*
 * Shows one read-only row of a project's team, with the member's name, localized rate and
 * department in three bordered cells. The constructor copies the ProjectTeamEntity's values into
 * the panel's own fields, then sets the label texts and tooltips from those copies once, with
 * nothing updating them afterwards.
 */
package DalleLin;

import javax.swing.BorderFactory;

import telnerel.LoginNew;
import telnerel.Utility;

public class TeamMember extends javax.swing.JPanel {
    
    /**
     * The entity is read only in the constructor. All later reads use the copied fields below.
     */
    ProjectTeamEntity projectTeamEntity;
    public LoginNew login;
    boolean Delete;
    boolean Edit;
    String Department;
    String DepartmentId;
    String Designation;
    String DesignationId;
    String Rate;
    String RoleId;
    int TrackHours;
    String UserName;
    int UserTypeId;
    int UserId;
    
    public TeamMember(LoginNew login, ProjectTeamEntity projectTeamEntity) {
        this.projectTeamEntity = projectTeamEntity;
        this.login = login;
        initComponents();
        // With a null entity every field keeps its default. The checks below allow UserName,
        // Rate and Department to be null.
        if (this.projectTeamEntity != null) {
            this.Delete = this.projectTeamEntity.isDelete();
            this.Edit = this.projectTeamEntity.isEdit();
            this.Department = this.projectTeamEntity.getDepartment();
            this.DepartmentId = this.projectTeamEntity.getDepartmentId();
            this.Designation = this.projectTeamEntity.getDesignation();
            this.DesignationId = this.projectTeamEntity.getDesignationId();
            this.Rate = this.projectTeamEntity.getRate();
            this.RoleId = this.projectTeamEntity.getRoleId();
            this.TrackHours = this.projectTeamEntity.getTrackHours();
            this.UserName = this.projectTeamEntity.getUserName();
            this.UserTypeId = this.projectTeamEntity.getUserTypeId();
            this.UserId = this.projectTeamEntity.getUserId();           
        }
        // With a null UserName or Department, setText(null) leaves the label blank.
        jLabel2.setText(UserName);
        // Only the displayed rate is localized. The tooltip set below shows the raw Rate string.
        jLabel4.setText(Rate == null ? null : Utility.getLocalizationNumberSetting(Rate));        
        jLabel16.setText(Department);
        // Tooltips here switch to the wrapped 200px HTML form at 30 characters, with null kept as
        // a plain null tooltip. For example, a 35-character department gets the wrapped form.
        if(UserName == null || UserName.length() < 30){
            jLabel2.setToolTipText(UserName);
        }else{
            jLabel2.setToolTipText("<html><p width=\"200px\">" + UserName + "</p></html>");        
        }
        if(Rate == null || Rate.length() < 30){
            jLabel4.setToolTipText(Rate);
        }else{
            jLabel4.setToolTipText("<html><p width=\"200px\">" + Rate + "</p></html>");        
        }
        if(Department == null || Department.length() < 30){
            jLabel16.setToolTipText(Department);
        }else{
            jLabel16.setToolTipText("<html><p width=\"200px\">" + Department + "</p></html>");        
        }
    }
    
    /**
     * Uses a null layout with absolute bounds. The placeholder texts are replaced by the
     * constructor.
     */
    private void initComponents() {
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(null);
        setPreferredSize(new java.awt.Dimension(665, 38));
        setLayout(null);

        jLabel2.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel2.setText("jLabel2");
        // The text labels are added before the border labels, so Swing paints them above the cell
        // outlines.
        add(jLabel2);
        jLabel2.setBounds(10, 12, 280, 20);
        
        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setText("jLabel4");
        add(jLabel4);
        jLabel4.setBounds(340, 12, 160, 20);
        
        jLabel16.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel16.setText("jLabel16");
        add(jLabel16);
        jLabel16.setBounds(528, 12, 130, 20);

        // jLabel8, jLabel7 and jLabel9 are empty bordered labels that draw three cells spanning x
        // 0–330, 329–519 and 518–668, holding the name, the rate and the department.
        jLabel8.setBorder(BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        add(jLabel8);
        jLabel8.setBounds(0, 0, 330, 40);
        
        jLabel9.setBorder(BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        add(jLabel9);
        jLabel9.setBounds(518, 0, 150, 40);
        
        jLabel7.setBorder(BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        add(jLabel7);
        jLabel7.setBounds(329, 0, 190, 40);        
    }
    
    
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel16;
}
