/*
 * Text span that draws text at half size and raises it so its top lines up with the top of the
 * surrounding full-size text. An optional fraction between 0 and 1 lowers it from there.
 */
package com.velrivik.shopper.utils;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class TopAlignSuperscriptSpan extends SuperscriptSpan {

    protected int fontScale = 2;            //relative size of the superscript text
    protected float shiftPercentage = 0;    //top offset relative to the strike text

    TopAlignSuperscriptSpan() {
        super();
    }

    TopAlignSuperscriptSpan(float shiftPercentage) {
        if (shiftPercentage > 0 && shiftPercentage < 1)
            this.shiftPercentage = shiftPercentage;
    }


    @Override
    public void updateDrawState(TextPaint tp) {
        final float strikeAscent = tp.ascent();
        tp.setTextSize(tp.getTextSize() / fontScale);

        final float suprascriptAscent = tp.getFontMetrics().ascent;
        // With shiftPercentage 0, a full ascent of -20 and a halved ascent of -10 shift the
        // baseline by -10, lifting the text; a shiftPercentage of 0.5 gives -5.
        tp.baselineShift += strikeAscent - strikeAscent * shiftPercentage - (suprascriptAscent - shiftPercentage * suprascriptAscent);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        updateDrawState(tp);
    }
}
