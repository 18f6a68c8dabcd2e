/*
 * Tests StorageDirs under Robolectric. getDirPath maps a type number and a folder name to an
 * absolute path under one of six base directories and creates that folder. An unknown type gives
 * the files dir or null, depending on the autofix flag. joinPath joins two parts with one
 * separator.
 */
package storage.dirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageDirsTest {
    @Before
    public void forgetResolvedPaths() {
        // StorageDirs caches resolved dirs in static fields, so without clearing them a path left
        // by an earlier test would be returned instead of being resolved again.
        StorageDirs.externalRootDir = StorageDirs.appDir = StorageDirs.cacheDir = StorageDirs.filesDir = null;
        StorageDirs.externalCacheDir = StorageDirs.externalFilesDir = null;
    }

    @Test
    public void eachTypeResolvesToItsDirectoryAndCreatesTheNamedFolder() {
        Context context = RuntimeEnvironment.getApplication();
        // The index is the type: 0 external storage root, 1 its shellColrApp folder, 2 external
        // files, 3 external cache, 4 internal files, 5 internal cache.
        File[] bases = {Environment.getExternalStorageDirectory(), null, context.getExternalFilesDir(null),
                context.getExternalCacheDir(), context.getFilesDir(), context.getCacheDir()};
        bases[1] = new File(bases[0], "shellColrApp");
        for (int type = 0; type < bases.length; type++) {
            String path = StorageDirs.getDirPath(type, "sub", false, context);
            assertEquals(new File(bases[type], "sub").getAbsolutePath(), path);
            assertTrue(new File(path).isDirectory());
        }
    }

    @Test
    public void anUnknownTypeFallsBackToTheFilesDirOnlyWithAutofix() {
        Context context = RuntimeEnvironment.getApplication();
        // A null name gives the base dir itself, so the fallback path equals getFilesDir with
        // nothing added.
        assertEquals(context.getFilesDir().getAbsolutePath(), StorageDirs.getDirPath(9, null, true, context));
        assertNull(StorageDirs.getDirPath(9, null, false, context));
    }

    @Test
    public void joinPathPutsOneSeparatorBetween() {
        assertEquals("/a/b", StorageDirs.joinPath("/a/", "/b"));
        assertEquals("/a/b", StorageDirs.joinPath("/a", "b"));
        assertEquals("/a", StorageDirs.joinPath("/a", ""));
        assertNull(StorageDirs.joinPath(null, "b"));
    }
}
