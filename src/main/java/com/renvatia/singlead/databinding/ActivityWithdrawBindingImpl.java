/*
 * Keeps the withdraw screen's amount, status, balance and label in step with two sources: the
 * WithdrawActivity's observables and the static CounterPrefs observables shared by every instance.
 * A setComponent call or an observable change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads only what is dirty and
 * updates those views. The component bit (0x10) covers only amount and status, while the
 * full-refresh bit (0x20) covers all four.
 */
package com.renvatia.singlead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ads.CounterPrefs;
import app.ads.TextViewFactory;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.WithdrawActivity;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views: back goes to index 5 and adContainer to 6, after the bound views at 0 to
        // 4.
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, amount 1, status 2, balance 3, label 4, back 5 and adContainer 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is amount, 1 is status, 2 is balance and 3 is label.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextSwitcher) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.amount.setTag(null);
        this.balance.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        // the switcher's text views (the binding adapter of its text, inlined)
        this.label.setFactory(new TextViewFactory(this.label));
        setRootTag(root);
        // The factory is set before this first invalidateAll because TextSwitcher.setText takes
        // its next view from the views the factory made, so the label must have them before
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, since 0x20 alone reaches every view in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setComponent((WithdrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable WithdrawActivity Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x10 re-reads amount and status from the new component; the balance and label,
            // which don't depend on it, are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fields 0..3: component.amount, component.status, CounterPrefs.observableBalance, CounterPrefs.observableLabel
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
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
        // Snapshot and clear the bits under the lock, so a change during the pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfComponentAmount = null;
        java.lang.String stringValueOfComponentStatus = null;
        java.lang.String stringValueOfCounterPrefsObservableBalance = null;
        java.lang.String counterPrefsObservableLabelGet = null;
        WithdrawActivity component = mComponent;

        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // A null component makes amount read "0", and status likewise, rather than an
                    // empty text.
                    ObservableInt componentAmount = null;
                    if (component != null) {
                        // read component.amount
                        componentAmount = component.amount;
                    }
                    // Re-registers slot 0 on the current object; a null drops the old listener.
                    updateRegistration(0, componentAmount);

                    // read String.valueOf(component.amount.get())
                    stringValueOfComponentAmount = java.lang.String.valueOf(componentAmount != null ? componentAmount.get() : 0);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    ObservableInt componentStatus = null;
                    if (component != null) {
                        // read component.status
                        componentStatus = component.status;
                    }
                    updateRegistration(1, componentStatus);

                    // read String.valueOf(component.status.get())
                    stringValueOfComponentStatus = java.lang.String.valueOf(componentStatus != null ? componentStatus.get() : 0);
            }
        }
        // The balance is formatted by String.valueOf, e.g. 12.5f shows "12.5" and 3f shows "3.0";
        // a null observable shows "0.0".
        if ((dirtyFlags & 0x24L) != 0) {

                // read CounterPrefs.observableBalance
                ObservableFloat counterPrefsObservableBalance = CounterPrefs.observableBalance;
                // These statics are observed by every binding instance, so one change reaches
                // every instance still registered on it.
                updateRegistration(2, counterPrefsObservableBalance);

                // read String.valueOf(CounterPrefs.observableBalance.get())
                stringValueOfCounterPrefsObservableBalance = java.lang.String.valueOf(counterPrefsObservableBalance != null ? counterPrefsObservableBalance.get() : 0.0F);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read CounterPrefs.observableLabel
                ObservableField<java.lang.String> counterPrefsObservableLabel = CounterPrefs.observableLabel;
                updateRegistration(3, counterPrefsObservableLabel);

                if (counterPrefsObservableLabel != null) {
                    // read CounterPrefs.observableLabel.get()
                    counterPrefsObservableLabelGet = counterPrefsObservableLabel.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, stringValueOfComponentAmount);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, stringValueOfCounterPrefsObservableBalance);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Goes through the switcher's own setText, which moves to its other view, rather than
            // the TextView adapter used for the other views.
            this.label.setText(counterPrefsObservableLabelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, stringValueOfComponentStatus);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component.amount
        flag 1 (0x2L): component.status
        flag 2 (0x4L): CounterPrefs.observableBalance
        flag 3 (0x8L): CounterPrefs.observableLabel
        flag 4 (0x10L): component
        flag 5 (0x20L): null
    flag mapping end*/
}
