/*
 * Builds a fixed-layout Swing window for posting a titled comment on one leave record, identified
 * by the id passed to the constructor. A document listener on the description area and a key
 * handler keep the text at 250 characters and show how many remain in an orange counter label. The
 * post button checks that title and description are not blank, then a SwingWorker escapes both,
 * sends them as JSON through Utility.postAddEditChannel and reads StatusMsg from the reply. A
 * result of "success" makes done() swap the shared approval panel's contents for a fresh
 * CommentsLeaveApprovalList, which Cancel also does without posting.
 */
package SolbeVex;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.DepartmentEntity;

import java.awt.Color;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * A frame whose components are placed at absolute pixel bounds; the post flow shares state between
 * the click handler, the background worker and done() through the fields below.
 */
public class AddLeaveComment extends javax.swing.JFrame {

    DepartmentEntity ce;
    /**
     * Supplies the user id written to CreatedBy and ModifiedBy, and is handed on to
     * CommentsLeaveApprovalList when the panel is rebuilt.
     */
    LoginNew loginNew;
    /**
     * Holds the first 250 characters of an over-long description so the deferred Runnable can
     * write them back into the text area.
     */
    public String textArea;
    /**
     * Written by doInBackground() and read by done(); SwingWorker runs done() only after
     * doInBackground() returns, so done() sees the final value.
     */
    String result;
    /**
     * Sent as "Id" in the posted JSON and reused to rebuild the comment list for the same leave
     * record.
     */
    int LeaveId;
    /**
     * Set when a post starts and cleared on each validation failure and in both branches of
     * done(), so extra clicks during a request are ignored.
     */
    boolean isClicked;
     

    public AddLeaveComment(LoginNew login,int LeaveId) {
        this.loginNew = login;
        this.LeaveId=LeaveId;

        // initComponents() must run first, because the labels localized below are created there.
        initComponents();
        jLabel8.setText(Utility.getLocalizationFilter("TitleLabel"));
        jLabel12.setText(Utility.getLocalizationFilter("DescriptionTitle"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("PostCommentBtn"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("PostCommentBtn"));
        // Puts this frame in a static field on Utility, so code outside this class that reads that
        // field reaches this instance.
        Utility.addLeaveComment = AddLeaveComment.this;

        
        // The loader overlay stays hidden until a post starts in the background worker.
        jLabel11.setVisible(false);
        
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        
         // Insertions, removals and attribute changes all go through validate(), so the counter is
         // recomputed after every edit, including the truncating setText below.
         jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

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
            
            // Counts the text after the edit. For 260 characters it keeps the first 250 and queues
            // a task that writes them back and shows 0, while the lines at the end show 250 - 260
            // = -10 clamped to 0 straight away.
            public void validate(final DocumentEvent e){
                 String str = jTextArea1.getText();
                        final String EditText = "";
                        StringBuilder strBld = new StringBuilder();
                        if (str != null && !str.isEmpty()) {
                            if (str.length() > 250) {
                            
                                final String EditText1 = str.substring(0, 250);
                                textArea = EditText1;

                                // The write-back is deferred because a Swing document may not be
                                // changed while it is notifying its listeners; calling setText
                                // here directly would throw.
                                Runnable doAssist = new Runnable() {
                                    @Override
                                    public void run() {
                                        jTextArea1.setText(textArea);
                                        jLabel30.setText("" + (250 - textArea.length()));
                                         if(250-textArea.length() < 0){
                                            jLabel30.setText("0");
                                        }
                                    }
                                };
                                SwingUtilities.invokeLater(doAssist);
                               
                   }
                }

                // Runs for every edit, empty text included: an empty area gives 250 - 0 = 250.
                jLabel30.setText("" + (250 - str.length()));
                if(250-str.length() < 0){
                      jLabel30.setText("0");
                }

                
            }
             
        });     
        
        
    }

  

    

