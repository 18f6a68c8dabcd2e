package app.ui;

/**
 * A simple key-value pair.
 */
public class StringPair {
    /**
     * Both fields start null and are assigned directly.
     */
    public String key;
    public String value;
}
