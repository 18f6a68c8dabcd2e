// Stands in for the ad SDK download library's APK manifest read failure.
package app.ads.download.impl.core.apk.parser;

public class ManifestException extends RuntimeException {
    public ManifestException(String message) {
        super(message);
    }
}
