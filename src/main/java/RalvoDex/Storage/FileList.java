/*
 * Shows the files of one server-side folder as a scrolling column of FilePanel rows. It also lets
 * the user start an upload, open the add-file pane or open the add-folder pane. The constructor
 * builds the scroll area and calls initComponents, then FileListSwing fetches rows through
 * getFileList off the event thread and fills the column in its done(). BackgroundUploadFileWorker
 * encodes the file or img field to Base64, posts it with the folder and login ids, and on success
 * swaps a freshly built FileList into the shared document panel. The cancel and result fields
 * carry state between the cancel label, the worker and its done().
 */
package RalvoDex.Storage;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotAuthorizedPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Objects;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.Painter;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicScrollBarUI;

import screencapture.Base64;
import screencapture.CostantClass;

import valberex.CommonClass;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

/**
 * An undecorated, fixed-size frame whose content pane is also embedded elsewhere. The success path
 * of the upload and the add-file action both place content panes into the document storage panel
 * instead of showing frames.
 */
public class FileList extends javax.swing.JFrame {

    /**
     * Zero rows and one column, so every added FilePanel becomes a new row, with 15 px between
     * rows.
     */
    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    Folders folders;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    FileEntity fileEntity;
    FilePanel filePanel;
    /**
     * Folder whose files are listed and the target of uploads; it is sent as the folderId query
     * parameter and as the FolderId field of the upload JSON.
     */
    int FolderId;
    String FolderName;
    /**
     * A value of -1 makes both the add-file and add-folder handlers show a warning and return
     * without changing the panel.
     */
    int sharedFolderId;
    /**
     * Filled by getFileList on the worker thread, then read by FileListSwing.done on the event
     * thread; the done() runs only after doInBackground returns.
     */
    ArrayList<FileEntity> fileList = new ArrayList<>();
    JScrollPane scrollPane = new JScrollPane();
    JPanel columnpanel;
    /**
     * Set by the upload worker just before the JSON is built: a fixed string for image types, the
     * probed MIME type otherwise.
     */
    String contentType;
    /**
     * Base64 text of the upload with &, < and > escaped; overwritten on every encode.
     */
    String Attachment;

    private BufferedImage imageCapture;

    String filename;
    
    /**
     * Holds the server's StatusMsg from the last upload; done() compares it case-insensitively
     * with "success". When the reply has no StatusMsg, it keeps its earlier value, starting from
     * "".
     */
    String result = "";
    
    /**
     * True while an upload worker is running; done() and the early returns of the add handlers set
     * it back to false.
     */
    boolean isClicked;

    protected int minValue = 0;
    protected int maxValue = 100;
    protected int counter = 0;
    /**
     * Image used when the probed type contains "image"; it must be non-null in that case, or the
     * encoding loop throws.
     */
    BufferedImage img = null;
    /**
     * File to upload; the worker calls file.toPath() first, so it must be set before execute().
     */
    File file;
    /**
     * Set by the cancel label; the worker checks it once, after encoding and before posting. Only
     * the success branch of done() sets it back to false.
     */
    boolean cancel;
    

    /**
     * Registers this instance in Utility.fileList, which the add-file handler later disposes, so
     * the most recently constructed FileList is the one referenced there.
     */
    public FileList(LoginNew login, int FolderId, String FolderName,int sharedFolderId) {
        this.login = login;
        this.sharedFolderId = sharedFolderId;
        Utility.fileList = this;
        this.FolderId = FolderId;
        this.FolderName = FolderName;
         CommonClass.addScreenPossition(this);
        UIManager.put("FileChooser.background", Color.GREEN);
        // Placed at y 60, below the 40 px high header controls at y 5. setBounds is what positions
        // it, because initComponents later switches the content pane to a null layout.
        scrollPane.setBounds(0, 60, 675, 410);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        getContentPane().add(scrollPane);
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setBackground(Color.WHITE);
        JPanel borderlaoutpanel = new JPanel();
        // The column panel sits at NORTH of a BorderLayout panel, so rows keep their preferred
        // height at the top instead of being stretched over the whole viewport.
        scrollPane.setViewportView(borderlaoutpanel);
        borderlaoutpanel.setBackground(Color.WHITE);
        borderlaoutpanel.setLayout(new BorderLayout(0, 0));
        /*Increase Verticlal Scroll BAr Speed*/
        scrollPane.getVerticalScrollBar().setUnitIncrement(10);
        
        columnpanel = new JPanel();
        borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);
        columnpanel.setLayout(gridLayout);
        columnpanel.setBorder(new EmptyBorder(new Insets(0, 10, 0, 0)));
        columnpanel.setBackground(Color.WHITE);

