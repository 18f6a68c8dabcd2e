// Stand-in for the analytics SDK's event entry (embedapplog's engine queue): the session stamps each
// record and the event store saves it, on the worker.
package app.log.batch;

import android.os.Handler;

import com.bytedance.embedapplog.AppLog;

import app.sdk.analytics.model.DataRecord;

public final class EventDispatcher {
    public static void dispatch(final DataRecord record) {
        Handler handler = AppLog.handler;
        if (handler != null) {
            handler.post(() -> {
                AppLogHolder.getCallback().onEvent(record);
                AppLog.database.save(record);
            });
        }
    }
}
