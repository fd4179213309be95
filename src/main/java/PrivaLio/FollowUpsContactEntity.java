/*
 * Pairs a contact's numeric id with the name shown in a combo. The accessors store and return
 * values unchanged, and the id defaults to 0 until set.
 */
package PrivaLio;

/**
 * One entry of the contact combo in the follow-up and note forms. ContactName is read directly.
 */
public class FollowUpsContactEntity {

    int ContactId;
    String ContactName;

    public int getContactId() {
        return ContactId;
    }

    public void setContactId(int ContactId) {
        this.ContactId = ContactId;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String ContactName) {
        this.ContactName = ContactName;
    }
}
