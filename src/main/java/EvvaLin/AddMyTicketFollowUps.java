/*
 * Shows an undecorated pop-up form for scheduling a follow-up on one ticket, with a date, a time
 * and a comment. The constructor first fetches the ticket's follow-ups with getFollowUps, then
 * builds the widgets. If any follow-ups came back, it switches the form to edit mode and loads one
 * entry's values and its id into the fields. The save label checks the inputs in a fixed order and
 * posts a JSON payload from a SwingWorker. The isClicked flag blocks repeat saves until the worker
 * reports back. Cancel, and any successful save, replace the ticket panel of TicketingClass with a
 * freshly built MyTicketList.
 */
package EvvaLin;

import BrivaLor.AlertPopUpMessageBox;

import PrivaLio.FollowUpsEntity;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.SpinnerArrowUI;
import telnerel.Utility;

/**
 * 
 * Pop-up form to add a new ticket follow-up or edit an existing one
 * 
 */

public class AddMyTicketFollowUps extends javax.swing.JFrame {

  /**
   * Session object that supplies the user id, company id, the user's date format and the combo
   * index handed to the date picker.
   */
  LoginNew loginNew;
   /**
    * Ticket whose follow-ups are listed, and which is sent as FollowUpSourceId when saving.
    */
   int ticketId;
   /**
    * Scratch entity that getFollowUps replaces with a new object for every JSON row, so list
    * entries never share an instance.
    */
   FollowUpsEntity followUpsEntity;
    /**
     * Id sent with every save; it stays 0 unless the constructor loaded an existing follow-up.
     */
    int FollowUpId = 0;
    /**
     * Filled by getFollowUps; a non-empty list is what puts the form into edit mode.
     */
    ArrayList<FollowUpsEntity> FollowupsList;
    /**
     * Editor of the time spinner; the save checks and the worker both read its text field, so the
     * displayed text is what gets saved.
     */
    JSpinner.DateEditor editor ;
    /**
     * Carries the truncated comment text from the document listener to the deferred setText call.
     */
    String textArea;
    /**
     * Set at the start of a save click and cleared when a check fails or when the worker's done()
     * runs, so a second click during a save does nothing.
     */
    boolean isClicked;

    /**
     * getFollowUps runs synchronously here, so the request finishes before any widget exists; the
     * list must be filled before the edit-mode block at the end reads it.
     */
    public AddMyTicketFollowUps(LoginNew ln,int ticketid) {
       FollowupsList = new ArrayList<>();
           ticketId = ticketid;
           loginNew = ln;
           getFollowUps();
        initComponents();
        // Localized texts replace the design-time texts set in initComponents, so these calls must
        // come after it.
        jLabel17.setText(Utility.getLocalizationFilter("DateTitle"));
        jLabel18.setText(Utility.getLocalizationFilter("TimeTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("CommentsTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setToolTipText(Utility.getLocalizationFilter("Save"));
        // The loader overlay stays hidden until a save starts.
        jLabel13.setVisible(false);
          
      // Today at 12:00:00 serves only as the edit-mode fallback, shown when a stored time cannot
      // be parsed.
      Calendar calendar = Calendar.getInstance(); // Get the calendar instance
      calendar.set(Calendar.HOUR_OF_DAY, 12);     // Set the hour
      calendar.set(Calendar.MINUTE, 0);          // Set the minute
       calendar.set(Calendar.SECOND, 0);         // Set the second
        // Time spinner starting at the current time, stepping by hour
        SpinnerDateModel model = new SpinnerDateModel(new Date(), null, null, Calendar.HOUR_OF_DAY);

        final JSpinner spinner = new JSpinner(model);

        // The display pattern is whatever Utility.userTimeFormatByhmma returns for "hh:mm a"; the
        // save path converts that text back with userTimeFormathhmma.
        editor = new JSpinner.DateEditor(spinner,Utility.userTimeFormatByhmma("hh:mm a"));
        // With invalid edits disallowed, keystrokes that would not form a time are rejected.
        // Overwrite mode replaces characters in place, so the fixed-width pattern keeps its shape.
        DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
        formatter1.setAllowsInvalid(false);
        formatter1.setOverwriteMode(true);
        spinner.setEditor(editor);

        // Preferred size of the editor inside the LINE_AXIS BoxLayout of jPanel2, which is 310x30.
        editor.setPreferredSize(new Dimension(62, 50));
         spinner.setUI(new SpinnerArrowUI());
        
        jPanel2.add(spinner);
        
        // Gives the comment area the shared thin scrollbar: 8 pixels wide, scrolling 10 pixels per
        // unit.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
          jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0)); 
        
         // Limit the comment text to 1000 characters
         jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                validate(e);
            }

