/*
 * Builds an undecorated comment dialog around a collection of rows that the caller hands in, then
 * turns a click on the action label into one JSON post. The constructor picks the action word from
 * the status code's suffix, caps the comment at 250 characters and keeps a live count of what is
 * left. The OK handler joins ids(row) for every selected row, posts in a SwingWorker, and on
 * success clears the caller's collection before calling reload(). Subclasses supply only ids and
 * reload; layout, validation and posting are shared.
 */
package SolbeVex;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;
import valberex.JTextFieldLimitClass;

/**
 * The memo dialog the approval lists open to approve, reject or send back the selected rows with a
 * comment. OK posts one approver status for the whole selection (ApproverStatus/AddEdit), clears the
 * selection and reloads the owning list. Each list has its own subclass, which says how a row is
 * named in the posted Ids ("key$rule$chain$group$" per row) and which list to reload.
 */
public abstract class ApprovalMemoFrom<T> extends javax.swing.JDialog {

    LoginNew login;
    /**
     * This is the caller's own collection, not a copy: a successful post clears it, so the list
     * that opened the dialog sees its selection emptied before reload() runs.
     */
    Collection<T> selected;
    String statusCode;
    String approvalTypeId;
    /**
     * Written on the background thread in doInBackground and read in done(); SwingWorker calls
     * done() only after doInBackground has finished.
     */
    String result;
    /**
     * Offset of the last press inside the title label; it stays null until the first press.
     */
    private Point point;

    public ApprovalMemoFrom(LoginNew login, Collection<T> selected, int x, int y, String statusCode, String approvalTypeId) {
        this.login = login;
        this.selected = selected;
        this.statusCode = statusCode;
        this.approvalTypeId = approvalTypeId;
        // Must run first, because it creates every label and the text area that the lines below
        // configure.
        initComponents();
        // Places the dialog 250 pixels right of and 150 pixels below the caller's point.
        setLocation(x + 250, y + 150);
        setAlwaysOnTop(true);
        // Any code that ends in neither _APPROVED nor _REJECTED falls to SendForCorrection. The
        // chosen word titles the dialog and labels the OK button, and that localized label text is
        // later posted as CommentTitle.
        String action = statusCode.endsWith("_APPROVED") ? "Approve" : statusCode.endsWith("_REJECTED") ? "Reject" : "SendForCorrection";
        jLabel14.setText(Utility.getLocalizationFilter(action));
        jLabel2.setText(Utility.getLocalizationFilter(action));
        jLabel3.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel5.setText(Utility.getLocalizationFilter("charactersleft"));
        // Replaces the text area's default document, so the listener below must be added after
        // this line or it would sit on the discarded document.
        jTextArea1.setDocument(new JTextFieldLimitClass(250));
        jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                // Shows 250 minus the current length; with 40 characters typed, it shows 210.
                jLabel4.setText(String.valueOf(250 - jTextArea1.getText().length()));
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                // Deletions recompute the count the same way.
                insertUpdate(e);
            }

