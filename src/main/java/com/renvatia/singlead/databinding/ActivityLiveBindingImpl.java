/*
 * Binds the live-stream screen's layout to a LiveActivity and a LiveViewModel. The activity
 * supplies click handlers. The view model supplies observable fields for the top giver's avatar,
 * gift picture, name, message and gift count, the room's live info, and the show-gift and end
 * flags, and a shared observable coin balance is bound as well. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads just the sources whose bits are set, re-registers listeners on the
 * observables it read, and then writes to the views whose masks match. The audience and charm
 * numbers are not read from any field but computed from hashes of the live info's name and anchor.
 */
package com.renvatia.singlead.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.common.util.text.StringUtils;
import app.core.base.model.LiveInfo;
import app.ads.CounterPrefs;
import char_.goto_.do_.try_.live.LiveViewModel;

import com.honor.lucas.R;
import com.renvatia.singlead.page.live.LiveActivity;

import lib.ui.view.image.adapter.ImageLoader;

/**
 * Each observable gets a slot 0..8 that ties updateRegistration, onFieldChange and a dirty bit
 * together, slot n owning bit 1<<n (slot 5, the live info, owns 0x20). The component uses bit
 * 0x200, the view model 0x400 and a full refresh 0x800, so every mask tested in executeBindings
 * reads as a set of these sources.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding {

    /**
     * There are no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout ids of views that carry no binding expressions to their slots 20..41 in the
     * bindings array; mapBindings finds these by id, while slots 0..19 are found through the tags
     * placed on bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player, 20);
        sViewsWithIds.put(R.id.llpicimage, 21);
        sViewsWithIds.put(R.id.people_much, 22);
        sViewsWithIds.put(R.id.id_rv_audience, 23);
        sViewsWithIds.put(R.id.rlsentimenttime, 24);
        sViewsWithIds.put(R.id.id_charm_title, 25);
        sViewsWithIds.put(R.id.tvqq, 26);
        sViewsWithIds.put(R.id.tvtime, 27);
        sViewsWithIds.put(R.id.tvdate, 28);
        sViewsWithIds.put(R.id.llgiftcontent, 29);
        sViewsWithIds.put(R.id.richer, 30);
        sViewsWithIds.put(R.id.giftlayout, 31);
        sViewsWithIds.put(R.id.lvmessage, 32);
        sViewsWithIds.put(R.id.id_heart_layout, 33);
        sViewsWithIds.put(R.id.layout_bottom, 34);
        sViewsWithIds.put(R.id.tvSendone, 35);
        sViewsWithIds.put(R.id.tvSendtwo, 36);
        sViewsWithIds.put(R.id.tvSendthree, 37);
        sViewsWithIds.put(R.id.tvSendfor, 38);
        sViewsWithIds.put(R.id.id_vp_data, 39);
        sViewsWithIds.put(R.id.id_gv_gift1, 40);
        sViewsWithIds.put(R.id.id_gv_gift2, 41);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Its visibility follows oIsShowGift and a tap on it calls onClickHideGift, so it gets written
     * by two different dirty masks.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView14;
    /**
     * Its visibility follows oIsEnd: VISIBLE when true, GONE when false or when no view model or
     * field is set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    /**
     * Tapping it calls onClickClose, the same handler as idIvClose.
     */
    @NonNull
    public final android.widget.TextView mboundView19;
    // listeners
    public OnClickListenerImpl mComponentOnClickBuyCoinAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first pass that sees a non-null component and is then
     * reused, with only its target swapped by setValue, so views keep the same listener object
     * across rebinds.
     */
    public OnClickListenerImpl1 mComponentOnClickHideGiftAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mComponentOnClickLikeAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mComponentOnClickGiftAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mComponentOnClickSendGiftAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mComponentOnClickChatAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mComponentOnClickCloseAndroidViewViewOnClickListener;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks the root and fills an array of 42 views, index 0 being the
     * root FrameLayout, and hands it to the other constructor.
     */
    public ActivityLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the base class is the number of observable slots, matching cases 0..8 of
     * onFieldChange; each cast must match the view type at that slot or inflation throws
     * ClassCastException.
     */
    public ActivityLiveBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.renvatia.singlead.page.live.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[25]
            , (com.renvatia.singlead.page.live.RoundImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.renvatia.singlead.page.live.BubbleView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[2]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[4]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[15]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[1]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[17]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[39]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[22]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[38]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[35]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[37]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[36]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[28]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[26]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[27]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[6]
            );
        // Clears the tags that marked bound views for mapBindings, so app code reading tags sees
        // null; setRootTag afterwards stores this binding on the root.
        this.crvheadimage.setTag(null);
        this.giftPic.setTag(null);
        this.giftcontent.setTag(null);
        this.idCvHeadimg.setTag(null);
        this.idIvChat.setTag(null);
        this.idIvClose.setTag(null);
        this.idIvGift.setTag(null);
        this.idIvLove.setTag(null);
        this.idTvAudienceNum.setTag(null);
        this.idTvCharmNum.setTag(null);
        this.idTvCoin.setTag(null);
        this.idTvLiveName.setTag(null);
        this.idTvPresent.setTag(null);
        this.idTvRecharge.setTag(null);
        this.ivgift.setTag(null);
        // The four views the base class does not expose are kept here from slots 0, 14, 18 and 19.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass sees 0x800 and writes every view after
        // all fields above are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every mask executeBindings tests, so
                // it alone makes each block run, and any bits it overwrites are covered by it.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setComponent((com.renvatia.singlead.page.live.LiveActivity) variable);
        }
        else if (3 == variableId) {
            setViewModel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable LiveActivity Component) {
        // Null is accepted; the next pass then passes null to every setOnClickListener call, so
        // the views stop responding to taps.
        this.mComponent = Component;
        synchronized(this) {
            // Only the listener block's mask 0xa00 contains 0x200, so a new component re-reads no
            // data fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LiveViewModel ViewModel) {
        // 0x400 is in every view-model mask (0xc01 up to 0xd00) but not in 0x804, so swapping the
        // view model re-reads each of its fields and leaves the coin balance alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding which variable id changed, then asks for a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelORicherAvatar((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelORicherGiftPic((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSpHelperINSTANCEOAmount((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelOIsShowGift((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOIsEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOLive((androidx.databinding.ObservableField<LiveInfo>) object, fieldId);
            case 6 :
                return onChangeViewModelORicherGiftCount((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelORicherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelORicherInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelORicherAvatar(androidx.databinding.ObservableInt ViewModelORicherAvatar, int fieldId) {
        // fieldId 0 is the all-properties id that these observable types send when their value is
        // set, so a whole-value change marks bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelORicherGiftPic(androidx.databinding.ObservableInt ViewModelORicherGiftPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches the shared balance from CounterPrefs rather than a view-model field, and its
     * bit 0x4 only drives the coin text.
     */
    private boolean onChangeSpHelperINSTANCEOAmount(androidx.databinding.ObservableFloat SpHelperINSTANCEOAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsShowGift(androidx.databinding.ObservableBoolean ViewModelOIsShowGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsEnd(androidx.databinding.ObservableBoolean ViewModelOIsEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives four writes together: the head image, the live name and both hash-derived
     * numbers.
     */
    private boolean onChangeViewModelOLive(androidx.databinding.ObservableField<LiveInfo> ViewModelOLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelORicherGiftCount(androidx.databinding.ObservableInt ViewModelORicherGiftCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelORicherName(androidx.databinding.ObservableField<java.lang.String> ViewModelORicherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last slot, 8, owns bit 0x100, which is why its read and write masks are 0xd00 rather
     * than of the 0xc.. form.
     */
    private boolean onChangeViewModelORicherInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelORicherInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and zeroes the field under the lock; a change that arrives
        // while views are being written sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (0, false, null) when the view model or its field is
        // null, so the matching view gets resource id 0, GONE or null text.
        int viewModelORicherAvatarGet = 0;
        int viewModelORicherGiftPicGet = 0;
        java.lang.String stringValueOfSpHelperINSTANCEOAmount = null;
        int viewModelOIsShowGiftViewVISIBLEViewGONE = 0;
        int viewModelOIsEndViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOLiveAvatar = null;
        java.lang.String viewModelOLiveName = null;
        java.lang.String viewModelOLiveAnchor = null;
        java.lang.String viewModelORicherGiftCountString = null;
        java.lang.String viewModelORicherNameGet = null;
        java.lang.String viewModelORicherInfoGet = null;
        android.view.View.OnClickListener componentOnClickBuyCoinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickHideGiftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickLikeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickGiftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickSendGiftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickChatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickCloseAndroidViewViewOnClickListener = null;
        // Reads each variable once so the whole pass uses one component and one view model even if
        // a setter runs meanwhile.
        com.renvatia.singlead.page.live.LiveActivity component = mComponent;
        LiveViewModel viewModel = mViewModel;

        // 0xa00 means a new component or a full refresh.
        if ((dirtyFlags & 0xa00L) != 0) {

                // Each listener is built lazily and re-pointed at the current component; with no
                // component the local stays null and the views lose their listener.
                if (component != null) {
                    // read component::onClickBuyCoin
                    componentOnClickBuyCoinAndroidViewViewOnClickListener = (((mComponentOnClickBuyCoinAndroidViewViewOnClickListener == null) ? (mComponentOnClickBuyCoinAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComponentOnClickBuyCoinAndroidViewViewOnClickListener).setValue(component));
                }
                if (component != null) {
                    // read component::onClickHideGift
                    componentOnClickHideGiftAndroidViewViewOnClickListener = (((mComponentOnClickHideGiftAndroidViewViewOnClickListener == null) ? (mComponentOnClickHideGiftAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mComponentOnClickHideGiftAndroidViewViewOnClickListener).setValue(component));
                }
                if (component != null) {
                    // read component::onClickLike
                    componentOnClickLikeAndroidViewViewOnClickListener = (((mComponentOnClickLikeAndroidViewViewOnClickListener == null) ? (mComponentOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mComponentOnClickLikeAndroidViewViewOnClickListener).setValue(component));
                }
                if (component != null) {
                    // read component::onClickGift
                    componentOnClickGiftAndroidViewViewOnClickListener = (((mComponentOnClickGiftAndroidViewViewOnClickListener == null) ? (mComponentOnClickGiftAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mComponentOnClickGiftAndroidViewViewOnClickListener).setValue(component));
                }
                if (component != null) {
                    // read component::onClickSendGift
                    componentOnClickSendGiftAndroidViewViewOnClickListener = (((mComponentOnClickSendGiftAndroidViewViewOnClickListener == null) ? (mComponentOnClickSendGiftAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mComponentOnClickSendGiftAndroidViewViewOnClickListener).setValue(component));
                }
                if (component != null) {
                    // read component::onClickChat
                    componentOnClickChatAndroidViewViewOnClickListener = (((mComponentOnClickChatAndroidViewViewOnClickListener == null) ? (mComponentOnClickChatAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mComponentOnClickChatAndroidViewViewOnClickListener).setValue(component));
                }
                if (component != null) {
                    // read component::onClickClose
                    componentOnClickCloseAndroidViewViewOnClickListener = (((mComponentOnClickCloseAndroidViewViewOnClickListener == null) ? (mComponentOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mComponentOnClickCloseAndroidViewViewOnClickListener).setValue(component));
                }
        }
        // 0x804 means the balance changed or a full refresh; the value comes from the static
        // CounterPrefs.observableBalance and never from the view model.
        if ((dirtyFlags & 0x804L) != 0) {

                // read SpHelper.INSTANCE.oAmount
                ObservableFloat spHelperINSTANCEOAmount = CounterPrefs.observableBalance;
                // Attaches slot 2 to the balance so later changes arrive through onFieldChange;
                // passing the same object again keeps a single listener.
                updateRegistration(2, spHelperINSTANCEOAmount);

                // read String.valueOf(SpHelper.INSTANCE.oAmount.get())
                stringValueOfSpHelperINSTANCEOAmount = java.lang.String.valueOf(spHelperINSTANCEOAmount != null ? spHelperINSTANCEOAmount.get() : 0.0F);
        }
        // 0xdfb is every bit except the balance 0x4 and the component 0x200, that is, any
        // view-model source; each inner mask adds 0xc00 (view model or full refresh) to one
        // field's bit.
        if ((dirtyFlags & 0xdfbL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                    ObservableInt viewModelORicherAvatar = null;
                    if (viewModel != null) {
                        // read viewModel.oRicherAvatar
                        viewModelORicherAvatar = viewModel.oRicherAvatar;
                    }
                    // Runs even when viewModel is null: registering null detaches the listener
                    // from the old view model's field, so a replaced view model no longer marks
                    // this binding dirty.
                    updateRegistration(0, viewModelORicherAvatar);

                    // A null field leaves the resource id at 0.
                    if (viewModelORicherAvatar != null) {
                        // read viewModel.oRicherAvatar.get()
                        viewModelORicherAvatarGet = viewModelORicherAvatar.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    ObservableInt viewModelORicherGiftPic = null;
                    if (viewModel != null) {
                        // read viewModel.oRicherGiftPic
                        viewModelORicherGiftPic = viewModel.oRicherGiftPic;
                    }
                    updateRegistration(1, viewModelORicherGiftPic);

                    if (viewModelORicherGiftPic != null) {
                        // read viewModel.oRicherGiftPic.get()
                        viewModelORicherGiftPicGet = viewModelORicherGiftPic.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    ObservableBoolean viewModelOIsShowGift = null;
                    boolean viewModelOIsShowGiftGet = false;
                    if (viewModel != null) {
                        // read viewModel.oIsShowGift
                        viewModelOIsShowGift = viewModel.oIsShowGift;
                    }
                    updateRegistration(3, viewModelOIsShowGift);

                    if (viewModelOIsShowGift != null) {
                        // read viewModel.oIsShowGift.get()
                        viewModelOIsShowGiftGet = viewModelOIsShowGift.get();
                    }
                    // Sets 0x2000 for true or 0x1000 for false only in the local copy of the
                    // flags; mDirtyFlags is not changed, and the visibility itself comes from the
                    // conditional below.
                    if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModelOIsShowGiftGet) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }

                    // read viewModel.oIsShowGift.get() ? View.VISIBLE : View.GONE
                    viewModelOIsShowGiftViewVISIBLEViewGONE = ((viewModelOIsShowGiftGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    ObservableBoolean viewModelOIsEnd = null;
                    boolean viewModelOIsEndGet = false;
                    if (viewModel != null) {
                        // read viewModel.oIsEnd
                        viewModelOIsEnd = viewModel.oIsEnd;
                    }
                    updateRegistration(4, viewModelOIsEnd);

                    if (viewModelOIsEnd != null) {
                        // read viewModel.oIsEnd.get()
                        viewModelOIsEndGet = viewModelOIsEnd.get();
                    }
                    // Same pattern as the show-gift flag, with 0x8000 for true and 0x4000 for
                    // false in the local copy.
                    if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModelOIsEndGet) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }

                    // read viewModel.oIsEnd.get() ? View.VISIBLE : View.GONE
                    viewModelOIsEndViewVISIBLEViewGONE = ((viewModelOIsEndGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    ObservableField<LiveInfo> viewModelOLive = null;
                    LiveInfo viewModelOLiveGet = null;
                    if (viewModel != null) {
                        // read viewModel.oLive
                        viewModelOLive = viewModel.oLive;
                    }
                    updateRegistration(5, viewModelOLive);

                    if (viewModelOLive != null) {
                        // read viewModel.oLive.get()
                        viewModelOLiveGet = viewModelOLive.get();
                    }

                    // When the field or its LiveInfo is null, avatar, anchor and name stay null,
                    // and the write block later still runs with those nulls.
                    if (viewModelOLiveGet != null) {
                        // read viewModel.oLive.get().avatar
                        viewModelOLiveAvatar = viewModelOLiveGet.avatar;
                        // read viewModel.oLive.get().anchor
                        viewModelOLiveAnchor = viewModelOLiveGet.anchor;
                        // read viewModel.oLive.get().name
                        viewModelOLiveName = viewModelOLiveGet.name;
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    ObservableInt viewModelORicherGiftCount = null;
                    if (viewModel != null) {
                        // read viewModel.oRicherGiftCount
                        viewModelORicherGiftCount = viewModel.oRicherGiftCount;
                    }
                    updateRegistration(6, viewModelORicherGiftCount);

                    // read "" + viewModel.oRicherGiftCount.get()
                    viewModelORicherGiftCountString = StringUtils.concat("", viewModelORicherGiftCount != null ? viewModelORicherGiftCount.get() : 0);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    ObservableField<java.lang.String> viewModelORicherName = null;
                    if (viewModel != null) {
                        // read viewModel.oRicherName
                        viewModelORicherName = viewModel.oRicherName;
                    }
                    updateRegistration(7, viewModelORicherName);

                    if (viewModelORicherName != null) {
                        // read viewModel.oRicherName.get()
                        viewModelORicherNameGet = viewModelORicherName.get();
                    }
            }
            // Slot 8 is tested with 0xd00: its own bit 0x100 plus view model or full refresh.
            if ((dirtyFlags & 0xd00L) != 0) {

                    ObservableField<java.lang.String> viewModelORicherInfo = null;
                    if (viewModel != null) {
                        // read viewModel.oRicherInfo
                        viewModelORicherInfo = viewModel.oRicherInfo;
                    }
                    updateRegistration(8, viewModelORicherInfo);

                    if (viewModelORicherInfo != null) {
                        // read viewModel.oRicherInfo.get()
                        viewModelORicherInfoGet = viewModelORicherInfo.get();
                    }
            }
        }
        // All view writes come after all reads, and each write uses the same mask as its read
        // block, so a view is written only when its value was read in this pass.
        if ((dirtyFlags & 0xc01L) != 0) {

            // ImageLoader receives the raw resource id, which is 0 when there is no view model or
            // field.
            ImageLoader.loadResId(this.crvheadimage, viewModelORicherAvatarGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ImageLoader.loadResId(this.giftPic, viewModelORicherGiftPicGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftcontent, viewModelORicherInfoGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Receives the live info's avatar URL, or null when no live info is set.
            ImageLoader.loadUrl(this.idCvHeadimg, viewModelOLiveAvatar);
            // shown audience count is derived from the live name's hash, kept within 300..1999
            int audienceNum = java.lang.Math.abs(java.util.Objects.hashCode(viewModelOLiveName)) % 2000;
            this.idTvAudienceNum.setText(java.lang.String.valueOf(audienceNum < 300 ? audienceNum + 300 : audienceNum));
            // shown charm value is derived from the anchor's hash, kept within 50..99
            int charmNum = java.lang.Math.abs(java.util.Objects.hashCode(viewModelOLiveAnchor)) % 100;
            this.idTvCharmNum.setText(java.lang.String.valueOf(charmNum < 50 ? charmNum + 50 : charmNum));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvLiveName, viewModelOLiveName);
        }
        // Each handler lands on one view, except close, which goes to both idIvClose and
        // mboundView19.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.idIvChat.setOnClickListener(componentOnClickChatAndroidViewViewOnClickListener);
            this.idIvClose.setOnClickListener(componentOnClickCloseAndroidViewViewOnClickListener);
            this.idIvGift.setOnClickListener(componentOnClickGiftAndroidViewViewOnClickListener);
            this.idIvLove.setOnClickListener(componentOnClickLikeAndroidViewViewOnClickListener);
            this.idTvPresent.setOnClickListener(componentOnClickSendGiftAndroidViewViewOnClickListener);
            this.idTvRecharge.setOnClickListener(componentOnClickBuyCoinAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(componentOnClickHideGiftAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(componentOnClickCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // Writes the balance string built above, so the text follows CounterPrefs and is not
            // tied to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvCoin, stringValueOfSpHelperINSTANCEOAmount);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The gift count is written as text into ivgift.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivgift, viewModelORicherGiftCountString);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Only this mask writes the visibility; the hide-gift click on the same view is set in
            // the listener block.
            this.mboundView14.setVisibility(viewModelOIsShowGiftViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView18.setVisibility(viewModelOIsEndViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Null text is passed through when there is no view model or name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelORicherNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity for the click; onClick dereferences it, so it must be set through
         * setValue before the listener is attached, as executeBindings does.
         */
        public com.renvatia.singlead.page.live.LiveActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onClickBuyCoin; idTvRecharge is the view that gets this
            // listener.
            value.onClickBuyCoin(arg0); 
        }

        /**
         * Stores the target and returns this, or null for a null target, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.renvatia.singlead.page.live.LiveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onClickHideGift; attached to mboundView14.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.renvatia.singlead.page.live.LiveActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickHideGift(arg0); 
        }

        public OnClickListenerImpl1 setValue(com.renvatia.singlead.page.live.LiveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape, forwarding to onClickLike; attached to idIvLove.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.renvatia.singlead.page.live.LiveActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLike(arg0); 
        }

        public OnClickListenerImpl2 setValue(com.renvatia.singlead.page.live.LiveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape, forwarding to onClickGift; attached to idIvGift.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.renvatia.singlead.page.live.LiveActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickGift(arg0); 
        }

        public OnClickListenerImpl3 setValue(com.renvatia.singlead.page.live.LiveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape, forwarding to onClickSendGift; attached to idTvPresent.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public com.renvatia.singlead.page.live.LiveActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSendGift(arg0); 
        }

        public OnClickListenerImpl4 setValue(com.renvatia.singlead.page.live.LiveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape, forwarding to onClickChat; attached to idIvChat.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public com.renvatia.singlead.page.live.LiveActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickChat(arg0); 
        }

        public OnClickListenerImpl5 setValue(com.renvatia.singlead.page.live.LiveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape, forwarding to onClickClose; one instance is shared by idIvClose and
     * mboundView19.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public com.renvatia.singlead.page.live.LiveActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickClose(arg0); 
        }

        public OnClickListenerImpl6 setValue(com.renvatia.singlead.page.live.LiveActivity value) {
            this.value = value;
            // A null target returns null, which the caller would pass on to clear the views'
            // listener.
            return value == null ? null : this;
        }
    }
}
