/*
 * Shows an undecorated Swing form that creates a task under a project, or edits one when a
 * TaskListEntity is passed, and posts it to the server as JSON. The constructor builds and
 * localizes the widgets, then starts AddTasksSwing. Its background step fetches the company's
 * default task rate and the user's project list. Its done step, on the event thread, fills the
 * project combo in list order and copies an edited task into the fields. Save checks the fields in
 * a fixed order, then a second worker posts them through Utility.postValidate and, on a "success"
 * status, swaps the shared Utility.PMclass panel to a new TaskList view; Cancel does the same swap
 * and disposes this frame. The click handler and its worker share the isClicked flag, the project
 * list and the status text in result.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.MyScrollbarUI;
import telnerel.Utility;

/**
 * Form state lives in package-private fields that the constructor, the event handlers and the
 * inner workers all read and write; the workers rely on SwingWorker running done() after
 * doInBackground has returned.
 */
public class AddTasks extends javax.swing.JFrame {

    /**
     * Session object: supplies the company id, user id, currency, date format and finance flag,
     * and the main window's combo index that is handed to the date picker.
     */
    LoginNew loginNew;
    /**
     * Holds the description cut to 500 characters so that the invokeLater runnable in the
     * description listener can apply it after the current document event has finished.
     */
    public String textArea;
    ProjectEntity projectEntity;
    /**
     * Filled by getProjectList with a placeholder at index 0 (project id 0), followed by the
     * server's projects; the combo is filled from it in the same order, so a combo index is also
     * an index into this list, which Save relies on to look up ProjectId.
     */
    ArrayList<ProjectEntity> projectList=new ArrayList<ProjectEntity>();
    /**
     * Assigned only in AddTasksSwing.done(), together with the spinner it edits.
     */
    JSpinner.DateEditor editor;
    /**
     * StatusMsg from the last save response; it is not cleared between attempts, so when a
     * response has no StatusMsg, done() checks whatever value was stored before.
     */
    String result;
    /**
     * Company default rate text set by getTaskBaseRate; it stays null if that request throws.
     */
    String taskBaseRate;
    /**
     * Blocks a second Save while one is being validated or posted; every early return in the Save
     * handler and the save worker's done() set it back to false.
     */
    boolean isClicked;
    /**
     * Null in add mode; when set, done() fills the form from it and Save sends its TaskId instead
     * of "0".
     */
    TaskListEntity editTask;
    /**
     * Add-mode entry point: passes no task, so the form opens with defaults and the company base
     * rate only.
     */
    public AddTasks(LoginNew ln)  {
        this(ln, null);
    }

