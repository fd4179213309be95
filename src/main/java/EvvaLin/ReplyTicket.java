/*
 * Shows a reply form for a support ticket inside the shared ticketing panel. The user types a
 * description of up to 2000 characters and attaches up to five images, and the reply is posted as
 * JSON through Utility.postReplyTicket. The constructor reads the subject, department and
 * recipient from the ticket detail entities, and the recipient depends on whether the current user
 * created the ticket. Images are read with ImageIO, re-encoded as PNG, Base64-encoded and kept in
 * attachmentEntityList, while labelList and FilenameList mirror them as thumbnails and as a
 * comma-joined name field, and the remove icons keep all three in step. The save and attach
 * handlers both check and set the isClicked flag, and a successful save, the cancel label and the
 * back label each replace Utility.ticketingClass.jPanel1 with a fresh TicketDetailList for the
 * same ticket number and page.
 */
package EvvaLin;

import BrivaLor.AlertPopUpMessageBox;

import PrivaLio.AttachmentEntity;

import DalleLin.ProjectEntity;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.ColorUIResource;

import screencapture.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * A JFrame whose components sit at absolute positions on a fixed 686 by 530 surface, with no title
 * bar.
 */
public class ReplyTicket extends javax.swing.JFrame {

    /**
     * Supplies the company id, user id and container name for the request, and the user id that is
     * compared with the ticket creator.
     */
    LoginNew loginNew;
    /**
     * Holds the first 2000 characters of an over-long description so that the deferred runnable in
     * the document listener can write them back.
     */
    public String textArea;
    /**
     * Three visibility choices built in the constructor, where id 0 is the localized prompt and 1
     * and 2 are public and private.
     */
    private Vector<StatusItem> statusList;
    int ProjectId;
    ProjectEntity projectEntity;

    /**
     * Re-entry guard that is set while a save request or a file pick is in progress, and is read
     * by both handlers.
     */
    boolean isClicked;

    String ProjectName;
    AttachmentEntity attachmentEntity;
    /**
     * One entity per accepted image, in selection order. At save time its position in this list,
     * not the entity id, becomes the Id sent to the server.
     */
    ArrayList<AttachmentEntity> attachmentEntityList = new ArrayList<>();
    /**
     * Receives the StatusMsg of the last reply. If the request or the parse fails, it keeps its
     * previous value, which starts as empty.
     */
    String result = "";
    public String Subject;

    ArrayList<TicketDetailEntity> TicketDetailList;

    /**
     * Taken from the last detail entity and sent under the JSON key TicketNumber.
     */
    public int TicketId;
    public String DepartmentName;
    /**
     * Used only to rebuild TicketDetailList when leaving this form.
     */
    String TicketNumber;
    String DepartmentId;
    String AssignedToUserId;
    String AssignedToName;
    /**
     * Recipient id, which is either the creator's user id or the department id. It stays null when
     * no TICKET_CREATED comment is found.
     */
    String AssignedTo;
    String TicketCommentId = "";
    String filename = "";
    File selectedFile;
    /**
     * Scratch buffer for PNG bytes. It is set back to null after each encode so that the null
     * check in the pick loop passes for the next image.
     */
    byte[] imageInByte;
    String contentType;
    String AttachmentSize;
    /**
     * Base64 text of the image currently being processed, copied into its AttachmentEntity.
     */
    String Attachment;
    /**
     * Running count of attached images, capped at 5. It rises by the number of files picked and
     * falls for each unreadable file, each rejected pick and each removal.
     */
    int file_Size = 0;
    /**
     * The remove icon that was clicked last, used to find its entry in labelList.
     */
    public JLabel jLabelClicked;
    /**
     * Maps each remove icon to its thumbnail so that the strip can be laid out again after a
     * removal. A ConcurrentHashMap allows the remove handler to delete entries while it iterates.
     */
    private ConcurrentHashMap<JLabel, JLabel> labelList = new ConcurrentHashMap<>();

    /**
     * File names shown in the name field. Each entry ends with a comma, and the trailing comma is
     * dropped when they are joined.
     */
    ArrayList<String> FilenameList = new ArrayList<>();
    boolean IsAddImageClick;
    private BufferedImage imageCapture;
    /**
     * Increases with every stored image and is never reused, so ids stay unique even after
     * removals. It is also written as the text of the remove icon to tie the icon to its entity.
     */
    public int file_Index = 0;

