// Stands in for the ad SDK download library's open-app/market result (OpenAppResult).
package app.ads.download.util;

public class AppActions {
    public static class ActionResult {
        public final int code;
        public final int extra;

        public ActionResult(int code) {
            this(code, 0);
        }

        public ActionResult(int code, int extra) {
            this.code = code;
            this.extra = extra;
        }
    }
}
