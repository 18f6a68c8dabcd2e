// Stands in for the ad SDK download library's NotificationEventListener type; plain: a type only.
package app.download.depend;

public interface NotificationEventListener {
}
