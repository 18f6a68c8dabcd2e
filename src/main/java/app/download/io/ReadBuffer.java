/*
 * Fixed-size byte array with a filled length and a next-buffer link.
 */
package app.download.io;

public final class ReadBuffer {
    public final byte[] data;
    public int length;
    public ReadBuffer next;

    public ReadBuffer(int size) {
        data = new byte[size];
    }
}
