/*
 * Holds one team member's user, role, department, rate and tracking data, along with the Delete
 * and Edit flags for that row. Plain accessors read and write the fields without checks.
 */
package DalleLin;

/**
 * One member of a project's team.
 */
public class ProjectTeamEntity {

    /**
     * Delete and Edit are booleans, unlike the text "1" flag that other rows such as
     * ClientListEntity use.
     */
    boolean Delete;
    boolean Edit;
    String Department;
    String DepartmentId;
    String Designation;
    String DesignationId;
    /**
     * The rate and the role, department and designation ids are kept as text; only the user id,
     * user type and TrackHours are ints.
     */
    String Rate;
    String RoleId;
    /**
     * An int read and written as is; this class gives no meaning to its values.
     */
    int TrackHours;
    int UserId;
    String UserName;
    int UserTypeId;

    public boolean isDelete() {
        return Delete;
    }

    public void setDelete(boolean Delete) {
        this.Delete = Delete;
    }

    public boolean isEdit() {
        return Edit;
    }

    public void setEdit(boolean Edit) {
        this.Edit = Edit;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String Rate) {
        this.Rate = Rate;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String RoleId) {
        this.RoleId = RoleId;
    }

    public int getTrackHours() {
        return TrackHours;
    }

    public void setTrackHours(int TrackHours) {
        this.TrackHours = TrackHours;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public int getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(int UserTypeId) {
        this.UserTypeId = UserTypeId;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getDesignationId() {
        return DesignationId;
    }
}
