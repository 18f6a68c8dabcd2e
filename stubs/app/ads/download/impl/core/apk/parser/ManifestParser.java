// Stands in for the ad SDK download library's binary AndroidManifest parser (android4me AXmlResourceParser): reads the string pool and stops at each start tag.
package app.ads.download.impl.core.apk.parser;

import app.ads.download.util.AppUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ManifestParser {
    public IntReader reader;
    public int eventType = -1;
    public int[] attributes = new int[0];
    public Strings strings;

    public void close() {
        reader = null;
        strings = null;
    }

    /** Event 0 START_DOCUMENT, 1 END_DOCUMENT, 2 START_TAG; other chunks are skipped. */
    public void next() throws IOException {
        if (strings == null) {
            AppUtils.checkChunkType(reader, 0x00080003);
            reader.readInt();
            strings = new Strings(reader);
            eventType = 0;
            return;
        }
        // Unlike AXmlResourceParser, which also reports END_TAG and TEXT and ends after the root
        // element's end tag, this loop skips every chunk but a start tag and reports END_DOCUMENT
        // only when reading the next chunk type throws IOException.
        while (true) {
            int type;
            try {
                type = reader.readInt();
            } catch (IOException end) {
                eventType = 1;
                return;
            }
            int size = reader.readInt();
            if (type != 0x00100102) {
                reader.skip(size - 8);
                continue;
            }
            // line, comment, namespace, name, attribute start/size, then the count.
            reader.skip(20);
            int count = reader.readInt() & 0xFFFF;
            reader.readInt();
            attributes = new int[count * 5];
            for (int i = 0; i < attributes.length; i++) {
                attributes[i] = reader.readInt();
            }
            for (int i = 3; i < attributes.length; i += 5) {
                attributes[i] = attributes[i] >>> 24;
            }
            eventType = 2;
            return;
        }
    }

    public String getAttributeName(int index) {
        // A name index of -1 gives null here through getString's range check, where
        // AXmlResourceParser returns an empty string.
        return strings.getString(attributes[getAttributeOffset(index) + 1]);
    }

    public int getAttributeOffset(int index) {
        return index * 5;
    }

    /** The string pool chunk (UTF-16 or UTF-8). */
    public static class Strings {
        public final int[] offsets;
        public final byte[] data;
        public final boolean utf8;

        public Strings(IntReader reader) throws IOException {
            AppUtils.checkChunkType(reader, 0x001C0001);
            int size = reader.readInt();
            offsets = new int[reader.readInt()];
            int styles = reader.readInt();
            utf8 = (reader.readInt() & 0x100) != 0;
            int stringsStart = reader.readInt();
            int stylesStart = reader.readInt();
            for (int i = 0; i < offsets.length; i++) {
                offsets[i] = reader.readInt();
            }
            reader.skip(stringsStart - 28 - offsets.length * 4);
            data = new byte[(stylesStart == 0 ? size : stylesStart) - stringsStart];
            reader.readFully(data);
            reader.skip(size - stringsStart - data.length);
        }

        public String getString(int index) {
            if (index < 0 || index >= offsets.length) {
                return null;
            }
            int at = offsets[index];
            if (utf8) {
                at += (data[at] & 0x80) != 0 ? 2 : 1;
                int length = data[at] & 0xFF;
                if ((length & 0x80) != 0) {
                    length = ((length & 0x7F) << 8) | (data[at + 1] & 0xFF);
                    at++;
                }
                return new String(data, at + 1, length, StandardCharsets.UTF_8);
            }
            int length = (data[at] & 0xFF) | (data[at + 1] & 0xFF) << 8;
            if ((length & 0x8000) != 0) {
                length = ((length & 0x7FFF) << 16) | (data[at + 2] & 0xFF) | (data[at + 3] & 0xFF) << 8;
                at += 2;
            }
            return new String(data, at + 2, length * 2, StandardCharsets.UTF_16LE);
        }
    }
}
