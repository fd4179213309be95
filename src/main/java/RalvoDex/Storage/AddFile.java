/*
 * Lets the user pick one local file for a folder and hand it to the folder list's upload worker.
 * Browse stores the chosen File and shows its name. Save copies the file, its name and an image
 * decoded from it into the shared FileList, starts that list's BackgroundUploadFileWorker and
 * shows a full-form loader until the worker is done. Cancel replaces the storage panel with a
 * fresh FileList for the same folder. The folder id, name and shared folder id serve the title and
 * that rebuild.
 */
package RalvoDex.Storage;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Form to upload one file into a folder. The upload itself is the folder list's
 * BackgroundUploadFileWorker, which shows the refreshed list when the file is saved. Its content
 * pane is shown in DocStorageClass.jPanel1.
 */
public class AddFile extends javax.swing.JFrame {

    LoginNew login;
    int FolderId;
    String FolderName;
    /**
     * Passed back unchanged when Cancel rebuilds the FileList.
     */
    int sharedFolderId;
    /** The list this form was opened from; its worker posts the file. */
    FileList fileList;
    /**
     * Null until Browse succeeds; Save refuses to run without it.
     */
    File file;

    public AddFile(LoginNew login, int FolderId, String FolderName, int sharedFolderId) {
        this.login = login;
        this.FolderId = FolderId;
        this.FolderName = FolderName;
        this.sharedFolderId = sharedFolderId;
        // Taken once from Utility.fileList, so Save works on whichever list was current when this
        // form was opened.
        this.fileList = Utility.fileList;
        initComponents();
        jLabel3.setText(FolderName);
        jLabel4.setText(Utility.getLocalizationFilter("FileNameTitle"));
        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Save"));
        // The loader starts hidden and appears only while an upload runs.
        jLabel13.setVisible(false);
    }

    public static byte[] loadFileAsBytesArray(String path) throws IOException {
        // Reads the whole file into one array, so the memory needed equals the file size. A
        // missing or unreadable path throws IOException.
        return Files.readAllBytes(new File(path).toPath());
    }

    private void initComponents() {
        jLabel13 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 490));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Added first, the loader paints above every other control; it spans the full 686 by 490
        // area, so it hides the form while shown.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        jLabel13.setBounds(0, 0, 686, 490);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        getContentPane().add(jLabel3);
        jLabel3.setBounds(10, 10, 500, 30);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        getContentPane().add(jLabel4);
        jLabel4.setBounds(10, 60, 300, 20);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        // Read-only, so the name shown here only ever comes from the file chooser.
        jTextField1.setEditable(false);
        jTextField1.setBackground(Color.white);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 85, 520, 30);

        jLabel5.setBackground(new Color(56, 56, 56));
        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel5.setForeground(Color.white);
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("Browse");
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel5.setOpaque(true);
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5);
        jLabel5.setBounds(540, 85, 136, 30);

        jLabel9.setBackground(new Color(209, 50, 40));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(Color.white);
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9);
        jLabel9.setBounds(420, 150, 120, 40);

        jLabel10.setBackground(new Color(126, 182, 45));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel10.setForeground(Color.white);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(556, 150, 120, 40);

        jLabel1.setBackground(Color.white);
        jLabel1.setOpaque(true);
        // Added last so it lies beneath all controls as the white background.
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 686, 490);
        pack();
    }

    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        JFileChooser chooser = new JFileChooser();
        // Only an approved choice replaces the file; cancelling the dialog keeps any earlier pick.
        if (chooser.showOpenDialog(Utility.parent) == JFileChooser.APPROVE_OPTION) {
            file = chooser.getSelectedFile();
            jTextField1.setText(file.getName());
        }
    }

    /** Cancel shows the folder's file list again. */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        DocStorageClass.jPanel1.removeAll();
        // Builds a new FileList for the same folder rather than reusing fileList.
        DocStorageClass.jPanel1.add(new FileList(login, FolderId, FolderName, sharedFolderId).getContentPane());
        DocStorageClass.jLabel9.setVisible(true);
        DocStorageClass.jPanel1.repaint();
        DocStorageClass.jPanel1.revalidate();
    }

    /** Hands the chosen file to the list's upload worker and shows the loader while it runs. */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        if (file == null) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, "Please select a file to upload.", Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // When the list's isClicked flag is set, Save does nothing and shows no message.
        if (fileList.isClicked) {
            return;
        }
        // The list's fields are filled, and cancel reset, before its worker is created, because
        // the worker belongs to that list and takes the file from it.
        fileList.file = file;
        fileList.filename = file.getName();
        fileList.cancel = false;
        try {
            // ImageIO.read returns null for files it cannot decode as images, such as a PDF, and a
            // read error also leaves null, so img is set only for pictures.
            fileList.img = ImageIO.read(file);
        } catch (IOException e) {
            fileList.img = null;
        }
        jLabel13.setVisible(true);
        // An inner-class worker bound to fileList, so it runs against that list's state.
        FileList.BackgroundUploadFileWorker worker = fileList.new BackgroundUploadFileWorker();
        // SwingWorker delivers its property changes on the event thread, so the loader can be
        // hidden here. The isDone test skips the earlier state and progress events.
        worker.addPropertyChangeListener(e -> {
            if (worker.isDone()) {
                jLabel13.setVisible(false);
                DocStorageClass.jLabel9.setVisible(true);
            }
        });
        worker.execute();
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JTextField jTextField1;
}
