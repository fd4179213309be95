/*
 * Holds the stored payment card and its billing ids: two card number fields, month, year and type,
 * the name and email on the card, and several customer, profile, subscription, scheduling and
 * wallet ids. Every value is text, including month and year. Nothing here checks or formats a
 * value, and setters keep exactly what they are given.
 */
package TeldaZo;

/**
 * The payment card on file, as GetWalletCreditCard/Detail sends it.
 */
public class WalletCreditCardEntity {

    /**
     * All ids are text, kept as received. None is derived from another, so each must be set on its
     * own.
     */
    String ARBSubscriptionId;
    /**
     * CardFullNumber and CardNum are separate fields, with no link kept between them.
     */
    String CardFullNumber;
    /**
     * CardMonth, CardType and CardYear are public as well as having accessors, so they can be
     * changed directly without the setters.
     */
    public String CardMonth;
    String CardNum;
    public String CardType;
    /**
     * Month and year are strings, so comparing an expiry with a date needs parsing first. A value
     * such as 07 stays as given, leading zero included.
     */
    public String CardYear;
    String CustomerId;
    String CustomerPaymentProfileId;
    String CustomerProfileId;
    String Email;
    String IntuitId;
    String NameOnCard;
    String ScheduledBillingId;
    String SubscriptionId;
    String WalletEntryId;

    public String getARBSubscriptionId() {
        return ARBSubscriptionId;
    }

    public void setARBSubscriptionId(String ARBSubscriptionId) {
        this.ARBSubscriptionId = ARBSubscriptionId;
    }

    public String getCardFullNumber() {
        return CardFullNumber;
    }

    public void setCardFullNumber(String CardFullNumber) {
        this.CardFullNumber = CardFullNumber;
    }

    public String getCardMonth() {
        return CardMonth;
    }

    public void setCardMonth(String CardMonth) {
        this.CardMonth = CardMonth;
    }

    public String getCardNum() {
        return CardNum;
    }

    public void setCardNum(String CardNum) {
        this.CardNum = CardNum;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String CardType) {
        this.CardType = CardType;
    }

    public String getCardYear() {
        return CardYear;
    }

    public void setCardYear(String CardYear) {
        this.CardYear = CardYear;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getCustomerPaymentProfileId() {
        return CustomerPaymentProfileId;
    }

    public void setCustomerPaymentProfileId(String CustomerPaymentProfileId) {
        this.CustomerPaymentProfileId = CustomerPaymentProfileId;
    }

    public String getCustomerProfileId() {
        return CustomerProfileId;
    }

    public void setCustomerProfileId(String CustomerProfileId) {
        this.CustomerProfileId = CustomerProfileId;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getIntuitId() {
        return IntuitId;
    }

    public void setIntuitId(String IntuitId) {
        this.IntuitId = IntuitId;
    }

    public String getNameOnCard() {
        return NameOnCard;
    }

    public void setNameOnCard(String NameOnCard) {
        this.NameOnCard = NameOnCard;
    }

    public String getScheduledBillingId() {
        return ScheduledBillingId;
    }

    public void setScheduledBillingId(String ScheduledBillingId) {
        this.ScheduledBillingId = ScheduledBillingId;
    }

    public String getSubscriptionId() {
        return SubscriptionId;
    }

    public void setSubscriptionId(String SubscriptionId) {
        this.SubscriptionId = SubscriptionId;
    }

    public String getWalletEntryId() {
        return WalletEntryId;
    }

    public void setWalletEntryId(String WalletEntryId) {
        this.WalletEntryId = WalletEntryId;
    }

}
