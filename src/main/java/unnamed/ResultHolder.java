/*
 * Two mutable callback fields, one for results and one for errors, both null until set.
 */
package unnamed;

import app.events.callback.ResultCallback;

/** The result and error callbacks that PairListRunnable calls. */
public class ResultHolder {
    public ResultCallback resultCallback;
    public ResultCallback errorCallback;
}
