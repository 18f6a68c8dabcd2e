/*
 * Holds four strings for a profile as a mutable value object whose equality, hash and text form
 * are built from those fields in declaration order. The constructor rejects a null argument before
 * any assignment. The public fields can still be set to null afterwards, which is why equals and
 * hashCode tolerate null.
 */
package app.config.rewrite;

import kotlin.jvm.internal.Intrinsics;

import app.live.chat.StringDecoder;
import app.util.text.format.StringUtils;

public final class Profile {
    public String title;
    public String summary;
    public String description;
    public String url;

    public Profile(String title, String summary, String description, String url) {
        // every argument is required
        String message = StringDecoder.decode("");
        // checkNotNullParameter throws on null, so a rejected call leaves no partly built object.
        // Each argument gets its own decoded message.
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (summary == null) {
            Intrinsics.checkNotNullParameter(summary, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (description == null) {
            Intrinsics.checkNotNullParameter(description, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, message);
            throw null;
        }
        this.title = title;
        this.summary = summary;
        this.description = description;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true right away. Otherwise all four fields of another Profile
        // must match, with two nulls counting as a match.
        if (this != other) {
            if (other instanceof Profile) {
                Profile profile = (Profile) other;
                if (Intrinsics.areEqual(this.title, profile.title)
                        && Intrinsics.areEqual(this.summary, profile.summary)
                        && Intrinsics.areEqual(this.description, profile.description)
                        && Intrinsics.areEqual(this.url, profile.url)) {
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
        String field = this.title;
        int zero = 0;
        // The hash is ((h(title)*31 + h(summary))*31 + h(description))*31 + h(url), with null as 0
        // and int overflow wrapping. For example, "a","b","c","d" gives 2987074.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.summary;
        int fieldHash;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.description;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.url;
        fieldHash = zero;
        if (field != null) {
            fieldHash = field.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is a decoded opening piece, then title, summary and description through
        // StringUtils.append, then url appended directly, then a decoded closing piece.
        builder.append(StringDecoder.decode(""));
        StringUtils.append(builder, this.title, "");
        StringUtils.append(builder, this.summary, "");
        StringUtils.append(builder, this.description, "");
        return builder.append(this.url).append(StringDecoder.decode("")).toString();
    }
}
