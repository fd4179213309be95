package TeldaZo;

import java.util.ArrayList;

/**
 * The package offered by GetSubscribedPackage/Detail, with its modules.
 */
public class ltPacEntity {

    String AddonType;
    String Features;
    String PackageCost;
    String PackageDesc;
    String PackageId;
    String PackageName;
    String PackageShortDesc;
    String PerUserPrice;
    ArrayList<ModulesPac> Modulelist;
    ModulesPac ModulesPac = new ModulesPac();

    public String getAddonType() {
        return AddonType;
    }

    public void setAddonType(String AddonType) {
        this.AddonType = AddonType;
    }

    public String getFeatures() {
        return Features;
    }

    public void setFeatures(String Features) {
        this.Features = Features;
    }

    public String getPackageCost() {
        return PackageCost;
    }

    public void setPackageCost(String PackageCost) {
        this.PackageCost = PackageCost;
    }

    public String getPackageDesc() {
        return PackageDesc;
    }

    public void setPackageDesc(String PackageDesc) {
        this.PackageDesc = PackageDesc;
    }

    public String getPackageId() {
        return PackageId;
    }

    public void setPackageId(String PackageId) {
        this.PackageId = PackageId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String PackageName) {
        this.PackageName = PackageName;
    }

    public String getPackageShortDesc() {
        return PackageShortDesc;
    }

    public void setPackageShortDesc(String PackageShortDesc) {
        this.PackageShortDesc = PackageShortDesc;
    }

    public String getPerUserPrice() {
        return PerUserPrice;
    }

    public void setPerUserPrice(String PerUserPrice) {
        this.PerUserPrice = PerUserPrice;
    }

    public ArrayList<ModulesPac> getModulelist() {
        return Modulelist;
    }

    public void setModulelist(ArrayList<ModulesPac> Modulelist) {
        this.Modulelist = Modulelist;
    }

    /** The module that holds the package's units. */
    public ModulesPac getModulesPac() {
        return ModulesPac;
    }

}
