/*
 * Saves a non-empty ANR JSON record as a report file under a directory derived from the context,
 * then posts it directly to the configured upload URL. The file acts as a fallback copy that stays
 * on disk unless that direct upload succeeds.
 */
package app.anr;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import crash.report.sdk.core.Config;

import lib.common.base.util.io.ImageLoader;

import org.json.JSONObject;

public class AnrReporter {

    @SuppressLint("StaticFieldLeak")
    public static volatile AnrReporter instance;

    public volatile Context context;

    public AnrReporter(@NonNull Context context) {
        this.context = context;
    }

    public void uploadAnr(JSONObject jsonObject) {
        // A null or empty object is ignored, so no file is written and no request is made.
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                // The host setup runs before uploadUrl is read.
                Config.uploadHosts.init();
                String uploadUrl = Config.settings.uploadUrl;
                // The name embeds System.nanoTime(), e.g. "anr_123456789.npth", so repeated calls
                // normally get distinct files.
                String reportFile = ImageLoader.createReport(ImageLoader.getDirectory(this.context),
                        String.format("anr_%s.npth", String.valueOf(System.nanoTime())),
                        uploadUrl, jsonObject, true);
                // The upload_scene key is added only after the report file has been created.
                jsonObject.put("upload_scene", "direct");
                // The stored report is only deleted once the direct upload succeeded
                if (UploadClient.upload(uploadUrl, jsonObject.toString(), true).isSuccess()) {
                    ImageLoader.remove(reportFile);
                }
            } catch (Throwable unused) {
            }
        }
    }
}
