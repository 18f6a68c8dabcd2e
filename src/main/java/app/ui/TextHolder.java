/*
 * Keeps only the content text taken from a TextHolderParams; the params' title, subtitle and extra
 * are not read.
 */
package app.ui;

public class TextHolder {
    public String content = "";

    public TextHolder(TextHolderParams params) {
        this.content = params.content;
    }

    public static class TextHolderParams {
        public String title;
        public String subtitle;
        public String content;
        public String extra;
    }
}
