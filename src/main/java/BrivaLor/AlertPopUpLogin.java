/*
 * Shows a borderless, always-on-top modal alert with an Ok label and a close icon, taking its text
 * from the static txt_Message. The static showOptionDialog and showMessageDialog each build a pane
 * instance that only validates and holds the message type, option type, options and initial value.
 * They then store the text in txt_Message and ask that pane's createDialog for a second, fully
 * laid-out instance, which is the one shown. The shown instance copies txt_Message in its
 * constructor, so txt_Message has to be set before createDialog. A click on Ok or close records
 * its result in the static status, which showOptionDialog reads once the modal show returns.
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

public class AlertPopUpLogin extends JDialog implements Accessible {

    public String textArea;
    private static Point point ;
    /**
     * Several constants share a value: CLOSED_OPTION and DEFAULT_OPTION are both -1, and
     * OK_OPTION, YES_OPTION and YES_NO_OPTION are all 0, so a returned 0 cannot tell Ok from Yes.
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
    /**
     * The message types run from -1 (PLAIN_MESSAGE) to 3 (QUESTION_MESSAGE), and validMessageType
     * accepts exactly these five values.
     */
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
    public static final Object UNINITIALIZED_VALUE = "uninitializedValue";
    protected Icon icon;
    protected Object initialSelectionValue;
    protected Object initialValue;
    protected Object inputValue = UNINITIALIZED_VALUE;
    protected Object message;
    protected int messageType = PLAIN_MESSAGE;
    private static Frame privFrame;
    /**
     * createDialog resets this to UNINITIALIZED_VALUE before each show, and showOptionDialog reads
     * it back through getValue.
     */
    protected Object value = UNINITIALIZED_VALUE;
    protected int optionType = DEFAULT_OPTION;
    protected Object[] options;
    /**
     * Static, so every dialog of this class shares it. The Ok click sets 0 (OK_OPTION) and the
     * close click sets -1 (CLOSED_OPTION). Escape and Enter leave the -1 that showOptionDialog
     * sets before showing.
     */
    public static int status;
    /**
     * The no-argument constructor copies this into the message label. showMessageDialog stores the
     * text wrapped in an HTML paragraph, while showOptionDialog stores the plain toString.
     */
    public static String txt_Message;
    public static boolean memoFormVisiblity;

    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel6;

    /**
     * Builds the visible dialog, non-modal, with the shared hidden frame as owner; createDialog
     * makes it modal afterwards so that show blocks. The label receives txt_Message as it stands
     * at this moment, so later assignments to txt_Message do not reach an existing dialog.
     */
    public AlertPopUpLogin() {
        super((Frame) null, false);

        initComponents();
        final String ACTION_KEY = "The Action";

        jLabel3.setText(txt_Message);

        this.setFocusable(false);
        // This runs after initComponents has made the window undecorated, because AWT rejects a
        // translucent background on a decorated dialog with IllegalComponentStateException. It
        // replaces the white that initComponents set.
        setBackground(new Color(0.0f, 0.0f, 0.0f, 0.4f));

    }

    /**
     * JDialog calls this from its own constructor, before initComponents runs, so every instance
     * gets these key bindings, including the pane that only holds options. WHEN_IN_FOCUSED_WINDOW
     * lets the keys fire whichever child has focus.
     */
    @Override
    protected JRootPane createRootPane() {
        JRootPane rootPane = new JRootPane();

        KeyStroke stroke;
        final String ACTION_KEY = "The Action";
        stroke = KeyStroke.getKeyStroke("ESCAPE");
        KeyStroke.getKeyStroke(" ");

        // The same action serves both keys. dispose releases the window and lets the blocking show
        // in the static methods return, but status is left untouched.
        Action actionListener = new AbstractAction() {
            public void actionPerformed(ActionEvent actionEvent) {
                {
                    dispose();
                    setVisible(false);
                }
            }
        };

        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(stroke, "ESCAPE");
        rootPane.getActionMap().put("ESCAPE", actionListener);

        String enter = "enter";
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), enter);
        rootPane.getActionMap().put(enter, actionListener);

        return rootPane;

    }

    /**
     * Returns one of four results. It gives the index of the option equal to the pane's value, or
     * the value itself when it is an Integer and there are no options, or -1 when the value is
     * null, or else the status left by whatever closed the dialog. Example: with options null,
     * clicking Ok sets status to 0, the sentinel value falls through, and the method returns 0;
     * pressing Escape returns -1. message must not be null, because its toString is called.
     */
    public static int showOptionDialog(Component parentComponent,
            Object message, String title, int optionType, int messageType,
            Icon icon, Object[] options, Object initialValue)
            throws HeadlessException {
        AlertPopUpLogin
                pane = new AlertPopUpLogin(message, messageType,
                        optionType, icon,
                        options, initialValue);
        // This must come before createDialog, whose new dialog copies txt_Message into its label
        // at construction.
        txt_Message = message.toString();
        int style = styleFromMessageType(messageType);
        AlertPopUpLogin dialog = pane.createDialog(parentComponent, title);

        pane.selectInitialValue();
        // Reset just before showing, because status is static and may still hold 0 from an earlier
        // Ok click.
        status = CLOSED_OPTION;
        // The call blocks because createDialog made the dialog modal, and it returns once a click
        // or key disposes the dialog.
        dialog.show();
        dialog.dispose();

        // The value is read from pane, not from the dialog that was shown.
        Object selectedValue = pane.getValue();

        if (selectedValue == null) {
            return CLOSED_OPTION;
        }
        // Without an options array, only an Integer value is passed through; any other value,
        // including the UNINITIALIZED_VALUE String, gives the status set by the click that closed
        // the dialog.
        if (options == null) {
            if (selectedValue instanceof Integer) {
                return ((Integer) selectedValue).intValue();
            }
            return status;
        }
        // Options are matched with equals in array order, so among duplicates the first index
        // wins. Example: options {"Yes", "No"} with value "No" returns 1; a value matching no
        // option falls back to status.
        int maxCounter = options.length;
        for (int counter = 0; counter < maxCounter; counter++) {
            if (options[counter].equals(selectedValue)) {
                return counter;
            }
        }
        return status;
    }

    /**
     * Maps each named message type to its JRootPane decoration constant. PLAIN_MESSAGE (-1) and
     * any unlisted value yield PLAIN_DIALOG.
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
     * Creates and configures a new dialog instead of showing this instance. It also resets this
     * instance's inputValue and value, so a reused pane cannot report an earlier answer.
     */
    public AlertPopUpLogin createDialog(Component parentComponent, String title) {
        // Falls back to the class-wide root frame when parentComponent has no Frame ancestor.
        Frame toUse = getFrameForComponent(parentComponent);
        if (toUse == null) {
            toUse = getRootFrame();
        }
        AlertPopUpLogin dialog = new AlertPopUpLogin();
        inputValue = UNINITIALIZED_VALUE;
        value = UNINITIALIZED_VALUE;
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.pack();
        // With a null parent, the dialog is centered on the screen.
        dialog.setLocationRelativeTo(parentComponent);

        // The handler is attached to this pane, not to the new dialog, and holds that dialog so it
        // can hide it. Each call adds one more handler, and none are removed here.
        addPropertyChangeListener(new ValuePropertyHandler(dialog));
        return dialog;
    }

    /**
     * Both types are validated before being stored, so an illegal value fails at once with
     * IllegalArgumentException. message, icon, options and initialValue are stored unchecked and
     * may be null. initComponents is not called on this path, so the labels of such an instance
     * stay null.
     */
    public AlertPopUpLogin(Object message, int messageType, int optionType, Icon icon, Object[] options, Object initialValue) {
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
     * Shows a modal alert and returns nothing. status is not reset first, so after Escape or Enter
     * it keeps whatever the previous dialog left.
     */
    public static void showMessageDialog(Component parentComponent, Object message, String title, int messageType) {
        AlertPopUpLogin pane = new AlertPopUpLogin(message, messageType);
        // The HTML wrapper lets the label wrap and center long text, with 10 pixels of padding,
        // inside its fixed 275 by 70 bounds.
        txt_Message = "<html><p style='padding:10px; text-align:center;'>" + message.toString() + "</p></html>";
        JDialog dialog = pane.createDialog(parentComponent, title);
        dialog.show();
    }

    /**
     * Uses DEFAULT_OPTION with no icon, options or initial value; messageType still goes through
     * validation.
     */
    public AlertPopUpLogin(Object message, int messageType) {
        this(message, messageType, DEFAULT_OPTION, null, null, null);
    }

    public Object getValue() {
        return value;
    }

    // setter ---- 
    public void setUI(AlertPopUpLogin ui) {
        if (this != ui) {
            invalidate();
        }
    }

    /**
     * Only calls getUI and discards the result; neither focus nor initialValue is affected.
     */
    public void selectInitialValue() {

        getUI();

    }

    public void updateUI() {
        setUI(this);
    }

    public AlertPopUpLogin getUI() {
        return this;
    }

    /**
     * Example: 4 or -2 returns false, which makes the constructor throw.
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
     * Accepts -1 through 2. YES_NO_OPTION, YES_NO_CANCEL_OPTION and OK_CANCEL_OPTION are 0, 1 and
     * 2, so a value of 3 is rejected.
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
     * The search starts at parentComponent's parent, so a Frame passed directly is not returned
     * itself. A null argument, or a component inside no Frame, gives null.
     */
    public static Frame getFrameForComponent(Component parentComponent) {
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, parentComponent);
    }

    public static Frame getRootFrame() {
        return privFrame;
    }

    /**
     * Places every label with absolute bounds inside a window at least 835 by 685. Under a null
     * layout, components added earlier paint on top, so jLabel1, the white backing added last,
     * lies beneath the rest and must stay the last one added.
     */
    private void initComponents() {

        jLabel2 = new JLabel();
        jLabel12 = new JLabel();
        jLabel3 = new JLabel();
        jLabel11 = new JLabel();
        jLabel6 = new JLabel();
        jLabel1 = new JLabel();

        // setUndecorated has to run before pack below makes the window displayable, and the
        // constructor's translucent background depends on it.
        setAlwaysOnTop(true);
        setBackground(Color.white);
        setMinimumSize(new Dimension(835, 685));
        setUndecorated(true);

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
        // Ok spans x 378 to 458, centered on the card's middle at 268 + 300 / 2 = 418. It ends at
        // y 415, inside the card's bottom edge at 258 + 170 = 428.
        jLabel2.setBounds(378, 385, 80, 30);

        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/close-window.png"))); // NOI18N
        jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        // The close icon sits at the header's right end: 543 + 15 = 558, short of the header's
        // right edge at 270 + 296 = 566.
        jLabel12.setBounds(543, 270, 15, 15);

        jLabel3.setFont(new Font("Myriad Pro", Font.PLAIN, 14)); // NOI18N
        jLabel3.setForeground(new Color(90, 90, 90));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("You Are Not Authorized");
        jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
        getContentPane().add(jLabel3);
        // The message label covers y 308 to 378, between the header's bottom at 295 and the Ok
        // label's top at 385.
        jLabel3.setBounds(280, 308, 275, 70);

        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Dashboard/logo.png"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(282, 272, 66, 10);

        jLabel6.setBackground(new Color(63, 63, 63));
        jLabel6.setFont(new Font("Myriad Pro", Font.PLAIN, 15)); // NOI18N
        jLabel6.setForeground(Color.white);
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new Dimension(321, 44));
        getContentPane().add(jLabel6);
        // The header is inset 2 pixels from the card's left and top (270 against 268, 260 against
        // 258), which leaves a thin white border. These bounds override the 321 by 44 preferred
        // size.
        jLabel6.setBounds(270, 260, 296, 35);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(268, 258, 300, 170);

        pack();
    }

    /**
     * status is written before dispose, so it already holds 0 when the modal show returns.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        status = 0;
        dispose();
    }

    /**
     * Records CLOSED_OPTION (-1) the same way for the close icon.
     */
    private void jLabel12MouseClicked(MouseEvent evt) {
        status = -1;
        dispose();
    }

    /**
     * Hides its dialog when the watched pane reports a change to the value property with anything
     * other than null or the sentinel. Hiding a modal dialog also ends its blocking show.
     */
    private static class ValuePropertyHandler implements PropertyChangeListener {

        JDialog dialog;

        public ValuePropertyHandler(AlertPopUpLogin d) {
            dialog = d;
        }

        public void propertyChange(PropertyChangeEvent p) {
            String prop = p.getPropertyName();
            Object val = p.getNewValue();
            // The sentinel is compared by reference, so a different String object with the same
            // text still hides the dialog.
            if (prop.equals(VALUE_PROPERTY) && (val != null) && (val != UNINITIALIZED_VALUE)) {
                dialog.setVisible(false);
            }
        }
    }
}
