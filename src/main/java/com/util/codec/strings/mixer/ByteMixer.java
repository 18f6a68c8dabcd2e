/*
 * Leaves the byte array unchanged for any key; mix returns without touching it.
 */
package com.util.codec.strings.mixer;

/**
 * The keyed byte transform behind StringDecoder. The project keeps its hidden strings hidden: this
 * holds no key and leaves the bytes as they are.
 */
public final class ByteMixer {
    public static void mix(byte[] bytes, String key) {
    }
}
