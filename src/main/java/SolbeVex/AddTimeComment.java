/*
 * A Swing window that collects a title, a description and a Public or Private choice, then posts
 * them as a comment on the time entry whose tracking id is passed to the constructor. The
 * constructor localizes the labels, registers the instance in Utility.addTimeComment and groups
 * the two radio buttons. It also installs a document on the title field and a listener on the
 * description that trims it to 250 characters and keeps a remaining-characters counter current.
 * Clicking the post label checks both fields and then sends a JSON object on the "Comment" channel
 * from a SwingWorker. On "success" the window closes and CommentsTimeApprovalList is reloaded into
 * Utility.approvalClass.jPanel1; Cancel hides the window and reloads the same list.
 */
package SolbeVex;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.DepartmentEntity;

import java.awt.Color;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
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
 * The class AddTimeComment is to get details for posting comments by time tracking.
 */
public class AddTimeComment extends javax.swing.JFrame {
    
    DepartmentEntity ce;
    /**
     * Session whose login user id fills CreatedBy and ModifiedBy and which is handed on to the
     * reloaded comments list.
     */
    LoginNew loginNew;
    /**
     * Holds the text cut to 250 characters so the deferred runnable can read it later; a newer
     * edit overwrites it before that runnable runs.
     */
    public String textArea;
    /**
     * StatusMsg from the server reply, read in done() on the event thread after doInBackground has
     * finished.
     */
    String result;
    /**
     * Time-entry id, sent as "Id" in the post and used to rebuild the comments list.
     */
    int TrackId;
    /**
     * True from an accepted post click until validation fails or done() runs, so clicks in between
     * do nothing.
     */
    boolean isClicked;

