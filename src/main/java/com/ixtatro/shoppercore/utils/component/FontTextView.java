/*
 * Text view that applies a font file from the app's assets, named by the customTypeface layout
 * attribute. Loaded typefaces are cached in a static map keyed by asset path and shared by every
 * instance. Each path is therefore read from assets once per process, and later views reuse the
 * same Typeface object.
 */
package com.ixtatro.shoppercore.utils.component;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtatro.shoppercore.R;

import java.util.HashMap;
import java.util.Map;

public class FontTextView extends AppCompatTextView {

    private static Map<String, Typeface> mTypefaces;

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (mTypefaces == null) {
            mTypefaces = new HashMap<>();
        }

        // Skips reading attributes and assets in the layout editor preview, where the view keeps
        // its default font.
        if (!isInEditMode()) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
            if (array != null) {

                final String typefaceAssetPath = array.getString(R.styleable.FontTextView_customTypeface);

                // With no customTypeface attribute the view keeps the typeface from its style.
                if (typefaceAssetPath != null) {
                    Typeface typeface;

                    if (mTypefaces.containsKey(typefaceAssetPath)) {
                        typeface = mTypefaces.get(typefaceAssetPath);
                    } else {

                        AssetManager assets = context.getAssets();
                        typeface = Typeface.createFromAsset(assets, typefaceAssetPath);
                        mTypefaces.put(typefaceAssetPath, typeface);
                    }

                    setTypeface(typeface);
                }
                // TypedArray must be recycled after reading.
                array.recycle();
            }
        }
    }

    public FontTextView(Context context) {
        this(context, null);
    }
}
