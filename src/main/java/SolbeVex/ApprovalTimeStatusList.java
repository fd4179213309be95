/*
 * Fixes the approval type and the Back target for the time approval flow; construction and every
 * other behaviour come from ApprovalStatusList.
 */
package SolbeVex;

import javax.swing.border.EmptyBorder;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * The approver groups of one time entry: ApprovalStatusList for approval type 1, whose Back
 * returns to the time approval list.
 */
public class ApprovalTimeStatusList extends ApprovalStatusList {

    public ApprovalTimeStatusList(LoginNew ln, int trackId, int approvalChainId, int approverOrder) {
        super(ln, trackId, approvalChainId, approverOrder);
    }

    @Override
    int approvalTypeId() {
        return 1;
    }

    @Override
    void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Time");
        Utility.approvalClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
        Utility.approvalClass.jPanel1.add(new TimeApprovalList(login).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }
}
