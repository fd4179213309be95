/*
 * Shows a form for editing an existing leave, prefilled from the LeaveEntity handed to the
 * constructor. The constructor builds the components and starts EditLeaveSwing. That worker's
 * background step fetches HR info and leave types from the server, and its done() fills the combo
 * box, builds the two time spinners and copies the leave's dates, times and reason into the
 * fields. Clicking Update checks the HR info and each field in turn, then a SwingWorker posts the
 * edited leave as JSON; on success it swaps HRClass.jPanel1 back to a LeaveList and disposes this
 * frame. The combo items and leaveTypeList share indices, and the spinner editors exist only once
 * loading has finished, so Update depends on that order.
 */
package SyraTor;

import BrivaLor.AlertPopUpMessageBox;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

/**
 * Frame for the edit form; all components sit on jPanel1 with absolute bounds, and the instance
 * registers itself in Utility.editLeave so the update worker's success path can dispose it.
 */
@SuppressWarnings({"serial", "unchecked"})
public class EditLeave extends javax.swing.JFrame {

    //******************** Declartion ***********************/
    LoginNew loginNew;
    int leadID;
    // Status message from the update request, written by the background step and read by done();
    // it is reset to an empty string before each request, so a failed call leaves it empty rather
    // than null.
    String result;
    // Truncated reason text handed from the document listener to the deferred runnable that writes
    // it back into the text area.
    String textArea;

    // Scratch reference reused while building leaveTypeList; after loading it points at the last
    // entity added.
    LeaveEntity leaveEntity;
    // The leave being edited; done() reads its times, type, dates, mode and reason for the
    // prefill, and the update request takes its LeavePoolId from it.
    LeaveEntity leaveEntity1;
    // Index 0 always holds the placeholder entry with id 0; done() adds combo items in list order,
    // so combo index i names leaveTypeList.get(i), which the update worker relies on.
    ArrayList<LeaveEntity> leaveTypeList = new ArrayList<>();

    HrInfoEntity hrInfoEntity;
    // Filled by getHRInfoList; every entry must have a joining date, a designation and a shift
    // before an update is sent, and an empty list lets that check pass.
    ArrayList<HrInfoEntity> hrInfoList = new ArrayList<>();
    // Set when Update is clicked and cleared on each early return and in the worker's done(), so
    // further clicks are ignored while a request is running.
    boolean isClicked;

    // Editors of the start and end time spinners; both stay null until EditLeaveSwing.done()
    // builds them, and the update worker reads the time text from them.
    JSpinner.DateEditor editor;
    JSpinner.DateEditor editor1;

    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel11;
    // Loader overlay shown while data loads or an update is sent.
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
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    // Counter of characters still allowed in the reason, kept current by the document listener.
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    // Start date field; it is not editable, so its text comes only from the prefill in done() or
    // from the date picker.
    private javax.swing.JTextField jTextField2;
    // End date field, filled the same way as the start date field.
    private javax.swing.JTextField jTextField4;

