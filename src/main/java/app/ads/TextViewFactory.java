package app.ads;

import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final TextSwitcher switcher;

    public TextViewFactory(TextSwitcher textSwitcher) {
        this.switcher = textSwitcher;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(this.switcher.getContext());
        textView.setTextSize(13.0f);
        textView.setTextColor(0xFF222222);
        textView.setLineSpacing(0.0f, 1.5f);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }
}
