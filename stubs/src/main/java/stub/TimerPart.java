/*
 * Part of the service stand-in (see StubServer): the paths of the Timer screens.
 */
package stub;

class TimerPart {

    static void register(StubServer server) {
    }
}
