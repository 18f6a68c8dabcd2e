// Stands in for the ad SDK download library's download-service callback.
package app.download.service;

public interface TaskCallback {
}
