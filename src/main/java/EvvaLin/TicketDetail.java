/*
 * Renders one ticket comment as a fixed 614 by 170 panel. It shows an avatar with the author's
 * initial, a header with author, department and time, a line with the message and priority, and
 * the comment body as HTML in a read-only editor pane. An attachment icon appears only when the
 * comment has attachments. The constructor builds the components in initComponents, then fills
 * them from the Ticketcomment it receives. Clicking the icon asks for a folder on the event
 * thread, downloads the first attachment in a SwingWorker and reports the outcome in a message
 * box; isClicked blocks a second download until the first worker's done() has run.
 */
package EvvaLin;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import telnerel.LoginNew;
import telnerel.Utility;

/**
 * No layout manager: every child is positioned by setBounds in initComponents.
 */
public class TicketDetail extends JPanel {

    public LoginNew login;
    Ticketcomment ticketcomment;
    List<TicketDetailEntity> ticketDetailEntity;
    /**
     * Set on the event thread when a download starts and cleared in the worker's done(), also on
     * the event thread, so no locking is involved.
     */
    boolean isClicked;
    private JEditorPane jEditorPane1;
    private JLabel jLabel1;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JScrollPane jScrollPane1;

    public TicketDetail(LoginNew loginNew, Ticketcomment _ticketcomment) {
        this.ticketcomment = _ticketcomment;
        this.login = loginNew;
        this.ticketDetailEntity = ticketDetailEntity;

        // Must come first, because the lines below set text and visibility on labels that
        // initComponents creates.
        initComponents();

        // Any non-empty list shows the icon, though a click downloads only the first attachment.
        if (_ticketcomment.getTicketattachmentList().size() > 0) {
            jLabel6.setVisible(true);
        } else {
            jLabel6.setVisible(false);
        }

        String ticketMessage = _ticketcomment.getMessage();

        if ("Ticket Created by".equalsIgnoreCase(ticketMessage)) {
            // Message in dark gray at 11px, then the priority name in red at 10px, both in one
            // HTML paragraph so the label renders the two styles.
            jLabel2.setText("<html><p><span style='font-size:11px;color:#434343'>"
                    + _ticketcomment.getMessage()
                    + "</span> <span style='font-size:10px;color:#ec0909'>   "
                    + _ticketcomment.getPriorityName()
                    + "</span></p></html>");
        } else {
            jLabel2.setText("<html><p><span style='font-size:11px;color:#434343'>"
                    + _ticketcomment.getMessage()
                    + "</span> <span style='font-size:10px;color:#ec0909'>   "
                    + _ticketcomment.getPriorityName()
                    + "</span></p></html>");
        }

        // Author name in blue, department in parentheses, then the creation time in smaller gray
        // text, all on one line.
        jLabel1.setText("<html><p><span style='font-size:12px;color:#187edf'>"
                + _ticketcomment.getCreatedByUser()
                + "</span> <span style='font-size:12px;color:#434343'>("
                + _ticketcomment.getDepartmentName()
                + ")</span> <span style='font-size:10px;color:#797979'>"
                + _ticketcomment.getCreatedAt()
                + "</span></p></html>");

        String msg = _ticketcomment.getComment();

        // The kit is installed first and the document is created from that same kit, so setText
        // parses the string as HTML rather than plain text.
        HTMLEditorKit kit = new HTMLEditorKit();
        jEditorPane1.setEditorKit(kit);
        // Zero page margin puts the text at the top-left of the 554 by 85 scroll area.
        String htmlString = "<html style='margin:0px; padding:0px; vertical-align:top;'>"
                + "<p style='font-size:11px; color:#797979; font-family:Myriad Pro; line-height:16px; font-weight:normal;'> "
                + msg
                + "</p>"
                + "</html>";
        Document doc = kit.createDefaultDocument();
        jEditorPane1.setDocument(doc);
        jEditorPane1.setText(htmlString);

        _ticketcomment.getCreatedByUser();
        // Initial letter of the author shown in the avatar label
        jLabel4.setText(_ticketcomment.getCreatedByUser().substring(0, 1));
    }

