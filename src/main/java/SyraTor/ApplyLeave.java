/*
 * Builds a leave-application form and sends it to the server. The constructor lays out the widgets
 * and starts a background worker that loads the user's HR records and the leave types. It then
 * either replaces the form with a no-access message, when the user lacks the HR/Leave privilege,
 * or adds two time spinners and an 8000-character limit on the reason. Save checks leave type,
 * dates, reason and HR records on the event thread, then posts a JSON leave request in a second
 * worker. That worker's done() reports the status and switches the HR panel to its History view,
 * and the shared isClicked flag blocks Save and Cancel while a save is running.
 */
package SyraTor;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;

public class ApplyLeave extends javax.swing.JFrame {

    LoginNew loginNew;
    int leadID;
    /**
     * Status message of the last save request; the save worker clears it before posting and reads
     * it in done(), so a request that fails before StatusMsg is read leaves it empty.
     */
    String result;
    /**
     * Reason text cut to 8000 characters, handed from the document listener to the deferred
     * Runnable that writes it back into the text area.
     */
    String textArea;
    LeaveEntity leaveEntity;
    /**
     * Leave types in combo order: index 0 is always the localized placeholder with id 0, and combo
     * row n is entry n here, which Save relies on to turn the selected row into a LeaveTypeId.
     */
    ArrayList<LeaveEntity> leaveTypeList = new ArrayList<>();
    HrInfoEntity hrInfoEntity;
    /**
     * HR records that Save checks before posting; when the list is empty that check passes.
     */
    ArrayList<HrInfoEntity> hrInfoList = new ArrayList<>();
    /**
     * Re-entry guard for Save and Cancel; every early return from Save and the save worker's
     * done() set it back to false, so the buttons work again.
     */
    boolean isClicked;
    /**
     * Kept so the save worker can read the start spinner's formatted time text; endEditor does the
     * same for the end spinner.
     */
    JSpinner.DateEditor editor;
    JSpinner.DateEditor endEditor;
    Timer startDateLabelTimer;
    Timer endDateLabelTimer;
    Timer leaveTypeLabel;

    public ApplyLeave(LoginNew l) {
        loginNew = l;
        Utility.applyLeave = this;
        // loginNew must be assigned before this point, because the worker's background methods
        // read it to build their request URLs; its done() fills the combo built here.
        initComponents();
        // The privilege check below does not stop this worker, so the leave types are still loaded
        // and added to jComboBox1 even when the form is replaced by the no-access message.
        new ApplyLeave.ApplyLeaveSwing().execute();

        // Sets the default combo background in UIManager, which applies to combo UIs created from
        // now on, including the one installed on the next line.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // Hides the loader overlay and the no-access label; the loader is shown again only while a
        // save request runs.
        jLabel13.setVisible(false);
        jLabel11.setVisible(false);
        String ControllerName = "HR";
        String ActionName = "Leave";
        // Without the HR/Leave privilege the whole form panel is emptied and only the localized
        // message is shown; returning here means the spinners and the reason listener are never
        // added.
        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            // This puts the OK button text into UIManager globally, so it applies to every option
            // pane created afterwards, not only this form's.
            UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
            jPanel1.removeAll();
            jLabel11.setVisible(true);
            jLabel11.setText(msg);
            jPanel1.add(jLabel11);
            return;
        }

