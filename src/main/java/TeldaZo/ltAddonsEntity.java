package TeldaZo;

import java.util.ArrayList;

/**
 * One add-on offered by GetSubscribedPackage/Detail, with its modules.
 */
public class ltAddonsEntity {

    public String AddOnCost;
    String AddOnDesc;
    String AddOnFeatures;
    public String AddOnId;
    public String AddOnName;
    public String AddOnShortDesc;
    String AddOnTypeCode;
    String AddonType;
    boolean Subscribed;
    ArrayList<Modules> Modulelist;
    Modules Modules = new Modules();

    public String getAddOnCost() {
        return AddOnCost;
    }

    public void setAddOnCost(String AddOnCost) {
        this.AddOnCost = AddOnCost;
    }

    public String getAddOnDesc() {
        return AddOnDesc;
    }

    public void setAddOnDesc(String AddOnDesc) {
        this.AddOnDesc = AddOnDesc;
    }

    public String getAddOnFeatures() {
        return AddOnFeatures;
    }

    public void setAddOnFeatures(String AddOnFeatures) {
        this.AddOnFeatures = AddOnFeatures;
    }

    public String getAddOnId() {
        return AddOnId;
    }

    public void setAddOnId(String AddOnId) {
        this.AddOnId = AddOnId;
    }

    public String getAddOnName() {
        return AddOnName;
    }

    public void setAddOnName(String AddOnName) {
        this.AddOnName = AddOnName;
    }

    public String getAddOnShortDesc() {
        return AddOnShortDesc;
    }

    public void setAddOnShortDesc(String AddOnShortDesc) {
        this.AddOnShortDesc = AddOnShortDesc;
    }

    public String getAddOnTypeCode() {
        return AddOnTypeCode;
    }

    public void setAddOnTypeCode(String AddOnTypeCode) {
        this.AddOnTypeCode = AddOnTypeCode;
    }

    public String getAddonType() {
        return AddonType;
    }

    public void setAddonType(String AddonType) {
        this.AddonType = AddonType;
    }

    public boolean isSubscribed() {
        return Subscribed;
    }

    public void setSubscribed(boolean Subscribed) {
        this.Subscribed = Subscribed;
    }

    public ArrayList<Modules> getModulelist() {
        return Modulelist;
    }

    public void setModulelist(ArrayList<Modules> Modulelist) {
        this.Modulelist = Modulelist;
    }

    /** The module that holds the add-on's units. */
    public Modules getModules() {
        return Modules;
    }

}
