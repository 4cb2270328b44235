/*
 * Makes a ConstraintLayout square after normal measuring. The side comes from its width or its
 * height, as chosen by the dominantMeasurementForLayout attribute, which defaults to width.
 */
package com.ixtatro.shoppercore.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatro.shoppercore.R;

public class SquareLayout extends ConstraintLayout
{
    public static final int MEASUREMENT_WIDTH = 0;
    public static final int MEASUREMENT_HEIGHT = 1;

    private static final int DEFAULT_DOMINANT_MEASUREMENT = MEASUREMENT_WIDTH;

    private final int dominantMeasurement;

    public SquareLayout(Context context)
    {
        this(context, null);
    }

    public SquareLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout);
        dominantMeasurement = a.getInt(R.styleable.AspectRatioLayout_dominantMeasurementForLayout,
                DEFAULT_DOMINANT_MEASUREMENT);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Children are measured against the original specs, and only this view's own size is then
        // overridden, so with width dominant a 300 by 180 result becomes 300 by 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width, height;

        switch (dominantMeasurement)
        {
            case MEASUREMENT_WIDTH:
                width = getMeasuredWidth();
                height = getMeasuredWidth();
                break;

            case MEASUREMENT_HEIGHT:
                width = getMeasuredHeight();
                height = getMeasuredHeight();
                break;

            default:
                // Any attribute value other than 0 or 1 fails here at measure time, not in the
                // constructor.
                throw new IllegalStateException("Unknown measurement with ID " + dominantMeasurement);
        }

        setMeasuredDimension(width, height);
        invalidate();
    }
}
