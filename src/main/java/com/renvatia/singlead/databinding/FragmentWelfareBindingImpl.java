/*
 * Drives the LuckyPanelView of fragment_welfare from the static CounterPrefs.observableLevel.
 * executeBindings reads that ObservableInt, registers a listener on it in local field slot 0, and
 * passes its value to setMRestTimes. Later changes arrive through onFieldChange, which sets dirty
 * flag 0 so the next pass repeats the read. invalidateAll sets flag 1 instead, and either flag
 * passes the 0x3 mask. All flag updates happen under synchronized(this).
 */
package com.renvatia.singlead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.BR;

public class FragmentWelfareBindingImpl extends FragmentWelfareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        // Slot 1 holds the ad container and slot 2 the panel, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.luckyPanelView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; slot 0 is the one updateRegistration later uses for the
        // observable level.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.renvatia.singlead.widget.LuckyPanelView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 rather than flag 0, but executeBindings tests 0x3, so a full
                // invalidation still re-reads and re-registers the observable.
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
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration made in executeBindings, so any other id falls
                // through to false.
                return onChangeCounterPrefsObservableLevel((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounterPrefsObservableLevel(ObservableInt CounterPrefsObservableLevel, int fieldId) {
        // ObservableInt.set notifies with BR._all, so this branch is what marks a level change
        // dirty; returning true tells the library to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt counterPrefsObservableLevel = null;
        int counterPrefsObservableLevelGet = 0;

        // Runs when either the observable's flag (0x1) or the full-invalidate flag (0x2) is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // read CounterPrefs.observableLevel
                counterPrefsObservableLevel = app.ads.CounterPrefs.observableLevel;
                // Registering on every pass moves the listener if the static field now holds a
                // different ObservableInt, so the old one stops triggering rebinds.
                updateRegistration(0, counterPrefsObservableLevel);
                // A null observable leaves the value at 0, so the panel gets 0 rest times; a level
                // of 4 gives setMRestTimes(4).
                if (counterPrefsObservableLevel != null) {
                    // read CounterPrefs.observableLevel.get()
                    counterPrefsObservableLevelGet = counterPrefsObservableLevel.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // app:mRestTimes
            this.luckyPanelView.setMRestTimes(counterPrefsObservableLevelGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CounterPrefs.observableLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
