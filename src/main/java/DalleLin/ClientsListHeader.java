/*
 * Builds one fixed-size white header row for a client in a list, with a collapsible inner panel
 * under it that holds a supplied child component. The constructors create the absolutely
 * positioned widgets first, then wrap the child, and the full constructors attach the arrow
 * checkbox as the collapse control. Toggling that checkbox calls setExpanded, which sizes the
 * inner panel directly or animates it through setCollapseHeight or setCollapseWidth. The selection
 * checkbox updates the static id set in Project_Clients_List, and the delete icon confirms, sends
 * an HTTP delete request on a SwingWorker, then reloads the list.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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

public class ClientsListHeader extends JPanel {

    Home home;
    private JPanel panel;
    /**
     * Component shown or hidden by collapsing; its preferred size is the full-size target for
     * every expand.
     */
    private JComponent child;

    // The layout options for this panel
    public enum Orientation {

        HORIZONTAL, VERTICAL;
    }
    // Store panel orientation
    private Orientation orientation = Orientation.VERTICAL;
    // Child's preferred size, captured whenever the expanded state changes
    private Dimension childPrefSize;
    // Current state of the panel
    private boolean expanded = true;
    /**
     * Assigned only by the title-taking VERTICAL constructor, and needed later by the delete
     * request and the list reload.
     */
    private LoginNew loginNew;
    ClientListEntity clientListEntity;
    /**
     * Client id copied from the entity; it is the key added to the shared selection set and sent
     * as the deleted id.
     */
    public int ClientId;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    public JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;

    /**
     * Wraps the child without a header control; the default orientation is VERTICAL.
     */
    public ClientsListHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * initComponents must run first because createCollapseControl later toggles the labels it
     * creates. The widgets are added while the layout is still null, so they are not registered
     * with the BorderLayout set next and keep their fixed bounds. The inner panel is added without
     * a constraint, so it goes to CENTER.
     */
    public ClientsListHeader(JComponent child, Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);

    }

    /**
     * The chained constructor has already built the collapse control by the time ClientId and
     * loginNew are set here; that code reads neither field, but deletion reads both.
     */
    public ClientsListHeader(JComponent child, String title, String tooltip, int pId, LoginNew loginNew, ClientListEntity clientListEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, pId, loginNew, clientListEntity);
        ClientId = clientListEntity.getClientId();
        this.loginNew = loginNew;
    }

    public ClientsListHeader(JComponent child, Orientation orientation,
            String title, String tooltip, int pId, LoginNew loginNew, ClientListEntity clientListEntity) {
        // Re-adding the checkbox returned by createCollapseControl moves it into the BorderLayout,
        // at WEST for HORIZONTAL or at NORTH for VERTICAL.
        this(child, orientation);
        add(createCollapseControl(title, tooltip, pId, loginNew, clientListEntity),
                orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);


    }

    /**
     * Sets up the row from the entity and returns the arrow checkbox. An isDelete of "1" shows the
     * delete icon and the selection checkbox; any other value shows the other icon and the plain
     * label in their place, since each pair shares bounds.
     */
    public Component createCollapseControl(String title, String tooltip, int pId, LoginNew loginNew, ClientListEntity clientListEntity) {

        if (clientListEntity.getIsDelete().equalsIgnoreCase("1")) {
            jLabel7.setVisible(true);
            jLabel11.setVisible(false);
            jLabel2.setVisible(false);
            jCheckBox2.setVisible(true);
        } else {
            jLabel7.setVisible(false);
            jLabel11.setVisible(true);
            jLabel11.disable();
            jLabel2.setVisible(true);
            jCheckBox2.setVisible(false);
        }


        jLabel6.setText(Utility.getLocalizationFilter("Name"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Name").replace(":", ""));

        jLabel1.setText(title);
        // This overwrites the title set just above, so the label shows the client name unless the
        // title is 100 or more characters. For example, a 120-character title replaces the name
        // with the result of truncateText(title, 100).
        jLabel1.setText(clientListEntity.getClientName());
        if (title.length() < 100) {
            jCheckBox1.setToolTipText(title);
        } else {
            // Long titles are wrapped in an HTML paragraph 250px wide so the tooltip wraps instead
            // of forming one very long line.
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }

        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // expanded starts true, so the box starts selected. The listener is added only afterwards,
        // so this call does not trigger it.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));

        // Here the state really changes from true to false. setExpanded selects the box off before
        // it updates the field, so the listener fires and runs a nested setExpanded(false) plus
        // collapsed styling. The outer call then repeats the size update and the property event.
        setExpanded(false);

        // After setExpanded(false) this test is always true here, so the down arrow is set.
        if (!isExpanded()) {

            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));

        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));

        }

        return jCheckBox1;
    }

//        setExpandedIcon and setCollapsedIcon set the expand and collapse images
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

//        This method is responsible to expand and collpase the row
    public void setExpanded(final boolean expanded) {

        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {

            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(expanded);
            }
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;

            if (isShowing()) {
                Animator animator = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter finds setCollapseHeight by the property name "collapseHeight"
                    // through reflection, so renaming that method breaks the animation. Expanding
                    // runs from 0 to the child height over 250 ms, and collapsing runs the
                    // reverse.
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseHeight",
                            expanded ? 0 : childPrefSize.height,
                            expanded ? childPrefSize.height : 0));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    animator = new Animator(250,
                            new PropertySetter(this, "collapseWidth",
                            expanded ? 0 : childPrefSize.width,
                            expanded ? childPrefSize.width : 0));
                }
                // Starts after 5 ms, speeds up over the first 20% of the run and slows down over
                // the last 30%.
                animator.setStartDelay(5);
                animator.setAcceleration(0.2f);
                animator.setDeceleration(0.3f);
                animator.start();
            } else // Not showing on screen, so simply set the size based upon the new state
            {
                // When the row is off screen, nothing would be seen animating, so the final size
                // is applied at once.
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }

            }
            // Fired after the size has been set or the animation started, and only when the state
            // changed.
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

