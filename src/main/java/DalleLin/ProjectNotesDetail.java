/*
 * Shows one project note as a fixed-size row: a localized "Description" caption, the note content,
 * a "Date:" caption and the creation time. The constructor copies fields from the NoteEntity, when
 * it is not null, into its own fields, then fills the labels from NoteContent and CreatedAt.
 * Content goes through asPlainText, so text that looks like HTML shows literally. The tooltip is
 * either that same plain text or, for longer notes, escaped content wrapped in a fixed-width HTML
 * paragraph.
 */
package DalleLin;

import PrivaLio.NoteEntity;

import javax.swing.plaf.basic.BasicHTML;

import telnerel.LoginNew;
import telnerel.Utility;

public class ProjectNotesDetail extends javax.swing.JPanel {
    String UserImagePath;
    public LoginNew login;
    
    String CreatedAt;
    String CreatedBy;
    String IsDelete;
    String IsEdit;
    int StatusId;
    int ChannelId;
    String CommunicationMode;
    int ContactId;
    String ContactPerson;
    int LeadId;
    String LeadName;
    String LeadNote;
    String NoteDate;
    int NoteId;
    String UserName;
    boolean Public;
    String NoteContent;
    String PostedBy;
    int ProjectId;
    String UserTypeName;
    /**
     * May be null; then the String fields stay null and the int fields stay 0.
     */
    NoteEntity noteEntity;
    
    public ProjectNotesDetail(LoginNew loginNew,NoteEntity noteE,int pid) {
           noteEntity = noteE;
           ProjectId = pid;
           login = loginNew;
            initComponents();
            // Replaces the designer's fixed "Description:" text with the localized word.
            jLabel10.setText(Utility.getLocalizationFilter("Description"));
            if(noteEntity != null)
            {
                CreatedAt = noteEntity.getCreatedAt();
                CreatedBy = noteEntity.getCreatedBy() ;
                IsDelete = noteEntity.getIsDelete();
                IsEdit = noteEntity.getIsEdit();
                StatusId = noteEntity.getStatusId();
                ChannelId = noteEntity.getChannelId();
                CommunicationMode = noteEntity.getCommunicationMode();
                ContactId = noteEntity.getContactId();
                ContactPerson = noteEntity.getContactPerson();
                LeadId = noteEntity.getLeadId();
                LeadName = noteEntity.getLeadName();
                LeadNote = noteEntity.getLeadNote();
                NoteDate = noteEntity.getNoteDate();
                NoteId = noteEntity.getNoteId();
                UserName = noteEntity.getUserName(); 
                PostedBy = noteEntity.getPostedBy();
                NoteContent = noteEntity.getNoteContent();
                CreatedAt = noteEntity.getCreatedAt();
              
            }
            // A null NoteContent passes through asPlainText unchanged, because
            // BasicHTML.isHTMLString returns false for null, and the label shows no text.
            jLabel3.setText(asPlainText(NoteContent));
              // The cutoff is 40 characters: a 39-character note's tooltip equals its label text,
              // while a 40-character note gets the wrapped HTML tooltip. escapeHtml is reached
              // only when NoteContent is not null, which it requires.
              if (NoteContent == null || NoteContent.length() < 40) {
                  jLabel3.setToolTipText(asPlainText(NoteContent));
              } else {
                  // long notes wrap inside a fixed-width tooltip
                  jLabel3.setToolTipText("<html><p width=\"250px\">" + escapeHtml(NoteContent) + "</p></html>");
              }

              // CreatedAt is shown as given, replacing the designer placeholder "Yesterday"; the
              // tooltip repeats it for when the 150 px label cuts the text short.
              jLabel4.setText(CreatedAt);
              jLabel4.setToolTipText(CreatedAt);
    }

    /**
     * Uses a null layout inside a 650 × 61 row with a light grey line border. The caption is at x
     * = 10, the content spans x = 120 to 380, "Date:" is at 390 and the date at 440, all 30 px
     * high at y = 17.
     */
    @SuppressWarnings("unchecked")
// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel3 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 61));
        setLayout(null);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(90, 90, 90));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel3MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel3MouseEntered(evt);
            }
        });
        add(jLabel3);
        jLabel3.setBounds(120, 17, 260, 30);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel10.setText("Description:");
        add(jLabel10);
        jLabel10.setBounds(10, 17, 100, 30);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(90, 90, 90));
        jLabel4.setText("Yesterday");
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(440, 17, 150, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Date:");
        add(jLabel8);
        jLabel8.setBounds(390, 17, 80, 30);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Swing renders label text that starts with "<html>" as HTML. Such text is escaped and
     * rewrapped, so "<html><b>x" becomes "<html>&lt;html&gt;&lt;b&gt;x</html>" and displays as
     * typed. Any other text is returned unchanged.
     */
    private static String asPlainText(String s) {
        return BasicHTML.isHTMLString(s) ? "<html>" + escapeHtml(s) + "</html>" : s;
    }

    /**
     * Replaces the five HTML-special characters in a single pass, so existing entities are escaped
     * again rather than kept. For example, "a<b & c" becomes "a&lt;b &amp; c", and "&amp;" becomes
     * "&amp;amp;". s must not be null.
     */
    private static String escapeHtml(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private void jLabel3MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseEntered
       
    }//GEN-LAST:event_jLabel3MouseEntered

    private void jLabel3MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseExited
        
    }//GEN-LAST:event_jLabel3MouseExited
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel3;
    /**
     * Static, so this field refers to the date label of the most recently built row; each new
     * ProjectNotesDetail replaces it.
     */
    public static javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    // End of variables declaration//GEN-END:variables
}
