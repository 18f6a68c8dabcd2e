package app.home.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.EarnFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EarnClickListener implements View.OnClickListener {
   public final EarnFragment fragment;

   public EarnClickListener(EarnFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FragmentActivity activity = this.fragment.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      AdActivity.start(activity);
   }
}
