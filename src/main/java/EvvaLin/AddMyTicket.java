/*
 * Builds and runs an undecorated, fixed-size Swing form for creating a support ticket. The
 * constructor first fetches departments and priorities as JSON over HTTP into two lists, then
 * builds the widgets and fills the department and priority combo boxes from those lists. Each list
 * is kept in the same order as its combo box, so Save can turn a selected index into an id. Save
 * checks the four required inputs, then posts the ticket from a SwingWorker. Cancel, or a
 * successful save, swaps the shared ticketing panel's contents for a new MyTicketList. The
 * isClicked flag blocks a second save while one is running.
 */
package EvvaLin;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.DepartmentEntity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONArray;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class AddMyTicket extends javax.swing.JFrame {
   /**
    * Supplies the company id used in both list URLs and in the posted ticket, and the user id sent
    * as CreatedBy. It is also passed on to each MyTicketList this form creates.
    */
   LoginNew loginNew;
   /**
    * Scratch reference for the department fetch loop. Each row gets a new object, so the entries
    * in departmentList are distinct.
    */
   DepartmentEntity departmentEntity;
   /**
    * Scratch reference for the priority fetch loop, used the same way as departmentEntity.
    */
   PriorityEntity priorityEntity;
   /**
    * Once the constructor's removeIf has run, entry i describes item i of jComboBox1. Save depends
    * on this when it reads the department id by the combo's selected index.
    */
   ArrayList<DepartmentEntity> departmentList = new ArrayList<DepartmentEntity>();
   /**
    * Every fetched priority is added to jComboBox2 in list order with no filtering, so entry i
    * matches combo item i.
    */
   ArrayList<PriorityEntity> priorityList = new ArrayList<PriorityEntity>();
   /**
    * Set when Save starts and cleared on each validation failure and in done(). While it is set,
    * further clicks on Save do nothing, which prevents a duplicate ticket post.
    */
   boolean isClicked;
   /**
    * Holds the truncated description between the document listener and the Runnable it schedules.
    * The Runnable can only read a field here, not the listener's local variable.
    */
   String textArea;
  
   /**
    * Both fetches run before initComponents, synchronously on the calling thread, so opening the
    * form waits for the two HTTP requests. The combo boxes are filled only at the end, after
    * initComponents has created them.
    */
   public AddMyTicket(LoginNew loginNew) {
        this.loginNew = loginNew;
        getDepartmentList();
        getPriorityList();
        initComponents();
        Utility.ticketingClass.jLabel1.setVisible(false);
         // These localized texts replace the HTML texts that initComponents set on jLabel17 to
         // jLabel20. jLabel21 keeps its built-in text.
         jLabel17.setText(Utility.getLocalizationFilter("DepartmentTitle"));
         jLabel18.setText(Utility.getLocalizationFilter("PriorityTitle"));
         jLabel19.setText(Utility.getLocalizationFilter("SubjectTitle"));
         jLabel20.setText(Utility.getLocalizationFilter("DescriptionTitle"));
         jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
         jLabel10.setText(Utility.getLocalizationFilter("Save"));
         jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
         jLabel10.setToolTipText(Utility.getLocalizationFilter("Save"));
        // The full-size loader overlay stays hidden until a save is in progress.
        jLabel13.setVisible(false);
       // Replaces the subject field's plain document with a JTextFieldLimitClass constructed with
       // 100.
       jTextField1.setDocument(new JTextFieldLimitClass(100));
       // UIManager defaults are application-wide, so this white background also applies to combo
       // boxes that other code creates afterwards.
       UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
       jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
         jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));
      // The description scroll pane gets the shared scrollbar UI, a 10-pixel wheel step and an
      // 8-pixel-wide vertical bar.
      JScrollBar sb = jScrollPane2.getVerticalScrollBar();
     sb.setUI(Utility.myScrollbarUI);
      jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
      jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8,0));
        // The renderer sets its colours in getListCellRendererComponent, and paint then resets
        // them to black on white. As a result, selected and unselected rows look the same in all
        // three combo boxes.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
         jComboBox2.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        }); 
           jComboBox3.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });
      // Insert, remove and attribute-change events all run the same length check, so typing,
      // pasting or deleting text each triggers it.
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

            // Truncates the description to 2000 characters
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder strBui = new StringBuilder();
              
                // A null or empty text skips the check. For example, pasting text that brings the
                // length to 2500 keeps characters 0 to 1999 and drops the last 500.
                if (!(str == null || str.isEmpty())) {
                    if (str.length() > 2000) {
                        EditText = str.substring(0, 2000);
                        textArea = EditText;
                        // A Swing document cannot be modified from inside its own listener
                        // notification, so the setText call is deferred to a later event. That
                        // setText fires the listener again, but the text is now 2000 characters
                        // long and nothing further happens.
                        Runnable doAssist = new Runnable() {
                            @Override
                            public void run() {
                               
                                jTextArea1.setText(textArea);
                            }
                        };
                        SwingUtilities.invokeLater(doAssist);
                    }
                   
                }
            }
        });
       // Only departments with status 1001 or 1 are offered. For example, statuses 1001, 2, 1 put
       // the first and third names into the combo box.
       for(DepartmentEntity s : departmentList)
        {
          if (s.getStatusId() == 1001 || s.getStatusId() == 1)
          jComboBox1.addItem(s.getDepartmentName());
        }
       // keep the list aligned with the combo box indexes
       departmentList.removeIf(s -> s.getStatusId() != 1001 && s.getStatusId() != 1);
       for(PriorityEntity s : priorityList)
        {
         jComboBox2.addItem(s.getPriorityName());
        }
    
       
    }
     /**
      * Clears departmentList and refills it from the Department/List endpoint's
      * ListDepartmentResult array. Each row's DepartmentId, DepartmentName and StatusId are copied
      * into a new DepartmentEntity.
      */
     public void getDepartmentList() {
        String urlDepartmentList = ""; 
        try {
            departmentList.clear();
            // Asks for page 1 with records=70, an empty query and isDropDown=0, scoped to the
            // logged-in company.
            urlDepartmentList = Utility.URL + "Department/List?companyId="+loginNew.getLogin().getCompanyId()+"&records=70&id=0&q=&isDropDown=0&pagenumber=1" ;
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // When Utility.network() reports no connection, no request is made and the list stays
            // empty. The combo box is then empty too.
            if(Utility.network()) 
            {
               jSONObject = Utility.getJsonObject(urlDepartmentList);
               ja =   jSONObject.getJSONArray("ListDepartmentResult");
               for (int i = 0; i < ja.length(); i++) {
               JSONObject c = ja.getJSONObject(i);
              departmentEntity = new DepartmentEntity();
              departmentEntity.setDepartmentId(c.getInt("DepartmentId"));
              departmentEntity.setDepartmentName(c.getString("DepartmentName"));
              departmentEntity.setStatusId(c.getInt("StatusId"));
              departmentList.add(departmentEntity);
             
            }
            } 
         } catch (Exception e) {
            // A failure part-way through is only printed. Rows added before the failing one stay
            // in the list.
            System.out.println("Exception "+e);
        }

    }
       
     /**
      * Clears priorityList and refills it from the Priority/List endpoint's ListPriorityResult
      * array. It has the same offline and part-failure behaviour as getDepartmentList, but there
      * is no status filter.
      */
     public void getPriorityList() {
        String urlPriorityList = ""; 
        try {
            priorityList.clear();
             urlPriorityList = Utility.URL + "Priority/List?companyId="+loginNew.getLogin().getCompanyId() ;
           JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if(Utility.network()) 
            {
               jSONObject = Utility.getJsonObject(urlPriorityList);
               ja =   jSONObject.getJSONArray("ListPriorityResult");
               for (int i = 0; i < ja.length(); i++) {
               JSONObject c = ja.getJSONObject(i);
               priorityEntity  = new PriorityEntity();
               priorityEntity.setPriorityId(c.getInt("PriorityId"));
               priorityEntity.setPriorityName(c.getString("PriorityName"));
               priorityList.add(priorityEntity);
             
            }
            } 
         } catch (Exception e) {
            System.out.println("Add My Ticket"+e);
        }

    }
      
    /**
     * Creates every widget and places it at absolute pixel bounds. Constructor code after this
     * call depends on these fields already existing.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel13 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel21 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // The window has no decorations and does nothing on a close request. The Cancel and Save
        // labels are the only ways shown to leave the form.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // A null layout means every child must be given explicit bounds with setBounds, or it will
        // not appear.
        getContentPane().setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 530));
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 80, 305, 30);

        // The loader GIF covers the whole panel. The constructor hides it, and the save worker
        // shows it while the post runs.
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel13);
        jLabel13.setBounds(0, 0, 690, 520);

        jLabel33.setBackground(new java.awt.Color(51, 51, 51));
        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel33.setOpaque(true);
        jLabel33.setRequestFocusEnabled(false);
        jPanel1.add(jLabel33);
        // A 1-pixel-high opaque label draws the underline beneath a field. jLabel26, jLabel34,
        // jLabel35 and jLabel36 do the same for the other fields.
        jLabel33.setBounds(10, 110, 305, 1);

        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel27.setText("Add Ticket");
        jPanel1.add(jLabel27);
        jLabel27.setBounds(10, 15, 640, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(345, 80, 305, 30);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.setOpaque(false);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 150, 300, 30);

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

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);

        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        jTextArea1.setName(""); // NOI18N
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 220, 640, 80);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(59, 59, 59));
        // HTML text lets the label show a red asterisk after the caption.
        jLabel17.setText("<html>Department:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 60, 280, 20);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("<html>Priority:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(345, 60, 290, 20);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Subject:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 130, 280, 20);

        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Description:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 200, 630, 20);

        jLabel26.setBackground(new java.awt.Color(51, 51, 51));
        jLabel26.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel26.setOpaque(true);
        jLabel26.setRequestFocusEnabled(false);
        jPanel1.add(jLabel26);
        jLabel26.setBounds(345, 110, 305, 1);

        jLabel34.setBackground(new java.awt.Color(51, 51, 51));
        jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel34.setOpaque(true);
        jLabel34.setRequestFocusEnabled(false);
        jPanel1.add(jLabel34);
        jLabel34.setBounds(10, 110, 300, 1);

        jLabel35.setBackground(new java.awt.Color(51, 51, 51));
        jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel35.setOpaque(true);
        jLabel35.setRequestFocusEnabled(false);
        jPanel1.add(jLabel35);
        jLabel35.setBounds(10, 300, 640, 1);

        jComboBox3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox3.setBorder(null);
        jPanel1.add(jComboBox3);
        jComboBox3.setBounds(345, 150, 305, 30);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html>Ticket Category:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(345, 130, 280, 20);

        jLabel36.setBackground(new java.awt.Color(51, 51, 51));
        jLabel36.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel36.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel36.setOpaque(true);
        jLabel36.setRequestFocusEnabled(false);
        jPanel1.add(jLabel36);
        jLabel36.setBounds(345, 180, 305, 1);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 686, 530);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setMinimumSize(new java.awt.Dimension(690, 530));
        jLabel7.setOpaque(true);
        jLabel7.setPreferredSize(new java.awt.Dimension(690, 530));
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 0, 630, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the frame from the preferred size of 686 by 530 set above.
        pack();
    }
    
    /**
     * Cancel discards the form's input and shows a new ticket list inside the shared ticketing
     * panel.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
       
        Utility.ticketingClass.jPanel1.removeAll();
        Utility.ticketingClass.jPanel1.add(new MyTicketList(loginNew).getContentPane());
        // After removeAll and add, repaint and revalidate make the panel lay out and draw its new
        // child.
        Utility.ticketingClass.jPanel1.repaint();
        Utility.ticketingClass.jPanel1.revalidate();
    }

    /**
     * Restores the Cancel label's normal red background, the colour set in initComponents.
     */
    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(209,50,40));
    }

    /**
     * Darkens the Cancel label slightly while the pointer is over it.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(200,48,42));
    }

    /**
     * Validation runs on the event thread in a fixed order: department, priority, subject,
     * description. The first failure shows a warning, clears isClicked and returns, so the user
     * can try again.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        if(!isClicked)
      {
      isClicked = true;
          // A null selection, an empty string, or the localized "SelectDepartment" prompt all
          // count as no department chosen.
          if(jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("")|jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectDepartment")))
        {
           jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectDepartment"));
           AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("DepartmentRequired"), Utility.getLocalizationFilter("Warning"),  javax.swing.JOptionPane.WARNING_MESSAGE);
           isClicked = false;
           return;
        }
            if(jComboBox2.getSelectedItem() == null || jComboBox2.getSelectedItem().equals("")|jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectPriority")))
        {
           jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectPriority"));
           AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("PriorityRequired"), Utility.getLocalizationFilter("Warning"),  javax.swing.JOptionPane.WARNING_MESSAGE);
           isClicked = false;
           return;
        }
             // A subject made only of whitespace trims to empty and is rejected. The description
             // check below works the same way.
             if(jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1 ) {
                   AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("SubjectRequired"), Utility.getLocalizationFilter("Warning"),  javax.swing.JOptionPane.WARNING_MESSAGE);
                       isClicked = false;
                    return;
                } 
               if(jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1 ) {
                   AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("DescriptionRequired"), Utility.getLocalizationFilter("Warning"),  javax.swing.JOptionPane.WARNING_MESSAGE);
                       isClicked = false;
                    return;
                } 
             
      // The network post runs off the event thread so the window stays responsive. done() then
      // reports the outcome on the event thread.
      SwingWorker<Void, String> worker = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
           jLabel13.setVisible(true);
                long departmentId = 0;
                int priorityId = 0;
              
               String desc = "";
               // Text equal to "Description", ignoring case, is treated as the placeholder and is
               // sent as an empty description.
               if(!jTextArea1.getText().equalsIgnoreCase("Description")) {
                desc = jTextArea1.getText();
                // & is escaped before < and >, so the &lt; and &gt; produced afterwards are not
                // escaped again. "a<b & c" becomes "a&lt;b &#38; c". The typographic right quote
                // U+2019 becomes &apos;.
                desc = desc.replaceAll("&", "&#38;")
                          .replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                          .replaceAll("<", "&lt;")
                          .replaceAll(">", "&gt;")
                          .replaceAll("\u2019", "&apos;");
               }  

                String subject = jTextField1.getText();

                // The ids default to 0 when a list is empty. Otherwise each id is looked up
                // through the combo's selected index, which relies on the index alignment kept by
                // the constructor.
                if (departmentList.size() > 0)
                {
                departmentId = departmentList.get(jComboBox1.getSelectedIndex()).getDepartmentId();
                }
                if (priorityList.size() > 0)
                {
                 priorityId = priorityList.get(jComboBox2.getSelectedIndex()).getPriorityId();
                }
               
               try{
                // The new ticket is sent with TicketId "0", StatusId 1001, and the logged-in user
                // as CreatedBy.
                JSONObject object = new JSONObject();
                object.put("CompanyId", loginNew.getLogin().getCompanyId());
                object.put("DepartmentId", departmentId);
                object.put("Description", desc);
                object.put("PriorityId", priorityId);
                object.put("StatusId", 1001);
                object.put("Subject", subject);
                object.put("TicketId","0");
                object.put("CreatedBy", loginNew.getLogin().getUserId());
                // optString returns an empty string when StatusMsg is missing. Anything other than
                // "success" (ignoring case), including a missing StatusMsg, is thrown with that
                // text as the message.
                String result = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object,"Ticket")).optString("StatusMsg");
                if (!result.equalsIgnoreCase("success")) {
                    throw new Exception(result);
                }
             
                } 
                catch (Exception e) 
                {
                    // The error is printed and passed on, so done() reports the failure instead
                    // of the saved message.
                    System.out.println("Add My Ticket"+e);
                    throw e;
                }

            return null;
            }
            // Runs on the event thread after doInBackground returns. It re-enables Save, hides the
            // loader and, after a successful post, replaces the ticketing panel with a fresh ticket list.
            @Override
    protected void done() {
        isClicked = false;
        jLabel13.setVisible(false);
        // get() rethrows any exception from doInBackground, wrapped in an ExecutionException, so
        // every failed post ends in this catch.
        try {
            get();
        } catch (Exception e) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ErrorWhileSavingRecords"), Utility.getLocalizationFilter("Warning"),  javax.swing.JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The success message is shown before the panel swap, and it uses the localized "Warning"
        // caption.
        AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("TicketsavedMessage"), Utility.getLocalizationFilter("Warning"),  javax.swing.JOptionPane.WARNING_MESSAGE);
        Utility.ticketingClass.jPanel1.removeAll();
        Utility.ticketingClass.jPanel1.add(new MyTicketList(loginNew).getContentPane());
        Utility.ticketingClass.jPanel1.repaint();
        Utility.ticketingClass.jPanel1.revalidate();
    }
      };
      // execute returns at once. The click handler ends while isClicked stays set until done()
      // runs.
      worker.execute();
      }
    }

    /**
     * Restores the Save label's normal green background.
     */
    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(126,182,45));
    }

    /**
     * Darkens the Save label while the pointer is over it.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(117,168,44));
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
    }
    
  

   
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel10;
    /**
     * Loader overlay shown only while a save is running.
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
