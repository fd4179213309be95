/*
 * Holds one member's id, name, department, user type and hourly rate, each behind a plain getter
 * and setter.
 */
package DalleLin;

/**
 * One company member that can be put on a project's team.
 */
public class MemberEntity {

    String Department;
    String UserName;
    /**
     * The hourly rate is text, not a number, so any arithmetic on it must parse it first.
     */
    String HourlyRate;
    int UserTypeId;
    int UserId;

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getHourlyRate() {
        return HourlyRate;
    }

    public void setHourlyRate(String HourlyRate) {
        this.HourlyRate = HourlyRate;
    }

    public int getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(int UserTypeId) {
        this.UserTypeId = UserTypeId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }
}
