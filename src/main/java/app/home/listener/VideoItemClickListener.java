package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvatia.singlead.page.home.RealVideoHomeFragment;

public final class VideoItemClickListener implements char_.do_.do_.do_.do_.int_.int_ {
   public final RealVideoHomeFragment fragment;

   public VideoItemClickListener(RealVideoHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void do__4(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
      UpdateDialog.openVideoWithDefaults(RealVideoHomeFragment.accessViewModel(this.fragment), this.fragment.items.get(position).balance, this.fragment.items.get(position).name, null, 4);
   }
}
