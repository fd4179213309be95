/*
 * Holds one role row behind plain getters and setters; every field, the ids included, is a string.
 */
package TeldaZo;

/**
 * One role, as Role/List sends it.
 */
public class RoleEntity {

    /**
     * Only RoleId is public, so it can be read or set from any package without the accessor.
     */
    public String RoleId;
    String RoleName;
    String Description;
    /**
     * Here StatusId is text, unlike the numeric status ids of the other entities.
     */
    String StatusId;
    String StatusName;

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String RoleId) {
        this.RoleId = RoleId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

}
