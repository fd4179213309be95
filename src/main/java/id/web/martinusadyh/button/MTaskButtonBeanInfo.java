/*
 * Supplies a bean icon for MTaskButton: every icon kind gets the same classpath image, and
 * loadImage returns null if that resource is absent.
 */
package id.web.martinusadyh.button;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class MTaskButtonBeanInfo extends SimpleBeanInfo {
    public MTaskButtonBeanInfo() {
        super();
    }

    /**
     * @see java.beans.BeanInfo#getIcon(int)
     */
    @Override
    public Image getIcon(final int iconKind) {
        return loadImage("/id/web/martinusadyh/images/MTaskButton.gif");
    }
}
