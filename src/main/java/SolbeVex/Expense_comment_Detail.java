/*
 * Shows one comment as a fixed-size Swing panel: the comment text is rendered as HTML in a
 * read-only editor pane, and the author name and posting time appear in an HTML label beneath it.
 * The constructor stores the login and comment, lets initComponents build and place the child
 * components, and only then fills them. Every child is placed with absolute bounds on a null
 * layout.
 */
package SolbeVex;

import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import telnerel.LoginNew;

public class Expense_comment_Detail extends javax.swing.JPanel {
    public LoginNew login;
    CommentEntity commentEntity;
    /**
     * initComponents must run first, because jEditorPane1 and jLabel4 stay null until it creates
     * them. The description is concatenated into the markup unescaped, so any HTML tags it
     * contains are rendered rather than shown as text. A null description becomes the literal word
     * "null".
     */
    public Expense_comment_Detail(LoginNew loginNew ,CommentEntity cmment_entity) {
        this.commentEntity=cmment_entity;
        login = loginNew;
        initComponents();
        HTMLEditorKit kit = new HTMLEditorKit();
        jEditorPane1.setEditorKit(kit);
        // create a document, set it on the jeditorpane, then add the html
        String temp = 
                "<html style='margin:0px; padding:0px;'>"
                + "<p style='margin:0px; padding:5px; font-family:Myriad Pro; font-size:11px; color:#333;'> "
                    + cmment_entity.getCommentDescription()
                + "</p>\n"
                + "</html>\n";
        // The document comes from the same HTMLEditorKit just installed, so setText parses temp as
        // HTML instead of showing the tags.
        Document doc = kit.createDefaultDocument();
        jEditorPane1.setDocument(doc);
        jEditorPane1.setText(temp);

        // The newline characters inside this HTML count only as whitespace, so name and date stay
        // on one visual line unless the label width forces a wrap.
        jLabel4.setText( "<html><span style='color:#616161;'><strong>" + cmment_entity.getUserName()+"</strong>,\n" + "  <i>Posted on: <span style='color:#AD0101;'>" +cmment_entity.getPostedOn()+" </span></i>\n" + "                        </span></html>");

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel4 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jEditorPane1 = new javax.swing.JEditorPane();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setMinimumSize(new java.awt.Dimension(650, 147));
        setPreferredSize(new java.awt.Dimension(650, 120));
        setRequestFocusEnabled(false);
        setLayout(null);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 12)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(87, 183, 0));
        jLabel4.setText("jLabel4");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        add(jLabel4);
        // The scroll pane spans y 10 to 80 (10 plus 70), so the label's y of 80 places the author
        // line directly under the comment text.
        jLabel4.setBounds(10, 80, 630, 40);

        jScrollPane1.setBorder(null);
        jScrollPane1.setForeground(new java.awt.Color(119, 119, 119));
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // With wheel scrolling off, the pane does not consume wheel events, so Swing passes them
        // on to an enclosing scrollable ancestor.
        jScrollPane1.setWheelScrollingEnabled(false);

        jEditorPane1.setEditable(false);
        jEditorPane1.setBorder(null);
        jEditorPane1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jEditorPane1.setForeground(new java.awt.Color(119, 119, 119));
        jEditorPane1.setCaretColor(new java.awt.Color(119, 119, 119));
        jEditorPane1.setFocusCycleRoot(false);
        // With focus disabled, clicks in the read-only text never place a caret or take keyboard
        // focus.
        jEditorPane1.setFocusable(false);
        jEditorPane1.setMargin(new java.awt.Insets(3, 0, 3, 0));
        jScrollPane1.setViewportView(jEditorPane1);

        add(jScrollPane1);
        jScrollPane1.setBounds(5, 10, 640, 70);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked

    }//GEN-LAST:event_jLabel4MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JEditorPane jEditorPane1;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables


}
