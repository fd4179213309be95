package telnerel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the values of one signed-in session as plain properties with no checks. Every setter
 * stores what it is given, null included, and every getter returns the stored reference.
 */
public class Login
{

    /**
     * Boxed, so it stays null until set. Unboxing it into a boolean before then throws
     * NullPointerException.
     */
    private Boolean EnableOfflineTracking;

    public String getIsTrail()
    {
        return IsTrail;
    }

    public void setIsTrail(String IsTrail)
    {
        this.IsTrail = IsTrail;
    }

    public String getIsWithCC()
    {
        return IsWithCC;
    }

    public void setIsWithCC(String IsWithCC)
    {
        this.IsWithCC = IsWithCC;
    }

    /**
     * Starts as an empty list, so a read before any set gives no entries rather than null; the
     * setter can still replace it with null. Package-private, so classes in this package can reach
     * it without the accessors.
     */
    List<ConfigSettingses> configSettingsesList = new ArrayList<>();
    private Boolean EnableExpenseFutureDate;
    /**
     * Null until setUserScreenShotSettings is called.
     */
    private Map<String, Boolean> userScreenShotSettings;

    public String getAllowOverLapTimeEntry()
    {
        return AllowOverLapTimeEntry;
    }

    public void setAllowOverLapTimeEntry(String AllowOverLapTimeEntry)
    {
        this.AllowOverLapTimeEntry = AllowOverLapTimeEntry;
    }
     
    /**
     * @return the Gender
     */
    public String getGender()
    {
        return Gender;
    }

    /**
     * @param Gender the Gender to set
     */
    public void setGender(String Gender)
    {
        this.Gender = Gender;
    }

    public String getCompanyName()
    {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName)
    {
        this.CompanyName = CompanyName;
    }

    /**
     * Returns the stored map itself, so writes through it change this object.
     */
    public Map<String, Boolean> getUserScreenShotSettings()
    {
        return userScreenShotSettings;
    }

    public String getInitialSetupStatus()
    {
        return InitialSetupStatus;
    }

    public String getCurrency()
    {
        return Currency;
    }

    public void setCurrency(String Currency)
    {
        this.Currency = Currency;
    }

    public void setInitialSetupStatus(String InitialSetupStatus)
    {
        this.InitialSetupStatus = InitialSetupStatus;
    }

    public void setUserScreenShotSettings(Map<String, Boolean> userScreenShotSettings)
    {
        this.userScreenShotSettings = userScreenShotSettings;
    }

    

    /**
     * @return the ipAddress
     */
    public String getIpAddress()
    {
        return ipAddress;
    }

    /**
     * @param ipAddress the ipAddress to set
     */
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    /**
     * Returns the live list, so adding to it changes this object's settings.
     */
    public List<ConfigSettingses> getConfigSettingsesList()
    {
        return configSettingsesList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes made by the caller show up
     * here.
     */
    public void setConfigSettingsesList(List<ConfigSettingses> configSettingsesList)
    {
        this.configSettingsesList = configSettingsesList;
    }

    

    /**
     * @return the avatar
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * @param avatar the avatar to set
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * @return the companyId
     */
    public String getCompanyId() {
        return companyId;
    }

    public String getIsDefalut() {
        return isDefalut;
    }

    public void setIsDefalut(String isDefalut) {
        this.isDefalut = isDefalut;
    }
    /**
     * @param companyId the companyId to set
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * @return the containerName
     */
    public String getContainerName() {
        return containerName;
    }

    /**
     * @param containerName the containerName to set
     */
    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    /**
     * @return the dateFormat
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * @param dateFormat the dateFormat to set
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * @return the departmentId
     */
    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * @param departmentId the departmentId to set
     */
    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * @return the departmentName
     */
    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * @param departmentName the departmentName to set
     */
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * @return the designationId
     */
    public String getDesignationId() {
        return designationId;
    }

    /**
     * @param designationId the designationId to set
     */
    public void setDesignationId(String designationId) {
        this.designationId = designationId;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return the loginStatus
     */
    public String getLoginStatus() {
        return loginStatus;
    }

    /**
     * @param loginStatus the loginStatus to set
     */
    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    
    /**
     * @return the notificationSettings
     */
    public String getNotificationSettings() {
        return notificationSettings;
    }

    /**
     * @param notificationSettings the notificationSettings to set
     */
    public void setNotificationSettings(String notificationSettings) {
        this.notificationSettings = notificationSettings;
    }
    
    
    /**
     * @return the serverUtcDateTime
     */
    public String getServerUtcDateTime() {
        return serverUtcDateTime;
    }

    /**
     * @param serverUtcDateTime the serverUtcDateTime to set
     */
    public void setServerUtcDateTime(String serverUtcDateTime) {
        this.serverUtcDateTime = serverUtcDateTime;
    }

    /**
     * @return the startWeekDay
     */
    public String getStartWeekDay() {
        return startWeekDay;
    }

    /**
     * @param startWeekDay the startWeekDay to set
     */
    public void setStartWeekDay(String startWeekDay) {
        this.startWeekDay = startWeekDay;
    }

    /**
     * @return the statusMsg
     */
    public String getStatusMsg() {
        return statusMsg;
    }

    /**
     * @param statusMsg the statusMsg to set
     */
    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * @return the timeZone
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * @param timeZone the timeZone to set
     */
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    
    /**
     * @return the userType
     */
    public String getUserType() {
        return userType;
    }

    /**
     * @param userType the userType to set
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * @return the EnableOfflineTracking
     */
    public Boolean isEnableOfflineTracking() {
        // May return null, like the other Boolean getters. Use Boolean.TRUE.equals(...) where an
        // unset value should count as false.
        return EnableOfflineTracking;
    }

    /**
     * @param EnableOfflineTracking the EnableOfflineTracking to set
     */
    public void setEnableOfflineTracking(Boolean EnableOfflineTracking) {
        this.EnableOfflineTracking = EnableOfflineTracking;
    }

    /**
     * @return the EnableExpenseFutureDate
     */
    public Boolean getEnableExpenseFutureDate() {
        // Null until set, as with EnableOfflineTracking.
        return EnableExpenseFutureDate;
    }

    /**
     * @param EnableExpenseFutureDate the EnableExpenseFutureDate to set
     */
    public void setEnableExpenseFutureDate(Boolean EnableExpenseFutureDate) {
        this.EnableExpenseFutureDate = EnableExpenseFutureDate;
    }

    /**
     * @return the resetPassword
     */
    public String getResetPassword() {
        return resetPassword;
    }

    /**
     * @param resetPassword the resetPassword to set
     */
    public void setResetPassword(String resetPassword) {
        this.resetPassword = resetPassword;
    }

    /**
     * Every remaining property, flags and identifiers included, is a String. Nothing here parses
     * or checks these values, so each holds exactly the text that was set.
     */
    private String avatar;
    private String companyId;
    private String containerName;
    private String dateFormat;
    private String departmentId;
    private String departmentName;
    private String designationId;
    private String email;
    private String loginStatus;
    private String notificationSettings;
    private String serverUtcDateTime;
    private String startWeekDay;
    private String AllowOverLapTimeEntry;
    private String statusMsg;
    private String timeZone;
    private String userId;
    private String userName;
    private String userType;
    private String ipAddress;
    /**
     * Stored and returned as given; nothing here limits it to a fixed set of values.
     */
    private String isDefalut;
    private String IsTrail;
    private String IsWithCC;
    private String InitialSetupStatus;
    private String Currency;
    private String CompanyName;
    private String Gender;
    private String resetPassword;
}
