/*
 * Places a window at the saved xPosition/yPosition; the pair (0, 0) counts as unset, so the window
 * is centred on screen instead.
 */
package valberex;

import java.awt.Window;

/** Where the program's windows open: where the last main window stood, else centred. */
public class CommonClass {

    public static int xPosition, yPosition;

    public static void addScreenPossition(Window window) {
        if (xPosition != 0 || yPosition != 0) {
            window.setLocation(xPosition, yPosition);
        } else {
            window.setLocationRelativeTo(null);
        }
    }
}
