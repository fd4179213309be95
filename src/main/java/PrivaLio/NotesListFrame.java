/*
 * Shows one page of up to ten notes for a record, fetched from the Note/List service, as expanding
 * rows. The constructor builds a fixed layout and starts a NotesSwing worker, and every search and
 * page arrow starts another one. Each worker fills notesList off the event thread, then rebuilds
 * the rows and arrows in done(). pagenumber, searchNotes and onClicked are the state shared
 * between those calls. Subclasses pick the record list, add form and edit form, and showInCRM
 * swaps any of them into the CRM panel.
 */
package PrivaLio;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.SelectorPanel;
import telnerel.Utility;

/**
 * The notes of one lead, prospect or opportunity, ten per page, with search, add, edit and paging,
 * laid out like FollowUpsLeadList. Its content pane is shown inside Utility.cRMClass.jPanel1. The
 * subclasses NotesLeadList, NotesList and NotesOpportunityList say which record list Back returns
 * to and which add and edit forms open.
 */
public abstract class NotesListFrame extends JFrame {

    public LoginNew login;
    int leadID;
    /**
     * Reused for every load: getNotesList clears it, the worker fills it, and done() builds the
     * rows from it.
     */
    ArrayList<NoteEntity> notesList = new ArrayList<>();
    String searchNotes = "";
    /**
     * One-based, and sent to the service as pagenumber.
     */
    private int pagenumber = 1;
    /**
     * Set by a page arrow and cleared in done(), so clicks during a load do not move the page
     * twice.
     */
    boolean onClicked;

    protected NotesListFrame(LoginNew ln, int leadId, String title) {
        login = ln;
        leadID = leadId;
        initComponents();
        jLabel25.setText("  " + title);
        jLabel4.setToolTipText(Utility.getLocalizationFilter("Back"));
        jLabel5.setToolTipText(Utility.getLocalizationFilter("Search"));
        jLabel6.setToolTipText(Utility.getLocalizationFilter("Add"));
        jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
        // The placeholder text is what search() later treats as an empty query.
        new PlaceholderTextField(Utility.getLocalizationFilter("CommentsPlaceHolder"), jTextField1).changeAlpha(1f);
        // The first page starts loading as soon as the frame is built.
        new NotesSwing().execute();
    }

    /** The record list that Back returns to. */
    abstract JFrame recordList();

    abstract JFrame addForm();

    abstract JFrame editForm(NoteEntity noteEntity);

    /**
     * Shows frame's content pane in the CRM panel; the tab strip stays visible only for the
     * record lists.
     */
    void showInCRM(JFrame frame, boolean tabs) {
        // Back passes tabs as true because the record lists sit under the tab strip; the panel
        // then starts at y 50 and is 480 high. Without tabs it takes the whole 686 by 530.
        Utility.cRMClass.jPanel2.setVisible(tabs);
        // Clearing first leaves exactly one content pane in the panel.
        Utility.cRMClass.jPanel1.removeAll();
        Utility.cRMClass.jPanel1.setBounds(tabs ? new java.awt.Rectangle(0, 50, 686, 480) : new java.awt.Rectangle(0, 0, 686, 530));
        Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.cRMClass.jPanel1.add(frame.getContentPane());
        Utility.cRMClass.jPanel1.repaint();
        Utility.cRMClass.jPanel1.revalidate();
    }

