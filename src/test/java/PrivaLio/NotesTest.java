/*
 * Checks the note screens of the seeded prospect, lead and opportunity records: listing and
 * searching, adding with a date check, and editing. All three list classes extend NotesListFrame,
 * so notesList, the jLabel8 loader and the search labels are read as fields instead of by
 * reflection. Notes are inserted as copies of note 1 tied to the record by LeadId, and saved notes
 * are read back from CrmNote.
 */
package PrivaLio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import support.Ui;

/** A record's notes, for a prospect, a lead and an opportunity. */
class NotesTest {

    @BeforeAll
    static void signIn() {
        // Runs once for the class, so every test starts signed in with the CRM module open.
        Crm.start();
    }

    /**
     * Bounding the list classes by NotesListFrame lets the helpers use its fields directly.
     */
    record Kind(String tab, int leadId, Class<? extends NotesListFrame> list, Class<? extends JFrame> add, Class<? extends JFrame> edit) {
    }

    static Kind kind(String tab) {
        return switch (tab) {
            case "Prospects" -> new Kind(tab, 3, NotesList.class, AddNotes.class, EditNotes.class);
            case "Lead" -> new Kind(tab, 1, NotesLeadList.class, AddNotesLead.class, EditNotesLead.class);
            default -> new Kind(tab, 5, NotesOpportunityList.class, AddNotesOpportunity.class, EditNotesOpportunity.class);
        };
    }

    static NotesListFrame loaded(NotesListFrame list) {
        // Waits for the jLabel8 loader to hide before the list is read.
        Ui.waitFor(() -> !list.jLabel8.isVisible());
        return list;
    }

    static NotesListFrame notes(Kind k) {
        JFrame records = Crm.tab(k.tab(), () -> RecordsTest.list(k.tab()));
        // jLabel21 on the record's Detail row opens its notes list.
        return loaded(Crm.open(Crm.label(Crm.part(records, "Detail", "LeadId", k.leadId()), "jLabel21"), k.list()));
    }

    /** The notes the list holds; empty while its loader is still filling it. */
    static List<String> texts(NotesListFrame list) {
        try {
            return list.notesList.stream().map(NoteEntity::getLeadNote).toList();
        } catch (java.util.ConcurrentModificationException loading) {
            // Streaming notesList while the loader still adds notes throws
            // ConcurrentModificationException. An empty answer makes a surrounding wait try again.
            return List.of();
        }
    }

    static JSONObject note(Kind k, String text) {
        // Copies note 1 with a fresh id, this record's LeadId and the given text.
        JSONObject row = new JSONObject(Crm.row("CrmNote", "NoteId", 1).toMap()).put("NoteId", String.valueOf(Crm.store().nextId()))
                .put("LeadId", String.valueOf(k.leadId())).put("LeadNote", text);
        synchronized (Crm.store()) {
            Crm.store().table("CrmNote").add(row);
        }
        return row;
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void aRecordListsItsNotesAndSearchesThem(String tab) {
        Kind k = kind(tab);
        note(k, "Listed " + tab);
        NotesListFrame list = notes(k);
        // The list must show every note the store holds for the record, in store order.
        assertEquals(Crm.store().where("CrmNote", "LeadId", String.valueOf(k.leadId())).stream().map(n -> n.getString("LeadNote")).toList(), texts(list));
        Crm.type(list, "jTextField1", "nothing like it");
        Crm.enter(list, "jTextField1");
        // A search with no match empties notesList and shows jLabel10 in the same frame rather
        // than a new one.
        Ui.waitFor(() -> list.notesList.isEmpty() && list.jLabel10.isVisible());
        Crm.type(list, "jTextField1", "listed " + tab);
        // jLabel5 runs the search by click, as well as by Enter.
        Ui.click(list.jLabel5);
        Ui.waitFor(() -> texts(list).equals(List.of("Listed " + tab)));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void addingANoteRefusesAFutureDateThenSavesIt(String tab) {
        Kind k = kind(tab);
        JFrame form = Crm.open(notes(k).jLabel6, k.add());
        // Tomorrow is refused with CurrentPreviousDate; today is then accepted.
        Crm.type(form, "jTextField1", FollowUpsTest.day(1));
        Ui.onEdt(() -> Ui.<JComboBox<?>>field(form, "jComboBox2").setSelectedIndex(1));
        Ui.onEdt(() -> Ui.<JTextArea>field(form, "jTextArea1").setText("Added " + tab));
        Crm.expect(Crm.label(form, "jLabel9"), "CurrentPreviousDate");
        Crm.type(form, "jTextField1", FollowUpsTest.day(0));
        Crm.expect(Crm.label(form, "jLabel9"), "NoteSuccessfullySaved");
        assertTrue(texts(loaded(Crm.shown(k.list()))).contains("Added " + tab));
        JSONObject row = Crm.row("CrmNote", "LeadNote", "Added " + tab);
        // Index 1 is saved as ChannelId 1. The test also expects IsSubmit 1 for a note saved from
        // the add form, and today's date.
        assertEquals(List.of(String.valueOf(k.leadId()), "1", "1", FollowUpsTest.day(0)),
                List.of(row.getString("LeadId"), row.getString("ChannelId"), row.getString("IsSubmit"), row.getString("NoteDate")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Prospects", "Lead", "Opportunity"})
    void editingANoteNeedsACommentAndCanSaveADraft(String tab) {
        Kind k = kind(tab);
        String id = note(k, "To edit " + tab).getString("NoteId");
        NotesListFrame list = notes(k);
        // Finds the header whose noteEntity has the new note's id; its jLabel9 opens the edit
        // form.
        NotesHeader header = Ui.all(list.getContentPane(), NotesHeader.class).stream()
                .filter(h -> String.valueOf(h.noteEntity.getNoteId()).equals(id)).findFirst().get();
        JFrame form = Crm.open(header.jLabel9, k.edit());
        // A comment of a single space counts as missing.
        Ui.onEdt(() -> Ui.<JTextArea>field(form, "jTextArea1").setText(" "));
        Crm.expect(Crm.label(form, "jLabel10"), "CommentsRequired");
        Ui.onEdt(() -> Ui.<JTextArea>field(form, "jTextArea1").setText("Edited " + tab));
        Crm.expect(Crm.label(form, "jLabel10"), "NoteSuccessfullyUpdated");
        JSONObject row = Crm.row("CrmNote", "NoteId", id);
        // The expected IsSubmit 0, ChannelId 2 and NoteDate are fixed values that this test does
        // not set itself.
        assertEquals(List.of("Edited " + tab, "0", "2", "12/02/2026"),
                List.of(row.getString("LeadNote"), row.getString("IsSubmit"), row.getString("ChannelId"), row.getString("NoteDate")));
    }
}
