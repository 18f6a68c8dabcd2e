package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvatia.singlead.page.home.RealVideoHomeFragment;

public final class VideoItemClickListener implements OnItemClickListener {
   public final RealVideoHomeFragment fragment;

   public VideoItemClickListener(RealVideoHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      RealVideoHomeFragment.viewModelOf(this.fragment).openHomeTarget(this.fragment.items.get(position).balance, this.fragment.items.get(position).name, null);
   }
}