    /**
     * Null layout with fixed bounds; components added earlier are painted on top, so the loader
     * added first covers the window and the white label added last lies beneath everything.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel11 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // The window's close button does nothing; leaving the form goes through Cancel or a
        // successful post, which replace the approval panel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // A loader image stretched over the whole 686 x 530 window; while visible it sits above
        // every other control.
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(0, 0, 686, 530);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        jLabel43.setBounds(10, 110, 640, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
        jLabel44.setBounds(10, 235, 640, 1);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Post New Comment");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel17.setBackground(new java.awt.Color(209, 50, 40));
        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 254, 255));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel17MouseExited(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel17MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(10, 420, 190, 50);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jTextArea1.setLineWrap(true);
        // The area starts with one space, so the counter label's initial 250 is one more than 250
        // minus the real length; the blank check on submit trims it away.
        jTextArea1.setText(" ");
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        // Key typing is handled in addition to the document listener; see jTextArea1KeyTyped for
        // how the two interact.
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new java.awt.Color(126, 182, 45));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 254, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/postcomment.png"))); // NOI18N
        jLabel18.setText("Post  Comment");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setIconTextGap(10);
        jLabel18.setOpaque(true);
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(210, 420, 190, 50);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(40, 245, 100, 15);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starting value of the remaining-character count, before any edit updates it.
        jLabel30.setText("250");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setAutoscrolls(false);
        jTextField1.setBorder(null);
        jTextField1.setOpaque(false);
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 640, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        jLabel12.setText("<html>Description: <span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 135, 640, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("<html>Title: <span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(10, 60, 640, 20);

        // Plain white backdrop over the full window, added last so it is drawn behind all other
        // controls.
        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Post handler: validates, then posts on a background thread; the order is blank title first,
     * then blank description, each showing its own warning.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
       
        // Any click while a post is running finds isClicked true and does nothing.
        if(!isClicked){
            isClicked = true;
            // trim() makes a title of only spaces count as blank.
            if(jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().length() < 0){
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("TitleIsRequired"),Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
                isClicked = false;
           
            }
            else if(jTextArea1.getText().trim().equalsIgnoreCase("")|| jTextArea1.getText().length() < 0){
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DescriptionRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
              
            }
            else{
             // Network work runs in doInBackground() off the event thread; done() then reports on
             // the event thread.
             new SwingWorker<Void,String>()  {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel11.setVisible(true);
                    String desc = jTextArea1.getText().toString();
                    // Ampersands are escaped before '<' and '>', so the "&lt;" and "&gt;" produced
                    // afterwards are not escaped a second time. For example, "a<b & c" becomes
                    // "a&lt;b &#38; c". Only the description also maps the right single quote to
                    // "&apos;".
                    desc = desc.replaceAll("&","&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’","&apos;");
                    String title = jTextField1.getText().toString();
                    // String.replace is literal, so for '<' and '>' it matches what replaceAll
                    // does with the same patterns.
                    title = title.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                    try {
                    // The request carries the current user as both creator and modifier, the
                    // escaped title and description, the leave id, and fixed values for CommentId,
                    // Access and type.
                    JSONObject object = new JSONObject();
                    object.put("CreatedBy",loginNew.getLogin().getUserId());
                    object.put("ModifiedBy",loginNew.getLogin().getUserId());
                    object.put("CommentId","0");
                    object.put("CommentTitle", title);
                    object.put("CommentDescription", desc);
                    object.put("Access", "1");
                    object.put("Id", LeaveId);
                    object.put("type", "leave");

                    JSONObject jsonObject = new JSONObject();
                    result = "";
                    // The JSON is posted to the "Comment" channel and the response string is
                    // parsed back into a JSONObject.
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Comment"));
                    
                    try {
                        
                        // A reply without StatusMsg throws JSONException, which is printed,
                        // leaving result as the empty string set just above.
                        result = jsonObject.getString("StatusMsg");
                        
                    } catch (JSONException ex) {
                        System.out.println("Add Leave "+ex);
                    }
                    
                    } catch (Exception e) {
                        // Failures here are only printed, and done() decides from result.
                        System.out.println("Add Leave"+e);
                    }
                    return null;
                }
                
                @Override
                protected void done() { 
                    // a failed request leaves result unset; treat it as a failure
                    if (!"success".equalsIgnoreCase(result)) {
                        // The server's status text, or an empty string when none was read, is
                        // shown as the warning message, and the loader is hidden so the form can
                        // be used again.
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel11.setVisible(false);
                        isClicked = false;
                        
                    } 
                               
                    else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentPostedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        // Clears the shared approval panel and resets its static state before
                        // adding a new comment list for this leave id, so the new comment is
                        // loaded again.
                        Utility.approvalClass.jPanel1.removeAll();
                        Utility.resetStaticVariable("Approval", "Leave");
                        Utility.approvalClass.jPanel1.add(new CommentsLeaveApprovalList(loginNew, LeaveId).getContentPane());
                        // After swapping children, revalidate() and repaint() make Swing lay out
                        // and draw the new content.
                        Utility.approvalClass.jPanel1.repaint();
                        Utility.approvalClass.jPanel1.revalidate();
                        isClicked = false;
                    }
                       
                    
                }
            }.execute(); 
          }   
        
        }
    }//GEN-LAST:event_jLabel18MouseClicked

    /**
     * Key-typed events arrive before the character is inserted, so str lacks the key just typed;
     * the insertUpdate that follows the insertion then sets the correct count.
     */
    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
      String str = jTextArea1.getText();
                        final String EditText = "";
                        StringBuilder strBld = new StringBuilder();
                        if (str != null && !str.isEmpty()) {
                            if (str.length() > 250) {
                             
                                // The same truncation as validate(): over 250 characters, the
                                // first 250 are written back later on the event thread.
                                final String EditText1 = str.substring(0, 250);
                                textArea = EditText1;

                                Runnable doAssist = new Runnable() {
                                    @Override
                                    public void run() {
                                        jTextArea1.setText(textArea);
                                        jLabel30.setText("" + (250 - textArea.length()));
                                        
                                    }
                                };
                                SwingUtilities.invokeLater(doAssist);
                                
                            }
                        }

                
                // Unlike validate(), this count is not clamped, so with 260 characters it reads
                // -10 until the queued task or the document listener sets it again.
                jLabel30.setText("" + (250 - str.length()));
    }//GEN-LAST:event_jTextArea1KeyTyped

    /**
     * Hover colours for the post button: one shade while the pointer is over it, another after it
     * leaves.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
       jLabel18.setBackground(new Color(132,177,52));
    }//GEN-LAST:event_jLabel18MouseEntered

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
        jLabel18.setBackground(new Color(150,200,60));
    }//GEN-LAST:event_jLabel18MouseExited

    /**
     * Hover colours for the Cancel button, done the same way.
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
        jLabel17.setBackground(new Color(250,59,59));
    }//GEN-LAST:event_jLabel17MouseEntered

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
        jLabel17.setBackground(new Color(240,34,34));
    }//GEN-LAST:event_jLabel17MouseExited

    /**
     * Cancel posts nothing: it clears the shared approval panel, resets its static state and shows
     * the comment list for this leave id again.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
    
        Utility.approvalClass.jPanel1.removeAll();
        Utility.resetStaticVariable("Approval", "Leave");
        Utility.approvalClass.jPanel1.add(new CommentsLeaveApprovalList(loginNew, LeaveId).getContentPane());
        Utility.approvalClass.jPanel1.repaint();
        Utility.approvalClass.jPanel1.revalidate();

    }//GEN-LAST:event_jLabel17MouseClicked

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
       
    }//GEN-LAST:event_jLabel10MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    /**
     * Static, so every instance of this frame and any other class share one loader label; the last
     * frame built owns the component that the field points to.
     */
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

    
}
