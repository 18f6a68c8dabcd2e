/*
 * Immutable record of a label with a count, a float ratio, a width and a height. Only the label is
 * checked for null. Equality, hashing and the text form use all five values in declaration order.
 */
package app.config.rewrite;

import kotlin.jvm.internal.Intrinsics;

import app.live.chat.StringDecoder;
import app.util.text.format.StringUtils;

public final class Measurement {
    public final String label;
    public final int count;
    public final float ratio;
    public final int width;
    public final int height;

    public Measurement(String label, int count, float ratio, int width, int height) {
        // the label is required
        String message = StringDecoder.decode("");
        if (label == null) {
            Intrinsics.checkNotNullParameter(label, message);
            throw null;
        }
        this.label = label;
        this.count = count;
        this.ratio = ratio;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Measurement) {
                Measurement measurement = (Measurement) other;
                // Float.compare is used instead of == so that NaN equals NaN while 0.0f and -0.0f
                // stay distinct. This matches Float.floatToIntBits in hashCode, so equal objects
                // hash alike.
                if (Intrinsics.areEqual(this.label, measurement.label)
                        && this.count == measurement.count
                        && Float.compare(this.ratio, measurement.ratio) == 0
                        && this.width == measurement.width
                        && this.height == measurement.height) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String field = this.label;
        // The hash folds label (0 if null), count, ratio bits, width and height with 31. For
        // example, label "a", count 1, ratio 0f (bits 0), width 2 and height 3 give
        // (((97*31+1)*31+0)*31+2)*31+3 = 89611393.
        return (((((field != null ? field.hashCode() : 0) * 31 + this.count) * 31 + Float.floatToIntBits(this.ratio)) * 31 + this.width) * 31) + this.height;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        StringUtils.append(builder, this.label, "");
        // The label goes through StringUtils.append and count follows it directly. A decoded piece
        // comes before ratio, width and height, and one more closes the text.
        return builder.append(this.count).append(StringDecoder.decode("")).append(this.ratio)
                .append(StringDecoder.decode("")).append(this.width)
                .append(StringDecoder.decode("")).append(this.height)
                .append(StringDecoder.decode("")).toString();
    }
}
