/*
 * Presents an undecorated, fixed-size window for entering a new client's title, names, email,
 * password, gender and optional photo, and posts them as JSON to the "Client" endpoint through
 * Utility. Construction first loads the company's user titles into the shared static
 * arrayListType, then builds the absolute-positioned components, then fills the title combo from
 * that list, so each combo index matches a list position. Save runs local checks, then a first
 * request carrying only ClientId, CompanyId and EmailId whose StatusMsg must be "success", then a
 * SwingWorker that sends the full record and reports the result. Choosing a photo fills the
 * Attachment and filename fields that the save payload reads, and Cancel and a successful save
 * both open Project_Clients_List for the same login.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.ChannelEntity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.ColorUIResource;

import screencapture.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.EmailValidator;
import telnerel.ListUserTitelResultEntity;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Keeps form state in instance fields that the event handlers and the background workers share;
 * initComponents wires every handler.
 */
public class AddClient extends JFrame {

    ChannelEntity ce;
    LoginNew loginNew;
    public String textArea;
    File selectedFile;
    /**
     * PNG bytes of the last chosen photo, re-encoded from the decoded image rather than copied
     * from the file.
     */
    byte[] imageInByte;
    /**
     * Attachment holds the escaped Base64 photo text and stays empty until a photo is chosen, and
     * filename stays null until then; both go into the save payload as they are. msg carries the
     * server's StatusMsg from the worker thread to done().
     */
    String Attachment = "", str, msg, filename;
    private Vector<UserType> userType;
    /**
     * Scratch reference that getusertypeList reuses for each entity it builds.
     */
    ListUserTitelResultEntity listUserTitelResultEntity;
    /**
     * Static, so every AddClient instance shares one list, and each constructor clears and refills
     * it. Position i in this list matches item i of jComboBox1, and the save worker relies on that
     * to find the title id.
     */
    public static ArrayList<ListUserTitelResultEntity> arrayListType = new ArrayList();

    /**
     * Three fixed user types with ids 1 to 3 and localized names; the constructor clears and
     * rebuilds it each time.
     */
    private Vector<UserType> userTypeList = new Vector<UserType>();
    /**
     * The full-size decoded photo; the preview label shows a scaled copy, but this image is the
     * one that gets encoded.
     */
    private BufferedImage imageCapture;

    EmailValidator emailValidator = new EmailValidator();//to validate email formate
    /**
     * Re-entry guard for Save. It is set on entry and reset on every early return and in the
     * worker's done(), so clicks made while a save is pending are ignored.
     */
    boolean isClicked;

