/*
 * Wraps an InputStream as a ChunkReader that refills one buffer on every read.
 */
package app.download.io;

import java.io.IOException;
import java.io.InputStream;

public class StreamChunkReader implements ChunkReader {
    public final InputStream inputStream;
    public final ReadBuffer buffer;

    public StreamChunkReader(InputStream stream, int bufferSize) {
        this.inputStream = stream;
        this.buffer = new ReadBuffer(bufferSize);
    }

    @Override
    public ReadBuffer readChunk() throws IOException {
        // length takes read's return value, so it is -1 at end of stream, and each call overwrites
        // the same buffer.
        this.buffer.length = inputStream.read(this.buffer.data);
        return this.buffer;
    }

    @Override
    public void recycle(ReadBuffer readBuffer) {
        // NOOP
    }

    @Override
    public void close() {
        // Close errors are dropped.
        try {
            this.inputStream.close();
        } catch (Throwable e) {
            // ignore
        }
    }
}
