/*
 * Holds a fixed bundle of values as a plain value object: two boolean flags, two ints, a list of
 * strings and thirty-four strings. All of them are set once through the constructor but stay
 * public and writable afterwards. The constructor rejects null for the list and every string, then
 * copies each argument reference into its field. Equality, hashing and the text form are all built
 * from the full set of fields in declared order. Any field added or removed therefore has to be
 * carried through the constructor, equals, hashCode and toString together, so that equal objects
 * keep hashing alike.
 */
package app.config.rewrite;

import kotlin.jvm.internal.Intrinsics;

import app.live.chat.StringDecoder;
import app.util.StringUtils;
import java.util.List;

/**
 * Declared final, so equals never meets a subclass and an instanceof match means the exact same
 * class. Every field is public and non-final, and changing any of them changes what equals and
 * hashCode return. An instance must therefore not be changed while it serves as a key in a
 * hash-based set or map.
 */
public final class KeywordSet {
    /**
     * Enters hashCode as 1 for true and 0 for false, ahead of every other field, and is compared
     * with == in equals.
     */
    public boolean doFlag;

    public boolean ifFlag;

    /**
     * Any int is accepted, negatives included, and it feeds hashCode as its raw value with no
     * scaling.
     */
    public int videoCount;

    public int intCount;

    /**
     * Holds the caller's list itself rather than a copy, so later changes made through that list
     * show up in this object's equals, hashCode and toString.
     */
    public List<String> downloadUrls;

    /**
     * Each string field from here on is non-null when the constructor finishes, but direct
     * assignment can set it to null later; equals and hashCode both tolerate that.
     */
    public String tryWord;

    public String byteWord;

    public String caseWord;

    public String charWord;

    public String elseWord;

    public String gotoWord;

    public String longWord;

    public String thisWord;

    public String voidWord;

    public String breakWord;

    public String kotlinWord;

    public String kotlinxWord;

    public String catchWord;

    public String classWord;

    public String constWord;

    public String finalWord;

    public String floatWord;

    public String shortWord;

    public String superWord;

    public String throwWord;

    public String whileWord;

    public String doubleWord;

    public String importWord;

    public String nativeWord;

    public String publicWord;

    public String returnWord;

    public String staticWord;

    public String switchWord;

    public String throwsWord;

    public String booleanWord;

    public String defaultWord;

    public String extendsWord;

    public String finallyWord;

    public String packageWord;

