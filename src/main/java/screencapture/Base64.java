package screencapture;

/**
 * Base64 text of attachments and screenshots, by the JDK's encoder.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
