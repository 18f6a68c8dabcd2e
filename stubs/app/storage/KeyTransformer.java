// Stands in for the ad SDK download library's DownloadUtils: md5 of a key, and the multi-process switch.
package app.storage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class KeyTransformer {
    public static String transform(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isDualCacheEnabled() {
        return false;
    }
}
