package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Placeholder row for the order slider's page indicator; the slider attaches nothing to it.
 */
class CustomIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
