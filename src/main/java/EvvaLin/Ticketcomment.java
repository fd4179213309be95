/*
 * Holds one comment on a ticket, together with its author, timestamps, department, priority,
 * previous status, owner and attached files, as a plain value object. Every field is public and
 * has a getter/setter pair that reads or writes that same field with no checks or conversion, so
 * code using either route sees the same value.
 */
package EvvaLin;

import java.util.List;

class Ticketcomment {

    public String Comment;
    public String CreatedAt;
    public String CreatedBy;
    public String CreatedByUser;
    public String DepartmentName;
    /**
     * Kept as a String rather than a boolean, so code reading it compares text; nothing here
     * limits which values it may hold.
     */
    public String Is_User_Comment;
    public String Modified_At;
    public String TicketCommentId;
    /**
     * The only primitive field: it reads as 0 until set, while every other field reads as null.
     */
    public int TicketId;
    public String PriorityName;
    public String Message;
    public String TicketCommentTo;
    public String TicketPreviousStatus;
    public String TicketOwer;
    
    /**
     * Null until setTicketattachmentList is called; no empty list is created here.
     */
    public List<TicketattachmentEntity> TicketattachmentList;

    public String getTicketOwer() {
        return TicketOwer;
    }

    public void setTicketOwer(String TicketOwer) {
        this.TicketOwer = TicketOwer;
    }
    
    public String getTicketPreviousStatus() {
        return TicketPreviousStatus;
    }

    public void setTicketPreviousStatus(String TicketPreviousStatus) {
        this.TicketPreviousStatus = TicketPreviousStatus;
    }
    
    public String getTicketCommentTo() {
        return TicketCommentTo;
    }

    public void setTicketCommentTo(String TicketCommentTo) {
        this.TicketCommentTo = TicketCommentTo;
    }
    
    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getPriorityName() {
        return PriorityName;
    }

    public void setPriorityName(String PriorityName) {
        this.PriorityName = PriorityName;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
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

    public String getCreatedByUser() {
        return CreatedByUser;
    }

    public void setCreatedByUser(String CreatedByUser) {
        this.CreatedByUser = CreatedByUser;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getIs_User_Comment() {
        return Is_User_Comment;
    }

    public void setIs_User_Comment(String Is_User_Comment) {
        this.Is_User_Comment = Is_User_Comment;
    }

    public String getModified_At() {
        return Modified_At;
    }

    public void setModified_At(String Modified_At) {
        this.Modified_At = Modified_At;
    }

    public String getTicketCommentId() {
        return TicketCommentId;
    }

    public void setTicketCommentId(String TicketCommentId) {
        this.TicketCommentId = TicketCommentId;
    }

    public int getTicketId() {
        return TicketId;
    }

    public void setTicketId(int TicketId) {
        this.TicketId = TicketId;
    }

    public List<TicketattachmentEntity> getTicketattachmentList() {
        // Returns the stored list itself, so adding or removing items through the result changes
        // this comment's attachment list.
        return TicketattachmentList;
    }

    public void setTicketattachmentList(List<TicketattachmentEntity> TicketattachmentList) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // through this object.
        this.TicketattachmentList = TicketattachmentList;
    }
}
