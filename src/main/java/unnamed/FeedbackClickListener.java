/*
 * Click listener for a FeedbackActivity. Id 0 closes the activity. Id 1 reads the content field
 * and shows a toast whether or not it holds text, and it opens AdActivity only when text was
 * entered. Every branch casts owner, so owner must be that FeedbackActivity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.live.chat.StringDecoder;
import app.ids.ViewIds;
import app.storage.AppHelpers;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.FeedbackActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int id;

    public final Object owner;

    @Override
    public final void onClick(View it) {
        switch(id) {
        case 0:
            FeedbackActivity activity = (FeedbackActivity)owner;
            activity.finish();
            return;
        case 1:
            {
                EditText contentView = (EditText)((FeedbackActivity)owner).loadView(ViewIds.content);
                CharSequence text = contentView.getText();
                // 1 when no feedback text was entered
                int isEmpty = 1;
                // A null text is treated the same as an empty one, so both lead to the toast-only
                // branch.
                if(text != null) {
                    if(text.length() != 0) {
                        isEmpty = 0;
                    }
                }
                if (isEmpty != 0) {
                    {
                        FeedbackActivity feedbackActivity = (FeedbackActivity)(owner);
                        AppHelpers.showToast(feedbackActivity, StringDecoder.decode(""));
                        return;
                    }
                }
                {
                    FeedbackActivity feedbackActivity = (FeedbackActivity)(owner);
                    AppHelpers.showToast(feedbackActivity, StringDecoder.decode(""));
                    // Reached only with non-empty text; the ad screen starts after the toast, and
                    // owner is passed to it directly.
                    AdActivity.start(owner);
                    return;
                }
            }
        default:
            // Ids other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }

    public FeedbackClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
