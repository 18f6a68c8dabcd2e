/*
 * Runnable that passes one half of a kotlin Pair in param to a callback stored on a CallbackHolder
 * owner, with id choosing the half and the callback. The constructor fixes all three fields, so
 * each run repeats the same delivery.
 */
package unnamed;

import app.events.callback.ResultCallback;
import app.events.download.listener.CallbackHolder;

import kotlin.Pair;

public final class CallbackRunnable implements Runnable {
  public final int id;

  public final Object owner;

  public final Object param;

  // Variant 0 hands the pair's second value to the second callback, variant 1 its first value to the first callback.
  @Override
  public final void run() {
    switch(id) {
      case 0: {
        CallbackHolder holder = 
        ((CallbackHolder)(owner));
        ResultCallback callback = 
        ((ResultCallback)(holder).secondCallback);
        // A missing callback is skipped silently, and param is only cast to Pair when a callback
        // exists.
        if(!(callback == null))
          callback.onResult(((Pair)(param)).getSecond())
        ;
        return;
      } case 1: {
        CallbackHolder holder = 
        ((CallbackHolder)(owner));
        ResultCallback callback = 
        ((ResultCallback)(holder).firstCallback);
        if(!(callback == null))
          callback.onResult(((Pair)(param)).getFirst())
        ;
        return;
      } 
    }
    // An id other than 0 or 1 ends here with a NullPointerException, since throwing null throws
    // that.
    throw null
    ;
  }

  public CallbackRunnable(int id, Object owner, Object param) {this.id = id;this.owner = owner; this.param =
  param;}
}
