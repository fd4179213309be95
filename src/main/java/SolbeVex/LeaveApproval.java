/*
 * Shows one leave request awaiting approval as a fixed-size white card with caption and value
 * labels on top and a row of clickable labels used as buttons below. The constructor copies the
 * request's values from a LeaveApprovalEntity into fields and labels, then picks which of two
 * overlapping Edit labels and two overlapping Approver Status labels to show from the
 * approval-sequence numbers. Each click handler clears the shared Utility.approvalClass.jPanel1,
 * resets the "Approval"/"Leave" static state through Utility, adds the content pane of a newly
 * built view, and then repaints and revalidates. Because every handler replaces the contents of
 * that one shared panel, only the most recently opened view stays in it. initComponents must run
 * before the constructor touches any label, because it is what creates them.
 */
package SolbeVex;

import telnerel.LoginNew;
import telnerel.Utility;

public class LeaveApproval extends javax.swing.JPanel {

    /**
     * Login session passed to every view the click handlers open; it is stored as given and not
     * checked for null here.
     */
    public LoginNew login;
    /**
     * Kept after construction because the comments, edit, history and summary handlers read from
     * the entity again instead of using the copied fields.
     */
    LeaveApprovalEntity leaveApprovalEntity;
    LeaveApproverStatusView leaveapproverStatusView;
    /**
     * These fields are snapshots of the entity taken once in the constructor; if the entity is
     * null they keep their Java defaults (0 or null), and the approver status handler passes three
     * of them on.
     */
    int ApprovalChainId;
    int ApprovalGroupId;
    int ApprovalRuleId;
    int ApproverOrder;
    int BalanceLeaves;
    int CommentsCount;
    String CurrentProject;
    String DiscussedWith;
    String EndDate;
    /**
     * Compared with ApproverOrder to decide whether this approver is the one currently due in a
     * sequential chain.
     */
    int FirstPendingApproverOrder;
    int LeavePoolId;
    int LeaveTaken;
    String LeaveType;
    int LeaveTypeId;
    String Mode;
    String Reason;
    String StartDate;
    String Status;
    int StatusId;
    int TotalRecords;
    /**
     * Used as a flag in the visibility rules: 0 takes the unrestricted branch, and 1 depends on
     * the approver order; any other value falls into the same branches as a sequential approver
     * who is not yet due.
     */
    int UseSequence;
    int UserId;
    String UserName;
    LeaveApprovalView leaveApprovalView;
    final String html1 = "<html><body style='width: ";
    final String html2 = "px'>";
    /**
     * Trimmed discussed-with text with its final character removed; shown in the Prior Discussion
     * value label.
     */
    String PriorDiscussion;

