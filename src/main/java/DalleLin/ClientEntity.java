/*
 * A plain data holder with one private field and a getter/setter pair per client, project, status
 * and user attribute. It does no validation or conversion. Client reads the name, email, client id
 * and user type id from it. Most ids are ints, but StatusId and UserId are Strings.
 */
package DalleLin;

public class ClientEntity {

    private String ClientContact;
    private String ClientCountry;
    private String ClientEmail;
    /**
     * Combined with UserTypeId into the "id~type" selection key in Client; as an int it is 0 until
     * set.
     */
    private int ClientId;
    private String ClientName;
    private String ClientStateCity;
    private int ProjectId;
    /**
     * Second half of the selection key; an entity with neither id set yields the key "0~0".
     */
    private int UserTypeId;
    private String StatusId;
    private String StatusName;
    /**
     * A separate value from ClientId; the setters never copy one into the other.
     */
    private int clientids;
    private String companyname;
    private String loggedUserName;
    private String projectname;
    private String statuscode;
    private String UserName;
    private String UserEmail;
    /**
     * Held as a String, unlike the int ClientId, so callers comparing the two must convert.
     */
    private String UserId;

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String UserEmail) {
        this.UserEmail = UserEmail;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getClientContact() {
        return ClientContact;
    }

    public void setClientContact(String ClientContact) {
        this.ClientContact = ClientContact;
    }

    public String getClientCountry() {
        return ClientCountry;
    }

    public void setClientCountry(String ClientCountry) {
        this.ClientCountry = ClientCountry;
    }

    /**
     * Client passes this straight to a label and its tooltip.
     */
    public String getClientEmail() {
        return ClientEmail;
    }

    public void setClientEmail(String ClientEmail) {
        this.ClientEmail = ClientEmail;
    }

    public int getClientId() {
        return ClientId;
    }

    public void setClientId(int ClientId) {
        this.ClientId = ClientId;
    }

    /**
     * Client calls length() on this value, so a row built from an entity without a name throws
     * there.
     */
    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String ClientName) {
        this.ClientName = ClientName;
    }

    public String getClientStateCity() {
        return ClientStateCity;
    }

    public void setClientStateCity(String ClientStateCity) {
        this.ClientStateCity = ClientStateCity;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int ProjectId) {
        this.ProjectId = ProjectId;
    }

    /**
     * Read together with getClientId whenever a row's checkbox changes.
     */
    public int getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(int UserTypeId) {
        this.UserTypeId = UserTypeId;
    }

    public int getClientids() {
        return clientids;
    }

    public void setClientids(int clientids) {
        this.clientids = clientids;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getLoggedUserName() {
        return loggedUserName;
    }

    public void setLoggedUserName(String loggedUserName) {
        this.loggedUserName = loggedUserName;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }
}
