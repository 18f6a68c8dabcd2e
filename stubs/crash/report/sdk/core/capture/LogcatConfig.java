// Stands in for the crash SDK's logcat settings: lines taken and the priority index (0 = verbose).
package crash.report.sdk.core.capture;

public class LogcatConfig {
    public int lines = 100;
    public int level = 0;
}
