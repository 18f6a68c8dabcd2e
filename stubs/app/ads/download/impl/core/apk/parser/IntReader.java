// Stands in for the ad SDK download library's little-endian int reader of binary XML (android4me IntReader): ints, skips and bytes off the stream.
package app.ads.download.impl.core.apk.parser;

import java.io.IOException;
import java.io.InputStream;

public class IntReader {
    public final InputStream stream;
    public final boolean bigEndian;

    public IntReader(InputStream stream, boolean bigEndian) {
        this.stream = stream;
        this.bigEndian = bigEndian;
    }

    public int readInt() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int b = stream.read();
            if (b < 0) {
                throw new IOException("EOF");
            }
            value = bigEndian ? (value << 8) | b : value | (b << (8 * i));
        }
        return value;
    }

    public void skip(long count) throws IOException {
        while (count > 0) {
            long skipped = stream.skip(count);
            if (skipped <= 0) {
                throw new IOException("EOF");
            }
            count -= skipped;
        }
    }

    public void readFully(byte[] bytes) throws IOException {
        new java.io.DataInputStream(stream).readFully(bytes);
    }
}
