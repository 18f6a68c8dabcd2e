// Stands in for the crash SDK's collect scenes (one collector each in CollectorManager).
package crash.report.sdk.core;

public enum CollectScene {
    DEVICE_INFO, APP_INFO, LOG_INFO
}
