/*
 * Shows an undecorated Swing form for one new expense and posts it to the server as JSON. Without
 * the "Expenses"/"Add" privilege the constructor swaps the panel for a message and stops.
 * Otherwise a SwingWorker fetches categories, trips and projects off the event thread, and its
 * done() fills the drop-downs. Their listeners then keep CategoryId, TripId, projectId and the
 * task list in step with the selection. Save checks the fields in a fixed order, then a second
 * SwingWorker posts the payload and, on a "success" status, switches the expense view to its list.
 * The isClick flag, shared with the amount key check, blocks repeated saves.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.ColorUIResource;

import screencapture.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.ProjectList;
import telnerel.Utility;

/**
 * This class will add expenses for the entered amount.
 */
public class AddExpense extends JFrame
{

    /**
     * Task entries kept index for index with the items of jComboBox9, so Save can turn the
     * selected combo index straight into a task id. getExpenseTaskList rebuilds both together,
     * with the unassigned entry (id "0") first.
     */
    List<ProjectTask> projectTasksList;

    /**
     * Categories for jComboBox6, in combo order: a placeholder with id 0 named by the
     * "SelectCategory" text, then one entry per server row. The category listener searches this
     * list by name to set CategoryId.
     */
    ArrayList<CategoryEntity> ExpenseCategoryList = new ArrayList<>();
    /**
     * Trips for jComboBox7, with a placeholder of id 0 first and then only the server rows whose
     * status id is 1001. The trip listener searches this list by name to set TripId.
     */
    ArrayList<TripEntity> ExpensetripList = new ArrayList<>();
    /**
     * Projects for jComboBox8, where index i here is item i in the combo; the project listener
     * relies on that to read projectId by index. The "SelectProject" placeholder with id "0" is
     * always the first entry.
     */
    ArrayList<ProjectList> ExpenseProjectList = new ArrayList<>();
    /**
     * Scratch references reused while parsing server rows; after a load each one refers to the
     * last entity built by its loader.
     */
    CategoryEntity categoryEntity;
    TripEntity tripEntity;
    ProjectList projectEntity;
    /**
     * Session source for every request and payload: company id, user id, user type, currency,
     * container name and the future-date setting all come from loginNew.getLogin().
     */
    LoginNew loginNew;
    File selectedFile;
    /**
     * PNG bytes of the chosen image. A non-null value stops the attachment field handler from
     * encoding again, so the remove icon and the preview and paperclip handlers set it back to
     * null before a new image is encoded.
     */
    byte[] imageInByte;
    /**
     * Set when an image is picked, and set back to null when the attachment is removed or the
     * chooser is cancelled; it is sent as ContentType.
     */
    String contentType;
    /**
     * Attachment holds the Base64 text of imageInByte after the &, < and > replacements; result
     * holds the StatusMsg of the last save reply and is read in the save worker's done().
     */
    String Attachment, result;
    /**
     * filename is the picked file's name, projectId is the id of the selected project entry, and
     * textArea holds the cut-down description waiting for the deferred setText in the description
     * listener.
     */
    String filename, projectId, textArea;
    /**
     * Set by the trip and category listeners from the matching entity; both start at 0, which is
     * the value sent if no selection event has run.
     */
    long TripId, CategoryId;
    /**
     * isClick is true while a Save click is handled or its request is in flight, so further Save
     * clicks do nothing; each early return in Save, and the save worker's done(), set it back to
     * false. The amount key handler also reads and sets it, so key checks are skipped during a
     * save.
     */
    boolean IsExpenseAddClick, isClick;
    /**
     * Task id sent with the save: "0" when the first task item is selected, otherwise the taskId
     * of the projectTasksList entry at the selected index.
     */
    String taskID;
    
    /**
     * Amount text exactly as typed. The range check parses a copy with ',' turned into '.', but
     * this string goes into the payload unchanged, so "12,50" is sent with its comma.
     */
    String Amount;
    /**
     * Full-size image last read from disk; this is what gets encoded as PNG, while jLabel8 only
     * shows a scaled copy.
     */
    private BufferedImage imageCapture;
    
    Timer titleForLabel, dateForLabel, amountForLabel;

