// Stands in for the crash SDK's stream pump: a thread adding each line of a process stream to a list.
package crash.report.sdk.core.capture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class StreamReader extends Thread {
    private final InputStream in;
    private final List<String> lines;

    public StreamReader(InputStream in, List<String> lines) {
        this.in = in;
        this.lines = lines;
        setDaemon(true);
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        } catch (IOException ignored) {
        }
    }
}
