/*
 * Unit checks on three download-cache pieces. The buffered file writer must flush bytes still held
 * in its 8192-byte buffer when it is closed. The sparse task store must update a sub-chunk's
 * current bytes through its parent chunk. StringPair ordering puts a null key before a named one.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.download.cache.BufferedFileWriter;
import app.download.cache.DownloadChunk;
import app.download.cache.StringPair;
import app.download.ipc.SparseTaskStore;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {
    @Test
    public void closingTheWriterKeepsTheBufferedTail() throws Exception {
        File file = File.createTempFile("tail", ".bin");
        BufferedFileWriter writer = new BufferedFileWriter(file, 8192);
        // Three bytes are far below the 8192-byte buffer, so only close can put them on disk.
        writer.outputStream.write(new byte[]{1, 2, 3});
        writer.close();
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void updateSubDownloadChunkSetsTheSubChunkOffset() {
        SparseTaskStore store = new SparseTaskStore();
        DownloadChunk chunk = new DownloadChunk(7, 0);
        DownloadChunk sub = new DownloadChunk(7, 1);
        chunk.subChunks = Collections.singletonList(sub);
        store.addDownloadChunk(chunk);
        // The parent is registered under id 7, and the store changes the sub-chunk object it
        // holds, so the test's own reference to sub sees 500.
        store.updateSubDownloadChunk(7, 1, 0, 500L);
        assertEquals(500L, sub.currentBytes);
    }

    @Test
    public void aNullKeySortsBeforeTheOtherKeys() {
        StringPair named = new StringPair("Range", "bytes=0-");
        StringPair unnamed = new StringPair(null, "x");
        // compareTo returns exactly 1 and -1 here, not just any positive or negative value.
        assertEquals(1, named.compareTo(unnamed));
        assertEquals(-1, unnamed.compareTo(named));
    }
}
