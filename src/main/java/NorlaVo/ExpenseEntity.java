/*
 * Holds one expense record as public fields with matching getters and setters, and no logic or
 * validation. Identifiers and counts are long, while amount, date and the edit and delete flags
 * are plain strings whose format the caller decides.
 */
package NorlaVo;

/*
 * This Entity Used By Expense Module
 */
public class ExpenseEntity {
    //------------------------------ Expense Variables 

    public long ExpenseId;
    /**
     * Numeric fields default to 0 until set, so 0 here cannot be told apart from an unassigned
     * value.
     */
    public long CategoryId;
    public long TaskId;  
    public long StatusId;
     
    /**
     * String fields default to null until assigned.
     */
    public String ExpenseTitle;
    public String ExpenseDate;
    public String Description;
    /**
     * Kept as text, so any arithmetic or comparison needs parsing by the caller.
     */
    public String Amount;
    public String Category;
    public String Project;
    public String Status;
    public String Trip;
    
    /**
     * Kept separately from Status and StatusId; nothing here keeps the three consistent.
     */
    public String StatusName;
    /**
     * IsDelete and IsEdit are strings rather than booleans, so their values are whatever the
     * producer writes.
     */
    public String IsDelete;
    public String IsEdit;
    public String Attachment;
    /**
     * A count stored on the record itself; no method here derives it from other fields.
     */
    public long TotalRecords;
    

    /**
     * The fields are public, so reads and writes through these accessors and direct field access
     * reach the same value.
     */
    public long getExpenseId() {
        return ExpenseId;
    }

    public void setExpenseId(long ExpenseId) {
        this.ExpenseId = ExpenseId;
    }

    public long getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(long CategoryId) {
        this.CategoryId = CategoryId;
    }

    public long getTaskId() {
        return TaskId;
    }

    public void setTaskId(long TaskId) {
        this.TaskId = TaskId;
    }

    public String getExpenseTitle() {
        return ExpenseTitle;
    }

    public void setExpenseTitle(String ExpenseTitle) {
        this.ExpenseTitle = ExpenseTitle;
    }

    public String getExpenseDate() {
        return ExpenseDate;
    }

    public void setExpenseDate(String ExpenseDate) {
        this.ExpenseDate = ExpenseDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getProject() {
        return Project;
    }

    public void setProject(String Project) {
        this.Project = Project;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getTrip() {
        return Trip;
    }

    public void setTrip(String Trip) {
        this.Trip = Trip;
    }

    public long getStatusId() {
        return StatusId;
    }

    public void setStatusId(long StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(String IsEdit) {
        this.IsEdit = IsEdit;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    public long getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(long TotalRecords) {
        this.TotalRecords = TotalRecords;
    }
}
