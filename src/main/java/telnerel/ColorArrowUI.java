package telnerel;

import java.awt.Color;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class ColorArrowUI extends BasicComboBoxUI {

    private final Color background;

    protected ColorArrowUI(Color background) {
        this.background = background;
    }

    public static BasicComboBoxUI createUI(JComponent c) {
        return new ColorArrowUI(new Color(240, 240, 240));
    }

    @Override
    protected JButton createArrowButton() {
        JButton button = new JButton(new ImageIcon(getClass().getResource("/Universal_Images/down_arrow.png")));
        button.setBorder(BorderFactory.createEmptyBorder());
        button.setBackground(background);
        button.setContentAreaFilled(false);
        button.setFocusPainted(false);
        return button;
    }
}
