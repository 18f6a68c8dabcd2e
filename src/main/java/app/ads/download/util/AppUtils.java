/*
 * Static hub for the download module that keeps the application context and pluggable callbacks in
 * shared static fields, filling several with defaults on first use. Its helpers launch apps, open
 * store pages and urls, pick a vendor installer, read package, version name and version code from
 * an APK's binary manifest, and hash files. initContext must run before getAppContext or openUrl,
 * which throw while the context is unset. Launch and open helpers report their outcome as
 * ActionResult codes. parseApkManifest walks the ManifestParser event stream and calls
 * getResourceValue to turn each raw attribute into text.
 */
package app.ads.download.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.DialogFactory;
import app.callback.EmptyCallback;
import app.callback.JsonProvider;
import app.callback.PermissionCallback;
import app.callback.PermissionHandler;
import app.callback.RequestSender;
import app.ui.TextHolder;
import app.dialog.resume.DialogListener;
import app.ads.download.impl.core.InstallHelper;
import app.ads.download.impl.core.apk.parser.IntReader;
import app.ads.download.impl.core.apk.parser.ManifestException;
import app.ads.download.impl.core.apk.parser.ManifestParseException;
import app.ads.download.impl.core.apk.parser.ManifestParser;
import app.ads.download.impl.core.installer.BaseInstaller;
import app.ads.download.impl.core.installer.CustomInstaller;
import app.ads.download.impl.core.installer.Oppo1Installer;
import app.ads.download.impl.core.installer.Oppo2Installer;
import app.ads.download.impl.core.installer.Vivo1Installer;
import app.ads.download.impl.core.installer.Vivo2Installer;
import app.download.cache.DownloadInfo;
import app.sdk.downloader.core.download.exception.BaseException;
import app.storage.AppHelpers;
import app.ads.download.util.AppActions.ActionResult;
import app.dialog.ui.AlertDialogHandler;
import app.dialog.ui.PermissionHelper;
import app.ads.download.util.system.ActivityManagerHandler;
import app.ads.download.util.system.SystemUtils;
import app.common.util.text.StringUtils;

