/*
 * Turns an XML string into a DOM Document.
 */
package valberex;

import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XMLParser {

    /** The DOM of an XML text, or null when it does not parse. */
    public Document getDomElement(String xml) {
        try {
            // A new default factory and builder are made on every call, and a null string also
            // ends in the catch and yields null.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
