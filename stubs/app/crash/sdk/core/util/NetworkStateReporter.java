// Stands in for the crash SDK's network state report: keeps and logs the last state checked.
package app.crash.sdk.core.util;

import android.content.Context;
import android.util.Log;

public class NetworkStateReporter {
    public static volatile Boolean lastState;

    public NetworkStateReporter(Context context) {
    }

    public void report(boolean available) {
        lastState = available;
        Log.i("crash", "network available: " + available);
    }
}
