package com.ixtatro.cs.util.image;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat module's rounded image view: the same rounded-corner ImageView as the SDK's
 * {@link com.ixtatro.shoppercore.utils.component.RoundedImageView}.
 */
public class RoundedImageView extends com.ixtatro.shoppercore.utils.component.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
