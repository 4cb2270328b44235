/*
 * Wraps a string in a SpannableString and covers its whole length with underline and
 * strike-through spans, as the textStyle of the given TextData asks; other styles return the text
 * with no spans.
 */
package com.appsamurai.storyly.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

import com.appsamurai.storyly.config.styling.TextStyle;
import com.appsamurai.storyly.data.TextData;

public abstract class StyledText {
    /**
     * Null textData adds no spans, and UNDERLINE_AND_STRIKE_THROUGH adds both. With
     * SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays unstyled.
     */
    public static SpannableString applyTextStyle(String text, TextData textData) {
        SpannableString spannableString = new SpannableString(text);
        // For example, STRIKE_THROUGH fails this test and passes the next one, so the text gets
        // only a StrikethroughSpan; the two checks are independent rather than else-if.
        if ((textData == null ? null : textData.textStyle) == TextStyle.UNDERLINE || (textData == null ? null : textData.textStyle) == TextStyle.UNDERLINE_AND_STRIKE_THROUGH) {
            spannableString.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if ((textData == null ? null : textData.textStyle) == TextStyle.STRIKE_THROUGH || (textData == null ? null : textData.textStyle) == TextStyle.UNDERLINE_AND_STRIKE_THROUGH) {
            spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
