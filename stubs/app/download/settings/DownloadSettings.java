// Stands in for the ad SDK download library's per-download settings object.
package app.download.settings;

public class DownloadSettings {
}
