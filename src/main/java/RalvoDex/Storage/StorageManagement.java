/*
 * Shows and edits how a company's total storage is split among screenshots, files and document
 * storage. The constructor checks the "Storage"/"index" privilege. Without it, the form is
 * replaced by a message. Otherwise the labels are localized and StorageManagSwing runs
 * getStorageList off the event thread, then fills three sliders and a summary column from the last
 * entity parsed. SliderGroup2 links the three slider models so that moving one rescales the others
 * to keep their sum at the total storage. Clicking the save label posts the three slider values;
 * on a "success" status it rebuilds the screen inside Utility.docStorageClass and disposes this
 * frame.
 */
package RalvoDex.Storage;

import BrivaLor.AlertPopUpMessageBox;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoundedRangeModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JSlider;
import javax.swing.SwingWorker;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Related To Storage Management
 */
public class StorageManagement extends javax.swing.JFrame {

    /**
     * Supplies the container name, company id and user id for both the list request and the save
     * request.
     */
    LoginNew loginNew;
    /**
     * Reassigned for each array element in getStorageList, so after the loop it holds the last
     * element. done() reads every displayed value from it rather than from StorageList.
     */
    StorageEntity storageEntity;
    /**
     * Filled by getStorageList. done() only checks that it is non-empty before reading
     * storageEntity.
     */
    ArrayList<StorageEntity> StorageList = new ArrayList<StorageEntity>();
    /**
     * Raw strings as received from the server. done() parses several with Float.parseFloat and
     * later overwrites TotalStorage with its localized form.
     */
    String TotalStorage, ScreenshotAllocatedSpace, FilesAllocationSpace, DocStorageAllocationSpace, DocStorageAssigned,
            FileAssignedSpace, ScreenShotAssigned, FileStorageConsumed, DocStorageConsumed, ScreenShotConsumed;
    /**
     * Document consumption truncated to whole units. It becomes jSlider3's minimum, so the
     * document allocation cannot be dragged below what is already used.
     */
    int DocConsumedStorage;
    /**
     * Status message from the latest save request. It stays null until a response carries a
     * StatusMsg, and it keeps its previous value when a later request throws before assigning it.
     */
    String result;
    /**
     * Float forms of the server strings. done() truncates each to int for the slider ranges, so
     * "512.9" becomes 512.
     */
    float totalstorage, screenshotspace, filesAllocationSpace, docStorageAllocationSpace;

