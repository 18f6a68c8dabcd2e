package app.ads;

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
        textView.setTextColor((int) 4280427042L);
        textView.setLineSpacing(0.0f, 1.5f);
        textView.setGravity(16);
        return textView;
    }
}
