/*
 * Paints the slider through three BasicSliderUI overrides, all reading the trackRect and thumbRect
 * that the base class lays out before it paints.
 */
package RalvoDex.Storage;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.plaf.basic.BasicSliderUI;

/**
 * Flat slider look of the storage screen: a thin grey track, filled in blue up to the thumb, and a
 * round blue thumb. The slider itself is set when the UI is installed.
 */
public class SpecialSliderUI extends BasicSliderUI {

    public SpecialSliderUI() {
        super(null);
    }

    @Override
    public void paintTrack(Graphics g) {
        Rectangle t = trackRect;
        // Centres the 4-pixel bar: a track at y=10 with height 20 gives 10+10-2=18, so the bar
        // spans 18 to 22 around the midline at 20.
        int y = t.y + t.height / 2 - 2;
        g.setColor(new Color(220, 220, 220));
        g.fillRoundRect(t.x, y, t.width, 4, 4, 4);
        g.setColor(new Color(13, 145, 210));
        // Blue runs from the track's left edge to the thumb's centre; with track x=5 and a thumb
        // at x=50 of width 11, the width is 50+5-5=50.
        g.fillRoundRect(t.x, y, thumbRect.x + thumbRect.width / 2 - t.x, 4, 4, 4);
    }

    @Override
    public void paintThumb(Graphics g) {
        g.setColor(new Color(13, 145, 210));
        g.fillOval(thumbRect.x, thumbRect.y + thumbRect.height / 2 - 7, 14, 14);
    }

    /**
     * Left empty, so no focus outline is ever drawn.
     */
    @Override
    public void paintFocus(Graphics g) {
    }
}
