/*
 * Immutable key, value and unit triple that is compared, hashed and printed by all three strings
 * in declaration order. The constructor rejects a null for any of them.
 */
package app.config.rewrite;

import kotlin.jvm.internal.Intrinsics;

import app.live.chat.StringDecoder;
import app.util.text.format.StringUtils;

public final class Tag {
    public final String key;
    public final String value;
    public final String unit;

    public Tag(String key, String value, String unit) {
        // every argument is required
        String message = StringDecoder.decode("");
        // checkNotNullParameter throws on null, so construction stops before any final field is
        // assigned.
        if (key == null) {
            Intrinsics.checkNotNullParameter(key, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (unit == null) {
            Intrinsics.checkNotNullParameter(unit, message);
            throw null;
        }
        this.key = key;
        this.value = value;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Tag) {
                Tag tag = (Tag) other;
                // All three fields must match, unless the other object is the same reference.
                if (Intrinsics.areEqual(this.key, tag.key)
                        && Intrinsics.areEqual(this.value, tag.value)
                        && Intrinsics.areEqual(this.unit, tag.unit)) {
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
        String field = this.key;
        int zero = 0;
        // The hash is (h(key)*31 + h(value))*31 + h(unit), with null as 0. For example,
        // "a","b","c" (97, 98, 99) give (97*31+98)*31+99 = 96354.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.value;
        int fieldHash;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.unit;
        fieldHash = zero;
        if (field != null) {
            fieldHash = field.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is a decoded opening piece, then key and value through StringUtils.append, then
        // unit appended directly, then a decoded closing piece.
        builder.append(StringDecoder.decode(""));
        StringUtils.append(builder, this.key, "");
        StringUtils.append(builder, this.value, "");
        return builder.append(this.unit).append(StringDecoder.decode("")).toString();
    }
}
