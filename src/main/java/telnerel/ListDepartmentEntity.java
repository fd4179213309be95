/*
 * Pairs a department's id with its name, both as text; the id is public and can be read directly
 * as well as through its getter, while the name is package-private.
 */
package telnerel;

/**
 * A department of the company, as listed in the user form.
 */
public class ListDepartmentEntity {

    public String DepartmentId;
    String DepartmentName;

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }
}
