/*
 * A TextView that reads a font asset path from its XML attributes and applies it as its typeface.
 */
package com.brirario.soundbooster.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import styles.TypefaceAttributes;

public class TypefacedTV extends TextView {

	public TypefacedTV(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Layout preview tools report edit mode, and asset fonts are not loaded there.
		if (!isInEditMode()) {
			TypedArray ta = context.obtainStyledAttributes(attrs,TypefaceAttributes.TYPEFACED_TV);

			// Index 0 of TypefaceAttributes.TYPEFACED_TV gives the font path. It is null when the
			// attribute is absent, and then the default typeface stays.
			String font_name = ta.getString(0);
			
			// The TypedArray is recycled right after the one read, since nothing else uses it.
			ta.recycle();

			if (font_name != null) {
				setTypeface(Typeface.createFromAsset(context.getAssets(), font_name));
			}
		}

	}
	
	
}
