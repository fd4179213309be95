/*
 * Edits an existing expense in a Swing form whose components sit at fixed positions. The
 * constructor sets the labels, wires the listeners and starts EditExpenseListSwing. That worker
 * downloads categories, trips and projects off the event thread, then fills the combo boxes and
 * copies the given ExpenseEntity into the fields on the event thread. Choosing a project reloads
 * its tasks through getExpenseTaskList, and the category and trip listeners keep CategoryId and
 * TripId in step with what is shown. The Update label checks the fields in a fixed order and posts
 * a JSON object from a background worker; on success it replaces ExpenseClass.jPanel1 with a new
 * ExpenseList, as Cancel does at once. While the shared isClick flag is true, amount key checks
 * and further Update clicks are ignored, and every exit path clears it again.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.ProjectList;
import telnerel.SelectProjectList;
import telnerel.Utility;

/**
 * A JFrame used to build the form. Its panel and content pane use null layouts, so every component
 * is placed by the setBounds calls in initComponents.
 */
public class EditExpense extends javax.swing.JFrame {
    
    /**
     * Status message read from the last update response. The update worker's done step compares it
     * with "success", ignoring case. It keeps its earlier value when the response gives no
     * StatusMsg.
     */
    String result;
    /**
     * Tasks of the selected project, in the same order as the items of jComboBox9, with the
     * Unassigned entry first. This lets a combo index pick a task id directly.
     */
    List<ProjectTask> projectTasksList;
    CategoryEntity categoryEntity;
    /**
     * The expense being edited. Its fields fill the form, and its task id chooses the task again
     * each time the task list is reloaded.
     */
    ExpenseEntity ee;
    TripEntity tripEntity;
    ProjectTask projectTaskEntity;
    ProjectList projectEntity;
    LoginNew loginNew;
    File selectedFile;
    byte[] imageInByte;
    String contentType;
    String Attachment;
    String filename;
    String projectId;
    String textArea;
    /**
     * Id of the edited expense, taken from the constructor argument and sent as ExpenseId in the
     * update.
     */
    long expenseId;
    /**
     * Trip and category ids of the current combo selections, set by the item listeners and sent as
     * they are in the update. They are 0 for the placeholder entries and stay 0 until a selection
     * event fires.
     */
    long TripId;
    long CategoryId;
    boolean IsUpdateClick;
    private BufferedImage imageCapture;
    /**
     * Amount text exactly as typed, captured during validation and sent without change. A comma
     * decimal separator therefore reaches the server as typed.
     */
    String Amount;
    String taskID;
    /**
     * Guard against re-entry, shared by the amount key handler and the Update action. It is set on
     * entry and cleared on every return path, and by the update worker's done step.
     */
    boolean isClick;
    Timer titleForLabel;
    Timer dateForLabel;
    Timer amountForLabel;
    /**
     * Backing lists for the combos. Item i of jComboBox6, jComboBox7 and jComboBox8 names entry i
     * of these lists, because the loader adds names in list order with the placeholder first.
     */
    ArrayList<CategoryEntity> ExpenseCategoryList = new ArrayList<>();
    ArrayList<TripEntity> ExpensetripList = new ArrayList<>();
    ArrayList<ProjectTask> ExpenseTaskList = new ArrayList<>();
    ArrayList<ProjectList> ExpenseProjectList = new ArrayList<>();
    
