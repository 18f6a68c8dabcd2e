package app.ads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import app.live.chat.StringDecoder;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.TypeCastException;
import kotlin.jvm.internal.Intrinsics;

public final class BlurTransformation extends BitmapTransformation {
    public static final String cacheKey = StringDecoder.decode("");
    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this.radius = 25;
        this.sampling = 1;
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        String poolParam = StringDecoder.decode("");
        if (bitmapPool == null) {
            Intrinsics.checkNotNullParameter(bitmapPool, poolParam);
            throw null;
        }
        String bitmapParam = StringDecoder.decode("");
        if (bitmap == null) {
            Intrinsics.checkNotNullParameter(bitmap, bitmapParam);
            throw null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int scale = this.sampling;
        Bitmap blurred = bitmapPool.get(width / scale, height / scale, Bitmap.Config.ARGB_8888);
        Intrinsics.checkExpressionValueIsNotNull(blurred, StringDecoder.decode(""));
        blurred.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(blurred);
        float one = 1;
        int scaleDown = this.sampling;
        canvas.scale(one / scaleDown, one / scaleDown);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        int blurRadius = this.radius;
        if (blurRadius >= 1) {
            StringDecoder.decode("");
            if (blurRadius < 1) {
                blurred = null;
            } else {
                // Stack blur: a horizontal pass into the channel arrays, then a vertical pass back into the pixels
                int w = blurred.getWidth();
                int h = blurred.getHeight();
                int size = w * h;
                int[] pixels = new int[size];
                blurred.getPixels(pixels, 0, w, 0, 0, w, h);
                int maxX = w - 1;
                int maxY = h - 1;
                int div = blurRadius + blurRadius + 1;
                int[] red = new int[size];
                int[] green = new int[size];
                int[] blue = new int[size];
                int[] edge = new int[Math.max(w, h)];
                int halfDiv = div + 1 >> 1;
                int divSum = halfDiv * halfDiv;
                int tableSize = divSum * 256;
                int[] divTable = new int[tableSize];
                for (int i = 0; i < tableSize; i++) {
                    divTable[i] = i / divSum;
                }
                int[][] stack = new int[div][];
                for (int i = 0; i < div; i++) {
                    stack[i] = new int[3];
                }
                int radiusPlusOne = blurRadius + 1;
                int index = 0;
                int rowOffset = 0;
                for (int y = 0; y < h; y++) {
                    int rSum = 0;
                    int gSum = 0;
                    int bSum = 0;
                    int rOutSum = 0;
                    int gOutSum = 0;
                    int bOutSum = 0;
                    int rInSum = 0;
                    int gInSum = 0;
                    int bInSum = 0;
                    for (int i = -blurRadius; i <= blurRadius; i++) {
                        int pixel = pixels[Math.min(maxX, Math.max(i, 0)) + index];
                        int[] entry = stack[i + blurRadius];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        int weight = radiusPlusOne - Math.abs(i);
                        rSum += entry[0] * weight;
                        gSum += entry[1] * weight;
                        bSum += entry[2] * weight;
                        if (i > 0) {
                            rInSum += entry[0];
                            gInSum += entry[1];
                            bInSum += entry[2];
                        } else {
                            rOutSum += entry[0];
                            gOutSum += entry[1];
                            bOutSum += entry[2];
                        }
                    }
                    int stackPointer = blurRadius;
                    for (int x = 0; x < w; x++) {
                        red[index] = divTable[rSum];
                        green[index] = divTable[gSum];
                        blue[index] = divTable[bSum];
                        rSum -= rOutSum;
                        gSum -= gOutSum;
                        bSum -= bOutSum;
                        int[] entry = stack[(stackPointer - blurRadius + div) % div];
                        rOutSum -= entry[0];
                        gOutSum -= entry[1];
                        bOutSum -= entry[2];
                        if (y == 0) {
                            edge[x] = Math.min(x + blurRadius + 1, maxX);
                        }
                        int pixel = pixels[rowOffset + edge[x]];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        rInSum += entry[0];
                        gInSum += entry[1];
                        bInSum += entry[2];
                        rSum += rInSum;
                        gSum += gInSum;
                        bSum += bInSum;
                        stackPointer++;
                        stackPointer %= div;
                        entry = stack[stackPointer % div];
                        rOutSum += entry[0];
                        gOutSum += entry[1];
                        bOutSum += entry[2];
                        rInSum -= entry[0];
                        gInSum -= entry[1];
                        bInSum -= entry[2];
                        index++;
                    }
                    rowOffset += w;
                }
                for (int x = 0; x < w; x++) {
                    int i = -blurRadius;
                    int rSum = 0;
                    int gSum = 0;
                    int bSum = 0;
                    int rOutSum = 0;
                    int gOutSum = 0;
                    int bOutSum = 0;
                    int rInSum = 0;
                    int gInSum = 0;
                    int bInSum = 0;
                    int offset = i * w;
                    for (; i <= blurRadius; i++) {
                        int sample = Math.max(0, offset) + x;
                        int[] entry = stack[i + blurRadius];
                        entry[0] = red[sample];
                        entry[1] = green[sample];
                        entry[2] = blue[sample];
                        int weight = radiusPlusOne - Math.abs(i);
                        rSum += red[sample] * weight;
                        gSum += green[sample] * weight;
                        bSum += blue[sample] * weight;
                        if (i > 0) {
                            rInSum += entry[0];
                            gInSum += entry[1];
                            bInSum += entry[2];
                        } else {
                            rOutSum += entry[0];
                            gOutSum += entry[1];
                            bOutSum += entry[2];
                        }
                        if (i < maxY) {
                            offset += w;
                        }
                    }
                    int stackPointer = blurRadius;
                    int position = x;
                    for (int y = 0; y < h; y++) {
                        pixels[position] = pixels[position] & ~0xffffff | divTable[rSum] << 16 | divTable[gSum] << 8 | divTable[bSum];
                        rSum -= rOutSum;
                        gSum -= gOutSum;
                        bSum -= bOutSum;
                        int[] entry = stack[(stackPointer - blurRadius + div) % div];
                        rOutSum -= entry[0];
                        gOutSum -= entry[1];
                        bOutSum -= entry[2];
                        if (x == 0) {
                            edge[y] = Math.min(y + radiusPlusOne, maxY) * w;
                        }
                        int next = edge[y] + x;
                        entry[0] = red[next];
                        entry[1] = green[next];
                        entry[2] = blue[next];
                        rInSum += entry[0];
                        gInSum += entry[1];
                        bInSum += entry[2];
                        rSum += rInSum;
                        gSum += gInSum;
                        bSum += bInSum;
                        stackPointer++;
                        stackPointer %= div;
                        entry = stack[stackPointer];
                        rOutSum += entry[0];
                        gOutSum += entry[1];
                        bOutSum += entry[2];
                        rInSum -= entry[0];
                        gInSum -= entry[1];
                        bInSum -= entry[2];
                        position += w;
                    }
                }
                blurred.setPixels(pixels, 0, w, 0, 0, w, h);
            }
            if (blurred == null) {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return blurred;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        String digestParam = StringDecoder.decode("");
        if (messageDigest == null) {
            Intrinsics.checkNotNullParameter(messageDigest, digestParam);
            throw null;
        }
        String keyText = cacheKey + this.radius + this.sampling;
        Charset charset = Key.CHARSET;
        Intrinsics.checkExpressionValueIsNotNull(charset, StringDecoder.decode(""));
        if (keyText == null) {
            throw new TypeCastException(StringDecoder.decode(""));
        }
        byte[] bytes = keyText.getBytes(charset);
        Intrinsics.checkExpressionValueIsNotNull(bytes, StringDecoder.decode(""));
        messageDigest.update(bytes);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    public boolean equals(Object obj) {
        if (obj instanceof BlurTransformation) {
            BlurTransformation blurTransformation = (BlurTransformation) obj;
            if (blurTransformation.radius == this.radius && blurTransformation.sampling == this.sampling) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return cacheKey.hashCode() + (this.radius * 1000) + (this.sampling * 10);
    }

    public String toString() {
        return StringDecoder.decode("") + this.radius + StringDecoder.decode("") + this.sampling + ")";
    }
}
