// Stand-in for the analytics SDK's page record: a screen shown (duration -1) or left (with its duration),
// stored and sent as the eventv3 "bav2b_page" whose params are the page fields.
package app.sdk.analytics.model;

import android.content.ContentValues;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PageEvent extends EventV3 {
    public String pageName;
    public long duration;
    public String referrer;
    public int newPageFlag;

    public PageEvent() {
        super("bav2b_page", true, null);
    }

    private String pageParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_key", pageName);
        map.put("refer_page_key", referrer);
        map.put("duration", duration);
        map.put("new_page", newPageFlag);
        return new JSONObject(map).toString();
    }

    @Override public void fillContentValues(ContentValues value) {
        params = pageParams();
        super.fillContentValues(value);
    }

    @Override public JSONObject buildJson() throws JSONException {
        params = pageParams();
        return super.buildJson();
    }
}
