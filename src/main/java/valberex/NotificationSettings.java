/*
 * Plain key and value pair with public fields and no checks.
 */
package valberex;

public class NotificationSettings {

    public String key;
    public String value;
}
