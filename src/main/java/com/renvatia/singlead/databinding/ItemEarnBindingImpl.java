/*
 * Fills an item_earn row from a Measurement, writing to one ImageView and four TextViews.
 * setViewModel stores the model, sets dirty flag 0 and requests a rebind, while invalidateAll sets
 * flag 1. executeBindings snapshots and clears the flags under the lock, reads label, count,
 * ratio, width and height once from the current model, and writes them to the views. The
 * Measurement itself is not observed, so later changes to its fields have no effect until
 * setViewModel or invalidateAll runs again.
 */
package com.renvatia.singlead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.rewrite.Measurement;

public class ItemEarnBindingImpl extends ItemEarnBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so all six slots are filled from the layout's bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ItemEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing inside the Measurement is watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh, which executeBindings handles exactly like a
                // new view model.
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
        // Id 3 is the same id that setViewModel announces through notifyPropertyChanged, so it
        // selects the view model; any other id returns false.
        if (3 == variableId) {
            // A value that is not a Measurement throws ClassCastException here.
            setViewModel((Measurement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Measurement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit if invalidateAll ran first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind only schedules the work; the views change when executeBindings later runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once into a local, so all five views use the same model even if setViewModel runs
        // during the pass.
        Measurement viewModel = mViewModel;
        java.lang.String viewModelLabel = null;
        int viewModelCount = 0;
        java.lang.String stringValueOfViewModelRatio = null;
        java.lang.String stringValueOfViewModelWidth = null;
        java.lang.String stringValueOfViewModelHeight = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults remain: the null label and strings clear the
                // texts, and the image gets resource id 0.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                    // read String.valueOf(viewModel.ratio), (viewModel.width), (viewModel.height)
                    stringValueOfViewModelRatio = java.lang.String.valueOf(viewModel.ratio);
                    // String.valueOf turns each value into text, so a width of 1080 is shown as
                    // "1080".
                    stringValueOfViewModelWidth = java.lang.String.valueOf(viewModel.width);
                    stringValueOfViewModelHeight = java.lang.String.valueOf(viewModel.height);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // count is passed as a drawable resource id, not shown as a number.
            this.mboundView1.setImageResource(viewModelCount);
            this.mboundView2.setText(viewModelLabel);
            this.mboundView3.setText(stringValueOfViewModelRatio);
            this.mboundView4.setText(stringValueOfViewModelWidth);
            this.mboundView5.setText(stringValueOfViewModelHeight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
