/*
 * Draws spanned text at half size and raises it so its top lines up with the top of the full-size
 * text, reduced by an optional fraction.
 */
package com.ixtatro.shoppercore.utils;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class TopAlignSuperscriptSpan  extends SuperscriptSpan
{
    protected int fontScale = 2;
    protected float shiftPercentage = 0;

    public TopAlignSuperscriptSpan()
    {
    }

    /**
     * Values outside the open range 0 to 1 are ignored, leaving zero.
     */
    public TopAlignSuperscriptSpan(float shiftPercentage)
    {
        if (shiftPercentage > 0 && shiftPercentage < 1) this.shiftPercentage = shiftPercentage;
    }

    @Override
    public void updateDrawState(TextPaint tp)
    {
        float ascent = tp.ascent();

        tp.setTextSize(tp.getTextSize() / fontScale);
        float newAscent = tp.getFontMetrics().ascent;

        // With ascent -40 halved to -20 and no shift, the baseline moves by -20, which puts the
        // small text's top on the full text's top.
        tp.baselineShift = (int) (ascent - (ascent * shiftPercentage) - (newAscent - (shiftPercentage * newAscent)) + tp.baselineShift);
    }

    @Override
    public void updateMeasureState(TextPaint p)
    {
        updateDrawState(p);
    }
}
