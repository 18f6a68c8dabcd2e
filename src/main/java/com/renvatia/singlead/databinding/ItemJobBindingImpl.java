/*
 * Binds a JobItem to a row of two text views, showing its amount and its duration as strings.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and, if either bit was
 * set, writes both texts. Nothing inside the JobItem is observed, so a change to its fields
 * appears only after setViewModel or invalidateAll is called again.
 */
package com.renvatia.singlead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.core.model.JobItem;

public class ItemJobBindingImpl extends ItemJobBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three bound views, indices 0 to 2, out of the inflated root; this layout has no
        // included layouts and no extra views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered here, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to let mapBindings find each view, so each one is cleared once the
        // view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops a pending 0x1 bit, but executeBindings treats
                // 0x1 and 0x2 alike, so nothing is lost.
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
        // Only variable id 3 is accepted; a non-JobItem value fails the cast, and any other id
        // returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setViewModel((JobItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JobItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending invalidateAll bit; the lock pairs with the snapshot taken in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setViewModel arriving during the
            // pass sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobItem viewModel = mViewModel;
        java.lang.String stringValueOfViewModelAmount = null;
        java.lang.String stringValueOfViewModelDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null and the two texts are emptied;
                // otherwise an amount of 15 shows as "15".
                if (viewModel != null) {
                    // read String.valueOf(viewModel.amount), (viewModel.duration)
                    stringValueOfViewModelAmount = java.lang.String.valueOf(viewModel.amount);
                    stringValueOfViewModelDuration = java.lang.String.valueOf(viewModel.duration);
                }
        }
        // Mask 0x3 covers both bits, so either a new view model or an invalidateAll rewrites both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(stringValueOfViewModelAmount);
            this.mboundView2.setText(stringValueOfViewModelDuration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
