/*
 * Immutable pair of text and color strings that are compared, hashed and printed by both values.
 */
package app.config.rewrite;

import kotlin.jvm.internal.Intrinsics;

import app.live.chat.StringDecoder;
import app.util.text.format.StringUtils;

public final class Label {
    public final String text;
    public final String color;

    public Label(String text, String color) {
        // every argument is required
        String message = StringDecoder.decode("");
        // checkNotNullParameter throws on null, so construction stops before either final field is
        // set.
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (color == null) {
            Intrinsics.checkNotNullParameter(color, message);
            throw null;
        }
        this.text = text;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Label) {
                Label label = (Label) other;
                // Both text and color must match, unless the other object is the same reference.
                if (Intrinsics.areEqual(this.text, label.text)
                        && Intrinsics.areEqual(this.color, label.color)) {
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
        String field = this.text;
        int zero = 0;
        // The hash is h(text)*31 + h(color), with null as 0. For example, text "a" (97) and color
        // "b" (98) give 97*31+98 = 3105.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.color;
        int fieldHash = zero;
        if (field != null) {
            fieldHash = field.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is a decoded opening piece, then text through StringUtils.append, then color
        // appended directly, then a decoded closing piece.
        builder.append(StringDecoder.decode(""));
        StringUtils.append(builder, this.text, "");
        return builder.append(this.color).append(StringDecoder.decode("")).toString();
    }
}
