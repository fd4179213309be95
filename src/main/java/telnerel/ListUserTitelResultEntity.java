/*
 * Holds a title's numeric id and its name; both fields are public, so callers may use them
 * directly as well as through the getters and setters.
 */
package telnerel;

/**
 * A user title (Mr, Ms, ...), as listed in the user and client forms. The forms also read the
 * fields id and Name directly.
 */
public class ListUserTitelResultEntity {

    public int id;
    public String Name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
