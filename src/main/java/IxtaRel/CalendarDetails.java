/*
 * Builds a small white Swing panel that shows one calendar event as a bold row over a plain row,
 * taking the event type and the event info from a CalendarDetailEntity. The constructor lays out
 * the labels in initComponents first and only then fills their text and tooltips, because the
 * labels do not exist before that call.
 */
package IxtaRel;

import telnerel.LoginNew;

public class CalendarDetails extends javax.swing.JPanel {

    CalendarDetailEntity calendarDetailEntity;
    public LoginNew login;
    public CalendarDetails(LoginNew login,CalendarDetailEntity calendarDetailEntity) {
        this.calendarDetailEntity=calendarDetailEntity;
        this.login=login;
        initComponents();
        this.jLabel1.setText(calendarDetailEntity.getEventType());
        // Text under 40 characters becomes the tooltip as is. Longer text is wrapped in an HTML
        // paragraph 250 pixels wide so the tooltip breaks into lines; for example, a 60-character
        // type wraps instead of forming one wide strip.
        if (calendarDetailEntity.getEventType().length() <40) {

                this.jLabel1.setToolTipText(calendarDetailEntity.getEventType());
            } else {
               this.jLabel1.setToolTipText("<html><p width=\"250px\">" + calendarDetailEntity.getEventType() + "</p></html>");

            }
            this.jLabel2.setText(calendarDetailEntity.getEventInfo());

        if (calendarDetailEntity.getEventInfo().length() <40) {

                this.jLabel2.setToolTipText(calendarDetailEntity.getEventInfo());
            } else {
                this.jLabel2.setToolTipText("<html><p width=\"250px\">" + calendarDetailEntity.getEventInfo() + "</p></html>");

            }

    }

    
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Open Sans Semibold", 1, 13)); // NOI18N
        add(jLabel1);
        jLabel1.setBounds(10, 5, 670, 20);

        jLabel2.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 25, 670, 20);
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;

}
