/*
 * Holds one approver group's name, display text, status and users as four Strings with getters and
 * setters and no logic. Users is a single String, so any list of people inside it must be split by
 * whoever reads it.
 */
package SolbeVex;

/*
 * Holds one approver group of an approval chain (ApprovalGroup/List).
 */
public class ApprovalGroupEntity {

    private String ApprovalGroupName;
    private String ShowData;
    private String Status;
    private String Users;

    public String getApprovalGroupName() {
        return ApprovalGroupName;
    }

    public void setApprovalGroupName(String ApprovalGroupName) {
        this.ApprovalGroupName = ApprovalGroupName;
    }

    public String getShowData() {
        return ShowData;
    }

    public void setShowData(String ShowData) {
        this.ShowData = ShowData;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getUsers() {
        return Users;
    }

    public void setUsers(String Users) {
        this.Users = Users;
    }
}
