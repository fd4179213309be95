/*
 * Pairs a carrier type's numeric id with its display name. The accessors store and return both
 * values unchanged, and the id defaults to 0 until it is set.
 */
package PrivaLio;

/**
 * One carrier type of the Carrier/List lookup in the contact forms.
 */
public class CarrierEntity {

    int CarrierTypeId;
    String CarrierType;

    public int getCarrierTypeId() {
        return CarrierTypeId;
    }

    public void setCarrierTypeId(int CarrierTypeId) {
        this.CarrierTypeId = CarrierTypeId;
    }

    public String getCarrierType() {
        return CarrierType;
    }

    public void setCarrierType(String CarrierType) {
        this.CarrierType = CarrierType;
    }
}
