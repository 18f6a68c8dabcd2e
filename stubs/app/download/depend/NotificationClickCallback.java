// Stands in for the ad SDK download library's NotificationClickCallback type; plain: a type only.
package app.download.depend;

public interface NotificationClickCallback {
}
