/*
 * Displays a borderless, always-on-top modal message card with an Ok label and a close icon, its
 * text taken from the static txt_Message. showMessageDialog and showOptionDialog validate their
 * arguments on a holder instance and store the text. They then let that holder's createDialog
 * build and configure a separate instance, which is the one shown and which blocks the caller
 * until it closes. The static exist flag lets showMessageDialog refuse to open a second card while
 * one is up. The static status carries the Ok (0) or close (-1) choice back to showOptionDialog,
 * and both statics are shared by every instance.
 */
package BrivaLor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.accessibility.Accessible;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class AlertPopUpMessageBox extends JDialog implements Accessible {

    public String textArea;
    private static Point point;
    /**
     * Option results overlap: OK_OPTION, YES_OPTION and YES_NO_OPTION are all 0, and
     * DEFAULT_OPTION equals CLOSED_OPTION at -1.
     */
    public static final int CANCEL_OPTION = 2;
    public static final int CLOSED_OPTION = -1;
    public static final int DEFAULT_OPTION = -1;
    public static final int NO_OPTION = 1;
    public static final int OK_CANCEL_OPTION = 2;
    public static final int OK_OPTION = 0;
    public static final int YES_NO_CANCEL_OPTION = 1;
    public static final int YES_NO_OPTION = 0;
    public static final int YES_OPTION = 0;
    public static final int ERROR_MESSAGE = 0;
    public static final int INFORMATION_MESSAGE = 1;
    public static final int PLAIN_MESSAGE = -1;
    public static final int QUESTION_MESSAGE = 3;
    public static final int WARNING_MESSAGE = 2;
    public static final String ICON_PROPERTY = "icon";
    public static final String INITIAL_SELECTION_VALUE_PROPERTY = "initialSelectionValue";
    public static final String INITIAL_VALUE_PROPERTY = "initialValue";
    public static final String INPUT_VALUE_PROPERTY = "inputValue";
    public static final String MESSAGE_PROPERTY = "message";
    public static final String MESSAGE_TYPE_PROPERTY = "messageType";
    public static final String OPTION_TYPE_PROPERTY = "optionType";
    public static final String OPTIONS_PROPERTY = "options";
    public static final String SELECTION_VALUES_PROPERTY = "selectionValues";
    public static final String VALUE_PROPERTY = "value";
    public static final String WANTS_INPUT_PROPERTY = "wantsInput";
    /**
     * A String object used as the marker for no answer yet in value and inputValue.
     * ValuePropertyHandler compares against it by reference.
     */
    public static final Object UNINITIALIZED_VALUE = "uninitializedValue";
    protected Icon icon;
    protected Object initialSelectionValue;
    protected Object initialValue;
    protected Object inputValue = UNINITIALIZED_VALUE;
    protected Object message;
    protected int messageType = PLAIN_MESSAGE;
    private static Frame privFrame;
    /**
     * createDialog resets this to the marker, and showOptionDialog reads it after the show.
     */
    protected Object value = UNINITIALIZED_VALUE;
    protected int optionType = DEFAULT_OPTION;
    protected Object[] options;
    /**
     * The Ok and close handlers write this, and showOptionDialog resets it to -1;
     * showMessageDialog leaves it as it is.
     */
    public static int status;
    /**
     * This must be assigned before the no-argument constructor runs, because that constructor
     * copies it into the message label once.
     */
    public static String txt_Message;
    /**
     * Set when showMessageDialog opens a dialog and cleared when that dialog closes, however it is
     * closed.
     */
    public static boolean exist = false;
    public static boolean memoFormVisiblity;

    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel6;

    /**
     * Implicitly calls the no-argument JDialog constructor, so the dialog is modeless with a
     * shared hidden owner until createDialog switches it to modal.
     */
    public AlertPopUpMessageBox() {

        initComponents();
        final String ACTION_KEY = "The Action";

        jLabel3.setText(txt_Message);

        this.setFocusable(false);
        // This is set only after initComponents has made the window undecorated, because AWT
        // throws IllegalComponentStateException for a translucent background on a decorated
        // dialog.
        setBackground(new Color(0.0f, 0.0f, 0.0f, 0.4f));

    }

    /**
     * Runs inside JDialog's constructor, before the body of either constructor here, so every
     * instance, including the holder, gets these bindings.
     */
    @Override
    protected JRootPane createRootPane() {
        JRootPane rootPane = new JRootPane();

        KeyStroke stroke;
        final String ACTION_KEY = "The Action";
        stroke = KeyStroke.getKeyStroke("ESCAPE");
        KeyStroke.getKeyStroke(" ");

        Action actionListener = new AbstractAction() {
            // Shared by Escape and Enter. It closes the dialog without changing status;
            // showMessageDialog clears exist once the dialog has closed.
            public void actionPerformed(ActionEvent actionEvent) {
                {
                    dispose();
                    setVisible(false);
                }

            }

        };

        // WHEN_IN_FOCUSED_WINDOW lets the keys fire whichever child has focus.
        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(stroke, "ESCAPE");
        rootPane.getActionMap().put("ESCAPE", actionListener);

        // Enter shares the Escape action, so it closes the card without setting status to 0 the
        // way an Ok click does.
        String enter = "enter";
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), enter);
        rootPane.getActionMap().put(enter, actionListener);

        return rootPane;

    }

    /**
     * It neither checks nor sets exist, so it can open while a message card is showing. message
     * must not be null, because its toString is called.
     */
    public static int showOptionDialog(Component parentComponent,
            Object message, String title, int optionType, int messageType,
            Icon icon, Object[] options, Object initialValue)
            throws HeadlessException {
        AlertPopUpMessageBox
                pane = new AlertPopUpMessageBox(message, messageType,
                        optionType, icon,
                        options, initialValue);
        // Plain text with no HTML wrapper, so the label shows it on one line without wrapping.
        txt_Message = message.toString();
        int style = styleFromMessageType(messageType);
        AlertPopUpMessageBox dialog = pane.createDialog(parentComponent, title);

        pane.selectInitialValue();
        // Cleared to -1 first, so a close by Escape or Enter does not report an earlier Ok.
        status = CLOSED_OPTION;
        // The call blocks here, since the dialog was made modal, until a handler or key action
        // disposes it.
        dialog.show();
        dialog.dispose();

        Object selectedValue = pane.getValue();

        if (selectedValue == null) {
            return CLOSED_OPTION;
        }
        // With null options, only an Integer value is returned as-is. Anything else, including the
        // UNINITIALIZED_VALUE String, gives the status set by the click that closed the dialog.
        if (options == null) {
            if (selectedValue instanceof Integer) {
                return ((Integer) selectedValue).intValue();
            }
            return status;
        }
        // Example: options {"Save", "Discard"} with value "Discard" returns 1; a value matching
        // neither option returns status.
        int maxCounter = options.length;
        for (int counter = 0; counter < maxCounter; counter++) {
            if (options[counter].equals(selectedValue)) {
                return counter;
            }
        }
        return status;
    }

    /**
     * ERROR, QUESTION, WARNING and INFORMATION map to their JRootPane counterparts, and everything
     * else maps to PLAIN_DIALOG.
     */
    private static int styleFromMessageType(int messageType) {
        switch (messageType) {
            case ERROR_MESSAGE:
                return JRootPane.ERROR_DIALOG;
            case QUESTION_MESSAGE:
                return JRootPane.QUESTION_DIALOG;
            case WARNING_MESSAGE:
                return JRootPane.WARNING_DIALOG;
            case INFORMATION_MESSAGE:
                return JRootPane.INFORMATION_DIALOG;
            case PLAIN_MESSAGE:
            default:
                return JRootPane.PLAIN_DIALOG;
        }
    }

    /**
     * Builds the shown dialog from the current txt_Message and clears this holder's inputValue and
     * value, so an answer from an earlier use is not reported again.
     */
    public AlertPopUpMessageBox createDialog(Component parentComponent, String title) {
        // A parent with no Frame ancestor leads to the class-wide root frame.
        Frame toUse = getFrameForComponent(parentComponent);
        if (toUse == null) {
            toUse = getRootFrame();
        }
        AlertPopUpMessageBox dialog = new AlertPopUpMessageBox();
        inputValue = UNINITIALIZED_VALUE;
        value = UNINITIALIZED_VALUE;
        // Modality is switched on here, before show, which is what makes the static callers wait.
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.pack();
        // A null parentComponent centers the dialog on the screen.
        dialog.setLocationRelativeTo(parentComponent);

        // Registered on the holder, with a reference to the new dialog, so a real value set on the
        // holder hides that dialog. Repeated calls keep adding handlers.
        addPropertyChangeListener(new ValuePropertyHandler(dialog));
        return dialog;
    }

    /**
     * An illegal message or option type throws IllegalArgumentException before anything else is
     * stored. Null message, icon, options and initialValue are accepted. This path skips
     * initComponents, so such an instance has no labels.
     */
    public AlertPopUpMessageBox(Object message, int messageType, int optionType, Icon icon, Object[] options, Object initialValue) {
        this.message = message;
        if (!validMessageType(messageType)) {
            throw new IllegalArgumentException("Message Type not legal value.");
        }
        this.messageType = messageType;
        if (!validOptionType(optionType)) {
            throw new IllegalArgumentException("Option Type not legal value.");
        }
        this.optionType = optionType;
        this.icon = icon;
        this.options = options;
        this.initialValue = initialValue;
    }

    /**
     * The show is modal and blocks, so a call made while a card is open, for instance from an
     * event handled during the modal wait, is dropped instead of stacking a second card.
     */
    public static void showMessageDialog(Component parentComponent, Object message, String title, int messageType) {
        if (exist) {
            return;
        }
        AlertPopUpMessageBox pane = new AlertPopUpMessageBox(message, messageType);
        // The HTML paragraph centers the text with 10 pixels of padding and lets it wrap within
        // the label's 345 by 100 bounds.
        txt_Message = "<html><p style='padding:10px; text-align:center;'>" + message.toString() + "</p></html>";
        JDialog dialog = pane.createDialog(parentComponent, title);
        exist = true;
        dialog.show();
        exist = false;
    }

    /**
     * Uses DEFAULT_OPTION with null icon, options and initial value; messageType is still
     * validated.
     */
    public AlertPopUpMessageBox(Object message, int messageType) {
        this(message, messageType, DEFAULT_OPTION, null, null, null);
    }

    public Object getValue() {
        return value;
    }

    // setter ---- 
    public void setUI(AlertPopUpMessageBox ui) {
        if (this != ui) {
            invalidate();
        }
    }

    /**
     * Calls getUI and ignores what it returns; focus and initialValue stay as they are.
     */
    public void selectInitialValue() {

        getUI();

    }

    public void updateUI() {
        setUI(this);
    }

    public AlertPopUpMessageBox getUI() {
        return this;
    }

    /**
     * Accepts the five message constants from -1 to 3; for example, 5 returns false and the
     * constructor throws.
     */
    private boolean validMessageType(int key) {
        switch (key) {
            case PLAIN_MESSAGE:
                return true;
            case ERROR_MESSAGE:
                return true;
            case INFORMATION_MESSAGE:
                return true;
            case QUESTION_MESSAGE:
                return true;
            case WARNING_MESSAGE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts the option constants from -1 to 2; 3 or -2 returns false.
     */
    private boolean validOptionType(int key) {
        switch (key) {
            case DEFAULT_OPTION:
                return true;
            case YES_NO_OPTION:
                return true;
            case YES_NO_CANCEL_OPTION:
                return true;
            case OK_CANCEL_OPTION:
                return true;
            default:
                return false;
        }
    }

    /**
     * The walk starts at the parent, so passing a Frame itself does not return that Frame. A null
     * argument gives null.
     */
    public static Frame getFrameForComponent(Component parentComponent) {
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, parentComponent);
    }

    public static Frame getRootFrame() {
        return privFrame;
    }

    /**
     * The window's minimum size is 290 by 160 and its preferred size 835 by 643, and the card
     * inside spans x 243 to 593 and y 217 to 407. Under a null layout the first component added
     * paints on top, so the white backing jLabel1 must remain the last one added.
     */
    private void initComponents() {

        jLabel2 = new JLabel();
        jLabel12 = new JLabel();
        jLabel3 = new JLabel();
        jLabel11 = new JLabel();
        jLabel6 = new JLabel();
        jLabel1 = new JLabel();

        setAlwaysOnTop(true);
        setBackground(Color.white);
        setMinimumSize(new Dimension(290, 160));
        // This must precede pack below, since undecorated cannot change once the window is
        // displayable.
        setUndecorated(true);
        setPreferredSize(new Dimension(835, 643));

        setResizable(false);
        getContentPane().setLayout(null);

        jLabel2.setBackground(new Color(126, 182, 45));
        jLabel2.setFont(new Font("Myriad Pro", Font.PLAIN, 16)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-yes-icon.png"))); // NOI18N
        jLabel2.setText("Ok");
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel2.setIconTextGap(7);
        jLabel2.setMaximumSize(new Dimension(80, 30));
        jLabel2.setMinimumSize(new Dimension(80, 30));
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new Dimension(80, 30));
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        // Ok's center is 378 + 80 / 2 = 418, which equals 243 + 350 / 2, so the button is centered
        // on the card. Its bottom at 398 stays 9 pixels above the card's bottom at 407.
        jLabel2.setBounds(378, 368, 80, 30);

        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/close-window.png"))); // NOI18N
        jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        // 568 + 15 = 583 stays within the header's right edge at 245 + 346 = 591.
        jLabel12.setBounds(568, 229, 15, 15);

        jLabel3.setFont(new Font("Myriad Pro", Font.PLAIN, 14)); // NOI18N
        jLabel3.setForeground(new Color(90, 90, 90));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("You Are Not Authorized");
        jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
        getContentPane().add(jLabel3);
        // The message label covers y 260 to 360, starting 6 pixels below the header's bottom at
        // 219 + 35 = 254 and ending above Ok at 368.
        jLabel3.setBounds(245, 260, 345, 100);

        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Dashboard/logo.png"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(257, 231, 66, 10);

        jLabel6.setBackground(new Color(63, 63, 63));
        jLabel6.setFont(new Font("Myriad Pro", Font.PLAIN, 15)); // NOI18N
        jLabel6.setForeground(Color.white);
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new Dimension(321, 44));
        getContentPane().add(jLabel6);
        // The header is inset 2 pixels from the card's left and top edges, leaving a white border,
        // and these bounds override the 321 by 44 preferred size.
        jLabel6.setBounds(245, 219, 346, 35);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(243, 217, 350, 190);

        pack();
    }

    /**
     * Clears exist as well as recording 0, so a new message card may open once this one is gone;
     * showMessageDialog clears it again when show returns.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        status = 0;
        exist = false;
        dispose();
    }

    /**
     * Records -1 and clears exist in the same order for the close icon.
     */
    private void jLabel12MouseClicked(MouseEvent evt) {
        status = -1;
        exist = false;
        dispose();
    }

    /**
     * Hides the referenced dialog once the holder reports a value change that is neither null nor
     * the marker, which also lets the modal show return.
     */
    private static class ValuePropertyHandler implements PropertyChangeListener {

        JDialog dialog;

        public ValuePropertyHandler(AlertPopUpMessageBox d) {
            dialog = d;
        }

        public void propertyChange(PropertyChangeEvent p) {
            String prop = p.getPropertyName();
            Object val = p.getNewValue();
            // The reference comparison means only the marker object itself is ignored; an equal
            // String created elsewhere still hides the dialog.
            if (prop.equals(VALUE_PROPERTY) && (val != null) && (val != UNINITIALIZED_VALUE)) {
                dialog.setVisible(false);
            }
        }
    }
}
