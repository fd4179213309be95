package TeldaZo;

import java.util.ArrayList;

/**
 * One module of an add-on with its units.
 */
public class Modules {

    String ModuleId;
    String ModuleName;
    ArrayList<Units> UnitList;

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

    public ArrayList<Units> getUnitList() {
        return UnitList;
    }

    public void setUnitList(ArrayList<Units> UnitList) {
        this.UnitList = UnitList;
    }

}
