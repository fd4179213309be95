/*
 * Plain holder of five profile fields with getters and setters and no checks; the fields are
 * package-private, so SyraTor classes may set them directly.
 */
package SyraTor;

/**
 * The HR profile of the signed-in user (HRInfo/List); leave may be applied only when joining date, designation and shift are set.
 */
public class HrInfoEntity {

    String CalendarPermission;
    String DateOfJoining;
    /**
     * DesignationId, LocationId and ShiftId are ints, so an unset one reads as 0 rather than null.
     * DateOfJoining is a String and reads null when unset.
     */
    int DesignationId;
    int LocationId;
    int ShiftId;

    public String getCalendarPermission() {
        return CalendarPermission;
    }

    public void setCalendarPermission(String CalendarPermission) {
        this.CalendarPermission = CalendarPermission;
    }

    public String getDateOfJoining() {
        return DateOfJoining;
    }

    public void setDateOfJoining(String DateOfJoining) {
        this.DateOfJoining = DateOfJoining;
    }

    public int getDesignationId() {
        return DesignationId;
    }

    public void setDesignationId(int DesignationId) {
        this.DesignationId = DesignationId;
    }

    public int getLocationId() {
        return LocationId;
    }

    public void setLocationId(int LocationId) {
        this.LocationId = LocationId;
    }

    public int getShiftId() {
        return ShiftId;
    }

    public void setShiftId(int ShiftId) {
        this.ShiftId = ShiftId;
    }
}
