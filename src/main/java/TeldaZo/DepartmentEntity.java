/*
 * Holds one department row behind plain getters and setters. The id and StatusId are longs, while
 * the name, description and StatusName are strings, so the status is held both as a number and as
 * text.
 */
package TeldaZo;

/**
 * One department, as Department/List sends it.
 */
public class DepartmentEntity {

    /**
     * The fields are package-private, so same-package code can set them directly.
     * DeparmentSelectorPanel labels its rows with DepartmentName.
     */
    long DepartmentId;
    String DepartmentName;
    String Description;
    String StatusName;
    long StatusId;

    public long getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(long DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public long getStatusId() {
        return StatusId;
    }

    public void setStatusId(long StatusId) {
        this.StatusId = StatusId;
    }

}
