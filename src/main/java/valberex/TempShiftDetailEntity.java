/*
 * Mutable holder for one break within a shift: its date, name, start and stop times and cumulative
 * hours as text, plus billable, shift id and checked values as ints. It only stores and returns
 * values and does no parsing or checking.
 */
package valberex;

public class TempShiftDetailEntity {

    /**
     * The date and times are kept as the strings given, in whatever format the caller uses.
     */
    String BREAKDATE;
    String BREAK_NAME;
    String BREAK_START_TIME;
    String BREAK_STOP_TIME;
    /**
     * The int fields default to 0, and nothing here gives any meaning to particular values.
     */
    int BREAK_BILLABLE;
    int BREAK_SHIFT_ID;
    String cummulativeHours;
    int BreakChecked;

    public int getBreakChecked() {
        return BreakChecked;
    }

    public void setBreakChecked(int BreakChecked) {
        this.BreakChecked = BreakChecked;
    }

    public String getCummulativeHours() {
        return cummulativeHours;
    }

    public void setCummulativeHours(String cummulativeHours) {
        this.cummulativeHours = cummulativeHours;
    }

    public String getBREAKDATE() {
        return BREAKDATE;
    }

    public void setBREAKDATE(String BREAKDATE) {
        this.BREAKDATE = BREAKDATE;
    }

    public String getBREAK_NAME() {
        return BREAK_NAME;
    }

    public void setBREAK_NAME(String BREAK_NAME) {
        this.BREAK_NAME = BREAK_NAME;
    }

    public String getBREAK_START_TIME() {
        return BREAK_START_TIME;
    }

    public void setBREAK_START_TIME(String BREAK_START_TIME) {
        this.BREAK_START_TIME = BREAK_START_TIME;
    }

    public String getBREAK_STOP_TIME() {
        return BREAK_STOP_TIME;
    }

    public void setBREAK_STOP_TIME(String BREAK_STOP_TIME) {
        this.BREAK_STOP_TIME = BREAK_STOP_TIME;
    }

    public int getBREAK_BILLABLE() {
        return BREAK_BILLABLE;
    }

    public void setBREAK_BILLABLE(int BREAK_BILLABLE) {
        this.BREAK_BILLABLE = BREAK_BILLABLE;
    }

    public int getBREAK_SHIFT_ID() {
        return BREAK_SHIFT_ID;
    }

    public void setBREAK_SHIFT_ID(int BREAK_SHIFT_ID) {
        this.BREAK_SHIFT_ID = BREAK_SHIFT_ID;
    }
}