    /**
     * The text and visibility set here are overwritten by the constructor where it fills the
     * panel.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        jLabel4 = new JLabel();
        jLabel3 = new JLabel();
        jLabel6 = new JLabel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jLabel15 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jEditorPane1 = new JEditorPane();

        setBackground(Color.white);
        setMinimumSize(new Dimension(614, 170));
        setPreferredSize(new Dimension(614, 170));
        setLayout(null);

        // The letter is drawn centered over the background image because horizontalTextPosition is
        // CENTER; the constructor replaces this text with the author's first letter.
        jLabel4.setBackground(new Color(183, 215, 192));
        jLabel4.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel4.setForeground(new Color(41, 41, 41));
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/namebg.png"))); // NOI18N
        jLabel4.setText("J");
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setOpaque(true);
        add(jLabel4);
        jLabel4.setBounds(0, 0, 50, 50);

        jLabel3.setFont(new Font("Myriad Pro", 0, 11)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/leftbgline.png"))); // NOI18N
        add(jLabel3);
        jLabel3.setBounds(-5, 5, 60, 143);

        // Clicks go to jLabel6MouseClicked. The constructor hides the icon when there are no
        // attachments, and a hidden label receives no clicks.
        jLabel6.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/roundattachment-icon.png"))); // NOI18N
        jLabel6.setToolTipText("Click here to download attachment");
        jLabel6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel6.setFocusable(false);
        jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        add(jLabel6);
        jLabel6.setBounds(570, 7, 30, 30);

        jLabel2.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel2.setForeground(new Color(24, 126, 223));
        add(jLabel2);
        jLabel2.setBounds(60, 24, 500, 35);

        jLabel1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setForeground(new Color(24, 126, 223));
        add(jLabel1);
        jLabel1.setBounds(60, 5, 500, 20);

        jLabel15.setBackground(new Color(204, 204, 204));
        jLabel15.setOpaque(true);
        add(jLabel15);
        // One-pixel gray line near the bottom edge, separating this comment from the next one in a
        // list.
        jLabel15.setBounds(0, 159, 614, 1);

        jScrollPane1.setBorder(null);
        jScrollPane1.setForeground(new Color(67, 67, 67));
        jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setFont(new Font("Myriad Pro", 0, 10)); // NOI18N
        // With wheel scrolling off, wheel events over the body pass to an enclosing component, so
        // a surrounding list keeps scrolling.
        jScrollPane1.setWheelScrollingEnabled(false);

        // Read-only and not focusable, so the body can't be edited or take keyboard focus.
        jEditorPane1.setEditable(false);
        jEditorPane1.setBorder(null);
        jEditorPane1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jEditorPane1.setForeground(new Color(119, 119, 119));
        jEditorPane1.setCaretColor(new Color(119, 119, 119));
        jEditorPane1.setFocusCycleRoot(false);
        jEditorPane1.setFocusable(false);
        jEditorPane1.setMargin(new Insets(3, 0, 3, 0));
        jScrollPane1.setViewportView(jEditorPane1);

        add(jScrollPane1);
        jScrollPane1.setBounds(60, 65, 554, 85);
    }

    /**
     * While isClicked is true, a further click does nothing. Otherwise the folder chooser opens
     * modally on the event thread, and the worker later reads its answer and selected folder.
     */
    private void jLabel6MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked

        String choosertitle = "Select Folder";

        // Ignore clicks while a download is still running
        if (!isClicked) {
            isClicked = true;

            // The folder is asked for here, on the event thread; the worker only downloads.
            JFileChooser chooser = new JFileChooser();
            // Starts in the process's working directory and allows only folders to be picked.
            chooser.setCurrentDirectory(new java.io.File("."));
            chooser.setDialogTitle("Select Download Path");
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setApproveButtonText("Save");
            chooser.setApproveButtonToolTipText("Save");
            chooser.setAcceptAllFileFilterUsed(false);
            // Blocks until the dialog closes; the result is APPROVE_OPTION only when Save is
            // pressed.
            int answer = chooser.showOpenDialog(null);

            // The worker starts even after a cancel, so isClicked is reset only in its done().
            new SwingWorker<Void, String>() {
                String DownloadingStatus;

                @Override
                protected Void doInBackground() throws Exception {
                    try {

                        String directory = "";
                        // get(0) on an empty list throws IndexOutOfBoundsException, which is not
                        // caught here; done() still runs, finds no status and returns quietly.
                        String urlStr = "https://attachments.example/" + login.getLogin().getContainerName() + "/" + ticketcomment.getTicketattachmentList().get(0).getFilePath();

                        String fileName = ticketcomment.getTicketattachmentList().get(0).getAttachment();

                        // Any other answer leaves DownloadingStatus null.
                        if (answer == JFileChooser.APPROVE_OPTION) {
                            directory = "" + chooser.getSelectedFile() + "";
                            String sepratot = File.separator;
                            // Joined with the system's separator. For example, folder C:\Downloads
                            // and name a.pdf give "C:\Downloads\a.pdf" on Windows.
                            String FileNameTobSaved = directory + sepratot + fileName;
                            // Both paths are canonicalized so ".." parts are resolved before
                            // comparing. With folder C:\Downloads and name ..\a.pdf, the target
                            // becomes C:\a.pdf, which does not start with C:\Downloads, so
                            // insideFolder is false. Path.startsWith compares whole name elements,
                            // so C:\DownloadsX would not count as inside either.
                            File baseDir = chooser.getSelectedFile().getCanonicalFile();
                            File targetFile = new File(baseDir, String.valueOf(fileName)).getCanonicalFile();
                            boolean insideFolder = targetFile.toPath().startsWith(baseDir.toPath())
                                    && !targetFile.equals(baseDir);
                            // A refused name yields an empty status, which takes the "Downloading
                            // Failed" branch in done().
                            DownloadingStatus = insideFolder
                                    ? Utility.downloadAttachment(urlStr, FileNameTobSaved)
                                    : "";

                        }
                    } catch (IOException ex) {
                        // An IOException, such as from getCanonicalFile, is logged and leaves
                        // DownloadingStatus null.
                        Logger.getLogger(TicketAttachment.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    return null;
                }

                @Override
                protected void done() {

                    // Reset first so that every outcome, including failure, allows the next click.
                    isClicked = false;
                    // No status: the chooser was cancelled or the paths could not be resolved.
                    if (DownloadingStatus == null) {
                        return;
                    }
                    // Any status other than success, compared ignoring case, shows the failure
                    // message.
                    if (!DownloadingStatus.equalsIgnoreCase("success")) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                                "Downloading Failed",
                                Utility.getLocalizationFilter("Warning"),
                                JOptionPane.WARNING_MESSAGE);

                    } else {
                        String msg = "Downloaded SuccessFully";

                        AlertPopUpMessageBox.showMessageDialog(Utility.parent,
                                msg,
                                Utility.getLocalizationFilter("Warning"),
                                JOptionPane.WARNING_MESSAGE);
                    }
                }
            }.execute();
        }

    }//GEN-LAST:event_jLabel6MouseClicked

}
