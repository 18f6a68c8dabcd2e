/*
 * Concrete binding for item_vip that loads a Tag's key into the cover image with ImageLoader and
 * sets its value as the text. The cover comes from the base class, while the root and text views
 * are kept here. All three are resolved once in the constructor, after which invalidateAll forces
 * a first bind. setViewModel and invalidateAll set dirty bits, and executeBindings clears them
 * under a lock before pushing both values to the views.
 */
package com.renvatia.singlead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.rewrite.Tag;

import com.renvatia.singlead.widget.AdPowerTextView;

import common.ui.view.image.loader.ImageLoader;

public class ItemVipBindingImpl extends ItemVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the three slots (root, cover and text) are all resolved
        // without an id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final AdPowerTextView mboundView2;

    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renvatia.singlead.widget.AdPowerTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 exists only to force a rebind. Assigning it replaces the all-ones value
                // the flag field starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Tag ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending invalidate bit alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy lets the views be updated outside the lock while new changes collect
            // in the now-zero field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tag viewModel = mViewModel;
        java.lang.String viewModelKey = null;
        java.lang.String viewModelValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Tag, a null key and a null value are still passed to the loader and
                // to setText.
                if (viewModel != null) {
                    // read viewModel.key
                    viewModelKey = viewModel.key;
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
        }
        // The 0x3 mask covers both bits, so either a new model or an invalidate rebinds the cover
        // and the text together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.load(this.cover, viewModelKey);
            this.mboundView2.setText(viewModelValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
