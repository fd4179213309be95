/*
 * Plain data holder with one getter and one setter per private field and no logic. All fields are
 * strings except LocationId, which is an int and defaults to 0 until it is set.
 */
package IxtaRel;

/**
 * HR profile of the signed-in user, from HRInfo/List.
 */
public class HRInfoEntity {

    private String CalendarPermission;
    private String DateOfJoining;
    private String DesignationId;
    private String ShiftId;
    private int LocationId;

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

    public String getDesignationId() {
        return DesignationId;
    }

    public void setDesignationId(String DesignationId) {
        this.DesignationId = DesignationId;
    }

    public String getShiftId() {
        return ShiftId;
    }

    public void setShiftId(String ShiftId) {
        this.ShiftId = ShiftId;
    }

    public int getLocationId() {
        return LocationId;
    }

    public void setLocationId(int LocationId) {
        this.LocationId = LocationId;
    }
}