    /**
     * Takes every field value in declaration order. With this many positional strings, two swapped
     * arguments still compile, so callers must match the order exactly.
     */
    public KeywordSet(
        final boolean doFlag,
        final boolean ifFlag,
        final int videoCount,
        final int intCount,
        final List<String> downloadUrls,
        final String tryWord,
        final String byteWord,
        final String caseWord,
        final String charWord,
        final String elseWord,
        final String gotoWord,
        final String longWord,
        final String thisWord,
        final String voidWord,
        final String breakWord,
        final String kotlinWord,
        final String kotlinxWord,
        final String catchWord,
        final String classWord,
        final String constWord,
        final String finalWord,
        final String floatWord,
        final String shortWord,
        final String superWord,
        final String throwWord,
        final String whileWord,
        final String doubleWord,
        final String importWord,
        final String nativeWord,
        final String publicWord,
        final String returnWord,
        final String staticWord,
        final String switchWord,
        final String throwsWord,
        final String booleanWord,
        final String defaultWord,
        final String extendsWord,
        final String finallyWord,
        final String packageWord
    ) {
        // Every non-primitive argument is required; a null one is reported and rejected.
        Intrinsics.checkNotNullParameter(downloadUrls, StringDecoder.decode(""));
        // The checks run one at a time in parameter order and all come before any assignment. With
        // several nulls, only the first one is reported, and no instance is produced. The second
        // argument of each check only names the parameter in the exception message.
        Intrinsics.checkNotNullParameter(tryWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(byteWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(caseWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(charWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(elseWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(gotoWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(longWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(thisWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(voidWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(breakWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(kotlinWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(kotlinxWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(catchWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(classWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(constWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(finalWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(floatWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(shortWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(superWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(throwWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(whileWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(doubleWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(importWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(nativeWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(publicWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(returnWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(staticWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(switchWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(throwsWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(booleanWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(defaultWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(extendsWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(finallyWord, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(packageWord, StringDecoder.decode(""));

        // Booleans and ints are primitives and cannot be null, so they are assigned directly
        // without a check.
        this.doFlag = doFlag;
        this.ifFlag = ifFlag;
        this.videoCount = videoCount;
        this.intCount = intCount;
        this.downloadUrls = downloadUrls;
        this.tryWord = tryWord;
        this.byteWord = byteWord;
        this.caseWord = caseWord;
        this.charWord = charWord;
        this.elseWord = elseWord;
        this.gotoWord = gotoWord;
        this.longWord = longWord;
        this.thisWord = thisWord;
        this.voidWord = voidWord;
        this.breakWord = breakWord;
        this.kotlinWord = kotlinWord;
        this.kotlinxWord = kotlinxWord;
        this.catchWord = catchWord;
        this.classWord = classWord;
        this.constWord = constWord;
        this.finalWord = finalWord;
        this.floatWord = floatWord;
        this.shortWord = shortWord;
        this.superWord = superWord;
        this.throwWord = throwWord;
        this.whileWord = whileWord;
        this.doubleWord = doubleWord;
        this.importWord = importWord;
        this.nativeWord = nativeWord;
        this.publicWord = publicWord;
        this.returnWord = returnWord;
        this.staticWord = staticWord;
        this.switchWord = switchWord;
        this.throwsWord = throwsWord;
        this.booleanWord = booleanWord;
        this.defaultWord = defaultWord;
        this.extendsWord = extendsWord;
        this.finallyWord = finallyWord;
        this.packageWord = packageWord;
    }

    /**
     * Two instances are equal only when all thirty-nine fields match. Primitives are compared with
     * ==, and the list and strings go through Intrinsics.areEqual, which treats two nulls as equal
     * and otherwise calls equals on the first value. The list compares through its own equals,
     * which for standard lists means the same elements in the same order.
     */
    @Override
    public boolean equals(
        final Object other
    ) {
        // An identity shortcut skips the field-by-field work when an object is compared with
        // itself. The following instanceof test returns false for null and for any other type. The
        // chained && then stops at the first field that differs, checking primitives first, then
        // the list, then the strings in declared order.
        if (this == other) return true;

        else if (!(other instanceof KeywordSet)) return false;

        else return this.doFlag == ((KeywordSet) other).doFlag && this.ifFlag == ((KeywordSet) other).ifFlag && this.videoCount == ((KeywordSet) other).videoCount && this.intCount == ((KeywordSet) other).intCount && Intrinsics.areEqual(this.downloadUrls, ((KeywordSet) other).downloadUrls) && Intrinsics.areEqual(this.tryWord, ((KeywordSet) other).tryWord) && Intrinsics.areEqual(this.byteWord, ((KeywordSet) other).byteWord) && Intrinsics.areEqual(this.caseWord, ((KeywordSet) other).caseWord) && Intrinsics.areEqual(this.charWord, ((KeywordSet) other).charWord) && Intrinsics.areEqual(this.elseWord, ((KeywordSet) other).elseWord) && Intrinsics.areEqual(this.gotoWord, ((KeywordSet) other).gotoWord) && Intrinsics.areEqual(this.longWord, ((KeywordSet) other).longWord) && Intrinsics.areEqual(this.thisWord, ((KeywordSet) other).thisWord) && Intrinsics.areEqual(this.voidWord, ((KeywordSet) other).voidWord) && Intrinsics.areEqual(this.breakWord, ((KeywordSet) other).breakWord) && Intrinsics.areEqual(this.kotlinWord, ((KeywordSet) other).kotlinWord) && Intrinsics.areEqual(this.kotlinxWord, ((KeywordSet) other).kotlinxWord) && Intrinsics.areEqual(this.catchWord, ((KeywordSet) other).catchWord) && Intrinsics.areEqual(this.classWord, ((KeywordSet) other).classWord) && Intrinsics.areEqual(this.constWord, ((KeywordSet) other).constWord) && Intrinsics.areEqual(this.finalWord, ((KeywordSet) other).finalWord) && Intrinsics.areEqual(this.floatWord, ((KeywordSet) other).floatWord) && Intrinsics.areEqual(this.shortWord, ((KeywordSet) other).shortWord) && Intrinsics.areEqual(this.superWord, ((KeywordSet) other).superWord) && Intrinsics.areEqual(this.throwWord, ((KeywordSet) other).throwWord) && Intrinsics.areEqual(this.whileWord, ((KeywordSet) other).whileWord) && Intrinsics.areEqual(this.doubleWord, ((KeywordSet) other).doubleWord) && Intrinsics.areEqual(this.importWord, ((KeywordSet) other).importWord) && Intrinsics.areEqual(this.nativeWord, ((KeywordSet) other).nativeWord) && Intrinsics.areEqual(this.publicWord, ((KeywordSet) other).publicWord) && Intrinsics.areEqual(this.returnWord, ((KeywordSet) other).returnWord) && Intrinsics.areEqual(this.staticWord, ((KeywordSet) other).staticWord) && Intrinsics.areEqual(this.switchWord, ((KeywordSet) other).switchWord) && Intrinsics.areEqual(this.throwsWord, ((KeywordSet) other).throwsWord) && Intrinsics.areEqual(this.booleanWord, ((KeywordSet) other).booleanWord) && Intrinsics.areEqual(this.defaultWord, ((KeywordSet) other).defaultWord) && Intrinsics.areEqual(this.extendsWord, ((KeywordSet) other).extendsWord) && Intrinsics.areEqual(this.finallyWord, ((KeywordSet) other).finallyWord) && Intrinsics.areEqual(this.packageWord, ((KeywordSet) other).packageWord);
    }

    /**
     * Folds the fields in the same order that equals compares them, so equal objects always get
     * equal hashes.
     */
    @Override
    public int hashCode(
    ) {
        // Each step multiplies the running value by 31 and adds the next field's hash. For
        // example, with doFlag true, ifFlag false, videoCount 2 and intCount 0: 1, then 1*31+0=31,
        // then 31*31+2=963, then 963*31+0=29853, before the list is folded in.
        int result = this.doFlag ? 1 : 0;
        result = result * 31 + (this.ifFlag ? 1 : 0);
        result = result * 31 + this.videoCount;
        result = result * 31 + this.intCount;
        // The null branches only matter for fields reassigned to null after construction. Such a
        // field contributes 0, which matches equals treating two nulls as equal.
        result = result * 31 + (this.downloadUrls != null ? this.downloadUrls.hashCode() : 0);
        result = result * 31 + (this.tryWord != null ? this.tryWord.hashCode() : 0);
        result = result * 31 + (this.byteWord != null ? this.byteWord.hashCode() : 0);
        result = result * 31 + (this.caseWord != null ? this.caseWord.hashCode() : 0);
        result = result * 31 + (this.charWord != null ? this.charWord.hashCode() : 0);
        result = result * 31 + (this.elseWord != null ? this.elseWord.hashCode() : 0);
        result = result * 31 + (this.gotoWord != null ? this.gotoWord.hashCode() : 0);
        result = result * 31 + (this.longWord != null ? this.longWord.hashCode() : 0);
        result = result * 31 + (this.thisWord != null ? this.thisWord.hashCode() : 0);
        result = result * 31 + (this.voidWord != null ? this.voidWord.hashCode() : 0);
        result = result * 31 + (this.breakWord != null ? this.breakWord.hashCode() : 0);
        result = result * 31 + (this.kotlinWord != null ? this.kotlinWord.hashCode() : 0);
        result = result * 31 + (this.kotlinxWord != null ? this.kotlinxWord.hashCode() : 0);
        result = result * 31 + (this.catchWord != null ? this.catchWord.hashCode() : 0);
        result = result * 31 + (this.classWord != null ? this.classWord.hashCode() : 0);
        result = result * 31 + (this.constWord != null ? this.constWord.hashCode() : 0);
        result = result * 31 + (this.finalWord != null ? this.finalWord.hashCode() : 0);
        result = result * 31 + (this.floatWord != null ? this.floatWord.hashCode() : 0);
        result = result * 31 + (this.shortWord != null ? this.shortWord.hashCode() : 0);
        result = result * 31 + (this.superWord != null ? this.superWord.hashCode() : 0);
        result = result * 31 + (this.throwWord != null ? this.throwWord.hashCode() : 0);
        result = result * 31 + (this.whileWord != null ? this.whileWord.hashCode() : 0);
        result = result * 31 + (this.doubleWord != null ? this.doubleWord.hashCode() : 0);
        result = result * 31 + (this.importWord != null ? this.importWord.hashCode() : 0);
        result = result * 31 + (this.nativeWord != null ? this.nativeWord.hashCode() : 0);
        result = result * 31 + (this.publicWord != null ? this.publicWord.hashCode() : 0);
        result = result * 31 + (this.returnWord != null ? this.returnWord.hashCode() : 0);
        result = result * 31 + (this.staticWord != null ? this.staticWord.hashCode() : 0);
        result = result * 31 + (this.switchWord != null ? this.switchWord.hashCode() : 0);
        result = result * 31 + (this.throwsWord != null ? this.throwsWord.hashCode() : 0);
        result = result * 31 + (this.booleanWord != null ? this.booleanWord.hashCode() : 0);
        result = result * 31 + (this.defaultWord != null ? this.defaultWord.hashCode() : 0);
        result = result * 31 + (this.extendsWord != null ? this.extendsWord.hashCode() : 0);
        result = result * 31 + (this.finallyWord != null ? this.finallyWord.hashCode() : 0);
        // Arithmetic silently wraps past the int range, which is acceptable because only
        // consistency with equals is required here.
        return result * 31 + (this.packageWord != null ? this.packageWord.hashCode() : 0);
    }

    /**
     * Builds a readable text form that lists the fields in declaration order, the same order used
     * by equals and hashCode.
     */
    @Override
    public String toString(
    ) {
        final StringBuilder builder = new StringBuilder();

        // Separator pieces come from StringDecoder.decode and are interleaved with the two flags,
        // the two counts and the list. The list is rendered through its own toString, so its
        // element order appears as the list holds it.
        builder.append(StringDecoder.decode("")).append(this.doFlag).append(StringDecoder.decode("")).append(this.ifFlag).append(StringDecoder.decode("")).append(this.videoCount).append(StringDecoder.decode("")).append(this.intCount).append(StringDecoder.decode("")).append(this.downloadUrls).append(StringDecoder.decode(""));

        // Every string except the last is passed to StringUtils.appendField together with the
        // builder and an empty string. The builder is updated in place, so the order of these
        // calls sets the order of the output.
        StringUtils.appendField(builder, tryWord, "");
        StringUtils.appendField(builder, byteWord, "");
        StringUtils.appendField(builder, caseWord, "");
        StringUtils.appendField(builder, charWord, "");
        StringUtils.appendField(builder, elseWord, "");
        StringUtils.appendField(builder, gotoWord, "");
        StringUtils.appendField(builder, longWord, "");
        StringUtils.appendField(builder, thisWord, "");
        StringUtils.appendField(builder, voidWord, "");
        StringUtils.appendField(builder, breakWord, "");
        StringUtils.appendField(builder, kotlinWord, "");
        StringUtils.appendField(builder, kotlinxWord, "");
        StringUtils.appendField(builder, catchWord, "");
        StringUtils.appendField(builder, classWord, "");
        StringUtils.appendField(builder, constWord, "");
        StringUtils.appendField(builder, finalWord, "");
        StringUtils.appendField(builder, floatWord, "");
        StringUtils.appendField(builder, shortWord, "");
        StringUtils.appendField(builder, superWord, "");
        StringUtils.appendField(builder, throwWord, "");
        StringUtils.appendField(builder, whileWord, "");
        StringUtils.appendField(builder, doubleWord, "");
        StringUtils.appendField(builder, importWord, "");
        StringUtils.appendField(builder, nativeWord, "");
        StringUtils.appendField(builder, publicWord, "");
        StringUtils.appendField(builder, returnWord, "");
        StringUtils.appendField(builder, staticWord, "");
        StringUtils.appendField(builder, switchWord, "");
        StringUtils.appendField(builder, throwsWord, "");
        StringUtils.appendField(builder, booleanWord, "");
        StringUtils.appendField(builder, defaultWord, "");
        StringUtils.appendField(builder, extendsWord, "");
        StringUtils.appendField(builder, finallyWord, "");

        // The last string is appended directly instead of through appendField, followed by one
        // more decoded piece. If this field has been set to null, StringBuilder.append writes the
        // word null in its place.
        builder.append(this.packageWord).append(StringDecoder.decode(""));

        return builder.toString();
    }
}
