/*
 * Hands the caller's list itself, not a copy, to SelectorPanel; each row gets a new LeaveDetail
 * and the leave type as both header texts.
 */
package SyraTor;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of LeaveList: one LeaveListHeader with its LeaveDetail per leave.
 */
public class LeaveListSelectorPanel extends SelectorPanel<LeaveEntity> {

    public LeaveListSelectorPanel(LoginNew login, ArrayList<LeaveEntity> list) {
        super(list, (e, i) -> new LeaveListHeader(new LeaveDetail(login, e), e.getLeaveType(), e.getLeaveType(), i, "", login, e));
    }
}
