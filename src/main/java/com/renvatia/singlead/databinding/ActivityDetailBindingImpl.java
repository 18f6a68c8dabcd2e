/*
 * Keeps the detail screen's loading spinner and two titles in step with a DetailActivity's
 * observables. A setComponent call or a change in a registered observable sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose bits are set. Each view's mask also includes the component
 * bit (0x8) and the full-refresh bit (0x10), so swapping the component or invalidating redraws
 * every view.
 */
package com.renvatia.singlead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.DetailActivity;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views: the root, title, titleField and loading at 0 to 3 by
        // their layout tags, plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots used by onFieldChange and updateRegistration: 0
        // is loading, 1 is title and 2 is titleField.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.titleField.setTag(null);
        setRootTag(root);
        // Flags every view for the first bind; this replaces the all-ones initial value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x10 alone already selects every view in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Id 1 is the only variable this layout declares, and any other id is refused with false.
        if (1 == variableId) {
            setComponent((DetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable DetailActivity Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings re-read all three observables from the new
            // component.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fields 0..2: component.loading, component.title, component.titleField
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int componentLoadingViewVISIBLEViewGONE = 0;
        java.lang.String componentTitleGet = null;
        java.lang.String componentTitleFieldGet = null;
        DetailActivity component = mComponent;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    ObservableBoolean componentLoading = null;
                    boolean componentLoadingGet = false;
                    if (component != null) {
                        // read component.loading
                        componentLoading = component.loading;
                    }
                    // Re-registers slot 0 on the current object; a null drops the old listener, so
                    // a replaced component stops driving the spinner.
                    updateRegistration(0, componentLoading);

                    // A null component or observable leaves the flag false, so the spinner ends up
                    // GONE.
                    if (componentLoading != null) {
                        // read component.loading.get()
                        componentLoadingGet = componentLoading.get();
                    }

                    // read component.loading.get() ? View.VISIBLE : View.GONE
                    componentLoadingViewVISIBLEViewGONE = ((componentLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    ObservableField<java.lang.String> componentTitle = null;
                    if (component != null) {
                        // read component.title
                        componentTitle = component.title;
                    }
                    updateRegistration(1, componentTitle);

                    if (componentTitle != null) {
                        // read component.title.get()
                        componentTitleGet = componentTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    ObservableField<java.lang.String> componentTitleField = null;
                    if (component != null) {
                        // read component.titleField
                        componentTitleField = component.getTitleField();
                    }
                    updateRegistration(2, componentTitleField);

                    if (componentTitleField != null) {
                        // read component.titleField.get()
                        componentTitleFieldGet = componentTitleField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.loading.setVisibility(componentLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null component leaves componentTitleGet null, and that null is passed to the
            // adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, componentTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleField, componentTitleFieldGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component.loading
        flag 1 (0x2L): component.title
        flag 2 (0x4L): component.titleField
        flag 3 (0x8L): component
        flag 4 (0x10L): null
    flag mapping end*/
}