        // Replaces the built-in texts with localized ones; only the leave type label keeps the red
        // asterisk markup, the others take the localized strings as they are.
        jLabel17.setText("<html>"+Utility.getLocalizationFilter("LeaveType")+":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel18.setText(Utility.getLocalizationFilter("StartDateTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("StartTimeTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("EndDateTitle"));
        jLabel21.setText(Utility.getLocalizationFilter("EndTimeTitle"));
        jLabel22.setText(Utility.getLocalizationFilter("ReasonTitle"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));

        // Starts at the current time with no lower or upper bound; HOUR_OF_DAY makes each arrow
        // click move the time by one hour, e.g. 09:15 AM becomes 10:15 AM.
        SpinnerDateModel model = new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY);
        JSpinner spinner = new JSpinner(model);
        editor = new JSpinner.DateEditor(spinner,Utility.userTimeFormatByhmma("hh:mm a"));
        // With invalid edits refused and overwrite mode on, typed characters replace the ones
        // under the caret, and any edit that would not parse with the editor's pattern is
        // rejected, so the text Save reads always parses.
        DateFormatter startFormatter = (DateFormatter) editor.getTextField().getFormatter();
        startFormatter.setAllowsInvalid(false);
        startFormatter.setOverwriteMode(true);
        spinner.setEditor(editor);
        // Fixed 62x50 preferred size for the editor inside jPanel2's line-axis box layout.
        editor.setPreferredSize(new Dimension(62,50));//Width,Height
        spinner.setUI(new SpinnerArrowUI());
        jPanel2.add(spinner);


        // Same setup as the start spinner, placed in jPanel3 under the end time label.
        SpinnerDateModel endModel = new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY);
        JSpinner endSpinner = new JSpinner(endModel);
        endEditor = new JSpinner.DateEditor(endSpinner,Utility.userTimeFormatByhmma("hh:mm a"));
        DateFormatter endFormatter = (DateFormatter) endEditor.getTextField().getFormatter();
        endFormatter.setAllowsInvalid(false);
        endFormatter.setOverwriteMode(true);
        endEditor.setPreferredSize(new Dimension(62,50));//Width,Height
        endSpinner.setEditor(endEditor);
        endSpinner.setUI(new SpinnerArrowUI());
        jPanel3.add(endSpinner);


        // Thin custom scrollbar for the reason area; the unit increment of 10 moves the view 10
        // pixels per wheel notch or arrow click.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Each paint forces a white background and black text, so selected and hovered rows in the
        // drop-down look the same as the others.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            // Do the exact same thing on insert and delete.
            public void insertUpdate(DocumentEvent e) {
                validate(e);
            }

            private String highlight(String text) {
                jTextArea1.setText(text);
                return "";
            }

            public void removeUpdate(DocumentEvent e) {
                validate(e);
            }

