/*
 * Shows a modal confirm dialog with a title, a styled message and a single button, and can host a
 * banner ad. The constructor applies defaults from a bitmask, null-checks the required arguments
 * and creates its own BannerAdLoader. onCreate inflates dialog_simple and fills the three text
 * views. It then either loads the banner into the ad container or hides that container. A button
 * click runs onConfirm and then dismiss, and dismiss releases the loader, closes the dialog and
 * finally runs onDismiss, so on that path onConfirm always runs before onDismiss.
 */
package char_.goto_.do_.try_.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.display.banner.BannerAdLoader;
import app.live.chat.StringDecoder;
import app.ids.ViewIds;

import com.honor.lucas.R;
import com.renvatia.singlead.widget.AdPowerTextView;

import java.util.Map;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends Dialog {
   public final Activity activity;
   public final boolean cancelable;
   public final String buttonText;
   public final SpannableStringBuilder message;
   public final boolean showAd;
   public final String title;
   public final Function0<Unit> onConfirm;
   public final Function0<Unit> onDismiss;
   public final BannerAdLoader bannerLoader;

   /**
    * Bits of defaults mark arguments to be replaced instead of used: 8 replaces buttonText, 16
    * forces cancelable to false, 32 forces showAd to true and 64 sets onDismiss to null. For
    * example, defaults 48 (16 | 32) keeps the given buttonText and onDismiss but gives a
    * non-cancelable dialog with the ad shown. Other bits have no effect.
    */
   public ConfirmDialog(Activity activity, String title, SpannableStringBuilder message, String buttonText, boolean cancelable, boolean showAd, Function0<Unit> onDismiss, Function0<Unit> onConfirm, int defaults) {
      super(activity, R.style.Theme_Light_NoTitle_Dialog);
      if ((defaults & 8) != 0) {
         buttonText = StringDecoder.decode("");
      }

      if ((defaults & 16) != 0) {
         cancelable = false;
      }

      if ((defaults & 32) != 0) {
         showAd = true;
      }

      if ((defaults & 64) != 0) {
         onDismiss = null;
      }

      // activity, title, message, buttonText and onConfirm must be non-null, and they are checked
      // in that order after the defaults are applied. A null buttonText therefore passes when bit
      // 8 is set. The first null found makes checkNotNullParameter throw before any field is
      // assigned. onDismiss may be null.
      String activityName = StringDecoder.decode("");
      if (activity == null) {
         Intrinsics.checkNotNullParameter(activity, activityName);
         throw null;
      } else {
         String paramName = StringDecoder.decode("");
         if (title == null) {
            Intrinsics.checkNotNullParameter(title, paramName);
            throw null;
         } else {
            paramName = StringDecoder.decode("");
            if (message == null) {
               Intrinsics.checkNotNullParameter(message, paramName);
               throw null;
            } else {
               paramName = StringDecoder.decode("");
               if (buttonText == null) {
                  Intrinsics.checkNotNullParameter(buttonText, paramName);
                  throw null;
               } else {
                  paramName = StringDecoder.decode("");
                  if (onConfirm == null) {
                     Intrinsics.checkNotNullParameter(onConfirm, paramName);
                     throw null;
                  } else {
                     this.activity = activity;
                     this.title = title;
                     this.message = message;
                     this.buttonText = buttonText;
                     this.cancelable = cancelable;
                     this.showAd = showAd;
                     this.onDismiss = onDismiss;
                     this.onConfirm = onConfirm;
                     // Each dialog owns one loader, which dismiss releases.
                     this.bannerLoader = new BannerAdLoader();
                  }
               }
            }
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Cancel behaviour and the resize soft-input mode are set before super.onCreate, and only
      // when the window and its window manager exist; otherwise the dialog keeps Dialog's default
      // cancel behaviour.
      Window window = this.getWindow();
      if (window != null && window.getWindowManager() != null) {
         window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
         this.setCancelable(this.cancelable);
         this.setCanceledOnTouchOutside(this.cancelable);
      }

      super.onCreate(savedInstanceState);
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_simple, null, false);
      this.setContentView(view);
      TextView textView = (AdPowerTextView)this.findViewById(ViewIds.title);
      Intrinsics.checkExpressionValueIsNotNull(textView, StringDecoder.decode(""));
      textView.setText(this.title);
      textView = (AdPowerTextView)this.findViewById(ViewIds.msg);
      Intrinsics.checkExpressionValueIsNotNull(textView, StringDecoder.decode(""));
      textView.setText(this.message);
      textView = (AdPowerTextView)this.findViewById(ViewIds.btn);
      Intrinsics.checkExpressionValueIsNotNull(textView, StringDecoder.decode(""));
      textView.setText(this.buttonText);
      ((AdPowerTextView)this.findViewById(ViewIds.btn)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ConfirmDialog.this.onConfirm.invoke();
            ConfirmDialog.this.dismiss();
         }
      });
      BannerAdLoader loader;
      if (this.showAd) {
         loader = this.bannerLoader;
         Activity host = this.activity;
         String placement = StringDecoder.decode("");
         // The ad request carries a two-entry map whose values are 300 and 150, and the banner
         // goes into the adContainer frame with no listener.
         Pair[] sizes = new Pair[]{new Pair(StringDecoder.decode(""), 300), new Pair<String, Integer>(StringDecoder.decode(""), 150)};
         Map params = MapsKt.mapOf(sizes);
         FrameLayout container = (FrameLayout)this.findViewById(ViewIds.adContainer);
         Intrinsics.checkExpressionValueIsNotNull(container, StringDecoder.decode(""));
         loader.load(host, placement, params, container, null);
      } else {
         // With no ad the container is GONE, so it takes no space in the layout.
         FrameLayout container = (FrameLayout)this.findViewById(ViewIds.adContainer);
         Intrinsics.checkExpressionValueIsNotNull(container, StringDecoder.decode(""));
         container.setVisibility(View.GONE);
      }

   }

   @Override
   public void dismiss() {
      // The loader is released before super.dismiss, and onDismiss runs last, after the dialog has
      // closed. It fires on every path that reaches this method, including Dialog.cancel, which
      // calls dismiss, and the button click.
      this.bannerLoader.release();
      super.dismiss();
      if (this.onDismiss != null) {
         this.onDismiss.invoke();
      }

   }
}
