/*
 * Plain holder for one holiday: fields with getters and setters, and no logic or checks. The
 * fields have no access modifier, so other SyraTor classes can read and write them directly,
 * bypassing the setters.
 */
package SyraTor;

/**
 * One company holiday, as CompanyHoliday/List sends it.
 */
public class HolidayEntity {

    /**
     * HolidayId is the only number; CompanyLocationId and StatusId are Strings, so comparing them
     * with int ids elsewhere needs a conversion.
     */
    int HolidayId;
    String HolidayName;
    /**
     * HolidayDate, FromTime and ToTime are stored as the given Strings; nothing here parses them
     * or keeps FromTime before ToTime.
     */
    String HolidayDate;
    String Description;
    String CompanyLocation;
    String CompanyLocationId;
    /**
     * Duration is a String too, independent of FromTime and ToTime; no code here derives one from
     * the others.
     */
    String Duration;
    String FromTime;
    String ToTime;
    /**
     * IsRecurring and IsFullDay are Strings, not booleans, so they are tested by string comparison
     * and read null when unset.
     */
    String IsRecurring;
    String StatusId;
    String IsFullDay;

    public int getHolidayId() {
        return HolidayId;
    }

    public void setHolidayId(int HolidayId) {
        this.HolidayId = HolidayId;
    }

    public String getHolidayName() {
        return HolidayName;
    }

    public void setHolidayName(String HolidayName) {
        this.HolidayName = HolidayName;
    }

    public String getHolidayDate() {
        return HolidayDate;
    }

    public void setHolidayDate(String HolidayDate) {
        this.HolidayDate = HolidayDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCompanyLocation() {
        return CompanyLocation;
    }

    public void setCompanyLocation(String CompanyLocation) {
        this.CompanyLocation = CompanyLocation;
    }

    public String getCompanyLocationId() {
        return CompanyLocationId;
    }

    public void setCompanyLocationId(String CompanyLocationId) {
        this.CompanyLocationId = CompanyLocationId;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String Duration) {
        this.Duration = Duration;
    }

    public String getFromTime() {
        return FromTime;
    }

    public void setFromTime(String FromTime) {
        this.FromTime = FromTime;
    }

    public String getToTime() {
        return ToTime;
    }

    public void setToTime(String ToTime) {
        this.ToTime = ToTime;
    }

    public String getIsRecurring() {
        return IsRecurring;
    }

    public void setIsRecurring(String IsRecurring) {
        this.IsRecurring = IsRecurring;
    }

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public String getIsFullDay() {
        return IsFullDay;
    }

    public void setIsFullDay(String IsFullDay) {
        this.IsFullDay = IsFullDay;
    }
}
