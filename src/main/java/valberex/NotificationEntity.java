/*
 * Carries one notification as three strings: its message and the date and time it was posted, kept
 * as text with no parsing or checks, each null until set.
 */
package valberex;

public class NotificationEntity {

    private String Message;
    private String PostedDate;
    private String PostedTime;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getPostedDate() {
        return PostedDate;
    }

    public void setPostedDate(String PostedDate) {
        this.PostedDate = PostedDate;
    }

    public String getPostedTime() {
        return PostedTime;
    }

    public void setPostedTime(String PostedTime) {
        this.PostedTime = PostedTime;
    }
}
