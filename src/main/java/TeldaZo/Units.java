/*
 * Holds one unit of an add-on module: id, name, type code, quantity and extra-unit price as text,
 * plus flags for whether extras are allowed and whether the unit is subscribed. UnitsItPac reuses
 * it unchanged.
 */
package TeldaZo;

/**
 * One unit (users, projects, storage) of an add-on module.
 */
public class Units {

    /**
     * Price and quantity are text, so any sum or comparison must parse them first.
     */
    String ExtraUnitPrice;
    String UnitId;
    String UnitName;
    /**
     * UnitQuantity is public as well as having accessors, so it can change without going through
     * setUnitQuantity.
     */
    public String UnitQuantity;
    String UnitTypeCode;
    boolean ExtraAllowed;
    boolean Subscribed;

    public String getExtraUnitPrice() {
        return ExtraUnitPrice;
    }

    public void setExtraUnitPrice(String ExtraUnitPrice) {
        this.ExtraUnitPrice = ExtraUnitPrice;
    }

    public String getUnitId() {
        return UnitId;
    }

    public void setUnitId(String UnitId) {
        this.UnitId = UnitId;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String UnitName) {
        this.UnitName = UnitName;
    }

    public String getUnitQuantity() {
        return UnitQuantity;
    }

    public void setUnitQuantity(String UnitQuantity) {
        this.UnitQuantity = UnitQuantity;
    }

    public String getUnitTypeCode() {
        return UnitTypeCode;
    }

    public void setUnitTypeCode(String UnitTypeCode) {
        this.UnitTypeCode = UnitTypeCode;
    }

    public boolean isExtraAllowed() {
        return ExtraAllowed;
    }

    public void setExtraAllowed(boolean ExtraAllowed) {
        this.ExtraAllowed = ExtraAllowed;
    }

    public boolean isSubscribed() {
        return Subscribed;
    }

    public void setSubscribed(boolean Subscribed) {
        this.Subscribed = Subscribed;
    }

}
