/*
 * Shows a modal, undecorated Yes/No popup and returns which button closed it. The message sits
 * centered on a white card inside a translucent window. showOptionDialog builds a settings pane
 * from its arguments and puts the message text in the static txt_Message. It then has createDialog
 * build a second, laid-out instance, whose constructor copies that text into its label. Clicking
 * Yes, No or the close icon writes the static status and disposes the dialog, which ends the
 * blocking show call. showOptionDialog then turns the pane's value or status into an int result;
 * status and txt_Message are static, so every instance shares them.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.accessibility.Accessible;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class PopUpMessageBox extends JDialog implements Accessible {

    public String textArea;
    private static Point point;

    /**
     * Option and result codes use the same values as the javax.swing.JOptionPane constants of the
     * same names, and several coincide. For example, YES_OPTION, OK_OPTION and YES_NO_OPTION are
     * all 0, so a returned 0 does not tell Yes from OK.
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
     * Message-type codes, also matching JOptionPane; validMessageType accepts exactly these five
     * values.
     */
    public static final int ERROR_MESSAGE = 0;
    public static final int INFORMATION_MESSAGE = 1;
    public static final int PLAIN_MESSAGE = -1;
    public static final int QUESTION_MESSAGE = 3;
    public static final int WARNING_MESSAGE = 2;

    /**
     * Bean property names; of these only VALUE_PROPERTY is acted on, by ValuePropertyHandler.
     */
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
     * Sentinel for "no answer yet". ValuePropertyHandler compares it by identity (==), so a
     * different String with the same text does not count as unset.
     */
    public static final Object UNINITIALIZED_VALUE = "uninitializedValue";

    @SuppressWarnings("FieldNameHidesFieldInSuperclass")
    protected Icon icon;
    protected Object initialSelectionValue;
    protected Object initialValue;
    protected Object inputValue = UNINITIALIZED_VALUE;
    protected Object message;
    protected int messageType = PLAIN_MESSAGE;
    private static Frame privFrame;
    
    /**
     * Reset to UNINITIALIZED_VALUE by createDialog and read by showOptionDialog after the dialog
     * closes, where null means closed.
     */
    protected Object value = UNINITIALIZED_VALUE;
    protected int optionType = DEFAULT_OPTION;
    protected Object[] options;

    /**
     * Last button result, written by the three click handlers just before they dispose the dialog.
     * showOptionDialog reads it when value is not a usable answer, and it keeps the previous
     * result until a handler overwrites it.
     */
    public static int status;

    /**
     * Carries the message text from showOptionDialog to the no-argument constructor, so it must be
     * set before that constructor runs.
     */
    public static String txt_Message;
    public static boolean memoFormVisiblity = false;

    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel6;

    /**
     * Builds the visible popup. initComponents leaves placeholder text in the message label, which
     * is replaced here by txt_Message. The window refuses focus, and the white background from
     * initComponents is replaced by black at 0.4 alpha; on an undecorated window this gives a
     * translucent backdrop where the platform supports it.
     */
    public PopUpMessageBox() {
        initComponents();
        jLabel4.setText(txt_Message);
        setFocusableWindowState(false);
        setFocusable(false);
        setBackground(new Color(0,0,0,.4f));
    }

    /**
     * Shows the popup modally, blocks until it closes, then maps the outcome to an int. Example:
     * the user clicks No, so status becomes NO_OPTION (1) and the dialog is disposed. value is
     * still UNINITIALIZED_VALUE, neither null nor an Integer, so with options null the result is
     * 1. A null message throws NullPointerException at toString().
     */
    public static int showOptionDialog(Component parentComponent,
            Object message,
            String title,
            int optionType,
            int messageType,
            Icon icon,
            Object[] options,
            Object initialValue) throws HeadlessException {
        PopUpMessageBox pane;
        PopUpMessageBox dialog;

        pane = new PopUpMessageBox(
                message, messageType, optionType, icon, options, initialValue);
        // Must run before createDialog, because the dialog's no-argument constructor copies
        // txt_Message into its label.
        txt_Message = message.toString();

        styleFromMessageType(messageType);

        // The returned dialog is a separate instance from pane: pane keeps value and the listener,
        // while dialog holds the components.
        dialog = pane.createDialog(parentComponent, title);
        pane.selectInitialValue();

        // show() on a modal dialog blocks until the dialog is hidden or disposed, here by a button
        // handler or by ValuePropertyHandler.
        dialog.show();
        dialog.dispose();

        Object selectedValue = pane.getValue();

        if (selectedValue == null) {
            return CLOSED_OPTION;
        }
        // Without custom options an Integer value is returned as is. Any other value, including the
        // UNINITIALIZED_VALUE sentinel, gives the shared static status left by the button clicked.
        if (options == null) {
            if (selectedValue instanceof Integer) {
                return ((Integer) selectedValue).intValue();
            }
            return status;
        }
        // Matching uses equals(), so the first of several equal options wins. If no option
        // matches, the shared status is returned instead.
        for (int counter = 0, maxCounter = options.length;
                counter < maxCounter; counter++) {
            if (options[counter].equals(selectedValue)) {
                return counter;
            }
        }
        return status;
    }

    /**
     * Maps a message-type code to a style number: ERROR 0 gives 4, INFORMATION 1 gives 3, WARNING
     * 2 gives 8 and QUESTION 3 gives 7. Any other code, including PLAIN_MESSAGE (-1), gives 2.
     */
    private static int styleFromMessageType(int messageType) {
        switch (messageType) {
            case 0: {
                return 4;
            }
            case 1: {
                return 3;
            }
            case 2: {
                return 8;
            }
            case 3: {
                return 7;
            }
        }
        return 2;
    }

    /**
     * Builds a fresh popup for one showing, looking up the owner frame from parentComponent and
     * falling back to getRootFrame. inputValue and value on this pane are reset to
     * UNINITIALIZED_VALUE, so a result left from an earlier showing is not read as this one's
     * answer.
     */
    public PopUpMessageBox createDialog(Component parentComponent,
            String title) {
        Frame toUse = getFrameForComponent(parentComponent);

        if (toUse == null) {
            toUse = getRootFrame();
        }
        PopUpMessageBox dialog = new PopUpMessageBox();
        inputValue = UNINITIALIZED_VALUE;
        value = UNINITIALIZED_VALUE;

        // Modal, so show() in showOptionDialog blocks. Packing before centering lets
        // setLocationRelativeTo use the final size, and a null parent centers the dialog on the
        // screen.
        dialog.setModal(true);
        dialog.setResizable(false);

        dialog.pack();
        dialog.setLocationRelativeTo(parentComponent);

        // The listener is registered on this pane, not on dialog, so only a value change fired by
        // the pane hides the dialog.
        addPropertyChangeListener(new ValuePropertyHandler(dialog));

        return dialog;
    }

    /**
     * Holds the dialog settings without building any components. messageType must be one of the
     * five message codes and optionType one of -1 to 2; for example, messageType 5 throws
     * IllegalArgumentException. message is stored before either check runs.
     */
    public PopUpMessageBox(Object message, int messageType, int optionType,
            Icon icon, Object[] options, Object initialValue) {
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

    public Object getValue() {
        return this.value;
    }

    
    /**
     * Invalidates the layout only when given another instance; updateUI passes this, so its call
     * leaves the layout as is.
     */
    public void setUI(PopUpMessageBox ui) {
        if (this != ui) {
            invalidate();
        }
    }

    /**
     * getUI only returns this, so no state changes here.
     */
    public void selectInitialValue() {
        getUI();
    }

    public void updateUI() {
        setUI(this);
    }

    public PopUpMessageBox getUI() {
        return this;
    }

    /**
     * Accepts -1, 0, 1, 2 and 3; any other code is rejected.
     */
    private boolean validMessageType(int key) {
        switch (key) {
            case PLAIN_MESSAGE:
            case ERROR_MESSAGE:
            case INFORMATION_MESSAGE:
            case WARNING_MESSAGE:
            case QUESTION_MESSAGE:
                return true;
        }
        return false;
    }

    /**
     * Accepts -1 through 2. Since several constants share values, the check is by number only.
     */
    private boolean validOptionType(int key) {
        switch (key) {
            case DEFAULT_OPTION:
            case YES_NO_OPTION:
            case YES_NO_CANCEL_OPTION:
            case OK_CANCEL_OPTION:
                return true;
        }
        return false;
    }

    /**
     * Hides the given dialog when the pane's value property changes to a real answer. null and the
     * UNINITIALIZED_VALUE sentinel are ignored, so resetting the value does not close it, and
     * hiding a modal dialog makes its blocking show() return.
     */
    private static class ValuePropertyHandler
            implements PropertyChangeListener {
        JDialog dialog;

        public ValuePropertyHandler(PopUpMessageBox d) {
            dialog = d;
        }

        public void propertyChange(PropertyChangeEvent p) {
            String prop = p.getPropertyName();
            Object val = p.getNewValue();

            if (prop.equals(VALUE_PROPERTY)) {
                if (val == null || val == UNINITIALIZED_VALUE) {
                    return;
                }
                dialog.setVisible(false);
            }
        }
    }

    /**
     * Returns the nearest Frame ancestor of parentComponent, or null when there is none or
     * parentComponent is null.
     */
    public static Frame getFrameForComponent(Component parentComponent) {
        return (Frame) SwingUtilities.getAncestorOfClass(
                Frame.class, parentComponent);
    }

    public static Frame getRootFrame() {
        return privFrame;
    }

    /**
     * Lays out the popup with absolute bounds in an 835x643 window. A 300x170 white card sits at
     * (268, 237), with a dark header bar, logo and close icon on top, and the message label and
     * the No and Yes buttons below. In a null layout, components added earlier paint above later
     * ones, so the card (jLabel1) is added last to sit behind everything else.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jLabel4 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel12 = new JLabel();
        jLabel11 = new JLabel();
        jLabel6 = new JLabel();
        jLabel1 = new JLabel();

        setAlwaysOnTop(true);
        setBackground(Color.white);
        setMinimumSize(new Dimension(290, 160));
        setUndecorated(true);
        setPreferredSize(new Dimension(835, 643));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel4.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel4.setForeground(new Color(63, 63, 63));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder; the no-argument constructor overwrites it with txt_Message after this
        // method returns.
        jLabel4.setText("<html>loremipsum loremipsum loremipsum<br/>loremipsum loremipsum </html>");
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(280, 287, 275, 70);

        jLabel2.setBackground(new Color(126, 182, 45));
        jLabel2.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-yes-icon.png"))); // NOI18N
        jLabel2.setText("Yes");
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel2.setIconTextGap(7);
        jLabel2.setMaximumSize(new Dimension(80, 30));
        jLabel2.setMinimumSize(new Dimension(80, 30));
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new Dimension(80, 30));
        // The Yes and No labels act as buttons only through these mouse listeners.
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(423, 367, 80, 30);

        jLabel3.setBackground(new Color(209, 50, 40));
        jLabel3.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-no-icon.png"))); // NOI18N
        jLabel3.setText("No");
        jLabel3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel3.setIconTextGap(7);
        jLabel3.setMaximumSize(new Dimension(80, 30));
        jLabel3.setMinimumSize(new Dimension(80, 30));
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new Dimension(80, 30));
        jLabel3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(333, 367, 80, 30);

        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/close-window.png"))); // NOI18N
        jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(543, 249, 15, 15);

        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Dashboard/logo.png"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(282, 251, 66, 10);

        jLabel6.setBackground(new Color(63, 63, 63));
        jLabel6.setFont(new Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel6.setForeground(Color.white);
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new Dimension(321, 44));
        getContentPane().add(jLabel6);
        jLabel6.setBounds(270, 239, 296, 35);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(268, 237, 300, 170);

        pack();
    }
    /**
     * Yes gives OK_OPTION (0), the same value as YES_OPTION. dispose() ends the modal show() in
     * showOptionDialog, which then falls back to status.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        status = OK_OPTION;
        dispose();
    }
    /**
     * No gives status 1 (NO_OPTION) before closing.
     */
    private void jLabel3MouseClicked(MouseEvent evt) {
        status = NO_OPTION;
        dispose();
    }

    /**
     * The close icon gives status -1, the same value showOptionDialog returns when value is null.
     */
    private void jLabel12MouseClicked(MouseEvent evt) {
        status = CLOSED_OPTION;
        dispose();
    }

}
