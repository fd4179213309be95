/*
 * Holds one contact type row behind plain getters and setters. Only the id is numeric; status,
 * delete flag and company id are kept as strings. ContactTypeSelectorPanel labels each row with
 * CarrierTypeName.
 */
package TeldaZo;

/**
 * One contact type, as ContactType/List sends it.
 */
public class ContactTypeEntity {

    /**
     * The fields are package-private, so same-package code can bypass the accessors; no parsing or
     * checking happens here.
     */
    int CarrierTypeId;
    String CarrierTypeName;
    String Type;
    String StatusId;
    String IsDelete;
    String CompanyId;

    public int getCarrierTypeId() {
        return CarrierTypeId;
    }

    public void setCarrierTypeId(int CarrierTypeId) {
        this.CarrierTypeId = CarrierTypeId;
    }

    public String getCarrierTypeName() {
        return CarrierTypeName;
    }

    public void setCarrierTypeName(String CarrierTypeName) {
        this.CarrierTypeName = CarrierTypeName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

}
