// Stands in for the crash SDK's collect config: the battery level (percent, -1 unknown) kept from ACTION_BATTERY_CHANGED.
package crash.report.collector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class CollectConfig {
    public volatile int batteryLevel = -1;

    public CollectConfig(Context context) {
        update(context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                update(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    }

    private void update(Intent intent) {
        if (intent != null) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            batteryLevel = level < 0 || scale <= 0 ? -1 : level * 100 / scale;
        }
    }
}
