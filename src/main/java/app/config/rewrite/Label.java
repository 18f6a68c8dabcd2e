package app.config.rewrite;

import app.live.chat.StringDecoder;
import app.util.text.format.StringUtils;

public final class Label {
    public final String text;
    public final String color;

    public Label(String text, String color) {
        // every argument is required
        String message = StringDecoder.decode("");
        if (text == null) {
            long_.catch_.for_.case_.do__8(message);
            throw null;
        }
        message = StringDecoder.decode("");
        if (color == null) {
            long_.catch_.for_.case_.do__8(message);
            throw null;
        }
        this.text = text;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Label) {
                Label label = (Label) other;
                if (long_.catch_.for_.case_.do__9(this.text, label.text)
                        && long_.catch_.for_.case_.do__9(this.color, label.color)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String field = this.text;
        int zero = 0;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.color;
        int fieldHash = zero;
        if (field != null) {
            fieldHash = field.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        StringUtils.append(builder, this.text, "");
        return builder.append(this.color).append(StringDecoder.decode("")).toString();
    }
}
