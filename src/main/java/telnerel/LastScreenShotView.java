/*
 * Shows a BufferedImage in a dialog, scaled to a third of the screen width but never narrower than
 * 400 pixels, inside a scroll pane no taller than 600 pixels; the constructor sizes, centres and
 * shows the dialog itself.
 */
package telnerel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Shows the last screenshot taken while tracking, scaled to a third of the screen's width. It
 * opens itself; the tray menu disposes it.
 */
public class LastScreenShotView extends JDialog {

    public LastScreenShotView(BufferedImage image) {
        setTitle("Last Screenshot");
        int width = Math.max(400, java.awt.Toolkit.getDefaultToolkit().getScreenSize().width / 3);
        // The height keeps the image's aspect ratio: a 1920 by 1080 image at width 640 becomes 640
        // * 1080 / 1920 = 360 pixels tall.
        JLabel picture = new JLabel(new ImageIcon(image.getScaledInstance(width, width * image.getHeight() / image.getWidth(), Image.SCALE_SMOOTH)));
        JScrollPane scrollPane = new JScrollPane(picture);
        scrollPane.setBackground(Color.WHITE);
        // The extra 20 pixels leave room for the scroll bars; an image taller than 600 pixels
        // scrolls.
        scrollPane.setPreferredSize(new Dimension(width + 20, Math.min(600, width * image.getHeight() / image.getWidth() + 20)));
        getContentPane().add(scrollPane);
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
