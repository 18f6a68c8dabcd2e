/*
 * Drives a page's bottom-bar flow through static shared state. A tap asks for reward videos, and
 * onActivityResult counts each one finished. Once the count reaches step, the first settings url
 * is downloaded by a DownloadController. The download's end, the return from the install screen
 * and the package-added broadcast all go through Companion.dispatch, which records lastState and
 * shows its dialog on current, the helper whose bar ran last. The constructor starts two IO
 * coroutines that load the settings and the live comments. registerInstallReceiver and
 * unregisterInstallReceiver bracket the page's life, and the second also cancels those loads.
 */
package app.home.listener;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.ads.download.impl.core.apk.parser.ManifestException;
import app.ads.download.util.AppUtils;
import app.config.rewrite.Contact;
import app.storage.AppHelpers;
import app.model.DownloadInfo;
import app.util.DownloadController;
import char_.goto_.do_.try_.dialog.ConfirmDialog;
import char_.goto_.do_.try_.live.ChatMessage;

import com.renvatia.singlead.databinding.LayoutCommonBottomBinding;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.PlayerActivity;
import com.renvatia.singlead.page.live.LiveActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home pages' helper (HomeFragmentV1Adapter; the pages hold it as their view model, state or
 * presenter): the common bottom bar's action (a reward video, then the app's download, install and
 * start, each behind a dialog), the install receiver, the download and comment settings loaded off
 * the main thread, and the opening of a video.
 */
public final class UpdateDialog implements View.OnClickListener {
    /** Dispatched states: the app's file is downloaded; the user is back from the install screen; the app is installed. */
    public static final int DOWNLOADED = 1;
    public static final int RETURNED = 2;
    public static final int INSTALLED = 3;

    /**
     * Stateless holder whose methods work on the static fields and on current rather than on a
     * helper of their own.
     */
    public static final Companion Companion = new Companion();
    /** The same companion, under the name the loaders use. */
    public static final Companion config = Companion;
    /** The live room's comments, loaded by CommentFetchCoroutine. */
    public static final List<ChatMessage> items = new CopyOnWriteArrayList<>();
    /** Set when an install screen is started: the next resumed activity dispatches RETURNED. */
    public static boolean pendingInstall;
    /** The last dispatched state; its payload is the app's file (or its package once installed). */
    public static State lastState = new State(0, null);
    /** The count the reward provider reports with its last loaded video (AdActivityCallback). */
    public static int adValue;
    /** The player's ad level (no retry dialog at 3), the reward videos finished, the videos played. */
    public static int level;
    public static int rewardCount;
    public static int playCount;
    /** The helper whose bar ran last: it shows the dialogs of dispatched states. */
    public static UpdateDialog current;

    /**
     * The page's fragment supplies the activity for dialogs and the context for downloads,
     * receivers and launches; the context calls require it to be attached.
     */
    public final Fragment host;
    /** Reward videos to finish before the download starts (the download settings' count). */
    public int step;
    /** The download addresses of the settings; the first is the app the bar starts. */
    public final List<String> pendingUrls = new CopyOnWriteArrayList<>();
    /** The settings loads, cancelled with the page. */
    public final List<Job> jobs = new ArrayList<>();
    /** The app's download, while it runs (a bar tap pauses or resumes it), and its listener. */
    public DownloadController controller;
    public AppDownloadListener downloadListener;
    public BroadcastReceiver installReceiver;
    /**
     * The context that registered the receiver, kept so that unregistering uses the same one.
     */
    public Context receiverContext;

