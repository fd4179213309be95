/*
 * A fixed-size Swing row (650x38, absolute layout) shows one client's name and email beside a
 * checkbox with custom icons. The constructor fills the labels from the ClientEntity after
 * initComponents has created them. Ticking or unticking the box adds or removes the key
 * "clientId~userTypeId" in the static collection ProjectsClientList.selectedClientIds, which all
 * rows share. After every change, ProjectsClientList.jLabel6 is shown while that collection is
 * non-empty and hidden once it empties.
 */
package DalleLin;

import javax.swing.JCheckBox;

import telnerel.LoginNew;

public class Client extends javax.swing.JPanel {

    public LoginNew login;
    /**
     * Supplies the displayed name and email and both parts of the selection key.
     */
    ClientEntity clientEntity;
    boolean Delete;
    boolean Edit;
    String Department;
     String DepartmentId;
    String Designation;
     String DesignationId;
    String Rate;
    String RoleId;
    int TrackHours;
     String UserName;
    int UserTypeId;
    int UserId;
 
    public Client(LoginNew loginNew, ClientEntity entity) {
        clientEntity = entity;
        login = loginNew;
        // Must run before the setText calls below, because the labels are only created inside
        // initComponents.
        initComponents();
        jLabel2.setText(clientEntity.getClientName());
        // Names under 50 characters get a plain tooltip; a 60-character name takes the else branch
        // and is wrapped in a 250px HTML paragraph, so the tooltip breaks into lines instead of
        // one wide strip.
        if(clientEntity.getClientName().length() < 50 ){
            jLabel2.setToolTipText(clientEntity.getClientName());
        }else{
             jLabel2.setToolTipText("<html><p width=\"250px\">"+clientEntity.getClientName()+"</p></html>");
        }
        jLabel4.setText(clientEntity.getClientEmail());
        jLabel4.setToolTipText(clientEntity.getClientEmail());

    }

    
    /**
     * Positions every child by hand. jLabel1 and jLabel9 are empty bordered labels forming two
     * cells, x 0–290 and 290–664, behind the name and email. They are added last, so Swing paints
     * them beneath the earlier children.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        setMinimumSize(new java.awt.Dimension(650, 38));
        setPreferredSize(new java.awt.Dimension(650, 38));
        setLayout(null);

        jLabel2.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jLabel2.setText(" ");
        add(jLabel2);
        jLabel2.setBounds(43, 12, 210, 20);

        jLabel4.setFont(new java.awt.Font("Open Sans Semibold", 0, 13)); // NOI18N
        jLabel4.setText(" ");
        add(jLabel4);
        jLabel4.setBounds(320, 12, 220, 20);

        jCheckBox1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png"))); // NOI18N
        jCheckBox1.setRolloverEnabled(false);
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png"))); // NOI18N
        // Item events fire on both selection and deselection, so one handler keeps the shared
        // collection in step either way.
        jCheckBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox1ItemStateChanged(evt);
            }
        });
        add(jCheckBox1);
        jCheckBox1.setBounds(10, 17, 16, 16);

        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        add(jLabel1);
        jLabel1.setBounds(0, 0, 290, 40);

        jLabel9.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        add(jLabel9);
        jLabel9.setBounds(290, 0, 374, 40);
    }

    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel9;

    /**
     * Reads the new state from the event source and updates the shared selection and the indicator
     * label.
     */
    private void jCheckBox1ItemStateChanged(java.awt.event.ItemEvent evt) {
        jCheckBox1 = (JCheckBox)evt.getSource();
        if (jCheckBox1.isSelected()){
            // For clientId 42 and userTypeId 3 the key is "42~3"; removal below builds the same
            // string, so both must use this exact format.
            ProjectsClientList.selectedClientIds.add(""+clientEntity.getClientId()+"~"+clientEntity.getUserTypeId());
        }else{
            ProjectsClientList.selectedClientIds.remove(""+clientEntity.getClientId()+"~"+clientEntity.getUserTypeId());
        }
        // Runs after every toggle, so the label tracks whether any row at all is still selected,
        // not just this one.
        if(ProjectsClientList.selectedClientIds.size() > 0){
            ProjectsClientList.jLabel6.setVisible(true);
        }else{
            ProjectsClientList.jLabel6.setVisible(false);
        }
    }
}
