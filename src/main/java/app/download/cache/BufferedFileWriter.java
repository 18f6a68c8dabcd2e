/*
 * Opens a file read-write and wraps its descriptor in a buffered output stream, so callers write
 * through one buffer into that file. An IOException while opening becomes a BaseException with
 * code 1039.
 */
package app.download.cache;

import app.sdk.downloader.core.download.exception.BaseException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedFileWriter {
    public FileDescriptor fileDescriptor;
    public RandomAccessFile randomFile;
    public BufferedOutputStream outputStream;

    public BufferedFileWriter(final File file, final int n) throws BaseException {
        try {
            randomFile = new RandomAccessFile(file, "rw");
            fileDescriptor = randomFile.getFD();
            if (n > 0) {
                // A requested buffer size is kept between 8 KiB and 128 KiB.
                int size;
                // For example, 4096 becomes 8192, 200000 becomes 131072 and 50000 stays as it is.
                if ((size = n) < 8192) {
                    size = 8192;
                }
                int bufferSize;
                if ((bufferSize = size) > 131072) {
                    bufferSize = 131072;
                }
                outputStream = new BufferedOutputStream(new FileOutputStream(randomFile.getFD()), bufferSize);
            }
            else {
                // A zero or negative n leaves the buffer size to BufferedOutputStream's default.
                outputStream = new BufferedOutputStream(new FileOutputStream(randomFile.getFD()));
            }
        }
        catch (IOException cause) {
            throw new BaseException(1039, cause);
        }
    }

    public void close() throws IOException {
        // Closing the buffered stream first flushes any pending bytes to the shared descriptor
        // before the random-access file is closed.
        outputStream.close();
        if (randomFile != null) {
            randomFile.close();
        }
    }
}
