package app.home.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.EarnFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EarnClickListener implements View.OnClickListener {
   public final EarnFragment items;

   public EarnClickListener(EarnFragment fragment) {
      this.items = fragment;
   }

   @Override
   public final void onClick(View view) {
      FragmentActivity activity = this.items.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      AdActivity.start(activity);
   }
}
