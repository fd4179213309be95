/*
 * Builds one page of tickets through SelectorPanel's factory. The page number is captured into
 * every Ticket card, and the subject is used as both header strings.
 */
package EvvaLin;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of one page of TicketList: a TicketHeader around each ticket's card.
 */
public class TicketListSelectorPanel extends SelectorPanel<TicketEntity> {

    public TicketListSelectorPanel(LoginNew login, ArrayList<TicketEntity> list, int pagenumber) {
        super(list, (e, i) -> new TicketHeader(new Ticket(login, e, pagenumber), e.getSubject(), e.getSubject(), i, "", login, e));
    }
}
