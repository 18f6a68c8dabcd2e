/*
 * Implements the fragment_profile binding and turns five text views into navigation controls. The
 * constructor maps a 7-slot array and creates one ViewClickForwarder for each control, with ids 1
 * to 5. The first pass of executeBindings attaches those forwarders. A tap is routed to
 * _internalCallbackOnClick, which reads the current ProfileFragment and asks it to open the
 * activity that matches the id. Because the fragment is read only when a tap arrives, setting it
 * needs no rebind.
 */
package com.renvatia.singlead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ViewClickForwarder;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.DetailActivity;
import com.renvatia.singlead.page.home.FeedbackActivity;
import com.renvatia.singlead.page.home.ProfileFragment;
import com.renvatia.singlead.page.home.SettingActivity;
import com.renvatia.singlead.page.home.WithdrawActivity;
import com.renvatia.singlead.page.home.WithdrawProgressActivity;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements ViewClickForwarder.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ad container is listed by id, in slot 6. Slot 0 is the root and slots 1 to 5
        // hold the clickable text views.
        sViewsWithIds.put(R.id.adContainer, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, the five clickable views at 1 to 5, and the ad container at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: withdraw is slot 1, withdrawProgress 2,
        // feedback 3, setting 4 and detail 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.detail.setTag(null);
        this.feedback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setting.setTag(null);
        this.withdraw.setTag(null);
        this.withdrawProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickForwarder(this, 1);
        // Each forwarder gets this binding and a fixed id that _internalCallbackOnClick switches
        // on. They are created once, before invalidateAll, so the first pass has them ready.
        mCallback2 = new ViewClickForwarder(this, 2);
        mCallback3 = new ViewClickForwarder(this, 3);
        mCallback4 = new ViewClickForwarder(this, 4);
        mCallback5 = new ViewClickForwarder(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Bit 0x1 for the component is never raised, because
                // setComponent leaves the flags alone.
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
        // Variable id 1 is the component. Any other id returns false.
        if (1 == variableId) {
            setComponent((ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable ProfileFragment Component) {
        // Storing is enough, because the click handler reads mComponent when a tap arrives, not
        // when bindings run.
        this.mComponent = Component;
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
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.detail.setOnClickListener(mCallback5);
            // Listeners are attached only on a full rebind (0x2). The forwarders never change, so
            // they need no update after the first pass. Callback ids are 1 for withdraw, 2 for
            // withdrawProgress, 3 for feedback, 4 for setting and 5 for detail.
            this.feedback.setOnClickListener(mCallback3);
            this.setting.setOnClickListener(mCallback4);
            this.withdraw.setOnClickListener(mCallback1);
            this.withdrawProgress.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // component
        ProfileFragment component = mComponent;
        // component != null
        boolean componentJavaLangObjectNull = (component) != (null);
        // Copying mComponent into a local first keeps a concurrent setComponent from clearing it
        // between the null check and the call. Without a fragment, the tap is ignored.
        if (!componentJavaLangObjectNull) {
            return;
        }
        // Example: a tap on setting comes through forwarder 4, so sourceId is 4 and
        // SettingActivity is opened. An id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                component.open(WithdrawActivity.class);
                break;
            }
            case 2: {
                component.open(WithdrawProgressActivity.class);
                break;
            }
            case 3: {
                component.open(FeedbackActivity.class);
                break;
            }
            case 4: {
                component.open(SettingActivity.class);
                break;
            }
            case 5: {
                component.open(DetailActivity.class);
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
