/*
 * Supplies bean metadata for MDropDownButton; getIcon ignores the requested icon kind and returns
 * one classpath image.
 */
package id.web.martinusadyh.button;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class MDropDownButtonBeanInfo extends SimpleBeanInfo {
    public MDropDownButtonBeanInfo() {
        super();
    }

    @Override
    public Image getIcon(final int iconKind) {
        return loadImage("/id/web/martinusadyh/images/MDropDownButton.gif");
    }
}
