/*
 * Plain data holder for one stored image, made of seven string fields. Each getter and setter
 * reads or writes its field unchanged, with no checks or conversion, so any field that was never
 * set stays null.
 */
package NorlaVo;

/**
 * One stored image (an expense receipt or a ticket attachment), as the attachment lists send it.
 */
public class ImageEntity {

    /**
     * The fields are package-private, so other NorlaVo classes can read or write them without the
     * accessors.
     */
    String AttachmentId;
    String CreatedAt;
    String FilePath;
    String FileName;
    /**
     * Holds the content string exactly as it was set; nothing in this class decodes or checks it.
     */
    String Attachment;
    String PostedBy;
    String ExpenseId;

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String AttachmentId) {
        this.AttachmentId = AttachmentId;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    public String getPostedBy() {
        return PostedBy;
    }

    public void setPostedBy(String PostedBy) {
        this.PostedBy = PostedBy;
    }

    public String getExpenseId() {
        return ExpenseId;
    }

    public void setExpenseId(String ExpenseId) {
        this.ExpenseId = ExpenseId;
    }
}
