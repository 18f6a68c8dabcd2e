package app.home.listener;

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
        fragment.selectedJob = null;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            long_.catch_.for_.case_.if__4();
        }
        long_.catch_.for_.case_.do__7(
                activity,
                StringDecoder.decode(
                        ""
                )
        );
        AdActivity.launch(activity);
    }

    public JobFragmentClickListener(JobFragment fragment) {
        this.fragment = fragment;
    }
}
