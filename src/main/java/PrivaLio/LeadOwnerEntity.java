package PrivaLio;

/**
 * One entry of the owner combo in the lead, prospect and opportunity forms. The fields are read
 * directly.
 */
public class LeadOwnerEntity {

    /**
     * Stays 0, and the name null, until the setters run.
     */
    int LeadOwnerId;
    String LeadOwnerName;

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
}
