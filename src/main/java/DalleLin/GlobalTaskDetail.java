/*
 * Shows a read-only detail card for one global task: its rate, labelled with the logged-in user's
 * currency, and its description. The constructor copies the entity's values into fields. It then
 * builds a fixed 650x75 absolutely positioned layout in initComponents and fills the labels with
 * localized captions and those values.
 */
package DalleLin;

import telnerel.LoginNew;
import telnerel.Utility;

public class GlobalTaskDetail extends javax.swing.JPanel {

    public LoginNew login;
    /**
     * Values are copied from this entity once, in the constructor; later changes to the entity are
     * not reflected in the labels.
     */
    GlobalTaskEntity globalTaskEntity;
    int StatusId;
    String Isbillable;
    String TaskDescription;
    int TaskId;
    String TaskName;
    String TaskRate;

    public GlobalTaskDetail(LoginNew loginnew, GlobalTaskEntity globalTaskEntity) {
        this.globalTaskEntity = globalTaskEntity;
        login = loginnew;
        initComponents();

        jLabel8.setText(Utility.getLocalizationFilter("TaskDescriptionTitle"));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("TaskDescriptionTitle").replace(":", ""));

        // With a null entity the fields keep their defaults, so the description label gets null
        // text and TaskRate stays null when formatted below.
        if (globalTaskEntity != null) {
            StatusId = globalTaskEntity.getStatusId();
            Isbillable = globalTaskEntity.getIsbillable();
            TaskDescription = globalTaskEntity.getTaskDescription();
            TaskId = globalTaskEntity.getTaskId();
            TaskName = globalTaskEntity.getTaskName();
            TaskRate = globalTaskEntity.getTaskRate();

        }
        // The caption carries the login's currency in parentheses; for example, currency "EUR"
        // gives the localized RateTitle followed by " (EUR):", and the tooltip drops the trailing
        // colon.
        jLabel9.setText(Utility.getLocalizationFilter("RateTitle") + " (" + login.getLogin().getCurrency() + "):");
        jLabel9.setToolTipText(Utility.getLocalizationFilter("RateTitle") + " (" + login.getLogin().getCurrency() + ")");
        jLabel3.setText(TaskDescription);
        // Descriptions under 100 characters are shown whole. For a 150-character description the
        // label shows Utility.truncateText(TaskDescription, 100), and the tooltip holds the full
        // text in a 250px-wide HTML paragraph so it wraps.
        if (TaskDescription == null || TaskDescription.length() < 100) {
            jLabel3.setToolTipText(TaskDescription);
        } else {
            jLabel3.setToolTipText("<html><p width=\"250px\">" + TaskDescription + "</p></html>");
            String truncatedText = Utility.truncateText(TaskDescription, 100);
            jLabel3.setText(truncatedText);
        }
        // The rate goes through the localized number setting and then removeCommaOrDotForEditCase
        // before display.
        jLabel10.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(TaskRate)));
    }

    private void initComponents() {

        jLabel3 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setMinimumSize(new java.awt.Dimension(650, 75));
        setPreferredSize(new java.awt.Dimension(650, 75));
        // Null layout: every label below is placed by absolute bounds, with the rate row at y 10
        // and the description row at y 40.
        setLayout(null);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(90, 90, 90));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText("jLabel3");
        add(jLabel3);
        jLabel3.setBounds(150, 40, 480, 30);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Task Description:");
        add(jLabel8);
        jLabel8.setBounds(10, 40, 130, 30);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setText("Rate(USD):");
        add(jLabel9);
        jLabel9.setBounds(10, 10, 130, 30);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(90, 90, 90));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel10.setText("jLabel3");
        add(jLabel10);
        jLabel10.setBounds(150, 10, 480, 30);
    }

    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
}
