/*
 * Runnable that reports download results to callbacks on a ResultHolder owner. Id 0 turns param, a
 * list of task/value pairs, into url/value pairs for resultCallback. Id 1 passes param as a
 * DownloadError to errorCallback.
 */
package unnamed;

import app.events.callback.ResultCallback;
import download.core.DownloadError;
import download.core.DownloadTask;
import app.storage.AppHelpers;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class PairListRunnable implements Runnable {
  public final int id;

  public final Object owner;

  public final Object param;

  @Override
  public final void run() {
    switch(id) {
      case 0: {
        ResultHolder holder = 
        ((ResultHolder)(owner));
        ResultCallback callback = 
        ((ResultCallback)(holder).resultCallback);
        if(!(callback == null)) {
          // Replace each task by its url, keeping the paired error
          Iterable results = (List)(param);
          // Capacity comes from AppHelpers.collectionSizeOrDefault with 10 as the fallback; an
          // empty input still delivers an empty list.
          ArrayList list = new ArrayList<>(AppHelpers.collectionSizeOrDefault(results, 10));
          for (Pair pair : (Iterable<Pair>) results) {
            list.add(new Pair(((DownloadTask)(pair.getFirst())).getUrl(), pair.getSecond()));
          }
          callback.onResult(list);
        }
        return;
      } case 1: {
        ResultHolder holder = 
        ((ResultHolder)(owner));
        // Unlike id 0, errorCallback is not null-checked here, so it must be set before this runs.
        holder.errorCallback.onResult(((DownloadError)(param)));
        return;
      } 
    }
    throw null
    ;
  }

  public PairListRunnable(int id, Object owner, Object param) {this.id = id;this.owner = owner; this.param =
  param;}
}
