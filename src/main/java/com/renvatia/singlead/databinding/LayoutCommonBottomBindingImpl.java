/*
 * Binds a bottom bar layout whose only expression sets the text of btnText1. The constructor maps
 * four views into slots, keeps the root FrameLayout and clears the binding tags. invalidateAll
 * then marks the single dirty bit and requests a rebind. executeBindings later reads and clears
 * the flags under the lock and, if that bit is set, writes a fixed prefix joined with the
 * app_real_name string.
 */
package com.renvatia.singlead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.util.text.builder.StringUtils;

import com.honor.lucas.R;

public class LayoutCommonBottomBindingImpl extends LayoutCommonBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expression: btn goes to slot 2 and btnText2 to slot 3 of the
        // four-slot array. Slots 0 and 1 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn, 2);
        sViewsWithIds.put(R.id.btnText2, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutCommonBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutCommonBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[1]
            , (com.renvatia.singlead.widget.AdPowerTextView) bindings[3]
            );
        // Tags that mapBindings used to find the bound views are cleared so they are not left on
        // the views.
        this.btnText1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any id.
            return variableSet;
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
        // Bit 0 is set by invalidateAll in the constructor, so the text is written on the first
        // binding pass.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnText1, StringUtils.newBuilder("免费启动").append(this.btnText1.getResources().getString(R.string.app_real_name)).toString());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
