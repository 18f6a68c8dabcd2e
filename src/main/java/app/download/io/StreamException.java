/*
 * Checked exception type carrying no message, cause or extra fields.
 */
package app.download.io;

public class StreamException extends Exception {
}
