/*
 * Plain data holder for one event member, with one getter and one setter per private field and no
 * other logic. In CalendarDetailsList.getDetailList only UserId and UserName are filled, so the
 * other fields keep their defaults there: 0, false or null.
 */
package IxtaRel;

/**
 * One member of an event, or a user that can be invited to one.
 */
public class EventMembersEntity {

    private int StatusId;
    private int EventId;
    private int EventMemberId;
    private int UserId;
    /**
     * Its getter is named isIsSelected, so code that looks up bean properties sees it as
     * "isSelected".
     */
    private boolean IsSelected;
    private String Status;
    private String StatusCode;
    private String UserDept;
    private String UserDesig;
    private String UserEmail;
    private String UserName;

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int EventId) {
        this.EventId = EventId;
    }

    public int getEventMemberId() {
        return EventMemberId;
    }

    public void setEventMemberId(int EventMemberId) {
        this.EventMemberId = EventMemberId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    /**
     * Returns the stored flag unchanged; it defaults to false until setIsSelected is called.
     */
    public boolean isIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(boolean IsSelected) {
        this.IsSelected = IsSelected;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getUserDept() {
        return UserDept;
    }

    public void setUserDept(String UserDept) {
        this.UserDept = UserDept;
    }

    public String getUserDesig() {
        return UserDesig;
    }

    public void setUserDesig(String UserDesig) {
        this.UserDesig = UserDesig;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String UserEmail) {
        this.UserEmail = UserEmail;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
