/*
 * Turns one shift into a list row by reusing the BreakHeader layout and rewiring its check box,
 * edit label and delete label to act on this shift. Ticking the box updates the static
 * ShiftList.selectShiftIds set and shows ShiftList.jLabel7 while that set holds any id. The edit
 * label swaps the company setup panel's content for an EditShift form. The delete label runs the
 * ShiftDetail child's ShifttDelete task. Both labels pass a privilege check first and then clear
 * ShiftList.searchShift.
 */
package TeldaZo;

import BrivaLor.NotAuthorizedPopUpMessageBox;

import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * A row of ShiftList: the layout of BreakHeader, with the tick, pencil and trash acting on a shift.
 */
public class ShiftHeader extends BreakHeader {
    
    private JComponent child;
    private LoginNew loginNew;
    ShiftEntity shiftEntity;
    
    public ShiftHeader(JComponent child, String title, String tooltip, int projectIndex, String totalTimeTrakedOnday, LoginNew loginNew, ShiftEntity shiftEntity) {
        super(child, Orientation.VERTICAL, title, tooltip, projectIndex, totalTimeTrakedOnday, loginNew, null);
        this.child = child;
        // ShiftId is inherited, and it is the value the check box handler puts into the shared
        // selection set.
        this.ShiftId = shiftEntity.getShiftId();
        this.loginNew = loginNew;
        this.shiftEntity = shiftEntity;
    }

    @Override
    protected void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (((JCheckBox) evt.getSource()).isSelected()) {
            // The set ignores a duplicate add. The int cast keeps only the low 32 bits, so an id
            // of 4294967297 is stored as 1.
            ShiftList.selectShiftIds.add((int) ShiftId);
        } else {
            ShiftList.selectShiftIds.remove((int) ShiftId);
        }
        // The set is static and shared, so the label reflects the ticks of every row, not just
        // this one.
        if (ShiftList.selectShiftIds.size() > 0) {
            ShiftList.jLabel7.setVisible(true);
        } else {
            ShiftList.jLabel7.setVisible(false);
        }
    }

    @Override
    protected void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        if (!allowed("Update")) {
            return;
        }
        // Clears the static search text shared with ShiftList before the panel content is
        // replaced.
        ShiftList.searchShift = "";
        Utility.companySetupClass.jPanel1.removeAll();
        // The form gets the same ShiftEntity object this row holds, not a newly fetched one.
        Utility.companySetupClass.jPanel1.add(new EditShift(shiftEntity, loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        // repaint and revalidate come after removeAll and add, so the swapped content gets laid
        // out and drawn.
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }

    @Override
    protected void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        if (!allowed("Delete")) {
            return;
        }
        // The next line casts child to ShiftDetail. ShiftSelectorPanel always passes one, and any
        // other child would throw ClassCastException there.
        ShiftList.searchShift = "";
        ((ShiftDetail) child).new ShifttDelete().execute();
    }

    /** Whether the user holds this Shift right; if not, says so. */
    private boolean allowed(String ActionName) {
        // Callers here pass only Update or Delete. On refusal, the dialog text and title come from
        // localization keys, and returning false makes the caller stop.
        if (Utility.CheckPriviliage("Shift", ActionName)) {
            return true;
        }
        String msg = Utility.getLocalizationFilter("authorizedMessage");
        NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                javax.swing.JOptionPane.WARNING_MESSAGE);
        return false;
    }
}
