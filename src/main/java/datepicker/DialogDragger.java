package datepicker;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Lets the user move an undecorated picker window by dragging it anywhere on its surface.
 */
public class DialogDragger extends MouseAdapter {

    private Window window;
    private Point pressed;

    public DialogDragger() {
    }

    public void registerComponent(Window window) {
        this.window = window;
        window.addMouseListener(this);
        window.addMouseMotionListener(this);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        pressed = e.getPoint();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        if (pressed != null) {
            Point at = window.getLocation();
            window.setLocation(at.x + e.getX() - pressed.x, at.y + e.getY() - pressed.y);
        }
    }
}
