/*
 * Plain data holder for a country: an integer id and its name, readable as public fields or
 * through getters and setters.
 */
package PrivaLio;

public class CountryEntity {

    public int CountryId;
    public String CoutryName;

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public String getCoutryName() {
        return CoutryName;
    }

    public void setCoutryName(String CoutryName) {
        this.CoutryName = CoutryName;
    }

}
