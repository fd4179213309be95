/*
 * Builds one Swing card for a single expense awaiting approval and wires its buttons to the views
 * that show more about it. The constructor copies an ExpenseApprovalEntity's values into fields,
 * fills localized captions and values into labels placed at fixed positions, and picks which
 * action labels are visible. Clicking a visible action label either replaces the contents of the
 * shared static ApprovalClass.jPanel1 with a detail view (approver status, attachments or
 * comments) or opens a memo form for sending the expense back. Each of those handlers first
 * disposes any memo form held in Utility.memoExpenseApprovalFrom, so an earlier form is closed
 * before anything new is shown.
 */
package SolbeVex;

import NorlaVo.ExpenseList;

import java.awt.Insets;

import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class ExpenseApproval extends javax.swing.JPanel {

    /**
     * Session handed on to every detail view and memo form opened from this card; it also supplies
     * the currency code shown in the amount caption.
     */
    public LoginNew login;
    /**
     * Kept as text and only formatted for display, through Utility.getLocalizationNumberSetting in
     * the constructor.
     */
    String Amount;
    int ApprovalChainId;
    int ApprovalGroupId;
    int ApprovalRuleId;
    /**
     * This approver's position in the chain; compared with LastApproverOrder and
     * FirstPendingApproverOrder to decide which buttons appear.
     */
    int ApproverOrder;
    String Attachment,Status,Category;
    int BulkUpload,CommentsCount;
    int ExpenseConsideredAsOverDue,TotalRecords;
    String ExpenseDate;
    int ExpenseId;
    int FilesCount;
    /**
     * Passed on to ApprovalStatusList when the approver status view opens, and compared with
     * ApproverOrder in the constructor.
     */
    int FirstPendingApproverOrder;
    String ProjectName,Title;
    int QuicklyExpenseMustBeApproved;
    /**
     * The constructor only ever compares this with 1 and with 0 when choosing button visibility.
     */
    int UseSequence;
    int UserId;
    String UserName,Trip;
    /**
     * The whole entity is kept because the memo form takes it directly and the attachments view
     * reads the expense id from it.
     */
    ExpenseApprovalEntity approvalEntity;
    int LastApproverOrder;
    /**
     * initComponents must run first, since it creates every label the rest of the constructor
     * writes to. When approvalEntity is null the copy block is skipped, and the fields keep their
     * defaults of null strings and zero ints.
     */
    public ExpenseApproval(LoginNew loginNew, ExpenseApprovalEntity approvalEntity) {
        this.approvalEntity = approvalEntity;
        login = loginNew;
        initComponents();
        // Localized captions replace the English defaults set in initComponents. Tooltips drop the
        // colon, so a caption of "Project:" gets the tooltip "Project".
        jLabel5.setText(Utility.getLocalizationFilter("Project"));
        jLabel5.setToolTipText(Utility.getLocalizationFilter("Project").replace(":", ""));
        jLabel6.setText(Utility.getLocalizationFilter("CategoryTitle"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("CategoryTitle").replace(":", ""));
        jLabel8.setText(Utility.getLocalizationFilter("User"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("User").replace(":", ""));
        jLabel16.setText(Utility.getLocalizationFilter("SendForCorrection"));
        jLabel16.setToolTipText(Utility.getLocalizationFilter("SendForCorrection"));
        jLabel19.setText(Utility.getLocalizationFilter("CommentHeader"));
        jLabel19.setToolTipText(Utility.getLocalizationFilter("CommentHeader"));
        jLabel2.setText(Utility.getLocalizationFilter("ApproverStatusBtn"));
        jLabel2.setToolTipText(Utility.getLocalizationFilter("ApproverStatusBtn"));
        // jLabel2 and jLabel3 get the same caption because they occupy the same bounds and only
        // one of them is left visible.
        jLabel3.setText(Utility.getLocalizationFilter("ApproverStatusBtn"));
        jLabel3.setToolTipText(Utility.getLocalizationFilter("ApproverStatusBtn"));
        // jLabel18 and jLabel24 form a second pair sharing one spot; which one shows depends on
        // FilesCount below.
        jLabel18.setText(Utility.getLocalizationFilter("Attachments"));
        jLabel24.setText(Utility.getLocalizationFilter("Attachments"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Attachments"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("Attachments"));
        // Each entity value goes into the same-named field, and the display and click logic below
        // reads only those fields.
        if(approvalEntity!=null){
        Amount=approvalEntity.getAmount();
        ApprovalChainId=approvalEntity.getApprovalChainId();
        ApprovalGroupId=approvalEntity.getApprovalGroupId();
        ApprovalRuleId=approvalEntity.getApprovalRuleId();
        ApproverOrder=approvalEntity.getApproverOrder();
        Attachment=approvalEntity.getAttachment();
        BulkUpload=approvalEntity.getBulkUpload();
        Category=approvalEntity.getCategory();
        CommentsCount =approvalEntity.getCommentsCount();
        ExpenseConsideredAsOverDue=approvalEntity.getExpenseConsideredAsOverDue();
        ExpenseDate=approvalEntity.getExpenseDate();
        ExpenseId=approvalEntity.getExpenseId();
        FilesCount=approvalEntity.getFilesCount();
        FirstPendingApproverOrder=approvalEntity.getFirstPendingApproverOrder();
        ProjectName=approvalEntity.getProjectName();
        QuicklyExpenseMustBeApproved=approvalEntity.getQuicklyExpenseMustBeApproved();
        Status=approvalEntity.getStatus();
        Title=approvalEntity.getTitle();
        TotalRecords=approvalEntity.getTotalRecords();
        Trip=approvalEntity.getTrip();
        UseSequence=approvalEntity.getUseSequence();
        UserId=approvalEntity.getUserId();
        UserName=approvalEntity.getUserName();
        LastApproverOrder=approvalEntity.getLastApproverOrder();}
        // The currency code is trimmed before it goes into the caption, so a currency of " EUR "
        // yields the localized Amount text followed by "(EUR):".
        jLabel27.setText(Utility.getLocalizationFilter("Amount")+"("+loginNew.getLogin().getCurrency().trim()+"):");
        jLabel9.setText(this.ProjectName);

            // Names shorter than 40 characters go into the tooltip unchanged. A name of 40 or more
            // characters is wrapped in an HTML paragraph 250 pixels wide, so the tooltip breaks
            // across lines instead of stretching out.
            if (this.ProjectName.length() < 40) {
                jLabel9.setToolTipText(this.ProjectName);
            } else {
                jLabel9.setToolTipText("<html><p width=\"250px\">" + this.ProjectName + "</p></html>");
            }

        
        jLabel10.setText(this.Category);
        // Same 40-character rule as the project name: shorter categories appear as plain tooltip
        // text, longer ones are wrapped in a 250-pixel HTML paragraph.
        if (this.Category.length() < 40) {
            jLabel10.setToolTipText(this.Category);

        } else {
            jLabel10.setToolTipText("<html><p width=\"250px\">" + this.Category + "</p></html>");
        }
        jLabel11.setText(this.UserName);

        // With files present, the clickable jLabel18 shows and its tooltip carries the count;
        // three files give the ViewAttachedFile text followed by "(3)". With zero files, jLabel24
        // takes the same spot, disabled, and its click handler is empty.
        if(FilesCount!=0){
            jLabel18.setVisible(true);
            jLabel24.setVisible(false);
            jLabel18.setToolTipText(Utility.getLocalizationFilter("ViewAttachedFile")+"("+String.valueOf(FilesCount)+")");
        }
        else{
          jLabel18.setVisible(false);
          jLabel24.setVisible(true);
          jLabel24.disable();
          }

        // The tooltip always includes the count, including "(0)". The orange badge jLabel26 is
        // only filled when there is at least one comment; otherwise it keeps the single space set
        // in initComponents.
        jLabel19.setToolTipText(Utility.getLocalizationFilter("CommentsPlaceHolder")+"(" + String.valueOf(this.CommentsCount) + ")");
        if (this.CommentsCount > 0) {
            jLabel26.setText(String.valueOf(this.CommentsCount));
        }

        // Send for Correction shows in two cases. In the first, UseSequence is 1 and both
        // ApproverOrder and LastApproverOrder equal 1. In the second, UseSequence is 0 and
        // LastApproverOrder is 1. For example, UseSequence 1, ApproverOrder 1 and
        // LastApproverOrder 2 hide it, while UseSequence 0 with LastApproverOrder 1 shows it
        // whatever ApproverOrder is.
        if ((((this.LastApproverOrder == this.ApproverOrder) && (this.LastApproverOrder == 1)) && (this.UseSequence == 1))
                || ((this.UseSequence == 0) && (this.LastApproverOrder == 1))) {
            jLabel16.setVisible(true);

        } else {
            jLabel16.setVisible(false);

        }



        // The clickable jLabel2 shows only when UseSequence is 1 and this approver is not the
        // first pending one. For example, ApproverOrder 2 with FirstPendingApproverOrder 1 shows
        // it. Every other case, including any UseSequence other than 1, shows the disabled
        // jLabel3, whose handler does nothing.
        if ((this.UseSequence == 1) && (this.ApproverOrder != this.FirstPendingApproverOrder)) {
            jLabel2.setVisible(true);
            jLabel3.setVisible(false);

        } else {
            jLabel2.setVisible(false);
            jLabel3.setVisible(true);
            jLabel3.disable();

        }



        
         // Concatenating with an empty string makes the label text a String whatever type the
         // formatter returns.
         jLabel15.setText(""+Utility.getLocalizationNumberSetting(this.Amount));
    }

  
    /**
     * The null layout means every label is placed by setBounds inside a 650 by 198 panel. Text
     * rows sit at y 30, 60, 90 and 120. The button row at y 150 and 50 pixels high holds comments
     * (x 0 to 172), status (171 to 313), attachments (312 to 450) and correction (449 to 650),
     * with neighbouring buttons overlapping by one pixel.
     */
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 198));
        setLayout(null);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(90, 90, 90));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        // Icons load from /Universal_Images on the classpath through getResource when the panel is
        // built.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/view.png"))); // NOI18N
        jLabel2.setText("<html>Approver Status</html>");
        jLabel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel2.setIconTextGap(2);
        jLabel2.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        add(jLabel2);
        jLabel2.setBounds(171, 150, 142, 50);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(90, 90, 90));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/view.png"))); // NOI18N
        jLabel3.setText("<html>Approver Status</html>");
        jLabel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel3.setIconTextGap(2);
        jLabel3.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        add(jLabel3);
        jLabel3.setBounds(171, 150, 142, 50);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setText("Project:");
        add(jLabel5);
        jLabel5.setBounds(10, 30, 100, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("Category:");
        add(jLabel6);
        jLabel6.setBounds(10, 60, 100, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("User:");
        add(jLabel8);
        jLabel8.setBounds(10, 90, 100, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(110, 30, 510, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(90, 90, 90));
        jLabel10.setText("jLabel10");
        add(jLabel10);
        jLabel10.setBounds(110, 60, 520, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(90, 90, 90));
        jLabel11.setText("jLabel11");
        add(jLabel11);
        jLabel11.setBounds(110, 90, 520, 20);

        // Badge for the comment count, drawn in bold orange at x 100 over the comment button's
        // area; its text starts as a single space until the constructor sets a count.
        jLabel26.setFont(new java.awt.Font("Myriad Pro", 1, 12)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(240, 84, 20));
        jLabel26.setText(" ");
        add(jLabel26);
        jLabel26.setBounds(100, 155, 30, 15);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(90, 90, 90));
        jLabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/comment.png"))); // NOI18N
        jLabel19.setText("Comment");
        jLabel19.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel19.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel19.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel19.setIconTextGap(2);
        jLabel19.setName(""); // NOI18N
        jLabel19.setPreferredSize(new java.awt.Dimension(50, 16));
        jLabel19.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel19.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel19MouseClicked(evt);
            }
        });
        add(jLabel19);
        jLabel19.setBounds(0, 150, 172, 50);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(87, 183, 0));
        jLabel15.setText("jLabel15");
        add(jLabel15);
        jLabel15.setBounds(110, 120, 530, 20);

        jLabel16.setBackground(new java.awt.Color(228, 150, 26));
        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel16.setForeground(java.awt.Color.white);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setText("Send for Correction");
        // Opaque is required for the orange background to paint on a JLabel. The visible flag set
        // here is overridden by the constructor's sequence check.
        jLabel16.setVisible(true);
        jLabel16.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel16.setOpaque(true);
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        add(jLabel16);
        jLabel16.setBounds(449, 150, 201, 50);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(90, 90, 90));
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/Elist.png"))); // NOI18N
        jLabel18.setText("Attachments");
        jLabel18.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel18.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        add(jLabel18);
        jLabel18.setBounds(312, 150, 138, 50);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(90, 90, 90));
        jLabel24.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/Elist.png"))); // NOI18N
        jLabel24.setText("Attachments");
        jLabel24.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel24.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel24.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel24.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel24.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel24MouseClicked(evt);
            }
        });
        add(jLabel24);
        jLabel24.setBounds(312, 150, 138, 50);

        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel27.setText("Status:");
        add(jLabel27);
        jLabel27.setBounds(10, 120, 100, 20);
    }

    /**
     * Clears the static approval search text and closes any memo form. It then hides both status
     * labels on this card and replaces everything in ApprovalClass.jPanel1 with an
     * ApprovalStatusList built from the expense id, chain id and first pending order. removeAll
     * runs before add, so only the new view remains, and repaint and revalidate make the swapped
     * content appear.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        ExpenseApprovalList.searchExpenseApproval="";
        if(Utility.memoExpenseApprovalFrom!=null)Utility.memoExpenseApprovalFrom.dispose();
        jLabel3.setVisible(false);
        jLabel2.setVisible(false);
        jLabel5.setVisible(true);
        jLabel6.setVisible(true);
        ApprovalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Expense");
        ApprovalClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        ApprovalClass.jPanel1.add(new ApprovalStatusList(login, this.ExpenseId, this.ApprovalChainId,  this.FirstPendingApproverOrder).getContentPane());
        ApprovalClass.jPanel1.repaint();
        ApprovalClass.jPanel1.revalidate();
    }

    /**
     * Reads the parent window's position and passes it to the memo form so it can be placed
     * relative to that window. Any earlier form is disposed before the new one is built. The form
     * gets the whole entity and the "EXP_SEND_FOR_CORRECTION" string, and it is shown through the
     * Utility field rather than through a local reference.
     */
    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {
        ExpenseApprovalList.searchExpenseApproval="";
        int x=Utility.parent.getX();
        int y=Utility.parent.getY();
        if(Utility.memoExpenseApprovalFrom!=null)Utility.memoExpenseApprovalFrom.dispose();
        // the form registers itself in Utility.memoExpenseApprovalFrom
        new MemoExpenseApprovalFrom(login,approvalEntity,x,y,"EXP_SEND_FOR_CORRECTION");
        Utility.memoExpenseApprovalFrom.setVisible(true);    
    }

    /**
     * Works like the status handler, but it clears ExpenseList.searchExpense instead of the
     * approval search text. It also reads the expense id from approvalEntity rather than from the
     * copied field before putting an ExpenseApprovalImageList into the shared panel.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {
    if(Utility.memoExpenseApprovalFrom!=null)Utility.memoExpenseApprovalFrom.dispose();
        ExpenseList.searchExpense="";
        jLabel3.setVisible(false);
        jLabel2.setVisible(false);
        jLabel5.setVisible(true);
        jLabel6.setVisible(true);
        ApprovalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Expense");
        ApprovalClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        ApprovalClass.jPanel1.add(new ExpenseApprovalImageList(this.approvalEntity.getExpenseId(), login).getContentPane());
        ApprovalClass.jPanel1.repaint();
        ApprovalClass.jPanel1.revalidate();
    }

    /**
     * Click target of the disabled attachments label shown when FilesCount is zero; clicks on it
     * do nothing.
     */
    private void jLabel24MouseClicked(java.awt.event.MouseEvent evt) {
    
    }

    /**
     * Click target of the disabled status label shown when jLabel2 is hidden; clicks on it do
     * nothing.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
    
    }

    /**
     * Closes any memo form and replaces the shared panel with a CommentsExpenseApprovalList for
     * this expense id. Unlike the other two view handlers, it leaves every static search text as
     * it is.
     */
    private void jLabel19MouseClicked(java.awt.event.MouseEvent evt) {
    if(Utility.memoExpenseApprovalFrom!=null)Utility.memoExpenseApprovalFrom.dispose();
        jLabel3.setVisible(false);
        jLabel2.setVisible(false);
        jLabel5.setVisible(true);
        jLabel6.setVisible(true);
        ApprovalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Expense");
        ApprovalClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        ApprovalClass.jPanel1.add(new CommentsExpenseApprovalList(login, this.ExpenseId).getContentPane());
        ApprovalClass.jPanel1.repaint();
        ApprovalClass.jPanel1.revalidate();
    }

    
    /**
     * All labels are created in initComponents; the constructor and click handlers assume it has
     * already run.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    
}
