/*
 * Caps a Swing text document's length by refusing any insert that would push it past max.
 */
package valberex;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/** A text document that takes at most max characters. */
public class JTextFieldLimitClass extends PlainDocument {

    private final int max;

    public JTextFieldLimitClass(int max) {
        this.max = max;
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
        // An insert is kept whole or dropped whole: with max 10 and 8 characters present, a
        // 3-character paste is refused entirely, and null text is ignored.
        if (text != null && getLength() + text.length() <= max) {
            super.insertString(offset, text, attributes);
        }
    }
}