    /**
     * Builds the storage management screen for the given login.
     *
     * @param loginNew
     */
    public StorageManagement(LoginNew loginNew) {
        this.loginNew = loginNew;
        // Publishes this instance through a static field of Utility.
        Utility.storageManagement = this;
        // The thumb icon goes into the global UIManager defaults before initComponents, so the
        // sliders created there can pick it up. The entry stays in place for sliders created
        // anywhere afterwards.
        Icon icon = new ImageIcon(getClass().getResource("/Universal_Images/sliderbtn.png"));
        UIDefaults defaults = UIManager.getDefaults();
        defaults.put("Slider.horizontalThumbIcon", icon);
        initComponents();
        // The "No Record Found" label starts hidden and is shown again only as the access-denied
        // message.
        jLabel18.setVisible(false);
        // Controller and action pair checked against the current user's rights.
        String ControllerName = "Storage";
        String ActionName = "index";
        
        /**
         *    if user have rights to view storage this block will be false
         *   else this block of code will be true.
         */
        if (
                Utility.CheckPriviliage(ControllerName, ActionName) == false) {
            // Without the privilege, every control is dropped from jPanel1, the white backdrop and
            // the loader are hidden, and jLabel18 carries the localized message. No data request
            // is made in this branch.
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jPanel1.removeAll();
            jLabel11.setVisible(false);
            jLabel18.setText(msg);
            jLabel29.setVisible(false);
            // Adding jLabel18 to jPanel1 detaches it from the content pane, since a Swing
            // component has only one parent.
            jPanel1.add(jLabel18);
            jLabel18.setVisible(true);
        
        } else {
            // With access granted the message label is not needed. The loader jLabel29 stays
            // visible until done() hides it after data arrives.
            this.getContentPane().remove(jLabel18);
            
            /**
             *  check that the os is mac or not. if no then set the another ui
             */
            if (!Utility.isMac()) {
                // Outside macOS the sliders get SpecialSliderUI; on macOS they keep the platform
                // look.
                jSlider1.setUI(new SpecialSliderUI());
                jSlider2.setUI(new SpecialSliderUI());
                jSlider3.setUI(new SpecialSliderUI());
            
            }
            
            /*this maps labels with text according to the locale*/
            jLabel30.setText(Utility.getLocalizationFilter("ScreenshotAllocationSpaceTitle"));
            // Tooltips reuse the same localized title with every colon removed, so a title such as
            // "Files Allocation Space:" shows as "Files Allocation Space".
            jLabel30.setToolTipText(Utility.getLocalizationFilter("ScreenshotAllocationSpaceTitle").replace(":", ""));
            jLabel32.setText(Utility.getLocalizationFilter("FilesAllocationSpaceTitle"));
            jLabel32.setToolTipText(Utility.getLocalizationFilter("FilesAllocationSpaceTitle").replace(":", ""));
            jLabel7.setText(Utility.getLocalizationFilter("DocStorageAllocationSpaceTitle"));
            jLabel7.setToolTipText(Utility.getLocalizationFilter("DocStorageAllocationSpaceTitle").replace(":", ""));
            jLabel26.setText(Utility.getLocalizationFilter("Save"));
            jLabel26.setToolTipText(Utility.getLocalizationFilter("Save"));
            jLabel19.setText(Utility.getLocalizationFilter("TotalStorageTitle"));
            jLabel21.setText(Utility.getLocalizationFilter("ScreenshotAllocationSpaceTitle"));
            jLabel21.setToolTipText(Utility.getLocalizationFilter("ScreenshotAllocationSpaceTitle").replace(":", ""));
            jLabel24.setText(Utility.getLocalizationFilter("CanTakeScreenshotsTitle"));
            jLabel24.setToolTipText(Utility.getLocalizationFilter("CanTakeScreenshotsTitle").replace(":", ""));
            jLabel25.setText(Utility.getLocalizationFilter("ScreenshotStorageConsumedTitle"));
            jLabel25.setToolTipText(Utility.getLocalizationFilter("ScreenshotStorageConsumedTitle").replace(":", ""));
            jLabel27.setText(Utility.getLocalizationFilter("ScreenshotUploadedTitle"));
            jLabel27.setToolTipText(Utility.getLocalizationFilter("ScreenshotUploadedTitle").replace(":", ""));
            jLabel28.setText(Utility.getLocalizationFilter("FileAllocationSpaceTitle"));
            jLabel28.setToolTipText(Utility.getLocalizationFilter("FileAllocationSpaceTitle").replace(":", ""));
            jLabel34.setText(Utility.getLocalizationFilter("FileStorageConsumedTitle"));
            jLabel34.setToolTipText(Utility.getLocalizationFilter("FileStorageConsumedTitle").replace(":", ""));
            jLabel35.setText(Utility.getLocalizationFilter("DocStorageAllocationSpaceTitle"));
            jLabel35.setToolTipText(Utility.getLocalizationFilter("DocStorageAllocationSpaceTitle").replace(":", ""));
            jLabel36.setText(Utility.getLocalizationFilter("DocStorageAssignedTitle"));
            jLabel36.setToolTipText(Utility.getLocalizationFilter("DocStorageAssignedTitle").replace(":", ""));
            jLabel20.setText(Utility.getLocalizationFilter("DocStorageConsumedTitle"));
            jLabel20.setToolTipText(Utility.getLocalizationFilter("DocStorageConsumedTitle").replace(":", ""));
            jLabel31.setText(Utility.getLocalizationFilter("StorageConsumedTitle"));
            jLabel31.setToolTipText(Utility.getLocalizationFilter("StorageConsumedTitle").replace(":", ""));
            
            /**
             *  this will called to get the stored data from server and display on storage management screen
             */
            new StorageManagSwing().execute();
        }
    }

