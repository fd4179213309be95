/*
 * Shows one tracked-time entry awaiting approval as a fixed-size card built from a
 * TimeApprovalEntity. The constructor copies the entity's values into fields, sets localized
 * captions and fills the value labels, including start and stop times reformatted to the user's
 * settings. Two bottom buttons replace the content of the shared Utility.approvalClass.jPanel1
 * with either a comment list or an approver status list for this entry's TrackId, then dispose
 * Utility.timeApprovalList. All navigation goes through static state held in Utility, so the
 * handlers rely on those references having been set before a click arrives.
 */
package SolbeVex;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

/**
 * Card panel with a null layout and a preferred size of 650 by 190; every child label is placed
 * with absolute bounds in initComponents.
 */
public class TimeApproval extends JPanel {

    /**
     * Supplies the date format used for the start and stop labels and is passed on to the list
     * opened by either bottom button.
     */
    public LoginNew login;
    TimeApprovalView timeApprovalView;
    TimeApprovalEntity approvalEntity;
    /**
     * The fields below copy the entity's getters one to one; when the entity is null they keep
     * Java defaults, 0 for ints and null for strings.
     */
    int ApprovalChainId;
    int ApprovalGroupId;
    int ApprovalruleId;
    int ApproverOrder;
    String BillableMark;
    int CommentsCount;
    int CreatedBy;
    String Description;
    int FirstPendingApproverOrder;
    String Pausedhours;
    int ProjectId;
    String ProjectName;
    String StartTime;
    String StatusCode;
    String StopTime;
    int TaskId;
    String TaskName;
    int TotalRecords;
    String TrackAgent;
    String TrackHours;
    int TrackId;
    int TrackLinkedId;
    int UseSequence;
    String UserName;

