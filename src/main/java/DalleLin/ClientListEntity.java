/*
 * Holds a client list row as filled from the service reply, adding contact fields and counts to
 * the ClientEntity id and name.
 */
package DalleLin;

/**
 * One row of the company's client list: a client with its e-mail, phone and number of projects.
 * IsDelete "1" means the row may be deleted; TotalRecords counts the rows of every page.
 */
public class ClientListEntity extends ClientEntity {

    String IsDelete;
    String EmailId;
    String UserPhone;
    String TotalProjects;
    /**
     * Has no accessors: the list screen sets it directly and compares it with the page number to
     * decide whether a next page exists.
     */
    long TotalRecords;

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getTotalProjects() {
        return TotalProjects;
    }

    public void setTotalProjects(String TotalProjects) {
        this.TotalProjects = TotalProjects;
    }
}
