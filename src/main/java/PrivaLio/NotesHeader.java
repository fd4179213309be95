/*
 * Draws the always-visible head of a note row and animates the detail panel below it open and
 * shut. The constructor lays out labels at fixed positions, then switches to BorderLayout with a
 * centre panel holding the child and the arrow checkbox in the north strip. Toggling the checkbox
 * drives setExpanded, which animates the collapseHeight property through setCollapseHeight. The
 * Edit icon appears only when the note is editable and asks the owning NotesListFrame for its edit
 * form, which it shows in the CRM panel.
 */
package PrivaLio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * The collapsible head of one CRM note row: the contact person, an arrow that shows the
 * NotesDetail below it, and an Edit icon that opens the owning list's edit form. Modelled on
 * DalleLin.ProjectNotesHeader.
 */
public class NotesHeader extends JPanel {

    /**
     * Wraps the child; this panel's preferred height, not the child's, is what grows and shrinks.
     */
    private JPanel panel;
    private JComponent child;
    /**
     * Cached by setExpanded before any height change, because setCollapseHeight reads its width
     * and the animation ends at its height.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so the setExpanded(false) at the end of createCollapseControl is a real change
     * and the row opens collapsed.
     */
    private boolean expanded = true;
    NoteEntity noteEntity;
    NotesListFrame notesList;

    public NotesHeader(JComponent child, String title, String tooltip, int index, String unused, LoginNew loginNew,
            NoteEntity noteEntity, NotesListFrame notesList) {
        initComponents();
        // The labels from initComponents were added under a null layout, so BorderLayout never
        // positions them and they keep their fixed bounds. It lays out only what is added below.
        setLayout(new BorderLayout());
        this.child = child;
        this.noteEntity = noteEntity;
        this.notesList = notesList;
        panel = new JPanel();
        add(panel);
        panel.add(child);
        // Adding the checkbox again moves it from its fixed spot into the north strip, whose
        // height comes from the checkbox's preferred height: its icon plus the bottom border
        // inset.
        add(createCollapseControl(title, noteEntity), BorderLayout.NORTH);
    }

    public Component createCollapseControl(String title, NoteEntity noteEntity) {
        // Comparing with "1".equals means a null flag simply hides the icon.
        jLabel9.setVisible("1".equals(noteEntity.getIsEdit()));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("Edit"));
        jLabel6.setText(Utility.getLocalizationFilter("ContactPersonTitle"));
        jLabel1.setText(title);
        jCheckBox1.setToolTipText(title);
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(e -> {
            setExpanded(jCheckBox1.isSelected());
            // The bottom inset sets the north strip's height: 20 pixels below the icon when open,
            // 30 when closed.
            jCheckBox1.setBorder(new EmptyBorder(0, 0, isExpanded() ? 20 : 30, 0));
            jLabel1.setForeground(isExpanded() ? new Color(17, 124, 222) : new Color(119, 119, 119));
            jLabel4.setIcon(new ImageIcon(getClass().getResource(isExpanded() ? "/Universal_Images/arrow_up.png" : "/Universal_Images/arrow_down.png")));
            repaint();
        });
        // Collapses the new row; it is not showing yet, so the height is set to 0 at once without
        // animation.
        setExpanded(false);
        return jCheckBox1;
    }

    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        // Equal values return at once, so repeated calls neither restart the animation nor fire a
        // property change.
        if (oldExpanded != expanded) {
            jCheckBox1.setSelected(expanded);
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            if (isShowing()) {
                // The PropertySetter calls setCollapseHeight by its name on each frame over 250
                // ms. It runs from 0 to the child's height when opening and back to 0 when
                // closing, so renaming or hiding that setter stops the animation.
                Animator animator = new Animator(250, new PropertySetter(this, "collapseHeight",
                        expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0));
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else {
                setCollapseHeight(expanded ? childPrefSize.height : 0);
            }
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * The negative top and left insets pull the child 12 pixels up and 6 pixels left inside the
     * panel.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    JLabel jLabel1;
    JCheckBox jCheckBox1;
    JLabel jLabel9;
    private JLabel jLabel4, jLabel5, jLabel6;

    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jLabel9 = new JLabel();
        jLabel6 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(165, 8, 330, 30);

        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 10, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 10, 30, 24);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel9.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        add(jLabel9);
        jLabel9.setBounds(555, 10, 24, 24);

        jLabel6.setFont(new Font("Myriad Pro", Font.PLAIN, 15)); // NOI18N
        jLabel6.setForeground(new Color(55, 55, 55));
        add(jLabel6);
        jLabel6.setBounds(15, 8, 145, 30);

        // Added last, the bordered white label lies beneath every other component, because Swing
        // paints earlier-added children on top.
        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        // false hides the CRM tab strip and gives the edit form the full panel height.
        notesList.showInCRM(notesList.editForm(noteEntity), false);
    }
}
