/*
 * Holds one priority row behind plain getters and setters. PrioritySelectorPanel labels each row
 * with PriorityName.
 */
package TeldaZo;

/**
 * One priority, as GetPriority/List sends it.
 */
public class PriorityEntity {

    /**
     * The fields are package-private. The id is a long but StatusId is an int, so StatusId reads
     * as 0 until it is set.
     */
    long PriorityId;
    String PriorityName;
    String PriorityDesc;
    /**
     * PriorityType is free text; nothing here checks its value.
     */
    String PriorityType;
    int StatusId;

    public long getPriorityId() {
        return PriorityId;
    }

    public void setPriorityId(long PriorityId) {
        this.PriorityId = PriorityId;
    }

    public String getPriorityName() {
        return PriorityName;
    }

    public void setPriorityName(String PriorityName) {
        this.PriorityName = PriorityName;
    }

    public String getPriorityDesc() {
        return PriorityDesc;
    }

    public void setPriorityDesc(String PriorityDesc) {
        this.PriorityDesc = PriorityDesc;
    }

    public String getPriorityType() {
        return PriorityType;
    }

    public void setPriorityType(String PriorityType) {
        this.PriorityType = PriorityType;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

}
