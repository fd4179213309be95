package telnerel;

/**
 * A reminder of the notification list that the dashboard shows as a pop-up.
 */
public class PushNotificationEntity {

    int Id;
    int ReminderId;
    String EndTime;
    String OwnerId;
    String OwnerName;
    String ReminderType;
    String StartTime;
    String StartTimeInUserFormat;
    String Title;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getReminderId() {
        return ReminderId;
    }

    public void setReminderId(int ReminderId) {
        this.ReminderId = ReminderId;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(String OwnerId) {
        this.OwnerId = OwnerId;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getReminderType() {
        return ReminderType;
    }

    public void setReminderType(String ReminderType) {
        this.ReminderType = ReminderType;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getStartTimeInUserFormat() {
        return StartTimeInUserFormat;
    }

    public void setStartTimeInUserFormat(String StartTimeInUserFormat) {
        this.StartTimeInUserFormat = StartTimeInUserFormat;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
