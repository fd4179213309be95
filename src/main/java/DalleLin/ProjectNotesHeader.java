/*
 * Builds one collapsible row for a project note: a fixed-layout header strip with title, selection
 * checkbox, edit and delete icons and an expand arrow, above a panel wrapping the note's body.
 * Toggling the arrow checkbox drives setExpanded, which animates the wrapper's preferred height or
 * width between zero and the child's preferred size through setCollapseHeight and
 * setCollapseWidth. The selection checkbox maintains a shared collection of chosen note ids in
 * ProjectNotesList. Edit and delete are enabled only for the note's creator. Edit swaps the shared
 * Utility.PMclass content panel for an editor; delete confirms, calls a web endpoint in a worker,
 * then reloads the list there.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import PrivaLio.NoteEntity;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class ProjectNotesHeader extends JPanel {

    Home home;
    private JPanel panel;
    private JComponent child;

    public static enum Orientation {

        HORIZONTAL, VERTICAL
    }
    /**
     * Chooses whether collapsing changes height (VERTICAL, the default) or width (HORIZONTAL), and
     * whether the arrow control docks NORTH or WEST.
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * Captured from the child on each expand or collapse; setCollapseHeight and setCollapseWidth
     * read it, so they need setExpanded to have run at least once before them.
     */
    private Dimension childPrefSize;
    /**
     * Starts true, so the setExpanded(false) call in createCollapseControl is a real transition
     * that collapses the row at construction.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    NoteEntity noteEntity;
    /**
     * Filled only by the eight-argument constructor from the NoteEntity; the selection and delete
     * handlers use NoteId, and the edit and reload screens use ProjectId.
     */
    public int NoteId, ProjectId;
    String ProjectName;

    public ProjectNotesHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * initComponents runs first and lays the header widgets out with a null layout; BorderLayout
     * is installed afterwards, and those widgets keep their fixed bounds because BorderLayout only
     * positions components registered with a region. The wrapper panel, added without a
     * constraint, lands in CENTER, so its preferred size can be clamped without touching the
     * child's own.
     */
    public ProjectNotesHeader(JComponent child, Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    /**
     * Delegates to the full constructor before storing the note fields, so createCollapseControl
     * works from its loginNew and noteEntity arguments while these fields are still unset; the
     * handlers that read the fields fire only later.
     */
    public ProjectNotesHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, NoteEntity noteEntity, String ProjectName) {
        this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, noteEntity, ProjectName);
        this.NoteId = noteEntity.getNoteId();
        this.loginNew = loginNew;
        this.noteEntity = noteEntity;
        this.ProjectId = noteEntity.getProjectId();
        this.ProjectName = ProjectName;

    }

    public ProjectNotesHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, NoteEntity noteEntity, String ProjectName) {
        this(child, orientation);
        // The returned control is jCheckBox1, already a child from initComponents; adding it again
        // moves it into the NORTH or WEST region, where BorderLayout now sizes it.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, noteEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, NoteEntity noteEntity) {

        // Edit, delete and multi-select stay enabled only when the note's creator id matches the
        // logged-in user id, ignoring case; the click handlers check isEnabled, so disabled icons
        // do nothing.
        if (noteEntity.getCreatedBy().equalsIgnoreCase(loginNew.getLogin().getUserId())) {

            jCheckBox2.setEnabled(true);
            jLabel9.setEnabled(true);
            jLabel7.setEnabled(true);
        } else {

            jCheckBox2.setEnabled(false);
            jLabel9.setEnabled(false);
            jLabel7.setEnabled(false);

        }

        jLabel6.setText(Utility.getLocalizationFilter("Createdby"));
        jLabel1.setText(title);

        // Short titles go into the tooltip as they are; from 40 characters on, the title is
        // wrapped in an HTML paragraph 250 px wide so the tooltip breaks into lines. A
        // 39-character title stays plain.
        if (title.length() < 40) {
            jCheckBox1.setToolTipText(title);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
        }
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // Selected means expanded: the unselected icon is the down arrow and the selected icon the
        // up arrow.
        jCheckBox1.setSelected(isExpanded());
        // The listener is attached before the collapse below, so that collapse also applies the
        // collapsed colours and border.
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // expanded is still true here, so this collapses the row; if the row is not yet showing,
        // it jumps straight to size 0 with no animation.
        this.setExpanded(false);

        // After the collapse above, expanded is false, so this branch always sets the down arrow.
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }

        return jCheckBox1;
    }

    public void setExpandedIcon(Icon expandedIcon) {

        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(expandedIcon);
        }
    }

    public void setCollapsedIcon(Icon collapsedIcon) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(collapsedIcon);
        }
    }

    /**
     * Does nothing when the value is unchanged, which also absorbs the extra change events a
     * checkbox fires on press and arm.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // setSelected fires CollapseListener synchronously, and it calls back into this
                // method while this.expanded still holds the old value. The nested call performs
                // the transition and fires the property change, and this outer call then performs
                // them again.
                jCheckBox1.setSelected(expanded);
            }
            // Measured on every transition, so a child that grew while collapsed expands to its
            // new size.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // Animates only when on screen; a row not yet displayed, as during construction, is
            // sized at once.
            if (isShowing()) {

                Animator animator = null;

                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter drives setCollapseHeight through the collapseHeight property
                    // over 250 ms. With a child of preferred height 120, expanding runs 0 to 120
                    // and collapsing runs 120 to 0.
                    animator = new Animator(250, new PropertySetter(this, "collapseHeight",
                            expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0));
                }

                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250, new PropertySetter(this, "collapseWidth",
                            expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0));
                }
                // A 5 ms start delay, with the first 20 percent of the run accelerating and the
                // last 30 percent decelerating.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {

                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);

                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            // Listeners receive the old and new values under the "expanded" property name.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Sets the wrapper's preferred height while keeping the child's width. The negative insets
     * pull the child 12 px up and 6 px left inside the wrapper, and revalidate lets the parent lay
     * out again at the new size.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Horizontal counterpart; only the width changes, and the wrapper's border and background are
     * left as they are.
     */
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(ChangeEvent e) {
            // Reads the checkbox instead of inverting expanded, so the row always matches what the
            // checkbox shows.
            setExpanded(jCheckBox1.isSelected());

            // Collapsed rows get a grey title, dark label, down arrow and 30 px bottom padding;
            // expanded rows get a blue title and label, up arrow and 20 px padding.
            if (!isExpanded()) {

                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
                jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
                jLabel6.setForeground(new Color(56, 56, 56));
                jLabel1.setForeground(new Color(119, 119, 119));
                repaint();

            } else {

                jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
                jLabel6.setForeground(new Color(17, 124, 222));
                jLabel1.setForeground(new Color(17, 124, 222));
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
                repaint();

            }
        }
    }

    /**
     * jLabel1 is public so code outside the row can read or restyle the title.
     */
    public JLabel jLabel1;
    private JCheckBox jCheckBox1, jCheckBox2;
    private JLabel jLabel10, jLabel11, jLabel6, jLabel7, jLabel9, jLabel4;
    private JLabel jLabel5;

    /**
     * Lays out a 650 by 46 header strip with absolute bounds. jLabel5 is added last and covers the
     * whole strip; Swing paints later-added children beneath earlier ones, so it acts as the
     * bordered white background.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel10 = new JLabel();
        jLabel9 = new JLabel();
        jLabel7 = new JLabel();
        jLabel11 = new JLabel();
        jLabel6 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(128, 8, 360, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel4.setFont(new Font("Open Sans", Font.PLAIN, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        // jLabel4 mirrors the arrow state of jCheckBox1 and is updated alongside it in
        // createCollapseControl and CollapseListener.
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 10, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 10, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(595, 12, 1, 24);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel9.setToolTipText("Edit");
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        add(jLabel9);
        jLabel9.setBounds(503, 12, 24, 24);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(555, 10, 24, 24);

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel11);
        jLabel11.setBounds(542, 12, 1, 24);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", Font.PLAIN, 15));// NOI18N
        jLabel6.setForeground(new Color(55, 55, 55));//NOI18N
        jLabel6.setText("Created by:");//NOI18N
        add(jLabel6);
        jLabel6.setBounds(45, 8, 80, 30);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);

    }//GEN-END:initComponents

    /**
     * Keeps ProjectNotesList.selectedProjectNotes in step with this row's checkbox, keyed by
     * NoteId. ProjectNotesList.jLabel7 shows while at least one note is selected: ticking two rows
     * and then unticking one leaves it visible, and unticking both hides it.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox2ItemStateChanged

        jCheckBox2 = (JCheckBox) evt.getSource();

        if (jCheckBox2.isSelected()) {
            ProjectNotesList.selectedProjectNotes.add(NoteId);

        } else {

            ProjectNotesList.selectedProjectNotes.remove(NoteId);
        }

        if (ProjectNotesList.selectedProjectNotes.size() > 0) {

            ProjectNotesList.jLabel7.setVisible(true);
        } else {
            ProjectNotesList.jLabel7.setVisible(false);
        }


    }//GEN-LAST:event_jCheckBox2ItemStateChanged

    /**
     * Shows the jLabel8 busy indicator, clears the notes search text, hides jPanel2 and replaces
     * everything in the shared jPanel1 with an EditProjectNotes screen for this note, at a fixed
     * 686 by 530 area. done hides the indicator whether or not the work succeeded.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked

        if (jLabel9.isEnabled()) {
            new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    Utility.projectsNotesList.jLabel8.setVisible(true);
                    ProjectNotesList.searchProjectsNotes = "";
                    Utility.PMclass.jPanel2.setVisible(false);
                    Utility.PMclass.jPanel1.removeAll();
                    Utility.PMclass.jPanel1.setBounds(0, 0, 686, 530);

                    Utility.PMclass.jPanel1.add(new EditProjectNotes(loginNew, ProjectId, noteEntity, ProjectName).getContentPane());
                    Utility.PMclass.jPanel1.repaint();
                    Utility.PMclass.jPanel1.revalidate();
                    Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                    return null;
                }

                protected void done() {

                    Utility.projectsNotesList.jLabel8.setVisible(false);

                }
            }.execute();

        }
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked

        if (jLabel7.isEnabled()) {

            // The search text is cleared before the worker starts, so any later reload of the list
            // starts unfiltered.
            ProjectNotesList.searchProjectsNotes = "";
        new ProjectNotesDelete().execute();
        }


    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * isTrue records that the user confirmed and the delete request returned without throwing;
     * done uses it to decide whether to reload.
     */
    class ProjectNotesDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        protected Void doInBackground() throws Exception {

            // Yes is options[0], so choosing it returns index 0, which equals
            // JOptionPane.YES_OPTION; any other result leaves isTrue false and deletes nothing.
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(
            Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.PLAIN_MESSAGE, null,
                   options,
                    options[0]);

            if (confirm == JOptionPane.YES_OPTION) {

                Utility.projectsNotesList.jLabel8.setVisible(true);

                // Throws on any request failure, so isTrue stays false and doInBackground ends
                // with that exception.
                delteEntry(NoteId);

                isTrue = true;

            }



            return null;
        }

        public void done() {
            // get rethrows a failure from doInBackground, so a failed delete hides the busy
            // indicator and shows the connection warning instead of reloading.
            try {
                get();
            } catch (Exception e) {
                Utility.projectsNotesList.jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }

            // On success the busy indicator stays visible until the reload worker below finishes.
            if (isTrue) {

                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);
                // Rebuilds the notes list for the same project into jPanel1, so the deleted note
                // no longer appears.
                new SwingWorker<Void, String>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        Utility.projectsNotesList.jLabel8.setVisible(true);
                        Utility.PMclass.jPanel2.setVisible(false);
                        Utility.PMclass.jPanel1.removeAll();
                        Utility.PMclass.jPanel1.setBounds(0, 0, 686, 530);

                        Utility.PMclass.jPanel1.add(new ProjectNotesList(loginNew, ProjectId, ProjectName).getContentPane());
                        Utility.PMclass.jPanel1.repaint();
                        Utility.PMclass.jPanel1.revalidate();
                        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                        return null;
                    }

                    protected void done() {

                        Utility.projectsNotesList.jLabel8.setVisible(false);

                    }
                }.execute();

            }
        }
    }

    /**
     * Sends the delete as a GET to Common/Delete under Utility.URL, naming the notes table, its
     * key column and the note id, with the login's user and company ids and status DELETED.
     * Reading the body to the end waits for the server to finish. HttpURLConnection throws from
     * getInputStream on error statuses, and any exception is printed and rethrown as a
     * RuntimeException so the calling worker sees it.
     */
    private void delteEntry(int notesId) {

        try {
            URL url = new URL(Utility.URL+ "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_notes&primaryColumnName=note_id&deletedIDs=" + notesId + "&companyID=" + loginNew.getLogin().getCompanyId() + "&leadId=" + 1 + "&updateStatus=DELETED&_=1424932772235");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            InputStream is = c.getInputStream();

            // Suck in the response
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }

    }
}
