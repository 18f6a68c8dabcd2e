/*
 * Implements the fragment_game_home binding. The static tables tell mapBindings where each view
 * goes in an 11-slot array: the root goes in slot 0, an inner LinearLayout in slot 1, the included
 * bottom layout in slot 2, and the views with ids in slots 3 to 10. Only the click listener
 * reaches the views. Setting it raises flag 0x2 and requests a rebind, and executeBindings then
 * installs it on mboundView1 before running the nested bottom binding. The fragment variable is
 * only stored.
 */
package com.renvatia.singlead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.GameHomeFragment;

public class FragmentGameHomeBindingImpl extends FragmentGameHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts table is sized to the 11-slot array. The include is registered on
        // the root at index 0, and its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_bottom"},
            new int[] {2},
            new int[] {R.layout.layout_common_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer1, 3);
        sViewsWithIds.put(R.id.adContainer2, 4);
        sViewsWithIds.put(R.id.adContainer3, 5);
        sViewsWithIds.put(R.id.coverlayout, 6);
        sViewsWithIds.put(R.id.featureRecyclerView, 7);
        sViewsWithIds.put(R.id.introTxt, 8);
        sViewsWithIds.put(R.id.introTxtMore, 9);
        sViewsWithIds.put(R.id.vipRecyclerView, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentGameHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentGameHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.renvatia.singlead.databinding.LayoutCommonBottomBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renvatia.singlead.widget.AutoFoldTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the two containers without ids have their tags cleared. After that, setRootTag ties
        // this binding to root and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. Together with the listener bit 0x2 it forms the mask
                // 0x6 that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately for the
        // first pass to cover it.
        commonBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the component and id 2 the listener. Any other id leaves variableSet false,
        // which tells the caller this binding has no such variable.
        if (1 == variableId) {
            setComponent((GameHomeFragment) variable);
        }
        else if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable GameHomeFragment Component) {
        // Only stored: no flag is raised and no rebind is requested, and executeBindings never
        // reads the fragment.
        this.mComponent = Component;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed, so the next executeBindings sets it again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers that variable id 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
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
        // The listener is read after the flags are swapped out, so a listener set at the same
        // moment is either seen here or raises its flag again for the next pass.
        View.OnClickListener onClickListener = mOnClickListener;

        // Example: after the constructor the flags are 0x4, and 0x4 & 0x6 is nonzero, so the
        // listener, even if null, is installed. After only setOnClickListener the flags are 0x2,
        // which also passes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
        }
        // Runs the bottom binding's pending work in the same pass, after this binding's own views
        // are updated.
        executeBindingsOn(commonBottom);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
