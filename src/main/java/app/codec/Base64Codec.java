/*
 * Converts between bytes and standard Base64 text using the 64-character ALPHABET with '='
 * padding. decode skips whitespace, turns each character into a 6-bit value and packs four of them
 * into three bytes. encodeToString does the reverse, splitting each three bytes into four
 * characters, inserting line feeds and padding the final group. Neither method keeps any state.
 */
package app.codec;

public final class Base64Codec {
    public static final byte[] ALPHABET = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b',
            'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p',
            'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', '+', '/'};

    /**
     * Returns the decoded bytes. It returns an empty array for input shorter than four bytes, and
     * null for any character that is not in the alphabet, whitespace or trailing padding.
     */
    public static byte[] decode(byte[] src) {
        int off = 0;

        int len = src.length;
        // This upper bound counts whitespace and padding too, so the result is trimmed to the
        // bytes actually written.
        int plen = (len / 4) * 3;
        if (plen == 0) {
            return new byte[0];
        }

        int eq = 0;
        byte[] dst = new byte[plen];

        // Strip trailing whitespace and count trailing '=' padding characters
        do {
            byte sl = src[len - 1];
            if (sl == '\n' || sl == '\r' || sl == ' ' || sl == '\t') {
                len--;
            } else if (sl == '=') {
                eq++;
                len--;
            } else {
                break;
            }
        } while (len > 0);

        int sp = 0;
        int b0 = 0;
        for (int i = 0; i < len; i++) {
            int b4 = src[i];
            if (b4 == '\n' || b4 == '\r' || b4 == ' ' || b4 == '\t') {
                continue;
            }

            if (b4 >= 'A' && b4 <= 'Z') {
                b4 = b4 - 'A';
            } else if (b4 >= 'a' && b4 <= 'z') {
                // 'a' is 97 and 'G' is 71, so 'a'..'z' map to 26..51.
                b4 = b4 - 'G';
            } else if (b4 >= '0' && b4 <= '9') {
                // '0' is 48, so digits map to 52..61.
                b4 = b4 + 4;
            } else if (b4 == '+') {
                b4 = 62;
            } else if (b4 == '/') {
                b4 = 63;
            } else {
                return null;
            }

            // b0 gains six bits per character; after every fourth character its low 24 bits hold
            // three output bytes, written high byte first.
            b0 = (b0 << 6) | ((byte) b4);
            if (sp % 4 == 3) {
                dst[off++] = (byte) ((b0 & 0xFF0000) >> 16);
                dst[off++] = (byte) ((b0 & 0xFF00) >> 8);
                dst[off++] = (byte) (b0 & 0xFF);
            }
            sp++;
        }

        // Flush the bytes of the final, padded group
        if (eq > 0) {
            // The leftover bits are shifted up as if each missing character were zero. Two '='
            // keep one byte and one '=' keeps two. For "TQ==", T=19 and Q=16 give b0 = 1232, which
            // shifts by 12 to 0x4D0000 and yields the single byte 0x4D.
            b0 = b0 << (6 * eq);
            dst[off++] = (byte) ((b0 & 0xFF0000) >> 16);
            if (eq == 1) {
                dst[off++] = (byte) ((b0 & 0xFF00) >> 8);
            }
        }

        byte[] arrayOfByte = new byte[off];
        System.arraycopy(dst, 0, arrayOfByte, 0, off);
        return arrayOfByte;
    }

    public static String encodeToString(byte[] src, String charset) {
        try {
            int d = 0;
            int dlen = (src.length * 4) / 3;
            byte[] dst = new byte[dlen + (dlen / 76) + 3];

            int linemax = 76;
            int sp = 0;
            int b2;
            for (; sp + 3 <= src.length; sp += 3) {
                b2 = ((src[sp] & 0xFF) << 16) | ((src[(sp + 1)] & 0xFF) << 8) | (src[(sp + 2)] & 0xFF);

                dst[(d++)] = ALPHABET[(int) (b2 >> 18 & 0x3F)];
                dst[(d++)] = ALPHABET[(int) (b2 >> 12 & 0x3F)];
                dst[(d++)] = ALPHABET[(int) (b2 >> 6 & 0x3F)];
                dst[(d++)] = ALPHABET[(int) (b2 & 0x3F)];
                // Insert a line feed after every 76 output characters
                if ((d - linemax) % 76 == 0 && d != 0) {
                    dst[(d++)] = 10;
                    linemax++;
                }

            }

            int left = src.length % 3;
            if (left == 1) {
                b2 = (src[sp] & 0xFF) << 16;
                dst[(d++)] = ALPHABET[(b2 >> 18 & 0x3F)];
                dst[(d++)] = ALPHABET[(b2 >> 12 & 0x3F)];
                // 61 is '='; one leftover byte yields two data characters and two padding
                // characters.
                dst[(d++)] = 61;
                dst[(d++)] = 61;
            } else if (left == 2) {
                b2 = ((src[sp] & 0xFF) << 16) | ((src[(sp + 1)] & 0xFF) << 8);

                dst[(d++)] = ALPHABET[(b2 >> 18 & 0x3F)];
                dst[(d++)] = ALPHABET[(b2 >> 12 & 0x3F)];
                dst[(d++)] = ALPHABET[(b2 >> 6 & 0x3F)];
                dst[(d++)] = 61;
            }

            return new String(dst, 0, d, charset);
        } catch (Throwable t) {
            // rethrow is declared to return RuntimeException so this throw compiles. That lets a
            // checked exception from an unknown charset name escape without a throws clause.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
