package PrivaLio;

/**
 * One note, either of a CRM record (Note/List) or of a project (ProjectId, NoteContent, PostedBy,
 * Public).
 */
public class NoteEntity {

    /**
     * ChannelId through UserName describe a note on a lead or contact; ids left unset read as 0,
     * which callers cannot tell apart from a real zero id.
     */
    int ChannelId;
    String CommunicationMode;
    int ContactId;
    String ContactPerson;
    String CreatedAt;
    String CreatedBy;
    /**
     * Edit and delete permissions are held as text rather than booleans, so checks must match the
     * exact string values supplied; null means the value was never set.
     */
    String IsDelete;
    String IsEdit;
    int LeadId;
    String LeadName;
    String LeadNote;
    /**
     * Dates are kept as unparsed strings, so any ordering or date arithmetic needs parsing by the
     * caller.
     */
    String NoteDate;
    int NoteId;
    int StatusId;
    String UserName;
    /**
     * ProjectId through Public form the project-note shape; nothing here links them to the lead
     * fields, so both sets can be filled at once.
     */
    int ProjectId;
    String NoteContent;
    String PostedBy;
    /**
     * A note counts as not public until setPublic(true) is called, since boolean fields start
     * false.
     */
    boolean Public;

    public int getChannelId() {
        return ChannelId;
    }

    public void setChannelId(int ChannelId) {
        this.ChannelId = ChannelId;
    }

    public String getCommunicationMode() {
        return CommunicationMode;
    }

    public void setCommunicationMode(String CommunicationMode) {
        this.CommunicationMode = CommunicationMode;
    }

    public int getContactId() {
        return ContactId;
    }

    public void setContactId(int ContactId) {
        this.ContactId = ContactId;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String ContactPerson) {
        this.ContactPerson = ContactPerson;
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

    public int getLeadId() {
        return LeadId;
    }

    public void setLeadId(int LeadId) {
        this.LeadId = LeadId;
    }

    public String getLeadName() {
        return LeadName;
    }

    public void setLeadName(String LeadName) {
        this.LeadName = LeadName;
    }

    public String getLeadNote() {
        return LeadNote;
    }

    public void setLeadNote(String LeadNote) {
        this.LeadNote = LeadNote;
    }

    public String getNoteDate() {
        return NoteDate;
    }

    public void setNoteDate(String NoteDate) {
        this.NoteDate = NoteDate;
    }

    public int getNoteId() {
        return NoteId;
    }

    public void setNoteId(int NoteId) {
        this.NoteId = NoteId;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getNoteContent() {
        return NoteContent;
    }

    public void setNoteContent(String NoteContent) {
        this.NoteContent = NoteContent;
    }

    public String getPostedBy() {
        return PostedBy;
    }

    public void setPostedBy(String PostedBy) {
        this.PostedBy = PostedBy;
    }

    /**
     * Named isPublic rather than getPublic, following the JavaBeans rule for boolean properties,
     * so bean-based tools see a property called public.
     */
    public boolean isPublic() {
        return Public;
    }

    public void setPublic(boolean Public) {
        this.Public = Public;
    }
}
