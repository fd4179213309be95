/*
 * Points the shared notes list at opportunities: Back returns to OpportunitiesList, Add opens
 * AddNotesOpportunity for this record, and Edit hands the whole loaded note to
 * EditNotesOpportunity.
 */
package PrivaLio;

import javax.swing.JFrame;

import telnerel.LoginNew;

/**
 * The notes of one opportunity (OpportunityDetail's Notes button).
 */
public class NotesOpportunityList extends NotesListFrame {

    public NotesOpportunityList(LoginNew login, int leadId) {
        super(login, leadId, "Opportunity Notes");
    }

    @Override
    JFrame recordList() {
        return new OpportunitiesList(login);
    }

    @Override
    JFrame addForm() {
        return new AddNotesOpportunity(login, leadID);
    }

    @Override
    JFrame editForm(NoteEntity noteEntity) {
        return new EditNotesOpportunity(login, leadID, noteEntity);
    }
}
