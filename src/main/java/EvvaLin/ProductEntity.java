/*
 * A mutable record pairing a product's numeric id with its display name, with getters and setters
 * only.
 */
package EvvaLin;

/**
 * One ticket product of the TicketProduct/List answer.
 */
public class ProductEntity {

    /**
     * An int that defaults to 0 until set.
     */
    private int ProductId;
    private String ProductName;

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }
}