    /**
     * This method initializes the form components.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        // Builds every control with absolute bounds on null layouts. Swing paints the first-added
        // child on top, so the order of the add calls sets the stacking order.
        jLabel29 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jSlider1 = new javax.swing.JSlider();
        jLabel30 = new javax.swing.JLabel();
        jSlider2 = new javax.swing.JSlider();
        jLabel32 = new javax.swing.JLabel();
        jSlider3 = new javax.swing.JSlider();
        jLabel21 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        border10 = new javax.swing.JLabel();
        border9 = new javax.swing.JLabel();
        border8 = new javax.swing.JLabel();
        border7 = new javax.swing.JLabel();
        border6 = new javax.swing.JLabel();
        border5 = new javax.swing.JLabel();
        border4 = new javax.swing.JLabel();
        border3 = new javax.swing.JLabel();
        border2 = new javax.swing.JLabel();
        border1 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // The window has no title bar and ignores close requests. In this class it is disposed
        // only after a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        // Fixed 686 by 480 size. jPanel1 fills it exactly, while the loader and backdrop labels
        // extend to 690 wide.
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        // The loader animation is added to the content pane before jPanel1, so it is drawn over
        // the whole form until done() hides it.
        jLabel29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel29);
        jLabel29.setBounds(0, 0, 690, 480);

        // jPanel1 holds the form. On the left are three sliders with titles at y 0, 110 and 220
        // and MB readouts above each slider. On the right is a bordered summary column of
        // title/value pairs.
        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(686, 480));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 480));
        jPanel1.setLayout(null);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(55, 55, 55));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel7.setText("Doc. Storage Allocation Space");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(10, 220, 310, 30);

        // jLabel10, jLabel12 and jLabel15 echo the current value of jSlider1, jSlider2 and
        // jSlider3 respectively, each followed by its own "MB" label at x 180.
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(93, 93, 93));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel10.setText("jLabel10");
        jPanel1.add(jLabel10);
        jLabel10.setBounds(50, 45, 130, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(93, 93, 93));
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel12.setText("jLabel12");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(50, 155, 130, 20);

        // jLabel13 shows total storage. Every right-column value label sits at x 540 beside its
        // title at x 345, and rows are 37 pixels apart.
        jLabel13.setBackground(new java.awt.Color(255, 255, 255));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(93, 93, 93));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel13.setText("jlabel13");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(540, 0, 125, 35);

        jLabel15.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(93, 93, 93));
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel15.setText("jLabel15");
        jPanel1.add(jLabel15);
        jLabel15.setBounds(50, 265, 130, 20);

        // Summary titles from top to bottom: total storage, can take screenshots, screenshots
        // uploaded, file storage consumed, doc storage assigned, storage consumed, screenshot
        // allocation, screenshot storage consumed, file allocation, doc allocation and doc storage
        // consumed. The constructor replaces each text with a localized one.
        jLabel19.setBackground(new java.awt.Color(255, 255, 255));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(93, 93, 93));
        jLabel19.setText("Total Storage:");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(345, 0, 190, 35);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(93, 93, 93));
        jLabel20.setText("Doc. Storage Consumed:");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(345, 370, 190, 35);

        // Value labels start with placeholder text that done() overwrites. Until then the loader
        // overlay covers them.
        jLabel22.setBackground(new java.awt.Color(255, 255, 255));
        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(93, 93, 93));
        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel22.setText("jLabel22");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(540, 74, 125, 35);

        // The save label acts as a button through its mouse listener; hovering only changes its
        // background.
        jLabel26.setBackground(new java.awt.Color(126, 182, 45));
        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/saveun.png"))); // NOI18N
        jLabel26.setText("Save");
        jLabel26.setToolTipText("Save");
        jLabel26.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel26.setIconTextGap(10);
        jLabel26.setOpaque(true);
        jLabel26.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel26MouseClicked(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel26MouseExited(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel26MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel26);
        jLabel26.setBounds(10, 420, 190, 50);

        // Each slider's own change listener only updates its readout. Balancing across the sliders
        // is attached later in done() through SliderGroup2.
        jSlider1.setBackground(new java.awt.Color(255, 255, 255));
        jSlider1.setForeground(new java.awt.Color(255, 153, 153));
        jSlider1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSlider1StateChanged(evt);
            }
        });
        jPanel1.add(jSlider1);
        jSlider1.setBounds(10, 70, 310, 30);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(55, 55, 55));
        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel30.setText("Screenshot Allocation Space");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 0, 310, 30);

        jSlider2.setBackground(new java.awt.Color(255, 255, 255));
        jSlider2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSlider2StateChanged(evt);
            }
        });
        jPanel1.add(jSlider2);
        jSlider2.setBounds(10, 180, 310, 30);

        jLabel32.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(55, 55, 55));
        jLabel32.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel32.setText("Files Allocation Space");
        jPanel1.add(jLabel32);
        jLabel32.setBounds(10, 110, 310, 30);

        jSlider3.setBackground(new java.awt.Color(255, 255, 255));
        jSlider3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSlider3StateChanged(evt);
            }
        });
        jPanel1.add(jSlider3);
        jSlider3.setBounds(10, 290, 310, 30);

        jLabel21.setBackground(new java.awt.Color(255, 255, 255));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(93, 93, 93));
        jLabel21.setText("Screenshot Allocation Space:");
        jLabel21.setToolTipText("Screenshot Allocation Space");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(345, 222, 190, 35);

        jLabel23.setBackground(new java.awt.Color(255, 255, 255));
        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(93, 93, 93));
        jLabel23.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel23.setText("jLabel23");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(540, 222, 125, 35);

        jLabel24.setBackground(new java.awt.Color(255, 255, 255));
        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(93, 93, 93));
        jLabel24.setText("Can Take Screenshots:");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(345, 37, 190, 35);

        jLabel25.setBackground(new java.awt.Color(255, 255, 255));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(93, 93, 93));
        jLabel25.setText("Screenshot Storage Consumed:");
        jLabel25.setToolTipText("Screenshot Storage Consumed");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(345, 259, 190, 35);

        jLabel27.setBackground(new java.awt.Color(255, 255, 255));
        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(93, 93, 93));
        jLabel27.setText("Screenshot Uploaded:");
        jPanel1.add(jLabel27);
        jLabel27.setBounds(345, 74, 190, 35);

        jLabel28.setBackground(new java.awt.Color(255, 255, 255));
        jLabel28.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(93, 93, 93));
        jLabel28.setText("File Allocation Space:");
        jPanel1.add(jLabel28);
        jLabel28.setBounds(345, 296, 190, 35);

        jLabel34.setBackground(new java.awt.Color(255, 255, 255));
        jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(93, 93, 93));
        jLabel34.setText("File Storage Consumed:");
        jPanel1.add(jLabel34);
        jLabel34.setBounds(345, 111, 190, 35);

        jLabel35.setBackground(new java.awt.Color(255, 255, 255));
        jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(93, 93, 93));
        jLabel35.setText("Doc. Storage Allocation Space:");
        jLabel35.setToolTipText("Doc. Storage Allocation Space");
        jPanel1.add(jLabel35);
        jLabel35.setBounds(345, 333, 190, 35);

        jLabel44.setBackground(new java.awt.Color(255, 255, 255));
        jLabel44.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(93, 93, 93));
        jLabel44.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel44.setText("yyyyyy");
        jPanel1.add(jLabel44);
        jLabel44.setBounds(540, 185, 125, 35);

        jLabel16.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(93, 93, 93));
        jLabel16.setText("MB");
        jPanel1.add(jLabel16);
        jLabel16.setBounds(180, 155, 30, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(93, 93, 93));
        jLabel14.setText("MB");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(180, 45, 30, 20);

        jLabel17.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(93, 93, 93));
        jLabel17.setText("MB");
        jPanel1.add(jLabel17);
        jLabel17.setBounds(180, 265, 30, 20);

        jLabel36.setBackground(new java.awt.Color(255, 255, 255));
        jLabel36.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(93, 93, 93));
        jLabel36.setText("Doc. Storage Assigned:");
        jPanel1.add(jLabel36);
        jLabel36.setBounds(345, 148, 190, 35);

        jLabel37.setBackground(new java.awt.Color(255, 255, 255));
        jLabel37.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(93, 93, 93));
        jLabel37.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel37.setText("jLabel 37");
        jPanel1.add(jLabel37);
        jLabel37.setBounds(540, 37, 125, 35);

        jLabel38.setBackground(new java.awt.Color(255, 255, 255));
        jLabel38.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(93, 93, 93));
        jLabel38.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel38.setText("jLabel38");
        jPanel1.add(jLabel38);
        jLabel38.setBounds(540, 370, 125, 35);

        jLabel39.setBackground(new java.awt.Color(255, 255, 255));
        jLabel39.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(93, 93, 93));
        jLabel39.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel39.setText("jLabel39");
        jPanel1.add(jLabel39);
        jLabel39.setBounds(540, 259, 125, 35);

        jLabel40.setBackground(new java.awt.Color(255, 255, 255));
        jLabel40.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(93, 93, 93));
        jLabel40.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel40.setText("jLabel40");
        jPanel1.add(jLabel40);
        jLabel40.setBounds(540, 296, 125, 35);

        jLabel41.setBackground(new java.awt.Color(255, 255, 255));
        jLabel41.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(93, 93, 93));
        jLabel41.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel41.setText("jLabel41");
        jPanel1.add(jLabel41);
        jLabel41.setBounds(540, 111, 125, 35);

        jLabel42.setBackground(new java.awt.Color(255, 255, 255));
        jLabel42.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(93, 93, 93));
        jLabel42.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel42.setText("jLabel42");
        jPanel1.add(jLabel42);
        jLabel42.setBounds(540, 333, 125, 35);

        jLabel43.setBackground(new java.awt.Color(255, 255, 255));
        jLabel43.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(93, 93, 93));
        jLabel43.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel43.setText("jLabel43");
        jPanel1.add(jLabel43);
        jLabel43.setBounds(540, 148, 125, 35);

        jLabel31.setBackground(new java.awt.Color(255, 255, 255));
        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(93, 93, 93));
        jLabel31.setText("Storage Consumed:");
        jPanel1.add(jLabel31);
        jLabel31.setBounds(345, 185, 190, 35);

        // Ten one-pixel separator images lie between the eleven summary rows, each one pixel above
        // the next row's top edge.
        border10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border10);
        border10.setBounds(336, 369, 338, 1);

        border9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border9);
        border9.setBounds(336, 332, 338, 1);

        border8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border8);
        border8.setBounds(336, 295, 338, 1);

        border7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border7);
        border7.setBounds(336, 258, 338, 1);

        border6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border6);
        border6.setBounds(336, 221, 338, 1);

        border5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border5);
        border5.setBounds(336, 184, 338, 1);

        border4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border4);
        border4.setBounds(336, 147, 338, 1);

        border3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border3);
        border3.setBounds(336, 110, 338, 1);

        border2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border2);
        border2.setBounds(336, 73, 338, 1);

        border1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dsline.jpg"))); // NOI18N
        jPanel1.add(border1);
        border1.setBounds(336, 36, 338, 1);

        // Opaque bordered box for the summary column. It is added after the labels and separators,
        // so it is painted beneath them.
        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(188, 188, 188)));
        jLabel1.setOpaque(true);
        jPanel1.add(jLabel1);
        jLabel1.setBounds(335, 0, 340, 405);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 686, 480);

        // Hidden by the constructor unless the privilege check fails.
        jLabel18.setBackground(new java.awt.Color(40, 23, 23));
        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 0, 0));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setText("No Record Found");
        getContentPane().add(jLabel18);
        jLabel18.setBounds(0, 5, 686, 470);

        // White backdrop that sits behind jPanel1, because it is added after it. It is hidden when
        // access is denied.
        jLabel11.setBackground(new java.awt.Color(255, 255, 255));
        jLabel11.setAutoscrolls(true);
        jLabel11.setOpaque(true);
        getContentPane().add(jLabel11);
        jLabel11.setBounds(0, 0, 690, 470);

        jLabel2.setText("jLabel2");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(190, 380, 34, 14);

        getAccessibleContext().setAccessibleParent(this);

    }

    private javax.swing.JLabel border1;
    private javax.swing.JLabel border10;
    private javax.swing.JLabel border2;
    private javax.swing.JLabel border3;
    private javax.swing.JLabel border4;
    private javax.swing.JLabel border5;
    private javax.swing.JLabel border6;
    private javax.swing.JLabel border7;
    private javax.swing.JLabel border8;
    private javax.swing.JLabel border9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    /**
     * jSlider1, jSlider2 and jSlider3 set the screenshot, files and document allocations, and they
     * join SliderGroup2 in that order.
     */
    private javax.swing.JSlider jSlider1;
    private javax.swing.JSlider jSlider2;
    private javax.swing.JSlider jSlider3;
    // End of variables declaration//GEN-END:variables

