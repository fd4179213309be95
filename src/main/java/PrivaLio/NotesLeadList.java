/*
 * Points the shared notes list at leads: Back returns to LeadList, Add opens AddNotesLead for this
 * lead, and Edit hands the whole note to EditNotesLead.
 */
package PrivaLio;

import javax.swing.JFrame;

import telnerel.LoginNew;

/**
 * The notes of one lead (LeadDetail's Notes button).
 */
public class NotesLeadList extends NotesListFrame {

    public NotesLeadList(LoginNew login, int leadId) {
        super(login, leadId, "Lead Notes");
    }

    @Override
    JFrame recordList() {
        return new LeadList(login);
    }

    @Override
    JFrame addForm() {
        return new AddNotesLead(login, leadID);
    }

    @Override
    JFrame editForm(NoteEntity noteEntity) {
        return new EditNotesLead(login, leadID, noteEntity);
    }
}
