package TeldaZo;

import java.util.ArrayList;

/**
 * One module of a package with its units.
 */
public class ModulesPac {

    String ModuleId;
    String ModuleName;
    ArrayList<UnitsItPac> UnitList;

    public String getModuleId() {
        return ModuleId;
    }

    public void setModuleId(String ModuleId) {
        this.ModuleId = ModuleId;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String ModuleName) {
        this.ModuleName = ModuleName;
    }

    public ArrayList<UnitsItPac> getUnitList() {
        return UnitList;
    }

    public void setUnitList(ArrayList<UnitsItPac> UnitList) {
        this.UnitList = UnitList;
    }

}
