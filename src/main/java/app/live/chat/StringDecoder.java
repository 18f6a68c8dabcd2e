package app.live.chat;

import com.util.codec.strings.mixer.ByteMixer;

import java.io.UnsupportedEncodingException;

import app.codec.Base64Codec;

public final class StringDecoder {
    public static String decode(String encoded) {
        try {
            byte[] decoded = Base64Codec.decode(encoded.getBytes());
            ByteMixer.mix(decoded, "STRING_KEY_PLACEHOLDER");
            return new String(decoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            byte[] decoded = Base64Codec.decode(encoded.getBytes());
            ByteMixer.mix(decoded, "STRING_KEY_PLACEHOLDER");
            return new String(decoded);
        }
    }
}
