/*
 * Builds one row of a holiday list: a bordered 650x85 panel that shows a holiday's duration and
 * description next to an Edit button. The constructor copies the entity's values into its own
 * fields, fills the labels and converts the date into the user's date format. Clicking Edit checks
 * the "EditCompanyHoliday" privilege, builds a new HolidayEntity from the stored fields and, for
 * user type "CA", puts an EditHoliday panel into the HR content area, which it reaches through
 * Utility.HrClass.
 */
package SyraTor;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

import telnerel.LoginNew;
import telnerel.Utility;

public class Holiday extends javax.swing.JPanel {

    /**
     * The entity this row was built from; clicking Edit replaces it with a newly built entity.
     */
    HolidayEntity entry;
    String Location;
    String HolidayName;
    /**
     * Holds the raw date from the entity at first; the constructor then overwrites it with the
     * date formatted for the user, and that formatted value is passed to the edit screen.
     */
    String HolidayDate;
    String Duration;
    String Description;
    String FromTime;
    String ToTime;
    int HolidayId;
    String IsRecurring;
    String IsFullDay;

    public LoginNew login;
    public String CompanyLocation;
    public String CompanyLocationId;
    public String StatusId;

    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;

    /**
     * Creates a holiday row for the given entity
     */
    public Holiday(LoginNew loginNew, HolidayEntity entity) {
        entry = entity;
        login = loginNew;

        initComponents();

        // The fields are copied only when an entity is given.
        if (entry != null) {
            HolidayName = entry.getHolidayName();
            HolidayId = entry.getHolidayId();
            Description = entry.getDescription();
            HolidayDate = entry.getHolidayDate();
            CompanyLocation = entry.getCompanyLocation();
            CompanyLocationId = entry.getCompanyLocationId();
            ToTime = entry.getToTime();
            FromTime = entry.getFromTime();
            StatusId = entry.getStatusId();
            Duration = entry.getDuration();
            IsRecurring = entry.getIsRecurring();
            IsFullDay = entry.getIsFullDay();
        }

        // Localized captions replace the English defaults set in initComponents.
        jLabel3.setText(Utility.getLocalizationFilter("Duration"));
        jLabel4.setText(Utility.getLocalizationFilter("Description"));
        jLabel6.setText(Utility.getLocalizationFilter("Edit"));

        jLabel5.setText(entry.getDuration());
         jLabel7.setText(entry.getDescription());
        // A description shorter than 100 characters is shown in full and repeated as the tooltip.
        // A longer one, for example 150 characters, is truncated with
        // Utility.truncateText(Description, 100), and its full text goes into an HTML tooltip that
        // wraps at 250 px.
        if(entry.getDescription().length() < 100){
            jLabel7.setToolTipText(entry.getDescription());
        }else{
        jLabel7.setToolTipText("<html><p width=\"250px\">"+entry.getDescription()+"</p></html>");
        jLabel7.setText(Utility.truncateText(Description, 100));
        }

        // Reformats the date with the date format of the logged-in user, taken from
        // login.getLogin().
        HolidayDate = Utility.getLocalizationDateFieldSetting(entry.getHolidayDate(), login.getLogin().getDateFormat());

    }

    /**
     * Uses a null layout with fixed bounds: captions at x 10, values at x 100 with width 470, and
     * the Edit button at x 580.
     */
    private void initComponents() {

        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        setBackground(Color.white);
        setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        setPreferredSize(new Dimension(650, 85));
        setLayout(null);

        jLabel3.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setText("Duration:");
        jLabel3.setRequestFocusEnabled(false);
        add(jLabel3);
        jLabel3.setBounds(10, 17, 80, 20);

        jLabel4.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setText("Description:");
        add(jLabel4);
        jLabel4.setBounds(10, 48, 80, 20);

        jLabel6.setBackground(new Color(245, 245, 245));
        jLabel6.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
        jLabel6.setText("Edit");
        jLabel6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel6.setIconTextGap(8);
        jLabel6.setOpaque(true);
        // Together with the centered horizontal position, this puts the Edit text under its icon.
        jLabel6.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        add(jLabel6);
        jLabel6.setBounds(580, 13, 50, 60);

        jLabel5.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setForeground(new Color(90, 90, 90));
        jLabel5.setText("jLabel5");
        add(jLabel5);
        jLabel5.setBounds(100, 17, 470, 20);

        jLabel7.setFont(new Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setForeground(new Color(90, 90, 90));
        jLabel7.setText("jLabel7");
        add(jLabel7);
        jLabel7.setBounds(100, 48, 470, 20);
    }

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        String ControllerName = "HR";
        String ActionName = "EditCompanyHoliday";

        if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
        } else {
            // Clears the holiday search text before the list is left for the edit screen.
            HolidayList.searchHoliday = "";

            // A new entity is built from this row's fields, so the edit screen gets the formatted
            // date rather than the raw one.
            entry = new HolidayEntity();
            entry.setHolidayDate(HolidayDate);
            entry.setDuration(Duration);
            entry.setCompanyLocation(CompanyLocation);
            entry.setDescription(Description);
            entry.setToTime(ToTime);
            entry.setFromTime(FromTime);
            entry.setHolidayName(HolidayName);
            entry.setHolidayId(HolidayId);
            entry.setIsRecurring(IsRecurring);
            entry.setStatusId(StatusId);
            entry.setIsFullDay(IsFullDay);

            // Only user type "CA" (compared ignoring case) gets the edit screen; for other users
            // who pass the privilege check, nothing changes on screen.
            if (login.getLogin().getUserType().equalsIgnoreCase("CA")) {
                // jPanel1 is static, so this reaches the content area shared by HRClass instances.
                Utility.HrClass.jPanel1.removeAll();
                Utility.HrClass.jPanel1.add(new EditHoliday(login, entry).getContentPane());
                Utility.HrClass.jPanel1.repaint();
                Utility.HrClass.jPanel1.revalidate();
            }
        }

    }

}