    /**
     * Builds the form for one expense. The listener setup below needs initComponents to have run
     * first, and the loading worker starts before the description listener and the renderers are
     * attached.
     */
    public EditExpense(ExpenseEntity expenseEntity,final LoginNew ln) {
        loginNew=ln;
        ee= expenseEntity;
        
        // Stores the login and this form in static Utility fields. Any form built earlier is
        // replaced there.
        Utility.loginNew = ln;
        Utility.editExpense = this;
        
        IsUpdateClick = false;
        projectTasksList = new ArrayList<>();
        // Creates and places every component. Each line after this one touches those components,
        // so this call has to come first.
        initComponents();
        
        // Sets the combo background default through UIManager, which applies to the whole
        // application, then gives the four combos the white-arrow UI.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox6.setUI(ColorArrowUI_White.createUI(jComboBox6));
        jComboBox7.setUI(ColorArrowUI_White.createUI(jComboBox7));
        jComboBox8.setUI(ColorArrowUI_White.createUI(jComboBox8));
        jComboBox9.setUI(ColorArrowUI_White.createUI(jComboBox9)); 
        
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextField10.setDocument(new JTextFieldLimitClass(11));
        // Required fields get localized HTML labels ending in a red asterisk. These replace the
        // English text that initComponents set.
        jLabel17.setText("<html>"+ Utility.getLocalizationFilter("Title") + ":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel18.setText("<html>"+ Utility.getLocalizationFilter("Date") + ":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel19.setText("<html>"+ Utility.getLocalizationFilter("Category") + ":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel21.setText(Utility.getLocalizationFilter("Trip") + ":");
        jLabel22.setText(Utility.getLocalizationFilter("ProjectTitle"));
        jLabel23.setText(Utility.getLocalizationFilter("SelectTask"));
        jLabel26.setText(Utility.getLocalizationFilter("Description"));
        jLabel11.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setText(Utility.getLocalizationFilter("Update"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("Update"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        // The form's vertical scrollbar gets the shared Utility UI, an 8-pixel width and a scroll
        // step of 10 pixels.
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        
        // The amount label shows the login's currency in parentheses, followed by the red asterisk
        // for a required field.
        String amount = Utility.getLocalizationFilter("Amount")+" ("+loginNew.getLogin().getCurrency()+"):";
        jLabel25.setText("<html>"+amount + "<span style =\" color:#EF6060;\">*<span></html>");
        
        // Loading runs in a SwingWorker, so the constructor returns without waiting for the three
        // downloads.
        EditExpenseListSwing ed = new EditExpenseListSwing();
        ed.execute();
        
        
        expenseId = expenseEntity.getExpenseId();
        
        // Keeps the description to 225 characters and updates the counter label jLabel30 on every
        // insert, removal or attribute change.
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            public void insertUpdate(DocumentEvent e) {
                validate(e);
            }

            private String highlight(String str) {
                jTextArea1.setText(str);
                
                return "";
            }

            public void removeUpdate(DocumentEvent e) {
                validate(e);
            }

            // Counts the characters left from the current text. If the text is longer than 225, it
            // keeps the first 225 and writes them back later. Example: pasting 230 characters
            // first shows 225 - 230 = -5, which is clamped to "0". Then the deferred write sets
            // 225 characters, which fires this listener again and shows 0.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText="";
                StringBuilder sb = new StringBuilder();
                //check limit
                if (str != null && !str.isEmpty() && str.length() > 225) {
                    EditText = str.substring(0, 225);
                    textArea = EditText;
                    // The cut text is written back through invokeLater because a Swing Document
                    // cannot be changed while it is notifying its own listeners. Setting the text
                    // directly here would throw an IllegalStateException.
                    Runnable doAssist = new Runnable() {
                        public void run() {
                            jTextArea1.setText(textArea);
                            jLabel30.setText(""+(225-textArea.length()));
                            if((225-textArea.length())< 0)
                            {
                                jLabel30.setText("0");
                            }
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);
                }
                // Runs on every change, including text that is within the limit. For example, 40
                // characters shows 185, and any negative result is shown as 0.
                jLabel30.setText(""+(225-str.length()));
                if((225-str.length())< 0)
                {
                    jLabel30.setText("0");
                }
            }
        });
        // Each renderer paints every cell white with black text just before drawing, including the
        // selected cell and the one shown in the closed combo. The same is repeated for all four
        // combos.
        jComboBox6.setRenderer(new DefaultListCellRenderer() {

            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox7.setRenderer(new DefaultListCellRenderer() {

            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox8.setRenderer(new DefaultListCellRenderer() {

            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        jComboBox9.setRenderer(new DefaultListCellRenderer() {

            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
    }
    
    /**
     * Loads the reference lists and the expense values. Network work happens in doInBackground,
     * all component updates happen on the event thread, and done hides the loader afterwards.
     */
    public class EditExpenseListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;
        
        @Override
        protected Void doInBackground() throws Exception {
            
                  t=new Thread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
              t.start();
            
            // The three downloads run one after another on the worker thread. Each catches its own
            // exceptions, so one failure leaves its list empty or partial and does not stop the
            // others.
            getExpenseCategory();
            getExpenseTripList();
            getExpenseProjectList();
            
            // invokeAndWait runs the combo and field updates on the event thread and blocks until
            // they finish. So doInBackground returns, and done runs, only after the form is
            // filled.
            SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            // Adding the first item to an empty combo selects it and fires its item listener. Here
            // that sets CategoryId and TripId to the placeholder ids. For the project combo, the
            // listener loads tasks for project "0".
            for(CategoryEntity entity : ExpenseCategoryList){
                jComboBox6.addItem(entity.getCategoryName());
            }
            
            for(TripEntity trip : ExpensetripList){
                jComboBox7.addItem(trip.getTripName());
            }
            
            for(ProjectList s:ExpenseProjectList){
                jComboBox8.addItem(s.getProjectName());
            }
            
            // Task ids are kept as strings and parsed here to compare with the expense's numeric
            // task id. This uses whatever projectTasksList holds at this moment; the project
            // listener does the same matching again after it reloads tasks.
            for(ProjectTask ps: projectTasksList)
            {   
                int pt = Integer.parseInt(ps.getTaskId());
                if(ee.getTaskId() ==  pt)
                jComboBox9.setSelectedItem(ps.getTaskName());
            }
            
            // The stored amount is passed through the Utility number-setting helper and then
            // removeCommaOrDotForEditCase before it is shown in the amount field.
            String amount = Utility.getLocalizationNumberSetting(ee.getAmount());
            amount = Utility.removeCommaOrDotForEditCase(amount);
            
            jTextField1.setText(ee.getExpenseTitle());
            jTextField6.setText(ee.getExpenseDate());
            // setSelectedItem matches by equals against the names just added. When the selection
            // changes, the item listeners fire: they update CategoryId and TripId, and the project
            // listener reloads the tasks and selects the expense's task. For a combo that is not
            // editable, a name missing from the list leaves the selection where it was.
            jComboBox6.setSelectedItem(ee.getCategory());
            jComboBox7.setSelectedItem(ee.getTrip());
            jComboBox8.setSelectedItem(ee.getProject());
            jTextField10.setText(amount);
            jTextArea1.setText(ee.getDescription());       
            }
            });
            
            return null;
        }
        
         /**
          * Runs on the event thread after loading. It hides the loader label and sets the counter
          * from the loaded description; for example, a 40-character description shows 185. An
          * empty description leaves the counter at its current text.
          */
         @Override
            public void done() {
               
                jLabel9.setVisible(false);
                String str = ee.getDescription();
                int length = str.length();
                if(length > 0)
                {
                    jLabel30.setText(""+(225-length));
                    if((225-length-1)< 0)
                    {
                        jLabel30.setText("0");
                    }
                }
                
            }
        
    }
    
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel17 = new JLabel();
        jTextField1 = new JTextField();
        jLabel9 = new JLabel();
        jLabel3 = new JLabel();
        jLabel18 = new JLabel();
        jTextField6 = new JTextField();
        jComboBox6 = new JComboBox<>();
        jComboBox7 = new JComboBox<>();
        jComboBox8 = new JComboBox<>();
        jComboBox9 = new JComboBox<>();
        jLabel25 = new JLabel();
        jTextField10 = new JTextField();
        jLabel11 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel12 = new JLabel();
        jLabel30 = new JLabel();
        jLabel24 = new JLabel();
        jLabel19 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jLabel23 = new JLabel();
        jLabel26 = new JLabel();
        jLabel33 = new JLabel();
        jLabel20 = new JLabel();
        jLabel34 = new JLabel();
        jLabel35 = new JLabel();
        jLabel36 = new JLabel();
        jLabel37 = new JLabel();
        jLabel38 = new JLabel();
        jLabel39 = new JLabel();
        jLabel7 = new JLabel();

        // The window has no decoration and ignores the close button. Leaving the form happens
        // through the Cancel and Update labels, which swap ExpenseClass.jPanel1.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new Dimension(686, 365));

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setPreferredSize(new Dimension(600, 530));
        jPanel1.setLayout(null);

        jLabel17.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setText("<html>Title:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 15, 310, 20);

        jTextField1.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField1.setBorder(null);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 35, 305, 30);

        // Animated loader label placed over the combo area. It is hidden when loading ends, shown
        // while an update is posted, and hidden again when the response is handled.
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 90, 650, 140);

        jLabel3.setFont(new Font("Myriad Pro", 0, 15));
        jLabel3.setForeground(new Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        // Calendar icon beside the date field. Clicking it opens the same date picker as clicking
        // the field.
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setToolTipText("Select Date");
        jLabel3.setAlignmentX(0.5F);
        jLabel3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        jLabel3.setBounds(630, 35, 20, 25);

        jLabel18.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(345, 15, 305, 20);

        // The date field is read-only; its text changes only through the date picker opened by a
        // click on the field or on the calendar icon.
        jTextField6.setEditable(false);
        jTextField6.setBackground(new Color(255, 255, 255));
        jTextField6.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField6.setBorder(null);
        jTextField6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTextField6MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField6);
        jTextField6.setBounds(345, 35, 280, 30);

        jComboBox6.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox6.setBorder(null);
        // Item events drive CategoryId. The action listener below has an empty handler.
        jComboBox6.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jComboBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox6);
        jComboBox6.setBounds(10, 110, 305, 30);

        jComboBox7.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox7.setBorder(null);
        jComboBox7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox7ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox7);
        jComboBox7.setBounds(345, 110, 305, 30);

        jComboBox8.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox8.setBorder(null);
        // Changing the project reloads the task combo. jComboBox9 has no listener; its index is
        // read only when Update posts the expense.
        jComboBox8.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox8ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox8);
        jComboBox8.setBounds(10, 190, 305, 30);

        jComboBox9.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox9.setBorder(null);
        jPanel1.add(jComboBox9);
        jComboBox9.setBounds(345, 190, 305, 30);

        jLabel25.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel25.setText("<html>Amount:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(10, 250, 305, 20);

        jTextField10.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jTextField10.setBorder(null);
        // The amount field checks each released key and clears the field on a key that is not
        // allowed; the focus handlers have empty bodies.
        jTextField10.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jTextField10FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jTextField10FocusLost(evt);
            }
        });
        jTextField10.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextField10KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField10);
        jTextField10.setBounds(10, 270, 640, 30);