            private String highlight(String str) {
                jTextArea1.setText(str);
                return "";
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                validate(e);
            }

            // Caps the comment at 1000 characters. The text cannot be changed inside a document
            // notification, because Swing throws IllegalStateException on that, so the cut is
            // applied later with invokeLater. Pasting 1200 characters into 900 gives 2100; the
            // first 1000 are kept, and the listener fires again on the deferred setText but finds
            // exactly 1000 characters and stops.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();

                String EditText = "";
                new StringBuilder();

                if (str != null && !str.isEmpty() && str.length() > 1000) {
                    EditText = str.substring(0, 1000);
                    textArea = EditText;
                    Runnable doAssist = new Runnable() {
                        @Override
                        public void run() {
                            jTextArea1.setText(textArea);
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);

                }
            }
        });
        // Edit mode. Each pass overwrites the same fields and FollowUpId, so with several
        // follow-ups the last one in the list is what the form shows and updates.
        if (FollowupsList.size() > 0) {
            jLabel27.setText(Utility.getLocalizationFilter("EditFollowUpHeader"));
            for (FollowUpsEntity s : FollowupsList) {
                jTextArea1.setText(s.getFollowUpMessage());
                // The stored schedule date is converted into the user's date format for display.
                jTextField1.setText(Utility.getLocalizationDateFieldSetting(s.getFollowUpScheduleDate(), loginNew.getLogin().getDateFormat()));
               FollowUpId = s.getFollowUpId();
                
                // The stored time is parsed with a fixed "hh:mm a" pattern. On success the
                // calendar holds that time on 1 January 1970, since SimpleDateFormat fills missing
                // date fields that way; only the time is displayed. On ParseException the calendar
                // keeps today at 12:00:00.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                Date date= null;
                try {
                    date = sdf.parse(s.getFollowUpScheduleTime());
                      calendar.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                    
                    model.setValue(calendar.getTime());
                
                
                // The same spinner is added again. Container.add first removes a child from its
                // current parent, so jPanel2 still holds one spinner.
                formatter1.setAllowsInvalid(false);
                formatter1.setOverwriteMode(true);
                spinner.setEditor(editor);
                editor.setPreferredSize(new Dimension(62, 50));
                jPanel2.add(spinner);
                // The save label reads Update in edit mode.
                jLabel10.setText(Utility.getLocalizationFilter("Update"));
            }
        }
    }
                
               
    /**
     * Clears the list and, only when Utility.network() is true, fetches up to 50 follow-ups for
     * the ticket with a GET built from the user, company and ticket ids. Without a network the
     * list stays empty and the form opens in add mode. Any exception is printed and swallowed, and
     * rows parsed before it stay in the list. For example, if the third row lacks "RefValue2",
     * getString throws and the first two rows remain, so the form edits the second one.
     */
    public void getFollowUps()
    {
          String urlFollowUps = "";
          try{
        FollowupsList.clear();
        urlFollowUps = Utility.URL + "TicketFollowUp/List?userId="+loginNew.getLogin().getUserId()+"&companyId="+loginNew.getLogin().getCompanyId()+"&records=50&id="+ticketId+"&ticketId="+ticketId+"&_=1427177193094";
        JSONObject jSONObject = null;
        JSONArray ja = new JSONArray();
         if (Utility.network()) 
         {
           jSONObject = Utility.getJsonObject(urlFollowUps);
           // Rows are read from the ListTicketFollowUpResult array. getString and getInt throw on
           // a missing key, which ends the loop through the catch below.
           ja = jSONObject.getJSONArray("ListTicketFollowUpResult");
           
            for (int i = 0; i < ja.length(); i++) {
					JSONObject c = ja.getJSONObject(i);
                                        followUpsEntity = new FollowUpsEntity();
                                        followUpsEntity.setCreatedAt(c.getString("CreatedAt"));
                                        followUpsEntity.setCreatedBy(c.getString("CreatedBy"));
                                        followUpsEntity.setFollowUpId(c.getInt("FollowUpId"));
                                        followUpsEntity.setFollowUpMessage(c.getString("FollowUpMessage"));
                                        followUpsEntity.setFollowUpScheduleDate(c.getString("FollowUpScheduleDate"));
                                        followUpsEntity.setFollowUpScheduleTime(c.getString("FollowUpScheduleTime"));
                                        followUpsEntity.setFollowUpSourceId(c.getString("FollowUpSourceId"));
                                        followUpsEntity.setFollowUpSubject(c.getString("FollowUpSubject"));
                                        followUpsEntity.setFollowUpType(c.getString("FollowUpType"));
                                        followUpsEntity.setRefId1(c.getInt("RefId1"));
                                        followUpsEntity.setRefId2(c.getInt("RefId2"));
                                        followUpsEntity.setRefValue1(c.getString("RefValue1"));
                                        followUpsEntity.setRefValue2(c.getString("RefValue2"));
                                        FollowupsList.add(followUpsEntity);
                                        
            }
         }
          }
          catch(Exception e)
          {
            System.out.println("Exception "+e); 
          }
    }
    /**
     * Builds every widget with absolute (null) layouts, so each one is placed through setBounds.
     * pack() then sizes the frame to its 686x530 preferred size.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel27 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jPanel2 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();

        // Undecorated, with close set to do nothing, so the window has no title-bar exit; the
        // Cancel label is how this code leaves the form.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        // The heading goes straight onto the content pane before jPanel1, so it has the lower
        // z-order index and paints over the white panel.
        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel27.setText("Add Ticket FollowUp");
        getContentPane().add(jLabel27);
        jLabel27.setBounds(10, 15, 590, 30);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(686, 530));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 530));
        jPanel1.setLayout(null);

        // Cancel is an opaque label styled as a button. It needs opacity for its background color
        // to show, and the hover handlers darken and restore that color.
        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 420, 190, 50);

        // Full-panel loader overlay. It is added right after Cancel, so it paints over every
        // control added later. Its empty click handler still gives it a mouse listener, so clicks
        // over it stop at the overlay.
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, 0, 680, 510);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // The calendar icon opens the same picker as a click on the date field.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.setToolTipText("Select Date");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2);
        jLabel2.setBounds(290, 80, 25, 25);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 420, 190, 50);

        // The date field is read-only; only the picker fills it.
        jTextField1.setEditable(false);
        jTextField1.setBackground(new java.awt.Color(255, 255, 255));
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(76, 76, 76));
        jTextField1.setBorder(null);
        jTextField1.setOpaque(false);
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 80, 305, 30);

        jScrollPane2.setBorder(null);

        // Line wrap is on but word wrap is not, so long lines can break in the middle of a word.
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setForeground(new java.awt.Color(76, 76, 76));
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 150, 640, 80);

        // Host panel for the time spinner, which the constructor adds after this method returns.
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));
        jPanel1.add(jPanel2);
        jPanel2.setBounds(340, 80, 310, 30);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        // The HTML markup adds a red asterisk that marks the field as required.
        jLabel17.setText("<html>Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 60, 280, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("<html>Time:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(345, 60, 290, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Comments:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 130, 280, 20);

        // One-pixel-high labels drawn under the date, time and comment fields as underlines.
        jLabel33.setBackground(new java.awt.Color(51, 51, 51));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel33.setOpaque(true);
        jLabel33.setRequestFocusEnabled(false);
        jPanel1.add(jLabel33);
        jLabel33.setBounds(10, 110, 305, 1);

        jLabel26.setBackground(new java.awt.Color(51, 51, 51));
        jLabel26.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel26.setOpaque(true);
        jLabel26.setRequestFocusEnabled(false);
        jPanel1.add(jLabel26);
        jLabel26.setBounds(345, 110, 305, 1);

        jLabel35.setBackground(new java.awt.Color(51, 51, 51));
        jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel35.setOpaque(true);
        jLabel35.setRequestFocusEnabled(false);
        jPanel1.add(jLabel35);
        jLabel35.setBounds(10, 230, 640, 1);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 686, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }
           
    
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Opens the date picker at a fixed offset of (170, 263) from the parent window. Whatever
     * getdateString returns after setVisible replaces the field text.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {
        final int x = Utility.parent.getX();
        final int y = Utility.parent.getY();
        Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 170, y + 263);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose();
    }

    /**
     * Hover shade for Save; the exit handler restores the original green.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {

        jLabel10.setBackground(new Color(117, 168, 44));
    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {

        jLabel10.setBackground(new Color(126, 182, 45));
    }

    /**
     * Checks run in this order: date present, date not before today, time present, date and time
     * not before now, comment present. Each failed check shows a warning, clears isClicked and
     * returns. Only when all of them pass does the worker start.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        
        //Validations
         if (!isClicked) {
             isClicked = true;
                    
                if(jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() <1) 
                {
                   AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DateRequired"), Utility.getLocalizationFilter("Warning"),
                                                2);
                    isClicked = false;      
                   return; 
                }
                // The date is compared by day only. Formatting now through the user's pattern and
                // parsing it back drops the time of day: today at 15:00 becomes today at 00:00, so
                // picking today passes and only earlier days fail.
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());
                    Date selectedDate = formatter.parse(jTextField1.getText());
                    Date now = new Date();
                    String strCurrDate = formatter.format(now);
                    Date currentDate = formatter.parse(strCurrDate);

                    if (selectedDate != null && currentDate.after(selectedDate)) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureDate"), Utility.getLocalizationFilter("Warning"),
                                2);
                        isClicked = false;
                        return;
                    }
                }catch (ParseException ex) {
                Logger.getLogger(AddMyTicketFollowUps.class.getName()).log(Level.SEVERE, null, ex);
            }
                if(editor.getTextField().getText().trim().equalsIgnoreCase(""))
                {
                   AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TimeRequired"), Utility.getLocalizationFilter("Warning"),
                                                2);
                   isClicked = false;
                   return; 
                }
                
                // "MM/dd/yyyy" and "hh:mm a" are joined with no separator, so the date
                // and time strings are joined the same way. Reformatting the current time through
                // this pattern drops seconds. At 10:15:40, now becomes 10:15 AM, so picking 10:15
                // AM today still passes.
                try {
                    String DateFormat = "MM/dd/yyyy";
                    DateFormat = DateFormat + "hh:mm a";
                    SimpleDateFormat formatter = new SimpleDateFormat(DateFormat);
                    // Utility converts the date to MM/dd/yyyy and the time to hh:mm a so that the
                    // joined string fits the combined pattern.
                    String SelectedDate = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String time = editor.getTextField().getText();
                    time = Utility.userTimeFormathhmma(time);
                    SelectedDate = SelectedDate + time;
                    Date selectedDateTime = formatter.parse(SelectedDate);
                    Date now = new Date();
                    String strCurrDate = formatter.format(now);
                    Date currentDateTime = formatter.parse(strCurrDate);

                    // As in the day check, a ParseException below is only logged and the save goes
                    // on.
                    if (selectedDateTime != null && currentDateTime.after(selectedDateTime)) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FutureTime"), Utility.getLocalizationFilter("Warning"),
                                2);
                        isClicked = false;
                        return;
                    }
                
                } catch (ParseException ex) {
                        Logger.getLogger(AddMyTicketFollowUps.class.getName()).log(Level.SEVERE, null, ex);
                 }
                // An empty comment, or one equal to the text "Comments" ignoring case, is
                // rejected.
                if(jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().equalsIgnoreCase("Comments"))
                {
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"),
                                                2);
                     isClicked = false;
                     return; 
                }
                
                
                // The post runs off the event thread. done() resets the flag and the loader, and
                // reports the outcome.
                SwingWorker<Void, String> data = new SwingWorker<Void, String>() 
                {
                    @Override
                    protected Void doInBackground() throws Exception {
                    
                    // Shows the overlay for the whole time the request is running.
                    jLabel13.setVisible(true);
                    String time = editor.getTextField().getText();
                    time = Utility.userTimeFormathhmma(time);
                    String date = Utility.userDateFormatMMDDYYYY(jTextField1.getText());
                    String desc = "";
             // A comment equal to "Description", ignoring case, is sent as an empty string.
             // Otherwise ampersands are escaped before angle brackets, so the ampersand inside
             // "&lt;" is not escaped again: "A&B<C" becomes "A&#38;B&lt;C". The right single quote
             // becomes &apos;.
             if (!jTextArea1.getText().equalsIgnoreCase("Description")) {
                desc = jTextArea1.getText();
                desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                        .replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");
            }
                
                   // The schedule is sent as "MM/dd/yyyy hh:mm a", this time with a space between
                   // date and time.
                   date = date + " " + time;
                   try { 
                        // FollowUpId decides which follow-up the payload refers to: 0 in add mode,
                        // the loaded id in edit mode. RefId1, subject, type and source type are
                        // fixed values.
                        JSONObject object = new JSONObject();
			object.put("CompanyId",loginNew.getLogin().getCompanyId());
                        object.put("FollowUpId", FollowUpId);
			object.put("FollowUpSchedule",date);
			object.put("FollowUpMessage",desc);
                        object.put("RefId1",1);
                        object.put("FollowUpSourceId",  ticketId);
                        object.put("CreatedBy",loginNew.getLogin().getUserId());
                        object.put("FollowUpSubject","Subject");
                        object.put("FollowUpType","Ticket");
                        object.put("FollowUpModuleId", "");
                        object.put("FollowUpSourceType","VALBEREX_TICKET");
		        // optString returns an empty string when StatusMsg is missing. So any reply other
		        // than "success" (case ignored), including one with no status, is thrown as an
		        // exception carrying that message.
		        String result = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object,"TicketFollowUp")).optString("StatusMsg");
                        if (!result.equalsIgnoreCase("success")) {
                            throw new Exception(result);
                        }
                     }
                    catch(Exception e)
                    {
                        // Printed and passed on, so done() warns instead of reporting the save.
                        System.out.println("Exception :"+e);
                        throw e;
                    }
                   
                    return null;
                    }
                    
                  @Override
            protected void done() {
                isClicked = false;
                 jLabel13.setVisible(false);
                 try {
                     get();
                 } catch (Exception e) {
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ErrorWhileSavingRecords"), Utility.getLocalizationFilter("Warning"),
                                                2);
                     return;
                 }
                 AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TicketFollowUpUpdated"), Utility.getLocalizationFilter("Warning"),
                                                2);
                 // Swaps the ticket panel's content for a new ticket list. revalidate and repaint
                 // make the panel lay out and draw the new child.
                 TicketingClass.jPanel1.removeAll();
                TicketingClass.jPanel1.add(new MyTicketList(loginNew).getContentPane());
                TicketingClass.jPanel1.repaint();
                TicketingClass.jPanel1.revalidate();
            }
             
                };
                data.execute();                 
         
               
                }        
         
    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {

        jLabel9.setBackground(new Color(200, 48, 42));
    }

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {

        jLabel9.setBackground(new Color(209, 50, 40));
    }
    
    /**
     * Cancel saves nothing and returns the ticket panel to a freshly built ticket list, the same
     * way a successful save does.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
       TicketingClass.jPanel1.removeAll();
                TicketingClass.jPanel1.add(new MyTicketList(loginNew).getContentPane());
                TicketingClass.jPanel1.repaint();
                TicketingClass.jPanel1.revalidate();
    }

    /**
     * Same picker flow as clicking the date field, started from the calendar icon.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
       final int x = Utility.parent.getX();
        final int y = Utility.parent.getY();
         Picker dp = new Picker(this, true, loginNew.jComboBox1.getSelectedIndex(), loginNew, x + 170, y + 263);
        dp.setVisible(true);
        jTextField1.setText(dp.getdateString());
        dp.dispose(); 
    }
    
    /**
     * Widgets created in initComponents; the constructor uses them only after that call.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
}
