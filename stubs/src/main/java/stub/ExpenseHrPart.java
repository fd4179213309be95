/*
 * Part of the service stand-in (see StubServer): the paths of the ExpenseHr screens.
 */
package stub;

class ExpenseHrPart {

    static void register(StubServer server) {
    }
}
