/*
 * Provides the collapsible title row for one break in a list, with a selection checkbox, an edit
 * action and a delete action. The constructors put a child component inside an inner panel and add
 * a checkbox whose state drives setExpanded. setExpanded animates the inner panel's preferred
 * height or width between 0 and the child's preferred size through setCollapseHeight or
 * setCollapseWidth. Ticking the row's checkbox adds its id to BreakList's shared selection. Edit
 * and delete first check privileges, then either swap the company setup panel for an editor or run
 * a worker that confirms, sends the delete request and reloads the list.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class BreakHeader extends JPanel {
    
    Home home;
    private JPanel panel;
    /**
     * The collapsible content. Its preferred size is read again on every toggle and becomes the
     * end value of the resize.
     */
    private JComponent child;
    
    public enum Orientation {
        
        HORIZONTAL, VERTICAL
    };
    private Orientation orientation = Orientation.VERTICAL;
    private Dimension childPrefSize;
    /**
     * Starts as true so that createCollapseControl can select the checkbox first and then collapse
     * through setExpanded(false), which acts only when the value really changes.
     */
    private boolean expanded = true;
    private LoginNew loginNew;
    BreakEntity breakEntity;
    /**
     * The id used both for the shared selection and for the delete request.
     */
    public long BreakId;
    public String StatusName;
    public long ShiftId;
    public String BreakName;
    public String StartTime;
    public String EndTime;
    public Boolean IsBillable;
    public String ShiftName;
    
    public BreakHeader(JComponent child) {
        this(child, Orientation.VERTICAL);
        
    }
    
    /**
     * Replaces the null layout set by initComponents with BorderLayout. The inner panel takes the
     * center and holds the child, so shrinking the panel's preferred size hides the child.
     */
    public BreakHeader(JComponent child, Orientation o) {
        initComponents();
        
        setLayout(new BorderLayout());
        this.orientation = o;
        this.child = child;
        panel = new JPanel();
        add(panel);
        panel.add(child);
    }
    
    public BreakHeader(JComponent child, String title, String tooltip, int projectIndex, String totalTimeTrakedOnday, LoginNew loginNew, BreakEntity breakEntity) {
        this(child, Orientation.VERTICAL, title, tooltip, projectIndex, totalTimeTrakedOnday, loginNew, breakEntity);
        // By this point the delegated constructor has already built the collapse control. The edit
        // and delete handlers read these fields later, when clicked.
        this.BreakId = breakEntity.getBreakId();
        this.loginNew = loginNew;
        this.breakEntity = breakEntity;
        if (breakEntity != null) {
            this.ShiftId = breakEntity.getShiftId();
            this.ShiftName = breakEntity.getShiftName();
            this.BreakName = breakEntity.getBreakName();
            this.StartTime = breakEntity.getStartTime();
            this.EndTime = breakEntity.getEndTime();
            this.BreakId = breakEntity.getBreakId();
            this.IsBillable = breakEntity.getIsBillable();
            
        }
        
    }
    
    public BreakHeader(JComponent child, Orientation o, String title, String tooltip, int projectIndex, String totalTimeTrakedOnday, LoginNew loginNew, BreakEntity breakEntity) {
        this(child, o);
        // The returned checkbox is already a child from initComponents. Adding it again moves it
        // under a BorderLayout constraint: WEST for horizontal orientation, NORTH for vertical.
        add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, projectIndex, loginNew, breakEntity), o == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
    }
    
    public Component createCollapseControl(String title, final String tooltip, final String totalTimeTrakedOnday, final int projIndex, final LoginNew loginNew, final BreakEntity breakEntity) {
        jLabel1.setText(title);
        this.jCheckBox1.setToolTipText(title);
        // Titles under 80 characters keep a plain tooltip. Longer ones get an HTML tooltip wrapped
        // at 250px, and the label shows Utility.truncateText(title, 100). A 90-character title,
        // for example, takes the second branch.
        if (title.length() < 80) {
            jCheckBox1.setToolTipText(title);
        } else {
            this.jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
            jLabel1.setText(Utility.truncateText(title, 100));
        }
        this.jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        this.jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
        this.jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        // The checkbox is selected while expanded is still true and before the listener exists, so
        // nothing collapses yet.
        this.jCheckBox1.setSelected(isExpanded());
        this.jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
        // Collapses with the listener now attached. Deselecting the checkbox therefore runs
        // CollapseListener, which applies the collapsed border and colors.
        setExpanded(false);
        if (!isExpanded()) {
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
        } else {
            this.jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
        }
        return this.jCheckBox1;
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
    
    public void setExpanded(final boolean exp) {
        boolean old = expanded;
        if (old != exp) {
            // The checkbox is updated before expanded is assigned, so when the value differs, its
            // ChangeListener calls back into this method while the old value still holds. The
            // nested call performs the transition, and this outer call then applies the same
            // target size again.
            if (jCheckBox1 != null) {
                jCheckBox1.setSelected(exp);
            }
            // Captured on every change, so both the animation and setCollapseHeight/Width use the
            // child's current preferred size.
            childPrefSize = child.getPreferredSize();
            expanded = exp;
            // On screen, the Timing Framework's PropertySetter calls setCollapseHeight or
            // setCollapseWidth with interpolated values over 250 ms. Expanding a 120-pixel-tall
            // child runs from 0 to 120, and collapsing runs from 120 to 0. Off screen, the end
            // size is set at once.
            if (isShowing()) {
                Animator a = null;
                if (orientation == Orientation.VERTICAL) {
                    a = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[]{exp ? 0 : childPrefSize.height, exp ? childPrefSize.height : 0}));
                    
                }
                if (orientation == Orientation.HORIZONTAL) {
                    a = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[]{exp ? 0 : childPrefSize.width, exp ? childPrefSize.width : 0}));
                }
                
                a.setStartDelay(5);
                // Acceleration and deceleration are fractions of the 250 ms duration, so the first
                // 50 ms speed up and the last 75 ms slow down.
                a.setAcceleration(0.2f);
                a.setDeceleration(0.3f);
                a.start();
            } else {
                if (orientation == Orientation.VERTICAL) {
                    setCollapseHeight(exp ? childPrefSize.height : 0);
                } else if (orientation == Orientation.HORIZONTAL) {
                    setCollapseWidth(exp ? childPrefSize.width : 0);
                }
            }
            
            // Listeners of the "expanded" property are notified only on real changes, because
            // equal values skip this whole block.
            firePropertyChange("expanded", old, exp);
        }
    }
    
    /**
     * Called for each animation frame. It keeps the child's width and varies only the visible
     * height, and the negative insets pull the child up and to the left inside the panel.
     */
    public void setCollapseHeight(int h) {
        panel.setPreferredSize(new Dimension(childPrefSize.width, h));
        panel.setBackground(Color.white);
        panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
        child.revalidate();
        repaint();
    }
    
    /**
     * Horizontal counterpart of setCollapseHeight: keeps the child's height and varies only the
     * visible width.
     */
    public void setCollapseWidth(int w) {
        panel.setPreferredSize(new Dimension(w, childPrefSize.height));
        child.revalidate();
        repaint();
    }
    
    public boolean isExpanded() {
        return expanded;
    }
    
    /**
     * Links the collapse checkbox to setExpanded and restyles the header to match the new state.
     */
    private class CollapseListener implements ChangeListener {
        
        String title;
        String tooltip;
        
        public CollapseListener(String title, String tooltip) {
            this.title = title;
            this.tooltip = tooltip;
        }
        
        @Override
        public void stateChanged(ChangeEvent ce) {
            
            // setExpanded runs first, so the styling branch below reads the state it has just set.
            BreakHeader.this.setExpanded(BreakHeader.this.jCheckBox1.isSelected());
            // Collapsed rows get a grey title, a down arrow and a 30-pixel bottom border on the
            // checkbox. Expanded rows get a blue caption and title, an up arrow and a 20-pixel
            // border.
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
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();

        // Absolute layout for a 650 by 45 row: the selection checkbox at the left, then the title
        // caption and text, then the edit and delete icons between dividers, and at x 610 the
        // arrow label with the collapse checkbox on top of it.
        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(650, 45));
        setLayout(null);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(55, 55, 55));
        jLabel6.setText("Title:");
        add(jLabel6);
        jLabel6.setBounds(45, 8, 50, 30);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(119, 119, 119));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText("Yesterday");
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel1);
        jLabel1.setBounds(90, 8, 380, 30);
        jLabel1.getAccessibleContext().setAccessibleDescription("");

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel10);
        jLabel10.setBounds(542, 12, 1, 24);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
        jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        add(jLabel9);
        jLabel9.setBounds(595, 12, 1, 24);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel8.setToolTipText("Edit");
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        add(jLabel8);
        jLabel8.setBounds(503, 12, 24, 24);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
        jLabel7.setToolTipText("Delete");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        add(jLabel7);
        jLabel7.setBounds(555, 10, 24, 24);

        jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel4);
        jLabel4.setBounds(610, 12, 24, 24);

        jCheckBox1.setContentAreaFilled(false);
        jCheckBox1.setFocusPainted(false);
        jCheckBox1.setRolloverEnabled(false);
        add(jCheckBox1);
        // Shares its bounds with jLabel4, so the arrow icon and the clickable checkbox sit in the
        // same spot.
        jCheckBox1.setBounds(610, 12, 30, 24);

        jCheckBox2.setBorder(null);
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCheckBox2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
        jCheckBox2.setRolloverEnabled(false);
        jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 10, 24, 24);

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel5.setOpaque(true);
        add(jLabel5);
        // Added last, so it paints beneath all earlier children, acting as the opaque bordered
        // background of the whole row.
        jLabel5.setBounds(0, 0, 650, 46);
    }

    protected void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        // The listener is registered only on jCheckBox2, so this assigns the same checkbox back to
        // the field.
        jCheckBox2 = (JCheckBox) evt.getSource();
        // The selection lives in BreakList's static collection, which every header shares. The
        // long id is cast to int before it is added or removed.
        if (jCheckBox2.isSelected()) {
            BreakList.selectedBreakIds.add((int) BreakId);
        } else {
            BreakList.selectedBreakIds.remove((int) BreakId);
        }
        // BreakList.jLabel8 shows while at least one row is selected and is hidden once the last
        // one is cleared.
        if (BreakList.selectedBreakIds.size() > 0) {
            BreakList.jLabel8.setVisible(true);
        } else {
            BreakList.jLabel8.setVisible(false);
        }
    }

    protected void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "Break";
        String ActionName = "Update";
        // The empty branch means the privilege check passed and execution continues. Without the
        // privilege, a warning is shown and the method returns.
        if (Utility.CheckPriviliage(ControllerName, ActionName)) {
        } else {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                    javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Clears the list's search text before the list view is replaced by the editor.
        BreakList.searchBreak = "";
        // Swaps the company setup panel's content for the EditBreak form, then repaints and
        // revalidates so the new component is laid out.
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new EditBreak(breakEntity, loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
        
    }

    protected void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        
        String ControllerName = "Break";
        String ActionName = "Delete";
        if (Utility.CheckPriviliage(ControllerName, ActionName)) {
        } else {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
                    javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        BreakList.searchBreak = "";
        // The worker's field initializers show the confirmation dialog while it is being
        // constructed, so the request runs only after the user has answered.
        new BreakDelete().execute();
    }
    /**
     * Sends the delete request off the event thread and rebuilds the list afterwards. isTrue
     * records that the request returned without throwing.
     */
    class BreakDelete extends SwingWorker<Void, Void> {
        
        int i;
        boolean isTrue;
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No") };
        int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), javax.swing.JOptionPane.DEFAULT_OPTION, javax.swing.JOptionPane.PLAIN_MESSAGE,
                null, options, options[0]);
        
        @Override
        protected Void doInBackground() throws Exception {
            // showOptionDialog returns the index of the chosen option, so 0 is the first option,
            // the localized "Yes". Choosing "No" or closing the dialog skips the request and
            // leaves isTrue false.
            if (confirm == 0) {
                String breakId = Long.toString(BreakId);
                delteEntry(breakId);
                isTrue = true;
            }
            return null;
        }
        
        @Override
        public void done() {
            // get() rethrows any exception from doInBackground, such as the RuntimeException from
            // delteEntry. That path shows the connection warning in place of the success message.
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
                return;
            }
            // On success, the panel is rebuilt with a fresh BreakList so the deleted break no
            // longer appears.
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"),
                        javax.swing.JOptionPane.WARNING_MESSAGE);
                Utility.companySetupClass.jPanel1.removeAll();
                Utility.companySetupClass.jPanel1.add(new BreakList(loginNew).getContentPane());
                Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.companySetupClass.jPanel1.repaint();
                Utility.companySetupClass.jPanel1.revalidate();
            }
        }
    }
    
    /**
     * Sends a GET to the server's Common/Delete endpoint that marks the company_break row with
     * this break_id as DELETED. The request names the logged-in user as modifier and is scoped to
     * that user's company.
     */
    private void delteEntry(String empstatusids) {
        
        try {
            String url1 = Utility.URL + "Common/Delete?modifiedBy="
                    + loginNew.getLogin().getUserId() + "&tableName=VALBEREX_company_break&"
                    + "primaryColumnName=break_id&deletedIDs=" + empstatusids
                    + "&companyID=" + loginNew.getLogin().getCompanyId()
                    + "&updateStatus=" + "DELETED";
            URL url = new URL(url1);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // HttpURLConnection throws from getInputStream for an error HTTP status, so such
            // responses also end in the catch block.
            InputStream is = c.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            // The response body is read line by line to the end of the stream, each line followed
            // by a carriage return, before the reader is closed.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }

            rd.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping the failure in a RuntimeException lets it escape doInBackground, so done()
            // can report it through get().
            throw new RuntimeException(e);
        }
    }
    
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    public javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
}