    /**
     * Creates the components first, then localizes the fixed captions, and only for a non-null
     * entity fills the values and sets button visibility. With a null entity the value labels keep
     * designer placeholders such as "jLabel12", and all four Edit and status labels keep their
     * default visibility.
     */
    public LeaveApproval(LoginNew loginNew, LeaveApprovalEntity leaveApprovalEntity) {
        this.leaveApprovalEntity = leaveApprovalEntity;
        login = loginNew;
        initComponents();

        // Each caption is looked up by key; the tooltip drops colons, so a caption "Reason:" gets
        // the tooltip "Reason". Both labels of each overlapping pair get the same text because the
        // constructor shows only one of them.
        jLabel6.setText(Utility.getLocalizationFilter("LeavetypeLabel"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("LeavetypeLabel").replace(":", ""));
        jLabel13.setText(Utility.getLocalizationFilter("Reason"));
        jLabel13.setToolTipText(Utility.getLocalizationFilter("Reason").replace(":", ""));
        jLabel18.setText(Utility.getLocalizationFilter("Edit"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Edit"));
        jLabel29.setText(Utility.getLocalizationFilter("Edit"));
        jLabel29.setToolTipText(Utility.getLocalizationFilter("Edit"));

        jLabel19.setText(Utility.getLocalizationFilter("History"));
        jLabel19.setToolTipText(Utility.getLocalizationFilter("History"));
        jLabel21.setText(Utility.getLocalizationFilter("Summarybtn"));
        jLabel21.setToolTipText(Utility.getLocalizationFilter("Summarybtn"));
        jLabel22.setText(Utility.getLocalizationFilter("ApproverStatusBtn"));
        jLabel22.setToolTipText(Utility.getLocalizationFilter("ApproverStatusBtn"));
        jLabel24.setText(Utility.getLocalizationFilter("ApproverStatusBtn"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("ApproverStatusBtn"));

        // Everything below reads from the entity, so it runs only when one was supplied.
        if (leaveApprovalEntity != null) {

            ApprovalChainId = this.leaveApprovalEntity.getApprovalChainId();
            ApprovalGroupId = this.leaveApprovalEntity.getApprovalGroupId();
            ApprovalRuleId = this.leaveApprovalEntity.getApprovalRuleId();
            ApproverOrder = this.leaveApprovalEntity.getApproverOrder();
            BalanceLeaves = this.leaveApprovalEntity.getBalanceLeaves();
            CommentsCount = this.leaveApprovalEntity.getCommentsCount();
            CurrentProject = this.leaveApprovalEntity.getCurrentProject();
            DiscussedWith = this.leaveApprovalEntity.getDiscussedWith();
            EndDate = this.leaveApprovalEntity.getEndDate();
            FirstPendingApproverOrder = this.leaveApprovalEntity.getFirstPendingApproverOrder();
            LeavePoolId = this.leaveApprovalEntity.getLeavePoolId();
            LeaveTaken = this.leaveApprovalEntity.getLeaveTaken();
            LeaveType = this.leaveApprovalEntity.getLeaveType();
            LeaveTypeId = this.leaveApprovalEntity.getLeaveTypeId();
            Mode = this.leaveApprovalEntity.getMode();
            Reason = this.leaveApprovalEntity.getReason();
            StartDate = this.leaveApprovalEntity.getStartDate();
            Status = this.leaveApprovalEntity.getStatus();
            StatusId = this.leaveApprovalEntity.getStatusId();
            TotalRecords = this.leaveApprovalEntity.getTotalRecords();
            UseSequence = this.leaveApprovalEntity.getUseSequence();
            UserId = this.leaveApprovalEntity.getUserId();
            UserName = this.leaveApprovalEntity.getUserName();

            String strMode = Mode;
            // Reads the entity again instead of the DiscussedWith field, so DiscussedWith keeps
            // the raw text while PriorDiscussion and CurrentProject hold the trimmed, shortened
            // form.
            PriorDiscussion = this.leaveApprovalEntity.getDiscussedWith().trim();
            CurrentProject = this.leaveApprovalEntity.getCurrentProject().trim();
            // drop the trailing separator character
            if (PriorDiscussion.length() > 0) {
                // Example: " Team A, " trims to "Team A," and then loses its last character,
                // giving "Team A". The length check keeps an empty string from reaching
                // substring(0, -1), which would throw.
                PriorDiscussion = PriorDiscussion.substring(0, PriorDiscussion.length() - 1);
            }
            if (CurrentProject.length() > 0) {
                CurrentProject = CurrentProject.substring(0, CurrentProject.length() - 1);
            }

            if ("PartialDay".equalsIgnoreCase(Mode)) {
                strMode = "Partial Day";
            } else if ("FullDay".equalsIgnoreCase(Mode)) {
                strMode = "Full Day";
            } else if ("MultiDays".equalsIgnoreCase(Mode)) {
                strMode = "Multi Days";
            } else if ("OneDay".equalsIgnoreCase(Mode)) {
                strMode = "One Day";
            }
            jLabel12.setText(LeaveType);
            jLabel5.setText(Reason);

            // A 39-character reason gets a plain tooltip. At 40 or more characters it is wrapped
            // in an HTML paragraph 250px wide, so Swing wraps the tooltip onto several lines.
            if (Reason.length() < 40) {
                jLabel5.setToolTipText(Reason);
            } else {
                jLabel5.setToolTipText("<html><p width=\"250px\">" + Reason + "</p></html>");
            }
            // The Comment button's text is HTML: the count in bold red, followed by the localized
            // word, centred. Its tooltip repeats the same content as plain text.
            jLabel20.setText("<html><p style='text-align:center;'><span style='color:red; font-weight:bold;'>" + String.valueOf(CommentsCount) + "</span>" + " " + Utility.getLocalizationFilter("CommentCount") + "</p></html>");

            jLabel20.setToolTipText(String.valueOf(CommentsCount) + " " + Utility.getLocalizationFilter("CommentCount"));

            // The orange badge is filled only for a positive count; at 0 it keeps the single space
            // set in initComponents, so no number appears.
            if (CommentsCount > 0) {
                jLabel27.setText(String.valueOf(CommentsCount));
            }

            if (Status.equalsIgnoreCase("LeaveCancelled")) {
                Status = "Leave Cancelled";
            }

            jLabel8.setText(this.leaveApprovalEntity.getMode());
            // After trimming and shortening, an empty value shows the " ----" placeholder and
            // leaves the tooltip unset; otherwise the same 40-character tooltip rule as Reason
            // applies.
            if (PriorDiscussion.length() == 0 || PriorDiscussion.equalsIgnoreCase("")) {
                jLabel23.setText(" ----");
            } else {
                jLabel23.setText(PriorDiscussion);
                if (PriorDiscussion.length() < 40) {
                    jLabel23.setToolTipText(PriorDiscussion);
                } else {
                    jLabel23.setToolTipText("<html><p width=\"250px\">" + PriorDiscussion + "</p></html>");
                }
            }

            // Same placeholder and 40-character tooltip rule as Prior Discussion, applied to the
            // current project text.
            if (CurrentProject.length() == 0 || CurrentProject.equalsIgnoreCase("")) {

                jLabel25.setText(" ----");
            } else {
                jLabel25.setText(CurrentProject);

                if (CurrentProject.length() < 40) {
                    jLabel25.setToolTipText(CurrentProject);
                } else {
                    jLabel25.setToolTipText("<html><p width=\"250px\">" + CurrentProject + "</p></html>");
                }
            }

            // The status label takes its text directly from the entity.
            jLabel26.setText(this.leaveApprovalEntity.getStatus());

            // jLabel18 and jLabel29 share the same bounds, so this picks which Edit label fills
            // the slot. For example, UseSequence 1 with ApproverOrder 2 and
            // FirstPendingApproverOrder 2 shows the clickable jLabel18; ApproverOrder 3 with the
            // same first pending order shows jLabel29, disabled.
            if ((UseSequence == 0) || (UseSequence == 1 && ApproverOrder == FirstPendingApproverOrder)) {
                jLabel18.setVisible(true);
                jLabel29.setVisible(false);
            } else {
                jLabel29.setVisible(true);
                jLabel18.setVisible(false);
                jLabel29.disable();
            }

            // jLabel22 and jLabel24 also share bounds. In the example above, ApproverOrder 3
            // against 2 makes jLabel22, which has a click handler, visible; UseSequence 0 hides it
            // and shows the disabled jLabel24.
            if ((UseSequence == 1 && ApproverOrder != FirstPendingApproverOrder)) {
                jLabel22.setVisible(true);
            } else {
                jLabel22.setVisible(false);
                jLabel24.setVisible(true);
                jLabel24.disable();
            }

        }
    }

    /**
     * Builds every label, sets fonts, icons and borders, attaches the click listeners, and places
     * each child at fixed coordinates.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel26 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        // 650x155 fits the layout: info rows sit at y 17, 47 and 77 with height 20, and the button
        // row starts at y 105 with height 50, ending at 155.
        setPreferredSize(new java.awt.Dimension(650, 155));
        // With no layout manager, each child appears only where its setBounds puts it, so resizing
        // the card means editing these coordinates by hand.
        setLayout(null);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel8);
        jLabel8.setBounds(460, 17, 180, 20);

        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel23);
        jLabel23.setBounds(460, 47, 180, 20);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel16.setText("Status:");
        add(jLabel16);
        jLabel16.setBounds(10, 47, 60, 20);

        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel26);
        jLabel26.setBounds(100, 47, 180, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/edit.png"))); // NOI18N
        jLabel18.setText("Edit");
        jLabel18.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel18.setIconTextGap(7);
        jLabel18.setInheritsPopupMenu(false);
        jLabel18.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // JLabel has no action events, so a mouse listener routes clicks to the handler methods
        // below, letting the label act as a button.
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        add(jLabel18);
        // Occupies the same Edit slot as jLabel29; the constructor makes only one of the two
        // visible when an entity is given.
        jLabel18.setBounds(129, 105, 130, 50);

        jLabel29.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/edit.png"))); // NOI18N
        jLabel29.setText("Edit");
        jLabel29.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel29.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel29.setIconTextGap(7);
        jLabel29.setInheritsPopupMenu(false);
        jLabel29.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel29.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel29MouseClicked(evt);
            }
        });
        add(jLabel29);
        // Same position and icon as jLabel18, but without the grey border.
        jLabel29.setBounds(129, 105, 130, 50);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/historyicon.png"))); // NOI18N
        jLabel19.setText("History");
        jLabel19.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel19.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel19.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel19.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel19.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel19MouseClicked(evt);
            }
        });
        add(jLabel19);
        // Buttons are 130 wide at x 0, 129, 258 and 387, so neighbours overlap by one pixel and
        // share a single border line; the last one starts at 516 and is 134 wide to reach the 650
        // edge.
        jLabel19.setBounds(258, 105, 130, 50);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/summary.png"))); // NOI18N
        jLabel21.setText("Summary");
        jLabel21.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel21.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel21.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel21.setIconTextGap(5);
        jLabel21.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel21.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel21MouseClicked(evt);
            }
        });
        add(jLabel21);
        jLabel21.setBounds(387, 105, 130, 50);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setText("jLabel12");
        add(jLabel12);
        jLabel12.setBounds(100, 17, 180, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/comment.png"))); // NOI18N
        jLabel20.setText("Comment");
        jLabel20.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel20.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel20.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // Under the null layout this preferred size has no effect on placement; the setBounds call
        // below decides the label's size.
        jLabel20.setPreferredSize(new java.awt.Dimension(50, 16));
        jLabel20.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        add(jLabel20);
        jLabel20.setBounds(0, 105, 130, 50);

        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/view.png"))); // NOI18N
        jLabel22.setText("<html>Approver Status</html>");
        jLabel22.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel22.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel22.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel22.setIconTextGap(0);
        jLabel22.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel22.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel22MouseClicked(evt);
            }
        });
        add(jLabel22);
        // Same slot as jLabel24; the constructor chooses which of the two is visible.
        jLabel22.setBounds(516, 105, 134, 50);
        jLabel22.getAccessibleContext().setAccessibleName("<html>Approver </br>Status</html>");

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        add(jLabel25);
        jLabel25.setBounds(460, 77, 180, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setText("Reason:");
        add(jLabel13);
        jLabel13.setBounds(10, 77, 60, 20);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel5.setText("jLabel5");
        add(jLabel5);
        jLabel5.setBounds(100, 77, 180, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel6.setText("Leave type:");
        add(jLabel6);
        jLabel6.setBounds(10, 17, 80, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setText("Mode:");
        add(jLabel7);
        jLabel7.setBounds(340, 17, 90, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel14.setText("Prior Discussion:");
        add(jLabel14);
        jLabel14.setBounds(340, 47, 120, 20);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel15.setText("Current Project:");
        add(jLabel15);
        jLabel15.setBounds(340, 77, 120, 20);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/view.png"))); // NOI18N
        jLabel24.setText("<html>Approver Status</html>");
        jLabel24.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel24.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel24.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel24.setIconTextGap(0);
        jLabel24.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // This label has no mouse listener, so it only displays; clicks on it do nothing.
        add(jLabel24);
        jLabel24.setBounds(516, 105, 134, 50);

        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 13)); // NOI18N
        // Orange text for the comment-count badge, which the constructor fills only when the count
        // is positive.
        jLabel27.setForeground(new java.awt.Color(240, 84, 20));
        jLabel27.setText(" ");
        add(jLabel27);
        // Placed at x 60, inside the top edge of the Comment button (x 0 to 130), so the count
        // appears on top of that button.
        jLabel27.setBounds(60, 105, 30, 15);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the comments list for the entity's leave pool id and hides jLabel9; unlike the other
     * handlers, it does not touch Utility.memoLeaveApprovalFrom.
     */
    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel20MouseClicked     
        Utility.approvalClass.jLabel9.setVisible(false);
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        Utility.approvalClass.jPanel1.add(new CommentsLeaveApprovalList(login, leaveApprovalEntity.getLeavePoolId()).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel20MouseClicked

    private void jLabel22MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel22MouseClicked
        // Closes a memo form left open from an earlier action before switching views; the null
        // check covers the case where none was ever opened.
        if (Utility.memoLeaveApprovalFrom != null) {
            Utility.memoLeaveApprovalFrom.dispose();
        }
        Utility.approvalClass.jLabel9.setVisible(true);
        // Clearing before adding keeps only one view in the shared panel; repaint and revalidate
        // then run after the add so the new content is laid out and drawn.
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        // Uses the pool, chain and first-pending values copied in the constructor, so they are 0
        // if this card was built with a null entity.
        Utility.approvalClass.jPanel1.add(new LeaveApprovalStatusList(login, LeavePoolId, ApprovalChainId, FirstPendingApproverOrder).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();
    }//GEN-LAST:event_jLabel22MouseClicked

    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        if (Utility.memoLeaveApprovalFrom != null) {
            Utility.memoLeaveApprovalFrom.dispose();
        }
        Utility.approvalClass.jLabel9.setVisible(false);
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        // Hands the whole entity to the edit view instead of single ids; only the visible jLabel18
        // reaches this handler.
        Utility.approvalClass.jPanel1.add(new EditApproveLeave(login, this.leaveApprovalEntity).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel18MouseClicked

    private void jLabel29MouseClicked(java.awt.event.MouseEvent evt) {
        
    }
    
    private void jLabel19MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel19MouseClicked
        if (Utility.memoLeaveApprovalFrom != null) {
            Utility.memoLeaveApprovalFrom.dispose();
        }
        Utility.approvalClass.jLabel9.setVisible(true);
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        // Keyed on the requester's user id, so the history view covers that user rather than this
        // single leave pool.
        Utility.approvalClass.jPanel1.add(new TimeHistoryApprovalList(login, this.leaveApprovalEntity.getUserId()).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel19MouseClicked

    private void jLabel21MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel21MouseClicked
        if (Utility.memoLeaveApprovalFrom != null) {
            Utility.memoLeaveApprovalFrom.dispose();
        }
        // The summary, history and approver status views show jLabel9 (Back to List); the other
        // views hide it.
        Utility.approvalClass.jLabel9.setVisible(true);
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        // Also keyed on the requester's user id; it opens in the same shared panel with jLabel9
        // shown.
        Utility.approvalClass.jPanel1.add(new LeaveApprovalSummaryList(login, this.leaveApprovalEntity.getUserId()).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel21MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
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
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    // End of variables declaration//GEN-END:variables
}
