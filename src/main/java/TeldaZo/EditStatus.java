/*
 * Builds a form for editing one existing status record. It has a name field, a type drop-down
 * filled from the server, and a description area capped at 500 characters with a live counter. The
 * constructor loads the type list synchronously, fills the drop-down and selects the type matching
 * the edited record. The drop-down's item listener keeps TypeStatusId in step with the visible
 * choice. Update validates the inputs, posts the record from a SwingWorker and reports the
 * server's StatusMsg in done(). Success and Cancel both replace the shared company-setup panel's
 * contents with a fresh StatusList.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class EditStatus extends javax.swing.JFrame {
    LoginNew loginNew;
/**
 * Holds the cut-down description for the deferred Runnable in the document listener, which cannot
 * read the listener's local variables after validate returns.
 */
public String textArea; 
    /**
     * Scratch reference reassigned for each JSON element while parsing. Each new entity is added
     * to statusTypeList, so earlier ones stay reachable through the list.
     */
    StatusEntity statusTypeEntity;                                                               
    /**
     * The record being edited. Its StatusId and IsActive are sent back unchanged on update, and
     * its type id picks the initial drop-down selection.
     */
    StatusEntity se;
    /**
     * Cleared and refilled by getStatusTypeList. This class reads only the type name and type id
     * of each entry.
     */
    ArrayList<StatusEntity> statusTypeList = new ArrayList<StatusEntity>();
    /**
     * Sent as StatusTypeId on update and written only by jComboBox1ItemStateChanged. It holds a
     * value before the user touches the drop-down only because filling the combo in the
     * constructor fires that listener.
     */
    long TypeStatusId;
    /**
     * Written by the worker's background thread and read by done(), which the SwingWorker contract
     * runs after doInBackground returns.
     */
    String result;
    /**
     * Set on the first Update click and cleared on every exit path, so repeated clicks do not send
     * a second request while one is pending.
     */
    boolean isClicked;

    public EditStatus(StatusEntity statusEntity, LoginNew ln) {
        
        this.loginNew = ln;
        this.se = statusEntity;
        // Must run first, because every following line dereferences components that initComponents
        // creates.
        initComponents();
        Utility.editStatus = this;
        // UIManager defaults are process-wide, so this white background also reaches combo boxes
        // whose UI is installed later elsewhere in the application.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        
        //reload labels
        jLabel9.setText(Utility.getLocalizationFilter("StatusNameTitle"));
        jLabel13.setText(Utility.getLocalizationFilter("StatusTypeTitle"));
        jLabel14.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Update"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));                             
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));
        // The name field gets a document built with 200. The description area is limited
        // separately by the listener below.
        jTextField1.setDocument(new JTextFieldLimitClass(200));
        // The loader overlay stays hidden until an update request starts.
        jLabel12.setVisible(false);
        // Blocks the constructor's thread on a network call. If the network check fails or parsing
        // throws at the first element, the list is empty and the drop-down stays empty.
        getStatusTypeList();

        // Adding the first item to an empty JComboBox selects it and fires itemStateChanged, so
        // TypeStatusId already holds the first type's id after this loop.
        for (StatusEntity s : statusTypeList) {
            jComboBox1.addItem(s.getStatusTypeName()); // adding StatusTypeName to "Status Type" combo box
        }

        jTextField1.setText(statusEntity.StatusName);

        // There is no break, so if several entries share the record's type id, the last one wins.
        // If none match, the first item set by the loop above stays selected.
        for (StatusEntity s : statusTypeList) {
            if (se.getStatusTypeId() == s.getStatusTypeId()) {
                jComboBox1.setSelectedItem(s.getStatusTypeName());
            }
        }
       
        // The listener is attached before the description is filled in at the setText call further
        // down. That setText therefore also refreshes the counter for the loaded text.
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(e);
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
               validate(e);
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
               validate(e);
            }
            private String highlight(String str) {
             jTextArea1.setText(str);
             return "";
            }
            // Refreshes the remaining-character counter and trims the text to 500 characters. All
            // three document events route here.
            public void validate(DocumentEvent e){
            String str = jTextArea1.getText();
            String EditText="";
           StringBuilder sb; 
           sb=new StringBuilder();
           // The first 500 characters are kept and the rest is dropped. For example, a
           // 530-character paste keeps characters 0 to 499.
           if(str!=null && !str.isEmpty() && str.length()>500)
            {
               EditText=str.substring(0,500);
               textArea=EditText;
                // The text replacement is deferred with invokeLater because Swing throws
                // IllegalStateException if a document is changed from inside its own listener
                // notification. The Runnable's setText fires this listener again, and that time
                // the length is 500, so no further trim happens.
                Runnable doAssist = new Runnable() {
                @Override
                public void run() {
                    jTextArea1.setText(textArea);
                            jLabel30.setText(""+(500 - textArea.length()));
                            if(500 - textArea.length()<0){
                                jLabel30.setText("0");
                            }
                }  
                };
                SwingUtilities.invokeLater(doAssist);
            }
                // This runs for every length, including the over-limit case before the deferred
                // trim. For example, 120 characters shows 380, and 530 computes -30, which is
                // clamped to 0.
                jLabel30.setText(""+(500 - str.length()));
                            if(500 - str.length()<0){
                                jLabel30.setText("0");
                            }
        }
        });
       
        
        // Replaces the single-space placeholder that initComponents put in the area. Through the
        // listener it also sets the counter, for example to 450 for a 50-character description.
        jTextArea1.setText(statusEntity.getStatusDesc());
        // combobox rendering starts
        jComboBox1.setRenderer(new DefaultListCellRenderer() {

            // Forces white background and black text on each rendered cell just before painting,
            // whatever colours the default renderer chose for selection or focus.
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // combobox rendering ends

    }

    // This method is called from within the constructor to initialize the form.

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

       
        jLabel12 = new JLabel();
        jLabel33 = new JLabel();
        jLabel42 = new JLabel();
        jLabel43 = new JLabel();
        jLabel44 = new JLabel();
        jLabel17 = new JLabel();
        jComboBox1 = new JComboBox<String>();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel24 = new JLabel();
        jLabel30 = new JLabel();
        jTextField1 = new JTextField();
        jLabel18 = new JLabel();
        jLabel9 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel10 = new JLabel();

        // The window is undecorated and ignores the close button, so the Cancel and Update labels
        // are the only built-in ways off this form.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new Dimension(686, 530));
        setResizable(false);
        // A null layout means every component below is placed only by its setBounds call, and the
        // preferred size above fixes the frame at 686 by 530.
        getContentPane().setLayout(null);

   
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        // The animated loader covers the whole form. It is added first, so Swing paints it above
        // every component added later.
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel12);
        jLabel12.setBounds(0, 0, 680, 530);

        jLabel33.setFont(new Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel33.setText("Edit Status");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel42.setBackground(new Color(51, 51, 51));
        jLabel42.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        jLabel42.setBounds(340, 110, 310, 1);

        jLabel43.setBackground(new Color(204, 204, 204));
        jLabel43.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel44.setBackground(new Color(204, 204, 204));
        jLabel44.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
        jLabel44.setBounds(10, 235, 640, 1);

        jLabel17.setBackground(new Color(209, 50, 40));
        jLabel17.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setToolTipText("Cancel");
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        // Cancel is a label with a mouse listener, not a button, so it reacts to clicks but not to
        // keyboard activation.
        jLabel17.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel17MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel17MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(10, 420, 190, 50);
        
        jComboBox1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        // Fires for both the deselection of the old item and the selection of the new one. The
        // handler reads the current selection each time, so both calls set the same id.
        jComboBox1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jComboBox1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        // Placeholder only; the constructor overwrites it with the record's description.
        jTextArea1.setText(" ");
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new Dimension(0, 271));
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel24.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(Color.gray);
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(40, 245, 100, 15);

        jLabel30.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(Color.orange);
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // Matches the 500-character cap enforced in validate, and is overwritten as soon as the
        // constructor loads the description.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 15);

        jTextField1.setFont(new Font("Myriad Pro", 0, 14)); 
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent evt) {
        jTextField1MouseClicked(evt);
        }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30); 

        jLabel18.setBackground(new Color(19, 123, 222));
        jLabel18.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new Color(255, 254, 255));
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel18.setText("Update");
        jLabel18.setToolTipText("Update");
        jLabel18.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel18.setIconTextGap(10);
        jLabel18.setOpaque(true);
        // Update uses the same label-plus-listener pattern as Cancel, with its own hover colours.
        jLabel18.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel18MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(210, 420, 190, 50);

        jLabel9.setFont(new Font("Myriad Pro", 0, 16));
        jLabel9.setForeground(new Color(59, 59, 59));
        jLabel9.setText("<html>Status  Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 60, 310, 20);

        jLabel13.setFont(new Font("Myriad Pro", 0, 16));
        jLabel13.setForeground(new Color(59, 59, 59));
        jLabel13.setText("<html>Status Type:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(340, 60, 310, 20);
       
        jLabel14.setFont(new Font("Myriad Pro", 0, 16));
        jLabel14.setForeground(new Color(59, 59, 59));
        jLabel14.setText("Description:");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(10, 135, 640, 20);

    

        jLabel10.setBackground(new Color(255, 255, 255));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        // Added last, so it sits at the bottom of the z-order and acts as the white background
        // behind every other component.
        jLabel10.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);
        pack();
    }
    // </editor-fold>

    public void getStatusTypeList() {
        String urlStatusTypeList="";
        try {
             // The type list is fetched from the CompanyStatus/List endpoint with a fixed query
             // string appended to Utility.URL.
             urlStatusTypeList = Utility.URL + "CompanyStatus/List?StatusType=yes&_=1424417178719";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            statusTypeList.clear();
            // When Utility.network() reports no connection, the list is left cleared and no
            // request is made.
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlStatusTypeList);
                // Each element of StatusListResult becomes one StatusEntity. Any missing key
                // throws, which ends the loop and keeps only the entries parsed so far.
                ja = jSONObject.getJSONArray("StatusListResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);

                    statusTypeEntity = new StatusEntity();
                    statusTypeEntity.setStatusName(c.getString("StatusName"));
                    statusTypeEntity.setStatusDesc(c.getString("StatusDesc"));
                    statusTypeEntity.setStatusId(c.getLong("StatusId"));
                    statusTypeEntity.setIsEdit(c.getString("IsEdit"));
                    statusTypeEntity.setStatusTypeId(c.getInt("StatusTypeId"));
                    statusTypeEntity.setStatusTypeName(c.getString("StatusTypeName"));
                    statusTypeEntity.setIsActive(c.getString("IsActive"));

                    statusTypeList.add(statusTypeEntity);
                }
            }
        } catch (Exception e) {
            // Failures are only printed, so the form still opens with whatever list was built.
            System.out.println("Exception " + e);
        }
    }
    
    private void jLabel17MouseEntered(MouseEvent evt) {
        // Hover darkens the Cancel label slightly; the exit handler restores the colour set in
        // initComponents.
        jLabel17.setBackground(new Color(200,48,42));
    }

    private void jLabel17MouseExited(MouseEvent evt) {
        jLabel17.setBackground(new Color(209,50,40));
    }

    /**
     * Swaps the shared company-setup panel's contents for a newly built status list, then repaints
     * and revalidates it so the new layout shows. The same steps run after a successful update.
     */
    private void jLabel17MouseClicked(MouseEvent evt) {
        Utility.companySetupClass.jPanel1.removeAll();
        Utility.companySetupClass.jPanel1.add(new StatusList(loginNew).getContentPane());
        Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
    }

    private void jLabel18MouseEntered(MouseEvent evt) {
        // Same hover pattern as Cancel, using the blue shades of the Update label.
        jLabel18.setBackground(new Color(20,116,208));
    }

    private void jLabel18MouseExited(MouseEvent evt) {
        jLabel18.setBackground(new Color(19,123,222));
    }

    private void jLabel10MouseClicked(MouseEvent evt) {
     
    }

    /**
     * Validates on the event thread, then does the network post in a SwingWorker so the interface
     * stays responsive. isClicked is reset on every return path.
     */
    private void jLabel18MouseClicked(MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;
            // A name that is blank after trimming, or equal to the placeholder text Status Name in
            // any case, is rejected before any request is made.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().equalsIgnoreCase("Status Name")) {
                String value = Utility.getLocalizationFilter("StatusNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                    
            Utility.getLocalizationFilter("StatusNameRequired"),
            Utility.getLocalizationFilter("Warning"),
            JOptionPane.WARNING_MESSAGE);
                
                isClicked = false;
                return;
            } else if (jComboBox1.getSelectedItem() == null || jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals("Status Type")) {
                String value = Utility.getLocalizationFilter("StatusTypeRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                    
            Utility.getLocalizationFilter("StatusTypeRequired"),
            Utility.getLocalizationFilter("Warning"),
            JOptionPane.WARNING_MESSAGE);
        isClicked = false;
        return;
        } else {
        
        // The background method builds and posts the JSON request; done() runs on the event thread
        // to show the outcome and, on success, switch panels.
        SwingWorker<Void, String> worker = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel12.setVisible(true);
                // The selected type name is not sent; the request carries TypeStatusId, which the
                // item listener keeps in step with this selection.
                String statusType = jComboBox1.getSelectedItem().toString();
                String IsActive = se.getIsActive();
                // escape markup characters in the description
                String statusdesc = jTextArea1.getText().toString();
                // & must be replaced first: doing it after the other steps would re-escape the &
                // of the entities they add. For example "A<B & C" becomes "A&lt;B &#38; C".
                statusdesc = statusdesc.replaceAll("&", "&#38;").
                replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").
                replaceAll("<", "&lt;").
                replaceAll(">", "&gt;").
                replaceAll("\u2019", "&apos;");
                // The name is sent untrimmed, even though validation trimmed it for the emptiness
                // check.
                String statusName = jTextField1.getText().toString();
                try {
                    JSONObject object = new JSONObject();
                    object.put("CompanyId", loginNew.getLogin().getCompanyId());
                    object.put("StatusId", se.getStatusId());
                    object.put("IsActive", IsActive);
                    // StatusCode is always sent empty, and IsActive is copied from the edited
                    // record, so this form cannot change either value.
                    object.put("StatusCode", "");
                    object.put("StatusName", statusName);
                    object.put("StatusDesc", statusdesc);
                    object.put("StatusTypeId", TypeStatusId);
                    object.put("UserId", loginNew.getLogin().getUserId());

                    JSONObject jsonObject = new JSONObject();
                    // The Status channel helper posts the object and its reply string is parsed
                    // back into JSON.
                    jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Status"));
                    try {
                        // If the reply lacks StatusMsg, or any earlier step throws, result falls
                        // back to the localized save-error text, so done() always has a message to
                        // show.
                        result = jsonObject.getString("StatusMsg");
                    } catch (JSONException je) {
                        System.out.println("Exception  " + je);
                        result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                    }

                } catch (Exception ex) {
                    System.out.println("Exception " + ex);
                    result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                }
                return null;
            }

            @Override
            protected void done() {
                // Comparisons ignore case: success refreshes the list, duplicate shows the
                // name-exists warning, and any other text is shown to the user as returned.
                if (!"success".equalsIgnoreCase(result)) {
                if ("duplicate".equalsIgnoreCase(result)) {
                    String value = Utility.getLocalizationFilter("StatusNameAlreadyExists");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                        Utility.getLocalizationFilter("StatusNameAlreadyExists"),
                        Utility.getLocalizationFilter("Warning"),
                        JOptionPane.WARNING_MESSAGE);
                        jLabel12.setVisible(false);
                        isClicked=false;
                        // This early return skips the shared reset at the end of done(), so
                        // isClicked is cleared just before it.
                        return;
                    }
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                    result,
                    Utility.getLocalizationFilter("Warning"),
                    JOptionPane.WARNING_MESSAGE);
                    jLabel12.setVisible(false);
                }                
                else {
                    // The success message uses the same warning dialog type as the errors, and
                    // only then is the panel replaced with a fresh status list.
                    String value = Utility.getLocalizationFilter("StatusUpdatedSuccessfully");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                    value,
                    Utility.getLocalizationFilter("Warning"),
                    JOptionPane.WARNING_MESSAGE);
                    jLabel12.setVisible(false);
                    Utility.companySetupClass.jPanel1.removeAll();
                    Utility.companySetupClass.jPanel1.add(new StatusList(loginNew).getContentPane());
                    Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.companySetupClass.jPanel1.repaint();
                    Utility.companySetupClass.jPanel1.revalidate();
                }
                // Runs for the success path and the generic-error path; the duplicate path has
                // already reset the flag itself.
                isClicked=false;
            }
        };
        // Starts the worker and returns at once; the form stays on screen with the loader showing
        // until done() runs.
        worker.execute();
    }

    }
    }

    /**
     * Maps the visible type name back to its id by comparing names without regard to case. If two
     * types share a name, the last match in the list wins.
     */
    private void jComboBox1ItemStateChanged(ItemEvent evt) {
        
        String selectedType = jComboBox1.getSelectedItem().toString();
        for (StatusEntity s : statusTypeList) {
            if (selectedType.equalsIgnoreCase(s.getStatusTypeName())) {
                TypeStatusId = s.getStatusTypeId();
            }

        }

    }

    private void jComboBox1MouseClicked(MouseEvent evt) {

    }

    private void jTextField1MouseClicked(MouseEvent evt) {
        
    }

    private JComboBox<String> jComboBox1;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel24;
    private JLabel jLabel30;
    private JLabel jLabel33;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel9;
    private JScrollPane jScrollPane2;
    private JTextArea jTextArea1;
    private JTextField jTextField1;

    // End of variables declaration 
}
