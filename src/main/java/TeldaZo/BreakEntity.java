/*
 * Plain holder for one break, with getters and setters and no checks; the package-private fields
 * can also be written directly by TeldaZo classes.
 */
package TeldaZo;

/**
 * One company break, as CompanyBreak/List sends it.
 */
public class BreakEntity {

    long BreakId;
    String BreakName;
    /**
     * StartTime and EndTime are Strings as given; nothing here orders or parses them.
     */
    String StartTime;
    String EndTime;
    /**
     * ShiftName is stored beside ShiftId, with nothing keeping the two in step.
     */
    String ShiftName;
    /**
     * IsBillable is a Boolean object, so it is null when unset, and unboxing it, as in if
     * (b.getIsBillable()), then throws NullPointerException.
     */
    Boolean IsBillable;
    long ShiftId;
    long StatusId;

    public long getBreakId() {
        return BreakId;
    }

    public void setBreakId(long BreakId) {
        this.BreakId = BreakId;
    }

    public String getBreakName() {
        return BreakName;
    }

    public void setBreakName(String BreakName) {
        this.BreakName = BreakName;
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

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String ShiftName) {
        this.ShiftName = ShiftName;
    }

    public Boolean getIsBillable() {
        return IsBillable;
    }

    public void setIsBillable(Boolean IsBillable) {
        this.IsBillable = IsBillable;
    }

    public long getShiftId() {
        return ShiftId;
    }

    public void setShiftId(long ShiftId) {
        this.ShiftId = ShiftId;
    }

    public long getStatusId() {
        return StatusId;
    }

    public void setStatusId(long StatusId) {
        this.StatusId = StatusId;
    }

}
