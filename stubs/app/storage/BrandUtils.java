// Stands in for the ad SDK download library's SIGBUS-brand check; plain: none.
package app.storage;

public class BrandUtils {
    public static boolean isSigbusBrand() {
        return false;
    }
}
