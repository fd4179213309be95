/*
 * Shows one calendar event as a collapsible row: a fixed 650-pixel header strip with the title,
 * edit and delete icons and an arrow toggle, above a wrapper panel that holds the event's detail
 * component. Ticking the arrow checkbox runs setExpanded, which moves the wrapper's preferred
 * height or width between zero and the child's preferred size, animated through a PropertySetter
 * that calls setCollapseHeight or setCollapseWidth. Delete asks for confirmation, sends an HTTP
 * DELETE on a SwingWorker and then refills the shared static EventManagementClass.jPanel1 with a
 * new CalendarDetailsList. Edit refills the same panel with an AddEvent form.
 */
package IxtaRel;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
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

public class EventHeader extends JPanel {

      Home home;

    public static enum Orientation {

        HORIZONTAL, VERTICAL
    };
    private JPanel panel;
    private JComponent child;
    /**
     * Chooses which dimension setExpanded changes and which BorderLayout edge, NORTH or WEST,
     * receives the header.
     */
    private Orientation orientation = Orientation.VERTICAL;
    /**
     * The child's preferred size, captured at the start of each transition; both collapse setters
     * read it, so it must be stored before they run.
     */
    private Dimension childPrefSize;
    /**
     * Starts true so that the setExpanded(false) call in createCollapseControl is a real change
     * and collapses the row.
     */
    private boolean expanded = true;
    private LoginNew loginNew;

    CalendarDetailEntity calendarDetailEntity;

    /**
     * Event key kept as a string; it is parsed as an int only when a delete runs.
     */
    public String EVENT_ID;
    String selectDate;
    int locationID;
    int userID;

