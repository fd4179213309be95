/*
 * Lets the user change one recorded time entry inside a fixed-size, always-on-top Swing frame: its
 * project, task, billable flag and a description of at most 2000 characters. The constructor
 * builds the widgets, fills the project list from the login, loads tasks through
 * getProjectTaskInfo and selects the entry's current values. projectTasksList is kept in the same
 * order as the task combo box, so a combo index is also a list index, with an unassigned
 * placeholder added first. The Update label checks the login's permission flags and the input.
 * updataTaskToServer then queues an XML update in InsertTrack.txt, rewrites the entry in
 * TrackEntry.txt and, when a network is present, posts the XML and reports the server's status. A
 * completed update and the Back label both end by replacing the shared timer panels with a fresh
 * Home and StartEnty view.
 */
package valberex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import telnerel.ColorArrowUI_White;
import telnerel.Home;
import telnerel.LoginNew;
import telnerel.SelectProjectList;
import telnerel.StartEnty;
import telnerel.TimeSheetList;
import telnerel.TrackEntry;
import telnerel.Utility;

public class EditTask extends javax.swing.JFrame {
    
    public boolean isHelpClick;
    /**
     * The entry being edited. Its start, stop and total values are shown read-only and sent back
     * unchanged, while updataTaskToServer overwrites its project, task, description and billable
     * values in place.
     */
    private TrackEntry trackEntry;
    /**
     * Tasks of the chosen project in jComboBox1 order. getProjectTaskInfo clears and refills both
     * together, and the save step maps the combo's selected index straight into this list.
     */
    private List<ProjectTask> projectTasksList;
    LoginNew login;
    /**
     * Used only to ask whether a task is running when the update is saved; the status change
     * afterwards goes through Utility.home instead.
     */
    public Home home;
    
    public EditTask(TrackEntry te,LoginNew ln,Home h) {
        trackEntry=te;
        isHelpClick=false;
        login=ln;
        home=h;
        // Registers this frame in the shared Utility holder before initComponents creates any
        // widget.
        Utility.editTask=this;
        initComponents();
        jLabel8.setText(Utility.getLocalizationFilter("SelectYourProject"));
        jLabel7.setText(Utility.getLocalizationFilter("TaskBillable"));
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        jLabel26.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel26.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Back"));
        // jLabel11 is the Back button: it leaves the entry as it was and shows the timer again.
        jLabel11.setText(Utility.getLocalizationFilter("Back"));
        jLabel11.setIcon(null);
        jLabel11.setForeground(Color.WHITE);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // initComponents places this label as a 1-pixel line under the description. These bounds
        // turn it into a 40-pixel button below Update, and z-order 0 lifts it above the
        // full-window background label jLabel21, which was added before it.
        jLabel11.setBounds(13, 410, 274, 40);
        getContentPane().setComponentZOrder(jLabel11, 0);
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // The Back click saves nothing: the edited fields are dropped, and the timer
                // panels get a fresh Home and StartEnty built from the same login.
                Utility.timerClass.jPanel1.removeAll();
                Utility.timerClass.jPanel2.removeAll();
                Utility.timerClass.jPanel1.add(new Home(login).getContentPane());
                Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());
                Utility.timerClass.revalidate();
                Utility.timerClass.repaint();
            }
        });
        // Must exist before the loading loop below, since getProjectTaskInfo adds to this list
        // without creating it.
        projectTasksList = new ArrayList();
        
        jLabel5.setText(login.username);
        
        // One combo item per project, in list order, so jComboBox2's selected index doubles as an
        // index into login.getProjectList(). The first addItem also selects that item. The project
        // named No Project is shown under its localized name, which the update check compares
        // against.
        for (SelectProjectList s : login.getProjectList()) {
            if(s.projectNeme.equalsIgnoreCase("No Project"))
            jComboBox2.addItem(Utility.getLocalizationFilter("NoProject"));
            else
            jComboBox2.addItem(s.projectNeme);
        }
        
        // When the entry's project id appears in the login's list, tasks are loaded through
        // getProjectTaskInfo using jComboBox2's current selection. The item listener attached
        // below is not active yet, so filling the combo above triggered no load.
        for(int i=0;i<login.getProjectList().size();i++){
        SelectProjectList sp=login.getProjectList().get(i);
        if(te.getProjectId().equalsIgnoreCase(sp.projectId))
               {
                   int selectedIndex=jComboBox2.getSelectedIndex();
               String projectId=login.getProjectList().get(selectedIndex).projectId;
               getProjectTaskInfo(projectId,login.getProjectList().get(selectedIndex).projectNeme);
                  }
        }
        // Relies on projectTasksList and jComboBox1 sharing order: the index of the task whose id
        // matches the entry's task id is also its combo index. If no id matches, the combo keeps
        // its automatically selected first item.
        for(int i=0;i<projectTasksList.size();i++){
        ProjectTask pt=projectTasksList.get(i);
        if(te.getTaskId().equalsIgnoreCase(pt.taskId))
               {
                   jComboBox1.setSelectedIndex(i);
                  }
        }
        // Attached only after the initial load. The handler does not check the event's state
        // change, so one selection change runs it for both the deselect and the select event. Each
        // time, getSelectedIndex already returns the new item.
        jComboBox2.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent ie) {
             int selectedIndex=jComboBox2.getSelectedIndex();
               String projectId=login.getProjectList().get(selectedIndex).projectId;
               getProjectTaskInfo(projectId,login.getProjectList().get(selectedIndex).projectNeme);
       
      }
    });
        
        
        // Selecting by name fires the listener above when the project changes, which reloads tasks
        // before the next line selects the task name. A name that is not in the non-editable combo
        // leaves the selection as it is.
        jComboBox2.setSelectedItem(te.getProjectName());
        jComboBox1.setSelectedItem(te.getTaskName());
        // Only turns the switch on. A non-billable entry keeps whatever state the task selection
        // left, because jComboBox1ActionPerformed also sets this checkbox.
        if(te.getIsBillable().equalsIgnoreCase("true")){
            jCheckBox1.setSelected(true);
            jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
        }
        te.getStartDate().split(" ");
        // The stored total is read as whole seconds and multiplied by 1000 for
        // Utility.changeHHMMSS; a stored 90 is passed on as 90000.
        jLabel20.setText(Utility.changeHHMMSS(Long.parseLong(te.getTotalHours()) * 1000));