    /**
     * Page of the ticket list, passed back to TicketDetailList so the user returns to the same
     * page.
     */
    int pageNumber;
    /**
     * Creates new form ReplyTicket
     */
    public ReplyTicket(LoginNew ln, String TicketNumber,ArrayList<TicketDetailEntity> TicketDetailList,String TicketCommentId,int pageNumber) {
        this.TicketDetailList = TicketDetailList;
        this.TicketCommentId = TicketCommentId;
        loginNew = ln;
        ProjectName = ProjectName;
        this.TicketNumber = TicketNumber;
        this.pageNumber = pageNumber;
        // Must run before any component field is touched, because it creates them all.
        initComponents();
        // The attachment name field only displays the chosen names and cannot be edited.
        jTextField2.setEnabled(false);
        // Each entity overwrites the ticket fields, so with several entities the last one wins.
        for (TicketDetailEntity entity : TicketDetailList) {
            TicketId = entity.getTicketId();
            Subject = entity.getSubject();
            DepartmentName = entity.getDepartmentName();
            DepartmentId = entity.getDepartmentId();
            AssignedToUserId = entity.getAssignedToUserId();
            AssignedToName = entity.getAssignedToName();
            for (Ticketcomment ticketcomment : entity.getTicketcomment()) {

                // Only the comment recorded when the ticket was opened decides who receives the
                // reply.
                if (ticketcomment.getTicketOwer().equalsIgnoreCase("TICKET_CREATED")) {
                    // If someone else opened the ticket, the reply goes to that user by name and
                    // id. If the current user opened it, the reply goes to the department.
                    // Example: creator "u2" viewed by "u1" gives AssignedTo "u2", while viewed by
                    // "u2" it gives the DepartmentId.
                    if (!ticketcomment.getCreatedBy().equalsIgnoreCase(loginNew.getLogin().getUserId())) {
                        String capitalizeStr = ticketcomment.getCreatedByUser();
                        jLabel4.setText(Utility.capitalizeFirstLetter(capitalizeStr));
                        AssignedTo = ticketcomment.getCreatedBy();

                    } else {
                        jLabel4.setText(DepartmentName);
                        AssignedTo = DepartmentId;
                    }
                }
            }
        }

        jLabel2.setText(Subject);
        // UIManager defaults are global, so this white background applies to combo boxes created
        // later anywhere in the application.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jLabel19.setText(Utility.getLocalizationFilter("Subject"));
        jLabel20.setText(Utility.getLocalizationFilter("DescriptionTitle"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        // The loader overlay stays hidden until a save begins.
        jLabel13.setVisible(false);
        Utility.ticketingClass.jLabel1.setVisible(false);

        // Installs the shared scrollbar look, makes it 8 pixels wide and scrolls 10 pixels per
        // unit.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);

        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        statusList = new Vector<>();
        if (statusList != null) {
            statusList.clear();
        }
        // Index 0 is the prompt entry, so real choices start at 1.
        statusList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectVisibility")));
        statusList.addElement(new StatusItem(1, Utility.getLocalizationFilter("Public")));
        statusList.addElement(new StatusItem(2, Utility.getLocalizationFilter("Private")));

        // All three document events route to validate, so the counter and the 2000-character cap
        // are applied on every edit, including pastes.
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

            // Updates the counter as 2000 minus the text length, clamped at 0. Example: 1995
            // characters show 5, and 2010 characters show 0 until the text is cut back to 2000.
            public void validate(DocumentEvent e) {
                String str = jTextArea1.getText();
                String EditText  = "";
                StringBuilder str1 = new StringBuilder();
                // Only text longer than 2000 characters is trimmed, keeping the first 2000.
                if (str != null && !str.isEmpty() && str.length() > 2000 ) {
                    EditText = str.substring(0,2000);
                    textArea = EditText;
                    // A document cannot be changed from inside its own listener notification, so
                    // the trimmed text is written back later on the event thread. That setText
                    // fires validate again with exactly 2000 characters, which does not trim.
                    Runnable doAssist = new Runnable() {
                    @Override
                    public void run() {
                        jTextArea1.setText(textArea);
                        jLabel30.setText("" + (2000 - textArea.length()));
                        if ((2000 - textArea.length()) < 0) {
                            jLabel30.setText("0");
                        }
                    }
                    };
                    SwingUtilities.invokeLater(doAssist);
                }
                // Runs on every edit, even before a deferred trim, so an over-long text shows 0
                // straight away.
                jLabel30.setText("" + (2000 - str.length()));
                if ((2000 - str.length()) < 0) {
                    jLabel30.setText("0");
                }
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel30 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // With no title bar and close requests ignored, the form can only be left through its
        // cancel, save or back labels.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // A null layout places every component by the bounds given below, so moving one means
        // editing its setBounds numbers.
        getContentPane().setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(686, 490));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 490));
        jPanel1.setLayout(null);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(null);
        jPanel1.add(jPanel2);
        // Strip that holds the thumbnails and remove icons, 308 by 55 pixels. Thumbnails step 63
        // pixels to the right.
        jPanel2.setBounds(340, 130, 308, 55);

        jLabel9.setBackground(new java.awt.Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel9.setText("Cancel");
        jLabel9.setToolTipText("Cancel");
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
        });
        jPanel1.add(jLabel9);
        // Cancel and save sit side by side at the bottom, each 190 by 50 pixels.
        jLabel9.setBounds(10, 430, 190, 50);

