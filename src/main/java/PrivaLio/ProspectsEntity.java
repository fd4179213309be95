/*
 * Holds the data of one prospect record in mutable fields, with no logic of its own. Each field is
 * public and also has a getter and setter pair that read or write it directly without checks, so
 * assigning a field and calling its setter do the same thing. ProspectsHeader reads getIsDelete to
 * decide whether its selection check box is shown, and getLeadId to track which prospects are
 * selected.
 */
package PrivaLio;

public class ProspectsEntity {
    
    public String ClientEmail;
    public String ClientFirstName;
    public String ClientLastName;
    public String ClientName;
    public String CompanyName;
    public String CompanyUrl;
    /**
     * Like every int and long field here, this starts at 0 until it is set, and every String field
     * starts as null.
     */
    public int ExistingClientId;
    /**
     * ProspectsHeader shows its selection check box only when this equals 1 and the user type is
     * not "NU" (case-insensitive). Any other value, such as 0 or 2, hides the box.
     */
    public int IsDelete;
    public int IsEdit;
    /**
     * This is text, while ExistingClientId beside it is numeric, so callers must keep the two in
     * step themselves.
     */
    public String IsExistingClient;
    /**
     * The date is kept as plain text and is never parsed here, so its format is whatever the
     * caller sets.
     */
    public String LeadDate;
    /**
     * ProspectsHeader copies this into a long field, then casts it back to int when it adds it to
     * or removes it from ProspectList.selectedProspectIds, so the value comes back unchanged.
     */
    public int LeadId;
    public int LeadOwnerId;
    public String LeadOwnerName;
    public String ProjectName;
    public String ContactNumber;
    /**
     * This is the only long field in the class, and its getter and setter keep the long type.
     */
    public long TotalRecords;
    public int StatusId;
    public String StatusName;

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public String getClientEmail() {
        return ClientEmail;
    }

    public void setClientEmail(String ClientEmail) {
        this.ClientEmail = ClientEmail;
    }
    
    public String getClientFirstName() {
        return ClientFirstName;
    }

    public void setClientFirstName(String ClientFirstName) {
        this.ClientFirstName = ClientFirstName;
    }

    public String getClientLastName() {
        return ClientLastName;
    }

    public void setClientLastName(String ClientLastName) {
        this.ClientLastName = ClientLastName;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String ClientName) {
        this.ClientName = ClientName;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String ContactNumber) {
        this.ContactNumber = ContactNumber;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyUrl() {
        return CompanyUrl;
    }

    public void setCompanyUrl(String CompanyUrl) {
        this.CompanyUrl = CompanyUrl;
    }

    public int getExistingClientId() {
        return ExistingClientId;
    }

    public void setExistingClientId(int ExistingClientId) {
        this.ExistingClientId = ExistingClientId;
    }

    public String getIsExistingClient() {
        return IsExistingClient;
    }

    public void setIsExistingClient(String IsExistingClient) {
        this.IsExistingClient = IsExistingClient;
    }

    public long getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(long TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    /**
     * Any int is accepted here, but ProspectsHeader treats only 1 as special.
     */
    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public int getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(int IsEdit) {
        this.IsEdit = IsEdit;
    }

    public String getLeadDate() {
        return LeadDate;
    }

    public void setLeadDate(String LeadDate) {
        this.LeadDate = LeadDate;
    }

    public int getLeadId() {
        return LeadId;
    }

    public void setLeadId(int LeadId) {
        this.LeadId = LeadId;
    }

    public int getLeadOwnerId() {
        return LeadOwnerId;
    }

    public void setLeadOwnerId(int LeadOwnerId) {
        this.LeadOwnerId = LeadOwnerId;
    }

    public String getLeadOwnerName() {
        return LeadOwnerName;
    }

    public void setLeadOwnerName(String LeadOwnerName) {
        this.LeadOwnerName = LeadOwnerName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }
}
