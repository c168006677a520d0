package com.brirario.soundbooster.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import com.brirario.soundbooster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Checks that TypefacedTV loads a typeface from the asset path in its font_name attribute and
 * keeps the default typeface when the attribute is absent.
 */
@RunWith(RobolectricTestRunner.class)
public class TypefacedTVTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void splashTitleLoadsFontNamedByAttribute() {
        // The first child of the splash layout is the TypefacedTV title.
        TypefacedTV title = (TypefacedTV) ((android.view.ViewGroup) activity.getLayoutInflater()
                .inflate(R.layout.splash_layout, null)).getChildAt(0);
        Typeface typeface = title.getTypeface();
        // Robolectric's shadow records the asset path as the family name.
        assertEquals("fonts/DejaVuSans-Bold.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
    }

    @Test
    public void withoutAttributeDefaultTypefaceStays() {
        TypefacedTV plain = new TypefacedTV(activity, Robolectric.buildAttributeSet().build());
        // An empty attribute set must give the same typeface that a plain TextView gets.
        assertEquals(new TextView(activity).getTypeface(), plain.getTypeface());
    }
}
