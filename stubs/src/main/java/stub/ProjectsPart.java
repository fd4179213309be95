/*
 * Part of the service stand-in (see StubServer): the paths of the Projects screens.
 */
package stub;

class ProjectsPart {

    static void register(StubServer server) {
    }
}
