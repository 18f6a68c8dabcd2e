// Stands in for the ad SDK download library's permission request record.
package app.ui;

public class PermissionRequest {
}
