/*
 * Adds nothing to NumberPicker: each constructor forwards its arguments to the matching superclass
 * constructor, so the view can be built in code or inflated from XML, with or without a style.
 */
package com.ixtatro.shoppercore.dialogs.slotPickernew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The delivery slot picker's wheel: a NumberPicker.
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
