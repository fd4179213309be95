/*
 * A Swing window that lets an approver change the leave type, dates and times of one leave request
 * and then approve it. The constructor starts a background worker, EditApproveLeaveSwing, which
 * fetches the leave record, HR info and leave types from REST endpoints under Utility.URL. Its
 * done() fills the combo box, the date fields and two time spinners, and keeps the spinner editors
 * in fields. The Approve label checks the form, asks for confirmation, and posts one nested JSON
 * object (old and new dates, the leave record, the approver status) as "ApprovalHistory". After a
 * "success" status, or after Cancel, the shared approval panel is cleared and filled with a fresh
 * LeaveApprovalList.
 */
package SolbeVex;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import SyraTor.HrInfoEntity;
import SyraTor.LeaveEntity;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;

public class EditApproveLeave extends javax.swing.JFrame {

    /**
     * Source of the user id, company id, user name and date format pattern used in every request
     * and in date parsing.
     */
    LoginNew loginNew;
    /**
     * StatusMsg returned by the approval post; the approve worker's done() reads it to choose
     * between success and warning, and it stays "" when any step fails.
     */
    String result;
    /**
     * The approval row being edited; supplies the pool, rule, chain and group ids and the request
     * owner's user id.
     */
    LeaveApprovalEntity leaveApprovalEntity;
    /**
     * Holds the description text cut to 250 characters so the Runnable queued in
     * jTextArea1KeyTyped can apply it later on the EDT.
     */
    public String textArea;
    LeaveEntity leaveEntity;
    /**
     * Filled only by getLeaveList; the approve handler reads every record in it to build the old
     * dates and the leave payload.
     */
    ArrayList<LeaveApprovalEntity> LeaveApprovalList = new ArrayList();
    ArrayList<LeaveEntity> leaveList = new ArrayList();
    /**
     * Kept index-aligned with jComboBox1: entry 0 is the "select" placeholder and entry i is the
     * combo item at index i, so a combo index maps straight to a leave type id.
     */
    ArrayList<LeaveEntity> leaveTypeList = new ArrayList();
    HrInfoEntity hrInfoEntity;
    ArrayList<HrInfoEntity> hrInfoList = new ArrayList();
    /**
     * Copied from the approval entity in the constructor; the loader worker passes it to
     * getLeaveList as the record id.
     */
    int LeavePoolId;
    /**
     * Editors of the start and end time spinners. Only the loader's done() sets them, and the
     * approve worker reads their text, so approval needs a loaded leave record.
     */
    JSpinner.DateEditor editor;
    JSpinner.DateEditor editor1;