        jLabel10.setBackground(new java.awt.Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel10.setText("Save ");
        jLabel10.setToolTipText("Save ");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel10MouseExited(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(210, 430, 190, 50);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        // Description input area. The 1-pixel label below it draws its underline.
        jScrollPane2.setBounds(10, 230, 640, 80);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(java.awt.Color.orange);
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // Starts at the same 2000 limit that validate enforces.
        jLabel30.setText("2000");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 320, 40, 15);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(java.awt.Color.gray);
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(50, 320, 100, 15);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel19.setText("Subject:");
        jLabel19.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jPanel1.add(jLabel19);
        jLabel19.setBounds(12, 20, 60, 30);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Description:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 205, 640, 20);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        // A 1-pixel-high strip used as an underline below the description.
        jLabel46.setBounds(10, 310, 640, 1);

        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(90, 90, 90));
        jLabel2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel2.setText(" ");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(80, 20, 570, 30);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel14.setText("To :");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(12, 70, 30, 30);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(90, 90, 90));
        jPanel1.add(jLabel4);
        jLabel4.setBounds(80, 70, 560, 30);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel21.setText("Attachment:");
        jLabel21.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jPanel1.add(jLabel21);
        jLabel21.setBounds(12, 125, 160, 30);

        jLabel16.setBackground(new java.awt.Color(51, 51, 51));
        jLabel16.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel16.setOpaque(true);
        jLabel16.setRequestFocusEnabled(false);
        jPanel1.add(jLabel16);
        // Underline below the attachment name field.
        jLabel16.setBounds(10, 185, 305, 1);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/attachment_icon.png"))); // NOI18N
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel11.setIconTextGap(10);
        jLabel11.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel11);
        // Paper-clip icon that opens the file chooser through jLabel11MouseClicked.
        jLabel11.setBounds(295, 160, 24, 21);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        jTextField2.setOpaque(false);
        jPanel1.add(jTextField2);
        // Shows the comma-joined names of the attached files.
        jTextField2.setBounds(12, 130, 280, 80);

        getContentPane().add(jPanel1);
        // Content panel starts 40 pixels down, below the dark header label.
        jPanel1.setBounds(0, 40, 690, 490);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Back To Ticket Details");
        jLabel3.setToolTipText("Back To Ticket Details");
        jLabel3.setIconTextGap(10);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(495, 10, 180, 20);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        // Animated loader overlay, shown while a save request runs.
        jLabel13.setBounds(20, 260, 640, 270);

        jLabel39.setBackground(new java.awt.Color(55, 55, 55));
        jLabel39.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel39.setForeground(java.awt.Color.white);
        jLabel39.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel39.setText("   Reply ");
        jLabel39.setOpaque(true);
        getContentPane().add(jLabel39);
        // Dark header bar across the full width.
        jLabel39.setBounds(0, 0, 686, 40);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setOpaque(true);
        getContentPane().add(jLabel7);
        // In a null layout, a component added later is painted beneath those added earlier, so
        // this full-size white label acts as the background.
        jLabel7.setBounds(0, 0, 690, 530);

        pack();
    }//GEN-END:initComponents

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseEntered
        // Darker green on hover. The exit handler must restore the same colour that initComponents
        // sets.
        jLabel10.setBackground(new Color(117, 168, 44));
    }//GEN-LAST:event_jLabel10MouseEntered

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseExited
        // Restores the base green set in initComponents.
        jLabel10.setBackground(new Color(126, 182, 45));
    }//GEN-LAST:event_jLabel10MouseExited

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        // Ignores clicks while a save or file pick is already running.
        if (!isClicked) {
            isClicked = true;

            // Whitespace-only text counts as empty and is rejected.
            if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("DescriptionRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DescriptionRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // The guard is released before returning so the user can correct the text and save
                // again.
                isClicked = false;
                return;
            }

            // The request runs on a worker thread, and done reports the outcome on the event
            // thread.
            new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);

                    String desc = "";
                    // If the text equals the word "Description", case-insensitively, an empty
                    // description is sent.
                    if (!jTextArea1.getText().equalsIgnoreCase("Description")) {
                        desc = jTextArea1.getText();
                        // The reply is escaped in this order: every ampersand first, then any
                        // ampersand not already starting an entity, then angle brackets, then the
                        // right single quotation mark. Example: "a<b & c" becomes "a&lt;b &#38;
                        // c".
                        desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("[<]", "&lt;").replaceAll("[>]", "&gt;").replaceAll("’", "&apos;");
                    }

                    JSONArray arr = new JSONArray();
                    int attachmentFileSize = 0;

                    // Ids are positions 0, 1, 2 and so on in the current list. Example: two
                    // remaining images are sent with Id 0 and Id 1, whatever their entity ids are.
                    for (AttachmentEntity entity : attachmentEntityList) {
                        JSONObject objectAttachment = new JSONObject();
                        objectAttachment.put("Id", attachmentFileSize);
                        objectAttachment.put("FileName", entity.getFileName());
                        objectAttachment.put("Attachment", entity.getAttachment());
                        objectAttachment.put("ContentType", entity.getContentType());
                        arr.put(objectAttachment);
                        attachmentFileSize++;
                    }

                    try {
                        JSONObject object = new JSONObject();
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("DepartmentId", DepartmentId);
                        object.put("TicketNumber", TicketId);
                        object.put("Subject", Subject);
                        object.put("Description", desc);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        // Every reply is posted with the fixed status code "ACT".
                        object.put("StatusCode", "ACT");
                        object.put("TicketCommentId", TicketCommentId);
                        object.put("AssignedTo", AssignedTo);
                        object.put("Attachment", arr);
                        object.put("ContainerName", loginNew.getLogin().getContainerName());

                        JSONObject jsonObject = new JSONObject();
                        // The server reply string is parsed into a JSON object, and its StatusMsg
                        // decides the outcome in done.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postReplyTicket(object, "Ticket"));

                        try {
                            // A reply without StatusMsg leaves result unchanged and only prints
                            // the exception.
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("Exception  " + ex);
                        }

                    } catch (Exception e) {
                        System.out.println("Exception " + e);
                    }
                    return null;
                }

                @Override
                protected void done() {

                    // Without a network, a warning is shown and the form stays open with the guard
                    // released so the user can retry.
                    if (Utility.network()) {
                        // Any StatusMsg other than "success", ignoring case, is shown as the
                        // warning text. The form stays open with the guard released so the user
                        // can retry.
                        if (!result.equalsIgnoreCase("success")) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                            jLabel13.setVisible(false);
                            isClicked = false;
                            return;
                        } else {
                            // On success, a localized confirmation is shown and control falls
                            // through to the navigation below.
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Ticketreplymessage"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        }
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jLabel13.setVisible(false);
                        isClicked = false;
                        return;
                    }
                    // Replaces the ticketing panel content with a fresh TicketDetailList for the
                    // same ticket and page.
                    isClicked = false;
                    jLabel13.setVisible(false);
                    Utility.ticketingClass.jPanel2.setVisible(true);
                    Utility.ticketingClass.jPanel1.setBounds(0, 40, 686, 490);
                    Utility.ticketingClass.jPanel2.setVisible(true);
                    Utility.ticketingClass.jPanel1.removeAll();
                    Utility.ticketingClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.ticketingClass.jPanel1.add(new TicketDetailList(loginNew, TicketNumber,pageNumber).getContentPane());
                    Utility.ticketingClass.jPanel1.repaint();
                }
            }.execute();

        } else {
            return;
        }
    }//GEN-LAST:event_jLabel10MouseClicked

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
        jLabel9.setBackground(new Color(200, 48, 42));
    }//GEN-LAST:event_jLabel9MouseEntered

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseExited
        jLabel9.setBackground(new Color(209, 50, 40));
    }//GEN-LAST:event_jLabel9MouseExited

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked

        // The panel rebuild runs in doInBackground, and the frame is disposed only in done, after
        // that rebuild has finished.
        new SwingWorker<Void, String>() {

            @Override
            protected Void doInBackground() throws Exception {
                jLabel13.setVisible(true);
                Utility.ticketingClass.jPanel2.setVisible(true);
                Utility.ticketingClass.jPanel1.setBounds(0, 40, 686, 490);
                Utility.ticketingClass.jPanel2.setVisible(true);
                Utility.ticketingClass.jPanel1.removeAll();
                Utility.ticketingClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.ticketingClass.jPanel1.add(new TicketDetailList(loginNew, TicketNumber,pageNumber).getContentPane());
                Utility.ticketingClass.jPanel1.repaint();
                return null;
            }

            @Override
            protected void done() {
                // Releases this frame once the ticket details have replaced it.
                dispose();
            }
        }.execute();
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked

        // Performs the same rebuild as cancel, but directly on the event thread and without
        // disposing this frame.
        Utility.ticketingClass.jPanel2.setVisible(true);
        Utility.ticketingClass.jPanel1.setBounds(0, 40, 686, 490);
        Utility.ticketingClass.jPanel2.setVisible(true);
        Utility.ticketingClass.jPanel1.removeAll();
        Utility.ticketingClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.ticketingClass.jPanel1.add(new TicketDetailList(loginNew, TicketNumber,pageNumber).getContentPane());
        Utility.ticketingClass.jPanel1.repaint();
    }//GEN-LAST:event_jLabel3MouseClicked

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        // Skips the picker while a save or another pick is running.
        if (!isClicked) {
            isClicked = true;
            JFileChooser fileChooser = new JFileChooser();
            // Offers only the suffixes that ImageIO can read, turns off the all-files filter and
            // allows several files to be chosen in one pick.
            FileFilter imageFilter = new FileNameExtensionFilter(
                    "Images", ImageIO.getReaderFileSuffixes());
            fileChooser.setFileFilter(imageFilter);
            fileChooser.setAcceptAllFileFilterUsed(false);
            fileChooser.setMultiSelectionEnabled(true);
            int option = fileChooser.showOpenDialog(Utility.parent);
            File[] file = fileChooser.getSelectedFiles();
            // The count is raised before approval and the limit are checked, and it is rolled back
            // in the else branch when the total goes over 5.
            file_Size = file_Size + file.length;
            // Example: with 3 images attached, picking 2 gives 5 and is accepted, while picking 3
            // gives 6 and is rejected with the count restored to 3.
            if (file_Size <= 5) {
                if (option == JFileChooser.APPROVE_OPTION) {

                    File fileDetails = null;

                    for (int i = 0; i < file.length; i++) {
                        fileDetails = file[i];
                        filename = fileDetails.getName().toString();
                        // The name is added before the file is read, so it has to be removed again
                        // if decoding fails.
                        FilenameList.add(filename + ",");
                        attachmentEntity = new AttachmentEntity();
                        BufferedImage img = null;
                        try {
                            // ImageIO.read returns null when no registered reader accepts the
                            // file. An IOException also leaves img null.
                            img = ImageIO.read(fileDetails);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // An unreadable file drops its name and lowers the count, so only decoded
                        // images count toward the limit of 5.
                        if (img == null) {
                            FilenameList.remove(FilenameList.size() - 1);
                            file_Size = file_Size - 1;
                            continue;
                        }
                        imageCapture = img;
                        // This content type is stored on every attachment, whatever format the
                        // source file had.
                        contentType = "image/jpeg";

                        if (imageInByte == null) {
                            try {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Every image is re-encoded as PNG before Base64 encoding.
                                ImageIO.write(imageCapture, "png", baos);
                                baos.flush();
                                imageInByte = baos.toByteArray();
                                Attachment = Base64.encode(imageInByte);
                                // Escapes any ampersand not already starting an entity, and any
                                // angle bracket, in the Base64 text.
                                Attachment = Attachment.replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                                imageInByte = null;

                                // thumbnail and remove button for each selected image in jPanel2
                                JLabel label = new JLabel();
                                JLabel removeFile = new JLabel();
                                removeFile.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/deleteiAttachmentmage.png")));
                                // Scaled to 54 by 47 pixels to match the thumbnail bounds set
                                // below.
                                Image newimg = img.getScaledInstance(54, 47, java.awt.Image.SCALE_SMOOTH);  // scale it the smooth way  
                                label.setIcon(new ImageIcon(newimg));  // transform it back 
                                int x = 0;
                                int y = 0;
                                // The position comes from the number of names so far, n. The
                                // thumbnail goes at x = 63(n-1) and its remove icon at 38 +
                                // 63(n-1). Example: the third image puts its thumbnail at 126 and
                                // its icon at 164.
                                if (FilenameList.size() > 0) {
                                    x = 63 * (FilenameList.size() - 1);
                                    y = 0;
                                    if (FilenameList.size() == 0) {
                                        y = 38;
                                    } else {
                                        y = 38 + 63 * (FilenameList.size() - 1);
                                    }
                                }
                                label.setBounds(x, 8, 54, 47);
                                label.setBorder(new LineBorder(new Color(101, 101, 101)));
                                // The remove icon sits at the top-right corner of its thumbnail,
                                // overlapping it.
                                removeFile.setBounds(y, 0, 20, 20);
                                label.setCursor(new Cursor(Cursor.HAND_CURSOR));
                                label.setHorizontalAlignment(SwingConstants.CENTER);
                                label.setOpaque(true);
                                // The icon text carries this image's file_Index, which the remove
                                // handler compares with entity ids.
                                removeFile.setText("" + file_Index);
                                jPanel2.add(removeFile);
                                jPanel2.add(label);
                                // Registers the pair so that the strip can be laid out again after
                                // a removal.
                                labelList.put(removeFile, label);
                                final JLabel finalRemoveFile = removeFile;
                                removeFile.addMouseListener(new MouseAdapter() {
                                    @Override
                                    public void mouseClicked(MouseEvent evt) {
                                        // Reads back the id written into the icon text when it was
                                        // created.
                                        String fname = finalRemoveFile.getText().trim();
                                        jLabelClicked = finalRemoveFile;
                                        ListIterator<AttachmentEntity> itr = attachmentEntityList.listIterator();
                                        while (itr.hasNext()) {
                                            // Removes every entity whose id matches and lowers the
                                            // count once for each.
                                            if (String.valueOf(itr.next().getId()).equals(fname)) {
                                                itr.remove();
                                                file_Size = file_Size - 1;
                                            }
                                        }
                                        // Rebuilds the name list from the remaining entities, so
                                        // names of removed images disappear.
                                        FilenameList.clear();
                                        for (AttachmentEntity entity : attachmentEntityList) {
                                            FilenameList.add(entity.getFileName() + ",");

                                        }
                                        // Drops the clicked icon and its thumbnail from the map.
                                        // Removing while iterating is permitted for a
                                        // ConcurrentHashMap.
                                        for (Map.Entry<JLabel, JLabel> entry : labelList.entrySet()) {
                                            if (jLabelClicked.equals(entry.getKey())) {
                                                labelList.remove(entry.getKey());
                                            }
                                        }

                                        // Clears the strip and re-adds the remaining pairs, so the
                                        // gaps left by removed images close up.
                                        jPanel2.removeAll();
                                        jPanel2.repaint();
                                        int x = 0;
                                        int y = 0;
                                        int i = 0;
                                        // Places pair i with its thumbnail at 63i and its icon at
                                        // 38 + 63i, in the map's iteration order rather than
                                        // selection order. Example: the second pair goes to 63 and
                                        // 101.
                                        for (Map.Entry<JLabel, JLabel> entry : labelList.entrySet()) {
                                            JLabel label = new JLabel();
                                            JLabel removeFile = new JLabel();
                                            x = 63 * i;
                                            y = 0;
                                            if (i == 0) {
                                                y = 38;
                                            } else {
                                                y = 38 + 63 * i;
                                            }
                                            label = entry.getValue();
                                            removeFile = entry.getKey();
                                            label.setBounds(x, 8, 54, 47);
                                            label.setBorder(new LineBorder(new Color(101, 101, 101)));
                                            removeFile.setBounds(y, 0, 20, 20);
                                            label.setCursor(new Cursor(Cursor.HAND_CURSOR));
                                            label.setHorizontalAlignment(SwingConstants.CENTER);
                                            label.setOpaque(true);
                                            jPanel2.add(removeFile);
                                            jPanel2.add(label);
                                            jPanel2.repaint();
                                            i++;
                                        }

                                        // Joins the names and drops the final comma. Example:
                                        // "a.png," and "b.png," become "a.png,b.png", and an empty
                                        // list clears the field.
                                        StringBuilder builder = new StringBuilder();
                                        for (String list : FilenameList) {
                                            builder.append(list);

                                        }
                                        String FilesName = "";
                                        if (builder.toString().length() > 0) {
                                            FilesName = builder.toString().substring(0, builder.toString().length() - 1);
                                        } else {
                                            FilesName = "";
                                        }
                                        jTextField2.setText(FilesName);
                                        jTextField2.repaint();
                                    }
                                });

                                /**
                                 * add file and bytes of file to arraylist
                                 */
                                attachmentEntity.setId(file_Index);
                                // Fills the entity with the encoded image, its content type, its
                                // name and its thumbnail label.
                                attachmentEntity.setAttachment(Attachment);
                                attachmentEntity.setContentType(contentType);
                                attachmentEntity.setFileName(filename);
                                attachmentEntity.setImagelabelresize(label);
                                // Advances only after an image is stored, so the next image gets a
                                // fresh id.
                                file_Index++;
                                baos.close();

                            } catch (IOException e) {
                                System.out.println("Exception " + e);
                            }
                        }
                        // The entity is added whether or not the encode above succeeded.
                        attachmentEntityList.add(attachmentEntity);
                    }
                }
            } else {
                // The warning names the fixed limit of 5, and the whole pick is undone, including
                // its count.
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, "Maximum " + 5 + " files are allowed.", Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                file_Size = file_Size - file.length;
            }

        }
        // The guard is released however the pick ended, whether it was approved, cancelled or
        // rejected.
        isClicked = false;
        StringBuilder builder = new StringBuilder();
        for (String list : FilenameList) {
            builder.append(list);
        }
        // The name field is refreshed only when at least one name exists.
        if (builder.toString().length() > 0) {
            String FilesName = builder.toString().substring(0, builder.toString().length() - 1);
            jTextField2.setText(FilesName);

        }
        // The loader is shown and hidden again within this one event, so it ends hidden.
        jLabel13.setVisible(true);
        jLabel9.setVisible(true);
        IsAddImageClick = false;
        jLabel13.setVisible(false);
    }//GEN-LAST:event_jLabel11MouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables

    class StatusItem {

        /**
         * A visibility choice pairing a numeric id with a localized label.
         */
        private int id;
        private String statusName;

        public StatusItem(int id, String statusName) {
            this.id = id;
            this.statusName = statusName;
        }

        public int getId() {
            return id;
        }

        public String getStatusName() {
            return statusName;
        }

        @Override
        public String toString() {
            // Returns the label, so a list or combo box holding these items displays the localized
            // name.
            return statusName;
        }
    }
}