// Reorders a start date of the form YYYY-MM-DD followed by a time into MM/DD/YYYY, so the
// Date(String) constructor can parse it. substring(0, 2) keeps the day and drops the time. A start
// date with fewer than two '-', or a day part shorter than two characters, throws here and the
// frame is not built.
String[] temp=te.getStartDate().split("-");
String saveDate=temp[1]+"/"+temp[2].substring(0, 2)+"/"+temp[0];
     Date d = new Date(saveDate);
        // Shown as weekday, day, month abbreviation and year, in the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        String dateNow = formatter.format(d);
       jLabel6.setText(""+dateNow);
        jTextArea2.setText(te.getTrackDescription());
        // The counter starts at 2000 minus the description length, floored at 0 for 2000
        // characters or more; an empty description leaves the initial 2000. The text is set before
        // the DocumentListener is attached, so this load is not handled as an edit. A null
        // description fails on length().
        String str = te.getTrackDescription();
         int length = str.length();
        if (length > 0) {
            jLabel25.setText("" + (2000 - length));
            if ((2000 - length) - 1 < 0) {
                jLabel25.setText("0");
            }
        }
        /* Add a DocumentListener*/
        jTextArea2.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            public void insertUpdate(DocumentEvent e) {

                validate(e);
            }

            private String highlight(String str) {
                jTextArea2.setText(str);
                return "";
            }

            public void  removeUpdate(DocumentEvent e) {

                validate(e);
            }

            // Runs after the document has changed, so getText already holds the edit. Text over
            // 2000 characters has its first 2000 kept in textArea and written back later, while
            // the counter is updated now, floored at 0. Example: a paste that brings the text to
            // 2010 characters shows 0 at once. The deferred setText then cuts it to 2000, and its
            // own remove and insert events rerun this method with 2000 characters, which changes
            // nothing further.
            public void validate(DocumentEvent e) {
               
                String str = jTextArea2.getText();
                String EditText="";
                StringBuilder word = new StringBuilder();
                if (str != null && !str.isEmpty()) {
                    if (str.length() > 2000){                        
                        EditText=str.substring(0, 2000);
                        textArea=EditText;
                                    // the document cannot be changed while it notifies, so truncate later
                                    Runnable doAssist = new Runnable() {
                                                public void run () {
                                    jTextArea2.setText(textArea);
                                    // Runs after the notification has finished. The counter is
                                    // recomputed from the truncated text, so it reads 0.
                                    jLabel25.setText("" + (2000 - textArea.length()));
                                    if ((2000 - textArea.length()) < 0){
                                        jLabel25.setText("0");
                                    }
                                }
                            };
                        SwingUtilities.invokeLater(doAssist);

                    }
                }
                jLabel25.setText("" + (2000 - str.length()));
                if ((2000 - str.length()) < 0){
                    jLabel25.setText("0");
                }
            }

        });//end of DocumentListener
      // Colors are forced in paint, which runs after getListCellRendererComponent has applied the
      // list's selection colors. Every row, the highlighted one included, is therefore drawn black
      // on white.
      jComboBox2.setRenderer(new DefaultListCellRenderer() {
      @Override
      public void paint(Graphics g) {
        setBackground(Color.WHITE);
        setForeground(Color.BLACK); 
        super.paint(g);
      }
    });
    
    jComboBox1.setRenderer(new DefaultListCellRenderer() {
      @Override
      public void paint(Graphics g) {
        setBackground(Color.WHITE);
        setForeground(Color.BLACK); 
        super.paint(g);
      }
    });
        // The description scrollbar gets the shared Utility UI, an 8-pixel width and a 10-pixel
        // scroll step.
        final JScrollBar sb = jScrollPane3.getVerticalScrollBar();
         sb.setUI(Utility.myScrollbarUI);
         jScrollPane3.getVerticalScrollBar().setUnitIncrement(10);
         jScrollPane3.getVerticalScrollBar().setPreferredSize(new java.awt.Dimension(8, 0));
         // A global UIManager default, set before setUI below so the new combo UIs install the
         // white background. Combo boxes whose UI is installed later anywhere in the program pick
         // it up as well.
         UIManager.put("ComboBox.background",new javax.swing.plaf.ColorUIResource(Color.white));
        this.jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
    }
    
    /**
     * Saves the edits in three steps. It appends an update request to the offline queue file
     * InsertTrack.txt and rewrites the entry in TrackEntry.txt. When Utility.network() reports a
     * connection, it posts the same XML to the InsertTrack service and shows a dialog for a
     * success or SentForApproval status. The queue entry is written whether or not the post
     * succeeds, and this method does not remove it.
     */
    private void updataTaskToServer() {

        String directory = Utility.getWindowsPath();
            String projectId="0";
           String projectName=login.getProjectList().get(jComboBox2.getSelectedIndex()).projectNeme;
            try{
                
           projectId=""+login.getProjectList().get(jComboBox2.getSelectedIndex()).projectId; 
            }catch(Exception e){
            projectId="0";
            }
           String projecttaskid="";
            try{
                // Index 0 is the unassigned placeholder added by getProjectTaskInfo and is sent as
                // task id 0. Other indexes map straight into projectTasksList, and a failed lookup
                // there also gives 0.
                if(jComboBox1.getSelectedIndex()==0){
               projecttaskid="0";
                }else{
           projecttaskid=projectTasksList.get(jComboBox1.getSelectedIndex()).taskId;      
                }
            }catch(Exception e){
                         projecttaskid="0";
            }
            String trackDescription=jTextArea2.getText().toString();
           // Ampersands are escaped before < and >, so the &lt; and &gt; added afterwards are not
           // escaped again. Example: "a<b & c" becomes "a&lt;b &#38; c".
           trackDescription = trackDescription.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<","&lt;").replace(">", "&gt;");
            // Checked after escaping, which leaves whitespace alone, so blank text is sent as the
            // localized no-description text.
            if(trackDescription.trim().equalsIgnoreCase("")){
                trackDescription=Utility.getLocalizationFilter("NoDescription");
            }
            // Billable is sent as 1 or 0 in the XML but stored locally as the text true or false,
            // the form that the constructor and the task list compare against.
            String bill="";
            boolean billable;
            if (jCheckBox1.isSelected()) {
                bill = "1";
               billable=true;
            } else {
                bill = "0";
                billable=false;
            }

            long totseconds = 0;
            String dpId = "";
            try {
               // An empty department id is sent as 0. A null one makes equalsIgnoreCase throw, and
               // the catch also gives 0.
               if( !login.getLogin().getDepartmentId().equalsIgnoreCase("")){
                   dpId = login.getLogin().getDepartmentId();
               } else{
                   dpId="0";
               }
            } catch (Exception e) {
            dpId="0";
            }
            String orgUserId="";
             // A login whose numeric user id equals the temporary user id sends 0 as OrgUserId.
             // The id must parse as an int; otherwise NumberFormatException leaves this method
             // before anything is saved.
             if(Integer.parseInt(login.getLogin().getUserId())==login.temporaryUserID){
                orgUserId="0";
            }else{
            orgUserId=login.getLogin().getUserId();
            }

        // Built by plain concatenation, and only the description is escaped, so every other value
        // goes into the XML as it is. The entry's start date fills both CreatedAt and StartTime.
        // StopTime joins the end date and stop time with a space, and ModifiedAt comes from the
        // login's server time.
        String xml = "<TrackEntry xmlns=\"http://timesheet.example/InsertTrack\">\n" +
"<CompanyId>"+login.getLogin().getCompanyId()+"</CompanyId>\n" +
"<CreatedAt>"+trackEntry.getStartDate()+"</CreatedAt>\n" +
"<CreatedBy>"+login.getLogin().getUserId()+"</CreatedBy>\n" +
"<DepartmentId>"+dpId+"</DepartmentId>\n" +
"<IsBillable>"+bill+"</IsBillable>\n" +
"<ModifiedAt>"+login.getCurrentServerTime()+"</ModifiedAt>\n" +
"<ModifiedBy>"+login.getLogin().getUserId()+"</ModifiedBy>\n" +
"<ProjectId>"+projectId+"</ProjectId>\n" +
"<StartTime>"+trackEntry.getStartDate()+"</StartTime>\n" +
"<Status>update</Status>\n" +
"<StopTime>"+trackEntry.getEndDate()+" "+trackEntry.getStopTime()+"</StopTime>\n" +
"<TaskId>"+projecttaskid+"</TaskId>\n" +
"<TotalTime>"+trackEntry.getTotalHours()+"</TotalTime>\n" +
"<TrackAgent>"+"Linux"+"</TrackAgent>\n" +
"<TrackDesc>"+trackDescription+"</TrackDesc>\n" +
"<TrackId>"+trackEntry.getTrackId()+"</TrackId>\n" +
"<TrackLinkedId>"+trackEntry.getLinkedTrackId()+"</TrackLinkedId>\n" +
"<IsForcedUpdate>"+0+"</IsForcedUpdate>\n"+
"<OrgUserId>"+orgUserId+"</OrgUserId>\n"+
"</TrackEntry>";

            // Save InsertTrack.txt ///
            try {
                // The queue file holds one JSON object whose TrackEntries array grows by one
                // element per update. Each element maps the InsertTrack endpoint URL to the XML
                // and carries the track id. A null or empty read starts a new object. Example: a
                // file with two queued entries is written back with three.
                String xmlString = "";
                xmlString = Utility.readDataForOfflineReading(directory,
                        "InsertTrack.txt");
                                JSONObject jsonObject = new JSONObject();
                                JSONArray ja = new JSONArray();
                                if(xmlString!=null&&!xmlString.isEmpty()){
                                   jsonObject = Utility.getJsonObjectFromString(xmlString);
                                   ja = jsonObject.getJSONArray("TrackEntries");

                                }
                                JSONObject jsonObj = new JSONObject();
                                jsonObj.put(Utility.URL + "InsertTrack", xml);
                                 jsonObj.put("trackId", trackEntry.getTrackId());
                                ja.put(jsonObj);
                                jsonObject.put("TrackEntries", ja);
                                xmlString=jsonObject.toString();
                Utility.saveDataForOfflineReading(xmlString, directory,
                        "InsertTrack.txt");
               // The local entry is updated only after the queue file is written. An exception
               // anywhere in this block is swallowed and also skips this local update, including a
               // queue file without a TrackEntries array. The stored description is the escaped
               // text.
               trackEntry.setEndDate(trackEntry.getEndDate());
               trackEntry.setStarTime(trackEntry.getStarTime());
               trackEntry.setStatusCode(trackEntry.getStatusCode());
             trackEntry.setProjectName(jComboBox2.getSelectedItem().toString());
               trackEntry.setTaskName(jComboBox1.getSelectedItem().toString());
               trackEntry.setTrackDescription(trackDescription);
               trackEntry.setProjectId(login.getProjectList().get(jComboBox2.getSelectedIndex()).projectId);
               trackEntry.setIsBillable(""+billable);
               trackEntry.setIsDelete(trackEntry.getIsDelete());
               trackEntry.setIsEdit(trackEntry.getIsEdit());
               trackEntry.setPausedHours(trackEntry.getPausedHours());
               Utility.editTrackEntry(directory, "TrackEntry.txt",trackEntry);
              
            } catch (Exception e) { }
            // The posted URL adds isNewVersion=1, while the queued key above uses the bare
            // endpoint. If StatusMsg is missing, the JSONException is ignored and result keeps its
            // previous value. Putting the constant first keeps a null result from throwing. Other
            // statuses show no dialog.
            if (Utility.network()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject = Utility.postXmlToServer(Utility.URL + "InsertTrack?isNewVersion=1", xml);
                try {
                    result = jsonObject.getString("StatusMsg");
                } catch (JSONException ex) {
                }
                if ("success".equalsIgnoreCase(result)) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Timeentryupdatedsuccessfully"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                    
                }else if ("SentForApproval".equalsIgnoreCase(result)) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Updaterequestsentsuccessfully"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
            }
            }

       

    }
    
    /**
     * Builds every widget with absolute bounds in a null layout, and the window's close button
     * does nothing. Components added first are painted on top, which is why the full-window white
     * jLabel21 serves as the background for everything added before it.
     */
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jLabel5 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel18 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setAlwaysOnTop(true);
        setMinimumSize(new java.awt.Dimension(324, 510));
        setPreferredSize(new java.awt.Dimension(304, 476));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setBackground(new java.awt.Color(51, 51, 51));
        jLabel8.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel8.setOpaque(true);
        jLabel8.setRequestFocusEnabled(false);
        getContentPane().add(jLabel8);
        // Each field-line label is a 274 by 1 pixel rule under a field.
        jLabel8.setBounds(13, 270, 274, 1);

        jLabel7.setFont(new java.awt.Font("Open Sans Semibold", 0, 13));
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setText("Is this task billable?");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(20, 310, 160, 20);
        jLabel7.getAccessibleContext().setAccessibleDescription("");

        jLabel9.setBackground(new java.awt.Color(51, 51, 51));
        jLabel9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel9.setOpaque(true);
        jLabel9.setRequestFocusEnabled(false);
        getContentPane().add(jLabel9);
        jLabel9.setBounds(13, 194, 274, 1);

        jScrollPane3.setBorder(null);
        jScrollPane3.setOpaque(false);

        jTextArea2.setColumns(20);
        jTextArea2.setFont(new java.awt.Font("Open Sans Semibold", 0, 13));
        jTextArea2.setForeground(new java.awt.Color(59, 59, 59));
        jTextArea2.setLineWrap(true);
        // Placeholder text; the constructor replaces it with the entry's description.
        jTextArea2.setText("  No Description");
        jTextArea2.setBorder(null);
        jTextArea2.setMinimumSize(new java.awt.Dimension(0, 271));
        jTextArea2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextArea2KeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea2KeyTyped(evt);
            }
        });
        jScrollPane3.setViewportView(jTextArea2);

        getContentPane().add(jScrollPane3);
        jScrollPane3.setBounds(13, 220, 274, 50);

        jLabel5.setBackground(new java.awt.Color(51, 51, 51));
        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel5.setOpaque(true);
        jLabel5.setRequestFocusEnabled(false);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(13, 134, 274, 1);

        jLabel26.setFont(new java.awt.Font("Arial", 0, 13));
        jLabel26.setForeground(java.awt.Color.gray);
        jLabel26.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel26.setText("characters left.");
        getContentPane().add(jLabel26);
        jLabel26.setBounds(200, 280, 100, 15);

        jLabel25.setFont(new java.awt.Font("Arial", 0, 13));
        jLabel25.setForeground(java.awt.Color.orange);
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Characters-left counter, rewritten by both the DocumentListener and the key handler.
        jLabel25.setText("2000");
        getContentPane().add(jLabel25);
        jLabel25.setBounds(150, 280, 40, 15);

        jLabel20.setFont(new java.awt.Font("Digital-7", 0, 70)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(75, 75, 75));
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setText("00:00:00");
        getContentPane().add(jLabel20);
        jLabel20.setBounds(0, 5, 310, 60);

        jComboBox1.setFont(new java.awt.Font("Open Sans Semibold", 0, 13));
        jComboBox1.setForeground(new java.awt.Color(59, 59, 59));
        // Placeholder model; getProjectTaskInfo removes it before adding tasks.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Task" }));
        jComboBox1.setBorder(null);
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(13, 160, 274, 34);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jComboBox2.setForeground(new java.awt.Color(59, 59, 59));
        jComboBox2.setBorder(null);
        jComboBox2.setVerifyInputWhenFocusTarget(false);
        // The handler this reaches is empty; task reloading is done by the ItemListener that the
        // constructor adds.
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(13, 100, 274, 34);
        jComboBox2.getAccessibleContext().setAccessibleName("");

        jCheckBox1.setBackground(new java.awt.Color(29, 29, 39));
        jCheckBox1.setForeground(new java.awt.Color(1, 1, 1));
        jCheckBox1.setToolTipText(" Is This Task Billable ");
        jCheckBox1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png"))); // NOI18N
        jCheckBox1.setRolloverEnabled(false);
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png"))); // NOI18N
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(240, 310, 50, 20);

        jLabel18.setBackground(new java.awt.Color(241, 153, 1));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 25)); // NOI18N
        jLabel18.setForeground(java.awt.Color.white);
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setText("UPDATE");
        jLabel18.setToolTipText("UPDATE");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel18.setMaximumSize(new java.awt.Dimension(133, 26));
        jLabel18.setMinimumSize(new java.awt.Dimension(133, 26));
        jLabel18.setOpaque(true);
        jLabel18.setPreferredSize(new java.awt.Dimension(133, 26));
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(13, 350, 274, 50);

        jLabel21.setBackground(new java.awt.Color(255, 255, 255));
        jLabel21.setOpaque(true);
        jLabel21.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel21MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel21);
        // Covers the whole window and lies beneath the components added before it, which gives the
        // white background.
        jLabel21.setBounds(0, 0, 320, 510);

        jLabel6.setBackground(new java.awt.Color(51, 51, 51));
        jLabel6.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel6.setOpaque(true);
        jLabel6.setRequestFocusEnabled(false);
        getContentPane().add(jLabel6);
        jLabel6.setBounds(13, 194, 274, 1);

        jLabel11.setBackground(new java.awt.Color(51, 51, 51));
        jLabel11.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel11.setOpaque(true);
        jLabel11.setRequestFocusEnabled(false);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(13, 270, 274, 1);

        jLabel12.setBackground(new java.awt.Color(51, 51, 51));
        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel12.setOpaque(true);
        jLabel12.setRequestFocusEnabled(false);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(13, 270, 274, 1);

    }
