// Stand-in for the Pangle ad SDK (not served): TTRewardExpressVideoActivity, the video player as a plain placeholder screen.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.core.widget.ShadowTextView;
import com.honor.lucas.R;

/**
 * Shows "Ad" in place of the video, a dislike mark and a close button. The video counts as played
 * PLAY_MS after the screen is first shown; a tap on "Ad" is the bar click; the close button
 * (before the end: a skip) closes the screen.
 */
public class TTRewardExpressVideoActivity extends Activity {
    /** How long the placeholder video plays, in ms. */
    private static final long PLAY_MS = 5000;
    /** The listener of the ad being shown, handed over by TTRewardVideoAd.showRewardVideoAd. */
    public static TTRewardVideoAd.RewardAdInteractionListener listener;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TTRewardVideoAd.RewardAdInteractionListener adListener;
    private boolean shown;
    private boolean complete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adListener = listener;
        FrameLayout root = new FrameLayout(this);
        TextView video = new TextView(this);
        video.setText("Ad");
        video.setGravity(Gravity.CENTER);
        video.setTextColor(Color.WHITE);
        video.setBackgroundColor(Color.DKGRAY);
        video.setOnClickListener(v -> {
            if (adListener != null) {
                adListener.onAdVideoBarClick();
            }
        });
        root.addView(video, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ShadowTextView dislike = new ShadowTextView(this);
        dislike.setId(R.id.tt_top_dislike);
        dislike.setText("Dislike");
        dislike.setPadding(24, 24, 24, 24);
        root.addView(dislike, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        TextView close = new TextView(this);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> close());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shown) {
            return;
        }
        shown = true;
        if (adListener != null) {
            adListener.onAdShow();
        }
        // onVideoError is never reported here, although the SDK's real player can report it.
        main.postDelayed(this::played, PLAY_MS);
    }

    /** As in the SDK, back does not leave the video; the close button does. */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        main.removeCallbacksAndMessages(null);
        if (isFinishing() && listener == adListener) {
            listener = null;
        }
        super.onDestroy();
    }

    /** The video ran to its end: it is complete and the slot's reward is granted. */
    private void played() {
        complete = true;
        if (adListener != null) {
            adListener.onVideoComplete();
            adListener.onRewardVerify(true, getIntent().getIntExtra("reward_amount", 0), getIntent().getStringExtra("reward_name"));
        }
    }

    private void close() {
        main.removeCallbacksAndMessages(null);
        if (adListener != null) {
            if (!complete) {
                adListener.onSkippedVideo();
            }
            adListener.onAdClose();
        }
        finish();
    }
}
