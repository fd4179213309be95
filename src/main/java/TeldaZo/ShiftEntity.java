/*
 * Holds one shift's values: an id, a name, start and end times, minimum hours, location,
 * description, type and status. ShiftSelectorPanel reads the name for a row title. ShiftHeader
 * reads the id for selection and passes the whole object to EditShift. Nothing here checks or
 * converts any value.
 */
package TeldaZo;

/**
 * One shift, as Shift/List sends it.
 */
public class ShiftEntity {

    /**
     * Public as well as reachable through getShiftId. ShiftHeader casts it to int when it adds it
     * to the selection set, so only the low 32 bits count there.
     */
    public long ShiftId;
    public String ShiftName;
    /**
     * Start, end and minimum hours are kept as the text given, so any reader has to parse them as
     * times or numbers.
     */
    String StartTime;
    String EndTime;
    String MinShiftHours;
    String Location;
    String Description;
    String ShiftType;
    /**
     * StatusName and StatusId are set separately, and nothing here keeps them in step.
     */
    String StatusName;
    long StatusId;

    public long getShiftId() {
        return ShiftId;
    }

    public void setShiftId(long ShiftId) {
        this.ShiftId = ShiftId;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String ShiftName) {
        this.ShiftName = ShiftName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getMinShiftHours() {
        return MinShiftHours;
    }

    public void setMinShiftHours(String MinShiftHours) {
        this.MinShiftHours = MinShiftHours;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getShiftType() {
        return ShiftType;
    }

    public void setShiftType(String ShiftType) {
        this.ShiftType = ShiftType;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public long getStatusId() {
        return StatusId;
    }

    public void setStatusId(long StatusId) {
        this.StatusId = StatusId;
    }

}
