package telnerel;

import java.awt.Color;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class ColorArrowUI_White extends ColorArrowUI {

    protected ColorArrowUI_White() {
        super(Color.white);
    }

    public static BasicComboBoxUI createUI(JComponent c) {
        return new ColorArrowUI_White();
    }
}
