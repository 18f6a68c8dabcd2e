// Stands in for the crash SDK's process watchdog: destroys a process still running after the timeout.
package crash.report.sdk.core.capture;

public class ProcessWatchdog extends Thread {
    private final Process process;
    private final long timeoutMs;

    public ProcessWatchdog(Process process, long timeoutMs) {
        this.process = process;
        this.timeoutMs = timeoutMs;
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            Thread.sleep(timeoutMs);
        } catch (InterruptedException ignored) {
        }
        if (process.isAlive()) {
            process.destroy();
        }
    }
}
