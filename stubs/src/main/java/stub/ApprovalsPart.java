/*
 * Part of the service stand-in (see StubServer): the paths of the Approvals screens.
 */
package stub;

class ApprovalsPart {

    static void register(StubServer server) {
    }
}