private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        
        
        
    }                                           
    /**
     * Three cases follow from the login flags. If time tracking is disabled but timesheets are
     * allowed, the user is sent to the timesheet list without saving. If both are disabled, a
     * not-authorized message is shown without saving. Otherwise the input is checked and saved.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {                                      
        String pro = jComboBox2.getSelectedItem().toString();
           if(login.disableTimeTrackDesApp.equalsIgnoreCase("yes")&&login.disableTimeSheetDesApp.equalsIgnoreCase("no")){
           String msg = Utility.getLocalizationFilter("Redirectedtimesheet");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
            TimeSheetList.tempDate="";
            Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("TimeSheet"));
            Utility.timerClass.jPanel1.removeAll();
            Utility.timerClass.jPanel2.removeAll();
            Utility.timerClass.jPanel2.setVisible(false);
            // The timesheet view takes the whole lower area: panel2 is hidden and panel1 is
            // resized to 690 by 490 at y 40.
            Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
            Utility.timerClass.jPanel1.add(new TimeSheetList(login).getContentPane());
            Utility.timeSheetList.loaderEnable=false;
            Utility.timerClass.jPanel1.repaint();
            Utility.timerClass.jPanel1.revalidate();
           return;
           }if (login.disableTimeTrackDesApp.equalsIgnoreCase("yes")&&login.disableTimeSheetDesApp.equalsIgnoreCase("yes")) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg,Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
        return;}
        // The non-short-circuit | and & evaluate both sides but give the same result as || and &&.
        // Saving is refused only when the description is blank or the localized no-description
        // text and the project is also the localized no-project item. Example: description Meeting
        // with no project saves, and so does a blank description with a real project.
        if((jTextArea2.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription"))
                 | jTextArea2.getText().trim().equalsIgnoreCase(""))
               & pro.equalsIgnoreCase(Utility.getLocalizationFilter("NoProject"))) {
           AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Projectordescription"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
        }else{
           // login.update is raised before saving when the Home passed to the constructor reports
           // a running task.
           if(home.getIsRunningTask())  {
              login.update=true;
            }  
          updataTaskToServer();
        	// The frame position is stored in CommonClass before the timer view is rebuilt with
        	// the same panel swap as the Back label.
        	CommonClass.xPosition = this.getX();
                CommonClass.yPosition = this.getY();
                Utility.home.taskStatus(1);
        Utility.timerClass.jPanel1.removeAll();
        Utility.timerClass.jPanel2.removeAll();
       Utility.timerClass.jPanel1.add(new Home(login).getContentPane());
       Utility.timerClass.jPanel2.add(new StartEnty(login).getContentPane());
       Utility.timerClass.revalidate();
          Utility.timerClass.repaint();
        }
       }                                     

    /**
     * Switching billable on asks for confirmation. Only the first option, Yes at index 0, keeps it
     * on with the on image; any other answer swaps the selected image for the off one and unchecks
     * the box. Switching off needs no confirmation.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       if (jCheckBox1.isSelected()) {
             Object options[] = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("MarkBillable"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
           if(confirm ==0) {
                jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
            } else {
                jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
            jCheckBox1.setSelected(false);
            }
        } else {
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));}

    }                                          

    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {                                      
       jLabel18.setBackground(new java.awt.Color(244,167,44));
    }                                     

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {                                     
       jLabel18.setBackground(new java.awt.Color(238,150,26));
    }                                    

    private void jLabel21MouseClicked(java.awt.event.MouseEvent evt) {                                      
    }                                     

    private void jTextArea2KeyPressed(java.awt.event.KeyEvent evt) {                                      
    }

    /**
     * Key listeners run before the key binding inserts the typed character, so this handler sees
     * the text without it. It trims text over 2000 characters the same way as the
     * DocumentListener, whose run after the insert sets the final counter value. Unlike that
     * listener, this handler does not floor the counter at 0.
     */
    private void jTextArea2KeyTyped(java.awt.event.KeyEvent evt) {                                    
String str = jTextArea2.getText();
String EditText="";
                StringBuilder word = new StringBuilder();
                if (str != null && !str.isEmpty()) {
                    if (str.length() > 2000){                        
                        EditText=str.substring(0, 2000);
                        textArea=EditText;
                                    Runnable doAssist = new Runnable() {
                                                public void run () {
                                    jTextArea2.setText(textArea);
                                    jLabel25.setText("" + (2000 - textArea.length()));
                                }
                            };
                        SwingUtilities.invokeLater(doAssist);

                    }
                }
jLabel25.setText("" + (2000 - str.length()));
        }    
            /**
             * Holds the first 2000 characters for the deferred setText in both truncation paths.
             * The runnable reads the field when it runs, so the latest value wins.
             */
            public  String textArea; 
    /**
     * Matches the selected item with ==, which works because jComboBox1 holds the same String
     * objects stored in taskName by getProjectTaskInfo. Action events also come from selections
     * made in code, such as the constructor's task selection, so loading an entry can set the
     * billable switch from its task's IsBillable flag.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                        
      if(projectTasksList.size() >0){
          for(ProjectTask task: projectTasksList){
              if (jComboBox1.getSelectedItem() == (task.taskName)){
                 
                if(task.IsBillable.equalsIgnoreCase("true"))  {
                    jCheckBox1.setSelected(true);
                jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/on-button.png")));
                 }
                else{
                    jCheckBox1.setSelected(false);
                    jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Valberex_Images/add-enteries/Off-btn.png")));
                }
              }
          }
      }
    }                                       

    
    /**
     * Only installs the Nimbus look and feel when it is present and logs any failure; it creates
     * no frame.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(EditTask.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(EditTask.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(EditTask.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(EditTask.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

    }

    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Static: each initComponents call assigns a new text area here, and all code in the class
     * reads the most recent one.
     */
    public static javax.swing.JTextArea jTextArea2;
 /**
  * Last StatusMsg read from the InsertTrack post.
  */
 String result;

    /**
     * Rebuilds jComboBox1 and projectTasksList for one project, starting with an unassigned
     * placeholder (id 0, not billable) so that combo and list indexes line up. Online, the task
     * list is fetched and cached through Utility.saveProjectTaskList; offline, it is read from
     * ProjectTaskList.txt. Project settings from the same reply then update the login's screenshot
     * settings. Any exception is reported to the server with the request URL and otherwise
     * ignored, which leaves whatever tasks were added by then.
     */
    private void getProjectTaskInfo(String projectId,String projectName) {
        String directory = Utility.getWindowsPath();
        jComboBox1.removeAllItems();
        if(projectTasksList!=null)
        projectTasksList.clear();
        ProjectTask pt = new ProjectTask();
        pt.taskId = "0";
        pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
        pt.IsBillable = "false";
        jComboBox1.addItem(pt.taskName);
        projectTasksList.add(pt);
        // Parameters are concatenated into the query string without encoding.
        String url = Utility.URL + "ProjectTaskListNew?projectId=" + projectId + "&userId=" + login.getLogin().getUserId()+ "&companyId=" + login.getLogin().getCompanyId() + "&op=json&usertype="+login.getLogin().getUserType();
        JSONObject jSONObject = null;
        JSONArray tasks;

        try {
            // The project name is recorded on the login before any network work, so it is set even
            // when the load fails.
            login.setProjectName(projectName);
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(url);
               jSONObject = jSONObject.getJSONObject("GetProjectTasksWithProjectSettingsResult");
               Utility.saveProjectTaskList(projectId, jSONObject);
                // For the no-project item, the fetched tasks are not used and the combo offers
                // only the unassigned task.
                if(jComboBox2.getSelectedItem() == Utility.getLocalizationFilter("NoProject")){
                projectTasksList.clear();
                jComboBox1.removeAllItems();

                pt.taskId = "0";
                pt.IsBillable = "false";
                pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
                jComboBox1.addItem(pt.taskName);
                }else{
                JSONArray trackList = jSONObject.getJSONArray("TaskList");
                
                for (int listOfChild = 0; listOfChild < trackList.length(); listOfChild++) {
                    JSONObject childr = trackList.getJSONObject(listOfChild);
                    pt = new ProjectTask();
                    pt.taskId = childr.getString("Id");
                    
                    pt.taskName = childr.getString("Name");
                    pt.IsBillable=childr.getString("IsBillable");
                   
                    projectTasksList.add(pt);
                    jComboBox1.addItem(pt.taskName);
                }
                }
                
            } else {
               // With no cached text, jSONObject stays null, so the settings step below throws,
               // lands in the catch and reports the failure.
               String jsonOfflineBuffer = Utility.readDataForOfflineReading(directory, "ProjectTaskList.txt");
               if(jsonOfflineBuffer!=null&&!jsonOfflineBuffer.isEmpty()){
                jSONObject = Utility.getJsonObjectFromString(jsonOfflineBuffer);
                jSONObject = jSONObject.getJSONObject("GetProjectTasksWithProjectSettingsResult");
                tasks = jSONObject.getJSONArray("TaskList");
                if(jComboBox2.getSelectedItem() == Utility.getLocalizationFilter("NoProject")){
                projectTasksList.clear();
                jComboBox1.removeAllItems();

                pt.taskId = "0";
                pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
                jComboBox1.addItem(pt.taskName);
             }else{
                   JSONArray trackList = jSONObject.getJSONArray("TaskList");
                
                for (int listOfChild = 0; listOfChild < trackList.length(); listOfChild++) {
                    JSONObject childr = trackList.getJSONObject(listOfChild);
                    // Only cached tasks whose ProjectId equals the requested id are added; the
                    // online reply is used without this filter.
                    if(projectId.equalsIgnoreCase(childr.getString("ProjectId"))){
                    pt = new ProjectTask();
                    pt.taskId = childr.getString("Id");
                
                    pt.taskName = childr.getString("Name");
                    pt.IsBillable=childr.getString("IsBillable");
                    projectTasksList.add(pt);
                    jComboBox1.addItem(pt.taskName);
                    }
                }
             }
               }
            }
            // For each setting, EnableScreenShot is also copied under ProjectEnableScreenShot, and
            // a key already in settingMap gets the new value; keys not already present are not
            // added. Example: Key EnableScreenShot with Value false sets ProjectEnableScreenShot
            // to false, and replaces EnableScreenShot only if the map already held it.
            JSONArray projectSettings = jSONObject.getJSONArray("ProjectSettings");
            for (int j = 0; j < projectSettings.length(); j++) {
            JSONObject o = projectSettings.getJSONObject(j);
            if("EnableScreenShot".equalsIgnoreCase(o.getString("Key")))
              login.getScreenShotSettings().settingMap.put("ProjectEnableScreenShot",o.getString("Value"));
            if(login.getScreenShotSettings().settingMap.containsKey(o.getString("Key"))){
              login.getScreenShotSettings().settingMap.remove(o.getString("Key"));
              login.getScreenShotSettings().settingMap.put(o.getString("Key"),o.getString("Value"));
            }
            }
        } catch (Exception e) {
          // The exception report is built from the static Utility identity fields and the request
          // URL; a failure to send it is ignored.
          try{
                     JSONObject object=new JSONObject();
                     object.put("CompanyId",Utility.companyId);
                     object.put("Email", Utility.email);
                     object.put("ExceptionMsg", "Linux "+e);
                     object.put("UserId", Utility.userId);
                     object.put("WebService", url);
                        Utility.postExceptionjsonToServer(object);
              } catch (Exception a) {
                  
              }
        }

    }

   /**
    * Row type of projectTasksList; IsBillable is text that callers compare case-insensitively with
    * true.
    */
   class ProjectTask {

        String taskId;
        String taskName;
        String IsBillable;

    }
   
   
}