            // Attribute changes do not alter the length, so nothing needs updating.
            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
        // the title label acts as a drag handle for the undecorated dialog
        jLabel14.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // Stored so that mouseDragged can subtract it.
                point = e.getPoint();
            }
        });
        jLabel14.addMouseMotionListener(new MouseAdapter() {
            @Override
            public void mouseDragged(MouseEvent e) {
                // The new top-left is the pointer's screen position minus the press offset, which
                // keeps the grab point under the pointer. A press at (40,10) with the pointer at
                // (600,300) puts the dialog at (560,290), which works because the label starts at
                // the dialog's origin.
                setLocation(e.getLocationOnScreen().x - point.x, e.getLocationOnScreen().y - point.y);
            }
        });
    }

    /** One "key$rule$chain$group$" group naming a selected row. */
    abstract String ids(T row);

    /** Shows the owning list again, without the rows just acted on. */
    abstract void reload();

    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(380, 215));
        setUndecorated(true);
        setResizable(false);
        // With a null layout, every component needs explicit bounds, and components added earlier
        // are drawn on top of those added later.
        getContentPane().setLayout(null);

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.getVerticalScrollBar().setUI(Utility.myScrollbarUI);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setForeground(new java.awt.Color(55, 55, 55));
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        jScrollPane1.setViewportView(jTextArea1);
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(14, 45, 350, 108);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel4.setForeground(java.awt.Color.gray);
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // The starting count must match the 250-character limit set in the constructor; change
        // both together.
        jLabel4.setText("250");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(240, 168, 30, 15);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(55, 55, 55));
        getContentPane().add(jLabel5);
        jLabel5.setBounds(275, 168, 100, 15);

        jLabel2.setBackground(new java.awt.Color(194, 124, 2));
        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel2.setForeground(java.awt.Color.white);
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(119, 168, 100, 35);

        jLabel3.setBackground(new java.awt.Color(209, 50, 40));
        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel3.setForeground(java.awt.Color.white);
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setOpaque(true);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // Cancel and the close icon only dispose the dialog; nothing is posted and the
                // caller's selection is left untouched.
                dispose();
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(14, 168, 100, 35);

        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/close-window.png"))); // NOI18N
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                dispose();
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(353, 10, 15, 15);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(183, 183, 183));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.MOVE_CURSOR));
        getContentPane().add(jLabel14);
        jLabel14.setBounds(0, 0, 380, 35);

        jLabel6.setBackground(new java.awt.Color(63, 63, 63));
        jLabel6.setOpaque(true);
        // Shares the title label's bounds but is added after it, so it lies underneath and gives
        // the title its dark background.
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 0, 380, 35);

        jLabel1.setBackground(java.awt.Color.white);
        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(63, 63, 63), 2));
        jLabel1.setOpaque(true);
        // Added last, so it lies behind everything as the white bordered body.
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 33, 380, 182);

        pack();
    }

    /**
     * OK: a comment is required. The post runs in the background; "success" (any case) closes the
     * dialog and reloads the list, any other reply is shown as is and the dialog stays open.
     */
    void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        // Whitespace-only text counts as empty, but the untrimmed text is what gets posted.
        if (jTextArea1.getText().trim().isEmpty()) {
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CommentsRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Each ids(row) ends in '$', so no separator is added; two rows give
        // "k1$r1$c1$g1$k2$r2$c2$g2$".
        StringBuilder ids = new StringBuilder();
        for (T row : selected) {
            ids.append(ids(row));
        }
        JSONObject approverStatus = new JSONObject();
        approverStatus.put("ApprovalRuleApproverStatusId", "0");
        approverStatus.put("Ids", ids.toString());
        approverStatus.put("StatusCode", statusCode);
        approverStatus.put("ApprovalTypeId", approvalTypeId);
        approverStatus.put("CommentTitle", jLabel2.getText());
        // Escapes &, <, > and the right single quote (U+2019); & goes first so the ampersands
        // added by the later replacements are not escaped again. For example, "a<b" becomes
        // "a&lt;b", while a plain ASCII apostrophe is left as is.
        approverStatus.put("CommentDesc", jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("’", "&apos;"));
        approverStatus.put("LoggedInUserName", login.getLogin().getUserName());
        approverStatus.put("CreatedBy", login.getLogin().getUserId());
        approverStatus.put("CompanyId", login.getLogin().getCompanyId());
        // Greys out the OK label while the post runs; done() re-enables it whatever the outcome.
        jLabel2.setEnabled(false);
        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // Reset first so that a failed post leaves an empty string rather than an earlier
                // reply; done() then shows that empty text as a warning.
                result = "";
                // Only the StatusMsg field of the reply decides the outcome.
                result = Utility.getJsonObjectFromString(Utility.postAddEditChannel(approverStatus, "ApproverStatus")).getString("StatusMsg");
                return null;
            }

            @Override
            protected void done() {
                jLabel2.setEnabled(true);
                if ("success".equalsIgnoreCase(result)) {
                    // The dialog is disposed before the selection is cleared and the list
                    // reloaded, so the list is rebuilt after the dialog has closed.
                    dispose();
                    selected.clear();
                    reload();
                } else {
                    // Shows the server's message as is and keeps the dialog open with the comment
                    // intact, so the user can retry.
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                }
            }
        }.execute();
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    /**
     * This label, the counter and the text area are package-visible, unlike the other components,
     * so other code in this package can reach them.
     */
    javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JScrollPane jScrollPane1;
    javax.swing.JTextArea jTextArea1;
}
