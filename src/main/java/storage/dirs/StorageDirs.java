/*
 * Resolves Android storage directories by a numeric type and caches each absolute path in a public
 * static field, so later lookups skip the platform call. getDirPath builds on getDir: it takes the
 * resolved directory, can append a subfolder, and creates that subfolder when it is missing. The
 * app folder type (1) calls back into getDirPath for type 0, so the two methods recurse into each
 * other. joinPath joins two path parts with exactly one separator between them.
 */
package storage.dirs;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class StorageDirs {
    public static String externalRootDir;
    public static String appDir;
    public static String cacheDir;
    public static String filesDir;
    public static String externalCacheDir;
    public static String externalFilesDir;

    /**
     * Returns the directory path for dirPathType, with dirName appended and created when it is
     * non-null.
     */
    public static final String getDirPath(int dirPathType, String dirName, boolean autofix, Context application) {
        String dirPath;
        switch (dirPathType) {
        case 0:
            dirPath = externalRootDir;
            break;
        case 2:
            dirPath = externalFilesDir;
            break;
        case 5:
            dirPath = cacheDir;
            break;
        case 1:
            dirPath = appDir;
            break;
        case 4:
            dirPath = filesDir;
            break;
        case 3:
            dirPath = externalCacheDir;
            break;
        default:
            dirPath = null;
        }

        // The cached field is only a starting value. It stays only when getDir returns null, which
        // can happen only without autofix or when the internal files dir is also unavailable.
        String path = dirPath;
        File dir = getDir(dirPathType, autofix, application);
        if (dir != null) {
            path = dir.getAbsolutePath();
        }

        // The subfolder is made with mkdirs, so missing parent directories are created as well.
        if (dirName != null) {
            path = joinPath(path, dirName);
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        return path;
    }

    // dirPathType: 0 external storage root, 1 app folder below the root, 2 external files dir,
    // 3 external cache dir, 4 internal files dir, 5 internal cache dir.
    // With autofix, a missing directory falls back to the internal files dir.
    public static final File getDir(int dirPathType, boolean autofix, Context application) {
        File dir;
        switch (dirPathType) {
        case 0:
            // A cached path wins, and the platform is not asked again for the rest of the process.
            if (externalRootDir != null) {
                return new File(externalRootDir);
            }

            // The field is filled only when the platform returns a directory, so a null result is
            // tried again on the next call.
            dir = Environment.getExternalStorageDirectory();
            if (dir != null) {
                externalRootDir = dir.getAbsolutePath();
            }

            break;
        case 2:
            if (externalFilesDir != null) {
                return new File(externalFilesDir);
            }

            dir = application.getExternalFilesDir(null);
            if (dir != null) {
                externalFilesDir = dir.getAbsolutePath();
            }

            break;
        case 5:
            if (cacheDir != null) {
                return new File(cacheDir);
            }

            dir = application.getCacheDir();
            if (dir != null) {
                cacheDir = dir.getAbsolutePath();
            }

            break;
        case 4:
            if (filesDir != null) {
                return new File(filesDir);
            }

            dir = application.getFilesDir();
            if (dir != null) {
                filesDir = dir.getAbsolutePath();
            }

            break;
        case 1:
            if (appDir != null) {
                return new File(appDir);
            }

            // The app folder sits under the external root with autofix on. If the root cannot be
            // resolved, the folder is placed under the internal files dir instead, and whichever
            // path results is cached.
            String dirPath = getDirPath(0, "shellColrApp", true, application);
            File file = new File(dirPath);
            file.mkdir();
            appDir = dirPath;
            dir = file;
            break;
        case 3:
            if (externalCacheDir != null) {
                return new File(externalCacheDir);
            }

            dir = application.getExternalCacheDir();
            if (dir != null) {
                externalCacheDir = dir.getAbsolutePath();
            }

            break;
        default:
            dir = null;
        }

        // Fallback for an unresolved or unknown type, for example 3 when there is no external
        // cache, or 9. The recursive call passes autofix false, so it recurses at most once and
        // can return null.
        return dir == null && autofix ? getDir(4, false, application) : dir;
    }

    /**
     * Returns null when either part is null, and returns partialPath unchanged when restPath is
     * empty.
     */
    public static final String joinPath(String partialPath, String restPath) {
        if (partialPath != null && restPath != null) {
            if (TextUtils.isEmpty(restPath)) {
                return partialPath;
            }
            // avoid a doubled or a missing separator between both parts
            boolean partialEndsWithSeparator = partialPath.charAt(partialPath.length() - 1) == File.separatorChar;
            boolean restStartsWithSeparator = restPath.charAt(0) == File.separatorChar;
            StringBuilder builder;
            // With "/a/" and "/b", the trailing separator is dropped, giving "/a/b". With "/a/"
            // and "b", the parts are joined as they are.
            if (partialEndsWithSeparator) {
                builder = new StringBuilder();
                if (restStartsWithSeparator) {
                    partialPath = partialPath.substring(0, partialPath.length() - 1);
                }
            } else {
                builder = new StringBuilder();
                // With "/a" and "b", the builder takes "/a" and partialPath becomes the separator,
                // giving "/a/b". With "/a" and "/b", the parts are joined directly.
                if (!restStartsWithSeparator) {
                    builder.append(partialPath);
                    partialPath = File.separator;
                }
            }
            return builder.append(partialPath).append(restPath).toString();
        }
        return null;
    }
}
