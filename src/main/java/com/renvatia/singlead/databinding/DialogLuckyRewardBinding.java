/*
 * Holds direct references to the views of the dialog_lucky_reward layout, so callers can use them
 * as fields instead of looking them up again and again. inflate builds the view tree, adds it to a
 * parent if asked, and passes the root to the private constructor. The constructor finds every
 * field once by id. The binding-lifecycle overrides do nothing, because this layout declares no
 * variables and no observed fields.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;

/**
 * The views of dialog_lucky_reward; a view binding (nothing is bound) on the base that
 * BaseDialogFragment takes.
 */
public final class DialogLuckyRewardBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView icon;
    public final TextView title;
    public final TextView withdraw;
    public final TextView sender;
    public final TextView doubleRewardTxt;
    public final TextView name;
    public final TextView restSeconds;
    public final ImageView close;
    public final View continuePlay;
    public final View doubleReward;

    /**
     * Passing null and 0 gives the base no binding component and no observed local fields. Each
     * field is then looked up by id under root, and findViewById returns null for an id the layout
     * does not contain.
     */
    private DialogLuckyRewardBinding(View root) {
        super(null, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        withdraw = root.findViewById(R.id.withdraw);
        sender = root.findViewById(R.id.sender);
        doubleRewardTxt = root.findViewById(R.id.doubleRewardTxt);
        name = root.findViewById(R.id.name);
        restSeconds = root.findViewById(R.id.restSeconds);
        close = root.findViewById(R.id.close);
        continuePlay = root.findViewById(R.id.continuePlay);
        doubleReward = root.findViewById(R.id.doubleReward);
    }

    @NonNull
    public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the layout
        // parameters, while the explicit addView below controls when the tree is attached.
        View root = inflater.inflate(R.layout.dialog_lucky_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogLuckyRewardBinding(root);
    }

    /**
     * Nothing can become dirty here, so invalidation has no work to schedule and
     * hasPendingBindings always reports false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * The layout has no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
