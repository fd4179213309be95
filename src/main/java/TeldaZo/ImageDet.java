/*
 * Holds the details of a stored picture, one string per field, behind plain getters and setters.
 * It does no parsing, so sizes, times and ids stay as the text they were set with.
 */
package TeldaZo;

/**
 * The stored picture of a user, as the ImageDet object of Users/List sends it.
 */
public class ImageDet {

    /**
     * All twelve fields are package-private strings, so same-package code can set them without the
     * setters, and any field never set stays null.
     */
    String Attachment;
    String AttachmentId;
    String Container;
    /**
     * CreatedAt is kept as received; no date parsing or time zone handling is done here.
     */
    String CreatedAt;
    String CreatedBy;
    String ExpenseId;
    String FileName;
    /**
     * FileSize is text, not a number; a caller that needs arithmetic must parse it and handle
     * null.
     */
    String FileSize;
    String PostedBy;
    /**
     * ThumbPath and FilePath are independent of each other; setting one leaves the other as it
     * was.
     */
    String ThumbPath;
    String Type;
    String FilePath;

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String AttachmentId) {
        this.AttachmentId = AttachmentId;
    }

    public String getContainer() {
        return Container;
    }

    public void setContainer(String Container) {
        this.Container = Container;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public String getExpenseId() {
        return ExpenseId;
    }

    public void setExpenseId(String ExpenseId) {
        this.ExpenseId = ExpenseId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String FileSize) {
        this.FileSize = FileSize;
    }

    public String getPostedBy() {
        return PostedBy;
    }

    public void setPostedBy(String PostedBy) {
        this.PostedBy = PostedBy;
    }

    public String getThumbPath() {
        return ThumbPath;
    }

    public void setThumbPath(String ThumbPath) {
        this.ThumbPath = ThumbPath;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

}
