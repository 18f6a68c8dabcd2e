// Stands in for the ad SDK download library's "unknown sources" guide callback.
package app.dialog.resume;

public class InstallGuideCallback {
}
