/*
 * Part of the service stand-in (see StubServer): the paths of the Crm screens.
 */
package stub;

class CrmPart {

    static void register(StubServer server) {
    }
}
