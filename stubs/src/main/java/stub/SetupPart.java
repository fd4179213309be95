/*
 * Part of the service stand-in (see StubServer): the paths of the Setup screens.
 */
package stub;

class SetupPart {

    static void register(StubServer server) {
    }
}
