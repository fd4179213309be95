/*
 * Holds the fields of one ticket, such as subject, status, priority, department, assignee and
 * dates, together with its list of Ticketcomment objects. Every field is public and also has a
 * getter and setter pair that only reads or assigns it, with no checks. Code can use either form
 * and both see the same value. Nothing is computed or validated here; the meaning of each value is
 * set by whoever fills the object.
 */
package EvvaLin;

import java.util.List;

/**
 * Package-private, so only classes in EvvaLin can refer to this type.
 */
class TicketDetailEntity {

    /**
     * No constructor fills the fields, so until set, String and list fields are null and int
     * fields are 0.
     */
    public String StatusName;
    public String AssignedToName;
    public String Attachment;
    public int Attachments;
    public String CategoryId;
    public int Comments;
    public String ContainerName;
    public String DepartmentName;
    public String Description;
    public String FileName;
    public String PriorityName;
    public int ProductId;
    public String ProductName;
    public String StatusCode;
    public String Subject;
    public String TicketCategoryName;
    public String TicketDate;
    /**
     * Stored as an int, so ids above 2147483647 cannot be held here.
     */
    public int TicketId;
    public String TicketNumber;
    public String TicketTime;
    public int TotalRecords;
    public String User;
    public String DepartmentId;
    public String AssignedToUserId;

    public String getAssignedToUserId() {
        return AssignedToUserId;
    }

    /**
     * Setters accept null and any value, and no field depends on another, so they can be called in
     * any order.
     */
    public void setAssignedToUserId(String AssignedToUserId) {
        this.AssignedToUserId = AssignedToUserId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    /**
     * An ordinary field like the rest despite its place among the accessors; it stays null until
     * setTicketcomment is called.
     */
    public List<Ticketcomment> ticketcomment;

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getAssignedToName() {
        return AssignedToName;
    }

    public void setAssignedToName(String AssignedToName) {
        this.AssignedToName = AssignedToName;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    public int getAttachments() {
        return Attachments;
    }

    public void setAttachments(int Attachments) {
        this.Attachments = Attachments;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String CategoryId) {
        this.CategoryId = CategoryId;
    }

    public int getComments() {
        return Comments;
    }

    public void setComments(int Comments) {
        this.Comments = Comments;
    }

    public String getContainerName() {
        return ContainerName;
    }

    public void setContainerName(String ContainerName) {
        this.ContainerName = ContainerName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getPriorityName() {
        return PriorityName;
    }

    public void setPriorityName(String PriorityName) {
        this.PriorityName = PriorityName;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }

    public String getTicketCategoryName() {
        return TicketCategoryName;
    }

    public void setTicketCategoryName(String TicketCategoryName) {
        this.TicketCategoryName = TicketCategoryName;
    }

    public String getTicketDate() {
        return TicketDate;
    }

    public void setTicketDate(String TicketDate) {
        this.TicketDate = TicketDate;
    }

    public int getTicketId() {
        return TicketId;
    }

    public void setTicketId(int TicketId) {
        this.TicketId = TicketId;
    }

    public String getTicketNumber() {
        return TicketNumber;
    }

    public void setTicketNumber(String TicketNumber) {
        this.TicketNumber = TicketNumber;
    }

    public String getTicketTime() {
        return TicketTime;
    }

    public void setTicketTime(String TicketTime) {
        this.TicketTime = TicketTime;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

    public String getUser() {
        return User;
    }

    public void setUser(String User) {
        this.User = User;
    }

    public List<Ticketcomment> getTicketcomment() {
        return ticketcomment;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes made by the caller, or through the
     * list returned by getTicketcomment, are seen by every holder of that reference.
     */
    public void setTicketcomment(List<Ticketcomment> ticketcomment) {
        this.ticketcomment = ticketcomment;
    }
}
