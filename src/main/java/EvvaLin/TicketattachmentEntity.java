/*
 * Package-private bean holding one ticket attachment's metadata, every field as a String, with a
 * getter and setter for each and no validation.
 */
package EvvaLin;

class TicketattachmentEntity {
     /**
      * Ticket_id is a String here, while TicketEntity holds the ticket id as an int, so matching
      * attachments to tickets needs a conversion. fileName alone is lower-case but is reached
      * through getFileName and setFileName.
      */
     String AttachmentId ,CreatedAt ,Attachment ,FilePath ,Type ,CreatedBy ,Ticket_id,fileName ;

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

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public String getTicket_id() {
        return Ticket_id;
    }

    public void setTicket_id(String Ticket_id) {
        this.Ticket_id = Ticket_id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
