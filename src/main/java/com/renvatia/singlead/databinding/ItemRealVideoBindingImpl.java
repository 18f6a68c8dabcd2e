/*
 * Concrete binding for item_real_video that copies an Account onto the views. The name goes to the
 * text view, and the owner string is loaded with Glide into the head image, either circle-cropped
 * or blurred. Setting the model marks a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under a lock, so each pass applies only the changes made since the
 * last one. Views are resolved once in the constructor, which then calls invalidateAll so the
 * first bind always runs.
 */
package com.renvatia.singlead.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.BlurTransformation;
import app.ads.CounterPrefs;
import app.config.rewrite.Account;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.honor.lucas.R;
import com.renvatia.singlead.widget.AdPowerTextView;

public class ItemRealVideoBindingImpl extends ItemRealVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 of the bindings array are found by view id. Slots 0 to 2 (the root, the
        // image and the text view) are resolved without an id entry, which makes the 5 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live, 3);
        sViewsWithIds.put(R.id.person_space, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AdPowerTextView mboundView2;

    public ItemRealVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRealVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.idBigHeadimg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renvatia.singlead.widget.AdPowerTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 rather than ORing it in; nothing else sets that
                // bit. The next executeBindings then sees the 0x3 mask as dirty even when no model
                // was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, meaning executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Account ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the model as changed; the OR keeps any invalidate bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made during this pass sets a
        // fresh bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account viewModel = mViewModel;
        java.lang.String viewModelOwner = null;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, owner and name stay null and are still pushed to the views:
                // the image request loads null and setText receives null.
                if (viewModel != null) {
                    // read viewModel.owner
                    viewModelOwner = viewModel.owner;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CounterPrefs counterPrefs = CounterPrefs.INSTANCE;
            Context context = this.idBigHeadimg.getContext();
            // Circle-cropped image when the counter is positive, otherwise blurred
            if (counterPrefs.getCounter(context, viewModelOwner) > 0) {
                RequestBuilder request = Glide.with(this.idBigHeadimg).asDrawable();
                request = request.load(viewModelOwner);
                request = (RequestBuilder) request.circleCrop();
                request.into(this.idBigHeadimg);
            } else {
                RequestBuilder request = Glide.with(this.idBigHeadimg).asDrawable();
                request = request.load(viewModelOwner);
                ((RequestBuilder) request.transform(new BlurTransformation(4, 4))).into(this.idBigHeadimg);
            }
            this.mboundView2.setText(viewModelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