    /**
     * Publishes this form and the login through Utility's static fields and builds the components.
     * It then either shows the not-authorized message and stops, or localizes the labels, starts
     * the list loader and installs the field limits, renderers and the description counter.
     */
    public AddExpense(LoginNew login)
    {
        // Utility.loginNew and Utility.addExpense are static, so the most recently built form
        // replaces any earlier one there.
        this.loginNew = login;
        Utility.loginNew = login;
        Utility.addExpense = this;
        IsExpenseAddClick = false;
        projectTasksList = new ArrayList<>();
        // Must run before any component is touched, because every j* field is null until
        // initComponents creates it.
        initComponents();
        // The remove-attachment icon and the message label start hidden. The icon appears after an
        // image is picked; the label is shown only on the not-authorized path.
        jLabel9.setVisible(false);
        jLabel14.setVisible(false);
        String ControllerName = "Expenses", ActionName = "Add", msg;
        if (!Utility.CheckPriviliage(ControllerName, ActionName))
        {
            msg = Utility.getLocalizationFilter("authorizedMessage");
            // check authorized access
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            // On the not-authorized path every field is taken off the panel and only jLabel14 with
            // the message is added back. The return below skips the list loader and all listeners,
            // so no server lists are fetched.
            jPanel1.removeAll();
            jLabel14.setText(msg);
            jLabel14.setVisible(true);
            jPanel1.add(jLabel14);
            JScrollBar sb = jScrollPane1.getVerticalScrollBar();
            sb.setUI(Utility.myScrollbarUI);
            jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
            jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
            return;
        }
        //init elements
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        // white arrow UI for the drop downs
        jComboBox6.setUI(ColorArrowUI_White.createUI(jComboBox6));
        jComboBox7.setUI(ColorArrowUI_White.createUI(jComboBox7));
        jComboBox8.setUI(ColorArrowUI_White.createUI(jComboBox8));
        jComboBox9.setUI(ColorArrowUI_White.createUI(jComboBox9));

        //Expense Add Window
        //Label Text Localizations and Required Red Mark
        jLabel17.setText("<html>" + Utility.getLocalizationFilter("Title") + ":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel10.setText(Utility.getLocalizationFilter("Attachment"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Attachment"));
        jLabel19.setText("<html>" + Utility.getLocalizationFilter("Category") + ":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel21.setText(Utility.getLocalizationFilter("Trip") + ":");
        jLabel22.setText(Utility.getLocalizationFilter("ProjectTitle"));
        jLabel23.setText(Utility.getLocalizationFilter("SelectTask"));
        jLabel26.setText(Utility.getLocalizationFilter("Description"));
        jLabel11.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setText(Utility.getLocalizationFilter("Save"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("Save"));
        // The worker runs the three list requests off the event thread. Its done() fills the
        // drop-downs after this constructor has returned, and until then the jLabel13 loader stays
        // visible over the form.
        AddExpenseListSwing listWorker = new AddExpenseListSwing();
        listWorker.execute();
        
        // The amount label carries the login's currency code, for example "Amount (USD):" when the
        // localized text is "Amount" and the currency is USD.
        String amount = Utility.getLocalizationFilter("Amount") + " (" + loginNew.getLogin().getCurrency() + "):";
        jLabel25.setText("<html>" + amount + "<span style =\" color:#EF6060;\">*<span></html>");
        //Expense Title should be limited up to 100 characters
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        //Amount should be limited up to 11 characters
        jTextField10.setDocument(new JTextFieldLimitClass(11));

        // Same scroll bar styling as on the not-authorized path: custom UI, 10 pixel unit
        // increment, 8 pixel wide bar.
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        
        //these code is used to set drop down background value to white
        jComboBox6.setRenderer(new DefaultListCellRenderer()
        {

            public void paint(Graphics g)
            {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox7.setRenderer(new DefaultListCellRenderer()
        {

            public void paint(Graphics g)
            {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox8.setRenderer(new DefaultListCellRenderer()
        {

            public void paint(Graphics g)
            {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox9.setRenderer(new DefaultListCellRenderer()
        {

            public void paint(Graphics g)
            {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        //this code is used to validate Expense Description which should be limited up to 225 characters
        jTextArea1.getDocument().addDocumentListener(new DocumentListener()
        {

            // All three document events go to validate(), so typing, deleting and pasting each
            // refresh the character counter.
            public void changedUpdate(DocumentEvent e)
            {
                validate(e);
            }

            public void insertUpdate(DocumentEvent e)
            {
                validate(e);
            }

            private String highlight(String str)
            {
                jTextArea1.setText(str);
                return "";
            }

            public void removeUpdate(DocumentEvent e)
            {
                validate(e);
            }

            // Keeps the description at 225 characters or fewer. Swing does not allow a document to
            // be changed while it notifies its listeners, so the cut-down text is stored in
            // textArea and set later through invokeLater. Example: a paste that reaches 230
            // characters first shows 225 - 230 = -5, clamped to "0"; the deferred setText then
            // leaves 225 characters and fires another event, which shows 0 again.
            public void validate(DocumentEvent e)
            {
                String str = jTextArea1.getText(), EditText = "";
                StringBuilder strBuilder = new StringBuilder();

                // Nothing is cut while the text is at or below 225 characters; an empty text goes
                // straight to the counter, which then shows 225.
                if (str != null && !str.isEmpty() && str.length() > 225)
                {
                    EditText = str.substring(0, 225);

                    textArea = EditText;

                    Runnable doAssist = new Runnable()
                    {

                        public void run()
                        {
                            jTextArea1.setText(textArea);
                            jLabel30.setText("" + (225 - textArea.length()));

                            if (225 - textArea.length() < 0)
                            {
                                jLabel30.setText("0");
                            }
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);
                }

                // The counter is refreshed on every change, for example 200 characters gives 25;
                // while the text is over the limit it is clamped to "0".
                jLabel30.setText("" + (225 - str.length()));

                if (225 - str.length() < 0)
                {
                    jLabel30.setText("0");
                }

                strBuilder = null;
            }
        });
    }

    /**
     * Designer-built layout: a null-layout frame of 686 by 480 pixels holds a scroll pane, and its
     * white panel places every label, field and combo box at fixed coordinates with setBounds.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel25 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox7 = new javax.swing.JComboBox<>();
        jComboBox8 = new javax.swing.JComboBox<>();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel32 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel12 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // The frame is undecorated and ignores close requests, so it leaves the screen only
        // through code; Cancel and a successful save both switch the expense view to its list.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(java.awt.Color.white);
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        getContentPane().setLayout(null);

        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(686, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // The panel is 530 pixels tall while the scroll pane is 470, so the Cancel and Save
        // buttons at y 480 can only be reached by scrolling.
        jPanel1.setPreferredSize(new java.awt.Dimension(661, 530));
        jPanel1.setLayout(null);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // The calendar icon opens the same date picker as a click on the date field.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setToolTipText("Select Date");
        jLabel3.setAlignmentX(0.5F);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        jLabel3.setBounds(630, 35, 20, 25);

        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // jLabel15 is a loader placed exactly over the jLabel8 preview; the image chooser handlers
        // show it while an image is read and hide it again afterwards.
        jLabel15.setVisible(false);
        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel15);
        jLabel15.setBounds(345, 270, 60, 60);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel13);
        // jLabel13 is the full-width loader. It is visible from construction until the list
        // loader's done() hides it, and the save worker shows and hides it again.
        jLabel13.setBounds(0, 50, 660, 190);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Title:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 15, 310, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(345, 15, 305, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Category:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 90, 305, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("Trip:");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(345, 90, 305, 20);

        // jLabel14 covers most of the form and is hidden by the constructor; only the
        // not-authorized path makes it visible, holding the message.
        jLabel14.setBackground(new java.awt.Color(40, 23, 23));
        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel14.setForeground(java.awt.Color.red);
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        jPanel1.add(jLabel14);
        jLabel14.setBounds(0, 65, 686, 370);

        jLabel9.setBackground(new java.awt.Color(255, 255, 255));
        jLabel9.setForeground(java.awt.Color.white);
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // jLabel9 is the remove-attachment icon beside the preview; it stays hidden until an image
        // is picked.
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel9.setToolTipText("Remove Attachment");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel9);
        jLabel9.setBounds(400, 310, 20, 20);

        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(59, 59, 59));
        jLabel26.setText("Description:");
        jPanel1.add(jLabel26);
        jLabel26.setBounds(10, 320, 330, 20);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 35, 305, 30);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(59, 59, 59));
        jLabel25.setText("<html>Amount:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(10, 250, 305, 20);

        // The date field is not editable, so its text only comes from the date picker.
        jTextField6.setEditable(false);
        jTextField6.setBackground(new java.awt.Color(255, 255, 255));
        jTextField6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField6.setBorder(null);
        jTextField6.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jTextField6MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField6);
        jTextField6.setBounds(345, 35, 280, 30);
        jTextField6.getAccessibleContext().setAccessibleName("");

        jTextField10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField10.setBorder(null);
        jTextField10.setVerifyInputWhenFocusTarget(false);
        jTextField10.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                jTextField10KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt)
            {
                jTextField10KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField10);
        jTextField10.setBounds(10, 270, 305, 30);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8);
        // jLabel8 is the 60 by 60 image preview; clicking it opens the image chooser again and
        // replaces the current image.
        jLabel8.setBounds(345, 270, 60, 60);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(59, 59, 59));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel10.setText("Attachment:");
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jPanel1.add(jLabel10);
        jLabel10.setBounds(345, 250, 305, 20);
        jLabel10.getAccessibleContext().setAccessibleName("");

        // Labels showing field.png at a height of one pixel draw the underline beneath each input;
        // jLabel34, under the attachment field, is hidden and shown together with that field.
        jLabel33.setBackground(new java.awt.Color(51, 51, 51));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel33.setOpaque(true);
        jLabel33.setRequestFocusEnabled(false);
        jPanel1.add(jLabel33);
        jLabel33.setBounds(10, 420, 640, 1);

        jComboBox6.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox6.setBorder(null);
        jComboBox6.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox6);
        jComboBox6.setBounds(10, 110, 305, 30);

        jComboBox7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox7.setBorder(null);
        jComboBox7.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                jComboBox7ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox7);
        jComboBox7.setBounds(345, 110, 305, 30);

        jComboBox8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox8.setBorder(null);
        jComboBox8.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                jComboBox8ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox8);
        jComboBox8.setBounds(10, 190, 305, 30);

        jComboBox9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox9.setBorder(null);
        jComboBox9.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                jComboBox9ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox9);
        jComboBox9.setBounds(345, 190, 305, 30);

        jLabel32.setBackground(new java.awt.Color(51, 51, 51));
        jLabel32.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel32.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel32.setOpaque(true);
        jLabel32.setRequestFocusEnabled(false);
        jPanel1.add(jLabel32);
        jLabel32.setBounds(10, 300, 305, 1);

        jLabel11.setBackground(new java.awt.Color(209, 50, 40));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel11.setText("Cancel");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel11.setIconTextGap(10);
        jLabel11.setOpaque(true);
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel11MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt)
            {
                jLabel11MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt)
            {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel11);
        // Cancel sits at y 480, below the 470 pixel viewport, next to Save at x 210.
        jLabel11.setBounds(10, 480, 190, 50);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 350, 640, 70);

        jLabel12.setBackground(new java.awt.Color(126, 182, 45));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel12.setForeground(java.awt.Color.white);
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel12.setText("Save");
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.setIconTextGap(10);
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel12MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt)
            {
                jLabel12MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt)
            {
                jLabel12MouseExited(evt);
            }
        });
        jPanel1.add(jLabel12);
        jLabel12.setBounds(210, 480, 190, 50);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 171, 70));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Starts at 225 to match the description limit kept by the document listener.
        jLabel30.setText("225");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 430, 30, 18);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(50, 430, 120, 18);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("<html>Project:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 170, 305, 20);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setText("Select Task:");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(345, 170, 305, 20);

        jLabel16.setBackground(new java.awt.Color(51, 51, 51));
        jLabel16.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel16.setOpaque(true);
        jLabel16.setRequestFocusEnabled(false);
        jPanel1.add(jLabel16);
        jLabel16.setBounds(10, 65, 305, 1);

        jLabel20.setBackground(new java.awt.Color(51, 51, 51));
        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel20.setOpaque(true);
        jLabel20.setRequestFocusEnabled(false);
        jPanel1.add(jLabel20);
        jLabel20.setBounds(345, 65, 305, 1);

        jLabel27.setBackground(new java.awt.Color(51, 51, 51));
        jLabel27.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel27.setOpaque(true);
        jLabel27.setRequestFocusEnabled(false);
        jPanel1.add(jLabel27);
        jLabel27.setBounds(10, 140, 305, 1);

        jLabel28.setBackground(new java.awt.Color(51, 51, 51));
        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel28.setOpaque(true);
        jLabel28.setRequestFocusEnabled(false);
        jPanel1.add(jLabel28);
        jLabel28.setBounds(345, 140, 305, 1);

        jLabel29.setBackground(new java.awt.Color(51, 51, 51));
        jLabel29.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel29.setOpaque(true);
        jLabel29.setRequestFocusEnabled(false);
        jPanel1.add(jLabel29);
        jLabel29.setBounds(345, 220, 305, 1);

        jLabel31.setBackground(new java.awt.Color(51, 51, 51));
        jLabel31.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel31.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel31.setOpaque(true);
        jLabel31.setRequestFocusEnabled(false);
        jPanel1.add(jLabel31);
        jLabel31.setBounds(10, 220, 305, 1);

        jLabel34.setBackground(new java.awt.Color(51, 51, 51));
        jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel34.setOpaque(true);
        jLabel34.setRequestFocusEnabled(false);
        jPanel1.add(jLabel34);
        jLabel34.setBounds(345, 300, 305, 1);

        // Read-only attachment field; clicking it opens the image chooser. It is hidden once an
        // image is picked and shown again only by the remove icon.
        jTextField11.setEditable(false);
        jTextField11.setBackground(java.awt.Color.white);
        jTextField11.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField11.setBorder(null);
        jTextField11.setVerifyInputWhenFocusTarget(false);
        jTextField11.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jTextField11MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField11);
        jTextField11.setBounds(345, 270, 280, 30);
        jTextField11.getAccessibleContext().setAccessibleName("");

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(59, 59, 59));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/attachment_icon.png"))); // NOI18N
        jLabel4.setAlignmentX(0.5F);
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4);
        // The paperclip icon also opens the image chooser, and its handler clears the previous
        // bytes first.
        jLabel4.setBounds(630, 273, 24, 21);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 678, 470);

        jLabel1.setBackground(java.awt.Color.white);
        jLabel1.setText("jLabel1");
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        // White backdrop slightly larger than the frame. It is added after the scroll pane, and
        // Swing paints later-added children beneath earlier ones, so it only shows around the
        // scroll pane's edges.
        jLabel1.setBounds(-1, -2, 690, 530);

        getAccessibleContext().setAccessibleParent(this);
    }// </editor-fold>//GEN-END:initComponents
    /**
     * This class will fetch the category, trip and project lists and fill the drop downs.
     */
    public class AddExpenseListSwing extends SwingWorker<Void, Void>
    {

        int i;
        Thread t;

        /**
         * Runs the category, trip and project requests one after another on the worker thread.
         * Each method catches its own exceptions, so a failed category request still lets trips
         * and projects load. The lists they fill are read by done() on the event thread, which
         * SwingWorker runs only after this method has returned.
         */
        @Override
        protected Void doInBackground() throws Exception
        {
            t = new Thread(new Runnable()
            {

                public void run()
                {
                }
            });
            t.start();
            getExpenseCategory();
            getExpenseTripList();
            getExpenseProjectList();

            return null;
        }

        /**
         * Copies the names in list order, so combo index i matches list index i. Adding the first
         * item to an empty combo box selects it and fires its item listener: CategoryId and TripId
         * become 0 from the placeholders, and the project listener loads the tasks for project
         * "0". Without network the category and trip lists stay empty, so those combos stay empty,
         * while the project combo still gets its placeholder.
         */
        public void done()
        {
            for (CategoryEntity ie : ExpenseCategoryList)
            // load Expense Category elements while opening Add Expense Window
            {
                jComboBox6.addItem(ie.getCategoryName());
            }

            for (TripEntity tripelemnt : ExpensetripList)
            // load Trip elements while opening Add Expense Window 
            {
                jComboBox7.addItem(tripelemnt.getTripName());
            }

            for (ProjectList s : ExpenseProjectList)
            // load Project elements while opening Add Expense Window
            {
                jComboBox8.addItem(s.getProjectName());
            }

            jLabel13.setVisible(false);
        }
    }

    /**
     * Save handler. The checks run in this order: title, date, future date, category, project,
     * amount present, then amount numeric and in range. The first failure shows a warning, clears
     * isClick and returns; only when all pass is the request built and sent by a SwingWorker.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel12MouseClicked
        // A second click while isClick is true, for example while the save request is still
        // running, does nothing.
        if (!isClick)
        {
            isClick = true;

            // The text is trimmed first, so a title made only of spaces counts as missing.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1)
            {
                Utility.getLocalizationFilter("TitleIsRequired");
                // if expense title is empty a pop up appears with the message "Title is required"
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TitleIsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClick = false;
                return;
            }

            if (jTextField6.getText().trim().equalsIgnoreCase("") || jTextField6.getText().trim().length() < 1)
            {
                Utility.getLocalizationFilter("DateRequired");

                // if expense date is empty a pop up appears with the message "Expense date is required"
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClick = false;
                return;
            }

              // The future-date check runs only when the login's setting disallows future dates;
              // otherwise any picked date passes.
              if (!(loginNew.getLogin().getEnableExpenseFutureDate()))
            {
                try
                {
                    SimpleDateFormat formatter;
                    formatter = new SimpleDateFormat("MM/dd/yyyy");
                    Date selectedDate;
                    // The date is converted from the user's display format to MM/dd/yyyy before
                    // parsing, the same conversion used for ExpenseDate in the payload.
                    String expenseDate = Utility.userDateFormatMMDDYYYY(jTextField6.getText());
                    selectedDate = formatter.parse(expenseDate);
                    Date now = new Date();
                    String strCurrDate = formatter.format(now);
                    // Formatting now with the same format and parsing it back drops whatever the
                    // format leaves out, such as the time of day. A date equal to today then
                    // compares as not after today, so only later dates are refused.
                    Date currentDate = formatter.parse(strCurrDate);

                    // With the time of day removed, a date one day after today is refused, while
                    // today and earlier dates pass.
                    if (selectedDate != null && currentDate.before(selectedDate))
                    {
                        Utility.getLocalizationFilter("FutureDateExpenseNotAllowed");
                        // check future date expense
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureDateExpenseNotAllowed"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClick = false;
                        return;
                    }
                }
                catch (ParseException ex)
                {
                    Logger.getLogger(AddExpense.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            // The placeholder counts as no category, and selecting it again keeps the combo on the
            // placeholder after the warning. Without network the category combo is empty and
            // getSelectedItem() returns null, which also lands here.
            if (jComboBox6.getSelectedItem() == null || jComboBox6.getSelectedItem().equals("") | jComboBox6.getSelectedItem().equals(Utility.getLocalizationFilter("SelectCategory")))
            {
                jComboBox6.setSelectedItem(Utility.getLocalizationFilter("SelectCategory"));
                Utility.getLocalizationFilter("CategoryRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CategoryRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClick = false;
                return;
            }

            // Only the empty string and the "SelectProject" placeholder are refused; any real
            // project passes, even one without tasks.
            if (jComboBox8.getSelectedItem().equals("") | jComboBox8.getSelectedItem().equals(Utility.getLocalizationFilter("SelectProject")))
            {
                jComboBox8.setSelectedItem(Utility.getLocalizationFilter("SelectProject"));
                Utility.getLocalizationFilter("ProjectRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClick = false;
                return;
            }

            // An empty amount or the literal text "Amount" counts as missing; any other text is
            // kept in Amount for the checks below.
            if (jTextField10.getText().trim().equalsIgnoreCase("") || jTextField10.getText().trim().equalsIgnoreCase("Amount"))
            {
                Utility.getLocalizationFilter("AmountRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AmountRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClick = false;
                return;
            }
            else
            {
                Amount = jTextField10.getText();
            }

            try
            {
                // The comma becomes a dot only for this check, so "12,50" parses as 12.5. Accepted
                // values run from 1 to 999999999.99: "0.50" is refused as out of range, while "1"
                // passes.
                float amount = Float.parseFloat(Amount.replace(',', '.'));

                if (amount < 1 || amount > 999999999.99)
                {
                    Utility.getLocalizationFilter("AmountShouldBeBetween");
                    // check Amount range
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AmountShouldBeBetween"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClick = false;
                    return;
                }
            }
            catch (NumberFormatException e)
            {
                Utility.getLocalizationFilter("AmountMustBeNumeric");
                // check Amount must be numeric
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AmountMustBeNumeric"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClick = false;
                return;
            }

            // Builds the payload and posts it off the event thread; done() then reports the
            // outcome on the event thread.
            SwingWorker<Void, String> sw = new SwingWorker<Void, String>()
            {

                @Override
                protected Void doInBackground() throws Exception
                {
                    jLabel13.setVisible(true);
                    String desc = "", expenseTitle;

                    // The literal text "Description" is treated as no description, so an untouched
                    // placeholder is sent as "".
                    if (!jTextArea1.getText().toString().equalsIgnoreCase("Description"))
                    {
                        desc = jTextArea1.getText().toString();
                        // "&" is escaped before "<" and ">", so the ampersands of "&lt;" and
                        // "&gt;" are not escaped a second time. The right single quotation mark is
                        // sent as "&apos;".
                        desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");

                    }
                    expenseTitle = jTextField1.getText().toString();

                    // Index 0 is the unassigned task and is sent as "0"; any other index is looked
                    // up in projectTasksList, which getExpenseTaskList keeps aligned with
                    // jComboBox9.
                    if (jComboBox9.getSelectedIndex() == 0)
                    {
                        taskID = "0";
                    }
                    else
                    {
                        taskID = projectTasksList.get(jComboBox9.getSelectedIndex()).taskId;
                    }
                    try
                    {
                        JSONObject object = new JSONObject();
                        object.put("ExpenseId", "0");
                        object.put("ExpenseTitle",expenseTitle);
                        object.put("TripId", TripId);
                        object.put("CategoryId", CategoryId);
                        object.put("ProjectId", projectId);
                        object.put("TaskId", taskID);
                        object.put("Amount", Amount);
                        object.put("Description", desc);
                        object.put("ExpenseDate", Utility.userDateFormatMMDDYYYY(jTextField6.getText()));
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("ContainerName", loginNew.getLogin().getContainerName());
                        // org.json's put removes the key when the value is null, so without an
                        // attachment FileName, ContentType and Attachment are left out of the
                        // payload.
                        object.put("FileName", filename);
                        object.put("ContentType", contentType);
                        object.put("Attachment", Attachment);
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("LoggedInUserId", loginNew.getLogin().getUserId());
                        JSONObject jsonObject = new JSONObject();
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Expense"));

                        try
                        {
                            // If the reply has no StatusMsg, or an earlier step throws, result
                            // keeps its previous value: null on the first save, the last message
                            // on later ones.
                            result = jsonObject.getString("StatusMsg");

                        } 
                        catch (JSONException ex)
                        {
                            System.out.println("Exception " + ex);
                        }
                    }
                    catch (Exception e)
                    {
                        System.out.println("Exception " + e);
                    }

                    return null;
                }

                @Override
                protected void done()
                {
                    // The status is compared with "success" ignoring case; any other status text
                    // is shown to the user as the warning, and Save works again.
                    if (!"success".equalsIgnoreCase(result))
                    {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        isClick = false;
                    }
                    else
                    {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ExpenseSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        // On success the expense panel is emptied and switched to its list view,
                        // which takes this form off screen.
                        ExpenseClass.jPanel1.removeAll();
                        Utility.expenseClass.subModuleCheck("List");
                        isClick = false;
                    }
                }
            };
            sw.execute();

        }
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * Cancel leaves without validating or saving by switching the expense panel back to its list
     * view; a save worker that has already started keeps running.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel11MouseClicked
        ExpenseClass.jPanel1.removeAll();
        Utility.expenseClass.subModuleCheck("List");
    }//GEN-LAST:event_jLabel11MouseClicked
    /**
     * This function will load the expense categories for the Category drop down list.
     */
    public void getExpenseCategory()
    {
        // Runs on the list loader's thread. It clears ExpenseCategoryList first, so repeated calls
        // do not duplicate entries; without network the list is left empty, placeholder included.
        JSONObject jSONObject = null;
        JSONArray ja;
        String urlExpenseList = "";

        try
        {
            urlExpenseList = Utility.URL + "ExpenseCategories/Get?companyId=" + loginNew.getLogin().getCompanyId() + "&loggedUserId=" + loginNew.getLogin().getUserId();

            jSONObject = null;
            ja = new JSONArray();
            ExpenseCategoryList.clear();

            if (Utility.network())
            {
                jSONObject = Utility.getJsonObject(urlExpenseList);
                categoryEntity = new CategoryEntity();
                categoryEntity.setCategoryId(0L);
                categoryEntity.setCategoryName(Utility.getLocalizationFilter("SelectCategory"));
                ExpenseCategoryList.add(categoryEntity);
                // A missing array or field throws JSONException, which the catch below prints,
                // leaving the placeholder and any rows parsed before the failure.
                ja = jSONObject.getJSONArray("GetExpenseCategoriesResult");

                for (int i = 0; i < ja.length(); i++)
                {
                    JSONObject c = ja.getJSONObject(i);
                    categoryEntity = new CategoryEntity();

                    categoryEntity.setCategoryId(c.getLong("_EXPENSE_CATEGORY_ID"));
                    categoryEntity.setCategoryName(c.getString("_CATEGORY_NAME"));
                    ExpenseCategoryList.add(categoryEntity);
                }
            }
        }
        catch (Exception e)
        {
            System.out.println("Exception " + e);
        }
    }
    /**
     * This function will load the active trips for the Trip drop down list.
     */
    public void getExpenseTripList()
    {
        // Runs on the list loader's thread and rebuilds ExpensetripList from scratch. As with
        // categories, the placeholder is added only when the network check passes; the request
        // asks for records=50 on page 0.
        JSONObject jSONObject = null;

        String urlTripList = "";

        try
        {
            urlTripList = Utility.URL + "Trip/List?companyId=" + loginNew.getLogin().getCompanyId() + "&records=50&id=0&q=&isDropDown=0&pagenumber=0";

            jSONObject = null;
            JSONArray ja = new JSONArray();
            ExpensetripList.clear();
            if (Utility.network())
            {
                jSONObject = Utility.getJsonObject(urlTripList);
                tripEntity = new TripEntity();
                tripEntity.setTripId(0L);
                tripEntity.setTripName(Utility.getLocalizationFilter("SelectTrip"));
                ExpensetripList.add(tripEntity);
                ja = jSONObject.getJSONArray("ListTripResult");
                for (int i = 0; i < ja.length(); i++)
                {
                    JSONObject c = ja.getJSONObject(i);
                    tripEntity = new TripEntity();
                    tripEntity.setTripId(c.getLong("TripId"));

                    tripEntity.setTripName(c.getString("TripName"));
                    tripEntity.setStatusId(c.getInt("StatusId"));
                    tripEntity.setDescription(c.getString("Description"));
                    tripEntity.setIsEdit(c.getString("IsEdit"));
                    tripEntity.setIsDelete(c.getString("IsDelete"));
                    // Only trips whose status id equals 1001 are offered; other rows are parsed
                    // but dropped.
                    if (tripEntity.getStatusId() == 1001)
                    {
                        ExpensetripList.add(tripEntity);

                    }
                }
            }
        }
        catch (Exception e)
        {
            System.out.println("Exception " + e);
        }
    }
    /**
     * This function will fill the Task drop down list for the given project.
     */
    public void getExpenseTaskList(String projectId)
    {
        // Runs on the event thread from the project listener, so the request below holds up the UI
        // until it returns. The combo and the list are emptied first, and at first only the combo
        // gets an unassigned item.
        jComboBox9.removeAllItems();
        if (projectTasksList != null)
        {
            projectTasksList.clear();
        } 
        ProjectTask pt = new ProjectTask();
        pt.taskId = "0";
        pt.taskName = Utility.getLocalizationFilter("UnassignedTask");

        jComboBox9.addItem(pt.taskName);

        String url = Utility.URL + "ProjectTaskListNew?projectId=" + projectId + "&userId=" + loginNew.getLogin().getUserId() + "&companyId=" + loginNew.getLogin().getCompanyId() + "&op=json";
        JSONObject jSONObject = null;

        try
        {
            if (Utility.network())
            {
                // The reply's GetProjectTasksWithProjectSettingsResult object holds the TaskList
                // array read below.
                jSONObject = Utility.getJsonObject(url).getJSONObject("GetProjectTasksWithProjectSettingsResult");

                if (jComboBox8.getSelectedItem() == Utility.getLocalizationFilter("SelectProject"))
                {
                    projectTasksList.clear();
                    jComboBox9.removeAllItems();
                    //create object for Unassigned Task
                    pt.taskId = "0";
                    pt.taskName = Utility.getLocalizationFilter("UnassignedTask");

                    projectTasksList.add(pt);
                    jComboBox9.addItem(pt.taskName);
                }
                else
                {
                    // Rebuilds the combo and the list together, unassigned entry first with id
                    // "0", so combo index i and list index i name the same task. Example: two rows
                    // in TaskList give three items, and selecting index 2 sends the second row's
                    // Id.
                    projectTasksList.clear();
                    jComboBox9.removeAllItems();
                    //create object for Unassigned Task
                    pt = new ProjectTask();
                    pt.taskId = "0";
                    pt.taskName = Utility.getLocalizationFilter("UnassignedTask");

                    jComboBox9.addItem(pt.taskName);

                    projectTasksList.add(pt);
                    JSONArray trackList = jSONObject.getJSONArray("TaskList");
                    JSONObject childr;
                    // An empty TaskList leaves just the unassigned entry, in both the combo and
                    // the list.
                    if (trackList.length() != 0)
                    {
                        for (int listOfChild = 0; listOfChild < trackList.length(); listOfChild++)
                        {
                            childr = trackList.getJSONObject(listOfChild);

                            pt = new ProjectTask();
                            pt.taskId = childr.getString("Id");
                            pt.taskName = childr.getString("Name");
                            projectTasksList.add(pt);
                            jComboBox9.addItem(pt.taskName);
                        }

                    }
                    else
                    {
                        projectTasksList.clear();
                        jComboBox9.removeAllItems();
                        //create object for Unassigned Task
                        pt = new ProjectTask();
                        pt.taskId = "0";
                        pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
                        projectTasksList.add(pt);

                        jComboBox9.addItem(pt.taskName);
                    }

                }

            }
        }
        catch (Exception e)
        {
            try
            {
                JSONObject object = new JSONObject();
                object.put("CompanyId", Utility.companyId);
                object.put("Email", Utility.email);
                object.put("ExceptionMsg", "Linux " + e);
                object.put("UserId", Utility.userId);
                object.put("WebService", url);
            }
            catch (Exception ex)
            {
            }
        }
    }

    /**
     * This function will load the projects for the Project drop down list.
     */
    public void getExpenseProjectList()
    {
        // Runs on the list loader's thread. Unlike categories and trips, the placeholder is added
        // before the network check, so the project combo receives at least the "SelectProject"
        // item even offline.
        JSONObject jSONObject = null;
        JSONArray ja;
        String urlTripList = "";
        if (ExpenseProjectList != null)
        {
            ExpenseProjectList.clear();
        }

        try
        {
            urlTripList = Utility.URL + "json/ProjectList?userId=" + loginNew.getLogin().getUserId() + "&companyId=" + loginNew.getLogin().getCompanyId() + "&userType=" + loginNew.getLogin().getUserType() + "&calledfor=NotTimer";
            jSONObject = null;
            ja = new JSONArray();
            ExpenseProjectList.clear();
            ProjectList pr = new ProjectList();
            pr.setProjectId("0");
            pr.setProjectName(Utility.getLocalizationFilter("SelectProject"));
            ExpenseProjectList.add(pr);

            if (Utility.network())
            {
                jSONObject = Utility.getJsonObject(urlTripList);

                // Project rows come from the GetProjectsJsonResult array; an empty array leaves
                // only the placeholder.
                ja = jSONObject.getJSONArray("GetProjectsJsonResult");
                if (ja.length() != 0)
                {
                    for (int i = 0; i < ja.length(); i++)
                    {
                        JSONObject c = ja.getJSONObject(i);
                        projectEntity = new ProjectList();
                        // Each row gives PROJECTID and PROJECTNAME as strings; the id stays text
                        // and is later sent unchanged as ProjectId.
                        projectEntity.setProjectId(c.getString("PROJECTID"));
                        projectEntity.setProjectName(c.getString("PROJECTNAME"));
                        ExpenseProjectList.add(projectEntity);

                    }
                }
            }
        }
        catch (Exception e)
        {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Opens the date picker about 490 pixels right of the parent's left edge, at the mouse
     * pointer's screen height, and passes the login combo's selected index. Once setVisible
     * returns, the picker's date string is copied into the read-only date field and the picker is
     * disposed.
     */
    private void jTextField6MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jTextField6MouseClicked

        Picker dp;
        int x = Utility.parent.getX(), y = Utility.parent.getY();
        x += 490;

        dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x, java.awt.MouseInfo.getPointerInfo().getLocation().y);

        dp.setVisible(true);

        jTextField6.setText(dp.getdateString());

        dp.dispose();
    }//GEN-LAST:event_jTextField6MouseClicked

    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jTextField1MouseClicked
        // Clears the field only when it holds exactly " Name", leading space included; any other
        // text is left alone.
        if (jTextField1.getText().equalsIgnoreCase(" Name"))
        {
            jTextField1.setText("");
        }
    }//GEN-LAST:event_jTextField1MouseClicked

    /**
     * The index maps straight into ExpenseProjectList because done() added the project names in
     * list order. getExpenseTaskList then rebuilds the task combo for that id, so the task choice
     * resets whenever the project changes.
     */
    private void jComboBox8ItemStateChanged(java.awt.event.ItemEvent evt)
    {//GEN-FIRST:event_jComboBox8ItemStateChanged

        int selectedIndex = jComboBox8.getSelectedIndex();
        projectId = ExpenseProjectList.get(selectedIndex).getProjectId();
        getExpenseTaskList(projectId);
    }//GEN-LAST:event_jComboBox8ItemStateChanged

    /**
     * Finds the trip by name, ignoring case. If two trips share a name the later one wins; with no
     * match, TripId keeps its previous value.
     */
    private void jComboBox7ItemStateChanged(java.awt.event.ItemEvent evt)
    {//GEN-FIRST:event_jComboBox7ItemStateChanged
        String selectedTrip = jComboBox7.getSelectedItem().toString();
        for (TripEntity te : ExpensetripList)
        {
            if (selectedTrip.equalsIgnoreCase(te.getTripName()))
            {
                TripId = te.getTripId();
            }
        }
    }//GEN-LAST:event_jComboBox7ItemStateChanged

    /**
     * Same name lookup for the category; the placeholder maps back to id 0.
     */
    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt)
    {//GEN-FIRST:event_jComboBox6ItemStateChanged
        String selectedCategory = jComboBox6.getSelectedItem().toString();
        for (CategoryEntity ce : ExpenseCategoryList)
        {
            if (selectedCategory.equalsIgnoreCase(ce.getCategoryName()))
            {
                CategoryId = ce.getCategoryId();
            }
        }
    }//GEN-LAST:event_jComboBox6ItemStateChanged

    private void jComboBox9ItemStateChanged(java.awt.event.ItemEvent evt)
    {//GEN-FIRST:event_jComboBox9ItemStateChanged
    }//GEN-LAST:event_jComboBox9ItemStateChanged

    private void jLabel12MouseEntered(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel12MouseEntered
        // Hover darkens the Save background; the exit handler restores the colour set in
        // initComponents.
        jLabel12.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel12MouseEntered

    private void jLabel12MouseExited(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel12MouseExited
        jLabel12.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel12MouseExited

    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel11MouseEntered
        // Hover darkens the Cancel background; the exit handler restores the colour set in
        // initComponents.
        jLabel11.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel11MouseEntered

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel11MouseExited
        jLabel11.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel11MouseExited

    /**
     * Checks each released key. Allowed are key codes 48-57 and 96-105 (the digit keys and the
     * number pad digits), 8 (backspace), 9 (tab), 35-39 (End, Home and the left, up and right
     * arrows), and any key whose character is the decimal separator of LoginNew.locale. Any other
     * key shows the numeric warning and clears the whole field. Example: with a locale whose
     * separator is ',', typing '.' clears the field.
     */
    private void jTextField10KeyReleased(java.awt.event.KeyEvent evt)
    {//GEN-FIRST:event_jTextField10KeyReleased
        if (!isClick)
        {
            isClick = true;
            DecimalFormat numberFormat = (DecimalFormat) DecimalFormat.getInstance(LoginNew.locale);
            DecimalFormatSymbols symbols = numberFormat.getDecimalFormatSymbols();
            char sep = symbols.getDecimalSeparator();

            int key = evt.getKeyCode();
            if ((key >= 48 && key <= 57) || (key >= 96 && key <= 105) || key == 8 || key == 9 || evt.getKeyCode() >= 35 && evt.getKeyCode() <= 39 || evt.getKeyChar() == sep)
            {
                isClick = false;
            }
            else
            {
                Utility.getLocalizationFilter("AmountMustBeNumeric");
                // check Amount must be numeric
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AmountMustBeNumeric"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                jTextField10.setText("");
                isClick = false;
            }
        }
    }//GEN-LAST:event_jTextField10KeyReleased

    /**
     * Lets the user pick one image, limited to the suffixes ImageIO can read. It shows a scaled
     * preview and keeps the PNG bytes and their Base64 text for the save payload. Cancel only sets
     * contentType and filename to null; Attachment, imageInByte and the preview keep their values.
     */
    private void jTextField11MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jTextField11MouseClicked
        final JFileChooser fileChooser = new JFileChooser();
        FileFilter imageFilter = new FileNameExtensionFilter(
                "Images", ImageIO.getReaderFileSuffixes());
        fileChooser.setFileFilter(imageFilter);
        fileChooser.setAcceptAllFileFilterUsed(false);
        int option = fileChooser.showOpenDialog(null);
        if (option == JFileChooser.APPROVE_OPTION)
        {
            jLabel15.setVisible(true);
            jLabel9.setVisible(true);
            File file = fileChooser.getSelectedFile();
            filename = file.getName().toString();
            BufferedImage img = null;
            try
            {
                img = ImageIO.read(file);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            // The preview is stretched to jLabel8's 60 by 60 size without keeping the aspect
            // ratio, while imageCapture keeps the full-size image for encoding.
            Image img1 = img.getScaledInstance(jLabel8.getWidth(), jLabel8.getHeight(), java.awt.Image.SCALE_SMOOTH);
            imageCapture = img;
            ImageIcon icon1 = new ImageIcon(img1);
            jLabel8.setIcon(icon1);
            contentType = "image/jpeg";
            // No reset happens here, because this field is hidden after a pick and shown again
            // only by the remove icon, which sets imageInByte to null. So whenever the field can
            // be clicked, this branch encodes the new image.
            if (imageInByte == null)
            {
                try
                {

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The image is encoded again as PNG whatever its source format, then turned
                    // into Base64 text with &, < and > escaped the same way as the description.
                    ImageIO.write(imageCapture, "png", baos);
                    baos.flush();
                    imageInByte = baos.toByteArray();
                    Attachment = Base64.encode(imageInByte).replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                    baos.close();

                }
                catch (IOException e)
                {
                    System.out.println("Exception " + e);
                }
            }
            // The field and its underline are hidden so the preview and the remove icon take their
            // place.
            jLabel34.setVisible(false);
            jTextField11.setVisible(false);
        }
        else
        {
            contentType = null;//no file chosen
            filename = null;//no file chosen
        }

        jLabel15.setVisible(false);
    }//GEN-LAST:event_jTextField11MouseClicked

    private void jTextField10KeyPressed(java.awt.event.KeyEvent evt)
    {//GEN-FIRST:event_jTextField10KeyPressed
    }//GEN-LAST:event_jTextField10KeyPressed

    /**
     * A click on the preview replaces the current image. The handler ends with repaint and
     * revalidate so the new preview shows at once.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel8MouseClicked
        final JFileChooser fileChooser = new JFileChooser();
        FileFilter imageFilter = new FileNameExtensionFilter(
                "Images", ImageIO.getReaderFileSuffixes());
        fileChooser.setFileFilter(imageFilter);
        fileChooser.setAcceptAllFileFilterUsed(false);
        int option = fileChooser.showOpenDialog(null);
        if (option == JFileChooser.APPROVE_OPTION)
        {
            jLabel15.setVisible(true);
            jLabel9.setVisible(true);
            File file = fileChooser.getSelectedFile();

            filename = file.getName().toString();
            BufferedImage img = null;
            try
            {
                img = ImageIO.read(file);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            Image img1 = img.getScaledInstance(jLabel8.getWidth(), jLabel8.getHeight(), java.awt.Image.SCALE_SMOOTH);
            imageCapture = img;
            ImageIcon icon1 = new ImageIcon(img1);
            jLabel8.setIcon(icon1);
            contentType = "image/jpeg";
            // Setting both to null first makes the condition below always encode the newly picked
            // image rather than keep the earlier bytes.
            imageInByte = null;
            Attachment = null;

            if (imageInByte == null)
            {

                try
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ImageIO.write(imageCapture, "png", baos);
                    baos.flush();
                    imageInByte = baos.toByteArray();
                    Attachment = Base64.encode(imageInByte).replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                    baos.close();
                }
                catch (IOException e)
                {
                    System.out.println(e.getMessage());
                }
            }
            jLabel34.setVisible(false);
            jTextField11.setVisible(false);
        }
        else
        {
            contentType = null;//no file chosen
            filename = null;//no file chosen
        }

        jLabel15.setVisible(false);
        repaint();
        revalidate();
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * The calendar icon uses the same picker, placement and result handling as a click on the date
     * field.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel3MouseClicked
        Picker dp;
        int x = Utility.parent.getX(), y = Utility.parent.getY();
        x += 490;

        dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x, java.awt.MouseInfo.getPointerInfo().getLocation().y);

        dp.setVisible(true);

        jTextField6.setText(dp.getdateString());

        dp.dispose();
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * The paperclip icon takes the same steps as the preview click, setting the old bytes to null
     * so the new image is always encoded, but without the final repaint and revalidate.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel4MouseClicked
        final JFileChooser fileChooser = new JFileChooser();
        FileFilter imageFilter = new FileNameExtensionFilter(
                "Images", ImageIO.getReaderFileSuffixes());
        fileChooser.setFileFilter(imageFilter);
        fileChooser.setAcceptAllFileFilterUsed(false);
        int option = fileChooser.showOpenDialog(null);
        if (option == JFileChooser.APPROVE_OPTION)
        {
            jLabel15.setVisible(true);
            jLabel9.setVisible(true);
            File file = fileChooser.getSelectedFile();
            filename = file.getName().toString();
            BufferedImage img = null;
            try
            {
                img = ImageIO.read(file);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            Image img1 = img.getScaledInstance(jLabel8.getWidth(), jLabel8.getHeight(), java.awt.Image.SCALE_SMOOTH);
            imageCapture = img;
            ImageIcon icon1 = new ImageIcon(img1);
            jLabel8.setIcon(icon1);
            contentType = "image/jpeg";
            imageInByte = null;
            Attachment = null;
            if (imageInByte == null)
            {
                try
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ImageIO.write(imageCapture, "png", baos);
                    baos.flush();
                    imageInByte = baos.toByteArray();
                    Attachment = Base64.encode(imageInByte).replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                    baos.close();
                }
                catch (IOException e)
                {
                    System.out.println("Exception " + e);
                }
            }
            jLabel34.setVisible(false);
            jTextField11.setVisible(false);
        }
        else
        {
            contentType = null;//no file chosen
            filename = null;//no file chosen
        }
        jLabel15.setVisible(false);
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * Undoes a pick: every attachment field is cleared, so the next payload leaves out FileName,
     * ContentType and Attachment. The attachment field is shown again and this icon is hidden.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_jLabel9MouseClicked
        // remove the attachment
        contentType = null;
        filename = null;
        jLabel8.setIcon(null);
        Attachment = null;
        imageInByte = null;
        jLabel34.setVisible(true);
        jTextField11.setVisible(true);
        jLabel9.setVisible(false);
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * Returns the live list rather than a copy, so changes made through it affect which task id
     * Save sends.
     */
    public List<ProjectTask> getProjectTasksList()
    {
        return projectTasksList;
    }

    /**
     * The given list replaces the one Save and getExpenseTaskList use; it must stay aligned with
     * jComboBox9's items for the sent task ids to be right.
     */
    public void setProjectTasksList(List<ProjectTask> projectTasksList)
    {
        this.projectTasksList = projectTasksList;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBox6;
    /**
     * Raw JComboBox types: the items are the plain name strings added by done() and
     * getExpenseTaskList.
     */
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration//GEN-END:variables
}