import com.bytedance.sdk.openadsdk.downloadnew.a.a.a;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public class AppUtils {
    /**
     * Set by initContext and read through getAppContext.
     */
    public static Context appContext;
    /**
     * Supplies the settings JSON; getDownloadSettings installs an empty-object provider if this is
     * still null.
     */
    public static JsonProvider jsonSupplier;
    public static PermissionCallback interceptor;
    /**
     * Used by openUrl only while open_url_mode is 0, where its a() result can route urls to
     * TTDelegateActivity.
     */
    public static a downloadGuard;
    public static DialogFactory dialogFactory;
    public static EmptyCallback defaultCallback;
    public static PermissionHandler permissionHandler;
    public static RequestSender configProvider;
    public static DialogListener eventListener;
    public static TextHolder textHolder;

    /**
     * The first usable application context wins and later calls are ignored. A null context, or
     * one with no application context, leaves the field unset.
     */
    public static void initContext(Context context) {
        if (appContext == null && context != null) {
            if (context.getApplicationContext() != null) {
                appContext = context.getApplicationContext();
            }
        }
    }

    public static Context getAppContext() {
        if (appContext == null) {
            throw new IllegalArgumentException("Context is null");
        }
        return appContext;
    }

    /**
     * 获取json对象
     */
    @NonNull
    public static JSONObject getDownloadSettings() {
        // Installing a fallback here means the supplier is never null for the loop below.
        if (jsonSupplier == null) {
            //默认的json
            jsonSupplier = new JsonProvider() {
                @Override
                public JSONObject toJson() {
                    return new JSONObject();
                }
            };
        }
        // If the supplier returns null, the new empty object in the second slot is returned
        // instead, so callers of this @NonNull method always get an object.
        JSONObject[] objects = new JSONObject[2];
        objects[0] = jsonSupplier.toJson();
        objects[1] = new JSONObject();
        for (JSONObject object : objects) {
            if (object != null) {
                return object;
            }
        }
        throw new IllegalArgumentException("args is null");
    }

    /**
     * Builds the named installer against InstallHelper.getInstallPath rather than a downloaded
     * file and asks whether it can run. A null context or vendor, an empty path, or a vendor other
     * than custom, oppo1, oppo2, vivo1 or vivo2 all give false.
     */
    public static boolean isVendorAvailable(Context context, String vendor, JSONObject jSONObject) {
        if (context == null) {
            return false;
        }
        if (vendor != null) {
            BaseInstaller installer = null;
            String packageName = InstallHelper.getInstallPath(context);
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            // The switch has no default, so an unknown vendor leaves installer null and falls into
            // the false branch.
            switch (vendor) {
                case "custom":
                    installer = new CustomInstaller(context, packageName, jSONObject);
                    break;
                case "oppo1":
                    installer = new Oppo1Installer(context, packageName);
                    break;
                case "oppo2":
                    installer = new Oppo2Installer(context, packageName);
                    break;
                case "vivo1":
                    installer = new Vivo1Installer(context, packageName);
                    break;
                case "vivo2":
                    installer = new Vivo2Installer(context, packageName);
                    break;
            }
            if (installer == null || !installer.isAvailable()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static PackageInfo parseApkManifest(@NonNull File file) {
        try (ZipFile zipFile = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            String versionCode = null;
            ZipEntry zipEntry = null;
            // Stops at the first non-directory entry named AndroidManifest.xml. If none matches,
            // zipEntry is left as the last entry, and the name check below rejects it.
            while (entries.hasMoreElements()) {
                zipEntry = entries.nextElement();
                if (!zipEntry.isDirectory() && "AndroidManifest.xml".equals(zipEntry.getName())) {
                    break;
                }
            }
            if (zipEntry == null || !"AndroidManifest.xml".equals(zipEntry.getName())) {
                throw new ManifestException("没有找到AndroidManifest.xml entry");
            }
            ManifestParser parser = new ManifestParser();
            // close resets the parser before a new IntReader is attached. A null stream leaves
            // reader null, which skips the loop and reaches the parser-not-opened exception.
            InputStream inputStream = zipFile.getInputStream(zipEntry);
            parser.close();
            if (inputStream != null) {
                parser.reader = new IntReader(inputStream, false);
            }
            while (parser.reader != null) {
                int eventType;
                try {
                    parser.next();
                    eventType = parser.eventType;
                } catch (IOException e) {
                    parser.close();
                    throw e;
                }
                // Event 1 means the document ended before any start tag. Event 2 is a start tag,
                // and only the first one is read, because it returns or throws.
                if (eventType == 1) {
                    throw new ManifestException("已达到END_DOCUMENT");
                }
                if (eventType == 2) {
                    int length;
                    if (parser.eventType != 2) {
                        length = -1;
                    } else {
                        // Each attribute takes five ints in the attributes array, so 15 ints give
                        // 3 attributes.
                        length = parser.attributes.length / 5;
                    }
                    String versionName = null;
                    String packageName = null;
                    for (int i = 0; i != length; i++) {
                        if ("versionName".equals(parser.getAttributeName(i))) {
                            versionName = getResourceValue(parser, i);
                        } else if ("versionCode".equals(parser.getAttributeName(i))) {
                            versionCode = getResourceValue(parser, i);
                        } else if ("package".equals(parser.getAttributeName(i))) {
                            packageName = getResourceValue(parser, i);
                        }
                    }
                    // A missing versionCode reaches parseLong as null and throws
                    // NumberFormatException, so a missing, non-numeric or literal -1 value all end
                    // in the exception below.
                    long j;
                    try {
                        j = Long.parseLong(versionCode);
                    } catch (NumberFormatException unused) {
                        j = -1;
                    }
                    if (j == -1) {
                        throw new ManifestException("versionCode获取失败: " + versionCode);
                    }
                    PackageInfo packageInfo = new PackageInfo();
                    packageInfo.versionName = versionName;
                    // The cast keeps only the low 32 bits, so a versionCode above
                    // Integer.MAX_VALUE wraps.
                    packageInfo.versionCode = (int) j;
                    packageInfo.packageName = packageName;
                    return packageInfo;
                }
            }
            throw new ManifestParseException("Parser is not opened.", parser, null);
        } catch (Throwable th) {
            throw new ManifestException(StringUtils.builder("throwable: ")
                    .append(th.getMessage()).append(th.toString()).toString());
        }
    }

    // Each attribute entry holds the string index at +2, the value type at +3 and the data at +4.
    public static String getResourceValue(ManifestParser parser, int i) {
        int type = parser.attributes[parser.getAttributeOffset(i) + 3];
        int data = parser.attributes[parser.getAttributeOffset(i) + 4];
        String str = "";
        // Type 3 is a string, read from the parser's string pool at the index stored at +2.
        if (type == 3) {
            int offset = parser.getAttributeOffset(i);
            int[] attributes = parser.attributes;
            if (attributes[offset + 3] == 3) {
                int index = attributes[offset + 2];
                str = parser.strings.getString(index);
            } else {
                offset += 4;
                // read but not used
                int value = attributes[offset];
            }
            return str;
        } else if (type == 2) {
            // Type 2 is an attribute reference, printed as ? and eight hex digits, with android:
            // added when the top byte is 1. For example, data 0x01010000 gives ?android:01010000.
            return String.format("?%s%08X", new Object[]{(data >>> 24) == 1 ? "android:" : str, Integer.valueOf(data)});
        } else if (type < 16 || type > 31) {
            return String.format("<0x%X, type 0x%02X>", new Object[]{Integer.valueOf(data), Integer.valueOf(type)});
        } else {
            // Types 16 to 31 give the decimal data, so a versionCode stored as 42 becomes "42" for
            // parseLong.
            return String.valueOf(data);
        }
    }

    /**
     * Returns 3 when the package's launch intent starts. Returns 4 when the package has no launch
     * intent or startActivity throws.
     */
    public static ActionResult launchApp(Context context, String packageName) {
        Intent startActivityIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (startActivityIntent != null) {
            if (!startActivityIntent.hasCategory("android.intent.category.LAUNCHER")) {
                startActivityIntent.addCategory("android.intent.category.LAUNCHER");
            }
            startActivityIntent.setPackage(null);
            startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // NEW_TASK is needed because the context may be a non-Activity context.
            startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (startActivityIntent == null) {
            return new ActionResult(4);
        }
        startActivityIntent.putExtra("START_ONLY_FOR_ANDROID", true);

        try {
            context.startActivity(startActivityIntent);
        } catch (Exception e2) {
            return new ActionResult(4);
        }
        return new ActionResult(3);
    }

    /**
     * Accepts only market: uris. Code 5 means the store was started, 6 means bad input or a failed
     * start, and (6, 1) means no activity resolves the uri.
     */
    public static ActionResult openMarketUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return new ActionResult(6);
        }
        if (!"market".equals(uri.getScheme())) {
            return new ActionResult(6);
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            boolean hasMarket = false;
            try {
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept
                // implicit default intents count.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
                if (!(queryIntentActivities == null || queryIntentActivities.isEmpty())) {
                    // 系统正常安装了商店
                    hasMarket = true;
                }
            } catch (Exception unused) {
            }
            if (!hasMarket) {
                return new ActionResult(6, 1);
            }
            if (AppHelpers.marketPackage == null) {
                AppHelpers.isRom("");
            }
            String marketPackage = AppHelpers.marketPackage;

            // The intent is pinned to marketPackage only when that app is installed and the ROM is
            // not Samsung; otherwise the system picks the handler.
            if (SystemUtils.isInstalled(context, marketPackage) && !AppHelpers.isRom("SAMSUNG")) {
                intent.setPackage(marketPackage);
            }
            if (!(context instanceof Activity)) {
                // 假如context是Application 则打开应用商店的Intent需要加上这个 不然会报错
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return new ActionResult(5);

        } catch (Exception unused2) {
            return new ActionResult(6);
        }
    }

    public static ActionResult openSamsungStore(Context context, String packageName) {
        ActionResult result;
        if (context == null || TextUtils.isEmpty(packageName)) {
            result = new ActionResult(6);
        } else if (AppHelpers.isRom("SAMSUNG") && SystemUtils.isInstalled(context, "com.sec.android.app.samsungapps")) {
            try {
                Uri parse = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + packageName);
                Intent intent = new Intent();
                intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
                intent.setData(parse);
                context.startActivity(intent);
                result = new ActionResult(5);
            } catch (Exception unused) {
                result = new ActionResult(6);
            }
        } else {
            result = openMarketUri(context, Uri.parse("market://details?id=" + packageName));
        }
        return result;
    }


    /**
     * Code 1 means the url was handed off, code 2 means it could not be resolved or started, and
     * (2, 3) means the url was empty. getAppContext throws if initContext has not run.
     */
    public static ActionResult openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return new ActionResult(2, 3);
        }
        Context appContext = getAppContext();
        Uri parse = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW");
        boolean canResolve = true;
        intent.setData(parse);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (appContext == null) {
            appContext = getAppContext();
        }
        List<ResolveInfo> queryIntentActivities = appContext.getPackageManager().queryIntentActivities(intent, 65536);
        if (queryIntentActivities == null || queryIntentActivities.size() <= 0) {
            canResolve = false;
        }
        if (canResolve) {
            a guard;
            // TTDelegateActivity handles the url in two cases. The first is open_url_mode 0 with
            // downloadGuard set, a() returning true and an API level below 29. The second is
            // open_url_mode 1 on API 26 to 28. Every other case starts the VIEW intent directly,
            // and the delegate path returns 1 without checking the outcome.
            if (getDownloadSettings().optInt("open_url_mode") != 0 || (guard = downloadGuard) == null || !guard.a()
                    || Build.VERSION.SDK_INT >= 29) {
                if (getDownloadSettings().optInt("open_url_mode") != 1 || Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 29) {
                    intent.putExtra("open_url", url);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        getAppContext().startActivity(intent);
                    } catch (Exception e) {
                        return new ActionResult(2);
                    }
                } else {
                    TTDelegateActivity.openUrl(url);
                }
            } else {
                TTDelegateActivity.openUrl(url);
            }
            return new ActionResult(1);
        }
        return new ActionResult(2);
    }

    /**
     * Replaces the process-wide IActivityManager instance with a dynamic proxy whose calls go to
     * an ActivityManagerHandler that wraps the original. Below API 26 the singleton is
     * ActivityManagerNative.gDefault, and from 26 it is ActivityManager.IActivityManagerSingleton.
     * Any reflection failure is swallowed and leaves the original in place, and a null mInstance
     * is also left alone.
     */
    public static void hookActivityManager() {
        try {
            Class cls;
            String str = "gDefault";
            if (Build.VERSION.SDK_INT < 26) {
                cls = Class.forName("android.app.ActivityManagerNative");
            } else {
                cls = Class.forName("android.app.ActivityManager");
                str = "IActivityManagerSingleton";
            }
            Field declaredField = cls.getDeclaredField(str);
            declaredField.setAccessible(true);
            Object obj = declaredField.get(null);
            Field declaredField2 = Class.forName("android.util.Singleton").getDeclaredField("mInstance");
            declaredField2.setAccessible(true);
            Object obj2 = declaredField2.get(obj);
            if (obj2 != null) {
                Class cls2 = Class.forName("android.app.IActivityManager");
                declaredField2.set(obj, Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{cls2}, new ActivityManagerHandler(obj2, null)));
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Reads the next int and compares it with the expected chunk type. For example, expecting 0x3
     * but reading 0x1 throws "Expected chunk of type 0x3, read 0x1.".
     */
    public static final void checkChunkType(IntReader chunkHeader, int expectedType)
            throws IOException {
        int type = chunkHeader.readInt();
        if (type != expectedType) {
            throw new IOException(StringUtils.builder("Expected chunk of type 0x")
                    .append(Integer.toHexString(expectedType)).append(", read 0x").append(Integer.toHexString(type)).append(".")
                    .toString());
        }
    }

    /**
     * Builds the installer for a downloaded file, or returns null for a null argument, an empty
     * savePath or an unknown vendor. vivo1 gets downloadInfo.getTargetFilePath(), while the others
     * get the absolute savePath.
     */
    public static BaseInstaller createVendorInstaller(Context context, String vendor, JSONObject jSONObject, DownloadInfo downloadInfo) {
        if (downloadInfo == null || context == null || jSONObject == null) {
            return null;
        }
        String str = downloadInfo.savePath;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file = new File(str);
        switch (vendor) {
            case "custom":
                return new CustomInstaller(context, file.getAbsolutePath(), jSONObject);
            case "oppo1":
                return new Oppo1Installer(context, file.getAbsolutePath());
            case "oppo2":
                return new Oppo2Installer(context, file.getAbsolutePath());
            case "vivo1":
                return new Vivo1Installer(context, downloadInfo.getTargetFilePath());
            case "vivo2":
                return new Vivo2Installer(context, file.getAbsolutePath());
            default:
                return null;
        }
    }

    /**
     * Returns the hex MD5 of the file. Returns null for an empty path, a missing file, a file
     * larger than 70,000,000 bytes, or any read or digest failure.
     */
    public static String getFileMd5(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        if (file.length() <= 70000000) {
            String md5 = null;
            FileInputStream fileInputStream = null;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                if (digest == null) {
                    return null;
                }
                fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[8192];
                while (true) {
                    // Reads in 8192-byte blocks until read returns 0 or -1, feeding only the bytes
                    // actually read to the digest.
                    int read = fileInputStream.read(buffer, 0, 8192);
                    if (read <= 0) {
                        break;
                    }
                    digest.update(buffer, 0, read);
                }
                // Any exception leaves md5 null, and the stream is closed in every case.
                md5 = SystemUtils.toHex(digest.digest());
            } catch (Exception unused) {
                // null is returned when the digest fails
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return md5;
        } else {
            return null;
        }
    }

    /**
     * Creates an AlertDialogHandler on first call, so a factory assigned beforehand is kept.
     */
    @NonNull
    public static DialogFactory getDialogFactory() {
        if (dialogFactory == null) {
            dialogFactory = new AlertDialogHandler();
        }
        return dialogFactory;
    }

    @NonNull
    public static EmptyCallback getDefaultCallback() {
        // The default is an anonymous EmptyCallback with no overrides.
        if (defaultCallback == null) {
            defaultCallback = new EmptyCallback() {
            };
        }
        return defaultCallback;
    }

    @NonNull
    public static PermissionHandler getPermissionHandler() {
        // Falls back to PermissionHelper only when no handler was assigned.
        if (permissionHandler == null) {
            permissionHandler = new PermissionHelper();
        }
        return permissionHandler;
    }

    public static DialogListener getEventListener() {
        // The default listener ignores every selected action.
        if (eventListener == null) {
            eventListener = new DialogListener() {
                @Override
                public void onActionSelected(DownloadInfo downloadInfo, BaseException exception, int action) {

                }
            };
        }
        return eventListener;
    }
}
