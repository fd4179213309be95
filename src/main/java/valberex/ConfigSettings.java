/*
 * Holds one text key and value pair, both null until set, through plain getters and setters.
 */
package valberex;

public class ConfigSettings {

    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
