/*
 * Measures an image view normally, then resizes the side that does not dominate from the one that
 * does, using a ratio read from XML attributes. When unset, the ratio is 1, the ratio is on and
 * width dominates. The setters store the new value and request a layout so that onMeasure applies
 * it again.
 */
package com.ixtatro.shoppercore.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixtatro.shoppercore.R;

/**
 * Image view whose other side follows its dominant side: height = width * aspectRatio when width
 * dominates, width = height / aspectRatio when height does.
 */
public class AspectRatioImageView extends AppCompatImageView {
    /**
     * Any value other than MEASUREMENT_HEIGHT is treated as width in onMeasure.
     */
    public static final int MEASUREMENT_WIDTH = 0;
    public static final int MEASUREMENT_HEIGHT = 1;

    private float aspectRatio;
    private boolean aspectRatioEnabled;
    private int dominantMeasurement;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        aspectRatio = a.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1f);
        aspectRatioEnabled = a.getBoolean(R.styleable.AspectRatioImageView_aspectRatioEnabled, true);
        dominantMeasurement = a.getInt(R.styleable.AspectRatioImageView_dominantMeasurement, MEASUREMENT_WIDTH);
        a.recycle();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // When the ratio is off, onMeasure ignores it, so no relayout is needed.
        if (aspectRatioEnabled) {
            requestLayout();
        }
    }

    public void setCornerRadius(final float radius) {
        setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                // The outline reads the current size on each call, so it follows later size
                // changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of zero or below keeps the measurement from super, which also avoids dividing by
        // zero in height mode.
        if (!aspectRatioEnabled || aspectRatio <= 0f) return;

        int width;
        int height;
        if (dominantMeasurement == MEASUREMENT_HEIGHT) {
            height = getMeasuredHeight();
            // Example: height 300 and ratio 1.5 give width 200. The int cast drops any fraction.
            width = (int) (height / aspectRatio);
        } else {
            width = getMeasuredWidth();
            // Example: width 200 and ratio 0.75 give height 150.
            height = (int) (width * aspectRatio);
        }
        // The computed size is set directly, without checking it against the measure specs.
        setMeasuredDimension(width, height);
    }
}
