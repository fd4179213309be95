/*
 * Holds one module's id, name and unit list behind plain getters and setters; ModulesPac adds
 * nothing to it.
 */
package TeldaZo;

import java.util.ArrayList;

/**
 * One module of an add-on with its units (ModulesPac: of a package).
 */
public class Modules {

    String ModuleId;
    String ModuleName;
    /**
     * The wildcard lets a list of any Units subtype be stored here. Through this type, callers can
     * only read Units from the list and can add nothing to it except null.
     */
    ArrayList<? extends Units> UnitList;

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

    public ArrayList<? extends Units> getUnitList() {
        return UnitList;
    }

    public void setUnitList(ArrayList<? extends Units> UnitList) {
        this.UnitList = UnitList;
    }

}
