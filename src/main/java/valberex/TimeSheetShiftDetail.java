/*
 * Data holder for one shift's details: project, task and shift ids, job type, pay class, shift
 * start and end times as strings, and integer role and break flags. Each getter and setter reads
 * or writes its field directly, with no checks or conversion.
 */
package valberex;

public class TimeSheetShiftDetail {
    
    
    /**
     * Role flags are plain ints; nothing here limits them to 0 or 1, so callers decide what the
     * values mean.
     */
    int IsApprover;
    int IsAuditableUser;
    int IsAuditor;
    int IsPremier;
    int IsSuperSupervisor;
    String JobType;
    int ProjectId;
    int TaskId;
    /**
     * The only flag field with a lower-case initial; its accessors are still named getIsBreak and
     * setIsBreak.
     */
    int isBreak;
    String payClass;
    int shiftId;
    /**
     * Shift times are stored as raw strings; no parsing or format check happens in this class.
     */
    String str_Shift_EndTime;
    String str_Shift_StartTime;

    public int getIsApprover() {
        return IsApprover;
    }

    public void setIsApprover(int IsApprover) {
        this.IsApprover = IsApprover;
    }

    public int getIsAuditableUser() {
        return IsAuditableUser;
    }

    public void setIsAuditableUser(int IsAuditableUser) {
        this.IsAuditableUser = IsAuditableUser;
    }

    public int getIsAuditor() {
        return IsAuditor;
    }

    public void setIsAuditor(int IsAuditor) {
        this.IsAuditor = IsAuditor;
    }

    public int getIsPremier() {
        return IsPremier;
    }

    public void setIsPremier(int IsPremier) {
        this.IsPremier = IsPremier;
    }

    public int getIsSuperSupervisor() {
        return IsSuperSupervisor;
    }

    public void setIsSuperSupervisor(int IsSuperSupervisor) {
        this.IsSuperSupervisor = IsSuperSupervisor;
    }

    public String getJobType() {
        return JobType;
    }

    public void setJobType(String JobType) {
        this.JobType = JobType;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int ProjectId) {
        this.ProjectId = ProjectId;
    }

    public int getTaskId() {
        return TaskId;
    }

    public void setTaskId(int TaskId) {
        this.TaskId = TaskId;
    }

    public int getIsBreak() {
        return isBreak;
    }

    public void setIsBreak(int isBreak) {
        this.isBreak = isBreak;
    }

    public String getPayClass() {
        return payClass;
    }

    public void setPayClass(String payClass) {
        this.payClass = payClass;
    }

    public int getShiftId() {
        return shiftId;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public String getStr_Shift_EndTime() {
        return str_Shift_EndTime;
    }

    public void setStr_Shift_EndTime(String str_Shift_EndTime) {
        this.str_Shift_EndTime = str_Shift_EndTime;
    }

    public String getStr_Shift_StartTime() {
        return str_Shift_StartTime;
    }

    public void setStr_Shift_StartTime(String str_Shift_StartTime) {
        this.str_Shift_StartTime = str_Shift_StartTime;
    }

    
    
}
