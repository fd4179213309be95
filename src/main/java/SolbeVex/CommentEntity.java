/*
 * Holds one comment in two ints and eight Strings, each with a getter and setter and no logic.
 * Access and CommentId read 0 until set, and every String reads null until set. PostedOn and
 * PostedOnTooltip are kept as text, not parsed dates, so ordering comments by time needs parsing
 * first.
 */
package SolbeVex;

/*
 * Holds one comment of a time entry, timesheet, leave or expense (Comments/List).
 */
public class CommentEntity {

    /**
     * A bare int; this class gives no meaning to its values.
     */
    private int Access;
    private int CommentId;
    /**
     * Stored as whatever text was set; nothing here loads or checks an image.
     */
    private String Avatar;
    private String CommentDescription;
    private String CommentTitle;
    /**
     * CreatedBy is a String, unlike the int CommentId, so compare it with equals.
     */
    private String CreatedBy;
    private String PostedOn;
    /**
     * Kept alongside PostedOn as a second text for the posting time; neither one is derived from
     * the other here.
     */
    private String PostedOnTooltip;
    private String UserName;
    private String UserTypeName;

    public int getAccess() {
        return Access;
    }

    public void setAccess(int Access) {
        this.Access = Access;
    }

    public int getCommentId() {
        return CommentId;
    }

    public void setCommentId(int CommentId) {
        this.CommentId = CommentId;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public String getCommentDescription() {
        return CommentDescription;
    }

    public void setCommentDescription(String CommentDescription) {
        this.CommentDescription = CommentDescription;
    }

    public String getCommentTitle() {
        return CommentTitle;
    }

    public void setCommentTitle(String CommentTitle) {
        this.CommentTitle = CommentTitle;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public String getPostedOn() {
        return PostedOn;
    }

    public void setPostedOn(String PostedOn) {
        this.PostedOn = PostedOn;
    }

    public String getPostedOnTooltip() {
        return PostedOnTooltip;
    }

    public void setPostedOnTooltip(String PostedOnTooltip) {
        this.PostedOnTooltip = PostedOnTooltip;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setUserTypeName(String UserTypeName) {
        this.UserTypeName = UserTypeName;
    }
}
