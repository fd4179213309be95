/*
 * Shows an undecorated Swing form that records one manual time entry, with an optional per diem
 * expense, for the day given by timesheetModel. The constructor takes the project, approver flag
 * and shift times from the first entry's shift details, picks a wide or compact layout from the
 * PerDiemAllowed setting, and starts a worker that fills the combo boxes. Choosing a project
 * reloads its tasks, choosing a category fetches per diem limits, and the start, end and total
 * fields update one another. Save validates, posts the entry on a worker thread, reports the
 * returned status and may reload the timesheet list.
 */
package telnerel;

import BrivaLor.AlertPopUpMessageBox;

import NorlaVo.CategoryEntity;
import NorlaVo.TripEntity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DateFormatter;

import valberex.ConfigSettings;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;
import valberex.TimeSheetShiftDetail;

/**
 * Form state lives in package-level fields shared by the constructor, the event handlers and two
 * SwingWorkers. Values one handler sets, such as projectId, CategoryId, PerDiem and DiemLimit, are
 * read later by Save. Reading them again shows whatever the last handler left there.
 */
public class TimeSheetAddHours extends javax.swing.JFrame {

   // Tasks of the selected project
   List<ProjectTask> projectTasksList;
   /**
    * Scratch reference reused while ExpenseCategoryList is built; after loading it points at the
    * last category added.
    */
   CategoryEntity categoryEntity;
   TaskEntity projectTaskEntity;
   /**
    * Scratch reference reused while ExpenseProjectList is built; it ends as the last server
    * project added.
    */
   ProjectList projectEntity;
   LoginNew loginNew;
   /**
    * Text id of the chosen project. It is set by the project combo's item handler and by the fill
    * loop in AddHoursSwing. It is sent as ProjectId and drives the task and per diem lookups.
    */
   String projectId;
   /**
    * Project id read from the shift details. It is used only to preselect the matching project
    * once the project combo is filled.
    */
   int ProjectId;
   /**
    * Shared by both description listeners: holds the first 500 characters until the deferred
    * setText writes them back.
    */
   String textArea;
   
   /**
    * Id of the chosen expense category. It is 0 for the "Category" placeholder at index 0, and it
    * is sent as ExpenseCategory.
    */
   long CategoryId;
   String CategoryType;
   String taskID;
   /**
    * After the constructor loop this holds the PerDiemAllowed key, or the last key in the list if
    * none matched. The layout tests in the constructor and the category handler both read it.
    */
   String ConfigKey;
   String ConfigValue;
   /**
    * perDayLimitPerUser from the last successful per diem lookup. It stays null until a lookup
    * succeeds and keeps its old value when a later lookup fails. The per diem field is prefilled
    * from it.
    */
   String DiemLimit;
   String MaxLimit;
   /**
    * Shift bounds as text, later parsed with the 12-hour "hh:mm" pattern to seed the two spinners.
    */
   String ShiftStartTime;
   String ShiftEndTime;
   /**
    * Day of the entry, sent as TrackDate. When the user's date format is dd/MM/yyyy it is
    * rewritten as month/day/year by changedateformat.
    */
   String ExpenseDate;
   String TrackedHours;
   /**
    * Total tracked time in seconds, derived from the total time field: 7.5 hours gives 7.5 * 3600
    * = 27000.
    */
   double TrackedHour;
   float mileage;
   /**
    * Per diem amount parsed during Save and sent as ExpenseAmount. It is only reassigned when a
    * real category is chosen, so otherwise it keeps its earlier value, 0 at first.
    */
   float PerDiem;
   /**
    * Status text from the save response. It is reset to "error" at the start of every save, so any
    * exception before StatusMsg is read ends up as an error message.
    */
   String result;
   /**
    * True when the last shift detail's IsApprover is nonzero. It is sent unchanged with the entry.
    */
   boolean From_Approver;
   String JobType;
   String PayClass;
   
   /**
    * End-time editor. Both editor and editor1 are replaced by StopTimeStateChanged and the end one
    * also by jTextField10KeyReleased, so Save reads whichever instance was stored last.
    */
   JSpinner.DateEditor editor;
   JSpinner.DateEditor editor1;
   /**
    * spinner edits the end time and spinner1 the start time. Both are created in the constructor's
    * try block from the shift times.
    */
   JSpinner spinner;
   JSpinner spinner1;
   SpinnerDateModel model;
   TimesheetModel timesheetModel;
   TimeSheetShiftDetail timeSheetShiftDetail;
   /**
    * editor4 is the end spinner's editor and editor3 the start spinner's. They are read by
    * StopTimeStateChangedKey, and editor4 is repointed when the total time moves the end spinner.
    */
   JSpinner.DefaultEditor editor4;
   JSpinner.DefaultEditor editor3;
   
   /**
    * Save guard: set on the first click so a second click is ignored. It is cleared on every
    * validation failure and at the start of the worker's done().
    */
   boolean onClicked;
   
   ConfigSettings settings;
   
   /**
    * Last per diem record built by getPerDiemDetails.
    */
   Diem diem;
   /**
    * Drives the total-time label animation. Each time edit stops the running timer before starting
    * a new one, so only one animation runs at a time.
    */
   Timer timerForLabel;
   Timer PerDiemlabel;
   /**
    * Same role as timerForLabel, but for the other-category label jLabel31. The focus gained and
    * focus lost handlers each replace it.
    */
   Timer timerForOtherCatogoryLabel;
   /**
    * Index i of this list matches item i of the category combo. Index 0 is the placeholder with id
    * 0 and type "". Lookups by getSelectedIndex depend on that alignment.
    */
   ArrayList<CategoryEntity> ExpenseCategoryList = new ArrayList<CategoryEntity>();
   ArrayList<TripEntity> ExpensetripList = new ArrayList<TripEntity>();
   /**
    * Index i matches item i of the project combo. Index 0 is the NoProject placeholder with id
    * "0", added even when offline.
    */
   ArrayList<ProjectList> ExpenseProjectList = new ArrayList<ProjectList>();
   /**
    * Cleared before each per diem lookup; holds at most the single record from the last one.
    */
   ArrayList<Diem> DiemDetailsList = new ArrayList<Diem>();
   /**
    * Only element 0 is read, for its shift details and config settings, so the list must not be
    * empty.
    */
   ArrayList<TimeSheetDataEntity> timeSheetDataEntity;
   /**
    * User the hours are recorded for, sent as SelectedUser. The logged-in user is sent separately
    * as loggedUserId.
    */
   int userId;
   /**
    * When this equals "Approval", ignoring case, a successful save sets
    * TimeSheetList.ApprovalCheck.
    */
   String sendBy;

