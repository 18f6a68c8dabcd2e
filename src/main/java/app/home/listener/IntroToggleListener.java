/*
 * Click handler for the game home fragment that expands the folded intro text and then hides the
 * view that was clicked, so the expand control can be used only once.
 */
package app.home.listener;

import android.view.View;

import app.live.chat.StringDecoder;
import com.renvatia.singlead.databinding.FragmentGameHomeBinding;
import com.renvatia.singlead.page.home.GameHomeFragment;
import com.renvatia.singlead.widget.AutoFoldTextView;
import kotlin.jvm.internal.Intrinsics;

public final class IntroToggleListener implements View.OnClickListener {
    public final GameHomeFragment fragment;

    public IntroToggleListener(GameHomeFragment gameHomeFragment) {
        this.fragment = gameHomeFragment;
    }

    // Unfolds the intro text and hides the clicked view
    @Override
    public final void onClick(View view) {
        FragmentGameHomeBinding binding = this.fragment.binding;
        // The binding is null when the fragment's view does not exist; a click at that point
        // throws instead of touching any views.
        if (binding != null) {
            AutoFoldTextView autoFoldTextView = binding.introTxt;
            Intrinsics.checkExpressionValueIsNotNull(autoFoldTextView, StringDecoder.decode(""));
            autoFoldTextView.setIsFolded(false);
            Intrinsics.checkExpressionValueIsNotNull(view, StringDecoder.decode(""));
            view.setVisibility(View.GONE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }
}