    /**
     * this Class will perform on another thread for getting the data
     */
    public class StorageManagSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        /**
         * Runs on a worker thread: getStorageList fills StorageList and storageEntity there, and
         * done() later reads them on the event dispatch thread.
         */
        @Override
        protected Void doInBackground() throws Exception {

            t = new Thread(new Runnable() {

                @Override
                public void run() {
                }
            });
            t.start();
            getStorageList();
            return null;
        }

        @Override
        public void done() {
            // Network state is checked again here. When it is down or the list came back empty,
            // nothing is filled and the loader stays visible.
            if (Utility.network()) {
                if ((StorageList != null) && !StorageList.isEmpty()) {
                    // All values come from storageEntity, the last element parsed. With several
                    // entries in CompanyStorageResult, the earlier ones are not shown.
                    ScreenshotAllocatedSpace = storageEntity.getScreenShotAllocationSpace();
                    TotalStorage = storageEntity.getTotalStorage();
                    FilesAllocationSpace = storageEntity.getFilesAllocationSpace();
                    DocStorageAllocationSpace = storageEntity.getDocStorageAllocationSpace();
                    DocStorageAssigned = storageEntity.getDocStorageAssigned();
                    FileStorageConsumed = storageEntity.getFileStorageConsumed();
                    DocStorageConsumed = storageEntity.getDocStorageConsumed();
                    ScreenShotConsumed = storageEntity.getScreenshotStorageConsumed();
                    // Each string is parsed as a float and truncated to int. A value that is not a
                    // number throws NumberFormatException out of done().
                    float screenShotConsumed = Float.parseFloat(ScreenShotConsumed);
                    int ScreenShotConsumed = (int) screenShotConsumed;
                    float fileStorageConsumed = Float.parseFloat(FileStorageConsumed);
                    int fileConsumedStorage = (int) fileStorageConsumed;
                    float docStorageConsumed = Float.parseFloat(DocStorageConsumed);
                    DocConsumedStorage = (int) docStorageConsumed;
                    totalstorage = Float.parseFloat(TotalStorage);
                    int totalStorage = (int) totalstorage;
                    //set value for screenshot slider
                    screenshotspace = Float.parseFloat(ScreenshotAllocatedSpace);
                    int ScreenShotSpace = (int) screenshotspace;
                    // Minimum is set before maximum and value so the value lands clamped in the
                    // final range. For example, consumed 120, total 1000 and allocated 300 give a
                    // range of 120 to 1000 with value 300, while an allocation of 80 would show as
                    // 120.
                    jSlider1.setMinimum(ScreenShotConsumed);
                    jSlider1.setMaximum(totalStorage);
                    jSlider1.setValue(ScreenShotSpace);

                    //set value for files allocation space
                    filesAllocationSpace = Float.parseFloat(FilesAllocationSpace);
                    int FileSpaceAllocated = (int) filesAllocationSpace;
                    jSlider2.setMinimum(fileConsumedStorage);
                    jSlider2.setMaximum(totalStorage);
                    jSlider2.setValue(FileSpaceAllocated);

                    //set value for doc storage slider
                    docStorageAllocationSpace = Float.parseFloat(DocStorageAllocationSpace);
                    int docStorageSpace = (int) docStorageAllocationSpace;
                    jSlider3.setMinimum(DocConsumedStorage);
                    jSlider3.setMaximum(totalStorage);
                    jSlider3.setValue(docStorageSpace);
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMinimumFractionDigits(2);
                    double d = Double.parseDouble(TotalStorage);

                    // The group is created only after all three values are set, so the setup calls
                    // above do not trigger rebalancing. From here on, a move of any slider
                    // rescales the other two so the sum stays at totalStorage.
                    SliderGroup2 sliderGroup = new SliderGroup2(totalStorage);
                    sliderGroup.addSlider(jSlider1);
                    sliderGroup.addSlider(jSlider2);
                    sliderGroup.addSlider(jSlider3);

                    // Display strings are localized from the entity's raw values. TotalStorage
                    // itself is overwritten with its localized form here.
                    String ScreenShotAllocation = Utility.getLocalizationNumberSetting(storageEntity.getScreenShotAllocationSpace());
                    TotalStorage = Utility.getLocalizationNumberSetting(TotalStorage);
                    String CantakeScreenshots = Utility.getLocalizationNumberSetting(storageEntity.getCanTakeScreenshots());
                    String ScreenshotStorageConsumed = Utility.getLocalizationNumberSetting(storageEntity.getScreenshotStorageConsumed());
                    String ScreenshotsUploaded = Utility.getLocalizationNumberSetting(storageEntity.getScreenshotsUploaded());
                    String FilesAllocationSpace = Utility.getLocalizationNumberSetting(storageEntity.getFilesAllocationSpace());
                    String FileStorageConsumed = Utility.getLocalizationNumberSetting(storageEntity.getFileStorageConsumed());
                    String DocStorageAllocationSpace = Utility.getLocalizationNumberSetting(storageEntity.getDocStorageAllocationSpace());
                    String DocStorageAssigned = Utility.getLocalizationNumberSetting(storageEntity.getDocStorageAssigned());
                    String DocStorageConsumed = Utility.getLocalizationNumberSetting(storageEntity.getDocStorageConsumed());
                    String StorageConsumed = Utility.getLocalizationNumberSetting(storageEntity.getStorageConsumed());
                    
                    /**
                     *  set the values of slider and label componenets
                     */
                    jLabel10.setText(ScreenshotAllocatedSpace);
                    jLabel10.setToolTipText(ScreenshotAllocatedSpace);
                    // Like jLabel10 just before, the left readouts receive the raw server strings,
                    // which may keep a fraction. They replace the integers written by the slider
                    // listeners while the values were being set.
                    jLabel12.setText("" + storageEntity.getFilesAllocationSpace());
                    jLabel12.setToolTipText("" + storageEntity.getFilesAllocationSpace());
                    jLabel15.setText(storageEntity.getDocStorageAllocationSpace());
                    jLabel15.setToolTipText(storageEntity.getDocStorageAllocationSpace());
                    // Right-column labels get the localized numbers with an " MB" suffix, for both
                    // text and tooltip.
                    jLabel13.setText(TotalStorage + " MB");
                    jLabel13.setToolTipText(TotalStorage + " MB");
                    jLabel23.setText(ScreenShotAllocation + " MB");
                    jLabel23.setToolTipText(ScreenShotAllocation + " MB");
                    jLabel37.setText(CantakeScreenshots + " MB");
                    jLabel37.setToolTipText(CantakeScreenshots + " MB");
                    jLabel39.setText(ScreenshotStorageConsumed + " MB");
                    jLabel39.setToolTipText(ScreenshotStorageConsumed + " MB");
                    jLabel22.setText(ScreenshotsUploaded + " MB");
                    jLabel22.setToolTipText(ScreenshotsUploaded + " MB");
                    jLabel40.setText(FilesAllocationSpace + " MB");
                    jLabel40.setToolTipText(FilesAllocationSpace + " MB");
                    jLabel41.setText(FileStorageConsumed + " MB");
                    jLabel41.setToolTipText(FileStorageConsumed + " MB");
                    jLabel42.setText(DocStorageAllocationSpace + " MB");
                    jLabel42.setToolTipText(DocStorageAllocationSpace + " MB");
                    jLabel43.setText(DocStorageAssigned + " MB");
                    jLabel43.setToolTipText(DocStorageAssigned + " MB");
                    jLabel38.setText(DocStorageConsumed + " MB");
                    jLabel38.setToolTipText(DocStorageConsumed + " MB");
                    jLabel44.setText(StorageConsumed + " MB");
                    jLabel44.setToolTipText(StorageConsumed + " MB");
                    // Hiding the loader uncovers the filled form; this happens only on this path.
                    jLabel29.setVisible(false);
                }
            }
        }
    }

    /**
     * shows the slider value in its label.
     *
     * @param evt
     */
    private void jSlider1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSlider1StateChanged

        // Runs for every model change, including programmatic ones from done() and SliderGroup2,
        // so the readout follows whatever value the group settles on.
        jLabel10.setText("" + jSlider1.getValue());

    }//GEN-LAST:event_jSlider1StateChanged

    /**
     * shows the slider value in its label.
     *
     * @param evt
     */
    private void jSlider2StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSlider2StateChanged

        // Shows jSlider2's integer value, replacing the server string that done() placed in
        // jLabel12.
        jLabel12.setText("" + jSlider2.getValue());
    }//GEN-LAST:event_jSlider2StateChanged

    /**
     *
     * shows the slider value in its label.
     *
     * @param evt
     */
    private void jSlider3StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSlider3StateChanged
        // Shows jSlider3's integer value, replacing the server string that done() placed in
        // jLabel15.
        jLabel15.setText("" + jSlider3.getValue());

    }//GEN-LAST:event_jSlider3StateChanged

    private void jLabel26MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel26MouseExited
        // Leaving sets a lighter green than the one from initComponents; entering sets a darker
        // one.
        jLabel26.setBackground(new java.awt.Color(150, 200, 60));
    }//GEN-LAST:event_jLabel26MouseExited

    private void jLabel26MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel26MouseEntered
        jLabel26.setBackground(new java.awt.Color(132, 177, 52));
    }//GEN-LAST:event_jLabel26MouseEntered

    /**
     *
     *
     * save the storage space
     *
     * @param evt
     */
    private void jLabel26MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel26MouseClicked
        // The save request runs on a SwingWorker so the post does not block the event thread.
        // done() then reacts to the status on the event thread.
        new SwingWorker<Void, String>() {
            protected Void doInBackground() throws Exception {
                // The loader covers the form while the request runs.
                jLabel29.setVisible(true);
                try {
                    // The request body carries the three current slider values plus the container
                    // name, company id and user id, with the user id sent as CreatedBy.
                    JSONObject requestJson = new JSONObject();
                    requestJson.put("ContainerName", loginNew.getLogin().getContainerName());
                    requestJson.put("FilesAllocationSpace", jSlider2.getValue());
                    requestJson.put("DocStorageAllocationSpace", jSlider3.getValue());
                    requestJson.put("ScreenShotAllocationSpace", jSlider1.getValue());
                    requestJson.put("CompanyId", loginNew.getLogin().getCompanyId());
                    requestJson.put("CreatedBy", loginNew.getLogin().getUserId());
                    JSONObject json = new JSONObject();
                    // The response string is parsed into JSON. A missing StatusMsg is caught by
                    // the inner handler and any earlier failure by the outer one, and both paths
                    // leave result unchanged.
                    json = Utility.getJsonObjectFromString(Utility.postAddEditChannel(requestJson, "StorageSpace"));
                    try {
                        result = json.getString("StatusMsg");
                    } catch (JSONException e) {
                        System.out.println("Exception " + e);
                    }
                } catch (Exception e) {
                    System.out.println("Exception " + e);
                }
                return null;
            }

            @Override
            protected void done() {
                // Any status other than "success" (in any letter case), including a null result,
                // is shown as a warning, and the loader is removed.
                if ("success".equalsIgnoreCase(result) == false) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                    jLabel29.setVisible(false);
                } else {
                    String Success = Utility.getLocalizationFilter("StorageSpaceUpdatedSuccessfully");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StorageSpaceUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);
                    jLabel29.setVisible(false);
                    // On success, the hosting docStorageClass panel is emptied and refilled with
                    // the content pane of a fresh StorageManagement. That new screen reruns the
                    // privilege check and reloads the data, and this frame is then disposed.
                    Utility.docStorageClass.jLabel8.setVisible(false);
                    Utility.docStorageClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
                    Utility.docStorageClass.jPanel1.removeAll();
                    Utility.docStorageClass.jPanel1.add(new StorageManagement(loginNew).getContentPane());
                    Utility.docStorageClass.jPanel1.repaint();
                    Utility.docStorageClass.jPanel1.revalidate();
                    StorageManagement.this.dispose();

                }
            }
        }.execute();
    }//GEN-LAST:event_jLabel26MouseClicked

    /**
     * This will called for getting the data of storage from server and store entity wise.
     */
    public void getStorageList() {
        JSONArray ja;
        JSONObject c = null;
        String urlStorageList = "";
        try {
            // The query carries the company id, user id and container name from the login, plus a
            // fixed trailing parameter.
            urlStorageList = Utility.URL + "Storage/List?companyId=" + loginNew.getLogin().getCompanyId() + "&userId=" + loginNew.getLogin().getUserId() + "&containerName=" + loginNew.getLogin().getContainerName() + "&_=1418811639188";
            JSONObject jSONObject = null;
            ja = new JSONArray();
            // Cleared first so a reload never keeps entries from an earlier call. With no network
            // the list stays empty.
            StorageList.clear();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlStorageList);
                // Expects a "CompanyStorageResult" array; a missing key throws and lands in the
                // catch below.
                ja = jSONObject.getJSONArray("CompanyStorageResult");
                for (int i = 0; i < ja.length(); i++) {
                    c = ja.getJSONObject(i);
                    // A new entity is made per element and each field is read with getString. A
                    // missing key ends the loop with JSONException.
                    storageEntity = new StorageEntity();
                    storageEntity.setCanTakeScreenshots(c.getString("CanTakeScreenshots"));
                    storageEntity.setDocStorageAllocationSpace(c.getString("DocStorageAllocationSpace"));
                    storageEntity.setDocStorageAssigned(c.getString("DocStorageAssigned"));
                    storageEntity.setDocStorageConsumed(c.getString("DocStorageConsumed"));
                    storageEntity.setFileStorageConsumed(c.getString("FileStorageConsumed"));
                    storageEntity.setFilesAllocationSpace(c.getString("FilesAllocationSpace"));
                    storageEntity.setFilesUsed(c.getString("FilesUsed"));
                    storageEntity.setScreenShotAllocationSpace(c.getString("ScreenShotAllocationSpace"));
                    storageEntity.setScreenshotStorageConsumed(c.getString("ScreenshotStorageConsumed"));
                    storageEntity.setScreenshotsUploaded(c.getString("ScreenshotsUploaded"));
                    storageEntity.setStorageConsumed(c.getString("StorageConsumed"));
                    storageEntity.setTotalFilesAllocationSpace(c.getString("TotalFilesAllocationSpace"));
                    storageEntity.setTotalStorage(c.getString("TotalStorage"));
                    StorageList.add(storageEntity);
                }
            }
            
        } catch (Exception e) {
            // Failures are only printed. StorageList keeps the entities added before the failure,
            // while storageEntity points to the last one created, which may be partly filled and
            // not in the list.
            System.out.println("Exception " + e);
        }
    }

    /**
     *
     * Slider Group class for perform multiple operation on storage
     * management component.
     *
     */
    class SliderGroup2 {

        /**
         * Models are held in the order added; this order decides which slider receives the
         * leftover in the listener's last step.
         */
        private List<BoundedRangeModel> sliderModelList
                = new ArrayList<BoundedRangeModel>();
        /**
         * One listener instance is shared by every model, so its internalChange flag covers
         * changes on all of them.
         */
        private ChangeListener changeListener
                = new SliderModelListener();
        /**
         * The fixed sum the sliders are kept at: the truncated total storage passed in by done().
         */
        private int maxValueSum;
        /**
         * Per-event scratch values kept as fields; they are meaningful only during a stateChanged
         * call.
         */
        int newSumOfOtherSliders;
        int sourceValue;

        /**
         * Creates a new instance of SliderGroup2
         */
        public SliderGroup2(int maxSum) {

            this.maxValueSum = maxSum;
        }

        /**
         * add a slider
         */
        public void addSlider(JSlider slider) {
            // Listening on the model rather than on the slider means programmatic setValue calls
            // also trigger rebalancing.
            BoundedRangeModel sliderModel = slider.getModel();
            sliderModelList.add(sliderModel);
            sliderModel.addChangeListener(changeListener);
        }

        /**
         *
         * This is the listener that reacts to changes on the added sliders
         * notice that where the combined value of all sliders changes due to
         * that slider, it needs to be set back to the value that let the
         * combined value be the same sum as the locked value
         */
        private class SliderModelListener implements ChangeListener {

            /**
             * Set while the listener adjusts models itself. The nested change events fired by
             * those setValue calls return at once instead of rebalancing again.
             */
            private boolean internalChange = false;

            public void stateChanged(ChangeEvent cEvt) {
                if (!internalChange) {
                    internalChange = true;
                    BoundedRangeModel sourceModel = (BoundedRangeModel) cEvt.getSource();
                    sourceValue = sourceModel.getValue();

                    // The other sliders share whatever the source leaves; for example, total 1000
                    // with the source moved to 400 leaves 600 for the others.
                    newSumOfOtherSliders = maxValueSum - sourceValue;
                    int oldSumOfOtherSliders = 0;
                    for (BoundedRangeModel model : sliderModelList) {
                        if (model != sourceModel) {
                            // Any other slider at 0 is raised to 1 before summing, so proportional
                            // scaling has a nonzero base.
                            if (model.getValue() == 0) {
                                model.setValue(1);
                            }
                            oldSumOfOtherSliders += model.getValue();
                        }
                    }
                    // In the equal-split branch each other slider gets half of what remains, for
                    // example (1000 - 400) / 2 = 300 apiece. This branch is reached only when the
                    // others still sum to 0 after the raise above.
                    if (oldSumOfOtherSliders == 0) {//if all of other values == 0, then set other to be same value so that it takes maxValueSum
                        int newValue;
                        for (BoundedRangeModel model : sliderModelList) {
                            if (model != sourceModel) {
                                newValue = (maxValueSum - sourceModel.getValue()) / 2;
                                model.setValue(newValue);
                            }
                        }
                        // The flag is cleared before the early return so later user moves are
                        // still handled.
                        internalChange = false;
                        return;
                    }
                    // The others keep their relative shares. With files 300 and docs 400 (old sum
                    // 700) and 600 to share, files become 600*300/700 = 257 and docs 600*400/700 =
                    // 342. The long product avoids int overflow once sizes reach tens of thousands
                    // of MB.
                    for (BoundedRangeModel model : sliderModelList) {

                        if (model != sourceModel) {
                            if (oldSumOfOtherSliders > 0) {
                                long newValue = (long) newSumOfOtherSliders * model.getValue() / oldSumOfOtherSliders;
                                model.setValue((int) newValue);
                            }
                        }
                    }
                    // A slider that the model clamped to its minimum (its consumed amount) takes
                    // that minimum away from the source. For example, files clamped at a minimum
                    // of 200 lower a source of 400 to 200.
                    int Value = 0, Minimum = 0;
                    for (BoundedRangeModel model : sliderModelList) {
                        if (model != sourceModel) {
                            Value = model.getValue();
                            Minimum = model.getMinimum();
                            if (Value == Minimum) {
                                model.setValue(Minimum);
                                sourceValue = sourceModel.getValue() - Minimum;
                                sourceModel.setValue(sourceValue);
                                if (model.getValue() == model.getMinimum() + 1) {
                                    model.setValue(model.getValue() - 1);
                                }
                            }
                        }
                    }
                    // Truncation in the scaling can leave the sum short. In the example, 400 + 257
                    // + 342 = 999, so diff is 1 and the source moves to 401, restoring 1000. A sum
                    // above the total is left as it is.
                    int total = 0;
                    for (BoundedRangeModel model : sliderModelList) {
                        total += model.getValue();
                    }
                    int diff = 0;
                    if ((maxValueSum - total) > 0) {
                        diff = maxValueSum - total;
                        sourceValue = sourceValue + diff;
                        sourceModel.setValue(sourceValue);
                    }
                    // If the source ends exactly one above its own minimum, it is dropped to that
                    // minimum and, when diff is positive, the first other slider in list order
                    // gains diff. The adjusted flag limits this to one slider.
                    Boolean adjusted = false;
                    if (sourceModel.getValue() == (sourceModel.getMinimum() + 1)) {
                        sourceModel.setValue(sourceModel.getMinimum());
                        adjusted = true;
                    }
                    for (BoundedRangeModel model : sliderModelList) {
                        if (model != sourceModel && diff > 0 && adjusted) {
                            model.setValue(model.getValue() + diff);
                            adjusted = false;
                        }
                    }

                    internalChange = false;
                }
            }
        }
    }
    ;
}
