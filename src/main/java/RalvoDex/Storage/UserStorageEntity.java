/*
 * Holds one user's or client's storage row together with identity details, all eleven values as
 * Strings with plain getters and setters. Ids, sizes and status stay as text, so sorting or
 * summing them needs parsing first. A null value means the setter never ran.
 */
package RalvoDex.Storage;

/**
 * Storage of one user or client, from UserStorage/List.
 */
public class UserStorageEntity {

    /**
     * MaxStorage and UsedStorage form one pair of limit and usage; no code here checks that usage
     * stays within the maximum.
     */
    private String MaxStorage;
    private String UsedStorage;
    private String UserName;
    private String Department;
    private String Designation;
    private String EmailId;
    /**
     * Status is free text; this class defines no fixed set of values.
     */
    private String Status;
    private String UserEmpId;
    /**
     * Unlike the int ids of the folder and approval entities, this id is text, so compare it with
     * equals rather than ==.
     */
    private String UserId;
    /**
     * This is a second consumed and total pair kept alongside MaxStorage and UsedStorage; the
     * class does not relate the two pairs, so callers must choose which one to show.
     */
    private String ConsumedStorage;
    private String TotalStorage;

    public String getMaxStorage() {
        return MaxStorage;
    }

    public void setMaxStorage(String MaxStorage) {
        this.MaxStorage = MaxStorage;
    }

    public String getUsedStorage() {
        return UsedStorage;
    }

    public void setUsedStorage(String UsedStorage) {
        this.UsedStorage = UsedStorage;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getUserEmpId() {
        return UserEmpId;
    }

    public void setUserEmpId(String UserEmpId) {
        this.UserEmpId = UserEmpId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getConsumedStorage() {
        return ConsumedStorage;
    }

    public void setConsumedStorage(String ConsumedStorage) {
        this.ConsumedStorage = ConsumedStorage;
    }

    public String getTotalStorage() {
        return TotalStorage;
    }

    public void setTotalStorage(String TotalStorage) {
        this.TotalStorage = TotalStorage;
    }
}
