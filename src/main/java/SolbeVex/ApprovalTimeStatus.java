/*
 * Shows one approval group as two caption and value rows: the group name and its users. The
 * constructor sets localized captions, then, when the entity is not null, copies the name and the
 * users string with its last character removed. It picks each tooltip by length: short values
 * appear as plain text, and longer ones are wrapped in an HTML paragraph 250 px wide so the
 * tooltip wraps.
 */
package SolbeVex;

import telnerel.LoginNew;
import telnerel.Utility;

public class ApprovalTimeStatus extends javax.swing.JPanel {
    
    /**
     * May be null; the value labels then keep their placeholder text from initComponents.
     */
    ApprovalGroupEntity entity;
    public LoginNew login;

    public ApprovalTimeStatus(LoginNew loginNew,ApprovalGroupEntity entity) {
        login =loginNew;
        this.entity=entity;
        initComponents();
        jLabel5.setText(Utility.getLocalizationFilter("ApprovalGroupNameTitle"));
        jLabel6.setText(Utility.getLocalizationFilter("Users"));      
        // The tooltip drops every colon from the caption, so "Users:" becomes "Users".
        jLabel5.setToolTipText(Utility.getLocalizationFilter("ApprovalGroupNameTitle").replace(":",""));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Users").replace(":",""));   

        if(entity!=null){
             jLabel1.setText(entity.getApprovalGroupName());
             // For example, a 39-character name gets a plain tooltip, while a 40-character name
             // gets the wrapped HTML tooltip.
             if(entity.getApprovalGroupName().length()<40){
                jLabel1.setToolTipText(entity.getApprovalGroupName());
             }else{
                jLabel1.setToolTipText("<html><p width=\"250px\">" + entity.getApprovalGroupName() + "</p></html>");
             }
             // drop the trailing separator of the users list
             String user=entity.getUsers().trim();
             // Removes the last character, for example "Ann, Bob," becomes "Ann, Bob". An empty
             // trimmed string is kept as is, since substring(0, -1) throws.
             user=user.isEmpty() ? user : user.substring(0, user.length() - 1);
             jLabel2.setText(user);
             // The length test reads the raw users string, while the tooltip shows the trimmed and
             // shortened value.
             if(entity.getUsers().length()<40){
                 jLabel2.setToolTipText(user);
             }else{
                 jLabel2.setToolTipText("<html><p width=\"250px\">" + user + "</p></html>");
             }
         }
        
    }

  /**
   * Without a layout manager, the captions sit at x 10 and the values at x 170, on rows at y 5 and
   * y 35, each 150 by 30.
   */
  private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(90, 90, 90));
        jLabel1.setText("jLabel1");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        add(jLabel1);
        jLabel1.setBounds(170, 5, 150, 30);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(90, 90, 90));
        jLabel2.setText("jLabel2");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        add(jLabel2);
        jLabel2.setBounds(170, 35, 150, 30);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setText("Approval Group Name: ");
        add(jLabel5);
        jLabel5.setBounds(10, 5, 150, 30);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("Users:");
        add(jLabel6);
        jLabel6.setBounds(10, 35, 150, 30);
    }

    /**
     * Empty handlers: the value labels show a hand cursor, but clicking them does nothing.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        
    }
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
}
