// Stands in for the ad SDK download library's permission-result relay to a PermissionGate.
package app.util;

public class PermissionResult {
    public final DownloadSession session;
    public final PermissionGate gate;

    public PermissionResult(DownloadSession session, PermissionGate gate) {
        this.session = session;
        this.gate = gate;
    }
}
