/*
 * One-method callback that receives a result as an untyped Object.
 */
package app.events.callback;

/** Receives one result. */
public interface ResultCallback {
    void onResult(Object result);
}
