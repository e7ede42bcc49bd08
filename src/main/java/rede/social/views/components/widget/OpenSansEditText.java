package rede.social.views.components.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import rede.social.helpers.FontCache;

/**
 * Edit text with the Open Sans file from FontCache: bold when the XML textStyle is bold, regular
 * otherwise, as in OpenSansTextView.
 */
public class OpenSansEditText extends AppCompatEditText {
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public OpenSansEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public OpenSansEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        String style = attrs == null ? null : attrs.getAttributeValue(ANDROID_SCHEMA, "textStyle");
        setTypeface(FontCache.getTypeface("0x1".equals(style) ? "OpenSans-Bold.ttf" : "OpenSans-Regular.ttf", context));
    }
}
