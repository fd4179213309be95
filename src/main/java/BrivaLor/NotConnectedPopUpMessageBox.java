package BrivaLor;

/** The message box a module shows when the service cannot be reached; it looks like the others. */
public class NotConnectedPopUpMessageBox extends NotAuthorizedPopUpMessageBox {
}
