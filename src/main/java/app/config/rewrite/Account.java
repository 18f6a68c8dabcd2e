/*
 * Holds four strings for an account as a mutable value object whose equality, hash and text form
 * are all built from those fields in declaration order. The constructor rejects a null argument
 * before assigning anything. The fields stay public and writable, so later code can still set one
 * to null, and equals and hashCode allow for that.
 */
package app.config.rewrite;

import kotlin.jvm.internal.Intrinsics;

import app.live.chat.StringDecoder;
import app.util.text.format.StringUtils;

public final class Account {
    public String name;
    public String owner;
    public String type;
    public String balance;

    public Account(String name, String owner, String type, String balance) {
        // every argument is required
        String message = StringDecoder.decode("");
        // Intrinsics.checkNotNullParameter throws on a null value, so a rejected call never leaves
        // an object with some fields assigned. Each check gets its own freshly decoded message.
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (owner == null) {
            Intrinsics.checkNotNullParameter(owner, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (type == null) {
            Intrinsics.checkNotNullParameter(type, message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (balance == null) {
            Intrinsics.checkNotNullParameter(balance, message);
            throw null;
        }
        this.name = name;
        this.owner = owner;
        this.type = type;
        this.balance = balance;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be an Account with
        // all four fields matching, and areEqual treats two nulls as a match.
        if (this != other) {
            if (other instanceof Account) {
                Account account = (Account) other;
                if (Intrinsics.areEqual(this.name, account.name)
                        && Intrinsics.areEqual(this.owner, account.owner)
                        && Intrinsics.areEqual(this.type, account.type)
                        && Intrinsics.areEqual(this.balance, account.balance)) {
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
        String field = this.name;
        int zero = 0;
        // The hash is ((h(name)*31 + h(owner))*31 + h(type))*31 + h(balance), with a null field
        // counting as 0, and int overflow simply wraps. For example, fields "a","b","c","d" (97 to
        // 100) give ((97*31+98)*31+99)*31+100 = 2987074.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.owner;
        int fieldHash;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.type;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.balance;
        fieldHash = zero;
        if (field != null) {
            fieldHash = field.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is a decoded opening piece, then name, owner and type passed through
        // StringUtils.append, then balance appended directly, then a decoded closing piece.
        builder.append(StringDecoder.decode(""));
        StringUtils.append(builder, this.name, "");
        StringUtils.append(builder, this.owner, "");
        StringUtils.append(builder, this.type, "");
        return builder.append(this.balance).append(StringDecoder.decode("")).toString();
    }
}
