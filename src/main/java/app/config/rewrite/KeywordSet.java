package app.config.rewrite;

import app.live.chat.StringDecoder;
import app.util.Preconditions;
import app.util.StringUtils;
import java.util.List;

public final class KeywordSet {
    public boolean doFlag;

    public boolean ifFlag;

    public int forCount;

    public int intCount;

    public List<String> newWords;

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

    public KeywordSet(
        final boolean doFlag,
        final boolean ifFlag,
        final int forCount,
        final int intCount,
        final List<String> newWords,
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
        if (newWords == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (tryWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (byteWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (caseWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (charWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (elseWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (gotoWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (longWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (thisWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (voidWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (breakWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (kotlinWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (kotlinxWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (catchWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (classWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (constWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (finalWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (floatWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (shortWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (superWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (throwWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (whileWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (doubleWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (importWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (nativeWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (publicWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (returnWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (staticWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (switchWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (throwsWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (booleanWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (defaultWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (extendsWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (finallyWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }
        if (packageWord == null) { Preconditions.reportNull(StringDecoder.decode("")); throw null; }

        this.doFlag = doFlag;
        this.ifFlag = ifFlag;
        this.forCount = forCount;
        this.intCount = intCount;
        this.newWords = newWords;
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

    @Override
    public boolean equals(
        final Object other
    ) {
        if (this == other) return true;

        else if (!(other instanceof KeywordSet)) return false;

        else return this.doFlag == ((KeywordSet) other).doFlag && this.ifFlag == ((KeywordSet) other).ifFlag && this.forCount == ((KeywordSet) other).forCount && this.intCount == ((KeywordSet) other).intCount && Preconditions.equalValues(this.newWords, ((KeywordSet) other).newWords) && Preconditions.equalValues(this.tryWord, ((KeywordSet) other).tryWord) && Preconditions.equalValues(this.byteWord, ((KeywordSet) other).byteWord) && Preconditions.equalValues(this.caseWord, ((KeywordSet) other).caseWord) && Preconditions.equalValues(this.charWord, ((KeywordSet) other).charWord) && Preconditions.equalValues(this.elseWord, ((KeywordSet) other).elseWord) && Preconditions.equalValues(this.gotoWord, ((KeywordSet) other).gotoWord) && Preconditions.equalValues(this.longWord, ((KeywordSet) other).longWord) && Preconditions.equalValues(this.thisWord, ((KeywordSet) other).thisWord) && Preconditions.equalValues(this.voidWord, ((KeywordSet) other).voidWord) && Preconditions.equalValues(this.breakWord, ((KeywordSet) other).breakWord) && Preconditions.equalValues(this.kotlinWord, ((KeywordSet) other).kotlinWord) && Preconditions.equalValues(this.kotlinxWord, ((KeywordSet) other).kotlinxWord) && Preconditions.equalValues(this.catchWord, ((KeywordSet) other).catchWord) && Preconditions.equalValues(this.classWord, ((KeywordSet) other).classWord) && Preconditions.equalValues(this.constWord, ((KeywordSet) other).constWord) && Preconditions.equalValues(this.finalWord, ((KeywordSet) other).finalWord) && Preconditions.equalValues(this.floatWord, ((KeywordSet) other).floatWord) && Preconditions.equalValues(this.shortWord, ((KeywordSet) other).shortWord) && Preconditions.equalValues(this.superWord, ((KeywordSet) other).superWord) && Preconditions.equalValues(this.throwWord, ((KeywordSet) other).throwWord) && Preconditions.equalValues(this.whileWord, ((KeywordSet) other).whileWord) && Preconditions.equalValues(this.doubleWord, ((KeywordSet) other).doubleWord) && Preconditions.equalValues(this.importWord, ((KeywordSet) other).importWord) && Preconditions.equalValues(this.nativeWord, ((KeywordSet) other).nativeWord) && Preconditions.equalValues(this.publicWord, ((KeywordSet) other).publicWord) && Preconditions.equalValues(this.returnWord, ((KeywordSet) other).returnWord) && Preconditions.equalValues(this.staticWord, ((KeywordSet) other).staticWord) && Preconditions.equalValues(this.switchWord, ((KeywordSet) other).switchWord) && Preconditions.equalValues(this.throwsWord, ((KeywordSet) other).throwsWord) && Preconditions.equalValues(this.booleanWord, ((KeywordSet) other).booleanWord) && Preconditions.equalValues(this.defaultWord, ((KeywordSet) other).defaultWord) && Preconditions.equalValues(this.extendsWord, ((KeywordSet) other).extendsWord) && Preconditions.equalValues(this.finallyWord, ((KeywordSet) other).finallyWord) && Preconditions.equalValues(this.packageWord, ((KeywordSet) other).packageWord);
    }

    @Override
    public int hashCode(
    ) {
        int result = this.doFlag ? 1 : 0;
        result = result * 31 + (this.ifFlag ? 1 : 0);
        result = result * 31 + this.forCount;
        result = result * 31 + this.intCount;
        result = result * 31 + (this.newWords != null ? this.newWords.hashCode() : 0);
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
        return result * 31 + (this.packageWord != null ? this.packageWord.hashCode() : 0);
    }

    @Override
    public String toString(
    ) {
        final StringBuilder builder = new StringBuilder();

        builder.append(StringDecoder.decode("")).append(this.doFlag).append(StringDecoder.decode("")).append(this.ifFlag).append(StringDecoder.decode("")).append(this.forCount).append(StringDecoder.decode("")).append(this.intCount).append(StringDecoder.decode("")).append(this.newWords).append(StringDecoder.decode(""));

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

        builder.append(this.packageWord).append(StringDecoder.decode(""));

        return builder.toString();
    }
}
