/*
 * Holds one ticket's list values as a mutable bean, with a getter and setter for each field and no
 * logic of its own. TicketHeader reads the ticket number, subject, id, delete flag and offline
 * marker from it to build one collapsible row.
 */
package EvvaLin;

public class TicketEntity {

    /**
     * These fields are package-private, so code in the same package can read and write them
     * directly, bypassing the accessors. The header tests offline only against null, so any
     * non-null value marks the ticket offline.
     */
    String StatusName, AssignedToName, PriorityName, TicketDate, Description, DepartmentName, Subject, TicketTime, TicketNumber, User,Category,Product, offline;
    /**
     * Attachments and AttachmentCount are separate fields with separate accessors, and setting one
     * never updates the other.
     */
    int Attachments, Comments, TicketId, AttachmentCount;
    /**
     * IsDelete is a String, not a boolean. The header compares it to "True" ignoring case, so
     * "TRUE" and "true" both mark the ticket as deletable, and any other non-null text does not.
     */
    String IsDelete;
    long TotalRecords;

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public int getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(int AttachmentCount) {
        this.AttachmentCount = AttachmentCount;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String Product) {
        this.Product = Product;
    }

    public long getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(long TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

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

    public int getAttachments() {
        return Attachments;
    }

    public void setAttachments(int Attachments) {
        this.Attachments = Attachments;
    }

    public int getComments() {
        return Comments;
    }

    public void setComments(int Comments) {
        this.Comments = Comments;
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

    public String getPriorityName() {
        return PriorityName;
    }

    public void setPriorityName(String PriorityName) {
        this.PriorityName = PriorityName;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }

    public String getTicketDate() {
        return TicketDate;
    }

    public void setTicketDate(String TicketDate) {
        this.TicketDate = TicketDate;
    }

    /**
     * The header copies this int id into its own TicketId field. It then uses that value both for
     * the shared selection set and for the delete request.
     */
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

    public String getUser() {
        return User;
    }

    public void setUser(String User) {
        this.User = User;
    }

}
