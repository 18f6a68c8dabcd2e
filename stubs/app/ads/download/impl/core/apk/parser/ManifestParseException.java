// Stands in for the ad SDK download library's binary-XML parse failure (XmlPullParserException).
package app.ads.download.impl.core.apk.parser;

public class ManifestParseException extends Exception {
    /**
     * The parser argument is ignored here, while XmlPullParserException's constructor adds the
     * parser's position to the message.
     */
    public ManifestParseException(String message, ManifestParser parser, Throwable cause) {
        super(message, cause);
    }
}
