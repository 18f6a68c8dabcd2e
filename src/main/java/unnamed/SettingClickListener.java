/*
 * Click listener for a SettingActivity: id 0 closes the activity, and id 1 only shows a toast
 * built from StringDecoder, leaving the screen open.
 */
package unnamed;

import android.view.View;

import app.live.chat.StringDecoder;
import app.storage.AppHelpers;

import com.renvatia.singlead.page.home.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int id;

    public final Object owner;

    @Override
    public final void onClick(View it) {
        switch(id) {
        case 0:
            SettingActivity activity = (SettingActivity)owner;
            activity.finish();
            return;
        case 1:
            {
                SettingActivity settingActivity = (SettingActivity)(owner);
                AppHelpers.showToast(settingActivity, StringDecoder.decode(""));
                return;
            }
        default:
            // Ids other than 0 and 1 throw a NullPointerException, as throw null does.
            throw null;
        }
    }

    public SettingClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
