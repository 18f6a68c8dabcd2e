/*
 * Click handler that clears the fragment's selected job and opens the ad screen from the
 * fragment's activity, so the ad is not tied to any job.
 */
package app.home.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.live.chat.StringDecoder;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.JobFragment;

/**
 * Обработчик нажатия: сбрасывает выбранное задание и открывает окно рекламы
 */
public final class JobFragmentClickListener implements View.OnClickListener {
    public final JobFragment fragment;

    @Override
    public final void onClick(View view) {
        // Cleared before the ad starts, so code that later reads selectedJob sees no job for this
        // ad.
        fragment.selectedJob = null;
        FragmentActivity activity = fragment.getActivity();
        // getActivity returns null when the fragment is not attached, and throwNpe then throws
        // instead of starting the ad.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(
                activity,
                StringDecoder.decode(
                        ""
                )
        );
        // Starts from the activity, while JobItemClickListener starts from the fragment itself.
        AdActivity.start(activity);
    }

    public JobFragmentClickListener(JobFragment fragment) {
        this.fragment = fragment;
    }
}
