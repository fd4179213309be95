package telnerel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Paints a slim scroll bar: both arrow buttons have zero size, the track is filled white and the
 * thumb is a grey rounded rectangle, with an 8-pixel preferred thickness.
 */
public class MyScrollbarUI extends BasicScrollBarUI {

    /**
     * Serves as the preferred width and height and as the thumb's corner arc, so a thumb 8 pixels
     * thick gets fully rounded ends.
     */
    private static final int WIDTH = 8;

    @Override
    protected JButton createDecreaseButton(int orientation) {
        return emptyButton();
    }

    @Override
    protected JButton createIncreaseButton(int orientation) {
        return emptyButton();
    }

    /**
     * A new zero-sized button on each call; the base class still lays these buttons out and reads
     * their sizes, so they must exist even though nothing shows.
     */
    private JButton emptyButton() {
        JButton button = new JButton();
        button.setPreferredSize(new Dimension(0, 0));
        button.setMinimumSize(new Dimension(0, 0));
        button.setMaximumSize(new Dimension(0, 0));
        return button;
    }

    /** Screens built off the event thread can be laid out while the buttons are still being made. */
    @Override
    public void layoutContainer(java.awt.Container c) {
        // Until both buttons exist the base layout would read a null button, so layout is skipped
        // and a later pass does it.
        if (decrButton != null && incrButton != null) {
            super.layoutContainer(c);
        }
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        // The same size for both orientations: a vertical bar is 8 wide, a horizontal one 8 high,
        // and the container's layout sets the length.
        return new Dimension(WIDTH, WIDTH);
    }

    @Override
    protected void paintTrack(Graphics g, JComponent c, Rectangle bounds) {
        g.setColor(Color.white);
        g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    @Override
    protected void paintThumb(Graphics g, JComponent c, Rectangle bounds) {
        g.setColor(new Color(190, 190, 190));
        g.fillRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, WIDTH, WIDTH);
    }
}
