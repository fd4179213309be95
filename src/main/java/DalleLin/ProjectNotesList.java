/*
 * Loads one project's notes from the service ten at a time on a background worker and lays them
 * out as SelectorPanel rows, with previous and next arrows. The frame itself is never shown: its
 * content pane is moved into the shared project panel. Going back, adding a note, or finishing a
 * delete builds a fresh frame and moves that one in, while paging reloads this one. Deletion sends
 * the ids in the static selection set after a confirmation, then reloads from page one.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import PrivaLio.NoteEntity;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.SelectorPanel;
import telnerel.Utility;

/**
 * The notes of one project, ten a page, with Add, delete-selected and a link back to the project
 * list. The tab strip stays hidden while it is shown.
 */
public class ProjectNotesList extends JFrame {

    /**
     * Static, so it outlives any one list; the delete worker sends every id in it and clears it
     * only after the service answers.
     */
    public static HashSet<Integer> selectedProjectNotes = new HashSet<Integer>();
    public static String searchProjectsNotes = "";
    /**
     * Public static handles to the delete icon and the loader; each new list reassigns both in
     * initComponents.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    LoginNew login;
    int ProjectId;
    String ProjectName;
    ArrayList<NoteEntity> notesList = new ArrayList<NoteEntity>();
    private int pagenumber = 1;
    /**
     * True while a page load runs, so further arrow clicks are ignored until done clears it.
     */
    boolean onClicked;
    private JLabel jLabel4, jLabel6, jLabel10, jLabel11, jLabel13, jLabel14, Nextprev, jLabel2;
    private JPanel jPanel1;

    public ProjectNotesList(LoginNew ln, int projectId, String projectName) {
        login = ln;
        ProjectId = projectId;
        ProjectName = projectName;
        // Registers this newest list in Utility before the components are built.
        Utility.projectsNotesList = this;
        initComponents();
        jLabel11.setText(" " + projectName);
        // Loads page 1 off the event thread; the rows appear when the worker's done runs.
        new ProjectNotesListSwing().execute();
    }

