/*
 * Holds one industry type row behind plain getters and setters. IndustryTypeSelectorPanel labels
 * each row with the IndustryTypes string.
 */
package TeldaZo;

/**
 * One industry type, as IndustryType/List sends it.
 */
public class IndustryTypeEntity {

    /**
     * Only the id is public, so code in other packages can read or change it directly; the
     * remaining fields are package-private.
     */
    public long IndustryTypeId;
    String IndustryTypes;
    String IndustryTypeDesc;
    long StatusId;
    /**
     * TotalRecords is carried on each row rather than on the list. It is a plain long and has no
     * tie to how many rows were loaded.
     */
    long TotalRecords;

    public long getIndustryTypeId() {
        return IndustryTypeId;
    }

    public void setIndustryTypeId(long IndustryTypeId) {
        this.IndustryTypeId = IndustryTypeId;
    }

    public String getIndustryTypes() {
        return IndustryTypes;
    }

    public void setIndustryTypes(String IndustryTypes) {
        this.IndustryTypes = IndustryTypes;
    }

    public String getIndustryTypeDesc() {
        return IndustryTypeDesc;
    }

    public void setIndustryTypeDesc(String IndustryTypeDesc) {
        this.IndustryTypeDesc = IndustryTypeDesc;
    }

    public long getStatusId() {
        return StatusId;
    }

    public void setStatusId(long StatusId) {
        this.StatusId = StatusId;
    }

    public long getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(long TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

}
