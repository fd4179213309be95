/*
 * A mutable record pairing a priority's numeric id with its display name, filled by callers
 * through the setters; it holds no other logic.
 */
package EvvaLin;

/**
 * One ticket priority of the Priority/List answer.
 */
public class PriorityEntity {

    /**
     * An int that defaults to 0 until set.
     */
    private int PriorityId;
    private String PriorityName;

    public int getPriorityId() {
        return PriorityId;
    }

    public void setPriorityId(int PriorityId) {
        this.PriorityId = PriorityId;
    }

    public String getPriorityName() {
        return PriorityName;
    }

    public void setPriorityName(String PriorityName) {
        this.PriorityName = PriorityName;
    }
}
