/*
 * Rewrites placeholder tokens in a url and keeps keyword settings parsed from a JSON config.
 * parseConfig builds a KeywordSet into the shared static config field. It then publishes one of
 * that set's words through the observable result, choosing which one by PackConfig's home type.
 * rewrite scans the url with a regex and cleans each match. It then substitutes the caller's
 * replacement or passes the match to applyArithmetic, which is tried first with the click key and
 * forAdd and then with the value key and intAdd. All state is static, so config stays null until
 * parseConfig has run.
 */
package app.config.rewrite;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.databinding.ObservableField;

import com.renvatia.singlead.config.PackConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.live.chat.StringDecoder;
import app.util.text.json.StringUtils;

public final class RewriteEngine {
    /**
     * Only parseConfig assigns this, replacing it whole on each successful parse.
     */
    public static KeywordSet config;
    public static final String skipKey = StringDecoder.decode("");
    public static final String clicKey = StringDecoder.decode("");
    public static final String value = StringDecoder.decode("");
    public static final RewriteEngine INSTANCE;
    /**
     * Starts as an empty string; each successful parseConfig sets it to either tryWord or
     * switchWord of the new config, and observers of the field see that change.
     */
    public static final ObservableField<String> result;

    static {
        StringDecoder.decode("");
        INSTANCE = new RewriteEngine();
        result = new ObservableField<>("");
    }