    public class ProjectNotesListSwing extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            getNotesList(pagenumber);
            return null;
        }

        @Override
        public void done() {
            // Drops the previous page's rows before adding the new ones, so pages never pile up.
            jPanel1.removeAll();
            SelectorPanel<NoteEntity> rows = new SelectorPanel<NoteEntity>(notesList, (n, i) -> new ProjectNotesHeader(
                    new ProjectNotesDetail(login, n, ProjectId), n.getPostedBy(), n.getPostedBy(), i, "", login, n, ProjectName));
            rows.setPreferredSize(new Dimension(664, 400));
            jPanel1.add(rows, BorderLayout.WEST);
            jPanel1.revalidate();
            jPanel1.repaint();
            jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
            // The Add icon is hidden for user type "NU", compared ignoring case.
            jLabel6.setVisible(!login.getLogin().getUserType().equalsIgnoreCase("NU"));
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel10.setVisible(notesList.isEmpty());
            jLabel13.setVisible(pagenumber > 1);
            // A next page is offered whenever this page came back full. With 25 notes, pages 1 and
            // 2 show the arrow and page 3, with 5 notes, does not. With exactly 20 notes, page 3
            // opens empty and shows NoRecordFound.
            jLabel14.setVisible(notesList.size() == 10);
            jLabel8.setVisible(false);
            onClicked = false;
        }
    }

    public void getNotesList(int page) {
        try {
            // Clearing first means an offline check or a failed request leaves an empty list,
            // which done reports as NoRecordFound.
            notesList.clear();
            if (Utility.network()) {
                // Asks for ten records of the given page with an empty query and reads the rows
                // from the ListProjectNotesResult array.
                JSONArray ja = Utility.getJsonObject(Utility.URL + "ProjectNotes/List?companyId=" + login.getLogin().getCompanyId() + "&projectId=" + ProjectId + "&userId=" + login.getLogin().getUserId() + "&pagenumber=" + page + "&records=10&q=&_=1427265308986").getJSONArray("ListProjectNotesResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    NoteEntity note = new NoteEntity();
                    note.setNoteId(c.getInt("NoteId"));
                    note.setNoteContent(c.getString("NoteContent"));
                    note.setPublic(c.getBoolean("IsPublic"));
                    note.setProjectId(c.getInt("ProjectId"));
                    note.setCreatedBy(c.getString("CreatedBy"));
                    note.setCreatedAt(c.getString("CreatedAt"));
                    note.setPostedBy(c.getString("PostedBy"));
                    note.setIsDelete(c.getString("IsDelete"));
                    note.setIsEdit(c.getString("IsEdit"));
                    notesList.add(note);
                }
            }
        } catch (Exception e) {
            // A missing field or a failed request stops the loop here, and the rows read before
            // the failure stay in the list.
            System.out.println("Project Notes List:" + e);
        }
    }

    /** Puts frame's content pane in the project panel, the tab strip hidden (restored on back). */
    private static void show(JFrame frame, boolean tabs) {
        Utility.PMclass.jPanel2.setVisible(tabs);
        Utility.PMclass.jPanel1.removeAll();
        // With tabs the panel starts 50 pixels down and is 480 high; without them it fills all 530
        // pixels from the top.
        Utility.PMclass.jPanel1.setBounds(0, tabs ? 50 : 0, 686, tabs ? 480 : 530);
        Utility.PMclass.jPanel1.setBorder(new EmptyBorder(0, 0, 0, 0));
        // Moves this frame's content pane into the shared panel, so the frame only serves as a
        // holder for it.
        Utility.PMclass.jPanel1.add(frame.getContentPane());
        Utility.PMclass.jPanel1.repaint();
        Utility.PMclass.jPanel1.revalidate();
    }

    private void initComponents() {
        // Under the null layout, components added first are painted on top. So the loader covers
        // everything, and jLabel2, added last at full size, is the white background.
        jLabel8 = label(null, "/Universal_Images/loginLoader.gif", 0, 65, 686, 420);
        jLabel10 = label("", null, 0, 65, 686, 420);
        jLabel10.setFont(new Font("Myriad Pro", 0, 18));
        jLabel10.setForeground(Color.red);
        jLabel10.setVisible(false);
        jLabel4 = label("Projects List", "/Universal_Images/backtolist.png", 535, 15, 140, 20);
        jLabel4.setToolTipText("Projects List");
        jLabel7 = label(null, "/Universal_Images/delete-red.png", 631, 55, 43, 40);
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Delete"));
        jLabel7.setVisible(false);
        jLabel6 = label(null, "/Universal_Images/plus.png", 581, 55, 43, 40);
        jLabel11 = label("", null, 0, 0, 690, 50);
        jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel11.setFont(new Font("Myriad Pro", 0, 18));
        jLabel11.setBackground(new Color(246, 246, 246));
        jLabel13 = label(null, "/Universal_Images/bottom-prev-arrow.png", 620, 500, 24, 24);
        jLabel14 = label(null, "/Universal_Images/bottom-next-arrow.jpg", 650, 500, 24, 24);
        jPanel1 = new JPanel(new BorderLayout());
        jPanel1.setBackground(Color.white);
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 100, 664, 385);
        Nextprev = label(null, null, 0, 494, 686, 36);
        Nextprev.setBackground(new Color(211, 211, 211));
        jLabel2 = label(null, null, 0, 0, 690, 530);
        jLabel2.setBackground(Color.white);
        // Going back to the project list brings the tab strip back.
        jLabel4.addMouseListener(click(() -> show(new ProjectsList(login), true)));
        jLabel6.addMouseListener(click(() -> {
            // A new note starts with empty content and public set, and opens in EditProjectNotes
            // without tabs.
            NoteEntity note = new NoteEntity();
            note.setNoteContent("");
            note.setPublic(true);
            show(new EditProjectNotes(login, ProjectId, note, ProjectName), false);
        }));
        jLabel7.addMouseListener(click(() -> new ProjectNotesMarkDelete().execute()));
        jLabel13.addMouseListener(click(() -> page(-1)));
        jLabel14.addMouseListener(click(() -> page(1)));
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setPreferredSize(new Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);
        pack();
    }

    private JLabel label(String text, String icon, int x, int y, int w, int h) {
        return label(this, text, icon, x, y, w, h);
    }

    /** A label placed at its bounds on the frame's null layout; with an icon it is a hand-cursor control. */
    static JLabel label(javax.swing.JFrame frame, String text, String icon, int x, int y, int w, int h) {
        JLabel label = new JLabel(text);
        // Icon labels are transparent hand-cursor controls; text-only labels are opaque so their
        // background colour shows, as for the title bar and the footer.
        if (icon != null) {
            label.setIcon(new ImageIcon(ProjectNotesList.class.getResource(icon)));
            label.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else {
            label.setOpaque(true);
        }
        label.setHorizontalAlignment(SwingConstants.CENTER);
        frame.getContentPane().add(label);
        label.setBounds(x, y, w, h);
        return label;
    }

    /**
     * Wraps an action as a mouse listener that runs only on a completed click, not on a bare
     * press.
     */
    static MouseAdapter click(Runnable action) {
        return new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                action.run();
            }
        };
    }

    private void page(int step) {
        // Ignores clicks until the running load's done resets onClicked, so quick double clicks
        // move one page at a time.
        if (!onClicked) {
            onClicked = true;
            // The page changes before the load: on page 2, Previous loads page 1.
            pagenumber += step;
            jLabel8.setVisible(true);
            new ProjectNotesListSwing().execute();
        }
    }

    class ProjectNotesMarkDelete extends SwingWorker<Void, Void> {

        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"),
                    Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);
            // YES_OPTION is 0, the index of the first option, Yes. Any other choice leaves isTrue
            // false, and done does nothing.
            if (confirm == JOptionPane.YES_OPTION) {
                jLabel8.setVisible(true);
                StringBuilder ids = new StringBuilder();
                for (Integer id : selectedProjectNotes) {
                    // Joins the ids with commas, e.g. {4, 9} gives "4,9"; HashSet order is not
                    // fixed.
                    ids.append(ids.length() > 0 ? "," : "").append(id);
                }
                // An empty JSON reply counts as failure and is thrown so done can report it.
                if (Utility.getJsonObject(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId() + "&tableName=VALBEREX_notes&primaryColumnName=note_id&deletedIDs=" + ids + "&companyID=" + login.getLogin().getCompanyId() + "&leadId=1&updateStatus=DELETED&_=1424932772235").isEmpty()) {
                    throw new RuntimeException("Common/Delete failed");
                }
                // Cleared only after success, so a failed delete keeps the selection for another
                // try.
                selectedProjectNotes.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            // get() rethrows any exception from doInBackground, so every failure, the thrown
            // empty-reply one included, hides the loader and shows the connection warning.
            try {
                get();
            } catch (Exception e) {
                jLabel8.setVisible(false);
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // After deleting, a fresh list for the same project is shown from page 1, with the
                // tab strip still hidden.
                show(new ProjectNotesList(login, ProjectId, ProjectName), false);
            }
        }
    }
}
