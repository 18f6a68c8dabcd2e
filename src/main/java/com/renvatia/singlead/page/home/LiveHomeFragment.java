package com.renvatia.singlead.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.chat.StringDecoder;
import app.base.core.home.listener.LiveItemClickListener;
import app.home.listener.UpdateDialog;
import app.config.rewrite.Contact;
import app.storage.AppHelpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.honor.lucas.R;
import com.renvatia.singlead.config.PackConfig;
import com.renvatia.singlead.databinding.FragmentLiveHomeBinding;
import com.renvatia.singlead.utils.GridSpacingItemDecoration;
import com.renvatia.singlead.widget.list.BaseAdapter;

import tools.common.base.media.image.ImageLoader;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class LiveHomeFragment extends Fragment {
   public FragmentLiveHomeBinding binding;
   public final Lazy stateHolder;
   public RecyclerView recyclerView;
   public final ObservableArrayList<Contact> items;

   public final UpdateDialog getState() {
      return (UpdateDialog)this.stateHolder.getValue();
   }

   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_live_home, container, false);
      binding = (FragmentLiveHomeBinding) inflated;

      RecyclerView view = binding.recyclerView;
      
     recyclerView = view;
      recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
          recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 18, true));
          
          BaseQuickAdapter adapter = new BaseAdapter<>(R.layout.item_live, items, 3);
          adapter.setOnItemClickListener(new LiveItemClickListener(this));
          recyclerView.setAdapter(adapter);

          this.getState().registerInstallReceiver();
      inflated = this.binding;
     
      return inflated.getRoot();
   }

   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      UpdateDialog state = this.getState();
      state.onActivityResult(requestCode, resultCode);
   }

    public void onDestroy() {
      this.getState().unregisterInstallReceiver();
      super.onDestroy();
   }

    public void onDestroyView() {
      super.onDestroyView();
   }

   public LiveHomeFragment() {
      ObservableArrayList<Contact> list = new ObservableArrayList<>();
      list.addAll(ImageLoader.getDefaultContacts());

      // Each entry of the feature string that splits into a pair fills in the item at the same index
      int i = 0;
      for(Iterator iterator = StringsKt.split(
    		  ImageLoader.getFeatureList(PackConfig.INSTANCE.FEATURE_STRING()), new String[]{StringDecoder.decode("")}, false, 0).iterator(); iterator.hasNext(); ++i) {
         Object item = iterator.next();
         int index = i;
         if(index < 0) {
            CollectionsKt.throwIndexOverflow();
            
         }

         List split = StringsKt.split((String) item, new String[]{StringDecoder.decode("")}, false, 0);
         if(split.size() == 2) {
            list.get(i).firstName = (String) split.get(0);
            list.get(i).email = (String) split.get(1);
         }
      }
      
      this.items = list;
      this.stateHolder = AppHelpers.lazy(new LiveHomeFragment.BottomBarFactory());
   }

   public static final UpdateDialog stateOf(LiveHomeFragment fragment) {
      return fragment.getState();
   }

   final class BottomBarFactory extends Lambda implements Function0 {
      BottomBarFactory() {
         super(0);
      }

      @Override
      public UpdateDialog invoke() {
         return new UpdateDialog(LiveHomeFragment.this, LiveHomeFragment.this.binding.commonBottom, new View[0]);
      }
   }
}