    public AddTimeComment(LoginNew ln,int tracid) {
        this.loginNew = ln;
        this.TrackId=tracid;
        // The labels and fields exist only after initComponents, so every setText below must
        // follow it.
        initComponents();
        // Replaces the designer text, which includes an HTML red asterisk, with the localized
        // string.
        jLabel8.setText(Utility.getLocalizationFilter("TitleLabel"));
        jLabel12.setText(Utility.getLocalizationFilter("DescriptionTitle"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("PostCommentBtn"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("PostCommentBtn"));
        jLabel13.setText(Utility.getLocalizationFilter("Visibility"));
        // The colon is removed only in the tooltip, so "Visibility:" in a tooltip reads
        // "Visibility".
        jLabel13.setToolTipText(Utility.getLocalizationFilter("Visibility").replace(":", ""));
        jRadioButton1.setText(Utility.getLocalizationFilter("Public"));
        jRadioButton1.setToolTipText(Utility.getLocalizationFilter("Public"));
        jRadioButton2.setText(Utility.getLocalizationFilter("Private"));
        jRadioButton2.setToolTipText(Utility.getLocalizationFilter("Private"));
        // The cancel handler and done() reach the window through this static reference rather than
        // through this, so they act on the most recently constructed instance.
        Utility.addTimeComment = this;
        // Full-window loading animation, hidden until a post is under way.
        jLabel11.setVisible(false);
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        // Preselecting Public means access is sent as 1 unless the user picks Private.
        jRadioButton1.setSelected(true);
        
        // Installed before any text is entered, so all title input goes through this
        // JTextFieldLimitClass document built with 100.
        jTextField1.setDocument(new JTextFieldLimitClass(100));
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                validate(e);        
            }
            
            private String highlight(String str){
               
                // Replaces the whole description with the given string and returns an empty
                // string.
                jTextArea1.setText(str);
                
                return "";
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                validate(e);            

            }

            // limits the description to 250 characters and updates the counter
            public void validate(DocumentEvent e) {
                // Trace for a 260-character paste: 260 exceeds 250, so the first 250 are saved and
                // a reset is queued. The counter becomes "0" now, since 250 - 260 is -10. When the
                // queued runnable runs it sets the 250 characters, which fires this listener again
                // with length 250, and the counter still reads "0".
                String str = jTextArea1.getText();
                String EditText = "" ;
                StringBuilder text;
                text = new StringBuilder();
                if( str != null && !str.isEmpty() && str.length() > 250){
                    
                    EditText = str.substring( 0 , 250 );
                  
                    textArea = EditText;
                    
                    Runnable doAssist = new Runnable() {
                       
                        public void run() {
                            jTextArea1.setText(textArea);
                           
                            jLabel30.setText("" + (250 - textArea.length()) );
                            if(250 - textArea.length() < 0)
                            {
                            jLabel30.setText("0" );
                            }
                           
                        }
                    };

                    // Swing rejects changes to a document while it is notifying its listeners, so
                    // the truncating setText is deferred to a later event-thread turn.
                    SwingUtilities.invokeLater(doAssist);
                   
                }
                // For example, 30 characters give "220"; any length over 250 is clamped to "0"
                // just below.
                jLabel30.setText("" + (250 - str.length()) );
                if(250 - str.length() < 0)
                    {
                    jLabel30.setText("0" );
                    }
            }
        });
    }
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel11 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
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

        // The title-bar close button does nothing, so the window is left only through the Cancel
        // or post handlers.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // With no layout manager each component is placed by its setBounds in pixels inside the
        // 686 by 530 frame.
        getContentPane().setLayout(null);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        // Added first, so it has index 0 and is painted over every later component while it is
        // visible.
        getContentPane().add(jLabel11);
        jLabel11.setBounds(0, 0, 686, 530);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(59, 59, 59));
        jLabel13.setText("Visibility:");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 60, 310, 20);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        // This 1-pixel-high opaque label draws the underline beneath the title field; the one
        // below does the same for the description.
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
        jLabel44.setBounds(10, 235, 640, 1);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel33.setText("Post New Comment");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Public");
        jRadioButton1.setBorder(null);
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        getContentPane().add(jRadioButton1);
        jRadioButton1.setBounds(340, 80, 100, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setText("Private");
        jRadioButton2.setBorder(null);
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        getContentPane().add(jRadioButton2);
        jRadioButton2.setBounds(450, 80, 100, 30);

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
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel17MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel17MouseExited(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(10, 420, 190, 50);

        jScrollPane2.setBorder(null);
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        // The description starts as a single space; the post check trims, so an untouched
        // description counts as empty.
        jTextArea1.setText(" ");
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        // Runs alongside the document listener, and both apply the same 250-character trim.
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
        jLabel18.setInheritsPopupMenu(false);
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
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(40, 245, 100, 15);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // Shows 250 even though the area starts with one space; the first document event recounts
        // and includes that space.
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
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(59, 59, 59));
        // The red asterisk marks the field as required; the constructor then replaces this text
        // with a localized string.
        jLabel12.setText("<html>Description: <span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 135, 640, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("<html>Title: <span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(10, 60, 310, 20);

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        // White backdrop over the whole frame; added last, so it is painted beneath everything
        // else.
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
    // Setting the flag before validation blocks repeat clicks; each failed check below clears it
    // again so the user can retry.
    if(!isClicked){
    isClicked = true;
    // A title of only whitespace is treated as missing.
    if(jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().length()<0){
        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TitleIsRequired"), Utility.getLocalizationFilter("Warning"),JOptionPane.WARNING_MESSAGE);
        isClicked = false;
    }else if(jTextArea1.getText().trim().equalsIgnoreCase("")|| jTextArea1.getText().length()<0){
        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DescriptionRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        isClicked = false;
    }else {
    // The network post runs on a worker thread so the window stays responsive; done() later runs
    // on the event thread.
    new SwingWorker<Void, String>() {

        @Override
        protected Void doInBackground() throws Exception {
            jLabel11.setVisible(true);
            String desc = jTextArea1.getText().toString();
            // The ampersand must be escaped before < and >, so that the &lt; and &gt; produced
            // here are not escaped a second time. For example, "a<b & c" becomes "a&lt;b &#38; c".
            // Only the description also turns ’ into &apos;.
            desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’","&apos;");
            String title = jTextField1.getText().toString();
            // Uses literal replace for the angle brackets and no apostrophe step, so "R&D <x>" is
            // sent as "R&#38;D &lt;x&gt;".
            title = title.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
            // Sent as 1 for Public and 0 for Private.
            int access = 0;
            if (jRadioButton1.isSelected()) {
                access = 1;
            }
            try{
                JSONObject object = new JSONObject();
                object.put("CreatedBy", loginNew.getLogin().getUserId());
                object.put("ModifiedBy", loginNew.getLogin().getUserId());
                // Every post from this window sends CommentId as the string "0".
                object.put("CommentId", "0");
                object.put("CommentTitle", title);
                object.put("CommentDescription", desc);
                object.put("Access", access);
                object.put("Id", TrackId);
                object.put("type","timeentry");
                JSONObject jsonObject = new JSONObject();
                // The comment is posted to the "Comment" channel, with Id carrying the time-entry
                // TrackId. The reply's StatusMsg decides the outcome in done(); a failed post
                // leaves result empty, which done() shows as a failure.
                result = "";
                // The raw reply string from the post is parsed into a JSON object before StatusMsg
                // is read.
                jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Comment"));
                try {
                    // result is set only when the reply carries StatusMsg. Otherwise the exception
                    // is printed and result stays empty.
                    result = jsonObject.getString("StatusMsg");
                } catch (JSONException ex) {
                  System.out.println("Time Comment "+ex);
                }
            } catch (Exception e1) {
                // Any failure while building or sending the request is only printed; done() still
                // runs and decides from whatever result holds.
                System.out.println("Time Comment "+e1);
            }
            return null;
        }

        @Override
        protected void done() {
            // The comparison ignores case; any other status, including an empty one, is shown as
            // the warning text, and the loader and flag are reset so the user can post again.
            if (!result.equalsIgnoreCase("success")) {
                 AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                 jLabel11.setVisible(false);
                 isClicked = false;
            } else {
                    // Success is reported through the same warning-style dialog before the window
                    // closes.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentPostedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    isClicked = false;
                    dispose();                    
                    // Also disposes the instance held in Utility.addTimeComment, which is this
                    // window when it was the last one built.
                    Utility.addTimeComment.dispose();
                    // Clearing the panel before adding a fresh CommentsTimeApprovalList for the
                    // same TrackId shows the new comment; revalidate and repaint make Swing lay
                    // out and draw the new child.
                    Utility.approvalClass.jPanel1.removeAll();
                    Utility.approvalClass.jPanel1.add(new CommentsTimeApprovalList(loginNew,TrackId).getContentPane());
                    Utility.approvalClass.jPanel1.repaint();
                    Utility.approvalClass.jPanel1.revalidate();
             }
        }
    }.execute();
    }
    }
}//GEN-LAST:event_jLabel18MouseClicked

/**
 * Repeats the document listener's 250-character trim on each typed key. Both handlers write
 * jLabel30, so the counter shows whichever of them ran last.
 */
private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
        String str = jTextArea1.getText();
        String EditText = "" ;
        StringBuilder text;
        text = new StringBuilder();
        if( str != null && !str.isEmpty() && str.length() > 250){
                    
                    EditText = str.substring( 0 , 250 );
                  
                    textArea = EditText;
                    
                    Runnable doAssist = new Runnable() {
                       
                        public void run() {
                            jTextArea1.setText(textArea);
                           
                            jLabel30.setText("" + (250 - textArea.length()) );
                           
                        }
                    };

                    SwingUtilities.invokeLater(doAssist);
                   
        }
        // Unlike the listener this does not clamp, so 260 characters would show "-10" until a
        // later update resets the counter.
        jLabel30.setText("" + (250 - str.length()) );
}//GEN-LAST:event_jTextArea1KeyTyped