    /**
     * Needs a logged-in LoginNew, since the title request and both save payloads read the company
     * id, user id and container name from it.
     */
    public AddClient(LoginNew ln) {

        // Assigned before getusertypeList, which reads the company id through it.
        loginNew = ln;
        // Runs before initComponents, so the network call finishes on the calling thread before
        // the window is built; the combo is filled from its result further down.
        getusertypeList();

        initComponents();
        // The white combo background default is registered before the arrow UIs are installed on
        // the two combos below.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));

        // These localized texts replace the English defaults set in initComponents.
        jLabel10.setText(Utility.getLocalizationFilter("ChoosePhoto"));

        jLabel18.setText(Utility.getLocalizationFilter("UserTitle"));
        jLabel19.setText(Utility.getLocalizationFilter("FirstNameTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("LastNameTitle"));

        jLabel21.setText(Utility.getLocalizationFilter("Gender"));
        jLabel22.setText(Utility.getLocalizationFilter("EmailAddressTitle"));
        jLabel22.setToolTipText(Utility.getLocalizationFilter("EmailAddressTitle"));

        jLabel23.setText(Utility.getLocalizationFilter("PasswordTitle"));

        jLabel24.setText(Utility.getLocalizationFilter("ConfirmPasswordTitle"));

        jLabel11.setText(Utility.getLocalizationFilter("Cancel"));

        jLabel12.setText(Utility.getLocalizationFilter("Save"));

        // The full-window loader and the small loader over the avatar start hidden; jLabel14 is
        // shown only while a worker runs.
        jLabel14.setVisible(false);
        jLabel9.setVisible(false);
        jTextField1.setDocument(new JTextFieldLimitClass(100)); // Client First Name. its length 100 char.
        jTextField2.setDocument(new JTextFieldLimitClass(100)); // Client Last Name. its length 100 char.
        jTextField3.setDocument(new JTextFieldLimitClass(100)); // Client Email Id. its length 100 char.
        jPasswordField1.setDocument(new JTextFieldLimitClass(25)); // Client Password. its length 25 char.
        jPasswordField2.setDocument(new JTextFieldLimitClass(25)); // Confirm Password. its length 25 char.

        // One scroll unit moves the form 10 pixels. The white panel is 520 pixels tall inside a
        // 410-pixel viewport, so about 110 pixels can be reached only by scrolling.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);

        userType = new Vector<UserType>();
        JScrollBar sb1 = jScrollPane1.getVerticalScrollBar();
        sb1.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        // An 8-pixel preferred width keeps the styled vertical bar narrow.
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        if (userTypeList != null) {
            userTypeList.clear();
        }

        userTypeList.addElement(new UserType(1, Utility.getLocalizationFilter("NormalUser")));
        userTypeList.addElement(new UserType(2, Utility.getLocalizationFilter("ProjectManager")));
        userTypeList.addElement(new UserType(3, Utility.getLocalizationFilter("CompanyAdmin")));

        // Titles are added in list order so that combo index equals list index. When the network
        // check failed, the list is empty and so is the combo.
        for (ListUserTitelResultEntity entity : arrayListType) {
            jComboBox1.addItem(entity.getName());
        }

        // The renderer forces a white background and black text on every paint, so even the
        // highlighted popup row is drawn white with black text instead of in the look-and-feel
        // selection colors.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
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

    }

    /**
     * Builds every component with a null layout and fixed bounds, attaches listeners that forward
     * to the handler methods, and packs to the 686 by 480 preferred size. With null layouts,
     * components added earlier are painted above those added later. The loader jLabel14 is added
     * first, so it covers the whole window when visible, and jLabel16 is added last, so it is a
     * white backdrop behind everything.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel14 = new JLabel();
        jLabel39 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jComboBox1 = new JComboBox<>();
        jLabel42 = new JLabel();
        jLabel49 = new JLabel();
        jLabel48 = new JLabel();
        jLabel47 = new JLabel();
        jLabel45 = new JLabel();
        jLabel44 = new JLabel();
        jLabel43 = new JLabel();
        jLabel17 = new JLabel();
        jTextField1 = new JTextField();
        jTextField2 = new JTextField();
        jComboBox3 = new JComboBox<>();
        jTextField3 = new JTextField();
        jLabel8 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jPasswordField1 = new JPasswordField();
        jPasswordField2 = new JPasswordField();
        jLabel9 = new JLabel();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jLabel23 = new JLabel();
        jLabel24 = new JLabel();
        jLabel7 = new JLabel();
        jLabel16 = new JLabel();

        // Closing the frame from outside does nothing, and the undecorated frame has no title bar
        // buttons; only the dispose call in the Cancel worker closes it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel14);
        jLabel14.setBounds(0, 0, 690, 480);

        jLabel39.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel39.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel39.setText("Add Client");
        getContentPane().add(jLabel39);
        jLabel39.setBounds(10, 15, 660, 30);

        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 365));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(660, 520));
        jPanel1.setPreferredSize(new java.awt.Dimension(660, 520));
        // The panel is the scroll pane's view, and its preferred 660 by 520 size, larger than the
        // viewport, is what makes it scroll.
        jPanel1.setLayout(null);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        // Fields sit at x 10 or x 340 with width 310, which forms two columns; the title combo
        // starts the left column.
        jComboBox1.setBounds(10, 175, 310, 30);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        // One-pixel-high labels under each field act as underlines, since the fields themselves
        // have their borders removed.
        jLabel42.setBounds(340, 205, 310, 1);

        jLabel49.setBackground(new java.awt.Color(204, 204, 204));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(10, 350, 310, 1);

        jLabel48.setBackground(new java.awt.Color(51, 51, 51));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(340, 350, 310, 1);

        jLabel47.setBackground(new java.awt.Color(204, 204, 204));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(10, 280, 310, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 430, 310, 1);

        jLabel44.setBackground(new java.awt.Color(51, 51, 51));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(340, 280, 310, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 205, 310, 1);

        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/avatorimage.png"))); // NOI18N
        jPanel1.add(jLabel17);
        jLabel17.setBounds(190, 25, 280, 50);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setBorder(null);
        jTextField1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jTextField1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(340, 175, 310, 30);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField2.setBorder(null);
        jTextField2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTextField2MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(340, 250, 310, 30);

        jComboBox3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        // Item 0 is a prompt, and leaving it selected sends an empty gender id.
        jComboBox3.setModel(new DefaultComboBoxModel<>(new String[]{"Select Gender", "Male", "Female"}));
        jComboBox3.setBorder(null);
        jComboBox3.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jComboBox3);
        jComboBox3.setBounds(10, 400, 310, 30);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField3.setBorder(null);
        jTextField3.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTextField3MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 250, 310, 30);

        jLabel8.setForeground(java.awt.Color.white);
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/avatar-icon.jpg"))); // NOI18N
        jPanel1.add(jLabel8);
        // Photo preview; its 50 by 50 size is also the target size when a chosen image is scaled.
        jLabel8.setBounds(305, 25, 50, 50);

        // Acts as a button: the label is opaque so its background color shows, and the listener
        // below opens the file chooser and changes the shade on hover.
        jLabel10.setBackground(new java.awt.Color(194, 124, 2));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel10.setForeground(java.awt.Color.white);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/Choose_photo.png"))); // NOI18N
        jLabel10.setText("Choose Photo");
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setIconTextGap(10);
        jLabel10.setOpaque(true);
        jLabel10.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel10.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel10MouseExited(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(190, 90, 280, 40);

        jLabel11.setBackground(new java.awt.Color(209, 50, 40));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel11.setText("Cancel");
        jLabel11.setToolTipText("Cancel");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel11.setIconTextGap(10);
        jLabel11.setOpaque(true);
        jLabel11.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel11MouseExited(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel11);
        // Cancel and Save sit at y 470 inside the scrolled panel, beyond the 410-pixel viewport,
        // so they come fully into view only after scrolling down.
        jLabel11.setBounds(10, 470, 190, 50);

        jLabel12.setBackground(new java.awt.Color(126, 182, 45));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel12.setForeground(java.awt.Color.white);
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel12.setText("Save");
        jLabel12.setToolTipText("Save");
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.setIconTextGap(10);
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel12MouseExited(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel12MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel12);
        jLabel12.setBounds(210, 470, 190, 50);

        jPasswordField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jPasswordField1.setBorder(null);
        jPanel1.add(jPasswordField1);
        jPasswordField1.setBounds(10, 320, 310, 30);

        jPasswordField2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jPasswordField2.setBorder(null);
        jPanel1.add(jPasswordField2);
        jPasswordField2.setBounds(340, 320, 310, 30);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel9);
        // Shares the preview's bounds; the constructor hides it, and nothing in this class makes
        // it visible again.
        jLabel9.setBounds(305, 25, 50, 50);

        jLabel18.setBackground(new java.awt.Color(255, 255, 255));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(59, 59, 59));
        jLabel18.setText("User Title:");
        jPanel1.add(jLabel18);
        jLabel18.setBounds(10, 155, 310, 20);

        jLabel19.setBackground(new java.awt.Color(255, 255, 255));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        // The red asterisk in the HTML marks required fields; the constructor replaces these texts
        // with localized ones.
        jLabel19.setText("<html>First Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(340, 155, 310, 20);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Last Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(340, 230, 310, 20);

        jLabel21.setBackground(new java.awt.Color(255, 255, 255));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("Gender:");
        jLabel21.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 380, 310, 20);

        jLabel22.setBackground(new java.awt.Color(255, 255, 255));
        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("<html>Email Address:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(10, 230, 310, 20);

        jLabel23.setBackground(new java.awt.Color(255, 255, 255));
        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setText("<html>Password:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(10, 300, 310, 20);

        jLabel24.setBackground(new java.awt.Color(255, 255, 255));
        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(59, 59, 59));
        jLabel24.setText("<html>Confirm Password:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(340, 300, 310, 20);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        // The scroll pane fills the band below the heading down to the bottom of the window.
        jScrollPane1.setBounds(0, 60, 678, 410);

        jLabel7.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // Transparent click area over the heading; its handler does nothing.
        jLabel7.setBounds(0, 4, 320, 80);

        jLabel16.setBackground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("jLabel16");
        jLabel16.setOpaque(true);
        getContentPane().add(jLabel16);
        // White backdrop for the whole window; its placeholder text is painted over by everything
        // added before it.
        jLabel16.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the frame from its preferred size; the contents use absolute bounds, so they
        // do not affect it.
        pack();
    }

    /**
     * Validates in a fixed order and stops at the first failure with a localized warning,
     * resetting isClicked so Save can be pressed again. The order is: first name, last name, email
     * present, email format, password present, password at least 6 characters after trimming,
     * confirmation present, then exact equality of the two passwords.
     */
    private void jLabel12MouseClicked(MouseEvent evt) {
        if (!isClicked) {
            isClicked = true;

            // A field of only spaces trims to empty and fails; for example, "   " is rejected just
            // like "".
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("ClientFirstNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientFirstNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            } else if (jTextField2.getText().trim().equalsIgnoreCase("") || jTextField2.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("ClientLastNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientLastNameRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            } else if (jTextField3.getText().trim().equalsIgnoreCase("") || jTextField3.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("EmailRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EmailRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;

            } else if (!emailValidator.validate(jTextField3.getText().trim())) {

                Utility.getLocalizationFilter("PleaseEnterValidEmail");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidEmail"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            } else if (jPasswordField1.getText().trim().equalsIgnoreCase("") || jPasswordField1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("PasswordRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PasswordRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            } else if (jPasswordField1.getText().trim().length() < 6) {
                Utility.getLocalizationFilter("PasswordMustBatleast6CharactersLong");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PasswordMustBatleast6CharactersLong"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            } else if (jPasswordField2.getText().trim().equalsIgnoreCase("") || jPasswordField2.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("ConfirmPasswordRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ConfirmPasswordRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;
            } else if (!jPasswordField1.getText().equals(jPasswordField2.getText())) {
                Utility.getLocalizationFilter("ConfirmPasswordMustMatch");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ConfirmPasswordMustMatch"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                isClicked = false;
                return;

            }
            // Both requests send this untrimmed email text.
            String emails = jTextField3.getText();
            try {


                // Pre-check request with ClientId "0" and only the company and email. A StatusMsg
                // other than "success" shows the server message and stops the save.
                JSONObject object = new JSONObject();
                object.put("ClientId", "0");
                object.put("CompanyId", loginNew.getLogin().getCompanyId());
                object.put("EmailId", emails);

                JSONObject jsonObject = new JSONObject();
                jsonObject = Utility.getJsonObjectFromString(Utility.postValidate(object, "Client"));
                try {
                    // A reply without StatusMsg throws JSONException, which is swallowed, so the
                    // save goes ahead. Any other exception while building or sending the request
                    // is also swallowed, with the same outcome.
                    msg = jsonObject.getString("StatusMsg");
                    if (!"success".equalsIgnoreCase(msg)) {

                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    }

                } catch (JSONException e) {
                }

            } catch (Exception e) {
            }
            jTextField3.getText().toString();

            // The full save runs off the event thread, so the handler returns at once while
            // isClicked stays set until done().
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel14.setVisible(true);
                    msg = "";
                    // The selected title is read as text, but only its index is used for the id
                    // below.
                    String UserType = jComboBox1.getSelectedItem().toString();
                    String FirstName = jTextField1.getText();
                    String LastName = jTextField2.getText();
                    String Gender = jComboBox3.getSelectedItem().toString();
                    String GenderId = "";
                    // The combo text is matched case-insensitively: "Male" gives "M", "Female"
                    // gives "F", and the "Select Gender" prompt leaves GenderId empty.
                    if (Gender.equalsIgnoreCase("Male")) {
                        GenderId = "M";
                    } else if (Gender.equalsIgnoreCase("Female")) {
                        GenderId = "F";
                    }

                    String email = jTextField3.getText();
                    String pass = jPasswordField1.getText();
                    String cpass = jPasswordField2.getText();

                    // Example: the placeholder sits at index 0 and the server titles follow it, so
                    // choosing index 2 sends the id of the second server title, and keeping the
                    // placeholder sends 0.
                    String UserTypeId;
                    // combo items are filled from arrayListType in the same order
                    UserTypeId = String.valueOf(arrayListType.get(jComboBox1.getSelectedIndex()).getId());

                    try {


                        // Payload for creating the client: ClientId "0" as in the pre-check, the
                        // chosen title id, names read fresh from the fields, and the creator id
                        // from the login. The photo text and filename come from the last photo
                        // chosen and stay empty and null if none was chosen.
                        JSONObject object = new JSONObject();
                        object.put("ClientId", "0");
                        object.put("ClientTitleId", UserTypeId);
                        object.put("FirstName", jTextField1.getText());
                        object.put("LastName", jTextField2.getText());
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("EmailId", email);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        object.put("FileName", filename);
                        object.put("Image", Attachment);
                        object.put("Password", pass);
                        object.put("GenderID", GenderId);
                        object.put("ContainerName", loginNew.getLogin().getContainerName());
                        object.put("ContentType", "image/jpg");
                        object.put("StatusId", "1001");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject = Utility.getJsonObjectFromString(Utility.postValidate(object, "Client"));
                        try {
                            // msg stays empty if the request throws or the reply lacks StatusMsg,
                            // and done() then takes the failure branch.
                            msg = jsonObject.getString("StatusMsg");
                        } catch (JSONException e) {
                        }

                    } catch (Exception e) {
                        System.out.println("Exception " + e);
                    }

                    return null;
                }

                @Override
                protected void done() {
                    isClicked = false;
                    // A non-success result shows the server's message, or an empty one when none
                    // arrived, and leaves the form open with its input.
                    if (!"success".equalsIgnoreCase(msg)) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        isClicked = false;
                        return;
                    } else {
                        Utility.getLocalizationFilter("ClientSuccessfullySaved");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ClientSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                        // On success the client list is opened for the same login; this frame is
                        // not disposed here.
                        Project_Clients_List.show(loginNew);
                        isClicked = false;
                    }
                }
            }.execute();

        }

    }

