/*
 * Builds a fixed-size, read-only panel that shows one category's name, description, status and
 * type. The constructor first lays out the labels through initComponents and localizes the
 * captions. It then copies the given entity's values into public fields and writes those fields
 * into the value labels. Long names and descriptions are shortened on screen, while the full text
 * goes to an HTML tooltip. A null entity is accepted: the value labels stay empty and the status
 * shows Inactive.
 */
package NorlaVo;

import telnerel.LoginNew;
import telnerel.Utility;

public class CategoryDetail extends javax.swing.JPanel {

    /**
     * Entity passed to the constructor. It may be null, and the later length checks test for that
     * before touching its strings.
     */
    CategoryEntity categoryEntity;

    /**
     * Copied from the entity. When none is given, the numeric fields stay 0 and the strings stay
     * null.
     */
    public long CategoryId;
    public String Description;
    public String CategoryName;
    public long StatusId;
    public String CategoryIsEdit;
    public String CategoryIsDelete;
    public String CategoryType;
    public String CategoryTypeName;
    public LoginNew loginNew;
    private String searchExpense;

    public CategoryDetail(LoginNew loginNew, CategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
        this.loginNew = loginNew;
        // Must run first because the labels are created here. Setting their text before this call
        // would throw a NullPointerException.
        initComponents();
        jLabel5.setText(Utility.getLocalizationFilter("Name"));
        jLabel6.setText(Utility.getLocalizationFilter("Description"));
        jLabel7.setText(Utility.getLocalizationFilter("Status"));
        jLabel8.setText(Utility.getLocalizationFilter("TypeTitile"));

        if (this.categoryEntity != null) {
            this.CategoryId = this.categoryEntity.getCategoryId();
            this.Description = this.categoryEntity.getDescription();
            this.CategoryName = this.categoryEntity.getCategoryName();
            this.StatusId = this.categoryEntity.getStatusId();
            this.CategoryIsEdit = this.categoryEntity.getCategoryIsEdit();
            this.CategoryIsDelete = this.categoryEntity.getCategoryIsDelete();
            this.CategoryTypeName = this.categoryEntity.getCategoryTypeName();
        }

        jLabel10.setText(CategoryName);
        jLabel12.setText(CategoryTypeName);
        jLabel9.setText(Description);

        // Checking the entity first lets the null case skip length(), since CategoryName is null
        // then. A name of exactly 100 characters already takes the else branch. The label then
        // shows the truncateText result for 100, and the tooltip holds the full name in a
        // 250px-wide HTML paragraph so it wraps onto several lines.
        if (this.categoryEntity == null || CategoryName.length() < 100) {
            jLabel10.setToolTipText(CategoryName);
        } else {
            jLabel10.setToolTipText("<html><p width=\"250px\">" + CategoryName + "</p></html>");
            jLabel10.setText(Utility.truncateText(CategoryName, 100));
        }
        // Same rule as the name: under 100 characters the text is shown as is. Otherwise it is
        // shortened on the label and kept whole in a wrapped tooltip.
        if (this.categoryEntity == null || Description.length() < 100) {
            jLabel9.setToolTipText(Description);
        } else {
            jLabel9.setToolTipText("<html><p width=\"250px\">" + Description + "</p></html>");
            jLabel9.setText(Utility.truncateText(Description, 100));
        }

        // status id 1001 marks an active category
        String Status = "";
        // Any other value shows Inactive, including the 0 left when no entity was given.
        if (StatusId == 1001) {
            Status = Utility.getLocalizationFilter("Active");
        } else {
            Status = Utility.getLocalizationFilter("Inactive");
        }
        jLabel11.setText(Status);
    }

    /**
     * Places labels by absolute position on a 650 by 84 panel. Captions sit at x 10 and 380 and
     * values at x 105 and 435, on rows at y 17 and 48. The English captions and placeholder texts
     * set here are replaced by the constructor.
     */
    private void initComponents() {

        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(229, 229, 229)));
        setPreferredSize(new java.awt.Dimension(650, 84));
        // With a null layout, each label appears only where its setBounds call puts it, so moving
        // a label means editing its bounds.
        setLayout(null);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setText("Name:");
        add(jLabel5);
        jLabel5.setBounds(10, 17, 90, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("Description:");
        add(jLabel6);
        jLabel6.setBounds(10, 48, 90, 20);

        jLabel6.getAccessibleContext().setAccessibleDescription("");

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setText("Status:");
        add(jLabel7);
        jLabel7.setBounds(380, 17, 50, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(90, 90, 90));
        jLabel9.setText("jLabel9");
        add(jLabel9);
        jLabel9.setBounds(105, 48, 260, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(90, 90, 90));
        jLabel10.setText("jLabel10");
        add(jLabel10);
        jLabel10.setBounds(105, 17, 260, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(90, 90, 90));
        jLabel11.setText("jLabel10");
        add(jLabel11);
        jLabel11.setBounds(435, 17, 200, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Type:");
        add(jLabel8);
        jLabel8.setBounds(380, 48, 50, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(90, 90, 90));
        jLabel12.setText("jLabel10");
        add(jLabel12);
        jLabel12.setBounds(435, 48, 200, 20);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    // End of variables declaration//GEN-END:variables

}