private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseEntered
    // Hover shade for the post label; the exit shade below differs from the initial 126,182,45, so
    // after the first hover the label keeps the exit colour.
    jLabel18.setBackground(new Color(132, 177, 52));
}//GEN-LAST:event_jLabel18MouseEntered

private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseExited
    jLabel18.setBackground(new Color(150, 200, 60));
}//GEN-LAST:event_jLabel18MouseExited

private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseEntered
    // Hover shade for Cancel; on exit it takes 240,34,34 rather than its initial 209,50,40.
    jLabel17.setBackground(new Color(250, 59, 59));
}//GEN-LAST:event_jLabel17MouseEntered

private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseExited
    jLabel17.setBackground(new Color(240, 34, 34));
}//GEN-LAST:event_jLabel17MouseExited

private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
    // Cancel only hides the window, so it stays referenced from Utility.addTimeComment with its
    // typed text kept, and then the comments list is rebuilt for the same TrackId.
    Utility.addTimeComment.setVisible(false);
    Utility.approvalClass.jPanel1.removeAll();
    Utility.approvalClass.jPanel1.add(new CommentsTimeApprovalList(loginNew,TrackId).getContentPane());
    Utility.approvalClass.jPanel1.repaint();
    Utility.approvalClass.jPanel1.revalidate();
}//GEN-LAST:event_jLabel17MouseClicked

private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
}//GEN-LAST:event_jTextField1ActionPerformed

/**
 * Clicks on the white backdrop do nothing; the handler exists because initComponents registers it.
 */
private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
}//GEN-LAST:event_jLabel10MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel10;
    /**
     * Static, so each new instance's initComponents reassigns it, and the field then points at the
     * loader of the most recently built window.
     */
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel24;
    /**
     * Remaining-characters counter for the description, written by both the document listener and
     * the key handler.
     */
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Description input, trimmed to 250 characters and required to be non-blank before posting.
     */
    private javax.swing.JTextArea jTextArea1;
    /**
     * Title input, required to be non-blank before posting.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
