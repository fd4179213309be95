/*
 * A borderless Swing window for editing one project note, with a public/private visibility choice
 * and a description capped at 2000 characters. The constructor localizes the labels, fills the
 * visibility combo from statusList, selects the note's current visibility, attaches a document
 * listener that keeps the remaining-character counter and the cap in step, and finally loads the
 * note text. Update checks both fields, then a SwingWorker escapes the text and posts it as JSON
 * on a background thread. On success, done() replaces the contents of the shared host panel
 * Utility.PMclass.jPanel1 with a fresh ProjectNotesList. Cancel and the back-to-list label do the
 * same panel swap, and only Cancel disposes the frame.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;

import PrivaLio.NoteEntity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONObject;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class EditProjectNotes extends javax.swing.JFrame {

    /**
     * Supplies the company id and user id for the posted JSON, and is passed on to the notes list
     * that replaces this screen.
     */
    LoginNew loginNew;
    /**
     * Visibility options in the same order as the combo items, so a combo index doubles as a
     * statusList index when Update reads the chosen id.
     */
    private Vector<StatusItem> statusList;
    int ProjectId;
    NoteEntity noteEntity;
    /**
     * Truncated description handed from the document listener to the deferred runnable that writes
     * it back into the text area.
     */
    public String textArea;
    ProjectEntity projectEntity;
    String ProjectName;

    /**
     * ProjectId and ProjectName are kept so every exit path can rebuild the ProjectNotesList for
     * the same project; n supplies the note id, its current visibility and its text.
     */
    public EditProjectNotes(LoginNew lg, int ProjectId, NoteEntity n, String ProjectName) {
        this.ProjectId = ProjectId;
        this.loginNew = lg;
        this.noteEntity = n;
        this.ProjectName = ProjectName;
        initComponents();
        // UIManager.put changes the application-wide default, so combo boxes created after this
        // call also get a white background, not only this one.
        UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
        this.jComboBox1.setUI(ColorArrowUI_White.createUI(this.jComboBox1));
        jLabel19.setText(Utility.getLocalizationFilter("VisibilityTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("DescriptionTitle"));
        jLabel25.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel25.setToolTipText(Utility.getLocalizationFilter("charactersleft"));

        jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel10.setText(Utility.getLocalizationFilter("Update"));

        // The loader label is shown only while an update is posted.
        jLabel13.setVisible(false); //hide loader

        JScrollBar sb = jScrollPane2.getVerticalScrollBar();

        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Entries are added in id order 0, 1, 2, so each item's id equals its combo index.
        statusList = new Vector<>();
        if (statusList != null) {
            statusList.clear();
        }

        statusList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectVisibility")));
        statusList.addElement(new StatusItem(1, Utility.getLocalizationFilter("Public")));
        statusList.addElement(new StatusItem(2, Utility.getLocalizationFilter("Private")));

        // The combo holds the plain label strings rather than StatusItem objects, so the Update
        // check compares getSelectedItem() against localized strings.
        for (StatusItem s : statusList) {
            jComboBox1.addItem(s.statusName);
        }

        // Only indices 1 or 2 are ever preselected, so the "SelectVisibility" placeholder appears
        // only if the user picks it.
        if (noteEntity.isPublic()) {
            jComboBox1.setSelectedIndex(1);
        } else {
            jComboBox1.setSelectedIndex(2);
        }

        // setText on the area fires removeUpdate and then insertUpdate, so every programmatic
        // change also passes through validate and refreshes the counter.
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

            // Computes the counter as 2000 minus the current length and clamps it at 0. For text
            // longer than 2000 it also truncates, but the write-back is deferred because a Swing
            // document cannot be changed from inside its own listener notification.
            public void validate(DocumentEvent e) {

                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb = new StringBuilder();

                // Example: pasting until the text has 2050 characters keeps the first 2000 in
                // textArea, and the counter line below shows 0 (2000 - 2050 clamped). The deferred
                // setText then re-runs validate with exactly 2000 characters, which does not
                // truncate and again shows 0.
                if (str != null && !str.isEmpty() && str.length() > 2000) {
                    EditText = str.substring(0, 2000);
                    textArea = EditText;

                    Runnable doAssist = new Runnable() {
                        @Override
                        public void run() {

                            jTextArea1.setText(textArea);
                            jLabel31.setText("" + (2000 - textArea.length()));
                            if ((2000 - textArea.length()) < 0) {
                                jLabel31.setText("0");
                            }

                        }
                    };
                    // Runs after the current notification finishes, on the event thread, where the
                    // document may be modified again.
                    SwingUtilities.invokeLater(doAssist);

                }

                // Uses the untruncated length; for long text this is negative and is clamped to 0
                // just below.
                jLabel31.setText("" + (2000 - str.length()));
                if ((2000 - str.length()) < 0) {
                    jLabel31.setText("0");
                }

            }
        });

        // Forces white background and black text when painting each cell, so selected and
        // unselected entries look the same.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            public void paint(Graphics g) {

                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }

        });

        // Set after the listener is attached, so the counter reflects the loaded note, and a
        // stored note longer than 2000 characters is cut to 2000 on load.
        jTextArea1.setText(noteEntity.getNoteContent());

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel3 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel25 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // With no window decorations and close requests ignored, the frame only goes away through
        // the dispose() call in the Cancel handler.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        // Null layout: each component is placed by its setBounds call, and in Swing the component
        // added earlier paints on top of those added later.
        getContentPane().setLayout(null);

        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/backtolist.png"))); // NOI18N
        jLabel3.setText("Notes List");
        jLabel3.setToolTipText("Back To Notes");
        jLabel3.setIconTextGap(10);
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(575, 10, 100, 20);

        jLabel39.setBackground(new java.awt.Color(55, 55, 55));
        jLabel39.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel39.setText(" Edit Project's  Note");
        jLabel39.setOpaque(true);
        getContentPane().add(jLabel39);
        jLabel39.setBounds(0, 0, 686, 40);

        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel13);
        // Added before jPanel1, so when visible this full-frame loader covers the form while an
        // update is in progress.
        jLabel13.setBounds(0, 0, 690, 530);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jPanel1.setLayout(null);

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

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel9MouseExited(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 410, 190, 50);

        jLabel10.setBackground(new java.awt.Color(19, 123, 222));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-update-icon.png"))); // NOI18N
        jLabel10.setText("Update");
        jLabel10.setToolTipText("Update");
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
        jLabel10.setBounds(210, 410, 190, 50);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 20, 640, 30);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N

        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 95, 640, 80);

        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel25.setForeground(Color.gray);
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("characters left.");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(50, 185, 100, 15);

        jLabel31.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel31.setForeground(Color.orange);
        jLabel31.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder count; validate overwrites it once the constructor loads the note text.
        jLabel31.setText("2000");
        jPanel1.add(jLabel31);
        jLabel31.setBounds(10, 185, 40, 15);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Description:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(10, 75, 640, 20);

        jLabel19.setBackground(new java.awt.Color(255, 255, 255));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        jLabel19.setText("<html>Visibility:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 0, 640, 20);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 175, 640, 1);

        jLabel45.setBackground(new java.awt.Color(204, 204, 204));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(10, 50, 640, 1);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 60, 690, 470);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        // Added last, so this full-size white label sits beneath every other component and only
        // forms the window background.
        jLabel7.setBounds(0, 0, 690, 530);

        getAccessibleContext().setAccessibleParent(this);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hover feedback: a slightly darker blue while the pointer is over Update, restored on exit.
     */
    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(20, 116, 208));

    }

    private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
        jLabel10.setBackground(new Color(19, 123, 222));
    }

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        // Rejects an empty selection or the localized placeholder, resets the combo to the
        // placeholder and shows a warning instead of posting.
        if (jComboBox1.getSelectedItem().equals("") | jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectVisibility"))) {
            jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectVisibility"));
            String msg = Utility.getLocalizationFilter("VisibilityRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("VisibilityRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        } else if (jTextArea1.getText().trim().equalsIgnoreCase("") || jTextArea1.getText().trim().length() < 1) {
            String msg = Utility.getLocalizationFilter("DescriptionRequired");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("DescriptionRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
        } else {

            // The post runs on a worker thread so the window stays responsive; done() runs
            // afterwards on the event thread to report and switch screens.
            new SwingWorker<Void, String>() {
                protected Void doInBackground() throws Exception {
                    jLabel13.setVisible(true);

                    String desc = "";
                    // A description equal to "Description", ignoring case, is sent as an empty
                    // string; any other text is escaped first.
                    if (!jTextArea1.getText().equalsIgnoreCase("Description")) {
                        desc = jTextArea1.getText();
                        // Ampersands are escaped before the angle brackets so that the "&lt;" and
                        // "&gt;" added next are not escaped again. For example, "a<b & c" becomes
                        // "a&lt;b &#38; c". A right single quote becomes "&apos;".
                        desc = desc.replaceAll("&", "&#38;")
                                .replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;")
                                .replaceAll("<", "&lt;")
                                .replaceAll(">", "&gt;")
                                .replaceAll("’", "&apos;");

                    }

                    boolean isPublic = false;
                    // Reads the id of the StatusItem at the selected index; id 1 means public, and
                    // 2 or any other id means private.
                    if (statusList.get(jComboBox1.getSelectedIndex()).getId() == 1) {
                        isPublic = true;
                    } else {
                        isPublic = false;
                    }

                    try {
                        // Payload for the "ProjectNotes" channel: the existing NoteId selects the
                        // note to edit, and CreatedBy carries the current user's id.
                        JSONObject object = new JSONObject();
                        object.put("NoteId", noteEntity.getNoteId());
                        object.put("NoteContent", desc);
                        object.put("IsPublic", isPublic);
                        object.put("ProjectId", ProjectId);
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("CreatedBy", loginNew.getLogin().getUserId());
                        // Parses the server reply and reads StatusMsg; anything other than
                        // "success", ignoring case, is thrown with that text as its message.
                        String result = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "ProjectNotes")).optString("StatusMsg");
                        if (!"success".equalsIgnoreCase(result)) {
                            throw new Exception(result);
                        }

                    } catch (Exception e) {
                        System.out.println("Exception " + e);
                        // Rethrown so that get() in done() fails with an exception whose cause
                        // carries the server's status text for the warning dialog.
                        throw e;
                    }

                    return null;
                }

                // get() rethrows any failure from doInBackground, so the error branch hides the
                // loader, shows the cause's message and returns before the screen swap.
                protected void done() {
                    try {
                        get();
                    } catch (Exception ex) {
                        jLabel13.setVisible(false);
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, ex.getCause().getMessage(), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                    // The success message is shown in a dialog titled with the localized "Warning"
                    // string, the same as the error dialogs.
                    String msg = Utility.getLocalizationFilter("ProjectNotesUpdatedSuccessfully");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectNotesUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

                    jLabel13.setVisible(false);
                    // Utility.PMclass is the shared host window: its jPanel2 is hidden, and
                    // jPanel1 is emptied and then filled with a new notes list for this project.
                    Utility.PMclass.jPanel2.setVisible(false);
                    Utility.PMclass.jPanel1.removeAll();
                    Utility.PMclass.jPanel1.setBounds(0, 0, 686, 530);
                    Utility.PMclass.jPanel1.add((new ProjectNotesList(loginNew, ProjectId, ProjectName)).getContentPane());
                    // repaint and revalidate follow the add so the host panel lays out and draws
                    // the new content.
                    Utility.PMclass.jPanel1.repaint();
                    Utility.PMclass.jPanel1.revalidate();
                    Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                }
            }.execute();

        }

    }

    /**
     * Hover feedback for Cancel: a darker red while the pointer is over it, restored on exit.
     */
    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(200, 48, 42));
    }

    private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
        jLabel9.setBackground(new Color(209, 50, 40));
    }

    /**
     * The worker does no background work, so done() simply runs later on the event thread, swaps
     * the host panel back to the notes list and disposes this frame.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        new SwingWorker<Void, String>() {
            protected Void doInBackground() throws Exception {
                return null;
            }

            protected void done() {
                jLabel13.setVisible(true);
                Utility.PMclass.jPanel2.setVisible(false);
                Utility.PMclass.jPanel1.removeAll();
                Utility.PMclass.jPanel1.setBounds(0, 0, 686, 530);
                Utility.PMclass.jPanel1.add((new ProjectNotesList(loginNew, ProjectId, ProjectName)).getContentPane());
                Utility.PMclass.jPanel1.repaint();
                Utility.PMclass.jPanel1.revalidate();
                Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                dispose();
            }
        }.execute();
    }

    /**
     * Clicks on the background label are accepted and ignored.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Back to the notes list, run directly on the event thread: it swaps the host panel like
     * Cancel, with a height of 520 instead of 530, and does not dispose this frame.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        Utility.PMclass.jPanel2.setVisible(false);
        Utility.PMclass.jPanel1.removeAll();
        Utility.PMclass.jPanel1.setBounds(0, 0, 686, 520);
        Utility.PMclass.jPanel1.add((new ProjectNotesList(loginNew, ProjectId, ProjectName)).getContentPane());
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    }

    /**
     * Pairs a visibility id (0 placeholder, 1 public, 2 private) with its localized label;
     * toString returns the label.
     */
    class StatusItem {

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

        public String toString() {
            return statusName;
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    // End of variables declaration//GEN-END:variables

}
