/*
 * Pairs a client's numeric id with its name. The fields are package-private, so same-package forms
 * can read them without the getters; the id defaults to 0.
 */
package PrivaLio;

/**
 * One entry of the client combo in the lead, prospect and opportunity forms. The fields are read
 * directly.
 */
public class ClientEntity {

    int ClientId;
    String ClientName;

    public int getClientId() {
        return ClientId;
    }

    public void setClientId(int ClientId) {
        this.ClientId = ClientId;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String ClientName) {
        this.ClientName = ClientName;
    }
}
