/*
 * Holds four contact strings as a value object that Android can carry through a Parcel.
 * writeToParcel writes firstName, lastName, email and phone in that order, and the nested Creator
 * reads them back in the same order into the constructor, so both sides must change together. A
 * null string read back goes through the constructor's checks and makes it throw. Equality and
 * hashing use all four fields.
 */
package app.config.rewrite;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import app.live.chat.StringDecoder;
import app.util.text.format.StringUtils;

public final class Contact implements Parcelable {
    /**
     * Android reads this static field, which must be named CREATOR, to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public String firstName;
    public String lastName;
    public String email;
    public String phone;

    public Contact(String firstName, String lastName, String email, String phone) {
        // every argument is required
        String message = StringDecoder.decode("");
        // checkNotNullParameter throws on null, so no field is assigned for a rejected argument.
        // This also fires when createFromParcel reads a null string.
        if (firstName == null) {
            Intrinsics.checkNotNullParameter(firstName, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (lastName == null) {
            Intrinsics.checkNotNullParameter(lastName, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (email == null) {
            Intrinsics.checkNotNullParameter(email, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (phone == null) {
            Intrinsics.checkNotNullParameter(phone, message);
            throw null;
        }
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        String message = StringDecoder.decode("");
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, message);
            throw null;
        }
        // These writes must match the reads in Creator.createFromParcel one for one. Reordering
        // either side swaps field values without any error.
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.email);
        parcel.writeString(this.phone);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Contact) {
                Contact contact = (Contact) other;
                // All four fields must match. areEqual counts two nulls as equal, which matters
                // because the public fields can be set to null after construction.
                if (Intrinsics.areEqual(this.firstName, contact.firstName)
                        && Intrinsics.areEqual(this.lastName, contact.lastName)
                        && Intrinsics.areEqual(this.email, contact.email)
                        && Intrinsics.areEqual(this.phone, contact.phone)) {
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
        String field = this.firstName;
        int zero = 0;
        // The hash uses the same 31-multiplier fold over firstName, lastName, email and phone,
        // with null fields as 0. For example, "a","b","c","d" gives 2987074.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.lastName;
        int fieldHash;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.email;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.phone;
        fieldHash = zero;
        if (field != null) {
            fieldHash = field.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is a decoded opening piece, then the first three fields through
        // StringUtils.append, then phone appended directly, then a decoded closing piece.
        builder.append(StringDecoder.decode(""));
        StringUtils.append(builder, this.firstName, "");
        StringUtils.append(builder, this.lastName, "");
        StringUtils.append(builder, this.email, "");
        return builder.append(this.phone).append(StringDecoder.decode("")).toString();
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String message = StringDecoder.decode("");
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, message);
                throw null;
            }
            // Java evaluates the arguments left to right, so the four reads fill firstName,
            // lastName, email and phone in the order writeToParcel wrote them.
            return new Contact(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // The Parcelable framework uses this for typed arrays, and every slot starts as null.
            return new Contact[size];
        }
    }
}
