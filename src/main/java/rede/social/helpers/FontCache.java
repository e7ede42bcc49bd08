/*
 * Keeps a static map from asset path to Typeface, so each font file is read from assets once per
 * process and later calls reuse the same object.
 */
package rede.social.helpers;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces from the assets folder, each loaded once.
 */
public class FontCache {

    private static final HashMap<String, Typeface> fonts = new HashMap<>();

    public static Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = fonts.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            fonts.put(fontName, typeface);
        }
        return typeface;
    }
}
