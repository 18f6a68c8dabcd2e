// Stand-in for the analytics SDK's session manager: the launch of this session, whether a screen was
// shown, and the session id put on each event.
package app.log.batch;

import app.sdk.analytics.model.DataRecord;
import app.sdk.analytics.model.EventItem;
import app.sdk.analytics.model.PageEvent;

public final class CancelCallback {
    public final EventItem item;
    public boolean hadUI;

    public CancelCallback(EventItem item) {
        this.item = item;
    }

    public EventItem getItem() {
        return item;
    }

    public void onEvent(DataRecord record) {
        record.sessionId = item.sessionId;
        if (record instanceof PageEvent) {
            hadUI = true;
        }
    }
}
