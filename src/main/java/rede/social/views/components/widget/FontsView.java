package rede.social.views.components.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Clickable icon label: a text view whose text is an icon string (R.string.icon_*) or a short
 * word, drawn with the Open Sans files of OpenSansTextView.
 */
public class FontsView extends OpenSansTextView {

    public FontsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public FontsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }
}