    /**
     * With a task, the form is filled from it once loaded (EditTasks), and Save posts its TaskId.
     */
    public AddTasks(LoginNew ln, TaskListEntity task)  {
        // Both fields must be set before the worker starts, because its background step reads
        // loginNew and its done step reads editTask.
        loginNew=ln;
        editTask=task;
        // Widgets must exist before the code below configures them and before the worker's done()
        // fills them.
        initComponents();
        // UIManager.put changes a global default, so every combo box whose UI is installed after
        // this call gets a white background, not only this form's.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // Loads the base rate and the project list off the event thread; the full-frame loader
        // jLabel10, visible since initComponents, stays up until the worker's done() hides it.
        new AddTasksSwing().execute();
        jLabel19.setText(Utility.getLocalizationFilter("ProjectTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("TaskNameTitle"));
        // This title is replaced a few lines below by the text with the currency suffix, so the
        // later assignment is the one shown.
        jLabel21.setText(Utility.getLocalizationFilter("TaskRateTitle"));
        jLabel22.setText(Utility.getLocalizationFilter("StartDateTitle"));
        jLabel23.setText(Utility.getLocalizationFilter("EndDateTitle"));
        jLabel8.setText(Utility.getLocalizationFilter("IsTaskBillable"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("IsTaskBillable").replace(":",""));
        jLabel9.setText(Utility.getLocalizationFilter("AssignToAllTeamMembersInProject"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("AssignToAllTeamMembersInProject"));
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        jRadioButton3.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton4.setText(Utility.getLocalizationFilter("No"));
        jLabel25.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel11.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setText(Utility.getLocalizationFilter("Save"));
        // If the localized label were "Task Rate" and the currency "EUR", this gives "Task
        // Rate(EUR):", which is then wrapped in HTML with a red asterisk to mark the field as
        // required.
        String taskRate=Utility.getLocalizationFilter("TaskRate")+"("+loginNew.getLogin().getCurrency()+"):";
         jLabel21.setText("<html>"+taskRate+"<span style =\" color:#EF6060;\">*<span></html>");
         jLabel21.setToolTipText(Utility.getLocalizationFilter("TaskRate")+"("+loginNew.getLogin().getCurrency()+"):");
        // Both scroll panes get an 8-pixel-wide custom scrollbar and a 10-pixel unit increment;
        // the description pane uses the shared Utility.myScrollbarUI, while the form pane gets its
        // own MyScrollbarUI instance.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        JScrollBar sb1 = jScrollPane1.getVerticalScrollBar();
        sb1.setUI(new MyScrollbarUI());
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // The renderer resets the background to white and the text to black on every paint, which
        // overrides the selection colours DefaultListCellRenderer sets, so selected rows look like
        // the others.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Keeps the description at 500 characters or fewer and updates the remaining-count label
        // jLabel30 on every insertion, removal or attribute change.
        jTextArea1.getDocument().addDocumentListener(new DocumentListener(){

            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                validate(e);
            }

            private String highlight(String str) {
                jTextArea1.setText(str);
                return "";
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                validate(e);
            }

            // Example: pasting text that brings the area to 510 characters shows 0 at once and
            // schedules a reset to the first 500 characters; at 480 characters the label reads 20.
            public void validate(DocumentEvent e){
                String str=jTextArea1.getText();String EditText = "";
                StringBuilder formattedText = new StringBuilder();
                
             // Longer text cannot be cut here directly, because Swing does not allow a document to
             // be changed from inside its own listener notification; the truncated copy goes to
             // textArea and is applied later on the event queue.
             if (str != null && !str.isEmpty() && str.length()>500)
                    {
                        EditText = str.substring(0, 500);
                        textArea = EditText;
                        // Action from SwingUtilities.invokeLater must be activated in 
                        //the AWT Event Dispatching Thread.Action from SwingWorker must be activate in swingworker thread
                        Runnable doAssist = new Runnable() {
                            public void run() {
                            jTextArea1.setText(textArea);
                            jLabel30.setText("" + (500 - textArea.length()));
                            if (500 - textArea.length() < 0)
                            {
                                jLabel30.setText("0");
                            }
                            }
                        };
                        // When the deferred setText runs, it fires removal and insertion events
                        // that call validate again; the text is then exactly 500 long, so this
                        // branch is skipped and the cycle ends.
                        SwingUtilities.invokeLater(doAssist);
                          
                    }
            
                // The count uses the untrimmed text and can go below zero; the clamp below shows 0
                // in that case until the deferred trim is applied.
                jLabel30.setText("" + (500 - str.length()));//shows remaining characters limit below textarea
                if (500 - str.length() < 0)
                {
                    jLabel30.setText("0");
                }
            }
            
            
        });
    }
    
    /**
     * Fetches the data the form needs off the event thread, then applies it to the widgets in
     * done(), which Swing runs on the event dispatch thread.
     */
    public class AddTasksSwing extends SwingWorker<Void,Void>
    {
        int i;Thread t;
        @Override
    protected Void doInBackground() throws Exception {
        t=new Thread(new Runnable() {

            @Override
            public void run() {
            }
        });
        t.start();
        // The base rate is fetched before the project list; both methods catch their own
        // exceptions, so doInBackground returns normally even if a request fails, and done() still
        // runs with whatever was loaded.
        getTaskBaseRate();
        getProjectList();            
        return null;
        }
        @Override
        public void done()
        {
            // Hides the full-frame loader so the form underneath can be used.
            jLabel10.setVisible(false);
            // The groups make each Yes/No pair mutually exclusive: buttonGroup1 for billable,
            // buttonGroup2 for assigning the task to all team members.
            buttonGroup1.add(jRadioButton1);
            buttonGroup1.add(jRadioButton2);
            
            buttonGroup2.add(jRadioButton3);
            buttonGroup2.add(jRadioButton4);
           
            // Both questions default to No; this runs before the edit-mode block below, so an
            // edited task only needs to switch Yes on where its flag is 1.
            jRadioButton2.setSelected(true);
            jRadioButton4.setSelected(true);
            
            Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 12);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                
           
            // Builds a spinner that shows the time in 12-hour form ("hh:mm a", for example 02:30
            // PM); setAllowsInvalid(false) rejects edits that do not parse, and overwrite mode
            // replaces characters as they are typed.
            SpinnerDateModel model = new SpinnerDateModel(new java.util.Date(), null, null, Calendar.HOUR_OF_DAY);
            JSpinner spinner = new JSpinner(model);
            
            editor = new JSpinner.DateEditor(spinner, "hh:mm a");
        
                
            DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
            formatter1.setAllowsInvalid(false);
            formatter1.setOverwriteMode(true);
            spinner.setEditor(editor);
            editor.setPreferredSize(new Dimension(62,50));
            jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
            
            Calendar currentDate = Calendar.getInstance(); //Get the current date
        
        SimpleDateFormat formatter= new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(currentDate.getTime()); //format the current date to the specified format.
                dateNow= Utility.getLocalizationDateSetting(dateNow);
        // New JTextFieldLimitClass documents, with 100 for the task name and 8 for the rate, are
        // installed here, before the setText calls below, so that the text goes into the new
        // documents.
        jTextField2.setDocument(new JTextFieldLimitClass(100));
        jTextField3.setDocument(new JTextFieldLimitClass(8));
             
         
        // Items are added in list order, so combo index i stays equal to projectList index i; when
        // the list loaded, the first item is the localized SelectProject placeholder, and an empty
        // list leaves the combo empty.
        for(ProjectEntity ce : projectList)
        {
            jComboBox1.addItem(ce.getProjectName());
        }
        
        // When the login's finance flag is "no" (in any case), the rate field is hidden and
        // disabled but still filled with the company base rate; Save skips rate validation because
        // it checks isVisible(), yet it still sends this text.
        if(loginNew.pMCanSeeProjectFinance.equalsIgnoreCase("no"))
        {
            jTextField3.setVisible(false);
            jTextField3.setEnabled(false);
            jLabel21.setEnabled(false);
            jLabel44.setEnabled(false);
            // The rate text is localized as a number and then passed through
            // removeCommaOrDotForEditCase before it is displayed.
            jTextField3.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(taskBaseRate)));
        }
        else
        {
            jTextField3.setEnabled(true);
            jTextField3.setVisible(true);
            jLabel21.setEnabled(true);
            jLabel44.setEnabled(true);
            // Repeats the label text the constructor built, with the same currency suffix and
            // required marker.
            String amount=Utility.getLocalizationFilter("TaskRate")+"("+loginNew.getLogin().getCurrency()+"):";
         jLabel21.setText("<html>"+amount+"<span style =\" color:#EF6060;\">*<span></html>");
            jTextField3.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(taskBaseRate)));
        }
        // Edit mode runs after the defaults and the base rate are set, so the task's own values
        // overwrite them.
        if (editTask != null) {
            // The loop has no break, so if two entries shared an id, the later one would be
            // selected; with no match, the combo keeps its first item selected, which is the
            // placeholder when the list loaded.
            for (int i = 0; i < projectList.size(); i++) {
                if (projectList.get(i).getProjectId() == editTask.getProjectId()) {
                    jComboBox1.setSelectedIndex(i);
                }
            }
            jTextField2.setText(editTask.getTaskName());
            jTextField3.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(editTask.getTaskRate())));
            // Stored dates are shown in the login's date format, the same format the date pickers
            // use when they compare start and end.
            jTextField5.setText(Utility.getLocalizationDateFieldSetting(editTask.getPlanStartDate(), loginNew.getLogin().getDateFormat()));
            jTextField6.setText(Utility.getLocalizationDateFieldSetting(editTask.getPlanEndDate(), loginNew.getLogin().getDateFormat()));
            jTextArea1.setText(editTask.getDescription());
            // When a flag is not 1, the call passes false, which leaves the No selection made
            // above in place.
            jRadioButton1.setSelected(editTask.getIsBillable() == 1);
            jRadioButton3.setSelected(editTask.getIsGlobal() == 1);
        }
              
        }
        
    }
    
    /**
     * Reads the company's TaskBaseRate config value through Utility.getJsonObject and runs on the
     * worker thread. Any exception, including a missing GetConfigValueResult key, is printed and
     * leaves taskBaseRate unchanged.
     */
    public void getTaskBaseRate() {
        String urlBaseRate="";
        try {
            urlBaseRate=Utility.URL+ "GetConfigValue/List?companyId="+loginNew.getLogin().getCompanyId()+"&key=TaskBaseRate&_=1432872630377";
            JSONObject jSONObject = null;
            jSONObject= Utility.getJsonObject(urlBaseRate);
            taskBaseRate=jSONObject.getString("GetConfigValueResult");
        } catch (Exception e) {
            System.out.println("Exception "+e);
        }
    }
    
    /**
     * Rebuilds projectList for the current company and user. Nothing is fetched when
     * Utility.network() reports false, which leaves the list empty; otherwise the placeholder goes
     * first, so server projects start at index 1. An exception part way through keeps the entries
     * already added.
     */
    public void getProjectList() {
        String urlProjectsList="";
        try {
            projectList.clear();
                 urlProjectsList=Utility.URL+ "Project/List?isDropDown=1&companyId="+loginNew.getLogin().getCompanyId()+"&userId="+loginNew.getLogin().getUserId()+"&_=1427265308986";
                
            JSONObject jSONObject = null;
                        JSONArray ja = new JSONArray();
            if (Utility.network()) 
            {
                jSONObject= Utility.getJsonObject(urlProjectsList);
                projectEntity=new ProjectEntity();
                
                projectEntity.setProjectId(0);
                projectEntity.setProjectName(Utility.getLocalizationFilter("SelectProject"));
                projectList.add(projectEntity);
                ja = jSONObject.getJSONArray("ListProjectResult");
                for (int i = 0; i < ja.length(); i++) 
                {
                        // Each array element must have an int ProjectId and a string ProjectName;
                        // a missing or mistyped key throws, which ends the loop through the outer
                        // catch.
                        JSONObject c = ja.getJSONObject(i);

                        projectEntity=new ProjectEntity();

                        projectEntity.setProjectId(c.getInt("ProjectId"));
                        projectEntity.setProjectName(c.getString("ProjectName"));
                        projectList.add(projectEntity);

                }
            }
            
        } 
        catch (Exception e) {
            System.out.println("Exception "+e);
        
        }
        
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jLabel39 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jRadioButton3 = new javax.swing.JRadioButton();
        jRadioButton4 = new javax.swing.JRadioButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();

        // The frame is undecorated and ignores close requests, so leaving it goes through the
        // in-form buttons; Cancel is the handler that disposes it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Null layout: every widget below is placed with setBounds pixel values, so moving one
        // means adjusting its neighbours by hand.
        getContentPane().setLayout(null);

        jLabel39.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel39.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel39.setText("Add Task");
        getContentPane().add(jLabel39);
        jLabel39.setBounds(10, 15, 660, 30);

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader overlay covers the whole frame and is the second child added; lower child
        // indexes paint on top, so it sits above the scroll pane and the white backdrop added
        // later.
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 530);

        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // The panel is 570 pixels tall inside a 470-pixel viewport, so the form scrolls
        // vertically.
        jPanel1.setPreferredSize(new java.awt.Dimension(660, 570));
        jPanel1.setLayout(null);

        jLabel11.setBackground(new java.awt.Color(209, 50, 40));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel11.setText("Cancel");
        jLabel11.setToolTipText("Cancel");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel11.setIconTextGap(10);
        jLabel11.setOpaque(true);
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel11MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel11);
        // Cancel and Save are opaque labels driven by mouse listeners; the background colours set
        // here must match what the exit handlers restore.
        jLabel11.setBounds(10, 460, 190, 50);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        // Labels one pixel high serve as underlines beneath the fields above them.
        jLabel42.setBounds(340, 50, 310, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 125, 640, 1);

        jLabel45.setBackground(new java.awt.Color(51, 51, 51));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 200, 310, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(340, 200, 310, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(10, 400, 640, 1);

        jLabel12.setBackground(new java.awt.Color(126, 182, 45));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel12.setText("Save");
        jLabel12.setToolTipText("Save");
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.setIconTextGap(10);
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel12MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel12MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel12);
        jLabel12.setBounds(210, 460, 190, 50);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jPanel1.add(jTextField2);
        jTextField2.setBounds(340, 20, 310, 30);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jTextField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField3MouseClicked(evt);
            }
        });
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField3KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 95, 640, 30);

        // The date fields are read-only; their text comes from the date picker, opened by clicking
        // the field or its calendar icon.
        jTextField5.setEditable(false);
        jTextField5.setBackground(new java.awt.Color(255, 255, 255));
        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jTextField5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField5MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField5);
        jTextField5.setBounds(10, 170, 290, 30);

        jTextField6.setEditable(false);
        jTextField6.setBackground(new java.awt.Color(255, 255, 255));
        jTextField6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField6.setBorder(null);
        jTextField6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField6MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField6);
        jTextField6.setBounds(340, 170, 290, 30);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("Is Task Billable:");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(10, 230, 310, 20);

        jLabel9.setBackground(new java.awt.Color(255, 255, 255));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("<html>Assign to all Team members in project:</html>");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(340, 230, 310, 20);

        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setBorder(null);
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(10, 250, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setText("No");
        jRadioButton2.setBorder(null);
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(100, 250, 100, 30);

        jRadioButton3.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton3.setText("Yes");
        jRadioButton3.setBorder(null);
        jRadioButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton3.setIconTextGap(10);
        jRadioButton3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton3);
        jRadioButton3.setBounds(340, 250, 80, 30);

        jRadioButton4.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton4.setText("No");
        jRadioButton4.setBorder(null);
        jRadioButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton4.setIconTextGap(10);
        jRadioButton4.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton4);
        jRadioButton4.setBounds(430, 250, 80, 30);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 310, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 320, 640, 80);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(40, 410, 100, 18);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starts at 500 to match the limit the description listener enforces.
        jLabel30.setText("500");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 410, 30, 18);

        jLabel19.setBackground(new java.awt.Color(255, 255, 255));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Project:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 0, 310, 20);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Task Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(340, 0, 310, 20);

        jLabel21.setBackground(new java.awt.Color(255, 255, 255));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html>Task Rate:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 75, 640, 20);

        jLabel22.setBackground(new java.awt.Color(255, 255, 255));
        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("<html>Plan Start Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 150, 310, 20);

        jLabel23.setBackground(new java.awt.Color(255, 255, 255));
        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setText("<html>Plan End Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(340, 150, 310, 20);

        jLabel25.setBackground(new java.awt.Color(255, 255, 255));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(59, 59, 59));
        jLabel25.setText("Description:");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(10, 300, 640, 20);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.setToolTipText("Select Date");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2);
        jLabel2.setBounds(296, 172, 25, 25);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setToolTipText("Select Date");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        jLabel3.setBounds(630, 172, 25, 25);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 60, 678, 470);

        // An opaque white label added last, so it lies beneath every other child and acts as the
        // frame's background.
        jLabel14.setBackground(new java.awt.Color(255, 255, 255));
        jLabel14.setOpaque(true);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(0, 0, 686, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Checks, in order, the project, the task name, the rate (only while the rate field is
     * visible), the start date and the end date, and stops at the first failure with a localized
     * warning; only when all checks pass does it start the worker that posts the task.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
        if(!isClicked)
        {
        isClicked=true;
        // A null item, an empty item and the SelectProject placeholder all count as no project
        // chosen.
        if(jComboBox1.getSelectedItem()==null||jComboBox1.getSelectedItem().equals("")|jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectProject")))
        {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectProject"));
            String tlHireDateReq = Utility.getLocalizationFilter("ProjectRequired");
              AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
              isClicked=false;
              return;
        }
        if(jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().length()<1)
        {
           String tltaskNameReq = Utility.getLocalizationFilter("TaskNameRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked=false;
           return;
        }
        if(jTextField3.isVisible())
        {
            if(jTextField3.getText().trim().equalsIgnoreCase("") || jTextField3.getText().trim().length()<1)
            {
               String tltaskRateReq = Utility.getLocalizationFilter("TaskRateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskRateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked=false;
               return;
            }
             
            // The rate is un-localized before parsing. The accepted range is 0 to 99999 inclusive:
            // 99999 passes, while 100000 gets the range warning, and text that Float.parseFloat
            // rejects gets the numeric warning.
            String ProjectRate=Utility.getUnLocalizedStringNumber(jTextField3.getText());
            float projectRate ;
            try
            {
                projectRate = Float.parseFloat(ProjectRate);
            if (projectRate < 0f || projectRate > 99999f)
            {
                String tltaskRateBt = Utility.getLocalizationFilter("TaskRateShouldBeBetween");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskRateShouldBeBetween"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked=false;
                return;
            }
            }
        catch (NumberFormatException e)
        {
            String tltaskRateNm = Utility.getLocalizationFilter("TaskRateMustBeNumeric");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskRateMustBeNumeric"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked=false;
            return;
        }
        }
      // Only emptiness is checked here; the order of the two dates is checked when they are
      // picked.
      if(jTextField5.getText().trim().equalsIgnoreCase("") || jTextField5.getText().trim().length()<1)
        {
          String tlstartDateReq = Utility.getLocalizationFilter("StartDateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StartDateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked=false;
           return;
        }
      if(jTextField6.getText().trim().equalsIgnoreCase("") || jTextField6.getText().trim().length()<1)
        {
            String tlendDateReq = Utility.getLocalizationFilter("EndDateRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked=false;
           return;
        }
        // Posts the task off the event thread; done() runs on the event thread and reads result.
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception
            {
                jLabel10.setVisible(true);
                String TaskName = jTextField2.getText();
                // An empty rate is sent as "0", which can happen when the field is hidden and no
                // base rate was filled in.
                String TaskRate=(Utility.getUnLocalizedStringNumber(jTextField3.getText()));
                if(TaskRate.equalsIgnoreCase(""))
                {
                   TaskRate="0"; 
                }
                // Dates are converted from the display format by Utility.userDateFormatMMDDYYYY
                // before they are sent.
                String Startdate = Utility.userDateFormatMMDDYYYY(jTextField5.getText());
        
                String Startend = Utility.userDateFormatMMDDYYYY(jTextField6.getText());
                String desc = "";
                // Text equal to "Description" in any case is treated as a placeholder and sent as
                // an empty description.
                if (!jTextArea1.getText().equalsIgnoreCase("Description"))
                {
                   desc = jTextArea1.getText();
                    // Ampersands are escaped first so that the ampersands added by the later
                    // entity replacements are not escaped again. For example, a<b & c becomes
                    // a&lt;b &#38; c, and a right single quote becomes &apos;.
                    desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");
                }
                
                // The combo index maps straight into projectList because both were filled in the
                // same order; the checks above have already rejected the placeholder.
                long projectId = projectList.get(jComboBox1.getSelectedIndex()).getProjectId();
                int IsBillable=0;
                int  IsHourly=0;
                // Yes in the first group sets IsBillable to 1; Yes in the second group sets the
                // value sent as IsGlobal.
                if (jRadioButton1.isSelected())
                {
                    IsBillable=1;
                }
                if (jRadioButton3.isSelected())
                {
                    IsHourly=1;
                }

                try
                {
                    JSONObject object = new JSONObject();
                    // TaskId is "0" in add mode and the edited task's id otherwise; CreatedBy and
                    // ModifiedBy both carry the current user, and StatusId is always 1001.
                    object.put("TaskId", editTask == null ? "0" : String.valueOf(editTask.getTaskId()));
                    object.put("TaskName",TaskName);
                    object.put("TaskRate",TaskRate);
                    object.put("Description",desc);
                    object.put("PlanStartDate",Startdate);
                    object.put("PlanEndDate",Startend);
                    object.put("ProjectId",projectId);
                    object.put("IsBillable",IsBillable);
                    object.put("IsGlobal",IsHourly);
                    object.put("CreatedBy",loginNew.getLogin().getUserId());
                    object.put("ModifiedBy",loginNew.getLogin().getUserId());
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("StatusId",1001);

                    JSONObject jsOBj = new JSONObject();
                    // The response string is parsed as JSON and only StatusMsg is kept. A missing
                    // StatusMsg is printed and leaves result unchanged, and so does any failure
                    // while building or posting the request.
                    jsOBj=Utility.getJsonObjectFromString(Utility.postValidate(object, "task"));
                    try
                    {
                        result=jsOBj.getString("StatusMsg");

                    }
                    catch(JSONException ex)
                    {
                        System.out.println("Exception  "+ex );

                    }
                }
                catch(Exception e)
                {
                    System.out.println("Exception "+e);

                }
                return null; 
            } 
            @Override 
            protected void done() 
            { 
                // Reset first so the button works again whichever branch follows.
                isClicked=false;
                // Any status other than "success" (in any case) is shown as the warning text, and
                // the form stays open with its entries.
                if(!"success".equalsIgnoreCase(result))
                {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    jLabel10.setVisible(false);
                    isClicked=false;
                    return;
                }

                String tlstartDateReq = Utility.getLocalizationFilter("TaskSuccessfullyAdded");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TaskSuccessfullyAdded"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                jLabel10.setVisible(false);

                  // Replaces whatever the shared PMclass panel showed with a freshly built
                  // TaskList view; repaint and revalidate make the swap appear.
                  Utility.PMclass.jPanel1.removeAll();
                  Utility.PMclass.jPanel1.add(new TaskList(loginNew).getContentPane());
                  Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                  Utility.PMclass.jPanel1.repaint();
                  Utility.PMclass.jPanel1.revalidate();
                isClicked=false;
      
            } 
        }.execute(); 
        }
        
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * The background step does nothing; done() runs on the event thread, swaps the shared panel to
     * a new TaskList view and then disposes this frame.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                    return null;
            }
            @Override
            protected void done()
            {
                jLabel10.setVisible(true);
                  Utility.PMclass.jPanel1.removeAll();
                  Utility.PMclass.jPanel1.add(new TaskList(loginNew).getContentPane());
                  Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                  Utility.PMclass.jPanel1.repaint();
                  Utility.PMclass.jPanel1.revalidate(); 
                AddTasks.this.dispose();
            } 
        }.execute(); 
        
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Hover darkens the Cancel label; the exit handler restores the colour from initComponents.
     */
    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseEntered
      jLabel11.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel11MouseEntered

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseExited
      jLabel11.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel11MouseExited

    /**
     * Hover darkens the Save label; the exit handler restores the colour from initComponents.
     */
    private void jLabel12MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseEntered
       jLabel12.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel12MouseEntered

    private void jLabel12MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseExited
        jLabel12.setBackground(new Color(126, 182, 45)); 
    }//GEN-LAST:event_jLabel12MouseExited

    private void jTextField3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField3MouseClicked
    }//GEN-LAST:event_jTextField3MouseClicked

    /**
     * Each key release in the rate field is passed with its event to
     * Utility.AllowNumbersAccordingToLanguageFormat.
     */
    private void jTextField3KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField3KeyReleased
         Utility.AllowNumbersAccordingToLanguageFormat(evt);
        
    }//GEN-LAST:event_jTextField3KeyReleased

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
    }//GEN-LAST:event_jLabel14MouseClicked

    /**
     * Opens the start-date picker 150 pixels right of the main window's left edge, at the
     * pointer's current height; the picked string is read as soon as setVisible returns.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        datepicker.Picker dp = new datepicker.Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, (java.awt.MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField5.setText(dp.getdateString());
        dp.dispose();
        // The order is checked only when both dates are present, and both are parsed with the
        // login's date format. For example, a start on the 10th and an end on the 5th of the same
        // month make after() true, so the start is cleared after a warning; equal dates pass.
        // Parse errors are printed, and the picked text is kept.
        try {
            if(jTextField5.getText().equalsIgnoreCase(""))
            {
               return; 
            }
            SimpleDateFormat formatter = new java.text.SimpleDateFormat(loginNew.getLogin().getDateFormat());
            java.util.Date StartDate = formatter.parse(jTextField5.getText());
              if(jTextField6.getText().equalsIgnoreCase(""))
            {
               return; 
            }
            java.util.Date EndDate = formatter.parse(jTextField6.getText());
            
            if (StartDate.after(EndDate)) {
               String tlstartDateBfrEndDate = Utility.getLocalizationFilter("StartDateShouldBeBeforeEndDate");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StartDateShouldBeBeforeEndDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                jTextField5.setText("");
            }
        } catch (Exception e) {
       System.out.println("Exception "+e);
        }
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Opens the end-date picker 490 pixels right of the main window's left edge, at the pointer's
     * current height, and reads its value once setVisible returns.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        datepicker.Picker dp = new datepicker.Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 490, (java.awt.MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField6.setText(dp.getdateString());
        dp.dispose();
         // Mirrors the start check from the other side: an end before the start clears the end
         // field after a warning, an equal date passes, and an empty field on either side skips
         // the comparison.
         try {
            if(jTextField6.getText().equalsIgnoreCase(""))
            {
               return; 
            }
            SimpleDateFormat formatter = new java.text.SimpleDateFormat(loginNew.getLogin().getDateFormat());
            java.util.Date EndDate = formatter.parse(jTextField6.getText());
              if(jTextField5.getText().equalsIgnoreCase(""))
            {
               return; 
            }
             java.util.Date StartDate = formatter.parse(jTextField5.getText());
            
            if (EndDate.before(StartDate)) {
                String tlEndDateAfterStartDate = Utility.getLocalizationFilter("EndDateShouldBeAfterStartDate");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateShouldBeAfterStartDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                jTextField6.setText("");
            }
        } catch (Exception e) {
       System.out.println("Exception "+e);
        }
        
       
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * Behaves the same as the start calendar icon, triggered by clicking the read-only start field
     * itself.
     */
    private void jTextField5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField5MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        datepicker.Picker dp = new datepicker.Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, (java.awt.MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField5.setText(dp.getdateString());
        dp.dispose();
        try {
            if(jTextField5.getText().equalsIgnoreCase(""))
            {
               return; 
            }
            SimpleDateFormat formatter = new java.text.SimpleDateFormat(loginNew.getLogin().getDateFormat());
            java.util.Date StartDate = formatter.parse(jTextField5.getText());
              if(jTextField6.getText().equalsIgnoreCase(""))
            {
               return; 
            }
            java.util.Date EndDate = formatter.parse(jTextField6.getText());
            
            if (StartDate.after(EndDate)) {
                String tlstartDateBfrEndDate = Utility.getLocalizationFilter("StartDateShouldBeBeforeEndDate");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StartDateShouldBeBeforeEndDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                jTextField5.setText("");
            }
        } catch (Exception e) {
       System.out.println("Exception "+e);
        }
       
    }//GEN-LAST:event_jTextField5MouseClicked

    /**
     * Behaves the same as the end calendar icon, triggered by clicking the read-only end field
     * itself.
     */
    private void jTextField6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField6MouseClicked
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        datepicker.Picker dp = new datepicker.Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 490, (java.awt.MouseInfo.getPointerInfo().getLocation().y));
        dp.setVisible(true);
        jTextField6.setText(dp.getdateString());
        dp.dispose();
        try {
            if(jTextField6.getText().equalsIgnoreCase(""))
            {
               return; 
            }
            SimpleDateFormat formatter = new java.text.SimpleDateFormat(loginNew.getLogin().getDateFormat());
            java.util.Date EndDate = formatter.parse(jTextField6.getText());
              if(jTextField5.getText().equalsIgnoreCase(""))
            {
               return; 
            }
             java.util.Date StartDate = formatter.parse(jTextField5.getText());
            
            if (EndDate.before(StartDate)) {
                String tlEndDateAfterStartDate = Utility.getLocalizationFilter("EndDateShouldBeAfterStartDate");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateShouldBeAfterStartDate"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                jTextField6.setText("");
            }
        } catch (Exception e) {
       System.out.println("Exception "+e);
        }
    
        
    }//GEN-LAST:event_jTextField6MouseClicked

  
   
    
    /**
     * Pairs a numeric id with a display name; toString returns the name, so a combo box or list
     * that holds these items shows the name while getId gives the id.
     */
    class StatusItem
    {
        private int id;
        private String statusName;

        public StatusItem(int id, String statusName)
        {
            this.id = id;
            this.statusName = statusName;
        }

        public int getId()
        {
            return id;
        }

        public String getStatusName()
        {
            return statusName;
        }

        @Override
        public String toString()
        {
            return statusName;
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    /**
     * Raw-typed combo holding project name strings in projectList order.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Full-frame loading overlay, shown during loading and saving.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    /**
     * Remaining-character counter for the description, kept up to date by the document listener.
     */
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    /**
     * Billable Yes; together with jRadioButton2 it forms buttonGroup1 once done() has run.
     */
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    /**
     * Yes for assigning to all team members, sent as IsGlobal; together with jRadioButton4 it
     * forms buttonGroup2.
     */
    private javax.swing.JRadioButton jRadioButton3;
    private javax.swing.JRadioButton jRadioButton4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField2;
    /**
     * Rate field, hidden when the login's finance flag is "no".
     */
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration//GEN-END:variables
}
