/*
 * Implements AdListener as a listener that reacts to no ad event: each callback that takes an ad
 * string only rejects null, and onReady does nothing.
 */
package char_.goto_.do_.try_.dialog;

import androidx.annotation.NonNull;

import ads.listener.AdListener;
import app.live.chat.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class DialogAdListener implements AdListener {
   public DialogAdListener() {
   }

   @Override
   public void onRequestStart(@NonNull String s) {
      // A null s makes checkNotNullParameter throw; the same check opens each string callback
      // below.
      String paramName = StringDecoder.decode("");
      if (s == null) {
         Intrinsics.checkNotNullParameter(s, paramName);
         throw null;
      }
   }

   @Override
   public void onRequestSuccess(@NonNull String s) {
      String paramName = StringDecoder.decode("");
      if (s == null) {
         Intrinsics.checkNotNullParameter(s, paramName);
         throw null;
      }
   }

   @Override
   public void onRequestFailed(@NonNull String s, String detail) {
      String paramName = StringDecoder.decode("");
      if (s == null) {
         Intrinsics.checkNotNullParameter(s, paramName);
         throw null;
      }
   }

   @Override
   public void onReady() {
   }

   @Override
   public void onClick(@NonNull String s) {
      String paramName = StringDecoder.decode("");
      if (s == null) {
         Intrinsics.checkNotNullParameter(s, paramName);
         throw null;
      }
   }

   @Override
   public void onExposed(@NonNull String s) {
      String paramName = StringDecoder.decode("");
      if (s == null) {
         Intrinsics.checkNotNullParameter(s, paramName);
         throw null;
      }
   }

   @Override
   public void onClose(@NonNull String s) {
      String paramName = StringDecoder.decode("");
      if (s == null) {
         Intrinsics.checkNotNullParameter(s, paramName);
         throw null;
      }
   }
}
