package com.ixtatro.shoppercore.animatedDialog;

import android.graphics.drawable.GradientDrawable;

public class CornerUtils {
    /** A solid rectangle of the given colour with all four corners rounded by radius pixels. */
    public static GradientDrawable cornerDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