        // Cancel and Update are opaque labels used as buttons. Their mouse enter and exit handlers
        // swap the background between two shades.
        jLabel11.setBackground(new Color(209, 50, 40));
        jLabel11.setFont(new Font("Myriad Pro", 0, 20));
        jLabel11.setForeground(Color.white);
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel11.setText("Cancel");
        jLabel11.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel11.setIconTextGap(10);
        jLabel11.setOpaque(true);
        jLabel11.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel11MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel11);
        jLabel11.setBounds(10, 480, 190, 50);

        jScrollPane2.setBackground(new Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 350, 640, 70);

        jLabel12.setBackground(new Color(19, 123, 222));
        jLabel12.setFont(new Font("Myriad Pro", 0, 20));
        jLabel12.setForeground(Color.white);
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel12.setText("Update");
        jLabel12.setIconTextGap(10);
        jLabel12.setName(""); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel12MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel12MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel12);
        jLabel12.setBounds(210, 480, 190, 50);

        jLabel30.setFont(new Font("Myriad Pro", 0, 14));
        jLabel30.setForeground(new Color(255, 171, 70));
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // Starts at the full 225-character allowance and is updated by the description listener
        // and by the loader's done step.
        jLabel30.setText("225");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 430, 43, 18);

        jLabel24.setFont(new Font("Myriad Pro", 0, 14));
        jLabel24.setForeground(Color.gray);
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(40, 430, 110, 18);

        jLabel19.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setText("<html>Category:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 90, 305, 20);

        jLabel21.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setText("Trip:");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(345, 90, 260, 20);

        jLabel22.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setText("<html>Project:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 170, 305, 20);

        jLabel23.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setText("Select Task:");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(345, 170, 305, 20);

        jLabel26.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel26.setText("Description:");
        jPanel1.add(jLabel26);
        jLabel26.setBounds(10, 320, 640, 20);

        // The labels from jLabel33 through jLabel39 are 1-pixel-high strips drawn under the inputs
        // as underlines.
        jLabel33.setBackground(new Color(51, 51, 51));
        jLabel33.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel33.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel33.setOpaque(true);
        jLabel33.setRequestFocusEnabled(false);
        jPanel1.add(jLabel33);
        jLabel33.setBounds(10, 65, 305, 1);

        jLabel20.setBackground(new Color(51, 51, 51));
        jLabel20.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel20.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel20.setOpaque(true);
        jLabel20.setRequestFocusEnabled(false);
        jPanel1.add(jLabel20);
        jLabel20.setBounds(345, 65, 305, 1);

        jLabel34.setBackground(new Color(51, 51, 51));
        jLabel34.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel34.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel34.setOpaque(true);
        jLabel34.setRequestFocusEnabled(false);
        jPanel1.add(jLabel34);
        jLabel34.setBounds(10, 220, 305, 1);

        jLabel35.setBackground(new Color(51, 51, 51));
        jLabel35.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel35.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel35.setOpaque(true);
        jLabel35.setRequestFocusEnabled(false);
        jPanel1.add(jLabel35);
        jLabel35.setBounds(345, 140, 305, 1);

        jLabel36.setBackground(new Color(51, 51, 51));
        jLabel36.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel36.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel36.setOpaque(true);
        jLabel36.setRequestFocusEnabled(false);
        jPanel1.add(jLabel36);
        jLabel36.setBounds(10, 140, 305, 1);

        jLabel37.setBackground(new Color(51, 51, 51));
        jLabel37.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel37.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel37.setOpaque(true);
        jLabel37.setRequestFocusEnabled(false);
        jPanel1.add(jLabel37);
        jLabel37.setBounds(345, 220, 305, 1);

        jLabel38.setBackground(new Color(51, 51, 51));
        jLabel38.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel38.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel38.setOpaque(true);
        jLabel38.setRequestFocusEnabled(false);
        jPanel1.add(jLabel38);
        jLabel38.setBounds(10, 300, 640, 1);

        jLabel39.setBackground(new Color(51, 51, 51));
        jLabel39.setFont(new Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel39.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel39.setOpaque(true);
        jLabel39.setRequestFocusEnabled(false);
        jPanel1.add(jLabel39);
        jLabel39.setBounds(10, 420, 640, 1);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 0, 678, 470);

        jLabel7.setBackground(Color.white);
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 4, 690, 520);
        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Cancel discards the edits. It replaces everything in ExpenseClass.jPanel1 with the content
     * pane of a new ExpenseList, then repaints and revalidates so the list shows at once.
     */
    private void jLabel11MouseClicked(MouseEvent evt) {
        ExpenseClass.jPanel1.removeAll();
        ExpenseClass.jPanel1.add(new ExpenseList(loginNew).getContentPane());
        ExpenseClass.jPanel1.repaint();
        ExpenseClass.jPanel1.revalidate();
    }
    
    
    /**
     * Rebuilds ExpenseCategoryList from the categories service for the login's company and user.
     * An entry with id 0 and the localized SelectCategory name comes first, then one entry per
     * item in GetExpenseCategoriesResult.
     */
    public void getExpenseCategory() {
        String urlExpenseList = "";
        try {
            
            urlExpenseList = Utility.URL + "ExpenseCategories/Get?companyId=" + loginNew.getLogin().getCompanyId() + "&loggedUserId="+ loginNew.getLogin().getUserId();
            
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            ExpenseCategoryList.clear();
            // When Utility.network() returns false the list stays empty, with no placeholder, so
            // the category combo gets no items.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlExpenseList);
                categoryEntity = new CategoryEntity();
                categoryEntity.setCategoryId(0L);
                categoryEntity.setCategoryName(Utility.getLocalizationFilter("SelectCategory"));
                ExpenseCategoryList.add(categoryEntity);
                // A missing array or field throws, and the catch below prints it. Entries added
                // before that point stay in the list.
                ja = jSONObject.getJSONArray("GetExpenseCategoriesResult");
                
                for (int i = 0; i < ja.length(); i++) {
                    
                    JSONObject c = ja.getJSONObject(i);
                    categoryEntity = new CategoryEntity();
                    categoryEntity.setCategoryId(c.getLong("_EXPENSE_CATEGORY_ID"));
                    categoryEntity.setCategoryName(c.getString("_CATEGORY_NAME"));
                    ExpenseCategoryList.add(categoryEntity);
                }
            }
            
        } catch (Exception e) {
            System.out.println("Exception " +e);
        }
        
    }
    
    /**
     * Rebuilds ExpensetripList from the trip list service. An entry with id 0 and the localized
     * SelectTrip name comes first, then only the trips whose StatusId is 1001.
     */
    public void getExpenseTripList() {
        String urlTripList = "";
        try {
            
            // The query asks for 50 records with page number 0, so at most that page of trips is
            // considered before filtering.
            urlTripList = Utility.URL + "Trip/List?companyId="+ loginNew.getLogin().getCompanyId()+ "&records=50&id=0&q=&isDropDown=0&pagenumber=0";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            ExpensetripList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTripList);
                tripEntity = new TripEntity();
                tripEntity.setTripId(0L);
                tripEntity.setTripName(Utility.getLocalizationFilter("SelectTrip"));
                ExpensetripList.add(tripEntity);
                ja = jSONObject.getJSONArray("ListTripResult");
                for (int i = 0; i < ja.length(); i++) {
                    
                    JSONObject c = ja.getJSONObject(i);
                    tripEntity = new TripEntity();
                    tripEntity.setTripId(c.getLong("TripId"));
                    tripEntity.setTripName(c.getString("TripName"));
                    tripEntity.setStatusId(c.getInt("StatusId"));
                    tripEntity.setDescription(c.getString("Description"));
                    tripEntity.setIsEdit(c.getString("IsEdit"));
                    tripEntity.setIsDelete(c.getString("IsDelete"));
                    // Only trips with status 1001 are offered. A trip that does not pass this
                    // check cannot be matched by name when the expense's trip is selected, and the
                    // selection stays where it was.
                    if(tripEntity.getStatusId() == 1001L)
                    {
                        ExpensetripList.add(tripEntity);
                    }
                    
                }
            }
            
        } catch (Exception e) {
            System.out.println("Exception " +e);
        }
        
    }
    
    /**
     * Reloads the task combo and projectTasksList for one project id, then leaves both with the
     * Unassigned entry at index 0 and tasks after it in the same order. Callers depend on that
     * pairing to turn a combo index into a task id.
     */
    public void getExpenseTaskList(String projectId){
        jComboBox9.removeAllItems();

        if(projectTasksList  != null )
        projectTasksList.clear();
        
        ProjectTask pt = new ProjectTask();
        pt.taskId = "0";
        pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
        // The combo gets Unassigned before any network call. If the network is down or the request
        // fails, the combo still offers it even though projectTasksList may be empty.
        jComboBox9.addItem(pt.taskName);
        
        String url = Utility.URL + "ProjectTaskListNew?projectId=" +projectId+ "&userId=" + loginNew.getLogin().getUserId() +
                "&companyId=" + loginNew.getLogin().getCompanyId() + "&op=json";  
        JSONObject jSONObject = null;
        try {
            if (Utility.network()) {
                // Reads the GetProjectTasksWithProjectSettingsResult object. Its TaskList array
                // holds the tasks, each with an Id and a Name string.
                jSONObject = Utility.getJsonObject(url).getJSONObject("GetProjectTasksWithProjectSettingsResult");
                if(jComboBox8.getSelectedItem() ==  Utility.getLocalizationFilter("SelectProject"))
                {
                 projectTasksList.clear();
                    
                 // Placeholder branch: the combo is emptied and given Unassigned again, so the
                 // combo and the list each hold that single entry.
                 jComboBox9.removeAllItems();
                 pt.taskId = "0";
                 pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
                 projectTasksList.add(pt);
                 jComboBox9.addItem(pt.taskName);
                }
                else
                {
                 // Project branch: the list restarts with a fresh Unassigned entry to match the
                 // one already in the combo. Each task is then appended to both in the same step,
                 // which keeps their indexes paired.
                 projectTasksList.clear();
                    
                 pt = new ProjectTask();
                 pt.taskId = "0";
                 pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
                 projectTasksList.add(pt);
              
                JSONArray trackList = jSONObject.getJSONArray("TaskList");
                for (int listOfChild = 0; listOfChild < trackList.length(); listOfChild++) {

                    JSONObject childr = trackList.getJSONObject(listOfChild);

                    pt = new ProjectTask();
                    pt.taskId = childr.getString("Id");
                    pt.taskName = childr.getString("Name");
                    projectTasksList.add(pt);
                    jComboBox9.addItem(pt.taskName);
                    
                }   
                }
            }
        } catch (Exception e) {
        }
    }
    
    /**
     * Rebuilds ExpenseProjectList from the project service for the login's user, company and user
     * type. An entry with id "0" and the localized SelectProject name comes first, then one entry
     * per project in GetProjectsJsonResult.
     */
    public void getExpenseProjectList() {
        String urlTripList = "";
        
        if(ExpenseProjectList  != null )
        ExpenseProjectList.clear();
        
        try {
            
            urlTripList = Utility.URL + "json/ProjectList?userId="+ loginNew.getLogin().getUserId() + "&companyId=" + loginNew.getLogin().getCompanyId() + "&userType=" + loginNew.getLogin().getUserType() + "&calledfor=NotTimer";
            
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            ExpenseProjectList.clear();
            
            // The placeholder is added before the network check. The project combo therefore
            // always has at least this entry, even when offline.
            ProjectList pr = new ProjectList();
            pr.setProjectId("0"); 
            pr.setProjectName(Utility.getLocalizationFilter("SelectProject"));
            ExpenseProjectList.add(pr);
            
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlTripList);
                ja = jSONObject.getJSONArray("GetProjectsJsonResult");
                if(ja.length()!=0){
                    for (int i = 0; i < ja.length(); i++) {
                        
                        JSONObject c = ja.getJSONObject(i);
                        projectEntity = new ProjectList();
                        projectEntity.setProjectId(c.getString("PROJECTID"));
                        projectEntity.setProjectName(c.getString("PROJECTNAME"));
                        ExpenseProjectList.add(projectEntity);
                    }
                    
                }
            }
            
        } catch (Exception e) {
            System.out.println("Exception " +e);
        }
        
    }
    
    /**
     * Opens the date picker near the pointer, at the parent window's x plus 490. The date is read
     * as soon as setVisible returns, then the picker is disposed; the field takes whatever string
     * getdateString returns.
     */
    private void jTextField6MouseClicked(MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this,true,loginNew.jComboBox1.getSelectedIndex(),loginNew,x+490,MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField6.setText(dp.getdateString());
        dp.dispose();
    }

    /**
     * Looks up the project id by combo index in ExpenseProjectList and reloads the tasks. It then
     * selects the task whose parsed id equals the edited expense's task id. If none matches,
     * jComboBox9 keeps its first item, Unassigned.
     */
    private void jComboBox8ItemStateChanged(ItemEvent evt) {
        
        int selectedIndex = jComboBox8.getSelectedIndex();
        projectId = ExpenseProjectList.get(selectedIndex).getProjectId();
        getExpenseTaskList(projectId);
        
        for(ProjectTask ps: projectTasksList)
        {   
            int pt = Integer.parseInt(ps.getTaskId());
            if(ee.getTaskId() ==  pt)
            jComboBox9.setSelectedItem(ps.getTaskName());
        }
        
    }

    /**
     * Finds the trip whose name equals the selection, ignoring case, and stores its id in TripId.
     * With duplicate names, the last match wins; with no match, TripId keeps its old value.
     */
    private void jComboBox7ItemStateChanged(ItemEvent evt) {
        String selectedTrip = jComboBox7.getSelectedItem().toString();
        for (TripEntity te : ExpensetripList) {
            if (selectedTrip.equalsIgnoreCase(te.getTripName())) {
                TripId = te.getTripId();
            }
        }
    }

    /**
     * Same lookup for categories. CategoryId becomes the id of the last entry whose name equals
     * the selected text, ignoring case.
     */
    private void jComboBox6ItemStateChanged(ItemEvent evt) {
        String selectedCategory = jComboBox6.getSelectedItem().toString();
        for (CategoryEntity ce : ExpenseCategoryList) {
            if (selectedCategory.equalsIgnoreCase(ce.getCategoryName())) {
                CategoryId = ce.getCategoryId();
            }
        }
    }

    private void jComboBox6ActionPerformed(ActionEvent evt) {
        
    }

    private void jLabel9MouseClicked(MouseEvent evt) {
        
        
        
    }

    private void jLabel11MouseEntered(MouseEvent evt) {
        jLabel11.setBackground(new Color(200, 48, 42));  
    }

    private void jLabel11MouseExited(MouseEvent evt) {
        jLabel11.setBackground(new Color(209, 50, 40));  
    }

    /**
     * Checks each released key in the amount field. Only digits, keypad digits, Backspace, Tab,
     * the End-to-Right navigation keys and the locale's decimal separator pass. Any other key
     * shows a warning and clears the whole field.
     */
    private void jTextField10KeyReleased(KeyEvent evt) {
        if (!this.isClick) {
            this.isClick = true;
            // The separator comes from LoginNew.locale. For a locale that uses a comma, the comma
            // key passes and the period key clears the field.
            DecimalFormat numberFormat = (DecimalFormat) DecimalFormat.getInstance(LoginNew.locale);
            char sep = numberFormat.getDecimalFormatSymbols().getDecimalSeparator();

            int key = evt.getKeyCode();
            // VK_END through VK_RIGHT covers End, Home, Left, Up and Right, so the cursor can move
            // without a warning.
            if (((key >= KeyEvent.VK_0 && key <= KeyEvent.VK_9) || (key >= KeyEvent.VK_NUMPAD0 && key <= KeyEvent.VK_NUMPAD9) || key == KeyEvent.VK_BACK_SPACE || key == KeyEvent.VK_TAB || (evt.getKeyCode() >= KeyEvent.VK_END && evt.getKeyCode() <= KeyEvent.VK_RIGHT) || (evt.getKeyChar() == sep))) {
                this.isClick = false;
            } else {
                String message = Utility.getLocalizationFilter("AmountMustBeNumeric");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AmountMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
                jTextField10.setText("");
                isClick = false;
            }
        }
    }

    private void jTextField10FocusGained(FocusEvent evt) {
               
    }

    private void jTextField10FocusLost(FocusEvent evt) {
                      
    }

    private void jLabel7MouseClicked(MouseEvent evt) {

    }

    private void jLabel12MouseEntered(MouseEvent evt) {
        jLabel12.setBackground(new Color(20, 116, 208));  
    }

    private void jLabel12MouseExited(MouseEvent evt) {
        jLabel12.setBackground(new Color(19, 123, 222));  
    }

    /**
     * Validates in this order: title, date, future date, category, project, amount present, then
     * amount range. The first failure shows a warning, clears isClick and returns. Only a full
     * pass starts the update worker, and isClick stays set until that worker's done step.
     */
    private void jLabel12MouseClicked(MouseEvent evt) {
        if (!this.isClick) {
            this.isClick = true;
            // A title that is only spaces trims to empty and is refused here.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                String message = Utility.getLocalizationFilter("TitleIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TitleIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
                this.isClick = false;
                return;
            }
            else if (jTextField6.getText().trim().equalsIgnoreCase("") || jTextField6.getText().trim().length() < 1) {
                String message = Utility.getLocalizationFilter("DateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                this.isClick = false;
                return;
            }

            // When the login does not allow future-dated expenses, the picked date is converted
            // and compared with today at day precision.
            if (!(loginNew.getLogin().getEnableExpenseFutureDate())) {
            // Future Date is not allowed.
                try {
                    // The converted date is parsed as MM/dd/yyyy. Today is formatted and
                    // parsed back in the same format, which drops the time of day, so an expense
                    // dated today is never "after" now and passes.
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                    // Converts the displayed date from the user's format to MM/dd/yyyy, the same
                    // form used for ExpenseDate in the posted data.
                    String expenseDate = Utility.userDateFormatMMDDYYYY(jTextField6.getText());
                    Date selectedDate = formatter.parse(expenseDate);
                    Date now = new Date();
                    String strCurrDate = formatter.format(now);
                    Date currentDate = formatter.parse(strCurrDate);
                    if (selectedDate != null && currentDate.before(selectedDate)) {
                    // Future Date Expense is not allowed, If trying to add expense for future date.
                        
                        String message = Utility.getLocalizationFilter("FutureDateExpenseNotAllowed");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureDateExpenseNotAllowed"), Utility.getLocalizationFilter("Warning"), 2);
                        this.isClick = false;
                        return;
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(AddExpense.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Category and project are refused when the selection is empty or is the localized
            // placeholder. The placeholder is selected again before the warning is shown.
            if (jComboBox6.getSelectedItem().equals("") || (jComboBox6.getSelectedItem().equals(Utility.getLocalizationFilter("SelectCategory")))) {
                jComboBox6.setSelectedItem(Utility.getLocalizationFilter("SelectCategory"));
                String message = Utility.getLocalizationFilter("CategoryRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CategoryRequired"), Utility.getLocalizationFilter("Warning"), 2);
                this.isClick = false;
                return;
            }
            if (jComboBox8.getSelectedItem().equals("") || (jComboBox8.getSelectedItem().equals(Utility.getLocalizationFilter("SelectProject")))) {
                jComboBox8.setSelectedItem(Utility.getLocalizationFilter("SelectProject"));
                String message = Utility.getLocalizationFilter("ProjectRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRequired"), Utility.getLocalizationFilter("Warning"), 2);
                this.isClick = false;
                return;
            }
            // The literal text "Amount" counts as missing, the same as an empty field.
            if (jTextField10.getText().trim().equalsIgnoreCase("") || jTextField10.getText().trim().equalsIgnoreCase("Amount")) {
                String message = Utility.getLocalizationFilter("AmountRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AmountRequired"), Utility.getLocalizationFilter("Warning"), 2);
                this.isClick = false;
                return;
            }
            Amount = jTextField10.getText();
        
            try {
                // Commas become periods before parsing. For example, "12,50" parses as 12.5 and
                // passes. "0,5" gives 0.5, which is below 1 and refused, and "abc" reaches the
                // NumberFormatException branch.
                float amount = Float.parseFloat(Amount.replace(',', '.'));
                if (amount < 1 || amount > 999999999.99) {
                    String message = Utility.getLocalizationFilter("AmountShouldBeBetween");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AmountShouldBeBetween"), Utility.getLocalizationFilter("Warning"), 2);
                    this.isClick = false;
                    return;
                }
            } catch (NumberFormatException e) {
                String message = Utility.getLocalizationFilter("AmountMustBeNumeric");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("AmountMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
                this.isClick = false;
                return;
            }
            // Posts the update off the event thread. isClick stays true until done, so more clicks
            // on Update are ignored while the request is running.
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                   

                            jLabel9.setVisible(true);

                            String desc="";
                        if (!jTextArea1.getText().toString().equalsIgnoreCase("Description")) {
                            desc = jTextArea1.getText().toString();
                            // '&' is escaped before '<', '>' and the right single quote, so the
                            // entities added later are not escaped again. For example "a<b & c’s"
                            // becomes "a&lt;b &#38; c&apos;s".
                            desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");
                        }
                            
                                String expenseTitle = jTextField1.getText().toString();
                             
                        // Index 0 is Unassigned and sends "0". Any other index reads the task id
                        // from projectTasksList at the same position, relying on the pairing kept
                        // by getExpenseTaskList.
                        if(jComboBox9.getSelectedIndex()  == 0)
                        {
                             taskID = "0";
                        }
                        else
                        {
                            taskID = projectTasksList.get(jComboBox9.getSelectedIndex()).getTaskId();
                        }
                        // The project id is read from ExpenseProjectList at the combo's index;
                        // index 0 sends "0" from the placeholder.
                        projectId = ExpenseProjectList.get(jComboBox8.getSelectedIndex()).getProjectId();
                        
                        try {
                            
                            // Builds the request body. CreatedBy, ModifiedBy and LoggedInUserId
                            // all take the logged-in user's id, and Amount goes as the raw typed
                            // text, not the parsed float.
                            JSONObject object = new JSONObject();
                            object.put("ExpenseId", expenseId);
                            object.put("ExpenseTitle", expenseTitle);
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
                            object.put("FileName", filename);
                            object.put("ContentType", contentType);
                            object.put("Attachment", Attachment);
                            object.put("CompanyId", loginNew.getLogin().getCompanyId());
                            object.put("LoggedInUserId", loginNew.getLogin().getUserId());
                            
                            JSONObject jsonObject = new JSONObject();
                            // Sends the object through Utility.postAddEditChannel with "Expense"
                            // and parses the returned string as JSON. Only StatusMsg is read; if
                            // it is missing, result keeps its earlier value.
                            jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Expense"));
                            try {
                                result = jsonObject.getString("StatusMsg");
                            }
                            catch (JSONException ex) {
                                System.out.println("Exception "+ex);
                            }
                        } catch (Exception e1) {
                            System.out.println("Exception "+e1);
                        }
                    return null;
                }

                @Override
                 protected void done() {
                    // Any status other than "success", ignoring case, is shown to the user as is,
                    // and the form stays open with the loader hidden.
                    if (!"success".equalsIgnoreCase(result)) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel9.setVisible(false);
                        isClick = false;
                    } else {
                        String message = Utility.getLocalizationFilter("ExpenseUpdatedsuccessfully");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ExpenseUpdatedsuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                        jLabel9.setVisible(false);
                        // On success, the form is replaced by a new ExpenseList in
                        // ExpenseClass.jPanel1, the same switch as Cancel, after the success
                        // message is shown.
                        ExpenseClass.jPanel1.removeAll();
                        ExpenseClass.jPanel1.add(new ExpenseList(loginNew).getContentPane());
                        ExpenseClass.jPanel1.repaint();
                        ExpenseClass.jPanel1.revalidate();
                        isClick = false;
                    }
                }
                    
            }.execute();
         }   
    }

    /**
     * Same handler as clicking the date field: opens the picker near the pointer and copies the
     * chosen date string into the read-only date field.
     */
    private void jLabel3MouseClicked(MouseEvent evt) {                                     
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this,true,loginNew.jComboBox1.getSelectedIndex(),loginNew,x+490,MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField6.setText(dp.getdateString());
        dp.dispose();
    }
    
    
    /**
     * Components created in initComponents. The combos hold display names only; ids come from the
     * matching lists by index or by name.
     */
    private JComboBox jComboBox6;
    private JComboBox jComboBox7;
    private JComboBox jComboBox8;
    private JComboBox jComboBox9;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTextArea jTextArea1;
    private JTextField jTextField1;
    private JTextField jTextField10;
    private JTextField jTextField6;
   
}
