/*
 * Reads input in chunks; callers return each buffer through recycle.
 */
package app.download.io;

import java.io.IOException;

public interface ChunkReader {
    ReadBuffer readChunk() throws IOException;

    void recycle(ReadBuffer readBuffer);

    void close();

}
