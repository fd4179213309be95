/*
 * Part of the service stand-in (see StubServer): the paths of the Tickets screens.
 */
package stub;

class TicketsPart {

    static void register(StubServer server) {
    }
}
