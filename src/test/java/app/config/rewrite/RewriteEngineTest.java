/*
 * Exercises the rewrite engine's singleton. parseConfig fills the keyword set and the shared
 * result, and passes JSONException out on malformed input. rewrite replaces each match and gives
 * null for a null input. applyArithmetic combines the number found beside a key with an operand.
 */
package app.config.rewrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The code's JSON keys and patterns are hidden strings, which read as "" here.
@RunWith(RobolectricTestRunner.class)
public class RewriteEngineTest {
    @Test
    public void parseConfigFillsTheKeywordSetAndTheResult() {
        RewriteEngine.INSTANCE.parseConfig("{\"\": \"word\"}");

        KeywordSet config = RewriteEngine.INSTANCE.getGetConfig();
        assertEquals("word", config.tryWord);
        assertEquals("word", config.packageWord);
        assertEquals(Arrays.asList(), config.downloadUrls);
        assertEquals("word", RewriteEngine.result.get());

        // A second parse replaces the set, and this time the array value becomes downloadUrls.
        RewriteEngine.INSTANCE.parseConfig("{\"\": [\"a\", \"b\"]}");
        assertEquals(Arrays.asList("a", "b"), RewriteEngine.INSTANCE.getGetConfig().downloadUrls);
    }

    @Test
    public void parseConfigRethrowsBadJson() {
        // The parse error reaches the caller as a JSONException.
        assertThrows(JSONException.class, () -> RewriteEngine.INSTANCE.parseConfig("not json"));
    }

    @Test
    public void rewriteReplacesEachMatchAndLeavesABadUrl() {
        // The empty pattern matches twice in "a", and each match holds the skip key, so each
        // replacement puts the replacement text between every two characters.
        assertEquals("---a---", RewriteEngine.INSTANCE.rewrite("a", "-", 1, 2));
        // A null input gives null rather than an exception.
        assertNull(RewriteEngine.INSTANCE.rewrite(null, "-", 1, 2));
    }

    @Test
    public void applyArithmeticComputesWithTheNumberBesideTheKey() {
        // The number 7 in the input and the operand 3 give "10".
        assertEquals("10", RewriteEngine.INSTANCE.applyArithmetic("7x", "", 3));
        // The key "y" does not occur in "7x", so no number is found and the result is null.
        assertNull(RewriteEngine.INSTANCE.applyArithmetic("7x", "y", 3));
    }
}