        /*UI scroll bar color*/
        JScrollBar sb = scrollPane.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
          /*UI scroll bar color*/
        scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // Replaces the arrows with zero-size buttons and paints a dark rounded thumb (corner arc
        // 5) over a lighter flat track.
        scrollPane.getVerticalScrollBar().setUI(new BasicScrollBarUI() {
            @Override
            protected JButton createDecreaseButton(int orientation) {
                return createZeroButton();
            }

            @Override
            protected JButton createIncreaseButton(int orientation) {
                return createZeroButton();
            }

            @Override
            public void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
                g.setColor(new Color(101, 101, 101));
                g.fillRoundRect((int) thumbBounds.getX(), (int) thumbBounds.getY(), (int) thumbBounds.getWidth(), (int) thumbBounds.getHeight(), 5, 5);
            }

            @Override
            public void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
                g.setColor(new Color(163, 163, 163));
                g.fillRect((int) trackBounds.getX(), (int) trackBounds.getY(), (int) trackBounds.getWidth(), (int) trackBounds.getHeight());
            }

            // Preferred, minimum and maximum sizes are all 0 by 0, so the arrow buttons take no
            // space in the bar.
            private JButton createZeroButton() {
                JButton jbutton = new JButton();
                jbutton.setPreferredSize(new Dimension(0, 0));
                jbutton.setMinimumSize(new Dimension(0, 0));
                jbutton.setMaximumSize(new Dimension(0, 0));
                return jbutton;
            }
        });

        // Must run before the following lines, which use the labels and progress bar that
        // initComponents creates.
        initComponents();
        // jLabel7 occupies the same bounds as jLabel6 (631, 5, 43, 40); disable() is the older
        // form of setEnabled(false).
        jLabel7.disable();
        jProgressBar1.setForeground(new Color(13, 145, 210));
        jProgressBar1.setBackground(new Color(240, 240, 240));
        jProgressBar1.setBorderPainted(false);
        // The file name label, cancel cross and progress bar stay hidden until an upload shows
        // them; the upload's done() hides the bar again.
        jLabel21.setVisible(false);
        jLabel20.setVisible(false);
        jProgressBar1.setVisible(false);
        jProgressBar1.setBorder(null);

        jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
        jLabel13.setText(Utility.getLocalizationFilter("NoRecordFound"));
        // Starts the list load; the loader image jLabel29 stays visible until FileListSwing.done
        // hides it.
        new FileListSwing().execute();
        try {
            // Loaded relative to the Parent class's package; if reading fails, the exception is
            // only printed and the frame keeps its default icon.
            URL imageUrl = Parent.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
          // The frame uses DO_NOTHING_ON_CLOSE, so closing does nothing unless this handler
          // confirms. Yes is options[0], which is why confirm == 0 means log out and exit.
          WindowListener exitListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                int confirm = PopUpMessageBox.showOptionDialog(
                        Utility.parent, Utility.getLocalizationFilter("LogoutMessage"),
                        Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
                if (confirm == 0) {
                    try {
                        if (Home.NotificanTimer != null) {
                            Home.NotificanTimer.stop();
                        }
                        // Copies LoginNew.temp into offlinetrackedTime before shutdown.
                        LoginNew.offlinetrackedTime = LoginNew.temp;
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }
                        // Only one running task is stopped: the one in Home is checked first, and
                        // the one in startEnty is stopped only when Home has none running.
                        if (Utility.home != null && Utility.home.getIsRunningTask() == true) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask() == true) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        // Any exception thrown earlier in this block jumps to the empty catch, so
                        // the JVM does not exit in that case.
                        System.exit(0);
                    } catch (Exception exp) {
                    }
                }
            }
        };

        this.addWindowListener(exitListener);
    }

    /**
     * Reports progress 0 to 100 through setProgress. SwingWorker delivers these as property change
     * events on the event thread, where the listener copies them into the progress bar.
     */
    public class BackgroundUploadFileWorker extends SwingWorker<Void, Void> {

        public BackgroundUploadFileWorker() {
            addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent pce) {
                    jProgressBar1.setValue(getProgress());
                }
            });
        }

        @Override
        protected Void doInBackground() throws Exception {
            byte[] imageInByte = null;
            isClicked = true;
            jLabel21.setVisible(false);
            jLabel6.setVisible(false);
            // Shared by both progress loops. After the image loop, index is 100, so the final loop
            // runs once at 100. For other types it is still 0, so the final loop steps through 0
            // to 100.
            int index = 0;
            // The probed MIME type picks the branch. Types containing "image" are encoded from img
            // as PNG bytes. Anything else is read raw from disk and sent with its probed type, or
            // as application/octet-stream when the platform cannot tell its type.
            String FileType = Objects.requireNonNullElse(Files.probeContentType(file.toPath()), "application/octet-stream");
            if (FileType.contains("image")) {
                if (imageInByte == null) {
                    // Runs 100 passes, advancing progress from 0 to 99 with a 1 ms pause each.
                    // Every pass encodes the same image again, so the bytes from the last pass are
                    // what gets sent.
                    for (index = 0; index < 100; index++) {
                        setProgress(index);
                        Thread.sleep(1);
                        img.getScaledInstance(100, 100, Image.SCALE_SMOOTH);
                        imageCapture = img;
                        contentType = "image/jpeg";
                        try {

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Written as PNG; an IOException is printed and the loop continues
                            // with the next pass.
                            ImageIO.write(imageCapture, "png", baos);
                            baos.flush();
                            imageInByte = baos.toByteArray();
                            // Base64 text, then escaping. An & that does not already start an
                            // entity becomes &#38;, and < and > become &lt; and &gt;. For example,
                            // "a&b<" becomes "a&#38;b&lt;", while "&amp;" is left unchanged.
                            Attachment = Base64.encode(imageInByte).replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                            baos.close();
                        } catch (IOException e) {
                            System.out.println("Exception " + e);
                        }

                    }
                }
            } else {
                contentType = FileType;
                // Bytes from AddFile.loadFileAsBytesArray go through the same Base64 and escaping
                // steps as image bytes.
                imageInByte = AddFile.loadFileAsBytesArray(file.toString());
                Attachment = Base64.encode(imageInByte).replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
            }
            // When cancel is already true, nothing is posted and progress is not driven to 100;
            // done() then skips all messages.
            if (cancel == false) {
                try {

                    // Carries the folder id, the login's user, container and company ids, the file
                    // name, the content type, the escaped data, and a fixed StatusId of 1001.
                    JSONObject object = new JSONObject();
                    
                    object.put("FolderId", FolderId);
                    object.put("CreatedBy", login.getLogin().getUserId());
                    object.put("ContainerName", login.getLogin().getContainerName());
                    object.put("FileName", filename);
                    object.put("Type", contentType);
                    object.put("Attachment", Attachment);

                    object.put("CompanyId", login.getLogin().getCompanyId());
                    object.put("ModifiedBy", login.getLogin().getUserId());
                    object.put("StatusId", 1001);
                    JSONObject result_object = new JSONObject();
                    // Posts to the "File" channel and parses the reply. A missing StatusMsg is
                    // caught below, so result keeps its prior value.
                    result_object = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "File"));
                    try {
                        result = result_object.getString("StatusMsg");

                    } catch (JSONException ex) {
                        System.out.println("Exception " + ex);
                    }

                } catch (Exception e) {
                    System.out.println("Exception " + e);
                }
                // Fills the bar after the post at 5 ms per step. For a non-image file that is 101
                // steps, roughly half a second.
                for (int i = index; i <= 100; i++) {
                    setProgress(i);
                    Thread.sleep(5);
                }
            }
            return null;
        }

        /**
         * Runs on the event thread after doInBackground ends, including when it threw. The add
         * button is shown again in every case.
         */
        @Override
        protected void done() {
            isClicked = false;
            jLabel6.setVisible(true);

            if (cancel == false) {
                // The match ignores case, so "Success" and "SUCCESS" also take the success branch.
                if (!result.equalsIgnoreCase("success")) {
                    String message = "";
                    String resultMsg = result;
                    message = Utility.TypeChangeMsg(resultMsg);
                    // A non-empty text from Utility.TypeChangeMsg is shown in place of the raw
                    // server message; otherwise result itself is shown.
                    if ((!(message.equalsIgnoreCase("")) && message.length() >= 1)) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, message, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jProgressBar1.setVisible(false);
                        isClicked = false;
                    } else {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        jProgressBar1.setVisible(false);
                        isClicked = false;
                    }

                } else {
                    Utility.getLocalizationFilter("FileSuccessfullySaved");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FileSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    Utility.docStorageClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.docStorageClass.jPanel1.removeAll();

                    // Embeds the content pane of a new FileList. Its constructor starts a fresh
                    // FileListSwing, so the list is fetched again and includes the uploaded file.
                    Utility.docStorageClass.jPanel1.add(new FileList(login, FolderId, FolderName, sharedFolderId).getContentPane());

                    Utility.docStorageClass.jPanel1.repaint();
                    Utility.docStorageClass.jPanel1.revalidate();
                    isClicked = false;
                    cancel = false;
                    jProgressBar1.setVisible(false);
                }
            }

        }
    }

    /**
     * Fills from 0,0 with width - 1 and height - 1, leaving the last column and row of pixels
     * unpainted.
     */
    class FillPainter implements Painter<JComponent> {

        private final Color color;

        FillPainter(Color c) {
            color = c;
        }

        @Override
        public void paint(Graphics2D g, JComponent object, int width, int height) {
            g.setColor(color);
            g.fillRect(0, 0, width - 1, height - 1);
        }
    }

    /**
     * doInBackground runs the network fetch off the event thread; done() builds the rows on the
     * event thread afterwards.
     */
    class FileListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();
            // Fills fileList; errors are caught inside getFileList, so done() always runs with
            // whatever entries were parsed.
            getFileList(FolderId);
            return null;
        }

        @Override
        public void done() {
            // An empty list, whether from no files, no network or a failed fetch, replaces the
            // whole viewport with the "No Record Found" label.
            if (fileList.size() < 1) {
                jLabel13.setVisible(true);
                scrollPane.setViewportView(jLabel13);
            }
            /*   Cretae Data Panel*/
            for (FileEntity entity : fileList) {
                // Each row is 683 by 155 px. Adding the panel to columnpanel after mainPanel moves
                // it, because an AWT component has only one parent, so rows end up only in
                // columnpanel.
                filePanel = new FilePanel(login, entity, FolderId, FolderName, sharedFolderId);
                mainPanel.add(filePanel);
                filePanel.setPreferredSize(new Dimension(683, 155));
                columnpanel.add(filePanel);
            }
            columnpanel.revalidate();
            // Hides the static loader label, which points at the label of the most recently
            // constructed FileList.
            jLabel29.setVisible(false);
        }
    }

    private void btnCRMMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    // Files data
    public void getFileList(int folderId) {
        String urlFolderList = "";
        try {
            //Clear old list
            fileList.clear();
            // For example, company 5, user 12, folder 7 and container "abc" give Utility.URL +
            // "File/List?companyId=5&userId=12&folderId=7&containerName=abc".
            urlFolderList = Utility.URL + "File/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&folderId=" + folderId + "&containerName=" + login.getLogin().getContainerName();
            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            // This will check is system having network or not
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlFolderList);
                ja = jSONObject.getJSONArray("FileListByFolderIdResult");
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject c = ja.getJSONObject(i);
                    // A new FileEntity is created for each entry, so the list holds distinct
                    // objects even though the fileEntity field is reused.
                    fileEntity = new FileEntity();
                    fileEntity.setFolderId(c.getInt("FolderId"));
                    fileEntity.setFileName(c.getString("FileName"));
                    fileEntity.setAllowedFileSizeInMb(c.getString("AllowedFileSizeInMb"));
                    fileEntity.setCloudUrl(c.getString("CloudUrl"));
                    fileEntity.setCreatedAt(c.getString("CreatedAt"));
                    fileEntity.setFileExt(c.getString("FileExt"));
                    fileEntity.setFilePath(c.getString("FilePath"));
                    fileEntity.setFileSize(c.getString("FileSize"));
                    fileEntity.setFileType(c.getString("FileType"));
                    fileEntity.setIconType(c.getString("IconType"));
                    fileEntity.setStatusId(c.getInt("StatusId"));
                    fileEntity.setFileId(c.getInt("FileId"));
                    fileList.add(fileEntity);
                }

            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    /**
     * Static, so it is shared by all FileList instances, and each initComponents call replaces it
     * with its own frame's loader.
     */
    public static javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JProgressBar jProgressBar1;

    /**
     * Lays out fixed-position labels on a null layout inside a 686 by 480 undecorated frame. Swing
     * paints lower indices on top, so jLabel2, added last and covering the whole frame, sits
     * behind everything as the white backdrop.
     */
    private void initComponents() {

        jLabel29 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jProgressBar1 = new javax.swing.JProgressBar();
        jLabel21 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif")));
        getContentPane().add(jLabel29);
        jLabel29.setBounds(0, 55, 686, 425);

        jLabel13.setBackground(new java.awt.Color(40, 23, 23));
        jLabel13.setFont(new java.awt.Font("Myriad Pro", 1, 16));
        jLabel13.setForeground(java.awt.Color.red);
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("No Record Found");
        jLabel13.setText(Utility.getLocalizationFilter("NoRecordFound"));
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 55, 686, 425);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png")));
        jLabel6.setToolTipText("Add");
        jLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel6);
        // Same bounds as jLabel7; jLabel6 is added first, so it is the one drawn on top and
        // clicked.
        jLabel6.setBounds(631, 5, 43, 40);

        jLabel18.setBackground(new java.awt.Color(56, 56, 56));
        jLabel18.setFont(new java.awt.Font("Open Sans Semibold", 1, 14));
        jLabel18.setForeground(new java.awt.Color(255, 254, 255));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/addfolder.jpg")));
        jLabel18.setToolTipText("Add Folder");
        jLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel18.setOpaque(true);
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(584, 5, 43, 40);

        jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 21));
        jLabel33.setForeground(new java.awt.Color(93, 93, 93));
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("Files List");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 5, 110, 40);

        jProgressBar1.setBackground(new java.awt.Color(255, 255, 255));
        jProgressBar1.setFont(new java.awt.Font("Myriad Pro", 0, 14));
        jProgressBar1.setForeground(java.awt.Color.gray);
        jProgressBar1.setFocusable(false);
        jProgressBar1.setRequestFocusEnabled(false);
        jProgressBar1.setStringPainted(true);
        jProgressBar1.setVerifyInputWhenFocusTarget(false);
        getContentPane().add(jProgressBar1);
        // Shares its bounds with jLabel21; the two are meant to be shown one at a time in the
        // header.
        jProgressBar1.setBounds(132, 5, 400, 40);

        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 12));
        jLabel21.setForeground(new java.awt.Color(222, 222, 222));
        jLabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel21.setText("FileName");
        jLabel21.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel21.setOpaque(true);
        jLabel21.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel21MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel21MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel21MouseExited(evt);
            }
        });
        getContentPane().add(jLabel21);
        jLabel21.setBounds(132, 5, 400, 40);

        jLabel20.setForeground(new java.awt.Color(255, 254, 255));
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-cross-red.png")));
        jLabel20.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel20MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel20MouseExited(evt);
            }
        });
        getContentPane().add(jLabel20);
        jLabel20.setBounds(537, 5, 43, 40);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/plus.png")));
        jLabel7.setToolTipText("Add");
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(631, 5, 43, 40);

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 686, 480);

        pack();
    }

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {
        
    }

    /**
     * Swaps the shared document panel's contents for an AddFile pane on the same folder, then
     * disposes whichever FileList is stored in Utility.fileList.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        if (sharedFolderId == -1) {
            Utility.getLocalizationFilter("PleaseSelectFolderFromMySpaceToAddFile");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseSelectFolderFromMySpaceToAddFile"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked = false;
            return;
        }

        jLabel2.setVisible(true);
        jLabel6.setVisible(false);
        DocStorageClass.jLabel8.setVisible(true);

        DocStorageClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        DocStorageClass.jPanel1.removeAll();

        DocStorageClass.jPanel1.add(new AddFile(login, FolderId,FolderName,sharedFolderId).getContentPane());

        DocStorageClass.jLabel8.setVisible(false);
        DocStorageClass.jLabel9.setVisible(false);

        DocStorageClass.jPanel1.repaint();
        DocStorageClass.jPanel1.revalidate();
        Utility.fileList.dispose();
    }

    /**
     * Checks the Folder/Manage privilege before the shared-folder test, so a user without it gets
     * the not-authorized message even on a shared folder.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {
       String ControllerName = "Folder";
            String ActionName = "Manage";
            boolean isTrue = Utility.CheckPriviliage(ControllerName, ActionName);
            if (!isTrue) {
                String msg = Utility.getLocalizationFilter("authorizedMessage");
                NotAuthorizedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
        
       
        if (sharedFolderId == -1) {
            Utility.getLocalizationFilter("PleaseSelectFolderFromMySpaceToAddFolder");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseSelectFolderFromMySpaceToAddFolder"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            isClicked = false;
            return;
        }
          // done() swaps in the AddFolder pane, then hides the loader and disposes this frame.
          new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                return null;
            }

            @Override
            protected void done() {
                jLabel29.setVisible(true);
                Utility.docStorageClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                Utility.docStorageClass.jPanel1.removeAll();
                Utility.docStorageClass.jPanel1.add(new AddFolder(login, FolderId, FolderName).getContentPane());

                Utility.docStorageClass.jPanel1.repaint();
                Utility.docStorageClass.jPanel1.revalidate();
                jLabel29.setVisible(false);
                dispose();
            }
        }.execute();
    }

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {
         jLabel18.setBackground(new Color(56, 56, 56));
    }

    /**
     * Hover lightens the background to 66 gray; the exit handler restores 56, the initial color
     * set in initComponents.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel18.setBackground(new Color(66, 66, 66));
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    }
    /**
     * Clears the upload inputs and sets cancel. A worker that has already passed its cancel check
     * still posts the file. A worker started while file is null throws at file.toPath().
     */
    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {
        imageCapture =null;
                        img=null;
                        file= null;
                        jProgressBar1.setVisible(false);
                        jLabel20.setVisible(false);
                        jLabel6.setVisible(true);
                        cancel = true;
    }

    private void jLabel20MouseExited(java.awt.event.MouseEvent evt) {
    }

    private void jLabel20MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void jLabel21MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jLabel21MouseExited(java.awt.event.MouseEvent evt) {
    }

    private void jLabel21MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
    }

}
