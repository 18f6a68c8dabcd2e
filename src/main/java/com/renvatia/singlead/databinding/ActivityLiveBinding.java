/*
 * Declares the view binding for the activity_live layout: thirty-eight non-null views and two
 * bindable values, a LiveActivity and a LiveViewModel. A concrete subclass supplies the views to
 * the constructor and implements the two setters. Callers get an instance only through inflate or
 * bind, each tied to the activity_live layout id, then set the component and view model for the
 * subclass to bind.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import char_.goto_.do_.try_.live.LiveViewModel;

import com.google.android.exoplayer2.ui.PlayerView;
import com.honor.lucas.R;
import com.renvatia.singlead.page.live.BubbleView;
import com.renvatia.singlead.page.live.LiveActivity;
import com.renvatia.singlead.page.live.RoundImageView;
import com.renvatia.singlead.widget.AdPowerTextView;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  /**
   * Views are exposed as the layout's concrete types, so callers use them without casts. Because
   * of the RoundImageView, BubbleView, AdPowerTextView and PlayerView fields, the layout needs
   * those classes at inflation.
   */
  @NonNull
  public final RoundImageView crvheadimage;

  @NonNull
  public final ImageView giftPic;

  @NonNull
  public final AdPowerTextView giftcontent;

  @NonNull
  public final LinearLayout giftlayout;

  @NonNull
  public final AdPowerTextView idCharmTitle;

  @NonNull
  public final RoundImageView idCvHeadimg;

  /**
   * idGvGift1 and idGvGift2 share a type, so only their position in the constructor tells them
   * apart.
   */
  @NonNull
  public final RecyclerView idGvGift1;

  @NonNull
  public final RecyclerView idGvGift2;

  @NonNull
  public final BubbleView idHeartLayout;

  @NonNull
  public final ImageView idIvChat;

  @NonNull
  public final ImageView idIvClose;

  @NonNull
  public final ImageView idIvGift;

  @NonNull
  public final ImageView idIvLove;

  @NonNull
  public final RecyclerView idRvAudience;

  @NonNull
  public final AdPowerTextView idTvAudienceNum;

  @NonNull
  public final AdPowerTextView idTvCharmNum;

  @NonNull
  public final AdPowerTextView idTvCoin;

  @NonNull
  public final AdPowerTextView idTvLiveName;

  @NonNull
  public final AdPowerTextView idTvPresent;

  @NonNull
  public final AdPowerTextView idTvRecharge;

  /**
   * A ViewPager, which shows pages only after a PagerAdapter is set on it.
   */
  @NonNull
  public final ViewPager idVpData;

  @NonNull
  public final AdPowerTextView ivgift;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout llgiftcontent;

  @NonNull
  public final LinearLayout llpicimage;

  @NonNull
  public final RecyclerView lvmessage;

  @NonNull
  public final AdPowerTextView peopleMuch;

  /**
   * The ExoPlayer view, which plays nothing until a Player is attached through setPlayer.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final LinearLayout richer;

  @NonNull
  public final RelativeLayout rlsentimenttime;

  @NonNull
  public final AdPowerTextView tvSendfor;

  @NonNull
  public final AdPowerTextView tvSendone;

  @NonNull
  public final AdPowerTextView tvSendthree;

  @NonNull
  public final AdPowerTextView tvSendtwo;

  @NonNull
  public final AdPowerTextView tvdate;

  @NonNull
  public final AdPowerTextView tvqq;

  @NonNull
  public final AdPowerTextView tvtime;

  @NonNull
  public final AdPowerTextView username;

  /**
   * The LiveActivity given to setComponent; it is null until then.
   */
  @Bindable
  public LiveActivity mComponent;

  /**
   * The LiveViewModel given to setViewModel; it is null until then, and it is kept apart from
   * mComponent so each can be set or replaced on its own.
   */
  @Bindable
  public LiveViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this order. Most of them share the type
   * AdPowerTextView, ImageView or RecyclerView, so a swap still compiles and only shows up as the
   * wrong view getting data.
   */
  public ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView crvheadimage,
      ImageView giftPic,
      AdPowerTextView giftcontent,
      LinearLayout giftlayout,
      AdPowerTextView idCharmTitle,
      RoundImageView idCvHeadimg,
      RecyclerView idGvGift1,
      RecyclerView idGvGift2,
      BubbleView idHeartLayout,
      ImageView idIvChat,
      ImageView idIvClose,
      ImageView idIvGift,
      ImageView idIvLove,
      RecyclerView idRvAudience,
      AdPowerTextView idTvAudienceNum,
      AdPowerTextView idTvCharmNum,
      AdPowerTextView idTvCoin,
      AdPowerTextView idTvLiveName,
      AdPowerTextView idTvPresent,
      AdPowerTextView idTvRecharge,
      ViewPager idVpData,
      AdPowerTextView ivgift,
      RelativeLayout layoutBottom,
      LinearLayout llgiftcontent,
      LinearLayout llpicimage,
      RecyclerView lvmessage,
      AdPowerTextView peopleMuch,
      PlayerView player,
      LinearLayout richer,
      RelativeLayout rlsentimenttime,
      AdPowerTextView tvSendfor,
      AdPowerTextView tvSendone,
      AdPowerTextView tvSendthree,
      AdPowerTextView tvSendtwo,
      AdPowerTextView tvdate,
      AdPowerTextView tvqq,
      AdPowerTextView tvtime,
      AdPowerTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvheadimage = crvheadimage;
    this.giftPic = giftPic;
    this.giftcontent = giftcontent;
    this.giftlayout = giftlayout;
    this.idCharmTitle = idCharmTitle;
    this.idCvHeadimg = idCvHeadimg;
    this.idGvGift1 = idGvGift1;
    this.idGvGift2 = idGvGift2;
    this.idHeartLayout = idHeartLayout;
    this.idIvChat = idIvChat;
    this.idIvClose = idIvClose;
    this.idIvGift = idIvGift;
    this.idIvLove = idIvLove;
    this.idRvAudience = idRvAudience;
    this.idTvAudienceNum = idTvAudienceNum;
    this.idTvCharmNum = idTvCharmNum;
    this.idTvCoin = idTvCoin;
    this.idTvLiveName = idTvLiveName;
    this.idTvPresent = idTvPresent;
    this.idTvRecharge = idTvRecharge;
    this.idVpData = idVpData;
    this.ivgift = ivgift;
    this.layoutBottom = layoutBottom;
    this.llgiftcontent = llgiftcontent;
    this.llpicimage = llpicimage;
    this.lvmessage = lvmessage;
    this.peopleMuch = peopleMuch;
    this.player = player;
    this.richer = richer;
    this.rlsentimenttime = rlsentimenttime;
    this.tvSendfor = tvSendfor;
    this.tvSendone = tvSendone;
    this.tvSendthree = tvSendthree;
    this.tvSendtwo = tvSendtwo;
    this.tvdate = tvdate;
    this.tvqq = tvqq;
    this.tvtime = tvtime;
    this.username = username;
  }

  public abstract void setComponent(@Nullable LiveActivity component);

  /**
   * Returns the stored field as is, or null if nothing has stored one.
   */
  @Nullable
  public LiveActivity getComponent() {
    return mComponent;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  /**
   * Returns mViewModel as stored, or null when none has been set.
   */
  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The only inflate overload here uses no parent and no attaching, so the caller must place
    // getRoot() itself, e.g. with setContentView; the default binding component is always used.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_live; the default component is always used,
    // since no overload takes one.
    return (ActivityLiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live);
  }
}
