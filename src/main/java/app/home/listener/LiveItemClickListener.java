package app.home.listener;

import android.view.View;

import app.config.rewrite.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvatia.singlead.page.home.RealLiveHomeFragment;

public final class LiveItemClickListener implements char_.do_.do_.do_.do_.int_.int_ {
   public final RealLiveHomeFragment fragment;

   public LiveItemClickListener(RealLiveHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void do__4(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
      Contact item = this.fragment.items.get(position);
      this.fragment.getPresenter().openHomeTarget(item.phone, item.email, this.fragment.items.get(position));
   }
}
