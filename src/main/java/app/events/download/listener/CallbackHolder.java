/*
 * Two public, mutable callback slots, each null until something assigns it.
 */
package app.events.download.listener;

import app.events.callback.ResultCallback;

/** The two callbacks that CallbackRunnable hands a pair's values to. */
public class CallbackHolder {
    public ResultCallback firstCallback;
    public ResultCallback secondCallback;
}
