/*
 * Shows a modal, undecorated "not authorized" card over a translucent backdrop and reports how the
 * user dismissed it. The static showOptionDialog and showMessageDialog first build one instance
 * through the validating constructor to hold the settings. They then put the message text into
 * static txt_Message and call createDialog, which builds a second, visible instance through the
 * no-arg constructor; that constructor lays out the labels and copies txt_Message into the text
 * label. The modal show call blocks until the Ok label, the close icon, Escape or Enter disposes
 * the dialog. The two clicks write the outcome into static status, which showOptionDialog reads
 * back, so every open dialog shares txt_Message and status.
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

public class NotAuthorizedPopUpMessageBox extends JDialog implements Accessible{
    public String textArea; 
    private static Point point; 
    /**
     * Several codes share a value: CLOSED_OPTION and DEFAULT_OPTION are both -1, and OK_OPTION and
     * YES_OPTION are both 0, so a returned int cannot tell them apart.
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
     * Sentinel for value and inputValue; ValuePropertyHandler compares it by identity, so only
     * this exact object counts as unset, not an equal String.
     */
    public static final Object UNINITIALIZED_VALUE = "uninitializedValue";
    protected Icon icon;
    protected Object initialSelectionValue;
    protected Object initialValue;
    protected Object inputValue = UNINITIALIZED_VALUE;
    protected Object message;
    protected int messageType = -1;
    private static Frame privFrame;
    protected Object value = UNINITIALIZED_VALUE;
    protected int optionType = -1;
    protected Object[] options;
    /**
     * Shared by every instance. The Ok label sets it to 0 and the close icon sets it to -1. Escape
     * and Enter leave it unchanged, so it keeps the -1 that showOptionDialog sets before showing.
     */
    public static int status;
    /**
     * Read by the no-arg constructor, so each show method sets it before createDialog builds the
     * visible dialog; a null here leaves the message label empty.
     */
    public static String txt_Message;
    public static boolean memoFormVisiblity;



    public NotAuthorizedPopUpMessageBox() {
        // initComponents must run first: it makes the window undecorated and gives jLabel3 its
        // placeholder text, which the next lines override; a decorated dialog would reject the
        // translucent background set below.
        initComponents();
           String ACTION_KEY = "The Action";
               jLabel3.setText(txt_Message);
           setFocusable(false);
           // semi-transparent black backdrop
           setBackground(new java.awt.Color(0, 0, 0,102));
    }
    

     @Override
    protected JRootPane createRootPane() {
        // JDialog's own constructor calls this before initComponents runs, so every instance gets
        // these key bindings, including the settings-only one.
        JRootPane rootPane = new JRootPane();
 
        KeyStroke stroke = KeyStroke.getKeyStroke("ESCAPE");
        KeyStroke stroke1 = KeyStroke.getKeyStroke(" ");
        String ACTION_KEY = "The Action";
 
        // Escape and Enter both close the dialog
        Action actionListener = new AbstractAction() {
          public void actionPerformed(ActionEvent actionEvent) {
            // Neither key changes status, and dispose alone is enough to release the blocked modal
            // show call.
            dispose();
            setVisible(false);
          }
        };
        // WHEN_IN_FOCUSED_WINDOW lets the keys fire whichever component inside the window holds
        // focus.
        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(stroke, "ESCAPE");
        rootPane.getActionMap().put("ESCAPE", actionListener);
        
        final String enter = "enter";
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), enter);
        rootPane.getActionMap().put(enter, actionListener);
        
     return rootPane;
    }
    
    
    public static int showOptionDialog(Component parentComponent, Object message, String title,int optionType, int messageType, Icon icon, Object[] options, Object initialValue) throws HeadlessException {
    // The validating constructor runs first, so a bad messageType or optionType throws
    // IllegalArgumentException before any window appears, and a null message throws
    // NullPointerException at toString on the next line.
    NotAuthorizedPopUpMessageBox pane = new NotAuthorizedPopUpMessageBox(message, messageType, optionType, icon, options, initialValue);
    txt_Message = message.toString();
    
    int style = styleFromMessageType(messageType);
    // txt_Message is set above because the no-arg constructor inside createDialog reads it; with
    // the two lines swapped the dialog would show the previous call's text.
    NotAuthorizedPopUpMessageBox dialog = pane.createDialog(parentComponent, title);

    pane.selectInitialValue();
    // Reset just before show so an earlier dialog's click cannot leak in; show blocks because the
    // dialog is modal and returns once a click, a key binding or ValuePropertyHandler hides or
    // disposes it.
    status = CLOSED_OPTION;
    dialog.show();
    dialog.dispose();

    // The value comes from the settings instance, which createDialog reset to the
    // UNINITIALIZED_VALUE String; that sentinel is neither null nor an Integer, so unless
    // something sets value the result falls to status.
    Object selectedValue = pane.getValue();

    // Result rules: a null value gives CLOSED_OPTION, and without options an Integer value is
    // returned as-is, or else the static status. With options, the index of the matching option is
    // returned, or else the static status.
    if (selectedValue == null) {
      return CLOSED_OPTION;
    }
    if (options == null) {
      if (selectedValue instanceof Integer){
        return((Integer)selectedValue).intValue();
      }
     return status;
    } 
    
    // With options {"Yes","No"} and value "No" the loop returns 1; a null entry reached before a
    // match throws NullPointerException from equals.
    int i = 0;
    int j = options.length;
    while (i < j) {
      if (options[i].equals(selectedValue)){
        return i;
      }
      i++;
    }
     return status;
  }

