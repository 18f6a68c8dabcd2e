// Stands in for the ad SDK download library's binary AndroidManifest parser (android4me AXmlResourceParser); plain: it ends at once.
package app.ads.download.impl.core.apk.parser;

import java.io.IOException;

public class ManifestParser {
    public IntReader reader;
    public int eventType = -1;
    public int[] attributes = new int[0];
    public Strings strings = new Strings();

    public void close() {
        reader = null;
    }

    public void next() throws IOException {
        eventType = 1;
    }

    public String getAttributeName(int index) {
        return null;
    }

    public int getAttributeOffset(int index) {
        return index * 5;
    }

    public static class Strings {
        public String getString(int index) {
            return null;
        }
    }
}