    /** Loads the current page off the event thread, then sets the arrows as the sibling lists do. */
    class NotesSwing extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            // doInBackground runs off the event thread, so the loader is shown through
            // invokeLater.
            SwingUtilities.invokeLater(() -> jLabel8.setVisible(true));
            getNotesList(pagenumber);
            return null;
        }

        @Override
        protected void done() {
            // The factory gets each note and its index and wraps a NotesDetail in a NotesHeader
            // that keeps this frame for the Edit icon.
            SelectorPanel<NoteEntity> rows = new SelectorPanel<>(notesList, (e, i) -> new NotesHeader(new NotesDetail(login, e),
                    e.getContactPerson(), "", i, "", login, e, NotesListFrame.this));
            rows.setPreferredSize(new Dimension(664, 400));
            jPanel1.removeAll();
            jPanel1.add(rows, BorderLayout.WEST);
            jPanel1.revalidate();
            jPanel1.repaint();
            // The red no-record label covers the list area only when the page came back empty,
            // which includes a network failure.
            jLabel10.setVisible(notesList.isEmpty());
            jLabel13.setVisible(pagenumber > 1);
            // Next appears whenever the page came back full. With exactly 20 notes, page 2 shows
            // Next and page 3 loads empty.
            jLabel14.setVisible(notesList.size() >= 10);
            jLabel8.setVisible(false);
            onClicked = false;
        }
    }

    /** Fills notesList with one page of Note/List for this record; errors leave it short. */
    public void getNotesList(int page) {
        notesList.clear();
        try {
            if (!Utility.network()) {
                return;
            }
            // records=10 matches the ten-row test that shows the Next arrow. The query is
            // URL-encoded as UTF-8, so a search such as a&b cannot split into extra parameters.
            String url = Utility.URL + "Note/List?userId=" + login.getLogin().getUserId() + "&pagenumber=" + page
                    + "&records=10&q=" + URLEncoder.encode(searchNotes, StandardCharsets.UTF_8) + "&leadId=" + leadID + "&id=0";
            JSONArray ja = Utility.getJsonObject(url).getJSONArray("ListNoteResult");
            for (int i = 0; i < ja.length(); i++) {
                JSONObject c = ja.getJSONObject(i);
                NoteEntity noteEntity = new NoteEntity();
                // Every key is required: a missing or mistyped one throws, the loop stops and the
                // rows read so far are kept. For example, a failure on the fourth object leaves
                // three notes.
                noteEntity.setChannelId(c.getInt("ChannelId"));
                noteEntity.setCommunicationMode(c.getString("CommunicationMode"));
                noteEntity.setContactId(c.getInt("ContactId"));
                noteEntity.setContactPerson(c.getString("ContactPerson"));
                noteEntity.setCreatedAt(c.getString("CreatedAt"));
                noteEntity.setCreatedBy(c.getString("CreatedBy"));
                noteEntity.setIsDelete(c.getString("IsDelete"));
                noteEntity.setIsEdit(c.getString("IsEdit"));
                noteEntity.setLeadId(c.getInt("LeadId"));
                noteEntity.setLeadName(c.getString("LeadName"));
                noteEntity.setLeadNote(c.getString("LeadNote"));
                noteEntity.setNoteDate(c.getString("NoteDate"));
                noteEntity.setNoteId(c.getInt("NoteId"));
                noteEntity.setStatusId(c.getInt("StatusId"));
                noteEntity.setUserName(c.getString("UserName"));
                notesList.add(noteEntity);
            }
        } catch (Exception e) {
            System.out.println("NotesList Exception:" + e);
        }
    }

    /**
     * Every label of the frame is made here. A null icon gives a plain label, and a null click
     * gives no hand cursor or listener. Each label is added to the content pane at fixed bounds,
     * and earlier ones paint above later ones.
     */
    private JLabel label(String icon, int x, int y, int w, int h, Runnable click) {
        JLabel label = new JLabel();
        label.setHorizontalAlignment(SwingConstants.CENTER);
        if (icon != null) {
            label.setIcon(new ImageIcon(getClass().getResource(icon)));
        }
        if (click != null) {
            label.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            label.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    click.run();
                }
            });
        }
        getContentPane().add(label);
        label.setBounds(x, y, w, h);
        return label;
    }

    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        // The loader and the no-record label share the rows' area and are added before jPanel1, so
        // they paint above it.
        jLabel8 = label("/Universal_Images/loginLoader.gif", 0, 100, 686, 385, null);
        jLabel10 = label(null, 0, 100, 686, 385, null);
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setVisible(false);
        jLabel13 = label("/Universal_Images/bottom-prev-arrow.png", 620, 500, 24, 24, this::jLabel13MouseClicked);
        jLabel14 = label("/Universal_Images/bottom-next-arrow.jpg", 650, 500, 24, 24, this::jLabel14MouseClicked);
        jLabel13.setVisible(false);
        jLabel14.setVisible(false);
        jLabel25 = label(null, 0, 0, 690, 40, null);
        jLabel25.setBackground(new java.awt.Color(55, 55, 55));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 21));
        jLabel25.setForeground(java.awt.Color.white);
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setOpaque(true);
        // A one-pixel opaque label draws the line under the search field.
        label(null, 10, 90, 462, 1, null).setOpaque(true);
        jLabel5 = label("/Universal_Images/searchgray.png", 481, 50, 43, 40, this::search);
        jLabel6 = label("/Universal_Images/plus.png", 531, 50, 43, 40, () -> showInCRM(addForm(), false));
        jLabel4 = label("/Universal_Images/back-icon.png", 631, 50, 43, 40, () -> showInCRM(recordList(), true));
        jLabel4.setBackground(new java.awt.Color(194, 124, 2));
        jLabel4.setOpaque(true);

        jTextField1 = new javax.swing.JTextField();
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15));
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(evt -> search());
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 50, 462, 40);

        jPanel1 = new JPanel(new BorderLayout());
        jPanel1.setBackground(java.awt.Color.white);
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 100, 664, 385);

        JLabel nextprev = label(null, 0, 494, 686, 36, null);
        nextprev.setBackground(new java.awt.Color(211, 211, 211));
        nextprev.setOpaque(true);
        // Added last so it paints beneath everything as the white background.
        JLabel background = label(null, 0, 0, 690, 530, null);
        background.setBackground(java.awt.Color.white);
        background.setOpaque(true);
    }

    /** The placeholder counts as no search; the first page is loaded again. */
    void search() {
        searchNotes = jTextField1.getText();
        // Case is ignored, so text that matches the placeholder in any case searches for
        // everything; either way the search restarts at page 1.
        if (searchNotes.equalsIgnoreCase(Utility.getLocalizationFilter("CommentsPlaceHolder"))) {
            searchNotes = "";
        }
        pagenumber = 1;
        new NotesSwing().execute();
    }

    void jLabel13MouseClicked() {
        // The previous arrow acts only from page 2 on and only while no load is running.
        if (!onClicked && pagenumber > 1) {
            onClicked = true;
            pagenumber--;
            new NotesSwing().execute();
        }
    }

    void jLabel14MouseClicked() {
        // There is no upper bound here; the Next arrow is shown only after a full page.
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            new NotesSwing().execute();
        }
    }

    JLabel jLabel4, jLabel5, jLabel6, jLabel8, jLabel10, jLabel13, jLabel14, jLabel25;
    JPanel jPanel1;
    javax.swing.JTextField jTextField1;
}