    /**
     * Creates new form TimeApproval
     */
    public TimeApproval(LoginNew login, TimeApprovalEntity approvalEntity) {
        this.login = login;
        this.approvalEntity = approvalEntity;
        // Must run before any setText call below, because the labels are only created inside
        // initComponents and are null until then.
        initComponents();
        // Each caption is replaced by its localized text; the tooltip is the same text with every
        // colon removed, so a caption like "Task Name:" gets the tooltip "Task Name".
        jLabel3.setText(Utility.getLocalizationFilter("ProjectName"));
        jLabel3.setToolTipText(Utility.getLocalizationFilter("ProjectName").replace(":", ""));
        jLabel4.setText(Utility.getLocalizationFilter("TaskName"));
        jLabel4.setToolTipText(Utility.getLocalizationFilter("TaskName").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("TimeTrackedTitle"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("TimeTrackedTitle").replace(":", ""));
        jLabel10.setText(Utility.getLocalizationFilter("PausedHoursTitle"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("PausedHoursTitle").replace(":", ""));
        jLabel12.setText(Utility.getLocalizationFilter("TrackAgentTitle"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("TrackAgentTitle").replace(":", ""));
        jLabel13.setText(Utility.getLocalizationFilter("StartTime"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("StartTime").replace(":", ""));
        jLabel14.setText((Utility.getLocalizationFilter("StopTimeTitle")));
        jLabel14.setToolTipText(Utility.getLocalizationFilter("StopTimeTitle").replace(":", ""));
        jLabel15.setText(Utility.getLocalizationFilter("Status"));
        jLabel15.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
        // The button tooltip uses the localized text as returned, with no colon stripping.
        jLabel23.setText(Utility.getLocalizationFilter("ApproverStatusBtn"));
        jLabel23.setToolTipText(Utility.getLocalizationFilter("ApproverStatusBtn"));
        // With a null entity this block is skipped, the value labels below receive null text, the
        // comment count shows 0, and UseSequence 0 selects the inert status label.
        if (approvalEntity != null) {
            ApprovalChainId = approvalEntity.getApprovalChainId();
            ApprovalGroupId = approvalEntity.getApprovalGroupId();
            ApprovalruleId = approvalEntity.getApprovalruleId();
            ApproverOrder = approvalEntity.getApproverOrder();
            BillableMark = approvalEntity.getBillableMark();
            CommentsCount = approvalEntity.getCommentsCount();
            Description = approvalEntity.getDescription();
            FirstPendingApproverOrder = approvalEntity.getFirstPendingApproverOrder();
            Pausedhours = approvalEntity.getPausedhours();
            ProjectId = approvalEntity.getProjectId();
            ProjectName = approvalEntity.getProjectName();
            StartTime = approvalEntity.getStartTime();
            StatusCode = approvalEntity.getStatusCode();
            StopTime = approvalEntity.getStopTime();
            TaskId = approvalEntity.getTaskId();
            TaskName = approvalEntity.getTaskName();
            TotalRecords = approvalEntity.getTotalRecords();
            TrackAgent = approvalEntity.getTrackAgent();
            TrackHours = approvalEntity.getTrackHours();
            TrackId = approvalEntity.getTrackId();
            TrackLinkedId = approvalEntity.getTrackLinkedId();
            UseSequence = approvalEntity.getUseSequence();
            UserName = approvalEntity.getUserName();
        }
        // jLabel19 and jLabel20 first get the raw start and stop strings; the block below
        // overwrites them with formatted values whenever an entity is present.
        jLabel7.setText(TaskName);
        jLabel9.setText(TrackHours);
        jLabel11.setText(Pausedhours);
        jLabel18.setText(TrackAgent);
        jLabel19.setText(StartTime);
        jLabel20.setText(StopTime);
        jLabel21.setText(StatusCode);
        jLabel16.setText(ProjectName);

        String startDate, endDate;
        String[] startStrDate, endStrDate;
        if (approvalEntity != null) {
        // The time string is expected to split on single spaces into at least three tokens: date,
        // clock time and a marker. Tokens 1 and 2 are rejoined for userTimeFormat, so tokens D, T,
        // M give a label of the converted D, then " - ", then the formatted "T M". Fewer than
        // three tokens throws ArrayIndexOutOfBoundsException.
        startStrDate = approvalEntity.getStartTime().split(" ");
        // The date token is converted using the date format of the logged-in user taken from
        // login.getLogin().
        startDate = Utility.getLocalizationDateFieldSetting(startStrDate[0], login.getLogin().getDateFormat()) + " - " + Utility.userTimeFormat(startStrDate[1] + " " + startStrDate[2]);

        // Stop time follows the same three-token rule and produces the same "date - time" shape as
        // the start time.
        endStrDate = approvalEntity.getStopTime().split(" ");
        endDate = Utility.getLocalizationDateFieldSetting(endStrDate[0], login.getLogin().getDateFormat()) + " - " + Utility.userTimeFormat(endStrDate[1] + " " + endStrDate[2]);
        jLabel19.setText(startDate);
        jLabel20.setText(endDate);
        }

        // HTML text stacks the count in bold red with the localized word, centered below the
        // comment icon; the tooltip carries the same count and word as plain text.
        jLabel22.setText("<html><p style='text-align:center;'><span style='color:red; font-weight:bold;'>" + String.valueOf(CommentsCount) + "</span>" + " " + Utility.getLocalizationFilter("CommentCount") + "</p></html>");
        jLabel22.setToolTipText(String.valueOf(CommentsCount) + " " + Utility.getLocalizationFilter("CommentCount"));
        // The clickable approver status label is shown only for sequential chains where this approver is not the first pending one
        if (UseSequence == 1 && ApproverOrder != FirstPendingApproverOrder) {
            jLabel23.setVisible(true);
            jLabel24.setVisible(false);
        } else {
            jLabel23.setVisible(false);
            jLabel24.setVisible(true);
            jLabel24.disable();
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel16 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel18 = new JLabel();
        jLabel13 = new JLabel();
        jLabel19 = new JLabel();
        jLabel14 = new JLabel();
        jLabel20 = new JLabel();
        jLabel15 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jLabel23 = new JLabel();
        jLabel24 = new JLabel();

        // A null layout means no layout manager resizes anything; each label keeps the exact
        // bounds set below, and the panel reports 650 by 190 to its container.
        setBackground(Color.white);
        setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new Dimension(650, 190));
        setLayout(null);

        // Font style 0 is Font.PLAIN; the captions and values share this font at size 14, and the
        // bottom buttons use size 13.
        jLabel3.setFont(new Font("Myriad Pro", 0, 14));
        jLabel3.setText("Project Name:");
        add(jLabel3);
        jLabel3.setBounds(20, 15, 110, 20);

        jLabel4.setFont(new Font("Myriad Pro", 0, 14));
        jLabel4.setText("Task Name:");
        add(jLabel4);
        jLabel4.setBounds(20, 45, 110, 20);

        jLabel16.setFont(new Font("Myriad Pro", 0, 14));
        add(jLabel16);
        jLabel16.setBounds(140, 15, 170, 20);

        jLabel7.setFont(new Font("Myriad Pro", 0, 14));
        add(jLabel7);
        jLabel7.setBounds(140, 45, 170, 20);

        jLabel8.setFont(new Font("Myriad Pro", 0, 14));
        jLabel8.setText("Time Tracked:");
        add(jLabel8);
        jLabel8.setBounds(20, 75, 110, 20);

        jLabel9.setFont(new Font("Myriad Pro", 0, 14));
        add(jLabel9);
        jLabel9.setBounds(140, 75, 160, 20);

        jLabel10.setFont(new Font("Myriad Pro", 0, 14));
        jLabel10.setText("Paused Hours:");
        add(jLabel10);
        jLabel10.setBounds(20, 105, 120, 20);

        jLabel11.setFont(new Font("Myriad Pro", 0, 14));
        add(jLabel11);
        jLabel11.setBounds(140, 105, 160, 20);

        jLabel12.setFont(new Font("Myriad Pro", 0, 14));
        jLabel12.setText("Track Agent:");
        add(jLabel12);
        // The right-hand column starts at x 320 with captions 120 wide, and its values start at x
        // 450.
        jLabel12.setBounds(320, 15, 120, 20);

        jLabel18.setFont(new Font("Myriad Pro", 0, 14));
        add(jLabel18);
        jLabel18.setBounds(450, 15, 160, 20);

        jLabel13.setFont(new Font("Myriad Pro", 0, 14));
        jLabel13.setText("Start Time:");
        add(jLabel13);
        jLabel13.setBounds(320, 45, 120, 20);

        jLabel19.setFont(new Font("Myriad Pro", 0, 14));
        add(jLabel19);
        jLabel19.setBounds(450, 45, 160, 20);

        jLabel14.setFont(new Font("Myriad Pro", 0, 14));
        jLabel14.setText("Stop Time:");
        add(jLabel14);
        jLabel14.setBounds(320, 75, 120, 20);

        jLabel20.setFont(new Font("Myriad Pro", 0, 14));
        add(jLabel20);
        jLabel20.setBounds(450, 75, 160, 20);

        jLabel15.setFont(new Font("Myriad Pro", 0, 14));
        jLabel15.setText("Status:");
        add(jLabel15);
        jLabel15.setBounds(320, 105, 120, 20);

        jLabel21.setFont(new Font("Myriad Pro", 0, 14));
        add(jLabel21);
        jLabel21.setBounds(450, 105, 160, 20);

        jLabel22.setFont(new Font("Myriad Pro", 0, 13));
        jLabel22.setHorizontalAlignment(SwingConstants.CENTER);
        // The icon is loaded from the classpath, and the text is centered under it because of the
        // horizontal and vertical text positions set below.
        jLabel22.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/comment.png")));
        jLabel22.setText("Comment");
        jLabel22.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel22.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel22.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel22.setIconTextGap(1);
        jLabel22.setPreferredSize(new Dimension(50, 16));
        jLabel22.setVerticalTextPosition(SwingConstants.BOTTOM);
        // A click is forwarded to jLabel22MouseClicked, which opens the comment list for this
        // TrackId.
        jLabel22.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel22MouseClicked(evt);
            }
        });
        add(jLabel22);
        // The bottom row starts at y 140 and is 50 high, filling the panel to its 190 height.
        jLabel22.setBounds(0, 140, 130, 50);

        jLabel23.setFont(new Font("Myriad Pro", 0, 13));
        jLabel23.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel23.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/view.png")));
        jLabel23.setText("<html>Approver Status</html>");
        jLabel23.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel23.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel23.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel23.setIconTextGap(2);
        jLabel23.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel23.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel23MouseClicked(evt);
            }
        });
        add(jLabel23);
        // Starting at x 129 puts this button one pixel inside the comment button's 130-wide box,
        // so their adjoining borders overlap.
        jLabel23.setBounds(129, 140, 130, 50);

        jLabel24.setFont(new Font("Myriad Pro", 0, 13));
        jLabel24.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel24.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/view.png")));
        jLabel24.setText("<html>Approver Status</html>");
        jLabel24.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel24.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel24.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel24.setIconTextGap(2);
        jLabel24.setVerticalTextPosition(SwingConstants.BOTTOM);
        // Same icon, text and bounds as jLabel23 but with no listener. The constructor makes
        // exactly one of the two visible.
        add(jLabel24);
        jLabel24.setBounds(129, 140, 130, 50);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disposes the memo frame if one is open, clears the shared approval panel, resets static
     * state for "Approval" and sets the header title. It then mounts the comment list for TrackId.
     * removeAll comes before add so that only the new view remains, and revalidate after add lays
     * it out.
     */
    private void jLabel22MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel22MouseClicked
        if (Utility.memoTimeApprovalFrom != null) {
            Utility.memoTimeApprovalFrom.dispose();
        }
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "");
        Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval"));
        // Only the content pane of the newly built list object is placed into jPanel1.
        Utility.approvalClass.jPanel1.add(new CommentsTimeApprovalList(login, TrackId).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
        // Disposes the list window last, after the replacement view is already mounted in the
        // shared panel.
        Utility.timeApprovalList.dispose();
    }//GEN-LAST:event_jLabel22MouseClicked

    /**
     * Runs the same sequence as the comment handler but mounts the approver status list. It can
     * only fire from jLabel23, which is visible just for sequential chains where this approver is
     * not the first pending one.
     */
    private void jLabel23MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel23MouseClicked
        if (Utility.memoTimeApprovalFrom != null) {
            Utility.memoTimeApprovalFrom.dispose();
        }
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "");
        Utility.parent.jLabel2.setText(Utility.getLocalizationFilter("Approval"));
        // Passes the chain id and first pending approver order copied from the entity, alongside
        // TrackId, so the status list can place this entry within its chain.
        Utility.approvalClass.jPanel1.add(new ApprovalTimeStatusList(login, TrackId, ApprovalChainId, FirstPendingApproverOrder).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
        Utility.timeApprovalList.dispose();
    }//GEN-LAST:event_jLabel23MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel21;
    /**
     * Comment button; its text is rebuilt in the constructor to show CommentsCount.
     */
    private JLabel jLabel22;
    /**
     * Clickable approver status button, visible only when the sequence condition in the
     * constructor holds.
     */
    private JLabel jLabel23;
    /**
     * Inert twin of jLabel23, shown whenever the clickable button is hidden.
     */
    private JLabel jLabel24;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    // End of variables declaration//GEN-END:variables
}
