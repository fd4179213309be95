/*
 * Holds one expense approval row in fifteen ints and nine Strings, each with a getter and setter
 * and no logic. Flags such as BulkUpload, UseSequence and ExpenseConsideredAsOverDue are plain
 * ints that default to 0. Amount and ExpenseDate stay as text, so arithmetic, sorting by date and
 * currency formatting all fall to the caller. An unset int id reads as 0 rather than as missing,
 * so a row should be fully filled before it is acted on.
 */
package SolbeVex;

/*
 * Holds one row of the expense approval list (ExpenseApproval/List).
 */
public class ExpenseApprovalEntity {

    /**
     * The chain, group and rule ids correspond to the rule$chain$group parts of the Ids format
     * that ApprovalMemoFrom describes.
     */
    private int ApprovalChainId;
    private int ApprovalGroupId;
    private int ApprovalRuleId;
    /**
     * ApproverOrder, FirstPendingApproverOrder and LastApproverOrder are three independent ints;
     * nothing here checks that they are ordered or within range.
     */
    private int ApproverOrder;
    private int BulkUpload;
    /**
     * CommentsCount and FilesCount hold counts as set; nothing here keeps them in step with the
     * actual comments or files.
     */
    private int CommentsCount;
    /**
     * Treated by this class as an ordinary int; it gives 0 or any other value no special meaning.
     */
    private int ExpenseConsideredAsOverDue;
    private int ExpenseId;
    private int FilesCount;
    private int FirstPendingApproverOrder;
    private int LastApproverOrder;
    private int QuicklyExpenseMustBeApproved;
    /**
     * Stored on each row; this class does not compute it.
     */
    private int TotalRecords;
    private int UseSequence;
    /**
     * An int here, unlike the String UserId of UserStorageEntity.
     */
    private int UserId;
    /**
     * The amount is text, so summing rows requires parsing, and any currency symbol or separator
     * in it is kept as is.
     */
    private String Amount;
    /**
     * Attachment is a String kept apart from FilesCount; the two are not tied together here.
     */
    private String Attachment;
    private String Category;
    /**
     * The date is text in whatever format it was set, so a String sort may not follow calendar
     * order.
     */
    private String ExpenseDate;
    private String ProjectName;
    private String Status;
    /**
     * ExpenseApproval_SelectorPanel passes this title as the text of each row's header.
     */
    private String Title;
    private String Trip;
    private String UserName;

    public int getApprovalChainId() {
        return ApprovalChainId;
    }

    public void setApprovalChainId(int ApprovalChainId) {
        this.ApprovalChainId = ApprovalChainId;
    }

    public int getApprovalGroupId() {
        return ApprovalGroupId;
    }

    public void setApprovalGroupId(int ApprovalGroupId) {
        this.ApprovalGroupId = ApprovalGroupId;
    }

    public int getApprovalRuleId() {
        return ApprovalRuleId;
    }

    public void setApprovalRuleId(int ApprovalRuleId) {
        this.ApprovalRuleId = ApprovalRuleId;
    }

    public int getApproverOrder() {
        return ApproverOrder;
    }

    public void setApproverOrder(int ApproverOrder) {
        this.ApproverOrder = ApproverOrder;
    }

    public int getBulkUpload() {
        return BulkUpload;
    }

    public void setBulkUpload(int BulkUpload) {
        this.BulkUpload = BulkUpload;
    }

    public int getCommentsCount() {
        return CommentsCount;
    }

    public void setCommentsCount(int CommentsCount) {
        this.CommentsCount = CommentsCount;
    }

    public int getExpenseConsideredAsOverDue() {
        return ExpenseConsideredAsOverDue;
    }

    public void setExpenseConsideredAsOverDue(int ExpenseConsideredAsOverDue) {
        this.ExpenseConsideredAsOverDue = ExpenseConsideredAsOverDue;
    }

    public int getExpenseId() {
        return ExpenseId;
    }

    public void setExpenseId(int ExpenseId) {
        this.ExpenseId = ExpenseId;
    }

    public int getFilesCount() {
        return FilesCount;
    }

    public void setFilesCount(int FilesCount) {
        this.FilesCount = FilesCount;
    }

    public int getFirstPendingApproverOrder() {
        return FirstPendingApproverOrder;
    }

    public void setFirstPendingApproverOrder(int FirstPendingApproverOrder) {
        this.FirstPendingApproverOrder = FirstPendingApproverOrder;
    }

    public int getLastApproverOrder() {
        return LastApproverOrder;
    }

    public void setLastApproverOrder(int LastApproverOrder) {
        this.LastApproverOrder = LastApproverOrder;
    }

    public int getQuicklyExpenseMustBeApproved() {
        return QuicklyExpenseMustBeApproved;
    }

    public void setQuicklyExpenseMustBeApproved(int QuicklyExpenseMustBeApproved) {
        this.QuicklyExpenseMustBeApproved = QuicklyExpenseMustBeApproved;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

    public int getUseSequence() {
        return UseSequence;
    }

    public void setUseSequence(int UseSequence) {
        this.UseSequence = UseSequence;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getExpenseDate() {
        return ExpenseDate;
    }

    public void setExpenseDate(String ExpenseDate) {
        this.ExpenseDate = ExpenseDate;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTrip() {
        return Trip;
    }

    public void setTrip(String Trip) {
        this.Trip = Trip;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
