/*
 * Holds one communication mode record: its id, type, description, status and a TotalRecords count,
 * each with a plain getter and setter. CommunicationHeader reads the id through
 * getCommincationModeId for selection and deletion, and passes the whole entity on to
 * EditCommunication.
 */
package PrivaLio;

public class CommunicationModeEntity {

    int CommincationModeId;
    String CommunicationModeType;
    String CommunicationModeTypeDesc;
    int status;
    /**
     * Public, so callers can set it directly as well as through setTotalRecords.
     */
    public int TotalRecords;

    public int getCommincationModeId() {
        return CommincationModeId;
    }

    public void setCommincationModeId(int CommincationModeId) {
        this.CommincationModeId = CommincationModeId;
    }

    public String getCommunicationModeType() {
        return CommunicationModeType;
    }

    public void setCommunicationModeType(String CommunicationModeType) {
        this.CommunicationModeType = CommunicationModeType;
    }

    public String getCommunicationModeTypeDesc() {
        return CommunicationModeTypeDesc;
    }

    public void setCommunicationModeTypeDesc(String CommunicationModeTypeDesc) {
        this.CommunicationModeTypeDesc = CommunicationModeTypeDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int TotalRecords) {
        this.TotalRecords = TotalRecords;
    }
}