            // Cuts the reason down to 8000 characters and updates the remaining-characters counter.
            public void validate(DocumentEvent e) {
                String text = jTextArea1.getText();
                String EditText = "";
                StringBuilder strb = new StringBuilder();
                if (text == null || text.isEmpty()) {

                } else {
                    // Over the limit, e.g. after pasting 8005 characters, the text is cut to 8000
                    // and written back later, because Swing throws an IllegalStateException if a
                    // document is changed from inside its own DocumentListener.
                    if (text.length() > 8000) {
                        EditText = text.substring(0, 8000);
                        textArea = EditText;

                        Runnable doAssist = new Runnable() {
                            public void run() {
                                jTextArea1.setText(textArea);
                                jLabel30.setText("" + (8000 - textArea.length()));
                                if ((8000 - textArea.length()) < 0) {
                                    jLabel30.setText("0");
                                }
                            }
                        };
                        // The deferred setText fires this listener again with exactly 8000
                        // characters, which sets the counter to 0 and needs no further cut.
                        SwingUtilities.invokeLater(doAssist);

                    }
                }
                // Runs on every change, also for empty text, which shows 8000; with 8005
                // characters 8000 - 8005 gives -5, which the next check clamps to 0 until the
                // deferred cut lands.
                jLabel30.setText("" + (8000 - text.length()));
                if ((8000 - text.length()) < 0) {
                    jLabel30.setText("0");
                }
            }

        });

    }

    /**
     * Fills leaveTypeList from the LeaveType/List endpoint, called from the loader worker's
     * background thread. The list is cleared and the placeholder added before any request, so
     * offline or after a failure the combo still gets that one entry. Any exception is printed and
     * leaves the entries added up to that point.
     */
    public void getLeaveTypeList() {
        String urlLeaveType = "";
        try {
            leaveTypeList.clear();
            urlLeaveType = Utility.URL + "LeaveType/List?userId=" + loginNew.getLogin().getUserId() + "&companyID=" + loginNew.getLogin().getCompanyId()+"&loggedInUserID="+loginNew.getLogin().getUserId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            leaveEntity = new LeaveEntity();
            leaveEntity.setLeaveTypeId(0L);
            leaveEntity.setLeaveType(Utility.getLocalizationFilter("SelectLeaveType"));
            leaveTypeList.add(leaveEntity);

            // When Utility.network() is false no request is made and only the placeholder remains.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlLeaveType);
                ja = jSONObject.getJSONArray("ListLeaveTypeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    leaveEntity = new LeaveEntity();
                    // Each array element needs LeaveTypeId and LeaveTypeName; a missing key throws
                    // and ends the loop at that element.
                    leaveEntity.setLeaveTypeId(c.getInt("LeaveTypeId"));
                    leaveEntity.setLeaveType(c.getString("LeaveTypeName"));
                    leaveTypeList.add(leaveEntity);
                }

            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Reads the user's HR record from the HRInfo/List endpoint into hrInfoList for the check Save
     * makes. Entries are appended to whatever the list already holds, and any exception is printed
     * and swallowed.
     */
    public void getHRInfoList() {
        String urlLeaveType = "";
        try {

            urlLeaveType = Utility.URL + "HRInfo/List?companyId=" + loginNew.getLogin().getCompanyId() + "&userId=" + loginNew.getLogin().getUserId();
            JSONObject jSONObject = null;
            new JSONObject();

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlLeaveType);
                // The loop runs once per top-level key of the response, and each pass copies the
                // nested ListHRInfoResult object into a new entity; a missing field throws and
                // ends the loop.
                for (int i = 0; i < jSONObject.length(); i++) {
                    JSONObject c = jSONObject.getJSONObject("ListHRInfoResult");

                    hrInfoEntity = new HrInfoEntity();
                    // Of these fields, Save later tests DateOfJoining, DesignationId and ShiftId.
                    hrInfoEntity.setCalendarPermission(c.getString("CalendarPermission"));
                    hrInfoEntity.setDateOfJoining(c.getString("DateOfJoining"));
                    hrInfoEntity.setDesignationId(c.getInt("DesignationId"));
                    hrInfoEntity.setLocationId(c.getInt("LocationId"));
                    hrInfoEntity.setShiftId(c.getInt("ShiftId"));
                    hrInfoList.add(hrInfoEntity);
                }

            }

        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }




    /**
     * Creates every widget and places it by absolute bounds, since both the content pane and
     * jPanel1 use a null layout; the constructor calls it before touching any component.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel11 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel33 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel23 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();

        // Window close requests are ignored and the frame has no title bar; the form is left
        // through Cancel or a successful save, which both call subModuleCheck("History").
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel11.setBackground(new java.awt.Color(40, 23, 23));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel11.setForeground(java.awt.Color.red);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setText("No Record Found");
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel11);
        // Covers the area below the top 65 pixels; it becomes visible only when the privilege
        // check fails.
        jLabel11.setBounds(0, 65, 686, 420);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 530));
        jPanel1.setLayout(null);

        jLabel33.setBackground(new java.awt.Color(136, 136, 136));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel33.setOpaque(true);
        jLabel33.setRequestFocusEnabled(false);
        jPanel1.add(jLabel33);
        // A 1-pixel-high label drawn as the underline of the leave type combo; the other 1-pixel
        // labels underline the date fields, the spinners and the reason area.
        jLabel33.setBounds(10, 65, 640, 1);

        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setToolTipText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
        });
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 420, 190, 50);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("<html>Start Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(10, 85, 320, 20);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel13);
        // Loader overlay over the whole panel; the constructor hides it and the save worker shows
        // it while the request runs.
        jLabel13.setBounds(0, -10, 690, 490);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setToolTipText("Select Date");
        jLabel3.setAlignmentX(0.5F);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        // Calendar icon for the end date; clicking it opens the picker for jTextField4.
        jLabel3.setBounds(628, 105, 20, 25);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save");
        jLabel10.setToolTipText("Save");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 420, 190, 50);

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
        // Calendar icon for the start date, next to jTextField2.
        jLabel2.setBounds(304, 105, 25, 25);

        // Not editable, so the start date comes only from the picker; Save parses this text with
        // the login's date format, and jTextField4 works the same way for the end date.
        jTextField2.setEditable(false);
        jTextField2.setBackground(new java.awt.Color(255, 255, 255));
        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jPanel1.add(jTextField2);
        jTextField2.setBounds(10, 105, 290, 30);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>End Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(350, 85, 300, 20);

        jTextField4.setEditable(false);
        jTextField4.setBackground(new java.awt.Color(255, 255, 255));
        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jPanel1.add(jTextField4);
        jTextField4.setBounds(350, 105, 270, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Leave Type:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 15, 640, 20);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.setOpaque(false);
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 35, 640, 30);

        jScrollPane2.setBackground(new java.awt.Color(37, 41, 47));
        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        // The reason area shows 87 pixels of text; longer text wraps because line wrap is on, and
        // then scrolls.
        jScrollPane2.setBounds(10, 250, 640, 87);

        jLabel23.setBackground(new java.awt.Color(204, 204, 204));
        jLabel23.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel23.setOpaque(true);
        jLabel23.setRequestFocusEnabled(false);
        jPanel1.add(jLabel23);
        jLabel23.setBounds(10, 135, 320, 1);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 171, 70));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Initial counter value matching the 8000-character limit the document listener enforces.
        jLabel30.setText(" 8000");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(0, 345, 43, 15);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(53, 345, 110, 15);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Start Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 155, 300, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html>End Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(350, 155, 290, 20);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("<html>Reason:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 230, 630, 20);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Line-axis box layouts let the time spinner added in the constructor take up the panel's
        // row.
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 175, 320, 30);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel3);
        jPanel3.setBounds(350, 175, 300, 30);

        jLabel26.setBackground(new java.awt.Color(51, 51, 51));
        jLabel26.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel26.setOpaque(true);
        jLabel26.setRequestFocusEnabled(false);
        jPanel1.add(jLabel26);
        jLabel26.setBounds(350, 135, 300, 1);

        jLabel27.setBackground(new java.awt.Color(51, 51, 51));
        jLabel27.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel27.setOpaque(true);
        jLabel27.setRequestFocusEnabled(false);
        jPanel1.add(jLabel27);
        jLabel27.setBounds(10, 205, 320, 1);

        jLabel28.setBackground(new java.awt.Color(136, 136, 136));
        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel28.setOpaque(true);
        jLabel28.setRequestFocusEnabled(false);
        jPanel1.add(jLabel28);
        jLabel28.setBounds(10, 337, 640, 1);

        jLabel29.setBackground(new java.awt.Color(51, 51, 51));
        jLabel29.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel29.setOpaque(true);
        jLabel29.setRequestFocusEnabled(false);
        jPanel1.add(jLabel29);
        jLabel29.setBounds(350, 205, 300, 1);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 690, 480);

        getAccessibleContext().setAccessibleParent(this);

        // pack() sizes the frame from the 686x480 preferred size set above, since the null layout
        // gives no size of its own.
        pack();
    }

    /**
     * Checks in order: leave type, start date, end date, end not before start, reason, then HR
     * records. It stops at the first failure with a warning and clears isClicked, and starts the
     * save worker only when all checks pass.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {

        if (!isClicked) {
            isClicked = true;
            // The placeholder is detected by comparing the selected entry's name with the
            // localized SelectLeaveType text, ignoring case, so a server leave type with that same
            // name would also count as no selection.
            if (jComboBox1.getSelectedIndex() < 0 || leaveTypeList.get(jComboBox1.getSelectedIndex()).getLeaveType().equalsIgnoreCase(Utility.getLocalizationFilter("SelectLeaveType"))) {
                String msg = Utility.getLocalizationFilter("LeaveTypeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            Date dStart = null;
            boolean startBeforeNow = false;
            Date dEnd = null;
            boolean endBeforeStart = false;
          
            SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
            if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().length() < 0) {
                String msg = Utility.getLocalizationFilter("StartDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StartDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                isClicked = false;
                return;
            } else {
                try {

                    dStart = formatter.parse(jTextField2.getText());
                    Date now = new Date();
                    // Formatting now and parsing it back drops whatever the date format does not
                    // hold, e.g. the time of day for a day-only pattern, so the comparison is made
                    // at the format's precision.
                    String nowText = formatter.format(now);
                    now = formatter.parse(nowText);
                    startBeforeNow = dStart.before(now);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            if (jTextField4.getText().trim().equalsIgnoreCase("") || jTextField4.getText().length() < 0) {
                String msg = Utility.getLocalizationFilter("EndDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                isClicked = false;
                return;
            } else {
                try {

                    dEnd = formatter.parse(jTextField4.getText());
                    // Only the dates in the text fields are compared: equal dates pass whatever
                    // the spinner times are, and a parse failure leaves endBeforeStart false, so
                    // the save goes on.
                    Date startDate = formatter.parse(jTextField2.getText());
                    endBeforeStart = dEnd.before(startDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (endBeforeStart) {
                String  msg = Utility.getLocalizationFilter("EndDateShouldNotBeforeStartDate");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateShouldNotBeforeStartDate"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                isClicked = false;
                return;
            }

            // Text made only of whitespace counts as empty.
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
                String msg = Utility.getLocalizationFilter("ReasonRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ReasonRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                isClicked = false;
                return;
            }

            // Any HR record with an empty joining date, or with a zero designation or shift id,
            // blocks the leave; with no records loaded the loop does nothing and the save
            // proceeds.
            for (HrInfoEntity entity : hrInfoList) {
                if (entity.getDateOfJoining().equalsIgnoreCase("") || entity.getDesignationId() == 0 || entity.getShiftId() == 0) {
                    String msg = Utility.getLocalizationFilter("YouCanNotApplyLeaveConsultYourCA");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    isClicked = false;
                    return;
                }
            }

            // The request runs in a SwingWorker so the event thread is not blocked; isClicked
            // stays true until done() runs.
            SwingWorker sw1 = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    // The combo index maps straight into leaveTypeList because the loader added
                    // the combo items in list order.
                    long LeaveTypeId = leaveTypeList.get(jComboBox1.getSelectedIndex()).getLeaveTypeId();
                    try {
                        // Times come from the spinner editors' text and dates from the text
                        // fields; each is converted through Utility and joined as date, space,
                        // time for LeaveStart and LeaveEnd.
                        String startingTime = editor.getTextField().getText();
                        startingTime = Utility.userTimeFormathhmma(startingTime);
                        String startDate = jTextField2.getText();
                        startDate = Utility.userDateFormatMMDDYYYY(startDate);
                        startDate = startDate + " " + startingTime;
                        String endDate = jTextField4.getText();
                        endDate = Utility.userDateFormatMMDDYYYY(endDate);
                        String endTime = endEditor.getTextField().getText();
                        endTime = Utility.userTimeFormathhmma(endTime);
                        endDate = endDate + " " + endTime;

                        JSONObject object = new JSONObject();
                        // Fixed values for fields this form does not collect: pool id 0, pending
                        // status, and 0 for prior discussion, current project and hand-over.
                        object.put("LeavePoolId", "0");
                        object.put("LeaveStart", startDate);
                        object.put("LeaveEnd", endDate);
                        object.put("LeaveReason", jTextArea1.getText());
                        object.put("LeaveTypeId", LeaveTypeId);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("Status", "LEAVE_PENDING");
                        object.put("PriorDiscussionWith", "0");
                        object.put("CurrentProjectId", "0");
                        object.put("HandOverTo", "0");
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());

                        JSONObject jSONObject = new JSONObject();
                        // Cleared before the request, so a failure before StatusMsg is read leaves
                        // an empty status, which done() treats as not saved.
                        result = "";

                        // Posts the object under the module name Leave and parses the returned
                        // string as JSON.
                        jSONObject = Utility.getJsonObjectFromString(Utility.postAddEditModuleNameRetrunString(object, "Leave"));
                        try {
                            result = jSONObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                        }

                    } catch (Exception e) {
                        System.out.println("Exception " + e);
                    }
                    return null;
                }

                @Override
                protected void done() {
                    // Runs on the event thread once the request ends; it hides the loader and
                    // clears isClicked before reporting the result.
                    jLabel13.setVisible(false);
                    isClicked = false;
                    // Only a StatusMsg equal to success, ignoring case, counts as saved; the HR
                    // panel is then emptied and switched to its History view.
                    if (result.equalsIgnoreCase("success")) {
                        String msg = Utility.getLocalizationFilter("LeaveSuccessfullySaved");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                        HRClass h = Utility.HrClass;
                        h.jPanel1.removeAll();
                        Utility.HrClass.subModuleCheck("History");

                    } else {
                        String message = "";

                        // TypeChangeMsg turns the status into a display message; when it returns
                        // an empty string, the raw status text is shown instead.
                        message = Utility.TypeChangeMsg(result);

                        if (message.equalsIgnoreCase("") || message.length() < 1) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                            isClicked = false;
                        } else {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, message, Utility.getLocalizationFilter("Warning"), 2);
                            isClicked = false;
                        }

                    }

                }
            };
            sw1.execute();
        }
    }

    /**
     * Switches the HR module to its History view without saving; the guard is set and cleared
     * within this one call.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;
            Utility.HrClass.subModuleCheck("History");
            isClicked = false;
        }
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Opens the date picker 160 pixels right of the parent frame's left edge, at the mouse
     * pointer's height, seeded with the current start date or an empty string. Afterwards it
     * writes the picker's date string into jTextField2 and disposes the picker.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        String date = "";
        if (!jTextField2.getText().equalsIgnoreCase("")) {
            date = jTextField2.getText();
        }
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 160, MouseInfo.getPointerInfo().getLocation().y, date);
        dp.setVisible(true);
        jTextField2.setText(dp.getdateString());
        dp.dispose();
    }

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        String date = "";
        if (!jTextField4.getText().equalsIgnoreCase("")) {
            date = jTextField4.getText();
        }
        // Same as the start picker but for jTextField4, placed a further 347 pixels right, near
        // the end date column that starts at x 350.
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 160 + 347, MouseInfo.getPointerInfo().getLocation().y, date);
        dp.setVisible(true);
        jTextField4.setText(dp.getdateString());
        dp.dispose();
    }

    /**
     * Restores the Cancel colour set in initComponents; the two values must match, or leaving the
     * button would show a different colour than it started with.
     */
    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {

        jLabel9.setBackground(new Color(209, 50, 40));
    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {

        // Slightly darker shade of the Cancel colour while the pointer is over the button.
        jLabel9.setBackground(new Color(200, 48, 42));
    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {

        // Restores the Save colour set in initComponents, undoing the hover shade.
        jLabel10.setBackground(new Color(126, 182, 45));
    }

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {

        // Slightly darker shade of the Save colour while the pointer is over the button.
        jLabel10.setBackground(new Color(117, 168, 44));
    }

    /**
     * Loads the form's data at startup: the background step fetches HR info and then leave types
     * over the network, and done() adds each leave type to the combo on the event thread and hides
     * the loader.
     */
    public class ApplyLeaveSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {

            t = new Thread(new Runnable() {

                public void run() {

                }
            });
            t.start();
            // Both methods catch their own exceptions, so doInBackground does not fail because of
            // them and done() sees whatever the lists hold.
            getHRInfoList();
            getLeaveTypeList();

            return null;
        }

        @Override
        public void done() {
            for (LeaveEntity s : leaveTypeList) {
                // The two leading spaces are only display padding; Save reads names and ids from
                // leaveTypeList, not from the combo items.
                jComboBox1.addItem("  " + s.getLeaveType()); 
            }
            jLabel13.setVisible(false);
        }
    }

    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField4;

}
