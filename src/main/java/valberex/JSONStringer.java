package valberex;

import org.json.JSONWriter;
import java.io.StringWriter;

/**
 * A JSONWriter that builds its JSON text into a string.
 */
public class JSONStringer extends JSONWriter {
    /**
     * Make a fresh JSONWriter. It can be used to build one JSON text.
     */
    public JSONStringer() {
        // All output goes into this StringWriter and toString reads it back, so one instance
        // builds exactly one JSON text.
        super(new StringWriter());
    }

    /**
     * Return the JSON text. This method is used to obtain the product of the
     * JSONWriter instance. It will return null if there was a problem in the
     * construction of the JSON text (such as the calls to array were not properly
     * balanced with calls to endArray).
     * @return The JSON text.
     */
    @Override
    public String toString() {
        return this.mode == 'd' ? this.writer.toString() : null;
    }
}