    /**
     * Opens the client list from the worker thread, then on the event thread hides the loader and
     * disposes this frame, so the form closes only after Project_Clients_List.show returns.
     */
    private void jLabel11MouseClicked(MouseEvent evt) {
        new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                jLabel14.setVisible(true);
                Project_Clients_List.show(loginNew);
                return null;
            }

            @Override
            protected void done() {
                jLabel14.setVisible(false);
                dispose();
            }
        }.execute();

    }

    /**
     * Offers only files whose suffix ImageIO can read, decodes the chosen file, and shows a
     * smoothly scaled copy in the preview. It stores the full image in Attachment for the save
     * payload, re-encoded as PNG, Base64-encoded and escaped. Cancelling the chooser leaves the
     * previous photo, filename and Attachment untouched.
     */
    private void jLabel10MouseClicked(MouseEvent evt) {

        JFileChooser chooser = new JFileChooser();
        FileFilter imageFilter = new FileNameExtensionFilter("Images", ImageIO.getReaderFileSuffixes());
        chooser.setFileFilter(imageFilter);
        // With the accept-all filter removed, the image filter is the only choice in the chooser.
        chooser.setAcceptAllFileFilterUsed(false);
        int option = chooser.showOpenDialog(null);

        if (option == JFileChooser.APPROVE_OPTION) {

            File file = chooser.getSelectedFile();
            // Only the bare file name is kept; it is sent as FileName.
            filename = file.getName().toString();
            BufferedImage img = null;
            try {

                img = ImageIO.read(file);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Scaled to the preview label's current size, 50 by 50 from initComponents, so the
            // preview fits the label whatever the source size.
            Image newimg = img.getScaledInstance(jLabel8.getWidth(), jLabel8.getHeight(), Image.SCALE_SMOOTH);
            imageCapture = img;
            ImageIcon icon1 = new ImageIcon(newimg);
            jLabel8.setIcon(icon1);
            {
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Re-encodes the decoded image as PNG whatever the source format, so
                    // Attachment holds PNG data rather than the file's original bytes.
                    ImageIO.write(imageCapture, "png", baos);
                    baos.flush();
                    imageInByte = baos.toByteArray();
                    // Base64 text of the PNG bytes; the escaping below is applied to this text.
                    Attachment = Base64.encode(imageInByte);
                    // An ampersand that does not already begin an entity reference becomes
                    // "&#38;", and angle brackets become "&lt;" and "&gt;". For example, "a&b"
                    // becomes "a&#38;b", while "&lt;" is left unchanged.
                    Attachment = Attachment.replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                            .replace("<", "&lt;")
                            .replace(">", "&gt;");
                    baos.close();
                } catch (IOException e) {
                    System.out.println("Exception " + e);
                }
            }

        }

    }

    /**
     * Clears the email field on click only when its text equals the placeholder, compared
     * case-insensitively, so typed input is left alone.
     */
    private void jTextField3MouseClicked(MouseEvent evt) {

        if (jTextField3.getText().equalsIgnoreCase("Email Address")) {
            jTextField3.setText("");
        }

    }

    /**
     * Same placeholder rule for the last-name field.
     */
    private void jTextField2MouseClicked(MouseEvent evt) {

        if (jTextField2.getText().equalsIgnoreCase("Last Name")) {
            jTextField2.setText("");
        }

    }

    /**
     * Pressing Enter in the first-name field triggers this, and it does nothing.
     */
    private void jTextField1ActionPerformed(ActionEvent evt) {

    }

    /**
     * Same placeholder rule for the first-name field.
     */
    private void jTextField1MouseClicked(MouseEvent evt) {

        if (jTextField1.getText().equalsIgnoreCase("First Name")) {
            jTextField1.setText("");
        }
    }

    /**
     * Click target over the heading; it takes no action.
     */
    private void jLabel7MouseClicked(MouseEvent evt) {
    }

    /**
     * Hover darkens the Save button, and exit restores the color set in initComponents, so the two
     * values must change together.
     */
    private void jLabel12MouseEntered(MouseEvent evt) {
        jLabel12.setBackground(new Color(117, 168, 44));
    }

    private void jLabel12MouseExited(MouseEvent evt) {
        jLabel12.setBackground(new Color(126, 182, 45));
    }

    /**
     * Hover darkens the Cancel button; the exit handler restores its initComponents color.
     */
    private void jLabel11MouseEntered(MouseEvent evt) {
        jLabel11.setBackground(new Color(200, 48, 42));
    }

    private void jLabel11MouseExited(MouseEvent evt) {
        jLabel11.setBackground(new Color(209, 50, 40));
    }

    /**
     * Restores the Choose Photo color from initComponents; keep it in step with that value.
     */
    private void jLabel10MouseExited(MouseEvent evt) {
        jLabel10.setBackground(new Color(194, 124, 2));
    }

    /**
     * Hover darkens the Choose Photo button slightly.
     */
    private void jLabel10MouseEntered(MouseEvent evt) {
        jLabel10.setBackground(new Color(180, 116, 4));
    }

    /**
     * Rebuilds the static arrayListType from the company's title list, placing a localized
     * "select" entry with id 0 first so it takes combo index 0. Nothing is added when
     * Utility.network() reports no connection. Any failure, such as a missing ListUserTitelResult
     * array or a non-numeric Id, is printed, and the entries added so far stay in the list.
     */
    public void getusertypeList() {
        String urlUserTypeList = "";
        try {
            urlUserTypeList = Utility.URL + "usertitle/List?companyId=" + loginNew.getLogin().getCompanyId() + "";
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();

            // Cleared before the network check, so an offline call leaves the list empty rather
            // than stale.
            arrayListType.clear();
            if (Utility.network()) {
                listUserTitelResultEntity = new ListUserTitelResultEntity();
                // Id 0 marks the placeholder, and saving with it selected sends ClientTitleId "0".
                listUserTitelResultEntity.setId(Integer.parseInt("0"));
                listUserTitelResultEntity.setName(Utility.getLocalizationFilter("SelectUserTitle"));
                arrayListType.add(listUserTitelResultEntity);
                jSONObject = Utility.getJsonObject(urlUserTypeList);
                ja = jSONObject.getJSONArray("ListUserTitelResult");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    listUserTitelResultEntity = new ListUserTitelResultEntity();
                    // Id arrives as a string and is parsed: "12" gives 12, while "x" throws and
                    // ends the loop.
                    listUserTitelResultEntity.setId(Integer.parseInt(c.getString("Id")));
                    listUserTitelResultEntity.setName(c.getString("Name"));
                    arrayListType.add(listUserTitelResultEntity);
                }

            }
        } catch (Exception e) {
            System.out.println("eee" + e);

        }
    }

    /**
     * Pairs a numeric id with a display name. toString returns the name, so a Swing list or combo
     * holding these shows the name.
     */
    class UserType {

        private int id;
        private String userTypeName;

        public UserType(int id, String statusName) {
            this.id = id;
            this.userTypeName = statusName;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the name passed to the constructor as statusName.
         */
        public String getDescription() {
            return userTypeName;
        }

        @Override
        public String toString() {
            return this.userTypeName;
        }

    }
    // Variables declaration - do not modify
    private JComboBox jComboBox1;
    /**
     * Components created in initComponents; the constructor and the handlers reach them directly.
     */
    private JComboBox jComboBox3;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel39;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel45;
    private JLabel jLabel47;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPasswordField jPasswordField1;
    private JPasswordField jPasswordField2;
    private JScrollPane jScrollPane1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    // End of variables declaration
}
