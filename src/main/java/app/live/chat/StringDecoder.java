package app.live.chat;

import com.util.codec.strings.mixer.ByteMixer;

import java.io.UnsupportedEncodingException;

import org.common.io.codec.binary.ImageLoader;

public final class StringDecoder {
    public static String decode(String encoded) {
        try {
            byte[] decoded = ImageLoader.decodeBytes(encoded, 2);
            ByteMixer.mix(decoded, "STRING_KEY_PLACEHOLDER");
            return new String(decoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            byte[] decoded = ImageLoader.decodeBytes(encoded, 2);
            ByteMixer.mix(decoded, "STRING_KEY_PLACEHOLDER");
            return new String(decoded);
        }
    }
}
