/*
 * Immutable value that describes a registered ad provider: its type key, the class path the
 * factory loads, and a description. Equality, hash code and text form use all three fields.
 */
package ads.provider.entity;

import ads.util.text.builder.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdProviderEntity {
    public final String providerType;
    public final String classPath;
    public final String desc;

    /**
     * Any other flag bit is ignored. When that bit is set, a passed desc is dropped even if it is
     * not null.
     */
    public AdProviderEntity(String providerType, String classPath, String desc, int flags) {
        // Bit 4 of the flags means no description was given: the class path is used instead.
        desc = (flags & 4) != 0 ? classPath : desc;
        if (providerType == null) {
            Intrinsics.checkNotNullParameter(providerType, "providerType");
            throw null;
        }
        if (classPath == null) {
            Intrinsics.checkNotNullParameter(classPath, "classPath");
            throw null;
        }
        if (desc == null) {
            Intrinsics.checkNotNullParameter(desc, "desc");
            throw null;
        }
        this.providerType = providerType;
        this.classPath = classPath;
        this.desc = desc;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the object must be another
        // AdProviderEntity whose type, class path and description are equal, with nulls compared
        // safely.
        if (this != obj) {
            if (obj instanceof AdProviderEntity) {
                AdProviderEntity other = (AdProviderEntity) obj;
                if (Intrinsics.areEqual(this.providerType, other.providerType) && Intrinsics.areEqual(this.classPath, other.classPath) && Intrinsics.areEqual(this.desc, other.desc)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String providerType = this.providerType;
        // Combines the three hashes as (h(type) * 31 + h(classPath)) * 31 + h(desc), using 0 for
        // null, so equal entities hash alike; all-null fields give 0.
        int result = (providerType != null ? providerType.hashCode() : 0) * 31;
        String classPath = this.classPath;
        result = (result + (classPath != null ? classPath.hashCode() : 0)) * 31;
        String desc = this.desc;
        return result + (desc != null ? desc.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Gives text of the form AdProviderEntity(providerType=T, classPath='C', desc='D'). The
        // helper appends desc and the closing characters.
        StringBuilder builder = StringUtils.newBuilder("AdProviderEntity(providerType=");
        builder.append(this.providerType);
        builder.append(", classPath='");
        builder.append(this.classPath);
        builder.append("', desc='");
        return StringUtils.appendValueAndBuild(builder, this.desc, "')");
    }
}
