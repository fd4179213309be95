/*
 * Holds one time zone's Id and Name. Id is also public, so it can be used without the accessors.
 */
package TeldaZo;

/**
 * One time zone, as Timezone/List sends it.
 */
public class ListTimezoneEntity {

    public int Id;
    String Name;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

}
