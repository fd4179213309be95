/*
 * Builds one expense's detail row in a null-layout panel. field places six caption-and-value pairs
 * in two columns of three. The Edit label is shown only when the expense's IsEdit is "1". Clicking
 * it replaces the contents of ExpenseClass.jPanel1 with an EditExpense for the same ExpenseEntity.
 */
package NorlaVo;

import javax.swing.JLabel;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * One fixed-size row panel under an ExpenseHeader: category, project, trip, amount, status and
 * description of one expense, and an Edit control that opens EditExpense in the expense panel.
 */
public class ExpenseDetail extends javax.swing.JPanel {

    public LoginNew loginNew;
    ExpenseEntity expenseEntity;

    public ExpenseDetail(LoginNew loginNew, ExpenseEntity expenseEntity) {
        this.loginNew = loginNew;
        this.expenseEntity = expenseEntity;
        initComponents();
        // The left column sits at x=10 and the right at x=290, with rows at y=8, 32 and 56, 24
        // pixels apart.
        field("Category", expenseEntity.getCategory(), 10, 8);
        field("ProjectTitle", expenseEntity.getProject(), 10, 32);
        field("Trip", expenseEntity.getTrip(), 10, 56);
        // The amount string is formatted by Utility.getLocalizationNumberSetting, and the session
        // currency is appended after a space.
        field("Amount", Utility.getLocalizationNumberSetting(expenseEntity.getAmount()) + " " + loginNew.getLogin().getCurrency(), 290, 8);
        field("Status", expenseEntity.getStatusName(), 290, 32);
        field("Description", expenseEntity.getDescription(), 290, 56);
        jLabel21.setText(Utility.getLocalizationFilter("Edit"));
        // Only an IsEdit of "1" (the service's say for this user and expense) shows the Edit control.
        jLabel21.setVisible("1".equals(expenseEntity.getIsEdit()));
    }

    /** A caption and its value, side by side at x, y; long values are cut and kept in the tooltip. */
    private void field(String key, String value, int x, int y) {
        // Every colon is removed from the localized caption and exactly one is added back, so a
        // caption with or without a trailing colon shows the same.
        String caption = Utility.getLocalizationFilter(key).replace(":", "");
        // A null value shows as blank and no longer breaks the length checks below.
        value = value == null ? "" : value;
        JLabel name = new JLabel(caption + ":");
        name.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        add(name);
        name.setBounds(x, y, 85, 20);
        // Values under 40 characters are shown whole; a 40-character or longer value is cut by
        // Utility.truncateText at 40, and its full text goes into the tooltip below.
        JLabel text = new JLabel(value.length() < 40 ? value : Utility.truncateText(value, 40));
        // The long-value tooltip wraps the text in an HTML paragraph 250 pixels wide so it breaks
        // across lines.
        text.setToolTipText(value.length() < 40 ? value : "<html><p width=\"250px\">" + value + "</p></html>");
        text.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        text.setForeground(new java.awt.Color(90, 90, 90));
        add(text);
        // The value sits 90 pixels right of its caption and is 180 wide, so the left value ends at
        // 280, just before the right column at 290.
        text.setBounds(x + 90, y, 180, 20);
    }

    private void initComponents() {

        jLabel21 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(229, 229, 229)));
        // 85 pixels tall holds the lowest row (y=56, height 20) with a margin for the border.
        setPreferredSize(new java.awt.Dimension(650, 85));
        setLayout(null);

        jLabel21.setBackground(new java.awt.Color(245, 245, 245));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        // The constructor replaces this text with the localized caption.
        jLabel21.setText("Edit");
        jLabel21.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel21.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel21.setIconTextGap(8);
        jLabel21.setOpaque(true);
        jLabel21.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLabel21.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel21MouseClicked(evt);
            }
        });
        add(jLabel21);
        jLabel21.setBounds(580, 13, 50, 60);
    }

    public void jLabel21MouseClicked(java.awt.event.MouseEvent evt) {
        // The whole expense panel is emptied and given EditExpense's content pane; repaint and
        // revalidate make the swap appear.
        ExpenseClass.jPanel1.removeAll();
        ExpenseClass.jPanel1.add(new EditExpense(expenseEntity, loginNew).getContentPane());
        ExpenseClass.jPanel1.repaint();
        ExpenseClass.jPanel1.revalidate();
    }

    private javax.swing.JLabel jLabel21;
}