   /**
    * Order matters here: components must exist before the localized texts and layout changes, and
    * the spinners must exist before listeners are attached. The list worker starts early and fills
    * the combos later on the event thread.
    */
   public TimeSheetAddHours(LoginNew ln, ArrayList<TimeSheetDataEntity> timeSheetDataEntity, TimesheetModel timesheetModel, int userId, String sendBy) {
      loginNew = ln;
      this.userId = userId;
      this.sendBy = sendBy;
      // Stores the login in Utility's shared field so the Utility helpers called below see the
      // same login.
      Utility.loginNew = ln;
      this.timesheetModel = timesheetModel;
      this.timeSheetDataEntity = timeSheetDataEntity;
      projectTasksList = new ArrayList<ProjectTask>();
      initComponents();
      // Localized texts replace the default captions, which is why these calls come after
      // initComponents creates the labels.
      jLabel22.setText(Utility.getLocalizationFilter("SingleTimeEntryHeader"));
      jLabel23.setText(Utility.getLocalizationFilter("TotalTimeTitle"));
      jLabel18.setText(Utility.getLocalizationFilter("StartTime"));
      jLabel15.setText(Utility.getLocalizationFilter("EndTime"));
      jLabel19.setText(Utility.getLocalizationFilter("AssociatedPerDiem"));
      jLabel26.setText(Utility.getLocalizationFilter("PerDiem"));
      jLabel31.setText(Utility.getLocalizationFilter("EnterCategoryTitle"));
      jLabel11.setText(Utility.getLocalizationFilter("Cancel"));
      jLabel12.setText(Utility.getLocalizationFilter("Save"));
      jLabel11.setToolTipText(Utility.getLocalizationFilter("Cancel"));
      jLabel12.setToolTipText(Utility.getLocalizationFilter("Save"));

      // Temporary arrow UI; the end of the constructor installs the white variant on this combo
      // again.
      jComboBox8.setUI(ColorArrowUI.createUI(jComboBox8));
      
      
      // Styles the project combo's editor text field as transparent and unfocusable, with grey
      // text.
      JTextField boxField = (JTextField)jComboBox8.getEditor().getEditorComponent();
      boxField.setBorder(BorderFactory.createEmptyBorder());
      boxField.setBackground(new Color(0, 0, 0, 0));
      boxField.setForeground(new Color(158,158,158));
      boxField.setFocusable(false);
      boxField.setOpaque(false);

      // All three scroll panes get 8-pixel-wide vertical bars that move 10 pixels per unit step.
      JScrollBar sb = jScrollPane1.getVerticalScrollBar();
      sb.setUI(Utility.myScrollbarUI);
      jScrollPane1.getVerticalScrollBar().setUnitIncrement( 10 );
      jScrollPane1.getVerticalScrollBar().setPreferredSize( new Dimension(8, 0) );

      JScrollBar sb1 = jScrollPane2.getVerticalScrollBar();
      sb1.setUI(new MyScrollbarUI());
      jScrollPane2.getVerticalScrollBar().setUnitIncrement( 10 );
      jScrollPane2.getVerticalScrollBar().setPreferredSize( new Dimension(8, 0) );

      JScrollBar sb2 = jScrollPane3.getVerticalScrollBar();
      sb2.setUI(new MyScrollbarUI());
      jScrollPane3.getVerticalScrollBar().setUnitIncrement( 10 );
      jScrollPane3.getVerticalScrollBar().setPreferredSize( new Dimension(8, 0) );

      // Loads categories and projects in the background. The combos are filled later on the event
      // thread. Adding the first project selects it, which fires the item listener and loads that
      // project's tasks.
      new AddHoursSwing().execute();
      

      // Every shift detail overwrites the same fields, so the values that remain come from the
      // last entry in the list.
      for (int i = 0; i < timeSheetDataEntity.get(0).TimeSheetShiftDetailList.size(); i++) {
         timeSheetShiftDetail = new TimeSheetShiftDetail();
         timeSheetShiftDetail = timeSheetDataEntity.get(0).TimeSheetShiftDetailList.get(i);

         JobType = timeSheetShiftDetail.getJobType();
         ProjectId = timeSheetShiftDetail.getProjectId();
         PayClass = timeSheetShiftDetail.getPayClass();
         timeSheetShiftDetail.getIsPremier();
         // Any nonzero IsApprover counts as coming from an approver.
         int IsApprover = timeSheetShiftDetail.getIsApprover();
         if (IsApprover == 0) {
            From_Approver = false;
         } else {
            From_Approver = true;
         }
         ShiftStartTime = timeSheetShiftDetail.getStr_Shift_StartTime();
         ShiftEndTime = timeSheetShiftDetail.getStr_Shift_EndTime();
      }


      // The loop stops at the PerDiemAllowed pair, which the test below reads. The list must not be empty, because ConfigKey would still be null when
      // tested.
      for (int i = 0; i < timeSheetDataEntity.get(0).configSettingsesList.size(); i++) {
         settings = new ConfigSettings();
         settings = timeSheetDataEntity.get(0).configSettingsesList.get(i);
         ConfigKey = settings.getKey();
         ConfigValue = settings.getValue();
         if (ConfigKey.equalsIgnoreCase("PerDiemAllowed")) {
             break;
         }
         
      }
      // The other-category label is shown only when a Global category is chosen, in the category
      // handler.
      jLabel31.setVisible(false);
      // The per diem area is shown only when PerDiemAllowed = yes, ignoring
      // case. Otherwise the whole right-hand per diem area is hidden, the task, total time,
      // start/end and description fields are rearranged into two columns, and the panel shrinks to
      // 660 x 350.
      if (ConfigKey.equalsIgnoreCase("PerDiemAllowed") && ConfigValue.equalsIgnoreCase("yes")) {
         jLabel26.setVisible(true);
         jLabel19.setVisible(true);
         jComboBox6.setVisible(true);
         jTextField11.setVisible(true);
         jScrollPane2.setVisible(true);
         jLabel11.setVisible(true);
         jLabel12.setVisible(true);

      } else {
         jLabel26.setVisible(false);
         jLabel19.setVisible(false);
         jComboBox6.setVisible(false);
         jLabel17.setVisible(false);
         jLabel26.setVisible(false);
         jLabel31.setVisible(false);
         jTextField11.setVisible(false);
         jLabel21.setVisible(false);
         jTextField14.setVisible(false);
         jLabel27.setVisible(false);
         jLabel10.setVisible(false);
         jScrollPane2.setVisible(false);
         jLabel5.setVisible(false);
         jLabel2.setVisible(false);
         // Compact layout: task moves to the right column, total time, start/end and description
         // fill rows below it, and Save and Cancel rise to y 350.
         jLabel3.setBounds(340, 60, 310, 20);
         jComboBox9.setBounds(340, 80, 310, 30);
         jLabel20.setBounds(340, 110, 310, 1);
         jLabel23.setBounds(10, 140, 310, 20);
         jTextField10.setBounds(10, 160, 310, 30);
         jLabel16.setBounds(10, 190, 310, 1);
         jLabel18.setBounds(340, 140, 110, 20);
         jPanel5.setBounds(340, 160, 140, 30);
         jLabel25.setBounds(340, 190, 140, 1);
         jLabel15.setBounds(510, 140, 120, 20);
         jPanel4.setBounds(510, 160, 140, 30);
         jLabel28.setBounds(510, 190, 140, 1);
         jLabel4.setBounds(10, 220, 310, 20);
         jScrollPane3.setBounds(14, 240, 315, 60);
         jLabel9.setBounds(13, 300, 310, 1);
         jLabel12.setBounds(10, 350, 192, 50);
         jLabel11.setBounds(210, 350, 192, 50);
         jPanel1.setPreferredSize(new Dimension(660, 350));
      }
      // The other-category field starts hidden in both layouts; only a Global category shows it.
      jTextField14.setVisible(false);
      ExpenseDate = timesheetModel.getDayofWeek();
      // With dd/MM/yyyy the day and month parts swap; with any other format the text passes
      // through as is.
      ExpenseDate = changedateformat(ExpenseDate);

   try {
      
      // Both shift strings must be non-null and parse with this pattern. The spinners exist only
      // if this block succeeds, and the listener setup right after it uses them.
      SimpleDateFormat toFullDate = new SimpleDateFormat("hh:mm");
      Date shiftStarttime = toFullDate.parse(ShiftStartTime);
      Date shiftEndTime = toFullDate.parse(ShiftEndTime);

      // The end spinner starts at the shift end and the start spinner at the shift start. Neither
      // has bounds, and the arrows step by hour.
      model = new SpinnerDateModel(shiftEndTime, null, null, Calendar.HOUR_OF_DAY);
      spinner = new JSpinner(model);
      // Shows times in the user's format via Utility.userTimeFormatByhmma. Disallowing invalid
      // edits with overwrite mode makes typing replace characters in place and refuse text that
      // would not parse.
      editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
      DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
      formatter1.setAllowsInvalid(false);
      formatter1.setOverwriteMode(true);
      spinner.setEditor(editor);
      editor.setPreferredSize(new Dimension(62, 50));
      spinner.setBorder(null);
      spinner.setUI(new SpinnerArrowUI());
      jPanel4.add(spinner);

      SpinnerDateModel model1 = new SpinnerDateModel(shiftStarttime, null, null, Calendar.HOUR_OF_DAY);
      spinner1 = new JSpinner(model1);
      editor1 = new JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));
      DateFormatter formatter2 = (DateFormatter) editor1.getTextField().getFormatter();
      formatter2.setAllowsInvalid(false);
      formatter2.setOverwriteMode(true);
      editor1.setPreferredSize(new Dimension(62, 50));
      spinner1.setEditor(editor1);
      spinner1.setBorder(null);
      spinner1.setUI(new SpinnerArrowUI());
      jPanel5.add(spinner1);
   } catch (Exception e) {
   }
      
      // Length caps: total time 5 characters, per diem 8, other category 50.
      jTextField10.setDocument(new JTextFieldLimitClass(5));
      jTextField11.setDocument(new JTextFieldLimitClass(8));
      jTextField14.setDocument(new JTextFieldLimitClass(50));

      // Both spinners share one handler, so changing either time recomputes total time.
      spinner.addChangeListener(new javax.swing.event.ChangeListener() {
         public void stateChanged(javax.swing.event.ChangeEvent evt) {
            StopTimeStateChanged(evt);
         }
      });

      spinner1.addChangeListener(new javax.swing.event.ChangeListener() {
         public void stateChanged(javax.swing.event.ChangeEvent evt) {
            StopTimeStateChanged(evt);
         }
      });

      
      // Key listeners on the editors' text fields recompute total time while the user types,
      // before the spinner commits the typed value.
      editor3 = (JSpinner.DefaultEditor) spinner1.getEditor();
      JTextField textField = editor3.getTextField();
      textField.addKeyListener(new KeyAdapter() {
         public void keyReleased(KeyEvent e) {
         StopTimeStateChangedKey(e);
         }
      });

      editor4 = (JSpinner.DefaultEditor) spinner.getEditor();
      JTextField textField1 = editor4.getTextField();
      textField1.addKeyListener(new KeyAdapter() {
         public void keyReleased(KeyEvent ee) {
         StopTimeStateChangedKey(ee);
         }
      });
      
      // Caps the work description at 500 characters. The write-back goes through invokeLater
      // because a Swing document may not be changed from inside its own listener. The resulting
      // 500-character text fires the listener again and is left alone.
      jTextArea2.getDocument().addDocumentListener(new DocumentListener() {
          public void changedUpdate(DocumentEvent e) {
             validate(e);
          }

          public void insertUpdate(DocumentEvent e) {
             validate(e);
          }

          private String highlight(final String str) {
             jTextArea2.setText(str);
             return "";
          }

          public void removeUpdate(DocumentEvent e) {
             validate(e);
          }

          // For example, a paste that makes the text 520 characters long keeps characters 0 to 499
          // and drops the last 20.
          public void validate(DocumentEvent e) {
             final String str = jTextArea2.getText();
             String EditText = "";
             StringBuilder html = new StringBuilder();

             if (str != null && !str.isEmpty()) {
                if (str.length() > 500) {
                   EditText = str.substring(0, 500);
                   textArea = EditText;
                   Runnable doAssist = new Runnable() {
                      public void run() {
                         jTextArea2.setText(textArea);
                      }
                   };
                   SwingUtilities.invokeLater(doAssist);
                }
             }
          }
       });
      
      
      // Same 500-character cap for the per diem description, which is sent as ExpenseDescription.
      jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
          public void changedUpdate(DocumentEvent e) {
             validate(e);
          }

          public void insertUpdate(DocumentEvent e) {
             validate(e);
          }

          private String highlight(final String str) {
             jTextArea1.setText(str);
             return "";
          }

          public void removeUpdate(DocumentEvent e) {
             validate(e);
          }

          public void validate(DocumentEvent e) {
             final String str = jTextArea1.getText();
             String EditText = "";
             StringBuilder html = new StringBuilder();

             if (str != null && !str.isEmpty()) {
                if (str.length() > 500) {
                   EditText = str.substring(0, 500);
                   textArea = EditText;
                   Runnable doAssist = new Runnable() {
                      public void run() {
                         jTextArea1.setText(textArea);
                         if ((500 - textArea.length()) < 0) {
                         }

                      }
                   };
                   SwingUtilities.invokeLater(doAssist);
                }


             }
             if ((500 - str.length()) < 0) {
             }
          }
       });

      // Every row, selected or not, is painted white with black text. The same renderer pattern
      // follows for the task and category combos.
      jComboBox8.setRenderer(new DefaultListCellRenderer() {
         @Override
         public void paint(Graphics g) {
            setBackground(Color.WHITE);
            setForeground(Color.BLACK);
            super.paint(g);
         }
      });
      // Replaces the arrow UI installed near the start of the constructor with the white variant.
      jComboBox8.setUI(ColorArrowUI_White.createUI(jComboBox8));

      jComboBox9.setRenderer(new DefaultListCellRenderer() {
         @Override
         public void paint(Graphics g) {
            setBackground(Color.WHITE);
            setForeground(Color.BLACK);
            super.paint(g);
         }
      });
      jComboBox9.setUI(ColorArrowUI_White.createUI(jComboBox9));

      jComboBox6.setRenderer(new DefaultListCellRenderer() {
         @Override
         public void paint(Graphics g) {
            setBackground(Color.WHITE);
            setForeground(Color.BLACK);
            super.paint(g);
         }
      });
      jComboBox6.setUI(ColorArrowUI_White.createUI(jComboBox6));
   }

   /**
    * Requires a date split by "/" into three parts when the format is dd/MM/yyyy; fewer parts
    * throw an index exception. The parts day, month, year are rejoined as month/day/year.
    */
   public String changedateformat(String datevalue) {
      String dateformat;
      dateformat = loginNew.getLogin().getDateFormat();
      if (dateformat.equals("dd/MM/yyyy")) {


         String[] str = datevalue.split("/");

         String day = str[0].toString();
         String month = str[1].toString();
         String year = str[2].toString();
         datevalue = month + "/" + day + "/" + year;

         return datevalue;
      } else {

         return datevalue;
      }

   }

   @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel8 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel13 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jComboBox8 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel23 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel12 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel15 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jTextField14 = new javax.swing.JTextField();
        jLabel21 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jLabel19 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        jLabel8.setText("jLabel8");

        // The window has no title bar and ignores the close request.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        // The frame is 686 x 530. The scrolling form panel inside starts at 676 x 555 and shrinks
        // to 660 x 350 in the compact layout.
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("  Add Working Hours");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(0, 0, 690, 60);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setToolTipText("");
        jScrollPane1.setPreferredSize(new java.awt.Dimension(678, 465));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setFont(new java.awt.Font("Myriad Pro", 0, 11)); // NOI18N
        jPanel1.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel1.setPreferredSize(new java.awt.Dimension(676, 555));
        jPanel1.setLayout(null);

        jComboBox6.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jComboBox6.setBorder(null);
        jComboBox6.setVerifyInputWhenFocusTarget(false);
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox6);
        jComboBox6.setBounds(340, 80, 315, 30);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Animated loader shown across the top of the form. The list worker hides it when loading
        // ends, and each save outcome hides it again.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, 10, 670, 110);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setText("Start Time:");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(10, 410, 120, 20);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        // The HTML red asterisk marks the project as required; Save enforces it.
        jLabel1.setText("<html>Select Project: <span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 60, 310, 20);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setText("Category:");
        jLabel2.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jLabel2);
        jLabel2.setBounds(340, 60, 310, 20);

        jComboBox8.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox8.setBorder(null);
        jComboBox8.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox8ItemStateChanged(evt);
            }
        });
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox8);
        jComboBox8.setBounds(10, 80, 315, 30);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setText("Description:");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(10, 220, 310, 20);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setText("Description:");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(340, 220, 300, 20);

        jLabel14.setBackground(new java.awt.Color(51, 51, 51));
        jLabel14.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel14.setOpaque(true);
        jLabel14.setRequestFocusEnabled(false);
        jPanel1.add(jLabel14);
        jLabel14.setBounds(10, 110, 315, 1);

        jComboBox9.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jComboBox9.setBorder(null);
        jComboBox9.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox9ItemStateChanged(evt);
            }
        });
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9);
        jComboBox9.setBounds(10, 160, 315, 30);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel23.setText("<html>Total Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(10, 330, 290, 20);

        jLabel16.setBackground(new java.awt.Color(51, 51, 51));
        jLabel16.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel16.setOpaque(true);
        jLabel16.setRequestFocusEnabled(false);
        jPanel1.add(jLabel16);
        jLabel16.setBounds(10, 380, 315, 1);

        jTextField10.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jTextField10.setBorder(null);
        jTextField10.setOpaque(false);
        jTextField10.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField10KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField10);
        jTextField10.setBounds(10, 350, 315, 30);

        jLabel11.setBackground(new java.awt.Color(210, 51, 45));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cancel3.png"))); // NOI18N
        jLabel11.setText("Cancel");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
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
        // Cancel sits right of Save at the bottom of the wide layout; the compact layout moves
        // both up to y 350.
        jLabel11.setBounds(210, 500, 192, 50);

        jScrollPane2.setBackground(new java.awt.Color(37, 41, 47));
        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(340, 240, 315, 60);

        jLabel12.setBackground(new java.awt.Color(150, 200, 60));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/saveun.png"))); // NOI18N
        jLabel12.setText("Save");
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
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
        jLabel12.setBounds(10, 500, 192, 50);

        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel4.setLayout(new javax.swing.BoxLayout(jPanel4, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel4);
        jPanel4.setBounds(180, 430, 150, 30);

        jPanel5.setBackground(new java.awt.Color(255, 255, 255));
        jPanel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel5.setLayout(new javax.swing.BoxLayout(jPanel5, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel5);
        jPanel5.setBounds(10, 430, 150, 30);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel15.setText("End Time:");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(170, 410, 140, 20);

        jLabel26.setBackground(new java.awt.Color(255, 255, 255));
        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel26.setText("Per Diem");
        jPanel1.add(jLabel26);
        jLabel26.setBounds(340, 140, 310, 20);

        jLabel31.setBackground(new java.awt.Color(255, 255, 255));
        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        // Label for the other-category field, hidden until a Global category is chosen. It shares
        // its slot with the per diem label, which moves down in that case.
        jLabel31.setText("<html>Enter Category<span style =\\\" color:#EF6060;\\\">*<span></html>");
        jLabel31.setVisible(false);
        jPanel1.add(jLabel31);
        jLabel31.setBounds(340, 140, 310, 20);

        jTextField11.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jTextField11.setBorder(null);
        jTextField11.setOpaque(false);
        jTextField11.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField11KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField11);
        jTextField11.setBounds(340, 160, 315, 30);

        jTextField14.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jTextField14.setBorder(null);
        jTextField14.setOpaque(false);
        jTextField14.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField14FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField14FocusLost(evt);
            }
        });
        jPanel1.add(jTextField14);
        jTextField14.setBounds(340, 160, 315, 30);

        jLabel21.setBackground(new java.awt.Color(51, 51, 51));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel21.setOpaque(true);
        jLabel21.setRequestFocusEnabled(false);
        jPanel1.add(jLabel21);
        jLabel21.setBounds(340, 190, 315, 1);

        // Left-column work description, sent as Description. jScrollPane2 on the right holds the
        // per diem description.
        jScrollPane3.setBorder(null);
        jScrollPane3.setOpaque(false);

        jTextArea2.setColumns(20);
        jTextArea2.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jTextArea2.setLineWrap(true);
        jTextArea2.setBorder(null);
        jTextArea2.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane3.setViewportView(jTextArea2);

        jPanel1.add(jScrollPane3);
        jScrollPane3.setBounds(10, 240, 315, 60);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel19.setText("Associated Per Diem");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(340, 20, 280, 30);

        jLabel17.setBackground(new java.awt.Color(51, 51, 51));
        jLabel17.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel17.setOpaque(true);
        jLabel17.setRequestFocusEnabled(false);
        jLabel17.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jLabel17);
        jLabel17.setBounds(340, 110, 315, 1);

        jLabel20.setBackground(new java.awt.Color(51, 51, 51));
        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel20.setOpaque(true);
        jLabel20.setRequestFocusEnabled(false);
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 190, 315, 1);

        jLabel9.setBackground(new java.awt.Color(51, 51, 51));
        jLabel9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel9.setOpaque(true);
        jLabel9.setRequestFocusEnabled(false);
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 300, 315, 1);

        jLabel10.setBackground(new java.awt.Color(51, 51, 51));
        jLabel10.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel10.setMaximumSize(new java.awt.Dimension(223, 1));
        jLabel10.setMinimumSize(new java.awt.Dimension(223, 1));
        jLabel10.setOpaque(true);
        jLabel10.setPreferredSize(new java.awt.Dimension(223, 1));
        jLabel10.setRequestFocusEnabled(false);
        jPanel1.add(jLabel10);
        jLabel10.setBounds(340, 190, 315, 1);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel22.setText("Single Time Entry");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 20, 280, 30);

        jLabel25.setBackground(new java.awt.Color(51, 51, 51));
        jLabel25.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel25.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel25.setOpaque(true);
        jLabel25.setRequestFocusEnabled(false);
        jPanel1.add(jLabel25);
        jLabel25.setBounds(10, 460, 150, 1);

        jLabel28.setBackground(new java.awt.Color(51, 51, 51));
        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel28.setOpaque(true);
        jLabel28.setRequestFocusEnabled(false);
        jPanel1.add(jLabel28);
        jLabel28.setBounds(170, 460, 150, 1);

        jLabel27.setBackground(new java.awt.Color(136, 136, 136));
        jLabel27.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/LoginScreen/field-line.png"))); // NOI18N
        jLabel27.setMaximumSize(new java.awt.Dimension(223, 1));
        jLabel27.setMinimumSize(new java.awt.Dimension(223, 1));
        jLabel27.setOpaque(true);
        jLabel27.setPreferredSize(new java.awt.Dimension(223, 1));
        jLabel27.setRequestFocusEnabled(false);
        jPanel1.add(jLabel27);
        jLabel27.setBounds(340, 300, 315, 1);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setText("Task:");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 140, 310, 20);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        // The form panel is viewed 405 pixels tall under the 60-pixel header, so the 555-pixel
        // wide layout scrolls vertically.
        jScrollPane1.setBounds(0, 60, 678, 405);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 686, 540);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Checks run in this order, and each failure shows a warning, clears onClicked and returns: a
     * project is chosen; total time is present, numeric and at most 24; a chosen category needs a
     * nonzero numeric per diem; a per diem needs a category; the category "Other" needs its text.
     * Only then does a worker send the entry.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
        if (onClicked == false) {
            onClicked = true;
            if (jComboBox8.getSelectedItem().equals("") || jComboBox8.getSelectedItem().equals(Utility.getLocalizationFilter("NoProject"))) {
                jComboBox8.setSelectedItem(Utility.getLocalizationFilter("NoProject"));
                String msg = Utility.getLocalizationFilter("ProjectRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRequired"), Utility.getLocalizationFilter("Warning"), 2);
                onClicked = false;
                return;
            }
            
            // Blank text, "0" and "0.00" all count as no total time.
            if (jTextField10.getText().trim().equalsIgnoreCase("") || jTextField10.getText().trim().length() < 1 || jTextField10.getText().trim().equalsIgnoreCase("0") || jTextField10.getText().trim().equalsIgnoreCase("0.00")) {
                String msg = Utility.getLocalizationFilter("TotalTimeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TotalTimeRequired"), Utility.getLocalizationFilter("Warning"), 2);
                onClicked = false;
                return;
            }
            // The localized number is turned into a plain one before parsing. 24 passes, 24.5 is
            // rejected, and text that will not parse gets the numeric warning.
            String TotalTime = Utility.getUnLocalizedStringNumber(jTextField10.getText());
            try {
               float totalTime = Float.parseFloat(TotalTime);
               if (totalTime > 24) {
                  String msg = Utility.getLocalizationFilter("DurationShouldNotBgreaterThan24");
                  AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DurationShouldNotBgreaterThan24"), Utility.getLocalizationFilter("Warning"), 2);
                  onClicked = false;
                  return;
               }
            } catch (NumberFormatException e) {
               String msg = Utility.getLocalizationFilter("TotalTimeMustBeNumeric");
               AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TotalTimeMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
               onClicked = false;
               return;
            }
            // Any category other than the placeholder makes the amount mandatory. The parsed value
            // is written back in the localized format and kept in PerDiem, and 0 is rejected.
            if (!jComboBox6.getSelectedItem().equals("") && !jComboBox6.getSelectedItem().equals("Category")) {
               if (jTextField11.getText().trim().equalsIgnoreCase("") || jTextField11.getText().trim().length() < 1) {
                  String msg = Utility.getLocalizationFilter("PerDiemRequired");
                  AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PerDiemRequired"), Utility.getLocalizationFilter("Warning"), 2);
                  onClicked = false;
                  return;
               }
               String TotalTime1 = Utility.getUnLocalizedStringNumber(jTextField11.getText());
               try {
                  float totalTime = Float.parseFloat(TotalTime1);
                  jTextField11.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting("" + totalTime)));
                  PerDiem = totalTime;
                  if (PerDiem == 0) {
                     String msg1 = Utility.getLocalizationFilter("PerDiemValueShouldBeGreaterThan0");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PerDiemValueShouldBeGreaterThan0"), Utility.getLocalizationFilter("Warning"), 2);
                     onClicked = false;
                     return;
                  }
               } catch (NumberFormatException e) {
                  String msg2 = Utility.getLocalizationFilter("PerDiemValueMustBeNumeric");
                  AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PerDiemValueMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
                  onClicked = false;
                  return;
               }
            }

            // An amount typed without a real category is cleared and rejected. A non-numeric
            // amount here gets the numeric warning instead.
            if (!jTextField11.getText().trim().equalsIgnoreCase("") && jTextField11.getText().trim().length() >= 1) {
               String TotalTime1 = Utility.getUnLocalizedStringNumber(jTextField11.getText());
               try {
                  float totalTime = Float.parseFloat(TotalTime1);
                  if (jComboBox6.getSelectedItem().equals("") || jComboBox6.getSelectedItem().equals("Category")) {
                     jTextField11.setText("");
                     String message = Utility.getLocalizationFilter("CategoryRequired");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CategoryRequired"), Utility.getLocalizationFilter("Warning"), 2);
                     onClicked = false;
                     return;
                  }
               } catch (NumberFormatException e) {
                  String message1 = Utility.getLocalizationFilter("PerDiemValueMustBeNumeric");
                  AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PerDiemValueMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
                  onClicked = false;
                  return;
               }
            }

            if (ExpenseCategoryList.get(jComboBox6.getSelectedIndex()).getCategoryType().equalsIgnoreCase("MIL")) {
            }

            // "Other" is matched on the displayed category name, ignoring case.
            if (jComboBox6.getSelectedItem().toString().equalsIgnoreCase("Other")) {
               if (jTextField14.getText().trim().equalsIgnoreCase("") || jTextField14.getText().trim().length() < 1) {
                  String message = Utility.getLocalizationFilter("PleaseFillCategory");
                  AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseFillCategory"), Utility.getLocalizationFilter("Warning"), 2);
                  onClicked = false;
                  return;
               }

            }
            // The request is built and sent in the background; done() then reports the result on
            // the event thread.
            SwingWorker<Void, String> sw = new SwingWorker<Void, String>() {

               @Override
               protected Void doInBackground() throws Exception {
                  result = "error";
                  jLabel13.setVisible(true);
                  // The start editor's text must look like "hh:mm AM" or "hh:mm PM". Example:
                  // "09:30 PM" gives 9 % 12 = 9, plus 12 is 21, so 21 * 3600 + 30 * 60 = 77400.
                  // "12:15 AM" gives 0 hours, 900 seconds. A parse exception ends doInBackground
                  // early, and done() reports "error".
                  String StartTime = editor1.getTextField().getText();
                  String[] StratTimeHours = StartTime.split(":");
                  String StartTimeHours = StratTimeHours[0];
                  String StartTimeMinutes = StratTimeHours[1];
                  String[] startTimeMinutes = StartTimeMinutes.split(" ");
                  StartTimeMinutes = startTimeMinutes[0];
                  String AMorPM = startTimeMinutes[1];
                  int startHours = Integer.parseInt(StartTimeHours) % 12;
                  if (AMorPM.equalsIgnoreCase("PM")) {
                     startHours += 12;
                  }
                  int startMinutes = Integer.parseInt(StartTimeMinutes);

                  int StartTimeSeconds = startHours * 3600 + startMinutes * 60;
                  String StopTime = editor.getTextField().getText();
                  String[] StoppTimeHours = StopTime.split(":");
                  String StopTimeHours = StoppTimeHours[0];
                  String StopTimeMinutes = StoppTimeHours[1];
                  String[] stopTimeMinutes = StopTimeMinutes.split(" ");
                  StopTimeMinutes = stopTimeMinutes[0];
                  int stopHours = Integer.parseInt(StartTimeHours);
                  int stopMinutes = Integer.parseInt(StopTimeMinutes);
                  int StopTimeSeconds = stopHours * 3600 + stopMinutes * 60;
                  int IsCutOff;
                  IsCutOff = 0;
                  String hours = Utility.getUnLocalizedStringNumber(jTextField10.getText());
                  // The server gets the duration from here, e.g. 2.5 gives 9000 seconds, together
                  // with StartTime; StopTime is sent as 0.
                  TrackedHour = Double.parseDouble(hours) * 3600;
                  String CutOffValue;
                  CutOffValue = "";
                  int IsOwnvehicleNo;
                  IsOwnvehicleNo = 0;
                  String desc = jTextArea2.getText().toString();
                  // Ampersands are escaped first, so the &lt; and &gt; produced next do not become
                  // &#38;lt; and &#38;gt;. Keep this order if more replacements are added.
                  desc = desc.replaceAll("&", "&#38;");
                  desc = desc.replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;");
                  desc = desc.replaceAll("<", "&lt;");
                  desc = desc.replaceAll(">", "&gt;");
                  // A right single quotation mark in the description is sent as &apos;.
                  desc = desc.replaceAll("\u2019","&apos;");
                  
                  // A description that is just the word "Description", in any case, is sent as
                  // empty.
                  if (desc.equalsIgnoreCase("Description")) {
                     desc = "";
                  }
                  
                  // Task index 0 is always the unassigned task with id "0". Any other index reads
                  // projectTasksList at the same position, which relies on getExpenseTaskList
                  // keeping the list and the combo aligned.
                  if (jComboBox9.getSelectedIndex() == 0) {
                     taskID = "0";
                  } else {
                     taskID = projectTasksList.get(jComboBox9.getSelectedIndex()).taskId;
                  }
                  // The local host address goes in as ipAddress; when the lookup fails it stays an
                  // empty string.
                  String ipAddress = "";
                  try {
                     InetAddress ownIP = InetAddress.getLocalHost();
                     ipAddress = ownIP.getHostAddress();
                  } catch (Exception e) {
                  }

                  String TicketNumber = "";
                  int expenseMileage = 0;
                  try {
                     // Fixed fields: TrackId "0", ExpenseId 0, isBillable false, StopTime 0,
                     // IsCutOff 0, IsAudit 0, empty TicketNumber, DdlCutOffValue and VehicleNo,
                     // and IsOwnvehicleNo 0.
                     JSONObject object = new JSONObject();
                     object.put("TrackId", "0");
                     object.put("ProjectId", projectId);
                     object.put("TaskId", taskID);
                     object.put("isBillable", false);
                     object.put("ExpenseId", 0);
                     object.put("ExpenseCategory", CategoryId);
                     object.put("ExpenseAmount", Float.valueOf(PerDiem));
                     object.put("StopTime", 0);
                     object.put("TrackedHours", TrackedHour);
                     object.put("SelectedUser", userId);
                     object.put("TrackDate", ExpenseDate);
                     object.put("StartTime", StartTimeSeconds);
                     object.put("companyId", loginNew.getLogin().getCompanyId());
                     object.put("ipAddress", ipAddress);
                     object.put("loggedUserId", loginNew.getLogin().getUserId());
                     object.put("Description", desc);
                     object.put("From_Approver", From_Approver);
                     object.put("ExpenseDescription", jTextArea1.getText());
                     object.put("IsCutOff", IsCutOff);
                     object.put("TicketNumber", "");
                     object.put("DdlCutOffValue", CutOffValue);
                     object.put("categoryOther", jTextField14.getText());
                     object.put("expenseMileage", Float.valueOf(mileage));
                     // TimeSheetList.tempDate is the static week range that the list screen also
                     // reloads with after a save.
                     object.put("WeekDateRange", TimeSheetList.tempDate);
                     object.put("IsAudit", 0);
                     object.put("VehicleNo", "");
                     object.put("IsOwnvehicleNo", IsOwnvehicleNo);



                     JSONObject jsonObject = new JSONObject();
                     // Any exception while building, sending or parsing is printed by the outer
                     // catch and leaves result at "error".
                     jsonObject = Utility.getJsonObjectFromString(TimesheetAddHours(object));
                     try {
                        // The response is expected to carry StatusMsg. If it is missing, result
                        // stays "error".
                        result = jsonObject.getString("StatusMsg");
                     } catch (JSONException e) {
                     }

                  } catch (Exception e1) {
                     System.out.println("Exception " + e1);
                  }
                  return null;
               }

               @Override
               protected void done() {


                  onClicked = false;
                  if (result.equalsIgnoreCase("success")) {
                     jLabel13.setVisible(false);
                     String msg1 = Utility.getLocalizationFilter("HoursHaveBeenAddedSuccessfully");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("HoursHaveBeenAddedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                     
                  } else if (result.equalsIgnoreCase("ADD_MANUAL_PENDING")) {
                     jLabel13.setVisible(false);
                     String msg1 = Utility.getLocalizationFilter("TimeEntryRequestSentSuccessfully");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TimeEntryRequestSentSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                  } else if (result.equalsIgnoreCase("exp_amt_exceeded")) {
                     jLabel13.setVisible(false);
                     String msg2 = Utility.getLocalizationFilter("TheTotalExpenselimitoftheProjectHasExceeded");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TheTotalExpenselimitoftheProjectHasExceeded"), Utility.getLocalizationFilter("Warning"), 2);

                     return;
                  } else if (result.equalsIgnoreCase("per_day_amt_exceeded")) {
                     jLabel13.setVisible(false);
                     String msg3 = Utility.getLocalizationFilter("ThePerDayExpenselimitofprojecthasExceeded");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ThePerDayExpenselimitofprojecthasExceeded"), Utility.getLocalizationFilter("Warning"), 2);
                     return;
                  } else if (result.equalsIgnoreCase("track_limit_exceeded")) {
                     jLabel13.setVisible(false);
                     String msg4 = Utility.getLocalizationFilter("TheTimeEntrylimitExceededPleaseDoNotEnterTimeMoreThan24Hours");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TheTimeEntrylimitExceededPleaseDoNotEnterTimeMoreThan24Hours"), Utility.getLocalizationFilter("Warning"), 2);
                     return;
                  } else if (result.equalsIgnoreCase("overlap")) {
                     jLabel13.setVisible(false);
                     String msg5 = Utility.getLocalizationFilter("TheTimeEntrySlotOverlapping");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TheTimeEntrySlotOverlapping"), Utility.getLocalizationFilter("Warning"), 2);
                     return;
                  } else if (result.equalsIgnoreCase("error")) {
                     jLabel13.setVisible(false);
                     String msg6 = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ErrorWhileSavingRecords"), Utility.getLocalizationFilter("Warning"), 2);
                     return;
                  }else if (result.equalsIgnoreCase("START AND STOP TIME SHOULD BE IN BETWEEN YOUR SHIFT TIMINGS.")){
                     jLabel13.setVisible(false);
                     String msg1 = Utility.getLocalizationFilter("STARTANDSTOPTIMESHOULDBEINBETWEENYOURSHIFTTIMINGS");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg1, Utility.getLocalizationFilter("Warning"), 2);
                     return;
                  }else if (result.equalsIgnoreCase("TIMESHEETALREADYSUBMITTED")){
                     jLabel13.setVisible(false);
                     String msg1 = Utility.getLocalizationFilter("TIMESHEETALREADYSUBMITTED");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg1, Utility.getLocalizationFilter("Warning"), 2);
                     return;
                  }

                   // Rebuild: clears both timer panels, hides the second, puts a new TimeSheetList
                   // view into the first and reloads that week's data in the background. Cancel
                   // does the same.
                   Utility.timerClass.jPanel1.removeAll();
                   Utility.timerClass.jPanel2.removeAll();
                   Utility.timerClass.jPanel2.setVisible(false);
                   Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
                   Utility.timerClass.jPanel1.add(new TimeSheetList(loginNew).getContentPane());

                 
               Utility.timeSheetList.getTimeSheetDataList(TimeSheetList.tempDate);
               TimeSheetList.TimeSheetModel timeSheetModel = Utility.timeSheetList.new TimeSheetModel();
               timeSheetModel.execute();
               // Tells the list screen that the entry came from the approval view.
               if (sendBy.equalsIgnoreCase("Approval")) {
                  TimeSheetList.ApprovalCheck = true;
               }
               }
            };
            sw.execute();


         }

    }//GEN-LAST:event_jLabel12MouseClicked

   /**
    * Static, so it depends only on its argument and Utility. It returns the response body, or null
    * when Utility.network() is false or anything throws. HttpURLConnection.getInputStream throws
    * for error statuses, so an HTTP error also yields null.
    */
   public static String TimesheetAddHours(JSONObject object) {
      HttpURLConnection connection = null;
      InputStream is;
      String result = null;

      try {
         if (Utility.network()) {


              // Endpoint is Utility.URL followed by Timesheet/SaveTrackTime.
              URL url = new URL(Utility.URL+"Timesheet/SaveTrackTime");
              connection = (HttpURLConnection) url.openConnection();
              connection.setRequestProperty("Content-Type", "application/json");
              connection.setRequestProperty("Accept", "application/json");
              connection.setRequestMethod("POST");
              connection.setDoOutput(true);
              connection.setDoInput(true);
              connection.setUseCaches(false);

              // Sends the JSON text as UTF-8. setDoOutput(true) above is needed before
              // getOutputStream can be called.
              DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
              wr.write(object.toString().getBytes("UTF-8"));
              wr.flush();
              wr.close();
              is = connection.getInputStream();
              BufferedReader rd = new BufferedReader(new InputStreamReader(is));

              // The body is read to its end, with or without a Content-Length, and decoded as
              // UTF-8. rd wraps the same stream and is used only to close it.
              byte[] responseData = is.readAllBytes();

              // Decodes the whole body as UTF-8.
              result = new String(responseData, "UTF-8");

              rd.close();
         }


      } catch (Exception e1) {
         System.out.println("Exception " + e1);
      }

      return result;
   }

    /**
     * Discards the form without saving and rebuilds the timesheet list the same way a successful
     * save does.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
       Utility.timerClass.jPanel1.removeAll();
       Utility.timerClass.jPanel2.removeAll();
       Utility.timerClass.jPanel2.setVisible(false);
       Utility.timerClass.jPanel1.setBounds(0, 40, 690, 490);
       Utility.timerClass.jPanel1.add(new TimeSheetList(loginNew).getContentPane());
      Utility.timeSheetList.getTimeSheetDataList(TimeSheetList.tempDate);
      TimeSheetList.TimeSheetModel timeSheetModel = Utility.timeSheetList.new TimeSheetModel();
      timeSheetModel.execute();
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Index 0 is always the placeholder, with id 0, name "Category" and type "". Server rows
     * follow in order. When offline the list ends up empty. An exception partway through leaves
     * the rows read so far.
     */
    public void getExpenseCategory() {
   String urlExpenseList = "";
   try {
   urlExpenseList = Utility.URL+"ExpenseCategories/Get?companyId=" + this.loginNew.getLogin().getCompanyId() + "&loggedUserId=" + this.loginNew.getLogin().getUserId();
   JSONObject jSONObject = null;
   JSONArray ja = new JSONArray();
   ExpenseCategoryList.clear();
   if (Utility.network()) {
      jSONObject = Utility.getJsonObject(urlExpenseList);
      // Each row must carry _EXPENSE_CATEGORY_ID, _CATEGORY_NAME and _CATEGORY_TYPE; a missing key
      // throws and stops the loop.
      ja = jSONObject.getJSONArray("GetExpenseCategoriesResult");
      categoryEntity = new CategoryEntity();
      categoryEntity.setCategoryId(0L);
      categoryEntity.setCategoryName("Category");
      categoryEntity.setCategoryType("");
      ExpenseCategoryList.add(categoryEntity);
      for (int i = 0; i < ja.length(); i++) {
         JSONObject c = ja.getJSONObject(i);
         categoryEntity = new CategoryEntity();
         categoryEntity.setCategoryId(c.getLong("_EXPENSE_CATEGORY_ID"));
         categoryEntity.setCategoryName(c.getString("_CATEGORY_NAME"));
         categoryEntity.setCategoryType(c.getString("_CATEGORY_TYPE"));
         ExpenseCategoryList.add(categoryEntity);
      }
   }
   } catch (Exception e) {
      System.out.println("Exception " + e);
   }
    }
    
    
    
    /**
     * Runs on each project selection. The combo first gets only the unassigned task. Offline,
     * projectTasksList stays empty, which Save tolerates because index 0 maps to id "0" without a
     * list lookup. Online, every branch leaves the unassigned task at index 0 of both list and
     * combo, with server tasks after it.
     */
    public void getExpenseTaskList(String projectId) {
   jComboBox9.removeAllItems();
   if (projectTasksList != null) {
      projectTasksList.clear();
   }
   ProjectTask pt = new ProjectTask();
   pt.taskId = "0";
   pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
   jComboBox9.addItem(pt.taskName);


   String url = Utility.URL+"ProjectTaskListNew?projectId=" + projectId + "&userId=" + userId + "&companyId="
           + loginNew.getLogin().getCompanyId() + "&op=json";
   JSONObject jSONObject = null;
   try {
      if (Utility.network()) {
         jSONObject = Utility.getJsonObject(url);
         jSONObject = jSONObject.getJSONObject("GetProjectTasksWithProjectSettingsResult");
         if (jComboBox8.getSelectedItem() == Utility.getLocalizationFilter("NoProject")) {
            projectTasksList.clear();
            jComboBox9.removeAllItems();
            pt.taskId = "0";
            pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
            projectTasksList.add(pt);
            jComboBox9.addItem(pt.taskName);
         } else {
            projectTasksList.clear();
            jComboBox9.removeAllItems();
            pt = new ProjectTask();
            pt.taskId = "0";
            pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
            jComboBox9.addItem(pt.taskName);
            projectTasksList.add(pt);
            // Each task must have string Id and Name; a task list with no entries leaves just the
            // unassigned task.
            JSONArray trackList = jSONObject.getJSONArray("TaskList");
            if (trackList.length() != 0) {
               for (int listOfChild = 0; listOfChild < trackList.length(); listOfChild++) {
                  JSONObject childr = trackList.getJSONObject(listOfChild);
                  pt = new ProjectTask();
                  pt.taskId = childr.getString("Id");
                  pt.taskName = childr.getString("Name");
                  projectTasksList.add(pt);
                  jComboBox9.addItem(pt.taskName);
               }
            } else {
               projectTasksList.clear();
               jComboBox9.removeAllItems();
               pt = new ProjectTask();
               pt.taskId = "0";
               pt.taskName = Utility.getLocalizationFilter("UnassignedTask");
               projectTasksList.add(pt);
               jComboBox9.addItem(pt.taskName);
            }
         }
      }
   } catch (Exception e) {
      try {
         JSONObject object = new JSONObject();
         object.put("CompanyId", Utility.companyId);
         object.put("Email", Utility.email);
         object.put("ExceptionMsg", "Linux " + e);
         object.put("UserId", Utility.userId);
         object.put("WebService", url);
      } catch (Exception e1) {
      }
   }


    }


    /**
     * The NoProject placeholder with id "0" is added before any network call, so index 0 exists
     * even offline or after an error. Server projects follow in response order.
     */
    public void getExpenseProjectList() {
   String urlTripList = "";
   if (ExpenseProjectList != null) {
      ExpenseProjectList.clear();
   }

   try {
      urlTripList = Utility.URL+"json/ProjectList?userId=" + this.loginNew.getLogin().getUserId() + "&companyId="
              + this.loginNew.getLogin().getCompanyId() + "&userType=" + this.loginNew.getLogin().getUserType() + "&calledfor=timer";
      JSONObject jSONObject = null;
      JSONArray ja = new JSONArray();
      ExpenseProjectList.clear();
      ProjectList pr;
      
      pr = new ProjectList();
      pr.setProjectId("0");
      pr.setProjectName(Utility.getLocalizationFilter("NoProject"));
      ExpenseProjectList.add(pr);

      if (Utility.network()) {
         jSONObject = Utility.getJsonObject(urlTripList);
         // Rows must carry PROJECTID and PROJECTNAME as strings; an exception partway keeps the
         // rows already added.
         ja = jSONObject.getJSONArray("GetProjectsJsonResult");
         if (ja.length() != 0) {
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
      System.out.println("Exception " + e);
   }
    }

     /**
      * Asks the server for the per diem limits of one project, category and date for userId. Both
      * values are kept as strings in MaxLimit and DiemLimit. When offline or on error,
      * DiemDetailsList is left empty but MaxLimit and DiemLimit keep their earlier values.
      */
     public void getPerDiemDetails(String projectId, long CategoryId, String ExpenseDate) {
   String urlExpenseList = "";
   try {
      urlExpenseList = Utility.URL+"PerDiem/Get?projectId=" + projectId + "&expenseCategoryId=" + CategoryId + "&Expensedate=" + ExpenseDate + "&UserId=" + userId + "&companyId="
              + this.loginNew.getLogin().getCompanyId() + "&loggedUserId=" + this.loginNew.getLogin().getUserId() + "&_=1432202702740";
      JSONObject jSONObject = null;
      JSONArray ja = new JSONArray();
      DiemDetailsList.clear();
      
      if (Utility.network()) {
         jSONObject = Utility.getJsonObject(urlExpenseList);
         jSONObject = jSONObject.getJSONObject("GetPerDiemResult");
         diem = new Diem();
         diem.setMaxLimit(jSONObject.getString("maxLimit"));
         diem.setPerDayLimitPerUser(jSONObject.getString("perDayLimitPerUser"));
         DiemDetailsList.add(diem);
         
         MaxLimit = diem.getMaxLimit();
         DiemLimit = diem.getPerDayLimitPerUser();
      }
   } catch (Exception e) {
      System.out.println("Exception " + e);
   }
    }

     /**
      * Runs on both the deselect and the select event of one change, reading the current selection
      * each time. The selected index must lie inside ExpenseProjectList, so the combo and list
      * must be filled together.
      */
     private void jComboBox8ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox8ItemStateChanged

        int selectedIndex = jComboBox8.getSelectedIndex();
        
        projectId = ExpenseProjectList.get(selectedIndex).getProjectId();
        getExpenseTaskList(projectId);
        
    }//GEN-LAST:event_jComboBox8ItemStateChanged

    private void jComboBox9ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox9ItemStateChanged

    }//GEN-LAST:event_jComboBox9ItemStateChanged
    
    /**
     * Typing in either spinner's text field: starts the label animation, then recomputes total
     * time from the two editors' texts. An end before the start has Utility's seconds for "24:00"
     * added, so a shift past midnight stays positive. Any exception leaves the total unchanged.
     */
    private void StopTimeStateChangedKey(KeyEvent evt) {        
        
        if (timerForLabel != null) {
            timerForLabel.stop();
        }

        // Every 40 ms the label moves up 5 pixels and its font shrinks by 1 point, until it is no
        // more than 20 pixels above the field. In both layouts the label already sits exactly 20
        // pixels above the field (330 vs 350, 140 vs 160), so the first tick stops the timer.
        timerForLabel = new Timer(40, new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                jLabel23.setVisible(true);
                if (jLabel23.getY() > (jTextField10.getY()-20)) {
                    jLabel23.setFont(new Font(jLabel23.getName(), Font.PLAIN, jLabel23.getFont().getSize() - 1));
                    jLabel23.setLocation(jLabel23.getX(), jLabel23.getY() - 5);
                    repaint();
                } else {
                    timerForLabel.stop();
                    jLabel23.setLocation(jLabel23.getX(), jLabel23.getY());
                }
            }
        });
        timerForLabel.start();
        try{
        String StopTime = editor4.getTextField().getText();
        String StartTime = editor3.getTextField().getText();
        int startt = Utility.ConvertTimeToSecondsHHMMTT(StartTime);
        int stoptt = Utility.ConvertTimeToSecondsHHMMTT(StopTime);
        if (stoptt < startt) {
            stoptt = stoptt + Utility.ConvertTimeToSecondsHHMM("24:00");
        }
        int diff = stoptt - startt;
        double d = diff;
        String diff1 = ""+ diff;
        double d1 = Double.parseDouble(diff1);
        // Seconds become hours rounded to two decimals: 1200 s gives 0.3333, times 100 rounds to
        // 33, divided by 100 gives 0.33.
        d = d1 / 3600;
        d = Math.round(d * 100);
        d = d / 100;
        String hours = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting("" + d));
        jTextField10.setText(hours);
        } catch (Exception e) {

        }
    }
    /**
     * Spinner value change: same animation and total-time calculation as the key handler, but the
     * times are read from freshly built editors.
     */
    private void StopTimeStateChanged(javax.swing.event.ChangeEvent evt) {

        if (timerForLabel != null) {
            timerForLabel.stop();
        }

        timerForLabel = new Timer(40, new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                jLabel23.setVisible(true);
                if (jLabel23.getY() > (jTextField10.getY()-20)) {
                    jLabel23.setFont(new Font(jLabel23.getName(), Font.PLAIN, jLabel23.getFont().getSize() - 1));
                    jLabel23.setLocation(jLabel23.getX(), jLabel23.getY() - 5);
                    repaint();
                } else {
                    timerForLabel.stop();
                    jLabel23.setLocation(jLabel23.getX(), jLabel23.getY());
                }
            }
        });
        timerForLabel.start();

        try {
            // The new editors are stored in editor and editor1 but not installed on the spinners.
            // Each one's text field takes its spinner's current value and follows later changes,
            // so these texts give both times in the user's format.
            editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
            DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
            formatter1.setAllowsInvalid(false);
            formatter1.setOverwriteMode(true);

            editor1 = new JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));
            DateFormatter formatter2 = (DateFormatter) editor1.getTextField().getFormatter();
            formatter2.setAllowsInvalid(false);
            formatter2.setOverwriteMode(true);

            String StopTime = editor.getTextField().getText();
            String StartTime = editor1.getTextField().getText();
            int startt = Utility.ConvertTimeToSecondsHHMMTT(StartTime);
            int stoptt = Utility.ConvertTimeToSecondsHHMMTT(StopTime);
            if (stoptt < startt) {
                stoptt = stoptt + Utility.ConvertTimeToSecondsHHMM("24:00");
            }
            int diff = stoptt - startt;
            double d = diff;
            String diff1 = ""+ diff;
            double d1 = Double.parseDouble(diff1);
            d = d1 / 3600;
            d = Math.round(d * 100);
            d = d / 100;
            String hours = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting("" +d));
            jTextField10.setText(hours);
        }catch (Exception e) {

        }
    }
    
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
    }//GEN-LAST:event_jComboBox9ActionPerformed

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
    }//GEN-LAST:event_jLabel7MouseClicked

    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
    }//GEN-LAST:event_jComboBox8ActionPerformed

    /**
     * Save darkens on hover and returns to its initial green when the pointer leaves.
     */
    private void jLabel12MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseEntered
        jLabel12.setBackground(new java.awt.Color(132,177,52));
    }//GEN-LAST:event_jLabel12MouseEntered

    private void jLabel12MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseExited
        jLabel12.setBackground(new java.awt.Color(150,200,60));
    }//GEN-LAST:event_jLabel12MouseExited

    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseEntered
        jLabel11.setBackground(new java.awt.Color(210,51,45));
     
    }//GEN-LAST:event_jLabel11MouseEntered

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseExited
        jLabel11.setBackground(new java.awt.Color(240,34,34));
    }//GEN-LAST:event_jLabel11MouseExited

    /**
     * Category change. A Global category shows the other-category field and pushes the per diem
     * label, amount and description down 80 pixels (label 140 to 220, description 240 to 320).
     * Other types restore the normal positions. Then the PerDiemAllowed layout is reapplied,
     * CategoryId is set, and unless the placeholder project is chosen the limits are fetched and
     * prefilled.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
      
      if (ExpenseCategoryList.get(jComboBox6.getSelectedIndex()).getCategoryType().equalsIgnoreCase("Global")) {
         jTextField14.setVisible(true);
         jTextField11.setVisible(true);
         jLabel31.setVisible(true);
         jLabel10.setVisible(true);
         jTextField14.setBounds(340, 160, 315, 30);
            jLabel21.setBounds(340, 190, 315, 1);
            jLabel26.setBounds(340, 220, 315, 20);
            jTextField11.setBounds(340, 240, 315, 30);
            jLabel10.setBounds(340, 270, 315, 1);
            jLabel5.setBounds(340, 300, 300, 20);
            jScrollPane2.setBounds(340, 320, 315, 60);
            jLabel27.setBounds(340, 380, 315, 1);
      } else { 
         jTextField14.setVisible(false);
         jLabel31.setVisible(false);
         jLabel10.setVisible(false);
         jLabel26.setBounds(340, 140, 290, 20);
         jTextField11.setBounds(340, 160, 315, 30);
         jLabel21.setBounds(340, 190, 315, 1);
         jLabel5.setBounds(340, 220, 300, 20);
         jScrollPane2.setBounds(340, 240, 315, 60);
         jLabel27.setBounds(340, 300, 315, 1);
         
      }
      // Applies the same PerDiemAllowed test as the constructor, on the PerDiemAllowed pair.
      // When per diem is not allowed, the buttons go back to the compact positions the constructor
      // used.
      if (ConfigKey.equalsIgnoreCase("PerDiemAllowed") && ConfigValue.equalsIgnoreCase("yes")) {
         jLabel26.setVisible(true);
         jLabel19.setVisible(true);
         jComboBox6.setVisible(true);
         jTextField11.setVisible(true);
         jScrollPane2.setVisible(true);
         jLabel11.setVisible(true);
         jLabel12.setVisible(true);

      } else {
         jLabel12.setBounds(10, 350, 192, 50);
         jLabel11.setBounds(210, 350, 192, 50);
         jPanel1.setPreferredSize(new Dimension(660, 350));
      }
      // CategoryId is taken before the project check, so it changes even when the warning below
      // stops the handler.
      String category = jComboBox6.getSelectedItem().toString();
      CategoryId = ExpenseCategoryList.get(jComboBox6.getSelectedIndex()).getCategoryId();
      if (jComboBox8.getSelectedIndex() == 0) {
         String msg = Utility.getLocalizationFilter("PleaseSelectAnyProject");
         AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
         return;
      }
      getPerDiemDetails(projectId, CategoryId, ExpenseDate);

      // Whether a limit was found or not, the per diem field gets DiemLimit and focus. A null
      // limit clears the field.
      if (DiemLimit != null) {
         jTextField11.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(DiemLimit)));
         jTextField11.requestFocus(true);
         jLabel26.setFont(new Font("Myriad Pro", 0, 16));
      } else {
         jTextField11.setText(DiemLimit);
         jLabel26.setFont(new Font("Myriad Pro", 0, 16));
         jTextField11.requestFocus(true);
      }

      // Going back to the placeholder category resets both captions and clears the amount, so an
      // old prefilled limit does not stay.
      if (!jComboBox6.getSelectedItem().equals("") && !jComboBox6.getSelectedItem().equals("Category")) {
         jLabel2.setText(Utility.getLocalizationFilter("SelectCategoryTitle"));
         jLabel26.setText(Utility.getLocalizationFilter("PerDiemTitle"));
      } else {
         jLabel2.setText(Utility.getLocalizationFilter("SelectCategory"));
         jLabel26.setText(Utility.getLocalizationFilter("PerDiem"));
         jTextField11.setText("");

      }
   }//GEN-LAST:event_jComboBox6ActionPerformed

   /**
    * Only runs the language-aware number filter; its return value is not used here.
    */
   private void jTextField11KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField11KeyReleased

      Utility.AllowNumbersAccordingToLanguageFormat(evt);
   }//GEN-LAST:event_jTextField11KeyReleased

   /**
    * When Utility accepts the key, the total time is checked (present, numeric, at most 24) and
    * the end spinner moves to start plus total. Example: start "09:30 PM" is 77400 s, and total
    * 2.5 adds 9000, giving 86400 s for Utility.ConvertSecondToHHMMString.
    */
   private void jTextField10KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyReleased
      boolean IsValid = Utility.AllowNumbersAccordingToLanguageFormat(evt);
      if(IsValid){
         if (jTextField10.getText().trim().equalsIgnoreCase("") || jTextField10.getText().trim().length() < 1) {
             String msg = Utility.getLocalizationFilter("TotalTimeRequired");
             AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TotalTimeRequired"), Utility.getLocalizationFilter("Warning"), 2);
             return;
          }
          String TotalTime = Utility.getUnLocalizedStringNumber(jTextField10.getText());
          try {
             float totalTime = Float.parseFloat(TotalTime);
             if (totalTime > 24.0f) {
                String msg = Utility.getLocalizationFilter("DurationShouldNotBgreaterThan24");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DurationShouldNotBgreaterThan24"), Utility.getLocalizationFilter("Warning"), 2);
                return;
             } else {

                TrackedHour = totalTime * 3600;
                String StartTime = editor1.getTextField().getText();
                String[] StratTimeHours = StartTime.split(":");
                String StartTimeHours = StratTimeHours[0];
                String StartTimeMinutes = StratTimeHours[1];
                String[] startTimeMinutes = StartTimeMinutes.split(" ");
                StartTimeMinutes = startTimeMinutes[0];
                String AmorPm = startTimeMinutes[1];
                int startHours = Integer.parseInt(StartTimeHours) % 12;

                if (AmorPm.equalsIgnoreCase("PM")) {
                   startHours += 12;

                }
                int startMinutes = Integer.parseInt(StartTimeMinutes);

                int StartTimeSeconds = startHours * 3600 + startMinutes * 60;
                double TotalEndTime = StartTimeSeconds + TrackedHour;
                String TimeStop = Utility.ConvertSecondToHHMMString(TotalEndTime);
                SimpleDateFormat toFullDate = new SimpleDateFormat("HH:mm ");
                Date TimeStopShift = toFullDate.parse(TimeStop);

                // A new model replaces the old one. Change listeners live on the spinner, not the
                // model, so spinner changes still reach StopTimeStateChanged.
                model = new SpinnerDateModel(TimeStopShift, null, null, Calendar.HOUR_OF_DAY);
                spinner.setModel(model);
                editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
                DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
                formatter1.setAllowsInvalid(false);
                formatter1.setOverwriteMode(true);
                spinner.setEditor(editor);
                // editor4 now points at the installed editor, so the typing recompute reads the
                // text that is on screen. The new editor also gets its own key listener.
                editor4 = editor;
                editor4.getTextField().addKeyListener(new KeyAdapter() {
                   public void keyReleased(KeyEvent ee) {
                      StopTimeStateChangedKey(ee);
                   }
                });
                editor.setPreferredSize(new Dimension(62, 50));
                spinner.setUI(new SpinnerArrowUI());
             }

          } catch (NumberFormatException e) {
             String msg = Utility.getLocalizationFilter("TotalTimeMustBeNumeric");
             AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TotalTimeMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
             return;
          } catch (ParseException ex) {
             Logger.getLogger(TimeSheetAddHours.class.getName()).log(Level.SEVERE, null, ex);
          }
      }
   }//GEN-LAST:event_jTextField10KeyReleased

   /**
    * Floats the other-category label up by 5 pixels and shrinks its font per 40 ms tick, until it
    * is within 20 pixels above the field. At 140 against 160 it already is, so the first tick
    * stops the timer.
    */
   private void jTextField14FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField14FocusGained
      if (timerForOtherCatogoryLabel != null) {
         timerForOtherCatogoryLabel.stop();
      }

      timerForOtherCatogoryLabel = new Timer(40, new ActionListener() {
         public void actionPerformed(ActionEvent ae) {
            jLabel31.setVisible(true);
            if (jLabel31.getY() > (jTextField14.getY() - 20)) {
               jLabel31.setFont(new Font(jLabel31.getName(), Font.PLAIN, jLabel31.getFont().getSize() - 1));
               jLabel31.setLocation(jLabel31.getX(), jLabel31.getY() - 5);
               repaint();
            } else {
               timerForOtherCatogoryLabel.stop();
               jLabel31.setLocation(jLabel31.getX(), jLabel31.getY());
            }
         }
      });
      timerForOtherCatogoryLabel.start();

   }//GEN-LAST:event_jTextField14FocusGained

   /**
    * While the field is empty, or holds the localized EnterEmail text, the label slides back down
    * 5 pixels per tick and grows a point each time until it reaches the field's y: from 140 to 160
    * takes 4 ticks. It stays visible after that.
    */
   private void jTextField14FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField14FocusLost
      if (timerForOtherCatogoryLabel != null) {
         timerForOtherCatogoryLabel.stop();
      }

      timerForOtherCatogoryLabel = new Timer(40, new ActionListener() {
         public void actionPerformed(ActionEvent ae) {
            if (jTextField14.getText().trim().equalsIgnoreCase("") | jTextField14.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("EnterEmail"))) {
               jLabel31.setVisible(true);
               if (jLabel31.getY() < jTextField14.getY()) {
                  jLabel31.setLocation(jLabel31.getX(), jLabel31.getY() + 5);
                  jLabel31.setFont(new Font(jLabel31.getName(), Font.PLAIN, jLabel31.getFont().getSize() + 1));

               } else {
                  timerForOtherCatogoryLabel.stop();
                  jLabel31.setLocation(jLabel31.getX(), jLabel31.getY());
                  jLabel31.setVisible(true);
               }
            }
         }
      });
      timerForOtherCatogoryLabel.start();
   }//GEN-LAST:event_jTextField14FocusLost

   // Variables declaration - do not modify//GEN-BEGIN:variables
   private JComboBox jComboBox6;
   private JComboBox jComboBox8;
   private JComboBox jComboBox9;
   private JLabel jLabel1;
   private JLabel jLabel10;
   private JLabel jLabel11;
   private JLabel jLabel12;
   private JLabel jLabel13;
   private JLabel jLabel14;
   private JLabel jLabel15;
   private JLabel jLabel16;
   private JLabel jLabel17;
   private JLabel jLabel18;
   private JLabel jLabel19;
   private JLabel jLabel2;
   private JLabel jLabel20;
   private JLabel jLabel21;
   private JLabel jLabel22;
   private JLabel jLabel23;
   private JLabel jLabel24;
   private JLabel jLabel25;
   private JLabel jLabel26;
   private JLabel jLabel27;
   private JLabel jLabel28;
   private JLabel jLabel3;
   private JLabel jLabel31;
   private JLabel jLabel4;
   private JLabel jLabel5;
   private JLabel jLabel7;
   private JLabel jLabel8;
   private JLabel jLabel9;
   private JPanel jPanel1;
   private JPanel jPanel4;
   private JPanel jPanel5;
   private JScrollPane jScrollPane1;
   private JScrollPane jScrollPane2;
   private JScrollPane jScrollPane3;
   private JTextArea jTextArea1;
   private JTextArea jTextArea2;
   private JTextField jTextField10;
   private JTextField jTextField11;
   private JTextField jTextField14;
   // End of variables declaration//GEN-END:variables

    public List<ProjectTask> getProjectTasksList() {
        return projectTasksList;

    }

    public void setProjectTasksList(List<ProjectTask> projectTasksList) {
        this.projectTasksList = projectTasksList;
    }

    /**
     * Fetches categories and projects off the event thread, then fills the combos in one
     * event-thread task. done() is queued after that task, so the loader is hidden once the combos
     * are filled.
     */
    public class AddHoursSwing extends SwingWorker<Void, Void> {

      int i;
      Thread t;
      

      protected Void doInBackground() {
        t = new Thread(new Runnable() {
            public void run() {
               
            }
         });
         t.start();
         getExpenseCategory();
         getExpenseProjectList();
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {


         // Categories are added in list order, which keeps combo index and ExpenseCategoryList
         // index aligned.
         for (CategoryEntity entity : ExpenseCategoryList) {
            jComboBox6.addItem(entity.getCategoryName());
         }
         for (ProjectList s : ExpenseProjectList) {
            jComboBox8.addItem(s.getProjectName());
            
            // The shift's project is selected by matching ids, and then by its name. With
            // duplicate names the first matching item becomes the selection. After the loop
            // projectId holds the shift's project id as text, whichever item ended up selected.
            projectId = ProjectId + "";
            if (projectId.equalsIgnoreCase(s.getProjectId())) {
                jComboBox8.setSelectedItem(s.getProjectName());
                
            }
         }
         

            }
         });
         return null;
      }

      @Override
      public void done() {
         jLabel13.setVisible(false);
         
      }
   }
    /**
     * One task choice. Id "0" is the unassigned task at index 0, and the others are server tasks
     * in response order.
     */
    public class ProjectTask {

      String taskId;
      String taskName;

      public String getTaskId() {
         return taskId;
      }

      public String getTaskName() {
         return taskName;
      }
   }
      /**
       * Per diem limits exactly as the server returned them, as text; only perDayLimitPerUser
       * prefills the form.
       */
      public class Diem {

      String maxLimit;
      String perDayLimitPerUser;

      public String getMaxLimit() {
         return maxLimit;
      }

      public void setMaxLimit(String maxLimit) {
         this.maxLimit = maxLimit;
      }

      public String getPerDayLimitPerUser() {
         return perDayLimitPerUser;
      }

      public void setPerDayLimitPerUser(String perDayLimitPerUser) {
         this.perDayLimitPerUser = perDayLimitPerUser;
      }
   }
    
}
