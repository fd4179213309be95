/*
 * A mutable record for one user's id, department, email, employee id, name and picture reference,
 * with getters and setters and no other logic.
 */
package DorriNix;

public class DifferentLoginEntity {

    /**
     * The only numeric field, and it defaults to 0 until set. The String fields stay null until
     * they are set.
     */
    private int UserId;
    private String Department;
    private String EmailId;
    private String UserEmployeeId;
    private String UserName;
    /**
     * Only a String is held here; nothing in this class loads or checks the picture it refers to.
     */
    private String UserPic;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public String getUserEmployeeId() {
        return UserEmployeeId;
    }

    public void setUserEmployeeId(String UserEmployeeId) {
        this.UserEmployeeId = UserEmployeeId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String UserPic) {
        this.UserPic = UserPic;
    }
}
