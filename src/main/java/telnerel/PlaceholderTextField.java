/*
 * Puts a label inside a text component and shows it only while the document is empty, rechecking
 * on every insert and removal.
 */
package telnerel;

import java.awt.BorderLayout;
import java.awt.Color;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/** Shows a prompt inside a text field while the field is empty. */
public class PlaceholderTextField extends JLabel implements DocumentListener {

    private final JTextComponent field;

    public PlaceholderTextField(String prompt, JTextComponent field) {
        super(prompt);
        this.field = field;
        setFont(field.getFont());
        setForeground(field.getForeground());
        // Copies the field's insets as an empty border so the prompt lines up with typed text; a
        // field with no border gets none.
        setBorder(field.getBorder() == null ? null : new javax.swing.border.EmptyBorder(field.getInsets()));
        // Gives the field a BorderLayout, so the label added next goes to the centre and fills the
        // field.
        field.setLayout(new BorderLayout());
        field.add(this);
        field.getDocument().addDocumentListener(this);
        update();
    }

    public void changeAlpha(float alpha) {
        Color c = getForeground();
        // An alpha from 0 to 1 becomes 0 to 255, for example 0.5 gives 128; values outside that
        // range make Color throw.
        setForeground(new Color(c.getRed(), c.getGreen(), c.getBlue(), Math.round(alpha * 255)));
    }

    private void update() {
        setVisible(field.getDocument().getLength() == 0);
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        update();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        update();
    }

    /**
     * Attribute changes don't alter the document's length, so visibility can't change here.
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
    }
}
