/*
 * Holds one status row as StatusList.parse fills it: id, name and description, the type's id, name
 * and description, and two flags. The same shape serves both statuses and status types.
 * StatusSelectorPanel uses only the name, as a row title.
 */
package TeldaZo;

/**
 * One status (or status type), as Status/List and CompanyStatus/List send it.
 */
public class StatusEntity {

    public long StatusId;
    public String StatusName;
    String StatusDesc;
    String StatusTypeName;
    String StatusTypeDesc;
    /**
     * IsActive and IsEdit are kept as received text, not booleans, so comparing them needs the
     * exact spelling.
     */
    String IsActive;
    String IsEdit;
    /**
     * StatusTypeId is an int, while StatusId is a long, so the two ids have different ranges.
     */
    int StatusTypeId;

    public long getStatusId() {
        return StatusId;
    }

    public void setStatusId(long StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public void setStatusDesc(String StatusDesc) {
        this.StatusDesc = StatusDesc;
    }

    public String getStatusTypeName() {
        return StatusTypeName;
    }

    public void setStatusTypeName(String StatusTypeName) {
        this.StatusTypeName = StatusTypeName;
    }

    public String getStatusTypeDesc() {
        return StatusTypeDesc;
    }

    public void setStatusTypeDesc(String StatusTypeDesc) {
        this.StatusTypeDesc = StatusTypeDesc;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String IsActive) {
        this.IsActive = IsActive;
    }

    public String getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(String IsEdit) {
        this.IsEdit = IsEdit;
    }

    public int getStatusTypeId() {
        return StatusTypeId;
    }

    public void setStatusTypeId(int StatusTypeId) {
        this.StatusTypeId = StatusTypeId;
    }

}
