/*
 * Renders the body of one note row as four labels at fixed positions on a 650 by 61 white panel:
 * localized Comments and Date captions, the note text, and the note date formatted in the
 * logged-in user's date format. The date label's tooltip carries the communication mode, and
 * NotesHeader holds this panel as the part that expands and collapses.
 */
package PrivaLio;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * The body of one CRM note row (650 x 61): the note text, its date and the mode of communication.
 * Modelled on DalleLin.ProjectNotesDetail.
 */
public class NotesDetail extends javax.swing.JPanel {

    public NotesDetail(LoginNew loginNew, NoteEntity noteEntity) {
        initComponents();
        // initComponents must run first, because it creates the labels and gives them English
        // captions, which these two lines then replace with localized text.
        jLabel10.setText(Utility.getLocalizationFilter("CommentsTitle"));
        jLabel8.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel3.setText(noteEntity.getLeadNote());
        // Short notes use their own text as the tooltip; from 40 characters on, the text is
        // wrapped in an HTML paragraph 250 pixels wide so Swing breaks it into lines instead of
        // one wide strip.
        if (noteEntity.getLeadNote().length() < 40) {
            jLabel3.setToolTipText(noteEntity.getLeadNote());
        } else {
            jLabel3.setToolTipText("<html><p width=\"250px\">" + noteEntity.getLeadNote() + "</p></html>");
        }
        String date = Utility.getLocalizationDateFieldSetting(noteEntity.getNoteDate(), loginNew.getLogin().getDateFormat());
        jLabel4.setText(date);
        jLabel4.setToolTipText(noteEntity.getCommunicationMode());
    }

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
        add(jLabel3);
        jLabel3.setBounds(120, 17, 260, 30);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel10.setText("Comments:");
        add(jLabel10);
        jLabel10.setBounds(10, 17, 100, 30);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(90, 90, 90));
        add(jLabel4);
        jLabel4.setBounds(480, 17, 150, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Date:");
        add(jLabel8);
        jLabel8.setBounds(390, 17, 90, 30);
    }

    private javax.swing.JLabel jLabel10;
    javax.swing.JLabel jLabel3;
    javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
}
