/*
 * Gives a checkbox the Open Sans font picked from its layout's android:textStyle attribute. Both
 * constructors let the superclass finish first and then call applyCustomFont. That method reads
 * the raw attribute string, reduces it to a Typeface style constant and passes it to
 * selectTypeface, which fetches the matching font file through FontCache before the result is set
 * on the view.
 */
package rede.social.views.components.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import rede.social.helpers.FontCache;

public class OpenSansCheckbox extends AppCompatCheckBox {


    /**
     * Namespace passed to getAttributeValue so the lookup finds android:textStyle rather than an
     * app attribute with the same local name.
     */
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public OpenSansCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public OpenSansCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);

    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // Kept as the fallback when the lookup throws, as calling it on null attrs would, so the
        // view still ends up regular.
        String style = "0x0";
        try{
            style = attrs.getAttributeValue(ANDROID_SCHEMA, "textStyle");
        } catch (Exception e){
            e.printStackTrace();
        }

        // only the bold flag is honoured; anything else falls back to regular
        int textStyle;
        if (style != null && style.equals("0x1")) {
            textStyle = Typeface.BOLD;
        } else {
            textStyle = Typeface.NORMAL;
        }

        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
    }

    private Typeface selectTypeface(Context context, int textStyle) {

        Typeface typeface;
        switch (textStyle) {
            // Default falls through into the regular case, so an unrecognised constant still loads
            // OpenSans-Regular.ttf and typeface is always assigned.
            default:
            case Typeface.NORMAL://regular
                typeface = FontCache.getTypeface("OpenSans-Regular.ttf", context);
                break;
            case Typeface.BOLD://bold
                typeface = FontCache.getTypeface("OpenSans-Bold.ttf", context);
                break;
            case Typeface.ITALIC://italic
                typeface = FontCache.getTypeface("OpenSans-Italic.ttf", context);
                break;
            case Typeface.BOLD_ITALIC://bold italic
                typeface = FontCache.getTypeface("OpenSans-BoldItalic.ttf", context);
                break;
        }
        return typeface;
    }

}
