// Stands in for the ad SDK download library's ProcessCallback type; plain: a type only.
package app.download.depend;

public interface ProcessCallback {
}