    /**
     * The loader worker is started before initComponents builds the widgets it fills; its done()
     * callback sets the combo, fields and spinners, so those widgets must exist by the time done()
     * runs.
     */
    public EditApproveLeave(LoginNew ln, LeaveApprovalEntity leaveApprovalEntiy) {
        loginNew = ln;
        leaveApprovalEntity = leaveApprovalEntiy;
        LeavePoolId = leaveApprovalEntity.getLeavePoolId();
        // Publishes this window through a static field of Utility so other screens can reach it.
        Utility.editApproveLeave = this;
        new EditApproveLeave.EditApproveLeaveSwing().execute();
        initComponents();
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        // Swaps in the shared scrollbar UI and narrows the bar to 8 pixels, scrolling 10 pixels
        // per unit step.
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // UIManager defaults are global, so this white combo background also applies to combo
        // boxes created later anywhere in the application.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        // paint forces white background and black text on every rendered cell, including the
        // selected one, so the list never shows a selection highlight colour.
        jComboBox1.setRenderer(new DefaultListCellRenderer(){
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
        // Replaces the title field's document with a JTextFieldLimitClass built with 100; done
        // after initComponents so the generated code cannot overwrite it.
        jTextField5.setDocument(new JTextFieldLimitClass(100));
        // These setText calls replace the HTML text set in initComponents, so the red asterisk
        // markers stay only if the localized strings carry them.
        jLabel15.setText(Utility.getLocalizationFilter("LeaveTypeTitle"));
        jLabel16.setText(Utility.getLocalizationFilter("StartDateTitle"));
        jLabel17.setText(Utility.getLocalizationFilter("StartTimeTitle"));
        jLabel18.setText(Utility.getLocalizationFilter("EndDateTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("EndTimeTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("CommentHeader"));
        jLabel12.setText(Utility.getLocalizationFilter("TitleLabel"));
        jLabel14.setText(Utility.getLocalizationFilter("DescriptionTitle"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel10.setText(Utility.getLocalizationFilter("Approve"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Approve"));
    }

    /**
     * Rebuilds leaveTypeList from scratch. A placeholder with id 0 and the localized
     * "SelectLeaveType" text goes in first, then one entry per item of ListLeaveTypeResult. With
     * no network only the placeholder is left; on any exception the list keeps the entries added
     * up to that point.
     */
    public void getLeaveTypeList() {
        String urlLeaveType = "";
        try {
            leaveTypeList.clear();
            // The user id is sent twice, as userId and as loggedInUserID.
            urlLeaveType = Utility.URL + "LeaveType/List?userId=" + loginNew.getLogin().getUserId() + "&companyID=" + loginNew.getLogin().getCompanyId() + "&loggedInUserID=" + loginNew.getLogin().getUserId();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            LeaveEntity leaveEntity = new LeaveEntity();
            leaveEntity.setLeaveTypeId(0);
            leaveEntity.setLeaveType(Utility.getLocalizationFilter("SelectLeaveType"));
            leaveTypeList.add(leaveEntity);
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlLeaveType);
                ja = jSONObject.getJSONArray("ListLeaveTypeResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    leaveEntity = new LeaveEntity();
                    leaveEntity.setLeaveTypeId(c.getInt("LeaveTypeId"));
                    leaveEntity.setLeaveType(c.getString("LeaveTypeName"));
                    leaveTypeList.add(leaveEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("eee" + e);
        }
    }

    /**
     * Rebuilds leaveList from the Leave/List endpoint for one record id, asking for up to 10
     * records. Each array item becomes a LeaveEntity with its dates, times, type, mode, status and
     * flags; the leaveEntity field ends up holding the last item parsed.
     */
    public void getLeaveList(int LeaveId) {
        String urlLeaveList = "";
        try {
            leaveList.clear();
            urlLeaveList = Utility.URL + "Leave/List?companyId=" + loginNew.getLogin().getCompanyId() + "&userId=" + loginNew.getLogin().getUserId() + "&records=10&id=" + LeaveId;
            URL url = new URL(urlLeaveList);
            // The multi-argument URI constructor quotes characters that are illegal in a URI, and
            // toASCIIString encodes non-ASCII ones, so ids or names with spaces or accents still
            // form a valid request.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            urlLeaveList = uri.toASCIIString();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlLeaveList);
                ja = jSONObject.getJSONArray("ListLeaveResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    leaveEntity = new LeaveEntity();
                    leaveEntity.setLeaveType(c.getString("LeaveType"));
                    leaveEntity.setLeaveStart(c.getString("LeaveStart"));
                    leaveEntity.setLeaveReason(c.getString("LeaveReason"));
                    leaveEntity.setLeaveEnd(c.getString("LeaveEnd"));
                    leaveEntity.setLeavePoolId(c.getInt("LeavePoolId"));
                    leaveEntity.setLeaveTypeId(c.getInt("LeaveTypeId"));
                    leaveEntity.setMode(c.getString("Mode"));
                    leaveEntity.setStatus(c.getString("Status"));
                    leaveEntity.setIsDelete(c.getString("IsDelete"));
                    leaveEntity.setIsEdit(c.getString("IsEdit"));
                    leaveEntity.setEndTime(c.getString("EndTime"));
                    leaveEntity.setStartTime(c.getString("StartTime"));
                    leaveList.add(leaveEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("eee" + e);
        }
    }

    /**
     * Reads ListHRInfoResult as a single JSON object, not an array, and appends one HrInfoEntity
     * per pass of the loop. The loop count is the number of top-level keys in the response.
     * hrInfoList is not cleared first, so calling this again adds to it.
     */
    public void getHRInfoList() {
        String urlLeaveType = "";
        try {
            urlLeaveType = Utility.URL + "HRInfo/List?companyId=" + loginNew.getLogin().getCompanyId() + "&" + "userId=" + loginNew.getLogin().getUserId();
            JSONObject jSONObject = null;
            JSONObject ja = new JSONObject();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlLeaveType);
                for (int i = 0; i < jSONObject.length(); i++) {
                    JSONObject c = jSONObject.getJSONObject("ListHRInfoResult");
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
            System.out.println("eee" + e);
        }
    }

    /**
     * Builds the form with absolute positioning (null layouts). In a null-layout container the
     * first child added is painted on top, so the loader GIF added first covers the whole window
     * until done() hides it.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel13 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel12 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel30 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel20 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        // Closing the window with the title-bar button does nothing; the view is left through
        // Cancel or a successful approval.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader label starts visible and spans the full window; the loader worker's done()
        // and the approve worker toggle it.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 686, 620);

        jScrollPane1.setBorder(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        // With a null layout the scroll pane cannot compute a size from children, so this explicit
        // 650x555 preferred size is what gives the 420-pixel-high viewport something to scroll.
        jPanel1.setPreferredSize(new java.awt.Dimension(650, 555));
        jPanel1.setLayout(null);

        jLabel10.setBackground(new java.awt.Color(228, 150, 26));
        jLabel10.setFont(new Font("Open Sans Semibold", Font.BOLD, 16)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("Approve");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel10);
        // The Approve label sits at the bottom of the scrolled panel, right of Cancel at the same
        // height.
        jLabel10.setBounds(210, 505, 190, 50);

        jLabel3.setFont(new Font("Myriad Pro", Font.PLAIN, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png")));
        jLabel3.setToolTipText("Select Date");
        jLabel3.setAlignmentX(0.5F);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        jLabel3.setBounds(625, 97, 20, 25);

        jLabel4.setFont(new Font("Myriad Pro", Font.PLAIN, 15)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(59, 59, 59));
        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png")));
        jLabel4.setToolTipText("Select Date");
        jLabel4.setAlignmentX(0.5F);
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4);
        jLabel4.setBounds(625, 173, 20, 25);

        // Start date is read-only; its text comes only from the date picker opened by clicking the
        // field or the calendar icon beside it.
        jTextField2.setEditable(false);
        jTextField2.setBackground(new java.awt.Color(255, 255, 255));
        jTextField2.setFont(new Font("Myriad Pro", Font.PLAIN, 14)); // NOI18N
        jTextField2.setBorder(null);
        jTextField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField2MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(340, 95, 285, 30);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        // The 1-pixel-high grey labels act as underlines for the borderless fields; each sits at
        // the bottom edge of its field.
        jLabel43.setBounds(10, 50, 640, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(340, 125, 310, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 125, 310, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(340, 200, 310, 1);

        jLabel47.setBackground(new java.awt.Color(204, 204, 204));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(10, 200, 310, 1);

        jLabel48.setBackground(new java.awt.Color(204, 204, 204));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(10, 320, 640, 1);

        jLabel49.setBackground(new java.awt.Color(204, 204, 204));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png")));
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(10, 445, 640, 1);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel9.setText("Comment");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 230, 640, 30);

        // End date field, read-only like the start date and filled through the picker.
        jTextField4.setEditable(false);
        jTextField4.setBackground(new java.awt.Color(255, 255, 255));
        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jTextField4.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTextField4MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField4);
        jTextField4.setBounds(340, 170, 285, 30);

        jComboBox1.setFont(new Font("Myriad Pro", Font.PLAIN, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        // Leave type combo; items are added only in the loader's done(), in the same order as
        // leaveTypeList.
        jComboBox1.setBounds(10, 20, 640, 30);

        jLabel12.setFont(new Font("Myriad Pro", Font.PLAIN, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // Generated HTML caption with a red asterisk; the constructor later replaces it with
        // localized text.
        jLabel12.setText("<html>Title: <span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(10, 270, 310, 20);

        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jTextField5.setAutoscrolls(false);
        jTextField5.setBorder(null);
        jTextField5.setOpaque(false);
        jTextField5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField5);
        jTextField5.setBounds(10, 290, 640, 30);

        jLabel14.setFont(new Font("Myriad Pro", Font.PLAIN, 16)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(59, 59, 59));
        jLabel14.setText("<html>Description:   <span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(10, 345, 640, 20);

        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new Font("Myriad Pro", Font.PLAIN, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jTextArea1.setLineWrap(true);
        // The description starts as a single space. It trims to empty, so approving without typing
        // still fails the description check.
        jTextArea1.setText(" ");
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 365, 640, 80);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Initial remaining-character count; it matches the 250 limit enforced in
        // jTextArea1KeyTyped.
        jLabel30.setText("250");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 455, 30, 15);

        jLabel24.setFont(new Font("Myriad Pro", Font.PLAIN, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(40, 455, 100, 15);

        jLabel15.setFont(new Font("Myriad Pro", Font.PLAIN, 16)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(59, 59, 59));
        jLabel15.setText("<html>Leave Type:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(10, 0, 310, 20);

        jLabel16.setFont(new Font("Myriad Pro", Font.PLAIN, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(59, 59, 59));
        jLabel16.setText("<html>Start Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(340, 75, 310, 20);

        jLabel17.setFont(new Font("Myriad Pro", Font.PLAIN, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        jLabel17.setText("<html>Start Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 75, 310, 20);

        jLabel18.setFont(new Font("Myriad Pro", Font.PLAIN, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("<html>End Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(340, 150, 310, 20);

        jLabel19.setFont(new Font("Myriad Pro", Font.PLAIN, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>End Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 150, 310, 20);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        // Empty row container for the start-time spinner; done() adds the spinner here, and
        // jPanel3 below gets the end-time spinner.
        jPanel2.setBounds(10, 95, 310, 30);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel3);
        jPanel3.setBounds(10, 170, 310, 30);

        jLabel20.setBackground(new java.awt.Color(209, 50, 40));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 20));
        jLabel20.setForeground(new java.awt.Color(255, 254, 255));
        jLabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel20.setText("Cancel");
        jLabel20.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel20.setIconTextGap(10);
        jLabel20.setOpaque(true);
        jLabel20.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel20MouseExited(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel20MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 505, 190, 50);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        // The scroll pane shows the form below the 50-pixel header that holds the window title
        // label.
        jScrollPane1.setBounds(0, 50, 680, 420);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21));
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Edit Leave");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // A white opaque background label added after the scroll pane, so it is painted beneath
        // it; its click handler is empty.
        jLabel7.setBounds(0, 0, 690, 530);

        jLabel8.setBackground(new java.awt.Color(30, 33, 40));
        jLabel8.setOpaque(true);
        getContentPane().add(jLabel8);
        jLabel8.setBounds(0, 50, 310, 30);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }

    /**
     * Hover lightens the Approve label's orange; mouseExited restores the colour set in
     * initComponents.
     */
    private void jLabel10MouseEntered(MouseEvent evt) {
        jLabel10.setBackground(new Color(244, 167, 44));
    }
    private void jLabel10MouseExited(MouseEvent evt) {
        jLabel10.setBackground(new Color(228, 150, 26));
    }
    /**
     * Checks run in order: leave type, start date, end date, end not before start, title,
     * description. The first failure shows a warning and returns. Next a Yes/No confirmation is
     * shown, and only then does the worker post the approval.
     */
    private void jLabel10MouseClicked(MouseEvent evt) {
        // An index below 0 means nothing is selected. The placeholder is recognised by its
        // localized text, so an entry with that same text also counts as no selection.
        if (jComboBox1.getSelectedIndex() < 0 || leaveTypeList.get(jComboBox1.getSelectedIndex()).getLeaveType().equalsIgnoreCase(Utility.getLocalizationFilter("SelectLeaveType"))) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveTypeRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        boolean before = false;
        boolean before1 = false;
        // Both date fields must hold text in the login's date pattern for the parses below to
        // succeed.
        SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
        if (jTextField2.getText().trim().equalsIgnoreCase("") || !(jTextField2.getText().length() >= 0)) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StartDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        try {
            Date date = formatter.parse(jTextField2.getText());
            Date date1 = new Date();
            String Date11 = formatter.format(date1);
            date1 = formatter.parse(Date11);
            before = date.before(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (jTextField4.getText().trim().equalsIgnoreCase("") || !(jTextField4.getText().length() >= 0)) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        // before1 is true only when the end date is strictly earlier than the start, so a one-day
        // leave with equal dates passes. If either date fails to parse, before1 stays false and
        // validation continues.
        try {
            Date date = formatter.parse(jTextField4.getText());
            Date date1 = formatter.parse(jTextField2.getText());
            before1 = date.before(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (before1) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateShouldNotBeforeStartDate"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        if (jTextField5.getText().trim().equalsIgnoreCase("") || !(jTextField5.getText().length() >= 0)) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TitleIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        if (jTextArea1.getText().trim().equalsIgnoreCase("") || !(jTextArea1.getText().length() >= 0)) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DescriptionRequired"), Utility.getLocalizationFilter("Warning"), 2);
            return;
        }
        //popup before approve
        Object[] options = {Utility.getLocalizationFilter("Yes"),Utility.getLocalizationFilter("No")};
        // The returned value is the index of the chosen option. Only 0, "Yes" and equal to
        // JOptionPane.YES_OPTION, continues; "No" (1) or any other value returns without posting.
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("ApproveSelectedRecord"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        if (confirm != JOptionPane.YES_OPTION) {
            return;
        }
        new javax.swing.SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                // result is cleared first so a message from an earlier attempt cannot be shown for
                // this one.
                jLabel13.setVisible(true);
                result = "";
                // Works because combo and leaveTypeList share indices: selecting combo index 3
                // gives the id of leaveTypeList entry 3, the third type fetched after the
                // placeholder.
                long LeaveTypeId = leaveTypeList.get(jComboBox1.getSelectedIndex()).getLeaveTypeId();
                // Four ids, each followed by "$": pool 12, rule 3, chain 5 and group 7 give
                // "12$3$5$7$".
                String ids = leaveApprovalEntity.getLeavePoolId() + "$" + leaveApprovalEntity.getApprovalRuleId() + "$" + leaveApprovalEntity.getApprovalChainId() + "$" + leaveApprovalEntity.getApprovalGroupId() + "$";
                // Stored times arrive with seconds, e.g. "02:30:45 PM". They are parsed with the
                // first pattern and reformatted with the second, giving "02:30 PM".
                SimpleDateFormat toFullDate = new SimpleDateFormat("hh:mm:ss a");
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                try {
                    StringBuilder newStartDate = new StringBuilder();
                    StringBuilder oldStartDate = new StringBuilder();
                    StringBuilder oldEndDate = new StringBuilder();
                    String oldEndTime = "";
                    String oldStartTime = "";
                    // editor and editor1 are set only when the loader found a leave record; if
                    // they are null, the NullPointerException lands in the outer catch and result
                    // stays "".
                    String startingTime = editor.getTextField().getText();
                    startingTime = Utility.userTimeFormathhmma(startingTime);
                    String endTime = editor1.getTextField().getText();
                    endTime = Utility.userTimeFormathhmma(endTime);
                    // New start is the date text from Utility.userDateFormatMMDDYYYY, a space,
                    // then the converted spinner time; the end value below is built the same way.
                    newStartDate.append(Utility.userDateFormatMMDDYYYY(jTextField2.getText()) + " " + startingTime);
                    StringBuilder newEndDate = new StringBuilder();
                    newEndDate.append(Utility.userDateFormatMMDDYYYY(jTextField4.getText()) + " " + endTime);
                    // Appends one old start and end per loaded record; with several records the
                    // values run together in the builders with no separator, and with none they
                    // stay empty.
                    for (LeaveEntity list : leaveList) {
                        String StartTimeString = list.getStartTime();
                        Date StartTimeDate = toFullDate.parse(StartTimeString);
                        oldStartTime = sdf.format(StartTimeDate);
                        String endTimeStr = list.getEndTime();
                        Date EndTimeDate = toFullDate.parse(endTimeStr);
                        oldEndTime = sdf.format(EndTimeDate);
                        // A stored start may read "A to B"; only the part before the first "to",
                        // trimmed, is kept, giving "A".
                        oldStartDate.append(list.getLeaveStart().split("to")[0].trim() + " " + oldStartTime);
                        oldEndDate.append(list.getLeaveEnd() + " " + oldEndTime);
                    }
                    String commentTitle = jTextField5.getText();
                    String commentDesc = jTextArea1.getText();
                    // '&' is escaped first so the '&' inside the later "&lt;" and "&gt;" entities
                    // is not escaped again. Example: "a<b & c" becomes "a&lt;b &#38; c", and the
                    // typographic apostrophe ’ becomes "&apos;". Only the description is escaped;
                    // the title is sent as typed.
                    commentDesc = commentDesc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;");
                    //post approval history
                    JSONObject object = new JSONObject();
                    object.put("LeavePoolId", leaveApprovalEntity.getLeavePoolId());
                    object.put("ApproverId", loginNew.getLogin().getUserId());
                    object.put("OldStartDate", oldStartDate);
                    object.put("OldEndDate", oldEndDate);
                    object.put("NewStartDate", newStartDate);
                    object.put("NewEndDate", newEndDate);
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    //Post LeavePool
                    JSONObject leaveparameters = new JSONObject();
                    // The same keys are written on every pass, so only the last leave record's
                    // values survive; with an empty leaveList the "Leave" object goes out empty.
                    for (LeaveEntity list : leaveList) {
                        String StartTimeString = list.getStartTime();
                        Date StartTimeDate = toFullDate.parse(StartTimeString);
                        String startTime = sdf.format(StartTimeDate);
                        String endTimeStr = list.getEndTime();
                        Date EndTimeDate = toFullDate.parse(endTimeStr);
                        String storedEndTime = sdf.format(EndTimeDate);

                        leaveparameters.put("UserId", leaveApprovalEntity.getUserId());
                        leaveparameters.put("LeavePoolId", list.getLeavePoolId());
                        leaveparameters.put("LeaveTypeId", LeaveTypeId);
                        // Dates and times are the edited values; the reason, type name and mode
                        // are copied unchanged from the stored record, while the type id comes
                        // from the combo.
                        leaveparameters.put("LeaveStart", newStartDate);
                        leaveparameters.put("LeaveEnd", newEndDate);
                        leaveparameters.put("StartTime", startingTime);
                        leaveparameters.put("EndTime", endTime);
                        leaveparameters.put("LeaveReason", list.getLeaveReason());
                        leaveparameters.put("LeaveType", list.getLeaveType());
                        leaveparameters.put("Mode", list.getMode());
                        leaveparameters.put("Status", "Approved");
                        leaveparameters.put("CreatedBy", loginNew.getLogin().getUserId());
                        leaveparameters.put("ModifiedBy", loginNew.getLogin().getUserId());
                        leaveparameters.put("CompanyId", loginNew.getLogin().getCompanyId());
                    }
                    //Post approverstatus
                    JSONObject approverStatusparameters = new JSONObject();
                    // The approver-status fields are sent as strings.
                    approverStatusparameters.put("ApprovalRuleApproverStatusId", "0");
                    approverStatusparameters.put("Ids", ids);
                    approverStatusparameters.put("StatusCode", "LEAVE_APPROVED");
                    approverStatusparameters.put("ApprovalTypeId", "3");
                    approverStatusparameters.put("CommentTitle", commentTitle);
                    approverStatusparameters.put("CommentDesc", commentDesc);
                    approverStatusparameters.put("LoggedInUserName", loginNew.getLogin().getUserName());
                    approverStatusparameters.put("CreatedBy", loginNew.getLogin().getUserId());
                    approverStatusparameters.put("CompanyId", loginNew.getLogin().getCompanyId());
                    
                    // The leave record and approver status travel as child objects of the history
                    // object, so a single post to "ApprovalHistory" carries all three.
                    object.put("Leave", leaveparameters);
                    object.put("ApproverStatus", approverStatusparameters);
                    JSONObject jsonObject = new JSONObject();
                    result = "";
                    // The post's response string is parsed as JSON; if StatusMsg is missing, the
                    // JSONException is printed and result stays "".
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditModuleNameRetrunString(object, "ApprovalHistory"));
                    try {
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException ex) {
                        System.out.println("ex " + ex);
                    }
                } catch (Exception e) {
                    // Any failure above, such as an unparsable stored time, a missing spinner
                    // editor or a failed request, ends here, and done() then shows a warning with
                    // the empty result.
                    System.out.println("dd" + e);
                }
                return null;
            }
            @Override
            protected void done() {
                jLabel13.setVisible(false);
                // Success is decided by a case-insensitive match of StatusMsg against "success";
                // any other text, including "", is shown as the warning message.
                if (result.equalsIgnoreCase("success")) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("LeaveApprovedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                    //remove EditApproveLeave from panel
                    Utility.approvalClass.jPanel1.removeAll();
                    //unassign all approval variables
                    Utility.resetStaticVariable("Approval", "Leave");
                    //add LeaveApprovalList to panel again after approve action
                    Utility.approvalClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    // A new LeaveApprovalList frame is built only to borrow its content pane,
                    // which is placed into the shared approval panel; the frame itself is never
                    // shown. revalidate then lays out the swapped content.
                    Utility.approvalClass.jPanel1.add(new LeaveApprovalList(loginNew).getContentPane());
                    Utility.approvalClass.jPanel1.repaint();
                    Utility.approvalClass.jPanel1.revalidate();
                } else {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                }
            }
        }.execute();
    }
    /**
     * Opens the date picker at the parent window's x plus 490 and the mouse pointer's current y.
     * The chosen date string is read after setVisible returns, written to the start date, and the
     * picker is then disposed. The calendar icon's handler below does the same.
     */
    private void jTextField2MouseClicked(MouseEvent evt) {                                         
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, (x + 490), java.awt.MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField2.setText(dp.getdateString());
        dp.dispose();
    }                                        

    /**
     * Same picker flow as the start date, writing into the end date field; the end calendar icon's
     * handler repeats it.
     */
    private void jTextField4MouseClicked(MouseEvent evt) {                                         
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, (x + 490), java.awt.MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField4.setText(dp.getdateString());
        dp.dispose();
    }
    private void jLabel7MouseClicked(MouseEvent evt) {
    }
    private void jTextField5ActionPerformed(ActionEvent evt) {                                            
    }

    /**
     * Key listeners run before the typed character is inserted, so str holds the text without it.
     * Text longer than 250 is cut back on the EDT after this event, rather than by changing the
     * document inside the listener.
     */
    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {
        String str = jTextArea1.getText();
        String EditText = "";
        StringBuilder searchStr = new StringBuilder();
        if (str == null || str.isEmpty()) {
        } else if (str.length() > 250) {
            // With 260 characters the first 250 are kept; the queued Runnable then sets the text
            // and shows 0 remaining.
            EditText = str.substring(0, 250);
            textArea = EditText;
            Runnable doAssist = new Runnable() {

                @Override
                public void run() {
                    //executes on EDT
                    jTextArea1.setText(textArea);
                    jLabel30.setText("" + (250 - textArea.length()));
                }
            };
            SwingUtilities.invokeLater(doAssist);
        }
        // This also runs in the over-length case, so the label briefly shows a negative count (250
        // - 260 = -10) until the queued Runnable corrects it; empty text shows 250.
        jLabel30.setText("" + (250 - str.length()));
    }

    /**
     * Cancel performs the same panel swap as a successful approval but sends nothing to the
     * server.
     */
    private void jLabel20MouseClicked(MouseEvent evt) {
        //remove EditApproveLeave from panel
        Utility.approvalClass.jPanel1.removeAll();
        //unassign all approval variables
        Utility.resetStaticVariable("Approval", "Leave");
        //add LeaveApprovalList to panel 
        Utility.approvalClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.approvalClass.jPanel1.add(new LeaveApprovalList(loginNew).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }

    private void jLabel20MouseEntered(MouseEvent evt) {
        jLabel17.setBackground(new Color(250, 59, 59));
    }

    private void jLabel20MouseExited(MouseEvent evt) {
        jLabel17.setBackground(new Color(240, 34, 34));
    }

    /**
     * Calendar icon beside the start date; same behaviour as clicking the start date field.
     */
    private void jLabel3MouseClicked(MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, (x + 490), java.awt.MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField2.setText(dp.getdateString());
        dp.dispose();
    }

    /**
     * Calendar icon beside the end date; same behaviour as clicking the end date field.
     */
    private void jLabel4MouseClicked(MouseEvent evt) {
        int x = Utility.parent.getX();
        int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, (x + 490), java.awt.MouseInfo.getPointerInfo().getLocation().y);
        dp.setVisible(true);
        jTextField4.setText(dp.getdateString());
        dp.dispose();
    }

    /**
     * Loads the form's data off the EDT in this order: the leave record for LeavePoolId, HR info,
     * then leave types. done() then fills the widgets on the EDT. The approve handler depends on
     * the editor fields and the index-aligned leave type list this worker sets up.
     */
    public class EditApproveLeaveSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                public void run() {
                }
            });
            t.start();
            getLeaveList(LeavePoolId);
            getHRInfoList();
            getLeaveTypeList();
            return null;
        }

        /**
         * Hides the loader, adds every leave type name to the combo with the placeholder first so
         * indices match leaveTypeList, then fills the fields and spinners from each loaded leave
         * record.
         */
        @Override
        public void done() {
            jLabel13.setVisible(false);
            for (LeaveEntity s : leaveTypeList) {
                jComboBox1.addItem(s.getLeaveType());
            }
            for (LeaveEntity list : leaveList) {
                // JComboBox ignores a non-editable selection that isn't in its list, so if the
                // stored type name matches no fetched type, the first item (the placeholder) stays
                // selected and approving asks for a leave type.
                jComboBox1.setSelectedItem(list.getLeaveType());
                // Only the part of LeaveStart before the first "to" is shown, converted to the
                // login's date pattern by Utility.getLocalizationDateFieldSetting.
                jTextField2.setText(Utility.getLocalizationDateFieldSetting(list.getLeaveStart().split("to")[0], loginNew.getLogin().getDateFormat()));
                jTextField4.setText(Utility.getLocalizationDateFieldSetting(list.getLeaveEnd(), loginNew.getLogin().getDateFormat()));
                //set start time
                try {
                    String StartTimeString = list.getStartTime();
                    SimpleDateFormat toFullDate = new SimpleDateFormat("hh:mm:ss a");
                    Date StartTimeDate = toFullDate.parse(StartTimeString);

                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                    // The stored time is parsed with seconds, reformatted without them, and parsed
                    // again, so the spinner starts at a time of day with zero seconds, e.g.
                    // "09:15:30 AM" becomes 09:15 AM.
                    String startTimeStr = sdf.format(StartTimeDate);
                    Date startTimeSt = sdf.parse(startTimeStr);
                    // No minimum or maximum bound; HOUR_OF_DAY is the calendar field the arrows
                    // step by default.
                    SpinnerDateModel model = new SpinnerDateModel(startTimeSt, null, null, Calendar.HOUR_OF_DAY);
                    JSpinner spinner = new JSpinner(model);
                    editor = new JSpinner.DateEditor(spinner, Utility.userTimeFormatByhmma("hh:mm a"));
                    DateFormatter formatter = (DateFormatter) editor.getTextField().getFormatter();
                    // Typing overwrites characters in place, and the formatter rejects edits that
                    // would not parse as a time, so the editor text stays a valid time.
                    formatter.setAllowsInvalid(false);
                    formatter.setOverwriteMode(true);
                    spinner.setEditor(editor);
                    editor.setPreferredSize(new Dimension(75, 50));
                    spinner.setUI(new SpinnerArrowUI());
                    // Each loaded record adds another spinner to the row, and editor is left
                    // pointing at the last one created.
                    jPanel2.add(spinner);
                    //set End time
                    String endTimeStr = list.getEndTime();
                    // End time follows the same seconds-dropping conversion as the start time and
                    // goes into jPanel3.
                    Date EndTimeDate = toFullDate.parse(endTimeStr);
                    String endTime = sdf.format(EndTimeDate);
                    Date endTimestr = sdf.parse(endTime);
                    SpinnerDateModel model1 = new SpinnerDateModel(endTimestr, null, null, Calendar.HOUR_OF_DAY);
                    JSpinner spinner1 = new JSpinner(model1);
                    editor1 = new JSpinner.DateEditor(spinner1, Utility.userTimeFormatByhmma("hh:mm a"));
                    DateFormatter formatter1 = (DateFormatter) editor1.getTextField().getFormatter();
                    formatter1.setAllowsInvalid(false);
                    formatter1.setOverwriteMode(true);
                    spinner1.setEditor(editor1);
                    editor1.setPreferredSize(new Dimension(75, 50));
                    spinner1.setUI(new SpinnerArrowUI());
                    jPanel3.add(spinner1);
                } catch (Exception e) {
                    System.out.println("Time Formatt conversion Exception");
                }
            }
        }
    }
    // Variables declaration - do not modify                     
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Full-window loader overlay, painted above everything because it is the first child of the
     * content pane.
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel3;
    /**
     * Remaining-character counter for the description, updated on each key typed.
     */
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration                   
}
