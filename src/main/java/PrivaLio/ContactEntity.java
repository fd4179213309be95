/*
 * Carries one contact's name, address, phone, email, location, file fields and lead link between
 * screens as a single object. ContactDetail reads seventeen of its getters in its constructor and
 * later hands the same instance to EditContact, so a change made through a setter is visible to
 * every holder of that instance.
 */
package PrivaLio;

/**
 * A plain mutable holder for one CRM contact; setters store values as given, with no checks. Unset
 * String fields read as null and int fields as 0. Fields are package-private, so classes in
 * PrivaLio can also read them directly.
 */
public class ContactEntity {

    /**
     * Identifies the contact; ContactDetail sends it as contactIds when it dissociates the contact
     * from a lead.
     */
    int ContactId;
    String AddressStreet1;
    String Attachment;
    String City;
    /**
     * Stays 0 until set, since int fields have no null state.
     */
    int CountryId;
    String CountryName;
    /**
     * Must be non-null before the entity reaches ContactDetail, whose constructor calls trim() on
     * this value, on MobilePhone and on CountryName.
     */
    String EmailId;
    /**
     * Coordinates are kept as the Strings given; nothing here parses them or checks their range.
     */
    String Lattitude;
    String Location;
    String Longitude;
    String MobilePhone;
    String State;
    String ZipCode;
    String ContentType;
    String FileName;
    /**
     * ContactDetail joins FirstName and LastName with a single space between them.
     */
    String FirstName;
    String LastName;
    /**
     * File data is stored as text, including FileId and FileSize; no conversion happens in this
     * class.
     */
    String FileId;
    String FilePath;
    String FileSize;
    String ThumbPath;
    String ContactName;
    String ContactType;
    String ContactValue;
    String Designation;
    /**
     * Separate from the lead ID that ContactDetail takes as a constructor argument; that class
     * does not read this field.
     */
    int LeadId;
    int ContactTypeId;
    String LeadName;

    /**
     * Each accessor returns the stored value unchanged and each setter overwrites it, so a null
     * passed to a setter comes back as null from the matching getter.
     */
    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String ContactName) {
        this.ContactName = ContactName;
    }

    public String getContactType() {
        return ContactType;
    }

    public void setContactType(String ContactType) {
        this.ContactType = ContactType;
    }

    public String getContactValue() {
        return ContactValue;
    }

    public void setContactValue(String ContactValue) {
        this.ContactValue = ContactValue;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    public int getLeadId() {
        return LeadId;
    }

    public void setLeadId(int LeadId) {
        this.LeadId = LeadId;
    }

    public int getContactTypeId() {
        return ContactTypeId;
    }

    public void setContactTypeId(int ContactTypeId) {
        this.ContactTypeId = ContactTypeId;
    }

    public String getLeadName() {
        return LeadName;
    }

    public void setLeadName(String LeadName) {
        this.LeadName = LeadName;
    }

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String FileId) {
        this.FileId = FileId;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String FileSize) {
        this.FileSize = FileSize;
    }

    public String getThumbPath() {
        return ThumbPath;
    }

    public void setThumbPath(String ThumbPath) {
        this.ThumbPath = ThumbPath;
    }

    public int getContactId() {
        return ContactId;
    }

    public void setContactId(int ContactId) {
        this.ContactId = ContactId;
    }

    public String getAddressStreet1() {
        return AddressStreet1;
    }

    public void setAddressStreet1(String AddressStreet1) {
        this.AddressStreet1 = AddressStreet1;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public String getLattitude() {
        return Lattitude;
    }

    public void setLattitude(String Lattitude) {
        this.Lattitude = Lattitude;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    /**
     * ContactDetail shows State and City joined by a slash, and only when CountryName is not
     * blank.
     */
    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String ContentType) {
        this.ContentType = ContentType;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

}
