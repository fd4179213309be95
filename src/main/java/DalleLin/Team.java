/*
 * Builds one selectable row of a project team picker and keeps the shared list
 * ProjectsTeamList.selectedTeamIds in step with it. Each selected member is stored there as the
 * string "userId~userTypeId~rateText~flag". The flag is 1, and the type is forced to 2, when the
 * second checkbox is ticked. Entries are matched by their leading user id, and a row deletes its
 * old entries before adding a new one. Ticking the row checkbox or releasing a key in the rate
 * field first checks that the rate is present and numeric, then rewrites the entry. The isclicked
 * flag stops one validation pass from starting inside another.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.util.ListIterator;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import valberex.JTextFieldLimitClass;

import telnerel.LoginNew;
import telnerel.Utility;

public class Team extends javax.swing.JPanel {

    /**
     * Supplies the user id, name, type id and hourly rate. The constructor and every handler read
     * it, and nothing here reassigns it.
     */
    MemberEntity memberEntity;
    public LoginNew login;

    public Team(LoginNew login, MemberEntity memberEntity) {
        this.memberEntity = memberEntity;
        this.login = login;
        initComponents();
        // A grey line outside and 5 pixels of inner padding on the right only (EmptyBorder takes
        // top, left, bottom, right), so the right-aligned rate does not touch the border.
        Border line = BorderFactory.createLineBorder(new Color(204, 204, 204));
        Border empty = new EmptyBorder(0, 0, 0, 5);
        CompoundBorder border = new CompoundBorder(line, empty);
        jTextField1.setBorder(border);
        // The document is installed before setText, so the initial rate also goes through it.
        jTextField1.setDocument(new JTextFieldLimitClass(9));
        jTextField1.setText(memberEntity.getHourlyRate() + "");
        jLabel1.setText(memberEntity.getUserName());
        // Names under 40 characters get a plain tooltip. Longer ones are wrapped in a 200px HTML
        // paragraph so the tooltip breaks into lines instead of running as one long line.
        if (memberEntity.getUserName().length() < 40) {
            jLabel1.setToolTipText(memberEntity.getUserName());
        } else {
            jLabel1.setToolTipText("<html><p width=\"200px\">" + memberEntity.getUserName() + "</p></html>");
        }
        // The red message label starts hidden.
        jLabel2.setVisible(false);
        // Only user types 1 and 2 get the clickable second box. Every other type sees jCheckBox3
        // in the same spot, visible but disabled and with no listener, so its flag always stays 0.
        if (memberEntity.getUserTypeId() == 1 || memberEntity.getUserTypeId() == 2) {
            jCheckBox2.setVisible(true);
            jCheckBox3.setVisible(false);
        } else {
            jCheckBox2.setVisible(false);
            jCheckBox3.setEnabled(false);
        }
    }

    /**
     * Re-entry guard shared by both validation handlers. Every exit path sets it back to false. A
     * path that left it true would make every later validation silently skip.
     */
    boolean isclicked;

    /**
     * Drops every entry of this user from selectedTeamIds, whatever its type, rate text or flag.
     */
    private void removeSelectedEntry() {
        ListIterator<String> itr = ProjectsTeamList.selectedTeamIds.listIterator();
        while (itr.hasNext()) {
            // Each entry must start with an integer id before the first "~", or parseInt throws.
            // For example, "7~2~25~1" yields 7.
            if (this.memberEntity.getUserId() == Integer.parseInt(itr.next().split("~")[0])) {
                itr.remove();
            }
        }
        // Shows ProjectsTeamList.jLabel6 exactly when the list still has entries.
        ProjectsTeamList.jLabel6.setVisible(ProjectsTeamList.selectedTeamIds.size() > 0);
    }

    /**
     * Also called from the key handler with a null event, which is fine because evt is never read.
     * When the row is unticked, it removes only an entry exactly equal to "id~2~rate~1" built from
     * the current field text. For user 7 with "25" in the field, that is "7~2~25~1" but not
     * "7~2~30~1".
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        int i = 0;
        int ustyid = this.memberEntity.getUserTypeId();
        if (jCheckBox1.isSelected()) {
            // For example, user 7 of type 1 with rate "25" and the second box ticked becomes
            // "7~2~25~1". With the box unticked it becomes "7~1~25~0".
            if (jCheckBox2.isSelected()) {
                i = 1;
                ustyid = 2;
            }
            // Clears every earlier entry for this user, so after the add the list holds exactly
            // one entry for them.
            ListIterator<String> itr = ProjectsTeamList.selectedTeamIds.listIterator();
            while (itr.hasNext()) {
                String str3 = itr.next();
                String[] str3a = str3.toString().split("~");
                String remove = str3a[0];
                if (this.memberEntity.getUserId() == Integer.parseInt(remove)) {
                    itr.remove();
                }

            }
            ProjectsTeamList.selectedTeamIds.add(this.memberEntity.getUserId() + "~" + ustyid + "~" + jTextField1.getText() + "~" + i);
        } else {
            ProjectsTeamList.selectedTeamIds.remove(this.memberEntity.getUserId() + "~" + 2 + "~" + jTextField1.getText() + "~" + 1);
        }
    }

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
        Utility.AllowNumbersAccordingToLanguageFormat(evt);
        if (!isclicked) {
            isclicked = true;
            // Whitespace-only text counts as empty too.
            if (jTextField1.getText().trim().equalsIgnoreCase("")) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, "Rate is required", Utility.getLocalizationFilter("Warning"), 2);
                isclicked = false;
                // A programmatic setSelected does not fire an ActionEvent, so
                // jCheckBox1ActionPerformed does not run. The entry is therefore dropped directly
                // below.
                jCheckBox1.setSelected(false);
                removeSelectedEntry();
                return;
            }
            // The unlocalized form is used only for this check. The stored entry keeps the field
            // text exactly as typed.
            String Amount = Utility.getUnLocalizedStringNumber(jTextField1.getText());
            try {
                Float.parseFloat(Amount);
                isclicked = false;
            } catch (NumberFormatException e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, "Rate must be numeric", Utility.getLocalizationFilter("Warning"), 2);
                isclicked = false;
                return;
            }
            // Reached only with a valid rate. It reuses the item handler to rebuild this user's
            // entry with the new text, which has an effect only while the row is ticked.
            jCheckBox2ItemStateChanged(null);
        }
    }

    /**
     * Validates the rate first. Either failure returns early, dropping this user's entry from
     * selectedTeamIds if the box ends up unchecked, and only an empty rate also forces the box
     * unchecked.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (!isclicked) {
            isclicked = true;
            if (jTextField1.getText().trim().equalsIgnoreCase("")) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, "Rate is required", Utility.getLocalizationFilter("Warning"), 2);
                isclicked = false;
                jCheckBox1.setSelected(false);
                removeSelectedEntry();
                return;
            }
            String Amount = Utility.getUnLocalizedStringNumber(jTextField1.getText());
            try {
                Float.parseFloat(Amount);
                isclicked = false;
            } catch (NumberFormatException e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, "Rate must be numeric", Utility.getLocalizationFilter("Warning"), 2);
                if (!jCheckBox1.isSelected()) {
                    removeSelectedEntry();
                }
                isclicked = false;
                return;
            }
            // The listener is registered only on jCheckBox1, so the source is the same box. A
            // non-null event is required here.
            jCheckBox1 = (JCheckBox) evt.getSource();
            int i = 0;
            int ustyid = this.memberEntity.getUserTypeId();
            if (jCheckBox1.isSelected()) {
                if (jCheckBox2.isSelected()) {
                    i = 1;
                    ustyid = 2;
                }
                ListIterator itr = ProjectsTeamList.selectedTeamIds.listIterator();
                while (itr.hasNext()) {
                    String str3 = itr.next().toString();
                    String[] str3a = str3.split("~");
                    String remove = str3a[0];
                    if (this.memberEntity.getUserId() == Integer.parseInt(remove)) {
                        itr.remove();
                    }

                }
                ProjectsTeamList.selectedTeamIds.add(this.memberEntity.getUserId() + "~" + ustyid + "~" + jTextField1.getText() + "~" + i);
            } else {
                // The string to remove is rebuilt from the current state and must match exactly.
                // For user 7 of type 3 with rate "10", that is "7~2~10~1" when the second box is
                // ticked and "7~3~10~0" when it is not.
                if (jCheckBox2.isSelected()) {
                    i = 1;
                    ustyid = 2;
                    ProjectsTeamList.selectedTeamIds.remove(this.memberEntity.getUserId() + "~" + ustyid + "~" + jTextField1.getText() + "~" + i);
                } else {
                    ProjectsTeamList.selectedTeamIds.remove(this.memberEntity.getUserId() + "~" + ustyid + "~" + jTextField1.getText() + "~" + i);
                }
            }
            // Keeps ProjectsTeamList.jLabel6 visible only while some member is selected.
            if (ProjectsTeamList.selectedTeamIds.size() > 0) {
                ProjectsTeamList.jLabel6.setVisible(true);
            } else {
                ProjectsTeamList.jLabel6.setVisible(false);
            }
            isclicked = false;
        }
    }

    /**
     * Uses a null layout, so every child is placed by absolute bounds. The placeholder texts set
     * here are overwritten by the constructor.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel7 = new javax.swing.JLabel();
        jCheckBox3 = new javax.swing.JCheckBox();

        setBackground(java.awt.Color.white);
        setPreferredSize(new java.awt.Dimension(665, 49));
        setLayout(null);

        jLabel1.setBackground(new java.awt.Color(245, 245, 245));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(60, 60, 60));
        jLabel1.setText("Task  ");
        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel1.setOpaque(true);
        add(jLabel1);
        jLabel1.setBounds(42, 9, 360, 30);

        jCheckBox1.setBorder(null);
        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png"))); // NOI18N
        jCheckBox1.setRolloverEnabled(false);
        jCheckBox1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png"))); // NOI18N
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        add(jCheckBox1);
        jCheckBox1.setBounds(10, 17, 16, 16);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(null);

        // jLabel7, jLabel8 and jLabel9 are empty labels whose light borders draw the cell
        // outlines, spanning x 0–414, 413–539 and 538–664.
        jLabel7.setBorder(BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        jPanel1.add(jLabel7);
        jLabel7.setBounds(413, 0, 126, 50);

        jLabel9.setBorder(BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        jPanel1.add(jLabel9);
        jLabel9.setBounds(538, 0, 126, 50);

        jCheckBox2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png"))); // NOI18N
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jCheckBox2);
        jCheckBox2.setBounds(590, 17, 16, 16);

        jCheckBox3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jCheckBox3.setContentAreaFilled(false);
        jCheckBox3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_1.png"))); // NOI18N
        jCheckBox3.setRolloverEnabled(false);
        jCheckBox3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_checked_1.png"))); // NOI18N
        jPanel1.add(jCheckBox3);
        // jCheckBox3 shares the bounds of jCheckBox2, and the constructor shows only one of them
        // as usable.
        jCheckBox3.setBounds(590, 17, 16, 16);

        jLabel2.setFont(new java.awt.Font("Open Sans Semibold", 0, 11)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(215, 7, 7));
        jLabel2.setText("jLabel2");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(420, 0, 130, 15);

        jTextField1.setBackground(new java.awt.Color(245, 245, 245));
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextField1.setText("jTextField1");
        jTextField1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(435, 9, 80, 30);

        jLabel8.setBorder(BorderFactory.createLineBorder(new java.awt.Color(233, 233, 233)));
        jPanel1.add(jLabel8);
        jLabel8.setBounds(0, 0, 414, 50);

        // Swing paints lower-index children on top, so jLabel1 and jCheckBox1, added before this
        // full-width panel, stay visible above it.
        add(jPanel1);
        jPanel1.setBounds(0, 0, 665, 50);
    }

    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;

}
