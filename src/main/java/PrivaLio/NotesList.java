/*
 * Points the shared notes list at prospects: Back returns to ProspectList, Add opens AddNotes, and
 * Edit passes only the note's id to EditNotes rather than the loaded note.
 */
package PrivaLio;

import javax.swing.JFrame;

import telnerel.LoginNew;

/**
 * The notes of one prospect (ProspectsDetail's Notes button). EditNotes loads the note itself by its id.
 */
public class NotesList extends NotesListFrame {

    public NotesList(LoginNew login, int leadId) {
        super(login, leadId, "Prospect's Notes");
    }

    @Override
    JFrame recordList() {
        return new ProspectList(login);
    }

    @Override
    JFrame addForm() {
        return new AddNotes(login, leadID);
    }

    @Override
    JFrame editForm(NoteEntity noteEntity) {
        return new EditNotes(login, leadID, noteEntity.getNoteId());
    }
}
