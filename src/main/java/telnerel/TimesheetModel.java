/*
 * Holds one timesheet record as plain fields, each with a getter and setter, and does no
 * validation or conversion between them. Flags and counts are stored as int, while hours, amounts,
 * rates and times are kept as String, so any parsing or formatting happens in the code that fills
 * or reads the object. The fields are package-private, so classes in telnerel can also read and
 * write them directly without the accessors.
 */
package telnerel;

public class TimesheetModel {

    /**
     * Every String field stays null until its setter runs, so callers that compare or trim these
     * values must handle null themselves.
     */
    String AuditFlagComments;
    String BonusHours;
    /**
     * Every int field starts at 0 when never set, so an unset flag reads the same as an explicit
     * 0.
     */
    int BreakDuration;
    String BreakName;
    String Break_hh_mm;
    String Break_tt;
    String DayofWeek;
    String FlatBonusAmount;
    /**
     * The Is-prefixed fields and isAudit are int rather than boolean. Nothing here limits them to
     * 0 or 1, so any integer passes through unchanged.
     */
    int IsApproved;
    int IsBillableBreak;
    int IsBreak;
    int NonWorkingHours;
    /**
     * NonWorkingHours is an int, while this decimal counterpart is a separate String; setting one
     * never updates the other.
     */
    String NonWorkingHoursInDecimal;
    String OrgTrackhours;
    String PerDiem;
    String Remarks;
    int Status;
    int TrackFinalStatus;
    /**
     * Trackhours, TrackhoursInDecimal and OrgTrackhours are likewise independent, and the model
     * does nothing to keep them consistent.
     */
    String Trackhours;
    String TrackhoursInDecimal;
    int UnpaidHours;
    String bonusamount;
    String cumulativerate;
    String Sendby;
    int isAudit;

    /**
     * Each accessor returns or replaces the field as stored. Setters do not trim or check their
     * argument, so passing null clears a String field.
     */
    public String getSendby() {
        return Sendby;
    }

    public void setSendby(String Sendby) {
        this.Sendby = Sendby;
    }

    public int getUnpaidHours() {
        return UnpaidHours;
    }

    public void setUnpaidHours(int UnpaidHours) {
        this.UnpaidHours = UnpaidHours;
    }

    public String getAuditFlagComments() {
        return AuditFlagComments;
    }

    public void setAuditFlagComments(String AuditFlagComments) {
        this.AuditFlagComments = AuditFlagComments;
    }

    public String getBonusHours() {
        return BonusHours;
    }

    public void setBonusHours(String BonusHours) {
        this.BonusHours = BonusHours;
    }

    public int getBreakDuration() {
        return BreakDuration;
    }

    public void setBreakDuration(int BreakDuration) {
        this.BreakDuration = BreakDuration;
    }

    public String getBreakName() {
        return BreakName;
    }

    public void setBreakName(String BreakName) {
        this.BreakName = BreakName;
    }

    public String getBreak_hh_mm() {
        return Break_hh_mm;
    }

    public void setBreak_hh_mm(String Break_hh_mm) {
        this.Break_hh_mm = Break_hh_mm;
    }

    public String getBreak_tt() {
        return Break_tt;
    }

    public void setBreak_tt(String Break_tt) {
        this.Break_tt = Break_tt;
    }

    public String getDayofWeek() {
        return DayofWeek;
    }

    public void setDayofWeek(String DayofWeek) {
        this.DayofWeek = DayofWeek;
    }

    public int getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(int IsApproved) {
        this.IsApproved = IsApproved;
    }

    public int getIsBillableBreak() {
        return IsBillableBreak;
    }

    public void setIsBillableBreak(int IsBillableBreak) {
        this.IsBillableBreak = IsBillableBreak;
    }

    public int getIsBreak() {
        return IsBreak;
    }

    public void setIsBreak(int IsBreak) {
        this.IsBreak = IsBreak;
    }

    public int getNonWorkingHours() {
        return NonWorkingHours;
    }

    public void setNonWorkingHours(int NonWorkingHours) {
        this.NonWorkingHours = NonWorkingHours;
    }

    public String getNonWorkingHoursInDecimal() {
        return NonWorkingHoursInDecimal;
    }

    public void setNonWorkingHoursInDecimal(String NonWorkingHoursInDecimal) {
        this.NonWorkingHoursInDecimal = NonWorkingHoursInDecimal;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getPerDiem() {
        return PerDiem;
    }

    public void setPerDiem(String PerDiem) {
        this.PerDiem = PerDiem;
    }

    /**
     * getStatus and setStatus are separated by the Trackhours accessors, but both work on the same
     * Status field.
     */
    public int getStatus() {
        return Status;
    }

    public String getOrgTrackhours() {
        return OrgTrackhours;
    }

    public void setOrgTrackhours(String OrgTrackhours) {
        this.OrgTrackhours = OrgTrackhours;
    }

    public String getTrackhours() {
        return Trackhours;
    }

    public void setTrackhours(String Trackhours) {
        this.Trackhours = Trackhours;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getTrackFinalStatus() {
        return TrackFinalStatus;
    }

    public void setTrackFinalStatus(int TrackFinalStatus) {
        this.TrackFinalStatus = TrackFinalStatus;
    }

    public String getTrackhoursInDecimal() {
        return TrackhoursInDecimal;
    }

    public void setTrackhoursInDecimal(String TrackhoursInDecimal) {
        this.TrackhoursInDecimal = TrackhoursInDecimal;
    }

    public String getFlatBonusAmount() {
        return FlatBonusAmount;
    }

    public void setFlatBonusAmount(String FlatBonusAmount) {
        this.FlatBonusAmount = FlatBonusAmount;
    }

    public String getBonusamount() {
        return bonusamount;
    }

    public void setBonusamount(String bonusamount) {
        this.bonusamount = bonusamount;
    }

    public String getCumulativerate() {
        return cumulativerate;
    }

    public void setCumulativerate(String cumulativerate) {
        this.cumulativerate = cumulativerate;
    }

    /**
     * The isAudit field starts in lowercase, yet its accessors use the same getIs and setIs naming
     * as the other flags.
     */
    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }
}