    /**
     * Convenience form that stacks the header above the child.
     */
    public EventHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
    }

    /**
     * initComponents must run first, because it creates the labels and checkbox that the other
     * constructors and createCollapseControl use. The layout is then switched to BorderLayout, and
     * the wrapper panel holding the child is added without a constraint, so it takes the centre.
     */
    public EventHeader(JComponent child, Orientation orientation) {
        initComponents();
        setLayout(new BorderLayout());
        this.orientation = orientation;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }

    /**
     * Full constructor for an event row: it builds the vertical header first, then keeps the date,
     * location, user and login needed to rebuild the list after a delete or to open the edit form.
     */
    public EventHeader(JComponent child, String title, String tooltip, int Count, String totalLeavesCount, LoginNew loginNew, CalendarDetailEntity calendarDetailEntity, String date, int locationID, int userID) {
        this(child, Orientation.VERTICAL, title, tooltip, Count, totalLeavesCount, loginNew, calendarDetailEntity);
        this.EVENT_ID = calendarDetailEntity.getEVENT_ID();

        this.userID = userID;
        this.locationID = locationID;
        this.selectDate = date;
        this.loginNew = loginNew;

        // Compared as a string before any parsing: an event whose id is "0" keeps its row, but its
        // edit and delete icons are disabled.
        if ("0".equalsIgnoreCase(EVENT_ID)) {
            jLabel7.setEnabled(false);
            jLabel8.setEnabled(false);
        }

    }

    public EventHeader(JComponent child, Orientation orientation, String title, String tooltip, int Count, String totalLeavesCount, LoginNew loginNew, CalendarDetailEntity calendarDetailEntity) {
        this(child, orientation);
        // The returned header is jCheckBox1, which initComponents already added; adding it again
        // with a constraint moves it into the NORTH or WEST region.
        Component header = createCollapseControl(title, tooltip, totalLeavesCount, Count, loginNew, calendarDetailEntity);
        add(header, orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }

    /**
     * Fills the header for a title, wires the arrow toggle and leaves the row collapsed; the
     * checkbox it returns serves as the header component.
     */
    public Component createCollapseControl(String text, String tooltip, String totalLeavesCount, int Count, LoginNew loginNew, CalendarDetailEntity calendarDetailEntity) {
        jLabel1.setText(text);
        int column1 = text.length();
        // Titles shorter than 100 characters show in full with a plain tooltip. A title of 100 or
        // more, say 140 characters, shows Utility.truncateText(text, 100) in the label, and the
        // full text moves into an HTML tooltip wrapped at 250 pixels.
        if (column1 < 100) {
            jCheckBox1.setToolTipText(text);
        } else {
            jCheckBox1.setToolTipText("<html><p width=\"250px\">" + text + "</p></html>");
            jLabel1.setText(Utility.truncateText(text, 100));
        }
        jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // Set while no listener is attached yet, so this selection fires no callback.
        jCheckBox1.setSelected(isExpanded());
        jCheckBox1.addChangeListener(new CollapseListener(text, tooltip));
        // The listener added just above reacts to the checkbox change this makes. It re-enters
        // setExpanded, collapses the row and applies the collapsed colours, and the outer call
        // then repeats the size update and the property event.
        setExpanded(false);
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return jCheckBox1;
    }

    public void setExpandedIcon(Icon ico) {
        if (jCheckBox1 != null) {
            jCheckBox1.setSelectedIcon(ico);
        }
    }

    public void setCollapsedIcon(Icon ico) {
        if (jCheckBox1 != null) {
            jCheckBox1.setIcon(ico);
        }
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it syncs the checkbox, sizes the wrapper
     * either by animation or in one step, and finally fires an "expanded" property change with the
     * old and new values.
     */
    public void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        if (oldExpanded != expanded) {
            if (jCheckBox1 != null) {
                // When the value differs from the checkbox, this notifies CollapseListener
                // synchronously, before this.expanded changes below.
                jCheckBox1.setSelected(expanded);
            }
            // Read on every transition, so the size targets the child as it is now, not as it was
            // at construction.
            childPrefSize = child.getPreferredSize();
            this.expanded = expanded;
            // The animation runs only while the panel is on screen; before that, the size is set
            // in one step.
            if (isShowing()) {
                Animator anim = null;
                if (orientation == Orientation.VERTICAL) {
                    // PropertySetter calls setCollapseHeight through the property name
                    // "collapseHeight" over 250 ms. For a child 300 pixels tall, expanding runs
                    // from 0 to 300 and collapsing from 300 to 0.
                    anim = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0}));
                }
                if (orientation == Orientation.HORIZONTAL) {
                    anim = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0}));
                }
                // Starts after 5 ms, speeds up over the first 20% of the run and slows down over
                // the last 30%.
                anim.setStartDelay(5);
                anim.setAcceleration(0.2f);
                anim.setDeceleration(0.3f);
                anim.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(expanded ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(expanded ? childPrefSize.width : 0);
                }
            }
            firePropertyChange("expanded", oldExpanded, expanded);
        }
    }

    /**
     * Keeps the child's width and changes only the height, so a height of 0 hides the child
     * without narrowing the row. The negative empty border shifts the content 12 pixels up and 6
     * pixels left inside the wrapper.
     */
    public void setCollapseHeight(int height) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, height));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new java.awt.Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }

    /**
     * Horizontal counterpart: keeps the child's height and changes only the width, and unlike the
     * height setter it leaves the wrapper's colour and border alone.
     */
    public void setCollapseWidth(int width) {
        panel.setPreferredSize(new Dimension(width, childPrefSize.height));
        child.revalidate();
        repaint();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Restyles the header after each checkbox change. A collapsed row gets grey text, the down
     * arrow and a 30-pixel bottom inset on the checkbox; an expanded row gets blue (17, 124, 222)
     * text, the up arrow and a 20-pixel inset.
     */
    private class CollapseListener implements ChangeListener {

        String title;
        String tooltip;

        public CollapseListener(String text, String tooltip) {
            this.title = text;
            this.tooltip = tooltip;
        }

        @Override
        public void stateChanged(ChangeEvent e) {
            // Reads the new checkbox state; setExpanded ignores it when the field already matches.
            setExpanded(jCheckBox1.isSelected());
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

    public JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JCheckBox jCheckBox1;

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jLabel5 = new JLabel();

        // Null layout: each widget below is placed with absolute bounds inside a 650 by 45 strip.
        setBackground(new Color(255, 255, 255));
        setMaximumSize(new Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new Color(55, 55, 55));
        jLabel6.setText("Title:");
        add(jLabel6);
        jLabel6.setBounds(15, 8, 40, 30);

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(60, 8, 420, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        // Sits at the checkbox's position and shows the arrow that mirrors the expanded state.
        jLabel4.setFont(new Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel7.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(555, 10, 24, 24);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel8.setToolTipText("Edit");
        jLabel8.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel8.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        add(jLabel8);
        jLabel8.setBounds(503, 12, 24, 24);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel9);
        jLabel9.setBounds(595, 12, 1, 24);

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(542, 12, 1, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        // Shares its spot with jLabel4, which was added earlier and so is painted above it.
        jCheckBox1.setBounds(610, 12, 30, 24);

        jLabel5.setBackground(new Color(255, 255, 255));
        jLabel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, so it paints behind every other header widget and supplies the white
        // background and grey outline of the whole row.
        jLabel5.setBounds(0, 0, 650, 46);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel7MouseClicked(MouseEvent evt) {
        // Delete the event after confirmation
        if (jLabel7.isEnabled()) {
            // A new worker for each click, because a SwingWorker can run only once.
            new ContactTypeDelete().execute();
        }
    }

    /**
     * Confirms, deletes and refreshes. The answer is read once at construction, the request runs
     * in doInBackground, and the list view is rebuilt in done on the event thread.
     */
    class ContactTypeDelete extends SwingWorker<Void, Void> {

        int i;
        boolean isTrue;
        JOptionPane pane1 = new JOptionPane(Utility.getLocalizationFilter("DeleteRecordMessage"));
        Object[] options1 = new String[]{Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        /**
         * Index of the chosen option; only 0, the first entry (Yes), leads to a delete.
         */
        int j = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
                null, options, options[0]);

        @Override
        protected Void doInBackground() throws Exception {
            if (j == 0) {
                // A non-numeric id throws here, and done then reports it like any other failure.
                int EventId = Integer.parseInt(EVENT_ID);
                delteEntry(EventId);
                // Set only after the request returns without throwing, so done refreshes the list
                // only after a completed delete.
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // get rethrows, wrapped, any exception from doInBackground. A failed request or parse
            // therefore ends at the connection warning, and the list is left as it was.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue == true) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, "Event has been successfully deleted", Utility.getLocalizationFilter("Warning"), 2);
                EventManagementClass.jLabel2.setVisible(false);
                // Replaces whatever the shared content panel holds with a freshly loaded
                // CalendarDetailsList for the same date, location and user, then lays it out
                // again.
                EventManagementClass.jPanel1.removeAll();
                EventManagementClass.jPanel1.setBounds(0, 0, 686, 530);
                EventManagementClass.jPanel1.add(new CalendarDetailsList(loginNew, selectDate, locationID, userID).getContentPane());
                EventManagementClass.jPanel1.repaint();
                EventManagementClass.jPanel1.revalidate();
            }
        }
    }

    /**
     * Sends the delete request and reads the whole response body before closing the reader. The
     * query carries the event id plus the user and company id of the current login, for example
     * Utility.URL + "Event/Delete?eventId=42&UserId=7&CompanyId=3".
     */
    private void delteEntry(int id) {
        try {
            URL url = new URL(Utility.URL + "Event/Delete?eventId=" + id + "&UserId=" + loginNew.getLogin().getUserId() + "&CompanyId=" + loginNew.getLogin().getCompanyId());
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("DELETE");
            c.connect();
            // HttpURLConnection throws here for an error status. The catch below prints and passes
            // it on, and the response text is never used.
            InputStream is = c.getInputStream();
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
    private void jLabel8MouseClicked(MouseEvent evt) {
        // Open the event in the edit form
        if (jLabel8.isEnabled()) {
            // Uses the same shared panel the list lives in. Edit swaps the list for an AddEvent
            // form built from Utility.previousCalender and this event's id, date, location and
            // user, with zero insets and a height 10 pixels less than the delete refresh uses.
            EventManagementClass.jLabel2.setVisible(false);
            EventManagementClass.jPanel1.removeAll();
            EventManagementClass.jPanel1.setBounds(0, 0, 686, 520);
            EventManagementClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            EventManagementClass.jPanel1.add(new AddEvent(loginNew, Utility.previousCalender, EVENT_ID, selectDate, locationID, userID).getContentPane());
            EventManagementClass.jPanel1.repaint();
            EventManagementClass.jPanel1.revalidate();
        }
    }
}