/**
 * Maps message types 0, 1, 2 and 3 to 4, 3, 8 and 7; any other value, including PLAIN_MESSAGE
 * (-1), gives 2.
 */
private static int styleFromMessageType(int messageType)
  {
    switch (messageType) {
    case 0: 
      return 4;
    case 1: 
      return 3;
    case 2: 
      return 8;
    case 3: 
      return 7;
    }
    return 2;
  }

  /**
   * Meant to be called on the settings instance: it resets that instance's value and inputValue
   * and registers ValuePropertyHandler on it, so a later "value" change there hides the returned
   * dialog.
   */
  public NotAuthorizedPopUpMessageBox createDialog(Component parentComponent, String title){
    Frame toUse = getFrameForComponent(parentComponent);
    if (toUse == null) {
      toUse = getRootFrame();
    }

    NotAuthorizedPopUpMessageBox dialog = new NotAuthorizedPopUpMessageBox();

    this.inputValue = UNINITIALIZED_VALUE;
    this.value = UNINITIALIZED_VALUE;
    dialog.setModal(true);
    dialog.setResizable(false);
    dialog.pack();
    // pack sizes the dialog to the 835x643 preferred size from initComponents; a null
    // parentComponent centers it on the screen.
    dialog.setLocationRelativeTo(parentComponent);

    addPropertyChangeListener(new ValuePropertyHandler(dialog));

    return dialog;
  }

  /**
   * Holds settings only: it skips initComponents, so this instance has no labels. For example,
   * messageType 4 or optionType 3 throws IllegalArgumentException.
   */
  public NotAuthorizedPopUpMessageBox(Object message, int messageType, int optionType, Icon icon, Object[] options, Object initialValue){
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
   * Unlike showOptionDialog it does not reset status and returns nothing; show still blocks until
   * the modal dialog is disposed.
   */
  public static void showMessageDialog(Component parentComponent, Object message, String title, int messageType){
    NotAuthorizedPopUpMessageBox pane = new NotAuthorizedPopUpMessageBox(message, messageType);
    txt_Message = message.toString();
    
    JDialog dialog = pane.createDialog(parentComponent, title);
    dialog.show();
  }
  public NotAuthorizedPopUpMessageBox(Object message, int messageType) 
  {
    // The -1 optionType passes validOptionType, so only messageType can make this throw.
    this(message, messageType, -1, null, null, null);
  }
  
  public Object getValue() {
    return this.value;
  }
  
   /**
    * Marks the dialog for relayout only when handed a different instance; updateUI passes this, so
    * from there nothing happens.
    */
   public void setUI(NotAuthorizedPopUpMessageBox ui) {
    if (this != ui)
      invalidate();
  }

  /**
   * Only calls getUI, which returns this, so no component gets focus or a selection.
   */
  public void selectInitialValue() {
    getUI();
  }

 public void updateUI() {
    setUI(this);
  }

  public NotAuthorizedPopUpMessageBox getUI() {
      return this;
  }
  
   /**
    * Accepts -1 through 3; anything else makes the constructor throw.
    */
   private boolean validMessageType(int key) {
    switch (key) {
    case -1: 
    case 0: 
    case 1: 
    case 2: 
    case 3:
      return true;
    }
    return false;
  }

  private boolean validOptionType(int key)  {
    switch (key) {
    case -1: 
    case 0: 
    case 1: 
    case 2:
      return true;
    }
    return false;
  }
  /**
   * Returns null when no enclosing Frame exists, including for a null parent, which sends
   * createDialog to getRootFrame.
   */
  public static Frame getFrameForComponent(Component parentComponent) {
    return (Frame)SwingUtilities.getAncestorOfClass(Frame.class, parentComponent);
  }

  public static Frame getRootFrame()
  {
    return privFrame;
  }
  
  @SuppressWarnings("unchecked")
    private void initComponents() {
        
        jLabel4 = new JLabel();
        jLabel2 = new JLabel();
        jLabel12 = new JLabel();
        jLabel3 = new JLabel();
        jLabel11 = new JLabel();
        jLabel6 = new JLabel();
        jLabel1 = new JLabel();

        // setUndecorated must come before the pack call at the end, because pack makes the window
        // displayable and changing decoration after that throws IllegalComponentStateException.
        setAlwaysOnTop(true);
        setBackground(Color.white);
        setMinimumSize(new Dimension(290, 160));
        setUndecorated(true);
        // The window is far larger than the card so the backdrop surrounds it: the white card
        // jLabel1 at (273,232), sized 290x180, centers at (418,322), beside the window center
        // (417.5,321.5).
        setPreferredSize(new Dimension(835, 643));
        setResizable(false);
        // With a null layout every label is placed by setBounds, and Swing paints the first-added
        // child on top, so the card jLabel1, added last, sits behind everything.
        getContentPane().setLayout(null);

        jLabel4.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel4.setForeground(new Color(63, 63, 63));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null for a missing image and ImageIcon then throws
        // NullPointerException, so construction needs each of these images on the classpath.
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/noautorized.png"))); // NOI18N
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(285, 272, 265, 65);

        jLabel2.setBackground(new Color(126, 182, 45));
        jLabel2.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-yes-icon.png"))); // NOI18N
        jLabel2.setText("Ok");
        jLabel2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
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
        jLabel2.setBounds(378, 372, 80, 30);

        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/close-window.png"))); // NOI18N
        jLabel12.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(538, 244, 15, 15);

        jLabel3.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel3.setForeground(new Color(90, 90, 90));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        // The constructor replaces this placeholder with txt_Message once initComponents returns.
        jLabel3.setText("You Are Not Authorized");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(285, 335, 265, 30);

        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Dashboard/logo.png"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(287, 246, 66, 10);

        jLabel6.setBackground(new Color(63, 63, 63));
        jLabel6.setFont(new Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel6.setForeground(Color.white);
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new Dimension(321, 44));
        getContentPane().add(jLabel6);
        // Dark strip 2 px inside the card's top edge, painted behind the close icon and logo added
        // earlier.
        jLabel6.setBounds(275, 234, 286, 35);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(273, 232, 290, 180);

        pack();
    }                       

    private void jLabel2MouseClicked(MouseEvent evt) {                                     
        // 0 equals OK_OPTION; dispose ends the blocked show in showOptionDialog, which then
        // returns this value.
        status=0;
        this.dispose();
    }                                    

    private void jLabel12MouseClicked(MouseEvent evt) {                                      
        // -1 equals CLOSED_OPTION, the value showOptionDialog sets beforehand, so this click,
        // Escape and Enter all give the same result.
        status=-1;
               this.dispose();
    }                                     
    
    
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;

    
 

    /**
     * Listens on the settings instance, not on the visible dialog, and only hides the dialog
     * without touching status.
     */
    private static class ValuePropertyHandler implements PropertyChangeListener{
    JDialog dialog;

    public ValuePropertyHandler(NotAuthorizedPopUpMessageBox d) {
      dialog = d;
    }

    public void propertyChange(PropertyChangeEvent p) {
      String prop = p.getPropertyName();
      Object val = p.getNewValue();

      // Hiding the modal dialog releases show; a null new value or the sentinel object itself
      // leaves the dialog open.
      if ((prop.equals("value")) && (val != null) && (val != NotAuthorizedPopUpMessageBox.UNINITIALIZED_VALUE))
        this.dialog.setVisible(false);
    }
  }
}
