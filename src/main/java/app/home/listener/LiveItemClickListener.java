package app.home.listener;

import android.view.View;

import app.config.rewrite.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvatia.singlead.page.home.RealLiveHomeFragment;

public final class LiveItemClickListener implements OnItemClickListener {
   public final RealLiveHomeFragment fragment;

   public LiveItemClickListener(RealLiveHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      Contact item = this.fragment.items.get(position);
      this.fragment.getPresenter().openHomeTarget(item.phone, item.email, this.fragment.items.get(position));
   }
}
