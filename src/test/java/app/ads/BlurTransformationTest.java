/*
 * Runs the Glide blur transformation under Robolectric. An image split into a black half and a
 * white half keeps its width, gets a graded edge, and keeps pure colours at its outer columns. Two
 * instances are equal, hash alike and give the same disk cache key only when both constructor
 * settings match.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// Legacy graphics copy pixels too and run on every platform.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class BlurTransformationTest {
    @Test
    public void aHardEdgeComesOutSoftened() {
        Bitmap source = Bitmap.createBitmap(20, 6, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 6; y++) {
                // Columns 0 to 9 are black and columns 10 to 19 are white, so the hard edge lies
                // between x=9 and x=10.
                source.setPixel(x, y, x < 10 ? Color.BLACK : Color.WHITE);
            }
        }

        // The adapter pool keeps no bitmaps, so the output bitmap has to be made fresh.
        Bitmap out = new BlurTransformation(3, 1).transform(new BitmapPoolAdapter(), source, 20, 6);

        assertEquals(20, out.getWidth());
        int left = Color.red(out.getPixel(9, 3));
        int right = Color.red(out.getPixel(10, 3));
        // Each pixel beside the edge takes some colour from the other side: 9 is no longer 0, 10
        // is no longer 255, and 9 stays darker than 10.
        assertTrue(left > 0 && left < right && right < 255);
        assertEquals(0, Color.red(out.getPixel(0, 3)));
        // Columns 0 and 19 are far enough from the edge to keep pure black and pure white.
        assertEquals(255, Color.red(out.getPixel(19, 3)));
    }

    @Test
    public void settingsDecideEqualityAndTheCacheKey() throws Exception {
        assertEquals(new BlurTransformation(4, 4), new BlurTransformation(4, 4));
        assertEquals(new BlurTransformation(4, 4).hashCode(), new BlurTransformation(4, 4).hashCode());
        assertNotEquals(new BlurTransformation(4, 4), new BlurTransformation(25, 1));
        // The no-argument constructor must not give the same settings as (4, 4).
        assertNotEquals(new BlurTransformation(), new BlurTransformation(4, 4));
        assertTrue(!Arrays.equals(key(new BlurTransformation(4, 4)), key(new BlurTransformation(25, 1))));
    }

    /**
     * Feeds the transformation's cache key into a SHA-256 digest, so that two keys can be compared
     * as byte arrays.
     */
    private static byte[] key(BlurTransformation transformation) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        transformation.updateDiskCacheKey(digest);
        return digest.digest();
    }
}
