/*
 * Plain holder for one follow-up. FollowUpsList.getFollowupsList fills every field from the JSON
 * object key of the same name. It reads FollowUpId, RefId1 and RefId2 as ints and everything else
 * as strings, so dates and times stay as the server formatted them.
 */
package PrivaLio;

/**
 * One follow-up of a lead, prospect or opportunity as FollowUp/List returns it. RefId1/RefValue1
 * are the communication mode, RefId2/RefValue2 the contact person.
 */
public class FollowUpsEntity {

    String CreatedAt;
    String CreatedBy;
    /**
     * Int, so FollowUpsList's delete selection and request work with numeric ids such as 12.
     */
    int FollowUpId;
    String FollowUpMessage;
    /**
     * Date and time are two separate unparsed strings; nothing here combines or validates them.
     */
    String FollowUpScheduleDate;
    String FollowUpScheduleTime;
    String FollowUpSourceId;
    String FollowUpSubject;
    String FollowUpType;
    /**
     * The two reference ids default to 0 when unset; the list parser always sets them, or it stops
     * at the first row where it cannot.
     */
    int RefId1;
    int RefId2;
    String RefValue1;
    /**
     * FollowUpsList and FollowUpsLeadSelectorPanel use this value as the row title.
     */
    String RefValue2;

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

    public int getFollowUpId() {
        return FollowUpId;
    }

    public void setFollowUpId(int FollowUpId) {
        this.FollowUpId = FollowUpId;
    }

    public String getFollowUpMessage() {
        return FollowUpMessage;
    }

    public void setFollowUpMessage(String FollowUpMessage) {
        this.FollowUpMessage = FollowUpMessage;
    }

    public String getFollowUpScheduleDate() {
        return FollowUpScheduleDate;
    }

    public void setFollowUpScheduleDate(String FollowUpScheduleDate) {
        this.FollowUpScheduleDate = FollowUpScheduleDate;
    }

    public String getFollowUpScheduleTime() {
        return FollowUpScheduleTime;
    }

    public void setFollowUpScheduleTime(String FollowUpScheduleTime) {
        this.FollowUpScheduleTime = FollowUpScheduleTime;
    }

    public String getFollowUpSourceId() {
        return FollowUpSourceId;
    }

    public void setFollowUpSourceId(String FollowUpSourceId) {
        this.FollowUpSourceId = FollowUpSourceId;
    }

    public String getFollowUpSubject() {
        return FollowUpSubject;
    }

    public void setFollowUpSubject(String FollowUpSubject) {
        this.FollowUpSubject = FollowUpSubject;
    }

    public String getFollowUpType() {
        return FollowUpType;
    }

    public void setFollowUpType(String FollowUpType) {
        this.FollowUpType = FollowUpType;
    }

    public int getRefId1() {
        return RefId1;
    }

    public void setRefId1(int RefId1) {
        this.RefId1 = RefId1;
    }

    public int getRefId2() {
        return RefId2;
    }

    public void setRefId2(int RefId2) {
        this.RefId2 = RefId2;
    }

    public String getRefValue1() {
        return RefValue1;
    }

    public void setRefValue1(String RefValue1) {
        this.RefValue1 = RefValue1;
    }

    public String getRefValue2() {
        return RefValue2;
    }

    public void setRefValue2(String RefValue2) {
        this.RefValue2 = RefValue2;
    }
}