//        This methods changes the height of the control expanded or collapse
    public void setCollapseHeight(final int height) {
        panel.setPreferredSize(new Dimension(
                childPrefSize.width, height));
        panel.setBackground(Color.white);
        // The negative insets pull the child 12 px up and 6 px left inside the inner panel.
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));

        child.revalidate();
        this.repaint();

    }

    /**
     * Horizontal counterpart of setCollapseHeight, reached by reflection as "collapseWidth". It
     * keeps the child's height and varies only the width.
     */
    public void setCollapseWidth(final int width) {
        panel.setPreferredSize(new Dimension(
                width, childPrefSize.height));
        child.revalidate();
        this.repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

//            This ChangeEvent Listerner to set the selected images
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }
//            When expanded or collapsed it resets the arrow icon, border and label colours accordingly

        @Override
        public void stateChanged(final ChangeEvent e) {
            // Mirrors the checkbox into the panel state. The restyling below is based on the
            // resulting state, not on the event itself.
            setExpanded(jCheckBox1.isSelected());
            if (!isExpanded()) {

                jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));

                // Collapsed rows use a 30 px bottom border and grey text. Expanded rows use 20 px
                // and blue text with the up arrow.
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
     * Places every widget at fixed pixel bounds inside a 650 by 46 area on a null layout.
     */
    private void initComponents() {

        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jLabel7 = new JLabel();
        jLabel11 = new JLabel();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel2 = new JLabel();
        jLabel10 = new JLabel();
        jLabel5 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setMaximumSize(new Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new Color(55, 55, 55));
        jLabel6.setText("Name:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 50, 30);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(100, 8, 380, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
        // jLabel7 and jLabel11 share the same bounds, and createCollapseControl makes exactly one
        // of them visible.
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(555, 10, 24, 24);

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel11.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel11.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        add(jLabel11);
        jLabel11.setBounds(555, 10, 24, 24);

        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // jLabel4 shows the arrow under jCheckBox1, which covers the same spot and receives the
        // clicks.
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        jCheckBox1.setBounds(610, 12, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
        jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        // Selection changes go to the handler that keeps the shared id set in step.
        jCheckBox2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/disable.png"))); // NOI18N
        add(jLabel2);
        jLabel2.setBounds(10, 10, 24, 25);

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(595, 12, 1, 24);

        jLabel5.setBackground(Color.white);
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        // Added last, so it is lowest in the Swing z-order and paints behind every other widget,
        // forming the bordered background of the row.
        add(jLabel5);
        jLabel5.setBounds(0, 0, 650, 46);
    }

    /**
     * Adds or removes this row's ClientId in the static set shared by all rows. The list's jLabel7
     * is then shown while at least one id is selected and hidden when the set becomes empty.
     */
    private void jCheckBox2ItemStateChanged(ItemEvent evt) {
        jCheckBox2 = (JCheckBox) evt.getSource();
        if (jCheckBox2.isSelected()) {
            Project_Clients_List.selectedClientsListIds.add(ClientId);
        } else {
            Project_Clients_List.selectedClientsListIds.remove(ClientId);
        }

        if (Project_Clients_List.selectedClientsListIds.size() > 0) {
            Project_Clients_List.jLabel7.setVisible(true);
        } else {
            Project_Clients_List.jLabel7.setVisible(false);
        }
    }

    /**
     * Clears the shared search name before deleting, so the reload that follows a successful
     * delete is not filtered.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
        Project_Clients_List.searchClientName = "";
        new ClientDelete().execute();
    }

    private void jLabel11MouseClicked(MouseEvent evt) {

    }

    /**
     * The confirmation dialog and the request run in doInBackground, and done always runs after
     * it, so isTrue written there can be read safely in done.
     */
    class ClientDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {

            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                    Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

            // Index 0 is the first option, the localized "Yes". Closing or dismissing the dialog
            // gives some other value, and nothing is deleted.
            if (confirm == 0) {
                Project_Clients_List.jLabel8.setVisible(true);
                // If the request throws, isTrue stays false. SwingWorker keeps the exception, and
                // done does not call get, so done just hides jLabel8.
                delteEntry(ClientId);
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            if (isTrue) {
                // A second worker shows the confirmation alert and reloads the list off the event
                // thread, then hides jLabel8 in its own done.
                SwingWorker<Void, String> sw = new SwingWorker<Void, String>() {
                    @Override
                    protected Void doInBackground() throws Exception {

                        AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                                Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"),
                                JOptionPane.WARNING_MESSAGE);
                        Project_Clients_List.jLabel8.setVisible(true);
                        Project_Clients_List.show(loginNew);

                        return null;
                    }

                    @Override
                    protected void done() {
                        Project_Clients_List.jLabel8.setVisible(false);
                    }
                };
                sw.execute();
            } else {
                Project_Clients_List.jLabel8.setVisible(false);
            }
        }
    }

    /**
     * Sends a GET request to the Common/Delete endpoint with the user, company and client ids and
     * a DELETED status. The response is read to the end and then discarded. Any failure is printed
     * and rethrown as a RuntimeException.
     */
    private void delteEntry(int clientID) {
        try {

            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=valberex_company_client&primaryColumnName=user_id&deletedIDs=" + clientID + "&companyID=" + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1427869599540");

            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();

            InputStream is = c.getInputStream();

            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuffer response = new StringBuffer();
            // Lines are joined with carriage returns. Only a successful read matters, since the
            // text is never used.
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
