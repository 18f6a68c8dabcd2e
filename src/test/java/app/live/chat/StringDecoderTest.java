/*
 * Checks StringDecoder on empty input and Base64Codec's round trip of UTF-8 bytes and its
 * rejection of a bad character.
 */
package app.live.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.codec.Base64Codec;

public class StringDecoderTest {
    @Test
    public void aHiddenEmptyStringDecodesToEmpty() {
        assertEquals("", StringDecoder.decode(""));
    }

    @Test
    public void base64RoundTripsAndRejectsABadCharacter() throws Exception {
        byte[] bytes = "any bytes \u00e9".getBytes("UTF-8");
        String encoded = Base64Codec.encodeToString(bytes, "US-ASCII");
        // The 12 bytes (é takes two in UTF-8) give exactly 16 characters with no padding; trim
        // removes any trailing line break.
        assertEquals("YW55IGJ5dGVzIMOp", encoded.trim());
        assertArrayEquals(bytes, Base64Codec.decode(encoded.getBytes()));
        // '*' lies outside the base64 alphabet, and decode reports this with null.
        assertNull(Base64Codec.decode("YW5*IGJ5".getBytes()));
    }
}
