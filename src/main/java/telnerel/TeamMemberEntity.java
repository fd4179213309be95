package telnerel;

/**
 * A team member of TimesheetModule/ListTeamMembers.
 */
public class TeamMemberEntity {

    int UserID;
    String UserName;
    String UserTypeName;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String UserTypeName) {
        this.UserTypeName = UserTypeName;
    }
}
