package app.ads;

import android.app.Application;

import app.live.chat.StringDecoder;

public class AppHolder {
    public static Application application;

    // Looks the Application up by reflection; a second lookup runs if the first fails or yields null
    static {
        try {
            application = (Application) Class.forName(StringDecoder.decode("")).getMethod(StringDecoder.decode("")).invoke(null);
            if (application == null) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } catch (Exception e) {
            try {
                application = (Application) Class.forName(StringDecoder.decode("")).getMethod(StringDecoder.decode("")).invoke(null);
            } catch (Exception e2) {
                application = null;
            }
        }
    }
}
