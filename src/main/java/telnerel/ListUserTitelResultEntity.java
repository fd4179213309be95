package telnerel;

/**
 * A user title (Mr, Ms, ...), as listed in the user and client forms.
 */
public class ListUserTitelResultEntity {

    int Id;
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
