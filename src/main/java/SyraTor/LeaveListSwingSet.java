/*
 * Puts the given leave list into a LeaveListSelectorPanel sized 670x300 and installs it in the
 * shared static LeaveList.jPanel1. All of this happens once, from the constructor.
 */
package SyraTor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;

import telnerel.LoginNew;

public class LeaveListSwingSet {
    
    private JPanel mainPanel;
    ArrayList<LeaveEntity> leaveList;
    LoginNew loginNew;
    LeaveListSelectorPanel leaveSelectorPanel;
    
    LeaveListSwingSet(LoginNew ln,ArrayList<LeaveEntity> leaveList) {
      this.leaveList=leaveList;
        loginNew = ln;
        createMainPanel();
    }    
    
    protected void createMainPanel() {
  
        leaveSelectorPanel = new LeaveListSelectorPanel(loginNew,leaveList);        
        leaveSelectorPanel.setPreferredSize(new Dimension(670, 300));
        // The panel goes in the WEST region of the shared panel.
        LeaveList.jPanel1.add(leaveSelectorPanel, BorderLayout.WEST);
        LeaveList.jPanel1.setVisible(true);
        
    }
}
