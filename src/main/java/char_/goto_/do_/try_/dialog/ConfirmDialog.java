package char_.goto_.do_.try_.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.display.banner.BannerAdLoader;
import app.live.chat.StringDecoder;
import char_.app.core.ViewIds;

import com.honor.lucas.R;
import com.renvatia.singlead.widget.AdPowerTextView;

import java.util.Map;

import long_.this__2;
import long_.try_;
import long_.catch_.for_.case_;

public final class ConfirmDialog extends Dialog {
   public final Activity activity;
   public final boolean cancelable;
   public final String buttonText;
   public final SpannableStringBuilder message;
   public final boolean showAd;
   public final String title;
   public final long_.catch_.if_.do_<this__2> onConfirm;
   public final long_.catch_.if_.do_<this__2> onDismiss;
   public final BannerAdLoader bannerLoader;

   public ConfirmDialog(Activity activity, String title, SpannableStringBuilder message, String buttonText, boolean cancelable, boolean showAd, long_.catch_.if_.do_<this__2> onDismiss, long_.catch_.if_.do_<this__2> onConfirm, int defaults) {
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

      String activityName = StringDecoder.decode("");
      if (activity == null) {
         case_.do__8(activityName);
         throw null;
      } else {
         String paramName = StringDecoder.decode("");
         if (title == null) {
            case_.do__8(paramName);
            throw null;
         } else {
            paramName = StringDecoder.decode("");
            if (message == null) {
               case_.do__8(paramName);
               throw null;
            } else {
               paramName = StringDecoder.decode("");
               if (buttonText == null) {
                  case_.do__8(paramName);
                  throw null;
               } else {
                  paramName = StringDecoder.decode("");
                  if (onConfirm == null) {
                     case_.do__8(paramName);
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
                     this.bannerLoader = new BannerAdLoader();
                  }
               }
            }
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      Window window = this.getWindow();
      if (window != null && window.getWindowManager() != null) {
         window.setSoftInputMode(16);
         this.setCancelable(this.cancelable);
         this.setCanceledOnTouchOutside(this.cancelable);
      }

      super.onCreate(savedInstanceState);
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_simple, null, false);
      this.setContentView(view);
      TextView textView = (AdPowerTextView)this.findViewById(ViewIds.title);
      case_.do__7(textView, StringDecoder.decode(""));
      textView.setText((CharSequence)this.title);
      textView = (AdPowerTextView)this.findViewById(ViewIds.msg);
      case_.do__7(textView, StringDecoder.decode(""));
      textView.setText((CharSequence)this.message);
      textView = (AdPowerTextView)this.findViewById(ViewIds.btn);
      case_.do__7(textView, StringDecoder.decode(""));
      textView.setText((CharSequence)this.buttonText);
      ((AdPowerTextView)this.findViewById(ViewIds.btn)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ConfirmDialog.this.onConfirm.if__3();
            ConfirmDialog.this.dismiss();
         }
      });
      BannerAdLoader loader;
      if (this.showAd) {
         loader = this.bannerLoader;
         Activity host = this.activity;
         String placement = StringDecoder.decode("");
         try_[] sizes = new try_[]{new try_(StringDecoder.decode(""), 300), new try_<String, Integer>(StringDecoder.decode(""), 150)};
         Map params = long_.break_.for_.do__6(sizes);
         FrameLayout container = (FrameLayout)this.findViewById(ViewIds.adContainer);
         case_.do__7(container, StringDecoder.decode(""));
         BannerAdLoader.loadAdDefaults(loader, host, placement, params, container, null, 16);
      } else {
         FrameLayout container = (FrameLayout)this.findViewById(ViewIds.adContainer);
         case_.do__7(container, StringDecoder.decode(""));
         container.setVisibility(8);
      }

   }

   @Override
   public void dismiss() {
      this.bannerLoader.release();
      super.dismiss();
      if (this.onDismiss != null) {
         this__2 result = this.onDismiss.if__3();
      }

   }
}
