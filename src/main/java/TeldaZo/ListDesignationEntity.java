/*
 * Holds one designation row behind plain getters and setters. The id is a string, StatusId is an
 * int, and StatusName holds the status as text.
 */
package TeldaZo;

/**
 * One designation, as Designation/List sends it.
 */
public class ListDesignationEntity {

    /**
     * Unlike the other fields, the id is public, so code outside the package can read or set it
     * without the accessors.
     */
    public String DesignationId;
    String DesignationName;
    String Description;
    String StatusName;
    /**
     * As an int, StatusId defaults to 0 until it is set, while the string fields default to null.
     */
    int StatusId;

    public String getDesignationId() {
        return DesignationId;
    }

    public void setDesignationId(String DesignationId) {
        this.DesignationId = DesignationId;
    }

    public String getDesignationName() {
        return DesignationName;
    }

    public void setDesignationName(String DesignationName) {
        this.DesignationName = DesignationName;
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

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

}
