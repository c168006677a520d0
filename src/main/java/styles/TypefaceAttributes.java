/*
 * Exposes the TypefacedTV styleable array under a second name for code that reads the font
 * attribute.
 */
package styles;

import com.brirario.soundbooster.R;

/**
 * Attribute sets of the app's custom views, as aapt makes them from res/values/attrs.xml.
 */
public final class TypefaceAttributes {

    /** Index 0 is font_name, the path of a font under assets. */
    public static final int[] TYPEFACED_TV = R.styleable.TypefacedTV;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private TypefaceAttributes() {
    }
}
