/*
 * Replaces the basic spinner look with image-icon arrow buttons stacked on the right of the
 * editor, all on white. installUI lets the base class install first, then removes every child and
 * rebuilds the layout: a one-column grid holds a BorderLayout panel with the editor WEST and a
 * two-row button panel EAST. The button factories attach the base class's listeners, so the arrows
 * still step the value.
 */
package telnerel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSpinnerUI;

public class SpinnerArrowUI extends BasicSpinnerUI {

    /**
     * Swing calls this factory for each spinner that uses this UI, and it returns a new instance
     * every time.
     */
    public static ComponentUI createUI(JComponent c) {

        return new SpinnerArrowUI();
    }

    @Override
    protected Component createNextButton() {
        Component c = createArrowButtonForNext(6);
        c.setName("Spinner.nextButton");
        c.setBackground(Color.white);
        // Without these listeners, clicking or holding the button would not advance the spinner's
        // value.
        installNextButtonListeners(c);
        return c;
    }

    @Override
    protected Component createPreviousButton() {
        Component c = createArrowButtonForPrevious(4);
        c.setName("Spinner.previousButton");
        c.setBackground(Color.white);
        // Attaches the base listeners that step the value back, as the next button's do forward.
        installPreviousButtonListeners(c);
        return c;
    }

    private Component createArrowButtonForNext(int direction) {

        JButton jButton1 = new JButton();
        jButton1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/up_arrow.png")));
        jButton1.setBorder(null);
        jButton1.setContentAreaFilled(false);
        jButton1.setDefaultCapable(false);
        jButton1.setFocusPainted(false);
        jButton1.setOpaque(true);
        jButton1.setRequestFocusEnabled(false);
        jButton1.setRolloverEnabled(false);
        jButton1.getPreferredSize();
        return jButton1;
    }

    private Component createArrowButtonForPrevious(int direction) {

        JButton jButton1 = new JButton();

        jButton1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/down_arrow.png")));
        jButton1.setBorder(null);
        jButton1.setContentAreaFilled(false);
        jButton1.setDefaultCapable(false);
        jButton1.setFocusPainted(false);
        jButton1.setOpaque(true);
        jButton1.setRequestFocusEnabled(false);
        jButton1.setRolloverEnabled(false);

        return jButton1;
    }

    /**
     * installUI nests the editor inside borderPanel, so its parent is not the spinner; the swap is
     * done in that parent at WEST, because the base version expects the editor directly on the
     * spinner.
     */
    @Override
    protected void replaceEditor(JComponent oldEditor, JComponent newEditor) {
        Container parent = oldEditor.getParent();
        if (parent != null && parent != spinner) {
            parent.remove(oldEditor);
            parent.add(newEditor, BorderLayout.WEST);
        } else {
            super.replaceEditor(oldEditor, newEditor);
        }
    }

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);


        // Discards the children the base installUI added, so only the rebuilt panel is left.
        c.removeAll();
        // Zero rows with one column means rows grow as needed; with a single child, that panel
        // fills the whole spinner.
        GridLayout grid = new GridLayout(0, 1);
        c.setLayout(grid);
        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setLayout(new GridLayout(2, 1));
        buttonsPanel.add(createNextButton());
        buttonsPanel.add(createPreviousButton());

        JPanel borderPanel = new JPanel();
        borderPanel.setLayout(new BorderLayout());

        borderPanel.add(createEditor(), BorderLayout.WEST);
        borderPanel.add(buttonsPanel, BorderLayout.EAST);
        borderPanel.setBackground(Color.white);

        c.add(borderPanel);
        // The border is removed, so only the white panel shows.
        c.setBorder(null);
    }
}
