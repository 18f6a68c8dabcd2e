package app.home.listener;

import android.view.View;

import app.live.chat.StringDecoder;
import com.renvatia.singlead.databinding.FragmentGameHomeBinding;
import com.renvatia.singlead.page.home.GameHomeFragment;
import com.renvatia.singlead.widget.AutoFoldTextView;
import long_.catch_.for_.Intrinsics;

public final class IntroToggleListener implements View.OnClickListener {
    public final GameHomeFragment fragment;

    public IntroToggleListener(GameHomeFragment gameHomeFragment) {
        this.fragment = gameHomeFragment;
    }

    // Unfolds the intro text and hides the clicked view
    @Override
    public final void onClick(View view) {
        FragmentGameHomeBinding binding = this.fragment.binding;
        if (binding != null) {
            AutoFoldTextView autoFoldTextView = binding.introTxt;
            Intrinsics.do__7(autoFoldTextView, StringDecoder.decode(""));
            autoFoldTextView.setIsFolded(false);
            Intrinsics.do__7(view, StringDecoder.decode(""));
            view.setVisibility(8);
            return;
        }
        Intrinsics.if__3(StringDecoder.decode(""));
        throw null;
    }
}
