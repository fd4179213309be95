/*
 * Holds the data for one calendar event as plain mutable fields, almost all Strings, plus two
 * lists of related members and clients. Values go in only through setters and come back unchanged
 * through the matching getters. Nothing is parsed, validated or converted, so dates, flags and ids
 * keep whatever text the caller supplied. No constructor is declared, so every field starts as
 * null until its setter runs. CalendarDetails reads the event type and the event info from an
 * instance to fill its two labels, so those two should be set before such a panel is built.
 */
package IxtaRel;

import DalleLin.ClientEntity;

import java.util.ArrayList;

public class CalendarDetailEntity {

    /**
     * Shown as the second row of a CalendarDetails panel, which calls length() on it, so a null
     * here throws a NullPointerException when that panel is constructed.
     */
    private String EventInfo;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    /**
     * Returns the very list object that was stored, so changes made through the result also change
     * this entity's contents; null if the list was never set.
     */
    public ArrayList<ClientEntity> getClientEntityList() {
        return ClientEntityList;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later additions or removals by
     * the caller show up here too.
     */
    public void setClientEntityList(ArrayList<ClientEntity> ClientEntityList) {
        this.ClientEntityList = ClientEntityList;
    }

    public ArrayList<EventMembersEntity> getEventMembersList() {
        return EventMembersList;
    }

    public void setEventMembersList(ArrayList<EventMembersEntity> EventMembersList) {
        this.EventMembersList = EventMembersList;
    }

    /**
     * Kept as text; no check ties it to StartDate, so an end before the start is stored as given.
     */
    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getAccessibilityId() {
        return AccessibilityId;
    }

    public void setAccessibilityId(String AccessibilityId) {
        this.AccessibilityId = AccessibilityId;
    }

    /**
     * Flags such as this one are Strings, not booleans, and any text or null is accepted, so
     * callers must agree on the values they use.
     */
    public String getIsAllDay() {
        return IsAllDay;
    }

    public void setIsAllDay(String IsAllDay) {
        this.IsAllDay = IsAllDay;
    }

    public String getIsEditFutureRecord() {
        return IsEditFutureRecord;
    }

    public void setIsEditFutureRecord(String IsEditFutureRecord) {
        this.IsEditFutureRecord = IsEditFutureRecord;
    }

    public String getIsInviteMember() {
        return IsInviteMember;
    }

    public void setIsInviteMember(String IsInviteMember) {
        this.IsInviteMember = IsInviteMember;
    }

    public String getIsInviteProjectClient() {
        return IsInviteProjectClient;
    }

    public void setIsInviteProjectClient(String IsInviteProjectClient) {
        this.IsInviteProjectClient = IsInviteProjectClient;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getLocationId() {
        return LocationId;
    }

    public void setLocationId(String LocationId) {
        this.LocationId = LocationId;
    }

    public String getOccurenceNumber() {
        return OccurenceNumber;
    }

    public void setOccurenceNumber(String OccurenceNumber) {
        this.OccurenceNumber = OccurenceNumber;
    }

    public String getOldRecurring() {
        return OldRecurring;
    }

    public void setOldRecurring(String OldRecurring) {
        this.OldRecurring = OldRecurring;
    }

    public String getOldRecurringTillDate() {
        return OldRecurringTillDate;
    }

    public void setOldRecurringTillDate(String OldRecurringTillDate) {
        this.OldRecurringTillDate = OldRecurringTillDate;
    }

    public String getOriginalStartDate() {
        return OriginalStartDate;
    }

    public void setOriginalStartDate(String OriginalStartDate) {
        this.OriginalStartDate = OriginalStartDate;
    }

    public String getParentEventId() {
        return ParentEventId;
    }

    public void setParentEventId(String ParentEventId) {
        this.ParentEventId = ParentEventId;
    }

    public String getParentEventStartDate() {
        return ParentEventStartDate;
    }

    public void setParentEventStartDate(String ParentEventStartDate) {
        this.ParentEventStartDate = ParentEventStartDate;
    }

    public String getPriorityId() {
        return PriorityId;
    }

    public void setPriorityId(String PriorityId) {
        this.PriorityId = PriorityId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getRecurringId() {
        return RecurringId;
    }

    public void setRecurringId(String RecurringId) {
        this.RecurringId = RecurringId;
    }

    public String getRecurringTillDate() {
        return RecurringTillDate;
    }

    public void setRecurringTillDate(String RecurringTillDate) {
        this.RecurringTillDate = RecurringTillDate;
    }

    public String getReminderId() {
        return ReminderId;
    }

    public void setReminderId(String ReminderId) {
        this.ReminderId = ReminderId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }
    /**
     * The field declarations sit after most accessors; Java resolves fields regardless of their
     * position, so moving them changes nothing.
     */
    private String Subject;
    private String StartDate;
    private String ReminderId;
    private String RecurringTillDate;
    private String RecurringId;
    private String ProjectId;
    private String PriorityId;
    private String ParentEventStartDate;
    private String ParentEventId;
    private String OriginalStartDate;
    private String OldRecurringTillDate;
    private String OldRecurring;
    private String OccurenceNumber;
    private String LocationId;
    private String Location;
    private String IsInviteProjectClient;
    private String IsInviteMember;
    private String IsEditFutureRecord;
    private String IsAllDay;
    private String EVENT_ID;
    private String EventEndTime;
    private String EventDesc;
    /**
     * Used as the heading of a CalendarDetails panel, whose constructor calls length() on it, so
     * it must be non-null before that panel is created.
     */
    private String EventType;
    /**
     * Both lists stay null until set, since no field initializer creates them.
     */
    private ArrayList<EventMembersEntity> EventMembersList;
    private  ArrayList<ClientEntity> ClientEntityList;
    private String AccessibilityId;
    private String EndDate;
    private  String StatusId;
    public String getEventInfo() {
        return EventInfo;
    }

    public void setEventInfo(String EventInfo) {
        this.EventInfo = EventInfo;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String EventType) {
        this.EventType = EventType;
    }

    public String getEventDesc() {
        return EventDesc;
    }

    public void setEventDesc(String EventDesc) {
        this.EventDesc = EventDesc;
    }

    public String getEventEndTime() {
        return EventEndTime;
    }

    public void setEventEndTime(String EventEndTime) {
        this.EventEndTime = EventEndTime;
    }

    public String getEventStartTime() {
        return EventStartTime;
    }

    public void setEventStartTime(String EventStartTime) {
        this.EventStartTime = EventStartTime;
    }

    public String getEVENT_ID() {
        return EVENT_ID;
    }

    public void setEVENT_ID(String EVENT_ID) {
        this.EVENT_ID = EVENT_ID;
    }


    /**
     * Declared apart from the other fields but behaves the same way; its getter and setter appear
     * above.
     */
    private String EventStartTime;

}
