/*
 * Holds nine string fields that describe one module and privilege entry, with a plain getter and
 * setter for each. Nothing is checked or converted: every field starts as null, and each getter
 * returns exactly what was last set, null included.
 */
package telnerel;

public class SubscriptioneEntity {

    private String ActionName;
    private String ControlerName;
    private String DisplayName;
    private String ModuleHeaderName;
    private String ModuleId;
    private String ModuleMasterID;
    private String PrivilegeDesc;
    private String PrivilegeId;
    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is needed; without it,
     * the value would be assigned to the parameter and the field would stay unchanged.
     */
    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getActionName() {
        return ActionName;
    }

    /**
     * Same pattern as every other setter: it stores the argument as given, with no trimming or
     * null check.
     */
    public void setActionName(String ActionName) {
        this.ActionName = ActionName;
    }

    public String getControlerName() {
        return ControlerName;
    }

    public void setControlerName(String ControlerName) {
        this.ControlerName = ControlerName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public String getModuleHeaderName() {
        return ModuleHeaderName;
    }

    public void setModuleHeaderName(String ModuleHeaderName) {
        this.ModuleHeaderName = ModuleHeaderName;
    }

    public String getModuleId() {
        return ModuleId;
    }

    public void setModuleId(String ModuleId) {
        this.ModuleId = ModuleId;
    }

    public String getModuleMasterID() {
        return ModuleMasterID;
    }

    public void setModuleMasterID(String ModuleMasterID) {
        this.ModuleMasterID = ModuleMasterID;
    }

    public String getPrivilegeDesc() {
        return PrivilegeDesc;
    }

    public void setPrivilegeDesc(String PrivilegeDesc) {
        this.PrivilegeDesc = PrivilegeDesc;
    }

    public String getPrivilegeId() {
        return PrivilegeId;
    }

    public void setPrivilegeId(String PrivilegeId) {
        this.PrivilegeId = PrivilegeId;
    }
}
