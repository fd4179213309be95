/*
 * Holds one company user's profile: login name, names and email, dates, department, designation
 * and role, employee ids, rates, shift, time zone, status, flags, leave counts and image details.
 * Nearly every value is text, including ids and dates. Only the status id, two flags, the leave
 * counts and the image parts are typed. UserSelectorPanel reads the user name as the row title and
 * hands the whole object to UserDetail and UserHeader. Nothing here validates or converts a value,
 * and setters keep the reference they are given.
 */
package TeldaZo;

import java.util.List;

/**
 * One user of the company, as Users/List sends it.
 */
public class UsersEntity {

    /**
     * UserId is text, while StatusId further down is a long, so the two kinds of id compare
     * differently.
     */
    String UserId;
    /**
     * UserName is the row title in UserSelectorPanel. FirstName and LastName are kept separately,
     * and no full name is built here.
     */
    String UserName;
    String FirstName;
    String LastName;
    String EmailId;
    String AliasName;
    /**
     * Avatar, ContainerName, ContentType, FileName and Image sit beside ImageDet, but this class
     * does not tie them together, so each is set on its own.
     */
    String Avatar;
    String ContainerName;
    String ContentType;
    /**
     * DateFormat and all four dates are plain strings. Nothing here parses them or checks that a
     * date matches DateFormat.
     */
    String DateFormat;
    String DateOfBirth;
    String DateOfJoin;
    String DateOfDeath;
    String DateOfLeave;
    /**
     * Department and designation are each kept as a name and an id, set independently, so the pair
     * can disagree if only one is updated.
     */
    String Department;
    String DepartmentId;
    String Designation;
    String DesignationId;
    /**
     * EmpId and UserEmpId are two separate values, and nothing here links them.
     */
    String EmpId;
    String UserEmpId;
    String FileName;
    String GenderID;
    /**
     * HourlyRate and Rate are both text. Arithmetic needs parsing, and neither value is derived
     * from the other.
     */
    String HourlyRate;
    String Image;
    String Rate;
    /**
     * RoleName and RoleId, like the department pair, are set independently.
     */
    String RoleName;
    String RoleId;
    /**
     * ShiftId is text here, while ShiftEntity keeps its ShiftId as a long, so matching a user to a
     * shift needs a conversion.
     */
    String ShiftId;
    String TimeZoneId;
    String UserTitleId;
    String UserTypeId;
    String UserTypeDesc;
    String StatusName;
    /**
     * IsDelete and IsEdit are text flags, unlike the boolean IsApprover and IsLeadOwner below.
     */
    String IsDelete;
    String IsEdit;
    String Password;
    /**
     * StatusId is 0 until set, and StatusName is kept separately rather than derived from it.
     */
    long StatusId;
    boolean IsApprover;
    boolean IsLeadOwner;
    /**
     * The leave counts are doubles, so fractional values such as 1.5 fit. Nothing here computes
     * their difference.
     */
    double LeaveTaken;
    double TotalLeaves;
    /**
     * This field shares its name with its type. Where a name could mean either, the field wins, so
     * ImageDet.x here resolves against the field, not the class.
     */
    ImageDet ImageDet;
    /**
     * The single ImageDet and the list are independent. Setting one leaves the other unchanged,
     * and the list stays null until set.
     */
    List<ImageDet> ImageDetList;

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

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public String getAliasName() {
        return AliasName;
    }

    public void setAliasName(String AliasName) {
        this.AliasName = AliasName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public String getContainerName() {
        return ContainerName;
    }

    public void setContainerName(String ContainerName) {
        this.ContainerName = ContainerName;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String ContentType) {
        this.ContentType = ContentType;
    }

    public String getDateFormat() {
        return DateFormat;
    }

    public void setDateFormat(String DateFormat) {
        this.DateFormat = DateFormat;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String DateOfBirth) {
        this.DateOfBirth = DateOfBirth;
    }

    public String getDateOfJoin() {
        return DateOfJoin;
    }

    public void setDateOfJoin(String DateOfJoin) {
        this.DateOfJoin = DateOfJoin;
    }

    public String getDateOfDeath() {
        return DateOfDeath;
    }

    public void setDateOfDeath(String DateOfDeath) {
        this.DateOfDeath = DateOfDeath;
    }

    public String getDateOfLeave() {
        return DateOfLeave;
    }

    public void setDateOfLeave(String DateOfLeave) {
        this.DateOfLeave = DateOfLeave;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    public String getDesignationId() {
        return DesignationId;
    }

    public void setDesignationId(String DesignationId) {
        this.DesignationId = DesignationId;
    }

    public String getEmpId() {
        return EmpId;
    }

    public void setEmpId(String EmpId) {
        this.EmpId = EmpId;
    }

    public String getUserEmpId() {
        return UserEmpId;
    }

    public void setUserEmpId(String UserEmpId) {
        this.UserEmpId = UserEmpId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getGenderID() {
        return GenderID;
    }

    public void setGenderID(String GenderID) {
        this.GenderID = GenderID;
    }

    public String getHourlyRate() {
        return HourlyRate;
    }

    public void setHourlyRate(String HourlyRate) {
        this.HourlyRate = HourlyRate;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String Rate) {
        this.Rate = Rate;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String RoleId) {
        this.RoleId = RoleId;
    }

    public String getShiftId() {
        return ShiftId;
    }

    public void setShiftId(String ShiftId) {
        this.ShiftId = ShiftId;
    }

    public String getTimeZoneId() {
        return TimeZoneId;
    }

    public void setTimeZoneId(String TimeZoneId) {
        this.TimeZoneId = TimeZoneId;
    }

    public String getUserTitleId() {
        return UserTitleId;
    }

    public void setUserTitleId(String UserTitleId) {
        this.UserTitleId = UserTitleId;
    }

    public String getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(String UserTypeId) {
        this.UserTypeId = UserTypeId;
    }

    public String getUserTypeDesc() {
        return UserTypeDesc;
    }

    public void setUserTypeDesc(String UserTypeDesc) {
        this.UserTypeDesc = UserTypeDesc;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(String IsEdit) {
        this.IsEdit = IsEdit;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public long getStatusId() {
        return StatusId;
    }

    public void setStatusId(long StatusId) {
        this.StatusId = StatusId;
    }

    /**
     * JavaBeans tools derive the property name isApprover from this getter, not IsApprover, which
     * matters for any name-based mapping.
     */
    public boolean isIsApprover() {
        return IsApprover;
    }

    public void setIsApprover(boolean IsApprover) {
        this.IsApprover = IsApprover;
    }

    public boolean isIsLeadOwner() {
        return IsLeadOwner;
    }

    public void setIsLeadOwner(boolean IsLeadOwner) {
        this.IsLeadOwner = IsLeadOwner;
    }

    public double getLeaveTaken() {
        return LeaveTaken;
    }

    public void setLeaveTaken(double LeaveTaken) {
        this.LeaveTaken = LeaveTaken;
    }

    public double getTotalLeaves() {
        return TotalLeaves;
    }

    public void setTotalLeaves(double TotalLeaves) {
        this.TotalLeaves = TotalLeaves;
    }

    public ImageDet getImageDet() {
        return ImageDet;
    }

    public void setImageDet(ImageDet ImageDet) {
        this.ImageDet = ImageDet;
    }

    public List<ImageDet> getImageDetList() {
        return ImageDetList;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's reference also show
     * up here.
     */
    public void setImageDetList(List<ImageDet> ImageDetList) {
        this.ImageDetList = ImageDetList;
    }

}