    /**
     * Creates new form EditLeave
     */
    public EditLeave(LoginNew ln, LeaveEntity l) {
        // Kept for the user's id, company id, date format and language index used by the requests,
        // the date parsing and the picker.
        loginNew = ln;

        this.leaveEntity1 = l;
        // The success path disposes whatever frame this static points at, so the most recently
        // constructed EditLeave is the one that gets closed.
        Utility.editLeave = this;
        // The form is built before the worker starts, because its done() uses the components.
        initComponents();
        // Runs the network loading off the event thread; its done() then fills the combo, the
        // spinners and the fields on the event thread.
        new EditLeaveSwing().execute();

        // This changes a global Swing default that only affects combo UIs installed later;
        // jComboBox1 already exists, so it gets its look from the explicit setUI call that
        // follows.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));

        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        // Shared scroll bar UI from Utility, with a 10-pixel step per wheel or arrow click and an
        // 8-pixel wide bar.
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Caps the reason at 8000 characters and shows how many are left
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
            // Every kind of document change goes through the same validate method, so the counter
            // stays in step with typing, pasting and deleting.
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

            // A DocumentListener may not change its own document while being notified, so the cut
            // to 8000 characters is deferred with invokeLater. Pasting to a length of 8005 first
            // sets the counter to -5, which is clamped to 0; the runnable then writes back the
            // first 8000 characters, which fires the listener again and leaves the counter at 0.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder builder = new StringBuilder();
                if (str != null && !str.isEmpty()) {
                    if (str.length() > 8000) {
                        EditText = str.substring(0, 8000);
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
                        SwingUtilities.invokeLater(doAssist);

                    }
                }
                // Remaining count from the current length, for example 7950 characters typed shows
                // 50.
                jLabel30.setText("" + (8000 - str.length()));
                if ((8000 - str.length()) < 0) {
                    jLabel30.setText("0");
                }
            }
        });

        // Each cell is painted white on black regardless of state, so selected and hovered items
        // look like the others.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

    }

    // Rebuilds leaveTypeList from scratch: the placeholder entry first, then one entity per
    // element of ListLeaveTypeResult when Utility.network() reports a connection. With no
    // connection only the placeholder remains. Any exception is printed and the entries added up
    // to that point are kept.
    public void getLeaveTypeList() {
        String urlLeaveType = "";
        try {
            // Clearing first keeps a repeated call from stacking a second placeholder and
            // duplicate types.
            leaveTypeList.clear();
            urlLeaveType = Utility.URL + "LeaveType/List?userId=" + loginNew.getLogin().getUserId() + "&companyID=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            // The placeholder has id 0 and the localized prompt text; the Update check rejects a
            // selection whose text equals that prompt.
            leaveEntity = new LeaveEntity();
            leaveEntity.setLeaveTypeId(0L);
            leaveEntity.setLeaveType(Utility.getLocalizationFilter("SelectLeaveType"));
            leaveTypeList.add(leaveEntity);

            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlLeaveType);

                ja = jSONObject.getJSONArray("ListLeaveTypeResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    leaveEntity = new LeaveEntity();
                    leaveEntity.setLeaveTypeId(c.getInt("LeaveTypeId")); //LeaveTypeId,LeaveTypeName
                    leaveEntity.setLeaveType(c.getString("LeaveTypeName"));

                    leaveTypeList.add(leaveEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    // Reads the ListHRInfoResult object from the HRInfo list reply and appends HrInfoEntity
    // records built from its permission, joining date, designation, location and shift values to
    // hrInfoList. The list is not cleared first. A missing key or a failed request is caught and
    // printed, keeping what was added before it.
    public void getHRInfoList() {
        String urlLeaveType = "";
        try {
            urlLeaveType = Utility.URL + "HRInfo/List?companyId=" + loginNew.getLogin().getCompanyId() + "&userId=" + loginNew.getLogin().getUserId();
            JSONObject jSONObject = null;
            JSONObject c = new JSONObject();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlLeaveType);
                for (int i = 0; i < jSONObject.length(); i++) {
                    c = jSONObject.getJSONObject("ListHRInfoResult");
                    hrInfoEntity = new HrInfoEntity();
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
     * This method is called from within the constructor to initialize the
     * form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Builds the fixed-size form; the texts set here are later replaced by the localized ones
        // in EditLeaveSwing.done().
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel17 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jPanel3 = new javax.swing.JPanel();
        jLabel30 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();

        // With no window decoration and DO_NOTHING_ON_CLOSE the window system offers no way to
        // close the frame; here it is disposed only in the update worker's success path.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        // Null layout: every component is placed by its setBounds call, so moving one means
        // editing its coordinates by hand.
        getContentPane().setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 530));
        jPanel1.setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader label covers almost the whole 686 by 480 panel; it is added to jPanel1 first,
        // and in a null layout the lowest index paints on top, so it hides the fields until
        // loading ends.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, 0, 680, 470);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("<html>Start Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(10, 130, 290, 20);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Empty host for the start time spinner that EditLeaveSwing.done() adds.
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 220, 310, 30);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Calendar icon that opens the date picker for the start date field next to it.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.setToolTipText("Select Date");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2);
        jLabel2.setBounds(292, 152, 25, 25);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Calendar icon that opens the date picker for the end date field.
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
        jLabel3.setBounds(627, 152, 20, 25);

        // Not editable, so a date can only be set through the picker.
        jTextField2.setEditable(false);
        jTextField2.setBackground(new java.awt.Color(255, 255, 255));
        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jPanel1.add(jTextField2);
        jTextField2.setBounds(10, 150, 280, 30);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>End Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(345, 130, 310, 20);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(50, 380, 120, 15);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.setOpaque(false);
        jComboBox1.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 80, 640, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Leave Type:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 60, 650, 20);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html>End Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(345, 200, 300, 20);

        jLabel33.setBackground(new java.awt.Color(51, 51, 51));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        // One pixel high, so this label draws an underline beneath the leave type combo; the other
        // one-pixel labels below do the same for the other fields.
        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel33.setOpaque(true);
        jLabel33.setRequestFocusEnabled(false);
        jPanel1.add(jLabel33);
        jLabel33.setBounds(10, 110, 640, 1);

        jTextField4.setEditable(false);
        jTextField4.setBackground(new java.awt.Color(255, 255, 255));
        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jPanel1.add(jTextField4);
        jTextField4.setBounds(345, 150, 280, 30);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("<html>Reason:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 270, 640, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Start Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 200, 300, 20);

        jLabel23.setBackground(new java.awt.Color(51, 51, 51));
        jLabel23.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel23.setOpaque(true);
        jLabel23.setRequestFocusEnabled(false);
        jPanel1.add(jLabel23);
        jLabel23.setBounds(10, 180, 310, 1);

        jScrollPane2.setBackground(new java.awt.Color(37, 41, 47));
        jScrollPane2.setBorder(null);
        jScrollPane2.setForeground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Line wrap keeps long reasons inside the 640-pixel width so only the vertical bar of the
        // 80-pixel high scroll pane is needed.
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 290, 640, 80);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Empty host for the end time spinner that EditLeaveSwing.done() adds.
        jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel3);
        jPanel3.setBounds(345, 220, 300, 30);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 171, 70));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Initial counter text before any typing; validate replaces it with the plain remaining
        // count.
        jLabel30.setText(" 8000");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 380, 40, 15);

        jLabel26.setBackground(new java.awt.Color(51, 51, 51));
        jLabel26.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel26.setOpaque(true);
        jLabel26.setRequestFocusEnabled(false);
        jPanel1.add(jLabel26);
        jLabel26.setBounds(345, 180, 305, 1);

        jLabel27.setBackground(new java.awt.Color(51, 51, 51));
        jLabel27.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel27.setOpaque(true);
        jLabel27.setRequestFocusEnabled(false);
        jPanel1.add(jLabel27);
        jLabel27.setBounds(10, 250, 310, 1);

        jLabel29.setBackground(new java.awt.Color(51, 51, 51));
        jLabel29.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel29.setOpaque(true);
        jLabel29.setRequestFocusEnabled(false);
        jPanel1.add(jLabel29);
        jLabel29.setBounds(345, 250, 305, 1);

        jLabel28.setBackground(new java.awt.Color(136, 136, 136));
        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel28.setOpaque(true);
        jLabel28.setRequestFocusEnabled(false);
        jPanel1.add(jLabel28);
        jLabel28.setBounds(10, 370, 640, 1);

        // Cancel is an opaque label acting as a button; its background is swapped on hover by the
        // enter and exit handlers.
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

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 420, 190, 50);

        // Update is an opaque label acting as a button; clicks go to jLabel11MouseClicked.
        jLabel11.setBackground(new java.awt.Color(19, 123, 222));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel11.setText("Update");
        jLabel11.setToolTipText("Update");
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
        jLabel11.setBounds(210, 420, 190, 50);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel25.setText("Edit Leave");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(10, 15, 640, 30);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 686, 480);

        getAccessibleContext().setAccessibleParent(this);

        // Sizes the frame to the 686 by 480 preferred size set above.
        pack();
    }

    // Cancel replaces whatever HRClass.jPanel1 shows with the content pane of a new LeaveList; no
    // request is sent and this frame itself is not disposed here.
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        HRClass.jPanel1.removeAll();
        HRClass.jPanel1.add((new LeaveList(loginNew)).getContentPane());
        HRClass.jPanel1.repaint();
    }

    // Checks run in a fixed order and stop at the first failure, which shows a warning and clears
    // isClicked: complete HR info, a real leave type, a start date, an end date not before the
    // start, and a non-blank reason. Only when all pass is the update sent by a SwingWorker, which
    // clears isClicked in its done().
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;
            for (HrInfoEntity entity : hrInfoList) {
                // Any single HR record with an empty joining date, a designation id of 0 or a
                // shift id of 0 blocks the update.
                if (entity.getDateOfJoining().equalsIgnoreCase("") || entity.getDesignationId() == 0 || entity.getShiftId() == 0) {
                    Utility.getLocalizationFilter("YouCanNotApplyLeaveConsultYourCA");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("YouCanNotApplyLeaveConsultYourCA"), Utility.getLocalizationFilter("Warning"), 2);
                    isClicked = false;
                    return;
                }
            }

            // An index of -1 means nothing is selected; otherwise the chosen text is compared with
            // the placeholder's text, so index 0 is rejected.
            if (jComboBox1.getSelectedIndex() < 0 || leaveTypeList.get(jComboBox1.getSelectedIndex()).getLeaveType().equalsIgnoreCase(Utility.getLocalizationFilter("SelectLeaveType"))) {
                Utility.getLocalizationFilter("LeaveTypeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveTypeRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            boolean before = false;
            boolean before1 = false;
            // Parses with the user's configured date pattern, the same one passed when the date
            // fields were filled in done().
            SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());

            if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().length() < 0) {
                Utility.getLocalizationFilter("StartDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StartDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            } else {
                try {
                    // Formatting now and parsing it back drops the time of day, so with a pattern
                    // such as dd/MM/yyyy the current moment becomes midnight of today.
                    Date date = formatter.parse(jTextField2.getText());
                    Date date1 = new Date();
                    String Date11 = formatter.format(date1);
                    date1 = formatter.parse(Date11);
                    before = date.before(date1);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }

            if (jTextField4.getText().trim().equalsIgnoreCase("") || jTextField4.getText().length() < 0) {
                Utility.getLocalizationFilter("EndDateRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            } else {
                try {
                    // before is strict, so an end date equal to the start date passes; if either
                    // text fails to parse, before1 stays false and this check does not block.
                    Date date = formatter.parse(jTextField4.getText());
                    Date date1 = formatter.parse(jTextField2.getText());
                    before1 = date.before(date1);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }

            if (before1) {
                Utility.getLocalizationFilter("EndDateShouldNotBeforeStartDate");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateShouldNotBeforeStartDate"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().length() < 0) {
                Utility.getLocalizationFilter("ReasonRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ReasonRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClicked = false;
                return;
            }

            // Sends the update off the event thread; done() runs on the event thread and reports
            // the result.
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);
                    // Looks the id up by the combo index, which matches leaveTypeList because
                    // done() added the combo items in list order.
                    long LeaveTypeId = leaveTypeList.get(jComboBox1.getSelectedIndex()).getLeaveTypeId();
                    result = "";
                    try {
                        StringBuilder startDate = new StringBuilder();
                        // Builds the start as the date passed through
                        // Utility.userDateFormatMMDDYYYY, a space, then the spinner text passed
                        // through Utility.userTimeFormathhmma; the end below is built the same
                        // way.
                        String startingTime = editor.getTextField().getText();
                        startingTime = Utility.userTimeFormathhmma(startingTime);
                        startDate.append(Utility.userDateFormatMMDDYYYY(jTextField2.getText()) + " " + startingTime);

                        //************************** Leave End Date **************************//
                        String endDate = jTextField4.getText().trim();
                        endDate = Utility.userDateFormatMMDDYYYY(endDate);

                        String endTime = editor1.getTextField().getText();
                        endTime = Utility.userTimeFormathhmma(endTime);
                        endDate = endDate + " " + endTime;

                        JSONObject object = new JSONObject();
                        // The pool id is the only value taken from the original leave; the type,
                        // dates, times and reason all come from the form.
                        object.put("LeavePoolId", leaveEntity1.getLeavePoolId());
                        object.put("LeaveStart", startDate);
                        object.put("LeaveEnd", endDate);
                        object.put("LeaveReason", jTextArea1.getText());
                        object.put("LeaveTypeId", LeaveTypeId);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        // Every edit is sent with the status LEAVE_PENDING, and the discussion,
                        // project and hand-over fields are sent as "0".
                        object.put("Status", "LEAVE_PENDING");
                        object.put("PriorDiscussionWith", "0");
                        object.put("CurrentProjectId", "0");
                        object.put("HandOverTo", "0");
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());

                        JSONObject jsonObject = new JSONObject();
                        result = "";
                        // Posts the object under the module name Leave and parses the returned
                        // string as JSON.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditModuleNameRetrunString(object, "Leave"));

                        try {
                            // A reply without StatusMsg leaves result empty, so done() shows a
                            // warning with empty text.
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException e) {
                            System.out.println("Exception " + e);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception " + e);
                    }
                    return null;
                }

                @Override
                protected void done() {
                    jLabel13.setVisible(false);
                    // Comparison ignores case, so "Success" or "SUCCESS" also count as success.
                    if (result.equalsIgnoreCase("success")) {
                        Utility.getLocalizationFilter("LeaveUpdatedSuccessfully");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                        HRClass.jPanel1.removeAll();
                        HRClass.jPanel1.add((new LeaveList(loginNew)).getContentPane());
                        HRClass.jPanel1.repaint();
                        isClicked = false;
                        Utility.editLeave.dispose();
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        isClicked = false;
                    }
                    isClicked = false;
                }
            }.execute();

        }
    }

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        // Restores the Cancel button's normal red when the pointer leaves it.
        jLabel9.setBackground(new Color(209, 50, 40));
    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        // Slightly darker shade while the pointer is over Cancel.
        jLabel9.setBackground(new Color(200, 48, 42));
    }

    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {
        // Restores the Update button's normal blue when the pointer leaves it.
        jLabel11.setBackground(new Color(19, 123, 222));

    }

    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {
        // Slightly darker shade while the pointer is over Update.
        jLabel11.setBackground(new Color(20, 116, 208));

    }

    // Opens the picker 150 pixels right of the parent frame's left edge, at the pointer's current
    // height, starting from the date already in the field when there is one. The next line reads
    // the chosen date, so this relies on setVisible returning only after the picker is closed.
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                    
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();

        String date = "";

        if (!jTextField2.getText().equalsIgnoreCase("")) {
            date = jTextField2.getText();
        }
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 150, MouseInfo.getPointerInfo().getLocation().y, date);
        dp.setVisible(true);
        // Whatever the picker returns replaces the field text.
        jTextField2.setText(dp.getdateString());
        dp.dispose();
    }

    // Same as the start date handler, but the picker opens 507 pixels right of the parent's left
    // edge, over the right-hand column.
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        String date = "";

        if (!jTextField4.getText().equalsIgnoreCase("")) {
            date = jTextField4.getText();
        }

        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 507, MouseInfo.getPointerInfo().getLocation().y, date);
        dp.setVisible(true);
        jTextField4.setText(dp.getdateString());
        dp.dispose();
    }

    // Loads the data in the background, then builds the parts of the form that depend on it in
    // done() on the event thread.
    public class EditLeaveSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();
            // HR info is fetched before the leave types; both calls block this worker thread until
            // their replies arrive.
            getHRInfoList();
            getLeaveTypeList();
            return null;
        }

        @Override
        public void done() {
            // Replaces the design-time label and button texts with the localized ones.
            jLabel17.setText("<html>" + Utility.getLocalizationFilter("LeaveType") + ":<span style =\" color:#EF6060;\">*<span></html>");
            jLabel18.setText(Utility.getLocalizationFilter("StartDateTitle"));
            jLabel19.setText(Utility.getLocalizationFilter("StartTimeTitle"));
            jLabel20.setText(Utility.getLocalizationFilter("EndDateTitle"));
            jLabel21.setText(Utility.getLocalizationFilter("EndTimeTitle"));
            jLabel22.setText(Utility.getLocalizationFilter("ReasonTitle"));
            jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
            jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
            jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
            jLabel11.setText(Utility.getLocalizationFilter("Update"));

            Calendar currentDate = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
            String dateNow = formatter.format(currentDate.getTime());
            dateNow = Utility.getLocalizationDateSetting(dateNow);

            // Adding in list order keeps combo index i equal to leaveTypeList index i; the first
            // item added, the placeholder, becomes the initial selection.
            for (LeaveEntity s : leaveTypeList) {
                jComboBox1.addItem(s.getLeaveType());
            }

            try {
                // The stored time is parsed with seconds and then formatted and parsed again
                // without them, so "09:30:45 AM" becomes "09:30 AM" and a Date at 09:30 on the
                // epoch day, which seeds the spinner.
                String StartTimeString = leaveEntity1.getStartTime();
                SimpleDateFormat toFullDate = new SimpleDateFormat("hh:mm:ss a");
                Date StartTimeDate = toFullDate.parse(StartTimeString);

                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                String startTimeStr = sdf.format(StartTimeDate);
                Date startTimeSt = sdf.parse(startTimeStr);
                // No minimum or maximum, and HOUR_OF_DAY is the field the arrows step by default.
                SpinnerDateModel model = new SpinnerDateModel(startTimeSt, null, null, Calendar.HOUR_OF_DAY);
                JSpinner spinner = new JSpinner(model);
                editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
                DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
                // Rejecting invalid edits together with overwrite mode means typed characters
                // replace ones in place and any keystroke that would make the text unparsable is
                // refused.
                formatter1.setAllowsInvalid(false);
                formatter1.setOverwriteMode(true);
                spinner.setEditor(editor);
                editor.setPreferredSize(new Dimension(62, 50));
                spinner.setUI(new SpinnerArrowUI());
                jPanel2.add(spinner);

                // The end time goes through the same parse, trim and spinner setup as the start
                // time.
                String endTimeStr = leaveEntity1.getEndTime();
                Date EndTimeDate = toFullDate.parse(endTimeStr);
                String endTime = sdf.format(EndTimeDate);
                Date endTimestr = sdf.parse(endTime);
                SpinnerDateModel model1 = new SpinnerDateModel(endTimestr, null, null, Calendar.HOUR_OF_DAY);
                JSpinner spinner1 = new JSpinner(model1);
                editor1 = new JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));

                DateFormatter formatter2 = (DateFormatter) editor1.getTextField().getFormatter();
                formatter2.setAllowsInvalid(false);
                formatter2.setOverwriteMode(true);

                editor1.setPreferredSize(new Dimension(62, 50));
                spinner1.setEditor(editor1);
                spinner1.setUI(new SpinnerArrowUI());
                jPanel3.add(spinner1);
            } catch (Exception e) {
                System.out.println("Exception " + e);
            }

            // Matches the item whose text equals the leave's type name; for this non-editable
            // combo an unknown name leaves the placeholder selected, so the user must pick a type
            // before updating.
            jComboBox1.setSelectedItem(leaveEntity1.getLeaveType());

            String LeaveStart = leaveEntity1.getLeaveStart();
            // For MultiDays leaves LeaveStart holds a range: splitting "start to end" on "to"
            // gives "start " and " end", and only the first piece is used as the start date.
            if (leaveEntity1.getMode().equalsIgnoreCase("MultiDays")) {
                String[] LeaveStartArray = LeaveStart.split("to");
                String LeaveStartDate = LeaveStartArray[0];

                jTextField2.setText(Utility.getLocalizationDateFieldSetting(LeaveStartDate, loginNew.getLogin().getDateFormat()));
            } else {
                jTextField2.setText(Utility.getLocalizationDateFieldSetting(leaveEntity1.getLeaveStart().toString(), loginNew.getLogin().getDateFormat()));
            }
            // The end date always comes from LeaveEnd, whatever the mode.
            jTextField4.setText(Utility.getLocalizationDateFieldSetting(leaveEntity1.getLeaveEnd(), loginNew.getLogin().getDateFormat()));
            jTextArea1.setText(leaveEntity1.getLeaveReason());

            // Slides the date labels up above filled date fields
            if (jTextField2.getText().trim().length() > 0) {
                // Stops an earlier animation so two timers never move the same label at once.
                if (startDateLabelTimer != null) {
                    startDateLabelTimer.stop();
                }
                // Every 40 ms the label shrinks by one point and rises 5 pixels until its y is no
                // longer above the field's y minus 20. With the designed bounds, label y 130 and
                // field y 150, that threshold is already met, so the first tick stops the timer
                // without moving it.
                startDateLabelTimer = new Timer(40, new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        jLabel18.setVisible(true);
                        if (jLabel18.getY() > jTextField2.getY() - 20) {
                            jLabel18.setFont(new java.awt.Font(jLabel18.getName(), 0, jLabel18.getFont().getSize() - 1));
                            jLabel18.setLocation(jLabel18.getX(), jLabel18.getY() - 5);
                            repaint();
                        } else {
                            // The timer stops itself once the label reaches its place.
                            startDateLabelTimer.stop();
                            jLabel18.setLocation(jLabel18.getX(), jLabel18.getY());
                        }
                    }
                });
                startDateLabelTimer.start();
            }
            if (jTextField4.getText().trim().length() > 0) {
                if (endDateLabelTimer != null) {
                    endDateLabelTimer.stop();
                }
                // Same animation for the end date label above the end date field.
                endDateLabelTimer = new Timer(40, new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        jLabel20.setVisible(true);
                        if (jLabel20.getY() > jTextField4.getY() - 20) {
                            jLabel20.setFont(new java.awt.Font(jLabel20.getName(), 0, jLabel20.getFont().getSize() - 1));
                            jLabel20.setLocation(jLabel20.getX(), jLabel20.getY() - 5);
                            repaint();
                        } else {
                            endDateLabelTimer.stop();
                            jLabel20.setLocation(jLabel20.getX(), jLabel20.getY());
                        }
                    }
                });
                endDateLabelTimer.start();
            }

            // Hiding the loader overlay here makes the filled form visible and clickable.
            jLabel13.setVisible(false);
        }

    }

    // Hold the running label animation timers so done() can stop an earlier one before starting
    // another.
    javax.swing.Timer startDateLabelTimer;
    javax.swing.Timer endDateLabelTimer;
}