    public UpdateDialog(Fragment host, LayoutCommonBottomBinding bottom, View... views) {
        this.host = host;
        // A page without the common bar passes null, and then only the extra views trigger the
        // bar's action.
        if (bottom != null) {
            bottom.btn.setOnClickListener(this);
        }
        for (View view : views) {
            view.setOnClickListener(this);
        }
        // GlobalScope jobs outlive the page, so each one is kept in jobs for
        // unregisterInstallReceiver to cancel.
        jobs.add(AppHelpers.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new DownloadCoroutine(this, null), 2, null));
        // The comment loader gets no helper; it fills the static items list that every page
        // shares.
        jobs.add(AppHelpers.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new CommentFetchCoroutine(null), 2, null));
    }

    /** The bar's action: the reward video first; a downloaded app is installed, an installed one started. */
    @Override
    public void onClick(View view) {
        // Marking this helper current makes later dispatched states show their dialogs on this
        // page.
        current = this;
        // While this page's download runs and nothing has been dispatched, a tap goes to the
        // controller instead of opening a dialog.
        if (controller != null && lastState.what == 0) {
            controller.performAction(controller.request.getId(), 2);
        } else if (lastState.what == 0) {
            confirm("免费启动", "观看一段视频，即可免费启动", "观看视频", new OpenAdAction(this));
        } else {
            // Once a state exists, a tap shows its dialog again; for example, the install dialog
            // comes back for a downloaded file whose dialog was dismissed.
            show(lastState);
        }
    }

    public static final void openAd(UpdateDialog dialog) {
        // The reward video runs in AdActivity, started from the host fragment; onActivityResult
        // acts only on request code 2.
        AdActivity.start(dialog.host);
    }

    /** After a reward video: counts it, then asks for the next one or starts the download. */
    public final void onActivityResult(int requestCode, int resultCode) {
        // Results of any other request are ignored.
        if (requestCode != 2) {
            return;
        }
        // Only RESULT_OK counts, but every result reaches the checks below, so a cancelled video
        // brings the same dialog back.
        if (resultCode == Activity.RESULT_OK) {
            rewardCount++;
        }
        // rewardCount is static, so videos finished on any page count toward it. With step 2, the
        // first OK gives 1 and asks for another video, and the second gives 2 and moves on. Before
        // the settings load, step is 0, so the count check passes and an empty pendingUrls leads
        // to the failure dialog.
        if (rewardCount < step) {
            confirm("免费启动", "再观看一段视频，即可开始下载", "观看视频", new BytesOpenAction(this));
        } else if (pendingUrls.isEmpty()) {
            // No app to download: the settings have not loaded.
            confirm("下载失败", "暂未获取到应用，观看视频后重试", "重试", new BytesRetryAction(this));
        } else {
            // Downloads pendingUrls.get(0): the listener starts it once the controller finds no task,
            // and its finish is Companion.dispatch(new Pair<>(DOWNLOADED, file)), its failure the
            // retry dialog above.
            DownloadInfo.DownloadInfoBuilder builder = new DownloadInfo.DownloadInfoBuilder();
            builder.url = pendingUrls.get(0);
            DownloadInfo download = new DownloadInfo(builder);
            // The id is the url's hash, so the same url always gets the same id.
            download.id = download.url.hashCode();
            controller = new DownloadController();
            downloadListener = new AppDownloadListener(this, controller);
            // The listener is attached before startDownload is called.
            controller.setContext(host.requireContext()).setRequest(download).addListener(0, downloadListener);
            controller.startDownload();
        }
    }

    /** Shows the dialog of a dispatched state. */
    public final void show(State state) {
        Activity activity = host.getActivity();
        // A detached fragment has no activity, and then no dialog is shown.
        if (activity == null) {
            return;
        }
        String packageName = packageOf(activity, state.payload);
        // A launch intent means the package is installed and launchable, so a downloaded file
        // whose app is already present gets the open dialog.
        boolean installed = packageName != null
                && activity.getPackageManager().getLaunchIntentForPackage(packageName) != null;
        // Installed takes precedence over downloaded, which takes precedence over any other state
        // with a file. A state whose payload is a package that is not installed shows nothing.
        if (state.what == INSTALLED || installed) {
            confirm("安装完成", "应用已安装，立即打开", "打开", new LaunchAppTask(activity, this, packageName));
        } else if (state.payload instanceof File && state.what == DOWNLOADED) {
            confirm("下载完成", "应用已下载完成，立即安装", "安装", new ActivityLauncher(activity, this, installIntent(activity, (File) state.payload)));
        } else if (state.payload instanceof File) {
            confirm("未安装", "应用尚未安装，立即安装", "安装", new StartActivityTask(activity, this, installIntent(activity, (File) state.payload)));
        }
    }

    /** The package of a state's payload: the package itself, or the one in the app's file. */
    public static String packageOf(Context context, Object payload) {
        if (payload instanceof File) {
            try {
                // Reads the package name from the file's manifest; an unreadable manifest gives
                // null, and show then falls through to the file branches.
                return AppUtils.parseApkManifest((File) payload).packageName;
            } catch (ManifestException e) {
                return null;
            }
        }
        // A payload that is not a file is taken as the package name itself, and the initial null
        // payload gives null.
        return (String) payload;
    }

    /** The installer for the app's file, shared through the app's file provider. */
    public static Intent installIntent(Context context, File file) {
        // The authority is the app's package name plus ".files" and must match a FileProvider the
        // app declares, with the file inside its paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        // The read grant lets the installer open the content uri.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public final void confirm(String title, String message, String button, Function0 action) {
        Activity activity = host.getActivity();
        // As in show, a detached page gets no dialog, and its action never runs.
        if (activity != null) {
            new ConfirmDialog(activity, title, new SpannableStringBuilder(message), button, false, true,
                    UnitAction.INSTANCE, action, 0).show();
        }
    }

    /** Opens a home item's video in the player, with its url and title; extra is the tapped item, if any. */
    public final void openHomeTarget(String url, String title, Object extra) {
        // For a Contact, the url and title are ignored.
        if (extra instanceof Contact) {
            // A tapped streamer opens its live room.
            Context context = host.requireContext();
            context.startActivity(new Intent(context, LiveActivity.class).putExtra(LiveActivity.EXTRA_LIVE, (Contact) extra));
            return;
        }
        PlayerActivity.companion.start(host.requireContext(), url, title);
    }

    /** Watches for the app's install while the page is up. */
    public final void registerInstallReceiver() {
        // A current already set by another page is kept; this page claims it only when it is
        // empty.
        if (current == null) {
            current = this;
        }
        // Stored so that unregisterInstallReceiver uses the context that registered the receiver.
        receiverContext = host.requireContext();
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The data uri is "package:" followed by the name, so "package:com.x" gives
                // "com.x".
                String added = intent.getData().getSchemeSpecificPart();
                // The added package is compared with lastState's package, which means parsing the
                // file's manifest when the payload is a file; installs of other apps are ignored.
                if (added.equals(packageOf(context, lastState.payload))) {
                    Companion.dispatch(new Pair<>(INSTALLED, added));
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        receiverContext.registerReceiver(installReceiver, filter);
    }

    public final void unregisterInstallReceiver() {
        if (installReceiver != null) {
            // The field is cleared after unregistering, so a second call does not unregister
            // again.
            receiverContext.unregisterReceiver(installReceiver);
            installReceiver = null;
        }
        // current is cleared only if this page holds it, so another page's claim stays intact.
        if (current == this) {
            current = null;
        }
        for (Job job : jobs) {
            // Cancels both settings loads; the jobs stay in the list.
            job.cancel(null);
        }
    }

    /** A dispatched state: what happened, and the app it concerns. */
    public static final class State {
        public final int what;
        public final Object payload;

        public State(int what, Object payload) {
            this.what = what;
            this.payload = payload;
        }
    }

    /** The statics' holder, as Kotlin callers name it: settings parsing and the state dispatch. */
    public static final class Companion {
        public final String readStream(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Only the n bytes of each read are copied, so a short last read adds just its own
            // bytes, and -1 ends the loop.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The stream is closed here once it is fully read, so callers need not close it
            // themselves.
            in.close();
            // The bytes are decoded as UTF-8 only after all of them are read, so a multi-byte
            // character split across two reads still decodes whole.
            return out.toString("UTF-8");
        }

        /** Takes the comments of the live room from a JSON array of their fields. */
        public final void parseConfig(String body) throws JSONException {
            // A body that is not a JSON array throws before items is touched, so the old comments
            // remain.
            JSONArray array = new JSONArray(body);
            List<ChatMessage> comments = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                ChatMessage message = new ChatMessage();
                // The opt getters turn a missing field into an empty string and a missing type
                // into 0.
                message.name = entry.optString("name");
                message.text = entry.optString("text");
                message.type = entry.optInt("type");
                message.avatar = entry.optString("avatar");
                comments.add(message);
            }
            // The shared list is replaced as a whole by the newly parsed comments.
            items.clear();
            items.addAll(comments);
        }

        /** Records the state and shows its dialog on the helper whose bar ran last. */
        public final void dispatch(Pair<Integer, Object> state) {
            // The state is recorded first, so with no current page it is kept and shown on a later
            // tap through onClick.
            lastState = new State(state.getFirst(), state.getSecond());
            if (current != null) {
                current.show(lastState);
            }
        }
    }
}