    /**
     * Replaces every match of the pattern in the url. A match containing the skip key becomes the
     * replacement; otherwise it is computed with forAdd or intAdd, or left as the cleaned match.
     * On any error the url is returned unchanged.
     */
    public final String rewrite(String url, String replacement, int forAdd, int intAdd) {
        try {
            Matcher matcher = Pattern.compile(StringDecoder.decode("")).matcher(url);
            String str = url;
            while (matcher.find()) {
                String group = matcher.group();
                // Spaces are removed before the prefix and suffix are stripped, so a match written
                // with inner spaces still compares equal to the keys; removePrefix and
                // removeSuffix leave the text unchanged when the affix is absent.
                String key = StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.replace(group, " ", "",
                        false), StringDecoder.decode("")), StringDecoder.decode(""));
                // A case-sensitive substring test, and it runs before any arithmetic, so a match
                // holding the skip key is never computed.
                if (StringsKt.contains(key, skipKey, false)) {
                    key = replacement;
                } else {
                    // The value key is tried only when the click-key computation returns null, so
                    // a match containing both keys is computed with forAdd; if both return null,
                    // the cleaned match text is kept.
                    String computed = applyArithmetic(key, clicKey, forAdd);
                    if (computed == null) {
                        computed = applyArithmetic(key, value, intAdd);
                        if (computed != null) {
                            key = computed;
                        }
                    } else {
                        key = computed;
                    }
                }
                // The matcher scans the original url, not str, and each raw match text is replaced
                // everywhere it still occurs in the running result.
                str = StringsKt.replace(str, group, key, false);
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    public final void parseConfig(String conf) {
        try {
            List<String> keyList = new ArrayList<>();
            JSONObject json = new JSONObject(conf);
            // A missing or non-array entry yields null, which leaves keyList empty.
            JSONArray keyArray = json.optJSONArray(StringDecoder.decode(""));
            if (keyArray != null) {
                for (int i = 0; i < keyArray.length(); i++) {
                    keyList.add(keyArray.get(i).toString());
                }
            }
            // The optBoolean and optInt calls return false and 0 when a field is absent.
            boolean optBoolean = json.optBoolean(StringDecoder.decode(""));
            boolean optBoolean2 = json.optBoolean(StringDecoder.decode(""));
            int optInt = json.optInt(StringDecoder.decode(""));
            int optInt2 = json.optInt(StringDecoder.decode(""));
            // Each keyword is derived from the previous one.
            String keyword1 = json.optString(StringDecoder.decode(""));
            String keyword2 = StringUtils.optField("", keyword1, "", json);
            String keyword3 = StringUtils.optField("", keyword2, "", json);
            String keyword4 = StringUtils.optField("", keyword3, "", json);
            String keyword5 = StringUtils.optField("", keyword4, "", json);
            String keyword6 = StringUtils.optField("", keyword5, "", json);
            String keyword7 = StringUtils.optField("", keyword6, "", json);
            String keyword8 = StringUtils.optField("", keyword7, "", json);
            String keyword9 = StringUtils.optField("", keyword8, "", json);
            String keyword10 = StringUtils.optField("", keyword9, "", json);
            String keyword11 = StringUtils.optField("", keyword10, "", json);
            String keyword12 = StringUtils.optField("", keyword11, "", json);
            String keyword13 = StringUtils.optField("", keyword12, "", json);
            String keyword14 = StringUtils.optField("", keyword13, "", json);
            String keyword15 = StringUtils.optField("", keyword14, "", json);
            String keyword16 = StringUtils.optField("", keyword15, "", json);
            String keyword17 = StringUtils.optField("", keyword16, "", json);
            String keyword18 = StringUtils.optField("", keyword17, "", json);
            String keyword19 = StringUtils.optField("", keyword18, "", json);
            String keyword20 = StringUtils.optField("", keyword19, "", json);
            String keyword21 = StringUtils.optField("", keyword20, "", json);
            String keyword22 = StringUtils.optField("", keyword21, "", json);
            String keyword23 = StringUtils.optField("", keyword22, "", json);
            String keyword24 = StringUtils.optField("", keyword23, "", json);
            String keyword25 = StringUtils.optField("", keyword24, "", json);
            String keyword26 = StringUtils.optField("", keyword25, "", json);
            String keyword27 = StringUtils.optField("", keyword26, "", json);
            String keyword28 = StringUtils.optField("", keyword27, "", json);
            String keyword29 = StringUtils.optField("", keyword28, "", json);
            String keyword30 = StringUtils.optField("", keyword29, "", json);
            String keyword31 = StringUtils.optField("", keyword30, "", json);
            String keyword32 = StringUtils.optField("", keyword31, "", json);
            String keyword33 = StringUtils.optField("", keyword32, "", json);
            String keyword34 = StringUtils.optField("", keyword33, "", json);
            // Arguments are positional: the two booleans, the two ints, the list, then the 34
            // keywords in order, so reordering any of them shifts every later field.
            config = new KeywordSet(optBoolean, optBoolean2, optInt, optInt2, keyList, keyword1, keyword2, keyword3,
                    keyword4, keyword5, keyword6, keyword7, keyword8, keyword9, keyword10, keyword11, keyword12,
                    keyword13, keyword14, keyword15, keyword16, keyword17, keyword18, keyword19, keyword20, keyword21,
                    keyword22, keyword23, keyword24, keyword25, keyword26, keyword27, keyword28, keyword29, keyword30,
                    keyword31, keyword32, keyword33, keyword34);
            ObservableField<String> observableField;
            String word;
            // tryWord is published only when the home type equals neither of the two decoded
            // strings; a match with either one publishes switchWord.
            if (!Intrinsics.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode(""))
                    && !Intrinsics.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode(""))) {
                observableField = result;
                KeywordSet keywordSet = config;
                word = keywordSet.tryWord;
            } else {
                observableField = result;
                KeywordSet keywordSet = config;
                word = keywordSet.switchWord;
            }
            observableField.set(word);
        } catch (Throwable th) {
            // Malformed JSON surfaces to the caller as an undeclared exception; a failure before
            // the KeywordSet is built leaves config and result as they were.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns null if parseConfig has not yet completed successfully.
     */
    public final KeywordSet getGetConfig() {
        return config;
    }

    /**
     * Adds, subtracts, multiplies or divides with the given value, depending on which separator
     * splits the text; returns null when the text lacks the key or no separator applies.
     */
    public final String applyArithmetic(String url, String key, int value) {
        // The four separators are tried in order, and each branch uses only the first two pieces
        // of the split. The operand is whichever piece does not equal the key. For example, pieces
        // "key" and "5" with value 3 give 8 under addition.
        if (StringsKt.contains(url, key, false)) {
            if (StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0).size() > 1) {
                List list = StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0);
                return String.valueOf(Integer.parseInt((String) (Intrinsics.areEqual((String) list.get(0), key)
                        ? list.get(1) : list.get(0))) + value);
            }
            if (StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0).size() > 1) {
                List list = StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0);
                // Order matters here: with the key on the left, pieces "key" and "5" with value 3
                // give -2, while pieces "5" and "key" give 2.
                return Intrinsics.areEqual((String) list.get(0), key)
                        ? String.valueOf(value - Integer.parseInt((String) list.get(1)))
                        : String.valueOf(Integer.parseInt((String) list.get(0)) - value);
            }
            if (StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0).size() > 1) {
                List list = StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0);
                return String.valueOf(Integer.parseInt((String) (Intrinsics.areEqual((String) list.get(0), key)
                        ? list.get(1) : list.get(0))) * value);
            }
            if (StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0).size() > 1) {
                List list = StringsKt.split(url, new String[]{StringDecoder.decode("")}, false, 0);
                // Integer division truncates: pieces "key" and "4" with value 10 give 2, and
                // pieces "9" and "key" with value 2 give 4. A zero divisor throws
                // ArithmeticException, which rewrite catches.
                return Intrinsics.areEqual((String) list.get(0), key)
                        ? String.valueOf(value / Integer.parseInt((String) list.get(1)))
                        : String.valueOf(Integer.parseInt((String) list.get(0)) / value);
            }
        }
        return null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
