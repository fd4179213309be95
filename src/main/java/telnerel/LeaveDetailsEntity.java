/*
 * Holds one leave record as plain fields, each with a getter and setter that only read or write
 * it, so nothing is checked, converted or defaulted beyond Java's null and zero.
 */
package telnerel;

/**
 * One leave of a day, as listed by LeaveDetails/Get.
 */
public class LeaveDetailsEntity {

    /**
     * The day's date and name stay as unparsed text, so sorting or comparing them as dates needs
     * parsing first.
     */
    String dayDate;
    String dayName;
    /**
     * The field and its accessors keep the capital first letter, unlike the other fields.
     */
    int LeavePayType;
    String leaveTypeName;
    /**
     * Both leave-hour values are stored as text, so any arithmetic on them needs parsing, and the
     * two are not kept in step by this class.
     */
    String leave_hours;
    String leave_hours_in_decimal;
    /**
     * Unlike the leave hours this value is an int, so it starts at zero rather than null when
     * never set.
     */
    int shifT_Track_hours;
    String strUserName;
    int userId;
    String userStatus;

    public String getDayDate() {
        return dayDate;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public int getLeavePayType() {
        return LeavePayType;
    }

    public void setLeavePayType(int LeavePayType) {
        this.LeavePayType = LeavePayType;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }

    public String getLeave_hours() {
        return leave_hours;
    }

    public void setLeave_hours(String leave_hours) {
        this.leave_hours = leave_hours;
    }

    public String getLeave_hours_in_decimal() {
        return leave_hours_in_decimal;
    }

    public void setLeave_hours_in_decimal(String leave_hours_in_decimal) {
        this.leave_hours_in_decimal = leave_hours_in_decimal;
    }

    public int getShifT_Track_hours() {
        return shifT_Track_hours;
    }

    public void setShifT_Track_hours(int shifT_Track_hours) {
        this.shifT_Track_hours = shifT_Track_hours;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
