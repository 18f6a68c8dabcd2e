/*
 * Holds an immutable pair of strings, either of which may be null, that can be sent through an
 * Android Parcel and sorted. Ordering looks only at the key, while equality and hashing use both
 * key and value.
 */
package app.download.cache;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class StringPair implements Parcelable, Comparable {
    public static final Parcelable.Creator<StringPair> CREATOR;
    public final String key;
    public final String value;

    static {
        // Rebuilds a pair through the Parcel constructor, which reads the fields in the order
        // writeToParcel writes them.
        CREATOR = new Parcelable.Creator() {
            public StringPair createFromParcel(final Parcel parcel) {
                return new StringPair(parcel);
            }

            public StringPair[] newArray(final int n) {
                return new StringPair[n];
            }
        };
    }

    /**
     * Sorts by key with null keys first; a non-StringPair argument, null included, always ranks
     * below this pair, and equal keys, both null included, compare as 0 whatever the values.
     */
    @Override
    public int compareTo(final Object o) {
        if (o instanceof StringPair) {
            if (TextUtils.equals(key, ((StringPair)o).key)) {
                return 0;
            }
            if (key != null) {
                if (((StringPair)o).key == null) {
                    return 1;
                }
                final int compareTo = key.compareTo(((StringPair)o).key);
                if (compareTo > 0) {
                    return 1;
                }
                if (compareTo < 0) {
                    return -1;
                }
                return 0;
            }
            return -1;
        }
        return 1;
    }

    public StringPair(final Parcel parcel) {
        // The key must be read before the value to match writeToParcel.
        key = parcel.readString();
        value = parcel.readString();
    }

    public StringPair(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || StringPair.class != o.getClass()) {
            return false;
        }
        final StringPair stringPair = (StringPair)o;
        return TextUtils.equals(key, stringPair.key) && TextUtils.equals(value, stringPair.value);
    }

    /**
     * Adds the value hash to 31 times the key hash, counting a null as 0; for example, key null
     * and value "a" give 0 + 97 = 97.
     */
    @Override
    public int hashCode() {
        final String key = this.key;
        int hashCode = 0;
        int hashCode2;
        if (key != null) {
            hashCode2 = key.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final String value = this.value;
        if (value != null) {
            hashCode = value.hashCode();
        }
        return n + hashCode;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
