/*
 * A mutable record pairing a category's numeric id with its display name, with getters and setters
 * only and no validation.
 */
package EvvaLin;

/**
 * One ticket category of the TicketCategory/List answer.
 */
public class TicketCategoryEntity {

    /**
     * An int that defaults to 0 until set.
     */
    private int CategoryId;
    private String CategoryName;

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }
}
