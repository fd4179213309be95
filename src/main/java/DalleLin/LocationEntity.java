/*
 * Holds a location's numeric id and its display name, read and written through plain getters and
 * setters with no checks.
 */
package DalleLin;

/**
 * One company location of the project form's location combo.
 */
public class LocationEntity {

    int LocationId;
    String LocationName;

    public int getLocationId() {
        return LocationId;
    }

    public void setLocationId(int LocationId) {
        this.LocationId = LocationId;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String LocationName) {
        this.LocationName = LocationName;
    }
}
